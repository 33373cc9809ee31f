/*
 * Shows one editable table row per ComIpConfig, with save and refresh buttons beneath it. initGui
 * puts the table pane in the center and the button pane at the south, and addListener attaches the
 * actions. Data arrives through update, which replaces every row via setTable. collectData hands
 * back the table's current rows. One table field is shared by the column setup in getMacRootPane,
 * setTable and collectData, so all three act on the same rows.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view;

import com.dradetia.lorvero.cm.onu.xt4044.action.RefreshOnuComConfigViewAction;
import com.dradetia.lorvero.cm.onu.xt4044.action.SaveComIpConfigAction;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.Id2NameComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.Id2NameRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

public class ComIpConfigView extends
																AbstractTabView
																<ComIpConfig>{
	
	private static final long serialVersionUID = 6726846517659325731L;
	
	
	//RootPane
	private DradetiaTTable<ComIpConfig> table = new DradetiaTTable
									<ComIpConfig>(ComIpConfig.class, new String[]{
									"id",
									"ne",
									"slotNo",
									"ponNo", 
									"authNo",
									"onuNaming",
									"ipAddrType"
									});
		
	//BtnPane
	private JButton saveButton = DradetiaSwingFactory.getButton('S');
	private JButton refreshButton = DradetiaSwingFactory.getButton('r');
	
	/**
	 * Kept as fields but only read inside getMacRootPane. The renderer and the editor share one
	 * id-to-name map, so a cell shows the same label it was picked under.
	 */
	private Id2NameRenderer ipConfigModeRenderer;
	private Id2NameComboBoxTableCellEditor ipConfigModeEditor;

	@Override
	public void addListener(Object controller) {
		// The controller argument is not read, and each call builds new action objects.
		// JButton.setAction copies the action's properties onto the button, including its name as
		// text when the action defines one, so the texts set in getMacBtnPane can be replaced if
		// this runs after them.
		saveButton.setAction(new SaveComIpConfigAction());
		refreshButton.setAction(new RefreshOnuComConfigViewAction());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.com.comipconfig.view";
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		
		this.add(getMacRootPane(), BorderLayout.CENTER);
		this.add(getMacBtnPane(),BorderLayout.SOUTH);
	}
	
	private Component getMacRootPane(){
		JPanel titledPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		titledPane.add(scrollPane);
		table.setTableBodyPopupMenuFactory(null);
		// Both popup-menu factories are set to null, and the copy-column menu is then added on its
		// own.
		table.setTableHeaderPopupMenuFactory(null);
		table.addCopyColumnMenu();
		
		//配置方式
		Map<Integer, String> ipConfigModeMap = new HashMap<Integer, String>();
		// Id 0 gets the DHCP label and id 1 the static label, both read through
		// ClientContext.getString; picking the static label in the combo stores 1 in ipConfigMode.
		ipConfigModeMap.put(0, ClientContext.getString("ComIpConfig.ipConfigMode.dhcp"));
		ipConfigModeMap.put(1, ClientContext.getString("ComIpConfig.ipConfigMode.static"));
		ipConfigModeRenderer = new Id2NameRenderer();
		ipConfigModeRenderer.setId2NameMap(ipConfigModeMap);
		// ipConfigMode is not in the string array given to the table's constructor, yet it is
		// looked up here by name; the same map drives both its renderer and its editor.
		TTableColumn ipConfigModeColumn = table.getColumnByName("ipConfigMode");
		ipConfigModeColumn.setCellRenderer(ipConfigModeRenderer);
		ipConfigModeColumn.setEditable(true);
		ipConfigModeEditor = new Id2NameComboBoxTableCellEditor();
		ipConfigModeEditor.setId2NameMap(ipConfigModeMap);
		ipConfigModeColumn.setCellEditor(ipConfigModeEditor);
		
		//管理IP
		TTableColumn publicIpColumn = table.getColumnByName("publicIp");
		publicIpColumn.setEditable(true);
		// Each of the three address columns gets its own IpAddressTableEditor instance, all built
		// with false.
		publicIpColumn.setCellEditor(new IpAddressTableEditor(false));
		//管理MASK
		TTableColumn publicMaskColumn = table.getColumnByName("publicMask");
		publicMaskColumn.setEditable(true);
		publicMaskColumn.setCellEditor(new IpAddressTableEditor(false));
		//管理网关
		TTableColumn publicGatewayColumn = table.getColumnByName("publicGateway");
		publicGatewayColumn.setEditable(true);
		publicGatewayColumn.setCellEditor(new IpAddressTableEditor(false));
		
		return titledPane;
	}
	
	private Component getMacBtnPane(){
		  JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		  saveButton.setText("QinqView.button.config");
		  refreshButton.setText("cm.config.port.gepon.notvalidonu.refresh");
		  pane.add(saveButton);
		  pane.add(refreshButton);
		  return pane;
	  }

	@Override
	public void update(Observable o, Object arg) {
		// Any argument that is not a List, null included, leaves the table unchanged. List
		// elements are not checked, so the unchecked cast relies on the sender passing ComIpConfig
		// rows.
		if(arg != null && arg instanceof List) {
			@SuppressWarnings("unchecked")
			List<ComIpConfig> datas = (List<ComIpConfig>) arg;
			//加载列表
			setTable(datas);
		}		
	}

	@Override
	public List<ComIpConfig> collectData() {
		// Reads straight from the shared table, so the result follows the last setTable call.
		return table.getAllDatas();
	}

	public void setTable(List<ComIpConfig> datas){
		// Clearing first makes each load a full replacement: rows from an earlier load never mix
		// with the new ones, and an empty list leaves the table empty.
		table.getTableModel().clearRawData();
		table.addRowDatas(datas);
	}

}
