/*
 * Wraps the inflated home-button layout, a LinearLayout holding an icon and two text views, and
 * exposes those views as typed fields. The inflate overloads always end by passing the new view to
 * bind. Callers can also hand an existing view straight to bind. bind resolves each child once, so
 * later code never repeats the lookups.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class ButtonHomeSimpleBinding implements ViewBinding {
  /**
   * Same object as buttonRoot, because bind hands the root view to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  /**
   * Not searched for among the children: bind casts the root itself to fill it, so it needs no
   * null check.
   */
  @NonNull
  public final LinearLayout buttonRoot;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  private ButtonHomeSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonIcon,
      @NonNull LinearLayout buttonRoot, @NonNull TextView buttonSubtitle,
      @NonNull TextView buttonTitle) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonRoot = buttonRoot;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHomeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHomeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout itself rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.button_home_simple, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHomeSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. When a view is null, the break leaves id naming
    // that exact view. Only the first absent view, in this order, is reported.
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error.
      LinearLayout buttonRoot = (LinearLayout) rootView;

      id = R.id.button_subtitle;
      TextView buttonSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      return new ButtonHomeSimpleBinding((LinearLayout) rootView, buttonIcon, buttonRoot,
          buttonSubtitle, buttonTitle);
    }
    // Example: the icon is found but button_subtitle is not, so id equals R.id.button_subtitle.
    // getResourceName gives a name of the form package:id/button_subtitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
