// Stand-in for the prinerel ad-mediation SDK: the delayed init of an ad network (no network
// adapters are bundled, so it only logs).
package prinerel.testsuite.ui;

public final class InitRunnableDelayed implements Runnable {
    @Override
    public void run() { AdLog.info("Delayed network init: no adapter bundled"); }
}
