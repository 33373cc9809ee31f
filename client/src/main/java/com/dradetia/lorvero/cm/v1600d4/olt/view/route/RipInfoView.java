/*
 * Shows two RIP tables for one network element: rows read with getRipInformation(naming, 1) fill
 * the upper table and rows read with type 2 fill the lower one. An Observable update with an
 * EqNaming stores the element and starts a new load thread, while the refresh button loads on a
 * SwingWorker instead. Both paths go through refreshDate, which reads off the event thread and
 * posts the table fill back to it. initGui must run before addListener, because initGui creates
 * the refresh button.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInformation;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class RipInfoView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -8047091835193683040L;
	
	/**
	 * Both tables are replaced by the ones built in createTopPane and createDownPanel; a fill
	 * posted before initGui goes into these initial instances.
	 */
	private DradetiaTTable<RipInformation> ripTable = new DradetiaTTable<RipInformation>();
	private DradetiaTTable<RipInformation> RoutingTable = new DradetiaTTable<RipInformation>();
	private JButton refreshButton;

	/**
	 * Current element, read by refreshDate on load threads and compared there by reference to drop
	 * results for an element that is no longer current.
	 */
	private EqNaming neNaming;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * The last load thread started. Every refresh starts a new one, even while an earlier one
	 * runs; a result read for an element that is no longer current is not shown.
	 */
	private Thread refreshThread;

	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The rows are loaded in this worker, so errors reach get() and done()
						// runs after they have arrived.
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
	}

	@Override
	public void update(Observable o, Object arg) {

		// Only EqNaming arguments are handled, and each one starts a load of both tables.
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;// 网元名称
			refresh(true);// 刷新界面
		}

	}

	/**
	 * Each call creates and starts a new thread that runs refreshDate, and the flag is handed on
	 * unchanged.
	 */
	public void refresh(final boolean isrefresh) {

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

	/*
	 * 刷新RIP和RIP路由表界面
	 */
	private void refreshDate(boolean from) {

		// Runs on refreshThread or the refresh button's worker, not the event thread. Both lists
		// are read there, and the tables are filled on the event thread; a result for a device
		// no longer current is dropped.
		final EqNaming naming = neNaming;
		final List<RipInformation> infos1 = module.getOltRouteFacade().getRipInformation(naming, 1);

		final List<RipInformation> infos2 = module.getOltRouteFacade().getRipInformation(naming, 2);

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The comparison is by reference: results are dropped when neNaming now holds any
				// other object, even an equal one, whether it was set by a newer update or by
				// setNeNaming.
				if (naming != neNaming) {
					return;
				}
				// Each table is cleared before rows are added, so a fill replaces its rows instead
				// of appending to them.
				ripTable.getTableModel().clearRawData();
				ripTable.addRowDatas(infos1);

				RoutingTable.getTableModel().clearRawData();
				RoutingTable.addRowDatas(infos2);
			}
		});
	}

	@Override
	public String getTitle() {
		return "RipInformation.title";
	}

	@Override
	public String getHelpId() {
		return "RipInformation View";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * Sets the element without loading it; the next refresh or button press reads it.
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

		// Five columns and five rows: the two tables stack in column 1 at rows 1 and 3, and the
		// button panel sits in column 3, 80 wide, beside the upper table.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				/** 列 */
				{ 10, -1, 5, 80, 5 },
				/** 行 */
				{ 5, -1, 5, -1, 5, } });

		setLayout(allLayout);

		// RIP接口表显示
		add(createTopPane(), "1,1,f,f");

		// 路由表显示
		add(createDownPanel(), "1,3,f,f");
		
		// 右侧按钮
		add(createRightPanel(), "3,1,f,f");

	}

	protected JComponent createTopPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				/** 列 */
				{ 5, -1, 5 },
				/** 行 */
				{ 5, -1, 5, } });

		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipInformation.ripTableTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// 主要内容
		ripTable = DradetiaSwingFactory.getTable(RipInformation.class, new String[] { "id", "ne", "ripGateWay", "ripBadPackets",
				"ripBadRoutes", "ripDistance", "ripUpdate", "ripStatus", "routeDistance", "routeMetric", "routeInterface" }, null);
		ripTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(ripTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	protected JComponent createDownPanel() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				/** 列 */
				{ 5, -1, 5 },
				/** 行 */
				{ 5, -1, 5, } });

		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("RipInformation.SourcesTableTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// Replaces the field's initial instance; refreshDate fills whichever instance the field
		// holds when its posted task runs.
		RoutingTable = DradetiaSwingFactory.getTable(RipInformation.class, new String[] { "id", "ne", "ripType", "ripNetwork",
				"ripNextHop", "ripMetric", "ripFrom", "ripTag", "ripTime", "ripStatus", "routeDistance", "routeMetric", "routeInterface" }, null);
		RoutingTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(RoutingTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();

		// A single button in column 1, 80 wide, at row 1, 30 high, below a row 20 high.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				// 列
				{ -1, 80, 10, },
				// 行
				{ 20, 30, 0 } });

		buttonPanel.setLayout(tableLayout);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPanel.add(refreshButton, "1,1,f,f");
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return "RstpPortView.title";
	}

	@Override
	public Window getWindow() {
		// Nearest window ancestor, used as the owner of the waiting and error dialogs; it is null
		// while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
