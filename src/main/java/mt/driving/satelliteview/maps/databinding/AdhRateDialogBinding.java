/*
 * Binds the adh_rate_dialog layout, whose root is a LinearLayout holding a cancel button, a
 * rate-now button, a ScaleRatingBar and a title text view. inflate builds the tree and passes its
 * root to bind. bind resolves the four children by ID one after another and stops at the first
 * null with a NullPointerException naming that ID. Only a full set of lookups reaches the private
 * constructor, so every public field of a returned binding is non-null.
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

public final class AdhRateDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton adhRateCancel;

    @NonNull
    public final MaterialButton adhRateRateNow;

    @NonNull
    public final ScaleRatingBar adhRateRatingbar;

    @NonNull
    public final TextView titleTextview;

    /**
     * Callers cannot build this directly; bind supplies the already checked views.
     */
    private AdhRateDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton adhRateCancel,
            @NonNull MaterialButton adhRateRateNow, @NonNull ScaleRatingBar adhRateRatingbar,
            @NonNull TextView titleTextview) {
        this.rootView = rootView;
        this.adhRateCancel = adhRateCancel;
        this.adhRateRateNow = adhRateRateNow;
        this.adhRateRatingbar = adhRateRatingbar;
        this.titleTextview = titleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdhRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdhRateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the dialog root, which is the
        // tree bind needs to search. Attaching to the parent, if asked, is done afterwards.
        View root = inflater.inflate(R.layout.adh_rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdhRateDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup skip straight to the shared throw below.
        missingId: {
            id = R.id.adh_rate_cancel;
            MaterialButton adhRateCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (adhRateCancel == null) {
                break missingId;
            }

            id = R.id.adh_rate_rate_now;
            MaterialButton adhRateRateNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (adhRateRateNow == null) {
                break missingId;
            }

            id = R.id.adh_rate_ratingbar;
            // ScaleRatingBar comes from a third-party rating library, and the cast throws
            // ClassCastException if the view with this ID is another type.
            ScaleRatingBar adhRateRatingbar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (adhRateRatingbar == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            return new AdhRateDialogBinding((LinearLayout) rootView, adhRateCancel, adhRateRateNow,
                    adhRateRatingbar, titleTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
