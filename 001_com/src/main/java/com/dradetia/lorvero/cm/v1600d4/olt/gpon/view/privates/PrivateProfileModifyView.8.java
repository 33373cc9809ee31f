package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * Form for editing a GPON private profile (GponPriProfileInfo). It covers WAN connection, Wi-Fi
 * radio, SSID, DHCP, SIP and attached-service settings, validated through AbstractValidateView,
 * and the class also acts as a ChangeListener.
 */
public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo>
		implements ChangeListener {

	/**连接类型配置*/
	protected JComboBox priConnTypeCfgComboBox;

	//二层交换    默认
	/**PON-ID*/
	protected JTextField priPONField;
	/**ONU-ID*/
	protected JTextField priONUField;
	/**WAN-INDEX*/
	protected JTextField priConnIndexField;

	
	/**LAN_ID*/
	protected JTextField priConnBindLanField;
	/**WLAN_ID*/
	protected JTextField priConnBindSsidField;
	/**WAN模式配置*/
	protected JComboBox priWanModeComboBox;
	/**PON—端口索引*/
	protected JComboBox priConnWanIndexComboBox;
	/**NAT开关*/
	protected JComboBox priConnNatEnableComboBox;

	
	
	//PPPOE    
	/**网络PPPOE模式配置*/
	protected JComboBox priConnModeCfgComboBox;
	/**网络IP地址，当NETWORK_MODE_CONFIG为STATIC Mode表示IP地址*/
	protected JTextField priConnIpAddressField;
	/**网络IP掩码，当NETWORK_MODE_CONFIG为STATIC mode表示IP掩码*/
	protected JTextField priConnIpMaskField;
	/**网关，当NETWORK_MODE_CONFIG为STATIC mode*/
	protected JTextField priConnGatewayField;
	/**主DNS，当NETWORK_MODE_CONFIG为STATIC and Dynamic mode*/
	protected JTextField priConnMasterDnsField;
	/**备用DNS，当NETWORK_MODE_CONFIG为STATIC and Dynamic mode*/
	protected JTextField priConnSlaveDnsField;
	/**PPPoE代理功能*/
	protected JComboBox priConnPppoeProxyComboBox;
	/**PPPoE 用户名*/
	protected JTextField priConnPppoeUsernameField;
	/**PPPoE 密码*/
	protected JTextField priConnPppoePasswordField;
	/**PPPoE 服务器名称*/
	protected JTextField priConnPppoeSerNameField;
	/**L2交换 上网模式*/
	protected JComboBox priConnPppoeModeComboBox;

	
	//VLAN  
	/**VLAN模式开关*/
	protected JComboBox priConnVlanModeComboBox;
	/**QOS开关*/
	protected JComboBox priConnQosEnableComboBox;
	/**VLAN ID*/
	protected JTextField priConnVlanIdField;
	/**COS*/
	protected JTextField priConnCosField;
	//translation vlan
	/**translation vlan功能开关*/
	protected JComboBox priConnTranslationEnableComboBox;
	/**translation vlan*/
	protected JTextField priConnTranslationVlanField;
	/**translation cos*/
	protected JTextField priConnTranslationCosField;
	//qinq
	/**qinq功能开关*/
	protected JComboBox priConnQinqEnableComboBox;
	/**qinq tpid*/
	protected JTextField priConnQinqTpidField;
	/**wan vlan 隧道的vlan*/
	protected JTextField priConnWanSvlanField;
	/**cos*/
	protected JTextField priConnSvlanCosField;
	
	/**私有模板信息*/
	protected JLabel priPONLabel;
	/**
	 * Labels for ONU-ID and WAN-INDEX.
	 */
	protected JLabel priONULabel;
	protected JLabel priConnIndexLabel;
	/**WAN模式配置*/
	protected JLabel priWanModeLabel;
	/**lan口绑定*/
	protected JLabel priConnBindLanLabel;
	/**wlan绑定*/
	protected JLabel priConnBindSsidLabel;
	/**
	 * Label for the NAT switch.
	 */
	protected JLabel priConnNatEnableLabel;
	/**连接类型配置的条件*/
	protected JLabel priConnTypeCfgLabel;
	
	/**网络PPPOE模式配置*/
	protected JLabel priConnModeCfgLabel;
	/**网络IP地址，当NETWORK_MODE_CONFIG为STATIC Mode表示IP地址*/
	protected JLabel priConnIpAddressLabel;
	/**网络IP掩码，当NETWORK_MODE_CONFIG为STATIC mode表示IP掩码*/
	protected JLabel priConnIpMaskLabel;
	/**网关，当NETWORK_MODE_CONFIG为STATIC mode*/
	protected JLabel priConnGatewayLabel;
	/**主DNS，当NETWORK_MODE_CONFIG为STATIC and Dynamic mode*/
	protected JLabel priConnMasterDnsLabel;
	/**备用DNS，当NETWORK_MODE_CONFIG为STATIC and Dynamic mode*/
	protected JLabel priConnSlaveDnsLabel;
	/**PPPoE代理功能*/
	protected JLabel priConnPppoeProxyLabel;
	/**PPPoE 用户名*/
	protected JLabel priConnPppoeUsernameLabel;
	/**PPPoE 密码*/
	protected JLabel priConnPppoePasswordLabel;
	/**PPPoE 服务器名称*/
	protected JLabel priConnPppoeSerNameLabel;
	/**L2交换 上网模式*/
	protected JLabel priConnPppoeModeLabel;
	/**PON—端口索引*/
	protected JLabel priConnWanIndexLabel;
	/**VLAN模式开关*/
	protected JLabel priConnVlanModeLabel;
	/**QOS开关*/
	protected JLabel priConnQosEnableLabel;
	/**VLAN ID*/
	protected JLabel priConnVlanIdLabel;
	/**COS*/
	protected JLabel priConnCosLabel;
	//translation vlan
	/**translation vlan功能开关*/
	protected JLabel priConnTranslationEnableLabel;
	/**translation vlan*/
	protected JLabel priConnTranslationVlanLabel;
	/**translation cos*/
	protected JLabel priConnTranslationCosLabel;
	//qinq
	/**qinq功能开关*/
	protected JLabel priConnQinqEnableLabel;
	/**qinq tpid*/
	protected JLabel priConnQinqTpidLabel;
	/**wan vlan 隧道的vlan*/
	protected JLabel priConnWanSvlanLabel;
	/**cos*/
	protected JLabel priConnSvlanCosLabel;

	
	/**
	 * WAN connection actions are apply, modify, delete and refresh.
	 */
	private JButton addWanButton;
	private JButton modifyButton;
	private JButton wanDeleteButton;
	private JButton wanRefreshButton;
	
	
	
	
	/**
	 * Labels for the Wi-Fi switch section, paired with the combos and fields declared below.
	 */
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
	 * SSID controls. Which of these fields matter depends on the chosen encryption and
	 * authentication mode.
	 */
	private JComboBox priWifiSsidEnableSComboBox;
	private JComboBox priWifiSsidIdSComboBox;
	private JTextField priWifiSsidNameSField;
	private JComboBox priWifiSsidHideSComboBox;
	private JComboBox priWifiSsidEncryTpeSComboBox;
	private JComboBox priWifiSsidAuthModeComboBox;
	private JTextField priSsidPreshareKeySField;
	private JTextField priSsidWpaRekeyIntervalSField;
	private JComboBox priSsidRadiusServIpTypeSComboBox;
	private JTextField priSsidRadiusServIpField;
	private JTextField priSsidRadiusServIpPrefixLenSField;
	private JTextField priSsidRadiusPortSField;
	private JTextField priSsidRadiusKeySField;
	private JComboBox priSsidWepEncryptionLevelSComboBox;
	private JComboBox priSsidWepKeyIndexSComboBox;
	private JTextField priSsidWepKey1SField;
	private JTextField priSsidWepKey2SField;
	private JTextField priSsidWepKey3SField;
	private JTextField priSsidWepKey4SField;
	
	private JLabel priWifiSsidEnableSLabel;
	private JLabel priWifiSsidIdSLabel;

	/**
	 * Fixed list of channel choices, with "Auto" first.
	 */
	private JComboBox channelCombox;
	
	/**
	 * 控件初始化
	 * */
	private void initControl(){
		
		//wan连接
		this.priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class, "OnuPriWanConnInfo.priConnTypeCfg");
		// PON, ONU and connection index use the single-key number field, with no explicit bounds
		// here.
		this.priPONField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priPON");
		this.priONUField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priONU");
		this.priConnIndexField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnIndex");
		this.priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class, "OnuPriWanConnInfo.priWanMode");
		// LAN and WLAN binding values are bounded 0..15.
		this.priConnBindLanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindLan", false, 0, 15);
		this.priConnBindSsidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindSsid", false, 0, 15);
		this.priConnNatEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnNatEnable");
		
		// The static-address fields below apply when the mode is STATIC, and both DNS fields apply
		// in STATIC and dynamic modes, according to their field comments.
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
		// Built with the same key as priConnIndexField and filled with no items here, so it starts
		// empty.
		this.priConnWanIndexComboBox = DradetiaSwingFactory.getComboBox("OnuPriWanConnInfo.priConnIndex");
		this.priConnVlanModeComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnVlanMode");
		this.priConnQosEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQosEnable");
		// VLAN IDs are limited to 0..4095, the range a 12-bit 802.1Q VLAN ID can hold. The
		// translation VLAN and the SVLAN fields use the same bounds.
		this.priConnVlanIdField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnVlanId",false, 0, 4095);
		// CoS is limited to 0..7, the 3-bit priority range. The translation CoS and SVLAN CoS
		// fields repeat it.
		this.priConnCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnCos",false, 0, 7);
		this.priConnTranslationEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnTranslationEnable");
		this.priConnTranslationVlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationVlan",false, 0, 4095);
		this.priConnTranslationCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationCos",false, 0, 7);
		this.priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQinqEnable");
		// The TPID is bounded 1..65534, inside the 16-bit range, so 0 and 65535 are rejected.
		this.priConnQinqTpidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnQinqTpid", false, 1, 65534);
		this.priConnWanSvlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnWanSvlan", false, 0, 4095);
		this.priConnSvlanCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnSvlanCos", false, 0, 7);
		
		// Each label reads the same resource key as its control, so label and control stay paired
		// by key.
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
		// Reads the same key as priConnIndexLabel, so both labels show identical text.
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

		// Buttons are created bare by the factory and only given their text here.
		this.addWanButton = DradetiaSwingFactory.getButton();
		// Several buttons in this view share the text "Action.apply" or "Action.refresh". Handlers
		// must tell them apart by reference, never by their text.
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
		
		// Labels for the Wi-Fi switch section use the OnuPriWifiSwichInfo key prefix, as spelled
		// in the keys.
		this.switchNoLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.switchNo");
		this.ApModuleSLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.ApModuleS");
		this.priWifiContryLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiContry");
		this.priWifiStandardLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiStandard");
		this.priWifiChannelLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiChannel");
		this.priWifiPowerLabel=DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiPower");
		
		//wifi switch
		this.switchNoComboBox=DradetiaSwingFactory.getComboBox("OnuPriWifiSwichInfo.switchNo");
		// Index 0 is "WIFI0" and index 1 is "WIFI1". These are the same radio names used as
		// suffixes in the SSID list, so both combos must keep this order.
		switchNoComboBox.addItem("WIFI0");
		switchNoComboBox.addItem("WIFI1");
		// Power is bounded 0..20 and the numeric channel 0..13. The numeric channel field is
		// separate from channelCombox, whose entries lie above 13.
		this.priWifiPowerNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiPower",0,20);
		this.priWifiChannelNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiChannel",0,13);
		
		this.channelCombox = DradetiaSwingFactory.getComboBox();
		// Items are strings, and "Auto" sits at index 0 with no number. A selection has to be
		// checked for "Auto" before it is parsed, and the index is not the channel number (index 1
		// is "36").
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
		
		// Built from Enable with the key "OnuPriWifiSwichInfo.igmpEnable", while its label uses
		// the ApModuleS key.
		this.ApModuleSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWifiSwichInfo.igmpEnable");
		this.priWifiContryComboBox = DradetiaSwingFactory.getEnumComboBox(WifiAddress.class, "OnuPriWifiSwichInfo.priWifiContry");
		this.priWifiStandardComboBox = DradetiaSwingFactory.getEnumComboBox(WifiStandard.class, "OnuPriWifiSwichInfo.priWifiStandard");
		
		this.priWifiSsidIdSComboBox=DradetiaSwingFactory.getComboBox();
		// This and several SSID combos below pass an empty key. Their visible text comes only from
		// the separately created labels.
		this.priWifiSsidEnableSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		// Clears the combo right after creation, so it holds exactly the eight entries added below
		// whatever the factory put in it.
		priWifiSsidIdSComboBox.removeAllItems();
		// Eight SSIDs split over two radios by position. i = 1..4 gives
		// "SSID1(WIFI0)".."SSID4(WIFI0)" at indexes 0..3, and i = 5..8 gives
		// "SSID5(WIFI1)".."SSID8(WIFI1)" at indexes 4..7. Code that maps the selected index to a
		// radio depends on this order and on the boundary at 4.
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
		
		// The rekey interval is bounded 0..4194303.
		this.priSsidWpaRekeyIntervalSField=DradetiaSwingFactory.getNumberField("OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS",0,4194303);
		this.priSsidRadiusServIpTypeSComboBox=DradetiaSwingFactory.getEnumComboBox(ServIpTypeS.class, "");
		this.priSsidRadiusServIpField=DradetiaSwingFactory.getIpField("");
		// The prefix length is bounded 0..255.
		this.priSsidRadiusServIpPrefixLenSField=DradetiaSwingFactory.getNumberField("OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS",0,255);
		// The RADIUS port is bounded 0..65535, the full 16-bit port range.
		this.priSsidRadiusPortSField=DradetiaSwingFactory.getNumberField("",0,65535);
		// A password-style field bounded by 0 and 32, unlike priSsidPreshareKeySField, which is
		// created with no arguments.
		this.priSsidRadiusKeySField=DradetiaSwingFactory.getPasswordField("",false,0,32);
		this.priSsidWepEncryptionLevelSComboBox=DradetiaSwingFactory.getEnumComboBox(SsidWepEncryptionLevelS.class, "");
		this.priSsidWepKeyIndexSComboBox=DradetiaSwingFactory.getComboBox();
		// Items are boxed Integer values 1..4, not strings, so getSelectedItem returns an Integer.
		// Index 0 holds key 1.
		for (int i = 1; i <= 4; i++) {
			this.priSsidWepKeyIndexSComboBox.addItem(i);
		}
		this.priSsidWepKey1SField=new JTextField();
		this.priSsidWepKey2SField=new JTextField();
		this.priSsidWepKey3SField=new JTextField();
		this.priSsidWepKey4SField=new JTextField();
		
		
		// The SSID labels use the OnuPriWifiSsidInfo key prefix. Each key matches the field name
		// it describes.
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
		// The DHCP IP fields pass an extra false argument that the WAN IP fields above do not.
		this.lanIpField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpLanIp", false);
		this.lanMaskLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLanMask");
		this.lanMaskField = DradetiaSwingFactory.getIpField("OnuPriDHCPServiceInfo.onuPriDhcpLanMask", false);
		
		this.enableLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpEnable");
		this.enableComboBox = DradetiaSwingFactory.getEnumComboBox(DHCPServiceEnable.class, "");
		this.leaseLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpLease");
		// The lease field is bounded 0..429496729.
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

		// DHCP section actions are refresh, apply and clear.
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

}
