package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

// View for editing private GPON profiles.
// It holds the widget, panel and state fields for the WAN, Wi-Fi, DHCP, SIP and misc tabs,
// and the hook that loads the profile data when the view is initialised.
public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements ChangeListener{

	/**
	 * Keep this value stable so serialized forms of the view stay compatible.
	 */
	private static final long serialVersionUID = -5517259835227256808L;
	
	protected JTabbedPane jp;//综合选项卡
	protected JPanel leftMainPanel = null; //左部主面板
	protected JPanel routePanel0 = null; //设置pon面板
	protected JPanel routePanel1 = null; //路由模式面板
	protected JPanel routePanel2 = null; //桥模式面板
	private JPanel rightMainPanel = null;//设置右部主面板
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
	protected JComboBox priConnTypeCfgComboBox;
	protected JLabel priWanModeLabel; 
	protected JComboBox priWanModeComboBox;
	protected JLabel priConnNatEnableLabel; 
	protected JComboBox priConnNatEnableComboBox;
	protected JLabel priConnModeCfgLabel; 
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
	protected JComboBox priConnWanIndexComboBox;
	protected JLabel priConnVlanIdLabel; 
	protected JTextField priConnVlanIdField;
	protected JLabel priConnCosLabel; 
	protected JTextField priConnCosField;
	protected JLabel priConnVlanModeLabel; 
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
	 * The array has fixed slots 0 to 7, one per bindable LAN port. Every slot is null until a
	 * check box is put into it.
	 */
	private JCheckBox bindLan[] = new JCheckBox[8];	//绑定lan
	/**
	 * This array also has fixed slots 0 to 7, one per bindable SSID, and each slot is null until
	 * filled.
	 */
	private JCheckBox bindSsid[] = new JCheckBox[8];//绑定ssid
	
	private JPanel lan = null;
	private JPanel ssid = null;

	/**
	 * wanNum starts at 0 until it is set.
	 */
	private int wanNum;
	private int onuPort;
	//wan
	private JButton addWanButton;
	private JButton modifyButton;
	private JButton wanDeleteButton;
	private JButton wanRefreshButton;
	private JPanel wanPanel;
	private DradetiaTTable<OnuPriWanConnInfo> wanTable;
	
	//wifi开关与domain
	private JLabel switchNoLabel;
	private JLabel ApModuleSLabel;
	private JLabel priWifiContryLabel;
	private JLabel priWifiChannelLabel;
	private JLabel priWifiStandardLabel;
	private JLabel priWifiPowerLabel;
	private JComboBox switchNoComboBox;
	private JComboBox ApModuleSComboBox;
	private JComboBox priWifiContryComboBox;
	private JComboBox priWifiStandardComboBox;
	private JTextField priWifiChannelNumber;
	private JTextField priWifiPowerNumber;
	/**
	 * The old* fields are null until data has been loaded into them. Code comparing against them
	 * must handle null.
	 */
	private OnuPriWifiSwichInfo oldWifiSwitchInfo;
	
	//wifi ssid段
	private JComboBox priWifiSsidEnableSComboBox;
	private JComboBox priWifiSsidIdSComboBox;
	private JTextField priWifiSsidNameSField;
	private JComboBox priWifiSsidHideSComboBox;
	private JComboBox priWifiSsidEncryTpeSComboBox;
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
	
	private JPanel AuthModePanel;
	private JPanel serviceIPPanel;
	private JPanel wepPanel;
	private JPanel WPAPanel;		
		
	private JPanel mainPanel;
	
	/**
	 * wifiNum starts at 0 until it is set.
	 */
	private int wifiNum;
	
	private JPanel wifiSsidPanel;//ssid段
	
	/**
	 * oldWifiIndex starts at 0, which is also a valid index. A read before assignment cannot be
	 * told apart from a stored index 0.
	 */
	private int oldWifiIndex;
	
	/**
	 * oltType starts as false until it is set.
	 */
	private boolean oltType;
	
	// 信道panel
	private JPanel channelPanel;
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
	private JComboBox enableComboBox;
	private JTextField leaseField = null;
	private JTextField beginIpField = null;
	private JTextField endIpField = null;
	private JComboBox poolTypeComboBox;
	private JTextField masterDnsField = null;
	private JTextField slaveDnsField = null;
	private JTextField gatewayField = null;
	private JTextField relayIpField = null;
	private JPanel dhcpDefaultPanel;
	private JPanel dhcpEnablePanel;
	private JPanel dhcpMainPane;
	private JPanel dhcpRelayPanel;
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
	
	private JButton btnSipApply;	//应用
	private JButton btnDigitApply;	//应用
	private JButton btnSipRefresh;	//sip刷新
	private OnuSipInfo oldSipParamInfos;
	private OnuSipDigitCfg oldDigitInfo;
	
	/**
	 * This combo box is created with the view, so it exists before any init method runs. The other
	 * widgets are null until they are assigned.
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


	private EnumComboBox paramVarField;	//系数
	
	private EnumComboBox echoCancleField;	//回声消除
	private NumberEditor<NumberValidator> inputField;	//输入增益
	private NumberEditor<NumberValidator> outPutField;	//输出增益
	private EnumComboBox codecModeField;	//编解码模式
	
	private GOnuCfgMiscInfo oldMiscInfo;
	private JButton btnMiscRefresh;
	
	private JButton priSwitchButton;
	private JCheckBox catvComboBox;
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
	
	private EqNaming oltNe = null;
	private int profileId;
	private String profileName;
	/**
	 * The module is looked up once, when the view is built. The client context and its module
	 * manager must already exist before this view is constructed.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * oldWanInfo is null until a WAN list is stored, which is a different state from an empty
	 * list.
	 */
	private List<OnuPriWanConnInfo> oldWanInfo;
	private OnuPriWifiSsidInfo oldWifiSsidInfo;

	@Override
	//初始化数据
	protected void initializeData(List<GponPriProfileInfo> data) {
		// The first element of data is itself treated as a list, and its first entry is taken as
		// the profile. Data must hold at least one element and that element must be a non-empty
		// List, otherwise this throws IndexOutOfBoundsException or ClassCastException. Any further
		// profiles in either list are ignored.
		GponPriProfileInfo info = (GponPriProfileInfo) ((List) data.get(0)).get(0);
		// profileId stays 0 and profileName stays null until initializeData has run.
		profileId = info.getProfileId();
		profileName = info.getProfileName();
		// oltNe stays null until initializeData runs. Anything that reads it earlier has to handle
		// null.
		oltNe = info.getNe();
		// The profile id, name and network element are stored before the first tab is refreshed,
		// so the refresh already sees the profile being edited. Moving this call above the
		// assignments would refresh with 0, null and null.
		selectTabRefreshData(0);
	}

	
}
