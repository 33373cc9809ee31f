/*
 * Swing form that shows the IPv4 settings of one ONU WAN connection, taken from an
 * OnuPriWanConnInfo list, and on OK builds and sends a single ADD record. createContentPane builds
 * every field and panel. initializeData then reads the first record for the OLT naming, the
 * support digits and the port and wifi counts, lays out one checkbox per port and fills the form
 * through setFile. controlShowAndHide swaps the routing and VLAN sub-panels into fixed layout
 * cells as the type, mode and VLAN-mode combos change, and showEnable toggles the QinQ and
 * translation fields. getAddWanCfgFile validates the input, and the OK listener sends a non-null
 * result on a SwingWorker and then refreshes the WAN controller's client view.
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * The type argument is the record type the base view works on; collectData hands back the same
 * list that initializeData received.
 */
public class EponOnuWAN_IPV4_View extends AbstractValidateView<OnuPriWanConnInfo>{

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
	protected JTextField priConnPppoeSerNameField; 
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
	 * initializeData sizes these to the ONU port count and the clamped wifi count, and index k is
	 * the checkbox labelled k+1. Both stay null until then, so setFile and getAddWanCfgFile can
	 * only run after initializeData.
	 */
	private JCheckBox[] bindLan = null;
	private JCheckBox[] bindSsid = null;
	
	/**
	 * Looked up once at construction; the OK handler uses it for the facade call and for the WAN
	 * controller refresh.
	 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Set from the first record in initializeData or through setOltNe; passed to the facade and
	 * stamped onto the new record.
	 */
	protected EqNaming oltNe;
	/**
	 * Element 0 supplies the id, the support digits, the counts and the add flag; collectData
	 * returns this list unchanged.
	 */
	protected List<OnuPriWanConnInfo> oldInfo;
	
	/**
	 * Fixed block in row 1 of the left panel holding the type, WAN mode and the two bind grids; it
	 * is never removed.
	 */
	private JPanel routeDafaultPanel;
	
	/**
	 * The controller argument is not read. Type, mode and VLAN-mode changes rerun
	 * controlShowAndHide and then updateUI so the swapped sub-panels are laid out again; the three
	 * enable combos only rerun showEnable.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		
		priConnTypeCfgComboBox.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		
		priConnModeCfgComboBox.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		
		priConnVlanModeComboBox.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
				
			}
			
		});
		
		priWanModeComboBox.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// Both values are list positions, not enum values. Type position 1 is the only
				// type that keeps WAN-mode positions 1 to 6; for example, type 0 with mode 3 snaps
				// back to internet, while mode 0 is kept.
				int connType = priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode = priWanModeComboBox.getSelectedIndex();
				if(connType !=1 && wanMode>=1 && wanMode<=6){	//非路由连接时，这些WAN模式重置为internet
					priWanModeComboBox.setSelectedItem(WanMode.internet);
				}
				updateUI();
			}
		});
		
		// Validation runs on the event thread; only a valid record list is handed to the
		// background worker.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getAddWanCfgFile has already shown its own dialog when it returns null, so the
				// click just ends; an empty list is treated the same way.
				final List<OnuPriWanConnInfo> addInfo = getAddWanCfgFile();
				if(addInfo==null || addInfo.isEmpty())
					return;
				final Window window = getWindow();
				// The waiting dialog opens on the event thread and is closed in done() on every
				// path.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						//增加
						module.getOnuPriGlobalFacade().setOnuPriWanConnInfo(oltNe, addInfo);
						// Reached only after the facade call returns; an exception from the facade
						// skips the dispose and surfaces in done() through get().
						EponOnuWAN_IPV4_View.this.dispose();
						return null;
					}
					@Override
					public void done() {
						// get() rethrows a background failure wrapped in an ExecutionException, so
						// the controller refresh runs only after a successful send.
						try {
							get();
							// After a successful send the controller's client view reloads through
							// refreshThread(false).
							OnuWanController controller = module.getV1600d4OnuClientModule().getOnuWanController();
							controller.getClientView().refreshThread(false);
						} catch (Exception e) {
							// On failure the error is shown, and this return still passes through
							// the finally block.
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						}finally{
							// Runs on both paths, so the form is refreshed and the waiting dialog
							// closed whether or not the send failed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
			}
		});
		
		priConnQosEnableComboBox.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		
		priConnQinqEnableComboBox.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		
		priConnTranslationEnableComboBox.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		
		
	}

	/**
	 * Combo position 0 counts as off and any other position as on. QinQ governs the TPID, S-VLAN
	 * and S-VLAN CoS fields, and translation governs the translated VLAN and CoS fields. The QoS
	 * listener also calls this method, but the QoS choice changes no field here.
	 */
	private void showEnable(){
		
		boolean  qinqEnable = priConnQinqEnableComboBox.getSelectedIndex()==0?false:true;
		priConnQinqTpidField.setEnabled(qinqEnable);
		priConnWanSvlanField.setEnabled(qinqEnable);
		priConnSvlanCosField.setEnabled(qinqEnable);
		boolean  tranEnable = priConnTranslationEnableComboBox.getSelectedIndex()==0?false:true;
		priConnTranslationVlanField.setEnabled(tranEnable);
		priConnTranslationCosField.setEnabled(tranEnable);
	}
	
	// 创建界面组件
	@Override
	protected JComponent createContentPane() {
		
		// Order matters: initData creates the fields before any panel adds them, lan and ssid must
		// exist before createRouteDafaultPanel places them, that panel before createLeftPanel, and
		// vlanModePanel before createVlanRightPanel. Adding a still-null component to a container
		// throws.
		final JPanel mainPanel = DradetiaSwingFactory.getPanel();
		// -1 表示填充剩余空间
		final double[][] ds = {
				{ 5, -1,5,-1,5},
				{ 5,-1,5}};
		// Columns are margin, left panel, gap, right panel and margin, and the single filled row
		// holds both panels in cells 1,1 and 3,1.
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);
		initData();
		// These are empty grids at this point; initializeData adds the numbered checkboxes later.
		lan = createBindLanPanel();
		ssid = createBindSsidPanel();
		routeDafaultPanel = createRouteDafaultPanel();
		leftMainPanel = createLeftPanel();
		// The route and VLAN sub-panels are built here but not placed; controlShowAndHide adds
		// them to the left and right panels.
		routePanel0 = createRoute0Panel();
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();
		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
		vlanPanel1 = createVlan1Panel();
		vlanPanel2 = createVlan2Panel();
		mainPanel.add(leftMainPanel, "1,1,f,f");
		mainPanel.add(rightMainPanel, "3,1,f,f");

		return mainPanel;
	}
	
	/**
	 * Row 1 (150 high) holds the fixed block. Rows 3 (100) and 5 (200) are the cells that
	 * controlShowAndHide fills with routePanel0 and then with routePanel1 or routePanel2.
	 */
	private JPanel createLeftPanel(){
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, -1,10 },
				{ 5,150,2,100,2,200,-1,5}};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(routeDafaultPanel, "1,1,f,c");

		return panel;
	}
	
	/**
	 * Rows 1, 3 and 5 are 25 high for the type, the WAN mode and the LAN grid; row 7 is 55 high
	 * and filled vertically so the SSID grid can use its height.
	 */
	private JPanel createRouteDafaultPanel(){
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, 110,20,-1,10 },
				{ 5,25,5,25,5,25,5,55,5,25,5,25,5}};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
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
	 * Ten columns alternate a 7-wide label column with a filled checkbox column, and rows 1 and 3
	 * hold the checkboxes, which gives five slots per row that initializeData fills.
	 */
	private JPanel createBindLanPanel(){
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 7,-1,7,-1,7 , -1,7 , -1,7, -1},
				{2,25,2,25,2}};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		return panel;
	}
	
	/**
	 * Same grid as the LAN panel, except that the last label column is 14 wide.
	 */
	private JPanel createBindSsidPanel(){
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 7,-1,7,-1,7 , -1,7 , -1,14,-1},
				{2,25,2,25,2}};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		return panel;
	}
	
	protected JPanel routePanel0 = null;
	/**
	 * Shown in row 3 of the left panel for type position 1: NAT, MTU and the connection-mode combo
	 * that selects the next block.
	 */
	private JPanel createRoute0Panel(){
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, 110,20, 130,10 },
				{5,25,5,25,5,25,5}};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnNatEnableLabel, "1,1,f,c");
		panel.add(priConnNatEnableComboBox, "3,1,f,c");
		panel.add(priMtuLabel, "1,3,f,c");
		panel.add(priMtuField, "3,3,f,c");
		panel.add(priConnModeCfgLabel, "1,5,f,c");
		panel.add(priConnModeCfgComboBox, "3,5,f,c");
		
		return panel;
	}
	
	protected JPanel routePanel1 = null;
	/**
	 * Static-address block, shown for connection mode position 1; entries sit in rows 1 to 9 in
	 * steps of two.
	 */
	private JPanel createRoute1Panel(){
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, 110,20, 130,10 },
				DradetiaSwingFactory.getTableLayoutRowParam(9)};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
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

	protected JPanel routePanel2 = null;
	/**
	 * PPPoE block, shown for connection mode position 2 in the same left-panel cell as the static
	 * block, so only one of the two is visible at a time.
	 */
	private JPanel createRoute2Panel(){

		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, 110,20, 130,10 },
				DradetiaSwingFactory.getTableLayoutRowParam(9)};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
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
	
	private JPanel rightMainPanel = null;
	/**
	 * Row 1 (40) holds the VLAN mode combo, row 3 (215) the tag block and row 5 (95) the
	 * translation block.
	 */
	private JPanel createVlanRightPanel(){
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, -1,10 },
				{ 5,40,2,215,2,95,5}};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(vlanModePanel, "1,1,f,c");

		return panel;
	}
	
	private JPanel vlanModePanel  = null;
	/**
	 * Holds only the VLAN mode combo; its position decides which VLAN blocks controlShowAndHide
	 * shows.
	 */
	private JPanel createVlanModePanel(){
		
		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, 110,20, 130,10 },
				DradetiaSwingFactory.getTableLayoutRowParam(1)};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnVlanModeLabel, "1,1,f,c");
		panel.add(priConnVlanModeComboBox, "3,1,f,c");
		
		return panel;
	}
	
	protected JPanel vlanPanel1 = null;
	/**
	 * Tag block, shown for VLAN modes 1 and 2. The ranges printed beside the fields match the
	 * checks in getAddWanCfgFile: VLAN and S-VLAN 1 to 4095, CoS 0 to 7, TPID 1 to 65534.
	 */
	private JPanel createVlan1Panel(){

		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, 110,20, 130,10 },
				DradetiaSwingFactory.getTableLayoutRowParam(13)};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnVlanIdLabel, "1,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnVlanIdField,DradetiaSwingFactory.getLabel("1~4095")), "3,1,f,c");
		panel.add(priConnCosLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnCosField,DradetiaSwingFactory.getLabel("0~7")), "3,3,f,c");
		panel.add(priConnQosEnableLabel, "1,5,f,c");
		panel.add(priConnQosEnableComboBox, "3,5,f,c");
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

	protected JPanel vlanPanel2 = null;
	/**
	 * Translation block, shown only for VLAN mode 2 and read by getAddWanCfgFile only in that
	 * mode.
	 */
	private JPanel createVlan2Panel(){

		final JPanel panel = DradetiaSwingFactory.getPanel();
		final double[][] ds = {
				{ 5, 110,20, 130,10 },
				DradetiaSwingFactory.getTableLayoutRowParam(5)};
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnTranslationEnableLabel, "1,1,f,c");
		panel.add(priConnTranslationEnableComboBox, "3,1,f,c");
		panel.add(priConnTranslationVlanLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationVlanField,DradetiaSwingFactory.getLabel("1~4095")), "3,3,f,c");
		panel.add(priConnTranslationCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationCosField,DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");
		
		return panel;
	}
	
	/**
	 * Wifi count from getWifiNum, clamped to at least 0; it sizes bindSsid and the SSID bind
	 * string.
	 */
	private int wanNum;
	/**
	 * Port count from getOnuPort; it sizes bindLan and the LAN bind string.
	 */
	private int onuPort;
	/**
	 * Its first character, read as a digit, locks the type to position 1 when it is 0; its second
	 * character enables MTU editing and checking only when it is 1.
	 */
	private String priSupport;
	/**
	 * MTU of the last loaded record; 0 lets controlShowAndHide write a default into the MTU field.
	 */
	private int routeMtu;
	
	/**
	 * Copies each record onto the form in list order, so with several records the last one's
	 * values remain, and a checkbox changes only when that record's bind string is not "0". A null
	 * enum falls back to setSelectedItem(0); a negative CoS, translation VLAN, translation CoS or
	 * S-VLAN shows as empty text.
	 */
	public void setFile(List<OnuPriWanConnInfo> info){
			
		OnuPriWanConnInfo infoS;
		String lans;
		String ssids;
		int l,s,lanSub,ssidSub;
		for(int k=0;k<info.size();k++)
		{
			infoS = info.get(k);
			lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan(),onuPort);
			ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid(),wanNum);
			// One loop covers both sets: positions below onuPort drive LAN boxes and positions
			// below wanNum drive SSID boxes, so the bound is the sum and each branch checks its
			// own count.
			for(int i=0;i<wanNum+onuPort;i++){
				l = 0;s = 0;
				// The bind string is formatted to onuPort characters and read in full, and the
				// last character goes to bindLan[0]. This
				// is the reverse of the order getAddWanCfgFile writes. For example, with wanNum 4,
				// onuPort 4 and "0101", ports 1 and 3 are ticked.
				lanSub = 0;
				ssidSub = 0;
				// With onuPort 1 the single character at index 0 is read; otherwise character i is
				// read, and the bound check keeps it within onuPort.
				if(!lans.equals("0")&&i<onuPort){
					if(onuPort==1) l = Integer.parseInt(lans.substring(onuPort-1, onuPort));
					else {if(i+lanSub<=onuPort-1) l = Integer.parseInt(lans.substring(i+lanSub, (i+lanSub+1)));}
					int wanNo = (onuPort-1-i);
					if(l==0)bindLan[wanNo].setSelected(false);
					else bindLan[wanNo].setSelected(true);
				}
				
				// SSIDs use the same mapping: with wanNum 2 and "10", index 0 ticks bindSsid[1]
				// (label 2) and index 1 clears bindSsid[0].
				if(!ssids.equals("0")&&i<wanNum){
					if(wanNum==1)s = Integer.parseInt(ssids.substring(wanNum-1, wanNum));
					else {if(i+ssidSub<=wanNum-1) s = Integer.parseInt(ssids.substring(i+ssidSub, (i+ssidSub+1)));}
					int wanNo = (wanNum-1-i);
					if(s==0)bindSsid[wanNo].setSelected(false);
					else bindSsid[wanNo].setSelected(true);
				}
			}
			priPONField.setText(new StringBuilder().append(infoS.getPriPON()).toString());
			priONUField.setText(new StringBuilder().append(infoS.getPriONU()).toString());
			priConnIndexField.setText(new StringBuilder().append(infoS.getPriConnIndex()).toString());
			priConnTypeCfgComboBox.setSelectedItem(infoS.getPriConnTypeCfg()==null ? 0:infoS.getPriConnTypeCfg());
			priWanModeComboBox.setSelectedItem(infoS.getPriWanMode()==null ? 0 : infoS.getPriWanMode());
			priConnNatEnableComboBox.setSelectedItem(infoS.getPriConnNatEnable()==null? 0:infoS.getPriConnNatEnable());
			priConnModeCfgComboBox.setSelectedItem(infoS.getPriConnModeCfg()==null? 0 : infoS.getPriConnModeCfg());
			priConnIpAddressField.setText(infoS.getPriConnIpAddress()==null ? "" : infoS.getPriConnIpAddress());
			priConnIpMaskField.setText(infoS.getPriConnIpMask()==null ? "" : infoS.getPriConnIpMask());
			priConnGatewayField.setText(infoS.getPriConnGateway()==null ? "" : infoS.getPriConnGateway());
			priConnMasterDnsField.setText(infoS.getPriConnMasterDns()==null ? "" : infoS.getPriConnMasterDns());
			priConnSlaveDnsField.setText(infoS.getPriConnSlaveDns()==null ? "" : infoS.getPriConnSlaveDns());
			priConnPppoeProxyComboBox.setSelectedItem(infoS.getPriConnPppoeProxy()==null ? 0 : infoS.getPriConnPppoeProxy());
			priConnPppoeUsernameField.setText(infoS.getPriConnPppoeUsername()==null ? "" : infoS.getPriConnPppoeUsername());
			priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
			priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
			priConnPppoeModeComboBox.setSelectedItem(infoS.getPriConnPppoeMode()==null ? 0 : infoS.getPriConnPppoeMode());
			priConnVlanModeComboBox.setSelectedItem(infoS.getPriConnVlanMode()==null ? 0 : infoS.getPriConnVlanMode());
			priConnQosEnableComboBox.setSelectedItem(infoS.getPriConnQosEnable()==null ? 0 : infoS.getPriConnQosEnable());
			priConnVlanIdField.setText(new StringBuilder().append(infoS.getPriConnVlanId()).toString());
			// Negative values show as empty, and getAddWanCfgFile skips empty fields instead of
			// refusing them.
			priConnCosField.setText(infoS.getPriConnCos()<0 ? "":new StringBuilder().append(infoS.getPriConnCos()).toString());
			priConnTranslationEnableComboBox.setSelectedItem(infoS.getPriConnTranslationEnable()==null ? 0 :infoS.getPriConnTranslationEnable());
			priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan()<0 ? "":new StringBuilder().append(infoS.getPriConnTranslationVlan()).toString());
			priConnTranslationCosField.setText(infoS.getPriConnTranslationCos()<0 ? "":new StringBuilder().append(infoS.getPriConnTranslationCos()).toString());
			priConnQinqEnableComboBox.setSelectedItem(infoS.getPriConnQinqEnable()==null ? 0 : infoS.getPriConnQinqEnable());
			priConnQinqTpidField.setText(new StringBuilder().append(infoS.getPriConnQinqTpid()).toString());
			priConnWanSvlanField.setText(infoS.getPriConnWanSvlan()<0 ? "":new StringBuilder().append(infoS.getPriConnWanSvlan()).toString());
			priConnSvlanCosField.setText(new StringBuilder().append(infoS.getPriConnSvlanCos()).toString());
			
			// Kept so that controlShowAndHide knows whether to overwrite the MTU field with a
			// default.
			routeMtu = infoS.getPriConnRouteMtu();
			priMtuField.setText(new StringBuilder().append(routeMtu).toString());
			// Runs for each record so the sub-panels match the type, mode and VLAN mode just
			// loaded.
			controlShowAndHide();
		}
	}
	
	//Ipv4的连接添加
	public List<OnuPriWanConnInfo> getAddWanCfgFile(){
		// Reads the form into one new record marked ADD and returns it in a one-element list. It
		// returns null after showing a dialog at the first check that fails. Route fields are read
		// only for type position 1, and VLAN fields only for a non-zero VLAN mode.
		String ipv4Ip;
		String ipv4Mask;
		String ipv4Gateway;
		String ipv4MasterDns = "";
		String ipv4SlaveDns = "";
		final List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();
		int qosEnable,vlan,cos,SVlan,SvlanCos,tpid;
		Enable qinqEnable,TranslationEnable;
		final int connType = priConnTypeCfgComboBox.getSelectedIndex();
		final int connMode = priConnModeCfgComboBox.getSelectedIndex();
		final int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		final OnuPriWanConnInfo info = new OnuPriWanConnInfo();
		// Indexes of 9 and above are refused before anything else is read; the raw text goes
		// straight to parseInt.
		if(Integer.parseInt(priConnIndexField.getText())>=9){
			DialogUtils.showErrorDialog(getWindow(), "addOnuWanConnView.errorIndex");
			return null;
		}
		info.setPriConnTypeCfg((ConnType)((EnumComboBox)priConnTypeCfgComboBox).getSelectedEnumItem());
		
		String lan="";
		String ssid="";
		String lanStr="";
		String ssidStr="";
		// Bits are written highest port first: character i comes from bindLan[onuPort-1-i]. With
		// onuPort 4 and ports 1 and 3 ticked, lan becomes "0101" and lanStr becomes "Lan3 Lan1 ",
		// the same layout that setFile reads back.
		for(int i=0;i<wanNum+onuPort;i++){
			if(i<onuPort){
				boolean l = bindLan[onuPort-1-i].isSelected();
				if(l){
					lan += "1";
					lanStr += "Lan"+String.valueOf(onuPort-i)+" ";
				}
				else lan += "0";
			}
			if(i<wanNum){
				boolean s = bindSsid[wanNum-1-i].isSelected();
				if(s){
					ssid += "1";
					ssidStr += "SSID"+String.valueOf(wanNum-i)+" ";
				}
				else ssid += "0";
			}
		}
		// Both bit strings go through ObjectUtil.getTwoToTen, and the readable Lan/SSID lists are
		// stored with them.
		int lans = ObjectUtil.getTwoToTen(lan);
		int ssids = ObjectUtil.getTwoToTen(ssid);
		info.setPriConnBindLan(lans);
		info.setPriConnBindSsid(ssids);
		info.setPriConnBindLanStr(lanStr);
		info.setPriConnBindSsidStr(ssidStr);
		
		
		info.setPriWanMode((WanMode)((EnumComboBox)priWanModeComboBox).getSelectedEnumItem());
		// Only type position 1 carries NAT, mode, MTU and address or PPPoE settings; other types
		// send none of them.
		if(connType == 1 ){
			info.setPriConnNatEnable((Enable)((EnumComboBox)priConnNatEnableComboBox).getSelectedEnumItem());
			info.setPriConnModeCfg((ConnMode)((EnumComboBox)priConnModeCfgComboBox).getSelectedEnumItem());
			String tempPriMtuField = priMtuField.getText();
			// When the second support digit is not 1, the MTU is not checked and
			// setPriConnRouteMtu is never called.
			if(Integer.parseInt(priSupport.substring(1,2))!=1)tempPriMtuField = "0";
			else {
				if(tempPriMtuField.equals("")){
					DialogUtils.showErrorDialog(this.getWindow(), "MTU can not be empty");
					return null;
				}
				int mtuInt = Integer.parseInt(tempPriMtuField);
				// Mode position 2 allows 0 or 576 to 1492, and other modes allow 0 or 576 to 1500;
				// for example, 1500 passes for mode 1 but is refused for mode 2, while 0 passes
				// for both.
				if(connMode == 2){
					if (!(mtuInt == 0)&&(mtuInt > 1492 || mtuInt < 576)) {
						DialogUtils.showErrorDialog(this.getWindow(),"MTU invalid, please input range of (0|576-1492)");
						return null;
					}
				}
				else {
					if (!(mtuInt == 0)&&(mtuInt > 1500 || mtuInt < 576)) {
						DialogUtils.showErrorDialog(this.getWindow(),"MTU invalid, please input range of (0|576-1500)");
						return null;
					}
				}
				info.setPriConnRouteMtu(mtuInt);
			}
			// Address, gateway and master DNS must parse as IPv4 and the mask must be non-empty
			// and pass getIPMask, while the slave DNS may be left empty.
			if(connMode == 1){
				ipv4Ip = priConnIpAddressField.getText();
				ipv4Mask = priConnIpMaskField.getText();
				ipv4Gateway = priConnGatewayField.getText();
				ipv4MasterDns = priConnMasterDnsField.getText();
				ipv4SlaveDns = priConnSlaveDnsField.getText();
				if(!IpUtils.isIPV4Address(ipv4Ip)){
					DialogUtils.showWarnsDialogValue(getWindow(),ClientContext.getString("OnuPriWanConnInfo.priConnIpAddress"));
					return null;
				}
				if(ipv4Mask.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(),"OnuPriWanConnInfo.priConnIpMask");
					return null;
				}
				if(!ObjectUtil.getIPMask(ipv4Mask)){
					DialogUtils.showErrorMaskDialog(getWindow(),ipv4Mask);
					return null;
				}
				if(!IpUtils.isIPV4Address(ipv4Gateway)){
					DialogUtils.showWarnsDialogValue(getWindow(),ClientContext.getString("OnuPriWanConnInfo.priConnGateway"));
					return null;
				}
				if(!IpUtils.isIPV4Address(ipv4MasterDns)){
					DialogUtils.showWarnsDialogValue(getWindow(),ClientContext.getString("OnuPriWanConnInfo.priConnMasterDns"));
					return null;
				}
				if(!ipv4SlaveDns.isEmpty() && !IpUtils.isIPV4Address(ipv4SlaveDns)){
					DialogUtils.showWarnsDialogValue(getWindow(),ClientContext.getString("OnuPriWanConnInfo.priConnSlaveDns"));
					return null;
				}
				info.setPriConnIpAddress(ipv4Ip);
				info.setPriConnIpMask(ipv4Mask);
				info.setPriConnGateway(ipv4Gateway);
				info.setPriConnMasterDns(ipv4MasterDns);
				info.setPriConnSlaveDns(ipv4SlaveDns);
			}
			else if(connMode == 2){
				info.setPriConnPppoeProxy((Enable)((EnumComboBox)priConnPppoeProxyComboBox).getSelectedEnumItem());
				final String userName = priConnPppoeUsernameField.getText();
				final String userPass = priConnPppoePasswordField.getText();
				final String serName = priConnPppoeSerNameField.getText();
				if (userName.isEmpty() || ObjectUtil.isSpecialChar(userName)) {
					DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnPppoeUsername"));
					return null;
				}
				if (userPass.isEmpty() || ObjectUtil.isSpecialChar(userPass)) {
					DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnPppoePassword"));
					return null;
				}
				if ( (!serName.isEmpty()) && ObjectUtil.isSpecialChar(serName)) {
					DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriWanConnInfo.priConnPppoeSerName"));
					return null;
				}
				info.setPriConnPppoeUsername(userName);
				info.setPriConnPppoePassword(userPass);
				info.setPriConnPppoeSerName(serName);
				info.setPriConnPppoeMode((ConnPppoeMode)((EnumComboBox)priConnPppoeModeComboBox).getSelectedEnumItem());
			}
		}
	
		// The VLAN mode is mapped from its list position through ConnVlanMode.getEnable, and QoS
		// likewise through Enable.getEnable.
		info.setPriConnVlanMode(ConnVlanMode.getEnable(vlanMode));
		if(vlanMode!=0){
			qosEnable = priConnQosEnableComboBox.getSelectedIndex();
			info.setPriConnQosEnable(Enable.getEnable(qosEnable));
			// Empty numeric fields are skipped, which leaves that value unset on the record; a
			// filled field outside its range shows the value and aborts.
			if(!priConnVlanIdField.getText().isEmpty()){
				vlan = Integer.parseInt(priConnVlanIdField.getText());
				if(vlan<1 || vlan>4095){
					DialogUtils.showWarnsDialogValue(getWindow(), vlan);
					return null;
				}
				info.setPriConnVlanId(vlan);
			}
			if(!priConnCosField.getText().isEmpty()){
				cos = Integer.parseInt(priConnCosField.getText());
				if(cos<0 || cos>7){
					DialogUtils.showWarnsDialogValue(getWindow(), cos);
					return null;
				}
				info.setPriConnCos(cos);
			}
			// QinQ values are read only when the combo holds Enable.ENABLE, the same state in
			// which showEnable enables their fields.
			qinqEnable = (Enable)((EnumComboBox)priConnQinqEnableComboBox).getSelectedEnumItem();
			info.setPriConnQinqEnable(qinqEnable);
			if(qinqEnable == Enable.ENABLE){
				if(!priConnQinqTpidField.getText().isEmpty()){
					tpid = Integer.parseInt(priConnQinqTpidField.getText());
					if(tpid<1 || tpid>65534){
						DialogUtils.showWarnsDialogValue(getWindow(), tpid);
						return null;
					}
					info.setPriConnQinqTpid(tpid);
				}
				if(!priConnWanSvlanField.getText().isEmpty()){
					SVlan = Integer.parseInt(priConnWanSvlanField.getText());
					if(SVlan<1 || SVlan>4095){
						DialogUtils.showWarnsDialogValue(getWindow(), SVlan);
						return null;
					}
					info.setPriConnWanSvlan(SVlan);
				}
				if(!priConnSvlanCosField.getText().isEmpty()){
					SvlanCos = Integer.parseInt(priConnSvlanCosField.getText());
					if(SvlanCos<0 || SvlanCos>7){
						DialogUtils.showWarnsDialogValue(getWindow(), SvlanCos);
						return null;
					}
					info.setPriConnSvlanCos(SvlanCos);
				}
			}
			
			// Translation applies only in VLAN mode 2, the mode that shows vlanPanel2; cos is
			// reused here for the translated VLAN id, range 1 to 4095.
			if(vlanMode == 2){
				TranslationEnable = (Enable)((EnumComboBox)priConnTranslationEnableComboBox).getSelectedEnumItem();
				info.setPriConnTranslationEnable(TranslationEnable);
				if(TranslationEnable == Enable.ENABLE){
					if(!priConnTranslationVlanField.getText().isEmpty()){
						cos = Integer.parseInt(priConnTranslationVlanField.getText());
						if(cos<1 || cos>4095){
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null;
						}
						info.setPriConnTranslationVlan(cos);
					}
					if(!priConnTranslationCosField.getText().isEmpty()){
						cos = Integer.parseInt(priConnTranslationCosField.getText());
						if(cos<0 || cos>7){
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null;
						}
						info.setPriConnTranslationCos(cos);
					}
				}
			}
			
		}
		info.setPriPON(Integer.parseInt(priPONField.getText()));
		info.setPriONU(Integer.parseInt(priONUField.getText()));
		info.setPriConnIndex(Integer.parseInt(priConnIndexField.getText()));
		// Copies the id of the first loaded record. The OK button is enabled only when that id is
		// null, so on that path the new record carries a null id.
		info.setId(oldInfo.get(0).getId());
		info.setAction(Action.ADD);
		info.setNe(oltNe);
		addInfo.add(info);
		
		return addInfo;
	
	}
	
	protected JPanel leftMainPanel = null;
	
	/**
	 * Derives visibility from the list positions of the three combos and adds or removes
	 * sub-panels in fixed cells. Adding a panel that is already in the container moves it instead
	 * of duplicating it, so the method can run on every change; callers follow it with updateUI to
	 * lay the panels out again.
	 */
	public void controlShowAndHide(){
		
		final int connMode = priConnModeCfgComboBox.getSelectedIndex();
		int connType = priConnTypeCfgComboBox.getSelectedIndex();
		final int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		
		// A first support digit of 0 forces type position 1 and locks the combo, so the route
		// block is always shown for such ONUs.
		if(Integer.parseInt(priSupport.substring(0,1))==0){
			priConnTypeCfgComboBox.setSelectedIndex(1);
			connType = 1;
			priConnTypeCfgComboBox.setEnabled(false);
		}
		
		// Type position 0 hides every route block; positions other than 0 and 1 leave the left
		// panel as it was.
		if(connType == 0){
			leftMainPanel.remove(routePanel0);
			leftMainPanel.remove(routePanel1);
			leftMainPanel.remove(routePanel2);
		}
		else if(connType == 1){
			leftMainPanel.add(routePanel0, "1,3,f,c");
			// A second support digit other than 1 locks the MTU field, matching getAddWanCfgFile,
			// which then skips the MTU.
			if(Integer.parseInt(priSupport.substring(1,2))!=1)priMtuField.setEnabled(false);
			// This handler runs on every type, mode and VLAN-mode change. So 1500 is filled in
			// whenever the stored MTU is 0, and mode 2 then shows 1492 instead.
			if(routeMtu==0) priMtuField.setText("1500");
			if(connMode == 1){
				leftMainPanel.add(routePanel1, "1,5,f,c");
				leftMainPanel.remove(routePanel2);
			}
			else if(connMode == 2){
				if(routeMtu==0) priMtuField.setText("1492");
				leftMainPanel.add(routePanel2, "1,5,f,c");
				leftMainPanel.remove(routePanel1);
			}
			else {
				// Any other mode shows only the NAT, MTU and mode block.
				leftMainPanel.remove(routePanel1);
				leftMainPanel.remove(routePanel2);
			}
		}
		
		// VLAN mode 0 hides both VLAN blocks, 1 shows the tag block in row 3, and 2 also adds the
		// translation block in row 5.
		if(vlanMode == 0){
			rightMainPanel.remove(vlanPanel1);
			rightMainPanel.remove(vlanPanel2);
		}
		else if(vlanMode == 1){
			rightMainPanel.add(vlanPanel1, "1,3,f,f");
			rightMainPanel.remove(vlanPanel2);
		}
		else if(vlanMode == 2){
			rightMainPanel.add(vlanPanel1, "1,3,f,f");
			rightMainPanel.add(vlanPanel2, "1,5,f,f");
		}
		// Only a first record without an id can be submitted; for a record that has an id the OK
		// button stays disabled.
		if (oldInfo.get(0).getId()==null) {
			this.okButton.setEnabled(true);
		} else {
	      this.okButton.setEnabled(false);
	    }
		
	}
	
	/**
	 * Must run after createContentPane: it adds checkboxes to the lan and ssid panels, and setFile
	 * calls controlShowAndHide, which uses the route and VLAN panels. The first element of data is
	 * itself the record list, and its first record supplies the OLT naming, the support digits,
	 * the counts and whether the index field can be edited.
	 */
	@Override
	protected void initializeData(List<OnuPriWanConnInfo> data) {
		
		priPONField.setEnabled(false);
		priONUField.setEnabled(false);
		// 第一个元素本身是连接信息列表
		oldInfo = (List) data.get(0);
	    oltNe = ((OnuPriWanConnInfo)this.oldInfo.get(0)).getNe();
		priSupport = oldInfo.get(0).getPriSupport();
		if(!oldInfo.get(0).isAddInfo())priConnIndexField.setEnabled(false);
		wanNum = oldInfo.get(0).getWifiNum();
		onuPort = oldInfo.get(0).getOnuPort();
		// A negative wifi count becomes 0, which gives an empty SSID array; onuPort is used as
		// read.
		wanNum = wanNum<0?0:wanNum;
		bindLan = new JCheckBox[onuPort];
		bindSsid = new JCheckBox[wanNum];
		
		// Places label k+1 and its checkbox side by side, five slots per row: positions 0 to 4 use
		// columns 0, 2, 4, 6 and 8 of row 1, and positions 5 to 9 the same columns of row 3. For
		// example, position 7 gives colNum 4, so its label goes in column 4 and its checkbox in
		// column 5 of row 3.
		int rowNum = 1;
		int colNum = 0;
		for(int i=0;i<wanNum+onuPort;i++){
			if(i!=0 && i%5 ==0) {
				rowNum+=2;
				colNum = 0;
			}
			else if(i>5) colNum=2*(i-5); else colNum=2*i;
			if(i<onuPort){
				bindLan[i] = new JCheckBox();
				lan.add(DradetiaSwingFactory.getLabel(String.valueOf(i+1)), String.format("%d,%d,f,f", colNum,rowNum));
				lan.add(bindLan[i], String.format("%d,%d,f,f", colNum+1,rowNum));
			}
			if(i<wanNum){
				bindSsid[i] = new JCheckBox();
				ssid.add(DradetiaSwingFactory.getLabel(String.valueOf(i+1)), String.format("%d,%d,f,f", colNum,rowNum));
				ssid.add(bindSsid[i], String.format("%d,%d,f,f", colNum+1,rowNum));
			}
		}
		
		// updateUI before setFile lays out the new checkboxes, and showEnable afterwards brings
		// the QinQ and translation fields in line with the loaded combo values.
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
		return new Dimension(650, 550);
	}
	
	/**
	 * initializeData replaces this with the first record's naming, so only a call made after it
	 * takes effect.
	 */
	public void setOltNe(EqNaming oltNe){
		this.oltNe = oltNe;
	}

	// 获取含本面板的窗口对象
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public List<OnuPriWanConnInfo> collectData() {
		
		// Returns the list loaded in initializeData unchanged; the form's edits are sent only
		// through getAddWanCfgFile on OK.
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
	 * Checkbox grids created in createContentPane and filled in initializeData; they are declared
	 * here but used from the start.
	 */
	private JPanel lan = null;
	private JPanel ssid = null;
	
	/**
	 * Creates every field, combo and label that the panel builders place, so createContentPane
	 * calls it first.
	 */
	private void initData(){
		priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class, "OnuPriWanConnInfo.priConnTypeCfg");
		priPONField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priPON");
		priONUField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priONU");
		priConnIndexField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnIndex");
		priMtuField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnRouteMtu");
		priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class, "OnuPriWanConnInfo.priWanMode");
		// Drops the entry at position 7 after the factory fills the combo from WanMode, so the
		// combo offers one fewer WanMode than the factory added.
		priWanModeComboBox.removeItemAt(7);
		priConnBindLanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindLan", false, 0, 15);
		priConnBindSsidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindSsid", false, 0, 15);
		priConnNatEnableComboBox= DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnNatEnable");
		priConnModeCfgComboBox= DradetiaSwingFactory.getEnumComboBox(ConnMode.class, "OnuPriWanConnInfo.priConnModeCfg");
		priConnIpAddressField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpAddress"); 
		priConnIpMaskField= DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpMask"); 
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
		// The bounds given for VLAN id and CoS match the range checks that getAddWanCfgFile
		// repeats when OK is pressed.
		priConnVlanIdField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnVlanId",false,1,4095); 
		priConnCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnCos",false,0,7);
		priConnTranslationEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnTranslationEnable");
		priConnTranslationVlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationVlan",false,0,4095);
		priConnTranslationCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationCos",false,0,7);
		priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQinqEnable");
		priConnQinqTpidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnQinqTpid",false,1,65534);
		priConnWanSvlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnWanSvlan",false,0,4095); 
		priConnSvlanCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnSvlanCos",false,0,7);
		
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
}
}
