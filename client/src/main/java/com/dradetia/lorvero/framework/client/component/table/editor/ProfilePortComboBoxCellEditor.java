/*
 * Edits a table cell with a combo box of port numbers 1 to N, where N is looked up again each time
 * editing starts. Subclasses fill oltNaming, profileNo and type in setParam, and getPortNums calls
 * it before any lookup. When type is "srv", the count is the LAN count of the service profile
 * fetched through the CM client module. Otherwise the count stays 0 and the list is empty. Items
 * are Integers, the renderer shows each one as "port" plus its number, and getCellEditorValue
 * returns the selected Integer or 0.
 */
package com.dradetia.lorvero.framework.client.component.table.editor;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellEditor;

/**
 * Description: 端口Combobox编辑器
 * 
 */
public abstract class ProfilePortComboBoxCellEditor extends AbstractCellEditor implements TableCellEditor{


	private static final long serialVersionUID = -3208562573892858838L;
	/**
	 * A single combo box is reused for every edit, so getTableCellEditorComponent clears and
	 * refills it each time.
	 */
	private JComboBox  comboBox=DradetiaSwingFactory.getComboBox();
	private Map<Integer,Object> allItems = new ConcurrentHashMap<Integer,Object>();
	protected EqNaming oltNaming;
	protected int profileNo;
	protected String type;
	
	public 	 ProfilePortComboBoxCellEditor(){
		comboBox.setRenderer(new BasicComboBoxRenderer(){

			private static final long serialVersionUID = -4830279928157713136L;

			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list,
						value, index, isSelected, cellHasFocus);
				// Only Integer items get the "port" prefix, so item 3 displays as "port3". Any
				// other value keeps the default text.
				if (value instanceof Integer) {
					int count = (Integer) value;
					setText("port"+count);
				}
				return comp;
			}
			
		});

	}
	
	public Object getCellEditorValue() {
		Object selectedItem = comboBox.getSelectedItem();
		if(selectedItem instanceof Integer)
		{
			return (Integer)selectedItem;
		}else
		{
			// Having no selection gives 0, for example when the count was 0 and the list is empty.
			// A non-Integer item also gives 0.
			return 0; 
		}

	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		comboBox.removeAllItems();
		int count=getPortNums();
		if(count>0)
		{
			// Adds 1 through count inclusive, so a count of 4 gives the items 1, 2, 3 and 4.
			for (int i=1; i < count+1; i++) {
				comboBox.addItem(i);
			}
		}
		
		
		if(value!=null)
		{
			// The cell's current value is selected as it is, and it matches an item only if it
			// equals one of the Integers.
			comboBox.setSelectedItem(value);
		}else if(comboBox.getItemCount()>0)
		{ 
			  comboBox.setSelectedIndex(0);
		}

		comboBox.setBackground(isSelected?table.getSelectionBackground():table.getBackground());
		comboBox.setForeground(isSelected?table.getSelectionForeground():table.getForeground());
		return comboBox;
		
	}

	private int getPortNums() {
	  // setParam must run first so that oltNaming, profileNo and type hold the subclass's current
	  // values before the module lookup.
	  setParam();
	  CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	  int count=0;
	  if(type.equals("srv"))
	  {
		  SrvProfile profile = module.getOnuProfileFacade().getSrvProfileFromDBA(oltNaming,profileNo);
		  count=profile.getLanCount();
	  }
	  
	  return count;
	}

	/**
	 * Called at the start of every port lookup. Implementations must set oltNaming, profileNo and
	 * type here.
	 */
	protected abstract void setParam();
}
