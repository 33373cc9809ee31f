/*
 * Formats exceptions as text for logging. The compact form walks the cause chain and keeps at most
 * five frames for each exception; the full form is the printStackTrace output.
 */
package com.dradetia.lorvero.framework.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns exceptions into text for the logs.
 */
public class ExceptionUtils {

	/** Stack frames kept by getCommonExceptionInfo. */
	private static final int COMMON_DEPTH = 5;

	/**
	 * The exception, its cause chain and the first frames of each: enough to find the fault
	 * without the whole trace.
	 */
	public static String getCommonExceptionInfo(Throwable ex) {
		if (ex == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		Throwable t = ex;
		while (t != null) {
			if (t != ex) {
				sb.append("\nCaused by: ");
			}
			sb.append(t.toString());
			StackTraceElement[] trace = t.getStackTrace();
			for (int i = 0; i < trace.length && i < COMMON_DEPTH; i++) {
				sb.append("\n\tat ").append(trace[i]);
			}
			// The walk stops at a throwable that reports itself as its own cause.
			t = t.getCause() == t ? null : t.getCause();
		}
		return sb.toString();
	}

	/**
	 * The whole stack trace, as printStackTrace writes it.
	 */
	public static String exToString(Throwable ex) {
		if (ex == null) {
			return "null";
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// The trace is written into memory, so it can be logged as one string.
		ex.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}
}
