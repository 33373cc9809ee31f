/*
 * Edits the excluded address ranges of a device's DHCP pools: a form at the top builds one exclude
 * entry from a name and low and high IP fields, and a table below lists the entries read from the
 * OLT DHCP facade. Loading follows the same update and refreshThread path as the binding view and
 * also keeps the fetched list for deletion. Submit sends a new entry with action 1; delete sets
 * action 0 on each selected entry and sends it back; both reload the table once their facade calls
 * succeed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpExcludeAddrInfo;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DhcpExcludeAddrView extends AbstractTabView<DhcpExcludeAddrInfo> {
	private static final long serialVersionUID = 1L;
	private JButton btnSubmit;
	private JButton refreshButton;
	private JButton deleteButton;
	private JTextField excludeNameField;
	private JTextField lowExcludeField;
	private JTextField highExcludeField;
	/**
	 * Target device for every facade call; set by update or setNeNaming.
	 */
	private EqNaming naming;
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<DhcpExcludeAddrInfo> dhcpTable;
	/**
	 * Last fetched list, in table order; delete picks entries from it by selected row index, so it
	 * relies on the table keeping rows in the order they were added.
	 */
	private List<DhcpExcludeAddrInfo> oldInfoList;

	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Non-EqNaming arguments are ignored.
		if (arg instanceof EqNaming) {
			naming = (EqNaming) arg;
			refreshThread(true);
		}
	}

	// Off the EDT the data is loaded directly; on the EDT it is loaded in the background.
	public void refreshThread(final boolean isRefresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(isRefresh);
			refreshUi();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// The lock keeps overlapping background loads from replacing oldInfoList
						// and refilling the table at the same time.
						synchronized (DhcpExcludeAddrView.this) {
							getInfo(isRefresh);
						}
					} finally {
						// The redraw is queued on the event thread from finally, so it happens
						// even if the fetch throws.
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

	private void getInfo(final boolean isRefresh) {
		List<DhcpExcludeAddrInfo> infos = (module.getOltDhcpFacade()
				.getDhcpExcludeAddr(naming, isRefresh));
		// Kept so delete can send back the same objects it shows, with their existing fields,
		// instead of rebuilding them.
		oldInfoList = infos;
		// Cleared before adding so the table shows only this fetch.
		this.dhcpTable.getTableModel().clearRawData();
		dhcpTable.addRowDatas(oldInfoList);

	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5d, -1d, 5d },
				{ 5d, 150, 5d, -1d, 5d } });
		this.setLayout(allLayout);
		// The form goes in the 150-sized top row and the table in the row below it.
		add(createContentPane(), "1,1,f,f");
		add(createTablePanel(), "1,3,f,f");
	}

	/**
	 * All three buttons are created by initGui's panel builders, so this must be called after
	 * initGui.
	 */
	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Running in doInBackground, off the event thread, refreshThread loads
						// synchronously.
						refreshThread(true);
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
					}
				}.execute();
			}
		});
		
		btnSubmit.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// commit reads the form on the worker thread and builds a fresh entry with
						// action 1, which the facade sends for this device.
						module.getOltDhcpFacade().setDhcpExcludeAddr(naming, commit(1));
						return null;
					}

					public void done() {
						try {
							get();
							// Only reached if the submit succeeded; called here on the event
							// thread, refreshThread hands the reload to the thread service, so the
							// waiting dialog closes without waiting for it.
							refreshThread(true);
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
		deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Each list index is compared with every selected row; for example,
						// selected rows {2, 0} send entries 0 then 2, one facade call per selected
						// row, in list order.
						int[] rows_selected = dhcpTable.getSelectedRows();
						for (int i=0;i < oldInfoList.size();i++){
							for (int j = 0;j < rows_selected.length; j++){
								// A match changes the cached entry in place and sends it; if one
								// call throws, the remaining rows are not sent and done shows the
								// error.
								if(i==rows_selected[j]){
									//设置删除标记
									oldInfoList.get(i).setDhcpPoolExcludeAction(0);
									//提交配置
									module.getOltDhcpFacade().setDhcpExcludeAddr(naming, oldInfoList.get(i));
								}
							}
						}
						return null;
						
					}
					public void done() {
						try {
							get();
							// The reload happens only when every delete call succeeded.
							refreshThread(true);	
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
	 * Builds a new entry from the raw field text, unvalidated here; the action argument becomes
	 * the entry's action, with submit passing 1.
	 */
	private DhcpExcludeAddrInfo commit(int action){
		DhcpExcludeAddrInfo info = new DhcpExcludeAddrInfo();	
		String excludeName = excludeNameField.getText();
		String lowExclude = lowExcludeField.getText();
		String highExclude = highExcludeField.getText();
		info.setDhcpExcludePoolName(excludeName);
		info.setDhcpPoolExcludeLowAddr(lowExclude);
		info.setDhcpPoolExcludeHighAddr(highExclude);
		info.setDhcpPoolExcludeAction(action);
		return info;
	}
	

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels sit in column 1, fields in column 3, and the submit button in column 5 on the
		// high-address row.
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 5d, 150,
								-1d, 80, 5d },
						{ 10, 25, 5d, 25,
								5d, 25, 5d } });
		contentPane.setLayout(allLayout);

		JLabel excludeNameLabel = DradetiaSwingFactory.getLabel("DhcpExcludeAddrInfo.dhcpExcludePoolName");
		JLabel LowExcAddrLabel = DradetiaSwingFactory.getLabel("DhcpExcludeAddrInfo.dhcpPoolExcludeLowAddr");
		JLabel HighExcAddrLabel = DradetiaSwingFactory.getLabel("DhcpExcludeAddrInfo.dhcpPoolExcludeHighAddr");
		
		excludeNameField = DradetiaSwingFactory.getStringField("");
		lowExcludeField = DradetiaSwingFactory.getIpField("");
		highExcludeField = DradetiaSwingFactory.getIpField("");

		contentPane.add(excludeNameLabel, "1,1,f,f");
		contentPane.add(excludeNameField, "3,1,f,f");
		
		contentPane.add(LowExcAddrLabel, "1,3,f,f");
		contentPane.add(lowExcludeField, "3,3,f,f");
		
		contentPane.add(HighExcAddrLabel, "1,5,f,f");
		contentPane.add(highExcludeField, "3,5,f,f");

		btnSubmit = DradetiaSwingFactory.getButton();
		btnSubmit.setText("dhcp.commit");
		contentPane.add(btnSubmit, "5,5,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("DhcpExcludeAddrInfo.ExcludeAddrConfig"));
		return contentPane;
	}

	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5d, -1d, 
					5d, 80,5d },
				{ 5d, -1d,5d } });
		contentPane.setLayout(allLayout);
		dhcpTable = DradetiaSwingFactory.getTable(DhcpExcludeAddrInfo.class,
				new String[] { "id", "ne" ,
				"dhcpExcludeIndex" ,"dhcpPoolExcludeAction"}, null);
		refreshButton = DradetiaSwingFactory.getButton();
		deleteButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		deleteButton.setText("Action.delete");
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80d },
				{ 25d, 5d, 25d, 5d, 25d,
						5d } });
		buttonPane.setLayout(buttonyout);
		// Delete takes button row 0 and refresh row 2; row 4 is reserved but unused.
		buttonPane.add(deleteButton, "0,0,f,f");
		buttonPane.add(refreshButton, "0,2,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(dhcpTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("DhcpExcludeAddrInfo.ExcludeAddrTable"));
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
		// Returns null until the view is placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
