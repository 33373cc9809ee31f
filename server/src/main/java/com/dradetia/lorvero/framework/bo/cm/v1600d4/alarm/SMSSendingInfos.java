/*
 * Keeps one SMSSendingInfos record as a Hibernate entity: an index, a phone string, an Enable send
 * status, a device type, an AlarmSeverity, a probable cause, a macAddress string and an int
 * action. Instances sort by their generated id through compareTo, so a sorted collection lists the
 * records in id order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Lazy proxies are off, and Comparable lets Collections.sort or a TreeSet order these records
 * without a separate comparator.
 */
@Entity
@Proxy(lazy=false)
public class SMSSendingInfos extends Bo implements Comparable<SMSSendingInfos>{

    private static final long serialVersionUID = 3681018191801908911L;
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long                   id;
    
    /**
     * Primitive int kept apart from id; compareTo ignores it, so two records with the same
     * smsIndex still sort by id.
     */
    private int smsIndex;
    private String phone;
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable sendStatus;
    private String deviceType;
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity") })
    private AlarmSeverity alarmSeverity;
    
    private String probableCause;
    private String macAddress;
    /**
     * Plain int with no enum or range check; it is 0 on a new instance.
     */
    private int action;
    
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public Enable getSendStatus() {
		return sendStatus;
	}
	public void setSendStatus(Enable sendStatus) {
		this.sendStatus = sendStatus;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public AlarmSeverity getAlarmSeverity() {
		return alarmSeverity;
	}
	public void setAlarmSeverity(AlarmSeverity alarmSeverity) {
		this.alarmSeverity = alarmSeverity;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public int getAction() {
		return action;
	}
	public void setAction(int action) {
		this.action = action;
	}
	
	/**
	 * Subtracts the other id from this one and casts the long difference to int, so ids 5 and 3
	 * give 2 and the record with id 5 sorts after the one with id 3. Both ids must be set, because
	 * unboxing a null Long throws NullPointerException, so records that have not been saved cannot
	 * be compared.
	 */
	@Override
	public int compareTo(SMSSendingInfos s) {
		return (int)(this.id-s.getId());
	}
	
	public int getSmsIndex() {
		return smsIndex;
	}
	public void setSmsIndex(int smsIndex) {
		this.smsIndex = smsIndex;
	}
	public String getProbableCause() {
		return probableCause;
	}
	public void setProbableCause(String probableCause) {
		this.probableCause = probableCause;
	}

}
