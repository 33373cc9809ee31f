/*
 * Stores per-interface RIP settings tied to an ne: an address string, an authentication type,
 * chain and string, send and receive versions, an authentication status and an integer action.
 * Like the other classes in this package, it is a field-only Hibernate entity that loads eagerly
 * and has a generated Long key. Its four enum fields carry no @Type, so they use the provider's
 * default enum mapping instead of the EnumUserType used by the other entities here.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RipAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RipStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SendMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class RipInterfaceInfo extends Bo
{
	private static final long serialVersionUID = -6308416482072817831L;

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private String  vlanIP;
	private RipAuthMode authType;
	private String authChain;
	private String authString;
	private SendMode sendVersion;
	private SendMode receiveVersion;
	private RipStatus authStatus;
	/**
	 * action is a plain int whose allowed values are not limited here. Because it is a primitive,
	 * an instance that was never set reads 0, just like a stored zero.
	 */
	private int action;
	
	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public EqNaming getNe()
	{
		return ne;
	}

	public void setNe(EqNaming ne)
	{
		this.ne = ne;
	}

	public String getVlanIP()
	{
		return vlanIP;
	}

	public void setVlanIP(String vlanIP)
	{
		this.vlanIP = vlanIP;
	}

	public SendMode getSendVersion()
	{
		return sendVersion;
	}

	public void setSendVersion(SendMode sendVersion)
	{
		this.sendVersion = sendVersion;
	}

	public SendMode getReceiveVersion()
	{
		return receiveVersion;
	}

	public void setReceiveVersion(SendMode receiveVersion)
	{
		this.receiveVersion = receiveVersion;
	}

	public RipStatus getAuthStatus()
	{
		return authStatus;
	}

	public void setAuthStatus(RipStatus authStatus)
	{
		this.authStatus = authStatus;
	}

	public RipAuthMode getAuthType()
	{
		return authType;
	}

	public void setAuthType(RipAuthMode authType)
	{
		this.authType = authType;
	}

	public String getAuthChain()
	{
		return authChain;
	}

	public void setAuthChain(String authChain)
	{
		this.authChain = authChain;
	}

	public String getAuthString()
	{
		return authString;
	}

	public void setAuthString(String authString)
	{
		this.authString = authString;
	}

	public int getAction()
	{
		return action;
	}

	public void setAction(int action)
	{
		this.action = action;
	}
}
