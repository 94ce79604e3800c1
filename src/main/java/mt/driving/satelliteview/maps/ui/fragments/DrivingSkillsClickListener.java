/*
 * Sends a click on one of three driving-skills category views to the matching static handler on
 * DrivingSkillsFragment. The kind set at construction fixes which handler each instance uses.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the driving-skills handler selected by {@code kind}.
 */
public final class DrivingSkillsClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final DrivingSkillsFragment fragment;

    public DrivingSkillsClickListener(DrivingSkillsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                DrivingSkillsFragment.onCategoryOneClicked(fragment, view);
                return;
            case 1:
                DrivingSkillsFragment.onCategoryTwoClicked(fragment, view);
                return;
            // Kind 2, and any other value besides 0 and 1, reaches the third category handler.
            default:
                DrivingSkillsFragment.onCategoryThreeClicked(fragment, view);
        }
    }
}
