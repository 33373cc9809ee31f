/*
 * A Swing tab view that fetches and shows the power supply status of one network element, with
 * optional alarm logs. An update call or a refresh-button click runs getInfo off the event thread,
 * then showInfo on the event thread. getInfo fills the four read-only text fields from the first
 * returned entry and reloads the table. The fields oltNe, oldInfos, oneInfo, oldAlarmLogInfos and
 * isAlarmLog are shared between those two steps. setDeviceType has to come before initGui, which
 * decides from it which rows the status panel gets. initGui has to come before addListener, update
 * or any refresh, since it creates the button and fields they use.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/** 双电源主视图  */
public class EdfaPowerSupplyView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	/** 电源信息表格 */
	private DradetiaTTable<PowerSupplyInfo> table = null;

	/** oltNe设备命名 */
	private EqNaming oltNe;
	
	/**
	 * Created in initGui; addListener attaches its handler, so initGui must have run first.
	 */
	private JButton refreshButton;

	/** 模块 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	/** oldInfos电源旧信息 */
	private List<PowerSupplyInfo> oldInfos;

	/** deviceType设备类型 */
	private DeviceType deviceType;

	/** oneInfo电源信息 */
	private PowerSupplyInfo oneInfo = null;

	/** isAlarmLog告警记录 */
	private boolean isAlarmLog;

	/** oldAlarmLogInfos告警信息 */
	private List<AlarmLogInfos> oldAlarmLogInfos;
	
	/**
	 * The four read-only fields show the first power supply entry; the A and B status fields are
	 * placed on the panel only for PTA5102Y.
	 */
	private JTextField otdModeField;
	
	private JTextField otdNumberField;
	
	private JTextField otdAStatusField;
	
	private JTextField otdBStatusField;
	
	@Override
	public void update (Observable o, Object arg) {
		// The argument is cast without a check, so observers must pass an EqNaming; setting
		// isAlarmLog makes this fetch also request alarm logs.
		this.oltNe = (EqNaming) arg;
		this.isAlarmLog = true;
		refreshThread(true);
	}
	@Override
	public void addListener (Object controller) {
		// Each click shows a waiting dialog and runs the fetch in a SwingWorker; done closes the
		// dialog and calls refreshUi in its finally block, so both still happen when get()
		// rethrows a fetch failure and the error dialog is shown.
		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed (ActionEvent e) {
				Window window=EdfaPowerSupplyView.this.getWindow();
				final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						EdfaPowerSupplyView.this.refreshThread(true);
						return null;
					}

					@Override
					public void done () {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window,e);
							return;
						} finally {
							EdfaPowerSupplyView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();}
		});
	}


	/**
	 * 获取并显示电源信息，在事件线程中调用时转到后台线程获取
	 *
	 * @param refresh
	 *            是否刷新
	 */
	public void refreshThread (final boolean refresh) {
		// Off the event thread the fetch runs in this calling thread and the display is posted to
		// the event thread, so a caller such as a SwingWorker sees it before its own done runs.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run () {
					showInfo();
				}
			});
			return;
		}
		// On the event thread the fetch is handed to the shared thread service and the method
		// returns at once; showInfo is posted from finally, so it also runs after a failed fetch,
		// showing whatever state the fields were left in.
		ClientUtils.getThreadService().execute(new Runnable() {
			@Override
			public void run () {
				try {
					synchronized (this) {
						getInfo(refresh);
					}
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(getWindow(), e);
					return;
				} finally {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run () {
							showInfo();
						}
					});
				}

			}
		});
		return;
	}

	/**
	 * 显示电源结果
	 *
	 */
	private void showInfo () {
		// oneInfo is null when the last fetch returned no entries; the four fields are then
		// blanked while the table keeps its previous rows.
		if (oneInfo != null) {
			String otd_A = "";
			String otd_B = "";
			{
				otd_A = this.oneInfo.isAStatus().getName();
				otd_B = this.oneInfo.isBStatus().getName();
			}
			this.otdModeField.setText(this.oneInfo.getOtdMode().getName());
			this.otdNumberField.setText(oneInfo.getOtdNumber() + "");
			this.otdAStatusField.setText(otd_A);
			this.otdBStatusField.setText(otd_B);
			for (PowerSupplyInfo info : this.oldInfos) {
				info.getOtdDCIndex();
				DradetiaSwingFactory.setTableColor(table, oldAlarmLogInfos, deviceType);
			}
			// 同时获取到了告警和电源信息
			this.table.getTableModel().clearRawData();
			this.table.addRowDatas(oldInfos);
			this.isAlarmLog = false;
		} else {
			this.otdModeField.setText(""); //$NON-NLS-1$
			this.otdNumberField.setText(""); //$NON-NLS-1$
			this.otdAStatusField.setText(""); //$NON-NLS-1$
			this.otdBStatusField.setText(""); //$NON-NLS-1$
		}
	}

	/**
	 * 获取电源信息
	 *
	 */
	private void getInfo (boolean refresh) {
		// The request always asks for power supply data and asks for alarm data only while
		// isAlarmLog is set; for PTA5102Y the slot index is also set to -1.
		globalAgentInfo agentInfo = new globalAgentInfo();
		agentInfo.setNe(oltNe);
		agentInfo.setPowerSupply(true);
		if (isAlarmLog) {
			agentInfo.setAlarmPhoton(true);
		}
		if (deviceType == DeviceType.PTA5102Y) {
			agentInfo.setSlotIndex(-1);
		}

		// The results are written here on a worker thread and read later by showInfo on the event
		// thread.
		globalAgentInfo globalInfo = this.module.getOtherDeviceFacade().getGlobalAgentInfo(oltNe, agentInfo);
		// 没有判断globalInfo是否为空
		this.oldInfos = globalInfo.getPowerSupplyInfos();
		for (PowerSupplyInfo info : this.oldInfos) {
			// 电压实际值为值*0.1
			info.setOtdDCVoltage(Double.parseDouble(ObjectUtil.formatDouble(info.getOtdDCVoltage() * 0.1 + "", "0.0")));
		}
		if (isAlarmLog) {
			this.oldAlarmLogInfos = globalInfo.getAlarmLogInfos();
		}
		// 有可能为空
		if (this.oldInfos.size() > 0) {
			this.oneInfo = this.oldInfos.get(0);
		} else {
			this.oneInfo = null;
		}
		return;
	}

	/**
	 * 设置设备命名
	 *
	 * @param ne
	 *             设备命名
	 */
	public void setNaming (EqNaming ne) {
		// Only stores the element; unlike update it starts no fetch and leaves isAlarmLog
		// unchanged.
		this.oltNe = ne;
	}

	@Override
	protected void initGui () throws Exception {

		// -1.0 表示填充剩余空间
		double[][] ds = { { 5.0, -1.0, 5.0 },
				{ 5.0, 150.0, 5.0, -1.0, 5.0, 40.0, 10.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");
		add(creataTablePenal(), "1,3,f,c");
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// A single 90 px by 30 px cell for the button; the pane itself is right-aligned in the
		// button row.
		buttonPane.setLayout(DradetiaSwingFactory.getTableLayout(new double[][] { { 90.0, 5.0 }, { 30.0 } }));
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh"); //$NON-NLS-1$
		buttonPane.add(this.refreshButton, "0,0,f,f");
		add(buttonPane, "1,5,r,f");
	}

	private JPanel creataTablePenal () {
		JPanel contentPane =DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 },
			{ 5.0, -1.0, 5.0 } });
		contentPane.setLayout(tableLayout);
		// Each string names a PowerSupplyInfo property shown as a table column, in this order.
		this.table=new DradetiaTTable<PowerSupplyInfo>(PowerSupplyInfo.class, new String[]{
				"id", //$NON-NLS-1$
				"ne", //$NON-NLS-1$
				"otdNumber", //$NON-NLS-1$
				"otdMode", //$NON-NLS-1$
				"aStatus", //$NON-NLS-1$
				"bStatus", //$NON-NLS-1$
				"otdDCCurrent", //$NON-NLS-1$
				
		}, null);
		JScrollPane scrollPane = new JScrollPane(this.table);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PowerSupplyInfo.title"));
		contentPane.add(scrollPane,"1,1,f,f");
		return contentPane;
	}

	/**
	 * 创建面板
	 *
	 * @return 状态面板
	 */
	private Component creataPenal () {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20.0, 150.0, 20.0, -1.0, 20.0 },
						DradetiaSwingFactory.getTableLayoutRowParam(4, 5, 5.0) });
		contentPane.setLayout(tableLayout);
		JLabel otdModeLabel = DradetiaSwingFactory.getLabel("PowerSupplyInfo.otdMode");
		JLabel otdNumberLabel = DradetiaSwingFactory.getLabel("PowerSupplyInfo.otdNumber");
		JLabel aStatusLabel = DradetiaSwingFactory.getLabel("PowerSupplyInfo.aStatus");
		JLabel bStatusLabel = DradetiaSwingFactory.getLabel("PowerSupplyInfo.bStatus");
		this.otdModeField = DradetiaSwingFactory.getStringField("PowerSupplyInfo.otdMode");
		this.otdNumberField=DradetiaSwingFactory.getStringField("PowerSupplyInfo.otdNumber");
		this.otdAStatusField=DradetiaSwingFactory.getStringField("PowerSupplyInfo.aStatus");
		this.otdBStatusField=DradetiaSwingFactory.getStringField("PowerSupplyInfo.bStatus");
		otdAStatusField.setEditable(false);
		otdBStatusField.setEditable(false);
		otdModeField.setEditable(false);
		otdNumberField.setEditable(false);
		contentPane.add(otdModeLabel, "1,1,f,c");
		contentPane.add(otdModeField, "3,1,f,c");
		contentPane.add(otdNumberLabel, "1,3,f,c");
		contentPane.add(otdNumberField, "3,3,f,c");
		// deviceType is read only while the GUI is built, so it must be set before initGui for the
		// A and B rows to appear; setting it later adds nothing.
		if (deviceType == DeviceType.PTA5102Y) {
			contentPane.add(aStatusLabel, "1,5,f,c");
			contentPane.add(otdAStatusField, "3,5,f,c");
			contentPane.add(bStatusLabel, "1,7,f,c");
			contentPane.add(otdBStatusField, "3,7,f,c");
		}
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PowerSupplyInfo.statusTitle"));
		return contentPane;
	}

	/**  getTabTitle 
	 * 页面标题*/
	@Override
	protected String getTabTitle () {
		// Returns an empty title.
		return ""; //$NON-NLS-1$
	}

	/**  getWindow 获取窗口
	 * <pre>
	 * (non-Javadoc)模块得自己实现
	 * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getWindow()
	 * </pre>
	 */
	@Override
	public Window getWindow () {
		// The ancestor window is the owner of the waiting and error dialogs; it is null until the
		// view is placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons () {
		return null;
	}

	/**
	 * 设置设备类型
	 *
	 * @param deviceType
	 *            设备类型
	 */
	public void setDeviceType (DeviceType deviceType) {
		this.deviceType = deviceType;
	}

}
