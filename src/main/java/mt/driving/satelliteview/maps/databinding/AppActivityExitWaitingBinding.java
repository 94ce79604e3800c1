/*
 * Binds the app_activity_exit_waiting layout: a ConstraintLayout root with bottom and main text
 * views, a close image and a second image. bind fetches four children by ID in order and throws a
 * NullPointerException naming the first one that is absent. The layoutDialogContainer field is not
 * looked up; it is the root view itself. getRoot and layoutDialogContainer therefore return the
 * same object, and that field can never trigger the missing-view error.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class AppActivityExitWaitingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout layoutDialogContainer;

    @NonNull
    public final TextView text;

    /**
     * Takes the root twice, once as rootView and once as layoutDialogContainer, both from the same
     * cast in bind.
     */
    private AppActivityExitWaitingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomText, @NonNull ImageView close, @NonNull ImageView imageView3,
            @NonNull ConstraintLayout layoutDialogContainer, @NonNull TextView text) {
        this.rootView = rootView;
        this.bottomText = bottomText;
        this.close = close;
        this.imageView3 = imageView3;
        this.layoutDialogContainer = layoutDialogContainer;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityExitWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityExitWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached here so the returned view is the layout root. If attachToParent is true
        // the root is added to parent next, and parent must then be non-null.
        View root = inflater.inflate(R.layout.app_activity_exit_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityExitWaitingBinding bind(@NonNull View rootView) {
        // id is only read after a break, to name the lookup that returned null.
        int id;
        missingId: {
            id = R.id.bottom_text;
            TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            // There is no lookup and no null check because the container is the root. The cast
            // throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new AppActivityExitWaitingBinding((ConstraintLayout) rootView, bottomText, close,
                    imageView3, layoutDialogContainer, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
