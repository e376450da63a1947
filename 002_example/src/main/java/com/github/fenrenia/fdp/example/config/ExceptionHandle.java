/*
 * Turns exceptions thrown from controllers into failure bodies with a matching HTTP status.
 * Database errors get their own handler here. Validation errors, FdpException and all other
 * exceptions are delegated to FdpDefaultExceptionHandle. Spring picks the handler whose exception
 * type is closest to the thrown one, so a DataAccessException reaches
 * badDataAccessExceptionHandler rather than the catch-all Exception handler.
 */
package com.github.fenrenia.fdp.example.config;

import com.github.fenrenia.fdp.common.FdpException;
import com.github.fenrenia.fdp.config.FdpDefaultExceptionHandle;
import com.github.fenrenia.fdp.core.RestResultBuilder;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * @description: 全局异常处理
 */
@RestControllerAdvice
public class ExceptionHandle extends FdpDefaultExceptionHandle {

    private static final Logger log = LoggerFactory.getLogger(ExceptionHandle.class);

    //特殊异常自定义，如数据库操作异常
    @ExceptionHandler(value = {DataAccessException.class})
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public Object badDataAccessExceptionHandler(HttpServletRequest request, DataAccessException e) {
        // The request URI and the exception with its stack trace go only to the log, while the
        // client receives the fixed Chinese message below.
        String logMsg = String.format("接口 [%s] 返回异常,数据库操作异常: %s",
                request.getRequestURI(), e.getMessage());
        log.error(logMsg,e);
        String customerMsg = "系统内部异常：数据操作失败，请联系管理员！";
        return RestResultBuilder.failure(HttpStatus.INTERNAL_SERVER_ERROR,customerMsg);
    }

    //以下三个异常通过super.{method}调用父类实现
    //参数验证异常
    @Override
    @ExceptionHandler(value = {MethodArgumentNotValidException.class})
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public Object methodArgumentNotValid(HttpServletRequest request, final MethodArgumentNotValidException e) {
        // Overridden only to attach the handler annotation and status here; the response body
        // comes from the parent.
        return super.methodArgumentNotValid(request,e);
    }

    @Override
    @ExceptionHandler(value = {FdpException.class})
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public Object badRequestExceptionHandler(HttpServletRequest request, FdpException e) {
        return super.badRequestExceptionHandler(request,e);
    }

    @Override
    @ExceptionHandler(value = {Exception.class})
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public Object exceptionHandler(HttpServletRequest request, final Exception e) {
        return super.exceptionHandler(request,e);
    }

}
