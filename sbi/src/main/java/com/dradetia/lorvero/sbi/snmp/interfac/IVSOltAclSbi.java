/*
 * Declares read and write access to ACL configuration on a network element named by EqNaming. IPv4
 * covers standard IP, extended IP, MAC, port-based and QoS-based filter tables plus ACL effect
 * entries. IPv6 covers standard, extended and port-based filters plus effect entries. Each table
 * has a getter that returns a List for the element and a setter that takes a List of the same
 * element type.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface IVSOltAclSbi {

	
	public void setAclStdIPFilterCfg(EqNaming ne,List<AclStdIPFilterCfg> alCfgs);
	
	public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne);
	

	
	public void setAclExtIPFilterCfg(EqNaming ne,List<AclExtIPFilterCfg> alCfgs);
	
	public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne);

	
	
	public void setAclMacFilterCfg(EqNaming ne,List<AclMacFilterCfg> alCfgs);
	
	public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne);
	

	
	public void setAclPortBaseFilterCfg(EqNaming ne,List<AclPortBaseFilterCfg> alCfgs);
	
	
	public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne);

		
	public void setAclQosBaseFilterCfg(EqNaming ne,List<AclQosBaseFilterCfg> alCfgs);
	

	public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne);

	
	/**
	 * Effect entries are read and written as whole lists, like the filter tables.
	 */
	public void setAclEffect(EqNaming ne,List<AclEffect> alEffect);

	public List<AclEffect> getAclEffect(EqNaming ne);

	
	
	/**
	 * In the IPv6 group the getter is declared before its setter, the reverse of the IPv4 group.
	 */
	public List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming ne);
	
	
	public void setIPv6AclStdIPFilterCfg(EqNaming ne,List<IPv6AclStdIPFilterCfg> alCfgs);


	
	public List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(EqNaming ne);

	
	public void setIPv6AclExtIPFilterCfg(EqNaming ne,List<IPv6AclExtIPFilterCfg> alCfgs);

	
	/**
	 * Both port-based IPv6 methods use IPv6AclPortBaseCfg as the element type.
	 */
	public List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming ne);

	
	public void setIPv6AclPortBaseFilterCfg(EqNaming ne,List<IPv6AclPortBaseCfg> alCfgs);
	
	
	public List<IPv6AclEffect> getIPv6AclEffect(EqNaming ne);
	
	
	public void setIPv6AclEffect(EqNaming ne,List<IPv6AclEffect> alEffect);

}
