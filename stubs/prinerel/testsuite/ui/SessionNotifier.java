// Stand-in for the prinerel ad-mediation SDK: its session-state observable.
package prinerel.testsuite.ui;

import java.util.Observable;

public final class SessionNotifier {
    public static final Observable observable = new EventNotifier();
}
