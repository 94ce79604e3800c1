// Stand-in for the prinerel ad-mediation SDK: after the UMP consent step (kind 7) its init goes
// on: UMP is done and the config is finished.
package tasks;

import org.json.JSONObject;

import prinerel.testsuite.ui.PrineRelConfig;
import prinerel.testsuite.ui.PrineRelInitializer;

public final class RemoteConfigCallback implements Runnable {
    public final PrineRelInitializer initializer;
    public final JSONObject config;
    public final boolean fromCache;
    public final int kind;

    public RemoteConfigCallback(PrineRelInitializer initializer, JSONObject config, boolean fromCache, int kind) {
        this.initializer = initializer;
        this.config = config;
        this.fromCache = fromCache;
        this.kind = kind;
    }

    @Override
    public void run() {
        PrineRelConfig.getInstance().setFlag("UMP", false);
        initializer.onInitFailed(config, fromCache);
    }
}
