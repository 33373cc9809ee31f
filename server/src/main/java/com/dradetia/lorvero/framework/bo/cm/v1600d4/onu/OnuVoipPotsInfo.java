/*
 * Records the state of one VoIP POTS port on an ONU as a Hibernate entity. The device, PON number,
 * ONU number and port number together locate the row. The record then holds four enum-valued
 * fields: a management Enable flag, the port status, the service state and the codec mode. All
 * four enums are persisted through EnumUserType, each naming its own class in the enumClassName
 * parameter. The accessors only store and return values; none of the enum fields has a default, so
 * each stays null until it is set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsCodecMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsServState;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsStatus;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * @描述： ONU VOIP端口管理 Bo对应表
 */
@Entity
@Proxy(lazy = false)
public class OnuVoipPotsInfo extends Bo {
	/**
	 * A different value would make instances serialized with this one fail to deserialize.
	 */
	private static final long serialVersionUID = 5115684570034252162L;

	/**
	 * 主键id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * 所属设备
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * PON 口号
	 */
	private int ponNo;

	/**
	 * ONU 号
	 */
	private int onuNo;

	/**
	 * Onu Voip Pot 号
	 */
	private int onuVoipPot;

	/**
	 * Onu Voip Pots 端口管理
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable voipPortManage;

	/**
	 * Onu Voip Pots 端口状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsStatus") })
	private OnuVoipPotsStatus portStatus;

	/**
	 * Onu Voip Pots 业务状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsServState") })
	private OnuVoipPotsServState servState;

	/**
	 * 编解码器类型
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsCodecMode") })
	private OnuVoipPotsCodecMode codecMode;

	public Long getId() {
		return id;
	}

	/**
	 * Left null on new instances; the provider generates it on first persist under
	 * GenerationType.AUTO.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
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

	/**
	 * ponNo and onuNo are primitive ints, so a new object reads 0 and a NULL column cannot be
	 * loaded into them.
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getOnuVoipPot() {
		return onuVoipPot;
	}

	/**
	 * This is the POTS port number, and it is the fourth part that, with ne, ponNo and onuNo,
	 * tells which port the row describes. It is a primitive int that defaults to 0.
	 */
	public void setOnuVoipPot(int onuVoipPot) {
		this.onuVoipPot = onuVoipPot;
	}

	public Enable getVoipPortManage() {
		return voipPortManage;
	}

	/**
	 * Typed with the Enable enum from the eqm enums package, while the other three enum fields use
	 * enums from the v1600d4 package.
	 */
	public void setVoipPortManage(Enable voipPortManage) {
		this.voipPortManage = voipPortManage;
	}

	public OnuVoipPotsStatus getPortStatus() {
		return portStatus;
	}

	/**
	 * The port status and the service state are separate enums. Setting one does not change the
	 * other, and both accept null.
	 */
	public void setPortStatus(OnuVoipPotsStatus portStatus) {
		this.portStatus = portStatus;
	}

	public OnuVoipPotsServState getServState() {
		return servState;
	}

	public void setServState(OnuVoipPotsServState servState) {
		this.servState = servState;
	}

	public OnuVoipPotsCodecMode getCodecMode() {
		return codecMode;
	}

	/**
	 * The codec mode is stored through EnumUserType like the other enum fields and holds null on a
	 * fresh instance.
	 */
	public void setCodecMode(OnuVoipPotsCodecMode codecMode) {
		this.codecMode = codecMode;
	}
}
