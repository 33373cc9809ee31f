/*
 * A stand-alone SLF4J logger that writes straight to the JVM's standard streams. Every public
 * info, warn and error method funnels into the private log methods. Messages with {} placeholders
 * are first formatted by SLF4J's MessageFormatter into a FormattingTuple, while plain messages are
 * wrapped in one with no arguments. The tuple is printed as a timestamp, the level and the text,
 * then the stack trace when a throwable is present; markers are ignored through
 * MarkerIgnoringBase, and the level checks return constants.
 */
package com.dradetia.lorvero.framework.log;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * Logger used before the logging system is set up: info and above go to standard output (errors
 * to standard error), debug and trace are dropped.
 */
public class SimpleLogger extends MarkerIgnoringBase {
	private static final long serialVersionUID = 5435617397262476528L;

	public SimpleLogger() {
		// name is the field inherited through MarkerIgnoringBase that getName returns, so every
		// instance reports the same name "simple".
		this.name = "simple";
	}

	private void log(String level, PrintStream out, FormattingTuple tuple) {
		// SimpleDateFormat is not thread-safe, so a new one is made on each call rather than kept
		// in a field shared by threads that log at once.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS").format(new Date());
		out.println(time + " " + level + " " + tuple.getMessage());
		// MessageFormatter moves a throwable passed as the last argument, with no placeholder left
		// for it, into the tuple, so error("failed {}", id, ex) prints id in the text and ex's
		// stack trace here.
		if (tuple.getThrowable() != null) {
			tuple.getThrowable().printStackTrace(out);
		}
	}

	private void log(String level, PrintStream out, String msg, Throwable t) {
		// Plain messages skip MessageFormatter, so any braces in them are printed exactly as
		// written.
		log(level, out, new FormattingTuple(msg, null, t));
	}

	/**
	 * Trace and debug are always off, and their methods discard the message along with any
	 * throwable passed to them.
	 */
	public boolean isTraceEnabled() { return false; }
	public void trace(String msg) { }
	public void trace(String format, Object arg) { }
	public void trace(String format, Object arg1, Object arg2) { }
	public void trace(String format, Object... arguments) { }
	public void trace(String msg, Throwable t) { }

	public boolean isDebugEnabled() { return false; }
	public void debug(String msg) { }
	public void debug(String format, Object arg) { }
	public void debug(String format, Object arg1, Object arg2) { }
	public void debug(String format, Object... arguments) { }
	public void debug(String msg, Throwable t) { }

	public boolean isInfoEnabled() { return true; }
	/**
	 * Info and warn go to standard output while errors go to standard error, so on one terminal
	 * the two kinds may appear out of order.
	 */
	public void info(String msg) { log("INFO", System.out, msg, null); }
	public void info(String format, Object arg) { log("INFO", System.out, MessageFormatter.format(format, arg)); }
	public void info(String format, Object arg1, Object arg2) { log("INFO", System.out, MessageFormatter.format(format, arg1, arg2)); }
	public void info(String format, Object... arguments) { log("INFO", System.out, MessageFormatter.arrayFormat(format, arguments)); }
	public void info(String msg, Throwable t) { log("INFO", System.out, msg, t); }

	public boolean isWarnEnabled() { return true; }
	public void warn(String msg) { log("WARN", System.out, msg, null); }
	public void warn(String format, Object arg) { log("WARN", System.out, MessageFormatter.format(format, arg)); }
	public void warn(String format, Object arg1, Object arg2) { log("WARN", System.out, MessageFormatter.format(format, arg1, arg2)); }
	public void warn(String format, Object... arguments) { log("WARN", System.out, MessageFormatter.arrayFormat(format, arguments)); }
	public void warn(String msg, Throwable t) { log("WARN", System.out, msg, t); }

	public boolean isErrorEnabled() { return true; }
	/**
	 * The format overloads below still pass through MessageFormatter, so a trailing throwable is
	 * printed as a stack trace on standard error.
	 */
	public void error(String msg) { log("ERROR", System.err, msg, null); }
	public void error(String format, Object arg) { log("ERROR", System.err, MessageFormatter.format(format, arg)); }
	public void error(String format, Object arg1, Object arg2) { log("ERROR", System.err, MessageFormatter.format(format, arg1, arg2)); }
	public void error(String format, Object... arguments) { log("ERROR", System.err, MessageFormatter.arrayFormat(format, arguments)); }
	public void error(String msg, Throwable t) { log("ERROR", System.err, msg, t); }
}
