/*
 * Base for delete actions that first ask the user to confirm and call the subclass's execute only
 * when the dialog returns YES_OPTION; any other result does nothing.
 */
package com.dradetia.lorvero.framework.client;

import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * 类名称：AbstractDeleteAction<br>
 * 类描述： 公共的删除触发事件 <br>
 * 
 */
public abstract class AbstractDeleteAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 588211175033894706L;

	public AbstractDeleteAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects) {
		super(isMultiple, actionId, selectedObjects);
	}

	public AbstractDeleteAction(Boolean isMultiple, String actionId) {
		this(isMultiple, actionId, null);
	}

	public AbstractDeleteAction(String actionId) {
		// Single-target form: isMultiple is false and no selected objects are passed.
		this(false, actionId, null);
	}

	public AbstractDeleteAction(Boolean isMultiple) {
		this(isMultiple, null, null);
	}

	/**
	 * 确认删除后执行的操作
	 */
	public abstract void execute(ActionEvent e);

	/**
	 * @param e
	 * @see com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The dialog gets a null argument, and the same event is forwarded unchanged to execute.
		int isDelete = DialogUtils.showDeleteConfirmDialog(null);
		if (isDelete == JOptionPane.YES_OPTION) {
			execute(e);
		}

	}
}
