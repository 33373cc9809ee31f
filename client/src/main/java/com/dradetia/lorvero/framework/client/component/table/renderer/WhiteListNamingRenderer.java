/*
 * Labels an EqNaming by its object type. A port shows its simple name, a slot shows Slot and its
 * instance (instance 2 gives Slot2), and a network element shows NE. Any other type or
 * non-EqNaming value shows nothing.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * DradetiaTableCellRenderer for Whitelist naming.
 *<br>
 */
public class WhiteListNamingRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -4355803902838859554L;
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // The lines after this call override the background, alignment and text that the
        // superclass may have set. When the cell is not selected, a null background makes Swing
        // use the parent's background.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if (isSelected) {
			setBackground(table.getSelectionBackground());
		} else {
			setBackground(null);
		}

		setHorizontalAlignment(LEFT);
        setText(getRenderVaule(value));

        return this;
	}

	@Override
	public String getRenderVaule(Object value) {
		if (value != null && value instanceof EqNaming) {
			EqNaming naming = (EqNaming)value;
			if (naming.getEqObjectType() == EqObjectType.port) {
				return naming.getSimpleName();
			} else if (naming.getEqObjectType() == EqObjectType.slot){
				return  "Slot" + naming.getInstance();
			}else if (naming.getEqObjectType() == EqObjectType.ne){
				return  "NE";
			}else{
				return "";
			}
			
		}
		return "";
	}

}
