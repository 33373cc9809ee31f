/*
 * Records the multicast VLAN binding of one ONU on one PON slot of a network element as a
 * Hibernate entity. The VLANs are kept as a single string segment, so ranges and separators are
 * stored exactly as given and are never parsed or checked here.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU配置业务 组播绑定
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgMVlanInfo extends Bo {

	/**
	 * Pins the serialized form; changing it breaks deserializing instances written with the
	 * current value.
	 */
	private static final long serialVersionUID = -3512279282461945096L;

	/**
	 * The key is chosen by the provider's AUTO strategy and is null before persisting.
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
	/** 绑定VALN号码段 */
	private String onuCfgMVlanList;
	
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
	 * Returns the raw VLAN segment text, so callers that need individual VLAN numbers must split
	 * it themselves.
	 */
	public String getOnuCfgMVlanList() {
		return onuCfgMVlanList;
	}

	public void setOnuCfgMVlanList(String onuCfgMVlanList) {
		this.onuCfgMVlanList = onuCfgMVlanList;
	}

	/**
	 * Stored through EnumUserType, keyed by the Action class name.
	 */
	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

}
