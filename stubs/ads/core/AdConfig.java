// Stand-in for the prinerel ad-mediation SDK: its config singleton as its experiments check it.
package ads.core;

import mediation.MediationManager;

public final class AdConfig {
    private static final AdConfig instance = new AdConfig();

    public static AdConfig getInstance() { return instance; }

    public void ensureInitialized() { MediationManager.getInstance().ensureLoaded(); }
}
