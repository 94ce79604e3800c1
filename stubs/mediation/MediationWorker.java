// Stand-in for the prinerel ad-mediation SDK: the worker thread that runs its init.
package mediation;

public final class MediationWorker {
    private static MediationWorker instance;
    public Thread thread;
    public long startedAt;

    public static synchronized MediationWorker getInstance() {
        if (instance == null) instance = new MediationWorker();
        return instance;
    }
}
