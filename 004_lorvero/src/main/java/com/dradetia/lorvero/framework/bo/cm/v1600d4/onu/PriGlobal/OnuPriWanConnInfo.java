/*
 * Maps one WAN connection of an ONU to a Hibernate entity row, with a generated id as key and the
 * ne naming value plus PON, ONU and connection index identifying the connection. The remaining
 * fields group into IPv4 addressing and DNS, PPPoE dialing, VLAN, QinQ and VLAN translation, LAN
 * and SSID bindings, and IPv6, DHCPv6 and DS-Lite settings; action names the requested operation
 * and addInfo is a boolean flag beside it. The getters and setters store and return values
 * unchanged, with no validation or cross-field link, so no call order is required.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.IPVersion;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU权限管理——Wan连接
 */
@Entity
@Proxy(lazy = false)
public class OnuPriWanConnInfo extends Bo {
	/**
	 * Pins the serialization version; changing it makes copies serialized under the old value fail
	 * to load.
	 */
	private static final long serialVersionUID = 5824687056365941336L;

	/**
	 * Under AUTO the persistence provider picks the generation strategy and fills id when the row
	 * is first saved, so a new object has a null id until then. The class-level Proxy(lazy =
	 * false) makes Hibernate return real instances instead of lazy proxies, so these fields are
	 * populated as soon as a lookup returns.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * As with the enum fields below, the user type is named by a string, so this column's mapping
	 * depends on EqNamingUserType staying at that exact package path.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** PON */
	private int priPON;
	/** ONU */
	private int priONU;
	/**
	 * Plain int that reads 0 until setOnuPort is called.
	 */
	private int onuPort; //ONU口
	/** 连接 */
	private int priConnIndex;
	/** 连接名称 */
	private String priWanConnName;
	/** 连接状态 */
	private String priWanConnStatus;
	/** 连接类型 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnType"))
	private ConnType priConnTypeCfg = null;
	/**
	 * Defaults to ipv4, so a new connection counts as IPv4 until setIpVersion runs. Unlike the
	 * neighbouring enums it has no EnumUserType annotation, so Hibernate maps it with its default
	 * enum handling.
	 */
	private IPVersion ipVersion = IPVersion.ipv4;//默认按IPv4配置
	private String priMacAddress;//MAC地址
	/** WAN模式 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.WanMode"))
	private WanMode priWanMode = null;
	/** WAN绑定LAN口 */
	private int priConnBindLan;
	/** WAN绑定SSID */
	private int priConnBindSsid;
	/**
	 * These string forms of the LAN and SSID bindings are kept apart from the int fields
	 * priConnBindLan and priConnBindSsid. No setter updates one from the other, so a caller
	 * changing a binding must set both.
	 */
	private String priConnBindLanStr;  //WAN 绑定lan 口具体端口
	private String priConnBindSsidStr; //WAN 绑定wlan 具体service set 索引
	/** NAT */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable priConnNatEnable = Enable.ENABLE;
	/** WAN地址模式 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode"))
	private ConnMode priConnModeCfg = null;
	/** 静态IP地址 */
	private String priConnIpAddress;
	/** 静态IP掩码 */
	private String priConnIpMask;
	/** 静态IP网关 */
	private String priConnGateway;
	/** dns使能*/
	private Enable dnsEnable;
	/** 静态IP DNS*/
	private String priConnMasterDns;
	private String priConnSlaveDns;
	/**
	 * The explicit 0 equals Java's int default, so removing the initializer would not change
	 * behaviour.
	 */
	private int priConnRouteMtu = 0;//路由MTU，默认为0
	/** PPPoE代理 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable priConnPppoeProxy = null;
	/** PPPoE用户名 */
	private String priConnPppoeUsername;
	/** PPPoE密码 */
	private String priConnPppoePassword;
	/**PPPoE 服务名**/
	private String priConnPppoeSerName;
	/** PPPoE拨号模式 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode"))
	private ConnPppoeMode priConnPppoeMode = null;
	/** VLAN模式 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode"))
	private ConnVlanMode priConnVlanMode = null;
	/** QoS使能 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable priConnQosEnable = null;
	/** VLAN ID */
	private int priConnVlanId;
	 /** VLAN COS */
	private int priConnCos;
    /** QINQ 使能  */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable priConnQinqEnable = null;
	/** QINQ TPID  */
	private int priConnQinqTpid;
	/** WAN Service VLAN  */
	private int priConnWanSvlan;
	/** WAN Service VLAN COS  */
	private int priConnSvlanCos;
    /** VLAN转换功能  */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable priConnTranslationEnable = null;
	/** VLAN转换功能VLAN  */
	private int priConnTranslationVlan;
	/** VLAN转换功能COS  */
	private int priConnTranslationCos;
	
	 /** CR 对象 进行增、删、改操作  */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action action;
	/**增删命令是否通过配置**/
	private boolean addInfo;
	
	
	/**
	 * ipv6 相关信息
	 */
	private String priSupport;     //wan支持的如pppoe 等
	/**
	 * The IPv6 fields are stored whatever ipVersion says; nothing in this class ties them to that
	 * setting.
	 */
	private String ipv6Address;			//ipv6 ip地址
	/**
	 * An int prefix length stored without a range check; it reads 0 when never set.
	 */
	private int prefixlen;
	private String ipv6Gateway;
	/**
	 * dnsIpv6Enable, like dnsEnable, priV6ConnSlaac, clientAddress, clientPrefix and dsLiteEnable,
	 * is an Enable field without the EnumUserType annotation carried by priConnNatEnable and the
	 * other annotated Enable fields. Its column mapping therefore comes from Hibernate's default
	 * enum handling.
	 */
	private Enable dnsIpv6Enable;
	private String dnsIpv6Master;
	private String dnsIpv6Slave;
	/**无状态地址配置*/
	private Enable priV6ConnSlaac;
	/**DHCPv6客户端*/
	private Enable clientAddress;
	private Enable clientPrefix;
	/** dslite */
	private Enable dsLiteEnable;
	/**
	 * The AFTR mode and address type are raw ints with no enum behind them, so only the code that
	 * reads them gives them meaning; both read 0 until set.
	 */
	private int dsLiteAftrMode;
	private int dsLiteAddressType;
	private String dsLiteAddress;

	/**
	 * Has no link to the SSID binding fields in this class and reads 0 until setWifiNum is called.
	 */
	private int wifiNum;

	/**
	 * Free-form string that is stored and returned as given, with no parsing.
	 */
	public String getPriSupport() {
		return priSupport;
	}

	public void setPriSupport(String priSupport) {
		this.priSupport = priSupport;
	}

	public int getPriConnRouteMtu() {
		return priConnRouteMtu;
	}

	public void setPriConnRouteMtu(int priConnRouteMtu) {
		this.priConnRouteMtu = priConnRouteMtu;
	}

    public boolean isAddInfo() {
		return addInfo;
	}

	/**
	 * The parameter is named modify but is written straight into addInfo; a new object reads false
	 * until this is called.
	 */
	public void setAddInfo(boolean modify) {
		this.addInfo = modify;
	}

	/**
	 * Returns null for an object not yet saved, because the id is only assigned when the row is
	 * generated.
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

	/**
	 * Together with ne, priPON and priONU this index names the connection. The entity key is id,
	 * and this class declares no uniqueness over those four values.
	 */
	public int getPriConnIndex() {
		return priConnIndex;
	}

	public void setPriConnIndex(int priConnIndex) {
		this.priConnIndex = priConnIndex;
	}

	public String getPriWanConnName() {
		return priWanConnName;
	}

	public void setPriWanConnName(String priWanConnName) {
		this.priWanConnName = priWanConnName;
	}

	public String getPriWanConnStatus() {
		return priWanConnStatus;
	}

	public void setPriWanConnStatus(String priWanConnStatus) {
		this.priWanConnStatus = priWanConnStatus;
	}

	public int getPriConnBindLan() {
		return priConnBindLan;
	}

	public void setPriConnBindLan(int priConnBindLan) {
		this.priConnBindLan = priConnBindLan;
	}

	public int getPriConnBindSsid() {
		return priConnBindSsid;
	}

	public void setPriConnBindSsid(int priConnBindSsid) {
		this.priConnBindSsid = priConnBindSsid;
	}

	public WanMode getPriWanMode() {
		return priWanMode;
	}

	public void setPriWanMode(WanMode priWanMode) {
		this.priWanMode = priWanMode;
	}

	/**
	 * priConnTypeCfg starts null, as do priWanMode, priConnModeCfg, priConnPppoeMode and
	 * priConnVlanMode. Each of these getters returns null until its setter runs, so callers must
	 * check before switching on the value.
	 */
	public ConnType getPriConnTypeCfg() {
		return priConnTypeCfg;
	}

	public void setPriConnTypeCfg(ConnType priConnTypeCfg) {
		this.priConnTypeCfg = priConnTypeCfg;
	}

	public int getPriConnVlanId() {
		return priConnVlanId;
	}

	public void setPriConnVlanId(int priConnVlanId) {
		this.priConnVlanId = priConnVlanId;
	}

	public int getPriConnCos() {
		return priConnCos;
	}

	public void setPriConnCos(int priConnCos) {
		this.priConnCos = priConnCos;
	}

	/**
	 * Starts as Enable.ENABLE, so NAT reads as enabled on a new object, while every other Enable
	 * field in this class starts null.
	 */
	public Enable getPriConnNatEnable() {
		return priConnNatEnable;
	}

	public void setPriConnNatEnable(Enable priConnNatEnable) {
		this.priConnNatEnable = priConnNatEnable;
	}

	public ConnMode getPriConnModeCfg() {
		return priConnModeCfg;
	}

	public void setPriConnModeCfg(ConnMode priConnModeCfg) {
		this.priConnModeCfg = priConnModeCfg;
	}

	public String getPriConnIpAddress() {
		return priConnIpAddress;
	}

	public void setPriConnIpAddress(String priConnIpAddress) {
		this.priConnIpAddress = priConnIpAddress;
	}

	public String getPriConnIpMask() {
		return priConnIpMask;
	}

	public void setPriConnIpMask(String priConnIpMask) {
		this.priConnIpMask = priConnIpMask;
	}

	public String getPriConnGateway() {
		return priConnGateway;
	}

	public void setPriConnGateway(String priConnGateway) {
		this.priConnGateway = priConnGateway;
	}

	public String getPriConnMasterDns() {
		return priConnMasterDns;
	}

	public void setPriConnMasterDns(String priConnMasterDns) {
		this.priConnMasterDns = priConnMasterDns;
	}

	public String getPriConnSlaveDns() {
		return priConnSlaveDns;
	}

	public void setPriConnSlaveDns(String priConnSlaveDns) {
		this.priConnSlaveDns = priConnSlaveDns;
	}

	public Enable getPriConnPppoeProxy() {
		return priConnPppoeProxy;
	}

	public void setPriConnPppoeProxy(Enable priConnPppoeProxy) {
		this.priConnPppoeProxy = priConnPppoeProxy;
	}

	public String getPriConnPppoeUsername() {
		return priConnPppoeUsername;
	}

	public void setPriConnPppoeUsername(String priConnPppoeUsername) {
		this.priConnPppoeUsername = priConnPppoeUsername;
	}

	public String getPriConnPppoePassword() {
		return priConnPppoePassword;
	}

	public void setPriConnPppoePassword(String priConnPppoePassword) {
		this.priConnPppoePassword = priConnPppoePassword;
	}

	public String getPriConnPppoeSerName() {
		return priConnPppoeSerName;
	}

	public void setPriConnPppoeSerName(String priConnPppoeSerName) {
		this.priConnPppoeSerName = priConnPppoeSerName;
	}

	public ConnPppoeMode getPriConnPppoeMode() {
		return priConnPppoeMode;
	}

	public void setPriConnPppoeMode(ConnPppoeMode priConnPppoeMode) {
		this.priConnPppoeMode = priConnPppoeMode;
	}

	public Enable getPriConnQosEnable() {
		return priConnQosEnable;
	}

	public void setPriConnQosEnable(Enable priConnQosEnable) {
		this.priConnQosEnable = priConnQosEnable;
	}

	public ConnVlanMode getPriConnVlanMode() {
		return priConnVlanMode;
	}

	public void setPriConnVlanMode(ConnVlanMode priConnVlanMode) {
		this.priConnVlanMode = priConnVlanMode;
	}

	public Enable getPriConnTranslationEnable() {
		return priConnTranslationEnable;
	}

	public void setPriConnTranslationEnable(Enable priConnTranslationEnable) {
		this.priConnTranslationEnable = priConnTranslationEnable;
	}

	public int getPriConnTranslationVlan() {
		return priConnTranslationVlan;
	}

	public void setPriConnTranslationVlan(int priConnTranslationVlan) {
		this.priConnTranslationVlan = priConnTranslationVlan;
	}

	public int getPriConnTranslationCos() {
		return priConnTranslationCos;
	}

	public void setPriConnTranslationCos(int priConnTranslationCos) {
		this.priConnTranslationCos = priConnTranslationCos;
	}

	public Enable getPriConnQinqEnable() {
		return priConnQinqEnable;
	}

	public void setPriConnQinqEnable(Enable priConnQinqEnable) {
		this.priConnQinqEnable = priConnQinqEnable;
	}

	public int getPriConnQinqTpid() {
		return priConnQinqTpid;
	}

	public void setPriConnQinqTpid(int priConnQinqTpid) {
		this.priConnQinqTpid = priConnQinqTpid;
	}

	public int getPriConnWanSvlan() {
		return priConnWanSvlan;
	}

	public void setPriConnWanSvlan(int priConnWanSvlan) {
		this.priConnWanSvlan = priConnWanSvlan;
	}

	public int getPriConnSvlanCos() {
		return priConnSvlanCos;
	}

	public void setPriConnSvlanCos(int priConnSvlanCos) {
		this.priConnSvlanCos = priConnSvlanCos;
	}


	/**
	 * Starts null and is stored through EnumUserType with the Action class named in its
	 * annotation.
	 */
	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public void setWifiNum(int wifiNum) {
		this.wifiNum = wifiNum;
	}

	public int getWifiNum() {
		return wifiNum;
	}

	public String getPriConnBindLanStr() {
		return priConnBindLanStr;
	}
	
	public void setPriConnBindLanStr(String priConnBindLanStr) {
		this.priConnBindLanStr = priConnBindLanStr;
	}

	public String getPriConnBindSsidStr() {
		return priConnBindSsidStr;
	}
	
	public void setPriConnBindSsidStr(String priConnBindSsidStr) {
		this.priConnBindSsidStr = priConnBindSsidStr;
	}
	
	public int getOnuPort() {
		return onuPort;
	}

	public void setOnuPort(int onuPort) {
		this.onuPort = onuPort;
	}

	public String getPriMacAddress() {
		return priMacAddress;
	}
	public void setPriMacAddress(String priMacAddress) {
		this.priMacAddress = priMacAddress;
	}
	public IPVersion getIpVersion() {
		return ipVersion;
	}
	public void setIpVersion(IPVersion ipVersion) {
		this.ipVersion = ipVersion;
	}
	public Enable getPriV6ConnSlaac() {
		return priV6ConnSlaac;
	}
	public void setPriV6ConnSlaac(Enable priV6ConnSlaac) {
		this.priV6ConnSlaac = priV6ConnSlaac;
	}
	public Enable getDnsEnable() {
		return dnsEnable;
	}
	public void setDnsEnable(Enable dnsEnable) {
		this.dnsEnable = dnsEnable;
	}
	public String getIpv6Address() {
		return ipv6Address;
	}
	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = ipv6Address;
	}
	public int getPrefixlen() {
		return prefixlen;
	}
	public void setPrefixlen(int prefixlen) {
		this.prefixlen = prefixlen;
	}
	public String getIpv6Gateway() {
		return ipv6Gateway;
	}
	public void setIpv6Gateway(String ipv6Gateway) {
		this.ipv6Gateway = ipv6Gateway;
	}
	public Enable getDnsIpv6Enable() {
		return dnsIpv6Enable;
	}
	public void setDnsIpv6Enable(Enable dnsIpv6Enable) {
		this.dnsIpv6Enable = dnsIpv6Enable;
	}
	public String getDnsIpv6Master() {
		return dnsIpv6Master;
	}
	public void setDnsIpv6Master(String dnsIpv6Master) {
		this.dnsIpv6Master = dnsIpv6Master;
	}
	public String getDnsIpv6Slave() {
		return dnsIpv6Slave;
	}
	public void setDnsIpv6Slave(String dnsIpv6Slave) {
		this.dnsIpv6Slave = dnsIpv6Slave;
	}
	public Enable getClientAddress() {
		return clientAddress;
	}
	public void setClientAddress(Enable clientAddress) {
		this.clientAddress = clientAddress;
	}
	public Enable getClientPrefix() {
		return clientPrefix;
	}
	public void setClientPrefix(Enable clientPrefix) {
		this.clientPrefix = clientPrefix;
	}
	public Enable getDsLiteEnable() {
		return dsLiteEnable;
	}
	public void setDsLiteEnable(Enable dsLiteEnable) {
		this.dsLiteEnable = dsLiteEnable;
	}
	public int getDsLiteAftrMode() {
		return dsLiteAftrMode;
	}
	public void setDsLiteAftrMode(int dsLiteAftrMode) {
		this.dsLiteAftrMode = dsLiteAftrMode;
	}
	public int getDsLiteAddressType() {
		return dsLiteAddressType;
	}
	public void setDsLiteAddressType(int dsLiteAddressType) {
		this.dsLiteAddressType = dsLiteAddressType;
	}
	public String getDsLiteAddress() {
		return dsLiteAddress;
	}
	public void setDsLiteAddress(String dsLiteAddress) {
		this.dsLiteAddress = dsLiteAddress;
	}
	
}
