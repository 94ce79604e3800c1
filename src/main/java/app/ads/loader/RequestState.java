/*
 * Mutable per-zone record of failure and attempt counts and a blocked flag.
 */
package app.ads.loader;

public final class RequestState {
    public String zoneKey;
    public int failures;
    public int attempts;
    public boolean blocked;
}
