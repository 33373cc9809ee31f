/*
 * Holds one ONU's miscellaneous settings as a Hibernate entity, loaded eagerly because @Proxy(lazy
 * = false) turns off proxies: ne plus ponNo and onuNo locate the ONU, and the other fields carry
 * Enable switches, rate and MAC limits, and an int action code. Each field has a plain getter and
 * setter with no checks, so any value is stored as given, including null for the Enable fields and
 * negative numbers for the ints; validation has to happen in callers.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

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
 * ONU参数配置
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgMiscInfo extends Bo {
    /**
     * Fixed serialization version; changing it makes previously serialized copies of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = -8593685326641962230L;
    /**
     * Database key; it stays null until the persistence provider generates one on save, as
     * GenerationType.AUTO leaves the strategy to the provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Hibernate reads and writes this value through the project's EqNamingUserType; it is the
     * network element part of the ONU's location.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne; // 网元的naming
    
    /**
     * PON port number of the ONU; no range is enforced here, and an unset value reads as 0 like
     * any int field.
     */
    private int ponNo;
    
    /**
     * ONU number on that PON port; unchecked, and 0 until set.
     */
    private int onuNo;
    /**
     * 配置保存
     */
    private Enable saveCfg;
    /**
     * 配置恢复
     */
    private Enable restoreCfg;
    /**
     * CATV使能
     */
    private Enable catvEnable;
    /**
     * IGMP使能
     */
    private Enable igmpEnable;
    /**
     * STP使能
     */
    private Enable stpEnable;
    /**
     * 端口隔离使能
     */
    private Enable portIsoEnable;
    /**
     * 上行限速，默认0
     */
    private int upsLimit = 0; 
    /**
     * 下行限速，默认0
     */
    private int downLimit = 0;
    /**
     * MAC老化时间，默认0
     */
    private int macAgingTime = 0;
    /**
     * PON口MAC地址限制，默认0
     */
    private int ponMacLimit = 0;
    
    /**
     * MAC limit paired by name with ponMacLimit; it starts at 0 like the other limits.
     */
    private int lanMacLimit = 0;

    /**
     * Plain int action code, unlike the service and VLAN classes that store an Action enum; what
     * each number means is decided outside this class, and an untouched object holds 0.
     */
    private int action;
    
    /**
     * Returns null for an object that has not been saved yet.
     */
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

    public int getPonNo() {
        return ponNo;
    }

    public void setPonNo(int ponNo) {
        this.ponNo = ponNo;
    }

    public int getOnuNo() {
        return onuNo;
    }

    public void setOnuNo(int onuNo) {
        this.onuNo = onuNo;
    }

    /**
     * The Enable getters return null until their setter runs, since none of the Enable fields has
     * a default.
     */
    public Enable getSaveCfg() {
        return saveCfg;
    }

    public void setSaveCfg(Enable saveCfg) {
        this.saveCfg = saveCfg;
    }

    public Enable getRestoreCfg() {
        return restoreCfg;
    }

    public void setRestoreCfg(Enable restoreCfg) {
        this.restoreCfg = restoreCfg;
    }

    public Enable getCatvEnable() {
        return catvEnable;
    }

    public void setCatvEnable(Enable catvEnable) {
        this.catvEnable = catvEnable;
    }

    public Enable getIgmpEnable() {
        return igmpEnable;
    }

    public void setIgmpEnable(Enable igmpEnable) {
        this.igmpEnable = igmpEnable;
    }

    public Enable getStpEnable() {
        return stpEnable;
    }

    public void setStpEnable(Enable stpEnable) {
        this.stpEnable = stpEnable;
    }

    public Enable getPortIsoEnable() {
        return portIsoEnable;
    }

    public void setPortIsoEnable(Enable portIsoEnable) {
        this.portIsoEnable = portIsoEnable;
    }

    /**
     * The int getters return 0 for anything never set, which matches the declared defaults.
     */
    public int getUpsLimit() {
        return upsLimit;
    }

    public void setUpsLimit(int upsLimit) {
        this.upsLimit = upsLimit;
    }

    public int getDownLimit() {
        return downLimit;
    }

    public void setDownLimit(int downLimit) {
        this.downLimit = downLimit;
    }

    public int getMacAgingTime() {
        return macAgingTime;
    }

    public void setMacAgingTime(int macAgingTime) {
        this.macAgingTime = macAgingTime;
    }

    public int getPonMacLimit() {
        return ponMacLimit;
    }

    public void setPonMacLimit(int ponMacLimit) {
        this.ponMacLimit = ponMacLimit;
    }

    public int getLanMacLimit() {
        return lanMacLimit;
    }

    public void setLanMacLimit(int lanMacLimit) {
        this.lanMacLimit = lanMacLimit;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
