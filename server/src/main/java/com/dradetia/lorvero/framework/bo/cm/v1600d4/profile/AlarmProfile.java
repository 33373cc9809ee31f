/*
 * Maps one alarm profile of an OLT to a JPA entity that loads eagerly and has a generated id. Only
 * ne, alarmProfileNo and the four ONU supply voltage fields are columns, and Hibernate user types
 * store ne and the two enums. Every edit flag and every section list is @Transient, so the entity
 * manager neither saves nor loads them. After a plain load, the flags read false and the lists
 * read null until they are set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * An ONU alarm profile of an OLT. The profile row holds its number and the ONU supply voltage
 * alarm; the items of each alarm section (ONU configuration and temperature, PON, port, POTS and
 * E1 alarms) are rows of their own, stored and loaded with the profile. An edit flag per section
 * tells which sections a request reads or writes.
 */
@Entity
@Proxy(lazy = false)
public class AlarmProfile extends Bo {

	private static final long serialVersionUID = -1806536282612301337L;

	/**
	 * The key is generated on save, is null for a profile not yet persisted, and is marked with
	 * the framework's Exclude annotation.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/** the OLT */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The profile number on the device is an int, so it reads 0 when never set.
	 */
	private int alarmProfileNo;

	/**
	 * The enumClassName string must name Enable, the type of this field, or the user type is
	 * pointed at the wrong enum; moving Enable means editing this string.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable onuVccAlarmEn;

	/**
	 * The alarm and clear thresholds for the ONU supply voltage are plain ints with no unit or
	 * range check here, and nothing requires the clear threshold to differ from the alarm
	 * threshold.
	 */
	private int onuVccAlarmThld;

	private int onuVccClearThld;

	/**
	 * As with onuVccAlarmEn, the parameter string must match the type of this field,
	 * AddDeleteAction.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction") })
	private AddDeleteAction onuVccAlarmAction;

	/**
	 * The twelve transient edit flags follow the order of the section lists below, one flag per
	 * list, except editOnuVccLow, which has no list.
	 */
	@Transient
	private boolean editOnuConfig;

	@Transient
	private boolean editOnuTemp;

	/**
	 * The only ONU supply voltage data in this class are the onuVcc fields, which, unlike the
	 * section lists, are columns of this row.
	 */
	@Transient
	private boolean editOnuVccLow;

	@Transient
	private boolean editPonVcc;

	@Transient
	private boolean editPonBias;

	@Transient
	private boolean editPonPower;

	@Transient
	private boolean editPonTemp;

	@Transient
	private boolean editPonStat;

	@Transient
	private boolean editPortStatus;

	@Transient
	private boolean editPortStat;

	@Transient
	private boolean editPosStatus;

	@Transient
	private boolean editE1Status;

	/** ONU configuration alarms */
	@Transient
	private List<OnuConfigList> onuConfigList;

	/** ONU temperature alarms */
	@Transient
	private List<OnuTempList> onuTempLists;

	/** PON supply voltage alarms */
	@Transient
	private List<PonVccAlarmList> ponVccAlarmLists;

	/** PON bias current alarms */
	@Transient
	private List<PonBiasAlarmList> ponBiasAlarmLists;

	/** PON optical power alarms */
	@Transient
	private List<PonPoweralarmList> ponPoweralarmLists;

	/** PON temperature alarms */
	@Transient
	private List<PonTempAlarmList> ponTempAlarmLists;

	/** PON statistics alarms */
	@Transient
	private List<PonStatAlarmList> ponStatAlarmLists;

	/** port status alarms */
	@Transient
	private List<PortAlarmStatusList> portAlarmStatusLists;

	/** port statistics alarms */
	@Transient
	private List<PortStatAlarmList> portStatAlarmLists;

	/** POTS status alarms */
	@Transient
	private List<PotsAlarmStatusList> potsAlarmStatusLists;

	/** E1 status alarms */
	@Transient
	private List<E1AlarmStatusList> e1AlarmStatusLists;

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

	public int getAlarmProfileNo() {
		return alarmProfileNo;
	}

	public void setAlarmProfileNo(int alarmProfileNo) {
		this.alarmProfileNo = alarmProfileNo;
	}

	/**
	 * Null until set or loaded, since no default Enable is assigned.
	 */
	public Enable getOnuVccAlarmEn() {
		return onuVccAlarmEn;
	}

	public void setOnuVccAlarmEn(Enable onuVccAlarmEn) {
		this.onuVccAlarmEn = onuVccAlarmEn;
	}

	public int getOnuVccAlarmThld() {
		return onuVccAlarmThld;
	}

	public void setOnuVccAlarmThld(int onuVccAlarmThld) {
		this.onuVccAlarmThld = onuVccAlarmThld;
	}

	public int getOnuVccClearThld() {
		return onuVccClearThld;
	}

	public void setOnuVccClearThld(int onuVccClearThld) {
		this.onuVccClearThld = onuVccClearThld;
	}

	/**
	 * May return null, because this field has no default, unlike the int thresholds, which read 0.
	 */
	public AddDeleteAction getOnuVccAlarmAction() {
		return onuVccAlarmAction;
	}

	public void setOnuVccAlarmAction(AddDeleteAction onuVccAlarmAction) {
		this.onuVccAlarmAction = onuVccAlarmAction;
	}

	/**
	 * Reads false for a freshly loaded profile, since the field is transient and is not restored
	 * from the row.
	 */
	public boolean isEditOnuConfig() {
		return editOnuConfig;
	}

	public void setEditOnuConfig(boolean editOnuConfig) {
		this.editOnuConfig = editOnuConfig;
	}

	public boolean isEditOnuTemp() {
		return editOnuTemp;
	}

	public void setEditOnuTemp(boolean editOnuTemp) {
		this.editOnuTemp = editOnuTemp;
	}

	public boolean isEditOnuVccLow() {
		return editOnuVccLow;
	}

	public void setEditOnuVccLow(boolean editOnuVccLow) {
		this.editOnuVccLow = editOnuVccLow;
	}

	public boolean isEditPonVcc() {
		return editPonVcc;
	}

	public void setEditPonVcc(boolean editPonVcc) {
		this.editPonVcc = editPonVcc;
	}

	public boolean isEditPonBias() {
		return editPonBias;
	}

	public void setEditPonBias(boolean editPonBias) {
		this.editPonBias = editPonBias;
	}

	public boolean isEditPonPower() {
		return editPonPower;
	}

	public void setEditPonPower(boolean editPonPower) {
		this.editPonPower = editPonPower;
	}

	public boolean isEditPonTemp() {
		return editPonTemp;
	}

	public void setEditPonTemp(boolean editPonTemp) {
		this.editPonTemp = editPonTemp;
	}

	/**
	 * This flag goes with ponStatAlarmLists, the PON statistics section.
	 */
	public boolean isEditPonStat() {
		return editPonStat;
	}

	public void setEditPonStat(boolean editPonStat) {
		this.editPonStat = editPonStat;
	}

	/**
	 * Not to be confused with isEditPortStat: this flag goes with portAlarmStatusLists, and that
	 * one goes with portStatAlarmLists.
	 */
	public boolean isEditPortStatus() {
		return editPortStatus;
	}

	public void setEditPortStatus(boolean editPortStatus) {
		this.editPortStatus = editPortStatus;
	}

	public boolean isEditPortStat() {
		return editPortStat;
	}

	public void setEditPortStat(boolean editPortStat) {
		this.editPortStat = editPortStat;
	}

	public boolean isEditPosStatus() {
		return editPosStatus;
	}

	public void setEditPosStatus(boolean editPosStatus) {
		this.editPosStatus = editPosStatus;
	}

	public boolean isEditE1Status() {
		return editE1Status;
	}

	public void setEditE1Status(boolean editE1Status) {
		this.editE1Status = editE1Status;
	}

	/**
	 * Returns the list object held, not a copy, so changes made through it change this profile's
	 * section; it is null until setOnuConfigList is called.
	 */
	public List<OnuConfigList> getOnuConfigList() {
		return onuConfigList;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setOnuConfigList(List<OnuConfigList> onuConfigList) {
		this.onuConfigList = onuConfigList;
	}

	/**
	 * Returns null after a load until setOnuTempLists is called, as every section getter does.
	 */
	public List<OnuTempList> getOnuTempLists() {
		return onuTempLists;
	}

	public void setOnuTempLists(List<OnuTempList> onuTempLists) {
		this.onuTempLists = onuTempLists;
	}

	public List<PonVccAlarmList> getPonVccAlarmLists() {
		return ponVccAlarmLists;
	}

	public void setPonVccAlarmLists(List<PonVccAlarmList> ponVccAlarmLists) {
		this.ponVccAlarmLists = ponVccAlarmLists;
	}

	public List<PonBiasAlarmList> getPonBiasAlarmLists() {
		return ponBiasAlarmLists;
	}

	public void setPonBiasAlarmLists(List<PonBiasAlarmList> ponBiasAlarmLists) {
		this.ponBiasAlarmLists = ponBiasAlarmLists;
	}

	/**
	 * Named with a lower-case "alarm", after its field and its type, PonPoweralarmList.
	 */
	public List<PonPoweralarmList> getPonPoweralarmLists() {
		return ponPoweralarmLists;
	}

	public void setPonPoweralarmLists(List<PonPoweralarmList> ponPoweralarmLists) {
		this.ponPoweralarmLists = ponPoweralarmLists;
	}

	public List<PonTempAlarmList> getPonTempAlarmLists() {
		return ponTempAlarmLists;
	}

	public void setPonTempAlarmLists(List<PonTempAlarmList> ponTempAlarmLists) {
		this.ponTempAlarmLists = ponTempAlarmLists;
	}

	public List<PonStatAlarmList> getPonStatAlarmLists() {
		return ponStatAlarmLists;
	}

	public void setPonStatAlarmLists(List<PonStatAlarmList> ponStatAlarmLists) {
		this.ponStatAlarmLists = ponStatAlarmLists;
	}

	public List<PortAlarmStatusList> getPortAlarmStatusLists() {
		return portAlarmStatusLists;
	}

	public void setPortAlarmStatusLists(List<PortAlarmStatusList> portAlarmStatusLists) {
		this.portAlarmStatusLists = portAlarmStatusLists;
	}

	public List<PortStatAlarmList> getPortStatAlarmLists() {
		return portStatAlarmLists;
	}

	public void setPortStatAlarmLists(List<PortStatAlarmList> portStatAlarmLists) {
		this.portStatAlarmLists = portStatAlarmLists;
	}

	/**
	 * By declaration order, this is the list that goes with editPosStatus.
	 */
	public List<PotsAlarmStatusList> getPotsAlarmStatusLists() {
		return potsAlarmStatusLists;
	}

	public void setPotsAlarmStatusLists(List<PotsAlarmStatusList> potsAlarmStatusLists) {
		this.potsAlarmStatusLists = potsAlarmStatusLists;
	}

	/**
	 * The last section list; like the others it is null after a load until set, so callers need a
	 * null check before iterating.
	 */
	public List<E1AlarmStatusList> getE1AlarmStatusLists() {
		return e1AlarmStatusLists;
	}

	public void setE1AlarmStatusLists(List<E1AlarmStatusList> e1AlarmStatusLists) {
		this.e1AlarmStatusLists = e1AlarmStatusLists;
	}
}
