/*
 * Shows one device's DHCP binding table in a single panel with a refresh button. The device
 * arrives as an EqNaming through update or setNeNaming; refreshThread then fetches the bindings
 * from the module's OLT DHCP facade and refills the table. On the event-thread path, loading runs
 * in the thread service under a lock on the view, and the UI refresh is posted back even when
 * loading fails. The refresh button drives the same path inside a SwingWorker behind a waiting
 * dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpBindingTableInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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

public class DhcpBindingView extends AbstractTabView<DhcpBindingTableInfo>{
	private static final long serialVersionUID = 1L;
	private JButton refreshButton;
	/**
	 * Device whose bindings are loaded; null until update or setNeNaming sets it, and read on the
	 * loader thread.
	 */
	private EqNaming naming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<DhcpBindingTableInfo> dhcpBindingTable;

	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored, so only a device change triggers a reload.
		if(arg instanceof EqNaming){
			naming = (EqNaming)arg;
			refreshThread(true);
		}
	}

	// Off the EDT the data is loaded directly; on the EDT it is loaded in the background.
	public void refreshThread(final boolean isRefresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			// The caller is already off the event thread, such as the refresh button's
			// SwingWorker, so this loads synchronously and blocks that thread.
			getInfo(isRefresh);
			refreshUi();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Locking on the view keeps two background loads from interleaving their
						// clear and add steps on the same table.
						synchronized (DhcpBindingView.this) {
							getInfo(isRefresh);
						}
					} finally {
						// Posted from finally so the view redraws on the event thread even if
						// getInfo throws.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								refreshUi();
							}
						});
					}
				}
			});
		}
	}
	@SuppressWarnings("unchecked")
	private void getInfo(final boolean isRefresh) {
		List<DhcpBindingTableInfo> infos  = (module.getOltDhcpFacade().getDhcpBindingTable(naming,isRefresh));
		// Clearing first makes the table hold only the latest fetch; without it each refresh would
		// append duplicate rows.
		this.dhcpBindingTable.getTableModel().clearRawData();
		dhcpBindingTable.addRowDatas(infos);
	}
	
	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5d, -1d, 5d },
				{ 5d, 300, 5d, -1d, 5d } });	
		this.setLayout(allLayout);
		add(createTablePanel(), "1,1,f,f");
	}
	/**
	 * refreshButton is created in createTablePanel during initGui, so this must run after initGui
	 * or it dereferences null.
	 */
	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread takes its
						// direct branch and the load finishes before done runs.
						refreshThread(true);
						return null;
					}
					public void done() {
						// get rethrows any load failure, wrapped, so it reaches the error dialog;
						// finally closes the waiting dialog in every case.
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
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	private Component createTablePanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 5d, -1d, 5d, 80, 5d },
				{ 5d, -1d, 5d } });
		contentPane.setLayout(allLayout);
		dhcpBindingTable = DradetiaSwingFactory.getTable(DhcpBindingTableInfo.class, new String[]{"id","ne"}, null);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");		
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] { {80d},
				{ 25d,5d,25d,5d,25d,5d } });
		buttonPane.setLayout(buttonyout);				
		buttonPane.add(refreshButton, 				"0,0,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(dhcpBindingTable);	
		contentPane.add(scrollPane, "1,1,f,f");		
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.dhcpBindingInfo"));
		return contentPane;
	}


	

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}

	@Override
	public Window getWindow() {
		// Null while the view is not yet in a window, in which case the dialogs are handed a null
		// parent.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	

}
