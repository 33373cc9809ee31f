/*
 * Persistent Hibernate entity that holds, for one network element and an ONU type string, four
 * profile numbers (DBA, SRV, VOIP, alarm) with their matching name strings, plus an add-or-delete
 * action. It is a plain bean: each method returns or replaces exactly one field with no checks, so
 * callers must fill it in before saving it. The number fields are primitives and read 0 until set,
 * while the name and type strings read null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Lazy proxying is off, so when Hibernate loads a row by id it returns this real class rather than
 * a generated subclass.
 */
@Entity
@Proxy(lazy = false)
public class ProfileAutoBinding extends Bo {

	private static final long serialVersionUID = 7591476133068112166L;
	
    /**
     * The persistence provider generates this key, so it stays null on a new instance until the
     * row is first saved.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
	private Long id;
    
    /**
     * Stored through a custom user type, so the column layout is whatever that type defines, not a
     * plain field mapping.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//DBA模板编号
	private int dbaProfileNo; 

	//SRV模板编号
	private int srvProfileNo;
	
	//VOIP编号
	private int voipProfileNo;
	
	//alarm模板编号
	private int alarmProfileNo;  
	
	private String dbaBindName;
	
	private String srvBindName;
	
	private String voipBindName;
	
	private String alarmProfileName;
	
	//ONU类型
	private String onuType;
	
    /**
     * Defaults to Add, so a freshly built record carries the add action unless the setter is
     * called. The user type learns which enum to use from its class-name parameter.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction")})
	private AddDeleteAction autoBindAction = AddDeleteAction.Add;

	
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

	

	public int getDbaProfileNo() {
		return dbaProfileNo;
	}

	public void setDbaProfileNo(int dbaProfileNo) {
		this.dbaProfileNo = dbaProfileNo;
	}

	public int getSrvProfileNo() {
		return srvProfileNo;
	}

	public void setSrvProfileNo(int srvProfileNo) {
		this.srvProfileNo = srvProfileNo;
	}

	public int getVoipProfileNo() {
		return voipProfileNo;
	}

	public void setVoipProfileNo(int voipProfileNo) {
		this.voipProfileNo = voipProfileNo;
	}

	public int getAlarmProfileNo() {
		return alarmProfileNo;
	}

	public void setAlarmProfileNo(int alarmProfileNo) {
		this.alarmProfileNo = alarmProfileNo;
	}

	public String getOnuType() {
		return onuType;
	}

	public void setOnuType(String onuType) {
		this.onuType = onuType;
	}

	public AddDeleteAction getAutoBindAction() {
		return autoBindAction;
	}

	public void setAutoBindAction(AddDeleteAction autoBindAction) {
		this.autoBindAction = autoBindAction;
	}

	public String getDbaBindName() {
		return dbaBindName;
	}

	public void setDbaBindName(String dbaBindName) {
		this.dbaBindName = dbaBindName;
	}

	
	public String getSrvBindName() {
		return srvBindName;
	}

	public void setSrvBindName(String srvBindName) {
		this.srvBindName = srvBindName;
	}

	

	public String getVoipBindName() {
		return voipBindName;
	}

	public void setVoipBindName(String voipBindName) {
		this.voipBindName = voipBindName;
	}

	public String getAlarmProfileName() {
		return alarmProfileName;
	}

	public void setAlarmProfileName(String alarmProfileName) {
		this.alarmProfileName = alarmProfileName;
	}
	
}
