/*
 * Shows and edits an OLT's per-PON MAC white list as a table with add, delete, apply and refresh
 * buttons. update takes an EqNaming from the observable, stores it in oltNaming and loads rows
 * through refresh, which also keeps oldList as the baseline of what was last loaded. Add only
 * appends local rows; apply sends the rows changed from oldList after a duplicate check; delete
 * sends DELETE only for rows that were loaded. Device calls run in SwingWorkers behind a waiting
 * dialog, and initGui must create macTable and the buttons before addListener or refresh touch
 * them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.MacAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class D4OnuMacWhiteListView extends AbstractTabView<WhiteList> {

	private static final long serialVersionUID = -1377364441290941168L;

	private DradetiaTTable<WhiteList> macTable;
	private JButton btnAddMac;
	private JButton btnDeleteMac;
	private JButton btnRefresh;
	private JButton btnApply;
	/**
	 * Rows as last returned by the facade; apply compares the table against it and delete uses it
	 * to tell loaded rows from unsaved ones.
	 */
	private List<WhiteList> oldList;

	protected EqNaming oltNaming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored; an EqNaming switches the view to that OLT and
		// reloads from the device.
		if (arg instanceof EqNaming) {
			oltNaming = (EqNaming) arg;
			refresh(true);
		}
	}

	/**
	 * Passes the PON and MAC column names with the size of the given list; callers pass oldList,
	 * so the count is the number of loaded rows still held.
	 */
	private void setEditor(List<WhiteList> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("whiteMacPonNo");
		stringCells.add("macAddress");
		macTable.setEditorCells(stringCells, datas.size());
	}

	@Override
	public void addListener(Object controller) {
		
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				List<WhiteList> allInfo = collectData();
				// Only rows that getChangeList reports against oldList are sent, so untouched
				// loaded rows cause no device call.
				final List<WhiteList> addList=ObjectUtil.getChangeList(oldList, allInfo);
				if (addList==null||addList.isEmpty()) {
					return;
				}
				for (WhiteList info : addList) {
					String macStr=info.getMacAddress();
					int ponNo=info.getWhiteMacPonNo();
					// Counts rows in the whole table with the same MAC and PON; the changed row
					// matches itself, so a second match means a duplicate. Example: two rows with
					// the same MAC on PON 1 bring index to 2 and warn with "PON1".
					int index=0;
					for (WhiteList infoAll : allInfo) {
						if (macStr.equals(infoAll.getMacAddress())&&ponNo==infoAll.getWhiteMacPonNo()) {
							index++;
						}
						if (index>= 2) {
							DialogUtils.showWarnsDialog(getWindow(), "WhiteList.repeatingData", "PON"+ponNo);
							// Nothing is sent when any duplicate is found.
							return;
						}
					}
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuAuthFacade().setOnuWhiteList(oltNaming,addList);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// Reloads with fromDevice false, replacing oldList so the applied rows
							// become the new baseline.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(getWindow(), ex);
							return;
						}finally {
							// Runs on success and on failure, so the dialog always closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		btnAddMac.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<WhiteList> propertyList = new ArrayList<WhiteList>();
				WhiteList property = new WhiteList();
				// The index is one past the current row count; with 3 rows the new row gets 4.
				property.setWhiteMacIndex(collectData().size() + 1);
				// --设置默认值
				property.setWhiteMacPonNo(1);
				// The row takes the OLT that was current when it was added.
				property.setNe(oltNaming);
				property.setMacAddress("");
				// The row stays only in the table until apply, since it is not in oldList.
				property.setWhiteMacAction(Action.ADD);
				// --默认值完成
				propertyList.add(property);
				macTable.addRowDatas(propertyList);
			}
		});

		btnDeleteMac.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<WhiteList> deleteDatas = macTable.getSelectRowDatas();
				final Window window = getWindow();
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
				if (!isDelete) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The device delete is sent for the selected rows that came from the last
						// load. Rows that were added but never applied are just dropped from the
						// table.
						List<WhiteList> fetchedRows = new ArrayList<WhiteList>(deleteDatas);
						// Relies on WhiteList equality to keep only selected rows that are also in
						// oldList.
						fetchedRows.retainAll(oldList);
						if (!fetchedRows.isEmpty()) {
							// Saves each row's action in order so the same index can restore it.
							List<Action> oldActions = new ArrayList<Action>();
							for (WhiteList info : fetchedRows) {
								oldActions.add(info.getWhiteMacAction());
								info.setWhiteMacAction(Action.DELETE);
							}
							try {
								module.getOnuAuthFacade().setOnuWhiteList(oltNaming,fetchedRows);
							} catch (Exception ex) {
								for (int i = 0; i < fetchedRows.size(); i++) {
									// Puts back the previous actions so a failed delete leaves the
									// rows as they were before rethrowing.
									fetchedRows.get(i).setWhiteMacAction(oldActions.get(i));
								}
								throw ex;
							}
							// Removes the deleted rows from the baseline so a later apply does not
							// see them as changed.
							oldList.removeAll(fetchedRows);
							setEditor(oldList);
						}
						// Runs whether or not anything was sent, so unsaved rows are dropped from
						// the table too.
						macTable.getTableModel().removeSelectedRows();
						return null;
					}

					@Override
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

		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int isTime=ClientUtils.setTimeInterval(3500L);
				// When setTimeInterval(3500L) returns 0 the click is ignored.
				if (isTime==0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Runs the facade read in the worker thread.
						refresh(true);
						return null;
					}

					@Override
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

	private void refresh(boolean fromDevice) {
		// Replaces the baseline first, so the table and oldList hold the same rows after the load.
		oldList = module.getOnuAuthFacade().getOnuWhiteList(oltNaming,fromDevice);
		macTable.getTableModel().clearRawData();
		macTable.addRowDatas(oldList);
		setEditor(oldList);
		// Called from update, the refresh worker and apply's done, so its callers run on different
		// threads.
		refreshUi();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.ne.onuAuth.whiteList.tabTitle";
	}

	@Override
	protected void initGui() throws Exception {
		// Table goes in column 1 and the button panel in the 80-wide column 3, each with a 5-wide
		// margin.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		setLayout(allLayout);
		add(getMacRootPane(), "1,1,f,f");
		add(getMacBtnPane(), "3,1,f,f");
	}

	private Component getMacRootPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.onuAuth.whiteList.macList"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		// The string array names ne, id, whiteMacIndex and whiteMacAction; the PON and MAC columns
		// are then looked up by name.
		macTable = DradetiaSwingFactory.getTable(WhiteList.class, new String[] { "ne", "id", "whiteMacIndex", "whiteMacAction" }, null);
		TTableColumn ponColumn = macTable.getColumnByName("whiteMacPonNo");
		// The editor and renderer read oltNaming when called, so they follow whichever OLT update
		// set last.
		ponColumn.setCellEditor(new PortComboBoxCellEditor(false, true) {
			@Override
			public EqNaming getNaming() {
				return oltNaming;
			}

			@Override
			public boolean isPonAfterEth() {
				return false;
			}
		});
		ponColumn.setRenderer(new PortComboBoxCellRenderer(false, true) {
			@Override
			public EqNaming getNaming() {
				return oltNaming;
			}

			@Override
			public boolean isPonAfterEth() {
				return false;
			}
		});
		TTableColumn macColumn = macTable.getColumnByName("macAddress");
		macColumn.setCellEditor(new MacAddressTableEditor());
		macTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		macTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		macTable.setTableBodyPopupMenuFactory(null);
		macTable.setTableHeaderPopupMenuFactory(null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(macTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	private Component getMacBtnPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Buttons sit in rows 1, 3, 5 and 7, each 30 high, with 5-high gaps and a 20-high top gap.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, -1, 0 }, { 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);
		btnAddMac = DradetiaSwingFactory.getButton();
		btnAddMac.setText("Action.add");
		btnDeleteMac = DradetiaSwingFactory.getButton();
		btnDeleteMac.setText("Action.delete");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		buttonPanel.add(btnAddMac, "1,1,f,f");
		buttonPanel.add(btnDeleteMac, "1,3,f,f");
		buttonPanel.add(btnApply, "1,5,f,f");
		buttonPanel.add(btnRefresh, "1,7,f,f");
		return buttonPanel;
	}

	@Override
	public List<WhiteList> collectData() {
		return macTable.getAllDatas();
	}

	public DradetiaTTable<WhiteList> getTable() {
		return macTable;
	}

	@Override
	public Window getWindow() {
		// Gives null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
