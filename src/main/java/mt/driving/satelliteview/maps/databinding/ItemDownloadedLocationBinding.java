/*
 * Builds the item_downloaded_location layout and exposes its button card, flag image and name text
 * as typed fields. The inflate overloads create the tree and pass its root to bind. bind finds
 * button, flag and name in that order and wraps them with the CardView root. If any of them is
 * missing, it throws, naming the first one not found.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class ItemDownloadedLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike most bindings here, it is a CardView, and bind casts it as
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView button;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  private ItemDownloadedLocationBinding(@NonNull CardView rootView, @NonNull CardView button,
      @NonNull ImageView flag, @NonNull TextView name) {
    this.rootView = rootView;
    this.button = button;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root. When attachToParent is true,
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_downloaded_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      CardView button = (CardView) ViewBindings.findChildViewById(rootView, id);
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

      // If the layout root is not a CardView, this cast throws ClassCastException.
      return new ItemDownloadedLocationBinding((CardView) rootView, button, flag, name);
    }
    // For example, if button is missing, flag and name are skipped, and the exception names
    // id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
