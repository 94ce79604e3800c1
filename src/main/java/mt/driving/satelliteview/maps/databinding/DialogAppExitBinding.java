/*
 * Holds typed references to the app-exit dialog's views: two MaterialButtons, a title and a
 * message TextView, and two ImageViews under a ConstraintLayout root. Both inflate overloads
 * funnel into bind. bind looks up all six children in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws, naming the first absent view, and returns
 * nothing.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import mt.driving.satelliteview.maps.R;

public final class DialogAppExitBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dialogButtonLeft;

  @NonNull
  public final MaterialButton dialogButtonRight;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogAppExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dialogButtonLeft, @NonNull MaterialButton dialogButtonRight,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.dialogButtonLeft = dialogButtonLeft;
    this.dialogButtonRight = dialogButtonRight;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout itself and not the parent. The addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_app_exit, parent, false);
    // Taking this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched. The
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.dialog_button_left;
      // findChildViewById searches the root's descendants. A view with this id but a different
      // class fails the cast with ClassCastException.
      MaterialButton dialogButtonLeft = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.dialog_button_right;
      MaterialButton dialogButtonRight = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonRight == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails only here,
      // after all six children were found.
      return new DialogAppExitBinding((ConstraintLayout) rootView, dialogButtonLeft,
          dialogButtonRight, dialogText, dialogTitle, imageView8, imageView9);
    }
    // Example: both buttons are found but dialog_text is not. id equals R.id.dialog_text, and the
    // exception names that resource. The remaining three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
