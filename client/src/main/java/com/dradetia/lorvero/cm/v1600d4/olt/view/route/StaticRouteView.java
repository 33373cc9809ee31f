/*
 * Provides a tab that lists the static routes of the currently selected network element and sends
 * added, edited and deleted routes through the OLT route facade. update receives the element from
 * an Observable and starts a reload. refreshDate fetches off the event thread, then posts the list
 * to the event thread, where it becomes oldInfo. oldInfo is the baseline that save compares the
 * table against and that new rows are numbered from. Save, refresh and delete each run their
 * facade call in a SwingWorker behind a waiting dialog, and initGui must build the table and
 * buttons before addListener binds them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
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
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class StaticRouteView extends AbstractTabView<StaticRoute> {

	private static final long serialVersionUID = -8047091835193683040L;

	/**
	 * The instance made in the constructor is replaced when createContentPane runs, and all later
	 * table access uses the replacement.
	 */
	private DradetiaTTable<StaticRoute> table;

	// ---------------------------------------右边button-------------------------------
	private JButton addButton;
	private JButton saveButton;
	private JButton refreshButton;
	private JButton deleteButton;
	private EqNaming neNaming;
	private CmClientModule module;
	/**
	 * The list from the last completed refreshDate. It stays null until the first load reaches the
	 * event thread.
	 */
	private List<StaticRoute> oldInfo;
	/**
	 * Only the most recent reload thread is referenced; earlier ones keep running and are filtered
	 * by the element check in refreshDate.
	 */
	private Thread refreshThread;

	public StaticRouteView() {
		table = new DradetiaTTable<StaticRoute>();
		module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
	}

	public void addListener(Object controller) {
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				StaticRoute Staticroute = new StaticRoute();
				// The new row is numbered from the loaded list, so with 3 routes loaded it gets
				// item 4; oldInfo does not change until the next reload.
				Staticroute.setStaticRouteItem(oldInfo.size() + 1);
				Staticroute.setNe(neNaming);
				// Nothing is sent here: the row is only marked as an add and placed in the table
				// until save runs.
				Staticroute.setStaticRouteAction(StaticRouteAction.add);
				table.addRowData(Staticroute);
			}
		});

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<StaticRoute> newInfo = table.getAllDatas();
				// Only the rows that ObjectUtil.getChangeList returns from comparing oldInfo with
				// the current table are checked and sent; if it returns none, save does nothing.
				final List<StaticRoute> addInfo = ObjectUtil.getChangeList(
						oldInfo, newInfo);
				if (addInfo == null || addInfo.isEmpty()) {
					return;
				}else {
					// The checks run in this order for each row: IP empty, mask empty, mask
					// rejected by getIPMask, then gateway empty. The first failing row shows its
					// dialog and stops the whole save, so nothing is sent.
					for (StaticRoute info : addInfo) {
						String staticIP = info.getStaticRouteIp();
						String staticMask = info.getStaticRouteIpMask();
						String staticGW = info.getStaticRouteIpGw();
						if (staticIP == null || staticIP.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "StaticRoute.staticRouteIp");
							return;
						}else if ((staticMask == null || staticMask.isEmpty()) ) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "StaticRoute.staticRouteIpMask");
							return;
						}else if (!ObjectUtil.getIPMask(staticMask)) {
							DialogUtils.showErrorMaskDialog(getWindow(),staticMask);
							return;
						}else if ((staticGW == null || staticGW.isEmpty()) ) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "StaticRoute.staticRouteIpGw");
							return;
						}
					}
				}
				// The window is captured on the event thread so that done() uses the same parent
				// for its dialogs.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The facade call runs on the worker thread, so the UI stays responsive
						// while the element is configured.
						module.getOltRouteFacade().setStaticRoute(neNaming,
								addInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							// refresh(false) runs before get(), so a reload starts whether the set
							// call succeeded or threw. get() rethrows any background exception,
							// which the dialog then shows. The finally block closes the waiting
							// dialog in every case.
							refresh(false);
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
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs on the worker thread, but the table itself is updated
						// later on the event thread through refreshDate's invokeLater.
						refreshDate(true);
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

		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<StaticRoute> selectDatas = table
						.getSelectRowDatas();
				// The confirmation dialog is given the number of selected rows; declining returns
				// before anything is sent.
				boolean isDelete = DialogUtils.showDeleteDialog(window,
						selectDatas.size());
				if (!isDelete) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Each selected row is marked as a delete and bound to the current
						// element, then all of them go to the facade in one call.
						for (StaticRoute info : selectDatas) {
							info.setNe(neNaming);
							info.setStaticRouteAction(StaticRouteAction.delete);
						}

						module.getOltRouteFacade().setStaticRoute(neNaming,
								selectDatas);
						return null;
					}

					@Override
					public void done() {
						try {
							refresh(false);
							get();
							// Selected rows are removed from the table only when get() does not
							// throw; on failure they stay. The reload started by refresh(false)
							// also replaces the rows once it finishes.
							table.getTableModel().removeSelectedRows();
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

	// 设置多个单元格需要的编辑列
	private void setEditor(List<StaticRoute> oldList2) {
		// The three address columns are passed to setEditorCells together with the number of
		// loaded routes.
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("staticRouteIp");
		stringCells.add("staticRouteIpMask");
		stringCells.add("staticRouteIpGw");
		table.setEditorCells(stringCells, oldList2.size());
	}

	public void update(Observable o, Object arg) {
		// Only an EqNaming argument changes the element and triggers a reload with flag true; any
		// other argument is ignored.
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;
			refresh(true);
		}
	}

	public void refresh(final boolean isrefresh) {
		// A new thread starts on every call; a result loaded for an element that is no longer
		// current is dropped.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	@Override
	public String getTitle() {
		return "StaticRoute.title";
	}

	@Override
	public String getHelpId() {
		return "StaticRoute View";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	public DradetiaTTable<StaticRoute> getTable() {
		return table;
	}

	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory
				.getTitleSeparator("cm.vs.olt.port.nodes.route"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// id, ne and staticRouteAction get no columns because add, save and delete set them in
		// code.
		table = DradetiaSwingFactory.getTable(
				StaticRoute.class,
				new String[] { "id", "ne", "staticRouteAction" }, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// Only these three columns are made editable, each with an IP address editor.
		TTableColumn ipColumn = table.getColumnByName("staticRouteIp");
		TTableColumn maskColumn = table.getColumnByName("staticRouteIpMask");
		TTableColumn gwColumn = table.getColumnByName("staticRouteIpGw");
		
		ipColumn.setEditable(true);
		ipColumn.setCellEditor(new IpAddressTableEditor(false));
		maskColumn.setEditable(true);
		maskColumn.setCellEditor(new IpAddressTableEditor(false));
		gwColumn.setEditable(true);
		gwColumn.setCellEditor(new IpAddressTableEditor(false));
		

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	private void refreshDate(boolean from) {
		// The element is captured before the fetch so the event-thread step can compare it, by
		// reference, with the element current at that time.
		final EqNaming naming = neNaming;
		final List<StaticRoute> list = module.getOltRouteFacade().getStaticRoute(naming, from);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (naming != neNaming) {
					return;
				}
				// oldInfo is replaced only here, on the event thread, so the save baseline is
				// exactly the list shown in the table.
				oldInfo = list;
				table.getTableModel().clearRawData();
				table.addRowDatas(oldInfo);
				setEditor(oldInfo);
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The content pane goes in cell 1,1 and the button panel in cell 3,1, whose column is
		// given the value 80.
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1, 5, 80, 5 },
						{ 5, -1, 5 } });
		this.setLayout(allLayout);
		this.add(createContentPane(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 0, 80, 0 },
						{ 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(deleteButton, "1,3,f,f");
		buttonPanel.add(saveButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return "RstpPortView.title";
	}

	@Override
	public Window getWindow() {
		// Returns null while the tab is not inside a window, which is the parent then passed to
		// the dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}
}
