package ads.mediation;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ZoneFilter {
    public Zone zone;
    public String zoneType;
    public JSONObject data;

    /**
     * Checks if the zone is allowed based on various filters.
     *
     * @param placement the placement string
     * @param network the network string
     * @param isSessionFirstShowed whether the session first showed
     * @param isFirstNetworkShowed whether the first network showed
     * @param isFirstInitShowed whether the first initialization showed
     * @param shouldGetProvidersWithoutSync whether providers should get without sync
     * @return true if the zone is allowed, false otherwise
     */
    public final boolean isAllowed(String placement, String network, boolean isSessionFirstShowed, boolean isFirstNetworkShowed, boolean isFirstInitShowed, boolean shouldGetProvidersWithoutSync) {
        Zone currentZone = zone;
        String currentZoneType = zoneType;
        
        // Check if zone should be filtered out based on various conditions
        if ((!isSessionFirstShowed && currentZone.showCondition.equals("firstZone")) ||
                ((currentZoneType.equals("placement_excl_client") || currentZoneType.equals("network_excl") || currentZoneType.equals("network_incl") || currentZoneType.equals("placement_incl_client")) && !shouldGetProvidersWithoutSync && currentZone.showCondition.equals("sessionFirst"))) {
            return false;
        }
        else {
            if (currentZoneType.equals("fp") || currentZoneType.equals("network")) {
                if (!isFirstNetworkShowed && currentZone.showCondition.equals("firstNetwork")) {
                    return false;
                }
                if (!currentZone.allNetworks && network != null) {
                    ArrayList<String> zoneNetworks = currentZone.networks;
                    if (zoneNetworks == null || !zoneNetworks.contains(network)) {
                        return false;
                    }
                }
            }

            if (currentZoneType.equals("network") && !isFirstInitShowed && currentZone.showCondition.equals("firstInit")) {
                return false;
            }

            return currentZone.allPlacements || placement == null || (currentZone.placements != null && currentZone.placements.contains(placement));
        }
    }
}
