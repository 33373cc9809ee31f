/*
 * Provides a combo box editor for a table cell that holds a VLAN id, filled from the VLAN list of
 * the element named by the subclass's getNaming(). The list is fetched again, sorted and added
 * each time editing starts. Each entry is also indexed by id in allItems so the cell's current id
 * can be preselected. The renderer shows "VLAN" followed by the id, and getCellEditorValue returns
 * the selected id as an int.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellEditor;

public abstract class VlanComboBoxCellEditor extends AbstractCellEditor implements TableCellEditor{
	
	private static final long serialVersionUID = -7813973057122355141L;
	private JComboBox comboBox;
	/**
	 * Entries gather across edits, and one with the same id replaces the old one; none are ever
	 * removed.
	 */
	private Map<Integer, Object> allItems = new ConcurrentHashMap<Integer, Object>();
	
	public VlanComboBoxCellEditor() {
		comboBox = DradetiaSwingFactory.getComboBox();

		//设置ComBox的Vlan的字样
		comboBox.setRenderer(new BasicComboBoxRenderer(){
			private static final long serialVersionUID = 418999441357509704L;
			public Component getListCellRendererComponent(JList list, Object value, int index,boolean isSelected,boolean cellHasFocus ){
				Component comp=super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if(value instanceof VlanConfigInfo){
					VlanConfigInfo info=(VlanConfigInfo)value;
					int vlanId = info.getVlanId();
					// For example, id 100 is shown as "VLAN100".
					setText("VLAN"+vlanId);
				}
				return comp;
			}
		});
	}
		
	@Override
	public Object getCellEditorValue() {
		Object selectedItem = comboBox.getSelectedItem();
		if(selectedItem instanceof VlanConfigInfo){
			VlanConfigInfo info=(VlanConfigInfo) selectedItem;
			int vlanId = info.getVlanId();
			return vlanId;
		}
		// When nothing is selected, for instance when the list came back empty, the value 1 is
		// returned.
		return 1;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		comboBox.removeAllItems();
		List<VlanConfigInfo> vlanConfigInfos = getVlanList();

		for (VlanConfigInfo info : vlanConfigInfos) {
			comboBox.addItem(info);
			int vlanId =info.getVlanId();
			allItems.put(vlanId, info);
		}
		if (value != null) {
			// The key must be an Integer equal to a VLAN id; otherwise null is looked up.
			Object object = allItems.get(value);
			comboBox.setSelectedItem(object);
		} else if (comboBox.getItemCount() > 0) {
			// Selects the first VLAN. With an empty list nothing is selected.
			comboBox.setSelectedIndex(0);
		}
		
		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return comboBox;
	}

	private List<VlanConfigInfo> getVlanList() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<VlanConfigInfo> datas = module.getOltVlanFacade().getVlan(getNaming(), false);
		// The call with true is tried only when the call with false gives null or an empty list.
		if(datas == null || datas.isEmpty()){
			datas = module.getOltVlanFacade().getVlan(getNaming(), true);
		}
		// When both calls return null, an empty list makes the fill loop add nothing.
		if(datas == null){
			return Collections.emptyList();
		}
		// Sorting uses VlanConfigInfo's natural order, so the combo order follows that comparison.
		Collections.sort(datas);
		return datas;
	}
	
	public abstract EqNaming getNaming();
	
}
