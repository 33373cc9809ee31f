/*
 * Renders a task state cell as the resource text under "TaskState." followed by the value's string
 * form; a null value is shown as an empty string and nothing is looked up.
 */
package com.dradetia.lorvero.pm.pmtask.view.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

/**
 * 采集状态显示资源键"TaskState.状态"的文字
 */
public class TaskStateTableCellRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 6950130437326106148L;

	@Override
	public String getRenderVaule(Object value) {
		if (value == null) {
			return "";
		}
		return getString("TaskState." + value);
	}
}
