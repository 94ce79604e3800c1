// Stand-in for the prinerel ad-mediation SDK: what its init does once the advertising id is read
// (kind 8): store it, register the user, apply the config for the user's id.
package app.config;

import prinerel.testsuite.ui.PrineRelInitializer;
import prinerel.testsuite.ui.RevenueReportStore;
import prinerel.testsuite.ui.UserIdentity;

public final class InitCallback implements Runnable {
    public final PrineRelInitializer initializer;
    public final String userId;
    public final boolean force;
    public final int kind;

    public InitCallback(PrineRelInitializer initializer, String userId, boolean force, int kind) {
        this.initializer = initializer;
        this.userId = userId;
        this.force = force;
        this.kind = kind;
    }

    @Override
    public void run() {
        RevenueReportStore store = RevenueReportStore.getInstance();
        store.putString("KEY_ADV_ID", store.advertisingId);
        initializer.registerUser();
        initializer.initDone = true;
        initializer.applyConfig(UserIdentity.getInstance().getUserKey(), force);
    }
}
