/*
 * Hibernate-mapped entity describing one match rule attached to a service profile: the profile
 * number and cfyEthNo index, precedence, priority and queue numbers, a delete-action enum, and a
 * list of match criteria covering MAC addresses, VLAN, 802.1p, Ethernet type, IP addresses, IP
 * protocol, TosDscp and TCP/UDP ports. Each criterion is stored as a boolean flag, an EqualType
 * selector and a value. The address and Ethernet-type values are strings and the rest are ints.
 * The class only stores these fields; no method checks that a flag, its selector and its value
 * agree, or that any number falls in a range.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CtcCfyDelAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class SrvPortStreamPolicy extends Bo {
    private static final long serialVersionUID = 1100560164117796688L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    //srvProfile索引
    private int srvProfileNo;
    //CFY Criteria的索引号
    private int cfyEthNo;
    /**
     * ctcPrecedence and ctcPri are primitive ints with no range check. An instance whose setters
     * were never called reads 0 for both, so 0 cannot be told apart from "not set".
     */
    private int ctcPrecedence;
    private int ctcPri;
    //CTC 队列选择
    private int ctcQueue;
    //目的MAC地址
    private boolean DstMac;
    /**
     * Every EqualType selector in this class is mapped through EnumUserType with its own copy of
     * the enumClassName string. Moving or renaming EqualType therefore means editing each of these
     * annotations.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcDstMacEqualSel;
    /**
     * MAC values are free-form strings that may be null; nothing here checks their format before
     * they are stored.
     */
    private String ctcDstMacValue;
    //源MAC地址
    private boolean SrcMac;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcSrcMacEqualSel;
    private String ctcSrcMacValue;
    //VLAN编号
    private boolean Vlan;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcVlanEqualSel;
    /**
     * The VLAN value is an int, unlike the string MAC values, so an unset VLAN value is 0 rather
     * than null. Changing a value's Java type here also changes its column type.
     */
    private int ctcVlanValue;
    //802.1p优先级
    private boolean Cos;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcCosEqualSel;
    private int ctcCosValue;
    //以太帧的帧类型
    private boolean EthType;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcEthTypeEqualSel;
    /**
     * The Ethernet type is held as a string, like the MAC and IP values, so whatever text a caller
     * sets is stored unchanged.
     */
    private String ctcEthTypeValue;
    //IP报文的SIP
    private boolean SrcIp;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcSrcIpEqualSel;
    private String ctcSrcIpValue;
    //IP报文的DIP
    private boolean DestIp;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcDestIpEqualSel;
    private String ctcDestIpValue;
    //IP协议字段
    private boolean Pro;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcProEqualSel;

    /**
     * The IP protocol value is an int. Note that its flag Pro has no criterion comment of its own
     * above it, but it follows the same flag, selector, value layout.
     */
    private int ctcProValue;
    private boolean TosDscp;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcTosDscpEuqalSel;
    private int ctcTosDscpValue;

    //IP报文的TCP/UDP的源端口
    private boolean SrcPort;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcSrcPortEqualSel;
    /**
     * Both port values are ints with no range enforced here; a caller can store negative or
     * oversized values.
     */
    private int ctcSrcPortValue;
    //IP报文的TCP/UDP的目的端口
    private boolean DestPort;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType")})
    private EqualType ctcDestPortEqualSel;
    private int ctcDestPortValue;

    /**
     * The delete action uses a different enum, CtcCfyDelAction, so its enumClassName string
     * differs from the EqualType mappings above it and must track that class separately.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CtcCfyDelAction")})
    private CtcCfyDelAction ctcCfyDelAction;

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    /**
     * getId returns null for an instance that has not been persisted yet, because only the
     * provider assigns the generated id.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSrvProfileNo() {
        return srvProfileNo;
    }

    public void setSrvProfileNo(int srvProfileNo) {
        this.srvProfileNo = srvProfileNo;
    }

    /**
     * The cfyEthNo getter and setter are separated by the ctcQueue pair. Their order has no
     * effect, since each accessor touches only its own field.
     */
    public int getCfyEthNo() {
        return cfyEthNo;
    }

    public int getCtcQueue() {
        return ctcQueue;
    }

    public void setCtcQueue(int ctcQueue) {
        this.ctcQueue = ctcQueue;
    }

    public void setCfyEthNo(int cfyEthNo) {
        this.cfyEthNo = cfyEthNo;
    }

    public int getCtcPrecedence() {
        return ctcPrecedence;
    }

    public void setCtcPrecedence(int ctcPrecedence) {
        this.ctcPrecedence = ctcPrecedence;
    }

    public int getCtcPri() {
        return ctcPri;
    }

    public void setCtcPri(int ctcPri) {
        this.ctcPri = ctcPri;
    }

    public EqualType getCtcDstMacEqualSel() {
        return ctcDstMacEqualSel;
    }

    public void setCtcDstMacEqualSel(EqualType ctcDstMacEqualSel) {
        this.ctcDstMacEqualSel = ctcDstMacEqualSel;
    }

    public String getCtcDstMacValue() {
        return ctcDstMacValue;
    }

    public void setCtcDstMacValue(String ctcDstMacValue) {
        this.ctcDstMacValue = ctcDstMacValue;
    }

    public EqualType getCtcSrcMacEqualSel() {
        return ctcSrcMacEqualSel;
    }

    public void setCtcSrcMacEqualSel(EqualType ctcSrcMacEqualSel) {
        this.ctcSrcMacEqualSel = ctcSrcMacEqualSel;
    }

    public String getCtcSrcMacValue() {
        return ctcSrcMacValue;
    }

    public void setCtcSrcMacValue(String ctcSrcMacValue) {
        this.ctcSrcMacValue = ctcSrcMacValue;
    }

    public EqualType getCtcVlanEqualSel() {
        return ctcVlanEqualSel;
    }

    public void setCtcVlanEqualSel(EqualType ctcVlanEqualSel) {
        this.ctcVlanEqualSel = ctcVlanEqualSel;
    }

    public int getCtcVlanValue() {
        return ctcVlanValue;
    }

    public void setCtcVlanValue(int ctcVlanValue) {
        this.ctcVlanValue = ctcVlanValue;
    }

    public EqualType getCtcCosEqualSel() {
        return ctcCosEqualSel;
    }

    public void setCtcCosEqualSel(EqualType ctcCosEqualSel) {
        this.ctcCosEqualSel = ctcCosEqualSel;
    }

    public int getCtcCosValue() {
        return ctcCosValue;
    }

    public void setCtcCosValue(int ctcCosValue) {
        this.ctcCosValue = ctcCosValue;
    }

    public EqualType getCtcEthTypeEqualSel() {
        return ctcEthTypeEqualSel;
    }

    public void setCtcEthTypeEqualSel(EqualType ctcEthTypeEqualSel) {
        this.ctcEthTypeEqualSel = ctcEthTypeEqualSel;
    }

    public String getCtcEthTypeValue() {
        return ctcEthTypeValue;
    }

    public void setCtcEthTypeValue(String ctcEthTypeValue) {
        this.ctcEthTypeValue = ctcEthTypeValue;
    }

    public EqualType getCtcSrcIpEqualSel() {
        return ctcSrcIpEqualSel;
    }

    public void setCtcSrcIpEqualSel(EqualType ctcSrcIpEqualSel) {
        this.ctcSrcIpEqualSel = ctcSrcIpEqualSel;
    }

    public String getCtcSrcIpValue() {
        return ctcSrcIpValue;
    }

    public void setCtcSrcIpValue(String ctcSrcIpValue) {
        this.ctcSrcIpValue = ctcSrcIpValue;
    }

    public EqualType getCtcDestIpEqualSel() {
        return ctcDestIpEqualSel;
    }

    public void setCtcDestIpEqualSel(EqualType ctcDestIpEqualSel) {
        this.ctcDestIpEqualSel = ctcDestIpEqualSel;
    }

    public String getCtcDestIpValue() {
        return ctcDestIpValue;
    }

    public void setCtcDestIpValue(String ctcDestIpValue) {
        this.ctcDestIpValue = ctcDestIpValue;
    }

    public EqualType getCtcProEqualSel() {
        return ctcProEqualSel;
    }

    public void setCtcProEqualSel(EqualType ctcProEqualSel) {
        this.ctcProEqualSel = ctcProEqualSel;
    }

    public int getCtcProValue() {
        return ctcProValue;
    }

    public void setCtcProValue(int ctcProValue) {
        this.ctcProValue = ctcProValue;
    }

    /**
     * Bean tools derive the property name ctcTosDscpEuqalSel from this getter, so callers that
     * bind by name must use the same spelling.
     */
    public EqualType getCtcTosDscpEuqalSel() {
        return ctcTosDscpEuqalSel;
    }

    public void setCtcTosDscpEuqalSel(EqualType ctcTosDscpEuqalSel) {
        this.ctcTosDscpEuqalSel = ctcTosDscpEuqalSel;
    }

    public int getCtcTosDscpValue() {
        return ctcTosDscpValue;
    }

    public void setCtcTosDscpValue(int ctcTosDscpValue) {
        this.ctcTosDscpValue = ctcTosDscpValue;
    }

    public EqualType getCtcSrcPortEqualSel() {
        return ctcSrcPortEqualSel;
    }

    public void setCtcSrcPortEqualSel(EqualType ctcSrcPortEqualSel) {
        this.ctcSrcPortEqualSel = ctcSrcPortEqualSel;
    }

    public int getCtcSrcPortValue() {
        return ctcSrcPortValue;
    }

    public void setCtcSrcPortValue(int ctcSrcPortValue) {
        this.ctcSrcPortValue = ctcSrcPortValue;
    }

    public EqualType getCtcDestPortEqualSel() {
        return ctcDestPortEqualSel;
    }

    public void setCtcDestPortEqualSel(EqualType ctcDestPortEqualSel) {
        this.ctcDestPortEqualSel = ctcDestPortEqualSel;
    }

    public int getCtcDestPortValue() {
        return ctcDestPortValue;
    }

    public void setCtcDestPortValue(int ctcDestPortValue) {
        this.ctcDestPortValue = ctcDestPortValue;
    }

    /**
     * The action is returned as stored, which may be null if it was never set, since this is an
     * object field rather than a primitive.
     */
    public CtcCfyDelAction getCtcCfyDelAction() {
        return ctcCfyDelAction;
    }

    public void setCtcCfyDelAction(CtcCfyDelAction ctcCfyDelAction) {
        this.ctcCfyDelAction = ctcCfyDelAction;
    }

    /**
     * JavaBeans treats these is-prefixed getters as properties dstMac, srcMac, vlan and so on,
     * with a lowercase first letter. The persisted field names keep their capital letter, so bean
     * property names and column names differ in case.
     */
    public boolean isDstMac() {
        return DstMac;
    }

    /**
     * The lowercase parameter does not shadow the capitalized field, so the assignment reaches the
     * field without this.
     */
    public void setDstMac(boolean dstMac) {
        DstMac = dstMac;
    }

    public boolean isSrcMac() {
        return SrcMac;
    }

    public void setSrcMac(boolean srcMac) {
        SrcMac = srcMac;
    }

    public boolean isVlan() {
        return Vlan;
    }

    public void setVlan(boolean vlan) {
        Vlan = vlan;
    }

    public boolean isCos() {
        return Cos;
    }

    public void setCos(boolean cos) {
        Cos = cos;
    }

    public boolean isEthType() {
        return EthType;
    }

    public void setEthType(boolean ethType) {
        EthType = ethType;
    }

    public boolean isSrcIp() {
        return SrcIp;
    }

    public void setSrcIp(boolean srcIp) {
        SrcIp = srcIp;
    }

    public boolean isDestIp() {
        return DestIp;
    }

    public void setDestIp(boolean destIp) {
        DestIp = destIp;
    }

    public boolean isPro() {
        return Pro;
    }

    public void setPro(boolean pro) {
        Pro = pro;
    }

    public boolean isTosDscp() {
        return TosDscp;
    }

    public void setTosDscp(boolean tosDscp) {
        TosDscp = tosDscp;
    }

    public boolean isSrcPort() {
        return SrcPort;
    }

    public void setSrcPort(boolean srcPort) {
        SrcPort = srcPort;
    }

    /**
     * The last flag pair follows the same pattern: the getter returns DestPort as stored, and it
     * defaults to false when never set.
     */
    public boolean isDestPort() {
        return DestPort;
    }

    public void setDestPort(boolean destPort) {
        DestPort = destPort;
    }
}
