/*
 * Shows the autonegotiation setting of one ONU Ethernet port in a one-row table and sends it to
 * the CM facade when the config button is pressed. The port number column is edited through
 * OnuFeEditor. initializeData fills the table and attaches an editor built from the node held by
 * the module's OnuPortAutonegotiateModel, so that model must already have been initialised with a
 * NeNode. The table and button are created in createContentPane, which must run before
 * addButtonListener and initializeData.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

public class OnuPortAutonegotiateView extends AbstractValidateView<OnuPortAutonegotiate> {

    private static final long serialVersionUID = -4816834366719767293L;
    
    private DradetiaTTable<OnuPortAutonegotiate> table;
    private JButton configButton;
    

    @SuppressWarnings("unchecked")
    @Override
    protected void addButtonListener(Object controller) {
        
        // Only the first table row is sent, and an empty table sends nothing.
        configButton.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                List<OnuPortAutonegotiate> collectData = collectData();
                if(CollectionUtils.isEmpty(collectData)){
                    return ;
                }
                module.getCmFacade().configOnuFeAutonegotiate(collectData.get(0));
                
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        
        // -1.0 fills the remaining space
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {-1.0,100,10},
                {-1.0,30}
        });
        contentPane.setLayout(tableLayout);
        
        table = DradetiaSwingFactory.getTable(OnuPortAutonegotiate.class, new String[]{"oltNaming","oltPonPort"}, null);
        
        table.setTableHeaderPopupMenuFactory(null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // The port number column is the only one that accepts edits.
        table.setEditorCells("portNo");
        table.getColumnByName("portNo").setCellRenderer(
                new DradetiaTableCellRenderer(){
                    private static final long serialVersionUID = -1601887659415368894L;

                    @Override
                    public String getRenderVaule(Object value) {
                        // Integer port numbers render as their decimal text, and any other value
                        // renders as blank.
                        if(value instanceof Integer){
                            return value + "";
                        }
                        return "";
                    }
        
                });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        
        configButton = DradetiaSwingFactory.getButton('s');
        configButton.setText("QinqView.button.config");
        
        contentPane.add(scrollPane,"0,0,2,c");
        // The button sits in column 1, the 100-pixel column, of the 30-pixel bottom row.
        contentPane.add(configButton,"1,1,f,c");
        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuPortAutonegotiateView.desc";
    }

    @Override
    public List<OnuPortAutonegotiate> collectData() {
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        
        return null;
    }

    @Override
    public String getHelpId() {
        return "Onu Port Autonegotiate View";
    }

    @Override
    public String getTitle() {
        return "OnuPortAutonegotiateView.title";
    }

    @Override
    protected void initializeData(List<OnuPortAutonegotiate> data) {
        // Rows are cleared before the empty check, so empty input leaves an empty table.
        table.getTableModel().clearRawData();
        if(CollectionUtils.isEmpty(data)){
            return ;
        }
        
        table.addRowDatas(data);
        
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The editor is rebuilt on each call from the device name of the node the model last
        // received, so that model's init must have seen a NeNode.
        OnuPortAutonegotiateController controller = module.getController(
                OnuPortAutonegotiateModel.class, OnuPortAutonegotiateView.class, 
                OnuPortAutonegotiateController.class);
        
        table.getColumnByName("portNo").setCellEditor(new OnuFeEditor(controller.getClientModel().getNeNode().getDeviceName()));
    }

    @Override
    public JButton[] getButtons() {
        // Only the cancel button is returned here; the config button is placed in the content pane
        // instead.
        return new JButton[]{cancelButton};
    }

    @Override
    public JButton getDefaultButton() {
        return configButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // No buttons are registered as sensitive.
        return new JButton[0];
    }

    
    
   
}
