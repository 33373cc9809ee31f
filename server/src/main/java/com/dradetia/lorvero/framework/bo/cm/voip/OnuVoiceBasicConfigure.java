/*
 * Holds one ONU's basic voice settings as a Hibernate entity whose primary key is the ONU's
 * EqNaming, which getSource also returns. The fields cover the IP addressing mode, with separate
 * groups of values for static addressing, PPPoE and DHCP option 60. They also hold profile IDs and
 * names, the signalling VLAN and an SVLAN. All three addressing groups are stored side by side,
 * and this class does not tie them to ipConfigMode. Identity rests on onuNaming alone: hashCode
 * uses only that field, and equals compares it after the superclass check and an exact class
 * match.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPConfigMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * lazy = false makes Hibernate return real OnuVoiceBasicConfigure instances rather than proxy
 * subclasses, so the exact getClass comparison in equals is not defeated by a proxy.
 */
@Entity
@Proxy(lazy = false)
public class OnuVoiceBasicConfigure extends ServiceBo {

	private static final long serialVersionUID = 3794385538405010101L;

	/**
	 * The ONU naming is the primary key, converted to and from its column form by
	 * EqNamingUserType. There is no generator, so it has to be set before the entity is saved, and
	 * calling setOnuNaming changes the entity's identity.
	 */
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming onuNaming;
	/**
	 * Defaults to 65535 rather than 0, and ngnUplinkProfileId starts at the same value.
	 */
	private int iadSoftswitchProfileID = 65535;// 预留 网关软交换配置ID

	// voip配置
	private IPConfigMode ipConfigMode = IPConfigMode.staticip;// IP配置方式
	// 静态IP配置信息
	private String staticPublicIP;// ONU静态公网IP
	/**
	 * The mask is an enum, so only masks that SubNetMask defines can be stored. The IP and gateway
	 * strings beside it are not checked here.
	 */
	private SubNetMask staticPublicIPMask;// ONU静态公网子网掩码
	private String staticPublicIPGateway;// ONU静态公网网关
	// PPPOE配置信息
	private String pppoEUserName;// PPPOE用户名
	/**
	 * Stored and returned exactly as given, and toString does not print it.
	 */
	private String pppoEUserPassword;// PPPOE用户名密码
	// Dhcp配置信息
	private Enable dhcpOption60Enable = Enable.Disable;// 选项60
	/**
	 * Held whether or not option 60 is enabled; the enable flag starts at Disable.
	 */
	private String dhcpOption60Value;// 选项60的用户名

	private int ngnUplinkProfileId = 65535;// 上联vlan ID
	/**
	 * The profile names start as empty strings rather than null, so their getters return "" until
	 * they are set.
	 */
	private String ntpProfileName = "";// NTP服务的profile 名字
	private String digitMapProfileName = "";// 拨号图的profile名字

	/**
	 * Starts null, unlike the two profile names above.
	 */
	private String signallingServiceName;
	/**
	 * The signalling VLAN defaults to 1 and the SVLAN ID to 0. svlanState has no default, so
	 * getSvlanState returns null on a fresh object until it is set.
	 */
	private int signalVLANID = 1;// 信令VLAN
	private Enable svlanState;// SVLAN状态
	private int svlanID = 0;// SVLAN ID

	public String getSignallingServiceName() {
		return signallingServiceName;
	}

	public void setSignallingServiceName(String signallingServiceName) {
		this.signallingServiceName = signallingServiceName;
	}

	public int getSignalVLANID() {
		return signalVLANID;
	}

	public void setSignalVLANID(int signalVLANID) {
		this.signalVLANID = signalVLANID;
	}

	public Enable getSvlanState() {
		return svlanState;
	}

	public void setSvlanState(Enable svlanState) {
		this.svlanState = svlanState;
	}

	public int getSvlanID() {
		return svlanID;
	}

	public void setSvlanID(int svlanID) {
		this.svlanID = svlanID;
	}

	public int getNgnUplinkProfileId() {
		return ngnUplinkProfileId;
	}

	public void setNgnUplinkProfileId(int ngnUplinkProfileId) {
		this.ngnUplinkProfileId = ngnUplinkProfileId;
	}

	public String getNtpProfileName() {
		return ntpProfileName;
	}

	public void setNtpProfileName(String ntpProfileName) {
		this.ntpProfileName = ntpProfileName;
	}

	public String getDigitMapProfileName() {
		return digitMapProfileName;
	}

	public void setDigitMapProfileName(String digitMapProfileName) {
		this.digitMapProfileName = digitMapProfileName;
	}

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public int getIadSoftswitchProfileID() {
		return iadSoftswitchProfileID;
	}

	public void setIadSoftswitchProfileID(int iadSoftswitchProfileID) {
		this.iadSoftswitchProfileID = iadSoftswitchProfileID;
	}

	public IPConfigMode getIpConfigMode() {
		return ipConfigMode;
	}

	public void setIpConfigMode(IPConfigMode ipConfigMode) {
		this.ipConfigMode = ipConfigMode;
	}

	public String getStaticPublicIP() {
		return staticPublicIP;
	}

	public void setStaticPublicIP(String staticPublicIP) {
		this.staticPublicIP = staticPublicIP;
	}

	public SubNetMask getStaticPublicIPMask() {
		return staticPublicIPMask;
	}

	public void setStaticPublicIPMask(SubNetMask staticPublicIPMask) {
		this.staticPublicIPMask = staticPublicIPMask;
	}

	public String getStaticPublicIPGateway() {
		return staticPublicIPGateway;
	}

	public void setStaticPublicIPGateway(String staticPublicIPGateway) {
		this.staticPublicIPGateway = staticPublicIPGateway;
	}

	public String getPppoEUserName() {
		return pppoEUserName;
	}

	public void setPppoEUserName(String pppoEUserName) {
		this.pppoEUserName = pppoEUserName;
	}

	public String getPppoEUserPassword() {
		return pppoEUserPassword;
	}

	public void setPppoEUserPassword(String pppoEUserPassword) {
		this.pppoEUserPassword = pppoEUserPassword;
	}

	public Enable getDhcpOption60Enable() {
		return dhcpOption60Enable;
	}

	public void setDhcpOption60Enable(Enable dhcpOption60Enable) {
		this.dhcpOption60Enable = dhcpOption60Enable;
	}

	public String getDhcpOption60Value() {
		return dhcpOption60Value;
	}

	public void setDhcpOption60Value(String dhcpOption60Value) {
		this.dhcpOption60Value = dhcpOption60Value;
	}

	/**
	 * Reports the ONU naming as the ServiceBo source; it is the same object used as the primary
	 * key.
	 */
	@Override
	public EqNaming getSource() {
		return this.onuNaming;
	}

	/**
	 * Hashes only onuNaming, giving 31 * 1 + its hash, or exactly 31 when it is null. Objects with
	 * the same ONU naming therefore hash alike whatever their other settings.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((onuNaming == null) ? 0 : onuNaming.hashCode());
		return result;
	}

	/**
	 * Returns true for the same reference. Otherwise the superclass check must pass, the runtime
	 * classes must match exactly, and the two onuNaming values must be equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		OnuVoiceBasicConfigure other = (OnuVoiceBasicConfigure) obj;
		// ObjectUtils.equals is null-safe: two null namings count as equal, and one null against
		// one set naming does not.
		return ObjectUtils.equals(other.getOnuNaming(), this.onuNaming);
	}

	/**
	 * Prints only the IP mode and the static public IP. On a fresh object it gives "
	 * IP配置方式=staticip; ONU静态公网IP=null", because the enum prints its name and a null String appends
	 * as "null".
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(" IP配置方式=").append(ipConfigMode).append(";").append(" ONU静态公网IP=").append(staticPublicIP);
		return sb.toString();
	}

}
