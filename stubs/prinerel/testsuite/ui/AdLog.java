// Stand-in for the prinerel ad-mediation SDK: its log (tag PRINEREL_LOG). enabled is the tester
// log switch (PrineRelInitializer.applyConfig sets it from the tester config).
package prinerel.testsuite.ui;

import android.util.Log;

import java.util.logging.Logger;

import mediation.MediationManager;

public class AdLog {
    public static final String TAG = "PRINEREL_LOG";
    public static final Logger logger = Logger.getLogger("com.prinerel.sdk");
    public static boolean enabled;

    public static boolean isEnabled() { return enabled; }

    public static boolean isLoggable() { return enabled; }

    /** The SDK runs in test mode under the placeholder app id. */
    public static boolean isTestMode() { return "YOUR_PRINEREL_APP_ID".equals(MediationManager.getInstance().getAppId()); }

    public static void log(String message) { Log.d(TAG, message); }

    public static void log(String message, Throwable throwable) { Log.d(TAG, message, throwable); }

    public static void logEvent(String message, Throwable throwable) { Log.i(TAG, message, throwable); }

    public static void i(String message, Throwable throwable) { Log.i(TAG, message, throwable); }

    public static void info(String message) { Log.i(TAG, message); }

    public static void info(String message, Throwable throwable) { Log.i(TAG, message, throwable); }

    public static void debug(String message) { Log.d(TAG, message); }

    public static void verbose(String message) { Log.v(TAG, message); }

    public static void warn(String message) { Log.w(TAG, message); }

    public static void warn(String message, Throwable throwable) { Log.w(TAG, message, throwable); }

    public static void error(String message) { Log.e(TAG, message); }

    public static void e(String message) { error(message); }

    public static void error(String message, Throwable throwable) { Log.e(TAG, message, throwable); }
}
