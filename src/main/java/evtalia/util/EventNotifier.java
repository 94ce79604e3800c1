/*
 * Single shared Observable. publishEvent sends every observer a three-element array holding the
 * long boxed as Long, the string, and null.
 */
package evtalia.util;

import java.util.Observable;

public final class EventNotifier extends Observable {
    public static final EventNotifier instance = new EventNotifier();

    public final void publishEvent(long j, String str) {
        // The lock pairs setChanged with notifyObservers, so concurrent publishers cannot
        // interleave the two steps.
        synchronized (this) {
            setChanged();
            notifyObservers(new Object[]{Long.valueOf(j), str, null});
        }
    }
}
