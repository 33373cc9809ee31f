/*
 * Holds one persisted alarm control row with an int Thid index, an AlarmCtrlThIdType, four Enable
 * settings for print, record, trap and remote, and two strings, alarmThidAlarm and alarmThidClear.
 * Each Enable setting has a transient boolean edit flag beside it that Hibernate skips, so the
 * flag lives only as long as the instance that set it. The EqNaming and enum fields go through
 * custom Hibernate user types, and the remaining fields use default column mappings. The accessors
 * copy values in and out with no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmCtrlThIdType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With lazy loading turned off, Hibernate hands back fully loaded instances instead of proxies.
 */
@Entity
@Proxy(lazy=false)
public class AlarmControlThIdInfo extends Bo{
	/**
	 * Java serialization checks this version number separately for each class; a change
	 * invalidates instances serialized earlier.
	 */
	private static final long serialVersionUID = 5277491014042974300L;
	
	/**
	 * Hibernate instantiates the entity through this no-argument constructor before it fills the
	 * persisted fields.
	 */
	public AlarmControlThIdInfo(){
		super();
	}
	
	/**
	 * Null until the provider generates a key when the entity is first persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * The EqNaming value is converted by the named UserType class, which is referenced only by
	 * string.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Primitive int, so a new instance holds 0 here until the setter runs.
	 */
	private int alarmThidIndex;
	
	/**
	 * The enumClassName string must match AlarmCtrlThIdType exactly for EnumUserType to convert
	 * the column, and no compile-time check covers it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmCtrlThIdType"))
	private AlarmCtrlThIdType alarmThidType;
	
	/**
	 * Not mapped to a column, so every loaded instance starts with this flag false.
	 */
	@Transient
	private boolean editPrint;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmPrintThidStatus;
		
	@Transient
	private boolean editRecord;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmRecordThidStatus;
	
	@Transient
	private boolean editTrap;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmTrapThidStatus;
	
	@Transient
	private boolean editRemote;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmRemoteThidStatus;
	
	/**
	 * Plain String column with no length or format check here; it stays null until set.
	 */
	private String alarmThidAlarm;
	
	private String alarmThidClear;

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

	public int getAlarmThidIndex() {
		return alarmThidIndex;
	}

	public void setAlarmThidIndex(int alarmThidIndex) {
		this.alarmThidIndex = alarmThidIndex;
	}

	public AlarmCtrlThIdType getAlarmThidType() {
		return alarmThidType;
	}

	public void setAlarmThidType(AlarmCtrlThIdType alarmThidType) {
		this.alarmThidType = alarmThidType;
	}

	/**
	 * The four edit flags are transient, so their values are lost when the instance is saved and
	 * loaded again.
	 */
	public boolean isEditPrint() {
		return editPrint;
	}

	public void setEditPrint(boolean editPrint) {
		this.editPrint = editPrint;
	}

	public Enable getAlarmPrintThidStatus() {
		return alarmPrintThidStatus;
	}

	public void setAlarmPrintThidStatus(Enable alarmPrintThidStatus) {
		this.alarmPrintThidStatus = alarmPrintThidStatus;
	}

	public boolean isEditRecord() {
		return editRecord;
	}

	public void setEditRecord(boolean editRecord) {
		this.editRecord = editRecord;
	}

	public Enable getAlarmRecordThidStatus() {
		return alarmRecordThidStatus;
	}

	public void setAlarmRecordThidStatus(Enable alarmRecordThidStatus) {
		this.alarmRecordThidStatus = alarmRecordThidStatus;
	}

	public boolean isEditTrap() {
		return editTrap;
	}

	public void setEditTrap(boolean editTrap) {
		this.editTrap = editTrap;
	}

	public Enable getAlarmTrapThidStatus() {
		return alarmTrapThidStatus;
	}

	public void setAlarmTrapThidStatus(Enable alarmTrapThidStatus) {
		this.alarmTrapThidStatus = alarmTrapThidStatus;
	}

	public boolean isEditRemote() {
		return editRemote;
	}

	public void setEditRemote(boolean editRemote) {
		this.editRemote = editRemote;
	}

	public Enable getAlarmRemoteThidStatus() {
		return alarmRemoteThidStatus;
	}

	public void setAlarmRemoteThidStatus(Enable alarmRemoteThidStatus) {
		this.alarmRemoteThidStatus = alarmRemoteThidStatus;
	}

	public String getAlarmThidAlarm() {
		return alarmThidAlarm;
	}

	/**
	 * Stores the string as given, including null or empty, with no check against alarmThidClear.
	 */
	public void setAlarmThidAlarm(String alarmThidAlarm) {
		this.alarmThidAlarm = alarmThidAlarm;
	}

	public String getAlarmThidClear() {
		return alarmThidClear;
	}

	/**
	 * Stores the string unchecked, just as the alarm string setter does.
	 */
	public void setAlarmThidClear(String alarmThidClear) {
		this.alarmThidClear = alarmThidClear;
	}
}
