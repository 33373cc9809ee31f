/*
 * Builds and runs a form for adding one WAN connection to an ONU, in three steps: read the
 * existing entries, edit them, and send one new entry to the server. initializeData takes the
 * first entry of the passed list, sizes the LAN and SSID checkbox rows from its port counts, and
 * fills the form through setFile. Listeners on the type, mode and VLAN combos call
 * controlShowAndHide, which swaps sub-panels in and out of the left and right columns, and
 * showEnable enables or disables the QinQ and translation fields. On OK, getAddWanCfgFile
 * validates the form and builds a one-element list marked as an add. A SwingWorker sends that list
 * through the module facade, closes the form and refreshes the WAN view.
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
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class AddOnuWANConnView extends AbstractValidateView<OnuPriWanConnInfo> {
	
	private static final long serialVersionUID = 8223753950621718438L;
	
	//-----------------------控件定义-----------------------
	
	//==================基本信息===================
	protected JTextField priPONField;
	protected JTextField priONUField;
	/**
	 * The PON, ONU and index fields carry values from setFile to getAddWanCfgFile, which parses
	 * all three as integers. The index field is disabled unless the first entry reports isAddInfo.
	 */
	protected JTextField priConnIndexField;
	protected JTextField priConnBindLanField;
	protected JTextField priConnBindSsidField;
	/**
	 * Index 1 is the only type that shows the route panels and saves the NAT and mode settings;
	 * index 0 removes them.
	 */
	protected JComboBox priConnTypeCfgComboBox;
	protected JComboBox priWanModeComboBox;
	
	//==================路由Wan口模式===================
	protected JComboBox priConnNatEnableComboBox;
	/**
	 * Index 1 shows and saves the IP fields, index 2 the PPPoE fields; any other index shows
	 * neither.
	 */
	protected JComboBox priConnModeCfgComboBox;
	//IP配置
	protected JTextField priConnIpAddressField;
	protected JTextField priConnIpMaskField;
	protected JTextField priConnGatewayField;
	protected JTextField priConnMasterDnsField;
	protected JTextField priConnSlaveDnsField;
	//PPPoE配置
	protected JComboBox priConnPppoeProxyComboBox;
	protected JTextField priConnPppoeUsernameField;
	protected JTextField priConnPppoePasswordField;
	protected JTextField priConnPppoeSerNameField;
	protected JComboBox priConnPppoeModeComboBox;
	
	//==================业务VLAN定义===================
	protected JComboBox priConnVlanModeComboBox;
	protected JComboBox priConnQosEnableComboBox;
	protected JComboBox priConnTranslationEnableComboBox;
	protected JTextField priConnVlanIdField;
	protected JTextField priConnCosField;
	protected JTextField priConnTranslationVlanField;
	protected JTextField priConnTranslationCosField;
	/**
	 * Any index other than 0 enables the TPID, SVLAN and SVLAN CoS fields (see showEnable), but
	 * getAddWanCfgFile reads them only when the item is Enable.Enable.
	 */
	protected JComboBox priConnQinqEnableComboBox;
	protected JTextField priConnQinqTpidField;
	protected JTextField priConnWanSvlanField;
	protected JTextField priConnSvlanCosField;
	
	//-----------------------Label定义-----------------------
	protected JLabel priPONLabel;
	protected JLabel priONULabel;
	protected JLabel priConnIndexLabel;
	protected JLabel priConnBindLanLabel;
	protected JLabel priConnBindSsidLabel;
	protected JLabel priConnTypeCfgLabel;
	protected JLabel priWanModeLabel;
	protected JLabel priConnNatEnableLabel;
	protected JLabel priConnModeCfgLabel;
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
	 * Element i is the checkbox for LAN number i + 1. The array is sized to onuPort in
	 * initializeData, so it stays null until that runs.
	 */
	private JCheckBox bindLan[] = null;
	/**
	 * Element i is the checkbox for SSID number i + 1, sized to wanNum in initializeData.
	 */
	private JCheckBox bindSsid[] = null;
	
	/**
	 * Resolved once per instance from the client module manager. The OK handler uses it for both
	 * the facade call and the WAN controller lookup.
	 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Set from the first entry in initializeData and copied onto the new entry as its ne. A call
	 * to setOltNe before initializeData is overwritten.
	 */
	protected EqNaming oltNe;
	
	/**
	 * The list handed over in initializeData. Its first entry supplies the ne, the id, the port
	 * counts and the add flag, and collectData returns the list unchanged.
	 */
	protected List<OnuPriWanConnInfo> oldInfo;
	
	/**
	 * Holds the type, WAN mode, LAN and SSID rows, and sits in row 1 of leftMainPanel.
	 */
	private JPanel routeDafaultPanel;
	protected JPanel leftMainPanel = null;
	/**
	 * routePanel0 goes into row 3 of leftMainPanel, while routePanel1 (IP) and routePanel2 (PPPoE)
	 * share row 5. Only controlShowAndHide adds or removes them.
	 */
	protected JPanel routePanel0 = null;
	protected JPanel routePanel1 = null;
	protected JPanel routePanel2 = null;
	private JPanel rightMainPanel = null;
	
	private JPanel vlanModePanel = null;
	/**
	 * vlanPanel1 goes into row 3 of rightMainPanel and vlanPanel2 into row 5, as chosen by the
	 * VLAN mode index.
	 */
	protected JPanel vlanPanel1 = null;
	protected JPanel vlanPanel2 = null;
	
	/**
	 * Empty grids created in createContentPane; initializeData fills them with number labels and
	 * checkboxes once the port counts are known.
	 */
	private JPanel lan = null;
	private JPanel ssid = null;
	
	/**
	 * SSID count, taken from getWifiNum of the first entry, and the width used for the SSID bit
	 * string.
	 */
	private int wanNum;
	/**
	 * LAN count, taken from getOnuPort of the first entry, and the width used for the LAN bit
	 * string.
	 */
	private int onuPort;
	
	/**
	 * Wires the combos and the OK button. The combo fields must already exist, so this needs
	 * initData (called from createContentPane) to have run first.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		// A change of type, mode or VLAN mode can add or remove sub-panels, so the layout is
		// rebuilt before updateUI.
		priConnTypeCfgComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				controlShowAndHide();
				updateUI();
			}
		});
		
		priConnModeCfgComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		
		priConnVlanModeComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		
		priWanModeComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// WAN mode indexes 1 to 6 are allowed only when the type index is 1. For any other
				// type they fall back to WanMode.internet, so with type 0 choosing index 3 snaps
				// back.
				int connType = priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode = priWanModeComboBox.getSelectedIndex();
				if(connType != 1 && (wanMode >= 1 && wanMode <= 6)) {
					priWanModeComboBox.setSelectedItem(WanMode.internet);
				}
				
				updateUI();
			}
		});
		// The form is validated and the entry built on the event thread; only the facade call runs
		// in the background.
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OnuPriWanConnInfo> addInfo = getAddWanCfgFile();
				// getAddWanCfgFile has already shown its own error or warning dialog when it
				// returns null, so this just returns and leaves the form open.
				if(addInfo == null || addInfo.isEmpty()) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// dispose runs only after the facade call returns normally. If the call
						// throws, the form stays open and done() shows the error.
						module.getOnuPriGlobalFacade().setOnuPriWanConnInfo(oltNe, addInfo);
						dispose();
						return null;
					}
					
					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, so the WAN view
						// refresh happens only after a successful save. The finally block still
						// closes the waiting dialog and refreshes this UI after the early return
						// in the catch.
						try {
							get();
							
							OnuWanController controller = module.getV1600d4OnuClientModule().getOnuWanController();
							controller.getClientView().refreshThread(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		// The three enable combos only toggle the dependent fields' enabled state; they change no
		// layout.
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
	}
	
	/**
	 * Index 0 of each combo counts as off. Called again after setFile in initializeData so the
	 * enabled state matches the loaded values.
	 */
	private void showEnable() {
		final boolean qinqEnable = priConnQinqEnableComboBox.getSelectedIndex() != 0;
		priConnQinqTpidField.setEnabled(qinqEnable);
		priConnWanSvlanField.setEnabled(qinqEnable);
		priConnSvlanCosField.setEnabled(qinqEnable);
		
		final boolean tranEnable = priConnTranslationEnableComboBox.getSelectedIndex() != 0;
		priConnTranslationVlanField.setEnabled(tranEnable);
		priConnTranslationCosField.setEnabled(tranEnable);
		
	}

	/**
	 * Builds the two-column frame with the left route side in column 1 and the VLAN side in column
	 * 3, the two columns sized -1 between 5-unit gaps.
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{5, -1, 5, -1, 5},
			{5, -1, 5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);
		
		// Must run first, because every panel below adds the fields and labels created here.
		initData();
		
		// The lan and ssid grids must exist before createRouteDafaultPanel adds them, and
		// routeDafaultPanel and vlanModePanel must exist before the main panels that contain them.
		lan = createBindLanPanel();
		ssid = createBindSsidPanel();
		
		routeDafaultPanel = createRouteDafaultPanel();
		leftMainPanel = createLeftPanel();
		routePanel0 = createRoute0Panel();
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();
		
		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
		vlanPanel1 = createVlan1Panel();
		vlanPanel2 = createVlan2Panel();
		
		// Only the two main panels are added here; their optional sub-panels are placed later by
		// controlShowAndHide.
		mainPanel.add(leftMainPanel, "1,1,f,f");
		mainPanel.add(rightMainPanel, "3,1,f,f");
		
		return mainPanel;
	}
	
	/**
	 * Row 1 (150) holds the default panel, row 3 (65) is reserved for routePanel0, and row 5 (200)
	 * for routePanel1 or routePanel2.
	 */
	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{5, -1, 10},
			{5, 150, 2, 65, 2, 200, -1, 5}
		};
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(routeDafaultPanel, "1,1,f,c");
		
		return panel;
	}
	
	private JPanel createRouteDafaultPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Column 1 holds labels and column 3 editors. The SSID row (row 7) is 55 high against 25
		// for the others, and its grid is added with fill alignment.
		double ds[][] = {
			{5, 110, 20, -1, 10}, 
			{5, 25, 5, 25, 5, 25, 5, 55, 5, 25, 5, 25, 5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(priConnTypeCfgLabel, "1,1,f,c");
		panel.add(priConnTypeCfgComboBox, "3,1,f,c");

		panel.add(priWanModeLabel, "1,3,f,c");
		panel.add(priWanModeComboBox, "3,3,f,c");
		
		panel.add(priConnBindLanLabel, "1,5,f,c");
		panel.add(lan, "3,5,f,c");
		
		panel.add(priConnBindSsidLabel, "1,7,f,c");
		panel.add(ssid, "3,7,f,f");
		
		return panel;
	}
	
	/**
	 * Ten columns give five label and checkbox pairs per row, and rows 1 and 3 give two such rows.
	 * initializeData places pairs at even and odd column indexes.
	 */
	private JPanel createBindLanPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{7, -1, 7, -1, 7, -1, 7, -1, 7, -1},
			{2, 25, 2, 25, 2}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		return panel;
	}
	
	/**
	 * Same grid as the LAN panel apart from a wider 14 gap before the last column.
	 */
	private JPanel createBindSsidPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{7, -1, 7, -1, 7, -1, 7, -1, 14, -1},
			{2, 25, 2, 25, 2}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		return panel;
	}
	
	private JPanel createRoute0Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		// The argument to getTableLayoutRowParam matches the last row index used in each panel: 3
		// here, 9 for the IP and PPPoE panels, 13 and 5 for the VLAN panels.
		double ds[][] = {
			{5, 110, 20, 130, 10}, 
			DradetiaSwingFactory.getTableLayoutRowParam(3)
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(priConnNatEnableLabel, "1,1,f,c");
		panel.add(priConnNatEnableComboBox, "3,1,f,c");
		
		panel.add(priConnModeCfgLabel, "1,3,f,c");
		panel.add(priConnModeCfgComboBox, "3,3,f,c");
		
		return panel;
	}
	
	/**
	 * IP settings (address, mask, gateway, two DNS servers), shown only for type 1 with mode 1.
	 */
	private JPanel createRoute1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{5, 110, 20, 130, 10}, 
			DradetiaSwingFactory.getTableLayoutRowParam(9)
		};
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
	
	/**
	 * PPPoE settings, shown only for type 1 with mode 2.
	 */
	private JPanel createRoute2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{5, 110, 20, 130, 10}, 
			DradetiaSwingFactory.getTableLayoutRowParam(9)
		};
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
	
	private JPanel createVlanRightPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Row 1 (40) holds the VLAN mode combo, row 3 (215) vlanPanel1, and row 5 (95) vlanPanel2.
		double ds[][] = {
			{5, -1, 10},
			{5, 40, 2, 215, 2, 95, 5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(vlanModePanel, "1,1,f,c");
		
		return panel;
	}
	
	private JPanel createVlanModePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{5, 110, 20, 130, 10}, 
			DradetiaSwingFactory.getTableLayoutRowParam(1)
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(priConnVlanModeLabel, "1,1,f,c");
		panel.add(priConnVlanModeComboBox, "3,1,f,c");
		
		return panel;
	}
	
	/**
	 * Shown for VLAN modes 1 and 2. The range labels beside each field match the checks in
	 * getAddWanCfgFile, apart from the VLAN ID.
	 */
	private JPanel createVlan1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{5, 110, 20, 130, 10}, 
			DradetiaSwingFactory.getTableLayoutRowParam(13)
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(priConnVlanIdLabel, "1,1,f,c");
		// createIPPane pairs the field with a label showing its accepted range.
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnVlanIdField, DradetiaSwingFactory.getLabel("0~4095")), "3,1,f,c");
		
		panel.add(priConnCosLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnCosField, DradetiaSwingFactory.getLabel("0~7")), "3,3,f,c");
		
		panel.add(priConnQosEnableLabel, "1,5,f,c");
		panel.add(priConnQosEnableComboBox, "3,5,f,c");
		
		panel.add(priConnQinqEnableLabel, "1,7,f,c");
		panel.add(priConnQinqEnableComboBox, "3,7,f,c");
		
		panel.add(priConnQinqTpidLabel, "1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(76, 60, priConnQinqTpidField, DradetiaSwingFactory.getLabel("1~65534")), "3,9,f,c");
		
		panel.add(priConnWanSvlanLabel, "1,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnWanSvlanField, DradetiaSwingFactory.getLabel("1~4095")), "3,11,f,c");
		
		panel.add(priConnSvlanCosLabel, "1,13,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnSvlanCosField, DradetiaSwingFactory.getLabel("0~7")), "3,13,f,c");
		
		return panel;
	}
	
	/**
	 * Shown only for VLAN mode 2, whose save path alone reads the translation fields.
	 */
	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double ds[][] = {
			{5, 110, 20, 130, 10}, 
			DradetiaSwingFactory.getTableLayoutRowParam(5)
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(priConnTranslationEnableLabel, "1,1,f,c");
		panel.add(priConnTranslationEnableComboBox, "3,1,f,c");
		
		panel.add(priConnTranslationVlanLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationVlanField, DradetiaSwingFactory.getLabel("1~4095")), "3,3,f,c");
		
		panel.add(priConnTranslationCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationCosField, DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");
		
		return panel;
	}
	
	/**
	 * Each entry overwrites the same widgets, so after the loop the form shows the last entry's
	 * values. Checkboxes are set only for non-"0" masks, so a zero mask keeps earlier ticks.
	 */
	public void setFile(List<OnuPriWanConnInfo> info) {
		for(OnuPriWanConnInfo infoS : info) {
			
			// The LAN mask is converted with a width of the larger of wanNum and onuPort, the SSID
			// mask with a width of wanNum. The indexing below reads positions up to that width - 1,
			// so each string must be at least that long unless it is "0".
			int lanWidth = Math.max(wanNum, onuPort);
			String lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan(), lanWidth);
			String ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid(), wanNum);
			
			for(int i = 0; i < lanWidth; i++) {
				int lanBit = 0;
				int ssidBit = 0;
				//下挂设备为lan口情况
				int lanSub = lanWidth - onuPort;
				//设备类型为无线设备
				int ssidSub = 0;
				
				// A mask of "0" leaves the LAN boxes as they are. Otherwise LAN i is read at
				// offset i + lanSub, counting from the end of the string. With lanWidth 4 and
				// onuPort 2, lanSub is 2: i = 0 reads character 2 into bindLan[1] (LAN2), and i =
				// 1 reads character 3 into bindLan[0] (LAN1). This matches the order used when
				// saving.
				if(!lans.equals("0") && i < onuPort) {
					// With a single LAN the bit is always the last character.
					if(onuPort == 1) {
						lanBit = Integer.parseInt(lans.substring(lanWidth - 1, lanWidth));
					} else if(i + lanSub <=  lanWidth - 1) {
						lanBit = Integer.parseInt(lans.substring(i + lanSub, i + (lanSub + 1)));
					}
					// The reversed index stores the first character read into the highest-numbered
					// LAN box.
					int wanNo = onuPort - 1 - i;
					if(lanBit == 0) {
						bindLan[wanNo].setSelected(false);
					} else {
						bindLan[wanNo].setSelected(true);
					}
				}
				
				// SSIDs use no offset, since the string width is wanNum itself. With wanNum 4, i =
				// 0 reads character 0 into bindSsid[3] (SSID4) and i = 3 reads character 3 into
				// bindSsid[0] (SSID1).
				if(!ssids.equals("0") && i < wanNum) {
					if(wanNum == 1) {
						ssidBit = Integer.parseInt(ssids.substring(wanNum - 1, wanNum));
					} else if(i + ssidSub <=  wanNum - 1) {
						ssidBit = Integer.parseInt(ssids.substring(i + ssidSub, i + (ssidSub + 1)));
					}
					int wanNo = wanNum - 1 - i;
					if(ssidBit == 0) {
						bindSsid[wanNo].setSelected(false);
					} else {
						bindSsid[wanNo].setSelected(true);
					}
				}
			}
			
			// Numeric values are shown with + "", so a primitive getter shows its raw value, 0
			// included.
			priPONField.setText(infoS.getPriPON() + "");
			priONUField.setText(infoS.getPriONU() + "");
			priConnIndexField.setText(infoS.getPriConnIndex() + "");
			// A null enum is replaced by the Integer 0 before the call to setSelectedItem.
			priConnTypeCfgComboBox.setSelectedItem(infoS.getPriConnTypeCfg() == null ? 0 : infoS.getPriConnTypeCfg());
			priWanModeComboBox.setSelectedItem(infoS.getPriWanMode() == null ? 0 : infoS.getPriWanMode());
			
			priConnNatEnableComboBox.setSelectedItem(infoS.getPriConnNatEnable() == null ? 0 : infoS.getPriConnNatEnable());
			priConnModeCfgComboBox.setSelectedItem(infoS.getPriConnModeCfg() == null ? 0 : infoS.getPriConnModeCfg());
			priConnIpAddressField.setText(infoS.getPriConnIpAddress() == null ? "" : infoS.getPriConnIpAddress());
			priConnIpMaskField.setText(infoS.getPriConnIpMask() == null ? "" : infoS.getPriConnIpMask());
			priConnGatewayField.setText(infoS.getPriConnGateway() == null ? "" : infoS.getPriConnGateway());
			priConnMasterDnsField.setText(infoS.getPriConnMasterDns() == null ? "" : infoS.getPriConnMasterDns());
			priConnSlaveDnsField.setText(infoS.getPriConnSlaveDns() == null ? "" : infoS.getPriConnSlaveDns());
			
			priConnPppoeProxyComboBox.setSelectedItem(infoS.getPriConnPppoeProxy() == null ? 0 : infoS.getPriConnPppoeProxy());
			priConnPppoeUsernameField.setText(infoS.getPriConnPppoeUsername() == null ? "" : infoS.getPriConnPppoeUsername());
			// Unlike the username, these two are passed to setText without a null check.
			priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
			priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
			priConnPppoeModeComboBox.setSelectedItem(infoS.getPriConnPppoeMode() == null ? 0 : infoS.getPriConnPppoeMode());
			
			priConnVlanModeComboBox.setSelectedItem(infoS.getPriConnVlanMode() == null ? 0 : infoS.getPriConnVlanMode());
			priConnQosEnableComboBox.setSelectedItem(infoS.getPriConnQosEnable() == null ? 0 : infoS.getPriConnQosEnable());
			priConnVlanIdField.setText(infoS.getPriConnVlanId() + "");
			// A negative CoS, translation VLAN, translation CoS or SVLAN shows as an empty field.
			// The VLAN ID, TPID and SVLAN CoS are shown as stored.
			priConnCosField.setText(infoS.getPriConnCos() < 0 ? "" : infoS.getPriConnCos() + "");
			priConnTranslationEnableComboBox.setSelectedItem(infoS.getPriConnTranslationEnable() == null ? 0 : infoS.getPriConnTranslationEnable());
			priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan() < 0 ? "" : infoS.getPriConnTranslationVlan() + "");
			priConnTranslationCosField.setText(infoS.getPriConnTranslationCos() < 0 ? "" : infoS.getPriConnTranslationCos() + "");
			priConnQinqEnableComboBox.setSelectedItem(infoS.getPriConnQinqEnable() == null ? 0 : infoS.getPriConnQinqEnable());
			priConnQinqTpidField.setText(infoS.getPriConnQinqTpid() + "");
			priConnWanSvlanField.setText(infoS.getPriConnWanSvlan() < 0 ? "" : infoS.getPriConnWanSvlan() + "");
			priConnSvlanCosField.setText(infoS.getPriConnSvlanCos() + "");
			
			// Runs once per entry so the visible panels follow that entry's type, mode and VLAN
			// mode.
			controlShowAndHide();
		}
	}
	
	/**
	 * Returns null after showing a dialog on the first failed check. Otherwise it returns a single
	 * entry marked ADD, carrying the first old entry's id and the current ne. Fields in hidden
	 * sections are skipped, so their values stay at the new object's defaults.
	 */
	public List<OnuPriWanConnInfo> getAddWanCfgFile() {
		List<OnuPriWanConnInfo> addInfo = new ArrayList<>();
		
		final int connType = priConnTypeCfgComboBox.getSelectedIndex();
		final int connMode = priConnModeCfgComboBox.getSelectedIndex();
		final int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		
		OnuPriWanConnInfo info = new OnuPriWanConnInfo();
		// Indexes of 9 or more are rejected before anything else is read.
		if(Integer.parseInt(priConnIndexField.getText()) >= 9) {
			DialogUtils.showErrorDialog(getWindow(), "addOnuWanConnView.errorIndex");
			return null;
		}
		info.setPriConnTypeCfg((ConnType) ((EnumComboBox) priConnTypeCfgComboBox).getSelectedEnumItem());
		
		String lan = "";
		String ssid = "";
		
		String lanStr = "";
		String ssidStr = "";
		
		// Builds the LAN and SSID bit strings from the highest number down. With onuPort 4 and
		// LAN1 and LAN3 ticked, i = 0..3 reads LAN4, LAN3, LAN2, LAN1, giving lan "0101" and
		// lanStr "Lan3 Lan1 ". setFile reads them back in the same order.
		for(int i = 0; i < wanNum + onuPort; i++) {
			if(i < onuPort) {
				boolean lanSelected = bindLan[onuPort - 1 - i].isSelected();
				
				if(lanSelected) {
					lan += "1";
					lanStr += "Lan" + String.valueOf(onuPort - i) + " ";
				} else {
					lan += "0";
				}
			}
			if(i < wanNum) {
				boolean ssidSelected = bindSsid[wanNum - 1 - i].isSelected();
				
				if(ssidSelected) {
					ssid += "1";
					ssidStr += "SSID" + String.valueOf(wanNum - i ) + " ";
				} else {
					ssid += "0";
				}
			}
		}
		
		// The bit strings go through ObjectUtil.getTwoToTen to become the stored masks, while
		// lanStr and ssidStr keep readable names alongside.
		int lans = ObjectUtil.getTwoToTen(lan);
		int ssids = ObjectUtil.getTwoToTen(ssid);
		
		info.setPriConnBindLan(lans);
		info.setPriConnBindSsid(ssids);
		
		info.setPriConnBindLanStr(lanStr);
		info.setPriConnBindSsidStr(ssidStr);
		
		info.setPriWanMode((WanMode) ((EnumComboBox) priWanModeComboBox).getSelectedEnumItem());
		
		// NAT, mode, IP and PPPoE values are stored only for type 1; for other types they are left
		// unset.
		if(connType == 1) {
			info.setPriConnNatEnable((Enable) ((EnumComboBox) priConnNatEnableComboBox).getSelectedEnumItem());
			info.setPriConnModeCfg((ConnMode) ((EnumComboBox) priConnModeCfgComboBox).getSelectedEnumItem());
			if(connMode == 1) {
				info.setPriConnIpAddress(priConnIpAddressField.getText());
				String maskStr = priConnIpMaskField.getText();
				// An empty mask is skipped and left unset, while a non-empty one must pass
				// ObjectUtil.getIPMask.
				if(!maskStr.isEmpty() && maskStr != null) {
					if(!ObjectUtil.getIPMask(maskStr)) {
						DialogUtils.showErrorMaskDialog(getWindow(), maskStr);
						return null;
					}
					info.setPriConnIpMask(maskStr);
				}
				info.setPriConnGateway(priConnGatewayField.getText());
				info.setPriConnMasterDns(priConnMasterDnsField.getText());
				info.setPriConnSlaveDns(priConnSlaveDnsField.getText());
			} else if(connMode == 2) {
				info.setPriConnPppoeProxy((Enable) ((EnumComboBox) priConnPppoeProxyComboBox).getSelectedEnumItem());
				info.setPriConnPppoeUsername(priConnPppoeUsernameField.getText());
				info.setPriConnPppoePassword(priConnPppoePasswordField.getText());
				info.setPriConnPppoeSerName(priConnPppoeSerNameField.getText());
				info.setPriConnPppoeMode((ConnPppoeMode) ((EnumComboBox) priConnPppoeModeComboBox).getSelectedEnumItem());
			}
		}
		
		// The VLAN mode is stored from its index even when it is 0, but everything below it is
		// read only for a non-zero mode.
		info.setPriConnVlanMode(ConnVlanMode.getEnable(vlanMode));
		if(vlanMode != 0) {
			final int qosEnable = priConnQosEnableComboBox.getSelectedIndex();
			info.setPriConnQosEnable(Enable.getEnable(qosEnable));
			// The same pattern holds for each numeric VLAN field: an empty field is left unset,
			// and an out-of-range value shows a warning with that value and aborts. For example, a
			// VLAN of 5000 fails the 0 to 4095 check.
			if(!priConnVlanIdField.getText().isEmpty()) {
				int vlan = Integer.parseInt(priConnVlanIdField.getText());
				if(vlan < 0 || vlan > 4095) {
					DialogUtils.showWarnsDialogValue(getWindow(), vlan);
					return null;
				}
				info.setPriConnVlanId(vlan);
			}
			if(!priConnCosField.getText().isEmpty()) {
				int cos = Integer.parseInt(priConnCosField.getText());
				if(cos < 0 || cos > 7) {
					DialogUtils.showWarnsDialogValue(getWindow(), cos);
					return null;
				}
				info.setPriConnCos(cos);
			}
			
			// The QinQ flag is always stored, but its three values are read only when it equals
			// Enable.Enable.
			Enable qinqEnable = (Enable) ((EnumComboBox) priConnQinqEnableComboBox).getSelectedEnumItem();
			info.setPriConnQinqEnable(qinqEnable);
			if(qinqEnable == Enable.Enable) {
				if(!priConnQinqTpidField.getText().isEmpty()) {
					int tpid = Integer.parseInt(priConnQinqTpidField.getText());
					if(tpid < 1 || tpid > 65534) {
						DialogUtils.showWarnsDialogValue(getWindow(), tpid);
						return null;
					}
					info.setPriConnQinqTpid(tpid);
				}
				if(!priConnWanSvlanField.getText().isEmpty()) {
					int SVlan = Integer.parseInt(priConnWanSvlanField.getText());
					if(SVlan < 1 || SVlan > 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), SVlan);
						return null;
					}
					info.setPriConnWanSvlan(SVlan);
				}
				if(!priConnSvlanCosField.getText().isEmpty()) {
					int SvlanCos = Integer.parseInt(priConnSvlanCosField.getText());
					if(SvlanCos < 0 || SvlanCos > 7) {
						DialogUtils.showWarnsDialogValue(getWindow(), SvlanCos);
						return null;
					}
					info.setPriConnSvlanCos(SvlanCos);
				}
			}
			
			// Translation applies only to VLAN mode 2. Here the translated VLAN must be 1 to 4095
			// and its CoS 0 to 7.
			if(vlanMode == 2) {
				Enable TranslationEnable = (Enable) ((EnumComboBox) priConnTranslationEnableComboBox).getSelectedEnumItem();
				info.setPriConnTranslationEnable(TranslationEnable);
				if(TranslationEnable == Enable.Enable) {
					if(!priConnTranslationVlanField.getText().isEmpty()) {
						int cos = Integer.parseInt(priConnTranslationVlanField.getText());
						if(cos < 1 || cos > 4095) {
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null;
						}
						info.setPriConnTranslationVlan(cos);
					}
					
					if(!priConnTranslationCosField.getText().isEmpty()) {
						int cos = Integer.parseInt(priConnTranslationCosField.getText());
						if(cos < 0 || cos > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null;
						}
						info.setPriConnTranslationCos(cos);
					}
				}
			}
		}
		
		// PON, ONU and index come from the form text, while id and ne come from the loaded data.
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
	 * Rebuilds which sub-panels are present from the current combo indexes. It also enables OK
	 * each time, since it runs after setFile and after each combo change.
	 */
	public void controlShowAndHide() {
		okButton.setEnabled(true);
		final int connMode = priConnModeCfgComboBox.getSelectedIndex();
		final int connType = priConnTypeCfgComboBox.getSelectedIndex();
		final int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		// Container.add moves a component that is already present and Container.remove ignores one
		// that is absent, so repeated calls neither duplicate nor fail. A type index other than 0
		// or 1 leaves the left side as it was.
		if(connType == 0) {
			leftMainPanel.remove(routePanel0);
			leftMainPanel.remove(routePanel1);
			leftMainPanel.remove(routePanel2);
		} else if(connType == 1) {
			// The IP and PPPoE panels share row 5, so adding one removes the other.
			leftMainPanel.add(routePanel0, "1,3,f,c");
			if(connMode == 1) {
				leftMainPanel.add(routePanel1, "1,5,f,c");
				leftMainPanel.remove(routePanel2);
			} else if(connMode == 2) {
				leftMainPanel.add(routePanel2, "1,5,f,c");
				leftMainPanel.remove(routePanel1);
			} else {
				leftMainPanel.remove(routePanel1);
				leftMainPanel.remove(routePanel2);
			}
		}
		// A VLAN mode index other than 0, 1 or 2 leaves the right side unchanged.
		if(vlanMode == 0) {
			rightMainPanel.remove(vlanPanel1);
			rightMainPanel.remove(vlanPanel2);
		} else if(vlanMode == 1) {
			rightMainPanel.add(vlanPanel1, "1,3,f,f");
			rightMainPanel.remove(vlanPanel2);
		} else if(vlanMode == 2) {
			rightMainPanel.add(vlanPanel1, "1,3,f,f");
			rightMainPanel.add(vlanPanel2, "1,5,f,f");
		}
	}
	
	/**
	 * Expects data.get(0) to be itself a list of entries, cast unchecked, with at least one
	 * element. It needs createContentPane to have run first, because it fills the lan and ssid
	 * grids created there.
	 */
	@Override
	protected void initializeData(List<OnuPriWanConnInfo> data) {
		priPONField.setEnabled(false);
		priONUField.setEnabled(false);
		
		oldInfo = (List) data.get(0);
		oltNe = oldInfo.get(0).getNe();
		
		// For entries not marked as an add, the index stays read-only.
		if(!oldInfo.get(0).isAddInfo()) {
			priConnIndexField.setEnabled(false);
		}
		
		wanNum = oldInfo.get(0).getWifiNum();
		onuPort = oldInfo.get(0).getOnuPort();
		
		// The arrays are sized from the port counts, which must be known before setFile reads the
		// masks into them.
		bindLan = new JCheckBox[onuPort];
		bindSsid = new JCheckBox[wanNum];
		
		int rowNum = 1;
		int colNum = 0;
		
		// Places pairs five to a row: i = 0..4 go at columns 0, 2, 4, 6, 8 of row 1, and i = 5
		// starts row 3 at column 0. i = 6 then goes to column 2 (2 × (6 − 5)), and so on. The
		// label text is i + 1.
		for(int i = 0; i < wanNum + onuPort; i++) {
			if(i != 0 && i % 5 == 0) {
				rowNum += 2;
				colNum = 0;
			} else if(i > 5) {
				colNum = 2 * (i - 5);
			} else {
				colNum = 2 * i;
			}
			if(i < onuPort) {
				bindLan[i] = new JCheckBox();
				lan.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)), String.format("%d,%d,f,f", colNum, rowNum));
				lan.add(bindLan[i], String.format("%d,%d,f,f", colNum + 1, rowNum));
			}
			
			if(i < wanNum) {
				bindSsid[i] = new JCheckBox();
				ssid.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)), String.format("%d,%d,f,f", colNum, rowNum));
				ssid.add(bindSsid[i], String.format("%d,%d,f,f", colNum + 1, rowNum));
			}
		}
		// Boxes are created before setFile so its ticks land on existing checkboxes. showEnable
		// then runs last, after the enable combos hold the loaded values.
		updateUI();
		setFile(oldInfo);
		
		showEnable();
	}

	/**
	 * No description text is shown above the form.
	 */
	@Override
	protected String getDescription() {
		return "";
	}

	/**
	 * Fixed size for both columns and the tallest combination of sub-panels.
	 */
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(650,530);
	}
	
	/**
	 * Replaces the ne that is copied into the new entry. initializeData also sets it, so whichever
	 * runs last wins.
	 */
	public void setOltNe(EqNaming oltNe){
		this.oltNe = oltNe;
	}
	
	/**
	 * Used as the parent for every dialog. SwingUtilities.getWindowAncestor returns null while the
	 * view is not inside a window.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Returns the data as loaded; form edits reach the server only through getAddWanCfgFile on OK.
	 */
	@Override
	public List<OnuPriWanConnInfo> collectData() {
		return oldInfo;
	}

	/**
	 * Both title and header return key strings in the same dotted form as the label keys.
	 */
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

	/**
	 * Returns null, so no component is named for initial focus.
	 */
	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	/**
	 * Creates every editor and label with its key; the number fields also get the bounds the
	 * factory should accept.
	 */
	private void initData() {
		priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class, "OnuPriWanConnInfo.priConnTypeCfg");
		priPONField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priPON");
		priONUField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priONU");
		priConnIndexField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnIndex");
		priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class, "OnuPriWanConnInfo.priWanMode");
		// Drops the eighth WAN mode item before any listener is added. Indexes 1 to 6, checked in
		// the WAN mode listener, come before it and keep their positions.
		priWanModeComboBox.removeItemAt(7);
		
		priConnBindLanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindLan", false, 0, 15);
		priConnBindSsidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindSsid", false, 0, 15);
		priConnNatEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnNatEnable");
		priConnModeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnMode.class, "OnuPriWanConnInfo.priConnModeCfg");
		priConnIpAddressField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpAddress");
		priConnIpMaskField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpMask");
		priConnGatewayField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnGateway");
		priConnMasterDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		priConnSlaveDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnSlaveDns");
		priConnPppoeProxyComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnPppoeProxy");
		priConnPppoeUsernameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeUsername");
		priConnPppoePasswordField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoePassword");
		priConnPppoeSerNameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeSerName");
		priConnPppoeModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnPppoeMode.class, "OnuPriWanConnInfo.priConnPppoeMode");
		priConnVlanModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnVlanMode.class, "OnuPriWanConnInfo.priSsidRadiusServIp");
		priConnQosEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQosEnable");
		// Factory bounds differ in places from the save checks, for example 0 to 4095 here for the
		// SVLAN and translation VLAN against 1 to 4095 in getAddWanCfgFile.
		priConnVlanIdField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnVlanId", false, 0, 4095);
		priConnCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnCos", false, 0, 7);
		priConnTranslationEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnTranslationEnable");
		priConnTranslationVlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationVlan", false, 0, 4095);
		priConnTranslationCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationCos", false, 0, 7);
		priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQinqEnable");
		priConnQinqTpidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnQinqTpid", false, 1, 65534);
		priConnWanSvlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnWanSvlan", false, 0, 4095);
		priConnSvlanCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnSvlanCos", false, 0, 7);
		
		// Each label uses the same key as its field, apart from the VLAN mode combo.
		priConnTypeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTypeCfg");
		priPONLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priPON");
		priONULabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priONU");
		priConnIndexLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIndex");
		priWanModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priWanMode");
		priConnBindLanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindLan");
		priConnBindSsidLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindSsid");
		priConnNatEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnNatEnable");
		priConnModeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnModeCfg");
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
	}

}
