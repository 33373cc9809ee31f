/*
 * Shows and edits the port channel groups of one OLT in a table, with add, delete, apply and
 * refresh buttons beside it. A notification from update or a refresh click loads the group list
 * from the module's OLT port facade into oldList, and showInfo copies that list into the table.
 * Apply compares the table with oldList and sends the changed rows. Delete sends only selected
 * rows that came from the last fetch. Both run their device call in a SwingWorker behind a waiting
 * dialog. The element in oltNe is read by the fetch, by the writes and by every port cell editor
 * and renderer, and it also picks the column set when the GUI is built.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class PortChannelGroupView extends AbstractTabView<PortChannelGroupInfo> {

	private static final long serialVersionUID = 6327398921629081306L;

	private JButton addButton; // 新增端口
	private AbstractButton deleteButton, // 删除端口
			saveButton, // 应用新修改的端口
			refreshButton;
	private DradetiaTTable<PortChannelGroupInfo> channelGroupTable;
	/**
	 * The element whose groups are shown. The port cell editors and renderers read this field on
	 * every call, so they follow later changes made by update or setOltNe.
	 */
	private EqNaming oltNe;
	/**
	 * The list from the last fetch, replaced whole by getInfo. Apply compares the table with it,
	 * and delete uses it to tell fetched rows from rows that were added but never applied.
	 */
	private List<PortChannelGroupInfo> oldList;
	private CmClientModule module;

	public PortChannelGroupView() {
		// The CM module is looked up once, when the view is constructed, and is reused for every
		// facade call.
		this.module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored. A new element triggers a fetch with
		// fromDevice set to true.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}

	public void refreshThread(final boolean fromDevice) {
		// Off the event thread, as inside the refresh button's SwingWorker, the fetch and the
		// table fill run right here, so a fetch exception reaches the caller. On the event thread
		// the fetch moves to the client thread service and the table fill is posted back with
		// invokeLater.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(fromDevice);
			showInfo();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(fromDevice);
						}
					} finally {
						// Posted in finally, so the table is refilled even when the fetch throws;
						// in that case it shows the previous oldList again.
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
	 * Replaces every table row with oldList, which drops any unapplied rows and edits, then
	 * refreshes the surrounding UI.
	 */
	private void showInfo() {
		channelGroupTable.getTableModel().clearRawData();
		channelGroupTable.addRowDatas(oldList);
		refreshUi();
	}

	private void getInfo(boolean fromDevice) {
		// fromDevice is passed through unchanged: update and the refresh button use true, and the
		// reload after apply uses false.
		oldList = module.getOltPortFacade().getPortChannelGroup(oltNe, fromDevice);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		// Columns are a margin of 5, the table panel taking all remaining width, a gap of 5, the
		// 80-wide button column and a margin of 5. The single content row fills the height between
		// margins of 5, and both panels fill their cells.
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");

	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.portChannelGroup"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		// The column set depends on the element's device type as read here, when the GUI is built,
		// so oltNe must already name the element. A later change of oltNe does not rebuild the
		// columns.
		NetworkElement ne = module.getEqmFacade().getNetworkElement(oltNe);
		if (ObjectUtil.getLowOltByType(ne.getDeviceType())) {
			// For device types where getLowOltByType is true, portChannelPortId3 and
			// portChannelPortId4 join id, ne and portChannelAction in the name list. Only the
			// balance and the first two port cells are made editable.
			channelGroupTable = DradetiaSwingFactory.getTable(PortChannelGroupInfo.class, new String[] { "id", "ne", "portChannelAction", "portChannelPortId3", "portChannelPortId4" }, null);
			channelGroupTable.setEditorCells("portChannelLoadBalance", "portChannelPortId1", "portChannelPortId2");
		} else {
			// Otherwise the balance and all four port cells are editable.
			channelGroupTable = DradetiaSwingFactory.getTable(PortChannelGroupInfo.class, new String[] { "id", "ne", "portChannelAction" }, null);
			channelGroupTable.setEditorCells("portChannelLoadBalance", "portChannelPortId1", "portChannelPortId2", "portChannelPortId3", "portChannelPortId4");
		}

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(channelGroupTable);
		TTableColumn index = channelGroupTable.getColumnByName("portChannelGroupIndex");
		// Group index entries go through RangeIntegerEditor with the range string 1~4, which
		// matches the add button's limit of four rows.
		index.setCellEditor(new RangeIntegerEditor("1~4"));

		TTableColumn balance = channelGroupTable.getColumnByName("portChannelLoadBalance");
		// Balance cells edit and display PortChannelBalance constants through combo boxes.
		balance.setCellEditor(new EnumComboBoxTableCellEditor(PortChannelBalance.class));
		balance.setCellRenderer(new EnumComboxTableCellRenderer(PortChannelBalance.class));

		TTableColumn id1 = channelGroupTable.getColumnByName("portChannelPortId1");
		// Each of the four port columns gets the same kind of editor and renderer. Each returns
		// the current oltNe on every call and returns true from isAddComboxFirst.
		id1.setCellEditor(new PortComboBoxCellEditor(true, false) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});
		id1.setCellRenderer(new PortComboBoxCellRenderer(true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});

		TTableColumn id2 = channelGroupTable.getColumnByName("portChannelPortId2");
		id2.setCellEditor(new PortComboBoxCellEditor(true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});
		id2.setCellRenderer(new PortComboBoxCellRenderer(true, false) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});

		TTableColumn id3 = channelGroupTable.getColumnByName("portChannelPortId3");
		id3.setCellEditor(new PortComboBoxCellEditor(true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});
		id3.setCellRenderer(new PortComboBoxCellRenderer(true, false) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});

		TTableColumn id4 = channelGroupTable.getColumnByName("portChannelPortId4");
		id4.setCellEditor(new PortComboBoxCellEditor(true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});
		id4.setCellRenderer(new PortComboBoxCellRenderer(true, false) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});

		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One column 80 wide. The rows are a top gap of 20, then four button rows 30 high at rows
		// 1, 3, 5 and 7, separated by gaps of 5.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 80 }, { 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);

		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");

		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		buttonPanel.add(addButton, "0,1,f,f");
		buttonPanel.add(deleteButton, "0,3,f,f");
		buttonPanel.add(saveButton, "0,5,f,f");
		buttonPanel.add(refreshButton, "0,7,f,f");

		return buttonPanel;
	}

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// getChangeList compares the table rows with oldList. When it yields nothing, no
				// request is sent and no dialog appears.
				List<PortChannelGroupInfo> allList = channelGroupTable.getAllDatas();
				final List<PortChannelGroupInfo> modifyDatas = ObjectUtil.getChangeList(oldList, allList);
				if (modifyDatas == null || CollectionUtils.isEmpty(modifyDatas)) {
					return;
				}
				// Every changed row, whether new or edited, is sent with Action.ADD.
				for (PortChannelGroupInfo info : modifyDatas) {
					info.setPortChannelAction(Action.ADD);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltPortFacade().setPortChannelGroup(oltNe, modifyDatas);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground wrapped in an
						// ExecutionException, so a failed write shows the error dialog and skips
						// the reload. On success the groups are reloaded with fromDevice false.
						// Because done runs on the event thread, refreshThread takes its
						// thread-service path.
						try {
							get();
							refreshThread(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// The waiting dialog closes whether the write succeeded or not.
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<PortChannelGroupInfo> allList = channelGroupTable.getAllDatas();
				NetworkElement ne=module.getEqmFacade().getNetworkElement(oltNe);
				// For device types where getLowOltByType is true, a click on a non-empty table
				// does nothing, so at most one group can be added there.
				if(ObjectUtil.getLowOltByType(ne.getDeviceType())){
					if(!allList.isEmpty() || allList.size()!=0){
					 return;
					}
				}
				// Other types allow up to four rows, and a click with four rows already present
				// shows the table.alarm4 error.
				if (allList.size() >= 4) {
					DialogUtils.showErrorDialog(getWindow(), "table.alarm4");
					return;
				}
				PortChannelGroupInfo info = new PortChannelGroupInfo();
				List<PortChannelGroupInfo> infos = new ArrayList<PortChannelGroupInfo>();
				info.setNe(oltNe);
				// The index is the current row count plus one: with two rows in the table the new
				// group gets index 3. It starts with SMAC balance and exists only in the table
				// until apply sends it.
				info.setPortChannelGroupIndex(allList.size() + 1);
				info.setPortChannelLoadBalance(PortChannelBalance.SMAC);
				infos.add(info);
				channelGroupTable.addRowDatas(infos);
			}
		});

		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<PortChannelGroupInfo> selectRowDatas = channelGroupTable.getSelectRowDatas();
				// The confirm dialog is given the number of selected rows, and declining leaves
				// the table and oldList unchanged.
				boolean isDelete = DialogUtils.showDeleteDialog(window, selectRowDatas.size());
				if (!isDelete) {
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The device is called for the selected rows that came from the last
						// fetch. New rows only leave the table.
						List<PortChannelGroupInfo> fetchedRows = new ArrayList<PortChannelGroupInfo>(selectRowDatas);
						// For example, a selection of one fetched row and one unapplied new row
						// keeps only the fetched row, by equality with elements of oldList.
						fetchedRows.retainAll(oldList);
						if (!fetchedRows.isEmpty()) {
							// Rows are removed from oldList and marked DELETE before the device
							// call. If that call throws, removeSelectedRows below is skipped and
							// done shows the error.
							oldList.removeAll(fetchedRows);
							for (PortChannelGroupInfo info : fetchedRows) {
								info.setPortChannelAction(Action.DELETE);
							}
							module.getOltPortFacade().setPortChannelGroup(oltNe, fetchedRows);
						}
						channelGroupTable.getTableModel().removeSelectedRows();
						return null;
					}

					@Override
					public void done() {
						// refreshUi runs and the dialog closes whether the delete failed or not.
						// No reload follows, so the table keeps its remaining rows without a new
						// fetch.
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

		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Inside doInBackground this runs off the event thread, so refreshThread
						// fetches and fills the table on this worker thread. A fetch exception
						// then surfaces through get in done.
						refreshThread(true);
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

	}

	public void setOltNe(EqNaming oltNe) {
		// Sets the element without fetching, whereas update sets it and also refreshes.
		this.oltNe = oltNe;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window. Every dialog in this view is
		// parented on this result.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return null;
	}
}
