/*
 * Holds one set of IPv6 stateless address autoconfiguration settings for a single interface, as
 * plain fields with getters and setters and no logic of its own. The ne value locates the
 * interface. The router advertisement fields describe what is advertised: the enable flag,
 * interval, lifetimes, the two configuration flags and the router preference. The prefix fields
 * describe one prefix entry, and isPrefix marks whether the object is one. action tells the
 * receiver which operation to apply. No setter validates a range or ties one field to another, so
 * callers must keep the values consistent themselves.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * Each enum field is mapped through the EnumUserType Hibernate type, with the enum class name
 * passed as a parameter, and ne is mapped through EqNamingUserType.
 */
public class SLAACInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The persistence provider generates the identifier under the AUTO strategy, so it stays null
	 * until the object has been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id; // 主健

	/** 精确定位到接口 NNNNNNNN-NN-NN-NN */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**标志是否是前缀信息项 */
 	private boolean isPrefix;

	/**用户vlan ID*/
    private int vlanId;

	/**主机IPv6地址*/
    private String ipv6Addr;

    /**是否允许下发RA接口 */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
    	parameters = {@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
    private Enable raEnable;

    /**RA时间间隔，合法值为 4～1800 ，默认为200 接口开启RA功能后有效*/
    private int interval;

    /**路由器发送的RA消息中指示PE路由器作为缺省路由器的生存期（PE路由器若是被用来作为缺省路由器时）取值为 0 或 4～9000，基于RFC2461协议中为[interval*3,9000]）接口使能S-RA 功能后有效*/
    private int raLifetime;

    /**可达超时时间，合法值为 0-3600，基于RFC2461协议中为0,[10000,3600000]），接口开启RA功能后有效*/
    private int reachabletime;

    /**是否允许用户通过DHCPv6获取主机的IPv6地址，接口使能S-RA功能后有效*/
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
    	parameters = {@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
    private Enable manaCfgFlag;

    /**该flag决定用户是否可以使用DHCPv6协议来获取DNS与域名server等信息接口开启RA功能后有效*/
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
    	parameters = {@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
    private Enable otherCfgFlag;

    /**
     * SLAAC角色路由类型
     * 枚举值：
     *	high-preferred(1),
     *	low-preferred(2),
     *	medium(3)
     * */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
    	parameters = {@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.RoutePrefType")})
    private RoutePrefType routerPrefer;

    /** SLAAC角色下发prefix mtu value */
    private int pfxMtu;

	/**前缀长度*/
    private int PrefixLength;

	/**报文中包含前缀的有效时长*/
    private int validLifeTime;

	/**报文中包含前缀的存留时长*/
    private int preferrefLifetime;

	/** 操作符(1添加 2修改 3删除 4查询) */
	private int action;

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

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public String getIpv6Addr() {
		return ipv6Addr;
	}

	public void setIpv6Addr(String ipv6Addr) {
		this.ipv6Addr = ipv6Addr;
	}

	public Enable getRaEnable() {
		return raEnable;
	}

	public void setRaEnable(Enable raEnable) {
		this.raEnable = raEnable;
	}

	/**
	 * interval is a primitive int, so it reads 0 until set, and the setter stores any value
	 * without checking it against the 4 to 1800 range noted on the field.
	 */
	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getRaLifetime() {
		return raLifetime;
	}

	/**
	 * Nothing here enforces the lower bound that the field note derives from interval; for
	 * example, with interval 200 that bound would be 200*3 = 600, yet any value, including 0, is
	 * stored as given.
	 */
	public void setRaLifetime(int raLifetime) {
		this.raLifetime = raLifetime;
	}

	public int getReachabletime() {
		return reachabletime;
	}

	public void setReachabletime(int reachabletime) {
		this.reachabletime = reachabletime;
	}

	public Enable getManaCfgFlag() {
		return manaCfgFlag;
	}

	public void setManaCfgFlag(Enable manaCfgFlag) {
		this.manaCfgFlag = manaCfgFlag;
	}

	public Enable getOtherCfgFlag() {
		return otherCfgFlag;
	}

	public void setOtherCfgFlag(Enable otherCfgFlag) {
		this.otherCfgFlag = otherCfgFlag;
	}

	/**
	 * routerPrefer is null until set; its stored form comes from the RoutePrefType enum through
	 * EnumUserType.
	 */
	public RoutePrefType getRouterPrefer() {
		return routerPrefer;
	}

	public void setRouterPrefer(RoutePrefType routerPrefer) {
		this.routerPrefer = routerPrefer;
	}

	public int getPfxMtu() {
		return pfxMtu;
	}

	public void setPfxMtu(int pfxMtu) {
		this.pfxMtu = pfxMtu;
	}

	public int getPrefixLength() {
		return PrefixLength;
	}

	/**
	 * Writes the capitalised field PrefixLength directly; by JavaBeans naming, this getter and
	 * setter pair exposes the property as prefixLength.
	 */
	public void setPrefixLength(int prefixLength) {
		PrefixLength = prefixLength;
	}

	public int getValidLifeTime() {
		return validLifeTime;
	}

	public void setValidLifeTime(int validLifeTime) {
		this.validLifeTime = validLifeTime;
	}

	public int getPreferrefLifetime() {
		return preferrefLifetime;
	}

	public void setPreferrefLifetime(int preferrefLifetime) {
		this.preferrefLifetime = preferrefLifetime;
	}

	/**
	 * An unset action stays 0, which is not one of the four codes listed on the field.
	 */
	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	/**
	 * Boolean accessor for isPrefix, which defaults to false; by JavaBeans naming, isIsPrefix and
	 * setIsPrefix expose a property called isPrefix.
	 */
	public boolean isIsPrefix() {
		return isPrefix;
	}

	public void setIsPrefix(boolean isPrefix) {
		this.isPrefix = isPrefix;
	}
}
