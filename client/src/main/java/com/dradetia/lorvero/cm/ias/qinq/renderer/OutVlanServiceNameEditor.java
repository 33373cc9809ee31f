/*
 * Supplies a table cell editor that lets the user pick an outer VLAN service name from a combo
 * box. On the first edit, the names are fetched through the CM client module's IAS facade for the
 * network element given at construction. An empty entry can be placed first, and the names fill
 * the combo box; later edits reuse that cached list. Each edit preselects the cell's current value
 * when it is in the list, otherwise the first item, and the selected item becomes the edited
 * value.
 */
package com.dradetia.lorvero.cm.ias.qinq.renderer;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.editor.AbstractCellEditor;

public class OutVlanServiceNameEditor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 5978673719787377512L;
	
	protected JComboBox comboBox=DradetiaSwingFactory.getComboBox();
	private List<String> nameList=new ArrayList<String>();
	/**
	 * Defaults to true, and only the first vararg passed to the constructor can change it, so
	 * callers may leave it out.
	 */
	private boolean addEmpty=true;
	private EqNaming neNaming;
	
	public OutVlanServiceNameEditor(EqNaming neNaming,boolean...addEmpty){
		this.neNaming=neNaming;
		if(addEmpty.length>0){
			this.addEmpty=addEmpty[0];
		}
	}
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		if(CollectionUtils.isEmpty(nameList)){
			nameList=getNameList();
			comboBox.removeAllItems();
			for (String name : nameList) {
				comboBox.addItem(name);
			}
		}
		if(value!=null && nameList.contains(value)){
			comboBox.setSelectedItem(value);
		}else{
			comboBox.setSelectedIndex(0);//设置默认选中项
		}
		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return comboBox;
	}

	@Override
	public Object getCellEditorValue() {
		return comboBox.getSelectedItem();
	}
	
	private List<String> getNameList() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<ServiceOuterVlan> serviceList = module.getIasFacade().getServiceOuterVlans(neNaming);
		for (ServiceOuterVlan vlan : serviceList) {
			nameList.add(vlan.getTotalServiceName());
		}
		if(addEmpty){
			if(!nameList.contains("")){
				nameList.add(0, "");
			}
		}
		return nameList;
	}
}
