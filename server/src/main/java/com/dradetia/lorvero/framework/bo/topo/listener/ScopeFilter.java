/*
 * Decides whether an object falls inside a scope given a root domain, container names and element
 * namings, and reports a self-filter flag.
 */
package com.dradetia.lorvero.framework.bo.topo.listener;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Set;

public interface ScopeFilter {
	boolean scopeFilter(String rootDomain, Set<String> includedContainers,
			Set<EqNaming> includedNes);

	boolean isSelfFilter();

	
}
