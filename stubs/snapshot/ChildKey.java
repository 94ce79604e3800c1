// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: one path segment; ".priority" is a node's priority.
package snapshot;

public final class ChildKey implements Comparable<ChildKey> {
    public static final ChildKey PRIORITY = new ChildKey(".priority");

    private final String key;

    private ChildKey(String key) { this.key = key; }

    public static ChildKey fromString(String key) {
        return PRIORITY.key.equals(key) ? PRIORITY : new ChildKey(key);
    }

    public String asString() { return key; }

    @Override
    public int compareTo(ChildKey other) { return key.compareTo(other.key); }

    @Override
    public boolean equals(Object other) { return other instanceof ChildKey && ((ChildKey) other).key.equals(key); }

    @Override
    public int hashCode() { return key.hashCode(); }

    @Override
    public String toString() { return key; }
}
