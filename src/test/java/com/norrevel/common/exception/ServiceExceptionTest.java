/*
 * Pins down what the exception constructors store. The code form keeps the code, the params and
 * the cause, and builds its message from the code. The cause-only form takes the cause's toString
 * as its message and -1 as its code.
 */
package com.norrevel.common.exception;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceExceptionTest {

    @Test
    public void carriesCodeParamsMessageAndCause() {
        IllegalStateException cause = new IllegalStateException("boom");
        ServiceException e = new ServiceException(404, cause, "id", 7);
        assertEquals(404, e.getErrorCode());
        assertEquals("error code is:404", e.getMessage());
        assertArrayEquals(new Object[] { "id", 7 }, e.getParams());
        assertSame(cause, e.getCause());
        assertEquals("java.lang.IllegalStateException: boom", new ServiceException(cause).getMessage());
        assertEquals(-1, new ServiceException(cause).getErrorCode());
    }

    @Test
    public void causeIsNeverTheExceptionItself() {
        // Constructors given no cause leave getCause null.
        assertNull(new ServiceException("plain").getCause());
        assertNull(new ServiceException(500).getCause());
        assertEquals("failed", new ExecFailureException("failed", new RuntimeException()).getMessage());
    }
}
