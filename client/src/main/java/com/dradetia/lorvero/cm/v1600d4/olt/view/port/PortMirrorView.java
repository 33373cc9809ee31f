/*
 * Shows and edits the port mirror sessions of one optical line terminal in a table, with Add,
 * Delete, Apply and Refresh buttons. The element arrives through update or setOltNe, and
 * refreshThread fetches its sessions into oldList and loads the table from it. Apply compares the
 * table with oldList through ObjectUtil.getChangeList, checks each changed row, sends the rows to
 * the device in a SwingWorker and then fetches again. Delete sends removals at once, while Add
 * only appends a table row that Apply later sends. oldList is the baseline both for that
 * comparison and for deciding which deleted rows the device holds.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.seletePon.PonPortListener;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.seletePon.PortSelectEditor;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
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

/**
 * 端口镜像配置。
 * 
 */
public class PortMirrorView extends AbstractTabView<PortMirrorInfo> implements
		PonPortListener {
	private static final long serialVersionUID = 8665732823950113878L;

	// 端口镜像配置的表
	private DradetiaTTable<PortMirrorInfo> ponTable = null;

	// 保存按钮
	private JButton saveButton;

	// 刷新按钮
	private JButton refreshButton;

	// 删除按钮
	private JButton deleteButton;

	// 添加按钮
	private JButton addButton;

	// 光网络网元
	private EqNaming oltNe;

	/**
	 * Looked up once, when the view is built; every device read and write here goes through its
	 * port facade or its element facade.
	 */
	CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	// 旧的列表数据
	private List<PortMirrorInfo> oldList;

	private boolean isUpdate;
	/**
	 * Set only by setOltType. Apply runs its extra port checks only when this is V1600GP16, so a
	 * null value skips them.
	 */
	private DeviceType deviceType;

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored. A new element always triggers a fresh fetch and reloads
		// the table from the fetched rows.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refreshThread(true, true);
		}
	}

	/** 端口镜像配置刷新的方法 */
	public void refreshThread(final boolean isRefresh, final boolean isDB) {
		// Off the event thread the fetch runs in line and the redraw waits on the event thread, so
		// a caller such as a SwingWorker blocks until both finish. On the event thread the fetch
		// moves to the thread service and only the redraw comes back through invokeLater.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(isRefresh);
			try {
				SwingUtilities.invokeAndWait(new Runnable() {

					@Override
					public void run() {
						showInfo(isDB);
					}
				});
			} catch (InterruptedException e) {
				// Restores the interrupt flag. The redraw may then not have run, and the caller
				// carries on regardless.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// An exception thrown by showInfo comes back wrapped, so its cause is rethrown and
				// a SwingWorker caller's get() can report it.
				throw new RuntimeException(e.getCause());
			}
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(isRefresh);
						}
					} finally {
						// The redraw is posted in finally, so it runs even when the fetch throws;
						// with isDB true the table then shows the previous oldList.
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								showInfo(isDB);
							}
						});
					}

				}
			});
		}

	}

	/** 获得端口镜像配置中所有的旧数据 */
	private void getInfo(boolean isRefresh) {
		// Replaces oldList as a whole, so the baseline that Apply and Delete use is whatever this
		// last fetch returned, even while the table still holds edits.
		oldList = module.getOltPortFacade()
				.getPortMirrorInfo(oltNe, isRefresh);

	}

	/** 显示到界面上（是否从数据库拿值） */
	private void showInfo(boolean isDB) {
		// With isDB false the fetched list is not shown. The table is cleared and refilled with
		// its own current rows, which redraws it and keeps unsaved edits. With isDB true the
		// fetched rows replace the table's rows.
		if (!isDB) {
			List<PortMirrorInfo> newInfo = collectData();
			ponTable.getTableModel().clearRawData();
			ponTable.addRowDatas(newInfo);
		} else {
			ponTable.getTableModel().clearRawData();
			ponTable.addRowDatas(oldList);
			// Editors are set up for as many rows as oldList holds; Delete calls this again after
			// it shrinks oldList.
			setEditor(oldList);

		}

	}

	/** 要显示的列设置编辑器 */
	private void setEditor(List<PortMirrorInfo> list) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("mirrorDstPort");// 监视端口
		stringCells.add("mirrorSrcPort");// 镜像端口
		stringCells.add("mirrorType");// 镜像模式
		ponTable.setEditorCells(stringCells, list.size());
	}

	@Override
	public void addListener(Object controller) {

		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// Only rows that differ from oldList are sent. If nothing changed, Apply does
				// nothing and shows no dialog.
				List<PortMirrorInfo> listPon = ObjectUtil.getChangeList(
						oldList, ponTable.getAllDatas());
				if (listPon == null || listPon.isEmpty()) {
					return;
				}

				for (PortMirrorInfo info : listPon) {
					int dstPort = info.getMirrorDstPort();
					String srcPort = info.getMirrorSrcPort();
					// A session number of 5 or more stops the whole Apply with a warning that
					// shows the number. No row is sent, including rows that passed the checks
					// earlier.
					if (info.getMirrorSession() >= 5) {
						DialogUtils.showWarnsDialog(getWindow(),
								"MacIPView.error", info.getMirrorSession());
						return;
					}
					// A changed row with no source port stops the whole Apply in the same way.
					if (srcPort == null) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"PortMirrorInfo.mirrorSrcPort");
						return;
					}
					if (deviceType == DeviceType.V1600GP16) {
						// On V1600GP16, a destination of 9 or 10 rejects a source list that holds
						// GE1 to GE8, GE11 or GE12, and any other destination rejects GE9 or GE10.
						// The check looks for the name followed by a comma; for example, source
						// "GE3,GE9," with destination 9 fails on "GE3,".
						if (dstPort == 9 || dstPort == 10) {
							for (int i = 1; i <= 12; i++) {
								if ((i >= 1 && i <= 8) || i == 11 || i == 12) {
									String newSrcPort = "GE" + i;
									if (srcPort
											.contains(newSrcPort + "," + "")) {
										DialogUtils.showErrorDialog(
												getWindow(),
												"check.mirrorDstPort");
										return;
									}
								}
							}
						} else if (srcPort.contains("GE9,")|| srcPort.contains("GE10,")) {
							DialogUtils.showErrorDialog(
									getWindow(),
									"check.mirrorSrcPort");
							return;
						}
					}
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The write runs off the event thread while a waiting dialog is shown. done runs
				// on the event thread, so the follow-up refreshThread hands its fetch to the
				// thread service. The refetch happens only when get() succeeds; on failure an
				// error is shown and the table keeps its edits.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltPortFacade().setPortMirrorInfo(oltNe,
								listPon, true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread(true, true);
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

		// 刷新事件
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// This runs on the worker thread, so refreshThread fetches in line and
						// waits for the redraw. The waiting dialog stays open until both are done.
						refreshThread(true, true);
						return null;
					}

					@Override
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

		// 通过添加按钮给表格数据添加行
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<PortMirrorInfo> allInfo = ponTable.getAllDatas();
				PortMirrorInfo info = new PortMirrorInfo();
				// Four sessions at most: when the table already has four rows, the click does
				// nothing.
				if (allInfo.size() < 4) {
					int index = 0;
					int[] sessionId = new int[4];
					// Each used session number, taken to be 1 to 4, is marked in slot number minus
					// one, and the first empty slot gives the new number. For example, sessions 1
					// and 3 give {1,0,3,0}, so the new row gets session 2.
					for (PortMirrorInfo mirrorInfo : allInfo) {
						int session = mirrorInfo.getMirrorSession();
						sessionId[session - 1] = session;
					}

					for (int i = 0; i < 4; i++) {
						if (sessionId[i] == 0) {
							index = i + 1;
							break;
						}
					}
					info.setMirrorSession(index);
					// The destination port starts at the same number as the session.
					info.setMirrorDstPort(index);
					info.setNe(oltNe);
					info.setAction(Action.ADD);
					info.setMirrorType(MirrorType.both);
					NetworkElement ne = module.getEqmFacade()
							.getNetworkElement(oltNe);
					boolean isLow = ObjectUtil.getLowOltByType(ne
							.getDeviceType());
					// On element types that getLowOltByType accepts, a row is added only to an
					// empty table, so those elements keep a single session.
					if (isLow) {
						if (allInfo.isEmpty() || allInfo == null) {
							ponTable.addRowData(info);
						}
					} else {
						ponTable.addRowData(info);
					}
				}
			}
		});

		// 点击删除按钮删除表格中选中的行
		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<PortMirrorInfo> selectRow = ponTable.getSelectRowDatas();
				if (selectRow.isEmpty()) {
					DialogUtils
							.showSelectRowConfirmDialog(getWindow());
					return;
				}

				// Any answer other than OK leaves both the table and the device untouched.
				int isDelete = DialogUtils
						.showDeleteConfirmDialog(getWindow());
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}
				// Deletes go to the device at once, without Apply, but only for selected rows that
				// came from the last fetch. Rows that exist only in the table are just dropped
				// from it.
				List<PortMirrorInfo> fetchedRows = new ArrayList<PortMirrorInfo>(selectRow);
				// retainAll matches by equals, so a selected row counts as fetched when oldList
				// holds an equal object.
				fetchedRows.retainAll(oldList);
				if (!fetchedRows.isEmpty()) {
					oldList.removeAll(fetchedRows);
					setEditor(oldList);
					for (PortMirrorInfo info : fetchedRows) {
						info.setAction(Action.DELETE);
					}
					// Runs on the event thread and blocks it until the facade returns; the table
					// drops the selected rows only afterwards.
					module.getOltPortFacade().setPortMirrorInfo(oltNe,
							fetchedRows, true);
				}
				ponTable.getTableModel().removeSelectedRows();

			}
		});

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Two columns between 5-pixel gaps: the table takes the free width and the buttons a fixed
		// 80 pixels.
		double[][] size = {
				{ 5, -1, 5, 80, 5 }, // Columns.
				{ 5, -1, 5 } // Rows.
		};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		this.setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");

	}

	/** 创建端口镜像配置表左边的panel */
	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] size = {
				{ 5, -1, 5 }, // Columns.
				{ 5, -1, 5 } // Rows.
		};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.portMirror"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// These field names go in the same getTable argument that PortOpticalView names
		// suppressFields.
		String data[] = { "id", "ne", "action", "srcPort", "mirrorindex" };
		ponTable = DradetiaSwingFactory.getTable(PortMirrorInfo.class, data, null);

		TTableColumn mirrorTypeColumn = ponTable.getColumnByName("mirrorType");
		mirrorTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(
				MirrorType.class));
		mirrorTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(
				MirrorType.class));

		TTableColumn dstPort = ponTable.getColumnByName("mirrorDstPort");

		// isPon becomes false only when getOltByType returns 1 for the element in oltNe at build
		// time. A later update does not rebuild the editor or renderer, although their getNaming
		// reads oltNe on each call.
		boolean isPon = true;
		NetworkElement netWorrk = module.getEqmFacade().getNetworkElement(
				oltNe);
		int type = ObjectUtil.getOltByType(netWorrk.getDeviceType());
		if (type == 1) {
			isPon = false;
		}

		dstPort.setCellEditor(new PortComboBoxCellEditor(true, isPon) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return false;
			}

		});
		dstPort.setCellRenderer(new PortComboBoxCellRenderer(true, isPon) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

		});
		TTableColumn srcPort = ponTable.getColumnByName("mirrorSrcPort");
		srcPort.setMinWidth(150);
		srcPort.setEditable(true);
		// Source ports are edited through PortSelectEditor, which is given the table itself.
		srcPort.setCellEditor(new PortSelectEditor(ponTable));

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(ponTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	/** 创建端口镜像配置表右边的panel */
	private JPanel createRightPanel() {

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Buttons sit in rows 1, 3, 5 and 7, each 30 pixels high, below a 20-pixel gap; from top
		// to bottom they are Add, Delete, Apply and Refresh.
		double[][] size = {
				{ 0, -1, 0 }, // Columns.
				{ 20, 30, 5, 30, 5, 30, 5, 30 } // Rows.
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		buttonPanel.setLayout(tableLayout);

		// 保存按钮
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		// 刷新按钮
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		// 删除按钮
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");

		// 添加按钮
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");

		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(deleteButton, "1,3,f,f");
		buttonPanel.add(saveButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");

		return buttonPanel;
	}

	/** 将修改后的数据汇总到list中 */
	@Override
	public List<PortMirrorInfo> collectData() {
		return ponTable.getAllDatas();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public DradetiaTTable<PortMirrorInfo> getTable() {
		return ponTable;
	}

	@Override
	public void onSelect(List<PortMirrorInfo> list) {

		// Writes the first entry of list into the table row matched on the ne and mirrorSession
		// columns, so list must hold at least one row. refreshThread(false, false) then fetches
		// oldList again with the flag false and redraws the table from its own rows, so this edit
		// stays unsaved until Apply.
		this.ponTable.updateRowDataByTwoColumn(list.get(0), "ne",
				"mirrorSession");
		this.refreshThread(false, false);

	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public DradetiaTTable<PortMirrorInfo> getPonTable() {
		return ponTable;
	}

	public void setPonTable(DradetiaTTable<PortMirrorInfo> ponTable) {
		this.ponTable = ponTable;
	}

	public void setOltType(DeviceType deviceType) {
		this.deviceType = deviceType;

	}
}
