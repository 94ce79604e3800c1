/*
 * Inflates fragment_onboarding_review and holds its ConstraintLayout root together with eight
 * children: a ViewPager2, a CommonSplashProgressBar, five TextViews and an ImageView. Both inflate
 * overloads hand the fresh root to bind, which resolves each id under it in turn and calls the
 * private constructor only when all eight are found. Callers read views from the public final
 * fields and use getRoot for the outer layout.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.activities.component.CommonSplashProgressBar;

import mt.driving.satelliteview.maps.R;

public final class FragmentOnboardingReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as CommonSplashProgressBar, and bind casts to that class, so a plain progress bar under
   * this id would not bind.
   */
  @NonNull
  public final CommonSplashProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ImageView view;

  private FragmentOnboardingReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull CommonSplashProgressBar progress,
      @NonNull TextView progressText, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull ImageView view) {
    this.rootView = rootView;
    this.pager = pager;
    this.progress = progress;
    this.progressText = progressText;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout parameters on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingReviewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Eight lookups run, pager first and view last; the first null breaks out with id still naming
    // it.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view under this id of any other class raises ClassCastException from this cast before
      // the null check can run.
      CommonSplashProgressBar progress = (CommonSplashProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight children are non-null; the root cast is the last check and
      // requires a ConstraintLayout.
      return new FragmentOnboardingReviewBinding((ConstraintLayout) rootView, pager, progress,
          progressText, text, text2, text3, text4, view);
    }
    // For example, if text3 is absent, pager through text2 are found and id stays R.id.text3. The
    // thrown message ends with that id's package:id/text3 resource name, and text4 and view are
    // left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
