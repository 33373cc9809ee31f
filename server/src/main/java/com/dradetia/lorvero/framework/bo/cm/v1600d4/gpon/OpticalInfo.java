/*
 * Persists one ONU optical module reading for a PON and ONU index on a network element:
 * temperature, voltage, bias current, transmit power and receive power. Every reading is held as a
 * String, so values are stored exactly as given, with no parsing, units or numeric checks.
 * Hibernate maps the class as an eagerly loaded entity with a generated key, and unlike the
 * configuration classes beside it, it carries no Action field.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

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
 * gOnuOpticalInfoTable
 */
@Entity
@Proxy(lazy = false)
public class OpticalInfo extends Bo {
    /**
     * Pinned serialization version; keep it unchanged while stored serialized forms must still
     * load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null until the persistence provider assigns a value on the first save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * Device identity, mapped by the custom EqNaming user type.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * PON口索引。
     * 
     * gOnuOpticalInfoPonInx
     */
    private int gOnuOpticalInfoPonInx;
    /**
     * ONU索引。
     * 
     * gOnuOpticalInfoOnuInx
     */
    private int gOnuOpticalInfoOnuInx;
    /**
     * 指示ONU中光模块温度信息。
     * 
     * gOnuOpticalInfoTemp
     */
    private String gOnuOpticalInfoTemp;
    /**
     * 指示ONU中光模块电压信息。
     * 
     * gOnuOpticalInfoVolt
     */
    private String gOnuOpticalInfoVolt;
    /**
     * 指示ONU中光模块发射电流信息。
     * 
     * gOnuOpticalInfoBias
     */
    private String gOnuOpticalInfoBias;
    /**
     * 指示ONU中光模块上行光功率信息。
     * 
     * gOnuOpticalInfoTxPwr
     */
    private String gOnuOpticalInfoTxPwr;
    /**
     * 指示ONU中光模块下行光功率信息。
     * 
     * gOnuOpticalInfoRxPwr
     */
    private String gOnuOpticalInfoRxPwr;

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

    /**
     * JavaBeans introspection derives the property name gOnuOpticalInfoPonInx from
     * getgOnuOpticalInfoPonInx, which matches the field; renaming the accessor to
     * getGOnuOpticalInfoPonInx would instead yield GOnuOpticalInfoPonInx, because the first two
     * letters would both be uppercase.
     */
    public int getgOnuOpticalInfoPonInx() {
        return gOnuOpticalInfoPonInx;
    }

    public void setgOnuOpticalInfoPonInx(int gOnuOpticalInfoPonInx) {
        this.gOnuOpticalInfoPonInx = gOnuOpticalInfoPonInx;
    }

    public int getgOnuOpticalInfoOnuInx() {
        return gOnuOpticalInfoOnuInx;
    }

    public void setgOnuOpticalInfoOnuInx(int gOnuOpticalInfoOnuInx) {
        this.gOnuOpticalInfoOnuInx = gOnuOpticalInfoOnuInx;
    }

    /**
     * The readings are strings that default to null, so an absent reading is null rather than
     * zero, and callers must parse them before any numeric comparison.
     */
    public String getgOnuOpticalInfoTemp() {
        return gOnuOpticalInfoTemp;
    }

    public void setgOnuOpticalInfoTemp(String gOnuOpticalInfoTemp) {
        this.gOnuOpticalInfoTemp = gOnuOpticalInfoTemp;
    }

    public String getgOnuOpticalInfoVolt() {
        return gOnuOpticalInfoVolt;
    }

    public void setgOnuOpticalInfoVolt(String gOnuOpticalInfoVolt) {
        this.gOnuOpticalInfoVolt = gOnuOpticalInfoVolt;
    }

    public String getgOnuOpticalInfoBias() {
        return gOnuOpticalInfoBias;
    }

    public void setgOnuOpticalInfoBias(String gOnuOpticalInfoBias) {
        this.gOnuOpticalInfoBias = gOnuOpticalInfoBias;
    }

    public String getgOnuOpticalInfoTxPwr() {
        return gOnuOpticalInfoTxPwr;
    }

    public void setgOnuOpticalInfoTxPwr(String gOnuOpticalInfoTxPwr) {
        this.gOnuOpticalInfoTxPwr = gOnuOpticalInfoTxPwr;
    }

    public String getgOnuOpticalInfoRxPwr() {
        return gOnuOpticalInfoRxPwr;
    }

    public void setgOnuOpticalInfoRxPwr(String gOnuOpticalInfoRxPwr) {
        this.gOnuOpticalInfoRxPwr = gOnuOpticalInfoRxPwr;
    }

}
