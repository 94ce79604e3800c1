/*
 * Routes a view click to one of four static fragment handlers. The integer kind given at
 * construction picks the handler, which receives the stored target and the clicked view.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the handler selected by {@code kind}.
 */
public final class BindingClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match the cast in the chosen branch: a head-up binding for kind 0, a
     * map binding for 1, the satellite fragment for 2, and the subscription fragment otherwise.
     */
    public final Object target;

    public BindingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                HeadUpFragment.onRotateClick(
                        (mt.driving.satelliteview.maps.databinding.FragmentHeadUpBinding) target,
                        view);
                return;
            case 1:
                MapFragment.expandSearchBar(
                        (mt.driving.satelliteview.maps.databinding.FragmentMapBinding) target,
                        view);
                return;
            case 2:
                SatelliteViewFragment.onLocateClick(
                        (SatelliteViewFragment) target,
                        view);
                return;
            // Every kind other than 0, 1 and 2, including negative values, lands here.
            default:
                SubscriptionFragment.openSubscriptionsPage(
                        (SubscriptionFragment) target,
                        view);
        }
    }
}
