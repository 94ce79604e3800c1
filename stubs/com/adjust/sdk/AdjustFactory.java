// Stand-in for Adjust: its logger (to logcat).
package com.adjust.sdk;

import android.util.Log;

public final class AdjustFactory {
    private static final Logger logger = new Logger();

    public static Logger getLogger() { return logger; }

    public static final class Logger {
        public void warn(String message, Object... parameters) { Log.w("Adjust", String.format(message, parameters)); }
    }
}
