/*
 * Static helpers that resolve the DeviceType behind a topology node and set up TTable columns,
 * looked up by name, with renderers and with enum, range, pattern or IP editors. Each editor
 * helper also marks its columns editable, while the renderer-only helper leaves that flag alone.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeLongEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RexStringEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import calralia.Element;
import calralia.table.TTable;
import calralia.table.TTableColumn;

public class VoipUtils {
	/**
	 * Returns null for a null node, for a proxied ONU with no OltNode above it, and for any other
	 * element whose ID is missing or does not start with "ne=".
	 */
	public static DeviceType getDeviceTypeByNode(Element node) {
		if (node == null)
			return null;

		if (node instanceof OnuNode) {
			DeviceType deviceType = ((OnuNode) node).getBoObject().getDeviceType();
			// A proxied ONU reports the device type of its nearest OltNode ancestor instead of its
			// own.
			if (!deviceType.isProxied()) {
				return deviceType;
			} else {
				Element olt = node;
				// The walk starts at the node's parent and climbs until it finds an OltNode;
				// reaching an element without a parent returns null.
				do {
					if (olt.getParent() == null)
						return null;
					olt = olt.getParent();
				} while (!(olt instanceof OltNode));
				return ((OltNode) olt).getBoObject().getDeviceType();
			}
		} else if (node instanceof OltNode) {
			return ((OltNode) node).getBoObject().getDeviceType();
		} else {
			// Other elements count only when their ID string is an "ne=" name, which is parsed
			// into an EqNaming and looked up through ClientUtils.
			if (node.getID() != null && node.getID().toString().startsWith("ne=")) {
				EqNaming eqName = new EqNaming(node.getID().toString());
				return ClientUtils.getDeviceType(eqName);
			}
		}
		return null;
	}

	public static void setTableColumnEnumEditor(TTable table, Class<? extends Enum<?>> enumClazz, String... columnNames) {
		for (String columnName : columnNames) {
			TTableColumn column = table.getColumnByName(columnName);
			column.setEditable(true);
			column.setCellRenderer(new EnumCellRenderer());
			column.setCellEditor(new EnumComboBoxTableCellEditor(enumClazz));
		}
	}

	public static void setTableColumnEnumRenderer(TTable table, Class<? extends Enum<?>> enumClazz, String... columnNames) {
		for (String columnName : columnNames) {
			TTableColumn column = table.getColumnByName(columnName);
			column.setCellRenderer(new EnumCellRenderer());
		}
	}

	/**
	 * ranges is read in step with columnNames, so it needs at least as many entries; for example,
	 * names {a, b} with ranges {"1~10", "0~255"} give column b the 0~255 editor.
	 */
	public static void setTableColumnIntegerEditor(TTable table, String[] columnNames, String[] ranges) {
		for (int i = 0; i < columnNames.length; i++) {
			String columnName = columnNames[i];
			TTableColumn column = table.getColumnByName(columnName);
			column.setEditable(true);
			column.setCellEditor(new RangeIntegerEditor(ranges[i]));
		}

	}

	public static void setTableColumnLongEditor(TTable table, String columnName, long minLength, long maxLength) {
		TTableColumn column = table.getColumnByName(columnName);
		column.setEditable(true);
		// The bounds are joined as "min~max"; for example, 1 and 4094 give "1~4094".
		column.setCellEditor(new RangeLongEditor(minLength + "~" + maxLength));
	}

	public static void setTableColumnStringEditor(TTable table, String columnName, int minLength, int maxLength) {
		TTableColumn column = table.getColumnByName(columnName);
		column.setEditable(true);
		column.setCellEditor(new RangeStringEditor(minLength, maxLength));
	}

	public static void setTableColumnStringNoChineseEditor(TTable table, String columnName, int minLength, int maxLength) {
		TTableColumn column = table.getColumnByName(columnName);
		column.setEditable(true);
		// The pattern accepts word characters plus / . - _ & @ # and backslash, with a length
		// quantifier built from the bounds; for example, 1 and 32 give {1,32}.
		column.setCellEditor(new RexStringEditor("[\\w\\/\\.\\-\\_\\&\\@\\#\\\\]{" + minLength + "," + maxLength + "}", minLength, maxLength));
	}
	
	public static void setTableColumnIpEditor(TTable table,String columnName,boolean isMulti) {
		TTableColumn column = table.getColumnByName(columnName);
		column.setEditable(true);
		column.setCellEditor(new IpAddressTableEditor(isMulti));
	}
}
