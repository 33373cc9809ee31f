/*
 * Menu action built with an action id for its base class; its handler is empty, so firing it has
 * no effect.
 */
package com.dradetia.lorvero.framework.client.main.action.menu.system;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;

public class OpenAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2697979483526661380L;

	public OpenAction(String actionId) {
		super(actionId);
	}

	public void actionPerformed(ActionEvent e) {
	}

}
