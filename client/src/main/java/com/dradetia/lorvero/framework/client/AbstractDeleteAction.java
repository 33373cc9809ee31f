/*
 * Base for delete actions: a user action first shows a delete confirmation dialog, and the
 * subclass's execute runs only if the user answers yes.
 */
package com.dradetia.lorvero.framework.client;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public abstract class AbstractDeleteAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = 588211175033894706L;

	public AbstractDeleteAction(Boolean isMultiple, String actionId, Object[] selectedObjects) {
		super(isMultiple, actionId, selectedObjects);
	}

	/**
	 * constructor
	 * @param isMultiple
	 * @param actionId
	 */
	public AbstractDeleteAction(Boolean isMultiple, String actionId) {
		this(isMultiple, actionId, null);
	}
	
	public AbstractDeleteAction(String actionId) {
		// Named single-item form, with no selected objects passed to the superclass.
		this(false, actionId, null);
	}
	
	public AbstractDeleteAction(Boolean isMultiple) {
		this(isMultiple, null, null);
	}
	
	/**
	 * Holds the real deletion; actionPerformed calls it only after confirmation, with the original
	 * event.
	 */
	abstract public void execute(ActionEvent e);
	
	@Override
	public void actionPerformed(ActionEvent e) {
		int option = DialogUtils.showDeleteConfirmDialog(null);
		// Any other returned option skips execute, so nothing is deleted.
		if (option == JOptionPane.YES_OPTION) {
			execute(e);
		}
	}

}
