/*
 * Edits one trap server entry in a validated form with four fields: IP address, port, SNMP trap
 * version and community. initializeData receives the entry and copies its values into the editors.
 * collectData writes the edited values back into that same object and returns it as a one-element
 * list. The OK button is wired to AddTrapServerAction, and every label gets a locale-dependent
 * colon through getString.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.v1600d4.olt.action.AddTrapServerAction;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TrapServerInfoView extends AbstractValidateView<TrapServerInfo> {

    private static final long serialVersionUID = 5743598567612918006L;

    /**
     * IP address editor.<br>
     */
    protected IpAddressEditor<IpAddressValidator> ipField;

    /**
     * Server port.<br>
     */
    private JTextField portField;

    /**
     * SNMP trap version selection.<br>
     */
    protected EnumComboBox versionComboBox;
    /**
     * Trap community.<br>
     */
    protected JTextField reportField;

    /**
     * Entry received by initializeData. collectData changes it in place, so initializeData must
     * run before collectData, or the setters are called on a null reference.
     */
    protected TrapServerInfo trapServerInfo;

    @Override
    protected void addButtonListener(Object controller) {
        okButton.addActionListener(new AddTrapServerAction(""));

    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // -1 makes the editor column fill the remaining width
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 10, 120, -1.0, 10 },
                DradetiaSwingFactory.getTableLayoutRowParam(4) });
        // The column spec is a 10-pixel margin, a 120-pixel label column, the filling editor
        // column, then another 10-pixel margin. The components below use columns 1 and 2 and rows
        // 1, 3, 5 and 7 of the rows built by getTableLayoutRowParam(4).
        contentPane.setLayout(tableLayout);

        JLabel lblIpAddress = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.ipAddress"));
        ipField = DradetiaSwingFactory.getIpField("TrapServerInfo.ipAddress", true);

        JLabel lblServerPort = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.serverPort"));
        // The port editor is bounded to 0 through 65535, the range of a 16-bit port number.
        portField = DradetiaSwingFactory.getNumberField("TrapServerInfo.serverPort", true, 0, 65535);

        JLabel lblReportVersion = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.trapVersion"));
        versionComboBox = DradetiaSwingFactory.getEnumComboBox(SnmpVersion.class, "TrapServerInfo.trapVersion");

        JLabel lblReport = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.trapCommunity"));
        // The community editor gets the bounds 0 and 32 from the factory, in the same way the port
        // field gets 0 and 65535.
        reportField = DradetiaSwingFactory.getStringField("TrapServerInfo.trapCommunity", true, 0, 32);

        // Each constraint reads column, row, horizontal alignment, vertical alignment. f fills the
        // cell width and c centres the component vertically, so labels sit in column 1 and editors
        // in column 2.
        contentPane.add(lblIpAddress, "1,1,f,c");
        contentPane.add(ipField, "2,1,f,c");
        contentPane.add(lblServerPort, "1,3,f,c");
        contentPane.add(portField, "2,3,f,c");
        contentPane.add(lblReportVersion, "1,5,f,c");
        contentPane.add(versionComboBox, "2,5,f,c");
        contentPane.add(lblReport, "1,7,f,c");
        contentPane.add(reportField, "2,7,f,c");
        return contentPane;
    }

    /**
     * Get String on this view, followed by a colon matching the locale.<br>
     *
     * @param key Message key<br>
     * @return String 返回值<br>
     */
    private String getString(String key) {
        // Only the language part of the locale is compared, so any Chinese locale, whatever its
        // country, gets the full-width colon, and every other language gets an ASCII colon. For
        // example, TrapServerInfo.serverPort resolves to its text followed by one of those two
        // colons.
        if (ClientContext.getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            return ClientContext.getString(key) + "\uff1a";
        } else {
            return ClientContext.getString(key) + ":";
        }

    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    protected String getHeader() {
        return ClientContext.getString("TrapServerInfo.subtitle");
    }

    @Override
    protected String getMessageLogoName() {
        return null;
    }

    @Override
    public List<TrapServerInfo> collectData() {
        List<TrapServerInfo> list = new ArrayList<TrapServerInfo>();
        // The IP text is stored as typed, while the community below is trimmed.
        trapServerInfo.setIpAddress(ipField.getText());
        // parseInt throws NumberFormatException if the port text is empty or not a number. The
        // field's 0 to 65535 bound keeps valid input well inside int range.
        trapServerInfo.setServerPort(Integer.parseInt(portField.getText()));
        // The selected item is mapped back to SnmpVersion by its toString text, so valueOf throws
        // IllegalArgumentException unless that text equals a constant name.
        trapServerInfo.setTrapVersion(SnmpVersion.valueOf(versionComboBox.getSelectedEnumItem().toString()));
        trapServerInfo.setTrapCommunity(reportField.getText().trim());
        list.add(trapServerInfo);

        return list;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "Trap Server Info View";
    }

    @Override
    public String getTitle() {
        return ClientContext.getString("TrapServerInfo.modify.title");
    }

    @Override
    protected void initializeData(List<TrapServerInfo> data) {
        // Only the first element is used. An empty list throws IndexOutOfBoundsException here,
        // before any editor is filled.
        trapServerInfo = data.get(0);
        ipField.setText(trapServerInfo.getIpAddress());
        portField.setText(String.valueOf(trapServerInfo.getServerPort()));
        // The combo box is selected with the enum constant itself, while collectData reads the
        // choice back through its text.
        versionComboBox.setSelectedItem(trapServerInfo.getTrapVersion());
        reportField.setText(trapServerInfo.getTrapCommunity());
    }

}
