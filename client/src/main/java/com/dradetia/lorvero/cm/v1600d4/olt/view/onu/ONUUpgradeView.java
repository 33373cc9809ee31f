/*
 * Swing tab that drives a batch ONU firmware upgrade on one OLT device: the left side holds the
 * TFTP switch, image name and server IP fields and the table of chosen ONUs; the right side shows
 * per-ONU upgrade status; the lower pane lists current alarms. update() stores the device and
 * reloads every table through refreshDate(). addListener() wires the buttons, and each one runs
 * its remote calls in a SwingWorker behind a waiting dialog, then calls refreshUi() and closes the
 * dialog. Start validates input with checkData() and then polls alarms and status until an end
 * condition holds. The fields alarmCode, alarmOver and onuOver are written by that polling and
 * read by checkData().
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onu.ONUUpgradeOnusController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUUpgradeOnusModel;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.client.util.SystemUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * ONU升级视图
 * 
 */
public class ONUUpgradeView extends AbstractTabView<Object> {

	private static final long serialVersionUID = 2987774472215385759L;

	/**
	 * 选择onu的表格
	 */
	private DradetiaTTable<OnuBatchUpgradeOnuList> onuTable;

	/**
	 * 选择按钮
	 */
	private AbstractButton selectButton;

	/**
	 * 显示状态表
	 */
	private DradetiaTTable<OnuBatchUpgradeStatus> statusTable;

	/**
	 * 应用按钮
	 */
	private AbstractButton applyButton;

	private AbstractButton stopButton;

	/**
	 * CM客户端模块
	 */
	private CmClientModule module;

	/**
	 * 设备
	 */
	private EqNaming oltNe;

	/**
	 * 名字域
	 */
	private JTextField imageField;

	/**
	 * IP域
	 */
	private JTextField ipField;

	private AbstractButton refreshButton;

	private FmFacade fmfacade;
	/**
	 * Last ONU list loaded by refresh(), which also fills onuTable.
	 */
	private List<OnuBatchUpgradeOnuList> oldOnuSelectInfo;// 选过的
	/**
	 * Alarm string from the latest poll in getUpgradeAlarm; cleared to null each time Start is
	 * pressed.
	 */
	private String alarmCode;
	/**
	 * Value read from the device by refreshDate(); checkData() refuses to start unless it is 0 or
	 * -1, and the polling loop resets it to 0 when it ends.
	 */
	int onuOver = 0;
	/**
	 * True when alarmCode contains "Over"; starts true and is set back to true after each polling
	 * loop.
	 */
	private boolean alarmOver = true;
	private List<Alarm> oldAlarm = new ArrayList<Alarm>();
	private AlarmDisplayTable alarmTable;
	private JCheckBox tftpCheckBox;
	/**
	 * 构造方法
	 */
	public ONUUpgradeView() {
		// The module must be resolved here, before initGui or addListener, because every facade
		// call in this view goes through it.
		this.module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		this.fmfacade = this.module.getFmFacade();
	}

	@Override
	protected String getTabTitle() {
		return "cm.vs.olt.onuupgrade.title";
	}

	/**
	 * 初始化自身 页面布局 *
	 */
	@Override
	protected void initGui() throws Exception {
		// Columns 1 and 3 are fill columns (-1) and share the width left after the fixed gaps.
		// Rows 1 and 3 share the height, and row 5 is a fixed 45-pixel strip for the refresh bar.
		double[][] size = {
				{ 10, -1D, 10, -1D, 15 },
				{ 10, -1D, 10,-1D,5,45 }, };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		this.setLayout(tableLayout);
		this.add(createLeftPane(), "1,1,f,f");
		this.add(createRigthPane(), "3,1,f,f");
		// The alarm pane and the refresh bar span cells 1 to 3, so they run under both the left
		// and right panes.
		add(createDownPane(),"1,3,3,f");
		add(createStatusBtnPane(),"1,5,3,f");
	}

	private JComponent createLeftPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { 120, -1 } });
		contentPane.setLayout(tableLayout);
		contentPane.add(createLeftNorthPane(), "0,0,f,f");
		contentPane.add(createLeftSouthPane(), "0,1,f,f");
		return contentPane;
	}

	@SuppressWarnings("deprecation")
	private JComponent createLeftNorthPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, -1, 15 }, DradetiaSwingFactory.getTableLayoutRowParam(4) });
		contentPane.setLayout(tableLayout);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuBatchUpgrade.fieldTitle"));// 上

		JLabel imageLabel = DradetiaSwingFactory.getLabel("OnuBatchUpgrade.imageName");// 名字标签
		this.imageField = DradetiaSwingFactory.getStringField("OnuBatchUpgrade.imageName", true);// 名字域

		JLabel ipLabel = DradetiaSwingFactory.getLabel("OnuBatchUpgrade.serverIp");// IP标签
		this.ipField = DradetiaSwingFactory.getIpField("OnuBatchUpgrade.serverIp", true);// IP域
		
		JLabel tftpLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.tftpLabel");// tftpLabel
		this.tftpCheckBox =	DradetiaSwingFactory.getCheckBox("OltSystemUpgrateView.tftpLabel");
		// Widgets go in rows 1, 3 and 5, which leaves a row between each pair.
		contentPane.add(tftpLabel, "1,1,f,f");
		contentPane.add(tftpCheckBox, "2,1,f,f");
		contentPane.add(imageLabel, "1,3,f,f");
		contentPane.add(imageField, "2,3,f,f");
		contentPane.add(ipLabel, "1,5,f,f");
		contentPane.add(ipField, "2,5,f,f");

		return contentPane;
	}

	private JComponent createLeftSouthPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1D, 110 }, { -1D } });
		contentPane.setLayout(tableLayout);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuBatchUpgrade.pleaseOnu"));// 上

		this.onuTable = DradetiaSwingFactory.getTable(OnuBatchUpgradeOnuList.class, new String[] { "id", "ne", "selectAction" }, null);
		this.onuTable.getColumnByName("ponPort");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.onuTable);
		contentPane.add(scrollPane, "0,0,f,f");
		contentPane.add(createOnuBtnPane(), "1,0,f,f");
		return contentPane;
	}

	/**
	 * Row 4 of this layout is a fill row, so the tip and Select sit at the top and Start (row 5)
	 * and Stop (row 7) are pushed to the bottom of the column.
	 */
	private JComponent createOnuBtnPane() {

		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1D, 5 },
				{ 5, 25, 5, 25, -1D,25,5, 25, 5 } });
		pane.setLayout(tableLayout);

		selectButton = DradetiaSwingFactory.getButton();
		selectButton.setText("Action.select");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.start");
		stopButton = DradetiaSwingFactory.getButton();
		stopButton.setText("Action.stop");
		pane.add(selectButton, "1,1,f,f");
		String tipsText = ClientContext.getString("cm.profile.GeneralBatchConfigView.firstSelectObject");
		// The tip text is wrapped in HTML so the label renders it red and underlined.
		JLabel tips=DradetiaSwingFactory.getLabel("<html><font color='red'><u>"+tipsText+"</u></font></html>");
		pane.add(tips, "1,3,f,f");
		pane.add(applyButton, "1,5,f,f");
		pane.add(stopButton, "1,7,f,f");

		return pane;
	}

	private JComponent createRigthPane() {
		// 布局
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1D, 5 },
						{ 5, -1D, 5 }, });
		contentPane.setLayout(tableLayout);
		// title
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuBatchUpgrade.OnuProgress"));
		// table

		statusTable = DradetiaSwingFactory.getTable(OnuBatchUpgradeStatus.class, new String[] {}, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(statusTable);

		contentPane.add(scrollPane, "1,1,f,f");
		return contentPane;
	}

	/**
	 * 下方JPANEL
	 * 
	 * @return
	 */
	private JComponent createDownPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 2, -1D, 2 },
				{ 2, -1D, 5 }
                
		});

		contentPane.setLayout(tableLayout);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuBatchUpgrade.onuAlarm"));// 上
		alarmTable = new AlarmDisplayTable();
		// Only the listed columns are toggled; description and times are shown, while update, ack
		// and clear times, state and type columns are hidden.
		alarmTable.getColumnByName("des").setVisible(true);
		alarmTable.getColumnByName("emsReceiveTime").setVisible(true);
		alarmTable.getColumnByName("createTime").setVisible(true);
		alarmTable.getColumnByName("deviceType").setVisible(true);
		alarmTable.getColumnByName("updateTime").setVisible(false);
		alarmTable.getColumnByName("ackTime").setVisible(false);
		alarmTable.getColumnByName("clearTime").setVisible(false);
		alarmTable.getColumnByName("sourceType").setVisible(false);
		alarmTable.getColumnByName("alarmState").setVisible(false);
		alarmTable.getColumnByName("alarmType").setVisible(false);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(alarmTable);

		contentPane.add(scrollPane, "1,1,f,f");
		return contentPane;
	}

	

	private JComponent createStatusBtnPane() {
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		double[][] ds = {
		{ -1D, 80, 5 },

		{ 0, 30, 5 },

		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		buttonPane.setLayout(tableLayout);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPane.add(refreshButton, "1,1,f,c");
		return buttonPane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returns null, so this view supplies no buttons whose enabled state depends on selection.
		return null;
	}

	/**
	 * An EqNaming argument becomes the current device and triggers a full reload. Any other
	 * argument is ignored, so oltNe stays at its earlier value.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			this.refreshDate();
		}
	}

	@Override
	public void addListener(Object controller) {
		tftpCheckBox.addActionListener(new ActionListener() {
			
			
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean isTrue=tftpCheckBox.isSelected(); 
				// Only checking the box starts the TFTP service; unchecking it does nothing.
				if (isTrue) {
					SystemUtils.RuningTftp();
				}
			}
		});
		// 选择按钮
		this.selectButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The ONU picker is opened off the event thread. It is given the current table
				// rows and the device, then told this view is its parent.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						ONUUpgradeOnusController controller = module.getController(ONUUpgradeOnusModel.class,
								ONUUpgradeOnusView.class, ONUUpgradeOnusController.class);
						controller.getClientModel().setBatchUpgradeOnuLists(onuTable.getAllDatas());
						controller.initData(oltNe);
						ClientContext.getWindowManager().openAsDialog(controller);
						controller.getClientView().setParentView(ONUUpgradeView.this);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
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

		this.applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// checkData may show an error dialog and return null, or it may register a trap
				// server before returning, so it runs on the event thread before the worker
				// starts.
				final OnuBatchUpgrade addInfo = checkData();
				alarmCode = null;
				if (addInfo == null)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// After the upgrade request is sent, the worker stays in the loop below
						// until the end condition holds, and the waiting dialog stays open the
						// whole time.
						module.getOnuGlobalFacade().OnuBatchUgprade(oltNe, addInfo);
						long outTime = 0;
						boolean isOver = true;
						// 当上一次有告警
						long oldTime = ObjectUtil.getAckAlarmAndOldTime(oltNe, 2, fmfacade);
						// isOver true means loop again. An empty alarm string makes alarmOver
						// false, so polling continues. A non-empty string waits 10 s, then loops
						// again only while onuOver is nonzero and the string lacks "Over".
						// Example: alarmCode contains "Over" leads to a stop; alarmCode without
						// "Over" and onuOver 0 also leads to a stop.
						do {
							getUpgradeAlarm(oldTime);
							refreshDate();

							if (alarmCode == null || alarmCode.isEmpty()) {
								if (alarmOver) {
									isOver = false;
								} else {
									isOver = true;
								}
							} else {
								try {
									Thread.sleep(10 * 1000);
								} catch (Exception e) {
								}
								if (onuOver != 0 && !alarmOver) {
									isOver = true;
								} else {
									isOver = false;
								}
							}
							// outTime grows by 10 s per pass even when no sleep happened, and is
							// only printed.
							outTime += 10 * 1000;
							System.err.println("升级时间：" + outTime);
						} while (isOver);
						// Resetting both flags leaves checkData free to allow the next Start.
						onuOver = 0;
						alarmOver = true;
						return null;
					}

					@Override
					public void done() {
						try {
							get();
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

		this.stopButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Stop does nothing when the ONU table has no rows.
				List<OnuBatchUpgradeOnuList> OnuInfo = onuTable.getAllDatas();
				if (OnuInfo.isEmpty() || OnuInfo == null) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The device is reloaded only if the stop call succeeds; on failure the
						// error dialog is shown instead.
						module.getOnuGlobalFacade().setUpgradeOnu(oltNe, 2);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshDate();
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

		this.refreshButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refreshDate();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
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

	/**
	 * Stores the alarm string and sets alarmOver from whether it contains "Over". The caller
	 * ignores the return value and reads the fields.
	 */
	private String getUpgradeAlarm(long oldTime) {
		// oldTime is passed through unchanged; the remaining arguments are fixed for every poll.
		alarmCode = ObjectUtil.getAlarm(oldTime, 0L, oltNe, 10000L, 1000L, 2, "", fmfacade);
		alarmOver = alarmCode.contains("Over".toString().trim());

		return alarmCode;
	}

	// 刷新
	private void refreshDate() {

		List<OnuBatchUpgradeStatus> lists = module.getOnuGlobalFacade().getOnuBatchUpgradeStatus(oltNe);
		statusTable.getTableModel().clearRawData();
		statusTable.addRowDatas(lists);
		refresh(true);

		@SuppressWarnings("unchecked")
		List<CurrentAlarm> currentAlarm = ObjectUtil.getAlarmInfo(oltNe, 2, fmfacade);// 只关注升级的信息

		// The alarm table is cleared only when new alarms arrive, so an empty result leaves the
		// previous rows on screen.
		if (currentAlarm != null && currentAlarm.size() > 0) {
			alarmTable.getTableModel().clearRawData();
			for (CurrentAlarm info : currentAlarm) {

				alarmTable.addRowData(info);
			}
		}

		// The same call Stop makes with 2 is made here with -1, and only the onuOver value of its
		// result is kept.
		OnuBatchUpgrade isOnuOver = module.getOnuGlobalFacade().setUpgradeOnu(oltNe, -1);
		onuOver = isOnuOver.getOnuOver();
	}

	/**
	 * Returns null after showing the first failing check's error: empty image name, empty IP, no
	 * ONUs, or onuOver not 0 or -1. A name of only spaces passes.
	 */
	private OnuBatchUpgrade checkData() {
		OnuBatchUpgrade info = new OnuBatchUpgrade();
		String name = this.imageField.getText();
		String ip = this.ipField.getText();

		if (name == null || name.equals("") || name.isEmpty()) {
			DialogUtils.showErrorDialog(getWindow(), "OnuBatchUpgrade.nameDialog");
			return null;
		}

		if (ip == null || ip.equals("")) {
			DialogUtils.showErrorDialog(getWindow(), "OnuBatchUpgrade.serverIpDialog");
			return null;
		}

		if (CollectionUtils.isEmpty(this.onuTable.getAllDatas())) {
			DialogUtils.showErrorDialog(getWindow(), "OnuBatchUpgrade.pleaseOnu");
			return null;
		}
		if (onuOver != 0 && onuOver != -1) {
			DialogUtils.showErrorDialog(getWindow(), "OnuBatchUpgrade.alarmOver");
			return null;
		}
		info.setImageName(name);
		info.setServerIp(ip);
		boolean isTrapServer = false;
		// If no trap server on the device has exactly this IP string, one is added with community
		// "public" and SNMP v2c. This happens during validation, before the upgrade request is
		// sent.
		List<TrapServerInfo> trapServer = module.getCmFacade().getTrapServerInfoListByNe(this.oltNe, true);

		for (TrapServerInfo trapInfo : trapServer) {
			if (trapInfo.getIpAddress().equals(ip)) {
				isTrapServer = true;
				break;
			}
		}

		if (!isTrapServer) {
			TrapServerInfo trapInfo = new TrapServerInfo();
			trapInfo.setIpAddress(ip);
			trapInfo.setDeviceName(this.oltNe);
			trapInfo.setTrapCommunity("public");
			trapInfo.setTrapVersion(SnmpVersion.V2C);
			module.getCmFacade().addTrapServer(trapInfo);

		}

		return info;

	}

	/**
	 * Replaces every row of the ONU table with the list from the facade. refreshDate passes true,
	 * so the list is read from the device.
	 */
	public void refresh(boolean fromDevice) {
		this.oldOnuSelectInfo = this.module.getOnuGlobalFacade().getOnuBatchUpgradeSelect(this.oltNe, fromDevice);
		this.onuTable.getTableModel().clearRawData();
		onuTable.addRowDatas(oldOnuSelectInfo);
	}

	/**
	 * Returns the rows currently shown, including any set by the picker dialog.
	 */
	public List<OnuBatchUpgradeOnuList> getSelectOnuList() {
		return this.onuTable.getAllDatas();
	}

	public Window getWindow() {
		// Returns null until this view is placed in a window; the dialogs above use the result as
		// their parent.
		return SwingUtilities.getWindowAncestor(this);
	}
}
