/*
 * Persists a device's switch-wide RSTP enable flag as a Hibernate entity. One row pairs a device
 * name with an Enable value, and the accessors read and write these fields directly.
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
 * Rstp实体
 */
@Entity
@Proxy(lazy = false)
public class MduRstp extends Bo {

    /**
     * The key is generated under GenerationType.AUTO, so it stays null until the row is persisted.
     * rstpEnable starts null until it is set or loaded.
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
     * rstp使能状态
     */
    private Enable rstpEnable;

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

    public Enable getRstpEnable() {
        return rstpEnable;
    }

    public void setRstpEnable(Enable rstpEnable) {
        this.rstpEnable = rstpEnable;
    }
}
