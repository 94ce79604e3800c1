// Stand-in for the prinerel ad-mediation SDK: the views registered for impression checks.
package app.ads.loader;

import java.util.concurrent.ConcurrentHashMap;

public final class TestStartViewListener {
    private static final TestStartViewListener instance = new TestStartViewListener();
    public static final ConcurrentHashMap<String, Object> registered = new ConcurrentHashMap<>();

    public static TestStartViewListener getInstance() { return instance; }

    public static void unregister(String hash) { registered.remove(hash); }
}
