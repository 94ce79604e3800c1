/*
 * Builds the fragment_travel_history layout and hands out typed references to its bottom line, its
 * no-entry container and its recycler view. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up the three views and wraps them with the root. A binding exists only
 * when every lookup succeeds; otherwise bind throws, naming the id that was absent.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentTravelHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, and getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout noEntryContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTravelHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout noEntryContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.noEntryContainer = noEntryContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's own root and not
    // the parent. A non-null parent still supplies layout params, and the real attaching happens
    // in addView below.
    View root = inflater.inflate(R.layout.fragment_travel_history, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.no_entry_container;
      LinearLayout noEntryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noEntryContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTravelHistoryBinding((ConstraintLayout) rootView, bottomLine,
          noEntryContainer, recyclerView);
    }
    // This line is reached only by a break. For example, if no_entry_container is absent,
    // recycler_view is never looked up, and the message ends with id/no_entry_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
