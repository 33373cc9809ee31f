/*
 * Persists one IP filter rule for a device as a Hibernate entity: a rule number, a source IP
 * string with its mask string, and a StdIpFilterMode value. Accessors store and return each field
 * unchanged, so neither the address format nor the mode is checked here.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * IP过滤规则实体
 */
@Entity
@Proxy(lazy = false)
public class MduStdIPFilter extends Bo {


    /**
     * The database key, generated under GenerationType.AUTO, is distinct from stdIpFltId, which
     * the caller sets and which defaults to 0. The key is null until the rule is persisted.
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
     * IP 过滤规则ID
     */
    private int stdIpFltId;
    /**
     * IP过滤地址
     */
    private String stdIpFltSrcIp;
    /**
     * IP过滤掩码
     */
    private String stdIpFltSrcMask;
    /**
     * IP过滤模式
     */
    private StdIpFilterMode stdIpFltMode;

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

    public int getStdIpFltId() {
        return stdIpFltId;
    }

    public void setStdIpFltId(int stdIpFltId) {
        this.stdIpFltId = stdIpFltId;
    }

    /**
     * Address and mask are independent Strings, and setting one does not touch the other. A caller
     * replacing a rule's address must also set its mask if that changes.
     */
    public String getStdIpFltSrcIp() {
        return stdIpFltSrcIp;
    }

    public void setStdIpFltSrcIp(String stdIpFltSrcIp) {
        this.stdIpFltSrcIp = stdIpFltSrcIp;
    }

    public String getStdIpFltSrcMask() {
        return stdIpFltSrcMask;
    }

    public void setStdIpFltSrcMask(String stdIpFltSrcMask) {
        this.stdIpFltSrcMask = stdIpFltSrcMask;
    }

    public StdIpFilterMode getStdIpFltMode() {
        return stdIpFltMode;
    }

    public void setStdIpFltMode(StdIpFilterMode stdIpFltMode) {
        this.stdIpFltMode = stdIpFltMode;
    }
}
