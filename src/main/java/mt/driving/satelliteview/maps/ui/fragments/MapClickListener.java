/*
 * Routes clicks on the map screen's location permission, zoom in and zoom out controls to
 * MapFragment handlers picked by kind.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the map handler selected by {@code kind}.
 */
public final class MapClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final MapFragment fragment;

    public MapClickListener(MapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                MapFragment.requestLocationPermission(fragment, view);
                return;
            case 1:
                MapFragment.handleZoomIn(fragment, view);
                return;
            // Kind 2, and every other unmatched value, runs the zoom-out handler.
            default:
                MapFragment.handleZoomOut(fragment, view);
        }
    }
}
