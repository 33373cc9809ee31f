/*
 * Persisted alarm record, mapped as a JPA entity, holding severity, state, source equipment
 * naming, timestamps and who acknowledged or cleared it. Besides plain accessors, it derives the
 * network element from its source. It answers scope filtering by checking that element against a
 * given set, and it reports which attributes change and how a deleted alarm is identified.
 * Identity rests on alarmIndex, id and source together, and hashCode and equals throw unless all
 * three are set. copy takes most fields from another alarm, and appendMemo grows the memo one line
 * at a time.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Transient;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * Joined inheritance gives each subclass its own table linked to this one. Lazy proxying is off,
 * so loaded alarms are real Alarm instances rather than proxies.
 */
@Entity
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="Alarm",length=255)
@Proxy( lazy = false )

public  class Alarm extends Bo implements ScopeFilter {
	private static final long serialVersionUID = -9215971932729040342L;
	/**
	 * Generated by the persistence provider on save and null until then, which makes hashCode and
	 * equals throw.
	 */
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO )
	private Long id;
	private Long alarmIndex;
	/**
	 * Stored through a custom enum user type; it starts as CRITICAL and must not be null when
	 * validated.
	 */
	@NotNull
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity")})
	private AlarmSeverity alarmSeverity = AlarmSeverity.CRITICAL;
	/**
	 * Mapped to a text column, as is memo, so long text is not held to a default varchar length.
	 */
	@Column( name = "des", columnDefinition = "text" )
	private String des;
	/**
	 * Equipment naming of the alarm source, read by getNe, scopeFilter and getDeviceName. It is
	 * one of the three identity fields.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming source; 
	@Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType")
	private DeviceType deviceType; 
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause")})
	private ProbableCause probableCause;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming upLinkSource;
	private Long createTime;
	@NotNull
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.fm.enums.AlarmType")})
	private AlarmType alarmType;
	/**
	 * Starts as ACTIVE. isAcked and isCleared ask this state, so it must not be null when they are
	 * called.
	 */
	@NotNull
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.fm.enums.AlarmState")})
	private AlarmState alarmState = AlarmState.ACTIVE;
	/**
	 * Stored as a single column through a list user type rather than in a separate table.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.ListUserType")
	private List<String> affectedObjects;
	/**
	 * These defaults make a new alarm not service-affecting and clearable, with a count of one
	 * occurrence and its construction moment as updateTime.
	 */
	private Boolean isAffectService = Boolean.FALSE;
	private Boolean isClearable = Boolean.TRUE;
	private Long emsReceiveTime;
	private Long updateTime = System.currentTimeMillis();
	private Long ackTime;
	private Long clearTime;
	private Integer count = 1;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.SourceType")})
	private SourceType sourceType;
	private String whoAck;
	private String whoClear;
	@Column( name = "memo", columnDefinition = "text" )
	private String memo;
	/**
	 * Transient, so it is never written to the database and is empty again when an alarm is
	 * reloaded.
	 */
	@Transient
	private String advice;
	private String alarmCode;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public Long getAlarmIndex() {
		return alarmIndex;
	}

	public void setAlarmIndex(Long alarmIndex) {
		this.alarmIndex = alarmIndex;
	}

	public ProbableCause getProbableCause() {
		return probableCause;
	}

	public void setProbableCause(ProbableCause probableCause) {
		this.probableCause = probableCause;
	}

	public AlarmType getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(AlarmType alarmType) {
		this.alarmType = alarmType;
	}

	public AlarmSeverity getAlarmSeverity() {
		return alarmSeverity;
	}

	public void setAlarmSeverity(AlarmSeverity alarmSeverity) {
		this.alarmSeverity = alarmSeverity;
	}

	public AlarmState getAlarmState() {
		return alarmState;
	}

	public void setAlarmState(AlarmState alarmState) {
		this.alarmState = alarmState;
	}

	public List<String> getAffectedObjects() {
		return affectedObjects;
	}

	public void setAffectedObjects(List<String> affectedObjects) {
		this.affectedObjects = affectedObjects;
	}

	public Boolean getIsAffectService() {
		return isAffectService;
	}

	public void setIsAffectService(Boolean isAffectService) {
		this.isAffectService = isAffectService;
	}

	public Boolean getIsClearable() {
		return isClearable;
	}

	public void setIsClearable(Boolean isClearable) {
		this.isClearable = isClearable;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getEmsReceiveTime() {
		return emsReceiveTime;
	}

	public void setEmsReceiveTime(Long emsReceiveTime) {
		this.emsReceiveTime = emsReceiveTime;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public EqNaming getSource() {
		return source;
	}

	public void setSource(EqNaming source) {
		this.source = source;
	}

	public String getWhoAck() {
		return whoAck;
	}

	public void setWhoAck(String whoAck) {
		this.whoAck = whoAck;
	}

	public Long getAckTime() {
		return ackTime;
	}

	public void setAckTime(Long ackTime) {
		this.ackTime = ackTime;
	}

	public String getWhoClear() {
		return whoClear;
	}

	public void setWhoClear(String whoClear) {
		this.whoClear = whoClear;
	}

	public Long getClearTime() {
		return clearTime;
	}

	public void setClearTime(Long clearTime) {
		this.clearTime = clearTime;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getAlarmCode() {
		return alarmCode;
	}

	public void setAlarmCode(String alarmCode) {
		this.alarmCode = alarmCode;
	}

	public SourceType getSourceType() {
		return sourceType;
	}

	public void setSourceType(SourceType sourceType) {
		this.sourceType = sourceType;
	}

	public String getAdvice() {
		return advice;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	/**
	 * Delegates to the source naming, so source must be set before this is called.
	 */
	public EqNaming getNe(){
		return source.getNe();
	}

	/**
	 * Both state checks read alarmState directly, so they reflect the latest setAlarmState call.
	 */
	public Boolean isAcked() {
		return alarmState.isAcked();
	}
	
	public Boolean isCleared(){
		return alarmState.isCleared();
	}

	public EqNaming getUpLinkSource() {
		return upLinkSource;
	}

	public void setUpLinkSource(EqNaming upLinkSource) {
		this.upLinkSource = upLinkSource;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * Copies every field except probableCause, des, isClearable, alarmCode and advice, which keep
	 * this alarm's values. The id is copied too, so this alarm takes on the other's identity. The
	 * list and naming objects are assigned by reference, not cloned.
	 */
	public void copy(Alarm otherAlarm){
		this.setAlarmIndex(otherAlarm.getAlarmIndex());
		this.setCount(otherAlarm.getCount());
		this.setAckTime(otherAlarm.getAckTime());
		this.setAffectedObjects(otherAlarm.getAffectedObjects());
		this.setAlarmSeverity(otherAlarm.getAlarmSeverity());
		this.setAlarmState(otherAlarm.getAlarmState());
		this.setAlarmType(otherAlarm.getAlarmType());
		this.setClearTime(otherAlarm.getClearTime());
		this.setCount(otherAlarm.getCount());
		this.setCreateTime(otherAlarm.getCreateTime());
		this.setEmsReceiveTime(otherAlarm.getEmsReceiveTime());
		this.setId(otherAlarm.getId());
		this.setIsAffectService(otherAlarm.getIsAffectService());
		this.setMemo(otherAlarm.getMemo());
		this.setSource(otherAlarm.getSource());
		this.setSourceType(otherAlarm.getSourceType());
		this.setUpdateTime(otherAlarm.getUpdateTime());
		this.setWhoAck(otherAlarm.getWhoAck());
		this.setWhoClear(otherAlarm.getWhoClear());
		this.setUpLinkSource(otherAlarm.getUpLinkSource());
		this.setDeviceType(otherAlarm.getDeviceType());
	}
	
	/**
	 * Shows the probable cause name, or an empty string when none is set.
	 */
	@Override
	public String toString() {
		return probableCause == null ? "" : probableCause.getName();
	}



	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}
	
	/**
	 * Combines alarmIndex, id and source with the usual 31-multiplier scheme, and throws
	 * NullPointerException when any of them is null. Only saved alarms that have a source can
	 * therefore go into hash-based collections. Example: field hashes 2, 5 and 7 give 31+2=33,
	 * then 33*31+5=1028, then 1028*31+7=31875.
	 */
	public int hashCode() {
		if(alarmIndex==null
				||id==null
				||source==null)
			throw new NullPointerException();
		
		final int prime = 31;
		int result = 1;
		result = prime * result +ObjectUtils.hashCode(alarmIndex);
		result = prime * result +ObjectUtils.hashCode(id);
		result = prime * result +ObjectUtils.hashCode(source);
		return result;
	}

	/**
	 * super.equals must pass and the runtime classes must match before the key check. The null
	 * check then covers only this alarm's keys, and the other alarm's keys are compared with
	 * null-tolerant equality.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		if(alarmIndex==null
				||id==null
				||source==null)
			throw new NullPointerException();
		
		Alarm other = (Alarm) obj;
		
		if (!ObjectUtils.equals(alarmIndex, other.alarmIndex))
			return false;
		if (!ObjectUtils.equals(id, other.id))
			return false;
		if (!ObjectUtils.equals(source, other.source))
			return false;
		return true;
	}

	

	/**
	 * Null or empty input leaves the memo unchanged. Otherwise the text is joined to any existing
	 * memo with a newline: memo "a" plus "b" gives "a\nb", and an empty memo simply becomes "b".
	 */
	public void appendMemo(String memo) {
		if(StringUtils.isEmpty(memo))
			return;
		if(!StringUtils.isEmpty(this.memo))
			this.memo = this.memo+"\n"+memo;
		else{
			this.memo = memo;
		}
	}
	public boolean isSelfFilter() {
		return false;
	}
	
	/**
	 * Ignores rootDomain and includedContainers. A null NE set rejects every alarm, and an alarm
	 * without a source passes. Otherwise the alarm passes only if its source's NE is in the set,
	 * so a source under NE X passes for {X} and fails for {Y}.
	 */
	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		if(includedNes==null)
			return false;
		
		if(source==null)
			return true;
		EqNaming deviceName =source.getNe();
		return includedNes.contains(deviceName); 
		
	}
	/**
	 * Returns a new set on each call, naming alarmState and memo as the attributes this alarm
	 * reports as changed.
	 */
	@Override
	public Set<String> getChangedAttributes() {
		Set<String> ca = new HashSet<String>();
		ca.add("alarmState");
		ca.add("memo");
		return ca;
	}
	/**
	 * Keys the deleted alarm by "alarmId" with the id as text; a null id gives the string "null"
	 * through string concatenation.
	 */
	@Override
	public Map<String, String> getDeletedObjectId() {
		Map<String,String> map = new HashMap<String, String>();
		map.put("alarmId", ""+id);
		return map;
	}
	/**
	 * The device name is the full source naming, not the NE that getNe returns.
	 */
	@Override
	public EqNaming getDeviceName() {
		return source;
	}
}
