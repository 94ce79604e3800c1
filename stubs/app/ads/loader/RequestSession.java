// Stand-in for the prinerel ad-mediation SDK: counts the ad requests of this session.
package app.ads.loader;

public final class RequestSession {
    private static final RequestSession instance = new RequestSession();
    public int requests;
    public long startedAt;

    public static RequestSession getInstance() { return instance; }

    public synchronized void start() {
        if (requests++ == 0) startedAt = System.currentTimeMillis();
    }
}
