/*
 * Serializable base for messages, holding a message source, a user name and an occurrence time as
 * a long. The no-argument constructor leaves all three unset; occuredTime stays 0 until
 * setOccuredTime is called.
 */
package com.dradetia.lorvero.framework.message;

import java.io.Serializable;

/**
 * Message基类
 * 
 */
public class BaseMessage implements Serializable {
	private static final long serialVersionUID = -5163088215909807762L;
	private long occuredTime;
	private String messageSource;
	private String userName;

	public BaseMessage() {

	}

	public BaseMessage(String messageSource) {
		this.messageSource = messageSource;
	}

	public long getOccuredTime() {
		return occuredTime;
	}

	public void setOccuredTime(long occuredTime) {
		this.occuredTime = occuredTime;
	}

	public String getMessageSource() {
		return messageSource;
	}

	public void setMessageSource(String messageSource) {
		this.messageSource = messageSource;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
