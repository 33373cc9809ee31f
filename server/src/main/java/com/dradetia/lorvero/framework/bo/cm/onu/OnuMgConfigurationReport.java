/*
 * Carries one configuration report for an mgId entry on a device, located only by slot, pon and
 * onu numbers, since, unlike the other classes here, it has no EqNaming field. It groups the
 * protocol type and eid, first and second server addresses, VLAN tags for the signal and rtp
 * paths, IP and PPPoE settings, and keep-alive values. Each setter stores its argument unchanged
 * and each getter returns it, and no field is derived from another.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;

public class OnuMgConfigurationReport extends Bo {
	private static final long serialVersionUID = -526772592493053719L;
	/**
	 * Only calls super(), so every int starts at 0 and every String at null, and a report read
	 * before its setters run shows 0 rather than an absent value.
	 */
	public OnuMgConfigurationReport() {
		super();
	}
	
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int mgId;
	/**
	 * protocolType is a bare int code; this class does not decide which of the server fields below
	 * apply for a given code.
	 */
	private int protocolType;
	private String eid;
	
	/**
	 * Each server pair holds a first and a second address as free strings, and either may be null
	 * when it was not reported.
	 */
	private String firstMgcIp;
	private String secondMgcIp;
	
	private String firstSipServer;
	private String secondSipServer;
	
	private String firstSipProxyServer;
	private String secondSipProxyServer;
	
	/**
	 * Each signal tag has a tpid, an id and a cos. The signal cos fields are named svlanCos and
	 * cvlanCos without the signal prefix, so their accessors are getSvlanCos and getCvlanCos.
	 */
	private int signalSvlanTpid;
	private int signalSvlanId;
	private int svlanCos;
	
	private int signalCvlanTpid;
	private int signalCvlanId;
	private int cvlanCos;
	
	/**
	 * The rtp tags repeat the same tpid, id and cos triple, this time with the rtp prefix on all
	 * three names.
	 */
	private int rtpSvlanTpid;
	private int rtpSvlanId;
	private int rtpSvlanCos;
	
	private int rtpCvlanTpid;
	private int rtpCvlanId;
	private int rtpCvlanCos;
	
	/**
	 * ipMode is a bare int; the signal and rtp address and gateway strings are stored whatever its
	 * value.
	 */
	private int ipMode;
	private String signalIp;
	private String signalGateway;
	
	private String rtpIp;
	private String rtpGateway;
	
	/**
	 * The PPPoE name and password are held as given, and the getter returns the password string
	 * exactly as stored.
	 */
	private String pppoeName;
	private String pppoePassword;
	
	/**
	 * keepAlive, aliveInterval and aliveTimes are independent ints with no unit or range fixed in
	 * this class.
	 */
	private int keepAlive;
	private int aliveInterval;
	private int aliveTimes;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getMgId() {
		return mgId;
	}

	public void setMgId(int mgId) {
		this.mgId = mgId;
	}

	public int getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(int protocolType) {
		this.protocolType = protocolType;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getFirstMgcIp() {
		return firstMgcIp;
	}

	public void setFirstMgcIp(String firstMgcIp) {
		this.firstMgcIp = firstMgcIp;
	}

	public String getSecondMgcIp() {
		return secondMgcIp;
	}

	public void setSecondMgcIp(String secondMgcIp) {
		this.secondMgcIp = secondMgcIp;
	}

	public String getFirstSipServer() {
		return firstSipServer;
	}

	public void setFirstSipServer(String firstSipServer) {
		this.firstSipServer = firstSipServer;
	}

	public String getSecondSipServer() {
		return secondSipServer;
	}

	public void setSecondSipServer(String secondSipServer) {
		this.secondSipServer = secondSipServer;
	}

	public String getFirstSipProxyServer() {
		return firstSipProxyServer;
	}

	public void setFirstSipProxyServer(String firstSipProxyServer) {
		this.firstSipProxyServer = firstSipProxyServer;
	}

	public String getSecondSipProxyServer() {
		return secondSipProxyServer;
	}

	public void setSecondSipProxyServer(String secondSipProxyServer) {
		this.secondSipProxyServer = secondSipProxyServer;
	}

	public int getSignalSvlanTpid() {
		return signalSvlanTpid;
	}

	public void setSignalSvlanTpid(int signalSvlanTpid) {
		this.signalSvlanTpid = signalSvlanTpid;
	}

	public int getSignalSvlanId() {
		return signalSvlanId;
	}

	public void setSignalSvlanId(int signalSvlanId) {
		this.signalSvlanId = signalSvlanId;
	}

	/**
	 * Returns the cos of the signal svlan tag; see the naming note on the signal tag fields.
	 */
	public int getSvlanCos() {
		return svlanCos;
	}

	public void setSvlanCos(int svlanCos) {
		this.svlanCos = svlanCos;
	}

	public int getSignalCvlanTpid() {
		return signalCvlanTpid;
	}

	public void setSignalCvlanTpid(int signalCvlanTpid) {
		this.signalCvlanTpid = signalCvlanTpid;
	}

	public int getSignalCvlanId() {
		return signalCvlanId;
	}

	public void setSignalCvlanId(int signalCvlanId) {
		this.signalCvlanId = signalCvlanId;
	}

	public int getCvlanCos() {
		return cvlanCos;
	}

	public void setCvlanCos(int cvlanCos) {
		this.cvlanCos = cvlanCos;
	}

	public int getRtpSvlanTpid() {
		return rtpSvlanTpid;
	}

	public void setRtpSvlanTpid(int rtpSvlanTpid) {
		this.rtpSvlanTpid = rtpSvlanTpid;
	}

	public int getRtpSvlanId() {
		return rtpSvlanId;
	}

	public void setRtpSvlanId(int rtpSvlanId) {
		this.rtpSvlanId = rtpSvlanId;
	}

	public int getRtpSvlanCos() {
		return rtpSvlanCos;
	}

	public void setRtpSvlanCos(int rtpSvlanCos) {
		this.rtpSvlanCos = rtpSvlanCos;
	}

	public int getRtpCvlanTpid() {
		return rtpCvlanTpid;
	}

	public void setRtpCvlanTpid(int rtpCvlanTpid) {
		this.rtpCvlanTpid = rtpCvlanTpid;
	}

	public int getRtpCvlanId() {
		return rtpCvlanId;
	}

	public void setRtpCvlanId(int rtpCvlanId) {
		this.rtpCvlanId = rtpCvlanId;
	}

	public int getRtpCvlanCos() {
		return rtpCvlanCos;
	}

	public void setRtpCvlanCos(int rtpCvlanCos) {
		this.rtpCvlanCos = rtpCvlanCos;
	}

	public int getIpMode() {
		return ipMode;
	}

	public void setIpMode(int ipMode) {
		this.ipMode = ipMode;
	}

	public String getSignalIp() {
		return signalIp;
	}

	public void setSignalIp(String signalIp) {
		this.signalIp = signalIp;
	}

	public String getSignalGateway() {
		return signalGateway;
	}

	public void setSignalGateway(String signalGateway) {
		this.signalGateway = signalGateway;
	}

	public String getRtpIp() {
		return rtpIp;
	}

	public void setRtpIp(String rtpIp) {
		this.rtpIp = rtpIp;
	}

	public String getRtpGateway() {
		return rtpGateway;
	}

	public void setRtpGateway(String rtpGateway) {
		this.rtpGateway = rtpGateway;
	}

	public String getPppoeName() {
		return pppoeName;
	}

	public void setPppoeName(String pppoeName) {
		this.pppoeName = pppoeName;
	}

	public String getPppoePassword() {
		return pppoePassword;
	}

	public void setPppoePassword(String pppoePassword) {
		this.pppoePassword = pppoePassword;
	}

	public int getKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(int keepAlive) {
		this.keepAlive = keepAlive;
	}

	public int getAliveInterval() {
		return aliveInterval;
	}

	public void setAliveInterval(int aliveInterval) {
		this.aliveInterval = aliveInterval;
	}

	public int getAliveTimes() {
		return aliveTimes;
	}

	/**
	 * Nothing here copies fields generically, so adding a field means adding its own getter and
	 * setter pair.
	 */
	public void setAliveTimes(int aliveTimes) {
		this.aliveTimes = aliveTimes;
	}
	
}
