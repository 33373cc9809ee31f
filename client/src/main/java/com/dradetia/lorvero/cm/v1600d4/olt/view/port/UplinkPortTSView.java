/*
 * Shows traffic counters for the uplink ports of one network element in a table, with buttons to
 * clear the counters and to reload them. update stores an EqNaming and starts a plain load thread,
 * and the refresh button runs the same load in a SwingWorker. The clear button resets the counters
 * on the element, waits one second and then starts a load thread. Every load ends in refresh,
 * which reads the facade off the event thread and posts the table update to it. initGui must run
 * before addListener, which attaches listeners to the two buttons initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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

public class UplinkPortTSView extends
AbstractTabView<LinkPortFlowInfo> {

	private static final long serialVersionUID = -507069994839993948L;
	/**
	 * Rows come only from the Runnable that refresh posts; collectData reads them back.
	 */
	private DradetiaTTable<LinkPortFlowInfo> uplinktable;
	private JButton saveButton,refreshButton;
	private EqNaming oltNe;
	/**
	 * Last list placed in the table by refresh.
	 */
	private List<LinkPortFlowInfo> oldUplinkPorts;
	/**
	 * Resolved once at construction; it supplies the port facade for loads and the system facade
	 * for the reset.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Read when each load starts: by update, by the refresh button and after a clear.
	 */
	private boolean isPonProt;
	/**
	 * Only the thread started last is kept; earlier ones run to completion.
	 */
	private Thread refreshThread;
	

	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof EqNaming){
			// Stored before the thread starts, so the load reads this element.
			this.oltNe=(EqNaming)arg;
			initThread(isPonProt);
		}
	}
	
	public void initThread(final boolean isrefresh){
		// Both branches start a new thread; a running one is neither joined nor interrupted, and
		// the synchronized refresh makes the new one wait for it.
		if(refreshThread==null){
			refreshThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
			return;
		}
		refreshThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				refresh(isrefresh);
			}
		});
		refreshThread.start();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {
			
		
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
		        // Closed in done's finally block, so it closes whether the reset succeeds or
		        // throws.
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Resets the counters on the current element; oltNe is read here on the
						// worker thread, and the argument 1 is passed as it stands.
						module.getOltSystemFacade().setUplinkPortStatisticReset(oltNe, 1);
						// Holds back done, and so the reload, for one second after the reset
						// returns.
						Thread.sleep(1000);
						return null;
					}
					@Override
					public void done() {
						try {
						
							get();
                            // Reached only when the reset did not throw, so a failed reset shows
                            // the error and skips the reload. The reload passes the ponProt
                            // chosen by setPonProt.
                            initThread(isPonProt);
						} catch (Exception ex) {
							// get() throws an ExecutionException wrapping the reset's failure, and
							// that is what the dialog shows.
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();					
			}
		});	
		
		refreshButton.addActionListener(new DradetiaAbstractAction("") {	
	
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Each click starts a load at once, with no interval check.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread; if a plain load thread is inside refresh,
						// this call waits for it on the method lock.
						refresh(isPonProt);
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
	
	/**
	 * Replaces every row with the facade's list for oltNe and keeps that list in oldUplinkPorts,
	 * on the event thread; a list read for an element that is no longer current is dropped.
	 * Called from a plain thread and from a SwingWorker, never on the event thread.
	 */
	private synchronized void refresh(boolean ponProt){
		// Taken once, so the facade read and the check on the event thread refer to the same
		// element.
		final EqNaming naming = this.oltNe;
		// The lock on this view is held during this blocking call, so two loads never read the
		// facade at once; the table update below runs later, outside the lock.
		final List<LinkPortFlowInfo> ports = this.module.getOltPortFacade().getPortTrafficStatistics(naming,ponProt);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Reference check: a list read for an element that update has since replaced is
				// discarded. Example: a load for A runs, update sets B, then A's list arrives; A
				// != B, so nothing changes.
				if (naming != oltNe) {
					return;
				}
				oldUplinkPorts = ports;
				// Rows are replaced wholesale; an empty list leaves the table empty.
				uplinktable.getTableModel().clearRawData();
				uplinktable.addRowDatas(oldUplinkPorts);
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
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 5, -1, 5, 80, 5 },
                { 5, -1, 5 } });
        // At 600 pixels wide, the fixed columns take 5+5+80+5 = 95, leaving 505 for the table; the
        // 80-pixel column fits the button panel's single 80-pixel column.
        setLayout(allLayout);
        
        // Constraints give column, row, then horizontal and vertical fill.
        add(createLeftPanel(), "1,1,f,f");
        add(createRightPanel(), "3,1,f,f");
	}
	
	private JPanel createLeftPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
     		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 5, -1, 5 },
                { 5, -1, 5 } });
        contentPane.setLayout(allLayout);
        
        JPanel pane = DradetiaSwingFactory
		.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory
				.getTitleSeparator("cm.vs.olt.port.nodes.uplinkPortTS"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		uplinktable = DradetiaSwingFactory.getTable(
				LinkPortFlowInfo.class, new String[] {
						"id", "ne", "upLinkPortIndex"}, null);
		// Auto-resize off keeps the widths set below; wider content scrolls sideways in the scroll
		// pane.
		uplinktable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		uplinktable.getColumnByName("upLinkPortRxMulticast").setColumnWith(120);
		uplinktable.getColumnByName("upLinkPortRxPackets").setColumnWith(100);
		uplinktable.getColumnByName("upLinkPortRxBroadcast").setColumnWith(130);
		uplinktable.getColumnByName("upLinkPortTxBroadcast").setColumnWith(130);
		uplinktable.getColumnByName("upLinkPortTxMulticast").setColumnWith(120);
		uplinktable.getColumnByName("upLinkPortTxPackets").setColumnWith(100);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(uplinktable);
        contentPane.add(scrollPane, "1,1,f,f");
		// Returns the outer pane, with the title above and the table in its center.
		return pane;
	}
	
	private JPanel createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 80 },
                { 20, 30, 5 ,30 ,5} });
        // Rows of 20, 30, 5, 30 and 5 pixels place clear from y 20 to 50 and refresh from y 55 to
        // 85.
        buttonPanel.setLayout(tableLayout);
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.clear");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        // Clear goes in row 1 and refresh in row 3, both filling their cells.
        buttonPanel.add(saveButton,"0,1,f,f");
        buttonPanel.add(refreshButton,"0,3,f,f");
		return buttonPanel;
	}


	@Override
	public List<LinkPortFlowInfo> collectData() {
		// Returns the rows the table holds now, as last placed there by refresh.
		return uplinktable.getAllDatas();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView
	 * #getWindow()
	 */
	@Override
	public Window getWindow() {
		// Null until the view sits in a window; the dialogs in addListener use it as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setPonProt(boolean isPonProt) {
		// Only loads started after this call see the new value.
		this.isPonProt = isPonProt;
		
	}


}
