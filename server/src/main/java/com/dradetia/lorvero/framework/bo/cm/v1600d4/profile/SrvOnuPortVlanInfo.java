/*
 * Persisted entity for the VLAN settings of one Ethernet port under an SRV profile number on a
 * network element. It holds PVID and TPID strings, a VLAN mode enum with a companion value string,
 * and three action enums. Unlike the loop-detection and SIP classes, every action field here is
 * mapped, so the actions are stored with the row and come back on reload. Accessors read or
 * replace single fields without checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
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
public class SrvOnuPortVlanInfo extends Bo {

	
	private static final long serialVersionUID = 2940015254094173826L;
	
    /**
     * Generated on first save, and null on a new instance.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;

    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;//网管
	
	private int srvProfileNo;

	private int ethNo;// 以太口号
	
	/**
	 * PVID and TPID are held as strings, not numbers, so no range or format is enforced at this
	 * level.
	 */
	private String vlanPvidS;// vlan id
	
	private String vlanTpidS;// vlan 值
	
	/**
	 * The mode enum is stored through the generic enum user type, with the enum class given as a
	 * parameter.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode")})
	private OnuPortVlanMode vlanMode;// vlan 模式
	
	/**
	 * Free-form value string kept next to the mode. Nothing in this class ties its content to the
	 * chosen mode.
	 */
	private String modeValueStr;
	
    /**
     * Each of the three action fields uses the same enum user type and is null until set, so only
     * the actions a caller sets carry a value into the row.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
	private ProfileAction vlanModeAction;// vlan 模式的操作
	
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
	private ProfileAction vlanTpidsAction;// vlan 值的操作
    
    @Type(type ="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
	private ProfileAction vlanModeValueAction;// vlan id的操作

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

	public int getSrvProfileNo() {
		return srvProfileNo;
	}

	public void setSrvProfileNo(int srvProfileNo) {
		this.srvProfileNo = srvProfileNo;
	}

	public int getEthNo() {
		return ethNo;
	}

	public void setEthNo(int ethNo) {
		this.ethNo = ethNo;
	}

	public String getVlanPvidS() {
		return vlanPvidS;
	}

	public void setVlanPvidS(String vlanPvidS) {
		this.vlanPvidS = vlanPvidS;
	}

	public String getVlanTpidS() {
		return vlanTpidS;
	}

	public void setVlanTpidS(String vlanTpidS) {
		this.vlanTpidS = vlanTpidS;
	}

	public OnuPortVlanMode getVlanMode() {
		return vlanMode;
	}

	public void setVlanMode(OnuPortVlanMode vlanMode) {
		this.vlanMode = vlanMode;
	}

	public String getModeValueStr() {
		return modeValueStr;
	}

	public void setModeValueStr(String modeValueStr) {
		this.modeValueStr = modeValueStr;
	}

	public ProfileAction getVlanModeAction() {
		return vlanModeAction;
	}

	public void setVlanModeAction(ProfileAction vlanModeAction) {
		this.vlanModeAction = vlanModeAction;
	}

	public ProfileAction getVlanTpidsAction() {
		return vlanTpidsAction;
	}

	public void setVlanTpidsAction(ProfileAction vlanTpidsAction) {
		this.vlanTpidsAction = vlanTpidsAction;
	}

	public ProfileAction getVlanModeValueAction() {
		return vlanModeValueAction;
	}

	public void setVlanModeValueAction(ProfileAction vlanModeValueAction) {
		this.vlanModeValueAction = vlanModeValueAction;
	}
	
	
}
