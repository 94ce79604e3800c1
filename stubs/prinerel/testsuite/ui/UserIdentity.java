// Stand-in for the prinerel ad-mediation SDK: this install's user (an id made once, the register
// time, the installer).
package prinerel.testsuite.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import mediation.MediationManager;

public final class UserIdentity {
    private static UserIdentity instance;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public boolean forceRefresh;
    public boolean userRegistered;
    public boolean registerDone;
    public boolean registerStarted;
    public long registerTime;
    private final String id;

    private UserIdentity() {
        SharedPreferences prefs = RevenueReportStore.getInstance().prefs;
        String stored = prefs.getString("KEY_USER_ID", "");
        if (stored.isEmpty()) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString("KEY_USER_ID", stored).putLong("KEY_REGISTER_TIME", System.currentTimeMillis()).apply();
        }
        id = stored;
        registerTime = prefs.getLong("KEY_REGISTER_TIME", System.currentTimeMillis());
    }

    public static synchronized UserIdentity getInstance() {
        if (instance == null) instance = new UserIdentity();
        return instance;
    }

    public static long getRegisterTime() { return getInstance().registerTime; }

    /** The register request's extra members: the app id. */
    public static String[] getCredentials() {
        return new String[]{"\"AppId\":\"" + MediationManager.getInstance().getAppId() + "\""};
    }

    public long getCurrentTime() { return System.currentTimeMillis(); }

    public long currentTime() { return getCurrentTime(); }

    public String getId() { return id; }

    public String getUserKey() { return id; }

    public String getUserId() { return id; }

    public String getInstallerPackage() {
        Context context = MediationManager.getInstance().getContext();
        if (context == null) return "";
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
