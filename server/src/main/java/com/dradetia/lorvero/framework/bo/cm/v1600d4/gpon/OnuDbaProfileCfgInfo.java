/*
 * Persists one row of a GPON DBA bandwidth profile for a network element: the profile's number,
 * name and type, its fixed, assured and maximum bandwidth, its priority and its weight. Each row
 * is tied to its device through the ne field and carries an Action value alongside the profile
 * data. Hibernate maps the class as an entity, and because of the non-lazy proxy setting it loads
 * the real object instead of a lazy proxy. The class holds no logic, and every accessor reads or
 * writes one field unchanged.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * gponONUDBProfileTable
 */
@Entity
@Proxy(lazy = false)
public class OnuDbaProfileCfgInfo extends Bo {
    /**
     * Fixed serialization version; if instances are serialized, changing it makes those written
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Surrogate key chosen by the persistence provider under the AUTO strategy; it stays null
     * until the entity is first saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The network-element name is stored through the custom Hibernate user type named here, not as
     * a relation to another entity.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * DBA带宽模板ID
     * 
     * gponDBProfileShowId
     */
    private int dbaPIdShow;
    /**
     * DBA带宽模板名称
     * 
     * gponDBProfileShowName
     */
    private String dbaPNameShow;
    /**
     * DBA带宽模板类型
     * 
     * gponDBProfileShowType
     */
    private int dbaPTypeShow;
    /**
     * DBA带宽模板中的固定带宽(单位：Kbps)
     * 
     * gponDBProfileShowFixed
     */
    private int dbaPFixedShow;
    /**
     * DBA带宽模板中的保证带宽(单位：Kbps)
     * 
     * gponDBProfileShowAssured
     */
    private int dbaPAssuredShow;
    /**
     * DBA带宽模板中的最大带宽(单位：Kbps)
     * 
     * gponDBProfileShowMaximum
     */
    private int dbaPMaximumShow;
    /**
     * DBA带宽模板中的优先级
     * 
     * gponDBProfileShowPriority
     */
    private int dbaPPriority;
    /**
     * DBA带宽模板中的权重
     * 
     * gponDBProfileShowWeight
     */
    private int dbaPWeight;

    /**
     * The enumClassName parameter tells the generic enum user type which enum, Action, this column
     * converts to and from.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public EqNaming getNe() {
        return ne;
    }

    public void setNe(EqNaming ne) {
        this.ne = ne;
    }

    public int getDbaPIdShow() {
        return dbaPIdShow;
    }

    public void setDbaPIdShow(int dbaPIdShow) {
        this.dbaPIdShow = dbaPIdShow;
    }

    public String getDbaPNameShow() {
        return dbaPNameShow;
    }

    public void setDbaPNameShow(String dbaPNameShow) {
        this.dbaPNameShow = dbaPNameShow;
    }

    public int getDbaPTypeShow() {
        return dbaPTypeShow;
    }

    public void setDbaPTypeShow(int dbaPTypeShow) {
        this.dbaPTypeShow = dbaPTypeShow;
    }

    public int getDbaPFixedShow() {
        return dbaPFixedShow;
    }

    /**
     * The bandwidth setters store any int, including zero or negative values, and nothing checks
     * that fixed, assured and maximum stay in any order.
     */
    public void setDbaPFixedShow(int dbaPFixedShow) {
        this.dbaPFixedShow = dbaPFixedShow;
    }

    public int getDbaPAssuredShow() {
        return dbaPAssuredShow;
    }

    public void setDbaPAssuredShow(int dbaPAssuredShow) {
        this.dbaPAssuredShow = dbaPAssuredShow;
    }

    public int getDbaPMaximumShow() {
        return dbaPMaximumShow;
    }

    public void setDbaPMaximumShow(int dbaPMaximumShow) {
        this.dbaPMaximumShow = dbaPMaximumShow;
    }

    public int getDbaPPriority() {
        return dbaPPriority;
    }

    public void setDbaPPriority(int dbaPPriority) {
        this.dbaPPriority = dbaPPriority;
    }

    public int getDbaPWeight() {
        return dbaPWeight;
    }

    public void setDbaPWeight(int dbaPWeight) {
        this.dbaPWeight = dbaPWeight;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

}
