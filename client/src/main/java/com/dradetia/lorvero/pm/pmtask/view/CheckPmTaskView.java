/*
 * Read-only PmTask form. After PmTaskView builds the content pane, it makes the name field
 * uneditable and disables the granularity box, both calendars, pmParametersAndPmMosSelectedView
 * and the pane itself. Only the cancel button is offered, and it is also the default.
 */
package com.dradetia.lorvero.pm.pmtask.view;

import javax.swing.JButton;
import javax.swing.JComponent;

public class CheckPmTaskView extends PmTaskView {

	private static final long serialVersionUID = 9084812189942812212L;
	
	public CheckPmTaskView() {
		super();
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[]{cancelButton};
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}
	
	@Override
	protected JComponent createContentPane() {
		JComponent contentPane = super.createContentPane();
		
		taskNameTextField.setEditable(false);
		granularityComboBox.setEnabled(false);
		starttimeCalendar.setEnabled(false);
		endtimeCalendar.setEnabled(false);
		
		pmParametersAndPmMosSelectedView.setEnabled(false);
		
		contentPane.setEnabled(false);
		
		return contentPane;
	}

	@Override
	protected String getHeader() {
		return "pm.pmtask.check.view";
	}

}
