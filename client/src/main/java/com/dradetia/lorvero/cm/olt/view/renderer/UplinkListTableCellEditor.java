/*
 * Edits a table cell by offering, in a combo box, the device names of the Ethernet ports under one
 * network element, and returns the chosen EqNaming to the table. The port list is fetched once, in
 * the constructor, through the EQM facade. Each time editing starts, the combo is refilled from
 * that cached list and preselected from the cell's current value.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingComboBoxRenderer;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

public class UplinkListTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = -2334787436644266646L;

	/**
	 * One combo box is reused for every edit, so its items are cleared at the start of each edit
	 * to keep repeated edits from stacking duplicate entries.
	 */
	private JComboBox comboBox = DradetiaSwingFactory.getComboBox();

	private List<EqNaming> uplinkNamingList;

	public UplinkListTableCellEditor(EqNaming ne) {
		// 以太口名称列表
		EqmFacade facade = FacadeProxyFactory.getFacade(EqmFacade.class);
		List<EthernetPort> ethernetList = facade.getChildren(EthernetPort.class, new EqNaming[] { ne });
		// The list is built once here and not refreshed, so ports added later appear only in a new
		// editor instance.
		uplinkNamingList = SysUtils.getPropertyList(ethernetList, "deviceName", EqNaming.class);

		// 渲染器
		comboBox.setRenderer(new EqNamingComboBoxRenderer());
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		comboBox.removeAllItems();

		if (CollectionUtils.isNotEmpty(uplinkNamingList)) {
			for (EqNaming naming : uplinkNamingList) {
				comboBox.addItem(naming);
			}
		}

		// The cell's value is read from the table itself rather than from the value argument.
		// Because of this cast, the editor only works on a DradetiaTTable; any other JTable throws
		// ClassCastException.
		DradetiaTTable<?> dradetiaTTable = (DradetiaTTable<?>) table;

		Object valueAt = dradetiaTTable.getValueAt(row, column);
		if (valueAt != null) {
			EqNaming naming = ((EqNaming) valueAt);
			comboBox.setSelectedItem(naming);
		} else {
			comboBox.setSelectedItem(null);
		}

		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());

		return comboBox;
	}

	@Override
	public Object getCellEditorValue() {
		if (comboBox.getSelectedItem() == null) {
			return null;
		}

		return (EqNaming) comboBox.getSelectedItem();
	}

}
