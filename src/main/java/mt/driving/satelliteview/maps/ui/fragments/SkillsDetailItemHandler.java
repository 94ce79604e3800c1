/*
 * Adapts a three-argument Kotlin function to one of three SkillsDetailFragment callbacks, chosen
 * by the variant fixed at construction. Variant 0 passes two ints and a view to toggleWarningItem,
 * variant 1 passes a binding, a model and an int to bindSkillItem, and any other value passes a
 * model, an int and a view to toggleSkillItem.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.view.View;

import kotlin.jvm.functions.Function3;
import mt.driving.satelliteview.maps.data.models.MainModel;
import mt.driving.satelliteview.maps.databinding.ItemDrivingSkillBinding;

public final class SkillsDetailItemHandler implements Function3 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final SkillsDetailFragment fragment;

    public SkillsDetailItemHandler(SkillsDetailFragment skillsDetailFragment, int i) {
        this.variant = i;
        this.fragment = skillsDetailFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            // The argument order differs by variant, so callers must match the chosen callback; a
            // mismatch throws ClassCastException, and a null Integer throws NullPointerException.
            case 0:
                return SkillsDetailFragment$getWarning$1.toggleWarningItem(this.fragment, ((Integer) p1).intValue(), ((Integer) p2).intValue(), (View) p3);
            case 1:
                return SkillsDetailFragment$onViewCreated$4.bindSkillItem(this.fragment, (ItemDrivingSkillBinding) p1, (MainModel) p2, ((Integer) p3).intValue());
            default:
                return SkillsDetailFragment$onViewCreated$4.toggleSkillItem(this.fragment, (MainModel) p1, ((Integer) p2).intValue(), (View) p3);
        }
    }
}
