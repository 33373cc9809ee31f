/*
 * Renders a DeviceType cell as localized, left-aligned text, using the selection background when
 * the row is selected. getTableCellRendererComponent sets the text from getRenderVaule, which
 * passes the key from getCellValue through ClientContext.getString. Two options change the key: a
 * map of replacement texts per device type, and a flag that switches to toStringWithNeType.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;
import java.util.Map;

import javax.swing.JTable;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class DeviceTypeRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = -8160954757043543725L;

    /**
     * When true, and when no replacement text applies, getCellValue uses toStringWithNeType
     * instead of toString.
     */
    private boolean withNeType = false;
    
    /**
     * Stays null unless the three-argument constructor is used; a null or empty map is ignored.
     */
    private Map<DeviceType, String> replaceTextMap;

    public DeviceTypeRenderer() {
	super();
    }

    public DeviceTypeRenderer(boolean withNeType) {
	super();
	this.withNeType = withNeType;
    }
    
    public DeviceTypeRenderer(boolean withNeType, Map<DeviceType, String> replaceTextMap) {
        // Chains to the one-argument constructor so that the flag is set before the map is stored.
        this(withNeType);
        this.replaceTextMap = replaceTextMap;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column) {
	super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
		row, column);
	if (isSelected) {
	    this.setBackground(table.getSelectionBackground());
	} else {
	    this.setBackground(null);
	}
	
	this.setHorizontalAlignment(LEFT);
	
	String val = getRenderVaule(value);
	this.setText(val);
	return this;
    }

    @Override
    public String getRenderVaule(Object value) {
	String cellValue = getCellValue(value);
	return ClientContext.getString(cellValue);
    }

    public String getCellValue(Object value) {
	if (value != null && value instanceof DeviceType) {
	    DeviceType type = (DeviceType) value;
	    if(MapUtils.isNotEmpty(replaceTextMap)){
	        String replaceText = replaceTextMap.get(type);
		    // A replacement text takes priority over the withNeType choice; a null or empty entry
		    // falls through to it.
		    if(StringUtils.isNotEmpty(replaceText)){
		        return replaceText;
		    }
	    }
	    if (withNeType) {
		return type.toStringWithNeType();
	    }
	    return type.toString();

	}
	// For null or non-DeviceType values the key is "", and that key is still passed to getString.
	return "";
    }

}
