/*
 * Static factories for RestResult, keeping success and failure bodies in one shape.
 */
package com.github.fenrenia.fdp.core;

import java.util.Collections;

import org.springframework.http.HttpStatus;

/**
 * @description: 接口返回结果构建
 */
public class RestResultBuilder {

    public static RestResult success(String key, Object value) {
        // The single value goes under the given key, so data becomes a one-entry object.
        return new RestResult(HttpStatus.OK.value(), "成功", Collections.singletonMap(key, value));
    }

    public static RestResult failure(HttpStatus status, String message) {
        // The status number becomes code, e.g. BAD_REQUEST gives 400.
        return new RestResult(status.value(), message, null);
    }

}
