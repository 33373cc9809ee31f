/*
 * Holds one device's digit-map settings as an eager-loaded JPA entity extending Bo. It has an
 * enable switch, a number-rule string, the server address and port the digit-map file comes from,
 * number-rewrite values (a delete length, a code to add and where to add it), a speed-dial switch
 * and a PSTN auto-detect switch. Each accessor only reads or writes its own field, and no method
 * checks the values or links them.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.voip;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.VoipEnable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * MduDigitMap的实体类
 */
@Entity
@Proxy(lazy = false)
public class MduDigitMap extends Bo {

    /**
     * Null until the persistence provider assigns a value on save.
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
     * DigitMap状态选择。
     */
    private VoipEnable iadFigEnable;

    /**
     * DigitMap号码规则配置。
     */
    private String iadFigRule;

    /**
     * digitmap文件的服务器地址配置。
     */
    private String iadFigAddress;

    /**
     * digitmap服务器端口。
     */
    private int iadFigPort;

    /**
     * FigDelCode长度配置。
     */
    private int iadFigDelCodeLength;

    /**
     * FigAddCode 的号码配置。
     */
    private String iadFigAddCode;

    /**
     * 号码对比FigAddCode位置。
     */
    private String iadFigAddtoCode;

    /**
     * 短号选项。
     */
    private VoipEnable iadFigSpeedDial;

    /**
     * 是否自动识别支持PSTN。
     */
    private VoipEnable iadPSTNAutoEnable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored device so code working on any Bo can find the owning device; null until
     * set.
     */
    @Override
    public EqNaming getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(EqNaming deviceName) {
        this.deviceName = deviceName;
    }

    public VoipEnable getIadFigEnable() {
        return iadFigEnable;
    }

    public void setIadFigEnable(VoipEnable iadFigEnable) {
        this.iadFigEnable = iadFigEnable;
    }

    public String getIadFigRule() {
        return iadFigRule;
    }

    public void setIadFigRule(String iadFigRule) {
        this.iadFigRule = iadFigRule;
    }

    public String getIadFigAddress() {
        return iadFigAddress;
    }

    /**
     * The address is stored as given; no host or format check happens here.
     */
    public void setIadFigAddress(String iadFigAddress) {
        this.iadFigAddress = iadFigAddress;
    }

    public int getIadFigPort() {
        return iadFigPort;
    }

    /**
     * Any int is stored, and an unset port reads as 0.
     */
    public void setIadFigPort(int iadFigPort) {
        this.iadFigPort = iadFigPort;
    }

    public int getIadFigDelCodeLength() {
        return iadFigDelCodeLength;
    }

    /**
     * The delete length is a plain int, so a negative or oversized length is stored as given.
     */
    public void setIadFigDelCodeLength(int iadFigDelCodeLength) {
        this.iadFigDelCodeLength = iadFigDelCodeLength;
    }

    public String getIadFigAddCode() {
        return iadFigAddCode;
    }

    public void setIadFigAddCode(String iadFigAddCode) {
        this.iadFigAddCode = iadFigAddCode;
    }

    public String getIadFigAddtoCode() {
        return iadFigAddtoCode;
    }

    /**
     * Although it names a position, iadFigAddtoCode is a String, so no numeric check happens here.
     */
    public void setIadFigAddtoCode(String iadFigAddtoCode) {
        this.iadFigAddtoCode = iadFigAddtoCode;
    }

    public VoipEnable getIadFigSpeedDial() {
        return iadFigSpeedDial;
    }

    public void setIadFigSpeedDial(VoipEnable iadFigSpeedDial) {
        this.iadFigSpeedDial = iadFigSpeedDial;
    }

    public VoipEnable getIadPSTNAutoEnable() {
        return iadPSTNAutoEnable;
    }

    /**
     * Like the other VoipEnable switches, it reads null until it is set.
     */
    public void setIadPSTNAutoEnable(VoipEnable iadPSTNAutoEnable) {
        this.iadPSTNAutoEnable = iadPSTNAutoEnable;
    }
}
