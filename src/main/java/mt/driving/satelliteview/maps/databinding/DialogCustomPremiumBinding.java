/*
 * Holds typed references to the premium dialog's views. These are a continue ShimmerButton, a
 * close ImageButton, title, restore and payment labels, and two ConstraintLayout groups, weekly
 * and yearly, each with a background image, title and price texts. inflate builds the view tree
 * and always hands it to bind. bind resolves all nineteen children in a fixed order and only then
 * calls the private constructor, so every public field is non-null once a binding exists. If any
 * child is absent, no binding is made and a NullPointerException names the first absent id.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.activities.component.ShimmerButton;

import mt.driving.satelliteview.maps.R;

public final class DialogCustomPremiumBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's ShimmerButton, so the layout must declare that class at this id or the
   * cast in bind fails.
   */
  @NonNull
  public final ShimmerButton buttonContinue;

  /**
   * An ImageButton here, so a layout change to another widget class would break the cast in bind.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView noPayment;

  @NonNull
  public final TextView restore;

  /**
   * Nested somewhere under the root, since bind finds it among the root's descendants. The yearly
   * group below has the same five kinds of views plus a badge and an extra per-year label.
   */
  @NonNull
  public final ConstraintLayout weeklyAccess;

  @NonNull
  public final ImageView weeklyAccessBg;

  @NonNull
  public final TextView weeklyPerPrice;

  @NonNull
  public final TextView weeklyPerText;

  @NonNull
  public final TextView weeklyTitle;

  @NonNull
  public final ConstraintLayout yearlyAccess;

  @NonNull
  public final ImageView yearlyAccessBg;

  @NonNull
  public final LinearLayout yearlyBadge;

  @NonNull
  public final TextView yearlyJustPerYear;

  @NonNull
  public final TextView yearlyPerPrice;

  @NonNull
  public final TextView yearlyPerText;

  @NonNull
  public final TextView yearlyTitle;

  /**
   * The argument order matches the field order and the lookup order in bind. A new view needs a
   * field, a parameter, an assignment here and a lookup in bind.
   */
  private DialogCustomPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerButton buttonContinue, @NonNull ImageButton close,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull TextView mainTitle, @NonNull TextView noPayment, @NonNull TextView restore,
      @NonNull ConstraintLayout weeklyAccess, @NonNull ImageView weeklyAccessBg,
      @NonNull TextView weeklyPerPrice, @NonNull TextView weeklyPerText,
      @NonNull TextView weeklyTitle, @NonNull ConstraintLayout yearlyAccess,
      @NonNull ImageView yearlyAccessBg, @NonNull LinearLayout yearlyBadge,
      @NonNull TextView yearlyJustPerYear, @NonNull TextView yearlyPerPrice,
      @NonNull TextView yearlyPerText, @NonNull TextView yearlyTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.close = close;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.mainTitle = mainTitle;
    this.noPayment = noPayment;
    this.restore = restore;
    this.weeklyAccess = weeklyAccess;
    this.weeklyAccessBg = weeklyAccessBg;
    this.weeklyPerPrice = weeklyPerPrice;
    this.weeklyPerText = weeklyPerText;
    this.weeklyTitle = weeklyTitle;
    this.yearlyAccess = yearlyAccess;
    this.yearlyAccessBg = yearlyAccessBg;
    this.yearlyBadge = yearlyBadge;
    this.yearlyJustPerYear = yearlyJustPerYear;
    this.yearlyPerPrice = yearlyPerPrice;
    this.yearlyPerText = yearlyPerText;
    this.yearlyTitle = yearlyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout, which bind needs. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_custom_premium, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before searching. A null result breaks out with id naming the view that
    // was not found, and the code after the block reports it.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById returns null when no descendant of the root has this id. That null is
      // what triggers the break below.
      ShimmerButton buttonContinue = (ShimmerButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.no_payment;
      TextView noPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPayment == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.weekly_access;
      ConstraintLayout weeklyAccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weeklyAccess == null) {
        break missingId;
      }

      id = R.id.weekly_access_bg;
      ImageView weeklyAccessBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyAccessBg == null) {
        break missingId;
      }

      id = R.id.weekly_per_price;
      TextView weeklyPerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyPerPrice == null) {
        break missingId;
      }

      id = R.id.weekly_per_text;
      TextView weeklyPerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyPerText == null) {
        break missingId;
      }

      id = R.id.weekly_title;
      TextView weeklyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyTitle == null) {
        break missingId;
      }

      id = R.id.yearly_access;
      ConstraintLayout yearlyAccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearlyAccess == null) {
        break missingId;
      }

      id = R.id.yearly_access_bg;
      ImageView yearlyAccessBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyAccessBg == null) {
        break missingId;
      }

      id = R.id.yearly_badge;
      LinearLayout yearlyBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearlyBadge == null) {
        break missingId;
      }

      id = R.id.yearly_just_per_year;
      TextView yearlyJustPerYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyJustPerYear == null) {
        break missingId;
      }

      id = R.id.yearly_per_price;
      TextView yearlyPerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPerPrice == null) {
        break missingId;
      }

      id = R.id.yearly_per_text;
      TextView yearlyPerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPerText == null) {
        break missingId;
      }

      // This id is camelCase while most of its neighbours are snake_case. The lookup uses the id
      // exactly as declared, so renaming it in the layout means renaming it here too.
      id = R.id.yearlyTitle;
      TextView yearlyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new DialogCustomPremiumBinding((ConstraintLayout) rootView, buttonContinue, close,
          linearLayout2, linearLayout4, mainTitle, noPayment, restore, weeklyAccess, weeklyAccessBg,
          weeklyPerPrice, weeklyPerText, weeklyTitle, yearlyAccess, yearlyAccessBg, yearlyBadge,
          yearlyJustPerYear, yearlyPerPrice, yearlyPerText, yearlyTitle);
    }
    // Example: every view up to weekly_per_price is found but weekly_per_text is not. id is
    // R.id.weekly_per_text when the block exits, the message names it, and the yearly views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
