/*
 * Holds one user-port VLAN setting for a device: the device name, the ONU IP, a port index, the
 * inner VLAN opened on that port and the action applied to it, plus a generated Long id. It
 * extends Bo and overrides getDeviceName, so code that works with any Bo can find this record's
 * device. Every other member is a plain getter or setter that stores or returns its value without
 * checks.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduUserAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * 该类为UserVlanConfig配置的实体类
 */
public class UserVlanConfig extends Bo {

    /**
     * Stays null until the persistence provider assigns it on save; the AUTO strategy leaves the
     * choice of generation method to the provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Persisted through the named custom Hibernate type class, which converts the EqNaming value
     * to and from its stored form.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;

    /**
     * ONU设备IP。
     */
    private String onuIp;

    /**
     * 该值为物理口或者虚拟口的索引号。ONU为物理口配置，局端为虚拟口配置。
     */
    private int userPort;

    /**
     * 该值为对应端口下所开通的内部VLAN。
     */
    private int userVlanId;

    /**
     * 对对象的VLAN处理规则设置。
     */
    private MduUserAction userAction;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Implements the Bo accessor by returning the stored field; returns null until setDeviceName
     * has been called.
     */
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
     * userPort and userVlanId are primitive ints, so an unset value reads as 0, not null, and any
     * int is accepted.
     */
    public int getUserPort() {
        return userPort;
    }

    public void setUserPort(int userPort) {
        this.userPort = userPort;
    }

    public int getUserVlanId() {
        return userVlanId;
    }

    public void setUserVlanId(int userVlanId) {
        this.userVlanId = userVlanId;
    }

    public MduUserAction getUserAction() {
        return userAction;
    }

    public void setUserAction(MduUserAction userAction) {
        this.userAction = userAction;
    }
}
