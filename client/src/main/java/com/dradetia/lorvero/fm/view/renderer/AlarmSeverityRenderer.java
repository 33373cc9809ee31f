/*
 * Paints alarm severity cells with a localized label over a gradient that fades from a severity
 * colour to white. Each call to getTableCellRendererComponent builds a fresh inner
 * RendererComponent and maps the framework AlarmSeverity onto calralia.AlarmSeverity to get its
 * colour. It then returns that inner component instead of this renderer. getRenderVaule gives the
 * same labels as plain text.
 */
package com.dradetia.lorvero.fm.view.renderer;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.awt.Color;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class AlarmSeverityRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = 1937408519728134694L;
	
	public AlarmSeverityRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public java.awt.Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// A new component per call means the colour and text set below never carry over to another
		// cell.
		RendererComponent comp = new RendererComponent();
		// Selected cells take the table's selection background, and unselected ones set it to
		// null.
		if (isSelected) {
			comp.setBackground(table.getSelectionBackground());
		} else {
			comp.setBackground(null);
		}
		Color color = null;
		if (value != null) {
			// The inner renderer configures itself first, taking the value's toString as its text.
			// The branches below then overwrite that text for the five known severities.
			comp.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			AlarmSeverity alarmSeverity = (AlarmSeverity) value;
			// Starts as INDETERMINATE, so a severity outside the five branches keeps the text from
			// the line above and gets INDETERMINATE's colour.
			calralia.AlarmSeverity severity = calralia.AlarmSeverity.INDETERMINATE;
			if (alarmSeverity.equals(AlarmSeverity.CRITICAL)) {
				severity = calralia.AlarmSeverity.CRITICAL;
				comp.setText(ClientContext.getString("alarm.severity.critical"));
				comp.setToolTipText(ClientContext.getString("alarm.severity.critical"));
			} else if (alarmSeverity.equals(AlarmSeverity.MAJOR)) {
				severity = calralia.AlarmSeverity.MAJOR;
				comp.setText(ClientContext.getString("alarm.severity.major"));
				comp.setToolTipText(ClientContext.getString("alarm.severity.major"));
			} else if (alarmSeverity.equals(AlarmSeverity.MINOR)) {
				severity = calralia.AlarmSeverity.MINOR;
				comp.setText(ClientContext.getString("alarm.severity.minor"));
				comp.setToolTipText(ClientContext.getString("alarm.severity.minor"));
			} else if (alarmSeverity.equals(AlarmSeverity.WARNING)) {
				severity = calralia.AlarmSeverity.WARNING;
				comp.setText(ClientContext.getString("alarm.severity.warning"));
				comp.setToolTipText(ClientContext.getString("alarm.severity.warning"));
			} else if (alarmSeverity.equals(AlarmSeverity.CLEARED)) {
				severity = calralia.AlarmSeverity.CLEARED;
				comp.setText(ClientContext.getString("alarm.severity.clear"));
				comp.setToolTipText(ClientContext.getString("alarm.severity.clear"));
			}
			color = severity.getColor();
			if (color != null) {
				// Darkening on selection makes a selected row's gradient differ from unselected
				// rows of the same severity.
				if (isSelected) {
					color = color.darker();
				}
				comp.color = color;
			}

			// Black text is set for every non-null severity.
			comp.setForeground(Color.BLACK);
			setHorizontalAlignment(SwingConstants.CENTER);
		}
		return comp;
	};

	@Override
	public String getRenderVaule(Object value) {
		// Null returns null here, where the other renderers return an empty string; severities
		// outside the five branches also give null.
		AlarmSeverity alarmSeverity = (AlarmSeverity) value;
		if (alarmSeverity == null)
			return null;
		if (alarmSeverity.equals(AlarmSeverity.CRITICAL))
			return ClientContext.getString("alarm.severity.critical");
		else if (alarmSeverity.equals(AlarmSeverity.MAJOR))
			return ClientContext.getString("alarm.severity.major");
		else if (alarmSeverity.equals(AlarmSeverity.MINOR))
			return ClientContext.getString("alarm.severity.minor");
		else if (alarmSeverity.equals(AlarmSeverity.WARNING))
			return ClientContext.getString("alarm.severity.warning");
		else if (alarmSeverity.equals(AlarmSeverity.CLEARED))
			return ClientContext.getString("alarm.severity.clear");
		else
			return null;
	}

	/**
	 * A DefaultTableCellRenderer that fills its whole area with a gradient before the normal label
	 * painting.
	 */
	class RendererComponent extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 918884078180018335L;
		/**
		 * The gradient's start colour. The outer renderer writes this field directly, so yellow
		 * remains only when the value is null or the severity has no colour.
		 */
		private Color color = Color.YELLOW;

		@Override
		public void paintComponent(java.awt.Graphics g) {
			int width = getWidth();
			int height = getHeight();
			java.awt.Graphics2D g2 = (java.awt.Graphics2D) g;
			// The paint found on entry is put back, so super.paintComponent starts from the
			// graphics state it was handed.
			java.awt.Paint storedPaint = g2.getPaint();

			// The gradient runs diagonally from the severity colour at the top-left to white at
			// the bottom-right; for a 100 by 20 cell, that is from (0,0) to (100,20).
			g2.setPaint(new java.awt.GradientPaint(0, 0, color, width, height, Color.white));
			g2.fillRect(0, 0, width, height);

			g2.setPaint(storedPaint);

			super.paintComponent(g);
		};

		public void setColor(Color color) {
			this.color = color;
		}
	}
}
