/*
 * Shows a Swing form for one ONU WAN connection, fills it from a loaded entry, lets the user
 * change it, and sends the result to the OLT through the module's ONU global facade.
 * createContentPane builds every field and sub-panel up front. initializeData then adds the LAN
 * and SSID checkboxes, loads the entry through setFile and sets which fields are enabled. Combo
 * listeners call controlShowAndHide, which attaches or detaches the routing and VLAN sub-panels to
 * match the current selections. Pressing OK runs getAddWanCfgFile to validate the form and pack
 * one record, then a SwingWorker saves it off the event thread and refreshes the WAN list view.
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

/**
 * The connection type, connection mode and VLAN mode combos are read by selected index, not by
 * enum value, both in the show/hide logic and in getAddWanCfgFile. The order of entries in those
 * combo boxes therefore decides which panels appear and which fields are sent; reordering an enum
 * changes that behavior.
 */
public class UpdateOnuWANConnView extends AbstractValidateView<OnuPriWanConnInfo> {
	private static final long serialVersionUID = 8223753950621718438L;
	protected JTextField priPONField;
	protected JTextField priONUField;
	protected JTextField priConnIndexField;
	protected JTextField priConnBindLanField;
	protected JTextField priConnBindSsidField;
	/**
	 * Index 1 of this combo is the routed case everywhere: it shows the NAT and connection-mode
	 * panel and sends the NAT, mode, static and PPPoE fields.
	 */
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
	/**qos使能**/
	protected JComboBox priConnQosEnableComboBox;
	protected JComboBox priConnTranslationEnableComboBox;
	/**qos**/
	protected JTextField priConnVlanIdField;
	protected JTextField priConnCosField;
	/**Translation**/
	protected JTextField priConnTranslationVlanField;
	protected JTextField priConnTranslationCosField;
	/**QinQ**/
	protected JComboBox priConnQinqEnableComboBox;
	
	protected JTextField priConnQinqTpidField;
	/**内层VLANID**/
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
	/**内层VLANid**/
	protected JLabel priConnWanSvlanLabel;
	/**SvlanCos**/
	protected JLabel priConnSvlanCosLabel;
	/**是否绑定lan、wlan的checkbox选框**/
	private JCheckBox[] bindLan = new JCheckBox[4];
	/**
	 * Each array has four slots, and slot i is shown with the label i+1. Only the first onuPort
	 * LAN slots and the first wanNum SSID slots are ever created, so higher slots stay null and
	 * are never touched by the loops that read them.
	 */
	private JCheckBox[] bindSsid = new JCheckBox[4];
	/**实例化onuCM模块**/
	protected CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	
	protected EqNaming oltNe;
	/**
	 * Set by initializeData. Its first entry supplies the network element, the checkbox counts,
	 * the add flag and the id copied into the saved record.
	 */
	protected List<OnuPriWanConnInfo> oldInfo;
	/**
	 * Holds connection type, service mode and the two checkbox rows. It sits permanently in row 1
	 * of the left panel, while the routing panels come and go below it.
	 */
	private JPanel routeDafaultPanel;
	/**左侧面板**/
	protected JPanel leftMainPanel = null;
	/**路由默认面板**/
	protected JPanel routePanel0 = null;
	/**静态路由面板**/
	protected JPanel routePanel1 = null;
	/**pppoe路由面板**/
	protected JPanel routePanel2 = null;
	/**
	 * 右侧面板**/
	private JPanel rightMainPanel = null;
	private JPanel vlanModePanel  = null;
	/**
	 * Holds the QoS and QinQ fields. It is attached for VLAN mode index 1 or 2.
	 */
	protected JPanel vlanPanel1 = null;
	/**
	 * Holds the translation fields. It is attached only for VLAN mode index 2.
	 */
	protected JPanel vlanPanel2 = null;
	private JPanel lan = null;
	private JPanel ssid = null;
	/**
	 * Holds getWifiNum() of the first loaded entry and sets how many SSID checkboxes exist and how
	 * many bits the SSID string has.
	 */
	private int wanNum;
	/**
	 * Holds getOnuPort() of the first loaded entry and sets how many LAN checkboxes exist and how
	 * many bits the LAN string has.
	 */
	private int onuPort;
	
	@Override
	protected void addButtonListener(Object controller) {
		//onu wan配置--连接类型change
		priConnTypeCfgComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Removing and adding child panels does not repaint by itself, so updateUI follows
				// to lay the form out again.
				controlShowAndHide();
				updateUI();
			}			
		});
		//onu wan配置--连接模式change
		priConnModeCfgComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		//onu wan配置--vlan模式change
		priConnVlanModeComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}			
		});
		//onu wan配置--servMode change
		priWanModeComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Both values are list indices, and index 1 of the connection type is the routed
				// case.
				int connType = priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode = priWanModeComboBox.getSelectedIndex();
				//未选择路由且业务为第1~6项
				if (connType != 1 && (wanMode >= 1 && wanMode <= 6)) {
					//默认变为internet业务
					priWanModeComboBox.setSelectedItem(WanMode.internet);
				}
				
				// OK is enabled on every service-mode change, including the reset to internet just
				// above.
				okButton.setEnabled(true);
				updateUI();
			}
			
		});
		// 确定按钮
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 获取封装数据
				final List<OnuPriWanConnInfo> addInfo = getAddWanCfgFile();
				// A null result means getAddWanCfgFile has already shown an error or warning
				// dialog, so nothing is sent and the form stays open for correction.
				if(addInfo == null || addInfo.isEmpty()){
					return;
				}
				final Window window = getWindow();
				// The waiting dialog is opened on the event thread before the worker starts. It is
				// closed in done()'s finally block, so it closes on success and on failure.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);	
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// 添加onuWan配置
						module.getOnuPriGlobalFacade().setOnuPriWanConnInfo(oltNe,addInfo);
						// The view is disposed only when the facade call returns normally. An
						// exception skips this line and reaches done() through get().
						dispose();
						return null;
					}
					@Override
                    public void done() {
                        // done() runs on the event thread. get() rethrows any exception from
                        // doInBackground wrapped in an ExecutionException, which the catch below
                        // reports.
                        try {
                            get();
                            OnuWanController controller =
                                    module.getV1600d4OnuClientModule().getOnuWanController();
                            // Reloads the WAN list view through the WAN controller, so the saved
                            // change shows there.
                            controller.getClientView().refreshThread(false);
                        } catch (Exception e1) {
							// On failure the error dialog is parented to the window captured
							// before the worker started. The form was not disposed, so the user
							// can retry.
							DialogUtils.showErrorExpandDialog(window, e1);
							return;
                        } finally {
                            // The finally block runs even after the return in the catch, so the UI
                            // refresh and the closing of the waiting dialog always happen.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
				}.execute();
			}
		});
		//qos使能
		priConnQosEnableComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The QoS combo triggers the same method as the other two. Only the QinQ and
				// translation fields change their enabled state there.
				showEnable();
			}
		});
		//qinq使能
		priConnQinqEnableComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
		//translation使能
		priConnTranslationEnableComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showEnable();
			}
		});
	}
	/**
	 * qos、qinq、translation是否使能
	 * */
	private void showEnable(){
		// Any selection other than the first entry counts as enabled. For example, index 1 on the
		// QinQ combo enables the TPID, S-VLAN and S-VLAN CoS fields, and index 0 disables all
		// three.
		boolean qinqEnable = priConnQinqEnableComboBox.getSelectedIndex()!=0;
		//qinq使能
		priConnQinqTpidField.setEnabled(qinqEnable);
		priConnWanSvlanField.setEnabled(qinqEnable);
		priConnSvlanCosField.setEnabled(qinqEnable);
		//translation使能
		boolean tranEnable = priConnTranslationEnableComboBox.getSelectedIndex()!=0;
		priConnTranslationVlanField.setEnabled(tranEnable);
		priConnTranslationCosField.setEnabled(tranEnable);	
	}

	/**
	 * 创建内容面板
	 * @return
	 */
	@Override
	protected JComponent createContentPane() {
		// The layout has two equal fill columns at positions 1 and 3 with 5-pixel gutters, and one
		// fill row between 5-pixel margins.
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		//布局参数中-1表示填充剩余空间
		double[][] ds = { { 5, -1, 5, -1, 5 },
                          { 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);
		//初始化数据
		initData();
		// The checkbox panels are created before routeDafaultPanel because that panel adds them.
		// They stay empty until initializeData knows the port and SSID counts.
		lan = createBindLanPanel();
		ssid = createBindSsidPanel();
		routeDafaultPanel = createRouteDafaultPanel();
		leftMainPanel = createLeftPanel();
		//路由业务
		routePanel0 = createRoute0Panel();
		// The routing and VLAN sub-panels are built here but not attached. Only controlShowAndHide
		// places them into leftMainPanel and rightMainPanel.
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();
		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
		vlanPanel1 = createVlan1Panel();
		vlanPanel2 = createVlan2Panel();
		// The left panel goes into column 1 and the right panel into column 3, both filling their
		// cells.
		mainPanel.add(leftMainPanel, "1,1,f,f");
		mainPanel.add(rightMainPanel, "3,1,f,f");
		return mainPanel;
	}
	
	/**
	 * Every field and label must exist before the create*Panel methods run, because those methods
	 * only place these components. The number fields given explicit bounds are limited to those
	 * ranges, such as 0 to 7 for the CoS fields.
	 */
	private void initData(){
		//连接类型
		priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class,"OnuPriWanConnInfo.priConnTypeCfg");
		//pon口信息
		priPONField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priPON");
		//onu信息
		priONUField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priONU");
		//(wan)连接索引
		priConnIndexField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnIndex");
		//服务类型
		priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class,"OnuPriWanConnInfo.priWanMode");
		//绑定lan口
		priConnBindLanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindLan",false,0,15);
		//绑定ssid
		priConnBindSsidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindSsid",false,0,15);
		//路由nat使能
		priConnNatEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnNatEnable");
		//连接模式
		priConnModeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnMode.class,"OnuPriWanConnInfo.priConnModeCfg");
		//IP地址
		priConnIpAddressField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpAddress");
		//子网掩码
		priConnIpMaskField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpMask");
		//网关地址
		priConnGatewayField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnGateway");
		//DNS
		priConnMasterDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		priConnSlaveDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnSlaveDns");
		//代理使能
		priConnPppoeProxyComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnPppoeProxy");
		//pppoe用户名
		priConnPppoeUsernameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeUsername");
		//pppoe密码
		priConnPppoePasswordField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoePassword");
		//pppoe服务器名字
		priConnPppoeSerNameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeSerName");
		//模式
		priConnPppoeModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnPppoeMode.class,"OnuPriWanConnInfo.priConnPppoeMode");
		//VLAN模式
		priConnVlanModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnVlanMode.class,"OnuPriWanConnInfo.priSsidRadiusServIp");
		//qos使能
		priConnQosEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnQosEnable");
		//vlan id
		priConnVlanIdField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnVlanId",false,0,4095);
		//cos
		priConnCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnCos",false,0,7);
		//translation使能
		priConnTranslationEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnTranslationEnable");
		//translation的vlan
		priConnTranslationVlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationVlan",false,0,4095);
		//translation的cos
		priConnTranslationCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationCos",false,0,7);
		//qinq使能
		priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriWanConnInfo.priConnQinqEnable");
		//qinqTpid
		priConnQinqTpidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnQinqTpid",false,1,65534);
		//内层(S)vlan
		priConnWanSvlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnWanSvlan",false,0,4095);
		//SvlanCos
		priConnSvlanCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnSvlanCos",false,0,7);
		//标签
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

	/**
	 * 左侧占满区域
	 * @return
	 */
	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Row 1 (125 pixels) holds the fixed panel, row 3 (65) is reserved for routePanel0, and
		// row 5 (200) for the static or PPPoE panel. The last fill row takes the remaining height.
		double[][] ds = { { 5, -1, 10 },
							{ 5,125,2,65,2,200, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		//得到面板的首部
		panel.add(routeDafaultPanel, "1,1,f,c");
		return panel;
	}
	
	/**
	 * 连接类型面板
	 * @return
	 */
	private JPanel createRouteDafaultPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Labels go in the 110-pixel column 1 and editors in the 130-pixel column 3. Components
		// sit on the odd rows 1 to 7.
		double[][] ds = { { 5, 110, 20, 130, 10 },
						  DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//连接类型--标签
		panel.add(priConnTypeCfgLabel, "1,1,f,c");
		//连接类型--输入框
		panel.add(priConnTypeCfgComboBox, "3,1,f,c");
		//服务模式--标签
		panel.add(priWanModeLabel, "1,3,f,c");
		//服务模式--输入框
		panel.add(priWanModeComboBox, "3,3,f,c");
		
		panel.add(priConnBindLanLabel, "1,5,f,c");
		panel.add(lan, "3,5,3,c");

		panel.add(priConnBindSsidLabel, "1,7,f,c");
		panel.add(ssid, "3,7,f,c");

		return panel;
	}
	
	private JPanel createBindLanPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Each pair of columns is a 7-pixel column for the port number label and a fill column for
		// its checkbox. This gives room for four pairs, filled in initializeData at columns 2*i
		// and 2*i+1.
		double[][] ds = { { 7,-1, 7,-1, 7,-1, 7,-1 },
				{2,25,2} };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;		
	}
	
	private JPanel createBindSsidPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Same four-pair grid as the LAN panel, used for the SSID checkboxes.
		double[][] ds = { { 7,-1, 7,-1, 7,-1, 7,-1 },
				{2,25,2} };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}
	
	/**
	 * 连接类型面板--nat
	 * @return
	 */
	private JPanel createRoute0Panel() {
		// Attached at row 3 of the left panel whenever connection type index 1 is selected.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 },
						  DradetiaSwingFactory.getTableLayoutRowParam(3) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//nat使能--标签
		panel.add(priConnNatEnableLabel, "1,1,f,c");
		//nat使能--输入框
		panel.add(priConnNatEnableComboBox, "3,1,f,c");
		//连接模式--标签
		panel.add(priConnModeCfgLabel, "1,3,f,c");
		//连接模式--输入框
		panel.add(priConnModeCfgComboBox, "3,3,f,c");
		return panel;
	}
	
	/**
	 * 连接类型面板--static
	 * @return
	 */
	private JPanel createRoute1Panel() {
		// Static addressing fields, attached at row 5 of the left panel when connection mode index
		// 1 is selected.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 },
						  DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//Ip地址--标签
		panel.add(priConnIpAddressLabel, "1,1,f,c");
		//Ip地址--输入框
		panel.add(priConnIpAddressField, "3,1,f,c");
		//掩码--标签
		panel.add(priConnIpMaskLabel, "1,3,f,c");
		//掩码--输入框
		panel.add(priConnIpMaskField, "3,3,f,c");
		//网关--标签
		panel.add(priConnGatewayLabel, "1,5,f,c");
		//网关--输入框
		panel.add(priConnGatewayField, "3,5,f,c");
		//主DNS--标签
		panel.add(priConnMasterDnsLabel, "1,7,f,c");
		//主DNS--输入框
		panel.add(priConnMasterDnsField, "3,7,f,c");
		//备DNS--标签
		panel.add(priConnSlaveDnsLabel, "1,9,f,c");
		//备DNS--输入框
		panel.add(priConnSlaveDnsField, "3,9,f,c");
		return panel;
	}
	
	/**
	 * 连接类型面板--pppoe
	 * @return
	 */
	private JPanel createRoute2Panel() {
		// PPPoE fields, attached at row 5 of the left panel when connection mode index 2 is
		// selected.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 },
						  DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//代理使能--标签
		panel.add(priConnPppoeProxyLabel, "1,1,f,c");
		//代理使能--输入框
		panel.add(priConnPppoeProxyComboBox, "3,1,f,c");
		//用户名--标签
		panel.add(priConnPppoeUsernameLabel, "1,3,f,c");
		//用户名--输入框
		panel.add(priConnPppoeUsernameField, "3,3,f,c");
		//密码--标签
		panel.add(priConnPppoePasswordLabel, "1,5,f,c");
		//密码--输入框
		panel.add(priConnPppoePasswordField, "3,5,f,c");
		//服务器名字--标签
		panel.add(priConnPppoeSerNameLabel, "1,7,f,c");
		//服务器名字--输入框
		panel.add(priConnPppoeSerNameField, "3,7,f,c");
		//模式--标签
		panel.add(priConnPppoeModeLabel, "1,9,f,c");
		//模式--输入框
		panel.add(priConnPppoeModeComboBox, "3,9,f,c");
		return panel;
	}
	
	private JPanel createVlanRightPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Row 1 (40 pixels) holds the VLAN mode selector, row 3 (215) vlanPanel1, and row 5 (95)
		// vlanPanel2.
		double[][] ds = { { 5, -1, 10},
				{ 5,40,2, 215, 2,95,5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(vlanModePanel, "1,1,f,c");
		return panel;	
	}
	
	private JPanel createVlanModePanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		//横向五列(5,110,20,130,10) 纵向1行
		double[][] ds = { { 5, 110, 20, 130, 10 },
						  DradetiaSwingFactory.getTableLayoutRowParam(1) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//VLAN模式--标签
		panel.add(priConnVlanModeLabel, "1,1,f,c");
		//VLAN模式--输入框
		panel.add(priConnVlanModeComboBox, "3,1,f,c");
		return panel;
	}
	
	/**
	 * VLAN面板--qos、QinQ
	 * @return
	 */
	private JPanel createVlan1Panel() {
		// Numeric fields are wrapped by createIPPane together with a label showing their allowed
		// range. The range text is display only; the checks happen in getAddWanCfgFile.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5,  110,20, 130, 10 },
						  DradetiaSwingFactory.getTableLayoutRowParam(13) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//qos使能----标签
		panel.add(priConnQosEnableLabel, "1,1,f,c");
		//qos使能----输入框
		panel.add(priConnQosEnableComboBox, "3,1,f,c");
		//vlan id----标签
		panel.add(priConnVlanIdLabel, "1,3,f,c");
		//vlan id----输入框----提示
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnVlanIdField,DradetiaSwingFactory.getLabel("0~4095")), "3,3,f,c");	
		//优先级----标签
		panel.add(priConnCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnCosField,DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");

		//QinQ使能----标签
		panel.add(priConnQinqEnableLabel, "1,7,f,c");
		//QinQ使能----输入框
		panel.add(priConnQinqEnableComboBox, "3,7,f,c");
		
		//Tpid
		panel.add(priConnQinqTpidLabel, "1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(76, 60, priConnQinqTpidField,DradetiaSwingFactory.getLabel("1~65534")), "3,9,f,c");
		
		panel.add(priConnWanSvlanLabel, "1,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnWanSvlanField,DradetiaSwingFactory.getLabel("1~4095")), "3,11,f,c");
		
		panel.add(priConnSvlanCosLabel, "1,13,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnSvlanCosField,DradetiaSwingFactory.getLabel("0~7")), "3,13,f,c");

		return panel;
	}
	
	/**
	 * Translation fields, attached below vlanPanel1 only for VLAN mode index 2.
	 */
	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5,  110,20, 130, 10 },
						  DradetiaSwingFactory.getTableLayoutRowParam(5) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		//translation使能----标签
		panel.add(priConnTranslationEnableLabel, "1,1,f,c");
		//translation使能----输入框
		panel.add(priConnTranslationEnableComboBox, "3,1,f,c");
		//translation的vlan
		panel.add(priConnTranslationVlanLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationVlanField,DradetiaSwingFactory.getLabel("1~4095")), "3,3,f,c");
		
		panel.add(priConnTranslationCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationCosField,DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");
		
		return panel;
	}

	/**
	 * 给各标签设值
	 * @param info
	 */
	public void setFile(List<OnuPriWanConnInfo> info){
		// Each entry rewrites every checkbox and field, so with several entries the values of the
		// last one remain. The checkbox arrays must already be filled by initializeData.
		for (OnuPriWanConnInfo infoS : info) {
			
			//需要绑定的lan口
			String lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan());
			//需要绑定的ssid
			String ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid());
			// Character index 3 of the bit string is port 1, index 2 is port 2, and so on. With
			// onuPort 2, lanSub is 2: for i=0 character 2 goes to bindLan[1], and for i=1
			// character 3 goes to bindLan[0]. Characters up to index 3 are read, so the string
			// needs at least four characters.
			for(int i=0;i<4;i++){
				int lanBit=0;
				int ssidBit=0;
				int lanSub=4-onuPort;
				int ssidSub=4-wanNum;
				if(i<onuPort){
					if(onuPort==1){
						// With one port, lanSub is 3 and only the last character is read.
						lanBit=Integer.parseInt(lans.substring(3,4));
					}else if(i+lanSub<=3){
						lanBit=Integer.parseInt(lans.substring(i+lanSub,i+(lanSub+1)));
					}
					// Reverses i so that the rightmost character lands on checkbox 0, labelled 1.
					int wanNo=onuPort-1-i;
					//判断l值，如果不是1\true则为0\false
					if(lanBit == 0)
						bindLan[wanNo].setSelected(false);
					else 
						bindLan[wanNo].setSelected(true);		
				}
				// SSID bits follow the same mapping as the LAN bits, using wanNum in place of
				// onuPort.
				if(i<wanNum){
					if(wanNum==1){
						ssidBit=Integer.parseInt(ssids.substring(3,4));
					}
					else if(i+ssidSub<=3){
						ssidBit=Integer.parseInt(ssids.substring(i+ssidSub,i+(ssidSub+1)));
					}
					int wanNo=wanNum-1-i;
					//判断s的值，
					if(ssidBit == 0)
						bindSsid[wanNo].setSelected(false);
					else 
						bindSsid[wanNo].setSelected(true);
				}
			}

		// Number fields are filled with the plain decimal value of each int getter.
		priPONField.setText(new StringBuilder().append(infoS.getPriPON()).toString());
		priONUField.setText(new StringBuilder().append(infoS.getPriONU()).toString());
		priConnIndexField.setText(new StringBuilder().append(infoS.getPriConnIndex()).toString());
		
		// A null enum is replaced by Integer 0 before it is passed to setSelectedItem.
		priConnTypeCfgComboBox.setSelectedItem(infoS.getPriConnTypeCfg()==null?0:infoS.getPriConnTypeCfg());
		priWanModeComboBox.setSelectedItem(infoS.getPriWanMode()==null?0:infoS.getPriWanMode());
		priConnNatEnableComboBox.setSelectedItem(infoS.getPriConnNatEnable()==null?0:infoS.getPriConnNatEnable());
		priConnModeCfgComboBox.setSelectedItem(infoS.getPriConnModeCfg()==null?0:infoS.getPriConnModeCfg());
		
		priConnIpAddressField.setText(infoS.getPriConnIpAddress()==null?"":infoS.getPriConnIpAddress());
		priConnIpMaskField.setText(infoS.getPriConnIpMask()==null?"":infoS.getPriConnIpMask());
		priConnGatewayField.setText(infoS.getPriConnGateway()==null?"":infoS.getPriConnGateway());
		priConnMasterDnsField.setText(infoS.getPriConnMasterDns()==null?"":infoS.getPriConnMasterDns());
		priConnSlaveDnsField.setText(infoS.getPriConnSlaveDns()==null?"":infoS.getPriConnSlaveDns());
		
		priConnPppoeProxyComboBox.setSelectedItem(infoS.getPriConnPppoeProxy()==null?0:infoS.getPriConnPppoeProxy());
		priConnPppoeUsernameField.setText(infoS.getPriConnPppoeUsername()==null?"":infoS.getPriConnPppoeUsername());
		priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
		priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
		priConnPppoeModeComboBox.setSelectedItem(infoS.getPriConnPppoeMode()==null?0:infoS.getPriConnPppoeMode());
		priConnVlanModeComboBox.setSelectedItem(infoS.getPriConnVlanMode()==null?0:infoS.getPriConnVlanMode());
		
		priConnQosEnableComboBox.setSelectedItem(infoS.getPriConnQosEnable()==null?0:infoS.getPriConnQosEnable());
		priConnVlanIdField.setText(new StringBuilder().append(infoS.getPriConnVlanId()).toString());
		// A negative CoS or translation value is shown as an empty field, which getAddWanCfgFile
		// then skips instead of range-checking it.
		priConnCosField.setText(infoS.getPriConnCos()<0?"":new StringBuilder().append(infoS.getPriConnCos()).toString());
		priConnTranslationEnableComboBox.setSelectedItem(infoS.getPriConnTranslationEnable()==null?0:infoS.getPriConnTranslationEnable());
		priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan()<0?"":new StringBuilder().append(infoS.getPriConnTranslationVlan()).toString());
		priConnTranslationCosField.setText(infoS.getPriConnTranslationCos()<0?"":new StringBuilder().append(infoS.getPriConnTranslationCos()).toString());
		
		priConnQinqEnableComboBox.setSelectedItem(infoS.getPriConnQinqEnable()==null?0:infoS.getPriConnQinqEnable());
		priConnQinqTpidField.setText(new StringBuilder().append(infoS.getPriConnQinqTpid()).toString());
		priConnWanSvlanField.setText(infoS.getPriConnWanSvlan()<0?"":new StringBuilder().append(infoS.getPriConnWanSvlan()).toString());
		priConnSvlanCosField.setText(new StringBuilder().append(infoS.getPriConnSvlanCos()).toString());
		// Runs after the combos hold the loaded values, so the attached panels match the loaded
		// entry.
		controlShowAndHide();
		}
	}

	public void controlShowAndHide() {
		// The selected indices alone decide the layout; the enum values are not consulted.
		int connMode = priConnModeCfgComboBox.getSelectedIndex();
		int connType = priConnTypeCfgComboBox.getSelectedIndex();
		int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		// A connection type index other than 0 or 1 leaves the left panel as it is.
		if (connType == 0) {
			//非路由，隐藏路由面板
			leftMainPanel.remove(routePanel0);
			leftMainPanel.remove(routePanel1);
			leftMainPanel.remove(routePanel2);

		} else if (connType == 1) {
			/**显示路由下的nat和连接模式**/
			leftMainPanel.add(routePanel0, "1,3,f,c");
			if (connMode == 1) {
				leftMainPanel.add(routePanel1, "1,5,f,c");
				leftMainPanel.remove(routePanel2);
			} else if (connMode == 2) {
				leftMainPanel.add(routePanel2, "1,5,f,c");
				leftMainPanel.remove(routePanel1);
			} else {
				leftMainPanel.remove(routePanel1);
				leftMainPanel.remove(routePanel2);
			}
		} 
		// A VLAN mode index above 2 leaves the right panel unchanged.
		if(vlanMode==0){
			rightMainPanel.remove(vlanPanel1);
			rightMainPanel.remove(vlanPanel2);
		} 
		else if(vlanMode==1){
			rightMainPanel.add(vlanPanel1, "1,3,f,f");
			rightMainPanel.remove(vlanPanel2);
		}else if(vlanMode==2){
			rightMainPanel.add(vlanPanel1, "1,3,f,f");
			rightMainPanel.add(vlanPanel2, "1,5,f,f");
		}
	}

	/**
	 * 获取新增配置的数据
	 * 
	 * @return 新增的wan配置列表，校验失败时返回null
	 */
	public List<OnuPriWanConnInfo> getAddWanCfgFile() {
		// Returns a one-element list on success, or null after showing a dialog. The caller treats
		// null as a reason to stop.
		List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();
		// 连接类型
		int connType = priConnTypeCfgComboBox.getSelectedIndex();
		// 连接模式
		int connMode = priConnModeCfgComboBox.getSelectedIndex();
        // vlan模式
        int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
		OnuPriWanConnInfo info = new OnuPriWanConnInfo();
		
		// Indices 9 and above are rejected. The field must hold an integer, since parseInt is
		// applied directly.
		if (Integer.parseInt(priConnIndexField.getText())>= 9) {
			//(wan)连接索引错误
			DialogUtils.showErrorDialog(getWindow(), "addOnuWanConnView.errorIndex");
			return null;
		} 
		//连接类型
		info.setPriConnTypeCfg((ConnType) ((EnumComboBox)priConnTypeCfgComboBox).getSelectedEnumItem());
		//绑定的lan口和ssid
		String lan="";
		String ssid="";
		String lanStr="";
		String ssidStr="";
		// The loops build the bits from the highest port down, the inverse of setFile. With
		// onuPort 4 and LAN1 and LAN3 checked, lan becomes "0101" and lanStr becomes "Lan3 Lan1 ".
		for(int i=0;i<4;i++){
			if(i<onuPort){
				boolean lanSelected=bindLan[onuPort-1-i].isSelected();
				if(lanSelected){
					lan+="1";
					lanStr+="Lan"+String.valueOf(onuPort-i)+" ";
				}else{
					lan+="0";
				}
			}
			if(i<wanNum){
				boolean ssidSelected=bindSsid[wanNum-1-i].isSelected();
				if(ssidSelected){
					ssid+="1";
					ssidStr+="SSID"+String.valueOf(wanNum-i)+" ";
				}else{
					ssid+="0";
				}				
			}
		}
				
		// The bit strings go through ObjectUtil.getTwoToTen, the counterpart of the getTenToTwo
		// call used in setFile.
		int lans = ObjectUtil.getTwoToTen(lan);
		int ssids = ObjectUtil.getTwoToTen(ssid);
		
		info.setPriConnBindLan(lans);
		info.setPriConnBindSsid(ssids);
		info.setPriConnBindLanStr(lanStr);
		info.setPriConnBindSsidStr(ssidStr);
		
		//服务类型
		info.setPriWanMode((WanMode) ((EnumComboBox)priWanModeComboBox).getSelectedEnumItem());
		//路由
		if(connType == 1){
			info.setPriConnNatEnable((Enable) ((EnumComboBox)priConnNatEnableComboBox).getSelectedEnumItem());
			//连接模式
			info.setPriConnModeCfg((ConnMode) ((EnumComboBox)priConnModeCfgComboBox).getSelectedEnumItem());
			//静态ip
			if(connMode == 1){
				info.setPriConnIpAddress(priConnIpAddressField.getText());
				//掩码
				String maskStr = priConnIpMaskField.getText();
		        //判断输入掩码是否合法
				if(maskStr.isEmpty() || maskStr == null){
					//掩码为空
				}else{
					// A non-empty mask must pass ObjectUtil.getIPMask, otherwise the save is
					// aborted with a mask error. An empty mask is simply not set.
					if(ObjectUtil.getIPMask(maskStr)){
						info.setPriConnIpMask(maskStr);
					}else{
						DialogUtils.showErrorMaskDialog(getWindow(), maskStr);
						return null;
					}
				}			
				info.setPriConnGateway(priConnGatewayField.getText());
				info.setPriConnMasterDns(priConnMasterDnsField.getText());
				info.setPriConnSlaveDns(priConnSlaveDnsField.getText());		
			}else if(connMode == 2){
				//是否开启代理
				info.setPriConnPppoeProxy((Enable) ((EnumComboBox)priConnPppoeProxyComboBox).getSelectedEnumItem());
				info.setPriConnPppoeUsername(priConnPppoeUsernameField.getText());
				info.setPriConnPppoePassword(priConnPppoePasswordField.getText());
				info.setPriConnPppoeSerName(priConnPppoeSerNameField.getText());
				info.setPriConnPppoeMode((ConnPppoeMode) ((EnumComboBox)priConnPppoeModeComboBox).getSelectedEnumItem());
			}
		}
		//VLAN模式
		info.setPriConnVlanMode((ConnVlanMode) ((EnumComboBox)priConnVlanModeComboBox).getSelectedEnumItem());
		// With VLAN mode index 0, no QoS, QinQ or translation values are set at all.
		if(vlanMode!=0){
			//qos使能
			Enable qosEnable = (Enable) ((EnumComboBox)priConnQosEnableComboBox).getSelectedEnumItem();
			info.setPriConnQosEnable(qosEnable);
			//qos
			if(qosEnable==Enable.Enable){
				//Tag VlanId
				if(!priConnVlanIdField.getText().isEmpty()){
					// Each numeric field follows the same rule. Empty text is skipped, an
					// out-of-range number shows a warning with that value and aborts, and a valid
					// number is stored.
					int vlan = Integer.parseInt(priConnVlanIdField.getText());
					if(vlan<0||vlan>4095){
						DialogUtils.showWarnsDialogValue(getWindow(), vlan);
						return null;
					}
					info.setPriConnVlanId(vlan);			
				}
				//cos
				if(!priConnCosField.getText().isEmpty()){
					int cos = Integer.parseInt(priConnCosField.getText());
					if(cos<0||cos>7){
						DialogUtils.showWarnsDialogValue(getWindow(), cos);
						return null;
					}
					info.setPriConnCos(cos);	
				}
			}
			//qinq
			Enable qinqEnable = (Enable) ((EnumComboBox)priConnQinqEnableComboBox).getSelectedEnumItem();
			// The QinQ enable value is stored even when disabled. Its sub-fields are read only
			// when it equals Enable.Enable.
			info.setPriConnQinqEnable(qinqEnable);
			if(qinqEnable==Enable.Enable){				
				// Accepted ranges are TPID 1 to 65534, S-VLAN 1 to 4095 and S-VLAN CoS 0 to 7.
				if(!priConnQinqTpidField.getText().isEmpty()){
					int tpid = Integer.parseInt(priConnQinqTpidField.getText());
					if(tpid<1||tpid>65534){
						DialogUtils.showWarnsDialogValue(getWindow(), tpid);
						return null ;
					}
					info.setPriConnQinqTpid(tpid);		
				}
	
				if(!priConnWanSvlanField.getText().isEmpty()){
					int SVlan = Integer.parseInt(priConnWanSvlanField.getText());
					if(SVlan<1||SVlan>4095){
						DialogUtils.showWarnsDialogValue(getWindow(), SVlan);
						return null ;
					}
					info.setPriConnWanSvlan(SVlan);
	
				}
				
				if(!priConnSvlanCosField.getText().isEmpty()){
					int SvlanCos = Integer.parseInt(priConnSvlanCosField.getText());
					if(SvlanCos<0||SvlanCos>7){
						DialogUtils.showWarnsDialogValue(getWindow(), SvlanCos);
						return null ;
					}
					info.setPriConnSvlanCos(SvlanCos);
				}			
			}
			
			// Translation is read only in VLAN mode index 2, the same case that attaches
			// vlanPanel2. It accepts VLAN 1 to 4095 and CoS 0 to 7.
			if(vlanMode==2){
				Enable TranslationEnable = (Enable) ((EnumComboBox)priConnTranslationEnableComboBox).getSelectedEnumItem();
				info.setPriConnTranslationEnable(TranslationEnable);		
				if(TranslationEnable==Enable.Enable){
	
					if(!priConnTranslationVlanField.getText().isEmpty()){
						int cos = Integer.parseInt(priConnTranslationVlanField.getText());
						if(cos<1||cos>4095){
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null ;
						}
						info.setPriConnTranslationVlan(cos);				
					}
					
					if(!priConnTranslationCosField.getText().isEmpty()){					
						int cos = Integer.parseInt(priConnTranslationCosField.getText());
						if(cos<0||cos>7){
							DialogUtils.showWarnsDialogValue(getWindow(), cos);
							return null ;
						}
						info.setPriConnTranslationCos(cos);
					}
				}
			}
		}
		// PON and ONU come from fields that initializeData disables, so they carry the loaded
		// values.
		info.setPriPON(Integer.parseInt(priPONField.getText()));
		info.setPriONU(Integer.parseInt(priONUField.getText()));
		info.setPriConnIndex(Integer.parseInt(priConnIndexField.getText()));
			
		// The id is always copied from the first loaded entry, regardless of the index typed in
		// the form.
		info.setId(oldInfo.get(0).getId());
		
		// Action.ADD is set in every case, whether or not the index field was editable.
		info.setAction(Action.ADD);
		info.setNe(oltNe);
		addInfo.add(info);
		return addInfo;
	}

	@Override
	public Window getWindow() {
		// Returns null until the view has been placed inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
	@Override
	public List<OnuPriWanConnInfo> collectData() {
		// Returns the list loaded by initializeData, not the edited form values. Those are built
		// only by getAddWanCfgFile.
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
		return "AddOnuWANConView.UpdateTitle";
	}
	@Override
	public JComponent getDefaultFoucs() {
		// Focusing the view also enables OK, so it can be pressed without any prior change.
		okButton.setEnabled(true);
		return okButton;
	}
	@Override
	protected void initializeData(List<OnuPriWanConnInfo> data) {
		// PON and ONU are never editable here. The connection index stays editable only for
		// entries flagged as new.
		priPONField.setEnabled(false);
		priONUField.setEnabled(false);
			// The first element of data is itself treated as the list of entries, through a raw
			// cast.
			oldInfo = (List) data.get(0);
			oltNe = oldInfo.get(0).getNe();
			if (!oldInfo.get(0).isAddInfo()) {
				priConnIndexField.setEnabled(false);
			}
			// These counts must be read before the loop below, which sizes the checkbox rows from
			// them.
			wanNum = oldInfo.get(0).getWifiNum();
			onuPort =  oldInfo.get(0).getOnuPort();
			/**实例化四个选框**/
			for(int i=0;i<4;i++){		
				// Slot i gets its label in column 2*i and its checkbox in column 2*i+1. For
				// example, i=2 puts label "3" in column 4 and the checkbox in column 5.
				if(i<onuPort){
					bindLan[i] = new JCheckBox();
					lan.add(DradetiaSwingFactory.getLabel(String.valueOf(i+1)), String.format("%d,1,f,c", 2*i));
					lan.add(bindLan[i], String.format("%d,1,f,c", 2*i+1));
				}
				if(i<wanNum){
					bindSsid[i] = new JCheckBox();
					ssid.add(DradetiaSwingFactory.getLabel(String.valueOf(i+1)), String.format("%d,1,f,c", 2*i));
					ssid.add(bindSsid[i], String.format("%d,1,f,c", 2*i+1));
				}
			}
			// setFile needs the checkboxes created above. showEnable runs after it so field
			// enablement follows the loaded QinQ and translation values.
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
		// Fixed preferred size of 600 by 510 pixels, sized for both columns with all sub-panels
		// attached.
		return new Dimension(600, 510);
	}
	public void setOltNe(EqNaming oltNe) {
		// initializeData also assigns oltNe from the loaded entry, so whichever of the two runs
		// later decides the value used when saving.
		this.oltNe = oltNe;
	}
}
