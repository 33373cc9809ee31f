/*
 * Shows the MAC filter ACL entries of one selected OLT in a table, with add, delete, detail and
 * refresh buttons beside it. When update selects an OLT it stores it and calls refresh, which
 * starts a loader thread running refreshDate; that method reads the entries through the OLT ACL
 * facade and fills the table and oldList on the event thread. Delete marks rows and writes them
 * through the same facade in a SwingWorker, while add and detail open the AddMacIPConnView dialog
 * seeded with row data. The table and button fields are only set inside initGui, so it must run
 * before addListener attaches listeners to them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.MacAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class MacIPView extends AbstractTabView<AclMacFilterCfg> {

	private static final long serialVersionUID = -507069994839993948L;
	private DradetiaTTable<AclMacFilterCfg> aclTable;
	private TableActionHelper actionHelper;
	private JButton saveButton;
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	private EqNaming oltNe;
	/**
	 * The CM client module is looked up once, when the view is constructed, and serves both the
	 * ACL and equipment facades and the dialog controllers.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Holds the rows from the latest applied load; delete checks the selection against it, and it
	 * stays null until the first refreshDate result reaches the event thread.
	 */
	private List<AclMacFilterCfg> oldList;
	/**
	 * Only the newest loader is kept here; earlier threads are not stopped, so each still posts
	 * its result to refreshDate's event-thread step.
	 */
	private Thread refreshThread;
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other argument type is ignored; an EqNaming becomes the current OLT and is loaded
		// with true passed as the facade's refresh flag.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refresh(true);
		}
	}

	/**
	 * A loader thread starts on every call; a result loaded for an OLT that is no longer selected
	 * is dropped.
	 */
	public void refresh(final boolean isrefresh) {
		// Both branches create and start a fresh thread, so an earlier loader is neither reused
		// nor waited for.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	@Override
	public void addListener(Object controller) {
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final List<AclMacFilterCfg> deleteDatas = aclTable.getSelectRowDatas();
				final Window window = getWindow();
				boolean isDelete = DialogUtils.showDeleteDialog(window, deleteDatas.size());
				if (!isDelete) {
					return;
				}

				// Rows are marked DELETE only when every selected row is in oldList; they also
				// leave oldList before the facade call, so it no longer holds them even if that
				// call fails.
				if (oldList.containsAll(deleteDatas)) {
					oldList.removeAll(deleteDatas);
					for (AclMacFilterCfg info : deleteDatas) {
						info.setMacFilterAction(Action.DELETE);
					}
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The write runs off the event thread, and the selected table rows are removed
				// only when get() returns without an exception, so a failed write leaves the table
				// as it was.
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
							module.getOltAclFacade().setAclMacFilterCfg(oltNe, deleteDatas);
						return null;
					}
					public void done() {
						try {
							get();
							aclTable.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// Runs on both the success and the error path, so the waiting dialog
							// always closes.
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DefaultClientController defaultController = module.getDefaultClientController(AddMacIPConnView.class);
				List<AclMacFilterCfg> aclInfo = new ArrayList<AclMacFilterCfg>();
				AclMacFilterCfg newMacFilterCfg = new AclMacFilterCfg();
				// The new id is one above the largest id in the table; for example ids 2000 and
				// 2003 give 2004. With an empty table the first id is 200 when
				// ObjectUtil.getLowOltByType reports the device type as low, otherwise 2000; with
				// no OLT selected the id stays as the new object set it.
				int maxId = 0;
				List<AclMacFilterCfg> all = aclTable.getAllDatas();
				if (!all.isEmpty()) {
					for (AclMacFilterCfg allInfo : all) {
						if (maxId < allInfo.getMacFilterId()) {
							maxId = allInfo.getMacFilterId();
						}
					}
					newMacFilterCfg.setMacFilterId(maxId + 1);
				} else {
					if (oltNe != null) {
						NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
						boolean isLow = ObjectUtil.getLowOltByType(element.getDeviceType());
						if (isLow) {
							newMacFilterCfg.setMacFilterId(200);
						} else {
							newMacFilterCfg.setMacFilterId(2000);
						}						
					}
				}
				newMacFilterCfg.setNe(oltNe);
				// New entries start in permit mode with the current OLT attached.
				newMacFilterCfg.setMacFilterMode(StdIpFilterMode.permit);
				aclInfo.add(newMacFilterCfg);
				// The new entry is appended only for the initData call and removed right after, so
				// the list from getAllDatas ends as it began.
				all.addAll(aclInfo);
				defaultController.initData(all);
				all.removeAll(aclInfo);
				ClientContext.getWindowManager().openAsDialog(defaultController);
			}
		});
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final List<AclMacFilterCfg> listInfo = aclTable.getSelectRowDatas(1);
				final Window window = getWindow();
				// The detail dialog needs at least one selected row; with none, an error is shown
				// and no worker starts.
				if (listInfo.isEmpty()) {
					DialogUtils.showErrorDialog(window, "Please.select.a.row");
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					// The background step does nothing, so done follows at once; the detail dialog
					// opens only when get() succeeded, after the finally block has refreshed the
					// UI and closed the waiting dialog.
					protected Void doInBackground() throws Exception {
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						DefaultClientController defaultController = module.getDefaultClientController(AddMacIPConnView.class);
						defaultController.initData(listInfo);
						ClientContext.getWindowManager().openAsDialog(defaultController);
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new DradetiaAbstractAction("") {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// This only starts the loader thread and returns at once.
						refresh(true);
						return null;
					}

					// Since the work only starts the loader, done closes the waiting dialog before
					// the load ends; the table is filled later by refreshDate.
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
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
	 * The facade read runs on the loader thread, not the event thread. oldList and the table rows
	 * are then replaced on the event thread with what the facade returns for the current OLT.
	 */
	public void refreshDate(final boolean isRefresh) {
		// The OLT is read once so the facade call and the later check use the same value; the
		// check compares references, so a different EqNaming object for the same OLT also discards
		// the result.
		final EqNaming ne = oltNe;
		final List<AclMacFilterCfg> list = module.getOltAclFacade().getAclMacFilterCfg(ne, isRefresh);
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				if (ne != oltNe) {
					return;
				}
				oldList = list;
				aclTable.getTableModel().clearRawData();
				aclTable.addRowDatas(oldList);
				refreshUi();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		//表格.刷新.新增.删除
		// -1 fills the remaining space
		double[][] size = { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		setLayout(allLayout);
		// Cell 1,1 is the stretching table column and 3,1 the 80-pixel button column, each filled
		// in both directions.
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] size = { { 5, -1, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.macFilterCfg"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// The table is built from AclMacFilterCfg properties, with these three names passed to the
		// factory alongside the class.
		aclTable = DradetiaSwingFactory.getTable(AclMacFilterCfg.class, new String[] { "id", "ne","macFilterAction" }, null);
		actionHelper = new TableActionHelper(aclTable);
		aclTable.addTableListener(actionHelper);
		// With auto resize off each column keeps the width set below, and the scroll pane scrolls
		// sideways when the columns are wider than the view.
		aclTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		TTableColumn extIpFilterProtocolColumn = aclTable.getColumnByName("macFilterVlanId");
		extIpFilterProtocolColumn.setColumnWith(120);
		TTableColumn extIpFilterSrcPortColumn = aclTable.getColumnByName("macFilterCos");
		extIpFilterSrcPortColumn.setColumnWith(120);
		TTableColumn stdIpFilterSrcMaskColumn = aclTable.getColumnByName("macFilterEthTypeMask");
		stdIpFilterSrcMaskColumn.setColumnWith(120);
		TTableColumn macFilterEthTypeColumn = aclTable.getColumnByName("macFilterEthType");
		macFilterEthTypeColumn.setColumnWith(100);
		TTableColumn stdIpFilterSrcIpColumn = aclTable.getColumnByName("macFilterSrcMac");
		// Only the source MAC column gets the MAC address cell editor; the other columns keep the
		// table's default editors.
		stdIpFilterSrcIpColumn.setCellEditor(new MacAddressTableEditor());
		stdIpFilterSrcIpColumn.setColumnWith(120);
		TTableColumn macFilterSrcMacMaskColumn = aclTable.getColumnByName("macFilterSrcMacMask");
		macFilterSrcMacMaskColumn.setColumnWith(120);
		TTableColumn macFilterDstMacColumn = aclTable.getColumnByName("macFilterDstMac");
		macFilterDstMacColumn.setColumnWith(120);
		TTableColumn macFilterDstMacMaskColumn = aclTable.getColumnByName("macFilterDstMacMask");
		macFilterDstMacMaskColumn.setColumnWith(150);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(aclTable);

		contentPane.add(scrollPane, "1,1,f,f");
		// Returns the outer pane, which carries the title separator above the table panel.
		return pane;
	}
	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Row 0 is a 20-pixel top gap and rows 1, 3, 5 and 7 are 30-pixel button slots split by
		// 5-pixel gaps; column 0 has zero width, so the buttons sit in the 80-pixel column 1.
		double[][] size = { { 0, 80 }, { 20, 30, 5, 30, 5, 30, 5, 30 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.detail");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		buttonPanel.add(deleteButton, "1,3,f,c");
		// From top to bottom the order is add, delete, detail, refresh; add and delete are centred
		// vertically in their slots while the other two fill theirs.
		buttonPanel.add(addButton, "1,1,f,c");
		buttonPanel.add(saveButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");
		return buttonPanel;
	}
	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Gives the parent for every dialog this view opens, and is null while the view is not
		// inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
