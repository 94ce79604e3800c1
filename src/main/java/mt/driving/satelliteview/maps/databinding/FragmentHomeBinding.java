/*
 * Inflates the fragment_home layout and holds typed references to its ConstraintLayout root and
 * sixteen of its child views, so callers reach those views through fields instead of repeated id
 * lookups. Both inflate overloads lead into bind, which resolves each id beneath the root and
 * passes the results to the private constructor. bind can also be called directly on a view
 * inflated elsewhere, provided that view contains every listed id. The object cannot change once
 * built, and a layout that lacks any listed id fails in bind with an exception naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import mt.driving.satelliteview.maps.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied view to ConstraintLayout
   * before storing it here, so the layout's outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts a widget of any class under bottom_line without a
   * narrowing cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout buttonExam;

  @NonNull
  public final CardView buttonExamBg;

  @NonNull
  public final ConstraintLayout buttonSkills;

  @NonNull
  public final CardView buttonStart;

  @NonNull
  public final ConstraintLayout buttonTools;

  @NonNull
  public final CardView buttonVehicleMaintenance;

  /**
   * A Guideline only positions other children of a ConstraintLayout, but bind looks it up like the
   * visible views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout buttonExam, @NonNull CardView buttonExamBg,
      @NonNull ConstraintLayout buttonSkills, @NonNull CardView buttonStart,
      @NonNull ConstraintLayout buttonTools, @NonNull CardView buttonVehicleMaintenance,
      @NonNull Guideline guidelineCenterHorizontal, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.buttonExam = buttonExam;
    this.buttonExamBg = buttonExamBg;
    this.buttonSkills = buttonSkills;
    this.buttonStart = buttonStart;
    this.buttonTools = buttonTools;
    this.buttonVehicleMaintenance = buttonVehicleMaintenance;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.materialCardView2 = materialCardView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root itself, which bind needs,
    // while a non-null parent is still used to build layout parameters; attaching is done as a
    // separate step below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block gives every failed lookup one exit: each break leaves id set to the view
    // that was not found, and the code after the block reports it. Reaching the return inside
    // means all sixteen lookups succeeded.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.button_exam;
      // The cast runs before the null check, so a view that carries this id but is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      ConstraintLayout buttonExam = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonExam == null) {
        break missingId;
      }

      id = R.id.button_exam_bg;
      CardView buttonExamBg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonExamBg == null) {
        break missingId;
      }

      id = R.id.button_skills;
      ConstraintLayout buttonSkills = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonSkills == null) {
        break missingId;
      }

      id = R.id.button_start;
      CardView buttonStart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.button_tools;
      ConstraintLayout buttonTools = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonTools == null) {
        break missingId;
      }

      id = R.id.button_vehicle_maintenance;
      CardView buttonVehicleMaintenance = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonVehicleMaintenance == null) {
        break missingId;
      }

      id = R.id.guideline_center_horizontal;
      Guideline guidelineCenterHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast runs last, after all children were found; a root of any other type raises
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bottomLine, buttonExam,
          buttonExamBg, buttonSkills, buttonStart, buttonTools, buttonVehicleMaintenance,
          guidelineCenterHorizontal, imageView, imageView2, imageView6, linearLayout5, linearLayout6,
          materialCardView2, textView3, textView4);
    }
    // Worked case: if bottom_line is found but button_exam is absent, id still holds
    // R.id.button_exam when the block is left, and getResourceName turns it into the
    // package:id/button_exam form that ends the message. Later ids are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
