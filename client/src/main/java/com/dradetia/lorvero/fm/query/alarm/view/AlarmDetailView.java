/*
 * A read-only view of one alarm. constructUi builds two titled grids of labels and non-editable
 * fields, plus a close button. initData or update then fills those fields from the first alarm in
 * a list. Probable cause, state and severity are turned into display text by looking up resource
 * keys, and the severity field is also coloured. The advice text is left blank when no resource
 * exists for it. closeBtn is created only while the button panel is built, so constructUi must run
 * before addListener, getDefaultButton or getDefaultFoucs give anything useful.
 */
package com.dradetia.lorvero.fm.query.alarm.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class AlarmDetailView extends AbstractClientView<Alarm>{

	private JTextField alarmSourceTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField alarmSourceTypeTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField probableCauseTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField alarmStateTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField alarmSeverityTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField createTimeTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField updateTimeTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField ackTimeTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField clearTimeTextField = DradetiaSwingFactory.getStringField("");

	private JTextField ackOperatorTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField clearOperatorTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextField countTextField = DradetiaSwingFactory.getStringField("");
	
	private JTextArea alarmDesTextArea = DradetiaSwingFactory.getTextArea();
	
	private JTextArea alarmMemoArea = DradetiaSwingFactory.getTextArea();
	
	private JTextArea alarmAdviceArea = DradetiaSwingFactory.getTextArea();
	
	/**
	 * Stays null until constructBtnPanel runs, which happens inside constructUi; addListener
	 * dereferences it directly.
	 */
	private JButton closeBtn;
	
	private static final long serialVersionUID = 7054840519480015569L;

	@Override
	public void addListener(Object controller) {
		// Closing only disposes the view; the controller argument is not used.
		closeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
	}

	@Override
	public List<Alarm> collectData() {
		// Every field is read-only, so there is no edited data to hand back and null is returned.
		return null;
	}

	@Override
	public void constructUi() {
		// All fields and areas are made non-editable because this view only displays an alarm.
		alarmSourceTextField.setEditable(false);
		probableCauseTextField.setEditable(false);
		alarmStateTextField.setEditable(false);
		alarmSeverityTextField.setEditable(false);
		createTimeTextField.setEditable(false);
		ackTimeTextField.setEditable(false);
		clearTimeTextField.setEditable(false);
		ackOperatorTextField.setEditable(false);
		clearOperatorTextField.setEditable(false);
		countTextField.setEditable(false);
		alarmDesTextArea.setEditable(false);
		alarmMemoArea.setEditable(false);
		alarmAdviceArea.setEditable(false);
		updateTimeTextField.setEditable(false);
		alarmSourceTypeTextField.setEditable(false);
		setLayout(DradetiaSwingFactory.getBorderLayout());
		setPreferredSize(new Dimension(500,600));
		add(constructAlarmDetailpanel(), BorderLayout.CENTER);
		add(constructBtnPanel(), BorderLayout.SOUTH);
	}

	@Override
	public JButton getDefaultButton() {
		return closeBtn;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return closeBtn;
	}

	@Override
	public String getHelpId() {
		return "ALARM_DETAIL";
	}

	@Override
	public String getTitle() {
		return "alarm.detail.title";
	}

	@Override
	public void initData(List<Alarm> boList) {
		// A null or empty list returns at once and leaves whatever the fields already show; a
		// longer list shows only its first alarm.
		if(CollectionUtils.isEmpty(boList)){
			return;
		}
		Alarm alarm = boList.get(0);
		alarmSourceTextField.setText(TopoUtils.getMoFullNameByEqNaming(alarm.getSource()));
		// The key is the enum's simple class name, a dot and the cause, so a cause X looks up
		// "ProbableCause.X"; this text is reused further down as the description fallback.
		probableCauseTextField.setText(ClientContext.getString(ProbableCause.class.getSimpleName() + "." + alarm.getProbableCause()));
		// Each of the four listed states has its own resource key; any other state, or null,
		// leaves the previous text in the field.
		if(alarm.getAlarmState() == AlarmState.ACKED_AND_CLEARED){
			alarmStateTextField.setText(ClientContext.getString("alarm.alarmstate.ackandclear"));
		}else if(alarm.getAlarmState() == AlarmState.NOTCLEARED_AND_ACKED){
			alarmStateTextField.setText(ClientContext.getString("alarm.alarmstate.ackandnotclear"));
		}else if(alarm.getAlarmState() == AlarmState.ACTIVE){
			alarmStateTextField.setText(ClientContext.getString("alarm.alarmstate.active"));
		}else if(alarm.getAlarmState() == AlarmState.CLEARED_AND_NOTACKED){
			alarmStateTextField.setText(ClientContext.getString("alarm.alarmstate.clearandnotack"));
		}
		
		// Severity text follows the same pattern over six values, with no branch for anything
		// else.
		if(alarm.getAlarmSeverity() == AlarmSeverity.CLEARED){
			alarmSeverityTextField.setText(ClientContext.getString("alarm.severity.clear"));
		}else if(alarm.getAlarmSeverity() == AlarmSeverity.CRITICAL){
			alarmSeverityTextField.setText(ClientContext.getString("alarm.severity.critical"));
		}else if(alarm.getAlarmSeverity() == AlarmSeverity.INDETERMINATE){
			alarmSeverityTextField.setText(ClientContext.getString("alarm.severity.indeterminate"));
		}else if(alarm.getAlarmSeverity() == AlarmSeverity.MAJOR){
			alarmSeverityTextField.setText(ClientContext.getString("alarm.severity.major"));
		}else if(alarm.getAlarmSeverity() == AlarmSeverity.MINOR){
			alarmSeverityTextField.setText(ClientContext.getString("alarm.severity.minor"));
		}else if(alarm.getAlarmSeverity() == AlarmSeverity.WARNING){
			alarmSeverityTextField.setText(ClientContext.getString("alarm.severity.warning"));
		}
		// The background colour comes from the TopoUtils severity conversion and is set for every
		// alarm, whether or not a label matched above.
		alarmSeverityTextField.setBackground(TopoUtils.translate2CalraliaAlarmSeverity(alarm.getAlarmSeverity()).getColor());
		
		createTimeTextField.setText(DateUtil.getLongDate(alarm.getCreateTime()));
		// Ack and clear times are optional, so they are blanked explicitly; otherwise a view
		// refilled through update would keep the previous alarm's times.
		if(alarm.getAckTime() != null){
			ackTimeTextField.setText(DateUtil.getLongDate(alarm.getAckTime()));
		}else{
			ackTimeTextField.setText("");
		}
		if(alarm.getClearTime() != null){
			clearTimeTextField.setText(DateUtil.getLongDate(alarm.getClearTime()));
		}else{
			clearTimeTextField.setText("");
		}
		updateTimeTextField.setText(DateUtil.getLongDate(alarm.getUpdateTime()));
		
		ackOperatorTextField.setText(alarm.getWhoAck());
		clearOperatorTextField.setText(alarm.getWhoClear());
		
		// The source type is written only when present, so a null type leaves the earlier text.
		SourceType sourceType = alarm.getSourceType();
		if(sourceType != null){
			alarmSourceTypeTextField.setText(sourceType.toString());
		}
		
		// Concatenating with an empty string turns the count into text.
		countTextField.setText(alarm.getCount() + "");
		// With no description, the probable cause text set earlier is shown instead, so that field
		// must be filled before this point.
		if(StringUtils.isNotEmpty(alarm.getDes())){
			alarmDesTextArea.setText(alarm.getDes());
		}else{
			alarmDesTextArea.setText(probableCauseTextField.getText());
		}
		alarmMemoArea.setText(alarm.getMemo());
		
		// For a cause X, the advice key becomes "ProbableCause.X.advice".
		String advice = ProbableCause.class.getSimpleName() + "." + alarm.getProbableCause() + ".advice";
		String I18nAdvice = ClientContext.getString(advice);
		// an unresolved key comes back as the key itself; show nothing then
		if (StringUtils.containsIgnoreCase(I18nAdvice, advice)) {
			// The test is case-insensitive and uses contains, so any advice text that includes the
			// key, not only the bare key, is blanked.
			I18nAdvice = "";
		}
		alarmAdviceArea.setText(I18nAdvice);
	}

	@Override
	public void update(Observable o, Object obj) {
		// The observed argument must be a list of alarms; it is cast without a check and passed to
		// initData.
		initData((List<Alarm>) obj);
	}

	/**
	 * Puts the base information grid at the top and the handling information grid in the centre.
	 * Labels go in column 1, which is 110 pixels wide. Fields go in column 3, which takes the
	 * width left after the two 10-pixel margins and the 5-pixel gap.
	 */
	private JPanel constructAlarmDetailpanel() {
		JPanel alarmDetailPanel = DradetiaSwingFactory.getPanel();
		alarmDetailPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		// -1 fills the remaining space
		double[][] ds1 = { { 10, 110, 5, -1, 10 },
						   {  0, 22 ,  4, 22, 4, 22 ,4,22 ,4,22              ,4,22 ,4,22 ,4,22              ,4,65        ,4}};
		// In ds1, odd rows 1 to 15 are 22 pixels high for single-line fields, with 4-pixel spacer
		// rows between them, and row 17 is 65 pixels for the description area.
		JPanel alarmBaseInfoPanel = DradetiaSwingFactory.getPanel();
		alarmDetailPanel.add(alarmBaseInfoPanel,BorderLayout.NORTH);
		alarmBaseInfoPanel.setBorder(DradetiaSwingFactory.getTitleBorder("alarm.base.info"));
		alarmBaseInfoPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds1));
		
		double[][] ds2 = { { 10, 110, 5, -1, 10 },
				           {  0, 22 ,  4, 22, 4, 22 ,4,22              ,4,-1,4,-1,4}};
		// In ds2, rows 1 to 7 hold the operators and times, while rows 9 and 11 (memo and advice)
		// both use -1 and take their height from the remaining space.
		JPanel alarmDisposeInfoPanel = DradetiaSwingFactory.getPanel();
		alarmDetailPanel.add(alarmDisposeInfoPanel,BorderLayout.CENTER);
		alarmDisposeInfoPanel.setBorder(DradetiaSwingFactory.getTitleBorder("alarm.dispose.info"));
		alarmDisposeInfoPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds2));
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.source"),"1,1,1,1");
		// The second number in each constraint is a row index into the layout arrays above, so
		// adding a field means adding a spacer and row pair to ds1 or ds2.
		alarmBaseInfoPanel.add(alarmSourceTextField,"3,1,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.sourceType"),"1,3,1,f");
		alarmBaseInfoPanel.add(alarmSourceTypeTextField,"3,3,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.probableCause"),"1,5,1,f");
		alarmBaseInfoPanel.add(probableCauseTextField,"3,5,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.state"),"1,7,1,f");
		alarmBaseInfoPanel.add(alarmStateTextField,"3,7,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.severity"),"1,9,1,f");
		alarmBaseInfoPanel.add(alarmSeverityTextField,"3,9,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.createTime"),"1,11,1,f");
		alarmBaseInfoPanel.add(createTimeTextField,"3,11,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.updateTime"),"1,13,1,f");
		alarmBaseInfoPanel.add(updateTimeTextField,"3,13,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.count"),"1,15,1,f");
		alarmBaseInfoPanel.add(countTextField,"3,15,3,f");
		
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.des"),"1,17,1,f");
		alarmBaseInfoPanel.add(DradetiaSwingFactory.getScrollPane(alarmDesTextArea),"3,17,3,f");
		
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.whoAck"),"1,1,1,f");
		alarmDisposeInfoPanel.add(ackOperatorTextField,"3,1,3,f");
		
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.ackTime"),"1,3,1,f");
		alarmDisposeInfoPanel.add(ackTimeTextField,"3,3,3,f");
		
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.whoClear"),"1,5,1,f");
		alarmDisposeInfoPanel.add(clearOperatorTextField,"3,5,3,f");
		
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.clearTime"),"1,7,1,f");
		alarmDisposeInfoPanel.add(clearTimeTextField,"3,7,3,f");
		
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.memo"),"1,9,1,f");
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getScrollPane(alarmMemoArea),"3,9,3,f");
		
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getLabel("fm.alarm.advice"),"1,11,1,f");
		alarmDisposeInfoPanel.add(DradetiaSwingFactory.getScrollPane(alarmAdviceArea),"3,11,3,f");
		return alarmDetailPanel;
	}
	
	
	private JPanel constructBtnPanel() {
		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		btnPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		closeBtn = DradetiaSwingFactory.getButton('C');
		closeBtn.setText("alarm.close");
		btnPanel.add(closeBtn);
		return btnPanel;
	}
}
