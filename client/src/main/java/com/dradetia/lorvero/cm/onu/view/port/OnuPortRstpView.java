/*
 * Shows an ONU port's RSTP priority in an editable number field and its RSTP state in a read-only
 * field. update keeps the list it is given and fills the priority from the PortRstp entries in it.
 * collectData writes the edited priority back into those same objects and returns that list, so
 * update must have received a List first. initGui builds the save button through
 * createBasicActionPane, so it must run before addListener.
 */
package com.dradetia.lorvero.cm.onu.view.port;

import com.dradetia.lorvero.cm.onu.action.SaveOnuPortRstpAction;
import com.dradetia.lorvero.cm.onu.validator.OnuRstpPriValidator;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Tab showing an ONU port's RSTP priority and its read-only RSTP state, with a save button.
 */
public class OnuPortRstpView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 1265203349231339799L;

	protected JTextField priField;
	protected JTextField rstpstatField;
	protected JButton saveButton;
	/**
	 * Holds the list last passed to update, and collectData changes and returns these same
	 * objects. It stays null until update receives a List.
	 */
	protected List<Bo> boList;
	
	@Override
	public void addListener(Object controller) {
		// saveButton exists only after initGui has called createBasicActionPane. The controller
		// argument is not used.
		saveButton.addActionListener(new SaveOnuPortRstpAction(""));
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { saveButton };
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.onu.port.rstp.title";
	}

	@Override
	protected void initGui() throws Exception {
		// -1.0 fills the remaining space, -2.0 uses the preferred size
		setLayout(DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0 }, { 30, -2.0, 32 } }));
		
		// The title takes the 30-pixel first row. The info panel takes the preferred-size middle
		// row, and the action pane takes the 32-pixel last row.
		add(DradetiaSwingFactory.getTitleSeparator("cm.config.onu.port.rstp.title"), "0,0,f,c");
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 10, 130, -1.0, 5, 80, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(2)
		});
		JPanel infoPanel = DradetiaSwingFactory.getPanel(tableLayout);
		JLabel prilabel = DradetiaSwingFactory.getLabel("cm.config.onu.port.rstp.portpri");
		// The validator limits the priority to the range 0 to 240.
		priField = DradetiaSwingFactory.getNumberField("cm.config.onu.port.rstp.portpri", true, new OnuRstpPriValidator(new ValidatorRange(0L, 240L)));
		
		JLabel statlabel = DradetiaSwingFactory.getLabel("cm.config.onu.port.rstp.rstpstat");
		rstpstatField = DradetiaSwingFactory.getStringField("cm.config.onu.port.rstp.rstpstat");
		rstpstatField.setEditable(false);
		
		infoPanel.add(statlabel, "1,1,f,c");
		infoPanel.add(rstpstatField, "2,1,4,c");
		infoPanel.add(prilabel, "1,3,f,c");
		infoPanel.add(priField, "2,3,4,c");
		add(infoPanel, "0,1,f,c");
		
		add(createBasicActionPane(), "0,2,f,c");
	}

	protected JPanel createBasicActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(2));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		this.saveButton = DradetiaSwingFactory.getButton('s');
		this.saveButton.setText("cm.config.ne.basic.info.button.save");
		actionPane.add(this.saveButton);
		return actionPane;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void update(Observable observable, Object arg) {
		// A non-List argument leaves both the fields and boList unchanged.
		if((arg instanceof List)){
			this.boList = (List<Bo>) arg;
			for (Bo bo : this.boList) {
				if((bo instanceof PortRstp)){
					PortRstp portrstp = (PortRstp)bo;
					// With several PortRstp entries, the field ends up showing the last entry's
					// priority.
					priField.setText(portrstp.getRstpPortPriority()+"");
				}
			}
		}
	}

	@Override
	public List<Bo> collectData() {
		// Calling this before update has stored a list throws, because boList is null.
		for (Bo bo : this.boList) {
			if((bo instanceof PortRstp)){
				PortRstp rstp = (PortRstp)bo;
				// Every PortRstp in the list gets the same priority. Empty or non-numeric text
				// makes parseInt throw NumberFormatException.
				rstp.setRstpPortPriority(Integer.parseInt(priField.getText()));
			}
		}
		return this.boList;
	}
}
