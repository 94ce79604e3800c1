// Stand-in for the prinerel ad-mediation SDK: the callback of its INITIALIZATION request (kind
// 1): the answer is applied on the initializer's executor (core.ConfigRunnable kind 0); a failed
// request goes through the cache-or-retry path.
package prinerel.testsuite.ui;

import org.json.JSONObject;

import callbacks.RequestCallback;
import core.ConfigRunnable;

public final class AdScheduler implements RequestCallback {
    public final PrineRelInitializer initializer;
    public final int kind;

    public AdScheduler(PrineRelInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        initializer.executor.execute(new ConfigRunnable(initializer, (JSONObject) response, false));
    }

    @Override
    public void onRequestError(String message, Exception exception) {
        AdLog.error("Initialization request error " + message, exception);
        initializer.requestInitConfig();
    }
}
