/*
 * Builds the item_ai_assistant_user_with_image layout and exposes its image preview and message
 * text as typed fields. The inflate overloads create the tree and pass its root to bind. bind
 * finds image_preview and then text_message, and it wraps them with the ConstraintLayout root only
 * when both are present. Otherwise it throws, naming the first id it could not find.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.activities.component.RoundedImageView;

import mt.driving.satelliteview.maps.R;

public final class ItemAiAssistantUserWithImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imagePreview;

  @NonNull
  public final TextView textMessage;

  private ItemAiAssistantUserWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imagePreview, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAssistantUserWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAssistantUserWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root, not the parent. When attachToParent is true,
    // addView attaches it next, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.item_ai_assistant_user_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAssistantUserWithImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_preview;
      // The preview must be a RoundedImageView. A different view class under image_preview makes
      // this cast throw.
      RoundedImageView imagePreview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ItemAiAssistantUserWithImageBinding((ConstraintLayout) rootView, imagePreview,
          textMessage);
    }
    // For example, if image_preview is absent, text_message is skipped, and the message names
    // id/image_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
