/*
 * Declares the typed view handle for the smart driving tools layout: three included home-button
 * bindings, a row of buttons and a native container, each stored once in a final field by the
 * constructor. The static bind and inflate methods hand the layout resource to ViewDataBinding's
 * bind or inflateInternal and cast the result. The overloads without a component argument pass
 * DataBindingUtil's default component. FragmentSmartDrivingToolsBindingImpl extends this class and
 * supplies the binding logic.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.R;

public abstract class FragmentSmartDrivingToolsBinding extends ViewDataBinding {

  @NonNull
  public final ButtonHomeBinding buttonHud;

  @NonNull
  public final ButtonHomeBinding buttonRadar;

  @NonNull
  public final ButtonHomeBinding buttonSatellite;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout nativeContainer;

  /**
   * The local field count tells the base class how many observable fields it tracks;
   * FragmentSmartDrivingToolsBindingImpl passes 3, one per included button binding.
   */
  public FragmentSmartDrivingToolsBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ButtonHomeBinding buttonHud, ButtonHomeBinding buttonRadar,
      ButtonHomeBinding buttonSatellite, LinearLayout buttons, LinearLayout nativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHud = buttonHud;
    this.buttonRadar = buttonRadar;
    this.buttonSatellite = buttonSatellite;
    this.buttons = buttons;
    this.nativeContainer = nativeContainer;
  }

  public static FragmentSmartDrivingToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartDrivingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartDrivingToolsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_smart_driving_tools.
    return (FragmentSmartDrivingToolsBinding)bind(component, view, R.layout.fragment_smart_driving_tools);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartDrivingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSmartDrivingToolsBinding)inflateInternal(inflater, R.layout.fragment_smart_driving_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartDrivingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartDrivingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated tree has no parent, so layout parameters
    // declared on the XML root are not applied until the caller adds it to a container.
    return (FragmentSmartDrivingToolsBinding)inflateInternal(inflater, R.layout.fragment_smart_driving_tools, null, false, component);
  }
}
