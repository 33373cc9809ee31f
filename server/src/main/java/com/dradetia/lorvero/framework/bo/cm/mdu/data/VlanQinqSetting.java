/*
 * Holds one QinQ setting request for a device as an eager-loaded JPA entity extending Bo: a port
 * id, the CVlan and SVlan ids, the selected QinqMode and an int action. Unlike VlanQinqData it
 * holds ids rather than indexes, and the action is a raw int rather than an enum. Every method
 * only stores or returns one field.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 该类为VlanQinqSetting表的实体类
 */
@Entity
@Proxy(lazy = false)
public class VlanQinqSetting extends Bo {

    /**
     * Null until the persistence provider assigns a value on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;


    /**
     * Persisted through the named custom Hibernate type class.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;

    /**
     * Port, CVlan and SVlan ids are primitive ints, so each reads 0 until set and is stored
     * without range checks.
     */
    private int qinqPortId;

    private int qinqCVlanId;

    private int qinqSVlanId;

    /**
     * The mode is an object reference and reads null until it is set.
     */
    private QinqMode qinqModeSelect;

    /**
     * A plain int, so this class does not limit the action to any set of codes; an unset action
     * reads 0.
     */
    private int qinqAction;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Implements the Bo accessor with the stored device; null until set.
     */
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    public int getQinqPortId() {
        return qinqPortId;
    }

    public void setQinqPortId(int qinqPortId) {
        this.qinqPortId = qinqPortId;
    }

    public int getQinqCVlanId() {
        return qinqCVlanId;
    }

    public void setQinqCVlanId(int qinqCVlanId) {
        this.qinqCVlanId = qinqCVlanId;
    }

    public int getQinqSVlanId() {
        return qinqSVlanId;
    }

    public void setQinqSVlanId(int qinqSVlanId) {
        this.qinqSVlanId = qinqSVlanId;
    }

    public QinqMode getQinqModeSelect() {
        return qinqModeSelect;
    }

    public void setQinqModeSelect(QinqMode qinqModeSelect) {
        this.qinqModeSelect = qinqModeSelect;
    }

    public int getQinqAction() {
        return qinqAction;
    }

    public void setQinqAction(int qinqAction) {
        this.qinqAction = qinqAction;
    }
}
