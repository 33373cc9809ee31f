/*
 * Persists, per device, an IP string together with the read and write SNMP community strings as a
 * Hibernate entity. Each accessor stores or returns one field unchanged.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * SNMP 团体字实体类
 */
@Entity
@Proxy(lazy = false)
public class MduSnmpCommunity extends Bo {

    /**
     * Until the entity is persisted, id is null, and the three String fields stay null until they
     * are set.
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
     * onu channel的ip
     */
    private String onuIp;

    /**
     * 读属性团体字
     */
    private String rcommunity;

    /**
     * 写属性团体字
     */
    private String wcommunity;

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

    public String getOnuIp() {
        return onuIp;
    }

    public void setOnuIp(String onuIp) {
        this.onuIp = onuIp;
    }

    /**
     * The community strings are stored as plain text in the entity and returned as is; nothing
     * here checks their length or content.
     */
    public String getRcommunity() {
        return rcommunity;
    }

    public void setRcommunity(String rcommunity) {
        this.rcommunity = rcommunity;
    }

    public String getWcommunity() {
        return wcommunity;
    }

    public void setWcommunity(String wcommunity) {
        this.wcommunity = wcommunity;
    }
}
