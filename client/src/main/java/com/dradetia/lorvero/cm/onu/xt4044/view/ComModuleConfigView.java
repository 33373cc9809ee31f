/*
 * Lists ComModuleConfig rows in a table whose auto-restart columns are editable, with save and
 * refresh buttons beneath it. initGui builds the table pane and the button pane, and addListener
 * binds the actions. update loads rows into the same table field that collectData reads from. The
 * column editors come from VoipUtils and are keyed by property name.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view;

import com.dradetia.lorvero.cm.onu.xt4044.action.RefreshOnuComConfigViewAction;
import com.dradetia.lorvero.cm.onu.xt4044.action.SaveComModuleConfigAction;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.VoipUtils;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ComModuleConfigView extends
																AbstractTabView
																<ComModuleConfig>{
	
	private static final long serialVersionUID = 302697492744338181L;
	
	
	//RootPane
	private DradetiaTTable<ComModuleConfig> table = new DradetiaTTable
									<ComModuleConfig>(ComModuleConfig.class, new String[]{
									"ne",
									"slotNo",
									"ponNo", 
									"authNo",
									"onuNaming",
									});
		
	//BtnPane
	private JButton saveButton = DradetiaSwingFactory.getButton('S');
	private JButton refreshButton = DradetiaSwingFactory.getButton('r');

	@Override
	public void addListener(Object controller) {
		// The controller argument is not read. The refresh action is the same type that the other
		// COM config views in this package use.
		saveButton.setAction(new SaveComModuleConfigAction());
		refreshButton.setAction(new RefreshOnuComConfigViewAction());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.com.commoduleconfig.view";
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
		// Both popup-menu factories are cleared; unlike the sibling views, no copy-column menu is
		// added here.
		table.setTableHeaderPopupMenuFactory(null);
		
		// autoRestartSwitch is edited as an Enable value through a VoipUtils enum editor.
		VoipUtils.setTableColumnEnumEditor(table, Enable.class, "autoRestartSwitch");
		// Column names and range strings are paired by array position, so autoRestartTime takes
		// "60~5184000*60". A new column needs its range string at the same index.
		VoipUtils.setTableColumnIntegerEditor(table,
							new String[]{"autoRestartTime"},
							new String[]{"60~5184000*60"});
		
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
		// Arguments that are not a List, null included, are ignored and leave the current rows in
		// place.
		if(arg != null && arg instanceof List) {
			@SuppressWarnings("unchecked")
			List<ComModuleConfig> datas = (List<ComModuleConfig>) arg;
			//加载列表
			setTable(datas);
		}		
	}

	@Override
	public List<ComModuleConfig> collectData() {
		return table.getAllDatas();
	}

	public void setTable(List<ComModuleConfig> datas){
		// Clears before adding, so each update fully replaces the rows.
		table.getTableModel().clearRawData();
		table.addRowDatas(datas);
	}

}
