/*
 * Wraps a single RTP resource name in one getter and setter pair, with no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * RTP资源参数
 *
 */
public class OnuRtpResourceParam extends Bo{

	private static final long serialVersionUID = 2510930242972407187L;
	private String rtpResourceName;
	/**
	 * <B>RTP资源名称<B/>
	 */
	public String getRtpResourceName() {
		return rtpResourceName;
	}
	/**
	 * <B>RTP资源名称<B/>
	 */
	public void setRtpResourceName(String rtpResourceName) {
		this.rtpResourceName = rtpResourceName;
	}
	
}
