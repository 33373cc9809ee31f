/*
 * Edits per-port connect-mode settings in a split pane: the left table holds ConnectModeConfig
 * rows, and the right table shows the reserved items of the first selected row. Selecting a left
 * row refills the right table. Finishing an edit of a right-table mode, local port or connect ID
 * writes the whole right-table list back into that selected config, matched by id. update either
 * replaces the left rows with a received list or, given an EqNaming, installs connect ID editors
 * and renderers bound to it. addListener and update use the tables built in initGui, so initGui
 * must run first.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view;

import com.dradetia.lorvero.cm.onu.xt4044.action.RefreshOnuComConfigViewAction;
import com.dradetia.lorvero.cm.onu.xt4044.action.SaveOnuComConnectModeAction;
import com.dradetia.lorvero.cm.onu.xt4044.view.editor.ConnectIDTableEditor;
import com.dradetia.lorvero.cm.onu.xt4044.view.renderer.ComPortNoRenderer;
import com.dradetia.lorvero.cm.onu.xt4044.view.renderer.ConnectIDTableRenderer;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnnectModeConfigItem;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ConnectMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import org.springframework.util.CollectionUtils;

import calralia.table.TTableAdapter;
import calralia.table.TTableColumn;

public class OnuComConnectModeConfigView extends
		AbstractTabView<ConnectModeConfig> {

	private static final long serialVersionUID = -7871951672297922266L;
	
	private JButton saveButton = DradetiaSwingFactory.getButton('S');
	
	private JButton refreshButton = DradetiaSwingFactory.getButton('r');
	
	/**
	 * Left table; its rows are what collectData returns, including reserved items copied in by
	 * editorListener.
	 */
	private DradetiaTTable<ConnectModeConfig> connectModeConfigTable;
	
	private  DradetiaTTable<ConnnectModeConfigItem> reservedConnnectModeConfigItemTable;
	
	/**
	 * One listener shared by the reserved table's mode, port and connect ID editors; it is created
	 * in initGui, so update's EqNaming branch relies on initGui having run.
	 */
	private CellEditorListener editorListener;

	@Override
	public void addListener(Object controller) {
		
		// The right table is cleared before the selection is read, so deselecting everything
		// leaves it empty; with several rows selected, only the first row's reserved items are
		// shown.
		connectModeConfigTable.addTableListener(new TTableAdapter() {
			@Override
			public void rowSelectionChanged(List data, boolean selected) {
				System.out.println(selected);
				reservedConnnectModeConfigItemTable.getTableModel().clearRawData();
				List<ConnectModeConfig> selectedConnectModeConfigs = connectModeConfigTable.getSelectRowDatas();
				if(CollectionUtils.isEmpty(selectedConnectModeConfigs)) {
					return;
				}
				reservedConnnectModeConfigItemTable.addRowDatas(selectedConnectModeConfigs.get(0).getReservedConnnectModeConfigItems());
			}
		});
		
		refreshButton.addActionListener(new RefreshOnuComConfigViewAction());
		
		saveButton.addActionListener(new SaveOnuComConnectModeAction(""));
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[0];
	}

	@Override
	protected String getTabTitle() {
		return "ConnectModeConfig.view";
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JSplitPane mainPanel = DradetiaSwingFactory.getSplitPane();
		mainPanel.setLeftComponent(contructConnectModeConfigTablePanel());
		mainPanel.setRightComponent(contructConnnectModeConfigItemTablePanel());
		// Places the divider 500 pixels from the left, which sets the initial width of the config
		// table side.
		mainPanel.setDividerLocation(500);
		add(mainPanel,BorderLayout.CENTER);
		add(contructBtnPanel(),BorderLayout.SOUTH);
	}

	private JPanel contructBtnPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		saveButton.setText("common.button.applytoequipment");
		refreshButton.setText("common.button.refresh");
		pane.add(saveButton);
		pane.add(refreshButton);
		return pane;
	}

	private JPanel contructConnectModeConfigTablePanel() {
		JPanel connectModeConfigTablePanel = DradetiaSwingFactory.getPanel();
		connectModeConfigTablePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		// The id property named here is the same key that editingStopped passes to
		// updateDataByUniqueColumn to find the row to refresh.
		connectModeConfigTable = DradetiaSwingFactory.getTable(ConnectModeConfig.class, new String[]{"onuNaming","reservedConnnectModeConfigItems","id"},new String[]{});
		connectModeConfigTablePanel.add(DradetiaSwingFactory.getScrollPane(connectModeConfigTable),BorderLayout.CENTER);
		// Null factories leave the table body and header without popup menus.
		connectModeConfigTable.setTableBodyPopupMenuFactory(null);
		connectModeConfigTable.setTableHeaderPopupMenuFactory(null);
		TTableColumn comPortColumn = connectModeConfigTable.getColumnByName("port");
		comPortColumn.setCellRenderer(new ComPortNoRenderer());
		
		TTableColumn connectModeColumn = connectModeConfigTable.getColumnByName("connectMode");
		connectModeColumn.setEditable(true);
		connectModeColumn.setCellRenderer(new EnumCellRenderer());
		connectModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnectMode.class));
		
		TTableColumn localPortColumn = connectModeConfigTable.getColumnByName("localPort");
		localPortColumn.setEditable(true);
		// Local port edits are limited to 0 to 65535, the full range of a 16-bit port number.
		localPortColumn.setCellEditor(new RangeIntegerEditor("0~65535"));
		
		return connectModeConfigTablePanel;
	}

	private JPanel contructConnnectModeConfigItemTablePanel() {
		JPanel connnectModeConfigItemPanel = DradetiaSwingFactory.getPanel();
		connnectModeConfigItemPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		reservedConnnectModeConfigItemTable = DradetiaSwingFactory.getTable(ConnnectModeConfigItem.class);
		reservedConnnectModeConfigItemTable.setTableBodyPopupMenuFactory(null);
		reservedConnnectModeConfigItemTable.setTableHeaderPopupMenuFactory(null);
		connnectModeConfigItemPanel.add(DradetiaSwingFactory.getScrollPane(reservedConnnectModeConfigItemTable),BorderLayout.CENTER);
		
		TTableColumn connectModeColumn = reservedConnnectModeConfigItemTable.getColumnByName("connectMode");
		connectModeColumn.setEditable(true);
		connectModeColumn.setCellRenderer(new EnumCellRenderer());
		EnumComboBoxTableCellEditor modeEditor = new EnumComboBoxTableCellEditor(ConnectMode.class);
		connectModeColumn.setCellEditor(modeEditor);
		
		TTableColumn localPortColumn = reservedConnnectModeConfigItemTable.getColumnByName("localPort");
		localPortColumn.setEditable(true);
		RangeIntegerEditor portEditor = new RangeIntegerEditor("0~65535");
		localPortColumn.setCellEditor(portEditor);
		
		// Writes edits of the reserved items back into the selected config row
		editorListener = new CellEditorListener() {
			
			@Override
			public void editingStopped(ChangeEvent e) {
				List<ConnnectModeConfigItem> reservedConnnectModeConfigItems = reservedConnnectModeConfigItemTable.getAllDatas();
				List<ConnectModeConfig> connnectModeConfigs = connectModeConfigTable.getSelectRowDatas();
				if(CollectionUtils.isEmpty(connnectModeConfigs)) {
					return;
				}
				connnectModeConfigs.get(0).setReservedConnnectModeConfigItems(reservedConnnectModeConfigItems);;
				connectModeConfigTable.updateDataByUniqueColumn(connnectModeConfigs,"id");
			}
			
			@Override
			public void editingCanceled(ChangeEvent e) {
			}
		};
		
		// Port and mode editors report here now; the connect ID editor is attached later in
		// update, once an EqNaming is known.
		portEditor.addCellEditorListener(editorListener);
		modeEditor.addCellEditorListener(editorListener);
		return connnectModeConfigItemPanel;
	}

	@Override
	public void update(Observable o, Object arg) {
		
		// A List is taken as ConnectModeConfig rows without checking its element type and replaces
		// the left table's contents.
		if(arg!=null&&arg instanceof List) {
			List<ConnectModeConfig> cnnectModeConfigs = (List<ConnectModeConfig>)arg;
			setConnectModeConfigs(cnnectModeConfigs);
		}else if(arg instanceof EqNaming) {
			// Connect ID editors and renderers need the EqNaming, so they are built only here;
			// each call installs fresh ones on both tables.
			EqNaming olt = (EqNaming) arg;
			TTableColumn connectIDTableColumn = connectModeConfigTable.getColumnByName("connectID");
			connectIDTableColumn.setEditable(true);
			connectIDTableColumn.setCellEditor(new ConnectIDTableEditor(olt));
			connectIDTableColumn.setCellRenderer(new ConnectIDTableRenderer(olt));
			
			TTableColumn reservedConnectIDTableColumn = reservedConnnectModeConfigItemTable.getColumnByName("connectID");
			reservedConnectIDTableColumn.setEditable(true);
			ConnectIDTableEditor connectEditor = new ConnectIDTableEditor(olt);
			reservedConnectIDTableColumn.setCellEditor(connectEditor);
			reservedConnectIDTableColumn.setCellRenderer(new ConnectIDTableRenderer(olt));
			
			// Only the right table's connect ID editor gets the shared listener, so connect ID
			// edits there are written back into the selected config like mode and port edits.
			connectEditor.addCellEditorListener(editorListener);
		}
		
		
	}
	
	public void setConnectModeConfigs(List<ConnectModeConfig> cnnectModeConfigs) {
		// Clears before adding, so the call replaces the rows rather than appending to them.
		connectModeConfigTable.getTableModel().clearRawData();
		connectModeConfigTable.addRowDatas(cnnectModeConfigs);
	}

	@Override
	public List<ConnectModeConfig> collectData() {
		return connectModeConfigTable.getAllDatas();
	}

}
