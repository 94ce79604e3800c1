/*
 * Holds typed references to the views of the fragment_app_settings layout, whose root is a
 * LinearLayout: an image, four TextViews, a LinearLayout container and a ConstraintLayout. inflate
 * creates the layout and hands it to bind, which finds the seven children by id in order. If any
 * is absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.R;

public final class FragmentAppSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView licences;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final ConstraintLayout update;

  private FragmentAppSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView licences,
      @NonNull LinearLayout nativeContainer, @NonNull TextView rate, @NonNull TextView share,
      @NonNull TextView subscription, @NonNull ConstraintLayout update) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.licences = licences;
    this.nativeContainer = nativeContainer;
    this.rate = rate;
    this.share = share;
    this.subscription = subscription;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each step sets id before its lookup so the failure path below can name it; the first null
    // lookup skips the rest.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.licences;
      TextView licences = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licences == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.update;
      // A view under this id that is not a ConstraintLayout throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout update = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Only reached when all seven views exist; rootView must itself be a LinearLayout or the
      // cast throws.
      return new FragmentAppSettingsBinding((LinearLayout) rootView, imageView4, licences,
          nativeContainer, rate, share, subscription, update);
    }
    // Example: if licences is absent, id is R.id.licences here and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
