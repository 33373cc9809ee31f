/*
 * A persistent record of one service item bound to the port named by onuPortName. It carries a
 * service type, customer VLAN tag values, optional VLAN translation and QinQ settings, bandwidth
 * limits, the ctc values and a service model profile id. Most numeric fields start with a default,
 * so a newly built item already holds a full set of values before any setter runs. The packet
 * match rules in serviceClassification are stored as element values in their own join table and
 * are loaded together with the item. The accessors only read and write fields and apply no checks
 * between related values.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.FeServiceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;

import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public class OnuFeBizItem extends Bo {
    private static final long serialVersionUID = 8390066180127726490L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @NotNull
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming onuPortName;

    /**
     * The enum is stored through EnumUserType, which learns the FeServiceType class from the
     * enumClassName parameter. New items start as UNICAST.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.FeServiceType")})
    private FeServiceType serviceType = FeServiceType.UNICAST;

    private int cvlanMode = 3;
    /**
     * 0x8100 is the standard IEEE 802.1Q tag protocol identifier. The translation and QinQ TPIDs
     * below start with the same value.
     */
    private int cvlanTpid = 0x8100;
    /**
     * cvlanId starts at 0xFFFF (65535) and cos at 0xFF (255), both above the 4095 and 7 that the
     * 802.1Q VLAN id and priority fields can hold. translationVid and translateCos use the same
     * starting values.
     */
    private int cvlanId = 0xFFFF;
    private int cos = 0xFF;

    /**
     * translationState has no initializer, so it is null until set, unlike the translation TPID,
     * VLAN and cos values after it. qinqState below behaves the same way.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
    private Enable translationState;

    private int translateTpid = 0x8100;
    private int translationVid = 0xFFFF;
    private int translateCos = 0xFF;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
    private Enable qinqState;
    private String serviceName;
    private String qinqProfileName;
    private int qinqTpid = 0x8100;
    /**
     * svlanId has no initializer and starts at 0, while qinqCos starts at 0xFF like cos.
     */
    private int svlanId;
    private int qinqCos = 0xFF;

    private boolean qinqSvlanFlag = false;

    /**
     * The bandwidth defaults are 640 guaranteed upstream, 100000 maximum upstream and 100000
     * downstream. The setters store any int as given.
     */
    private int upMinGuaranteedBandwidth = 640;
    private int upMaxAllowedBandwidth = 100000;
    private int downstreamBandwidth = 100000;
    /**
     * ctcMode defaults to false, ctcDownMaxAllowed starts at 1000000 and ctcUsFixed starts at 0.
     */
    private boolean ctcMode;

    private int ctcDownMaxAllowed = 1000000;
    private int ctcUsFixed = 0;

    private int serviceModelProfileId = 0;

    /**
     * EAGER fetching loads every rule whenever the item loads. In the onufebizitem_rules join
     * table, the rule_id column holds the owning item's key. The list starts empty, so the getter
     * returns a list rather than null unless null is set.
     */
    @CollectionOfElements(fetch = FetchType.EAGER)
    @JoinTable(name = "onufebizitem_rules", joinColumns = {@JoinColumn(name = "rule_id")})
    private List<PacketMatchRule> serviceClassification = new ArrayList<PacketMatchRule>();


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOnuPortName(EqNaming onuPortName) {
        this.onuPortName = onuPortName;
    }

    public EqNaming getOnuPortName() {
        return onuPortName;
    }

    public FeServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(FeServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public int getCvlanMode() {
        return cvlanMode;
    }

    public void setCvlanMode(int cvlanMode) {
        this.cvlanMode = cvlanMode;
    }

    public int getCvlanTpid() {
        return cvlanTpid;
    }

    public void setCvlanTpid(int cvlanTpid) {
        this.cvlanTpid = cvlanTpid;
    }

    public int getCvlanId() {
        return cvlanId;
    }

    public void setCvlanId(int cvlanId) {
        this.cvlanId = cvlanId;
    }

    public int getCos() {
        return cos;
    }

    public void setCos(int cos) {
        this.cos = cos;
    }

    public Enable getTranslationState() {
        return translationState;
    }

    public void setTranslationState(Enable translationState) {
        this.translationState = translationState;
    }

    public int getTranslateTpid() {
        return translateTpid;
    }

    public void setTranslateTpid(int translateTpid) {
        this.translateTpid = translateTpid;
    }

    public int getTranslationVid() {
        return translationVid;
    }

    public void setTranslationVid(int translationVid) {
        this.translationVid = translationVid;
    }

    public int getTranslateCos() {
        return translateCos;
    }

    public void setTranslateCos(int translateCos) {
        this.translateCos = translateCos;
    }

    public Enable getQinqState() {
        return qinqState;
    }

    public void setQinqState(Enable qinqState) {
        this.qinqState = qinqState;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getQinqTpid() {
        return qinqTpid;
    }

    public void setQinqTpid(int qinqTpid) {
        this.qinqTpid = qinqTpid;
    }

    public int getSvlanId() {
        return svlanId;
    }

    public void setSvlanId(int svlanId) {
        this.svlanId = svlanId;
    }

    public void setQinqProfileName(String qinqProfileName) {
        this.qinqProfileName = qinqProfileName;
    }

    public String getQinqProfileName() {
        return qinqProfileName;
    }

    public int getQinqCos() {
        return qinqCos;
    }

    public void setUpMinGuaranteedBandwidth(int upMinGuaranteedBandwidth) {
        this.upMinGuaranteedBandwidth = upMinGuaranteedBandwidth;
    }

    public int getUpMinGuaranteedBandwidth() {
        return upMinGuaranteedBandwidth;
    }

    public void setUpMaxAllowedBandwidth(int upMaxAllowedBandwidth) {
        this.upMaxAllowedBandwidth = upMaxAllowedBandwidth;
    }

    public int getUpMaxAllowedBandwidth() {
        return upMaxAllowedBandwidth;
    }

    public void setDownstreamBandwidth(int downstreamBandwidth) {
        this.downstreamBandwidth = downstreamBandwidth;
    }

    public int getDownstreamBandwidth() {
        return downstreamBandwidth;
    }

    public void setQinqCos(int qinqCos) {
        this.qinqCos = qinqCos;
    }

    /**
     * Returns the stored list itself, so rules added through this reference become part of the
     * item's state.
     */
    public List<PacketMatchRule> getServiceClassification() {
        return serviceClassification;
    }

    /**
     * Replaces the whole list reference. Passing null leaves the getter returning null.
     */
    public void setServiceClassification(List<PacketMatchRule> serviceClassification) {
        this.serviceClassification = serviceClassification;
    }

    public boolean isCtcMode() {
        return ctcMode;
    }

    public void setCtcMode(boolean ctcMode) {
        this.ctcMode = ctcMode;
    }

    public int getCtcDownMaxAllowed() {
        return ctcDownMaxAllowed;
    }

    public void setCtcDownMaxAllowed(int ctcDownMaxAllowed) {
        this.ctcDownMaxAllowed = ctcDownMaxAllowed;
    }

    public int getCtcUsFixed() {
        return ctcUsFixed;
    }

    public void setCtcUsFixed(int ctcUsFixed) {
        this.ctcUsFixed = ctcUsFixed;
    }

    public boolean isQinqSvlanFlag() {
        return qinqSvlanFlag;
    }

    public void setQinqSvlanFlag(boolean qinqSvlanFlag) {
        this.qinqSvlanFlag = qinqSvlanFlag;
    }

    public int getServiceModelProfileId() {
        return serviceModelProfileId;
    }

    public void setServiceModelProfileId(int serviceModelProfileId) {
        this.serviceModelProfileId = serviceModelProfileId;
    }

    /**
     * Builds two separately constructed rules from identical arguments, each in its own list, and
     * passes both lists to SysUtils.collectionEquals.
     */
    public static void main(String[] args) {
        PacketMatchRule rule = new PacketMatchRule(1, "00-12-12-12", 1);
        PacketMatchRule rule2 = new PacketMatchRule(1, "00-12-12-12", 1);

        List<PacketMatchRule> rules1 = new ArrayList<PacketMatchRule>();
        rules1.add(rule);
        List<PacketMatchRule> rules2 = new ArrayList<PacketMatchRule>();
        rules2.add(rule2);

        SysUtils.collectionEquals(rules1, rules2);


    }

}
