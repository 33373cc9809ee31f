/*
 * Edits the basic settings of uplink Ethernet ports in a table with one EthernetPort per row.
 * update replaces all rows with a list it receives, and the refresh button fetches the ports of
 * the device stored by setOltNaming through the CM module facade and feeds them to update. The
 * save button runs an apply action, and collectData hands back every row. The table's
 * isCellEditable both decides which cells may change and rewrites dependent values in the row,
 * while a table listener sets auto-negotiation when a port type becomes OPT.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.action.UplinkPortBasicConfigApplyAction;
import com.dradetia.lorvero.cm.olt.view.renderer.PortI18nRenderer;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import calralia.table.TTableAdapter;
import calralia.table.TTableColumn;
import calralia.table.TTableModelEvent;

public class UplinkPortBasicConfigView extends AbstractValidateView<EthernetPort>{
	private static final long serialVersionUID = 7263924840166208612L;
	
	protected DradetiaTTable<EthernetPort> uplinktable;
	/**
	 * Device whose Ethernet ports the refresh button loads; it is set only through setOltNaming.
	 */
	private EqNaming oltNaming;
	private JButton refreshButton;
	private JButton saveButton;
	
	public DradetiaTTable<EthernetPort> getTable(){
		return uplinktable;
	}
	
	@Override
	public void update(Observable o, Object arg) {
        // A List argument replaces every row; any other argument, including null, keeps the rows
        // and only enables okButton.
        if (arg instanceof List) {
    		uplinktable.getTableModel().clearRawData();
            uplinktable.addRowDatas((List) arg);
            okButton.setEnabled(true);
        }else{
        	 okButton.setEnabled(true);
        }
	}

	@Override
	protected void addButtonListener(Object controller) {
		UplinkPortBasicConfigApplyAction applyUpLinkPortAction = new UplinkPortBasicConfigApplyAction(false, "");
		saveButton.addActionListener(applyUpLinkPortAction);
        saveButton.setEnabled(true);
		refreshButton.addActionListener(new DradetiaAbstractAction(""){
			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				// The result goes through update, so a result that is not a List leaves the table
				// as it was.
				List<EthernetPort> ports = module.getEqmFacade().getEthernetPortByTarget(oltNaming, true);
				UplinkPortBasicConfigView.this.update(null,ports);
		}});
		uplinktable.addTableListener(new TTableAdapter(){
			//稍微优化一下光口的自协商默认值
			public void tableDataChanged(TTableModelEvent event) {
				Object newValue = event.getNewValue();
				// Reference comparison works here because enum constants are singletons.
				if(newValue==EthernetPortType.OPT){
					// The row index is the first value of the changed row minus one, so a first
					// value of 3 targets table row 2; column 4 is autoNeg.
					int row = (Integer) event.getRowData().get(0)-1;
					uplinktable.setValueAt(AutoNeg.ENABLE, row,4);
				}
			}});
	}

	@Override
	protected JComponent createContentPane() {
		// Column indexes used below follow this order: 0 deviceName, 1 adminState, 3
		// ethernetPortType, 4 autoNeg, 5 speed, 7 flowControlState, 9 priorityState, 10 priority.
		uplinktable = new DradetiaTTable<EthernetPort>(new String[]{"deviceName","adminState","linkState","ethernetPortType","autoNeg","speed","duplex","flowControlState","macLearn","priorityState","priority"},EthernetPort.class,new String[]{}){
			@Override
			public boolean isCellEditable(int row, int col) {
				// The admin state column stays editable in every row so a NOACTIVE port can be
				// switched back; all other columns of a NOACTIVE row are locked.
				if( col== 1)
					return true;
				if(uplinktable.getValueAt(row,1)==PortAdminState.NOACTIVE){
					return false;
				}
				//如果是光口 那么这些在case下就是不可以修改的:自协商,端口类型,流控,端口速率
				EqNaming portNaming = (EqNaming)uplinktable.getValueAt(row,0);
				// For a port whose naming instance is 5, each editability check writes fixed
				// values into the type, speed, auto-negotiation and flow control cells and locks
				// those four columns, so those cells are reset on every check.
				if(portNaming.getInstance()==5){
					uplinktable.setValueAt(EthernetPortType.OPT,row,3);
					uplinktable.setValueAt(PortSpeed.PORT10G,row,5);
					uplinktable.setValueAt(AutoNeg.ENABLE,row,4);
					uplinktable.setValueAt(Enable.Disable,row,7);
					if(col == 3 )return false;
					if(col == 4 )return false;
					if(col == 5 )return false;
					if(col == 7 )return false;
				}
				//如果端口类型是光口 那么端口速率是锁死的。
				if(uplinktable.getValueAt(row,3)==EthernetPortType.FIBER){
					uplinktable.setValueAt(PortSpeed.PORT1000M,row,5);
					if(col == 5 )return false;
				}
				//如果自协商是开启的 那么端口速率是不可以修改的.
				if(uplinktable.getValueAt(row,4)==AutoNeg.ENABLE){
					if(col == 5 )return false;
				}
				//如果优先级标记是不可用 那么优先级不可修改.
				if(uplinktable.getValueAt(row,9)==Enable.Disable){
					if(col == 10 )return false;
				}
				// Cells not locked by the rules above fall back to the table's own per-column
				// editable setting.
				return super.isCellEditable(row, col);
			}
		};
		//取消右键菜单
		uplinktable.setTableBodyPopupMenuFactory(null);
		// Rows are kept sorted on the deviceName column.
		uplinktable.getTableModel().sortColumn("deviceName",1);
		TTableColumn portNoColumn = uplinktable.getColumnByName("deviceName");
		portNoColumn.setCellRenderer(new EqNamingRenderer());
		portNoColumn.setColumnWith(32);
		
		TTableColumn adminStateColumn = uplinktable.getColumnByName("adminState");
		adminStateColumn.setCellRenderer(new EnumComboxTableCellRenderer(PortAdminState.class));
		adminStateColumn.setEditable(true);
		adminStateColumn.setCellEditor(new EnumComboBoxTableCellEditor(PortAdminState.class));
		adminStateColumn.setColumnWith(70);
		
		TTableColumn linkStateColumn = uplinktable.getColumnByName("linkState");
		linkStateColumn.setCellRenderer(new PortI18nRenderer("propertytable.port.linkstate"));
		linkStateColumn.setColumnWith(60);
		
		TTableColumn autoNegColumn = uplinktable.getColumnByName("autoNeg");
		autoNegColumn.setColumnWith(60);
		autoNegColumn.setCellRenderer(new EnumComboxTableCellRenderer(AutoNeg.class));
		autoNegColumn.setEditable(true);
		autoNegColumn.setCellEditor(new EnumComboBoxTableCellEditor(AutoNeg.class));

		TTableColumn ethPortTypeColumn = uplinktable.getColumnByName("ethernetPortType");
		ethPortTypeColumn.setColumnWith(60);
		ethPortTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(EthernetPortType.class));
		ethPortTypeColumn.setEditable(true);
		ethPortTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(EthernetPortType.class){
			@Override
			public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int column) {
			// Ports whose naming instance is not 5 get the type choices narrowed to SGMII and
			// FIBER before the editor component is built; instance 5 rows never reach this editor
			// because isCellEditable locks column 3 for them.
			if(uplinktable.getRowDatas(row).getDeviceName().getInstance()!=5){
				Enum[] filterOption= {EthernetPortType.SGMII,EthernetPortType.FIBER};
				super.setFilterEnums(filterOption);
			}
			return super.getTableCellEditorComponent(table, value, isSelected, row,	column);
			}
		});	
		
		
		
		TTableColumn speedColumn = uplinktable.getColumnByName("speed");
		speedColumn.setColumnWith(70);
		speedColumn.setCellRenderer(new EnumComboxTableCellRenderer(PortSpeed.class));
		speedColumn.setEditable(true);
		speedColumn.setCellEditor(new EnumComboBoxTableCellEditor(PortSpeed.class));
		
		TTableColumn duplexColumn = uplinktable.getColumnByName("duplex");
		duplexColumn.setColumnWith(70);
		duplexColumn.setCellRenderer(new EnumCellRenderer());
		
		TTableColumn macLearnColumn = uplinktable.getColumnByName("macLearn");
		macLearnColumn.setColumnWith(60);
		macLearnColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		macLearnColumn.setEditable(true);
		macLearnColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		
		TTableColumn fcColumn = uplinktable.getColumnByName("flowControlState");
		fcColumn.setColumnWith(60);
		fcColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		fcColumn.setEditable(true);
		fcColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		
		TTableColumn priorityStateColumn = uplinktable.getColumnByName("priorityState");
		priorityStateColumn.setColumnWith(60);
		priorityStateColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		priorityStateColumn.setEditable(true);
		priorityStateColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		
		TTableColumn priorityColumn = uplinktable.getColumnByName("priority");
		priorityColumn.setEditable(true);
		// The range text limits priority input to 0 through 7.
		priorityColumn.setEditor(new RangeIntegerEditor("0~7"));
		priorityColumn.setColumnWith(40);
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(uplinktable);
		
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel  = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		
		 // addButtonListener dereferences these buttons and uplinktable, so it depends on
		 // createContentPane having run first.
		 saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("QinqView.button.config");
        refreshButton = DradetiaSwingFactory.getButton('R');
        refreshButton.setText("cm.config.port.gepon.notvalidonu.refresh");
        buttonPanel.add(saveButton);
        buttonPanel.add(refreshButton);
		
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "cm.config.uplinkcardConfig.description";
	}

	@Override
	public List<EthernetPort> collectData() {
		// Returns every row, edited or not.
		return uplinktable.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "cm.config.uplinkcardConfig";
	}

	@Override
	public String getTitle() {
		return "cm.config.card.portlist.title";
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(880, 550);
	}
	
	@Override
	public JButton[] getButtons() {
		// Only cancel appears among the dialog's standard buttons; save and refresh sit in the
		// content pane's own button panel.
		return new JButton[] { cancelButton };
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] {};
	}

	@Override
	public JButton getDefaultButton() {
		return saveButton;
	}

	/**
	 * Swaps the table that getTable, update and collectData work on.
	 */
	public void setTable(DradetiaTTable<EthernetPort> table) {
		this.uplinktable = table;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
		
	}
}
