/*
 * Three-argument function for the exam list. The meaning of target and of the three arguments
 * changes with kind: kind 0 binds an item view, and any other kind handles a click on an exam.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Three-argument callback for the exam list, forwarded to the handler selected by {@code kind}.
 */
public final class DrivingTestSelectItemDispatcher implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * A RecyclerView for kind 0 and a DrivingTestSelectFragment otherwise, as the casts in invoke
     * require.
     */
    public final Object target;

    public DrivingTestSelectItemDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                return DrivingTestSelectFragment.bindExamItem(
                        (androidx.recyclerview.widget.RecyclerView) target,
                        (mt.driving.satelliteview.maps.databinding.ItemTestSelectBinding) first,
                        (mt.driving.satelliteview.maps.data.models.Exam) second,
                        (Integer) third);
            // The argument order differs from kind 0: the exam first, then the Integer, then the
            // clicked view.
            default:
                return DrivingTestSelectFragment.onExamClicked(
                        (DrivingTestSelectFragment) target,
                        (mt.driving.satelliteview.maps.data.models.Exam) first,
                        (Integer) second,
                        (android.view.View) third);
        }
    }
}
