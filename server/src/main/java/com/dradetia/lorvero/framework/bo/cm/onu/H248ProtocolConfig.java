/*
 * Carries the H.248 settings of one ONU, addressed by OLT naming, slot, PON and ONU numbers. The
 * settings are the local mgPort, an m and an s switch address each split into IP text and a port,
 * the registration MGC and mode, the mgID, and the heartbeat mode, period and count. Every member
 * is a plain field with a getter and setter, with no checks and no persistence mapping.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.HeartbeatMode;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMGC;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class H248ProtocolConfig extends Bo{

	private static final long serialVersionUID = -3313671305300792438L;

	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private int mgPort;
	/**
	 * IP addresses are kept as free text and ports as plain ints, with no format or range check,
	 * so an empty or malformed address is stored as given.
	 */
	private String mSwitchIP;
	private int mSwitchPort;
	private String sSwitchIP;
	private int sSwitchPort;
	private OnuRegMGC onuRegMgc;
	private OnuRegMode regMode;
	private String mgID;
	private HeartbeatMode hbMode;
	/**
	 * The field and its accessors are spelled hbPeroid, so any code or mapping that finds it by
	 * name must use that spelling.
	 */
	private int hbPeroid;
	private int hbTimes;
	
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

	public int getMgPort() {
		return mgPort;
	}

	public void setMgPort(int mgPort) {
		this.mgPort = mgPort;
	}
	
	/**
	 * The part after get starts with two capitals, so JavaBeans introspection reports this
	 * property as MSwitchIP, not mSwitchIP; the same holds for MSwitchPort, SSwitchIP and
	 * SSwitchPort when binding by property name.
	 */
	public String getMSwitchIP() {
		return mSwitchIP;
	}

	public void setMSwitchIP(String mSwitchIP) {
		this.mSwitchIP = mSwitchIP;
	}

	public int getMSwitchPort() {
		return mSwitchPort;
	}

	public void setMSwitchPort(int mSwitchPort) {
		this.mSwitchPort = mSwitchPort;
	}

	public String getSSwitchIP() {
		return sSwitchIP;
	}
	
	public void setSSwitchIP(String sSwitchIP) {
		this.sSwitchIP = sSwitchIP;
	}

	public int getSSwitchPort() {
		return sSwitchPort;
	}
	
	public void setSSwitchPort(int sSwitchPort) {
		this.sSwitchPort = sSwitchPort;
	}

	public OnuRegMGC getOnuRegMgc() {
		return onuRegMgc;
	}

	public void setOnuRegMgc(OnuRegMGC onuRegMgc) {
		this.onuRegMgc = onuRegMgc;
	}

	public OnuRegMode getRegMode() {
		return regMode;
	}

	public void setRegMode(OnuRegMode regMode) {
		this.regMode = regMode;
	}

	public String getMgID() {
		return mgID;
	}

	public void setMgID(String mgID) {
		this.mgID = mgID;
	}

	public HeartbeatMode getHbMode() {
		return hbMode;
	}

	public void setHbMode(HeartbeatMode hbMode) {
		this.hbMode = hbMode;
	}

	public int getHbPeroid() {
		return hbPeroid;
	}

	public void setHbPeroid(int hbPeroid) {
		this.hbPeroid = hbPeroid;
	}

	public int getHbTimes() {
		return hbTimes;
	}

	public void setHbTimes(int hbTimes) {
		this.hbTimes = hbTimes;
	}

}
