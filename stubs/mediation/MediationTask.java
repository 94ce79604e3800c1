// Stand-in for the prinerel ad-mediation SDK: the init task of its worker (kind 6). With a
// prepared config and an app id the SDK counts as initialised and says so to its observers.
package mediation;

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
        boolean ok = config != null && config.isPrepared() && manager.getAppId() != null;
        manager.initCompleted = ok;
        MediationEvents.initState.notifyObservers(new Object[]{ok ? 1 : 0});
    }
}
