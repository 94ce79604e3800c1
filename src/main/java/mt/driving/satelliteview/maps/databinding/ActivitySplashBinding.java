/*
 * Binds the activity_splash layout, whose ConstraintLayout root holds three text views, a card and
 * a CommonSplashProgressBar from an outside library. Inflation always goes through bind, which
 * fetches the five children by ID in field order and casts each to its declared widget type. It
 * builds the binding only when all five are present. A missing child ends the labeled block early
 * and becomes a NullPointerException carrying the child's resource name; a child of the wrong type
 * raises ClassCastException at its cast instead.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.base.activities.component.CommonSplashProgressBar;

import mt.driving.satelliteview.maps.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView loading;

    @NonNull
    public final CommonSplashProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
            @NonNull CardView cardView2, @NonNull TextView loading,
            @NonNull CommonSplashProgressBar progressBar, @NonNull TextView progressText) {
        this.rootView = rootView;
        this.appName = appName;
        this.cardView2 = cardView2;
        this.loading = loading;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root, not the parent. The
        // attach happens on the next lines and throws if parent is null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps to the code after this block with id still set to the lookup that
        // failed.
        missingId: {
            id = R.id.app_name;
            TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.loading;
            TextView loading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The cast expects the library progress bar class, so a plain ProgressBar with this ID
            // would throw ClassCastException here.
            CommonSplashProgressBar progressBar = (CommonSplashProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, matching the getRoot return type.
            return new ActivitySplashBinding((ConstraintLayout) rootView, appName, cardView2,
                    loading, progressBar, progressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
