/*
 * Holds the general settings and identity of one ONU as a Hibernate entity. Its persisted columns
 * are a serial number, an encryption refresh time, several Enable switches, the encryption mode,
 * an alias, a vendor id, a model and version strings. It also carries transient values (PON
 * naming, auth number, ONU index) that live only in memory. Most members are plain fields with a
 * getter and a setter, so callers fill an instance field by field. With lazy proxies turned off,
 * Hibernate hands out real instances of this class rather than proxies.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PonEncryptMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuGeneralInfo extends Bo {

    private static final long serialVersionUID = -4461467724328560365L;

    /**
     * The primary key is generated with the AUTO strategy. As a primitive long it reads 0 on a new
     * object until Hibernate assigns a value on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private long id;

    @Transient
    private EqNaming ponNaming;

    @Transient
    private int authNo;

    private String generalSerialNumber; //设备普通序列号

    /**
     * Stored as a plain int with no unit or range enforced here, and it is 0 until set.
     */
    private int encryptRefreshTime; // 加密秘钥的更新时间

    /**
     * Mapped through the project's EnumUserType with the Enable class as parameter. It starts as
     * Disable, so a new record stores an explicit value rather than null.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable encryptAdminState = Enable.Disable; //ONU加密管理状态

    private Enable portIsolate = Enable.Disable; //ONU端口隔离

    private Enable fec = Enable.Disable;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable protectSwitch = Enable.Disable; //ONU保护切换启用状态

    /**
     * This field has no default, so it stays null until set, unlike the Enable fields around it.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PonEncryptMode") })
    private PonEncryptMode pontONUEncryptMode; //PON ONU加密模式

    private String onuAlias;

    /**
     * These accessors serve the transient onuIndex declared just below, so the value is not saved
     * with the entity.
     */
    public void setOnuIndex(int onuIndex) {
        this.onuIndex = onuIndex;
    }

    public int getOnuIndex() {
        return onuIndex;
    }

    @Transient
    private int onuIndex;

    public void setOnuAlias(String onuAlias) {
        this.onuAlias = onuAlias;
    }

    public String getOnuAlias() {
        return onuAlias;
    }

    public void setPontONUEncryptMode(PonEncryptMode pontONUEncryptMode) {
        this.pontONUEncryptMode = pontONUEncryptMode;
    }

    public PonEncryptMode getPontONUEncryptMode() {
        return pontONUEncryptMode;
    }

    /**
     * Overwrites the generated key, which Hibernate uses to match this object to its row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getGeneralSerialNumber() {
        return generalSerialNumber;
    }

    public void setGeneralSerialNumber(String generalSerialNumber) {
        this.generalSerialNumber = generalSerialNumber;
    }

    public Enable getEncryptAdminState() {
        return encryptAdminState;
    }

    public void setEncryptAdminState(Enable encryptAdminState) {
        this.encryptAdminState = encryptAdminState;
    }

    public Enable getPortIsolate() {
        return portIsolate;
    }

    public void setPortIsolate(Enable portIsolate) {
        this.portIsolate = portIsolate;
    }

    public int getEncryptRefreshTime() {
        return encryptRefreshTime;
    }

    public void setEncryptRefreshTime(int encryptRefreshTime) {
        this.encryptRefreshTime = encryptRefreshTime;
    }

    public Enable getFec() {
        return fec;
    }

    public void setFec(Enable fec) {
        this.fec = fec;
    }

    public EqNaming getPonNaming() {
        return ponNaming;
    }

    public void setPonNaming(EqNaming ponNaming) {
        this.ponNaming = ponNaming;
    }

    public int getAuthNo() {
        return authNo;
    }

    public void setAuthNo(int authNo) {
        this.authNo = authNo;
    }

    public Enable getProtectSwitch() {
        return protectSwitch;
    }

    public void setProtectSwitch(Enable protectSwitch) {
        this.protectSwitch = protectSwitch;
    }

    public String getOnuVendorId() {
        return onuVendorId;
    }

    public void setOnuVendorId(String onuVendorId) {
        this.onuVendorId = onuVendorId;
    }

    public String getOnuModel() {
        return onuModel;
    }

    public void setOnuModel(String onuModel) {
        this.onuModel = onuModel;
    }

    /**
     * Vendor id and model are persisted string columns and are null until set.
     */
    private String onuVendorId;

    private String onuModel;

    /**
     * Software and hardware version of the ONU, as the version statistics count them (null
     * until set, counted as "Other").
     */
    private String generalFwVersion;

    private String generalHwVersion;
}
