/*
 * Immutable holder for one ad placement's settings; every field is public, final and set once by
 * the constructor.
 */
package ads;

public final class AdConfig {
    public final String placement;
    public final String network;
    public final String appKey;
    public final String zoneId;
    /**
     * Boxed Integer, so it can be null when no frequency is given.
     */
    public final Integer frequency;

    public AdConfig(String placement, String network, String appKey, String zoneId, Integer frequency) {
        this.placement = placement;
        this.network = network;
        this.appKey = appKey;
        this.zoneId = zoneId;
        this.frequency = frequency;
    }
}
