/*
 * Builds the item_country_option layout and exposes its background container, button image, flag
 * image and name text as typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind finds background, button, flag and name in that order, and it builds the binding only
 * when all four are present. The first absent view ends the lookups with a NullPointerException
 * naming its id.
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

public final class ItemCountryOptionBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. background is a separate LinearLayout that bind finds by its
   * own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  private ItemCountryOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView button, @NonNull ImageView flag,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root, and attaching is left to addView. If attachToParent
    // is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_country_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Here button is read as an ImageView, while ItemDownloadedLocationBinding reads the same
      // R.id.button as a CardView. Each binding's cast therefore depends on its own layout.
      id = R.id.button;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCountryOptionBinding((LinearLayout) rootView, background, button, flag, name);
    }
    // For example, with flag absent, name is never looked up, and the message names id/flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
