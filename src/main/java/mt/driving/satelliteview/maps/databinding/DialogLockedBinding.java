/*
 * Binds the dialog_locked layout: a ConstraintLayout root holding two AppCompatButtons, a close
 * ImageView, an image and two text views. inflate creates the view tree and passes it to bind.
 * bind searches the six children in field order and either builds the binding with all of them or
 * throws naming the first one absent.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class DialogLockedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAd;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private DialogLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAd, @NonNull AppCompatButton buttonContinue,
      @NonNull ImageView close, @NonNull ImageView image, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAd = buttonAd;
    this.buttonContinue = buttonContinue;
    this.close = close;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated layout is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout rather than the parent.
    // Attaching, when requested, happens below.
    View root = inflater.inflate(R.layout.dialog_locked, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view. Views
    // after it are not searched.
    missingId: {
      id = R.id.buttonAd;
      // A view at this id whose class is not AppCompatButton fails the cast with
      // ClassCastException rather than returning null.
      AppCompatButton buttonAd = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAd == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class surfaces only after all six children are
      // found.
      return new DialogLockedBinding((ConstraintLayout) rootView, buttonAd, buttonContinue, close,
          image, text, title);
    }
    // Example: buttonAd, buttonContinue and close are found but image is not. id equals
    // R.id.image, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
