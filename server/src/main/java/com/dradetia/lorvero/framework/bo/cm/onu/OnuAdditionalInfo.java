/*
 * Holds descriptive data reported for one ONU, addressed by slot naming and auth number. It covers
 * vendor, chip, version, model, MAC and firmware strings, flags for the interface kinds it
 * supports, per-kind port counts and port lists, stream counts with their maximums, and a backup
 * battery flag. It is a plain bean: no field is derived from another and nothing is checked.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class OnuAdditionalInfo extends Bo{
	
	private static final long serialVersionUID = -3151147458958881852L;

	/**
	 * The address here is a slot naming plus authNo, unlike the separate slot, PON and ONU numbers
	 * of the other beans in this package.
	 */
	private EqNaming slotNaming;
	private int authNo;
	/**
	 * The field is spelled fireware, and so are its accessors, which matters for any lookup by
	 * property name.
	 */
	private String fireware;
	/**
	 * vendor1 and vendor2 are independent strings, and date is kept as text rather than a parsed
	 * date type, so any format it has is not enforced here.
	 */
	private String vendor1;
	private String chipId;
	private String version;
	private String date;
	private String vendor2;
	private String model;
	private String mac;
	private String hardwareVersion;
	private String softwareVersion;
	
	/**
	 * The support flags start with ge and tdm disabled and fe and voip enabled, so a new object
	 * reports fe and voip support until a setter changes it.
	 */
	private Enable geSupport = Enable.Disable;
	private Enable feSupport = Enable.Enable;
	private Enable voipSupport = Enable.Enable;
	private Enable tdmSupport = Enable.Disable;
	/**
	 * Each count is independent of its port list: geNum is not computed from gePorts, nor feNum
	 * from fePorts, so the two disagree if only one is set.
	 */
	private int geNum;
	private String gePorts;
	private int feNum;
	private String fePorts;
	private int potsNum;
	private int e1Num;
	/**
	 * The stream counts are never compared with their maximums, so upstreamNum above
	 * maxUpstreamNum is stored without complaint.
	 */
	private int upstreamNum;
	private int maxUpstreamNum;
	private int downstreamNum;
	private int maxDownstreamNum;
	/**
	 * The battery flag defaults to Disable, while every count starts at 0 and every string at
	 * null.
	 */
	private Enable backBattery = Enable.Disable;
	
	public EqNaming getSlotNaming() {
		return slotNaming;
	}
	public void setSlotNaming(EqNaming slotNaming) {
		this.slotNaming = slotNaming;
	}
	public int getAuthNo() {
		return authNo;
	}
	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}
	public String getFireware() {
		return fireware;
	}
	public void setFireware(String fireware) {
		this.fireware = fireware;
	}
	public String getVendor1() {
		return vendor1;
	}
	public void setVendor1(String vendor1) {
		this.vendor1 = vendor1;
	}
	public String getChipId() {
		return chipId;
	}
	public void setChipId(String chipId) {
		this.chipId = chipId;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getVendor2() {
		return vendor2;
	}
	public void setVendor2(String vendor2) {
		this.vendor2 = vendor2;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getHardwareVersion() {
		return hardwareVersion;
	}
	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}
	public String getSoftwareVersion() {
		return softwareVersion;
	}
	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}
	public Enable getGeSupport() {
		return geSupport;
	}
	public void setGeSupport(Enable geSupport) {
		this.geSupport = geSupport;
	}
	public Enable getFeSupport() {
		return feSupport;
	}
	public void setFeSupport(Enable feSupport) {
		this.feSupport = feSupport;
	}
	public Enable getVoipSupport() {
		return voipSupport;
	}
	public void setVoipSupport(Enable voipSupport) {
		this.voipSupport = voipSupport;
	}
	public Enable getTdmSupport() {
		return tdmSupport;
	}
	public void setTdmSupport(Enable tdmSupport) {
		this.tdmSupport = tdmSupport;
	}
	public int getGeNum() {
		return geNum;
	}
	public void setGeNum(int geNum) {
		this.geNum = geNum;
	}
	public String getGePorts() {
		return gePorts;
	}
	public void setGePorts(String gePorts) {
		this.gePorts = gePorts;
	}
	public int getFeNum() {
		return feNum;
	}
	public void setFeNum(int feNum) {
		this.feNum = feNum;
	}
	public String getFePorts() {
		return fePorts;
	}
	public void setFePorts(String fePorts) {
		this.fePorts = fePorts;
	}
	public int getPotsNum() {
		return potsNum;
	}
	public void setPotsNum(int potsNum) {
		this.potsNum = potsNum;
	}
	
	public int getE1Num() {
		return e1Num;
	}
	/**
	 * The parameter is named num, but it assigns e1Num, so the bean property is still e1Num.
	 */
	public void setE1Num(int num) {
		this.e1Num = num;
	}	
	public int getUpstreamNum() {
		return upstreamNum;
	}
	public void setUpstreamNum(int upstreamNum) {
		this.upstreamNum = upstreamNum;
	}
	public int getMaxUpstreamNum() {
		return maxUpstreamNum;
	}
	public void setMaxUpstreamNum(int maxUpstreamNum) {
		this.maxUpstreamNum = maxUpstreamNum;
	}
	public int getDownstreamNum() {
		return downstreamNum;
	}
	public void setDownstreamNum(int downstreamNum) {
		this.downstreamNum = downstreamNum;
	}
	public int getMaxDownstreamNum() {
		return maxDownstreamNum;
	}
	public void setMaxDownstreamNum(int maxDownstreamNum) {
		this.maxDownstreamNum = maxDownstreamNum;
	}
	public Enable getBackBattery() {
		return backBattery;
	}
	public void setBackBattery(Enable backBattery) {
		this.backBattery = backBattery;
	}
}
