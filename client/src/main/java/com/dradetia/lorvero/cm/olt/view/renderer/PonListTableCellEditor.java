/*
 * Table cell editor that offers the PON ports under one NE as a combo box of EqNaming values. The
 * constructor fetches the PON ports once through the EQM facade and keeps their device names. Each
 * edit refills the combo from that cached list and selects the cell's current naming.
 */
package com.dradetia.lorvero.cm.olt.view.renderer;

import com.dradetia.lorvero.framework.bo.eqm.PonPort;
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

/**
 * PON列表编辑器
 */
public class PonListTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = -2334787436644266646L;
	
	private JComboBox comboBox;
	private List<EqNaming> ponNamingList;
	
	public PonListTableCellEditor(EqNaming ne) {
		comboBox = DradetiaSwingFactory.getComboBox();
		EqmFacade facade = FacadeProxyFactory.getFacade(EqmFacade.class);
		List<PonPort> ponList = facade.getChildren(PonPort.class, new EqNaming[]{ne});
		// Takes each PonPort's deviceName property as an EqNaming. The list is built only here, so
		// ports added later appear only in a newly created editor.
		ponNamingList = SysUtils.getPropertyList(ponList, "deviceName", EqNaming.class);
		comboBox.setRenderer(new EqNamingComboBoxRenderer());
		
	}

	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		comboBox.removeAllItems();
		if(CollectionUtils.isNotEmpty(ponNamingList)){
			for(EqNaming naming : ponNamingList){
				comboBox.addItem(naming);
			}
		}
		// The current value is read from the table rather than from the value argument, so the
		// table must be a DradetiaTTable for the cast to succeed.
		DradetiaTTable dradetiaTTable = (DradetiaTTable)table;
		Object valueAt = dradetiaTTable.getValueAt(row,column);
		if(valueAt != null){
			EqNaming naming = (EqNaming)valueAt;
			// The matching combo item is chosen by EqNaming equality.
			comboBox.setSelectedItem(naming);
		} else{
			comboBox.setSelectedItem(null);
		}
		comboBox.setBackground(isSelected?table.getSelectionBackground():table.getBackground());
		comboBox.setForeground(isSelected?table.getSelectionForeground():table.getForeground());
		return comboBox;
	}

	@Override
	public Object getCellEditorValue() {
		// Returns null when nothing is selected, for instance when the cell was empty.
		if(comboBox.getSelectedItem() == null) {
			return null;
		}
		return (EqNaming)comboBox.getSelectedItem();
	}
	

}
