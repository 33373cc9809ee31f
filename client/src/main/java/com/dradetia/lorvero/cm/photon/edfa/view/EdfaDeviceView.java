/*
 * Shows and edits the state of one optical device in a slot of a network element. On update, the
 * view fetches device, common-info and alarm-threshold data through the CM module's other-device
 * facade, and a timer repeats the fetch every 20 seconds while the window is showing. getInfo
 * fetches off the event thread under a lock on the view and stores the results in shared fields.
 * showInfo later reads those fields on the event thread to fill the widgets, scale raw readings
 * and colour alarm backgrounds. The save button validates the editable fields in getCfgDeviceInfo,
 * sends them back and then calls refreshUi.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AgcMode;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.PhotonDriverInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class EdfaDeviceView extends AbstractValidateView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;
	private JTextField slotCombox;
	private JTextField modelField;
	private JTextField serialField;
	private JTextField vendorField;
	private JTextField moduleTempField;
	private JLabel slotLabel;
	private JLabel modelLabel;
	private JLabel serialLabel;
	private JLabel vendorLabel;
	private JLabel moduleTempLabel;


	private JTextField laserTypeField;
	private JTextField laserWavelengthField;
	private JTextField driveLevelField;
	private JTextField inputRFLevelField;
	private JTextField inputRFAttenuationRangeField;
	private JTextField laserTempField;
	private JTextField laserCurrentField;
	private JTextField opicalOutputPowerField;
	private JTextField tecCurrentField;
	private JTextField inputRFAttenuationField;
	private JTextField CfgDriveLevelField;
	private JTextField CfgRFAttenuationField;
	private JTextField CfgRFChannelsField;
	private JComboBox otdModeCombox;
	private JComboBox otdLaserCtrlCombox;
	private JComboBox otdSignalTypeCombox;
	private JTextField otdRFAttenuationField;
	private JComboBox agcControlComboBox;

	private JLabel agcControlLabel;
	private JLabel laserTypeLabel;
	private JLabel laserWavelengthLabel;
	private JLabel driveLevelLabel;
	private JLabel inputRFLevelLabel;
	private JLabel inputRFAttenuationRangeLabel;
	private JLabel laserTempLabel;
	private JLabel laserCurrentLabel;
	private JLabel opicalOutputPowerLabel;
	private JLabel tecCurrentLabel;
	private JLabel inputRFAttenuationLabel;
	private JLabel CfgDriveLevelLabel;
	private JLabel CfgRFAttenuationLabel;
	private JLabel CfgRFChannelsLabel;
	private JLabel otdPumpPwrLabel;
	private JLabel otdPumpSwLabel;
	private JLabel otdPump202Label;
	private JLabel otdPump203Label;

	private EqNaming oltNe;
	private JButton refreshButton;
	private JButton saveButton;
	private JButton	applyButton;
	private JButton applyIpButton;
	/**
	 * Resolved once when the view is built; every fetch and save goes through its other-device
	 * facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last device reading from getInfo; null until the first fetch succeeds, and showInfo blanks
	 * the device fields while it is null.
	 */
	private PhotonDriverInfo oldInfo = null;
	
	private EqNaming upLinkNe;
	/**
	 * Slot sent with every request and used to pick this slot's entries out of the alarm logs; set
	 * through setHexSlot before update triggers the first fetch.
	 */
	private int slotIndex;
	/**
	 * True only from update until the first showInfo finishes. While true, getInfo also asks for
	 * alarm logs, and the timer task skips its refresh.
	 */
	private boolean isPump;
	/**
	 * Alarm thresholds fetched only on the first load; later showInfo calls keep colouring against
	 * this same list.
	 */
	private List<AlarmLogInfos> oldAlarmLogInfos;
	/**
	 * First entry of the common device info list from the last fetch that returned one; a later
	 * fetch with a null list leaves the previous value in place.
	 */
	private CommDeviceInfos oldDeviceInfo;

	/**
	 * A single timer per view: each update call schedules another task, and once cancelled a
	 * java.util.Timer rejects new schedules with IllegalStateException.
	 */
	private Timer timer = new Timer();
	
	public void update(Observable o, Object arg)
	{
		// The argument must be an EqNaming, or the cast throws ClassCastException; its network
		// element is the target of every facade call.
		upLinkNe = (EqNaming) arg;
		oltNe = upLinkNe.getNe();
		// Marks the coming load as the first one, so the alarm logs are fetched and timer ticks
		// wait until showInfo clears the flag.
		isPump = true;
		// First tick after 1 second, then every 20 seconds; the load itself starts right away
		// through refreshThread.
		timer.schedule(new Time_SyncDevice(), 1000, 20 * 1000);
		refreshThread();
	}
	
	@Override
	public void addButtonListener(Object controller) {

		// Save flow: validate the form, wrap the result as a device request, send it on a worker
		// thread, then report the outcome on the event thread.
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				PhotonDriverInfo driverInfo = getCfgDeviceInfo();
				// A null result means validation failed and a warning was already shown, so
				// nothing is sent.
				if(driverInfo == null){
					return;
				}
				
				final globalAgentInfo info = new globalAgentInfo();
				// The device flag and device info together make this a device-settings request
				// rather than another kind of global agent update.
				info.setDevice(true);
				info.setDeviceInfo(driverInfo);

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe,info);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground. The return inside
						// catch still runs finally, so refreshUi and closing the waiting dialog
						// happen on success and on failure alike.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorDialog(window, "check.setMessage");
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		// Refresh runs refreshThread on the SwingWorker thread, so the fetch takes the off-EDT
		// branch and its errors reach done().
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// This worker thread is not the EDT, so refreshThread fetches right here
						// and queues the display; a failure surfaces through get() in done().
						refreshThread();
						return null;
					}

					@Override
					public void done() {
						// 重新加载数据
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorDialog(window, "check.getMessage");
							return;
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
	 * Reads the configurable fields, checks that each is present and in range, and builds the
	 * request. It returns null at the first failing check after showing a warning, in this order:
	 * RF attenuation, configured RF attenuation, configured drive level.
	 */
	protected PhotonDriverInfo getCfgDeviceInfo() {
		
		PhotonDriverInfo info = new PhotonDriverInfo();
		
		String driverLevel = CfgDriveLevelField.getText();
		String rfAtten =  CfgRFAttenuationField.getText();
		// Combo selections are sent as their list indexes; only the mode index is turned into an
		// AgcMode.
		int otdMode = otdModeCombox.getSelectedIndex();
		int otdLaserCtrl = otdLaserCtrlCombox.getSelectedIndex();
		int otdType = otdSignalTypeCombox.getSelectedIndex();
		String otdRfAtten = otdRFAttenuationField.getText();
		
		if ( otdRfAtten.isEmpty() ) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "PhotonDeviceInfo.otdRFAttenuation");
			return null;
		}
		
		// entered value is sent scaled by 10
		double inputRf = (Double.parseDouble(otdRfAtten))*10;
		
		// Example: "-1.5" becomes -15.0 and passes, while "15.1" becomes 151.0 and is rejected.
		// The warning shows the scaled value, not the typed one.
		if( (inputRf < -150)  || (inputRf > 150) ){
			DialogUtils.showWarnsDialogValue(getWindow(), inputRf);
			return null;
		}
		info.setOtdRFAttenuation(inputRf);
		
		if( rfAtten.isEmpty()){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "PhotonDeviceInfo.otdCfgRFAttenuation");
			return null;
		}
		// Scaled by 10 like the other entries, so the range 0 to 32767 allows typed values from 0
		// to 3276.7.
		double rfattenVal = Double.parseDouble(rfAtten)*10;
		if( (rfattenVal < 0)  || (rfattenVal > 32767)){ 
			DialogUtils.showWarnsDialogValue(getWindow(), rfattenVal);
			return null;
		}
		info.setOtdCfgRFAttenuation(rfattenVal);
		
		if( driverLevel.isEmpty()){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "PhotonDeviceInfo.otdCfgDriveLevel");
			return null;
		}
		// Example: "12.7" becomes 127.0 and passes, while "13" becomes 130.0 and is rejected, so
		// typed drive levels run from 0 to 12.7.
		double driveVal = Double.parseDouble(driverLevel)*10;
		if( (driveVal < 0)  || (driveVal > 127)){
			
			DialogUtils.showWarnsDialogValue(getWindow(), driveVal);
			return null;
		}
		info.setOtdCfgDriveLevel(driveVal);
		
		// The slot comes from setHexSlot, not from the read-only slot field on screen.
		info.setOtdSlotIndex(slotIndex);
		info.setOtdMode(AgcMode.getAgcMode(otdMode));
		info.setOtdLaserCtrl(otdLaserCtrl);
		info.setOtdSignalType(otdType);
		return info;
	}

	/**
	 * Fetches device data and then displays it, choosing where the fetch runs by the calling
	 * thread. Both branches hold the view's lock while getInfo writes the shared fields.
	 */
	public void refreshThread() {
		// Off the EDT, from the refresh worker or the timer, the fetch runs on the calling thread
		// and any exception reaches the caller; the display is queued on the EDT.
		if (!SwingUtilities.isEventDispatchThread()) {
			synchronized (this) {
				getInfo();
			}
			// Queued only when getInfo returned normally; an exception skips display and
			// propagates to the caller.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} else {
			// On the EDT the fetch is handed to the shared thread service so the UI does not block
			// while the facade call runs.
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (EdfaDeviceView.this) {
							getInfo();
						}
					} catch (Exception e) {
						// A failed fetch shows the error. The finally block still queues showInfo,
						// which then displays whatever the shared fields held before.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Builds a device query for the current slot, adds an alarm-log request on the first load
	 * only, and stores the reply in the shared fields that showInfo reads.
	 */
	private void getInfo() {

		globalAgentInfo info = new globalAgentInfo();
		info.setDevice(true);
		if(isPump){
			info.setAlarmPhoton(true);
		}
		info.setSlotIndex(slotIndex);
		
		globalAgentInfo oldGlobalInfo = module.getOtherDeviceFacade()
				.getGlobalAgentInfo(oltNe, info);
		// Overwritten on every fetch, so a reply without device info blanks the device fields on
		// the next display.
		oldInfo = oldGlobalInfo.getDeviceInfo();
		if(isPump){
			oldAlarmLogInfos = oldGlobalInfo.getAlarmLogInfos();
		}
		
		if(oldGlobalInfo.getCommonDeviceInfo() != null){
			// Only the first entry of the common device list is used for vendor, model, serial and
			// temperature.
			oldDeviceInfo = oldGlobalInfo.getCommonDeviceInfo().get(0);
		}
	}

	/**
	 * Runs on the event thread. It copies the shared fields into the widgets, turning raw tenths
	 * and hundredths into display units, and clears everything when no device reading is present.
	 */
	private void showInfo() {

		// The slot shown is the instance of the uplink naming passed to update.
		slotCombox.setText(""+upLinkNe.getInstance());
		if(oldDeviceInfo == null){
		
			vendorField.setText("");
			modelField.setText("");
			serialField.setText("");
			moduleTempField.setText("");
		}else{

			vendorField.setText(oldDeviceInfo.getVendor());
			modelField.setText(oldDeviceInfo.getModelNumber());
			serialField.setText(oldDeviceInfo.getSerialNumber());
			moduleTempField.setText(oldDeviceInfo.getDeviceTemp()+" ℃");
		}
		
		if( oldInfo != null){
			
			laserWavelengthField.setText(oldInfo.getOtdLaserWavelength());
			laserTypeField.setText(oldInfo.getOtdLaserType());

			// Raw readings are in tenths, except TEC current, which is in hundredths. Example: raw
			// laser temperature 253 gives 25.3, and raw TEC current 125 gives 1.25.
			String LaserTemp = ObjectUtil.formatDouble(oldInfo.getOtdLaserTemp()*0.1+"","0.0");
			String TecCurrent = ObjectUtil.formatDouble(oldInfo.getOtdTecCurrent()*0.01+"","0.00");
			String laser = ObjectUtil.formatDouble(oldInfo.getOtdLaserCurrent()*0.1+"","0.0");
			String outPower = ObjectUtil.formatDouble(oldInfo.getOtdOpicalOutputPower()*0.1+"","0.0");		

			
			
			// Without alarm logs no background is set.
			if(oldAlarmLogInfos != null)
			for(AlarmLogInfos logInfo : oldAlarmLogInfos){

				int hihi = logInfo.getAlarmHIHI();
				int hi = logInfo.getAlarmHI();
				int lo = logInfo.getAlarmLO();
				int lolo = logInfo.getAlarmLOLO();
				String alarmType = logInfo.getAlarmType();
			
				// Each log entry carries its own slot, so entries for other slots are ignored. The
				// first alarm type that matches picks the field to colour.
				if(slotIndex == logInfo.getSlotIndex()){
					/*
					 * 判断current power在阀值内则正常 高、高高、低、低低 para=1.都为正常 2.超哪一个值，
					 * 则相应的异常) 每个点的阀值都不一样
					 */
					if(alarmType.contains("Laser_Temp") ){
						// The thresholds are compared with the raw unscaled reading, not the
						// scaled text shown in the field.
						ObjectUtil.setAlarmBackground(laserTempField, hihi, hi, lo, lolo, oldInfo.getOtdLaserTemp());
						
					}else if(alarmType.contains("Laser_CoolingCurrent") ){
						ObjectUtil.setAlarmBackground(tecCurrentField, hihi, hi, lo, lolo, oldInfo.getOtdTecCurrent());
						
					}else if(alarmType.contains("Laser_Current") ){
						ObjectUtil.setAlarmBackground(laserCurrentField, hihi, hi, lo, lolo, oldInfo.getOtdLaserCurrent());
						
					}else if(alarmType.contains("Laser_OutPower") ){
						ObjectUtil.setAlarmBackground(opicalOutputPowerField, hihi, hi, lo, lolo, oldInfo.getOtdOpicalOutputPower());
					}
				}
			}

			laserTempField.setText(LaserTemp);
			laserCurrentField.setText(laser);
			opicalOutputPowerField.setText(outPower);
			tecCurrentField.setText(TecCurrent);		
			
			driveLevelField.setText(oldInfo.getOtdDriveLevel()+"");
			inputRFLevelField.setText(oldInfo.getOtdInputRFLevel()+"");
			inputRFAttenuationRangeField.setText(oldInfo.getOtdInputRFAttenuationRange()+"");
			inputRFAttenuationField.setText(oldInfo.getOtdLaserTemp()+"");
			// The device value is used directly as the index: 0 selects OFF and 1 selects ON.
			agcControlComboBox.setSelectedIndex(oldInfo.getOtdAGCControl());
			
			// The inverse of the times-10 scaling in getCfgDeviceInfo, so a stored 127 shows as
			// 12.7 and is sent back as 127.0 if applied unchanged.
			CfgDriveLevelField.setText((oldInfo.getOtdCfgDriveLevel()*0.1)+"");
			CfgRFAttenuationField.setText((oldInfo.getOtdCfgRFAttenuation()*0.1)+"");//dB
			CfgRFChannelsField.setText(oldInfo.getOtdCfgRFChannels()+"");
			// getCfgDeviceInfo turns this index back through AgcMode.getAgcMode, so the enum combo
			// order and AgcMode values must stay in step.
			otdModeCombox.setSelectedIndex(oldInfo.getOtdMode().getValue());
			otdLaserCtrlCombox.setSelectedIndex(oldInfo.getOtdLaserCtrl());
			otdSignalTypeCombox.setSelectedIndex(oldInfo.getOtdSignalType());
			otdRFAttenuationField.setText((oldInfo.getOtdRFAttenuation()*0.1)+"");
		}else{
			laserWavelengthField.setText("");
			laserTypeField.setText("");
			
			laserTempField.setText("");
			driveLevelField.setText("");
			inputRFLevelField.setText("");
			inputRFAttenuationRangeField.setText("");
			inputRFAttenuationField.setText("");
			laserCurrentField.setText("");
			opicalOutputPowerField.setText("");
			tecCurrentField.setText("");
			// With no reading, every combo falls back to its first entry.
			agcControlComboBox.setSelectedIndex(0);
			CfgDriveLevelField.setText("");
			CfgRFAttenuationField.setText("");//dB
			CfgRFChannelsField.setText("");
			otdModeCombox.setSelectedIndex(0);
			otdLaserCtrlCombox.setSelectedIndex(0);
			otdSignalTypeCombox.setSelectedIndex(0);
			otdRFAttenuationField.setText("");
			
		}

		// Clearing the flag after the first display lets timer ticks refresh and stops later
		// fetches from asking for alarm logs.
		isPump = false;
	}

	/*************************************************
	 * View
	 **************************************************/

	@Override
	protected JComponent createContentPane() {

		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// One content cell surrounded by 5-pixel margins on all four sides.
		double[][] ds = { { 5, -1, 5 }, { 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPane.setLayout(tableLayout);
		
		// Must run before creataPenal, which places the widgets it creates.
		initControl();
		

		// The device panel fills the centre cell.
		mainPane.add(creataPenal(),"1,1,f,f");
		return mainPane;
	}
	
	private Component creataPenal(){
		JPanel  contentPane = DradetiaSwingFactory.getPanel();
		// Labels sit in columns 1 and 5 and their fields in columns 3 and 7, with monitored
		// readings on the left and configurable settings on the right, on odd rows.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 20, 140, 5, -1, 20, 150, 5, -1, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(12, 5, 5) });
		contentPane.setLayout(tableLayout);
		contentPane.add(slotLabel, "1,1,f,c");
		contentPane.add(slotCombox, "3,1,f,c");
		contentPane.add(modelLabel, "1,3,f,c");
		contentPane.add(modelField, "3,3,f,c");
		contentPane.add(serialLabel, "1,5,f,c");
		contentPane.add(serialField, "3,5,f,c");
		contentPane.add(vendorLabel, "1,7,f,c");
		contentPane.add(vendorField, "3,7,f,c");
		contentPane.add(moduleTempLabel, "1,9,f,c");
		contentPane.add(moduleTempField, "3,9,f,c");
		contentPane.add(laserTypeLabel, "1,11,f,f");
		contentPane.add(laserTypeField, "3,11,f,f");
		contentPane.add(laserWavelengthLabel, "1,13,f,f");
		contentPane.add(laserWavelengthField, "3,13,f,f");
		contentPane.add(laserTempLabel, "1,15,f,f");
		// Each reading field is wrapped with its unit label in an expand panel.
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, laserTempField, "(°C)"), "3,15,f,f");
		contentPane.add(opicalOutputPowerLabel, "1,17,f,f");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, opicalOutputPowerField, "(dBm)"), "3,17,f,f");
		contentPane.add(laserCurrentLabel, "1,19,f,f");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, laserCurrentField, "(mA)"), "3,19,f,f");
		contentPane.add(tecCurrentLabel, "1,21,f,f");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, tecCurrentField, "(A)"), "3,21,f,f");

		
		contentPane.add(inputRFLevelLabel, "1,23,f,f");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, inputRFLevelField, "(dBuV/ch)"), "3,23,f,f");
		
		contentPane.add(otdPumpPwrLabel, "5,1,f,f");		
		contentPane.add(otdModeCombox, "7,1,f,f");
		contentPane.add(otdPumpSwLabel, "5,3,f,f");		
		contentPane.add(otdLaserCtrlCombox, "7,3,f,f");
		contentPane.add(otdPump202Label, "5,5,f,f");		
		contentPane.add(otdSignalTypeCombox, "7,5,f,f");
		contentPane.add(otdPump203Label, "5,7,f,f");		
		// The hint shows the typed range, which becomes ±150 after the times-10 scaling in
		// getCfgDeviceInfo.
		contentPane.add(DradetiaSwingFactory.createExpandPanel(65, otdRFAttenuationField,"(-15~15)"), "7,7,f,f");
		contentPane.add(CfgDriveLevelLabel, "5,9,f,f");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(65, CfgDriveLevelField, "(dB)"), "7,9,f,f");
		contentPane.add(CfgRFAttenuationLabel, "5,11,f,f");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(65, CfgRFAttenuationField, "(dB)"), "7,11,f,f");
		
		// Two 80-pixel buttons, save then refresh, in a small nested grid.
		JPanel butPanel = DradetiaSwingFactory.getPanel();
		LayoutManager butLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
				{ 5, 80, 5, 80, 5},
				{  0, 25, 5 } });
		butPanel.setLayout(butLayout);
		butPanel.add(saveButton,"1,1,f,f");
		butPanel.add(refreshButton,"3,1,f,f");
		contentPane.add(butPanel, "7,15,r,16");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonDeviceInfo.title"));
		// Wrapped in a scroll pane so the two-column form stays reachable when the window is
		// smaller than it.
		return new JScrollPane(contentPane);
	}

	/**
	 * Creates every label, field, combo and button used by layout, listeners and showInfo.
	 * Read-only fields hold monitored values, and editable ones feed getCfgDeviceInfo.
	 */
	private void initControl() {
		
		// 主界面

		slotLabel = DradetiaSwingFactory.getLabel("AlarmLogInfos.slotIndex");
		modelLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.modelNumber");
		serialLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.serialNumber");
		vendorLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.vendorInfo");
		moduleTempLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.moduleTemp");

		laserWavelengthLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdLaserWavelength");
		laserTypeLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdLaserType");
		driveLevelLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdDriveLevel");
		inputRFLevelLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdInputRFLevel");
		inputRFAttenuationRangeLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdInputRFAttenuationRange");
		laserTempLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdLaserTemp");
		laserCurrentLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdLaserCurrent");
		opicalOutputPowerLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdOpicalOutputPower");
		tecCurrentLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdTecCurrent");
		inputRFAttenuationLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdInputRFAttenuation");
		CfgDriveLevelLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdCfgDriveLevel");
		CfgRFAttenuationLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdCfgRFAttenuation");
		CfgRFChannelsLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdCfgRFChannels");
		
		otdPumpPwrLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdMode");
		otdPumpSwLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdLaserCtrl");
		otdPump202Label = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdSignalType");
		otdPump203Label = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdRFAttenuation");
		
		agcControlLabel = DradetiaSwingFactory.getLabel("PhotonDeviceInfo.otdAGCControl");
		

		slotCombox = DradetiaSwingFactory.getStringField("AlarmLogInfos.slotIndex");
		modelField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.modelNumber");
		serialField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.serialNumber");
		vendorField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.vendorInfo");
		moduleTempField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.moduleTemp");

		slotCombox.setEditable(false);
		vendorField.setEditable(false);
		serialField.setEditable(false);
		modelField.setEditable(false);
		moduleTempField.setEditable(false);

		laserWavelengthField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdLaserWavelength");
		laserWavelengthField.setEditable(false);
		laserTypeField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdLaserType");
		laserTypeField.setEditable(false);
		driveLevelField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdDriveLevel");
		
		inputRFLevelField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdInputRFLevel");
		
		inputRFLevelField.setEditable(false);
		inputRFAttenuationRangeField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdInputRFAttenuationRange");
		
		laserTempField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdLaserTemp");
		laserTempField.setEditable(false);
		laserCurrentField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdLaserCurrent");
		laserCurrentField.setEditable(false);
		opicalOutputPowerField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdOpicalOutputPower");
		opicalOutputPowerField.setEditable(false);
		tecCurrentField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdTecCurrent");
		tecCurrentField.setEditable(false);
		inputRFAttenuationField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdInputRFAttenuation");
		CfgDriveLevelField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdCfgDriveLevel");
		CfgRFAttenuationField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdCfgRFAttenuation");
		CfgRFChannelsField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdCfgRFChannels");

		// The items come from AgcMode, so the index-to-mode mapping used in showInfo and
		// getCfgDeviceInfo depends on that enum's order.
		otdModeCombox = DradetiaSwingFactory.getEnumComboBox(AgcMode.class, "PhotonDeviceInfo.otdMode");
		
		otdLaserCtrlCombox = DradetiaSwingFactory.getComboBox("PhotonDeviceInfo.otdLaserCtrl");
		// The index is sent as the laser control value: ON is 0 and OFF is 1.
		otdLaserCtrlCombox.addItem("ON");
		otdLaserCtrlCombox.addItem("OFF");
		
		otdSignalTypeCombox = DradetiaSwingFactory.getComboBox("PhotonDeviceInfo.otdSignalType");
		otdSignalTypeCombox.addItem("CW");
		otdSignalTypeCombox.addItem("VIDEO");
		// The bounds -15 and 15 match the range that getCfgDeviceInfo checks after scaling.
		otdRFAttenuationField = DradetiaSwingFactory.getStringField("PhotonDeviceInfo.otdRFAttenuation",-15, 15);

		agcControlComboBox = DradetiaSwingFactory.getComboBox();
		// OFF is index 0 and ON is index 1, the reverse of the laser control list.
		agcControlComboBox.addItem("OFF");
		agcControlComboBox.addItem("ON");
	
		applyIpButton = DradetiaSwingFactory.getButton();
		applyIpButton.setText("Action.apply");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		// This is the button wired to the save flow, even though its text key is the apply action.
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
	}

	@Override
	public Window getWindow() {
		// Null until the view is added to a window; the timer task relies on this to detect a
		// closed view.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * This view offers no sensitive buttons, so it returns null here.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "topo.menu.cm.mdu.moduleInfo";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Preferred size of 750 by 600 pixels for the validate view.
		return new Dimension(750, 600);
	}

	/*************************************************
	 * Timer
	 **************************************************/

	public class Time_SyncDevice extends TimerTask {
		/**
		 * Runs on the timer thread, so refreshThread takes its off-EDT branch. Once the window is
		 * no longer showing, the timer is cancelled for good.
		 */
		public void run() {
			Window window = getWindow();
			boolean active = window.isShowing();
			if (!active) {
				timer.cancel();
				return;
			}
			// Skipped while the first load is still pending, so ticks do not overlap with the
			// initial alarm-log fetch.
			if (!isPump)
				refreshThread();
		}
	}

	/**
	 * Must be called before update for the first fetch and the alarm filtering to use the right
	 * slot.
	 */
	public void setHexSlot(int hexSlot)
	{
		slotIndex = hexSlot;
	}
}
