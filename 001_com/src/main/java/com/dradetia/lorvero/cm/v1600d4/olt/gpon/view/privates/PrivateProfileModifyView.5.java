package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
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
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * Edit view for GponPriProfileInfo. Each getter below builds one record from the form. When a
 * check fails, it shows a dialog and returns null, so callers must treat null as "input rejected".
 */
public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements ChangeListener {
    // General configuration: index
    protected JTextField priPONField;
    protected JTextField priONUField;
    // WAN configuration: connection type, port binding, WAN mode and related settings
    protected JComboBox priConnTypeCfgComboBox;
    protected JComboBox priWanModeComboBox;
    protected JComboBox priConnNatEnableComboBox;
    protected JComboBox priConnModeCfgComboBox;
    protected JTextField priConnIpAddressField;
    protected JTextField priConnIpMaskField;
    protected JTextField priConnGatewayField;
    protected JTextField priConnMasterDnsField;
    protected JTextField priConnSlaveDnsField;
    // PPPoE settings
    protected JComboBox priConnPppoeProxyComboBox;
    protected JTextField priConnPppoeUsernameField;
    protected JTextField priConnPppoePasswordField;
    protected JTextField priConnPppoeSerNameField;
    protected JComboBox priConnPppoeModeComboBox;
    // Others
    protected JComboBox priConnWanIndexComboBox;
    protected JTextField priConnVlanIdField;
    protected JTextField priConnCosField;
    protected JComboBox priConnVlanModeComboBox;
    /** Check box array indicating whether each LAN port is bound to the connection */
    private JCheckBox[] bindLan = new JCheckBox[8];
    /** Check box array indicating whether each SSID is bound to the connection */
    private JCheckBox[] bindSsid = new JCheckBox[8];
    /** WIFI switch number combo box */
    private JComboBox switchNoComboBox;
 // AP module combo box
	private JComboBox ApModuleSComboBox;
    /** Region combo box */
    private JComboBox priWifiContryComboBox;
    /** WIFI standard combo box */
    private JComboBox priWifiStandardComboBox;
    /** Channel number */
    private JTextField priWifiChannelNumber;
    /** WIFI power (transmit power) */
    private JTextField priWifiPowerNumber;
    /**
     * Old WIFI switch configuration information
     */
    private OnuPriWifiSwichInfo oldWifiSwitchInfo;
    /** WIFI SSID on/off combo box */
    private JComboBox priWifiSsidEnableSComboBox;
    /** Index combo box for the saved SSID */
    private JComboBox priWifiSsidIdSComboBox;
    /** Name of the saved SSID */
    private JTextField priWifiSsidNameSField;
    /** Whether wireless AP broadcasts SSID */
    private JComboBox priWifiSsidHideSComboBox;
    /** Authentication and encryption type combo box */
    private JComboBox priWifiSsidEncryTpeSComboBox;
    /** Authentication mode combo box */
    private JComboBox priWifiSsidAuthModeComboBox;
    /** WPA pre-shared key */
    private JTextField priSsidPreshareKeySField;
    /** Encryption update time of WPA */
    private JTextField priSsidWpaRekeyIntervalSField;
    /** Authentication server address type (IPv6/IPv4) */
    private JComboBox priSsidRadiusServIpTypeSComboBox;
    /** IP address of authentication server when authentication mode is "RADIUS" */
    private JTextField priSsidRadiusServIpField;
    /** Length of RADIUS server address prefix */
    private JTextField priSsidRadiusServIpPrefixLenSField;
    /** UDP port number of authentication server */
    private JTextField priSsidRadiusPortSField;
    /** Shared key of authentication server when authentication mode is "RADIUS" */
    private JTextField priSsidRadiusKeySField;
    /** WEP encryption level combo box */
    private JComboBox priSsidWepEncryptionLevelSComboBox;
    /** WEP encryption key index - combo box */
    private JComboBox priSsidWepKeyIndexSComboBox;
    /** WEP encryption key 1 */
    private JTextField priSsidWepKey1SField;
    /** WEP encryption key 2 */
    private JTextField priSsidWepKey2SField;
    /** WEP encryption key 3 */
    private JTextField priSsidWepKey3SField;
    /** WEP encryption key 4 */
    private JTextField priSsidWepKey4SField;
    /** Channel number - combo box */
    private JComboBox channelCombox;
    /** NE information */
    private EqNaming oltNe = null;
    /** List of old private service configuration information */
    private List<OnuPriWanConnInfo> oldWanInfo;
    /**
     * Get the private service configuration information entered in the GUI
     * 
     * @return Private Service Information + Binding Relationship Information
     */
    private List<OnuPriWanConnInfo> getWanCfgInfo() {
        // Builds the new WAN connection from the form. The returned list always holds exactly one
        // entry, or the method returns null after showing a dialog.
        List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();
        // Connection type
        int connType = priConnTypeCfgComboBox.getSelectedIndex();
        // Connection Mode
        int connMode = priConnModeCfgComboBox.getSelectedIndex();
        // VLAN binding mode
        int vlanMode = priConnVlanModeComboBox.getSelectedIndex();
        // New WAN connection information
        OnuPriWanConnInfo info = new OnuPriWanConnInfo();
        if (info.getPriConnIndex() >= 9) {
            DialogUtils.showErrorDialog(getWindow(), "addOnuWanConnView.errorIndex");
            return null;
        }
        info.setPriConnTypeCfg((ConnType) ((EnumComboBox) priConnTypeCfgComboBox).getSelectedEnumItem());
        // Bind Lan port and Bind Ssid
        String lan = "";
        String ssid = "";
        String lanStr = "";
        String ssidStr = "";
        // Build the binary binding strings, the last check box giving the first bit
        for (int i = 0; i < 8; i++) {
            boolean l = bindLan[7 - i].isSelected();
            if (l) {
                lan = lan + "1";
                lanStr = lanStr + "Lan" + (i + 1) + " ";
            } else {
                lan = lan + "0";
            }
            boolean s = bindSsid[7 - i].isSelected();
            if (s) {
                ssid = ssid + "1";
                ssidStr = ssidStr + "SSID" + (i + 1) + " ";
            } else {
                ssid = ssid + "0";
            }
        }
        // Both strings always hold exactly eight '0' or '1' characters, one per check box.
        int lans = ObjectUtil.getTwoToTen(lan);
        int ssids = ObjectUtil.getTwoToTen(ssid);
        info.setPriConnBindLan(lans);
        info.setPriConnBindSsid(ssids);
        info.setPriConnBindLanStr(lanStr);
        info.setPriConnBindSsidStr(ssidStr);

        // WAN mode
        info.setPriWanMode((WanMode) ((EnumComboBox) priWanModeComboBox).getSelectedEnumItem());
        // Combo index 1 is the route type. NAT, connection mode and the address or PPPoE fields
        // are copied only for route connections, and other types leave them unset.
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
                // An empty mask is skipped and left unset rather than rejected.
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
        	// An empty VLAN ID or CoS field is left unset. A filled field must fit the 12-bit VLAN
        	// ID range 0 to 4095, and CoS must fit the 3-bit priority range 0 to 7.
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

        // Combo index 0 means automatic allocation. The new index is the count of existing
        // connections plus one, so 3 existing connections give index 4, and the id stays unset.
        // Any other choice uses the combo index as both id and connection index. Automatic
        // allocation needs oldWanInfo to be non-null.
        int wanIndex = priConnWanIndexComboBox.getSelectedIndex();
        // General configuration->automatic allocation
        if (wanIndex == 0) {
            wanIndex = oldWanInfo.size() + 1;
        } else {
            info.setId((long) wanIndex);
        }
        info.setPriConnIndex(wanIndex);
        // The action is always ADD, even when an explicit index has set the id.
        info.setAction(Action.ADD);
        info.setNe(oltNe);
        addInfo.add(info);
        return addInfo;
    }

    /**
     * Get the entered private WIFI switch configuration information
     */
    private OnuPriWifiSwichInfo getWifiSwCfgInfo() {
        // Carries over the id of the existing switch record when there is one, so the result
        // refers to the same record.
        OnuPriWifiSwichInfo newPRIInfo = new OnuPriWifiSwichInfo();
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
        // For 802.11ac the channel is the position in channelCombox. Every other standard reads
        // the channel from the text field and range-checks it.
        if (stand == WifiStandard.s80211ac) {
            // Channel
            int channel = channelCombox.getSelectedIndex();
            newPRIInfo.setPriWifiChannel(channel);
        } else {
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
    	// Transmit power is accepted only from 0 to 20.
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
    	// The encryption, auth and SSID values are 1-based combo positions. The literals in the
    	// branches below compare against these positions, so reordering a combo's items changes
    	// which branch runs.
    	int encry = (int) priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
		int authModeSelete = (int) priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;
		int wifiIndex = priWifiSsidIdSComboBox.getSelectedIndex() + 1;
		OnuPriWifiSsidInfo ssidInfo = new OnuPriWifiSsidInfo();
        // ssid name
        String wifiName = priWifiSsidNameSField.getText();
        // The SSID name may be empty but may not exceed 20 characters.
        if(wifiName.length() > 20) {
        	DialogUtils.showWarnsDialogValue(getWindow(), 
        			"\u2018" + ClientContext.getString("OnuPriWifiSsidInfo.priWifiSsidNameS") + "\u2019");
    		return null;
        }
        ssidInfo.setPriWifiSsidNameS(wifiName);
        // ssid id
        ssidInfo.setPriWifiSsidIdS(wifiIndex);
		ssidInfo.setPriWifiSsidEnableS((Enable) ((EnumComboBox) priWifiSsidEnableSComboBox).getSelectedEnumItem());
		// Combo index 1 turns the SSID on. Only then are the auth, hide and encryption settings
		// copied. A disabled SSID carries just its name, index and enable state.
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
		    	// The rekey interval is accepted from 0 to 419430.
		    	if(rekeyIntervalue < 0 || rekeyIntervalue > 419430) {
		    		DialogUtils.showWarnsDialogValue(getWindow(), rekeyIntervalue);
		        	return null;
		    	}
				ssidInfo.setPriSsidWpaRekeyIntervalS(rekeyIntervalue);// Encryption key update interval
			// RADIUS server modes
			}else if ((authModeSelete == 5)
					|| (authModeSelete == 7)
					|| (authModeSelete == 8)) {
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
		    	// The port must fit the 16-bit UDP range 0 to 65535.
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
				// Because the empty key was already rejected, this effectively limits the shared
				// key to 1 to 32 characters.
				if(radiusKey.length() < 0 || radiusKey.length() > 32) {
					DialogUtils.showWarnsDialogValue(getWindow(), "\u2018" + ClientContext.getString("OnuPriWifiSsidInfo.priSsidRadiusKeyS") + "\u2019");
		    		return null;
		    	}
				ssidInfo.setPriSsidRadiusKeyS(radiusKey); // Authentication key
			} else if (authModeSelete <= 3 && encry != 1) {
				ssidInfo.setWepKey(true);
				ssidInfo.setPriSsidWepEncryptionLevelS((SsidWepEncryptionLevelS) ((EnumComboBox) priSsidWepEncryptionLevelSComboBox).getSelectedEnumItem());
				ssidInfo.setPriSsidWepKeyIndexS((int) priSsidWepKeyIndexSComboBox.getSelectedIndex() + 1);// Encryption key index
				int wepLength = priSsidWepEncryptionLevelSComboBox.getSelectedIndex();
				// The four WEP keys are checked in order against the selected level. Each key is
				// stored only after its own check passes.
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
        // The NE and the ADD action are set whether or not the SSID is enabled.
        ssidInfo.setNe(oltNe);
        ssidInfo.setAction(Action.ADD);
        return ssidInfo;
    }

}
