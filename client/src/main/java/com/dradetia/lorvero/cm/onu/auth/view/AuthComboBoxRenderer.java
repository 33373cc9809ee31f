/*
 * Shows OnuAuthMode and OnuAuthStrategy values in combo-box lists as text looked up from
 * ClientContext instead of as their enum names.
 */
package com.dradetia.lorvero.cm.onu.auth.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthStrategy;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class AuthComboBoxRenderer extends BasicComboBoxRenderer {

    private static final long serialVersionUID = -7366991858740604193L;

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The base renderer sets colours and default text first. The text is then overwritten for
        // the two enum types, and any other value keeps the base text.
        Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if(value instanceof OnuAuthMode){
            OnuAuthMode authMode = (OnuAuthMode)value;
            // The key is the enum type name, a dot and the constant name, so OnuAuthMode.manual is
            // looked up as "OnuAuthMode.manual".
            this.setText(ClientContext.getString(new StringBuilder("OnuAuthMode.").append(authMode.name()).toString()));
        } else if(value instanceof OnuAuthStrategy){
            OnuAuthStrategy authStrategy = (OnuAuthStrategy)value;
            this.setText(ClientContext.getString(new StringBuilder("OnuAuthStrategy.").append(authStrategy.name()).toString()));
        }
        return comp;
    }

}
