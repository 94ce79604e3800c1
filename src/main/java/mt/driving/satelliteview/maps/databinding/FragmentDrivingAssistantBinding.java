/*
 * Declares the typed fields for the fragment_driving_assistant data-binding layout and the static
 * ways to obtain an instance; a concrete subclass fills the fields from the parsed view tree. The
 * inflate and bind overloads that take no component forward to DataBindingUtil's default
 * component. The overloads that take a component hand the layout id to ViewDataBinding, which
 * parses the layout and resolves the binding class for it. The two ButtonHomeBinding fields hold
 * bindings of included layouts rather than plain views, so the content of those buttons is reached
 * through them.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mt.driving.satelliteview.maps.R;

public abstract class FragmentDrivingAssistantBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView ai;

  @NonNull
  public final TextView aiBot;

  @NonNull
  public final TextView aiBotText;

  @NonNull
  public final MaterialButton aiButton;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ButtonHomeBinding tireMaintenance;

  @NonNull
  public final ButtonHomeBinding warningLights;

  /**
   * _localFieldCount tells the base class how many observed local fields to track and is passed on
   * unchanged; every view reference arrives already resolved and is only stored.
   */
  public FragmentDrivingAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView ai, TextView aiBot, TextView aiBotText, MaterialButton aiButton, ImageView bg,
      View bottomLine, LinearLayout buttons, ImageView imageView7, MaterialCardView materialCardView,
      LinearLayout nativeContainer, TextView textView, TextView textView2, ButtonHomeBinding tireMaintenance,
      ButtonHomeBinding warningLights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ai = ai;
    this.aiBot = aiBot;
    this.aiBotText = aiBotText;
    this.aiButton = aiButton;
    this.bg = bg;
    this.bottomLine = bottomLine;
    this.buttons = buttons;
    this.imageView7 = imageView7;
    this.materialCardView = materialCardView;
    this.nativeContainer = nativeContainer;
    this.textView = textView;
    this.textView2 = textView2;
    this.tireMaintenance = tireMaintenance;
    this.warningLights = warningLights;
  }

  @NonNull
  public static FragmentDrivingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the default component set on DataBindingUtil is used, and that
    // default may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrivingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDrivingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves its binding; when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentDrivingAssistantBinding>inflateInternal(inflater, R.layout.fragment_driving_assistant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the returned root unattached, for the
    // caller to place.
    return ViewDataBinding.<FragmentDrivingAssistantBinding>inflateInternal(inflater, R.layout.fragment_driving_assistant, null, false, component);
  }

  @Deprecated
  public static FragmentDrivingAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, and the result is cast to this type, so view
    // must be the root of an inflated fragment_driving_assistant layout.
    return (FragmentDrivingAssistantBinding)bind(component, view, R.layout.fragment_driving_assistant);
  }
}
