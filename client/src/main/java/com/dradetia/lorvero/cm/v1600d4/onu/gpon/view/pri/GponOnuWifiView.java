/*
 * Shows and edits one ONU's WiFi radio settings and per-SSID settings inside a tab. update binds
 * the view to a network element. refreshThread then fetches a switch record and an SSID record
 * through the module's GPON facade, and showInfo writes both into the form. Combo listeners
 * reshape the form: the switch choice swaps the channel widget, and the enable, auth and
 * encryption choices pick which auth panel appears through showWifiSwitchPanel. The two apply
 * buttons read the form back with getInfo() and getFile(), send the record from a SwingWorker, and
 * refetch on success.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * @实用说明 gpon下的WIFI功能显示
 * @功能 实现gpon下的wifi功能显示和配置
 */
public class GponOnuWifiView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Target of every facade call in this view. It is set by update and copied into both outgoing
	 * records, and stays null until update receives an EqNaming.
	 */
	private EqNaming onuNe;

	/**
	 * Port number of the ONU's uplink, taken from its naming in update and written as priPON into
	 * both the switch and SSID records.
	 */
	private int ponNo;

	/**
	 * The ONU's auth number from update, written as priONU into both records.
	 */
	private int onuNo;

	private int onuPort;

	private int onuPortNo = 1;

	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();

	/**
	 * Looked up once when the view is built. Its GPON facade serves every fetch and save here, and
	 * its EQM facade resolves the ONU in update.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	private JButton configButton;

	private JButton refreshButton;

	private JButton updateButton;

	/**
	 * SSID record from the last fetch. getFile copies its id, and showInfo displays it. A fetch
	 * that throws leaves the previous record here.
	 */
	private OnuPriWifiSsidInfo oldInfo;

	private JLabel ApModuleSLabel;

	private JLabel priWifiContryLabel;

	private JLabel priWifiChannelLabel;

	private JLabel priWifiStandardLabel;

	private JLabel priWifiPowerLabel;

	private JComboBox ApModuleSComboBox;

	private JComboBox priWifiContryComboBox;

	private JComboBox priWifiStandardComboBox;

	private JTextField priWifiChannelNumber;

	private JTextField priWifiPowerNumber;

	/**
	 * Switch record from the last fetch. getInfo() copies its id into the record it builds, and
	 * showInfo displays it.
	 */
	private OnuPriWifiSwichInfo oldWifiSwitchInfo;

	/** SSID配置信息 */
	private JComboBox priWifiSsidEnableSComboBox;

	/**
	 * Created with the field so that initData can clear and refill it. Its position, plus one, is
	 * the SSID number used by getInfo, getFile and the SSID listener.
	 */
	private JComboBox priWifiSsidIdSComboBox = DradetiaSwingFactory.getComboBox();

	private JTextField priWifiSsidNameSField;

	private JComboBox priWifiSsidHideSComboBox;

	private JComboBox priWifiSsidEncryTpeSComboBox;

	private JComboBox priWifiSsidAuthModeComboBox;

	private JTextField priSsidPreshareKeySField;

	private JTextField priSsidWpaRekeyIntervalSField;

	private JComboBox priSsidRadiusServIpTypeSComboBox;

	private JTextField priSsidRadiusServIpField;

	private JTextField priSsidRadiusServIpPrefixLenSField;

	private JTextField priSsidRadiusPortSField;

	private JTextField priSsidRadiusKeySField;

	private JComboBox priSsidWepEncryptionLevelSComboBox;

	private JComboBox priSsidWepKeyIndexSComboBox;

	private JTextField priSsidWepKey1SField;

	private JTextField priSsidWepKey2SField;

	private JTextField priSsidWepKey3SField;

	private JTextField priSsidWepKey4SField;

	private JLabel priWifiSsidEnableSLabel;

	private JLabel priWifiSsidIdSLabel;

	private JLabel priWifiSsidNameSLabel;

	private JLabel priWifiSsidHideSLabel;

	private JLabel priWifiSsidEncryTpeSLabel;

	private JLabel priWifiSsidAuthModeLabel;

	private JLabel priSsidPreshareKeySLabel;

	private JLabel priSsidWpaRekeyIntervalSLabel;

	private JLabel priSsidRadiusServIpTypeSLabel;

	private JLabel priSsidRadiusServIpLabel;

	private JLabel priSsidRadiusServIpPrefixLenSLabel;

	private JLabel priSsidRadiusPortSLabel;

	private JLabel priSsidRadiusKeySLabel;

	private JLabel priSsidWepEncryptionLevelSJLabel;

	private JLabel priSsidWepKeyIndexSLabel;

	private JLabel priSsidWepKey1SLabel;

	private JLabel priSsidWepKey2SLabel;

	private JLabel priSsidWepKey3SLabel;

	private JLabel priSsidWepKey4SJLabel;

	/** 配置面板 */
	private JPanel AuthModePanel;

	/**
	 * RADIUS server fields, shown in mainPanel row 5 for auth positions 5, 7 and 8.
	 */
	private JPanel serviceIPPanel;

	/**
	 * WEP key fields, shown for auth positions 2 and 3, and for auth 1 with encryption position 2.
	 */
	private JPanel wepPanel;

	/**
	 * Pre-shared key and rekey interval, shown for auth positions 4, 6 and 9.
	 */
	private JPanel WPAPanel;

	/**
	 * Holds the SSID basics, the auth row and one key panel. showWifiSwitchPanel adds and removes
	 * panels in its rows 3 and 5.
	 */
	private JPanel mainPanel;

	/**
	 * Read when the view is built to fill the SSID list, and in update and the listeners to derive
	 * the switch count wifiNum / 4.
	 */
	private int wifiNum;// wifi个数

	/**
	 * SSID id, name and enable row. Its cells 5,3 and 7,3 receive the hide option only while the
	 * SSID is enabled.
	 */
	private JPanel wifiSwitchPanel;

	/**
	 * The 1-based SSID position of the last fetch. The SSID listener compares against it so it
	 * does not repeat a fetch.
	 */
	private int oldWifiIndex;

	private JComboBox switchNoComboBox;
	
	/**
	 * Numeric channel field plus its hint. It is one of the two widgets that share cell 3,9 of
	 * switchPanel.
	 */
	private JPanel channelPanel;
	
	/**
	 * The switch pane, kept so the switch listener can swap widgets in its channel cell.
	 */
	private JPanel switchPanel;
	
	/**
	 * Fixed channel list, used in place of channelPanel for switch 0 of a two-switch device.
	 */
	private JComboBox channelCombox;
	
	/**
	 * Rebinds the view to the ONU named by arg, rebuilds the switch list and reloads both records.
	 */
	public void update(Observable o, Object arg) {
		// Any other kind of argument is ignored, and the current binding stays.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			// The element is read as an Onu. Its uplink port gives ponNo and its auth number gives
			// onuNo.
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// The switch list is rebuilt on every bind. The SSID list is not rebuilt, because
			// initData filled it once from wifiNum.
			switchNoComboBox.removeAllItems();
			switchNoComboBox.setEnabled(true);
			// One switch per four SSIDs, by integer division: wifiNum 8 gives "WIFI0" and "WIFI1",
			// and wifiNum 3 gives no entries.
			for (int i = 0; i < wifiNum / 4; i++) {
				switchNoComboBox.addItem("WIFI" + i);
			}
			// Both records are fetched, with flag true for each.
			this.refreshThread(true, true);
		}
	}

	/**
	 * Reloads the switch and/or SSID records; the two flags go straight to the facade getters. Off
	 * the event thread the fetch runs on the caller and showInfo is queued with invokeLater. On it,
	 * the fetch goes to the thread service and showInfo is queued back with invokeLater.
	 */
	public void refreshThread(final boolean switchWifi, final boolean wifiSSID) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(switchWifi, wifiSSID);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {

			ClientUtils.getThreadService().execute(new Runnable() {

				public void run() {

					try {
						// Fetches on the worker thread hold the view's monitor, so overlapping
						// refreshes write oldWifiSwitchInfo and oldInfo one after the other.
						synchronized (GponOnuWifiView.this) {
							getInfo(switchWifi, wifiSSID);
						}
					} catch (Exception e) {
						// A failed fetch is shown with getWindow() as the dialog owner.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					} finally {

						// In finally so the view redraws even after a failed fetch. showInfo then
						// shows whatever records the previous fetch left.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {

								showInfo();
							}
						});
					}
				}
			});
		}
	}

	private void getInfo(boolean switchWifi, boolean wifiSSID) {
		// Stored before the fetch so that when setFile selects the returned SSID, the SSID
		// listener sees the same 1-based index and does not start a second fetch. An empty list
		// gives -1 + 1 = 0.
		oldWifiIndex = priWifiSsidIdSComboBox.getSelectedIndex() + 1;
		// Example: "WIFI1" selected gives switch number 2. With no switch entries, index -1 gives
		// 0.
		int wifiSwitchNo = switchNoComboBox.getSelectedIndex() + 1;
		// The switch record is fetched first, then the SSID record. A throw from the first leaves
		// oldInfo as the previous fetch set it.
		oldWifiSwitchInfo = module.getGponOnuPriGlobalFacade()
				.getOnuPriWifiSwichInfo(onuNe, switchWifi, wifiSwitchNo);
		oldInfo = module.getGponOnuPriGlobalFacade().getOnuPriWifiSSIDInfo(
				onuNe, wifiSSID, oldWifiIndex);
	}

	/**
	 * Runs on the event thread. The switch record goes in first, then the SSID record. The combo
	 * selections that setFile makes fire the SSID, enable, auth and encryption listeners, so the
	 * visible panels match the record before refreshUi redraws.
	 */
	private void showInfo() {
		setViewInfo(oldWifiSwitchInfo);
		setFile(oldInfo);
		this.refreshUi();
	}

	/**
	 * 设置WIFI基本配置信息
	 * */
	private void setViewInfo(OnuPriWifiSwichInfo info) {
		// The country, standard, channel and power fields are filled only when the AP module is
		// Enable; otherwise they keep their earlier contents. A null record clears the combos but
		// not the text fields.
		if (info != null) {
			Enable enable = info.getApModuleS();
			// Selecting the AP state fires its listener, which enables or greys out the country,
			// standard, channel, power and channel-list widgets.
			ApModuleSComboBox.setSelectedItem(enable);
			if (enable == Enable.Enable) {
				priWifiContryComboBox.setSelectedItem(info.getPriWifiContry());
				priWifiStandardComboBox.setSelectedItem(info
						.getPriWifiStandard());
				// Channel and power are shown as decimal text. For a two-switch device on switch
				// 0, the list below is also set from the same channel value.
				priWifiChannelNumber.setText(info.getPriWifiChannel() + "");
				priWifiPowerNumber.setText(info.getPriWifiPower() + "");
				// The list index is the stored channel value, so 2 selects "44". Only switch 0 of
				// two-switch devices shows this list.
				if(wifiNum / 4 == 2 && switchNoComboBox.getSelectedIndex() == 0) {
					this.channelCombox.setSelectedIndex(info.getPriWifiChannel());
				}
			}
		} else {
			ApModuleSComboBox.setSelectedItem(null);
			priWifiContryComboBox.setSelectedItem(null);
			priWifiStandardComboBox.setSelectedItem(null);
			this.channelCombox.setSelectedItem(null);
		}
	}

	/**
	 * Registers the form's listeners. The switch, SSID-list and button listeners lead to
	 * refreshThread or to a SwingWorker save. The other listeners only reshape, correct or enable
	 * parts of the form.
	 */
	@Override
	public void addListener(Object controller) {
		// The channel cell "3,9" holds either the fixed channel list or the numeric field panel.
		// Switch 0 on a two-switch device (wifiNum / 4 == 2) gets the list, every other case the
		// field. The other component must leave the cell first.
		switchNoComboBox.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {

				// Read after the change, so this is the newly chosen switch.
				int wifiNo = switchNoComboBox.getSelectedIndex();
				if(wifiNum / 4 == 2) {
					
					if(wifiNo == 0) {
						switchPanel.remove(channelPanel);
						switchPanel.add(channelCombox, "3,9,f,c");
					}else {
						switchPanel.remove(channelCombox);
						switchPanel.add(channelPanel, "3,9,f,c");
					}
				}else{
					switchPanel.remove(channelCombox);
					switchPanel.add(channelPanel, "3,9,f,c");
				}
				// Fetches only the switch record for the new switch. The SSID fields keep what
				// they show.
				refreshThread(true, false);
			}
		});
		// Keeps the standard within what the switch allows. On a two-switch device, switch 0 is
		// held at index 5 or above and switch 1 at 5 or below; a single-switch device stays below
		// 5. getInfo chooses list or field from the standard's value (>= 5 uses the list).
		priWifiStandardComboBox.addActionListener(new ActionListener() {
						
			public void actionPerformed(ActionEvent e) {
				int wifiNo = switchNoComboBox.getSelectedIndex();
				// These are combo positions. getInfo() tests stand.getValue() >= 5 to choose list
				// or field, so the two tests agree only while the enum's values follow its combo
				// order.
				int stand = priWifiStandardComboBox.getSelectedIndex();
				if (wifiNum / 4 == 2) {
					if (wifiNo == 0 && stand <= 5) {
						// Example: on switch 0 of a two-switch device, picking position 2 snaps
						// the choice to 5. On switch 1, picking 7 snaps it to 0.
						priWifiStandardComboBox.setSelectedIndex(5);
					} else if (wifiNo == 1 && stand > 5) {
						priWifiStandardComboBox.setSelectedIndex(0);
					}
				} else {
					if (stand >= 5) {
						priWifiStandardComboBox.setSelectedIndex(0);
					}
				}
				updateUI();
			}
		});
		// All three combos that decide the auth panel lead to showWifiSwitchPanel, which reads all
		// three selections itself.
		priWifiSsidEnableSComboBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				showWifiSwitchPanel();

			}
		});

		priWifiSsidEncryTpeSComboBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				showWifiSwitchPanel();
			}
		});

		priWifiSsidAuthModeComboBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				showWifiSwitchPanel();
			}
		});

		// Index 0 greys out every radio setting, including the channel list.
		ApModuleSComboBox.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				if (ApModuleSComboBox.getSelectedIndex() == 0) {
					priWifiContryComboBox.setEnabled(false);
					priWifiStandardComboBox.setEnabled(false);
					priWifiChannelNumber.setEnabled(false);
					priWifiPowerNumber.setEnabled(false);
					channelCombox.setEnabled(false);
				} else {
					priWifiContryComboBox.setEnabled(true);
					priWifiStandardComboBox.setEnabled(true);
					priWifiChannelNumber.setEnabled(true);
					priWifiPowerNumber.setEnabled(true);
					channelCombox.setEnabled(true);
				}
			}
		});
		configButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// 获取修改后的WIFI开关信息
				final OnuPriWifiSwichInfo addInfo = getInfo();
				// getInfo has already warned the user.
				if (addInfo == null) {
					return;
				}

				// Taken on the event thread before the worker starts. It owns the waiting dialog
				// and any error dialog.
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				// The save runs off the event thread, and done() runs back on it.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade()
								.setOnuPriWifiSwichInfo(onuNe, addInfo);
						return null;
					}

					public void done() {

						// get() rethrows a failure from doInBackground, so the catch shows it.
						// Only a successful save triggers the refetch of the switch record.
						try {
							get();
							// 刷新页面
							refreshThread(true, false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs after success and after failure alike, so the waiting dialog
							// always closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			};
		});

		// Reloads only when a different SSID is picked than the one last fetched.
		priWifiSsidIdSComboBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Made 1-based so it can be compared with oldWifiIndex.
				int wifiIndex = priWifiSsidIdSComboBox.getSelectedIndex() + 1;
				if (oldWifiIndex != wifiIndex) {

					// Fetches only the SSID record for the new position.
					refreshThread(false, true);
				}
			}
		});

		updateButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// 获取修改后的SSID信息
				final OnuPriWifiSsidInfo addInfo = getFile();
				// getFile has already warned the user.
				if (addInfo == null) {
					return;
				}

				// The same save, refetch and close pattern as the switch apply, but for the SSID
				// record.
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade()
								.setOnuPriWifiSSIDInfo(onuNe, addInfo);
						return null;
					}

					public void done() {

						// After a successful save, the refetch passes false for both flags. The
						// switch apply passes true for the switch record instead.
						try {
							get();
							// 刷新页面
							refreshThread(false, false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			};
		});

		refreshButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// A result of 0 drops the click without refreshing.
				int time = ClientUtils.setTimeInterval(2000);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {

						// This runs on the worker thread, so refreshThread takes its off-EDT
						// branch, fetches inline and queues showInfo ahead of done(). done()
						// therefore closes the dialog only after the data is in.
						refreshThread(true, true);
						return null;
					}

					public void done() {

						// A fetch that throws inside refreshThread propagates out of
						// doInBackground and is shown here through get().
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
			};
		});
	}

	/**
	 * Combo positions are taken 1-based. Auth 1 keeps encryption at position 1 or 2, and anything
	 * else reverts to none. Auth 2 or 3 forces wep. Auth 4, 6 and 9 show the WPA panel, and 5, 7
	 * and 8 the RADIUS panel; for these six, positions 1 and 2 switch to tkip. Changing the
	 * encryption here fires that combo's listener, which re-enters this method with the new value.
	 */
	private void showWifiSwitchPanel() {
		// The raw index of the enable combo, compared with 1 below. getFile applies the same test
		// before adding auth fields.
		int switchEnable = priWifiSsidEnableSComboBox.getSelectedIndex();
		int authModeSelete = priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;
		int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
		// Index 1 of the enable combo shows the hide option and the auth panels; any other index
		// removes them all.
		if (switchEnable == 1) {
			wifiSwitchPanel.add(priWifiSsidHideSLabel, "5,3,f,c");
			wifiSwitchPanel.add(priWifiSsidHideSComboBox, "7,3,f,c");
			// AWT removes a component from its parent before adding it again, and removing a
			// non-child does nothing. So the add/remove calls below may repeat on every event.
			mainPanel.add(AuthModePanel, "1,3,f,c");

			// Auth positions outside 1 to 9 match no branch and leave row 5 as it was. Example for
			// auth 1: encryption position 3 resets to none and hides all three key panels.
			if (authModeSelete == 1) {
				if (encry == 1) {
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(wepPanel);
					mainPanel.remove(WPAPanel);
				} else if (encry == 2) {
					mainPanel.add(wepPanel, "1,5,f,c");
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(WPAPanel);
				} else {
					priWifiSsidEncryTpeSComboBox
							.setSelectedItem(SsidEncryTpeS.none);
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(wepPanel);
					mainPanel.remove(WPAPanel);
				}
			} else if (authModeSelete == 2 || authModeSelete == 3) {
				// Example: auth position 2 with encryption position 1 switches to wep and shows
				// the WEP panel.
				if (encry != 2) {
					priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.wep);
				}

				mainPanel.add(wepPanel, "1,5,f,c");
				mainPanel.remove(serviceIPPanel);
				mainPanel.remove(WPAPanel);

			} else if (authModeSelete == 4 || authModeSelete == 6
					|| authModeSelete == 9) {
				// Example: auth 4 with encryption position 2 moves to tkip. Position 3 or above is
				// kept.
				if (encry == 1 || encry == 2) {
					priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
				}
				mainPanel.add(WPAPanel, "1,5,f,c");
				mainPanel.remove(wepPanel);
				mainPanel.remove(serviceIPPanel);
			} else if (authModeSelete == 5 || authModeSelete == 7
					|| authModeSelete == 8) {
				if (encry == 1 || encry == 2) {
					priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
				}
				mainPanel.add(serviceIPPanel, "1,5,f,c");
				mainPanel.remove(wepPanel);
				mainPanel.remove(WPAPanel);
			}

		} else {

			// When the SSID is disabled, rows 3 and 5 are emptied and the hide option goes away.
			// getFile then sends no auth fields.
			mainPanel.remove(AuthModePanel);
			mainPanel.remove(wepPanel);
			mainPanel.remove(WPAPanel);
			mainPanel.remove(serviceIPPanel);
			wifiSwitchPanel.remove(priWifiSsidHideSLabel);
			wifiSwitchPanel.remove(priWifiSsidHideSComboBox);
		}
		// Lays out and redraws mainPanel after the panel swaps.
		updateUI();
		this.refreshUi();
	}

	/**
	 * 获取修改后的WIFI开关信息
	 * */
	private OnuPriWifiSwichInfo getInfo() {

		// Validates the radio fields. Any failure shows a warning and returns null, and the apply
		// listener then stops.
		OnuPriWifiSwichInfo newPRIInfo = new OnuPriWifiSwichInfo();

		if (oldWifiSwitchInfo != null) {

			// The fetched id is carried over. With no fetched record the id stays unset.
			newPRIInfo.setId(oldWifiSwitchInfo.getId());
		}

		newPRIInfo.setPriPON(ponNo);
		newPRIInfo.setPriONU(onuNo);
		// The raw combo index goes into the record, while the fetch in getInfo(boolean, boolean)
		// passes index + 1.
		newPRIInfo.setPriWifiSwitchNo(switchNoComboBox.getSelectedIndex());

		@SuppressWarnings("unchecked")
		Enable enable1 = ((EnumComboBox<Enable>) ApModuleSComboBox)
				.getSelectedEnumItem();
		newPRIInfo.setApModuleS(enable1);

		@SuppressWarnings("unchecked")
		WifiAddress wifiContry = ((EnumComboBox<WifiAddress>) priWifiContryComboBox)
				.getSelectedEnumItem();
		newPRIInfo.setPriWifiContry(wifiContry);

		@SuppressWarnings("unchecked")
		WifiStandard stand = ((EnumComboBox<WifiStandard>) priWifiStandardComboBox)
				.getSelectedEnumItem();
		newPRIInfo.setPriWifiStandard(stand);

		// For standard values of 5 or more, the channel comes from the list, and the stored value
		// is the list position. "Auto" saves 0, "36" saves 1 and "157" saves 10.
		if (stand.getValue() >= 5) {

			int channel = channelCombox.getSelectedIndex();

			newPRIInfo.setPriWifiChannel(channel);

		} else {
			int contry = wifiContry.getValue();
			String wifiChannel = priWifiChannelNumber.getText();
			// Empty text warns with the field's label key and stops before parsing.
			if (wifiChannel.isEmpty() || wifiChannel.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(),
						"OnuPriWifiSwichInfo.priWifiChannel");
				return null;
			}
			int wifiChannelValue = Integer.parseInt(wifiChannel);
			// The upper channel limit is 13 when the country value is 0 and 11 otherwise, matching
			// the hint label next to the field. With value 1, channel 12 is rejected and 11
			// accepted.
			if (contry == 0) {
				contry = 13;
			} else {
				contry = 11;
			}

			if (wifiChannelValue < 0 || wifiChannelValue > contry) {
				DialogUtils.showWarnsDialogValue(getWindow(), wifiChannelValue);
				return null;
			}

			newPRIInfo.setPriWifiChannel(wifiChannelValue);

		}

		// Power is required; empty text warns and stops.
		String powerStr = priWifiPowerNumber.getText();

		if (powerStr.isEmpty() || powerStr.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"OnuPriWifiSwichInfo.priWifiPower");
			return null;
		}
		int powerValue = Integer.parseInt(powerStr);
		// Same 0-20 range as the number field and its "0~20dBm" hint.
		if (powerValue < 0 || powerValue > 20) {
			DialogUtils.showWarnsDialogValue(getWindow(), powerValue);
			return null;
		}

		newPRIInfo.setPriWifiPower(powerValue);

		// Every save is sent as ADD. The id from the last fetched record is carried over when one
		// exists.
		newPRIInfo.setAction(Action.ADD);
		newPRIInfo.setNe(onuNe);

		return newPRIInfo;
	}

	/**
	 * Reports no sensitive buttons to the base tab view.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Builds three stacked panes in rows 1, 3 and 5, with heights 220, 265 and 60. The switch
		// pane comes first because it creates switchNoComboBox and the channel widgets. The SSID
		// pane runs initData, which lists wifiNum SSIDs, so setWifiNum must be called before this
		// method.
		double[][] ds = { { 5, -1, 5 }, { 5, 220, 5, 265, 5, 60 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);

		// Kept in a field so the switch listener can swap the channel widget inside it.
		switchPanel = createWifiSwitchPane();

		add(switchPanel, "1,1,f,f");
		add(createWifiTablePane(), "1,3,f,f");
		add(createBtnPane(), "1,5,f,f");
	}

	// 创建wifi开关面板
	private JPanel createWifiSwitchPane() {
		// Label and value pairs sit in columns 1 and 3, one pair per odd row from 1 to 11. The
		// switch apply button sits in column 5 of row 11.
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 20, 110, 20, 182, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(tableLayout);

		// 创建基本配置面板
		JLabel switchNoLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSwichInfo.switchNo");

		ApModuleSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSwichInfo.ApModuleS");

		priWifiContryLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSwichInfo.priWifiContry");

		priWifiStandardLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSwichInfo.priWifiStandard");
		priWifiChannelLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSwichInfo.priWifiChannel");
		priWifiPowerLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSwichInfo.priWifiPower");

		// Created empty. update adds one entry per switch.
		switchNoComboBox = DradetiaSwingFactory
				.getComboBox("OnuPriWifiSwichInfo.switchNo");
		
		priWifiPowerNumber = DradetiaSwingFactory.getNumberField(
				"OnuPriWifiSwichInfo.priWifiPower", 0, 20);

		// Accepts 0 to 13, the wider of the two country limits. getInfo() narrows the limit to 11
		// when the country value is not 0.
		priWifiChannelNumber = DradetiaSwingFactory.getNumberField(
				"OnuPriWifiSwichInfo.priWifiChannel", 0, 13);
		
		// The selected index itself is saved as the channel (see getInfo) and restored by index in
		// setViewInfo. Keep this item order: "44" is saved as 2 and "Auto" as 0.
		channelCombox = DradetiaSwingFactory.getComboBox();
		
		channelCombox.addItem("Auto");
		channelCombox.addItem("36");
		channelCombox.addItem("44");
		channelCombox.addItem("52");
		channelCombox.addItem("60");
		channelCombox.addItem("100");
		channelCombox.addItem("108");
		channelCombox.addItem("132");
		channelCombox.addItem("140");
		channelCombox.addItem("149");
		channelCombox.addItem("157");

		ApModuleSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuPriWifiSwichInfo.igmpEnable");

		priWifiContryComboBox = DradetiaSwingFactory.getEnumComboBox(
				WifiAddress.class, "OnuPriWifiSwichInfo.priWifiContry");

		priWifiStandardComboBox = DradetiaSwingFactory.getEnumComboBox(
				WifiStandard.class, "OnuPriWifiSwichInfo.priWifiStandard");

		contentPane.add(switchNoLabel, "1,1,f,c");
		contentPane.add(switchNoComboBox, "3,1,f,c");
		
		contentPane.add(ApModuleSLabel, "1,3,f,c");
		contentPane.add(ApModuleSComboBox, "3,3,f,c");

		contentPane.add(priWifiContryLabel, "1,5,f,c");
		contentPane.add(priWifiContryComboBox, "3,5,f,c");

		contentPane.add(priWifiStandardLabel, "1,7,f,c");
		contentPane.add(priWifiStandardComboBox, "3,7,f,c");

		contentPane.add(priWifiChannelLabel, "1,9,f,c");
		// Kept in a field so the switch listener can swap it with channelCombox.
		channelPanel = DradetiaSwingFactory.createIPPane(30, 150,
				priWifiChannelNumber, DradetiaSwingFactory.getLabel("ETSI:0-13,FCC:0-11;0:auto"));
		contentPane.add(channelPanel,"3,9,f,c");
		
		contentPane.add(priWifiPowerLabel, "1,11,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(30, 150,
				priWifiPowerNumber, DradetiaSwingFactory.getLabel("0~20dBm")),
				"3,11,f,c");

		// Applies only the switch settings. The SSID pane has its own apply button.
		configButton = DradetiaSwingFactory.getButton();
		configButton.setText("Action.apply");
		
		contentPane.add(configButton, "5,11,f,f");

		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuProfileWifiView.wifiSwitch_Label"));

		return contentPane;
	}

	private JPanel createWifiTablePane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 5 }, { 2, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(tableLayout);

		// 创建WIF配置面板
		initData();
		// Each panel builder below places components that initData has just created, so initData
		// must run first.
		wifiSwitchPanel = createWIFISwitchPanel();

		// 创建认证方式面板
		AuthModePanel = createAuthModePanel();
		WPAPanel = createWPAPanel();
		serviceIPPanel = createServiceIPPanel();
		wepPanel = createWEPPanel();

		// Built after wifiSwitchPanel, which it places in its first row.
		mainPanel = this.createPane();

		contentPane.add(this.mainPanel, "1,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("onuWifiView.title"));
		return contentPane;
	}

	private JPanel createPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();

		// Rows: 1 SSID basics, 3 auth mode, 5 one of WEP, WPA or RADIUS, 7 apply button.
		// showWifiSwitchPanel fills rows 3 and 5.
		double[][] ds = {
				{ 5, -1, 5 },
				{ 10, 60, 1, 30, 1, 100, -1, 90, 5 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);

		mainPanel.add(wifiSwitchPanel, "1,1,f,c");
		mainPanel.add(createBtnPanel(), "1,7,f,f");

		return mainPanel;
	}

	/**
	 * Holds updateButton, which applies only the SSID settings.
	 */
	private Component createBtnPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { -1, 80, 0 }, { 0, 25, 0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		updateButton = DradetiaSwingFactory.getButton();
		this.updateButton.setText("Action.apply");
		panel.add(updateButton, "1,1,f,c");

		return panel;
	}

	// 创建WiFi配置面板
	private JPanel createWIFISwitchPanel() {
		// Cells 5,3 and 7,3 stay empty here and receive the hide option that showWifiSwitchPanel
		// adds.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 },
				{ 1, 25, 5, 25} };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priWifiSsidIdSLabel, "1,1,f,c");
		panel.add(priWifiSsidIdSComboBox, "3,1,f,c");
		panel.add(priWifiSsidNameSLabel, "5,1,f,c");
		panel.add(priWifiSsidNameSField, "7,1,f,c");
		
		panel.add(priWifiSsidEnableSLabel, "1,3,f,c");
		panel.add(priWifiSsidEnableSComboBox, "3,3,f,c");

		return panel;
	}

	// 创建认证方式面板
	private JPanel createAuthModePanel() {
		// Auth mode and encryption sit side by side. Their listeners decide which key panel fills
		// row 5 of mainPanel.
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 },
				{ 1, 25, 1 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priWifiSsidAuthModeLabel, "1,1,f,c");
		panel.add(priWifiSsidAuthModeComboBox, "3,1,f,c");
		panel.add(priWifiSsidEncryTpeSLabel, "5,1,f,c");
		panel.add(priWifiSsidEncryTpeSComboBox, "7,1,f,c");

		return panel;
	}

	// 创建WPA面板
	private JPanel createWPAPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 },
				{ 1, 25 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priSsidPreshareKeySLabel, "1,1,f,c");
		panel.add(this.priSsidPreshareKeySField, "3,1,f,c");
		panel.add(priSsidWpaRekeyIntervalSLabel, "5,1,f,c");

		// The hint repeats the 0 to 4194303 bounds given to the rekey field and checked in
		// getFile.
		panel.add(DradetiaSwingFactory.createIPPane(80, 70,
				priSsidWpaRekeyIntervalSField, DradetiaSwingFactory
						.getLabel("0~4194303")), "7,1,f,c");

		return panel;
	}

	// 创建serviceIP面板
	private JPanel createServiceIPPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 },
				{ 1, 25, 5, 25, 5, 25 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(priSsidRadiusServIpTypeSLabel, "1,1,f,c");
		panel.add(priSsidRadiusServIpTypeSComboBox, "3,1,f,c");
		panel.add(priSsidRadiusServIpLabel, "5,1,f,c");
		panel.add(priSsidRadiusServIpField, "7,1,f,c");
		panel.add(priSsidRadiusServIpPrefixLenSLabel, "1,3,f,c");

		// The hints repeat the ranges getFile checks: prefix 0 to 255 and port 0 to 65535.
		panel.add(DradetiaSwingFactory.createNumPane(
				priSsidRadiusServIpPrefixLenSField, DradetiaSwingFactory
						.getLabel("0~255")), "3,3,f,c");
		panel.add(this.priSsidRadiusPortSLabel, "5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 70,
				priSsidRadiusPortSField, DradetiaSwingFactory
						.getLabel("0~65535")), "7,3,f,c");
		panel.add(priSsidRadiusKeySLabel, "1,5,f,c");
		panel.add(priSsidRadiusKeySField, "3,5,f,c");

		return panel;
	}

	// 创建WEP配置面板
	private JPanel createWEPPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 },
				{ 1, 25, 5, 25, 5, 25 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		// Level and key index on the first row, then the four keys. getFile validates all four
		// keys against the chosen level.
		panel.add(priSsidWepEncryptionLevelSJLabel, "1,1,f,c");
		panel.add(this.priSsidWepEncryptionLevelSComboBox, "3,1,f,c");
		panel.add(priSsidWepKeyIndexSLabel, "5,1,f,c");
		panel.add(priSsidWepKeyIndexSComboBox, "7,1,f,c");

		panel.add(priSsidWepKey1SLabel, "1,3,f,c");
		panel.add(priSsidWepKey1SField, "3,3,f,c");
		panel.add(priSsidWepKey2SLabel, "5,3,f,c");
		panel.add(priSsidWepKey2SField, "7,3,f,c");
		panel.add(priSsidWepKey3SLabel, "1,5,f,c");
		panel.add(priSsidWepKey3SField, "3,5,f,c");
		panel.add(priSsidWepKey4SJLabel, "5,5,f,c");
		panel.add(priSsidWepKey4SField, "7,5,f,c");

		return panel;
	}

	private Component createBtnPane() {

		JPanel actionPane = DradetiaSwingFactory.getPanel();

		double[][] ds = { { -1, 75, 15 }, { 5, 30, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		actionPane.setLayout(tableLayout);

		// Reloads both records through a SwingWorker.
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(refreshButton, "1,1,f,c");
		return actionPane;
	}

	private void initData() {

		// Creates every SSID-side widget. The panel builders, setFile, getFile and the listeners
		// all read these fields, so this runs once before any of them.
		priWifiSsidEnableSComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "");

		// Clears the list, then fills it with SSID1 up to SSID followed by wifiNum. wifiNum 4
		// gives four entries, and 0 gives none.
		priWifiSsidIdSComboBox.removeAllItems();

		for (int i = 1; i <= wifiNum; i++) {
			priWifiSsidIdSComboBox.addItem("SSID" + i);
		}

		priWifiSsidNameSField = new JTextField("");
		priWifiSsidHideSComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "");

		priWifiSsidEncryTpeSComboBox = DradetiaSwingFactory.getEnumComboBox(
				SsidEncryTpeS.class, "");

		priWifiSsidAuthModeComboBox = DradetiaSwingFactory.getEnumComboBox(
				SsidAuthMode.class, "");

		priSsidPreshareKeySField = DradetiaSwingFactory.getPasswordField();
		priSsidWpaRekeyIntervalSField = DradetiaSwingFactory.getNumberField(
				"OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS", 0, 4194303);
		priSsidRadiusServIpTypeSComboBox = DradetiaSwingFactory.getEnumComboBox(
				ServIpTypeS.class, "");
		priSsidRadiusServIpField = DradetiaSwingFactory.getIpField("");

		priSsidRadiusServIpPrefixLenSField = DradetiaSwingFactory
				.getNumberField(
						"OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS", 0,
						255);
		priSsidRadiusPortSField = DradetiaSwingFactory.getNumberField("", 0,
				65535);
		priSsidRadiusKeySField = DradetiaSwingFactory.getPasswordField("", false,
				0, 32);

		priSsidWepEncryptionLevelSComboBox = DradetiaSwingFactory
				.getEnumComboBox(SsidWepEncryptionLevelS.class, "");

		priSsidWepKeyIndexSComboBox = DradetiaSwingFactory.getComboBox();
		// The items are the Integers 1 to 4, so position p holds p + 1. That is the value getFile
		// stores and setFile maps back.
		for (int i = 1; i <= 4; i++) {
			priSsidWepKeyIndexSComboBox.addItem(i);
		}

		priSsidWepKey1SField = new JTextField();
		priSsidWepKey2SField = new JTextField();
		priSsidWepKey3SField = new JTextField();
		priSsidWepKey4SField = new JTextField();
		priWifiSsidEnableSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priWifiSsidEnableS");
		priWifiSsidIdSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priWifiSsidIdS");
		priWifiSsidNameSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priWifiSsidNameS");
		priWifiSsidHideSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priWifiSsidHideS");
		priWifiSsidEncryTpeSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priWifiSsidEncryTpeS");
		priWifiSsidAuthModeLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priWifiSsidAuthMode");
		priSsidPreshareKeySLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidPreshareKeyS");
		priSsidWpaRekeyIntervalSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS");
		priSsidRadiusServIpTypeSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIpTypeS");
		priSsidRadiusServIpLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIp");
		priSsidRadiusServIpPrefixLenSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS");
		priSsidRadiusPortSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidRadiusPortS");
		priSsidRadiusKeySLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidRadiusKeyS");
		priSsidWepEncryptionLevelSJLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWepEncryptionLevelS");
		priSsidWepKeyIndexSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWepKeyIndexS");
		priSsidWepKey1SLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWepKey1S");
		priSsidWepKey2SLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWepKey2S");
		priSsidWepKey3SLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWepKey3S");
		priSsidWepKey4SJLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWepKey4S");
	}

	/**
	 * 显示WIFI的配置信息
	 * */
	public void setFile(OnuPriWifiSsidInfo infoS) {
		// Only an SSID id above 0 is shown, since it maps to combo index id - 1. A disabled SSID
		// updates just the enable state and name, and the key fields keep what they held.
		if (infoS != null) {
			if (infoS.getPriWifiSsidIdS() > 0) {
				priWifiSsidIdSComboBox.setSelectedIndex(infoS.getPriWifiSsidIdS() - 1);
				Enable wifiEnable = infoS.getPriWifiSsidEnableS();
				priWifiSsidEnableSComboBox.setSelectedItem(wifiEnable);
				priWifiSsidNameSField.setText(infoS.getPriWifiSsidNameS() == null ? ""
						: infoS.getPriWifiSsidNameS());
				if (wifiEnable == Enable.Enable) {
					priWifiSsidHideSComboBox.setSelectedItem(infoS
							.getPriWifiSsidHideS());

					// Setting auth and encryption fires their listeners, which pick the key panel
					// and may correct the encryption before the record's value is set.
					SsidAuthMode authMode = infoS.getPriWifiSsidAuthMode();
					priWifiSsidAuthModeComboBox.setSelectedItem(authMode);
					priWifiSsidEncryTpeSComboBox.setSelectedItem(infoS
							.getPriWifiSsidEncryTpeS());

					// Chosen by enum value here, while showWifiSwitchPanel and getFile go by combo
					// position. The two orderings have to stay in step.
					if (authMode == SsidAuthMode.openS
							|| authMode == SsidAuthMode.shared
							|| authMode == SsidAuthMode.wepauto) {

						priSsidWepEncryptionLevelSComboBox.setSelectedItem(infoS
								.getPriSsidWepEncryptionLevelS());

						// The device index 1-4 maps to combo index 0-3.
						priSsidWepKeyIndexSComboBox.setSelectedIndex(infoS
								.getPriSsidWepKeyIndexS() - 1);
						// A stored key of the literal text "NULL" shows as an empty field.
						priSsidWepKey1SField.setText(infoS
								.getPriSsidWepKey1S().equals("NULL") ? "" : infoS
								.getPriSsidWepKey1S());
						priSsidWepKey2SField.setText(infoS
								.getPriSsidWepKey2S().equals("NULL") ? "" : infoS
								.getPriSsidWepKey2S());
						priSsidWepKey3SField.setText(infoS
								.getPriSsidWepKey3S().equals("NULL") ? "" : infoS
								.getPriSsidWepKey3S());
						priSsidWepKey4SField.setText(infoS
								.getPriSsidWepKey4S().equals("NULL") ? "" : infoS
								.getPriSsidWepKey4S());

					} else if (authMode == SsidAuthMode.wpapsk
							|| authMode == SsidAuthMode.wpa2psk
							|| authMode == SsidAuthMode.wpapsk_wpa2psk) {

						// A null key shows as empty text. The rekey interval is shown as its
						// number.
						priSsidPreshareKeySField.setText(infoS
								.getPriSsidPreshareKeyS() == null ? "" : infoS
								.getPriSsidPreshareKeyS());

						priSsidWpaRekeyIntervalSField.setText(infoS
								.getPriSsidWpaRekeyIntervalS() + "");

					} else {

						// Any other auth mode, null included, is treated as RADIUS.
						priSsidRadiusServIpTypeSComboBox.setSelectedItem(infoS
								.getPriSsidRadiusServIpTypeS());

						priSsidRadiusServIpField
								.setText(infoS.getPriSsidRadiusServIp() == null ? ""
										: infoS.getPriSsidRadiusServIp());

						priSsidRadiusServIpPrefixLenSField.setText(infoS
								.getPriSsidRadiusServIpPrefixLenS() + "");

						priSsidRadiusPortSField.setText(infoS
								.getPriSsidRadiusPortS() + "");

						priSsidRadiusKeySField.setText(infoS
								.getPriSsidRadiusKeyS() == null ? "" : infoS
								.getPriSsidRadiusKeyS());
					}
				}
			}
		}
	}

	/**
	 * Builds the SSID record from the form. The name may have at most 20 characters. Auth fields
	 * are added only when the enable combo is at index 1, and only one key group is filled, marked
	 * by its set...(true) flag. Each failed check warns and returns null.
	 */
	public OnuPriWifiSsidInfo getFile() {

		int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
		int authModeSelete = priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;
		int wifiIndex = priWifiSsidIdSComboBox.getSelectedIndex() + 1;
		OnuPriWifiSsidInfo ssidInfo = new OnuPriWifiSsidInfo();

		// Id of the last fetched SSID record. It stays unset when no record was fetched.
		if (oldInfo != null) {

			ssidInfo.setId(oldInfo.getId());
		}

		String wifiName = priWifiSsidNameSField.getText();

		// Example: a 21-character name warns with the quoted field label and returns null, while a
		// 20-character name passes.
		if (wifiName.length() > 20) {

			DialogUtils.showWarnsDialogValue(getWindow(), "‘"
					+ ClientContext.getString("OnuPriWifiSsidInfo.priWifiSsidNameS")
					+ "’");

			return null;
		}

		ssidInfo.setPriWifiSsidNameS(wifiName);
		// 1-based SSID position, which setFile maps back with id - 1.
		ssidInfo.setPriWifiSsidIdS(wifiIndex);

		@SuppressWarnings("unchecked")
		Enable enable = ((EnumComboBox<Enable>) priWifiSsidEnableSComboBox)
				.getSelectedEnumItem();
		ssidInfo.setPriWifiSsidEnableS(enable);

		// Same index test as showWifiSwitchPanel, so auth data is sent only while the auth rows
		// are shown.
		if (priWifiSsidEnableSComboBox.getSelectedIndex() == 1) {

			@SuppressWarnings("unchecked")
			SsidAuthMode authMode = ((EnumComboBox<SsidAuthMode>) priWifiSsidAuthModeComboBox)
					.getSelectedEnumItem();
			ssidInfo.setPriWifiSsidAuthMode(authMode);
			@SuppressWarnings("unchecked")
			Enable hide = ((EnumComboBox<Enable>) priWifiSsidHideSComboBox)
					.getSelectedEnumItem();
			ssidInfo.setPriWifiSsidHideS(hide);
			@SuppressWarnings("unchecked")
			SsidEncryTpeS ssidEncry = ((EnumComboBox<SsidEncryTpeS>) priWifiSsidEncryTpeSComboBox)
					.getSelectedEnumItem();
			ssidInfo.setPriWifiSsidEncryTpeS(ssidEncry);

			// 当认证方式为wpa时
			if (authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
				ssidInfo.setPreshareKeyS(true);

				String preshareKey = priSsidPreshareKeySField.getText();

				// A pre-shared key must have 8 to 63 characters.
				if (preshareKey.length() < 8 || preshareKey.length() > 63) {
					DialogUtils.showErrorDialog(getWindow(),
							"AddOnuWIFISSIDView.preshareKey");
					return null;
				}

				ssidInfo.setPriSsidPreshareKeyS(preshareKey);
				String rekeyInterval = priSsidWpaRekeyIntervalSField.getText();

				// Empty rekey text warns and stops before parsing.
				if (rekeyInterval.isEmpty() || rekeyInterval.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS");
					return null;
				}
				int rekeyIntervalue = Integer.parseInt(rekeyInterval);
				if (rekeyIntervalue < 0 || rekeyIntervalue > 4194303) {
					DialogUtils.showWarnsDialogValue(getWindow(), rekeyIntervalue);
					return null;
				}
				ssidInfo.setPriSsidWpaRekeyIntervalS(rekeyIntervalue);

			} else if (authModeSelete == 5 || authModeSelete == 7
					|| authModeSelete == 8) {
				ssidInfo.setRadiusService(true);

				@SuppressWarnings("unchecked")
				ServIpTypeS ipType = ((EnumComboBox<ServIpTypeS>) priSsidRadiusServIpTypeSComboBox)
						.getSelectedEnumItem();
				ssidInfo.setPriSsidRadiusServIpTypeS(ipType);
				ssidInfo.setPriSsidRadiusServIp(priSsidRadiusServIpField.getText());

				String prefixLen = priSsidRadiusServIpPrefixLenSField.getText();
				if (prefixLen.isEmpty() || prefixLen.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS");
					return null;
				}
				int prefixValue = Integer.parseInt(prefixLen);

				if (prefixValue < 0 || prefixValue > 255) {
					DialogUtils.showWarnsDialogValue(getWindow(), prefixValue);
					return null;
				}

				ssidInfo.setPriSsidRadiusServIpPrefixLenS(prefixValue);

				String radiusPort = priSsidRadiusPortSField.getText();
				if (radiusPort.isEmpty() || radiusPort.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuPriWifiSsidInfo.priSsidRadiusPortS");
					return null;
				}
				int radiusPortValue = Integer.parseInt(radiusPort);

				if (radiusPortValue < 0 || radiusPortValue > 65535) {
					DialogUtils.showWarnsDialogValue(getWindow(), radiusPortValue);
					return null;
				}

				ssidInfo.setPriSsidRadiusPortS(radiusPortValue);

				String radiusKey = priSsidRadiusKeySField.getText();

				// The RADIUS key must be non-empty and at most 32 characters, matching the limit
				// given to its password field.
				if (radiusKey.isEmpty() || radiusKey.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"OnuPriWifiSsidInfo.priSsidRadiusKeyS");
					return null;
				}
				if (radiusKey.length() < 0 || radiusKey.length() > 32) {
					DialogUtils.showWarnsDialogValue(getWindow(), "‘"
							+ ClientContext.getString("OnuPriWifiSsidInfo.priSsidRadiusKeyS")
							+ "’");
					return null;
				}

				ssidInfo.setPriSsidRadiusKeyS(radiusKey);

			} else if (authModeSelete <= 3 && encry != 1) {
				ssidInfo.setWepKey(true);
				@SuppressWarnings("unchecked")
				SsidWepEncryptionLevelS wepKey = ((EnumComboBox<SsidWepEncryptionLevelS>) priSsidWepEncryptionLevelSComboBox)
						.getSelectedEnumItem();
				ssidInfo.setPriSsidWepEncryptionLevelS(wepKey);

				// Combo position 0 to 3 is stored as key index 1 to 4.
				ssidInfo.setPriSsidWepKeyIndexS(priSsidWepKeyIndexSComboBox
						.getSelectedIndex() + 1);

				// The level's combo index picks the check and message: 0 uses the ".64" texts, any
				// other index the ".128" ones. All four keys must pass.
				int wepLength = priSsidWepEncryptionLevelSComboBox.getSelectedIndex();

				if (!DradetiaSwingFactory.isRightString(priSsidWepKey1SField.getText(),
						wepLength)) {
					if (wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey1.64");
					} else {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey1.128");
					}
					return null;
				}
				ssidInfo.setPriSsidWepKey1S(priSsidWepKey1SField.getText());

				if (!DradetiaSwingFactory.isRightString(priSsidWepKey2SField.getText(),
						wepLength)) {
					if (wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey2.64");
					} else {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey2.128");
					}
					return null;
				}
				ssidInfo.setPriSsidWepKey2S(priSsidWepKey2SField.getText());

				if (!DradetiaSwingFactory.isRightString(priSsidWepKey3SField.getText(),
						wepLength)) {
					if (wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey3.64");
					} else {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey3.128");
					}
					return null;
				}

				ssidInfo.setPriSsidWepKey3S(priSsidWepKey3SField.getText());

				if (!DradetiaSwingFactory.isRightString(priSsidWepKey4SField.getText(),
						wepLength)) {
					if (wepLength == 0) {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey4.64");
					} else {
						DialogUtils.showErrorDialog(getWindow(),
								"AddOnuWIFISSIDView.WEPKey4.128");
					}
					return null;
				}
				ssidInfo.setPriSsidWepKey4S(priSsidWepKey4SField.getText());
			}
		}

		// PON, ONU, element and ADD are set on every path that reaches here, whether the SSID is
		// enabled or not.
		ssidInfo.setPriPON(ponNo);
		ssidInfo.setPriONU(onuNo);
		ssidInfo.setNe(onuNe);
		ssidInfo.setAction(Action.ADD);
		return ssidInfo;
	}

	public Window getWindow() {

		// Null while the view has no window ancestor.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		
		return "";
	}

	public void setonuPort(int onuPort) {

		this.onuPort = onuPort;
	}

	/**
	 * Sets the SSID count. The switch count is wifiNum / 4, so 8 gives two switches and eight
	 * SSIDs.
	 */
	public void setWifiNum(int wifiNUM) {

		// Only stored here. initData reads it once when the view is built, and update reads it on
		// each bind. A later change therefore affects the switch list at the next update, but
		// never the SSID list.
		this.wifiNum = wifiNUM;
	}
}
