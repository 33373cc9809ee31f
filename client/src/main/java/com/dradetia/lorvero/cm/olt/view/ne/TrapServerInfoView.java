/*
 * Dialog form that edits one trap server record. initializeData keeps the first object of the
 * supplied list and copies its IP address, port, SNMP version and community into the editors.
 * collectData writes the edited values back into that same object and returns it alone in a new
 * list. Both data methods use editor fields that createContentPane creates, so the content pane
 * has to exist before either runs. The OK button triggers an AddTrapServerAction.
 */
package com.dradetia.lorvero.cm.olt.view.ne;

import com.dradetia.lorvero.cm.olt.action.AddTrapServerAction;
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
	
	protected IpAddressEditor<IpAddressValidator> ipField;
	private JTextField portField;
	protected EnumComboBox versionComboBox;
	protected JTextField reportField;
	/**
	 * Set by initializeData and mutated in place by collectData, so it is null until
	 * initializeData has run.
	 */
	protected TrapServerInfo trapServerInfo;
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new AddTrapServerAction(""));
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining width
		double[][] dFormatData =
			{ { 10, 120, -1, 10 },
			DradetiaSwingFactory.getTableLayoutRowParam(4) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(dFormatData);
		contentPane.setLayout(tableLayout);
		
		JLabel ipAddressLabel = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.ipAddress"));
		ipField = DradetiaSwingFactory.getIpField("TrapServerInfo.ipAddress", true);
		JLabel portLabel = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.serverPort"));
		// The bounds 0 to 65535 cover the whole TCP/UDP port range.
		portField = DradetiaSwingFactory.getNumberField("TrapServerInfo.serverPort", true,0,65535);
		JLabel reportViersionLabel = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.trapVersion"));
		versionComboBox = DradetiaSwingFactory.getEnumComboBox(SnmpVersion.class, "TrapServerInfo.trapVersion");
		JLabel reportLabel = DradetiaSwingFactory.getLabel(getString("TrapServerInfo.trapCommunity"));
		reportField =DradetiaSwingFactory.getStringField("TrapServerInfo.trapCommunity", true, 0, 32);
		// Constraints give column, row, then alignment codes. Labels go in the fixed column 1 and
		// editors in the stretching column 2.
		contentPane.add(ipAddressLabel,"1,1,f,c");
		contentPane.add(ipField, "2,1,f,c");
		contentPane.add(portLabel,"1,3,f,c");
		contentPane.add(portField, "2,3,f,c");
		contentPane.add(reportViersionLabel,"1,5,f,c");
		contentPane.add(versionComboBox, "2,5,f,c");
		contentPane.add(reportLabel,"1,7,f,c");
		contentPane.add(reportField,"2,7,f,c");
		return contentPane;
	}
	/**
	 * Appends a full-width colon when the client locale's language is Chinese and an ASCII colon
	 * otherwise. Only the language code is compared, so every Chinese region variant gets the
	 * full-width colon.
	 */
	private String getString(String key){
		if(ClientContext.getLocale().getLanguage().equals(
				Locale.CHINESE.getLanguage())){
			return ClientContext.getString(key)+"：";
		}else return ClientContext.getString(key)+":";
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
		List<TrapServerInfo> list  = new ArrayList<TrapServerInfo>();
		trapServerInfo.setIpAddress(ipField.getText());
		trapServerInfo.setServerPort(Integer.parseInt(portField.getText()));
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
		// Only the first element is used. An empty list throws IndexOutOfBoundsException before
		// any field is filled.
		trapServerInfo = data.get(0);
		ipField.setText(trapServerInfo.getIpAddress());
		portField.setText(String.valueOf(trapServerInfo.getServerPort()));
		versionComboBox.setSelectedItem(trapServerInfo.getTrapVersion());
		reportField.setText(trapServerInfo.getTrapCommunity());
	}
	

}
