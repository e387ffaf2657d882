/*
 * Sleeps with logging; if interrupted, it logs and restores the interrupt flag so callers can
 * still detect the interruption.
 */
package com.norrevel.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ThreadUtil {
	private static final Log log = LogFactory.getLog(ThreadUtil.class);

	public static void sleep(int milliseconds) {
		log.info("Sleep " + milliseconds + " ms...");
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException e) {
			log.warn("", e);
			Thread.currentThread().interrupt();
		}
	}
}
