/*
 * Declares the abstract binding for the fragment_driving_test layout: it holds final references to
 * nine of its views and three bindable variables (showingAnswers, selectedOption and
 * currentQuestion). Subclasses supply the setters; the getters here just return the stored fields.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given, then hand the layout id to ViewDataBinding, which builds the concrete binding.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.data.models.TestQuestion;

public abstract class FragmentDrivingTestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionCount;

  /**
   * The three bindable fields are written by the subclass setters and read back by the getters
   * below; each stays null until its setter runs.
   */
  @Bindable
  protected Boolean mShowingAnswers;

  @Bindable
  protected Integer mSelectedOption;

  @Bindable
  protected TestQuestion mCurrentQuestion;

  /**
   * The views arrive already cast by the subclass constructor, in this exact parameter order;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public FragmentDrivingTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView image, FrameLayout imageContainer, TextView option1,
      TextView option2, TextView option3, TextView option4, TextView question,
      TextView questionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.imageContainer = imageContainer;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.question = question;
    this.questionCount = questionCount;
  }

  /**
   * The setters are abstract so each concrete binding decides whether a change marks views dirty
   * and schedules a rebind.
   */
  public abstract void setShowingAnswers(@Nullable Boolean showingAnswers);

  @Nullable
  public Boolean getShowingAnswers() {
    return mShowingAnswers;
  }

  public abstract void setSelectedOption(@Nullable Integer selectedOption);

  @Nullable
  public Integer getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setCurrentQuestion(@Nullable TestQuestion currentQuestion);

  @Nullable
  public TestQuestion getCurrentQuestion() {
    return mCurrentQuestion;
  }

  @NonNull
  public static FragmentDrivingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overloads delegate to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrivingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must add
    // to a parent.
    return ViewDataBinding.<FragmentDrivingTestBinding>inflateInternal(inflater, R.layout.fragment_driving_test, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrivingTestBinding>inflateInternal(inflater, R.layout.fragment_driving_test, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view, which is expected to come from fragment_driving_test, using
   * the default component.
   */
  public static FragmentDrivingTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrivingTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrivingTestBinding)bind(component, view, R.layout.fragment_driving_test);
  }
}
