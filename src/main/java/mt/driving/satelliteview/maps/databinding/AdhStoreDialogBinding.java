/*
 * Wraps the adh_store_dialog layout in typed fields: a LinearLayout root holding back and rate-now
 * buttons, a ScaleRatingBar and a title text view. The two-argument inflate inflates without
 * attaching, optionally adds the result to the given parent, then calls bind. bind looks up the
 * four children by ID in order and records each ID before its lookup. It either returns a fully
 * populated binding or throws a NullPointerException with the resource name of the first child it
 * could not find.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

import mt.driving.satelliteview.maps.R;

public final class AdhStoreDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton adhStoreBack;

    @NonNull
    public final MaterialButton adhStoreRateNow;

    @NonNull
    public final ScaleRatingBar adhStoreRatingbar;

    @NonNull
    public final TextView titleTextview;

    /**
     * Only bind calls this, passing four non-null views and the root cast to LinearLayout.
     */
    private AdhStoreDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton adhStoreBack,
            @NonNull MaterialButton adhStoreRateNow, @NonNull ScaleRatingBar adhStoreRatingbar,
            @NonNull TextView titleTextview) {
        this.rootView = rootView;
        this.adhStoreBack = adhStoreBack;
        this.adhStoreRateNow = adhStoreRateNow;
        this.adhStoreRatingbar = adhStoreRatingbar;
        this.titleTextview = titleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdhStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdhStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose so that inflate returns the layout root rather than the
        // parent. The optional attach follows on the next lines.
        View root = inflater.inflate(R.layout.adh_store_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdhStoreDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the failure message after the block can use it.
        int id;
        missingId: {
            id = R.id.adh_store_back;
            MaterialButton adhStoreBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (adhStoreBack == null) {
                break missingId;
            }

            id = R.id.adh_store_rate_now;
            MaterialButton adhStoreRateNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (adhStoreRateNow == null) {
                break missingId;
            }

            id = R.id.adh_store_ratingbar;
            ScaleRatingBar adhStoreRatingbar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (adhStoreRatingbar == null) {
                break missingId;
            }

            // The title view uses the same ID name as in the rate dialog binding. The lookup is
            // scoped to this rootView, so the two do not clash.
            id = R.id.title_textview;
            TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            return new AdhStoreDialogBinding((LinearLayout) rootView, adhStoreBack, adhStoreRateNow,
                    adhStoreRatingbar, titleTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
