/*
 * Binds the onboarding activity layout: inflate loads activity_common_onboarding, then bind looks
 * up five required child views by ID and wraps them, together with the root LinearLayout, in one
 * object. The top container is bound through TopOnboardingContainerBinding.bind, so it is exposed
 * as a typed sub-binding rather than a plain view. If any view is absent, construction stops with
 * a NullPointerException that names the resource.
 */
package com.github.cyvirel.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.R;
import com.github.cyvirel.base.R;

public final class ActivityCommonOnboardingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout bottomLayoutContainer;

    @NonNull
    public final FrameLayout clickOverlay;

    @NonNull
    public final ImageButton defaultBackButton;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TopOnboardingContainerBinding topOnboardingContainer;

    /**
     * The constructor is private and reached only from bind after every lookup has succeeded, so
     * no field is null.
     */
    private ActivityCommonOnboardingBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull ImageButton imageButton, @NonNull ViewPager2 viewPager2, @NonNull TopOnboardingContainerBinding topOnboardingContainerBinding) {
        this.rootView = linearLayout;
        this.bottomLayoutContainer = linearLayout2;
        this.clickOverlay = frameLayout;
        this.defaultBackButton = imageButton;
        this.pager = viewPager2;
        this.topOnboardingContainer = topOnboardingContainerBinding;
    }

    @NonNull
    public static ActivityCommonOnboardingBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when one returns null, the exception names
        // exactly the view that failed; lookups stop at the first absent view.
        int id = R.id.bottom_layout_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.clickOverlay;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.default_back_button;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (imageButton != null) {
                    id = R.id.pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                    if (viewPager2 != null) {
                        id = R.id.top_onboarding_container;
                        View topContainerView = ViewBindings.findChildViewById(view, id);
                        if (topContainerView != null) {
                            // The root is cast to LinearLayout, so bind must receive the layout's
                            // own root; any other view type throws ClassCastException.
                            return new ActivityCommonOnboardingBinding((LinearLayout) view, linearLayout, frameLayout, imageButton, viewPager2, TopOnboardingContainerBinding.bind(topContainerView));
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last id into its full
        // name, for example one ending in id/pager if the ViewPager2 was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCommonOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCommonOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root rather than the
        // parent, which is what bind needs; attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.activity_common_onboarding, viewGroup, false);
        if (attachToParent) {
            // viewGroup is nullable, so passing attachToParent as true with a null parent throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost LinearLayout, which is a different view from bottomLayoutContainer
        // although both have that type.
        return this.rootView;
    }
}
