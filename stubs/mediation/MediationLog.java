// Stand-in for the prinerel ad-mediation SDK: its logger.
package mediation;

import android.util.Log;

public final class MediationLog {
    public static boolean enabled;

    public static void info(String message, Throwable throwable) { Log.i("PRINEREL_LOG", message, throwable); }
}
