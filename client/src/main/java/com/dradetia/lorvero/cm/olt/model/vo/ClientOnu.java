package com.dradetia.lorvero.cm.olt.model.vo;

import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * 该对象是OLT使用的客户端对象.
 */
public class ClientOnu {

	private String emsName;// 所属OLT名称
	private EqNaming deviceName = null;// 该ONU的EqNaming信息
	private EqNaming upLinkPort;// ONU连接的OLT上联口
	/**
	 * authNo is an Integer and stays null until it is set.
	 */
	private Integer authNo;// OLT侧的第几个ONU
	private ConnectionState connectionState;// ONU状态
	private String macAddress;// ONU MAC地址
	private String authLoid;// ONU LOID
	private String authPassword;// ONU 密码
	private DeviceType deviceType;// ONU类型（逻辑信息）
	/**
	 * authDistance is a primitive int, so unlike authNo it cannot be null and reads 0 until it is
	 * set.
	 */
	private int authDistance;// ONU距离

	public ClientOnu() {
	}

	/**
	 * Passing null leaves every field at its default: objects null and authDistance 0.
	 */
	public ClientOnu(Onu onu) {
		setOnu(onu);
	}

	public void setOnu(Onu onu) {
		// A null Onu is ignored, so values set earlier are kept.
		if (onu == null) {
			return;
		}
		// Every one of the ten fields is overwritten, so a null from the Onu replaces any earlier
		// value.
		this.emsName = onu.getEmsName();
		this.deviceName = onu.getDeviceName();
		this.upLinkPort = onu.getUpLinkPort();
		this.authNo = onu.getAuthNo();
		this.connectionState = onu.getConnectionState();
		this.macAddress = onu.getMacAddress();
		this.authLoid = onu.getAuthLoid();
		this.authPassword = onu.getAuthPassword();
		this.deviceType = onu.getDeviceType();
		this.authDistance = onu.getAuthDistance();
	}

	/**
	 * get ONU type.
	 * 
	 * @return the deviceType
	 */

	public DeviceType getDeviceType() {
		return deviceType;
	}

	/**
	 * set ONU type.
	 * 
	 * @param deviceType
	 *            the deviceType to set
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * get ONU在OLT侧的编号.
	 * 
	 * @return ONU的接入号
	 */
	public Integer getAuthNo() {
		return authNo;
	}

	/**
	 * set ONU在OLT侧的编号.
	 * 
	 * @param authNo
	 *            ONU的接入号
	 */
	public void setAuthNo(Integer authNo) {
		this.authNo = authNo;
	}

	/**
	 * get ONU的MAC地址.
	 * 
	 * @return ONU的MAC地址
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * set ONU的MAC地址.
	 * 
	 * @param macAddress
	 *            ONU的MAC地址
	 */
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	/**
	 * get ONU的命名信息.
	 * 
	 * @return the deviceName
	 */
	public EqNaming getDeviceName() {
		return deviceName;
	}

	/**
	 * set ONU的命名信息.
	 * 
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * get ONU的连接状态.
	 * 
	 * @return the連接狀態
	 */
	public ConnectionState getConnectionState() {
		return connectionState;
	}

	/**
	 * set ONU的连接状态.
	 * 
	 * @param connectionState
	 *            連接狀態
	 */
	public void setConnectionState(ConnectionState connectionState) {
		this.connectionState = connectionState;
	}

	/**
	 * get ONU的距离.
	 * 
	 * @return ONU的距离
	 */
	public int getAuthDistance() {
		return authDistance;
	}

	/**
	 * set ONU的距离.
	 * 
	 * @param authDistance
	 *            ONU的距离
	 */
	public void setAuthDistance(int authDistance) {
		this.authDistance = authDistance;
	}

	/**
	 * get ONU的上联OLT号.
	 * 
	 * @return the 上联OLT号
	 */
	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	/**
	 * set ONU的上联OLT号.
	 * 
	 * @param upLinkPort
	 *            上联OLT号
	 */
	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

	/**
	 * get ONU的所属OLT名称.
	 * 
	 * @return the EMS名称
	 */
	public String getEmsName() {
		return emsName;
	}

	/**
	 * set ONU的所属OLT名称.
	 * 
	 * @param emsName
	 *            EMS名称
	 */
	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	/**
	 * set ONU的LOID.
	 * 
	 * @param authLoid
	 *            the authLoid to set
	 */
	public void setAuthLoid(String authLoid) {
		this.authLoid = authLoid;
	}

	/**
	 * get ONU的LOID.
	 * 
	 * @return the authLoid
	 */
	public String getAuthLoid() {
		return authLoid;
	}

	/**
	 * @param authPassword
	 *            the authPassword to set
	 */
	public void setAuthPassword(String authPassword) {
		this.authPassword = authPassword;
	}

	/**
	 * @return the authPassword
	 */
	public String getAuthPassword() {
		return authPassword;
	}

}
