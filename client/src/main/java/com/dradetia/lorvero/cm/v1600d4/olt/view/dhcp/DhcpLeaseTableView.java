/*
 * Shows the DHCP lease entries of one device in a read-only table with a refresh button beside it.
 * A new EqNaming delivered through update() starts a plain background thread, while the button
 * runs the same refresh through a SwingWorker behind a waiting dialog. Both paths fetch off the
 * event thread and hand the rows to the event thread with invokeLater. The neNaming field is the
 * shared state: refresh() snapshots it before the fetch and fills the table only if it is still
 * the same object afterwards. initGui must build the button before addListener attaches its
 * action.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DhcpLeaseTableView extends AbstractTabView<DhcpLeaseTableInfo> {
	
	private static final long serialVersionUID = 6695575809675539326L;
	/**
	 * Created in createContentPane and null until initGui runs, so collectData and getTable depend
	 * on the GUI having been built.
	 */
	private DradetiaTTable<DhcpLeaseTableInfo> table;
	private TableActionHelper actionHelper;
	private JButton refreshButton;
	private EqNaming neNaming;
	/**
	 * Holds only the most recently started loader thread and is never joined or interrupted here,
	 * so earlier loads may still finish; refresh() filters their results with its naming check.
	 */
	private Thread refreshThread;

	@Override
	public List<DhcpLeaseTableInfo> collectData() {
		// Returns whatever rows the table holds now, which can still be the previous device's rows
		// while a load is in flight.
		return table.getAllDatas();
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored; a naming change reloads with the flag false,
		// whereas the refresh button passes true.
		if (arg instanceof EqNaming) {
			neNaming=(EqNaming) arg;
			initThread(false);
		}
	}
	
	// Starts a background load on every call
	public void initThread(final boolean isrefresh){
		// A result loaded for a device that is no longer current is dropped.
		if(refreshThread==null){
			refreshThread=new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}else{
			refreshThread=new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	@Override
	public String getTitle() {
		return "DhcpLeaseTableView.title";
	}

	@Override
	public String getHelpId() {
		return "DhcpLeaseTableView";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected String getTabTitle() {
		return "DhcpLeaseTableView.title";
	}

	public DradetiaTTable<DhcpLeaseTableInfo> getTable() {
		return table;
	}

	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5},{5,-1,5}});
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.dhcpleasetable"),BorderLayout.NORTH);
		pane.add(contentPane,BorderLayout.CENTER);
		// The table is filled only through refresh(); the TableActionHelper is registered as its
		// table listener.
		table = DradetiaSwingFactory.getTable(DhcpLeaseTableInfo.class, new String[] { "id" ,"ne"},null);
		actionHelper=new TableActionHelper(table);
		table.addTableListener(actionHelper);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public void addListener(Object controller) {
		// The listener runs on the event thread, so the waiting dialog is shown there and the
		// blocking fetch moves into the SwingWorker.
		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window=getWindow();
				final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}
					
					@Override
					public void done(){
						// get() rethrows any exception from refresh so it reaches the error
						// dialog; the finally block closes the waiting dialog on success and
						// failure alike.
						try {
							get();
						} catch (Exception ex) {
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
	
	
	/**
	 * The flag goes straight to the facade; it is true from the refresh button and false from a
	 * naming change. The facade call blocks, so this method has to run off the event thread.
	 */
	private void refresh(boolean from) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final EqNaming naming = neNaming;
		final List<DhcpLeaseTableInfo> profiles = module.getOltDhcpFacade().getDhcpLeaseTableInfo(naming,from);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Compared by reference, not equals: a naming replaced by an equal but distinct
				// object still drops this result. Example: a load for A starts, update() sets B,
				// A's rows arrive and are skipped, and B's own load fills the table.
				if(naming != neNaming){
					return;
				}
				// Clearing before adding makes the table show exactly the fetched list; this
				// runnable is queued during doInBackground, so it runs before the SwingWorker's
				// done().
				table.getTableModel().clearRawData();
				table.addRowDatas(profiles);
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Column 1 holds the table pane and the 85-wide column 3 holds the refresh button panel,
		// with narrow gaps around them.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
		         {5, -1,2,85,2} /* columns */,     
		         {5, -1,5} }  /* rows */  
		  );
		
		setLayout(allLayout);
		add(createContentPane(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}
	
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{2, -1, 2},
			{20, 30}
		});
		buttonPanel.setLayout(tableLayout);
		// refreshButton is assigned only here, so addListener works only after initGui has run.
		this.refreshButton=DradetiaSwingFactory.getButton();
		this.refreshButton.setText("dhcp.refresh");
		buttonPanel.add(refreshButton, "1,1,f,f");
		return buttonPanel;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
