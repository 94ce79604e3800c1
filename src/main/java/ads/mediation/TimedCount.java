/*
 * Plain holder pairing a count with a timestamp; it has no logic.
 */
package ads.mediation;

public final class TimedCount {
    public int count;
    public long timestamp;
}
