/*
 * Hibernate entity holding eight queue weights for one network element, keyed by its EqNaming so
 * each element has at most one row. The weights are boxed Integers numbered 0 to 7, and each
 * defaults to its index plus one, so weightes0 starts at 1 and weightes7 at 8.
 */
package com.dradetia.lorvero.framework.bo.cm.qos;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 
 * @ClassName: QosWeight 
 * @Description: qos权重 
 */
@Entity
@Proxy(lazy=false)
public class QosWeight extends ServiceBo {

	private static final long serialVersionUID = 6903529930059627950L;
	/**
	 * 网元
	 */
	@Id
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The fields are boxed rather than int, so a setter can store null and the matching getter
	 * then returns null; unboxing that value into an int would throw a NullPointerException.
	 */
	private Integer weightes0 = 1;
	private Integer weightes1 = 2;
	private Integer weightes2 = 3;
	private Integer weightes3 = 4;
	private Integer weightes4 = 5;
	private Integer weightes5 = 6;
	private Integer weightes6 = 7;
	private Integer weightes7 = 8;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * Each getter and setter pair reads or writes one numbered weight directly, with no range
	 * check and no link to the other seven.
	 */
	public Integer getWeightes0() {
		return weightes0;
	}

	public void setWeightes0(Integer weightes0) {
		this.weightes0 = weightes0;
	}

	public Integer getWeightes1() {
		return weightes1;
	}

	public void setWeightes1(Integer weightes1) {
		this.weightes1 = weightes1;
	}

	public Integer getWeightes2() {
		return weightes2;
	}

	public void setWeightes2(Integer weightes2) {
		this.weightes2 = weightes2;
	}

	public Integer getWeightes3() {
		return weightes3;
	}

	public void setWeightes3(Integer weightes3) {
		this.weightes3 = weightes3;
	}

	public Integer getWeightes4() {
		return weightes4;
	}

	public void setWeightes4(Integer weightes4) {
		this.weightes4 = weightes4;
	}

	public Integer getWeightes5() {
		return weightes5;
	}

	public void setWeightes5(Integer weightes5) {
		this.weightes5 = weightes5;
	}

	public Integer getWeightes6() {
		return weightes6;
	}

	public void setWeightes6(Integer weightes6) {
		this.weightes6 = weightes6;
	}

	public Integer getWeightes7() {
		return weightes7;
	}

	public void setWeightes7(Integer weightes7) {
		this.weightes7 = weightes7;
	}

	/**
	 * Returns the key element as the source, the same way QosPriority does.
	 */
	@Override
	public EqNaming getSource() {

		return ne;
	}

}
