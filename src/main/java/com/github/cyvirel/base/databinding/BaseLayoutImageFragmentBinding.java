/*
 * Binds the image fragment layout: inflate loads base_layout_image_fragment, and bind finds its
 * single ImageView and pairs it with the root FrameLayout. If the image view is absent, bind
 * throws a NullPointerException that names the ID.
 */
package com.github.cyvirel.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.R;
import com.github.cyvirel.base.R;

public final class BaseLayoutImageFragmentBinding implements ViewBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    private final FrameLayout rootView;

    private BaseLayoutImageFragmentBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.image = imageView;
    }

    @NonNull
    public static BaseLayoutImageFragmentBinding bind(@NonNull View view) {
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // Casting view to FrameLayout means bind must receive the layout's root, not the
            // ImageView or a parent.
            return new BaseLayoutImageFragmentBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BaseLayoutImageFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to the three-argument form with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseLayoutImageFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching, so bind gets the root itself; attaching is
        // done by hand only when requested, and then viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.base_layout_image_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
