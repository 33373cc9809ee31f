/*
 * Persistent per-device IGMP settings: an onuIp string, snooping and fastleave switches, and query
 * interval, response and count numbers. Both switches start as Enable.Disable, so a new instance
 * has them set to Disable rather than null. The three query numbers are ints and start at 0.
 * Setters accept any value, including null switches and negative numbers.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class MduIgmpGlobalProperty extends Bo {

	/**
	 * Null until assigned on first persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 设备名称
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	
	private String onuIp;
	
	/**
	 * The initializer runs on construction only; a setter can still replace the value with null,
	 * which getSnooping then returns.
	 */
	private Enable snooping=Enable.Disable;
	
	private Enable fastleave=Enable.Disable;
	
	/**
	 * No unit or range is enforced; 0 is what an unset interval, response or count reads as.
	 */
	private int igmpQueryInterVal;
	
	private int igmpQueryResponse;
	
	private int igmpQueryCount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getOnuIp() {
		return onuIp;
	}

	public void setOnuIp(String onuIp) {
		this.onuIp = onuIp;
	}

	public Enable getSnooping() {
		return snooping;
	}

	public void setSnooping(Enable snooping) {
		this.snooping = snooping;
	}

	public Enable getFastleave() {
		return fastleave;
	}

	public void setFastleave(Enable fastleave) {
		this.fastleave = fastleave;
	}

	public int getIgmpQueryInterVal() {
		return igmpQueryInterVal;
	}

	public void setIgmpQueryInterVal(int igmpQueryInterVal) {
		this.igmpQueryInterVal = igmpQueryInterVal;
	}

	public int getIgmpQueryResponse() {
		return igmpQueryResponse;
	}

	public void setIgmpQueryResponse(int igmpQueryResponse) {
		this.igmpQueryResponse = igmpQueryResponse;
	}

	public int getIgmpQueryCount() {
		return igmpQueryCount;
	}

	public void setIgmpQueryCount(int igmpQueryCount) {
		this.igmpQueryCount = igmpQueryCount;
	}
	
	

	
}
