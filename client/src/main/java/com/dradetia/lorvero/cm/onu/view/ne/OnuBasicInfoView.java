/*
 * Shows one ONU network element in a tab: its index, description and distance, SN data, optical
 * diagnostics and VOIP data. It also lets the user save the description, refresh, or open three
 * cap dialogs. update receives an EqNaming and rebuilds boList, then refreshThread runs getInfo,
 * which stores facade query results in fields, and then showInfo, which copies those fields into
 * text fields. Off the event thread both steps run on the caller's thread; on it, getInfo runs on
 * a pooled thread and showInfo is posted back with invokeLater. setOnuType has to run before
 * initGui, and an onuType of 0 leaves out the VOIP pane and skips the VOIP display.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap1Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap2Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap3Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap1Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap2Model;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap3Model;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.Cap1View;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.Cap2View;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.Cap3View;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Bo is the element type returned by collectData; update is the only place that adds to the list,
 * and it adds a single Onu.
 */
public class OnuBasicInfoView extends AbstractTabView<Bo> {

	/**
	 * ONU基本配置界面
	 */
	private static final long serialVersionUID = -8199933304435741889L;
	/**
	 * These fields are filled by displayOnuinfo and showInfo; onuDesField is the one value read
	 * back, by collectData and by the save action.
	 */
	private JTextField onuIndexField;
	private JTextField onuDesField;
	private JTextField macAddrField;
	private JTextField distanceField;
	private JTextField onuPortTypeField;

	private JTextField onuVendorIdField;
	private JTextField onuModelField;
	private JTextField onuIDField;
	private JTextField onuHardwareVersionField;
	private JTextField onuSoftwareVersionField;


	/**
	 * Optical diagnostic fields, filled by displayDiagInfo from the string getters of
	 * OnuOpmDiagInfo.
	 */
	private JTextField temperatureField;
	private JTextField supplyVoltageField;	
	private JTextField txBiasField;
	private JTextField txPowerField;
	private JTextField rxPowerField;


	/**
	 * These are assigned only when initGui built the VOIP pane, that is when onuType was not 0;
	 * displayVoIPInfo tests the same condition before touching them.
	 */
	private JTextField macVoIpField;
	private JTextField protocolVoIpField;
	private JTextField softwareVoIpField;
	private JTextField timeVoIpField;
	private JTextField countVoIpField;

	private JButton saveButton;
	private JButton refreshButton;
	/**
	 * Replaced on each update by a new list holding the single Onu for onuNe; collectData and
	 * resetData iterate over it.
	 */
	private List<Bo> boList;
	/**
	 * Kept across refreshes: showInfo overwrites it only when the map from getInfo holds an
	 * "snInfo" entry.
	 */
	private OnuSnInfo snInfo;
	/**
	 * Set by update; getInfo and every button action pass it to the facades or controllers, so
	 * update has to run first.
	 */
	private EqNaming onuNe;
	private JButton viewBtnCap1;
	private JButton viewBtnCap2;
	private JButton viewBtnCap3;
	/**
	 * voipInfo, opmDiagInfo, oldOnu, snMap and onuauthInfo are written together by getInfo and
	 * read by showInfo, so showInfo reflects the last getInfo that completed.
	 */
	private OnuVoipIadInfo voipInfo = null;
	private OnuOpmDiagInfo opmDiagInfo=null;
	private Onu oldOnu = null;
	private Map<String, Object> snMap = null;
	/**
	 * The module and its facade are looked up once, at construction, from the ClientContext module
	 * manager.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private IOnuGlobalFacade cmFacade = module.getOnuGlobalFacade();
	/**
	 * Stays 0 until setOnuType is called; initGui and displayVoIPInfo both branch on it.
	 */
	private int onuType;
	private OnuAuthInfo onuauthInfo;
	
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			
			// The same element is fetched again in getInfo; this copy goes into boList and
			// supplies the PON and authorization numbers.
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
			boList = new ArrayList<Bo>();
			boList.add(onu);
			
			// The PON port number is taken from the uplink port naming and is handed, with the
			// ONU's authorization number and its naming, to the port facade before data is
			// refreshed.
			int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			Integer onuNo = onu.getAuthNo();
			 module.getOnuPortFacade().setOnuPortGlobalView(onuNe,ponNo,onuNo);
			
			refreshThread();
		} 
	}
	
	/**
	 * Off the event thread both steps run on the caller's thread, so exceptions return to the
	 * caller; the refresh worker relies on this to see them in done. On the event thread, getInfo
	 * moves to the client thread pool so the facade calls do not block the UI, and a failure is
	 * shown in an error dialog instead of being thrown.
	 */
	public void refreshThread() {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo();
			showInfo();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo();
						}
						
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					}
					{
						// showInfo is posted only after getInfo returns normally, because the
						// catch above returns first.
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
	 * Every query is addressed by onuNe, and the SN, diagnostic and VOIP queries also get true as
	 * an argument. The results are only stored here; no Swing component is touched.
	 */
	private void getInfo(){
		oldOnu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
		snMap = cmFacade.getOnuInfo(onuNe, true);
		opmDiagInfo=module.getOnuGlobalFacade().getOnuOpmDiagInfo(onuNe,true);
		voipInfo = module.getOnuVoipFacade().getOnuVoipIadInfo(onuNe, true);
		onuauthInfo = module.getOnuAuthFacade().getOnuTypeAuthInfo2(onuNe);
	}
	
	/**
	 * Each section is shown only when its data is present, except the diagnostics, which are
	 * passed to displayDiagInfo as they are.
	 */
	private void showInfo(){
		if (oldOnu != null) {
			displayOnuinfo(oldOnu);
		}
		
		// Only the entry under the "snInfo" key is used; other entries in the map are ignored.
		for (String key : snMap.keySet()) {
			if (key.equals("snInfo"))
				snInfo = (OnuSnInfo) snMap.get(key);
		}

		if (snInfo != null) {
			displaySNInfo();
		}

		displayDiagInfo(opmDiagInfo);
	
		if (voipInfo != null) 
			displayVoIPInfo();
		
		if(onuauthInfo!=null){
			// A description equal to the literal text "NULL" is shown as an empty field. The
			// round-trip time is shown through string concatenation, so a value of 25 appears as
			// "25".
			String des=onuauthInfo.getAuthInfoDescription().equals("NULL")?"":onuauthInfo.getAuthInfoDescription();
			
			onuDesField.setText(des);
			distanceField.setText(onuauthInfo.getAuthInfoRtt()+"");
		
		}

	}

	private void displaySNInfo() {
		onuVendorIdField.setText(snInfo.getOnuVendorId());

		onuModelField.setText(snInfo.getOnuModel());

		onuIDField.setText(snInfo.getOnuId());

		onuHardwareVersionField.setText(snInfo.getOnuHardwareVer());
		
		onuSoftwareVersionField.setText(snInfo.getOnuSoftwareVer());
	}

	/**
	 * Returns at once when onuType is 0, because initGui then never created the VOIP fields.
	 */
	private void displayVoIPInfo() {
		if (onuType == 0)
			return;
		macVoIpField.setText(voipInfo.getMacAddr());
		// Protocol support and user count are turned into text by string concatenation.
		protocolVoIpField.setText(voipInfo.getProtocolSupport() + "");
		softwareVoIpField.setText(voipInfo.getSoftVersion());
		timeVoIpField.setText(voipInfo.getSoftTime());
		countVoIpField.setText(voipInfo.getUserCount()+"");
	}
	
	
	private void displayDiagInfo(OnuOpmDiagInfo info) {
		temperatureField.setText(info.getTemperature());
		supplyVoltageField.setText(info.getSupplyVoltage());
		txBiasField.setText(info.getTxBias());
		txPowerField.setText(info.getTxPower());
		rxPowerField.setText(info.getRxPower());
	}
	
	
	
	/**
	 * The local onuType is the Onu's type string and hides the int field of the same name; it goes
	 * into the field labelled with the ONU model key.
	 */
	private void displayOnuinfo(Onu onu) {
		String onuType=onu.getOnuType();
		 onuIndexField.setText(getOnuIndex(onu));
		 macAddrField.setText(onu.getMacAddress());
		 onuPortTypeField.setText(onuType+"");
	}


	@Override
	public List<Bo> collectData() {
		List<Bo> list = new ArrayList<Bo>();
		list.addAll(boList);
		// list is a shallow copy of boList, so the Onu objects changed below are the same objects
		// held in boList, which holds the ONU of the last update.
		for (Bo bo : list) {
			// Each Onu gets the current description text and a new OnuGeneralInfo carrying its
			// authorization number and uplink PON naming, replacing any general info it held
			// before.
			if (bo instanceof Onu) {
				Onu onu = (Onu) bo;
				

				onu.setOnuDesc(onuDesField.getText());
				
				OnuGeneralInfo generalInfo=new OnuGeneralInfo();
				onu.setOnuGeneralInfo(generalInfo);
				generalInfo.setAuthNo(onu.getAuthNo());
				generalInfo.setPonNaming(onu.getUpLinkPort());
			}
		}

		return list;
	}

	/**
	 * Redisplays only the index, MAC and type of the held Onu; the description, distance and the
	 * other sections keep whatever they show.
	 */
	public void resetData() {
		for (Bo bo : boList) {
			if (bo instanceof Onu) {
				Onu onu = (Onu) bo;
				 displayOnuinfo(onu);
			}
		}
	}
	@Override
	public void addListener(Object controller) {
		// Each cap button asks the module for its controller, opens it as a dialog, and only then
		// calls initData with the current onuNe.
		viewBtnCap1.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Cap1Controller controller = module.getController(
						Cap1Model.class, Cap1View.class,Cap1Controller.class);
				
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData(onuNe);

			}
		});
		
		viewBtnCap2.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Cap2Controller controller = module.getController(
						Cap2Model.class, Cap2View.class,Cap2Controller.class);
				
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData(onuNe);

			}
		});
		
		viewBtnCap3.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Cap3Controller controller = module.getController(
						Cap3Model.class, Cap3View.class,Cap3Controller.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData(onuNe);

			}
		});
		
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Writes the description from the worker thread, then fetches the OLT's
						// authorization info again through the network element of the uplink port,
						// with true and 0 as arguments.
						module.getOnuAuthFacade().setOnuDescription(onuNe,onuDesField.getText());
						EqNaming oltNe=oldOnu.getUpLinkPort().getNe();
						module.getOnuAuthFacade().getOnuAuthInfo2(oltNe, true, 0);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any exception from doInBackground. The finally block runs
						// on both paths, so refreshUi and closing the waiting dialog still happen
						// after the error dialog is shown.
						try {
							get();

						} catch (Exception ex) {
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

			@Override
			public void actionPerformed(ActionEvent e) {

				// When ClientUtils.setTimeInterval(3500) returns 0 the click is dropped before any
				// waiting dialog opens.
				int time=ClientUtils.setTimeInterval(3500);
				if(time==0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() {
						// This runs on the worker thread, so refreshThread takes its
						// off-event-thread branch: getInfo and showInfo both run here, and their
						// exceptions surface through get in done.
						refreshThread();
						return null;
					}

					@Override
					public void done() {
						try {
							get();

						} catch (Exception ex) {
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
		
	}

	@Override
	protected JButton[] getSensitiveButtons() {

		// Only the save button is returned here.
		return new JButton[] {saveButton };
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.onu.ne.basic.title";
	}

	/**
	 * Columns of 5, -1, 20, -1, 5 put panes in columns 1 and 3 with a 20-wide gap between them.
	 * Rows 1 and 3 are 180 high, and row 5 holds the action bar.
	 */
	@Override
	protected void initGui() throws Exception {
		// 表格布局，总共5列7行
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1, 20,-1, 5 },
						{ 5,180, 20, 180, 10,-1,-1 } });

		// 使用表格布局
		this.setLayout(tableLayout);

		add(createBasicInfoPane(), "1,1,f,f");//基本信息

		add(createSnContentPane(), "3,1,f,f");//SN号信息
		
		// initGui reads onuType, so setOnuType has to be called before the GUI is built. When it
		// is 0, the VOIP pane and its fields are never created.
		if(onuType==0){
			//本地ONU只有光功率配置信息
			add(createOpmInfoPane(), "1,3,3,f");//光功率信息
		}else{
			add(createOpmInfoPane(), "1,3,f,f");//光功率信息
			add(createOnuVOIPPane(), "3,3,f,f");//VOIP信息
		}
		

		add(createBasicActionPane(), "1,5,3,c");//动作
	}


	private Component createOnuVOIPPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuVoipIadInfo.title"));

		//子信息界面
		JPanel infoPanel = DradetiaSwingFactory.getPanel();
		// Labels sit in the 130-wide column 1 and values in column 2, on rows 1, 3, 5, 7 and 9 of
		// the generated row parameters.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20,130,
								-1, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(9) });

		infoPanel.setLayout(tableLayout);
		infoPane.add(infoPanel, BorderLayout.CENTER);

		JLabel temperatureLable = DradetiaSwingFactory
				.getLabel("OnuVoipIadInfo.macAddr");
		macVoIpField = getStringTextField("OnuVoipIadInfo.macAddr");

		JLabel supplyVoltageLable = DradetiaSwingFactory
				.getLabel("OnuVoipIadInfo.protocolSupport");
		protocolVoIpField = getStringTextField("OnuVoipIadInfo.protocolSupport");

		JLabel txBiasLable = DradetiaSwingFactory
				.getLabel("OnuVoipIadInfo.softVersion");
		softwareVoIpField = getStringTextField("OnuVoipIadInfo.softVersion");

		JLabel txPowerLable = DradetiaSwingFactory
				.getLabel("OnuVoipIadInfo.softTime");
		timeVoIpField = getStringTextField("OnuVoipIadInfo.softTime");

		JLabel rxPowerLable = DradetiaSwingFactory
				.getLabel("OnuVoipIadInfo.userCount");
		countVoIpField = getStringTextField("OnuVoipIadInfo.userCount");


		infoPanel.add(temperatureLable, "1,1,f,c");
		infoPanel.add(macVoIpField, "2,1,f,c");

		infoPanel.add(supplyVoltageLable, "1,3,f,c");
		infoPanel.add(protocolVoIpField, "2,3,f,c");

		infoPanel.add(txBiasLable, "1,5,f,c");
		infoPanel.add(softwareVoIpField, "2,5,f,c");

		infoPanel.add(txPowerLable, "1,7,f,c");
		infoPanel.add(timeVoIpField, "2,7,f,c");

		infoPanel.add(rxPowerLable, "1,9,f,c");
		infoPanel.add(countVoIpField, "2,9,f,c");

		return infoPane;
	}
	
	/**
	 * Builds a disabled string editor, so the SN values are shown but cannot be edited;
	 * getStringTextField below builds the same kind of field.
	 */
	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEnabled(false);

		return stringField;
	}
	
	private Component createSnContentPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuGlobleConfig.snInfo.title"));

		//子信息界面
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Uses the same four columns as the other info panes, with rows from
		// getTableLayoutRowParam(5, 0, 0); the five SN entries go on the odd rows 1 to 9.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20,130,
								-1, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(5, 0,0) });

		contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel onuVendorIdLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.snInfo.onuVendorId");
		onuVendorIdField = getStringField("OnuGlobleConfig.snInfo.onuVendorId");

		JLabel onuModelLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.snInfo.onuModel");
		onuModelField = getStringField("OnuGlobleConfig.snInfo.onuModel");

		JLabel onuIDLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.snInfo.onuID");
		onuIDField = getStringField("OnuGlobleConfig.snInfo.onuID");

		JLabel onuHardwareVersionLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.snInfo.onuHardwareVersion");
		onuHardwareVersionField = getStringField("OnuGlobleConfig.snInfo.onuHardwareVersion");

		JLabel onuSoftwareVersionLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.snInfo.onuSoftwareVersion");
		onuSoftwareVersionField = getStringField("OnuGlobleConfig.snInfo.onuSoftwareVersion");
	

		contentPane.add(onuVendorIdLable, "1,1,f,c");
		contentPane.add(onuVendorIdField, "2,1,f,c");

		contentPane.add(onuModelLable, "1,3,f,c");
		contentPane.add(onuModelField, "2,3,f,c");

		contentPane.add(onuIDLable, "1,5,f,c");
		contentPane.add(onuIDField, "2,5,f,c");

		contentPane.add(onuHardwareVersionLable, "1,7,f,c");
		contentPane.add(onuHardwareVersionField, "2,7,f,c");

		contentPane.add(onuSoftwareVersionLable, "1,9,f,c");
		contentPane.add(onuSoftwareVersionField, "2,9,f,c");

		return infoPane;
	}

	private JPanel createBasicInfoPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("cm.config.onu.ne.basic.title"));

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20,130,
								-1, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(9) });

		// 使用表格布局
		JPanel infoPanel = DradetiaSwingFactory.getPanel(tableLayout);
		infoPane.add(infoPanel, BorderLayout.CENTER);

		JLabel onuIndexLabel = DradetiaSwingFactory
				.getLabel("cm.config.onu.ne.basic.onuindex");

		onuIndexField = getStringTextField("cm.config.onu.ne.basic.onuindex");

		JLabel emsNameLabel = DradetiaSwingFactory
				.getLabel("OnuAuthInfo.authInfoDescription");
		// Unlike the other fields, this one is built with the extra arguments 0 and 50 and is not
		// disabled. Its text is what the save action sends and what collectData copies into the
		// Onu.
		onuDesField = DradetiaSwingFactory.getStringField("OnuAuthInfo.authInfoDescription",
				0, 50);

		infoPanel.add(onuIndexLabel, "1,1,f,c");
		infoPanel.add(onuIndexField, "2,1,f,c");

		infoPanel.add(emsNameLabel, "1,3,f,c");
		infoPanel.add(onuDesField, "2,3,f,c");

		JLabel onuModelLabel = DradetiaSwingFactory
				.getLabel("cm.config.onu.ne.basic.onumodel");
		onuPortTypeField = getStringTextField("cm.config.onu.ne.basic.onumodel");

		JLabel macAddrLabel = DradetiaSwingFactory
				.getLabel("cm.config.onu.ne.basic.macaddr");
		macAddrField = getStringTextField("cm.config.onu.ne.basic.macaddr");

		infoPanel.add(onuModelLabel, "1,5,f,c");
		infoPanel.add(onuPortTypeField, "2,5,f,c");

		infoPanel.add(macAddrLabel, "1,7,f,c");
		infoPanel.add(macAddrField, "2,7,f,c");

		JLabel distanceLabel = DradetiaSwingFactory
				.getLabel("cm.config.onu.ne.basic.distance");
		distanceField = getStringTextField("cm.config.onu.ne.basic.distance");

		infoPanel.add(distanceLabel, "1,9,f,c");
		infoPanel.add(distanceField, "2,9,f,c");

		return infoPane;
	}
	
	
	private JPanel createOpmInfoPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuGlobleConfig.opmDiagInfo.title"));


		//子信息界面
		JPanel infoPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20,130,
								-1, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(9) });

		infoPanel.setLayout(tableLayout);
		infoPane.add(infoPanel, BorderLayout.CENTER);

		JLabel temperatureLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.opmDiagInfo.temperature");
		temperatureField = getStringTextField("OnuGlobleConfig.opmDiagInfo.temperature");

		JLabel supplyVoltageLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.opmDiagInfo.supplyVoltage");
		supplyVoltageField = getStringTextField("OnuGlobleConfig.opmDiagInfo.supplyVoltage");

		JLabel txBiasLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.opmDiagInfo.txBias");
		txBiasField = getStringTextField("OnuGlobleConfig.opmDiagInfo.txBias");

		JLabel txPowerLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.opmDiagInfo.txPower");
		txPowerField =getStringTextField("OnuGlobleConfig.opmDiagInfo.txPower");

		JLabel rxPowerLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.opmDiagInfo.rxPower");
		rxPowerField = getStringTextField("OnuGlobleConfig.opmDiagInfo.rxPower");

		infoPanel.add(temperatureLable, "1,1,f,c");
		infoPanel.add(temperatureField, "2,1,f,c");

		infoPanel.add(supplyVoltageLable, "1,3,f,c");
		infoPanel.add(supplyVoltageField, "2,3,f,c");

		infoPanel.add(txBiasLable, "1,5,f,c");
		infoPanel.add(txBiasField, "2,5,f,c");

		infoPanel.add(txPowerLable, "1,7,f,c");
		infoPanel.add(txPowerField, "2,7,f,c");

		infoPanel.add(rxPowerLable, "1,9,f,c");
		infoPanel.add(rxPowerField, "2,9,f,c");

		return infoPane;
	}

	private JPanel createBasicActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getFlowLayout(2));
		// The flow layout given to getPanel is replaced at once by this table layout. Buttons go
		// in columns 1 and 3 (75 wide) and 5, 7 and 9 (80 wide), with 5-wide spacer columns
		// between them: apply, refresh, then the three cap views.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{
					-1,75, 5,75,5,80,5,80,5,80,5 }, { 30 } });
		
		actionPane.setLayout(layout);
		
		viewBtnCap1=DradetiaSwingFactory.getButton();
		viewBtnCap1.setText("OnuGlobleConfig.cap1Info.view");
		
		viewBtnCap2=DradetiaSwingFactory.getButton();
		viewBtnCap2.setText("OnuGlobleConfig.cap2Info.view");
		
		viewBtnCap3=DradetiaSwingFactory.getButton();
		viewBtnCap3.setText("OnuGlobleConfig.cap3Info.view");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		
		
		actionPane.add(saveButton, "1,0,f,f");
		actionPane.add(refreshButton, "3,0,f,f");
		actionPane.add(viewBtnCap1, "5,0,f,f");
		actionPane.add(viewBtnCap2, "7,0,f,f");
		actionPane.add(viewBtnCap3, "9,0,f,f");
		return actionPane;
	}
	
	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> textField = DradetiaSwingFactory.getStringField(namekey);
		textField.setEnabled(false);

		return textField;
	}
	
	/**
	 * Joins the parent instance of the uplink port, "/", the port instance, ":", and the
	 * authorization number. For example, parent 1, port 3 and authorization number 12 give
	 * "1/3:12".
	 */
	private String getOnuIndex(Onu onu) {

		return onu.getUpLinkPort().getParent().getInstance()
				+ "/"+onu.getUpLinkPort().getInstance()+":"
				+ onu.getAuthNo();
	}

	/**
	 * SwingUtilities.getWindowAncestor returns null while the view is not inside a window; the
	 * error and waiting dialogs above use this result as their parent.
	 */
	@Override
	public Window getWindow() {

		return SwingUtilities.getWindowAncestor(this);
	}
	
	/**
	 * Affects the layout only if called before initGui; after that it still decides whether
	 * displayVoIPInfo fills the VOIP fields.
	 */
	public void setOnuType(int type) {
		this.onuType=type;
	}

}
