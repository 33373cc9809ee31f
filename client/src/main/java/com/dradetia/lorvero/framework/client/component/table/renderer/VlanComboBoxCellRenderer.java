/*
 * Shows the VLANs of one network element in a combo box used as a table cell renderer, with the
 * cell's VLAN id selecting the matching entry. Each render refills the box from getVlanList,
 * indexes the entries by id in allItems, and applies the table's colours and focus border. The
 * list renderer labels each entry as VLAN followed by its id.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.awt.Component;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellRenderer;

public abstract class VlanComboBoxCellRenderer extends JComboBox implements TableCellRenderer {


	private static final long serialVersionUID = 8222186368639338768L;
	
	private EmptyBorder noFocusBorder;
	
	/**
	 * Maps VLAN id to entry. It is filled again on every render, so a later entry with the same id
	 * replaces the earlier one.
	 */
	private Map<Integer, Object> allItems = new ConcurrentHashMap<Integer, Object>();

	public VlanComboBoxCellRenderer() {
		noFocusBorder = new EmptyBorder(1, 2, 1, 2);
		setOpaque(true);
		setBorder(noFocusBorder);
		setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = -4813167973177530555L;

			@Override
			public Component getListCellRendererComponent(JList list,Object value,
					int index,boolean isSelected,boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list, value,
						index, isSelected,cellHasFocus);
				if(value instanceof VlanConfigInfo){
					VlanConfigInfo info = (VlanConfigInfo)value;
					int vlanId = info.getVlanId();
					setText("VLAN"+vlanId);
				}
				return comp;
			}
		});

	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Cleared first because the list is fetched again on every render and would otherwise be
		// appended again.
		removeAllItems();
		
		List<VlanConfigInfo> vlanConfigInfos = getVlanList();
		for(VlanConfigInfo info:vlanConfigInfos){
			addItem(info);
			int vlanId = info.getVlanId();
			allItems.put(vlanId, info);
		}
		if(value != null){
			// The keys are Integer, so a cell value of another type, such as Long 10, finds
			// nothing and the first VLAN is selected.
			Object object = allItems.get(value);
			// Null or unmatched ids select the first VLAN. An empty list leaves nothing selected.
			if(object==null){
				setSelectedIndex(getItemCount() > 0 ? 0 : -1);
			}else{
				setSelectedItem(object);
			}
		}else {
			setSelectedIndex(getItemCount() > 0 ? 0 : -1);
		}

		setBackground(isSelected ? table.getSelectionBackground() : table
				.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table
				.getForeground());
		setFont(table.getFont());
		setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : noFocusBorder);
		return this;

	}

	private List<VlanConfigInfo> getVlanList(){
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The list is requested with false first, and with true only when that gives null or no
		// entries; a null second result becomes an empty list.
		List<VlanConfigInfo> datas = module.getOltVlanFacade().getVlan(getNaming(), false);
		if(datas==null||datas.isEmpty()){
			datas = module.getOltVlanFacade().getVlan(getNaming(),true);
		}
		if(datas==null){
			return Collections.emptyList();
		}
		// Sorted in place by the entries' natural order, so the list returned by getVlan must be
		// modifiable.
		Collections.sort(datas);
		return datas;
	}
	
	public abstract EqNaming getNaming();
}
