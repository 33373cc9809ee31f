/*
 * Persistent prefix-list entry for one network element. It holds the list name and sequence
 * number, a filter action and type as strings, the prefix as separate IP, mask and network
 * strings, listGe and listLe bounds, and an action code. All value fields are nullable wrappers or
 * Strings, and the accessors pass values in and out unchanged.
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
public class ROUTEPrefixInfo extends Bo {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private String  listName;
	
	/**
	 * A Long sequence, so an unset entry reads back as null, not 0.
	 */
	private Long listSequence;
	
	/**
	 * Filter action and type are plain Strings here, not enums as in ROUTEAccessInfo, so any text
	 * is accepted.
	 */
	private String preListFilterAction;
	
	private String preListType;
	
	private String prefixListIp;
	
	private String prefixListMask;
		
	private String listNetwork;
	
	/**
	 * listGe and listLe are stored independently. Any ordering between them, or against the mask,
	 * is left to callers.
	 */
	private Integer listGe;
	
	private Integer listLe;
	
	/**
	 * Integer action code with no enum mapping. It stays null until set.
	 */
	private Integer action;
	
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

	public String getListName() {
		return listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}

	public Long getListSequence() {
		return listSequence;
	}

	public void setListSequence(Long listSequence) {
		this.listSequence = listSequence;
	}

	public String getPreListFilterAction() {
		return preListFilterAction;
	}

	public void setPreListFilterAction(String preListFilterAction) {
		this.preListFilterAction = preListFilterAction;
	}

	public String getPrefixListIp() {
		return prefixListIp;
	}

	public void setPrefixListIp(String prefixListIp) {
		this.prefixListIp = prefixListIp;
	}

	public String getPrefixListMask() {
		return prefixListMask;
	}

	public void setPrefixListMask(String prefixListMask) {
		this.prefixListMask = prefixListMask;
	}

	public String getListNetwork() {
		return listNetwork;
	}

	public void setListNetwork(String listNetwork) {
		this.listNetwork = listNetwork;
	}

	public Integer getListGe() {
		return listGe;
	}

	public void setListGe(Integer listGe) {
		this.listGe = listGe;
	}

	public Integer getListLe() {
		return listLe;
	}

	public void setListLe(Integer listLe) {
		this.listLe = listLe;
	}

	public Integer getAction() {
		return action;
	}

	public void setAction(Integer action) {
		this.action = action;
	}

	public String getPreListType() {
		return preListType;
	}

	public void setPreListType(String preListType) {
		this.preListType = preListType;
	}

}
