/*
 * Abstract data-binding class for the button_home layout, exposing one bindable HomeButton
 * variable that a concrete subclass applies to the views through setButton. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated forms. Those call ViewDataBinding's inflateInternal or bind with the button_home
 * layout ID. getButton simply returns the mButton field, which subclasses assign.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.data.models.HomeButton;

public abstract class ButtonHomeBinding extends ViewDataBinding {
  @Bindable
  protected HomeButton mButton;

  @NonNull
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so the framework does the attaching when it is true.
    return ViewDataBinding.<ButtonHomeBinding>inflateInternal(inflater, mt.driving.satelliteview.maps.R.layout.button_home, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ButtonHomeBinding>inflateInternal(inflater, mt.driving.satelliteview.maps.R.layout.button_home, null, false, component);
  }

  public static ButtonHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ButtonHomeBinding)bind(component, view, mt.driving.satelliteview.maps.R.layout.button_home);
  }

  @Nullable
  public HomeButton getButton() {
    return mButton;
  }

  public abstract void setButton(@Nullable HomeButton button);

  /**
   * localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public ButtonHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
