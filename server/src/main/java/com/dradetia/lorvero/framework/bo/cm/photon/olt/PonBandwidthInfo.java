/*
 * Holds one PON port's bandwidth snapshot on an OLT: the element naming, device, card and port
 * indices, port type, admin enable state, and downstream and upstream bandwidth, each given as a
 * maximum, a configured and a remaining value. Every field is set and read through plain accessors
 * with no validation and no derived values, so whoever fills an instance sets each figure on its
 * own.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class PonBandwidthInfo extends Bo {

	private static final long serialVersionUID = -1882896710175798035L;
	private EqNaming ne;
	/**
	 * Device index; together with the card and port indices it places the port under ne.
	 */
	private int deviceIndex;
	
    private int cardIndex;// OLT槽位	
    
    private int portIndex;// Pon端口号
    
    private String portType;// Pon端口类型
    
    /**
     * Enable is used without an import because it lives in this same package.
     */
    private Enable adminEnable;//Pon端口使能
    
    /**
     * Bandwidth figures are kept as Strings, so any unit or number format comes from whoever sets
     * them, and nothing here parses or compares them.
     */
    private String maxDsBandwidth;//Pon下行最大带宽
    
    private String actualDsBandwidthInUse;//Pon下行已配置带宽
    
    /**
     * Remaining downstream bandwidth is stored, not computed as maximum minus in-use, so it keeps
     * its set value even when the other two change; the same holds for the upstream trio below.
     */
    private String remainDsBandwidth;//Pon下行剩余带宽
    
    private String maxUsBandwidth;// Pon上行最大宽带
    
    private String actualUsBandwidthInUse;//Pon上行已配置带宽
    
    private String remainUsBandwidth;//Pon上行剩余带宽
    


	public EqNaming getNe() {
		return ne;
	}



	public void setNe(EqNaming ne) {
		this.ne = ne;
	}



	public int getDeviceIndex() {
		return deviceIndex;
	}



	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}



	public int getCardIndex() {
		return cardIndex;
	}



	public void setCardIndex(int cardIndex) {
		this.cardIndex = cardIndex;
	}



	public int getPortIndex() {
		return portIndex;
	}



	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}



	public String getPortType() {
		return portType;
	}



	public void setPortType(String portType) {
		this.portType = portType;
	}



	public Enable getAdminEnable() {
		return adminEnable;
	}



	public void setAdminEnable(Enable adminEnable) {
		this.adminEnable = adminEnable;
	}



	public String getMaxDsBandwidth() {
		return maxDsBandwidth;
	}



	public void setMaxDsBandwidth(String maxDsBandwidth) {
		this.maxDsBandwidth = maxDsBandwidth;
	}



	public String getActualDsBandwidthInUse() {
		return actualDsBandwidthInUse;
	}



	public void setActualDsBandwidthInUse(String actualDsBandwidthInUse) {
		this.actualDsBandwidthInUse = actualDsBandwidthInUse;
	}



	public String getRemainDsBandwidth() {
		return remainDsBandwidth;
	}



	public void setRemainDsBandwidth(String remainDsBandwidth) {
		this.remainDsBandwidth = remainDsBandwidth;
	}



	public String getMaxUsBandwidth() {
		return maxUsBandwidth;
	}



	public void setMaxUsBandwidth(String maxUsBandwidth) {
		this.maxUsBandwidth = maxUsBandwidth;
	}



	public String getActualUsBandwidthInUse() {
		return actualUsBandwidthInUse;
	}



	public void setActualUsBandwidthInUse(String actualUsBandwidthInUse) {
		this.actualUsBandwidthInUse = actualUsBandwidthInUse;
	}



	public String getRemainUsBandwidth() {
		return remainUsBandwidth;
	}



	public void setRemainUsBandwidth(String remainUsBandwidth) {
		this.remainUsBandwidth = remainUsBandwidth;
	}

}
