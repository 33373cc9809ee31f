/*
 * Holds a signalling server diagnostic for a device: whether signalling is enabled, which
 * registration protocol to use, the server IP and port, and the diagnostic result, each behind a
 * plain getter and setter.
 */
package com.dradetia.lorvero.framework.bo.cm.onu.mdu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SignalEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SignalServProtocol;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class Signal extends Bo {
	private static final long serialVersionUID = 1965281934943684889L;

	private EqNaming deviceNaming;

	private SignalEnable signalEnable; // 信令使能

	private SignalServProtocol signalServProtocol; // 信令服务协议，选择注册服务器协议

	private String signalServIP; // 信令服务器IP

	/**
	 * Any int is stored without a range check, and an unset port reads 0.
	 */
	private int signalServPort; // 信令服务器端口

	/**
	 * The result is free text, unlike PingTest's enum result, so callers must compare strings to
	 * interpret it; it is null until set.
	 */
	private String signalResult; // 信令服务诊断结果

	public EqNaming getDeviceNaming() {
		return deviceNaming;
	}

	public void setDeviceNaming(EqNaming deviceNaming) {
		this.deviceNaming = deviceNaming;
	}

	public String getSignalServIP() {
		return signalServIP;
	}

	public void setSignalServIP(String signalServIP) {
		this.signalServIP = signalServIP;
	}

	public int getSignalServPort() {
		return signalServPort;
	}

	public void setSignalServPort(int signalServPort) {
		this.signalServPort = signalServPort;
	}

	public String getSignalResult() {
		return signalResult;
	}

	public void setSignalResult(String signalResult) {
		this.signalResult = signalResult;
	}

	public SignalEnable getSignalEnable() {
		return signalEnable;
	}

	public void setSignalEnable(SignalEnable signalEnable) {
		this.signalEnable = signalEnable;
	}

	public SignalServProtocol getSignalServProtocol() {
		return signalServProtocol;
	}

	public void setSignalServProtocol(SignalServProtocol signalServProtocol) {
		this.signalServProtocol = signalServProtocol;
	}

}
