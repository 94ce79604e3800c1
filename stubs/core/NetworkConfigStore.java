// Stand-in for the prinerel ad-mediation SDK: network request limits (none configured).
package core;

import data.NetworkConfig;

public final class NetworkConfigStore {
    private static final NetworkConfigStore instance = new NetworkConfigStore();

    public static NetworkConfigStore getInstance() { return instance; }

    public NetworkConfig findConfig(String network, String unitId, boolean ignoreCache, boolean headerResidual, boolean bidding) { return null; }
}
