/*
 * Carries the identity of one ONU for queries: its own naming, the OLT PON port it sits under, its
 * authorization number, device type, MAC, index and an open key/value map for extra data.
 * Instances are filled from an Onu, from a SimpleNetworkElement or field by field. Slot and PON
 * port numbers are read back from the PON port naming, and isMatch compares them, with authNo, to
 * a caller's numbers. Equality and hashing rest on the ONU naming.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.HashMap;
import java.util.Map;

/**
 * ONU相关参数类，以便于查询使用。
 */
public class OnuParam  extends Bo {
	/**
	 * 该index用于标识其在export场景中是否已经设置了ip管理网关
	 */
	public static final String ONU_IP_CONFIG = "ONU_IP_CONFIG";
	/**
	 * 该value用于标识CNU在export场景中，下发模板时，应该使用哪个模板索引
	 */
	public static final String CNU_TEMPLATE_INDEX = "CNU_TEMPLATE_INDEX";
	
	public static final String ONU_TERMINAL_USER = "ONU_TERMINAL_USER";
	
	private EqNaming onuNaming;
	private EqNaming oltPonPort;
	private Integer authNo;
	private DeviceType deviveType;
	private String macAddr;
	private int onuIndex;
	/**
	 * Starts as an empty HashMap so addAdditionalInfo works at once, and keys such as the
	 * constants above share this map. After setAdditionalInfo(null), later add or get calls throw
	 * NullPointerException.
	 */
	private Map<String, Object> additionalInfo=new HashMap<String, Object>();

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 6212889275444245147L;
	
	public OnuParam() {
		super();
	}
	
	public OnuParam(EqNaming onuNaming, EqNaming oltPonPort, Integer authNo, DeviceType deviveType) {
		super();
		
		this.onuNaming = onuNaming;
		this.oltPonPort = oltPonPort;
		this.authNo = authNo;
		this.deviveType = deviveType;
	}
	
	public OnuParam(Onu onu) {
		this.authNo = onu.getAuthNo();
		this.deviveType = onu.getDeviceType();
		this.macAddr = onu.getMacAddress();
		this.oltPonPort = onu.getUpLinkPort();
		this.onuNaming = onu.getDeviceName();
		this.onuIndex = onu.getOnuIndex();
	}

	/**
	 * Copies the same fields as the Onu constructor and also keeps the given port map reference;
	 * this is the only place uniPortInfo is set.
	 */
	public OnuParam(Onu onu, Map<Integer,String> uniPortInfo){
		this.authNo = onu.getAuthNo();
		this.deviveType = onu.getDeviceType();
		this.macAddr = onu.getMacAddress();
		this.oltPonPort = onu.getUpLinkPort();
		this.onuNaming = onu.getDeviceName();
		this.onuIndex = onu.getOnuIndex();
		this.uniPortInfo = uniPortInfo;
	}

	/**
	 * authNo comes from the element's branch number, while onuIndex stays 0 and uniPortInfo stays
	 * null.
	 */
	public OnuParam(SimpleNetworkElement sne){
		this.onuNaming = sne.getDeviceName();
		this.deviveType = sne.getDeviceType();
		this.oltPonPort = sne.getUpLinkPort();
		this.macAddr = sne.getMacAddress();
		this.authNo = sne.getBranchNo();
	}

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public EqNaming getOltPonPort() {
		return oltPonPort;
	}

	public void setOltPonPort(EqNaming oltPonPort) {
		this.oltPonPort = oltPonPort;
	}
	
	public int getOnuIndex() {
		return onuIndex;
	}

	public void setOnuIndex(int index) {
		this.onuIndex = index;
	}

	public Integer getAuthNo() {
		return authNo;
	}

	public void setAuthNo(Integer authNo) {
		this.authNo = authNo;
	}

	public DeviceType getDeviveType() {
		return deviveType;
	}

	public void setDeviveType(DeviceType deviveType) {
		this.deviveType = deviveType;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public String getMacAddr() {
		return macAddr;
	}

	/**
	 * The slot is the instance of the PON port naming's parent, and getPonPortNo is the port
	 * naming's own instance, so both need oltPonPort set.
	 */
	public int getSlotNo() {
		return this.getOltPonPort().getParent().getInstance();
	}
	
	public int getPonPortNo() {
		return this.getOltPonPort().getInstance();
	}
	
	public Map<String, Object> getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(Map<String, Object> additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
	public void addAdditionalInfo(String additionalKey, Object additionalInfo) {
		this.additionalInfo.put(additionalKey, additionalInfo);
	}
	
	public Object getAdditionalInfo(String additionalKey) {
		return additionalInfo.get(additionalKey);
	}

	/**
	 * Checks slot, then PON port, then authNo, and returns false at the first mismatch. authNo is
	 * unboxed, so it must not be null. Example: slot 3, port 2, authNo 5 matches (3, 2, 5) but not
	 * (3, 1, 5).
	 */
	public boolean isMatch(int slotNo, int ponPortNo, int onuNo) {
		if (this.getOltPonPort().getParent().getInstance() != slotNo)
			return false;
		
		if (this.getOltPonPort().getInstance() != ponPortNo)
			return false;
		
		if (this.getAuthNo() != onuNo)
			return false;
		
		return true;
	}
	
	/**
	 * The PON port is not checked, so ONUs on different ports of one slot with the same authNo all
	 * match.
	 */
	public boolean isMatch(int slotNo, int onuNo) {
		if (this.getOltPonPort().getParent().getInstance() != slotNo)
			return false;
		
		if (this.getAuthNo() != onuNo)
			return false;
		
		return true;
	}

	/**
	 * Hashes only onuNaming, in line with equals, so params for the same ONU naming share a hash
	 * even when other fields differ.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((onuNaming == null) ? 0 : onuNaming.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Bo's equals must also hold before the ONU namings are compared.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		OnuParam other = (OnuParam) obj;
		if (onuNaming == null) {
			if (other.onuNaming != null)
				return false;
		} else if (!onuNaming.equals(other.onuNaming))
			return false;
		return true;
	}

	@Override
	public EqNaming getDeviceName() {
		return this.onuNaming;
	}
	
	/**
	 * Builds "<PON port simple name>:<authNo>" and pads authNo below 10 with one zero: 7 gives
	 * "p:07", 12 gives "p:12". With a named port, a null authNo throws NullPointerException on
	 * unboxing.
	 */
	public String getSimpleName(){
		//PON口为空或名称为空时返回null，避免空指针异常；授权号小于10时补0
		if(this.oltPonPort != null){
			String oltPonPort = this.oltPonPort.getName();

			if(oltPonPort != null && oltPonPort.length() != 0){
				if(this.authNo < 10)
					return this.oltPonPort.getSimpleName() + ":" + "0"+ this.authNo;
				else
					return this.oltPonPort.getSimpleName() + ":" + this.authNo;
			}
			return null;
		}
		return null;
	}

  //UNI端口信息，按端口号索引
  private Map<Integer,String> uniPortInfo;

  public Map<Integer, String> getUniPortInfo() {
    return uniPortInfo;
  }
}
