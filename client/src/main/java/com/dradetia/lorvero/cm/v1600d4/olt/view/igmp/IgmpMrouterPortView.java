/*
 * Shows a device's IGMP multicast-router port entries, each a port and VLAN pair, in an editable
 * table with add, delete, apply and refresh buttons, and writes changes through the module's IGMP
 * facade. An EqNaming arriving through update is stored and starts a load. Loads run on their own
 * thread via refresh and runLoads, which refill the table and keep the loaded rows in oldList.
 * That list is the baseline for edits: delete sends only rows found in it, and apply sends only
 * table rows whose port/VLAN pair is not in it. Every facade call and the port and VLAN cell
 * editors read naming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class IgmpMrouterPortView extends AbstractTabView<IgmpMrouterPortInfo> {
	private static final long serialVersionUID = -3272314477056557040L;

	private JButton saveButton;
	private DradetiaTTable<IgmpMrouterPortInfo> igmpTable;
	private JButton addButton;
	private JButton deleteButton;
	private JButton refreshButton;
	private EqNaming naming;
	/**
	 * Looked up once when the view is built; its IGMP facade serves both the reads in refreshDate
	 * and the writes from delete and apply.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Rows from the last completed load. It is null until the first load, and getAddDatas and the
	 * delete worker iterate it, so they expect a load to have happened.
	 */
	private List<IgmpMrouterPortInfo> oldList;
	/**
	 * Loading thread, or null when idle. This field and the two flags below are only touched while
	 * holding this view's monitor.
	 */
	private Thread refreshThread;
	/**
	 * At most one request is queued. Several calls while a load runs collapse into one extra load
	 * that uses the last call's flag; for example, calls with true, false, true give one more load
	 * with true.
	 */
	private boolean reloadPending;
	private boolean pendingIsRefresh;

	@Override
	public void update(Observable o, Object arg) {
		// Other update arguments are ignored. A new device always reloads with fromDevice true.
		if (arg instanceof EqNaming) {
			naming = (EqNaming) arg;
			refresh(true);
		}
	}

	/**
	 * 开始刷新线程并控制避免快速重复发送
	 */
	public synchronized void refresh(final boolean isrefresh) {
		// Only one load runs at a time. While the previous thread is alive, the request is
		// queued and that thread loads once more when it finishes.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					runLoads(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			// A thread that died without clearing the field, such as one whose load threw before
			// runLoads reached its cleanup, is replaced rather than queued on.
			if (!refreshThread.isAlive()) {
				refreshThread = new Thread(new Runnable() {

							public void run() {
								runLoads(isrefresh);

							}
						});
				refreshThread.start();
			} else {
				reloadPending = true;
				pendingIsRefresh = isrefresh;
			}
		}

	}

	/**
	 * Serves queued requests on the same thread. The flag check and the clearing of refreshThread
	 * share refresh's lock, so a request can't fall between them. Either refresh sees the thread
	 * alive and queues, and this loop then sees the flag, or the loop has already cleared the
	 * field and refresh starts a new thread.
	 */
	private void runLoads(boolean isrefresh) {
		boolean next = isrefresh;
		while (true) {
			refreshDate(next);
			synchronized (this) {
				if (!reloadPending) {
					refreshThread = null;
					return;
				}
				reloadPending = false;
				next = pendingIsRefresh;
			}
		}
	}

	@Override
	public void addListener(Object controller) {
		deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The selection is captured on the event thread before the confirm dialog and the
				// background work.
				final List<IgmpMrouterPortInfo> deleteDatas = igmpTable.getSelectRowDatas();
				final Window window = getWindow();
				boolean isDelete = DialogUtils.showDeleteDialog(window, deleteDatas.size());
				if (!isDelete) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Selected rows that are in the last loaded list, as judged by equals, are
						// sent to the device for deletion. The others are only removed from the
						// table, which covers rows added here but never applied.
						final List<IgmpMrouterPortInfo> appliedDatas = new ArrayList<IgmpMrouterPortInfo>(deleteDatas);
						appliedDatas.retainAll(oldList);
						if (!appliedDatas.isEmpty()) {
							oldList.removeAll(appliedDatas);
							setEditor(oldList);
							for (IgmpMrouterPortInfo info : appliedDatas) {
								info.setMrouterAction(Action.DELETE);
							}
							// Only the DELETE-marked baseline rows go to the device. A selection
							// made only of unapplied rows makes no facade call.
							module.getOltIgmpFacade().setIgmpMrouterPortInfo(naming, appliedDatas);

						}
						return null;

					}

					@Override
					public void done() {
						try {
							get();
							// Table rows are removed only when the background step succeeded. On
							// failure, the return still passes through finally, so the UI is
							// refreshed and the waiting dialog closed in both cases.
							igmpTable.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					
					}
				}.execute();
			}
		});
		saveButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Null means getAddDatas already warned about a row with port 0. Empty means
				// nothing new was found. Either way no dialog opens and the device is not
				// contacted.
				final List<IgmpMrouterPortInfo> listIgmp = getAddDatas();
				if (listIgmp == null || listIgmp.isEmpty()) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltIgmpFacade().setIgmpMrouterPortInfo(naming,
								listIgmp);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							// After a successful apply the table is reloaded with fromDevice
							// false.
							refresh(false);
							// Runs right after the reload is started or queued, so it sizes the
							// editable cells from the rows shown now, not from the reloaded data.
							setEditor(collectData());
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally {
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
				IgmpMrouterPortInfo igmpMrouterPortInfo = new IgmpMrouterPortInfo();
				List<IgmpMrouterPortInfo> listIgmp = new ArrayList<IgmpMrouterPortInfo>();
				igmpMrouterPortInfo.setMrouterAction(Action.ADD);
				// The new index is the current row count plus one; with 3 rows the new row gets
				// index 4. Port and VLAN start at 1. The row lives only in the table until Apply
				// sends it.
				igmpMrouterPortInfo.setIgmpMrouterIndex(collectData().size() + 1);
				igmpMrouterPortInfo.setMrouterPort(1);
				igmpMrouterPortInfo.setMrouterVlan(1);
				igmpMrouterPortInfo.setNe(naming);
				listIgmp.add(igmpMrouterPortInfo);
				igmpTable.addRowDatas(listIgmp);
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
						// refresh returns once the loading thread is started or queued, not when
						// data has arrived, so done() can run before the table is reloaded.
						refresh(true);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							setEditor(collectData());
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
	 * 刷新数据
	 */
	private void refreshDate(boolean fromDevice) {
		// Replaces the baseline with the fetched list and refills the table with the same list, so
		// right after a load the table rows and oldList hold the same objects.
		oldList = module.getOltIgmpFacade().getIgmpMrouterPortInfo(naming, fromDevice);
		igmpTable.clearRawData();
		igmpTable.addRowDatas(oldList);
		setEditor(oldList);

	}

	@Override
	protected void initGui() throws Exception {
		// -1 表示填充剩余空间
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}

	/**
	 * 布局右边板面
	 */
	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One 80-wide column. Rows are a 20 top gap, then four 30-high button slots at rows 1, 3,
		// 5 and 7 with 5 gaps between them.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80, 0 },
				{ 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);

		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("common.button.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("common.button.delete");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("common.button.refresh");
		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(deleteButton, "1,3,f,f");
		buttonPanel.add(saveButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");

		return buttonPanel;
	}

	/**
	 * 布局左边界面
	 */
	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.router"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		igmpTable = DradetiaSwingFactory.getTable(IgmpMrouterPortInfo.class, new String[] {
				"id", "ne", "mrouterAction" }, null);
		TTableColumn portColumn = igmpTable.getColumnByName("mrouterPort");
		// The port editor and renderer call getNaming each time, so they follow the device set
		// most recently by update.
		portColumn.setCellEditor(new PortComboBoxCellEditor(true, false) {
			
			@Override
			public EqNaming getNaming() {
				return naming;
			}
		
			@Override
			public boolean isAddComboxFirst(){
				return true;
			}
		});
		portColumn.setCellRenderer(new PortComboBoxCellRenderer(true, false) {
			@Override
			public EqNaming getNaming() {
				return naming;
			}
			@Override
			public boolean isAddComboxFirst(){
				return true;
			}
		});
		TTableColumn vlanColumn = igmpTable.getColumnByName("mrouterVlan");
		// The VLAN editor and renderer also read naming on each call.
		vlanColumn.setCellEditor(new VlanComboBoxCellEditor() {

			@Override
			public EqNaming getNaming() {
				return naming;
			}
		});
		vlanColumn.setCellRenderer(new VlanComboBoxCellRenderer() {

			@Override
			public EqNaming getNaming() {
				return naming;
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(igmpTable);
		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}

	/**
	 * Every table row, including unchanged ones, gets the ADD action here. A row counts as new
	 * when no baseline row has the same port and VLAN; the index is not compared. With a baseline
	 * of (port 2, VLAN 10) and table rows (2,10) and (3,10), only (3,10) is returned. One new row
	 * with port 0 shows a warning and makes the whole call return null.
	 */
	public List<IgmpMrouterPortInfo> getAddDatas() {
		List<IgmpMrouterPortInfo> allDatas = igmpTable.getAllDatas();
		List<IgmpMrouterPortInfo> addList = new ArrayList<IgmpMrouterPortInfo>();
		for (IgmpMrouterPortInfo info : allDatas) {
			info.setMrouterAction(Action.ADD);
			boolean isAdd = true;
			for (IgmpMrouterPortInfo oldInfo : oldList) {
				if (info.getMrouterPort() == oldInfo.getMrouterPort()
						&& info.getMrouterVlan() == oldInfo.getMrouterVlan()) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				if (info.getMrouterPort() == 0) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"IgmpMrouterPortInfo.mrouterPort");
					return null;
				}
				addList.add(info);
			}
		}

		return addList;
	}

	@Override
	public List<IgmpMrouterPortInfo> collectData() {
		return igmpTable.getAllDatas();
	}

	/**
	 * 设置表格可编辑单元格
	 * 
	 * @param datas
	 */
	private void setEditor(List<IgmpMrouterPortInfo> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("mrouterPort");
		stringCells.add("mrouterVlan");
		igmpTable.setEditorCells(stringCells, datas.size());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// The dialog owner for every message and waiting dialog. It is null while the view isn't
		// inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
