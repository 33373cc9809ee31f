/*
 * Builds the ONU port VLAN aggregation screen: a titled table of OnuPortVlanAgg rows above a
 * right-aligned row of add, delete, refresh and config buttons. The table's PON, ONU, port and
 * VLAN columns get bounded integer editors. createAggPane is the public builder, and it calls the
 * two private pane builders, which configure and place the table and button fields. The table and
 * buttons are reachable through getters and setters, and no listeners are attached here.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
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
 * ONU 端口聚合 
 */
public class OnuPortVlanAggView {

	/**
	 * Created once with the view, so every pane that getAggContentPane builds wraps and
	 * reconfigures this same table object.
	 */
	private DradetiaTTable<OnuPortVlanAgg> onuAggTable = new DradetiaTTable<OnuPortVlanAgg>(OnuPortVlanAgg.class,new String[]{"id","onuDeviceName","ponNo","onuNo","onuPortNo","aggAction"},null);;
	
	/**
	 * The buttons are created here, and getAggBtnPane only gives them their text keys and places
	 * them.
	 */
	private JButton btnAdd = DradetiaSwingFactory.getButton('A');
	private JButton btnDelete = DradetiaSwingFactory.getButton('D');
	private JButton btnRefresh = DradetiaSwingFactory.getButton('R');
	private JButton btnApply= DradetiaSwingFactory.getButton('s');
	private JButton btnSet= DradetiaSwingFactory.getButton('E');
	
	
	/**
	 * 创建聚合主界面
	 * @return
	 */
	public JPanel createAggPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The spec gives one column (-1.0) and three rows (10, -1.0 and 40). Nothing is put in row
		// 0, so it stays an empty strip, the table pane takes row 1 through the "0,1,f,f"
		// constraint, and the buttons take row 2.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1.0 },
				{ 10.0, -1.0, 40.0 } });
		contentPane.setLayout(layout);
		contentPane.add(getAggContentPane(), "0,1,f,f");
		contentPane.add(getAggBtnPane(), "0,2,f,f");
		return contentPane;
	}
	/**
	 * 聚合内容面板
	 * @return
	 */
	private Component getAggContentPane() {  
		// The scroll pane is added without a constraint, so BorderLayout puts it in the centre,
		// where it fills the titled border.
		JPanel titledPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		titledPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.ne.onu.port.vlanagg"));
		titledPane.add(DradetiaSwingFactory.getScrollPane(onuAggTable));
		
		// All columns resize together, several separate row ranges can be selected at once, and
		// both popup menu factories are set to null.
		onuAggTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		onuAggTable.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		onuAggTable.setTableBodyPopupMenuFactory(null);
		onuAggTable.setTableHeaderPopupMenuFactory(null);
		
		/** 设置端口范围 1~8*/
		TTableColumn  ponNoColumn = onuAggTable.getColumnByName("ponNo");
		ponNoColumn.setEditable(true);
		ponNoColumn.setCellEditor(new RangeIntegerEditor("1~8"));
		/** 设置ONU 设备序号 1~64 */
		TTableColumn  onuNoColumn = onuAggTable.getColumnByName("onuNo");
		onuNoColumn.setEditable(true);
		onuNoColumn.setCellEditor(new RangeIntegerEditor("1~64"));
		/** 设置ONU 设备的端口 */
		TTableColumn  onuportnoColumn = onuAggTable.getColumnByName("onuPortNo");
		onuportnoColumn.setEditable(true);
		onuportnoColumn.setCellEditor(new RangeIntegerEditor("1~64"));
		
		/** 设置聚合新 vlan*/
		TTableColumn  onuAggNewVlanColumn = onuAggTable.getColumnByName("onuAggNewVlan");
		onuAggNewVlanColumn.setEditable(true);
		onuAggNewVlanColumn.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老1聚合oldvlan */
		TTableColumn  onuAggOldVlan1Column = onuAggTable.getColumnByName("onuAggOldVlan1");
		onuAggOldVlan1Column.setEditable(true);
		onuAggOldVlan1Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老2聚合oldvlan */
		TTableColumn  onuAggOldVlan2Column = onuAggTable.getColumnByName("onuAggOldVlan2");
		onuAggOldVlan2Column.setEditable(true);
		onuAggOldVlan2Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老3聚合oldvlan */
		TTableColumn  onuAggOldVlan3Column = onuAggTable.getColumnByName("onuAggOldVlan3");
		onuAggOldVlan3Column.setEditable(true);
		onuAggOldVlan3Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老4聚合oldvlan */
		TTableColumn  onuAggOldVlan4Column = onuAggTable.getColumnByName("onuAggOldVlan4");
		onuAggOldVlan4Column.setEditable(true);
		onuAggOldVlan4Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老5聚合oldvlan */
		TTableColumn  onuAggOldVlan5Column = onuAggTable.getColumnByName("onuAggOldVlan5");
		onuAggOldVlan5Column.setEditable(true);
		onuAggOldVlan5Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老6聚合oldvlan */
		TTableColumn  onuAggOldVlan6Column = onuAggTable.getColumnByName("onuAggOldVlan6");
		onuAggOldVlan6Column.setEditable(true);
		onuAggOldVlan6Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老7聚合oldvlan */
		TTableColumn  onuAggOldVlan7Column = onuAggTable.getColumnByName("onuAggOldVlan7");
		onuAggOldVlan7Column.setEditable(true);
		onuAggOldVlan7Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		/** 设置老8聚合oldvlan */
		TTableColumn  onuAggOldVlan8Column = onuAggTable.getColumnByName("onuAggOldVlan8");
		onuAggOldVlan8Column.setEditable(true);
		onuAggOldVlan8Column.setCellEditor(new RangeIntegerEditor("0~4096"));
		return titledPane;
	}
	/**
	 * 聚合操作按钮面板
	 * @return
	 */
	private Component getAggBtnPane() {
		// The right-aligned flow layout keeps the buttons packed against the right edge, in the
		// order of the add calls below: add, delete, refresh, config.
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnAdd.setText("cm.config.ne.onuAuth.whiteList.add");
		btnDelete.setText("cm.config.ne.onuAuth.whiteList.delete");
		// The refresh key here is the same one the trunk view uses and differs from the
		// translation view's.
		btnRefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnApply.setText("QinqView.button.config");
		panel.add(btnAdd);
		panel.add(btnDelete);
		panel.add(btnRefresh);
		panel.add(btnApply);
		return  panel;
	}
	public DradetiaTTable<OnuPortVlanAgg> getOnuAggTable() {
		return onuAggTable;
	}
	/**
	 * Replacing the table after createAggPane has run does not change the screen, because the
	 * scroll pane built there still holds the old table, so call this before building the pane.
	 */
	public void setOnuAggTable(DradetiaTTable<OnuPortVlanAgg> onuAggTable) {
		this.onuAggTable = onuAggTable;
	}
	public JButton getBtnAdd() {
		return btnAdd;
	}
	/**
	 * The same holds for the button setters: a button set after getAggBtnPane has run is not in
	 * the panel and never gets its text key.
	 */
	public void setBtnAdd(JButton btnAdd) {
		this.btnAdd = btnAdd;
	}
	public JButton getBtnDelete() {
		return btnDelete;
	}
	public void setBtnDelete(JButton btnDelete) {
		this.btnDelete = btnDelete;
	}
	public JButton getBtnRefresh() {
		return btnRefresh;
	}
	public void setBtnRefresh(JButton btnRefresh) {
		this.btnRefresh = btnRefresh;
	}
	public JButton getBtnApply() {
		return btnApply;
	}
	public void setBtnApply(JButton btnApply) {
		this.btnApply = btnApply;
	}
	public JButton getBtnSet() {
		return btnSet;
	}
	public void setBtnSet(JButton btnSet) {
		this.btnSet = btnSet;
	}
	
}
