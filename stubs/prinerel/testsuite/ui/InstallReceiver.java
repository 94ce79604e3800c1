// Stand-in for the prinerel ad-mediation SDK: its install-referrer broadcast receiver; it stores
// the referrer while enabled.
package prinerel.testsuite.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class InstallReceiver extends BroadcastReceiver {
    private static boolean enabled = true;
    private static boolean active;

    public static void setReceiverEnabled(boolean value) { enabled = value; }

    public static void setActive(boolean value) { active = value; }

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (enabled && referrer != null) RevenueReportStore.getInstance().putString("KEY_INSTALL_REFERRER", referrer);
    }
}
