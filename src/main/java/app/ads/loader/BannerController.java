/*
 * Drives one ad request for a zone and reports its outcome to a listener as numeric events.
 * verifyAndShow first checks for an ad already loaded, an active failure-throttle window and a
 * request in progress, then calls loadAd. loadAd either starts a waterfall through AdLoader or,
 * before SDK init, registers an InterstitialObserver and posts a 10-second timeout task.
 * reportCallback logs each result, updates state, throttles repeated failures and passes the event
 * to dispatchCallback. dispatchCallback calls handleCallback directly on the main thread or posts
 * a DelayedCallback, and handleCallback calls the listener. scheduleIfReady and scheduleShow post
 * delayedShowTask to re-check a cached placement later, and reset tears all of this down.
 */
package app.ads.loader;

import prinerel.sdk.model.PrineRelBannerResponseItem;
import ads.mediation.AdPlacement;
import android.util.Log;
import androidx.appcompat.app.K_2;
import app.firebase.support.AppVersionProvider;
import prinerel.testsuite.ui.AdLog;
import prinerel.testsuite.ui.AdManager;
import prinerel.testsuite.ui.AdObservable;
import prinerel.testsuite.ui.ConfigLoader;
import prinerel.testsuite.ui.ImpressionTracker;
import core.InterstitialListener;
import prinerel.testsuite.ui.RemoteConfigManager;
import core.SdkConfig;
import prinerel.testsuite.ui.ZoneCache;
import holders.ActivityHolder;
import protection.AppHarborSdk;

import java.util.Timer;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerController extends ViewControllerBase {
    public static final Object EMPTY_LOCK = null;
    /**
     * A fresh random UUID for each load; it is passed to trackImpression on no fill.
     */
    public String sessionId;
    public org.osmdroid.tileprovider.modules.d_2 listener;
    /**
     * Placement waiting for delayedShowTask; scheduleShow sets it, reset clears it, and
     * scheduleIfReady prefers it over zone.
     */
    public AdPlacement pendingItem;
    /**
     * cancelTimer cancels and nulls this on every reported callback and on reset.
     */
    public Timer timer;
    /**
     * Set when loadAd runs before SDK init. The observer and the 10-second timeout task each clear
     * it; the first to run does its work and the other returns early.
     */
    public boolean waitingForInit;
    public InterstitialObserver observer;
    /**
     * Start of the current load; the elapsed, impression and click times sent on no fill are
     * measured from it.
     */
    public long loadStartTime;
    public long lastEventTime;
    /**
     * Reset to 0 on each load; onRefresh treats 1 as a failed show and any other value as no fill.
     */
    public int showState = 0;
    /**
     * Lets the close path in onRefresh run at most once per load; verifyAndShow clears it.
     */
    public boolean closedReported = false;
    /**
     * Failure throttle: retryStartTime is 0 when idle, retryDeadline is the end of the current
     * window, and retryDelay is the window's length. reportCallback advances these fields and
     * restores them on any non-failure event.
     */
    public long retryStartTime = 0;
    public long retryDeadline = 2000;
    public int retryDelay = 2000;
    /**
     * Lets only one caller at a time run the body of resetStatus.
     */
    public final AtomicBoolean statusLock = new AtomicBoolean();
    /**
     * True while delayedShowTask is posted; it blocks a second scheduleShow until the task runs or
     * reset clears it.
     */
    public boolean scheduled = false;
    /**
     * Makes event 163 reach the listener once per load; loadAd clears it.
     */
    public boolean verifying;
    /**
     * A single shared Runnable, so removeCallbacks can cancel an earlier posting before a new one
     * is made.
     */
    public final InterstitialTask delayedShowTask;

    /**
     * Used only for log text; codes outside the table are printed with their number, for example
     * 306 gives UNKNOWN_ERROR : 306.
     */
    private static String describeErrorCode(int code) {
        switch (code) {
            case 300:  return "AD_ERROR_FREQ_CAP";
            case 301:  return "AD_ERROR_FREQ_CAP_ON_SHOWN";
            case 302:  return "AD_ERROR_TAG_PASSIVE";
            case 303:  return "AD_ERROR_ZONE_PASSIVE";
            case 304:  return "AD_ERROR_ZONE_TIMEOUT";
            case 305:  return "AD_ERROR_FAILED_TO_SHOW";
            case 400:  return "AD_ERROR_NO_FILL";
            case 401:  return "AD_ERROR_WATERFALL_EMPTY";
            case 402:  return "AD_ERROR_INCOMPATIBLE_APP_ZONE_ID";
            case 500:  return "AD_ERROR_CONNECTION";
            case 501:  return "AD_ERROR_TOO_MANY_REQUEST";
            default:   return "UNKNOWN_ERROR : " + code;
        }
    }

    /**
     * instanceHash, taken from hashCode, keys this controller in AdLoader and
     * TestStartViewListener. requestCounter starts at 0 and each load increments it to build
     * per-request keys.
     */
    public BannerController(String zoneId, InterstitialListener listener) {
        new ConcurrentHashMap<>();
        new Vector<>();
        this.verifying = false;
        new InterstitialTask(this, 1);
        this.delayedShowTask = new InterstitialTask(this, 2);
        this.listener = listener;
        this.title = "";
        this.zoneId = zoneId;
        this.instanceHash = String.valueOf(hashCode());
        this.requestCounter = 0;
    }

    /**
     * Does nothing once reset(true) has dropped the listener.
     */
    public final void notifyReady() {
        org.osmdroid.tileprovider.modules.d_2 currentListener = this.listener;
        if (currentListener != null) {
            currentListener.r();
        }
    }

    public final void verifyAndShow() {
        RemoteConfigManager.getInstance();
        if (SdkConfig.getInstance().initializer != null) {
            SdkConfig.getInstance().initializer.configHolder.get();
        }
        // When an ad is already loaded (state 2) with a zone, a set flag from checkZone reports
        // failure 301. Otherwise event 163 is reported again, and no new request is made in either
        // case.
        if (this.state == 2 && this.zone != null) {
            if (AdManager.getInstance().checkZone(this.zone, false).a) {
                reportCallback(161, 301);
                return;
            } else {
                reportCallback(163, 0);
                return;
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Inside an active failure window, a new request is refused with 501. For example, a
        // failure at t=0 sets the deadline to 2000, so a call at t=1500 is refused.
        if (this.retryStartTime != 0 && currentTimeMillis <= this.retryDeadline) {
            reportCallback(161, 501);
            return;
        }
        int currentState = this.state;
        // States 1 and 3 are treated as a request already under way, so the call is ignored.
        if (currentState == 1 || currentState == 3) {
            return;
        }
        this.closedReported = false;
        loadAd();
    }

    public final void loadAd() {
        int currentState = this.state;
        if (currentState == 1 || currentState == 2 || currentState == 3) {
            return;
        }
        // reset(false) keeps the listener but sets state 4, cancels the timer and any scheduled
        // show, and drops AdLoader listeners for this instanceHash before the new request starts.
        reset(false);
        // After init, the per-load fields are cleared, the shared timer thread is started if
        // needed, state becomes 1 and round becomes 1. requestCounter is incremented so the key
        // built in showItem differs from earlier loads.
        if (SdkConfig.getInstance().initialized) {
            this.showState = 0;
            this.lastSource = "";
            this.loadStartTime = System.currentTimeMillis();
            this.lastEventTime = 0L;
            this.waterfallItems.clear();
            AdTimerManager.getInstance().startTimer();
            this.state = 1;
            this.round = 1;
            this.requestCounter++;
            new ConcurrentHashMap<>();
            this.pendingCount = 0;
            this.priorityFound = false;
            this.sessionId = UUID.randomUUID().toString();
            this.verifying = false;
            prepareLoad();
            AdLoader.getInstance();
            AdLoader.refreshZone(this.zoneId, this.instanceHash, new ActivityHolder(this));
            return;
        }
        Log.i("PRINEREL_LOG", "PrineRelInterstitial - Prinerel Init not completed. PrineRelInterstitial is waiting init. adInstanceHash: " + this.instanceHash);
        // Before init, state is still set to 1 so repeated calls are ignored while waiting.
        // InterstitialTask action 3 ends the wait after 10 seconds with error 500 if the observer
        // has not ended it first.
        this.state = 1;
        this.waitingForInit = true;
        InterstitialObserver interstitialObserver = new InterstitialObserver(this, 0);
        this.observer = interstitialObserver;
        AdObservable.instance.addObserver(interstitialObserver);
        this.handler.postDelayed(new InterstitialTask(this, 3), 10000L);
    }

    /**
     * Only a zero delay on the main thread runs inline; anything else is posted on handler. For
     * example, a throttled failure passes 1000 and reaches the listener about one second later.
     */
    public final void dispatchCallback(int event, int errorCode, int delayMs) {
        if (AppVersionProvider.isMainThread() && delayMs == 0) {
            handleCallback(event, errorCode);
        } else {
            DelayedCallback delayedCallback = new DelayedCallback(this, event, errorCode);
            this.handler.postDelayed(delayedCallback, delayMs);
        }
    }

    /**
     * Event 163 notifies the listener once per load through the verifying flag, posting
     * InterstitialTask action 0 when off the main thread. Event 161 passes the error code on,
     * after tracking timings for a 400. Events 164 and 162 call other listener methods. Exceptions
     * from the listener are printed, not rethrown.
     */
    public final void handleCallback(int event, int errorCode) {
        org.osmdroid.tileprovider.modules.d_2 currentListener = this.listener;
        String logTag = this.logName;
        if (currentListener == null) {
            AdLog.log(logTag + " No listener for callback " + event);
            return;
        }
        try {
            if (event == 163) {
                // With an AppHarbr session, the once-per-load check and the notify run on the
                // controller read from the verifier object; without a session they run on this
                // controller.
                if (AppHarborSdk.getInstance().getSession() != null) {
                    androidx.appcompat.app.M_2 verifier = new androidx.appcompat.app.M_2(this);
                    AdLog.info("AppHarbr verifyAd - initialize sdk before verifyAd ..!");
                    BannerController controller = (BannerController) verifier.a;
                    if (!controller.verifying) {
                        controller.verifying = true;
                        if (AppVersionProvider.isMainThread()) {
                            controller.notifyReady();
                        } else {
                            controller.handler.post(new InterstitialTask(controller, 0));
                        }
                    }
                    return;
                } else if (!this.verifying) {
                    this.verifying = true;
                    if (AppVersionProvider.isMainThread()) {
                        notifyReady();
                        return;
                    } else {
                        this.handler.post(new InterstitialTask(this, 0));
                        return;
                    }
                }
            } else {
                if (event == 161) {
                    if (errorCode == 400) {
                        ImpressionTracker tracker = ImpressionTracker.getInstance();
                        String zoneIdStr = this.zoneId;
                        String sessionIdStr = this.sessionId;

                        AdPlacement zoneObj = this.zone;
                        boolean usePriority = zoneObj.usePriority;
                        boolean impressionFlag = zoneObj.impressionFlag;

                        // Times are offsets from loadStartTime; for example, a start of 1000 and a
                        // last event at 1800 give elapsed 800.
                        long elapsed = this.lastEventTime - this.loadStartTime;
                        long imprTime = this.impressionTime - this.loadStartTime;
                        long clkMs = this.clickTime - this.loadStartTime;
                        tracker.trackImpression(zoneIdStr, sessionIdStr, usePriority, impressionFlag, 0, elapsed, imprTime, clkMs);
                    }
                    this.listener.q(errorCode);
                    return;
                }
                if (event == 164) {
                    if (AdLog.isEnabled()) {
                        AdLog.log(logTag + " onDismiss :  ,adInstanceHash: " + this.instanceHash);
                    }
                    this.listener.p();
                } else if (event == 162) {
                    currentListener.o();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportCallback(int event, int errorCode) {
        StringBuilder sbAppend;
        String logName = this.logName;
        // Event 163 only stamps lastEventTime and logs. Event 161 also stamps the time and returns
        // state to 0, except for codes 301, 302, 303, 305 and 306, which leave state unchanged.
        if (event == 163) {
            this.lastEventTime = System.currentTimeMillis();
            if (AdLog.isEnabled()) {
                sbAppend = new StringBuilder(logName).append(" : (** INTERSTITIAL LOADED **) for ZoneId: ").append(this.zoneId).append(" responseItem : ").append("bannerResponseItem null");
                AdLog.log(sbAppend.toString());
            }
        } else if (event == 161) {
            this.lastEventTime = System.currentTimeMillis();
            if (errorCode != 301 && errorCode != 302 && errorCode != 303 && errorCode != 306 && errorCode != 305) {
                this.state = 0;
            }
            if (AdLog.isEnabled()) {
                sbAppend = new StringBuilder(logName).append(" : (** INTERSTITIAL FAILED **) for ZoneId: ").append(this.zoneId).append(" , interstitialStatus: ").append(ViewControllerBase.describeState(this.state)).append(" , errorCode: ");
                AdLog.log(sbAppend.append(describeErrorCode(errorCode)).toString());
            }
        }
        // The timer is cancelled for every event, even when no listener remains.
        cancelTimer();
        if (this.listener == null) {
            AdLog.log(logName + " No Listener for callback : " + event + " errorCode : " + errorCode);
            return;
        }
        if (event == 161) {
            if (errorCode == 400) {
                // For no fill (400), ZoneCache.update is called with 5 and 0 for this zone before
                // throttling.
                ZoneCache.getInstance().update(5, 0, this.zoneId);
            }
            // Failure callbacks are throttled; the window doubles up to 16 seconds.
            long currentTimeMillis = System.currentTimeMillis();
            // First failure: opens a 2-second window and delivers the event at once.
            if (this.retryStartTime == 0) {
                this.retryStartTime = currentTimeMillis;
                this.retryDelay = 2000;
                this.retryDeadline = currentTimeMillis + 2000;
                dispatchCallback(event, errorCode, 0);
                return;
            }
            // Later failures inside the window are delivered with a 1-second delay.
            if (currentTimeMillis <= this.retryDeadline) {
                dispatchCallback(event, errorCode, 1000);
                return;
            }
            // Once the window has passed, it moves forward and grows. Example: start 0 and
            // deadline 2000, then a failure at 2500 sets start 2000, delay 4000 and deadline 6000,
            // and is delivered at once.
            this.retryStartTime = this.retryDeadline;
            int currentDelay = this.retryDelay;
            if (currentDelay < 16000) {
                this.retryDelay = currentDelay * 2;
                this.retryDeadline += this.retryDelay;
            } else {
                this.retryDeadline += 16000;
            }
        } else {
            // Any non-failure event clears the throttle, so a success ends the failure window.
            this.retryDelay = 2000;
            this.retryDeadline = 2000L;
            this.retryStartTime = 0L;
        }
        dispatchCallback(event, errorCode, 0);
    }

    /**
     * Ignored while a show is already scheduled or the remote config is disabled. Otherwise it
     * replaces any earlier posting of delayedShowTask with one that runs after delayMs.
     */
    public final void scheduleShow(AdPlacement adPlacement, long delayMs) {
        if (this.scheduled) {
            return;
        }
        if (SdkConfig.getInstance().initializer.configHolder.get().disabled) {
            return;
        }
        this.scheduled = true;
        this.pendingItem = adPlacement;
        this.handler.removeCallbacks(this.delayedShowTask);
        this.handler.postDelayed(this.delayedShowTask, delayMs);
    }

    /**
     * Clears tag and logs the current state; the AtomicBoolean is reset before leaving so later
     * calls log again.
     */
    public final void resetStatus() {
        synchronized (this) {
            if (this.statusLock.compareAndSet(false, true)) {
                this.tag = "";
                AdLog.error(this.logName + " : Status is not suitable to show ad. interstitialStatus : " + ViewControllerBase.describeState(this.state), null);
                this.statusLock.set(false);
            }
        }
    }

    /**
     * Starts loading one waterfall entry and always returns true. It sets priorityFound when the
     * item's U flag is set and maxLoads is positive, and updates the item's waterfall log. It
     * increments pendingCount, which InterstitialLoadCallback decrements on failure. The callback
     * key joins instanceHash and requestCounter, for example 12345_3 on the third load.
     */
    @Override
    public final boolean showItem(PrineRelBannerResponseItem prineRelBannerResponseItem) {
        if (prineRelBannerResponseItem.U && this.maxLoads > 0) {
            this.priorityFound = true;
        }
        prineRelBannerResponseItem.a0.j = true;
        prineRelBannerResponseItem.a0.m++;
        if (prineRelBannerResponseItem.a0.m == 1) {
            prineRelBannerResponseItem.a0.k = System.currentTimeMillis();
        } else {
            prineRelBannerResponseItem.a0.l = System.currentTimeMillis();
        }
        // The item's P flag is set when its i value is not in ZoneCache.excluded.
        prineRelBannerResponseItem.P = !ZoneCache.getInstance().excluded.contains(prineRelBannerResponseItem.i);
        this.pendingCount++;
        AdLoader.getInstance().loadBanner(prineRelBannerResponseItem, this.zone != null ? this.zone.usePriority : false, true, new InterstitialLoadCallback(this, prineRelBannerResponseItem, this.requestTimeout, this.instanceHash + "_" + this.requestCounter, this.instanceHash, 0L));
        return true;
    }

    /**
     * Acts only on a cached placement, preferring pendingItem over zone. It clears the ZONE* key
     * in AdManager and, when tag is nonempty, the TAG* key. It then re-checks the zone and calls
     * scheduleShow only when the check's flag is set, its value is above 1, nothing is scheduled,
     * the config is not disabled and the SDK is enabled.
     */
    public final void scheduleIfReady() {
        AdPlacement adPlacement = this.pendingItem != null ? this.pendingItem : this.zone;
        if (adPlacement == null || !adPlacement.cached) {
            return;
        }
        AdManager.getInstance().clearKey("ZONE*" + this.zoneId);
        if (this.tag != null && this.tag.length() > 0) {
            AdManager.getInstance().clearKey("TAG*" + this.zoneId);
        }
        // The second argument is true unless an ad is already loaded (state 2).
        K_2 zoneCheck = AdManager.getInstance().checkZone(adPlacement, this.state != 2);
        long delay = zoneCheck.b;
        if (!zoneCheck.a || delay <= 1 || this.scheduled) {
            return;
        }
        if (SdkConfig.getInstance().initializer.configHolder.get().disabled) {
            return;
        }
        if (SdkConfig.getInstance().enabled) {
            scheduleShow(adPlacement, delay);
        }
    }

    /**
     * cancel followed by purge drops queued tasks; the field is nulled so later calls do nothing.
     * Errors are printed rather than thrown.
     */
    public final void cancelTimer() {
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer.purge();
                this.timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing true also drops the listener, so no later callback reaches the caller; loadAd passes
     * false to keep it. State 4 is what the timeout branch of InterstitialTask checks to skip
     * reporting.
     */
    public final void reset(boolean isExternalCall) {
        cancelTimer();
        this.state = 4;
        if (isExternalCall) {
            this.listener = null;
        }
        this.handler.removeCallbacks(this.delayedShowTask);
        this.scheduled = false;
        this.pendingItem = null;
        AdLoader.getInstance().destroyListeners(this.instanceHash);
        TestStartViewListener.getInstance();
        TestStartViewListener.unregister(this.instanceHash);
        super.closeInternal();
    }

    @Override
    public final void onTimerTick(long tickId, String sdkKey) {
        if (!this.ready) {
            dispatch(new androidx.work.impl.a_2(1));
            return;
        }
        AdLog.log(this.logName + " status is not appropriate to load ad. Current status is : " + ViewControllerBase.describeState(this.state));
        ConfigLoader.getInstance();
        AdLoader adLoader = AdLoader.getInstance();
        synchronized (AdLoader.listLock) {
            adLoader.listeners.remove("");
        }
        throw null;
    }

    /**
     * Unless showState is 1, this reports no fill (400). With showState 1 it counts as a failed
     * show: ZoneCache is updated, state becomes 0 and failure 305 is reported. Then, once per
     * load, a reschedule is attempted and event 164 is sent to the listener.
     */
    @Override
    public final void onRefresh() {
        if (this.showState != 1) {
            reportCallback(161, 400);
            return;
        }
        ZoneCache.getInstance().update(5, 0, this.zoneId);
        ZoneCache.getInstance().update(7, 0, this.zoneId);
        AdLog.log(this.logName + " onFailedToShow :  ,adInstanceHash: " + this.instanceHash);
        this.state = 0;
        reportCallback(161, 305);
        if (!this.closedReported) {
            this.closedReported = true;
            try {
                // A failure inside scheduleIfReady is printed so the close event below is still
                // sent.
                scheduleIfReady();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (AdLog.isEnabled()) {
                AdLog.log(this.logName + " closed Called :  ,adInstanceHash: " + this.instanceHash);
            }
            this.state = 0;
            reportCallback(164, 0);
            if (AppHarborSdk.getInstance().getSession() != null) {
                AdLog.info("AppHarbr onAdClosed - initialize sdk before onAdClosed ..!");
                AdLog.info("AppHarbr removeAd - initialize sdk before removeAd ..!");
            }
            ViewControllerBase.unlinkZone(this.zone);
        }
        ViewControllerBase.unlinkZone(this.zone);
    }
}
