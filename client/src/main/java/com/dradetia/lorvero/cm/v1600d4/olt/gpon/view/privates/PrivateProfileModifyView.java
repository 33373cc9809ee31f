/*
 * Builds a six-tab Swing editor for one private GPON profile on an OLT and moves each tab's
 * settings between the form and the profile facade. initializeData records the profile id and
 * network element and then refreshes the WAN tab. Every later refresh goes through
 * selectTabRefreshData, which runs a get*ProfileData fetch into the old* fields and then a show*
 * method that copies them into the widgets. Each Apply button calls configTabProfileDatas with a
 * button code; a reader method checks the form and builds a record, the record is written, and the
 * tab is read back. initControl must run before the panel builders, and the panels must exist
 * before addButtonListener, because layouts and listeners use the widgets those steps create.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import beautyEye.ch2_tab.BETabbedPaneUI;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.MyTabbedPaneUI;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;


// View for editing private GPON profiles: the WAN, Wi-Fi, DHCP, SIP, POTS and misc tabs,
// their widgets, the panels that lay them out, the readers that turn the form into records,
// the show methods that fill the form, and the button listeners that apply each tab.
public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements ChangeListener{

	private static final long serialVersionUID = -5517259835227256808L;
	
	/**
	 * Tab order is part of the contract: tab index 0 (WAN) through 5 (Misc) is the same code that
	 * selectTabRefreshData, getInfo and showInfo use, and the click listener passes the clicked
	 * tab's index straight to selectTabRefreshData.
	 */
	protected JTabbedPane jp;//综合选项卡
	/**
	 * Holds routeDafaultPanel in row 1. controlShowAndHide adds routePanel0 to row 3, and
	 * routePanel1 or routePanel2 to row 5, depending on the connection type and connection mode
	 * combos.
	 */
	protected JPanel leftMainPanel = null; //左部主面板
	/**
	 * NAT and connection-mode combos. This panel is shown only while the connection type combo is
	 * at index 1.
	 */
	protected JPanel routePanel0 = null; //设置pon面板
	/**
	 * Static address fields (IP, mask, gateway, two DNS). They are shown in row 5 when the
	 * connection mode combo is at index 1, and getWanCfgInfo reads them only in that case.
	 */
	protected JPanel routePanel1 = null; //路由模式面板
	/**
	 * PPPoE fields. They are shown in row 5 when the connection mode combo is at index 2, and
	 * getWanCfgInfo reads them only in that case.
	 */
	protected JPanel routePanel2 = null; //桥模式面板
	/**
	 * Holds the WAN selector, the VLAN mode combo and the WAN Apply button. Row 3 is left free for
	 * vlanPanel1.
	 */
	private JPanel rightMainPanel = null;//设置右部主面板
	/**
	 * VLAN id and priority fields. controlShowAndHide adds this panel when the VLAN mode combo is
	 * at index 1, and getWanCfgInfo reads the two fields only then.
	 */
	protected JPanel vlanPanel1 = null; //vlan模式面板
	protected JPanel vlanPanel2 = null; //透传模式面板
	
	//pon口参数
	protected JLabel priPONLabel ;
	protected JTextField priPONField;
	protected JLabel priONULabel; 
	protected JTextField priONUField;
	protected JLabel priConnIndexLabel; 
	protected JTextField priConnIndexField;
	protected JLabel priConnBindLanLabel; 
	protected JTextField priConnBindLanField;
	protected JLabel priConnBindSsidLabel; 
	protected JTextField priConnBindSsidField;
	protected JLabel priConnTypeCfgLabel; 
	/**
	 * Connection type. Index 0 hides every routing panel and index 1 shows them; getWanCfgInfo
	 * reads NAT, mode, static and PPPoE settings only for index 1.
	 */
	protected JComboBox priConnTypeCfgComboBox;
	protected JLabel priWanModeLabel; 
	/**
	 * WAN mode. Its listener moves indices 1 to 6 back to WanMode.internet whenever the connection
	 * type is not at index 1.
	 */
	protected JComboBox priWanModeComboBox;
	protected JLabel priConnNatEnableLabel; 
	protected JComboBox priConnNatEnableComboBox;
	protected JLabel priConnModeCfgLabel; 
	/**
	 * Connection mode within the route type. Index 1 selects the static panel, index 2 the PPPoE
	 * panel, and any other index shows neither.
	 */
	protected JComboBox priConnModeCfgComboBox;
	protected JLabel priConnIpAddressLabel; 
	protected JTextField priConnIpAddressField;
	protected JLabel priConnIpMaskLabel; 
	protected JTextField priConnIpMaskField;
	protected JLabel priConnGatewayLabel; 
	protected JTextField priConnGatewayField;
	protected JLabel priConnMasterDnsLabel; 
	protected JTextField priConnMasterDnsField;
	protected JLabel priConnSlaveDnsLabel; 
	protected JTextField priConnSlaveDnsField;
	protected JLabel priConnPppoeProxyLabel; 
	protected JComboBox priConnPppoeProxyComboBox;
	protected JLabel priConnPppoeUsernameLabel; 
	protected JTextField priConnPppoeUsernameField;
	protected JLabel priConnPppoePasswordLabel; 
	protected JTextField priConnPppoePasswordField;
	protected JLabel priConnPppoeSerNameLabel; 
	protected JTextField priConnPppoeSerNameField;
	protected JLabel priConnPppoeModeLabel; 
	protected JComboBox priConnPppoeModeComboBox;
	protected JLabel priConnWanIndexLabel; 
	/**
	 * WAN selector. Item 0 is "New" and item k names element k-1 of oldWanInfo. getWanProfileData
	 * rebuilds the items after every WAN fetch, so positions always follow the order of the last
	 * fetched list.
	 */
	protected JComboBox priConnWanIndexComboBox;
	protected JLabel priConnVlanIdLabel; 
	/**
	 * Accepts 0 to 4095 at entry; getWanCfgInfo checks the same range again before saving.
	 */
	protected JTextField priConnVlanIdField;
	protected JLabel priConnCosLabel; 
	protected JTextField priConnCosField;
	protected JLabel priConnVlanModeLabel; 
	/**
	 * Built from the Enable enum, but its index is turned into ConnVlanMode.getEnable(index) when
	 * saving and set from ConnVlanMode.getValue() when showing. Combo positions and ConnVlanMode
	 * values therefore have to line up.
	 */
	protected JComboBox priConnVlanModeComboBox;
	protected JLabel priConnQosEnableLabel; 
	protected JComboBox priConnQosEnableComboBox;
	protected JLabel priConnTranslationEnableLabel; 
	protected JComboBox priConnTranslationEnableComboBox;
	protected JLabel priConnTranslationVlanLabel; 
	protected JTextField priConnTranslationVlanField;
	protected JLabel priConnTranslationCosLabel; 
	protected JTextField priConnTranslationCosField;
	protected JLabel priConnQinqEnableLabel; 
	protected JComboBox priConnQinqEnableComboBox;
	protected JLabel priConnQinqTpidLabel; 
	protected JTextField priConnQinqTpidField;
	protected JLabel priConnWanSvlanLabel; 
	protected JTextField priConnWanSvlanField;
	protected JLabel priConnSvlanCosLabel; 
	protected JTextField priConnSvlanCosField;
	
	@SuppressWarnings("unused")
	private JPanel routeDafaultPanel;
	@SuppressWarnings("unused")
	private JPanel vlanModePanel = null;//vlan模式面板
	
	
	/**
	 * Box i stands for the i-th character from the end of the 8-character LAN binding string.
	 * showWanInfo and getWanCfgInfo both depend on this order. wanCreateAddItemView creates the
	 * boxes.
	 */
	private JCheckBox bindLan[] = new JCheckBox[8];	//绑定lan
	/**
	 * SSID binding boxes, with the same bit order as bindLan.
	 */
	private JCheckBox bindSsid[] = new JCheckBox[8];//绑定ssid
	
	/**
	 * Column panels for the binding boxes. wanCreateAddItemView fills them before
	 * createRouteDafaultPanel places them.
	 */
	private JPanel lan = null;
	private JPanel ssid = null;

	private int wanNum;
	private int onuPort;
	//wan
	private JButton addWanButton;
	private JButton modifyButton;
	private JButton wanDeleteButton;
	private JButton wanRefreshButton;
	private JPanel wanPanel;
	/**
	 * Rows come from oldWanInfo. Delete sends the selected rows, and a double click loads the
	 * first selected row into the editor.
	 */
	private DradetiaTTable<OnuPriWanConnInfo> wanTable;
	
	//wifi开关与domain
	private JLabel switchNoLabel;
	private JLabel ApModuleSLabel;
	private JLabel priWifiContryLabel;
	private JLabel priWifiChannelLabel;
	private JLabel priWifiStandardLabel;
	private JLabel priWifiPowerLabel;
	/**
	 * Two items. The stored switch number is the index plus 1, so WIFI0 is 1 and WIFI1 is 2.
	 * Choosing an item fetches that switch's settings right away on the event thread.
	 */
	private JComboBox switchNoComboBox;
	/**
	 * AP module state. At index 0 the country, standard, channel and power controls are disabled;
	 * at any other index they are enabled.
	 */
	private JComboBox ApModuleSComboBox;
	private JComboBox priWifiContryComboBox;
	/**
	 * At index 5 the channel text field in switchPanel is replaced by channelCombox; any other
	 * index puts the text field back.
	 */
	private JComboBox priWifiStandardComboBox;
	/**
	 * Used for every standard except the index-5 one. getWifiSwCfgInfo caps it at 13 or 11
	 * according to the country.
	 */
	private JTextField priWifiChannelNumber;
	private JTextField priWifiPowerNumber;
	/**
	 * Switch record from the last fetch. getWifiSwCfgInfo copies its id into the record it sends,
	 * so the write refers to the record that was read.
	 */
	private OnuPriWifiSwichInfo oldWifiSwitchInfo;
	
	//wifi ssid段
	private JComboBox priWifiSsidEnableSComboBox;
	/**
	 * Eight SSIDs: the first four are tagged WIFI0 and the rest WIFI1. The stored SSID id is the
	 * index plus 1.
	 */
	private JComboBox priWifiSsidIdSComboBox;
	private JTextField priWifiSsidNameSField;
	private JComboBox priWifiSsidHideSComboBox;
	/**
	 * Encryption type. showWifiSwitchPanel and getWifiCfgInfo use its position counted from 1;
	 * position 2 is the case shown with the WEP panel, and showWifiSwitchPanel resets the choice
	 * when it does not suit the auth mode.
	 */
	private JComboBox priWifiSsidEncryTpeSComboBox;
	/**
	 * Auth mode. Its position counted from 1 chooses the sub-panel: 1 to 3 WEP or no key, 4, 6 and
	 * 9 pre-shared key, 5, 7 and 8 RADIUS server.
	 */
	private JComboBox priWifiSsidAuthModeComboBox;
	
	//认证服务
	private JTextField priSsidPreshareKeySField;
	private JTextField priSsidWpaRekeyIntervalSField;
	private JComboBox priSsidRadiusServIpTypeSComboBox;
	private JTextField priSsidRadiusServIpField;
	private JTextField priSsidRadiusServIpPrefixLenSField;
	private JTextField priSsidRadiusPortSField;
	private JTextField priSsidRadiusKeySField;

	//wep key段
	private JComboBox priSsidWepEncryptionLevelSComboBox;
	private JComboBox priSsidWepKeyIndexSComboBox;
	private JTextField priSsidWepKey1SField;
	private JTextField priSsidWepKey2SField;
	private JTextField priSsidWepKey3SField;
	private JTextField priSsidWepKey4SField;
	
	private JLabel priWifiSsidEnableSLabel;
	private JLabel priWifiSsidIdSLabel;
	private JLabel priWifiSsidNameSLabel;
	private JLabel priWifiSsidHideSLabel;
	private JLabel priWifiSsidEncryTpeSLabel;
	private JLabel priWifiSsidAuthModeLabel;
	private JLabel priSsidPreshareKeySLabel;
	private JLabel priSsidWpaRekeyIntervalSLabel;
	private JLabel priSsidRadiusServIpTypeSLabel;
	private JLabel priSsidRadiusServIpLabel;
	private JLabel priSsidRadiusServIpPrefixLenSLabel;
	private JLabel priSsidRadiusPortSLabel;
	private JLabel priSsidRadiusKeySLabel;
	private JLabel priSsidWepEncryptionLevelSJLabel;
	private JLabel priSsidWepKeyIndexSLabel;
	private JLabel priSsidWepKey1SLabel;
	private JLabel priSsidWepKey2SLabel;
	private JLabel priSsidWepKey3SLabel;
	private JLabel priSsidWepKey4SJLabel;
	
	/**
	 * Security sub-panels. showWifiSwitchPanel puts AuthModePanel in row 3 of mainPanel and
	 * exactly one of the WEP, WPA and RADIUS panels in row 5, or none of them.
	 */
	private JPanel AuthModePanel;
	private JPanel serviceIPPanel;
	private JPanel wepPanel;
	private JPanel WPAPanel;		
		
	/**
	 * SSID area built by createPane: row 1 holds the SSID basics, row 3 the auth mode, row 5 a key
	 * panel and row 7 the SSID Apply button.
	 */
	private JPanel mainPanel;
	
	private int wifiNum;
	
	/**
	 * Row 3, columns 5 and 7 stay empty until showWifiSwitchPanel adds the hide-SSID label and
	 * combo for an enabled SSID.
	 */
	private JPanel wifiSsidPanel;//ssid段
	
	private int oldWifiIndex;
	
	private boolean oltType;
	
	// 信道panel
	private JPanel channelPanel;
	/**
	 * Fixed channel list for the standard at index 5. Its position is stored, not the channel
	 * number: choosing "44" sends 2, and position 0 is "Auto". It shares switchPanel cell 3,9 with
	 * channelPanel, and the standard listener keeps only one of the two there.
	 */
	private JComboBox channelCombox;
	
	private JButton wifiRefreshButton;	//刷新
	private JButton wifiSwApplyBtn;	//应用
	private JButton wifiSsApplyBtn;	//应用
	
	//lan 
	private JPanel switchPanel;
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
	/**
	 * DHCP mode. Index 0 shows only the LAN address panel, 1 adds the server panel and 2 the relay
	 * panel. getDhcpCfgInfo turns the same index into DHCPServiceEnable.getAction(index).
	 */
	private JComboBox enableComboBox;
	private JTextField leaseField = null;
	private JTextField beginIpField = null;
	private JTextField endIpField = null;
	/**
	 * Pool type. The index maps to DHCPServiceType.getAction when saving, and showDhcpInfo sets it
	 * from getValue when showing.
	 */
	private JComboBox poolTypeComboBox;
	private JTextField masterDnsField = null;
	private JTextField slaveDnsField = null;
	private JTextField gatewayField = null;
	private JTextField relayIpField = null;
	private JPanel dhcpDefaultPanel;
	/**
	 * Server settings panel, placed in dhcpMainPane cell 1,3 only while the DHCP mode is at index
	 * 1.
	 */
	private JPanel dhcpEnablePanel;
	private JPanel dhcpMainPane;
	/**
	 * Relay address panel, placed in the same cell as the server panel only while the DHCP mode is
	 * at index 2.
	 */
	private JPanel dhcpRelayPanel;
	/**
	 * Filled by getDhcpProfileData and shown by showDhcpInfo. getDhcpCfgInfo builds a new record
	 * instead of reusing this one.
	 */
	private OnuPriDHCPServiceInfo oldDhcpInfo;
	private JButton dhcpRefresh;
	private JButton dhcpApply;
	private JButton dhcpClear;
	
	
	private JTextField sipProxyServIpText; 	//SIP主代理服务器IP
	private JTextField sipProxyServPortNoText; 	//SIP主代理服务器端口
	private JTextField bPsipProxyServIpText; 	//SIP备份代理服务器IP
	private JTextField bPsipProxyServPortNoText; 	//SIP备份代理服务器端口
	private JTextField sipRegServIpText; 	//SIP主注册服务器IP
	private JTextField sipRegServPortNoText; 	//SIP主注册服务器端口
	private JTextField bPsipRegServIpText; 	//SIP备份注册服务器IP
	private JTextField bPsipRegServPortNoText; 	//SIP备份注册服务器端口
	private JTextField mGPortNo;	//MG端口号
	private JTextField sipOutBoundServIpText; 	//SIP外呼服务器IP
	private JTextField sipOutBoundServPortNoText; 	//SIP外呼服务器端口号
	private JTextField regIntervalText; 	//注册间隔
	
	private JLabel digitMapLabel;	//数字快速拨号	
	private JTextArea digitMap;
	
	/**
	 * Created in createSIPParamPane, not in initControl, so that builder must run before
	 * addButtonListener.
	 */
	private JButton btnSipApply;	//应用
	/**
	 * Created in createDigitPane, with the same ordering need as btnSipApply.
	 */
	private JButton btnDigitApply;	//应用
	private JButton btnSipRefresh;	//sip刷新
	/**
	 * Its id is copied into the record built by getSipValueInfo, so a SIP fetch has to come before
	 * SIP Apply.
	 */
	private OnuSipInfo oldSipParamInfos;
	private OnuSipDigitCfg oldDigitInfo;
	
	/**
	 * Pots1 to Pots8. The POTS number sent to the facade is the index plus 1, and choosing a port
	 * re-reads tab 4 for it.
	 */
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();	//SIP用户参数onu端口
	
	private JComboBox userStatusField;	//状态
	private JTextField userAccountField;	//帐号名
	private JTextField userNameField;	//用户名
	private JTextField userPasswordField;	//密码
	private JButton btnUserApply;	//应用
	private JButton btnSipUser;	//sip用户
	private JButton sipUserRefresh;	//sip用户刷新
	private OnuSipUserParamInfo oldSipUserInfo;


	/**
	 * Index converted with Enable.getEnable when saving; showPotsInfo sets it from getValue.
	 */
	private EnumComboBox paramVarField;	//系数
	
	private EnumComboBox echoCancleField;	//回声消除
	/**
	 * Gain limited to -32 to 32, both at entry and again in getPotsCfgInfo.
	 */
	private NumberEditor<NumberValidator> inputField;	//输入增益
	private NumberEditor<NumberValidator> outPutField;	//输出增益
	/**
	 * Holds DtmfMode values. Saving uses DtmfMode.getValue(index) and showing sets the index from
	 * the enum's getValue.
	 */
	private EnumComboBox codecModeField;	//编解码模式
	
	/**
	 * Misc record from the last fetch. getMiscCfgInfo edits it in place and sends it back, so
	 * settings outside the sub-panel being applied are resent as they were read.
	 */
	private GOnuCfgMiscInfo oldMiscInfo;
	private JButton btnMiscRefresh;
	
	private JButton priSwitchButton;
	/**
	 * Misc check boxes. When applying, a ticked box becomes Enable.Enable and an unticked one
	 * Enable.Disable.
	 */
	private JCheckBox catvComboBox;
	/**
	 * Save and restore are never read back: showMiscInfo unticks both on every display, so they
	 * only take effect on the Apply that follows ticking them.
	 */
	private JCheckBox saveComboBox;
	private JCheckBox restoreComboBox;
	private JCheckBox igmpComboBox;
	private JCheckBox stpComboBox;
	private JCheckBox portIsoComboBox;
	private NumberEditor<NumberValidator> upsLimitField;
	private NumberEditor<NumberValidator> downLimitField;
	private JButton btnLimit;
	
	private NumberEditor<NumberValidator> macAgingField;
	private NumberEditor<NumberValidator> ponMacField;
	private NumberEditor<NumberValidator> lanMacField;
	private JButton btnMac;
	
	/**
	 * Network element of the profile. initializeData sets it once, and it goes into every facade
	 * call and every record sent.
	 */
	private EqNaming oltNe = null;
	/**
	 * Id of the profile being edited. It goes into every fetch and into the record built by
	 * configTabProfileDatas.
	 */
	private int profileId;
	private String profileName;
	/**
	 * Looked up from the client context when the view is built. It provides the profile facade for
	 * every read and write.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * WAN list from the last fetch. Selector item k maps to element k-1, and the list's size gives
	 * the index for a "New" WAN.
	 */
	private List<OnuPriWanConnInfo> oldWanInfo;
	/**
	 * SSID record from the last fetch, shown by showWifiInfo. getWifiCfgInfo builds a new record
	 * rather than editing this one.
	 */
	private OnuPriWifiSsidInfo oldWifiSsidInfo;

	/**
	 * Called with the profile to edit. It keeps the id, name and network element, then loads the
	 * WAN tab, which is shown first.
	 */
	@Override
	//初始化数据
	protected void initializeData(List<GponPriProfileInfo> data) {
		// Only the first entry counts: data.get(0) is itself a list, and its first element is the
		// profile record, hence the raw List cast.
		GponPriProfileInfo info = (GponPriProfileInfo) ((List) data.get(0)).get(0);
		profileId = info.getProfileId();
		profileName = info.getProfileName();
		oltNe = info.getNe();
		selectTabRefreshData(0);
	}


	
	
	/**
	 * 增加所有监听器和视图控制器
	 * @param controller
	 */
	@Override
	protected void addButtonListener(Object controller) {
		
		/**
		 * 根据WAN通道监听器动态显示WAN信息
		 */
		priConnWanIndexComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//获得当前选择的WAN索引值
				int wanIndex = priConnWanIndexComboBox.getSelectedIndex();
				// Item 0 ("New") fills the editor from an empty record, and item k shows element
				// k-1 of oldWanInfo. Any exception from the lookup or display is swallowed, so a
				// position that does not match the list leaves the form as it was.
				try{
					if(wanIndex!=0)
						showWanInfo(oldWanInfo.get(wanIndex-1));
					else{
						showWanInfo(new OnuPriWanConnInfo());
					}
				}catch (Exception e1) {
				}
				
				}
			
		});
		/**
		 * 监听connType切换WAN配置面板中显示的项
		 */
		priConnTypeCfgComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Re-lays out the routing and VLAN sub-panels for the new connection type, then
				// repaints.
				controlShowAndHide();
				updateUI();
			}
			
		});
		
		priConnModeCfgComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A change of connection mode swaps the static and PPPoE panels in row 5.
				controlShowAndHide();
				updateUI();
			}
		});
		
		priConnVlanModeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A change of VLAN mode adds or removes the tag panel in the right column.
				controlShowAndHide();
				updateUI();
			}
		});
		
		/**
		 * 监听wan模式切换，连接类型不为1时强制切换至INTERNET
		 */
		priWanModeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only the route type (index 1) may keep WAN modes 1 to 6; for any other type they
				// fall back to internet. Example: type index 0 with mode index 3 is switched to
				// WanMode.internet, while mode index 0 or 7 stays as chosen.
				int connType = priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode = priWanModeComboBox.getSelectedIndex();
				if(connType!=1&&(wanMode>=1&&wanMode<=6)){
					priWanModeComboBox.setSelectedItem(WanMode.internet);
				}
				updateUI();
			}
		});
		
		/**
		 * 添加、删除、刷新按钮事件
		 */
		addWanButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// Button code 1 with action 1: getWanCfgInfo reads the editor, and the result is
				// sent as an add or change.
				configTabProfileDatas(1, 1);
			}
			
		});
		
		wanDeleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Button code 1 with action 2: the selected table rows are sent after a delete
				// confirmation.
				configTabProfileDatas(1, 2);
			}
		});
		
		wanRefreshButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The refresh runs inside a SwingWorker, so selectTabRefreshData sees a non-event
				// thread and fetches on the worker. done reports any error, repaints with
				// refreshUi and then closes the waiting dialog.
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(0);
						return null;
					}
					
					@Override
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
		
		/**
		 * 双击WAN表格中的一行时显示该行WAN信息
		 */
		wanTable.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				// Only a double click loads a row, and only the first selected row is shown.
				if (e.getClickCount() == 2) {
					showWanInfo(wanTable.getSelectRowDatas().get(0));
				}
			}
		});
		
		/**
		 * WIFI界面事件
		 */
		priWifiSsidEnableSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Turning the SSID on or off rebuilds the hide-flag, auth-mode and key panels.
				showWifiSwitchPanel();
				
			}
		});
		
		priWifiStandardComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Index 5 places channelCombox in cell 3,9 and every other index places the
				// numeric channel panel there. The other component is removed first so the cell
				// holds only one.
				int stand = priWifiStandardComboBox.getSelectedIndex();
				if(stand ==5){
					switchPanel.remove(channelPanel);
					switchPanel.add(channelCombox, "3,9,f,c");
				}else{
					switchPanel.remove(channelCombox);
					switchPanel.add(channelPanel, "3,9,f,c");
				}
				updateUI();
			}
		});
		
		priWifiSsidEncryTpeSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new encryption type can change which key panel is shown.
				showWifiSwitchPanel();				
			}
		});
		
		priWifiSsidAuthModeComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new auth mode can change the key panel and may also reset the encryption type.
				showWifiSwitchPanel();
			}
		});
		
		
		
		ApModuleSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Index 0 disables the radio settings, but getWifiSwCfgInfo still reads, checks
				// and sends them, so the channel and power fields must hold valid values even
				// then.
				if(ApModuleSComboBox.getSelectedIndex() == 0){
					priWifiContryComboBox.setEnabled(false);
					priWifiStandardComboBox.setEnabled(false);
					priWifiChannelNumber.setEnabled(false);
					priWifiPowerNumber.setEnabled(false);
					channelCombox.setEnabled(false);
				}else{
					priWifiContryComboBox.setEnabled(true);
					priWifiStandardComboBox.setEnabled(true);
					priWifiChannelNumber.setEnabled(true);
					priWifiPowerNumber.setEnabled(true);
					channelCombox.setEnabled(true);
				}
			}
		});
		
		switchNoComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Section 2 reads the newly chosen switch, passing the 0-based index, while the
				// record stores the index plus 1. The call runs on the event thread, and its
				// result replaces oldWifiSwitchInfo before being shown.
				int wifiSwitchNo = switchNoComboBox.getSelectedIndex();
				List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 2, profileId, wifiSwitchNo, true);
				oldWifiSwitchInfo = info.get(0).getWifiSwichInfo();
				showWifiSwitchInfo(oldWifiSwitchInfo);
			}
		});
		
		priWifiSsidIdSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int wifiSsidNo = priWifiSsidIdSComboBox.getSelectedIndex();
				// Section 3 reads the newly chosen SSID by its 0-based index on the event thread
				// and replaces oldWifiSsidInfo before showing it.
				List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 3, profileId, wifiSsidNo, true);
				oldWifiSsidInfo = info.get(0).getWifiSsidInfo();
				showWifiInfo(oldWifiSsidInfo);
			}
		});
		
		
		wifiSwApplyBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Button code 2 sends the radio switch settings; code 3 below sends the SSID
				// settings. Both re-read tab 1 afterwards.
				configTabProfileDatas(2, 1);
			}
		});
		
		wifiSsApplyBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				configTabProfileDatas(3, 1);
			}
		});
		
		
		wifiRefreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Refreshes tab 1 on a worker thread: the switch and SSID that are currently
				// selected are fetched again.
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(1);
						return null;
					}
					
					@Override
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
		
		/*
		 * 添加DHCP事件
		 */
		dhcpApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Button code 4 sends the DHCP settings and re-reads tab 2.
				configTabProfileDatas(4, 1);
			}
		});
		
		dhcpRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Refreshes tab 2 on a worker thread, with the same error and dialog handling as
				// the WAN refresh.
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(2);
						return null;
					}
					
					@Override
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
		
		/*
		 * 添加SIP事件
		 */
		btnSipApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Button code 5 sends the SIP server parameters; code 6 below sends the digit map.
				// Both re-read tab 3.
				configTabProfileDatas(5, 1);
			}
		});
		
		btnDigitApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				configTabProfileDatas(6, 1);
			}
		});
		
		btnSipRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Refreshes tab 3, reloading the server parameters and the digit map together.
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(3);
						return null;
					}
					
					@Override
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
		
		sipUserRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Refreshes tab 4 for the POTS port currently selected.
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(4);
						return null;
					}
					
					@Override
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
	
		/*
		 * 添加POTS事件
		 */
		
		btnUserApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Button code 7 with action 1 sends the SIP account fields. btnSipUser below sends
				// the voice parameters with action 2.
				configTabProfileDatas(7, 1);
			}
		});
		
		btnSipUser.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				configTabProfileDatas(7, 2);
			}
		});
		
		/*
		 * 添加MISC事件
		 */
		priSwitchButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Button code 8 with action 1, 2 or 3 sends the switch flags, the rate limits or
				// the MAC settings. getMiscCfgInfo checks only the fields for that action.
				configTabProfileDatas(8, 1);
			}
		});
		
		btnLimit.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				configTabProfileDatas(8, 2);
			}
		});
		
		btnMac.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				configTabProfileDatas(8, 3);
			}
		});
		
		btnMiscRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Refreshes tab 5; showInfo then fills all three misc sub-panels.
						selectTabRefreshData(5);
						return null;
					}
					
					@Override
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
		/*
		 * 添加POTS事件
		 */
		onuPortCombox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new POTS port re-reads tab 4 for that port. The listener runs on the event
				// thread, so the fetch goes to the thread pool.
				selectTabRefreshData(4);
			}
		});
		
		enableComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Index 0 removes both optional panels. Index 1 shows the server panel in row 3
				// and index 2 the relay panel there; the other panel is removed first, so row 3
				// holds at most one.
				int enableNum = enableComboBox.getSelectedIndex();
				if(enableNum==0){
					dhcpMainPane.remove(dhcpEnablePanel);
					dhcpMainPane.remove(dhcpRelayPanel);
				}else if(enableNum == 1){
					dhcpMainPane.remove(dhcpRelayPanel);
					dhcpMainPane.add(dhcpEnablePanel, "1,3,f,c");
				}else if(enableNum == 2){
					dhcpMainPane.remove(dhcpEnablePanel);
					dhcpMainPane.add(dhcpRelayPanel, "1,3,f,t");
				}
				updateUI();
					
			}
		});
		
		/*
		 * 以下为TABPANAL单击事件监听器
		 */
		jp.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// Compares the click position with each tab's bounds and refreshes the tab under
				// it, using the tab index as the refresh code. A click outside every tab refreshes
				// nothing, and clicking the tab already shown refreshes it again.
				int selectIndex = -1;
				for (int i = 0; i < jp.getTabCount(); i++) {
					Rectangle rect = jp.getBoundsAt(i);
					if (rect.contains(e.getX(), e.getY())) {
						selectIndex = i;
						selectTabRefreshData(selectIndex);
					}
				}
			}
			
		});
		
		/*
		 * TAB划过事件
		 */
		jp.addMouseMotionListener(new MouseMotionListener() {

			@Override
			public void mouseMoved(MouseEvent e) {
				// Every move repaints all tabs: the tab under the pointer turns light grey and
				// every other tab white, so a tab the pointer has left loses its highlight.
				int selectIndex = -1;
				for (int i = 0; i < jp.getTabCount(); i++) {
					Rectangle rect = jp.getBoundsAt(i);
					if (rect.contains(e.getX(), e.getY())) {
						selectIndex = i;
						jp.setBackgroundAt(selectIndex, new Color(240,240,240));
					} else { // 恢复背景色，因为mouseMove时，角标有可能会变化
						jp.setBackgroundAt(i, Color.white);
					}
				}
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				
			}
		});
		
	}

	
	/**
	 * Builds the tabbed pane with the custom tab UI and one panel per section. Each builder also
	 * creates or places widgets that addButtonListener needs.
	 */
	private JComponent createTabPane() {
		new BETabbedPaneUI();
		jp = new JTabbedPane();
		MyTabbedPaneUI mytabp = new MyTabbedPaneUI();
		mytabp.setSelectedColor(new Color(164, 225, 255));
		jp.setUI(mytabp);
		jp.setOpaque(true);
		JPanel cp1 = wanCreateView();
		JPanel cp2 = wifiCreateView();
		JPanel cp3 = dhcpCreateView();
		JPanel cp4 = sipCreateView();
		JPanel cp5 = potsCreateView();
		JPanel cp6 = miscCreateView();
		// Tabs are added in the order WAN, WIFI, DHCP, SIP, POTS, Misc. Their indices 0 to 5 are
		// the refresh codes used throughout, so a reorder must change those codes too.
		jp.addTab("WAN", cp1);
		jp.addTab("WIFI", cp2);
		jp.addTab("DHCP", cp3);
		jp.addTab("SIP", cp4);
		jp.addTab("POTS", cp5);
		jp.addTab("Misc", cp6);
		return jp;
	}

	
	
	/**
	 * Refreshes one tab: 0 WAN, 1 WIFI, 2 DHCP, 3 SIP, 4 POTS, 5 misc. Off the event thread, the fetch
	 * runs on the calling thread and display is posted to the event thread. On the event thread, the fetch goes to the
	 * thread pool and display is posted back afterwards.
	 */
	private void selectTabRefreshData(final int tabid){
		// Off the event thread the fetch is synchronous, so an exception reaches the caller; the
		// SwingWorkers report it in their done method.
		if(!SwingUtilities.isEventDispatchThread()){
			getInfo(tabid);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo(tabid);
				}
			});
		}else{
			// Fetches started from the pool hold the view's monitor, so two of them never fill the
			// old* fields at the same time.
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (PrivateProfileModifyView.this) {
							getInfo(tabid);
						}

					} catch (Exception e) {
						// A failed fetch shows an error. The finally block still posts showInfo,
						// which then displays whatever the old* fields held before.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo(tabid);

							}
						});
					}

				}
			});
		}
	}

	
	/**
	 * Turns a button code into one write and one re-read. Codes 1 to 8 (WAN, Wi-Fi switch, SSID,
	 * DHCP, SIP server, digit map, POTS, misc) each call their reader, which returns null after
	 * showing its own message; a null result stops here and nothing is sent. The code is then
	 * replaced by the tab to refresh: 1 becomes 0, 2 and 3 become 1, 4 becomes 2, 5 and 6 become
	 * 3, 7 becomes 4, and 8 becomes 5.
	 */
	private void configTabProfileDatas(int tabId,int action){
		final List<GponPriProfileInfo> infoList = new ArrayList<GponPriProfileInfo>();
		// A single profile record carries the button code as its tab action and only the section
		// filled below.
		GponPriProfileInfo info = new GponPriProfileInfo();
		info.setTabAction(tabId);
		info.setProfileId(profileId);
		infoList.add(info);
		if (tabId == 1) {
			List<OnuPriWanConnInfo> wanInfos = null;
			if (action == 1) {
				wanInfos = getWanCfgInfo();
				// Null means getWanCfgInfo has already shown a message about a field.
				if (wanInfos == null) {
					return;
				}
			} else {
				wanInfos = wanTable.getSelectRowDatas();
				// If the user declines the confirmation, nothing is sent.
				boolean isDelete = DialogUtils
						.showDeleteDialog(getWindow(), wanInfos.size());
				if (!isDelete) {
					return;
				}
			}
			// Every WAN record gets Action.getAction of the button's action: 1 for the editor's
			// Apply, 2 for Delete. This overrides the action the reader set.
			for(OnuPriWanConnInfo wanInfo : wanInfos){
				wanInfo.setAction(Action.getAction(action));
			}
			info.setWanLists(wanInfos);
			tabId = 0;
		}else if(tabId == 2){
			OnuPriWifiSwichInfo wifiInfo = getWifiSwCfgInfo();
			if(wifiInfo == null){
				return;
			}
			info.setWifiSwichInfo(wifiInfo);
			tabId = 1;
		}else if(tabId == 3){
			OnuPriWifiSsidInfo wifiInfo = getWifiCfgInfo();
			if(wifiInfo == null){
				return;
			}
			info.setWifiSsidInfo(wifiInfo);
			tabId = 1;
		}else if(tabId == 4){
			OnuPriDHCPServiceInfo dhcpInfo = getDhcpCfgInfo();
			if(dhcpInfo == null){
				return;
			}
			info.setDhcpServiceInfo(dhcpInfo);
			tabId = 2;
		}else if(tabId == 5){
			OnuSipInfo sipInfo = getSipValueInfo();
			if(sipInfo == null){
				return;
			}
			info.setSipInfo(sipInfo);
			tabId = 3;
		}else if(tabId == 6){
			OnuSipDigitCfg digitInfo = getSipDigitInfo();
			if(digitInfo == null){
				return;
			}
			info.setDigitCfgInfo(digitInfo);
			tabId = 3;
		}else if(tabId == 7){
			OnuSipUserParamInfo sipUser = getPotsCfgInfo(action);
			if(sipUser ==null){
				return ;
			}
			info.setOnuSipUserParamInfo(sipUser);
			tabId = 4;
		}else if(tabId == 8){
			GOnuCfgMiscInfo miscINfo = getMiscCfgInfo(action);
			if(miscINfo==null){
				return;
			}
			info.setCfgMiscInfo(miscINfo);
			tabId=5;
		}
		// From here tabId holds the refresh tab; it is copied to a final variable for the worker.
		final int tab = tabId;
		
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>(){

			@Override
			protected Void doInBackground() throws Exception {

				// The write runs on the worker thread. After a one-second pause the tab is
				// re-read; because that call is made off the event thread, the fetch also runs
				// here and only the display is posted to the event thread.
				module.getOnuProfileFacade().setGponPriProfileInfo(oltNe, infoList);
				Thread.sleep(1000);
				selectTabRefreshData(tab);
				return null;
			}

			@Override
			public void done() {
				// A failed write or re-read is shown as an error, and the waiting dialog closes in
				// every case.
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}			
		}.execute();

	}

	
	/**
	 * Maps a tab index to its fetch method. Any index outside 0 to 5 fetches nothing.
	 */
	private void getInfo(int tabid) {
		if (tabid == 0) {
			getWanProfileData();
		} else if (tabid == 1) {
			getWifiProfileData();
		} else if (tabid == 2) {
			getDhcpProfileData();
		} else if (tabid == 3) {
			getSipProfileData();
		} else if (tabid == 4) {
			getPotsProfileData();
		} else if (tabid == 5) {
			getMiscProfileData();
		}
	}

	
	/**
	 * Tab 0 has no display step because getWanProfileData fills the table and the selector itself.
	 * Tab 5 shows all three misc sub-panels from one record.
	 */
	private void showInfo(int tabid){
		if(tabid==1){
			showWifiSwitchInfo(oldWifiSwitchInfo);
			showWifiInfo(oldWifiSsidInfo);
		}else if(tabid==2){
			showDhcpInfo();
		}else if(tabid==3){
			showSipParamInfosValue();
			showDigitInfoValue();
		}else if(tabid==4){
			showPotsInfo();	
		}else if(tabid==5){
			showMiscInfo(1);
			showMiscInfo(2);
			showMiscInfo(3);
		}
	}

	
	private void getWanProfileData(){
		// Section 1 with index 0 fetches the whole WAN list of the profile.
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 1, profileId, 0, true);
		
		oldWanInfo = info.get(0).getWanLists();
		// Replaces the table rows, then rebuilds the selector: "New" first, then one "WAN<n>"
		// entry per record in list order, so item k matches element k-1.
		wanTable.clearRawData();
		wanTable.addRowDatas(oldWanInfo);
		priConnWanIndexComboBox.removeAllItems();
		priConnWanIndexComboBox.addItem("New");
		for(OnuPriWanConnInfo wInfo : oldWanInfo){
			priConnWanIndexComboBox.addItem("WAN" + wInfo.getPriConnIndex());
		}
		
	}

	
	/**
	 * Fetches the switch chosen in switchNoComboBox through section 2 and the SSID chosen in
	 * priWifiSsidIdSComboBox through section 3, each by its 0-based index.
	 */
	private void getWifiProfileData(){
		//Switch ID number
		int wifiSwitchNo = switchNoComboBox.getSelectedIndex();
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 2, profileId, wifiSwitchNo, true);
		
		oldWifiSwitchInfo = info.get(0).getWifiSwichInfo();
		
		//SSID ID number
		int wifiSsidNo = priWifiSsidIdSComboBox.getSelectedIndex();
		List<GponPriProfileInfo> infos= module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 3,profileId, wifiSsidNo, true);
		
		oldWifiSsidInfo = infos.get(0).getWifiSsidInfo();
	}

	
	private void getDhcpProfileData(){
		// Section 4 with index 0 returns the DHCP record of the profile.
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 4, profileId, 0, true);
		
		oldDhcpInfo =  info.get(0).getDhcpServiceInfo();
	}

	
	
	private void getSipProfileData(){
		// Section 5 returns the SIP server settings and the digit map in a single record.
		List<GponPriProfileInfo> info =module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 5, profileId, 0, true);
		
		oldSipParamInfos = info.get(0).getSipInfo();
		oldDigitInfo=info.get(0).getDigitCfgInfo();
	}

	
	private void getPotsProfileData(){
		// POTS ports are numbered from 1, so index 0 requests port 1.
		int potsNo =onuPortCombox.getSelectedIndex()+1;
		List<GponPriProfileInfo> info= module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 6, profileId, potsNo, true);
		
		oldSipUserInfo = info.get(0).getOnuSipUserParamInfo();
	}

	
	private void getMiscProfileData(){
		// Section 7 returns the misc record that all three misc sub-panels share.
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 7, profileId, 0, true);
		
		oldMiscInfo = info.get(0).getCfgMiscInfo();
	}

	
	/**
	 * Fills the WAN editor from one record; it is used for a table double click, for a selector
	 * change, and for "New" with an empty record. Each binding mask becomes an 8-character bit
	 * string, and box i takes the i-th character from the end; a string equal to "0" clears all
	 * eight boxes. Example: "00000101" ticks boxes 0 and 2 and clears the rest. controlShowAndHide
	 * runs last, once the combos it reads are set.
	 */
	public void showWanInfo(OnuPriWanConnInfo infoS) {
		
		String lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan(),8);
		String ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid(), 8);
		for(int i = 0; i < 8 ; i ++){
			int lanBit= 0;
			int ssidBit = 0;
			int lanSub = 8;
			int ssidSub = 8;
			if(!lans.equals("0")){
				// Characters are read from the right: for i = 0 this is substring(7, 8), the last
				// character.
				lanBit= Integer.parseInt(lans.substring(lanSub-i-1, lanSub-i));
				if(lanBit==0){
					bindLan[i].setSelected(false);
				}else{
					bindLan[i].setSelected(true);
				}
			}else{
				bindLan[i].setSelected(false);
			}
			if(!ssids.equals("0")){
				ssidBit= Integer.parseInt(ssids.substring(ssidSub-i-1, ssidSub-i));
				if(ssidBit==0){
					bindSsid[i].setSelected(false);
				}else{
					bindSsid[i].setSelected(true);
				}
			}else{
				bindSsid[i].setSelected(false);
			}
		}
		
		priPONField.setText(String.valueOf(infoS.getPriPON()));
		priONUField.setText(String.valueOf(infoS.getPriONU()));
		
		//connection infos.
		priConnIndexField.setText(String.valueOf(infoS.getPriConnIndex())); 
		
		// The selector's position equals the stored connection index, which matches the
		// "New"-first item order. Setting it fires the selector's listener.
		priConnWanIndexComboBox.setSelectedIndex(infoS.getPriConnIndex());
		
		// Setting these combos fires their listeners, so panels may be re-laid out several times
		// during one fill. The final controlShowAndHide settles them.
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
		priConnPppoeUsernameField.setText(infoS.getPriConnPppoeUsername() == null  ? "" : infoS.getPriConnPppoeUsername()); 
		priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
		priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
		priConnPppoeModeComboBox.setSelectedItem(infoS.getPriConnPppoeMode() == null ? 0 : infoS.getPriConnPppoeMode()); 

		
		// A missing VLAN mode selects index 0, which hides the tag panel.
		ConnVlanMode vlanMode = infoS.getPriConnVlanMode();
		if(vlanMode!=null){
			priConnVlanModeComboBox.setSelectedIndex(vlanMode.getValue());	
		}else{
			priConnVlanModeComboBox.setSelectedIndex(0);	
		}
		priConnQosEnableComboBox.setSelectedItem(infoS.getPriConnQosEnable() == null ? 0 : infoS.getPriConnQosEnable()); 
		priConnVlanIdField.setText(String.valueOf(infoS.getPriConnVlanId()));
		// Negative priority, translation VLAN, translation priority and S-VLAN values are shown as
		// empty fields. VLAN id, TPID and S-VLAN priority are shown unchanged.
		priConnCosField.setText(infoS.getPriConnCos()<0?"":String.valueOf(infoS.getPriConnCos())); 
		priConnTranslationEnableComboBox.setSelectedItem(infoS.getPriConnTranslationEnable() == null ? 0 : infoS.getPriConnTranslationEnable()); 
		priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan()<0?"":String.valueOf(infoS.getPriConnTranslationVlan()));
		priConnTranslationCosField.setText(infoS.getPriConnTranslationCos()<0?"":String.valueOf(infoS.getPriConnTranslationCos())); 
		priConnQinqEnableComboBox.setSelectedItem(infoS.getPriConnQinqEnable() == null ? 0 : infoS.getPriConnQinqEnable()); 
		priConnQinqTpidField.setText(String.valueOf(infoS.getPriConnQinqTpid()));
		priConnWanSvlanField.setText(infoS.getPriConnWanSvlan()<0?"":String.valueOf(infoS.getPriConnWanSvlan()));
		priConnSvlanCosField.setText(String.valueOf(infoS.getPriConnSvlanCos()));
		controlShowAndHide();

	}

	
	/**
	 * Displays the given WIFI switch configuration, or clears the selections when there is none.
	 */
	private void showWifiSwitchInfo(OnuPriWifiSwichInfo info)
	{	
		//Determine whether it's a configured item
		if (info != null)
		{
			
			//Switch number
			  if (info.getPriWifiSwitchNo() > 0)
			{
			  // The switch number is stored as the combo index plus 1. A number of 0 or below
			  // leaves the current selection unchanged.
			  switchNoComboBox.setSelectedIndex(info.getPriWifiSwitchNo() - 1);
			}
			//Switch Status
		    Enable enable = info.getApModuleS();
		   
			    // The AP module state is set even when no radio settings follow. Setting it fires
			    // the AP combo listener, which enables or disables the radio fields to match.
			    ApModuleSComboBox.setSelectedItem(enable);
			 
		
		
		// Country, standard, channel and power are filled only for an enabled AP module; otherwise
		// those fields keep their previous values.
		if (enable == Enable.Enable) 
		{		  
				priWifiContryComboBox.setSelectedItem(info.getPriWifiContry());
				priWifiStandardComboBox.setSelectedItem(info.getPriWifiStandard());
				priWifiChannelNumber.setText(String.valueOf(info.getPriWifiChannel()));
				priWifiPowerNumber.setText(String.valueOf(info.getPriWifiPower()));
				// For standard value 5 the stored channel is a position in channelCombox, the same
				// value getWifiSwCfgInfo stores from that combo. The text field has already been
				// given the raw value as well.
				if (info.getPriWifiStandard().getValue() == 5)
				{  
					channelCombox.setSelectedIndex(info.getPriWifiChannel());
				}
		}
		
		}else {
		           // With no record, the combos are cleared; the channel and power text fields
		           // keep their text.
		           ApModuleSComboBox.setSelectedItem(null);
				   priWifiContryComboBox.setSelectedItem(null);
				   priWifiStandardComboBox.setSelectedItem(null);
				   channelCombox.setSelectedItem(null);
		           }
		
	}
 // 只能输入数字

	public void showWifiInfo(OnuPriWifiSsidInfo infoS) {
		// A null record leaves the whole SSID form unchanged.
		if (infoS != null) {
			// The SSID id is stored as the combo box index plus 1. An id of 0 or below leaves the
			// current selection unchanged.
			if (infoS.getPriWifiSsidIdS() > 0) {
				priWifiSsidIdSComboBox.setSelectedIndex(infoS.getPriWifiSsidIdS() - 1);
			}
			Enable wifiEnable = infoS.getPriWifiSsidEnableS();
			priWifiSsidEnableSComboBox.setSelectedItem(wifiEnable);

			priWifiSsidNameSField.setText(infoS.getPriWifiSsidNameS() == null ? "" : infoS.getPriWifiSsidNameS());
			// Hide flag, auth mode, encryption and key fields are filled only for an enabled SSID.
			// A disabled one updates just id, enable state and name.
			if (wifiEnable == Enable.Enable) {
				priWifiSsidHideSComboBox.setSelectedItem(infoS.getPriWifiSsidHideS());
				SsidAuthMode authMode = infoS.getPriWifiSsidAuthMode();
				priWifiSsidAuthModeComboBox.setSelectedItem(authMode);
				priWifiSsidEncryTpeSComboBox.setSelectedItem(infoS.getPriWifiSsidEncryTpeS());

				// Open, shared and WEP-auto modes fill the WEP fields. The stored key index counts
				// from 1, so 1 selects the first item, and a stored key text of "NULL" is shown as
				// empty.
				if (authMode == SsidAuthMode.openS || authMode == SsidAuthMode.shared
						|| authMode == SsidAuthMode.wepauto) {
					// wep
					priSsidWepEncryptionLevelSComboBox.setSelectedItem(infoS.getPriSsidWepEncryptionLevelS());
					priSsidWepKeyIndexSComboBox.setSelectedIndex(infoS.getPriSsidWepKeyIndexS() - 1);

					priSsidWepKey1SField.setText(infoS.getPriSsidWepKey1S().equals("NULL") ? "" : infoS.getPriSsidWepKey1S());
					priSsidWepKey2SField.setText(infoS.getPriSsidWepKey2S().equals("NULL") ? "" : infoS.getPriSsidWepKey2S());
					priSsidWepKey3SField.setText(infoS.getPriSsidWepKey3S().equals("NULL") ? "" : infoS.getPriSsidWepKey3S());
					priSsidWepKey4SField.setText(infoS.getPriSsidWepKey4S().equals("NULL") ? "" : infoS.getPriSsidWepKey4S());

				} else if (authMode == SsidAuthMode.wpapsk || authMode == SsidAuthMode.wpa2psk
						|| authMode == SsidAuthMode.wpapsk_wpa2psk) {
					// wpapsk
					priSsidPreshareKeySField
							.setText(infoS.getPriSsidPreshareKeyS() == null ? "" : infoS.getPriSsidPreshareKeyS());
					// The rekey interval is shown as a plain number, including 0.
					priSsidWpaRekeyIntervalSField.setText(infoS.getPriSsidWpaRekeyIntervalS() + "");
				} else {
					// 802.1x
					priSsidRadiusServIpTypeSComboBox.setSelectedItem(infoS.getPriSsidRadiusServIpTypeS());
					// Any mode that is neither WEP nor pre-shared key fills the RADIUS server
					// fields.
					priSsidRadiusServIpField
							.setText(infoS.getPriSsidRadiusServIp() == null ? "" : infoS.getPriSsidRadiusServIp());
					priSsidRadiusServIpPrefixLenSField
							.setText(infoS.getPriSsidRadiusServIpPrefixLenS() + "");
					priSsidRadiusPortSField.setText(infoS.getPriSsidRadiusPortS() + "");
					priSsidRadiusKeySField
							.setText(infoS.getPriSsidRadiusKeyS() == null ? "" : infoS.getPriSsidRadiusKeyS());
				}
			}
		}
	}


	////////////////////////////////dhcp//////////////////////////

	private void showDhcpInfo() {
		lanIpField.setText(oldDhcpInfo.getOnuPriDhcpLanIp().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpLanIp());
		lanMaskField
				.setText(oldDhcpInfo.getOnuPriDhcpLanMask().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpLanMask());
		// The enable value is used directly as the combo index. Setting it fires the combo
		// listener, which swaps in the matching sub-panel.
		if (oldDhcpInfo.getOnuPriDhcpEnable() != null) {
			enableComboBox.setSelectedIndex(oldDhcpInfo.getOnuPriDhcpEnable().getValue());
		}
		int dhcpServer = oldDhcpInfo.getOnuPriDhcpEnable() == null ? 0 : oldDhcpInfo.getOnuPriDhcpEnable().getValue();
		// Value 1 fills the address pool fields. Any other value, or a missing one, clears lease,
		// pool range and both DNS fields. Gateway and pool type are left as they were.
		if (dhcpServer == 1) {
			// Server mode: the pool fields are filled. Gateway and pool type are not cleared in
			// the other branch, so they keep earlier values there.
			leaseField.setText(oldDhcpInfo.getOnuPriDhcpLease() + "");
			beginIpField.setText(
					oldDhcpInfo.getOnuPriDhcpBeginIp().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpBeginIp());
			endIpField.setText(
					oldDhcpInfo.getOnuPriDhcpEndIp().equals("0.0.0.0") ? "" :oldDhcpInfo.getOnuPriDhcpEndIp());
			if (oldDhcpInfo.getOnuPriDhcpPoolType() != null) {
				poolTypeComboBox.setSelectedIndex(oldDhcpInfo.getOnuPriDhcpPoolType().getValue());
			}
			masterDnsField.setText(
					oldDhcpInfo.getOnuPriDhcpMasterDns().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpMasterDns());

			slaveDnsField.setText(
					oldDhcpInfo.getOnuPriDhcpSlaveDns().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpSlaveDns());
			gatewayField
					.setText(oldDhcpInfo.getOnuPriDhcpGateway().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpGateway());
		} else {
			leaseField.setText("");
			beginIpField.setText("");
			endIpField.setText("");
			masterDnsField.setText("");
			slaveDnsField.setText("");
		}
		// 如果是中继
		if (dhcpServer == 2) {
			// Relay mode shows the relay address; every other mode clears the relay field.
			relayIpField.setText(
					oldDhcpInfo.getOnuPriDhcpRelayIp().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpRelayIp());
		} else {
			relayIpField.setText("");
		}

	}


	// --------------------数图---------------------------
	private void showDigitInfoValue() {
		// Cleared first, so a missing digit-map record leaves an empty area.
		digitMap.setText("");
		if (oldDigitInfo != null) {
			digitMap.setText(oldDigitInfo.getDigitMap());
		}

	}


	// ----------------sip server-------------------
	private void showSipParamInfosValue() {

		if (oldSipParamInfos != null) {
			String servIP = oldSipParamInfos.getProxyServIp();
			String backServIP = oldSipParamInfos.getBakProxyServIp();
			String regServIP = oldSipParamInfos.getRegServIp();
			String backRegServIP = oldSipParamInfos.getBakRegServIp();
			String outBoundServIP = oldSipParamInfos.getOutBoundServIp();
			if(servIP==null || servIP.isEmpty()){
				sipProxyServIpText.setText("");
			}else{
				sipProxyServIpText.setText(servIP.equals("0.0.0.0") ? "" : servIP);
			}
			if(backServIP==null || backServIP.isEmpty()){
				bPsipProxyServIpText.setText("");
			}else{
				bPsipProxyServIpText.setText(backServIP.equals("0.0.0.0") ? "" : backServIP);
			}
			if(regServIP==null || regServIP.isEmpty()){
				sipRegServIpText.setText("");
			}else{
				sipRegServIpText.setText(regServIP.equals("0.0.0.0") ? "" : regServIP);
			}
			if(backRegServIP==null || backRegServIP.isEmpty()){
				bPsipRegServIpText.setText("");
			}else{
				bPsipRegServIpText.setText(backRegServIP.equals("0.0.0.0") ? "" : backRegServIP);
			}
			if(outBoundServIP==null || outBoundServIP.isEmpty()){
				sipOutBoundServIpText.setText("");
			}else{
				sipOutBoundServIpText.setText(outBoundServIP.equals("0.0.0.0") ? "" : outBoundServIP);
			}
			// Example: a stored proxy port of 0 gives an empty field, and 5060 is shown as 5060.
			int servPort = oldSipParamInfos.getProxyServPortNo();
			if(servPort>=1 && servPort <=65535){
				sipProxyServPortNoText.setText(String.valueOf(servPort));
			}else{
				sipProxyServPortNoText.setText("");
			}
			int bpservPort = oldSipParamInfos.getBakProxyServPortNo();
			if(bpservPort>=1 && bpservPort <=65535){
				bPsipProxyServPortNoText.setText(String.valueOf(bpservPort));
			}else{
				bPsipProxyServPortNoText.setText("");
			}
			int regServPort = oldSipParamInfos.getRegServPortNo();
			if (regServPort >= 1 && regServPort <= 65535) {
				sipRegServPortNoText.setText(String.valueOf(regServPort));
			} else {
				sipRegServPortNoText.setText("");
			}
			int bpRegServPort = oldSipParamInfos.getBakRegServPortNo();
			if (bpRegServPort >= 1 && bpRegServPort <= 65535) {
				bPsipRegServPortNoText.setText(String.valueOf(bpRegServPort));
			} else {
				bPsipRegServPortNoText.setText("");
			}
			int mgPort = oldSipParamInfos.getMgPortNo();
			if (mgPort >= 1 && mgPort <= 65535) {
				mGPortNo.setText(String.valueOf(mgPort));
			} else {
				mGPortNo.setText("");
			}
			int outBoundServPort = oldSipParamInfos.getOutBoundServPortNo();
			if (outBoundServPort >= 1 && outBoundServPort <= 65535) {
				sipOutBoundServPortNoText.setText(String.valueOf(outBoundServPort));
			} else {
				sipOutBoundServPortNoText.setText("");
			}
			int interval = oldSipParamInfos.getRegInterVal();
			if(interval>=1 && interval <=10000000){
				
				regIntervalText.setText(String.valueOf(interval));
			}else{
				regIntervalText.setText("");
			}
		}
	}


	/// ------------------------pots数据设置----------------------

	private void showPotsInfo() {
		// Nothing is shown until a POTS record has been fetched.
		if (oldSipUserInfo == null) {
			return;
		}
		// Enum values are used directly as combo indices, the reverse of the getEnable and
		// getValue conversions used when saving.
		userStatusField.setSelectedIndex(oldSipUserInfo.getUserStatus().getValue());
		userAccountField.setText(oldSipUserInfo.getSipUserAccount());
		userNameField.setText(oldSipUserInfo.getSipUserName());
		userPasswordField.setText(oldSipUserInfo.getSipUserPw());
		paramVarField.setSelectedIndex(oldSipUserInfo.getParamVar().getValue());
		echoCancleField.setSelectedIndex(oldSipUserInfo.getEchoCancle().getValue());
		inputField.setText(oldSipUserInfo.getInput() + "");
		outPutField.setText(oldSipUserInfo.getOutPut() + "");
		codecModeField.setSelectedIndex(oldSipUserInfo.getDtmfmode().getValue());
		refreshUi();

	}


	/// --------------------------------other----------------------------
	private void showMiscInfo(int action) {
		// Save and restore are one-shot requests: every display unticks them, whichever action is
		// passed.
		saveComboBox.setSelected(false);
		restoreComboBox.setSelected(false);

		if (oldMiscInfo != null) {
			// Action 1 ticks each box whose stored value is 1, action 2 shows the rate limits, and
			// action 3 shows the MAC aging time and both MAC limits.
			if (action == 1) {
				int catvEn = oldMiscInfo.getCatvEnable().getValue();
				if (catvEn == 1) {
					catvComboBox.setSelected(true);
				} else {
					catvComboBox.setSelected(false);
				}
				int igmpEn = oldMiscInfo.getIgmpEnable().getValue();
				if (igmpEn == 1) {
					igmpComboBox.setSelected(true);
				} else {
					igmpComboBox.setSelected(false);
				}
				int stpEn = oldMiscInfo.getStpEnable().getValue();
				if (stpEn == 1) {
					stpComboBox.setSelected(true);
				} else {
					stpComboBox.setSelected(false);
				}
				int portIsoEn = oldMiscInfo.getPortIsoEnable().getValue();
				if (portIsoEn == 1) {
					portIsoComboBox.setSelected(true);
				} else {
					portIsoComboBox.setSelected(false);
				}
			} else if (action == 2) {
				upsLimitField.setText(oldMiscInfo.getUpsLimit() + "");
				downLimitField.setText(oldMiscInfo.getDownLimit() + "");
			} else if (action == 3) {
				macAgingField.setText(oldMiscInfo.getMacAgingTime() + "");
				ponMacField.setText((oldMiscInfo.getPonMacLimit() + ""));
				lanMacField.setText((oldMiscInfo.getLanMacLimit() + ""));
			}

		}
	}

    /**
     * Get the private service configuration information entered in the GUI
     * 
     * @return Private Service Information + Binding Relationship Information
     */
    private List<OnuPriWanConnInfo> getWanCfgInfo() {
        // Returns a one-element list, or null after a message about an invalid field.
        List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();
        // Connection type
        int connType = priConnTypeCfgComboBox.getSelectedIndex();
        // Connection Mode
        int connMode = priConnModeCfgComboBox.getSelectedIndex();
        // VLAN binding mode
        int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
        // New WAN connection information
        OnuPriWanConnInfo info = new OnuPriWanConnInfo();
        info.setPriConnTypeCfg((ConnType) ((EnumComboBox) priConnTypeCfgComboBox).getSelectedEnumItem());
        // Bind Lan port and Bind Ssid
        String lan = "";
        String ssid = "";
        String lanStr = "";
        String ssidStr = "";
        // Build the binary binding strings, the last check box giving the first bit
        for (int i = 0; i < 8; i++) {
            // i counts down the boxes: bindLan[7] gives the first character and bindLan[0] the
            // last, the order showWanInfo reads back. Example: with boxes 0 and 2 ticked the
            // string is "00000101".
            boolean lanSelected = bindLan[7 - i].isSelected();
            if (lanSelected) {
                lan = lan + "1";
                lanStr = lanStr + "Lan" + (i + 1) + " ";
            } else {
                lan = lan + "0";
            }
            boolean ssidSelected = bindSsid[7 - i].isSelected();
            if (ssidSelected) {
                ssid = ssid + "1";
                ssidStr = ssidStr + "SSID" + (i + 1) + " ";
            } else {
                ssid = ssid + "0";
            }
        }
        // The bit strings are converted to integers for the record; the two text fields carry the
        // readable lists built in the loop.
        int lans = ObjectUtil.getTwoToTen(lan);
        int ssids = ObjectUtil.getTwoToTen(ssid);
        info.setPriConnBindLan(lans);
        info.setPriConnBindSsid(ssids);
        info.setPriConnBindLanStr(lanStr);
        info.setPriConnBindSsidStr(ssidStr);

        // WAN mode
        info.setPriWanMode((WanMode) ((EnumComboBox) priWanModeComboBox).getSelectedEnumItem());
        // Only the route type carries NAT, mode, static and PPPoE settings. For any other type
        // those record fields stay unset.
        if (connType == 1) {// Route
            // Enable or disable NAT
            info.setPriConnNatEnable((Enable) ((EnumComboBox) priConnNatEnableComboBox).getSelectedEnumItem());
            info.setPriConnModeCfg((ConnMode) ((EnumComboBox) priConnModeCfgComboBox).getSelectedEnumItem());
            // Connection mode
            if (connMode == 1) {// static
                // IP address
                info.setPriConnIpAddress(priConnIpAddressField.getText());
                // IP mask
                String maskStr = priConnIpMaskField.getText();
                // A non-empty mask must pass ObjectUtil.getIPMask; an empty mask is simply left
                // unset.
                if (!maskStr.isEmpty() && maskStr != null) {
                    if (!ObjectUtil.getIPMask(maskStr)) {
                        DialogUtils.showErrorMaskDialog(getWindow(), maskStr);
                        return null;
                    } else {
                        info.setPriConnIpMask(maskStr);
                    }
                }
                // Default gateway
                info.setPriConnGateway(priConnGatewayField.getText());
                // DNS
                info.setPriConnMasterDns(priConnMasterDnsField.getText());
                info.setPriConnSlaveDns(priConnSlaveDnsField.getText());
            } else if (connMode == 2) {// PPPoE
                info.setPriConnPppoeProxy((Enable) ((EnumComboBox) priConnPppoeProxyComboBox).getSelectedEnumItem());
                // User name
                info.setPriConnPppoeUsername(priConnPppoeUsernameField.getText());

                // Password
                info.setPriConnPppoePassword(priConnPppoePasswordField.getText());
                
                // Service name
                info.setPriConnPppoeSerName(priConnPppoeSerNameField.getText());
                info.setPriConnPppoeMode((ConnPppoeMode) ((EnumComboBox) priConnPppoeModeComboBox).getSelectedEnumItem());
            }

        }

        // VLAN binding mode
        info.setPriConnVlanMode(ConnVlanMode.getEnable(vlanMode));
        // VLAN ID
        if (vlanMode == 1) {// Tag
        	// In tag mode an empty VLAN id or priority is left unset. A value that is given must
        	// be 0 to 4095, or 0 to 7 for the priority; example: 4096 brings a warning and nothing
        	// is sent.
        	if(!priConnVlanIdField.getText().isEmpty()) {
        		int vlan = Integer.parseInt(priConnVlanIdField.getText());
                if(vlan <0 || vlan >4095) {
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
        }
        // Index
        info.setPriPON(Integer.parseInt(priPONField.getText()));
        info.setPriONU(Integer.parseInt(priONUField.getText()));

        int wanIndex = priConnWanIndexComboBox.getSelectedIndex();
        // General configuration->automatic allocation
        if (wanIndex == 0) {
            // "New" takes the index after the last fetched entry: with three WANs it becomes 4. An
            // existing entry keeps its selector position as both connection index and id.
            wanIndex = oldWanInfo.size() + 1;
        } else {
            info.setId((long) wanIndex);
        }
        info.setPriConnIndex(wanIndex);
        // Indices of 9 or more are refused, so a ninth "New" WAN, which would get index 9, stops
        // here with an error.
        if (info.getPriConnIndex() >= 9) {
            DialogUtils.showErrorDialog(getWindow(), "addOnuWanConnView.errorIndex");
            return null;
        }
        info.setAction(Action.ADD);
        info.setNe(oltNe);
        addInfo.add(info);
        return addInfo;
    }


    /**
     * Get the entered private WIFI switch configuration information
     */
    private OnuPriWifiSwichInfo getWifiSwCfgInfo() {
        // Returns null after a warning about a missing or out-of-range channel or power.
        OnuPriWifiSwichInfo newPRIInfo = new OnuPriWifiSwichInfo();
        // Reusing the fetched id ties the write to the switch record that was read.
        if (oldWifiSwitchInfo != null) {
            newPRIInfo.setId(oldWifiSwitchInfo.getId());
        }
        // Private WIFI switch
        newPRIInfo.setPriWifiSwitchNo(switchNoComboBox.getSelectedIndex() + 1);
        // AP module switch
        newPRIInfo.setApModuleS((Enable) ((EnumComboBox) ApModuleSComboBox).getSelectedEnumItem());
        // Region
        WifiAddress wifiContry = (WifiAddress) ((EnumComboBox) priWifiContryComboBox).getSelectedEnumItem();
        newPRIInfo.setPriWifiContry(wifiContry);
        // wifi standard
        WifiStandard stand = (WifiStandard) ((EnumComboBox) priWifiStandardComboBox).getSelectedEnumItem();
		newPRIInfo.setPriWifiStandard(stand);
        // For WifiStandard.s80211ac the channel is the position in channelCombox, with 0 for
        // "Auto". Every other standard reads and checks the text field.
        if (stand == WifiStandard.s80211ac) {
            // Channel
            int channel = channelCombox.getSelectedIndex();
            newPRIInfo.setPriWifiChannel(channel);
        } else {
            // Country value 0 allows channels up to 13 and any other value up to 11, the ranges
            // shown on the field's label. Example: country value 1 with channel 12 is refused with
            // a warning.
            int contry = wifiContry.getValue();
            String wifiChannel = priWifiChannelNumber.getText();
            if(wifiChannel.isEmpty() || wifiChannel.equals("")) {
            	DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSwichInfo.priWifiChannel");
            	return null;
            }
        	int wifiChannelValue = Integer.parseInt(wifiChannel);
        	// Highest allowed channel depends on the region
        	if(contry == 0) {
        		contry = 13;
        	} else {
        		contry = 11;
        	}
        	if(wifiChannelValue < 0 || wifiChannelValue > contry) {
        		DialogUtils.showWarnsDialogValue(getWindow(), wifiChannelValue);
            	return null;
        	}
            newPRIInfo.setPriWifiChannel(wifiChannelValue);
        }
        
        // WIFI power
        String powerStr = priWifiPowerNumber.getText();
        if(powerStr.isEmpty() || powerStr.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSwichInfo.priWifiPower");
        	return null;
    	}
    	int powerValue = Integer.parseInt(powerStr);
    	// Power must be 0 to 20, as the field's label states.
    	if(powerValue < 0 || powerValue > 20) {
    		DialogUtils.showWarnsDialogValue(getWindow(), powerValue);
        	return null;
    	}
        newPRIInfo.setPriWifiPower(powerValue);
        newPRIInfo.setAction(Action.ADD);
        newPRIInfo.setNe(oltNe);
        return newPRIInfo;
    }

    
    /**
     * Get wifi configuration information
     */
    private OnuPriWifiSsidInfo getWifiCfgInfo() {
    	// Encryption and auth mode are taken as positions counted from 1, the numbering
    	// showWifiSwitchPanel uses. The SSID id is the selector index plus 1.
    	int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
		int authModeSelete = priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;
		int wifiIndex = priWifiSsidIdSComboBox.getSelectedIndex() + 1;
		OnuPriWifiSsidInfo ssidInfo = new OnuPriWifiSsidInfo();
        // ssid name
        String wifiName = priWifiSsidNameSField.getText();
        // Names longer than 20 characters are refused.
        if(wifiName.length() > 20) {
        	DialogUtils.showWarnsDialogValue(getWindow(), 
        			"\u2018" + ClientContext.getString("OnuPriWifiSsidInfo.priWifiSsidNameS") + "\u2019");
    		return null;
        }
        ssidInfo.setPriWifiSsidNameS(wifiName);
        // ssid id
        ssidInfo.setPriWifiSsidIdS(wifiIndex);
		ssidInfo.setPriWifiSsidEnableS((Enable) ((EnumComboBox) priWifiSsidEnableSComboBox).getSelectedEnumItem());
		// Security fields are read only when the enable combo is at index 1. Otherwise only id,
		// name and enable state are sent.
		if(priWifiSsidEnableSComboBox.getSelectedIndex() == 1) {
			ssidInfo.setPriWifiSsidAuthMode((SsidAuthMode) ((EnumComboBox) priWifiSsidAuthModeComboBox).getSelectedEnumItem());
	        // ssid hide
			ssidInfo.setPriWifiSsidHideS((Enable) ((EnumComboBox) priWifiSsidHideSComboBox).getSelectedEnumItem());
			// Encryption mode
			ssidInfo.setPriWifiSsidEncryTpeS((SsidEncryTpeS) ((EnumComboBox) priWifiSsidEncryTpeSComboBox).getSelectedEnumItem());
			
			// Pre-shared key modes
			if ((authModeSelete == 4)
					|| (authModeSelete == 6)
					|| (authModeSelete == 9)) {
				// Pre-shared key modes: the key needs 8 to 63 characters, and a rekey interval
				// from 0 to 419430 is required.
				ssidInfo.setPreshareKeyS(true);
				String preshareKey = priSsidPreshareKeySField.getText();
				if(preshareKey.length() < 8 || preshareKey.length() > 63) {
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.preshareKey");
		        	return null;
		        }
				ssidInfo.setPriSsidPreshareKeyS(preshareKey);// Authentication key
				String rekeyInterval = priSsidWpaRekeyIntervalSField.getText(); 
		        if(rekeyInterval.isEmpty() || rekeyInterval.equals("")) {
		        	DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS");
		        	return null;
		    	}
		    	int rekeyIntervalue = Integer.parseInt(rekeyInterval);
		    	if(rekeyIntervalue < 0 || rekeyIntervalue > 419430) {
		    		DialogUtils.showWarnsDialogValue(getWindow(), rekeyIntervalue);
		        	return null;
		    	}
				ssidInfo.setPriSsidWpaRekeyIntervalS(rekeyIntervalue);// Encryption key update interval
			// RADIUS server modes
			}else if ((authModeSelete == 5)
					|| (authModeSelete == 7)
					|| (authModeSelete == 8)) {
				// RADIUS modes need a prefix length of 0 to 255, a port of 0 to 65535 and a key of
				// 1 to 32 characters; the first failure stops the read.
				ssidInfo.setRadiusService(true);
				ssidInfo.setPriSsidRadiusServIpTypeS((ServIpTypeS) ((EnumComboBox) priSsidRadiusServIpTypeSComboBox).getSelectedEnumItem());// Authentication ip type
				ssidInfo.setPriSsidRadiusServIp(priSsidRadiusServIpField.getText());// Authentication ip address
				String prefixLen = priSsidRadiusServIpPrefixLenSField.getText(); 
				if(prefixLen.isEmpty() || prefixLen.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS");
		        	return null;
		    	}
				int prefixValue = Integer.parseInt(prefixLen);
				if(prefixValue < 0 || prefixValue > 255) {
		    		DialogUtils.showWarnsDialogValue(getWindow(), prefixValue);
		        	return null;
		    	}
				ssidInfo.setPriSsidRadiusServIpPrefixLenS(prefixValue);// Authentication prefix length
				String radiusPort =priSsidRadiusPortSField.getText();
				if(radiusPort.isEmpty() || radiusPort.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidRadiusPortS");
		        	return null;
		    	}
				int radiusPortValue = Integer.parseInt(radiusPort);
		    	if(radiusPortValue < 0 || radiusPortValue > 65535) {
		    		DialogUtils.showWarnsDialogValue(getWindow(), radiusPortValue);
		        	return null;
		    	}
				ssidInfo.setPriSsidRadiusPortS(radiusPortValue);// Authentication port number
				 
				String radiusKey = priSsidRadiusKeySField.getText(); 
				if(radiusKey.isEmpty() || radiusKey.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidRadiusKeyS");
		        	return null;
		    	}
				if(radiusKey.length() < 0 || radiusKey.length() > 32) {
					DialogUtils.showWarnsDialogValue(getWindow(), "\u2018" + ClientContext.getString("OnuPriWifiSsidInfo.priSsidRadiusKeyS") + "\u2019");
		    		return null;
		    	}
				ssidInfo.setPriSsidRadiusKeyS(radiusKey); // Authentication key
			} else if (authModeSelete <= 3 && encry != 1) {
				// WEP data is read only for auth positions 1 to 3 with an encryption other than
				// position 1. Auth position 1 with encryption position 1 sends no key data.
				ssidInfo.setWepKey(true);
				ssidInfo.setPriSsidWepEncryptionLevelS((SsidWepEncryptionLevelS) ((EnumComboBox) priSsidWepEncryptionLevelSComboBox).getSelectedEnumItem());
				ssidInfo.setPriSsidWepKeyIndexS(priSsidWepKeyIndexSComboBox.getSelectedIndex() + 1);// Encryption key index
				// The encryption level's index is passed to isRightString as the key length code.
				// Index 0 chooses the 64 error messages and any other index the 128 ones, and the
				// four keys are checked in order until the first one that fails.
				int wepLength = priSsidWepEncryptionLevelSComboBox.getSelectedIndex();
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey1SField.getText(), wepLength)) {
					 if(wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey1.64");
						return null;
					}
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey1.128");
					return null;
				}
				ssidInfo.setPriSsidWepKey1S(priSsidWepKey1SField.getText());// Encryption key 1
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey2SField.getText(), wepLength)) {
					 if(wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey2.64");
						return null;
					}
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey2.128");
					return null;
				}
				ssidInfo.setPriSsidWepKey2S(priSsidWepKey2SField.getText());// Encryption key 2
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey3SField.getText(), wepLength)) {
					 if(wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey3.64");
						return null;
					}
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey3.128");
					return null;
				}
				ssidInfo.setPriSsidWepKey3S(priSsidWepKey3SField.getText());// Encryption key 3
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey4SField.getText(), wepLength)) {
					 if(wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey4.64");
						return null;
					}
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey4.128");
					return null;
				}
				ssidInfo.setPriSsidWepKey4S(priSsidWepKey4SField.getText());// Key 4

			}
		}
        ssidInfo.setNe(oltNe);
        ssidInfo.setAction(Action.ADD);
        return ssidInfo;
    }


    protected OnuPriDHCPServiceInfo getDhcpCfgInfo() {
        OnuPriDHCPServiceInfo addInfo = new OnuPriDHCPServiceInfo();
        addInfo.setOnuPriDhcpAction(Action.ADD);
        String lanIpFieldstr = lanIpField.getText();
        addInfo.setOnuPriDhcpLanIp(lanIpField.getText());
        String maskStr = lanMaskField.getText();
        //不为空且不为0.0.0.0
        if (!lanIpFieldstr.isEmpty() && !lanIpFieldstr.equals("0.0.0.0")) {
            if (!ObjectUtil.getIPMask(maskStr)) {
                DialogUtils.showErrorMaskDialog(getWindow(), maskStr);
                return null;
            }
            addInfo.setOnuPriDhcpLanMask(maskStr);
            int en = enableComboBox.getSelectedIndex();
            addInfo.setOnuPriDhcpEnable(DHCPServiceEnable.getAction(en));
            if (en == 1) {
                // Server mode requires a lease from 0 to 429496729; an empty field brings a
                // warning.
                if (leaseField.getText().equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceInfo.onuPriDhcpLease");
                    return null;
                }
                int leaseFieldInt = Integer.parseInt(leaseField.getText());
                if (leaseFieldInt < 0 || leaseFieldInt > 429496729) {
                    DialogUtils.showWarnsDialogValue(getWindow(), leaseFieldInt);
                    return null;
                }
                addInfo.setOnuPriDhcpLease(leaseFieldInt);
                String beginIp = beginIpField.getText();
                String endIp = endIpField.getText();
                if (!beginIp.isEmpty() && !endIp.isEmpty()) {
                    boolean isIpRange = IpUtils.isStartIPBeforeEndIP(beginIp,
                            "255.255.255.0", endIp, "255.255.255.0");
                    if (!isIpRange) {
                        DialogUtils.showErrorDialogCheckValue(getWindow(), beginIp, endIp);
                        return null;
                    }
                    addInfo.setOnuPriDhcpEndIp(endIp);
                    addInfo.setOnuPriDhcpBeginIp(beginIp);
                }

                addInfo.setOnuPriDhcpPoolType(DHCPServiceType.getAction(poolTypeComboBox.getSelectedIndex()));

                // Empty DNS and gateway fields are left unset rather than sent as 0.0.0.0.
                if (!masterDnsField.getText().isEmpty()) {
                    addInfo.setOnuPriDhcpMasterDns(masterDnsField.getText());
                }
                if (!slaveDnsField.getText().isEmpty()) {
                    addInfo.setOnuPriDhcpSlaveDns(slaveDnsField.getText());
                }

                if (!gatewayField.getText().isEmpty()) {
                    addInfo.setOnuPriDhcpGateway(gatewayField.getText());
                }
            } else if (en == 2) {
                // Relay mode needs a relay address that is neither empty nor 0.0.0.0.
                String relayIp = relayIpField.getText();
                if (relayIp.isEmpty() || relayIp.equals("0.0.0.0")) {
                    DialogUtils.showWarnsDialogValue(getWindow(), ClientContext
                            .getString("OnuPriDHCPServiceInfo.onuPriDhcpRelayIp"));
                    return null;
                }
                addInfo.setOnuPriDhcpRelayIp(relayIp);
            }

            return addInfo;
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceInfo.onuPriDhcpLanMask");
            return null;
        }
    }


    /**
     * Returns a digit-map record with action 1, or null when the map is empty or longer than 1024
     * characters. Only the too-long case shows a warning, so an empty map is silently not applied.
     */
    private OnuSipDigitCfg getSipDigitInfo() {
        OnuSipDigitCfg info = new OnuSipDigitCfg();
        info.setNe(oltNe);
        info.setSipDigitAction(1);
        String digitMapStr = digitMap.getText();
        if (digitMapStr != null && !"".equals(digitMapStr)) {
            int len = digitMapStr.length();
            if (len > 1024) {
                DialogUtils.showWarnsDialogValue(getWindow(), "‘" + ClientContext.getString("OnuSipDigitCfgView.digitMapLabel") + "’");
                return null;
            } else {
                info.setDigitMap(digitMapStr);
            }
        } else {
            return null;
        }

        return info;
    }


    public OnuSipInfo getSipValueInfo() {
        OnuSipInfo info = new OnuSipInfo();
        // 获取SIP代理服务器IP地址
        String proxySIP = sipProxyServIpText.getText();
        if (proxySIP != null && !"".equals(proxySIP)) {
            info.setProxyServIp(proxySIP);
        } else {
            info.setProxyServIp("0.0.0.0");
        }
        // 获取SIP代理服务器端口号
        String proxyPN = sipProxyServPortNoText.getText();
        if (proxyPN != null && !"".equals(proxyPN)) {
            int proxyPNInt = Integer.parseInt(proxyPN);
            if (proxyPNInt < 1 || proxyPNInt > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), proxyPNInt);
                return null;
            }
            info.setProxyServPortNo(proxyPNInt);
        } else {
            info.setProxyServPortNo(0);
        }

        // 获取BAK_SIP代理服务器IP地址
        String BakproxySIP = bPsipProxyServIpText.getText();
        if (BakproxySIP != null && !"".equals(BakproxySIP)) {
            info.setBakProxyServIp(BakproxySIP);
        } else {
            info.setBakProxyServIp("0.0.0.0");
        }
        // 获取BAK_SIP代理服务器端口号
        String BakproxyPN = bPsipProxyServPortNoText.getText();
        if (BakproxyPN != null && !"".equals(BakproxyPN)) {
            int BakproxyPNInt = Integer.parseInt(BakproxyPN);
            if (BakproxyPNInt < 1 || BakproxyPNInt > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), BakproxyPNInt);
                return null;
            }
            info.setBakProxyServPortNo(Integer.parseInt(BakproxyPN));
        } else {
            info.setBakProxyServPortNo(0);
        }
        // 获取SIP注册服务器IP地址
        String regServIp = sipRegServIpText.getText();
        if (regServIp != null && !"".equals(regServIp)) {
            info.setRegServIp(regServIp);
        } else {
            info.setRegServIp("0.0.0.0");
        }
        // 获取SIP注册服务器端口号
        String regServPort = sipRegServPortNoText.getText();
        if (regServPort != null && !"".equals(regServPort)) {
            int regServPortInt = Integer.parseInt(regServPort);
            if (regServPortInt < 1 || regServPortInt > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), regServPortInt);
                return null;
            }
            info.setRegServPortNo(Integer.parseInt(regServPort));
        } else {
            info.setRegServPortNo(0);
        }
        // 获取BAK_SIP注册服务器IP地址
        String BakRrgServIp = bPsipRegServIpText.getText();
        if (BakRrgServIp != null && !"".equals(BakRrgServIp)) {
            info.setBakRegServIp(BakRrgServIp);
        } else {
            info.setBakRegServIp("0.0.0.0");
        }
        // 获取BAK_SIP注册服务器端口号
        String BakRrgServPort = bPsipRegServPortNoText.getText();
        if (BakRrgServPort != null && !"".equals(BakRrgServPort)) {
            int BakRrgServPortInt = Integer.parseInt(BakRrgServPort);
            if (BakRrgServPortInt < 1 || BakRrgServPortInt > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), BakRrgServPortInt);
                return null;
            }
            info.setBakRegServPortNo(Integer.parseInt(BakRrgServPort));
        } else {
            info.setBakRegServPortNo(0);
        }
        // 获取媒体网关端口号
        String mgPort = mGPortNo.getText();
        if (mgPort != null && !"".equals(mgPort)) {
            int mgPortInt = Integer.parseInt(mgPort);
            if (mgPortInt < 1 || mgPortInt > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), mgPortInt);
                return null;
            }
            info.setMgPortNo(mgPortInt);
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.mGPortNoLabel");
            return null;
        }
        // 获取SIP呼出代理服务器IP地址
        String outBoundServIp = sipOutBoundServIpText.getText();
        if (outBoundServIp != null && !"".equals(outBoundServIp)) {
            info.setOutBoundServIp(outBoundServIp);
        } else {
            info.setOutBoundServIp("0.0.0.0");
        }
        // 获取SIP呼出代理服务器端口号
        String outBoundServPort = sipOutBoundServPortNoText.getText();
        if (outBoundServPort != null && !"".equals(outBoundServPort)) {
            int outBoundServPortInt = Integer.parseInt(outBoundServPort);
            if (outBoundServPortInt < 1 || outBoundServPortInt > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), outBoundServPortInt);
                return null;
            }

            info.setOutBoundServPortNo(Integer.parseInt(outBoundServPort));
        } else {
            info.setOutBoundServPortNo(0);
        }
        // 获取注册间隔
        String regInterval = regIntervalText.getText();
        if (regInterval != null && !"".equals(regInterval)) {
            int regIntervalInt = Integer.parseInt(regInterval);
            if (regIntervalInt < 1 || regIntervalInt > 10000000) {
                DialogUtils.showWarnsDialogValue(getWindow(), regIntervalInt);
                return null;
            }
            info.setRegInterVal(regIntervalInt);
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.regIntervalLabel");
            return null;
        }
        // The id comes from the last SIP fetch, so oldSipParamInfos must be loaded before Apply.
        info.setNe(oltNe);
        info.setId(oldSipParamInfos.getId());
        info.setSipParamAction(Action.ADD);
        return info;
    }


    /**
     * Action 1 reads the SIP account: account and password up to 16 characters, name up to 32, all
     * required. Any other action reads the voice settings, with input and output gains from -32 to
     * 32. The port number is the selector index plus 1.
     */
    private OnuSipUserParamInfo getPotsCfgInfo(int action) {
        OnuSipUserParamInfo info = new OnuSipUserParamInfo();
        info.setNe(oltNe);
        int onuPortNo = onuPortCombox.getSelectedIndex() + 1;
        info.setOnuPotsNo(onuPortNo);
        if (action == 1) {
            int userStatus = userStatusField.getSelectedIndex();
            String accu = userAccountField.getText();
            String name = userNameField.getText();
            String pass = userPasswordField.getText();

            if (accu.equals("") || accu.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserAccount");
                return null;
            }


            if (accu.length() > 16) {
                DialogUtils.showWarnsDialogValue(getWindow(), accu);
                return null;
            }

            if (name.equals("") || name.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserName");
                return null;
            }

            if (name.length() > 32) {
                DialogUtils.showWarnsDialogValue(getWindow(), name);
                return null;
            }

            if (pass.equals("") || pass.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.sipUserPw");
                return null;
            }
            if (pass.length() > 16) {
                DialogUtils.showWarnsDialogValue(getWindow(), pass);
                return null;
            }


            //添加一部分值
            info.setSipUserAccount(accu);
            info.setUserStatus(Enable.getEnable(userStatus));
            info.setSipUserName(name);
            info.setSipUserPw(pass);
            info.setAction(1);
        } else {
            int paramVar = paramVarField.getSelectedIndex();
            int echoCancle = echoCancleField.getSelectedIndex();
            String input = inputField.getText();
            String output = outPutField.getText();
            int codecMode = codecModeField.getSelectedIndex();

            info.setParamVar(Enable.getEnable(paramVar));
            info.setEchoCancle(Enable.getEnable(echoCancle));
            if (input.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.Input");
                return null;
            }
            int inputInt = Integer.parseInt(input);
            if (inputInt < -32 || inputInt > 32) {
                DialogUtils.showWarnsDialogValue(getWindow(), inputInt);
                return null;
            }
            info.setInput(inputInt);
            if (output.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSipUserParamInfo.outPut");
                return null;
            }
            int outputInt = Integer.parseInt(output);
            if (outputInt < -32 || outputInt > 32) {
                DialogUtils.showWarnsDialogValue(getWindow(), outputInt);
                return null;
            }

            info.setOutPut(outputInt);
            info.setDtmfmode(DtmfMode.getValue(codecMode));

            // The voice record carries the caller's action value, which is 2 from btnSipUser.
            info.setAction(action);

        }
        return info;
    }


    /**
     * Edits oldMiscInfo in place and returns it with the action set, so it needs a misc fetch
     * first. Action 1 maps the boxes to Enable or Disable; action 2 checks the up limit (1 to
     * 124000) and down limit (1 to 2488000); action 3 checks aging time (0 to 45575) and both MAC
     * limits (0 to 65535). A failure part way leaves earlier values already changed in oldMiscInfo
     * until the next fetch.
     */
    private GOnuCfgMiscInfo getMiscCfgInfo(int action) {
        oldMiscInfo.setAction(action);
        if (action == 1) {
            if (saveComboBox.isSelected()) {
                oldMiscInfo.setSaveCfg(Enable.Enable);
            } else {
                oldMiscInfo.setSaveCfg(Enable.Disable);
            }
            if (restoreComboBox.isSelected()) {
                oldMiscInfo.setRestoreCfg(Enable.Enable);
            } else {
                oldMiscInfo.setRestoreCfg(Enable.Disable);
            }
            if (catvComboBox.isSelected()) {
                oldMiscInfo.setCatvEnable(Enable.Enable);
            } else {
                oldMiscInfo.setCatvEnable(Enable.Disable);
            }
            if (igmpComboBox.isSelected()) {
                oldMiscInfo.setIgmpEnable(Enable.Enable);
            } else {
                oldMiscInfo.setIgmpEnable(Enable.Disable);
            }
            if (stpComboBox.isSelected()) {
                oldMiscInfo.setStpEnable(Enable.Enable);
            } else {
                oldMiscInfo.setStpEnable(Enable.Disable);
            }
            if (portIsoComboBox.isSelected()) {
                oldMiscInfo.setPortIsoEnable(Enable.Enable);
            } else {
                oldMiscInfo.setPortIsoEnable(Enable.Disable);
            }
        } else if (action == 2) {
            String upStr = upsLimitField.getText();
            if (upStr.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.upsLimit");
                return null;
            }
            int upV = Integer.parseInt(upStr);
            if (upV < 1 || upV > 124000) {
                DialogUtils.showWarnsDialogValue(getWindow(), upV);
                return null;
            }
            oldMiscInfo.setUpsLimit(upV);
            String dnStr = downLimitField.getText();
            if (dnStr.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.downLimit");
                return null;
            }
            int dnV = Integer.parseInt(dnStr);
            if (dnV < 1 || dnV > 2488000) {
                DialogUtils.showWarnsDialogValue(getWindow(), dnV);
                return null;
            }
            oldMiscInfo.setDownLimit(dnV);
        } else if (action == 3) {
            String agingStr = macAgingField.getText();
            if (agingStr.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.macAgingTime");
                return null;
            }
            int agingV = Integer.parseInt(agingStr);
            if (agingV < 0 || agingV > 45575) {
                DialogUtils.showWarnsDialogValue(getWindow(), agingV);
                return null;
            }
            oldMiscInfo.setMacAgingTime(agingV);
            String ponMacStr = ponMacField.getText();
            if (ponMacStr.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.ponMacLimit");
                return null;
            }
            int ponMacV = Integer.parseInt(ponMacStr);
            if (ponMacV < 0 || ponMacV > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), ponMacV);
                return null;
            }
            oldMiscInfo.setPonMacLimit(ponMacV);
            String lanMacStr = lanMacField.getText();
            if (lanMacStr.isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.lanMacLimit");
                return null;
            }
            int lanMacV = Integer.parseInt(lanMacStr);
            if (lanMacV < 0 || lanMacV > 65535) {
                DialogUtils.showWarnsDialogValue(getWindow(), lanMacV);
                return null;
            }
            oldMiscInfo.setLanMacLimit(lanMacV);
        }
        return oldMiscInfo;
    }


    /**
     * Stacks the scrollable WAN editor in row 1 above the WAN table and its buttons in row 3.
     */
    private JPanel wanCreateView() {
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
                {5, -1, 5, -1, 5}});
        wanPanel = DradetiaSwingFactory.getPanel();
        wanPanel.setLayout(allLayout);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wanCreateAddItemView());
        wanPanel.add(scrollPane, "1,1,f,f");
        wanPanel.add(wanCreateTablePane(), "1,3,f,f");

        return wanPanel;
    }


    /**
     * Switch settings take a fixed 220-pixel row, the scrollable SSID area row 3 and the refresh
     * button row 5. switchPanel is kept in a field because the standard listener swaps components
     * inside it.
     */
    private JPanel wifiCreateView() {
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
                {5, 220, 5, -1, 5, 30, 5}});
        JPanel wifiPanel = DradetiaSwingFactory.getPanel();
        wifiPanel.setLayout(allLayout);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(createWifiTablePane());
        switchPanel = createWifiSwitchPane();
        wifiPanel.add(switchPanel, "1,1,f,f");
        wifiPanel.add(scrollPane, "1,3,f,f");
        wifiPanel.add(createWifiRefreshPane(), "1,5,f,f");
        return wifiPanel;
    }



    /**
     * All three DHCP sub-panels are built here, but only the LAN panel is placed; the enable
     * combo's listener adds the server or relay panel later.
     */
    private JPanel dhcpCreateView() {
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
                {5, 400, 5}});
        JPanel panel = DradetiaSwingFactory.getPanel();
        panel.setLayout(allLayout);
        dhcpDefaultPanel = defaultDHCPPanel();
        dhcpRelayPanel = createRelayPanel();
        dhcpEnablePanel = enableDHCPPanel();

        panel.add(dhcpMainPanel(), "1,1,f,c");
        return panel;
    }

	/**
	 * The server parameters sit in a 240-pixel row and the digit map in a 180-pixel row, with the
	 * SIP refresh button below, all inside one scroll pane.
	 */
	private JPanel sipCreateView() {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, -1, 5 } });
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(allLayout);

		JPanel mainPane = DradetiaSwingFactory.getPanel();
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


	/**
	 * Port items are added in order, so index i is POTS port i+1, the numbering the fetch and the
	 * reader rely on.
	 */
	private JPanel potsCreateView() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, 65, 5, 155, 5, 185, 5, 45, 5 } });
		panel.setLayout(tableLayout);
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


	/**
	 * Switch flags, rate limits and MAC settings are stacked with the misc refresh button below
	 * them, all inside one scroll pane.
	 */
	private JPanel miscCreateView() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, -1, 5 } });
		mainPanel.setLayout(mainLayout);
		JPanel panel = DradetiaSwingFactory.getPanel();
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
		// Builds the WAN editor: routing settings on the left and VLAN settings with Apply on the
		// right.
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 5, -1, 5 }, { 5, -1,
				5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);

		// The order matters: the binding boxes must be in their panels before
		// createRouteDafaultPanel places those panels, routeDafaultPanel must exist before
		// createLeftPanel, and vlanModePanel before createVlanRightPanel.
		lan = createBindLanPanel();
		ssid = createBindSsidPanel();
		// Column 2i gets the label i+1 and column 2i+1 the box, so box index i sits beside label
		// i+1.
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

		routeDafaultPanel = createRouteDafaultPanel();
		leftMainPanel = createLeftPanel();
		routePanel0 = createRoute0Panel();
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();

		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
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
		// The table fills the left cell and the Delete and Refresh buttons stand in a column on
		// its right. The WAN Apply button lives in the editor's right panel instead.
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 2, -1, 2, 80, 5 },
				{ 10, -1, 5 } });
		contentPane.setLayout(allLayout);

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
		LayoutManager bunLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80, 0 },
				{ 5, 30, 5, 30, 5 } });
		butPane.setLayout(bunLayout);
		// Delete acts on the table's selected rows, and Refresh re-reads tab 0.
		butPane.add(wanDeleteButton, "1,1,f,c");
		butPane.add(wanRefreshButton, "1,3,f,c");
		contentPane.add(butPane, "3,1,f,f");

		return pane;
	}


	/*
	 * 创建左边的panel。
	 */
	private JPanel createLeftPanel() {
		// Row 1 holds the default panel. Rows 3 and 5 are left for the routing panels that
		// controlShowAndHide adds and removes.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {
				{ 5, -1, 10 },
				{ 5, 125, 2, 65, 2, 200, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(routeDafaultPanel, "1,1,f,c");
		return panel;
	}


	/**
	 * Binding rows come first, then connection type and WAN mode.
	 */
	private JPanel createRouteDafaultPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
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


	/**
	 * Sixteen columns alternate 7-pixel label columns with box columns, one pair for each of the
	 * eight LAN ports.
	 */
	private JPanel createBindLanPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {
				{ 7, -1, 7, -1, 7, -1, 7,
						-1, 7, -1, 7, -1, 7,
						-1, 7, -1 },
				{ 2, 25, 2 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}


	/**
	 * Same column scheme as the LAN panel, for the eight SSIDs.
	 */
	private JPanel createBindSsidPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {
				{ 7, -1, 7, -1, 7, -1, 7,
						-1, 7, -1, 7, -1, 7,
						-1, 7, -1 },
				{ 2, 25, 2 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}


	/**
	 * NAT and connection-mode rows, shown for the route type only.
	 */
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


	/**
	 * Five static-address rows, shown for connection mode index 1.
	 */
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


	/**
	 * Five PPPoE rows, shown for connection mode index 2.
	 */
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
		// Row 1 holds the WAN selector and VLAN mode, row 3 is reserved for vlanPanel1, and row 5
		// holds the Apply button.
		JPanel panel = DradetiaSwingFactory.getPanel();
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
		panel.add(btnPanel, "1,5,r,f");
		return panel;
	}


	/**
	 * WAN selector above the VLAN mode combo.
	 */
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


	/**
	 * The range labels beside the fields repeat the checks that getWanCfgInfo applies.
	 */
	private JPanel createVlan1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(2) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnVlanIdLabel, "1,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnVlanIdField,
				DradetiaSwingFactory.getLabel("0~4095")), "3,1,f,c");
		panel.add(priConnCosLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnCosField,
				DradetiaSwingFactory.getLabel("0~7")), "3,3,f,c");
		return panel;
	}


	/**
	 * Translation enable, VLAN and priority rows.
	 */
	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 110, 20, 130, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(5) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priConnTranslationEnableLabel, "1,1,f,c");
		panel.add(priConnTranslationEnableComboBox, "3,1,f,c");
		panel.add(priConnTranslationVlanLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationVlanField,
				DradetiaSwingFactory.getLabel("1~4095")), "3,3,f,c");
		panel.add(priConnTranslationCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, priConnTranslationCosField,
				DradetiaSwingFactory.getLabel("0~7")), "3,5,f,c");
		return panel;
	}

	
	/**
	 * 控件初始化
	 * */
	private void initControl(){
		
		//wan连接
		this.priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class, "OnuPriWanConnInfo.priConnTypeCfg");
		// Creates the fields and labels that the panel builders only place, so it has to run
		// before any builder.
		this.priPONField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priPON");
		this.priONUField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priONU");
		this.priConnIndexField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnIndex");
		this.priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class, "OnuPriWanConnInfo.priWanMode");
		this.priConnBindLanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindLan", false, 0, 15);
		this.priConnBindSsidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindSsid", false, 0, 15);
		this.priConnNatEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnNatEnable");
		
		this.priConnModeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnMode.class, "OnuPriWanConnInfo.priConnModeCfg");
		this.priConnIpAddressField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpAddress");
		this.priConnIpMaskField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpMask");
		this.priConnGatewayField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnGateway");
		this.priConnMasterDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		this.priConnSlaveDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnSlaveDns");
		this.priConnPppoeProxyComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnPppoeProxy");
		this.priConnPppoeUsernameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeUsername");
		this.priConnPppoePasswordField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoePassword");
		this.priConnPppoeSerNameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeSerName");
		this.priConnPppoeModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnPppoeMode.class, "OnuPriWanConnInfo.priConnPppoeMode");
		// The selector starts empty; getWanProfileData adds "New" and one item per fetched WAN.
		this.priConnWanIndexComboBox = DradetiaSwingFactory.getComboBox("OnuPriWanConnInfo.priConnIndex");
		// Built from Enable, while its index is mapped to ConnVlanMode when saving and showing.
		this.priConnVlanModeComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnVlanMode");
		this.priConnQosEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQosEnable");
		this.priConnVlanIdField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnVlanId",false, 0, 4095);
		this.priConnCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnCos",false, 0, 7);
		this.priConnTranslationEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnTranslationEnable");
		this.priConnTranslationVlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationVlan",false, 0, 4095);
		this.priConnTranslationCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationCos",false, 0, 7);
		this.priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQinqEnable");
		this.priConnQinqTpidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnQinqTpid", false, 1, 65534);
		this.priConnWanSvlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnWanSvlan", false, 0, 4095);
		this.priConnSvlanCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnSvlanCos", false, 0, 7);
		
		this.priConnTypeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTypeCfg");//连接类型配置
		this.priPONLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priPON");
		this.priONULabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priONU");
		this.priConnIndexLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIndex");
		this.priWanModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priWanMode");
		this.priConnBindLanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindLan");
		this.priConnBindSsidLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindSsid");
		this.priConnNatEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnNatEnable");
		this.priConnModeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnModeCfg");
		this.priConnIpAddressLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIpAddress");
		this.priConnIpMaskLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIpMask");
		this.priConnGatewayLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnGateway");
		this.priConnMasterDnsLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnMasterDns");
		this.priConnSlaveDnsLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnSlaveDns");
		this.priConnPppoeProxyLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeProxy");
		this.priConnPppoeUsernameLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeUsername");
		this.priConnPppoePasswordLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoePassword");
		this.priConnPppoeSerNameLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeSerName");
		this.priConnPppoeModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeMode");
		this.priConnWanIndexLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIndex");
		this.priConnVlanModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnVlanMode");
		
		this.priConnQosEnableLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQosEnable"); 
		this.priConnVlanIdLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnVlanId"); 
		this.priConnCosLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnCos"); 
		this.priConnTranslationEnableLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationEnable"); 
		this.priConnTranslationVlanLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationVlan"); 
		this.priConnTranslationCosLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationCos"); 
		this.priConnQinqEnableLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQinqEnable"); 
		this.priConnQinqTpidLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQinqTpid"); 
		this.priConnWanSvlanLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnWanSvlan"); 
		this.priConnSvlanCosLabel =DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnSvlanCos"); 

		this.addWanButton = DradetiaSwingFactory.getButton();
		addWanButton.setText("Action.apply");
		
		this.modifyButton = DradetiaSwingFactory.getButton();
		modifyButton.setText("Action.modify");
		
		this.wanDeleteButton = DradetiaSwingFactory.getButton();
		wanDeleteButton.setText("Action.delete");
		
		this.wanRefreshButton = DradetiaSwingFactory.getButton();
		wanRefreshButton.setText("Action.refresh");
		
		/*AP私有模板配置*/
		this.wifiSwApplyBtn = DradetiaSwingFactory.getButton();
		wifiSwApplyBtn.setText("Action.apply");
		
		this.wifiSsApplyBtn = DradetiaSwingFactory.getButton();
		wifiSsApplyBtn.setText("Action.apply");
		
		this.wifiRefreshButton = DradetiaSwingFactory.getButton();
		wifiRefreshButton.setText("Action.refresh");
		
		this.switchNoLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.switchNo");
		this.ApModuleSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.ApModuleS");
		this.priWifiContryLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiContry");
		this.priWifiStandardLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiStandard");
		this.priWifiChannelLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiChannel");
		this.priWifiPowerLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiPower");
		
		//wifi switch
		this.switchNoComboBox=DradetiaSwingFactory.getComboBox("OnuPriWifiSwichInfo.switchNo");
		// Two radio switches; the stored switch number is the index plus 1.
		switchNoComboBox.addItem("WIFI0");
		switchNoComboBox.addItem("WIFI1");
		this.priWifiPowerNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiPower",0,20);
		this.priWifiChannelNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiChannel",0,13);
		
		this.channelCombox = DradetiaSwingFactory.getComboBox();
		// Position 0 is "Auto". Positions, not channel numbers, are what gets stored and restored.
		channelCombox.addItem("Auto");
		channelCombox.addItem("36");
		channelCombox.addItem("44");
		channelCombox.addItem("52");
		channelCombox.addItem("60");
		channelCombox.addItem("100");
		channelCombox.addItem("108");
	    channelCombox.addItem("132");
		channelCombox.addItem("140");
		channelCombox.addItem("149");
		channelCombox.addItem("157");
		
		this.ApModuleSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWifiSwichInfo.igmpEnable");
		this.priWifiContryComboBox = DradetiaSwingFactory.getEnumComboBox(WifiAddress.class, "OnuPriWifiSwichInfo.priWifiContry");
		this.priWifiStandardComboBox = DradetiaSwingFactory.getEnumComboBox(WifiStandard.class, "OnuPriWifiSwichInfo.priWifiStandard");
		
		this.priWifiSsidIdSComboBox=DradetiaSwingFactory.getComboBox();
		this.priWifiSsidEnableSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		priWifiSsidIdSComboBox.removeAllItems();
		// Ids 1 to 4 are tagged WIFI0 and 5 to 8 WIFI1; the stored id is the position plus 1.
		for (int i = 1; i <= 8; i++) {
			int j = i;
			if (i <= 4) {
				priWifiSsidIdSComboBox.addItem("SSID" + j + "(WIFI0)");
			} else {
				priWifiSsidIdSComboBox.addItem("SSID" + j + "(WIFI1)");
			}
		}
		
		// Created directly rather than through DradetiaSwingFactory, so it gets none of the
		// factory's key or bounds. The four WEP key fields below are built the same way.
		this.priWifiSsidNameSField= new JTextField("");
		this.priWifiSsidHideSComboBox=DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		this.priWifiSsidEncryTpeSComboBox=DradetiaSwingFactory.getEnumComboBox(SsidEncryTpeS.class, "");
		this.priWifiSsidAuthModeComboBox=DradetiaSwingFactory.getEnumComboBox(SsidAuthMode.class, "");
		
		this.priSsidPreshareKeySField=DradetiaSwingFactory.getPasswordField();
		
		this.priSsidWpaRekeyIntervalSField=DradetiaSwingFactory.getNumberField("OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS",0,4194303);
		this.priSsidRadiusServIpTypeSComboBox=DradetiaSwingFactory.getEnumComboBox(ServIpTypeS.class, "");
		this.priSsidRadiusServIpField=DradetiaSwingFactory.getIpField("");
		this.priSsidRadiusServIpPrefixLenSField=DradetiaSwingFactory.getNumberField("OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS",0,255);
		this.priSsidRadiusPortSField=DradetiaSwingFactory.getNumberField("",0,65535);
		this.priSsidRadiusKeySField=DradetiaSwingFactory.getPasswordField("",false,0,32);
		this.priSsidWepEncryptionLevelSComboBox=DradetiaSwingFactory.getEnumComboBox(SsidWepEncryptionLevelS.class, "");
		this.priSsidWepKeyIndexSComboBox=DradetiaSwingFactory.getComboBox();
		// Key indices 1 to 4; the stored key index is the position plus 1.
		for (int i = 1; i <= 4; i++) {
			this.priSsidWepKeyIndexSComboBox.addItem(i);
		}
		this.priSsidWepKey1SField=new JTextField();
		this.priSsidWepKey2SField=new JTextField();
		this.priSsidWepKey3SField=new JTextField();
		this.priSsidWepKey4SField=new JTextField();
		
		
		priWifiSsidEnableSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidEnableS");
		priWifiSsidIdSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidIdS");
		priWifiSsidNameSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidNameS");
		priWifiSsidHideSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidHideS");
		priWifiSsidEncryTpeSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidEncryTpeS");
		priWifiSsidAuthModeLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidAuthMode");
		priSsidPreshareKeySLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidPreshareKeyS");
		priSsidWpaRekeyIntervalSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS");
		priSsidRadiusServIpTypeSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIpTypeS");
		priSsidRadiusServIpLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIp");
		priSsidRadiusServIpPrefixLenSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS");
		priSsidRadiusPortSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusPortS");
		priSsidRadiusKeySLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusKeyS");
		priSsidWepEncryptionLevelSJLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepEncryptionLevelS");
		priSsidWepKeyIndexSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKeyIndexS");
		priSsidWepKey1SLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey1S");
		priSsidWepKey2SLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey2S");
		priSsidWepKey3SLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey3S");
		priSsidWepKey4SJLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey4S");
		
		//私有模板-DHCP         L2
		this.lanIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLanIp");
		this.lanIpField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpLanIp", false);
		this.lanMaskLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLanMask");
		this.lanMaskField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpLanMask", false);
		
		this.enableLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpEnable");
		// Mode positions are the indices that the enable listener and getDhcpCfgInfo interpret.
		this.enableComboBox = DradetiaSwingFactory.getEnumComboBox(DHCPServiceEnable.class, "");
		this.leaseLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLease");
		this.leaseField = DradetiaSwingFactory.getNumberField("OnuPriDHCPServiceInfo.onuPriDhcpLease", false, 0, 429496729);
		
		this.beginIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpBeginIp");
		this.beginIpField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpBeginIp", false);
		this.endIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpEndIp");
		this.endIpField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpEndIp", false);
		this.poolTypeLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpPoolType");
		this.poolTypeComboBox = DradetiaSwingFactory.getEnumComboBox(DHCPServiceType.class, "");
		
		this.masterDnsLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpMasterDns");
		this.masterDnsField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpMasterDns", false);
		this.slaveDnsLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpSlaveDns");
		this.slaveDnsField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpSlaveDns", false);
		
		this.gatewayLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpGateway");
		this.gatewayField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpGateway", false);
		this.relayIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpRelayIp");
		this.relayIpField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpRelayIp", false);

		this.dhcpRefresh = DradetiaSwingFactory.getButton();
		dhcpRefresh.setText("Action.refresh");
		this.dhcpApply = DradetiaSwingFactory.getButton();
		dhcpApply.setText("Action.apply");
		this.dhcpClear = DradetiaSwingFactory.getButton();
		dhcpClear.setText("Action.clear");
		
		//私有模板SIP用户
		this.btnSipRefresh = DradetiaSwingFactory.getButton();
		btnSipRefresh.setText("Action.refresh");
		this.btnSipUser = DradetiaSwingFactory.getButton();
		btnSipUser.setText("Action.apply");
		
		//私有模板-SIP业务
		this.btnUserApply = DradetiaSwingFactory.getButton();
		btnUserApply.setText("Action.apply");
		this.sipUserRefresh = DradetiaSwingFactory.getButton();
		sipUserRefresh.setText("Action.refresh");
		//私有模板-下挂业务
		this.btnMiscRefresh = DradetiaSwingFactory.getButton();
		btnMiscRefresh.setText("Action.refresh");
	}


    /**
     * Rows 1 to 11 hold switch number, AP module, country, standard, channel and power. Cell 3,9
     * is the channel cell that the standard listener swaps.
     */
    private JPanel createWifiSwitchPane() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        double[][] size = { { 20, 110, 20, 182, -1.0,80,10 },
                DradetiaSwingFactory.getTableLayoutRowParam(9) };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(switchNoLabel, "1," + row + ",f,c");
        panel.add(switchNoComboBox, "3," + row + ",f,c");
        row += 2;
        panel.add(ApModuleSLabel, "1," + row + ",f,c");
        panel.add(ApModuleSComboBox, "3," + row + ",f,c");
        row += 2;
        panel.add(priWifiContryLabel, "1," + row + ",f,c");
        panel.add(priWifiContryComboBox, "3," + row + ",f,c");
        row += 2;
        panel.add(priWifiStandardLabel, "1," + row + ",f,c");
        panel.add(priWifiStandardComboBox, "3," + row + ",f,c");
        row += 2;
        panel.add(priWifiChannelLabel, "1," + row + ",f,c");
        channelPanel =DradetiaSwingFactory.createIPPane(30, 150,priWifiChannelNumber,DradetiaSwingFactory.getLabel("ETSI:0-13,FCC:0-11;0:auto"));
        panel.add(channelPanel, "3," + row + ",f,c");

        row += 2;
        panel.add(priWifiPowerLabel, "1," + row + ",f,c");
        panel.add(DradetiaSwingFactory.createIPPane(30, 150, priWifiPowerNumber,DradetiaSwingFactory.getLabel("0~20dBm")), "3,"
                + row
                + ",f,c");
        // Apply sits in column 5 of the power row.
        panel.add(wifiSwApplyBtn,"5," + row + ",f,f");
        
        panel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuProfileWifiView.wifiSwitch_Label"));
        return panel;
    }


    /**
     * The SSID basics and the three key panels are built before createPane, which places the
     * basics; showWifiSwitchPanel adds the other panels later.
     */
    private JPanel createWifiTablePane() {
        
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] size = { { 5, -1.0,5},
                { 2, -1.0, 5 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        wifiSsidPanel = createWIFISsidPanel();
        AuthModePanel = createAuthModePanel();
        WPAPanel = createWPAPanel();
        serviceIPPanel = createServiceIPPanel();
        wepPanel = createWEPPanel();
        mainPanel = createPane();
        panel.add(mainPanel, "1,1,f,f");
        panel.setBorder(DradetiaSwingFactory.getTitleBorder("onuWifiView.title"));
        return panel;
    }


    /**
     * Row 1 holds the SSID basics and row 7 the Apply button. Rows 3 and 5 stay empty until
     * showWifiSwitchPanel fills them.
     */
    private JPanel createPane() {
        JPanel mainPanel = DradetiaSwingFactory.getPanel();

        double[][] twosize = { { 5, -1.0,5 },
                { 10, 60, 1, 30, 1, 100, -1.0, 30, 5 } };
        LayoutManager twolayout = DradetiaSwingFactory.getTableLayout(twosize);
        mainPanel.setLayout(twolayout);
        mainPanel.add(wifiSsidPanel, "1,1,f,c");
        mainPanel.add(createBtnPanel(), "1,7,f,f");
        return mainPanel;
    }


    /**
     * Right-aligned 80-pixel cell for the SSID Apply button.
     */
    private Component createBtnPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        double[][] size = { { -1.0, 80, 0 },
                { 0, 25, 0 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(wifiSsApplyBtn, "1," + row + ",f,c");
        return panel;
    }


    /**
     * DHCP Apply and Refresh side by side. The DHCP clear button is never placed here.
     */
    private Component createDhcpBtnPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        double[][] size = { { -1.0, 80, 20, 80, 5 },
                { 5, 30, 5 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(dhcpApply, "1," + row + ",f,c");
        panel.add(dhcpRefresh, "3," +row + ",f,c");
        return panel;
    }


    /**
     * Row 1 holds SSID id and name, row 3 the enable combo. Row 3's right-hand cells are left for
     * the hide flag.
     */
    private JPanel createWIFISsidPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        double[][] size = { { 10, 110, 20, 140, 50, 100, 20, 140,
                -1.0 }, { 1, 25, 5, 25 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(priWifiSsidIdSLabel, "1," + row + ",f,c");
        panel.add(priWifiSsidIdSComboBox, "3," + row + ",f,c");
        panel.add(priWifiSsidNameSLabel, "5," + row + ",f,c");
        panel.add(priWifiSsidNameSField, "7," + row + ",f,c");
        row += 2;
        panel.add(priWifiSsidEnableSLabel, "1," + row + ",f,c");
        panel.add(priWifiSsidEnableSComboBox, "3," + row + ",f,c");
        return panel;
    }


    /**
     * Auth mode and encryption type on one row; showWifiSwitchPanel adds this panel for an enabled
     * SSID.
     */
    private JPanel createAuthModePanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        double[][] size = { { 10, 110, 20, 140, 50, 100, 20, 140,
                -1.0 }, { 1, 25, 1 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(priWifiSsidAuthModeLabel, "1," + row + ",f,c");
        panel.add(priWifiSsidAuthModeComboBox, "3," + row + ",f,c");
        panel.add(priWifiSsidEncryTpeSLabel, "5," + row + ",f,c");
        panel.add(priWifiSsidEncryTpeSComboBox, "7," + row + ",f,c");

        return panel;
    }


    /**
     * Pre-shared key and rekey interval on one row, shown for auth positions 4, 6 and 9.
     */
    private JPanel createWPAPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] size = { { 10, 110, 20, 140, 50, 100, 20, 140,
                -1.0 }, { 1, 25 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(priSsidPreshareKeySLabel, "1," + row + ",f,c");
        panel.add(priSsidPreshareKeySField, "3," + row + ",f,c");
        panel.add(priSsidWpaRekeyIntervalSLabel, "5," + row + ",f,c");
        panel.add(DradetiaSwingFactory.createIPPane(80, 70, priSsidWpaRekeyIntervalSField,DradetiaSwingFactory.getLabel("0~4194303")), "7,"
                + row
                + ",f,c");
        return panel;
    }


    /**
     * Server address type and address, prefix length and port, then key, shown for auth positions
     * 5, 7 and 8.
     */
    private JPanel createServiceIPPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] size = { { 10, 110, 20, 140, 50, 100, 20, 140,
                -1.0 }, { 1, 25,5,25,5,25 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(priSsidRadiusServIpTypeSLabel, "1," + row + ",f,c");
        panel.add(priSsidRadiusServIpTypeSComboBox, "3," + row + ",f,c");
        panel.add(priSsidRadiusServIpLabel, "5," + row + ",f,c");
        panel.add(priSsidRadiusServIpField, "7," + row + ",f,c");
        row+=2;
        panel.add(priSsidRadiusServIpPrefixLenSLabel, "1," + row + ",f,c");
        panel.add(DradetiaSwingFactory.createNumPane(priSsidRadiusServIpPrefixLenSField,DradetiaSwingFactory.getLabel("0~255")), "3,"+row+",f,c");
        panel.add(priSsidRadiusPortSLabel, "5," + row + ",f,c");
        panel.add(DradetiaSwingFactory.createIPPane(80, 70, priSsidRadiusPortSField,DradetiaSwingFactory.getLabel("0~65535")), "7,"
                + row
                + ",f,c");
        row+=2;
        panel.add(priSsidRadiusKeySLabel, "1," + row + ",f,c");
        panel.add(priSsidRadiusKeySField, "3," + row + ",f,c");
        
        return panel;
    }


    /**
     * Encryption level and key index, then the four keys in two rows.
     */
    private JPanel createWEPPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] size = { { 10, 110, 20, 140, 50, 100, 20, 140,
                -1.0 }, { 1, 25,5,25,5,25} };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        int row = 1;
        panel.add(priSsidWepEncryptionLevelSJLabel, "1," + row + ",f,c");
        panel.add(priSsidWepEncryptionLevelSComboBox, "3," + row + ",f,c");
        panel.add(priSsidWepKeyIndexSLabel, "5," + row + ",f,c");
        panel.add(priSsidWepKeyIndexSComboBox, "7," + row + ",f,c");
        row += 2;
        panel.add(priSsidWepKey1SLabel, "1," + row + ",f,c");
        panel.add(priSsidWepKey1SField, "3," + row + ",f,c");
        panel.add(priSsidWepKey2SLabel, "5," + row + ",f,c");
        panel.add(priSsidWepKey2SField, "7," + row + ",f,c");
        row += 2;
        panel.add(priSsidWepKey3SLabel, "1," + row + ",f,c");
        panel.add(priSsidWepKey3SField, "3," + row + ",f,c");
        panel.add(priSsidWepKey4SJLabel, "5," + row + ",f,c");
        panel.add(priSsidWepKey4SField, "7," + row + ",f,c");
        
        return panel;
    }


    /**
     * Right-aligned Wi-Fi refresh button below the SSID area.
     */
    private Component createWifiRefreshPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel();

        double[][] size = { { -1.0, 80, 20 },
                { 0, 30, 0 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        actionPane.setLayout(layout);
        actionPane.add(wifiRefreshButton, "1,1,f,c");
        return actionPane;
    }


    /**
     * Adds and removes WAN sub-panels to match the three combos. Type index 0 removes all routing
     * panels; index 1 shows routePanel0, plus the static or PPPoE panel for mode 1 or 2. VLAN
     * index 0 removes the tag panel and index 1 adds it. Any other index leaves the panels as they
     * are. The combo listeners repaint afterwards with updateUI.
     */
    public void controlShowAndHide() {
        int connMode = priConnModeCfgComboBox.getSelectedIndex();
        int connType = priConnTypeCfgComboBox.getSelectedIndex();
        int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
        if (connType == 0) {
            leftMainPanel.remove(routePanel0);
            leftMainPanel.remove(routePanel1);
            leftMainPanel.remove(routePanel2);
        } else if (connType == 1) {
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
        if (vlanMode == 0) {
            rightMainPanel.remove(vlanPanel1);
        } else if (vlanMode == 1) {
            rightMainPanel.add(vlanPanel1, "1,3,f,f");
        }

    }

    
    /**
     * Lays out the SSID area for the current enable, auth and encryption choices, and corrects
     * encryption choices that do not suit the auth mode. Example: auth position 4 with encryption
     * position 2 is switched to TKIP and the WPA panel is shown. Setting the encryption combo
     * fires its own listener, which runs this method again with the corrected value before this
     * call finishes.
     */
    private void showWifiSwitchPanel() {
        int switchEnable = priWifiSsidEnableSComboBox.getSelectedIndex();
        // auth mode and encryption type are 1-based positions in their combo boxes
        int authModeSelete = priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;
        int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
        if (switchEnable == 1) {
            wifiSsidPanel.add(priWifiSsidHideSLabel, "5,3,f,c");
            wifiSsidPanel.add(priWifiSsidHideSComboBox, "7,3,f,c");
            mainPanel.add(AuthModePanel, "1,3,f,c");
            if (authModeSelete == 1) {
                if (encry == 1) {
                    mainPanel.remove(serviceIPPanel);
                    mainPanel.remove(wepPanel);
                    mainPanel.remove(WPAPanel);
                } else if (encry == 2) {
                    mainPanel.add(wepPanel, "1,5,f,c");
                    mainPanel.remove(serviceIPPanel);
                    mainPanel.remove(WPAPanel); 
                } else {
                    // Auth position 1 allows only encryption positions 1 and 2; anything else
                    // falls back to none and hides all key panels.
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.none);
                    mainPanel.remove(serviceIPPanel);
                    mainPanel.remove(wepPanel);
                    mainPanel.remove(WPAPanel);
                }
            } else if (authModeSelete == 2 || authModeSelete == 3) {
                // modes shown with the WEP panel
                if (encry != 2) {
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.wep);
                }
                mainPanel.add(wepPanel, "1,5,f,c");
                mainPanel.remove(serviceIPPanel);
                mainPanel.remove(WPAPanel);
            } else if (authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
                // modes shown with the WPA panel
                if (encry == 1 || encry == 2) {
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
                }
                mainPanel.add(WPAPanel, "1,5,f,c");
                mainPanel.remove(wepPanel);
                mainPanel.remove(serviceIPPanel);
            } else if (authModeSelete == 5 || authModeSelete == 7 || authModeSelete == 8) {
                // modes shown with the radius server panel
                if (encry == 1 || encry == 2) {
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
                }
                mainPanel.add(serviceIPPanel, "1,5,f,c");
                mainPanel.remove(wepPanel);
                mainPanel.remove(WPAPanel);
            }
        } else {
            // A disabled SSID hides the hide flag and every security panel.
            mainPanel.remove(AuthModePanel);
            mainPanel.remove(wepPanel);
            mainPanel.remove(WPAPanel);
            mainPanel.remove(serviceIPPanel);

            wifiSsidPanel.remove(priWifiSsidHideSLabel);
            wifiSsidPanel.remove(priWifiSsidHideSComboBox);
        }
        this.updateUI();
        this.refreshUi();
    }


    /**
     * Builds the DHCP service panel.
     * @return the panel
     */
    private JPanel dhcpMainPanel() {
        // Row 1 holds the LAN panel, row 3 is left for the server or relay panel, and the buttons
        // sit in column 3 of row 4.
        dhcpMainPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 10, -1.0, 20, -1.0 },
                { 0,95,0,230,45,5 } });
        dhcpMainPane.setLayout(allLayout);

        dhcpMainPane.add(dhcpDefaultPanel, "1,1,f,c");

        dhcpMainPane.add(createDhcpBtnPanel(), "3,4,f,f");
        dhcpMainPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuPriDHCPServiceInfo.DHCPService"));
        return dhcpMainPane;
    }


    /**
     * Builds the DHCP LAN panel.
     * @return the panel
     */
    private JPanel defaultDHCPPanel() {
        // LAN address, mask and DHCP mode rows.
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, 20, 160, 20 }, DradetiaSwingFactory.getTableLayoutRowParam(4) });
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
     * Builds the DHCP relay panel.
     * @return the panel
     */
    private JPanel createRelayPanel() {
        // One row for the relay address.
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, 20, 160, 20 },
                { 5, 25, 5 } });
        contentPane.setLayout(allLayout);

        contentPane.add(relayIpLabel, "1,1,f,f");
        contentPane.add(relayIpField, "3,1,f,f");
        return contentPane;
    }


   

    /**
     * Lease, pool range, pool type, two DNS servers and gateway, in seven rows.
     */
    private JPanel enableDHCPPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, 20, 160, 20 },
                DradetiaSwingFactory.getTableLayoutRowParam(7) });
        contentPane.setLayout(allLayout);

        contentPane.add(leaseLabel, "1,1,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(75, 120, leaseField,DradetiaSwingFactory.getLabel("0~429496729")), "3,1,f,c");
        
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


	/**
	 * 私有定义-增补SIP Option
	 * */
	// SIP
	private JPanel createSIPParamPane() {
		// Creates the SIP server fields and btnSipApply as well as laying them out, so it has to
		// run before addButtonListener.
		JPanel sipPane = DradetiaSwingFactory.getPanel();
		final LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20, 200, 10, 150, 0, 150, -1, 80, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(25) });
		sipPane.setLayout(obLayout);
		// 行1
		JLabel mGPortNoLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.mGPortNoLabel");
		// MG port, required by getSipValueInfo and limited to 1 to 65535.
		mGPortNo = DradetiaSwingFactory.getNumberField("OnuSipInfo.mgPortNo",
				false, 1, 65535);

		// 行2
		JLabel proxyServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.ProxyServIpAndPortLabel");
		sipProxyServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.proxyServIp", false);
		sipProxyServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.proxyServPortNo", false, 1, 65535);
		// 3
		JLabel backupProxyServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.backupProxyServIpAndPortLabel");
		bPsipProxyServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.bakProxyServIp", false);
		bPsipProxyServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.bakProxyServPortNo", false, 1, 65535);
		// 4
		JLabel registerServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.RegServIpAndPortLabel");
		sipRegServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.regServIp", false);
		sipRegServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.regServPortNo", false, 1, 65535);
		// 5
		JLabel backupRegisterServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.backupRegServIpAndPortLabel");
		bPsipRegServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.bakRegServIp", false);
		bPsipRegServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.bakRegServPortNo", false, 1, 65535);
		// 6
		JLabel outBoundServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.OutBoundServIpAndPortLabel");
		sipOutBoundServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.outBoundServIp", false);
		sipOutBoundServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.outBoundServPortNo", false, 1, 65535);
		// 7
		JLabel regIntervalLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.regIntervalLabel");
		// Registration interval, required by getSipValueInfo and limited to 1 to 10000000.
		regIntervalText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.regInterVal", false, 1, 10000000);

		sipPane.add(mGPortNoLabel, "1,1,f,c");
		sipPane.add(
				DradetiaSwingFactory.createNumPane(mGPortNo,
						DradetiaSwingFactory.getLabel("1~65535")), "3,1,f,c");
		sipPane.add(proxyServIpLabel, "1,3,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				sipProxyServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,3,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipProxyServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,3,f,c");
		sipPane.add(backupProxyServIpLabel, "1,5,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				bPsipProxyServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,5,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(
				bPsipProxyServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,5,f,c");
		sipPane.add(registerServIpLabel, "1,7,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60, sipRegServIpText,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,7,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipRegServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,7,f,c");
		sipPane.add(backupRegisterServIpLabel, "1,9,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				bPsipRegServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,9,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(bPsipRegServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,9,f,c");
		sipPane.add(outBoundServIpLabel, "1,11,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				sipOutBoundServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,11,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipOutBoundServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,11,f,c");

		sipPane.add(regIntervalLabel, "1,13,f,c");
		sipPane.add(
				DradetiaSwingFactory.createIPPane(70, 90, regIntervalText,
						DradetiaSwingFactory.getLabel("1~10000000")), "3,13,f,c");
		btnSipApply = DradetiaSwingFactory.getButton();
		btnSipApply.setText("Action.apply");
		sipPane.add(btnSipApply, "7,13,f,c");
		sipPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SipParamCfgView.Title"));
		return sipPane;
	}


	/**
	 * Also creates digitMap and btnDigitApply.
	 */
	private JPanel createDigitPane() {
		JPanel digitPane = DradetiaSwingFactory.getPanel();
		final LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 10, 400, -1, 80, 5 },
						{ 2, 150, 2 } });
		digitPane.setLayout(obLayout);

		digitMapLabel = DradetiaSwingFactory
				.getLabel("OnuSipDigitCfgView.digitMapLabel");
		// 100 rows by 250 columns is only the area's preferred size; the scroll pane shows it in a
		// 150-pixel row.
		digitMap = new JTextArea(100, 250);
		final JScrollPane scroPane = DradetiaSwingFactory.getScrollPane(digitMap);
		digitPane.add(digitMapLabel, "1,1,f,c");
		digitPane.add(scroPane, "3,1,f,c");

		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { -1, 80, 10 }, { 5, 30, 5 } };
		LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayouts);

		btnDigitApply = DradetiaSwingFactory.getButton();
		btnDigitApply.setText("Action.apply");
		panel.add(btnDigitApply, "1,1,f,f");
		digitPane.add(panel, "5,1,f,b");
		// 设置标题
		digitPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSipDigitCfgView.Title"));

		return digitPane;
	}


	/**
	 * Creates the voice fields read by getPotsCfgInfo for any action other than 1.
	 */
	private Component createVoIPPoTSPane() {
		final JPanel infoPane = DradetiaSwingFactory.getPanel();
		final LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 130, 10, 150, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		infoPane.setLayout(obLayout);

		JLabel paramVarLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.paramVar");
		paramVarField = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuSipUserParamInfo.paramVar");
		JLabel echoCancleLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.echoCancle");
		echoCancleField = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuSipUserParamInfo.echoCancle");

		JLabel inputLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.Input");
		inputField = DradetiaSwingFactory.getNumberField(
				"OnuSipUserParamInfo.Input", -32, 32);

		JLabel outPutLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.outPut");
		outPutField = DradetiaSwingFactory.getNumberField(
				"OnuSipUserParamInfo.outPut", -32, 32);
		JLabel dtmfmodeLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.dtmfmode");
		codecModeField = DradetiaSwingFactory.getEnumComboBox(DtmfMode.class,
				"OnuSipUserParamInfo.dtmfmode");

		infoPane.add(paramVarLabel, "1,1,f,c");
		infoPane.add(paramVarField, "3,1,f,c");
		infoPane.add(echoCancleLabel, "1,3,f,c");
		infoPane.add(echoCancleField, "3,3,f,c");

		infoPane.add(inputLabel, "1,5,f,c");
		infoPane.add(
				DradetiaSwingFactory.createNumPane(inputField, new JLabel(
						"(-31~32)")), "3,5,f,c");
		infoPane.add(outPutLabel, "1,7,f,c");
		infoPane.add(
				DradetiaSwingFactory.createNumPane(outPutField, new JLabel(
						"(-31~32)")), "3,7,f,c");
		infoPane.add(dtmfmodeLabel, "1,9,f,c");
		infoPane.add(codecModeField, "3,9,f,c");

		// btnSipUser, created in initControl, applies this pane with action 2.
		infoPane.add(btnSipUser, "5,9,f,c");
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuVoipPotsInfo.title"));
		return infoPane;
	}


	/**
	 * Creates the SIP account fields read by getPotsCfgInfo for action 1.
	 */
	private Component createSIPUserPane() {
		final JPanel infoPane = DradetiaSwingFactory.getPanel();
		final LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 130, 10, 150, -1, 80, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		infoPane.setLayout(obLayout);
		JLabel userStatusLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.userStatus");
		userStatusField = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuSipUserParamInfo.userStatus");
		JLabel userAccountLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserAccount");
		userAccountField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserAccount");
		JLabel userNameLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserName");
		userNameField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserName");
		JLabel userPasswordLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserPw");
		userPasswordField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserPw");
		infoPane.add(userStatusLabel, "1,1,f,c");
		infoPane.add(userStatusField, "3,1,f,c");
		infoPane.add(userAccountLabel, "1,3,f,c");
		infoPane.add(userAccountField, "3,3,f,c");
		infoPane.add(userNameLabel, "1,5,f,c");
		infoPane.add(userNameField, "3,5,f,c");
		infoPane.add(userPasswordLabel, "1,7,f,c");
		infoPane.add(userPasswordField, "3,7,f,c");
		// This replaces the btnUserApply made in initControl, and this instance is the one placed
		// here. The listener goes to whichever instance the field holds when addButtonListener
		// runs.
		btnUserApply = DradetiaSwingFactory.getButton();
		btnUserApply.setText("Action.apply");
		infoPane.add(btnUserApply, "5,7,f,c");
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSipUserParamInfo.title"));
		return infoPane;
	}


	/**
	 * 私有定义-下发私有信息设置
	 * */
	private Component createMiscPanel() {
		// Creates the misc check boxes and priSwitchButton. Only four boxes are placed;
		// saveComboBox and restoreComboBox are created but not added to this pane.
		JPanel pane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 5, 100, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		pane.setLayout(allLayout);
		JLabel saveLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.saveCfg");
		saveComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.saveCfg");
		JLabel restoreLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.restoreCfg");
		restoreComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.restoreCfg");
		JLabel catvLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.catvEnable");
		catvComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.catvEnable");

		JLabel igmpLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.igmpEnable");
		igmpComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.igmpEnable");
		JLabel stpLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.stpEnable");
		stpComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.stpEnable");

		JLabel portIsoLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.portIsoEnable");
		portIsoComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.portIsoEnable");

		pane.add(catvLabel, "1,1,f,c");
		pane.add(catvComboBox, "3,1,f,c");
		pane.add(igmpLabel, "1,3,f,c");
		pane.add(igmpComboBox, "3,3,f,c");
		pane.add(stpLabel, "1,5,f,c");
		pane.add(stpComboBox, "3,5,f,c");
		pane.add(portIsoLabel, "1,7,f,c");
		pane.add(portIsoComboBox, "3,7,f,c");

		priSwitchButton = DradetiaSwingFactory.getButton();
		priSwitchButton.setText("Action.apply");
		pane.add(priSwitchButton, "5,7,f,c");
		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.miscTitle"));
		return pane;
	}


	/**
	 * Creates the rate limit fields and btnLimit, which applies them with misc action 2.
	 */
	private Component createLimitPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 5, 160, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(4) });
		pane.setLayout(allLayout);
		JLabel upsLimitLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.upsLimit");
		upsLimitField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.upsLimit", false, "1~124000");
		JLabel downLimitLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.downLimit");
		downLimitField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.downLimit", false, "1~2488000");

		btnLimit = DradetiaSwingFactory.getButton();
		btnLimit.setText("Action.apply");

		pane.add(upsLimitLabel, "1,1,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, upsLimitField,
						new JLabel("(1~124000)")), "3,1,f,f");
		pane.add(downLimitLabel, "1,3,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, downLimitField,
						new JLabel("(1~2488000)")), "3,3,f,f");
		pane.add(btnLimit, "5,3,f,f");
		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.limitTitle"));
		return pane;
	}


	/**
	 * Creates the MAC aging and limit fields and btnMac, which applies them with misc action 3.
	 */
	private Component createMacPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 5, 160, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(4) });
		pane.setLayout(allLayout);
		JLabel macAgingLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.macAgingTime");
		macAgingField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.macAgingTime", false, "0~45575");
		JLabel ponMacLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.ponMacLimit");
		ponMacField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.ponMacLimit", false, "0~65535");
		JLabel lanMacLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.lanMacLimit");
		lanMacField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.lanMacLimit", false, "0~65535");

		btnMac = DradetiaSwingFactory.getButton();
		btnMac.setText("Action.apply");

		pane.add(macAgingLabel, "1,1,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, macAgingField,
						new JLabel("(0~45575)")), "3,1,f,f");
		pane.add(ponMacLabel, "1,3,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, ponMacField,
						new JLabel("(0~65535)")), "3,3,f,f");
		pane.add(lanMacLabel, "1,5,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, lanMacField,
						new JLabel("(0~65535)")), "3,5,f,f");
		pane.add(btnMac, "5,5,f,f");
		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.macTitle"));
		return pane;
	}


	/**
	 * Only the inherited cancel button is offered; changes are written through each tab's own
	 * Apply button.
	 */
	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}


	@Override
	public JButton[] getButtons() {
		return new JButton[] { cancelButton };
	}


	/**
	 * Returns null: the dialog collects nothing, because every tab writes its own data through
	 * configTabProfileDatas.
	 */
	@Override
	public List<GponPriProfileInfo> collectData() {
		return null;
	}


	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}


	@Override
	public String getTitle() {

		return "GponSPInfo.priProfileCfgTitle";
	}


	/**
	 * initControl must run first, because createTabPane and its builders only lay out the widgets
	 * it creates.
	 */
	@Override
	protected JComponent createContentPane() {
		initControl();
		return createTabPane();
	}


	@Override
	protected String getDescription() {
		return null;
	}


	/**
	 * Fixed preferred size of 900 by 650 pixels.
	 */
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(900, 650);
	}


	@Override
	public String getHelpId() {
		return null;
	}


	@Override
	public void stateChanged(ChangeEvent e) {

	}
}
