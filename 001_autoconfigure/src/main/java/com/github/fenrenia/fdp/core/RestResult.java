/*
 * Immutable response body of a numeric code, a message and an optional payload. Failures from
 * RestResultBuilder use the HTTP status value as the code and leave data null.
 */
package com.github.fenrenia.fdp.core;

/**
 * @description: 接口返回结果
 */
public class RestResult {

    private final int code;
    private final String message;
    private final Object data;

    public RestResult(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

}
