/*
 * Mutable holder of one user's scope: the user name, the root domain key, the set of container
 * keys and the set of NE device names. The getters return the live sets, so MgmtScopeManager edits
 * them directly as well as through the add and remove methods. Both sets can be replaced, or set
 * to null, by their setters. The add and removeAll methods then recreate an empty set first, while
 * removeContainer and removeNe simply return.
 */
package com.dradetia.lorvero.sm.service.scope;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserMgmtScope {
	
	private String userName;
	private String rootDomain;
	/**
	 * Keys of every domain container the user may see, root domain included when filled by
	 * MgmtScopeManager.
	 */
	private Set<String> containers = new HashSet<String>();
	private Set<EqNaming> nes = new HashSet<EqNaming>();
	
	public UserMgmtScope(String userName, String rootDomain) {
		this.userName = userName;
		this.rootDomain = rootDomain;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getRootDomain() {
		return rootDomain;
	}
	
	public void setRootDomain(String rootDomain) {
		this.rootDomain = rootDomain;
	}
	
	public Set<String> getContainers() {
		return containers;
	}
	
	/**
	 * Tests any container key despite the parameter name; a null set gives false.
	 */
	public boolean isInContainer(String rootDomain) {
		if(containers == null)
			return false;
		
		return containers.contains(rootDomain);
	}
	
	public void setContainers(Set<String> containers) {
		this.containers = containers;
	}
	
	public void addContainer(String container) {
		if (containers == null) {
			containers = new HashSet<String>();
		}
		containers.add(container);
	}
	
	public void addAllContainer(Set<String> containers) {
		if (this.containers == null) {
			this.containers = new HashSet<String>();
		}
		this.containers.addAll(containers);
	}
	
	/**
	 * When the set is null, an empty one is created first, so the set is empty afterwards rather
	 * than still null.
	 */
	public void removeAllContainer(Set<String> containers) {
		if (this.containers == null) {
			this.containers = new HashSet<String>();
		}
		this.containers.removeAll(containers);
	}
	
	public void removeContainer(String container) {
		if (containers == null)
			return;
		containers.remove(container);
	}
	
	public Set<EqNaming> getNes() {
		return nes;
	}
	
	public void setNes(Set<EqNaming> nes) {
		this.nes = nes;
	}
	public void addNe(EqNaming ne) {
		if (nes == null) {
			nes = new HashSet<EqNaming>();
		}
		nes.add(ne);
	}
	
	public void removeNe(EqNaming ne) {
		if (nes == null) return;
		nes.remove(ne);
	}
	
	public void addAllNe(Set<EqNaming> nes) {
		if (this.nes == null) {
			this.nes = new HashSet<EqNaming>();
		}
		this.nes.addAll(nes);
	}
	
	public void removeAllNe(Set<EqNaming> nes) {
		if (this.nes == null) {
			this.nes = new HashSet<EqNaming>();
		}
		this.nes.removeAll(nes);
	}
	
	@Override
	public String toString() {
		// Multi-line dump of all four fields, suitable for logging a user's scope.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("userName", userName)
		.append("rootDomain", rootDomain)
		.append("containers", containers)
		.append("nes", nes)
		.toString();
	}
}
