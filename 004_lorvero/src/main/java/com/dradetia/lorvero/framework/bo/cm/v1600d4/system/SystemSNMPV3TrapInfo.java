/*
 * Holds the settings of one SNMPv3 trap target on a network element: where traps go, which user
 * and level send them, how they are tagged, and how they are retried and timed out. Every field
 * has only a plain getter and setter. Nothing here checks a port, timeout or retry count against a
 * range, so callers must do that.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.AccessLevelType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpTagListType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

public class SystemSNMPV3TrapInfo extends Bo
{
	private static final long serialVersionUID = -3779738611276239545L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@NotNull
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming oltNe;
	private String snmpv3trapHostIPSetting;
	/**
	 * Port values are stored exactly as given, with no bounds check; an object never passed to
	 * setSnmpv3UDPPortSetting reports 0.
	 */
	private int snmpv3UDPPortSetting;
	private String snmpv3trapUserName;
	private AccessLevelType snmpv3trapUserLevel;
	private SnmpTagListType snmpv3tagList;
	private int snmpv3Timeout;
	private int snmpv3RetryCount;
	private int version;
	private int snmpv3TrapAction;
	
	public int getSnmpv3TrapAction()
	{
		return snmpv3TrapAction;
	}
	
	public void setSnmpv3TrapAction(int snmpv3TrapAction)
	{
		this.snmpv3TrapAction = snmpv3TrapAction;
	}
	
	public int getVersion()
	{
		return version;
	}

	public void setVersion(int version)
	{
		this.version = version;
	}

	public AccessLevelType getSnmpv3trapUserLevel()
	{
		return snmpv3trapUserLevel;
	}

	public SnmpTagListType getSnmpv3tagList()
	{
		return snmpv3tagList;
	}

	public void setSnmpv3trapUserLevel(AccessLevelType snmpv3trapUserLevel)
	{
		this.snmpv3trapUserLevel = snmpv3trapUserLevel;
	}

	public void setSnmpv3tagList(SnmpTagListType snmpv3tagList)
	{
		this.snmpv3tagList = snmpv3tagList;
	}

	public Long getId()
	{
		return id;
	}
	
	public EqNaming getOltNe()
	{
		return oltNe;
	}
	
	public String getSnmpv3trapHostIPSetting()
	{
		return snmpv3trapHostIPSetting;
	}
	
	public int getSnmpv3UDPPortSetting()
	{
		return snmpv3UDPPortSetting;
	}
	
	public String getSnmpv3trapUserName()
	{
		return snmpv3trapUserName;
	}

	public int getSnmpv3RetryCount()
	{
		return snmpv3RetryCount;
	}

	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setOltNe(EqNaming oltNe)
	{
		this.oltNe = oltNe;
	}
	
	public void setSnmpv3trapHostIPSetting(String snmpv3trapHostIPSetting)
	{
		this.snmpv3trapHostIPSetting = snmpv3trapHostIPSetting;
	}
	
	/**
	 * The parameter name differs in case from the field, so the assignment reaches
	 * snmpv3UDPPortSetting without a this. prefix.
	 */
	public void setSnmpv3UDPPortSetting(int snmpv3udpPortSetting)
	{
		snmpv3UDPPortSetting = snmpv3udpPortSetting;
	}
	
	public void setSnmpv3trapUserName(String snmpv3trapUserName)
	{
		this.snmpv3trapUserName = snmpv3trapUserName;
	}

	public void setSnmpv3RetryCount(int snmpv3RetryCount)
	{
		this.snmpv3RetryCount = snmpv3RetryCount;
	}

	public int getSnmpv3Timeout()
	{
		return snmpv3Timeout;
	}

	public void setSnmpv3Timeout(int snmpv3Timeout)
	{
		this.snmpv3Timeout = snmpv3Timeout;
	}
}
