/*
 * Shows PON port transceiver readings for the selected network element in a table with a refresh
 * button. An observer update with an EqNaming stores it in oltNe and asks initThread for a load,
 * always with the refresh flag set. initThread and runRefresh share refreshThread and
 * reloadPending under refreshLock, so they keep at most one background loader and fold selections
 * made during a load into one more pass. The refresh button calls refresh directly in a
 * SwingWorker behind a waiting dialog. refresh fetches the list from the module's photon OLT
 * facade and replaces the table rows on the event thread.
 */
package com.dradetia.lorvero.cm.photon.olt.view.pon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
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
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PonPowerView extends AbstractTabView<Object> {
	private static final long serialVersionUID = 2987774472215385759L;
	protected DradetiaTTable<PonPortTransceiver> table;
	protected JButton refreshButton;   
	protected TableActionHelper tableActionHelper;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private List<PonPortTransceiver> oldInfo;
	private Thread refreshThread;
	/**
	 * Guards refreshThread and reloadPending; initThread and runRefresh touch both only while
	 * holding it.
	 */
	private final Object refreshLock = new Object();
	/**
	 * Set when a load is requested while the loader is alive; runRefresh consumes it after each
	 * load.
	 */
	private boolean reloadPending;

	/**
	 * Returns the table built in initGui, or null before initGui runs.
	 */
	public DradetiaTTable<PonPortTransceiver> getTable(){
		return table;
	}
	
	/*
	 * 监听
	 */
	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof EqNaming){
			oltNe = (EqNaming)arg;
			initThread(true);
		}
		
	}
	
	/**
	 * 初始化线程
	 */
	public void initThread(final boolean isrefresh){

			// Only one refresh thread runs at a time. A NE change that arrives while it is still
			// alive is loaded by that thread once its current load ends.
			synchronized(refreshLock){
			if(refreshThread == null){
				refreshThread = new Thread(new Runnable() {
					@Override
					public void run() {
						runRefresh(isrefresh);
					}
				});
				refreshThread.start();
			}else if(!refreshThread.isAlive()){
				refreshThread = new Thread(new Runnable() {
					@Override
					public void run() {
						runRefresh(isrefresh);
					}
				});
				refreshThread.start();
			}else{
				// Several requests during one load collapse into this single flag, so only one
				// extra pass follows and it reads the newest oltNe.
				reloadPending = true;
			}
			}
	}
	
	/**
	 * Loads, then under the lock either consumes a pending request and loops, or clears
	 * refreshThread and exits; because both happen in one locked step, a request either sets the
	 * flag before the check or finds the slot empty. Example: while NE1 loads, NE2 then NE3 are
	 * selected; NE1's rows are posted, then one more pass loads NE3. Every pass reuses the
	 * isrefresh of the call that started the thread.
	 */
	private void runRefresh(boolean isrefresh){
		boolean again;
		do {
			refresh(isrefresh);
			synchronized(refreshLock){
				again = reloadPending;
				reloadPending = false;
				if(!again){
					refreshThread = null;
				}
			}
		} while(again);
	}
	
	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int isTime= ClientUtils.setTimeInterval(3000);
				if(isTime==0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					protected Void doInBackground() throws Exception {
						// This path does not take refreshLock, so it can run alongside a thread
						// started by initThread.
						refresh(true);
						return null;
					};
					// get rethrows a failure from refresh as an error dialog; the finally block
					// refreshes the UI and closes the waiting dialog either way.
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
					};
				}.execute();
			}
		});
		
		addComponentListener(new ComponentListener() {
			@Override
			public void componentShown(ComponentEvent e) {
			}
			
			@Override
			public void componentResized(ComponentEvent e) {
				double windowWidth=getWidth();

				if(windowWidth<750){//Table大小变为单行后的宽度，设置最小宽度
					// Below 750 column stretching stops; columns 1 to 3 get a minimum of 100 and
					// columns 4 and 5 a minimum of 130, 560 in all, and these minimums stay after
					// stretching resumes.
					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					for(int i=1;i<6;i++){
						if(i<4){
							table.getColumnByIndex(i).setMinWidth(100);
						}
						else{
							table.getColumnByIndex(i).setMinWidth(130);
						}
					}
				}
				else{
					table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
				}
			}

			@Override
			public void componentMoved(ComponentEvent e) {
			}

			@Override
			public void componentHidden(ComponentEvent e) {
			}
		});
	
	}

	@Override
	protected String getTabTitle() {
		return "PonPortTransceiverView.title"; //$NON-NLS-1$
	}

	private void refresh(boolean isRefresh){
		// Reads oltNe at call time, so a pass started by a pending request fetches the newest
		// element.
		final List<PonPortTransceiver> infos = module.getPhotonOltFacade().getPonPowerInfos(oltNe,isRefresh);
		oldInfo = infos;
		// The table is changed on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				table.getTableModel().clearRawData();
				table.addRowDatas(infos);
			}
		});
	}
	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		String[] suppressFields = new String[]{"id","ne"};
		// Columns come from PonPortTransceiver's fields, with id and ne in the suppressed list and
		// an empty third array.
		table = DradetiaSwingFactory.getTable(PonPortTransceiver.class, suppressFields, new String[0]);
		tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		add(DradetiaSwingFactory.getTitleSeparator("PonPortTransceiver.title"), BorderLayout.NORTH);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		
		// -1 fills the remaining space
		double[][] sizes = new double[][]{
				{4, -1, 90, 5},
				{5, -1, 6}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(sizes);
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(tableLayout);
		// The scroll pane fills column 1, which takes the remaining width, and the action pane
		// fills the 90-wide column 2.
		mainPane.add(scrollPane, "1,1,f,f");
		mainPane.add(createActionPane(), "2,1,f,f");
		add(mainPane, BorderLayout.CENTER);
	}
	
	protected Component createActionPane(){
		JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] sizes = new double[][]{
				{5, -1, 5},
				{0, 30, 5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(sizes);
		pane.setLayout(tableLayout);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("topo.menu.refresh"); //$NON-NLS-1$
		// The button fills the 30-high row with no top gap, between 5-wide side margins.
		pane.add(refreshButton, "1,1,f,f"); //$NON-NLS-1$
		return pane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	@Override
	public Window getWindow() {
		// Null while the view is not inside a window; used as owner of the waiting and error
		// dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	@Override
	public Dimension getPreferredSize() {
		return super.getPreferredSize();
	}

}
