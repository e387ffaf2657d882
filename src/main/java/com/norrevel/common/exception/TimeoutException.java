package com.norrevel.common.exception;

/**
 * Unchecked exception that a TimeoutThread throws when its time runs out.
 */
public class TimeoutException extends RuntimeException {

    private static final long serialVersionUID = 4523405927463214576L;

    public TimeoutException(String message) {
        super(message);
    }

}
