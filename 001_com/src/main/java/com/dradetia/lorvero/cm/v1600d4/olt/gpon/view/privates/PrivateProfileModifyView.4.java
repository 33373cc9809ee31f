package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * Edit form for a GPON private profile. Each show method copies one section of stored values
 * (SSID, DHCP, SIP server, digit map, POTS, misc) into its widgets.
 */
@SuppressWarnings({"unchecked", "rawtypes", "restriction"})
public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements ChangeListener {

	// SSID设置信息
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



	/////////////////////////DHCP相关变量//////////////////////////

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

	// Holds the stored DHCP settings that showDhcpInfo reads. It is read without a null check.
	private OnuPriDHCPServiceInfo oldDhcpInfo;

	////////////////////////sip 相关变量///////////////////////////
	private JTextField sipProxyServIpText;
	private JTextField sipProxyServPortNoText;
	private JTextField bPsipProxyServIpText;
	private JTextField bPsipProxyServPortNoText;
	private JTextField sipRegServIpText;
	private JTextField sipRegServPortNoText;
	private JTextField bPsipRegServIpText;
	private JTextField bPsipRegServPortNoText;
	private JTextField mGPortNo;
	private JTextField sipOutBoundServIpText;
	private JTextField sipOutBoundServPortNoText;
	private JTextField regIntervalText;
	// 数图信息
	private JTextArea digitMap;

	private OnuSipInfo oldSipParamInfos;
	private OnuSipDigitCfg oldDigitInfo;

	//////////////////////pots/////////////////////
	private JComboBox userStatusField;
	private JTextField userAccountField;
	private JTextField userNameField;
	private JTextField userPasswordField;
	private OnuSipUserParamInfo oldSipUserInfo;
	private EnumComboBox paramVarField;
	private EnumComboBox echoCancleField;
	private NumberEditor<NumberValidator> inputField; // 只能输入数字
	private NumberEditor<NumberValidator> outPutField; // 只能输入数字
	private EnumComboBox codecModeField;

	private GOnuCfgMiscInfo oldMiscInfo;
	private JCheckBox catvComboBox;
	private JCheckBox saveComboBox;
	private JCheckBox restoreComboBox;
	private JCheckBox igmpComboBox;
	private JCheckBox stpComboBox;
	private JCheckBox portIsoComboBox;
	private NumberEditor<NumberValidator> upsLimitField; // 只能输入数字
	private NumberEditor<NumberValidator> downLimitField; // 只能输入数字
	private NumberEditor<NumberValidator> macAgingField; // 只能输入数字
	private NumberEditor<NumberValidator> ponMacField; // 只能输入数字
	private NumberEditor<NumberValidator> lanMacField; // 只能输入数字

	// Does nothing when infoS is null.
	public void showWifiInfo(OnuPriWifiSsidInfo infoS) {
		if (infoS != null) {
			// The SSID id is used directly as the combo box index. An id of 0 or below leaves the
			// current selection unchanged.
			if (infoS.getPriWifiSsidIdS() > 0) {
				priWifiSsidIdSComboBox.setSelectedIndex(infoS.getPriWifiSsidIdS());
			}
			Enable wifiEnable = infoS.getPriWifiSsidEnableS();
			priWifiSsidEnableSComboBox.setSelectedItem(wifiEnable);

			priWifiSsidNameSField.setText(infoS.getPriWifiSsidNameS() == null ? "" : infoS.getPriWifiSsidNameS());
			// Hide, auth mode, encryption and key fields are only loaded when the SSID is enabled.
			// For a disabled SSID they keep the values shown before.
			if (wifiEnable == Enable.Enable) {
				priWifiSsidHideSComboBox.setSelectedItem(infoS.getPriWifiSsidHideS());
				SsidAuthMode authMode = infoS.getPriWifiSsidAuthMode();
				priWifiSsidAuthModeComboBox.setSelectedItem(authMode);
				priWifiSsidEncryTpeSComboBox.setSelectedItem(infoS.getPriWifiSsidEncryTpeS());

				// The auth mode decides which field group is filled. open, shared and wepauto fill
				// the WEP fields. The three WPA-PSK modes fill the pre-shared key and rekey
				// interval. Every other mode fills the RADIUS fields. Fields of the groups not
				// chosen keep whatever text they already had.
				if (authMode == SsidAuthMode.openS || authMode == SsidAuthMode.shared
						|| authMode == SsidAuthMode.wepauto) {
					// wep
					priSsidWepEncryptionLevelSComboBox.setSelectedItem(infoS.getPriSsidWepEncryptionLevelS());
					// The stored WEP key index starts at 1 and the combo box index at 0, so stored
					// 1 selects the first item. A stored 0 gives -1, which leaves the combo box
					// with no selection.
					priSsidWepKeyIndexSComboBox.setSelectedIndex(infoS.getPriSsidWepKeyIndexS() - 1);

					// The literal text "NULL" from the stored key is shown as an empty field.
					priSsidWepKey1SField.setText(infoS.getPriSsidWepKey1S().equals("NULL") ? "" : infoS.getPriSsidWepKey1S());
					priSsidWepKey2SField.setText(infoS.getPriSsidWepKey2S().equals("NULL") ? "" : infoS.getPriSsidWepKey2S());
					priSsidWepKey3SField.setText(infoS.getPriSsidWepKey3S().equals("NULL") ? "" : infoS.getPriSsidWepKey3S());
					priSsidWepKey4SField.setText(infoS.getPriSsidWepKey4S().equals("NULL") ? "" : infoS.getPriSsidWepKey4S());

				} else if (authMode == SsidAuthMode.wpapsk || authMode == SsidAuthMode.wpa2psk
						|| authMode == SsidAuthMode.wpapsk_wpa2psk) {
					// wpapsk
					priSsidPreshareKeySField
							.setText(infoS.getPriSsidPreshareKeyS() == null ? "" : infoS.getPriSsidPreshareKeyS());
					priSsidWpaRekeyIntervalSField.setText(infoS.getPriSsidWpaRekeyIntervalS() + "");
				} else {
					// 802.1x
					priSsidRadiusServIpTypeSComboBox.setSelectedItem(infoS.getPriSsidRadiusServIpTypeS());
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
		if (oldDhcpInfo.getOnuPriDhcpEnable() != null) {
			// The enum value is used directly as the combo box index, so the item order must match
			// the enum values.
			enableComboBox.setSelectedIndex(oldDhcpInfo.getOnuPriDhcpEnable().getValue());
		}
		int dhcpServer = oldDhcpInfo.getOnuPriDhcpEnable().getValue();
		// Value 1 fills the address pool fields. Any other value clears lease, pool range and both
		// DNS fields. Gateway and pool type are left as they were.
		if (dhcpServer == 1) {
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
			relayIpField.setText(
					oldDhcpInfo.getOnuPriDhcpRelayIp().equals("0.0.0.0") ? "" : oldDhcpInfo.getOnuPriDhcpRelayIp());
		} else {
			relayIpField.setText("");
		}

	}

	// --------------------数图---------------------------
	private void showDigitInfoValue() {
		// The text area is cleared first, so a missing digit map shows empty instead of the
		// previous text.
		digitMap.setText("");
		if (oldDigitInfo != null) {
			digitMap.setText(oldDigitInfo.getDigitMap());
		}

	}

	// ----------------sip server-------------------
	private void showSipParamInfosValue() {

		// When no SIP parameters are loaded, every SIP field keeps its previous text.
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
			int servPort = oldSipParamInfos.getProxyServPortNo();
			// Only ports 1 to 65535 are shown. A port of 0 or any value outside that range shows a
			// blank field. The same rule applies to the other ports below.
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
			// Only a registration interval from 1 to 10000000 is shown; anything else shows blank.
			if(interval>=1 && interval <=10000000){
				
				regIntervalText.setText(String.valueOf(interval));
			}else{
				regIntervalText.setText("");
			}
		}
	}

	/// ------------------------pots数据设置----------------------

	private void showPotsInfo() {
		// Without user info, no POTS field changes and refreshUi is not called.
		if (oldSipUserInfo == null) {
			return;
		}
		// Each combo box index comes straight from the enum value, so the combo box items must
		// follow the enum order.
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
		// Save and restore are always unticked, even with no misc info loaded or an unknown
		// action.
		saveComboBox.setSelected(false);
		restoreComboBox.setSelected(false);

		if (oldMiscInfo != null) {
			// action picks one group to load. 1 loads the CATV, IGMP, STP and port isolation
			// checkboxes. 2 loads the up and down limits. 3 loads MAC aging and the PON and LAN
			// MAC limits. Any other value loads nothing.
			if (action == 1) {
				// Only a value of 1 ticks the box; any other value unticks it. The same rule
				// applies to the checkboxes below.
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

}
