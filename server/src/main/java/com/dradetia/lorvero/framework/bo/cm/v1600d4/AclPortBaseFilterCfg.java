/*
 * Stores one port-based ACL rule for an ne as a Hibernate entity. It combines MAC, VLAN, Ethernet
 * type, IP address, protocol, ToS/DSCP and layer-4 port match fields, most of them with a matching
 * mask, plus a filter mode and an action. It shares its mode and action enums with
 * AclExtIPFilterCfg and AclMacFilterCfg, and ne is stored through EqNamingUserType. compareTo
 * orders rules by portBaseAclId.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 基于端口的 MAC-IP-L4Port 封禁
 */
@Entity
@Proxy(lazy = false)
public class AclPortBaseFilterCfg extends Bo implements Comparable<AclPortBaseFilterCfg>{

    private static final long serialVersionUID = 3681018191801908911L;
    /**
     * The persistence provider assigns this key on save, so it is null on a new instance and
     * unrelated to portBaseAclId.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * Caller-set rule number and the only field compareTo uses for ordering; it starts at 0.
     */
    private int portBaseAclId;
    /**
     * The parameter tells EnumUserType to map this column to StdIpFilterMode; the field stays null
     * until set.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters =
            @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode"))
    private StdIpFilterMode portBaseFltMode;
    /**
     * MAC addresses and their masks are plain strings with no initialiser, so a new instance holds
     * null for each of them.
     */
    private String portBaseSrcMac;
    private String portBaseSrcMacMask;
    private String portBaseDstMac;
    private String portBaseDstMacMask;
    /**
     * The VLAN value and its mask start at Java's default 0, while portBaseCos below starts at -1,
     * so a new instance carries different defaults for these neighbouring fields.
     */
    private int portBaseVlan;
    private int portBaseVlanMask;
    private int portBaseCos=-1;
    /**
     * The Ethernet type has no companion mask field, unlike the MAC, IP and port values.
     */
    private String portBaseEthernetType;
    /**
     * IP addresses and masks are strings without defaults, so they stay null until their setters
     * run.
     */
    private String portBaseSrcIp;
    private String portBaseSrcIpMask;
    private String portBaseDstIp;
    private String portBaseDstIpMask;
    /**
     * Protocol, ToS/DSCP and both port values start at -1, while their int masks start at 0; the
     * source and destination port masks are strings rather than ints, so they start as null.
     */
    private int portBaseProtocol=-1;
    private int portBaseProtocolMask;
    private int portBaseTosDscp=-1;
    private int portBaseTosDscpMask;
    private int portBaseSrcPort=-1;
    private String portBaseSrcPortMask;
    private int portBaseDstPort=-1;
    private String portBaseDstPortMask;
    /**
     * The action stays null until set; EnumUserType maps it to the Action enum named in the
     * parameter.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters =
            @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
    private Action portBaseAction;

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

    public int getPortBaseAclId() {
        return portBaseAclId;
    }

    public void setPortBaseAclId(int portBaseAclId) {
        this.portBaseAclId = portBaseAclId;
    }

    public StdIpFilterMode getPortBaseFltMode() {
        return portBaseFltMode;
    }

    public void setPortBaseFltMode(StdIpFilterMode portBaseFltMode) {
        this.portBaseFltMode = portBaseFltMode;
    }

    public String getPortBaseSrcMac() {
        return portBaseSrcMac;
    }

    public void setPortBaseSrcMac(String portBaseSrcMac) {
        this.portBaseSrcMac = portBaseSrcMac;
    }

    public String getPortBaseSrcMacMask() {
        return portBaseSrcMacMask;
    }

    public void setPortBaseSrcMacMask(String portBaseSrcMacMask) {
        this.portBaseSrcMacMask = portBaseSrcMacMask;
    }

    public String getPortBaseDstMac() {
        return portBaseDstMac;
    }

    public void setPortBaseDstMac(String portBaseDstMac) {
        this.portBaseDstMac = portBaseDstMac;
    }

    public String getPortBaseDstMacMask() {
        return portBaseDstMacMask;
    }

    public void setPortBaseDstMacMask(String portBaseDstMacMask) {
        this.portBaseDstMacMask = portBaseDstMacMask;
    }

    public int getPortBaseVlan() {
        return portBaseVlan;
    }

    public void setPortBaseVlan(int portBaseVlan) {
        this.portBaseVlan = portBaseVlan;
    }

    public int getPortBaseVlanMask() {
        return portBaseVlanMask;
    }

    public void setPortBaseVlanMask(int portBaseVlanMask) {
        this.portBaseVlanMask = portBaseVlanMask;
    }

    public int getPortBaseCos() {
        return portBaseCos;
    }

    public void setPortBaseCos(int portBaseCos) {
        this.portBaseCos = portBaseCos;
    }

    public String getPortBaseEthernetType() {
        return portBaseEthernetType;
    }

    public void setPortBaseEthernetType(String portBaseEthernetType) {
        this.portBaseEthernetType = portBaseEthernetType;
    }

    public String getPortBaseSrcIp() {
        return portBaseSrcIp;
    }

    public void setPortBaseSrcIp(String portBaseSrcIp) {
        this.portBaseSrcIp = portBaseSrcIp;
    }

    public String getPortBaseSrcIpMask() {
        return portBaseSrcIpMask;
    }

    public void setPortBaseSrcIpMask(String portBaseSrcIpMask) {
        this.portBaseSrcIpMask = portBaseSrcIpMask;
    }

    public String getPortBaseDstIp() {
        return portBaseDstIp;
    }

    public void setPortBaseDstIp(String portBaseDstIp) {
        this.portBaseDstIp = portBaseDstIp;
    }

    public String getPortBaseDstIpMask() {
        return portBaseDstIpMask;
    }

    public void setPortBaseDstIpMask(String portBaseDstIpMask) {
        this.portBaseDstIpMask = portBaseDstIpMask;
    }

    public int getPortBaseProtocol() {
        return portBaseProtocol;
    }

    public void setPortBaseProtocol(int portBaseProtocol) {
        this.portBaseProtocol = portBaseProtocol;
    }

    public int getPortBaseProtocolMask() {
        return portBaseProtocolMask;
    }

    public void setPortBaseProtocolMask(int portBaseProtocolMask) {
        this.portBaseProtocolMask = portBaseProtocolMask;
    }

    public int getPortBaseTosDscp() {
        return portBaseTosDscp;
    }

    public void setPortBaseTosDscp(int portBaseTosDscp) {
        this.portBaseTosDscp = portBaseTosDscp;
    }

    public int getPortBaseTosDscpMask() {
        return portBaseTosDscpMask;
    }

    public void setPortBaseTosDscpMask(int portBaseTosDscpMask) {
        this.portBaseTosDscpMask = portBaseTosDscpMask;
    }

    public int getPortBaseSrcPort() {
        return portBaseSrcPort;
    }

    public void setPortBaseSrcPort(int portBaseSrcPort) {
        this.portBaseSrcPort = portBaseSrcPort;
    }

    public String getPortBaseSrcPortMask() {
        return portBaseSrcPortMask;
    }

    public void setPortBaseSrcPortMask(String portBaseSrcPortMask) {
        this.portBaseSrcPortMask = portBaseSrcPortMask;
    }

    public String getPortBaseDstPortMask() {
        return portBaseDstPortMask;
    }

    public void setPortBaseDstPortMask(String portBaseDstPortMask) {
        this.portBaseDstPortMask = portBaseDstPortMask;
    }

    public Action getPortBaseAction() {
        return portBaseAction;
    }

    public void setPortBaseAction(Action portBaseAction) {
        this.portBaseAction = portBaseAction;
    }

    /**
     * The destination-port accessors sit after the action accessors but pair with
     * portBaseDstPortMask above; the field starts at -1.
     */
    public int getPortBaseDstPort() {
        return portBaseDstPort;
    }

    public void setPortBaseDstPort(int portBaseDstPort) {
        this.portBaseDstPort = portBaseDstPort;
    }


    @Override
    public int compareTo(AclPortBaseFilterCfg other) {
        // Subtracts the two rule ids: 12 against 12 gives 0, so two rows with the same
        // portBaseAclId compare as equal in sort order even when their other fields differ.
        return this.portBaseAclId - other.getPortBaseAclId();
    }
}
