package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Proxy(lazy = false) turns off Hibernate proxies for this entity, so a load returns a real, fully
 * populated OnuPriDHCPServiceInfo instead of a placeholder.
 */
@Entity
@org.hibernate.annotations.Proxy(lazy = false)
public class OnuPriDHCPServiceInfo extends Bo {
	/**
	 * Serialized copies stay readable only while this constant is unchanged; a different value
	 * makes older streams fail to deserialize.
	 */
	private static final long serialVersionUID = 5824687056365941336L;
	/**
	 * The provider picks the key strategy (AUTO) and fills this in on persist, so it stays null on
	 * an object that has never been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * 私有PON
	 */
	private int priPON;
	/**
	 * 私有ONU
	 */
	private int priONU;
	/**
	 * DHCP服务LAN 口IP
	 */
	private String onuPriDhcpLanIp="0.0.0.0";
	/**
	 * DHCP服务 LAN口口掩码
	 */
	private String onuPriDhcpLanMask="0.0.0.0";
	/**
	 * The enum class name is passed as a parameter because the same EnumUserType maps several
	 * enums; a wrong name here breaks reading and writing this column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable"))
	private DHCPServiceEnable onuPriDhcpEnable;
	/**
	 * DHCP 地址租期
	 */
	private int onuPriDhcpLease;
	/**
	 * 地址池起始IP
	 */
	private String onuPriDhcpBeginIp="0.0.0.0";
	/**
	 * 地址池结束IP
	 */
	private String onuPriDhcpEndIp="0.0.0.0";
	/**
	 * Mapped like the enable switch, with DHCPServiceType as the enum class; a fresh instance
	 * holds null until set.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType"))
	private DHCPServiceType onuPriDhcpPoolType;
	/**
	 * DHCP 主 DNS
	 */
	private String onuPriDhcpMasterDns="0.0.0.0";
	/**
	 * DHCP 备 DNS
	 */
	private String onuPriDhcpSlaveDns="0.0.0.0";
	/**
	 * DHCP 网关
	 */
	private String onuPriDhcpGateway="0.0.0.0";
	/**
	 * DHCP 中继
	 */
	private String onuPriDhcpRelayIp="0.0.0.0";
	/**
	 * Uses the Action enum, whereas the POTS and VoIP timer records keep their action as a plain
	 * int.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action onuPriDhcpAction;

	/**
	 * Returns the generated key, or null before the first persist.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getPriPON() {
		return priPON;
	}

	public void setPriPON(int priPON) {
		this.priPON = priPON;
	}

	public int getPriONU() {
		return priONU;
	}

	public void setPriONU(int priONU) {
		this.priONU = priONU;
	}

	public String getOnuPriDhcpLanIp() {
		return onuPriDhcpLanIp;
	}

	public void setOnuPriDhcpLanIp(String onuPriDhcpLanIp) {
		this.onuPriDhcpLanIp = onuPriDhcpLanIp;
	}

	public String getOnuPriDhcpLanMask() {
		return onuPriDhcpLanMask;
	}

	public void setOnuPriDhcpLanMask(String onuPriDhcpLanMask) {
		this.onuPriDhcpLanMask = onuPriDhcpLanMask;
	}

	public int getOnuPriDhcpLease() {
		return onuPriDhcpLease;
	}

	/**
	 * Accepts any int, including zero or negative values; no range is enforced in this class.
	 */
	public void setOnuPriDhcpLease(int onuPriDhcpLease) {
		this.onuPriDhcpLease = onuPriDhcpLease;
	}

	public String getOnuPriDhcpBeginIp() {
		return onuPriDhcpBeginIp;
	}

	/**
	 * The start address is stored on its own; nothing here compares it with the end address, so a
	 * start above the end is kept as is.
	 */
	public void setOnuPriDhcpBeginIp(String onuPriDhcpBeginIp) {
		this.onuPriDhcpBeginIp = onuPriDhcpBeginIp;
	}

	public String getOnuPriDhcpEndIp() {
		return onuPriDhcpEndIp;
	}

	/**
	 * As with the start address, the string is not parsed or checked against the LAN address and
	 * mask.
	 */
	public void setOnuPriDhcpEndIp(String onuPriDhcpEndIp) {
		this.onuPriDhcpEndIp = onuPriDhcpEndIp;
	}

	public String getOnuPriDhcpMasterDns() {
		return onuPriDhcpMasterDns;
	}

	public void setOnuPriDhcpMasterDns(String onuPriDhcpMasterDns) {
		this.onuPriDhcpMasterDns = onuPriDhcpMasterDns;
	}

	public String getOnuPriDhcpSlaveDns() {
		return onuPriDhcpSlaveDns;
	}

	public void setOnuPriDhcpSlaveDns(String onuPriDhcpSlaveDns) {
		this.onuPriDhcpSlaveDns = onuPriDhcpSlaveDns;
	}

	public String getOnuPriDhcpGateway() {
		return onuPriDhcpGateway;
	}

	public void setOnuPriDhcpGateway(String onuPriDhcpGateway) {
		this.onuPriDhcpGateway = onuPriDhcpGateway;
	}

	public String getOnuPriDhcpRelayIp() {
		return onuPriDhcpRelayIp;
	}

	public void setOnuPriDhcpRelayIp(String onuPriDhcpRelayIp) {
		this.onuPriDhcpRelayIp = onuPriDhcpRelayIp;
	}

	public Action getOnuPriDhcpAction() {
		return onuPriDhcpAction;
	}

	/**
	 * Null is accepted and stored as null.
	 */
	public void setOnuPriDhcpAction(Action onuPriDhcpAction) {
		this.onuPriDhcpAction = onuPriDhcpAction;
	}

	public DHCPServiceEnable getOnuPriDhcpEnable() {
		return onuPriDhcpEnable;
	}

	public void setOnuPriDhcpEnable(DHCPServiceEnable onuPriDhcpEnable) {
		this.onuPriDhcpEnable = onuPriDhcpEnable;
	}

	public DHCPServiceType getOnuPriDhcpPoolType() {
		return onuPriDhcpPoolType;
	}

	public void setOnuPriDhcpPoolType(DHCPServiceType onuPriDhcpPoolType) {
		this.onuPriDhcpPoolType = onuPriDhcpPoolType;
	}
	
	

}
