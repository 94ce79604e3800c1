/*
 * Adapts a three-argument Kotlin function callback to one of two SkillsCategoryFragment click
 * handlers, so one class can serve as either listener. A variant of 0 routes a MainModel, a
 * position and a view to onWarningLightClick; any other value routes a DrivingSkillsCategory, a
 * position and a view to onCategoryItemClick.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.view.View;

import kotlin.jvm.functions.Function3;
import mt.driving.satelliteview.maps.data.models.DrivingSkillsCategory;
import mt.driving.satelliteview.maps.data.models.MainModel;

public final class SkillsCategoryItemHandler implements Function3 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final SkillsCategoryFragment fragment;

    public SkillsCategoryItemHandler(SkillsCategoryFragment skillsCategoryFragment, int i) {
        this.variant = i;
        this.fragment = skillsCategoryFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                // The arguments are cast and unboxed before the call, so a value of the wrong type
                // throws ClassCastException, and a null position throws NullPointerException.
                return SkillsCategoryFragment$getWarningLights$1.onWarningLightClick(this.fragment, (MainModel) p1, ((Integer) p2).intValue(), (View) p3);
            default:
                return SkillsCategoryFragment.onCategoryItemClick(this.fragment, (DrivingSkillsCategory) p1, ((Integer) p2).intValue(), (View) p3);
        }
    }
}
