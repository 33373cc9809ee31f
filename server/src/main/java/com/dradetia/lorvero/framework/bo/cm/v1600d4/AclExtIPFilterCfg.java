/*
 * Stores one extended IP filter rule for an ne as a Hibernate entity. It matches on protocol,
 * source and destination address, mask and port, and DSCP, and carries a mode and an action. Each
 * enum column goes through EnumUserType, with the enum's class name as a parameter, and ne goes
 * through EqNamingUserType. compareTo orders rules by extIpFilterId, so sorting a list of them
 * puts the rules in ascending rule-id order.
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
 * 扩展IP封禁配置表
 */
@Entity
@Proxy(lazy = false)
public class AclExtIPFilterCfg extends Bo implements Comparable<AclExtIPFilterCfg> {
    private static final long serialVersionUID = 3681018191801908911L;

    /**
     * The persistence provider assigns this key when the entity is saved; it is separate from
     * extIpFilterId and stays null on a new instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    /**
     * Caller-set rule number and the only value compareTo looks at; it starts at 0 until its
     * setter runs.
     */
    private int    extIpFilterId;
    /**
     * The protocol, port and DSCP fields start at -1 instead of Java's default 0, so a new rule
     * whose setters for these fields are never called is persisted with -1 in those columns.
     */
    private int    extIpFilterProtocol=-1;
    /**
     * Address and mask strings start as empty strings instead of null, so getters on a new
     * instance return a non-null value.
     */
    private String extIpFilterSrcIp="";
    private String extIpFilterSrcMask="";
    private int extIpFilterSrcPort =-1;
    private String extIpFilterDstIp="";
    private String extIpFilterDstMask="";
    private int  extIpFilterDstPort = -1;
    private int extIpFilterDscp = -1;
    /**
     * Mode and action have no default and stay null until set; each parameter names the enum class
     * that EnumUserType maps the column to.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters =
            @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode"))
    private StdIpFilterMode extIpFilterMode;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters =
            @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
    private Action extIpFilterAction;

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

    public int getExtIpFilterId() {
        return extIpFilterId;
    }

    public void setExtIpFilterId(int extIpFilterId) {
        this.extIpFilterId = extIpFilterId;
    }

    public int getExtIpFilterProtocol() {
        return extIpFilterProtocol;
    }

    public void setExtIpFilterProtocol(int extIpFilterProtocol) {
        this.extIpFilterProtocol = extIpFilterProtocol;
    }

    public String getExtIpFilterSrcIp() {
        return extIpFilterSrcIp;
    }

    public void setExtIpFilterSrcIp(String extIpFilterSrcIp) {
        this.extIpFilterSrcIp = extIpFilterSrcIp;
    }

    public String getExtIpFilterSrcMask() {
        return extIpFilterSrcMask;
    }

    public void setExtIpFilterSrcMask(String extIpFilterSrcMask) {
        this.extIpFilterSrcMask = extIpFilterSrcMask;
    }

    public int getExtIpFilterSrcPort() {
        return extIpFilterSrcPort;
    }

    public void setExtIpFilterSrcPort(int extIpFilterSrcPort) {
        this.extIpFilterSrcPort = extIpFilterSrcPort;
    }

    public String getExtIpFilterDstIp() {
        return extIpFilterDstIp;
    }

    public void setExtIpFilterDstIp(String extIpFilterDstIp) {
        this.extIpFilterDstIp = extIpFilterDstIp;
    }

    public String getExtIpFilterDstMask() {
        return extIpFilterDstMask;
    }

    public void setExtIpFilterDstMask(String extIpFilterDstMask) {
        this.extIpFilterDstMask = extIpFilterDstMask;
    }

    public int getExtIpFilterDstPort() {
        return extIpFilterDstPort;
    }

    public void setExtIpFilterDstPort(int extIpFilterDstPort) {
        this.extIpFilterDstPort = extIpFilterDstPort;
    }

    public int getExtIpFilterDscp() {
        return extIpFilterDscp;
    }

    public void setExtIpFilterDscp(int extIpFilterDscp) {
        this.extIpFilterDscp = extIpFilterDscp;
    }

    public StdIpFilterMode getExtIpFilterMode() {
        return extIpFilterMode;
    }

    public void setExtIpFilterMode(StdIpFilterMode extIpFilterMode) {
        this.extIpFilterMode = extIpFilterMode;
    }

    public Action getExtIpFilterAction() {
        return extIpFilterAction;
    }

    public void setExtIpFilterAction(Action extIpFilterAction) {
        this.extIpFilterAction = extIpFilterAction;
    }

    @Override
    public int compareTo(AclExtIPFilterCfg other) {
        // Orders by the difference of the two rule ids: id 7 against id 2 gives 5, so rule 2 comes
        // before rule 7 in an ascending sort.
        return this.extIpFilterId - other.getExtIpFilterId();
    }
}
