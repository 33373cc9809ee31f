/*
 * Hibernate entity for one Wi-Fi SSID configuration row on an ONU. The row is located by a
 * network-element name, PON number, ONU number and SSID index. It holds basic SSID settings, a
 * pre-shared key with a rekey interval, RADIUS server settings, a WEP level, a key index with four
 * key slots, and an Action value. Custom user types map the naming and enum fields, and the three
 * transient booleans live only on the in-memory object. Every accessor is a plain getter or setter
 * with no validation or cross-field checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Lazy proxying is turned off, so Hibernate returns a real instance rather than a proxy, and its
 * fields can be read after the session closes.
 */
@Entity
@Proxy(lazy=false)
public class OnuPriWifiSsidInfo extends Bo {

    /**
     * A fixed serial version keeps previously serialized instances readable; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 5824687056365941336L;

    /**
     * The identifier stays null until the entity is persisted, and the provider chooses how to
     * generate it under the AUTO strategy.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
    private Long id;

    /**
     * The column format for ne is set by the named custom user type, not by default Hibernate
     * mapping.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

    /**
     * These primitive ints default to 0, so an unset position cannot be told apart from an
     * explicit zero.
     */
    private int priPON;
    private int priONU;
    private int priWifiSsidIdS;

    private String priWifiSsidNameS;
    /**
     * The enumClassName parameter names the enum that the user type converts, and it must match
     * the field's declared type. The same pattern applies to every enum field below.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable priWifiSsidEnableS;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable priWifiSsidHideS;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode") })
    private SsidAuthMode priWifiSsidAuthMode;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS") })
    private SsidEncryTpeS priWifiSsidEncryTpeS;

    /**
     * Transient, so it is never stored. A freshly loaded instance always has false here, whatever
     * key is stored.
     */
    @Transient
    private boolean preshareKeyS;


    private String priSsidPreshareKeyS;//password
    /**
     * The initializer only affects new instances; loading from the database overwrites it with the
     * stored value.
     */
    private int priSsidWpaRekeyIntervalS = 0;//rekey interval



    /*radius*/
    @Transient
    private boolean radiusService;

    /**
     * The explicit null matches the default for an object field. It stays null until set, and the
     * other RADIUS fields default to null or 0 in the same way.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS") })
    private ServIpTypeS priSsidRadiusServIpTypeS=null;
    private String priSsidRadiusServIp;//radius server ip address
    /**
     * As an int, the prefix length reads 0 when never set.
     */
    private int priSsidRadiusServIpPrefixLenS;
    private int priSsidRadiusPortS;//radius server port
    private String priSsidRadiusKeyS;//radius key

    /*wep*/
    @Transient
    private boolean wepKey;

    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS") })
    private SsidWepEncryptionLevelS priSsidWepEncryptionLevelS=null;
    /*1-4*/
    private int priSsidWepKeyIndexS=0;
    /**
     * The four key slots, numbered 1 to 4 as the index range above notes, start as empty strings
     * rather than null. A new instance therefore persists empty values for unused slots.
     */
    private String priSsidWepKey1S="";
    private String priSsidWepKey2S="";
    private String priSsidWepKey3S="";
    private String priSsidWepKey4S="";
    /**
     * This enum comes from the v1600d4 enums package, unlike the other enum fields, which come
     * from eqm.enums.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
    private Action action;

    /**
     * Returns only the in-memory flag and is unaffected by whether a pre-shared key is stored.
     */
    public boolean isPreshareKeyS() {
        return preshareKeyS;
    }

    public void setPreshareKeyS(boolean preshareKeyS) {
        this.preshareKeyS = preshareKeyS;
    }

    public boolean isRadiusService() {
        return radiusService;
    }

    /**
     * Setting this flag changes no RADIUS field and is lost when the entity is reloaded.
     */
    public void setRadiusService(boolean radiusService) {
        this.radiusService = radiusService;
    }

    public boolean isWepKey() {
        return wepKey;
    }

    /**
     * Like the other transient flags, this value is kept only for the life of this object.
     */
    public void setWepKey(boolean wepKey) {
        this.wepKey = wepKey;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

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

    public int getPriPON() {
        return priPON;
    }

    public void setPriPON(int priPON) {
        this.priPON = priPON;
    }

    public int getPriONU() {
        return priONU;
    }

    public void setPriONU(int priONU) {
        this.priONU = priONU;
    }

    public int getPriWifiSsidIdS() {
        return priWifiSsidIdS;
    }

    /**
     * No range check is made, so any int, including 0 or a negative, is stored as given.
     */
    public void setPriWifiSsidIdS(int priWifiSsidIdS) {
        this.priWifiSsidIdS = priWifiSsidIdS;
    }

    public String getPriWifiSsidNameS() {
        return priWifiSsidNameS;
    }

    public void setPriWifiSsidNameS(String priWifiSsidNameS) {
        this.priWifiSsidNameS = priWifiSsidNameS;
    }

    public Enable getPriWifiSsidEnableS() {
        return priWifiSsidEnableS;
    }

    public void setPriWifiSsidEnableS(Enable priWifiSsidEnableS) {
        this.priWifiSsidEnableS = priWifiSsidEnableS;
    }

    public Enable getPriWifiSsidHideS() {
        return priWifiSsidHideS;
    }

    public void setPriWifiSsidHideS(Enable priWifiSsidHideS) {
        this.priWifiSsidHideS = priWifiSsidHideS;
    }

    public SsidAuthMode getPriWifiSsidAuthMode() {
        return priWifiSsidAuthMode;
    }

    public void setPriWifiSsidAuthMode(SsidAuthMode priWifiSsidAuthMode) {
        this.priWifiSsidAuthMode = priWifiSsidAuthMode;
    }

    public SsidEncryTpeS getPriWifiSsidEncryTpeS() {
        return priWifiSsidEncryTpeS;
    }

    public void setPriWifiSsidEncryTpeS(SsidEncryTpeS priWifiSsidEncryTpeS) {
        this.priWifiSsidEncryTpeS = priWifiSsidEncryTpeS;
    }

    public String getPriSsidPreshareKeyS() {
        return priSsidPreshareKeyS;
    }

    /**
     * Stores the key string as given; null is accepted and persisted.
     */
    public void setPriSsidPreshareKeyS(String priSsidPreshareKeyS) {
        this.priSsidPreshareKeyS = priSsidPreshareKeyS;
    }

    public int getPriSsidWpaRekeyIntervalS() {
        return priSsidWpaRekeyIntervalS;
    }

    /**
     * Any int is accepted, including a negative value.
     */
    public void setPriSsidWpaRekeyIntervalS(int priSsidWpaRekeyIntervalS) {
        this.priSsidWpaRekeyIntervalS = priSsidWpaRekeyIntervalS;
    }

    public ServIpTypeS getPriSsidRadiusServIpTypeS() {
        return priSsidRadiusServIpTypeS;
    }

    public void setPriSsidRadiusServIpTypeS(ServIpTypeS priSsidRadiusServIpTypeS) {
        this.priSsidRadiusServIpTypeS = priSsidRadiusServIpTypeS;
    }

    public String getPriSsidRadiusServIp() {
        return priSsidRadiusServIp;
    }

    public void setPriSsidRadiusServIp(String priSsidRadiusServIp) {
        this.priSsidRadiusServIp = priSsidRadiusServIp;
    }

    public int getPriSsidRadiusServIpPrefixLenS() {
        return priSsidRadiusServIpPrefixLenS;
    }

    /**
     * The prefix length is not checked against the address type set in priSsidRadiusServIpTypeS.
     */
    public void setPriSsidRadiusServIpPrefixLenS(int priSsidRadiusServIpPrefixLenS) {
        this.priSsidRadiusServIpPrefixLenS = priSsidRadiusServIpPrefixLenS;
    }

    public int getPriSsidRadiusPortS() {
        return priSsidRadiusPortS;
    }

    /**
     * Any int is accepted; no port range is enforced here.
     */
    public void setPriSsidRadiusPortS(int priSsidRadiusPortS) {
        this.priSsidRadiusPortS = priSsidRadiusPortS;
    }

    public String getPriSsidRadiusKeyS() {
        return priSsidRadiusKeyS;
    }

    public void setPriSsidRadiusKeyS(String priSsidRadiusKeyS) {
        this.priSsidRadiusKeyS = priSsidRadiusKeyS;
    }

    public SsidWepEncryptionLevelS getPriSsidWepEncryptionLevelS() {
        return priSsidWepEncryptionLevelS;
    }

    public void setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS priSsidWepEncryptionLevelS) {
        this.priSsidWepEncryptionLevelS = priSsidWepEncryptionLevelS;
    }

    public int getPriSsidWepKeyIndexS() {
        return priSsidWepKeyIndexS;
    }

    /**
     * The 1 to 4 range noted on the field is not enforced by this setter.
     */
    public void setPriSsidWepKeyIndexS(int priSsidWepKeyIndexS) {
        this.priSsidWepKeyIndexS = priSsidWepKeyIndexS;
    }

    public String getPriSsidWepKey1S() {
        return priSsidWepKey1S;
    }

    /**
     * Passing null replaces the empty-string default, and null is then what gets persisted for
     * this slot.
     */
    public void setPriSsidWepKey1S(String priSsidWepKey1S) {
        this.priSsidWepKey1S = priSsidWepKey1S;
    }

    public String getPriSsidWepKey2S() {
        return priSsidWepKey2S;
    }

    public void setPriSsidWepKey2S(String priSsidWepKey2S) {
        this.priSsidWepKey2S = priSsidWepKey2S;
    }

    public String getPriSsidWepKey3S() {
        return priSsidWepKey3S;
    }

    public void setPriSsidWepKey3S(String priSsidWepKey3S) {
        this.priSsidWepKey3S = priSsidWepKey3S;
    }

    public String getPriSsidWepKey4S() {
        return priSsidWepKey4S;
    }

    /**
     * Like the other key setters, this stores the value as given, with no length or format check
     * against the WEP level.
     */
    public void setPriSsidWepKey4S(String priSsidWepKey4S) {
        this.priSsidWepKey4S = priSsidWepKey4S;
    }
}
