/*
 * Routes clicks on the home screen's exam, tools, skills and maintenance buttons to HomeFragment
 * handlers, one button per instance via kind.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Click listener that forwards to the home handler selected by {@code kind}.
 */
public final class HomeClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                HomeFragment.onExamButtonClick(fragment, view);
                return;
            case 1:
                HomeFragment.onToolsButtonClick(fragment, view);
                return;
            case 2:
                HomeFragment.onSkillsButtonClick(fragment, view);
                return;
            // Any kind outside 0 to 2 runs the maintenance handler with the stored fragment and
            // the clicked view.
            default:
                HomeFragment.onMaintenanceButtonClick(fragment, view);
        }
    }
}
