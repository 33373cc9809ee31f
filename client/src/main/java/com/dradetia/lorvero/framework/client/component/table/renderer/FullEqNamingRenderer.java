/*
 * Renders a cell that identifies equipment as its full managed-object name from TopoUtils. The
 * value may be an EqNaming, or a Long that EqNamingFactory.createNeNaming first turns into a
 * network element naming. getTableCellRendererComponent sets that text on the component prepared
 * by the base renderer. getRenderVaule returns the same text as a string.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.Component;

import javax.swing.JTable;

public class FullEqNamingRenderer extends DradetiaTableCellRenderer {

    private static final long serialVersionUID = 8107811566539970328L;
    /**
     * comp and sourceLocation are overwritten on each render call with the latest component and
     * text.
     */
    Component comp = null;
    EqmClientModule eqmClientModule = null;
    EqmFacade eqmFacade = null;
    EqNaming ne = null;
    Olt olt = null;
    DeviceType deviceType = null;
    String sourceLocation = null;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
	    boolean isSelected, boolean hasFocus, int row, int column) {
	comp = super.getTableCellRendererComponent(table, value, isSelected,
		hasFocus, row, column);
	setDefaultComponent(comp, value);
	return comp;
    }

    private void setDefaultComponent(Component comp, Object value) {
	// Values of other types keep whatever text the base renderer already set.
	if (value instanceof EqNaming) {
	    sourceLocation = TopoUtils
		    .getMoFullNameByEqNaming((EqNaming) value);
	    setText(sourceLocation);
	} else if (value instanceof Long) {
	    sourceLocation = TopoUtils
		    .getMoFullNameByEqNaming(EqNamingFactory
			    .createNeNaming((Long) value));
	    setText(sourceLocation);
	}
    }

    @Override
    public String getRenderVaule(Object value) {
	// Any other non-null type reaches the EqNaming cast below and throws ClassCastException.
	if (value == null || value.equals("")) {
	    return "";
	} else {
	    if (value instanceof Long) {
		return TopoUtils.getMoFullNameByEqNaming(EqNamingFactory
			.createNeNaming((Long) value));
	    }
	    return TopoUtils.getMoFullNameByEqNaming((EqNaming) value);
	}
    }
}
