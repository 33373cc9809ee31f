/*
 * Edits the PON-to-uplink bindings of one network element in a table with groupNo, uplinkNaming
 * and ponNaming columns. createContentPane builds the table and buttons, addButtonListener wires
 * add, delete and refresh, and setNeNaming then stores the element, attaches the save action and
 * installs the column editors that need that element. setNeNaming must therefore follow
 * createContentPane, and add and refresh read the stored element, so it must be set before those
 * buttons are used. The uplink and PON editors open only for rows whose groupNo is 0.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.action.SavePonUplinkBindAction;
import com.dradetia.lorvero.cm.olt.view.renderer.PonListTableCellEditor;
import com.dradetia.lorvero.cm.olt.view.renderer.UplinkListTableCellEditor;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.WhiteListNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * 链路备份绑定
 */
public class PonUplinkBindView extends AbstractValidateView<PonUplinkBind> {

    private static final long    serialVersionUID   = 2602904098224986684L;

    private DradetiaTTable<PonUplinkBind>   table;

    private TableActionHelper    actionHelper;

    private JButton              addButton;

    private JButton              deleteButton;

    private JButton 			 saveButton;
    
    private JButton refreshButton;

	private EqNaming neNaming;

    @Override
    protected void addButtonListener(Object controller) {
    	addButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The new row carries the view's neNaming, so it is null if setNeNaming has not
				// run yet.
				PonUplinkBind bind = new PonUplinkBind();
				//自动绑定ne的neNaming
				bind.setNeNaming(neNaming);
                table.addRowData(bind);
			}
		});
    	deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Removes only from the table model; nothing is sent to the facade here.
				table.getTableModel().removeSelectedRows();
			}
		});
    	refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
		        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		        
		        // Refetches the bindings for the stored element and reloads the table with them,
		        // discarding unsaved edits.
		        List<PonUplinkBind> binds = module.getCmFacade().getPonUplinkBinds(neNaming, true);
				initData(binds);
			}
		});
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        table = new DradetiaTTable<PonUplinkBind>(new String[] {"groupNo", "uplinkNaming", "ponNaming"}, PonUplinkBind.class, new String[] {"id","neNaming"}){
			@Override
			public boolean isCellEditable(int row, int col) {
				// Column 0 is groupNo, so the table never reports it as editable; every other
				// column is.
				if(col == 0){
					return false;
				}
				return true;
			}
        };
        JScrollPane treePanel = DradetiaSwingFactory.getScrollPane(table);

        // 操作助手
        actionHelper = new TableActionHelper(table);
        table.addTableListener(actionHelper);

        JPanel tablePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        tablePane.add(treePanel);
        
        JPanel buttonPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        // 按钮
        addButton = DradetiaSwingFactory.getButton('a');
        addButton.setText("common.button.add");
        deleteButton = DradetiaSwingFactory.getButton('d');
        deleteButton.setText("common.button.delete");
        
        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("QinqView.button.config");
        
        refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");
        
        buttonPane.add(addButton);
        buttonPane.add(deleteButton);
        buttonPane.add(saveButton);
        buttonPane.add(refreshButton);

        contentPane.add(tablePane,BorderLayout.CENTER);
        contentPane.add(buttonPane, BorderLayout.SOUTH);

        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    public List<PonUplinkBind> collectData() {
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "";
    }

    @Override
    public String getTitle() {
        return "PonUplinkBindView.title";
    }

    @Override
    public JButton[] getButtons() {
        return new JButton[] {this.cancelButton};
    }

    @Override
    public JButton getDefaultButton() {
        return addButton;
    }

    public DradetiaTTable<PonUplinkBind> getTable() {
        return table;
    }

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
		// Expected once per view: each call adds another save listener and replaces the three
		// column editors.
		saveButton.addActionListener(new SavePonUplinkBindAction(neNaming));
		
		//分组号Column
		TTableColumn groupNoColumn = table.getColumnByName("groupNo");
		groupNoColumn.setEditable(true);
		// The editor is given the range text "1~16" for group numbers.
		groupNoColumn.setCellEditor(new RangeIntegerEditor("1~16"));
		//uplink上联Column,只有在分组号为0时可编辑
		TTableColumn uplinkColumn = table.getColumnByName("uplinkNaming");
		uplinkColumn.setEditable(true);
		uplinkColumn.setCellEditor(new UplinkListTableCellEditor(neNaming){
			@Override
			public Component getTableCellEditorComponent(JTable itable, Object value,boolean isSelected, int row, int column) {
				// Looks the row up in the outer table field; any groupNo other than 0 returns a
				// null editor component, e.g. groupNo 3 gives null and groupNo 0 gives the normal
				// uplink list.
				PonUplinkBind bind = table.getRowDatas(row);
				if(bind.getGroupNo() != 0){
					return null;
				}
				return super.getTableCellEditorComponent( itable,  value, isSelected, row,  column);
			}
		});
		uplinkColumn.setCellRenderer(new WhiteListNamingRenderer());
		//pon下联Column,只有在分组号为0时可编辑
		TTableColumn ponColumn = table.getColumnByName("ponNaming");
		ponColumn.setEditable(true);
		ponColumn.setCellEditor(new PonListTableCellEditor(neNaming){
			@Override
			public Component getTableCellEditorComponent(JTable itable, Object value,boolean isSelected, int row, int column) {
				// Same rule as the uplink column: the PON list editor opens only when the row's
				// groupNo is 0.
				PonUplinkBind bind = table.getRowDatas(row);
				if(bind.getGroupNo() != 0){
					return null;
				}
				return super.getTableCellEditorComponent( itable,  value, isSelected, row,  column);
			}
		});
		
		ponColumn.setCellRenderer(new WhiteListNamingRenderer());
	}

    @Override
    protected void initializeData(List<PonUplinkBind> data) {
        // Clears before the empty check, so null or empty data leaves the table empty.
        table.getTableModel().clearRawData();
        if(CollectionUtils.isEmpty(data))
            return;
        table.addRowDatas(data);
    }
}
