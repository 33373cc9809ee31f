/*
 * Turns AlarmState values into localized labels for table cells and for plain-text use. The cell
 * path lets the superclass configure the component, then overwrites its text through setValueText.
 * getRenderVaule repeats the same four-way mapping onto "alarm.alarmstate.*" keys. Any other
 * state, and null, become empty text.
 */
package com.dradetia.lorvero.fm.view.renderer;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

public class AlarmStateTableCellRenderer extends DradetiaTableCellRenderer {
	
	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (value == null) {
			setText("");
		} else if (value instanceof AlarmState) {
			setValueText((AlarmState) value);
		}
		return comp;
	}

	
	/**
	 * Compares by identity, which is exact for enum constants; a state other than the four named
	 * ones clears the text.
	 */
	public void setValueText(AlarmState alarmState) {
		if (alarmState == AlarmState.ACTIVE) {
			setText(ClientContext.getString("alarm.alarmstate.active"));
		} else if (alarmState == AlarmState.NOTCLEARED_AND_ACKED) {
			setText(ClientContext.getString("alarm.alarmstate.ackandnotclear"));
		} else if (alarmState == AlarmState.CLEARED_AND_NOTACKED) {
			setText(ClientContext.getString("alarm.alarmstate.clearandnotack"));
		} else if (alarmState == AlarmState.ACKED_AND_CLEARED) {
			setText(ClientContext.getString("alarm.alarmstate.ackandclear"));
		} else {
			setText("");
		}
	}


	@Override
	public String getRenderVaule(Object value) {
		// Because it compares by identity, null or any object that is not one of these four
		// constants falls through to the empty string.
		if(value == AlarmState.ACTIVE){
			return ClientContext.getString("alarm.alarmstate.active");
		}else if(value == AlarmState.NOTCLEARED_AND_ACKED){
			return ClientContext.getString("alarm.alarmstate.ackandnotclear");
		}else if(value == AlarmState.CLEARED_AND_NOTACKED){
			return ClientContext.getString("alarm.alarmstate.clearandnotack");
		}else if(value == AlarmState.ACKED_AND_CLEARED){
			return ClientContext.getString("alarm.alarmstate.ackandclear");
		}
		return "";
	}
}
