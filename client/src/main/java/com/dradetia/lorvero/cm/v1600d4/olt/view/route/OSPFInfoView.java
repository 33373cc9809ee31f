/*
 * Shows OSPF state for one network element in a tab. A neighbor table is filled by action 1, and a
 * routing table is filled by actions 2 to 4, chosen from a three-item combo box. update, the combo
 * box and the refresh button all call refreshDate. refreshDate fetches a list through the route
 * facade into the shared oldInfo field, then redraws through showInfo on the UI thread. neNaming
 * must be set, by update or setNeNaming, before a fetch, since getInfo hands it to the facade. The
 * GUI fields are created in initGui and its pane builders, and addListener dereferences them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 
 * 路由管理
 *
 */
public class OSPFInfoView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -8047091835193683040L;
	private JButton refreshButton;
	/**
	 * Element whose OSPF data is fetched; update replaces it when an EqNaming arrives, and every
	 * facade call receives it unchanged.
	 */
	private EqNaming neNaming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last fetched list, shared by getInfo, showInfo and dataComboxInfo; getInfo replaces it
	 * whole, and showInfo treats null as nothing to draw.
	 */
	private List<OSPFInfo> oldInfo;
	private DradetiaTTable<OSPFInfo> tableNeighbor;
	private DradetiaTTable<OSPFInfo> tableRouting;
	private DradetiaTTable<OSPFInfo> tableDatabase;
	private JComboBox dataBaseCombox;
	private JComboBox tableComboBox;
	/**
	 * Comma-joined trimmed area strings, each followed by a comma; the shown code only appends to
	 * it, so areas from earlier fetches stay in the combo box.
	 */
	String lsaArea = "";

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;
			refreshDate(1);
			// The combo index maps to an action by adding 2: item 0 gives action 2, item 1 gives
			// 3, item 2 gives 4. Together with the call above, both the neighbor table and the
			// chosen routing kind reload for the new element.
			int selectIndex = tableComboBox.getSelectedIndex() + 2;
			refreshDate(selectIndex);
		}
	}

	/**
	 * Action 1 loads the neighbor table and actions 2..4 load the routing table. Off the UI thread
	 * the fetch runs on the calling thread and the redraw of that result is queued on the UI
	 * thread. On the UI thread the fetch goes to
	 * the thread pool and the redraw comes back through invokeLater, so the facade call never
	 * blocks the UI.
	 */
	public void refreshDate(final int action) {
		if (!SwingUtilities.isEventDispatchThread()) {
			final List<OSPFInfo> info;
			// The fetch and the read of oldInfo share one lock, so a fetch on another thread
			// cannot swap the field between them; the queued redraw uses the local copy.
			synchronized (this) {
				getInfo(action);
				info = oldInfo;
			}
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					// Writing the copy back before showInfo makes the redraw show this call's
					// result, even if a later fetch has already replaced oldInfo.
					oldInfo = info;
					showInfo(action);
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					// Stays null when getInfo throws, and the queued redraw then skips drawing.
					List<OSPFInfo> fetched = null;
					try {
						synchronized (OSPFInfoView.this) {
							getInfo(action);
							fetched = oldInfo;
						}
					} finally {
						final List<OSPFInfo> info = fetched;
						// The redraw runs in finally with the list this fetch read; after a failed
						// fetch the tables keep what they show.
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								if (info != null) {
									oldInfo = info;
									showInfo(action);
								}
							}
						});
					}
				}
			});
		}
	}

	private void showInfo(int action) {
		// 邻居表
		if (action == 1 && oldInfo != null) {
			tableNeighbor.getTableModel().clearRawData();
			tableNeighbor.addRowDatas(oldInfo);
		} else if (action >= 2 && action <= 4 && oldInfo != null) {
			tableRouting.getTableModel().clearRawData();
			tableRouting.addRowDatas(oldInfo);
		}
		refreshUi();
		updateUI();
	}

	private void getInfo(int action) {
		oldInfo = module.getOltRouteFacade().getOSPFInfo(neNaming, action);
	}

	/**
	 * With isCreate true, the combo box is rebuilt from every area seen so far plus a final All
	 * item. An area is appended only when it is not already a substring of lsaArea. Then the
	 * database table gets the rows of oldInfo matching selectValue. An empty selectValue picks the
	 * first area in lsaArea, and All shows every row. Example: areas "a" and "b" give lsaArea
	 * "a,b," and the items a, b, All.
	 */
	private void dataComboxInfo(Boolean isCreate, String selectValue) {
		// 初始化
		if (isCreate) {
			for (OSPFInfo info : oldInfo) {
				String lsaStr = info.getLsaArea();
				if (!lsaArea.contains(lsaStr)) {
					lsaArea += lsaStr.trim() + ",";
				}
			}
			// The trailing comma yields no empty item, because String.split drops trailing empty
			// strings.
			String[] areaList = lsaArea.split(",");
			dataBaseCombox.removeAllItems();
			for (int i = 0; i < areaList.length; i++) {
				dataBaseCombox.addItem(areaList[i]);
			}
			dataBaseCombox.addItem("All");

		}
		// 重新获取截取数据列表
		List<OSPFInfo> newInfo = new ArrayList<OSPFInfo>();
		for (OSPFInfo info : oldInfo) {
			String lsaStr = info.getLsaArea();
			if (selectValue.equals("")) {
				String area = lsaArea.split(",")[0];
				if (area.equals(lsaStr)) {
					newInfo.add(info);
				}
			} else if (selectValue.equals("All")) {
				// All swaps in oldInfo itself, so the table is handed the fetched list rather than
				// the rows gathered so far.
				newInfo = oldInfo;
			} else if (selectValue.equals(lsaStr)) {
				newInfo.add(info);
			}
		}
		tableDatabase.getTableModel().clearRawData();
		tableDatabase.addRowDatas(newInfo);
	}

	@Override
	public void addListener(Object controller) {
		tableComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int selectIndex = tableComboBox.getSelectedIndex() + 2;
				refreshDate(selectIndex);
			}
		});

		dataBaseCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A null selection, as when the list has just been emptied, returns without
				// filtering.
				if (dataBaseCombox.getSelectedItem() == null) {
					return;
				}
				String selectValue = dataBaseCombox.getSelectedItem().toString();
				dataComboxInfo(false, selectValue);
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(4000) ends the click with no
				// fetch and no waiting dialog.
				int isTime = ClientUtils.setTimeInterval(4000);
				if (isTime == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// Read here on the UI thread before the worker starts, so the background code
				// never touches the combo box.
				final int selectIndex = tableComboBox.getSelectedIndex() + 2;

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the UI thread, so refreshDate fetches
						// synchronously here and queues each redraw: the chosen routing kind
						// first, then the neighbor table.
						refreshDate(selectIndex);
						refreshDate(1);
						// Keeps the waiting dialog open for five seconds after both fetches have
						// returned and their redraws are queued.
						Thread.sleep(5000);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// In finally, so the waiting dialog closes whether the fetches
							// succeeded or get threw.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Two stacked rows that take the spare height: the neighbor pane goes in cell 1,1 and the
		// routing pane in cell 1,3, separated by 5-wide rows.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 }, { 5, -1, 5, -1, 5 } });
		setLayout(allLayout);
		add(createNeighborPane(), "1,1,f,f");
		add(createRoutingPane(), "1,3,f,f");
		// Creates tableDatabase and dataBaseCombox, which dataComboxInfo and the database listener
		// in addListener dereference.
		createDatabasePane();
	}

	/**
	 * 邻居表
	 */
	private Component createNeighborPane() {
		// 初始化面板
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFInfo.NeighborTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// 生成DonyanTTable ,加载属性名
		tableNeighbor = DradetiaSwingFactory.getTable(OSPFInfo.class,
				new String[] { "id", "ne", "desType", "network", "cost", "area", "routingInterface", "action",
						"lsaArea", "lsaType", "linkId", "advRouter", "age", "sequence", "ckSum", "linkCount", "route" },
				null);
		tableNeighbor.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableNeighbor);
		// 添加
		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}

	/**
	 * 路由表
	 */
	private Component createRoutingPane() {
		// 初始化面板
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, 30, 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFInfo.RoutingTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		tableRouting = DradetiaSwingFactory.getTable(OSPFInfo.class,
				new String[] { "id", "ne", "neighborId", "priority", "state", "deadTime", "address", "interfaces",
						"rxmtl", "rqstl", "dbsml", "action", "lsaArea", "lsaType", "linkId", "advRouter", "age",
						"sequence", "ckSum", "linkCount", "route" },
				null);
		tableRouting.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		JScrollPane scrollNetworkPane = DradetiaSwingFactory.getScrollPane(tableRouting);
		// 按钮面板
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 100, 10, 220, 10, 80, 5 }, { 0, 25 } });
		buttonPanel.setLayout(tableLayout);

		JLabel tableLabel = DradetiaSwingFactory.getLabel("OSPFInfo.ChangeFuction");
		// Item order fixes the action sent to the facade: update, the combo listener and the
		// refresh button all add 2 to the selected index.
		tableComboBox = DradetiaSwingFactory.getComboBox();
		tableComboBox.addItem(ClientContext.getString("OSPFInfo.comboNetwork"));
		tableComboBox.addItem(ClientContext.getString("OSPFInfo.comboRouter"));
		tableComboBox.addItem(ClientContext.getString("OSPFInfo.comboExternal"));

		// 刷新按钮
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		buttonPanel.add(tableLabel, "1,1,f,f");
		buttonPanel.add(tableComboBox, "3,1,f,f");
		buttonPanel.add(refreshButton, "5,1,f,f");

		contentPane.add(buttonPanel, "1,1,f,f");
		contentPane.add(scrollNetworkPane, "1,3,f,f");

		return pane;
	}

	/**
	 * 数据库
	 */
	private Component createDatabasePane() {
		// 初始化面板
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, 35, 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFInfo.DatabaseTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// 生成DonyanTTable
		tableDatabase = DradetiaSwingFactory.getTable(OSPFInfo.class,
				new String[] { "id", "ne", "desType", "network", "cost", "area", "routingInterface", "action",
						"lsaArea", "neighborId", "priority", "state", "deadTime", "address", "interfaces", "rxmtl",
						"rqstl", "dbsml" },
				null);
		tableDatabase.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableDatabase);

		// 按钮面板
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 100, 5, 150, 5 }, { 5, 25, 5 } });
		buttonPanel.setLayout(tableLayout);

		JLabel dataBaseLabel = DradetiaSwingFactory.getLabel("OSPFInfo.lsaArea");
		dataBaseCombox = DradetiaSwingFactory.getComboBox();
		buttonPanel.add(dataBaseLabel, "1,1,f,f");
		buttonPanel.add(dataBaseCombox, "3,1,f,f");

		contentPane.add(buttonPanel, "1,1,f,f");
		contentPane.add(scrollPane, "1,3,f,f");

		return pane;
	}

	@Override
	protected String getTabTitle() {
		return "OSPFInfo.globalTitle";
	}

	@Override
	public String getTitle() {
		return "OSPFInfo.title";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}


}
