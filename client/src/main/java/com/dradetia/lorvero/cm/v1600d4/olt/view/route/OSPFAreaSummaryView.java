/*
 * Displays and edits the OSPF area summary rows of one device in a table, with add, apply, delete
 * and refresh buttons beside it. Data is fetched through the route facade in two steps: action 1
 * loads the route areas, which fill the area column's combo box, and action 3 loads the summary
 * rows, which fill the table. The summary list last fetched is the baseline that apply compares
 * the table against. Writes go through setOSPFAreaInfo on a SwingWorker, and each successful write
 * is followed by a fresh action 3 fetch.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFAreaInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.StringComboBoxTableCellEditor;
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
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTable;
import calralia.table.TTableColumn;

public class OSPFAreaSummaryView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -8047091835193683040L;

	/**
	 * Created in createSummaryPanel, so addListener must run after initGui.
	 */
	private JButton refreshButton, addSummaryButton;
	private JButton applySummaryButton, deleteSummaryButton;
	/**
	 * Device that every facade call targets; set by update or setNeNaming.
	 */
	private EqNaming neNaming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<OSPFAreaInfo> tableSummary;
	/**
	 * Last fetched route areas (action 1) and summary rows (action 3); oldSummaryInfo is the
	 * baseline for the apply change list.
	 */
	private List<OSPFAreaInfo> oldRouteInfo,oldSummaryInfo;

	@Override
	public void addListener(final Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The worker thread calls refreshDate, so both fetches run on that thread and only
				// the display is queued to the event thread. Route areas load first, so the combo
				// box is rebuilt before the summary rows appear.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refreshDate(true,1);
						Thread.sleep(200);
						refreshDate(true,3);
						return null;
					}

					@Override
					public void done() {
						// The finally block still refreshes the UI and closes the waiting dialog
						// when the fetch throws.
						try {
							get();
						} catch (final Exception ex) {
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

		addSummaryButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// The new row has no area yet, so apply will refuse it until an area is chosen.
				OSPFAreaInfo data = new OSPFAreaInfo();
				data.setNe(neNaming);
				data.setAction(5);
				tableSummary.addRowData(data);
			}
		});

		applySummaryButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Only the rows that differ from the last fetched summary are sent; if none
				// differ, nothing happens.
				final List<OSPFAreaInfo> newInfo = ObjectUtil.getChangeList(oldSummaryInfo, tableSummary.getAllDatas());
				if (newInfo == null || newInfo.isEmpty()) {
					return;
				}
				// One row with a null or empty area cancels the whole apply before anything is
				// sent. For example, with three changed rows where the second has no area, the
				// first row is already stamped with ne and action 5, and nothing goes to the
				// device.
				for (final OSPFAreaInfo info : newInfo) {
					if (info.getArea() == null || info.getArea().isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "OSPFAreaInfo.area");
						return;
					} else {
						info.setNe(neNaming);
						info.setAction(5);
					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setOSPFAreaInfo(neNaming, newInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Runs on the event thread, so refreshDate takes its thread-pool path
							// here.
							Thread.sleep(200);
							refreshDate(true,3);
						} catch (final Exception ex) {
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

		deleteSummaryButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				final List<OSPFAreaInfo> selectDates = tableSummary.getSelectRowDatas();
				if (selectDates.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				} else {
					boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), selectDates.size());
					if (!isDelete) {
						return;
					}
				}
				// 自动在表里增加的行
				final List<OSPFAreaInfo> deviceDates = new ArrayList<OSPFAreaInfo>();
				// Only rows whose area is null are skipped; a row with an empty string area is
				// still sent with action 6.
				for (OSPFAreaInfo tableDate : selectDates) {
					if (tableDate.getArea() == null) {
						continue;
					}
					tableDate.setAction(6);
					deviceDates.add(tableDate);
				}
				// If every selected row lacks an area, the rows are removed from the table only,
				// with no device request.
				if (deviceDates.isEmpty()) {
					tableSummary.getTableModel().removeSelectedRows();
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setOSPFAreaInfo(neNaming, deviceDates);
						Thread.sleep(1500);
						return null;
					};

					public void done() {
						try {
							get();
							// Removes whatever rows are selected when the request finishes, after
							// a successful write only.
							tableSummary.getTableModel().removeSelectedRows();
							refreshDate(true,3);
						} catch (final Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
	}

	@Override
	public void update(final Observable o, final Object arg) {
		// Other argument types are ignored. Route areas are fetched before summary rows, and any
		// exception from either fetch is dropped, so the table keeps its previous contents.
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;
			try {
				refreshDate(true,1);
				Thread.sleep(200);
				refreshDate(true,3);
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * The count passed with the three column names is the size of whichever list was just fetched.
	 */
	private void setEditor(final List<OSPFAreaInfo> oldList) {
		final List<String> stringCells = new ArrayList<String>();
		stringCells.add("area");
		stringCells.add("areaIp");
		stringCells.add("areaMask");
		tableSummary.setEditorCells(stringCells, oldList.size());
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	/**
	 * On the event thread the fetch is moved to the thread pool and the table is redrawn back on
	 * the event thread. From any other thread, such as a SwingWorker, the fetch runs on the
	 * caller's thread and the display is queued to the event thread. Action 1 loads the route areas and action 3 loads the summary
	 * rows.
	 */
	public void refreshDate(final boolean from,final int inAction) {
		// The fetch runs on the caller's thread here, and showInfo waits in the event queue until
		// it returns.
		if (! SwingUtilities.isEventDispatchThread()) {
			getInfo(from,inAction);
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
						// Only the pool path locks on the view, so pool fetches cannot overlap
						// while they write the cached lists.
						synchronized (OSPFAreaSummaryView.this) {
							getInfo(from,inAction);
						}
					} finally {
						// Queued from finally, so the display runs even if the fetch throws;
						// showInfo skips a list that is still null.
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

	private void showInfo(final int inAction) {
		// An action other than 1 or 3 only refreshes the UI.
		if (inAction == 1 && oldRouteInfo != null) {
			setComBobox();
		}else if (inAction == 3 && oldSummaryInfo != null) {
			// Clears the table before adding rows, so refreshing twice does not duplicate rows.
			tableSummary.getTableModel().clearRawData();
			tableSummary.addRowDatas(oldSummaryInfo);
		}
		refreshUi();
	}

	private void getInfo(final boolean from,final int inAction) {
		// The result is cached by action; setEditor then uses its size.
		List<OSPFAreaInfo> oldInfos = module.getOltRouteFacade().getOSPFAreaInfo(neNaming,from,inAction);
		if (inAction == 1) {
			this.oldRouteInfo = oldInfos;
		}else if (inAction == 3) {
			this.oldSummaryInfo = oldInfos;
		}
		setEditor(oldInfos);
	}

	private void setComBobox() {
		// The old editor is cleared and replaced with a combo box built from the latest route
		// areas.
		TTableColumn areaSummaryColumn =  tableSummary.getColumnByName("area");
		areaSummaryColumn.setCellEditor(null);
		
		StringComboBoxTableCellEditor strSelect = new StringComboBoxTableCellEditor();
		List<String> areaList = new ArrayList<String>();
		// Keeps distinct non-null areas in first-seen order; route areas "0", "1", "0" and null
		// give the choices "0", "1".
		for (OSPFAreaInfo info : this.oldRouteInfo) {
			if (info.getArea()!=null&&(!areaList.contains(info.getArea()))) {
				areaList.add(info.getArea());
			}
		}
		strSelect.setItemInfos(areaList);
		areaSummaryColumn.setCellEditor(strSelect);
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Returns null until the view is added to a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 10 , -1, 5} });
		setLayout(allLayout);
		add(createSummaryPanel(), "1,1,f,f");
	}

	private Component createSummaryPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5} });
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFAreaInfo.summaryTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		tableSummary = DradetiaSwingFactory.getTable(OSPFAreaInfo.class, new String[] {"id","ne","action","","areaType","noSummary"}, null);
		tableSummary.setAutoResizeMode(TTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableSummary);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1, 80, 10 },
				{ 0, 30, 5, 30, 5, 30, 5, 30, 5 } });
		buttonPanel.setLayout(tableLayout);
		
		TTableColumn areaIpColumn =  tableSummary.getColumnByName("areaIp");
		// Address and mask cells use IP address editors; the area column gets its combo box later,
		// in setComBobox.
		areaIpColumn.setCellEditor(new IpAddressTableEditor(false));
		
		TTableColumn areaMaskColumn =  tableSummary.getColumnByName("areaMask");
		areaMaskColumn.setCellEditor(new IpAddressTableEditor(false));

		addSummaryButton = DradetiaSwingFactory.getButton();
		addSummaryButton.setText("Action.add");
		applySummaryButton = DradetiaSwingFactory.getButton();
		applySummaryButton.setText("Action.apply");
		deleteSummaryButton = DradetiaSwingFactory.getButton();
		deleteSummaryButton.setText("Action.delete");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		buttonPanel.add(addSummaryButton, "1,1,f,f");
		buttonPanel.add(applySummaryButton, "1,3,f,f");
		buttonPanel.add(deleteSummaryButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");

		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPanel, "3,1,f,f");
		return pane;
	}

}
