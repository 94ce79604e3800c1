// Stand-in for the prinerel ad-mediation SDK: its live banners by instance hash.
package app.ads.loader;

import java.util.concurrent.ConcurrentHashMap;

public final class ViewRegistry {
    private static final ViewRegistry instance = new ViewRegistry();
    public final ConcurrentHashMap<String, Object> views = new ConcurrentHashMap<>();

    public static ViewRegistry get() { return instance; }

    public void remove(String hash) { views.remove(hash); }
}
