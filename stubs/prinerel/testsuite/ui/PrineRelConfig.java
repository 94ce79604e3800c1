// Stand-in for the prinerel ad-mediation SDK: its singleton, as its initializer and test suite
// name it (one object under several names: see PrinerelHelper): its initializer, consent and
// module state. The SDK is initialised once its last loading module (CONFIGURATION...) is done.
package prinerel.testsuite.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Observer;
import java.util.Set;

import core.RequestLimiter;
import mediation.MediationEvents;
import mediation.MediationManager;

public abstract class PrineRelConfig extends PrinerelHelper {
    /** The SDK's initializer, made when the init starts. */
    public PrineRelInitializer config;
    public volatile boolean initialized;
    public volatile boolean initCompleted;
    public boolean isForeground;
    public boolean umpEnabled;
    public boolean umpBypassed;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Observer stateObserver;
    public RequestLimiter requestLimiter;
    public ConfigHandler handler;
    private HashMap consentVendors;
    private final Set<String> loadingModules = new HashSet<>();

    public static PrineRelConfig getInstance() { return MediationManager.getInstance(); }

    public Context getAppContext() { return getContext(); }

    public Activity getCurrentActivity() { return getActivity(); }

    public boolean isConfigured() { return getAppId() != null && getContext() != null; }

    public boolean getDisableUmp() { return !umpEnabled; }

    public PrineRelInitializer getRemoteConfig() { return config; }

    public void ensureLoaded() {
        if (config == null) throw new IllegalStateException("PrineRel is not initialised");
    }

    public void refresh() { ensureLoaded(); }

    public void setConsentVendors(HashMap vendors) { consentVendors = vendors; }

    /** The consent vendors read from the CMP: empty until one was read. */
    public HashMap getUmpVendors() { return consentVendors == null ? new HashMap() : consentVendors; }

    public java.util.ArrayList getNetworkNames() { return config.getNetworkNames(); }

    public String getConsentStatusText() { return config.getConsentStatusText(); }

    /** A module (CONFIGURATION, UMP, REMOTE_CONFIG...) starts (true) or ends (false) loading. */
    public void fetch(String module, boolean loading) { setModuleLoading(module, loading); }

    public void setFlag(String module, boolean loading) { setModuleLoading(module, loading); }

    /** When the last loading module ends, the SDK is initialised and says so to its observers. */
    public void setModuleLoading(String module, boolean loading) {
        boolean done;
        synchronized (loadingModules) {
            if (loading) loadingModules.add(module); else loadingModules.remove(module);
            done = !loading && loadingModules.isEmpty() && !initCompleted;
            if (done) initialized = initCompleted = true;
        }
        if (done) onInitialized();
        if (done) MediationEvents.initState.notifyObservers(new Object[]{1});
    }

    protected void onInitialized() {
    }

    /** Makes [initializer] the SDK's initializer under its names. */
    public void setInitializer(PrineRelInitializer initializer) {
        config = initializer;
        ((SdkConfig) this).initializer = initializer;
    }

    /** The remote-config source the SDK holds (none here). */
    public static final class ConfigHandler {
        public java.util.concurrent.atomic.AtomicReference<Object> source = new java.util.concurrent.atomic.AtomicReference<>(new Object());
    }
}
