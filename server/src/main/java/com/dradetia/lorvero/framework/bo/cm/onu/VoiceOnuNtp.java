/*
 * Holds one voice ONU's NTP settings: the ONU and uplink namings, an authentication number, the
 * NTP server address, a time zone and an SDP sync flag, each behind a plain getter and setter.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * 语音ONU的NTP配置
 * 
 */
public class VoiceOnuNtp extends Bo {
	private static final long serialVersionUID = -7018042369529208726L;

	private EqNaming onu;
	
	private int authNo; //认证编号
	
	private EqNaming uplink; //上联口命名
	
	private String ntpIp; //NTPIP地址
	
	private int timeZone; //时区
	
	private String sdpEnable; //SDP同步启用 
	
	public EqNaming getOnu() {
		return onu;
	}

	public void setOnu(EqNaming onu) {
		this.onu = onu;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public EqNaming getUplink() {
		return uplink;
	}

	public void setUplink(EqNaming uplink) {
		this.uplink = uplink;
	}

	public String getNtpIp() {
		return ntpIp;
	}

	public void setNtpIp(String ntpIp) {
		this.ntpIp = ntpIp;
	}

	public int getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(int timeZone) {
		this.timeZone = timeZone;
	}

	public String getSdpEnable() {
		return sdpEnable;
	}

	public void setSdpEnable(String sdpEnable) {
		this.sdpEnable = sdpEnable;
	}

	/**
	 * Every new instance starts with sdpEnable set to the string "disabled", while authNo and
	 * timeZone start at 0 and the other references at null; setSdpEnable can later replace it with
	 * any string, including null.
	 */
	public VoiceOnuNtp() {
		this.sdpEnable="disabled";
	}
	

}
