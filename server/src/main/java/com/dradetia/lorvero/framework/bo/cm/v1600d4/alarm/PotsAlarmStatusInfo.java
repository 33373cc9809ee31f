/*
 * Keeps, for one network element and one numbered port held in potsAlarmPotsNo, an Enable value
 * named potsPortFailAlarmEn, persisted by Hibernate and reached through pass-through accessors.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
 * Lazy proxies are off, so a load returns a real instance of this class rather than a proxy.
 */
@Entity
@Proxy(lazy=false)
public class PotsAlarmStatusInfo extends Bo {

    private static final long serialVersionUID = 3681018191801908911L;
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long                   id;
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming               ne;
    /**
     * Primitive int, so it is 0 until set and never null, even for a row built without a port
     * number.
     */
    private int potsAlarmPotsNo;
	/**
	 * No default value, so getPotsPortFailAlarmEn returns null on a new instance until a value is
	 * set or loaded.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
    private Enable potsPortFailAlarmEn;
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
	public int getPotsAlarmPotsNo() {
		return potsAlarmPotsNo;
	}
	public void setPotsAlarmPotsNo(int potsAlarmPotsNo) {
		this.potsAlarmPotsNo = potsAlarmPotsNo;
	}
	public Enable getPotsPortFailAlarmEn() {
		return potsPortFailAlarmEn;
	}
	public void setPotsPortFailAlarmEn(Enable potsPortFailAlarmEn) {
		this.potsPortFailAlarmEn = potsPortFailAlarmEn;
	}
}
