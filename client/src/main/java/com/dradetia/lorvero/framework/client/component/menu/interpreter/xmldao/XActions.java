/*
 * Holds the list of action definitions read from the action XML; the list is null until setActions
 * is called.
 */
package com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao;

import java.util.List;

/**
 * Root object the action XML (client-action-data.xml) is read into.
 */
public class XActions {
	private List<XAction> actions;

	public List<XAction> getActions() {
		return this.actions;
	}

	public void setActions(List<XAction> actions) {
		this.actions = actions;
	}
}
