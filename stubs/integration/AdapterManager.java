// Stand-in for the prinerel ad-mediation SDK: its attribution adapters; none is bundled.
package integration;

import adapter.AdjustAdapter;

public final class AdapterManager {
    private static final AdapterManager instance = new AdapterManager();
    public String appharbrError = "ADAPTER NOT FOUND";
    public String adjustError = "ADAPTER NOT FOUND";
    public String airbridgeError = "ADAPTER NOT FOUND";
    public String appsflyerError = "ADAPTER NOT FOUND";

    public static AdapterManager getInstance() { return instance; }

    public AppharbrAdapter getAppharbrAdapter() { return null; }

    public AdjustAdapter getAdjustAdapter() { return null; }

    public AirbridgeAdapter getAirbridgeAdapter() { return null; }

    public AppsflyerAdapter getAppsflyerAdapter() { return null; }
}
