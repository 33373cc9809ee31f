/*
 * Shows ComVlanConfig rows as a table whose SVLAN and CVLAN tag fields are editable, with save and
 * refresh buttons below. initGui places the table and the buttons, and addListener binds the
 * actions. update replaces the rows and collectData returns them, both from the same table. Most
 * editable columns pair a range-checked integer editor with a renderer built with the same number
 * that the editor uses for an empty string. Keep the editor and renderer of a column in step when
 * changing either.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view;

import com.dradetia.lorvero.cm.onu.xt4044.action.RefreshOnuComConfigViewAction;
import com.dradetia.lorvero.cm.onu.xt4044.action.SaveComVlanConfigAction;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.Id2NameComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.Id2NameRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.Integer2EmptyRenderer;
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

public class ComVlanConfigView extends
																AbstractTabView
																<ComVlanConfig>{
	
	private static final long serialVersionUID = 6726846517659325731L;
	
	
	//RootPane
	private DradetiaTTable<ComVlanConfig> table = new DradetiaTTable
									<ComVlanConfig>(ComVlanConfig.class, new String[]{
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
		saveButton.setAction(new SaveComVlanConfigAction());
		// The controller argument is not read, and new action objects are made on each call.
		refreshButton.setAction(new RefreshOnuComConfigViewAction());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.com.comvlanconfig.view";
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
		table.addCopyColumnMenu();
		
		//SVLAN TPID
		TTableColumn stpidColumn = table.getColumnByName("svlanTpid");
		stpidColumn.setEditable(true);
		// The range 1~65535 includes the empty-string value 65535, so the value stored for an
		// empty entry also passes the range. The renderer is given the same 65535.
		RangeIntegerEditor stpidEditor = new RangeIntegerEditor("1~65535");
		stpidEditor.setEmptyStringValue(65535);
		stpidColumn.setCellEditor(stpidEditor);
		stpidColumn.setColumnWith(70);
		stpidColumn.setCellRenderer(new Integer2EmptyRenderer(65535));
		
		//SVLAN VID
		TTableColumn svidColumn = table.getColumnByName("svlanId");
		svidColumn.setEditable(true);
		// The allowed set is 1 through 4085, 4088, and 4090 through 4093. 4088 is both in the set
		// and the empty-string value, and the renderer is built with 4088 to match.
		RangeIntegerEditor svlanIdRangeEditor = new RangeIntegerEditor("1~4085,4088,4090~4093");
		svlanIdRangeEditor.setEmptyStringValue(4088);
		svidColumn.setCellEditor(svlanIdRangeEditor);
		svidColumn.setColumnWith(70);
		svidColumn.setCellRenderer(new Integer2EmptyRenderer(4088));
		
		//SVLAN COS //这个表格上的cos表示的都只是优先级别, 0~7
		Map<Integer, String> scosMap = new HashMap<Integer, String>();
		// Fills ids 0 to 7 with their own digits as names, eight entries. svlanCos gets this combo
		// editor but no Id2NameRenderer.
		for(int i=0; i<=7; i++) {
			scosMap.put(i, String.valueOf(i));
		}
		TTableColumn scosColumn = table.getColumnByName("svlanCos");
		scosColumn.setEditable(true);
		Id2NameComboBoxTableCellEditor scosEditor = new Id2NameComboBoxTableCellEditor();
		scosEditor.setId2NameMap(scosMap);
		scosColumn.setCellEditor(scosEditor);
		scosColumn.setColumnWith(70);
		
		//CVLAN TPID
		TTableColumn ctpidColumn = table.getColumnByName("cvlanTpid");
		ctpidColumn.setEditable(true);
		// Same range, empty-string value and renderer number as the SVLAN TPID column.
		RangeIntegerEditor ctpidEditor = new RangeIntegerEditor("1~65535");
		ctpidEditor.setEmptyStringValue(65535);
		ctpidColumn.setCellEditor(ctpidEditor);
		ctpidColumn.setColumnWith(70);
		ctpidColumn.setCellRenderer(new Integer2EmptyRenderer(65535));
		
		//CVLAN VID
		TTableColumn cvidColumn = table.getColumnByName("cvlanId");
		cvidColumn.setEditable(true);
		// Unlike svlanId, the extra allowed value here is 65535, which is also this editor's
		// empty-string value and the renderer's number.
		RangeIntegerEditor cvlanIdRangeEditor = new RangeIntegerEditor("1~4085,4088,65535");
		cvlanIdRangeEditor.setEmptyStringValue(65535);
		cvidColumn.setCellEditor(cvlanIdRangeEditor);
		cvidColumn.setColumnWith(70);
		cvidColumn.setCellRenderer(new Integer2EmptyRenderer(65535));
		
		//CVLAN COS
		Map<Integer, String> ccosMap = new HashMap<Integer, String>();
		for(int i=0; i<=7; i++) {
			ccosMap.put(i, String.valueOf(i));
		}
		// 65535 maps to an empty name, so the combo offers nine choices and a stored 65535 renders
		// as blank text. This matches the 65535 used by the CVLAN TPID and VID columns.
		ccosMap.put(65535, "");
		Id2NameRenderer ccosRender = new Id2NameRenderer();
		ccosRender.setId2NameMap(ccosMap);
		TTableColumn ccosColumn = table.getColumnByName("cvlanCos");
		ccosColumn.setCellRenderer(ccosRender);
		ccosColumn.setEditable(true);
		Id2NameComboBoxTableCellEditor ccosEditor = new Id2NameComboBoxTableCellEditor();
		ccosEditor.setId2NameMap(ccosMap);
		ccosColumn.setCellEditor(ccosEditor);
		// All six configured columns are set to width 70.
		ccosColumn.setColumnWith(70);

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
		// Arguments that are not a List, null included, leave the table untouched.
		if(arg != null && arg instanceof List) {
			@SuppressWarnings("unchecked")
			List<ComVlanConfig> datas = (List<ComVlanConfig>) arg;
			//加载列表
			setTable(datas);
		}		
	}

	@Override
	public List<ComVlanConfig> collectData() {
		return table.getAllDatas();
	}

	public void setTable(List<ComVlanConfig> datas){
		table.getTableModel().clearRawData();
		// Clears first so each load fully replaces the previous rows.
		table.addRowDatas(datas);
	}

}
