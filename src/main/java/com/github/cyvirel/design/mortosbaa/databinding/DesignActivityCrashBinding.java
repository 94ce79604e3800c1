package com.github.cyvirel.design.mortosbaa.databinding;

import S2.SplashBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.facebook.appevents.k_2;
import com.github.cyvirel.design.mortosbaa.R;
import com.github.cyvirel.design.mortosbaa.R;

public final class DesignActivityCrashBinding implements SplashBinding {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.design_activity_crash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignActivityCrashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.design_crash_button_close;
            ImageButton designCrashButtonClose = (ImageButton) k_2.j(id, rootView);
            if (designCrashButtonClose == null) {
                break missingId;
            }

            id = R.id.design_crash_button_restart;
            AppCompatButton designCrashButtonRestart = (AppCompatButton) k_2.j(id, rootView);
            if (designCrashButtonRestart == null) {
                break missingId;
            }

            id = R.id.design_crash_text_message;
            TextView designCrashTextMessage = (TextView) k_2.j(id, rootView);
            if (designCrashTextMessage == null) {
                break missingId;
            }

            id = R.id.text_emoji;
            TextView textEmoji = (TextView) k_2.j(id, rootView);
            if (textEmoji == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = (TextView) k_2.j(id, rootView);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) k_2.j(id, rootView);
            if (textTitle == null) {
                break missingId;
            }

            return new DesignActivityCrashBinding((RelativeLayout) rootView,
                    designCrashButtonClose,
                    designCrashButtonRestart,
                    designCrashTextMessage,
                    textEmoji,
                    textMessage,
                    textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
