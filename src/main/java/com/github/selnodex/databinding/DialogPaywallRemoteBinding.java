/*
 * View binding for the paywall dialog layout, whose only bound view is its ConstraintLayout root;
 * both inflate overloads finish in bind.
 */
package com.github.selnodex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.selnodex.R;

public final class DialogPaywallRemoteBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private DialogPaywallRemoteBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static DialogPaywallRemoteBinding bind(@NonNull View view) {
        // There are no child lookups; a null view throws NullPointerException with the message
        // "rootView", and a root that is not a ConstraintLayout throws ClassCastException.
        if (view != null) {
            return new DialogPaywallRemoteBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DialogPaywallRemoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPaywallRemoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false for attaching so the inflated root, not the parent, reaches bind;
        // attachment is done by addView, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_paywall_remote, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
