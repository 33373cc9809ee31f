/*
 * Port detail panel that adds an Ethernet section below the PortBasicInfoView content:
 * auto-negotiation, speed, duplex, flow control, MAC learning and priority. It also adds a Save
 * button wired to SaveEhternetPortAction. update receives a list of business objects and passes
 * each one to the parent's update and then to updateData, which fills the Ethernet widgets only
 * for EthernetPort instances. collectData replaces the parent's result with a new EthernetPort
 * built from the parent's first object. Every Ethernet widget is created disabled.
 */
package com.dradetia.lorvero.cm.olt.view.port;

import com.dradetia.lorvero.cm.olt.action.SaveEhternetPortAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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

public class EthernetPortInfoView extends PortBasicInfoView {

	private static final long serialVersionUID = -7009088977577668100L;

	protected EnumComboBox autoNegComboBox,speedComboBox,duplexComboBox;
	protected JCheckBox macLearnCheckBox,flowControllerCheckBox,priorityStateCheckBox;
	protected JTextField priorityTextField;
	protected JButton saveButton;
	
	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new SaveEhternetPortAction(""));
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// The argument is cast to List<Bo> without a check. A non-list throws ClassCastException,
		// and a null throws NullPointerException when the loop starts.
		@SuppressWarnings("unchecked")
		List<Bo> boList = (List<Bo>)arg;
		for (Bo bo : boList) {
			super.update(o, bo);
			updateData(bo);
		}
	}

	protected void updateData(Object arg){
		if(arg instanceof EthernetPort){
			EthernetPort fe = (EthernetPort)arg;
			autoNegComboBox.setSelectedItem(fe.getAutoNeg());
			// Speed and duplex are loaded from the port only when auto-negotiation is not ENABLE,
			// and that includes a null value. When it is ENABLE, both combos keep whatever they
			// showed before.
			if(!AutoNeg.ENABLE.equals(fe.getAutoNeg())){
				speedComboBox.setEditable(true);
				duplexComboBox.setEditable(true);
				speedComboBox.setSelectedItem(fe.getSpeed());
				duplexComboBox.setSelectedItem(fe.getDuplex());
			}else{
				speedComboBox.setEditable(false);
				duplexComboBox.setEditable(false);
			}
			flowControllerCheckBox.setSelected(Enable.Enable.equals(fe.getFlowControlState()));
			macLearnCheckBox.setSelected(Enable.Enable.equals(fe.getMacLearn()));
			priorityStateCheckBox.setSelected(Enable.Enable.equals(fe.getPriorityState()));
			// Example: priority state Enable with priority 5 shows "5". Any other state shows "0",
			// whatever priority the port holds.
			if(Enable.Enable.equals(fe.getPriorityState())){
				priorityTextField.setEditable(true);
				priorityTextField.setText(fe.getPriority()+"");
			}else{
				priorityTextField.setEditable(false);
				priorityTextField.setText("0");
			}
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
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// A single stretching cell makes the Ethernet pane fill the custom area.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{-1},{-1}});
		mainPane.setLayout(tableLayout);
		mainPane.add(createEthernetPortPane(),"0,0,f,c");
		return mainPane;
	}

	protected Component createEthernetPortPane(){
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.port.ethernetinfo.title", 15), BorderLayout.NORTH);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Columns are a 15 margin, a 5 column, a 120 label column, the stretching editor column
		// and a 10 margin. Labels sit in column 2 and editors in column 3, while the check boxes
		// start one column further left. The factory supplies rows for seven items, placed on rows
		// 1 through 13.
		double[][] ds = {{15,5,120,-1,10},DradetiaSwingFactory.getTableLayoutRowParam(7)};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(tableLayout);
		
		JLabel autoNegLabel = DradetiaSwingFactory.getLabel("cm.config.port.ethernetinfo.autoneg");
		autoNegComboBox = DradetiaSwingFactory.getEnumComboBox(AutoNeg.class,"cm.config.port.ethernetinfo.autoneg");
		autoNegComboBox.setEnabled(false);
		JLabel speedLabel = DradetiaSwingFactory.getLabel("cm.config.port.ethernetinfo.speed");
		speedComboBox = DradetiaSwingFactory.getEnumComboBox(PortSpeed.class,"cm.config.port.ethernetinfo.speed");
		speedComboBox.setEnabled(false);
		JLabel duplexLabel = DradetiaSwingFactory.getLabel("cm.config.port.ethernetinfo.duplex");
		duplexComboBox = DradetiaSwingFactory.getEnumComboBox(SpdDxMode.class,"cm.config.port.ethernetinfo.duplex");
		duplexComboBox.setEnabled(false);
		
		flowControllerCheckBox = DradetiaSwingFactory.getCheckBox("cm.config.port.ethernetinfo.flowcontrol");
		flowControllerCheckBox.setText("cm.config.port.ethernetinfo.flowcontrol");
		flowControllerCheckBox.setEnabled(false);
		macLearnCheckBox = DradetiaSwingFactory.getCheckBox("cm.config.port.ethernetinfo.maclearn");
		macLearnCheckBox.setText("cm.config.port.ethernetinfo.maclearn");
		macLearnCheckBox.setEnabled(false);
		priorityStateCheckBox = DradetiaSwingFactory.getCheckBox("cm.config.port.ethernetinfo.prioritystate");
		priorityStateCheckBox.setText("cm.config.port.ethernetinfo.prioritystate");
		priorityStateCheckBox.setEnabled(false);
		JLabel priorityLabel = DradetiaSwingFactory.getLabel("cm.config.port.ethernetinfo.priority");
		// Priority is bounded to 0 through 7.
		priorityTextField = DradetiaSwingFactory.getNumberField("cm.config.port.ethernetinfo.priority",0,7);
		priorityTextField.setEnabled(false);

		contentPane.add(autoNegLabel,"2,1,f,c");
		contentPane.add(autoNegComboBox,"3,1,f,c");
		contentPane.add(speedLabel,"2,3,f,c");
		contentPane.add(speedComboBox,"3,3,f,c");
		contentPane.add(duplexLabel,"2,5,f,c");
		contentPane.add(duplexComboBox,"3,5,f,c");
		contentPane.add(flowControllerCheckBox,"1,7,3,c");
		contentPane.add(macLearnCheckBox,"1,9,3,c");
		contentPane.add(priorityStateCheckBox,"1,11,3,c");
		contentPane.add(priorityLabel,"2,13,f,c");
		contentPane.add(priorityTextField,"3,13,f,c");
		mainPane.add(contentPane,BorderLayout.CENTER);
		return mainPane;
	}
	
	@Override
	protected void initBorder() {
		left = 5; right = 5;
	}

	@Override
	public List<Bo> collectData() {
		// The parent's first object is taken, which throws IndexOutOfBoundsException if the list
		// is empty. The same list instance is then cleared and refilled, so callers receive it
		// holding the single object built by collectPData.
		List<Bo> collectData = super.collectData();
		Bo bo = collectData.get(0);
		collectData.clear();
		collectData.addAll(collectPData(bo));
		return collectData;
	}
	
	protected List<Bo> collectPData(Bo bo){
		List<Bo> collectData = new ArrayList<Bo>();
		EthernetPort fe = new EthernetPort();
		// A non-Port object still yields an EthernetPort, just with no device name or user label
		// set.
		if(bo instanceof Port){
			fe.setDeviceName(((Port) bo).getDeviceName());
			fe.setUserLabel(((Port) bo).getUserLabel());
		}
		collectData.add(fe);
		return collectData;
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[]{saveButton};
	}

}
