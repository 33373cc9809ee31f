/*
 * Builds the ONU port VLAN trunk screen: a titled table of OnuPortVlanTrunk rows above a
 * right-aligned row of add, delete, refresh and config buttons. The table has an editable trunk
 * item column and a trunk port VID column bounded to 0~4096. createTrunkPane assembles the two
 * private panes around the table and button fields, which are also reachable through getters, and
 * no listeners are attached here.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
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
 * ONU 端口vlan truck 功能 
 * */
public class OnuPortVlanTrunkView {

	/**
	 * This constructor form takes a name array before the class and another after it; the first
	 * array lists vlanTrunkItem and trunkPortVid, the two columns made editable below.
	 */
	private DradetiaTTable<OnuPortVlanTrunk> onutrunkTable = new DradetiaTTable<OnuPortVlanTrunk>(new String[]{"vlanTrunkItem","trunkPortVid"},OnuPortVlanTrunk.class,new String []{"id","ne", "trunkPortVidAction","ponNo","onuNo","onuPortNo"});;
	private JButton btnAddTrunk = DradetiaSwingFactory.getButton('A');
	private JButton btnDeleteTrunk = DradetiaSwingFactory.getButton('D');
	private JButton btnRefreshTrunk = DradetiaSwingFactory.getButton('R');
	private JButton btnApplyTrunk= DradetiaSwingFactory.getButton('s');
	
	/**
	 * 创建Trunk主界面
	 * @return
	 */
	public JPanel createTrunkPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Row 0 of the spec (10) stays empty, the table pane goes in row 1 (-1.0), and the buttons
		// go in the 40-high row 2.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1.0 },
				{ 10.0, -1.0, 40.0 } });
		contentPane.setLayout(layout);
		contentPane.add(getTrunkRootPane(), "0,1,f,f");
		contentPane.add(getTrunkBtnPane(), "0,2,f,f");
		return contentPane;
	}
	/**
	 * Trunk内容面板
	 * @return
	 */
	private Component getTrunkRootPane() {  
		JPanel titledPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		titledPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.ne.onu.port.vlantrunk"));
		titledPane.add(DradetiaSwingFactory.getScrollPane(onutrunkTable));
		onutrunkTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		onutrunkTable.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		onutrunkTable.setTableBodyPopupMenuFactory(null);
		onutrunkTable.setTableHeaderPopupMenuFactory(null); 
		// trunkPortVid takes integers bounded by 0~4096, while vlanTrunkItem is made editable with
		// no editor set here, so it keeps whatever editor the table gives it.
		TTableColumn  trunkPortVidColumn = onutrunkTable.getColumnByName("trunkPortVid");
		trunkPortVidColumn.setEditable(true);
		trunkPortVidColumn.setCellEditor(new RangeIntegerEditor("0~4096"));
		
		TTableColumn  vlanTrunkItemColumn = onutrunkTable.getColumnByName("vlanTrunkItem");
		vlanTrunkItemColumn.setEditable(true); 
		return titledPane;
	} 
	/**
	 * trunk 操作按钮
	 * @return
	 */
	private Component getTrunkBtnPane() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnAddTrunk.setText("cm.config.ne.onuAuth.whiteList.add");
		btnDeleteTrunk.setText("cm.config.ne.onuAuth.whiteList.delete");
		// Refresh shares its key with the aggregation view's refresh button.
		btnRefreshTrunk.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnApplyTrunk.setText("QinqView.button.config");

		panel.add(btnAddTrunk);
		panel.add(btnDeleteTrunk);
		panel.add(btnRefreshTrunk);
		panel.add(btnApplyTrunk);
		return  panel; 
	}
	public DradetiaTTable<OnuPortVlanTrunk> getOnuTrunkTable() {
		return onutrunkTable;
	}
	/**
	 * Replacing the table once createTrunkPane has run leaves the old table in the scroll pane, so
	 * the screen does not change.
	 */
	public void setOnuTrunkTable(DradetiaTTable<OnuPortVlanTrunk> onutrunkTable) {
		this.onutrunkTable = onutrunkTable;
	}
	public JButton getBtnAddTrunk() {
		return btnAddTrunk;
	}
	public JButton getBtnDeleteTrunk() {
		return btnDeleteTrunk;
	}
	public JButton getBtnRefreshTrunk() {
		return btnRefreshTrunk;
	}
	public JButton getBtnApplyTrunk() {
		return btnApplyTrunk;
	}
	
	
}
