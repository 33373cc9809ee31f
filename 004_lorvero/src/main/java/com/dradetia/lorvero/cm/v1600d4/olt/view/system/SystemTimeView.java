/*
 * Shows and sets the OLT's time zone and NTP server and displays its clock, reading and writing
 * through CmClientModule's system facade for the device in oltNe. initGui builds one panel whose
 * time-zone combo is filled from TimeZone.values(). addListener must follow initGui, because it
 * wires the apply and refresh buttons made there. Apply sends a TimeParamInfo in a SwingWorker and
 * then reloads. update and the workers' done call refresh(true), which fetches on the calling
 * thread and writes the form.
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

public class SystemTimeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	private JComboBox timeZoneField;
	private JTextField ntpServerField;
	private JLabel currentTimeLabel;

	private EqNaming oltNe;

	private JButton refreshButton;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Holds the last fetched parameters; only refresh writes it.
	 */
	private TimeParamInfo timeParamInfo;
	
	private JButton actionButton;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh(true);
		}
	}

	@Override
	public void addListener(final Object controller) {
		actionButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final TimeParamInfo info = new TimeParamInfo();
				// The selected position is turned straight into a TimeZone, so the combo order
				// built in creataPenal from TimeZone.values() must match the positions getTimeZone
				// takes.
				final TimeZone timeZone = TimeZone.getTimeZone(timeZoneField.getSelectedIndex());
				info.setTimeZone(timeZone);
				info.setNtpServer(ntpServerField.getText());

				// An empty NTP server stops the apply with a warning before anything is sent; the
				// time zone is taken from the current combo position.
				if (info.getNtpServer() == null || info.getNtpServer().isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "TimeParamInfo.ntpServer");
					return;
				}

				info.setNe(oltNe);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
				        
						module.getOltSystemFacade().setTimeParamInfo(oltNe, info);
						// Waits one second after the set, before done reloads the values.
						Thread.sleep(1000);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(true);
						} catch (Exception ex) {
							// The failure is written to standard error and shown in an error
							// dialog. The return does not skip finally, so the waiting dialog still
							// closes.
							System.err.println("setTimeParamInfo=\n" + ex);
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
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
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Nothing is fetched here. The reload happens in done through
						// refresh(true) on the event thread, so this worker only supplies the
						// waiting dialog and the error handling around it.
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

	}

	private void refresh(boolean refresh) {
		
		timeParamInfo = module.getOltSystemFacade().getTimeParamInfo(oltNe,refresh);
		ntpServerField.setText(timeParamInfo.getNtpServer());
		// Maps the zone name back to a combo position, so after an apply or refresh the combo and
		// the field show the values read from the device.
		timeZoneField.setSelectedIndex(TimeZone.getTimeValue(timeParamInfo.getTimeZone().getName()));
		
		final List<RtcInfo> setInfos = module.getOltSystemFacade().getRtcInfo(oltNe, refresh);
		// Each entry overwrites the label, so only the last one shows, and an empty list leaves
		// the previous text. Numbers are joined without padding, so a minute of 7 shows as "7",
		// not "07".
		for(RtcInfo info : setInfos){
			final int year = info.getYear();
			final int month = info.getMonth();
			final int day = info.getDay();
			final int hour = info.getHour();
			final int minute = info.getMinute();
			final int second = info.getSecond();
			currentTimeLabel.setText(year + " / " + month + " / " + day + "  " + hour + " : " + minute + " : " + second);
		}
		refreshUi();
	}

	public void setNaming(EqNaming ne) {
		this.oltNe = ne;
	}

	@Override
	protected void initGui() throws Exception {
		double[][] ds = { 
				{ 5, -1, 10 }, 	//列设置
				{ 5, 140, 10 } 	//行设置
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");
	}

	private Component creataPenal() {
		JPanel contentPane =  DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{ 
			{ 20, 140, 20, -1, 50, 80, 5, 80, 5 }, 
			{ 5, 30, 5, 25, 5, 25, 10} });
		contentPane.setLayout(tableLayout);

		JLabel timeZoneLabel =  DradetiaSwingFactory.getLabel("TimeParamInfo.timeZone");
		JLabel ntpServerLabel =  DradetiaSwingFactory.getLabel("TimeParamInfo.ntpServer");
		JLabel timelabel =  DradetiaSwingFactory.getLabel("TimeParamInfo.currentTime");
		currentTimeLabel =  DradetiaSwingFactory.getLabel("");
		ntpServerField =  DradetiaSwingFactory.getStringLimitField("TimeParamInfo.ntpServer", true, 1, 50, "0-9a-zA-Z.-");
		timeZoneField =  DradetiaSwingFactory.getComboBox("TimeParamInfo.timeZone");

		// Clears any items the factory added, then adds one localized name per TimeZone constant
		// in declaration order, looked up under "TimeZone." plus the constant name.
		timeZoneField.removeAllItems();
		for(TimeZone zone : TimeZone.values()){
			String zoneName = ClientContext.getString("TimeZone." + zone.name());
			timeZoneField.addItem(zoneName);
		}
		
		contentPane.add(timeZoneLabel, "1,1,f,c");
		contentPane.add(timeZoneField, "3,1,f,c");
		contentPane.add(ntpServerLabel, "1,3,f,c");
		contentPane.add(ntpServerField, "3,3,f,c");
		contentPane.add(timelabel, "1,5,f,c");
		contentPane.add(currentTimeLabel, "3,5,f,c");
		
		actionButton =  DradetiaSwingFactory.getButton();
		actionButton.setText("Action.apply");
		refreshButton =  DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		contentPane.add(actionButton, "5,5,f,c");
		contentPane.add(refreshButton, "7,5,f,c");
		contentPane.setBorder( DradetiaSwingFactory.getTitleBorder("systemAlarm" + ".timetitle"));

		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

}
