// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: an immutable tree of values keyed by
// child keys; every change returns a new tree.
package utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import app.database.core.Path;
import partners.PartnerInfoHolder;
import snapshot.ChildKey;

public final class Tree implements Iterable<Map.Entry<Path, Object>> {
    public static final Tree EMPTY = new Tree(null);

    public final Object value;
    /** The children in key order, each (key, subtree). */
    public final Set<Map.Entry<ChildKey, Tree>> children;
    private final SortedMap<ChildKey, Tree> childMap;

    public Tree(Object value) { this(value, new TreeMap<>()); }

    private Tree(Object value, SortedMap<ChildKey, Tree> childMap) {
        this.value = value;
        this.childMap = Collections.unmodifiableSortedMap(childMap);
        this.children = this.childMap.entrySet();
    }

    public boolean isEmpty() { return value == null && childMap.isEmpty(); }

    /** The subtree at [path]; an empty tree where there is none. */
    public Tree subtree(Path path) {
        Tree tree = this;
        for (ChildKey key : path) {
            tree = tree.childMap.get(key);
            if (tree == null) return EMPTY;
        }
        return tree;
    }

    /** The value at [path], or null. */
    public Object get(Path path) { return subtree(path).value; }

    public Tree set(Path path, Object newValue) {
        if (path.isEmpty()) return new Tree(newValue, new TreeMap<>(childMap));
        return withChild(path.getFront(), subtree(new Path(Collections.singletonList(path.getFront()))).set(path.popFront(), newValue));
    }

    public Tree setTree(Path path, Tree tree) {
        if (path.isEmpty()) return tree;
        return withChild(path.getFront(), subtree(new Path(Collections.singletonList(path.getFront()))).setTree(path.popFront(), tree));
    }

    private Tree withChild(ChildKey key, Tree child) {
        TreeMap<ChildKey, Tree> copy = new TreeMap<>(childMap);
        if (child.isEmpty()) copy.remove(key); else copy.put(key, child);
        return new Tree(value, copy);
    }

    /** The shortest leading part of [path] whose value passes [predicate], or null if none does. */
    public Path findRootMostMatchingPath(Path path, PartnerInfoHolder predicate) {
        if (value != null && predicate.evaluate(value)) return Path.EMPTY;
        ChildKey front = path.getFront();
        Tree child = front == null ? null : childMap.get(front);
        if (child == null) return null;
        Path rest = child.findRootMostMatchingPath(path.popFront(), predicate);
        return rest == null ? null : new Path(Collections.singletonList(front)).child(rest);
    }

    /** Hands each value (children first, in key order) with its path under [base] to [visitor]. */
    public Object fold(Path base, TreeVisitor visitor, Object accum) {
        for (Map.Entry<ChildKey, Tree> child : childMap.entrySet()) {
            accum = child.getValue().fold(base.child(child.getKey()), visitor, accum);
        }
        return value == null ? accum : visitor.onNodeValue(base, value, accum);
    }

    @Override
    public Iterator<Map.Entry<Path, Object>> iterator() {
        List<Map.Entry<Path, Object>> entries = new ArrayList<>();
        fold(Path.EMPTY, (path, v, accum) -> {
            entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(path, v));
            return accum;
        }, null);
        return entries.iterator();
    }
}
