/*
 * Shows and edits the OA unit and its pump interfaces for one slot of a network element. update()
 * takes the selected element and slot, seeds the slot combo and calls refreshThread, which reads
 * unit and pump data through the module's device facade into oldInfo and oldOaPumpInfos and then
 * draws them on the event thread through showInfo. The save button writes the unit's mode and
 * gain, the apply button writes the selected pump's switch, and refresh rereads; each runs its
 * facade call in a SwingWorker behind a waiting dialog. The isPump flag stays false while the view
 * refills its combo boxes, so their listeners ignore those changes.
 */
package com.dradetia.lorvero.cm.photon.hfc.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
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

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 模块信息
 * 
 */
public class ModuleInfoView extends AbstractValidateView<Bo> {

	private static final long serialVersionUID = -3272314477056557040L;
	/** 槽位 */
	private JComboBox slotCombox;
	/** 输出光功率(dBm) */
	private JTextField outputOptPwrField;
	/** 输入光功率(dBm)  */
	private JTextField inputOptPwrField;
	/** 模式*/
	private JComboBox moduleField;
	//增益(0.1dBm)
	private JTextField optAdjInAPCField;
	/**
	 * Filled from the unit's vendor in showDetaileInfo and set read-only in initControl.
	 */
	private JTextField vendorField;
	/** 泵浦索引  */
	private JComboBox oaPumpIndexField;
	/** 泵浦电流(mA) */
	private JTextField oaPumpBIASField;
	/** 泵浦电压(A)  */
	private JTextField oaPumpTECField;
	/** 泵浦温度(℃) */
	private JTextField oaPumpTempField;
	/** 泵浦功率(dBm) */
	private JTextField oaPumpPwrField;
	/** 泵浦开关 */
	private JComboBox oaPumpSwField;

	//============================================================================
	//界面元素
	private JLabel slotLabel;
	private JLabel vendorLabel;
	private JLabel outputOptPwrLabel;
	private JLabel inputOptPwrLabel;
	private JLabel optAdjInAPCLabel;
	private JLabel moduleLabel;
	//===========
	private JLabel oaPumpIndexLabel;
	private JLabel oaPumpBIASLabel;
	private JLabel oaPumpTECLabel;
	private JLabel oaPumpTempLabel;
	private JLabel oaPumpSwLabel;
	private JLabel oaPumpPwrLabel;
	/**
	 * Element taken from update(); every read and write through the device facade targets it.
	 */
	private EqNaming oltNe;
	private JButton refreshButton;
	private JButton saveButton;
	private JButton applyButton;
	//================================================================================
	private CmClientModule	module					= ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Pump list from the last read; showOaPumpInfo fills the pump index combo and the pump fields
	 * from it.
	 */
	private List<OAPumpInfo> oldOaPumpInfos = null;
	/**
	 * Unit data from the last read; null makes showDetaileInfo blank the detail fields.
	 */
	private OAUnitInfo oldInfo = null;
	/**
	 * False while showInfo or update refills combos, true after a full draw; both combo listeners
	 * act only when it is true.
	 */
	private boolean isPump;
	private EqNaming upLinkNe;
	/**
	 * Only used to seed slotCombox with a single item.
	 */
	private int slotIndex;

	@Override
	public void update(Observable obj, Object arg) {
		// arg must be an EqNaming; any other type throws ClassCastException here.
		this.upLinkNe = (EqNaming) arg;
		this.oltNe = upLinkNe.getNe();
		this.slotIndex = upLinkNe.getInstance().intValue();
		// Cleared before the slot combo is refilled, because removeAllItems and addItem fire
		// action events and the slot listener would otherwise start a second refresh.
		isPump = false;
		slotCombox.removeAllItems();
		slotCombox.addItem(slotIndex + "");
		refreshThread();
	}
	/**
	 * 事件监听
	 */
	@Override
	protected void addButtonListener( Object controller ) {
		slotCombox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed( ActionEvent arg0 ) {
				// Only a user change after a full draw rereads the device; refills during update
				// or showInfo are ignored.
				if(isPump){
				refreshThread();
				}
			}
		});
		oaPumpIndexField.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Redraws the pump fields from the cached list only; no device read is made.
				if(isPump){
					showOaPumpInfo();
				}
			}
		});
		applyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				final Window window = getWindow();
				// The local slotIndex holds the selected pump index and hides the field of that
				// name.
				final Object slotIndex = oaPumpIndexField.getSelectedItem();
				// Index 0 is ON and 1 is OFF, from the item order in initControl, and is sent as
				// the switch value.
				int oaPumpSw = oaPumpSwField.getSelectedIndex();
				if(slotIndex ==null){
					return;
				}
				List<OAPumpInfo> oaPumpInfos = new ArrayList<OAPumpInfo>();
				OAPumpInfo oaPumpInfo = new OAPumpInfo();
				oaPumpInfo.setOaPumpSw(oaPumpSw); 
				oaPumpInfo.setOaPumpIndex(Integer.parseInt(slotIndex.toString()));
				oaPumpInfos.add(oaPumpInfo);
				// Only the pump flag is set and the list holds one entry, so the request carries
				// just the chosen pump's switch.
				final globalAgentInfo info = new globalAgentInfo();
				info.setNe(oltNe);
				info.setOaPump(true);
				info.setOaPumpInfos(oaPumpInfos);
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
							// The finally block still runs after this return, so refreshUi is
							// called and the waiting dialog is closed a second time on failure
							// too.
							waitingDialog.closeWaitingDialog();
							DialogUtils.showErrorDialog(window, "check.getMessage");
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		saveButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed( ActionEvent arg0 ) {
				final Window window = getWindow();
				OAUnitInfo oaUnitInfo = new OAUnitInfo();
				Object slotIndex = slotCombox.getSelectedItem();
				if(slotIndex ==null){
					return;
				}
				// Mode index plus one gives the mode code: AGC is 1, APC 2, ACC 3, the inverse of
				// getOaModule() - 1 in showDetaileInfo.
				int oaModule = moduleField.getSelectedIndex();
				String oaoptAdjInAPC = optAdjInAPCField.getText();
				oaUnitInfo.setOaIndex(Integer.parseInt(slotIndex.toString()));
				oaUnitInfo.setOaModule(oaModule+1);
				// Empty text stops with a warning before any parsing.
				if(oaoptAdjInAPC.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(window, "OAUnitInfo.oaOptAdjInAPC");
					return;
				}
				// The field shows the loaded double, e.g. "250.0", so it is parsed as a double.
				int moduleInt=(int) Math.round(Double.parseDouble(oaoptAdjInAPC));
				// Same bounds as the number field built in initControl; "-0.4" rounds to 0 and
				// passes, "32768.6" rounds to 32769 and is rejected.
				if (moduleInt < 0 || moduleInt > 32768) {
					DialogUtils.showWarnsDialogValue(window, moduleInt);
					return;
				}
				oaUnitInfo.setOaOptAdjInAPC(moduleInt);
				// Only the unit flag is set, so no pump data goes with this request; the slot
				// travels as the unit's OA index.
				final	globalAgentInfo info =new globalAgentInfo();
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
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed( ActionEvent e ) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread() takes its
						// synchronous branch and done() runs only after the data is shown.
						isPump = false;
						// Clearing isPump above makes the combo listeners ignore events until
						// showInfo sets it to true again.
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
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
	
	}

	/**
	 * 刷新模块数据
	 */
	public void refreshThread() {
		// Off the event thread the read runs in the caller's thread and the display is queued on
		// the event thread, ahead of a refresh worker's done(); on the event thread the read goes
		// to the thread pool to keep the UI responsive.
		if (!SwingUtilities.isEventDispatchThread()) {
			// An exception here reaches the caller; in the refresh worker it surfaces through
			// get() in done(), and showInfo is not queued.
			getInfo();
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			// Taken when update() or the slot listener run on the event thread.
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo();
						}
					} catch (Exception e) {
						// After the error dialog the finally block still queues showInfo, which
						// draws whatever oldInfo and oldOaPumpInfos hold.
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
	 * 获取回显数据
	 */
	private void getInfo() {
		// Both flags are set so one facade call returns the unit and its pump list.
		globalAgentInfo info = new globalAgentInfo();
		//只获取OA信息
		info.setOAUnit(true);
		info.setOaPump(true);
		Object slotStr = slotCombox.getSelectedItem();
		// With no slot selected the read asks for slot 0.
		if (slotStr == null) {
			slotStr = "0";
		}
		info.setSlotIndex(Integer.parseInt(slotStr.toString()));
		// The result is dereferenced at once, so the facade must return an object even when no
		// unit data exists.
		globalAgentInfo oldGlobalInfo = module.getOtherDeviceFacade().getGlobalAgentInfo(oltNe, info);
		oldInfo = oldGlobalInfo.getOaUnitInfo();
		// The pump list is replaced only when unit data came back; otherwise the previous list
		// stays and showOaPumpInfo draws it.
		if (oldInfo!=null) {
			oldOaPumpInfos = oldGlobalInfo.getOaPumpInfos();
		}
		
	}
	/**
	 * 显示数据
	 */
	private void showInfo() {
		// Held false so the pump combo refill in showOaPumpInfo rebuilds its items and its events
		// do nothing.
		isPump = false;
		showDetaileInfo();//详细信息
		showOaPumpInfo();//泵浦接口信息
		isPump = true;
	}
	/**
	 * 详细信息
	 */
	private void showDetaileInfo() {
		//详细信息
		if(oldInfo==null){
			slotCombox.setSelectedItem("");
			vendorField.setText("");
			outputOptPwrField.setText("");
			inputOptPwrField.setText("");
			moduleField.setSelectedItem("");
			optAdjInAPCField.setText("");
			
		}else{
			vendorField.setText(oldInfo.getOaVendor());
			// Device values are in tenths: a raw output power of 255 shows as "25.5".
			String output = ObjectUtil.formatDouble(oldInfo.getOaoutputOptPwr() * 0.1 + "", "0.0");
			String input = ObjectUtil.formatDouble(oldInfo.getOaInputOptPwr() * 0.1 + "", "0.0");
			String optAdjInAPC = ObjectUtil.formatDouble(oldInfo.getOaOptAdjInAPC() * 0.1 + "", "0.0");
			outputOptPwrField.setText(output);
			inputOptPwrField.setText(input);
			// Mode code 1 to 3 maps to index 0 to 2; JComboBox throws IllegalArgumentException for
			// an index at or past its item count.
			moduleField.setSelectedIndex(oldInfo.getOaModule() - 1);
			// Shown without the 0.1 scale used for the power fields, so the value save reads back
			// is on the device's own scale.
			optAdjInAPCField.setText(oldInfo.getOaOptAdjInAPC()+"");
			//设置高亮
			ObjectUtil.setAlarmBackground(outputOptPwrField, 262.0, 250.0, 150.0, 100.0,oldInfo.getOaoutputOptPwr());
			ObjectUtil.setAlarmBackground(inputOptPwrField, 100.0, 90.0, -90.0, -100.0,oldInfo.getOaInputOptPwr());
		}
	}

	/**
	 * 显示泵浦接口信息
	 */
	private void showOaPumpInfo() {
		// No pump data empties the index combo and blanks every pump field.
		if(oldOaPumpInfos==null||oldOaPumpInfos.size()==0){
			oaPumpIndexField.removeAllItems(); 
			oaPumpBIASField.setText("");
			oaPumpTECField.setText("");
			oaPumpTempField.setText("");
			oaPumpPwrField.setText("");
			oaPumpSwField.setSelectedItem("");
			
		}else{
			//泵浦接口
			Object pumpIndex = oaPumpIndexField.getSelectedItem();
			// The items are rebuilt only during a full draw; a user pick in the combo keeps the
			// current items.
			if (!isPump) {
				oaPumpIndexField.removeAllItems();
				for (OAPumpInfo info : oldOaPumpInfos) {
					oaPumpIndexField.addItem(info.getOaPumpIndex() + "");
				}
				// On the first fill there is no earlier choice and the combo keeps the first pump
				// added.
				if (pumpIndex != null) {
					oaPumpIndexField.setSelectedItem(pumpIndex);
				}
				pumpIndex = oaPumpIndexField.getSelectedItem();
			}
			for (OAPumpInfo info : oldOaPumpInfos) {
				// Pumps are matched by comparing the combo text with the index as a string.
				if (pumpIndex!=null&&pumpIndex.toString().equals(info.getOaPumpIndex() + "")) {
					oaPumpBIASField.setText(info.getOaPumpBIAS() + "");
					// TEC is in hundredths (raw 150 shows "1.5"); temperature and power are in
					// tenths.
					String oaTec = ObjectUtil.formatDouble(info.getOaPumpTEC() * 0.01 + "", "0.0");
					String oaTemp = ObjectUtil.formatDouble(info.getOaPumpTemp() * 0.1 + "", "0.0");
					String oaPer = ObjectUtil.formatDouble(info.getOaPumpPwr() * 0.1 + "", "0.0");
					oaPumpTECField.setText(oaTec);
					oaPumpTempField.setText(oaTemp);
					oaPumpPwrField.setText(oaPer);
					// The switch value is used as the combo index: 0 selects ON, 1 OFF.
					oaPumpSwField.setSelectedIndex((int) info.getOaPumpSw());
					ObjectUtil.setAlarmBackground(oaPumpBIASField, 1500.0, 1000.0, 200.0, 100.0,info.getOaPumpBIAS());
					// The TEC value is passed multiplied by 10, so raw 150 is set against
					// thresholds 1500 and 1400 as 1500.0.
					ObjectUtil.setAlarmBackground(oaPumpTECField, 1500.0, 1400.0, -1400.0, -1500.0,info.getOaPumpTEC() * 10.0);
					// Temperature and power are passed divided by 10, the same value shown: raw
					// 250 becomes 25.0.
					ObjectUtil.setAlarmBackground(oaPumpTempField, 30.0, 29.0, 21.0, 18.0,info.getOaPumpTemp() / 10.0);
					ObjectUtil.setAlarmBackground(oaPumpPwrField, 15.0, 10.0, -10.0, -15.0,info.getOaPumpPwr() / 10.0);
				}
			}
		}
	}
	
	/**
	 * Three stacked rows of 200, 210 and 40 hold the detail panel, the pump panel and the refresh
	 * button.
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 10 }, { 5, 200, 5, 210, 5, 40, 10 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPane.setLayout(tableLayout);
		// Must run before the panel builders, which add the components it creates;
		// addButtonListener also dereferences them.
		initControl();
		mainPane.add(creataDetailPenal(), "1,1,f,c");
		mainPane.add(creataOaPumpPenal(), "1,3,f,c");
		mainPane.add(creataButtonPenal(), "1,5,r,r");
		return mainPane;
	}
	
	/**
	 * Labels sit in column 1 and controls in column 3 on odd rows; save sits beside the gain field
	 * since it writes the mode and gain.
	 */
	private Component creataDetailPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 200, 10, 200, -1, 80, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(5, 5, 5.0) });
		contentPane.setLayout(tableLayout);
		contentPane.add(slotLabel, "1,1,f,c");
		contentPane.add(slotCombox, "3,1,f,c");

		contentPane.add(outputOptPwrLabel, "1,3,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, outputOptPwrField, "(dBm)"), "3,3,f,c");
		contentPane.add(inputOptPwrLabel, "1,5,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, inputOptPwrField, "(dBm)"), "3,5,f,c");
		contentPane.add(moduleLabel, "1,7,f,c");
		contentPane.add(moduleField, "3,7,f,c");
		contentPane.add(optAdjInAPCLabel, "1,9,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(60, optAdjInAPCField, "(0.1dBm)"), "3,9,f,c");
		contentPane.add(saveButton, "5,9,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OAUnitInfo.detailTitle"));
		return contentPane;
	}
	/**
	 * Same grid as the detail panel with one more row; apply sits beside the pump switch, the only
	 * pump value it writes.
	 */
	private Component creataOaPumpPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 200, 10, 200, -1, 80, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(6, 5, 5.0) });
		contentPane.setLayout(tableLayout);
		contentPane.add(oaPumpIndexLabel, "1,1,f,c");
		contentPane.add(oaPumpIndexField, "3,1,f,c");
		contentPane.add(oaPumpBIASLabel, "1,3,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(50, oaPumpBIASField, "(mA)"), "3,3,f,c");
		contentPane.add(oaPumpTECLabel, "1,5,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(50, oaPumpTECField, "(A)"),  "3,5,f,c");
		contentPane.add(oaPumpTempLabel, "1,7,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(50, oaPumpTempField, "(°C)"), "3,7,f,c");
		contentPane.add(oaPumpPwrLabel, "1,9,f,c");
		contentPane.add(DradetiaSwingFactory.createExpandPanel(50, oaPumpPwrField, "(dBm)"), "3,9,f,c");
		contentPane.add(oaPumpSwLabel, "1,11,f,c");
		contentPane.add(oaPumpSwField, "3,11,f,c");
		contentPane.add(applyButton, "5,11,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("EdfaDetailedInfo.oaPumpTitle"));
		return contentPane;
	}
	/**
	 * Holds the refresh button alone, right-aligned under both panels.
	 */
	private Component creataButtonPenal() {
		JPanel contentPane =DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 90, 0 }, { 5, 30, 10 } });
		contentPane.setLayout(tableLayout);
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}
	/**
	 * Creates every label, field, combo and button; the power and pump fields are read-only and
	 * only mode, gain and pump switch can be changed.
	 */
	private void initControl() {
		slotLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaIndex");
		vendorLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaVendor");
		outputOptPwrLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaoutputOptPwr");
		inputOptPwrLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaInputOptPwr");
		moduleLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaModule");
		optAdjInAPCLabel = DradetiaSwingFactory.getLabel("OAUnitInfo.oaOptAdjInAPC");
		oaPumpIndexLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpIndex");
		oaPumpBIASLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpBIAS");
		oaPumpTECLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpTEC");
		oaPumpTempLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpTemp");
		oaPumpPwrLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpPwr");
		oaPumpSwLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo.oaPumpSw");
		slotCombox=DradetiaSwingFactory.getComboBox();
		vendorField = DradetiaSwingFactory.getStringField("OAUnitInfo.oaVendor");
		outputOptPwrField = DradetiaSwingFactory.getStringField("OAUnitInfo.oaoutputOptPwr");
		inputOptPwrField = DradetiaSwingFactory.getStringField("OAUnitInfo.oaInputOptPwr");
		moduleField=DradetiaSwingFactory.getComboBox();
		// The order of these three items defines the mode codes used by save and showDetaileInfo.
		moduleField.addItem("AGC");
		moduleField.addItem("APC");
		moduleField.addItem("ACC");
		// Bounds 0 to 32768 match the range check in the save listener.
		optAdjInAPCField = DradetiaSwingFactory.getNumberField("OAUnitInfo.oaOptAdjInAPC",0,32768);
		outputOptPwrField.setEditable(false);
		inputOptPwrField.setEditable(false);
		vendorField.setEditable(false);
		oaPumpIndexField = DradetiaSwingFactory.getComboBox("EdfaDetailedInfo.oaPumpIndex");
		oaPumpBIASField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpBIAS");
		oaPumpTECField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpTEC");
		oaPumpTempField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpTemp");
		oaPumpPwrField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo.oaPumpPwr");
		oaPumpSwField = DradetiaSwingFactory.getComboBox();
		// The order gives ON index 0 and OFF index 1, the switch values sent and shown.
		oaPumpSwField.addItem("ON");
		oaPumpSwField.addItem("OFF");
		oaPumpBIASField.setEditable(false);
		oaPumpTECField.setEditable(false);
		oaPumpTempField.setEditable(false);
		oaPumpPwrField.setEditable(false);
		oaPumpSwField.setEditable(false);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
	}

	/**
	 * Null while the view is not inside a window; the listeners pass this window to every dialog
	 * they open.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getDescription() {
		return "";
	}

	/**
	 * Returns no data; changes reach the device only through the save and apply buttons.
	 */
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

	/**
	 * Only the inherited cancel button is offered, and it is also the default button.
	 */
	@Override
	public JButton[] getButtons() {
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}
}
