/*
 * Stores whether QinQ is enabled on one device, as a JPA entity with a generated id. @Proxy(lazy =
 * false) makes Hibernate return fully loaded instances rather than lazy proxies. The accessors
 * only read or write their fields.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 该类为QinQ配置的实体类
 * <p>
 * Its own table name: the default one would be the table of v1600d4.VlanQinQ on a database that
 * ignores the case of table names.
 */
@Entity
@Proxy(lazy = false)
@Table(name = "MduVlanQinq")
public class VlanQinq extends Bo {

    /**
     * Null until the persistence provider assigns a value on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;


    /**
     * Converted by the named custom Hibernate type class rather than a default column mapping.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming deviceName;

    /**
     * Has no explicit mapping annotation and reads null until it is set.
     */
    private Enable vlanQinqEn;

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

    public Enable getVlanQinqEn() {
        return vlanQinqEn;
    }

    public void setVlanQinqEn(Enable vlanQinqEn) {
        this.vlanQinqEn = vlanQinqEn;
    }
}
