/*
 * Persists the RSTP state of one uplink port as a Hibernate entity whose primary key is the port's
 * EqNaming, mapped through a custom user type. Role and state are held as PortRole and PortState
 * enums. New instances carry preset values (priority 3, alternate role, forwarding state, path
 * cost 4, designated root priority 2) until setters or loaded data replace them. @Proxy(lazy =
 * false) makes Hibernate load real instances instead of lazy proxies, and because @Id sits on a
 * field, Hibernate reads and writes the fields directly.
 */
package com.dradetia.lorvero.framework.bo.cm.rstp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortRole;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 上联端口STP协议信息
 */
@Entity
@Proxy(lazy = false)
public class UpLinkPortRstpInfo extends Bo {

    /**
     * Fixed serialization id; keep it stable so that serialized instances stay readable after
     * compatible edits.
     */
    private static final long serialVersionUID = 9001295121903123361L;

    /**
     * The naming is the whole identifier, so each uplink port has at most one row; the type
     * attribute makes Hibernate convert EqNaming through EqNamingUserType, and it must name a
     * class Hibernate can load.
     */
    @Id
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming upLinkPortNaming; //上联口名称

    /**
     * These preset values hold only for objects built with new; loading a row overwrites them with
     * the stored column values.
     */
    private int portPriority = 3; //端口优先级
    private PortRole portRole = PortRole.alternate; //端口角色
    private PortState portState = PortState.forwarding; //端口状态

    private int portPathCost = 4;  //路径开销
    private int designatedRootPriority = 2;
    private String designatedRootMACAddress; //指定端口根桥地址

    private int designatedCost = 0; //指定端口开销
    private int designtedPortNo = 0; //指定端口端口号
    private int designtedPortPriority = 0; //指定端口端口优先级
    private int designatedBridgePriority = 0; //指定端口桥优先级
    private String designatedBridgeMACAddress; //指定端口桥MAC地址


    /**
     * Under field access, Hibernate skips these accessors, so logic added to them will not run
     * while rows are loaded or flushed.
     */
    public EqNaming getUpLinkPortNaming() {
        return upLinkPortNaming;
    }

    public void setUpLinkPortNaming(EqNaming upLinkPortNaming) {
        this.upLinkPortNaming = upLinkPortNaming;
    }

    public int getPortPriority() {
        return portPriority;
    }

    public void setPortPriority(int portPriority) {
        this.portPriority = portPriority;
    }

    public PortRole getPortRole() {
        return portRole;
    }

    /**
     * Null is accepted and replaces the alternate default.
     */
    public void setPortRole(PortRole portRole) {
        this.portRole = portRole;
    }

    public PortState getPortState() {
        return portState;
    }

    public void setPortState(PortState portState) {
        this.portState = portState;
    }

    public int getPortPathCost() {
        return portPathCost;
    }

    public void setPortPathCost(int portPathCost) {
        this.portPathCost = portPathCost;
    }

    public int getDesignatedRootPriority() {
        return designatedRootPriority;
    }

    public void setDesignatedRootPriority(int designatedRootPriority) {
        this.designatedRootPriority = designatedRootPriority;
    }

    public String getDesignatedRootMACAddress() {
        return designatedRootMACAddress;
    }

    public void setDesignatedRootMACAddress(String designatedRootMACAddress) {
        this.designatedRootMACAddress = designatedRootMACAddress;
    }

    public int getDesignatedCost() {
        return designatedCost;
    }

    public void setDesignatedCost(int designatedCost) {
        this.designatedCost = designatedCost;
    }

    public int getDesigntedPortNo() {
        return designtedPortNo;
    }

    public void setDesigntedPortNo(int designtedPortNo) {
        this.designtedPortNo = designtedPortNo;
    }

    public int getDesigntedPortPriority() {
        return designtedPortPriority;
    }

    public void setDesigntedPortPriority(int designtedPortPriority) {
        this.designtedPortPriority = designtedPortPriority;
    }

    public int getDesignatedBridgePriority() {
        return designatedBridgePriority;
    }

    public void setDesignatedBridgePriority(int designatedBridgePriority) {
        this.designatedBridgePriority = designatedBridgePriority;
    }

    public String getDesignatedBridgeMACAddress() {
        return designatedBridgeMACAddress;
    }

    public void setDesignatedBridgeMACAddress(String designatedBridgeMACAddress) {
        this.designatedBridgeMACAddress = designatedBridgeMACAddress;
    }
}
