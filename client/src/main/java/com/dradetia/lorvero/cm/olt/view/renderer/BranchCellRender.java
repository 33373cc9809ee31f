/*
 * Table cell renderer that draws an integer branch cell as a combo box filled from a list given at
 * construction, with the same selection rules as BranchCellEditor.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class BranchCellRender extends JPanel implements TableCellRenderer {
	
	private static final long serialVersionUID = 4598690918137709037L;

	private JComboBox comb;
	private List<Integer> branchList;
	
	public BranchCellRender(List<Integer> branchList) {
		this.branchList = branchList;
		setLayout(DradetiaSwingFactory.getBorderLayout());
		comb = DradetiaSwingFactory.getComboBox();
		add(comb, BorderLayout.CENTER);
		setOpaque(false);
		comb.setOpaque(false);
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
        if (isSelected) {
        	setBackground(table.getSelectionBackground());
        	comb.setForeground(table.getSelectionForeground());
        } else {
        	setBackground(table.getBackground());
        	comb.setForeground(table.getForeground());
         }
		
		if (value != null) {
			// One renderer instance paints every cell, so the items are cleared and refilled from
			// the list on each call before the value is selected.
			comb.removeAllItems();                
			for (Integer idx : branchList) {
				comb.addItem(idx);
				
			}
			// A value of 0 shows the first list entry. The early return gives the same result as
			// the final return.
			if(value.equals(0)){
				comb.setSelectedIndex(0);
				return this;
			} else {
				comb.setSelectedItem(value);
			}
		} else {
			comb.removeAllItems();
			comb.setSelectedItem(null);
		}
		return this;
	}

}
