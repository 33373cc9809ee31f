/*
 * Stores one ONU's VoIP IAD network configuration as a Hibernate entity, keyed by the owning
 * device, the PON number and the ONU number. The record covers an IAD mode, static IP address,
 * mask and gateway, a PPPoE mode with user and password, a VLAN mode with C-VLAN and S-VLAN
 * numbers and a priority, and a static IP action code. The getters and setters copy values in and
 * out with no validation and no cross-field logic. Changing the mode therefore leaves the static
 * IP and PPPoE fields as they were. New instances start in OnuVoipMode.Static with staticIpAction
 * 1.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * lazy = false keeps Hibernate from substituting a proxy, so a loaded entity always has its fields
 * filled.
 */
@Entity
@Proxy(lazy = false)
public class OnuVoipInfo extends Bo {
	/**
	 * Keep this fixed; a different value breaks deserialization of instances written with this
	 * one.
	 */
	private static final long serialVersionUID = 3681018191801908911L;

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
	 * IAD 模式
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode") })
	private OnuVoipMode onuVoipMode = OnuVoipMode.Static;
	/**
	 * IAD 静态 IP 地址
	 */
	private String staticIpAddr;
	/**
	 * IAD 静态 IP 掩码
	 */
	private String staticIpMask;
	/**
	 * IAD 静态 IP 地址网关
	 */
	private String staticIpGw;
	/**
	 * IAD PPPOE 模式
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode") })
	private PPPOEMode pppoeMode;
	/**
	 * PPPOE 用户名
	 */
	private String pppoeUsr;
	/**
	 * PPPOE 密码
	 */
	private String pppoePw;
	/**
	 * VOIP 的 VLAN 模式
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode") })
	private VoipVlanMode voipTagFlag;
	/**
	 * IAD 业务的 Cvlan
	 */
	private int voipCVlan;
	/**
	 * IAD 业务的 Svlan
	 */
	private int voipSVlan;
	/**
	 * VOIP 的优先级配置
	 */
	private int voipPriority;
	/**
	 * IAD 静态 IP 配置动作
	 */
	private int staticIpAction = 1;

	public Long getId() {
		return id;
	}

	/**
	 * The id is assigned by the provider under GenerationType.AUTO when the entity is first
	 * persisted.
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

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public OnuVoipMode getOnuVoipMode() {
		return onuVoipMode;
	}

	/**
	 * The setter accepts null and does not touch the static IP or PPPoE fields, so those keep
	 * whatever they held before the mode changed.
	 */
	public void setOnuVoipMode(OnuVoipMode onuVoipMode) {
		this.onuVoipMode = onuVoipMode;
	}

	public String getStaticIpAddr() {
		return staticIpAddr;
	}

	/**
	 * The static address, mask and gateway are plain strings with no format check here. A
	 * malformed value is stored as given.
	 */
	public void setStaticIpAddr(String staticIpAddr) {
		this.staticIpAddr = staticIpAddr;
	}

	public String getStaticIpMask() {
		return staticIpMask;
	}

	public void setStaticIpMask(String staticIpMask) {
		this.staticIpMask = staticIpMask;
	}

	public String getStaticIpGw() {
		return staticIpGw;
	}

	public void setStaticIpGw(String staticIpGw) {
		this.staticIpGw = staticIpGw;
	}

	public PPPOEMode getPppoeMode() {
		return pppoeMode;
	}

	/**
	 * PPPOEMode is mapped through EnumUserType with its class named by the enumClassName
	 * parameter, and it is null on a new instance.
	 */
	public void setPppoeMode(PPPOEMode pppoeMode) {
		this.pppoeMode = pppoeMode;
	}

	public String getPppoeUsr() {
		return pppoeUsr;
	}

	public void setPppoeUsr(String pppoeUsr) {
		this.pppoeUsr = pppoeUsr;
	}

	public String getPppoePw() {
		return pppoePw;
	}

	/**
	 * The PPPoE user and password are held and persisted as ordinary string properties.
	 */
	public void setPppoePw(String pppoePw) {
		this.pppoePw = pppoePw;
	}

	public VoipVlanMode getVoipTagFlag() {
		return voipTagFlag;
	}

	/**
	 * The field is typed as VoipVlanMode, and like the other enum fields it is stored through
	 * EnumUserType.
	 */
	public void setVoipTagFlag(VoipVlanMode voipTagFlag) {
		this.voipTagFlag = voipTagFlag;
	}

	public int getVoipCVlan() {
		return voipCVlan;
	}

	/**
	 * The C-VLAN, S-VLAN and priority are primitive ints with no range check. They read 0 until
	 * set and cannot take a NULL column.
	 */
	public void setVoipCVlan(int voipCVlan) {
		this.voipCVlan = voipCVlan;
	}

	public int getVoipSVlan() {
		return voipSVlan;
	}

	public void setVoipSVlan(int voipSVlan) {
		this.voipSVlan = voipSVlan;
	}

	public int getVoipPriority() {
		return voipPriority;
	}

	public void setVoipPriority(int voipPriority) {
		this.voipPriority = voipPriority;
	}

	public int getStaticIpAction() {
		return staticIpAction;
	}

	/**
	 * staticIpAction starts at 1 on a new instance, and any int is accepted.
	 */
	public void setStaticIpAction(int staticIpAction) {
		this.staticIpAction = staticIpAction;
	}
}
