// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central), under the names that
// the first commit's copy of its write tree (app/database/core) calls: the fold step that collects each write (path -> node) into a map.
package app.database.core;

import java.util.Map;

import utilities.TreeVisitor;

public final class MapCollector implements TreeVisitor {
    private final Map<Object, Object> map;

    public MapCollector(Map<Object, Object> map) { this.map = map; }

    @Override
    public Object onNodeValue(Path relativePath, Object value, Object accum) {
        map.put(relativePath, value);
        return accum;
    }
}
