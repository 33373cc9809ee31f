/*
 * Holds the device-wide IGMP settings as a Hibernate entity keyed by the device naming itself, so
 * there is at most one row per device and no generated key. A caller must set that naming before
 * saving. A new instance starts with the protocol disabled, VLAN and uplink bandwidth at 0, and a
 * preset proxy IP string.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.IgmpProtocolType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy=false)
public class IgmpGlobalProperty extends Bo{

	private static final long serialVersionUID = -4423833787614959627L;
	
	/**
	 * 设备
	 */
	@Id
	@NotNull
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming neNaming;
	
	/**
	 * IGMP协议
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={
			@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.cm.enums.IgmpProtocolType")
	})
	private IgmpProtocolType protocalType = IgmpProtocolType.DISABLE;
	
	/**
	 * VLAN ID
	 */
	private int vlanId;
	
	/**
	 * 代理IP
	 */
	private String proxyIp = "224.0.1.0";
	
	/**
	 * 上联带宽
	 */
	private int uplinkBandWidth;

	public EqNaming getNeNaming() {
		return neNaming;
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	/**
	 * The protocol type is stored through a custom enum user type whose parameter names the
	 * IgmpProtocolType class, so that parameter must match the enum's package and name.
	 */
	public IgmpProtocolType getProtocalType() {
		return protocalType;
	}

	public void setProtocalType(IgmpProtocolType protocalType) {
		this.protocalType = protocalType;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public String getProxyIp() {
		return proxyIp;
	}

	public void setProxyIp(String proxyIp) {
		this.proxyIp = proxyIp;
	}

	public int getUplinkBandWidth() {
		return uplinkBandWidth;
	}

	public void setUplinkBandWidth(int uplinkBandWidth) {
		this.uplinkBandWidth = uplinkBandWidth;
	}

	/**
	 * Answers the framework's device lookup with the key field, so the record's device and its
	 * identity are the same value.
	 */
	@Override
	public EqNaming getDeviceName() {
		return this.neNaming;
	}
	
}
