/*
 * Persistent VLAN table entry for a network element: VLAN id and name, tagged and untagged port
 * lists each kept in two separate String fields, and an integer row status. It loads eagerly, is
 * keyed by a generated id and has no logic besides accessors and a constant comparison.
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

@Entity
@Proxy(lazy = false)
public class VlanConfigInfo extends Bo implements Comparable<VlanConfigInfo>{

	private static final long serialVersionUID = 7833907848212674933L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int vlanId;
	
	private String vlanName;
	
	/**
	 * vlanTagPortStr and vlanTagPort, like the untagged pair below, are stored and set on their
	 * own. Nothing here derives one from the other, so updating one leaves its partner unchanged.
	 */
	private String vlanTagPortStr;
	
	private String vlanUnTagPortStr;
	
	private String vlanTagPort;
	
	private String vlanUnTagPort;
	
	/**
	 * Plain int that persists as 0 until set; the class gives no meaning or range to its values.
	 */
	private int vlanRowStatus;
	
	/**
	 * Every pair compares equal, so a stable sort such as Collections.sort keeps the list in its
	 * existing order.
	 */
	@Override
	public int compareTo(VlanConfigInfo o) {
		return 0;
	}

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

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public String getVlanName() {
		return vlanName;
	}

	public void setVlanName(String vlanName) {
		this.vlanName = vlanName;
	}

	public String getVlanTagPort() {
		return vlanTagPort;
	}

	public void setVlanTagPort(String vlanTagPort) {
		this.vlanTagPort = vlanTagPort;
	}

	public String getVlanUnTagPort() {
		return vlanUnTagPort;
	}

	public void setVlanUnTagPort(String vlanUnTagPort) {
		this.vlanUnTagPort = vlanUnTagPort;
	}

	public String getVlanTagPortStr() {
		return vlanTagPortStr;
	}

	public void setVlanTagPortStr(String vlanTagPortStr) {
		this.vlanTagPortStr = vlanTagPortStr;
	}

	public String getVlanUnTagPortStr() {
		return vlanUnTagPortStr;
	}

	public void setVlanUnTagPortStr(String vlanUnTagPortStr) {
		this.vlanUnTagPortStr = vlanUnTagPortStr;
	}

	public int getVlanRowStatus() {
		return vlanRowStatus;
	}

	public void setVlanRowStatus(int vlanRowStatus) {
		this.vlanRowStatus = vlanRowStatus;
	}

	
}
