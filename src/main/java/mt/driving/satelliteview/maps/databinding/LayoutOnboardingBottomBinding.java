/*
 * Binds the layout_onboarding_bottom layout: a LinearLayout root that also appears as the
 * bottomLayoutWrapper field, a ShimmerButton, a dots LinearLayout and a LinearDotsLoader. bind
 * takes the root as the wrapper without a lookup, then finds button, dots and loading in that
 * order, returning a binding only when all three exist and otherwise throwing with the first
 * missing ID.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.activities.component.ShimmerButton;
import com.github.cyvirel.utils.dotsloader.loaders.LinearDotsLoader;

import mt.driving.satelliteview.maps.R;

public final class LayoutOnboardingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; set from the cast of the root in bind rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout bottomLayoutWrapper;

  @NonNull
  public final ShimmerButton button;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final LinearDotsLoader loading;

  private LayoutOnboardingBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayoutWrapper, @NonNull ShimmerButton button,
      @NonNull LinearLayout dots, @NonNull LinearDotsLoader loading) {
    this.rootView = rootView;
    this.bottomLayoutWrapper = bottomLayoutWrapper;
    this.button = button;
    this.dots = dots;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens next, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_onboarding_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      LinearLayout bottomLayoutWrapper = (LinearLayout) rootView;

      id = R.id.button;
      ShimmerButton button = (ShimmerButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dots;
      LinearLayout dots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.loading;
      // The cast ties this ID to the LinearDotsLoader class; a view of another class under this ID
      // would throw ClassCastException.
      LinearDotsLoader loading = (LinearDotsLoader) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new LayoutOnboardingBottomBinding((LinearLayout) rootView, bottomLayoutWrapper, button,
          dots, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
