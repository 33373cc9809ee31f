/*
 * Hibernate entity holding one binding between a PON port and an uplink port on a network element,
 * together with a binding list item and a group number. Proxy(lazy = false) makes Hibernate return
 * the real object on load rather than a lazy proxy. Its compareTo lets callers sort a list of
 * bindings by binding list item.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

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
 * PON口绑定上联口信息
 */
@Entity
@Proxy(lazy = false)
public class PonBindUplinkInfo extends Bo implements Comparable <PonBindUplinkInfo>{

	/** 
	 * 版本号
	 */
	private static final long serialVersionUID = 3681018191801908911L;

	/** 
	 * 主键
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/** 
	 * 网络设备 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming ne;

	/** 
	 * 端口绑定列表项
	 */
	private int portBindingItem;
	
	/**
	 * 绑定组号
	 */
	private int bindingGroupNo;

	/** 
	 * 上联端口ID
	 */
	private int uplinkPortNo;

	/** 
	 * PON口ID
	 */
	private int ponPortNo;

	/**
	 * Null on a new object; the AUTO generation strategy fills it when Hibernate first persists
	 * the row.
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

	public int getPortBindingItem() {
		return portBindingItem;
	}

	public void setPortBindingItem(int portBindingItem) {
		this.portBindingItem = portBindingItem;
	}

	public int getBindingGroupNo() {
		return bindingGroupNo;
	}

	public void setBindingGroupNo(int bindingGroupNo) {
		this.bindingGroupNo = bindingGroupNo;
	}

	public int getUplinkPortNo() {
		return uplinkPortNo;
	}

	public void setUplinkPortNo(int uplinkPortNo) {
		this.uplinkPortNo = uplinkPortNo;
	}

	public int getPonPortNo() {
		return ponPortNo;
	}

	public void setPonPortNo(int ponPortNo) {
		this.ponPortNo = ponPortNo;
	}

	/**
	 * Sorts by portBindingItem in ascending order: items 3 and 5 give 3 - 5 = -2, so item 3 comes
	 * first. o must not be null.
	 */
	@Override
	public int compareTo(PonBindUplinkInfo o) {
		return this.portBindingItem - o.getPortBindingItem();
	}
}
