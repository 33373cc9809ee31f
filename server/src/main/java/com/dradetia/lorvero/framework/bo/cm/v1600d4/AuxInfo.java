/*
 * Holds one stored auxiliary IP setting for a network element: an address, a mask, a gateway and
 * an action. Hibernate maps it as an entity with a generated key and converts the action through
 * EnumUserType. Unlike the other classes here, it does not implement Comparable, so it has no
 * natural order.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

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

@Entity
@Proxy(lazy = false)
public class AuxInfo extends Bo {
	private static final long serialVersionUID = -5485600324745294600L;
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private @Exclude Long id;
    
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
    private String auxIP;
    private String auxIPMask="255.255.255.0";
    private String gateway="0.0.0.0";
    
    /**
     * EnumUserType stores the action, and the enumClassName parameter names the Action enum it
     * converts to and from.
     */
    @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action auxIPAction;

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

	public String getAuxIP() {
		return auxIP;
	}

	public void setAuxIP(String auxIP) {
		this.auxIP = auxIP;
	}

	public String getAuxIPMask() {
		return auxIPMask;
	}

	public void setAuxIPMask(String auxIPMask) {
		this.auxIPMask = auxIPMask;
	}

	public Action getAuxIPAction() {
		return auxIPAction;
	}

	public void setAuxIPAction(Action auxIPAction) {
		this.auxIPAction = auxIPAction;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
}
