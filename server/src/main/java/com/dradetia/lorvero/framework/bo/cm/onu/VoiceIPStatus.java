/*
 * Holds one voice ONU's reported IP settings as a plain record. The ONU is located by the OLT
 * naming plus slot, PON and ONU numbers. The remaining fields are signalling and RTP addressing,
 * DNS, DHCP lease and PPPoE values, all kept as strings. Each field is read and written only
 * through its own getter and setter pair, with no validation, conversion or cross-field check, so
 * callers may fill and read it in any order.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.FetchState;
import com.dradetia.lorvero.framework.bo.cm.enums.IPConfigMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class VoiceIPStatus extends Bo {
	private static final long serialVersionUID = -3391928510862739029L;
	
	/**
	 * Together with slotNo, ponNo and onuNo this locates the ONU; it stays null, and the three
	 * numbers stay 0, until their setters run.
	 */
	private EqNaming oltNaming; //OLT 主键
	
 	private int slotNo; //槽位号
 	
 	private int ponNo; //端口号
 	
 	private int onuNo; //ONU号
 	
	private String iadMacAddr; 

	private IPConfigMode ipConfMode; // IP配置方式，IAD的IP配置方式
	
	/**
	 * Stored as a FetchState enum value rather than a boolean; it stays null until setIsSuccess
	 * runs, so readers must handle null.
	 */
	private FetchState isSuccess;  //获取状态，是否获取成功

	private String signalIP; //信令IP
	
	private String signalMask; //信令子网掩码
	
	private String signalGateway; //信令网关
	
	private String rtpIP; //RTP IP
	
	private String rtpMask; //RTP子网掩码地址
	
	private String rtpGateway; //RTP网关地址
	
	private String mDNS; //主DNS
	
	private String sDNS; //次DNS
	
	private String dhcpServer; //DHCP服务IP
	
	/**
	 * Lease start and end stay raw strings; nothing here parses them or checks that the start
	 * comes before the end.
	 */
	private String dhcpRentStart; //DHCP租期开始时间
	
	private String dhcpRentEnd; //DHCP租期结束时间
	
	private String ppoeAddr; //PPPOE地址

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public String getIadMacAddr() {
		return iadMacAddr;
	}

	public void setIadMacAddr(String iadMacAddr) {
		this.iadMacAddr = iadMacAddr;
	}

	public IPConfigMode getIpConfMode() {
		return ipConfMode;
	}

	public void setIpConfMode(IPConfigMode ipConfMode) {
		this.ipConfMode = ipConfMode;
	}

	public FetchState getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(FetchState isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getSignalIP() {
		return signalIP;
	}

	public void setSignalIP(String signalIP) {
		this.signalIP = signalIP;
	}

	public String getSignalMask() {
		return signalMask;
	}

	public void setSignalMask(String signalMask) {
		this.signalMask = signalMask;
	}

	public String getSignalGateway() {
		return signalGateway;
	}

	public void setSignalGateway(String signalGateway) {
		this.signalGateway = signalGateway;
	}

	public String getRtpIP() {
		return rtpIP;
	}

	public void setRtpIP(String rtpIP) {
		this.rtpIP = rtpIP;
	}

	public String getRtpMask() {
		return rtpMask;
	}

	public void setRtpMask(String rtpMask) {
		this.rtpMask = rtpMask;
	}

	public String getRtpGateway() {
		return rtpGateway;
	}

	public void setRtpGateway(String rtpGateway) {
		this.rtpGateway = rtpGateway;
	}

	/**
	 * The accessor names use the upper-case form MDNS, so JavaBeans introspection exposes this
	 * property as MDNS, not mDNS; the same holds for SDNS below.
	 */
	public String getMDNS() {
		return mDNS;
	}

	public void setMDNS(String mDNS) {
		this.mDNS = mDNS;
	}

	public String getSDNS() {
		return sDNS;
	}

	public void setSDNS(String sDNS) {
		this.sDNS = sDNS;
	}

	public String getDhcpServer() {
		return dhcpServer;
	}

	public void setDhcpServer(String dhcpServer) {
		this.dhcpServer = dhcpServer;
	}

	public String getDhcpRentStart() {
		return dhcpRentStart;
	}

	public void setDhcpRentStart(String dhcpRentStart) {
		this.dhcpRentStart = dhcpRentStart;
	}

	public String getDhcpRentEnd() {
		return dhcpRentEnd;
	}

	public void setDhcpRentEnd(String dhcpRentEnd) {
		this.dhcpRentEnd = dhcpRentEnd;
	}

	public String getPpoeAddr() {
		return ppoeAddr;
	}

	public void setPpoeAddr(String ppoeAddr) {
		this.ppoeAddr = ppoeAddr;
	}

}
