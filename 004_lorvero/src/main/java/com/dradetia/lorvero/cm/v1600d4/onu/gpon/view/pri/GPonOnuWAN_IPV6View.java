/*
 * Edits one ONU WAN connection record, including IPv6 and DS-Lite settings, in a Swing form and
 * submits it to the OLT. createContentPane builds every widget through initData and then the
 * panels, so it has to run before initializeData and addButtonListener, which use those fields.
 * initializeData takes the record list, builds the LAN and SSID checkboxes and loads the values
 * through setFile. controlShowAndHide then attaches or detaches panels from the connection type,
 * mode, IP version and VLAN mode, while showEnable and setEnableStatic switch fields on or off.
 * The OK button validates the form in getAddWanCfgFile and sends the single resulting record on a
 * SwingWorker.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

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
 * oldInfo keeps the loaded records as they came in. Every OK press builds a new record from the
 * widgets rather than writing the widgets back into those records.
 */
public class GPonOnuWAN_IPV6View extends AbstractValidateView<OnuPriWanConnInfo>{

	private static final long serialVersionUID = 8223753950621718438L;
	// 增加或修改公共页面相关控件
	protected JTextField priPONField;// 必有属性 PON电口号
	protected JTextField priONUField;// 必有属性 ONU号
	protected JTextField priConnIndexField;// 必有属性 连接的索引值

	protected JTextField priConnBindLanField;
	protected JTextField priConnBindSsidField;

	/**
	 * Connection type: index 0 is Bridge and index 1 is Route, as controlShowAndHide treats them.
	 * Only with index 1 does getAddWanCfgFile read NAT, MTU, addressing and IPv6 values.
	 */
	protected JComboBox priConnTypeCfgComboBox;

	// 增加或修改页相关控件
	protected JComboBox priWanModeComboBox;
	protected JComboBox priConnNatEnableComboBox;
	/**
	 * Connection mode: index 1 shows the IPoE static panels, index 2 the PPPoE panel, and any
	 * other index the DHCP DNS panel. The PPPoE index also lowers the MTU upper bound from 1500 to
	 * 1492.
	 */
	protected JComboBox priConnModeCfgComboBox;
	// 参数配置——IPOE相关
	protected JTextField priConnIpAddressField;
	protected JTextField priConnIpMaskField;
	protected JTextField priConnGatewayField;
	protected JTextField priConnMasterDnsField;
	protected JTextField priConnSlaveDnsField;
	// 参数配置——PPPOE相关
	protected JComboBox priConnPppoeProxyComboBox;
	protected JTextField priConnPppoeUsernameField;
	protected JTextField priConnPppoePasswordField;
	protected JTextField priConnPppoeSerNameField;
	protected JComboBox priConnPppoeModeComboBox;
	// VLAN设置——相关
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

	// 标签
	protected JLabel priConnTypeCfgLabel;
	protected JLabel priPONLabel;// 标示标签
	protected JLabel priONULabel;// 标示标签
	protected JLabel priConnIndexLabel;// 标示标签
	protected JLabel priWanModeLabel;
	protected JLabel priConnBindLanLabel;
	protected JLabel priConnBindSsidLabel;
	protected JLabel priConnNatEnableLabel;
	protected JLabel priConnModeCfgLabel;
	protected JLabel priMtuLabel;
	/**
	 * controlShowAndHide disables this field when the capability string lacks MTU support, and its
	 * text is then ignored on submit.
	 */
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

	// 绑定的LAN的多选框
	private JCheckBox[] bindLan = null;
	// 绑定的无线SSID的多选框
	private JCheckBox[] bindSsid = null;

	/**
	 * Looked up once when the view is built. It supplies the facade that saves the record and the
	 * controller whose view is refreshed afterwards.
	 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Network element of the OLT. It is set from the first loaded record in initializeData, or by
	 * setOltNe, then attached to the submitted record and passed to the save call.
	 */
	protected EqNaming oltNe;
	/**
	 * Records handed in by initializeData. Element 0 supplies the NE, the capability string, the
	 * port counts, the add flag and the id copied into the submitted record, so the list must not
	 * be empty.
	 */
	protected List<OnuPriWanConnInfo> oldInfo;

	private JPanel routeDafaultPanel;

	/**
	 * Left column: routeDafaultPanel sits at row 1 at all times. routePanel0 is attached at row 3
	 * and ipv6Panel at row 5 only in Route mode.
	 */
	protected JPanel leftMainPanel = null;
	/**
	 * Route-mode panels: 0 holds NAT, MTU and connection mode, 1 the IPv4 static fields (with
	 * ipv6StaticPanel nested under them for IPoE), and 2 the PPPoE fields. They are built once and
	 * moved in and out of the layout.
	 */
	protected JPanel routePanel0 = null;
	protected JPanel routePanel1 = null;
	protected JPanel routePanel2 = null;

	/**
	 * Right column: the VLAN mode selector at row 1, vlanPanel1 at row 3, vlanPanel2 at row 5 and
	 * ipv6DsPanel at row 7, each added or removed by controlShowAndHide.
	 */
	private JPanel rightMainPanel = null;
	private JPanel vlanModePanel = null;
	protected JPanel vlanPanel1 = null;
	protected JPanel vlanPanel2 = null;

	private JPanel lan = null;
	private JPanel ssid = null;

	/**
	 * Used as the number of SSID checkboxes. initializeData clamps a negative count to 0 before
	 * the array is created.
	 */
	private int wanNum; // 对应WiFi个数
	/**
	 * Number of LAN checkboxes. It is not clamped, so a negative value would fail when
	 * initializeData sizes bindLan.
	 */
	private int onuPort; // 对应Lan口个数
	/**
	 * Capability string from the first record. A "1" at position length-8 means MTU is supported,
	 * so the string must be at least 8 characters long for that check.
	 */
	private String priSupport; // 记录能力级
	/**
	 * MTU of the last record loaded by setFile. While it is 0, every controlShowAndHide call
	 * writes a default into priMtuField (1500, or 1492 for IPv4-only PPPoE) and replaces whatever
	 * text the field held.
	 */
	private int routeMtu;

	/**
	 * IP version: index 0 is IPv4 only, 1 is IPv6 only and 2 is dual stack. showEnable,
	 * setEnableStatic, controlShowAndHide and getAddWanCfgFile all branch on these indexes.
	 */
	private EnumComboBox ipVersionCombox;
	private EnumComboBox priV6ConnSlaacComBoBox;
	private JTextField ipv6AddressField;
	private NumberEditor<NumberValidator> prefixlenField;
	private JTextField ipv6GatewayField;
	/**
	 * IPv6 DNS fields of the DHCP panel. dnsIpv6IPMasterField and dnsIpv6IPSlaveField are the
	 * separate static-IPoE pair, and setFile loads both pairs from the same record values.
	 */
	private JTextField dnsIpv6MasterField;
	private JTextField dnsIpv6SlaveField;
	/**
	 * showEnable treats index 0 of this combo, and of dnsEnableCombox, as off and greys out the
	 * matching DNS fields. getAddWanCfgFile reads those fields only when the index is 1.
	 */
	private EnumComboBox dnsIpv6EnableComBoBox;
	private EnumComboBox clientAddressComBoBox;
	private EnumComboBox clientPrefixComBoBox;
	/**
	 * DS-Lite enable, AFTR mode (0 dhcpv6, 1 manual) and address type (0 ipv6, 1 dns). The two
	 * plain combos are stored on the record as raw indexes.
	 */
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
	 * Holder at row 5 of leftMainPanel. controlShowAndHide empties it and refills it with the
	 * panel for the current connection mode.
	 */
	private JPanel ipv6Panel;
	private JLabel dnsEnableLabel;
	private EnumComboBox dnsEnableCombox;
	private JLabel dnsMasterLabel;
	private JLabel dnsSlaveLabel;
	private JTextField dnsMasterField;
	private JTextField dnsSlaveField;
	private JPanel ipv4DhcpPanel;
	/**
	 * Built by createRoute5Panel. It holds both the IPv4 and the IPv6 DNS controls used in DHCP
	 * mode.
	 */
	private JPanel ipv6DhcpPanel;

	private DefaultEditor<StringValidator> dsLiteAddressField;
	private JTextField dnsIpv6IPMasterField;
	private JTextField dnsIpv6IPSlaveField;

	private JLabel dnsIpv6IPMasterLabel;
	private JLabel dnsIpv6IPSlaveLabel;
	/**
	 * Static IPv6 fields, nested inside routePanel1 only for IPoE with an IP version that includes
	 * IPv6.
	 */
	private JPanel ipv6StaticPanel;
	/**
	 * SLAAC, client address and prefix, and DS-Lite controls. They are shown at row 7 of the right
	 * column in Route mode unless the version is IPv4 only.
	 */
	private JPanel ipv6DsPanel;



	/**
	 * Combos that change which panels appear call controlShowAndHide, and combos that only switch
	 * fields on or off call showEnable. OK validates the form and saves it.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		ipVersionCombox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();

			}
		});
		priConnTypeCfgComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		priConnModeCfgComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		priConnVlanModeComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		// Outside Route mode (type index not 1), a WAN mode index from 1 to 6 is pushed back to
		// WanMode.internet. For example, Bridge with index 4 selected shows internet again. Only
		// updateUI runs here, not the layout logic.
		priWanModeComboBox.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				int connType = priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode = priWanModeComboBox.getSelectedIndex();
				if (!(connType==1) && (wanMode >= 1)
						&& (wanMode <= 6)) {
					priWanModeComboBox.setSelectedItem(WanMode.internet);
				}
				updateUI();
			}
		});
		// getAddWanCfgFile has already shown a dialog when it returns null, so nothing is sent for
		// invalid input.
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				final List<OnuPriWanConnInfo> addInfo = getAddWanCfgFile();
				if (addInfo == null || addInfo.isEmpty())
					return;
				// Taken on the event thread before the worker starts, because dispose() runs
				// inside doInBackground and done still needs the window for an error dialog.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread. If the save throws, dispose is skipped and
						// the exception reaches done through get.
						module.getGponOnuPriGlobalFacade()
								.setOnuPriWanIpv6Infos(oltNe, addInfo);
						dispose();
						return null;

					}

					// Runs on the event thread. On success, the WAN controller's view reloads with
					// refreshThread(false). On failure, get rethrows the worker's exception and an
					// error dialog shows it. The finally block runs on both paths, even after the
					// return, so the waiting dialog is always closed.
					public void done() {
						try {
							get();
							OnuWanController controller = module.getV1600d4OnuClientModule()
									.getOnuWanController();
							controller.getClientView().refreshThread(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		priConnQosEnableComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		// The QinQ and translation toggles only change which value fields are editable, so
		// showEnable is enough and the layout stays as it is.
		priConnQinqEnableComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		priConnTranslationEnableComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		// DS-Lite and AFTR mode changes go through controlShowAndHide so that setEnableStatic
		// re-applies the DS-Lite dependency rules.
		dsLiteEnableComBoBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		dsLiteAftrModeComBoBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
			}
		});
		// Changing a DNS enable combo only affects whether the DHCP DNS fields are editable.
		dnsEnableCombox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		dnsIpv6EnableComBoBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
	}

	/**
	 * 控制QinQ，TPID，SVLAN，SVLANCOS，TS，DNS等框的启用状态
	 */
	private void showEnable() {
		// QinQ
		boolean qinqEnable = priConnQinqEnableComboBox.getSelectedIndex() != 0;
		// Any index other than 0 counts as enabled. TPID, SVLAN and SVLAN CoS follow the QinQ
		// combo.
		priConnQinqTpidField.setEnabled(qinqEnable);
		priConnWanSvlanField.setEnabled(qinqEnable);
		priConnSvlanCosField.setEnabled(qinqEnable);
		// TS

		boolean tranEnable = priConnTranslationEnableComboBox
				.getSelectedIndex() != 0;
		// The translated VLAN and CoS follow the translation combo in the same way.
		priConnTranslationVlanField.setEnabled(tranEnable);
		priConnTranslationCosField.setEnabled(tranEnable);
		// IPv4 DHCP DNS fields are editable only when the version is not IPv6 only (1) and DNS
		// enable is not 0. For example, dual stack (2) with DNS enable 1 turns them on, while IPv6
		// only turns them off whatever the DNS combo says.
		int ipVersionIndex = ipVersionCombox.getSelectedIndex();
		boolean dnsEnable = dnsEnableCombox.getSelectedIndex() != 0;
		if (ipVersionIndex != 1) {
			dnsMasterField.setEnabled(dnsEnable);
			dnsSlaveField.setEnabled(dnsEnable);
		} else {
			dnsMasterField.setEnabled(false);
			dnsSlaveField.setEnabled(false);
		}

		// Mirror rule for IPv6: the fields are off for IPv4 only (0) and otherwise follow the IPv6
		// DNS enable combo.
		boolean dnsIpv6Enable = dnsIpv6EnableComBoBox.getSelectedIndex() != 0;
		if (ipVersionIndex != 0) {
			dnsIpv6MasterField.setEnabled(dnsIpv6Enable);
			dnsIpv6SlaveField.setEnabled(dnsIpv6Enable);
		} else {
			dnsIpv6MasterField.setEnabled(false);
			dnsIpv6SlaveField.setEnabled(false);
		}
	}

	/**
	 * Builds all widgets and panels. The order of the body matters because each builder adds
	 * components created before it.
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		double ds[][] = { { 5, -1, 5, -1, 5 },
				{ 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);

		// Must come first, because every panel builder below adds the widgets this creates and
		// would fail without them.
		initData();

		// 创建绑定LAN界面
		lan = createBindLanPanel();
		// 创建绑定SSID界面
		ssid = createBindSsidPanel();
		// lan and ssid are built just above because this panel embeds them. initializeData adds
		// the checkboxes inside them later.
		routeDafaultPanel = createRouteDafaultPanel();

		// Needs routeDafaultPanel, so it follows it.
		leftMainPanel = createLeftPanel();
		// These route and IPv6 panels are built but not attached here. controlShowAndHide places
		// them when the selections call for them.
		routePanel0 = createRoute0Panel();
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();
		ipv6Panel = createRoute3Panel();
		ipv6DhcpPanel = createRoute5Panel();
		ipv6StaticPanel = createRoute6Panel();
		ipv6DsPanel = createRoute7Panel();


		// vlanModePanel must exist before createVlanRightPanel adds it. controlShowAndHide
		// attaches vlanPanel1 and vlanPanel2 later.
		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
		vlanPanel1 = createVlan1Panel();
		vlanPanel2 = createVlan2Panel();

		// Only the two column panels are attached here. Everything that depends on the mode is
		// added by controlShowAndHide.
		mainPanel.add(leftMainPanel, "1,1,f,f");
		mainPanel.add(rightMainPanel, "3,1,f,f");

		//　添加滚动条
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(mainPanel);

		// The scroll pane, not mainPanel, is returned as the content.
		return scrollPane;
	}

	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Rows 1 (175 high), 3 (100 high) and 5 receive routeDafaultPanel, routePanel0 and
		// ipv6Panel.
		double ds[][] = { { 5, -1, 10 }, {5,175,2,100,2,-1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(routeDafaultPanel, "1,1,f,c");
		return panel;

	}

	private JPanel createRouteDafaultPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Odd rows 1 to 9 hold connection type, IP version, WAN mode, LAN binding and SSID
		// binding. Row 9 is 55 high instead of 25 to fit the SSID grid.
		double ds[][] = {{ 5, 110, 20, -1, 10 },{ 5, 25, 5, 25, 5, 25, 5, 25,
				5, 55, 5, 25, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnTypeCfgLabel, "1,1,f,c");
		panel.add(priConnTypeCfgComboBox, "3,1,f,c");
		panel.add(ipVersionLabel,"1,3,f,c");
		panel.add(ipVersionCombox,"3,3,f,c");
		panel.add(priWanModeLabel, "1,5,f,c");
		panel.add(priWanModeComboBox, "3,5,f,c");
		panel.add(priConnBindLanLabel, "1,7,f,c");
		panel.add(lan, "3,7,f,c");
		panel.add(priConnBindSsidLabel, "1,9,f,c");
		panel.add(ssid, "3,9,f,c");

		return panel;
	}

	// 创建绑定LAN界面
	private JPanel createBindLanPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Label columns 7 wide alternate with checkbox columns, giving five label and box pairs
		// per row on rows 1 and 3. initializeData puts each label at an even column and its box in
		// the odd column after it.
		double ds[][] = { { 7, -1, 7, -1, 7,
				-1, 7, -1, 7, -1 },
				{2, 25, 2,25, 2} };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		return panel;
	}

	// 创建绑定SSID界面
	private JPanel createBindSsidPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Same grid as the LAN panel, except for a 14-wide gap before the fifth pair.
		double ds[][] = { { 7, -1, 7, -1, 7,
				-1, 7, -1, 14, -1 },
				{ 2, 25, 2, 25, 2 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		return panel;
	}

	private JPanel createRoute0Panel() {
		// Header rows for Route mode: NAT, MTU and connection mode.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double ds[][] = { { 5, 110, 20, -1, 10 },
				{ 5, 25, 5, 25, 5, 25, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnNatEnableLabel, "1,1,f,c");
		panel.add(priConnNatEnableComboBox, "3,1,f,c");

		panel.add(priMtuLabel, "1,3,f,c");
		panel.add(priMtuField, "3,3,f,c");

		panel.add(priConnModeCfgLabel, "1,5,f,c");
		panel.add(priConnModeCfgComboBox, "3,5,f,c");

		return panel;
	}

	private JPanel createRoute1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Rows for IPv4 static address, mask, gateway and DNS. For IPoE, controlShowAndHide nests
		// ipv6StaticPanel into this panel across cells 1,11 to 3,20.
		double ds[][] = { { 5, 110, 20, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(10) };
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
		// PPPoE proxy, user, password, service name and PPPoE mode. getAddWanCfgFile validates
		// them when the mode index is 2.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double ds[][] = { { 5, 110, 20, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(9) };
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

	private JPanel createRoute3Panel() {
		// Left empty because it becomes ipv6Panel, whose content controlShowAndHide swaps for each
		// connection mode.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double ds[][] = { { 5, 110, 20, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(12) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}

	private JPanel createRoute5Panel() {
		// DHCP DNS settings: IPv4 enable, master and slave on rows 1 to 5, and the IPv6 set on
		// rows 7 to 11. The value fields are read only when their enable combo is at index 1.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double ds[][] = { { 5, 110, 20, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(6) };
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

	private JPanel createRoute6Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The outer margins are 0 because this panel is nested inside routePanel1 rather than
		// placed on its own.
		double ds[][] = { { 0, 110, 20, -1, 0 },
				DradetiaSwingFactory.getTableLayoutRowParam(5) };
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

	private JPanel createRoute7Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// These values apply only when the IP version includes IPv6. setEnableStatic decides which
		// of them are editable.
		double ds[][] = { { 5, 100, 5, 150, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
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

	// creat rightMainPanel
	private JPanel createVlanRightPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Rows 1, 3, 5 and 7 (40, 215, 95 and 220 high) host the VLAN mode selector, vlanPanel1,
		// vlanPanel2 and ipv6DsPanel.
		double ds[][] = { { 5, -1, 10 },
				{ 5, 40, 2, 215, 2, 95, 0,
						220, 10 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(vlanModePanel, "1,1,f,c");

		return panel;
	}

	private JPanel createVlanModePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double ds[][] = { { 5, 100, 5, 130, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(1) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnVlanModeLabel, "1,1,f,c");
		panel.add(priConnVlanModeComboBox, "3,1,f,c");

		return panel;
	}

	private JPanel createVlan1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// VLAN ID, CoS, QoS and QinQ rows. Each number field is paired with a range hint that
		// matches the checks in getAddWanCfgFile.
		double ds[][] = { { 5, 100, 5, 130, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(13) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priConnVlanIdLabel, "1,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnVlanIdField,
				DradetiaSwingFactory.getLabel("1~4095")), "3,1,f,c");

		panel.add(priConnCosLabel, "1,3,f,c");

		panel.add(
				DradetiaSwingFactory.createIPPane(80, 60, priConnCosField,
						DradetiaSwingFactory.getLabel("0~7")), "3,3,f,c");

		panel.add(priConnQosEnableLabel, "1,5,f,c");
		panel.add(priConnQosEnableComboBox, "3,5,f,c");
		// qinq

		panel.add(priConnQinqEnableLabel, "1,7,f,c");
		panel.add(priConnQinqEnableComboBox, "3,7,f,c");

		panel.add(priConnQinqTpidLabel, "1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(76, 60, priConnQinqTpidField,
				DradetiaSwingFactory.getLabel("1~65534")), "3,9,f,c");

		panel.add(priConnWanSvlanLabel, "1,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnWanSvlanField,
				DradetiaSwingFactory.getLabel("1~4095")), "3,11,f,c");

		panel.add(priConnSvlanCosLabel, "1,13,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(80, 60, priConnSvlanCosField,
						DradetiaSwingFactory.getLabel("0~7")), "3,13,f,c");

		return panel;
	}

	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// VLAN translation rows, shown only for VLAN mode index 2, the only mode in which
		// getAddWanCfgFile reads them.
		double ds[][] = { { 5, 100, 5, 130, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(5) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		// 传输

		panel.add(priConnTranslationEnableLabel, "1,1,f,c");
		panel.add(priConnTranslationEnableComboBox, "3,1,f,c");

		panel.add(priConnTranslationVlanLabel, "1,3,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationVlanField,
						DradetiaSwingFactory.getLabel("1~4095")), "3,3,f,c");

		panel.add(priConnTranslationCosLabel, "1,5,f,c");
		panel.add(
				DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationCosField,
						DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");

		return panel;
	}

	/**
	 * Loads the records into the widgets one after another, so with several records the last one
	 * wins, and routeMtu comes from it too. controlShowAndHide runs at the end of each pass so the
	 * layout matches the loaded selections.
	 */
	public void setFile(List<OnuPriWanConnInfo> info) {

		for (OnuPriWanConnInfo infoS : info) {
			// The stored bind masks are ints turned into bit strings, the SSID one sized by wanNum
			// and the LAN one by the larger of wanNum and onuPort. A string
			// equal to "0" skips the loop body and leaves the boxes as they were.
			String lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan(),
					Math.max(wanNum, onuPort));
			String ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid(),
					wanNum);
			// One loop covers both bitmaps, and each part is guarded by its own count. With 2 LANs
			// and 4 SSIDs, steps 2 and 3 touch only SSID boxes.
			for (int i = 0; i < Math.max(wanNum, onuPort); i++) {
				int l = 0, s = 0;
				// LAN bits are right-aligned. With lanSub = lans.length() - onuPort, step i reads
				// character i + lanSub and sets box (onuPort - 1) - i, so the last character
				// always maps to LAN 1. Example: wanNum 4, onuPort 2, lans "0010": i 0 reads '1'
				// into bindLan[1] (LAN 2), and i 1 reads '0' into bindLan[0].
				int lanSub = lans.length() - onuPort, ssidSub = 0;

				if (!lans.equals("0") && i < onuPort) {
					// With a single LAN, only the last character matters.
					if (onuPort == 1) {
						l = Integer
								.parseInt(lans.substring(lans.length() - 1, lans.length()));
					} else {
						if ((i + lanSub) <= (lans.length() - 1)) {
							l = Integer.parseInt(lans.substring(i + lanSub, i
									+ (lanSub + 1)));
						}
					}
					int wanNo = (onuPort - 1) - i;
					if (l == 0)
						bindLan[wanNo].setSelected(false);
					else
						bindLan[wanNo].setSelected(true);
				}

				// SSID bits are read left to right with no offset, and step i sets box (wanNum -
				// 1) - i, so the first character is the highest SSID. Example: wanNum 4 and ssids
				// "0101" give SSID 4 off, SSID 3 on, SSID 2 off and SSID 1 on.
				if (!ssids.equals("0") && i < wanNum) {
					if (wanNum == 1) {
						s = Integer
								.parseInt(ssids.substring(wanNum - 1, wanNum));
					} else {
						if ((i + ssidSub) <= (wanNum - 1)) {
							s = Integer.parseInt(ssids.substring(i + ssidSub, i
									+ (ssidSub + 1)));
						}
					}
					int wanNo = (wanNum - 1) - i;
					if (s == 0)
						bindSsid[wanNo].setSelected(false);
					else
						bindSsid[wanNo].setSelected(true);
				}
			}
			// 外网
			priPONField.setText(infoS.getPriPON() + "");// PON号
			priONUField.setText(infoS.getPriONU() + "");// ONU号
			priConnIndexField.setText(infoS.getPriConnIndex() + "");// 连接号

			priConnTypeCfgComboBox
					.setSelectedItem(infoS.getPriConnTypeCfg() == null ? 0
							: infoS.getPriConnTypeCfg());
			priWanModeComboBox
					.setSelectedItem(infoS.getPriWanMode() == null ? 0 : infoS
							.getPriWanMode());
			priConnNatEnableComboBox.setSelectedItem(infoS
					.getPriConnNatEnable() == null ? 0 : infoS.getPriConnNatEnable());
			priConnModeCfgComboBox
					.setSelectedItem(infoS.getPriConnModeCfg() == null ? 0
							: infoS.getPriConnModeCfg());
			// IPOE
			priConnIpAddressField
					.setText(infoS.getPriConnIpAddress() == null ? "" : infoS
							.getPriConnIpAddress());
			priConnIpMaskField
					.setText(infoS.getPriConnIpMask() == null ? "" : infoS
							.getPriConnIpMask());
			priConnGatewayField.setText(infoS.getPriConnGateway() == null ? ""
					: infoS.getPriConnGateway());
			priConnMasterDnsField
					.setText(infoS.getPriConnMasterDns() == null ? "" : infoS
							.getPriConnMasterDns());
			priConnSlaveDnsField
					.setText(infoS.getPriConnSlaveDns() == null ? "" : infoS
							.getPriConnSlaveDns());

			// The DHCP DNS fields are filled from the same stored master and slave DNS as the
			// static IPv4 fields, because one record property serves both modes.
			dnsMasterField
					.setText(infoS.getPriConnMasterDns() == null ? "" : infoS
							.getPriConnMasterDns());
			dnsSlaveField
					.setText(infoS.getPriConnSlaveDns() == null ? "" : infoS
							.getPriConnSlaveDns());

			// dnsEnable
			dnsEnableCombox
					.setSelectedItem(infoS.getDnsEnable() == null ? 0 : infoS
							.getDnsEnable());

			// PPPOE
			priConnPppoeProxyComboBox.setSelectedItem(infoS
					.getPriConnPppoeProxy() == null ? 0 : infoS
					.getPriConnPppoeProxy());
			priConnPppoeUsernameField
					.setText(infoS.getPriConnPppoeUsername() == null ? ""
							: infoS.getPriConnPppoeUsername());
			priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
			priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
			priConnPppoeModeComboBox.setSelectedItem(infoS
					.getPriConnPppoeMode() == null ? 0 : infoS
					.getPriConnPppoeMode());
			priConnVlanModeComboBox.setSelectedItem(infoS
					.getPriConnVlanMode() == null ? 0 : infoS
					.getPriConnVlanMode());
			// VLAN参数
			priConnQosEnableComboBox.setSelectedItem(infoS
					.getPriConnQosEnable() == null ? 0 : infoS
					.getPriConnQosEnable());
			// VLAN ID, TPID and SVLAN CoS are shown as stored. Negative CoS, translation VLAN,
			// translation CoS and SVLAN values show as an empty field, which getAddWanCfgFile then
			// skips.
			priConnVlanIdField.setText(infoS.getPriConnVlanId() + "");
			priConnCosField
					.setText(infoS.getPriConnCos() < 0 ? "" : infoS.getPriConnCos() + "");
			priConnTranslationEnableComboBox.setSelectedItem(infoS
					.getPriConnTranslationEnable() == null ? 0 : infoS
					.getPriConnTranslationEnable());
			priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan() < 0 ? ""
					: infoS.getPriConnTranslationVlan() + "");
			priConnTranslationCosField.setText(infoS.getPriConnTranslationCos() < 0 ? ""
					: infoS.getPriConnTranslationCos() + "");
			priConnQinqEnableComboBox.setSelectedItem(infoS
					.getPriConnQinqEnable() == null ? 0 : infoS
					.getPriConnQinqEnable());

			// QinQTPID SVLAN VlanCoS
			priConnQinqTpidField.setText(infoS.getPriConnQinqTpid() + "");
			priConnWanSvlanField.setText(infoS.getPriConnWanSvlan() < 0 ? "" : infoS.getPriConnWanSvlan()
					+ "");
			priConnSvlanCosField.setText(infoS.getPriConnSvlanCos() + "");

			// Kept for controlShowAndHide, where a stored 0 makes it show a default MTU instead.
			routeMtu = infoS.getPriConnRouteMtu();
			priMtuField.setText(routeMtu+"");
			ipVersionCombox.setSelectedItem(infoS.getIpVersion() == null ? 0 :  infoS.getIpVersion());
			ipv6AddressField.setText(infoS.getIpv6Address());
			prefixlenField.setText(infoS.getPrefixlen() + "");
			ipv6GatewayField.setText(infoS.getIpv6Gateway());
			dnsIpv6EnableComBoBox.setSelectedItem(infoS.getDnsIpv6Enable() == null ? 0 : infoS.getDnsIpv6Enable());
			// Each stored IPv6 DNS value fills both the static pair and the DHCP pair.
			dnsIpv6IPMasterField.setText(infoS.getDnsIpv6Master());
			dnsIpv6IPSlaveField.setText(infoS.getDnsIpv6Slave());
			dnsIpv6MasterField.setText(infoS.getDnsIpv6Master());
			dnsIpv6SlaveField.setText(infoS.getDnsIpv6Slave());
			priV6ConnSlaacComBoBox.setSelectedItem(infoS.getPriV6ConnSlaac() == null ? 0 : infoS.getPriV6ConnSlaac());
			clientAddressComBoBox.setSelectedItem(infoS.getClientAddress() == null ? 0 : infoS.getClientAddress());
			clientPrefixComBoBox.setSelectedItem(infoS.getClientPrefix() == null ? 0 : infoS.getClientPrefix());
			dsLiteEnableComBoBox.setSelectedItem(infoS.getDsLiteEnable() == null ? 0 : infoS.getDsLiteEnable());
			// AFTR mode and address type are stored as combo indexes (0 dhcpv6 or 1 manual, 0 ipv6
			// or 1 dns). A value other than -1, 0 or 1 makes setSelectedIndex throw
			// IllegalArgumentException.
			dsLiteAftrModeComBoBox.setSelectedIndex(infoS.getDsLiteAftrMode());
			dsLiteAddressTypeComBoBox.setSelectedIndex(infoS.getDsLiteAddressType());
			dsLiteAddressField.setText(infoS.getDsLiteAddress());
			controlShowAndHide();

		}

	}

	/**
	 * 获取页面上所设置的参数，封装对象后返回
	 */
	public List<OnuPriWanConnInfo> getAddWanCfgFile() {
		// 标识绑定LAN情况
		// 标识绑定SSID情况
		List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();
		// Builds one record from the form. Each check shows its own dialog and returns null at the
		// first failure, and a group's values are set only after the whole group passes. The
		// result is a single-element list.
		int connType = priConnTypeCfgComboBox.getSelectedIndex();

		int connMode = priConnModeCfgComboBox.getSelectedIndex();

		int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		OnuPriWanConnInfo info = new OnuPriWanConnInfo();
		// The connection index must be below 9, and the field must hold an integer for parseInt.
		if (Integer.parseInt(priConnIndexField.getText()) >= 9) {
			DialogUtils.showErrorDialog(getWindow(),
					"addOnuWanConnView.errorIndex");
			return null;
		}
		info.setPriConnTypeCfg((ConnType) ((EnumComboBox) priConnTypeCfgComboBox)
				.getSelectedEnumItem());
		// bindLan
		String lan = "";
		String ssid = "";
		String lanStr = "";
		String ssidStr = "";
		// Builds the bit strings from the highest port down, the reverse of the box order, so the
		// last character is LAN 1 or SSID 1 as setFile expects. Example: 4 LANs with LAN 1 and LAN
		// 3 checked give lan "0101" and lanStr "Lan3 Lan1 ".
		for (int i = 0; i < (wanNum + onuPort); i++) {
			if (i < onuPort) {
				boolean l = bindLan[(onuPort - 1) - i].isSelected();
				if (l) {
					lan = lan + "1";
					lanStr = lanStr + "Lan" + String.valueOf(onuPort - i)
							+ " ";
				} else {
					lan = lan + "0";
				}
			}

			if (i < wanNum) {
				boolean s = bindSsid[(wanNum - 1) - i].isSelected();
				if (s) {
					ssid = ssid + "1";
					ssidStr = ssidStr + "SSID" + String.valueOf(wanNum - i)
							+ " ";
				} else {
					ssid = ssid + "0";
				}
			}
		}
		// ObjectUtil.getTwoToTen turns the bit strings into ints, and setFile turns them back with
		// getTenToTwo.
		int lans = ObjectUtil.getTwoToTen(lan);
		int ssids = ObjectUtil.getTwoToTen(ssid);
		info.setPriConnBindLan(lans);
		info.setPriConnBindSsid(ssids);
		info.setPriConnBindLanStr(lanStr);
		info.setPriConnBindSsidStr(ssidStr);
		// 上网模式
		info.setPriWanMode((WanMode) ((EnumComboBox) priWanModeComboBox)
				.getSelectedEnumItem());
		// Only Route mode (index 1) reads NAT, MTU, addressing and IPv6 settings. A Bridge record
		// carries just the type, bindings, WAN mode, VLAN settings and identifiers.
		if (connType == 1) {

			info
					.setPriConnNatEnable((Enable) ((EnumComboBox) priConnNatEnableComboBox)
							.getSelectedEnumItem());
			info.setPriConnModeCfg((ConnMode) ((EnumComboBox) priConnModeCfgComboBox)
					.getSelectedEnumItem());
			String tempPriMtuField = priMtuField.getText();
			// Same capability check as controlShowAndHide. Without MTU support, the typed MTU is
			// ignored and no MTU is set on the record.
			if (!priSupport.substring(priSupport.length() - 8,
					priSupport.length() - 7).equals("1"))
				tempPriMtuField = "0";
			else {
				if (tempPriMtuField.equals("")) {
					DialogUtils.showErrorDialog(getWindow(),
							"MTU can not be empty");
					return null;
				}
				int mtuInt = Integer.parseInt(tempPriMtuField);

				// 0 is always accepted. Otherwise PPPoE (mode 2) allows 576 to 1492 and the other
				// modes allow 576 to 1500. Example: 1500 passes for DHCP but fails for PPPoE.
				if (connMode == 2) {
					if (mtuInt != 0 && (mtuInt > 1492 || mtuInt < 576)) {

						DialogUtils.showErrorDialog(getWindow(),
								"MTU invalid, please input range of (0|576-1492)");
						return null;
					}
				} else {
					if (mtuInt != 0 && (mtuInt > 1500 || mtuInt < 576)) {
						DialogUtils
								.showErrorDialog(getWindow(),
										"MTU invalid, please input range of (0|576-1500)");
						return null;
					}
				}
				info.setPriConnRouteMtu(mtuInt);
			}
			// The version index maps to IPVersion and gates the IPv4 block (not 1) and the IPv6
			// block (not 0) below, so dual stack (2) runs both.
			int ipVersion = ipVersionCombox.getSelectedIndex();
			info.setIpVersion(IPVersion.getEnable(ipVersion));
			String ipv4Ip = priConnIpAddressField.getText();
			String ipv4Mask = priConnIpMaskField.getText();
			String ipv4Gateway = priConnGatewayField.getText();
			int dnsEn = dnsEnableCombox.getSelectedIndex();
			String ipv4MasterDns = priConnMasterDnsField.getText();
			String ipv4SlaveDns = priConnSlaveDnsField.getText();

			// These read the static IPv6 widgets. The DHCP branch rereads DNS from its own fields.
			String ipv6Ip = ipv6AddressField.getText();
			String ipv6Mask = prefixlenField.getText();
			String ipv6Gateway = ipv6GatewayField.getText();
			int dnsIpv6En = dnsIpv6EnableComBoBox.getSelectedIndex();
			String ipv6MasterDns = dnsIpv6IPMasterField.getText();
			String ipv6SlaveDns = dnsIpv6IPSlaveField.getText();

			if (connMode == 1) // 界面显示IPOE参数
			{
				// IPv4 static checks run in this order: address, mask present, mask valid,
				// gateway, master DNS, then slave DNS only if it is filled in.
				if (ipVersion != 1) { // IPOE [ipv4静态]
					if (!IpUtils.isIPV4Address(ipv4Ip)) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.priConnIpAddress"));
						return null;
					} else if (ipv4Mask.isEmpty()) {
						DialogUtils
								.showWarnDialogCheckNull(getWindow(),
										"OnuPriWanConnInfo.priConnIpMask");
						return null;
					} else if (!ObjectUtil.getIPMask(ipv4Mask)) {
						DialogUtils.showErrorMaskDialog(getWindow(), ipv4Mask);
						return null;
					} else if (!IpUtils.isIPV4Address(ipv4Gateway)) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.priConnGateway"));
						return null;
					} else if (!IpUtils.isIPV4Address(ipv4MasterDns)) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.priConnMasterDns"));
						return null;
					} else if (!ipv4SlaveDns.isEmpty()
							&& !IpUtils.isIPV4Address(ipv4SlaveDns)) { // DNS备
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.priConnSlaveDns"));
						return null;
					}

					info.setPriConnIpAddress(ipv4Ip);
					info.setPriConnIpMask(ipv4Mask);
					info.setPriConnGateway(ipv4Gateway);
					info.setPriConnMasterDns(ipv4MasterDns);
					info.setPriConnSlaveDns(ipv4SlaveDns);
				}

				// IPv6 static checks: address, prefix length present and within 0 to 128, gateway,
				// master DNS, and slave DNS only if it is filled in.
				if (ipVersion != 0) { //  IPOE [ipv6静态]
					if (!IpUtils.isIpV6Address(ipv6Ip)) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.ipv6Address"));
						return null;

					} else if (ipv6Mask == null || ipv6Mask.isEmpty()) {
						DialogUtils
								.showWarnDialogCheckNull(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.prefixlen"));
						return null;
					} else if (Long.parseLong(ipv6Mask) < 0
							|| Long.parseLong(ipv6Mask) > 128) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.prefixlen"));
						return null;
					} else if (!IpUtils.isIpV6Address(ipv6Gateway)) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.ipv6Gateway"));

						return null;
					} else if (!IpUtils.isIpV6Address(ipv6MasterDns)) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.dnsIpv6Master"));

						return null;
					} else if (!ipv6SlaveDns.isEmpty()
							&& !IpUtils.isIpV6Address(ipv6SlaveDns)) {
						DialogUtils
								.showWarnsDialogValue(
										getWindow(),
										ClientContext
												.getString("OnuPriWanConnInfo.dnsIpv6Slave"));

						return null;
					}
					info.setIpv6Address(ipv6Ip);
					// Parsed as an int only after the range check, so the value lies in 0 to 128.
					info.setPrefixlen(Integer.parseInt(ipv6Mask));
					info.setIpv6Gateway(ipv6Gateway);
					info.setDnsIpv6Master(ipv6MasterDns);
					info.setDnsIpv6Slave(ipv6SlaveDns);
				}
			} else if (connMode == 2) // 界面显示是PPPOE参数
			{
				// PPPoE reads no address fields. User name and password must be non-empty and pass
				// ObjectUtil.isSpecialChar, while the service name may be empty.
				info.setPriConnPppoeProxy((Enable) ((EnumComboBox) priConnPppoeProxyComboBox)
						.getSelectedEnumItem());
				String userName = priConnPppoeUsernameField.getText();
				String userPass = priConnPppoePasswordField.getText();
				String serName = priConnPppoeSerNameField.getText();
				if (userName.isEmpty() || ObjectUtil.isSpecialChar(userName)) { // *用户名
					DialogUtils
							.showWarnsDialogValue(
									getWindow(),
									ClientContext
											.getString("OnuPriWanConnInfo.priConnPppoeUsername"));
					return null;
				} else if (userPass.isEmpty()
						|| ObjectUtil.isSpecialChar(userPass)) { // *密码
					DialogUtils
							.showWarnsDialogValue(
									getWindow(),
									ClientContext
											.getString("OnuPriWanConnInfo.priConnPppoePassword"));
					return null;
				} else if (!serName.isEmpty()
						&& ObjectUtil.isSpecialChar(serName)) { // 服务名称
					DialogUtils
							.showWarnsDialogValue(
									getWindow(),
									ClientContext
											.getString("OnuPriWanConnInfo.priConnPppoeSerName"));
					return null;
				}

				info.setPriConnPppoeUsername(userName);
				info.setPriConnPppoePassword(userPass);
				info.setPriConnPppoeSerName(serName);
				info.setPriConnPppoeMode((ConnPppoeMode) ((EnumComboBox) priConnPppoeModeComboBox)
						.getSelectedEnumItem());

			} else  { // DHCP

				// DHCP stores the enable flag for each family the version includes. DNS addresses
				// are read from the DHCP panel and stored only when the flag index is 1, into the
				// same properties the static branch uses.
				if (ipVersion != 1) { // ipv4动态
					info.setDnsEnable(Enable.getEnable(dnsEn));
					if (dnsEn == 1) {
						ipv4MasterDns = dnsMasterField.getText();
						ipv4SlaveDns = dnsSlaveField.getText();
						if (!IpUtils.isIPV4Address(ipv4MasterDns)) {
							DialogUtils
									.showWarnsDialogValue(
											getWindow(),
											ClientContext
													.getString("OnuPriWanConnInfo.priConnMasterDns"));
							return null;
						}
						if (!ipv4SlaveDns.isEmpty()
								&& !IpUtils.isIPV4Address(ipv4SlaveDns)) { // DNS备
							DialogUtils
									.showWarnsDialogValue(
											getWindow(),
											ClientContext
													.getString("OnuPriWanConnInfo.priConnSlaveDns"));
							return null;
						}
						info.setPriConnMasterDns(ipv4MasterDns);
						info.setPriConnSlaveDns(ipv4SlaveDns);
					}
				}

				if (ipVersion != 0) { // ipv6动态
					info.setDnsIpv6Enable(Enable.getEnable(dnsIpv6En));
					if (dnsIpv6En == 1) {
						ipv6MasterDns = dnsIpv6MasterField.getText();
						ipv6SlaveDns = dnsIpv6SlaveField.getText();

						if (!IpUtils.isIpV6Address(ipv6MasterDns)) {
							DialogUtils
									.showWarnsDialogValue(
											getWindow(),
											ClientContext
													.getString("OnuPriWanConnInfo.dnsIpv6Master"));
							return null;
						}
						if (!ipv6SlaveDns.isEmpty()
								&& !IpUtils.isIpV6Address(ipv6SlaveDns)) { // DNS备
							DialogUtils
									.showWarnsDialogValue(
											getWindow(),
											ClientContext
													.getString("OnuPriWanConnInfo.dnsIpv6Slave"));
							return null;
						}
						info.setDnsIpv6Master(ipv6MasterDns);
						info.setDnsIpv6Slave(ipv6SlaveDns);
					}
				}
			}

			// Versions 1 and 2 add SLAAC, client address and prefix, and DS-Lite settings whatever
			// the connection mode.
			if (ipVersion != 0) { // IPV6

				int clientAddress = clientAddressComBoBox.getSelectedIndex();
				int clientPrefix = clientPrefixComBoBox.getSelectedIndex();
				int dsLiteEnable = dsLiteEnableComBoBox.getSelectedIndex();
				int dsLiteAftrMode = dsLiteAftrModeComBoBox.getSelectedIndex();
				int dsLiteAddressType = dsLiteAddressTypeComBoBox.getSelectedIndex();
				String dsLiteAddress = dsLiteAddressField.getText();

				// DS-Lite addresses are checked only for IPv6 only (index 1), matching
				// setEnableStatic, which disables DS-Lite in dual stack. With manual AFTR (index
				// 1), address type 0 must pass isIpV6Address and type 1 must not be
				// empty.
				if (ipVersion != 2) {
					// dslite的地址检查
					if (dsLiteEnable == 1 && dsLiteAftrMode == 1) {
						if (dsLiteAddressType == 0) {
							if (!IpUtils.isIpV6Address(dsLiteAddress)) {
								DialogUtils
										.showWarnsDialogValue(
												getWindow(),
												ClientContext
														.getString("OnuPriWanConnInfo.dsLiteAddress"));

								return null;
							}
						} else {
							if (dsLiteAddress == null || dsLiteAddress.trim().isEmpty()) {
								DialogUtils
										.showWarnsDialogValue(
												getWindow(),
												ClientContext
														.getString("OnuPriWanConnInfo.dsLiteAddress"));
								return null;
							}
						}
					}
				}
				// SLAAC is stored from the combo's index even when controlShowAndHide has disabled
				// the combo, as it does for IPoE.
				info.setPriV6ConnSlaac(Enable.getEnable(priV6ConnSlaacComBoBox
						.getSelectedIndex()));
				info.setClientAddress(Enable.getEnable(clientAddress));
				info.setClientPrefix(Enable.getEnable(clientPrefix));
				info.setDsLiteEnable(Enable.getEnable(dsLiteEnable));
				// Stored as raw indexes, the form that setFile reads back with setSelectedIndex.
				info.setDsLiteAftrMode(dsLiteAftrMode);
				info.setDsLiteAddressType(dsLiteAddressType);
				info.setDsLiteAddress(dsLiteAddress);
			}

		}

		// vlan模式
		info.setPriConnVlanMode(ConnVlanMode.getEnable(vlanMode));
		if (vlanMode != 0) {
			int qosEnable = priConnQosEnableComboBox.getSelectedIndex();
			info.setPriConnQosEnable(Enable.getEnable(qosEnable));
			// Each number field is optional, and an empty one leaves the record's value unset.
			// Otherwise VLAN ID must be 1 to 4095 and CoS 0 to 7, and the warning dialog shows the
			// rejected number.
			if (!priConnVlanIdField.getText().isEmpty()) {
				int vlan = Integer.parseInt(priConnVlanIdField.getText());
				if (vlan < 1 || vlan > 4095) {
					DialogUtils.showWarnsDialogValue(getWindow(), vlan);
					return null;
				}
				info.setPriConnVlanId(vlan);
			}
			if (!priConnCosField.getText().isEmpty()) {
				int Cos = Integer.parseInt(priConnCosField.getText());
				if (Cos < 0 || Cos > 7) {
					DialogUtils.showWarnsDialogValue(getWindow(), Cos);
					return null;
				}
				info.setPriConnCos(Cos);
			}
			Enable qinqEnable = (Enable) ((EnumComboBox) priConnQinqEnableComboBox)
					.getSelectedEnumItem();
			info.setPriConnQinqEnable(qinqEnable);
			// QinQ已开启时设置TPID、SVLAN、CoS
			if (qinqEnable == Enable.ENABLE) {
				// With QinQ on, TPID must be 1 to 65534, SVLAN 1 to 4095 and SVLAN CoS 0 to 7,
				// each checked only when filled in.
				if (!priConnQinqTpidField.getText().isEmpty()) {
					int tpid = Integer
							.parseInt(priConnQinqTpidField.getText());
					if (tpid < 1 || tpid > 65534) {
						DialogUtils.showWarnsDialogValue(getWindow(), tpid);
						return null;
					}
					info.setPriConnQinqTpid(tpid);
				}

				if (!priConnWanSvlanField.getText().isEmpty()) {
					int SVlan = Integer
							.parseInt(priConnWanSvlanField.getText());
					if (SVlan < 1 || SVlan > 4095) {
						DialogUtils.showWarnsDialogValue(getWindow(), SVlan);
						return null;
					}
					info.setPriConnWanSvlan(SVlan);
				}

				if (!priConnSvlanCosField.getText().isEmpty()) {
					int SvlanCos = Integer.parseInt(priConnSvlanCosField
							.getText());

					if (SvlanCos < 0 || SvlanCos > 7) {
						DialogUtils.showWarnsDialogValue(getWindow(), SvlanCos);
						return null;
					}
					info.setPriConnSvlanCos(SvlanCos);
				}
			}

			// vlan translation
			if (vlanMode == 2) {
				// Translation is read only in VLAN mode 2, the mode in which controlShowAndHide
				// shows vlanPanel2. The local named cos first holds the translated VLAN (1 to
				// 4095), then the translated CoS (0 to 7).
				Enable TranslationEnable = (Enable) ((EnumComboBox) priConnTranslationEnableComboBox)
						.getSelectedEnumItem();
				info.setPriConnTranslationEnable(TranslationEnable);

				if (TranslationEnable == Enable.ENABLE) {
					if (!priConnTranslationVlanField.getText().isEmpty()) {
						int cos = Integer.parseInt(priConnTranslationVlanField
								.getText());
						if (cos < 1 || cos > 4095) {
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null;
						}
						info.setPriConnTranslationVlan(cos);
					}
					if (!priConnTranslationCosField.getText().isEmpty()) {
						int cos = Integer.parseInt(priConnTranslationCosField
								.getText());
						if (cos < 0 || cos > 7) {
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null;
						}
						info.setPriConnTranslationCos(cos);
					}
				}
			}
		}

		// PON, ONU and index come from the text fields, so they must hold integers. The id is
		// copied from the first loaded record.
		info.setPriPON(Integer.parseInt(priPONField.getText()));
		info.setPriONU(Integer.parseInt(priONUField.getText()));
		info.setPriConnIndex(Integer.parseInt(priConnIndexField.getText()));
		info.setId(oldInfo.get(0).getId());

		// Every submitted record is marked ADD and carries the OLT NE, and the list goes to
		// setOnuPriWanIpv6Infos as built.
		info.setAction(Action.ADD);
		info.setNe(oltNe);

		addInfo.add(info);

		return addInfo;
	}

	// 控制显示隐藏
	public void controlShowAndHide() {
		// Rebuilds the visible layout from four selections. Adding a component that already has a
		// parent moves it, and removing one that is not present does nothing, so the method can
		// run any number of times.
		int connMode = priConnModeCfgComboBox.getSelectedIndex();
		int connType = priConnTypeCfgComboBox.getSelectedIndex();
		int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		if (connType == 0) // Bridge模式时,组件只显示连接类型
		{
			// Bridge: the IP version cannot be changed, the route panels and the DS panel are
			// removed, and ipv6Panel is emptied but stays attached.
			ipVersionCombox.setEnabled(false);
			leftMainPanel.remove(routePanel0);
			leftMainPanel.remove(routePanel1);
			leftMainPanel.remove(routePanel2);
			ipv6Panel.removeAll();
			rightMainPanel.remove(ipv6DsPanel);
		} else if (connType == 1) { // Route模式时，逐步添加其他相关隐藏组件
			// ipv6 相关变更联动
			ipVersionCombox.setEnabled(true);
			// Route: routePanel0 goes to row 3, and ipv6Panel is cleared so that exactly one mode
			// panel is put back below.
			leftMainPanel.add(routePanel0, "1,3,f,c");
			int ipVersionIndex = ipVersionCombox.getSelectedIndex();
			ipv6Panel.removeAll();
			// 不支持MTU时不可编辑
			if (!priSupport.substring(priSupport.length() - 8,
					priSupport.length() - 7).equals("1")) {
				// Only disables the field; nothing here enables it again.
				priMtuField.setEnabled(false);
			}
			// 1500 is the upper bound that the submit check applies to IPoE and DHCP.
			if (routeMtu == 0) {
				priMtuField.setText("1500");
			}
			// The DS panel and SLAAC are turned on first, then taken back below where the mode or
			// version excludes them.
			rightMainPanel.add(ipv6DsPanel, "1,7,f,c");
			priV6ConnSlaacComBoBox.setEnabled(true);
			if (connMode == 1) { // IPOE
				priV6ConnSlaacComBoBox.setEnabled(false);
				// IPoE nests the static IPv6 fields into routePanel1 and shows routePanel1. IPv4
				// only then takes the nested panel and the DS panel out again.
				routePanel1.add(ipv6StaticPanel, "1,11,3,20");
				ipv6Panel.add(routePanel1, "1,1,3,23");
				// ipv6静态
				if (ipVersionIndex == 1) {
					// IPv6 only keeps the IPv4 fields visible but disabled.
					setEnableStatic(false, true);
				} else if(ipVersionIndex == 2) {
					setEnableStatic(true, true);
				} else {
					//隐藏ipv6面板
					rightMainPanel.remove(ipv6DsPanel);
					routePanel1.remove(ipv6StaticPanel);
					setEnableStatic(true, false);
				}
			} else if (connMode == 2){ // PPPOE
				// PPPoE always shows routePanel2. Only the enabled groups and the DS panel depend
				// on the version.
				if (ipVersionIndex == 1) {
					setEnableStatic(false, true);
					ipv6Panel.add(routePanel2, "1,1,3,11");
				} else if(ipVersionIndex == 2) {
					setEnableStatic(true, true);
					ipv6Panel.add(routePanel2, "1,1,3,11");
				} else {
					setEnableStatic(true, false);
					//隐藏ipv6面板
					rightMainPanel.remove(ipv6DsPanel);
					// IPv4-only PPPoE shows 1492, the PPPoE upper bound checked on
					// submit, when no MTU is stored.
					if (routeMtu == 0) {
						priMtuField.setText(1492+"");
					}
					ipv6Panel.add(routePanel2, "1,1,3,11");
				}
			} else {  // DHCP
				// DHCP shows the DNS panel for both families, and setEnableStatic and showEnable
				// decide which half is editable.
				ipv6Panel.add(ipv6DhcpPanel, "1,1,3,15");
				if (ipVersionIndex == 1) {
					setEnableStatic(false, true);
				} else if (ipVersionIndex == 2){
					setEnableStatic(true, true);
				} else {
					//隐藏ipv6面板
					rightMainPanel.remove(ipv6DsPanel);
					setEnableStatic(true, false);
				}
			}
			// ipv6Panel returns to row 5 on every Route pass.
			leftMainPanel.add(ipv6Panel, "1,5,f,f");
		}

		// VLAN mode 0 hides both VLAN panels, 1 shows the VLAN and QinQ panel, and 2 adds the
		// translation panel. Any other index leaves them as they were.
		if (vlanMode == 0) { // none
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
		if (oldInfo.get(0).getId() == null) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(true);	
		}

	}

	/**
	 * 控制dns，ipv4，ipv6，dslite相关组件的启用状态
	 */
	private void setEnableStatic(boolean ipv4En, boolean ipv6En) {

		// Enables the IPv4 group with ipv4En and the IPv6 group with ipv6En, and refreshes the DNS
		// fields through showEnable. It then narrows DS-Lite by the IP version read here.
		int ipVersionIndex = ipVersionCombox.getSelectedIndex();
		dnsEnableCombox.setEnabled(ipv4En);
		dnsIpv6EnableComBoBox.setEnabled(ipv6En);
		showEnable();
		priConnIpAddressField.setEnabled(ipv4En);
		priConnIpMaskField.setEnabled(ipv4En);
		priConnGatewayField.setEnabled(ipv4En);
		priConnMasterDnsField.setEnabled(ipv4En);
		priConnSlaveDnsField.setEnabled(ipv4En);
		ipv6AddressField.setEnabled(ipv6En);
		prefixlenField.setEnabled(ipv6En);
		ipv6GatewayField.setEnabled(ipv6En);
		dnsIpv6IPMasterField.setEnabled(ipv6En);
		dnsIpv6IPSlaveField.setEnabled(ipv6En);
		clientAddressComBoBox.setEnabled(ipv6En);
		clientPrefixComBoBox.setEnabled(ipv6En);
		dsLiteEnableComBoBox.setEnabled(ipv6En);
		dsLiteAftrModeComBoBox.setEnabled(ipv6En);
		dsLiteAddressTypeComBoBox.setEnabled(ipv6En);
		dsLiteAddressField.setEnabled(ipv6En);
		// IPv6 only: DS-Lite off (index 0) disables AFTR mode, type and address, and AFTR dhcpv6
		// (index 0) disables type and address. Example: DS-Lite 1 with AFTR 1 leaves all of them
		// enabled, matching the manual-address check on submit.
		if (ipVersionIndex == 1) {
			int dsEnable = dsLiteEnableComBoBox.getSelectedIndex();

			if (dsEnable == 0) {
				dsLiteAftrModeComBoBox.setEnabled(false);
				dsLiteAddressTypeComBoBox.setEnabled(false);
				dsLiteAddressField.setEnabled(false);
			}
			int AFTREn = dsLiteAftrModeComBoBox.getSelectedIndex();
			if (AFTREn == 0) {
				dsLiteAddressTypeComBoBox.setEnabled(false);
				dsLiteAddressField.setEnabled(false);
			}
		} else if (ipVersionIndex == 2) {
			// Dual stack disables all DS-Lite controls, and getAddWanCfgFile skips the DS-Lite
			// address check for it.
			dsLiteEnableComBoBox.setEnabled(false);
			dsLiteAftrModeComBoBox.setEnabled(false);
			dsLiteAddressTypeComBoBox.setEnabled(false);
			dsLiteAddressField.setEnabled(false);
		}
	}

	@Override
	protected void initializeData(List<OnuPriWanConnInfo> data) {
		// PON and ONU are never editable. The connection index is editable only when the first
		// record is flagged as an add.
		priPONField.setEnabled(false);
		priONUField.setEnabled(false);
		// 传入列表的第一个元素本身是连接信息列表
		oldInfo = (List) data.get(0);
		// data.get(0) is cast to the list of connection records, and that list's first element
		// supplies the values read below.
		oltNe = oldInfo.get(0).getNe();

		priSupport = oldInfo.get(0).getPriSupport();// 能力级，用于判断是否支持MTU
		if (!oldInfo.get(0).isAddInfo()) {
			priConnIndexField.setEnabled(false);
		}

		wanNum = oldInfo.get(0).getWifiNum();
		onuPort = oldInfo.get(0).getOnuPort();
		wanNum = wanNum < 0 ? 0 : wanNum;
		bindLan = new JCheckBox[onuPort];
		bindSsid = new JCheckBox[wanNum];

		// Places pairs five to a row: i 0 to 4 use columns 0, 2, 4, 6 and 8 on row 1, i 5 starts
		// row 3 at column 0, and i 6 to 9 use columns 2 to 8. LAN i and SSID i share a position in
		// their own panels, so each panel holds up to ten boxes.
		int rowNum = 1;
		int colNum = 0;
		for (int i = 0; i < wanNum + onuPort; i++) {
			if (i != 0 && i % 5 == 0) {
				rowNum = rowNum + 2;
				colNum = 0;
			} else if (i > 5) {
				colNum = 2 * (i - 5);
			} else {
				colNum = 2 * i;
			}

			if (i < onuPort) {
				bindLan[i] = new JCheckBox();
				// Labels are numbered from 1, so bindLan[i] is LAN i + 1.
				lan.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)),
						String.format("%d,%d,f,c", colNum, rowNum));
				lan
						.add(bindLan[i], String.format("%d,%d,f,c",
								colNum + 1, rowNum));
			}

			if (i < wanNum) {
				bindSsid[i] = new JCheckBox();
				ssid.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)),
						String.format("%d,%d,f,c", colNum, rowNum));
				ssid.add(bindSsid[i], String.format("%d,%d,f,c", colNum + 1,
						rowNum));
			}

		}
		// Order matters: the checkboxes must exist before setFile sets them, and showEnable runs
		// last so the enabled states follow the loaded values.
		updateUI();
		setFile(oldInfo);// 更新数据
		showEnable();// 事件
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Fixed preferred size of 700 by 620.
		return new Dimension(700, 620);
	}

	/**
	 * Replaces the NE. initializeData also sets it, so whichever runs later wins.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	@Override
	public Window getWindow() {
		// Returns null until the view is inside a window, which is why the OK handler captures the
		// window before the view is disposed.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public List<OnuPriWanConnInfo> collectData() {
		// Returns the loaded records unchanged. Edited values leave the view only through the OK
		// handler.
		return oldInfo;
	}

	@Override
	public String getTitle() {
		// Title and header are returned as keys, not as display text.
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

	private void initData() {
		// Creates every widget. The panel builders and the listeners in addButtonListener need
		// these fields to be set.
		priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class,
				"OnuPriWanConnInfo.priConnTypeCfg");

		priPONField = DradetiaSwingFactory // PON号
				.getNumberField("OnuPriWanConnInfo.priPON");
		priONUField = DradetiaSwingFactory // ONU号
				.getNumberField("OnuPriWanConnInfo.priONU");
		priConnIndexField = DradetiaSwingFactory // 连接号
				.getNumberField("OnuPriWanConnInfo.priConnIndex");
		// 增加MTU
		priMtuField = DradetiaSwingFactory
				.getNumberField("OnuPriWanConnInfo.priConnRouteMtu");
		priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class,
				"OnuPriWanConnInfo.priWanMode");
		// Removes the entry at index 7 from the WAN mode combo, so that mode cannot be chosen in
		// this view.
		priWanModeComboBox.removeItemAt(7);
		priConnBindLanField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnBindLan", false, 0, 15);
		priConnBindSsidField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnBindSsid", false, 0, 15);

		priConnNatEnableComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "OnuPriWanConnInfo.priConnNatEnable");
		priConnModeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(
				ConnMode.class, "OnuPriWanConnInfo.priConnModeCfg");
		priConnIpAddressField = DradetiaSwingFactory // IPPOE的IP地址
				.getIpField("OnuPriWanConnInfo.priConnIpAddress");
		priConnIpMaskField = DradetiaSwingFactory // 子网掩码
				.getIpField("OnuPriWanConnInfo.priConnIpMask");
		priConnGatewayField = DradetiaSwingFactory // 默认网关
				.getIpField("OnuPriWanConnInfo.priConnGateway");
		priConnMasterDnsField = DradetiaSwingFactory // 主用DNS
				.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		priConnSlaveDnsField = DradetiaSwingFactory // 备用DNS
				.getIpField("OnuPriWanConnInfo.priConnSlaveDns");
		priConnPppoeProxyComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "OnuPriWanConnInfo.priConnPppoeProxy");
		priConnPppoeUsernameField = DradetiaSwingFactory // 上网账号
				.getStringField("OnuPriWanConnInfo.priConnPppoeUsername");
		priConnPppoePasswordField = DradetiaSwingFactory // 上网密码
				.getStringField("OnuPriWanConnInfo.priConnPppoePassword");
		priConnPppoeSerNameField = DradetiaSwingFactory // 服务名称
				.getStringField("OnuPriWanConnInfo.priConnPppoeSerName");
		priConnPppoeModeComboBox = DradetiaSwingFactory.getEnumComboBox(
				ConnPppoeMode.class, "OnuPriWanConnInfo.priConnPppoeMode");

		priConnVlanModeComboBox = DradetiaSwingFactory.getEnumComboBox(
				ConnVlanMode.class, "OnuPriWanConnInfo.priSsidRadiusServIp");
		priConnQosEnableComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "OnuPriWanConnInfo.priConnQosEnable");
		// The VLAN ID and CoS editor ranges match the checks in getAddWanCfgFile.
		priConnVlanIdField = DradetiaSwingFactory // 802.1q值
				.getNumberField("OnuPriWanConnInfo.priConnVlanId", false, 1,
						4095);
		priConnCosField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnCos", false, 0, 7); // 802.1p值
		priConnTranslationEnableComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "OnuPriWanConnInfo.priConnTranslationEnable");
		priConnTranslationVlanField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnTranslationVlan", false, 0, 4095);
		priConnTranslationCosField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnTranslationCos", false, 0, 7);
		priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "OnuPriWanConnInfo.priConnQinqEnable");
		priConnQinqTpidField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnQinqTpid", false, 1, 65534);
		priConnWanSvlanField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnWanSvlan", false, 0, 4095);
		priConnSvlanCosField = DradetiaSwingFactory.getNumberField(
				"OnuPriWanConnInfo.priConnSvlanCos", false, 0, 7);

		// add dns
		dnsEnableCombox = DradetiaSwingFactory	
				.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.dnsEnable");
		// These are separate widgets from the static IPv4 DNS fields, though they share the same
		// keys, and the DHCP branch reads them.
		dnsMasterField = DradetiaSwingFactory // 主用DNS
				.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		dnsSlaveField = DradetiaSwingFactory // 备用DNS
				.getIpField("OnuPriWanConnInfo.priConnSlaveDns");

		// add ipv6 & ipv4
		ipVersionCombox = DradetiaSwingFactory.getEnumComboBox(IPVersion.class, "OnuPriWanConnInfo.ipVersion");
		priV6ConnSlaacComBoBox = DradetiaSwingFactory
				.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priV6ConnSlaac");
		ipv6AddressField = DradetiaSwingFactory
				.getStringField("OnuPriWanConnInfo.ipv6Address");
		// The prefix length editor is limited to 0 to 128, the same bounds checked on submit.
		prefixlenField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.prefixlen", 0, 128);

		ipv6GatewayField = DradetiaSwingFactory
				.getStringField("OnuPriWanConnInfo.ipv6Gateway");

		dnsIpv6MasterField = DradetiaSwingFactory
				.getStringField("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6SlaveField = DradetiaSwingFactory
				.getStringField("OnuPriWanConnInfo.dnsIpv6Slave");

		// The IPoE branch of getAddWanCfgFile reads this pair for static IPv6 DNS.
		dnsIpv6IPMasterField = DradetiaSwingFactory
				.getStringField("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6IPSlaveField = DradetiaSwingFactory
				.getStringField("OnuPriWanConnInfo.dnsIpv6Slave");
		dnsIpv6EnableComBoBox = DradetiaSwingFactory
				.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.dnsIpv6Enable");

		clientAddressComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.clientAddress");
		clientPrefixComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.clientPrefix");
		dsLiteEnableComBoBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.dsLiteEnable") ;
		// The item order defines the stored AFTR mode: index 0 is dhcpv6 and index 1 is manual.
		dsLiteAftrModeComBoBox = DradetiaSwingFactory.getComboBox("OnuPriWanConnInfo.dsLiteAftrMode");
		dsLiteAftrModeComBoBox.addItem("dhcpv6");
		dsLiteAftrModeComBoBox.addItem("manual");

		// With index 0 (ipv6) the submit check requires an IPv6 address, and with index 1 (dns)
		// only a non-empty value.
		dsLiteAddressTypeComBoBox = DradetiaSwingFactory.getComboBox("OnuPriWanConnInfo.dsLiteAddressType");
		dsLiteAddressTypeComBoBox.addItem("ipv6");
		dsLiteAddressTypeComBoBox.addItem("dns");
		dsLiteAddressField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.dsLiteAddress");

		priConnTypeCfgLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnTypeCfg");
		priPONLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priPON");
		priONULabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priONU");
		priConnIndexLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnIndex");
		priWanModeLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priWanMode");
		priConnBindLanLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnBindLan");
		priConnBindSsidLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnBindSsid");

		priConnNatEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnNatEnable");
		priConnModeCfgLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnModeCfg");
		priMtuLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnRouteMtu");
		priConnIpAddressLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnIpAddress");
		priConnIpMaskLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnIpMask");
		priConnGatewayLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnGateway");
		priConnMasterDnsLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnMasterDns");
		priConnSlaveDnsLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnSlaveDns");
		priConnPppoeProxyLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnPppoeProxy");
		priConnPppoeUsernameLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnPppoeUsername");
		priConnPppoePasswordLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnPppoePassword");
		priConnPppoeSerNameLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnPppoeSerName");
		priConnPppoeModeLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnPppoeMode");
		priConnVlanModeLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnVlanMode");
		priConnQosEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnQosEnable");
		priConnVlanIdLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnVlanId");
		priConnCosLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnCos");
		priConnTranslationEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnTranslationEnable");
		priConnTranslationVlanLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnTranslationVlan");
		priConnTranslationCosLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnTranslationCos");
		priConnQinqEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnQinqEnable");
		priConnQinqTpidLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnQinqTpid");
		priConnWanSvlanLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnWanSvlan");
		priConnSvlanCosLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnSvlanCos");

		dnsEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.dnsEnable");
		dnsMasterLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnMasterDns");
		dnsSlaveLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priConnSlaveDns");

		ipVersionLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.ipVersion");
		priV6ConnSlaacLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.priV6ConnSlaac");
		ipv6AddressLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.ipv6Address");
		prefixlenLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.prefixlen");
		ipv6GatewayLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.ipv6Gateway");
		dnsIpv6EnableLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dnsIpv6Enable");
		dnsIpv6MasterLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6SlaveLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dnsIpv6Slave");
		dnsIpv6IPMasterLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dnsIpv6Master");
		dnsIpv6IPSlaveLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dnsIpv6Slave");

		clientAddressLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.clientAddress");
		clientPrefixLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.clientPrefix");
		dsLiteEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dsLiteEnable");
		dsLiteAftrModeLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dsLiteAftrMode");
		dsLiteAddressTypeLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dsLiteAddressType");
		dsLiteAddressLabel = DradetiaSwingFactory
				.getLabel("OnuPriWanConnInfo.dsLiteAddress");


	}

}
