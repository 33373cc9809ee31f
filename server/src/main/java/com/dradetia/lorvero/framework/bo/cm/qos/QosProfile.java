/*
 * Hibernate entity describing one flow-classification rule on a network element: match criteria
 * (VLAN, source and destination IP with masks, MACs, frame priority, Ethernet type, protocol,
 * ports, TOS) followed by the action and its parameters (rate limit, queue, new TOS value,
 * mirroring, a new port and tag). Rows are keyed by a generated id, while the element and
 * qosProfileName are ordinary columns. QosProfileBind stores profile names as plain strings, with
 * no reference to this id. Every field except the id, element and name starts with a default, and
 * the setters store values unchecked.
 */
package com.dradetia.lorvero.framework.bo.cm.qos;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosCMDAction;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 流分类配置
 * 
 */
@Entity
@Proxy(lazy = false)
public class QosProfile extends ServiceBo {

	private static final long serialVersionUID = -6301294288195226301L;

	/**
	 * Assigned by the persistence provider and 0 before the first save; since the name is not the
	 * key, nothing here makes names unique per element.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	/**
	 * 网元
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * QOS流名称
	 */
	private String qosProfileName;

	/**
	 * VLAN ID
	 */
	private int vlanId = 0;

	/**
	 * 源地址
	 */
	private String sourceip = "0.0.0.0";

	/**
	 * 源地址子网掩码
	 */
	private SubNetMask sourceipSubNetMask = SubNetMask.SubNetMask32;

	/**
	 * 目的地址
	 */
	private String destinationip = "0.0.0.0";

	/**
	 * 目的地址子网掩
	 */
	private SubNetMask destinationipSubNetMask = SubNetMask.SubNetMask32;

	/**
	 * 源地址MAC
	 */
	private String sourceMac = "00-00-00-00-00-00";

	/**
	 * 目的地址MAC
	 */
	private String destinationMac = "00-00-00-00-00-00";

	/**
	 * 数据帧优先级[0-7之间]
	 */
	private int priority = 255;

	/**
	 * 数据帧中的以太网类型
	 */
	private int ethernetType = 0xFFFF;

	/**
	 * 分类协议类型
	 */
	private int protocalType = 0xFFFF;

	/**
	 * 流分类源口号
	 */
	private int srcPort = 0;

	/**
	 * 流分类目的口号
	 */
	private int desPort = 0;

	/**
	 * TOS
	 */
	private int tos = 0xFFFF;

	/**
	 * 流处理动作
	 */
	private QosCMDAction qosCMDAction = QosCMDAction.forward;

	/**
	 * 速率限制值
	 */
	private int rateLimitvalue = -1;

	/**
	 * 优先队列
	 */
	private int queue = 255;

	/**
	 * TOS值
	 */
	private int tosValue = 0xFFFF;

	/**
	 * 是否镜像源数据流
	 */
	private Enable flowMirrorEnable = Enable.Disable;

	/**
	 * 镜像源数据流端口
	 */
	private int flowPort = 255;

	/**
	 * 数据流所属VLAN ID
	 */
	private int newPort = 255;

	/**
	 * 新分类VLAN优先级
	 */
	private QosTag newPortTag = QosTag.UNTAG;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * There is no default, so a new rule has a null name until one is set.
	 */
	public String getQosProfileName() {
		return qosProfileName;
	}

	public void setQosProfileName(String qosProfileName) {
		this.qosProfileName = qosProfileName;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public String getSourceip() {
		return sourceip;
	}

	public void setSourceip(String sourceip) {
		this.sourceip = sourceip;
	}

	public SubNetMask getSourceipSubNetMask() {
		return sourceipSubNetMask;
	}

	public void setSourceipSubNetMask(SubNetMask sourceipSubNetMask) {
		this.sourceipSubNetMask = sourceipSubNetMask;
	}

	public SubNetMask getDestinationipSubNetMask() {
		return destinationipSubNetMask;
	}

	public void setDestinationipSubNetMask(SubNetMask destinationipSubNetMask) {
		this.destinationipSubNetMask = destinationipSubNetMask;
	}

	public String getDestinationip() {
		return destinationip;
	}

	public void setDestinationip(String destinationip) {
		this.destinationip = destinationip;
	}

	/**
	 * MACs are kept as hyphen-separated text defaulting to 00-00-00-00-00-00, and their format is
	 * not checked.
	 */
	public String getSourceMac() {
		return sourceMac;
	}

	public void setSourceMac(String sourceMac) {
		this.sourceMac = sourceMac;
	}

	public String getDestinationMac() {
		return destinationMac;
	}

	public void setDestinationMac(String destinationMac) {
		this.destinationMac = destinationMac;
	}

	/**
	 * Defaults to 255, which lies outside the 0-7 range given in the field comment; any int is
	 * stored as is.
	 */
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Ethernet type, protocol type, TOS and the new TOS value all default to 0xFFFF (65535), while
	 * the VLAN ID and both port numbers default to 0.
	 */
	public int getEthernetType() {
		return ethernetType;
	}

	public void setEthernetType(int ethernetType) {
		this.ethernetType = ethernetType;
	}

	public int getProtocalType() {
		return protocalType;
	}

	public void setProtocalType(int protocalType) {
		this.protocalType = protocalType;
	}

	public int getSrcPort() {
		return srcPort;
	}

	public void setSrcPort(int srcPort) {
		this.srcPort = srcPort;
	}

	public int getDesPort() {
		return desPort;
	}

	public void setDesPort(int desPort) {
		this.desPort = desPort;
	}

	public int getTos() {
		return tos;
	}

	public void setTos(int tos) {
		this.tos = tos;
	}

	/**
	 * Defaults to -1, the only int field here with a negative default.
	 */
	public int getRateLimitvalue() {
		return rateLimitvalue;
	}

	public void setRateLimitvalue(int rateLimitvalue) {
		this.rateLimitvalue = rateLimitvalue;
	}

	/**
	 * Defaults to 255, as do priority, flowPort and newPort.
	 */
	public int getQueue() {
		return queue;
	}

	public void setQueue(int queue) {
		this.queue = queue;
	}

	public int getTosValue() {
		return tosValue;
	}

	public void setTosValue(int tosValue) {
		this.tosValue = tosValue;
	}

	/**
	 * Mirroring starts disabled; flowPort is stored separately and is not cleared when this flag
	 * is turned off.
	 */
	public Enable getFlowMirrorEnable() {
		return flowMirrorEnable;
	}

	public void setFlowMirrorEnable(Enable flowMirrorEnable) {
		this.flowMirrorEnable = flowMirrorEnable;
	}

	public int getFlowPort() {
		return flowPort;
	}

	public void setFlowPort(int flowPort) {
		this.flowPort = flowPort;
	}

	public int getNewPort() {
		return newPort;
	}

	public void setNewPort(int newPort) {
		this.newPort = newPort;
	}

	public QosTag getNewPortTag() {
		return newPortTag;
	}

	public void setNewPortTag(QosTag newPortTag) {
		this.newPortTag = newPortTag;
	}

	/**
	 * Defaults to forward; setting a different action does not adjust rateLimitvalue, queue or any
	 * other action parameter to match.
	 */
	public QosCMDAction getQosCMDAction() {
		return qosCMDAction;
	}

	public void setQosCMDAction(QosCMDAction qosCMDAction) {
		this.qosCMDAction = qosCMDAction;
	}

	/**
	 * Reports the network element as the source; it is null until setNe runs.
	 */
	@Override
	public EqNaming getSource() {
		return ne;
	}

}
