/*
 * Tree element for an alarm query condition, keyed by the given id and showing the
 * fault-management module's "node.png" icon; no name is set here.
 */
package com.dradetia.lorvero.fm.vo;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.framework.client.ClientContext;

import calralia.BaseElement;

public class AlarmQueryConditionElement extends BaseElement{
	private static final long serialVersionUID = 6991812756270519656L;

	public AlarmQueryConditionElement(Object id) {
		super(id);
		// The icon URL is resolved through the module manager on each construction and stored as a
		// string.
		setIcon(ClientContext.getModuleManager().getModule(FmClientModule.class).getIconUrl("node.png").toString());
	}

}
