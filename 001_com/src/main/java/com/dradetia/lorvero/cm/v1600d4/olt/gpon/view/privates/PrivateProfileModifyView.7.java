package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * Editing view for a GponPriProfileInfo. Each create method builds one panel from the shared field
 * components, so each component can sit in only one panel at a time.
 */
public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements
		ChangeListener {
	/**
	 * 绑定私有属性的组件们。
	 */
	protected JComboBox priConnTypeCfgComboBox, priWanModeComboBox, priConnNatEnableComboBox,
			priConnModeCfgComboBox, priConnPppoeProxyComboBox, priConnWanIndexComboBox,
			priConnVlanModeComboBox, priConnTranslationEnableComboBox, priConnPppoeModeComboBox;
	protected JTextField priConnIpAddressField, priConnIpMaskField, priConnGatewayField,
			priConnMasterDnsField, priConnSlaveDnsField, priConnPppoeUsernameField,
			priConnPppoePasswordField, priConnPppoeSerNameField, priConnVlanIdField,
			priConnCosField, priConnTranslationVlanField, priConnTranslationCosField;
	/**
	 * 绑定LAN的checkBox。
	 */
	private JCheckBox[] bindLan = new JCheckBox[8];
	/**
	 * 绑定SSID的checkBox。
	 */
	private JCheckBox[] bindSsid = new JCheckBox[8];

	/**
	 * PriConn Label
	 */
	protected JLabel priConnBindLanLabel, priConnBindSsidLabel, priConnTypeCfgLabel,
			priWanModeLabel, priConnNatEnableLabel, priConnModeCfgLabel, priConnIpAddressLabel,
			priConnIpMaskLabel, priConnGatewayLabel, priConnMasterDnsLabel, priConnSlaveDnsLabel,
			priConnPppoeProxyLabel, priConnPppoeUsernameLabel, priConnPppoePasswordLabel,
			priConnPppoeSerNameLabel, priConnPppoeModeLabel, priConnWanIndexLabel,
			priConnVlanIdLabel, priConnCosLabel, priConnVlanModeLabel,
			priConnTranslationEnableLabel, priConnTranslationVlanLabel, priConnTranslationCosLabel;

	/**
	 * 私有WAN页面组件们。
	 */
	protected JPanel leftMainPanel = null, routePanel0 = null, routePanel1 = null,
			routePanel2 = null, vlanPanel1 = null, vlanPanel2 = null;
	private JPanel lan = null, ssid = null, rightMainPanel = null, vlanModePanel = null,
			routeDafaultPanel;

	private JButton addWanButton, wanDeleteButton, wanRefreshButton;
	/**
	 * 对应wanTableModel。
	 */
	private DradetiaTTable<OnuPriWanConnInfo> wanTable;

	/** SIP **/
	private JButton btnSipRefresh;
	/** Pots **/
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	/**
	 * The buttons and the label and combo fields are not created in this class body. They must be
	 * assigned before any create method runs, because adding a null component to a container
	 * throws.
	 */
	private JButton sipUserRefresh;
	/** MISC **/
	private JButton btnMiscRefresh;
	private JPanel sipCreateView() {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, -1, 5 } });
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(allLayout);

		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// Content goes in the odd rows and the even rows are gaps. Here row 1 (240) holds the SIP
		// parameters, row 3 (180) the digit pane and row 5 (40) the refresh button. Inserting a
		// row shifts every index used below.
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, 240, 5, 180, 5, 40, 10 } });
		mainPane.setLayout(mainLayout);
		mainPane.add(createSIPParamPane(), "1,1,f,c");
		mainPane.add(createDigitPane(), "1,3,f,c");
		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = {
				{ -1, 80, 10 },
				{ 5, 30, 5 } };
		LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		btnPanel.setLayout(tableLayouts);
		btnPanel.add(btnSipRefresh, "1,1,f,f");
		mainPane.add(btnPanel, "1,5,f,f");
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		panel.add(mainScrollPane, "1,1,f,f");
		return panel;
	}

	private JPanel potsCreateView() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Row 1 (65) holds the port selector, row 3 (155) the SIP user pane, row 5 (185) the VoIP
		// POTS pane and row 7 (45) the refresh button.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, 65, 5, 155, 5, 185, 5, 45, 5 } });
		panel.setLayout(tableLayout);
		// Items are appended, never replaced, so each call adds eight more entries. This view must
		// therefore be built only once.
		onuPortCombox.addItem("Pots1");
		onuPortCombox.addItem("Pots2");
		onuPortCombox.addItem("Pots3");
		onuPortCombox.addItem("Pots4");
		onuPortCombox.addItem("Pots5");
		onuPortCombox.addItem("Pots6");
		onuPortCombox.addItem("Pots7");
		onuPortCombox.addItem("Pots8");
		panel.add(DradetiaSwingFactory.createONUPortPane(onuPortCombox), "1,1,f,f");
		panel.add(createSIPUserPane(), "1,3,f,f");
		panel.add(createVoIPPoTSPane(), "1,5,f,f");
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		double[][] ds = {
				{ -1, 80, 10 },
				{ 5, 30, 5 } };
		LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(ds);
		actionPane.setLayout(actionLayout);
		actionPane.add(sipUserRefresh, "1,1,f,c");
		panel.add(actionPane, "1,7,f,f");
		return panel;
	}

	private JPanel miscCreateView() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, -1, 5 } });
		mainPanel.setLayout(mainLayout);
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Row 1 (160), row 3 (100) and row 5 (140) hold the three misc panes, and row 7 (40) holds
		// the refresh button. Row 0 is a 1-pixel gap rather than 5.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 1, 160, 5, 100, 5, 140, 5, 40 } });
		panel.setLayout(tableLayout);
		panel.add(createMiscPanel(), "1,1,f,f");
		panel.add(createLimitPanel(), "1,3,f,f");
		panel.add(createMacPanel(), "1,5,f,f");
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1, 80, 5 },
				{ 0, 30, 0 } });
		pane.setLayout(allLayout);
		pane.add(btnMiscRefresh, "1,1,f,f");
		panel.add(pane, "1,7,f,f");
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(panel);
		mainPanel.add(mainScrollPane, "1,1,f,f");
		return mainPanel;
	}

	/**
	 * 创建添加行的panel。
	 * 
	 * @return {@link JComponent}
	 */
	@SuppressWarnings( "synthetic-access" )
	private JComponent wanCreateAddItemView() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 5, -1, 5 }, { 5, -1,
				5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);

		// The lan and ssid panels must exist before createRouteDafaultPanel runs, because that
		// method adds them as they are at that moment.
		lan = createBindLanPanel();
		ssid = createBindSsidPanel();
		// The loop bound and both array lengths are 8, matching the 16 columns of the bind panels.
		// Label i goes to column 2*i and its box to 2*i+1: i=0 fills columns 0 and 1, and i=7
		// fills columns 14 and 15.
		for (int i = 0; i < 8; i++) {
			bindLan[i] = new JCheckBox();
			lan.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)),
					String.format("%d,1,f,c", 2 * i));
			lan.add(bindLan[i], String.format("%d,1,f,c", 2 * i + 1));
			bindSsid[i] = new JCheckBox();
			ssid.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)),
					String.format("%d,1,f,c", 2 * i));
			ssid.add(bindSsid[i], String.format("%d,1,f,c", 2 * i + 1));
		}

		// Order matters: createLeftPanel adds routeDafaultPanel, so it must be built first. A null
		// here would make the add call fail.
		routeDafaultPanel = createRouteDafaultPanel();
		leftMainPanel = createLeftPanel();
		routePanel0 = createRoute0Panel();
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();

		// Same rule here: createVlanRightPanel adds vlanModePanel, so the mode panel is built
		// first.
		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
		// Only the left and right panels are placed below. The route and VLAN sub-panels are just
		// assigned to fields here.
		vlanPanel1 = createVlan1Panel();
		vlanPanel2 = createVlan2Panel();

		mainPanel.add(leftMainPanel, "1,1,f,f");
		mainPanel.add(rightMainPanel, "3,1,f,f");

		mainPanel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuPriWanConnInfo.configTitle"));
		return mainPanel;
	}

	/*
	 * 创建具体显示的panel。
	 */
	private JPanel wanCreateTablePane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 2, -1, 2, 80, 5 },
				{ 10, -1, 5 } });
		contentPane.setLayout(allLayout);

		// The returned panel is the titled wrapper. The table and buttons sit inside it, in the
		// centre.
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OnuPriWanConnInfo.tableTitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		wanTable = new DradetiaTTable<OnuPriWanConnInfo>(
				OnuPriWanConnInfo.class, new String[] { "id", "ne", "action", "priPON", "priONU",
						"addInfo", "wifiNum", "priConnBindLan", "priConnBindSsid", "onuPort",
						"priConnNatEnable", "priConnModeCfg", "priConnIpAddress",
						"priConnIpMask", "priConnGateway", "priConnMasterDns",
						"priConnSlaveDns", "priConnPppoeProxy", "priConnPppoeUsername",
						"priConnPppoePassword", "priConnPppoeSerName", "priConnPppoeMode",
						"priConnQosEnable", "priConnVlanId", "priConnCos", "priConnQinqEnable",
						"priConnQinqTpid", "priConnWanSvlan", "priConnSvlanCos",
						"priConnTranslationEnable", "priConnTranslationVlan",
						"priConnTranslationCos", "priWanConnName", "priWanConnStatus" });
		wanTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wanTable);

		contentPane.add(scrollPane, "1,1,f,f");

		JPanel butPane = DradetiaSwingFactory.getPanel();
		// The delete and refresh buttons stack in rows 1 and 3 of an 80-wide column. That column
		// is column 3 of contentPane.
		LayoutManager bunLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80, 0 },
				{ 5, 30, 5, 30, 5 } });
		butPane.setLayout(bunLayout);
		butPane.add(wanDeleteButton, "1,1,f,c");
		butPane.add(wanRefreshButton, "1,3,f,c");
		contentPane.add(butPane, "3,1,f,f");

		return pane;
	}

	/*
	 * 创建左边的panel。
	 */
	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Only row 1 (125) is filled here. Rows 3 (65) and 5 (200) stay empty after this method.
		double[][] ds = {
				{ 5, -1, 10 },
				{ 5, 125, 2, 65, 2, 200, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(routeDafaultPanel, "1,1,f,c");
		return panel;
	}

	private JPanel createRouteDafaultPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The checkbox strips use row 1 (LAN) and row 3 (SSID). The type and WAN mode combos use
		// rows 5 and 7. Unlike the other cells, the strips give "5" where an alignment letter
		// would go.
		double[][] ds = { { 5, 110, 20, 130, 10, 120 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnTypeCfgLabel, "1,5,f,c");
		panel.add(priConnTypeCfgComboBox, "3,5,f,c");
		panel.add(priWanModeLabel, "1,7,f,c");
		panel.add(priWanModeComboBox, "3,7,f,c");
		panel.add(priConnBindLanLabel, "1,1,f,c");
		panel.add(lan, "3,1,5,c");
		panel.add(priConnBindSsidLabel, "1,3,f,c");
		panel.add(ssid, "3,3,5,c");
		return panel;
	}

	private JPanel createBindLanPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// There are 16 columns, alternating a 7-wide label slot with a -1 slot for the box, for
		// eight LAN checkboxes. The loop in wanCreateAddItemView depends on this count.
		double[][] ds = {
				{ 7, -1, 7, -1, 7, -1, 7,
						-1, 7, -1, 7, -1, 7,
						-1, 7, -1 },
				{ 2, 25, 2 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}

	private JPanel createBindSsidPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Same 16-column layout as the LAN panel, for the eight SSID checkboxes.
		double[][] ds = {
				{ 7, -1, 7, -1, 7, -1, 7,
						-1, 7, -1, 7, -1, 7,
						-1, 7, -1 },
				{ 2, 25, 2 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}

	private JPanel createRoute0Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(3) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnNatEnableLabel, "1,1,f,c");
		panel.add(priConnNatEnableComboBox, "3,1,f,c");
		panel.add(priConnModeCfgLabel, "1,3,f,c");
		panel.add(priConnModeCfgComboBox, "3,3,f,c");
		return panel;
	}

	private JPanel createRoute1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(9) };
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

	private JPanel createRoute2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(9) };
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

	/*
	 * 创建右边的panel。
	 */
	private JPanel createVlanRightPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Row 1 holds the WAN index and VLAN mode combos. Row 3 stays empty here, and row 5 holds
		// the add button.
		double[][] ds = { { 5, -1, 10 }, {
				5, 65, 2, 65, 20, 40 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		double[][] btnds = { { 5, 80 }, { 5, 25, 5 } };
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(btnds);
		btnPanel.setLayout(btnLayout);
		btnPanel.add(addWanButton, "1,1,f,f");
		panel.add(vlanModePanel, "1,1,f,c");
		// The add button is right-aligned within column 1.
		panel.add(btnPanel, "1,5,r,f");
		return panel;
	}

	private JPanel createVlanModePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(2) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnWanIndexLabel, "1,1,f,c");
		panel.add(priConnWanIndexComboBox, "3,1,f,c");
		panel.add(priConnVlanModeLabel, "1,3,f,c");
		panel.add(priConnVlanModeComboBox, "3,3,f,c");
		return panel;
	}

	private JPanel createVlan1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(2) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnVlanIdLabel, "1,1,f,c");
		// These range labels are only a hint. Nothing in this class checks the typed VLAN ID
		// (0~4095) or CoS (0~7).
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnVlanIdField,
				DradetiaSwingFactory.getLabel("0~4095")), "3,1,f,c");
		panel.add(priConnCosLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnCosField,
				DradetiaSwingFactory.getLabel("0~7")), "3,3,f,c");
		return panel;
	}

	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(5) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnTranslationEnableLabel, "1,1,f,c");
		panel.add(priConnTranslationEnableComboBox, "3,1,f,c");
		panel.add(priConnTranslationVlanLabel, "1,3,f,c");
		// The translation VLAN hint starts at 1, not 0 like the plain VLAN ID. As with the others,
		// nothing here enforces it.
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationVlanField,
				DradetiaSwingFactory.getLabel("1~4095")), "3,3,f,c");
		panel.add(priConnTranslationCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationCosField,
				DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");
		return panel;
	}

}
