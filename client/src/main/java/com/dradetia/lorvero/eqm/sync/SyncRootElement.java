/*
 * Tree node for a network element at the top of the sync tree. It shows the name from
 * TopoUtils.getMoFullNameByEqNaming and keeps the EqNaming both as user object and as a field.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.topo.TopoUtils;

import calralia.Node;

public class SyncRootElement extends Node {

	private static final long serialVersionUID = -5094413796623281277L;
	private EqNaming ne;
	
	public SyncRootElement(EqNaming ne) {
		super(ne);
		setName(TopoUtils.getMoFullNameByEqNaming(ne));
		setUserObject(ne);
		this.ne = ne;
	}
	
	public EqNaming getNe() {
		return ne;
	}

}
