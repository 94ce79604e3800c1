/*
 * Gives typed access to the head-up display layout: a LinearLayout root holding eighteen required
 * views, among them text views for clock, date, distance, speeds and units, two hud
 * ConstraintLayouts, containers and images. inflate builds the tree from fragment_head_up and
 * hands it to bind. bind resolves each view by id in a fixed order and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Fields are final and set
 * once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentHeadUpBinding implements ViewBinding {

  /**
   * Kept private and returned through getRoot; the public fields below are the children that bind
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final LinearLayout changeHud;

  @NonNull
  public final TextView changeHudText;

  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView currentSpeed1;

  @NonNull
  public final TextView currentSpeed2;

  @NonNull
  public final TextView currentSpeedUnit2;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ConstraintLayout hud1;

  @NonNull
  public final ConstraintLayout hud2;

  @NonNull
  public final LinearLayout nextRadarContainer;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final LinearLayout speedContainer;

  @NonNull
  public final TextView speedLimit;

  @NonNull
  public final TextView speedUnit;

  /**
   * Private, so instances come only from bind, after all eighteen views were found non-null.
   */
  private FragmentHeadUpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull ImageView bg1, @NonNull ImageView bg2, @NonNull LinearLayout changeHud,
      @NonNull TextView changeHudText, @NonNull TextView clock, @NonNull TextView currentSpeed1,
      @NonNull TextView currentSpeed2, @NonNull TextView currentSpeedUnit2, @NonNull TextView date,
      @NonNull TextView distance, @NonNull ConstraintLayout hud1, @NonNull ConstraintLayout hud2,
      @NonNull LinearLayout nextRadarContainer, @NonNull ImageView rotate,
      @NonNull LinearLayout speedContainer, @NonNull TextView speedLimit,
      @NonNull TextView speedUnit) {
    this.rootView = rootView;
    this.back = back;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.changeHud = changeHud;
    this.changeHudText = changeHudText;
    this.clock = clock;
    this.currentSpeed1 = currentSpeed1;
    this.currentSpeed2 = currentSpeed2;
    this.currentSpeedUnit2 = currentSpeedUnit2;
    this.date = date;
    this.distance = distance;
    this.hud1 = hud1;
    this.hud2 = hud2;
    this.nextRadarContainer = nextRadarContainer;
    this.rotate = rotate;
    this.speedContainer = speedContainer;
    this.speedLimit = speedLimit;
    this.speedUnit = speedUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container; pass a parent when the
    // root's own size attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attach stays false; the view is added
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_head_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadUpBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all eighteen lookups so that a single throw site serves them; each
    // break leaves id at the failing lookup.
    missingId: {
      id = R.id.back;
      // Each lookup result is cast to the declared type when assigned, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.change_hud;
      LinearLayout changeHud = ViewBindings.findChildViewById(rootView, id);
      if (changeHud == null) {
        break missingId;
      }

      id = R.id.change_hud_text;
      TextView changeHudText = ViewBindings.findChildViewById(rootView, id);
      if (changeHudText == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      // Resource ids use underscores and fields use camel case; for example, R.id.current_speed_1
      // fills currentSpeed1.
      id = R.id.current_speed_1;
      TextView currentSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed1 == null) {
        break missingId;
      }

      id = R.id.current_speed_2;
      TextView currentSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed2 == null) {
        break missingId;
      }

      id = R.id.current_speed_unit_2;
      TextView currentSpeedUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedUnit2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // hud1 and hud2 are both required; a layout variant lacking either makes bind throw.
      id = R.id.hud1;
      ConstraintLayout hud1 = ViewBindings.findChildViewById(rootView, id);
      if (hud1 == null) {
        break missingId;
      }

      id = R.id.hud2;
      ConstraintLayout hud2 = ViewBindings.findChildViewById(rootView, id);
      if (hud2 == null) {
        break missingId;
      }

      id = R.id.next_radar_container;
      LinearLayout nextRadarContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextRadarContainer == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.speed_container;
      LinearLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.speed_limit;
      TextView speedLimit = ViewBindings.findChildViewById(rootView, id);
      if (speedLimit == null) {
        break missingId;
      }

      id = R.id.speed_unit;
      TextView speedUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedUnit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; same-typed neighbours such as
      // bg1 and bg2 would still compile if swapped.
      return new FragmentHeadUpBinding((LinearLayout) rootView, back, bg1, bg2, changeHud,
          changeHudText, clock, currentSpeed1, currentSpeed2, currentSpeedUnit2, date, distance,
          hud1, hud2, nextRadarContainer, rotate, speedContainer, speedLimit, speedUnit);
    }
    // Example: if rotate is absent, every earlier lookup passed, id equals R.id.rotate, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
