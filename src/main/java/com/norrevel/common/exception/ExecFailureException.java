/*
 * A checked exception that adds nothing of its own and passes its message, cause, both or neither
 * straight to Exception's constructors.
 */
package com.norrevel.common.exception;

public class ExecFailureException extends Exception{

    private static final long serialVersionUID = -3947169426752346826L;

    public ExecFailureException() {
        super();
    }

    public ExecFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExecFailureException(String message) {
        super(message);
    }

    public ExecFailureException(Throwable cause) {
        super(cause);
    }

}
