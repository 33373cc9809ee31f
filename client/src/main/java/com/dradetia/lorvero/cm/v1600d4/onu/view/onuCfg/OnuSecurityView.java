/*
 * Shows and edits the security settings of one ONU in three sections: admin and user login
 * control, a firewall level, and one ACL entry per management protocol. update takes the ONU
 * naming, finds the OLT and PON number through the ONU's uplink port, takes the ONU's auth number,
 * and starts a full read through refreshThread. getInfo stores each reply in oldInfo, and showInfo
 * copies oldInfo into the widgets on the event thread. Each Apply button builds a request in
 * saveOnuAclData with action 1, 2 or 3 and sends it on a SwingWorker while a waiting dialog is
 * shown. addListener needs initGui to have run first, because the listeners attach to controls
 * that initControl creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuSecurityView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	/**
	 * ONU naming from the last update call; saveOnuAclData copies its network element into every
	 * write request.
	 */
	private EqNaming onuNe;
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
	/**
	 * Last reply from the facade. It stays null until a read returns one, and it is written on a
	 * worker thread and read by showInfo on the event thread.
	 */
	private OnuSecurityInfo oldInfo;
	private JButton configButton1;
	private JButton configButton2;
	private JButton configButton3;
	private JButton refreshButton;
	/**
	 * Module facade used for the ONU lookup in update and for every read and write.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private int onuPort;
	/**
	 * PON port number of the ONU's uplink port, sent with every read and write request.
	 */
	private int ponNo;
	/**
	 * Auth number of the ONU from Onu.getAuthNo. Reads and writes send it as the ONU id.
	 */
	private Integer onuNo;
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
	 * OLT network element that owns the uplink port. The facade sends all reads and writes to this
	 * element, not to the ONU.
	 */
	private EqNaming oltNe;

	/**
	 * Ignores any argument that is not an EqNaming. A new ONU selection always triggers a full
	 * device read, which also refreshes the login and firewall sections.
	 */
	public void update(Observable o, Object arg) {
		if ((arg instanceof EqNaming)) {
			this.onuNe = ((EqNaming) arg);

			Onu onu = (Onu) this.module.getEqmFacade().getNetworkElement(this.onuNe);
			EqNaming upLinkPortNaming = onu.getUpLinkPort();
			this.oltNe = upLinkPortNaming.getNe();
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();

			boolean fromDevice = true;
			refreshThread(fromDevice);
		}
	}

	/**
	 * Off the event thread (inside the SwingWorkers below) the read runs on the calling thread and
	 * the display is queued with invokeLater. On the event thread the read is handed to the thread
	 * service and the display is posted back with invokeLater. The finally means the display runs
	 * even when the read throws, and showInfo then works from whatever oldInfo already held.
	 */
	public void refreshThread(final boolean fromDevice) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(fromDevice);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo(fromDevice);
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (OnuSecurityView.this) {
							OnuSecurityView.this.getInfo(fromDevice);
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(OnuSecurityView.this.getWindow(), e);
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								OnuSecurityView.this.showInfo(fromDevice);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Builds the read request. A full read sends only PON, ONU and action 0. An ACL read sends
	 * action 3 plus the protocol position, for example 3 when HTTPS is selected. The reply
	 * replaces oldInfo even when it is null, and showInfo then leaves every widget as it was.
	 */
	private void getInfo(boolean fromDevice) {
		OnuSecurityInfo info = new OnuSecurityInfo();
		info.setPon(this.ponNo);
		info.setOnu(this.onuNo);
		if (fromDevice) {
			info.setAction(0);
		} else {
			// The combo position is the protocol code: Telnet 0, FTP 1, HTTP 2, HTTPS 3, TFTP 4,
			// Ping 5, in the order initControl adds them.
			int protocolIndex = this.priAclProtocolCombox.getSelectedIndex();
			info.setPriAclProtocol(protocolIndex);

			info.setAction(3);
		}
		this.oldInfo = this.module.getOnuPriGlobalFacade().getOnuSecurityInfo(this.oltNe, info);
	}

	/**
	 * The login and firewall widgets are refreshed only after a full read. An ACL read for another
	 * protocol therefore keeps whatever the user has typed in the upper sections.
	 */
	private void showInfo(boolean fromDevice) {
		if (this.oldInfo == null) {
			return;
		}
		if (fromDevice) {
			showUserInfo();
		}
		showAclInfo();
		refreshUi();
	}

	/**
	 * A control value of 1 counts as enabled and fills in the stored name and password. Any other
	 * value unchecks the box and blanks both fields, so an earlier ONU's credentials do not stay
	 * on screen.
	 */
	private void showUserInfo() {
		int adminStatus = this.oldInfo.getPriAdminCtl().getValue();
		int userStatus = this.oldInfo.getPriUserCtl().getValue();
		if (adminStatus == 1) {
			this.priAdminCtlCheckBox.setSelected(true);
			this.priAdminNameField.setText(this.oldInfo.getPriAdminName());
			this.priAdminPwdField.setText(this.oldInfo.getPriAdminPwd());
		} else {
			this.priAdminCtlCheckBox.setSelected(false);
			this.priAdminNameField.setText("");
			this.priAdminPwdField.setText("");
		}
		if (userStatus == 1) {
			this.priUserCtlCheckBox.setSelected(true);
			this.priUserNameField.setText(this.oldInfo.getPriUserName());
			this.priUserPwdField.setText(this.oldInfo.getPriUserPwd());
		} else {
			this.priUserCtlCheckBox.setSelected(false);
			this.priUserNameField.setText("");
			this.priUserPwdField.setText("");
		}
		// The firewall value is used as the combo position: 0 Disable, 1 Low, 2 Middle, 3 High.
		this.priFirewallCombox.setSelectedIndex(this.oldInfo.getPriFirewall());
	}

	private void showAclInfo() {
		// Each Enable value is used directly as a combo position, so value 1 selects the entry
		// that showOrHide and saveOnuAclData treat as enabled. Each control combo is set before
		// the text fields it governs. If the selection listeners run showOrHide and blank disabled
		// fields, the text written afterwards from oldInfo is still shown.
		this.priAclCombox.setSelectedIndex(this.oldInfo.getPriAclCtl().getValue());
		this.priAclLanCtlCombox.setSelectedIndex(this.oldInfo.getPriAclLanCtl().getValue());
		this.priAclWanCtlCombox.setSelectedIndex(this.oldInfo.getPriAclWanCtl().getValue());
		this.priAclIPv4CtlCombox.setSelectedIndex(this.oldInfo.getPriAclIPv4Ctl().getValue());
		this.priAclIPv4AddrField.setText(this.oldInfo.getPriAclIPv4Addr());
		this.priAclIPv4MaskField.setText(this.oldInfo.getPriAclIPv4Mask());
		this.priAclIPv6CtlCombox.setSelectedIndex(this.oldInfo.getPriAclIPv6Ctl().getValue());
		this.priAclIPv6AddrField.setText(this.oldInfo.getPriAclIPv6Addr());
		// Concatenating with an empty string turns the number into field text, so a prefix of 64
		// shows as "64".
		this.priAclIPv6PfxField.setText(this.oldInfo.getPriAclIPv6Pfx() + "");
		this.priAclPortIDField.setText(this.oldInfo.getPriAclPortID() + "");
	}

	/**
	 * Wires the four ACL control combos to showOrHide, the protocol combo to an ACL-only re-read,
	 * each Apply button to its own action code, and Refresh to a full device read. The controller
	 * argument is not read.
	 */
	public void addListener(Object controller) {
		this.priAclCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuSecurityView.this.showOrHide();
			}
		});
		this.priAclWanCtlCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuSecurityView.this.showOrHide();
			}
		});
		this.priAclIPv4CtlCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuSecurityView.this.showOrHide();
			}
		});
		this.priAclIPv6CtlCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuSecurityView.this.showOrHide();
			}
		});
		// Switching protocol re-reads the ACL entry for the new selection. refreshThread runs on
		// the worker thread here, so the read finishes and the display is queued before done()
		// closes the dialog.
		this.priAclProtocolCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuSecurityView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					// refreshThread runs the read here on the worker thread, so an exception from
					// getInfo reaches done through get().
					protected Void doInBackground() throws Exception {
						OnuSecurityView.this.refreshThread(false);
						return null;
					}

					// get() rethrows any failure from doInBackground wrapped in an
					// ExecutionException, and the error dialog shows it. The finally closes the
					// waiting dialog even when the read failed.
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							OnuSecurityView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		// Action 1 sends only the admin and user login settings. A null result means validation
		// failed and a warning has already been shown, so nothing is sent.
		this.configButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuSecurityInfo addInfo = OnuSecurityView.this.saveOnuAclData(1);
				if (addInfo == null) {
					return;
				}
				OnuSecurityView.this.setOnuSecurityInfo(addInfo);
			}
		});
		// Action 2 sends only the firewall level chosen in the level pane.
		this.configButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuSecurityInfo addInfo = OnuSecurityView.this.saveOnuAclData(2);
				if (addInfo == null) {
					return;
				}
				OnuSecurityView.this.setOnuSecurityInfo(addInfo);
			}
		});
		// Action 3 sends the ACL entry for the protocol currently selected in the protocol combo.
		this.configButton3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuSecurityInfo addInfo = OnuSecurityView.this.saveOnuAclData(3);
				if (addInfo == null) {
					return;
				}
				OnuSecurityView.this.setOnuSecurityInfo(addInfo);
			}
		});
		this.refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A result of 0 from ClientUtils.setTimeInterval with 3500 ends the click at once,
				// with no read and no waiting dialog.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final boolean fromDevice = true;
				final Window window = OnuSecurityView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Passing true makes this a full read, so the login fields typed by the
						// user are overwritten from the device.
						OnuSecurityView.this.refreshThread(fromDevice);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							OnuSecurityView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * Sends the request to the OLT on a SwingWorker and does not read back afterwards. The widgets
	 * keep the values the user entered, and a failure appears only as the error dialog.
	 */
	private void setOnuSecurityInfo(final OnuSecurityInfo info) {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			protected Void doInBackground() throws Exception {
				OnuSecurityView.this.module.getOnuPriGlobalFacade().setOnuSecurityInfo(OnuSecurityView.this.oltNe, info);
				return null;
			}

			public void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					OnuSecurityView.this.refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	/**
	 * Copies only the fields of the section named by action into the request. Action 1 sends login
	 * data, action 2 the firewall position, and action 3 the ACL entry. Checks run top to bottom
	 * and the first failure shows its warning and returns null. For example, action 3 with ACL
	 * control at position 0 sends only the protocol and a disabled control, and needs no port ID.
	 */
	private OnuSecurityInfo saveOnuAclData(int action) {
		OnuSecurityInfo info = new OnuSecurityInfo();
		info.setPon(this.ponNo);
		info.setOnu(this.onuNo);
		info.setNe(this.onuNe.getNe());
		info.setAction(action);
		if (action == 1) {
			boolean adminCtl = this.priAdminCtlCheckBox.isSelected();
			boolean userCtl = this.priUserCtlCheckBox.isSelected();
			// An unchecked box sends Disable with no name or password, so the fields are not
			// checked in that case.
			if (adminCtl) {
				info.setPriAdminCtl(Enable.Enable);
				String priAdminName = this.priAdminNameField.getText();
				String priAdminPwd = this.priAdminPwdField.getText();
				// Checks run in this order: empty name, then empty password, then special
				// characters in either. A box checked with an empty name stops at the first check.
				if (priAdminName.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priAdminName");
					return null;
				}
				if (priAdminPwd.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priAdminPwd");
					return null;
				}
				if ((ObjectUtil.isSpecialChar(priAdminName)) || (ObjectUtil.isSpecialChar(priAdminPwd))) {
					DialogUtils.showErrorDialog(getWindow(), "check.SpecialChar");
					return null;
				}
				info.setPriAdminName(priAdminName);
				info.setPriAdminPwd(priAdminPwd);
			} else {
				info.setPriAdminCtl(Enable.Disable);
			}
			// The user login goes through the same three checks as the admin login, after the
			// admin block has passed.
			if (userCtl) {
				info.setPriUserCtl(Enable.Enable);
				String priUserName = this.priUserNameField.getText();
				String priUserPwd = this.priUserPwdField.getText();
				if (priUserName.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priUserName");
					return null;
				}
				if (priUserPwd.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priUserPwd");
					return null;
				}
				if ((ObjectUtil.isSpecialChar(priUserName)) || (ObjectUtil.isSpecialChar(priUserPwd))) {
					DialogUtils.showErrorDialog(getWindow(), "check.SpecialChar");
					return null;
				}
				info.setPriUserName(priUserName);
				info.setPriUserPwd(priUserPwd);
			} else {
				info.setPriUserCtl(Enable.Disable);
			}
		} else if (action == 2) {
			// The combo position is sent as the level, for example 2 for Middle.
			info.setPriFirewall(this.priFirewallCombox.getSelectedIndex());
		} else if (action == 3) {
			info.setPriAclProtocol(this.priAclProtocolCombox.getSelectedIndex());
			int priAclIndex = this.priAclCombox.getSelectedIndex();
			// Enable.getEnable maps the combo position to the enum, and position 1 is the enabled
			// case tested next.
			info.setPriAclCtl(Enable.getEnable(priAclIndex));
			// LAN and WAN control and the port ID go into the request only when the ACL is
			// enabled. The IPv4 and IPv6 settings go in only when WAN is enabled as well.
			if (priAclIndex == 1) {
				info.setPriAclLanCtl(Enable.getEnable(this.priAclLanCtlCombox.getSelectedIndex()));
				int wanIndex = this.priAclWanCtlCombox.getSelectedIndex();
				info.setPriAclWanCtl(Enable.getEnable(wanIndex));
				if (wanIndex == 1) {
					int ipv4Index = this.priAclIPv4CtlCombox.getSelectedIndex();
					int ipv6Index = this.priAclIPv6CtlCombox.getSelectedIndex();
					info.setPriAclIPv4Ctl(Enable.getEnable(ipv4Index));
					info.setPriAclIPv6Ctl(Enable.getEnable(ipv6Index));
					if (ipv4Index == 1) {
						String ipAddre = this.priAclIPv4AddrField.getText();
						String ipMask = this.priAclIPv4MaskField.getText();
						if (ipAddre.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priAclIPv4Addr");
							return null;
						}
						if ((!ipAddre.equals("0.0.0.0")) &&
								(!IpUtils.isIPAddress(ipAddre))) {
							DialogUtils.showWarnsDialogValue(getWindow(), ipAddre);
							return null;
						}
						if (ipMask.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priAclIPv4Mask");
							return null;
						}
						if ((!ipMask.equals("0.0.0.0")) &&
								(!IpUtils.isIPAddress(ipMask))) {
							DialogUtils.showWarnsDialogValue(getWindow(), ipMask);
							return null;
						}
						info.setPriAclIPv4Addr(ipAddre);
						info.setPriAclIPv4Mask(ipMask);
					}
					if (ipv6Index == 1) {
						String ipv6Addre = this.priAclIPv6AddrField.getText();
						String priAclIPv6Pfx = this.priAclIPv6PfxField.getText();
						if (ipv6Addre.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priAclIPv6Addr");
							return null;
						}
						// The address must pass IpUtils.isIpV6Address. The prefix field is only
						// checked for being empty before it is parsed.
						if (!IpUtils.isIpV6Address(ipv6Addre)) {
							DialogUtils.showWarnsDialogValue(getWindow(), ipv6Addre);
							return null;
						}
						if (priAclIPv6Pfx.isEmpty()) {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priAclIPv6Pfx");
							return null;
						}
						info.setPriAclIPv6Addr(ipv6Addre);
						// The prefix text is parsed as an int, so "64" is sent as 64.
						info.setPriAclIPv6Pfx(Integer.parseInt(priAclIPv6Pfx));
					}
				}
				// The port ID is required only when the ACL is enabled. It comes from a plain
				// string field, so non-numeric text is reported and nothing is sent.
				String portId = this.priAclPortIDField.getText();
				if (portId.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuSecurityInfo.priAclPortID");
					return null;
				}
				try {
					// Text such as "80" is sent as 80. Text such as "8a" throws
					// NumberFormatException and is shown in a warning.
					info.setPriAclPortID(Integer.parseInt(portId));
				} catch (NumberFormatException e) {
					DialogUtils.showWarnsDialogValue(getWindow(), portId);
					return null;
				}
			}
		}
		return info;
	}

	/**
	 * Enables the ACL widgets in a cascade that follows the same nesting saveOnuAclData uses. The
	 * ACL combo controls LAN, WAN and port ID. WAN controls the IPv4 and IPv6 combos, and each of
	 * those controls its own address fields. Disabled text fields are also blanked.
	 */
	private void showOrHide() {
		int priAclIndex = this.priAclCombox.getSelectedIndex();
		if (priAclIndex == 1) {
			this.priAclWanCtlCombox.setEnabled(true);
			this.priAclLanCtlCombox.setEnabled(true);
			this.priAclPortIDField.setEnabled(true);
		} else {
			// Resetting WAN to position 0 before it is read below makes the WAN branch disable and
			// blank every IPv4 and IPv6 widget whenever the ACL is off.
			this.priAclWanCtlCombox.setSelectedIndex(0);
			this.priAclLanCtlCombox.setSelectedIndex(0);
			this.priAclWanCtlCombox.setEnabled(false);
			this.priAclLanCtlCombox.setEnabled(false);
			this.priAclPortIDField.setEnabled(false);
			this.priAclPortIDField.setText("");
		}
		// Example: ACL on, WAN on, IPv4 at 0 and IPv6 at 1 blanks and disables the IPv4 address
		// and mask and enables the IPv6 address and prefix.
		int wanIndex = this.priAclWanCtlCombox.getSelectedIndex();
		if (wanIndex == 1) {
			this.priAclIPv4CtlCombox.setEnabled(true);
			this.priAclIPv6CtlCombox.setEnabled(true);
			int ipv4Index = this.priAclIPv4CtlCombox.getSelectedIndex();
			if (ipv4Index == 1) {
				this.priAclIPv4AddrField.setEnabled(true);
				this.priAclIPv4MaskField.setEnabled(true);
			} else {
				this.priAclIPv4AddrField.setText("");
				this.priAclIPv4AddrField.setEnabled(false);
				this.priAclIPv4MaskField.setText("");
				this.priAclIPv4MaskField.setEnabled(false);
			}
			int ipv6Index = this.priAclIPv6CtlCombox.getSelectedIndex();
			if (ipv6Index == 1) {
				this.priAclIPv6AddrField.setEnabled(true);
				this.priAclIPv6PfxField.setEnabled(true);
			} else {
				this.priAclIPv6AddrField.setText("");
				this.priAclIPv6AddrField.setEnabled(false);
				this.priAclIPv6PfxField.setText("");
				this.priAclIPv6PfxField.setEnabled(false);
			}
		} else {
			this.priAclIPv4CtlCombox.setEnabled(false);
			this.priAclIPv6CtlCombox.setEnabled(false);
			this.priAclIPv4AddrField.setText("");
			this.priAclIPv4AddrField.setEnabled(false);
			this.priAclIPv4MaskField.setText("");
			this.priAclIPv4MaskField.setEnabled(false);
			this.priAclIPv6AddrField.setText("");
			this.priAclIPv6AddrField.setEnabled(false);
			this.priAclIPv6PfxField.setText("");
			this.priAclIPv6PfxField.setEnabled(false);
		}
	}

	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * The outer layout has one content column with 5.0 spacers on each side. Rows 1, 3, 5 and 7
	 * hold the user pane, the level pane, the ACL pane and the refresh bar, with 5.0 spacer rows
	 * between them.
	 */
	protected void initGui() throws Exception {
		double[][] sizes = { { 5.0D, -1.0D, 5.0D }, { 5.0D, 100.0D, 5.0D, 60.0D, 5.0D, -1.0D, 5.0D, 30.0D, 5.0D } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(sizes);
		setLayout(tableLayout);

		// Must run before the panes are built, because they add the fields initControl creates.
		initControl();

		add(createUserPane(), "1,1,f,f");

		add(createLevelPane(), "1,3,f,f");
		add(createAclPane(), "1,5,f,f");

		JPanel actionPane = DradetiaSwingFactory.getPanel();
		// The refresh bar puts the button in column 1, between a -1.0 column on its left and a
		// 15.0 column on its right.
		double[][] ds = { { -1.0D, 80.0D, 15.0D }, { 25.0D } };
		LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(ds);
		actionPane.setLayout(actionLayout);

		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		actionPane.add(this.refreshButton, "1,0,f,c");

		add(actionPane, "1,7,f,f");

		DradetiaSwingFactory.getScrollPane(this);
	}

	private Component createUserPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuSecurityInfo.userControlTitle"));
		JPanel rightPane = DradetiaSwingFactory.getPanel();
		// Odd columns hold components: checkbox 1, name label 3, name field 5, password label 7,
		// password field 9, Apply button 11. Row 1 is the admin row and row 3 the user row.
		double[][] ds = {
				{ 10.0D, 25.0D, 5.0D, 100.0D, 5.0D, 120.0D, 10.0D, 100.0D, 5.0D, 120.0D, -1.0D, 80.0D, 10.0D },
				{ 5.0D, 25.0D, 5.0D, 25.0D, 5.0D } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, "Center");

		rightPane.add(this.priAdminCtlCheckBox, "1,1,f,c");
		rightPane.add(this.priAdminNameLabel, "3,1,f,c");
		rightPane.add(this.priAdminNameField, "5,1,f,c");
		rightPane.add(this.priAdminPwdLabel, "7,1,f,c");
		rightPane.add(this.priAdminPwdField, "9,1,f,c");

		rightPane.add(this.priUserCtlCheckBox, "1,3,f,c");
		rightPane.add(this.priUserNameLabel, "3,3,f,c");
		rightPane.add(this.priUserNameField, "5,3,f,c");
		rightPane.add(this.priUserPwdLabel, "7,3,f,c");
		rightPane.add(this.priUserPwdField, "9,3,f,c");

		rightPane.add(this.configButton1, "11,3,f,f");

		return infoPane;
	}

	private Component createLevelPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuSecurityInfo.LevelTitle"));
		JPanel rightPane = DradetiaSwingFactory.getPanel();
		// The firewall label and combo sit in columns 1 and 3, and the Apply button in column 5 of
		// the single content row.
		double[][] ds = { { 20.0D, 120.0D, 5.0D, 120.0D, -1.0D, 80.0D, 10.0D }, { 5.0D, 25.0D, 5.0D } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, "Center");

		rightPane.add(this.priFirewallLabel, "1,1,f,c");
		rightPane.add(this.priFirewallCombox, "3,1,f,c");

		rightPane.add(this.configButton2, "5,1,f,f");

		return infoPane;
	}

	private Component createAclPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuSecurityInfo.aclTitle"));
		JPanel rightPane = DradetiaSwingFactory.getPanel();
		// The components use odd rows 1 through 21, eleven rows in all, matching the count passed
		// to getTableLayoutRowParam.
		double[][] ds = { { 20.0D, 120.0D, 5.0D, 180.0D, -1.0D, 80.0D, 10.0D },
				DradetiaSwingFactory.getTableLayoutRowParam(11) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, "Center");

		rightPane.add(this.priAclProtocolLabel, "1,1,f,c");
		rightPane.add(this.priAclProtocolCombox, "3,1,f,c");

		rightPane.add(this.priAclCtlLabel, "1,3,f,c");
		rightPane.add(this.priAclCombox, "3,3,f,c");

		rightPane.add(this.priAclLanCtlLabel, "1,5,f,c");
		rightPane.add(this.priAclLanCtlCombox, "3,5,f,c");
		rightPane.add(this.priAclWanCtlLabel, "1,7,f,c");
		rightPane.add(this.priAclWanCtlCombox, "3,7,f,c");

		rightPane.add(this.priAclIPv4CtlLabel, "1,9,f,c");
		rightPane.add(this.priAclIPv4CtlCombox, "3,9,f,c");
		rightPane.add(this.priAclIPv4AddrLabel, "1,11,f,c");
		rightPane.add(this.priAclIPv4AddrField, "3,11,f,c");
		rightPane.add(this.priAclIPv4MaskLabel, "1,13,f,c");
		rightPane.add(this.priAclIPv4MaskField, "3,13,f,c");

		rightPane.add(this.priAclIPv6CtlLabel, "1,15,f,c");
		rightPane.add(this.priAclIPv6CtlCombox, "3,15,f,c");
		rightPane.add(this.priAclIPv6AddrLabel, "1,17,f,c");
		rightPane.add(this.priAclIPv6AddrField, "3,17,f,c");
		rightPane.add(this.priAclIPv6PfxLabel, "1,19,f,c");
		rightPane.add(this.priAclIPv6PfxField, "3,19,f,c");

		rightPane.add(this.priAclPortIDLabel, "1,21,f,c");
		rightPane.add(this.priAclPortIDField, "3,21,f,c");

		// The ACL Apply button sits on the port ID row, the last row of the pane.
		rightPane.add(this.configButton3, "5,21,f,f");

		return infoPane;
	}

	/**
	 * Creates every label, field, combo and button before any pane is laid out. The order in which
	 * items are added to each combo fixes the positions sent to the device and read back from it.
	 */
	private void initControl() {
		this.priAdminCtlLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAdminCtl");
		this.priAdminCtlCheckBox = DradetiaSwingFactory.getCheckBox();
		this.priAdminNameLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAdminName");
		this.priAdminNameField = DradetiaSwingFactory.getStringField("");
		this.priAdminPwdLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAdminPwd");
		this.priAdminPwdField = DradetiaSwingFactory.getStringField("");

		this.priUserCtlLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priUserCtl");
		this.priUserCtlCheckBox = DradetiaSwingFactory.getCheckBox();
		this.priUserNameLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priUserName");
		this.priUserNameField = DradetiaSwingFactory.getStringField("");
		this.priUserPwdLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priUserPwd");
		this.priUserPwdField = DradetiaSwingFactory.getStringField("");

		this.priFirewallLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priFirewall");
		this.priFirewallCombox = DradetiaSwingFactory.getComboBox();
		// Position order is the firewall level code used by action 2 and by showUserInfo.
		this.priFirewallCombox.addItem("Disable");
		this.priFirewallCombox.addItem("Low");
		this.priFirewallCombox.addItem("Middle");
		this.priFirewallCombox.addItem("High");

		this.priAclProtocolLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclProtocol");
		this.priAclProtocolCombox = DradetiaSwingFactory.getComboBox();
		this.priAclProtocolCombox.addItem("Telnet");
		this.priAclProtocolCombox.addItem("FTP");
		this.priAclProtocolCombox.addItem("HTTP");
		this.priAclProtocolCombox.addItem("HTTPS");
		this.priAclProtocolCombox.addItem("TFTP");
		this.priAclProtocolCombox.addItem("Ping");

		this.priAclCtlLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclCtl");
		// Each of these Enable combos is read by position, and position 1 counts as enabled in
		// showOrHide and saveOnuAclData.
		this.priAclCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		this.priAclLanCtlLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclLanCtl");
		this.priAclLanCtlCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		this.priAclWanCtlLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclWanCtl");
		this.priAclWanCtlCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");

		this.priAclIPv4CtlLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclIPv4Ctl");
		this.priAclIPv4CtlCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		this.priAclIPv4AddrLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclIPv4Addr");
		// The IPv4 address and mask come from factory IP fields, while the IPv6 address uses a
		// plain string field and the prefix a number field.
		this.priAclIPv4AddrField = DradetiaSwingFactory.getIpField("");
		this.priAclIPv4MaskLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclIPv4Mask");
		this.priAclIPv4MaskField = DradetiaSwingFactory.getIpField("");

		this.priAclIPv6CtlLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclIPv6Ctl");
		this.priAclIPv6CtlCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		this.priAclIPv6AddrLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclIPv6Addr");
		this.priAclIPv6AddrField = DradetiaSwingFactory.getStringField("");
		this.priAclIPv6PfxLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclIPv6Pfx");
		this.priAclIPv6PfxField = DradetiaSwingFactory.getNumberField("");

		this.priAclPortIDLabel = DradetiaSwingFactory.getLabel("OnuSecurityInfo.priAclPortID");
		this.priAclPortIDField = DradetiaSwingFactory.getStringField("");

		this.configButton1 = DradetiaSwingFactory.getButton();
		this.configButton2 = DradetiaSwingFactory.getButton();
		this.configButton3 = DradetiaSwingFactory.getButton();
		this.configButton1.setText("Action.apply");
		this.configButton2.setText("Action.apply");
		this.configButton3.setText("Action.apply");
	}

	/**
	 * Returns the enclosing window used as the parent of the waiting and error dialogs. Swing
	 * returns null when the view is not inside a window.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Returns a resource key for the tab title, not display text.
	 */
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuportbusiness";
	}
}
