/*
 * Unchecked exception that carries an integer error code and the source strings that fill its
 * text. The first two constructors build the message from the code and the sources through
 * toMessage. The third takes the caller's message and keeps the code and the sources only as
 * fields.
 */
package com.dradetia.lorvero.framework.exception;

import java.util.Arrays;

/**
 * Base of the project's exceptions: an error code, looked up by the client as the text of the
 * message, and the source strings that fill that text. Unchecked, so it passes unchanged through
 * the remote facades.
 */
public class DradetiaException extends RuntimeException {
	private static final long serialVersionUID = -3166425271478658457L;

	private int errorCode;

	private String[] source;

	public DradetiaException(int errorCode, String... source) {
		super(toMessage(errorCode, source));
		this.errorCode = errorCode;
		// The array is kept as passed, without a copy.
		this.source = source;
	}

	public DradetiaException(int errorCode, Throwable th, String... source) {
		super(toMessage(errorCode, source), th);
		this.errorCode = errorCode;
		this.source = source;
	}

	/**
	 * With a message of its own instead of the one made of code and sources.
	 */
	public DradetiaException(int errorCode, Throwable th, String msg, String... source) {
		super(msg, th);
		this.errorCode = errorCode;
		this.source = source;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String[] getSource() {
		return source;
	}

	private static String toMessage(int errorCode, String[] source) {
		if (source == null || source.length == 0) {
			// Example: code 12 with sources a and b gives errorCode=12,source=[a, b]; with no
			// sources it gives only errorCode=12.
			return "errorCode=" + errorCode;
		}
		return "errorCode=" + errorCode + ",source=" + Arrays.toString(source);
	}
}
