/*
 * Binds the checklist category layout: a FrameLayout root holding a card, an image and a
 * RecyclerView. inflate inflates fragment_test_prep_checklist_category and delegates to bind. bind
 * resolves cardView3, imageView3 and rv in that order and throws NullPointerException with the
 * resource name of the first one missing.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentTestPrepChecklistCategoryBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor is private, so a binding only exists after bind has found all three views.
   */
  private FragmentTestPrepChecklistCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView3, @NonNull ImageView imageView3, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.imageView3 = imageView3;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestPrepChecklistCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestPrepChecklistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent set layout parameters without adding the view.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_prep_checklist_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestPrepChecklistCategoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the throw after the block reports whichever id broke out.
    int id;
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed; the root must be a FrameLayout or the
      // cast fails.
      return new FragmentTestPrepChecklistCategoryBinding((FrameLayout) rootView, cardView3,
          imageView3, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
