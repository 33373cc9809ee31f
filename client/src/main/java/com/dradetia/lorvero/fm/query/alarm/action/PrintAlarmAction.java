/*
 * Menu action stored under the NAME value "alarm.print". Both enabling checks return false,
 * whether the selection comes from a table or from an object array.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Menu action for printing alarm objects; it does nothing and is never
 * enabled.
 * 
 */
public class PrintAlarmAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 6501667822838154973L;

	/**
	 * The single-argument form passes true for isMultiple and null for the selected objects, param
	 * object and param class before setting the NAME value.
	 */
	public PrintAlarmAction(final String actionId) {
		super(true, actionId, null, null, null);
		this.putValue(Action.NAME, "alarm.print");
	}

	public PrintAlarmAction(final Boolean isMultiple, final String actionId,
			final Object[] selectedObjects, final Object paramObj,
			final String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
	}

	@Override
	public boolean bussinessAllowabled(final InstanceProvider instanceProvider) {
		return false;
	}

	@Override
	public boolean bussinessAllowabled(final Object[] selectedObjects) {
		return false;
	}

}
