/*
 * Holds direct references to the views of the subscription screen layout, including separate
 * containers for subscribed and unsubscribed content. inflate inflates fragment_subscription,
 * optionally adds it to the given parent, and passes the tree to bind. bind looks up each required
 * id below the root in a fixed order and either builds the binding or throws NullPointerException
 * naming the first id it could not find. Instances exist only through bind, so every field is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentSubscriptionBinding implements ViewBinding {

  /**
   * This field is kept private and exposed through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerLogo;

  @NonNull
  public final View centerLogo2;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView joinNow;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout subscribedContent;

  @NonNull
  public final TextView subscriptionsCenter;

  @NonNull
  public final ConstraintLayout unsubscribedContent;

  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull View centerLogo,
      @NonNull View centerLogo2, @NonNull ImageView imageView15, @NonNull ImageView imageView5,
      @NonNull TextView joinNow, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout subscribedContent,
      @NonNull TextView subscriptionsCenter, @NonNull ConstraintLayout unsubscribedContent) {
    this.rootView = rootView;
    this.centerLogo = centerLogo;
    this.centerLogo2 = centerLogo2;
    this.imageView15 = imageView15;
    this.imageView5 = imageView5;
    this.joinNow = joinNow;
    this.linearLayout13 = linearLayout13;
    this.linearLayout3 = linearLayout3;
    this.subscribedContent = subscribedContent;
    this.subscriptionsCenter = subscriptionsCenter;
    this.unsubscribedContent = unsubscribedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true, so parent only supplies
    // layout parameters, and the view is then added explicitly. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the missing view. For
    // example, if join_now is absent, the lookups stop there with id equal to R.id.join_now, and
    // the message reports that resource name.
    int id;
    // Any break leaves the labelled block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.center_logo;
      // ViewBindings.findChildViewById searches below rootView. The field is a plain View here, so
      // no cast is needed.
      View centerLogo = ViewBindings.findChildViewById(rootView, id);
      if (centerLogo == null) {
        break missingId;
      }

      id = R.id.center_logo2;
      View centerLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (centerLogo2 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.join_now;
      TextView joinNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.subscribed_content;
      ConstraintLayout subscribedContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscribedContent == null) {
        break missingId;
      }

      id = R.id.subscriptions_center;
      TextView subscriptionsCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsCenter == null) {
        break missingId;
      }

      id = R.id.unsubscribed_content;
      ConstraintLayout unsubscribedContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails with
      // ClassCastException.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, centerLogo, centerLogo2,
          imageView15, imageView5, joinNow, linearLayout13, linearLayout3, subscribedContent,
          subscriptionsCenter, unsubscribedContent);
    }
    // getResourceName gives the full package:type/name form, so the error points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
