/*
 * Shows Ethernet capability values for an ONU as read-only text and lets the user change only the
 * port-isolation setting. update() stores the list it receives and fills the fields from a non-Onu
 * EthernetProperty entry in that list. collectData() writes the checkbox state back into the
 * EthernetProperty entries of that same list and returns it. So update() must have run before
 * collectData(). The save button is wired to SaveOnuGlobalInfoAction. The encryption, FEC and
 * VLAN-mode controls are laid out but are not filled by update().
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.onu.action.SaveOnuGlobalInfoAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.FlowLayout;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OnuGlobalInfoView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -96235520262163300L;

    private JTextField inFcField;

    private JTextField enFcField;

    private JTextField blockField;

    private JTextField broadcastField;

    private JCheckBox portIsolat;

    private JCheckBox encryptEnable;

    private JCheckBox fecEnable;

    private JComboBox globalVlanModeCombo;

    private JLabel globalVlanModeLabel;

    protected JButton saveButton;

    private List<Bo> boList;

    @Override
    public void addListener(Object controller) {
        // The controller argument is not used; the action is always built with an empty string.
        saveButton.addActionListener(new SaveOnuGlobalInfoAction(""));
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // The save button is the only button this tab reports as sensitive.
        return new JButton[]{saveButton};
    }

    @Override
    protected String getTabTitle() {
        // Returns a resource key rather than display text, in the same key family as the labels
        // below.
        return "cm.config.onu.ne.globalinfo.title";
    }

    @Override
    protected void initGui() throws Exception {
        // One column spans the full width (-1). The five rows hold, in order, the 22-pixel
        // Ethernet separator, the 150-pixel Ethernet panel, the 22-pixel second separator, the
        // 75-pixel panel for the other settings and the 32-pixel button bar, matching the row
        // indexes used in the add calls at the end of this method.
        setLayout(DradetiaSwingFactory.getTableLayout(new double[][]{{-1},
                {22, 150, 22, 75, 32}}));
        // Columns are a 10-pixel margin, 150-pixel labels, a filling field column, a 5-pixel gap,
        // 80 pixels and a 10-pixel margin. Components below go on odd rows only, 1 to 9.
        JPanel ethPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(new double[][]{
                {10, 150, -1, 5, 80, 10},
                DradetiaSwingFactory.getTableLayoutRowParam(10)}));
        JLabel infcLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.globalinfo.infc");
        inFcField = getStringTextField("cm.config.onu.ne.globalinfo.infc");
        JLabel enfcLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.globalinfo.enfc");
        enFcField = getStringTextField("cm.config.onu.ne.globalinfo.enfc");
        JLabel blockLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.globalinfo.block");
        blockField = getStringTextField("cm.config.onu.ne.globalinfo.block");
        JLabel broadcastLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.globalinfo.broadcast");
        broadcastField = getStringTextField("cm.config.onu.ne.globalinfo.broadcast");
        portIsolat = DradetiaSwingFactory.getCheckBox("cm.config.onu.ne.globalinfo.isolate");
        portIsolat.setText("cm.config.onu.ne.globalinfo.isolate");
        ethPanel.add(infcLabel, "1,1,f,c");
        ethPanel.add(inFcField, "2,1,4,c");
        ethPanel.add(enfcLabel, "1,3,f,c");
        ethPanel.add(enFcField, "2,3,4,c");
        ethPanel.add(blockLabel, "1,5,f,c");
        ethPanel.add(blockField, "2,5,4,c");
        ethPanel.add(broadcastLabel, "1,7,f,c");
        ethPanel.add(broadcastField, "2,7,4,c");
        ethPanel.add(portIsolat, "1,9,4,c");
        JPanel otherPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(new double[][]{
                {10, 150, -1, 5, 80, 10},
                DradetiaSwingFactory.getTableLayoutRowParam(4)}));
        encryptEnable = DradetiaSwingFactory.getCheckBox("cm.config.onu.ne.globalinfo.encrypt");
        encryptEnable.setText("cm.config.onu.ne.globalinfo.encrypt");
        fecEnable = DradetiaSwingFactory.getCheckBox("cm.config.onu.ne.globalinfo.fec");
        fecEnable.setText("cm.config.onu.ne.globalinfo.fec");
        // Items are added in a fixed order, so index 0 is Transparent, 1 is Tag and 2 is Qinq.
        globalVlanModeCombo = DradetiaSwingFactory.getComboBox("", true);
        globalVlanModeCombo.addItem("Transparent");
        globalVlanModeCombo.addItem("Tag");
        globalVlanModeCombo.addItem("Qinq");
        globalVlanModeLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.globalinfo.globalVlanMode");
        otherPanel.add(encryptEnable, "1,1,f,c");
        otherPanel.add(fecEnable, "1,3,f,c");
        otherPanel.add(globalVlanModeLabel, "1,5,f,c");
        otherPanel.add(globalVlanModeCombo, "2,5,f,c");
        add(DradetiaSwingFactory.getTitleSeparator("cm.config.onu.ne.globalinfo.ethnet"), "0,0,f,c");
        add(ethPanel, "0,1,f,c");
        add(DradetiaSwingFactory.getTitleSeparator("cm.config.onu.ne.globalinfo.other"), "0,2,f,c");
        add(otherPanel, "0,3,f,c");
        add(createBasicActionPane(), "0,4,f,c");
    }

    /**
     * The fields only display capability values set by update(), so editing is turned off. The
     * factory's DefaultEditor is returned as a JTextField, which works because it is a subclass.
     */
    private JTextField getStringTextField(String namekey) {
        DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
        stringField.setEditable(false);
        return stringField;
    }

    /**
     * Enable.Enable maps to the localized "support" text and Enable.Disable to "notsupport". null
     * or any other value gives an empty string, which blanks the field.
     */
    private String getStringByEnabled(Enable enable) {
        if (enable != null && enable.equals(Enable.Enable)) return ClientContext.getString("cm.config.onu.ne.globalinfo.support");
        if (enable != null && enable.equals(Enable.Disable)) return ClientContext.getString("cm.config.onu.ne.globalinfo.notsupport");
        return "";
    }

    private JPanel createBasicActionPane() {
        // Uses a right-aligned flow with a 5-pixel right inset, so the save button sits at the
        // right edge.
        JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("cm.config.ne.basic.info.button.save");
        actionPane.add(saveButton);
        return actionPane;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof List<?>) {
            // Keeps a reference to the caller's list rather than a copy. collectData() later
            // changes these same objects.
            boList = (List<Bo>) arg;
            for (Bo bo : boList) {
                // Onu entries are skipped even if they are also an EthernetProperty. If several
                // entries match, the fields end up showing the last one.
                if (!(bo instanceof Onu) && bo instanceof EthernetProperty) {
                    EthernetProperty property = (EthernetProperty) bo;
                    inFcField.setText(getStringByEnabled(property.getPolicingCapability()));
                    enFcField.setText(getStringByEnabled(property.getShapingCapability()));
                    // Congestion capability is shown by string concatenation instead of through
                    // getStringByEnabled, so its raw string form appears in the field.
                    blockField.setText(property.getCongestionCapability() + "");
                    broadcastField.setText(getStringByEnabled(property.getStormSuppressionCapability()));
                    // The box is checked only for Enable.Enable; Disable or null leaves it
                    // unchecked.
                    portIsolat.setSelected(property.getSolateAdminState() == Enable.Enable);
                }
            }
        }
    }

    @Override
    public List<Bo> collectData() {
        // Unlike update(), this loop does not exclude Onu. Every EthernetProperty in the list gets
        // the checkbox state.
        for (Bo bo : boList) {
            if (bo instanceof EthernetProperty) {
                EthernetProperty property = (EthernetProperty) bo;
                if (portIsolat.isSelected()) {
                    property.setSolateAdminState(Enable.Enable);
                } else {
                    property.setSolateAdminState(Enable.Disable);
                }
            } else if (bo instanceof Onu) {

            }
        }
        // Returns the list stored by update(), with its objects changed in place.
        return boList;
    }
}
