/*
 * Declares the typed handle for the test-result dialog layout. It exposes the check, continue,
 * close and top-image views as final fields and holds the correct and wrong counts that a subclass
 * turns into view state. Every inflate and bind factory ends in the library's inflateInternal or
 * bind with R.layout.dialog_test_result and casts the result to this type. The shorter overloads
 * fill in the default binding component.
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

public abstract class DialogTestResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView close;

  /**
   * Read through getCorrectCount. The abstract setter lets the subclass store the value and
   * schedule a rebind in one call.
   */
  @Bindable
  protected Integer mCorrectCount;

  @Bindable
  protected Integer mWrongCount;

  @NonNull
  public final ImageView topImage;

  public DialogTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheck, MaterialButton btnContinue, ImageView close, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnContinue = btnContinue;
    this.close = close;
    this.topImage = topImage;
  }

  /**
   * The shown implementation stores the value, sets its dirty bit and requests a rebind. Null is
   * accepted and is later treated as 0.
   */
  public abstract void setCorrectCount(@Nullable Integer correctCount);

  @Nullable
  public Integer getCorrectCount() {
    return mCorrectCount;
  }

  public abstract void setWrongCount(@Nullable Integer wrongCount);

  @Nullable
  public Integer getWrongCount() {
    return mWrongCount;
  }

  @NonNull
  public static DialogTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the other short ones reach
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((DialogTestResultBinding)ViewDataBinding.<DialogTestResultBinding>inflateInternal(inflater, R.layout.dialog_test_result, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is not attached. The caller must place it.
    return ((DialogTestResultBinding)ViewDataBinding.<DialogTestResultBinding>inflateInternal(inflater, R.layout.dialog_test_result, null, false, component));
  }

  public static DialogTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_test_result.
    return (DialogTestResultBinding)bind(component, view, R.layout.dialog_test_result);
  }
}
