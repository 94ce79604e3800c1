// Stand-in for the prinerel ad-mediation SDK: this session's tracker.
package core;

public final class SessionTracker {
    private static final SessionTracker instance = new SessionTracker();

    public static SessionTracker get() { return instance; }
}
