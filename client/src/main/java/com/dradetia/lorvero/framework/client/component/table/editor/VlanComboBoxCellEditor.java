/*
 * Abstract table cell editor that lets the user pick a VLAN from a combo box. Each time editing
 * starts, getTableCellEditorComponent reloads the items through getVlanList for the equipment that
 * the subclass returns from getNaming. It records each item in allItems by VLAN id and selects the
 * item whose id equals the cell value. getCellEditorValue turns the selection back into an integer
 * VLAN id, and the custom renderer labels each item with its id.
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

public abstract class VlanComboBoxCellEditor extends AbstractCellEditor
        implements TableCellEditor {
    private static final long serialVersionUID = -7813973057122355141L;
    private JComboBox comboBox;
    //vlanId,combox item
    private Map<Integer, Object> allItems;
    

    public VlanComboBoxCellEditor() {
        super();
        allItems = new ConcurrentHashMap<Integer, Object>();
        this.comboBox = DradetiaSwingFactory.getComboBox();
        comboBox.setRenderer(new BasicComboBoxRenderer() {

            private static final long serialVersionUID = 418999441357509704L;

            @Override
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                Component comp = super.getListCellRendererComponent(list,
                        value, index, isSelected,  cellHasFocus);

                if (value instanceof VlanConfigInfo) {
                    VlanConfigInfo info = (VlanConfigInfo)
                            value;
                    int vlanId = info.getVlanId();
                    // For example, an item with VLAN id 10 is shown as "VLAN10"; items that are
                    // not VlanConfigInfo keep the text set by super.
                    setText(new StringBuilder("VLAN").append(vlanId).toString());
                } 
                return comp;
            }
        });
    }

    @Override
    public Object getCellEditorValue() {
        Object selectedItem = comboBox.getSelectedItem();
        if (selectedItem instanceof VlanConfigInfo) {
            VlanConfigInfo info = (VlanConfigInfo) selectedItem;
            return info.getVlanId();
        }
        
        // When nothing is selected, or the selection is not a VlanConfigInfo (for example with an
        // empty list), the editor yields VLAN id 1.
        return 1;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        // The items are cleared and rebuilt on every edit, so the list shows what the facade
        // returns at that moment.
        comboBox.removeAllItems();
        //getVlanList
        List<VlanConfigInfo> vlanConfigInfos = getVlanList();
        for (VlanConfigInfo info : vlanConfigInfos) {
            comboBox.addItem(info);
            int vlanId = info.getVlanId();
            allItems.put(vlanId, info);
        }
        
        if (value != null) {
            // The cell value itself is the lookup key, so only an Integer equal to a listed VLAN
            // id finds an item; any other value gives null here.
            Object object = allItems.get(value);
            comboBox.setSelectedItem(object);
        } else {
            // A null cell value selects the first VLAN, if the list has any items.
            if (comboBox.getItemCount() > 0) {
                comboBox.setSelectedIndex(0);
            }
        }
        // The colors follow the table's selection state so that the editor blends with the row it
        // replaces.
        comboBox.setBackground(isSelected ? table.getSelectionBackground()
                : table.getBackground());

        comboBox.setForeground(isSelected ? table.getSelectionForeground()
                : table.getForeground());
        return comboBox;
    }
    
    /**
     * Queries the OLT VLAN facade with false first, and if that gives null or an empty list,
     * queries again with true. Null from both calls becomes an empty list. The returned list is
     * sorted in place with Collections.sort, which relies on VlanConfigInfo being Comparable.
     */
    private List<VlanConfigInfo> getVlanList() {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        List<VlanConfigInfo> datas = module.getOltVlanFacade().getVlan(
                getNaming(), false);
        if (datas == null || datas.isEmpty()) {
            datas = module.getOltVlanFacade().getVlan(
                    getNaming(), true);
        }
        if (datas == null) {
            return Collections.emptyList();
        }
        Collections.sort(datas);
        return datas;
        
    }
    
    /**
     * Supplies the equipment whose VLANs are listed; it is called on every edit, through
     * getVlanList.
     */
    public abstract EqNaming getNaming();

}
