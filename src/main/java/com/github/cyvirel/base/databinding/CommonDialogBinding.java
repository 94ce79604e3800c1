/*
 * Binds the common dialog layout: inflate loads common_dialog, and bind finds six child views in a
 * fixed order (three TextView buttons, two LinearLayout containers and a title TextView), then
 * stores them with the root LinearLayout. The first lookup that returns null ends binding with a
 * NullPointerException naming that ID, so later views are never searched.
 */
package com.github.cyvirel.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.R;
import com.github.cyvirel.base.R;

public final class CommonDialogBinding implements ViewBinding {

    @NonNull
    public final TextView btnBottom;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final LinearLayout contentWrapper;

    @NonNull
    public final LinearLayout dialogContainer;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is root, btnBottom, btnLeft, btnRight, contentWrapper, dialogContainer,
     * tvTitle; because types repeat, swapping two TextView or LinearLayout arguments still
     * compiles but wires the wrong view.
     */
    private CommonDialogBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.btnBottom = textView;
        this.btnLeft = textView2;
        this.btnRight = textView3;
        this.contentWrapper = linearLayout2;
        this.dialogContainer = linearLayout3;
        this.tvTitle = textView4;
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View view) {
        // id tracks the current lookup; for example, if btnRight is absent, id holds R.id.btnRight
        // when the throw runs, so the message names it.
        int id = R.id.btnBottom;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btnLeft;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.btnRight;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.contentWrapper;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.dialogContainer;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.tvTitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                // The root itself is cast to LinearLayout; it is separate from
                                // dialogContainer and contentWrapper, which are children found by
                                // ID.
                                return new CommonDialogBinding((LinearLayout) view, textView, textView2, textView3, linearLayout, linearLayout2, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false for attachment so that inflate returns the dialog root rather than the
        // parent, which is what bind requires.
        View root = layoutInflater.inflate(R.layout.common_dialog, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null viewGroup then throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout passed to the constructor, distinct from both inner
        // containers.
        return this.rootView;
    }
}
