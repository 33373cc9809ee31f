/*
 * Shows numeric cells in a JSpinner backed by a SpinnerNumberModel, and gives a localized text for
 * a value through getRenderVaule.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.GetRenderVaule;

import java.awt.Component;

import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class SpinnerTableCellRenderer extends JSpinner implements TableCellRenderer,GetRenderVaule {

	private static final long serialVersionUID = 6622042179307130637L;
	
	private Class<? extends Enum<?>> enumClazz;
	
	private Enum[] filterEnums;
	
	/**
	 * Static, so every constructor call replaces the border that all instances share.
	 */
	private static Border noFocusBorder;
	
	private SpinnerNumberModel spinnerModel;

	@SuppressWarnings("unchecked")
    public SpinnerTableCellRenderer(double value,double minimum,double maximum,double stepSize) {
		noFocusBorder = new EmptyBorder(1, 2, 1, 2);
		setOpaque(true);
        setBorder(noFocusBorder);
        // The model starts at the given value and steps by the given size between the given bounds.
        spinnerModel = new SpinnerNumberModel(value, minimum, maximum, stepSize);        
        setModel(spinnerModel);
	}
		
	@SuppressWarnings("unchecked")
	@Override
	public String getRenderVaule(Object value) {
		if (value == null )
			return "";
		
		// The key is the value's simple class name, a dot and its string form, so an enum constant
		// Mode.AUTO gives the key Mode.AUTO.
		return ClientContext.getString(value.getClass().getSimpleName() + "." + value);
	}

	@Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column) {
		// Only numeric cell values are passed to the number model, which rejects anything else.
		if (value instanceof Number)
			setValue(value);		
        // Selection and focus are not applied. The same spinner is returned for every cell, and a
        // non-numeric value leaves the last value shown.
        return this;

    }
	
	
}
