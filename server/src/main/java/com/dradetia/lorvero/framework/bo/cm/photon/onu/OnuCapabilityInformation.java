/*
 * Records what one ONU reports it can do: its id and element naming, type, counts of uplink PON,
 * POTS, CATV, GE and FE ports, uplink and downlink queue counts with their maximums, LLID, FEC
 * enable state, and encryption mode and exchange time. It is a plain holder whose accessors store
 * and return each value without checks.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

public class OnuCapabilityInformation extends Bo {
	
	/**
	 * Changing this serialVersionUID makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ONU number; it stays 0 until set, since nothing assigns it on construction.
	 */
	private int onuId;//ONU编号
	
	/**
	 * Hibernate reads and writes ne through the EqNamingUserType named here.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
	
    private String onuType; //设备类型
    
    /**
     * Port counts are ints that start at 0, so a count not yet filled in reads the same as an ONU
     * with none of that port.
     */
    private int onuUplinkPONPorts; //上联PON端口数
    
    private int onuPOTSPorts; //模拟用户端口数
    
    private int onuCATVPorts; //有线电视口数
    
    private int onuETHGEPorts; //以太网GE端口数
    
    private int onuETHFEPorts; //以太网FE端口数
    
    /**
     * Current and maximum queue counts are stored separately and the class does not relate them,
     * so a caller that needs one bounded by the other must check it.
     */
    private int onuUplinkQueues; //上行队列数

	private int onuMaxUplinkQueues; //最大上行队列数
	
	private int onuDownlinkQueues; //下行队列数
	
	private int onuMaxDownlinkQueues; //最大下行队列数
	  
    private int onuLLID; //ONU逻辑链路标识
    
    /**
     * Enable comes from the olt package, the same type used there for port and trunk states.
     */
    private Enable onuFecEnable; //ONU 前纠错使能
    
    /**
     * Encryption mode and exchange time are free Strings with no format imposed here.
     */
    private String onuEncryptMode; 
    
    private String onuEncryptExchangeTime;

	public int getOnuId() {
		return onuId;
	}

	public void setOnuId(int onuId) {
		this.onuId = onuId;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getOnuType() {
		return onuType;
	}

	public void setOnuType(String onuType) {
		this.onuType = onuType;
	}

	public int getOnuUplinkPONPorts() {
		return onuUplinkPONPorts;
	}

	public void setOnuUplinkPONPorts(int onuUplinkPONPorts) {
		this.onuUplinkPONPorts = onuUplinkPONPorts;
	}

	public int getOnuPOTSPorts() {
		return onuPOTSPorts;
	}

	public void setOnuPOTSPorts(int onuPOTSPorts) {
		this.onuPOTSPorts = onuPOTSPorts;
	}

	public int getOnuCATVPorts() {
		return onuCATVPorts;
	}

	public void setOnuCATVPorts(int onuCATVPorts) {
		this.onuCATVPorts = onuCATVPorts;
	}

	public int getOnuETHGEPorts() {
		return onuETHGEPorts;
	}

	public void setOnuETHGEPorts(int onuETHGEPorts) {
		this.onuETHGEPorts = onuETHGEPorts;
	}

	public int getOnuETHFEPorts() {
		return onuETHFEPorts;
	}

	public void setOnuETHFEPorts(int onuETHFEPorts) {
		this.onuETHFEPorts = onuETHFEPorts;
	}

	public int getOnuUplinkQueues() {
		return onuUplinkQueues;
	}

	public void setOnuUplinkQueues(int onuUplinkQueues) {
		this.onuUplinkQueues = onuUplinkQueues;
	}

	public int getOnuMaxUplinkQueues() {
		return onuMaxUplinkQueues;
	}

	public void setOnuMaxUplinkQueues(int onuMaxUplinkQueues) {
		this.onuMaxUplinkQueues = onuMaxUplinkQueues;
	}

	public int getOnuDownlinkQueues() {
		return onuDownlinkQueues;
	}

	public void setOnuDownlinkQueues(int onuDownlinkQueues) {
		this.onuDownlinkQueues = onuDownlinkQueues;
	}

	public int getOnuMaxDownlinkQueues() {
		return onuMaxDownlinkQueues;
	}

	public void setOnuMaxDownlinkQueues(int onuMaxDownlinkQueues) {
		this.onuMaxDownlinkQueues = onuMaxDownlinkQueues;
	}

	public int getOnuLLID() {
		return onuLLID;
	}

	public void setOnuLLID(int onuLLID) {
		this.onuLLID = onuLLID;
	}

	public Enable getOnuFecEnable() {
		return onuFecEnable;
	}

	public void setOnuFecEnable(Enable onuFecEnable) {
		this.onuFecEnable = onuFecEnable;
	}

	public String getOnuEncryptMode() {
		return onuEncryptMode;
	}

	public void setOnuEncryptMode(String onuEncryptMode) {
		this.onuEncryptMode = onuEncryptMode;
	}

	public String getOnuEncryptExchangeTime() {
		return onuEncryptExchangeTime;
	}

	public void setOnuEncryptExchangeTime(String onuEncryptExchangeTime) {
		this.onuEncryptExchangeTime = onuEncryptExchangeTime;
	}

    
    


}
