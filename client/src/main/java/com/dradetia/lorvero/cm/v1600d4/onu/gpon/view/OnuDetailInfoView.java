/*
 * Shows a read-only grid of GPON ONU detail values and keeps it in step with the selected ONU. An
 * update with an EqNaming looks up the owning OLT, the PON index and the ONU index through the
 * module's facade, then calls refresh. Refresh fetches a DetailInfo into the shared info field and
 * afterwards copies it into the text fields. From the event thread the fetch runs on the thread
 * service and the field update is queued back. The refresh button does the same fetch and update
 * through a SwingWorker behind a waiting dialog. initGui must run before refreshUI or addListener,
 * since both use the fields and button it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.DetailInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuDetailInfoView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1L;
	/**
	 * onuInx, ponInx and oltNe together are the key that refreshData passes to the facade; update
	 * sets them, and each keeps its old value when the lookup map has no matching entry.
	 */
	private int onuInx;
	private Long ponInx;
	private EqNaming onuNe;
	private EqNaming oltNe;
	/**
	 * Resolved once when the view is constructed, so every lookup and fetch goes through the same
	 * module instance.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private JTextField vendorID;	//厂商ID
	private JTextField version;		//版本号
	private JTextField SN;			//序列号
	private JTextField AStatus;		//管理状态
	private JTextField BMonitor;	//电池监控状态
	private JTextField PCode;		//产品码
	private JTextField TPQNum;		//T-CONT优先级队列数量
	private JTextField TTSNum;		//T-CONT流量调度数量
	private JTextField TMOption;	//流量管理选项
	private JTextField OStatus;		//运行状态
	private JTextField SMode;		//加密模式
	private JTextField EID;			//设备ID
	private JTextField OVersion;	//OMCC版本
	private JTextField SCapability;	//加密能力
	private JTextField Model;		//芯片厂商模式
	private JTextField STime;		//生效时间
	private JTextField TotalGemPortNum;	//GEM端口总数
	private JTextField SysUpTime;	//系统启动时间
	private JTextField RCode;		//区域码
	private JTextField PSN;			//产品序列号
	private JTextField CInfo;		//芯片相关信息
	private JTextField onuDesc;
	private JTextField mainVer;
	private JTextField byVer;
	/**
	 * Written by refreshData, possibly on a worker thread, and read by refreshUI on the event
	 * thread; invokeLater or the SwingWorker's done keeps the read after the write.
	 */
	private DetailInfo info;
	private JButton btnRefresh;
	/**
	 * Holds the last fetch submitted by refresh from the event thread; the refresh button's path
	 * never touches it.
	 */
	Future<?> futureTask = null;
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored, leaving the current ONU and the shown fields
		// unchanged.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming)arg;
			Map<?,?> map = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			// Each entry is type-checked before the cast, and a missing entry gives null, which
			// fails instanceof; in both cases the previous value stays. onuInx is a primitive and
			// is 0 until a lookup sets it.
			if(map.get("oltNe") instanceof EqNaming)
				oltNe = (EqNaming)(map.get("oltNe"));
			if(map.get("onuInx") instanceof Integer)
				onuInx = (Integer)map.get("onuInx");
			if(map.get("ponInx") instanceof Long)
				ponInx = (Long)map.get("ponInx");
			// Called only after all three keys are set, because refreshData reads them.
			refresh();
		}
	}
	
	public void refresh(){
		// Off the event thread the fetch and the field update run one after the other on the
		// caller's thread, with no worker and no class lock.
		if (!SwingUtilities.isEventDispatchThread()) {
            refreshData();
            refreshUI();
        } else {
            // An earlier fetch that has not started yet is cancelled, so the latest selection
            // is always the one fetched and shown.
            if (futureTask != null) {
                // cancel(false) does not interrupt a task that is already running, so that task
                // still fetches and queues its own refreshUI. By the Future contract isDone is
                // true once cancel returns, so the test below passes and a new task is submitted
                // on every call.
                futureTask.cancel(false);
            }
            if (futureTask == null || futureTask.isDone()) {
                futureTask = ClientUtils.getThreadService().submit(new Runnable() {
                    @Override
                    public void run() {
                    	try 
                    	{
                    		// The lock is the class object, so fetches from every instance of this
                    		// view run one at a time; the button's worker does not take it.
                    		synchronized (OnuDetailInfoView.class) {
                    			refreshData();
                    		}
                    	} 
                    	finally {
                    		// Queued in finally so the fields are redrawn even when the fetch
                    		// throws; info then still holds the previous result, and the old
                    		// values are written again.
                    		SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									refreshUI();
								}
							});
                    	}
                    }
                });
            }
        }
	}
	
	private void refreshData(){
		// Replaces info with whatever the facade returns, null included; refreshUI treats null as
		// nothing to show.
		info = module.getGponOnuGlobalFacade().getGponOnuGlobalDtail(oltNe, ponInx, onuInx);
	}

	private void refreshUI(){
		// When info is null or its ONU index is -1, no field is touched, so the text from the
		// previous ONU stays visible.
		if(null != info){
			// Read before the index check but used only inside it.
			String onuVersion = info.getgOnuDetailInfoVersion();;
			if (info.getgOnuDetailInfoOnuInx() != -1){
				// String.valueOf turns each value into text; a null reference becomes the word
				// null in the field.
				vendorID.setText(String.valueOf(info.getgOnuDetailInfoVendorId()));
				version.setText(String.valueOf(onuVersion));
				SN.setText(String.valueOf(info.getgOnuDetailInfoSn()));
				AStatus.setText(String.valueOf(info.getgOnuDetailInfoAdminSta()));
				BMonitor.setText(String.valueOf(info.getgOnuDetailInfoBatMonitor()));
				PCode.setText(String.valueOf(info.getgOnuDetailInfoProductCode()));
				TPQNum.setText(String.valueOf(info.getgOnuDetailInfoTotalPriQ()));
				TTSNum.setText(String.valueOf(info.getgOnuDetailInfoTotalTraQ()));
				TMOption.setText(String.valueOf(info.getgOnuDetailInfoTraMngOpt()));
				OStatus.setText(String.valueOf(info.getgOnuDetailInfoOpSta()));
				SMode.setText(String.valueOf(info.getgOnuDetailInfoSecMode()));
				EID.setText(String.valueOf(info.getgOnuDetailInfoEquipmentId()));
				OVersion.setText(String.valueOf(info.getgOnuDetailInfoOmccVer()));
				SCapability.setText(String.valueOf(info.getgOnuDetailInfoSecCap()));
				Model.setText(String.valueOf(info.getgOnuDetailInfoModel()));
				STime.setText(String.valueOf(info.getgOnuDetailInfoSurTime()));
				TotalGemPortNum.setText(String.valueOf(info.getgOnuDetailInfoTotalGem()));
				SysUpTime.setText(String.valueOf(info.getgOnuDetailInfoSysUpTime()));
				RCode.setText(String.valueOf(info.getgOnuDetailInfoRegionCode()));
				PSN.setText(String.valueOf(info.getgOnuDetailInfoProductSn()));
				CInfo.setText(String.valueOf(info.getgOnuDetailInfoChipInfo()));
				// These three values go straight to setText without String.valueOf, so a null here
				// empties the field instead of showing text.
				onuDesc.setText(info.getgOnuDetailInfoOnuDesc());
				mainVer.setText(info.getgOnuDetailInfoMainVer());
				byVer.setText(info.getgOnuDetailInfoStandbyVer());
			}
		}
	}
	
	@Override
	protected void initGui() throws Exception {
		// Both arrays have a single -1 entry between two margins of 5. The constraint "1,1,f,f"
		// places the titled panel at index 1 of each array.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5, -1, 5}, 
				{5, -1, 5}});
		this.setLayout(allLayout);

		JPanel panel = DradetiaSwingFactory.getPanel();
		// Inner rows, top to bottom: a margin, the 375-high field grid at row 1, a margin, the
		// 35-high button strip at row 3, and a final margin.
		LayoutManager panelLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5, -1, 5}, 
				{5, 375, 5, 35, 5}});
		panel.setLayout(panelLayout);
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("GponOnuDetail.title"));
		this.add(panel, "1,1,f,f");
		panel.add(contentPane(), "1,1,f,f");
		panel.add(buttonPane(), "1,3,f,f");
	}
	
	private Component buttonPane(){
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// The button goes in column 1, a fixed 90 wide, with 20 to its right; column 0, the -1
		// entry, lies to its left.
		LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{-1, 90, 20}, 
				{5, 30, 5}});
		buttonPane.setLayout(buttonLayout);
		
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		
		buttonPane.add(btnRefresh,"1,1,f,f");
		return buttonPane;
	}
	
	private Component contentPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Nine columns: labels go in columns 1 and 5 and fields in columns 3 and 7, the four -1
		// entries. Gaps of 10 separate a label from its field and 50 separates the two pairs.
		// Components sit on the odd rows 1 to 23 with two label-field pairs per row, so 24 fields
		// fill 12 rows.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20, -1, 10, -1, 50, -1, 10, -1, 20},
				DradetiaSwingFactory.getTableLayoutRowParam(13)});
		
		contentPane.setLayout(tableLayout);
		
		
		// Each label and its field are built from the same resource key.
		JLabel vendorIDLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.vendorIDLabel");
		vendorID = this.getStringTextField("GponOnuDetail.vendorIDLabel");
		JLabel versionLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.versionLabel");
		version = this.getStringTextField("GponOnuDetail.versionLabel");
		JLabel SNLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.SNLabel");
		SN = this.getStringTextField("GponOnuDetail.SNLabel");
		JLabel AStatusLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.AStatusLabel");
		AStatus = this.getStringTextField("GponOnuDetail.AStatusLabel");
		JLabel BMonitorLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.BMonitorLabel");
		BMonitor = this.getStringTextField("GponOnuDetail.BMonitorLabel");
		JLabel SModeLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.SModeLabel");
		SMode = this.getStringTextField("GponOnuDetail.SModeLabel");
		JLabel PCodeLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.PCodeLabel");
		PCode = this.getStringTextField("GponOnuDetail.PCodeLabel");
		JLabel TPQNumLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.TPQNumLabel");
		TPQNum = this.getStringTextField("GponOnuDetail.TPQNumLabel");
		JLabel TTSNumLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.TTSNumLabel");
		TTSNum = this.getStringTextField("GponOnuDetail.TTSNumLabel");
		JLabel TMOptionLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.TMOptionLabel");
		TMOption = this.getStringTextField("GponOnuDetail.TMOptionLabel");
		JLabel OStatusLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.OStatusLabel");
		OStatus = this.getStringTextField("GponOnuDetail.OStatusLabel");
		JLabel EIDLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.EIDLabel");
		EID = this.getStringTextField("GponOnuDetail.EIDLabel");
		JLabel OVersionLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.OVersionLabel");
		OVersion = this.getStringTextField("GponOnuDetail.OVersionLabel");
		JLabel SCapabilityLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.SCapabilityLabel");
		SCapability = this.getStringTextField("GponOnuDetail.SCapabilityLabel");
		JLabel ModelLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.ModelLabel");
		Model = this.getStringTextField("GponOnuDetail.ModelLabel");
		JLabel STimeLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.STimeLabel");
		STime = this.getStringTextField("GponOnuDetail.STimeLabel");
		JLabel TotalGemPortNumLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.TotalGemPortNumLabel");
		TotalGemPortNum = this.getStringTextField("GponOnuDetail.TotalGemPortNumLabel");
		JLabel SysUpTimeLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.SysUpTimeLabel");
		SysUpTime = this.getStringTextField("GponOnuDetail.SysUpTimeLabel");
		JLabel RCodeLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.RCodeLabel");
		RCode = this.getStringTextField("GponOnuDetail.RCodeLabel");
		JLabel PSNLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.PSNLabel");
		PSN = this.getStringTextField("GponOnuDetail.PSNLabel");
		JLabel CInfoLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.CInfoLabel");
		CInfo = this.getStringTextField("GponOnuDetail.CInfoLabel");
		JLabel descLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.gOnuDetailInfoOnuDesc");
		onuDesc = this.getStringTextField("GponOnuDetail.gOnuDetailInfoOnuDesc");
		JLabel mainVerLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.gOnuDetailInfoMainVer");
		mainVer = this.getStringTextField("GponOnuDetail.gOnuDetailInfoMainVer");
		JLabel byVerLabel = DradetiaSwingFactory.getLabel("GponOnuDetail.gOnuDetailInfoStandbyVer");
		byVer = this.getStringTextField("GponOnuDetail.gOnuDetailInfoStandbyVer");
		
		// The ONU description, the main version and the standby version come first and take the
		// first row and a half; the remaining fields follow, two pairs per row.
		contentPane.add(descLabel,	"1,1,f,c");
		contentPane.add(onuDesc,	"3,1,f,c");
		contentPane.add(mainVerLabel,	"5,1,f,c");
		contentPane.add(mainVer,	"7,1,f,c");
		contentPane.add(byVerLabel,	"1,3,f,c");
		contentPane.add(byVer,	"3,3,f,c");
		contentPane.add(vendorIDLabel,	"5,3,f,c");
		contentPane.add(vendorID,		"7,3,f,c");
		contentPane.add(versionLabel,	"1,5,f,c");
		contentPane.add(version,		"3,5,f,c");
		contentPane.add(SNLabel,		"5,5,f,c");
		contentPane.add(SN,				"7,5,f,c");
		contentPane.add(AStatusLabel,	"1,7,f,c");
		contentPane.add(AStatus,		"3,7,f,c");
		contentPane.add(BMonitorLabel,	"5,7,f,c");
		contentPane.add(BMonitor,		"7,7,f,c");
		contentPane.add(SModeLabel,		"1,9,f,c");
		contentPane.add(SMode,			"3,9,f,c");
		contentPane.add(PCodeLabel,		"5,9,f,c");
		contentPane.add(PCode,			"7,9,f,c");
		contentPane.add(TPQNumLabel,	"1,11,f,c");
		contentPane.add(TPQNum,			"3,11,f,c");
		contentPane.add(TTSNumLabel,	"5,11,f,c");
		contentPane.add(TTSNum,			"7,11,f,c");
		contentPane.add(TMOptionLabel,	"1,13,f,c");
		contentPane.add(TMOption,		"3,13,f,c");
		contentPane.add(OStatusLabel,	"5,13,f,c");
		contentPane.add(OStatus,		"7,13,f,c");
		contentPane.add(EIDLabel,		"1,15,f,c");
		contentPane.add(EID,			"3,15,f,c");
		contentPane.add(OVersionLabel,	"5,15,f,c");
		contentPane.add(OVersion,		"7,15,f,c");
		contentPane.add(SCapabilityLabel,	"1,17,f,c");
		contentPane.add(SCapability,		"3,17,f,c");
		contentPane.add(ModelLabel,			"5,17,f,c");
		contentPane.add(Model,				"7,17,f,c");
		contentPane.add(STimeLabel,			"1,19,f,c");
		contentPane.add(STime,				"3,19,f,c");
		contentPane.add(TotalGemPortNumLabel,	"5,19,f,c");
		contentPane.add(TotalGemPortNum,		"7,19,f,c");
		contentPane.add(SysUpTimeLabel,		"1,21,f,c");
		contentPane.add(SysUpTime,			"3,21,f,c");
		contentPane.add(RCodeLabel,			"5,21,f,c");
		contentPane.add(RCode,				"7,21,f,c");
		contentPane.add(PSNLabel,			"1,23,f,c");
		contentPane.add(PSN,				"3,23,f,c");
		contentPane.add(CInfoLabel,			"5,23,f,c");
		contentPane.add(CInfo,				"7,23,f,c");
		return contentPane;
	}
	
	@Override
	public void addListener(Object controller) {
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A result of zero ends the click here, before any dialog is shown or fetch
				// started.
				int isTime = ClientUtils.setTimeInterval(4000L);
				if(isTime == 0){
					return;//防止按钮事件触发过快
				}
				// Captured before the worker starts, so the waiting dialog and any error dialog
				// both use the window that held the view at click time.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				// Runs through its own SwingWorker rather than futureTask, so this path neither
				// cancels nor is cancelled by refresh.
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground()throws Exception {
						// Only the fetch runs off the event thread; done() fills the fields.
						OnuDetailInfoView.this.refreshData();
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							OnuDetailInfoView.this.refreshUI();
						}catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
							OnuDetailInfoView.this.refreshUi();
							// Sits in finally, so the waiting dialog closes after a successful
							// update and after an error dialog alike, despite the return in catch.
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}
	
	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
		// Disabled so the field shows data but cannot be edited; the DefaultEditor is handed back
		// as a JTextField for the fields above.
		stringField.setEnabled(false);
		return stringField;
	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view is not inside any window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
