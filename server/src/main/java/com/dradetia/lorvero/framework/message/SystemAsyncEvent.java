/*
 * An asynchronous system event sent as an output message. It pairs a status string (the ST_
 * constants) or an event type (the TYPE_ constants) with the source that raised it. Callers may
 * add a free-text description through the setter. toString dumps every field by reflection, for
 * logging.
 */
package com.dradetia.lorvero.framework.message;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SystemAsyncEvent extends OutputMessage implements Serializable {

	/**
	 * success
	 */
	public static final String ST_SUCCESS = "success";
	/**
	 * failed
	 */
	public static final String ST_FAILED = "failed";
	/**
	 * exception
	 */
	public static final String ST_EXCEPTION = "exception";
	/**
	 * finished
	 */
	public static final String ST_FINISHED = "finished";
	/**
	 * 申请sessionId结束
	 */
	public static final String ST_APPLY_FINISHED = "applyfinished";
	/**
	 * 通知消息
	 */
	public static final String ST_NOTIFICATION = "notification";
	
	/**
	 * password expired
	 */
	public static final String TYPE_PASSWORD_EXPIRED = "password expired";
	
	/**
	 * sbi connect
	 */
	public static final String TYPE_SBI_ACTIVE = "sbi connect";
	
	/**
	 * sbi disconnect
	 */
	public static final String TYPE_SBI_UNACTIVE = "sbi disconnect";
	
	/**
	 * ftp disconnect
	 */
	public static final String TYPE_FTP_UNACTIVE = "ftp disconnect";
	/**
	 * ftp file not exist
	 */
	public static final String TYPE_FTP_NOT_FILE = "ftp file not exist";
	
	private static final long serialVersionUID = 4785932089400246249L;
	
	private String description;

	public SystemAsyncEvent(String messageSource, String type, String source) {
		super(messageSource);
		// type and source are not declared here; they are inherited fields set directly.
		this.type = type;
		this.source = source;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Reflection lists this object's instance fields and the inherited ones, but not static
		// constants, so adding a field changes the output automatically.
		return ToStringBuilder.reflectionToString(this);
	}
}
