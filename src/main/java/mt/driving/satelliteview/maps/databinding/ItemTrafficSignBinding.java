/*
 * Binds the item_traffic_sign layout: a card root with a description text, an image and a name
 * text. Both inflate overloads end in bind, which finds descriptionTV, image and nameTV in that
 * order and returns a binding only when all three exist, otherwise throwing with the first missing
 * ID.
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

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import mt.driving.satelliteview.maps.R;

public final class ItemTrafficSignBinding implements ViewBinding {
  /**
   * Private so callers reach the root only via getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTV;

  private ItemTrafficSignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTV, @NonNull ImageView image, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.image = image;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done only by the
    // addView below when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_traffic_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficSignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new ItemTrafficSignBinding((MaterialCardView) rootView, descriptionTV, image, nameTV);
    }
    // Example: if descriptionTV and image are found but nameTV is not, id holds R.id.nameTV and
    // the message ends in id/nameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
