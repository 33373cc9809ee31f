/*
 * Shows traffic statistics rows for one network element and lets the user reset the counters or
 * re-read them. The element arrives through setOltNe or update, and every read goes through the
 * synchronized refresh, which fetches off the event thread and fills the table on it. The
 * isPonProt flag set by setPonProt is what update and the Refresh button pass to the read, while a
 * read after a reset always passes true.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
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
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PonPortTSView extends AbstractTabView<LinkPortFlowInfo> {

	private static final long serialVersionUID = -507069994839993948L;
	private DradetiaTTable<LinkPortFlowInfo> uplinktable;
	private JButton saveButton;
	private JButton refreshButton;
	private EqNaming oltNe;
	/**
	 * Last list accepted by refresh for the current element; the table rows are added from this
	 * same list.
	 */
	private List<LinkPortFlowInfo> oldUplinkPorts;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/**
	 * Flag passed to the port facade's read on update and on Refresh; stays false until setPonProt
	 * is called.
	 */
	private boolean isPonProt;
	private Thread refreshThread;
	
	/**
	 * Any argument that is not an EqNaming, null included, is ignored, so the element and table
	 * stay as they were.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming)arg;
			initThread(isPonProt);
		}
	}
	
	/**
	 * 线程中刷新
	 */
	public void initThread(final boolean isrefresh){
		// A new refresh thread starts on every call. A result read for an element that is no
		// longer current is dropped.
		if(refreshThread==null){
			// Earlier threads keep running, so overlapping calls line up on refresh's lock and
			// each one posts its own fill.
			refreshThread = new Thread(new Runnable() {
    			public void run() {
    				refresh(isrefresh);
    			}
    		});
    		refreshThread.start();
		}else{
			refreshThread = new Thread(new Runnable() {
    			public void run() {
					refresh(isrefresh);
    			}
    		});
    		refreshThread.start();
		}
	}
	
	/**
	 * The fetch runs off the event thread, either in refreshThread or in a SwingWorker, and the
	 * table is filled on the event thread. The table is always cleared before the new rows are
	 * added, so no rows from an earlier fetch remain.
	 */
	private synchronized void refresh(boolean isRefresh){
		// Snapshot of the element this fetch is for. Example: update switches from A to B while
		// A's fetch runs; A's rows arrive with naming A and oltNe B, and the fill returns without
		// touching the table.
		final EqNaming naming = oltNe;
		final List<LinkPortFlowInfo> ports = module.getOltPortFacade().getPortTrafficStatistics(naming,isRefresh);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Reference comparison: a different EqNaming object for the same element also
				// makes the fill return.
				if (naming != oltNe) {
					return;
				}
				oldUplinkPorts = ports;
				uplinktable.getTableModel().clearRawData();
				uplinktable.addRowDatas(oldUplinkPorts);

				refreshUi();
			}
		});
	}

	@Override
	public void addListener(Object controller) {
		// The button labelled Action.clear runs the statistics reset on a worker and, once it
		// succeeds, starts a fresh read.
		this.saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Reads oltNe when the worker runs, so an element switched in after the
						// click is the one reset.
						module.getOltSystemFacade().setUplinkPortStatisticReset(oltNe,2);

						// Holds the worker, and so the waiting dialog, for one second after the
						// reset call before the re-read starts.
						Thread.sleep(1000);
						return null;
					}

					public void done() {
						// get() rethrows a failure from doInBackground; then no re-read starts and
						// the error dialog shows, while the finally block closes the waiting
						// dialog either way.
						try {
							get();
							// Re-reads with the flag forced to true, whatever isPonProt holds.
							initThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				};
				worker.execute();				
			}
		});

		// Refresh reads on the worker thread while a waiting dialog covers the window; the rows
		// themselves are filled later on the event thread by refresh.
		this.refreshButton.addActionListener(new DradetiaAbstractAction("") {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Calls refresh directly instead of going through initThread, so this read
						// waits for a running refreshThread read to finish.
						refresh(isPonProt);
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
					};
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
		// Two columns, the -1 one taking the width left over beside the 80-pixel button column,
		// with 5-pixel gaps around them.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
						{ 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		setLayout(allLayout);

		this.add(createLeftPanel(), "1,1,f,f");
		
		this.add(createRightPanel(), "3,1,f,f");

	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		JPanel pane = null;
		pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory
				.getTitleSeparator("cm.vs.olt.port.nodes.ponPortTS"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		int deviceType = 0;
		// Looks up the element in oltNe to choose the column set, so oltNe needs to be set before
		// initGui runs.
		NetworkElement neWork = module.getEqmFacade().getNetworkElement(oltNe);
		deviceType = ObjectUtil.getOltByType(neWork.getDeviceType());
		// A device type mapped to 1 by getOltByType adds the portLinkStatus column; any other
		// value builds the table without it.
		if (deviceType==1) {		
			uplinktable =DradetiaSwingFactory.getTable(LinkPortFlowInfo.class,new String[]{"id","ne","upLinkPortIndex","portLinkStatus"},null); 
		}else{
			uplinktable =DradetiaSwingFactory.getTable(LinkPortFlowInfo.class,new String[]{"id","ne","upLinkPortIndex"},null); 
		}
		
		uplinktable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(uplinktable);	
		
        // Fixed widths for the receive and transmit counter columns; with AUTO_RESIZE_OFF the
        // table keeps them and the scroll pane scrolls sideways.
        uplinktable.getColumnByName("upLinkPortRxMulticast").setColumnWith(120);
        uplinktable.getColumnByName("upLinkPortRxPackets").setColumnWith(100);
        uplinktable.getColumnByName("upLinkPortRxBroadcast").setColumnWith(130);
        
        uplinktable.getColumnByName("upLinkPortTxBroadcast").setColumnWith(130);
        uplinktable.getColumnByName("upLinkPortTxMulticast").setColumnWith(120);
        uplinktable.getColumnByName("upLinkPortTxPackets").setColumnWith(100);
		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
		
	}
	
	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One 80-pixel column; rows 1 and 3 hold the two 30-pixel buttons, below a 20-pixel top
		// gap and with 5-pixel gaps.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{80},{20,30,5,30,5}});
		buttonPanel.setLayout(tableLayout);
		
		this.saveButton = DradetiaSwingFactory.getButton();
		this.saveButton.setText("Action.clear");
		
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		
		buttonPanel.add(this.saveButton, "0,1,f,f");
		buttonPanel.add(this.refreshButton, "0,3,f,f");

		
		return buttonPanel;
	}

	@Override
	public List<LinkPortFlowInfo> collectData() {
		return uplinktable.getAllDatas();
	}

	@Override
	protected String getTabTitle() {
		return "cm.vs.olt.port.nodes.ponPortTS";
	}

	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Takes effect on the next update or Refresh click; it does not trigger a read itself.
	 */
	public void setPonProt(boolean isPonProt) {
		this.isPonProt = isPonProt;
		
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
