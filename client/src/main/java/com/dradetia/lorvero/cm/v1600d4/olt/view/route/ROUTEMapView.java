/*
 * Shows the route-map entries of one network element in a table and lets the user add, modify,
 * delete and reload them. An Observable update carrying an EqNaming sets oltNe and calls refresh.
 * refresh reads the list through the module's route facade off the event thread and fills the
 * table on it, with refreshData writing the shared list field and refreshUI reading it. Modify and
 * double-click run resolveClause with action 1 on the selected rows and hand them to a
 * ROUTEMapItemView dialog controller. Delete converts them with action 2 and sends them back
 * through setRouteMapList. initGui must run before addListener, because the listeners attach to
 * buttons that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuDetailInfoView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEMapInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class ROUTEMapView extends AbstractTabView<ROUTEMapInfo>{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Looked up once when the view is constructed; the load, the delete call and every dialog
	 * controller all go through it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Latest rows loaded for oltNe, written by refreshData on a background or caller thread and
	 * read by refreshUI on the event thread. It keeps its old value when a load throws, so the
	 * previous rows are shown again.
	 */
	private List<ROUTEMapInfo> list;
	
	private DradetiaTTable<ROUTEMapInfo> table;
	
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnRefresh;
	private JButton btnModify;
	/**
	 * The element from this instance's most recent update.
	 */
	private EqNaming oltNe;
	/**
	 * Handle for the load started from the event-thread branch of refresh; it is checked and
	 * cancelled there before a new load is submitted.
	 */
	Future<?> futureTask = null;
	
	@Override
	public void update(Observable o, Object arg) {
		// Only EqNaming arguments switch the element and reload; other notifications are ignored.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming)arg;
			refresh();
		}
	}

	/**
	 * Off the event thread, the load runs on the caller's thread and the table fill is posted with
	 * invokeLater. On the event
	 * thread, the table is cleared at once and the load runs on the thread service; an earlier
	 * load is cancelled, so the latest element is always loaded and shown.
	 */
	public void refresh() {
		if (!SwingUtilities.isEventDispatchThread()) {
			refreshData();
			SwingUtilities.invokeLater(new Runnable() {
				
				@Override
				public void run() {
					refreshUI();
				}
			});
		} else {
			// cancel(false) does not interrupt a running load but marks the future done, so the
			// check below passes and a new load for the current oltNe is submitted.
			if (futureTask != null) {
				futureTask.cancel(false);
			}
			if (futureTask == null || futureTask.isDone()) {
				// clear
				if (table != null) {
					// Emptied right away so the previous element's rows are not shown while the
					// new load runs.
					table.getTableModel().clearRawData();
				}
				
				// refresh data
				futureTask = ClientUtils.getThreadService().submit(new Runnable() {
					
					@Override
					public void run() {
						try {
							// Loads are serialized on the OnuDetailInfoView class object, so only
							// one of them runs at a time among code holding that lock.
							synchronized (OnuDetailInfoView.class) {
								refreshData();
							}
						} catch (final Exception ex) {
							// Posted to the event thread because this block runs on a
							// thread-service thread.
							SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									DialogUtils.showErrorExpandDialog(getWindow(), ex);
								}
							});
						} finally {
							// Runs whether or not the load threw, so the table is always refilled
							// from list; after a failure that is the previous result.
							SwingUtilities.invokeLater(new Runnable() {
								
								@Override
								public void run() {
									refreshUI();
								}
							});

						}
					}
				});
			}
		}
	}
	
	private void refreshData() {
		list = module.getOltRouteFacade().getRouteMapList(oltNe);
	}
	
	/**
	 * Replaces the table contents with list, and a null or empty list leaves the table empty. It
	 * must run on the event thread, which both branches of refresh ensure.
	 */
	private void refreshUI() {
		if (table != null){
			table.getTableModel().clearRawData();
		}
		if(list != null && list.size() > 0){
			table.addRowDatas(list);
		}
	}
	
	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(createTablePane(), BorderLayout.CENTER);
		add(createButtonPane(), BorderLayout.EAST);
	}
	
	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Column and row sizes of the grid: the title goes to cell 1,1 and the scroll pane to cell
		// 1,3 below it.
		double[][] ds = {{5,-1,5},{5,20,5,-1, 5}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		table = DradetiaSwingFactory.getTable(ROUTEMapInfo.class, 
				new String[]{"id", "ne",
				"routeMapType", "addressAccessList", "addressPrefixList", "nexthopAccessList", 
				"nexthopPrefixList", "routeMapInterface", "matchTag", "routeMapMetric", 
				"routeMapMetricType", "setTag","routeMapAction"}, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		
		TTableColumn clausesColumn = table.getColumnByName("clauses");	
		clausesColumn.setColumnWith(300);
		clausesColumn.setMaxWidth(500);
		
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double-click follows the same path as Modify: resolveClause marks the selected
				// rows with action 1 and splits their clauses into fields, and the dialog opens
				// only when exactly one row is selected.
				if(e.getClickCount() == 2){
					List<ROUTEMapInfo> modifyDatas = table.getSelectRowDatas();
					resolveClause(modifyDatas, 1);
					if (modifyDatas.size() != 1) {
						DialogUtils.showInfoDialog(getWindow(), "Please select a row!");
						return;
					}
					DefaultClientController defaultController = module.getDefaultClientController(ROUTEMapItemView.class);	 

					defaultController.initData(modifyDatas);
					ClientContext.getWindowManager().openAsDialog(defaultController);
				}
			}
			public void mouseReleased(MouseEvent e) {
			}
			
		});
		
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory.getTitleSeparator("ROUTEMapInfo.tableTitle"), "1,1,f,f");
		panel.add(tablePane, "1,3,f,f");
		return panel;
	}

	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Column 1 is 80 wide, and rows 1, 3, 5 and 7 are 25 high with gaps of 5 between them; the
		// four buttons take those rows.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,80,10},{30,25,5,25,5,25,5,25,5,25}});
		buttonPanel.setLayout(tableLayout);

		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnModify = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();
		
		btnAdd.setText("Action.add");
		btnDelete.setText("Action.delete");
		btnModify.setText("Action.modify");
		btnRefresh.setText("Action.refresh");

		buttonPanel.add(btnAdd, "1,1,f,f");
		buttonPanel.add(btnDelete, "1,3,f,f");
		buttonPanel.add(btnModify, "1,5,f,f");
		buttonPanel.add(btnRefresh, "1,7,f,f");
		return buttonPanel;
	}

	/**
	 * Prepares rows for the item dialog or for sending. It sets routeMapAction to i and normalises
	 * filterType, then splits the clauses string on "/" and each clause on ":" into a key and a
	 * value, copying the value into the matching field. For example, "match ip address:10/set
	 * metric:100" sets addressAccessList to 10 and routeMapMetric to 100. A clause without ":"
	 * throws ArrayIndexOutOfBoundsException, a non-numeric value for a numeric field throws
	 * NumberFormatException, and keys that match no test are skipped.
	 */
	private void resolveClause(List<ROUTEMapInfo> datas, int i) {
		for (ROUTEMapInfo info : datas) {
			info.setRouteMapAction(i);
			// "permit" becomes "0" and any other value "1"; a null filterType throws
			// NullPointerException. A value already converted is kept on a second pass.
			if(info.getFilterType().equals("permit")){
				info.setFilterType("0");
			}else if (!info.getFilterType().equals("0")) {
				info.setFilterType("1");
			}
			// Rows without clauses only get the action and filter type; their other fields stay as
			// they are.
			if (info.getClauses() == null || info.getClauses().isEmpty()) {
				continue;
			}
			String clauseStr = info.getClauses();
			String[] clauseStrs = clauseStr.split("/");
			if (clauseStr == null || clauseStr.isEmpty())
				continue;

			for (int j = 0; j < clauseStrs.length; j++) {
				String[] everyClauseStrs = clauseStrs[j].split(":");
				// The prefix-list key is excluded here because "match ip address prefix-list" also
				// contains "match ip address"; the next-hop and metric pairs below use the same
				// exclusion.
				if (everyClauseStrs[0].contains("match ip address")
						&& !everyClauseStrs[0]
								.contains("match ip address prefix-list")) {
					info.setAddressAccessList(Integer
							.parseInt(everyClauseStrs[1]));
				}
				if (everyClauseStrs[0]
						.contains("match ip address prefix-list")) {
					info.setAddressPrefixList(everyClauseStrs[1]);
				}
				if (everyClauseStrs[0].contains("match ip next-hop")
						&& !everyClauseStrs[0]
								.contains("match ip next-hop prefix-list")) {
					info.setNexthopAccessList(Integer
							.parseInt(everyClauseStrs[1]));
				}
				if (everyClauseStrs[0]
						.contains("match ip next-hop prefix-list")) {
					info.setNexthopPrefixList(everyClauseStrs[1]);
				}
				if (everyClauseStrs[0].contains("match interface")) {
					info.setRouteMapInterface(everyClauseStrs[1]);
				}
				if (everyClauseStrs[0].contains("match tag")) {
					info.setMatchTag(Long.parseLong(everyClauseStrs[1]));
				}
				if (everyClauseStrs[0].contains("set metric")
						&& !everyClauseStrs[0].contains("set metric-type")) {
					info.setRouteMapMetric(Long.parseLong(everyClauseStrs[1]));
				}
				// The second "-"-separated part of the value is parsed, so "type-2" gives 2; a
				// value without "-" throws ArrayIndexOutOfBoundsException.
				if (everyClauseStrs[0].contains("set metric-type")) {
					info.setRouteMapMetricType(Integer
							.parseInt(everyClauseStrs[1].split("-")[1]));
				}
				if (everyClauseStrs[0].contains("set tag")) {
					info.setSetTag(Long.parseLong(everyClauseStrs[1]));
				}
			}
		}

	}
	
	@Override
	public void addListener(Object controller) {
		
		// Opens the item dialog on one new, empty row for oltNe with action 2; no clause
		// conversion is done because the row has no clauses yet.
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultClientController defaultController = module.getDefaultClientController(ROUTEMapItemView.class);
				List<ROUTEMapInfo> infoList = new ArrayList<ROUTEMapInfo>();
				ROUTEMapInfo info = new ROUTEMapInfo();
				infoList.add(info);
				info.setNe(oltNe);
				info.setRouteMapAction(2);
    			defaultController.initData(infoList);
				ClientContext.getWindowManager().openAsDialog(defaultController);				
			}
		});
		
		btnModify.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same steps as the table double-click.
				List<ROUTEMapInfo> modifyDatas = table.getSelectRowDatas();
				resolveClause(modifyDatas, 1);
				if (modifyDatas.size() != 1) {
					DialogUtils.showInfoDialog(getWindow(), "Please select a row!");
					return;
				}
				DefaultClientController defaultController = module.getDefaultClientController(ROUTEMapItemView.class);	
										
				defaultController.initData(modifyDatas);
					ClientContext.getWindowManager().openAsDialog(defaultController);				
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<ROUTEMapInfo> deleteDatas = table.getSelectRowDatas();
				final Window window = getWindow();

				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
				if (!isDelete) {
					return;
				}
				// Rows are converted only once the deletion is confirmed.
				resolveClause(deleteDatas, 2);
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				// The facade call runs on the worker thread and done runs on the event thread.
				// get() rethrows any failure from the call, so the selected rows are removed from
				// the table only after a successful send.
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setRouteMapList(oltNe, deleteDatas);
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							table.getTableModel().removeSelectedRows();
						} catch (Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}				
				}}.execute();
				
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// doInBackground calls refresh off the event thread, so refresh takes its direct
				// branch: the load runs in this worker and any exception reaches get(). done then
				// fills the table again from list with refreshUI.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						refresh();
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
						} catch (Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally{
							refreshUI();
							waitingDialog.closeWaitingDialog();
						}				
				}}.execute();
			}
		});
		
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
		// Nearest window ancestor, used as the owner of dialogs; it is null while the view is not
		// inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
	
}
