/*
 * Holds the RSTP values of one ONU port: its own priority, role, state and path cost, plus the
 * designated root, bridge and port figures. Role and state are plain ints here, unlike the
 * enum-typed fields of UpLinkPortRstpInfo, so every int set is kept as given. Every field starts
 * at 0 or null until its setter runs, and the accessors read and write the fields with no checks
 * or conversion.
 */
package com.dradetia.lorvero.framework.bo.cm.rstp;

import java.io.Serializable;

/**
 * ONU的RSTP端口信息
 *
 */
public class OnuRstpPort implements Serializable {
    /**
     * A fixed version id keeps previously serialized instances readable after compatible field
     * changes; altering it makes older streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2207188341729956203L;

    /**
     * 端口号
     */
    private int port;

    /**
     * 端口优先级
     */
    private int portPriority;

    /**
     * 端口角色
     */
    private int portRole;

    /**
     * 端口状态
     */
    private int portState;

    /**
     * 端口路径开销
     */
    private int portPathCost;

    /**
     * 指定端口根优先级
     */
    private int designatedRootPriority;

    /**
     * 指定端口的根MAC
     */
    private String designatedRootMac;

    /**
     * 指定端口开销
     */
    private int designatedCost;

    /**
     * 指定端口端口号
     */
    private int designtedPortNo;

    /**
     * 指定端口端口优先级
     */
    private int designtedPortPriority;

    /**
     * 指定端口桥优先级
     */
    private int designatedBridgePriority;

    /**
     * 指定端口桥MAC
     */
    private String designatedBridgeMac;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPortPriority() {
        return portPriority;
    }

    public void setPortPriority(int portPriority) {
        this.portPriority = portPriority;
    }

    /**
     * Returns the raw role code; this class maps nothing to PortRole, so callers translate the
     * number themselves.
     */
    public int getPortRole() {
        return portRole;
    }

    public void setPortRole(int portRole) {
        this.portRole = portRole;
    }

    public int getPortState() {
        return portState;
    }

    public void setPortState(int portState) {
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

    /**
     * MAC strings are stored exactly as set, with no format check or normalisation, so comparing
     * two of them depends on both callers using the same formatting.
     */
    public String getDesignatedRootMac() {
        return designatedRootMac;
    }

    public void setDesignatedRootMac(String designatedRootMac) {
        this.designatedRootMac = designatedRootMac;
    }

    public int getDesignatedCost() {
        return designatedCost;
    }

    public void setDesignatedCost(int designatedCost) {
        this.designatedCost = designatedCost;
    }

    /**
     * The accessor names follow the field spelling designtedPortNo, so bean-style property names
     * use that spelling too.
     */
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

    public String getDesignatedBridgeMac() {
        return designatedBridgeMac;
    }

    public void setDesignatedBridgeMac(String designatedBridgeMac) {
        this.designatedBridgeMac = designatedBridgeMac;
    }
}
