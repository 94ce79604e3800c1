// Stand-in for the prinerel ad-mediation SDK: the init task of its worker (kind 6). With a
// prepared config and an app id it starts the SDK's initializer (PrineRelInitializer), which asks
// the SDK server (api.ApiRequest's stand-in) for the app config and applies it; the SDK counts as
// initialised, and says so to its observers, once the config is applied. Else it says [0].
package mediation;

import app.dispatch4.InitParams;
import prinerel.testsuite.ui.PrineRelInitializer;

public final class MediationTask implements Runnable {
    public final MediationWorker worker;
    public final int kind;

    public MediationTask(MediationWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediationManager manager = MediationManager.getInstance();
        MediationConfig config = manager.config;
        if (config == null || !config.isPrepared() || manager.getAppId() == null) {
            MediationEvents.initState.notifyObservers(new Object[]{0});
            return;
        }
        manager.fetch("CONFIGURATION", true);
        PrineRelInitializer initializer = new PrineRelInitializer(new InitParams(manager.getActivity(), manager.getAppId(), config.userConsent));
        manager.setInitializer(initializer);
        initializer.initAndRetry();
    }
}
