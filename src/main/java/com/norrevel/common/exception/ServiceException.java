/*
 * A checked exception that carries an integer error code, an optional parameter array, and its own
 * message and cause. The message and cause are kept in fields of this class and returned through
 * the overridden getMessage and getCause, because every constructor calls Exception's no-argument
 * constructor.
 */
package com.norrevel.common.exception;

/**
 * 业务逻辑异常.
 * 
 */
public class ServiceException extends Exception {

    private static final long serialVersionUID = -319844289653018942L;

    /**
     * Stays -1 when a constructor without a code is used.
     */
    private int errorCode = -1; // 错误代码.

    private String message; // 信息描述.

    private Object[] params;
    
    /**
     * Points to this object to mean that no cause was given, and getCause turns that into null.
     */
    private Throwable cause = this;

    public int getErrorCode() {
        return errorCode;
    }

    public Object[] getParams() {
        return params;
    }

    public ServiceException(int errorCode) {
        this.errorCode = errorCode;
        // The message is built from the code, so code 1001 gives "error code is:1001".
        this.message = new StringBuffer("error code is:").append(errorCode).toString();
    }

    public ServiceException(int errorCode, Object... params) {
        this.errorCode = errorCode;
        this.params = params;
        this.message = new StringBuffer("error code is:").append(errorCode).toString();
    }

    public ServiceException(int errorCode, Throwable cause, Object... params) {
        this.fillInStackTrace();
        this.errorCode = errorCode;
        this.params = params;
        this.message = new StringBuffer("error code is:").append(errorCode).toString();
        this.cause = cause;
    }

    public String getMessage() {
        return this.message;
    }

    public ServiceException(String message) {
        this.message = message;
    }

    public ServiceException(Throwable cause) {
        this.fillInStackTrace();
        // A null cause leaves the message null; otherwise the message is the cause's toString.
        this.message = (cause == null) ? null : cause.toString();
        this.cause = cause;
    }

    public ServiceException(String message, Throwable cause) {
        this.fillInStackTrace();
        this.message = message;
        this.cause = cause;
    }

    public Throwable getCause() {
        return this.cause == this ? null : this.cause;
    }
}
