package com.dradetia.lorvero.cm.olt.model.vo;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * 该对象是为OLT功能而设计的，其目的是在客户端显示使用，其中封装了Card的相关信息。
 */
public class ClientCard implements Comparable<ClientCard> {

	private EqNaming deviceName;// 真实的命名信息对象
	private Long slotNo;// 槽位编号
	private String exceptedEqType;// 预置单板类型
	private String installedEqType;// 实装单板类型
	private String userLabel;// 用户标签
	private String hwSn;// 硬件序列号
	private String hwVer;// 硬件版本
	private String swVer;// 软件版本
	private String alarmTip;// 告警
	private String serviceStat;// 业务状态
	private String samplingAdminState;// 是否遥测
	/**
	 * The Card held here is separate from the display fields above, and setting one does not
	 * update the others.
	 */
	private Card card;

	/**
	 * get 槽位编号.
	 * 
	 * @return the slotNo
	 */

	public Long getSlotNo() {
		return slotNo;
	}

	/**
	 * set 槽位编号.
	 * 
	 * @param slotNo
	 *            the slotNo to set
	 */
	public void setSlotNo(Long slotNo) {
		this.slotNo = slotNo;
	}

	/**
	 * get 硬件序列号.
	 * 
	 * @return hw sn
	 */
	public String getHwSn() {
		return hwSn;
	}

	/**
	 * set 硬件序列号.
	 * 
	 * @param hwSn
	 *            the hwSn to set
	 */
	public void setHwSn(String hwSn) {
		this.hwSn = hwSn;
	}

	/**
	 * get 硬件版本号.
	 * 
	 * @return hw ver
	 */
	public String getHwVer() {
		return hwVer;
	}

	/**
	 * set 硬件版本号.
	 * 
	 * @param hwVer
	 *            the hwVer to set
	 */
	public void setHwVer(String hwVer) {
		this.hwVer = hwVer;
	}

	/**
	 * get 软件版本号.
	 * 
	 * @return sw ver
	 */
	public String getSwVer() {
		return swVer;
	}

	/**
	 * set 软件版本号.
	 * 
	 * @param swVer
	 *            the swVer to set
	 */
	public void setSwVer(String swVer) {
		this.swVer = swVer;
	}

	/**
	 * get 预置类型.
	 * 
	 * @return excepted eq type
	 */
	public String getExceptedEqType() {
		return exceptedEqType;
	}

	/**
	 * set 预置类型.
	 * 
	 * @param exceptedEqType
	 *            the exceptedEqType to set
	 */
	public void setExceptedEqType(String exceptedEqType) {
		this.exceptedEqType = exceptedEqType;
	}

	/**
	 * get 安装类型.
	 * 
	 * @return the installedEqType
	 */

	public String getInstalledEqType() {
		return installedEqType;
	}

	/**
	 * set 安装类型.
	 * 
	 * @param installedEqType
	 *            the installedEqType to set
	 */
	public void setInstalledEqType(String installedEqType) {
		this.installedEqType = installedEqType;
	}

	/**
	 * get 告警提示.
	 * 
	 * @return alarm tip
	 */
	public String getAlarmTip() {
		return alarmTip;
	}

	/**
	 * set 告警.
	 * 
	 * @param alarmTip
	 *            the alarmTip to set
	 */
	public void setAlarmTip(String alarmTip) {
		this.alarmTip = alarmTip;
	}

	/**
	 * set 设备名.
	 * 
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * get 设备名.
	 * 
	 * @return device name
	 */
	public EqNaming getDeviceName() {
		return deviceName;
	}

	/**
	 * set 服务状态.
	 * 
	 * @param serviceStat
	 *            the serviceStat to set
	 */
	public void setServiceStat(String serviceStat) {
		this.serviceStat = serviceStat;
	}

	/**
	 * get 服务状态.
	 * 
	 * @return serviceStat
	 */
	public String getServiceStat() {
		return serviceStat;
	}

	/**
	 * set sampling admin state.
	 * 
	 * @param samplingAdminState
	 *            the samplingAdminState to set
	 */
	public void setSamplingAdminState(String samplingAdminState) {
		this.samplingAdminState = samplingAdminState;
	}

	/**
	 * get sampling admin state.
	 * 
	 * @return samplingAdminState
	 */
	public String getSamplingAdminState() {
		return samplingAdminState;
	}

	/**
	 * @return the userLabel
	 */
	public String getUserLabel() {
		return userLabel;
	}

	/**
	 * @param userLabel
	 *            the userLabel to set
	 */
	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}

	/**
	 * @return the card
	 */
	public Card getCard() {
		return card;
	}

	/**
	 * @param card
	 *            the card to set
	 */
	public void setCard(Card card) {
		this.card = card;
	}

	/**
	 * Orders cards by slot number, so slot 3 sorts before slot 7 because 3 - 7 = -4.
	 */
	@Override
	public int compareTo(ClientCard other) {
		// A card with a null slot always returns -1, and a card with a slot compared to one
		// without returns 1, so cards without a slot go first.
		if (this.slotNo == null) {
			return -1;
		} else if (other.getSlotNo() == null) {
			return 1;
		} else {
			// Slots are narrowed to int before subtracting, so the order holds only while both
			// values and their difference fit in an int.
			return this.slotNo.intValue() - other.getSlotNo().intValue();
		}
	}

}
