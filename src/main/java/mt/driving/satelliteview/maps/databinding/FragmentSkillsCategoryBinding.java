/*
 * Binds the skills category layout: a LinearLayout root with a nested LinearLayout container and a
 * RecyclerView. inflate loads R.layout.fragment_skills_category and passes the root to bind. bind
 * resolves native_container before rv and stops at the first one missing.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentSkillsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; only bind calls it, after both children were found.
   */
  private FragmentSkillsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeContainer, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned root is the layout's
    // own LinearLayout in both cases.
    View root = inflater.inflate(R.layout.fragment_skills_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, so a layout missing both ids reports native_container.
    missingId: {
      id = R.id.native_container;
      LinearLayout nativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A root of another type, such as a FrameLayout, fails this cast with ClassCastException.
      return new FragmentSkillsCategoryBinding((LinearLayout) rootView, nativeContainer, rv);
    }
    // Turning the numeric id into its resource name makes the message readable; getResourceName
    // itself throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
