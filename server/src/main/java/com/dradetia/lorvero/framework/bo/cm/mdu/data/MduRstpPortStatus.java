/*
 * Holds RSTP status values for one port of a device: its index, role, port status, cost, priority
 * and point-to-point state, each behind a plain getter and setter. Unlike the neighbouring
 * configuration classes, it has no @Entity or @Proxy annotation, though its id and deviceName
 * carry the same @Id, @GeneratedValue and @Type annotations as the mapped entities.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.PortRole;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.RstpPortStatus;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * Rstp获取端口状态信息
 */
public class MduRstpPortStatus extends Bo {

    /**
     * The id stays null unless setId is called or a persistence mapping assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The named EqNaming user type tells Hibernate how to map the device name when the class is
     * persisted; otherwise the field is an ordinary reference.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;

    /**
     * 端口索引号
     */
    private int rstpPortIndex;
    /**
     * 端口角色
     */
    private PortRole rstpPortRole;
    /**
     * 端口状态
     */
    private RstpPortStatus rstpPortStatus;
    /**
     * 端口花费
     */
    private int rstpPortCost;
    /**
     * 端口优先级
     */
    private int rstpPortPriority;
    /**
     * 端口点到点状态
     */
    private Enable rstpPortP2P;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The port index is an int that defaults to 0, so a status object never filled in cannot be
     * told apart from one for port 0.
     */
    public int getRstpPortIndex() {
        return rstpPortIndex;
    }

    public void setRstpPortIndex(int rstpPortIndex) {
        this.rstpPortIndex = rstpPortIndex;
    }

    public PortRole getRstpPortRole() {
        return rstpPortRole;
    }

    public void setRstpPortRole(PortRole rstpPortRole) {
        this.rstpPortRole = rstpPortRole;
    }

    public RstpPortStatus getRstpPortStatus() {
        return rstpPortStatus;
    }

    public void setRstpPortStatus(RstpPortStatus rstpPortStatus) {
        this.rstpPortStatus = rstpPortStatus;
    }

    public int getRstpPortCost() {
        return rstpPortCost;
    }

    public void setRstpPortCost(int rstpPortCost) {
        this.rstpPortCost = rstpPortCost;
    }

    public int getRstpPortPriority() {
        return rstpPortPriority;
    }

    public void setRstpPortPriority(int rstpPortPriority) {
        this.rstpPortPriority = rstpPortPriority;
    }

    public Enable getRstpPortP2P() {
        return rstpPortP2P;
    }

    public void setRstpPortP2P(Enable rstpPortP2P) {
        this.rstpPortP2P = rstpPortP2P;
    }
}
