/*
 * Holds the LAN binding setup of one ONU port as a Hibernate entity: slot, ONU and port numbers,
 * an int bind mode, and four fixed LAN/WAN VLAN pairs numbered 1 to 4 rather than a list. The
 * pairs start at 0, which equals the int default, so an untouched pair persists as 0/0. Accessors
 * only copy values, so no bounds, rules linking mode to pairs, or Action transitions are enforced.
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

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU配置业务 Lan绑定
 */
@Entity
@Proxy(lazy = false)
public class GOnuCfgLanBindModeInfo extends Bo {

	/**
	 * Pins the serialized form version; changing it stops instances serialized with the current
	 * value from deserializing.
	 */
	private static final long serialVersionUID = -8593685326641962230L;

	/**
	 * The key comes from the provider's AUTO strategy and is null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO) @Exclude
	private Long id;

	/**设备名称 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**插槽号 */
	private int ponNo;
	/**ONU编号  */
	private int onuNo;
	/**端口号  */
	private int portId;
	/**绑定模式  */
	private int bindMode;
	/** 绑定Lan1 */
	private int bindLanVlan1 = 0;
	/** 绑定Wan1 */
	private int bindWanVlan1 = 0;
	/** 绑定Lan2 */
	private int bindLanVlan2 = 0;
	/** 绑定Wan2 */
	private int bindWanVlan2 = 0;
	/** 绑定Lan3 */
	private int bindLanVlan3 = 0;
	/** 绑定Wan3 */
	private int bindWanVlan3 = 0;
	/** 绑定Lan4 */
	private int bindLanVlan4 = 0;
	/** 绑定Wan4 */
	private int bindWanVlan4 = 0;
	
	/**操作状态 */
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

	public int getPortId() {
		return portId;
	}

	public void setPortId(int portId) {
		this.portId = portId;
	}

	/**
	 * bindMode is a bare int with no enum or range check, so any value, negatives included, is
	 * stored as passed.
	 */
	public int getBindMode() {
		return bindMode;
	}

	public void setBindMode(int bindMode) {
		this.bindMode = bindMode;
	}

	/**
	 * Each numbered getter and setter touches only its own slot. Adding a fifth pair means a new
	 * field plus accessors, because there is no indexed access.
	 */
	public int getBindLanVlan1() {
		return bindLanVlan1;
	}

	public void setBindLanVlan1(int bindLanVlan1) {
		this.bindLanVlan1 = bindLanVlan1;
	}

	public int getBindWanVlan1() {
		return bindWanVlan1;
	}

	public void setBindWanVlan1(int bindWanVlan1) {
		this.bindWanVlan1 = bindWanVlan1;
	}

	public int getBindLanVlan2() {
		return bindLanVlan2;
	}

	public void setBindLanVlan2(int bindLanVlan2) {
		this.bindLanVlan2 = bindLanVlan2;
	}

	public int getBindWanVlan2() {
		return bindWanVlan2;
	}

	public void setBindWanVlan2(int bindWanVlan2) {
		this.bindWanVlan2 = bindWanVlan2;
	}

	public int getBindLanVlan3() {
		return bindLanVlan3;
	}

	public void setBindLanVlan3(int bindLanVlan3) {
		this.bindLanVlan3 = bindLanVlan3;
	}

	public int getBindWanVlan3() {
		return bindWanVlan3;
	}

	public void setBindWanVlan3(int bindWanVlan3) {
		this.bindWanVlan3 = bindWanVlan3;
	}

	public int getBindLanVlan4() {
		return bindLanVlan4;
	}

	public void setBindLanVlan4(int bindLanVlan4) {
		this.bindLanVlan4 = bindLanVlan4;
	}

	public int getBindWanVlan4() {
		return bindWanVlan4;
	}

	public void setBindWanVlan4(int bindWanVlan4) {
		this.bindWanVlan4 = bindWanVlan4;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

}
