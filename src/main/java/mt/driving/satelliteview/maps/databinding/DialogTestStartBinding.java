/*
 * Declares the typed handle for the test-start dialog layout, with no bindable variables. It holds
 * the background image, close icon, image and four buttons as final public fields. The inflate and
 * bind factories resolve through the library's inflateInternal or bind with
 * R.layout.dialog_test_start and cast the result. Overloads without a component use the default
 * one.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mt.driving.satelliteview.maps.R;

public abstract class DialogTestStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton correct;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton mContinue;

  @NonNull
  public final MaterialButton retake;

  @NonNull
  public final MaterialButton start;

  /**
   * Stores the views handed in by the subclass. The shown subclass passes 0 as the local field
   * count, since it observes nothing.
   */
  public DialogTestStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView close, MaterialButton correct, ImageView image,
      MaterialButton mContinue, MaterialButton retake, MaterialButton start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.close = close;
    this.correct = correct;
    this.image = image;
    this.mContinue = mContinue;
    this.retake = retake;
    this.start = start;
  }

  @NonNull
  public static DialogTestStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads fill in the default component and call the deprecated overloads, which
    // do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogTestStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((DialogTestStartBinding)ViewDataBinding.<DialogTestStartBinding>inflateInternal(inflater, R.layout.dialog_test_start, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogTestStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ((DialogTestStartBinding)ViewDataBinding.<DialogTestStartBinding>inflateInternal(inflater, R.layout.dialog_test_start, null, false, component));
  }

  public static DialogTestStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTestStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_test_start.
    return (DialogTestStartBinding)bind(component, view, R.layout.dialog_test_start);
  }
}
