/*
 * Wraps the fragment_downloaded_location layout as a typed view binding. inflate parses the layout
 * without attaching it, adds it to a parent when asked, and hands the root to bind. bind looks up
 * the two required children and fails at once if either is absent. The result holds the
 * LinearLayout root, a divider view and a RecyclerView, all fixed at construction.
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

public final class FragmentDownloadedLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentDownloadedLocationBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadedLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadedLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards, so bind always receives the
        // layout's own root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_downloaded_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadedLocationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path, with id left
        // holding the first child that was not found.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The cast expects the layout's root element to be a LinearLayout.
                    return new FragmentDownloadedLocationBinding((LinearLayout) rootView, bottomLine, recyclerView);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name, so the exception text names
        // the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
