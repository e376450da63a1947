/*
 * Spring cache backed by a Caffeine cache with write-based expiry, so reads never extend an
 * entry's life. refresh writes an existing value back so that its expiry clock starts again.
 */
package com.github.fenrenia.fdp.common.cache;

import com.github.benmanes.caffeine.cache.Caffeine;

import java.time.Duration;

import org.springframework.cache.caffeine.CaffeineCache;

/**
 * @description: 定时过期缓存，条目写入后经过 duration 失效
 */
public class FdpCache extends CaffeineCache {

    public FdpCache(String name, Duration duration) {
        super(name, Caffeine.newBuilder().expireAfterWrite(duration).build());
    }

    /**
     * 重新写入条目，使其过期时间重新计算
     */
    public void refresh(Object key) {
        Object value = getNativeCache().getIfPresent(key);
        // A missing or already expired key stays absent rather than being re-created.
        if (value != null) {
            getNativeCache().put(key, value);
        }
    }

}
