/*
 * Runs an external command with Apache Commons Exec under a time limit and returns its exit code.
 * Any launch failure, timeout or disallowed exit code is logged and rethrown as
 * ExecFailureException.
 */
package com.norrevel.common.util.exec;

import com.norrevel.common.exception.ExecFailureException;

import java.io.IOException;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShellUtil {

	private static final Log log = LogFactory.getLog(ShellUtil.class);
	
	/**execute command in shell
	 * @param timeout
	 * @param cmdarray
	 * @return
	 * @throws IOException
	 * @throws ExecFailureException
	 */
	public static int exec(Long timeout, String[] cmdarray) throws IOException,
			ExecFailureException {
	    
		// A null or zero-length array returns -1 without starting a process.
		if (ArrayUtils.isEmpty(cmdarray)) {
			log.info("Params error : empty cmd");
			return -1;
		}

		log.info("exec command : " + ArrayUtils.toString(cmdarray));

		try {

			//structure the commandline
			CommandLine cmdLine = new CommandLine(cmdarray[0]);
			// The first element is the executable, and the remaining elements become its arguments
			// in order.
			for (int i=1 ; i < cmdarray.length ; i++ ){
				cmdLine.addArgument(cmdarray[i]);
			}
			
			log.info(cmdLine.toString());
			//execute
			DefaultExecutor executor = new DefaultExecutor();
			// Exit codes 0 and 1 both count as success and are returned; any other code makes
			// execute throw, which ends in the catch below.
			executor.setExitValues(new int[] {0,1});
			
			// The timeout is in milliseconds. A null timeout fails on unboxing inside the try, so
			// it also surfaces as ExecFailureException.
			ExecuteWatchdog watchdog = new ExecuteWatchdog(timeout);
			executor.setWatchdog(watchdog);
			return executor.execute(cmdLine);
			
		} catch (Exception e) {
			log.error("exec error : " + ArrayUtils.toString(cmdarray));
			e.printStackTrace();
			throw new ExecFailureException(e.getMessage());
		}
	}

	/**
	 * Runs one fixed conversion command with a 600000 ms limit.
	 */
	public static void main(String[] args) throws IOException, ExecFailureException, InterruptedException{
		String fullpath = "\"E:\\wwwroot\\drupal7\\sites\\default\\files\\attachment\\src\\2011\\08\\15\\266eaa96-ba5e-49db-9ea7-a46a8eae6253.pdf\"";
		String tmpSwfPath = "\"E:\\test.swf\"";
		exec(600000l,new String[]{"\"C:\\Program Files\\SWFTools\\pdf2swf.exe\"","-t","-o",tmpSwfPath, fullpath});
	}

}
