// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: a path of child keys from the root.
package app.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import snapshot.ChildKey;

public final class Path implements Iterable<ChildKey> {
    public static final Path EMPTY = new Path(Collections.<ChildKey>emptyList());

    private final List<ChildKey> keys;

    public Path(List<ChildKey> keys) { this.keys = Collections.unmodifiableList(new ArrayList<>(keys)); }

    public Path child(ChildKey key) {
        List<ChildKey> longer = new ArrayList<>(keys);
        longer.add(key);
        return new Path(longer);
    }

    public Path child(Path path) {
        List<ChildKey> longer = new ArrayList<>(keys);
        longer.addAll(path.keys);
        return new Path(longer);
    }

    public boolean isEmpty() { return keys.isEmpty(); }

    /** The first key, or null for the root. */
    public ChildKey getFront() { return keys.isEmpty() ? null : keys.get(0); }

    public Path popFront() { return keys.isEmpty() ? this : new Path(keys.subList(1, keys.size())); }

    /** The path that leads from [from] to [to]; [from] must be a prefix of [to]. */
    public static Path getRelative(Path from, Path to) {
        if (to.keys.size() < from.keys.size() || !to.keys.subList(0, from.keys.size()).equals(from.keys)) {
            throw new IllegalArgumentException("INTERNAL ERROR: " + to + " is not contained in " + from);
        }
        return new Path(to.keys.subList(from.keys.size(), to.keys.size()));
    }

    @Override
    public Iterator<ChildKey> iterator() { return keys.iterator(); }

    @Override
    public boolean equals(Object other) { return other instanceof Path && ((Path) other).keys.equals(keys); }

    @Override
    public int hashCode() { return keys.hashCode(); }

    @Override
    public String toString() {
        if (keys.isEmpty()) return "/";
        StringBuilder builder = new StringBuilder();
        for (ChildKey key : keys) builder.append('/').append(key.asString());
        return builder.toString();
    }
}
