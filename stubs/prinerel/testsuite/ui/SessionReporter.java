// Stand-in for the prinerel ad-mediation SDK: reports a session start (true) or stop to its
// session observers.
package prinerel.testsuite.ui;

public final class SessionReporter {
    public static void report(boolean started) {
        ((EventNotifier) SessionNotifier.observable).dispatch(started ? 1 : 0);
    }
}
