/*
 * Shows the MAC learning entries of one OLT in a table and reloads them through the module's OLT
 * MAC facade. When update receives an EqNaming it stores it and starts a background load with
 * initThread. The refresh button instead runs refresh(true) in a SwingWorker behind a waiting
 * dialog. initThread and reloadAgain share refreshThread and reloadPending under the view's lock,
 * so requests that arrive during a load become one extra pass of the running thread. initGui must
 * build the table and button before refresh or addListener can use them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class MacAddressListView extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = 6956656885042359380L;
	private JButton btnRefresh;
	private DradetiaTTable<MacLearningInfo> macAddrTable; 
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Thread that runs loads for initThread; reloadAgain sets it back to null once it finishes
	 * with no request pending.
	 */
	private Thread refreshThread;
	/**
	 * Set when a load is requested while one is running; reloadAgain reads it and clears it.
	 */
	private boolean reloadPending;
	
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			this.initThread(true);
		}
	}
	/**
	 * Starts a background load unless the previous load thread is still alive. In that case the
	 * running thread loads once more when it finishes, so at most one load thread runs at a time.
	 */
	public synchronized void initThread(final boolean isrefresh){
		// A thread that ends because refresh throws never reaches reloadAgain, so the field stays
		// set; the isAlive check below lets a new thread replace it.
		if(refreshThread == null){
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// Loads at least once, then repeats while a request is pending, always with
					// the isrefresh of the call that created the thread. Example: while load A
					// runs, two more calls arrive, which gives exactly one extra pass.
					do {
						refresh(isrefresh);
					} while (reloadAgain());
				}
			});
			refreshThread.start();
		}else if (!refreshThread.isAlive()) {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					do {
						refresh(isrefresh);
					} while (reloadAgain());
				}
			});
			refreshThread.start();
		}else {
			reloadPending = true;
		}
	}

	/**
	 * Shares the lock with initThread, so a new request either sets reloadPending before this
	 * check and causes another pass, or finds the field cleared and starts a new thread. The
	 * identity check keeps a newer thread's reference from being wiped.
	 */
	private synchronized boolean reloadAgain() {
		boolean again = reloadPending;
		reloadPending = false;
		if (!again && refreshThread == Thread.currentThread()) {
			refreshThread = null;
		}
		return again;
	}
	/**
	 * Replaces the table contents with the facade's list; it runs on the load thread or on the
	 * button's worker.
	 */
	public void refresh(boolean isrefresh){
		List<MacLearningInfo> datas = module.getOltMacFacade()
				.getMacLearningInfos(oltNe,isrefresh);
		macAddrTable.getTableModel().clearRawData();
		macAddrTable.addRowDatas(datas);
	}

	@Override
	public void addListener(Object controller) {
		
		btnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A result of 0 ends the handler without loading and without showing the waiting
				// dialog.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// This path bypasses initThread, so it can run at the same time as a load
						// thread.
						refresh(true);
						return null;
					}
					// get rethrows any failure from doInBackground, which is shown in the error
					// dialog; finally still runs after the return, so the dialog closes on both
					// paths.
					public void done(){
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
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
		double[][] allSize = new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, -1, 5 }
			};
		// Cell strings give column, row and full fill, so the table takes column 1 and the 80-wide
		// button column is column 3.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		this.setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}
	private JPanel createLeftPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] allSize = new double[][] {
				{ 5, -1, 5 },
				{ 5, -1, 5 }
			};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.macAddr"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		macAddrTable = DradetiaSwingFactory.getTable(MacLearningInfo.class,new String[]{"id","ne"}, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(macAddrTable);	
		// The macVlanId column's editor and renderer read oltNe each time they are asked, so they
		// follow the latest element set by update.
		TTableColumn upLinkPortPvidColumn = macAddrTable.getColumnByName("macVlanId");
		upLinkPortPvidColumn.setCellEditor(new VlanComboBoxCellEditor(){

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
			
		});
		upLinkPortPvidColumn.setCellRenderer(new VlanComboBoxCellRenderer(){
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
			
		});
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}
	
	private JPanel createRightPanel() {

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		
		// A 20-high spacer row sits above the 30-high row that holds the button.
		double[][] buttonsSizes = new double[][] { { 80 }, { 20, 30 } };		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(buttonsSizes);
		buttonPanel.setLayout(tableLayout);
		
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");		
		
		buttonPanel.add(btnRefresh, "0,1,f,f");
				
		return buttonPanel;
	}
	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Used as the dialog parent; it is null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	
}
