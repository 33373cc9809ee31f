/*
 * Swing form for editing the private WiFi SSID settings of one service on an ONU, loaded from and
 * written back through the profile facade of the CM client module. initializeData takes the SSID
 * entry list from the first data element, remembers its NE and service id, and copies the entries
 * into the widgets via setFile. Listeners on the enable, encryption and auth-mode combos keep
 * those two combos consistent with each other and swap the WEP, pre-shared key or RADIUS server
 * panel into one grid slot. Apply runs getFile, which writes the widget values back into the same
 * entry objects held in oldInfo, checks them and marks them ADD, then sends them from a
 * SwingWorker. Refresh reloads oldInfo from the device the same way.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.WifiSSIDController;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class AddWIFISSIDView extends AbstractValidateView<OnuPrivateWifiSsidInfo> {

	private static final long serialVersionUID = 8223753950621718438L;
	private JComboBox priWifiSsidEnableSComboBox;// WifiSSID使能
	private JTextField srvIdField;// 服务ID
	private JTextField priONUField;// ONU ID
	private JTextField priWifiSsidIdSField;// WifiSSID ID
	private JTextField priWifiSsidNameSField;// SSID 名字
	private JComboBox priWifiSsidHideSComboBox;// 是否隐藏SSID号
	private JComboBox priWifiSsidEncryTpeSComboBox;// 加密方式
	private JComboBox priWifiSsidAuthModeComboBox;// 验证模式
	private JTextField priSsidPreshareKeySField;// WPA共享密码
	private JTextField priSsidWpaRekeyIntervalSField;// WPA密钥更新间隔
	private JComboBox priSsidRadiusServIpTypeSComboBox;// Radius服务器IP地址类型
	private JTextField priSsidRadiusServIpField;// Radius服务器IP地址
	private JTextField priSsidRadiusServIpPrefixLenSField;// 服务器IP前缀长度
	private JTextField priSsidRadiusPortSField;// Radius服务器端口
	private JTextField priSsidRadiusKeySField;// Radius接入密码
	private JComboBox priSsidWepEncryptionLevelSComboBox;// WEP加密级别
	private JTextField priSsidWepKeyIndexSField;// WEP密钥索引
	private JTextField priSsidWepKey1SField;
	private JTextField priSsidWepKey2SField;
	private JTextField priSsidWepKey3SField;
	private JTextField priSsidWepKey4SField;

	private JLabel priWifiSsidEnableSLabel;
	private JLabel srvIdLabel;
	private JLabel priONULabel;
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
	
	private JButton saveButton;
	private JButton refreshButton;
	/**
	 * Module handle looked up once when the view is built; the facade calls and the
	 * WifiSSIDController lookup after a save both go through it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * NE passed to every facade call; taken from the SSID entries in initializeData.
	 */
	private EqNaming oltNe;
	/**
	 * Entry list shown in the form. getFile edits these same objects in place and collectData
	 * returns this list, so both see the same state; refresh replaces the list with a new one from
	 * the facade.
	 */
	private List<OnuPrivateWifiSsidInfo> oldInfo;

	/**
	 * Built once in createContentPane, then added to or removed from mainPanel by the combo
	 * listeners. This panel uses slot 1,3 and the other three share slot 1,5; every listener
	 * branch that adds one of those three removes the other two.
	 */
	private JPanel AuthModePanel;
	private JPanel serviceIPPanel;
	private JPanel wepPanel;
	private JPanel WPAPanel;
	private JPanel mainPanel;
	/**
	 * Service id sent with the facade query in refresh; taken from the entries in initializeData.
	 */
	private int srvId;

	/**
	 * Wires the combo listeners that rearrange the panels and the Apply and Refresh handlers. The
	 * button and combo fields must already exist, so this must run after createContentPane.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		priWifiSsidEnableSComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only index 1 shows the SSID detail panel; any other index also takes away
				// whatever panel sits in slot 1,5, so turning the SSID off hides every detail
				// field.
				if (priWifiSsidEnableSComboBox.getSelectedIndex() == 1) {
					mainPanel.add(AuthModePanel, "1,3,f,c");
				} else {
					mainPanel.remove(AuthModePanel);
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(wepPanel);
					mainPanel.remove(WPAPanel);
				}

				updateUI();
			}
		});
		priWifiSsidEncryTpeSComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Both selections become 1-based codes by adding 1 to the combo index. Encryption
				// code 1 hides all three detail panels, code 2 shows the WEP panel, and code 3 or
				// higher shows the pre-shared key panel for auth codes 4, 6 and 9 and the RADIUS
				// panel otherwise.
				int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
				int authModeSelete = priWifiSsidAuthModeComboBox
						.getSelectedIndex() + 1;
				if (encry == 1) {
					// Selecting an item in the auth combo also runs that combo's own listener
					// below, which may show or hide panels again using the current encryption
					// code.
					priWifiSsidAuthModeComboBox.setSelectedItem(SsidAuthMode.openS);
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(wepPanel);
					mainPanel.remove(WPAPanel);
				} else if (encry == 2) {
					// Auth codes 1, 2 and 3 all fit WEP encryption, so an existing choice of any
					// of them is kept.
					if(authModeSelete != 1 && authModeSelete != 2 && authModeSelete != 3) {
						priWifiSsidAuthModeComboBox.setSelectedItem(SsidAuthMode.shared);
					}
					mainPanel.add(wepPanel, "1,5,f,c");
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(WPAPanel);
				} else if (encry >= 3) {
					if(authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
						mainPanel.add(WPAPanel, "1,5,f,c");
						mainPanel.remove(wepPanel);
						mainPanel.remove(serviceIPPanel);

					} else {
						// Auth codes outside both groups are forced to SsidAuthMode.wpa; e.g.
						// encryption code 3 with auth code 2 switches the auth combo and shows the
						// RADIUS panel.
						if(authModeSelete != 5 && authModeSelete != 7 && authModeSelete != 8) {
							priWifiSsidAuthModeComboBox.setSelectedItem(SsidAuthMode.wpa);
						}
						mainPanel.add(serviceIPPanel, "1,5,f,c");
						mainPanel.remove(wepPanel);
						mainPanel.remove(WPAPanel);
					}

				}
				updateUI();
			}
		});
		priWifiSsidAuthModeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Mirror of the encryption listener, driven by the auth code: code 1 accepts
				// encryption codes 1 and 2, codes 2 and 3 require WEP, and the groups 4/6/9 and
				// 5/7/8 need encryption code 3 or higher.
				int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;
				int authModeSelete = priWifiSsidAuthModeComboBox
						.getSelectedIndex() + 1;

				if (authModeSelete == 1) {
					// Auth code 1 with encryption code 3 or more falls back to SsidEncryTpeS.none
					// and hides every detail panel.
					if (encry != 1 && encry != 2) {
						priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.none);
						mainPanel.remove(serviceIPPanel);
						mainPanel.remove(wepPanel);
						mainPanel.remove(WPAPanel);
					} else {
						if (encry == 2) {
							mainPanel.add(wepPanel, "1,5,f,c");
							mainPanel.remove(serviceIPPanel);
							mainPanel.remove(WPAPanel);

						} else {
							mainPanel.remove(serviceIPPanel);
							mainPanel.remove(wepPanel);
							mainPanel.remove(WPAPanel);
						}
					}

				} else if (authModeSelete == 2 || authModeSelete == 3) {
					if (encry != 2) {
						priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.wep);
					}
					mainPanel.add(wepPanel, "1,5,f,c");
					mainPanel.remove(serviceIPPanel);
					mainPanel.remove(WPAPanel);
				} else if (authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
					if (encry == 1 || encry == 2) {
						priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
					}
					mainPanel.add(WPAPanel, "1,5,f,c");
					mainPanel.remove(wepPanel);
					mainPanel.remove(serviceIPPanel);

				} else if (authModeSelete == 5 || authModeSelete == 7 || authModeSelete == 8) {
					if (encry == 1 || encry == 2) {
						priWifiSsidEncryTpeSComboBox.setSelectedItem(SsidEncryTpeS.tkip);
					}
					mainPanel.add(serviceIPPanel, "1,5,f,c");
					mainPanel.remove(wepPanel);
					mainPanel.remove(WPAPanel);

				}
				updateUI();
			}
		});

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// getFile shows its own error dialog when a check fails; when the list it returns
				// is empty, nothing is sent and no waiting dialog opens.
				final List<OnuPrivateWifiSsidInfo> addInfo = getFile();
				if (addInfo.isEmpty()) {
					return;
				}
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The facade call runs off the event thread while the waiting dialog is shown;
				// done() runs back on the event thread.
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Sends the edited entries, each marked ADD by getFile, for the stored NE;
						// dispose is reached only if this call returns without throwing.
						module.getOnuProfileFacade().setOnuPrivateWifiSsidInfo(
								oltNe, addInfo);
						dispose();
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, so a failed set skips
						// the controller refresh and shows the error instead. The finally block
						// runs refreshUi and closes the waiting dialog in both cases.
						try {
							get();
							WifiSSIDController controller = module
									.getV1600d4OnuClientModule().getWifiSSIDController();
							controller.getClientView().refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				};
				worker.execute();

			}
		});

		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// Reloads from the device in the background; errors from the facade surface
				// through get() in done().
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}

				};
				worker.execute();
			}
		});
	}

	/**
	 * Replaces oldInfo with the facade's list for the stored NE and service id; fromDevice is
	 * passed straight through, and the Refresh button passes true. The new list is then copied
	 * into the widgets, so later edits in getFile apply to the reloaded objects.
	 */
	private void refresh(boolean fromDevice) {
		oldInfo = module.getOnuProfileFacade()
				.getOnuPrivateWifiSsidInfo(oltNe, srvId, fromDevice);
		setFile(oldInfo);
		updateUI();
	}

	/**
	 * Builds the flow-layout button row. saveButton and refreshButton are assigned only here,
	 * which is why addButtonListener depends on this having run.
	 */
	private Component createBtnPanel() {

		LayoutManager layout = DradetiaSwingFactory
				.getFlowLayout(2);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);

		saveButton = DradetiaSwingFactory.getButton();
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		saveButton.setText("Action.apply");
		panel.add(saveButton);

		return panel;
	}

	/**
	 * Builds the outer grid. initData must run first because every sub-panel builder places
	 * widgets it creates. Only the switch panel and the buttons are added here; the other panels
	 * wait for the combo listeners.
	 */
	@Override
	protected JComponent createContentPane() {
		mainPanel = DradetiaSwingFactory.getPanel();
		// Rows 1, 3, 5 and 7 are the content slots, sized 100, 100, 150 and 35, holding the switch
		// panel, the auth-mode panel, the detail panel and the buttons; the 1-high rows and 5-wide
		// columns are spacing.
		double[][] ds = { { 5, -1, 5 },
				{ 1, 100, 1, 100, 1, 150, -1, 35 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);
		initData();
		mainPanel.add(createWIFISwitchPanel(), "1,1,f,c");
		AuthModePanel = createAuthModePanel();
		WPAPanel = createWPAPanel();
		serviceIPPanel = createServiceIPPanel();
		wepPanel = createWEPPanel();
		mainPanel.add(createBtnPanel(), "1,7,f,c");

		return mainPanel;
	}
	/**
	 * Creates every input widget and its label, each keyed by the matching OnuPrivateWifiSsidInfo
	 * property name. The combos come from getEnumComboBox, which getFile relies on when it casts
	 * them to EnumComboBox.
	 */
	private void initData() {
		priWifiSsidEnableSComboBox = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "OnuPrivateWifiSsidInfo.priWifiSsidEnableS");
		srvIdField = new JTextField("OnuPrivateWifiSsidInfo.srvId");
		priWifiSsidIdSField = new JTextField("OnuPrivateWifiSsidInfo.priWifiSsidIdS");
		priWifiSsidNameSField = new JTextField("OnuPrivateWifiSsidInfo.priWifiSsidNameS");
		priWifiSsidHideSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, 
				"OnuPrivateWifiSsidInfo.priWifiSsidHideS");
		priWifiSsidEncryTpeSComboBox = DradetiaSwingFactory.getEnumComboBox(SsidEncryTpeS.class, 
				"OnuPrivateWifiSsidInfo.priWifiSsidEncryTpeS");
		priWifiSsidAuthModeComboBox = DradetiaSwingFactory.getEnumComboBox(SsidAuthMode.class, 
				"OnuPrivateWifiSsidInfo.priWifiSsidAuthMode");
		priSsidPreshareKeySField = new JTextField("OnuPrivateWifiSsidInfo.priSsidPreshareKeyS");
		priSsidWpaRekeyIntervalSField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty(
				"OnuPrivateWifiSsidInfo.priSsidWpaRekeyIntervalS", true, 0, 4194303, 0);
		priSsidRadiusServIpTypeSComboBox = DradetiaSwingFactory.getEnumComboBox(ServIpTypeS.class,
				"OnuPrivateWifiSsidInfo.priSsidRadiusServIpTypeS");
		priSsidRadiusServIpField = DradetiaSwingFactory.getIpField("OnuPrivateWifiSsidInfo.priSsidRadiusServIp");
		priSsidRadiusServIpPrefixLenSField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty(
				"OnuPrivateWifiSsidInfo.priSsidRadiusServIpPrefixLenS", true, 0, 255, 0);
		priSsidRadiusPortSField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty(
				"OnuPrivateWifiSsidInfo.priSsidRadiusPortS", true, 0, 65535, 0);
		priSsidRadiusKeySField = DradetiaSwingFactory.getPasswordField(
				"OnuPrivateWifiSsidInfo.priSsidRadiusKeyS", true, 0, 32);
		priSsidWepEncryptionLevelSComboBox = DradetiaSwingFactory.getEnumComboBox(SsidWepEncryptionLevelS.class, 
				"OnuPrivateWifiSsidInfo.priSsidWepEncryptionLevelS");
		priSsidWepKeyIndexSField = DradetiaSwingFactory.getNumberFieldWithAcceptEmpty(
				"OnuPrivateWifiSsidInfo.priSsidWepKeyIndexS", true, 1, 4, 1);
		priSsidWepKey1SField = new JTextField("OnuPrivateWifiSsidInfo.priSsidWepKey1S");
		priSsidWepKey2SField = new JTextField("OnuPrivateWifiSsidInfo.priSsidWepKey2S");
		priSsidWepKey3SField = new JTextField("OnuPrivateWifiSsidInfo.priSsidWepKey3S");
		priSsidWepKey4SField = new JTextField("OnuPrivateWifiSsidInfo.priSsidWepKey4S");
		
		priWifiSsidEnableSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priWifiSsidEnableS");
		srvIdLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.srvId");
		priWifiSsidIdSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priWifiSsidIdS");
		priWifiSsidNameSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priWifiSsidNameS");
		priWifiSsidHideSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priWifiSsidHideS");
		priWifiSsidEncryTpeSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priWifiSsidEncryTpeS");
		priWifiSsidAuthModeLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priWifiSsidAuthMode");
		priSsidPreshareKeySLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidPreshareKeyS");
		priSsidWpaRekeyIntervalSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidWpaRekeyIntervalS");
		priSsidRadiusServIpTypeSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidRadiusServIpTypeS");
		priSsidRadiusServIpLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidRadiusServIp");
		priSsidRadiusServIpPrefixLenSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidRadiusServIpPrefixLenS");
		priSsidRadiusPortSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidRadiusPortS");
		priSsidRadiusKeySLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidRadiusKeyS");
		priSsidWepEncryptionLevelSJLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidWepEncryptionLevelS");
		priSsidWepKeyIndexSLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidWepKeyIndexS");
		priSsidWepKey1SLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidWepKey1S");
		priSsidWepKey2SLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidWepKey2S");
		priSsidWepKey3SLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidWepKey3S");
		priSsidWepKey4SJLabel = DradetiaSwingFactory.getLabel("OnuPrivateWifiSsidInfo.priSsidWepKey4S");
		
	}

	/**
	 * Top block, always shown: service id and SSID id on the first row, the enable combo on the
	 * second.
	 */
	private JPanel createWIFISwitchPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{ 20, 100, 20, 150, 50, 100, 20, 150, -1},
				{1, 30, 20, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(srvIdLabel, "1,1,f,c");
		panel.add(srvIdField, "3,1,f,c");
		panel.add(priWifiSsidIdSLabel, "5,1,f,c");
		panel.add(priWifiSsidIdSField, "7,1,f,c");
		panel.add(priWifiSsidEnableSLabel, "1,3,f,c");
		panel.add(priWifiSsidEnableSComboBox, "3,3,f,c");
		return panel;
	}
	/**
	 * SSID name, hide flag and the two combos whose listeners pick the detail panel; added to slot
	 * 1,3 only while enable index 1 is selected.
	 */
	private JPanel createAuthModePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{ 20, 100, 20, 150, 50, 100, 20, 150, -1},
				{1, 30, 20, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priWifiSsidNameSLabel, "1,1,f,c");
		panel.add(priWifiSsidNameSField, "3,1,f,c");
		panel.add(priWifiSsidHideSLabel, "5,1,f,c");
		panel.add(priWifiSsidHideSComboBox, "7,1,f,c");
		panel.add(priWifiSsidEncryTpeSLabel, "1,3,f,c");
		panel.add(priWifiSsidEncryTpeSComboBox, "3,3,f,c");
		panel.add(priWifiSsidAuthModeLabel, "5,3,f,c");
		panel.add(priWifiSsidAuthModeComboBox, "7,3,f,c");
		return panel;
	}
	/**
	 * Pre-shared key and rekey interval fields, shown for auth codes 4, 6 and 9.
	 */
	private JPanel createWPAPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{ 20, 100, 20, 150, 50, 100, 20, 150, -1},
				{1, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priSsidPreshareKeySLabel, "1,1,f,c");
		panel.add(priSsidPreshareKeySField, "3,1,f,c");
		panel.add(priSsidWpaRekeyIntervalSLabel, "5,1,f,c");
		panel.add(priSsidWpaRekeyIntervalSField, "7,1,f,c");
		return panel;
	}
	/**
	 * RADIUS server type, address, prefix length, port and key, shown for auth codes 5, 7 and 8.
	 */
	private JPanel createServiceIPPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{ 20, 100, 20, 150, 50, 100, 20, 150, -1},
				{1, 30, 20, 30, 20, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priSsidRadiusServIpTypeSLabel, "1,1,f,c");
		panel.add(priSsidRadiusServIpTypeSComboBox, "3,1,f,c");
		panel.add(priSsidRadiusServIpLabel, "5,1,f,c");
		panel.add(priSsidRadiusServIpField, "7,1,f,c");
		panel.add(priSsidRadiusServIpPrefixLenSLabel, "1,3,f,c");
		panel.add(priSsidRadiusServIpPrefixLenSField, "3,3,f,c");
		panel.add(priSsidRadiusPortSLabel, "5,3,f,c");
		panel.add(priSsidRadiusPortSField, "7,3,f,c");
		panel.add(priSsidRadiusKeySLabel, "1,5,f,c");
		panel.add(priSsidRadiusKeySField, "3,5,f,c");
		return panel;
	}
	/**
	 * WEP level, key index and four keys, shown for encryption code 2.
	 */
	private JPanel createWEPPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{ 20, 100, 20, 150, 50, 100, 20, 150, -1},
				{1, 30, 20, 30, 20, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(priSsidWepEncryptionLevelSJLabel, "1,1,f,c");
		panel.add(priSsidWepEncryptionLevelSComboBox, "3,1,f,c");
		panel.add(priSsidWepKeyIndexSLabel, "5,1,f,c");
		panel.add(priSsidWepKeyIndexSField, "7,1,f,c");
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
	 * Copies entry fields into the widgets. Every entry writes the same widgets, so with several
	 * entries the form shows the last one, and an empty list leaves the widgets unchanged. Null
	 * strings become empty text; numbers are turned into text by string concatenation.
	 */
	public void setFile(List<OnuPrivateWifiSsidInfo> info) {
		for (OnuPrivateWifiSsidInfo infoS : info) {
			srvIdField.setText("" + infoS.getSrvId());
			priWifiSsidIdSField.setText("" + infoS.getPriWifiSsidIdS());
			priWifiSsidEnableSComboBox.setSelectedItem(infoS.
	    			 getPriWifiSsidEnableS());
			priWifiSsidNameSField.setText(infoS.getPriWifiSsidNameS() == null? "": infoS.getPriWifiSsidNameS());
			priWifiSsidHideSComboBox.setSelectedItem(infoS.getPriWifiSsidHideS());
			// Auth mode is selected before encryption; each selection runs that combo's listener,
			// which may change the other combo and the visible panel.
			priWifiSsidAuthModeComboBox.setSelectedItem(infoS.getPriWifiSsidAuthMode());
			priWifiSsidEncryTpeSComboBox.setSelectedItem(infoS.getPriWifiSsidEncryTpeS());
			priSsidPreshareKeySField.setText(infoS.getPriSsidPreshareKeyS() == null? "": infoS.getPriSsidPreshareKeyS());
			String vals = "" + infoS.getPriSsidWpaRekeyIntervalS();
			priSsidWpaRekeyIntervalSField.setText("" + vals);
			priSsidRadiusServIpTypeSComboBox.setSelectedItem(infoS.getPriSsidRadiusServIpTypeS());
			priSsidRadiusServIpField.setText(infoS.getPriSsidRadiusServIp() == null? "": infoS.getPriSsidRadiusServIp());
			priSsidRadiusServIpPrefixLenSField.setText("" + infoS.getPriSsidRadiusServIpPrefixLenS());
			priSsidRadiusPortSField.setText("" + infoS.getPriSsidRadiusPortS());
			priSsidRadiusKeySField.setText(infoS.getPriSsidRadiusKeyS() == null? "": infoS.getPriSsidRadiusKeyS());
			priSsidWepEncryptionLevelSComboBox.setSelectedItem(infoS.getPriSsidWepEncryptionLevelS());
			priSsidWepKeyIndexSField.setText("" + infoS.getPriSsidWepKeyIndexS());
			priSsidWepKey1SField.setText(infoS.getPriSsidWepKey1S() == null? "": infoS.getPriSsidWepKey1S());
			priSsidWepKey2SField.setText(infoS.getPriSsidWepKey2S() == null? "": infoS.getPriSsidWepKey2S());
			priSsidWepKey3SField.setText(infoS.getPriSsidWepKey3S() == null? "": infoS.getPriSsidWepKey3S());
			priSsidWepKey4SField.setText(infoS.getPriSsidWepKey4S() == null? "": infoS.getPriSsidWepKey4S());
		}
		
	}
	
	/**
	 * Writes the widget values back into the objects in oldInfo rather than new ones. Which detail
	 * fields get written depends on the auth code: 4, 6 and 9 set the pre-shared key, 5, 7 and 8
	 * the RADIUS fields, and 1 to 3 with an encryption code other than 1 the WEP fields; e.g. auth
	 * code 1 with encryption code 1 writes only the common fields. A failed check shows an error
	 * dialog and returns the list built so far.
	 */
	public List<OnuPrivateWifiSsidInfo> getFile() {
		List<OnuPrivateWifiSsidInfo> addInfo = new ArrayList<OnuPrivateWifiSsidInfo>();
		int encry = priWifiSsidEncryTpeSComboBox.getSelectedIndex() + 1;//加密类型
		int authModeSelete = priWifiSsidAuthModeComboBox.getSelectedIndex() + 1;//验证模式
		for(OnuPrivateWifiSsidInfo ssidInfo:oldInfo){
			// Integer.parseInt throws NumberFormatException when the SSID id text is not a whole
			// number, and that exception leaves the Apply handler before any worker starts.
			ssidInfo.setPriWifiSsidIdS(Integer.parseInt(priWifiSsidIdSField.getText()));
			ssidInfo.setPriWifiSsidNameS(priWifiSsidNameSField.getText());
			ssidInfo.setPriWifiSsidEnableS((Enable) ((EnumComboBox) priWifiSsidEnableSComboBox).getSelectedEnumItem());
			ssidInfo.setPriWifiSsidAuthMode((SsidAuthMode) ((EnumComboBox) priWifiSsidAuthModeComboBox).getSelectedEnumItem());
			ssidInfo.setPriWifiSsidHideS((Enable) ((EnumComboBox) priWifiSsidHideSComboBox).getSelectedEnumItem());
			ssidInfo.setPriWifiSsidEncryTpeS((SsidEncryTpeS) ((EnumComboBox) priWifiSsidEncryTpeSComboBox).getSelectedEnumItem());
			if(authModeSelete == 4 || authModeSelete == 6 || authModeSelete == 9) {
				ssidInfo.setPreshareKeyS(true);
				String preshareKey = priSsidPreshareKeySField.getText();
				// Key length must be 8 to 63 characters inclusive; e.g. a 7-character key is
				// rejected and nothing more is read.
				if(preshareKey.length() < 8 || preshareKey.length() > 63) {
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.preshareKey");
					return addInfo;
				}
				ssidInfo.setPriSsidPreshareKeyS(preshareKey);
				String rekeyInterval = priSsidWpaRekeyIntervalSField.getText().trim();
				// A blank numeric field keeps whatever value the entry already had; the same rule
				// holds for the prefix length, port and WEP key index below.
				if(!rekeyInterval.isEmpty()) {
					ssidInfo.setPriSsidWpaRekeyIntervalS(Integer.parseInt(rekeyInterval));
				}
			} else if(authModeSelete == 5 ||authModeSelete == 7 || authModeSelete == 8) {
				ssidInfo.setRadiusService(true);
				ssidInfo.setPriSsidRadiusServIpTypeS((ServIpTypeS) ((EnumComboBox) priSsidRadiusServIpTypeSComboBox).getSelectedEnumItem());
				ssidInfo.setPriSsidRadiusServIp(priSsidRadiusServIpField.getText());
				String prefixLen = priSsidRadiusServIpPrefixLenSField.getText().trim();
				if(!prefixLen.isEmpty()) {
					ssidInfo.setPriSsidRadiusServIpPrefixLenS(Integer.parseInt(prefixLen));
				}
				String radiusPort = priSsidRadiusPortSField.getText().trim();
				if(!radiusPort.isEmpty()) {
					ssidInfo.setPriSsidRadiusPortS(Integer.parseInt(radiusPort));
				}
				ssidInfo.setPriSsidRadiusKeyS(priSsidRadiusKeySField.getText());
			} else if(authModeSelete <=3 && encry != 1){
				// The zero-based WEP level index is passed to isRightString as the rule for all
				// four keys, checked in order 1 to 4; the first key that fails stops the method.
				int wepLength = priSsidWepEncryptionLevelSComboBox.getSelectedIndex();
				ssidInfo.setWepKey(true);
				ssidInfo.setPriSsidWepEncryptionLevelS((SsidWepEncryptionLevelS) ((EnumComboBox) priSsidWepEncryptionLevelSComboBox).getSelectedEnumItem());
				String wepKeyIndex = priSsidWepKeyIndexSField.getText().trim();
				if(!wepKeyIndex.isEmpty()) {
					ssidInfo.setPriSsidWepKeyIndexS(Integer.parseInt(wepKeyIndex));
				}
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey1SField.getText(), wepLength)) {
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey1");
					return addInfo;
				}
				ssidInfo.setPriSsidWepKey1S(priSsidWepKey1SField.getText());
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey2SField.getText(), wepLength)) {
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey2");
					return addInfo;
				}
				ssidInfo.setPriSsidWepKey2S(priSsidWepKey2SField.getText());
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey3SField.getText(), wepLength)) {
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey3");
					return addInfo;
				}
				ssidInfo.setPriSsidWepKey3S(priSsidWepKey3SField.getText());
				if(!DradetiaSwingFactory.isRightString(priSsidWepKey4SField.getText(), wepLength)) {
					DialogUtils.showErrorDialog(getWindow(), "AddOnuWIFISSIDView.WEPKey4");
					return addInfo;
				}
				ssidInfo.setPriSsidWepKey4S(priSsidWepKey4SField.getText());
			}

			// Each entry that passes its checks is marked ADD before being returned for the facade
			// set call.
			ssidInfo.setAction(Action.ADD);
			addInfo.add(ssidInfo);
		}

		return addInfo;
	}

	/**
	 * Parent for the waiting and error dialogs; SwingUtilities returns null while the view is not
	 * inside a window.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Returns the live oldInfo list, so it shows any edits getFile has already made.
	 */
	@Override
	public List<OnuPrivateWifiSsidInfo> collectData() {
		return oldInfo;
	}

	@Override
	public String getTitle() {
		return "AddOnuWIFISSID.Title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	protected String getHeader() {
		return "AddOnuWIFISSID.Title";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * The data list's first element must itself be the SSID entry list. OK and Cancel are hidden,
	 * leaving Apply as the way to save. The service id is never editable, and the SSID id becomes
	 * read-only as soon as any entry has a non-null id. NE and service id are taken from each
	 * entry in turn, so the last entry wins.
	 */
	@Override
	protected void initializeData(List<OnuPrivateWifiSsidInfo> data) {
		srvIdField.setEditable(false);
		this.okButton.hide();
		this.cancelButton.hide();
		// the first element carries the whole SSID list
		oldInfo = (List) data.get(0);
		for(OnuPrivateWifiSsidInfo infoSsid:oldInfo) {
			if(infoSsid.getId() != null) {
				priWifiSsidIdSField.setEditable(false);
			}
			oltNe = infoSsid.getNe();
			srvId = infoSsid.getSrvId();
		}
		setFile(oldInfo);

	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(650, 550);
	}
}
