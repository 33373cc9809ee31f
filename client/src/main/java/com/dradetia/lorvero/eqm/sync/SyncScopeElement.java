/*
 * Tree node for one sync scope. It is built on the scope's raw name, displays that name translated
 * through ClientContext, and keeps the SyncScope both as user object and as a field.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.sync.SyncScope;

import calralia.Node;

public class SyncScopeElement extends Node {

	private static final long serialVersionUID = 3642332954858181784L;

	private SyncScope syncScope;
	
	public SyncScopeElement(SyncScope syncScope) {
		super(syncScope.getName());
		setName(ClientContext.getString(syncScope.getName()));
		setUserObject(syncScope);
		this.syncScope = syncScope;
	}
	
	public SyncScope getSyncScope() {
		return syncScope;
	}

}
