/*
 * Plain holder for one VLAN entry: an int id, vlanindex and vlan, plus a text form in vlanStr.
 * Unlike the classes beside it, it has no persistence annotations and no superclass.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

public class DhcpSNVlanList {
	private int id;
	private int vlanindex;
	private int vlan;

	private String vlanStr;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getVlanindex() {
		return vlanindex;
	}

	public void setVlanindex(int vlanindex) {
		this.vlanindex = vlanindex;
	}

	public int getVlan() {
		return vlan;
	}

	public void setVlan(int vlan) {
		this.vlan = vlan;
	}

	public String getVlanStr() {
		return vlanStr;
	}

	public void setVlanStr(String vlanStr) {
		this.vlanStr = vlanStr;
	}

}
