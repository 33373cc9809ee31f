/*
 * Shows and edits the OSPF settings of one network element in three tables: networks assigned to
 * areas, area types, and area summary ranges. Each table is filled from a list read with
 * getOSPFAreaInfo using a kind code (1 networks, 2 types, 3 summaries). refreshDate does that read
 * off the event thread, and showInfo then copies the stored list into the table. Each button
 * handler builds OSPFAreaInfo rows with an action code, sends them with setOSPFAreaInfo in a
 * SwingWorker behind a waiting dialog, and then rereads the affected list. The element must be
 * set, through update or setNeNaming, before any read or write, and area type and summary edits
 * need a non-empty network list.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFAreaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AreaType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.StringComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OSPFAreaView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -8047091835193683040L;
	private JButton addRouteButton, applyRouteButton, deleteRouteButton;
	private JButton addTypeButton, applyTypeButton, deleteTypeButton;
	private JButton refreshButton;
	private JButton addSummaryButton, applySummaryButton, deleteSummaryButton;
	/**
	 * Element that every read and write targets; replaced by update when an EqNaming arrives, or
	 * by setNeNaming.
	 */
	private EqNaming neNaming;
	/**
	 * Looked up once when the view is built; its route facade does every OSPF read and write, and
	 * its VLAN facade supplies the VLAN list.
	 */
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	private JTextField areaField;
	/**
	 * Holds the VLAN IDs from oldVlanInfos; choosing one fills ipField and vlanIpMask through
	 * changeVlanID.
	 */
	private JComboBox vlanIdField;
	private JTextField ipField;

	private DradetiaTTable<OSPFAreaInfo> tableRoute, tableAreaType,
			tableSummary;
	/**
	 * VLAN IP settings that setComBobox reads each time the network table is refilled;
	 * changeVlanID looks selections up here.
	 */
	private List<VlanIpConfig> oldVlanInfos;
	/**
	 * Last lists read for kinds 1, 2 and 3, and null until the first read. They fill the tables
	 * and are the baseline that getChangeList compares table rows against. oldRouteInfo also
	 * drives the duplicate check, the area choices and the areaStatus guard.
	 */
	private List<OSPFAreaInfo> oldRouteInfo, oldTypeInfo, oldSummaryInfo;
	/**
	 * Mask of the selected VLAN; the add-network handler turns it into the suffix after the slash.
	 */
	private String vlanIpMask;

	@Override
	public void addListener(Object controller) {
		vlanIdField.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				try {
					// getSelectedItem returns null when the combo box has no selection, as after
					// removeAllItems; the catch then logs the exception to stderr and leaves
					// ipField unchanged.
					String vId = vlanIdField.getSelectedItem().toString();
					changeVlanID(vId);
				} catch (Exception e) {
					System.err.println(e);
				}
			}

		});
		addRouteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String areaStr = areaField.getText();
				String netWork = ipField.getText();
				// Only the area is checked here; the network comes from the disabled ipField,
				// which VLAN selection fills.
				if (areaStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OSPFAreaInfo.area");
					return;
				}
				boolean isEqual = false;
				for (OSPFAreaInfo info : oldRouteInfo) {
					if (info.getNetwork() == null) {
						break;
					}
					if (info.getNetwork().split("/")[0].equals(netWork)) {
						isEqual = true;
						break;
					}
				}
				if (isEqual) {
					DialogUtils.showWarnsDialog(getWindow(),
							"check.alikeValue", "NetWork ", netWork);
					return;
				}
				OSPFAreaInfo info = new OSPFAreaInfo();
				info.setNe(neNaming);
				info.setArea(areaStr);
				info.setNetwork(
						new StringBuilder(String.valueOf(netWork)).append("/")
								.append(IpUtils.getInByMask(vlanIpMask))
								.toString());
				// Action 1 adds a network to an area. The view uses 2 to delete a network, 3 and 4
				// to set and delete an area type, and 5 and 6 to set and delete a summary.
				info.setAction(1);
				final List<OSPFAreaInfo> infos = new ArrayList<>();
				infos.add(info);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The facade write runs on the worker thread. done runs on the event thread, so
				// get rethrows any write failure into the error dialog, and refreshDate there
				// moves its read to the thread pool.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade()
								.setOSPFAreaInfo(neNaming, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshDate(true, 1);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// In finally, so the waiting dialog closes whether the write or the
							// reread succeeded or failed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		deleteRouteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Rows are taken straight from the table; their action is overwritten with 2
				// before sending.
				final List<OSPFAreaInfo> selectDates = tableRoute
						.getSelectRowDatas();
				if (selectDates.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),
						selectDates.size());
				if (!isDelete) {
					return;
				}
				for (OSPFAreaInfo info : selectDates) {
					info.setAction(2);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade()
								.setOSPFAreaInfo(neNaming, selectDates);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Selected rows are dropped locally first, so the table stops showing
							// them while the reread is pending; showInfo then replaces the whole
							// table.
							tableRoute.getTableModel().removeSelectedRows();
							refreshDate(true, 1);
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

		addTypeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Adds a local row only; nothing is sent until apply. New rows default to stub
				// with no-summary enabled, and their area is picked from the choices that
				// setComBobox builds.
				OSPFAreaInfo data = new OSPFAreaInfo();
				data.setNe(neNaming);
				data.setAction(3);
				data.setAreaType(AreaType.stub);
				data.setNoSummary(Enable.Enable);
				tableAreaType.addRowData(data);
				refreshUi();
			}

		});

		applyTypeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// getChangeList compares the table rows with oldTypeInfo; a null or empty result
				// means there is nothing to send, and the click does nothing.
				final List<OSPFAreaInfo> newInfo = ObjectUtil
						.getChangeList(oldTypeInfo,
								tableAreaType.getAllDatas());
				if (newInfo == null || newInfo.isEmpty()) {
					return;
				}
				// Area types need at least one configured network; areaStatus warns and stops when
				// oldRouteInfo is null or empty.
				if (areaStatus()) {
					return;
				}
				// Stops at the first changed row that has no area, before anything is sent; rows
				// checked earlier have already had ne and action set.
				for (OSPFAreaInfo info : newInfo) {
					if (info.getArea() == null || info.getArea().isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"OSPFAreaInfo.area");
						return;
					}
					info.setNe(neNaming);
					info.setAction(3);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade()
								.setOSPFAreaInfo(neNaming, newInfo);

						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Rereads only the type list; the network and summary tables keep
							// their rows.
							refreshDate(true, 2);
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

		deleteTypeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OSPFAreaInfo> selectDates = tableAreaType
						.getSelectRowDatas();
				if (selectDates.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),
						selectDates.size());
				if (!isDelete) {
					return;
				}
				// For deletes this guard runs after the confirmation, so with no networks the user
				// confirms and is then warned.
				if (areaStatus()) {
					return;
				}
				for (OSPFAreaInfo info : selectDates) {
					info.setAction(4);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade()
								.setOSPFAreaInfo(neNaming, selectDates);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							tableAreaType.getTableModel().removeSelectedRows();
							refreshDate(true, 2);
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
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground is off the event thread, so each refreshDate here reads
						// and queues its table fill before the next starts, in the order route,
						// type, summary.
						refreshDate(true, 1);
						refreshDate(true, 2);
						refreshDate(true, 3);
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
		addSummaryButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Like add type, this adds a local row only, with action 5 and no other defaults;
				// apply sends it. Unlike add type, it does not call refreshUi.
				OSPFAreaInfo data = new OSPFAreaInfo();
				data.setNe(neNaming);
				data.setAction(5);
				tableSummary.addRowData(data);
			}

		});
		applySummaryButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Same flow as apply type, checked against oldSummaryInfo and sent with action 5.
				final List<OSPFAreaInfo> newInfo = ObjectUtil
						.getChangeList(oldSummaryInfo,
								tableSummary.getAllDatas());
				if (newInfo == null || newInfo.isEmpty()) {
					return;
				}
				if (areaStatus()) {
					return;
				}
				for (OSPFAreaInfo info : newInfo) {
					if (info.getArea() == null || info.getArea().isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(),
								"OSPFAreaInfo.area");
						return;
					}
					info.setNe(neNaming);
					info.setAction(5);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade()
								.setOSPFAreaInfo(neNaming, newInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshDate(true, 3);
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

		deleteSummaryButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OSPFAreaInfo> selectDates = tableSummary
						.getSelectRowDatas();
				if (selectDates.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),
						selectDates.size());
				if (!isDelete) {
					return;
				}
				if (areaStatus()) {
					return;
				}
				// Action 6 deletes the selected summaries.
				for (OSPFAreaInfo info : selectDates) {
					info.setAction(6);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade()
								.setOSPFAreaInfo(neNaming, selectDates);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							tableSummary.getTableModel().removeSelectedRows();
							// This reread passes false for from, where every other reread in the
							// view passes true; getOSPFAreaInfo receives the value unchanged.
							refreshDate(false, 3);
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

	/**
	 * Matches by the text of the VLAN ID, so a numeric ID 100 matches the item text "100". Only
	 * the first match is used; with no match, ipField and vlanIpMask keep their previous values.
	 */
	private void changeVlanID(String vId) {
		for (VlanIpConfig info : oldVlanInfos) {
			if (vId.equals(new StringBuilder().append(info.getVlanId())
					.toString())) {
				ipField.setText(info.getVlanIP());
				vlanIpMask = info.getVlanIPMask();
				break;
			}
		}
	}

	/**
	 * Returns true after warning when no networks are known yet, and callers stop on true; returns
	 * false as soon as oldRouteInfo has a row.
	 */
	private boolean areaStatus() {
		if (oldRouteInfo != null && !oldRouteInfo.isEmpty()) {
			return false;
		}
		DialogUtils.showWarnDialog(getWindow(), "check.area");
		return true;
	}

	/**
	 * Only an EqNaming argument switches the element and triggers a reload. The 200 ms pauses
	 * space out the start of the three reloads. Any exception, including an interrupt during a
	 * pause, skips the remaining reloads, clears the stored lists and tables and is shown.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;
			try {
				refreshDate(true, 1);
				Thread.sleep(200);
				refreshDate(true, 2);
				Thread.sleep(200);
				refreshDate(true, 3);
			} catch (final Exception e) {
				oldRouteInfo = new ArrayList<>();
				oldTypeInfo = new ArrayList<>();
				oldSummaryInfo = new ArrayList<>();
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						tableRoute.getTableModel().clearRawData();
						tableAreaType.getTableModel().clearRawData();
						tableSummary.getTableModel().clearRawData();
						vlanIdField.removeAllItems();
						refreshUi();
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					}
				});
			}

		}
	}

	/**
	 * from is passed through to getOSPFAreaInfo unchanged. Off the event thread, the read happens on
	 * the caller's thread and the table refill is posted with invokeLater. On the event thread, the
	 * read moves to the client thread pool and the refill is posted back with invokeLater. The
	 * refill is posted even when the read throws, so the table is then filled from the previous
	 * list.
	 */
	public void refreshDate(final boolean from, final int inAction) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(from, inAction);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo(inAction);
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// The lock serializes reads made from the pool against each other; the
						// branch that runs off the event thread reads without it.
						synchronized (OSPFAreaView.this) {
							getInfo(from, inAction);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo(inAction);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Runs on the event thread. A null stored list leaves that table as it was, and refreshUi runs
	 * in every case. Refilling the network table also rebuilds the VLAN list and the area choices
	 * through setComBobox.
	 */
	private void showInfo(int inAction) {
		if (inAction == 1 && oldRouteInfo != null) {
			tableRoute.getTableModel().clearRawData();
			tableRoute.addRowDatas(oldRouteInfo);
			setComBobox();
		} else if (inAction == 2 && oldTypeInfo != null) {
			tableAreaType.getTableModel().clearRawData();
			tableAreaType.addRowDatas(oldTypeInfo);
		} else if (inAction == 3 && oldSummaryInfo != null) {
			tableSummary.getTableModel().clearRawData();
			tableSummary.addRowDatas(oldSummaryInfo);
		}
		refreshUi();
	}

	/**
	 * Replaces the stored list for kind 1, 2 or 3 with what the facade returns; any other kind
	 * makes the read but stores nothing. A failing read throws before the assignment, so the
	 * previous list stays.
	 */
	private void getInfo(boolean from, int inAction) {
		List<OSPFAreaInfo> oldInfos = module.getOltRouteFacade()
				.getOSPFAreaInfo(neNaming, from, inAction);
		if (inAction == 1) {
			oldRouteInfo = oldInfos;
		} else if (inAction == 2) {
			oldTypeInfo = oldInfos;
		} else if (inAction == 3) {
			oldSummaryInfo = oldInfos;
		}
	}

	/**
	 * Runs on the event thread from showInfo and reads the VLAN settings through the facade there.
	 * Refilling the combo box replaces the list that changeVlanID searches.
	 */
	private void setComBobox() {
		oldVlanInfos = module.getOltVlanFacade().getVlanIpConfig(neNaming,
				true);
		vlanIdField.removeAllItems();
		for (VlanIpConfig ipVlan : oldVlanInfos) {
			vlanIdField.addItem(ipVlan.getVlanId());
		}

		TTableColumn areaTypeColumn = tableAreaType.getColumnByName("area");
		TTableColumn areaSummaryColumn = tableSummary.getColumnByName("area");
		areaTypeColumn.setCellEditor(null);
		areaSummaryColumn.setCellEditor(null);
		StringComboBoxTableCellEditor strSelect = new StringComboBoxTableCellEditor();
		List<String> areaList = new ArrayList<>();
		for (OSPFAreaInfo info : oldRouteInfo) {
			if (info.getArea() == null || info.getArea().equals("0.0.0.0")
					|| areaList.contains(info.getArea())) {
				continue;
			}
			areaList.add(info.getArea());
		}
		strSelect.setItemInfos(areaList);
		// One editor instance serves both the type and the summary area columns, so both offer the
		// same list.
		areaTypeColumn.setCellEditor(strSelect);
		areaSummaryColumn.setCellEditor(strSelect);
	}

	@Override
	public String getTitle() {
		return "OSPFAreaInfo.title";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * Sets the element without rereading; the tables keep their rows until refreshDate or update
	 * runs.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Outer grid: the network pane gets a fixed 250 row, and the type and summary panes go in
		// the two -1.0 rows.
		final LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5.0, -1.0, 5.0 },
						{ 5.0, 250.0, 5.0, -1.0, 5.0,
								-1.0, 5.0 } });
		setLayout(allLayout);
		add(createRoutePane(), "1,1,f,f");
		add(createTypePane(), "1,3,f,f");
		add(createSummaryPanel(), "1,5,f,f");
	}

	protected JComponent createRoutePane() {
		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5.0, -1.0, 5.0, 80.0, 5.0 },
						{ 5.0, 90.0, 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);

		final JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFAreaInfo.NetworkTitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		JPanel vlanIpPane = DradetiaSwingFactory.getPanel();
		LayoutManager vlanIpLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20.0, 120.0, 5.0, 150.0, 20.0, 80.0, 5.0, 80.0 },
						{ 5.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0 } });
		vlanIpPane.setLayout(vlanIpLayout);
		JLabel areaLable = DradetiaSwingFactory.getLabel("OSPFAreaInfo.area");
		JLabel vlanIdLable = DradetiaSwingFactory
				.getLabel("RipInterfaceInfo.vlanId");
		JLabel vlanIPLable = DradetiaSwingFactory
				.getLabel("RipInterfaceInfo.vlanIP");
		areaField = DradetiaSwingFactory.getStringField("OSPFAreaInfo.area");
		ipField = DradetiaSwingFactory.getStringField("OSPFAreaInfo.network");
		// Disabled, so the network address can only come from the VLAN chosen in vlanIdField.
		ipField.setEnabled(false);
		vlanIdField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.vlanId");
		addRouteButton = DradetiaSwingFactory.getButton();
		addRouteButton.setText("Action.add");
		// Sits in the network pane but rereads all three tables.
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		vlanIpPane.add(areaLable, "1,1,f,f");
		vlanIpPane.add(areaField, "3,1,f,f");
		vlanIpPane.add(vlanIdLable, "1,3,f,f");
		vlanIpPane.add(vlanIdField, "3,3,f,f");
		vlanIpPane.add(vlanIPLable, "1,5,f,f");
		vlanIpPane.add(ipField, "3,5,f,f");
		vlanIpPane.add(addRouteButton, "5,5,f,f");
		vlanIpPane.add(refreshButton, "7,5,f,f");

		// No editable cells are set on this table, so its rows change only through the add form
		// and delete.
		tableRoute = DradetiaSwingFactory.getTable(OSPFAreaInfo.class,
				new String[] { "id", "ne", "action", "areaType", "noSummary",
						"areaIp", "areaMask" },
				null);
		tableRoute.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		final JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(tableRoute);

		final JPanel butPane = DradetiaSwingFactory.getPanel();
		final LayoutManager butLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 0.0, 80.0, 0.0 },
						{ 5.0, 30.0, 10.0 } });
		butPane.setLayout(butLayout);
		deleteRouteButton = DradetiaSwingFactory.getButton();
		deleteRouteButton.setText("Action.delete");
		applyRouteButton = DradetiaSwingFactory.getButton();
		applyRouteButton.setText("Action.apply");
		butPane.add(deleteRouteButton, "1,1,f,f");
		contentPane.add(vlanIpPane, "1,1,f,f");
		contentPane.add(scrollPane, "1,3,f,f");
		contentPane.add(butPane, "3,3,f,f");
		return pane;

	}

	private Component createTypePane() {
		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5.0, -1.0, 5.0, 80.0, 5.0 },
						{ 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);

		final JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFAreaInfo.AreaTypetitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		tableAreaType = DradetiaSwingFactory.getTable(OSPFAreaInfo.class,
				new String[] { "id", "ne", "action", "network", "areaIp",
						"areaMask" },
				null);
		tableAreaType.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		final JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(tableAreaType);
		// Only area, areaType and noSummary are editable; setComBobox replaces the area column's
		// editor with the choices from the network rows.
		tableAreaType.setEditorCells("area", "areaType", "noSummary");
		TTableColumn areaTypeColumn = tableAreaType.getColumnByName("areaType");
		areaTypeColumn.setEditor(new EnumComboBoxTableCellEditor(AreaType.class));
		areaTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(AreaType.class));

		// noSummary is shown and edited as a check box, and new rows start as Enable.
		TTableColumn metricValColumn = tableAreaType.getColumnByName("noSummary");
		metricValColumn.setCellRenderer(new CheckCellRenderer());
		metricValColumn.setCellEditor(new CheckBoxCellEditor());

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1.0, 80.0, 10.0 },
						{ 0., 30., 5., 30., 5., 30., 5. } });
		buttonPanel.setLayout(tableLayout);
		addTypeButton = DradetiaSwingFactory.getButton();
		addTypeButton.setText("Action.add");
		applyTypeButton = DradetiaSwingFactory.getButton();
		applyTypeButton.setText("Action.apply");
		deleteTypeButton = DradetiaSwingFactory.getButton();
		deleteTypeButton.setText("Action.delete");
		buttonPanel.add(addTypeButton, "1,1,f,f");
		buttonPanel.add(applyTypeButton, "1,3,f,f");
		buttonPanel.add(deleteTypeButton, "1,5,f,f");
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPanel, "3,1,f,f");
		return pane;
	}

	private Component createSummaryPanel() {
		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5.0, -1.0, 5.0, 80.0, 5.0 },
						{ 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);

		final JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFAreaInfo.summaryTitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		tableSummary = DradetiaSwingFactory.getTable(OSPFAreaInfo.class,
				new String[] { "id", "ne", "action", "", "areaType",
						"noSummary" },
				null);
		tableSummary.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		final JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(tableSummary);
		// Summary rows edit area, areaIp and areaMask; the two address columns get IP address
		// editors below, and the area column gets its choices from setComBobox.
		tableSummary.setEditorCells("area", "areaIp", "areaMask");

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1.0, 80.0, 10.0 },
						{ 0., 30., 5., 30., 5., 30., 5. } });
		buttonPanel.setLayout(tableLayout);
		TTableColumn areaIpColumn = tableSummary.getColumnByName("areaIp");
		areaIpColumn.setCellEditor(new IpAddressTableEditor(false));

		TTableColumn areaMaskColumn = tableSummary.getColumnByName("areaMask");
		areaMaskColumn.setCellEditor(new IpAddressTableEditor(false));

		addSummaryButton = DradetiaSwingFactory.getButton();
		addSummaryButton.setText("Action.add");
		applySummaryButton = DradetiaSwingFactory.getButton();
		applySummaryButton.setText("Action.apply");
		deleteSummaryButton = DradetiaSwingFactory.getButton();
		deleteSummaryButton.setText("Action.delete");
		buttonPanel.add(addSummaryButton, "1,1,f,f");
		buttonPanel.add(applySummaryButton, "1,3,f,f");
		buttonPanel.add(deleteSummaryButton, "1,5,f,f");
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPanel, "3,1,f,f");
		return pane;
	}

	@Override
	protected String getTabTitle() {
		return "OSPFAreaInfo.NetworkTitle";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window, and that null is then passed to the
		// dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}
}
