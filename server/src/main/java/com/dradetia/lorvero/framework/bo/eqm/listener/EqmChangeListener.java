/*
 * Callback contract through which listeners learn that a NetworkElement was added, deleted,
 * updated or moved; a move also passes the name given as orgNeName.
 */
package com.dradetia.lorvero.framework.bo.eqm.listener;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;

public interface EqmChangeListener {
	void addNetworkElement(NetworkElement addedNe);
	void deleteNetworkElement(NetworkElement deletedNe);
	void updateNetworkElement(NetworkElement updatedNe);
	
	void moveNetworkElement(String orgNeName, NetworkElement ne);

}
