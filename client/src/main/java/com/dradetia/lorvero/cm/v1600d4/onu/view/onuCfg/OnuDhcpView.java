/*
 * Swing tab that reads and edits the private DHCP service settings of one ONU. update receives the
 * ONU's naming, derives its PON and ONU numbers, and triggers a device read; getInfo loads an
 * OnuPriDHCPServiceInfo into oldInfo and showInfo copies it into the form. Apply and Clear build a
 * request with getCfgFile, send it through the GPON or non-GPON facade chosen by oltType, then
 * reload. The enable combo box swaps the server sub-panel or the relay sub-panel into the main
 * panel. initGui must run before addListener, because the listeners are attached to components
 * that init creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuDhcpView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	/**
	 * Naming of the ONU being shown; set by update and used for every facade read and write.
	 */
	private EqNaming onuNe;
	/**
	 * PON port number taken from the ONU's uplink port, copied into each request built by
	 * getCfgFile.
	 */
	private int ponNo;
	private int onuNo;
	@SuppressWarnings("unused")
	private int onuPort;
	@SuppressWarnings("unused")
	private int onuPortNo = 1;
	private JLabel lanIpLabel;
	private JLabel lanMaskLabel;
	private JLabel enableLabel;
	private JLabel leaseLabel;
	private JLabel beginIpLabel;
	private JLabel endIpLabel;
	private JLabel poolTypeLabel;
	private JLabel masterDnsLabel;
	private JLabel slaveDnsLabel;
	private JLabel gatewayLabel;
	private JLabel relayIpLabel;
	private JTextField lanIpField = null;
	private JTextField lanMaskField = null;
	private JComboBox enableComboBox;

	private JTextField leaseField = null;
	private JTextField beginIpField = null;
	private JTextField endIpField = null;
	private JComboBox poolTypeComboBox;
	private JTextField masterDnsField = null;
	private JTextField slaveDnsField = null;
	private JTextField gatewayField = null;
	private JTextField relayIpField = null;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last record loaded by getInfo; showInfo reads only from this field, so it must be non-null
	 * before showInfo runs.
	 */
	private OnuPriDHCPServiceInfo oldInfo;
	private JPanel defaultPanel, enablePanel, MainPane;
	private JButton btnRefresh, btnApply, btnClear;
	private JPanel relayPanel;
	/**
	 * True routes loads and writes to the GPON facade, false to the other facade.
	 */
	private boolean oltType;
	
	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument selects an ONU; any other notification is ignored and the form
		// keeps its current data.
		if(arg instanceof EqNaming){
            onuNe = (EqNaming) arg;
            // The cast assumes the naming resolves to an Onu; its uplink port gives ponNo and its
            // auth number gives onuNo.
            Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
            ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            onuNo = onu.getAuthNo();
            refreshThread(true);
        }
	}
	/**
	 * Off the event thread the load runs inline on the caller's thread and the display is queued
	 * with invokeLater. On the event thread the load goes to the client thread pool and the display
	 * is posted back with invokeLater.
	 */
	public void refreshThread(final boolean fromDevice) {
		// On the inline path an exception from getInfo propagates to the caller, so the refresh
		// button's SwingWorker reports it through get().
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(fromDevice);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {		
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try{
						// Locking on the view serializes pooled loads so that two refreshes do not
						// write oldInfo at the same time.
						synchronized (OnuDhcpView.this) {
							getInfo(fromDevice);
						}
					}catch(Exception e){
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					}
					// showInfo is queued only after getInfo has completed without an error.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							showInfo();
						}
					});
				}
			});
		}
	}
	/**
	 * oltType picks the GPON facade or the other one, so setOltType has to be called before the
	 * first refresh. The flag fromDevice is passed through to the facade unchanged.
	 */
	private void getInfo(boolean fromDevice) {
		if(oltType) {
			oldInfo= module.getGponOnuPriGlobalFacade().getOnuPriDHCPServiceInfo(onuNe, fromDevice);
		}else {
			oldInfo= module.getOnuPriGlobalFacade().getOnuPriDHCPServiceInfo(onuNe, fromDevice);
		}
	}
	
	private void showInfo() {
		lanIpField.setText(oldInfo.getOnuPriDhcpLanIp().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpLanIp());
		lanMaskField.setText(oldInfo.getOnuPriDhcpLanMask().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpLanMask());
		if(oldInfo.getOnuPriDhcpEnable()!=null){
			// The combo index is taken directly from the enum value, so the combo order built in
			// init must match the enum values.
			enableComboBox.setSelectedIndex(oldInfo.getOnuPriDhcpEnable().getValue());
		}
		
		// A missing enable value counts as 0. Value 1 fills the server fields, value 2 fills only
		// the relay address, and any other value blanks the lease, range, DNS and relay fields.
		int dhcpServer=oldInfo.getOnuPriDhcpEnable()!=null?oldInfo.getOnuPriDhcpEnable().getValue():0;
		if(dhcpServer==1){
			leaseField.setText(oldInfo.getOnuPriDhcpLease()+"");
			beginIpField.setText(oldInfo.getOnuPriDhcpBeginIp().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpBeginIp());
			endIpField.setText(oldInfo.getOnuPriDhcpEndIp().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpEndIp());
			if(oldInfo.getOnuPriDhcpPoolType()!=null){
				poolTypeComboBox.setSelectedIndex(oldInfo.getOnuPriDhcpPoolType().getValue());
			}
			masterDnsField.setText(oldInfo.getOnuPriDhcpMasterDns().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpMasterDns());
			slaveDnsField.setText(oldInfo.getOnuPriDhcpSlaveDns().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpSlaveDns());
			gatewayField.setText(oldInfo.getOnuPriDhcpGateway().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpGateway());
			
		}else{
			leaseField.setText("");
			beginIpField.setText("");
			endIpField.setText("");
			masterDnsField.setText("");
			slaveDnsField.setText("");
		}
		if(dhcpServer==2){
			relayIpField.setText(oldInfo.getOnuPriDhcpRelayIp().equals("0.0.0.0")?"":oldInfo.getOnuPriDhcpRelayIp());
		}else{
			relayIpField.setText("");
		}
		
	}

	@Override
	public void addListener(Object controller) {
		
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A return of 0 from setTimeInterval drops the click, which throttles repeated
				// refreshes.
				int time = ClientUtils.setTimeInterval(3500L);
		        if (time == 0) {
		            return;
		        }
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws InterruptedException {
						// The call runs on the worker thread, so refreshThread loads inline and
						// only queues showInfo.
						refreshThread(true);
						return null;
					}
					@Override
					public void done() {
						// The finally block still runs after the return in catch, so the UI is
						// refreshed and the waiting dialog always closes.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window,  ex);
							return;
						} finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The delete request passes through the same validation as Apply, so Clear is
				// refused if the form holds an invalid LAN address or mask.
				final OnuPriDHCPServiceInfo addInfo = getCfgFile();
				if (addInfo == null) {
					return;
				}
				addInfo.setOnuPriDhcpAction(Action.DELETE);
				final Window window = getWindow();
			    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			    new SwingWorker<Void, Void>() {
			        protected Void doInBackground(){
			        	if(oltType) {
			        		module.getGponOnuPriGlobalFacade().setOnuPriDHCPServiceInfo(onuNe,addInfo);
			        	}else {
			        		 module.getOnuPriGlobalFacade().setOnuPriDHCPServiceInfo(onuNe,addInfo);
			        	}
			        	
			            return null;
			        }
			        public void done() {
			            try {
			                get();
			                // Reloads from the device after a delete. Called from done on the
			                // event thread, it goes to the thread pool, so the waiting dialog
			                // closes before the new data arrives.
			                refreshThread(true);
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
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final OnuPriDHCPServiceInfo addInfo = getCfgFile();
				if (addInfo == null) {
					return;
				}
				
				final Window window = getWindow();
			    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			    new SwingWorker<Void, Void>() {
			        protected Void doInBackground(){
			        	if (oltType) {
						      module.getGponOnuPriGlobalFacade().setOnuPriDHCPServiceInfo(onuNe, addInfo);
						    } else {
						      module.getOnuPriGlobalFacade().setOnuPriDHCPServiceInfo(onuNe, addInfo);
						    }
			            return null;
			        }
			        public void done() {
			            try {
			                get();
			                // After Apply the reload passes false to the facade, unlike Refresh
			                // and Clear, which pass true.
			                refreshThread(false);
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
		// Selecting a value with setSelectedIndex, as showInfo does, also fires this listener, so
		// loaded data switches the visible sub-panel too.
		enableComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				int enableNum = enableComboBox.getSelectedIndex();
				// Index 0 shows only the LAN fields, index 1 puts the server panel in cell 1,3,
				// and index 2 puts the relay panel there. Removing a panel that is not present has
				// no effect.
				if (enableNum == 0) {
					MainPane.remove(enablePanel);
					MainPane.remove(relayPanel);
				} else if (enableNum == 1) {
					MainPane.remove(relayPanel);
					MainPane.add(enablePanel,"1,3,f,c");
				}
				else if(enableNum == 2){
					MainPane.remove(enablePanel);
					MainPane.add(relayPanel,"1,3,f,t");
				}
				// Re-lays out the tab so that the added or removed panel appears.
				updateUI();
			}
		});
		
	}
	/**
	 * Returns null after showing a warning when validation fails, and every caller stops on null.
	 * Only fields that belong to the selected mode are copied, so other settings stay unset in the
	 * request.
	 */
	protected OnuPriDHCPServiceInfo getCfgFile() {
		OnuPriDHCPServiceInfo addInfo = new OnuPriDHCPServiceInfo();
		addInfo.setNe(onuNe);
		addInfo.setPriPON(ponNo);
		addInfo.setPriONU(onuNo);
		addInfo.setOnuPriDhcpAction(Action.ADD);
		String lanIpFieldstr = lanIpField.getText();
		addInfo.setOnuPriDhcpLanIp(lanIpField.getText());
		String maskStr = lanMaskField.getText();
		if (lanIpFieldstr.isEmpty() || lanIpFieldstr.equals("0.0.0.0")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),"OnuPriDHCPServiceInfo.onuPriDhcpLanMask");
			return null;
		} else {
			if (!ObjectUtil.getIPMask(maskStr)) {
				DialogUtils.showErrorMaskDialog(getWindow(), maskStr);
				return null;
			}
			addInfo.setOnuPriDhcpLanMask(maskStr);

		}
		int en = enableComboBox.getSelectedIndex();
		addInfo.setOnuPriDhcpEnable(DHCPServiceEnable.getAction(en));

		if (en == 1) {
			String leaseFieldstr = leaseField.getText();
			if (leaseFieldstr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceInfo.onuPriDhcpLease");
			
				return null;
			}
			// The bounds match the limits given to leaseField in init. For example, "86400" is
			// accepted and "500000000" is rejected with a warning.
			int leaseFieldInt = Integer.parseInt(leaseFieldstr);
			if (leaseFieldInt < 0 || leaseFieldInt > 429496729) {
				DialogUtils.showWarnsDialogValue(getWindow(), leaseFieldInt);
				return null;
			}
			addInfo.setOnuPriDhcpLease(leaseFieldInt);

			String beginIp = beginIpField.getText();
			String endIp = endIpField.getText();
			if (beginIp.isEmpty() || endIp.isEmpty()) { // 开始IP或结束IP为空时跳过
			} else {
				boolean isIpRange = IpUtils.isStartIPBeforeEndIP(beginIp, "255.255.255.0", endIp, "255.255.255.0");
				if (!isIpRange) {
					DialogUtils.showErrorDialogCheckValue(getWindow(), beginIp, endIp);
					return null;
				}
				addInfo.setOnuPriDhcpEndIp(endIp);
				addInfo.setOnuPriDhcpBeginIp(beginIp);
			}
			// The pool type is taken from the combo index in the same way as the enable value.
			addInfo.setOnuPriDhcpPoolType(DHCPServiceType.getAction(poolTypeComboBox.getSelectedIndex()));

			// Empty DNS and gateway fields are left unset in the request.
			if (!masterDnsField.getText().isEmpty()) {
				addInfo.setOnuPriDhcpMasterDns(masterDnsField.getText());
			}
			if (!slaveDnsField.getText().isEmpty()) {
				addInfo.setOnuPriDhcpSlaveDns(slaveDnsField.getText());
			}
			if (!gatewayField.getText().isEmpty()) {
				addInfo.setOnuPriDhcpGateway(gatewayField.getText());
			}

		}
		else if(en == 2){
			String relayIp = relayIpField.getText();
			if (relayIp.isEmpty() || relayIp.equals("0.0.0.0")) {
				DialogUtils.showWarnsDialogValue(getWindow(),ClientContext.getString("OnuPriDHCPServiceInfo.onuPriDhcpRelayIp"));
				return null;
			}
			else 
			addInfo.setOnuPriDhcpRelayIp(relayIp);
		}
		
		return addInfo;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		
		// One column and one 400-pixel row, with 5-pixel margins, hold the main panel.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{5,-1,5},{5,400,5}
				
		});
		setLayout(tableLayout);
		// init has to run first, because the panel builders place the components it creates.
		init();
		defaultPanel = defaultDHCPPanel();
		// The relay and server panels are built now but left detached until the enable combo box
		// listener adds them.
		relayPanel = createRelayPanel();
		enablePanel = enableDHCPPanel();		
		
		add(MainPanel(), "1,1,f,c");
	}
	private JPanel MainPanel() {
		MainPane = DradetiaSwingFactory.getPanel();
		// Row 1 holds the LAN fields, the 230-pixel row 3 holds whichever sub-panel is active, and
		// row 4 holds the buttons in the right column.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{10,-1,20,-1},
		{0,95,0,230,45,5}}); 
		MainPane.setLayout(allLayout);

		MainPane.add(defaultPanel, "1,1,f,c");    
		MainPane.add(createBtnPanel(), "3,4,f,f");  
		MainPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuPriDHCPServiceInfo.DHCPService"));   

		return MainPane;
	}
	private JPanel defaultDHCPPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{10,120,20,160,20},
		DradetiaSwingFactory.getTableLayoutRowParam(4)});
		contentPane.setLayout(allLayout);
		contentPane.add(lanIpLabel, "1,1,f,c");    
		contentPane.add(lanIpField, "3,1,f,c");  
		contentPane.add(lanMaskLabel, "1,3,f,c"); 
		contentPane.add(lanMaskField, "3,3,f,c");
		contentPane.add(enableLabel, "1,5,f,c");    
		contentPane.add(enableComboBox, "3,5,f,c");   

		return contentPane;
	}
	/**
	 * Holds a single row for the relay address, shown when the enable index is 2.
	 */
	private JPanel createRelayPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{10,120,20,160,20},{5,25,5}});
		contentPane.setLayout(allLayout);
		contentPane.add(relayIpLabel, "1,1,f,f");  
		contentPane.add(relayIpField, "3,1,f,f");
		return contentPane;
	
	}
	private JPanel enableDHCPPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{10,120,20,160,20},
		DradetiaSwingFactory.getTableLayoutRowParam(7)});
		contentPane.setLayout(allLayout);
		
		contentPane.add(leaseLabel, "1,1,f,c");    
		// The lease field is wrapped with a label that shows its accepted range.
		contentPane.add(DradetiaSwingFactory.createIPPane(75, 120, leaseField, DradetiaSwingFactory.getLabel("0~429496729")), "3,1,f,c"); 
		
		contentPane.add(beginIpLabel, "1,3,f,c");    
		contentPane.add(beginIpField, "3,3,f,c");
		contentPane.add(endIpLabel, "1,5,f,c");   
		contentPane.add(endIpField, "3,5,f,c");
		contentPane.add(poolTypeLabel, "1,7,f,c");    
		contentPane.add(poolTypeComboBox, "3,7,f,c");
		contentPane.add(masterDnsLabel, "1,9,f,c");    
		contentPane.add(masterDnsField, "3,9,f,c");
		contentPane.add(slaveDnsLabel, "1,11,f,c");    
		contentPane.add(slaveDnsField, "3,11,f,c");
		contentPane.add(gatewayLabel, "1,13,f,c");    
		contentPane.add(gatewayField, "3,13,f,c");

		return contentPane;
	}
	private void init() {
		lanIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLanIp");
		lanIpField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpLanIp", false);
		lanMaskLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLanMask");
		lanMaskField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpLanMask", false);
		enableLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpEnable");
		// Combo boxes built from the enum classes; their indexes are read and written as enum
		// values by showInfo and getCfgFile.
		enableComboBox = DradetiaSwingFactory.getEnumComboBox(DHCPServiceEnable.class,"");
		leaseLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLease");
		// The number field is limited to 0 through 429496729, the same range that getCfgFile
		// checks.
		leaseField = DradetiaSwingFactory.getNumberField("OnuPriDHCPServiceInfo.onuPriDhcpLease", false,0,429496729);
		beginIpLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpBeginIp");
		beginIpField= DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpBeginIp", false);
		endIpLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpEndIp");
		endIpField= DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpEndIp", false);
		poolTypeLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpPoolType");
		poolTypeComboBox= DradetiaSwingFactory.getEnumComboBox(DHCPServiceType.class,"");
		masterDnsLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpMasterDns");
		masterDnsField= DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpMasterDns", false);
		slaveDnsLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpSlaveDns");
		slaveDnsField= DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpSlaveDns", false);
		gatewayLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpGateway");
		gatewayField= DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpGateway", false);
		relayIpLabel= DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpRelayIp");
		relayIpField= DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpRelayIp", false);
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnClear = DradetiaSwingFactory.getButton();
		btnClear.setText("Action.clear");
		
	}
	private Component createBtnPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
        // Two 80-pixel button columns, right-aligned by the flexible first column.
        double[][] ds = { { -1, 80, 20, 80, 5 }, { 5, 30, 5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        panel.setLayout(tableLayout);
        // Only Apply and Refresh are placed in this panel.
        panel.add(btnApply, "1,1,f,c");
        panel.add(btnRefresh, "3,1,f,c");
	        return panel;
	}

	@Override
	public Window getWindow() {
		// Resolves the window that contains this tab; dialogs opened by the listeners are parented
		// to it.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}
	/**
	 * Must be set before the first update, because getInfo and the Apply and Clear workers read it
	 * to choose the facade.
	 */
	public void setOltType(boolean oltType) {
		this.oltType=oltType;
	}

}
