/*
 * Carries format errors for email addresses and phone numbers as an int code and source strings
 * for DradetiaException.
 */
package com.dradetia.lorvero.framework.exception;

public class FmException extends DradetiaException {
	private static final long serialVersionUID = 7355096842295392183L;

	public static final int EMAIL_FORMAT_ERROR = 12000; //邮箱格式错误
	
	public static final int PhoneNumber_FORMAT_ERROR = 12001; //手机号码格式错误

	public FmException(int errorCode, String... source) {
		super(errorCode, source);
	}
}
