/*
 * Shows traffic counters for the ports of one network element in a table, and loads them off the
 * event thread. update stores an EqNaming and starts a plain thread. The refresh button runs the
 * same load in a SwingWorker behind a waiting dialog. Both paths end in refresh, which reads the
 * facade and hands the list to the event thread. oltNe and isPonProt are shared by those threads
 * and the event thread. initGui must run before addListener, since it creates the button the
 * listener is attached to.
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

public class PortTrafficStatisticsView extends AbstractTabView<Object> {

	private static final long serialVersionUID = -507069994839993948L;
	/**
	 * Filled only on the event thread, by the Runnable that refresh posts.
	 */
	private DradetiaTTable<LinkPortFlowInfo> uplinktable;
	private JButton saveButton,refreshButton;
	private EqNaming oltNe;
	/**
	 * Last list that refresh placed in the table.
	 */
	private List<LinkPortFlowInfo> oldUplinkPorts;
	/**
	 * Looked up once, when the view is constructed; refresh reaches the port facade through it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Chosen by setPonProt and read when each load starts, by update and by the refresh button.
	 */
	private boolean isPonProt;
	/**
	 * Holds only the thread started last; earlier ones are left to finish, and refresh discards
	 * their stale results.
	 */
	private Thread refreshThread;
	

	@Override
	public void update(Observable o, Object arg) {
		// Other notifications are ignored; the new element replaces oltNe before the load starts,
		// so refresh reads the new one.
		if(arg instanceof EqNaming){
			this.oltNe=(EqNaming)arg;
			initThread(isPonProt);
		}
	}
	
	/**
	 * Starts a background load on every call; refresh drops a result read for an element that is
	 * no longer current. The flag reaches refresh as ponProt.
	 */
	public void initThread(final boolean isrefresh){
		// Both branches start a fresh thread; an earlier thread is neither joined nor interrupted.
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
		// The same resource key labels the title separator built in createLeftPanel.
		return "cm.vs.olt.port.nodes.uplinkPortTS";
	}

	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new DradetiaAbstractAction("") {	
	
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result makes the click do nothing, so no waiting dialog or load is
				// started.
				int isTime = ClientUtils.setTimeInterval(3000);
		        if(isTime == 0){
		        	return;
		        }
		        final Window window = getWindow();
		        // Closed in done's finally block, so the dialog goes away even when the load
		        // throws.
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						refresh(isPonProt);
						return null;
					}
					
					@Override
					public void done(){
						// get() rethrows, wrapped in an ExecutionException, anything refresh threw
						// on the worker thread, such as a failing facade call.
						try{
							get();
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
							
			}
		});		
	}
	
	private void refresh(boolean ponProt){
		// Copied once, so the facade call and the later check use the same element even if update
		// replaces oltNe meanwhile.
		final EqNaming naming = this.oltNe;
		// Blocking facade call; it runs on the calling worker or plain thread, never on the event
		// thread here.
		final List<LinkPortFlowInfo> ports = this.module.getOltPortFacade().getPortTrafficStatistics(naming,ponProt);
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				// Reference comparison: a list read for an element that update has since replaced
				// is dropped. Example: a load for A starts, update sets B, then A's list arrives;
				// A != B, so the table waits for B's list.
				if (naming != oltNe) {
					return;
				}
				oldUplinkPorts = ports;
				// Rows are replaced, not merged, so an empty list leaves an empty table.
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
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 5, -1, 5, 80, 5 },
                { 5, -1, 5 } });
        // With a tab 600 pixels wide, the fixed columns take 5+5+80+5 = 95, so the table panel in
        // column 1 gets 505 and the button panel in column 3 gets 80.
        setLayout(allLayout);
        
        // Constraints read column, row, then horizontal and vertical fill.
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
		// With auto-resize off, the widths set below are kept and the scroll pane scrolls sideways
		// instead of squeezing the columns.
		uplinktable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		uplinktable.getColumnByName("rxBytes").setColumnWith(100);
		uplinktable.getColumnByName("upLinkPortRxMulticast").setColumnWith(120);
		uplinktable.getColumnByName("upLinkPortRxBroadcast").setColumnWith(125);
		uplinktable.getColumnByName("txBytes").setColumnWith(100);
		uplinktable.getColumnByName("upLinkPortTxMulticast").setColumnWith(120);
		uplinktable.getColumnByName("upLinkPortTxBroadcast").setColumnWith(125);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(uplinktable);
        contentPane.add(scrollPane, "1,1,f,f");
		// Returns the outer pane, with the title on top and the table in its center.
		return pane;
	}
	
	private JPanel createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 0, -1, 0 },
                { 20, 30, 5 } });
        // One 30-pixel row, 20 pixels below the top, holds the refresh button.
        buttonPanel.setLayout(tableLayout);
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        buttonPanel.add(refreshButton,"1,1,f,f");
		return buttonPanel;
	}


	@Override
	public List<Object> collectData() {
		// Returns null rather than the table rows.
		return null;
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
		// Takes effect on the next load; a load already running keeps the value it was given.
		this.isPonProt = isPonProt;
		
	}


}
