/*
 * Single shared instance, given an empty concurrent map when the class loads. The map field is not
 * final, so it can be reassigned.
 */
package evtalia.util;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder {
    public static final ConcurrentCacheHolder instance;
    public ConcurrentHashMap cache;

    static {
        ConcurrentCacheHolder concurrentCacheHolder = new ConcurrentCacheHolder();
        concurrentCacheHolder.cache = new ConcurrentHashMap();
        instance = concurrentCacheHolder;
    }
}
