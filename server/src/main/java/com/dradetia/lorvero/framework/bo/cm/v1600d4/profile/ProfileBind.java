/*
 * Holds the DBA, SRV, VOIP and alarm profile bindings of one ONU, which is identified by network
 * element, PON number and ONU number. Each binding is a number, a name and an edit flag, and the
 * object also carries the PON name, device type and ONU display name. Unlike its neighbours it has
 * no @Entity, id or proxy setting, so nothing here declares it as a persisted table. Every
 * accessor just reads or writes one field with no checks. Booleans start false, ints start at 0
 * and object fields start null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

public class ProfileBind extends Bo{

	
	private static final long serialVersionUID = -1567663616271378862L;

	/**
	 * Uses the same custom user type as the entity classes for the network element reference.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * The PON and ONU numbers are plain ints that default to 0, so an unset position cannot be
	 * told apart from a real position 0.
	 */
	private int profileBindPonNo;
	
	private int profileBindOnuNo;
	
	private String ponName;
	
	/**
	 * This device type enum has no user-type annotation, unlike the other enum fields in these
	 * classes, and it is null until set.
	 */
	private DeviceType deviceType;

	private String onuDisplayName;
	
	/**
	 * Each edit flag sits just before the number and name of the same profile kind, which forms
	 * four parallel triples for DBA, SRV, VOIP and alarm. Each flag stays false until it is set.
	 */
	private boolean editDba;
	
	private int dbaBindNo;
	
	private String dbaBindName;
	
	private boolean editSrv;
	
	private int srvBindNo;
	
	private String srvBindName;
	
	private boolean editVoip;

	private int voipBindNo;
	
	private String voipBindName;
	
	private boolean editAlarm;
	
	private int alarmBindNo;
	
	private String alarmBindName;
	
	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getProfileBindPonNo() {
		return profileBindPonNo;
	}
	
	public void setProfileBindPonNo(int profileBindPonNo) {
		this.profileBindPonNo = profileBindPonNo;
	}
	
	public int getProfileBindOnuNo() {
		return profileBindOnuNo;
	}

	public void setProfileBindOnuNo(int profileBindOnuNo) {
		this.profileBindOnuNo = profileBindOnuNo;
	}

	public int getDbaBindNo() {
		return dbaBindNo;
	}
	
	public void setDbaBindNo(int dbaBindNo) {
		this.dbaBindNo = dbaBindNo;
	}

	public String getDbaBindName() {
		return dbaBindName;
	}

	public void setDbaBindName(String dbaBindName) {
		this.dbaBindName = dbaBindName;
	}

	public int getSrvBindNo() {
		return srvBindNo;
	}
	
	public void setSrvBindNo(int srvBindNo) {
		this.srvBindNo = srvBindNo;
	}

	public String getSrvBindName() {
		return srvBindName;
	}

	public void setSrvBindName(String srvBindName) {
		this.srvBindName = srvBindName;
	}

	public int getVoipBindNo() {
		return voipBindNo;
	}
	
	public void setVoipBindNo(int voipBindNo) {
		this.voipBindNo = voipBindNo;
	}

	public String getVoipBindName() {
		return voipBindName;
	}

	public void setVoipBindName(String voipBindName) {
		this.voipBindName = voipBindName;
	}

	public int getAlarmBindNo() {
		return alarmBindNo;
	}

	public void setAlarmBindNo(int alarmBindNo) {
		this.alarmBindNo = alarmBindNo;
	}

	public String getAlarmBindName() {
		return alarmBindName;
	}

	public void setAlarmBindName(String alarmBindName) {
		this.alarmBindName = alarmBindName;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public String getPonName() {
		return ponName;
	}

	public void setPonName(String ponName) {
		this.ponName = ponName;
	}

	public boolean isEditDba() {
		return editDba;
	}

	public void setEditDba(boolean editDba) {
		this.editDba = editDba;
	}

	public boolean isEditSrv() {
		return editSrv;
	}

	public void setEditSrv(boolean editSrv) {
		this.editSrv = editSrv;
	}

	public boolean isEditVoip() {
		return editVoip;
	}

	public void setEditVoip(boolean editVoip) {
		this.editVoip = editVoip;
	}

	public boolean isEditAlarm() {
		return editAlarm;
	}

	public void setEditAlarm(boolean editAlarm) {
		this.editAlarm = editAlarm;
	}

	public String getOnuDisplayName() {
		return onuDisplayName;
	}

	public void setOnuDisplayName(String onuDisplayName) {
		this.onuDisplayName = onuDisplayName;
	}


}
