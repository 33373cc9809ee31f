/*
 * Records, for one network element, whether one AlarmType is Enable'd on one numbered port held in
 * portAlarmEthNo, as a Hibernate entity read and written through plain accessors. The port number,
 * alarm type and Enable value are independent fields with no checks, so nothing here stops two
 * rows with the same ne, port number and type.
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
 * Lazy proxies are off, so loads return real instances of this class rather than proxies.
 */
@Entity
@Proxy(lazy=false)
public class PortAlarmStatusInfo extends Bo {
    private static final long      serialVersionUID = 3681018191801908911L;
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long                   id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming               ne;
    /**
     * Primitive int, so an unset port number reads and saves as 0 rather than null.
     */
    private int portAlarmEthNo;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType") })
    private AlarmType portAlarmStatusType;
	/**
	 * Left null on a new instance, unlike the Enable fields of PonAlarmDisCfgInfo, which start at
	 * Enable.Disable.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable portAlarmStatusEn;
    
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
	public int getPortAlarmEthNo() {
		return portAlarmEthNo;
	}
	public void setPortAlarmEthNo(int portAlarmEthNo) {
		this.portAlarmEthNo = portAlarmEthNo;
	}
	/**
	 * Returns the stored AlarmType, which is null until it is set or loaded.
	 */
	public AlarmType getPortAlarmStatusType() {
		return portAlarmStatusType;
	}
	public void setPortAlarmStatusType(AlarmType portAlarmStatusType) {
		this.portAlarmStatusType = portAlarmStatusType;
	}
	public Enable getPortAlarmStatusEn() {
		return portAlarmStatusEn;
	}
	public void setPortAlarmStatusEn(Enable portAlarmStatusEn) {
		this.portAlarmStatusEn = portAlarmStatusEn;
	}    
}
