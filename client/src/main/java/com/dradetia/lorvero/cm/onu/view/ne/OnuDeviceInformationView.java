/*
 * A read-only dialog that shows one OnuDeviceInformation record: model name, manufacturer OUI,
 * hardware and software version, and serial number. createContentPane builds a label and a
 * non-editable text field for each value. initializeData then stores the first record of the list
 * and copies its values into those fields, so the fields must already exist. collectData hands
 * back the stored record unchanged, and the only button offered is cancel.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * ONU设备信息
*/
public class OnuDeviceInformationView extends AbstractValidateView<OnuDeviceInformation> {

	private static final long serialVersionUID = -5522558828142513543L;

	/** modelName */
	private JTextField modelNameTextField;

	/** manufacturerOUI */
	private JTextField manufacturerOUITextField;

	/** hardwareVersion */
	private JTextField hardwareVersionTextField;

	/** softwareVersion */
	private JTextField softwareVersionTextField;

	/** serialNumber */
	private JTextField serialNumberTextField;

	/**
	 * Set by initializeData and returned by collectData; it is null until data has been
	 * initialised.
	 */
	private OnuDeviceInformation onuDeviceInformation;

	public OnuDeviceInformationView() {
	}

	@Override
	protected void addButtonListener(Object controller) {
    }

	@Override
	protected JComponent createContentPane() {
        // Uses a TableLayout with a 5-pixel margin on each side, a 120-pixel label column and a
        // value column that fills the rest.
        JPanel contentPanel=DradetiaSwingFactory.getPanel();

        // -1.0 表示填充剩余宽度
        double[][] ds = new double[][] { { 5d, 120d, -1.0, 5d },
        		DradetiaSwingFactory.getTableLayoutRowParam(5)};

        contentPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

        JLabel modelNameLabel=DradetiaSwingFactory.getLabel("OnuDeviceInformation.modelName");
        // The constraint reads column, row, horizontal and vertical alignment: column 1 holds the
        // label, filling its cell and vertically centred.
        contentPanel.add(modelNameLabel,"1,1,f,c");
        modelNameTextField=DradetiaSwingFactory.getStringField("OnuDeviceInformation.modelName");
        // Every value field is made read-only, since the dialog only displays data.
        modelNameTextField.setEditable(false);
        contentPanel.add(modelNameTextField,"2,1,f,c");

        JLabel manufacturerOUILabel=DradetiaSwingFactory.getLabel("OnuDeviceInformation.manufacturerOUI");
        contentPanel.add(manufacturerOUILabel,"1,3,f,c");
        manufacturerOUITextField=DradetiaSwingFactory.getStringField("OnuDeviceInformation.manufacturerOUI");
        manufacturerOUITextField.setEditable(false);
        contentPanel.add(manufacturerOUITextField,"2,3,f,c");

        JLabel hardwareVersionLabel=DradetiaSwingFactory.getLabel("OnuDeviceInformation.hardwareVersion");
        contentPanel.add(hardwareVersionLabel,"1,5,f,c");
        hardwareVersionTextField=DradetiaSwingFactory.getStringField("OnuDeviceInformation.hardwareVersion");
        hardwareVersionTextField.setEditable(false);
        contentPanel.add(hardwareVersionTextField,"2,5,f,c");

        JLabel softwareVersionLabel=DradetiaSwingFactory.getLabel("OnuDeviceInformation.softwareVersion");
        contentPanel.add(softwareVersionLabel,"1,7,f,c");
        softwareVersionTextField=DradetiaSwingFactory.getStringField("OnuDeviceInformation.softwareVersion");
        softwareVersionTextField.setEditable(false);
        contentPanel.add(softwareVersionTextField,"2,7,f,c");

        JLabel serialNumberLabel=DradetiaSwingFactory.getLabel("OnuDeviceInformation.serialNumber");
        contentPanel.add(serialNumberLabel,"1,9,f,c");
        serialNumberTextField=DradetiaSwingFactory.getStringField("OnuDeviceInformation.serialNumber");
        serialNumberTextField.setEditable(false);
        contentPanel.add(serialNumberTextField,"2,9,f,c");

        
        
        return contentPanel;
    }

	@Override
	protected String getDescription() {
		return "cm.onu.deviceinformation.des";
	}


    @Override
    public List<OnuDeviceInformation> collectData() {
        // The stored record is returned inside a one-element list, without reading the text fields
        // back, because they cannot be edited.
        return SysUtils.newArrayList(new OnuDeviceInformation[] {onuDeviceInformation});
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public String getTitle() {
        return "cm.onu.deviceinformation";
    }


    @Override
    public JButton getDefaultButton() {
        // Cancel is both the default button and the only button, because there is nothing to save.
        return cancelButton;
    }

    @Override
    public JButton[] getButtons() {
        return new JButton[] {cancelButton};
    }

    @Override
    protected void initializeData(List<OnuDeviceInformation> onuDeviceInformations) {
        // Only the first record is used; an empty list makes get(0) throw, and a null element
        // fails on the calls below.
        this.onuDeviceInformation = onuDeviceInformations.get(0);
        
        modelNameTextField.setText(this.onuDeviceInformation.getModelName());
        manufacturerOUITextField.setText(this.onuDeviceInformation.getManufacturerOUI());
        hardwareVersionTextField.setText(this.onuDeviceInformation.getHardwareVersion());
        softwareVersionTextField.setText(this.onuDeviceInformation.getSoftwareVersion());
        serialNumberTextField.setText(this.onuDeviceInformation.getSerialNumber());
    }
}
