/*
 * Sets up one named logger when the class loads and routes it to AndroidLogHandler. It also
 * exposes logSevere for logging a message with an IllegalStateException at SEVERE.
 */
package evtalia.util;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public abstract class EvtaLiaLogger {
    public static final Logger logger;

    public static void logSevere(String str, IllegalStateException illegalStateException) {
        logger.log(Level.SEVERE, str, illegalStateException);
    }

    static {
        Logger logger2 = Logger.getLogger("com.prinerel.evtalia");
        logger = logger2;
        AndroidLogHandler androidLogHandler = new AndroidLogHandler();
        // Without parent handlers, records do not also reach the root logger's handlers, so each
        // record is printed once.
        logger2.setUseParentHandlers(false);
        // The logger passes every level, which leaves all filtering to the handler.
        logger2.setLevel(Level.ALL);
        androidLogHandler.setLevel(Level.FINE);
        LogManager.getLogManager().addLogger(logger2);
        // Add the handler only if an equal one is not registered yet
        Handler[] handlers = logger2.getHandlers();
        int length = handlers.length;
        int i = 0;
        while (true) {
            if (i < length) {
                // The loop stops at the first equal handler; the new handler is added only when
                // the loop runs off the end of the array.
                if (handlers[i].equals(androidLogHandler)) {
                    break;
                } else {
                    i++;
                }
            } else {
                logger2.addHandler(androidLogHandler);
                break;
            }
        }
    }
}
