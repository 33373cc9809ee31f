/*
 * Port detail panel that adds a PON section below the PortBasicInfoView content: protect switch,
 * firmware version and working optical power. It also adds a Save button bound to
 * SaveEponPortAction. update passes its argument straight to the parent and then to updateData,
 * which fills the section only for a PonPort. collectData swaps the parent's first object for a
 * new PonPort carrying only device name and user label. All three PON widgets are created
 * disabled.
 */
package com.dradetia.lorvero.cm.olt.view.port;

import com.dradetia.lorvero.cm.olt.action.SaveEponPortAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PonPortInfoView extends PortBasicInfoView {

	private static final long serialVersionUID = 1351800117169531518L;

	protected JCheckBox protectSwitchCheckBox;
	protected JTextField  workOpticalPowerTextField,firmwareVersionTextField;
	protected JButton saveButton;
	
	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new SaveEponPortAction(""));
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// Unlike the Ethernet view, the argument is handled as a single object rather than a list.
		super.update(o, arg);
		updateData(arg);
	}

	protected void updateData(Object arg){
		if(arg instanceof PonPort){
			PonPort ponPort = (PonPort)arg;
			// The check box is selected only for Enable. A null value or any other value clears
			// it.
			if(Enable.Enable.equals(ponPort.getProtectSwitchEnable())){
				protectSwitchCheckBox.setSelected(true);
			}else{
				protectSwitchCheckBox.setSelected(false);
			}
			firmwareVersionTextField.setText(ponPort.getFirmwareVersion());
			// Concatenating with "" converts the power value to text through String.valueOf.
			workOpticalPowerTextField.setText(ponPort.getWorkOpticalPower()+"");
		}
	}
	
	@Override
	protected Component createActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining width
		double[][] ds = {{-1, 75,5},{5,30,5}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		actionPane.setLayout(tableLayout);

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("cm.config.ne.basic.info.button.save");
		actionPane.add(saveButton, "1,1,f,c");
		return actionPane;
	}

	@Override
	protected Component createCustomPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.port.gepon.title", 15), BorderLayout.NORTH);
		
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Columns are a 20 margin, a 120 label column, the stretching value column and a 10
		// margin. The factory supplies rows for three fields, placed on rows 1, 3 and 5.
		double[][] ds = {{20,120,-1,10},DradetiaSwingFactory.getTableLayoutRowParam(3)};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(tableLayout);
		
		JLabel protectedSwitchLabel = DradetiaSwingFactory.getLabel("cm.config.port.gepon.protectedswitch");
		protectSwitchCheckBox = DradetiaSwingFactory.getCheckBox("cm.config.port.gepon.protectedswitch");
		protectSwitchCheckBox.setEnabled(false);
		JLabel firmwareVersionLabel = DradetiaSwingFactory.getLabel("cm.config.port.gepon.firmwareversion");
		firmwareVersionTextField = DradetiaSwingFactory.getStringField("cm.config.port.gepon.firmwareversion");
		firmwareVersionTextField.setEnabled(false);
		JLabel workOpticalPowerLabel = DradetiaSwingFactory.getLabel("cm.config.port.gepon.workopticalpower");
		workOpticalPowerTextField = DradetiaSwingFactory.getStringField("cm.config.port.gepon.workopticalpower");
		workOpticalPowerTextField.setEnabled(false);
		
		contentPane.add(protectedSwitchLabel,"1,1,f,c");
		contentPane.add(protectSwitchCheckBox,"2,1,f,c");
		contentPane.add(firmwareVersionLabel,"1,3,f,c");
		contentPane.add(firmwareVersionTextField,"2,3,f,c");
		contentPane.add(workOpticalPowerLabel,"1,5,f,c");
		contentPane.add(workOpticalPowerTextField,"2,5,f,c");
		
		mainPane.add(contentPane,BorderLayout.CENTER);
		return mainPane;
	}

	@Override
	protected void initBorder() {}

	@Override
	public List<Bo> collectData() {
		// An empty parent result throws IndexOutOfBoundsException. Otherwise the same list
		// instance is cleared and returned holding only the new PonPort.
		List<Bo> collectData = super.collectData();
		Bo bo = collectData.get(0);
		collectData.clear();
		collectData.addAll(collectPData(bo));
		return collectData;
	}
	
	protected List<Bo> collectPData(Bo bo){
		List<Bo> collectData = new ArrayList<Bo>();
		PonPort ponPort = new PonPort();
		// A non-Port object still produces a PonPort, with device name and user label left unset.
		if(bo instanceof Port){
			ponPort.setDeviceName(((Port) bo).getDeviceName());
			ponPort.setUserLabel(((Port) bo).getUserLabel());
		}
		collectData.add(ponPort);
		return collectData;
	}
		
	@Override
	protected JButton[] getSensitiveButtons() {
		// Save is the only button this view reports to the parent as sensitive.
		return new JButton[]{saveButton};
	}

}
