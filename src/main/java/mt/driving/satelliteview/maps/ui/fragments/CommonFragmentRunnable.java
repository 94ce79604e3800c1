/*
 * When run, calls one of two fragment handlers, chosen by kind, with the stored fragment.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import com.github.cyvirel.base.activities.activities.CommonFragment;

/**
 * Runnable that forwards to the fragment handler selected by {@code kind}.
 */
public final class CommonFragmentRunnable implements Runnable {
    public final int kind;
    /**
     * Held as the common base type and narrowed in run(), so it must be a MapFragment for kind 0
     * and a SatelliteViewFragment for any other kind.
     */
    public final CommonFragment fragment;

    public CommonFragmentRunnable(CommonFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MapFragment.retryLocation((MapFragment) fragment);
                return;
            default:
                SatelliteViewFragment.forwardGoToMyLocation((SatelliteViewFragment) fragment);
        }
    }
}
