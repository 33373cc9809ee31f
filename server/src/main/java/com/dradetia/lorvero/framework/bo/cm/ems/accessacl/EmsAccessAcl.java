/*
 * Persistent entity for one numbered access rule on a network element. The rule holds an IP text,
 * a mask taken from SubNetMask and an action taken from EmsAccessAction. Every field except ne and
 * the id has a default, and the setters apply no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.ems.accessacl;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.enums.EmsAccessAction;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class EmsAccessAcl extends Bo {
	private static final long serialVersionUID = -2629639662260516718L;
	/**
	 * A boxed Long, so it reads null before the first save.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long id;
	/**
	 * Starts at 1, and nothing stops two rules on the same ne from sharing a number.
	 */
	private int no = 1;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Kept as plain text and not validated, so any string is stored as given.
	 */
	private String ip = "0.0.0.0";
	/**
	 * A new rule starts with SubNetMask31 and forbid until a caller sets other values.
	 */
	private SubNetMask netmask = SubNetMask.SubNetMask31;
	private EmsAccessAction accessAction = EmsAccessAction.forbid;
	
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
	public int getNo() {
		return no;
	}
	public void setNo(int no) {
		this.no = no;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public SubNetMask getNetmask() {
		return netmask;
	}
	public void setNetmask(SubNetMask netmask) {
		this.netmask = netmask;
	}
	public EmsAccessAction getAccessAction() {
		return accessAction;
	}
	public void setAccessAction(EmsAccessAction accessAction) {
		this.accessAction = accessAction;
	}
}
