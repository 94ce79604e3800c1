/*
 * Handles a tap on one row of the location search list. It looks up the address at the row's
 * captured position in the adapter's results and, when one is there, moves the adapter's map
 * fragment to that latitude and longitude.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import android.location.Address;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class AddressClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.Adapter host;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Only variant 0 does anything; any other value falls out of the switch, so the tap is
        // ignored.
        switch (this.variant) {
            case 0:
                LocationSearchAdapter locationSearchAdapter = (LocationSearchAdapter) this.host;
                int index = this.position;
                // The position is fixed when the listener is built, so if the results list has
                // since shrunk, get throws IndexOutOfBoundsException.
                Address address = (Address) ((List) locationSearchAdapter.getResults()).get(index);
                // A null entry is skipped, so that row's tap moves nothing.
                if (address != null) {
                    locationSearchAdapter.getMapFragment().goToLocation(address.getLatitude(), address.getLongitude(), 12.0d);
                }
                return;
        }
    }

    public AddressClickListener(RecyclerView.Adapter adapter, int position, int variant) {
        this.variant = variant;
        this.host = adapter;
        this.position = position;
    }
}
