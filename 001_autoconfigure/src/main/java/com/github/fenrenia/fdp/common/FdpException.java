/*
 * Unchecked exception that carries a message for the caller; FdpDefaultExceptionHandle answers it
 * with that message.
 */
package com.github.fenrenia.fdp.common;

/**
 * @description: 业务异常，由异常处理返回 400
 */
public class FdpException extends RuntimeException {

    public FdpException(String message) {
        super(message);
    }

}
