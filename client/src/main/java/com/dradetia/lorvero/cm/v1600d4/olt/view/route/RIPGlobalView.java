/*
 * Builds a Swing tab that reads and edits RIP routing settings for the EqNaming held in neNaming,
 * using the module's route and VLAN facades. The tab has four stacked sections: global enable and
 * timers, per-VLAN interfaces, redistribution rows and offset-list rows. initGui creates every
 * widget that addListener then dereferences, so it must run first, and update supplies the name
 * and triggers the first load. Each write runs a facade setter in a SwingWorker and then calls
 * refreshDate. refreshDate fills the cached lists in getInfo and repaints from them in showInfo.
 * The apply handlers also compare against those caches to skip rows that were already loaded.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SendMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.TributeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.StringComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTable;
import calralia.table.TTableColumn;

public class RIPGlobalView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -8047091835193683040L;
	/**
	 * Replaced by a new table in createOffsetTablePane, so the instance made here is never shown
	 * once initGui has run.
	 */
	private DradetiaTTable<RipGlobalInfo> table = new DradetiaTTable<RipGlobalInfo>();
	private JButton enableButton, offsetButton, deleteOffButton, refreshButton;
	private JButton addButton;
	private EqNaming neNaming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * Offset-list rows from the last fetch (query type 2); offsetButton compares against these to
	 * skip unchanged rows.
	 */
	private List<RipGlobalInfo> oldInfo;
	private JComboBox ripEnableTe; 
	private JTextField UpdateField, TimeoutField, GarbageField, DistanceField, MetricField; 
	private JComboBox versionCombox;
	private DradetiaTTable<RipInterfaceInfo> tableInterface;
	private JButton deleteButton;
	private JComboBox vlanIdField;
	private JButton addInterfaceButton;
	/**
	 * Interface rows from the last fetch; getInfo refetches them on every refresh, and
	 * addInterfaceButton checks new VLAN IPs against them.
	 */
	private List<RipInterfaceInfo> oldRipInterfaceInfos; 
	/**
	 * VLAN/IP pairs from the last fetch; they fill vlanIdField, and showRIPInterface looks up the
	 * IP for a chosen VLAN id in them.
	 */
	private List<VlanIpConfig> oldVlanInfos;
	private JTextField vlanIPField;
	/**
	 * 0 when the last loaded global info was missing or disabled, 1 when enabled; only
	 * showInfo(List) sets it, so the guard follows the device state and not the combo the user is
	 * editing.
	 */
	private int ripStatus = 0;
	private JButton butRedAdd, butRedApply, butRedDelete;
	private DradetiaTTable<RipGlobalInfo> tableRedis;
	/**
	 * Redistribution rows from the last fetch (query type 4), the baseline for butRedApply.
	 */
	private List<RipGlobalInfo> oldRipRedisInfo;
	/**
	 * Global info from the last fetch (query type 1); only element 0 is read.
	 */
	private List<RipGlobalInfo> showInfo;
	
	@Override
	public void addListener(Object controller) {
		// Selecting a VLAN id copies its IP into the read-only vlanIPField, which is the value
		// addInterfaceButton sends.
		vlanIdField.addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent event) {
                try {
                    String vId =  vlanIdField.getSelectedItem().toString();
                    showRIPInterface(vId);
                } catch (Exception e) {
                    System.err.println(e);
                }
            }
        });
		

		enableButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Index 0 is "Disable" and 1 is "Enable", matching the order in which
				// createGlobalPane adds the items.
				int enableSelect = ripEnableTe.getSelectedIndex();
				final RipGlobalInfo info = new RipGlobalInfo();
				info.setNe(neNaming);
				info.setAction(1);
				// With Disable chosen, only the enable flag is sent and the timer fields are not
				// read at all.
				if(enableSelect == 0){
					info.setRipRouteEn(Enable.Disable);
				}else{
					info.setRipRouteEn(Enable.Enable);
					String updateTimer = UpdateField.getText();
					String Timeout = TimeoutField.getText();
					String Garbage = GarbageField.getText();
					String Distance = DistanceField.getText();
					String Metric = MetricField.getText();
					int version = versionCombox.getSelectedIndex();
					// When RIP was off in the last fetch, the version combo has been reset to
					// index 0, so version 2 is forced here instead. Once it is enabled, the index
					// maps directly: index 0 sends 1, index 1 sends 2.
					if(showInfo == null || showInfo.isEmpty() || showInfo.get(0).getRipRouteEn() == Enable.Disable){
						info.setVersion(2);
					}else{
						info.setVersion(version+1);
					}
					
					// Each empty field leaves that property unset on the new object rather than
					// sending zero.
					if(!updateTimer.isEmpty()){
						info.setUpdateTimer(Integer.parseInt(updateTimer));
					}
					if(!Timeout.isEmpty()){
						info.setTimeoutTimer(Integer.parseInt(Timeout));
					}
					if(!Garbage.isEmpty()){
						info.setGarbageTimer(Integer.parseInt(Garbage));
					}
					if(!Distance.isEmpty()){
						info.setDistance(Integer.parseInt(Distance));
					}
					if(!Metric.isEmpty()){
						info.setDefMetric(Integer.parseInt(Metric));
					}
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The facade call runs off the event thread. done() runs on it, re-reads only the
				// global section, and always closes the waiting dialog, even when the call failed.
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setRipGlobalInfo(neNaming, info);
						return null;
					}

					public void done() {
						try {
							get();
							// A fixed half-second pause before re-reading; it runs on the event
							// thread, so the UI is blocked for that time.
							Thread.sleep(500);
							refreshDate(true, false, false, false);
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
		
		addInterfaceButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				
				if(ripStatus()) return;
				
				final List<RipInterfaceInfo> addInfo = new ArrayList<RipInterfaceInfo>();
				String vlanIP = vlanIPField.getText();
				boolean isEqual = false;
				// A VLAN IP that already has an interface row is rejected before anything is sent.
				for(RipInterfaceInfo oldInfo :oldRipInterfaceInfos){
					if(oldInfo.getVlanIP().equals(vlanIP)){
						isEqual = true;
						break;
					}
				}
				if(isEqual){
					DialogUtils.showWarnsDialog(getWindow(),
							"check.alikeValue", "VLAN IP ", vlanIP);
					return;
				}
				RipInterfaceInfo info = new RipInterfaceInfo();
				info.setNe(neNaming);
				// The interface add is sent as action 4 with version1 for both send and receive;
				// the delete handler uses action 6 on the same facade method.
				info.setAction(4);
				info.setVlanIP(vlanIP);
				info.setSendVersion(SendMode.version1);
				info.setReceiveVersion(SendMode.version1);
				addInfo.add(info);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// All changes go in one list call; only one element is added here.
						module.getOltRouteFacade().setRipInterfaceInfo(neNaming, addInfo);
						return null;
					}

					public void done() {
						try {
							get();
							Thread.sleep(500);
							refreshDate(false, false, false, false);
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
		
		deleteButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<RipInterfaceInfo> selectDatas = tableInterface
						.getSelectRowDatas();
				// Asks for confirmation first and then checks the RIP state, so a confirmed delete
				// can still stop at the warning.
				boolean isDelete = DialogUtils.showDeleteDialog(window,
						selectDatas.size());
				if (!isDelete) {
					return;
				}

				if (ripStatus()) {
					return;
				}
				
				// The selected row objects themselves are stamped with the element name and action
				// 6, and then they are sent as one list.
				for(RipInterfaceInfo info: selectDatas){
					info.setNe(neNaming);
					info.setAction(6);
				}
				
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setRipInterfaceInfo(neNaming, selectDatas);
						return null;
					}

					public void done() {
						try {
							get();
							// Runs only if the facade call returned normally. On failure the rows
							// stay in the table and the error is shown.
							tableInterface.getTableModel().removeSelectedRows();
							Thread.sleep(500);
							// Passing showVlan true also reloads the VLAN combo and the interface
							// rows.
							refreshDate(false, false, true, false);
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
		
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Only adds an unsaved local row with action 3 and type "In"; nothing reaches the
				// device until the offset Apply button is pressed.
				RipGlobalInfo data = new RipGlobalInfo();
				data.setNe(neNaming);
				data.setAction(3);
				data.setOffsetType("In");
				table.addRowData(data);
			}
			
		});

		offsetButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Sends every row in the table, including rows that were loaded from the device;
				// the loop below skips those that match the cache.
				final List<RipGlobalInfo> allInfos = table.getAllDatas();
				if (allInfos.isEmpty()) {
					return;
				}
				
				if(ripStatus()) return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Rows go one facade call at a time. If one call throws, the loop stops,
						// the later rows are not sent, and done() shows the error.
						for (RipGlobalInfo allInfo : allInfos) {
							int listId = allInfo.getOffsetListId();
							String setType = allInfo.getOffsetType();
							int metricVal = allInfo.getMetricVal();
							String vlanId = allInfo.getVlanId();
							// Every row is re-stamped as action 3, whatever action value it was
							// loaded with.
							allInfo.setAction(3);
							boolean isTrue = true;
							// A row is skipped only when list id, type, metric and VLAN id all
							// equal a cached row. For example, (5, "In", 3, "10") matching a
							// fetched row is not resent. A row whose vlanId is still null never
							// matches, so it is always sent.
							for (RipGlobalInfo info : oldInfo) {
								if (listId == info.getOffsetListId()
										&& setType.equals(info.getOffsetType())
										&& metricVal == info.getMetricVal()
										&& vlanId != null
										&& vlanId.equals(info.getVlanId())) {
									isTrue = false;
									break;
								}
							}

							if (isTrue) {
								module.getOltRouteFacade().setRipGlobalInfo(
										neNaming, allInfo);
							}
						}

						return null;
					}

					public void done() {
						try {
							get();
							Thread.sleep(500);
							refreshDate(false, true, false, false);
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
		
		deleteOffButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<RipGlobalInfo> selectDatas = table
						.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(window,
						selectDatas.size());
				if (!isDelete) {
					return;
				}

				if (ripStatus()) {
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						for (RipGlobalInfo info : selectDatas) {
							info.setNe(neNaming);
							// Offset rows are deleted with action 4 on the same global setter, one
							// call per selected row.
							info.setAction(4);
							module.getOltRouteFacade().setRipGlobalInfo(
									neNaming, info);
						}

						return null;
					}

					public void done() {
						try {
							get();
							// Local rows are removed only after every delete call has succeeded;
							// the reload that follows then replaces the whole table anyway.
							table.getTableModel().removeSelectedRows();
							Thread.sleep(500);
							refreshDate(false, true, false, false);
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
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Refreshes the shared VLAN list that showInfo later reads back through
						// ObjectUtil.getVlanResult to build the vlanId column editor.
						List<VlanConfigInfo> newVlanInfo = module
								.getOltVlanFacade().getVlan(neNaming, true);
						ObjectUtil.setVlanResult(newVlanInfo);
						// This runs on the worker thread, so the display is queued before done()
						// closes the dialog.
						refreshDate(true, true, true, true);
						return null;
					}

					public void done() {
						try {
							get();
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
		
		butRedAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				RipGlobalInfo data = new RipGlobalInfo();
				data.setNe(neNaming);
				// Redistribution rows use action 5 for add and action 6 for delete, and they start
				// with TributeType.Kernel until the user edits the row.
				data.setAction(5);
				data.setRipRedis(TributeType.Kernel);
				tableRedis.addRowData(data);
			}
			
		});
		
		butRedApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				final List<RipGlobalInfo> allInfos = tableRedis.getAllDatas();
				if (allInfos.isEmpty()) {
					return;
				}
				
				if(ripStatus()) return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						for (RipGlobalInfo allInfo : allInfos) {
							// A row counts as existing when its redistribution type value and
							// metric both equal a cached row. For example, Kernel with metric 2
							// already fetched is skipped, while Kernel with metric 3 is sent.
							int setType = allInfo.getRipRedis().getValue();
							int metricVal = allInfo.getRipRedisMetric();
							allInfo.setAction(5);
							boolean isTrue = true;
							for (RipGlobalInfo info : oldRipRedisInfo) {
								if (setType == info.getRipRedis().getValue()
										&& metricVal == info.getRipRedisMetric()) {
									isTrue = false;
									break;
								}
							}

							if (isTrue) {
								module.getOltRouteFacade().setRipGlobalInfo(
										neNaming, allInfo);
							}
						}

						return null;
					}

					public void done() {
						try {
							get();
							Thread.sleep(500);
							// Reloads both the offset and the redistribution sections because both
							// come from the same getRipGlobalInfo query family.
							refreshDate(false, true, false, true);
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
		
		butRedDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<RipGlobalInfo> selectDatas = tableRedis
						.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(window,
						selectDatas.size());
				if (!isDelete) {
					return;
				}

				if (ripStatus()) {
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						for (RipGlobalInfo info : selectDatas) {
							info.setNe(neNaming);
							// Each selected row is sent separately with action 6; a failure stops
							// the loop and leaves the rows in the table.
							info.setAction(6);
							module.getOltRouteFacade().setRipGlobalInfo(
									neNaming, info);
						}

						return null;
					}

					public void done() {
						try {
							get();
							tableRedis.getTableModel().removeSelectedRows();
							Thread.sleep(500);
							refreshDate(false, true, false, true);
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

	// Warns and returns true while RIP routing is not enabled yet.
	private boolean ripStatus(){
		// Reads the field set by showInfo(List), not the enable combo, so choosing Enable without
		// applying it still triggers the warning.
		if(ripStatus == 0){
			DialogUtils.showWarnsDialog(getWindow(), "check.firstConfig", ClientContext.getString("RipGlobalInfo.ripRouteEn"));
			return true;
		}
		return false;
	}
	
	@Override
	public void update(Observable observable, Object arg) {
		// Any argument other than an EqNaming is ignored; a new name reloads all four sections.
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;
			refreshDate(true, true, true, true);
		}
	}
	
	/**
	 * Each flag selects which cached list getInfo refetches and showInfo repaints. Interface rows
	 * are refetched and redrawn whatever the flags are.
	 */
	public void refreshDate(final boolean showGlobal, final boolean showOffset, final boolean showVlan, final boolean showRedis) {
		// Off the event thread, for example from the refresh button's doInBackground, reading
		// happens inline before the caller returns and the display is queued with invokeLater.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(showGlobal, showOffset, showVlan, showRedis);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo(showGlobal, showOffset, showVlan, showRedis);
				}
			});
		} else {
			// On the event thread the fetch goes to the shared thread service, holding the view's
			// lock so that two refreshes do not fill the caches at the same time. The call returns
			// at once, so the callers' done() closes the waiting dialog before the new data
			// appears.
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (RIPGlobalView.this) {
							getInfo(showGlobal, showOffset, showVlan, showRedis);
						}
					} finally {
						// Queued in finally, so a failed fetch still repaints, using whatever the
						// caches held before.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo(showGlobal, showOffset, showVlan, showRedis);
							}
						});
					}
				}
			});
		}
	}
	
	private void showInfo(boolean showGlobal, boolean showOffset, boolean showVlan, boolean showRedis){
		if(showGlobal){
			// Calls the List overload with the cached field of the same name, which also resets
			// ripStatus.
			showInfo(showInfo);
		}
		// A null cache means the section has not been fetched yet, so the table is left as it is.
		if(showOffset && oldInfo != null){
			table.getTableModel().clearRawData();
			// Replaces the rows and then marks the four offset columns editable for that many
			// rows.
			table.addRowDatas(oldInfo);
			setEditor(oldInfo);
		}
		if(showVlan && oldVlanInfos != null){
			TTableColumn vlanColumn = table.getColumnByName("vlanId");
			// The vlanId editor is rebuilt on each VLAN refresh from the list that the refresh
			// button stored in ObjectUtil, not from oldVlanInfos.
			vlanColumn.setCellEditor(null);
			
			StringComboBoxTableCellEditor strSelect = new StringComboBoxTableCellEditor();
			List<String> vlanList = ObjectUtil.getVlanResult();
			strSelect.setItemInfos(vlanList);
			vlanColumn.setCellEditor(strSelect);
			
			// Clearing and refilling the combo can change its selection, which runs the
			// vlanIdField listener.
			vlanIdField.removeAllItems();
			for(VlanIpConfig ipVlan : oldVlanInfos){
				vlanIdField.addItem(ipVlan.getVlanId());
			}
		}
		if(showRedis && oldRipRedisInfo != null){
			tableRedis.getTableModel().clearRawData();
			tableRedis.addRowDatas(oldRipRedisInfo);
		}
		
		tableInterface.getTableModel().clearRawData();
		if(oldRipInterfaceInfos != null){
			tableInterface.addRowDatas(oldRipInterfaceInfos);
		}
		// Brings vlanIPField in line with whatever VLAN id the refilled combo now has selected.
		if(oldVlanInfos != null && vlanIdField.getSelectedItem() != null){
			showRIPInterface(vlanIdField.getSelectedItem().toString());
		}

	}
	
	private void getInfo(boolean showGlobal, boolean showOffset, boolean showVlan, boolean showRedis){
		if(showGlobal){
			// The second argument picks which record set to read: 1 is the global settings, 2 the
			// offset rows and 4 the redistribution rows.
			showInfo = module.getOltRouteFacade().getRipGlobalInfo(neNaming, 1);
		}
		if(showOffset){
			 oldInfo = module.getOltRouteFacade().getRipGlobalInfo(neNaming, 2);
		}
		if(showVlan){
			 oldVlanInfos = module.getOltVlanFacade().getVlanIpConfig(neNaming, true);
		}
		if(showRedis){
			oldRipRedisInfo = module.getOltRouteFacade().getRipGlobalInfo(neNaming, 4);
		}
		// Runs on every refresh, with showVlan passed as the facade's boolean argument.
		oldRipInterfaceInfos = module.getOltRouteFacade().getRipInterfaceInfo(neNaming, showVlan);
	}
	
	@Override
	public String getTitle() {
		return "RipGlobalInfo.title";
	}

	@Override
	public String getHelpId() {
		return "RipGlobalInfo View";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}
	
	public DradetiaTTable<RipGlobalInfo> getTable() {
		return table;
	}
	
	private void showRIPInterface(String vId){
		// Compares against vlanId + "" so the match works on the id's text form, for example 100
		// against "100". If several entries match, the last one wins.
		for(VlanIpConfig ipVlan : oldVlanInfos){
			if(vId.equals(ipVlan.getVlanId() + "")){
				vlanIPField.setText(ipVlan.getVlanIP());
			}
		}
	}
	
	private void showInfo(List<RipGlobalInfo> infos){
		// A missing list, an empty list and a disabled first entry all look the same: the fields
		// are blanked and both combos go to index 0.
		if(infos == null || infos.size() <= 0 || infos.get(0).getRipRouteEn() == Enable.Disable){
			ripStatus = 0;
			ripEnableTe.setSelectedIndex(0);
			UpdateField.setText("");
			TimeoutField.setText("");
			GarbageField.setText("");
			DistanceField.setText("");
			MetricField.setText("");
			versionCombox.setSelectedIndex(0);
		}else {
			RipGlobalInfo info = infos.get(0);
			ripStatus = 1;
			ripEnableTe.setSelectedIndex(ripStatus);
			UpdateField.setText(info.getUpdateTimer() + "");
			TimeoutField.setText(info.getTimeoutTimer() + "");
			GarbageField.setText(info.getGarbageTimer() + "");
			DistanceField.setText(info.getDistance() + "");
			MetricField.setText(info.getDefMetric() + "");
			// Version 1 selects index 0 and version 2 selects index 1; enableButton reverses this
			// with version + 1.
			versionCombox.setSelectedIndex(info.getVersion() - 1);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// One cell inside a five-pixel margin holds the scroll pane that wraps every section.
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5d,-1d,5d},
				{5d,-1d,5d}
		});
		
		setLayout(mainLayout);
		
		// Each constraint below names a column and a row index into these arrays. The four
		// sections sit in rows 1, 3, 5 and 7, at heights 230, 230, 160 and 160.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5d,-1d,5d},
				{5d,230d,5d,230d,5d,160d,5d,160d,5d}
		});
		contentPane.setLayout(allLayout);
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(contentPane);
		
		contentPane.add(createGlobalPane(), "1,1,f,f");
		contentPane.add(createRIPRoutePanel(), "1,3,f,f");
		contentPane.add(createRIPRedisPanel(), "1,5,f,f");
		contentPane.add(createOffsetTablePane(), "1,7,f,f");
		add(scrollPane, "1,1,f,f");
	}
	
	private Component createGlobalPane() {
		
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20,120,10,150,100,5,-1,80,5},
				DradetiaSwingFactory.getTableLayoutRowParam(7)
				});
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipGlobalInfo.ripGlobalTitle"),BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		JLabel ripEnableLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.ripRouteEn");
		ripEnableTe = DradetiaSwingFactory.getComboBox();
		ripEnableTe.addItem("Disable");
		ripEnableTe.addItem("Enable");
		enableButton = DradetiaSwingFactory.getButton();
		enableButton.setText("Action.apply");
		
		JLabel UpdateLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.updateTimer");
		JLabel TimeoutLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.timeoutTimer");
		JLabel GarbageLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.garbageTimer");
		JLabel MetricLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.metricVal");
		JLabel DistanceLabel = DradetiaSwingFactory.getLabel("RipGlobalInfo.distance");
		JLabel versionLablel = DradetiaSwingFactory.getLabel("RipGlobalInfo.version");
		// The timer fields take 5 up to Integer.MAX_VALUE, matching the "(5~2147483647s)" hint
		// labels beside them.
		UpdateField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.updateTimer", 5, Integer.MAX_VALUE);
		TimeoutField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.timeoutTimer", 5, Integer.MAX_VALUE);
		GarbageField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.garbageTimer", 5, Integer.MAX_VALUE);
		// The metric accepts 1 to 16 and the distance 1 to 255, and the labels in column 4 repeat
		// those bounds.
		MetricField = DradetiaSwingFactory.getNumberField("Default Metric", 1, 16);
		DistanceField = DradetiaSwingFactory.getNumberField("RipGlobalInfo.distance", 1, 255);
		versionCombox = DradetiaSwingFactory.getComboBox();
		versionCombox.addItem("1");
		versionCombox.addItem("2");

		contentPane.add(ripEnableLabel, "1,1,f,f");
		contentPane.add(ripEnableTe, "3,1,f,f");
		contentPane.add(UpdateLabel, "1,3,f,f");
		contentPane.add(UpdateField, "3,3,f,f");
		contentPane.add(new JLabel("(5~2147483647s)"), "4,3,f,f");
		contentPane.add(TimeoutLabel, "1,5,f,f");
		contentPane.add(TimeoutField, "3,5,f,f");
		contentPane.add(new JLabel("(5~2147483647s)"), "4,5,f,f");
		contentPane.add(GarbageLabel, "1,7,f,f");
		contentPane.add(GarbageField, "3,7,f,f");
		contentPane.add(new JLabel("(5~2147483647s)"), "4,7,f,f");
		contentPane.add(MetricLabel, "1,9,f,f");
		contentPane.add(MetricField, "3,9,f,f");
		contentPane.add(new JLabel("(1~16)"), "4,9,f,f");
		contentPane.add(DistanceLabel, "1,11,f,f");
		contentPane.add(DistanceField, "3,11,f,f");
		contentPane.add(new JLabel("(1~255)"), "4,11,f,f");
		contentPane.add(versionLablel, "1,13,f,f");
		contentPane.add(versionCombox, "3,13,f,f");
		
		contentPane.add(enableButton, "7,13,f,f");
		
		return pane;
	}
	
	protected JComponent createRIPRoutePanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,80,5},
				{5,60,5,-1,5}
		});
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipInterfaceInfo.RouteTitle"),BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		JPanel vlanIpPane = DradetiaSwingFactory.getPanel();
		LayoutManager vlanIpLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20,120,5,150,20,80,10,80,5},
				{5,25,5,25}
		});
		vlanIpPane.setLayout(vlanIpLayout);
		
		JLabel vlanIdLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanId");
		JLabel vlanIPLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanIP");
		vlanIPField = DradetiaSwingFactory.getStringField("RipInterfaceInfo.vlanIP");
		// Disabled so that the IP sent by addInterfaceButton always comes from the selected VLAN
		// entry.
		vlanIPField.setEnabled(false);
		vlanIdField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.vlanId");
		addInterfaceButton = DradetiaSwingFactory.getButton();
		addInterfaceButton.setText("Action.add");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		vlanIpPane.add(vlanIdLable, "1,1,f,f");
		vlanIpPane.add(vlanIdField, "3,1,f,f");
		vlanIpPane.add(vlanIPLable, "1,3,f,f");
		vlanIpPane.add(vlanIPField, "3,3,f,f");
		vlanIpPane.add(addInterfaceButton, "5,3,f,f");
		vlanIpPane.add(refreshButton, "7,3,f,f");
		
		
		// The field names passed to getTable here are the same list given for the other RIP
		// tables' unused fields.
		tableInterface = DradetiaSwingFactory.getTable(RipInterfaceInfo.class, new String[] { "id","ne", "authType", "authChain",
				"authString", "authStatus", "action"}, null);
		tableInterface.setAutoResizeMode(TTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableInterface);
		
		JPanel butPane = DradetiaSwingFactory.getPanel();
		LayoutManager butLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{0,80,0},
				{5,30,5}
		});
		butPane.setLayout(butLayout);
		
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		
		butPane.add(deleteButton, "1,1,f,f");
		
		contentPane.add(vlanIpPane, "1,1,f,f");
		contentPane.add(scrollPane, "1,3,f,f");
		contentPane.add(butPane, "3,3,f,f");
		
		return pane;
	}
	
	private Component createRIPRedisPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,80,5},
				{5,-1,5}
				});
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipGlobalInfo.ripRedisTitle"),BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		// This table and the offset table share the RipGlobalInfo type. This list names the offset
		// fields, and the offset table's list names the redistribution fields, so the two lists
		// complement each other.
		tableRedis = DradetiaSwingFactory.getTable(RipGlobalInfo.class, new String[] { "id", "ne",
					"ripRouteEn", "updateTimer", "timeoutTimer","garbageTimer", "defMetric",
					"distance", "version", "action", "offsetListId", "offsetType", "metricVal",
					"vlanId" }, null);
		tableRedis.setAutoResizeMode(TTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		// Only the redistribution type and its metric are editable; the type column edits and
		// renders through the TributeType enum.
		tableRedis.setEditorCells("ripRedis" ,"ripRedisMetric");
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableRedis);
		
		TTableColumn listId = tableRedis.getColumnByName("ripRedis");
		listId.setEditor(new EnumComboBoxTableCellEditor(TributeType.class));
		listId.setCellRenderer(new EnumComboxTableCellRenderer(TributeType.class));
		
		TTableColumn metricValColumn = tableRedis.getColumnByName("ripRedisMetric");
		// The metric range hint is 0 to 16, the same bounds the offset table uses for metricVal.
		metricValColumn.setEditor(new RangeIntegerEditor("0~16", -1));
		
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createRedisButPanel(), "3,1,f,f");
		
		return pane;
	}
	
	private Component createOffsetTablePane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,80,5},
				{5,-1,5}
				});
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipGlobalInfo.tableTitle"),BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		// The name list here includes ripRedis and ripRedisMetric, the complement of the list
		// given for tableRedis.
		table = DradetiaSwingFactory.getTable(RipGlobalInfo.class, new String[] { "id", "ne",
					"ripRouteEn", "updateTimer", "timeoutTimer","garbageTimer", "defMetric",
					"distance", "version", "action", "ripRedis", "ripRedisMetric"}, null);
		table.setAutoResizeMode(TTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		
		TTableColumn typeColumn = table.getColumnByName("offsetType");
		// The type choices "In" and "Out" include the "In" that addButton puts on new rows.
		StringComboBoxTableCellEditor strSelect = new StringComboBoxTableCellEditor();
		List<String> ItemInfos = new ArrayList<String>();
		ItemInfos.add("In");
		ItemInfos.add("Out");
		strSelect.setItemInfos(ItemInfos);
		typeColumn.setCellEditor(strSelect);
		
		TTableColumn listId = table.getColumnByName("offsetListId");
		// List ids are bounded to 1 through 2699. The vlanId column gets its editor later in
		// showInfo, once VLAN data is loaded.
		listId.setEditor(new RangeIntegerEditor("1~2699"));
		
		TTableColumn metricValColumn = table.getColumnByName("metricVal");
		metricValColumn.setEditor(new RangeIntegerEditor("0~16"));
		
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createRightPanel(), "3,1,f,f");
		
		return pane;
	}
	
	/**
	 * The Add, Apply and Delete buttons for redistribution sit in rows 1, 3 and 5, each 30 pixels
	 * high.
	 */
	private Component createRedisButPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{-1,80,10},
				{0,30,5,30,5,30,5}
		});
		buttonPanel.setLayout(tableLayout);
		butRedAdd = DradetiaSwingFactory.getButton();
		butRedAdd.setText("Action.add");
		butRedApply = DradetiaSwingFactory.getButton();
		butRedApply.setText("Action.apply");
		butRedDelete = DradetiaSwingFactory.getButton();
		butRedDelete.setText("Action.delete");
		
		buttonPanel.add(butRedAdd, "1,1,f,f");
		buttonPanel.add(butRedApply, "1,3,f,f");
		buttonPanel.add(butRedDelete, "1,5,f,f");
		
		return buttonPanel;
	}
	
	/**
	 * The same three-button stack as createRedisButPanel, but for the offset table.
	 */
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{-1,80,10},
				{0,30,5,30,5,30,5}
		});
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		offsetButton = DradetiaSwingFactory.getButton();
		offsetButton.setText("Action.apply");
		deleteOffButton = DradetiaSwingFactory.getButton();
		deleteOffButton.setText("Action.delete");
		
		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(offsetButton, "1,3,f,f");
		buttonPanel.add(deleteOffButton, "1,5,f,f");
		
		return buttonPanel;
	}
	/**
	 * Marks the four offset columns editable for datas.size() rows, so rows loaded from the device
	 * can be edited before Apply.
	 */
	private void setEditor(List<RipGlobalInfo> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("offsetListId");
		stringCells.add("offsetType");
		stringCells.add("metricVal");
		stringCells.add("vlanId");
		table.setEditorCells(stringCells, datas.size());
	}

	@Override
	protected String getTabTitle() {
		return "RipGlobalInfo.title";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window; the handlers pass this window to
		// every dialog they open.
		return SwingUtilities.getWindowAncestor(this);
	}
}
