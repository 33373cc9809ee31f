/*
 * Shows one ONU's WAN connection records in an editable table and lets the user add, modify,
 * delete and reload them. updateData takes the device naming, looks up the Onu through the
 * EqmFacade for its PON port and auth numbers, fetches the records through the module's
 * OnuPriGlobalFacade, blanks fields that do not apply to each record, and fills the table. Add and
 * modify open the AddOnuWANConnView dialog seeded with one record; delete and refresh run the
 * facade call on a SwingWorker behind a waiting dialog. deviceName, ponNo and onuNo are set only
 * in updateData, so it must run before any button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import info.clearthought.layout.TableLayoutConstants;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OnuWanConnView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Naming of the displayed ONU; getNe() keys every facade read, and the whole naming is passed
	 * on delete.
	 */
	private EqNaming deviceName;
	private JButton refreshButton;
	private JButton updateButton;
	private JButton addButton;
	private JButton deleteButton;

	/**
	 * Holds every connection row; createPane later finds columns here by property name, such as
	 * priConnTypeCfg.
	 */
	private DradetiaTTable<OnuPriWanConnInfo> wifiTable = new DradetiaTTable<OnuPriWanConnInfo>(OnuPriWanConnInfo.class,
			new String[] { "id", "ne", "action", "priPON", "priONU", "addInfo" });

	/**
	 * Last list fetched from the facade; loadInfo and updateData replace it and showInfo copies it
	 * into the table.
	 */
	private List<OnuPriWanConnInfo> oldInfo;

	private CmClientModule module =  ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	EqmFacade eqmFacade = module.getEqmFacade();
	
	/**
	 * Port number taken from the ONU's uplink port naming; stamped onto records before the add or
	 * modify dialog opens.
	 */
	private int ponNo;
	
	/**
	 * Taken from the ONU's auth number and stamped onto records next to ponNo.
	 */
	private int onuNo;
	
	@Override
	public  void update(Observable o, Object arg) {
		// Passes true as the formDevice flag, the same value the refresh button uses.
		updateData(arg, true);
	}
	
	public void updateData(Object arg, boolean formDevice) {
		// The cast fails if arg is not an EqNaming.
		deviceName = (EqNaming) arg;
		Onu onu = (Onu) eqmFacade.getNetworkElement(deviceName);
		ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
		onuNo = onu.getAuthNo();
		oldInfo = module.getOnuPriGlobalFacade().getOnuPriWanConnInfo(deviceName.getNe(), formDevice);
		for (OnuPriWanConnInfo info : oldInfo) {
			// Blanks fields that do not apply. A record with type value 0 and mode value 1 loses
			// its mode and NAT setting, and then the next check sees a null mode and also clears
			// the PPPoE mode.
			if (info.getPriConnTypeCfg().getValue() == 0) {
				info.setPriConnModeCfg(null);
				info.setPriConnNatEnable(null);
			}
			// Must follow the type check so that clearing the mode there also clears the PPPoE
			// mode.
			if (info.getPriConnModeCfg() == null || info.getPriConnModeCfg().getValue() == 0)
				info.setPriConnPppoeMode(null);
		}
		// Clearing first makes the fetched rows replace the old ones instead of being appended.
		wifiTable.clearRawData();
		wifiTable.addRowDatas(oldInfo);
		updateUI();
	}

	@Override
	public void addListener(Object controller) {
		addButton.addActionListener(new ActionListener() {
			@SuppressWarnings("rawtypes")
			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuPriWanConnInfo> addInfo = new ArrayList<>();
				List<OnuPriWanConnInfo> allInfo = wifiTable.getAllDatas();
				OnuPriWanConnInfo info = new OnuPriWanConnInfo();
				// The new record's index is one more than the highest priConnIndex in the table:
				// indexes 1 and 3 give 4, and an empty table leaves max at 0 and gives 1. Gaps are
				// never reused.
				int max = 0;
				if(allInfo.size()>max){
					for(OnuPriWanConnInfo all : allInfo){
						if(max< all.getPriConnIndex()){
							max = all.getPriConnIndex();
						}
					}
					info.setPriConnIndex(max+1);
				}else{
					info.setPriConnIndex(max+1);
				}
				
				// The dialog is opened before initData hands it the one-element list.
				DefaultClientController  defaultController = module.getDefaultClientController(AddOnuWANConnView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				info.setNe(deviceName);
				info.setPriONU(onuNo);
				info.setPriPON(ponNo);
				// Marks the record as new, in contrast to the modify path, which sets false.
				info.setAddInfo(true);
				
				addInfo.add(info);
				defaultController.initData(addInfo);
			}
		});
		updateButton.addActionListener(new ActionListener() {
			@SuppressWarnings("rawtypes")
			@Override
			public void actionPerformed(ActionEvent e) {
				// Exactly one selected row is required; any other count shows an error instead of
				// opening the dialog.
				List<OnuPriWanConnInfo> updateInfo = wifiTable.getSelectRowDatas();
				if(updateInfo.size()==1 && updateInfo != null){
					DefaultClientController defaultController = module.getDefaultClientController(AddOnuWANConnView.class);
					ClientContext.getWindowManager().openAsDialog(defaultController);
					for (OnuPriWanConnInfo info : updateInfo) {
						info.setPriONU(onuNo);
						info.setPriPON(ponNo);
						// Only PON, ONU and the add flag are overwritten; the selected record
						// keeps its other fields and its naming.
						info.setAddInfo(false);
					}
					defaultController.initData(updateInfo);
				}else{
					// The message is passed as a key string, like the button texts.
					String msg = "Please.select.a.row";
					DialogUtils.showErrorDialog(getWindow(), msg);
				}
			}

		});
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OnuPriWanConnInfo> deleteInfo = wifiTable.getSelectRowDatas();
				// A null selection returns quietly, with no confirmation dialog.
				if (deleteInfo == null){
					return;
				}else{
					// Any answer other than OK cancels the delete.
					int isDelete = DialogUtils.showDeleteConfirmDialog(null);
					if (isDelete != JOptionPane.OK_OPTION)
						return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Each selected record is marked DELETE and the list goes to the facade in
						// a single call, off the event thread.
						for (OnuPriWanConnInfo info : deleteInfo) {
							info.setAction(Action.DELETE);
						}
						module.getOnuPriGlobalFacade().setOnuPriWanConnInfo(deviceName, deleteInfo);
						wifiTable.getTableModel().clearRawData();
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, so a failed delete shows
						// the error instead of reloading. On success the table is reloaded with
						// the flag set to false. The finally block closes the waiting dialog
						// either way.
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// loadInfo only assigns oldInfo after the facade returns, so a failure
						// leaves the earlier rows in place and skips showInfo.
						loadInfo(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							showInfo();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

	}

	/**
	 * Loads and shows on the calling thread; the delete worker calls it from done().
	 */
	public void refresh(boolean fromDevice) {
		loadInfo(fromDevice);
		showInfo();
	}

	/**
	 * Applies the same field blanking as updateData: type value 0 clears mode and NAT, and a null
	 * or 0 mode clears the PPPoE mode.
	 */
	private void loadInfo(boolean fromDevice) {
		oldInfo = module.getOnuPriGlobalFacade().getOnuPriWanConnInfo(deviceName.getNe(), fromDevice);
		for (OnuPriWanConnInfo info : oldInfo) {
			if (info.getPriConnTypeCfg().getValue() == 0) {
				info.setPriConnModeCfg(null);
				info.setPriConnNatEnable(null);
			}
			if (info.getPriConnModeCfg() == null || info.getPriConnModeCfg().getValue() == 0)
				info.setPriConnPppoeMode(null);
		}
	}

	/**
	 * Replaces every table row with oldInfo and repaints.
	 */
	private void showInfo() {
		wifiTable.clearRawData();
		wifiTable.addRowDatas(oldInfo);
		updateUI();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Columns are a 10-pixel margin, a filling column and another 10-pixel margin; rows are a
		// filling row for the table and a 50-pixel row for the buttons.
		double[][] ds = new double[][] { { 10, TableLayoutConstants.FILL, 10 },
				{ TableLayoutConstants.FILL, 50 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(createPane(), "1,0,f,c");
		add(createBtnPane(), "1,1,f,c");
		
	}

	/**
	 * Wraps the table in a scroll pane, turns off column auto-resize, and gives each enum column a
	 * combo box editor and renderer.
	 */
	private Component createPane(){
		
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, TableLayoutConstants.FILL, 5 },
						{ 5, TableLayoutConstants.FILL, 5 } });
		contentPane.setLayout(allLayout);
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wifiTable);
		wifiTable.setAutoResizeMode(DradetiaTTable.AUTO_RESIZE_OFF);
		
		// Each column's editor and renderer use the same enum class, so an edited value is shown
		// with the same labels it was picked from. Only this column, the WAN mode and the VLAN
		// mode columns are set to width 100.
		TTableColumn ConnTypeColumn = wifiTable.getColumnByName("priConnTypeCfg");
		ConnTypeColumn.setColumnWith(100);
		ConnTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnType.class));
		ConnTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnType.class));
		
		TTableColumn WanModeColumn = wifiTable.getColumnByName("priWanMode");
		WanModeColumn.setColumnWith(100);
		WanModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(WanMode.class));
		WanModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(WanMode.class));
		
		TTableColumn natColumn = wifiTable.getColumnByName("priConnNatEnable");
		natColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		natColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		TTableColumn connColumn = wifiTable.getColumnByName("priConnModeCfg");
		connColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnMode.class));
		connColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnMode.class));
		
		TTableColumn proColumn = wifiTable.getColumnByName("priConnPppoeProxy");
		proColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		proColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		TTableColumn moColumn = wifiTable.getColumnByName("priConnPppoeMode");
		moColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnPppoeMode.class));
		moColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnPppoeMode.class));
		
		TTableColumn vlanmodeColumn = wifiTable.getColumnByName("priConnVlanMode");
		vlanmodeColumn.setColumnWith(100);
		vlanmodeColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnVlanMode.class));
		vlanmodeColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnVlanMode.class));
		
		TTableColumn qosColumn = wifiTable.getColumnByName("priConnQosEnable");
		qosColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		qosColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		TTableColumn  qinqColumn = wifiTable.getColumnByName("priConnQinqEnable");
		qinqColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		qinqColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		TTableColumn  TranColumn = wifiTable.getColumnByName("priConnTranslationEnable");
		TranColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		TranColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		contentPane.add(scrollPane, "1,1,f,f");
		return scrollPane;
	}
	
	private Component createBtnPane() {
		// Buttons sit at the right edge, in the order add, modify, delete, refresh.
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		addButton = DradetiaSwingFactory.getButton();
		// Button texts are key strings, not display text.
		addButton.setText("Action.add");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		updateButton = DradetiaSwingFactory.getButton();
		updateButton.setText("Action.modify");

		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");

		actionPane.add(addButton);
		actionPane.add(updateButton);
		actionPane.add(deleteButton);
		actionPane.add(refreshButton);
		return actionPane;
	}
	
	@Override
	public Window getWindow() {
		// SwingUtilities returns null here until the panel is inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() { 
		// The tab title is a key string, like the button texts.
		return "topo.menu.cm.v1600d4.onuWifiSwitch";
	}
	
}
