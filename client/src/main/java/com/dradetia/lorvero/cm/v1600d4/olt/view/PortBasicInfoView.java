/*
 * Abstract tab for viewing and editing one port's basic settings: user label, administrative state
 * and link state. Subclasses supply the border and an action pane, which sits below the fields.
 * update takes a Port, fills the form and queries the device for the port's current admin and link
 * state. The query goes to one of two facades, chosen by the OLT type derived from the port's
 * network element. collectData then writes the form back into the same Port object for saving.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.util.CmUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Shared base for port info tabs. The port and deviceType fields are filled by update and used by
 * subclasses.
 */
public abstract class PortBasicInfoView extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = 2614825691669756637L;
	private JTextField portNoTextField;
	private JTextField portUserLabelTextField;
	private JTextField portTypeFiled;
	protected EnumComboBox adminStateComboBox;
	private JTextField linkStateTextField;
	private JPanel extendPanel;
	/**
	 * Protected layout values for subclasses; nothing in this class reads them.
	 */
	protected int left = 0;
	protected int right = 0;
	/**
	 * The Port object passed to update, not the client copy. collectData changes and returns this
	 * object.
	 */
	protected Port port;
	protected DeviceType deviceType;
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class); 
	
	public PortBasicInfoView() {
	}

	@Override
	public void addListener(Object controller) {

	}

	@Override
	protected String getTabTitle() {
		return "cm.config.port.info.title";
	}

	@Override
	protected void initGui() throws Exception {
		initBorder();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1.0,5},
				{5,190}});
		setLayout(tableLayout);
		add(createContentPane(),"1,1,f,f");
	}

	protected abstract void initBorder();

	protected abstract Component createActionPane();

	protected abstract Component createCustomPane();

	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{20,150,-1.0,85,5 },
				DradetiaSwingFactory.getTableLayoutRowParam(5)});
		contentPane.setLayout(tableLayout);
		JLabel portNoLabel = DradetiaSwingFactory.getLabel("Port.portNo");
		portNoTextField = getStringField("Port.portNo");
		JLabel portUserLabel = DradetiaSwingFactory.getLabel("Port.userLabel");
		portUserLabelTextField = getStringField("Port.userLabel");
		// Every field from getStringField starts disabled. Only the user label is turned back on,
		// so it is the one free-text value the user can edit.
		portUserLabelTextField.setEnabled(true);
		JLabel portType = DradetiaSwingFactory.getLabel("Port.portType");
		portTypeFiled = getStringField("Port.portType");
		JLabel adminStateLabel = DradetiaSwingFactory.getLabel("Port.adminState");
		adminStateComboBox =  DradetiaSwingFactory.getEnumComboBox(PortAdminState.class,
				"Port.adminState");
		JLabel linkStatusLabel = DradetiaSwingFactory.getLabel("Port.linkState");
		linkStateTextField = getStringField("Port.linkState");
		
		contentPane.add(portNoLabel,"1,1,f,c");
		contentPane.add(portNoTextField,"2,1,3,c");
		contentPane.add(portUserLabel,"1,3,f,c");
		contentPane.add(portUserLabelTextField,"2,3,3,c");
		contentPane.add(adminStateLabel,"1,5,f,c");
		contentPane.add(adminStateComboBox,"2,5,3,c");
		contentPane.add(linkStatusLabel,"1,7,f,c");
		contentPane.add(linkStateTextField,"2,7,3,c");
		contentPane.add(createActionPane(),"3,9,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.port.basic.title"));
		return contentPane;
	}

	/**
	 * Builds a validated string editor and disables it, so it serves as a read-only display field.
	 */
	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEnabled(false);
		return stringField;
	}

	protected String getComboBoxValue(String key1,String key2) {
		return ClientContext.getString(key1 + key2);
	}

	protected  String getString(String key) {
		if (ClientContext.getLocale().getLanguage().equals(
				Locale.CHINESE.getLanguage())) {
			// Chinese-language locales get the full-width colon after the localized text. All
			// other locales get an ASCII colon.
			return ClientContext.getString(key) + "\uff1a";

		} else {
			return ClientContext.getString(key) + ":";
		}
	}

	

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof Port) {
			port = (Port) arg;
			// Display values come from a client-side copy made by CmUtils, while the original port
			// is kept for collectData.
			Port clientPort = CmUtils.copyProperties2ClientPort((Port) arg);
			portUserLabelTextField.setText(clientPort.getUserLabel());
			// The port's network element is looked up to get the device type. That type decides
			// both the port-number offset and which facade reports link state.
			NetworkElement network = module.getEqmFacade().getNetworkElement(clientPort.getNe());
			deviceType = network.getDeviceType();
			String portTypeName = clientPort.getPortType().toString();
			String portNo = "";
			if (portTypeName.equals("PON")) {
				portTypeFiled.setText("PON");
				portNo = "pon" + clientPort.getPortNo();
			} else {
				portTypeFiled.setText("Uplink");
				// For non-PON ports, the device's PON port count is subtracted from the port
				// number. For example, with a PON count of 8, port number 10 is shown as pon2.
				portNo = "pon" + (clientPort.getPortNo().longValue() - ObjectUtil.getPonPortNumber(deviceType));
			}
			Port portLinkState = null;
            // Only when ObjectUtil.getOltByType returns 4 is the port number shown, the state read
            // from the photon facade, and the admin combo made editable. Any other result reads
            // the state from the EQM facade and locks the combo.
            if(ObjectUtil.getOltByType(deviceType) == 4){
            	portNoTextField.setText(portNo);
            	portLinkState = module.getPhotonOltFacade().getPortLinkState(port.getNe(), port);
            	adminStateComboBox.setEnabled(true);
            }else{
            	portLinkState = module.getEqmFacade().getPonPortLinkState(port.getNe(), port);
            	adminStateComboBox.setEnabled(false);
            }
			// Null admin or link states leave the widgets showing whatever they held before.
			if (portLinkState.getAdminState() != null) {
				adminStateComboBox.setSelectedItem(portLinkState.getAdminState());
			}
			if (portLinkState.getLinkState() != null) {
				linkStateTextField.setText(portLinkState.getLinkState().toString());
			}
		}
		
	}
	
	private String getString(String key, String key1) {
		return ClientContext.getString(key+key1);
	}

	/**
	 * Requires update to have stored a port first. PortLinkState.valueOf needs the link text to
	 * match a constant name exactly, and throws IllegalArgumentException on anything else, such as
	 * an empty field.
	 */
	@Override
	public List<Bo> collectData() {
		port.setLinkState(PortLinkState.valueOf(linkStateTextField.getText()));
		port.setAdminState(PortAdminState.valueOf(adminStateComboBox.getSelectedEnumItem().toString()));
		port.setUserLabel(portUserLabelTextField.getText());
		List<Bo> list = new ArrayList<Bo>();
		list.add(port);
		return list;
	}

	/**
	 * update overwrites this value from the port's network element each time a Port arrives.
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

}
