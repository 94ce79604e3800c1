/*
 * Binds the traffic signs layout: a LinearLayout root with a bottom line view, a native container,
 * and a RecyclerView inside its own container. inflate inflates fragment_traffic_signs, adds it to
 * the parent only if asked, and passes it to bind. bind looks up bottom_line, native_container,
 * recycler_view and recycler_view_container in order and throws NullPointerException naming the
 * first missing one.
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

public final class FragmentTrafficSignsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewContainer;

  private FragmentTrafficSignsBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout nativeContainer, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.nativeContainer = nativeContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout parameters without attaching; the explicit
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_traffic_signs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficSignsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Any lookup that returns null, this last one included, jumps to the throw with id still set
      // to that lookup's id.
      id = R.id.recycler_view_container;
      LinearLayout recyclerViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      // All four views were found, so the binding is built with non-null fields; the root cast
      // requires a LinearLayout.
      return new FragmentTrafficSignsBinding((LinearLayout) rootView, bottomLine, nativeContainer,
          recyclerView, recyclerViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
