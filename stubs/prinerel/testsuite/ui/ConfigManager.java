// Stand-in for the prinerel ad-mediation SDK: reads the applied app config (the initializer's
// RemoteConfig): its meta and its networks.
package prinerel.testsuite.ui;

import java.util.Hashtable;

import ads.mediation.AdNetworkConfig;
import ads.mediation.AppConfig;
import ads.mediation.RemoteConfig;
import mediation.MediationManager;

public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    public Hashtable experiments = new Hashtable();

    public static ConfigManager getInstance() { return instance; }

    private static RemoteConfig applied() {
        PrineRelInitializer initializer = ((PrineRelConfig) MediationManager.getInstance()).config;
        return initializer == null ? null : initializer.configHolder;
    }

    public AppConfig getAppConfig(String key, boolean fetch) {
        RemoteConfig config = applied();
        return config == null ? null : config.getMeta();
    }

    public AdNetworkConfig getNetworkConfig(String name, String section, boolean fetch, boolean ignoreSections, boolean refresh) {
        RemoteConfig config = applied();
        return config == null ? null : (AdNetworkConfig) config.networks.get(name);
    }

    public void applyExperiments(Hashtable experimentsById) { experiments = experimentsById; }
}
