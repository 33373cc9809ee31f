/*
 * Shows and edits one ONU VoIP profile of an OLT in a tab, covering the global IP and VLAN
 * settings and the fax/modem settings. initGui builds the fixed-position panel once and then calls
 * updateData, which fetches the profile for profileId on a SwingWorker and fills the widgets
 * through refreshData. The Apply button runs voipSubmit, which checks the widgets and builds a
 * one-element list, and setWindow sends that list in the background under a waiting dialog, then
 * reads the profile again and redraws the form. Every request is built from oltNe and profileId,
 * so setOltNe and setProfileId must be called before initGui or Apply. The getvoipProfile field is
 * shared: the fetch workers write it and refreshData reads it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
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

public class OnuProfileVoipView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2088714172671534035L;

	/**
	 * Holds only setVoipProfile and is the list that setWindow's worker passes to the facade's set
	 * call.
	 */
	private List<VoipProfile> setVoipProfileList;

	/**
	 * Profile that voipSubmit fills from the widgets on each Apply click.
	 */
	private VoipProfile setVoipProfile;

	/**
	 * Last index picked in ipModeBox: 0 is static IP, 1 is DHCP and 2 is PPPoE, following the
	 * order in which createPanel adds the items.
	 */
	private int currentIpModeIndex = 0;

	private JComboBox ipModeBox;

	private JComboBox vlanModeBox;

	private IpAddressEditor ipField;

	private IpAddressEditor maskField;

	private IpAddressEditor gatewayField;

	private JPanel staticIpPanel;

	private JComboBox pppoeBox;

	private JTextField usernameField;

	private JTextField passwordField;

	private JPanel pppoePanel;

	/**
	 * Created with a 0-4095 range, and voipSubmit checks that range again after parsing.
	 */
	private NumberEditor<NumberValidator> cvlanField;

	private NumberEditor<NumberValidator> svlanField;

	/**
	 * Created with a 0-7 range, and voipSubmit checks that range again after parsing.
	 */
	private NumberEditor<NumberValidator> priorityField;

	/**
	 * When ticked, voipSubmit reads, checks and sends the IP mode and VLAN fields with action Add.
	 * When clear, it skips them and sends Remove. refreshData ticks it only for a stored C-VLAN
	 * between 1 and 4094.
	 */
	private JCheckBox voipGlobalCheckBox;

	/**
	 * Index 0 maps to Enable.Disable and index 1 to Enable.Enable for the T38 setting, both when
	 * reading and when sending.
	 */
	private JComboBox statuesBox;

	/**
	 * Index 0 maps to Negotiation and index 1 to Autovbd.
	 */
	private JComboBox controlBox;

	/**
	 * When ticked, the fax/modem values are sent with action Add, otherwise with Remove.
	 * refreshData ticks it whenever the stored T38 setting is non-null.
	 */
	private JCheckBox voipFaxModemCheckBox;

	/**
	 * Query template from updateData: the profile number, the NE and both edit flags set to true.
	 */
	private VoipProfile paramProfile;

	protected VoipProfile newProfile;

	private JButton btnApply;

	private JButton btnDelete;

	/**
	 * Gives the ONU profile facade used for every read and write, and the controller that
	 * getWindow uses to find the dialog owner.
	 */
	CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	private EqNaming oltNe;

	/**
	 * A negative value makes updateData return without fetching, and makes Apply show a warning
	 * instead of submitting.
	 */
	private int profileId;

	/*
	 * 从后台得到的要查询的voipProfile
	 */
	private VoipProfile getvoipProfile;

	protected List<VoipProfile> infos;

	private boolean isSet = false;

	private int currentSet;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * Returns null, so this view reports no sensitive buttons.
	 */
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Clears every input, then copies getvoipProfile into the widgets. Enum values map to fixed
	 * combo indexes that match the order in which createPanel adds the items. Both callers run it
	 * from SwingWorker.done, so it runs on the event thread. If an exception is thrown during the
	 * copy, the copy stops at that point and no message is shown.
	 */
	private void refreshData() {
		ipField.clearInput();
		maskField.clearInput();
		gatewayField.clearInput();
		usernameField.setText("");
		passwordField.setText("");

		cvlanField.clearInput();
		svlanField.clearInput();
		priorityField.clearInput();

		voipGlobalCheckBox.setSelected(false);
		voipFaxModemCheckBox.setSelected(false);
		try {
			// A null profile is replaced by an empty VoipProfile, so the form shows whatever an
			// empty profile's getters return.
			if (getvoipProfile == null) {
				getvoipProfile = new VoipProfile();
			}
			// Only the static and PPPoE branches fill text fields. A null or other mode leaves
			// ipModeBox where it was. Selecting an index also fires ipModeBox's listener, which
			// shows the matching sub-panel.
			OnuVoipMode voipIpMode = getvoipProfile.getCtcIpMode();
			if (OnuVoipMode.Static.equals(voipIpMode)) {
				// 获取后台该profile的具体参数
				ipModeBox.setSelectedIndex(0);
				String ip = getvoipProfile.getCtcStaticIpAddr();
				if (ip != null) {
					ipField.setIP(ip);
				}
				String mask = getvoipProfile.getCtcStaticIpMask();
				if (mask != null) {
					maskField.setIP(mask);
				}
				String gateway = getvoipProfile.getCtcStaticIpGW();
				if (gateway != null) {
					gatewayField.setIP(gateway);
				}
			} else if (OnuVoipMode.Dhcp.equals(voipIpMode)) {
				ipModeBox.setSelectedIndex(1);
			} else if (OnuVoipMode.Pppoe.equals(voipIpMode)) {
				ipModeBox.setSelectedIndex(2);
				PPPOEMode pppoemode = getvoipProfile.getCtcPppoeMode();
				if (PPPOEMode.Auto.equals(pppoemode)) {
					pppoeBox.setSelectedIndex(0);
				} else if (PPPOEMode.Chap.equals(pppoemode)) {
					pppoeBox.setSelectedIndex(1);
				} else if (PPPOEMode.Pap.equals(pppoemode)) {
					pppoeBox.setSelectedIndex(2);
				}
				String username = getvoipProfile.getCtcPppoeUsr();
				if (username != null) {
					usernameField.setText(username);
				}
				String password = getvoipProfile.getCtcPppoePw();
				if (password != null) {
					passwordField.setText(password);
				}
			}

			VoipVlanMode vlanmode = getvoipProfile.getVoipVlanMode();
			if (VoipVlanMode.Transparent.equals(vlanmode)) {
				vlanModeBox.setSelectedIndex(0);
			} else if (VoipVlanMode.Tag.equals(vlanmode)) {
				vlanModeBox.setSelectedIndex(1);
			} else if (VoipVlanMode.vlan_stacking.equals(vlanmode)) {
				vlanModeBox.setSelectedIndex(2);
			}
			// A value of -1 marks an unset number and shows as empty text. Example: C-VLAN 100,
			// S-VLAN 200 and priority 5 tick the global box and show all three values. A C-VLAN of
			// 0 or 4095 leaves the box clear, so the check below blanks all three fields.
			int cvlan = getvoipProfile.getVoipCvlan();
			if (cvlan > 0 && cvlan < 4095) {
				voipGlobalCheckBox.setSelected(true);
			}
			if (cvlan == -1) {
				cvlanField.setText("");
			} else {
				cvlanField.setText(String.valueOf(cvlan));
			}
			int svlan = getvoipProfile.getVoipSvlan();
			if (svlan == -1) {
				svlanField.setText("");
			} else {
				svlanField.setText(String.valueOf(svlan));
			}
			int priority = getvoipProfile.getVoipPri();
			if (priority == -1) {
				priorityField.setText("");
			} else {
				priorityField.setText(String.valueOf(priority));
			}
			// Blanks the VLAN fields whenever the global box stays clear, even if the S-VLAN or
			// priority held values.
			if (!voipGlobalCheckBox.isSelected()) {
				cvlanField.setText("");
				svlanField.setText("");
				priorityField.setText("");
			}

			// A null T38 setting leaves the fax box clear, as reset above, and leaves statuesBox
			// on its current index.
			Enable t38en = getvoipProfile.getCtcT38En();
			if (t38en != null) {
				voipFaxModemCheckBox.setSelected(true);
			}
			if (Enable.Disable.equals(t38en)) {
				statuesBox.setSelectedIndex(0);
			} else if (Enable.Enable.equals(t38en)) {
				statuesBox.setSelectedIndex(1);
			}

			OnuSipFaxModemControl control = getvoipProfile.getCtcControl();
			if (OnuSipFaxModemControl.Negotiation.equals(control)) {
				controlBox.setSelectedIndex(0);
			} else if (OnuSipFaxModemControl.Autovbd.equals(control)) {
				controlBox.setSelectedIndex(1);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Builds a query for profileId on oltNe and fetches it off the event thread. done then calls
	 * refreshData on the event thread. Here the facade gets true as its last argument, while
	 * setWindow's re-read passes false. done does not call get, so if the fetch throws, no error
	 * is shown and refreshData redraws whatever getvoipProfile held before.
	 */
	public void updateData() {
		if (profileId < 0) {
			return;
		}
		paramProfile = new VoipProfile();
		paramProfile.setVoipProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditGlobalConfig(true);
		paramProfile.setEditFaxModem(true);
		final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				getvoipProfile = module.getOnuProfileFacade()
						.getVoipProfileByProfileId(oltNe, paramProfile, true);
				return null;
			}

			@Override
			protected void done() {

				refreshData();

			}
		};
		worker.execute();
	}

	/**
	 * Main panel returned by createPanel. createPanel adds a scroll pane that wraps it to this
	 * view.
	 */
	private Component voipPanel;

	public Component gettabPanel() {
		return voipPanel;
	}

	/**
	 * Creates the panel only on the first call, so repeated calls keep the same widgets, but every
	 * call fetches the profile again.
	 */
	@Override
	protected void initGui() throws Exception {
		if (voipPanel == null) {
			// 初始化主面板
			voipPanel = createPanel();
		}
		updateData();
	}

	/**
	 * Places every widget with absolute bounds in null layouts. The bounds match the grid that
	 * myTable draws: columns at x 10, 130, 200 and 740, and rows at y 10, 40, 220 and 280. It also
	 * adds the scroll pane to this view and returns the unscrolled main panel.
	 */
	private Component createPanel() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();// 获取主面板
		JPanel borderPane = DradetiaSwingFactory.getPanel();// 获取中间面板
		mainPane.setLayout(null);// 设置无布局
		borderPane.setLayout(null);

		borderPane.setBounds(0, 0, 800, 350);

		voipGlobalCheckBox = DradetiaSwingFactory.getCheckBox();
		voipGlobalCheckBox.setBounds(151, 117, 25, 25);
		voipGlobalCheckBox.setOpaque(false);
		JLabel voipGlobal_label = DradetiaSwingFactory.getLabel("");
		voipGlobal_label.setText("OnuVoipInfoView.voipGlobalTitle");
		voipGlobal_label.setOpaque(false);
		JLabel ipmode_label = DradetiaSwingFactory.getLabel("");
		ipmode_label.setText("OnuVoipInfo.onuVoipMode");
		ipmode_label.setOpaque(false);
		JLabel ip_label = DradetiaSwingFactory.getLabel("");
		ip_label.setText("OnuVoipInfo.staticIpAddr");
		ip_label.setOpaque(false);
		JLabel mask_label = DradetiaSwingFactory.getLabel("");
		mask_label.setText("OnuVoipInfo.staticIpMask");
		mask_label.setOpaque(false);
		JLabel gateway_label = DradetiaSwingFactory.getLabel("");
		gateway_label.setText("OnuVoipInfo.staticIpGw");
		gateway_label.setOpaque(false);
		JLabel poemode_label = DradetiaSwingFactory.getLabel("");
		poemode_label.setText("OnuVoipInfo.pppoeMode");
		poemode_label.setOpaque(false);
		JLabel username_label = DradetiaSwingFactory.getLabel("");
		username_label.setText("OnuVoipInfo.pppoeUsr");
		username_label.setOpaque(false);
		JLabel password_label = DradetiaSwingFactory.getLabel("");
		password_label.setText("OnuVoipInfo.pppoePw");
		password_label.setOpaque(false);
		JLabel vlanmode_label = DradetiaSwingFactory.getLabel("");
		vlanmode_label.setText("OnuVoipInfo.voipTagFlag");
		vlanmode_label.setOpaque(false);
		JLabel cvlan_label = DradetiaSwingFactory.getLabel("");
		cvlan_label.setText("OnuVoipInfo.voipCVlan");
		cvlan_label.setOpaque(false);
		JLabel svlan_label = DradetiaSwingFactory.getLabel("");
		svlan_label.setText("OnuVoipInfo.voipSVlan");
		svlan_label.setOpaque(false);
		JLabel priority_label = DradetiaSwingFactory.getLabel("");
		priority_label.setText("OnuVoipInfo.voipPriority");
		priority_label.setOpaque(false);

		JLabel iprange_label = DradetiaSwingFactory.getLabel("");
		iprange_label.setText("(x.x.x.x)");
		iprange_label.setOpaque(false);
		JLabel maskrange_label = DradetiaSwingFactory.getLabel("");
		maskrange_label.setText("(x.x.x.x)");
		maskrange_label.setOpaque(false);
		JLabel gatewayrange_label = DradetiaSwingFactory.getLabel("");
		gatewayrange_label.setText("(x.x.x.x)");
		gatewayrange_label.setOpaque(false);
		JLabel cvlanrange_label = DradetiaSwingFactory.getLabel("");
		cvlanrange_label.setText("(0-4095)");
		JLabel svlanrange_label = DradetiaSwingFactory.getLabel("");
		svlanrange_label.setText("(0-4095)");
		JLabel priorityrange_label = DradetiaSwingFactory.getLabel("");
		priorityrange_label.setText("(0-7)");

		ipModeBox = DradetiaSwingFactory.getComboBox("");
		ipModeBox.setOpaque(false);
		vlanModeBox = DradetiaSwingFactory.getComboBox("");
		vlanModeBox.setOpaque(false);
		// The order of these items fixes the indexes that refreshData and voipSubmit use:
		// Transparent 0, Tag 1, VlanStacking 2.
		vlanModeBox.addItem("Transparent");
		vlanModeBox.addItem("Tag");
		vlanModeBox.addItem("VlanStacking");
		// Static IP is index 0, DHCP 1 and PPPOE 2, matching the OnuVoipMode branches elsewhere.
		ipModeBox.addItem("Static IP");
		ipModeBox.addItem("DHCP");
		ipModeBox.addItem("PPPOE");
		// The items are added before this listener is registered, so it only runs after
		// staticIpPanel and pppoePanel below exist. The two panels share the same bounds, so it
		// keeps at most one visible, and DHCP hides both because that mode has no fields.
		ipModeBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				currentIpModeIndex = ipModeBox.getSelectedIndex();
				if (currentIpModeIndex == 0) {
					staticIpPanel.setVisible(true);
					pppoePanel.setVisible(false);
				} else if (currentIpModeIndex == 1) {
					staticIpPanel.setVisible(false);
					pppoePanel.setVisible(false);
				} else if (currentIpModeIndex == 2) {
					staticIpPanel.setVisible(false);
					pppoePanel.setVisible(true);
				}
			}
		});
		staticIpPanel = DradetiaSwingFactory.getPanel();
		staticIpPanel.setOpaque(false);
		ipField = DradetiaSwingFactory.getIpField("", false);
		maskField = DradetiaSwingFactory.getIpField("", false);
		maskField.setOpaque(false);
		gatewayField = DradetiaSwingFactory.getIpField("", false);
		gatewayField.setOpaque(false);

		pppoePanel = DradetiaSwingFactory.getPanel();
		pppoePanel.setOpaque(false);
		pppoeBox = DradetiaSwingFactory.getComboBox("");
		pppoeBox.setOpaque(false);
		usernameField = DradetiaSwingFactory.getStringField("");
		passwordField = DradetiaSwingFactory.getStringField("");
		// AUTO is index 0, CHAP 1 and PAP 2, matching the PPPOEMode branches.
		pppoeBox.addItem("AUTO");
		pppoeBox.addItem("CHAP");
		pppoeBox.addItem("PAP");

		// The field limits agree with the labels above and with voipSubmit's checks: 0-4095 for
		// both VLANs and 0-7 for the priority.
		cvlanField = DradetiaSwingFactory.getNumberField("", false, 0, 4095);
		svlanField = DradetiaSwingFactory.getNumberField("", false, 0, 4095);
		priorityField = DradetiaSwingFactory.getNumberField("", false, 0, 7);

		voipGlobal_label.setBounds(5, 40, 120, 180);
		voipGlobal_label.setHorizontalAlignment(SwingConstants.CENTER);
		ipmode_label.setBounds(205, 45, 150, 20);
		ipModeBox.setBounds(325, 45, 120, 20);
		// Both sub-panels take identical bounds, so the IP mode choice swaps one for the other in
		// the same place.
		staticIpPanel.setBounds(200, 70, 540, 60);

		pppoePanel.setBounds(200, 70, 540, 60);

		ip_label.setBounds(15, 5, 120, 20);
		ipField.setBounds(125, 5, 120, 20);
		iprange_label.setBounds(250, 5, 60, 20);
		mask_label.setBounds(300, 5, 150, 20);
		maskField.setBounds(390, 5, 100, 20);
		maskrange_label.setBounds(490, 5, 60, 20);
		gateway_label.setBounds(15, 35, 120, 20);
		gatewayField.setBounds(125, 35, 120, 20);
		gatewayrange_label.setBounds(250, 35, 60, 20);
		staticIpPanel.setLayout(null);
		staticIpPanel.add(ip_label);
		staticIpPanel.add(ipField);
		staticIpPanel.add(iprange_label);
		staticIpPanel.add(mask_label);
		staticIpPanel.add(maskField);
		staticIpPanel.add(maskrange_label);
		staticIpPanel.add(gateway_label);
		staticIpPanel.add(gatewayField);
		staticIpPanel.add(gatewayrange_label);

		poemode_label.setBounds(15, 5, 120, 20);
		pppoeBox.setBounds(125, 5, 120, 20);
		username_label.setBounds(15, 35, 120, 20);
		usernameField.setBounds(125, 35, 120, 20);
		password_label.setBounds(280, 35, 120, 20);
		passwordField.setBounds(390, 35, 120, 20);
		pppoePanel.setLayout(null);
		pppoePanel.add(poemode_label);
		pppoePanel.add(pppoeBox);
		pppoePanel.add(username_label);
		pppoePanel.add(usernameField);
		pppoePanel.add(password_label);
		pppoePanel.add(passwordField);

		vlanmode_label.setBounds(205, 135, 120, 20);
		vlanModeBox.setBounds(325, 135, 120, 20);
		cvlan_label.setBounds(215, 165, 120, 20);
		cvlanField.setBounds(325, 165, 90, 20);
		cvlanrange_label.setBounds(415, 165, 120, 20);
		svlan_label.setBounds(480, 165, 150, 20);
		svlanField.setBounds(590, 165, 80, 20);
		svlanrange_label.setBounds(670, 165, 60, 20);
		priority_label.setBounds(215, 196, 120, 20);
		priorityField.setBounds(325, 195, 90, 20);
		priorityrange_label.setBounds(415, 195, 120, 20);

		statuesBox = DradetiaSwingFactory.getComboBox("");
		statuesBox.setOpaque(false);
		controlBox = DradetiaSwingFactory.getComboBox("");
		controlBox.setOpaque(false);
		voipFaxModemCheckBox = DradetiaSwingFactory.getCheckBox();
		voipFaxModemCheckBox.setOpaque(false);
		// Item order sets the T38 mapping: disable is 0 and enable is 1.
		statuesBox.addItem("disable");
		statuesBox.addItem("enable");
		// Item order sets the control mapping: negotiation is 0 and autovbd is 1.
		controlBox.addItem("negotiation");
		controlBox.addItem("autovbd");
		JLabel faxmodem_label = DradetiaSwingFactory.getLabel("");
		faxmodem_label.setText("OnuVoipInfoView.FaxTitle");
		faxmodem_label.setOpaque(false);
		JLabel statue_label = DradetiaSwingFactory.getLabel("");
		statue_label.setText("OnuVoipInfo.Faxstatue");
		statue_label.setOpaque(false);
		JLabel control_label = DradetiaSwingFactory.getLabel("");
		control_label.setText("OnuVoipInfo.FaxModem");
		control_label.setOpaque(false);

		faxmodem_label.setBounds(10, 220, 120, 60);
		faxmodem_label.setHorizontalAlignment(SwingConstants.CENTER);
		voipFaxModemCheckBox.setBounds(151, 237, 25, 25);
		statue_label.setBounds(205, 225, 120, 20);
		statuesBox.setBounds(325, 225, 120, 20);
		control_label.setBounds(205, 255, 120, 20);
		controlBox.setBounds(325, 255, 120, 20);

		// Header cells of the grid, sized to the column lines that myTable draws: x 10-130,
		// 130-200 and 200-740, along y 10-40.
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		JLabel lancountLabel = DradetiaSwingFactory
				.getLabel("OnuProfileLanCountView.lancountLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(JLabel.CENTER);
		typeLabel.setBounds(10, 10, 120, 30);
		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(JLabel.CENTER);
		activeLabel.setBounds(130, 10, 70, 30);
		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(JLabel.CENTER);
		contentLabel.setBounds(200, 10, 540, 30);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 285, 75, 25);
		btnApply.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Guards the submit path, because voipSubmit itself never checks profileId.
				if (profileId < 0) {
					DialogUtils.showWarnDialog(getWindow(),
							"There is no profile id,please create a profile first!");
					return;
				}
				voipSubmit();
			}
		});

		// 创建一个内嵌表格面板
		myTable contentPanel = new myTable();
		// Every widget goes into this grid panel. Its paint draws the lines after the children, so
		// the lines sit on top of them.
		contentPanel.setBounds(30, 15, 750, 400);
		contentPanel.setLayout(null);

		// 在内嵌面板中加入各个控件
		contentPanel.add(btnApply);
		contentPanel.add(typeLabel);
		contentPanel.add(activeLabel);
		contentPanel.add(contentLabel);

		contentPanel.add(ipModeBox);
		contentPanel.add(vlanModeBox);
		contentPanel.add(staticIpPanel);
		contentPanel.add(pppoePanel);
		// Starts hidden so that only the static IP panel shows until the IP mode changes.
		pppoePanel.setVisible(false);
		contentPanel.add(cvlanField);
		contentPanel.add(svlanField);
		contentPanel.add(priorityField);

		contentPanel.add(voipGlobalCheckBox);
		contentPanel.add(statuesBox);
		contentPanel.add(controlBox);
		contentPanel.add(voipFaxModemCheckBox);

		contentPanel.add(voipGlobal_label);
		contentPanel.add(ipmode_label);
		contentPanel.add(vlanmode_label);
		contentPanel.add(cvlan_label);
		contentPanel.add(svlan_label);
		contentPanel.add(priority_label);
		contentPanel.add(cvlanrange_label);
		contentPanel.add(svlanrange_label);
		contentPanel.add(priorityrange_label);

		contentPanel.add(faxmodem_label);
		contentPanel.add(statue_label);
		contentPanel.add(control_label);

		contentPanel.setOpaque(false);

		// 将内嵌面板放入中间面板中
		borderPane.add(contentPanel);
		mainPane.add(borderPane);

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		// The scroll pane is attached to this view here, so a second call would add a second one,
		// and initGui avoids that by building the panel only once.
		this.add(mainScrollPane, BorderLayout.CENTER);

		return mainPane;
	}

	/**
	 * Builds setVoipProfile from the widgets. Any failed check shows a warning and returns before
	 * setWindow, so nothing is sent. With the global box clear, no IP or VLAN field is read and
	 * the global action is Remove. The fax box chooses Add or Remove for the fax/modem part in the
	 * same way.
	 */
	private void voipSubmit() {
		Window window = this.getWindow();
		// A fresh list and profile are built on each click, and setWindow's worker later reads the
		// list held in the field.
		setVoipProfileList = new ArrayList<VoipProfile>();
		setVoipProfile = new VoipProfile();
		setVoipProfileList.add(setVoipProfile);
		setVoipProfile.setVoipProfileNo(profileId);
		setVoipProfile.setNe(oltNe);
		if (voipGlobalCheckBox.isSelected()) {
			setVoipProfile.setEditGlobalConfig(true);
			int ipmodeindex = ipModeBox.getSelectedIndex();
			if (ipmodeindex == 0) {
				String ip = ipField.getText();
				String mask = maskField.getText();
				String gateway = gatewayField.getText();
				// Blank checks run in the order ip, mask, gateway, so only the first missing value
				// is reported.
				if ("".equals(ip.trim())) {
					DialogUtils.showWarnDialog(window,
							"ip is empty! please input again!");
					return;
				}
				if ("".equals(mask.trim())) {
					DialogUtils.showWarnDialog(window,
							"mask is empty! please input again!");
					return;
				}
				if ("".equals(gateway.trim())) {
					DialogUtils.showWarnDialog(window,
							"gateway is empty! please input again!");
					return;
				}
				setVoipProfile.setCtcIpMode(OnuVoipMode.Static);
				if (ip != null) {
					setVoipProfile.setCtcStaticIpAddr(ip);
				}
				if (mask != null) {
					setVoipProfile.setCtcStaticIpMask(mask);
				}
				if (gateway != null) {
					setVoipProfile.setCtcStaticIpGW(gateway);
				}
			} else if (ipmodeindex == 1) {
				setVoipProfile.setCtcIpMode(OnuVoipMode.Dhcp);
			} else if (ipmodeindex == 2) {
				setVoipProfile.setCtcIpMode(OnuVoipMode.Pppoe);
				// An index outside 0-2 leaves the PPPoE mode unset on the sent profile.
				int poeIndex = pppoeBox.getSelectedIndex();
				if (poeIndex == 0) {
					setVoipProfile.setCtcPppoeMode(PPPOEMode.Auto);
				} else if (poeIndex == 1) {
					setVoipProfile.setCtcPppoeMode(PPPOEMode.Chap);
				} else if (poeIndex == 2) {
					setVoipProfile.setCtcPppoeMode(PPPOEMode.Pap);
				}
				// The username is stored before the password check, but a blank password still
				// returns before anything is sent.
				String username = usernameField.getText();
				if ("".equals(username.trim())) {
					DialogUtils.showWarnDialog(window,
							"username is empty! please input again!");
					return;
				}
				setVoipProfile.setCtcPppoeUsr(username);
				String pass = passwordField.getText();
				if ("".equals(pass.trim())) {
					DialogUtils.showWarnDialog(window,
							"password is empty! please input again!");
					return;
				}
				setVoipProfile.setCtcPppoePw(pass);
			}
			int vlanModeIndex = vlanModeBox.getSelectedIndex();
			if (vlanModeIndex == 0) {
				setVoipProfile.setVoipVlanMode(VoipVlanMode.Transparent);
			} else if (vlanModeIndex == 1) {
				setVoipProfile.setVoipVlanMode(VoipVlanMode.Tag);
			} else if (vlanModeIndex == 2) {
				setVoipProfile.setVoipVlanMode(VoipVlanMode.vlan_stacking);
			}
			// Empty text uses the null-value warning with the field's label. Example: C-VLAN 100,
			// S-VLAN 200 and priority 8 stores both VLANs, then stops on the priority range
			// warning without sending.
			String cvlanStr = cvlanField.getText();
			if (cvlanStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(this.getWindow(),
						"OnuVoipInfo.voipCVlan");
				return;
			}
			int cvlan = Integer.parseInt(cvlanStr);
			if (cvlan < 0 || cvlan > 4095) {
				DialogUtils.showWarnDialog(window,
						"cvlan is out of range 0-4095! please input again!");
				return;
			}
			setVoipProfile.setVoipCvlan(cvlan);
			String svlanStr = svlanField.getText();
			if (svlanStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(this.getWindow(),
						"OnuVoipInfo.voipSVlan");
				return;
			}
			int svlan = Integer.parseInt(svlanStr);
			if (svlan < 0 || svlan > 4095) {
				DialogUtils.showWarnDialog(window,
						"svlan is out of range 0-4095! please input again!");
				return;
			}
			setVoipProfile.setVoipSvlan(svlan);
			String priorityStr = priorityField.getText();
			if (priorityStr.equals("")) {
				DialogUtils.showWarnDialogCheckNull(this.getWindow(),
						"OnuVoipInfo.voipPriority");
				return;
			}
			int priority = Integer.parseInt(priorityStr);
			if (priority < 0 || priority > 7) {
				DialogUtils
						.showWarnDialog(window,
								"priority is out of range 0-7! please input again!");
				return;
			}
			setVoipProfile.setVoipPri(priority);
			// Add is set only after every global check has passed.
			setVoipProfile.setCtcGlobalAction(ProfileAction.Add);
		} else {
			setVoipProfile.setCtcGlobalAction(ProfileAction.Remove);
		}
		// Fax/modem values are read only when this box is ticked. Otherwise only the Remove action
		// is set.
		if (voipFaxModemCheckBox.isSelected()) {
			setVoipProfile.setEditFaxModem(true);
			int statueIndex = statuesBox.getSelectedIndex();
			if (statueIndex == 0) {
				setVoipProfile.setCtcT38En(Enable.Disable);
			} else if (statueIndex == 1) {
				setVoipProfile.setCtcT38En(Enable.Enable);
			}
			int controlIndex = controlBox.getSelectedIndex();
			if (controlIndex == 0) {
				setVoipProfile.setCtcControl(OnuSipFaxModemControl.Negotiation);
			} else if (controlIndex == 1) {
				setVoipProfile.setCtcControl(OnuSipFaxModemControl.Autovbd);
			}
			setVoipProfile.setCtcFaxModemAction(ProfileAction.Add);
		} else {
			setVoipProfile.setCtcFaxModemAction(ProfileAction.Remove);
		}
		// Reached only when every check has passed.
		setWindow();

	}

	private class waitingDialogRun implements Runnable {
		@Override
		public void run() {
			Window window = getWindow();
			WaitingDialog waitingDialog = DialogUtils
					.showWaitingDialog(window);
			while (true) {
				if (Thread.currentThread().isInterrupted()) {
					break;
				}
			}
			waitingDialog.closeWaitingDialog();
		}
	}

	/**
	 * Opens a waiting dialog and sends setVoipProfileList on a background thread. In done, get
	 * rethrows any failure from the send, and the warning dialog shows it with its message. On
	 * success, done reads the profile again, passing false as the last argument, and redraws the
	 * form. A failure of that re-read also shows the set-failed warning. The finally block closes
	 * the waiting dialog on both paths.
	 */
	private void setWindow() {
		Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setVoipProfile(oltNe,
						setVoipProfileList);
				// The one-second pause runs after the send and before done reads the profile
				// again.
				Thread.sleep(1000);
				return null;
			}

			public void done() {

				try {
					get();
					VoipProfile paramSrvProfile = new VoipProfile();
					paramSrvProfile.setVoipProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditGlobalConfig(true);
					paramSrvProfile.setEditFaxModem(true);
					getvoipProfile = module.getOnuProfileFacade()
							.getVoipProfileByProfileId(oltNe,
									paramSrvProfile,false);
					refreshData();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(getWindow(),
							"set voip profile failed! " + e.getMessage());
				} finally {
					waitingDialog.closeWaitingDialog();
				}

			}
		};
		worker.execute();
	}

	/**
	 * Draws a grey grid over its children: vertical lines at x 10, 130, 200 and 740 from y 10 to
	 * 280, and horizontal lines at y 10, 40, 220 and 280. These rows separate the header (10-40),
	 * the global VoIP block (40-220) and the fax block (220-280), matching the widget bounds in
	 * createPanel.
	 */
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10; // 第一条垂直线的X轴坐标
			int x2 = 130; // 第二条垂直线的X轴坐标
			int x3 = 200;// 第三条垂直线的X轴坐标
			int x4 = 740;// 第四条垂直线的X轴坐标
			int start_y = 10; // 外框的上线的Y轴坐标
			int end_y = 280;// 外框的下线的Y轴坐标
			g.setColor(new Color(190, 190, 190));// 画笔颜色
			g.drawLine(x1, start_y, x1, end_y);// 绘制第一条垂直线
			g.drawLine(x2, start_y, x2, end_y);// 绘制第二条垂直线
			g.drawLine(x3, start_y, x3, end_y);// 绘制第三条垂直线
			g.drawLine(x4, start_y, x4, end_y);// 绘制第四条垂直线
			int y2 = 40; // 外框的第一条水平线的Y轴坐标
			int y3 = 220; // 外框第二条水平线的Y轴坐标
			int y4 = 280; // 外框第三条水平线的Y轴坐标
			g.drawLine(x1, start_y, x4, start_y);// 绘制第一条水平线
			g.drawLine(x1, y2, x4, y2);// 绘制第二条水平线
			g.drawLine(x1, y3, x4, y3);// 绘制第三条水平线
			g.drawLine(x1, y4, x4, y4);// 绘制第四条水平线
		}
	}

	@Override
	protected String getTabTitle() {
		return "potscount";
	}

	/**
	 * Finds the window through the VoIP profile controller's client view, not through this
	 * component's own parents, so every dialog here is owned by that view's window. SwingUtilities
	 * returns null when that view is not yet inside a window.
	 */
	@Override
	public Window getWindow() {
		OltOnuVoipProfileController view = module.getV1600D4ClientModule()
				.getOltOnuVoipProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
