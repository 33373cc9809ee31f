/*
 * Shows the MAC address table of an OLT network element and reloads it on request. When update
 * receives an EqNaming, that element is stored and refreshThread runs. refreshThread calls
 * getInfo, which fetches the entries into oldInfos through the CM module's photon OLT facade, and
 * then queues showInfo on the event thread to fill the table. showInfo converts each entry's
 * numeric port index into a port name using the device type supplied through setDeviceType. The
 * refresh button runs the same fetch inside a SwingWorker while a waiting dialog is open.
 */
package com.dradetia.lorvero.cm.photon.olt.view.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacTableInformation;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PhotoMACTableView extends
		AbstractTabView<Bo> {

	private static final long serialVersionUID = 6956656885042359380L;

	private JButton btnRefresh;

	private DradetiaTTable<OltMacTableInformation> macAddrTable;

	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	/**
	 * Holds the list from the most recent fetch. showInfo overwrites the port id of these same
	 * objects in place before adding them to the table.
	 */
	private List<OltMacTableInformation> oldInfos;
	private DeviceType deviceType;

	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof EqNaming){
			oltNe = (EqNaming)arg;
			refreshThread(true);
		}
	}
	
	/**
	 * 设置刷新线程
	 */
	public void refreshThread(final boolean b) {
		// Off the event thread, such as inside a SwingWorker's background method, the fetch runs
		// directly on the calling thread and the table fill is posted to the event thread. On the
		// event thread the fetch goes to the client thread pool so the UI does not block.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					synchronized (this) {
						getInfo(b);
					}
					// The table fill is posted back to the event thread only after getInfo succeeds.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							showInfo();
						}
					});
				}
			});
		}
	}

	/**
	 * Passes isRefresh through to the facade and replaces oldInfos with the result, which showInfo
	 * reads afterwards.
	 */
	public void getInfo(boolean isRefresh) {
		oldInfos = module.getPhotonOltFacade().getMacTable(
				oltNe, isRefresh);
	}

	/**
	 * Replaces each entry's numeric port index with the port name of the
	 * device type (empty for index 0 or below) and fills the table.
	 */
	@SuppressWarnings("unchecked")
	private void showInfo() {
		macAddrTable.getTableModel().clearRawData();
		String[] portStr = ObjectUtil.getPortListByDevType(deviceType);
		for (OltMacTableInformation info : oldInfos) {
			// For example, a port id of "3" becomes portStr[2], the third name for the device
			// type, and "0" becomes an empty string; a non-numeric id makes parseInt throw
			// NumberFormatException.
			int portIndex = Integer.parseInt(info.getMacPortId());
			if(portIndex > 0){
				info.setMacPortId(portStr[portIndex - 1]);
			}else{
				info.setMacPortId("");
			}
		}
		
		macAddrTable.addRowDatas(oldInfos);
		refreshUi();
	}

	@Override
	protected void initGui() throws Exception {

		// The table panel goes in the stretching column 1 and the button panel in the 80-wide
		// column 3, with 5-wide gaps on each side.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						new double[] { 5, -1, 5, 80, 5 },
						new double[] { 5, -1, 5 } });
		this.setLayout(allLayout);

		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	/**
	 * 创建左边面板
	 */
	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						new double[] { 5, -1, 5 },
						new double[] { 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.macAddr"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// The names "id" and "ne" are passed with the OltMacTableInformation class when the table
		// is built, and the table sits inside a scroll pane.
		macAddrTable = DradetiaSwingFactory.getTable(OltMacTableInformation.class,
				new String[] { "id", "ne" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(macAddrTable);
		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}

	/**
	 * 创建右边面板
	 */
	private JPanel createRightPanel() {

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// The refresh button goes in row 1, so the 20-high row 0 leaves a gap above it.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 80 }, { 20, 30 } });
		buttonPanel.setLayout(tableLayout);

		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");

		buttonPanel.add(btnRefresh, "0,1,f,f");

		return buttonPanel;
	}

	@Override
	public void addListener(Object controller) {

		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// When ClientUtils.setTimeInterval(3500L) returns 0, the click ends here with no
				// fetch and no waiting dialog.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// This runs on the worker thread, so refreshThread takes its direct branch:
						// the fetch finishes here and the table fill is queued ahead of done().
						refreshThread(true);
						return null;
					};

					// get() rethrows any exception from doInBackground, which then appears in the
					// error dialog; the finally block closes the waiting dialog whether or not the
					// fetch succeeded.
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

	/**
	 * showInfo reads this value to choose the port name list, so it should be set before entries
	 * are displayed.
	 */
	public void setDeviceType(DeviceType oltType) {
		deviceType = oltType;
	}
}
