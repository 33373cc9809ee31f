/*
 * Carries one ONU's IPv6 DHCP-service and router-advertisement settings as a bean of independent
 * fields, each read and written only through its own getter and setter. The ne naming value with
 * the PON and ONU numbers locates the device. The address strings describe the LAN address, pool
 * range, DNS, gateway and relay, and action holds the requested operation. No setter validates or
 * links fields, so no call order is required.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

public class OnuPriDHCPServiceIPV6Info extends Bo {
	/**
	 * Pins the version Java serialization checks when reading instances back; changing it makes
	 * previously serialized copies fail to load.
	 */
	private static final long serialVersionUID = -5535056924486001968L;
	/**
	 * Hibernate resolves this user type at runtime from the fully qualified class name in the
	 * string, so moving or renaming that class breaks the mapping of ne without any compile error.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/** PON */
	private int ponNo;
	/** ONU编号 */
	private int onuNo;
	
	/** LAN口 IP地址 */
	private String lanIp = "";
	/** 是否启用前缀委派   */
	private int prefixMode;
	/** 前缀委派对应的IP */
	private String prefixModeIp;
	/** DHCP服务器前缀 */
	private int prefixlen;
	/** DHCP服务使能 */
	private DHCPServiceEnable dhcpEn;
	/** 优先级 */
	private int preference;
	/** DHCP 过期时间 */
	private int valid;
	/** DHCP 起始IP */
	private String beginIp = "";
	/** DHCP 结束IP */
	private String endIp = "";
	/** 地址池类型  */
	private DHCPServiceType poolType;

	/** DHCP 主DNS */
	private String masterDns = "";
	/** DHCP 副DNS */
	private String slaveDns = "";
	/** DHCP 网关 */
	private String gateway = "";
	/** DHCP 代理服务 */
	private String relayIp = "";
	
	/** 启动/关闭ra */
	private int raEn;
	/** 是否启动 m管理标志位 */
	private Enable raManage;
	/** 是否启动 o管理标志位 */
	private Enable raOther;
	/** ra发布最大间隔*/
	private int raMaxInterval;
	/** ra发布最小间隔*/
	private int raMinInterval;
	
	/** CR 对象 进行增、删、改操作  */
	private Action action;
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
	/**
	 * lanIp starts as the empty string, so this returns "" rather than null unless setLanIp was
	 * given null; beginIp, endIp, masterDns, slaveDns, gateway and relayIp share that default.
	 */
	public String getLanIp() {
		return lanIp;
	}
	public void setLanIp(String lanIp) {
		this.lanIp = lanIp;
	}
	public int getPrefixMode() {
		return prefixMode;
	}
	public void setPrefixMode(int prefixMode) {
		this.prefixMode = prefixMode;
	}
	/**
	 * prefixModeIp has no initializer, so unlike the other address strings this returns null until
	 * it is set.
	 */
	public String getPrefixModeIp() {
		return prefixModeIp;
	}
	public void setPrefixModeIp(String prefixModeIp) {
		this.prefixModeIp = prefixModeIp;
	}
	public int getPrefixlen() {
		return prefixlen;
	}
	public void setPrefixlen(int prefixlen) {
		this.prefixlen = prefixlen;
	}
	/**
	 * dhcpEn has no default, so this returns null until set, and poolType, raManage, raOther and
	 * action behave the same way; a switch on any of them before it is set throws
	 * NullPointerException.
	 */
	public DHCPServiceEnable getDhcpEn() {
		return dhcpEn;
	}
	public void setDhcpEn(DHCPServiceEnable dhcpEn) {
		this.dhcpEn = dhcpEn;
	}
	public int getPreference() {
		return preference;
	}
	public void setPreference(int preference) {
		this.preference = preference;
	}
	public int getValid() {
		return valid;
	}
	public void setValid(int valid) {
		this.valid = valid;
	}
	public String getBeginIp() {
		return beginIp;
	}
	public void setBeginIp(String beginIp) {
		this.beginIp = beginIp;
	}
	public String getEndIp() {
		return endIp;
	}
	public void setEndIp(String endIp) {
		this.endIp = endIp;
	}
	public DHCPServiceType getPoolType() {
		return poolType;
	}
	public void setPoolType(DHCPServiceType poolType) {
		this.poolType = poolType;
	}
	public String getMasterDns() {
		return masterDns;
	}
	public void setMasterDns(String masterDns) {
		this.masterDns = masterDns;
	}
	public String getSlaveDns() {
		return slaveDns;
	}
	public void setSlaveDns(String slaveDns) {
		this.slaveDns = slaveDns;
	}
	public String getGateway() {
		return gateway;
	}
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public String getRelayIp() {
		return relayIp;
	}
	public void setRelayIp(String relayIp) {
		this.relayIp = relayIp;
	}
	/**
	 * raEn is a plain int while raManage and raOther use the Enable type, so on and off are
	 * encoded differently within the same group.
	 */
	public int getRaEn() {
		return raEn;
	}
	public void setRaEn(int raEn) {
		this.raEn = raEn;
	}
	public Enable getRaManage() {
		return raManage;
	}
	public void setRaManage(Enable raManage) {
		this.raManage = raManage;
	}
	public Enable getRaOther() {
		return raOther;
	}
	public void setRaOther(Enable raOther) {
		this.raOther = raOther;
	}
	/**
	 * Neither this setter nor setRaMinInterval compares the two intervals, so keeping the minimum
	 * at or below the maximum is left to callers.
	 */
	public int getRaMaxInterval() {
		return raMaxInterval;
	}
	public void setRaMaxInterval(int raMaxInterval) {
		this.raMaxInterval = raMaxInterval;
	}
	public int getRaMinInterval() {
		return raMinInterval;
	}
	public void setRaMinInterval(int raMinInterval) {
		this.raMinInterval = raMinInterval;
	}
	public Action getAction() {
		return action;
	}
	public void setAction(Action action) {
		this.action = action;
	}
	
}
