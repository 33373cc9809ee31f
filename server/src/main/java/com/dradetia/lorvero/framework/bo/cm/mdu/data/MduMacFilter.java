package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MacFilterIp;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * mdu mac filter 端口网络地址过滤
 */
@Entity
@Proxy(lazy = false)
public class MduMacFilter extends Bo {

	/**
	 * 主键
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * 设备名称
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/**
	 * MAC filter macFlt-id MAC过滤ID，取值范围1-128
	 */
	private int macFltId;

	/**
	 * 源MAC macFlt-srcMac 源MAC地址，格式为16进制，例如00-11-22-33-44-55
	 */
	private String macFltSrcMac;

	/**
	 * 源MAC掩码 macFlt-srcMacMask 源MAC掩码
	 */
	private String macFltSrcMacMask;

	/**
	 * 目的MAC macFlt-dstMac 目的MAC地址，格式为16进制，例如00-11-22-33-44-56
	 */
	private String macFltDstMac;

	/**
	 * 目的MAC掩码 macFlt-dstMacMask 目的MAC掩码
	 */
	private String macFltDstMacMask;

	/**
	 * VLAN macFlt-vlanId VLAN ID，取值范围1-4094
	 */
	private int macFltVlanId;

	/**
	 * COS macFlt-cos COS，取值范围0-7
	 */
	private int macFltCos;

	/**
	 * 以太网类型 macFlt-eType 以太网类型，格式为16进制
	 */
	private String macFltEthType;

	/**
	 * macFlt-eType tagMode vlan标签模式，有如下三种模式： none：不带vlan标签场景 single：单vlan标签场景 double：双vlan标签场景
	 * 二层协议过滤时该项配置生效
	 */
	private TagMode macFltEthTypeTagMode;

	/**
	 * macFlt-ipSelect MAC，IPV4，IPV6 mac：网络地址过滤 ipv4：ipv4数据信息过滤 ipv6： ipv6数据信息过滤
	 */
	private MacFilterIp macFltIpSelect;

	/**
	 * MAC过滤模式，macFlt-mode MAC过滤模式 std-point：过滤方向为点到面 std-surface：过滤方向为面到点
	 */
	private StdIpFilterMode macFltMode;

	/**
	 * @return the id
	 */
	public Long getId() {
		// Null until Hibernate generates it on save. @Proxy(lazy = false) keeps loaded instances
		// of this entity unproxied.
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the deviceName
	 */
	@Override
	public EqNaming getDeviceName() {
		// Overrides the Bo accessor and returns the stored reference itself.
		return deviceName;
	}

	/**
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @return the macFltId
	 */
	public int getMacFltId() {
		return macFltId;
	}

	/**
	 * @param macFltId
	 *            the macFltId to set
	 */
	public void setMacFltId(int macFltId) {
		// The field comment gives 1-128, but this setter stores any int, and an unset filter ID
		// reads as 0.
		this.macFltId = macFltId;
	}

	/**
	 * @return the macFltSrcMac
	 */
	public String getMacFltSrcMac() {
		return macFltSrcMac;
	}

	/**
	 * @param macFltSrcMac
	 *            the macFltSrcMac to set
	 */
	public void setMacFltSrcMac(String macFltSrcMac) {
		// MAC text in the dash-separated hex form from the field comment, e.g. 00-11-22-33-44-55.
		// The format is not checked here.
		this.macFltSrcMac = macFltSrcMac;
	}

	/**
	 * @return the macFltSrcMacMask
	 */
	public String getMacFltSrcMacMask() {
		return macFltSrcMacMask;
	}

	/**
	 * @param macFltSrcMacMask
	 *            the macFltSrcMacMask to set
	 */
	public void setMacFltSrcMacMask(String macFltSrcMacMask) {
		// The mask is separate text, so a source MAC and its mask are set independently and can
		// differ in format.
		this.macFltSrcMacMask = macFltSrcMacMask;
	}

	/**
	 * @return the macFltDstMac
	 */
	public String getMacFltDstMac() {
		return macFltDstMac;
	}

	/**
	 * @param macFltDstMac
	 *            the macFltDstMac to set
	 */
	public void setMacFltDstMac(String macFltDstMac) {
		this.macFltDstMac = macFltDstMac;
	}

	/**
	 * @return the macFltDstMacMask
	 */
	public String getMacFltDstMacMask() {
		return macFltDstMacMask;
	}

	/**
	 * @param macFltDstMacMask
	 *            the macFltDstMacMask to set
	 */
	public void setMacFltDstMacMask(String macFltDstMacMask) {
		this.macFltDstMacMask = macFltDstMacMask;
	}

	/**
	 * @return the macFltVlanId
	 */
	public int getMacFltVlanId() {
		return macFltVlanId;
	}

	/**
	 * @param macFltVlanId
	 *            the macFltVlanId to set
	 */
	public void setMacFltVlanId(int macFltVlanId) {
		// The valid range 1-4094 fits in 12 bits. The default of 0 when unset lies outside it.
		this.macFltVlanId = macFltVlanId;
	}

	/**
	 * @return the macFltCos
	 */
	public int getMacFltCos() {
		return macFltCos;
	}

	/**
	 * @param macFltCos
	 *            the macFltCos to set
	 */
	public void setMacFltCos(int macFltCos) {
		// CoS 0-7 is a 3-bit priority; values above 7 are stored as given.
		this.macFltCos = macFltCos;
	}

	/**
	 * @return the macFltIpSelect
	 */
	public MacFilterIp getMacFltIpSelect() {
		return macFltIpSelect;
	}

	/**
	 * @param macFltIpSelect
	 *            the macFltIpSelect to set
	 */
	public void setMacFltIpSelect(MacFilterIp macFltIpSelect) {
		this.macFltIpSelect = macFltIpSelect;
	}

	/**
	 * @return the macFltMode
	 */
	public StdIpFilterMode getMacFltMode() {
		return macFltMode;
	}

	/**
	 * @param macFltMode
	 *            the macFltMode to set
	 */
	public void setMacFltMode(StdIpFilterMode macFltMode) {
		this.macFltMode = macFltMode;
	}

	/**
	 * @return the macFltEthType
	 */
	public String getMacFltEthType() {
		return macFltEthType;
	}

	/**
	 * @param macFltEthType
	 *            the macFltEthType to set
	 */
	public void setMacFltEthType(String macFltEthType) {
		// Hex text such as 0800 for IPv4. It is kept as a String, so leading zeros survive.
		this.macFltEthType = macFltEthType;
	}

	/**
	 * @return the macFltEthTypeTagMode
	 */
	public TagMode getMacFltEthTypeTagMode() {
		return macFltEthTypeTagMode;
	}

	/**
	 * @param macFltEthTypeTagMode
	 *            the macFltEthTypeTagMode to set
	 */
	public void setMacFltEthTypeTagMode(TagMode macFltEthTypeTagMode) {
		// Per the field comment, this applies only when filtering layer-2 protocols. Null when
		// unset.
		this.macFltEthTypeTagMode = macFltEthTypeTagMode;
	}

}
