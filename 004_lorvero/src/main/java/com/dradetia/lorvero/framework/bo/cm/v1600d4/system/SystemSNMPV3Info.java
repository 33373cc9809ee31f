/*
 * Holds one SNMPv3 view entry for a network element: a view name, a subtree, a view type and an
 * int action code, each with plain accessors. It is a JPA entity with @Proxy(lazy = false), so a
 * load returns the real object rather than an uninitialized Hibernate proxy.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpViewType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public class SystemSNMPV3Info extends Bo
{
	private static final long serialVersionUID = -3779738611276239545L;
	/**
	 * id is a Long, so it stays null until the persistence provider assigns a key under
	 * GenerationType.AUTO on save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@NotNull
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming oltNe;
	private String snmpv3ViewName;
	private String snmpv3ViewSubTree;
	private SnmpViewType snmpv3ViewType;
	/**
	 * An int with no initializer, so it reads 0 until setSnmpv3ViewAction is called.
	 */
	private int snmpv3ViewAction;
	
	public int getSnmpv3ViewAction()
	{
		return snmpv3ViewAction;
	}
	
	public void setSnmpv3ViewAction(int snmpv3ViewAction)
	{
		this.snmpv3ViewAction = snmpv3ViewAction;
	}
	
	public SnmpViewType getSnmpv3ViewType()
	{
		return snmpv3ViewType;
	}

	public void setSnmpv3ViewType(SnmpViewType snmpv3ViewType)
	{
		this.snmpv3ViewType = snmpv3ViewType;
	}

	public Long getId()
	{
		return id;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public EqNaming getOltNe()
	{
		return oltNe;
	}
	
	public void setOltNe(EqNaming oltNe)
	{
		this.oltNe = oltNe;
	}

	public String getSnmpv3ViewName()
	{
		return snmpv3ViewName;
	}

	public void setSnmpv3ViewName(String snmpv3ViewName)
	{
		this.snmpv3ViewName = snmpv3ViewName;
	}

	public String getSnmpv3ViewSubTree()
	{
		return snmpv3ViewSubTree;
	}

	public void setSnmpv3ViewSubTree(String snmpv3ViewSubTree)
	{
		this.snmpv3ViewSubTree = snmpv3ViewSubTree;
	}
	
	public void setDeviceName(EqNaming oltNe)
	{
		// the device name is not stored on this object
	}
}
