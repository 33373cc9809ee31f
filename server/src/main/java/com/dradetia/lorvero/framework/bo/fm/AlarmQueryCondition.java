/*
 * Holds the filters for an alarm query as a Hibernate entity whose lazy proxy is turned off. The
 * filters are lists of alarm types, severities, states, acknowledging users, clearing users and
 * alarm codes, plus start and end bounds for acknowledge time and clear time. Each accessor only
 * reads or replaces one field. Lists are stored and returned by reference, so a caller who changes
 * a returned list changes this condition too.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;

import java.util.List;

import javax.persistence.Entity;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Alarm query condition
 */
@Entity
@Proxy(lazy = false)
public class AlarmQueryCondition extends AbstractQueryCondition {

	private static final long serialVersionUID = 401981171221304541L;

	/**
	 * Mapped through the list user type, with the element handler and the element enum class given
	 * as parameters, so the list keeps AlarmType values rather than plain strings.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.CommonListUserType", parameters = { @Parameter(name = "userType", value = "com.dradetia.lorvero.framework.bo.userType.EnumListElementUserType"),
														     @Parameter(name = "elementClass", value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmType") })
	private List<AlarmType> alarmTypes;
	
	/**
	 * Same list mapping as alarmTypes, but with AlarmSeverity named as the element class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.CommonListUserType", parameters = { @Parameter(name = "userType", value = "com.dradetia.lorvero.framework.bo.userType.EnumListElementUserType"),
														     @Parameter(name = "elementClass", value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity") })
	private List<AlarmSeverity> alarmSeverities;
	
	
	/**
	 * A plain string list mapped through ListUserType, with no element class parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	private List<String> ackWhos;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	private List<String> clearWhos;

	/**
	 * Same enum-list mapping as the other enum lists, with AlarmState named as the element class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.CommonListUserType", parameters = { @Parameter(name = "userType", value = "com.dradetia.lorvero.framework.bo.userType.EnumListElementUserType"),
															 @Parameter(name = "elementClass", value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmState") })
	private List<AlarmState> alarmStates;
	
	/**
	 * Acknowledge-time lower bound, paired with ackEndTime. It is a boxed Long, so null is a
	 * possible value.
	 */
	private Long ackStartTime;
	
	private Long ackEndTime;
	
	/**
	 * Clear-time lower bound, paired with clearEndTime and boxed like the acknowledge bounds.
	 */
	private Long clearStartTime;
	
	private Long clearEndTime;
	
	/**
	 * Alarm codes are kept as strings through the same ListUserType mapping as the user lists.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	private List<String> alarmCodes;

	public List<String> getClearWhos() {
		return clearWhos;
	}

	/**
	 * Stores the given reference as is. Null is accepted and is not replaced by an empty list.
	 */
	public void setClearWhos(List<String> clearWhos) {
		this.clearWhos = clearWhos;
	}

	/**
	 * @return the ackStartTime
	 */
	
	public Long getAckStartTime() {
		return ackStartTime;
	}

	/**
	 * @param ackStartTime
	 *            the ackStartTime to set
	 */
	public void setAckStartTime(Long ackStartTime) {
		this.ackStartTime = ackStartTime;
	}

	/**
	 * @return the ackEndTime
	 */
	public Long getAckEndTime() {
		return ackEndTime;
	}

	/**
	 * @param ackEndTime
	 *            the ackEndTime to set
	 */
	public void setAckEndTime(Long ackEndTime) {
		this.ackEndTime = ackEndTime;
	}

	/**
	 * @return the alarmTypes
	 */
	
	public List<AlarmType> getAlarmTypes() {
		return alarmTypes;
	}

	/**
	 * @param alarmTypes
	 *            the alarmTypes to set
	 */
	public void setAlarmTypes(List<AlarmType> alarmTypes) {
		this.alarmTypes = alarmTypes;
	}

	/**
	 * @return the alarmSeverities
	 */
	public List<AlarmSeverity> getAlarmSeverities() {
		return alarmSeverities;
	}

	/**
	 * @param alarmSeverities
	 *            the alarmSeverities to set
	 */
	public void setAlarmSeverities(List<AlarmSeverity> alarmSeverities) {
		this.alarmSeverities = alarmSeverities;
	}

	/**
	 * @return the alarmStates
	 */
	public List<AlarmState> getAlarmStates() {
		return alarmStates;
	}

	/**
	 * @param alarmStates
	 *            the alarmStates to set
	 */
	public void setAlarmStates(List<AlarmState> alarmStates) {
		this.alarmStates = alarmStates;
	}

	/**
	 * @return the ackWhos
	 */
	public List<String> getAckWhos() {
		return ackWhos;
	}

	/**
	 * @param ackWhos
	 *            the ackWhos to set
	 */
	public void setAckWhos(List<String> ackWhos) {
		this.ackWhos = ackWhos;
	}

	public Long getClearStartTime() {
		return clearStartTime;
	}

	public void setClearStartTime(Long clearStartTime) {
		this.clearStartTime = clearStartTime;
	}

	public Long getClearEndTime() {
		return clearEndTime;
	}

	public void setClearEndTime(Long clearEndTime) {
		this.clearEndTime = clearEndTime;
	}

	public List<String> getAlarmCodes() {
		return alarmCodes;
	}

	public void setAlarmCodes(List<String> alarmCodes) {
		this.alarmCodes = alarmCodes;
	}
	
	
}
