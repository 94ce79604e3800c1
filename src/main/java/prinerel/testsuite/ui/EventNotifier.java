/*
 * Process-wide Observable singleton; dispatch sets the changed flag under the lock so each call
 * reaches every registered observer.
 */
package prinerel.testsuite.ui;

import java.util.Observable;

public final class EventNotifier extends Observable {
    public static final EventNotifier INSTANCE = new EventNotifier();

    public final void dispatch(Object... payload) {
        synchronized (this) {
            setChanged();
            notifyObservers(payload);
        }
    }
}
