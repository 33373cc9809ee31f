/*
 * Swing tab that shows and sets an OLT's time settings: the time zone, the NTP server, and the
 * device clock read back as text. initGui builds the panel and its controls, and addListener then
 * wires the apply and refresh buttons, so initGui must run first. An EqNaming delivered through
 * update, or set with setNaming, selects the device. refresh then pulls TimeParamInfo and RtcInfo
 * from the OLT system facade and fills the fields. Apply sends the edited values on a SwingWorker
 * and reloads them on success, and the waiting dialog is closed in every outcome.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TimeZone;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.TimeParamInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 功能：系统管理-校时
 */
public class SystemTimeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	/**
	 * Items are added in TimeZone.values() order, and apply turns the selected index back into a
	 * zone with TimeZone.getTimeZone.
	 */
	private JComboBox timeZoneField;
	private JTextField ntpServerField;
	private JLabel currentTimeLabel;
	
	/**
	 * Device whose settings are read and written; it stays null until update or setNaming supplies
	 * it.
	 */
	private EqNaming oltNe;
	private JButton refreshButton;

	
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/**
	 * Last settings loaded by refresh. Apply does not edit this object; it builds a fresh
	 * TimeParamInfo from the form.
	 */
	private TimeParamInfo timeParamInfo;
	private JButton actionButton;

	public SystemTimeView() {
		
	}
	
	public void update(Observable o, Object arg) {
		// Other kinds of notification are ignored, so only a new device selection triggers a
		// reload.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh(true);
		}
	}
	
	public void addListener(Object controller) {
		actionButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TimeParamInfo info = new TimeParamInfo();
				TimeZone timeZone = TimeZone.getTimeZone(timeZoneField.getSelectedIndex());
				info.setTimeZone(timeZone);
				info.setNtpServer(ntpServerField.getText());
				// An empty server name stops here with a warning, before the waiting dialog opens
				// or the device is contacted.
				if (info.getNtpServer()==null||info.getNtpServer().isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"TimeParamInfo.ntpServer");
					return;
				}
				info.setNe(oltNe);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setTimeParamInfo(oltNe, info);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from setTimeParamInfo, so a failed write
						// shows the error dialog instead of reloading. The finally block closes
						// the waiting dialog either way.
						try {
							get();
							refresh(true);
						} catch (Exception e) {							
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		refreshButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The background step does nothing. The reload itself runs in done(), on the event
				// thread, while the waiting dialog is shown.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							refresh(true);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
	}

	/**
	 * The flag is passed unchanged to both facade reads. The combo index comes from
	 * TimeZone.getTimeValue applied to the zone's name.
	 */
	private void refresh(boolean refresh) {
		timeParamInfo = module.getOltSystemFacade().getTimeParamInfo(
				this.oltNe, refresh);
		
		ntpServerField.setText(timeParamInfo.getNtpServer());
		timeZoneField.setSelectedIndex(TimeZone.getTimeValue(timeParamInfo.getTimeZone().getName()));
		
		List<RtcInfo> setInfos = module.getOltSystemFacade().getRtcInfo(
				this.oltNe, refresh);
		
		// Each entry overwrites the label, so the last RtcInfo is the one shown, and an empty list
		// leaves the previous text. Values are not zero-padded: month 3, hour 9 and minute 7
		// appear as "3" and "9 : 7".
		for( RtcInfo info : setInfos)
		{
			int year = info.getYear(),month = info.getMonth(),day = info.getDay();
			int hour = info.getHour(),minute = info.getMinute(),second = info.getSecond();
			
			currentTimeLabel.setText(year+" / "+month+" / "+day+"  "+hour+" : "+minute+" : "+second);
		}
		
		refreshUi();
	}

	public void setNaming(EqNaming ne) {
		this.oltNe = ne;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		double sizes[][] = { {5, -1, 10},
				{5, 140, 10} };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(sizes);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");

	}

	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and inputs in the stretching column 3. The apply and refresh
		// buttons sit in columns 5 and 7 on row 5, the current-time row.
		double sizes[][] = { {20, 140, 20, -1, 50,80,5,80,5},
				{5, 30, 5, 25, 5,25,10} };
		LayoutManager contentPaneLayout = DradetiaSwingFactory.getTableLayout(sizes);
		contentPane.setLayout(contentPaneLayout);
		
		JLabel zoneLabel = DradetiaSwingFactory.getLabel("TimeParamInfo.timeZone");
		JLabel ntpLabel = DradetiaSwingFactory.getLabel("TimeParamInfo.ntpServer");
		JLabel timelabel = DradetiaSwingFactory.getLabel("TimeParamInfo.currentTime");	
		currentTimeLabel = DradetiaSwingFactory.getLabel("");
		
		ntpServerField = DradetiaSwingFactory.getStringLimitField("TimeParamInfo.ntpServer", true, 1, 50, "0-9a-zA-Z.-");
		timeZoneField = DradetiaSwingFactory.getComboBox("TimeParamInfo.timeZone");
		timeZoneField.removeAllItems();
		for (TimeZone zone : TimeZone.values()) {
			String zoneName = ClientContext.getString("TimeZone."+zone.name());
			timeZoneField.addItem(zoneName);
		}

		contentPane.add(zoneLabel, "1,1,f,c");
		contentPane.add(timeZoneField, "3,1,f,c");
		contentPane.add(ntpLabel, "1,3,f,c");
		contentPane.add(ntpServerField, "3,3,f,c");
		contentPane.add(timelabel, "1,5,f,c");
		contentPane.add(currentTimeLabel, "3,5,f,c");

		
		actionButton = DradetiaSwingFactory.getButton();
		actionButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		contentPane.add(actionButton, "5,5,f,c");	
		contentPane.add(refreshButton,"7,5,f,c");
		

		
		contentPane
				.setBorder(DradetiaSwingFactory.getTitleBorder("systemAlarm.timetitle"));
		return contentPane;
	}

	protected String getTabTitle() {
		return "";
	}

	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	protected JButton[] getSensitiveButtons() {
		return null;
	}
}
