/*
 * Draws a table cell as a combo box holding the constants of one enum type, or only a given
 * subset, with the cell's constant selected. On every render it rebuilds the item list and takes
 * the selection from the table through getValueAt, not from the value argument. It then copies the
 * table's colors and font, and a focus border when the cell has focus. getRenderVaule gives
 * localized text keyed by "SimpleName.constant" for callers that use the GetRenderVaule interface.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.GetRenderVaule;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class EnumComboxTableCellRenderer extends JComboBox implements TableCellRenderer,GetRenderVaule{

    private static final long serialVersionUID = 6622042179307130637L;

    private Class<? extends Enum<?>> enumClazz;
    private Enum[] filterEnums;
    /**
     * This field is static, so each constructor call replaces the single border object shared by
     * every instance.
     */
    private static Border noFocusBorder;

    public EnumComboxTableCellRenderer(Class<? extends Enum<?>> enumClazz,
	    Enum ... filterEnums) {
	this.filterEnums = filterEnums;
	noFocusBorder = new EmptyBorder(1, 2, 1, 2);
	setOpaque(true);
	setBorder(noFocusBorder);
	this.enumClazz = enumClazz;
	EnumComboBoxRenderer renderer = new EnumComboBoxRenderer();
	setRenderer(renderer);
    }
    
    @Override
    public String getRenderVaule(Object value) {
        if (value == null) {
            return "";
        }
	return ClientContext.getString(new StringBuilder(value.getClass().getSimpleName())
		.append(".").append(value).toString());
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column) {

	this.removeAllItems();

	try {
	    boolean isFilter = false;
	    // A non-empty filter list replaces the full set. Without one, the enum's static values()
	    // method is called through reflection.
	    if (filterEnums != null && filterEnums.length != 0) {
		isFilter = true;
	    }
	    Enum[] enums = isFilter ? filterEnums : (Enum[]) enumClazz
		    .getMethod("values").invoke(null);
	    for (int i = 0; i < enums.length; i++) {
		this.addItem(enums[i]);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}

	// The table must be a DradetiaTTable; the selection comes from the table's own value, not from
	// the value argument.
	DradetiaTTable dradetiaTTable = (DradetiaTTable) table;
	Object valueAt = dradetiaTTable.getValueAt(row, column);
	// A null or non-enum value leaves no item selected.
	if (valueAt != null && valueAt instanceof Enum) {
	    Enum enumObj = (Enum) valueAt;
	    this.setSelectedItem(enumObj);
	} else {
	    this.setSelectedItem(null);
	}

	setBackground(isSelected ? table.getSelectionBackground() : table
		.getBackground());
	setForeground(isSelected ? table.getSelectionForeground() : table
		.getForeground());
	setFont(table.getFont());
	// The table's focus-highlight border marks the focused cell; otherwise a 1-2-1-2 empty border
	// keeps the padding the same.
	setBorder(hasFocus ? UIManager
		.getBorder("Table.focusCellHighlightBorder") : noFocusBorder);

	return this;

    }
}
