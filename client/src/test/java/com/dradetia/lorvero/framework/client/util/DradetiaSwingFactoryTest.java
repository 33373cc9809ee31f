package com.dradetia.lorvero.framework.client.util;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;

import java.awt.Color;
import java.awt.Component;
import java.util.Collections;

import javax.swing.JTable;

import org.junit.Test;

/**
 * The DC voltage rows of the power supply table are coloured by the alarm thresholds of their own
 * power supply.
 */
public class DradetiaSwingFactoryTest {

	@Test
	public void rowWithoutItsAlarmTypeKeepsTheTableBackground() {
		JTable table = new JTable(new Object[][] { { "1", "12.0" }, { "2", "12.0" } }, new Object[] { "index", "voltage" });
		// thresholds for the first supply only, with 12.0 V (120) above its HIHI
		AlarmLogInfos first = new AlarmLogInfos();
		first.setAlarmType("DC_Voltage1");
		first.setAlarmHIHI(100);
		first.setAlarmHI(90);
		first.setAlarmLO(50);
		first.setAlarmLOLO(40);
		DradetiaSwingFactory.setTableColor(table, Collections.singletonList(first), null);

		assertEquals(Color.RED, background(table, 0));
		assertEquals(table.getBackground(), background(table, 1));
	}

	private static Color background(JTable table, int row) {
		Component cell = table.getCellRenderer(row, 1).getTableCellRendererComponent(table, table.getValueAt(row, 1), false, false, row, 1);
		return cell.getBackground();
	}
}
