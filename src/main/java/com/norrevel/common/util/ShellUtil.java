/*
 * Runs external commands and shell scripts. exec starts a command, arms a timeout thread whose
 * uncaught exception destroys the process, and has getResponseForString wait for the exit and
 * collect output through a reader thread; a non-zero exit becomes ExecFailureException.
 * execShellFile runs a script, echoes its output through loadStream and turns the exit code into a
 * boolean with checkProcess, logging errors instead of throwing them.
 */
package com.norrevel.common.util;

import com.norrevel.common.exception.ExecFailureException;
import com.norrevel.common.model.GetResponseThread;
import com.norrevel.common.model.TimeoutThread;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShellUtil {

	private static final Log log = LogFactory.getLog(ShellUtil.class);

	/**
	 * 调用shell命令执行程序
	 * 
	 * @param timeout
	 *            超时时间，单位毫秒，若耗时超过timeout，则强制关闭进程
	 * @param cmdarray
	 *            调用的shell命令
	 * @return
	 * @throws IOException
	 * @throws ExecFailureException
	 */
	public static String exec(Long timeout, String[] cmdarray) throws IOException,
			ExecFailureException {
		log.info("exec command : " + ArrayUtils.toString(cmdarray));
		ProcessBuilder builder = new ProcessBuilder(cmdarray);
		// Merging error output into standard output lets the single reader see failure text, so it
		// can reach the exception message.
		builder.redirectErrorStream(true);
		final Process process = builder.start();

		TimeoutThread t = new TimeoutThread(timeout, new com.norrevel.common.exception.TimeoutException("pdf2swf转化超时"));
		// 超时: the thread's TimeoutException kills the process, which ends waitFor with a non-zero exit
		t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			// Only logs the message; the exception itself is not passed to the caller, who sees
			// the outcome through the exit value.
			public void uncaughtException(Thread thread, Throwable e) {
				log.info(e.getMessage());
				process.destroy();
			}
		});
		t.start();
		try {
			return getResponseForString(process);
		} finally {
			// Runs on both success and failure, so the timer thread is cancelled and interrupted
			// once the command is done.
			t.cancel();
			t.interrupt();
		}
	}

	/**
	 * 获取响应结果
	 * 
	 * @param proc
	 * @return 返回响应信息
	 * @throws IOException
	 * @throws ExecFailureException
	 */
	private static String getResponseForString(Process proc) throws IOException,
			ExecFailureException {
		// Started before waitFor so it runs alongside the process; its result is read only after
		// the process exits and the join returns.
		GetResponseThread getResThread = new GetResponseThread(proc);
		getResThread.start();
		try {
			proc.waitFor();
			// 进程结束后等待输出读完, but not forever: a child still holding the pipe would block it
			getResThread.join(1000);
		} catch (InterruptedException e) {
			// Interruption reaches the caller as an IOException wrapping the cause.
			e.printStackTrace();
			log.error("InterruptedException", e);
			throw new IOException(e);
		}

		int result = proc.exitValue();
		// If the reader has not reported finished within the one-second join, this placeholder
		// text replaces the output.
		String response = "This process may be blocked. No response is received.";
		if (getResThread.isFinished()) {
			response = getResThread.getResponse();
		}
		getResThread.interrupt();

		// Example: exit code 1 with output "x" throws with the message "exec error, return value :
		// 1; x".
		if (result != 0) {
			throw new ExecFailureException("exec error, return value : " + result + "; " + response);
		}
		log.info("success exec command.");
		log.debug(response);
		return response;
	}

	/**
	 * 执行拥有执行权限的shell文件
	 * 
	 * @param shellFileName
	 * @return
	 */
	public static boolean execShellFile(String shellFileName) {

		Runtime runtime = Runtime.getRuntime();
		Process proc = null;
		String[] command = { shellFileName };
		try {
			// Error output joins standard output, so loadStream drains both and a full error pipe cannot
			// block the script.
			proc = new ProcessBuilder(command).redirectErrorStream(true).start();
			loadStream(proc);
			// The output is read to end of stream before waitFor, and then the exit code decides
			// the result.
			return checkProcess(proc.waitFor(), shellFileName);
		} catch (IOException e) {
			log.error("sh" + shellFileName + " IOException ", e);
			return false;
		} catch (InterruptedException e) {
			log.error("sh" + shellFileName + " InterruptedException", e);
			return false;
		} catch (Exception e) {
			log.error("sh" + shellFileName + " Exception", e);
			return false;
		} finally {
			// Destroys the process even after a normal exit, then requests garbage collection.
			if (proc != null) {
				proc.destroy();
				proc = null;
			}
			if (runtime != null) {
				runtime.gc();
				runtime = null;
			}
		}

	}

	/**
	 * 检测是否调用shell文件成功
	 * 
	 * @param proNumber
	 * @param info
	 * @return
	 */
	private static boolean checkProcess(int proNumber, String info) {
		boolean sign = false;

		// Exit code 0 returns true; 1 and 2 log an error and return false; any other code, such as
		// 127, returns false without logging.
		switch (proNumber) {
		case 0:
			sign = true;
			log.info(info + " success !");
			break;
		case 1:
			log.error(info + " command grammar error!");
			break;
		case 2:
			log.error(info + " command grammar error!");
			break;
		default:
		}
		return sign;
	}

	/**
	 * 获取shell脚本命令执行的结果
	 * 
	 * @param proc
	 */
	private static void loadStream(Process proc) {
		InputStreamReader ir = new InputStreamReader(proc.getInputStream());
		LineNumberReader input = new LineNumberReader(ir);
		try {
			String line;
			// print adds no line break, so lines "a" and "b" appear as "ab".
			while ((line = input.readLine()) != null)
				System.out.print(line);
		} catch (IOException e) {
			log.error("loadStream error !");
			log.debug(e);
		} catch (Exception e) {
			log.error("loadStream Exception");
			log.debug(e);
		} finally {
			try {
				input.close();
				ir.close();
				input = null;
				ir = null;
			} catch (IOException e) {
				log.error("InputStreamReader关闭出错");
				log.debug(e);
				input = null;
				ir = null;
			} finally {
				input = null;
				ir = null;
			}
		}
	}

	public static void main(String[] args) throws IOException, ExecFailureException,
			InterruptedException {
		try {
			TimeoutThread t = new TimeoutThread(2000L, new com.norrevel.common.exception.TimeoutException("sss"));
			t.start();
			System.out.println("sss");
			t.interrupt();
		} catch (com.norrevel.common.exception.TimeoutException e) {
			System.out.println("timeout exception ");
		}
	}

}
