/*
 * Acts as the consent callback for remote config loading, and turns raw config responses into
 * RemoteConfigResult objects through ZoneConfigManager. onFetchError and onReady both end by
 * marking the REMOTE_CONFIG module as no longer loading in PrineRelConfig. onReady first gives
 * RevenueReportStore a context if it has none. Three separate lazily created instances are
 * exposed, each through a double-checked getter with its own lock.
 */
package prinerel.testsuite.ui;

import ads.mediation.RemoteConfigResult;
import callback.ConsentCallback;
import org.json.JSONObject;

final public class RemoteConfigManager implements ConsentCallback {

    public static RemoteConfigManager instance;

    public static final Object emptyLock = null;

    /**
     * The unlocked check skips locking once the instance exists. The second check, inside the
     * lock, keeps two threads that both saw null from each creating an instance.
     */
    public static RemoteConfigManager getInstance() {
        if (null == instance) {
            synchronized (RemoteConfigManager.class) {
                if (null == instance)
                    instance = new RemoteConfigManager();
            }
        }
        return instance;
    }

    public static final Object altLock = new Object();
    public static RemoteConfigManager altInstance;

    /**
     * Same pattern as getInstance, but it locks altLock, so it never contends with the class lock
     * and yields a different object.
     */
    public static RemoteConfigManager getAltInstance() {
        if (null == altInstance) {
            synchronized (altLock) {
                if (null == altInstance)
                    altInstance = new RemoteConfigManager();
            }
        }
        return altInstance;
    }

    public static final Object thirdLock = new Object();
    public static RemoteConfigManager thirdInstance;

    public static RemoteConfigManager getThirdInstance() {
        if (null == thirdInstance) {
            synchronized (thirdLock) {
                if (null == thirdInstance)
                    thirdInstance = new RemoteConfigManager();
            }
        }
        return thirdInstance;
    }

    public static void reset() {
        if (PrineRelConfig.getInstance().handler != null)
            PrineRelConfig.getInstance().handler.source.get().getClass();
    }

    /**
     * Synchronized on the instance, so parses through one manager run one at a time. Any
     * exception, such as a missing "updatedData" object, is caught and null is returned, so
     * callers must handle null.
     */
    public synchronized RemoteConfigResult parseConfigResponse(JSONObject response, boolean fromNetwork) {
        try {
            JSONObject zoneConfigData = ZoneConfigManager.getInstance().prepareConfig(response);
            boolean isFirstRequestForZone = zoneConfigData.optBoolean("isFirstRequestForZone");
            JSONObject updatedResponse = zoneConfigData.getJSONObject("updatedData");

            // optInt defaults to 1, so only an explicit 2 gives mode 1. For example, "algorithm":2
            // gives 1, while a missing key or 3 gives 0.
            if (zoneConfigData.optInt("algorithm", 1) == 2)
                return new RemoteConfigResult(updatedResponse, isFirstRequestForZone, fromNetwork, 1);
            else
                return new RemoteConfigResult(updatedResponse, isFirstRequestForZone, fromNetwork, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onFetchError(String errorMessage, Exception e) {
        AdLog.error("PRINEREL SDK Remote Config fetch error " + errorMessage);
        if (e != null)
            e.printStackTrace();
        AdLog.log("Remote Config init problem : " + errorMessage, null);
        // Cleared on failure too, so the module is not left marked as loading.
        PrineRelConfig.getInstance().setModuleLoading("REMOTE_CONFIG", false);
    }

    @Override
    public void onReady(Object data) {
        // A non-JSONObject argument throws here, before the try block. A null argument only fails
        // inside the try, so logging and the flag reset still run.
        JSONObject result = (JSONObject) data;

        // An existing context is kept and only a missing one is filled in.
        if (RevenueReportStore.getContext() == null) {
            RevenueReportStore.setContext(PrineRelConfig.getInstance().getContext());
        }

        try {
            // Only makes sure the shared manager exists; the config objects are not parsed here.
            if (result.has("RemoteConfig") && result.getJSONObject("RemoteConfig").length() > 0) {
                RemoteConfigManager.getInstance();
                result.getJSONObject("RemoteConfig");
            }
            if (result.has("TestRemoteConfig") && result.getJSONObject("TestRemoteConfig").length() > 0) {
                RemoteConfigManager.getInstance();
                result.getJSONObject("TestRemoteConfig");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdLog.log("Remote Config onReady", null);
        // Placed after the try block so the flag is cleared even when reading the sections throws.
        PrineRelConfig.getInstance().setModuleLoading("REMOTE_CONFIG", false);
    }
}
