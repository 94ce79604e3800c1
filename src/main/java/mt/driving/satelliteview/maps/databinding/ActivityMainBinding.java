/*
 * Gives typed access to the views of the activity_main layout. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up each required child by
 * resource ID, casts it to its widget type and only then calls the private constructor, so a
 * returned binding never has a null field. The root itself must be a ConstraintLayout because bind
 * casts it. When any lookup returns null, control leaves the labeled block and bind throws a
 * NullPointerException naming the missing ID.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView history;

    @NonNull
    public final ImageView pro;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final RelativeLayout toolbar2;

    /**
     * Private so that bind is the only way in, and bind calls it only after all eight lookups
     * succeed.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
            @NonNull ImageView back, @NonNull ImageView history, @NonNull ImageView pro,
            @NonNull ImageView rightIcon, @NonNull TextView title, @NonNull LinearLayout toolbar,
            @NonNull RelativeLayout toolbar2) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.back = back;
        this.history = history;
        this.pro = pro;
        this.rightIcon = rightIcon;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbar2 = toolbar2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the layout root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater would then return the parent
        // instead of the layout root and bind would search the wrong tree. The parent still
        // supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each step stores the ID it is about to look up, so after a break this names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.app_icon;
            // Returns null when no child of rootView carries this ID, which sends control to the
            // error path. The checks run in field order, so the first missing view is the one
            // reported.
            ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.history;
            ImageView history = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.pro;
            ImageView pro = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pro == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar2;
            RelativeLayout toolbar2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar2 == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, appIcon, back, history,
                    pro, rightIcon, title, toolbar, toolbar2);
        }
        // Turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
