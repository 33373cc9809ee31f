/*
 * Holds one SNMPv3 user for a network element: the user name, the group it joins, its
 * authentication and privacy protocols with their passwords, and an int action code. Fields are
 * reached only through plain accessors. Nothing checks that a password is present when a protocol
 * is chosen.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpUserAuthType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpUserPrivateType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

public class SystemSNMPV3UserInfo extends Bo
{
	private static final long serialVersionUID = -3779738611276239545L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@NotNull
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming oltNe;
	/**
	 * groupName is a plain String, not a reference to SystemSNMPV3GroupInfo, so nothing here ties
	 * it to a group's groupNameSetting.
	 */
	private String userName;
	private String groupName;
	private SnmpUserAuthType authProtocol;
	/**
	 * authPassword pairs with authProtocol, and privatePassword pairs with privateType; each is
	 * stored and returned as the same String given to its setter.
	 */
	private String authPassword;
	private SnmpUserPrivateType privateType;
	private String privatePassword;
	/**
	 * Reads 0 until setSnmpv3UserAction is called.
	 */
	private int snmpv3UserAction;
	
	public int getSnmpv3UserAction()
	{
		return snmpv3UserAction;
	}
	
	public void setSnmpv3UserAction(int snmpv3UserAction)
	{
		this.snmpv3UserAction = snmpv3UserAction;
	}
	
	public SnmpUserAuthType getAuthProtocol()
	{
		return authProtocol;
	}
	
	public SnmpUserPrivateType getPrivateType()
	{
		return privateType;
	}

	public void setAuthProtocol(SnmpUserAuthType authProtocol)
	{
		this.authProtocol = authProtocol;
	}

	public void setPrivateType(SnmpUserPrivateType privateType)
	{
		this.privateType = privateType;
	}

	public Long getId()
	{
		return id;
	}
	
	public EqNaming getOltNe()
	{
		return oltNe;
	}
	
	public String getUserName()
	{
		return userName;
	}
	
	public String getGroupName()
	{
		return groupName;
	}

	public String getAuthPassword()
	{
		return authPassword;
	}

	public String getPrivatePassword()
	{
		return privatePassword;
	}

	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setOltNe(EqNaming oltNe)
	{
		this.oltNe = oltNe;
	}
	
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	
	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public void setAuthPassword(String authPassword)
	{
		this.authPassword = authPassword;
	}

	public void setPrivatePassword(String privatePassword)
	{
		this.privatePassword = privatePassword;
	}
}
