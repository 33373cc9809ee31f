/*
 * Builds a Swing tab for editing the security settings of an ONU service profile: admin and user
 * login accounts, a firewall level, and per-protocol access-control rules. initGui builds the
 * controls once and then loads the profile through the module's ONU profile facade on a separate
 * thread, filling the form from the first returned security record. Combo listeners enable,
 * disable or clear the ACL fields to match the chosen switches, and the protocol combo swaps which
 * stored record is shown. Each of the three apply buttons checks only its own section, builds an
 * OnuSecurityInfo tagged with action 1, 2 or 3, and sends it to the facade in a SwingWorker. The
 * load reads oltNe and profileId, so setOltNe and setProfileId are expected to run before initGui.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Keeps every form control as a field so the loading, listener and save paths all read and write
 * the same widgets.
 */
public class OnuProfileSecurityView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4206033098741953030L;
	private JCheckBox priAdminCtlCheckBox;
	private JTextField priAdminNameField;
	private JTextField priAdminPwdField;
	private JCheckBox priUserCtlCheckBox;
	private JTextField priUserNameField;
	private JTextField priUserPwdField;
	private JComboBox priFirewallCombox;

	private JComboBox priAclProtocolCombox;
	private JComboBox priAclLanCtlCombox;
	private JComboBox priAclWanCtlCombox;
	private JComboBox priAclCombox;
	private JComboBox priAclIPv4CtlCombox;
	private JTextField priAclIPv4AddrField;
	private JTextField priAclIPv4MaskField;
	private JComboBox priAclIPv6CtlCombox;
	private JTextField priAclIPv6AddrField;
	private JTextField priAclIPv6PfxField;
	private JTextField priAclPortIDField;

	private JButton configButton1;
	private JButton configButton2;
	private JButton configButton3;

	private JLabel priAdminCtlLabel;
	private JLabel priAdminNameLabel;
	private JLabel priAdminPwdLabel;
	private JLabel priUserCtlLabel;
	private JLabel priUserNameLabel;

	private JLabel priUserPwdLabel;
	private JLabel priFirewallLabel;
	private JLabel priAclProtocolLabel;
	private JLabel priAclCtlLabel;
	private JLabel priAclLanCtlLabel;

	private JLabel priAclWanCtlLabel;
	private JLabel priAclIPv4CtlLabel;
	private JLabel priAclIPv4AddrLabel;
	private JLabel priAclIPv4MaskLabel;

	private JLabel priAclIPv6CtlLabel;
	private JLabel priAclIPv6AddrLabel;
	private JLabel priAclIPv6PfxLabel;

	private JLabel priAclPortIDLabel;
	/**
	 * Looked up once when the view is constructed; it supplies both the profile facade used for
	 * load and save and the controller used by getWindow.
	 */
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;
	/**
	 * A negative value makes updateData return without loading anything; the default of 0 is
	 * treated as a normal profile number.
	 */
	private int profileId;

	/**
	 * Request object built by updateData; setOnuSecurityInfo later reuses it as the carrier for
	 * each change, so a save relies on a load having run first.
	 */
	private SrvProfile srvProfile;
	/**
	 * The record whose values are currently on screen; the protocol listener replaces it when
	 * another protocol is picked.
	 */
	private OnuSecurityInfo oldInfo;
	/**
	 * Every record from the last load, one per ACL protocol as matched by the protocol listener;
	 * null when the profile returned none.
	 */
	private List<OnuSecurityInfo> securityInfos;
	/**
	 * Built at most once by initGui and handed out by getSecurityPanel; it stays null until
	 * initGui runs.
	 */
	private JPanel srvSecurityPanel;

	/**
	 * Returns null, so this view supplies no sensitive-button array.
	 */
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Fetches the profile by number and NE, then pushes its security records into the form.
	 */
	public void updateData() {
		if (profileId < 0)
			return;
		srvProfile = new SrvProfile();
		srvProfile.setSrvProfileNo(profileId);
		srvProfile.setNe(oltNe);
		srvProfile.setEditPriSecurity(true);
		SrvProfile oldSrvProfileInfo = module.getOnuProfileFacade()
				.getSrvProfileByProfileId(oltNe, srvProfile, true);
		securityInfos = oldSrvProfileInfo.getSecurityLists();
		// A null list leaves the form as it was, and the protocol listener then ignores protocol
		// changes.
		if (securityInfos != null) {
			// The first record supplies the account and firewall fields as well as the ACL fields
			// shown first.
			oldInfo = securityInfos.get(0);
			showUserInfo();
			showAclInfo();
		}
		// Moves the protocol combo to its first entry so that, when its listener fires, the ACL
		// section shows the record for protocol index 0.
		priAclProtocolCombox.setSelectedIndex(0);
	}

	@Override
	protected void initGui() throws Exception {
		// The null check keeps a second initGui call from rebuilding the controls and dropping
		// their listeners.
		if (srvSecurityPanel == null) {
			srvSecurityPanel = createPanel();
		}
		// The panel must exist before this thread starts, because updateData writes straight into
		// its controls; the facade call itself runs off the calling thread.
		Thread updateDataThread = new Thread(new Runnable() {
			public void run() {
				updateData();
			}
		});
		updateDataThread.start();

	}

	/**
	 * initControl must run before addListener and the pane builders, since both dereference the
	 * control fields it creates. The three section panes stack in one column, with fixed heights
	 * of 100 and 60 pixels for the first two, and the whole panel is wrapped in a scroll pane
	 * inside a single-cell holder panel.
	 */
	private JPanel createPanel() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1.0, 10.0 },
						{ 5, 100, 5, 60, 5, -1.0, 5, 30,
								5 } });
		mainPanel.setLayout(tableLayout);
		initControl();
		// addListener
		addListener();

		// add
		mainPanel.add(createUserPane(), "1,1,f,f");
		mainPanel.add(createLevelPane(), "1,3,f,f");
		mainPanel.add(createAclPane(), "1,5,f,f");

		JPanel actionPane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ -1.0 },
				{ -1.0 } };
		LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(ds);
		actionPane.setLayout(actionLayout);
		JScrollPane jScrollPane = DradetiaSwingFactory.getScrollPane(mainPanel);
		actionPane.add(jScrollPane, "0,0,f,f");
		return actionPane;
	}

	/**
	 * A control value of 1 ticks the checkbox and shows the stored name and password; any other
	 * value unticks it and blanks both fields so text from an earlier record does not linger.
	 */
	private void showUserInfo() {
		int adminStatus = oldInfo.getPriAdminCtl().getValue();
		int userStatus = oldInfo.getPriUserCtl().getValue();
		if (adminStatus == 1) {
			priAdminCtlCheckBox.setSelected(true);
			priAdminNameField.setText(oldInfo.getPriAdminName());
			priAdminPwdField.setText(oldInfo.getPriAdminPwd());
		} else {
			priAdminCtlCheckBox.setSelected(false);
			priAdminNameField.setText("");
			priAdminPwdField.setText("");
		}

		if (userStatus == 1) {
			priUserCtlCheckBox.setSelected(true);
			priUserNameField.setText(oldInfo.getPriUserName());
			priUserPwdField.setText(oldInfo.getPriUserPwd());
		} else {
			priUserCtlCheckBox.setSelected(false);
			priUserNameField.setText("");
			priUserPwdField.setText("");
		}
		// The stored firewall number is used directly as the combo index, so 0 to 3 select
		// Disable, Low, Middle and High in the order initControl adds them.
		priFirewallCombox.setSelectedIndex(oldInfo.getPriFirewall());
	}

	/**
	 * The switch combos are set before any text. Each setSelectedIndex fires a listener that calls
	 * showOrHide, which may blank disabled fields, so writing the texts afterwards keeps the
	 * stored addresses, prefix and port visible.
	 */
	private void showAclInfo() {
		priAclCombox.setSelectedIndex(oldInfo.getPriAclCtl().getValue());
		priAclLanCtlCombox.setSelectedIndex(oldInfo.getPriAclLanCtl()
				.getValue());
		priAclWanCtlCombox.setSelectedIndex(oldInfo.getPriAclWanCtl()
				.getValue());
		priAclIPv4CtlCombox.setSelectedIndex(oldInfo.getPriAclIPv4Ctl()
				.getValue());
		priAclIPv4AddrField.setText(oldInfo.getPriAclIPv4Addr());
		priAclIPv4MaskField.setText(oldInfo.getPriAclIPv4Mask());
		priAclIPv6CtlCombox.setSelectedIndex(oldInfo.getPriAclIPv6Ctl()
				.getValue());
		priAclIPv6AddrField.setText(oldInfo.getPriAclIPv6Addr());
		// Numbers become text by string concatenation, for example a prefix of 64 shows as "64".
		priAclIPv6PfxField.setText("" + oldInfo.getPriAclIPv6Pfx());
		priAclPortIDField.setText("" + oldInfo.getPriAclPortID());
	}

	/**
	 * Wires the four ACL switch combos to showOrHide, the protocol combo to record switching, and
	 * each apply button to its own save path.
	 */
	public void addListener() {
		priAclCombox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showOrHide();
			}
		});
		priAclWanCtlCombox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showOrHide();
			}
		});
		priAclIPv4CtlCombox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showOrHide();
			}
		});
		priAclIPv6CtlCombox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showOrHide();
			}
		});
		// Shows the first loaded record whose protocol number equals the selected index; picking
		// HTTP, index 2, shows the record with protocol 2. If none matches, the previous record
		// stays on screen.
		priAclProtocolCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (securityInfos == null)
					return;
				int protocolIndex = priAclProtocolCombox.getSelectedIndex();
				for (OnuSecurityInfo info : securityInfos) {
					if (info.getPriAclProtocol() == protocolIndex) {
						oldInfo = info;
						showAclInfo();
						break;
					}
				}
			}

		});
		// Each button passes its section number; a null result means a check failed and a warning
		// or error dialog has already been shown, so nothing is sent.
		configButton1.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				OnuSecurityInfo addInfo = saveOnuAclData(1);
				if (addInfo == null)
					return;
				setOnuSecurityInfo(addInfo);
			}
		});
		configButton2.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				OnuSecurityInfo addInfo = saveOnuAclData(2);
				if (addInfo == null)
					return;
				setOnuSecurityInfo(addInfo);
			}
		});
		configButton3.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				OnuSecurityInfo addInfo = saveOnuAclData(3);
				if (addInfo == null)
					return;
				setOnuSecurityInfo(addInfo);
			}
		});
	}

	/**
	 * Sends a single record back through the facade inside the shared srvProfile, with a waiting
	 * dialog open while the call runs.
	 */
	private void setOnuSecurityInfo(OnuSecurityInfo info) {
		final List<SrvProfile> infos = new ArrayList<SrvProfile>();
		List<OnuSecurityInfo> newInfos = new ArrayList<OnuSecurityInfo>();
		newInfos.add(info);
		// Replaces the profile's security list with just this one record, so each apply sends only
		// the section that was edited.
		srvProfile.setSecurityLists(newInfos);
		infos.add(srvProfile);
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		// The facade call runs on a worker thread; done() then runs on the Swing event thread,
		// where dialogs can be shown.
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				return null;
			}

			@Override
			public void done() {
				// get() rethrows any failure from doInBackground, which routes it to the error
				// dialog.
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

	/**
	 * Reads one section of the form into a new OnuSecurityInfo: action 1 accounts, 2 firewall, 3
	 * ACL. Returns null at the first failed check after showing a dialog; any other action value
	 * returns a record carrying only the action.
	 */
	private OnuSecurityInfo saveOnuAclData(int action) {
		OnuSecurityInfo info = new OnuSecurityInfo();
		info.setAction(action);
		// A ticked account needs a non-empty name, then a non-empty password, and neither may
		// contain a character that ObjectUtil.isSpecialChar flags; an unticked account is sent as
		// Disable with no name or password.
		if (action == 1) {
			boolean adminCtl = priAdminCtlCheckBox.isSelected();
			boolean userCtl = priUserCtlCheckBox.isSelected();
			if (adminCtl) {
				info.setPriAdminCtl(Enable.Enable);
				String priAdminName = priAdminNameField.getText();
				String priAdminPwd = priAdminPwdField.getText();
				if (priAdminName.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuSecurityInfo.priAdminName");
					return null;
				}
				if (priAdminPwd.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuSecurityInfo.priAdminPwd");
					return null;
				}
				if(ObjectUtil.isSpecialChar(priAdminName)||ObjectUtil.isSpecialChar(priAdminPwd)){
					DialogUtils.showErrorDialog(getWindow(), "check.SpecialChar");
					return null;
				}
				info.setPriAdminName(priAdminName);
				info.setPriAdminPwd(priAdminPwd);
			} else {
				info.setPriAdminCtl(Enable.Disable);
			}

			if (userCtl) {
				info.setPriUserCtl(Enable.Enable);
				String priUserName = priUserNameField.getText();
				String priUserPwd = priUserPwdField.getText();
				if (priUserName.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuSecurityInfo.priUserName");
					return null;
				}
				if (priUserPwd.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuSecurityInfo.priUserPwd");
					return null;
				}
				if(ObjectUtil.isSpecialChar(priUserName)||ObjectUtil.isSpecialChar(priUserPwd)){
					DialogUtils.showErrorDialog(getWindow(), "check.SpecialChar");
					return null;
				}
				info.setPriUserName(priUserName);
				info.setPriUserPwd(priUserPwd);
			} else {
				info.setPriUserCtl(Enable.Disable);
			}
		} else if (action == 2) {
			info.setPriFirewall(priFirewallCombox.getSelectedIndex());
		} else if (action == 3) {
			info.setPriAclProtocol(priAclProtocolCombox.getSelectedIndex());
			int priAclIndex = priAclCombox.getSelectedIndex();
			info.setPriAclCtl(Enable.getEnable(priAclIndex));
			if (priAclIndex == 1) {
				info.setPriAclLanCtl(Enable.getEnable(priAclLanCtlCombox
						.getSelectedIndex()));
				int wanIndex = priAclWanCtlCombox.getSelectedIndex();
				info.setPriAclWanCtl(Enable.getEnable(wanIndex));
				if (wanIndex == 1) {
					int ipv4Index = priAclIPv4CtlCombox.getSelectedIndex();
					int ipv6Index = priAclIPv6CtlCombox.getSelectedIndex();
					info.setPriAclIPv4Ctl(Enable.getEnable(ipv4Index));
					info.setPriAclIPv6Ctl(Enable.getEnable(ipv6Index));
					if (ipv4Index == 1) {
						String ipAddre = priAclIPv4AddrField.getText();
						String ipMask = priAclIPv4MaskField.getText();
						if (ipAddre.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(),
									"OnuSecurityInfo.priAclIPv4Addr");
							return null;
						}
						if (!ipAddre.equals("0.0.0.0")
								&& !IpUtils.isIPAddress(ipAddre)) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									ipAddre);
							return null;
						}
						if (ipMask.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(),
									"OnuSecurityInfo.priAclIPv4Mask");
							return null;
						}
						if (!ipMask.equals("0.0.0.0")
								&& !IpUtils.isIPAddress(ipMask)) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									ipMask);
							return null;
						}
						info.setPriAclIPv4Addr(ipAddre);
						info.setPriAclIPv4Mask(ipMask);
					}
					if (ipv6Index == 1) {
						String ipv6Addre = priAclIPv6AddrField.getText();
						String priAclIPv6Pfx = priAclIPv6PfxField.getText();
						if (ipv6Addre.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(),
									"OnuSecurityInfo.priAclIPv6Addr");
							return null;
						}
						// IPv6 has no such literal exception; the address must pass
						// IpUtils.isIpV6Address.
						if (!IpUtils.isIpV6Address(ipv6Addre)) {
							DialogUtils.showWarnsDialogValue(getWindow(),
									ipv6Addre);
							return null;
						}
						if (priAclIPv6Pfx.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(),
									"OnuSecurityInfo.priAclIPv6Pfx");
							return null;
						}
						info.setPriAclIPv6Addr(ipv6Addre);
						// The prefix text goes through Integer.parseInt, which throws
						// NumberFormatException on text that is not a whole number.
						info.setPriAclIPv6Pfx(Integer.parseInt(priAclIPv6Pfx));
					}
				}
				// A port ID is required whenever ACL is enabled, whatever the WAN setting.
				String portId = priAclPortIDField.getText();
				if (portId.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuSecurityInfo.priAclPortID");
					return null;
				}
				info.setPriAclPortID(Integer.parseInt(portId));
			}
		}
		return info;
	}

	/**
	 * Enables the ACL fields tier by tier to match the combos, and blanks fields it disables.
	 */
	private void showOrHide() {
		int priAclIndex = priAclCombox.getSelectedIndex();
		if (priAclIndex == 1) {
			priAclWanCtlCombox.setEnabled(true);
			priAclLanCtlCombox.setEnabled(true);
			priAclPortIDField.setEnabled(true);
		} else {
			// Resetting the WAN combo fires its listener, which runs showOrHide again before this
			// call continues.
			priAclWanCtlCombox.setSelectedIndex(0);
			priAclLanCtlCombox.setSelectedIndex(0);
			priAclWanCtlCombox.setEnabled(false);
			priAclLanCtlCombox.setEnabled(false);
			priAclPortIDField.setEnabled(false);
			priAclPortIDField.setText("");
		}
		// WAN is read after the possible reset above, so ACL off always leads to the branch that
		// disables and clears every IPv4 and IPv6 field.
		int wanIndex = priAclWanCtlCombox.getSelectedIndex();
		if (wanIndex == 1) {
			priAclIPv4CtlCombox.setEnabled(true);
			priAclIPv6CtlCombox.setEnabled(true);
			int ipv4Index = priAclIPv4CtlCombox.getSelectedIndex();
			if (ipv4Index == 1) {
				priAclIPv4AddrField.setEnabled(true);
				priAclIPv4MaskField.setEnabled(true);
			} else {
				// A disabled address field is also cleared, so it never shows a value left over
				// from another record.
				priAclIPv4AddrField.setText("");
				priAclIPv4AddrField.setEnabled(false);
				priAclIPv4MaskField.setText("");
				priAclIPv4MaskField.setEnabled(false);
			}
			int ipv6Index = priAclIPv6CtlCombox.getSelectedIndex();
			if (ipv6Index == 1) {
				priAclIPv6AddrField.setEnabled(true);
				priAclIPv6PfxField.setEnabled(true);
			} else {
				priAclIPv6AddrField.setText("");
				priAclIPv6AddrField.setEnabled(false);
				priAclIPv6PfxField.setText("");
				priAclIPv6PfxField.setEnabled(false);
			}
		} else {
			priAclIPv4CtlCombox.setEnabled(false);
			priAclIPv6CtlCombox.setEnabled(false);
			// ipv4
			priAclIPv4AddrField.setText("");
			priAclIPv4AddrField.setEnabled(false);
			priAclIPv4MaskField.setText("");
			priAclIPv4MaskField.setEnabled(false);
			// ipv6
			priAclIPv6AddrField.setText("");
			priAclIPv6AddrField.setEnabled(false);
			priAclIPv6PfxField.setText("");
			priAclIPv6PfxField.setEnabled(false);
		}
	}

	/**
	 * Lays out the admin account on grid row 1 and the user account on row 3, with checkbox, name
	 * and password in columns 1, 5 and 9; the one apply button for both accounts sits on the user
	 * row.
	 */
	private Component createUserPane() {

		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSecurityInfo.userControlTitle"));

		JPanel rightPane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 10, 25, 5, 100, 5, 120, 10, 100, 5, 120,
						-1.0, 80, 10 },
				{ 5, 25, 5, 25, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, "Center");

		rightPane.add(priAdminCtlCheckBox, "1,1,f,c");
		rightPane.add(priAdminNameLabel, "3,1,f,c");
		rightPane.add(priAdminNameField, "5,1,f,c");
		rightPane.add(priAdminPwdLabel, "7,1,f,c");
		rightPane.add(priAdminPwdField, "9,1,f,c");

		rightPane.add(priUserCtlCheckBox, "1,3,f,c");
		rightPane.add(priUserNameLabel, "3,3,f,c");
		rightPane.add(priUserNameField, "5,3,f,c");
		rightPane.add(priUserPwdLabel, "7,3,f,c");
		rightPane.add(priUserPwdField, "9,3,f,c");
		rightPane.add(configButton1, "11,3,f,f");

		return infoPane;
	}

	/**
	 * A single row with the firewall label, the combo and its apply button.
	 */
	private Component createLevelPane() {

		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSecurityInfo.LevelTitle"));

		JPanel rightPane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 20, 120, 5, 120, -1.0, 80, 10 },
				{ 5, 25, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, "Center");

		rightPane.add(priFirewallLabel, "1,1,f,c");
		rightPane.add(priFirewallCombox, "3,1,f,c");
		rightPane.add(configButton2, "5,1,f,f");

		return infoPane;
	}

	/**
	 * Label and control pairs sit on odd rows 1 through 21, eleven rows in all, with the ACL apply
	 * button beside the port field on the last row.
	 */
	private Component createAclPane() {

		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSecurityInfo.aclTitle"));

		JPanel rightPane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 20, 120, 5, 180, -1.0, 80, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(11) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, "Center");

		rightPane.add(priAclProtocolLabel, "1,1,f,c");
		rightPane.add(priAclProtocolCombox, "3,1,f,c");
		rightPane.add(priAclCtlLabel, "1,3,f,c");
		rightPane.add(priAclCombox, "3,3,f,c");
		rightPane.add(priAclLanCtlLabel, "1,5,f,c");
		rightPane.add(priAclLanCtlCombox, "3,5,f,c");
		rightPane.add(priAclWanCtlLabel, "1,7,f,c");
		rightPane.add(priAclWanCtlCombox, "3,7,f,c");
		rightPane.add(priAclIPv4CtlLabel, "1,9,f,c");
		rightPane.add(priAclIPv4CtlCombox, "3,9,f,c");
		rightPane.add(priAclIPv4AddrLabel, "1,11,f,c");
		rightPane.add(priAclIPv4AddrField, "3,11,f,c");
		rightPane.add(priAclIPv4MaskLabel, "1,13,f,c");
		rightPane.add(priAclIPv4MaskField, "3,13,f,c");
		rightPane.add(priAclIPv6CtlLabel, "1,15,f,c");
		rightPane.add(priAclIPv6CtlCombox, "3,15,f,c");
		rightPane.add(priAclIPv6AddrLabel, "1,17,f,c");
		rightPane.add(priAclIPv6AddrField, "3,17,f,c");
		rightPane.add(priAclIPv6PfxLabel, "1,19,f,c");
		rightPane.add(priAclIPv6PfxField, "3,19,f,c");
		rightPane.add(priAclPortIDLabel, "1,21,f,c");
		rightPane.add(priAclPortIDField, "3,21,f,c");
		rightPane.add(configButton3, "5,21,f,f");

		return infoPane;
	}

	/**
	 * Creates every control before listeners and panes use them. The order in which combo items
	 * are added fixes the index values that are saved and compared, so reordering items changes
	 * what is sent and which stored record is matched.
	 */
	private void initControl() {
		priAdminCtlLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAdminCtl");
		priAdminCtlCheckBox = DradetiaSwingFactory.getCheckBox();
		priAdminNameLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAdminName");
		priAdminNameField = DradetiaSwingFactory.getStringField("");
		priAdminPwdLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAdminPwd");
		priAdminPwdField = DradetiaSwingFactory.getStringField("");
		priUserCtlLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priUserCtl");
		priUserCtlCheckBox = DradetiaSwingFactory.getCheckBox();
		priUserNameLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priUserName");
		priUserNameField = DradetiaSwingFactory.getStringField("");
		priUserPwdLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priUserPwd");
		priUserPwdField = DradetiaSwingFactory.getStringField("");
		priFirewallLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priFirewall");
		priFirewallCombox = DradetiaSwingFactory.getComboBox();
		// Indexes 0 to 3 here are the firewall numbers that are stored and sent.
		priFirewallCombox.addItem("Disable");
		priFirewallCombox.addItem("Low");
		priFirewallCombox.addItem("Middle");
		priFirewallCombox.addItem("High");

		priAclProtocolLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclProtocol");
		priAclProtocolCombox = DradetiaSwingFactory.getComboBox();
		// The position of each protocol is the protocol number matched against getPriAclProtocol
		// and sent in setPriAclProtocol.
		priAclProtocolCombox.addItem("Telnet");
		priAclProtocolCombox.addItem("FTP");
		priAclProtocolCombox.addItem("HTTP");
		priAclProtocolCombox.addItem("HTTPS");
		priAclProtocolCombox.addItem("TFTP");
		priAclProtocolCombox.addItem("Ping");

		priAclCtlLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclCtl");
		// Enable combos; throughout this view, index 1 is treated as the on state and is converted
		// back with Enable.getEnable.
		priAclCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		priAclLanCtlLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclLanCtl");
		priAclLanCtlCombox = DradetiaSwingFactory
				.getEnumComboBox(Enable.class, "");
		priAclWanCtlLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclWanCtl");
		priAclWanCtlCombox = DradetiaSwingFactory
				.getEnumComboBox(Enable.class, "");
		priAclIPv4CtlLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclIPv4Ctl");
		priAclIPv4CtlCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"");
		priAclIPv4AddrLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclIPv4Addr");
		// IPv4 address and mask use the factory's IP field, the IPv6 address a plain string field,
		// the prefix a number field, and the port a string field.
		priAclIPv4AddrField = DradetiaSwingFactory.getIpField("");
		priAclIPv4MaskLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclIPv4Mask");
		priAclIPv4MaskField = DradetiaSwingFactory.getIpField("");
		priAclIPv6CtlLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclIPv6Ctl");
		priAclIPv6CtlCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"");
		priAclIPv6AddrLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclIPv6Addr");
		priAclIPv6AddrField = DradetiaSwingFactory.getStringField("");
		priAclIPv6PfxLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclIPv6Pfx");
		priAclIPv6PfxField = DradetiaSwingFactory.getNumberField("");
		priAclPortIDLabel = DradetiaSwingFactory
				.getLabel("OnuSecurityInfo.priAclPortID");
		priAclPortIDField = DradetiaSwingFactory.getStringField("");
		configButton1 = DradetiaSwingFactory.getButton();
		configButton2 = DradetiaSwingFactory.getButton();
		configButton3 = DradetiaSwingFactory.getButton();

		configButton1.setText("Action.apply");
		configButton2.setText("Action.apply");
		configButton3.setText("Action.apply");
	}

	/**
	 * An empty tab title.
	 */
	@Override
	protected String getTabTitle() {
		return "";
	}

	/**
	 * Used by updateData for the load and by the saved profile as its NE.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	/**
	 * Selects which service profile updateData loads; a negative number disables loading.
	 */
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * Resolves the window that owns the service profile controller's client view; it serves as the
	 * parent for every warning, error and waiting dialog here.
	 */
	public Window getWindow() {
		OltOnuSrvProfileController view = module.getV1600D4ClientModule()
				.getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}

	/**
	 * Returns null until initGui has run.
	 */
	public Component getSecurityPanel() {
		return this.srvSecurityPanel;
	}
}
