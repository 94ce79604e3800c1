/*
 * Gives typed access to the views of one inflated layout whose root is a RelativeLayout: a close
 * ImageButton, a restart AppCompatButton and four TextViews. inflate creates the tree with
 * LayoutInflater, adds it to a parent on request and passes the root to bind. bind resolves the
 * six children by id in declaration order. At the first id with no matching view it throws a
 * NullPointerException that names the id; otherwise it builds the binding.
 */
package com.github.cyvirel.design.mortosbaa.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.design.mortosbaa.R;
import com.github.cyvirel.design.mortosbaa.R;

public final class DesignActivityCrashBinding implements ViewBinding {
    /**
     * Returned by getRoot; the six public fields are descendants of this view that bind found.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton designCrashButtonClose;
    @NonNull
    public final AppCompatButton designCrashButtonRestart;
    @NonNull
    public final TextView designCrashTextMessage;
    @NonNull
    public final TextView textEmoji;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final TextView textTitle;

    /**
     * Reached only from bind after every lookup has returned a view, so no field is null.
     */
    private DesignActivityCrashBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageButton designCrashButtonClose,
                                       @NonNull AppCompatButton designCrashButtonRestart,
                                       @NonNull TextView designCrashTextMessage, @NonNull TextView textEmoji,
                                       @NonNull TextView textMessage, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.designCrashButtonClose = designCrashButtonClose;
        this.designCrashButtonRestart = designCrashButtonRestart;
        this.designCrashTextMessage = designCrashTextMessage;
        this.textEmoji = textEmoji;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the call returns the layout root and not the parent;
        // if attaching is asked for, the next step does it with addView.
        View root = inflater.inflate(R.layout.design_activity_crash, parent, false);
        // A true flag with a null parent fails with NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignActivityCrashBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any lookup jump straight to the error path, with id naming the
        // view that was not found.
        missingId: {
            id = R.id.design_crash_button_close;
            ImageButton designCrashButtonClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (designCrashButtonClose == null) {
                break missingId;
            }

            id = R.id.design_crash_button_restart;
            // A view with this id that is not an AppCompatButton causes a ClassCastException here
            // rather than the missing-view error.
            AppCompatButton designCrashButtonRestart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (designCrashButtonRestart == null) {
                break missingId;
            }

            id = R.id.design_crash_text_message;
            TextView designCrashTextMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (designCrashTextMessage == null) {
                break missingId;
            }

            id = R.id.text_emoji;
            TextView textEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEmoji == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Casts the root, so a layout whose root is not a RelativeLayout fails with
            // ClassCastException.
            return new DesignActivityCrashBinding((RelativeLayout) rootView,
                    designCrashButtonClose,
                    designCrashButtonRestart,
                    designCrashTextMessage,
                    textEmoji,
                    textMessage,
                    textTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // for example the text_title entry when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
