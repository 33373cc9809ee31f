/*
 * Shows a read-only detail tab for an amplifier device: a refresh asks the CM module's device
 * facade for a globalAgentInfo about the current EqNaming. It caches the detailed, pump and
 * alarm-log parts in fields, then fills text fields from them on the Swing event thread. Fetches
 * start from update or the refresh button; the fetch runs off the event thread and the display is
 * queued with invokeLater, so the cache fields are written on a worker thread and read on the
 * event thread. deviceType decides both which panels initGui builds and whether the request asks
 * for pump data. isPump makes the first fetch after update also ask for alarm thresholds.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAPumpInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.ObjectUtil;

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

public class EdfaDetailedView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -2655971196084058117L;

	private JTextField logicalField;
	private JTextField vendorField;
	private JTextField modelField;
	private JTextField serialField;
	private JTextField vendorInfoField;
	private JTextField neStatusField;
	private JTextField commonTimeField;
	private JTextField craftStatusField;
	private JTextField DeviceIdField;
	private JTextField alarmField;
	private JTextField networkIpField;
	private JTextField resetCauseField;

	private JComboBox oaPumpIndexField;
	private JTextField oaPumpBIASField;
	private JTextField oaPumpBIAS_BField;
	private JTextField oaPumpTECField;
	private JTextField oaPumpTempField;
	private JTextField oaPumpPwrField;
	private JTextField oaPumpSwField;
	private JTextField oaOutPutPowerField;
	private JTextField oaInPutPowerField;
	/**
	 * Device passed to the facade on every fetch; set by update or setNaming.
	 */
	private EqNaming oltNe;
	private JButton restoreButton;
	private JButton saveButton;
	/**
	 * Looked up once when the view is constructed; getInfo goes through its device facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Pump readings from the last fetch, overwritten on every fetch even with null; a null or
	 * empty list makes showOaPumpInfo blank the pump fields.
	 */
	private List<OAPumpInfo> oldOaPumpInfos = null;
	/**
	 * Detailed info from the last fetch; null blanks every detail field in showDetaileInfo.
	 */
	private EdfaDetailedInfo oldInfo = null;
	/**
	 * True from update until the next showInfo; while it is set, PTA5102Y requests ask for alarm
	 * data and getInfo replaces oldAlarmLogInfos.
	 */
	private boolean isPump;
	/**
	 * Read by initGui for the layout and by every getInfo for the request; a null or other type
	 * gets only the detail panel and a detail-only request.
	 */
	private DeviceType deviceType;
	/**
	 * Thresholds that showOaPumpInfo uses to colour the pump fields; written only in getInfo.
	 */
	private List<AlarmLogInfos> oldAlarmLogInfos;

	@Override
	public void update(Observable o, Object arg) {
		// arg must be an EqNaming or the cast throws; the flag set next makes this fetch include
		// alarm thresholds.
		this.oltNe = (EqNaming) arg;
		this.isPump = true;
		refreshThread(true);
	}

	@Override
	public void addListener(Object controller) {
		// Shows a waiting dialog and runs the refresh in a SwingWorker, so refreshThread runs on a
		// worker thread, fetches synchronously there and queues showInfo.
		this.restoreButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from the fetch for the error dialog; the
						// finally block closes the waiting dialog even when the fetch failed.
						try {
							get();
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

	public void refreshThread(final boolean force) {
		// Off the event thread the fetch runs directly on the caller and the display is queued on
		// the event thread, ahead of the refresh worker's done().
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo();
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo();
				}
			});

		} else {
			// On the event thread the fetch is handed to the client thread pool so the UI does not
			// block while the device is queried.
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo();
						}
					} catch (Exception e) {
						// A failed fetch leaves earlier cache values in place, and the finally
						// block below still queues showInfo, so the view redraws whatever the
						// caches hold.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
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
	 * Builds a fresh request each time: detail data always, pump data and slot index only for
	 * PTA5102Y. For example, PTA5102Y right after update sets detaile, oaPump and alarmPhoton; a
	 * later refresh-button fetch on the same device leaves alarmPhoton unset; other device types
	 * set only detaile.
	 */
	private void getInfo() {
		globalAgentInfo info = new globalAgentInfo();
		info.setDetaile(true);
		if (this.deviceType == DeviceType.PTA5102Y) {
			info.setOaPump(true);
			if (this.isPump) {
				info.setAlarmPhoton(true);
			}
			info.setSlotIndex(-1);
		}
		globalAgentInfo oldGlobalInfo = module.getOtherDeviceFacade()
				.getGlobalAgentInfo(oltNe, info);
		// Both caches are replaced unconditionally, so a response without pump data clears what an
		// earlier fetch stored.
		this.oldInfo = oldGlobalInfo.getDetailedInfo();
		this.oldOaPumpInfos = oldGlobalInfo.getOaPumpInfos();
		if (this.isPump) {
			// Alarm logs are replaced only on an isPump fetch; otherwise the thresholds from that
			// earlier fetch stay in use.
			this.oldAlarmLogInfos = oldGlobalInfo.getAlarmLogInfos();
		}
		// The combo box is rebuilt only when pump data arrived, on the event thread ahead of
		// showInfo. A null list leaves the old items until showOaPumpInfo clears them.
		if (oldOaPumpInfos != null) {
			final List<OAPumpInfo> pumpInfos = oldOaPumpInfos;
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					oaPumpIndexField.removeAllItems();
					for (int i = 0; i < pumpInfos.size(); i++) {
						oaPumpIndexField.addItem(pumpInfos.get(i).getOaPumpIndex());
					}
				}
			});
		} else {
			return;
		}
	}

	/**
	 * Runs on the event thread; detail first, then pump data, and only then is isPump cleared so
	 * later refreshes skip the alarm request.
	 */
	private void showInfo() {
		showDetaileInfo();
		showOaPumpInfo();

		isPump = false;
	}

	/**
	 * Reads oldInfo once per field; every value is shown as returned except the run time, which is
	 * treated as milliseconds and formatted by DateUtil.
	 */
	private void showDetaileInfo() {
		if (this.oldInfo == null) {
			logicalField.setText("");
			vendorField.setText("");
			modelField.setText("");
			serialField.setText("");
			vendorInfoField.setText("");
			neStatusField.setText("");
			commonTimeField.setText("");
			craftStatusField.setText("");
			DeviceIdField.setText("");
			alarmField.setText("");
			networkIpField.setText("");
			resetCauseField.setText("");
		} else {
			logicalField.setText(this.oldInfo.getLogicalID());
			vendorField.setText(this.oldInfo.getVendor());
			modelField.setText(this.oldInfo.getModelNumber());
			serialField.setText(this.oldInfo.getSerialNumber());
			vendorInfoField.setText(this.oldInfo.getVendorInfo());
			neStatusField.setText(this.oldInfo.getCommonNEStatus());
			String runTime = DateUtil.getWellTimeFromMilliSecond(this.oldInfo
					.getCommonTime());
			commonTimeField.setText(runTime);
			// Concatenation turns the craft status into text for the field; the reset cause below
			// is handled the same way.
			craftStatusField.setText(this.oldInfo.getCommonCraftStatus() + "");
			DeviceIdField.setText(this.oldInfo.getCommonDeviceId());
			alarmField.setText(this.oldInfo.getAlarmDetectionControl());
			networkIpField.setText(this.oldInfo.getNetworkAddress());
			resetCauseField.setText(this.oldInfo.getResetCause() + "");
		}
	}

	/**
	 * Fills the pump fields from oldOaPumpInfos; the combo box is only cleared here, since getInfo
	 * rebuilds it when data arrives.
	 */
	private void showOaPumpInfo() {

		if ((oldOaPumpInfos == null) || (oldOaPumpInfos.size() == 0)) {
			oaPumpIndexField.removeAllItems();
			oaPumpBIASField.setText("");
			oaPumpBIAS_BField.setText("");
			oaPumpTECField.setText("");
			oaPumpTempField.setText("");
			oaPumpPwrField.setText("");
			oaPumpSwField.setText("");
			oaOutPutPowerField.setText("");
			oaInPutPowerField.setText("");
		} else {
			// Each entry is matched by its pump index, so list order does not matter for index 1;
			// every other index writes the same B field, so the last such entry wins.
			for (OAPumpInfo info : oldOaPumpInfos) {
				int pumpIndex = info.getOaPumpIndex();
				if (1 == pumpIndex) {
					// Raw readings are scaled for display and formatted to one decimal: a TEC
					// value of 12 shows as 120.0, a temperature of 253 as 25.3 and a power of -35
					// as -3.5.
					String tec = ObjectUtil.formatDouble(
							(info.getOaPumpTEC() * 10.0) + "", "0.0");
					String temp = ObjectUtil.formatDouble(
							(info.getOaPumpTemp() * 0.1) + "", "0.0");
					String outPut = ObjectUtil.formatDouble(
							(info.getOaoutPutPower() * 0.1) + "", "0.0");
					String inPut = ObjectUtil.formatDouble(
							(info.getOaInPutPower() * 0.1) + "", "0.0");
					// Bias current is shown unscaled, with only the unit appended.
					oaPumpBIASField.setText(info.getOaPumpBIAS() + "  (mA)");
					oaPumpTECField.setText(tec + "  (mA)");
					oaPumpTempField.setText(temp + "  (°C)");
					oaOutPutPowerField.setText(outPut + "  (dBm)");
					oaInPutPowerField.setText(inPut + "  (dBm)");
				} else {
					oaPumpBIAS_BField.setText(info.getOaPumpBIAS() + "  (mA)");
				}
				// Without alarm logs no background is set. They are only
				// replaced on a fetch that ran with isPump set, so a plain refresh reuses the
				// thresholds from the first load.
				if (oldAlarmLogInfos != null)
				for (AlarmLogInfos logInfo : oldAlarmLogInfos) {
					// The thresholds are compared against the raw, unscaled readings passed to
					// setAlarmBackground, not the scaled text shown in the field.
					int hihi = logInfo.getAlarmHIHI();
					int hi = logInfo.getAlarmHI();
					int lo = logInfo.getAlarmLO();
					int lolo = logInfo.getAlarmLOLO();
					String alarmType = logInfo.getAlarmType();
					// Alarm types are matched to the pump they belong to; A-side types are ignored
					// for other pumps, and only the B bias type applies to them.
					if (pumpIndex == 1) {
						if (alarmType.equals("Laser_PumpBiasCurrent_A")) {
							ObjectUtil.setAlarmBackground(oaPumpBIASField,
									hihi, hi, lo, lolo, info.getOaPumpBIAS());
						} else if (alarmType.equals("Laser_PumpCurrent")) {
							ObjectUtil.setAlarmBackground(oaPumpTECField,
									hihi, hi, lo, lolo, info.getOaPumpTEC());
						} else if (alarmType.equals("Laser_PumpTemp")) {
							ObjectUtil.setAlarmBackground(oaPumpTempField,
									hihi, hi, lo, lolo, info.getOaPumpTemp());
						} else if (alarmType.equals("Laser_OutPower")) {
							ObjectUtil.setAlarmBackground(oaOutPutPowerField,
									hihi, hi, lo, lolo, info.getOaoutPutPower());
						} else if (alarmType.equals("Laser_InPower")) {
							ObjectUtil.setAlarmBackground(oaInPutPowerField,
									hihi, hi, lo, lolo, info.getOaInPutPower());
						}
					} else {
						if (alarmType.equals("Laser_PumpBiasCurrent_B")) {
							ObjectUtil.setAlarmBackground(oaPumpBIAS_BField,
									hihi, hi, lo, lolo, info.getOaPumpBIAS());
						}
					}
				}
			}
		}
	}

	/**
	 * Changes the target without fetching; the next update or refresh uses it.
	 */
	public void setNaming(EqNaming ne) {
		this.oltNe = ne;
	}

	/**
	 * Outer grid has one fill column and rows of 330 and 220 pixels for the detail and pump panels
	 * plus 40 for the buttons. Without pump data the button panel takes the 220 row instead. The
	 * content goes into a scroll pane with 5-pixel margins, so a small tab scrolls instead of
	 * squeezing the panels.
	 */
	@Override
	protected void initGui() throws Exception {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 1, -1, 5 }, { 1, 330, 5, 220, 5, 40 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(tableLayout);
		// Must precede the panel builders, which add the fields this creates.
		initControl();
		// The layout is fixed here, so setDeviceType has to be called before initGui for the pump
		// panel to appear.
		if (this.deviceType == DeviceType.PTA5102Y) {
			contentPane.add(creataDetailPenal(), "1,1,f,c");
			contentPane.add(creataOaPumpPenal(), "1,3,f,c");
			contentPane.add(creataButtonPenal(), "1,5,r,r");
		} else {
			contentPane.add(creataDetailPenal(), "1,1,f,f");
			contentPane.add(creataButtonPenal(), "1,3,r,r");
		}
		double[][] mainds = { { 5, -1, 5 }, { 5, -1, 5 } };
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(mainds);
		this.setLayout(mainLayout);
		this.add(DradetiaSwingFactory.getScrollPane(contentPane), "1,1,f,f");
	}

	/**
	 * Ten label/field pairs on odd rows 1 to 19 with gaps on the even rows; columns are margin,
	 * label, gap, field, margin.
	 */
	private Component creataDetailPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, -1, 10, -1, 20 },
				DradetiaSwingFactory.getTableLayoutRowParam(10) });
		contentPane.setLayout(tableLayout);

		JLabel logicalLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.logicalID");
		JLabel vendorLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.vendor");
		JLabel modelLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.modelNumber");
		JLabel serialLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.serialNumber");
		JLabel vendorInfoLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.vendorInfo");
		DradetiaSwingFactory.getLabel("EdfaDetailedInfo.commonNEStatus");
		JLabel commonTimeLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.commonTime");
		DradetiaSwingFactory.getLabel("EdfaDetailedInfo.commonCraftStatus");
		JLabel deviceIdLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.commonDeviceId");
		JLabel alarmLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.alarmDetectionControl");
		JLabel networkIpLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.networkAddress");
		JLabel resetCauseLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.resetCause");

		contentPane.add(logicalLabel, "1,1,f,c");
		contentPane.add(logicalField, "3,1,f,c");
		contentPane.add(vendorLabel, "1,3,f,c");
		contentPane.add(vendorField, "3,3,f,c");
		contentPane.add(modelLabel, "1,5,f,c");
		contentPane.add(modelField, "3,5,f,c");
		contentPane.add(serialLabel, "1,7,f,c");
		contentPane.add(serialField, "3,7,f,c");
		contentPane.add(vendorInfoLabel, "1,9,f,c");
		contentPane.add(vendorInfoField, "3,9,f,c");
		contentPane.add(commonTimeLabel, "1,11,f,c");
		contentPane.add(commonTimeField, "3,11,f,c");
		contentPane.add(deviceIdLabel, "1,13,f,c");
		contentPane.add(DeviceIdField, "3,13,f,c");
		contentPane.add(alarmLabel, "1,15,f,c");
		contentPane.add(alarmField, "3,15,f,c");
		contentPane.add(networkIpLabel, "1,17,f,c");
		contentPane.add(networkIpField, "3,17,f,c");
		contentPane.add(resetCauseLabel, "1,19,f,c");
		contentPane.add(resetCauseField, "3,19,f,c");

		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("EdfaDetailedInfo.detailTitle"));
		return contentPane;
	}

	/**
	 * Six label/field pairs on odd rows 1 to 11, using the same column pattern as the detail
	 * panel.
	 */
	private Component creataOaPumpPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, -1, 10, -1, 20 },
				DradetiaSwingFactory.getTableLayoutRowParam(8, 5, 150) });
		contentPane.setLayout(tableLayout);
		DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpIndex");
		JLabel oaPumpBIASLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.oaPumpBIAS_A");
		JLabel oaPumpBIAS_BLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.oaPumpBIAS_B");
		JLabel oaPumpTECLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.oaPumpTEC_A");
		JLabel oaPumpTempLabel = DradetiaSwingFactory
				.getLabel("EdfaDetailedInfo.oaPumpTemp_A");
		DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpPwr");
		DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpSw");
		JLabel oaOutPutPowerLabel = DradetiaSwingFactory
				.getLabel("OAUnitInfo.oaoutputOptPwr");
		JLabel oaInPutPowerLabel = DradetiaSwingFactory
				.getLabel("OAUnitInfo.oaInputOptPwr");

		contentPane.add(oaPumpBIASLabel, "1,1,f,c");
		contentPane.add(oaPumpBIASField, "3,1,f,c");
		contentPane.add(oaPumpBIAS_BLabel, "1,3,f,c");
		contentPane.add(oaPumpBIAS_BField, "3,3,f,c");
		contentPane.add(oaPumpTECLabel, "1,5,f,c");
		contentPane.add(oaPumpTECField, "3,5,f,c");
		contentPane.add(oaPumpTempLabel, "1,7,f,c");
		contentPane.add(oaPumpTempField, "3,7,f,c");
		contentPane.add(oaOutPutPowerLabel, "1,9,f,c");
		contentPane.add(oaOutPutPowerField, "3,9,f,c");
		contentPane.add(oaInPutPowerLabel, "1,11,f,c");
		contentPane.add(oaInPutPowerField, "3,11,f,c");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("EdfaDetailedInfo.oaPumpTitle"));
		return contentPane;
	}

	/**
	 * Holds only the refresh button, 80 pixels wide and 30 high, aligned right in its cell.
	 */
	private Component creataButtonPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 80, 0 }, { 5, 30, 5 } });
		contentPane.setLayout(tableLayout);

		contentPane.add(this.restoreButton, "1,1,f,c");
		return contentPane;
	}

	/**
	 * Creates every field and both buttons; until this runs restoreButton is null, so addListener
	 * must be called after initGui.
	 */
	private void initControl() {
		logicalField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.logicalID");
		vendorField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.vendor");
		modelField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.modelNumber");
		serialField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.serialNumber");
		vendorInfoField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.vendorInfo");
		neStatusField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.commonNEStatus");
		commonTimeField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.commonTime");
		craftStatusField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.commonCraftStatus");
		DeviceIdField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.commonDeviceId");
		alarmField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.alarmDetectionControl");
		networkIpField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.networkAddress");
		resetCauseField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.resetCause");

		// All detail fields are display-only; the show methods are the only writers.
		logicalField.setEditable(false);
		vendorField.setEditable(false);
		modelField.setEditable(false);
		serialField.setEditable(false);
		vendorInfoField.setEditable(false);
		neStatusField.setEditable(false);
		commonTimeField.setEditable(false);
		craftStatusField.setEditable(false);
		DeviceIdField.setEditable(false);
		alarmField.setEditable(false);
		networkIpField.setEditable(false);
		resetCauseField.setEditable(false);

		oaPumpIndexField = DradetiaSwingFactory
				.getComboBox("EdfaDetailedInfo.oaPumpIndex");
		oaPumpBIASField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.oaPumpBIAS_A");
		oaPumpBIAS_BField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.oaPumpBIAS_B");
		oaPumpTECField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.oaPumpTEC_A");
		oaPumpTempField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.oaPumpTemp_A");
		oaPumpPwrField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.oaPumpPwr");
		oaPumpSwField = DradetiaSwingFactory
				.getStringField("EdfaDetailedInfo.oaPumpSw");
		oaOutPutPowerField = DradetiaSwingFactory
				.getStringField("OAUnitInfo.oaoutputOptPwr");
		oaInPutPowerField = DradetiaSwingFactory
				.getStringField("OAUnitInfo.oaInputOptPwr");

		// Pump fields are read-only too; the index combo box stays as created.
		oaPumpBIASField.setEditable(false);
		oaPumpBIAS_BField.setEditable(false);
		oaPumpTECField.setEditable(false);
		oaPumpTempField.setEditable(false);
		oaPumpPwrField.setEditable(false);
		oaPumpSwField.setEditable(false);
		oaOutPutPowerField.setEditable(false);
		oaInPutPowerField.setEditable(false);

		this.restoreButton = DradetiaSwingFactory.getButton();
		this.restoreButton.setText("Action.refresh");
		this.saveButton = DradetiaSwingFactory.getButton();
		this.saveButton.setText("Action.apply");
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	/**
	 * Parent for the waiting and error dialogs; null while the view is not inside a window.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Read by initGui for the layout and by each getInfo; a change after initGui alters only the
	 * request, not the panels.
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

}
