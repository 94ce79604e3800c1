// Stand-in for the prinerel ad-mediation SDK: its device and app helpers (ads.util and device
// name the same helper).
package app.firebase.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import mediation.MediationManager;

public class AppVersionProvider {
    public static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The tester key as the SDK's dashboard lists it. */
    public static String resolveKey(String key) { return key; }

    /** Whether Google Mobile Ads can be started off the main thread (its SDK is present). */
    public static boolean isReady() { return hasClass("com.google.android.gms.ads.MobileAds"); }

    /** 1 when the device is online, else 0. */
    public static int getStatus(Context context) {
        if (context == null) return 0;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }

    public static int getNetworkState(Context context) { return getStatus(context); }

    public static boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }

    public static String describe(int reason) { return "REASON_" + reason; }

    public static String getAppVersion() {
        Context context = MediationManager.getInstance().getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isTestBuild() {
        Context context = MediationManager.getInstance().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
