/*
 * Links a table to SensitiveActions: each action is told about the table when it is registered and
 * again whenever the row selection settles or the table data changes. It acts as a TTableListener
 * for both events and passes the InstanceProvider it was built with to the actions.
 */
package com.dradetia.lorvero.framework.client.component.table;

import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.menu.action.SensitiveAction;

import java.util.List;

import calralia.table.TTableListener;
import calralia.table.TTableModelEvent;

/**
 * 表格与Action的关联：表格的选中行或数据改变时，通知注册的Action刷新可用状态
 */
public class TableActionHelper extends JComponentActionHelper implements TTableListener {

	private InstanceProvider table;

	public TableActionHelper(InstanceProvider table) {
		this.table = table;
	}

	@Override
	public void addSensitiveAction(SensitiveAction sensitiveAction) {
		super.addSensitiveAction(sensitiveAction);
		// The new action is updated at once, so its enabled state matches the current selection
		// without waiting for the next table event.
		sensitiveAction.selectionChanged(table);
	}

	public void rowSelectionChanged(@SuppressWarnings("rawtypes") List selectedRows, boolean isAdjusting) {
		// Events marked as adjusting are skipped, so actions are updated once when the selection
		// settles, not at every step.
		if (!isAdjusting) {
			fireSelectionChanged();
		}
	}

	public void tableDataChanged(TTableModelEvent event) {
		// Data changes always refresh the actions, because the selected rows may now hold
		// different objects.
		fireSelectionChanged();
	}

	private void fireSelectionChanged() {
		for (SensitiveAction action : actionSet) {
			action.selectionChanged(table);
		}
	}
}
