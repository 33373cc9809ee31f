/*
 * Lists the IGMP groups of one OLT in a table with a single Refresh button. An update carrying an
 * EqNaming stores the device and asks initThread for a load. Through initThread, runLoads and the
 * reloadPending and pendingIsRefresh fields, at most one load thread started that way runs at a
 * time, and requests that arrive during a load fold into one follow-up load. Each load calls
 * refresh, which fetches the group list from the IGMP facade and replaces the table rows. The
 * Refresh button instead loads from the device in a SwingWorker behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class IgmpGroupView extends AbstractTabView<IgmpGroupInfo> {

	private static final long serialVersionUID = -7233362345287806272L;

	private DradetiaTTable<IgmpGroupInfo> igmpGroupTable;

	private TableActionHelper actionHelper;

	private JButton refreshButton;

	/**
	 * Read at the start of each load, so a queued load uses whatever device was set most recently.
	 */
	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Holds the last fetched list; refresh overwrites it on every load.
	 */
	private List<IgmpGroupInfo> oldIgmpGroupInfo;

	private Thread refreshThread;

	/**
	 * Set when a load is requested while one is running; read and cleared only while holding this
	 * object's lock.
	 */
	private boolean reloadPending;

	/**
	 * Only the latest flag is kept: requests with false and then true during one load yield a
	 * single follow-up load with true.
	 */
	private boolean pendingIsRefresh;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			initThread(true);
		}

	}

	/**
	 * Starts a load only when none has run yet or the last one has ended; a call while one is
	 * running is queued and run once the current load ends.
	 */
	public synchronized void initThread(final boolean isrefresh) {
		// A null thread means no load has run yet or the last one has finished; runLoads clears
		// the field when it ends.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					runLoads(isrefresh);
				}

			});
			refreshThread.start();
		} else if (!refreshThread.isAlive()) {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					runLoads(isrefresh);
				}

			});
			refreshThread.start();
		} else {
			reloadPending = true;
			pendingIsRefresh = isrefresh;
		}
	}

	/**
	 * Repeats refresh while requests keep arriving. The pending check and the clearing of
	 * refreshThread happen under the same lock as initThread, so a request arriving after the
	 * check finds a null thread and starts a new one instead of being lost.
	 */
	private void runLoads(boolean isrefresh) {
		boolean next = isrefresh;
		while (true) {
			refresh(next);
			synchronized (this) {
				if (!reloadPending) {
					refreshThread = null;
					return;
				}
				reloadPending = false;
				next = pendingIsRefresh;
			}
		}
	}

	/**
	 * The list from the facade goes straight into the table after the existing rows are cleared.
	 */
	private void refresh(boolean fromDevice) {
		oldIgmpGroupInfo = module.getOltIgmpFacade().getIgmpGroupInfoList(oltNe, fromDevice);
		igmpGroupTable.getTableModel().clearRawData();
		igmpGroupTable.addRowDatas(oldIgmpGroupInfo);

	}

	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// When this call returns 0 the click does nothing.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<List<IgmpGroupInfo>, Void> worker = new SwingWorker<List<IgmpGroupInfo>, Void>() {
					@Override
					protected List<IgmpGroupInfo> doInBackground() throws Exception {
						// Fills the table inside refresh; the null result matters only because
						// done calls get() to surface exceptions.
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
				};
				worker.execute();
			}

		});

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {

		// Column 1 holds the table and the 80-wide column 3 holds the Refresh button.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
		/* col */{ 5, -1, 5, 80, 5 },
		/* row */{ 5, -1, 5 } });
		setLayout(allLayout);

		add(createLeftPanel(), "1,1,f,f");// 内容
		add(createRightPanel(), "3,1,f,f");// 右边

	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
		/* col */{ 0, 80, 0 },
		/* row */{ 20, 30 } });
		buttonPanel.setLayout(tableLayout);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPanel.add(refreshButton, "1,1,f,f");

		return buttonPanel;

	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.group"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		igmpGroupTable = DradetiaSwingFactory.getTable(IgmpGroupInfo.class, new String[] {}, null);
		actionHelper = new TableActionHelper(igmpGroupTable);
		igmpGroupTable.addTableListener(actionHelper);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(igmpGroupTable);
		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(IgmpGroupView.this);
	}

}
