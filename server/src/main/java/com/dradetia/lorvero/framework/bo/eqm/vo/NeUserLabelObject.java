/*
 * Holds a network element's name, type string, identifying string and user label, all set once in
 * the constructor and exposed only through getters. The TYPE_ constants give the type strings. As
 * a ScopeFilter it passes only when its device is in the included NE set.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.ObjectName;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.Set;

public class NeUserLabelObject implements ScopeFilter,ObjectName,Serializable {
	
	private static final long serialVersionUID = 8811636154838277767L;
	
	/**
	 * Candidate values for neType; the constructor does not check that neType is one of them.
	 */
	public static final String TYPE_SFU = "SFU";
	public static final String TYPE_MDU = "MDU";
	public static final String TYPE_OLT = "OLT";
	public static final String TYPE_CLT = "CLT";
	public static final String TYPE_CNU = "CNU";
	
	private EqNaming deviceName;
	private String neType;
	private String identify;
	private String userLabel;
	
	public NeUserLabelObject(EqNaming deviceName,String neType,String identify,String userLabel){
		this.deviceName = deviceName;
		this.neType = neType;
		this.identify = identify;
		this.userLabel = userLabel;
	}

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public String getNeType() {
		return neType;
	}

	public String getIdentify() {
		return identify;
	}

	public String getUserLabel() {
		return userLabel;
	}

	/**
	 * Returns null for every instance, unlike MoRenameObject, which derives a name from its
	 * parameters.
	 */
	@Override
	public String getOperationObjectName() {
		return null;
	}

	@Override
	public boolean isSelfFilter() {
		return false;
	}

	/**
	 * Only includedNes matters: null rejects the object, otherwise membership of deviceName
	 * decides.
	 */
	@Override
	public boolean scopeFilter(String rootDomain,Set<String> includedContainers, Set<EqNaming> includedNes) {
		if(includedNes == null)return false;
		return includedNes.contains(deviceName);
	}
	
}
