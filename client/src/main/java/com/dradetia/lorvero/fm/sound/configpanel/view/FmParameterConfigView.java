/*
 * Dialog panel for three fault-management numbers: maximum alarm count, alarm sync interval and
 * link status interval. initializeData reads them from a Properties object passed as the first
 * data entry. collectData puts the field texts into a new Properties under the same three keys.
 * The OK action sends that Properties to the alarm threshold facade and then closes the dialog.
 * The size overrides pin the panel at 500 by 300.
 */
package com.dradetia.lorvero.fm.sound.configpanel.view;

import com.dradetia.lorvero.framework.client.component.layout.TableLayout;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.AlarmThresholdFacade;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FmParameterConfigView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = -5545835519756843165L;

	private NumberEditor maxCountField; // 最大告警数字段
	private NumberEditor alarmSyncIntervalField; // 告警同步间隔
	private NumberEditor linkStatusIntervalField; // 链路状态同步间隔

	@SuppressWarnings("serial")
	@Override
	protected void addButtonListener(Object controller) {
		// setAction installs this anonymous action on the OK button. The values are sent as raw
		// field texts, and dispose runs only after configFmParameters returns.
		okButton.setAction(new DradetiaAbstractAction("") {
			@Override
			public void actionPerformed(ActionEvent e) {
				AlarmThresholdFacade alarmThresholdFacade = FacadeProxyFactory.getFacade(AlarmThresholdFacade.class);
				List<Object> datas = collectData();
				alarmThresholdFacade.configFmParameters((Properties) datas.get(0));
				dispose();
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The columns are a 5-wide margin, a 225-wide label column, a 10-wide gap, the field
		// column and another 5-wide margin. There are nine rows 20 high, and the fields sit on
		// rows 1 and 3.
		TableLayout tableLayout = new TableLayout(new double[][] { { 5, 225, 10, -1, 5 },
				{ 20, 20, 20, 20, 20, 20, 20, 20, 20 } });
		panel.setLayout(tableLayout);

		JLabel maxCountLabel = DradetiaSwingFactory.getLabel("fm.openmaxalarmcount.maxcount");
		maxCountField = DradetiaSwingFactory.getNumberField("fm.openmaxalarmcount.maxcount", true, 1, 100000);
		panel.add(maxCountLabel, "1,1,f,f");
		panel.add(maxCountField, "3,1,f,f");

		JLabel alarmSyncIntervalLabel = DradetiaSwingFactory.getLabel("fm.sync.interval.title");
		alarmSyncIntervalField = DradetiaSwingFactory.getNumberField("fm.sync.interval.title", true, 1, 1440);
		panel.add(alarmSyncIntervalLabel, "1,3,f,f");
		panel.add(alarmSyncIntervalField, "3,3,f,f");

		DradetiaSwingFactory.getLabel("fm.linkstatus.interval.title");
		linkStatusIntervalField = DradetiaSwingFactory.getNumberField("fm.linkstatus.interval.title", true, 0, 1440);

		return panel;
	}

	@Override
	protected String getDescription() {
		return "fm.openmaxalarmcount.desc";
	}

	@Override
	public List<Object> collectData() {
		// 页面数据组装
		List list = new ArrayList(); 
		Properties properties = new Properties();
		properties.put("MaxAlarmCount", maxCountField.getText());
		properties.put("AlarmSyncInterval",  alarmSyncIntervalField.getText());
		properties.put("LinkStatusInterval",  linkStatusIntervalField.getText());
		list.add(properties);
		return list;
	}

	@Override
	protected void initializeData(List<Object> data) {
		// The first element must be a Properties. A missing key makes getProperty return null, and
		// that null is passed straight to setText.
		Properties properties = (Properties) data.get(0); 
		maxCountField.setText(properties.getProperty("MaxAlarmCount"));
		alarmSyncIntervalField.setText(properties.getProperty("AlarmSyncInterval"));
		linkStatusIntervalField.setText(properties.getProperty("LinkStatusInterval"));
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "fm.openmaxalarmcount.title";
	}

	@Override
	public String getTitle() {
		return "fm.openmaxalarmcount.title";
	}

	@Override
	public void setPreferredSize(Dimension preferredSize) {
		// The requested size is ignored and 500 by 300 is always used, whatever callers pass to
		// either setter.
		super.setPreferredSize(new Dimension(500, 300));
	}

	@Override
	public void setSize(Dimension d) {
		super.setSize(new Dimension(500, 300));
	}

}
