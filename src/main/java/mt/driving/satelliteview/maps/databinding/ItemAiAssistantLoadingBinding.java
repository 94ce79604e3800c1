/*
 * Builds the item_ai_assistant_loading layout and exposes its bubble, three dot cards and avatar
 * as typed fields. The inflate overloads create the tree and pass its root to bind. bind checks
 * the views in the order bubble, dot1, dot2, dot3, avatar, and the first one not found ends the
 * checks with a NullPointerException naming that id. A binding is returned only when all five are
 * present, together with the ConstraintLayout root.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class ItemAiAssistantLoadingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CardView dot1;

  @NonNull
  public final CardView dot2;

  @NonNull
  public final CardView dot3;

  @NonNull
  public final ImageView imageAvatar;

  private ItemAiAssistantLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull CardView dot1, @NonNull CardView dot2,
      @NonNull CardView dot3, @NonNull ImageView imageAvatar) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.imageAvatar = imageAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the view is built without parent
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAssistantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout's own root here. When attaching is wanted, addView
    // does it next.
    View root = inflater.inflate(R.layout.item_ai_assistant_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAssistantLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // Each of the three dot cards has its own required lookup. A layout with only dot1 and dot2
      // therefore fails at dot3, and the message names dot3.
      id = R.id.dot1;
      CardView dot1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      CardView dot2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      CardView dot3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      return new ItemAiAssistantLoadingBinding((ConstraintLayout) rootView, bubble, dot1, dot2,
          dot3, imageAvatar);
    }
    // For example, if bubble is missing, none of the dots or the avatar are checked, and the
    // exception names id/bubble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
