/*
 * One listener class serves two buttons of the country selector. Variant 0 confirms the selection,
 * and every other value dismisses the dialog; each handler gets the clicked view.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import android.view.View;

public final class CountrySelectClickListener implements View.OnClickListener {
    public final int variant;
    public final CountrySelectDialog dialog;

    public CountrySelectClickListener(CountrySelectDialog countrySelectDialog, int i) {
        this.variant = i;
        this.dialog = countrySelectDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; 1, negatives and any larger code all dismiss.
        switch (this.variant) {
            case 0:
                CountrySelectDialog.confirmSelection(this.dialog, view);
                return;
            default:
                CountrySelectDialog.dismissOnClick(this.dialog, view);
                return;
        }
    }
}
