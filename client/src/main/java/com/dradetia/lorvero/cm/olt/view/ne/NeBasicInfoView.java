/*
 * Builds a Swing tab that shows one network element's basic details and its in-band SNMP settings,
 * and moves data between those fields and the business objects behind them. initGui builds the
 * whole panel tree through createContentPane, which calls the basic-info and communication
 * builders; every field and button is created there. update takes a List of Bo, keeps it in boList
 * and fills the fields from each NetworkElement and SnmpBandInfo in it. collectData writes field
 * text back into those same objects, and resetData refills the basic fields from them. addListener
 * attaches an action to each button, so it needs initGui to have run first, and resetData needs
 * update to have set boList.
 */
package com.dradetia.lorvero.cm.olt.view.ne;

import com.dradetia.lorvero.cm.olt.action.AddEmsToTrapServerAction;
import com.dradetia.lorvero.cm.olt.action.OpenRealTimePropertyViewAction;
import com.dradetia.lorvero.cm.olt.action.OpenTrapServerInfoListAction;
import com.dradetia.lorvero.cm.olt.action.RefreshOltMainViewAction;
import com.dradetia.lorvero.cm.olt.action.ResetNeBasicInfoAction;
import com.dradetia.lorvero.cm.olt.action.SaveNeBasicInfoAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.apache.commons.collections.CollectionUtils;

/**
 * Tab view whose model is a list of Bo objects. Fields created in the protected builders are
 * protected so that subclasses can reuse or replace parts of the layout.
 */
public class NeBasicInfoView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -6770561943320005748L;

    /**
     * The device type, serial number and vendor fields are created through getStringTextField, so
     * they start disabled and only display values.
     */
    private JTextField deviceTypeField;
    private JTextField serialNoField;
    private JTextField vendorField;
    /**
     * The version field is disabled when created, and no method in this class writes text into it.
     */
    protected JTextField versionField;
    protected JTextField protocolField;
    protected JTextField emsNameField;
    protected JTextField descriptionField;
    protected JTextField userField;
    protected JTextField passwordField;

    protected JTextField inPortField;
    /**
     * The subnet, IP and gateway editors are disabled in createInBandPane. collectData still reads
     * them back, so they carry whatever updateInBandData last put in them.
     */
    protected IpAddressEditor inSubnetField;
    /**
     * Created with the bounds 1 and 65535. It is left enabled, but it becomes non-editable once
     * network element data arrives.
     */
    protected NumberEditor<NumberValidator> inVlanField;
    protected IpAddressEditor inIpField;
    protected IpAddressEditor inGatewayField;
    protected JTextField inMacField;
    protected JTextField inTagField;
    /**
     * The second port and tag fields form another row in the in-band pane and are filled from
     * getPortList2 and isTag2.
     */
    protected JTextField inPortField2, inTagField2;

    /**
     * Holds the list passed to the last update call. It is the same list object, not a copy, so
     * collectData changes the objects it holds directly. It stays null until the first List
     * update.
     */
    protected List<Bo> boList;

    protected JButton viewRealTimeInfoButton;
    protected JButton resetButton;
    protected JButton saveButton;
    protected JButton refreshInBandButton;
    protected JButton addTrapServerButton;
    protected JButton settingTrapServerButton;

    @Override
    protected String getTabTitle() {
        return "cm.config.ne.basic.info.title";
    }

    @Override
    protected void initGui() throws Exception {
        // One column and three rows of 3, 580 and the remaining height. The content pane goes into
        // the second row, the one that is 580 tall.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { 3, 580, -1 } });
        setLayout(tableLayout);
        add(createContentPane(), "0,1,f,1");
    }

    protected Component createContentPane() {
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 },
                { 282.0, 320.0 } });
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(tableLayout);
        // The basic-info block fills the 282-high first row, and the communication block fills the
        // 320-high second row.
        contentPane.add(createBasicInfoPane(), "0,0,f,0");
        contentPane.add(createComParamPane(), "0,1,f,1");
        return contentPane;
    }

    /**
     * create top pane (basicInfoPane)
     */
    protected Component createBasicInfoPane() {
        JPanel basicInfoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        basicInfoPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.basic.info.basictitle"), "North");

        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { -1, 28 } });
        contentPane.setLayout(tableLayout);
        contentPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));

        JPanel editorPane = DradetiaSwingFactory.getPanel();
        editorPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        // Labels go in column 1 (120 wide) and fields span columns 2 to 4, which ends just before
        // the 15-wide right margin. The nine label/field pairs use the odd rows from 1 to 17.
        LayoutManager editorTableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] { { 20, 120, -1, 5, 80, 15 },
                        DradetiaSwingFactory.getTableLayoutRowParam(9, 0) });
        editorPane.setLayout(editorTableLayout);
        JLabel emsNameLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.emsname");
        emsNameField = DradetiaSwingFactory.getStringField("cm.config.ne.basic.info.emsname", 0, 63);
        // Among the basic fields, only description, user and password are left enabled for
        // editing. Every other field here is disabled.
        emsNameField.setEnabled(false);
        JLabel deviceTypeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.devicetype");
        deviceTypeField = getStringTextField("cm.config.ne.basic.info.devicetype");
        deviceTypeField.setEnabled(false);
        JLabel serialNoLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.serialno");
        serialNoField = getStringTextField("cm.config.ne.basic.info.serialno");
        serialNoField.setEnabled(false);
        JLabel vendorLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.vendor");
        vendorField = getStringTextField("cm.config.ne.basic.info.vendor");
        vendorField.setEnabled(false);
        JLabel versionLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.fwversion");
        versionField = DradetiaSwingFactory.getStringField("cm.config.ne.basic.info.fwversion", 0, 63);
        versionField.setEnabled(false);
        JLabel protocolLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.protocol");
        protocolField = DradetiaSwingFactory.getStringField("cm.config.ne.basic.info.protocol", 0, 63);
        protocolField.setEnabled(false);
        JLabel descrLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.desc");
        descriptionField = DradetiaSwingFactory.getStringField("cm.config.ne.basic.info.desc", 0, 63);
        JLabel userLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.user");
        userField = DradetiaSwingFactory.getStringField("cm.config.ne.basic.info.user", 0, 63);
        JLabel passwordLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.password");
        passwordField = DradetiaSwingFactory.getStringField("cm.config.ne.basic.info.passowrd", 0, 63);
        // The pairs are placed top to bottom in this order: EMS name, device type, vendor,
        // protocol, version, serial number, description, user and password. This differs from the
        // order in which they are created above.
        editorPane.add(emsNameLabel, "1,1,f,c");
        editorPane.add(emsNameField, "2,1,4,c");
        editorPane.add(deviceTypeLabel, "1,3,f,c");
        editorPane.add(deviceTypeField, "2,3,4,c");
        editorPane.add(vendorLabel, "1,5,f,c");
        editorPane.add(vendorField, "2,5,4,c");
        editorPane.add(protocolLabel, "1,7,f,c");
        editorPane.add(protocolField, "2,7,4,c");
        editorPane.add(versionLabel, "1,9,f,c");
        editorPane.add(versionField, "2,9,4,c");
        editorPane.add(serialNoLabel, "1,11,f,c");
        editorPane.add(serialNoField, "2,11,4,c");
        editorPane.add(descrLabel, "1,13,f,c");
        editorPane.add(descriptionField, "2,13,4,c");
        editorPane.add(userLabel, "1,15,f,c");
        editorPane.add(userField, "2,15,4,c");
        editorPane.add(passwordLabel, "1,17,f,c");
        editorPane.add(passwordField, "2,17,4,c");

        basicInfoPane.add(contentPane, "Center");
        // The editors take the first row of contentPane, and the button pane gets the fixed
        // 28-high second row.
        contentPane.add(editorPane, "0,0,0,0");
        contentPane.add(createBasicActionPane(), "0,1,0,1");

        return basicInfoPane;
    }

    /**
     * create a read-only string field
     */
    private JTextField getStringTextField(final String namekey) {
        // Shared helper for display-only fields. The in-band fields call it with an empty key.
        DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
        stringField.setEnabled(false);
        return stringField;
    }

    /**
     * basic info action button pane
     */
    protected JPanel createBasicActionPane() {
        // The three buttons sit in columns 1, 3 and 5, which are 130, 90 and 90 wide with 5-wide
        // gaps between them. The leading column takes the remaining width, which pushes the
        // buttons toward the right edge.
        LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] { { -1, 130, 5, 90, 5, 90, 15 }, { 6, -1 } });
        JPanel actionPane = DradetiaSwingFactory.getPanel(tableLayout);
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        viewRealTimeInfoButton = DradetiaSwingFactory.getButton('v');
        // Each button's text is set to a resource key rather than to resolved text. Their actions
        // are attached later in addListener.
        viewRealTimeInfoButton.setText("cm.config.ne.basic.info.button.viewrealtime");
        resetButton = DradetiaSwingFactory.getButton('r');
        resetButton.setText("cm.config.ne.basic.info.button.reset");
        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("cm.config.ne.basic.info.button.save");

        actionPane.add(viewRealTimeInfoButton, "1,1,f,c");
        actionPane.add(resetButton, "3,1,f,c");
        actionPane.add(saveButton, "5,1,f,c");
        return actionPane;
    }

    /**
     * create comParam pane
     */
    protected Component createComParamPane() {
        JPanel comParamPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        comParamPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.basic.info.com.title", 10), "North");

        JPanel contentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        // The trap-server row sits on top, and the in-band area fills the space below it.
        contentPane.add(createTrapSettingPane(), "North");
        contentPane.add(createOtherComPanePane(), "Center");

        comParamPane.add(contentPane, "Center");
        return comParamPane;
    }

    /**
     * create trap set panel
     */
    protected Component createTrapSettingPane() {
        JPanel trapSettingPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] { { 20, 120, 180, 10, 180, -1, 10 }, { -1 } });
        trapSettingPane.setLayout(tableLayout);
        String descKey = "cm.config.ne.basic.trapserver.desc";
        JLabel descLabel = DradetiaSwingFactory.getLabel(descKey);

        // The label's preferred width is measured from the resolved text returned by
        // ClientContext.getString, not from the key, using the UIManager label font. For example,
        // text 200 pixels wide gives a preferred size of 210 by one font line height.
        Font font = UIManager.getFont("Label.font");
        FontMetrics fontMetrics = descLabel.getFontMetrics(font);
        int stringWidth = fontMetrics.stringWidth(ClientContext.getString(descKey));
        int height = fontMetrics.getHeight();
        descLabel.setPreferredSize(new Dimension(stringWidth + 10, height));

        addTrapServerButton = DradetiaSwingFactory.getButton('a');
        addTrapServerButton.setText("cm.config.ne.basic.trapserver.add");
        settingTrapServerButton = DradetiaSwingFactory.getButton('t');
        settingTrapServerButton.setText("cm.config.ne.basic.trapserver.setting");

        // The description label sits in the 120-wide column 1, and the two buttons take the
        // 180-wide columns 2 and 4.
        trapSettingPane.add(descLabel, "1,0,f,c");
        trapSettingPane.add(addTrapServerButton, "2,0,f,c");
        trapSettingPane.add(settingTrapServerButton, "4,0,f,c");
        return trapSettingPane;
    }

    /**
     * pane holding the in band settings
     */
    protected Component createOtherComPanePane() {
        JPanel otherComPanePane = DradetiaSwingFactory.getPanel();
        // A single 180-high row holds the in-band pane. It sits in the middle column, with a
        // zero-width column on the left and a 5-wide margin on the right.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, -1, 5 }, { 180 } });
        otherComPanePane.setLayout(tableLayout);
        otherComPanePane.add(createInBandPane(), "1,0,f,0");
        return otherComPanePane;
    }

    /**
     * create in band pane
     */
    protected Component createInBandPane() {
        JPanel inBandPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        inBandPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.basic.info.inband", 15), "North");

        JPanel contentPane = DradetiaSwingFactory.getPanel();
        inBandPane.add(contentPane, "Center");
        contentPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
        // Content rows 1, 3, 5, 7, 9 and 11 are each 20 high, separated by 4-high gaps. Left-hand
        // fields span columns 2 to 3, and right-hand fields span columns 6 to 8.
        LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] { { 20, 120, -1, -1, 20, 120, -1, 5, -1, 10 },
                        { 1, 20, 4, 20, 4, 20, 4, 20, 4, 20, 4, 20 } });
        contentPane.setLayout(tableLayout);

        JLabel inIpLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.ip");
        inIpField = DradetiaSwingFactory.getIpField("cm.config.ne.basic.info.inband.ip", true);
        // The 20 by 20 minimum sizes let the layout shrink these editors without their minimum
        // size getting in the way.
        inIpField.setMinimumSize(new Dimension(20, 20));
        JLabel inVlanLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.vlan");
        inVlanField = DradetiaSwingFactory.getNumberField("inband.vlan", 1, 65535);
        inVlanField.setMinimumSize(new Dimension(20, 20));
        JLabel subnetLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.subnet");
        inSubnetField = DradetiaSwingFactory.getIpField("cm.config.ne.basic.info.inband.subnet", true);
        inSubnetField.setMinimumSize(new Dimension(20, 20));

        JLabel inPortLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.port");
        // Port, MAC and tag values are only shown. collectData never reads them back.
        inPortField = getStringTextField("");
        inPortField.setMinimumSize(new Dimension(20, 20));
        JLabel inPortLabel2 = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.port");
        inPortField2 = getStringTextField("");
        inPortField2.setMinimumSize(new Dimension(20, 20));

        JLabel inGatewayLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.gateway");
        inGatewayField = DradetiaSwingFactory.getIpField("", true);
        inGatewayField.setMinimumSize(new Dimension(20, 20));
        JLabel inMacLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.mac");
        inMacField = getStringTextField("");
        inMacField.setMinimumSize(new Dimension(20, 20));

        JLabel inTagLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.tag");
        inTagField = getStringTextField("");
        inTagField.setMinimumSize(new Dimension(20, 20));
        JLabel inTagLabel2 = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.inband.tag");
        inTagField2 = getStringTextField("");
        inTagField2.setMinimumSize(new Dimension(20, 20));

        refreshInBandButton = DradetiaSwingFactory.getButton('i');
        refreshInBandButton.setText("common.button.refresh");

        contentPane.add(inIpLabel, "1,1,f,c");
        contentPane.add(inIpField, "2,1,3,c");
        contentPane.add(inVlanLabel, "5,1,f,c");
        contentPane.add(inVlanField, "6,1,8,c");

        contentPane.add(subnetLabel, "1,3,f,c");
        contentPane.add(inSubnetField, "2,3,3,c");
        contentPane.add(inGatewayLabel, "5,3,f,c");
        contentPane.add(inGatewayField, "6,3,8,c");

        contentPane.add(inMacLabel, "1,5,f,c");
        contentPane.add(inMacField, "2,5,3,c");

        contentPane.add(inPortLabel, "1,7,f,c");
        contentPane.add(inPortField, "2,7,3,c");
        contentPane.add(inTagLabel, "5,7,f,c");
        contentPane.add(inTagField, "6,7,8,c");

        contentPane.add(inPortLabel2, "1,9,f,c");
        contentPane.add(inPortField2, "2,9,3,c");
        contentPane.add(inTagLabel2, "5,9,f,c");
        contentPane.add(inTagField2, "6,9,8,c");

        // The refresh button sits alone in the last row, under the right-hand field column.
        contentPane.add(refreshInBandButton, "8,11,f,c");

        // IP, gateway and subnet are disabled only after they are added to the layout. The VLAN
        // field is instead locked in updateDeviceBasicInfoData.
        inIpField.setEnabled(false);
        inGatewayField.setEnabled(false);

        inSubnetField.setEnabled(false);

        return inBandPane;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void update(Observable o, Object arg) {
        // Arguments that are not a List are ignored. Each element is routed by its type, and any
        // other Bo type is skipped. If the list holds two NetworkElements, the later one's values
        // overwrite the fields filled from the first.
        if (arg instanceof List) {
            boList = (List<Bo>) arg;

            for (Bo bo : boList) {
                if (bo instanceof NetworkElement) {
                    updateDeviceBasicInfoData((NetworkElement) bo);
                } else if (bo instanceof SnmpBandInfo) {
                    SnmpBandInfo bandInfo = (SnmpBandInfo) bo;
                    updateInBandData(bandInfo);
                }
            }
        }
    }

    protected void updateInBandData(SnmpBandInfo bandInfo) {
        // Copies every band value into its field. The VLAN number is converted with
        // String.valueOf, so 100 becomes "100".
        inSubnetField.setText(bandInfo.getSnmpSubnetMask());
        inVlanField.setText(String.valueOf(bandInfo.getSnmpInBandVlan()));
        inIpField.setText(bandInfo.getSnmpIpAddress());
        // Each tag flag is shown as the text TAG when true and UNTAG when false.
        inTagField.setText(bandInfo.isTag() ? "TAG" : "UNTAG");
        inTagField2.setText(bandInfo.isTag2() ? "TAG" : "UNTAG");
        inMacField.setText(bandInfo.getSnmpMacAddress());
        inGatewayField.setText(bandInfo.getSnmpGateway());
        bandInfo.getPortNaming();
        inPortField.setText(bandInfo.getPortList());
        inPortField2.setText(bandInfo.getPortList2());
    }

    /**
     * Fills the basic-info fields from the element, one getter per field. The user, password and
     * protocol fields come from its login parameter.
     */
    protected void updateDeviceBasicInfoData(NetworkElement ne) {
        DeviceType deviceType = ne.getDeviceType();
        // inVlanField is only assigned in the protected createInBandPane. This check lets the
        // method run when that pane was not built, and it locks the VLAN field once network
        // element data is shown.
        if (inVlanField != null) {
            inVlanField.setEditable(false);
        }
        deviceTypeField.setText(deviceType.toString());
        emsNameField.setText(ne.getEmsName());
        vendorField.setText(ne.getProfileVendor());
        serialNoField.setText(ne.getHwSn());
        descriptionField.setText(ne.getComments());
        // Without a login param, the user, password and protocol fields are cleared.
        if (ne.getLoginParam() != null) {
            userField.setText(ne.getLoginParam().getUsername());
            passwordField.setText(ne.getLoginParam().getPassword());
            protocolField.setText(ne.getLoginParam().getProtocalType());
        } else {
            userField.setText("");
            passwordField.setText("");
            protocolField.setText("");
        }
    }

    @Override
    public List<Bo> collectData() {
        // Returns a new list that holds the same Bo objects as boList, after writing the current
        // field text into them. A null or empty boList gives an empty list.
        List<Bo> list = new ArrayList<Bo>();
        if (!CollectionUtils.isEmpty(boList)) {
            list.addAll(boList);
            for (Bo bo : list) {
                if (bo instanceof NetworkElement) {
                    NetworkElement ne = (NetworkElement) bo;
                    ne.setDeviceType(ne.getDeviceType());

                    ne.setEmsName(emsNameField.getText());
                    ne.setProfileVendor(vendorField.getText());
                    ne.setComments(descriptionField.getText());
                    ne.setHwSn(serialNoField.getText());

                    // If the element has no login parameter, one is created and attached so the
                    // user, password and protocol text has somewhere to go. For example, an
                    // element loaded without one shows three empty fields, and after collection it
                    // carries a new parameter holding those three empty strings.
                    ManufactureNeLoginParam loginParam = ne.getLoginParam();
                    if (loginParam == null) {
                        loginParam = new ManufactureNeLoginParam();
                        ne.setLoginParam(loginParam);
                    }
                    loginParam.setUsername(userField.getText());
                    loginParam.setPassword(passwordField.getText());
                    loginParam.setProtocalType(protocolField.getText());
                } else if (bo instanceof SnmpBandInfo) {
                    SnmpBandInfo info = (SnmpBandInfo) bo;
                    info.setSnmpIpAddress(inIpField.getText());
                    info.setSnmpGateway(inGatewayField.getText());
                    info.setSnmpSubnetMask(inSubnetField.getText());
                }
            }
        }
        return list;
    }

    /**
     * Refills only the basic-info fields from the NetworkElements in boList, and leaves the
     * in-band fields untouched. boList must already be set by update. After collectData has run,
     * the objects already hold the edited text, so a reset then shows those collected values.
     */
    public void resetData() {
        for (Bo bo : boList) {
            if (bo instanceof NetworkElement) {
                updateDeviceBasicInfoData((NetworkElement) bo);
            }
        }
    }

    @Override
    public void addListener(Object controller) {
        saveButton.addActionListener(new SaveNeBasicInfoAction(""));
        resetButton.addActionListener(new ResetNeBasicInfoAction(""));

        addTrapServerButton.addActionListener(new AddEmsToTrapServerAction(""));
        settingTrapServerButton.addActionListener(new OpenTrapServerInfoListAction(""));
        if (refreshInBandButton != null) {
            refreshInBandButton.addActionListener(new RefreshOltMainViewAction(""));
        }
        viewRealTimeInfoButton.addActionListener(new OpenRealTimePropertyViewAction("OpenRealTimePropertyViewAction"));
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[] { saveButton };
    }

    /**
     * Returns the first NetworkElement in boList. It returns null when boList is null or empty, or
     * when the list holds no NetworkElement.
     */
    protected NetworkElement getNetworkElement() {
        NetworkElement value = null;
        if (!CollectionUtils.isEmpty(boList)) {
            for (Bo bo : boList) {
                if (bo instanceof NetworkElement) {
                    value = (NetworkElement) bo;
                    break;
                }
            }
        }
        return value;
    }
}
