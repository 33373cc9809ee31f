/*
 * Abstract tab that shows one port's number, user label, type, admin state and link state, and
 * lets the user edit the user label. initGui builds the shared content pane and places it above
 * the custom and action panes that each subclass supplies, after initBorder has run. When a Port
 * arrives, update fills the fields, and it reads the admin and link states from a fresh query to
 * the ONU port facade rather than from the Port itself. collectData then writes the chosen admin
 * state and the edited user label back into that same Port and returns it as the only item of a
 * list.
 */
package com.dradetia.lorvero.cm.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.util.CmUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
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
 * 描述：端口基本面板
 */
public abstract class PortBasicInfoView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2614825691669756637L;

	/**
	 * Widths of the left and right margin columns in initGui's layout. Both default to 0 and are
	 * read only after initBorder runs, so a subclass can set them there.
	 */
	protected int left = 0;
    protected int right = 0;

    /**
     * 当前端口
     */
    protected Port port;
    
    private JTextField portNoTextField;
    private JTextField portUserLabelTextField;
    private JTextField portTypeFiled;
    /**
     * Protected so subclasses can reach it. It starts disabled, so the admin state shown comes
     * from update unless a subclass enables the combo.
     */
    protected EnumComboBox adminStateComboBox;
    private JTextField linkStateTextField;
    private JPanel extendPanel;

    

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

        // The panes sit in the middle column between the two margins. Rows 0 and 2 are 10-pixel
        // gaps, rows 1 and 3 hold the content and custom panes, and row 4 is 40 high for the
        // action pane.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {left, -1, right},
                {10, -3, 10, -3, 40, -1},
        });
        setLayout(tableLayout);

        this.add(createContentPane(), "1,1,f,f");
        this.add(createCustomPane(), "1,3,f,f");
        this.add(createActionPane(), "1,4,f,c");
    }

    protected abstract void initBorder();

    protected abstract Component createActionPane();

    protected abstract Component createCustomPane();

    private Component createContentPane() {
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.port.basic.title"), BorderLayout.NORTH);
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Column 1 is a fixed 120-wide label column and column 2 takes the fields. The fields
        // below use the odd rows 1 to 9, so the even rows keep them apart.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {20, 120, -1, 10},
                DradetiaSwingFactory.getTableLayoutRowParam(5)});
        contentPane.setLayout(tableLayout);

        JLabel portNoLabel = DradetiaSwingFactory.getLabel("Port.portNo");
        portNoTextField = getStringField("Port.portNo");

        JLabel portUserLabel = DradetiaSwingFactory.getLabel("Port.userLabel");
        portUserLabelTextField = getStringField("Port.userLabel");
        // Every field from getStringField starts disabled. Only the user label is switched back
        // on, because collectData reads it back as an edit.
        portUserLabelTextField.setEnabled(true);

        JLabel realLabel = DradetiaSwingFactory.getLabel("Port.portType");
        portTypeFiled = getStringField("Port.portType");
        
        JLabel adminStateLabel = DradetiaSwingFactory.getLabel("Port.adminState");
        adminStateComboBox = DradetiaSwingFactory.getEnumComboBox(PortAdminState.class, "Port.adminState");
        adminStateComboBox.setEnabled(false);

        JLabel linkStatusLabel = DradetiaSwingFactory.getLabel("Port.linkState");
        linkStateTextField = getStringField("Port.linkState");
        
        contentPane.add(portNoLabel, "1,1,f,c");
        contentPane.add(portNoTextField, "2,1,f,c");
        contentPane.add(portUserLabel, "1,3,f,c");
        contentPane.add(portUserLabelTextField, "2,3,f,c");
        contentPane.add(realLabel, "1,5,f,c");
        contentPane.add(portTypeFiled, "2,5,f,c");
        contentPane.add(adminStateLabel, "1,7,f,c");
        contentPane.add(adminStateComboBox, "2,7,f,c");
        contentPane.add(linkStatusLabel, "1,9,f,c");
        contentPane.add(linkStateTextField, "2,9,f,c");
        mainPane.add(contentPane, BorderLayout.CENTER);

        return mainPane;
    }

    /**
     * Wraps the factory's string editor and disables it, so each field is display-only unless it
     * is re-enabled.
     */
    private JTextField getStringField(String nameKey) {
        DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
        stringField.setEnabled(false);
        return stringField;
    }

    /**
     * Looks up the text for the two keys joined with no separator; for example, key1 "a." and key2
     * "b" give the key "a.b".
     */
    protected String getComboBoxValue(String key1, String key2) {
        return ClientContext.getString(key1 + key2);
    }

    /**
     * Returns the localized text followed by a colon: the full-width colon when the client
     * locale's language is Chinese, the ASCII colon otherwise. Only the language is compared, so
     * any Chinese country variant takes the full-width form.
     */
    protected String getString(String key) {
        if (ClientContext.getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            return ClientContext.getString(key) + "：";
        } else {
            return ClientContext.getString(key) + ":";
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        // Arguments of any other type are ignored and the fields keep their current contents.
        if (arg instanceof Port) {
        	// The original object is kept because collectData edits and returns it. The copy below
        	// is used only to fill the display fields.
        	port = (Port)arg;
        	Port clientPort = CmUtils.copyProperties2ClientPort((Port) arg); 
        	int portNo = clientPort.getPortNo().intValue();
        	portNoTextField.setText(portNo + "");
        	portUserLabelTextField.setText(clientPort.getUserLabel());
        	portTypeFiled.setText(clientPort.getPortType().toString());
      
            CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
            EqNaming onuNe = port.getNe();
            // The admin and link states come from this query on the port's NE and number, not from
            // the Port passed in.
            OnuPortInfo portLinkState = module.getOnuPortFacade().getOnuPortBizInfo(onuNe, portNo, true);
            // Only an admin value of exactly 1 shows ACTIVE; 0, 2 or any other value shows
            // NOACTIVE.
            if(portLinkState.getOnuPortAdminVal() == 1){
            	adminStateComboBox.setSelectedItem(PortAdminState.ACTIVE);
            } else {
            	adminStateComboBox.setSelectedItem(PortAdminState.NOACTIVE);
            }
            linkStateTextField.setText(portLinkState.getOnuPortLinkstateVal().getName());
        }
    }
    
    /**
     * Same joined-key lookup as getComboBoxValue, but private.
     */
    private String getString(String key1,String key2) {
        return ClientContext.getString(key1+ key2);
    }


	/**
	 * Needs update to have stored a Port first. It writes the combo's choice and the label text
	 * into that Port, not into the display copy, and returns that Port as a one-item list.
	 */
	@Override
	public List<Bo> collectData() {
		// The selected item is converted through its text: an item whose toString is "ACTIVE"
		// becomes PortAdminState.ACTIVE, so that text must match a constant name exactly.
		port.setAdminState(PortAdminState.valueOf(adminStateComboBox.getSelectedEnumItem().toString()));			
		port.setUserLabel((portUserLabelTextField.getText()));
		List<Bo> list = new ArrayList<>();
		list.add(port);
		return list;
	}
}
