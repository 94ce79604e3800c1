/*
 * Routes clicks from several buttons of AppSettingsFragment through one listener class. Each
 * instance stores the fragment and a fixed index chosen at construction. onClick passes the
 * fragment and the clicked view to the static fragment handler for that index.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final int handlerIndex;
    public final AppSettingsFragment fragment;

    public AppSettingsClickListener(AppSettingsFragment appSettingsFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = appSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.handlerIndex;
        AppSettingsFragment appSettingsFragment = this.fragment;
        switch (index) {
            case 0:
                AppSettingsFragment.rateApp$lambda$2(appSettingsFragment, view);
                return;
            case 1:
                AppSettingsFragment.shareApp$lambda$1(appSettingsFragment, view);
                return;
            case 2:
                AppSettingsFragment.showLicenses$lambda$4(appSettingsFragment, view);
                return;
            case 3:
                AppSettingsFragment.openSubscription$lambda$0(appSettingsFragment, view);
                return;
            // Every index other than 0 to 3, such as 4 or -1, reaches this branch, so an unknown
            // index never throws and always starts the update flow handler.
            default:
                AppSettingsFragment.startUpdateFlow$lambda$6(appSettingsFragment, view);
                return;
        }
    }
}
