/*
 * Holds one ONU's storm-limit bandwidth settings as a Hibernate-mapped entity. Each record carries
 * the owning device, the PON port number and the ONU number, followed by the upstream FIR, CIR,
 * PIR, weight and action values and the downstream PIR, weight and action values. Every field is a
 * plain property with a getter and a setter that do no checks and derive nothing, so the
 * persistence layer stores exactly what callers set. Field initializers only supply the starting
 * values of a new instance; a loaded row overwrites them.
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

@Entity
@Proxy(lazy = false)
public class OnuStormLimitInfo extends Bo {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -8441841792601410968L;

	/**
	 * 主键id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 所属设备
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * PON 口号
	 */
	private int ponNo;
	/**
	 * ONU 号
	 */
	private int onuNo;
	/**
	 * ONU 上行带宽 FIR
	 */
	private int onuUpstreamFir = 0;
	/**
	 * ONU 上行带宽 CIR
	 */
	private int onuUpstreamCir = 1;
	/**
	 * ONU 上行带宽 PIR
	 */
	private int onuUpstreamPir = 512;
	/**
	 * ONU 上行带宽处理优先级
	 */
	private int onuUpstreamWeight = 1;
	/**
	 * 上行流量控制动作
	 */
	private int upstreamAction = 1;
	/**
	 * ONU 下行带宽 PIR 值
	 */
	private int onuDownsteamPir = 0;
	/**
	 * ONU 下行带宽处理优先级
	 */
	private int onuDownsteamWeight = 1;
	/**
	 * 下行流量控制动作
	 */
	private int downstreamAction = 1;

	public Long getId() {
		return id;
	}

	/**
	 * Under GenerationType.AUTO the provider assigns the id on first persist, so a new record
	 * normally leaves it null until it is saved.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	/**
	 * ponNo and onuNo are primitive ints, so a new instance reads 0 and a NULL column cannot be
	 * loaded into either of them.
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getOnuUpstreamFir() {
		return onuUpstreamFir;
	}

	public void setOnuUpstreamFir(int onuUpstreamFir) {
		this.onuUpstreamFir = onuUpstreamFir;
	}

	public int getOnuUpstreamCir() {
		return onuUpstreamCir;
	}

	public void setOnuUpstreamCir(int onuUpstreamCir) {
		this.onuUpstreamCir = onuUpstreamCir;
	}

	public int getOnuUpstreamPir() {
		return onuUpstreamPir;
	}

	/**
	 * Accepts any int, with no check against CIR or FIR. A fresh instance starts at FIR 0, CIR 1,
	 * PIR 512 and upstream weight 1.
	 */
	public void setOnuUpstreamPir(int onuUpstreamPir) {
		this.onuUpstreamPir = onuUpstreamPir;
	}

	public int getOnuUpstreamWeight() {
		return onuUpstreamWeight;
	}

	public void setOnuUpstreamWeight(int onuUpstreamWeight) {
		this.onuUpstreamWeight = onuUpstreamWeight;
	}

	public int getOnuDownsteamPir() {
		return onuDownsteamPir;
	}

	public void setOnuDownsteamPir(int onuDownsteamPir) {
		this.onuDownsteamPir = onuDownsteamPir;
	}

	public int getOnuDownsteamWeight() {
		return onuDownsteamWeight;
	}

	/**
	 * Downstream weight and both action fields default to 1 and downstream PIR to 0, so a new
	 * object already carries these values before any setter runs.
	 */
	public void setOnuDownsteamWeight(int onuDownsteamWeight) {
		this.onuDownsteamWeight = onuDownsteamWeight;
	}

	public int getUpstreamAction() {
		return upstreamAction;
	}

	public void setUpstreamAction(int upstreamAction) {
		this.upstreamAction = upstreamAction;
	}

	public int getDownstreamAction() {
		return downstreamAction;
	}

	public void setDownstreamAction(int downstreamAction) {
		this.downstreamAction = downstreamAction;
	}
}
