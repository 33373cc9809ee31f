/*
 * Holds one QoS classification rule for a device as a Hibernate entity. The rule has match
 * criteria at layer 2 (MAC addresses, VLAN, 802.1p priority, Ethernet type), layer 3 (IP
 * addresses, protocol, TOS/DSCP) and layer 4 (ports), most of them paired with a mask. It also
 * holds the rule's own priority, its queue, its output priority and the action to take on a match.
 * Each accessor reads or writes one field with no conversion or check, so no range or format rule
 * is enforced here. With @Proxy(lazy = false) Hibernate hands out real instances rather than lazy
 * proxies for this entity, and getDeviceName overrides the accessor declared by Bo.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * qos_base实体
 */
@Entity
@Proxy(lazy = false)
public class MduQosBaseCfg extends Bo {

    /**
     * The primary key is assigned by the persistence provider under GenerationType.AUTO, so a new,
     * unsaved rule has a null id. The int match fields below start at 0 and the String ones at
     * null until a setter or Hibernate fills them.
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
     * ACL清单组号
     */
    private int qosBaseAclId;
    /**
     * 出口报文优先级
     */
    private int qosBaseOutPacketPri;
    /**
     * 报文交换的出口队列
     */
    private int qosBaseHwTransQueue;
    /**
     * 本条规则的优先级
     */
    private int qosBaseRulePri;
    /**
     * 源mac地址
     */
    private String qosBaseSrcMac;
    /**
     * 源mac地址掩码
     */
    private String qosBaseSrcMacMask;
    /**
     * 目的mac地址
     */
    private String qosBaseDstMac;
    /**
     * 目的mac地址掩码
     */
    private String qosBaseDstMacMask;
    /**
     * 实际VLAN ID
     */
    private int qosBaseVlan;
    /**
     * VLAN	ID掩码
     */
    private int qosBaseVlanMask;
    /**
     * VLAN中的802.1P优先级
     */
    private int qosBaseCos;
    /**
     * 以太网类型
     */
    private String qosEthernetType;
    /**
     * 源IP地址
     */
    private String  qosBaseSrcIp;
    /**
     * 源IP通配符
     */
    private String qosBaseSrcIpMask;
    /**
     * 目的IP地址
     */
    private String qosBaseDstIp;
    /**
     * 目的IP通配符
     */
    private String qosBaseDstIpMask;
    /**
     * 协议类型
     */
    private int qosBaseProtocol;
    /**
     * 协议类型掩码
     */
    private int qosBaseProtocolMask;
    /**
     * TOS优先级/DSCP
     */
    private int qosBaseTosDscp;
    /**
     * TOS优先级/DSCP掩码
     */
    private int qosBaseTosDscpMask;
    /**
     * 源端口号
     */
    private int qosBaseSrcPort;
    /**
     * 源端口号掩码
     */
    private String qosBaseSrcPortMask;
    /**
     * 目的端口号
     */
    private int qosBaseDstPort;
    /**
     * 目的端口号掩码
     */
    private String qosBaseDstPortMask;
    /**
     * 业务流特征匹配成功时执行的动作
     */
    private int qosBaseAction;

    /**
     * Returns null for a rule that has not yet been persisted, since the key is generated by the
     * provider.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Overrides the Bo accessor, so code holding a plain Bo reads this rule's device from the
     * field mapped through the EqNaming user type.
     */
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    /**
     * Stores the passed reference itself, null included.
     */
    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The ACL group number is a plain int with no range check. A value of 0 can mean either a rule
     * never set or group 0, and nothing in this class tells the two apart.
     */
    public int getQosBaseAclId() {
        return qosBaseAclId;
    }

    public void setQosBaseAclId(int qosBaseAclId) {
        this.qosBaseAclId = qosBaseAclId;
    }

    public int getQosBaseOutPacketPri() {
        return qosBaseOutPacketPri;
    }

    public void setQosBaseOutPacketPri(int qosBaseOutPacketPri) {
        this.qosBaseOutPacketPri = qosBaseOutPacketPri;
    }

    public int getQosBaseHwTransQueue() {
        return qosBaseHwTransQueue;
    }

    public void setQosBaseHwTransQueue(int qosBaseHwTransQueue) {
        this.qosBaseHwTransQueue = qosBaseHwTransQueue;
    }

    public int getQosBaseRulePri() {
        return qosBaseRulePri;
    }

    public void setQosBaseRulePri(int qosBaseRulePri) {
        this.qosBaseRulePri = qosBaseRulePri;
    }

    /**
     * MAC addresses and their masks are kept as raw Strings. No format is parsed or checked here,
     * so whatever spelling a caller passes is exactly what gets stored.
     */
    public String getQosBaseSrcMac() {
        return qosBaseSrcMac;
    }

    public void setQosBaseSrcMac(String qosBaseSrcMac) {
        this.qosBaseSrcMac = qosBaseSrcMac;
    }

    public String getQosBaseSrcMacMask() {
        return qosBaseSrcMacMask;
    }

    public void setQosBaseSrcMacMask(String qosBaseSrcMacMask) {
        this.qosBaseSrcMacMask = qosBaseSrcMacMask;
    }

    public String getQosBaseDstMac() {
        return qosBaseDstMac;
    }

    public void setQosBaseDstMac(String qosBaseDstMac) {
        this.qosBaseDstMac = qosBaseDstMac;
    }

    public String getQosBaseDstMacMask() {
        return qosBaseDstMacMask;
    }

    public void setQosBaseDstMacMask(String qosBaseDstMacMask) {
        this.qosBaseDstMacMask = qosBaseDstMacMask;
    }

    /**
     * The VLAN value and its mask are separate ints set independently. Nothing here keeps them
     * consistent, so a caller that changes one must set the other as needed.
     */
    public int getQosBaseVlan() {
        return qosBaseVlan;
    }

    public void setQosBaseVlan(int qosBaseVlan) {
        this.qosBaseVlan = qosBaseVlan;
    }

    public int getQosBaseVlanMask() {
        return qosBaseVlanMask;
    }

    public void setQosBaseVlanMask(int qosBaseVlanMask) {
        this.qosBaseVlanMask = qosBaseVlanMask;
    }

    public int getQosBaseCos() {
        return qosBaseCos;
    }

    public void setQosBaseCos(int qosBaseCos) {
        this.qosBaseCos = qosBaseCos;
    }

    /**
     * Unlike protocol and VLAN, the Ethernet type is a String, so its notation is fixed by whoever
     * writes it, not by this class.
     */
    public String getQosEthernetType() {
        return qosEthernetType;
    }

    public void setQosEthernetType(String qosEthernetType) {
        this.qosEthernetType = qosEthernetType;
    }

    /**
     * IP addresses and their wildcard masks are Strings, while the protocol and TOS/DSCP fields
     * below pair an int value with an int mask.
     */
    public String getQosBaseSrcIp() {
        return qosBaseSrcIp;
    }

    public void setQosBaseSrcIp(String qosBaseSrcIp) {
        this.qosBaseSrcIp = qosBaseSrcIp;
    }

    public String getQosBaseSrcIpMask() {
        return qosBaseSrcIpMask;
    }

    public void setQosBaseSrcIpMask(String qosBaseSrcIpMask) {
        this.qosBaseSrcIpMask = qosBaseSrcIpMask;
    }

    public String getQosBaseDstIp() {
        return qosBaseDstIp;
    }

    public void setQosBaseDstIp(String qosBaseDstIp) {
        this.qosBaseDstIp = qosBaseDstIp;
    }

    public String getQosBaseDstIpMask() {
        return qosBaseDstIpMask;
    }

    public void setQosBaseDstIpMask(String qosBaseDstIpMask) {
        this.qosBaseDstIpMask = qosBaseDstIpMask;
    }

    public int getQosBaseProtocol() {
        return qosBaseProtocol;
    }

    public void setQosBaseProtocol(int qosBaseProtocol) {
        this.qosBaseProtocol = qosBaseProtocol;
    }

    public int getQosBaseProtocolMask() {
        return qosBaseProtocolMask;
    }

    public void setQosBaseProtocolMask(int qosBaseProtocolMask) {
        this.qosBaseProtocolMask = qosBaseProtocolMask;
    }

    public int getQosBaseTosDscp() {
        return qosBaseTosDscp;
    }

    public void setQosBaseTosDscp(int qosBaseTosDscp) {
        this.qosBaseTosDscp = qosBaseTosDscp;
    }

    public int getQosBaseTosDscpMask() {
        return qosBaseTosDscpMask;
    }

    public void setQosBaseTosDscpMask(int qosBaseTosDscpMask) {
        this.qosBaseTosDscpMask = qosBaseTosDscpMask;
    }

    /**
     * Port numbers are ints but their masks are Strings, so a port and its mask go through
     * different types. Callers converting between them must handle the String form themselves.
     */
    public int getQosBaseSrcPort() {
        return qosBaseSrcPort;
    }

    public void setQosBaseSrcPort(int qosBaseSrcPort) {
        this.qosBaseSrcPort = qosBaseSrcPort;
    }

    public String getQosBaseSrcPortMask() {
        return qosBaseSrcPortMask;
    }

    public void setQosBaseSrcPortMask(String qosBaseSrcPortMask) {
        this.qosBaseSrcPortMask = qosBaseSrcPortMask;
    }

    public int getQosBaseDstPort() {
        return qosBaseDstPort;
    }

    public void setQosBaseDstPort(int qosBaseDstPort) {
        this.qosBaseDstPort = qosBaseDstPort;
    }

    public String getQosBaseDstPortMask() {
        return qosBaseDstPortMask;
    }

    public void setQosBaseDstPortMask(String qosBaseDstPortMask) {
        this.qosBaseDstPortMask = qosBaseDstPortMask;
    }

    /**
     * The action code is returned exactly as stored; this class gives no meaning to any particular
     * value.
     */
    public int getQosBaseAction() {
        return qosBaseAction;
    }

    public void setQosBaseAction(int qosBaseAction) {
        this.qosBaseAction = qosBaseAction;
    }
}
