/*
 * Shows a check box that turns an optional start/end time range on or off, beside two linked time
 * fields. The constructor builds the components before laying them out and wiring the listener,
 * then starts with the range unchecked and both fields disabled. getPeriodTime returns the fields'
 * times only while the box is checked, and an empty PeriodTime otherwise; setPeriodTime loads all
 * three values and then syncs the enabled state.
 */
package com.dradetia.lorvero.fm.components;

import com.dradetia.lorvero.framework.bo.PeriodTime;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.calendar.JTimeField;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class TimeRangePanel extends JPanel{
	
	private static final long serialVersionUID = 7032379424316170724L;
	private JTimeField startField;
	private JTimeField endField;
	private JCheckBox enableTimeRange;
	
	public TimeRangePanel(){
		initCompoments();
		initLayout();
		initLisener();
		initData();
	}

	private void initData() {
		enableTimeRange.setSelected(false);
		startField.setEnabled(false);
		endField.setEnabled(false);
	}

	private void initLisener() {
		enableTimeRange.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				initStat();
			}
		});
	}

	/**
	 * Keeps both fields' enabled state equal to the check box, so the times can only be edited
	 * while the range is on.
	 */
	private void initStat() {
		if(enableTimeRange.isSelected()){
			startField.setEnabled(true);
			endField.setEnabled(true);
		}else{
			startField.setEnabled(false);
			endField.setEnabled(false);
		}
	}

	private void initCompoments() {
		startField = new JTimeField();
		endField = new JTimeField();
		// The two fields are linked to each other, with true marking the start field and false the
		// end field.
		startField.setPairField(true, endField);
		endField.setPairField(false, startField);
		
		enableTimeRange = DradetiaSwingFactory.getCheckBox();
		enableTimeRange.setText(ClientContext.getString("AlarmRule.timerange"));
	}

	private void initLayout() {
		// -1.0 表示填充剩余空间
		double[][] ds = {
							{ 
							  120, -2.0, -1.0, 20, -2.0, -1.0 
							 },
							{ 
							  -1.0 
							 }
		                };
		setLayout(DradetiaSwingFactory.getTableLayout(ds));
		add(enableTimeRange, "0,0,f,c");
		add(DradetiaSwingFactory.getLabel("AlarmRule.starttime"), "1,0,f,c");
		add(startField, "2,0,f,c");
		add(DradetiaSwingFactory.getLabel("AlarmRule.endtime"), "4,0,f,c");
		add(endField, "5,0,f,c");
	}
	
	public PeriodTime getPeriodTime(){
		if(this.enableTimeRange.isSelected()){
			return new PeriodTime(this.startField.getTime(), this.endField.getTime());
		}else{
			// When unchecked, whatever is still in the fields is ignored.
			return new PeriodTime();
		}
	}
	
	public void setPeriodTime(PeriodTime time){
		this.startField.setTime(time.getStartTime());
		this.endField.setTime(time.getEndTime());
		// JCheckBox.setSelected does not fire an ActionEvent, so the listener never runs here;
		// initStat is called directly to match the fields' enabled state.
		this.enableTimeRange.setSelected(time.isPerioTimeEnable());
		this.initStat();
	}
}
