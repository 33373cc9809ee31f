/*
 * Builds the ONU port VLAN translation screen: a titled table of OnuPortVlanTranslate rows above a
 * right-aligned row of add, delete, refresh and config buttons. The table's old and new VLAN
 * columns accept integers bounded by 1~4095. createTranstationPane assembles the two private panes
 * around the table and button fields, which are also reachable through getters, and no listeners
 * are attached here.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

import calralia.table.TTableColumn;

/**
 * ONU 端口VLAN 转换视图
 */
public class OnuPortVlanTranslateView { 

	/**
	 * One table per view instance, so every pane built from this view shows this same object.
	 */
	private DradetiaTTable<OnuPortVlanTranslate>  tranTable = new DradetiaTTable<OnuPortVlanTranslate>(OnuPortVlanTranslate.class,new String[]{"ne","id","ponNo","onuNo","onuPortNo","vlanTransItem","translateAction"});
	private JButton btnAddTran = DradetiaSwingFactory.getButton('A');
	private JButton btnDeleteTran = DradetiaSwingFactory.getButton('D');
	private JButton btnRefreshTran = DradetiaSwingFactory.getButton('R');
	private JButton btnApplyTran= DradetiaSwingFactory.getButton('s');
	/**
	 * 创建主界面
	 * @return
	 */
	public JPanel createTranstationPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// This is the same three-row spec as the aggregation and trunk views: row 0 (10) is left
		// empty, the table fills row 1 (-1.0), and the 40-high row 2 holds the buttons.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1.0 },
				{ 10.0, -1.0, 40.0 } });
		contentPane.setLayout(layout);
		contentPane.add(getTranstationContentPane(), "0,1,f,f");
		contentPane.add(getTranstationBtnPane(), "0,2,f,f");
		return contentPane;
	}
	/**
	 * 内容面板 
	 * @return
	 */
	private JPanel getTranstationContentPane() {
		JPanel titledPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		titledPane.setBorder(DradetiaSwingFactory.getTitleBorder("com.dradetia.lorvero.cm.OnuVlanTranslateList"));
		
		titledPane.add(DradetiaSwingFactory.getScrollPane(tranTable));
		// Only the old and new VLAN columns are made editable here, and RangeIntegerEditor bounds
		// both to 1~4095.
		TTableColumn translateOldVlanColumn = tranTable.getColumnByName("translateOldVlan");
		translateOldVlanColumn.setEditable(true);
		translateOldVlanColumn.setCellEditor(new RangeIntegerEditor("1~4095"));
		
		TTableColumn translateNewVlanColumn = tranTable.getColumnByName("translateNewVlan");
		translateNewVlanColumn.setEditable(true);
		translateNewVlanColumn.setCellEditor(new RangeIntegerEditor("1~4095"));
		// All columns resize together, several separate row ranges can be selected, and both popup
		// menu factories are set to null.
		tranTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tranTable.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tranTable.setTableBodyPopupMenuFactory(null);
		tranTable.setTableHeaderPopupMenuFactory(null);
		return titledPane;
	}
	/**
	 * 操作面板
	 * @return
	 */
	private Component getTranstationBtnPane() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnAddTran.setText("cm.config.ne.onuAuth.whiteList.add");
		btnDeleteTran.setText("cm.config.ne.onuAuth.whiteList.delete");
		// Refresh uses the topo.menu.refresh key rather than the one the aggregation and trunk
		// views use.
		btnRefreshTran.setText("topo.menu.refresh");
		btnApplyTran.setText("QinqView.button.config");
		panel.add(btnAddTran);
		panel.add(btnDeleteTran);
		panel.add(btnRefreshTran);
		panel.add(btnApplyTran);
		return  panel;
	}
	public DradetiaTTable<OnuPortVlanTranslate> getTranTable() {
		return tranTable;
	}
	/**
	 * Setting a new table after createTranstationPane has run has no visible effect, because the
	 * scroll pane keeps the table it was built with.
	 */
	public void setTranTable(DradetiaTTable<OnuPortVlanTranslate> tranTable) {
		this.tranTable = tranTable;
	}
	public JButton getBtnAddTran() {
		return btnAddTran;
	}
	public JButton getBtnDeleteTran() {
		return btnDeleteTran;
	}
	public JButton getBtnRefreshTran() {
		return btnRefreshTran;
	}
	public JButton getBtnApplyTran() {
		return btnApplyTran;
	}
	
	
}
