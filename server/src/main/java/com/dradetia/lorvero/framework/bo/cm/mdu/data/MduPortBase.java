package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * 广域基于端口过滤表
 */
@Entity
@Proxy(lazy = false)
public class MduPortBase extends Bo {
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
	 * 端口积累访问控制的索引号
	 */
	private int portBaseAclIndex;

	/**
	 * 端口控制过滤模式
	 */
	private StdIpFilterMode portBaseAclFltMode;

	/**
	 * 源MAC 端口控制MAC配置
	 */
	private String portBaseAclSrcMac;

	/**
	 * 源MAC掩码 端口控制MAC配置
	 */
	private String portBaseAclSrcMacMask;

	/**
	 * 目的MAC 端口控制MAC配置
	 */
	private String portBaseAclDstMac;

	/**
	 * 目的MAC掩码 端口控制MAC配置
	 */
	private String portBaseAclDstMacMask;

	/**
	 * 端口配置vlan值
	 */
	private int portBaseAclVlan;

	/**
	 * 端口配置vlan掩码值
	 */
	private int portBaseAclVlanMask;

	/**
	 * 端口配置CoS(0~7)
	 */
	private int portBaseAclCos;

	/**
	 * 端口配置以太网类型
	 */
	private String portBaseAclEthernetType;
	/**
	 * vlan标签模式，有如下三种模式： none：不带vlan标签场景 single：单vlan标签场景 double：双vlan标签场景 用于过滤二层协议
	 */
	private TagMode portBaseAclEthernetTypeTagMode;

	/**
	 * 端口配置的源ip地址
	 */
	private String portBaseAclSrcIp;

	/**
	 * 端口配置的源ip地址掩码
	 */
	private String portBaseAclSrcIpMask;

	/**
	 * 端口配置的目的ip地址
	 */
	private String portBaseAclDstIp;

	/**
	 * 端口配置的目的ip地址掩码
	 */
	private String portBaseAclDstIpMask;

	/**
	 * 端口的目的控制协议
	 */
	private int portBaseAclProtocol;

	/**
	 * 端口控制协议掩码
	 */
	private int portBaseAclProtocolMask;

	/**
	 * 端口配置ToS/DSCP
	 */
	private int portBaseAclTosDscp;

	/**
	 * 端口配置ToS/DSCP掩码
	 */
	private int portBaseAclTosDscpMask;

	/**
	 * 源端口
	 */
	private int portBaseAclSrcPort;
	/**
	 * 源端口掩码
	 */
	private String portBaseAclSrcPortMask;

	/**
	 * 目的端口
	 */
	private int portBaseAclDstPort;

	/**
	 * 目的端口掩码
	 */
	private String portBaseAclDstPortMask;

	/**
	 * @return the id
	 */
	public Long getId() {
		// Null until Hibernate generates it on save. @Proxy(lazy = false) means loaded instances
		// are not lazy proxies.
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
	 * @return the portBaseAclIndex
	 */
	public int getPortBaseAclIndex() {
		return portBaseAclIndex;
	}

	/**
	 * @param portBaseAclIndex
	 *            the portBaseAclIndex to set
	 */
	public void setPortBaseAclIndex(int portBaseAclIndex) {
		// A plain int index. It reads as 0 until set and is not range-checked here.
		this.portBaseAclIndex = portBaseAclIndex;
	}

	/**
	 * @return the portBaseAclFltMode
	 */
	public StdIpFilterMode getPortBaseAclFltMode() {
		return portBaseAclFltMode;
	}

	/**
	 * @param portBaseAclFltMode
	 *            the portBaseAclFltMode to set
	 */
	public void setPortBaseAclFltMode(StdIpFilterMode portBaseAclFltMode) {
		// Uses the same StdIpFilterMode as the MAC filter classes, giving point-to-surface or
		// surface-to-point direction. Null when unset.
		this.portBaseAclFltMode = portBaseAclFltMode;
	}

	/**
	 * @return the portBaseAclSrcMac
	 */
	public String getPortBaseAclSrcMac() {
		return portBaseAclSrcMac;
	}

	/**
	 * @param portBaseAclSrcMac
	 *            the portBaseAclSrcMac to set
	 */
	public void setPortBaseAclSrcMac(String portBaseAclSrcMac) {
		// MAC and mask are separate Strings, so their formats are not tied together here.
		this.portBaseAclSrcMac = portBaseAclSrcMac;
	}

	/**
	 * @return the portBaseAclSrcMacMask
	 */
	public String getPortBaseAclSrcMacMask() {
		return portBaseAclSrcMacMask;
	}

	/**
	 * @param portBaseAclSrcMacMask
	 *            the portBaseAclSrcMacMask to set
	 */
	public void setPortBaseAclSrcMacMask(String portBaseAclSrcMacMask) {
		this.portBaseAclSrcMacMask = portBaseAclSrcMacMask;
	}

	/**
	 * @return the portBaseAclDstMac
	 */
	public String getPortBaseAclDstMac() {
		return portBaseAclDstMac;
	}

	/**
	 * @param portBaseAclDstMac
	 *            the portBaseAclDstMac to set
	 */
	public void setPortBaseAclDstMac(String portBaseAclDstMac) {
		this.portBaseAclDstMac = portBaseAclDstMac;
	}

	/**
	 * @return the portBaseAclDstMacMask
	 */
	public String getPortBaseAclDstMacMask() {
		return portBaseAclDstMacMask;
	}

	/**
	 * @param portBaseAclDstMacMask
	 *            the portBaseAclDstMacMask to set
	 */
	public void setPortBaseAclDstMacMask(String portBaseAclDstMacMask) {
		this.portBaseAclDstMacMask = portBaseAclDstMacMask;
	}

	/**
	 * @return the portBaseAclVlan
	 */
	public int getPortBaseAclVlan() {
		return portBaseAclVlan;
	}

	/**
	 * @param portBaseAclVlan
	 *            the portBaseAclVlan to set
	 */
	public void setPortBaseAclVlan(int portBaseAclVlan) {
		// VLAN value and mask are ints, unlike the MAC masks. IDs 1-4094 fit in 12 bits, and 0 is
		// the unset default.
		this.portBaseAclVlan = portBaseAclVlan;
	}

	/**
	 * @return the portBaseAclVlanMask
	 */
	public int getPortBaseAclVlanMask() {
		return portBaseAclVlanMask;
	}

	/**
	 * @param portBaseAclVlanMask
	 *            the portBaseAclVlanMask to set
	 */
	public void setPortBaseAclVlanMask(int portBaseAclVlanMask) {
		this.portBaseAclVlanMask = portBaseAclVlanMask;
	}

	/**
	 * @return the portBaseAclCos
	 */
	public int getPortBaseAclCos() {
		return portBaseAclCos;
	}

	/**
	 * @param portBaseAclCos
	 *            the portBaseAclCos to set
	 */
	public void setPortBaseAclCos(int portBaseAclCos) {
		// CoS 0-7 is a 3-bit value; larger ints are stored as given.
		this.portBaseAclCos = portBaseAclCos;
	}

	/**
	 * @return the portBaseAclEthernetTypeTagMode
	 */
	public TagMode getPortBaseAclEthernetTypeTagMode() {
		return portBaseAclEthernetTypeTagMode;
	}

	/**
	 * @param portBaseAclEthernetTypeTagMode
	 *            the portBaseAclEthernetTypeTagMode to set
	 */
	public void setPortBaseAclEthernetTypeTagMode(TagMode portBaseAclEthernetTypeTagMode) {
		// Per the field comment, the tag mode is used for layer-2 protocol filtering. Null when
		// unset.
		this.portBaseAclEthernetTypeTagMode = portBaseAclEthernetTypeTagMode;
	}

	/**
	 * @return the portBaseAclEthernetType
	 */
	public String getPortBaseAclEthernetType() {
		return portBaseAclEthernetType;
	}

	/**
	 * @param portBaseAclEthernetType
	 *            the portBaseAclEthernetType to set
	 */
	public void setPortBaseAclEthernetType(String portBaseAclEthernetType) {
		// The Ethernet type is text, e.g. 0800 for IPv4, while the protocol and ports below are
		// ints.
		this.portBaseAclEthernetType = portBaseAclEthernetType;
	}

	/**
	 * @return the portBaseAclSrcIp
	 */
	public String getPortBaseAclSrcIp() {
		return portBaseAclSrcIp;
	}

	/**
	 * @param portBaseAclSrcIp
	 *            the portBaseAclSrcIp to set
	 */
	public void setPortBaseAclSrcIp(String portBaseAclSrcIp) {
		// IP address and mask are separate Strings. This class does not fix whether IPv4 or IPv6
		// text is expected.
		this.portBaseAclSrcIp = portBaseAclSrcIp;
	}

	/**
	 * @return the portBaseAclSrcIpMask
	 */
	public String getPortBaseAclSrcIpMask() {
		return portBaseAclSrcIpMask;
	}

	/**
	 * @param portBaseAclSrcIpMask
	 *            the portBaseAclSrcIpMask to set
	 */
	public void setPortBaseAclSrcIpMask(String portBaseAclSrcIpMask) {
		this.portBaseAclSrcIpMask = portBaseAclSrcIpMask;
	}

	/**
	 * @return the portBaseAclDstIp
	 */
	public String getPortBaseAclDstIp() {
		// The destination address and mask mirror the source pair and are likewise stored
		// unchecked.
		return portBaseAclDstIp;
	}

	/**
	 * @param portBaseAclDstIp
	 *            the portBaseAclDstIp to set
	 */
	public void setPortBaseAclDstIp(String portBaseAclDstIp) {
		this.portBaseAclDstIp = portBaseAclDstIp;
	}

	/**
	 * @return the portBaseAclDstIpMask
	 */
	public String getPortBaseAclDstIpMask() {
		return portBaseAclDstIpMask;
	}

	/**
	 * @param portBaseAclDstIpMask
	 *            the portBaseAclDstIpMask to set
	 */
	public void setPortBaseAclDstIpMask(String portBaseAclDstIpMask) {
		this.portBaseAclDstIpMask = portBaseAclDstIpMask;
	}

	/**
	 * @return the portBaseAclProtocol
	 */
	public int getPortBaseAclProtocol() {
		return portBaseAclProtocol;
	}

	/**
	 * @param portBaseAclProtocol
	 *            the portBaseAclProtocol to set
	 */
	public void setPortBaseAclProtocol(int portBaseAclProtocol) {
		// IP protocol numbers run 0-255, e.g. 6 for TCP and 17 for UDP. 0 is also the unset
		// default, so an unset value and protocol 0 look alike.
		this.portBaseAclProtocol = portBaseAclProtocol;
	}

	/**
	 * @return the portBaseAclProtocolMask
	 */
	public int getPortBaseAclProtocolMask() {
		return portBaseAclProtocolMask;
	}

	/**
	 * @param portBaseAclProtocolMask
	 *            the portBaseAclProtocolMask to set
	 */
	public void setPortBaseAclProtocolMask(int portBaseAclProtocolMask) {
		this.portBaseAclProtocolMask = portBaseAclProtocolMask;
	}

	/**
	 * @return the portBaseAclTosDscp
	 */
	public int getPortBaseAclTosDscp() {
		return portBaseAclTosDscp;
	}

	/**
	 * @param portBaseAclTosDscp
	 *            the portBaseAclTosDscp to set
	 */
	public void setPortBaseAclTosDscp(int portBaseAclTosDscp) {
		// DSCP uses 6 bits (0-63) and full ToS uses 8 bits (0-255). The int can hold either range,
		// and no check is made here.
		this.portBaseAclTosDscp = portBaseAclTosDscp;
	}

	/**
	 * @return the portBaseAclTosDscpMask
	 */
	public int getPortBaseAclTosDscpMask() {
		return portBaseAclTosDscpMask;
	}

	/**
	 * @param portBaseAclTosDscpMask
	 *            the portBaseAclTosDscpMask to set
	 */
	public void setPortBaseAclTosDscpMask(int portBaseAclTosDscpMask) {
		this.portBaseAclTosDscpMask = portBaseAclTosDscpMask;
	}

	/**
	 * @return the portBaseAclSrcPort
	 */
	public int getPortBaseAclSrcPort() {
		return portBaseAclSrcPort;
	}

	/**
	 * @param portBaseAclSrcPort
	 *            the portBaseAclSrcPort to set
	 */
	public void setPortBaseAclSrcPort(int portBaseAclSrcPort) {
		// Ports 0-65535 fit in an int, so an unset port reads as 0, the same as port 0 itself.
		this.portBaseAclSrcPort = portBaseAclSrcPort;
	}

	/**
	 * @return the portBaseAclSrcPortMask
	 */
	public String getPortBaseAclSrcPortMask() {
		return portBaseAclSrcPortMask;
	}

	/**
	 * @param portBaseAclSrcPortMask
	 *            the portBaseAclSrcPortMask to set
	 */
	public void setPortBaseAclSrcPortMask(String portBaseAclSrcPortMask) {
		// The port mask is a String while the port is an int, so the two differ in type and are
		// not cross-checked here.
		this.portBaseAclSrcPortMask = portBaseAclSrcPortMask;
	}

	/**
	 * @return the portBaseAclDstPort
	 */
	public int getPortBaseAclDstPort() {
		return portBaseAclDstPort;
	}

	/**
	 * @param portBaseAclDstPort
	 *            the portBaseAclDstPort to set
	 */
	public void setPortBaseAclDstPort(int portBaseAclDstPort) {
		// Same int range as the source port; reads as 0 when unset.
		this.portBaseAclDstPort = portBaseAclDstPort;
	}

	/**
	 * @return the portBaseAclDstPortMask
	 */
	public String getPortBaseAclDstPortMask() {
		return portBaseAclDstPortMask;
	}

	/**
	 * @param portBaseAclDstPortMask
	 *            the portBaseAclDstPortMask to set
	 */
	public void setPortBaseAclDstPortMask(String portBaseAclDstPortMask) {
		// A String like the source port mask, stored as given.
		this.portBaseAclDstPortMask = portBaseAclDstPortMask;
	}
}
