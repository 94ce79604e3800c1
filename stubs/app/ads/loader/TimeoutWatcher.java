// Stand-in for the prinerel ad-mediation SDK: the ad loader's timeout thread: runs the queued
// timeout tasks (AdLoader.pendingRequests) once a second.
package app.ads.loader;

import java.util.ArrayList;

public final class TimeoutWatcher implements Runnable {
    public final int kind;

    public TimeoutWatcher(int kind) { this.kind = kind; }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            ArrayList<Object> due;
            synchronized (AdLoader.listLock) {
                due = new ArrayList<Object>(AdLoader.pendingRequests);
                AdLoader.pendingRequests.clear();
            }
            for (Object task : due) ((Runnable) task).run();
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
