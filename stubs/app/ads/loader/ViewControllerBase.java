// Stand-in for the prinerel ad-mediation SDK: the base of its banner (BannerAd) and interstitial
// (BannerController) controllers: their state and waterfall. A waterfall with no item left ends
// the load (onRefresh): with no ad network, as no fill.
package app.ads.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import ads.mediation.AdPlacement;
import prinerel.sdk.model.PrineRelBannerResponseItem;

public abstract class ViewControllerBase {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    public String tag = "PrineRelView";
    public String logName = "PrineRelInterstitial";
    public String title;
    public String zoneId;
    public String zoneTag;
    public AdPlacement zone;
    public String instanceHash;
    public String lastSource;
    public int state;
    public int viewStatus;
    public int round;
    public int requestCounter;
    public int requestIndex;
    public int requestCount;
    public int requestType;
    public int pendingCount;
    public int pendingBids;
    public int maxLoads;
    public int slideIndex;
    public int pendingErrorCode;
    public int lastErrorCodeReset;
    public long requestTimeout = 10000L;
    public long deadline;
    public long impressionTime;
    public long clickTime;
    public boolean priorityFound;
    public boolean ready;
    public boolean refreshing;
    public boolean startScheduled;
    public boolean runScheduled;
    public ViewData viewData;
    public final ArrayList<PrineRelBannerResponseItem> waterfallItems = new ArrayList<>();
    public final ArrayList<PrineRelBannerResponseItem> thirdRoundItems = new ArrayList<>();
    public final Vector<Object> bidResponses = new Vector<>();
    public final ConcurrentHashMap<String, Integer> maxPrices = new ConcurrentHashMap<>();
    public final Vector<TimestampedKey> timestamps = new Vector<>();
    public final BestStats bestStats = new BestStats();
    public Vector<Object> pendingRefreshViews = new Vector<>();
    // Read by the load timeouts (ui.tasks.DeferredUiTask kinds 2, 3): the ad's host while it loads
    // (none here), and whether a timed-out load goes on down the waterfall.
    public Object host;
    public boolean autoLoad;
    public boolean queueEnabled;

    private static final String[] STATES = {"IDLE", "LOADING", "LOADED", "SHOWING", "DESTROYED"};

    public static String statusName(int status) { return status >= 0 && status < STATES.length ? STATES[status] : "UNKNOWN"; }

    public static String describeState(int state) { return statusName(state); }

    public static void unlinkZone(AdPlacement placement) {
        if (placement != null) placement.cached = false;
    }

    public abstract void onRefresh();

    public abstract void onTimerTick(long tick, String key);

    public abstract boolean showItem(PrineRelBannerResponseItem item);

    public void setViewStatus(int status) { viewStatus = status; }

    public void reset() {
        pendingCount = 0;
        refreshing = false;
        waterfallItems.clear();
        thirdRoundItems.clear();
        timestamps.clear();
    }

    public void prepareLoad() {
        reset();
        bidResponses.clear();
        deadline = System.currentTimeMillis() + requestTimeout;
    }

    public void closeInternal() { handler.removeCallbacksAndMessages(null); }

    public void destroy() { closeInternal(); }

    public void dispatch(Runnable task) { handler.post(task); }

    /** The highest price a network may still bid (no cap yet: the largest). */
    public int getPrice(String network) {
        Integer price = maxPrices.get(network);
        return price == null ? Integer.MAX_VALUE : price;
    }

    public boolean hasAvailableItems(boolean thirdRound) {
        return !waterfallItems.isEmpty() || (thirdRound && !thirdRoundItems.isEmpty());
    }

    /** Loads the next waterfall item; with none left and none loading, the load ends. */
    public void tryNext(boolean interstitial) {
        if (!waterfallItems.isEmpty()) showItem(waterfallItems.remove(0));
        else if (interstitial && !thirdRoundItems.isEmpty()) showItem(thirdRoundItems.remove(0));
        else if (pendingCount <= 0) finishLoad();
    }

    /** The waterfall items not tried yet. */
    public ArrayList<PrineRelBannerResponseItem> getPending() { return waterfallItems; }

    public void loadNext(Object item) { tryNext(false); }

    public int getErrorCode() { return pendingErrorCode; }

    public void setErrorCode(int code) { pendingErrorCode = code; }

    /** The load ends with that error (no fill: onRefresh). */
    public void onLoadFailed(int event, int code) {
        pendingErrorCode = code;
        finishLoad();
    }

    public void finish(Object item) { finishLoad(); }

    public void scheduleRetry(long delayMs) { handler.postDelayed(this::finishLoad, delayMs); }

    public void finishLoad() { handler.post(this::onRefresh); }

    public void startWaterfall() { tryNext(false); }

    public void runScheduledWaterfall() { tryNext(false); }

    public void runWaterfall(boolean fresh) {
        if (fresh) prepareLoad();
        tryNext(false);
    }

    public void updateSlide(Object item) { }

    public void onBiddingComplete(Object callback) { tryNext(false); }

    /** What a banner's load keeps between refreshes. */
    public static final class ViewData {
        public ArrayList<Object> pendingClicks = new ArrayList<>();
        public ArrayList<Object> pendingImpressions = new ArrayList<>();
        public ArrayList<Object> pendingViews = new ArrayList<>();
        public String adId, zoneId, tagName;
        public Object extras;
        public boolean forceLoad;
        public long refreshMs;
    }
}
