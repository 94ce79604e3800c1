/*
 * Sends java.util.logging records to Android logcat under the tag AFALOG. isLoggable admits only
 * FINEST and FINER records. publish maps the record's level to a Log.println priority through
 * levelMap, adds a newline and any stack trace, then prints the result.
 */
package evtalia.util;

import android.util.Log;

import java.util.HashMap;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class AndroidLogHandler extends Handler {
    public static final HashMap levelMap;

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override // java.util.logging.Handler
    public final boolean isLoggable(LogRecord logRecord) {
        // This override replaces the handler's own level check, so only records at exactly FINEST
        // or FINER get through.
        if (logRecord.getLevel() != Level.FINEST && logRecord.getLevel() != Level.FINER) {
            Logger logger = EvtaLiaLogger.logger;
            return false;
        }
        return true;
    }

    @Override // java.util.logging.Handler
    public final void publish(LogRecord logRecord) {
        int i;
        if (isLoggable(logRecord)) {
            // Levels absent from the map fall back to priority 2.
            if (levelMap.containsKey(logRecord.getLevel())) {
                i = ((Integer) levelMap.get(logRecord.getLevel())).intValue();
            } else {
                i = 2;
            }
            // getMessage is the raw text with no parameter formatting, and a null message prints
            // as null.
            String str = logRecord.getMessage() + "\n";
            if (logRecord.getThrown() != null) {
                str = new StringBuilder(str).append(Log.getStackTraceString(logRecord.getThrown())).toString();
            }
            Log.println(i, "AFALOG", str);
        }
    }

    static {
        // Values are Log.println priorities; for example, a FINER record prints at priority 6 and
        // a FINEST record at 4.
        HashMap hashMap = new HashMap(7);
        levelMap = hashMap;
        hashMap.put(Level.FINEST, 4);
        levelMap.put(Level.FINER, 6);
        levelMap.put(Level.FINE, 2);
        levelMap.put(Level.CONFIG, 3);
        levelMap.put(Level.INFO, 4);
        levelMap.put(Level.WARNING, 5);
        levelMap.put(Level.SEVERE, 6);
    }
}
