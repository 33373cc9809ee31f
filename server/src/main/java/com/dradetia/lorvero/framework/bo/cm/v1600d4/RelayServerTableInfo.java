/*
 * Persistent relay server table entry for one network element: one VLAN number, a single String
 * for the server IP address list, and an add-or-delete action enum. It has the same shape as
 * RelayServerConfigInfo, except that its address field is one String standing for a list.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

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
 * <p> DHCP中继中继服务器表格设置 </p>
 * <p> 1.中继服务器VLAN 2.中继服务器IP列表 </p>
 *
 */
@Entity
@Proxy(lazy = false)
public class RelayServerTableInfo extends Bo {

	private static final long serialVersionUID = -6504185611544105431L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Primitive int that defaults to 0 on a new object. A null column cannot be read into it.
	 */
	private int relayServerVlan;

	/**
	 * The whole list sits in one String. No separator or address format is parsed or checked in
	 * this class.
	 */
	private String relayServerIPAddrList;
	
	/**
	 * enumClassName names AddDeleteAction for the custom user type, so renaming or moving that
	 * enum means updating this string too.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction") })
	private AddDeleteAction  relayServerAction;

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

	public int getRelayServerVlan() {
		return relayServerVlan;
	}

	public void setRelayServerVlan(int relayServerVlan) {
		this.relayServerVlan = relayServerVlan;
	}

	public String getRelayServerIPAddrList() {
		return relayServerIPAddrList;
	}

	public void setRelayServerIPAddrList(String relayServerIPAddrList) {
		this.relayServerIPAddrList = relayServerIPAddrList;
	}

	public AddDeleteAction getRelayServerAction() {
		return relayServerAction;
	}

	public void setRelayServerAction(AddDeleteAction relayServerAction) {
		this.relayServerAction = relayServerAction;
	}

}
