/*
 * Persistent relay server setting for one network element. It pairs a VLAN number with a single
 * server IP string and an add-or-delete action enum, which is stored through the custom enum user
 * type.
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
 * <p> DHCP中继中继服务器设置 </p>
 * <p> 1.中继服务器VLAN 2.中继服务器IP </p>
 *
 */
@Entity
@Proxy(lazy = false)
public class RelayServerConfigInfo extends Bo{

	/**
	 * Fixed serialVersionUID. Changing it makes earlier serialized forms of this class fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6983264540324534686L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * Primitive int, so a new record starts at VLAN 0 until set, and a null column cannot be
	 * loaded into it.
	 */
	private int relayVlan;

	/**
	 * One address kept as an unchecked String.
	 */
	private String relayServerIP;
	
	/**
	 * The custom user type named here maps AddDeleteAction, with enumClassName telling it which
	 * enum to use. The field is null until set.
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

	public int getRelayVlan() {
		return relayVlan;
	}

	public void setRelayVlan(int relayVlan) {
		this.relayVlan = relayVlan;
	}

	public String getRelayServerIP() {
		return relayServerIP;
	}

	public void setRelayServerIP(String relayServerIP) {
		this.relayServerIP = relayServerIP;
	}

	public AddDeleteAction getRelayServerAction() {
		return relayServerAction;
	}

	public void setRelayServerAction(AddDeleteAction relayServerAction) {
		this.relayServerAction = relayServerAction;
	}

}
