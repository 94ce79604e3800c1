/*
 * Loads banner items for registered listeners, applying a per-network, per-zone request limit
 * before any load starts. loadBanner registers the listener under its hash-code string and works
 * out a limit from the network config. It then reports one of three outcomes: code 9 when the
 * limit blocks the request, the availability code when that check fails, or 4 after the load
 * starts. Every outcome goes through postResult, which posts a BannerResultTask whose run resolves
 * the listener again through findListener, following aliases. refreshZone works separately: it
 * sends a zone mediation request only when network state is 1.
 */
package app.ads.loader;

import adapter.CallbackAdapter;

import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.os.Handler;
import android.os.Looper;

import api.ApiRequest;
import api.ApiRequestType;

import callback.AdLoadListener;
import callback.ZoneRequestCallback;

import prinerel.testsuite.ui.AdLog;
import prinerel.testsuite.ui.PrineRelConfig;
import core.BiddingTaskRegistry;
import core.NetworkConfigStore;
import core.NetworkRules;
import core.RequestLimiter;
import core.TestStartActionListener;

import data.BiddingTask;
import data.NetworkConfig;

import device.AppVersionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

// Singleton that keeps ad load listeners by key and runs zone refresh and banner load requests.
// Results are posted to the main thread.

public final class AdLoader {
    /**
     * Guards the lazy creation of instance inside getInstance.
     */
    public static final Object instanceLock;
    public static final Object listLock;
    public static AdLoader instance;
    public static final ArrayList pendingRequests;
    /**
     * Static, so the watcher thread outlives any single getInstance call. It is created by a
     * getInstance call that finds it null.
     */
    public static Thread timeoutThread;
    public final ArrayList pendingItems;
    /**
     * Maps a key to another key. findListener follows these links until it reaches a key that is
     * unmapped or maps to itself.
     */
    public final ConcurrentHashMap<String, String> aliases;
    /**
     * Keyed by String.valueOf(listener.hashCode()), the same key that loadBanner hands to
     * postResult.
     */
    public final ConcurrentHashMap<String, AdLoadListener> listeners;
    /**
     * Request counts keyed by network name plus zone id. A missing entry is read as zero by
     * loadBanner.
     */
    public final ConcurrentHashMap<String, Integer> counters;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        instanceLock = new Object();
        listLock = new Object();
        pendingRequests = new ArrayList<>();
    }

    public AdLoader() {
        this.pendingItems = new ArrayList<>();
        this.listeners = new ConcurrentHashMap<>();
        this.aliases = new ConcurrentHashMap<>();
        this.counters = new ConcurrentHashMap<>();
    }

    /**
     * Removes every listener whose adHash equals hash; removal goes through the key-set iterator
     * of the concurrent map. Any exception, such as a listener with a null adHash, is printed and
     * ends the scan early.
     */
    public final void destroyListeners(final String hash) {
        AdLog.debug(AdLoader.class.getSimpleName() + " : Destroy event listener for Ad HASH: " + hash);
        Iterator iterator = this.listeners.keySet().iterator();
        try {
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                AdLoadListener listener = this.listeners.get(key);
                if (listener != null && listener.adHash.equals(hash)) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Follows the alias chain until a key maps to itself or has no alias.
    public final AdLoadListener findListener(String hash) {
        // Example: with aliases {a→b, b→b}, findListener("a") moves to "b", sees that b maps to
        // itself, and returns listeners.get("b").
        while (true) {
            ConcurrentHashMap<String, String> al = this.aliases;
            if (!al.containsKey(hash) || al.get(hash).equals(hash)) {
                return this.listeners.get(hash);
            }
            hash = this.aliases.get(hash);
        }
    }

    public static void refreshZone(final String zoneId, final String requester, final ZoneRequestCallback callback) {
        // The session is started before the network check, so it also starts on the failure path.
        RequestSession.getInstance().start();
        if (AppVersionProvider.getNetworkState(PrineRelConfig.getInstance().getContext()) == 1) {
            AdLog.debug("PrineRelZoneRequestStarted : " + requester + " ,  Refresh request Started for zoneId : " + zoneId);
            ApiRequest apiRequest = new ApiRequest(ApiRequestType.ZONE_MEDIATION, zoneId, new CallbackAdapter(callback, 21));
            apiRequest.send();
        } else {
            AdLog.warn("Ad could not be called, please check network state.", null);
            // On the failure path the callback runs synchronously on the caller's thread, with
            // code 500 and null details.
            callback.onFailure(500, null, null);
        }
    }

    /**
     * Delivery is deferred to the main looper, and the listener is looked up only when the task
     * runs. A listener removed by destroyListeners before that point gets no result.
     */
    public final void postResult(int index, PrineRelBannerResponseItem item, String str) {
        mainHandler.post(new BannerResultTask(this, str, item, index));
    }

    public static AdLoader getInstance() {
        // Double-checked creation: the unlocked check skips the lock once instance exists, and the
        // locked check stops two racing callers from both constructing it.
        if (AdLoader.instance == null) {
            synchronized (AdLoader.instanceLock) {
                if (AdLoader.instance == null) {
                    AdLoader.instance = new AdLoader();
                }
            }
        }
        if (AdLoader.timeoutThread == null) {
            AdLoader.timeoutThread = new Thread(new TimeoutWatcher(0));
            AdLoader.timeoutThread.setName("PrineRelAdLoaderTimeoutThread");
            AdLoader.timeoutThread.start();
        }
        return AdLoader.instance;
    }

    public final void loadBanner(final PrineRelBannerResponseItem prineRelBannerResponseItem, final boolean ignoreCache, final boolean cache, final AdLoadListener listener) {
        // This key ties the result back to the listener: BannerResultTask later passes it to
        // findListener.
        final String str = String.valueOf(listener.hashCode());
        this.listeners.put(str, listener);
        ConcurrentHashMap tasks = BiddingTaskRegistry.getInstance().tasks;
        BiddingTask biddingTask = (BiddingTask) tasks.get(prineRelBannerResponseItem.n);
        tasks.remove(prineRelBannerResponseItem.n);
        try {
            // The limit stays 0, meaning no limit, when no requestLimiter is configured or when
            // the item has no network name.
            int limit = 0;
            if (PrineRelConfig.getInstance().requestLimiter != null) {
                RequestLimiter limiter = PrineRelConfig.getInstance().requestLimiter;
                String networkName = prineRelBannerResponseItem.i;
                String unitId = prineRelBannerResponseItem.q;
                boolean ignoreLimitForHeaderResidual = prineRelBannerResponseItem.O;
                boolean useMax = prineRelBannerResponseItem.Q;
                limiter.getClass();
                NetworkConfig activeBannerNotification = NetworkConfigStore.getInstance().findConfig(networkName, unitId, ignoreCache, ignoreLimitForHeaderResidual, false);
                if (networkName != null) {
                    if (activeBannerNotification != null) {
                        // Example: with Q true and maxRequestLimit 5, the limit is 5. With
                        // maxRequestLimit 0 or Q false, requestLimit is used instead.
                        if (useMax && activeBannerNotification.maxRequestLimit > 0) {
                            limit = activeBannerNotification.maxRequestLimit;
                        } else {
                            limit = activeBannerNotification.requestLimit;
                        }
                    } else {
                        // When a network has no matching config, it falls back to a default limit
                        // of 3 if NetworkRules lists it; otherwise it is unlimited.
                        limit = NetworkRules.hasDefaultLimit(networkName) ? 3 : 0;
                    }
                }
            }
            // Example: network "X" and zone "Z1" give the key "XZ1". A null zoneId gives "Xnull".
            String counterKey = prineRelBannerResponseItem.i + listener.zoneId;
            if (limit > 0) {
                int currentCount = 0;
                if (this.counters != null && this.counters.get(counterKey) != null) {
                    currentCount = this.counters.get(counterKey);
                }
                // Example: with limit 3 and a stored count of 3, the request is refused and code 9
                // is posted without calling the availability check.
                if (currentCount >= limit) {
                    AdLog.verbose("PrineRel AdLoader : " + prineRelBannerResponseItem.i + " Network request blocked because of network request limit. Item Key: " + counterKey + " , current: " + currentCount + " , limit: " + limit);
                    postResult(9, prineRelBannerResponseItem, str);
                    return;
                }
            }
            int result = TestStartActionListener.getInstance().checkAvailability(prineRelBannerResponseItem, false, false);
            // A nonzero availability code is posted unchanged and no load starts. Only 0 leads to
            // a cache or network load, followed by code 4.
            if (result != 0) {
                postResult(result, prineRelBannerResponseItem, str);
            } else {
                if (cache) {
                    TestStartActionListener.getInstance().loadFromCache(prineRelBannerResponseItem, false);
                } else {
                    TestStartActionListener.getInstance().load(prineRelBannerResponseItem);
                }
                postResult(4, prineRelBannerResponseItem, str);
            }
        } catch (Exception e) {
            postResult(7, prineRelBannerResponseItem, str);
            e.printStackTrace();
        } catch (Error e2) {
            postResult(7, prineRelBannerResponseItem, str);
            e2.printStackTrace();
        }
    }
}
