/*
 * Provides a memo dialog for clearing a list of alarms. update loads the list, empties the memo
 * and enables OK. OK runs an AlarmClearAction built with "alarm_clear", Cancel disposes the
 * dialog, and getAlarmClearMemo returns the typed memo.
 */
package com.dradetia.lorvero.fm.query.alarm.view;

import com.dradetia.lorvero.fm.query.alarm.action.AlarmClearAction;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class AlarmClearView extends AbstractValidateView<Alarm> {

	private static final long serialVersionUID = 7586269630602248875L;

	@Override
	public List<Alarm> collectData(){
		return null;
	}

	@Override
	public JButton getDefaultButton() {
		return this.okButton;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return this.okButton;
	}

	@Override
	public String getHelpId() {
		return "ALARM_CLEAR";
	}

	private JTextArea clearMemoTextArea = new JTextArea();
	
	public AlarmClearView() {
	}

	public String getAlarmClearMemo(){
		return clearMemoTextArea.getText();
	}
	
	@Override
	public String getTitle() {
		return "alarm.clear.title";
	}

	@Override
	public void update(Observable o, Object obj) {
		if(obj == null){
			return;
		}
		initData((List<Alarm>) obj);
		clearMemoTextArea.setText("");
		this.okButton.setEnabled(true);
	}
	

	private JPanel constructContentPanel() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		// The four columns are 10, 60, -1 and 10, with -1 taking the remaining width. Eight rows
		// are set: an 8 margin, six of 22 and an 8 margin. With the constraint "2,1,2,6", the memo
		// fills rows 1 to 6 of column 2, 132 in height.
		double[][] ds = {{10, 60, -1, 10}, {8, 22, 22, 22, 22, 22, 22, 8}};
		contentPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		
		contentPanel.add(DradetiaSwingFactory.getLabel("alarm.memo"), "1,1,1,1");
		contentPanel.add(DradetiaSwingFactory.getScrollPane(clearMemoTextArea), "2,1,2,6");
		return contentPanel;
	}
	

	@Override
	protected void addButtonListener(Object controller) {
		this.getDefaultButton().setEnabled(true);
		this.okButton.addActionListener(new AlarmClearAction("alarm_clear"));
		this.cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				AlarmClearView.this.dispose();
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		return constructContentPanel();
	}

	
	@Override
	protected String getDescription() {
		return "alarm.clear.title";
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
