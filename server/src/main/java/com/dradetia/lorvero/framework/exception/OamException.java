/*
 * Carries check errors and warnings, codes 2900 to 2903, through DradetiaException. It can also
 * hold a free-text failure cause set after construction.
 */
package com.dradetia.lorvero.framework.exception;

public class OamException extends DradetiaException {
	private static final long serialVersionUID = -7427320883367396040L;
	
	public static final int OAM_CHECK_WARNING = 2900;
	public static final int OAM_CHECK_FAILED_ERROR = 2901;
	public static final int OAM_CHECK_TASK_EXIST = 2902;
	public static final int OAM_NE_TYPE_ERROR = 2903;
	
	/**
	 * Null until setFailCause is called; neither constructor sets it.
	 */
	private String failCause;
	
	public OamException(int errorCode, Throwable th, String... source) {
		super(errorCode, th, source);
	}
	
	public OamException(int errorCode, String... source) {
        super(errorCode, source);
    }
	
	public void setFailCause(String failCause){
		this.failCause = failCause;
	}
	
	public String getFailCause()
	{
		return this.failCause;
	}
}
