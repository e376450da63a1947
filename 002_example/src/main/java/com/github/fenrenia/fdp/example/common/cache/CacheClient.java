/*
 * Stores and looks up logged-in User objects in the cache named by BizConstants.CACHE_NAME_USER,
 * keyed by token string. Request-based lookups first read that token from the user-token header.
 */
package com.github.fenrenia.fdp.example.common.cache;

import com.github.fenrenia.fdp.common.cache.FdpCache;
import com.github.fenrenia.fdp.example.common.util.BizConstants;
import com.github.fenrenia.fdp.example.model.User;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.cache.CacheManager;
import org.springframework.stereotype.Component;

/**
 * @description: 缓存组件
 */
@Component
public class CacheClient {

    @Resource
    private CacheManager cacheManager;

    /*************用户缓存*******************/
    public void addUser(String token, User user) {
        getUserCache().put(token, user);
    }

    public User getUser(HttpServletRequest request) {
        // A request without the header yields a null token, which is passed on to the cache lookup
        // unchanged.
        String token = request.getHeader(BizConstants.USER_TOKEN_HEADER_NAME);
        return getUser(token);
    }

    public User getUser(String token) {
        return getUserCache().get(token,User.class);
    }

    public void refreshUserToken(String token) {
        getUserCache().refresh(token);
    }
    /*************用户缓存*******************/

    /**
     * private 不缓存
     */
    private FdpCache getUserCache() {
        // Fetched from the CacheManager on every call rather than kept in a field. The cast relies
        // on the manager handing out FdpCache instances, as CacheManagerConfig sets up.
        return (FdpCache)cacheManager.getCache(BizConstants.CACHE_NAME_USER);
    }

    private FdpCache getCache(String name) {
        return (FdpCache)cacheManager.getCache(name);
    }

}
