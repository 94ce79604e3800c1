/*
 * Declares the data-binding class for the sign detail dialog: three views as fields plus a
 * bindable TrafficSign variable. Inflation and binding go through ViewDataBinding rather than a
 * local bind method that searches by id. setSign is abstract, so a subclass decides how the sign
 * reaches the views.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.data.models.TrafficSign;

public abstract class DialogSignDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton share;

  @Bindable
  protected TrafficSign mSign;

  /**
   * The first three arguments go straight to ViewDataBinding. The views arrive already resolved,
   * so this constructor does no lookups or null checks.
   */
  public DialogSignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton close, ImageView image, MaterialButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
    this.share = share;
  }

  public abstract void setSign(@Nullable TrafficSign sign);

  @Nullable
  public TrafficSign getSign() {
    return mSign;
  }

  @NonNull
  public static DialogSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the overloads that take a component let callers
    // pass their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_sign_detail with the given root and attach flag and
    // returns the binding typed as this class.
    return ViewDataBinding.<DialogSignDetailBinding>inflateInternal(inflater, R.layout.dialog_sign_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignDetailBinding>inflateInternal(inflater, R.layout.dialog_sign_detail, null, false, component);
  }

  public static DialogSignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from dialog_sign_detail, whose binding is this class.
    return (DialogSignDetailBinding)bind(component, view, R.layout.dialog_sign_detail);
  }
}
