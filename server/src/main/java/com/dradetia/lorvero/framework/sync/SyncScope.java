/*
 * A mutable bean holding one sync configuration entry as read from the XML, with list fields that
 * start empty and are replaced whole by the setters. Its scope type and action are kept as text,
 * whereas SyncItem holds the scope type as a ScopeType enum and the bean name in syncBean.
 */
package com.dradetia.lorvero.framework.sync;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the sync configuration (*syncconfig-data.xml): a named part of a device's data,
 * the sync bean that fetches it (action), its scope type, whether the rest of the task depends on
 * it (requested), the device types it applies to (includes), the scopes it needs first
 * (depends), an optional agent type, and the objects it is limited to (namings, e.g. the cards
 * chosen by the user).
 */
public class SyncScope implements Serializable {
	private static final long serialVersionUID = 8744361913683839045L;

	private String name;

	private String scopeType;

	private String action;

	private boolean requested;

	/**
	 * null unless the entry sets one.
	 */
	private String agentType;

	private List<DeviceType> includes = new ArrayList<DeviceType>();

	/**
	 * Holds scope names, matched against the name field of other entries, not SyncScope objects.
	 */
	private List<String> depends = new ArrayList<String>();

	private List<EqNaming> namings = new ArrayList<EqNaming>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getScopeType() {
		return scopeType;
	}

	public void setScopeType(String scopeType) {
		this.scopeType = scopeType;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public boolean isRequested() {
		return requested;
	}

	public void setRequested(boolean requested) {
		this.requested = requested;
	}

	public String getAgentType() {
		return agentType;
	}

	public void setAgentType(String agentType) {
		this.agentType = agentType;
	}

	public List<DeviceType> getIncludes() {
		return includes;
	}

	public void setIncludes(List<DeviceType> includes) {
		this.includes = includes;
	}

	public List<String> getDepends() {
		return depends;
	}

	public void setDepends(List<String> depends) {
		this.depends = depends;
	}

	public List<EqNaming> getNamings() {
		return namings;
	}

	public void setNamings(List<EqNaming> namings) {
		this.namings = namings;
	}

	@Override
	public String toString() {
		// Printing a scope shows only its name, so two entries with the same name print alike.
		return name;
	}
}
