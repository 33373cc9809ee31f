/*
 * Builds one port-based ACL filter rule from form input and sends it to an OLT. initializeData
 * receives the rule list, and its first entry supplies the NE and ACL id and decides between a
 * read-only display of that entry and a blank add form. The remaining entries are kept for a
 * duplicate check. On OK, getInfoCfg validates the fields and builds one config with action ADD,
 * and the listener rejects it if it equals a kept rule. Otherwise a SwingWorker calls the OLT ACL
 * facade in the background and refreshes the port-base client view on success. createContentPane
 * runs init, which creates every field, before the sub-panes lay them out.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class AddPortBaseConnView extends AbstractValidateView<AclPortBaseFilterCfg> {
    private static final long serialVersionUID = 302371530213265920L;

    /**
     * Target NE for the facade call and the NE stamped on the built rule. initializeData and setNe
     * both assign it, so whichever runs last wins.
     */
    private EqNaming oltNe = null;

    protected JTextField idField;

    protected JComboBox modelField;

    protected JTextField SrcMacField;

    protected JTextField SrcMacMaskField;

    protected JTextField DstMacField;

    protected JTextField DstMacMaskField;

    protected JTextField vlanField;

    protected JTextField vlanMaskField;

    protected JTextField cosField;

    protected JTextField ethTypeField;

    protected JTextField SrcIpField;

    protected JTextField SrcIPMaskField;

    protected JTextField DstIpField;

    protected JTextField DstMaskField;

    protected JTextField ProtocolField;

    protected JTextField ProtocolMaskField;

    protected JTextField DscpField;

    protected JTextField DscpMaskField;

    protected JTextField SrcPortField;

    protected JTextField SrcPortMaskField;

    protected JTextField DstPortField;

    protected JTextField DstPortMaskField;

    protected JLabel idLabel;

    protected JLabel modelLabel;

    protected JLabel SrcMacLabel;

    protected JLabel SrcMacMaskLabel;

    protected JLabel DstMacLabel;

    protected JLabel DstMacMaskLabel;

    protected JLabel vlanLabel;

    protected JLabel vlanMaskLabel;

    protected JLabel cosLabel;

    protected JLabel ethTypeLabel;

    protected JLabel SrcIpLabel;

    protected JLabel SrcIPMaskLabel;

    protected JLabel DstIpLabel;

    protected JLabel DstMaskLabel;

    protected JLabel ProtocolLabel;

    protected JLabel ProtocolMaskLabel;

    protected JLabel DscpLabel;

    protected JLabel DscpMaskLabel;

    protected JLabel SrcPortLabel;

    protected JLabel SrcPortMaskLabel;

    protected JLabel DstPortLabel;

    protected JLabel DstPortMaskLabel;

    /**
     * Looked up once, when the view is constructed, from the client module manager. It gives
     * access to the OLT ACL facade and to the port-base controller that is refreshed after a
     * successful add.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    /**
     * After initializeData this holds the rules other than the first entry it was given. The OK
     * listener compares each of them against the new rule, and an empty list skips that check.
     */
    private List<AclPortBaseFilterCfg> oldInfo = null;

    @Override
    protected void addButtonListener(Object controlle) {
        // Builds the rule, rejects duplicates, then submits it while a waiting dialog blocks the
        // window.
        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final List<AclPortBaseFilterCfg> newAddInfo = getInfoCfg();
                // getInfoCfg has already shown its own warning when it returns null, so the click
                // ends here with nothing sent.
                if (CollectionUtils.isEmpty(newAddInfo)) {
                    return;
                }
                if (oldInfo.size() > 0) {
                    // newList holds the same objects as oldInfo, so the setters below change the
                    // entries of oldInfo as well.
                    List<AclPortBaseFilterCfg> newList = new ArrayList<AclPortBaseFilterCfg>();
                    newList.addAll(oldInfo);
                    for (AclPortBaseFilterCfg portBaseInfo : newList) {
                        // The id, ACL id and action are overwritten or cleared so they match the
                        // new rule, which never gets an id in getInfoCfg. That way only the match
                        // fields can make an old rule differ from the new one in the equals call
                        // below.
                        portBaseInfo.setId(null);
                        portBaseInfo.setPortBaseAclId(newAddInfo.get(0).getPortBaseAclId());
                        portBaseInfo.setPortBaseAction(newAddInfo.get(0).getPortBaseAction());
                        // getInfoCfg leaves the protocol and DSCP masks at -1 when their value is
                        // unset. Stored rules with an unset value get the same -1 mask here, so an
                        // otherwise identical stored rule still compares equal.
                        if (portBaseInfo.getPortBaseProtocol() == -1) {
                            portBaseInfo.setPortBaseProtocolMask(-1);
                        }
                        if (portBaseInfo.getPortBaseTosDscp() == -1) {
                            portBaseInfo.setPortBaseTosDscpMask(-1);
                        }
                        // The first equal rule ends the click with a warning, and no facade call
                        // is made.
                        if (portBaseInfo.equals(newAddInfo.get(0))) {
                            DialogUtils.showWarnDialog(getWindow(), "Repeat.rule");
                            return;
                        }
                    }
                }
                final Window window = AddPortBaseConnView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs off the event thread. The view is disposed as soon as the facade
                        // call returns without throwing. If the call throws, dispose is skipped
                        // and the exception reaches done through get.
                        module.getOltAclFacade().setAclPortBaseFilterCfg(oltNe, newAddInfo);
                        AddPortBaseConnView.this.dispose();
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            module.getV1600d4OnuClientModule().getPortBaseController().getClientView().refresh(true);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // Runs on success and on failure alike, so the waiting dialog is
                            // always closed.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }

        });

    }

    /**
     * Validates the form and returns a one-element list holding the new rule. On any invalid input
     * it shows a warning or error dialog and returns null instead. The counter i counts how many
     * match conditions are set. Each complete protocol, source port, destination port, DSCP,
     * source MAC, destination MAC or VLAN pair adds one, as do a valid ethertype, a CoS value, and
     * each valid source or destination IP. The ACL id and filter mode never count, so a rule with
     * no condition is refused near the end.
     */
    private List<AclPortBaseFilterCfg> getInfoCfg() {
        List<AclPortBaseFilterCfg> addInfo = new ArrayList<AclPortBaseFilterCfg>();
        AclPortBaseFilterCfg info = new AclPortBaseFilterCfg();
        String ethType = ethTypeField.getText();
        int i = 0;
        // Unset numeric match values stay -1 and unset port masks stay null, and those values are
        // what is sent for absent conditions.
        int srcPort = -1;
        int dstPort = -1;
        int protocol = -1;
        int dscp = -1;
        int dscpMask = -1;
        int protocolMask = -1;
        String DstPortMask = null;
        String srcPortMask = null;
        // Each value and its mask form a pair. Both filled means parse and count. Exactly one
        // filled means warn and return null. Both empty leaves the -1 defaults.
        if ((!ProtocolField.getText().isEmpty() && !ProtocolMaskField.getText().isEmpty())) {
            protocolMask = Integer.parseInt(ProtocolMaskField.getText());
            protocol = Integer.parseInt(ProtocolField.getText());
            i++;
        } else if ((ProtocolField.getText().isEmpty() && !ProtocolMaskField.getText().isEmpty())
                        || (!ProtocolField.getText().isEmpty() && ProtocolMaskField.getText().isEmpty())) {
            DialogUtils.showWarnDialog(getWindow(), "Protocol.add");
            return null;
        }

        if ((!DstPortField.getText().isEmpty() && !DstPortMaskField.getText().isEmpty())) {
            // The port number is parsed before the mask is checked. The mask must be exactly four
            // characters and pass ObjectUtil.getEthRange. For example, "FFF" fails the length test
            // and is named in the warning.
            dstPort = Integer.parseInt(DstPortField.getText());
            DstPortMask = DstPortMaskField.getText();
            i++;
            if (!(DstPortMask.length() == 4 && ObjectUtil.getEthRange(DstPortMask))) {
                DialogUtils.showWarnsDialog(getWindow(), "checkPortMask.value", DstPortMask);
                return null;
            }
        } else if ((DstPortField.getText().isEmpty() && !DstPortMaskField.getText().isEmpty())
                        || (!DstPortField.getText().isEmpty() && DstPortMaskField.getText().isEmpty())) {
            DialogUtils.showWarnDialog(getWindow(), "DstPort.add");
            return null;
        }

        if ((!SrcPortField.getText().isEmpty() && !SrcPortMaskField.getText().isEmpty())) {
            srcPort = Integer.parseInt(SrcPortField.getText());
            srcPortMask = SrcPortMaskField.getText();
            i++;
            if (!(srcPortMask.length() == 4 && ObjectUtil.getEthRange(srcPortMask))) {
                DialogUtils.showWarnsDialog(getWindow(), "checkPortMask.value", srcPortMask);
                return null;
            }
        } else if ((SrcPortField.getText().isEmpty() && !SrcPortMaskField.getText().isEmpty())
                        || (!SrcPortField.getText().isEmpty() && SrcPortMaskField.getText().isEmpty())) {
            DialogUtils.showWarnDialog(getWindow(), "SrcPort.add");
            return null;
        }

        if ((!DscpField.getText().isEmpty() && !DscpMaskField.getText().isEmpty())) {
            dscp = Integer.parseInt(DscpField.getText());
            dscpMask = Integer.parseInt(DscpMaskField.getText());
            i++;
        } else if ((DscpField.getText().isEmpty() && !DscpMaskField.getText().isEmpty())
                        || (!DscpField.getText().isEmpty() && DscpMaskField.getText().isEmpty())) {
            DialogUtils.showWarnDialog(getWindow(), "DSCP.add");
            return null;
        }
        // The id field is disabled in initializeData, so this is the ACL id copied there from the
        // first entry.
        info.setPortBaseAclId(Integer.parseInt(idField.getText()));

        // The filter mode is set only when an item is selected. The cast relies on init having
        // built modelField with getEnumComboBox.
        if (modelField.getSelectedItem() != null) {
            info.setPortBaseFltMode((StdIpFilterMode) ((EnumComboBox) modelField).getSelectedEnumItem());
        }
        // An ethertype is optional, but when given it must be four characters and pass
        // ObjectUtil.getEthRange. The warning names the field through its localized label text.
        if (!ethType.isEmpty()) {
            if (!(ethType.length() == 4 && ObjectUtil.getEthRange(ethType))) {
                DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",
                                ClientContext.getString("AclPortBaseFilterCfg.portBaseEthernetType"));
                return null;
            }
            info.setPortBaseEthernetType(ethType);
            i++;
        }
        // CoS needs no mask. Any text counts as a condition and is parsed as an int.
        if (!cosField.getText().isEmpty()) {
            info.setPortBaseCos(Integer.parseInt(cosField.getText()));
            i++;
        }

        String srcMac = SrcMacField.getText();
        String srcMacMask = SrcMacMaskField.getText();
        // The MAC pair counts once when both parts are present. The two blocks below then reject a
        // lone value or a lone mask, naming the missing partner. For example, a source MAC with an
        // empty mask warns about the source MAC mask key.
        if (!srcMac.isEmpty() && !srcMacMask.isEmpty()) {
            i++;
        }
        if (!srcMac.isEmpty() && srcMac != null) {
            if (!srcMacMask.isEmpty() && srcMacMask != null) {
                info.setPortBaseSrcMac(srcMac);
            } else {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "AclPortBaseFilterCfg.portBaseSrcMacMask");
                return null;
            }
        }
        if (!srcMacMask.isEmpty() && srcMacMask != null) {
            if (!srcMac.isEmpty() && srcMac != null) {
                info.setPortBaseSrcMacMask(srcMacMask);
            } else {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "AclPortBaseFilterCfg.portBaseSrcMac");
                return null;
            }
        }
        String dstMac = DstMacField.getText();
        String dstMacMask = DstMacMaskField.getText();
        if (!dstMac.isEmpty() && !dstMacMask.isEmpty()) {
            i++;
        }
        if (!dstMac.isEmpty() && dstMac != null) {
            if (!dstMacMask.isEmpty() && dstMacMask != null) {
                info.setPortBaseDstMac(dstMac);
            } else {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "AclPortBaseFilterCfg.portBaseDstMacMask");
                return null;
            }
        }
        if (!dstMacMask.isEmpty() && dstMacMask != null) {
            if (!dstMac.isEmpty() && dstMac != null) {
                info.setPortBaseDstMacMask(dstMacMask);
            } else {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "AclPortBaseFilterCfg.portBaseDstMac");
                return null;
            }
        }
        // The VLAN pair follows the same rules as the MAC pairs, but both parts are parsed as ints
        // before being stored.
        String vlan = vlanField.getText();
        String vlanMask = vlanMaskField.getText();
        if (!vlan.isEmpty() && !vlanMask.isEmpty()) {
            i++;
        }

        if (!vlan.isEmpty() && vlan != null) {
            if (!vlanMask.isEmpty() && vlanMask != null) {
                info.setPortBaseVlan(Integer.parseInt(vlan));
            } else {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "AclPortBaseFilterCfg.portBaseVlanMask");
                return null;
            }
        }
        if (!vlanMask.isEmpty() && vlanMask != null) {
            if (!vlan.isEmpty() && vlan != null) {
                info.setPortBaseVlanMask(Integer.parseInt(vlanMask));
            } else {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "AclPortBaseFilterCfg.portBaseVlan");
                return null;
            }
        }
        String srcIp = SrcIpField.getText();
        String srcMask = SrcIPMaskField.getText();
        if (!srcIp.isEmpty() && !srcIp.equals("0.0.0.0")) {
            if (!ObjectUtil.getIPMask(srcMask)) {
                DialogUtils.showErrorMaskDialog(getWindow(), srcMask);
                return null;
            } else {
                info.setPortBaseSrcIp(srcIp);
                info.setPortBaseSrcIpMask(srcMask);
                i++;
            }
        }
        String dstIp = DstIpField.getText();
        String dstMask = DstMaskField.getText();
        if (!dstIp.isEmpty() && !dstIp.equals("0.0.0.0")) {
            if (!ObjectUtil.getIPMask(dstMask)) {
                DialogUtils.showErrorMaskDialog(getWindow(), dstMask);
                return null;
            } else {
                info.setPortBaseDstIp(dstIp);
                info.setPortBaseDstIpMask(dstMask);
                i++;
            }
        }

        // ports are only allowed for TCP (6) and UDP (17), which need a full protocol mask
        if ((protocol == 6) || (protocol == 17)) {
            // For example, protocol 6 with mask 254 fails here, while protocol 6 with mask 255
            // passes even when both port fields are empty.
            if (protocolMask != 255) {
                DialogUtils.showErrorDialog(getWindow(), "ExtIPView.ProtocolMask");
                return null;
            }
        } else {
            // Any other protocol, including the unset -1, allows no source or destination port
            // text. For example, protocol 1 with destination port 80 is refused with
            // "ExtIPView.error".
            if ((DstPortField.getText().isEmpty() && SrcPortField.getText().isEmpty())) {

            } else {
                DialogUtils.showErrorDialog(getWindow(), "ExtIPView.error");
                return null;
            }
        }
        // Reached only after every field check has passed, so an entirely empty form gets the
        // "set.condition" warning rather than a field warning.
        if (i == 0) {
            DialogUtils.showWarnsDialog(getWindow(), "set.condition");
            return null;
        }
        // The numeric values and port masks are applied here, after all checks, carrying -1 or
        // null for absent conditions. The rule is marked ADD for the NE in oltNe.
        info.setPortBaseProtocol(protocol);
        info.setPortBaseProtocolMask(protocolMask);
        info.setPortBaseTosDscp(dscp);
        info.setPortBaseTosDscpMask(dscpMask);
        info.setPortBaseSrcPort(srcPort);
        info.setPortBaseSrcPortMask(srcPortMask);
        info.setPortBaseDstPort(dstPort);
        info.setPortBaseDstPortMask(DstPortMask);
        info.setNe(oltNe);
        info.setPortBaseAction(Action.ADD);
        addInfo.add(info);
        return addInfo;
    }

    @Override
    protected void initializeData(List<AclPortBaseFilterCfg> data) {
        // The first element of data is itself the list of rules, so at least one rule must be
        // present. Its first rule is the template: it supplies the NE and decides the form's mode.
        oldInfo = (List) data.get(0);
        oltNe = oldInfo.get(0).getNe();
        idField.setEnabled(false);
        // A template with an id shows that existing rule read-only. Every input is disabled and OK
        // is hidden, so no add can be sent from this view.
        if (oldInfo.get(0).getId() != null) {
            modelField.setEnabled(false);
            SrcIpField.setEnabled(false);
            SrcIPMaskField.setEnabled(false);
            DstIpField.setEnabled(false);
            DstMaskField.setEnabled(false);
            ProtocolField.setEnabled(false);
            SrcPortField.setEnabled(false);
            DstPortField.setEnabled(false);

            DscpField.setEnabled(false);
            ProtocolMaskField.setEnabled(false);
            DscpMaskField.setEnabled(false);
            SrcPortMaskField.setEnabled(false);
            DstPortMaskField.setEnabled(false);
            idField.setEnabled(false);
            modelField.setEnabled(false);
            SrcMacField.setEnabled(false);
            SrcMacMaskField.setEnabled(false);
            DstMacField.setEnabled(false);
            DstMacMaskField.setEnabled(false);
            vlanField.setEnabled(false);
            vlanMaskField.setEnabled(false);
            cosField.setEnabled(false);
            ethTypeField.setEnabled(false);
            ethTypeField.setEnabled(false);
            okButton.setVisible(false);
            setExtIPInfo(oldInfo.get(0), 0);
        } else {
            // A template without an id yields an add form prefilled only with its ACL id and
            // filter mode.
            setExtIPInfo(oldInfo.get(0), 1);
        }
        // The template is removed, so the duplicate check in the OK listener compares only against
        // the other rules.
        oldInfo.remove(oldInfo.get(0));
    }

    /**
     * m equal to 0 copies every match field of info into the form, and any other value blanks them
     * all. The ACL id and mode are always filled. Sentinel values are shown as empty text: VLAN 0,
     * CoS -1, protocol -1, DSCP -1 and port -1. For example, protocol -1 clears both the protocol
     * and its mask.
     */
    private void setExtIPInfo(AclPortBaseFilterCfg info, int m) {
        idField.setText(info.getPortBaseAclId() + "");
        modelField.setSelectedItem((info.getPortBaseFltMode() == null ? null : info.getPortBaseFltMode()));
        if (m == 0) {
            SrcMacField.setText(info.getPortBaseSrcMac());
            SrcMacMaskField.setText(info.getPortBaseSrcMacMask());
            DstMacField.setText(info.getPortBaseDstMac());
            DstMacMaskField.setText(info.getPortBaseDstMacMask());
            // VLAN 0 means unset here, so the mask is blanked together with it rather than shown
            // as its stored value.
            if (info.getPortBaseVlan() == 0) {
                vlanField.setText("");
                vlanMaskField.setText("");
            } else {
                vlanField.setText(info.getPortBaseVlan() + "");
                vlanMaskField.setText(info.getPortBaseVlanMask() + "");
            }
            if (info.getPortBaseCos() != -1) {
                cosField.setText(info.getPortBaseCos() + "");
            } else {
                cosField.setText("");
            }

            ethTypeField.setText(info.getPortBaseEthernetType());
            SrcIpField.setText(info.getPortBaseSrcIp());
            SrcIPMaskField.setText(info.getPortBaseSrcIpMask());
            DstIpField.setText(info.getPortBaseDstIp());
            DstMaskField.setText(info.getPortBaseDstIpMask());
            if (info.getPortBaseProtocol() == -1) {
                ProtocolField.setText("");
                ProtocolMaskField.setText("");
            } else {
                ProtocolField.setText(info.getPortBaseProtocol() + "");
                ProtocolMaskField.setText(info.getPortBaseProtocolMask() + "");
            }
            if (info.getPortBaseTosDscp() == -1) {
                DscpField.setText("");
                DscpMaskField.setText("");
            } else {
                DscpField.setText(info.getPortBaseTosDscp() + "");
                DscpMaskField.setText(info.getPortBaseTosDscpMask() + "");
            }
            if (info.getPortBaseSrcPort() == -1) {
                SrcPortField.setText("");
            } else {
                SrcPortField.setText(info.getPortBaseSrcPort() + "");
            }
            // Port masks are strings and are copied as they are, unlike the port numbers, whose -1
            // sentinel is checked first.
            SrcPortMaskField.setText(info.getPortBaseSrcPortMask());
            if (info.getPortBaseDstPort() == -1) {
                DstPortField.setText("");
            } else {
                DstPortField.setText(info.getPortBaseDstPort() + "");
            }
            DstPortMaskField.setText(info.getPortBaseDstPortMask());

        } else {
            SrcMacField.setText("");
            SrcMacMaskField.setText("");
            DstMacField.setText("");
            DstMacMaskField.setText("");
            vlanField.setText("");
            vlanMaskField.setText("");
            cosField.setText("");
            ethTypeField.setText("");
            SrcIpField.setText("");
            SrcIPMaskField.setText("");
            DstIpField.setText("");
            DstMaskField.setText("");
            ProtocolField.setText("");
            ProtocolMaskField.setText("");
            DscpField.setText("");
            DscpMaskField.setText("");
            SrcPortField.setText("");
            SrcPortMaskField.setText("");
            DstPortField.setText("");
            DstPortMaskField.setText("");
        }
    }

    @Override
    protected JComponent createContentPane() {
        // Two stacked sub-panes: the MAC and Ethernet pane sits in row 1 with height 160, and the
        // IP pane in row 3 with height 200.
        double[][] paras = {{5, -1, 5}, {1, 160, 1, 200, 2}};
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        // Must run before the sub-panes are built, because they add the fields and labels that
        // init creates.
        init();
        panel.add(createMacPane(), "1,1,,f,c");
        panel.add(createIPPane(), "1,3,f,c");
        return panel;
    }

    /**
     * Labels sit in columns 1 and 5 and fields in columns 3 and 7, on odd rows 1 to 9. Each field
     * is wrapped with a hint label showing its expected format, and the input limits themselves
     * are set in init.
     */
    private JComponent createMacPane() {
        double[][] paras = {{5, 100, 5, 190, 10, 130, 5, 190, 5},
                        DradetiaSwingFactory.getTableLayoutRowParam(7)};
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        panel.add(idLabel, "1,1,,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, idField, DradetiaSwingFactory.getLabel("")), "3,1,f,c");
        panel.add(modelLabel, "5,1,f,c");
        panel.add(modelField, "7,1,f,c");

        panel.add(ethTypeLabel, "1,3,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, ethTypeField, DradetiaSwingFactory.getLabel("xxxx")),
                        "3,3,,f,c");
        panel.add(cosLabel, "5,3,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, cosField, DradetiaSwingFactory.getLabel("0~7")), "7,3,f,c");

        panel.add(SrcMacLabel, "1,5,,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcMacField,
                        DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")), "3,5,f,c");
        panel.add(SrcMacMaskLabel, "5,5,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcMacMaskField,
                        DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")), "7,5,f,c");

        panel.add(DstMacLabel, "1,7,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstMacField,
                        DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")), "3,7,f,c");
        panel.add(DstMacMaskLabel, "5,7,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstMacMaskField,
                        DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")), "7,7,f,c");

        panel.add(vlanLabel, "1,9,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, vlanField, DradetiaSwingFactory.getLabel("1~4094")), "3,9,f,c");
        panel.add(vlanMaskLabel, "5,9,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, vlanMaskField, DradetiaSwingFactory.getLabel("0~4095")),
                        "7,9,f,c");
        return panel;
    }

    /**
     * Same grid as the MAC pane, on odd rows 1 to 11. The IP fields use a wider width of 150, and
     * the protocol, DSCP and port fields use 110.
     */
    public Component createIPPane() {
        double[][] paras = {{5, 100, 5, 190, 10, 130, 5, 190, 5},
                        DradetiaSwingFactory.getTableLayoutRowParam(7)};
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);

        panel.add(SrcIpLabel, "1,1,,f,c");
        panel.add(
                        DradetiaSwingFactory.createIPPane(150, 80, SrcIpField, DradetiaSwingFactory.getLabel("x.x.x.x")),
                        "3,1,f,c");
        panel.add(SrcIPMaskLabel, "5,1,f,c");
        panel.add(
                        DradetiaSwingFactory.createIPPane(150, 80, SrcIPMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")),
                        "7,1,f,c");
        panel.add(DstIpLabel, "1,3,f,c");
        panel.add(
                        DradetiaSwingFactory.createIPPane(150, 80, DstIpField, DradetiaSwingFactory.getLabel("x.x.x.x")),
                        "3,3,,f,c");
        panel.add(DstMaskLabel, "5,3,f,c");
        panel.add(
                        DradetiaSwingFactory.createIPPane(150, 80, DstMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")),
                        "7,3,f,c");
        panel.add(ProtocolLabel, "1,5,,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, ProtocolField, DradetiaSwingFactory.getLabel("0~255")),
                        "3,5,f,c");
        panel.add(ProtocolMaskLabel, "5,5,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, ProtocolMaskField, DradetiaSwingFactory.getLabel("0~255")),
                        "7,5,f,c");
        panel.add(DscpLabel, "1,7,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, DscpField, DradetiaSwingFactory.getLabel("0~255")), "3,7,f,c");
        panel.add(DscpMaskLabel, "5,7,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, DscpMaskField, DradetiaSwingFactory.getLabel("0~255")),
                        "7,7,f,c");
        panel.add(SrcPortLabel, "1,9,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcPortField, DradetiaSwingFactory.getLabel("0~65535")),
                        "3,9,f,c");
        panel.add(SrcPortMaskLabel, "5,9,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcPortMaskField, DradetiaSwingFactory.getLabel("xxxx")),
                        "7,9,,f,c");
        panel.add(DstPortLabel, "1,11,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstPortField, DradetiaSwingFactory.getLabel("0~65535")),
                        "3,11,f,c");
        panel.add(DstPortMaskLabel, "5,11,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstPortMaskField, DradetiaSwingFactory.getLabel("xxxx")),
                        "7,11,,f,c");
        return panel;
    }

    /**
     * Creates every input and label. The bounds and character sets passed here match the hints
     * shown beside each field: VLAN 1 to 4094 with mask 0 to 4095, CoS as one character 0 to 7,
     * and ethertype and port masks as exactly four hex characters. Protocol and DSCP take 0 to
     * 255, and ports 0 to 65535.
     */
    private void init() {
        idField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseAclId", true);
        modelField = DradetiaSwingFactory.getEnumComboBox(StdIpFilterMode.class, "AclPortBaseFilterCfg.portBaseFltMode");
        SrcMacField = DradetiaSwingFactory.getMacField("AclPortBaseFilterCfg.portBaseSrcMac");
        SrcMacMaskField = DradetiaSwingFactory.getMacField("AclPortBaseFilterCfg.portBaseSrcMacMask");
        DstMacField = DradetiaSwingFactory.getMacField("AclPortBaseFilterCfg.portBaseDstMac");
        DstMacMaskField = DradetiaSwingFactory.getMacField("AclPortBaseFilterCfg.portBaseDstMacMask");
        vlanField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseVlan", false, 1, 4094);
        vlanMaskField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseVlanMask", false, 0, 4095);
        cosField = DradetiaSwingFactory.getStringLimitField("AclPortBaseFilterCfg.portBaseCos", false, 1, 1, "0-7");
        ethTypeField = DradetiaSwingFactory.getStringLimitField("AclPortBaseFilterCfg.portBaseEthernetType", false, 4, 4,
                        "A-F a-f 0-9");
        SrcIpField = DradetiaSwingFactory.getIpField("AclPortBaseFilterCfg.portBaseSrcIp");
        SrcIPMaskField = DradetiaSwingFactory.getIpField("AclPortBaseFilterCfg.portBaseSrcIpMask");
        DstIpField = DradetiaSwingFactory.getIpField("AclPortBaseFilterCfg.portBaseDstIp");
        DstMaskField = DradetiaSwingFactory.getIpField("AclPortBaseFilterCfg.portBaseDstIpMask");
        ProtocolField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseProtocol", 0, 255);
        ProtocolMaskField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseProtocolMask", 0, 255);
        DscpField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseTosDscp", 0, 255);
        DscpMaskField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseTosDscpMask", 0, 255);
        SrcPortField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseSrcPort", 0, 65535);
        SrcPortMaskField = DradetiaSwingFactory.getStringLimitField("AclPortBaseFilterCfg.portBaseSrcPortMask", false, 4,
                        4, "A-F a-f 0-9");
        DstPortField = DradetiaSwingFactory.getNumberField("AclPortBaseFilterCfg.portBaseDstPort", 0, 65535);
        DstPortMaskField = DradetiaSwingFactory.getStringLimitField("AclPortBaseFilterCfg.portBaseDstPortMask", false, 4,
                        4, "A-F a-f 0-9");
        idLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseAclId");
        modelLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseFltMode");
        SrcMacLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseSrcMac");
        SrcMacMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseSrcMacMask");
        DstMacLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseDstMac");
        DstMacMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseDstMacMask");
        vlanLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseVlan");
        vlanMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseVlanMask");
        cosLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseCos");
        ethTypeLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseEthernetType");
        SrcIpLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseSrcIp");
        SrcIPMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseSrcIpMask");
        DstIpLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseDstIp");
        DstMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseDstIpMask");
        ProtocolLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseProtocol");
        ProtocolMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseProtocolMask");
        DscpLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseTosDscp");
        DscpMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseTosDscpMask");
        SrcPortLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseSrcPort");
        SrcPortMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseSrcPortMask");
        DstPortLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseDstPort");
        DstPortMaskLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.portBaseDstPortMask");
    }

    @Override
    public List<AclPortBaseFilterCfg> collectData() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    protected String getHeader() {
        return "AddPortBaseConnView.title";
    }

    @Override
    protected String getMessageLogoName() {
        return null;
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public String getTitle() {
        return "AddPortBaseConnView.title";
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        return new Dimension(650, 560);
    }

    /**
     * Sets the target NE. initializeData overwrites it with the first entry's NE, so calling this
     * before initializeData has no lasting effect.
     */
    public void setNe(EqNaming ne) {
        this.oltNe = ne;
    }

}
