/*
 * Stores one port's RSTP settings for a device as a Hibernate entity: the port index, admin
 * status, priority, path cost, and the edge and point-to-point flags. Besides plain accessors, it
 * overrides equals so that two objects count as equal when the device and every one of these
 * settings match, whatever their database ids are.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Rstp配置端口信息
 */
@Entity
@Proxy(lazy = false)
public class MduRstpPort extends Bo {

    /**
     * New instances start with port cost 200000, while the other ints start at 0 and the Enable
     * fields at null. Hibernate overwrites these defaults with column values when it loads a row.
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
     * rstp端口索引
     */
    private int rstpPortId;
    /**
     * rstp端口使能状态
     */
    private Enable rstpPortAdminStatus;
    /**
     * 端口优先级
     */
    private int rstpPortPrioritySet;
    /**
     * 端口花费
     */
    private int rstpPortCostSet=200000;
    /**
     * 边缘端使能
     */
    private Enable rstpPortOperEdgeSet;
    /**
     * 点到点使能
     */
    private Enable rstpPortP2PSet;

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

    public int getRstpPortId() {
        return rstpPortId;
    }

    public void setRstpPortId(int rstpPortId) {
        this.rstpPortId = rstpPortId;
    }

    public Enable getRstpPortAdminStatus() {
        return rstpPortAdminStatus;
    }

    public void setRstpPortAdminStatus(Enable rstpPortAdminStatus) {
        this.rstpPortAdminStatus = rstpPortAdminStatus;
    }

    public int getRstpPortPrioritySet() {
        return rstpPortPrioritySet;
    }

    public void setRstpPortPrioritySet(int rstpPortPrioritySet) {
        this.rstpPortPrioritySet = rstpPortPrioritySet;
    }

    public int getRstpPortCostSet() {
        return rstpPortCostSet;
    }

    public void setRstpPortCostSet(int rstpPortCostSet) {
        this.rstpPortCostSet = rstpPortCostSet;
    }

    public Enable getRstpPortOperEdgeSet() {
        return rstpPortOperEdgeSet;
    }

    public void setRstpPortOperEdgeSet(Enable rstpPortOperEdgeSet) {
        this.rstpPortOperEdgeSet = rstpPortOperEdgeSet;
    }

    public Enable getRstpPortP2PSet() {
        return rstpPortP2PSet;
    }

    public void setRstpPortP2PSet(Enable rstpPortP2PSet) {
        this.rstpPortP2PSet = rstpPortP2PSet;
    }

    //重写
    @Override
    public boolean equals(Object obj) {
        // Only another MduRstpPort (or a subclass) can be equal; null and other types fall through
        // to return false. The id is never compared, so rows 10 and 11 with the same device, port
        // 3, cost 200000 and identical flags are equal, while changing only one cost to 100000
        // makes them unequal.
        if(obj instanceof MduRstpPort){
            MduRstpPort data = (MduRstpPort) obj;
            // A null deviceName matches only another null deviceName.
            if(this.getDeviceName() == null ? data.getDeviceName() == null : this.getDeviceName().equals(data.getDeviceName())){
                // Enable fields are compared with ==, that is by reference, so two unset (null)
                // flags match each other.
                if(this.getRstpPortId() == data.getRstpPortId() && this.getRstpPortP2PSet() == data.getRstpPortP2PSet()){
                    if(this.getRstpPortAdminStatus() == data.getRstpPortAdminStatus()){
                        if(this.getRstpPortCostSet() == data.getRstpPortCostSet()
                                && this.getRstpPortOperEdgeSet() == data.getRstpPortOperEdgeSet()){
                            if(this.getRstpPortPrioritySet() == data.getRstpPortPrioritySet()){
                                return true;
                            }
                        }

                    }
                }
            }
        }
        return false;
    }
}
