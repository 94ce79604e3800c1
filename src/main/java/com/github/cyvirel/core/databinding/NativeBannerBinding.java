/*
 * Binds the native_banner layout, exposing its app icon, body, call-to-action, headline and
 * privacy icon views, plus the root LinearLayout as nativeRoot. inflate creates the view tree and
 * hands it to bind, which finds the five children in that order. bind builds the binding only when
 * all of them are present. The first missing id ends the search and is reported by resource name
 * in a NullPointerException, so a layout edit that drops or renames one of these ids breaks bind
 * at run time.
 */
package com.github.cyvirel.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.core.R;
import com.github.cyvirel.core.R;

public final class NativeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adPrivacyIcon;

  /**
   * Refers to the same view as getRoot; both come from the one rootView cast in bind.
   */
  @NonNull
  public final LinearLayout nativeRoot;

  private NativeBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adPrivacyIcon, @NonNull LinearLayout nativeRoot) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adPrivacyIcon = adPrivacyIcon;
    this.nativeRoot = nativeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root keeps no parent-derived layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; if both
      // ad_body and ad_headline are absent, the message names ad_body.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_privacy_icon;
      ImageView adPrivacyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      // nativeRoot is the root cast to LinearLayout, not a child lookup, so there is no missing-id
      // case for it.
      LinearLayout nativeRoot = (LinearLayout) rootView;

      return new NativeBannerBinding((LinearLayout) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adPrivacyIcon, nativeRoot);
    }
    // Reached only via break, when id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
