/*
 * Dialog for entering an SNMP read community, a write community and a UDP port. createContentPane
 * lays these out as three label and field rows in a table layout. initializeData resets them to
 * blank communities and port 161. The OK button fetches the module's controller and calls apply,
 * and the dialog closes only when apply returns true. collectData wraps the three field values in
 * a single ClientSnmpCommunicationParam.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.CommunicationParamClientController;
import com.dradetia.lorvero.eqm.model.CommunicationParamClientModel;
import com.dradetia.lorvero.eqm.validator.CommunityValidator;
import com.dradetia.lorvero.eqm.vo.ClientSnmpCommunicationParam;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * SNMP团体字和端口号界面
 */
public class CommunicationParamView extends AbstractValidateView<ClientSnmpCommunicationParam> {

	private static final long serialVersionUID = 6724905269772457421L;

	/** 团体字 */
	private JLabel communityLabel = null;

	/** 团体字文本框 */
	private JTextField communityTextField = null;

	/** 写团体字 */
	private JLabel wCommunityLabel = null;

	/** 写团体字文本框 */
	private JTextField wCommunityTextField = null;

	/** UDP端口号 */
	private JLabel portLabel = null;

	/** UDP端口号文本框 */
	private JTextField portTextField = null;
	
	@Override
	protected String getDescription() {
		return "eqm.loginparam.des";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension (500, 450);
	}

	@Override
	protected JComponent createContentPane() {
        // The second array lists the row heights. Fields sit in rows 1, 3 and 5 at 22 pixels each,
        // with 4-pixel spacer rows between them, which is why row jumps by 2.
        double [][] table={
        		{10, 100, -1, 10},
        		{8, 22, 4, 22, 4, 22, -1}
        };   
        
        LayoutManager tableLayOut= DradetiaSwingFactory.getTableLayout(table);
        JPanel mainPanel = DradetiaSwingFactory.getPanel(tableLayOut);
        mainPanel.setLayout(tableLayOut);
		
        // 第1行
        int row = 1;
        // 团体字
        communityLabel = DradetiaSwingFactory.getLabel("eqm.community.label");
        // The validator receives a range of 1 to 64 for the read community.
        communityTextField = DradetiaSwingFactory.getStringField("eqm.community.label", true, new CommunityValidator(new ValidatorRange(1L, 64L)));
        // The constraint string places labels in column 1 and fields in column 2 of the layout.
        mainPanel.add(communityLabel, "1," + row + ",f,c");
        mainPanel.add(communityTextField, "2," + row + ",f,c");
        // 第2行
        row = 3;
        // 写团体字
        wCommunityLabel = DradetiaSwingFactory.getLabel("eqm.wcommunity.label");
        wCommunityTextField = DradetiaSwingFactory.getStringField("eqm.wcommunity.label", true, new CommunityValidator(new ValidatorRange(1L, 64L)));
        mainPanel.add(wCommunityLabel, "1," + row + ",f,c");
        mainPanel.add(wCommunityTextField, "2," + row + ",f,c");
        // 第3行
        row = 5;
        // UDP端口号
        portLabel = DradetiaSwingFactory.getLabel("eqm.port.label");
        // Port input is limited to 1 through 65535.
        portTextField = DradetiaSwingFactory.getNumberField("eqm.port.label", true, 1, 65535);
        mainPanel.add(portLabel, "1," + row + ",f,c");
        mainPanel.add(portTextField, "2," + row + ",f,c");

        return mainPanel;
	}

	@Override
	public List<ClientSnmpCommunicationParam> collectData() {
		// parseInt expects the port field to hold digits. Empty or non-numeric text would throw
		// NumberFormatException. The result is a one-element list.
		ClientSnmpCommunicationParam clientSnmpCommunicationParam = new ClientSnmpCommunicationParam(communityTextField.getText(), wCommunityTextField.getText(), Integer.parseInt(portTextField.getText()));
		return Arrays.asList(clientSnmpCommunicationParam);
	}

	@Override
	public JButton getDefaultButton() {
		// okButton is the dialog's default button.
		return okButton;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "New Login Parameter";
	}

	@Override
	public String getTitle() {
		return "eqm.new.loginParameter";
	}

	@Override
	protected void initializeData(List<ClientSnmpCommunicationParam> data) {
		communityTextField.setText("");
		wCommunityTextField.setText("");
		// 161 is the standard SNMP agent port, so it is offered as the default.
		portTextField.setText("161");
	}

	@Override
	public void update(Observable o, Object arg) {
		// The list is cast without checks and its contents are ignored, because initializeData
		// only resets the fields.
		initializeData((List<ClientSnmpCommunicationParam>)arg);
	}

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The controller is looked up on each click by its model, view and controller
				// classes. If apply returns false, the dialog stays open for correction.
				EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
				CommunicationParamClientController communicationParamClientController = eqmClientModule.
						getController(CommunicationParamClientModel.class, CommunicationParamView.class, CommunicationParamClientController.class);
				boolean applyResult = communicationParamClientController.apply();
				if(applyResult) {
					dispose();
				}
			}
		});
	}

	@Override
	protected String getHeader() {
		return null;
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

}
