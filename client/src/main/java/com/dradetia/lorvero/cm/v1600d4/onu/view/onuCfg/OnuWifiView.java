/*
 * Swing tab that shows and edits an ONU's wireless settings in two independent parts: radio-level
 * settings (AP module switch, country, standard, channel, power) and per-SSID settings (name,
 * enable state, hiding, auth mode, encryption, and WEP, pre-shared-key or RADIUS fields). update()
 * receives the ONU's EqNaming, resolves its PON and ONU numbers and calls refreshThread.
 * refreshThread fetches both records through the module's OnuPriGlobal facade into
 * oldWifiSwitchInfo and oldInfo, then redraws them on the event thread through showInfo. The two
 * Apply buttons build a fresh record from the widgets with getInfo() or getFile(), write it in a
 * SwingWorker and refetch; both builders return null after showing a warning when a field fails
 * validation. showWifiSwitchPanel adds and removes sub-panels in mainPanel so that only the fields
 * matching the selected enable state, auth mode and encryption are visible.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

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
 * update, the refresh methods and every listener use widgets created in initGui, so initGui must
 * have run before any of them is called.
 */
public class OnuWifiView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	// ONU网元名称
	private EqNaming onuNe;
	// ONU的PON口序号
	private int ponNo;
	// ONUID
	private int onuNo;
	// ONU业务槽位号
	private int onuPort;
	// ONU端口号
	private int onuPortNo = 1;

	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	/**
	 * Looked up once at construction. Its EQM facade resolves the ONU, and its OnuPriGlobal facade
	 * reads and writes both wifi records.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	// 三个按钮
	private JButton configButton;
	private JButton refreshButton;
	private JButton updateButton;

	// 接收旧的无线信息
	private OnuPriWifiSsidInfo oldInfo;
	// label
	private JLabel ApModuleSLabel;
	private JLabel priWifiContryLabel;
	private JLabel priWifiChannelLabel;
	private JLabel priWifiStandardLabel;
	private JLabel priWifiPowerLabel;

	// combobox
	private JComboBox ApModuleSComboBox;
	private JComboBox priWifiContryComboBox;
	private JComboBox priWifiStandardComboBox;
	private JTextField priWifiChannelNumber;
	private JTextField priWifiPowerNumber;
	/**
	 * Last radio-level record fetched; oldInfo holds the matching SSID record. Both are null until
	 * the first fetch, and the builders copy their ids only when they are set.
	 */
	private OnuPriWifiSwichInfo oldWifiSwitchInfo;

	// wifi无线的通用变量
	private JComboBox priWifiSsidEnableSComboBox;
	/**
	 * Created at field initialisation, unlike the other SSID widgets, because initData clears and
	 * refills this box rather than creating it. Entry i stands for SSID number i+1.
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

	private JPanel AuthModePanel;
	private JPanel serviceIPPanel;
	private JPanel wepPanel;
	private JPanel WPAPanel;
	private JPanel mainPanel;
	// wifi号
	private int wifiNum;
	// SSID列表
	private JPanel wifiSwitchPanel;
	// 编辑SSID时的旧index
	private int oldWifiIndex;

	/**
	 * Disabled list of WIFI entries rebuilt on each update. getInfo(boolean, boolean) reads its
	 * selection before fetching.
	 */
	private JComboBox switchNoComboBox;
	private JPanel channelPanel;
	private JPanel switchPanel;
	/**
	 * Channel picker for the s80211ac standard. Its selected index, not its label, is the channel
	 * value sent and received, so 0 is "Auto" and 3 is "52".
	 */
	private JComboBox channelCombox;

	/**
	 * Only an EqNaming argument identifies an ONU. Any other notification returns before the
	 * cached numbers or the widgets are touched.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.onuNe = (EqNaming) arg;
			// The cast assumes the naming resolves to an Onu. ponNo comes from the naming of its
			// uplink port and onuNo from its auth number, and both are copied into every record
			// written later.
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
		} else {
			return;
		}
		// The switch list gets one entry per four SSIDs, by integer division: wifiNum 8 gives
		// WIFI0 and WIFI1, while wifiNum 3 gives no entries. The box stays disabled, so the user
		// cannot change it.
		switchNoComboBox.setEnabled(false);
		switchNoComboBox.removeAllItems();
		for (int i = 0; i < wifiNum / 4; i++) {
			switchNoComboBox.addItem("WIFI" + i);
		}
		// Runs on whatever thread delivers the notification; refreshThread chooses synchronous or
		// background fetching from that.
		refreshThread(true, true);
	}

	/**
	 * Called off the event thread, for example from the refresh button's worker, it fetches on
	 * the calling thread, queues the redraw and lets fetch errors propagate. On the event thread it
	 * fetches on the client thread service and posts showInfo back.
	 */
	public void refreshThread(final boolean switchWifi, final boolean wifiSsid) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(switchWifi, wifiSsid);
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
						// Locking the view serialises fetches, so two overlapping refreshes cannot
						// interleave their writes to oldWifiIndex, oldWifiSwitchInfo and oldInfo.
						synchronized (OnuWifiView.this) {
							getInfo(switchWifi, wifiSsid);
						}
					} catch (Exception e) {
						// The return does not skip the finally block, so showInfo is still queued
						// and redraws whatever the cached records held before the failed fetch.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					} finally {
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

	/**
	 * Fetch step shared by both branches of refreshThread. The requested SSID is the one selected
	 * in the SSID box, converted to 1-based numbering and saved in oldWifiIndex before the read.
	 * Both flags are passed unchanged to the two facade reads.
	 */
	private void getInfo(boolean switchWifi, boolean wifiSSID) {
		// Example: index 2 selected gives oldWifiIndex 3. When showInfo later selects index 2
		// again, the SSID listener computes 3 and does not refetch.
		this.oldWifiIndex = priWifiSsidIdSComboBox.getSelectedIndex()+1;
		int wifiSwitchNo = switchNoComboBox.getSelectedIndex() + 1;
		// 配置无线信息
		this.oldWifiSwitchInfo = module.getOnuPriGlobalFacade().getOnuPriWifiSwichInfo(onuNe, switchWifi);
		// 获取无线SSID
		this.oldInfo = this.module.getOnuPriGlobalFacade().getOnuPriWifiSSIDInfo(onuNe, wifiSSID, oldWifiIndex);
	}

	// 更新页面显示
	private void showInfo() {
		// 无线信息
		setViewInfo(oldWifiSwitchInfo);
		// 无线SSID信息
		setFile(oldInfo);
		// Radio settings are applied before SSID settings. Both setters fire combo-box listeners
		// that change enablement and layout, and refreshUi runs after those changes.
		refreshUi();
	}

	/**
	 * Copies a fetched radio record into the widgets. Country, standard, channel and power are
	 * written only when the AP module is Enable, so a disabled record leaves the earlier values in
	 * place. Setting the AP box fires its listener, which enables or disables those inputs. A null
	 * record clears the four selections but leaves the channel and power text unchanged.
	 */
	private void setViewInfo(OnuPriWifiSwichInfo info) {
		if (info != null) {
			
			Enable enable = info.getApModuleS();
			this.ApModuleSComboBox.setSelectedItem(enable);
			if (enable==Enable.Enable) {
				this.priWifiContryComboBox.setSelectedItem(info.getPriWifiContry());
				this.priWifiStandardComboBox.setSelectedItem(info.getPriWifiStandard());
				this.priWifiChannelNumber.setText(info.getPriWifiChannel()+"");
				this.priWifiPowerNumber.setText(info.getPriWifiPower()+"");
				// For a standard whose getValue() is 5, the channel is an index into
				// channelCombox: channel 5 selects the sixth entry, "100".
				if (info.getPriWifiStandard().getValue()==5) {
					channelCombox.setSelectedIndex(info.getPriWifiChannel());
				}
			}
		} else {
			this.ApModuleSComboBox.setSelectedItem(null);
			this.priWifiContryComboBox.setSelectedItem(null);
			this.priWifiStandardComboBox.setSelectedItem(null);
			this.channelCombox.setSelectedItem(null);
		}
	}

	/**
	 * Wires all the widgets. JComboBox listeners also fire on programmatic setSelectedItem and
	 * setSelectedIndex, so loading data in showInfo triggers the same enablement and layout
	 * changes as user input does.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void addListener(Object controller) {
		// The enable, encryption and auth-mode boxes all lead to showWifiSwitchPanel, which
		// recomputes the visible SSID sub-panels from the three current selections.
		priWifiSsidEnableSComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showWifiSwitchPanel();
			}
		});
		priWifiStandardComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Entries at index 5 and beyond are not kept: picking one resets the box to the
				// first entry, which fires this listener again with index 0.
				int stand = priWifiStandardComboBox.getSelectedIndex();
				if (stand>=5) {
					priWifiStandardComboBox.setSelectedIndex(0);
				}
				updateUI();
			}
		});
		priWifiSsidEncryTpeSComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showWifiSwitchPanel();
			}
		});
		priWifiSsidAuthModeComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showWifiSwitchPanel();
			}
		});
		ApModuleSComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Index 0 of the AP module box disables the country, standard, channel and power
				// inputs, and any other index enables them. The values stay in the fields either
				// way, and getInfo() still reads them.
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
			@Override
			final public void actionPerformed(ActionEvent e) {
				// This is the no-argument overload that builds the record from the widgets. Null
				// means a warning has already been shown, so nothing is sent.
				final OnuPriWifiSwichInfo addInfo = getInfo();
				if (addInfo == null) {
					return;
				}
				final Window window = getWindow();
				// The waiting dialog stays open until done() closes it in its finally block, on
				// both success and failure.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The facade write runs on the worker thread. Any exception it throws
						// resurfaces from get() in done().
						module.getOnuPriGlobalFacade().setOnuPriWifiSwichInfo(onuNe, addInfo);
						return null;
					}

					public void done() {
						try {
							get();
							// done() runs on the event thread, so this refetch goes through the
							// thread-service branch of refreshThread. The second flag is false
							// here, whereas the refresh button passes true for both.
							refreshThread(true,false);
						} catch (Exception e2) {
							DialogUtils.showErrorExpandDialog(window, e2);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		priWifiSsidIdSComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// SSID numbers are 1-based, while the box index is 0-based.
				int wifiIndex = priWifiSsidIdSComboBox.getSelectedIndex()+1;
				//如果修改的为同一个wifiSSID不刷新
				if (OnuWifiView.this.oldWifiIndex==wifiIndex) {
					return;
				}
				// Refetches with flags false and true. getInfo reads the new SSID number from this
				// box itself.
				refreshThread(false, true);
			}
		});
		updateButton.addActionListener(new ActionListener() {
			@Override
			final public void actionPerformed(ActionEvent e) {
				// getFile validates and builds the SSID record. A null result means a dialog has
				// already named the rejected field.
				final OnuPriWifiSsidInfo addInfo = getFile();
				if (addInfo == null) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuPriGlobalFacade().setOnuPriWifiSSIDInfo(onuNe, addInfo);
						return null;
					}

					public void done() {
						try {
							get();
							// Refetches only after a successful write. An exception from the write
							// skips this call and shows the error instead.
							refreshThread(false,false);
						} catch (Exception e2) {
							DialogUtils.showErrorExpandDialog(window, e2);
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

			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(2000L) ends the click without
				// refreshing or opening the waiting dialog.
				int time = ClientUtils.setTimeInterval(2000L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Because this runs on the worker thread, a failing fetch escapes
						// doInBackground and is shown by done(). On success, the redraw has
						// already been queued by the time done() is scheduled.
						refreshThread(true, true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e2) {
							DialogUtils.showErrorExpandDialog(window, e2);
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

	/**
	 * Rebuilds the SSID area from the enable, auth-mode and encryption selections, comparing auth
	 * mode and encryption as 1-based indexes. The WEP, WPA and RADIUS panels share the slot "1,5",
	 * so each branch adds one and removes the other two. Removing a panel that is absent has no
	 * effect, and adding one that is already present moves it instead of duplicating it.
	 */
	private void showWifiSwitchPanel() {
		int switchEnable = priWifiSsidEnableSComboBox.getSelectedIndex();
		int authModeSelete = priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;
		int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
		// Enable index 1 shows the hide option and the auth/encryption row. Any other index strips
		// all of them, including the hide widgets in wifiSwitchPanel.
		if (switchEnable == 1) {
			// 回复wifi的隐藏
			wifiSwitchPanel.add(priWifiSsidHideSLabel, "5,3,f,c");
			wifiSwitchPanel.add(priWifiSsidHideSComboBox, "7,3,f,c");
			mainPanel.add(AuthModePanel, "1,3,f,c");
			// Auth index 1 allows only the first two encryption entries. The second entry shows
			// the WEP panel, the first shows no key panel, and any other entry is replaced by
			// SsidEncryTpeS.none.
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
					// setSelectedItem fires the encryption box's listener, so this method runs
					// again, nested, with the replaced value before the outer call finishes.
					priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.none);
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(wepPanel);
					mainPanel.remove(WPAPanel);
				}
			} else if (authModeSelete == 2 || authModeSelete == 3) {
				if (encry != 2) {
					priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.wep);
				}
				mainPanel.add(wepPanel, "1,5,f,c");
				mainPanel.remove(serviceIPPanel);
				mainPanel.remove(WPAPanel);
			} else if (authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
				if (encry == 1 | encry == 2) {
					priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
				}
				mainPanel.add(WPAPanel, "1,5,f,c");
				mainPanel.remove(wepPanel);
				mainPanel.remove(serviceIPPanel);
			} else if (authModeSelete == 5 || authModeSelete == 7 || authModeSelete == 8) {
				if (encry == 1 | encry == 2) {
					priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
				}
				mainPanel.add(serviceIPPanel, "1,5,f,c");
				mainPanel.remove(wepPanel);
				mainPanel.remove(WPAPanel);
			}
		} else {
			mainPanel.remove(AuthModePanel);
			mainPanel.remove(wepPanel);
			mainPanel.remove(WPAPanel);
			mainPanel.remove(serviceIPPanel);
			wifiSwitchPanel.remove(priWifiSsidHideSLabel);
			wifiSwitchPanel.remove(priWifiSsidHideSComboBox);
		}
		updateUI();
		refreshUi();
	}

	/**
	 * Builds the radio-level record to write, or returns null after a warning. The id of the last
	 * fetched record is carried over when one exists. The PON and ONU numbers come from update,
	 * and the action is always Action.ADD.
	 */
	private OnuPriWifiSwichInfo getInfo() {
		OnuPriWifiSwichInfo newPRIInfo = new OnuPriWifiSwichInfo();
		if (oldWifiSwitchInfo!=null) {
			newPRIInfo.setId(oldWifiSwitchInfo.getId());
		}
		newPRIInfo.setPriPON(ponNo);
		newPRIInfo.setPriONU(onuNo);
		newPRIInfo.setApModuleS((Enable) ((EnumComboBox) ApModuleSComboBox).getSelectedEnumItem());
		WifiAddress wifiContry = (WifiAddress) ((EnumComboBox) priWifiContryComboBox).getSelectedEnumItem();
		newPRIInfo.setPriWifiContry(wifiContry);
		WifiStandard stand = (WifiStandard) ((EnumComboBox) priWifiStandardComboBox).getSelectedEnumItem();
		newPRIInfo.setPriWifiStandard(stand);
		
		// 802.11ac 
		if (stand==WifiStandard.s80211ac) {
			// For s80211ac the channel is the selected index of channelCombox, stored as-is
			// without a range check: "149" at index 9 is sent as 9.
			int channel = channelCombox.getSelectedIndex();
			newPRIInfo.setPriWifiChannel(channel);
		}else {
			// Otherwise the typed channel is checked against a ceiling taken from the country
			// value: 0 allows up to 13, and any other value allows up to 11. Example: country
			// value 1 with channel 12 shows a warning and returns null.
			int contry = wifiContry.getValue();
			String wifiChannel = priWifiChannelNumber.getText();
			if (wifiChannel.isEmpty() || wifiChannel.equals("")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSwichInfo.priWifiChannel");
				return null;
			}
			int wifiChannelValue = Integer.parseInt(wifiChannel);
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
		
		// Power must be present and between 0 and 20; entering 21 shows a warning and returns
		// null.
		String powerStr = priWifiPowerNumber.getText();
		if (powerStr.isEmpty() || powerStr.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSwichInfo.priWifiPower");
			return null;
		}
		int powerValue = Integer.parseInt(powerStr);
		if (powerValue < 0 || powerValue > 20) {
			DialogUtils.showWarnsDialogValue(getWindow(), powerValue);
			return null;
		}
		newPRIInfo.setPriWifiPower(powerValue);
		newPRIInfo.setAction(Action.ADD);
		newPRIInfo.setNe(onuNe);
		return newPRIInfo;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Stacks three sections in one column, separated by 5-unit gaps: the radio panel (220 high),
	 * the SSID panel (265 high) and the refresh row (60 high).
	 */
	@Override
	protected void initGui() throws Exception {
		double[][] ds = { { 5, -1, 5 }, { 5, 220, 5, 265, 5, 60 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		switchPanel = createWifiSwitchPane();
		this.add(switchPanel, "1,1,f,f");
		this.add(createWifiTablePane(), "1,3,f,f");
		this.add(createBtnPane(), "1,5,f,f");

	}

	/**
	 * Radio-level panel. It creates the switch, AP module, country, standard, channel and power
	 * widgets, and the Apply button whose listener writes through setOnuPriWifiSwichInfo.
	 */
	private JPanel createWifiSwitchPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 20, 110, 20, 182, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(tableLayout);
		JLabel switchNoLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.switchNo");
		this.ApModuleSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.ApModuleS");
		this.priWifiContryLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiContry");
		this.priWifiStandardLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiStandard");
		this.priWifiChannelLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiChannel");
		this.priWifiPowerLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiPower");
		switchNoComboBox = DradetiaSwingFactory.getComboBox("OnuPriWifiSwichInfo.switchNo");
		// The number fields are given ranges 0–20 and 0–13. getInfo() still checks the values
		// itself and applies the ceiling of 11 for non-zero country values.
		this.priWifiPowerNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiPower", 0, 20);
		this.priWifiChannelNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiChannel", 0, 13);
		channelCombox = DradetiaSwingFactory.getComboBox();
		// Entry order matters: the index, not the label, is the channel value exchanged with the
		// record, so inserting an entry would shift every stored channel.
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
		
		this.ApModuleSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWifiSwichInfo.igmpEnable");
		this.priWifiContryComboBox = DradetiaSwingFactory.getEnumComboBox(WifiAddress.class,
				"OnuPriWifiSwichInfo.priWifiContry");
		this.priWifiStandardComboBox = DradetiaSwingFactory.getEnumComboBox(WifiStandard.class,
				"OnuPriWifiSwichInfo.priWifiStandard");

		contentPane.add(switchNoLabel, "1,1,f,c");
		contentPane.add(switchNoComboBox, "3,1,f,c");
		contentPane.add(this.ApModuleSLabel, "1,3,f,c");
		contentPane.add(this.ApModuleSComboBox, "3,3,f,c");
		contentPane.add(this.priWifiContryLabel, "1,5,f,c");
		contentPane.add(this.priWifiContryComboBox, "3,5,f,c");
		contentPane.add(this.priWifiStandardLabel, "1,7,f,c");
		contentPane.add(this.priWifiStandardComboBox, "3,7,f,c");
		contentPane.add(this.priWifiChannelLabel, "1,9,f,c");
		// The channel field is wrapped with a hint label, and the wrapped pane, not the bare
		// field, is placed in the grid.
		this.channelPanel = DradetiaSwingFactory.createIPPane(30, 150, priWifiChannelNumber, DradetiaSwingFactory.getLabel("ETSI:0-13,FCC:0-11;0:auto"));
		contentPane.add(channelPanel, "3,9,f,c");
		contentPane.add(priWifiPowerLabel, "1,11,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(30, 150, priWifiPowerNumber, DradetiaSwingFactory.getLabel("0~20dBm")), "3,11,f,c");
		configButton = DradetiaSwingFactory.getButton();
		configButton.setText("Action.apply");
		contentPane.add(configButton, "5,11,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuProfileWifiView.wifiSwitch_Label"));
		return contentPane;
	}

	private JPanel createWifiTablePane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 5 }, { 2, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(tableLayout);
		// initData must run first, because the builders below add the SSID widgets it creates, and
		// Container.add throws on a null component.
		initData();

		// 创建SSID面板
		wifiSwitchPanel = createWIFISwitchPanel();
		AuthModePanel = createAuthModePanel();
		WPAPanel = createWPAPanel();
		serviceIPPanel = createServiceIPPanel();
		wepPanel = createWEPPanel();
		// createPane runs after the other builders because it places wifiSwitchPanel.
		// AuthModePanel and the key panels are added later, only by showWifiSwitchPanel.
		mainPanel = createPane();
		contentPane.add(mainPanel, "1,1,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("onuWifiView.title"));
		return contentPane;
	}

	/**
	 * Rows: 1 holds the SSID selector panel, 3 the auth/encryption row, 5 the active key panel and
	 * 7 the Apply button. Rows 3 and 5 start empty.
	 */
	private JPanel createPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, -1, 5 },
				{ 10, 60, 1, 30, 1, 100, -1, 90, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);
		// wifiSwitch 选择是否使用无线
		mainPanel.add(wifiSwitchPanel, "1,1,f,c");

		// 确定按钮等
		mainPanel.add(createBtnPanel(), "1,7,f,f");
		return mainPanel;
	}

	/**
	 * Holds the SSID Apply button, whose listener writes through setOnuPriWifiSSIDInfo.
	 */
	private Component createBtnPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { -1, 80, 00 }, { 00, 25, 00 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		this.updateButton = DradetiaSwingFactory.getButton();
		this.updateButton.setText("Action.apply");
		panel.add(this.updateButton, "1,1,f,c");
		return panel;
	}

	/**
	 * The first row holds the SSID number and name, the second the enable state. Cells "5,3" and
	 * "7,3" are left free for the hide label and box, which showWifiSwitchPanel adds only while
	 * the SSID is enabled.
	 */
	private JPanel createWIFISwitchPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 }, { 1, 25, 5, 25 } };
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

	/**
	 * Auth mode and encryption side by side. The panel is added to mainPanel at "1,3" only while
	 * the SSID is enabled.
	 */
	private JPanel createAuthModePanel() {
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

	/**
	 * Pre-shared key and rekey interval, shown for auth indexes 4, 6 and 9.
	 */
	private JPanel createWPAPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 },
				{ 1, 25 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priSsidPreshareKeySLabel, "1,1,f,c");
		panel.add(priSsidPreshareKeySField, "3,1,f,c");
		panel.add(priSsidWpaRekeyIntervalSLabel, "5,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 70, priSsidWpaRekeyIntervalSField, DradetiaSwingFactory.getLabel("0~4194303")), "7,1,f,c");
		return panel;
	}

	/**
	 * RADIUS server type, address, prefix length, port and key, shown for auth indexes 5, 7 and 8.
	 */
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
		panel.add(DradetiaSwingFactory.createNumPane(priSsidRadiusServIpPrefixLenSField, DradetiaSwingFactory.getLabel("0~255")), "3,3,f,c");
		panel.add(priSsidRadiusPortSLabel, "5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 70, priSsidRadiusPortSField, DradetiaSwingFactory.getLabel("0~65535")), "7,3,f,c");
		panel.add(priSsidRadiusKeySLabel, "1,5,f,c");
		panel.add(priSsidRadiusKeySField, "3,5,f,c");
		return panel;
	}

	/**
	 * WEP level, key index and four keys, shown for auth indexes 2 and 3, and for auth index 1
	 * with the second encryption entry.
	 */
	private JPanel createWEPPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 10, 110, 20, 140, 50, 100, 20, 140, -1 },
				{ 1, 25, 5, 25, 5, 25 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priSsidWepEncryptionLevelSJLabel, "1,1,f,c");
		panel.add(priSsidWepEncryptionLevelSComboBox, "3,1,f,c");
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

	/**
	 * Refresh button row at the bottom of the tab.
	 */
	private Component createBtnPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { -1, 75, 15 }, { 5, 30, 5 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		actionPane.setLayout(tableLayout);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(refreshButton, "1,1,f,c");
		return actionPane;
	}

	/**
	 * Creates the SSID widgets and their labels. The SSID box gets "SSID1" to "SSID"+wifiNum, so
	 * wifiNum must be set before initGui runs, and a later setWifiNum does not rebuild the box.
	 * With wifiNum 0 the box is empty, getSelectedIndex returns -1, and the SSID number computed
	 * from it is 0.
	 */
	@SuppressWarnings("unchecked")
	private void initData() {
		this.priWifiSsidEnableSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");

		this.priWifiSsidIdSComboBox.removeAllItems();
		for (int i = 1; i <= wifiNum; i++) this.priWifiSsidIdSComboBox.addItem("SSID" + i);
		this.priWifiSsidNameSField = new JTextField("");
		this.priWifiSsidHideSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		this.priWifiSsidEncryTpeSComboBox = DradetiaSwingFactory.getEnumComboBox(SsidEncryTpeS.class, "");
		this.priWifiSsidAuthModeComboBox = DradetiaSwingFactory.getEnumComboBox(SsidAuthMode.class, "");
		this.priSsidPreshareKeySField = DradetiaSwingFactory.getPasswordField();
		// The numeric fields carry the same ranges that getFile enforces: 0–4194303, 0–255 and
		// 0–65535.
		this.priSsidWpaRekeyIntervalSField = DradetiaSwingFactory.getNumberField("OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS", 0, 4194303);
		this.priSsidRadiusServIpTypeSComboBox = DradetiaSwingFactory.getEnumComboBox(ServIpTypeS.class, "");
		this.priSsidRadiusServIpField = DradetiaSwingFactory.getIpField("");
		this.priSsidRadiusServIpPrefixLenSField = DradetiaSwingFactory.getNumberField("OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS", 0, 255);
		this.priSsidRadiusPortSField = DradetiaSwingFactory.getNumberField("", 0, 65535);
		this.priSsidRadiusKeySField = DradetiaSwingFactory.getPasswordField("", false, 0, 32);
		this.priSsidWepEncryptionLevelSComboBox = DradetiaSwingFactory.getEnumComboBox(SsidWepEncryptionLevelS.class, "");
		
		this.priSsidWepKeyIndexSComboBox = DradetiaSwingFactory.getComboBox();
		// The key index entries are the Integers 1 to 4, so a stored key index k maps to box index
		// k-1.
		for (int i = 1; i <= 4; i++) this.priSsidWepKeyIndexSComboBox.addItem(i);
		this.priSsidWepKey1SField = new JTextField();
		this.priSsidWepKey2SField = new JTextField();
		this.priSsidWepKey3SField = new JTextField();
		this.priSsidWepKey4SField = new JTextField();

		// 创建所有label
		this.priWifiSsidEnableSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidEnableS");
		this.priWifiSsidIdSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidIdS");
		this.priWifiSsidNameSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidNameS");
		this.priWifiSsidHideSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidHideS");
		this.priWifiSsidEncryTpeSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidEncryTpeS");
		this.priWifiSsidAuthModeLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priWifiSsidAuthMode");
		this.priSsidPreshareKeySLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidPreshareKeyS");
		this.priSsidWpaRekeyIntervalSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS");
		this.priSsidRadiusServIpTypeSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIpTypeS");
		this.priSsidRadiusServIpLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIp");
		this.priSsidRadiusServIpPrefixLenSLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS");
		this.priSsidRadiusPortSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusPortS");
		this.priSsidRadiusKeySLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidRadiusKeyS");
		this.priSsidWepEncryptionLevelSJLabel = DradetiaSwingFactory
				.getLabel("OnuPriWifiSsidInfo.priSsidWepEncryptionLevelS");
		this.priSsidWepKeyIndexSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKeyIndexS");
		this.priSsidWepKey1SLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey1S");
		this.priSsidWepKey2SLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey2S");
		this.priSsidWepKey3SLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey3S");
		this.priSsidWepKey4SJLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSsidInfo.priSsidWepKey4S");
	}

	/**
	 * Copies a fetched SSID record into the widgets. A null record, or one whose SSID number is 0
	 * or less, changes nothing, and a disabled SSID updates only the number, enable state and
	 * name. Security fields are filled only for the group that matches the auth mode; the widgets
	 * of the other groups keep their earlier values.
	 */
	public void setFile(OnuPriWifiSsidInfo infoS) {
		if (infoS != null && infoS.getPriWifiSsidIdS() > 0) {
			// Selecting the SSID fires the SSID box listener. When the fetched number equals
			// oldWifiIndex, the listener returns without refetching.
			this.priWifiSsidIdSComboBox.setSelectedIndex(infoS.getPriWifiSsidIdS() - 1);
			Enable wifiEnable = infoS.getPriWifiSsidEnableS();
			// This selection and the auth and encryption selections below fire
			// showWifiSwitchPanel, so the visible panels follow the loaded record.
			this.priWifiSsidEnableSComboBox.setSelectedItem(wifiEnable);
			this.priWifiSsidNameSField.setText(infoS.getPriWifiSsidNameS() == null ? "" : infoS.getPriWifiSsidNameS());
			if (wifiEnable == Enable.Enable) {
				this.priWifiSsidHideSComboBox.setSelectedItem(infoS.getPriWifiSsidHideS());
				SsidAuthMode authMode = infoS.getPriWifiSsidAuthMode();
				this.priWifiSsidAuthModeComboBox.setSelectedItem(authMode);
				this.priWifiSsidEncryTpeSComboBox.setSelectedItem(infoS.getPriWifiSsidEncryTpeS());
				if (authMode == SsidAuthMode.openS || authMode == SsidAuthMode.shared
						|| authMode == SsidAuthMode.wepauto) {
					this.priSsidWepEncryptionLevelSComboBox.setSelectedItem(infoS.getPriSsidWepEncryptionLevelS());
					this.priSsidWepKeyIndexSComboBox.setSelectedIndex(infoS.getPriSsidWepKeyIndexS() - 1);
					// Key text "NULL" in the record is shown as an empty field.
					this.priSsidWepKey1SField.setText(infoS.getPriSsidWepKey1S().equals("NULL")?"":infoS.getPriSsidWepKey1S());
					this.priSsidWepKey2SField.setText(infoS.getPriSsidWepKey2S().equals("NULL")?"":infoS.getPriSsidWepKey2S());
					this.priSsidWepKey3SField.setText(infoS.getPriSsidWepKey3S().equals("NULL")?"":infoS.getPriSsidWepKey3S());
					this.priSsidWepKey4SField.setText(infoS.getPriSsidWepKey4S().equals("NULL")?"":infoS.getPriSsidWepKey4S());
				} else if (authMode == SsidAuthMode.wpapsk || authMode == SsidAuthMode.wpa2psk
						|| authMode == SsidAuthMode.wpapsk_wpa2psk) {
					this.priSsidPreshareKeySField.setText(infoS.getPriSsidPreshareKeyS() == null ? ""
							: infoS.getPriSsidPreshareKeyS());
					this.priSsidWpaRekeyIntervalSField.setText(infoS.getPriSsidWpaRekeyIntervalS()+ "");
				} else {
					this.priSsidRadiusServIpTypeSComboBox.setSelectedItem(infoS.getPriSsidRadiusServIpTypeS());
					this.priSsidRadiusServIpField
							.setText(infoS.getPriSsidRadiusServIp() == null ? "" : infoS.getPriSsidRadiusServIp());
					this.priSsidRadiusServIpPrefixLenSField.setText(infoS.getPriSsidRadiusServIpPrefixLenS() + "");
					this.priSsidRadiusPortSField.setText(infoS.getPriSsidRadiusPortS() + "");
					this.priSsidRadiusKeySField
							.setText(infoS.getPriSsidRadiusKeyS() == null ? "" : infoS.getPriSsidRadiusKeyS());
				}
			}

		}
	}

	/**
	 * Builds the SSID record to write, or returns null after a dialog naming the bad field. Name,
	 * number and enable state are always set. Auth, hide and encryption are set only when the
	 * enable box is at index 1, and then the key group chosen by auth index, using the same
	 * grouping as showWifiSwitchPanel. The last fetched id is kept when one exists, and the action
	 * is always Action.ADD.
	 */
	public OnuPriWifiSsidInfo getFile() {
		int encry = this.priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
		int authModeSelete = this.priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;
		int wifiIndex = this.priWifiSsidIdSComboBox.getSelectedIndex()+1;
		OnuPriWifiSsidInfo ssidInfo = new OnuPriWifiSsidInfo();
		if (oldInfo!=null) {
			ssidInfo.setId(oldInfo.getId());
		}
		String wifiName = this.priWifiSsidNameSField.getText();
		// Names longer than 20 characters are rejected; an empty name is accepted.
		if (wifiName.length() > 20) {
			DialogUtils.showWarnsDialogValue(getWindow(),
					"‘" + ClientContext.getString("OnuPriWifiSsidInfo.priWifiSsidNameS") + "’");
			return null;
		}
		ssidInfo.setPriWifiSsidNameS(wifiName);
		ssidInfo.setPriWifiSsidIdS(wifiIndex);
		ssidInfo.setPriWifiSsidEnableS((Enable) ((EnumComboBox) this.priWifiSsidEnableSComboBox).getSelectedEnumItem());
		if (this.priWifiSsidEnableSComboBox.getSelectedIndex() == 1) {
			ssidInfo.setPriWifiSsidAuthMode(
					(SsidAuthMode) ((EnumComboBox) this.priWifiSsidAuthModeComboBox).getSelectedEnumItem());
			ssidInfo.setPriWifiSsidHideS((Enable) ((EnumComboBox) priWifiSsidHideSComboBox).getSelectedEnumItem());
			ssidInfo.setPriWifiSsidEncryTpeS(
					(SsidEncryTpeS) ((EnumComboBox) this.priWifiSsidEncryTpeSComboBox).getSelectedEnumItem());
			// Pre-shared-key group: the key must be 8 to 63 characters, and the rekey interval
			// must be present and between 0 and 4194303. A 7-character key fails with the
			// preshareKey error.
			if (authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
				ssidInfo.setPreshareKeyS(true);
				String preshareKey = this.priSsidPreshareKeySField.getText();
				if (preshareKey.length() < 8 || preshareKey.length() > 63) {
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.preshareKey");
					return null;
				}
				ssidInfo.setPriSsidPreshareKeyS(preshareKey);
				String rekeyInterval = this.priSsidWpaRekeyIntervalSField.getText();
				if (rekeyInterval.isEmpty() || rekeyInterval.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidWpaRekeyIntervalS");
					return null;
				}
				int rekeyIntervalue = Integer.parseInt(rekeyInterval);
				if (rekeyIntervalue < 0 || rekeyIntervalue > 4194303) {
					DialogUtils.showWarnsDialogValue(getWindow(), rekeyIntervalue);
					return null;
				}
				ssidInfo.setPriSsidWpaRekeyIntervalS(rekeyIntervalue);
			} else if (authModeSelete == 5 || authModeSelete == 7 || authModeSelete == 8) {
				ssidInfo.setRadiusService(true);
				ssidInfo.setPriSsidRadiusServIpTypeS((ServIpTypeS) ((EnumComboBox) this.priSsidRadiusServIpTypeSComboBox)
						.getSelectedEnumItem());
				ssidInfo.setPriSsidRadiusServIp(this.priSsidRadiusServIpField.getText());
				String prefixLen = this.priSsidRadiusServIpPrefixLenSField.getText();
				if (prefixLen.isEmpty() || prefixLen.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidRadiusServIpPrefixLenS");
					return null;
				}
				int prefixValue = Integer.parseInt(prefixLen);
				if (prefixValue < 0 || prefixValue > 255) {
					DialogUtils.showWarnsDialogValue(getWindow(), prefixValue);
					return null;
				}
				ssidInfo.setPriSsidRadiusServIpPrefixLenS(prefixValue);
				String radiusPort = this.priSsidRadiusPortSField.getText();
				if (radiusPort.isEmpty() || radiusPort.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidRadiusPortS");
					return null;
				}
				int radiusPortValue = Integer.parseInt(radiusPort);
				if (radiusPortValue < 0 || radiusPortValue > 65535) {
					DialogUtils.showWarnsDialogValue(getWindow(), radiusPortValue);
					return null;
				}
				ssidInfo.setPriSsidRadiusPortS(radiusPortValue);
				String radiusKey = this.priSsidRadiusKeySField.getText();
				if (radiusKey.isEmpty() || radiusKey.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriWifiSsidInfo.priSsidRadiusKeyS");
					return null;
				}
				if (radiusKey.length() < 0 || radiusKey.length() > 32) {
					DialogUtils.showWarnsDialogValue(getWindow(), "‘" + ClientContext.getString("OnuPriWifiSsidInfo.priSsidRadiusKeyS")+ "’");
					return null;
				}
				ssidInfo.setPriSsidRadiusKeyS(radiusKey);
			} else if (authModeSelete <= 3) {// wep
				if (encry != 1) {
					ssidInfo.setWepKey(true);
					ssidInfo.setPriSsidWepEncryptionLevelS((SsidWepEncryptionLevelS) ((EnumComboBox) priSsidWepEncryptionLevelSComboBox).getSelectedEnumItem());
					ssidInfo.setPriSsidWepKeyIndexS(this.priSsidWepKeyIndexSComboBox.getSelectedIndex() + 1);
					int wepLength = priSsidWepEncryptionLevelSComboBox.getSelectedIndex();
					// Keys are checked in order 1 to 4, and the first failing key stops the build,
					// so a bad key 3 is reported even when key 4 is also bad.
					if (!DradetiaSwingFactory.isRightString(this.priSsidWepKey1SField.getText(), wepLength)) {
						if (wepLength == 0) {
							DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey1.64");
							return null;
						}
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey1.128");
						return null;
					}
					ssidInfo.setPriSsidWepKey1S(this.priSsidWepKey1SField.getText());
					if (!DradetiaSwingFactory.isRightString(this.priSsidWepKey2SField.getText(), wepLength)) {
						if (wepLength == 0) {
							DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey2.64");
							return null;
						}
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey2.128");
						return null;
					}
					ssidInfo.setPriSsidWepKey2S(this.priSsidWepKey2SField.getText());
					if (!DradetiaSwingFactory.isRightString(this.priSsidWepKey3SField.getText(), wepLength)) {
						if (wepLength == 0) {
							DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey3.64");
							return null;
						}
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey3.128");
						return null;
					}
					ssidInfo.setPriSsidWepKey3S(this.priSsidWepKey3SField.getText());
					if (!DradetiaSwingFactory.isRightString(this.priSsidWepKey4SField.getText(), wepLength)) {
						if (wepLength == 0) {
							DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey4.64");
							return null;
						}
						DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey4.128");
						return null;
					}
					ssidInfo.setPriSsidWepKey4S(this.priSsidWepKey4SField.getText());
				}
			}
			
		}
		// The PON and ONU numbers and the ONU naming come from the last update call.
		ssidInfo.setPriPON(ponNo);
		ssidInfo.setPriONU(onuNo);
		ssidInfo.setNe(onuNe);
		ssidInfo.setAction(Action.ADD);
		return ssidInfo;
	}

	/**
	 * Returns null when the view is not inside a window; the dialogs in this class use the result
	 * as their owner.
	 */
	@Override
	public Window getWindow() {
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
	 * Read only when initData builds the SSID list and when update rebuilds the switch list.
	 */
	public void setWifiNum(int wifiNUM) {
		this.wifiNum = wifiNUM;
	}

}
