/*
 * Plain data holder describing which profiles are bound to one ONU on one PON port of a network
 * element, with descriptive names for the port, ONU and device type. Each bound profile appears as
 * a number and name pair for line, service, alarm, characteristic, IGMP and data format, plus an
 * ONU bind pair. The class has no @Entity annotation; the @Type on ne is the only mapping hint it
 * carries.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * Profile 绑定信息，非hibernate bean
 *
 */

public class ProfileMBind extends Bo {

	private static final long serialVersionUID = 1L;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int profileBindPonNo; // Profile 绑定所在 PON 口编号
	private int profileBindOnuNo; // Profile 绑定在 ONU 上编号
	/**
	 * ponName, deviceType and onuDisplayName are descriptive values set by the caller; nothing
	 * here derives them from profileBindPonNo or profileBindOnuNo, so they can drift if only the
	 * numbers change.
	 */
	private String ponName;
	private DeviceType deviceType;
	private String onuDisplayName;
	/**
	 * onuBindNo and onuBindName form the same number and name pair as the profile bindings below;
	 * like them, an unset pair reads as 0 and null from Java field defaults.
	 */
	private int onuBindNo;
	private String onuBindName;
	private int lineBindNo; // 绑定的线路Profile编号
	private String lineBindName; // 绑定的线路Profile名称
	private int srvBindNo; // 绑定的业务Profile编号
	private String srvBindName; // 绑定的业务Profile名称
	private int alarmBindNo; // 绑定的告警Profile编号
	private String alarmBindName; // 绑定的告警Profile名称
	private int priBindNo; // 绑定的业务特性Profile编号
	private String priBindName; // 绑定的业务特性Profile名称
	private int igmpBindNo; // 绑定的igmp Profile编号
	private String igmpBindName; // 绑定的igmp Profile名称
	private int formatBindNo; // 绑定的数据格式Profile编号
	private String formatBindName; // 绑定的数据格式Profile名称

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getProfileBindPonNo() {
		return profileBindPonNo;
	}

	public void setProfileBindPonNo(int profileBindPonNo) {
		this.profileBindPonNo = profileBindPonNo;
	}

	public int getProfileBindOnuNo() {
		return profileBindOnuNo;
	}

	public void setProfileBindOnuNo(int profileBindOnuNo) {
		this.profileBindOnuNo = profileBindOnuNo;
	}

	public String getPonName() {
		return ponName;
	}

	public void setPonName(String ponName) {
		this.ponName = ponName;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public String getOnuDisplayName() {
		return onuDisplayName;
	}

	public void setOnuDisplayName(String onuDisplayName) {
		this.onuDisplayName = onuDisplayName;
	}

	/**
	 * Each number and its name are set separately and no setter touches the other half, so callers
	 * must set both together to keep a binding consistent.
	 */
	public int getLineBindNo() {
		return lineBindNo;
	}

	public void setLineBindNo(int lineBindNo) {
		this.lineBindNo = lineBindNo;
	}

	public String getLineBindName() {
		return lineBindName;
	}

	public void setLineBindName(String lineBindName) {
		this.lineBindName = lineBindName;
	}

	public int getSrvBindNo() {
		return srvBindNo;
	}

	public void setSrvBindNo(int srvBindNo) {
		this.srvBindNo = srvBindNo;
	}

	public String getSrvBindName() {
		return srvBindName;
	}

	public void setSrvBindName(String srvBindName) {
		this.srvBindName = srvBindName;
	}

	public int getAlarmBindNo() {
		return alarmBindNo;
	}

	public void setAlarmBindNo(int alarmBindNo) {
		this.alarmBindNo = alarmBindNo;
	}

	public String getAlarmBindName() {
		return alarmBindName;
	}

	public void setAlarmBindName(String alarmBindName) {
		this.alarmBindName = alarmBindName;
	}

	public int getPriBindNo() {
		return priBindNo;
	}

	public void setPriBindNo(int priBindNo) {
		this.priBindNo = priBindNo;
	}

	public String getPriBindName() {
		return priBindName;
	}

	public void setPriBindName(String priBindName) {
		this.priBindName = priBindName;
	}

	public int getIgmpBindNo() {
		return igmpBindNo;
	}

	public void setIgmpBindNo(int igmpBindNo) {
		this.igmpBindNo = igmpBindNo;
	}

	public String getIgmpBindName() {
		return igmpBindName;
	}

	public void setIgmpBindName(String igmpBindName) {
		this.igmpBindName = igmpBindName;
	}

	public int getFormatBindNo() {
		return formatBindNo;
	}

	public void setFormatBindNo(int formatBindNo) {
		this.formatBindNo = formatBindNo;
	}

	public String getFormatBindName() {
		return formatBindName;
	}

	public void setFormatBindName(String formatBindName) {
		this.formatBindName = formatBindName;
	}

	public int getOnuBindNo() {
		return onuBindNo;
	}

	public void setOnuBindNo(int onuBindNo) {
		this.onuBindNo = onuBindNo;
	}

	public String getOnuBindName() {
		return onuBindName;
	}

	public void setOnuBindName(String onuBindName) {
		this.onuBindName = onuBindName;
	}

}
