/*
 * Table cell editor that lets the user pick an integer branch from a list given at construction,
 * shown in a combo box that takes the table's selection or normal colors.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class BranchCellEditor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = -2910660870140900587L;

	private JPanel panel;
	private JComboBox comb;
	private List<Integer> branchList;


	/**
	 * The list is kept by reference and read again on every edit, so changes made to it later show
	 * up the next time the editor opens.
	 */
	public BranchCellEditor(List<Integer> branchList) {
		this.branchList = branchList;
		panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		comb = DradetiaSwingFactory.getComboBox();
		panel.add(comb, BorderLayout.CENTER);
		panel.setOpaque(false);
		comb.setOpaque(false);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
			int row, int column) {
        if (isSelected) {
        	panel.setBackground(table.getSelectionBackground());
        	comb.setForeground(table.getSelectionForeground());
        } else {
        	panel.setBackground(table.getBackground());
        	comb.setForeground(table.getForeground());
         }
		
		if (value != null) {
			comb.removeAllItems();                
			for (Integer idx : branchList) {
				comb.addItem(idx);
				
			}
			// A cell value of 0 selects the first list entry, whatever that entry is. With
			// branches [4, 8], a value of 0 shows 4, while a value of 8 shows 8.
			if(value.equals(0)){
				comb.setSelectedIndex(0);
			} else {
				comb.setSelectedItem(value);
			}
		} else {
			// A null cell leaves the combo empty, so getCellEditorValue then returns null.
			comb.removeAllItems();
			comb.setSelectedItem(null);
		}
		
		return panel;
	}

	@Override
	public Object getCellEditorValue() {
		// Returns null when nothing is selected. The cast holds because only Integer items are
		// ever added.
		return (Integer)comb.getSelectedItem();
	}

}
