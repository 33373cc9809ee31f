/*
 * Carries the general settings of one ONU link as a JPA entity. Its location numbers are ints. Two
 * on/off switches use the shared Enable enum and the IGMP mode uses its own enum, and each enum is
 * converted by the project's generic enum user type named through the enumClassName parameter. The
 * entity has a generated id and disables lazy proxies, and Hibernate maps its fields directly
 * because @Id annotates a field.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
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
 * ONU通用参数配置表[onuGeneConfCfgTable]
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuGeneralCfg extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Null until Hibernate assigns a value on first persist; AUTO leaves the choice of strategy to
	 * the provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Converted by the EqNaming user type, so the network element is stored as a value in this row
	 * rather than as a relation.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * PonNo
	 */
	private int ponNo;

	/**
	 * OnuNo
	 */
	private int onuNo;

	/**
	 * LlidNo
	 */
	private int llidNo;

	/**
	 * ONU主用PON编号
	 */
	private int onuMainPonNo;

	/**
	 * FEC使能
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable onuFecEn;

	/**
	 * MAC自动老化时间
	 */
	private int macAgetime;

	/**
	 * IGMP模式
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode") })
	private OnuIgmpMode onuIgmpMode;

	/**
	 * IGMP提前离开
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable onuIgmpFastLeave;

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
	 * ponNo, onuNo and llidNo are separate int columns; since the key is only the generated id,
	 * nothing here stops two rows from carrying the same numbers.
	 */
	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getLlidNo() {
		return llidNo;
	}

	public void setLlidNo(int llidNo) {
		this.llidNo = llidNo;
	}

	/**
	 * Like the other int settings, this reads 0 on a fresh instance until a caller sets it.
	 */
	public int getOnuMainPonNo() {
		return onuMainPonNo;
	}

	public void setOnuMainPonNo(int onuMainPonNo) {
		this.onuMainPonNo = onuMainPonNo;
	}

	/**
	 * Returns null until set, because the enum fields have no default, unlike the int fields,
	 * which read 0.
	 */
	public Enable getOnuFecEn() {
		return onuFecEn;
	}

	public void setOnuFecEn(Enable onuFecEn) {
		this.onuFecEn = onuFecEn;
	}

	/**
	 * Stored exactly as given; no unit or range is checked here.
	 */
	public int getMacAgetime() {
		return macAgetime;
	}

	public void setMacAgetime(int macAgetime) {
		this.macAgetime = macAgetime;
	}

	public OnuIgmpMode getOnuIgmpMode() {
		return onuIgmpMode;
	}

	/**
	 * The value's class must be OnuIgmpMode, which is the class the mapping parameter names for
	 * this column.
	 */
	public void setOnuIgmpMode(OnuIgmpMode onuIgmpMode) {
		this.onuIgmpMode = onuIgmpMode;
	}

	public Enable getOnuIgmpFastLeave() {
		return onuIgmpFastLeave;
	}

	/**
	 * Uses the same Enable enum as onuFecEn, so both switches share one set of values.
	 */
	public void setOnuIgmpFastLeave(Enable onuIgmpFastLeave) {
		this.onuIgmpFastLeave = onuIgmpFastLeave;
	}

}
