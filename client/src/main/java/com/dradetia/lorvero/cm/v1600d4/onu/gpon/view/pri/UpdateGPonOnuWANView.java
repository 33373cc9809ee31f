/*
 * Swing dialog that edits one GPON ONU WAN connection and submits it as an ADD action.
 * createContentPane must run first: it creates every widget and panel. initializeData then unpacks
 * the connection list, builds one checkbox per LAN port and SSID, and lets setFile copy the stored
 * values into the widgets. Listeners on the connection type, connection mode and VLAN mode combos
 * call controlShowAndHide, which adds or removes the routing and VLAN sub-panels. On OK,
 * getAddWanCfgFile validates the widgets and builds a single record, which a SwingWorker sends
 * through the module's facade before refreshing the WAN controller's view.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg.OnuWanController;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class UpdateGPonOnuWANView extends AbstractValidateView<OnuPriWanConnInfo> {

	private static final long serialVersionUID = 8223753950621718438L;
	/**
	 * Editable widgets, each created by initData from a key naming the matching OnuPriWanConnInfo
	 * property; setFile fills them and getAddWanCfgFile reads them back.
	 */
	protected JTextField priPONField;
	protected JTextField priONUField;
	protected JTextField priConnIndexField;
	protected JTextField priConnBindLanField;
	protected JTextField priConnBindSsidField;
	protected JComboBox priConnTypeCfgComboBox;
	protected JComboBox priWanModeComboBox;
	protected JComboBox priConnNatEnableComboBox;
	protected JComboBox priConnModeCfgComboBox;
	protected JTextField priConnIpAddressField;
	protected JTextField priConnIpMaskField;
	protected JTextField priConnGatewayField;
	protected JTextField priConnMasterDnsField;
	protected JTextField priConnSlaveDnsField;
	protected JComboBox priConnPppoeProxyComboBox;
	protected JTextField priConnPppoeUsernameField;
	protected JTextField priConnPppoePasswordField;
	protected JTextField priConnPppoeSerNameField;
	protected JComboBox priConnPppoeModeComboBox;
	protected JTextField priConnVlanIdField;
	protected JTextField priConnCosField;

	protected JComboBox priConnVlanModeComboBox;
	protected JComboBox priConnQosEnableComboBox;
	protected JComboBox priConnTranslationEnableComboBox;
	protected JTextField priConnTranslationVlanField;
	protected JTextField priConnTranslationCosField;
	protected JComboBox priConnQinqEnableComboBox;
	protected JTextField priConnQinqTpidField;
	protected JTextField priConnWanSvlanField;
	protected JTextField priConnSvlanCosField;

	/**
	 * Captions built by initData from the same keys as the widgets they sit beside.
	 */
	protected JLabel priPONLabel;
	protected JLabel priONULabel;
	protected JLabel priConnIndexLabel;
	protected JLabel priConnBindLanLabel;
	protected JLabel priConnBindSsidLabel;
	protected JLabel priConnTypeCfgLabel;
	protected JLabel priWanModeLabel;
	protected JLabel priConnNatEnableLabel;
	protected JLabel priConnModeCfgLabel;
	protected JLabel priConnIpAddressLabel;
	protected JLabel priConnIpMaskLabel;
	protected JLabel priConnGatewayLabel;
	protected JLabel priConnMasterDnsLabel;
	protected JLabel priConnSlaveDnsLabel;
	protected JLabel priConnPppoeProxyLabel;
	protected JLabel priConnPppoeUsernameLabel;
	protected JLabel priConnPppoePasswordLabel;
	protected JLabel priConnPppoeSerNameLabel;
	protected JLabel priConnPppoeModeLabel;
	protected JLabel priConnVlanIdLabel;
	protected JLabel priConnCosLabel;

	protected JLabel priConnVlanModeLabel;
	protected JLabel priConnQosEnableLabel;
	protected JLabel priConnTranslationEnableLabel;
	protected JLabel priConnTranslationVlanLabel;
	protected JLabel priConnTranslationCosLabel;
	protected JLabel priConnQinqEnableLabel;
	protected JLabel priConnQinqTpidLabel;
	protected JLabel priConnWanSvlanLabel;
	protected JLabel priConnSvlanCosLabel;

	/**
	 * One checkbox per LAN port (bindLan, onuPort long) and per SSID (bindSsid, wanNum long).
	 */
	private JCheckBox[] bindLan = null;
	private JCheckBox[] bindSsid = null;

	/**
	 * Resolved once when the view is constructed; the OK handler uses it both for the facade that
	 * stores the connection and for the WAN controller whose view is refreshed afterwards.
	 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Target device for the facade call; initializeData takes it from the first connection record,
	 * so a value set earlier through setOltNe is replaced at that point.
	 */
	protected EqNaming oltNe;

	/**
	 * The connection records passed to initializeData; setFile displays them, getAddWanCfgFile
	 * copies the id of the first one, and collectData returns the list as received.
	 */
	protected List<OnuPriWanConnInfo> oldInfo;

	/**
	 * Always-visible top block of the left panel holding the connection type, the WAN mode and the
	 * LAN and SSID checkbox rows.
	 */
	private JPanel routeDafaultPanel;
	protected JPanel leftMainPanel = null;
	/**
	 * routePanel0 to routePanel2 are built by createContentPane but not placed there;
	 * controlShowAndHide inserts or removes them in rows 3 and 5 of leftMainPanel.
	 */
	protected JPanel routePanel0 = null;
	protected JPanel routePanel1 = null;
	protected JPanel routePanel2 = null;

	private JPanel rightMainPanel = null;
	private JPanel vlanModePanel = null;
	/**
	 * Added to or removed from rightMainPanel by controlShowAndHide according to the VLAN mode
	 * index.
	 */
	protected JPanel vlanPanel1 = null;
	protected JPanel vlanPanel2 = null;
	private JPanel lan = null;
	private JPanel ssid = null;
	/**
	 * Taken from getWifiNum; it sizes the SSID checkbox array and is the SSID digit count used by
	 * setFile.
	 */
	private int wanNum;
	/**
	 * Number of LAN ports, from getOnuPort of the first record; it sizes bindLan and sets the LAN
	 * digit positions in setFile and getAddWanCfgFile.
	 */
	private int onuPort;

	/**
	 * Requires createContentPane to have run, since it fills the lan and ssid panels and the
	 * widgets built there. The list is expected to carry a list of records in its first element;
	 * the first record supplies the device, the add flag and the port and SSID counts. After
	 * building the checkboxes it loads the values with setFile and then sets the QinQ and
	 * translation field states with showEnable.
	 */
	@Override
	protected void initializeData(List<OnuPriWanConnInfo> data) {
		// PON and ONU numbers only identify the ONU, so they are shown read-only.
		priPONField.setEnabled(false);
		priONUField.setEnabled(false);
		// the first element carries the whole list of connection infos
		oldInfo = (List) data.get(0);
		oltNe = oldInfo.get(0).getNe();

		// The connection index can be typed only when the first record is flagged as add info;
		// otherwise it stays fixed to the loaded value.
		if (!oldInfo.get(0).isAddInfo()) {
			priConnIndexField.setEnabled(false);
		}

		// bindLan is sized by onuPort and bindSsid by wanNum, so every LAN port and SSID gets a
		// checkbox.
		this.wanNum = oldInfo.get(0).getWifiNum();
		this.onuPort = oldInfo.get(0).getOnuPort();
		bindLan = new JCheckBox[onuPort];
		bindSsid = new JCheckBox[wanNum];

		// One loop covers both arrays by running to the larger count and guarding each index. Each
		// number label sits in even column 2*i and its checkbox in odd column 2*i+1, so with
		// onuPort 3 and wanNum 2 the LAN row uses columns 0 to 5 and the SSID row columns 0 to 3.
		for (int i = 0; i < Math.max(wanNum, onuPort); i++) {
			if (i < onuPort) {
				bindLan[i] = new JCheckBox();
				lan.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)), String.format("%d,1,f,c", 2 * i));
				lan.add(bindLan[i], String.format("%d,1,f,c", 2 * i + 1));
			}
			if (i < wanNum) {
				bindSsid[i] = new JCheckBox();
				ssid.add(DradetiaSwingFactory.getLabel(String.valueOf(i + 1)), String.format("%d,1,f,c", 2 * i));
				ssid.add(bindSsid[i], String.format("%d,1,f,c", 2 * i + 1));
			}
		}

		// The panels have gained components, so the view is refreshed before setFile sets the
		// checkboxes and fields.
		updateUI();
		setFile(oldInfo);
		showEnable();

	}

	/**
	 * Wires the combo boxes that change which sub-panels are visible, plus the OK button that
	 * submits the form. Each layout-changing listener re-runs controlShowAndHide and then updateUI
	 * so the added or removed panels are laid out and repainted.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		// Local final copies name the combos the listeners attach to; the handlers themselves read
		// the fields through the outer instance.
		final JComboBox priConnTypeCfgComboBox2 = this.priConnTypeCfgComboBox;
		priConnTypeCfgComboBox2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		final JComboBox priConnModeCfgComboBox2 = this.priConnModeCfgComboBox;
		priConnModeCfgComboBox2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		final JComboBox priConnVlanModeComboBox2 = this.priConnVlanModeComboBox;
		priConnVlanModeComboBox2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		// WAN mode indices 1 to 6 are accepted only when the connection type index is 1; for any
		// other type such a choice is switched back to WanMode.internet. For example, type index 0
		// with WAN mode index 3 selected ends with internet selected.
		final JComboBox priWanModeComboBox2 = this.priWanModeComboBox;
		priWanModeComboBox2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int connType = UpdateGPonOnuWANView.this.priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode = UpdateGPonOnuWANView.this.priWanModeComboBox.getSelectedIndex();
				if (connType != 1) {
					if ((wanMode >= 1) && (wanMode <= 6)) {
						UpdateGPonOnuWANView.this.priWanModeComboBox.setSelectedItem(WanMode.internet);
					}
				}
				UpdateGPonOnuWANView.this.updateUI();
			}
		});
		// getAddWanCfgFile returns null after it has shown its own error dialog, so an invalid
		// form leaves the dialog open with no further message.
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OnuPriWanConnInfo> addInfo = UpdateGPonOnuWANView.this.getAddWanCfgFile();
				if (addInfo == null || addInfo.isEmpty()) {
					return;
				}
				final Window window = UpdateGPonOnuWANView.this.getWindow();
				// The waiting dialog is opened on the event thread before the worker starts and is
				// closed in done, so it stays up for the full round trip.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The facade call runs off the event thread; dispose() is reached only when the
				// call returns without an exception, so a failing call skips it.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade().setOnuPriWanConnInfo(oltNe, addInfo);
						dispose();
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground wrapped in an
						// ExecutionException, which sends failures to the error dialog instead of
						// refreshing the WAN controller's view.
						try {
							get();
							OnuWanController controller = module.getV1600d4OnuClientModule().getOnuWanController();
							controller.getClientView().refreshThread(false);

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

	/**
	 * Enables the three QinQ fields when the QinQ combo is not on its first entry, and the two
	 * translation fields when the translation combo is not on its first entry. It is called from
	 * initializeData after setFile, so the states match the loaded values.
	 */
	private void showEnable() {
		boolean qinqEnable = this.priConnQinqEnableComboBox.getSelectedIndex() != 0;
		this.priConnQinqTpidField.setEnabled(qinqEnable);
		this.priConnWanSvlanField.setEnabled(qinqEnable);
		this.priConnSvlanCosField.setEnabled(qinqEnable);

		boolean tranEnable = this.priConnTranslationEnableComboBox.getSelectedIndex() != 0;
		this.priConnTranslationVlanField.setEnabled(tranEnable);
		this.priConnTranslationCosField.setEnabled(tranEnable);
	}

	/**
	 * Builds the two-column frame of the dialog. The order of steps matters: initData must create
	 * the widgets, and lan and ssid must exist, before the panels that add them are built, because
	 * Container.add throws NullPointerException for a null component. Only leftMainPanel and
	 * rightMainPanel are placed here; the route and VLAN detail panels are placed later by
	 * controlShowAndHide.
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, -1.0, 5.0, -1.0, 5.0 },
				{ 5.0, -1.0, 5.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		mainPanel.setLayout(tableLayout);

		initData();
		lan = createBindLanPanel();
		ssid = createBindSsidPanel();

		routeDafaultPanel = createRouteDafaultPanel();
		leftMainPanel = createLeftPanel();
		routePanel0 = createRoute0Panel();
		routePanel1 = createRoute1Panel();
		routePanel2 = createRoute2Panel();

		vlanModePanel = createVlanModePanel();
		rightMainPanel = createVlanRightPanel();
		vlanPanel1 = createVlan1Panel();
		vlanPanel2 = createVlan2Panel();

		mainPanel.add(leftMainPanel, "1,1,f,f");
		mainPanel.add(rightMainPanel, "3,1,f,f");

		return mainPanel;
	}

	/**
	 * Creates every widget and its caption from a shared key. The number fields carry bounds, such
	 * as 0 to 4095 for VLAN ids, 0 to 7 for CoS values, 1 to 65534 for the TPID and 0 to 15 for
	 * the binding fields.
	 */
	private void initData() {
		this.priConnTypeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnType.class, "OnuPriWanConnInfo.priConnTypeCfg");
		this.priPONField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priPON");
		this.priONUField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priONU");
		this.priConnIndexField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnIndex");
		this.priWanModeComboBox = DradetiaSwingFactory.getEnumComboBox(WanMode.class, "OnuPriWanConnInfo.priWanMode");
		this.priConnBindLanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindLan", false, 0, 15);
		this.priConnBindSsidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnBindSsid", false, 0, 15);
		this.priConnNatEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnNatEnable");
		this.priConnModeCfgComboBox = DradetiaSwingFactory.getEnumComboBox(ConnMode.class, "OnuPriWanConnInfo.priConnModeCfg");
		this.priConnIpAddressField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpAddress");
		this.priConnIpMaskField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnIpMask");
		this.priConnGatewayField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnGateway");
		this.priConnMasterDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnMasterDns");
		this.priConnSlaveDnsField = DradetiaSwingFactory.getIpField("OnuPriWanConnInfo.priConnSlaveDns");
		this.priConnPppoeProxyComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnPppoeProxy");
		this.priConnPppoeUsernameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeUsername");
		this.priConnPppoePasswordField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoePassword");
		this.priConnPppoeSerNameField = DradetiaSwingFactory.getStringField("OnuPriWanConnInfo.priConnPppoeSerName");
		this.priConnPppoeModeComboBox = DradetiaSwingFactory.getEnumComboBox(ConnPppoeMode.class, "OnuPriWanConnInfo.priConnPppoeMode");

		this.priConnVlanModeComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnVlanMode");
		this.priConnQosEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQosEnable");
		this.priConnVlanIdField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnVlanId", false, 0, 4095);
		this.priConnCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnCos", false, 0, 7);
		this.priConnTranslationEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuPriWanConnInfo.priConnTranslationEnable");
		this.priConnTranslationVlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationVlan",
				false, 0, 4095);
		this.priConnTranslationCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnTranslationCos",
				false, 0, 7);
		this.priConnQinqEnableComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriWanConnInfo.priConnQinqEnable");
		this.priConnQinqTpidField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnQinqTpid", false, 1, 65534);
		this.priConnWanSvlanField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnWanSvlan", false, 0, 4095);
		this.priConnSvlanCosField = DradetiaSwingFactory.getNumberField("OnuPriWanConnInfo.priConnSvlanCos", false, 0, 7);

		this.priConnTypeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTypeCfg");
		this.priPONLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priPON");
		this.priONULabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priONU");
		this.priConnIndexLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIndex");
		this.priWanModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priWanMode");
		this.priConnBindLanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindLan");
		this.priConnBindSsidLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnBindSsid");
		this.priConnNatEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnNatEnable");
		this.priConnModeCfgLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnModeCfg");
		this.priConnIpAddressLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIpAddress");
		this.priConnIpMaskLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnIpMask");
		this.priConnGatewayLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnGateway");
		this.priConnMasterDnsLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnMasterDns");
		this.priConnSlaveDnsLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnSlaveDns");
		this.priConnPppoeProxyLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeProxy");
		this.priConnPppoeUsernameLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeUsername");
		this.priConnPppoePasswordLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoePassword");
		this.priConnPppoeSerNameLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeSerName");
		this.priConnPppoeModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnPppoeMode");

		this.priConnVlanModeLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnVlanMode");
		this.priConnQosEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQosEnable");
		this.priConnVlanIdLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnVlanId");
		this.priConnCosLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnCos");
		this.priConnTranslationEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationEnable");
		this.priConnTranslationVlanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationVlan");
		this.priConnTranslationCosLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnTranslationCos");
		this.priConnQinqEnableLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQinqEnable");
		this.priConnQinqTpidLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnQinqTpid");
		this.priConnWanSvlanLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnWanSvlan");
		this.priConnSvlanCosLabel = DradetiaSwingFactory.getLabel("OnuPriWanConnInfo.priConnSvlanCos");
	}

	/**
	 * Rows 3 and 5 of this grid stay empty here; controlShowAndHide puts routePanel0 in row 3 and
	 * routePanel1 or routePanel2 in row 5.
	 */
	private JPanel createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, -1.0, 10.0 }, { 5.0, 125, 2.0, 65, 2.0, 200, -1.0, 5.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(this.routeDafaultPanel, "1,1,f,c");
		return panel;
	}

	/**
	 * Lays the type, WAN mode, LAN binding and SSID binding rows in odd rows 1 to 7, with captions
	 * in column 1 and controls in column 3; lan and ssid must already exist when this runs.
	 */
	private JPanel createRouteDafaultPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, 110.0, 20.0, 130.0, 10.0 }, DradetiaSwingFactory.getTableLayoutRowParam(7) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);
		panel.add(this.priConnTypeCfgLabel, "1,1,f,c");
		panel.add(this.priConnTypeCfgComboBox, "3,1,f,c");
		panel.add(this.priWanModeLabel, "1,3,f,c");
		panel.add(this.priWanModeComboBox, "3,3,f,c");
		panel.add(this.priConnBindLanLabel, "1,5,f,c");

		panel.add(lan, "3,5,3,c");

		panel.add(this.priConnBindSsidLabel, "1,7,f,c");
		panel.add(this.ssid, "3,7,f,c");

		return panel;

	}

	/**
	 * Empty grid of eight columns filled later by initializeData; label and checkbox pairs take
	 * columns 2*i and 2*i+1, so the grid has room for four pairs.
	 */
	private JPanel createBindLanPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 7.0, -1, 7.0, -1, 7.0, -1, 7.0, -1 },
				{ 2.0, 25.0, 2.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}

	/**
	 * Same grid as the LAN panel, filled with SSID pairs by initializeData.
	 */
	private JPanel createBindSsidPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 7.0, -1, 7.0, -1, 7.0, -1, 7.0, -1 },
				{ 2.0, 25.0, 2.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		return panel;
	}

	/**
	 * Shown only for connection type index 1; its mode combo decides whether routePanel1 or
	 * routePanel2 appears beneath it.
	 */
	private JPanel createRoute0Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, 110.0, 20.0, 130.0, 10.0 }, DradetiaSwingFactory.getTableLayoutRowParam(3) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);
		panel.add(this.priConnNatEnableLabel, "1,1,f,c");
		panel.add(this.priConnNatEnableComboBox, "3,1,f,c");
		panel.add(this.priConnModeCfgLabel, "1,3,f,c");
		panel.add(this.priConnModeCfgComboBox, "3,3,f,c");
		return panel;
	}

	/**
	 * Address fields, read by getAddWanCfgFile only when the connection type index is 1 and the
	 * mode index is 1.
	 */
	private JPanel createRoute1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, 110.0, 20.0, 130.0, 10.0 }, DradetiaSwingFactory.getTableLayoutRowParam(9) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);

		panel.add(this.priConnIpAddressLabel, "1,1,f,c");
		panel.add(this.priConnIpAddressField, "3,1,f,c");
		panel.add(this.priConnIpMaskLabel, "1,3,f,c");
		panel.add(this.priConnIpMaskField, "3,3,f,c");
		panel.add(this.priConnGatewayLabel, "1,5,f,c");
		panel.add(this.priConnGatewayField, "3,5,f,c");
		panel.add(this.priConnMasterDnsLabel, "1,7,f,c");
		panel.add(this.priConnMasterDnsField, "3,7,f,c");
		panel.add(this.priConnSlaveDnsLabel, "1,9,f,c");
		panel.add(this.priConnSlaveDnsField, "3,9,f,c");

		return panel;
	}

	/**
	 * PPPoE fields, read by getAddWanCfgFile only when the connection type index is 1 and the mode
	 * index is 2.
	 */
	private JPanel createRoute2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, 110.0, 20.0, 130.0, 10.0 }, DradetiaSwingFactory.getTableLayoutRowParam(9) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);
		panel.add(this.priConnPppoeProxyLabel, "1,1,f,c");
		panel.add(this.priConnPppoeProxyComboBox, "3,1,f,c");
		panel.add(this.priConnPppoeUsernameLabel, "1,3,f,c");
		panel.add(this.priConnPppoeUsernameField, "3,3,f,c");
		panel.add(this.priConnPppoePasswordLabel, "1,5,f,c");
		panel.add(this.priConnPppoePasswordField, "3,5,f,c");
		panel.add(this.priConnPppoeSerNameLabel, "1,7,f,c");
		panel.add(this.priConnPppoeSerNameField, "3,7,f,c");
		panel.add(this.priConnPppoeModeLabel, "1,9,f,c");
		panel.add(this.priConnPppoeModeComboBox, "3,9,f,c");

		return panel;
	}

	/**
	 * Only the VLAN mode row is placed here; row 3 is filled with vlanPanel1 by controlShowAndHide
	 * when the VLAN mode index is 1.
	 */
	private JPanel createVlanRightPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, -1.0, 10.0 },
				{ 5.0, 40.0, 2.0, 215.0, 2.0, 95.0, 5.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(this.vlanModePanel, "1,1,f,c");
		return panel;
	}

	private JPanel createVlanModePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, 110.0, 20.0, 130.0, 10.0 }, DradetiaSwingFactory.getTableLayoutRowParam(1) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);
		panel.add(this.priConnVlanModeLabel, "1,1,f,c");
		panel.add(this.priConnVlanModeComboBox, "3,1,f,c");

		return panel;
	}

	/**
	 * VLAN id and CoS fields, each paired with a caption of its accepted range; getAddWanCfgFile
	 * reads them only when the VLAN mode index is 1 and checks the same ranges again.
	 */
	private JPanel createVlan1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, 110.0, 20.0, 130.0, 10.0 }, DradetiaSwingFactory.getTableLayoutRowParam(4) };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);

		panel.add(this.priConnVlanIdLabel, "1,1,f,c");

		panel.add(DradetiaSwingFactory.createIPPane(80, 60, this.priConnVlanIdField, DradetiaSwingFactory.getLabel("0~4095")),
				"3,1,f,c");

		panel.add(this.priConnCosLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, this.priConnCosField, DradetiaSwingFactory.getLabel("0~7")), "3,3,f,c");

		return panel;
	}

	/**
	 * Translation fields whose enabled state showEnable sets from the translation combo.
	 */
	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5.0, 110.0, 20.0, 130.0, 10.0 }, DradetiaSwingFactory.getTableLayoutRowParam(5) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);

		panel.add(this.priConnTranslationEnableLabel, "1,1,f,c");
		panel.add(this.priConnTranslationEnableComboBox, "3,1,f,c");

		panel.add(this.priConnTranslationVlanLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, this.priConnTranslationVlanField, DradetiaSwingFactory.getLabel("1~4095")),
				"3,3,f,c");

		panel.add(this.priConnTranslationCosLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(80, 60, this.priConnTranslationCosField, DradetiaSwingFactory.getLabel("0~7")),
				"3,5,f,c");

		return panel;
	}

	/**
	 * Copies each record into the widgets in turn, so with several records the text fields and
	 * combos end up showing the last one. A checkbox keeps an earlier state whenever a later
	 * record's binding string is exactly "0". Each pass ends with controlShowAndHide so the
	 * visible sub-panels match that record's type, mode and VLAN mode.
	 */
	public void setFile(List<OnuPriWanConnInfo> info) {
		for (OnuPriWanConnInfo infoS : info) {
			// Each binding value is read back as a string, one character per position; this
			// assumes at least as many characters as positions.
			int lanWidth = Math.max(this.wanNum, this.onuPort);
			// Digits are mapped in the reverse of the order getAddWanCfgFile writes them: that
			// method puts the highest-numbered box first, and here position i goes to box
			// onuPort-1-i, or wanNum-1-i for SSIDs.
			String lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan(), lanWidth);
			String ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid(), this.wanNum);

			for (int i = 0; i < lanWidth; i++) {
				int lanBit = 0;
				int ssidBit = 0;
				// With lanSub = lanWidth - onuPort, only the last onuPort characters describe LAN
				// ports. For example, with lanWidth 4 and onuPort 2, i=0 reads character 2 into
				// bindLan[1] and i=1 reads character 3 into bindLan[0].
				int lanSub = lanWidth - this.onuPort;
				int ssidSub = 0;
				if ((!lans.equals("0")) && i < this.onuPort) {
					// With a single port, this reads character lanWidth-1, which is the same
					// character the general branch reads for i=0.
					if (this.onuPort == 1) {
						lanBit = Integer.parseInt(lans.substring(lanWidth - 1, lanWidth));
					} else {
						if (i + lanSub <= lanWidth - 1) {
							lanBit = Integer.parseInt(lans.substring(i + lanSub, i + lanSub + 1));
						}
					}
					int wanNo = this.onuPort - 1 - i;
					bindLan[wanNo].setSelected(lanBit != 0);
				}
				// SSID strings are read at width wanNum, so no offset is needed and position i
				// lands in bindSsid[wanNum-1-i]; with wanNum 4 and the string 1000, only
				// bindSsid[3] ends up selected.
				if ((!ssids.equals("0")) && i < this.wanNum) {
					if (this.wanNum == 1) {
						ssidBit = Integer.parseInt(ssids.substring(this.wanNum - 1, this.wanNum));
					} else {
						if (i + ssidSub <= this.wanNum - 1) {
							ssidBit = Integer.parseInt(ssids.substring(i + ssidSub, i + ssidSub + 1));
						}
					}
					int wanNo = this.wanNum - 1 - i;
					bindSsid[wanNo].setSelected(ssidBit != 0);
				}
			}
			// Numbers are shown as plain text, and enum combos given a null value receive Integer
			// 0 instead of an enum constant.
			this.priPONField.setText(infoS.getPriPON() + "");
			this.priONUField.setText(infoS.getPriONU() + "");
			this.priConnIndexField.setText(infoS.getPriConnIndex() + "");
			this.priConnTypeCfgComboBox.setSelectedItem(infoS.getPriConnTypeCfg() == null ? Integer.valueOf(0)
					: infoS.getPriConnTypeCfg());
			this.priWanModeComboBox.setSelectedItem(infoS.getPriWanMode() == null ? Integer.valueOf(0) : infoS.getPriWanMode());
			this.priConnNatEnableComboBox
					.setSelectedItem(infoS.getPriConnNatEnable() == null ? Integer.valueOf(0) : infoS.getPriConnNatEnable());
			this.priConnModeCfgComboBox.setSelectedItem(infoS.getPriConnModeCfg() == null ? Integer.valueOf(0) : infoS
					.getPriConnModeCfg());
			this.priConnIpAddressField.setText(infoS.getPriConnIpAddress() == null ? "" : infoS.getPriConnIpAddress());
			this.priConnIpMaskField.setText(infoS.getPriConnIpMask() == null ? "" : infoS.getPriConnIpMask());
			this.priConnGatewayField.setText(infoS.getPriConnGateway() == null ? "" : infoS.getPriConnGateway());
			this.priConnMasterDnsField.setText(infoS.getPriConnMasterDns() == null ? "" : infoS.getPriConnMasterDns());
			this.priConnSlaveDnsField.setText(infoS.getPriConnSlaveDns() == null ? "" : infoS.getPriConnSlaveDns());
			this.priConnPppoeProxyComboBox.setSelectedItem(infoS.getPriConnPppoeProxy() == null ? Integer.valueOf(0) : infoS
					.getPriConnPppoeProxy());
			this.priConnPppoeUsernameField.setText(infoS.getPriConnPppoeUsername() == null ? "" : infoS.getPriConnPppoeUsername());

			this.priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
			this.priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
			this.priConnPppoeModeComboBox.setSelectedItem(infoS.getPriConnPppoeMode() == null ? Integer.valueOf(0) : infoS
					.getPriConnPppoeMode());

			// The VLAN mode's value is used directly as the list index; setSelectedIndex throws
			// IllegalArgumentException for an index outside the combo's entries, and a null mode
			// selects the first entry.
			ConnVlanMode vlanMode = infoS.getPriConnVlanMode();
			if (vlanMode != null) {
				this.priConnVlanModeComboBox.setSelectedIndex(vlanMode.getValue());
			} else {
				this.priConnVlanModeComboBox.setSelectedIndex(0);
			}

			this.priConnQosEnableComboBox.setSelectedItem(infoS.getPriConnQosEnable() == null ? Integer.valueOf(0) : infoS
					.getPriConnQosEnable());
			this.priConnVlanIdField.setText(infoS.getPriConnVlanId() + "");
			// A negative CoS, translation VLAN, translation CoS or WAN SVLAN is shown as an empty
			// field; VLAN id, TPID and SVLAN CoS are printed as they are.
			this.priConnCosField.setText(infoS.getPriConnCos() < 0 ? "" : ((infoS.getPriConnCos() + "")));
			this.priConnTranslationEnableComboBox.setSelectedItem(infoS.getPriConnTranslationEnable() == null ? Integer.valueOf(0)
					: infoS.getPriConnTranslationEnable());
			this.priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan() < 0 ? "" : ((infoS
					.getPriConnTranslationVlan() + "")));
			this.priConnTranslationCosField.setText(infoS.getPriConnTranslationCos() < 0 ? "" : ((infoS.getPriConnTranslationCos() + "")));
			this.priConnQinqEnableComboBox.setSelectedItem(infoS.getPriConnQinqEnable() == null ? Integer.valueOf(0)
					: infoS.getPriConnQinqEnable());
			this.priConnQinqTpidField.setText(infoS.getPriConnQinqTpid() + "");
			this.priConnWanSvlanField.setText(infoS.getPriConnWanSvlan() < 0 ? "" : ((infoS.getPriConnWanSvlan() + "")));
			this.priConnSvlanCosField.setText(infoS.getPriConnSvlanCos() + "");

			controlShowAndHide();
		}
	}

	/**
	 * Matches the visible sub-panels to the selected indices. Connection type 0 removes all three
	 * route panels, type 1 shows routePanel0 plus routePanel1 for mode 1 or routePanel2 for mode
	 * 2, and any other type leaves the panels as they were. Container.add first detaches a
	 * component from its current parent, so re-adding a shown panel does not duplicate it, and
	 * removing a panel that is not shown does nothing. The listeners call updateUI right after it
	 * to lay out the result.
	 */
	public void controlShowAndHide() {
		okButton.setEnabled(true);

		int connMode = this.priConnModeCfgComboBox.getSelectedIndex();
		int connType = this.priConnTypeCfgComboBox.getSelectedIndex();
		int vlanMode = this.priConnVlanModeComboBox.getSelectedIndex();
		if (connType == 0) {
			leftMainPanel.remove(routePanel0);
			leftMainPanel.remove(routePanel1);
			leftMainPanel.remove(routePanel2);
		} else if (connType == 1) {
			leftMainPanel.add(routePanel0, "1,3,f,c");
			if (connMode == 1) {
				leftMainPanel.add(routePanel1, "1,5,f,c");
				leftMainPanel.remove(routePanel2);
			} else if (connMode == 2) {
				leftMainPanel.add(routePanel2, "1,5,f,c");
				leftMainPanel.remove(routePanel1);
			} else {
				leftMainPanel.remove(routePanel1);
				leftMainPanel.remove(routePanel2);
			}

		}

		// VLAN mode 1 shows vlanPanel1 in row 3 of the right panel, mode 0 removes it, and any
		// other index leaves it unchanged.
		switch (vlanMode) {
		case 0:
			this.rightMainPanel.remove(this.vlanPanel1);
			break;
		case 1:
			this.rightMainPanel.add(this.vlanPanel1, "1,3,f,f");
			break;

		}

	}

	/**
	 * Builds the single ADD record from the widgets, or returns null after showing an error dialog
	 * when the index, mask, VLAN id or CoS is out of range. Only the fields for the selected type,
	 * mode and VLAN mode are copied; the others keep whatever the new record starts with. The PON,
	 * ONU and index fields must hold integers, since Integer.parseInt throws NumberFormatException
	 * otherwise.
	 */
	public List<OnuPriWanConnInfo> getAddWanCfgFile() {
		List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();

		int connType = this.priConnTypeCfgComboBox.getSelectedIndex();
		int connMode = this.priConnModeCfgComboBox.getSelectedIndex();
		int vlanMode = this.priConnVlanModeComboBox.getSelectedIndex();
		OnuPriWanConnInfo info = new OnuPriWanConnInfo();

		// Indices of 9 and above are rejected before anything else is read; for example 8 passes
		// and 9 stops with the errorIndex dialog.
		if (Integer.parseInt(this.priConnIndexField.getText()) >= 9) {
			DialogUtils.showErrorDialog(getWindow(), "addOnuWanConnView.errorIndex");
			return null;
		}

		info.setPriConnTypeCfg((ConnType) ((EnumComboBox) this.priConnTypeCfgComboBox).getSelectedEnumItem());

		boolean lanSelected = false;
		boolean ssidSelected = false;
		String lan = "";
		String ssid = "";
		String lanStr = "";
		String ssidStr = "";
		// Builds one digit per box, highest-numbered first. With onuPort 4 and ports 1 and 3
		// checked, i=0 reads bindLan[3] giving 0, i=1 reads bindLan[2] giving 1, i=2 gives 0, and
		// i=3 reads bindLan[0] giving 1, so lan is 0101 and lanStr is Lan3 Lan1 with a trailing
		// space.
		for (int i = 0; i < Math.max(wanNum, onuPort); i++) {
			if (i < this.onuPort) {
				lanSelected = this.bindLan[onuPort - 1 - i].isSelected();
				if (lanSelected) {
					lan += "1";
					lanStr += "Lan" + String.valueOf(onuPort - i) + " ";
				} else {
					lan += "0";
				}
			}
			if (i < wanNum) {
				ssidSelected = bindSsid[wanNum - 1 - i].isSelected();
				if (ssidSelected) {
					ssid += "1";
					ssidStr += "SSID" + String.valueOf(wanNum - i) + " ";
				} else {
					ssid += "0";
				}
			}

		}
		// getTwoToTen turns each digit string into the int stored in the record, the form setFile
		// later unpacks with getTenToTwo; the Str values keep a readable list of the chosen ports
		// and SSIDs.
		int lans = ObjectUtil.getTwoToTen(lan);
		int ssids = ObjectUtil.getTwoToTen(ssid);

		info.setPriConnBindLan(lans);
		info.setPriConnBindSsid(ssids);
		info.setPriConnBindLanStr(lanStr);
		info.setPriConnBindSsidStr(ssidStr);

		info.setPriWanMode((WanMode) ((EnumComboBox) this.priWanModeComboBox).getSelectedEnumItem());
		// Routing details are recorded only for connection type index 1: mode index 1 copies the
		// address fields and mode index 2 the PPPoE fields.
		if (connType == 1) {
			info.setPriConnNatEnable((Enable) ((EnumComboBox) this.priConnNatEnableComboBox).getSelectedEnumItem());
			info.setPriConnModeCfg((ConnMode) ((EnumComboBox) this.priConnModeCfgComboBox).getSelectedEnumItem());

			if (connMode == 1) {
				info.setPriConnIpAddress(this.priConnIpAddressField.getText());
				String maskStr = this.priConnIpMaskField.getText();
				// An empty mask is left out of the record; a non-empty one must pass
				// ObjectUtil.getIPMask, or the error dialog shows it and no record is returned.
				if (!maskStr.isEmpty() && (!(maskStr == null))) {
					if (!ObjectUtil.getIPMask(maskStr)) {
						DialogUtils.showErrorMaskDialog(getWindow(), maskStr);
						return null;
					}
					info.setPriConnIpMask(maskStr);
				}
				info.setPriConnGateway(this.priConnGatewayField.getText());
				info.setPriConnMasterDns(this.priConnMasterDnsField.getText());
				info.setPriConnSlaveDns(this.priConnSlaveDnsField.getText());
			} else if (connMode == 2) {
				info.setPriConnPppoeProxy((Enable) ((EnumComboBox) this.priConnPppoeProxyComboBox).getSelectedEnumItem());
				info.setPriConnPppoeUsername(this.priConnPppoeUsernameField.getText());
				info.setPriConnPppoePassword(this.priConnPppoePasswordField.getText());
				info.setPriConnPppoeSerName(this.priConnPppoeSerNameField.getText());
				info.setPriConnPppoeMode((ConnPppoeMode) ((EnumComboBox) this.priConnPppoeModeComboBox).getSelectedEnumItem());
			}
		}

		// The VLAN mode is always recorded, but the id and CoS below only when its index is 1; an
		// empty field leaves that value unset, and an out-of-range number shows a warning with the
		// value and returns null.
		info.setPriConnVlanMode(ConnVlanMode.getEnable(vlanMode));

		if (vlanMode == 1) {
			if (!this.priConnVlanIdField.getText().isEmpty()) {
				int vlan = Integer.parseInt(this.priConnVlanIdField.getText());
				if (vlan < 0 || vlan > 4095) {
					DialogUtils.showWarnsDialogValue(getWindow(), vlan);
					return null;
				}
				info.setPriConnVlanId(vlan);
			}

			if (!this.priConnCosField.getText().isEmpty()) {
				int cos = Integer.parseInt(this.priConnCosField.getText());
				if (cos < 0 || cos > 7) {
					DialogUtils.showWarnsDialogValue(getWindow(), cos);
					return null;
				}
				info.setPriConnCos(cos);
			}

		}

		// The id comes from the first loaded record and the device from oltNe, and the action is
		// set to ADD unconditionally.
		info.setPriPON(Integer.parseInt(this.priPONField.getText()));
		info.setPriONU(Integer.parseInt(this.priONUField.getText()));
		info.setPriConnIndex(Integer.parseInt(this.priConnIndexField.getText()));
		info.setId(oldInfo.get(0).getId());
		info.setAction(Action.ADD);
		info.setNe(oltNe);
		addInfo.add(info);
		return addInfo;

	}

	/**
	 * Returns null while the view is not inside a window; the dialogs opened in this class use it
	 * as their parent.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Returns the records as received; edited values travel only through getAddWanCfgFile.
	 */
	@Override
	public List<OnuPriWanConnInfo> collectData() {
		return oldInfo;
	}

	@Override
	public String getTitle() {
		return "AddOnuWANConView.Title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	protected String getHeader() {
		return "AddOnuWANConView.detaTitle";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "AddOnuWANConView.detaTitle";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(600, 510);
	}

	/**
	 * Replaces the target device; initializeData overwrites it from the first record, so a call
	 * made before initializeData has no lasting effect.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
