/*
 * Sends clicks on the head-up display controls to HeadUpFragment handlers chosen by kind: two HUD
 * choices, a change-HUD action and back.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the head-up handler selected by {@code kind}.
 */
public final class HeadUpClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final HeadUpFragment fragment;

    public HeadUpClickListener(HeadUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                HeadUpFragment.onHud1Click(fragment, view);
                return;
            case 1:
                HeadUpFragment.onHud2Click(fragment, view);
                return;
            case 2:
                HeadUpFragment.onChangeHudClick(fragment, view);
                return;
            // Kind 3, and any value outside 0 to 2, runs the back handler.
            default:
                HeadUpFragment.onBackClick(fragment, view);
        }
    }
}
