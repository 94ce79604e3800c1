/*
 * Binds the skills detail layout: a LinearLayout root holding an ImageView and a RecyclerView. The
 * inflate overloads load R.layout.fragment_skills_detail and end in bind. bind checks image, then
 * rv, and builds the binding only once both are found.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentSkillsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name, image, as the review pager layout; each binding resolves it only within
   * its own root.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; only bind calls it, after both lookups succeeded.
   */
  private FragmentSkillsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.image = image;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.fragment_skills_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a failed lookup throws after the root
    // may already be in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSkillsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      // A null result means no child of rootView carries this id; casting null to ImageView leaves
      // it null for the check below.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Both children are non-null at this point, matching the @NonNull fields.
      return new FragmentSkillsDetailBinding((LinearLayout) rootView, image, rv);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
