/*
 * Edits a realtime PM task's running duration as a time unit plus a number. initializeData, or
 * update through it, loads the first parameter object from a list, or a new one set to 60 minutes
 * when the list is empty. Changing the unit swaps the allowed range and clears the field.
 * collectData writes the unit and the parsed duration back into that same object and returns it as
 * a one-element list; the OK button carries the save action.
 */
package com.dradetia.lorvero.pm.realtime.view;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.TimeUnit;
import com.dradetia.lorvero.pm.realtime.action.SaveRealtimePmTaskRunningParameterAction;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.springframework.util.CollectionUtils;

public class RealtimePmTaskRunningParameterSetView extends AbstractValidateView<RealtimePmTaskRunningParameter> {
	private static final long serialVersionUID = -3601046994130725746L;
	private EnumComboBox timeUnitComboBox;
	private NumberEditor<NumberValidator> timeTextField;
	private JLabel timeLabel;
	
	/**
	 * Shared by initializeData and collectData. It stays null until initializeData runs, so
	 * collectData must only be called after it.
	 */
	private RealtimePmTaskRunningParameter realtimePmTaskRunningParameter;
	
	@Override
	protected void addButtonListener(Object controller) {
		// Each unit change builds a new validator: HOUR allows 1 to 5 and any other unit allows 1
		// to 300, so a value such as 120 is valid in minutes but not in hours. The field is
		// emptied so that no value from the old range carries over.
		timeUnitComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				NumberValidator numberValidator = null;
				if (timeUnitComboBox.getSelectedEnumItem() == TimeUnit.HOUR) {
					ValidatorRange range = new ValidatorRange(1L,5L);
					numberValidator = new NumberValidator(range);
					timeLabel.setText("pm.realtime.duration.hour");
				} else {
					ValidatorRange range = new ValidatorRange(1L,300L);
					numberValidator = new NumberValidator(range);
					timeLabel.setText("pm.realtime.duration.minute");
				}
				timeTextField.setText("");
				timeTextField.setValidator(numberValidator);
			}
		});
		okButton.addActionListener(
				new SaveRealtimePmTaskRunningParameterAction("pm.running.parameter.save"));
	}

	@Override
	protected JComponent createContentPane() {
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.setBorder(DradetiaSwingFactory.getEmptyBorder(4, 0, 0, 5));
		pane.add(DradetiaSwingFactory.getTitleSeparator("pm.realtime.duration"), BorderLayout.NORTH);
		
		// -1 fills the remaining width
		double[][] tableLayout = {{10,100,-1,5},
				DradetiaSwingFactory.getTableLayoutRowParam(3)};
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(DradetiaSwingFactory.getTableLayout(tableLayout));
		pane.add(contentPane, BorderLayout.CENTER);
		
		JLabel timeUnitLabel = DradetiaSwingFactory.getLabel("pm.time.unit");
		contentPane.add(timeUnitLabel,"1,1,f,c");
		timeUnitComboBox = DradetiaSwingFactory.getEnumComboBox(TimeUnit.class, "pm.time.unit");
		contentPane.add(timeUnitComboBox,"2,1,f,c");
		
		timeLabel = DradetiaSwingFactory.getLabel("pm.realtime.duration.minute");
		contentPane.add(timeLabel,"1,3,f,c");
		// The starting range of 1 to 300 matches the non-hour case of the unit listener, just as
		// the label starts on the minute key.
		timeTextField = DradetiaSwingFactory.getNumberField("pm.realtime.duration", true, 1, 300);
		contentPane.add(timeTextField,"2,3,f,c");
		
		return pane;
	}

	@Override
	protected String getDescription() {
		return "pm.running.des";
	}

	@Override
	protected String getHeader() {
		return "pm.running.set";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}
	
	@Override
	public List<RealtimePmTaskRunningParameter> collectData() {
		realtimePmTaskRunningParameter.setTimeUnit((TimeUnit)timeUnitComboBox.getSelectedEnumItem());
		// Integer.parseInt throws NumberFormatException on empty or non-numeric text, so the field
		// must hold digits here; it is empty right after a unit change.
		realtimePmTaskRunningParameter.setDuration(Integer.parseInt(this.timeTextField.getText()));
		List<RealtimePmTaskRunningParameter> realtimePmTaskRunningParameters = new ArrayList<RealtimePmTaskRunningParameter>();
		realtimePmTaskRunningParameters.add(realtimePmTaskRunningParameter);
		return realtimePmTaskRunningParameters;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return okButton;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "pm.running.set";
	}
	
	@Override
	public void update(Observable o,Object obj){
		// Unchecked cast: the observed value must be a list of these parameters or null;
		// initializeData treats null like an empty list.
		List<RealtimePmTaskRunningParameter> realtimePmTaskRunningParameters = (List<RealtimePmTaskRunningParameter>) obj;
		initializeData(realtimePmTaskRunningParameters);
	}

	@Override
	protected void initializeData(
			List<RealtimePmTaskRunningParameter> realtimePmTaskRunningParameters) {
		// With a null or empty list the view falls back to MINUTE and 60 and creates a new
		// parameter object, so collectData still has an object to fill.
		if (CollectionUtils.isEmpty(realtimePmTaskRunningParameters)) {
			timeUnitComboBox.setSelectedItem(0);
			timeUnitComboBox.setSelectedItem(TimeUnit.MINUTE);
			// The text is set after the unit because selecting a unit fires the unit listener when
			// it is registered, and that listener clears the field.
			timeTextField.setText("60");
			this.realtimePmTaskRunningParameter = new RealtimePmTaskRunningParameter();
		}else{
			// Only the first element is used, and any further elements are ignored.
			this.realtimePmTaskRunningParameter = realtimePmTaskRunningParameters.get(0);
			timeUnitComboBox.setSelectedItem(realtimePmTaskRunningParameter.getTimeUnit());
			timeTextField.setText(realtimePmTaskRunningParameter.getDuration()+"");
		}
	}
	
	
}
