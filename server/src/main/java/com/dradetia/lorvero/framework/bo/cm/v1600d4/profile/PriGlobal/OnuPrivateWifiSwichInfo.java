/*
 * Holds the Wi-Fi radio switch settings of one network element as a JPA entity: the AP module
 * switch, country, channel, standard mode and power factor, plus an action. Hibernate maps every
 * field to a column, using the custom EnumUserType for enums and EqNaming's user type for the
 * element. Callers move values only through plain getters and setters, with no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuPrivateWifiSwichInfo extends Bo {
private static final long serialVersionUID = 5824687056365941336L;
    
    /**
	 * ID
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	/**
	 * 所在设备
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Unlike the SSID entity, no field here is Transient, so every value that is set is written to
	 * the table.
	 */
	private int srvId;
	/**
	 * AP模块开关
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ApModuleS;
	/**
	 * WiFi国家
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress") })
	private WifiAddress priWifiContry;
	/**
	 * WiFi信道
	 */
	private int priWifiChannel;
	/**
	 * WiFi标准模式
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard") })
	private WifiStandard priWifiStandard;
	/**
	 * Wifi功率调整因子
	 */
	private int priWifiPower;
	/**
	 * 操作
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
            @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action;
	/**
	 * Id is placed on a field, so this class also uses field access, and columns follow the field
	 * names rather than the accessors.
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
	/**
	 * Power factor and channel are primitive ints, so an unset value is 0, and nothing here checks
	 * their range.
	 */
	public int getPriWifiPower() {
		return priWifiPower;
	}
	public void setPriWifiPower(int priWifiPower) {
		this.priWifiPower = priWifiPower;
	}
	public int getSrvId() {
		return srvId;
	}
	public void setSrvId(int srvId) {
		this.srvId = srvId;
	}
	/**
	 * The column comes from the capitalised field ApModuleS, while the bean property seen through
	 * this getter and setter is apModuleS.
	 */
	public Enable getApModuleS() {
		return ApModuleS;
	}
	public void setApModuleS(Enable apModuleS) {
		ApModuleS = apModuleS;
	}
	public WifiAddress getPriWifiContry() {
		return priWifiContry;
	}
	public void setPriWifiContry(WifiAddress priWifiContry) {
		this.priWifiContry = priWifiContry;
	}
	public int getPriWifiChannel() {
		return priWifiChannel;
	}
	public void setPriWifiChannel(int priWifiChannel) {
		this.priWifiChannel = priWifiChannel;
	}
	public WifiStandard getPriWifiStandard() {
		return priWifiStandard;
	}
	public void setPriWifiStandard(WifiStandard priWifiStandard) {
		this.priWifiStandard = priWifiStandard;
	}
	/**
	 * The action has no default, so it stays null in memory and in the row until it is set.
	 */
	public Action getAction() {
		return action;
	}
	public void setAction(Action action) {
		this.action = action;
	}
}
