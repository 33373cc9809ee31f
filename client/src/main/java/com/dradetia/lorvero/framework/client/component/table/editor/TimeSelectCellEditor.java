/*
 * Edits a table cell whose value is a time in epoch milliseconds, using a JCalendar placed inside
 * a panel. getTableCellEditorComponent loads the cell's Long into the calendar as a Date and tints
 * the panel to match the table's selection state. getCellEditorValue reads the calendar back out
 * as a Long, or as null when no date is set.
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
    private JCalendar calendar = new JCalendar();

    public TimeSelectCellEditor() {
        super();
        // The calendar sits at CENTER of a border layout, so it fills the whole panel that is
        // returned as the editor.
        this.contentPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
                .getBorderLayout());
        this.contentPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        this.contentPanel.add(calendar, BorderLayout.CENTER);
    }

    @Override
    public Object getCellEditorValue() {
        if (calendar.getDate() == null) {
            return null;
        } else {
            // Returns epoch milliseconds, the same form that getTableCellEditorComponent casts
            // from, so a value survives a round trip through the editor.
            return calendar.getDate().getTime();
        }
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        if (isSelected) {
            this.contentPanel.setBackground(table.getSelectionBackground());
        } else {
            this.contentPanel.setBackground(table.getBackground());
        }
        if (value != null) {
            // Any non-null cell value must be a Long, or this cast throws ClassCastException.
            calendar.setDate(new Date((Long) value));
        } else {
            calendar.setDate(null);
        }
        return contentPanel;
    }
}
