/*
 * Edits a cell that holds a time as a Long of epoch milliseconds, using a JCalendar placed in a
 * border-layout panel. The stored Long becomes a Date when editing starts, and the chosen Date
 * goes back to milliseconds when editing ends. A null cell clears the calendar, and a cleared
 * calendar gives null.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JTable;

import calralia.table.editor.AbstractCellEditor;

public class TimeSelectCellEditor extends AbstractCellEditor {
	private static final long serialVersionUID = 2468517550174337504L;
	private JPanel contentPanel;
	private JCalendar calendar;

	public TimeSelectCellEditor() {
		calendar = new JCalendar();
		contentPanel=DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		contentPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		contentPanel.add(calendar, BorderLayout.CENTER);
	}

	@Override
	public Object getCellEditorValue() {
		if (calendar.getDate() == null) {
			return null;
		} else {
			return calendar.getDate().getTime();
		}
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (isSelected) {
			// The panel background follows the row's selection state.
			contentPanel.setBackground(table.getSelectionBackground());
		} else {
			contentPanel.setBackground(table.getBackground());
		}
		if (value != null) {
			// The value is cast straight to Long, so the cell must hold a Long, such as 0L, which
			// shows the epoch start.
			calendar.setDate(new Date((Long) value));
		} else {
			calendar.setDate(null);
		}
		return contentPanel;
	}
}
