/*
 * Creates FdpCache instances lazily by name and keeps them for reuse. Each cache's lifetime is
 * fixed when it is first built, from the duration set for that name or else the default. Durations
 * must therefore be set before the first getCache call for a name.
 */
package com.github.fenrenia.fdp.common.cache;

import java.time.Duration;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;

/**
 * @description: 缓存管理，按缓存名称设置时长，未设置的使用缺省时长
 */
public class FdpCacheManager implements CacheManager {

    private final Map<String, Duration> cacheDurations = new ConcurrentHashMap<>();
    private final Map<String, Cache> caches = new ConcurrentHashMap<>();
    private Duration defaultDuration;

    public void setDefaultDuration(Duration defaultDuration) {
        this.defaultDuration = defaultDuration;
    }

    public void setCacheDuration(String name, Duration duration) {
        cacheDurations.put(name, duration);
    }

    @Override
    public Cache getCache(String name) {
        // computeIfAbsent builds at most one cache per name, even under concurrent calls. A name
        // with no entry in cacheDurations gets defaultDuration, e.g. "other" falls back to the
        // default.
        return caches.computeIfAbsent(name,
                key -> new FdpCache(key, cacheDurations.getOrDefault(key, defaultDuration)));
    }

    @Override
    public Collection<String> getCacheNames() {
        // Lists only names already requested through getCache, not names that merely have a
        // duration registered.
        return caches.keySet();
    }

}
