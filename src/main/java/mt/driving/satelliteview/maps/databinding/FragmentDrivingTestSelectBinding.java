/*
 * Gives typed access to the exam-selection layout. inflate builds the view tree from
 * fragment_driving_test_select, and bind looks up the native container and the exams RecyclerView
 * by id, returning a binding that holds them together with the LinearLayout root.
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

public final class FragmentDrivingTestSelectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final RecyclerView rvExams;

  private FragmentDrivingTestSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeContainer, @NonNull RecyclerView rvExams) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.rvExams = rvExams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingTestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingTestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the binding always wraps the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driving_test_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingTestSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, so the
    // exception names the first missing view in lookup order.
    missingId: {
      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.rv_exams;
      RecyclerView rvExams = ViewBindings.findChildViewById(rootView, id);
      if (rvExams == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentDrivingTestSelectBinding((LinearLayout) rootView, nativeContainer,
          rvExams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
