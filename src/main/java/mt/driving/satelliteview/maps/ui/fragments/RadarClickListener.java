/*
 * Click listener that forwards a tap to one of two static RadarFragment handlers, passing the
 * fragment, its view binding and the MapController held since construction along with the tapped
 * view.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.view.View;

import controllers.MapController;
import mt.driving.satelliteview.maps.databinding.FragmentRadarBinding;

public final class RadarClickListener implements View.OnClickListener {
    // Selects which fragment handler runs on click
    public final int variant;
    /**
     * These three references are kept for the listener's life and handed unchanged to the handler.
     */
    public final RadarFragment fragment;
    public final FragmentRadarBinding binding;
    public final MapController model;

    public RadarClickListener(RadarFragment radarFragment, FragmentRadarBinding fragmentRadarBinding, MapController mapController, int i) {
        this.variant = i;
        this.fragment = radarFragment;
        this.binding = fragmentRadarBinding;
        this.model = mapController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Variant 0 runs zoomInClick; every other value, not only 1, runs zoomOutClick.
        switch (this.variant) {
            case 0:
                RadarFragment.zoomInClick(this.fragment, this.binding, this.model, view);
                return;
            default:
                RadarFragment.zoomOutClick(this.fragment, this.binding, this.model, view);
                return;
        }
    }
}
