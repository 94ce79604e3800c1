package app.ads.loader;

// Immutable record pairing a String key with a long timestamp.

public final class TimestampedKey {
    public final long timestamp;
    public final String key;

    public TimestampedKey(long timestamp, String key) {
        this.timestamp = timestamp;
        this.key = key;
    }
}
