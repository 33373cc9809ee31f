/*
 * Lists the dynamic LACP status of each port on one OLT in an editable table and sends edited rows
 * back. A new OLT arriving through update starts a loader thread running refresh. refresh fetches
 * rows from the port facade, then on the dispatch thread replaces both the table contents and
 * dynamicLacpPortList, the baseline that save compares against. Save collects changed rows,
 * range-checks their two priorities, sends them in a SwingWorker behind a waiting dialog, then
 * reloads. The port column's editor and renderer read oltNe each time they need it, so they follow
 * the current OLT.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLacpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.TimeOut;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class DynamicLacpPortStatusView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 6327398921629081308L;
	private JButton saveButton;
	private JButton refreshButton;

	private DradetiaTTable<DynamicLacpPortStatusInfo> dynamicLacpPortTable;

	private EqNaming oltNe;
	/**
	 * Rows as last loaded; save diffs the table against this list, so refresh replaces it together
	 * with the table rows.
	 */
	private List<DynamicLacpPortStatusInfo> dynamicLacpPortList = null;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Holds only the most recently started loader thread.
	 */
	private Thread refreshThread;
	private DeviceType oltType;
	private TableActionHelper actionHelper;
	@Override
	protected void initGui() throws Exception {
		// Column 1 takes the table, and column 3 is an 80-wide strip for the buttons from
		// createRightPanel.
		double[][] sizes = { { 5, -1, 2, 80, 5 }, // 列
				{ 5, -1, 5 } }; // 行
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(sizes);

		setLayout(allLayout);

		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.DynamicLacpPortStatus"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		dynamicLacpPortTable = new DradetiaTTable<DynamicLacpPortStatusInfo>(DynamicLacpPortStatusInfo.class,
				new String[] { "id", "ne" }, null);

		DradetiaSwingFactory.setTableCenter(dynamicLacpPortTable);
		actionHelper = new TableActionHelper(this.dynamicLacpPortTable);
		dynamicLacpPortTable.addTableListener(actionHelper);
		
		
		dynamicLacpPortTable.setEditorCells("dynamicLacpPortStatus", "dynamicLacpTimeOut", "sysPriority",
				"portPriority");

		TTableColumn dynamicLacpPortId = dynamicLacpPortTable.getColumnByName("dynamicLacpPortId");
		boolean isEponOlt = false;
		// getNaming returns the field at call time, so port choices track whichever OLT is current
		// when a cell is rendered or edited.
		dynamicLacpPortId.setCellEditor(new PortComboBoxCellEditor(true, isEponOlt) {
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		dynamicLacpPortId.setCellRenderer(new PortComboBoxCellRenderer(true, isEponOlt) {
			public EqNaming getNaming() {
				return oltNe;
			}
		});

		TTableColumn adminStateColumn = dynamicLacpPortTable.getColumnByName("dynamicLacpPortStatus");
		// The status column is drawn and edited as a check box.
		adminStateColumn.setCellRenderer(new CheckCellRenderer());
		adminStateColumn.setCellEditor(new CheckBoxCellEditor());

		TTableColumn timeOut = dynamicLacpPortTable.getColumnByName("dynamicLacpTimeOut");
		timeOut.setCellEditor(new EnumComboBoxTableCellEditor(TimeOut.class));
		timeOut.setCellRenderer(new EnumComboxTableCellRenderer(TimeOut.class));

		TTableColumn sysPriorityColumn = dynamicLacpPortTable.getColumnByName("sysPriority");
		// Both priority editors get the same 0~65535 range text; save repeats this bounds check
		// before anything is sent.
		sysPriorityColumn.setEditor(new RangeIntegerEditor("0~65535", 0));

		TTableColumn portPriorityColumn = dynamicLacpPortTable.getColumnByName("portPriority");
		portPriorityColumn.setEditor(new RangeIntegerEditor("0~65535", 0));

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(dynamicLacpPortTable);

		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { 20, 30, 5, 30, 5 } });
		buttonPanel.setLayout(tableLayout);

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		buttonPanel.add(saveButton, "0,1,f,f");
		buttonPanel.add(refreshButton, "0,3,f,f");
		return buttonPanel;
	}

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// java对象
				final List<DynamicLacpPortStatusInfo> addInfo = ObjectUtil.getChangeList(dynamicLacpPortList,
						dynamicLacpPortTable.getAllDatas());
				// A null or empty change list means nothing was edited, and the click does
				// nothing.
				if (addInfo != null && addInfo.size() > 0) {
					for (DynamicLacpPortStatusInfo info : addInfo) {
						int sys = info.getSysPriority();
						int port = info.getPortPriority();
						// 检查范围
						if (sys < 0 || sys > 65535) {
							DialogUtils.showWarnsDialogValue(window, sys);
							return;
						}
						if (port < 0 || port > 65535) {
							DialogUtils.showWarnsDialogValue(window, port);
							return;
						}

					}
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							// 向服务器发送数据
							module.getOltPortFacade().setDynamicLacpPortStatus((oltNe), addInfo);
							return null;
						}

						@Override
						public void done() {
							try {
								this.get();
								// Here refresh runs its facade call on the dispatch thread and
								// queues the table update, which runs after this done call
								// returns.
								refresh(true);
							} catch (Exception e) {
								DialogUtils.showErrorExpandDialog(window, e);
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});
		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			public void actionPerformed(ActionEvent e) {
				// A zero result from the interval check ends the click before the waiting dialog
				// is shown.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				// 提示框
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						 // This runs on the worker thread, so the fetch stays off the dispatch
						 // thread; a fetch failure reaches get in done and is reported there.
						 refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	private void refresh(boolean isRefresh) {
		// Snapshot of the target OLT taken before the fetch, so the queued update can tell whether
		// update switched OLTs meanwhile.
		final EqNaming ne = oltNe;
		final List<DynamicLacpPortStatusInfo> list = module.getOltPortFacade().getDynamicLacpPortStatus(ne);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The comparison is by reference, so only the same EqNaming object passes;
				// otherwise neither the table nor the baseline is touched.
				if (ne != oltNe) {
					return;
				}
				dynamicLacpPortList = list;
				// Old rows are cleared first, so the table holds exactly the new list.
				dynamicLacpPortTable.getTableModel().clearRawData();
				dynamicLacpPortTable.addRowDatas(list);
			}
		});
	}

	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			initThread(true);
		}
	}

	private void initThread(final boolean isrefresh) {
		// Each request starts a loader thread; a load for an OLT no longer selected is
		// discarded.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refresh(isrefresh);
				}
			});
			// A previous loader thread is neither interrupted nor joined; it finishes on its own.
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}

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
		// Returns null while the view is not inside a window; dialogs are parented on this result.
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltNe(EqNaming oltNe) {
		// Sets the target without loading; update is the path that also reloads.
		this.oltNe = oltNe;
	}

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

	public void setNeNaming(EqNaming neNaming) {
		// Same effect as setOltNe.
		this.oltNe = neNaming;
	}
}
