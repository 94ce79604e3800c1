/*
 * Binds the views of the common_subscription_tracking_dialog layout to typed fields so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each of the eleven required children by id, in a fixed order, and stops
 * at the first one that is absent. A complete set goes to the private constructor, so every public
 * field of a returned binding is non-null. An incomplete layout instead throws a
 * NullPointerException naming the missing id.
 */
package com.github.cyvirel.base.databinding;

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

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.R;
import com.github.cyvirel.base.R;

public final class CommonSubscriptionTrackingDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText1;

  @NonNull
  public final TextView descriptionText2;

  @NonNull
  public final TextView descriptionText3;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView noPremiumDescriptionText;

  /**
   * noPremiumDialog and premiumDialog are both bound here; nothing in this class changes their
   * visibility, so choosing which one shows is up to the caller.
   */
  @NonNull
  public final LinearLayout noPremiumDialog;

  @NonNull
  public final LinearLayout premiumDialog;

  /**
   * Private, so instances come only from bind, which has already checked every argument before
   * construction.
   */
  private CommonSubscriptionTrackingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appName, @NonNull AppCompatButton buttonContinue,
      @NonNull ImageView closeButton, @NonNull TextView descriptionText1,
      @NonNull TextView descriptionText2, @NonNull TextView descriptionText3,
      @NonNull LinearLayout dialogContainer, @NonNull LinearLayout headerLayout,
      @NonNull TextView noPremiumDescriptionText, @NonNull LinearLayout noPremiumDialog,
      @NonNull LinearLayout premiumDialog) {
    this.rootView = rootView;
    this.appName = appName;
    this.buttonContinue = buttonContinue;
    this.closeButton = closeButton;
    this.descriptionText1 = descriptionText1;
    this.descriptionText2 = descriptionText2;
    this.descriptionText3 = descriptionText3;
    this.dialogContainer = dialogContainer;
    this.headerLayout = headerLayout;
    this.noPremiumDescriptionText = noPremiumDescriptionText;
    this.noPremiumDialog = noPremiumDialog;
    this.premiumDialog = premiumDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSubscriptionTrackingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes have no
    // container to resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSubscriptionTrackingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent only supplies
    // layout params; with attachToParent true the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_subscription_tracking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSubscriptionTrackingDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; with every id
    // present, control leaves only through the return inside it.
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still holds the id that
      // came back null; if close_button is absent, app_name and button_continue succeed and the
      // error names close_button.
      id = R.id.app_name;
      // The cast assumes the layout declares this id on a TextView; a view of another type throws
      // ClassCastException rather than the missing-view error.
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text_1;
      TextView descriptionText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText1 == null) {
        break missingId;
      }

      id = R.id.description_text_2;
      TextView descriptionText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText2 == null) {
        break missingId;
      }

      id = R.id.description_text_3;
      TextView descriptionText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText3 == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.no_premium_description_text;
      TextView noPremiumDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPremiumDescriptionText == null) {
        break missingId;
      }

      id = R.id.no_premium_dialog;
      LinearLayout noPremiumDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noPremiumDialog == null) {
        break missingId;
      }

      id = R.id.premium_dialog;
      LinearLayout premiumDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException even when all eleven children were found.
      return new CommonSubscriptionTrackingDialogBinding((LinearLayout) rootView, appName,
          buttonContinue, closeButton, descriptionText1, descriptionText2, descriptionText3,
          dialogContainer, headerLayout, noPremiumDescriptionText, noPremiumDialog, premiumDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message points
    // at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets all eleven views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
