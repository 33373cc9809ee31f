/*
 * Form for editing an existing PmTask. After building the base content pane it locks the task name
 * and granularity but leaves the times and other selections editable. A ModifyPmTaskAction is
 * added to the OK button next to the base listeners.
 */
package com.dradetia.lorvero.pm.pmtask.view;

import com.dradetia.lorvero.pm.pmtask.action.ModifyPmTaskAction;

import javax.swing.JComponent;

public class ModifyPmTaskView extends PmTaskView {

	private static final long serialVersionUID = -1913605225609133878L;
	
	public ModifyPmTaskView() {
		super();
	}

	@Override
	protected void addButtonListener(Object controller) {
		super.addButtonListener(controller);
		
		okButton.addActionListener(new ModifyPmTaskAction("pm.pmtask.modify"));
	}
	
	@Override
	protected JComponent createContentPane() {
		JComponent contentPane = super.createContentPane();
		
		taskNameTextField.setEditable(false);
		granularityComboBox.setEnabled(false);
		
		return contentPane;
	}

	@Override
	protected String getHeader() {
		return "pm.pmtask.modify.view";
	}

}
