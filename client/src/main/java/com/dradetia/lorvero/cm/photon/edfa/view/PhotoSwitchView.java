/*
 * Shows and edits the optical switch module in one slot of a network element, and re-reads it on a
 * timer. update stores the uplink naming and its NE, sets isPump to mark the first load as
 * pending, starts the timer and requests an immediate read. getInfo fetches a globalAgentInfo
 * through the facade into the cached fields oldPhotoSwitchInfo and oldDeviceInfo, and showInfo
 * copies those cached fields into the widgets. Reads run off the event thread under this view's
 * monitor, and repaints run on the event thread. Apply builds a PhotoSwitchInfo from the mode,
 * wavelength and HI/LO threshold inputs, sends it, then reads again. slotIndex, set through
 * setHexSlot, goes into every read and write request, so it needs to be set before update starts
 * the reads.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.PhotoSwitchInfo;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PhotoSwitchView extends AbstractValidateView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	/**
	 * Read-only text field showing the uplink element's instance number, filled by showInfo.
	 */
	private JTextField slotCombox;
	private JTextField modelField;
	private JTextField serialField;
	private JTextField vendorField;
	private JTextField moduleTempField;
	/**
	 * Items map to device mode codes. Apply sends index 0 as 1, index 1 as 3 and index 2 as 4, and
	 * showInfo maps 1, 3 and 4 back to 0, 1 and 2.
	 */
	private JComboBox opSwitchModeCombox;
	private JTextField opSwitchStateCombox;
	/**
	 * Item index i is sent as code i + 1, so 1310 nm is 1 and 1550 nm is 2.
	 */
	private JComboBox opSelectWavelengthField;
	private JTextField opAInputOpticalLevelField;
	private JTextField opBInputOpticalLevelField;
	private JTextField opOutputOpticalLevelField;

	private JLabel slotLabel;
	private JLabel modelLabel;
	private JLabel serialLabel;
	private JLabel vendorLabel;
	private JLabel moduleTempLabel;
	private JLabel opSwitchModeLabel;
	private JLabel opSwitchStateLabel;
	private JLabel opSelectWavelengthLabel;
	private JLabel opAInputOpticalLevelLabel;

	private JLabel opOutputOpticalLevelLabel;
	private JLabel opAlarmHIHILabel;
	private JLabel opAlarmHILabel;
	private JLabel opAlarmLOLabel;
	private JLabel opAlarmLOLOLabel;

	private JTextField opAlarmHIHIField;
	private JTextField opAlarmHIField;
	private JTextField opAlarmLOField;
	private JTextField opAlarmLOLOField;
	private EqNaming oltNe;

	private JButton refreshButton;
	private JButton applyButton;
	/**
	 * Client module whose other-device facade carries every read and write in this view.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Switch data from the last read. It is replaced on every read, possibly with null, and
	 * showInfo blanks the switch fields when it is null.
	 */
	private PhotoSwitchInfo oldPhotoSwitchInfo = null;
	private JLabel opBInputOpticalLevelLabel;
	private EqNaming upLinkNe;
	private int slotIndex;
	/**
	 * First common device entry from the last read. It keeps its previous value when a read
	 * returns no device list.
	 */
	private CommDeviceInfos oldDeviceInfo;
	/**
	 * Belongs to this view only, and the sync task cancels it once the window stops showing. A
	 * cancelled java.util.Timer cannot schedule tasks again.
	 */
	private Timer timer = new Timer();// 初始化Timer
	/**
	 * True from update until the first showInfo finishes; while it is true, the timer task skips
	 * its refresh.
	 */
	private boolean isPump;
	
	@Override
	public void update(Observable o, Object arg) {
		// The observed argument is cast straight to EqNaming, so any other type throws
		// ClassCastException here.
		upLinkNe = (EqNaming)arg;
		oltNe = upLinkNe.getNe();
		isPump = true;
		// 延迟1秒后，每隔20秒执行一次同步
		timer.schedule(new Time_SyncDevice(), 1000, 20000);
		// Immediate first load so the view does not wait for the timer's first run.
		refreshThread();
	}

	@Override
	protected void addButtonListener(Object controller) {
		applyButton.addActionListener(new ActionListener() {
			// 应用按钮
			@Override
			public void actionPerformed(ActionEvent event) {
				PhotoSwitchInfo photoInfo = new PhotoSwitchInfo();
				// Example: PATH B has index 2, and the branch below turns it into 4; Automatic has
				// index 0 and becomes 1.
				int opSwitchIndex = opSwitchModeCombox.getSelectedIndex();
				int opSelectWaveLengthIndex = opSelectWavelengthField.getSelectedIndex() + 1;

				String opAlarmHi = opAlarmHIField.getText();
				String opAlarmLo = opAlarmLOField.getText();
				String opAlarmHiHi = opAlarmHIHIField.getText();
				String opAlarmLoLo = opAlarmLOLOField.getText();

				if (opSwitchIndex >= 1) {
					opSwitchIndex += 2;
				} else {
					opSwitchIndex += 1;
				}

				photoInfo.setOpSwitchMode(opSwitchIndex);
				photoInfo.setOpSelectWavelength(opSelectWaveLengthIndex);
				// Each threshold must be non-empty and within -40..25 dBm. The first one that
				// fails shows a warning and ends the handler before anything is sent.
				if (opAlarmHi.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "PhotoSwitchInfo.opAlarmHILabel");
					return;
				} else {
					double value = Double.parseDouble(opAlarmHi);
					if (value < -40 || value > 25) {
						DialogUtils.showWarnsDialogValue(getWindow(), value);
						return;
					} else {
						// Thresholds are entered in dBm within -40..25 and sent in tenths.
						// For example, -5 becomes -50.
						photoInfo.setAlarmHI((int) Math.round(value * 10));
					}
				}
				if (opAlarmLo.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "PhotoSwitchInfo.opAlarmLOLabel");
					return;
				} else {
					double value = Double.parseDouble(opAlarmLo);
					if (value < -40 || value > 25) {
						DialogUtils.showWarnsDialogValue(getWindow(), value);
						return;
					} else {
						// Same scaling as HI: -12.34 becomes -123.4, which rounds to -123.
						photoInfo.setAlarmLO((int) Math.round(value * 10));
					}
				}

				// The request marks the photo switch and the slot. Of the switch data, only mode,
				// wavelength, HI and LO are set.
				globalAgentInfo info = new globalAgentInfo();
				info.setPhotoSwitch(true);
				info.setSlotIndex(slotIndex);
				info.setPhotoSwitchInfo(photoInfo);
				
				final Window window = getWindow();
				// The waiting dialog opens before the worker starts and is closed in the finally
				// block of done.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

							// Runs on the worker thread, so the network call does not block the
							// event thread.
							module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe, info);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows a failure from the background call, which leads to the
						// error dialog instead of a re-read. The finally block still runs after
						// the return in catch, so the waiting dialog always closes.
						try {
							get();
							// done runs on the event thread, so refreshThread moves this re-read
							// to the shared thread pool.
							refreshThread();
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

		refreshButton.addActionListener(new ActionListener() {
			// 刷新按钮
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// Same waiting-dialog pattern as apply: opened here, closed in the finally block
				// of done.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
							// The background worker is not on the event thread, so getInfo runs
							// here and showInfo runs in done. A read failure reaches get() in done.
							synchronized (PhotoSwitchView.this) {
								getInfo();
							}
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// The read has finished by now, so showInfo paints the fresh cached
							// values on the event thread.
							showInfo();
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
	 * Off the event thread, this reads on the calling thread and posts the repaint with
	 * invokeLater. On the event thread, the read moves to the shared thread pool and the repaint
	 * is posted back with invokeLater.
	 * The repaint runs even if the read failed, showing whatever was cached before.
	 */
	public void refreshThread() {
		if (!SwingUtilities.isEventDispatchThread()) {
			// Holding the view's monitor means getInfo calls from the timer, the pool and the
			// refresh worker replace the cached fields one read at a time.
			synchronized (this) {
				getInfo();
			}
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				public void run() {
					try {
						synchronized (PhotoSwitchView.this) {
							getInfo();
						}
					} catch (Exception e) {
						// A failed read is reported in an expandable error dialog, and the finally
						// block still repaints the previous values.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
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

	private void getInfo() {
		// Read request for one slot, asking for both the photo switch data and the photon alarm
		// data.
		globalAgentInfo info = new globalAgentInfo();
		info.setPhotoSwitch(true);
		info.setAlarmPhoton(true);
		info.setSlotIndex(slotIndex);
		globalAgentInfo oldGlobalInfo = module.getOtherDeviceFacade().getGlobalAgentInfo(oltNe, info);
		oldPhotoSwitchInfo = oldGlobalInfo.getPhotoSwitchInfo();
		if (oldGlobalInfo.getCommonDeviceInfo()!=null){
			// Only the first device entry is used.
			oldDeviceInfo = oldGlobalInfo.getCommonDeviceInfo().get(0);
		}
	}

	private void showInfo() {
		// The slot field shows the uplink element's instance, not slotIndex.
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
			moduleTempField.setText(oldDeviceInfo.getDeviceTemp() + " ℃");
		}

		if (oldPhotoSwitchInfo != null) {
			int opSwitchMode = oldPhotoSwitchInfo.getOpSwitchMode();
			// Reverses the apply mapping: code 4 gives 4 - 2 = index 2, and code 1 gives 1 - 1 =
			// index 0. Code 2 would also show as index 1.
			if (opSwitchMode > 2) {
				opSwitchMode -= 2;
			} else {
				opSwitchMode -= 1;
			}
			opSwitchModeCombox.setSelectedIndex(opSwitchMode);
			opSwitchStateCombox.setText(oldPhotoSwitchInfo.getOpSwitchState().getName());
			// Wavelength code 1 or 2 selects index 0 or 1.
			opSelectWavelengthField.setSelectedIndex(oldPhotoSwitchInfo.getOpSelectWavelength() - 1);

			// Levels arrive in tenths of a dBm. For example, -53 * 0.1 is -5.300000000000001, and
			// the "0.0" format turns it into "-5.3".
			String AInput = ObjectUtil.formatDouble(oldPhotoSwitchInfo.getOpAInputOpticalLevel() * 0.1 + "", "0.0");
			String BInput = ObjectUtil.formatDouble(oldPhotoSwitchInfo.getOpBInputOpticalLevel() * 0.1 + "", "0.0");
			String Output = ObjectUtil.formatDouble(oldPhotoSwitchInfo.getOpOutputOpticalLevel() * 0.1 + "", "0.0");
			// Thresholds are scaled the same way but shown as plain double strings without the
			// "0.0" format.
			double alarmHiVal = oldPhotoSwitchInfo.getAlarmHI() * 0.1;
			double alarmLoVal = oldPhotoSwitchInfo.getAlarmLO() * 0.1;
			double alarmHiHiVal = oldPhotoSwitchInfo.getAlarmHIHI() * 0.1;
			double alarmLoLoVal = oldPhotoSwitchInfo.getAlarmLOLO() * 0.1;

			opAInputOpticalLevelField.setText(AInput);
			opBInputOpticalLevelField.setText(BInput);
			opOutputOpticalLevelField.setText(Output);

			opAlarmHIField.setText(alarmHiVal + "");
			opAlarmLOField.setText(alarmLoVal + "");
			opAlarmHIHIField.setText(alarmHiHiVal + "");
			opAlarmLOLOField.setText(alarmLoLoVal + "");
			// Each level field gets a background from ObjectUtil.setAlarmBackground, which
			// receives the four thresholds and the level parsed back from its displayed text.
			ObjectUtil.setAlarmBackground(opAInputOpticalLevelField, alarmHiHiVal, alarmHiVal, alarmLoVal, alarmLoLoVal, Double.parseDouble(AInput));
			ObjectUtil.setAlarmBackground(opBInputOpticalLevelField, alarmHiHiVal, alarmHiVal, alarmLoVal, alarmLoLoVal, Double.parseDouble(BInput));
			ObjectUtil.setAlarmBackground(opOutputOpticalLevelField, alarmHiHiVal, alarmHiVal, alarmLoVal, alarmLoLoVal, Double.parseDouble(Output));
		} else {
			// No switch data: reset the mode to its first item and clear the other switch fields.
			opSwitchModeCombox.setSelectedIndex(0);
			opSwitchStateCombox.setText("");
			opSelectWavelengthField.setSelectedItem("");
			opAInputOpticalLevelField.setText("");
			opBInputOpticalLevelField.setText("");
			opOutputOpticalLevelField.setText("");
			opAlarmHIField.setText("");
			opAlarmLOField.setText("");
			opAlarmHIHIField.setText("");
			opAlarmLOLOField.setText("");
			
		}
		// Clears the first-load flag, which lets later timer runs refresh.
		isPump = false;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();

		// 5-pixel margins on each side around one cell; the panel fills cell 1,1.
		double[][] ds = { { 5, -1.0, 5.0 }, { 5, -1.0, 5.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPane.setLayout(tableLayout);

		// Must run before creataPenal, which adds the widgets created here.
		initControl();

		mainPane.add(creataPenal(), "1,1,f,f");

		return DradetiaSwingFactory.getScrollPane(mainPane);

	}

	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		// Labels go in the 150-pixel column 1 and values in column 3. The two 80-pixel columns 5
		// and 7 hold the buttons.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20.0, 150.0,10, -1.0, -1.0, 80.0, 5.0, 80.0, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(13, 5, 5.0) });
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

		contentPane.add(opSwitchModeLabel, "1,11,f,c");
		contentPane.add(opSwitchModeCombox, "3,11,f,c");

		contentPane.add(opSwitchStateLabel, "1,13,f,c");
		contentPane.add(opSwitchStateCombox, "3,13,f,c");

		contentPane.add(opSelectWavelengthLabel, "1,15,f,c");
		contentPane.add(opSelectWavelengthField, "3,15,f,c");

		contentPane.add(opAInputOpticalLevelLabel, "1,17,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, opAInputOpticalLevelField, "(dBm)"), "3,17,f,c");

		contentPane.add(opBInputOpticalLevelLabel, "1,19,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, opBInputOpticalLevelField, "(dBm)"), "3,19,f,c");

		contentPane.add(opOutputOpticalLevelLabel, "1,21,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, opOutputOpticalLevelField, "(dBm)"), "3,21,f,c");

		contentPane.add(opAlarmHILabel, "1,23,f,c");
		contentPane.add(opAlarmHIField, "3,23,f,c");

		contentPane.add(opAlarmLOLabel, "1,25,f,c");
		contentPane.add(opAlarmLOField, "3,25,f,c");

		// The buttons share the LO threshold's row.
		contentPane.add(applyButton, "5,25,f,c");
		contentPane.add(refreshButton, "7,25,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotoSwitchInfo.title"));

		return contentPane;
	}

	private void initControl() {

		slotLabel = DradetiaSwingFactory.getLabel("AlarmLogInfos.slotIndex");
		modelLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.modelNumber");
		serialLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.serialNumber");
		vendorLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.vendorInfo");
		moduleTempLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.moduleTemp");
		
		slotCombox = DradetiaSwingFactory.getStringField("AlarmLogInfos.slotIndex");
		modelField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.modelNumber");
		serialField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.serialNumber");
		vendorField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.vendorInfo");
		moduleTempField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.moduleTemp");
		slotCombox.setEditable(false);
		modelField.setEditable(false);
		serialField.setEditable(false);
		vendorField.setEditable(false);
		moduleTempField.setEditable(false);

		opSwitchModeLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opSwitchMode");
		opSwitchStateLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opSwitchState");
		opSelectWavelengthLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opSelectWavelength");
		opAInputOpticalLevelLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opAInputOpticalLevel");
		opBInputOpticalLevelLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opBInputOpticalLevel");
		opOutputOpticalLevelLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opOutputOpticalLevel");
		opAlarmLOLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opAlarmLOLabel");
		opAlarmHILabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opAlarmHILabel");
		opAlarmLOLOLabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opAlarmLOLOLabel");
		opAlarmHIHILabel = DradetiaSwingFactory.getLabel("PhotoSwitchInfo.opAlarmHIHILabel");

		// Bounded to -40..25, the same range the apply handler checks.
		opAlarmHIField = DradetiaSwingFactory.getNumberField("PhotoSwitchInfo.opAlarmHILabel",-40, 25);
		opAlarmLOField = DradetiaSwingFactory.getNumberField("PhotoSwitchInfo.opAlarmLOLabel",  -40, 25);
		opAlarmHIHIField = DradetiaSwingFactory.getNumberField("PhotoSwitchInfo.opAlarmHIHILabel",-40, 25);
		opAlarmLOLOField = DradetiaSwingFactory.getNumberField("PhotoSwitchInfo.opAlarmLOLOLabel",-40, 25);
		slotCombox = DradetiaSwingFactory.getStringField("AlarmLogInfos.slotIndex");
		// Read-only field for the switch state name that showInfo writes.
		opSwitchStateCombox = DradetiaSwingFactory.getStringField("");
		opSwitchStateCombox.setEditable(false);

		opSwitchModeCombox = DradetiaSwingFactory.getComboBox();
		opSwitchModeCombox.addItem("Automatic");
		opSwitchModeCombox.addItem("PATH A");
		opSwitchModeCombox.addItem("PATH B");
		opSelectWavelengthField = DradetiaSwingFactory.getComboBox();
		opSelectWavelengthField.addItem("1310 nm");
		opSelectWavelengthField.addItem("1550 nm");

		opAInputOpticalLevelField = DradetiaSwingFactory.getStringField("PhotoSwitchInfo.opAInputOpticalLevel");
		opBInputOpticalLevelField = DradetiaSwingFactory.getStringField("PhotoSwitchInfo.opBInputOpticalLevel");
		opOutputOpticalLevelField = DradetiaSwingFactory.getStringField("PhotoSwitchInfo.opOutputOpticalLevel");

		opAInputOpticalLevelField.setEditable(false);
		opBInputOpticalLevelField.setEditable(false);
		opOutputOpticalLevelField.setEditable(false);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
	}

	@Override
	public Window getWindow() {
		// Null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// No sensitive buttons, and collectData returns nothing; changes are sent only through the
		// apply button's own request.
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
		return "";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(750, 600);
	}

	/**
	 * Stores the slot index that getInfo and apply put into each request.
	 */
	public void setHexSlot(int hexSlot) {
		this.slotIndex = hexSlot;
	}
	
	/**
	 * Runs on the timer's own thread, not the event thread, so refreshThread reads directly on it
	 * and posts the repaint to the event thread.
	 */
	public class Time_SyncDevice extends TimerTask {
		public void run() {
			// The timer thread asks whether the view's window is still shown before each sync.
			Window window=getWindow();
			boolean active = window.isShowing();
			// 若定时任务所属的界面已经被关闭或隐藏了,则定时任务也没有存在的意义了,关闭定时器
			if(!active){
				timer.cancel();
				return;
			}
			// 首次加载尚未完成时不重复刷新
			if(!isPump){
				refreshThread();
			}
		}

	}

}
