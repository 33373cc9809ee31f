/*
 * Shows a table of relay server rows for the element held in neNaming, lets the user add, delete
 * and apply them, and reloads them through the module's DHCP facade. A new element arrives through
 * update, which stores it and starts a background thread that calls refresh; refresh fetches the
 * list and refills the table on the event dispatch thread. Add only puts a row in the table, while
 * delete and apply send rows to the facade from a SwingWorker behind a waiting dialog. The VLAN
 * cell editor and renderer read neNaming on each use, so they follow whichever element is current.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class RelayServerView extends AbstractTabView<RelayServerTableInfo> {

	private static final long serialVersionUID = 4349837210366025599L;

	private DradetiaTTable<RelayServerTableInfo> table;
	private TableActionHelper actionHelper;
	private JButton addButton;
	private JButton delButton;
	private JButton saveButton;
	private JButton refreshButton;
	/**
	 * Current element; read by the add action, the facade calls and the VLAN editor and renderer,
	 * and compared by reference in refresh to decide whether a fetched list still applies.
	 */
	private EqNaming neNaming;
	/**
	 * Looked up once when the view is constructed; every fetch and apply goes through its DHCP
	 * facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last list placed in the table by refresh; replaced on each accepted fill.
	 */
	private List<RelayServerTableInfo> oldList;
	/**
	 * Holds only the most recently started refresh thread; earlier threads keep running on their
	 * own.
	 */
	private Thread refreshThread;

	@Override
	public List<RelayServerTableInfo> collectData() {
		return this.table.getAllDatas();
	}

	/**
	 * Hands setEditorCells the two columns that get editors in createContentPane, plus the row
	 * count; called after each fill and after a delete so the count follows the rows shown.
	 */
	private void setEditor(List<RelayServerTableInfo> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("relayServerVlan");
		stringCells.add("relayServerIPAddrList");
		this.table.setEditorCells(stringCells, datas.size());
	}

	@SuppressWarnings("unused")
	public void update(Observable paramObservable, Object param) {
		// Only an EqNaming argument has any effect; other notifications are ignored. The element
		// is stored before the thread starts, so refresh reads the new one.
		if ((param instanceof EqNaming)) {
			this.neNaming = ((EqNaming) param);
			initThread(true);
		}
	}

	/**
	 * Starts a refresh on every call. A result read for an element that is no longer current is
	 * dropped.
	 */
	public void initThread(final boolean isrefresh) {
		if (this.refreshThread == null) {
			this.refreshThread = new Thread(new Runnable() {
				public void run() {
					RelayServerView.this.refresh(isrefresh);
				}

			});
			this.refreshThread.start();
		} else {
			this.refreshThread = new Thread(new Runnable() {
				public void run() {
					RelayServerView.this.refresh(isrefresh);
				}

			});
			this.refreshThread.start();
		}
	}

	@Override
	public String getTitle() {
		return "RelayServerView.title";
	}

	@Override
	protected void initGui() throws Exception {
		// The outer grid has five column sizes and three row sizes; the table goes in column 1 and
		// the button panel in column 3, the fixed 84-wide column.
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5.0, -1.0, 2.0, 84.0, 2.0 }, { 5.0, -1.0, 5.0 } });
		this.setLayout(allLayout);
		this.add(createContentPane(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 2.0, -1.0, 2.0 },
				{ 20.0, 30.0, 5.0, 30.0, 5.0, 30.0, 5.0, 30.0 } });
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		delButton = DradetiaSwingFactory.getButton();
		delButton.setText("Action.delete");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(delButton, "1,3,f,f");
		buttonPanel.add(saveButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");
		return buttonPanel;
	}

	@SuppressWarnings("rawtypes")
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 }, { 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RelayServerTableInfo.title"), "North");
		pane.add(contentPane, "Center");
		this.table = DradetiaSwingFactory.getTable(RelayServerTableInfo.class, new String[] { "id", "ne",
				"relayServerAction" }, null);
		this.actionHelper = new TableActionHelper(this.table);
		this.table.addTableListener(this.actionHelper);
		this.table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		TTableColumn vlaIPColumn = table.getColumnByName("relayServerIPAddrList");
		vlaIPColumn.setCellEditor(new IpAddressTableEditor(false));

		TTableColumn vlanIdColumn = table.getColumnByName("relayServerVlan");
		// Editor and renderer are anonymous subclasses whose getNaming returns the field at call
		// time, so a change of element needs no re-install of either.
		vlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {
			@Override
			public EqNaming getNaming() {
				return neNaming;
			}
		});
		vlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {
			@Override
			public EqNaming getNaming() {
				return neNaming;
			}

		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	public void addListener(Object controller) {
		this.addButton.addActionListener(new DradetiaAbstractAction("") {
			@SuppressWarnings("unused")
			public void actionPerformed(ActionEvent e) {
				// A new row carries the current element, VLAN 1 and the Add action; it stays in
				// the table only until Apply sends the whole table.
				RelayServerTableInfo addinfo = new RelayServerTableInfo();
				addinfo.setNe(neNaming);
				addinfo.setRelayServerVlan(1);
				addinfo.setRelayServerAction(AddDeleteAction.Add);
				table.addRowData(addinfo);

			}
		});

		this.delButton.addActionListener(new DradetiaAbstractAction("") {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<RelayServerTableInfo> selectRowDatas = table.getSelectRowDatas();

				// Nothing is sent if the user declines; the dialog is given the number of selected
				// rows.
				boolean isDelete = DialogUtils.showDeleteDialog(window, selectRowDatas.size());
				if (!isDelete) {
					return;
				}
				// Rows are marked Delete before being sent; only the selected rows go to the
				// facade, not the whole table.
				for (RelayServerTableInfo item : selectRowDatas) {
					item.setRelayServerAction(AddDeleteAction.Delete);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltDhcpFacade().setRelayServerConfigInfo(neNaming, selectRowDatas);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from the facade call, so the rows leave the
						// table only when the call succeeded; refreshUi and closing the dialog run
						// in either case.
						try {
							get();
							table.getTableModel().removeSelectedRows();
							setEditor(table.getAllDatas());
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

		this.saveButton.addActionListener(new DradetiaAbstractAction("") {
			public void actionPerformed(ActionEvent e) {
				// Apply sends every row in the table, not just the ones added or edited.
				List<RelayServerTableInfo> newinfo = collectData();
				if (newinfo == null || newinfo.isEmpty()) {
					return;
				} else {
					// Each row's VLAN is counted against all rows, itself included, so a count of
					// 2 or more means a duplicate; for VLANs 1, 1, 3 the first row counts 2 and
					// the warning stops the apply. Checks run row by row, so the first row that
					// fails decides which warning shows.
					for (RelayServerTableInfo info : newinfo) {
						int vlanId = info.getRelayServerVlan();
						int alike = 0;
						for (RelayServerTableInfo judgeInfo : newinfo) {
							if (judgeInfo.getRelayServerVlan() == vlanId) {
								alike++;
							}
						}
						if (alike >= 2) {
							// vlan不能重复
							DialogUtils.showWarnDialogCheckAlikeValue(getWindow(),
									"RelayServerTableInfo.relayServerVlan", vlanId);
							return;
						}
						if (info.getRelayServerIPAddrList() == null || info.getRelayServerIPAddrList().isEmpty()) {
							// ip list 不能为空
							DialogUtils.showWarnDialogCheckNull(getWindow(), "RelayServerTableInfo.relayServerIPAddrList");
							return;
						}

					}
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {

						@Override
						protected Void doInBackground() throws Exception {
							module.getOltDhcpFacade().setRelayServerConfigInfo(neNaming, newinfo);
							return null;
						}

						@Override
						public void done() {
							try {
								get();
								// Runs on the event dispatch thread inside done, so the fetch
								// blocks it and the fill runs at once instead of being posted.
								refresh(true);
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();

				}
			}
		});

		this.refreshButton.addActionListener(new DradetiaAbstractAction("") {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Called on the worker thread, so refresh posts the fill with invokeLater
						// and the table may be refilled just after done has closed the dialog;
						// fetch errors reach done through get.
						refresh(true);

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
	}

	private void refresh(boolean from) {
		// Replaces the table contents with a fresh list for the current element. The fetch runs on
		// whichever thread calls it, which may be a background thread or done(); the table itself
		// is updated on the event dispatch thread.
		final EqNaming naming = neNaming;
		// The naming is captured before the fetch so the fill can tell whether the element changed
		// while the call was running.
		final List<RelayServerTableInfo> list = module.getOltDhcpFacade().getRelayServerTableInfo(naming, from);
		Runnable fill = new Runnable() {
			public void run() {
				// Compared by reference, so an equal but distinct EqNaming object set in the
				// meantime also makes this result be discarded.
				if (naming != neNaming) {
					return;
				}
				oldList = list;
				// Clearing before adding replaces the rows instead of appending, and setEditor
				// then gets the new row count.
				table.clearRawData();
				table.addRowDatas(list);
				setEditor(collectData());
			}
		};
		// Running directly on the dispatch thread lets callers such as the save action's done have
		// the table filled before they call refreshUi.
		if (SwingUtilities.isEventDispatchThread()) {
			fill.run();
		} else {
			SwingUtilities.invokeLater(fill);
		}
	}

	/**
	 * Sets the element without fetching; update is the path that also starts a refresh.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "RelayServerView.title";
	}

	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window, and that null is passed on to the
		// DialogUtils calls.
		return SwingUtilities.getWindowAncestor(this);
	}

}
