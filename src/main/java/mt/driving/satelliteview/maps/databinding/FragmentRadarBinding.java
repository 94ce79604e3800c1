/*
 * Holds typed references to the views of the radar screen: a ConstraintLayout root with a map,
 * speed readouts, a radar list, start and finish buttons, and zoom and location controls. Callers
 * get an instance from an inflate overload, which inflates R.layout.fragment_radar and hands the
 * root to bind, or they call bind directly on an inflated root. bind looks up each required child
 * by id in a fixed order. It then either builds the binding or throws, naming the first id it
 * could not find. All fields are final, so an instance stays tied to the view tree it was bound
 * to.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

import org.osmdroid.views.MapView;

public final class FragmentRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final LinearLayout currentSpeedContainer;

  @NonNull
  public final TextView currentSpeedTitle;

  @NonNull
  public final TextView currentSpeedUnit;

  @NonNull
  public final AppCompatButton finish;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final RecyclerView radars;

  @NonNull
  public final TextView speedLimit;

  @NonNull
  public final LinearLayout speedLimitContainer;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final LinearLayout startScreen;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the arguments are stored as given.
   */
  private FragmentRadarBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView currentSpeed, @NonNull LinearLayout currentSpeedContainer,
      @NonNull TextView currentSpeedTitle, @NonNull TextView currentSpeedUnit,
      @NonNull AppCompatButton finish, @NonNull LinearLayout linearLayout, @NonNull MapView map,
      @NonNull ImageView myLocation, @NonNull RecyclerView radars, @NonNull TextView speedLimit,
      @NonNull LinearLayout speedLimitContainer, @NonNull AppCompatButton start,
      @NonNull LinearLayout startScreen, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.currentSpeed = currentSpeed;
    this.currentSpeedContainer = currentSpeedContainer;
    this.currentSpeedTitle = currentSpeedTitle;
    this.currentSpeedUnit = currentSpeedUnit;
    this.finish = finish;
    this.linearLayout = linearLayout;
    this.map = map;
    this.myLocation = myLocation;
    this.radars = radars;
    this.speedLimit = speedLimit;
    this.speedLimitContainer = speedLimitContainer;
    this.start = start;
    this.startScreen = startScreen;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view to attach or show; every
   * child field lives beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent. When
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing view stops the search, so later ids are never checked and only
   * that one name appears in the exception.
   */
  @NonNull
  public static FragmentRadarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed; the block can
    // only be completed through its return.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.current_speed;
      // The cast assumes the layout declares current_speed as a TextView; a view of another type
      // under this id raises ClassCastException here, not the missing-view exception below.
      TextView currentSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.current_speed_container;
      LinearLayout currentSpeedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedContainer == null) {
        break missingId;
      }

      id = R.id.current_speed_title;
      TextView currentSpeedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedTitle == null) {
        break missingId;
      }

      id = R.id.current_speed_unit;
      TextView currentSpeedUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedUnit == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatButton finish = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.map;
      // MapView is the osmdroid map widget; bind only stores it and makes no configuration calls
      // on it.
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.radars;
      RecyclerView radars = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radars == null) {
        break missingId;
      }

      id = R.id.speed_limit;
      TextView speedLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedLimit == null) {
        break missingId;
      }

      id = R.id.speed_limit_container;
      LinearLayout speedLimitContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedLimitContainer == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_screen;
      LinearLayout startScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (startScreen == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must get the root of this layout; any other
      // view fails a lookup or this cast.
      return new FragmentRadarBinding((ConstraintLayout) rootView, bottomLine, currentSpeed,
          currentSpeedContainer, currentSpeedTitle, currentSpeedUnit, finish, linearLayout, map,
          myLocation, radars, speedLimit, speedLimitContainer, start, startScreen, zoomIn, zoomOut);
    }
    // getResourceName gives the package:type/entry form, so a missing map view produces a message
    // ending in id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
