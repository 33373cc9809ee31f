/*
 * Edits the OLT's ONU MAC blacklist as a table of PON number and MAC rows. Each load stores the
 * list in oldList and redraws the table; Add appends unsaved ADD rows, Apply checks for duplicate
 * PON and MAC pairs and sends the rows ObjectUtil.getChangeList finds against oldList, Delete
 * sends previously loaded selected rows marked DELETE, and Refresh reloads from the device. Writes
 * and Refresh run in SwingWorkers behind a wait dialog, while update loads on the caller's thread.
 * initGui must run before addListener, which attaches to the buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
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

public class BlackMaclistView extends AbstractTabView<BlackList> {

	private static final long serialVersionUID = -1377364441290941168L;

	private DradetiaTTable<BlackList> macTable;

	private JButton btnAddMac;

	private JButton btnDeleteMac;

	private JButton btnRefresh;

	private JButton btnApply;

	/**
	 * Rows of the last load: the baseline for Apply's change detection and the set Delete checks
	 * selections against. It is null until the first load.
	 */
	private List<BlackList> oldList;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private EqNaming oltNe;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh(true);
		}
	}
	
	/**
	 * Passes the two editable column names with the row count of the given list; it is called with
	 * oldList after each load and each successful delete.
	 */
	private void setEditor(List<BlackList> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("blackMacPonNo");
		stringCells.add("macAddress");
		macTable.setEditorCells(stringCells, datas.size());
	}

	@Override
	public void addListener(Object controller) {

		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// All table rows, including Add rows not yet sent.
				List<BlackList> allInfo = collectData();
				final List<BlackList> addList = ObjectUtil.getChangeList(oldList, allInfo);
				// Each changed row is counted against every table row, itself included, so a count
				// of 2 means a duplicate; two rows with PON 1 and the same MAC both count 2 and
				// the warning names PON1. One duplicate cancels the whole Apply.
				if (addList != null && !addList.isEmpty()) {
					for (BlackList info : addList) {
						int index = 0;
						String macStr = info.getMacAddress();
						int ponNo = info.getBlackMacPonNo();
						for (BlackList infoAll : allInfo) {
							// The MAC comparison is exact string equality.
							if (macStr.equals(infoAll.getMacAddress()) && ponNo == infoAll.getBlackMacPonNo()) {
								++index;
							}
						}
						if (index >= 2) {
							DialogUtils.showWarnsDialog(getWindow(), "WhiteList.repeatingData", "PON" + ponNo);
							return;
						}
					}

					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());

					new SwingWorker<Void, Void>() {

						@Override
						protected Void doInBackground() throws Exception {
							// Only the changed rows are sent, each carrying its own
							// blackMacAction.
							module.getOnuAuthFacade().setOnuBlackList(oltNe, addList);
							return null;
						}

						@Override
						public void done() {
							// refresh runs only when get shows the write succeeded; it reloads
							// with fromDevice false on the event thread.
							try {
								get();
								refresh(false);
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(getWindow(), ex);
								return;
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}

					}.execute();
				}

			}
		});

		btnAddMac.addActionListener(new ActionListener() {//添加

			@Override
			public void actionPerformed(ActionEvent e) {
				// New row: PON 1, the current NE, an empty MAC and action ADD; it exists only in
				// the table until Apply.
				List<BlackList> propertyList = new ArrayList<BlackList>();
				BlackList property = new BlackList();
				property.setBlackMacPonNo(1);
				property.setNe(oltNe);
				property.setMacAddress("");
				property.setBlackMacAction(Action.ADD);
				propertyList.add(property);
				macTable.addRowDatas(propertyList);
			}
		});

		btnDeleteMac.addActionListener(new ActionListener() {//删除

			@Override
			public void actionPerformed(ActionEvent e) {

				final List<BlackList> deleteDatas = macTable.getSelectRowDatas();

				final Window window = getWindow();

				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());

				// Declining the confirmation leaves the table and device untouched.
				if (!isDelete) {
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Selected rows from the last loaded list are sent for deletion. Rows
						// added since are only removed from the table.
						List<BlackList> fetchedRows = new ArrayList<BlackList>(deleteDatas);
						fetchedRows.retainAll(oldList);
						if (!fetchedRows.isEmpty()) {
							// Actions are saved in fetchedRows order, so a failed send can restore
							// each row's previous action by index before the exception reaches
							// done.
							List<Action> oldActions = new ArrayList<Action>();
							for (BlackList info : fetchedRows) {
								oldActions.add(info.getBlackMacAction());
								info.setBlackMacAction(Action.DELETE);
							}
							try {
								// The same setOnuBlackList call as Apply is used; the DELETE
								// action on each row selects removal.
								module.getOnuAuthFacade().setOnuBlackList(oltNe, fetchedRows);
							} catch (Exception ex) {
								for (int i = 0; i < fetchedRows.size(); i++) {
									fetchedRows.get(i).setBlackMacAction(oldActions.get(i));
								}
								throw ex;
							}
							// Only after a successful send do the rows leave oldList, and
							// setEditor reruns with the shorter list.
							oldList.removeAll(fetchedRows);
							setEditor(oldList);
						}
						// This runs whether or not any selected row was previously loaded,
						// removing every selected row from the table.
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
				// A zero from ClientUtils.setTimeInterval(3500L) makes the click do nothing.
				int isTime = ClientUtils.setTimeInterval(3500L);
				if (isTime == 0) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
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

	/**
	 * Replaces oldList and every table row with the facade's list, resets the editor cells for its
	 * size and redraws; fromDevice is true for update and Refresh, false after Apply.
	 */
	private void refresh(boolean fromDevice) {
		oldList = module.getOnuAuthFacade().getOnuBlackList(oltNe, fromDevice);
		macTable.getTableModel().clearRawData();
		macTable.addRowDatas(oldList);
		
		setEditor(oldList);
		
		refreshUi();
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.ne.onuAuth.BlackList.tabTitle";
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0, 80.0, 5.0 }, { 5.0, -1.0, 5.0 } });
		this.setLayout(allLayout);
		add(getMacRootPane(), "1,1,f,f");
		add(getMacBtnPane(), "3,1,f,f");
	}

	private Component getMacRootPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 }, { 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.blacklist"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		macTable = DradetiaSwingFactory.getTable(BlackList.class, new String[] { "ne", "id", "blackMacIndex", "blackMacAction" }, null);

		TTableColumn ponColumn = macTable.getColumnByName("blackMacPonNo");
		// Editor and renderer for the PON column both return the oltNe field when asked, so they
		// use whichever NE is current at that moment, and both answer false to isPonAfterEth.
		ponColumn.setCellEditor(new PortComboBoxCellEditor(false, true) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isPonAfterEth() {
				return false;
			}
		});
		ponColumn.setRenderer(new PortComboBoxCellRenderer(false, true) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isPonAfterEth() {
				return false;
			}
		});
		TTableColumn macColumn = macTable.getColumnByName("macAddress");
		macColumn.setCellEditor(new MacAddressTableEditor());

		macTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// Multiple selection lets Delete act on several rows at once.
		macTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		macTable.setTableBodyPopupMenuFactory(null);
		macTable.setTableHeaderPopupMenuFactory(null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(macTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	private Component getMacBtnPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Four 30-high button rows at 1, 3, 5 and 7 with 5-high gaps, below a 20-high spacer.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0.0, -1.0, 0.0 }, { 20.0, 30.0, 5.0, 30.0, 5.0, 30.0, 5.0, 30.0 } });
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

	@SuppressWarnings("unchecked")
	@Override
	public List<BlackList> collectData() {
		return macTable.getAllDatas();
	}
	
	public DradetiaTTable<BlackList> getTable() {
		return macTable;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
