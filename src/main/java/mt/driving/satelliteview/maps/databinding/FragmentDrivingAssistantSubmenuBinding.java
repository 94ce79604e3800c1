/*
 * Typed view binding for fragment_driving_assistant_submenu. inflate creates the layout detached,
 * adds it to a parent when asked, and calls bind. bind resolves the required native_container
 * LinearLayout and the rv RecyclerView, throwing when either is absent. All references are final
 * and are set only through bind.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentDrivingAssistantSubmenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout nativeContainer;

    @NonNull
    public final RecyclerView rv;

    private FragmentDrivingAssistantSubmenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nativeContainer, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.nativeContainer = nativeContainer;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrivingAssistantSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrivingAssistantSubmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so bind always receives the
        // layout's own root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_driving_assistant_submenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrivingAssistantSubmenuBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order; the first null leaves id on that view and breaks to the shared
        // error below, so only the first missing view is reported.
        missingId: {
            id = R.id.native_container;
            LinearLayout nativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer != null) {
                id = R.id.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rv != null) {
                    // rootView is cast to LinearLayout, so this binding expects that element as
                    // the root of the layout.
                    return new FragmentDrivingAssistantSubmenuBinding((LinearLayout) rootView, nativeContainer, rv);
                }
            }
            break missingId;
        }
        // getResourceName converts the numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
