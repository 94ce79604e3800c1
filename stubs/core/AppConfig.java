// Stand-in for the prinerel ad-mediation SDK: the app settings its banner reads (passive zones,
// session data).
package core;

import java.util.ArrayList;

public final class AppConfig {
    public final Settings settings = new Settings();

    public static final class Settings {
        public ArrayList<String> passiveZones = new ArrayList<>();
        private int sessionCount;

        public int getSessionData() { return sessionCount; }
    }
}
