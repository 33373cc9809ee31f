package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import java.awt.LayoutManager;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

/**
 * Edit view for a GPON private profile. It covers DHCP, SIP, POTS user and misc switch settings,
 * and each getter turns one group of form fields into a request object.
 */
public class PrivateProfileModifyView extends
        AbstractValidateView<GponPriProfileInfo> implements ChangeListener {

    private JPanel wanPanel;
    private JPanel switchPanel;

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

    private JPanel dhcpRelayPanel;


    //sip参数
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

    private JTextArea digitMap;

    private OnuSipInfo oldSipParamInfos;


    //ONU_POTS口用户参数
    private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();

    private JComboBox userStatusField;

    private JTextField userAccountField;

    private JTextField userNameField;

    private JTextField userPasswordField;

    private EnumComboBox paramVarField;

    private EnumComboBox echoCancleField;

    private NumberEditor<NumberValidator> inputField;

    private NumberEditor<NumberValidator> outPutField;

    private EnumComboBox codecModeField;

    //混合面板杂项设置
    private GOnuCfgMiscInfo oldMiscInfo;

    private JCheckBox catvComboBox;

    private JCheckBox saveComboBox;

    private JCheckBox restoreComboBox;

    private JCheckBox igmpComboBox;

    private JCheckBox stpComboBox;

    private JCheckBox portIsoComboBox;

    private NumberEditor<NumberValidator> upsLimitField;

    private NumberEditor<NumberValidator> downLimitField;

    private NumberEditor<NumberValidator> macAgingField;

    private NumberEditor<NumberValidator> ponMacField;

    private NumberEditor<NumberValidator> lanMacField;

    private EqNaming oltNe = null;

    /**
     * Every failed check shows its dialog and returns null, so callers must treat null as "abort,
     * user already told".
     */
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
            // Index 1 of the enable combo fills the server fields (lease, pool, DNS, gateway) and
            // index 2 fills only the relay IP. Any other index sends only the LAN IP, mask and
            // enable value.
            if (en == 1) {
                if (leaseField.getText().equals("")) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceInfo.onuPriDhcpLease");
                    return null;
                }
                // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing
                // here catches it. The same holds for every parse in this class.
                int leaseFieldInt = Integer.parseInt(leaseField.getText());
                // Lease must be within 0..429496729 inclusive. The value is parsed as an int, so
                // larger input fails in parseInt rather than in this check.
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

                // The master DNS, slave DNS and gateway are each optional. A blank field is left
                // unset on the info object rather than sent as an empty string.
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

    private OnuSipDigitCfg getSipDigitInfo() {
        OnuSipDigitCfg info = new OnuSipDigitCfg();
        info.setNe(oltNe);
        // Every digit-map request is built with action 1 and bound to oltNe, which may still be
        // null if no element was assigned.
        info.setSipDigitAction(1);
        String digitMapStr = digitMap.getText();
        // An empty digit map returns null without any dialog, unlike the 1024-character overflow,
        // which warns first. A caller cannot tell these two cases apart from the result.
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
        info.setNe(oltNe);
        // oldSipParamInfos must already be set, because its id is read here. A null value throws
        // only after all the fields above have passed validation.
        info.setId(oldSipParamInfos.getId());
        info.setSipParamAction(Action.ADD);
        return info;
    }

    /**
     * Action 1 sends the user identity (account up to 16 chars, name up to 32, password up to 16,
     * none empty). Any other action sends the voice parameters, and that action value is stored as
     * given.
     */
    private OnuSipUserParamInfo getPotsCfgInfo(int action) {
        OnuSipUserParamInfo info = new OnuSipUserParamInfo();
        info.setNe(oltNe);
        // The combo index is 0-based and POTS numbers are 1-based, so the first entry is POTS 1.
        // With nothing selected, getSelectedIndex returns -1, which becomes POTS 0.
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
            // Input and output gain are both limited to -32..32 inclusive. The range is checked
            // only after the emptiness check, so a blank field never reaches parseInt.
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

            info.setAction(action);

        }
        return info;
    }

    /**
     * Writes into and returns the shared oldMiscInfo instead of a new object, so values from
     * groups not handled by this action keep whatever they held before. The action is stored
     * before validation, so it is changed even when the call later returns null. An action other
     * than 1, 2 or 3 returns oldMiscInfo with only the action updated.
     */
    private GOnuCfgMiscInfo getMiscCfgInfo(int action) {
        // The checkbox state maps directly to Enable.Enable or Enable.Disable for each flag, so an
        // unchecked box always sends an explicit Disable.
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
            // Upstream limit must be 1..124000 and downstream 1..2488000, so zero is rejected for
            // both.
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
            // Zero is allowed here for aging time and both MAC limits, unlike the rate limits of
            // action 2. Aging is capped at 45575 and the MAC limits at 65535.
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

    private JPanel wanCreateView() {
        // Even rows and columns are 5-unit margins, and -1 rows and columns take the leftover
        // space. The add-item scroll pane goes in cell 1,1 and the table in 1,3.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
                {5, -1, 5, -1, 5}});
        wanPanel = DradetiaSwingFactory.getPanel();
        wanPanel.setLayout(allLayout);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wanCreateAddItemView());
        wanPanel.add(scrollPane, "1,1,f,f");
        wanPanel.add(wanCreateTablePane(), "1,3,f,f");

        return wanPanel;
    }

    private JPanel wifiCreateView() {
        // The switch pane sits in a 220-unit row, the table scroll pane takes the remaining
        // height, and the refresh pane gets a 30-unit row. The 5-unit rows and columns are
        // spacers.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
                {5, 220, 5, -1, 5, 30, 5}});
        JPanel wifiPanel = DradetiaSwingFactory.getPanel();
        wifiPanel.setLayout(allLayout);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(createWifiTablePane());
        // switchPanel is kept in a field as well as added to the layout, so it can be reached
        // after construction.
        switchPanel = createWifiSwitchPane();
        wifiPanel.add(switchPanel, "1,1,f,f");
        wifiPanel.add(scrollPane, "1,3,f,f");
        wifiPanel.add(createWifiRefreshPane(), "1,5,f,f");
        return wifiPanel;
    }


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



}
