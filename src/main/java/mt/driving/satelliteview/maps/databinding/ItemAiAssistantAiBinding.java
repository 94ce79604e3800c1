/*
 * Builds the item_ai_assistant_ai layout and exposes its menu image, report card, avatar, text
 * container and message text as typed fields. The inflate overloads create the tree and pass its
 * root to bind. bind looks the five views up in that order and builds the binding only when all of
 * them are found. The first absent view stops the lookups, and bind throws a NullPointerException
 * that names its id.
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

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class ItemAiAssistantAiBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonMenu;

  @NonNull
  public final CardView buttonReport;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textMessage;

  private ItemAiAssistantAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonMenu, @NonNull CardView buttonReport, @NonNull ImageView imageAvatar,
      @NonNull LinearLayout textContainer, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.buttonReport = buttonReport;
    this.imageAvatar = imageAvatar;
    this.textContainer = textContainer;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAssistantAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAssistantAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view itself, it would return the parent, so attaching is left
    // to addView. That way bind receives this layout's root.
    View root = inflater.inflate(R.layout.item_ai_assistant_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAssistantAiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_menu;
      ImageView buttonMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_report;
      CardView buttonReport = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      // If the view under an id has the wrong class, the cast throws ClassCastException instead of
      // the missing-view exception.
      ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ItemAiAssistantAiBinding((ConstraintLayout) rootView, buttonMenu, buttonReport,
          imageAvatar, textContainer, textMessage);
    }
    // For example, if text_container is missing, text_message is never checked, and the message
    // names the resource in the form package:id/text_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
