/*
 * One-value callback that carries a target and an extra argument and routes, by kind, to one of
 * seven handlers across the assistant, skills, driving test, test selection and checklist
 * fragments. The incoming value is cast to a Boolean for five kinds, a List for kind 3 and a
 * ResultValue for kind 4. The handler's return value is passed back unchanged.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Single-argument callback that forwards to the fragment handler selected by {@code kind}.
 */
public final class FragmentInvokeDispatcher implements callbacks.ValueCallback {
    public final int kind;
    public final Object target;
    /**
     * Its expected type follows kind: a MainModel for 0 and 1, I_2 for 2, a RecyclerView for 3, a
     * DrivingTestSelectFragment for 4, a DrivingSkillsCategory for 5 and a String otherwise.
     */
    public final Object arg;

    public FragmentInvokeDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return DrivingAssistantSubmenuFragment$onViewCreated$1.navigateToGuideDetail(
                        (DrivingAssistantSubmenuFragment) target,
                        (mt.driving.satelliteview.maps.data.models.MainModel) arg,
                        (Boolean) value);
            case 1:
                return SkillsCategoryFragment$getWarningLights$1.navigateToWarningLightDetail(
                        (SkillsCategoryFragment) target,
                        (mt.driving.satelliteview.maps.data.models.MainModel) arg,
                        (Boolean) value);
            case 2:
                return DrivingTestFragment.onFinishTestConfirmed(
                        (DrivingTestFragment) target,
                        (androidx.fragment.app.I_2) arg,
                        (Boolean) value);
            case 3:
                return DrivingTestSelectFragment.onExamsLoaded(
                        (DrivingTestSelectFragment) target,
                        (androidx.recyclerview.widget.RecyclerView) arg,
                        (java.util.List) value);
            // Unlike the other kinds, target here is the MainActivity and arg is the fragment.
            case 4:
                return DrivingTestSelectFragment.onLockedDialogEvent(
                        (mt.driving.satelliteview.maps.ui.activities.MainActivity) target,
                        (DrivingTestSelectFragment) arg,
                        (v4.ResultValue) value);
            case 5:
                return SkillsCategoryFragment.navigateToSkillsDetail(
                        (SkillsCategoryFragment) target,
                        (mt.driving.satelliteview.maps.data.models.DrivingSkillsCategory) arg,
                        (Boolean) value);
            // Reached by kind 6 and by every value not matched above.
            default:
                return TestPrepChecklistCategoryFragment.navigateToChecklistDetail(
                        (TestPrepChecklistCategoryFragment) target,
                        (String) arg,
                        (Boolean) value);
        }
    }
}
