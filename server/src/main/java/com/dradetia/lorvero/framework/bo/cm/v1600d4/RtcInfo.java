/*
 * Persisted snapshot of an OLT's real-time clock, kept as six separate int fields with no range
 * checks, together with a commit action. Nothing here combines the fields into a date.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * The date and time of the real-time clock of an OLT.
 */
@Entity
@Proxy(lazy = false)
public class RtcInfo extends Bo {

	private static final long serialVersionUID = 3223862179640984433L;

	/**
	 * Null until the row is first stored.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The network element whose clock this is, converted to and from its column by the EqNaming
	 * user type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Each date and time part is a separate int that defaults to 0. Values such as month 13 or
	 * hour 25 are stored as given, and nothing here checks them against each other.
	 */
	private int year;

	private int month;

	private int day;

	private int hour;

	private int minute;

	private int second;

	/**
	 * Either null or COMMIT, because CommitAction has only that one constant. The enum user type
	 * locates the enum through the enumClassName string, which must follow the class if it moves.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction") })
	private CommitAction rtcAction;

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

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public CommitAction getRtcAction() {
		return rtcAction;
	}

	public void setRtcAction(CommitAction rtcAction) {
		this.rtcAction = rtcAction;
	}

}
