/*
 * Shows and edits the state of one optical amplifier unit and its pump on a network element.
 * update receives the target, starts a polling timer and runs the first load. getInfo queries
 * unit, pump, device and alarm data through the other-device facade off the Swing event thread and
 * caches the replies in the old* fields. showInfo and its two helpers then read those fields on
 * the event thread to fill the text fields, combo boxes and alarm colors. Each apply button and
 * the refresh button sends or reloads data in a SwingWorker, so slotIndex must be set through
 * setHexSlot before update, because every query, match and set request uses it.
 */
package com.dradetia.lorvero.cm.photon.hfc.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAPumpInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAUnitInfo;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Its only footer button is cancel; the refresh and both apply buttons sit inside the content
 * pane, and pressing cancel or hiding the window stops the polling timer.
 */
public class OAPumpView extends AbstractValidateView<Bo> {

	private static final long serialVersionUID = -3272314477056557040L;

	private JTextField slotCombox;
	private JTextField modelField;
	private JTextField serialField;
	private JTextField vendorField;
	private JTextField moduleTempField;
	private JTextField outputOptPwrField;
	private JTextField inputOptPwrField;
	private JComboBox moduleField;
	private JTextField optAdjInAPCField;

	private JTextField oaPumpIndexField;
	private JTextField oaPumpBIASField;
	private JTextField oaPumpTECField;
	private JTextField oaPumpTempField;
	private JTextField oaPumpPwrField;
	private JComboBox oaPumpSwField;

	private JLabel slotLabel;
	private JLabel modelLabel;
	private JLabel serialLabel;
	private JLabel vendorLabel;
	private JLabel moduleTempLabel;
	private JLabel outputOptPwrLabel;
	private JLabel inputOptPwrLabel;
	private JLabel optAdjInAPCLabel;

	private JLabel moduleLabel;
	private JLabel oaPumpIndexLabel;
	private JLabel oaPumpBIASLabel;
	private JLabel oaPumpTECLabel;
	private JLabel oaPumpTempLabel;
	private JLabel oaPumpPwrLabel;
	private JLabel oaPumpSwLabel;

	private EqNaming oltNe;

	private JButton refreshButton;
	private JButton saveButton;

	/**
	 * Resolved once at construction from the client module manager; its other-device facade serves
	 * every query and set call in this view.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Last pump list from getInfo; replaced only when the unit info in the same reply is non-null,
	 * so a reply without unit data keeps the previous list.
	 */
	private List<OAPumpInfo> oldOaPumpInfos = null;

	/**
	 * Last unit info from getInfo; when null, showDetaileInfo blanks the power and APC fields.
	 */
	private OAUnitInfo oldInfo = null;

	private JButton applyButton;

	/**
	 * Target passed to update; its instance number, not slotIndex, is what both slot fields
	 * display.
	 */
	private EqNaming upLinkNe;

	/**
	 * Compared against alarm log slots and pump indexes, and sent as the index in both set
	 * requests.
	 */
	private int slotIndex;

	/**
	 * True from update until the first showInfo finishes: while true, getInfo also asks for alarm
	 * thresholds and the timer task skips refreshing; afterwards alarms are not requested again.
	 */
	private boolean isPump;

	/**
	 * Alarm thresholds from the first query after update; kept and reused by every later showInfo.
	 */
	private List<AlarmLogInfos> oldAlarmLogInfos;

	/**
	 * First entry of the common device list, updated only under the same non-null unit-info
	 * condition as the pump list.
	 */
	private CommDeviceInfos oldDeviceInfo;

	/**
	 * Single timer shared by update, the cancel button and the timer task itself.
	 */
	private Timer timer = new Timer();

	@Override
	public void update(Observable o, Object arg) {
		this.upLinkNe = (EqNaming) arg;
		this.oltNe = this.upLinkNe.getNe();
		this.isPump = true;
		// First run after 1000 ms, then every 20000 ms; refreshThread below does the initial load,
		// and isPump keeps the timer task from refreshing until that load has been shown.
		timer.schedule(new Time_SyncDevice(), 1000, 20000);
		refreshThread();
	}

	@Override
	protected void addButtonListener(Object controller) {
		// Cancel stops polling; a cancelled java.util.Timer runs no further tasks.
		cancelButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				timer.cancel();
			}
		});

		applyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				final Window window = getWindow();
				final String slotNo = oaPumpIndexField.getText();
				// Index 0 is ON and 1 is OFF, matching the item order set in initControl.
				final int oaPumpSw = oaPumpSwField.getSelectedIndex();
				if (slotNo == null) {
					return;
				}

				List<OAPumpInfo> oaPumpInfos = new ArrayList<OAPumpInfo>();
				OAPumpInfo oaPumpInfo = new OAPumpInfo();
				oaPumpInfo.setOaPumpSw(oaPumpSw);
				// The pump index sent comes from slotIndex, not from the read-only index field
				// read above.
				oaPumpInfo.setOaPumpIndex(slotIndex);
				oaPumpInfos.add(oaPumpInfo);
				// Only the pump section is flagged, so the facade receives a one-entry pump list
				// for this slot.
				final globalAgentInfo info = new globalAgentInfo();
				info.setNe(oltNe);
				info.setOaPump(true);
				info.setOaPumpInfos(oaPumpInfos);

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The set call runs off the event thread; done runs back on the event thread,
				// where the dialogs and refreshUi are called.
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

						module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe, info);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground; on failure the error
						// dialog is shown, and the finally block runs refreshUi and closes the
						// waiting dialog in both outcomes.
						try {
							get();
						} catch (Exception e) {
							waitingDialog.closeWaitingDialog();
							DialogUtils.showErrorDialog(window, "check.getMessage");
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};

				};
				worker.execute();
			}

		});

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				final Window window = getWindow();
				final OAUnitInfo oaUnitInfo = new OAUnitInfo();
				// Selected index plus one is sent: AGC gives 1, APC 2, ACC 3; showDetaileInfo
				// subtracts one when reading back.
				int oaModule = moduleField.getSelectedIndex();
				String oaoptAdjInAPC = optAdjInAPCField.getText();

				oaUnitInfo.setOaIndex(slotIndex);
				oaUnitInfo.setOaModule(oaModule + 1);
				// An empty APC field stops the save with a warning before any parsing happens.
				if (oaoptAdjInAPC.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "OAUnitInfo.oaOptAdjInAPC");
					return;
				}

				// The entered value is sent in tenths: 12.5 becomes 125.0, and showDetaileInfo
				// multiplies by 0.1 to show it again.
				double moduleInt = (Double.parseDouble(oaoptAdjInAPC.toString()) * 10);
				// Checked after scaling, so accepted input runs from 0 to 3276.8; entering 4000
				// gives 40000, which is rejected and passed to the warning as the scaled number.
				if ((moduleInt < 0) || (moduleInt > 32768)) {

					DialogUtils.showWarnsDialogValue(window, moduleInt);
					return;
				}

				oaUnitInfo.setOaOptAdjInAPC(moduleInt);
				// Only the unit section is flagged, carrying slot, mode and APC level.
				final globalAgentInfo info = new globalAgentInfo();
				info.setNe(oltNe);
				info.setOAUnit(true);
				info.setOaUnitInfo(oaUnitInfo);

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

						module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe, info);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							waitingDialog.closeWaitingDialog();
							DialogUtils.showErrorDialog(window, "check.getMessage");
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};

				};
				worker.execute();
			}
		});

		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The worker thread is not the event thread, so refreshThread queries directly
				// here and queues showInfo itself; done then adds refreshUi and closes the dialog.
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

						refreshThread();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							waitingDialog.closeWaitingDialog();
							DialogUtils.showErrorDialog(window, "check.getMessage");
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};

				};
				worker.execute();

			}
		});
	}

	// 刷新线程
	public void refreshThread() {
		// Off the EDT, for example on the timer thread or a SwingWorker, the query runs directly in
		// the calling thread and showInfo is queued on the EDT. On the EDT the query goes to the
		// thread service and showInfo is queued back on the EDT.
		if (!SwingUtilities.isEventDispatchThread()) {
			// Locking the view makes getInfo calls from the timer thread and refresh workers run
			// one at a time, so two replies do not write the cached fields together.
			synchronized (OAPumpView.this) {
				getInfo();
			}
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			// On the event thread the query is handed to the shared thread service so the UI does
			// not block while it runs.
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (OAPumpView.this) {
							getInfo();
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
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
	 * 产品信息查询
	 */
	private void getInfo() {

		// One request asks for unit and pump data for this slot, plus alarm thresholds only while
		// isPump is set.
		globalAgentInfo info = new globalAgentInfo();
		info.setOAUnit(true);
		info.setOaPump(true);
		if (isPump) {
			info.setAlarmPhoton(true);
		}
		info.setSlotIndex(this.slotIndex);
		globalAgentInfo oldGlobalInfo = module.getOtherDeviceFacade().getGlobalAgentInfo(oltNe, info);
		// Unit info is replaced on every call, even with null, while the pump and device caches
		// below change only when it is present.
		oldInfo = oldGlobalInfo.getOaUnitInfo();
		if (isPump) {
			oldAlarmLogInfos = oldGlobalInfo.getAlarmLogInfos();
		}

		if (oldInfo != null) {
			oldOaPumpInfos = oldGlobalInfo.getOaPumpInfos();
			if (oldGlobalInfo.getCommonDeviceInfo() != null) {
				// Only the first device entry is kept.
				oldDeviceInfo = oldGlobalInfo.getCommonDeviceInfo().get(0);
			}
		}
	}

	/**
	 * 显示光放信息
	 */
	private void showInfo() {
		showDetaileInfo();
		showOaPumpInfo();
		// A null alarm list is treated as empty, so with no alarms only the text values are
		// refreshed and no field is colored.
		for (AlarmLogInfos logInfo : this.oldAlarmLogInfos == null ? new ArrayList<AlarmLogInfos>()
				: this.oldAlarmLogInfos) {
			int hihi = logInfo.getAlarmHIHI();
			int hi = logInfo.getAlarmHI();
			int lo = logInfo.getAlarmLO();
			int lolo = logInfo.getAlarmLOLO();
			String alarmType = logInfo.getAlarmType();

			// Alarms for this slot color the power fields; the raw unit values are passed with the
			// four thresholds, not the 0.1-scaled text shown in the fields.
			if (this.slotIndex == logInfo.getSlotIndex()) {
				if (alarmType.contains("Optical_OutputPower")) {
					ObjectUtil.setAlarmBackground(outputOptPwrField, hihi, hi, lo, lolo, oldInfo.getOaoutputOptPwr());
				} else if (alarmType.contains("Optical_InputPower")) {
					ObjectUtil.setAlarmBackground(inputOptPwrField, hihi, hi, lo, lolo, oldInfo.getOaInputOptPwr());
				}
			}

			// Each alarm entry is checked against each pump entry whose index equals the slot; the
			// alarm type picks the field, and a Laser_PumpCurrent alarm colors the TEC field.
			for (OAPumpInfo info : oldOaPumpInfos == null ? new ArrayList<OAPumpInfo>() : oldOaPumpInfos) {
				if (this.slotIndex == info.getOaPumpIndex()) {
					if (alarmType.contains("Laser_PumpBiasCurrent")) {
						ObjectUtil.setAlarmBackground(oaPumpBIASField, hihi, hi, lo, lolo, info.getOaPumpBIAS());
					} else if (alarmType.contains("Laser_PumpCurrent")) {
						ObjectUtil.setAlarmBackground(oaPumpTECField, hihi, hi, lo, lolo, info.getOaPumpTEC());
					} else if (alarmType.contains("Laser_PumpTemp")) {
						ObjectUtil.setAlarmBackground(oaPumpTempField, hihi, hi, lo, lolo, info.getOaPumpTemp());
					}
				}
			}

		}
		// Cleared after the first display: from now on the timer task refreshes and getInfo stops
		// requesting alarms.
		this.isPump = false;
	}

	/**
	 * 显示产品详细信息
	 */
	private void showDetaileInfo() {

		// Shows the target's instance number, not slotIndex.
		slotCombox.setText(upLinkNe.getInstance() + "");
		if (oldDeviceInfo == null) {
			vendorField.setText("");
			modelField.setText("");
			serialField.setText("");
			moduleTempField.setText("");
		} else {
			vendorField.setText(oldDeviceInfo.getVendor());
			modelField.setText(oldDeviceInfo.getModelNumber());
			serialField.setText(oldDeviceInfo.getSerialNumber());
			// Device temperature is shown as received, with only a unit suffix.
			moduleTempField.setText(oldDeviceInfo.getDeviceTemp() + " ℃");
		}

		if (oldInfo == null) {
			outputOptPwrField.setText("");
			inputOptPwrField.setText("");
			moduleField.setSelectedItem("");
			optAdjInAPCField.setText("");

		} else {
			// Power and APC values arrive in tenths: a raw output power of 35 is shown as 3.5.
			String output = ObjectUtil
					.formatDouble(oldInfo.getOaoutputOptPwr() * 0.1 + "", "0.0");
			String input = ObjectUtil
					.formatDouble(oldInfo.getOaInputOptPwr() * 0.1 + "", "0.0");
			String apc = ObjectUtil
					.formatDouble(oldInfo.getOaOptAdjInAPC() * 0.1 + "", "0.0");
			outputOptPwrField.setText(output);
			inputOptPwrField.setText(input);
			// Stored mode is 1-based: a value of 2 selects APC at index 1.
			moduleField.setSelectedIndex(oldInfo.getOaModule() - 1);
			optAdjInAPCField.setText(apc);
		}
	}

	/**
	 * 显示光泵浦信息
	 */
	private void showOaPumpInfo() {

		oaPumpIndexField.setText(upLinkNe.getInstance() + "");
		// With no pump entries the fields are blanked; otherwise only the entry whose index equals
		// slotIndex is written, and if none matches the fields keep their earlier text.
		if (oldOaPumpInfos == null || (oldOaPumpInfos.size() == 0)) {
			oaPumpBIASField.setText("");
			oaPumpTECField.setText("");
			oaPumpTempField.setText("");
			oaPumpPwrField.setText("");
			oaPumpSwField.setSelectedItem("");
		} else {
			for (OAPumpInfo info : oldOaPumpInfos) {

				if (slotIndex == info.getOaPumpIndex()) {
					// Bias is shown unscaled.
					oaPumpBIASField.setText(info.getOaPumpBIAS() + "");
					// TEC is reported in hundredths and temperature in tenths: raw 150 shows 1.5
					// and raw 253 shows 25.3.
					String oaTec = ObjectUtil.formatDouble(info.getOaPumpTEC() * 0.01 + "",
							"0.0");
					String oaTemp = ObjectUtil.formatDouble(info.getOaPumpTemp() * 0.1 + "",
							"0.0");
					ObjectUtil.formatDouble(info.getOaPumpPwr() * 0.1 + "", "0.0");
					oaPumpTECField.setText(oaTec);
					oaPumpTempField.setText(oaTemp);
					// The stored switch value is used directly as the combo index, 0 for ON and 1
					// for OFF.
					oaPumpSwField.setSelectedIndex((int) info.getOaPumpSw());

				}
			}
		}
	}

	@Override
	protected JComponent createContentPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// Columns are margin, filling width, margin; rows give 300 px to the unit panel, 160 to
		// the pump panel and 40 to the refresh button, with gaps between.
		double[][] ds = { { 5, -1, 10 }, { 1, 300, 5, 160, 5, 40, 10 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPane.setLayout(tableLayout);
		// Controls must exist before the panel builders below add them.
		this.initControl();
		// Constraints name column, row and alignment; the odd row indexes skip the gap rows.
		mainPane.add(creataDetailPenal(), "1,1,f,c");
		mainPane.add(creataOaPumpPenal(), "1,3,f,c");
		mainPane.add(creataButtonPenal(), "1,5,r,r");
		return DradetiaSwingFactory.getScrollPane(mainPane);
	}

	/**
	 * 光放详细信息
	 */
	private Component creataDetailPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Columns are margin, label, gap, field, unit text, stretch, button and margin, so labels
		// go in column 1, fields in 3, units in 4 and the button in 6.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 200, 10, 200, 60, -1, 80, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(9, 5, 5) });
		contentPane.setLayout(tableLayout);
		// Content goes on odd rows from 1 to 17, nine rows in all; the save button's fixed row 17
		// is the APC row.
		int row = 1;
		contentPane.add(slotLabel, "1," + row + ",f,c");
		contentPane.add(slotCombox, "3," + row + ",f,c");
		row += 2;

		contentPane.add(modelLabel, "1," + row + ",f,c");
		contentPane.add(modelField, "3," + row + ",f,c");
		row += 2;
		contentPane.add(serialLabel, "1," + row + ",f,c");
		contentPane.add(serialField, "3," + row + ",f,c");
		row += 2;

		contentPane.add(vendorLabel, "1," + row + ",f,c");
		contentPane.add(vendorField, "3," + row + ",f,c");
		row += 2;

		contentPane.add(moduleTempLabel, "1," + row + ",f,c");
		contentPane.add(moduleTempField, "3," + row + ",f,c");
		row += 2;

		contentPane.add(outputOptPwrLabel, "1," + row + ",f,c");
		contentPane.add(outputOptPwrField, "3," + row + ",f,c");
		contentPane.add(new JLabel("(dBm)"), "4," + row + ",f,c");
		row += 2;

		contentPane.add(inputOptPwrLabel, "1," + row + ",f,c");
		contentPane.add(inputOptPwrField, "3," + row + ",f,c");
		contentPane.add(new JLabel("(dBm)"), "4," + row + ",f,c");
		row += 2;

		contentPane.add(moduleLabel, "1," + row + ",f,c");
		contentPane.add(moduleField, "3," + row + ",f,c");
		row += 2;

		contentPane.add(optAdjInAPCLabel, "1," + row + ",f,c");
		contentPane.add(optAdjInAPCField, "3," + row + ",f,c");
		contentPane.add(new JLabel("(dBm)"), "4," + row + ",f,c");
		contentPane.add(saveButton, "6,17,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OAUnitInfo.oaTitle"));
		return contentPane;
	}

	/**
	 * 泵浦单元信息
	 */
	private Component creataOaPumpPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Same column scheme as the unit panel; the four content rows are 1, 3, 5 and 7.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 200, 10, 200, 60, -1, 80,5 },
				DradetiaSwingFactory.getTableLayoutRowParam(6, 5, 5) });
		contentPane.setLayout(tableLayout);
		int row = 1;
		contentPane.add(oaPumpBIASLabel, "1," + row + ",f,c");
		contentPane.add(oaPumpBIASField, "3," + row + ",f,c");
		contentPane.add(new JLabel("(mA)"), "4," + row + ",f,c");
		row += 2;
		contentPane.add(oaPumpTECLabel, "1," + row + ",f,c");
		contentPane.add(oaPumpTECField, "3," + row + ",f,c");
		contentPane.add(new JLabel("(A)"), "4," + row + ",f,c");
		row += 2;
		contentPane.add(oaPumpTempLabel, "1," + row + ",f,c");
		contentPane.add(oaPumpTempField, "3," + row + ",f,c");
		contentPane.add(new JLabel("(\u00b0C)"), "4," + row + ",f,c");
		row += 2;
		contentPane.add(oaPumpSwLabel, "1," + row + ",f,c");
		contentPane.add(oaPumpSwField, "3," + row + ",f,c");
		// The apply button shares the switch row, so it sends only the switch choice.
		contentPane.add(applyButton, "6," + row + ",f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("EdfaDetailedInfo.oaPumpTitle"));
		return contentPane;
	}

	private Component creataButtonPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// A single 90-px cell holding the refresh button.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 90, 0 }, { 5, 30, 10 } });
		contentPane.setLayout(tableLayout);
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	private void initControl() {
		slotLabel = DradetiaSwingFactory.getLabel("AlarmLogInfos.slotIndex");
		modelLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.modelNumber");
		serialLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.serialNumber");
		vendorLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.vendorInfo");
		moduleTempLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.moduleTemp");
		outputOptPwrLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaoutputOptPwr");
		inputOptPwrLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaInputOptPwr");
		moduleLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaModule");
		optAdjInAPCLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaOptAdjInAPC");

		oaPumpIndexLabel = DradetiaSwingFactory.getLabel("AlarmLogInfos.slotIndex");
		oaPumpBIASLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpBIAS");
		oaPumpTECLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpTEC");
		oaPumpTempLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpTemp");
		oaPumpPwrLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpPwr");
		oaPumpSwLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpSw");

		slotCombox = DradetiaSwingFactory.getStringField("AlarmLogInfos.slotIndex");
		modelField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.modelNumber");
		serialField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.serialNumber");
		vendorField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.vendorInfo");
		moduleTempField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.moduleTemp");
		outputOptPwrField = DradetiaSwingFactory.getStringField("OAUnitInfo.oaoutputOptPwr");
		inputOptPwrField = DradetiaSwingFactory.getStringField("OAUnitInfo.oaInputOptPwr");
		moduleField = DradetiaSwingFactory.getComboBox();
		// Item order defines the mode codes: the selected index plus one is sent.
		moduleField.addItem("AGC");
		moduleField.addItem("APC");
		moduleField.addItem("ACC");
		optAdjInAPCField = DradetiaSwingFactory.getStringField("OAUnitInfo.oaOptAdjInAPC",0,32768);

		// Display-only fields; the APC field and the mode combo stay editable for the save action.
		slotCombox.setEditable(false);
		vendorField.setEditable(false);
		serialField.setEditable(false);
		modelField.setEditable(false);
		moduleTempField.setEditable(false);
		outputOptPwrField.setEditable(false);
		inputOptPwrField.setEditable(false);

		oaPumpIndexField = DradetiaSwingFactory.getStringField("AlarmLogInfos.slotIndex");
		oaPumpBIASField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpBIAS");
		oaPumpTECField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpTEC");
		oaPumpTempField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpTemp");
		oaPumpPwrField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpPwr");
		oaPumpSwField = DradetiaSwingFactory.getComboBox();
		// Item order defines the switch codes, 0 for ON and 1 for OFF.
		oaPumpSwField.addItem("ON");
		oaPumpSwField.addItem("OFF");

		oaPumpIndexField.setEditable(false);
		oaPumpBIASField.setEditable(false);
		oaPumpTECField.setEditable(false);
		oaPumpTempField.setEditable(false);
		oaPumpPwrField.setEditable(false);
		// On a combo box this only stops typed input; the switch can still be picked from the
		// list.
		oaPumpSwField.setEditable(false);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
	}

	@Override
	public Window getWindow() {
		// Null until the view is placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "";
	}

	@Override
	public String getTitle() {
		return "topo.menu.cm.mdu.moduleInfo";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(750, 600);
	}

	@Override
	public JButton[] getButtons() {
		// Only cancel appears in the footer; the other buttons are inside the content pane.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}

	/**
	 * Must be called before update, because update starts the first query with slotIndex right
	 * away.
	 */
	public void setHexSlot(int hexSlot) {
		this.slotIndex = hexSlot;
	}

	/**
	 * Runs on the timer's own thread, so refreshThread takes its off-event-thread branch and
	 * queries directly.
	 */
	public class Time_SyncDevice extends TimerTask {

		@Override
		public void run() {
			final Window window = getWindow();
			// Once the window is no longer showing, the timer is cancelled, ending polling for
			// this view.
			boolean active = window.isShowing();
			if (!active) {
				timer.cancel();
			} else {
				// Skipped while isPump is still set, that is, until the first showInfo has run.
				if (!isPump) {
					refreshThread();
				}
			}
		}
	}

}
