// Stand-in for the prinerel ad-mediation SDK: its network adapter manager: none is bundled, so
// no item is available to load (reason 1); it keeps the no-fill fail counters.
package core;

import java.util.concurrent.ConcurrentHashMap;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public class TestStartActionListener {
    public final ConcurrentHashMap<String, data.FailCounter> failCounters = new ConcurrentHashMap<>();

    public static TestStartActionListener getInstance() { return prinerel.testsuite.ui.TestStartActionListener.getInstance(); }

    public static TestStartActionListener getCounterInstance() { return getInstance(); }

    public int checkAvailability(PrineRelBannerResponseItem item, boolean cached, boolean bidding) { return 1; }

    public void load(PrineRelBannerResponseItem item) { }

    public void loadFromCache(PrineRelBannerResponseItem item, boolean bidding) { }
}
