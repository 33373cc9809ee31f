/*
 * Holds one stored filter rule for a network element. It keeps match values for MAC, VLAN, CoS,
 * Ethernet type, IP, protocol, ToS/DSCP and ports, most of them with a mask, plus an output packet
 * priority, a hardware transmit queue, a rule priority and an action. Hibernate maps it as an
 * entity with a generated key, and converts ne and qosBaseAction through custom user types. Every
 * setter stores its argument as given, with no range or format check, and compareTo orders rules
 * by qosBaseAclId alone.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With lazy proxies turned off, Hibernate hands out real instances of this class when it loads
 * them, not generated subclass proxies.
 */
@Entity
@Proxy(lazy = false)
public class AclQosBaseFilterCfg extends Bo implements Comparable<AclQosBaseFilterCfg>{
	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * The key stays null until Hibernate assigns it on save, and GenerationType.AUTO lets the
	 * persistence provider choose how the value is produced.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private @Exclude Long id;
    
    /**
     * The network element is stored through the EqNamingUserType class named here, so that class,
     * not this entity, sets its column format.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * This is the sort key for compareTo. As a primitive int it starts at 0 until it is set.
     */
    private int qosBaseAclId;
    /**
     * The output priority and the hardware queue start at 0, so a new rule that never calls these
     * setters is saved with 0.
     */
    private int qosBaseOutPacketPri=0;
    private int qosBaseHwTransQueue=0;
    /**
     * The rule priority starts at 1 rather than 0.
     */
    private int qosBaseRulePri=1;
    /**
     * The MAC and IP values and their masks are plain strings with no initializer, so they stay
     * null until set.
     */
    private String qosBaseSrcMac;
    private String qosBaseSrcMacMask;
    private String qosBaseDstMac;
    private String qosBaseDstMacMask;
    /**
     * The VLAN starts at 0, and its mask has no initializer, so it also starts at 0.
     */
    private int qosBaseVlan=0;
    private int qosBaseVlanMask;
    /**
     * CoS starts at -1, unlike the VLAN fields.
     */
    private int qosBaseCos=-1;
    private String qosEthernetType;
    private String qosBaseSrcIp;
    private String qosBaseSrcIpMask;
    private String qosBaseDstIp;
    private String qosBaseDstIpMask;
    /**
     * Protocol, ToS/DSCP and both ports start at -1. The protocol and ToS/DSCP masks start at
     * 0xFF, which is 255, with all eight low bits set.
     */
    private int qosBaseProtocol=-1;
    private int qosBaseProtocolMask=0xFF;
    private int qosBaseTosDscp=-1;
    private int qosBaseTosDscpMask=0xFF;
    private int qosBaseSrcPort=-1;
    /**
     * Unlike the port values, the port masks are strings and start as null.
     */
    private String qosBaseSrcPortMask;
    private int qosBaseDstPort=-1;
    private String qosBaseDstPortMask;
    
    /**
     * EnumUserType stores the action, and its enumClassName parameter names the Action enum it
     * converts to and from.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action qosBaseAction;

	

	/**
	 * JPA needs this no-argument constructor to build loaded entities, and every default comes
	 * from the field initializers.
	 */
	public AclQosBaseFilterCfg() {
	}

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

	public String getQosEthernetType() {
		return qosEthernetType;
	}

	public void setQosEthernetType(String qosEthernetType) {
		this.qosEthernetType = qosEthernetType;
	}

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

	public Action getQosBaseAction() {
		return qosBaseAction;
	}

	public void setQosBaseAction(Action qosBaseAction) {
		this.qosBaseAction = qosBaseAction;
	}

	/**
	 * Orders rules by ascending qosBaseAclId by subtracting the other id: 3 against 7 gives -4, so
	 * 3 sorts first. Only this field is compared, so two rules with the same id and different
	 * criteria compare as equal. A null argument throws NullPointerException at the getter call.
	 */
	@Override
	public int compareTo(AclQosBaseFilterCfg o) {
		return qosBaseAclId-o.getQosBaseAclId();
	}
}
