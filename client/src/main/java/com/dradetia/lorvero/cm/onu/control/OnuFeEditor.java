/*
 * Table cell editor that lists the Ethernet ports under one equipment naming in a combo box and
 * returns the chosen port's instance number as an Integer. The port list is fetched from the
 * module's equipment facade the first time the editor is used and kept for later edits.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.editor.AbstractCellEditor;

public class OnuFeEditor extends AbstractCellEditor implements TableCellEditor{

    private static final long serialVersionUID = 5978673719787377512L;
    protected JComboBox comboBox = DradetiaSwingFactory.getComboBox();
	private List<EthernetPort> portList = new ArrayList<EthernetPort>();
	/**
	 * Parent naming whose EthernetPort children fill the combo box; it is fixed at construction.
	 */
	private EqNaming neNaming;
	
	public OnuFeEditor(EqNaming neNaming){
		this.neNaming = neNaming;
		comboBox.setRenderer(new BasicComboBoxRenderer(){
            
            private static final long serialVersionUID = -3081227160026584162L;

            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                // The super call sets default text from the value. For ports that text is replaced
                // by the instance number, so a port with instance 3 shows as "3".
                Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if(value instanceof EthernetPort){
                    EthernetPort ethernetPort = (EthernetPort) value;
                    setText(ethernetPort.getDeviceName().getInstance() + "");
                }
                return comp;
            }
		    
		});
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// The list is fetched only while the cached list is empty, so an empty result is fetched
		// again on the next edit.
		if(CollectionUtils.isEmpty(portList)){
			getPortList();
            comboBox.removeAllItems();
            for(EthernetPort ethernetPort : portList){
                comboBox.addItem(ethernetPort);
            }
		}
		
		// The first port is selected on every edit, whatever value the cell held before.
		if(comboBox.getItemCount() > 0){
			comboBox.setSelectedIndex(0);
		}
		comboBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		comboBox.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return comboBox;
	}

	@Override
	public Object getCellEditorValue() {
		Object selectedItem = comboBox.getSelectedItem();
		if(selectedItem != null && selectedItem instanceof EthernetPort){
			// The instance goes through longValue and then intValue, so instance 3 comes back as
			// Integer 3.
			Long instance = ((EthernetPort)selectedItem).getDeviceName().getInstance().longValue();
			return instance.intValue();
		}
		// With no port selected, for example when the list is empty, the editor value is 1.
		return 1;
	}
	
	private void getPortList(){
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Replaces the cached list with a fresh query for the EthernetPort children of the naming.
		portList = module.getEqmFacade().getChildren(EthernetPort.class, new EqNaming[]{neNaming});
	}

}
