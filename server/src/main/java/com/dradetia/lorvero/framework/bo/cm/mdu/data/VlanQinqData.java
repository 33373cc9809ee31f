/*
 * Holds one QinQ entry for a device as an eager-loaded JPA entity extending Bo: an entry index, a
 * port index, the CVlan and SVlan indexes and a QinqMode. getDeviceName overrides the Bo accessor
 * so generic code can find the owning device. Every other method just stores or returns one field,
 * and nothing ties the indexes to each other.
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
 * 该类为VlanQinqData表的实体类
 */
@Entity
@Proxy(lazy = false)
public class VlanQinqData extends Bo {

    /**
     * Null until the persistence provider assigns it on save under the AUTO strategy.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;


    /**
     * Mapped through the named custom Hibernate type class.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;

    /**
     * The four index fields are primitive ints: each reads 0 until set, and its setter stores any
     * int without a range or uniqueness check.
     */
    private int qinqIndex;

    private int qinqPortIndex;

    private int qinqCVlanIndex;

    private int qinqSVlanIndex;

    /**
     * Null until set, because the field is an object reference and not a primitive.
     */
    private QinqMode qinqMode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getQinqIndex() {
        return qinqIndex;
    }

    public void setQinqIndex(int qinqIndex) {
        this.qinqIndex = qinqIndex;
    }

    /**
     * Returns the stored device for code that handles any Bo; null until setDeviceName is called.
     */
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    public int getQinqPortIndex() {
        return qinqPortIndex;
    }

    public void setQinqPortIndex(int qinqPortIndex) {
        this.qinqPortIndex = qinqPortIndex;
    }

    public int getQinqCVlanIndex() {
        return qinqCVlanIndex;
    }

    public void setQinqCVlanIndex(int qinqCVlanIndex) {
        this.qinqCVlanIndex = qinqCVlanIndex;
    }

    public int getQinqSVlanIndex() {
        return qinqSVlanIndex;
    }

    public void setQinqSVlanIndex(int qinqSVlanIndex) {
        this.qinqSVlanIndex = qinqSVlanIndex;
    }

    public QinqMode getQinqMode() {
        return qinqMode;
    }

    public void setQinqMode(QinqMode qinqMode) {
        this.qinqMode = qinqMode;
    }
}
