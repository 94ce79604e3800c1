/*
 * Adapts a three-argument function call to one of four static binding or click handlers, picked by
 * an integer fixed at construction.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.view.View;

import kotlin.jvm.functions.Function3;
import mt.driving.satelliteview.maps.data.models.DrivingSkillsCategory;
import mt.driving.satelliteview.maps.data.models.MainModel;
import mt.driving.satelliteview.maps.data.models.TrafficSign;
import mt.driving.satelliteview.maps.databinding.ItemSkillsCategoryBinding;
import mt.driving.satelliteview.maps.databinding.ItemTrafficSignBinding;
import mt.driving.satelliteview.maps.databinding.ItemWarningsBinding;

public final class BindingActionInvoker implements Function3 {
  // Selects which binding or click handler is invoked
  public final int variant;

  public BindingActionInvoker(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Arguments are cast to the chosen handler's types, so each variant must be paired with
    // matching objects or a ClassCastException follows; variants other than 0, 1 and 2 all reach
    // the default, which takes a TrafficSign, an Integer and a View.
    switch (this.variant) {
      case 0:
        return SkillsCategoryFragment$getWarningLights$1.bindWarningItem((ItemWarningsBinding) obj, (MainModel) obj2, (Integer) obj3);
      case 1:
        return SkillsCategoryFragment.bindCategoryItem((ItemSkillsCategoryBinding) obj, (DrivingSkillsCategory) obj2, (Integer) obj3);
      case 2:
        return TrafficSignsFragment.bindSignItem((ItemTrafficSignBinding) obj, (TrafficSign) obj2, (Integer) obj3);
      default:
        return TrafficSignsFragment.showSignDetail((TrafficSign) obj, (Integer) obj2, (View) obj3);
    }
  }
}
