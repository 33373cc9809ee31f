/*
 * Holds one private Wi-Fi SSID configuration for a network element as a JPA entity, which
 * Hibernate stores and loads as a row keyed by a generated id. The only behaviour is plain getters
 * and setters, so values go in and out with no checks or conversions. Enum-typed columns use a
 * custom EnumUserType that is told its enum class per field, and the element reference uses
 * EqNaming's own user type. Three boolean flags live in memory only and are never written, while
 * the action is persisted next to the settings.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal;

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
 * Proxy(lazy = false) makes Hibernate hand out the real class instead of a lazy proxy, so a
 * reference to this entity is loaded as a full object rather than a placeholder.
 */
@Entity
@Proxy(lazy = false)
public class OnuPrivateWifiSsidInfo extends Bo {
	private static final long serialVersionUID = 5824687056365941336L;
	/**
	 * Because Id sits on a field, JPA uses field access for the whole class. Columns come from
	 * field names, and the getters and setters below play no part in the mapping. The key stays
	 * null until the entity is saved, and AUTO lets the provider choose how it is generated.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	/**
	 * Mapped through a custom user type rather than as a joined entity, so how the element
	 * reference becomes a column is decided entirely by that type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Primitive ints default to 0, so an unset service id or SSID id is stored as 0 rather than
	 * NULL.
	 */
	private int srvId;
	private int priWifiSsidIdS;
	private String priWifiSsidNameS;
	/**
	 * Each enumClassName parameter repeats the field's declared enum type, so changing a field's
	 * type means changing this string too. These enum fields start at null and stay NULL in the
	 * table until a setter supplies a value.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priWifiSsidEnableS = null;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priWifiSsidHideS = null;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode") })
	private SsidAuthMode priWifiSsidAuthMode = null;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS") })
	private SsidEncryTpeS priWifiSsidEncryTpeS = null;
	/**
	 * Transient keeps this flag out of the table. An entity read back from the database always has
	 * it false, whatever it held before saving.
	 */
	@Transient
	private boolean preshareKeyS;
	/**
	 * This field has no Type annotation, so it uses the provider's default String mapping.
	 */
	private String priSsidPreshareKeyS;
	/**
	 * Like the other int settings, an unset rekey interval is saved as 0.
	 */
	private int priSsidWpaRekeyIntervalS;
	/**
	 * Like preshareKeyS, this flag is not persisted and exists only on this instance.
	 */
	@Transient
	private boolean radiusService;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS") })
	private ServIpTypeS priSsidRadiusServIpTypeS = null;
	private String priSsidRadiusServIp;
	/**
	 * An unset prefix length and port are both stored as 0, and nothing here checks their range.
	 */
	private int priSsidRadiusServIpPrefixLenS;
	private int priSsidRadiusPortS;
	private String priSsidRadiusKeyS;
	/**
	 * This is the third transient flag, and it is likewise false after every load.
	 */
	@Transient
	private boolean wepKey;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS") })
	private SsidWepEncryptionLevelS priSsidWepEncryptionLevelS = null;
	/**
	 * The key index and the four key strings are independent columns. Nothing here ties the index
	 * to one of the keys or checks its range.
	 */
	private int priSsidWepKeyIndexS;
	private String priSsidWepKey1S;
	private String priSsidWepKey2S;
	private String priSsidWepKey3S;
	private String priSsidWepKey4S;
	/**
	 * Action uses the same enum user type mechanism as the settings, but its enum class comes from
	 * the v1600d4 package rather than eqm.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action;
	
	
	/**
	 * The boolean accessors use the is prefix, so bean-based tools see properties named
	 * preshareKeyS, radiusService and wepKey. These accessors are the only way to read the
	 * transient flags.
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
	public void setRadiusService(boolean radiusService) {
		this.radiusService = radiusService;
	}
	public boolean isWepKey() {
		return wepKey;
	}
	public void setWepKey(boolean wepKey) {
		this.wepKey = wepKey;
	}
	public Action getAction() {
		return action;
	}
	public void setAction(Action action) {
		this.action = action;
	}
	/**
	 * The setter lets a caller assign a key by hand, which bypasses the generated value.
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
	public int getSrvId() {
		return srvId;
	}
	public void setSrvId(int srvId) {
		this.srvId = srvId;
	}
	public int getPriWifiSsidIdS() {
		return priWifiSsidIdS;
	}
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
	public void setPriSsidPreshareKeyS(String priSsidPreshareKeyS) {
		this.priSsidPreshareKeyS = priSsidPreshareKeyS;
	}
	public int getPriSsidWpaRekeyIntervalS() {
		return priSsidWpaRekeyIntervalS;
	}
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
	public void setPriSsidRadiusServIpPrefixLenS(int priSsidRadiusServIpPrefixLenS) {
		this.priSsidRadiusServIpPrefixLenS = priSsidRadiusServIpPrefixLenS;
	}
	public int getPriSsidRadiusPortS() {
		return priSsidRadiusPortS;
	}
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
	public void setPriSsidWepKeyIndexS(int priSsidWepKeyIndexS) {
		this.priSsidWepKeyIndexS = priSsidWepKeyIndexS;
	}
	/**
	 * The four WEP key accessors mirror each other field for field, and none of them checks a
	 * key's length or format.
	 */
	public String getPriSsidWepKey1S() {
		return priSsidWepKey1S;
	}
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
	public void setPriSsidWepKey4S(String priSsidWepKey4S) {
		// Like every setter here, this one stores its argument as given, including null.
		this.priSsidWepKey4S = priSsidWepKey4S;
	}
	
	

}
