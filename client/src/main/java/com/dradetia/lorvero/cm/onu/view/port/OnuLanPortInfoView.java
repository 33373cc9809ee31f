/*
 * Builds the Ethernet-port details panel for an ONU LAN port on top of PortBasicInfoView. It adds
 * an action pane with a save button, an empty custom pane, and an Ethernet pane whose
 * auto-negotiation combo and flow-control check box are both disabled. Observer updates go to the
 * superclass first and then to updateData, which does nothing here. collectData shrinks the
 * superclass's collected list to one new EthernetPort that carries only the device name and user
 * label of the first item. The save button is created in createActionPane, so addListener and
 * getSensitiveButtons rely on that method having run first.
 */
package com.dradetia.lorvero.cm.onu.view.port;

import com.dradetia.lorvero.cm.olt.view.port.PortBasicInfoView;
import com.dradetia.lorvero.cm.onu.action.SaveOnuEhternetPortAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OnuLanPortInfoView extends PortBasicInfoView {

	private static final long serialVersionUID = 5941586065930651189L;

	protected EnumComboBox autoNegComboBox;
	protected JCheckBox flowControllerCheckBox;
	protected JButton saveButton;

	@Override
	public void addListener(Object controller) {
		// Each call adds another SaveOnuEhternetPortAction listener, and the controller argument
		// is not used.
		this.saveButton.addActionListener(new SaveOnuEhternetPortAction(""));
	}

	public void update(Observable observable, Object arg) {
		super.update(observable, arg);
		// This is a subclass hook, called after the base class has handled the same arg.
		updateData(arg);
	}

	protected void updateData(Object arg) {
	}

	protected Component createActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		// -1.0 fills the remaining space
		double paneSize[][] = { {-1.0D, 75.0D, 5.0D}, {5.0D, 30.0D, 5.0D} };
		// The columns are a filling gap, 75 px for the button and a 5 px margin, and the rows are
		// 5, 30 and 5 px. Cell "1,1" therefore holds the button in the 75 x 30 slot at the right,
		// filled across and centred down.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(paneSize);
		actionPane.setLayout(tableLayout);
		this.saveButton = DradetiaSwingFactory.getButton();
		this.saveButton.setText(ClientContext.getString("cm.config.ne.basic.info.button.save"));
		actionPane.add(this.saveButton, "1,1,f,c");
		return actionPane;
	}

	protected Component createCustomPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {-1.0D}, 
			{-1.0D} });
		mainPane.setLayout(tableLayout);
		return mainPane;
	}

	protected Component createEthernetPortPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.port.ethernetinfo.title", 15), "North");
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The five columns are a 15 px indent, a 5 px gap, 120 px for the combo, a filling column
		// and a 10 px right margin. The rows come from getTableLayoutRowParam(2).
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 15.0D, 5.0D, 120.0D, -1.0D, 10.0D }, DradetiaSwingFactory.getTableLayoutRowParam(2) });
		contentPane.setLayout(tableLayout);

		JLabel autoNegLabel = DradetiaSwingFactory.getLabel("cm.config.port.ethernetinfo.autoneg");
		this.autoNegComboBox = DradetiaSwingFactory.getEnumComboBox(AutoNeg.class, "cm.config.port.ethernetinfo.autoneg");
		this.autoNegComboBox.setEnabled(false);
		this.flowControllerCheckBox = DradetiaSwingFactory.getCheckBox("cm.config.port.ethernetinfo.flowcontrol");
		this.flowControllerCheckBox.setText("cm.config.port.ethernetinfo.flowcontrol");
		this.flowControllerCheckBox.setEnabled(false);
		contentPane.add(autoNegLabel, "2,1,f,c");
		contentPane.add(this.autoNegComboBox, "3,1,f,c");
		// The check box sits in row 3 and spans columns 1 to 3, so it starts at the indent rather
		// than at the label column.
		contentPane.add(this.flowControllerCheckBox, "1,3,3,c");
		mainPane.add(contentPane, "Center");
		return mainPane;
	}

	protected void initBorder() {
		// Only the left and right insets are set here; top and bottom keep whatever the base class
		// holds.
		this.left = 5;
		this.right = 5;
	}

	public List<Bo> collectData() {
		List<Bo> collectData = super.collectData();
		// The base list must have at least one item, and only the first is kept. The same list
		// object is cleared and refilled, so the caller gets the base class's list instance back.
		Bo bo = collectData.get(0);
		collectData.clear();
		collectData.add(collectTData(bo));
		return collectData;
	}

	protected EthernetPort collectTData(Bo bo) {
		EthernetPort fe = new EthernetPort();
		// A non-Port item gives an EthernetPort with neither field set.
		if ((bo instanceof Port)) {
			fe.setDeviceName(((Port) bo).getDeviceName());
			fe.setUserLabel(((Port) bo).getUserLabel());
		}
		return fe;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// The save button is handed to the base class's handling of sensitive buttons.
		return new JButton[] { this.saveButton };
	}
}
