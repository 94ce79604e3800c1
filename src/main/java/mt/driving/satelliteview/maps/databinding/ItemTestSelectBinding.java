/*
 * Binds the item_test_select layout: a ConstraintLayout root holding three images (bg,
 * bottom_icon, icon), a LinearLayout box and two text views, name and progress. bind resolves
 * these six children in a fixed order and returns a binding only when every one was found; the
 * first absent ID ends the search and is reported in a thrown exception. The inflate overloads
 * only build the tree and delegate to bind.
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

public final class ItemTestSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  private ItemTestSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView bottomIcon, @NonNull LinearLayout box, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView progress) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomIcon = bottomIcon;
    this.box = box;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent-derived layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached and, when asked, added to parent afterwards; that step needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_test_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run bg, bottom_icon, box, icon, name, progress; if several are missing, only the
      // first in this order is reported.
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_icon;
      ImageView bottomIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.box;
      // Each cast assumes the layout declares that view class for the ID; a mismatch throws
      // ClassCastException instead of the NullPointerException below.
      LinearLayout box = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the root cast to ConstraintLayout is the last
      // step.
      return new ItemTestSelectBinding((ConstraintLayout) rootView, bg, bottomIcon, box, icon, name,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
