/*
 * Turns three kinds of error into RestResult failures. Validation errors and FdpException become
 * 400 with their own message and a warning log. Any other exception becomes 500 with a fixed text,
 * and its stack trace is logged at error level. Every log line names the request URI.
 */
package com.github.fenrenia.fdp.config;

import com.github.fenrenia.fdp.common.FdpException;
import com.github.fenrenia.fdp.core.RestResultBuilder;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.MethodArgumentNotValidException;

/**
 * @description: 缺省异常处理，子类加上 @RestControllerAdvice 与 @ExceptionHandler 后生效
 */
public class FdpDefaultExceptionHandle {

    private static final Logger log = LoggerFactory.getLogger(FdpDefaultExceptionHandle.class);

    //参数验证异常，返回字段的提示信息
    public Object methodArgumentNotValid(HttpServletRequest request, final MethodArgumentNotValidException e) {
        // Only the first field error's message is returned, even when several fields fail.
        String message = e.getBindingResult().getFieldError().getDefaultMessage();
        log.warn(String.format("接口 [%s] 参数验证失败: %s", request.getRequestURI(), message));
        return RestResultBuilder.failure(HttpStatus.BAD_REQUEST, message);
    }

    public Object badRequestExceptionHandler(HttpServletRequest request, FdpException e) {
        log.warn(String.format("接口 [%s] 业务异常: %s", request.getRequestURI(), e.getMessage()));
        return RestResultBuilder.failure(HttpStatus.BAD_REQUEST, e.getMessage());
    }

    public Object exceptionHandler(HttpServletRequest request, final Exception e) {
        // The full exception goes only to the log. The caller sees a fixed text, so exception
        // messages never reach the response.
        log.error(String.format("接口 [%s] 返回异常: %s", request.getRequestURI(), e.getMessage()), e);
        return RestResultBuilder.failure(HttpStatus.INTERNAL_SERVER_ERROR, "系统内部异常，请联系管理员！");
    }

}
