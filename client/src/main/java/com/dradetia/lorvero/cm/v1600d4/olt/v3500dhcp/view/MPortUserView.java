/*
 * A tab view that shows the MLD port-user entries of one OLT in an editable table, where each
 * entry pairs a port with a user VLAN and a group VLAN, and sends added or deleted entries to the
 * device. update stores the chosen EqNaming in oltNe and reloads through refreshThread.
 * refreshThread fills oldInfos via getInfo, then rebuilds the table via showInfo. oldInfos is
 * shared state: it holds the rows the device last reported, and getAddDatas compares the table
 * against it to find new rows. Every cell renderer and editor reads oltNe through getNaming, so
 * oltNe must be set before the table is used.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortUserInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class MPortUserView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -3272314477056557040L;
	private JButton saveButton;
	private DradetiaTTable<MLDPortUserInfo> table;
	private JButton addButton;
	private JButton deleteButton;
	private JButton refreshButton;
	private EqNaming oltNe;
	/**
	 * Resolved once when the view is built; every device read and write in this view goes through
	 * its OLT IGMP facade.
	 */
	CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/**
	 * Replaced wholesale by each getInfo call and may become null, which showInfo, getAddDatas and
	 * setEditor each treat as an empty list.
	 */
	private List<MLDPortUserInfo> oldInfos = new ArrayList<MLDPortUserInfo>();

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument changes the device and triggers a reload; any other
		// notification is ignored.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}

	/**
	 * Off the EDT, the fetch and the table rebuild both run on the calling thread. On the EDT, the
	 * fetch moves to the client thread service and showInfo is posted back with invokeLater, so
	 * the UI never blocks on the device.
	 */
	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			showInfo();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(refresh);
						}
					} finally {
						// Posted from the finally block so the table is rebuilt from the current
						// oldInfos even when getInfo throws; the exception itself is not caught
						// here.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}
	}

	/**
	 * The request carries setPortUser(2), the same value the delete and save requests use; the
	 * facade returns a filled config whose port-user list becomes oldInfos.
	 */
	private void getInfo(boolean refresh) {
		IPV6GlobalConfigInfos globalConfig = new IPV6GlobalConfigInfos();
		globalConfig.setPortUser(2);
		globalConfig = module.getOltIgmpFacade().getMLDGlobalConfigInfo(
				oltNe, globalConfig);
		this.oldInfos = globalConfig.getPortUserInfos();
	}

	/**
	 * Touches the table model, so it is only reached on the EDT or from the synchronous off-EDT
	 * path of refreshThread.
	 */
	private void showInfo() {
		table.getTableModel().clearRawData();

		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
		}
		// Still called when oldInfos is null, in which case the row count passed on is 0.
		setEditor(oldInfos);
	}

	@Override
	public void addListener(Object controller) {
		/**
		 * Deleted the selected rows,
		 */
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				List<MLDPortUserInfo> listIgmp = table.getSelectRowDatas();

				// Each selected row is tagged with action 2 and sent as the port-user list; with
				// no selection the user is prompted and nothing is sent.
				if (!listIgmp.isEmpty() && listIgmp != null) {
					for (MLDPortUserInfo info : listIgmp) {
						info.setAction(2);
					}
				} else {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				// Any answer other than OK_OPTION cancels the delete after the rows have already
				// been tagged.
				int isDelete = DialogUtils.showDeleteConfirmDialog(window);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}

				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setPortUser(2);
				globalInfo.setPortUserInfos(listIgmp);
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The order on the worker thread is: send the delete, drop the selected rows from
				// the model, then wait 3000 ms. done() then reloads from the device on the EDT.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltIgmpFacade().setMainGlobalConfigInfo(
								oltNe, globalInfo);
						table.getTableModel().removeSelectedRows();
						Thread.sleep(3000);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, which is shown in an
						// error dialog; finally still runs after the return, so the waiting dialog
						// always closes.
						try {
							get();
							refreshThread(false);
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
		/**
		 * Save the rows of the table that are not on the device yet
		 */
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// An empty result means every row already matches the device, so nothing is sent
				// and no waiting dialog appears.
				List<MLDPortUserInfo> listIgmp = getAddDatas();
				if (listIgmp == null || listIgmp.isEmpty()) {
					return;
				}
				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setPortUser(2);
				globalInfo.setPortUserInfos(listIgmp);

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// Same flow as delete, but rows stay in the model because the reload in done()
				// replaces them anyway.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltIgmpFacade().setMainGlobalConfigInfo(
								oltNe, globalInfo);
						Thread.sleep(3000);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread(false);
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
		/**
		 * Add a new line
		 */
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The new row exists only in the table until Apply is pressed. Its id and port
				// index are rowCount+1, so with 3 rows they are 4L and 4. VLAN and group VLAN
				// start at 1, and action 1 marks it as an addition.
				MLDPortUserInfo uservlan = new MLDPortUserInfo();
				List<MLDPortUserInfo> listIgmp = new ArrayList<MLDPortUserInfo>();
				uservlan.setId(table.getRowCount() + 1L);
				uservlan.setPortIndex(table.getRowCount() + 1);
				uservlan.setVlanId(1);
				uservlan.setGroupVlanId(1);
				uservlan.setAction(1);
				uservlan.setNe(oltNe);
				listIgmp.add(uservlan);
				table.addRowDatas(listIgmp);
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// The click does nothing when ClientUtils.setTimeInterval(3500L) returns 0;
				// otherwise a reload runs under a waiting dialog.
				if (0 == ClientUtils.setTimeInterval(3500L))
					return;

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				// Unlike save and delete, this path calls showInfo directly from done() and adds
				// no extra wait.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs here; the table is refilled in done() on the EDT.
						getInfo(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							showInfo();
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
	 * Keeps each table row that matches no oldInfos entry on all of portIndex, vlanId and
	 * groupVlanId; a null oldInfos counts as empty, so then every row is kept. For example, if the
	 * device holds (3,10,20), table rows (3,10,20) and (3,10,21) yield only the second. Every row,
	 * kept or not, has its action set to 1 as a side effect.
	 */
	public List<MLDPortUserInfo> getAddDatas() {

		List<MLDPortUserInfo> allDatas = table.getAllDatas();
		List<MLDPortUserInfo> addList = new ArrayList<MLDPortUserInfo>();
		for (MLDPortUserInfo info : allDatas) {
			info.setAction(1);
			boolean isAdd = true;
			for (MLDPortUserInfo oldInfo : this.oldInfos == null ? new ArrayList<MLDPortUserInfo>() : this.oldInfos) {
				if (info.getPortIndex() == oldInfo.getPortIndex()
						&& info.getVlanId() == oldInfo.getVlanId()
						&& info.getGroupVlanId() == oldInfo.getGroupVlanId()) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				addList.add(info);
			}
		}
		return addList;
	}

	@Override
	protected void initGui() throws Exception {

		// The table panel fills column 1; column 3 is 80 wide and holds the button panel. The 5
		// entries form the margins.
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1, 5, 80, 5 },
						{ 5, -1, 5 } });
		setLayout(allLayout);
		// 添加左边的列表部分
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// A single column 80 wide; the four buttons sit in rows 1, 3, 5 and 7, each 30 high, below
		// a 20-high top gap and with 5 between them.
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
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

		buttonPanel.add(addButton, "1,1,f,c");
		buttonPanel.add(saveButton, "1,3,f,c");
		buttonPanel.add(deleteButton, "1,5,f,c");
		buttonPanel.add(refreshButton, "1,7,f,c");

		return buttonPanel;
	}

	private Component createLeftPanel() {

		// 添加容器
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// 对容器布局
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 },
						{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		// 添加上面的标签布局
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("MLDPortUserInfo.title"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// id, ne and action are passed in the string array; the add handler and getAddDatas set
		// these fields in code rather than through cells.
		table = DradetiaSwingFactory.getTable(MLDPortUserInfo.class, new String[] {
				"id", "ne", "action" }, null);

		// 端口
		TTableColumn portIndexColumn = table.getColumnByName("portIndex");
		// Each renderer and editor returns the field oltNe at call time, so a device change
		// through update applies without rebuilding the columns.
		portIndexColumn.setRenderer(new PortCellRenderer(true, true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});

		portIndexColumn.setCellEditor(new PortComboBoxCellEditor(true, true) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		TTableColumn uservlanIdColumn = table.getColumnByName("vlanId");
		uservlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		uservlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		TTableColumn groupVlanIdColumn = table.getColumnByName("groupVlanId");
		groupVlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		groupVlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}

	/**
	 * Returns null; this view writes to the device only through its own button handlers.
	 */
	@Override
	public List<Bo> collectData() {
		return null;
	}

	/**
	 * Passes the three combo-box columns and the current row count to setEditorCells; a null list
	 * counts as 0 rows.
	 */
	private void setEditor(List<MLDPortUserInfo> datas) {

		List<String> stringCells = new ArrayList<String>();
		stringCells.add("vlanId");
		stringCells.add("portIndex");
		stringCells.add("groupVlanId");
		table.setEditorCells(stringCells, datas == null ? 0 : datas.size());
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	/**
	 * Parent for every dialog here; SwingUtilities returns null while the view is not inside a
	 * window.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Sets the device without a reload, unlike update; the next refresh or render uses the new
	 * value.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
}
