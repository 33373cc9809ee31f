/*
 * Swing form for one ONU WAN connection with IPv4, IPv6 and dual-stack addressing, built on
 * AbstractValidateView. createContentPane must run first: it calls initData to create every widget
 * and builds the sub-panels, but attaches only the left and right main panels. initializeData then
 * reads the records from its data, lays out one LAN and one SSID checkbox per port, fills the
 * widgets through setFile and sets which fields are editable. Combo listeners from
 * addButtonListener call controlShowAndHide, which swaps sub-panels by connection type, connection
 * mode, IP version and VLAN mode, or call showEnable, which only toggles fields. The OK button
 * validates the form into a single new record with getAddWanCfgFile and sends it to the facade on
 * a SwingWorker.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWanController;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.IPVersion;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Edits OnuPriWanConnInfo records, but edits never change the loaded records: collectData hands
 * back the list given to initializeData, and edited values leave only through the OK button, which
 * builds a new record.
 */
public class EponOnuWAN_IPV6_View extends AbstractValidateView<OnuPriWanConnInfo> {
	private static final long serialVersionUID = 8223753950621718438L;
	protected JTextField priPONField;
	protected JTextField priONUField;
	protected JTextField priConnIndexField;
	protected JTextField priConnBindLanField;
	protected JTextField priConnBindSsidField;
	protected JComboBox priConnTypeCfgComboBox;
	protected JComboBox priWanModeComboBox;
	protected JComboBox priConnNatEnableComboBox;
	protected JComboBox priConnModeCfgComboBox;
	protected JTextField priConnIpAddressField;
	protected JTextField priConnIpMaskField;
	protected JTextField priConnGatewayField;
	protected JTextField priConnMasterDnsField;
	protected JTextField priConnSlaveDnsField;
	protected JComboBox priConnPppoeProxyComboBox;
	protected JTextField priConnPppoeUsernameField;
	protected JTextField priConnPppoePasswordField;
	protected JTextField  priConnPppoeSerNameField;
	protected JComboBox priConnPppoeModeComboBox;
	protected JComboBox priConnVlanModeComboBox;
	protected JComboBox priConnQosEnableComboBox;
	protected JComboBox priConnTranslationEnableComboBox;
	protected JTextField priConnVlanIdField;
	protected JTextField priConnCosField;
	protected JTextField priConnTranslationVlanField;
	protected JTextField priConnTranslationCosField;
	protected JComboBox priConnQinqEnableComboBox;
	protected JTextField priConnQinqTpidField;
	protected JTextField priConnWanSvlanField;
	protected JTextField priConnSvlanCosField;
	protected JLabel priPONLabel;
	protected JLabel priONULabel;
	protected JLabel priConnIndexLabel;
	protected JLabel priConnBindLanLabel;
	protected JLabel priConnBindSsidLabel;
	protected JLabel priConnTypeCfgLabel;
	protected JLabel priWanModeLabel;
	protected JLabel priConnNatEnableLabel;
	protected JLabel priConnModeCfgLabel;
	protected JLabel priMtuLabel;
	protected JTextField priMtuField;
	protected JLabel priConnIpAddressLabel;
	protected JLabel priConnIpMaskLabel;
	protected JLabel priConnGatewayLabel;
	protected JLabel priConnMasterDnsLabel;
	protected JLabel priConnSlaveDnsLabel;
	protected JLabel priConnPppoeProxyLabel;
	protected JLabel priConnPppoeUsernameLabel;
	protected JLabel priConnPppoePasswordLabel;
	protected JLabel priConnPppoeSerNameLabel;
	protected JLabel priConnPppoeModeLabel;
	protected JLabel priConnVlanModeLabel;
	protected JLabel priConnQosEnableLabel;
	protected JLabel priConnTranslationEnableLabel;
	protected JLabel priConnVlanIdLabel;
	protected JLabel priConnCosLabel;
	protected JLabel priConnTranslationVlanLabel;
	protected JLabel priConnTranslationCosLabel;
	protected JLabel priConnQinqEnableLabel;
	protected JLabel priConnQinqTpidLabel;
	protected JLabel priConnWanSvlanLabel;
	protected JLabel priConnSvlanCosLabel;
	
	/**
	 * One checkbox per LAN port and one per SSID, created in initializeData with element i
	 * labelled i+1. setFile and getAddWanCfgFile both read these arrays, so initializeData has to
	 * run before either of them.
	 */
	private JCheckBox[] bindLan=null;
	private JCheckBox[] bindSsid=null;
	
	/**
	 * Looked up once when the view is constructed. The OK path uses it for the WAN facade call and
	 * to reach the OnuWanController whose client view is refreshed.
	 */
	protected CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Taken from the first record in initializeData, and setOltNe can also set it. It is passed to
	 * the facade call and set on the record that getAddWanCfgFile builds.
	 */
	protected EqNaming oltNe;
	/**
	 * Records read in initializeData. Element 0 supplies the network element, priSupport, the port
	 * and SSID counts, the add flag, and the id that getAddWanCfgFile copies and
	 * controlShowAndHide checks; setFile loads every element.
	 */
	protected List<OnuPriWanConnInfo> oldInfo;
	private JPanel routeDafaultPanel;
	protected JPanel leftMainPanel = null;
	protected JPanel routePanel0 = null;
	protected JPanel routePanel1 = null;
	protected JPanel routePanel2 = null;
	private JPanel rightMainPanel = null;
	private JPanel vlanModePanel=null;
	protected JPanel vlanPanel1 = null;
	protected JPanel vlanPanel2 = null;
	private JPanel lan=null;
	private JPanel ssid=null;
	/**
	 * This holds the SSID count from getWifiNum. It is also the string length setFile reads the
	 * SSID bind string with.
	 */
	private int wanNum;
	/**
	 * LAN port count from getOnuPort. It sizes bindLan and is the length setFile reads the LAN
	 * bind string with.
	 */
	private int onuPort;
	/**
	 * Feature string from the first record. controlShowAndHide and getAddWanCfgFile test single
	 * characters counted from its end: the eleventh from the end decides whether the connection
	 * type may be chosen, and the ninth decides whether MTU is editable and validated. In both
	 * cases the character must be '1' to allow it.
	 */
	private String priSupport;
	/**
	 * MTU loaded by setFile. A value of 0 makes controlShowAndHide show a default in the MTU field
	 * instead of 0.
	 */
	private int routeMtu;
	private EnumComboBox ipVersionCombox;		
	private EnumComboBox priV6ConnSlaacComBoBox;
	private JTextField ipv6AddressField;
	private NumberEditor<NumberValidator> prefixlenField;
	private JTextField ipv6GatewayField;
	/**
	 * IPv6 DNS fields of the DHCP panel (ipv6DhcpPanel). The static panel has its own pair in
	 * dnsIpv6IPMasterField and dnsIpv6IPSlaveField, and setFile writes the same stored addresses
	 * into both pairs.
	 */
	private JTextField dnsIpv6MasterField;
	private JTextField dnsIpv6SlaveField;
	private EnumComboBox dnsIpv6EnableComBoBox;
	private EnumComboBox clientAddressComBoBox;
	private EnumComboBox clientPrefixComBoBox;
	private EnumComboBox dsLiteEnableComBoBox;
	private JComboBox dsLiteAftrModeComBoBox;
	private JComboBox dsLiteAddressTypeComBoBox;
	private JLabel ipVersionLabel;
	private JLabel priV6ConnSlaacLabel;
	private JLabel ipv6AddressLabel;		
	private JLabel prefixlenLabel;
	private JLabel ipv6GatewayLabel;
	private JLabel dnsIpv6EnableLabel;
	private JLabel dnsIpv6MasterLabel;
	private JLabel dnsIpv6SlaveLabel;
	private JLabel clientAddressLabel;
	private JLabel clientPrefixLabel;
	private JLabel dsLiteEnableLabel;
	private JLabel dsLiteAftrModeLabel;
	private JLabel dsLiteAddressTypeLabel;
	private JLabel dsLiteAddressLabel;
	/**
	 * Slot at row 5 of leftMainPanel under routing type. controlShowAndHide empties it and adds
	 * the static, PPPoE or DHCP panel for the chosen connection mode.
	 */
	private JPanel ipv6Panel;
	private JLabel dnsEnableLabel;
	private EnumComboBox dnsEnableCombox;
	private JLabel dnsMasterLabel;
	private JLabel dnsSlaveLabel;
	/**
	 * IPv4 DNS override fields of the DHCP panel, separate from priConnMasterDnsField and
	 * priConnSlaveDnsField in the static panel. getAddWanCfgFile reads them only in the third
	 * connection mode, and only with the DNS override enabled.
	 */
	private JTextField dnsMasterField;
	private JTextField dnsSlaveField;
	//ipv4 DHCP
	private JPanel ipv4DhcpPanel;
	private JPanel ipv6DhcpPanel;
	private DefaultEditor<StringValidator> dsLiteAddressField;
	/**
	 * Static-mode IPv6 DNS fields inside ipv6StaticPanel. getAddWanCfgFile validates them only
	 * when the connection mode index is 1.
	 */
	private JTextField dnsIpv6IPMasterField;
	private JTextField dnsIpv6IPSlaveField;
	private JLabel dnsIpv6IPMasterLabel;
	private JLabel dnsIpv6IPSlaveLabel;
	
	/**
	 * Static IPv6 fields. controlShowAndHide nests this panel inside routePanel1 for static mode
	 * and takes it out again for IPv4 only.
	 */
	private JPanel ipv6StaticPanel;
	
	/**
	 * SLAAC, client address and prefix, and DS-Lite settings. Under routing type it sits at row 7
	 * of rightMainPanel unless the IP version is IPv4 only.
	 */
	private JPanel ipv6DsPanel;
	
	
	public EponOnuWAN_IPV6_View() {
		super();

	}

	/**
	 * Type, IP version, connection mode, VLAN mode and the two DS-Lite combos change which panels
	 * or fields apply, so their listeners call controlShowAndHide. The QoS, QinQ, translation and
	 * both DNS enable combos only gate fields and call showEnable.
	 */
	@Override
	protected void addButtonListener(Object controller) {

		ipVersionCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		priConnTypeCfgComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});

		priConnModeCfgComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();	
			}
		});

		priConnVlanModeComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		// Outside the routing type (index 1), WAN mode indexes 1 to 6 are refused and the
		// selection is put back to WanMode.internet. For example, with type index 0, choosing
		// index 3 is reverted; under routing type every remaining entry is accepted.
		priWanModeComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int connType=priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode=priWanModeComboBox.getSelectedIndex();
				
				if ((connType!=1)&&wanMode>=1&&wanMode<=6){
					priWanModeComboBox.setSelectedItem(WanMode.internet);
				}
			  updateUI();
			}
		});

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A null or empty result means validation failed and getAddWanCfgFile has already
				// shown its dialog, so nothing is sent.
				final List<OnuPriWanConnInfo> addInfo = getAddWanCfgFile();
				if (addInfo == null || addInfo.isEmpty()) {
					return;
				}
				// Captured here on the event thread. done uses this reference for its dialogs
				// after doInBackground may already have called dispose.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The facade call runs off the event thread and done runs back on it. get rethrows
				// any exception from doInBackground, so a failed save shows the error dialog
				// instead of refreshing the WAN controller's view. The finally block refreshes
				// this view and closes the waiting dialog on both paths.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuPriGlobalFacade().setOnuPriWanIpv6Infos(oltNe, addInfo);
						// Reached only when setOnuPriWanIpv6Infos returns without throwing.
						dispose();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							OnuWanController controller = module.getV1600d4OnuClientModule().getOnuWanController();
							controller.getClientView().refreshThread(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		priConnQosEnableComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		
		priConnQinqEnableComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		priConnTranslationEnableComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		dsLiteEnableComBoBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		dsLiteAftrModeComBoBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		dnsEnableCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		dnsIpv6EnableComBoBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
	}
	
	/**
	 * Treats index 0 of each enable combo as off and any other index as on. The IPv4 DNS override
	 * fields follow dnsEnableCombox unless the IP version index is 1 (v6 only), and the IPv6 ones
	 * follow dnsIpv6EnableComBoBox unless the index is 0 (v4 only). For example, dual stack (2)
	 * with only the IPv6 combo on enables just the IPv6 pair. No panel is added or removed here.
	 */
	private void showEnable(){
		boolean qinqEnable = priConnQinqEnableComboBox.getSelectedIndex() == 0 ? false : true;
		priConnQinqTpidField.setEnabled(qinqEnable);
		priConnWanSvlanField.setEnabled(qinqEnable);
		priConnSvlanCosField.setEnabled(qinqEnable);
		
		boolean tranEnable = priConnTranslationEnableComboBox.getSelectedIndex() == 0 ? false : true;
		priConnTranslationVlanField.setEnabled(tranEnable);
		priConnTranslationCosField.setEnabled(tranEnable);
		
		int ipVersionIndex = ipVersionCombox.getSelectedIndex();
		boolean dnsEnable = dnsEnableCombox.getSelectedIndex() == 0 ? false : true;
		if(ipVersionIndex != 1){
			dnsMasterField.setEnabled(dnsEnable);
			dnsSlaveField.setEnabled(dnsEnable);
		}else{
			dnsMasterField.setEnabled(false);
			dnsSlaveField.setEnabled(false);
		}
		
		boolean dnsIpv6Enable = dnsIpv6EnableComBoBox.getSelectedIndex() == 0 ? false : true;
		if(ipVersionIndex != 0){
			dnsIpv6MasterField.setEnabled(dnsIpv6Enable);
			dnsIpv6SlaveField.setEnabled(dnsIpv6Enable);
		}else{
			dnsIpv6MasterField.setEnabled(false);
			dnsIpv6SlaveField.setEnabled(false);
		}
	}

	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 5, -1, 5 }, { 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);

		initData();
		
		lan=createBindLanPanel();
		ssid=createBindSsidPanel();
		
		routeDafaultPanel = createRouteDafaultPanel();
		leftMainPanel = createLeftPanel();
		routePanel0 = createRoute0Panel();
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();
		ipv6Panel = createRoute3Panel();
		ipv6DhcpPanel = createRoute5Panel();
		ipv6StaticPanel = createRoute6Panel();
		ipv6DsPanel = createRoute7Panel();
		
		
		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
		vlanPanel1 = createVlan1Panel();
		vlanPanel2 = createVlan2Panel();
		mainPanel.add(leftMainPanel, "1,1,f,f");
		mainPanel.add(rightMainPanel, "3,1,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(mainPanel);
		
		return scrollPane;
	}

	/**
	 * Only row 1 is filled here, with the default panel. Rows 3 and 5 are left for
	 * controlShowAndHide, which puts routePanel0 and ipv6Panel there under routing type.
	 */
	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 10 }, { 5, 175, 2, 100, 2, -1, 5 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(routeDafaultPanel, "1,1,f,c");

		return panel;
	}

	/**routePanel*/
	private JPanel createRouteDafaultPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, -1, 10 }, { 5, 25, 5, 25, 5, 25, 5, 25, 5, 55, 5, 25, 5 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(priConnTypeCfgLabel,"1,1,f,c");
		panel.add(priConnTypeCfgComboBox,"3,1,f,c");
		panel.add(ipVersionLabel,"1,3,f,c");
		panel.add(ipVersionCombox,"3,3,f,c");
		panel.add(priWanModeLabel, "1,5,f,c");
		panel.add(priWanModeComboBox, "3,5,f,c");
		
		panel.add(priConnBindLanLabel,"1,7,f,c");
		panel.add(lan,"3,7,f,c");
		panel.add(priConnBindSsidLabel,"1,9,f,c");
		panel.add(ssid,"3,9,f,c");
		
		return panel;
	}
	
	/**
	 * Starts empty. initializeData adds a number label in an even column and its checkbox in the
	 * next column, five pairs per row on rows 1 and 3.
	 */
	private JPanel createBindLanPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 7, -1, 7, -1, 7, -1, 7, -1, 7,-1 }, { 2, 25, 2, 25, 2 } };
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}
	/**
	 * Same grid shape as the LAN panel, used for SSID checkboxes, except that the gap column
	 * before the last checkbox is 14 wide instead of 7.
	 */
	private JPanel createBindSsidPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 7, -1, 7, -1, 7, -1, 7,-1, 14, -1}, { 2, 25, 2, 25, 2 } };
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}
	
	
	/**
	 * Holds NAT, MTU and connection mode. It is shown at row 3 of leftMainPanel only under routing
	 * type.
	 */
	private JPanel createRoute0Panel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, -1, 10 }, { 5, 25, 5, 25 , 5,25,5} };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(priConnNatEnableLabel, "1,1,f,c");
		panel.add(priConnNatEnableComboBox, "3,1,f,c");
		panel.add(priMtuLabel,"1,3,f,c");
		panel.add(priMtuField,"3,3,f,c");
		
		panel.add(priConnModeCfgLabel, "1,5,f,c");
		panel.add(priConnModeCfgComboBox, "3,5,f,c");
		
		return panel;
	}
	

	/** Route1Panel */
	private JPanel createRoute1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, -1, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(10) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnIpAddressLabel, "1,1,f,c");
		panel.add(priConnIpAddressField, "3,1,f,c");
		panel.add(priConnIpMaskLabel, "1,3,f,c");
		panel.add(priConnIpMaskField, "3,3,f,c");
		panel.add(priConnGatewayLabel, "1,5,f,c");
		panel.add(priConnGatewayField, "3,5,f,c");

		panel.add(priConnMasterDnsLabel, "1,7,f,c");
		panel.add(priConnMasterDnsField, "3,7,f,c");
		panel.add(priConnSlaveDnsLabel, "1,9,f,c");
		panel.add(priConnSlaveDnsField, "3,9,f,c");

		return panel;
	}

	/** Route2Panel */
	private JPanel createRoute2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, -1, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(9) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnPppoeProxyLabel, "1,1,f,c");
		panel.add(priConnPppoeProxyComboBox, "3,1,f,c");
		panel.add(priConnPppoeUsernameLabel, "1,3,f,c");
		panel.add(priConnPppoeUsernameField, "3,3,f,c");
		panel.add(priConnPppoePasswordLabel, "1,5,f,c");
		panel.add(priConnPppoePasswordField, "3,5,f,c");
		panel.add(priConnPppoeSerNameLabel, "1,7,f,c");
		panel.add(priConnPppoeSerNameField, "3,7,f,c");
		
		panel.add(priConnPppoeModeLabel, "1,9,f,c");
		panel.add(priConnPppoeModeComboBox, "3,9,f,c");
		return panel;
	}
	/**
	 * Empty container kept as ipv6Panel. Its rows are filled by whichever mode panel
	 * controlShowAndHide adds.
	 */
	private JPanel createRoute3Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, -1, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(12) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		return panel;
	}
	
	/**
	 * DNS override for the third connection mode: the IPv4 enable, master and slave on rows 1 to
	 * 5, and the IPv6 set on rows 7 to 11. showEnable and setEnableStatic decide which half is
	 * editable from the IP version.
	 */
	private JPanel createRoute5Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, -1, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(6) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(dnsEnableLabel, "1,1,f,c");
		panel.add(dnsEnableCombox, "3,1,f,c");
		panel.add(dnsMasterLabel, "1,3,f,c");
		panel.add(dnsMasterField, "3,3,f,c");
		panel.add(dnsSlaveLabel, "1,5,f,c");
		panel.add(dnsSlaveField, "3,5,f,c");
		
		panel.add(dnsIpv6EnableLabel, "1,7,f,c");
		panel.add(dnsIpv6EnableComBoBox, "3,7,f,c");
		panel.add(dnsIpv6MasterLabel, "1,9,f,c");
		panel.add(dnsIpv6MasterField, "3,9,f,c");
		panel.add(dnsIpv6SlaveLabel, "1,11,f,c");
		panel.add(dnsIpv6SlaveField, "3,11,f,c");
		
		return panel;
	}
	/**
	 * Static IPv6 address, prefix length, gateway and DNS. Unlike the other panels, its outer
	 * columns are 0 wide, and it is shown only nested inside routePanel1.
	 */
	private JPanel createRoute6Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 0, 110, 20, -1, 0 }, DradetiaSwingFactory.getTableLayoutRowParam(5) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(ipv6AddressLabel, "1,1,f,c");
		panel.add(ipv6AddressField, "3,1,f,c");
		panel.add(prefixlenLabel, "1,3,f,c");
		panel.add(prefixlenField, "3,3,f,c");
		panel.add(ipv6GatewayLabel, "1,5,f,c");
		panel.add(ipv6GatewayField, "3,5,f,c");
		
		panel.add(dnsIpv6IPMasterLabel, "1,7,f,c");
		panel.add(dnsIpv6IPMasterField, "3,7,f,c");
		panel.add(dnsIpv6IPSlaveLabel, "1,9,f,c");
		panel.add(dnsIpv6IPSlaveField, "3,9,f,c");
		
		return panel;
	}
	/**
	 * Holds SLAAC, client address, client prefix, and the DS-Lite enable, AFTR mode, address type
	 * and address, each on an odd row. For IPv6 only, setEnableStatic cascades enablement down
	 * this list.
	 */
	private JPanel createRoute7Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 100, 5, 150, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(7) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priV6ConnSlaacLabel, "1,1,f,c");
		panel.add(priV6ConnSlaacComBoBox, "3,1,f,c");
		panel.add(clientAddressLabel, "1,3,f,c");
		panel.add(clientAddressComBoBox, "3,3,f,c");
		panel.add(clientPrefixLabel, "1,5,f,c");
		panel.add(clientPrefixComBoBox, "3,5,f,c");
		
		panel.add(dsLiteEnableLabel, "1,7,f,c");
		panel.add(dsLiteEnableComBoBox, "3,7,f,c");
		panel.add(dsLiteAftrModeLabel, "1,9,f,c");
		panel.add(dsLiteAftrModeComBoBox, "3,9,f,c");
		panel.add(dsLiteAddressTypeLabel, "1,11,f,c");
		panel.add(dsLiteAddressTypeComBoBox, "3,11,f,c");
		
		panel.add(dsLiteAddressLabel, "1,13,f,c");
		panel.add(dsLiteAddressField, "3,13,f,c");
		
		return panel;
	}
	
	
	
	/**VlanPanel*/
	private JPanel createVlanRightPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 10 }, { 5, 40, 2, 215, 2, 95,0, 220, 10 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(vlanModePanel, "1,1,f,c");

		return panel;
	}

	private JPanel createVlanModePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 100, 5, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(1) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnVlanModeLabel, "1,1,f,c");
		panel.add(priConnVlanModeComboBox, "3,1,f,c");

		return panel;
	}
	
	/** VlanPanel 1 */
	private JPanel createVlan1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 100, 5, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(13) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnVlanIdLabel, "1,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnVlanIdField,DradetiaSwingFactory.getLabel("1~4095")), "3,1,f,c");
		panel.add(priConnCosLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnCosField,DradetiaSwingFactory.getLabel("0~7")), "3,3,f,c");
		//qos
		panel.add(priConnQosEnableLabel,"1,5,f,c");
		panel.add(priConnQosEnableComboBox,"3,5,f,c");
		//qinq
		panel.add(priConnQinqEnableLabel, "1,7,f,c");
		panel.add(priConnQinqEnableComboBox, "3,7,f,c");
		panel.add(priConnQinqTpidLabel, "1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(76, 60, priConnQinqTpidField,DradetiaSwingFactory.getLabel("1~65534")), "3,9,f,c");
		panel.add(priConnWanSvlanLabel, "1,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnWanSvlanField,DradetiaSwingFactory.getLabel("1~4095")), "3,11,f,c");
		panel.add(priConnSvlanCosLabel, "1,13,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnSvlanCosField,DradetiaSwingFactory.getLabel("0~7")), "3,13,f,c");
		return panel;
	}

	/** VlanPanel 2 */
	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 100, 5, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(5) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnTranslationEnableLabel, "1,1,f,c");
		panel.add(priConnTranslationEnableComboBox, "3,1,f,c");
		panel.add(priConnTranslationVlanLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory
				.createIPPane(80, 60, priConnTranslationVlanField,DradetiaSwingFactory.getLabel("1~4095")), "3,3,f,c");
		panel.add(priConnTranslationCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationCosField,DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");

		return panel;
	}

	

	/**
	 * Copies each record into the widgets. With more than one record, the text and combo values of
	 * a later record replace those of an earlier one. Bind masks become bit strings through
	 * ObjectUtil.getTenToTwo, with the port or SSID count as the length, and then checkbox states.
	 * controlShowAndHide runs at the end of each pass so the panels match the loaded type, mode
	 * and IP version.
	 */
	public void setFile(List<OnuPriWanConnInfo> info) {
		for (OnuPriWanConnInfo infoS : info) {
			
			String lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan(), onuPort);
			String ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid(), wanNum);
			for(int i=0;i<Math.max(wanNum, onuPort);i++){
				int l=0;
				int s1 = 0;
				// LAN digits are read from a string of onuPort characters, so l1 is 0. With
				// onuPort 2, i=0 reads character 0 into bindLan[1] and i=1 reads character 1 into
				// bindLan[0]. The last character always belongs to LAN 1.
				int l1=0;
				int s2=0;
				// The loop runs for the larger of wanNum and onuPort, so a LAN port is visited
				// whenever i is below onuPort.
				if(!lans.equals("0")&&i<onuPort){
					// With a single LAN port, only the last character, at onuPort-1, is used.
					if(onuPort==1){
						l=Integer.parseInt(lans.substring(onuPort-1, onuPort));
					}else if(i+l1<=onuPort-1){
						l = Integer.parseInt(lans.substring(i+l1, i+(l1+1)));
					}
					int wanNo=onuPort-1-i;
					if (l == 0) {
						bindLan[wanNo].setSelected(false);
					}else{
						bindLan[wanNo].setSelected(true);
					}
				}
				
				// SSIDs use the same reversed mapping as the LAN ports: with wanNum 4, character 0
				// sets bindSsid[3] and character 3 sets bindSsid[0]. As for the LAN string, a bind
				// string equal to "0" leaves every SSID checkbox as it was.
				if (!ssids.equals("0")&&i<wanNum) {
					if(wanNum==1){
						s1=Integer.parseInt(ssids.substring(wanNum-1, wanNum));
					}else if(i+s2<=wanNum-1){
						s1 = Integer.parseInt(ssids.substring(i+s2, i+(s2+1)));
					}
					int wanNo=wanNum-1-i;
					if (s1 == 0) {
						bindSsid[wanNo].setSelected(false);
					}else{
						bindSsid[wanNo].setSelected(true);
					}
				}
			}
			
			// Identity values are shown as text; initializeData has already locked the PON and ONU
			// fields.
			priPONField.setText(infoS.getPriPON() + "");
			priONUField.setText(infoS.getPriONU() + "");
			priConnIndexField.setText(infoS.getPriConnIndex() + "");
			// A null enum value is passed as Integer 0 rather than as an enum constant; otherwise
			// the stored enum is selected.
			priConnTypeCfgComboBox.setSelectedItem(infoS.getPriConnTypeCfg() ==null ? 0:infoS.getPriConnTypeCfg());
			priWanModeComboBox.setSelectedItem(infoS.getPriWanMode()==null ? 0:infoS.getPriWanMode());
			priConnNatEnableComboBox.setSelectedItem(infoS.getPriConnNatEnable()==null ? 0:infoS.getPriConnNatEnable());
			priConnModeCfgComboBox.setSelectedItem(infoS.getPriConnModeCfg()==null ? 0:infoS.getPriConnModeCfg());
			priConnIpAddressField.setText(infoS.getPriConnIpAddress()==null ?"":infoS.getPriConnIpAddress());
			priConnIpMaskField.setText(infoS.getPriConnIpMask()==null ? "" : infoS.getPriConnIpMask());
			priConnGatewayField.setText(infoS.getPriConnGateway() ==null ? "" : infoS.getPriConnGateway());
			priConnMasterDnsField.setText(infoS.getPriConnMasterDns() ==null ? "" : infoS.getPriConnMasterDns());
			priConnSlaveDnsField.setText(infoS.getPriConnSlaveDns() ==null ? "" : infoS.getPriConnSlaveDns());
			// The DHCP-panel DNS fields get the same stored IPv4 DNS as the static-panel fields,
			// so whichever panel the mode shows starts with the saved values.
			dnsMasterField.setText(infoS.getPriConnMasterDns() ==null ? "" : infoS.getPriConnMasterDns());
			dnsSlaveField.setText(infoS.getPriConnSlaveDns() ==null ? "" : infoS.getPriConnSlaveDns());
			dnsEnableCombox.setSelectedItem(infoS.getDnsEnable() ==null ? 0:infoS.getDnsEnable());
			
			
			priConnPppoeProxyComboBox.setSelectedItem(infoS.getPriConnPppoeProxy() ==null ? 0:infoS.getPriConnPppoeProxy());
			priConnPppoeUsernameField.setText(infoS.getPriConnPppoeUsername() ==null ? "" :infoS.getPriConnPppoeUsername());
			priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
			priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
			priConnPppoeModeComboBox.setSelectedItem(infoS.getPriConnPppoeMode() ==null ? 0:infoS.getPriConnPppoeMode());
			priConnVlanModeComboBox.setSelectedItem(infoS.getPriConnVlanMode() ==null ? 0:infoS.getPriConnVlanMode());
			priConnQosEnableComboBox.setSelectedItem(infoS.getPriConnQosEnable()==null ? 0:infoS.getPriConnQosEnable());
			priConnVlanIdField.setText(infoS.getPriConnVlanId()+"");
			// Negative CoS, translation VLAN, translation CoS and S-VLAN values show as blank, and
			// getAddWanCfgFile leaves a blank field unset on the record it builds.
			priConnCosField.setText(infoS.getPriConnCos()<0 ? "" : infoS.getPriConnCos()+ "");
			priConnTranslationEnableComboBox.setSelectedItem(infoS.getPriConnTranslationEnable()==null ? 0:infoS.getPriConnTranslationEnable());
			priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan()<0 ? "" : infoS.getPriConnTranslationVlan() +"");
			priConnTranslationCosField.setText(infoS.getPriConnTranslationCos()<0 ? "" : infoS.getPriConnTranslationCos() + "");
			priConnQinqEnableComboBox.setSelectedItem(infoS.getPriConnQinqEnable()==null ? 0:infoS.getPriConnQinqEnable());
			priConnQinqTpidField.setText(infoS.getPriConnQinqTpid() +"");
			priConnWanSvlanField.setText(infoS.getPriConnWanSvlan()<0 ? "" :infoS.getPriConnWanSvlan()+ "");
			priConnSvlanCosField.setText(infoS.getPriConnSvlanCos()+"");
			// Kept in a field so controlShowAndHide can replace a stored 0 with a default in the
			// MTU field.
			routeMtu=infoS.getPriConnRouteMtu();
			priMtuField.setText(routeMtu+"");
			
				ipVersionCombox.setSelectedItem(infoS.getIpVersion()==null ? 0:infoS.getIpVersion());
				ipv6AddressField.setText(infoS.getIpv6Address());
				prefixlenField.setText(infoS.getPrefixlen()+"");
				ipv6GatewayField.setText(infoS.getIpv6Gateway());
				
				
				dnsIpv6EnableComBoBox.setSelectedItem(infoS.getDnsIpv6Enable() ==null ? 0:infoS.getDnsIpv6Enable());
				dnsIpv6IPMasterField.setText(infoS.getDnsIpv6Master());
				dnsIpv6IPSlaveField.setText(infoS.getDnsIpv6Slave());
				
				// As with the IPv4 DNS above, both IPv6 DNS pairs receive the same stored
				// addresses.
				dnsIpv6MasterField.setText(infoS.getDnsIpv6Master());
				dnsIpv6SlaveField.setText(infoS.getDnsIpv6Slave());
				priV6ConnSlaacComBoBox.setSelectedItem(infoS.getPriV6ConnSlaac() ==null ? 0:infoS.getPriV6ConnSlaac());
				
				clientAddressComBoBox.setSelectedItem(infoS.getClientAddress() ==null ? 0:infoS.getClientAddress());
				clientPrefixComBoBox.setSelectedItem(infoS.getClientPrefix() ==null ? 0:infoS.getClientPrefix());
				dsLiteEnableComBoBox.setSelectedItem(infoS.getDsLiteEnable() ==null ? 0:infoS.getDsLiteEnable());
				// These two combos hold two plain strings each, so the stored mode and type are
				// used directly as indexes. JComboBox.setSelectedIndex accepts only -1 to 1 here
				// and throws IllegalArgumentException for any other value.
				dsLiteAftrModeComBoBox.setSelectedIndex(infoS.getDsLiteAftrMode());
				dsLiteAddressTypeComBoBox.setSelectedIndex(infoS.getDsLiteAddressType());
				dsLiteAddressField.setText(infoS.getDsLiteAddress());
			// Runs after every value is set, so the visible panels and enabled fields follow the
			// loaded selections.
			controlShowAndHide();
		}
	}
	
	/**
	 * Returns a one-element list holding a new record, or returns null right after showing a
	 * dialog for the first invalid field. Routing settings are read only for the routing type
	 * (index 1) and VLAN settings for every type. Within each group, only the fields of the
	 * selected mode, IP version and enable flags are copied; other record fields keep the values a
	 * new OnuPriWanConnInfo has.
	 */
	public  List<OnuPriWanConnInfo> getAddWanCfgFile() {
		
		List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();

		int connType = priConnTypeCfgComboBox.getSelectedIndex();
		int connMode = priConnModeCfgComboBox.getSelectedIndex();
		int vlanMode = priConnVlanModeComboBox.getSelectedIndex();

			OnuPriWanConnInfo info = new OnuPriWanConnInfo();
			// A connection index, when given, must be below 9: for example, 8 passes and 9 is
			// refused with the errorIndex dialog.
			if (!priConnIndexField.getText().isEmpty() && Integer.parseInt(priConnIndexField.getText()) >= 9) {
				DialogUtils.showErrorDialog(getWindow(), "addOnuWanConnView.errorIndex");
				return null;
			}
			// The connection type is stored for every type. The cast relies on initData having
			// created this combo with getEnumComboBox.
			info.setPriConnTypeCfg((ConnType) ((EnumComboBox) priConnTypeCfgComboBox).getSelectedEnumItem());
			
			String lan = "";
			String ssid = "";
			String lanStr=""; //记录所有选中的lan口
			String ssidStr="";
			// Builds the bind strings from the highest port down. With onuPort 4 and LAN 1 and 3
			// checked: i=0 reads bindLan[3] for '0'; i=1 reads bindLan[2] for '1' and adds "Lan3
			// "; i=2 reads bindLan[1] for '0'; i=3 reads bindLan[0] for '1' and adds "Lan1 ". That
			// gives "0101" and "Lan3 Lan1 ", the same character order setFile reads back.
			for(int i=0;i<wanNum+onuPort;i++){
				if(i<onuPort){
					boolean l = bindLan[onuPort-1-i].isSelected();
					if(l){
						lan += "1";
						lanStr+="Lan"+String.valueOf(onuPort-i)+" ";
					}else{
						lan += "0";
					}
				}
				if(i<wanNum){
					boolean s = bindSsid[wanNum-1-i].isSelected();
					if(s){
						ssid += "1";
						ssidStr+="SSID"+String.valueOf(wanNum-i)+" ";
					}else{
						ssid += "0";
					}
				}
			}
			int lans = 0;
			int ssids = 0;
			// The bit strings are converted by ObjectUtil.getTwoToTen and stored together with the
			// readable lists of selected ports and SSIDs.
			lans = ObjectUtil.getTwoToTen(lan);
			ssids = ObjectUtil.getTwoToTen(ssid);
			info.setPriConnBindLan(lans);
			info.setPriConnBindSsid(ssids);
			info.setPriConnBindLanStr(lanStr);
			info.setPriConnBindSsidStr(ssidStr);
			info.setPriWanMode((WanMode) ((EnumComboBox) priWanModeComboBox).getSelectedEnumItem());
			if (connType == 1) {
					info.setPriConnNatEnable((Enable) ((EnumComboBox) priConnNatEnableComboBox).getSelectedEnumItem());
					info.setPriConnModeCfg((ConnMode) ((EnumComboBox) priConnModeCfgComboBox).getSelectedEnumItem());
					
					String tempPriMtuField = priMtuField.getText();
					// MTU is checked only when the ninth character from the end of priSupport is
					// '1'. A blank field is refused. Otherwise PPPoE (mode 2) accepts 0 or 576 to
					// 1492 and other modes accept 0 or 576 to 1500, so 1500 passes for static but
					// not for PPPoE. Without that flag, this method does not set the record's MTU.
					if (priSupport.substring(priSupport.length() - 9, priSupport.length() - 8).equals("1")) {
						if (tempPriMtuField.equals("")) {
							DialogUtils.showErrorDialog(getWindow(), "MTU can not be empty");
							return null;
						} else {
							int mtuInt = Integer.parseInt(tempPriMtuField);
							if (connMode == 2) {
								if (mtuInt == 0 || (mtuInt <= 1492 && mtuInt >= 576)) {

								} else {
									DialogUtils.showErrorDialog(getWindow(),
											"MTU invalid, please input range of (0|576-1492)");
									return null;
								}
							} else {
								if (mtuInt == 0 || (mtuInt <= 1500 && mtuInt >= 576)) {

								} else {
									DialogUtils.showErrorDialog(getWindow(),
											"MTU invalid, please input range of (0|576-1500)");
									return null;
								}
							}
							info.setPriConnRouteMtu(mtuInt);
						}
					} else {
						tempPriMtuField = "0";
					}
					
						// IP version index 0 is IPv4 only, 1 is IPv6 only and 2 is dual stack,
						// matching the branches in controlShowAndHide; the version is stored
						// through IPVersion.getEnable. All text is read up front, but each value
						// is validated and copied only in the branch that uses it.
						int ipVersion = ipVersionCombox.getSelectedIndex();
						info.setIpVersion(IPVersion.getEnable(ipVersion));
						String ipv4Ip = priConnIpAddressField.getText();
						String ipv4Mask = priConnIpMaskField.getText();
						String ipv4Gateway = priConnGatewayField.getText();
						int dnsEn = dnsEnableCombox.getSelectedIndex();
						String ipv4MasterDns = priConnMasterDnsField.getText();
						String ipv4SlaveDns = priConnSlaveDnsField.getText();
						
						String ipv6Ip = ipv6AddressField.getText();
						String ipv6Mask = prefixlenField.getText();
						String ipv6Gateway = ipv6GatewayField.getText();
						int dnsIpv6En = dnsIpv6EnableComBoBox.getSelectedIndex();
						String ipv6MasterDns = dnsIpv6IPMasterField.getText();
						String ipv6SlaveDns = dnsIpv6IPSlaveField.getText();
						// Static mode (index 1): the IPv4 group is required unless the version is
						// IPv6 only, and the IPv6 group is required unless it is IPv4 only, so
						// dual stack must pass both. Only the slave DNS entries may be blank.
						if(connMode==1){
							if(ipVersion != 1){
								if (!IpUtils.isIPV4Address(ipv4Ip)) {
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnIpAddress"));
									return null;
								}
								
								// An empty mask and a malformed mask get different dialogs;
								// ObjectUtil.getIPMask decides which masks are accepted.
								if(ipv4Mask.isEmpty()){
									DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWanConnInfo.priConnIpMask");
									return null;
								}else if(!ObjectUtil.getIPMask(ipv4Mask)){
									DialogUtils.showErrorMaskDialog(getWindow(), ipv4Mask);
									return null;
								}
								
								if (!IpUtils.isIPV4Address(ipv4Gateway)) {
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnGateway"));
									return null;
								}
								if (!IpUtils.isIPV4Address(ipv4MasterDns)) {
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnMasterDns"));
									return null;
								}
								if (!ipv4SlaveDns.isEmpty() && !IpUtils.isIPV4Address(ipv4SlaveDns)) {
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnSlaveDns"));
									return null;
								}
								info.setPriConnIpAddress(ipv4Ip);
								info.setPriConnIpMask(ipv4Mask);
								info.setPriConnGateway(ipv4Gateway);
								info.setPriConnMasterDns(ipv4MasterDns);
								info.setPriConnSlaveDns(ipv4SlaveDns);
							}
							
							if(ipVersion != 0){
								if (!IpUtils.isIpV6Address(ipv6Ip)) {
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.ipv6Address"));
									return null;
								}
								if (ipv6Mask == null ||ipv6Mask.isEmpty()) {
									DialogUtils.showWarnDialogCheckNull(getWindow(), ClientContext.getString("OnuPriWanConnInfo.prefixlen"));
									return null;
								}
								// The prefix length must be 0 to 128: for example, 64 passes and
								// 129 is refused. It is parsed as a long for the check and as an
								// int when stored.
								if(Long.parseLong(ipv6Mask)<0 || Long.parseLong(ipv6Mask)>128){
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.prefixlen"));
									return null;
								}
								if(!IpUtils.isIpV6Address(ipv6Gateway)){
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.ipv6Gateway"));
									return null;
								}
								if (!IpUtils.isIpV6Address(ipv6MasterDns)) {
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.dnsIpv6Master"));
									return null;
								}
								if (!ipv6SlaveDns.isEmpty() && !IpUtils.isIpV6Address(ipv6SlaveDns)) {
									DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.dnsIpv6Slave"));
									return null;
								}
								info.setIpv6Address(ipv6Ip);
								info.setPrefixlen(Integer.parseInt(ipv6Mask));
								info.setIpv6Gateway(ipv6Gateway);
								info.setDnsIpv6Master(ipv6MasterDns);
								info.setDnsIpv6Slave(ipv6SlaveDns);
							}
						}else if (connMode == 2) {
							info.setPriConnPppoeProxy((Enable) ((EnumComboBox) priConnPppoeProxyComboBox).getSelectedEnumItem());
							String userName = priConnPppoeUsernameField.getText();
							String userPass = priConnPppoePasswordField.getText();
							String serName = priConnPppoeSerNameField.getText();
							
							if (userName.isEmpty()||ObjectUtil.isSpecialChar(userName)) {
								DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnPppoeUsername"));
								return null;
							}
							if (userPass.isEmpty()||ObjectUtil.isSpecialChar(userPass)) {
								DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnPppoePassword"));
								return null;
							}
							if (!serName.isEmpty()&&ObjectUtil.isSpecialChar(serName)) {
								DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnPppoeSerName"));
								return null;
							}
							info.setPriConnPppoeUsername(userName);
							info.setPriConnPppoePassword(userPass);
							info.setPriConnPppoeSerName(serName);
							info.setPriConnPppoeMode((ConnPppoeMode) ((EnumComboBox) priConnPppoeModeComboBox).getSelectedEnumItem());
						}else{
							if(ipVersion != 1){
								info.setDnsEnable(Enable.getEnable(dnsEn));
								if(dnsEn==1){
									ipv4MasterDns = dnsMasterField.getText();
									ipv4SlaveDns = dnsSlaveField.getText();
									if (!IpUtils.isIPV4Address(ipv4MasterDns)) {
										DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnMasterDns"));
										return null;
									}
									if (!ipv4SlaveDns.isEmpty() && !IpUtils.isIPV4Address(ipv4SlaveDns)) {
										DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnSlaveDns"));
										return null;
									}
									info.setPriConnMasterDns(ipv4MasterDns);
									info.setPriConnSlaveDns(ipv4SlaveDns);
								}
							}
							if(ipVersion != 0){
								info.setDnsIpv6Enable(Enable.getEnable(dnsIpv6En));
								if(dnsIpv6En==1){
									ipv6MasterDns = dnsIpv6MasterField.getText();
									ipv6SlaveDns = dnsIpv6SlaveField.getText();
									if (!IpUtils.isIpV6Address(ipv6MasterDns)) {
										DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.dnsIpv6Master"));
										return null;
									}
									if (!ipv6SlaveDns.isEmpty() && !IpUtils.isIpV6Address(ipv6SlaveDns)) {
										DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.dnsIpv6Slave"));
										return null;
									}
									info.setDnsIpv6Master(ipv6MasterDns);
									info.setDnsIpv6Slave(ipv6SlaveDns);
								}
							}
						}
						// Extra IPv6 settings for IPv6 only and dual stack. The DS-Lite address is
						// checked only for IPv6 only, with DS-Lite on and AFTR mode 1 (manual):
						// address type 0 (ipv6) needs an IPv6 address and type 1 (dns) needs any
						// non-blank text. In dual stack these values are stored without checks,
						// and setEnableStatic disables their controls there.
						if(ipVersion != 0){
							int clientAddress = clientAddressComBoBox.getSelectedIndex();
							int clientPrefix = clientPrefixComBoBox.getSelectedIndex();
							int dsLiteEnable = dsLiteEnableComBoBox.getSelectedIndex();
							int dsLiteAftrMode = dsLiteAftrModeComBoBox.getSelectedIndex();
							int dsLiteAddressType = dsLiteAddressTypeComBoBox.getSelectedIndex();
							String dsLiteAddress = dsLiteAddressField.getText();
							if(ipVersion != 2){
								if(dsLiteEnable == 1){
									if(dsLiteAftrMode == 1){
										if(dsLiteAddressType == 0){
											if (!IpUtils.isIpV6Address(dsLiteAddress)) {
												DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.dsLiteAddress"));
												return null;
											}
										}else{
											if (dsLiteAddress == null || dsLiteAddress.trim().isEmpty()) {
												DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.dsLiteAddress"));
												return null;
											}
										}
									}
								}
							}
							info.setPriV6ConnSlaac(Enable.getEnable(priV6ConnSlaacComBoBox.getSelectedIndex()));
							info.setClientAddress(Enable.getEnable(clientAddress));
							info.setClientPrefix(Enable.getEnable(clientPrefix));
							info.setDsLiteEnable(Enable.getEnable(dsLiteEnable));
							info.setDsLiteAftrMode(dsLiteAftrMode);
							info.setDsLiteAddressType(dsLiteAddressType);
							info.setDsLiteAddress(dsLiteAddress);
						}
					}
					// VLAN settings are read for every connection type. Mode 0 stores only the
					// mode. Other modes add QoS, a VLAN id of 1 to 4095 and a CoS of 0 to 7; blank
					// fields are skipped, and an out-of-range number such as VLAN 4096 is refused.
					info.setPriConnVlanMode(ConnVlanMode.getEnable(vlanMode));
					if (vlanMode != 0) {
						int qosEnable = priConnQosEnableComboBox.getSelectedIndex();
						info.setPriConnQosEnable(Enable.getEnable(qosEnable));
						if (!priConnVlanIdField.getText().isEmpty()) {
							int vlan = Integer.parseInt(priConnVlanIdField.getText());
							if (vlan < 1 || vlan > 4095) {
								// Unlike the address checks, the warning shows the rejected number
								// itself rather than a field name.
								DialogUtils.showWarnsDialogValue(getWindow(), vlan);
								return null;
							}
							info.setPriConnVlanId(vlan);
						}
						if (!priConnCosField.getText().isEmpty()) {
							int cos = Integer.parseInt(priConnCosField.getText());
							if (cos < 0 || cos > 7) {
								DialogUtils.showWarnsDialogValue(getWindow(), cos);
								return null;
							}
							info.setPriConnCos(cos);
						}
						
						// QinQ fields are read only when the combo holds Enable.ENABLE: TPID 1 to
						// 65534, S-VLAN 1 to 4095 and S-VLAN CoS 0 to 7.
						Enable qinqEnable = (Enable)((EnumComboBox) priConnQinqEnableComboBox).getSelectedEnumItem();
						info.setPriConnQinqEnable(qinqEnable);
						if(qinqEnable == Enable.ENABLE){
							if (!priConnQinqTpidField.getText().isEmpty()) {
								int tpid = Integer.parseInt(priConnQinqTpidField.getText());
								if (tpid < 1 || tpid > 65534) {
									DialogUtils.showWarnsDialogValue(getWindow(), tpid);
									return null;
								}
								info.setPriConnQinqTpid(tpid);
							}
							if (!priConnWanSvlanField.getText().isEmpty()) {
								int SVlan = Integer.parseInt(priConnWanSvlanField.getText());
								if (SVlan < 1 || SVlan > 4095) {
									DialogUtils.showWarnsDialogValue(getWindow(), SVlan);
									return null;
								}
								info.setPriConnWanSvlan(SVlan);
							}
							if (!priConnSvlanCosField.getText().isEmpty()) {
								int SvlanCos = Integer.parseInt(priConnSvlanCosField.getText());
								if (SvlanCos < 0 || SvlanCos > 7) {
									DialogUtils.showWarnsDialogValue(getWindow(), SvlanCos);
									return null;
								}
								info.setPriConnSvlanCos(SvlanCos);
							}
						}
						// Translation applies only to VLAN mode 2. Here the variable cos first
						// holds the translated VLAN, checked against 1 to 4095, and then the
						// translated CoS, checked against 0 to 7.
						if(vlanMode==2){
							Enable TranslationEnable = (Enable) ((EnumComboBox) priConnTranslationEnableComboBox).getSelectedEnumItem();
							info.setPriConnTranslationEnable(TranslationEnable);
							
							if(TranslationEnable == Enable.ENABLE){
							
								if (!priConnTranslationVlanField.getText().isEmpty()) {
									int cos = Integer.parseInt(priConnTranslationVlanField.getText());
									if (cos < 1 || cos > 4095) {
										DialogUtils.showWarnsDialogValue(getWindow(), cos);
										return null;
									}
									info.setPriConnTranslationVlan(cos);
								}
								if (!priConnTranslationCosField.getText().isEmpty()) {
									int cos = Integer.parseInt(priConnTranslationCosField.getText());
									if (cos < 0 || cos > 7) {
										DialogUtils.showWarnsDialogValue(getWindow(), cos);
										return null;
									}
									info.setPriConnTranslationCos(cos);
								}
							}
						}
					}

			// PON, ONU and index are parsed from the text fields. The id is copied from the first
			// loaded record regardless of what was edited, and the record always carries
			// Action.ADD.
			info.setPriPON(Integer.parseInt(priPONField.getText()));
			info.setPriONU(Integer.parseInt(priONUField.getText()));
			info.setPriConnIndex(Integer.parseInt(priConnIndexField.getText()));
			info.setId(oldInfo.get(0).getId());
			info.setAction(Action.ADD);
			info.setNe(oltNe);
			addInfo.add(info);
		return addInfo;
	}

	/**
	 * Rebuilds the panel layout from the current type, mode, IP version and VLAN mode, and sets
	 * field enablement through setEnableStatic. Container.add first detaches a component from its
	 * current parent, so adding a panel that is already shown only moves it, and the method can
	 * run on every combo change.
	 */
	public void controlShowAndHide() {

		int connMode = priConnModeCfgComboBox.getSelectedIndex();
		int connType = priConnTypeCfgComboBox.getSelectedIndex();
		int vlanMode = priConnVlanModeComboBox.getSelectedIndex();

		// When the eleventh character from the end of priSupport is not '1', the type is forced to
		// index 1 and locked. The local connType is updated too, because it was read before the
		// change.
		if (!priSupport.substring(priSupport.length() - 11, priSupport.length() - 10).equals("1")) {
			priConnTypeCfgComboBox.setSelectedIndex(1); // 如果网络链接方式不支持，默认选择“路由模式”
			connType= 1;  
			priConnTypeCfgComboBox.setEnabled(false);
		}
		// Index 0 removes every routing panel and the IPv6/DS-Lite panel and disables the IP
		// version. ipv6Panel is emptied but stays in its slot.
		if (connType == 0) {
			ipVersionCombox.setEnabled(false);
			leftMainPanel.remove(routePanel0);
			leftMainPanel.remove(routePanel1);
			leftMainPanel.remove(routePanel2);
			ipv6Panel.removeAll();
			rightMainPanel.remove(ipv6DsPanel);
		} else if (connType == 1) {
			ipVersionCombox.setEnabled(true);
			leftMainPanel.add(routePanel0, "1,3,f,c");
				int ipVersionIndex = ipVersionCombox.getSelectedIndex();
				
				ipv6Panel.removeAll();
				if (!priSupport.substring(priSupport.length() - 9, priSupport.length() - 8).equals("1")) {
					priMtuField.setEnabled(false);   
				}
				// A stored MTU of 0 is shown as 1500.
				if(routeMtu==0){
					priMtuField.setText("1500");   
				}
				rightMainPanel.add(ipv6DsPanel, "1,7,f,c");
				priV6ConnSlaacComBoBox.setEnabled(true);
				// Static mode: SLAAC is disabled and the static IPv6 panel is nested into
				// routePanel1, which then fills ipv6Panel. IPv4 only takes the static IPv6 panel
				// and ipv6DsPanel out again.
				if (connMode == 1) {
					priV6ConnSlaacComBoBox.setEnabled(false);
					routePanel1.add(ipv6StaticPanel, "1,11,3,20");
					ipv6Panel.add(routePanel1, "1,1,3,23");
					if(ipVersionIndex == 1){//v6 only
						setEnableStatic(false, true);
					}else if(ipVersionIndex == 2){//双栈
						setEnableStatic(true, true);
					}else{//v4 only
						rightMainPanel.remove(ipv6DsPanel);
						routePanel1.remove(ipv6StaticPanel);
						setEnableStatic(true, false);
					}
				} else if (connMode == 2) {

					if(ipVersionIndex == 1){//v6 only
						setEnableStatic(false, true);
						ipv6Panel.add(routePanel2, "1,1,3,11");
					}else if(ipVersionIndex == 2){//双栈
						setEnableStatic(true, true);
						ipv6Panel.add(routePanel2, "1,1,3,11");
					}else{//v4 only
						setEnableStatic(true, false);
						rightMainPanel.remove(ipv6DsPanel);
						// For IPv4-only PPPoE, a stored MTU of 0 is shown as 1492, which is within
						// the PPPoE range checked on submit.
						if(routeMtu==0){
							priMtuField.setText("1492");
						}
						ipv6Panel.add(routePanel2, "1,1,3,11");
					}
				} else {
					ipv6Panel.add(ipv6DhcpPanel, "1,1,3,15");
					if(ipVersionIndex == 1){//v6 only
						setEnableStatic(false, true);
					}else if(ipVersionIndex == 2){//双栈
						setEnableStatic(true, true);
					}else{//v4 only
						rightMainPanel.remove(ipv6DsPanel);
						setEnableStatic(true, false);
					}
				}
				// ipv6Panel goes back to row 5 once it has been refilled.
				leftMainPanel.add(ipv6Panel,"1,5,f,f");
			
			
				
		}

		// VLAN mode 0 shows no VLAN panels, mode 1 shows the VLAN/QinQ panel, and mode 2 adds the
		// translation panel below it.
		if (vlanMode == 0) {
			rightMainPanel.remove(vlanPanel1);
			rightMainPanel.remove(vlanPanel2);
		} else if (vlanMode == 1) {
			rightMainPanel.add(vlanPanel1, "1,3,f,c");
			rightMainPanel.remove(vlanPanel2);
		} else if (vlanMode == 2) {
			rightMainPanel.add(vlanPanel1, "1,3,f,c");
			rightMainPanel.add(vlanPanel2, "1,5,f,c");
		}
		updateUI();

		// OK is enabled only when the first loaded record has no id; a record with an id can be
		// viewed and edited here but not submitted.
		if (oldInfo.get(0).getId() == null) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
		
	}
	
	/**
	 * Enables the IPv4 and IPv6 groups as given, then narrows DS-Lite. For IPv6 only (index 1),
	 * AFTR mode, address type and address need DS-Lite on, and type and address also need AFTR
	 * index 1 (manual). Dual stack disables every DS-Lite control. For example, IPv6 only with
	 * DS-Lite on and AFTR dhcpv6 leaves just the DS-Lite enable and AFTR mode combos editable
	 * among them.
	 */
	private void setEnableStatic(boolean ipv4En, boolean ipv6En){
		int ipVersionIndex = ipVersionCombox.getSelectedIndex();
		dnsEnableCombox.setEnabled(ipv4En);
		dnsIpv6EnableComBoBox.setEnabled(ipv6En);
		showEnable();
		//routePanel1
		priConnIpAddressField.setEnabled(ipv4En);
		priConnIpMaskField.setEnabled(ipv4En);
		priConnGatewayField.setEnabled(ipv4En);
		priConnMasterDnsField.setEnabled(ipv4En);
		priConnSlaveDnsField.setEnabled(ipv4En);
		//ipv6 StaticPanel
		ipv6AddressField.setEnabled(ipv6En);
		prefixlenField.setEnabled(ipv6En);
		ipv6GatewayField.setEnabled(ipv6En);
		dnsIpv6IPMasterField.setEnabled(ipv6En);
		dnsIpv6IPSlaveField.setEnabled(ipv6En);
		//ds
		clientAddressComBoBox.setEnabled(ipv6En);
		clientPrefixComBoBox.setEnabled(ipv6En);
		dsLiteEnableComBoBox.setEnabled(ipv6En);
		dsLiteAftrModeComBoBox.setEnabled(ipv6En);
		dsLiteAddressTypeComBoBox.setEnabled(ipv6En);
		dsLiteAddressField.setEnabled(ipv6En);
		if(ipVersionIndex == 1){//v6 only
			int dsEnable = dsLiteEnableComBoBox.getSelectedIndex();
			if(dsEnable==0){
				dsLiteAftrModeComBoBox.setEnabled(false);
				dsLiteAddressTypeComBoBox.setEnabled(false);
				dsLiteAddressField.setEnabled(false);
			}
			int AFTREn = dsLiteAftrModeComBoBox.getSelectedIndex();
			if(AFTREn==0){
				dsLiteAddressTypeComBoBox.setEnabled(false);
				dsLiteAddressField.setEnabled(false);
			}
		}else if(ipVersionIndex == 2){//双栈
			dsLiteEnableComBoBox.setEnabled(false);
			dsLiteAftrModeComBoBox.setEnabled(false);
			dsLiteAddressTypeComBoBox.setEnabled(false);
			dsLiteAddressField.setEnabled(false);
		}
	}
	

	/**
	 * The first element of data is itself cast to the record list, and its first record supplies
	 * the network element, feature string, counts and add flag. Checkboxes are placed by a shared
	 * position i, five per row: i 0 to 4 use columns 0 to 8 on row 1, and i 5 to 9 use columns 0
	 * to 8 on row 3 (for example, i=6 gives column 2, row 3). LAN n and SSID n therefore sit in
	 * the same cell of their own grids.
	 */
	@Override
	protected void initializeData(List<OnuPriWanConnInfo> data) {
		
			priPONField.setEnabled(false);
			priONUField.setEnabled(false);
			oldInfo = (List) data.get(0);
			oltNe=oldInfo.get(0).getNe();
			priSupport=oldInfo.get(0).getPriSupport();
			if(oldInfo.get(0).isAddInfo() == false){ //如果是修改功能，index不可编辑
				priConnIndexField.setEnabled(false);
			}
			
			wanNum=oldInfo.get(0).getWifiNum(); //获取有多少个SSID，
			onuPort = oldInfo.get(0).getOnuPort(); //获取有多少个LAN口
			
			// A negative SSID count is treated as zero, which leaves the SSID grid and bindSsid
			// empty.
			wanNum=wanNum<0 ? 0:wanNum;
			bindLan = new JCheckBox[onuPort]; //根据lan口的数量创建对应的checkbox
			bindSsid = new JCheckBox[wanNum]; //根据SSID的数量创建对应的checkbox
			int icount=1;
			int beginCol=0;
			
			for(int i=0;i<wanNum+onuPort;i++){
				if(i!=0&&i%5==0){
					icount+=2;
					beginCol=0;
				}else if(i>5){
					beginCol=2*(i-5);
				}else{
					beginCol=2*i;
				}
				if(i<onuPort){
					bindLan[i]=new JCheckBox();
					lan.add(DradetiaSwingFactory.getLabel(String.valueOf(i+1)),String.format("%d,%d,f,c", beginCol,icount));
					lan.add(bindLan[i],String.format("%d,%d,f,c",beginCol+1,icount));
				}
				if(i<wanNum){
					bindSsid[i]=new JCheckBox();
					ssid.add(DradetiaSwingFactory.getLabel(String.valueOf(i+1)),String.format("%d,%d,f,c", beginCol,icount));
					ssid.add(bindSsid[i],String.format("%d,%d,f,c",beginCol+1,icount));
				}
			}
			// setFile needs the checkboxes created above, and showEnable then sets the dependent
			// fields from the loaded selections.
			updateUI();
			setFile(oldInfo);
			showEnable();
		
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(700, 620);
	}

	/**
	 * initializeData replaces this value with the first record's network element, so a value set
	 * earlier holds only until data is loaded.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Returns the loaded list, not the edited values; the record that is sent is built by
	 * getAddWanCfgFile.
	 */
	@Override
	public List<OnuPriWanConnInfo> collectData() {
		return oldInfo;
	}

	@Override
	public String getTitle() {
		return "AddOnuWANConView.Title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	protected String getHeader() {
		return "AddOnuWANConView.AddTitle";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * Creates every widget before any panel is built. Several range-limited number fields carry
	 * the same limits as the submit checks, such as 0 to 128 for the prefix length and 1 to 65534
	 * for the TPID. The DS-Lite AFTR mode and address type combos are plain string lists, and
	 * setFile, setEnableStatic and getAddWanCfgFile work with their indexes 0 and 1.
	 */
	private void initData() {
		priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class,"OnuPriWanConnInfo.priConnTypeCfg");
		priPONField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priPON");
		priONUField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priONU");
		priConnIndexField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnIndex");
		priMtuField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnRouteMtu");
		priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class, "OnuPriWanConnInfo.priWanMode");
		// Removes the entry at index 7 of the WAN mode list, so it cannot be selected here.
		priWanModeComboBox.removeItemAt(7);
		priConnBindLanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindLan",false, 0, 15);
		priConnBindSsidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindSsid",false, 0, 15);
		priConnNatEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnNatEnable");
		priConnModeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnMode.class,"OnuPriWanConnInfo.priConnModeCfg");
		priConnIpAddressField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpAddress");
		priConnIpMaskField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpMask");
		priConnGatewayField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnGateway");
		priConnMasterDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		priConnSlaveDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnSlaveDns");
		priConnPppoeProxyComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnPppoeProxy");
		priConnPppoeUsernameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeUsername");
		priConnPppoePasswordField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoePassword");
		priConnPppoeSerNameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeSerName"); 
		priConnPppoeModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnPppoeMode.class,"OnuPriWanConnInfo.priConnPppoeMode");
		priConnVlanModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnVlanMode.class,"OnuPriWanConnInfo.priSsidRadiusServIp");
		priConnQosEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnQosEnable");
		priConnVlanIdField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnVlanId",false, 1, 4095);
		priConnCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnCos",false, 0, 7);
		priConnTranslationEnableComboBox =DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnTranslationEnable");
		priConnTranslationVlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationVlan",false, 0, 4095);
		priConnTranslationCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationCos",false, 0, 7);
		priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnQinqEnable");
		priConnQinqTpidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnQinqTpid", false,1, 65534);
		priConnWanSvlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnWanSvlan",false, 0, 4095);
		priConnSvlanCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnSvlanCos",false, 0, 7);
		
		dnsEnableCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.dnsEnable");
		dnsMasterField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		dnsSlaveField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnSlaveDns");
		
		ipVersionCombox = DradetiaSwingFactory.getEnumComboBox(IPVersion.class, "OnuPriWanConnInfo.ipVersion");
		priV6ConnSlaacComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priV6ConnSlaac");
		ipv6AddressField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.ipv6Address");
		prefixlenField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.prefixlen", 0, 128);
		ipv6GatewayField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.ipv6Gateway");
		dnsIpv6MasterField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6SlaveField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.dnsIpv6Slave");
		
		dnsIpv6IPMasterField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6IPSlaveField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.dnsIpv6Slave");
		
		dnsIpv6EnableComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.dnsIpv6Enable");
		clientAddressComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.clientAddress");
		clientPrefixComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.clientPrefix");
		dsLiteEnableComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.dsLiteEnable");
		dsLiteAftrModeComBoBox = DradetiaSwingFactory.getComboBox("OnuPriWanConnInfo.dsLiteAftrMode");
		dsLiteAftrModeComBoBox.addItem("dhcpv6");
		dsLiteAftrModeComBoBox.addItem("manual");
		dsLiteAddressTypeComBoBox = DradetiaSwingFactory.getComboBox("OnuPriWanConnInfo.dsLiteAddressType");
		dsLiteAddressTypeComBoBox.addItem("ipv6");
		dsLiteAddressTypeComBoBox.addItem("dns");
		dsLiteAddressField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.dsLiteAddress");
		
		priConnTypeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTypeCfg");
		priPONLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priPON");
		priONULabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priONU");
		priConnIndexLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIndex");
		priWanModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priWanMode");
		priConnBindLanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindLan");
		priConnBindSsidLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindSsid");
		priConnNatEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnNatEnable");
		priConnModeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnModeCfg");
		priMtuLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnRouteMtu");
		priConnIpAddressLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIpAddress");
		priConnIpMaskLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIpMask");
		priConnGatewayLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnGateway");
		priConnMasterDnsLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnMasterDns");
		priConnSlaveDnsLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnSlaveDns");
		priConnPppoeProxyLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeProxy");
		priConnPppoeUsernameLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeUsername");
		priConnPppoePasswordLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoePassword");
		priConnPppoeSerNameLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeSerName");
		priConnPppoeModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeMode");
		priConnVlanModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnVlanMode");
		priConnQosEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQosEnable");
		priConnVlanIdLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnVlanId");
		priConnCosLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnCos");
		priConnTranslationEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationEnable");
		priConnTranslationVlanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationVlan");
		priConnTranslationCosLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationCos");
		priConnQinqEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQinqEnable");
		priConnQinqTpidLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQinqTpid");
		priConnWanSvlanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnWanSvlan");
		priConnSvlanCosLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnSvlanCos");
		
		dnsEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dnsEnable");
		dnsMasterLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnMasterDns");
		dnsSlaveLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnSlaveDns");
		
		ipVersionLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.ipVersion");
		priV6ConnSlaacLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priV6ConnSlaac"); 
		ipv6AddressLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.ipv6Address");
		prefixlenLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.prefixlen");
		ipv6GatewayLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.ipv6Gateway");
		dnsIpv6EnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dnsIpv6Enable");
		dnsIpv6MasterLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6SlaveLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dnsIpv6Slave");
		dnsIpv6IPMasterLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6IPSlaveLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dnsIpv6Slave");
		clientAddressLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.clientAddress");
		clientPrefixLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.clientPrefix");
		dsLiteEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dsLiteEnable");
		dsLiteAftrModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dsLiteAftrMode");
		dsLiteAddressTypeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dsLiteAddressType");
		dsLiteAddressLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dsLiteAddress");
	}
	
	
}
