/*
 * Supplies a table cell editor that lets the user pick a smart grid server configuration for a
 * cell holding a connect ID. The constructor loads the configurations for the given OLT once
 * through the facade. Each edit then refills one shared combo box, puts a blank entry first and
 * preselects the configuration whose connect ID matches the cell. On commit it returns that
 * configuration's connect ID, or -1 when the blank entry or nothing is chosen.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view.editor;

import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.SmartGridServerConfigFacade;

import java.awt.Component;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

public class ConnectIDTableEditor extends AbstractCellEditor implements TableCellEditor
{
	private static final long				serialVersionUID			= 2728237186095185320L;

	// 使用下拉框列表
	private JComboBox				comboBox					= DradetiaSwingFactory.getComboBox();

	/**
	 * Loaded once in the constructor and reused for every edit, so the combo box offers the same
	 * configurations each time this editor opens.
	 */
	List<SmartGridServerConfig> smartGridServerConfigs;

	public ConnectIDTableEditor(EqNaming olt)
	{
		SmartGridServerConfigFacade smartGridServerConfigFacade = FacadeProxyFactory
				.getFacade(SmartGridServerConfigFacade.class);
		smartGridServerConfigs = smartGridServerConfigFacade
				.getSmartGridServerConfigs(olt, false);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column)
	{
		comboBox.removeAllItems();
		if (CollectionUtils.isNotEmpty(smartGridServerConfigs))
		{
			for (SmartGridServerConfig smartGridServerConfig : smartGridServerConfigs)
			{
				comboBox.addItem(smartGridServerConfig);
			}
			if (comboBox.getItemCount() > 0)
			{
				// The blank entry at index 0 lets the user clear the choice, and
				// getCellEditorValue maps index 0 to -1.
				comboBox.insertItemAt("", 0);
			}
		}
		// 读取当前单元格的值, 并把对应的配置设为默认选项.
		DradetiaTTable dradetiaTTable = (DradetiaTTable) table;
		Object valueAt = dradetiaTTable.getValueAt(row, column);
		if (valueAt != null)
		{
			// The cell text must parse as an int, or parseInt throws NumberFormatException.
			int connectID = Integer.parseInt(valueAt.toString());
			// Clear the selection first so that a connect ID with no matching configuration, such
			// as -1, leaves nothing selected. If several configurations match, the last one wins.
			comboBox.setSelectedItem(null);
			for (SmartGridServerConfig smartGridServerConfig : smartGridServerConfigs)
			{
				if (smartGridServerConfig.getConnectID() == connectID)
				{
					comboBox.setSelectedItem(smartGridServerConfig);
				}
			}
		}
		else
		{
			comboBox.setSelectedItem(null);
		}

		comboBox.setBackground(
				isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(
				isSelected ? table.getSelectionForeground() : table.getForeground());
		return comboBox;
	}

	@Override
	public Object getCellEditorValue()
	{
		if(comboBox.getSelectedItem() == null || comboBox.getSelectedIndex() == 0){
			return -1;
		}
		else
		{
			return ((SmartGridServerConfig) comboBox.getSelectedItem()).getConnectID();
		}
	}
}
