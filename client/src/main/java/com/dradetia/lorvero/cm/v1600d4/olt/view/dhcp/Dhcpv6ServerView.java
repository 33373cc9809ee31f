/*
 * Shows and edits the DHCPv6 server binding of each VLAN on one OLT network element. update stores
 * the element as oltNe and starts refresh, which loads the VLAN list and the DHCPv6 rows in a
 * SwingWorker and then fills the VLAN combo and the table on the event thread. The apply button
 * builds a Dhcpv6ServerInfo from the combo, the VLAN and the pool field. When index 1 is selected
 * it first checks the device pool and IPv6 VLAN lists, then sends the binding through the DHCP
 * facade and reloads the rows. The fields infos and vlanList carry data from the background loads
 * to the UI refresh methods, and oltNe must be set before any load or save because every facade
 * call here passes it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class Dhcpv6ServerView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 411211390015361482L;
	private JButton saveButton;
	private JButton refreshButton;
	private JTextField poolNameField;
	/**
	 * Holds the values of the Enable enum. Its selected index is sent as the binding action value
	 * and also decides which path the save handler takes.
	 */
	private JComboBox dhcpv6ServerCombox;
	private JComboBox vlanCombox;
	/**
	 * The DHCPv6 rows from the last load, null until the first load finishes. The save handler
	 * reads it to find the pool already bound to a VLAN, and refreshDhcpv6ServerUI reads it to
	 * fill the table.
	 */
	private List<Dhcpv6ServerInfo> infos;
	private List<VlanConfigInfo> vlanList;
	private DradetiaTTable<Dhcpv6ServerInfo> table;
	/**
	 * Resolved once when the view is constructed, and gives access to the DHCP and VLAN facades.
	 */
	private CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;

	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored, so oltNe keeps its previous value.
		if(arg instanceof EqNaming){
			this.oltNe = (EqNaming)arg;
			this.refresh(true);
		}
		
	}

	/**
	 * isrefresh is passed on to refreshData as its fromDevice flag. The waiting dialog is closed
	 * in the finally block of done, so it closes whether the load succeeds or fails.
	 */
	public void refresh(final boolean isrefresh) {
		Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker<Void,Void> sw = new SwingWorker<Void, Void>(){

			@Override
			protected Void doInBackground() throws Exception {
				refreshData(isrefresh);
				return null;
			}

			public void done() {
				try {
					get();
					// The get call just before this rethrows any exception from refreshData. In
					// that case refreshUI is skipped and the error dialog is shown instead.
					refreshUI();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		sw.execute();
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout=DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{5,-1,5},
						{5,130,5,-1,5}
				});
		this.setLayout(allLayout);
		// The config panel goes in the upper cell, which is 130 high, and the table panel goes in
		// the cell below it, with 5-unit gaps around both.
		this.add(this.createContentPane(),"1,1,f,f");
		this.add(this.createTablePanel(),"1,3,f,f");		
	}
	
	private Component createContentPane(){
		JPanel contentPane=DradetiaSwingFactory.getPanel();
		LayoutManager allLayout=DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{20,120,5,150,-1,80,5},
						{10,25,5,25,5,25,5}
				});
		contentPane.setLayout(allLayout);
		
		JLabel dhcpv6ServerLabel=DradetiaSwingFactory.getLabel("Dhcpv6ServerInfo.dhcpv6Server");
		JLabel vlanIdLabel=DradetiaSwingFactory.getLabel("Dhcpv6ServerInfo.dhcpv6ServerBindingsClientInterfaceVlanid");
		JLabel poolNameLabel=DradetiaSwingFactory.getLabel("Dhcpv6ServerInfo.dhcpv6ServerBindingsClientInterfacePool");
		this.dhcpv6ServerCombox=DradetiaSwingFactory.getEnumComboBox(Enable.class,"Dhcpv6ServerInfo.dhcpv6Server");
		this.vlanCombox=DradetiaSwingFactory.getComboBox();
		this.poolNameField=DradetiaSwingFactory.getStringField("Dhcpv6ServerInfo.dhcpv6ServerBindingsClientInterfacePool");
		// The field starts disabled. The combo listener in addListener enables it only while index
		// 1 is selected.
		this.poolNameField.setEnabled(false);
		this.saveButton=DradetiaSwingFactory.getButton();
		this.saveButton.setText("Action.apply");
		
		contentPane.add(dhcpv6ServerLabel,"1,1,f,f");
		contentPane.add(this.dhcpv6ServerCombox,"3,1,f,f");
		contentPane.add(vlanIdLabel,"1,3,f,f");
		contentPane.add(this.vlanCombox,"3,3,f,f");
		contentPane.add(poolNameLabel,"1,5,f,f");
		contentPane.add(this.poolNameField,"3,5,f,f");
		contentPane.add(this.saveButton,"5,5,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Dhcpv6ServerInfo.dhcpv6ServerConfig"));
		return contentPane;
	}
	
	private Component createTablePanel(){
		JPanel contentPane=DradetiaSwingFactory.getPanel();
		LayoutManager allLayout=DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{5,-1,5,80,5},
						{5,-1,5}
				});
		contentPane.setLayout(allLayout);
		
		// Each entry names a Dhcpv6ServerInfo property that is shown as a column.
		this.table=DradetiaSwingFactory.getTable(Dhcpv6ServerInfo.class,
				new String[]{
					"id",
					"ne",
					"dhcpv6ServerPreferenceValue",
					"dhcpv6ServerAllowClientshint",
					"dhcpv6ServerRapidcommit",
					"dhcpv6ServerBindingsClientInterfaceAction"
					}
				,null);
		this.refreshButton=DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		
		JPanel buttonPane=DradetiaSwingFactory.getPanel();
		LayoutManager buttonyout=DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{80},
						{25}
				});
		buttonPane.setLayout(buttonyout);
		buttonPane.add(this.refreshButton,"0,0,f,f");
		
		JScrollPane scrollPane=DradetiaSwingFactory.getScrollPane(this.table);
		contentPane.add(scrollPane,"1,1,f,f");
		contentPane.add(buttonPane,"3,1,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Dhcpv6ServerInfo.dhcpv6ServerTable"));
		return contentPane;
	}
	
	@Override
	public void addListener(Object controller) {
		this.saveButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Dhcpv6ServerInfo info = new Dhcpv6ServerInfo();
				info.setNe(oltNe);
				// This check comes first, so a save with no VLAN selected stops before anything is
				// sent to the device.
				if(vlanCombox.getSelectedItem() == null){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "Dhcpv6ServerInfo.dhcpv6ServerBindingsClientInterfaceVlanid");
					return;
				}
				
				int selectServerIndex = dhcpv6ServerCombox.getSelectedIndex();
				info.setDhcpv6ServerBindingsClientInterfaceAction(selectServerIndex);
				// With index 1 the pool name must be typed in the field. An empty field stops the
				// save.
				if(selectServerIndex == 1){
					String poolName = poolNameField.getText();
					if(poolName.isEmpty()){
						DialogUtils.showInfoDialog(getWindow(), "Dhcpv6ServerInfo.poolNameEmpty");
						return;
					}
					info.setDhcpv6ServerBindingsClientInterfacePool(poolName);
				}else{
					// With any other index the pool is copied from the first loaded row on the
					// same VLAN. For example, if VLAN 100 is chosen and a row has VLAN 100 with
					// pool "p1", the request carries "p1". If no row matches, or infos is null,
					// the pool is left unset.
					if(infos != null){
						// keep the pool already bound to the selected VLAN
						for (Dhcpv6ServerInfo dhcpv6Info : infos) {
							int vlanId = dhcpv6Info.getDhcpv6ServerBindingsClientInterfaceVlanid();
							// The combo items are the VLAN ids added by refreshVlanUI, which is
							// why they are cast to Integer here.
							if(vlanId == (Integer)vlanCombox.getSelectedItem()){
								info.setDhcpv6ServerBindingsClientInterfacePool
								(dhcpv6Info.getDhcpv6ServerBindingsClientInterfacePool());
								break;
							}
						}
					}
				}
				info.setDhcpv6ServerBindingsClientInterfaceVlanid((Integer)vlanCombox.getSelectedItem());
				
				if(selectServerIndex == 1){
					// The two checks below read from the device on the event thread, before the
					// waiting dialog opens, so the window blocks while they run.
					List<Dhcpv6ServerPoolInfo> dhcpv6List=module.getOltDhcpFacade().getDhcpv6ServerPoolInfo(oltNe,true);
					if(dhcpv6List==null||dhcpv6List.size()==0){
						DialogUtils.showInfoDialog(getWindow(), "Dhcpv6ServerInfo.poolNameExist");
						return ;
					}
					// flag becomes true only when a device pool name exactly matches the text
					// typed in the field.
					boolean flag=false;
					for(Dhcpv6ServerPoolInfo poolInfo:dhcpv6List){
						String poolName = poolInfo.getDhcpv6ServerPoolname();
						if(poolName.equals(poolNameField.getText())){
							flag=true;
							break;
						}
					}
					if(!flag){
						DialogUtils.showInfoDialog(getWindow(), "Dhcpv6ServerInfo.poolNameExist");
						return ;
					}
					
					List<Ipv6VlanInfo> vlanv6List=module.getOltVlanFacade().getIpv6VlanInfo(oltNe,true);
					if(vlanv6List==null||vlanv6List.size()==0){
						DialogUtils.showInfoDialog(getWindow(), "Dhcpv6ServerInfo.vlanIpNotExist");
						return ;
					}
					// flag is reused here with the opposite meaning: it stays true only when no
					// IPv6 VLAN matches the selected VLAN id.
					flag=true;
					for(Ipv6VlanInfo vlanv6Info:vlanv6List){
						int vlanId = vlanv6Info.getIpv6Vlanid();
						if(vlanId == (Integer)vlanCombox.getSelectedItem()){
							flag=false;
							break;
						}
					}
					
					if(flag){
						DialogUtils.showInfoDialog(getWindow(), "Dhcpv6ServerInfo.vlanIpNotExist");
						return ;
					}
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void,Void> sw = new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// The set and the reload run in the same worker, so the table then shows
						// the rows as read back from the device. The VLAN combo is not reloaded.
						module.getOltDhcpFacade().setDhcpv6Info(oltNe,info);
						refreshDhcpv6Info(true);
						return null;
					}

					public void done() {
						try {
							get();
							// Runs only if both the set and the reload succeed. Otherwise get
							// rethrows the error and the table is left unchanged.
							refreshDhcpv6ServerUI();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				sw.execute();
			}
		});
		
		this.refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int time = ClientUtils.setTimeInterval(3500L);
				if(time==0){
					return;
				}
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void,Void> sw = new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Reloads only the DHCPv6 rows, so the VLAN combo keeps its current items.
						refreshDhcpv6Info(true);
						return null;
					}

					public void done() {
						try {
							get();
							refreshDhcpv6ServerUI();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				sw.execute();
			}
		});
		
		this.dhcpv6ServerCombox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int selectServerIndex = dhcpv6ServerCombox.getSelectedIndex();
				// An index other than 0 or 1 leaves the field's enabled state unchanged.
				if(selectServerIndex == 0){
					poolNameField.setEnabled(false);
				}else if(selectServerIndex == 1){
					poolNameField.setEnabled(true);
				}
			}
		});
	}

	@Override
	public JButton getDefaultButton() {
		// Refresh is the default button, so pressing Enter in the tab reloads the rows instead of
		// applying changes.
		return this.refreshButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	/**
	 * The VLANs are loaded before the DHCPv6 rows. An exception from either call fails the whole
	 * refresh.
	 */
	public void refreshData(boolean fromDevice) {
		this.refreshVlan(fromDevice);
		this.refreshDhcpv6Info(fromDevice);
	}

	private void refreshDhcpv6Info(boolean fromDevice) {
		// Overwrites the previous rows even when the facade returns null, so a null result leaves
		// an empty table.
		this.infos=module.getOltDhcpFacade().getDhcpv6Info(oltNe,fromDevice);
	}
	
	private void refreshVlan(boolean fromDevice) {
		this.vlanList=module.getOltVlanFacade().getVlan(oltNe,fromDevice);
	}

	public void refreshUI() {
		this.refreshVlanUI();
		this.refreshDhcpv6ServerUI();
	}

	private void refreshDhcpv6ServerUI() {
		// The old rows are cleared first so rows from an earlier load do not stay. With null infos
		// the table ends up empty.
		this.table.clearRawData();
		if(this.infos!=null)
		this.table.addRowDatas(this.infos);
	}
	
	private void refreshVlanUI() {
		// A null list keeps the old items. A non-null but empty list clears the combo, so the next
		// save stops at the missing-VLAN warning.
		if(vlanList!=null){
			this.vlanCombox.removeAllItems();
			for(VlanConfigInfo info:this.vlanList){
				this.vlanCombox.addItem(info.getVlanId());
			}
		}
	}

	@Override
	public Window getWindow() {
		// Returns null while the view has no window ancestor, and that value is passed on to the
		// dialog helpers.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	public DradetiaTTable<Dhcpv6ServerInfo> getTable() {
		return table;
	}

	
}
