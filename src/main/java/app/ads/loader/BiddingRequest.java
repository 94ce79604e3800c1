/*
 * Tracks one outstanding bid for a banner controller. onBiddingFail updates the stored failure
 * counters for the item and decrements the owner's pending bid count at most once per request. It
 * also reports request timeouts and, when no bids remain, closes the round on the owner. The
 * counters live in the TestStartActionListener counter instance and are persisted through
 * RevenueReportStore.
 */
package app.ads.loader;

import prinerel.sdk.model.PrineRelBannerResponseItem;

import prinerel.testsuite.ui.AdLog;
import prinerel.testsuite.ui.RevenueReportStore;
import core.TestStartActionListener;
import core.TimeoutHandler;
import prinerel.testsuite.ui.UserIdentity;

import data.FailCounter;

import java.util.Collections;
import java.util.Vector;

import sorting.SortComparator;

public final class BiddingRequest {
    /**
     * True from construction until the first onBiddingFail call. It keeps that call from
     * decrementing owner.pendingBids more than once.
     */
    public boolean pending;
    public final ViewControllerBase owner;

    public final String requestId;

    public final PrineRelBannerResponseItem item;

    public BiddingRequest(ViewControllerBase bannerVC, PrineRelBannerResponseItem prineRelBannerResponseItem, long requestTime, String str) {
        this.owner = bannerVC;
        this.pending = true;
        this.item = prineRelBannerResponseItem;
        this.requestId = str;
    }

    public final void onBiddingFail(PrineRelBannerResponseItem prineRelBannerResponseItem, String str) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.owner.tag);
        builder.append(" Bidding onBiddingFail *** ");
        builder.append(prineRelBannerResponseItem.i).append(" - ").append(str).append(" (");
        AdLog.verbose(builder.append(prineRelBannerResponseItem.q).append(")").toString());
        // Example: q "u1" and n "p" give the key "NFFC*u1*p". When no counter is stored under the
        // key, nothing is counted or saved.
        String key = "NFFC*" + prineRelBannerResponseItem.q + "*" + prineRelBannerResponseItem.n;
        TestStartActionListener store = TestStartActionListener.getCounterInstance();
        store.getClass();
        long now = UserIdentity.getInstance().currentTime();
        FailCounter counter = (FailCounter) store.failCounters.get(key);
        if (counter != null) {
            boolean hasCounters = false;
            // Fixed windows of 3,600,000 ms for hourly counts and 86,400,000 ms for daily ones.
            // Example: with hourStart 0 and now 4,000,000, the window restarts at now and
            // hourlyCount becomes 1.
            if (counter.hourlyLimit > 0) {
                boolean expired = counter.hourStart < (now - 3600000);
                if (expired) {
                    counter.hourStart = now;
                    counter.hourlyCount = 0;
                }
                counter.lastFailTime = now;
                counter.hourlyCount++;
            }
            if (counter.dailyLimit > 0) {
                boolean expired = counter.dayStart < (now - 86400000);
                if (expired) {
                    counter.dayStart = now;
                    counter.dailyCount = 0;
                }
                counter.lastFailTime = now;
                counter.dailyCount++;
            }
            if (counter.minInterval > 0) {
                counter.lastFailTime = now;
            }
            if (counter.periodLimit > 0 && counter.periodHours > 0) {
                // The 3600000L literal keeps the window length in long arithmetic. Example:
                // periodHours 2 gives a window of 7,200,000 ms.
                boolean expired = counter.periodStart < now - counter.periodHours * 3600000L;
                if (expired) {
                    counter.periodStart = now;
                    counter.periodCount = 0;
                }
                counter.periodCount++;
            }
            if (counter.secondDailyLimit > 0) {
                boolean expired = counter.secondDayStart < (now - 86400000);
                if (expired) {
                    counter.secondDayStart = now;
                    counter.secondDailyCount = 0;
                }
                counter.secondDailyCount++;
            }
            if (counter.secondHourlyLimit > 0) {
                boolean expired = counter.secondHourStart < (now - 3600000);
                if (expired) {
                    counter.secondHourStart = now;
                    counter.secondHourlyCount = 0;
                }
                counter.secondHourlyCount++;
            }
            if (counter.thirdDailyLimit > 0) {
                boolean expired = counter.thirdDayStart < (now - 86400000);
                if (expired) {
                    counter.thirdDayStart = now;
                    counter.thirdDailyCount = 0;
                }
                counter.thirdDailyCount++;
            }
            if (counter.timeTracking > 0) {
                counter.trackedTime = now;
            }
            // lastFailTime is positive after any hourly, daily or minInterval branch ran, so those
            // counters are always saved. Without those fields, a counter is saved only while its
            // period or secondDaily count stays within its limit. Example: with only periodLimit 2
            // set, a third failure makes periodCount 3, and the counter is not saved.
            boolean hasCounters2 = counter.hourlyLimit > 0 || counter.dailyLimit > 0 || counter.lastFailTime > 0 || counter.secondHourlyLimit > 0 || counter.thirdDailyLimit > 0 || counter.timeTracking > 0;
            if (hasCounters2) {
                hasCounters = true;
            } else {
                boolean periodActive = counter.periodLimit > 0 && counter.periodHours > 0 && counter.periodCount <= counter.periodLimit;
                if (periodActive) {
                    hasCounters = true;
                }
            }
            boolean shouldSave;
            if (!hasCounters) {
                if (counter.secondDailyLimit > 0 && counter.secondDailyCount <= counter.secondDailyLimit) {
                    shouldSave = true;
                } else {
                    shouldSave = false;
                }
            } else {
                shouldSave = true;
            }
            if (shouldSave) {
                RevenueReportStore.getInstance().saveCounter(key, counter);
            }
        }
        // The decrement happens only while pending, so repeated failures for the same request
        // count once.
        if (this.pending) {
            this.owner.pendingBids--;
        }
        this.pending = false;
        if (str.equals("ERROR_REQUEST_TIMEOUT")) {
            prineRelBannerResponseItem.a0.u = true;
            TestStartViewListener.getInstance().getClass();
            TimeoutHandler timeoutHandler = TimeoutHandler.getInstance();
            timeoutHandler.getClass();
            if (prineRelBannerResponseItem != null) {
                String network = prineRelBannerResponseItem.i;
                // The timeout report, code 13, is skipped for a null network, for "NO_NETWORK",
                // and when the item's j flag is set. A report failure is printed and not
                // propagated.
                if (network != null && !network.equals("NO_NETWORK") && !prineRelBannerResponseItem.j) {
                    try {
                        timeoutHandler.report(13, prineRelBannerResponseItem, prineRelBannerResponseItem.i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Only a null or empty bidResponses list reaches onBiddingComplete. A non-empty list is
        // sorted with comparator 9 first, so its order is already changed when the throw happens.
        if (this.owner.pendingBids <= 0) {
            Vector responses = this.owner.bidResponses;
            if (responses != null && responses.size() > 0) {
                Collections.sort(this.owner.bidResponses, new SortComparator(9));
                // Reaching this point always ends in a ClassCastException.
                this.owner.bidResponses.get(0).getClass();
                throw new ClassCastException();
            }
            ViewControllerBase bannerVC = this.owner;
            bannerVC.onBiddingComplete(new androidx.room.coroutines.a_2(1));
        }
    }
}
