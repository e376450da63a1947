/*
 * Builds the single CacheManager bean as an FdpCacheManager. Caches expire after 30 minutes by
 * default, while the user cache that CacheClient reads and writes keeps entries for one day. A
 * cache that needs its own lifetime needs another setCacheDuration call here.
 */
package com.github.fenrenia.fdp.example.config;

import com.github.fenrenia.fdp.common.cache.FdpCacheManager;
import com.github.fenrenia.fdp.example.common.util.BizConstants;

import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 系统缓存配置类，配置缓存名称和缓存时长
 */
@Configuration
public class CacheManagerConfig {
    private static final Logger log = LoggerFactory.getLogger(CacheManagerConfig.class);

    @Bean
    public CacheManager cacheManager() {
        log.info("设置系统缓存");
        FdpCacheManager fdpCacheManager = new FdpCacheManager();
        //缺省缓存时间
        fdpCacheManager.setDefaultDuration(Duration.ofMinutes(30));
        //设置私有缓存时长
        fdpCacheManager.setCacheDuration(BizConstants.CACHE_NAME_USER, Duration.ofDays(1));
        log.info("设置结束");
        return fdpCacheManager;
    }

}
