/*
 * Shows and edits the SIP parameters and the digit map of one VoIP profile on an OLT network
 * element, as a Swing tab. The caller sets the target with setOltNe and setProfileId. initGui then
 * builds the panel once and calls updateData. updateData clears the editors, fetches the profile
 * through the module's ONU profile facade on a SwingWorker, and refreshData copies the result into
 * the editors on the event thread. The Apply button runs voipSipSubmit, which validates the
 * editors into a one-element profile list. setWindow then sends that list in the background behind
 * a waiting dialog and reloads the profile. getvoipProfile is the shared state: the load paths
 * write it and refreshData reads it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab view whose visible content is the absolutely positioned form built by createPanel; the Bo
 * type argument is not used by any code here.
 */
public class OnuProfileSipView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2088714172671534035L;

	/**
	 * One-element list built by voipSipSubmit and read by the setWindow worker; a new list
	 * replaces it on each submit.
	 */
	private List<VoipProfile> setVoipProfileList;
	/**
	 * The only element of setVoipProfileList; its fields are filled as each editor passes
	 * validation.
	 */
	private VoipProfile setVoipProfile;
	private int currentIpModeIndex = 0;

	private JComboBox heartbeatSwitchBox;

	private NumberEditor<NumberValidator> managePortField;

	private NumberEditor<NumberValidator> outBoundPortField;

	private NumberEditor<NumberValidator> proxyPortField;

	private NumberEditor<NumberValidator> backupProxyPortField;

	private NumberEditor<NumberValidator> registerPortField;

	private NumberEditor<NumberValidator> backupRegisterPortField;

	private NumberEditor<NumberValidator> registerIntervalField;

	private NumberEditor<NumberValidator> CycleField;

	private NumberEditor<NumberValidator> CountField;

	private IpAddressEditor outBoundIPField;

	private IpAddressEditor proxyIPField;

	private IpAddressEditor backupProxyIPField;

	private IpAddressEditor registerIPField;

	private IpAddressEditor backupRegisterIPField;

	private JCheckBox sIPParameterCheckBox;

	private JTextField digitMapSField;

	private JCheckBox sIPDigitMapCheckBox;

	/**
	 * Query key for updateData, holding the profile number, the network element and both edit
	 * flags set to true.
	 */
	private VoipProfile paramProfile;

	protected VoipProfile newProfile;

	private JButton btnApply;

	private JButton btnDelete;

	/**
	 * Resolved once when the view is constructed; it supplies the ONU profile facade for loading
	 * and saving and the controller used by getWindow.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Network element that both the fetch and the save target; it must be set before initGui or
	 * updateData runs.
	 */
	private EqNaming oltNe;
	/**
	 * Profile number to edit; a negative value makes updateData and the Apply button return
	 * without contacting the facade.
	 */
	private int profileId;

	/**
	 * Call before initGui, because updateData reads this field when it builds its query.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Resets every editor and both checkboxes before a load, because refreshData only ever selects
	 * checkboxes and leaves an IP editor untouched when the value is null. The heartbeat combo box
	 * is not reset here, so it keeps its last index until refreshData sets it.
	 */
	private void clearfieldinput() {

		managePortField.clearInput();
		outBoundPortField.clearInput();
		proxyPortField.clearInput();
		backupProxyPortField.clearInput();
		registerPortField.clearInput();
		backupRegisterPortField.clearInput();
		registerIntervalField.clearInput();
		CycleField.clearInput();
		CountField.clearInput();
		outBoundIPField.clearInput();
		proxyIPField.clearInput();
		backupProxyIPField.clearInput();
		registerIPField.clearInput();
		backupRegisterIPField.clearInput();
		sIPParameterCheckBox.setSelected(false);
		digitMapSField.setText("");
		sIPDigitMapCheckBox.setSelected(false);

	}

	/**
	 * Most recently fetched profile. A background thread writes it in updateData, and done() in
	 * setWindow writes it too; refreshData reads it only after the worker has finished.
	 */
	private VoipProfile getvoipProfile;

	/**
	 * Copies the profile into the editors, treating -1 as unset and showing it blank. The
	 * management port is also blank for 0. For example, 5060 shows as "5060" and 0 shows as "". An
	 * exception stops the copy at the failing field, and the fields after it keep their cleared
	 * contents.
	 */
	private void refreshData() {
		try {
			// Falls back to a freshly constructed profile, so this method can run before any fetch
			// has completed.
			if (getvoipProfile == null)
				getvoipProfile = new VoipProfile();
			int mgport = getvoipProfile.getCtcMgPortVal();
			if (mgport == -1 || mgport == 0)
				managePortField.setText("");
			else
				managePortField.setText(String.valueOf(mgport));

			String obip = getvoipProfile.getCtcOutBoundServIp();
			int obport = getvoipProfile.getCtcOutBoundServPort();
			// Only a non-blank outbound server IP selects the SIP parameter checkbox; the other
			// IPs fill their editors without affecting it.
			if (!"".equals(obip.trim())) {
				outBoundIPField.setIP(obip);
				sIPParameterCheckBox.setSelected(true);
			}
			if (obport == -1) {
				outBoundPortField.setText("");
			} else
				outBoundPortField.setText(String.valueOf(obport));

			String proxyip = getvoipProfile.getCtcProxySrvIp();
			int proxyport = getvoipProfile.getCtcProxySrvPort();
			if (proxyip != null)
				proxyIPField.setIP(proxyip);
			if (proxyport == -1)
				proxyPortField.setText("");
			else
				proxyPortField.setText(String.valueOf(proxyport));

			String bakproxyip = getvoipProfile.getCtcBakProxySrvIp();
			int bakproxyport = getvoipProfile.getCtcBakProxySrvPort();
			if (bakproxyip != null)
				backupProxyIPField.setIP(bakproxyip);
			if (bakproxyport == -1)
				backupProxyPortField.setText("");
			else
				backupProxyPortField.setText(String.valueOf(bakproxyport));

			String bakregip = getvoipProfile.getCtcBakRegSrvIp();
			int bakregport = getvoipProfile.getCtcBakRegSrvPort();
			if (bakregip != null)
				backupRegisterIPField.setIP(bakregip);
			if (bakregport == -1)
				backupRegisterPortField.setText("");
			else
				backupRegisterPortField.setText(String.valueOf(bakregport));

			String regip = getvoipProfile.getCtcRegSrvIp();
			int regport = getvoipProfile.getCtcRegSrvPort();
			if (regip != null)
				registerIPField.setIP(regip);
			if (regport == -1)
				registerPortField.setText("");
			else
				registerPortField.setText(String.valueOf(regport));

			int reginterval = getvoipProfile.getCtcRegInterVal();
			if (reginterval == -1)
				registerIntervalField.setText("");
			else
				registerIntervalField.setText(String.valueOf(reginterval));

			// Index 0 is "disable" and index 1 is "enable", matching the order the items were
			// added in createPanel. Any other value leaves the current selection as it is.
			Enable hbeart = getvoipProfile.getCtcHbeartEn();
			if (Enable.Disable.equals(hbeart))
				heartbeatSwitchBox.setSelectedIndex(0);
			else if (Enable.Enable.equals(hbeart))
				heartbeatSwitchBox.setSelectedIndex(1);

			int hbeartcycle = getvoipProfile.getCtcHbeatCycle();
			int hbeartcount = getvoipProfile.getCtcHbeatCount();

			if (hbeartcycle == -1)
				CycleField.setText("");
			else
				CycleField.setText(String.valueOf(hbeartcycle));
			if (hbeartcount == -1)
				CountField.setText("");
			else
				CountField.setText(String.valueOf(hbeartcount));

			String digitMap = getvoipProfile.getCtcDigitMap();
			// Any non-null digit map, even an empty string, selects the digit map checkbox.
			if (digitMap != null) {
				sIPDigitMapCheckBox.setSelected(true);
				digitMapSField.setText(digitMap);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Reloads the tab for the current profileId; a negative id leaves the editors exactly as they
	 * are. The editors are cleared at once, and new values appear only when the worker succeeds.
	 * On failure the editors stay blank and a warning is shown.
	 */
	public void updateData() {
		if (profileId < 0) {
			return;
		}
		clearfieldinput();
		paramProfile = new VoipProfile();
		paramProfile.setVoipProfileNo(profileId);
		paramProfile.setNe(oltNe);
		// Both edit flags are set so that the fetch covers the SIP parameters and the digit map.
		paramProfile.setEditCtcSipParam(true);
		paramProfile.setEditCtcSipDigit(true);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread; the third argument is true here, while the reload
				// after a save passes false.
				getvoipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramProfile, true);
				return null;
			}

			// done() runs on the event thread. get() rethrows any exception from doInBackground,
			// so a failed fetch shows the warning and skips refreshData.
			protected void done() {
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(getWindow(), "Failed to load the VoIP profile!");
					return;
				}
				refreshData();
			}
		}.execute();
	}

	private Component voipSipPanel;

	/**
	 * Returns null until initGui has run.
	 */
	public Component gettabPanel() {
		return this.voipSipPanel;
	}

	/**
	 * The panel is built only on the first call; later calls just reload the data.
	 */
	protected void initGui() throws Exception {
		if (voipSipPanel == null)
			voipSipPanel = createPanel();
		updateData();
	}

	/**
	 * Builds the form with null layouts, so every component is placed by setBounds. The columns
	 * sit at x 205 for captions, 345 for the main editors, 465 for the first range hints, 550 for
	 * port editors and 620 for the second range hints. Rows start at y 45 and step by 30.
	 * Everything is placed on a myTable, which draws the grid lines. The returned mainPane is
	 * wrapped in a scroll pane, and that scroll pane is what gets added to this view.
	 */
	private Component createPanel() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);
		/* init fields */
		JPanel borderPane = DradetiaSwingFactory.getPanel();
		borderPane.setLayout(null);
		borderPane.setBounds(0, 0, 800, 400);

		sIPParameterCheckBox = DradetiaSwingFactory.getCheckBox();
		sIPParameterCheckBox.setBounds(151, 162, 25, 25);
		sIPParameterCheckBox.setOpaque(false);

		heartbeatSwitchBox = DradetiaSwingFactory.getComboBox("");
		heartbeatSwitchBox.setOpaque(false);
		heartbeatSwitchBox.addItem("disable");
		heartbeatSwitchBox.addItem("enable");

		// Each number editor receives its own minimum and maximum. The outbound port, the backup
		// register port and the register interval start at 0, and the other editors start at 1,
		// matching the range hint labels placed beside them.
		managePortField = DradetiaSwingFactory.getNumberField("", false, 1, 65535);

		outBoundPortField = DradetiaSwingFactory.getNumberField("", false, 0, 65535);

		proxyPortField = DradetiaSwingFactory.getNumberField("", false, 1, 65535);

		backupProxyPortField = DradetiaSwingFactory.getNumberField("", false, 1, 65535);

		registerPortField = DradetiaSwingFactory.getNumberField("", false, 1, 65535);

		backupRegisterPortField = DradetiaSwingFactory.getNumberField("", false, 0, 65535);

		registerIntervalField = DradetiaSwingFactory.getNumberField("", false, 0, 65535);

		CycleField = DradetiaSwingFactory.getNumberField("", false, 1, 65535);

		CountField = DradetiaSwingFactory.getNumberField("", false, 1, 65535);

		outBoundIPField = DradetiaSwingFactory.getIpField("", false);
		outBoundIPField.setOpaque(false);

		proxyIPField = DradetiaSwingFactory.getIpField("", false);
		outBoundIPField.setOpaque(false);

		backupProxyIPField = DradetiaSwingFactory.getIpField("", false);
		backupProxyIPField.setOpaque(false);

		registerIPField = DradetiaSwingFactory.getIpField("", false);
		registerIPField.setOpaque(false);

		backupRegisterIPField = DradetiaSwingFactory.getIpField("", false);
		backupRegisterIPField.setOpaque(false);

		sIPDigitMapCheckBox = DradetiaSwingFactory.getCheckBox();
		sIPDigitMapCheckBox.setBounds(151, 312, 25, 25);
		sIPDigitMapCheckBox.setOpaque(false);

		digitMapSField = DradetiaSwingFactory.getStringField("");

		/* init labels */

		JLabel sIPParameter_label = DradetiaSwingFactory.getLabel("");
		sIPParameter_label.setText("SipParamCfgView.Title");
		sIPParameter_label.setOpaque(false);

		JLabel mManagePort_label = DradetiaSwingFactory.getLabel("");
		mManagePort_label.setText("SipParamCfgView.mGPortNoLabel");
		mManagePort_label.setOpaque(false);

		JLabel mManagePortRange_label = DradetiaSwingFactory.getLabel("");
		mManagePortRange_label.setText("(1-65535)");
		mManagePortRange_label.setOpaque(false);

		JLabel outBoundIPPort_label = DradetiaSwingFactory.getLabel("");
		outBoundIPPort_label.setText("OnuSIPView.OutBoundServIpAndPortLabel");
		outBoundIPPort_label.setOpaque(false);

		JLabel outBoundIPPortRange1_label = DradetiaSwingFactory.getLabel("");
		outBoundIPPortRange1_label.setText("(x.x.x.x)");
		outBoundIPPortRange1_label.setOpaque(false);

		JLabel outBoundIPPortRange2_label = DradetiaSwingFactory.getLabel("");
		outBoundIPPortRange2_label.setText("(0-65535)");
		outBoundIPPortRange2_label.setOpaque(false);

		JLabel proxyIPPort_label = DradetiaSwingFactory.getLabel("");
		proxyIPPort_label.setText("OnuSIPView.ProxyServIpAndPortLabel");
		proxyIPPort_label.setOpaque(false);

		JLabel proxyIPPortRange1_label = DradetiaSwingFactory.getLabel("");
		proxyIPPortRange1_label.setText("(x.x.x.x)");
		proxyIPPortRange1_label.setOpaque(false);

		JLabel proxyIPPortRange2_label = DradetiaSwingFactory.getLabel("");
		proxyIPPortRange2_label.setText("(1-65535)");
		proxyIPPortRange2_label.setOpaque(false);

		JLabel backupProxyIPPort_label = DradetiaSwingFactory.getLabel("");
		backupProxyIPPort_label.setText("OnuSIPView.backupProxyServIpAndPortLabel");
		backupProxyIPPort_label.setOpaque(false);

		JLabel backupProxyIPPortRange1_label = DradetiaSwingFactory.getLabel("");
		backupProxyIPPortRange1_label.setText("(x.x.x.x)");
		backupProxyIPPortRange1_label.setOpaque(false);

		JLabel backupProxyIPPortRange2_label = DradetiaSwingFactory.getLabel("");
		backupProxyIPPortRange2_label.setText("(1-65535)");
		backupProxyIPPortRange2_label.setOpaque(false);

		JLabel registerIPPort_label = DradetiaSwingFactory.getLabel("");
		registerIPPort_label.setText("OnuSIPView.RegServIpAndPortLabel");
		registerIPPort_label.setOpaque(false);

		JLabel registerIPPortRange1_label = DradetiaSwingFactory.getLabel("");
		registerIPPortRange1_label.setText("(x.x.x.x)");
		registerIPPortRange1_label.setOpaque(false);

		JLabel registerIPPortRange2_label = DradetiaSwingFactory.getLabel("");
		registerIPPortRange2_label.setText("(1-65535)");
		registerIPPortRange2_label.setOpaque(false);

		JLabel bBackupRegisterIPPort_label = DradetiaSwingFactory.getLabel("");
		bBackupRegisterIPPort_label.setText("OnuSIPView.backupRegServIpAndPortLabel");
		bBackupRegisterIPPort_label.setOpaque(false);

		JLabel bBackupRegisterIPPortRange1_label = DradetiaSwingFactory.getLabel("");
		bBackupRegisterIPPortRange1_label.setText("(x.x.x.x)");

		JLabel bBackupRegisterIPPortRange2_label = DradetiaSwingFactory.getLabel("");
		bBackupRegisterIPPortRange2_label.setText("(0-65535)");

		JLabel registerInterval_label = DradetiaSwingFactory.getLabel("");
		registerInterval_label.setText("SipParamCfgView.regIntervalLabel");

		JLabel registerIntervalRange_label = DradetiaSwingFactory.getLabel("");
		registerIntervalRange_label.setText("(0-65535)");
		registerIntervalRange_label.setOpaque(false);

		JLabel heartbeatSwitch_label = DradetiaSwingFactory.getLabel("");
		heartbeatSwitch_label.setText("SipParamCfgView.hbEnLabel");
		heartbeatSwitch_label.setOpaque(false);

		JLabel cycleCount_label = DradetiaSwingFactory.getLabel("");
		cycleCount_label.setText("SipParamCfgView.hbCycleCountLabel");
		cycleCount_label.setOpaque(false);

		JLabel cycleCountRange1_label = DradetiaSwingFactory.getLabel("");
		cycleCountRange1_label.setText("(1-65535)");
		cycleCountRange1_label.setOpaque(false);

		JLabel cycleCountRange2_label = DradetiaSwingFactory.getLabel("");
		cycleCountRange2_label.setText("(1-65535)");
		cycleCountRange2_label.setOpaque(false);

		JLabel sIPDigitMap_label = DradetiaSwingFactory.getLabel("");
		sIPDigitMap_label.setText("SipParamCfgView.sipDigitMapS");
		sIPDigitMap_label.setOpaque(false);

		JLabel digitMapS_label = DradetiaSwingFactory.getLabel("");
		digitMapS_label.setText("SipParamCfgView.DigitMapS");

		/** Set attribute */
		digitMapS_label.setBounds(205, 315, 140, 20);
		// Positions are relative to the myTable panel. For example, the proxy row sits at y 105,
		// with its caption at x 205, its IP editor at x 345 to 465, its IP hint at x 465, its port
		// editor at x 550 to 620 and its port hint at x 620.
		outBoundIPPortRange2_label.setBounds(620, 75, 60, 20);
		proxyIPPortRange2_label.setBounds(620, 105, 60, 20);
		backupProxyIPPortRange2_label.setBounds(620, 135, 60, 20);
		registerIPPortRange2_label.setBounds(620, 165, 60, 20);
		bBackupRegisterIPPortRange2_label.setBounds(620, 195, 60, 20);
		cycleCountRange2_label.setBounds(620, 285, 60, 20);
		mManagePortRange_label.setBounds(465, 45, 60, 20);
		outBoundIPPortRange1_label.setBounds(465, 75, 60, 20);
		proxyIPPortRange1_label.setBounds(465, 105, 60, 20);
		backupProxyIPPortRange1_label.setBounds(465, 135, 60, 20);
		registerIPPortRange1_label.setBounds(465, 165, 60, 20);
		bBackupRegisterIPPortRange1_label.setBounds(465, 195, 60, 20);
		registerIntervalRange_label.setBounds(465, 225, 60, 20);
		cycleCountRange1_label.setBounds(465, 285, 60, 20);
		// This caption spans y 40 to 310, covering the whole SIP parameter section drawn by
		// myTable. The digit map caption below it spans y 310 to 340.
		sIPParameter_label.setBounds(10, 40, 120, 270);
		sIPParameter_label.setHorizontalAlignment(SwingConstants.CENTER);
		sIPDigitMap_label.setBounds(10, 310, 120, 30);
		sIPDigitMap_label.setHorizontalAlignment(SwingConstants.CENTER);
		mManagePort_label.setBounds(205, 45, 140, 20);
		outBoundIPPort_label.setBounds(205, 75, 140, 20);
		proxyIPPort_label.setBounds(205, 105, 140, 20);
		backupProxyIPPort_label.setBounds(205, 135, 140, 20);
		registerIPPort_label.setBounds(205, 165, 140, 20);
		bBackupRegisterIPPort_label.setBounds(205, 195, 140, 20);
		registerInterval_label.setBounds(205, 225, 140, 20);
		heartbeatSwitch_label.setBounds(205, 255, 140, 20);
		cycleCount_label.setBounds(205, 285, 140, 20);
		managePortField.setBounds(345, 45, 120, 20);
		outBoundIPField.setBounds(345, 75, 120, 20);
		proxyIPField.setBounds(345, 105, 120, 20);
		backupProxyIPField.setBounds(345, 135, 120, 20);
		registerIPField.setBounds(345, 165, 120, 20);
		backupRegisterIPField.setBounds(345, 195, 120, 20);
		registerIntervalField.setBounds(345, 225, 120, 20);
		heartbeatSwitchBox.setBounds(345, 255, 120, 20);
		CycleField.setBounds(345, 285, 120, 20);
		outBoundPortField.setBounds(550, 75, 70, 20);
		proxyPortField.setBounds(550, 105, 70, 20);
		backupProxyPortField.setBounds(550, 135, 70, 20);
		registerPortField.setBounds(550, 165, 70, 20);
		backupRegisterPortField.setBounds(550, 195, 70, 20);
		CountField.setBounds(550, 285, 70, 20);
		digitMapSField.setBounds(345, 315, 120, 20);

		// Header row from y 10 to 40. Its three cells are 120, 70 and 540 wide from x 10, so they
		// end on the grid's vertical lines at 130, 200 and 740.
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 30);

		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(130, 10, 70, 30);

		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(200, 10, 540, 30);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 340, 75, 25);
		// Rejects a negative profileId before any validation runs, so nothing is built or sent for
		// an unset profile.
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (profileId < 0) {
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				voipSipSubmit();

			}
		});

		// The grid panel sits at (30, 15) inside the 800 by 400 borderPane, and every child bound
		// set above is measured from its corner.
		myTable table = new myTable();
		table.setBounds(30, 15, 750, 450);
		table.setLayout(null);
		table.add(btnApply);
		table.add(typeLabel);
		table.add(activeLabel);
		table.add(contentLabel);
		table.add(sIPParameter_label);
		table.add(sIPDigitMap_label);
		table.add(sIPParameterCheckBox);
		table.add(sIPDigitMapCheckBox);
		table.add(mManagePort_label);
		table.add(outBoundIPPort_label);
		table.add(proxyIPPort_label);
		table.add(backupProxyIPPort_label);
		table.add(registerIPPort_label);
		table.add(bBackupRegisterIPPort_label);
		table.add(registerInterval_label);
		table.add(heartbeatSwitch_label);
		table.add(cycleCount_label);
		table.add(managePortField);
		table.add(outBoundIPField);
		table.add(proxyIPField);
		table.add(backupProxyIPField);
		table.add(registerIPField);
		table.add(backupRegisterIPField);
		table.add(registerIntervalField);
		table.add(heartbeatSwitchBox);
		table.add(CycleField);
		table.add(outBoundIPPortRange1_label);
		table.add(mManagePortRange_label);
		table.add(outBoundIPPortRange1_label);
		table.add(proxyIPPortRange1_label);
		table.add(backupProxyIPPortRange1_label);
		table.add(registerIPPortRange1_label);
		table.add(bBackupRegisterIPPortRange1_label);
		table.add(registerIntervalRange_label);
		table.add(cycleCountRange1_label);
		table.add(outBoundPortField);
		table.add(proxyPortField);
		table.add(backupProxyPortField);
		table.add(registerPortField);
		table.add(backupRegisterPortField);
		table.add(CountField);
		table.add(proxyIPPortRange2_label);
		table.add(backupProxyIPPortRange2_label);
		table.add(registerIPPortRange2_label);
		table.add(bBackupRegisterIPPortRange2_label);
		table.add(cycleCountRange2_label);

		table.add(digitMapS_label);
		table.add(digitMapSField);
		table.add(outBoundIPPortRange2_label);

		table.setOpaque(false);
		borderPane.add(table);
		mainPane.add(borderPane);

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		// Adds the scroll pane, not mainPane, to this view; gettabPanel still returns mainPane.
		this.add(mainScrollPane, BorderLayout.CENTER);
		return mainPane;
	}

	/**
	 * Builds the single profile to send, carrying the profile number and the network element.
	 * Checks run in a fixed order: management port, the five IPs, the five ports, register
	 * interval, heartbeat cycle, count and heartbeat switch. The first failure shows a warning and
	 * returns, so setWindow never runs and the partly filled profile is discarded.
	 */
	private void voipSipSubmit() {
		Window window = this.getWindow();
		setVoipProfileList = new ArrayList<VoipProfile>();
		setVoipProfile = new VoipProfile();
		setVoipProfileList.add(setVoipProfile);
		setVoipProfile.setVoipProfileNo(profileId);
		setVoipProfile.setNe(oltNe);

		// 设置SIP参数
		if (sIPParameterCheckBox.isSelected() == true) {
			String mgportStr = managePortField.getText();
			if (mgportStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.mGPortNoLabel");
				return;
			}
			// The management port must lie between 1 and 65535; typing 0 shows the range warning
			// and stops the submit.
			int mgport = Integer.parseInt(mgportStr);
			if (mgport < 1 || mgport > 65535) {
				DialogUtils.showWarnDialog(window, "mgport is out of range 1-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcMgPortVal(mgport);
			// All five IPs are checked before any of them is stored, so the profile receives
			// either all five or none of them.
			String obip = outBoundIPField.getText();
			if ("".equals(obip.trim())) {
				DialogUtils.showWarnDialog(window, "outBoundIP is empty! please input again!");
				return;
			}
			String proxyip = proxyIPField.getText();
			if ("".equals(proxyip.trim())) {
				DialogUtils.showWarnDialog(window, "proxyIP is empty! please input again!");
				return;
			}
			String bpproxyip = backupProxyIPField.getText();
			if ("".equals(bpproxyip.trim())) {
				DialogUtils.showWarnDialog(window, "backupProxyIP is empty! please input again!");
				return;
			}
			String registerip = registerIPField.getText();
			if ("".equals(registerip.trim())) {
				DialogUtils.showWarnDialog(window, "registerIP is empty! please input again!");
				return;
			}
			String bpregisterip = backupRegisterIPField.getText();
			if ("".equals(bpregisterip.trim())) {
				DialogUtils.showWarnDialog(window, "backupRegisterIP is empty! please input again!");
				return;
			}
			setVoipProfile.setCtcOutBoundServIp(obip);
			setVoipProfile.setCtcProxySrvIp(proxyip);
			setVoipProfile.setCtcBakProxySrvIp(bpproxyip);
			setVoipProfile.setCtcRegSrvIp(registerip);
			setVoipProfile.setCtcBakRegSrvIp(bpregisterip);

			String obportStr = outBoundPortField.getText();
			if (obportStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSIPView.OutBoundServIpAndPortLabel");
				return;
			}
			int obport = Integer.parseInt(obportStr);
			// The outbound port accepts 0 as well; "0" passes this check and is stored.
			if (obport < 0 || obport > 65535) {
				DialogUtils.showWarnDialog(window, "outBoundPort is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcOutBoundServPort(obport);
			String proxyportStr = proxyPortField.getText();
			if (proxyportStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSIPView.ProxyServIpAndPortLabel");
				return;
			}
			int proxyport = Integer.parseInt(proxyportStr);
			if (proxyport < 1 || proxyport > 65535) {
				DialogUtils.showWarnDialog(window, "proxyPort is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcProxySrvPort(proxyport);

			String bpportStr = backupProxyPortField.getText();
			if (bpportStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSIPView.backupProxyServIpAndPortLabel");
				return;
			}
			int bpport = Integer.parseInt(bpportStr);
			if (bpport < 1 || bpport > 65535) {
				DialogUtils.showWarnDialog(window, "backupProxyPort is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcBakProxySrvPort(bpport);

			String registerStr = registerPortField.getText();
			if (registerStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSIPView.RegServIpAndPortLabel");
				return;
			}
			int register = Integer.parseInt(registerStr);
			if (register < 1 || register > 65535) {
				DialogUtils.showWarnDialog(window, "registerPort is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcRegSrvPort(register);

			String bpregisterStr = backupRegisterPortField.getText();
			if (bpregisterStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSIPView.backupRegServIpAndPortLabel");
				return;
			}
			int bpregister = Integer.parseInt(bpregisterStr);
			if (bpregister < 1 || bpregister > 65535) {
				DialogUtils.showWarnDialog(window, "backupRegisterPort is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcBakRegSrvPort(bpregister);

			bpregister = bpregister;

			String registerintervalStr = registerIntervalField.getText();
			if (registerintervalStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.regIntervalLabel");
				return;
			}
			int registerinterval = Integer.parseInt(registerintervalStr);
			if (registerinterval < 0 || registerinterval > 65535) {
				DialogUtils.showWarnDialog(window, "registerinterval is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcRegInterVal(registerinterval);
			String cycleStr = CycleField.getText();
			if (cycleStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.hbCycleCountLabel");
				return;
			}
			int cycle = Integer.parseInt(cycleStr);
			if (cycle < 1 || cycle > 65535) {
				DialogUtils.showWarnDialog(window, "Cycle is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcHbeatCycle(cycle);
			String countStr = CountField.getText();
			if (countStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.hbCycleCountLabel");
				return;
			}
			int count = Integer.parseInt(countStr);
			if (count < 1 || count > 65535) {
				DialogUtils.showWarnDialog(window, "Count is out of range 0-65535! please input again!");
				return;
			} else
				setVoipProfile.setCtcHbeatCount(count);
			// Maps the combo index back to Enable the same way refreshData maps it forward.
			int hsindex = heartbeatSwitchBox.getSelectedIndex();
			if (hsindex == 0)
				setVoipProfile.setCtcHbeartEn(Enable.Disable);
			else if (hsindex == 1)
				setVoipProfile.setCtcHbeartEn(Enable.Enable);
			setVoipProfile.setEditCtcSipParam(true);
			setVoipProfile.setCtcRegSrvAction(ProfileAction.Add);
		} else {
			// With the box unchecked, the profile is still flagged for SIP parameter editing, but
			// with the Remove action and no field values copied.
			setVoipProfile.setEditCtcSipParam(true);
			setVoipProfile.setCtcRegSrvAction(ProfileAction.Remove);
		}
		// The digit map is included only when its box is checked; otherwise its edit flag and
		// action are never set on this profile.
		if (sIPDigitMapCheckBox.isSelected() == true) {
			String digitMap = digitMapSField.getText();
			if ("".equals(digitMap.trim())) {
				DialogUtils.showWarnDialog(window, "digit MapS is empty! please input again!");
				return;
			}
			setVoipProfile.setEditCtcSipDigit(true);
			setVoipProfile.setCtcDigitMapAction(AddCommitAction.ADD);
			setVoipProfile.setCtcDigitMap(digitMap);
		}
		// Only reached after every check has passed.
		setWindow();
	}

	/**
	 * Shows a waiting dialog over getWindow and keeps it open until the running thread is
	 * interrupted, then closes it.
	 */
	private class waitingDialogRun implements Runnable {

		public void run() {
			Window window = getWindow();
			WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			while (!Thread.currentThread().isInterrupted()) {

			}
			waitingDialog.closeWaitingDialog();
		}

	}

	/**
	 * Sends setVoipProfileList behind a waiting dialog that opens before the worker starts. After
	 * the send, done() reloads the profile, with false as the third argument, and refreshes the
	 * editors. A failure in either the send or the reload shows the same warning. The finally
	 * block closes the dialog on every path.
	 */
	private void setWindow() {
		Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		new SwingWorker<Void, Void>() {
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setVoipProfile(oltNe, setVoipProfileList);
				// Holds the worker for 2000 ms after the set call returns, so the reload starts at
				// least two seconds after the send.
				Thread.sleep(2000);
				return null;
			}

			// Runs on the event thread, so the reload facade call here blocks the interface until
			// it returns.
			public void done() {
				try {
					get();
					VoipProfile paramSrvProfile = new VoipProfile();
					paramSrvProfile.setVoipProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcSipParam(true);
					paramSrvProfile.setEditCtcSipDigit(true);
					getvoipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramSrvProfile,
							false);
					refreshData();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(getWindow(), "Failed to apply the SIP settings!");
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	/**
	 * Grid panel that calls super.paint first, so its children are drawn and the grey lines then
	 * paint over them. The vertical lines at x 10, 130, 200 and 740 run from y 10 to 340. The
	 * horizontal lines at y 10, 40, 310 and 340 frame the header row, the SIP parameter section
	 * and the digit map row. The Apply button at y 340 sits just below this frame.
	 */
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			int start_y = 10;
			int end_y = 340;
			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);

			int y2 = 40, y3 = 310, y4 = 340;
			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);
			g.drawLine(x1, y4, x4, y4);
		}
	}

	@Override
	protected String getTabTitle() {
		// Fixed tab title returned as is.
		return "potscount";
	}

	
	protected List<VoipProfile> infos;
	private boolean isSet = false;
	private int currentSet;
	
	/**
	 * Finds the dialog parent through the VoIP profile controller's client view rather than this
	 * component's own ancestors. Every warning and waiting dialog in this class uses it, and
	 * SwingUtilities returns null when that view is not inside a window.
	 */
	@Override
	public Window getWindow() {
		OltOnuVoipProfileController view = module.getV1600D4ClientModule().getOltOnuVoipProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
