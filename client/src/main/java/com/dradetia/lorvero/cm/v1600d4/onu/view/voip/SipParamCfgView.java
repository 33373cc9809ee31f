/*
 * Shows and edits the SIP settings of one ONU on a tab: proxy and backup proxy, registration and
 * backup registration servers, media-gateway port, outbound server, registration interval and
 * heartbeat. update receives the selected Onu, records its naming, PON port number and auth
 * number, loads the ONU's record list from the VoIP facade, and fills the form through updatePane.
 * Commit sends the single record that collectData builds from the form. Delete sends the loaded
 * list back with its first entry marked DELETE. Refresh reloads the list. Each button runs its
 * facade call in a SwingWorker while a waiting dialog is shown. oldInfos is state shared by all of
 * these: loads replace it, collectData rebuilds it and Delete reads it.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab view whose components are created in initGui and whose button listeners are attached in
 * addListener. The listeners dereference the buttons that createButtonPane assigns, so initGui
 * must run before addListener.
 */
public class SipParamCfgView extends AbstractTabView<OnuSipInfo> {

	private static final long serialVersionUID = 3561909612923612984L;

	// SIP代理
	private JLabel sipProxyServIpLabel;
	/**
	 * Each IP editor and number editor is created with an OnuSipInfo property key. updatePane
	 * writes these editors from a record, and collectData reads them back into a new record field
	 * by field.
	 */
	private IpAddressEditor<IpAddressValidator> sipProxyServIpText;
	private JLabel sipProxyServPortNoLabelLabel;
	private NumberEditor<NumberValidator> sipProxyServPortNoText;

	/**
	 * The backup proxy pair maps to the bakProxyServIp and bakProxyServPortNo properties, in the
	 * same way the main proxy pair maps to proxyServIp and proxyServPortNo.
	 */
	private JLabel bPsipProxyServIpLabel;
	private IpAddressEditor<IpAddressValidator> bPsipProxyServIpText;
	private JLabel bPsipProxyServPortNoLabelLabel;
	private NumberEditor<NumberValidator> bPsipProxyServPortNoText;
	// SIP注册
	private JLabel sipRegServIpLabel;
	private IpAddressEditor<IpAddressValidator> sipRegServIpText;
	private JLabel sipRegServPortNoLabelLabel;
	private NumberEditor<NumberValidator> sipRegServPortNoText;

	private JLabel bPsipRegServIpLabel;
	private IpAddressEditor<IpAddressValidator> bPsipRegServIpText;
	private JLabel bPsipRegServPortNoLabelLabel;
	private NumberEditor<NumberValidator> bPsipRegServPortNoText;

	/**
	 * The media-gateway port editor is declared here but placed in the outbound pane, on its first
	 * row.
	 */
	private JLabel mGPortNoLabel;
	private NumberEditor<NumberValidator> mGPortNo;
	// SIP外发
	private JLabel sipOutBoundServIpLabel;
	private IpAddressEditor<IpAddressValidator> sipOutBoundServIpText;
	private JLabel sipOutBoundServPortNoLabelLabel;
	private NumberEditor<NumberValidator> sipOutBoundServPortNoText;

	/**
	 * The registration interval editor is placed in the heartbeat pane, above the three heartbeat
	 * fields, not in the registration pane.
	 */
	private JLabel regIntervalLabel;
	private NumberEditor<NumberValidator> regIntervalText;
	// SIP心跳参数

	private JLabel hbEnLabel;
	/**
	 * Combo box of Enable values. updatePane selects an item from the record's heartbeat value,
	 * and collectData maps the selected index back to a SipEnable. The two mappings must be
	 * changed together.
	 */
	private EnumComboBox hbEnText;

	private JLabel hbCycleLabel;
	private NumberEditor<NumberValidator> hbCycleText;

	private JLabel hbCountLabel;
	private NumberEditor<NumberValidator> hbCountText;
	// Components
	private JButton btnCommit;
	private JButton btnRefresh;
	private JButton btnDelete;

	/**
	 * The module and its facades are looked up once, when the view is constructed. cmFacade
	 * performs every read and write of SIP records in this view.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	IOnuVoipFacade cmFacade = module.getOnuVoipFacade();
	EqmFacade eqmFacade = module.getEqmFacade();
	/**
	 * Set by update from the Onu's OLT, and not read anywhere in this class.
	 */
	EqNaming oltDeviceName;
	/**
	 * Key for every cmFacade call. update and setNe assign it, and until one of them runs the
	 * facade receives null.
	 */
	EqNaming onuDeviceName;
	/**
	 * Copied into the record that collectData builds. Only update assigns ponNo and onuNo, so
	 * after setNe alone both stay 0.
	 */
	int ponNo;
	int onuNo;
	/**
	 * The list last loaded from the facade or built by collectData. Delete reads its first entry,
	 * so the list must be non-empty when Delete is pressed.
	 */
	private List<OnuSipInfo> oldInfos;

	@Override
	public void addListener(Object controller) {
		// Delete changes the first loaded record in place and sends the whole list. If oldInfos is
		// empty, get(0) throws inside doInBackground, and done() shows that exception in the error
		// dialog.
		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						oldInfos.get(0).setSipParamAction(Action.DELETE);
						cmFacade.setOnuSipInfo(onuDeviceName, oldInfos);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground wrapped in an
						// ExecutionException. The reload therefore runs only after the facade call
						// succeeds. The return in catch does not skip finally, so the UI is
						// refreshed and the waiting dialog is closed on both paths.
						try {
							get();
							// 显示设置后的结果
							refreshView(false);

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
		// Commit reads the form inside doInBackground. A NumberFormatException from a port field
		// holding non-numeric text therefore reaches done() through get(), is shown in the error
		// dialog, and no reload follows.
		btnCommit.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						cmFacade.setOnuSipInfo(onuDeviceName, collectData());
						return null;
					}

					@Override
					public void done() {
						// After a successful write the view reloads through refreshView(false).
						// The Refresh button and update pass true to the same facade method.
						try {
							get();
							// 显示设置后的结果
							refreshView(false);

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
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<List<OnuSipInfo>, Void>() {
					@Override
					protected List<OnuSipInfo> doInBackground() throws Exception {
						// Only the facade call runs inside doInBackground. done() fills the
						// fields on the event thread, reports errors and closes the dialog.
						return cmFacade.getOnuSipInfo(onuDeviceName, true);
					}

					@Override
					public void done() {
						// oldInfos is assigned before updatePane, so a later Delete acts on
						// exactly the list now shown in the form.
						try {
							oldInfos = get();
							updatePane(oldInfos);
							updateUI();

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
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The single scroll pane fills the center of the border layout, so the stacked sections
		// scroll together when the tab is shorter than their total height.
		setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// One column and six pixel-height rows. Row 0 (22 px) is left empty, and rows 1 to 5 hold
		// the proxy, registration, outbound, heartbeat and button panes in that order. The
		// outbound row is 130 px rather than 150 because that pane has three field rows instead of
		// four.
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1 },
				{ 22, 150, 150, 130, 150, 36 } });
		mainPane.setLayout(mainLayout);

		mainPane.add(createProxyPane(), "0,1,f,c");
		mainPane.add(createRegPane(), "0,2,f,c");
		mainPane.add(createOutBoundPane(), "0,3,f,c");
		mainPane.add(createHbPane(), "0,4,f,c");
		mainPane.add(createButtonPane(), "0,5,f,c");

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane, BorderLayout.CENTER);

	}

	/**
	 * Builds the heartbeat section with four field rows: registration interval, heartbeat enable,
	 * heartbeat cycle and heartbeat count.
	 */
	private Component createHbPane() {

		JPanel hbPane = DradetiaSwingFactory.getPanel();
		LayoutManager hbLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, -1, -1, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(4) });
		hbPane.setLayout(hbLayout);
		// 注册间隔Label
		// 注册间隔Text
		regIntervalLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.regIntervalLabel");
		regIntervalText = DradetiaSwingFactory
				.getNumberField("OnuSipInfo.regInterVal");
		// 心跳使能Label
		// 心跳使能Text
		hbEnLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.hbEnLabel");
		hbEnText = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuSipInfo.hbeartEn");
		// 心跳周期Label
		// 心跳周期Text
		hbCycleLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.hbCycleLabel");
		hbCycleText = DradetiaSwingFactory
				.getNumberField("OnuSipInfo.hbeatCycle");
		// 心跳次数Label
		// 心跳次数Text
		hbCountLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.hbCountLabel");
		hbCountText = DradetiaSwingFactory.getNumberField("OnuSipInfo.hbeatCount");

		// Fields go on rows 1, 3, 5 and 7, with labels in column 1 and editors in column 2.
		// Columns 0 and 3 are 15 px margins.
		hbPane.add(regIntervalLabel, "1,1,f,c");
		hbPane.add(regIntervalText, "2,1,f,c");
		hbPane.add(hbEnLabel, "1,3,f,c");
		hbPane.add(hbEnText, "2,3,f,c");
		hbPane.add(hbCycleLabel, "1,5,f,c");
		hbPane.add(hbCycleText, "2,5,f,c");
		hbPane.add(hbCountLabel, "1,7,f,c");
		hbPane.add(hbCountText, "2,7,f,c");

		hbPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SipParamCfgView.hbBorder"));

		return hbPane;

	}

	/**
	 * Builds the outbound section with three field rows: media-gateway port, outbound server IP
	 * and outbound server port. The row count passed to getTableLayoutRowParam matches this.
	 */
	private Component createOutBoundPane() {

		JPanel obPane = DradetiaSwingFactory.getPanel();
		LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, -1, -1, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(3) });
		obPane.setLayout(obLayout);
		// 本地mg端口Label
		// 本地mg端口Text
		mGPortNoLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.mGPortNoLabel");
		mGPortNo = DradetiaSwingFactory.getNumberField("OnuSipInfo.mgPortNo");
		// 服务器端口ip地址Label
		// 服务器端口ip地址Text
		sipOutBoundServIpLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.sipOutBoundServIpLabel");
		sipOutBoundServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.outBoundServIp",false);
		// 服务器端口号Label
		// 服务器端口号Text
		sipOutBoundServPortNoLabelLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.sipOutBoundServPortNoLabelLabel");
		sipOutBoundServPortNoText = DradetiaSwingFactory
				.getNumberField("OnuSipInfo.outBoundServPortNo");
		obPane.add(mGPortNoLabel, "1,1,f,c");
		obPane.add(mGPortNo, "2,1,f,c");
		obPane.add(sipOutBoundServIpLabel, "1,3,f,c");
		obPane.add(sipOutBoundServIpText, "2,3,f,c");
		obPane.add(sipOutBoundServPortNoLabelLabel, "1,5,f,c");
		obPane.add(sipOutBoundServPortNoText, "2,5,f,c");

		obPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SipParamCfgView.obBorder"));

		return obPane;

	}

	/**
	 * Builds the registration section with four field rows: main server IP and port, then backup
	 * server IP and port.
	 */
	private Component createRegPane() {

		JPanel regPane = DradetiaSwingFactory.getPanel();

		LayoutManager regLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, -1, -1, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(4) });
		regPane.setLayout(regLayout);
		// 主注册服务器ip地址Label
		// 主注册服务器ip地址Text
		sipRegServIpLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.sipRegServIpLabel");
		sipRegServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.regServIp",false);
		// 主注册服务器端口号Label
		// 主注册服务器端口号Text
		sipRegServPortNoLabelLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.sipRegServPortNoLabelLabel");
		sipRegServPortNoText = DradetiaSwingFactory
				.getNumberField("OnuSipInfo.regServPortNo");
		// 次注册服务器ip地址Label
		// 次注册服务器ip地址Text
		bPsipRegServIpLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.bPsipRegServIpLabel");
		bPsipRegServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.bakRegServIp",false);
		// 次注册服务器端口号Label
		// 次注册服务器端口号Text
		bPsipRegServPortNoLabelLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.bPsipRegServPortNoLabelLabel");
		bPsipRegServPortNoText = DradetiaSwingFactory
				.getNumberField("OnuSipInfo.bakRegServPortNo");

		regPane.add(sipRegServIpLabel, "1,1,f,c");
		regPane.add(sipRegServIpText, "2,1,f,c");
		regPane.add(sipRegServPortNoLabelLabel, "1,3,f,c");
		regPane.add(sipRegServPortNoText, "2,3,f,c");
		regPane.add(bPsipRegServIpLabel, "1,5,f,c");
		regPane.add(bPsipRegServIpText, "2,5,f,c");
		regPane.add(bPsipRegServPortNoLabelLabel, "1,7,f,c");
		regPane.add(bPsipRegServPortNoText, "2,7,f,c");

		regPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SipParamCfgView.regBorder"));

		return regPane;
	}

	/**
	 * Builds the proxy section with the same four-row layout as the registration section: main
	 * proxy IP and port, then backup proxy IP and port.
	 */
	private Component createProxyPane() {

		JPanel proxyPane = DradetiaSwingFactory.getPanel();
		LayoutManager proxyLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, -1, -1, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(4) });
		proxyPane.setLayout(proxyLayout);

		sipProxyServIpLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.sipProxyServIpLabel");
		sipProxyServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.proxyServIp",false);
		sipProxyServPortNoLabelLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.sipProxyServPortNoLabelLabel");
		sipProxyServPortNoText = DradetiaSwingFactory
				.getNumberField("OnuSipInfo.proxyServPortNo");

		bPsipProxyServIpLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.bPsipProxyServIpLabel");
		bPsipProxyServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.bakProxyServIp",false);
		bPsipProxyServPortNoLabelLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.bPsipProxyServPortNoLabelLabel");
		bPsipProxyServPortNoText = DradetiaSwingFactory
				.getNumberField("OnuSipInfo.bakProxyServPortNo");

		proxyPane.add(sipProxyServIpLabel, "1,1,f,c");
		proxyPane.add(sipProxyServIpText, "2,1,f,c");
		proxyPane.add(sipProxyServPortNoLabelLabel, "1,3,f,c");
		proxyPane.add(sipProxyServPortNoText, "2,3,f,c");
		proxyPane.add(bPsipProxyServIpLabel, "1,5,f,c");
		proxyPane.add(bPsipProxyServIpText, "2,5,f,c");
		proxyPane.add(bPsipProxyServPortNoLabelLabel, "1,7,f,c");
		proxyPane.add(bPsipProxyServPortNoText, "2,7,f,c");

		proxyPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SipParamCfgView.proxyBorder"));

		return proxyPane;

	}

	/**
	 * The buttons are right-aligned in the order Commit, Refresh, Delete. The fields assigned here
	 * must exist before addListener attaches actions to them.
	 */
	private Component createButtonPane() {
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		buttonPane.setLayout(buttonLayout);

		btnCommit = DradetiaSwingFactory.getButton('C');

		btnRefresh = DradetiaSwingFactory.getButton('R');

		btnDelete = DradetiaSwingFactory.getButton('D');
		btnDelete.setText("Action.delete");
		btnCommit.setText("SipParamCfgView.btnCommit");
		btnRefresh.setText("SipParamCfgView.btnRefresh");

		buttonPane.add(btnCommit);
		buttonPane.add(btnRefresh);
		buttonPane.add(btnDelete);

		return buttonPane;
	}

	@Override
	protected String getTabTitle() {
		return "SipParamCfgView.Title";
	}

	/**
	 * Clears every field first, so an empty list leaves a blank form. Each entry then overwrites
	 * all fields, so when the list has several entries only the last one is shown.
	 */
	public void updatePane(List<OnuSipInfo> infos) {

		sipProxyServIpText.setText("");
		sipProxyServPortNoText.setText("");
		bPsipProxyServIpText.setText("");
		bPsipProxyServPortNoText.setText("");
		sipRegServIpText.setText("");
		sipRegServPortNoText.setText("");
		bPsipRegServIpText.setText("");
		bPsipRegServPortNoText.setText("");
		mGPortNo.setText("");
		sipOutBoundServIpText.setText("");
		sipOutBoundServPortNoText.setText("");
		regIntervalText.setText("");
		hbEnText.setSelectedItem("");
		hbCycleText.setText("");
		hbCountText.setText("");

		for (OnuSipInfo info : infos) {
			if ("".equals(info))
				continue;
			// 负数按0显示
			sipProxyServIpText.setText(info.getProxyServIp());
			// Example: a stored port of -1 is shown as "0", and collectData then parses "0" and
			// sends 0 on the next commit. The same clamping applies to every numeric field below.
			int servPort = info.getProxyServPortNo();
			if (servPort < 0)
				sipProxyServPortNoText.setText(String.valueOf(0));
			else
				sipProxyServPortNoText.setText(String.valueOf(servPort));

			bPsipProxyServIpText.setText(info.getBakProxyServIp());
			int bpservPort = info.getBakProxyServPortNo();
			if (bpservPort < 0)
				bPsipProxyServPortNoText.setText(String.valueOf(0));
			else
				bPsipProxyServPortNoText.setText(String.valueOf(bpservPort));

			sipRegServIpText.setText(info.getRegServIp());
			int regServPort = info.getRegServPortNo();
			if (regServPort < 0)
				sipRegServPortNoText.setText(String.valueOf(0));
			else
				sipRegServPortNoText.setText(String.valueOf(regServPort));

			bPsipRegServIpText.setText(info.getBakRegServIp());
			int bpRegServPort = info.getBakRegServPortNo();
			if (bpRegServPort < 0)
				bPsipRegServPortNoText.setText(String.valueOf(0));
			else
				bPsipRegServPortNoText.setText(String.valueOf(bpRegServPort));

			int mgPort = info.getMgPortNo();
			if (mgPort < 0)
				mGPortNo.setText(String.valueOf(0));
			else
				mGPortNo.setText(String.valueOf(mgPort));

			sipOutBoundServIpText.setText(info.getOutBoundServIp());
			int outBoundServPort = info.getOutBoundServPortNo();
			if (outBoundServPort < 0)
				sipOutBoundServPortNoText.setText(String.valueOf(0));
			else
				sipOutBoundServPortNoText
						.setText(String.valueOf(outBoundServPort));

			int interval = info.getRegInterVal();
			if (interval < 0)
				regIntervalText.setText(String.valueOf(0));
			else
				regIntervalText.setText(String.valueOf(interval));

			// A heartbeat value of 0 selects Enable.Enable, and any other value selects
			// Enable.Disable.
			int hben = info.getHbeartEn().getValue();
			if (hben == 0)
				hbEnText.setSelectedItem(Enable.Enable);
			else
				hbEnText.setSelectedItem(Enable.Disable);
			
			int cycle = info.getHbeatCycle();
			if (cycle < 0)
				hbCycleText.setText(String.valueOf(0));
			else
				hbCycleText.setText(String.valueOf(cycle));
			
			int count = info.getHbeatCount();
			if (count < 0)
				hbCountText.setText(String.valueOf(0));
			else
				hbCountText
				.setText(String.valueOf(count));
		}

	}

	@Override
	public List<OnuSipInfo> collectData() {
		oldInfos = new ArrayList<>();
		OnuSipInfo info = new OnuSipInfo();
		String proxySIP = sipProxyServIpText.getText();
		if (proxySIP != null && !"".equals(proxySIP))
			info.setProxyServIp(proxySIP);
		else
			info.setProxyServIp("0.0.0.0");
			
		String proxyPN = sipProxyServPortNoText.getText();
		if (proxyPN != null && !"".equals(proxyPN))
			info.setProxyServPortNo(Integer.parseInt(proxyPN));
		else
			info.setProxyServPortNo(Integer.parseInt("0"));
		
		String BakproxySIP = bPsipProxyServIpText.getText();
		if (BakproxySIP != null && !"".equals(BakproxySIP))
			info.setBakProxyServIp(BakproxySIP);
		else
			info.setBakProxyServIp("0.0.0.0");
		
		String BakproxyPN = bPsipProxyServPortNoText.getText();
		if (BakproxyPN != null && !"".equals(BakproxyPN))
			info.setBakProxyServPortNo(Integer.parseInt(BakproxyPN));
		else
			info.setBakProxyServPortNo(Integer.parseInt("0"));
		
		String regServIp = sipRegServIpText.getText();
		if (regServIp != null && !"".equals(regServIp))
			info.setRegServIp(regServIp);
		else
			info.setRegServIp("0.0.0.0");
		
		String regServPort = sipRegServPortNoText.getText();
		if (regServPort !=null && !"".equals(regServPort))
			info.setRegServPortNo(Integer.parseInt(regServPort));
		else
			info.setRegServPortNo(Integer.parseInt("0"));
		
		String BakRrgServIp = bPsipRegServIpText.getText();
		if (BakRrgServIp != null && !"".equals(BakRrgServIp))
			info.setBakRegServIp(BakRrgServIp);
		else
			info.setBakRegServIp("0.0.0.0");
		
		String BakRrgServPort = bPsipRegServPortNoText.getText();
		if (BakRrgServPort != null && !"".equals(BakRrgServPort))
			info.setBakRegServPortNo(Integer.parseInt(BakRrgServPort));
		else				
			info.setBakRegServPortNo(Integer.parseInt("0"));
		
		String mgPort = mGPortNo.getText();
		if (mgPort != null && !"".equals(mgPort))
			info.setMgPortNo(Integer.parseInt(mgPort));
		else
			info.setMgPortNo(Integer.parseInt("0"));
		
		String outBoundServIp = sipOutBoundServIpText.getText();
		if (outBoundServIp != null && !"".equals(outBoundServIp))
			info.setOutBoundServIp(outBoundServIp);
		else
			info.setOutBoundServIp("0.0.0.0");
		
		String outBoundServPort = sipOutBoundServPortNoText.getText();
		if (outBoundServPort != null && !"".equals(outBoundServPort))
			info.setOutBoundServPortNo(Integer.parseInt(outBoundServPort));
		else
			info.setOutBoundServPortNo(Integer.parseInt("0"));
		
		String regInterval = regIntervalText.getText();
		if (regInterval != null && !"".equals(regInterval))
			info.setRegInterVal(Integer.parseInt(regInterval));
		else
			info.setRegInterVal(Integer.parseInt("0"));
		// Selected index 0 becomes SipEnable.getSipEnable(1), and any other index, including -1
		// when nothing is selected, becomes getSipEnable(0).
		int hbEn = hbEnText.getSelectedIndex();
		if (hbEn == 0)
			info.setHbeartEn(SipEnable.getSipEnable(1));
		else
			info.setHbeartEn(SipEnable.getSipEnable(0));
		String hbeatCycle = hbCycleText.getText();
		if (hbeatCycle != null && !"".equals(hbeatCycle))
			info.setHbeatCycle(Integer.parseInt(hbeatCycle));
		else
			info.setHbeatCycle(Integer.parseInt("0"));
		String hbeatCount = hbCountText.getText();
		if (hbeatCount != null && !"".equals(hbeatCount))
			info.setHbeatCount(Integer.parseInt(hbeatCount));
		else
			info.setHbeatCount(Integer.parseInt("0"));
		// The record is tagged with the ONU identity that update stored and always carries
		// Action.ADD. Commit therefore always sends ADD, while Delete sets DELETE on the loaded
		// record instead.
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setNe(onuDeviceName);
		info.setSipParamAction(Action.ADD);
		// Until the next load, oldInfos holds this single form-built record and not what the
		// facade returned.
		oldInfos.add(info);
		return oldInfos;
	}

	/**
	 * Reloads the list, refills the form and revalidates the view. The commit and delete workers
	 * call it from done(), so the facade read runs on the event thread.
	 */
	private void refreshView(boolean refresh){
		oldInfos = cmFacade.getOnuSipInfo(onuDeviceName,refresh);
		updatePane(oldInfos);
		updateUI();
	}
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof Onu) {
			Onu onu = (Onu) arg;
			this.oltDeviceName = onu.getOlt().getNe();
			this.onuDeviceName = onu.getDeviceName();
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			oldInfos = cmFacade.getOnuSipInfo(onuDeviceName,true);
			updatePane(oldInfos);
		}
	}

	/**
	 * Changes only the device key used for facade calls. ponNo and onuNo keep their earlier
	 * values, and the form is not reloaded.
	 */
	public void setNe(EqNaming ne) {
		this.onuDeviceName = ne;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
