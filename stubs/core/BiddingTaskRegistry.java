// Stand-in for the prinerel ad-mediation SDK: bidding tasks by item id.
package core;

import java.util.concurrent.ConcurrentHashMap;

public final class BiddingTaskRegistry {
    private static final BiddingTaskRegistry instance = new BiddingTaskRegistry();
    public final ConcurrentHashMap<String, data.BiddingTask> tasks = new ConcurrentHashMap<>();

    public static BiddingTaskRegistry getInstance() { return instance; }
}
