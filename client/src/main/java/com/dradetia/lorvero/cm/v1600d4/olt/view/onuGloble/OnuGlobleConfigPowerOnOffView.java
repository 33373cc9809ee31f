/*
 * Builds a tab with three editable inputs (laser action, PON MAC, transmitter) and an apply
 * button. On each observer notification carrying an Onu, it records that ONU's device naming, PON
 * port number and authorization number in a new OnuPonPowerOnOff. initGui lays out the content
 * pane above the button pane. update only replaces the onuNe and ponPowerOnOff fields and leaves
 * the input widgets as they are.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuTransmitter;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonPowerOnOff;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class OnuGlobleConfigPowerOnOffView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 3741950621962261788L;

	/**
	 * Device naming of the ONU last received through update; null until the first Onu arrives.
	 */
	private EqNaming onuNe;
	/**
	 * Rebuilt on each Onu notification, so values from a previously shown ONU never carry over.
	 */
	private OnuPonPowerOnOff ponPowerOnOff;
	
	private JTextField laserActionField;
	private JTextComponent ponMacField;
	private EnumComboBox transmitterField;
	
	/**
	 * Created when the view is constructed; its text is set only when createBtnPane runs from
	 * initGui.
	 */
	private JButton btnApply = DradetiaSwingFactory.getButton('s');

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	/**
	 * Arguments that are not an Onu are ignored, so the previous ONU's naming and ponPowerOnOff
	 * stay in place.
	 */
	private void updateData(Object arg){
		if(arg instanceof Onu){
			Onu onu = (Onu) arg;
			onuNe = onu.getDeviceName();
			// The PON number is taken from the naming of the ONU's uplink port rather than from
			// the ONU, while the ONU number is its authorization number.
			int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			int onuNo = onu.getAuthNo();
			ponPowerOnOff = new OnuPonPowerOnOff();
			ponPowerOnOff.setNe(onuNe);
			ponPowerOnOff.setPonNo(ponNo);
			ponPowerOnOff.setOnuNo(onuNo);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		
        // Outer grid of three columns and three rows: the content pane goes in cell 1,1 and the
        // button pane in cell 1,2, between the cells sized 5.0.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                    {5.0, -1.0, 5.0},
                    {5.0, -1.0, 200.0}});
        setLayout(tableLayout);
        add(createContentPane(), "1,1,f,f");
        add(createBtnPane(), "1,2,f,f");
		
	}
	
	private Component createContentPane(){
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuGlobleConfig.powerOnOff.title"), BorderLayout.NORTH);

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		//设置布局
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
	             {20, 200, -1, 20}, //Columns
	             DradetiaSwingFactory.getTableLayoutRowParam(3, 0, 0)}); //Rows
	    contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel laserActionLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.powerOnOff.laserAction");
		// getStringField returns the field read-only and it is switched to editable right after,
		// so the input ends up editable.
		laserActionField = getStringField("OnuGlobleConfig.powerOnOff.laserAction");
		laserActionField.setEditable(true);//允许手动编辑
		// Labels take column 1 and inputs column 2, using rows 1, 3 and 5 and skipping rows 2 and
		// 4.
		contentPane.add(laserActionLable, "1,1,f,f");
		contentPane.add(laserActionField, "2,1,f,f");
		
		JLabel ponMacLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.powerOnOff.ponMac");
		ponMacField = getStringField("OnuGlobleConfig.powerOnOff.ponMac");
		ponMacField.setEditable(true);
		contentPane.add(ponMacLable, "1,3,f,f");
		contentPane.add(ponMacField, "2,3,f,f");
				
		JLabel transmitterLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.powerOnOff.transmitter");
		// The combo box is built from the OnuTransmitter enum class rather than from free text.
		transmitterField = DradetiaSwingFactory.getEnumComboBox(OnuTransmitter.class, "OnuGlobleConfig.powerOnOff.transmitter");
		transmitterField.setEditable(true);//允许手动编辑
		contentPane.add(transmitterLable, "1,5,f,f");
		contentPane.add(transmitterField, "2,5,f,f");
		
		return infoPane;
	}
	
	private Component createBtnPane(){
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply.setText("QinqView.button.config");
		panel.add(btnApply);
		return panel;
	}
	
	/**
	 * Shared helper for the text inputs: every field starts read-only here, so a caller that wants
	 * user input must call setEditable(true) afterwards.
	 */
	private JTextField getStringField(String nameKey){
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(false);//只读
		return stringField;
	}
	@Override
	protected String getTabTitle() {
		return "OnuGlobleConfig.powerOnOff";
	}

}
