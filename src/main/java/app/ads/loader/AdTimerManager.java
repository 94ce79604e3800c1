/*
 * Holds one shared manager that starts a background thread named PrineRelTimer through a
 * DispatchTask and keeps the BannerAd listeners that runListeners prunes and refreshes. startTimer
 * is synchronized and acts only while SdkConfig reports the SDK active. It records lastActivity on
 * each such call and creates the thread only when none is recorded. runListeners takes the manager
 * as an argument. It snapshots the live listeners under the Vector's lock and removes those whose
 * activity is destroyed. It then refreshes the snapshot outside the lock, so a slow refresh does
 * not hold up code that edits the listener list.
 */
package app.ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import prinerel.testsuite.ui.AdLog;
import core.SdkConfig;
import tasks.DispatchTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Process-wide singleton that owns the "PrineRelTimer" thread and the BannerAd listeners it
 * refreshes.
 */
public final class AdTimerManager {
    /**
     * Lock used only by getInstance around the creation check.
     */
    public static final Object instanceLock = new Object();
    public static AdTimerManager instance;
    /**
     * Holds BannerAd entries; runListeners casts each one to BannerAd and synchronizes on this
     * Vector while pruning it.
     */
    public final Vector listeners = new Vector();
    public final ArrayList pendingCallbacks;
    /**
     * Wall-clock time of the most recent startTimer call made while the SDK was active.
     */
    public long lastActivity = 0;
    /**
     * startTimer compares this against the current time; a nonzero value more than 10 seconds old,
     * while a thread is recorded, makes startTimer drop that thread. Zero turns the check off.
     */
    public long lastStart = 0;
    public int tickCount = 0;
    public Handler mainHandler;
    public Thread timerThread;
    public boolean running = false;
    public Activity activity;
    public boolean visible;
    public int threadGeneration;
    public boolean stopped;
    public Handler timerHandler;

    public AdTimerManager() {
        new ArrayList<>();
        this.pendingCallbacks = new ArrayList();
    }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static AdTimerManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AdTimerManager();
                }
            }
        }
        return instance;
    }

    /**
     * BannerController.loadAd calls this on every load. Example: with lastStart at 1000 ms and now
     * at 11500 ms, the gap of 10500 exceeds 10000, so stopped is set and timerThread is cleared,
     * and the next call starts a fresh thread.
     */
    public final synchronized void startTimer() {
        if (SdkConfig.getInstance().isActive()) {
            this.lastActivity = System.currentTimeMillis();
            if (this.timerThread == null) {
                this.tickCount = 0;
                this.running = true;
                // mainHandler posts onto the UI thread's looper and is created before the new
                // thread starts.
                this.mainHandler = new Handler(Looper.getMainLooper());
                AdLog.log("New thread started");
                this.stopped = false;
                Thread thread = new Thread(new DispatchTask(this, 18));
                thread.setName("PrineRelTimer");
                thread.start();
                // The reference is stored while still inside the synchronized method, so a
                // concurrent startTimer cannot start a second thread.
                this.timerThread = thread;
            } else if (this.lastStart != 0 && System.currentTimeMillis() - this.lastStart > 10000 && this.timerThread != null) {
                // The running thread looks stalled; mark it stopped so a new one can start.
                this.stopped = true;
                // Clearing the reference does not interrupt the old thread by itself; it only lets
                // the next call create a new one.
                this.timerThread = null;
            }
        }
    }

    public static void runListeners(AdTimerManager manager) {
        ArrayList arrayList;
        synchronized (manager.listeners) {
            arrayList = new ArrayList();
            for (int index = 0; index < manager.listeners.size(); index++) {
                try {
                    if (((BannerAd) manager.listeners.get(index)).checkActivityDestroyed()) {
                        // The decrement makes the loop check the element that shifts into this
                        // slot after removal; for example, removing index 2 of 5 moves the old
                        // index 3 to index 2.
                        manager.listeners.remove(index--);
                    } else {
                        arrayList.add((BannerAd) manager.listeners.get(index));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // An exception thrown by one listener's refresh is printed, and the loop continues with
        // the next listener.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            try {
                ((BannerAd) it.next()).refreshIfVisible();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        synchronized (manager.pendingCallbacks) {
            if (manager.pendingCallbacks.size() > 0) {
                Iterator callbackIterator = manager.pendingCallbacks.iterator();
                while (callbackIterator.hasNext()) {
                    if (callbackIterator.next() != null) {
                        throw new ClassCastException();
                    }
                    callbackIterator.remove();
                }
            }
        }
    }
}
