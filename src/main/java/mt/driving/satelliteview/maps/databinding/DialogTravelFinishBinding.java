/*
 * Gives typed access to the views of the travel-finish dialog layout, without data-binding
 * variables. inflate loads dialog_travel_finish and hands the root to bind. bind looks up nine
 * child views by id and passes them, with the root cast to FrameLayout, to the private
 * constructor. If a lookup returns null, bind throws a NullPointerException naming that id's
 * resource, so a returned instance has every field set.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.R;

public final class DialogTravelFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private DialogTravelFinishBinding(@NonNull FrameLayout rootView, @NonNull TextView averageSpeed,
      @NonNull LinearLayout buttons, @NonNull ImageView close, @NonNull TextView distance,
      @NonNull TextView duration, @NonNull TextView maxSpeed, @NonNull MaterialButton save,
      @NonNull MaterialButton start, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.averageSpeed = averageSpeed;
    this.buttons = buttons;
    this.close = close;
    this.distance = distance;
    this.duration = duration;
    this.maxSpeed = maxSpeed;
    this.save = save;
    this.start = start;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root separately, so the view handed to bind is
    // the inflated root, never the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_travel_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.average_speed;
      TextView averageSpeed = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (averageSpeed == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (close == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (duration == null) {
        break missingId;
      }

      id = R.id.max_speed;
      TextView maxSpeed = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (save == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (start == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (startTime == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach here. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DialogTravelFinishBinding((FrameLayout) rootView, averageSpeed, buttons, close,
          distance, duration, maxSpeed, save, start, startTime);
    }
    // getResourceName gives the full resource name of the id recorded before the break, so a
    // layout lacking the average_speed view reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
