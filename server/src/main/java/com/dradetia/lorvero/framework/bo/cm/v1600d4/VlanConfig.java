/*
 * Persistent VLAN service entry for a network element: a numbered config item with a service name,
 * a VID range from startVid to endVid, an uplink port number, a TagMode and an Action. Entries
 * sort by config item number. getTotalServiceName builds a combined name by putting that number in
 * front of the service name, except for item 0. The two enum fields are stored through the
 * EnumUserType mapping named in their annotations.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class VlanConfig extends Bo implements Comparable<VlanConfig>{

	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The item number drives both the sort order and the prefix that getTotalServiceName adds.
	 */
	private int vlanCfgItem;
	
	private String serviceName;
	
	private int startVid;
	
	private int endVid;
	
	private int upLinkPortNo;
	
	/**
	 * vlanTag and vlanAction stay null until they are set, because neither field has an initial
	 * value.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode"))
	private TagMode vlanTag;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action vlanAction;
	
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

	public int getVlanCfgItem() {
		return vlanCfgItem;
	}

	public void setVlanCfgItem(int vlanCfgItem) {
		this.vlanCfgItem = vlanCfgItem;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getStartVid() {
		return startVid;
	}

	public void setStartVid(int startVid) {
		this.startVid = startVid;
	}

	public int getEndVid() {
		return endVid;
	}

	public void setEndVid(int endVid) {
		this.endVid = endVid;
	}

	public int getUpLinkPortNo() {
		return upLinkPortNo;
	}

	public void setUpLinkPortNo(int upLinkPortNo) {
		this.upLinkPortNo = upLinkPortNo;
	}

	public TagMode getVlanTag() {
		return vlanTag;
	}

	public void setVlanTag(TagMode vlanTag) {
		this.vlanTag = vlanTag;
	}

	public Action getVlanAction() {
		return vlanAction;
	}

	public void setVlanAction(Action vlanAction) {
		this.vlanAction = vlanAction;
	}

	/**
	 * Sorts ascending by config item, giving this item minus the other's. Items 4 and 1 give 3, so
	 * item 1 sorts first.
	 */
	@Override
	public int compareTo(VlanConfig o) {
		return this.vlanCfgItem - o.getVlanCfgItem();
	}
	
	/**
	 * Item 0 returns serviceName unchanged, which is null if it was never set. Any other item
	 * gives "item_name": item 3 with "data" yields "3_data". A null serviceName becomes "3_null"
	 * through string concatenation.
	 */
	public String getTotalServiceName(){
		if(vlanCfgItem == 0){
			return this.serviceName;
		}
		return vlanCfgItem + "_" + this.serviceName;
	}
	
}
