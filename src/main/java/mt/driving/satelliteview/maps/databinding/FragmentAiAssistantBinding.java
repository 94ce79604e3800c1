/*
 * Holds typed references to the views of the fragment_ai_assistant layout: a ConstraintLayout
 * root, a RecyclerView, a text input with send button, photo-adding controls and an image preview.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and builds
 * the binding only when all ten are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The binding stores views and has no other state.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.activities.component.RoundedImageView;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.R;

public final class FragmentAiAssistantBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final TextView buttonAddPhoto;

  @NonNull
  public final TextView buttonChooseFromGallery;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final LinearLayout inputMessageLayout;

  @NonNull
  public final RoundedImageView previewImage;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAiAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPhotoLayout, @NonNull TextView buttonAddPhoto,
      @NonNull TextView buttonChooseFromGallery, @NonNull ImageView buttonSend,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout inputLayout,
      @NonNull EditText inputMessage, @NonNull LinearLayout inputMessageLayout,
      @NonNull RoundedImageView previewImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonChooseFromGallery = buttonChooseFromGallery;
    this.buttonSend = buttonSend;
    this.frameLayout = frameLayout;
    this.inputLayout = inputLayout;
    this.inputMessage = inputMessage;
    this.inputMessageLayout = inputMessageLayout;
    this.previewImage = previewImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ai_assistant, parent, false);
    // Passing parent above still lets the inflater build the root's layout params; attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAssistantBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Lookups run in this order and stop at the first null, so a later missing view is not
    // reported until all earlier ones exist.
    missingId: {
      id = R.id.add_photo_layout;
      // findChildViewById searches only the children of rootView, so the root itself can never
      // satisfy a lookup.
      LinearLayout addPhotoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.button_add_photo;
      TextView buttonAddPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.button_choose_from_gallery;
      TextView buttonChooseFromGallery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageView buttonSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_message_layout;
      LinearLayout inputMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputMessageLayout == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // If the layout uses another view type under this id, the cast throws ClassCastException
      // instead of the missing-view error.
      RoundedImageView previewImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten views were found; rootView must be a ConstraintLayout or this
      // cast throws.
      return new FragmentAiAssistantBinding((ConstraintLayout) rootView, addPhotoLayout,
          buttonAddPhoto, buttonChooseFromGallery, buttonSend, frameLayout, inputLayout,
          inputMessage, inputMessageLayout, previewImage, recyclerView);
    }
    // id is still the one whose lookup failed; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
