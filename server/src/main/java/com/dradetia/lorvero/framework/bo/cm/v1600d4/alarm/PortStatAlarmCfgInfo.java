/*
 * Stores, for one network element, a statistics alarm setting for one numbered port: an AlarmType,
 * whether it is Enable'd, and an int held in portStatAlarmTld. Hibernate persists it as an entity,
 * and the accessors pass values straight through without range checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType;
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
 * Lazy proxies are off, so a load returns a real instance of this class with its fields filled.
 */
@Entity
@Proxy(lazy=false)
public class PortStatAlarmCfgInfo extends Bo {

    private static final long serialVersionUID = 3681018191801908911L;
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long                   id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming               ne;
    /**
     * Port number as a primitive int; it is 0 when never set, and negative values are accepted
     * because nothing checks them.
     */
    private int portStatAlarmEthNo;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType") })
    private AlarmType portStatAlarmType;
	/**
	 * Mapped through EnumUserType with Enable as the enum class, and null until set because no
	 * default is given.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable portStatAlarmTypeEn;
    /**
     * Plain int column; a new instance holds 0, and any int, negative ones included, is stored
     * exactly as passed to setPortStatAlarmTld.
     */
    private int portStatAlarmTld;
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
	public int getPortStatAlarmEthNo() {
		return portStatAlarmEthNo;
	}
	public void setPortStatAlarmEthNo(int portStatAlarmEthNo) {
		this.portStatAlarmEthNo = portStatAlarmEthNo;
	}
	public AlarmType getPortStatAlarmType() {
		return portStatAlarmType;
	}
	public void setPortStatAlarmType(AlarmType portStatAlarmType) {
		this.portStatAlarmType = portStatAlarmType;
	}
	public Enable getPortStatAlarmTypeEn() {
		return portStatAlarmTypeEn;
	}
	/**
	 * Stores null as given, and on save Hibernate then passes that null to EnumUserType for this
	 * column.
	 */
	public void setPortStatAlarmTypeEn(Enable portStatAlarmTypeEn) {
		this.portStatAlarmTypeEn = portStatAlarmTypeEn;
	}
	public int getPortStatAlarmTld() {
		return portStatAlarmTld;
	}
	public void setPortStatAlarmTld(int portStatAlarmTld) {
		this.portStatAlarmTld = portStatAlarmTld;
	}
}
