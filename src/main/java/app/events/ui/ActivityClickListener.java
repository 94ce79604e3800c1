/*
 * Click handler for a DebugActivity whose behaviour is set by the action index given at
 * construction. Actions 0 to 2 switch the shown debug section to Firebase events, Remote Config
 * defaults or the local database, and any other value clears the recorded analytics events. Every
 * branch then calls refreshContent so the screen reflects the change.
 */
package app.events.ui;

import android.view.View;

import app.analytics.debug.Analytics;

import com.github.cyvirel.utils.debug.DebugActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final DebugActivity activity;

    public ActivityClickListener(DebugActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.section = DebugActivity.DebugSection.FIREBASE_EVENTS;
                activity.refreshContent();
                break;
            case 1:
                activity.section = DebugActivity.DebugSection.FIREBASE_RC_DEFAULTS;
                activity.refreshContent();
                break;
            case 2:
                activity.section = DebugActivity.DebugSection.LOCAL_DATABASE;
                activity.refreshContent();
                break;
            // Clearing Analytics.events leaves the current section as it is; the refresh only
            // redraws it without the cleared events.
            default:
                Analytics.events.clear();
                activity.refreshContent();
                break;
        }
    }
}
