/*
 * Holds one persisted alarm control row: an EqNaming value, an int alarm index, an
 * AlarmControlType, and four Enable settings for print, record, trap and remote. Each setting has
 * a transient boolean edit flag beside it that Hibernate never stores, so the flag is true only on
 * an instance where code has called its setter. The EqNaming and enum fields are read and written
 * through custom Hibernate user types. The accessors store and return values as given, with no
 * validation and no checks between fields.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmControlType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class AlarmControlInfo extends Bo{
	
	/**
	 * Java serialization compares this number when reading an instance back, so changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -1316593752240687198L;
	
	/**
	 * The public no-argument constructor lets Hibernate create instances when loading rows, and
	 * every field starts at its Java default.
	 */
	public AlarmControlInfo(){
		super();
	}
	
	/**
	 * Null on a new instance until the provider assigns a value on persist; GenerationType.AUTO
	 * leaves the choice of generation strategy to the provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Hibernate maps this field through the UserType class named here rather than a default
	 * mapping; the class is given as a string, so a rename breaks only at runtime.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Primitive int, so it reads 0 on a new instance until it is set.
	 */
	private int alarmIndex;
	
	/**
	 * The shared EnumUserType learns which enum to convert from the enumClassName parameter, which
	 * must name this field's enum type exactly, because the compiler does not check the string.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmControlType"))
	private AlarmControlType alarmType;
	
	@Transient
	private boolean editPrint;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmPrintStatus;
		
	@Transient
	private boolean editRecord;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmRecordStatus;
	
	@Transient
	private boolean editTrap;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmTrapStatus;
	
	@Transient
	private boolean editRemote;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType" ,parameters = @org.hibernate.annotations.Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable alarmRemoteStatus;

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

	public int getAlarmIndex() {
		return alarmIndex;
	}

	public void setAlarmIndex(int alarmIndex) {
		this.alarmIndex = alarmIndex;
	}

	public AlarmControlType getAlarmType() {
		return alarmType;
	}

	/**
	 * The parameter name differs from the field, but the value goes straight into alarmType
	 * unchanged.
	 */
	public void setAlarmType(AlarmControlType systemAlarmType) {
		this.alarmType = systemAlarmType;
	}

	public Enable getAlarmPrintStatus() {
		return alarmPrintStatus;
	}

	public void setAlarmPrintStatus(Enable alarmPrintStatus) {
		this.alarmPrintStatus = alarmPrintStatus;
	}

	public Enable getAlarmRecordStatus() {
		return alarmRecordStatus;
	}

	public void setAlarmRecordStatus(Enable alarmRecordStatus) {
		this.alarmRecordStatus = alarmRecordStatus;
	}

	public Enable getAlarmTrapStatus() {
		return alarmTrapStatus;
	}

	public void setAlarmTrapStatus(Enable alarmTrapStatus) {
		this.alarmTrapStatus = alarmTrapStatus;
	}

	public Enable getAlarmRemoteStatus() {
		return alarmRemoteStatus;
	}

	public void setAlarmRemoteStatus(Enable alarmRemoteStatus) {
		this.alarmRemoteStatus = alarmRemoteStatus;
	}

	/**
	 * After a reload from the database this reads false, whatever was set before, because the flag
	 * is never stored.
	 */
	public boolean isEditPrint() {
		return editPrint;
	}

	public void setEditPrint(boolean editPrint) {
		this.editPrint = editPrint;
	}

	public boolean isEditRecord() {
		return editRecord;
	}

	public void setEditRecord(boolean editRecord) {
		this.editRecord = editRecord;
	}

	public boolean isEditTrap() {
		return editTrap;
	}

	public void setEditTrap(boolean editTrap) {
		this.editTrap = editTrap;
	}

	public boolean isEditRemote() {
		return editRemote;
	}

	public void setEditRemote(boolean editRemote) {
		this.editRemote = editRemote;
	}
}
