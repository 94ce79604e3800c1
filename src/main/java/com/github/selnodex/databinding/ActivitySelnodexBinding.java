/*
 * View binding for the activity layout: it inflates the layout, then looks up seven required child
 * views by ID and keeps them, with the root frame, in final fields. Either inflate overload ends
 * in bind, which checks each view in a fixed order and fails on the first one missing. getRoot
 * returns the inflated root once binding has succeeded.
 */
package com.github.selnodex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.github.selnodex.R;
import com.github.selnodex.R;

public final class ActivitySelnodexBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind stores the same FrameLayout here and
     * in root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView designCrashButtonClose;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout root;

    /**
     * Private so instances only come from bind, which has already checked that every view argument
     * is non-null.
     */
    private ActivitySelnodexBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.background = imageView;
        this.centerText = textView;
        this.content = linearLayout;
        this.designCrashButtonClose = imageView2;
        this.loadingText = textView2;
        this.lottieAnimation = lottieAnimationView;
        this.progressBar = progressBar;
        this.root = frameLayout2;
    }

    @NonNull
    public static ActivitySelnodexBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, when a lookup returns null, the exception
        // below names the last ID tried; e.g. if center_text is missing, id still holds
        // R.id.center_text.
        int id = R.id.background;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.center_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.content;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.design_crash_button_close;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.loading_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.lottie_animation;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                            if (lottieAnimationView != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    // The root is cast without a check, so a layout whose root is
                                    // not a FrameLayout throws ClassCastException here rather than
                                    // the NullPointerException below.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    return new ActivitySelnodexBinding(frameLayout, imageView, textView, linearLayout, imageView2, textView2, lottieAnimationView, progressBar, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup found nothing; getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySelnodexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySelnodexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always passed to inflate as false and done by hand below, so bind receives
        // the inflated root itself rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.activity_selnodex, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
