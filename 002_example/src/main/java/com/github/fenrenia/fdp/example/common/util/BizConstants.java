/*
 * Shared string constants: the HTTP header names clients send, and the name of the user cache.
 */
package com.github.fenrenia.fdp.example.common.util;

/**
 * @description: 业务常量定义
 */
public class BizConstants {
    public static final String USER_TOKEN_HEADER_NAME = "sports-user-token";
    public static final String HEADER_SN = "sports-sn";

    //缓存名称
    public static final String CACHE_NAME_USER = "user";

}
