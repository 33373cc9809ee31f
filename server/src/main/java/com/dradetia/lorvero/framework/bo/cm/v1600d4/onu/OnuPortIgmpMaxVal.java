/*
 * Persistent record of a maximum multicast group value configured on an ONU Ethernet port, located
 * by a network element reference plus PON, ONU and port numbers. Hibernate maps the fields
 * directly, and the accessors copy values unchanged with no range checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Proxying is off, so loaded objects are instances of this class itself.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortIgmpMaxVal extends Bo {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 9177552172170658187L;

	/**
	 * Generated by the provider on first save, and null before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * pon口编号
	 * pon口编号
	 */
	private int ponNo;

	/**
	 * ONU编号
	 * ONU编号
	 */
	private int onuNo;

	/**
	 * 以太网端口号
	 * 以太网端口号
	 */
	private int onuPortNo;

	/**
	 * multicast group配置的最大值
	 * multicast group配置的最大值
	 */
	private int maxgrpVal;

	/**
	 * Returns null until the object has been persisted.
	 */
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

	/**
	 * pon口编号
	 * pon口编号
	 */
	public int getPonNo() {
		return this.ponNo;
	}

	/**
	 * pon口编号
	 * pon口编号
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	/**
	 * ONU编号
	 * ONU编号
	 */
	public int getOnuNo() {
		return this.onuNo;
	}

	/**
	 * ONU编号
	 * ONU编号
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	/**
	 * 以太网端口号
	 * 以太网端口号
	 */
	public int getOnuPortNo() {
		return this.onuPortNo;
	}

	/**
	 * 以太网端口号
	 * 以太网端口号
	 */
	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}

	/**
	 * multicast group配置的最大值
	 * multicast group配置的最大值
	 */
	public int getMaxgrpVal() {
		return this.maxgrpVal;
	}

	/**
	 * multicast group配置的最大值
	 * multicast group配置的最大值
	 */
	public void setMaxgrpVal(int maxgrpVal) {
		// Any int is accepted, including 0 or negative numbers; an unset value reads as 0.
		this.maxgrpVal = maxgrpVal;
	}
}
