/*
 * Shows the MLD multicast group entries of one OLT in a table, with a refresh button beside it.
 * When update receives an EqNaming, it stores it as the current device and reloads, and the
 * refresh button reloads that same device. Each reload fetches the MLD global config with the
 * global flag set and keeps its group list in oldInfos. The table is then rebuilt from that list
 * on the event thread.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDGroupInfo;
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

public class MLDGroupView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -7233362345287806272L;
	private DradetiaTTable<MLDGroupInfo> table;
	private TableActionHelper actionHelper;
	private EqNaming oltNe;
	/**
	 * Looked up once when the view is constructed; getInfo reaches the device through its IGMP
	 * facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Group list from the latest fetch. getInfo writes it, possibly on a worker thread, and
	 * showInfo reads it on the event thread; null leaves the table empty.
	 */
	private List<MLDGroupInfo> oldInfos;
	private JButton addButton;
	private JButton applyButton;
	private JButton deleteButton;
	private JButton refreshButton;

	@Override
	protected void initGui() throws Exception {
		// The table sits at cell 1,1, in the -1 column that takes the remaining width; the buttons
		// sit at cell 3,1, in the 80-wide column.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 10 }, { 5, -1, 5 } });
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Row 1, 30 high below a 20 gap, holds the refresh button, the only one of the four
		// created buttons that is placed on this panel.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 80, 0 }, { 20, 30, 5, 30, 5, 30, 5, 30, 5 } });
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		buttonPanel.add(refreshButton, "1,1,f,f");
		return buttonPanel;
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("MLDGroupInfo.title"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		table = DradetiaSwingFactory.getTable(MLDGroupInfo.class, new String[] { "id", "ne" }, null);
		// The helper is registered as a listener on the same table it wraps.
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void addListener(final Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// ClientUtils.setTimeInterval is given 3500 ms; a zero result drops this click
				// before any dialog or worker starts.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<IgmpGroupInfo>, Void>() {
					@Override
					protected List<IgmpGroupInfo> doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread fetches on
						// this worker and queues the table fill to the event thread.
						refreshThread(true);
						// The result is discarded; done() calls get() only so that an exception
						// thrown by the fetch reaches the error dialog.
						return null;

					}

					public void done() {
						try {
							get();
						}
						catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
							// The finally block still runs after the catch returns, so the waiting
							// dialog closes and refreshUi runs whether or not the fetch failed.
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
		// Any other notification argument is ignored; only an EqNaming switches the device, and
		// the table is reloaded for it.
		if (arg instanceof EqNaming) {
			oltNe = ((EqNaming) arg);
			refreshThread(true);
		}
	}

	/**
	 * Off the event thread the fetch runs inline and the table fill is queued to the event thread;
	 * on it, the fetch moves to the thread service and the fill returns to the event thread.
	 */
	public void refreshThread(final boolean force) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(force);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		}
		else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Locking on the view makes fetches from the thread service run one at a
						// time, so their writes to oldInfos do not interleave.
						synchronized (MLDGroupView.this) {
							getInfo(force);
						}
					}
					finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}
	}

	private void getInfo(boolean force) {
		// The request carries only the global flag; the group list in the returned config replaces
		// oldInfos outright, with no merge.
		IPV6GlobalConfigInfos globalConfig = new IPV6GlobalConfigInfos();
		globalConfig.setGlobal(true);
		globalConfig = module.getOltIgmpFacade().getMLDGlobalConfigInfo(oltNe, globalConfig);
		oldInfos = globalConfig.getGroupInfos();
	}

	private void showInfo() {
		// Clearing first makes a reload replace the rows instead of appending to them.
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
		}
	}

}
