/*
 * Provides a memo dialog for acknowledging a list of alarms. update loads the list, empties the
 * memo and enables OK. OK is wired to an AlarmAckAction built with "alarm_ack", and Cancel
 * disposes the dialog. getAlarmAckMemo returns whatever text the user typed.
 */
package com.dradetia.lorvero.fm.query.alarm.view;

import com.dradetia.lorvero.fm.query.alarm.action.AlarmAckAction;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class AlarmAckView extends AbstractValidateView<Alarm> {

	private static final long serialVersionUID = -8028652321904480587L;

	private JTextArea ackMemoTextArea = new JTextArea();

	@Override
	public List<Alarm> collectData() {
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
		return "ALARM_ACK";
	}

	@Override
	public String getTitle() {
		return "alarm.ack.title";
	}

	public String getAlarmAckMemo() {
		return ackMemoTextArea.getText();
	}
	
	@Override
	public void update(Observable o, Object obj) {
		if(obj == null){
			return;
		}
		initData((List<Alarm>) obj);
		ackMemoTextArea.setText("");
		this.okButton.setEnabled(true);
	}
	

	private JPanel constructContentPanel() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		// The columns are 10, 60, -1 and 10 wide, where -1 fills the leftover width. The rows are
		// an 8 margin, six rows of 22 and an 8 margin. The memo covering rows 1 to 6 of column 2
		// is therefore 132 high.
		double[][] ds = {{10, 60, -1, 10}, {8, 22, 22, 22, 22, 22, 22, 8}};
		contentPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		contentPanel.add(DradetiaSwingFactory.getLabel("alarm.memo"), "1,1,1,1");
		contentPanel.add(DradetiaSwingFactory.getScrollPane(ackMemoTextArea), "2,1,2,6");
		return contentPanel;
	}
	

	@Override
	protected void addButtonListener(Object controller) {
		this.getDefaultButton().setEnabled(true);
		this.okButton.addActionListener(new AlarmAckAction("alarm_ack"));
		this.cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				AlarmAckView.this.dispose();
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		// Wrapping the table panel in BORDER CENTER makes it stretch to whatever size the dialog
		// gives the content pane.
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		contentPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		contentPanel.add(constructContentPanel(), BorderLayout.CENTER);
		return contentPanel;
	}

	
	@Override
	protected String getDescription() {
		return "alarm.ack.title";
	}

	
	@Override
	protected String getHeader() {
		return "";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}
}
