/*
 * A JPA entity, loaded eagerly with lazy proxies turned off, that stores the string of selected
 * ONUs for one PON port together with an AddDeleteAction for that selection. Hibernate user types
 * store ne and the action field, and the generated id carries the framework's Exclude marker.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * The ONUs of a PON port selected for the batch upgrade, as the device writes them.
 */
@Entity
@Proxy(lazy = false)
public class OnuBatchUpgradeOnuList extends Bo {

	private static final long serialVersionUID = 2071054011139278584L;

	/**
	 * The key is generated by the persistence provider on save and stays null for an unsaved row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private Integer ponPort;

	/**
	 * The selected ONUs are packed into one string column, not a collection or a child table.
	 */
	private String selectOnus;

	/**
	 * The enumClassName parameter names AddDeleteAction, the type of this field, so renaming or
	 * moving that enum requires changing this string too.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction") })
	private AddDeleteAction selectAction;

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

	public Integer getPonPort() {
		return ponPort;
	}

	public void setPonPort(Integer ponPort) {
		this.ponPort = ponPort;
	}

	public String getSelectOnus() {
		return selectOnus;
	}

	public void setSelectOnus(String selectOnus) {
		this.selectOnus = selectOnus;
	}

	public AddDeleteAction getSelectAction() {
		return selectAction;
	}

	public void setSelectAction(AddDeleteAction selectAction) {
		this.selectAction = selectAction;
	}

}
