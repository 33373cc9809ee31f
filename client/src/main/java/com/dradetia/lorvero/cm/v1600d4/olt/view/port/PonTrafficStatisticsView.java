/*
 * Shows traffic statistics for the ports of one OLT element in a table, read through the module's
 * port facade. Two paths start a read: update, when it receives an EqNaming, runs it on a new
 * plain thread, and the refresh button runs it in a SwingWorker behind a waiting dialog. Both
 * paths call performRefresh, which does the facade call on its own thread and then hands the table
 * refill to the event thread. The isPonProt flag set through setPonProt is passed to the facade on
 * each read, so it should be set before update delivers an element.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PonTrafficStatisticsView  extends AbstractTabView<LinkPortFlowInfo> {
	private static final long serialVersionUID = -507069994839993948L;
	private DradetiaTTable<LinkPortFlowInfo> uplinktable;
	private TableActionHelper actionHelper;
	private JButton saveButton;
	private JButton refreshButton;
	private EqNaming oltNe;
	private List<LinkPortFlowInfo> oldUplinkPorts;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Read at the moment a refresh starts, not when the view is built, so a later setPonProt
	 * affects later refreshes only.
	 */
	private boolean isPonProt;

	private Thread refreshThread; 
	
	
	
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			// Arguments that are not an EqNaming leave the current element and the table
			// unchanged.
			this.initThread(isPonProt);
		}
	}
	
	/**
	 * Starts a refresh on every call; performRefresh drops a result read for an element that is
	 * no longer current.
	 */
	public void initThread(boolean isrefresh) {
		// Both branches build and start a fresh thread, and the earlier one is neither joined nor
		// interrupted, so reads for several elements can overlap; performRefresh decides which
		// result is shown.
		if (this.refreshThread == null) {
			this.refreshThread = new Thread() {
				@Override
				public void run() {
					performRefresh(isrefresh);
				}
			};
			refreshThread.start();
		} else {
			this.refreshThread = new Thread() {
				@Override
				public void run() {
					performRefresh(isrefresh);
				}
			};
			refreshThread.start();
		}
	}

	@Override
	public void addListener(Object controller) {

		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			@Override
			public void actionPerformed(ActionEvent e) {
				// When this returns 0 the click is dropped before any dialog or worker is created.
				int isTime = ClientUtils.setTimeInterval(3000);
				if (isTime == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						performRefresh(isPonProt);
						return null;
					}

					public void done() {
						// get() rethrows any exception raised by the facade call in
						// doInBackground, so failures reach the error dialog; finally closes the
						// waiting dialog on success and failure alike.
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

	private void performRefresh(boolean isPon) {
		// The element is captured before the slow facade call so the result can be checked against
		// it afterwards.
		final EqNaming naming = oltNe;
		final List<LinkPortFlowInfo> ports = module.getOltPortFacade().getPortTrafficStatistics(naming,isPon);
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				// Uses identity, not equals: if update stored element B while A was being read,
				// A's rows are discarded here. A distinct but equal EqNaming instance also counts
				// as a change.
				if (naming != oltNe) {
					return;
				}
				oldUplinkPorts = ports;
				// Clearing first makes each refresh replace the rows rather than append to them.
				uplinktable.getTableModel().clearRawData();
				uplinktable.addRowDatas(ports);
				refreshUi();
			}
		});
		
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Five columns (5, fill, 5, 80, 5) and three rows (5, fill, 5): the table takes the
		// remaining width and the button panel gets a fixed 80-wide column.
		final double gutter = 5;
		final double[][] size = {
				{ gutter, -1.0, gutter, 80,gutter },
				{ gutter, -1.0, gutter } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
		
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		final double gutter = 5;
		final double[][] size = {
				{ gutter, -1.0,gutter},
				{ gutter, -1.0,gutter } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.ponPortTS"), BorderLayout.NORTH);
		pane.add(contentPane,BorderLayout.CENTER);
		//上行
		uplinktable = DradetiaSwingFactory.getTable(LinkPortFlowInfo.class, new String[] {
				"id", "ne", "upLinkPortIndex",
				"upLinkPortSpeedAndDuplex","portLinkStatus"
				}, null);
		actionHelper = new TableActionHelper(uplinktable);
		// With auto-resize off, the fixed widths below are kept and the scroll pane scrolls
		// sideways instead of squeezing the columns.
		uplinktable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		uplinktable.getColumnByName("rxBytes").setColumnWith(100);
		uplinktable.getColumnByName("upLinkPortRxMulticast").setColumnWith(120);
		uplinktable.getColumnByName("upLinkPortRxBroadcast").setColumnWith(125);
		uplinktable.getColumnByName("txBytes").setColumnWith(100);
		uplinktable.getColumnByName("upLinkPortTxMulticast").setColumnWith(120);
		uplinktable.getColumnByName("upLinkPortTxBroadcast").setColumnWith(125);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(uplinktable);
		contentPane.add(scrollPane,"1,1,f,f");
		return pane;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		double gutter = 0.0;
		double bIUNIAdminSizeProperty = 30;
		double edgeBorder = 20;
		// A 20-high top margin, then a 30-high row that holds the refresh button.
		final double[][] size = {{ gutter, -1.0,gutter},
				{edgeBorder, bIUNIAdminSizeProperty, 5}};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
		buttonPanel.setLayout(layout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton=DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		buttonPanel.add(refreshButton, "1,1,f,f");
		return buttonPanel;
	}

	@Override
	public List<LinkPortFlowInfo> collectData() {
		// Returns the rows currently in the table, i.e. the last result accepted by
		// performRefresh.
		return uplinktable.getAllDatas();
	}

	@Override
	protected String getTabTitle() {
		return "cm.vs.olt.port.nodes.ponPortTS";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setPonProt(boolean isPonProt) {
		this.isPonProt=isPonProt;
	}

}
