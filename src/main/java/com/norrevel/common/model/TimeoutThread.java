/*
 * Sleeps for the given number of milliseconds and then, unless cancel was called, logs and throws
 * the given TimeoutException inside its own thread. Interrupting it during the sleep ends it
 * quietly with a log line.
 */
package com.norrevel.common.model;

import com.norrevel.common.exception.TimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeoutThread extends Thread {
    private static final Log log = LogFactory.getLog(TimeoutThread.class);

    private long timeout;

    /**
     * Volatile so that a cancel made from another thread is seen once the sleep ends.
     */
    private volatile boolean isCanceled = false;

    private TimeoutException timeoutException;

    public TimeoutThread(long timeout, TimeoutException timeoutErr) {
        this.timeout = timeout;
        this.timeoutException = timeoutErr;
    }

    public synchronized void cancel() {
        this.isCanceled = true;
    }

    @Override
    public void run() {
        try {
            // cancel does not wake this sleep; the thread still sleeps for the full timeout and
            // then exits silently.
            sleep(timeout);
            if (!isCanceled) {
                log.info(" time out.");
                // Thrown inside this thread: it reaches the thread's uncaught-exception handler,
                // not the thread that started it.
                throw timeoutException;
            }
        } catch (InterruptedException e) {
            log.info("not time out, this thread is interrupted.");
        }
    }
}
