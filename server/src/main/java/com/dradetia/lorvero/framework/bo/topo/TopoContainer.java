/*
 * Shared parent entity for domains and groups that decides scope membership by matching its
 * element key against the set of included container keys.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.util.Set;

import javax.persistence.Entity;

//拓扑容器，域和组的父类，用于圈定界面范围制定
@Entity
public class TopoContainer extends Symbol implements ScopeFilter{
	private static final long serialVersionUID = 2936230980835865075L;

	public boolean isSelfFilter() {
		return false;
	}

	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		// A null container set means nothing is included, so every container is filtered out.
		if ( includedContainers == null ){
			return false;
		}
		
		// Subclasses supply the key, e.g. a domain with id 7 is tested as "/domain=7" and a group
		// with id 7 as "/group=7".
		return includedContainers.contains(getElementKey());
	}

}
