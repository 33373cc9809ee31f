/*
 * Maps a GPON alarm threshold profile for one network element to a Hibernate entity. It keeps two
 * views of the profile. One is the Show display strings plus an int id. The other is typed fields:
 * a name, an Enable switch, low and high receive and transmit power limits, and SF and SD values.
 * No accessor converts between the two views or checks that a low limit is below its high one, so
 * callers must keep them consistent. Unset ints persist as 0 and unset references as null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * GPON告警门限模板管理
 */
@Entity
@Proxy(lazy = false)
public class GponAPInfo extends Bo {

	/**
	 * Pins the serialized form; altering it breaks deserialization of instances serialized with
	 * the current value.
	 */
	private static final long serialVersionUID = -5878474827407329190L;

	/**
	 * AUTO leaves key generation to the persistence provider, so a new instance reports a null id
	 * until saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO) @Exclude
	private Long id;

	/**设备名称 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//告警门限Id
	private int alarmPIdShow;
	
	//告警门限名称
	private String alarmPNameShow;
	
	//告警门限收光功率
	private String alarmPRxShow;
	
	//告警门限发光功率
	private String alarmPTxShow;
	
	//告警门限SF/SD告警
	private String alarmPSfSdShow;
	
	
	/**告警模板名称 */
	private String alarmPName ;
	/**告警开关 */
	private Enable alarmPState ;
	/**告警门限光接收功率下限 */
	private int alarmPRxLow ;
	/**告警门限光接收功率上限 */
	private int alarmPRxHigh ;
	/**告警门限光发射功率下限 */
	private int alarmPTxLow ;
	/**告警门限光发射功率上限 */
	private int alarmPTxHigh ;
	/**SF恢复时延 */
	private int alarmPSF ;
	/**SD恢复时延 */
	private int alarmPSD ;
	
	/**配置状态 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action ;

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

	public String getAlarmPName() {
		return alarmPName;
	}

	public void setAlarmPName(String alarmPName) {
		this.alarmPName = alarmPName;
	}

	public Enable getAlarmPState() {
		return alarmPState;
	}

	public void setAlarmPState(Enable alarmPState) {
		this.alarmPState = alarmPState;
	}

	/**
	 * The limits are plain ints with no unit conversion or ordering check, so a pair such as low 5
	 * and high 3 is stored exactly as given.
	 */
	public int getAlarmPRxLow() {
		return alarmPRxLow;
	}

	public void setAlarmPRxLow(int alarmPRxLow) {
		this.alarmPRxLow = alarmPRxLow;
	}

	public int getAlarmPRxHigh() {
		return alarmPRxHigh;
	}

	public void setAlarmPRxHigh(int alarmPRxHigh) {
		this.alarmPRxHigh = alarmPRxHigh;
	}

	public int getAlarmPTxLow() {
		return alarmPTxLow;
	}

	public void setAlarmPTxLow(int alarmPTxLow) {
		this.alarmPTxLow = alarmPTxLow;
	}

	public int getAlarmPTxHigh() {
		return alarmPTxHigh;
	}

	public void setAlarmPTxHigh(int alarmPTxHigh) {
		this.alarmPTxHigh = alarmPTxHigh;
	}

	public int getAlarmPSF() {
		return alarmPSF;
	}

	public void setAlarmPSF(int alarmPSF) {
		this.alarmPSF = alarmPSF;
	}

	public int getAlarmPSD() {
		return alarmPSD;
	}

	public void setAlarmPSD(int alarmPSD) {
		this.alarmPSD = alarmPSD;
	}

	/**
	 * Action is stored through EnumUserType keyed by the Action class name. alarmPState has no
	 * such annotation and so uses the provider's default enum mapping.
	 */
	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * The Show getters return display strings that are set separately from the typed fields;
	 * nothing derives one set from the other.
	 */
	public int getAlarmPIdShow() {
		return alarmPIdShow;
	}

	public void setAlarmPIdShow(int alarmPIdShow) {
		this.alarmPIdShow = alarmPIdShow;
	}

	public String getAlarmPNameShow() {
		return alarmPNameShow;
	}

	public void setAlarmPNameShow(String alarmPNameShow) {
		this.alarmPNameShow = alarmPNameShow;
	}

	public String getAlarmPRxShow() {
		return alarmPRxShow;
	}

	public void setAlarmPRxShow(String alarmPRxShow) {
		this.alarmPRxShow = alarmPRxShow;
	}

	public String getAlarmPTxShow() {
		return alarmPTxShow;
	}

	public void setAlarmPTxShow(String alarmPTxShow) {
		this.alarmPTxShow = alarmPTxShow;
	}

	public String getAlarmPSfSdShow() {
		return alarmPSfSdShow;
	}

	public void setAlarmPSfSdShow(String alarmPSfSdShow) {
		this.alarmPSfSdShow = alarmPSfSdShow;
	}

}
