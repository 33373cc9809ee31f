/*
 * Carries Wi-Fi errors, codes 60001 to 60003, as an int code and message strings through
 * DradetiaException, with or without a cause.
 */
package com.dradetia.lorvero.framework.exception;

public class WifiException extends DradetiaException {
	private static final long serialVersionUID = -8798217133088467128L;
	
	public static final int SSID_UNSUPPORTED = 60001;
	public static final int SOFTWARE_UNSUPPORTED = 60002;
	public static final int WAN_LIMIT = 60003;

	public WifiException(int errorCode, String... msg) {
		super(errorCode, msg);
	}

	public WifiException(int errorCode, Throwable th, String... msg) {
		super(errorCode, th, msg);
	}	
}
