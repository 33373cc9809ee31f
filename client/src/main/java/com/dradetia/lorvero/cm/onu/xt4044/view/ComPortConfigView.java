/*
 * Presents ComPortConfig rows as an editable table of serial-port settings, with save and refresh
 * buttons. initGui lays out the table in the center and the buttons to the south, and addListener
 * binds the actions. update replaces the rows of the shared table through setTable, and
 * collectData returns them. getMacRootPane decides which columns can be edited and how: VoipUtils
 * enum editors handle choice columns and range-checked integer editors handle numeric ones.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view;

import com.dradetia.lorvero.cm.onu.xt4044.action.RefreshOnuComConfigViewAction;
import com.dradetia.lorvero.cm.onu.xt4044.action.SaveComPortConfigAction;
import com.dradetia.lorvero.cm.onu.xt4044.view.renderer.ComPortNoRenderer;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.VoipUtils;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComCheckType;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComFlowControlType;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComPortMode;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComStopType;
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

import calralia.table.TTableColumn;

public class ComPortConfigView extends
																AbstractTabView
																<ComPortConfig>{
	
	private static final long serialVersionUID = 6726846517659325731L;
	
	
	//RootPane
	private DradetiaTTable<ComPortConfig> table = new DradetiaTTable
									<ComPortConfig>(ComPortConfig.class, new String[]{
									"id",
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
		// Each call builds fresh action objects; the controller argument is not read.
		saveButton.setAction(new SaveComPortConfigAction());
		refreshButton.setAction(new RefreshOnuComConfigViewAction());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.com.comportconfig.view";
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
		table.setTableHeaderPopupMenuFactory(null);
		// Popup-menu factories are cleared and only the copy-column menu is added back.
		table.addCopyColumnMenu();
		
		//端口号
		TTableColumn uniNoColumn = table.getColumnByName("uniNo");
		// uniNo only gets a renderer here, with no editor and no setEditable call.
		uniNoColumn.setCellRenderer(new ComPortNoRenderer());
		//串口方式
		VoipUtils.setTableColumnEnumEditor(table, ComPortMode.class, "portComMode");
		//校验位
		VoipUtils.setTableColumnEnumEditor(table, ComCheckType.class, "comCheckType");
		//停止位
		VoipUtils.setTableColumnEnumEditor(table, ComStopType.class, "comStopType");
		//流控
		VoipUtils.setTableColumnEnumEditor(table, ComFlowControlType.class, "comFlowControlType");
		// keepAlive is edited as an Enable value, apart from the keepAliveTime and keepAlivePort
		// numbers below.
		VoipUtils.setTableColumnEnumEditor(table, Enable.class, "keepAlive");
		// The two arrays are matched by index and hold seven entries each. For example, bitRate
		// takes "50~460800", dataBit "5~8", and keepAlivePort, the sixth, "0~65535". The trailing
		// comma after portDelay adds no element, so adding or removing a column means changing
		// both arrays at the same position.
		VoipUtils.setTableColumnIntegerEditor(table,
				new String[]{"bitRate",
							"dataBit",
							"minimumSendPacket",
							"minimumSenTime",
							"keepAliveTime",
							"keepAlivePort",
							"portDelay",},
				new String[]{"50~460800", 
								"5~8", 
								"1~1460", 
								"0~10000", 
								"1~86400", 
								"0~65535", 
								"0~1000"});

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
		// Anything other than a List, null included, is ignored and the rows stay as they were.
		// Elements are not checked before the cast.
		if(arg != null && arg instanceof List) {
			@SuppressWarnings("unchecked")
			List<ComPortConfig> datas = (List<ComPortConfig>) arg;
			//加载列表
			setTable(datas);
		}		
	}

	@Override
	public List<ComPortConfig> collectData() {
		return table.getAllDatas();
	}

	public void setTable(List<ComPortConfig> datas){
		// Clearing before adding makes every load a full replacement of the rows.
		table.getTableModel().clearRawData();
		table.addRowDatas(datas);
	}

}
