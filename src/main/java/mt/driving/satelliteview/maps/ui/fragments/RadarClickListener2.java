/*
 * Sends clicks on the radar screen's start, finish and my-location controls to RadarFragment
 * handlers chosen by kind.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the radar handler selected by {@code kind}.
 */
public final class RadarClickListener2 implements android.view.View.OnClickListener {
    public final int kind;
    public final RadarFragment fragment;

    public RadarClickListener2(RadarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                RadarFragment.startClick(fragment, view);
                return;
            case 1:
                RadarFragment.finishClick(fragment, view);
                return;
            // Any kind other than 0 and 1 runs the my-location handler.
            default:
                RadarFragment.myLocationClick(fragment, view);
        }
    }
}
