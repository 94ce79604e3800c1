/*
 * Runnable with two stored objects that calls one of four head-up or map handlers, chosen by kind,
 * when run. The handlers update the radar list, search locations, update search results and add a
 * marker at a map point.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Runnable carrying two values, forwarded to the handler selected by {@code kind}.
 */
public final class FragmentRunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public FragmentRunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // For kind 0 the roles swap: target holds the List and argument holds the
                // HeadUpFragment, matching the handler's parameter order.
                HeadUpFragment.onRadarListUpdated(
                        (java.util.List) target,
                        (HeadUpFragment) argument);
                return;
            case 1:
                MapFragment.searchLocations(
                        (MapFragment) target,
                        (String) argument);
                return;
            case 2:
                MapFragment.updateSearchResults(
                        (MapFragment) target,
                        (java.util.ArrayList) argument);
                return;
            // Any kind above 2, or below 0, adds a marker at the stored GeoPoint.
            default:
                MapFragment$touchOverlay$1.addMarkerAtPoint(
                        (MapFragment) target,
                        (org.osmdroid.util.GeoPoint) argument);
        }
    }
}
