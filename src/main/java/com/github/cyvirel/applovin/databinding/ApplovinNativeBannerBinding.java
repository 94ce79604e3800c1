/*
 * Binds the banner-style native ad layout: a RelativeLayout root with seven required children, the
 * same ids as the smaller layout. Code obtains an instance from inflate, which creates the view
 * tree and hands it to bind, or from bind directly on an existing tree. bind stops at the first
 * absent child and throws, so a built instance never holds a null field. getRoot gives the root
 * back to the caller to display.
 */
package com.github.cyvirel.applovin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.applovin.R;
import com.github.cyvirel.applovin.R;
import com.google.android.material.button.MaterialButton;

public final class ApplovinNativeBannerBinding implements ViewBinding {

    /**
     * Comes from casting bind's argument, which therefore has to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final MaterialButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final LinearLayout adLinearLayout;

    @NonNull
    public final FrameLayout adPrivacyIcon;

    /**
     * Kept private; bind is the only path that creates instances.
     */
    private ApplovinNativeBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView adAppIcon, @NonNull TextView adAttribution, @NonNull TextView adBody,
            @NonNull MaterialButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull LinearLayout adLinearLayout, @NonNull FrameLayout adPrivacyIcon) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLinearLayout = adLinearLayout;
        this.adPrivacyIcon = adPrivacyIcon;
    }

    @NonNull
    public static ApplovinNativeBannerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each null check breaks out with id left on the child that failed, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.ad_app_icon;
            // Searches below the root only; returns null when no descendant has this id.
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_linearLayout;
            LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLinearLayout == null) {
                break missingId;
            }

            id = R.id.ad_privacy_icon;
            FrameLayout adPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
            if (adPrivacyIcon == null) {
                break missingId;
            }

            // Reached after all seven lookups return views; the cast throws ClassCastException if
            // the root has another type.
            return new ApplovinNativeBannerBinding((RelativeLayout) rootView, adAppIcon,
                    adAttribution, adBody, adCallToAction, adHeadline, adLinearLayout,
                    adPrivacyIcon);
        }
        // Turns the failing id into its resource name; if ad_headline were missing, the message
        // would name ad_headline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ApplovinNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML root's layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplovinNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root that bind needs, while the parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.applovin_native_banner, parent, false);
        // Adding to the parent requires parent to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
