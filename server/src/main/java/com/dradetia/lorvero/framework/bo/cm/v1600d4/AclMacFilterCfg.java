/*
 * Stores one MAC filter rule for an ne as a Hibernate entity. It matches on source and destination
 * MAC with their masks, a VLAN id, macFilterCos, and an EthType with its mask, and carries a mode
 * and an action. The mode reuses StdIpFilterMode and the action reuses Action, and EnumUserType
 * maps each of them. compareTo orders rules by macFilterId, so sorted lists follow the rule
 * number.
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
 * Mac封禁配置表
 */
@Entity
@Proxy(lazy = false)
public class AclMacFilterCfg extends Bo implements Comparable<AclMacFilterCfg> {

    private static final long serialVersionUID = 3681018191801908911L;
    /**
     * The persistence provider generates this key on save; it is independent of macFilterId and is
     * null on a new instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * Caller-set rule number compared in compareTo; it starts at 0 and is not the database key.
     */
    private int macFilterId;
    /**
     * The MAC, mask and EthType values are free-form strings with no initialiser, so they stay
     * null until set, and this class does no format check on them.
     */
    private String macFilterSrcMac;
    private String macFilterSrcMacMask;
    private String macFilterDstMac;
    private String macFilterDstMacMask;
    /**
     * VLAN id and macFilterCos are explicitly initialised to 0, the same as Java's default, unlike
     * the -1 that AclExtIPFilterCfg uses for its numeric match fields.
     */
    private int macFilterVlanId = 0;
    private int macFilterCos = 0;
    private String macFilterEthType;
    private String macFilterEthTypeMask;
    /**
     * Both enum columns stay null until set; the parameter tells EnumUserType which enum class to
     * map.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode"))
    private StdIpFilterMode macFilterMode;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
    private Action macFilterAction;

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

    public int getMacFilterId() {
        return macFilterId;
    }

    public void setMacFilterId(int macFilterId) {
        this.macFilterId = macFilterId;
    }

    public String getMacFilterSrcMac() {
        return macFilterSrcMac;
    }

    public void setMacFilterSrcMac(String macFilterSrcMac) {
        this.macFilterSrcMac = macFilterSrcMac;
    }

    public String getMacFilterSrcMacMask() {
        return macFilterSrcMacMask;
    }

    public void setMacFilterSrcMacMask(String macFilterSrcMacMask) {
        this.macFilterSrcMacMask = macFilterSrcMacMask;
    }

    public String getMacFilterDstMac() {
        return macFilterDstMac;
    }

    public void setMacFilterDstMac(String macFilterDstMac) {
        this.macFilterDstMac = macFilterDstMac;
    }

    public String getMacFilterDstMacMask() {
        return macFilterDstMacMask;
    }

    public void setMacFilterDstMacMask(String macFilterDstMacMask) {
        this.macFilterDstMacMask = macFilterDstMacMask;
    }

    public int getMacFilterVlanId() {
        return macFilterVlanId;
    }

    public void setMacFilterVlanId(int macFilterVlanId) {
        this.macFilterVlanId = macFilterVlanId;
    }

    public int getMacFilterCos() {
        return macFilterCos;
    }

    public void setMacFilterCos(int macFilterCos) {
        this.macFilterCos = macFilterCos;
    }

    public String getMacFilterEthType() {
        return macFilterEthType;
    }

    public void setMacFilterEthType(String macFilterEthType) {
        this.macFilterEthType = macFilterEthType;
    }

    public String getMacFilterEthTypeMask() {
        return macFilterEthTypeMask;
    }

    public void setMacFilterEthTypeMask(String macFilterEthTypeMask) {
        this.macFilterEthTypeMask = macFilterEthTypeMask;
    }

    public StdIpFilterMode getMacFilterMode() {
        return macFilterMode;
    }

    public void setMacFilterMode(StdIpFilterMode macFilterMode) {
        this.macFilterMode = macFilterMode;
    }

    public Action getMacFilterAction() {
        return macFilterAction;
    }

    public void setMacFilterAction(Action macFilterAction) {
        this.macFilterAction = macFilterAction;
    }

    @Override
    public int compareTo(AclMacFilterCfg other) {
        // Returns the difference of the two rule ids: 4 against 10 gives -6, which places rule 4
        // before rule 10.
        return this.macFilterId - other.getMacFilterId();
    }
}
