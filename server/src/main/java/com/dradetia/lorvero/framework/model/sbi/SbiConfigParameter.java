/*
 * Serializable bundle of southbound settings: server address and timeout, ping settings per device
 * type, trap listening ports and addresses to discard, FTP settings and a list of network
 * elements. Every list and object field starts null and is stored and returned as the same
 * reference the caller passed, with no copying.
 */
package com.dradetia.lorvero.framework.model.sbi;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;

import java.io.Serializable;
import java.util.List;

public class SbiConfigParameter implements Serializable {
	private static final long serialVersionUID = -8520128908522606869L;
	private String serverIp;
	/**
	 * Boxed Long defaulting to 60000; setServerTimeout accepts null, so code that unboxes the
	 * getter's result must handle that case.
	 */
	private Long serverTimeout=60000L;
	private List<SbiPingParameter> pingParameters;
	private List<Integer> trapPorts;
	private List<String> trapDiscardIps;
	private FtpParameter ftpParameter;
	private List<NetworkElement> neList;
	
	public String getServerIp() {
		return serverIp;
	}
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	public List<SbiPingParameter> getPingParameters() {
		return pingParameters;
	}
	public void setPingParameters(List<SbiPingParameter> pingParameters) {
		this.pingParameters = pingParameters;
	}
	
	public List<Integer> getTrapPorts() {
		return trapPorts;
	}
	public List<String> getTrapDiscardIps() {
		return trapDiscardIps;
	}
	public void setTrapDiscardIps(List<String> trapDiscardIps) {
		this.trapDiscardIps = trapDiscardIps;
	}
	public void setTrapPorts(List<Integer> trapPorts) {
		this.trapPorts = trapPorts;
	}
	public FtpParameter getFtpParameter() {
		return ftpParameter;
	}
	public void setFtpParameter(FtpParameter ftpParameter) {
		this.ftpParameter = ftpParameter;
	}
	public Long getServerTimeout() {
		return serverTimeout;
	}
	public void setServerTimeout(Long serverTimeout) {
		this.serverTimeout = serverTimeout;
	}
	public List<NetworkElement> getNeList() {
		return neList;
	}
	public void setNeList(List<NetworkElement> neList) {
		this.neList = neList;
	}
	
}
