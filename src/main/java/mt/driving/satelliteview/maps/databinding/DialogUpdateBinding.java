/*
 * Declares the binding for the dialog_update layout: six named view fields, two bindable Integer
 * values (progress and step) that subclasses must apply through the abstract setters, and static
 * factories. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding, which builds the concrete binding, so callers never construct one directly.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.cyvirel.base.activities.component.CommonSplashProgressBar;
import com.github.cyvirel.base.activities.component.ShimmerButton;

import mt.driving.satelliteview.maps.R;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerButton button1;

  @NonNull
  public final ShimmerButton button2;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout page1List;

  @NonNull
  public final LinearLayout page2List;

  @NonNull
  public final CommonSplashProgressBar progressBar;

  /**
   * Last value given to setProgress; getProgress returns it as stored, so it may be null.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * Last value given to setStep; getStep returns it as stored, so it may be null.
   */
  @Bindable
  protected Integer mStep;

  /**
   * Stores the views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerButton button1, ShimmerButton button2, LottieAnimationView lottie,
      LinearLayout page1List, LinearLayout page2List, CommonSplashProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.lottie = lottie;
    this.page1List = page1List;
    this.page2List = page2List;
    this.progressBar = progressBar;
  }

  /**
   * A subclass must store the value in mProgress and schedule a rebind, since getProgress only
   * reads the field back.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  /**
   * Delegates to the four-argument overload using the default component set on DataBindingUtil.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_update through ViewDataBinding, which picks the binding for that
   * layout; the result is typed as this abstract class.
   */
  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  /**
   * Binds an already inflated dialog_update view instead of inflating a new one.
   */
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base class which binding to create for the view.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
