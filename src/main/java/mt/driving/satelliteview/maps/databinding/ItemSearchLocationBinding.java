/*
 * Binds the item_search_location layout, a LinearLayout holding one location_name text view. Only
 * that child is looked up; the root itself is exposed twice, through getRoot and the public root
 * field.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class ItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationName;

  /**
   * Refers to the same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  private ItemSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationName, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The only required lookup; if it fails, id still holds R.id.location_name and the exception
      // names it.
      id = R.id.location_name;
      TextView locationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemSearchLocationBinding((LinearLayout) rootView, locationName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking location_name yields a message ending in id/location_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
