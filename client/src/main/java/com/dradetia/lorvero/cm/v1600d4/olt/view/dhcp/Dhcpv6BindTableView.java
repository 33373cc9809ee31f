/*
 * Shows a device's DHCPv6 binding rows in a table with a refresh button. A refresh comes from an
 * observed naming change or a button click; either way the facade is queried on a SwingWorker
 * background thread while a waiting dialog is shown. The result is kept in the profiles field and
 * then copied into the table on the event thread. The fields table and refreshButton are created
 * by initGui, which must run before addListener or any refresh.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6BindTableInfo;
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

public class Dhcpv6BindTableView extends AbstractTabView<Dhcpv6BindTableInfo>{

	private static final long serialVersionUID = 6695575809675539326L;
	
	private DradetiaTTable<Dhcpv6BindTableInfo> table;
	
	private TableActionHelper actionHelper;
	private JButton refreshButton;
	/**
	 * Device naming used as the query key; it is set by update or setNeNaming and read on the
	 * worker thread.
	 */
	private EqNaming neNaming;
	/**
	 * Result of the last fetch; written in doInBackground and read in done, which SwingWorker runs
	 * only after doInBackground has finished.
	 */
	private List<Dhcpv6BindTableInfo> profiles;
	
	
	@Override
	public void update(Observable o, Object arg) {
		// Notifications whose argument is not an EqNaming are ignored; a naming change always
		// fetches again with true.
		if(arg instanceof EqNaming){
			this.neNaming = (EqNaming)arg;
			this.refresh(true);
		}
	}

	@Override
	public List<Dhcpv6BindTableInfo> collectData() {
		// Returns the rows currently in the table, not the profiles field, so it reflects only
		// what the last refreshUI loaded.
		return table.getAllDatas();
	}
	

	
	/**
	 * isrefresh is passed unchanged to the facade call in refreshData.
	 */
	public void refresh(final boolean isrefresh) {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void,Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				refreshData(isrefresh);
				return null;
			}
				
			public void done(){
				try {
					get();
					refreshUI();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
					return;
				}finally {
					// Runs on success and on failure, so the waiting dialog is always closed.
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
	
	@Override
	public String getTitle() {
		return "DhcpLeaseTableView.title";
	}
	
	@Override
	public String getHelpId(){
		return "DhcpLeaseTableView";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	public void setNeNaming(EqNaming neNaming){
		this.neNaming = neNaming;
	}
	public DradetiaTTable<Dhcpv6BindTableInfo> getTable(){
		return table;
	}

	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5},{5,-1,5}});
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.dhcpv6Bindtable"),BorderLayout.NORTH);
		pane.add(contentPane,BorderLayout.CENTER);
		
		table = DradetiaSwingFactory.getTable(Dhcpv6BindTableInfo.class,new String[]{"id","ne",},null);
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		// The constraint "1,1,f,f" puts the scroll pane in the middle cell, between the 5-wide
		// margin rows and columns.
		contentPane.add(scrollPane,"1,1,f,f");
		return pane;
	}

	@Override
	public void addListener(Object controller) {
		// refreshButton is null until createRightPanel has run from initGui, so that must happen
		// before this call.
		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						refreshData(true);
						return null;
					}
						
					public void done(){
						try {
							get();
							refreshUI();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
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
	
	private void refreshData(boolean from) {
		CmClientModule module =  ClientContext.getModuleManager().getModule(CmClientModule.class); 
		profiles= module.getOltDhcpFacade().getDhcpv6BindTableInfo(neNaming, from);
	}
	
	private void refreshUI() {
		// The old rows are cleared first so that each refresh replaces the table contents instead
		// of appending to them.
		table.getTableModel().clearRawData();
		table.addRowDatas(profiles);
		
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#initGui()
	 */
	@Override
	protected void initGui() throws Exception {
		// The columns are a 5 margin, a fill column for the table, a 2 gap, an 85-wide column for
		// the buttons and a 2 margin.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,2,85,2},{5,-1,5}});
		this.setLayout(allLayout);
		this.add(createContentPane(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}
	
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{2,-1,2},
				{20,30}});
		buttonPanel.setLayout(tableLayout);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("dhcp.refresh");
		buttonPanel.add(refreshButton,"1,1,f,f");
		return buttonPanel;
	}
	
	@Override
	protected String getTabTitle() {
		return "DhcpLeaseTableView.title";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not yet placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
