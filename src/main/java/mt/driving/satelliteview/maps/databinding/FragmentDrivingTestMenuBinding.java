/*
 * Declares the abstract binding for the fragment_driving_test_menu layout. It exposes final
 * references to a divider view, a button row, an image, a text view and four ButtonHomeBinding
 * objects for the included button layouts. It declares no bindable variables, so it offers no
 * setters. The static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is passed, then hand the layout id to ViewDataBinding to build the concrete binding.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.R;

public abstract class FragmentDrivingTestMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView imageView3;

  /**
   * The four included buttons are each held as their own ButtonHomeBinding rather than as a plain
   * view.
   */
  @NonNull
  public final ButtonHomeBinding multipleChoice;

  @NonNull
  public final ButtonHomeBinding prepChecklist;

  @NonNull
  public final ButtonHomeBinding prepGuide;

  @NonNull
  public final ButtonHomeBinding signs;

  @NonNull
  public final TextView textView5;

  /**
   * The arguments arrive already cast by a concrete subclass; _localFieldCount is passed straight
   * to the base class.
   */
  public FragmentDrivingTestMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, LinearLayout buttons, ImageView imageView3,
      ButtonHomeBinding multipleChoice, ButtonHomeBinding prepChecklist,
      ButtonHomeBinding prepGuide, ButtonHomeBinding signs, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.buttons = buttons;
    this.imageView3 = imageView3;
    this.multipleChoice = multipleChoice;
    this.prepChecklist = prepChecklist;
    this.prepGuide = prepGuide;
    this.signs = signs;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragmentDrivingTestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrivingTestMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingTestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentDrivingTestMenuBinding>inflateInternal(inflater, R.layout.fragment_driving_test_menu, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingTestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrivingTestMenuBinding>inflateInternal(inflater, R.layout.fragment_driving_test_menu, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view, which is expected to come from fragment_driving_test_menu.
   */
  public static FragmentDrivingTestMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrivingTestMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id tells ViewDataBinding which
    // binding to create.
    return (FragmentDrivingTestMenuBinding)bind(component, view, R.layout.fragment_driving_test_menu);
  }
}
