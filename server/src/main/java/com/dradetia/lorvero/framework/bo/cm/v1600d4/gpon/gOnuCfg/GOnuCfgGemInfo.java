/*
 * Represents one GEM setting of one ONU on one PON slot of a network element as a Hibernate
 * entity. The slot, ONU, GEM and Tcont numbers are ints that default to 0. The CoS, the up and
 * down traffic profile ids and the queue ids are held as strings, so a profile id of 3 is stored
 * as the text "3". Each accessor only copies its field, which leaves validation and consistency to
 * callers.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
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
 * ONU配置业务 GEM配置
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgGemInfo extends Bo {

	/**
	 * Pins the serialized form of this class; changing it breaks reading back instances serialized
	 * with the current value.
	 */
	private static final long serialVersionUID = -8593685326641962230L;

	/**
	 * The provider picks the generation strategy, and the id is null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO) @Exclude
	private Long id;

	/**设备名称 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**插槽号 */
	private int ponIndex;
	/**ONU编号  */
	private int onuIndex;
	/**GEM号 */
	private int gemID;
	/**GEM所属Tcont号 */
	private int gemTcontID;
	/**GEM名称 */
	private String gemName;
	/**GEM CoS */
	private String gemCos;
	/**上行流量模板ID */
	private String upTra;
	/**下行流量模板ID */
	private String dnTra;
	/**上行queue sc ID */
	private String upQueld;
	/**下行queue sc ID */
	private String dnQueld;
	
	/**GEM状态 */
	@Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable gemSta;
	
	/**操作状态 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action ;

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

	public int getPonIndex() {
		return ponIndex;
	}

	public void setPonIndex(int ponIndex) {
		this.ponIndex = ponIndex;
	}

	public int getOnuIndex() {
		return onuIndex;
	}

	public void setOnuIndex(int onuIndex) {
		this.onuIndex = onuIndex;
	}

	/**
	 * GEM and Tcont numbers are independent ints; nothing here ties a GEM to an existing Tcont or
	 * rejects 0 or negative values.
	 */
	public int getGemID() {
		return gemID;
	}

	public void setGemID(int gemID) {
		this.gemID = gemID;
	}

	public int getGemTcontID() {
		return gemTcontID;
	}

	public void setGemTcontID(int gemTcontID) {
		this.gemTcontID = gemTcontID;
	}

	public String getGemName() {
		return gemName;
	}

	public void setGemName(String gemName) {
		this.gemName = gemName;
	}
	
	/**
	 * The up and down traffic profile ids are kept as free text, so nothing here looks them up or
	 * checks them against a stored traffic profile or as numbers.
	 */
	public String getUpTra() {
		return upTra;
	}

	public void setUpTra(String upTra) {
		this.upTra = upTra;
	}

	public String getDnTra() {
		return dnTra;
	}

	public void setDnTra(String dnTra) {
		this.dnTra = dnTra;
	}

	public String getGemCos() {
		return gemCos;
	}

	public void setGemCos(String gemCos) {
		this.gemCos = gemCos;
	}

	public String getUpQueld() {
		return upQueld;
	}

	public void setUpQueld(String upQueld) {
		this.upQueld = upQueld;
	}

	public String getDnQueld() {
		return dnQueld;
	}

	public void setDnQueld(String dnQueld) {
		this.dnQueld = dnQueld;
	}
	
	public Enable getGemSta() {
		return gemSta;
	}

	public void setGemSta(Enable gemSta) {
		this.gemSta = gemSta;
	}

	/**
	 * The operation state is persisted through EnumUserType, with the Action class as its
	 * enumClassName parameter.
	 */
	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

}
