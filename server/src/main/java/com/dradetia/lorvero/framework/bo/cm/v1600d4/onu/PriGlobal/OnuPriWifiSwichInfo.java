/*
 * Holds one set of Wi-Fi switch settings for one ONU as a Hibernate-mapped object that extends Bo.
 * The device is named by an EqNaming, and each enum field is stored through EnumUserType, which is
 * given the enum's class name. The getters and setters only copy values in and out with no checks,
 * so callers must enforce any range or null rule. @Proxy(lazy = false) makes Hibernate hand out
 * the real object rather than a lazy proxy, so the getters work even after the session closes.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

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
public class OnuPriWifiSwichInfo extends Bo {
	/**
	 * Fixed so that instances serialized earlier can still be read back; changing it breaks
	 * deserializing them.
	 */
	private static final long serialVersionUID = 5824687056365941336L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * The user type is referenced only by a string, so renaming or moving EqNamingUserType breaks
	 * this mapping without any compile error.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Plain ints default to 0 when never set, so a stored 0 cannot be told apart from a value that
	 * was never assigned.
	 */
	private int priPON;
	
	private int priONU;
	
	private int priWifiSwitchNo;
	
	/**
	 * The field name starts with a capital letter and, under field access, gives the column name;
	 * the accessors below use getApModuleS/setApModuleS.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ApModuleS;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress") })
	private WifiAddress priWifiContry;
	
	private int priWifiChannel;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard") })
	private WifiStandard priWifiStandard;
	
	private int priWifiPower;
	
	/**
	 * Here action is an enum, while the other two classes store action as a raw int.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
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
	
	public int getPriPON() {
		return priPON;
	}

	public void setPriPON(int priPON) {
		this.priPON = priPON;
	}

	public int getPriONU() {
		return priONU;
	}
	
	public int getPriWifiPower() {
		return priWifiPower;
	}

	public void setPriWifiPower(int priWifiPower) {
		this.priWifiPower = priWifiPower;
	}

	public void setPriONU(int priONU) {
		this.priONU = priONU;
	}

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


	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public int getPriWifiSwitchNo() {
		return priWifiSwitchNo;
	}

	public void setPriWifiSwitchNo(int priWifiSwitchNo) {
		this.priWifiSwitchNo = priWifiSwitchNo;
	}
	
	
}
