/*
 * Shows each OLT port's MAC learning limit in an editable table and writes edited limits back.
 * Choosing an NE through update starts a background load via initThread, which keeps at most one
 * loader thread and reruns it when requests arrive meanwhile. Apply sends the rows
 * ObjectUtil.getChangeList finds between oldList and the table, then reloads without querying the
 * device; Refresh reloads from the device in a SwingWorker. Each load replaces oldList and all
 * table rows, so unsaved edits are dropped. initGui must run before addListener, which attaches to
 * the buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * 端口mac地址学习数量
 *
 */
public class PortMacAddressListView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -3190393139142392334L;

	private DradetiaTTable<PortMacLearningLimit> portMacAddrTable;

	private JButton btnRefresh;

	private EqNaming oltNe;

	private DeviceType oltType;

	private JButton btnApply;

	/**
	 * Rows of the last load and the baseline Apply compares the table against; each refresh
	 * replaces the list rather than changing it.
	 */
	private List<PortMacLearningLimit> oldList = new ArrayList<PortMacLearningLimit>();

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Loader thread owned by initThread; it and reloadPending are only touched inside synchronized
	 * methods, so a new request and the end of a loop cannot interleave.
	 */
	private Thread refreshThread;

	/**
	 * Set when a request arrives while the loader is alive; the loader consumes it after each pass
	 * and loads once more.
	 */
	private boolean reloadPending;

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument switches the NE and reloads from the device; other
		// notifications are ignored.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			initThread(true);
		}
	}

	/**
	 * Runs refresh on its own thread, one at a time. A request made while the previous thread is
	 * still alive makes that thread load once more when it finishes.
	 */
	public synchronized void initThread(final boolean isrefresh) {
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					do {
						refresh(isrefresh);
					} while (reloadAgain());
				}
			});
			refreshThread.start();
		} else {
			// A reference can outlive its thread, for example when refresh throws out of run
			// before reloadAgain clears it, so a dead thread is replaced.
			if (!refreshThread.isAlive()) {
				refreshThread = new Thread(new Runnable() {
					
					@Override
					public void run() {
						do {
							refresh(isrefresh);
						} while (reloadAgain());
					}
				});
				refreshThread.start();
			} else {
				// Requests never queue beyond one: five calls during a running pass cause a single
				// extra pass, which reuses the isrefresh value the running thread captured, not
				// this call's.
				reloadPending = true;
			}
		}
	}

	/**
	 * Called by the loader after each pass: returns and clears the pending flag, and when nothing
	 * is pending drops the reference, so the next initThread starts a new thread instead of
	 * setting a flag no loop reads.
	 */
	private synchronized boolean reloadAgain() {
		boolean again = reloadPending;
		reloadPending = false;
		// The identity check keeps a replaced thread from clearing its successor's reference.
		if (!again && refreshThread == Thread.currentThread()) {
			refreshThread = null;
		}
		return again;
	}

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// An empty change list means nothing to send, so no wait dialog opens.
				final List<PortMacLearningLimit> modifyDatas = ObjectUtil.getChangeList(oldList, portMacAddrTable.getAllDatas());
				if (modifyDatas.size() == 0) {
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltMacFacade().setPortMacLearningLimit(oltNe, modifyDatas);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground, so the reload with
						// fromDevice false runs only after a successful write; the finally block
						// closes the dialog on both paths, even after the return.
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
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
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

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

				};
				worker.execute();
			}
		});
	}

	/**
	 * Loads the limits for oltNe, replaces oldList and swaps every table row for the new list;
	 * fromDevice is true for NE changes and Refresh, false after Apply.
	 */
	private void refresh(boolean fromDevice) {
		oldList = module.getOltMacFacade().getPortMacLearningLimit(oltNe, fromDevice);
		portMacAddrTable.getTableModel().clearRawData();
		portMacAddrTable.addRowDatas(oldList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0, 80.0, 5.0 }, { 5.0, -1.0, 5.0 } });
		this.setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}
	
	private JPanel createLeftPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 }, { 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.portMacAddr"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		portMacAddrTable = new DradetiaTTable<PortMacLearningLimit>(PortMacLearningLimit.class, new String[]{ "id", "ne" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(portMacAddrTable);
		TTableColumn portColumn = portMacAddrTable.getColumnByName("portId");
		// The override returns the field at call time, so port names follow whichever NE is
		// current.
		portColumn.setCellRenderer(new PortCellRenderer(true, true, true) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		TTableColumn macAddr = portMacAddrTable.getColumnByName("portMacAddrLimit");
		macAddr.setEditable(true);
		// Only the limit column is made editable, with the editor given the range string 0~16384.
		macAddr.setCellEditor(new RangeIntegerEditor("0~16384"));
		
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}
	
	private JPanel createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 80.0 }, { 20.0, 30.0, 5.0, 30.0, 5.0, 30.0, 5.0, 30.0 } });
		buttonPanel.setLayout(tableLayout);
		
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnRefresh=DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		
		buttonPanel.add(btnApply, "0,1,f,f");
		buttonPanel.add(btnRefresh, "0,3,f,f");
		
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

}
