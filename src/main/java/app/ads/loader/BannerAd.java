/*
 * Manages one banner ad view. The constructor checks SDK init, inflates a loader view, validates
 * or builds a view binder and applies the size layout. load() and loadAd() ask AdLoader to refresh
 * the zone, waiting on InitNotifier if init is still running and stopping early for passive zones.
 * showItem hands each response item to AdLoader with a WaterfallLoadCallback. onRefresh closes a
 * load cycle by setting status 2, recording the time and queuing the view with RefreshManager,
 * while refreshIfVisible restarts loadAd when every visibility check passes. destroy unregisters
 * the view and releases it on the main thread.
 */
package app.ads.loader;

import prinerel.sdk.PrineRelViewBinder;
import prinerel.sdk.R;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import prinerel.testsuite.ui.AdLog;
import core.AdViewListener;
import core.AppConfig;
import core.InitNotifier;
import core.SdkConfig;
import core.SessionTracker;
import core.TimeoutHandler;
import events.ViewEventListener;
import util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.Vector;

public final class BannerAd extends ViewControllerBase {

    public Timer refreshTimer;

    public InterstitialObserver initStep;
    public ViewEventListener listener;
    /**
     * Banner height in dp. 0 makes applyLoaderLayout do nothing, 50 and 90 pick their own layouts,
     * and any other value uses the 250 layout.
     */
    public int bannerSize = 0;
    /**
     * Refresh period in seconds. The default of -1, like any value of 0 or below, stops
     * refreshIfVisible and skips RefreshManager registration.
     */
    public int refreshInterval = -1;
    /**
     * Set by onRefresh on the error path. While it is nonzero, refreshIfVisible ignores a false
     * isShown().
     */
    public int lastErrorCode = 0;
    /**
     * Wall-clock milliseconds of the last finished load, measured against refreshInterval.
     */
    public long lastLoadTime = 0;
    public boolean layoutApplied = false;
    public LayoutInflater inflater;
    /**
     * Once true, loadAd still resets status and counters but sends no request and adds no second
     * observer.
     */
    public boolean waitingForInit = false;
    public View loaderView;
    public WeakReference<Activity> activityRef;
    /**
     * Lets checkActivityDestroyed destroy only on the second call in a row that sees a destroyed
     * activity.
     */
    public boolean destroyPending = false;
    public boolean trackingEnabled = false;
    public PrineRelViewBinder viewBinder;

    /**
     * A null activity falls back to the SDK context for inflation. If the SDK is not initialized
     * it returns early and leaves inflater and loaderView null, so onRefresh later returns at
     * once.
     */
    public BannerAd(Activity activity, String string, int i, AdViewListener viewEventListener, PrineRelViewBinder viewBinder) {
        bannerSize = i;
        if (activity != null)
            activityRef = new WeakReference<>(activity);
        zoneId = string;
        listener = viewEventListener;

        if (!SdkConfig.get().isInitialized()) {
            Log.e("PRINEREL_LOG", tag.concat(" Call PrineRel init before calling ads ..!"));
            return;
        }

        inflater = LayoutInflater.from(activity == null ? SdkConfig.get().getContext() : activity);
        // instanceHash is the key used for AdLoader listeners, ViewRegistry and the per-request
        // callback ids built in showItem.
        instanceHash = String.valueOf(hashCode());

        loaderView = inflater.inflate(R.layout.prinerel_loader, null);

        if (viewBinder != null) {
            // Any of the four binder ids below 1 rejects a caller-supplied binder before it is
            // stored.
            if (viewBinder.a < 1 || viewBinder.g < 1 || viewBinder.b < 1 || viewBinder.e < 1)
                throw new IllegalArgumentException("PrineRelViewBinder must be initialised with layoutId, iconImageId(ImageView), titleId(TextView) and callToActionId(Button) assets");

            this.viewBinder = viewBinder;
        }

        applyLoaderLayout();
    }

    /**
     * Reloads only if the app is in the foreground, status is 2, refreshInterval is positive, the
     * interval has elapsed, loaderView is VISIBLE, the owning activity is on top and the view lies
     * on screen. With refreshInterval 30 and lastLoadTime T, the reload waits until T + 30000 ms.
     */
    public final void refreshIfVisible() {

        boolean visible = true;

        if (!SdkConfig.get().foreground) {
            visible = false;
            if (AdLog.isEnabled())
                AdLog.info(tag + " Refresh Interval app not on foreground. adInstanceHash : " + instanceHash);
        } else if (viewStatus != 2 || refreshInterval <= 0) {
            visible = false;
            AdLog.info(tag + " Refresh Interval state problem. adInstanceHash : " + instanceHash + " viewStatus : " + ViewControllerBase.statusName(viewStatus) + " refreshInterval : " + refreshInterval);
        } else if ((lastLoadTime + refreshInterval * 1000) > System.currentTimeMillis()) {
            AdLog.info(tag + " Refresh Interval time waiting. adInstanceHash : " + instanceHash);
            visible = false;
        } else if (loaderView != null && loaderView.getVisibility() == View.VISIBLE) {

            loaderView.getParent();

            Activity activity = activityRef != null ? activityRef.get() : null;
            // only refresh while the owning activity is the one on top
            if (activity == null || RefreshManager.get().topActivityHash != activity.getClass().hashCode()) {
                AdLog.info(tag + " Refresh Interval activity not on top. adInstanceHash : " + instanceHash);
                visible = false;
            } else {
                Point point = null;
                int[] location = new int[2];
                try {
                    // Right edge = x + width and bottom edge = y + height. A negative edge means
                    // the view is wholly off the left or top of the screen. If the call throws,
                    // location stays {0, 0} and the checks go on.
                    loaderView.getLocationOnScreen(location);
                    int x = location[0] + loaderView.getWidth();
                    int y = location[1] + loaderView.getHeight();
                    if (x < 0 || y < 0) {
                        AdLog.info(tag + " Refresh Interval view not on screen. adInstanceHash : " + instanceHash);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (activityRef != null && activityRef.get() != null) {
                    Activity currentActivity = (Activity) activityRef.get();
                    try {
                        // the display size is measured once and cached
                        Point cachedSize = ViewUtils.displaySize;
                        if (cachedSize != null && cachedSize.x > 0) {
                            point = cachedSize;
                        } else {
                            currentActivity.getWindowManager().getDefaultDisplay().getSize(ViewUtils.displaySize = new Point());
                            point = ViewUtils.displaySize;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Off screen if the left edge is past the display width or the top is more than
                // 120 px below the display height. On a 1080x1920 display, top 2050 is skipped
                // (2050 > 2040) and top 2000 passes.
                if (point != null && (location[0] > point.x || location[1] > point.y + 120)) {
                    visible = false;
                    AdLog.info(tag + " Refresh Interval view not on screen out of bounds. adInstanceHash : " + instanceHash);
                } else if (!loaderView.isShown() && lastErrorCode == 0) {
                    AdLog.info(tag + " Refresh Interval visibility of this view or any of its ancestors not suitable. adInstanceHash : " + instanceHash);
                    visible = false;
                }
            }

        } else {
            visible = false;
            AdLog.info(tag + " Refresh Interval not visible banner. adInstanceHash : " + instanceHash);
        }

        if (!visible)
            return;

        // With refreshing set, onRefresh takes its first branch: it only sets status 2 and the
        // time, with no error callback and no RefreshManager registration. requestCount is cleared
        // under the lock because showItem counts up from it.
        refreshing = true;
        synchronized (this) {
            requestCount = 0;
            loadAd();
        }
    }

    /**
     * Runs at most once per instance and only for a nonzero bannerSize. Without a caller binder it
     * builds a default binder that maps every asset id of the chosen layout.
     */
    public final void applyLoaderLayout() {
        if (bannerSize == 0 || layoutApplied)
            return;

        layoutApplied = true;
        if (viewBinder == null) {
            int layoutId = R.layout.prinerel_native_250;
            if (bannerSize == 50)
                layoutId = R.layout.prinerel_native_50;
            else if (bannerSize == 90)
                layoutId = R.layout.prinerel_native_90;

            ViewBinderBuilder builder = new ViewBinderBuilder(layoutId);
            builder.iconImageId = R.id.ad_app_icon;
            builder.titleId = R.id.ad_headline;
            builder.callToActionId = R.id.ad_call_to_action;
            builder.bodyId = R.id.ad_body;
            builder.attributionId = R.id.ad_attribution;
            builder.mainImageId = R.id.ad_image;
            builder.domainId = R.id.ad_domain;
            builder.priceId = R.id.ad_price;
            builder.warningId = R.id.amr_ad_warning;
            builder.showProgress = true;
            builder.privacyIconId = R.id.ad_privacy_icon;
            viewBinder = new PrineRelViewBinder(builder);
        }

        // When viewBinder.l is true, the progress spinner is centred and its container height is
        // set to bannerSize dp in pixels. For example, 50 at density 2.0 gives 100 px.
        if (viewBinder.l) {
            loaderView.findViewById(R.id.ad_progress).setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) loaderView.findViewById(R.id.ad_progress).getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
            ((RelativeLayout.LayoutParams) loaderView.findViewById(R.id.ad_progress_layout).getLayoutParams()).height = Math.round(bannerSize * Resources.getSystem().getDisplayMetrics().density);
        }
    }

    /**
     * Status 4 is terminal and blocks any reload. Otherwise it marks status 1, clears both error
     * codes and calls reset() before deciding whether a request can go out.
     */
    public final void loadAd() {

        if (viewStatus == 4)
            return;

        setViewStatus(1);
        lastErrorCodeReset = pendingErrorCode = 0;
        requestType = 1;
        reset();

        if (!waitingForInit) {

            // Init is not finished, so an observer built with this view and mode 1 is registered
            // and the request is deferred.
            if (!SdkConfig.get().initCompleted) {
                AdLog.error(tag + " Prinerel Init not completed. PrineRelView is waiting init. adInstanceHash: " + instanceHash);
                waitingForInit = true;
                initStep = new InterstitialObserver(this, 1);
                InitNotifier.observable.addObserver(initStep);
                return;
            }

            SdkConfig config = SdkConfig.get();
            // ensureConfig runs before appConfig is read.
            config.ensureConfig();
            AppConfig appConfig = config.appConfig;
            boolean passive;
            // A zone counts as passive only when zoneTag is non-empty and the passive list exists
            // and has entries.
            if (zoneTag != null && !zoneTag.equals("") && appConfig.settings.passiveZones != null && appConfig.settings.passiveZones.size() > 0)
                passive = appConfig.settings.passiveZones.contains(zoneTag);
            else
                passive = false;

            // For a passive zone, status returns to 0, so load() may try again, the timer is
            // cancelled and listeners get error 303.
            if (passive) {
                AdLog.error(tag + " Zone or TAG passive " + (zoneTag == null ? "" : zoneTag));
                setViewStatus(0);
                cancelRefreshTimer();
                if (listener != null)
                    listener.onError(303);
                return;
            }

            SessionTracker.get();
            if (SdkConfig.get().appConfig != null)
                SdkConfig.get().appConfig.settings.getSessionData();
            // requestIndex grows once per request. showItem pairs it with instanceHash as the
            // callback id, e.g. "12345_3".
            requestIndex++;
            AdLoader.refreshZone(zoneId, instanceHash, new androidx.appcompat.app.M_2(this));
        }
    }

    /**
     * Drops the views, the view data and its pending lists, the listener, the binder and the
     * activity reference, then ends with super.destroy(). Afterwards onRefresh returns at once
     * because inflater is null.
     */
    public final void release() {

        inflater = null;
        loaderView = null;

        if (viewData != null) {
            if (viewData.pendingClicks != null)
                viewData.pendingClicks.clear();

            viewData.pendingClicks = null;

            if (viewData.pendingImpressions != null)
                viewData.pendingImpressions.clear();

            viewData.pendingImpressions = null;

            if (viewData.pendingViews != null)
                viewData.pendingViews.clear();

            viewData.pendingViews = null;

            viewData.adId = viewData.zoneId = viewData.tagName = null;
            viewData.extras = null;
        }

        viewData = null;
        listener = null;
        viewBinder = null;
        activityRef = null;

        pendingRefreshViews = new Vector<>();

        super.destroy();
    }

    @Override
    public final void destroy() {
        // Unregistering happens before the status 4 check, so a repeated destroy still removes
        // listeners, the registry entry and the timer.
        AdLoader.getInstance().destroyListeners(instanceHash);
        ViewRegistry.get().remove(instanceHash);
        cancelRefreshTimer();
        AdLog.debug(tag + " Destroyed. adInstanceHash : " + instanceHash);

        if (viewStatus == 4)
            return;

        setViewStatus(4);
        super.destroy();

        // release touches views, so off the main thread it is posted to mainHandler.
        if (ViewUtils.isMainThread()) {
            release();
            return;
        }

        mainHandler.post(this::release);
    }

    /**
     * Nulling the field after cancel and purge makes later calls no-ops.
     */
    public final void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    /**
     * First call that sees a destroyed activity sets destroyPending, the second destroys, and any
     * call with a live or missing activity clears the flag. Returns true once status is 4.
     */
    public final boolean checkActivityDestroyed() {
        if (activityRef != null && activityRef.get() != null && ((Activity) activityRef.get()).isDestroyed()) {
            if (destroyPending) {
                destroyPending = false;
                destroy();
            } else
                destroyPending = true;
        } else
            destroyPending = false;

        return viewStatus == 4;
    }

    /**
     * Without SDK init the view becomes status 4 and reports 307. A load starts only from status
     * 0, so calls made while loading or after a load do nothing.
     */
    public final void load() {

        if (!SdkConfig.get().isInitialized()) {
            setViewStatus(4);
            if (listener != null)
                listener.onError(307);

            Log.e("PRINEREL_LOG", tag.concat(" Call PrineRel init before loading ads ..!"));
            return;
        }

        if (viewStatus == 0)
            loadAd();

    }

    @Override
    public final void onRefresh() {

        if (inflater == null)
            return;

        if (refreshing) {
            if (trackingEnabled)
                TimeoutHandler.get().schedule(5, 0, zoneId);

            setViewStatus(2);
            lastLoadTime = System.currentTimeMillis();
            return;
        } else {
            // An error path with no recorded code reports 400.
            if (pendingErrorCode == 0)
                pendingErrorCode = 400;

            inflater.inflate(R.layout.prinerel_loader, null);

            // The code is copied into a local so the posted lambda reads this value even if
            // pendingErrorCode changes later.
            int errorCode = pendingErrorCode;

            // A view destroyed meanwhile records nothing and sends no callback.
            if (viewStatus == 4) {
                return;
            }

            this.lastErrorCode = errorCode;

            if (listener != null) {

                // Only codes 400 and 401 schedule the timeout report when tracking is on.
                if (trackingEnabled && (errorCode == 400 || errorCode == 401))
                    TimeoutHandler.get().schedule(5, 0, zoneId);

                // listener is checked again inside the post because release may null it before the
                // runnable runs.
                mainHandler.post(() -> {
                    if (listener != null)
                        listener.onError(errorCode);
                });
            }

            lastLoadTime = System.currentTimeMillis();
            setViewStatus(2);
            if (refreshInterval > 0) {

                RefreshManager refreshManager = RefreshManager.get();
                try {
                    // Registration is locked on RefreshManager.views and skipped if an equal entry
                    // is found, so each view is queued once.
                    synchronized (refreshManager.views) {
                        for (int i = 0; i < refreshManager.views.size(); i++) {
                            if (this.equals(refreshManager.views.get(i)))
                                return;
                        }

                        refreshManager.views.add(this);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final void onTimerTick(long remainingSecs, String adTag) {

    }

    @Override
    public final boolean showItem(PrineRelBannerResponseItem prineRelBannerResponseItem) {
        prineRelBannerResponseItem.u = bannerSize;
        prineRelBannerResponseItem.z = viewBinder.a;
        prineRelBannerResponseItem.a0.j = true;
        int order = ++prineRelBannerResponseItem.a0.m;
        prineRelBannerResponseItem.d0 = false;
        if (order == 1)
            prineRelBannerResponseItem.a0.k = System.currentTimeMillis();
        else
            prineRelBannerResponseItem.a0.l = System.currentTimeMillis();

        requestCount++;
        AdLoader.getInstance().loadBanner(prineRelBannerResponseItem, viewData != null ? viewData.forceLoad : false, false, new WaterfallLoadCallback(this, prineRelBannerResponseItem, requestTimeout, instanceHash + "_" + requestIndex, instanceHash, viewData != null ? viewData.refreshMs : 0L, prineRelBannerResponseItem));
        return true;
    }
}
