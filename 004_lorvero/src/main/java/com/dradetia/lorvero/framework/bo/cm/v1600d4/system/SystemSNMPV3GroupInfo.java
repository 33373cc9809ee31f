/*
 * Holds one SNMPv3 group's settings for a single network element as plain fields, each read and
 * written through a getter and setter with no logic between them. The element is an EqNaming
 * mapped by a custom Hibernate user type. The group name, access level and read, write and notify
 * view names sit beside it.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.AccessLevelType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

public class SystemSNMPV3GroupInfo extends Bo
{
	private static final long serialVersionUID = -3779738611276239545L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@NotNull
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming oltNe;
	private String groupNameSetting;
	private AccessLevelType accessLevelSetting;
	private String readViewSetting;
	private String writeViewSetting;
	private String notifyViewSetting;
	/**
	 * Starts at 1, unlike the action-style int fields of the other SNMPv3 classes, which start at
	 * 0. Nothing in this class reads or changes it apart from its own accessors.
	 */
	private int groupCommit=1;
	
	public int getGroupCommit()
	{
		return groupCommit;
	}
	
	public void setGroupCommit(int groupCommit)
	{
		this.groupCommit = groupCommit;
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
	
	public String getGroupNameSetting()
	{
		return groupNameSetting;
	}
	
	public void setGroupNameSetting(String groupNameSetting)
	{
		this.groupNameSetting = groupNameSetting;
	}
	
	public void setAccessLevelSetting(AccessLevelType accessLevelSetting)
	{
		this.accessLevelSetting = accessLevelSetting;
	}
	
	public AccessLevelType getAccessLevelSetting()
	{
		return accessLevelSetting;
	}

	public String getReadViewSetting()
	{
		return readViewSetting;
	}

	public void setReadViewSetting(String readViewSetting)
	{
		this.readViewSetting = readViewSetting;
	}

	public String getWriteViewSetting()
	{
		return writeViewSetting;
	}

	public void setWriteViewSetting(String writeViewSetting)
	{
		this.writeViewSetting = writeViewSetting;
	}

	public String getNotifyViewSetting()
	{
		return notifyViewSetting;
	}

	public void setNotifyViewSetting(String notifyViewSetting)
	{
		this.notifyViewSetting = notifyViewSetting;
	}
}
