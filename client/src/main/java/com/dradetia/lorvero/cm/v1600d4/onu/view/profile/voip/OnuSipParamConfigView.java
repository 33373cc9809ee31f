/*
 * Presents a Swing tab that loads one VoIP profile's SIP proxy, registration, outbound and
 * heartbeat settings from a facade, shows them in editors and sends them back. update receives a
 * ProfileEdit, stores the NE and profile number, loads the profile and calls updatePane to fill
 * the fields, while getTextData reads the fields back into the shared voipProfile object. Apply
 * and Delete wrap that object in a one-element list, call setVoipProfile on a SwingWorker thread
 * and then reload, and Refresh reloads from the device. initGui has to run before addListener and
 * updatePane because it creates the buttons and editors they use, and update has to run before any
 * button to supply the NE and profile number.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab that edits the SIP settings of one VoIP profile. The NE and profile number come from the
 * last ProfileEdit passed to update. Apply and Delete both send the whole form as a one-element
 * list and differ only in the action set on it.
 */
public class OnuSipParamConfigView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 3561909612923612984L;

	/** SIP注册信息配置面板 */
	private JLabel sipProxyServIpLabel;
	/**
	 * Every editor and label field is assigned in one of the create pane methods, so all of them
	 * stay null until initGui has run.
	 */
	private IpAddressEditor<IpAddressValidator> sipProxyServIpText;
	private JLabel sipProxyServPortNoLabelLabel;
	private NumberEditor<NumberValidator> sipProxyServPortNoText;
	private JLabel bPsipProxyServIpLabel;
	private IpAddressEditor<IpAddressValidator> bPsipProxyServIpText;
	private JLabel bPsipProxyServPortNoLabelLabel;
	private NumberEditor<NumberValidator> bPsipProxyServPortNoText;
	private JLabel sipRegServIpLabel;
	private IpAddressEditor<IpAddressValidator> sipRegServIpText;
	private JLabel sipRegServPortNoLabelLabel;
	private NumberEditor<NumberValidator> sipRegServPortNoText;
	private JLabel bPsipRegServIpLabel;
	private IpAddressEditor<IpAddressValidator> bPsipRegServIpText;
	private JLabel bPsipRegServPortNoLabelLabel;
	private NumberEditor<NumberValidator> bPsipRegServPortNoText;
	/** 外部重定位配置选项面板 */
	private JLabel mGPortNoLabel;
	private NumberEditor<NumberValidator> mGPortNo;
	private JLabel sipOutBoundServIpLabel;
	private IpAddressEditor<IpAddressValidator> sipOutBoundServIpText;
	private JLabel sipOutBoundServPortNoLabelLabel;
	private NumberEditor<NumberValidator> sipOutBoundServPortNoText;
	/** 心跳检测配置信息面板 */
	private JLabel regIntervalLabel;
	private NumberEditor<NumberValidator> regIntervalText;
	private JLabel hbEnLabel;
	private EnumComboBox hbEnText;
	private JLabel hbCycleLabel;
	private NumberEditor<NumberValidator> hbCycleText;
	private JLabel hbCountLabel;
	private NumberEditor<NumberValidator> hbCountText;
	/** 命令操作按钮面板 */
	private JButton btnCommit;
	private JButton btnRefresh;
	private JButton btnDelete;
	/**
	 * Set only in update from the ProfileEdit; every load and every send uses this NE together
	 * with profileId.
	 */
	private EqNaming oltNe;
	private int profileId;
	/**
	 * The one profile object the form reads into and writes from: update, refreshView and the
	 * Refresh handler replace it with a loaded profile, while getTextData edits it in place and
	 * creates one only when it is still null.
	 */
	private VoipProfile voipProfile;
	/**
	 * Rebuilt as a new list on every Apply or Delete click and then read by that click's worker
	 * thread.
	 */
	private List<VoipProfile> collectInfos;

	/**
	 * Looked up once, when the view instance is created.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Attaches the three button handlers. Each one shows a waiting dialog, runs the facade call in
	 * a SwingWorker so the event thread stays free, and closes the dialog in done. It dereferences
	 * the buttons directly, so initGui must have created them first.
	 */
	public void addListener(Object controller) {
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only a return of 0 goes on to delete. Any other answer cancels before the form
				// is read.
				int isDelete = DialogUtils.showDeleteConfirmDialog(null);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}
				// A fresh list per click, holding only the profile read from the form below.
				collectInfos = new ArrayList<VoipProfile>();
				// Delete still sends the full form, not just the profile number. The Remove action
				// is what marks it as a deletion.
				voipProfile = getTextData();
				voipProfile.setCtcRegSrvAction(ProfileAction.Remove);
				collectInfos.add(voipProfile);
				// Taken before the worker starts, so done shows its dialogs against the same owner
				// as the waiting dialog.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Runs off the event thread and sends to the NE stored by update.
						module.getOnuProfileFacade().setVoipProfile(oltNe, collectInfos);
						return null;
					}

					// get() rethrows any exception from doInBackground, so a failure reaches the
					// error dialog. After success the view reloads with fromDevice false, unlike
					// the Refresh button.
					public void done() {
						try {
							get();
							// This reload runs inside done, on the event thread, and any exception
							// it throws lands in the catch below just like a failed send.
							refreshView(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs after both success and failure, and only on the Delete path.
							// The waiting dialog closes in every case.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnCommit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				collectInfos = new ArrayList<VoipProfile>();
				// If a number field holds text that Integer.parseInt rejects, getTextData throws
				// here, before the waiting dialog opens, so nothing is sent.
				voipProfile = getTextData();
				voipProfile.setCtcRegSrvAction(ProfileAction.Add);
				collectInfos.add(voipProfile);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getOnuProfileFacade().setVoipProfile(oltNe, collectInfos);
						return null;
					}

					// Same flow as Delete, except that the action is Add and refreshUi is not
					// called afterwards.
					public void done() {
						try {
							get();
							refreshView(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// Unlike Apply and Delete, the load itself is the background work, and done only
				// fills the form.
				new SwingWorker<VoipProfile, Void>() {
					protected VoipProfile doInBackground() throws Exception {
						// This is the path that rereads from the device (fromDevice true). Apply
						// and Delete reload with false.
						VoipProfile paramVoipProfile = new VoipProfile();
						// Built from the stored NE and profile number only, so this read does not
						// depend on anything typed into the form.
						paramVoipProfile.setVoipProfileNo(profileId);
						paramVoipProfile.setEditCtcSipParam(true);
						paramVoipProfile.setNe(oltNe);
						return module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile, true);
					}

					// get() surfaces any exception from the load, and the waiting dialog closes
					// whether or not it succeeded.
					public void done() {
						try {
							// Replacing voipProfile here means the next Apply or Delete writes
							// into the profile that was just read.
							voipProfile = get();
							updatePane(voipProfile);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// No array is returned; the three buttons are wired only through addListener.
		return null;
	}

	/**
	 * Builds the five panes and, in doing so, creates every editor and button field. updatePane,
	 * getTextData and addListener all dereference those fields, so they can run only after this
	 * method.
	 */
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// One column of -1.0 stretches each pane to the full width. Row 0 is a 5-pixel gap and
		// rows 1 to 5 hold the panes. Keep these heights in step when a pane is added or moved.
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0 },
				{ 5, 150, 150, 130, 150, 36 } });
		mainPane.setLayout(mainLayout);

		// The row in the constraint places each pane, not the order of the add calls. The result
		// from top to bottom is outbound (1), registration (2), proxy (3), heartbeat (4) and
		// buttons (5).
		mainPane.add(createProxyPane(), "0,3,f,c");
		mainPane.add(createRegPane(), "0,2,f,c");
		mainPane.add(createOutBoundPane(), "0,1,f,c");
		mainPane.add(createHbPane(), "0,4,f,c");
		mainPane.add(createButtonPane(), "0,5,f,c");

		// The fixed row heights add up to 5 + 150 + 150 + 130 + 150 + 36 = 621 pixels, so the
		// scroll pane lets a tab shorter than that scroll.
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane, BorderLayout.CENTER);
	}

	/**
	 * 创建心跳检测配置信息面板
	 */
	private Component createHbPane() {

		// Labels go in the 200-pixel column 1 and editors in column 2, which takes the remaining
		// width between 15-pixel margins. The four entries sit on rows 1, 3, 5 and 7, which
		// matches the count passed to getTableLayoutRowParam.
		JPanel hbPane = DradetiaSwingFactory.getPanel();
		LayoutManager hbLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, 200, -1.0, 15 }, DradetiaSwingFactory.getTableLayoutRowParam(4) });
		hbPane.setLayout(hbLayout);

		regIntervalLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.regIntervalLabel");
		// Each editor's string names the VoipProfile property that updatePane and getTextData map
		// it to; here that is ctcRegInterVal.
		regIntervalText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcRegInterVal");

		hbEnLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.hbEnLabel");
		// Only the selected index of this combo box is used: updatePane sets it to 0 or 1, and
		// getTextData reads it back.
		hbEnText = DradetiaSwingFactory.getEnumComboBox(Enable.class, "VoipProfile.ctcHbeartEn");

		hbCycleLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.hbCycleLabel");
		hbCycleText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcHbeatCycle");

		hbCountLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.hbCountLabel");
		hbCountText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcHbeatCount");

		hbPane.add(regIntervalLabel, "1,1,f,c");
		hbPane.add(regIntervalText, "2,1,f,c");
		hbPane.add(hbEnLabel, "1,3,f,c");
		hbPane.add(hbEnText, "2,3,f,c");
		hbPane.add(hbCycleLabel, "1,5,f,c");
		hbPane.add(hbCycleText, "2,5,f,c");
		hbPane.add(hbCountLabel, "1,7,f,c");
		hbPane.add(hbCountText, "2,7,f,c");

		hbPane.setBorder(DradetiaSwingFactory.getTitleBorder("SipParamCfgView.hbBorder"));

		return hbPane;
	}

	/**
	 * 创建外部重定向配置选项面板
	 */
	private Component createOutBoundPane() {

		// There are three entries here, on rows 1, 3 and 5, so the row count passed is 3.
		JPanel obPane = DradetiaSwingFactory.getPanel();
		LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 15, 200, -1.0, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(3) });
		obPane.setLayout(obLayout);

		mGPortNoLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.mGPortNoLabel");
		mGPortNo = DradetiaSwingFactory.getNumberField("VoipProfile.ctcMgPortVal");

		sipOutBoundServIpLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.sipOutBoundServIpLabel");
		sipOutBoundServIpText = DradetiaSwingFactory.getIpField("VoipProfile.ctcOutBoundServIp", false);

		sipOutBoundServPortNoLabelLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.sipOutBoundServPortNoLabelLabel");
		sipOutBoundServPortNoText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcOutBoundServPort");

		obPane.add(mGPortNoLabel, "1,1,f,c");
		obPane.add(mGPortNo, "2,1,f,c");
		obPane.add(sipOutBoundServIpLabel, "1,3,f,c");
		obPane.add(sipOutBoundServIpText, "2,3,f,c");
		obPane.add(sipOutBoundServPortNoLabelLabel, "1,5,f,c");
		obPane.add(sipOutBoundServPortNoText, "2,5,f,c");

		obPane.setBorder(DradetiaSwingFactory.getTitleBorder("SipParamCfgView.obBorder"));

		return obPane;
	}

	/**
	 * 创建sip注册信息面板
	 */
	private Component createRegPane() {

		// Uses the same four-column grid as the proxy pane, with the main and backup registration
		// server address and port on rows 1, 3, 5 and 7.
		JPanel regPane = DradetiaSwingFactory.getPanel();
		LayoutManager regLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 15, 200, -1.0, 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(4) });
		regPane.setLayout(regLayout);

		sipRegServIpLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.sipRegServIpLabel");
		sipRegServIpText = DradetiaSwingFactory.getIpField("VoipProfile.ctcRegSrvIp", false);

		sipRegServPortNoLabelLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.sipRegServPortNoLabelLabel");
		sipRegServPortNoText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcRegSrvPort");

		bPsipRegServIpLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.bPsipRegServIpLabel");
		bPsipRegServIpText = DradetiaSwingFactory.getIpField("VoipProfile.ctcBakRegSrvIp", false);

		bPsipRegServPortNoLabelLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.bPsipRegServPortNoLabelLabel");
		bPsipRegServPortNoText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcBakRegSrvPort");

		regPane.add(sipRegServIpLabel, "1,1,f,c");
		regPane.add(sipRegServIpText, "2,1,f,c");
		regPane.add(sipRegServPortNoLabelLabel, "1,3,f,c");
		regPane.add(sipRegServPortNoText, "2,3,f,c");
		regPane.add(bPsipRegServIpLabel, "1,5,f,c");
		regPane.add(bPsipRegServIpText, "2,5,f,c");
		regPane.add(bPsipRegServPortNoLabelLabel, "1,7,f,c");
		regPane.add(bPsipRegServPortNoText, "2,7,f,c");

		regPane.setBorder(DradetiaSwingFactory.getTitleBorder("SipParamCfgView.regBorder"));

		return regPane;
	}

	/**
	 * 创建sip代理配置面板
	 */
	private Component createProxyPane() {
		// Main proxy address and port go on rows 1 and 3, and the backup proxy address and port on
		// rows 5 and 7.
		JPanel proxyPane = DradetiaSwingFactory.getPanel();
		LayoutManager proxyLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, 200, -1.0, 15 }, DradetiaSwingFactory.getTableLayoutRowParam(4) });
		proxyPane.setLayout(proxyLayout);

		sipProxyServIpLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.sipProxyServIpLabel");
		sipProxyServIpText = DradetiaSwingFactory.getIpField("VoipProfile.ctcProxySrvIp", false);

		sipProxyServPortNoLabelLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.sipProxyServPortNoLabelLabel");
		sipProxyServPortNoText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcProxySrvPort");

		bPsipProxyServIpLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.bPsipProxyServIpLabel");
		bPsipProxyServIpText = DradetiaSwingFactory.getIpField("VoipProfile.ctcBakProxySrvIp", false);

		bPsipProxyServPortNoLabelLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.bPsipProxyServPortNoLabelLabel");
		bPsipProxyServPortNoText = DradetiaSwingFactory.getNumberField("VoipProfile.ctcBakProxySrvPort");

		proxyPane.add(sipProxyServIpLabel, "1,1,f,c");
		proxyPane.add(sipProxyServIpText, "2,1,f,c");
		proxyPane.add(sipProxyServPortNoLabelLabel, "1,3,f,c");
		proxyPane.add(sipProxyServPortNoText, "2,3,f,c");
		proxyPane.add(bPsipProxyServIpLabel, "1,5,f,c");
		proxyPane.add(bPsipProxyServIpText, "2,5,f,c");
		proxyPane.add(bPsipProxyServPortNoLabelLabel, "1,7,f,c");
		proxyPane.add(bPsipProxyServPortNoText, "2,7,f,c");

		proxyPane.setBorder(DradetiaSwingFactory.getTitleBorder("SipParamCfgView.proxyBorder"));

		return proxyPane;
	}

	/**
	 * 创建sip参数配置操作按钮面板
	 */
	private Component createButtonPane() {
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// Right-aligned, so the buttons sit at the right edge of their 36-pixel row.
		LayoutManager buttonLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		buttonPane.setLayout(buttonLayout);

		btnCommit = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();

		btnCommit.setText("Action.apply");
		btnRefresh.setText("SipParamCfgView.btnRefresh");
		btnDelete.setText("Action.delete");

		// The add order sets the left-to-right order of the buttons: Delete, Apply, Refresh.
		buttonPane.add(btnDelete);
		buttonPane.add(btnCommit);
		buttonPane.add(btnRefresh);

		return buttonPane;
	}

	protected String getTabTitle() {
		return "SipParamCfgView.Title";
	}

	/**
	 * Clears every field first, so a null profile leaves a blank form instead of the previous
	 * profile's values. Any negative number from the profile is shown as 0.
	 */
	public void updatePane(VoipProfile info) {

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

		// With a null profile the method ends after the clearing above.
		if (info != null) {

			// IP strings are shown exactly as the profile returns them. Only the numeric values
			// below get the negative check.
			sipProxyServIpText.setText(info.getCtcProxySrvIp());
			int servPort = info.getCtcProxySrvPort();
			// Example: getCtcProxySrvPort returning -1 puts "0" in the editor, and 5060 puts
			// "5060". The same check repeats for every number below.
			if (servPort < 0) {
				sipProxyServPortNoText.setText(String.valueOf(0));
			} else {
				sipProxyServPortNoText.setText(String.valueOf(servPort));
			}

			bPsipProxyServIpText.setText(info.getCtcBakProxySrvIp());
			int bpservPort = info.getCtcBakProxySrvPort();
			if (bpservPort < 0) {
				bPsipProxyServPortNoText.setText(String.valueOf(0));
			} else {
				bPsipProxyServPortNoText.setText(String.valueOf(bpservPort));
			}

			sipRegServIpText.setText(info.getCtcRegSrvIp());
			int regServPort = info.getCtcRegSrvPort();
			if (regServPort < 0) {
				sipRegServPortNoText.setText(String.valueOf(0));
			} else {
				sipRegServPortNoText.setText(String.valueOf(regServPort));
			}

			bPsipRegServIpText.setText(info.getCtcBakRegSrvIp());
			int bpRegServPort = info.getCtcBakRegSrvPort();
			if (bpRegServPort < 0) {
				bPsipRegServPortNoText.setText(String.valueOf(0));
			} else {
				bPsipRegServPortNoText.setText(String.valueOf(bpRegServPort));
			}

			int mgPort = info.getCtcMgPortVal();
			if (mgPort < 0) {
				mGPortNo.setText(String.valueOf(0));
			} else {
				mGPortNo.setText(String.valueOf(mgPort));
			}

			sipOutBoundServIpText.setText(info.getCtcOutBoundServIp());
			int outBoundServPort = info.getCtcOutBoundServPort();
			if (outBoundServPort < 0) {
				sipOutBoundServPortNoText.setText(String.valueOf(0));
			} else {
				sipOutBoundServPortNoText.setText(String.valueOf(outBoundServPort));
			}

			int interval = info.getCtcRegInterVal();
			if (interval < 0) {
				regIntervalText.setText(String.valueOf(0));
			} else {
				regIntervalText.setText(String.valueOf(interval));
			}

			int cycle = info.getCtcHbeatCycle();
			if (cycle < 0) {
				hbCycleText.setText(String.valueOf(0));
			} else {
				hbCycleText.setText(String.valueOf(cycle));
			}

			// The index is 0 only when the profile's value equals Enable.getEnable(0). Any other
			// value selects index 1, which getTextData maps back to Enable.getEnable(1).
			hbEnText.setSelectedIndex(Enable.getEnable(0).equals(info.getCtcHbeartEn()) ? 0 : 1);

			int count = info.getCtcHbeatCount();
			if (count < 0) {
				hbCountText.setText(String.valueOf(0));
			} else {
				hbCountText.setText(String.valueOf(count));
			}
		}
	}

	public VoipProfile getTextData() {

		// This is null only when no load has set voipProfile yet, for example when the facade
		// returned null.
		if (voipProfile == null) {
			voipProfile = new VoipProfile();
		}

		// A getText result of null and one of "" are both treated as blank. Whitespace-only text
		// is not blank and is stored as typed.
		String proxySIP = sipProxyServIpText.getText();
		if (proxySIP != null && !"".equals(proxySIP)) {
			voipProfile.setCtcProxySrvIp(proxySIP);
		} else {
			voipProfile.setCtcProxySrvIp("0.0.0.0");
		}

		String proxyPN = sipProxyServPortNoText.getText();
		if (proxyPN != null && !"".equals(proxyPN)) {
			// Integer.parseInt decides the value. "5060" gives 5060, and "-5" gives -5, which a
			// later updatePane shows as 0. Text outside the int range, or text that is not a whole
			// number, throws NumberFormatException out of getTextData.
			voipProfile.setCtcProxySrvPort(Integer.parseInt(proxyPN));
		} else {
			voipProfile.setCtcProxySrvPort(Integer.parseInt("0"));
		}

		String BakproxySIP = bPsipProxyServIpText.getText();
		if (BakproxySIP != null && !"".equals(BakproxySIP)) {
			voipProfile.setCtcBakProxySrvIp(BakproxySIP);
		} else {
			voipProfile.setCtcBakProxySrvIp("0.0.0.0");
		}

		String BakproxyPN = bPsipProxyServPortNoText.getText();
		if (BakproxyPN != null && !"".equals(BakproxyPN)) {
			voipProfile.setCtcBakProxySrvPort(Integer.parseInt(BakproxyPN));
		} else {
			voipProfile.setCtcBakProxySrvPort(Integer.parseInt("0"));
		}

		String regServIp = sipRegServIpText.getText();
		if (regServIp != null && !"".equals(regServIp)) {
			voipProfile.setCtcRegSrvIp(regServIp);
		} else {
			voipProfile.setCtcRegSrvIp("0.0.0.0");
		}

		String regServPort = sipRegServPortNoText.getText();
		if (regServPort != null && !"".equals(regServPort)) {
			voipProfile.setCtcRegSrvPort(Integer.parseInt(regServPort));
		} else {
			voipProfile.setCtcRegSrvPort(Integer.parseInt("0"));
		}

		String BakRrgServIp = bPsipRegServIpText.getText();
		if (BakRrgServIp != null && !"".equals(BakRrgServIp)) {
			voipProfile.setCtcBakRegSrvIp(BakRrgServIp);
		} else {
			voipProfile.setCtcBakRegSrvIp("0.0.0.0");
		}

		String BakRrgServPort = bPsipRegServPortNoText.getText();
		if (BakRrgServPort != null && !"".equals(BakRrgServPort)) {
			voipProfile.setCtcBakRegSrvPort(Integer.parseInt(BakRrgServPort));
		} else {
			voipProfile.setCtcBakRegSrvPort(Integer.parseInt("0"));
		}

		String mgPort = mGPortNo.getText();
		if (mgPort != null && !"".equals(mgPort)) {
			voipProfile.setCtcMgPortVal(Integer.parseInt(mgPort));
		} else {
			voipProfile.setCtcMgPortVal(Integer.parseInt("0"));
		}

		String outBoundServIp = sipOutBoundServIpText.getText();
		if (outBoundServIp != null && !"".equals(outBoundServIp)) {
			voipProfile.setCtcOutBoundServIp(outBoundServIp);
		} else {
			voipProfile.setCtcOutBoundServIp("0.0.0.0");
		}

		String outBoundServPort = sipOutBoundServPortNoText.getText();
		if (outBoundServPort != null && !"".equals(outBoundServPort)) {
			voipProfile.setCtcOutBoundServPort(Integer.parseInt(outBoundServPort));
		} else {
			voipProfile.setCtcOutBoundServPort(Integer.parseInt("0"));
		}

		String regInterval = regIntervalText.getText();
		if (regInterval != null && !"".equals(regInterval)) {
			voipProfile.setCtcRegInterVal(Integer.parseInt(regInterval));
		} else {
			voipProfile.setCtcRegInterVal(Integer.parseInt("0"));
		}

		// Only index 0 maps to Enable.getEnable(0). Every other index maps to Enable.getEnable(1),
		// including -1 when nothing is selected.
		int hbEn = hbEnText.getSelectedIndex();
		if (hbEn == 0) {
			voipProfile.setCtcHbeartEn(Enable.getEnable(0));
		} else {
			voipProfile.setCtcHbeartEn(Enable.getEnable(1));
		}

		String hbeatCycle = hbCycleText.getText();
		if (hbeatCycle != null && !"".equals(hbeatCycle)) {
			voipProfile.setCtcHbeatCycle(Integer.parseInt(hbeatCycle));
		} else {
			voipProfile.setCtcHbeatCycle(Integer.parseInt("0"));
		}

		String hbeatCount = hbCountText.getText();
		if (hbeatCount != null && !"".equals(hbeatCount)) {
			voipProfile.setCtcHbeatCount(Integer.parseInt(hbeatCount));
		} else {
			voipProfile.setCtcHbeatCount(Integer.parseInt("0"));
		}

		// The query built in refreshView and update sets the same edit flag, NE and profile
		// number.
		voipProfile.setEditCtcSipParam(true);
		voipProfile.setNe(oltNe);
		voipProfile.setVoipProfileNo(profileId);

		return voipProfile;
	}

	/**
	 * fromDevice goes straight to the facade. The result replaces voipProfile, and later
	 * getTextData calls write into that object.
	 */
	private void refreshView(boolean fromDevice) {
		// The query carries only the profile number, the SIP edit flag and the NE. fromDevice is
		// the only input that differs between calls, and the Apply and Delete handlers both pass
		// false.
		VoipProfile paramVoipProfile = new VoipProfile();
		paramVoipProfile.setVoipProfileNo(profileId);
		paramVoipProfile.setEditCtcSipParam(true);
		paramVoipProfile.setNe(oltNe);
		// The facade call runs on whatever thread calls this method, which from the Apply and
		// Delete handlers is the event thread inside done. Its exceptions are not caught here.
		voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile, fromDevice);
		updatePane(voipProfile);
	}

	/**
	 * Unlike the Refresh button, this load runs on the calling thread with no waiting dialog, and
	 * any exception from the facade propagates out of update.
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Other notifications are ignored. Every later Apply, Delete and Refresh uses the NE and
		// profile number stored here. This first load always asks the device.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			// The NE and profile number are stored before the load, so the buttons can use them
			// even if the load below throws.
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();

			VoipProfile paramVoipProfile = new VoipProfile();
			paramVoipProfile.setVoipProfileNo(profileId);
			paramVoipProfile.setEditCtcSipParam(true);
			paramVoipProfile.setNe(oltNe);
			voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile, true);
			updatePane(voipProfile);

		}
	}

	@Override
	public Window getWindow() {
		// Returns null while this tab is not inside a window. The waiting and error dialogs
		// receive that value as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}

}
