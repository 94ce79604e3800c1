/*
 * Declares the typed views and two bindable variables for the fragment_driving_test1 data-binding
 * layout: a question, a count, an image, four option texts and a button. Callers set the current
 * TestQuestion and whether answers are showing through abstract setters that a concrete subclass
 * implements. The getters return the stored fields. The static inflate and bind overloads follow
 * the same pattern as the other data-binding classes: without a component they use
 * DataBindingUtil's default, and with one they pass the fragment_driving_test1 layout id to
 * ViewDataBinding.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.data.models.TestQuestion;

public abstract class FragmentDrivingTest1Binding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView image;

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
   * Written by the subclass's setter; it stays null until a question is set.
   */
  @Bindable
  protected TestQuestion mCurrentQuestion;

  /**
   * A boxed Boolean, so it can be null, and it is null until setShowingAnswers is called.
   */
  @Bindable
  protected Boolean mShowingAnswers;

  public FragmentDrivingTest1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatButton button, ImageView image, TextView option1, TextView option2,
      TextView option3, TextView option4, TextView question, TextView questionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.button = button;
    this.image = image;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.question = question;
    this.questionCount = questionCount;
  }

  /**
   * The getter below returns only what the subclass implementation stores in mCurrentQuestion.
   */
  public abstract void setCurrentQuestion(@Nullable TestQuestion currentQuestion);

  @Nullable
  public TestQuestion getCurrentQuestion() {
    return mCurrentQuestion;
  }

  /**
   * As with the question, getShowingAnswers reads back only what the subclass implementation
   * stores in mShowingAnswers.
   */
  public abstract void setShowingAnswers(@Nullable Boolean showingAnswers);

  @Nullable
  public Boolean getShowingAnswers() {
    return mShowingAnswers;
  }

  @NonNull
  public static FragmentDrivingTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrivingTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of an inflated
   * fragment_driving_test1 layout.
   */
  public static FragmentDrivingTest1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentDrivingTest1Binding>inflateInternal(inflater, R.layout.fragment_driving_test1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is left for the caller to attach.
    return ViewDataBinding.<FragmentDrivingTest1Binding>inflateInternal(inflater, R.layout.fragment_driving_test1, null, false, component);
  }

  @Deprecated
  public static FragmentDrivingTest1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrivingTest1Binding)bind(component, view, R.layout.fragment_driving_test1);
  }
}
