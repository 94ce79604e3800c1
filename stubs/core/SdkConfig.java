// Stand-in for the prinerel ad-mediation SDK: its singleton under the name its ad loaders use
// (see prinerel.testsuite.ui.PrineRelConfig).
package core;

import mediation.MediationManager;

public abstract class SdkConfig extends prinerel.testsuite.ui.SdkConfig {
    public boolean foreground;
    public boolean enabled = true;
    public AppConfig appConfig;
    /** The init state the ad loaders read, set when the SDK is initialised. */
    public SdkInitializer initializer;

    public static SdkConfig getInstance() { return MediationManager.getInstance(); }

    public static SdkConfig get() { return MediationManager.getInstance(); }

    public boolean isInitialized() { return initialized; }

    public boolean isActive() { return initialized && enabled; }

    @Override
    protected void onInitialized() {
        SdkInitializer state = new SdkInitializer();
        state.ready = true;
        initializer = state;
    }

    public void ensureConfig() {
        if (appConfig == null) appConfig = new AppConfig();
    }
}
