// Stand-in for the prinerel ad-mediation SDK: the banners to refresh and the activity on top.
package app.ads.loader;

import java.util.Vector;

public final class RefreshManager {
    private static final RefreshManager instance = new RefreshManager();
    public final Vector<Object> views = new Vector<>();
    public int topActivityHash;

    public static RefreshManager get() { return instance; }
}
