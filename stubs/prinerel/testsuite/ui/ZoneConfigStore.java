// Stand-in for the prinerel ad-mediation SDK: zone settings (none fetched: no setting).
package prinerel.testsuite.ui;

import model.ZoneSetting;

public final class ZoneConfigStore {
    private static final ZoneConfigStore instance = new ZoneConfigStore();

    public static ZoneConfigStore getInstance() { return instance; }

    public ZoneSetting getSetting(String key, boolean fetch) { return null; }
}
