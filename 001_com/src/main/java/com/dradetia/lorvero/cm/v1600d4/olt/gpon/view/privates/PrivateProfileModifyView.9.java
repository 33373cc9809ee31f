package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements ChangeListener {

    protected JPanel leftMainPanel = null;
    protected JPanel routePanel0 = null;
    protected JPanel routePanel1 = null;
    protected JPanel routePanel2 = null;

    
    private JPanel rightMainPanel = null;

    protected JPanel vlanPanel1 = null;

    protected JComboBox priConnTypeCfgComboBox;
    protected JComboBox priConnModeCfgComboBox;
    protected JComboBox priConnVlanModeComboBox;

    /**
     * Labels go in column 1 (110 wide) and inputs in column 3 (182 wide), on odd rows 1 to 11 with
     * gaps between them. The apply button takes column 5 (80 wide) on the power row.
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
        // The range text is a hint label placed beside the field; nothing in this view checks the
        // typed value against it.
        channelPanel =DradetiaSwingFactory.createIPPane(30, 150,priWifiChannelNumber,DradetiaSwingFactory.getLabel("ETSI:0-13,FCC:0-11;0:auto"));
        panel.add(channelPanel, "3," + row + ",f,c");

        row += 2;
        panel.add(priWifiPowerLabel, "1," + row + ",f,c");
        panel.add(DradetiaSwingFactory.createIPPane(30, 150, priWifiPowerNumber,DradetiaSwingFactory.getLabel("0~20dBm")), "3,"
                + row
                + ",f,c");
        panel.add(wifiSwApplyBtn,"5," + row + ",f,f");
        
        panel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuProfileWifiView.wifiSwitch_Label"));
        return panel;
    }

    private JPanel createWifiTablePane() {
        
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] size = { { 5, -1.0,5},
                { 2, -1.0, 5 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(layout);
        // Order matters: createPane reads the wifiSsidPanel field, so it must be assigned first.
        // The auth, WPA, radius and WEP panels are built here but only attached later by
        // showWifiSwitchPanel.
        wifiSsidPanel = createWIFISsidPanel();
        AuthModePanel = createAuthModePanel();
        WPAPanel = createWPAPanel();
        serviceIPPanel = createServiceIPPanel();
        wepPanel = createWEPPanel();
        // createPane uses a local variable with the same name, so this assignment is what sets the
        // field that showWifiSwitchPanel edits.
        mainPanel = createPane();
        panel.add(mainPanel, "1,1,f,f");
        panel.setBorder(DradetiaSwingFactory.getTitleBorder("onuWifiView.title"));
        return panel;
    }

    /**
     * Row heights are {10,60,1,30,1,100,-1.0,30,5}. Row 1 (60) holds the SSID panel, row 3 (30)
     * the auth-mode panel, row 5 (100) the one settings panel, and row 7 (30) the apply button.
     * Rows 3 and 5 start empty.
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
     * The -1.0 first column takes the spare width, so the 80-wide button in column 1 sits at the
     * right edge.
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
     * Apply goes in column 1 and refresh in column 3, each 80 wide, with a 20 gap between them,
     * right-aligned after the -1.0 column.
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
     * This is the shared eight-column grid used by the SSID, auth, WPA, radius and WEP panels.
     * Labels sit in columns 1 and 5 and inputs in columns 3 and 7, so the panels line up when
     * stacked.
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
        // Cells 5,3 and 7,3 on this row are left free for the hide label and combo.
        panel.add(priWifiSsidEnableSLabel, "1," + row + ",f,c");
        panel.add(priWifiSsidEnableSComboBox, "3," + row + ",f,c");
        return panel;
    }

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
        // The rekey hint reads 0~4194303; like the other range labels, it is display only.
        panel.add(DradetiaSwingFactory.createIPPane(80, 70, priSsidWpaRekeyIntervalSField,DradetiaSwingFactory.getLabel("0~4194303")), "7,"
                + row
                + ",f,c");
        return panel;
    }

    /**
     * Three 25-high rows, each with a 5 gap before it, at indices 1, 3 and 5. The third row uses
     * only columns 1 and 3.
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

    private Component createWifiRefreshPane() {
        JPanel actionPane = DradetiaSwingFactory.getPanel();

        double[][] size = { { -1.0, 80, 20 },
                { 0, 30, 0 } };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        actionPane.setLayout(layout);
        actionPane.add(wifiRefreshButton, "1,1,f,c");
        return actionPane;
    }

    private JPanel mainPanel;
    private JPanel channelPanel;
    private JPanel wifiSsidPanel;
    private JButton wifiRefreshButton;
    private JButton wifiSwApplyBtn;
    private JButton wifiSsApplyBtn;

    /**
     * connType 0 removes every route panel. connType 1 shows routePanel0 at row 3 and, at row 5,
     * routePanel1 for connMode 1 or routePanel2 for connMode 2. Other connType or vlanMode values
     * leave the current panels unchanged. Swing's add re-parents an existing child and remove
     * ignores a non-child, so calling this repeatedly never duplicates a panel.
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
                // routePanel1 and routePanel2 share cell 1,5, so adding one always removes the
                // other.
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
     * Index 1 of the SSID enable combo shows the hide option, the auth-mode row and one settings
     * panel. Any other index, including -1 when nothing is selected, hides all of them. At most
     * one of the WEP, WPA and radius panels is ever present, because all three share cell 1,5 of
     * mainPanel.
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
            // Auth mode 1 is the only mode where the chosen encryption decides the panel.
            // Encryption 1 shows none, 2 shows WEP, and anything else (0 when unselected, or 3 and
            // up) is reset to none.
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
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.none);
                    mainPanel.remove(serviceIPPanel);
                    mainPanel.remove(wepPanel);
                    mainPanel.remove(WPAPanel);
                }
            } else if (authModeSelete == 2 || authModeSelete == 3) {
                // modes shown with the WEP panel
                if (encry != 2) {
                    // Auth modes 2 and 3 accept only WEP, so any other encryption is switched to
                    // wep. setSelectedItem notifies the combo's listeners when the selection
                    // actually changes. The encry value read above is not re-read afterwards.
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.wep);
                }
                mainPanel.add(wepPanel, "1,5,f,c");
                mainPanel.remove(serviceIPPanel);
                mainPanel.remove(WPAPanel);
            } else if (authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
                // modes shown with the WPA panel
                if (encry == 1 || encry == 2) {
                    // Encryption 1 or 2 cannot go with these modes, so they are moved to tkip. Any
                    // other encryption is kept.
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
                }
                mainPanel.add(WPAPanel, "1,5,f,c");
                mainPanel.remove(wepPanel);
                mainPanel.remove(serviceIPPanel);
            } else if (authModeSelete == 5 || authModeSelete == 7 || authModeSelete == 8) {
                // modes shown with the radius server panel
                if (encry == 1 || encry == 2) {
                    // Same correction as the WPA group: encryption 1 or 2 becomes tkip.
                    priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
                }
                // An auth mode outside 1 to 9, including 0 when nothing is selected, matches no
                // branch, so the panel at 1,5 stays as it was.
                mainPanel.add(serviceIPPanel, "1,5,f,c");
                mainPanel.remove(wepPanel);
                mainPanel.remove(WPAPanel);
            }
        } else {
            mainPanel.remove(AuthModePanel);
            mainPanel.remove(wepPanel);
            mainPanel.remove(WPAPanel);
            mainPanel.remove(serviceIPPanel);

            // The hide label and combo share row 3 of wifiSsidPanel with the enable combo (cells
            // 5,3 and 7,3). They are present only while the SSID is enabled.
            wifiSsidPanel.remove(priWifiSsidHideSLabel);
            wifiSsidPanel.remove(priWifiSsidHideSComboBox);
        }
        // Runs after every add and remove so the changed children are shown.
        this.updateUI();
        this.refreshUi();
    }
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
    /**
     * DHCP LAN labels
     */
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
    private JPanel dhcpMainPane;
    private JButton dhcpRefresh;
    private JButton dhcpApply;

    /**
     * Builds the DHCP service panel.
     * @return the panel
     */
    private JPanel dhcpMainPanel() {
        // dhcpDefaultPanel must already be assigned before this runs: it is added as is, and
        // Container.add throws on null.
        dhcpMainPane = DradetiaSwingFactory.getPanel();
        // Rows {0,95,0,230,45,5}: the default panel goes in row 1 (95 high) and the buttons in row
        // 4 (45 high) of the right column. Row 3 (230) gets nothing here.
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
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Rows 1, 3 and 5 are used for LAN IP, mask and enable.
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
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, 20, 160, 20 },
                { 5, 25, 5 } });
        contentPane.setLayout(allLayout);

        // Both label and field use "f,f", so they fill the full 25-high row.
        contentPane.add(relayIpLabel, "1,1,f,f");
        contentPane.add(relayIpField, "3,1,f,f");
        return contentPane;
    }

   

    /**
     * Seven label and field pairs on odd rows 1 to 13, matching getTableLayoutRowParam(7). The
     * lease hint reads 0~429496729 and is not checked here.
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
}
