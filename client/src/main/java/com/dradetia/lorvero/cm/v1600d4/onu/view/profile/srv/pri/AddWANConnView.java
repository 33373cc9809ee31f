/*
 * Builds a form for one private WAN connection entry, shows or hides groups of editors as the
 * connection type, connection mode and VLAN mode combo boxes change, and on apply turns the
 * editors into a single OnuPrivateWanConnInfo marked Action.ADD. Entries arrive through
 * initializeData, which stores the element network, service id and loaded list that refresh and
 * getFile later rely on. createContentPane must run before addButtonListener, because initData and
 * createBtnPanel create every component the listeners attach to. Saving and reloading go through
 * the CmClientModule profile facade in SwingWorker background threads behind a waiting dialog.
 * After a successful save, the WANConnController client view is refreshed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.pri.WANConnController;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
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
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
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

/**
 * Form view over OnuPrivateWanConnInfo lists; the generic type ties initializeData, collectData
 * and setFile to that list type.
 */
public class AddWANConnView extends
		AbstractValidateView<OnuPrivateWanConnInfo> {
	private static final long serialVersionUID = 8223753950621718438L;
	/**
	 * Editors are created in initData, placed by the create*Panel methods, filled by setFile and
	 * read back by getFile.
	 */
	protected JTextField srvIdField;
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
	protected JComboBox priConnVlanModeComboBox;
	protected JComboBox priConnQosEnableComboBox;
	protected JComboBox priConnTranslationEnableComboBox;
	protected NumberEditor<NumberValidator> priConnVlanIdField;
	protected NumberEditor<NumberValidator> priConnCosField;
	protected NumberEditor<NumberValidator> priConnTranslationVlanField;
	protected NumberEditor<NumberValidator> priConnTranslationCosField;
	protected JComboBox priConnQinqEnableComboBox;
	protected NumberEditor<NumberValidator> priConnQinqTpidField;
	protected NumberEditor<NumberValidator> priConnWanSvlanField;
	protected NumberEditor<NumberValidator> priConnSvlanCosField;

	/**
	 * Label for each editor, created in initData from a resource-style key and placed beside its
	 * editor in the same panel row.
	 */
	protected JLabel srvIdLabel;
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
	protected JLabel priConnVlanModeLabel;
	protected JLabel priConnQosEnableLabel;
	protected JLabel priConnTranslationEnableLabel;
	protected JLabel priConnVlanIdLabel;
	protected JLabel priConnCosLabel;
	protected JLabel priConnTranslationVlanLabel;
	protected JLabel priConnTranslationCosLabel;
	protected JLabel priConnQinqEnableLabel;
	protected JLabel priConnQinqTpidLabel;
	protected JLabel priConnWanSvlanLabel;
	protected JLabel priConnSvlanCosLabel;

	protected JButton saveButton;
	protected JButton refreshButton;

	/**
	 * Resolved once per instance from the client module manager; it supplies the profile facade
	 * for load and save and the controller refreshed after a save.
	 */
	protected CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Element network the entries belong to; taken from the first loaded entry, copied into each
	 * built entry and passed to the facade calls.
	 */
	protected EqNaming oltNe;
	/**
	 * Entries last loaded by initializeData or refresh; getFile copies the id of element 0, so the
	 * list must not be empty when saving.
	 */
	protected List<OnuPrivateWanConnInfo> oldInfo;
	/**
	 * Null until createContentPane builds them; routePanel1 holds the bind and VLAN-mode row,
	 * routePanel2 the IP address, mask, gateway and DNS editors, and routePanel3 the PPPoE
	 * editors.
	 */
	protected JPanel routePanel1 = null;
	protected JPanel routePanel2 = null;
	protected JPanel routePanel3 = null;
	/**
	 * Outer panel; its rows 1, 3, 5, 7 and 9 are the slots into which the listeners add and remove
	 * the sub-panels.
	 */
	protected JPanel mainPanel = null;
	protected JPanel vlanPanel2 = null;
	protected JPanel wanMainPanel = null;

	/**
	 * Wires the four combo boxes that change which sub-panels are shown, plus the apply and
	 * refresh buttons; every field used here is dereferenced, so createContentPane must already
	 * have run.
	 */
	@Override
	protected void addButtonListener(final Object controller) {
		// Shows the route-only controls for type index 1 and hides them for index 0; any other
		// index leaves routePanel1 as it was and only re-adds it.
		this.priConnTypeCfgComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The mode index is read here so that switching the type to 1 also restores the IP
				// or PPPoE panel matching the mode already selected.
				int connMode = AddWANConnView.this.priConnModeCfgComboBox
						.getSelectedIndex();
				int connType = AddWANConnView.this.priConnTypeCfgComboBox
						.getSelectedIndex();
				// Container.remove on a component that is not a child does nothing, so these calls
				// are safe to repeat when the type is already 0.
				if (connType == 0) {
					AddWANConnView.this.routePanel1
							.remove(AddWANConnView.this.priConnNatEnableLabel);
					AddWANConnView.this.routePanel1
							.remove(AddWANConnView.this.priConnNatEnableComboBox);
					AddWANConnView.this.routePanel1
							.remove(AddWANConnView.this.priConnModeCfgLabel);
					AddWANConnView.this.routePanel1
							.remove(AddWANConnView.this.priConnModeCfgComboBox);
					AddWANConnView.this.mainPanel
							.remove(AddWANConnView.this.routePanel2);
					AddWANConnView.this.mainPanel
							.remove(AddWANConnView.this.routePanel3);
				} else if (connType == 1) {
					// Row 3 columns 5 and 7 and row 5 columns 1 and 3 are left empty by
					// createRoute1Panel, so these cells are reserved for the NAT and mode
					// controls.
					AddWANConnView.this.routePanel1.add(
							AddWANConnView.this.priConnNatEnableLabel,
							"5,3,f,c");
					AddWANConnView.this.routePanel1.add(
							AddWANConnView.this.priConnNatEnableComboBox,
							"7,3,f,c");
					AddWANConnView.this.routePanel1.add(
							AddWANConnView.this.priConnModeCfgLabel,
							"1,5,f,c");
					AddWANConnView.this.routePanel1.add(
							AddWANConnView.this.priConnModeCfgComboBox,
							"3,5,f,c");
					// Mode index 1 shows the static address panel and index 2 the PPPoE panel;
					// both go into the same mainPanel row 5, so the other is removed first to
					// avoid two panels sharing a cell.
					if (connMode == 1) {
						AddWANConnView.this.mainPanel.add(
								AddWANConnView.this.routePanel2, "1,5,f,c");
						AddWANConnView.this.mainPanel
								.remove(AddWANConnView.this.routePanel3);
					} else if (connMode == 2) {
						AddWANConnView.this.mainPanel.add(
								AddWANConnView.this.routePanel3, "1,5,f,c");
						AddWANConnView.this.mainPanel
								.remove(AddWANConnView.this.routePanel2);
					} else {
						AddWANConnView.this.mainPanel
								.remove(AddWANConnView.this.routePanel3);
						AddWANConnView.this.mainPanel
								.remove(AddWANConnView.this.routePanel2);
					}
				}
				// Adding a component that already belongs to this container moves it rather than
				// duplicating it, so routePanel1 ends up in row 3 whatever branch ran.
				AddWANConnView.this.mainPanel.add(
						AddWANConnView.this.routePanel1, "1,3,f,c");
				AddWANConnView.this.updateUI();
			}
		});
		// Acts on the mode index alone: 0 hides both address panels, 1 shows the static IP panel,
		// 2 shows the PPPoE panel; other indexes change nothing before updateUI.
		this.priConnModeCfgComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int connMode = AddWANConnView.this.priConnModeCfgComboBox
						.getSelectedIndex();
				if (connMode == 0) {
					AddWANConnView.this.mainPanel
							.remove(AddWANConnView.this.routePanel2);
					AddWANConnView.this.mainPanel
							.remove(AddWANConnView.this.routePanel3);
				} else if (connMode == 1) {
					AddWANConnView.this.mainPanel.add(
							AddWANConnView.this.routePanel2, "1,5,f,c");
					AddWANConnView.this.mainPanel
							.remove(AddWANConnView.this.routePanel3);
				} else if (connMode == 2) {
					AddWANConnView.this.mainPanel.add(
							AddWANConnView.this.routePanel3, "1,5,f,c");
					AddWANConnView.this.mainPanel
							.remove(AddWANConnView.this.routePanel2);
				}
				AddWANConnView.this.updateUI();
			}
		});
		// VLAN mode 0 hides the whole VLAN panel, 1 shows it without the translation controls, and
		// 2 shows it with them.
		this.priConnVlanModeComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int vlanMode = AddWANConnView.this.priConnVlanModeComboBox
						.getSelectedIndex();
				if (vlanMode == 0) {
					AddWANConnView.this.mainPanel
							.remove(AddWANConnView.this.vlanPanel2);
				} else if (vlanMode == 1) {
					AddWANConnView.this.mainPanel.add(
							AddWANConnView.this.vlanPanel2, "1,7,f,c");

					// The three translation label and editor pairs sit in row 7 columns 5 and 7
					// and row 9, so removing them leaves only the QoS, VLAN id, CoS, QinQ, TPID,
					// SVLAN and SVLAN CoS pairs.
					AddWANConnView.this.vlanPanel2
							.remove(AddWANConnView.this.priConnTranslationEnableLabel);
					AddWANConnView.this.vlanPanel2
							.remove(AddWANConnView.this.priConnTranslationEnableComboBox);
					AddWANConnView.this.vlanPanel2
							.remove(AddWANConnView.this.priConnTranslationVlanLabel);
					AddWANConnView.this.vlanPanel2
							.remove(AddWANConnView.this.priConnTranslationVlanField);
					AddWANConnView.this.vlanPanel2
							.remove(AddWANConnView.this.priConnTranslationCosLabel);
					AddWANConnView.this.vlanPanel2
							.remove(AddWANConnView.this.priConnTranslationCosField);
				} else if (vlanMode == 2) {
					AddWANConnView.this.mainPanel.add(
							AddWANConnView.this.vlanPanel2, "1,7,f,c");

					// These cells match the ones createVlan2Panel first used, so switching between
					// modes 1 and 2 repeatedly keeps the layout stable.
					AddWANConnView.this.vlanPanel2.add(
							AddWANConnView.this.priConnTranslationEnableLabel,
							"5,7,f,c");
					AddWANConnView.this.vlanPanel2
							.add(AddWANConnView.this.priConnTranslationEnableComboBox,
									"7,7,f,c");
					AddWANConnView.this.vlanPanel2.add(
							AddWANConnView.this.priConnTranslationVlanLabel,
							"1,9,f,c");
					AddWANConnView.this.vlanPanel2
							.add(AddWANConnView.this.priConnTranslationVlanField,
									"3,9,f,c");
					AddWANConnView.this.vlanPanel2.add(
							AddWANConnView.this.priConnTranslationCosLabel,
							"5,9,f,c");
					AddWANConnView.this.vlanPanel2
							.add(AddWANConnView.this.priConnTranslationCosField,
									"7,9,f,c");
				}
				AddWANConnView.this.updateUI();
			}
		});
		// Runs after every WAN mode selection; the type index is read at that moment rather than
		// remembered.
		this.priWanModeComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int connType = AddWANConnView.this.priConnTypeCfgComboBox
						.getSelectedIndex();
				int wanMode = AddWANConnView.this.priWanModeComboBox
						.getSelectedIndex();
				// outside the route type only the internet mode may be chosen
				if (connType != 1 && wanMode >= 1 && wanMode <= 6) {

					AddWANConnView.this.priWanModeComboBox
							.setSelectedItem(WanMode.internet);
				}

				AddWANConnView.this.updateUI();
			}
		});
		// getFile runs on the event thread before any worker starts, so validation dialogs appear
		// before the waiting dialog is shown.
		this.saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final List<OnuPrivateWanConnInfo> addInfo = AddWANConnView.this
						.getFile();
				// getFile returns null after showing its own error dialog when the index is 9 or
				// more, so nothing is sent in that case.
				if (addInfo == null || addInfo.isEmpty()) {
					return;
				}
				final Window window = AddWANConnView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The facade call runs off the event thread; any exception it throws is stored by
				// the worker and rethrown by get() in done().
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Sends the one-entry list built by getFile for the element network stored
						// during initializeData.
						module.getOnuProfileFacade()
								.setOnuPrivateWanConnInfo(oltNe, addInfo);

						AddWANConnView.this.dispose();
						return null;
					}

					// done() runs on the event thread; get() rethrows a background failure wrapped
					// in an ExecutionException, which reaches the error dialog instead of
					// refreshing the controller view.
					public void done() {
						try {
							get();
							WANConnController controller = module
									.getV1600d4OnuClientModule()
									.getWANConnController();
							// The false argument matches the private refresh, where true means
							// reading from the device, so the list view reloads without querying
							// the device.
							controller.getClientView().refresh(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs on success and failure alike, so the waiting dialog is always
							// closed.
							AddWANConnView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
		// Reloads the form from the device through refresh(true) in a background worker; failures
		// are shown with the same expandable error dialog as a failed save.
		this.refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = AddWANConnView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
	}

	/**
	 * Fetches the entries for the stored network and service id, replaces oldInfo and redraws the
	 * editors through setFile; fromDevice is passed straight to the facade.
	 */
	private void refresh(boolean fromDevice) {
		this.oldInfo = this.module.getOnuProfileFacade()
				.getOnuPrivateWanConnInfo(this.oltNe, this.srvId, fromDevice);

		setFile(this.oldInfo);

		updateUI();
	}

	/**
	 * Builds a right-aligned button row; both buttons must exist before addButtonListener runs
	 * because it attaches listeners to each.
	 */
	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		this.saveButton = DradetiaSwingFactory.getButton();
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		this.saveButton.setText("Action.apply");
		panel.add(this.saveButton);
		return panel;
	}

	/**
	 * Order matters here: initData creates the editors and labels, and only then can the panel
	 * builders add them.
	 */
	@Override
	protected JComponent createContentPane() {
		this.mainPanel = DradetiaSwingFactory.getPanel();
		// The middle column is -1 so it takes the remaining width; rows 1, 3, 5, 7 and 9 (62, 92,
		// 90, 145 and 35 high) hold the main, route, address, VLAN and button panels, and the thin
		// rows between them are gaps.
		double[][] ds = { { 5.0D, -1, 5.0D },
				{ 10.0D, 62.0D, 1.0D, 92.0D, 1.0D, 90.0D, 2.0D, 145.0D, 5.0D,
						35.0D, 1.0D } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.mainPanel.setLayout(tableLayout);
		initData();
		this.wanMainPanel = createMainPanel();
		this.routePanel1 = createRoute1Panel();
		this.routePanel2 = createRoute2Panel();
		this.routePanel3 = createRoute3Panel();
		// The route and VLAN panels are built now but not added; the combo listeners add them to
		// mainPanel when a selection calls for them.
		this.vlanPanel2 = createVlan2Panel();

		// Only the always-visible service/index/type row and the buttons are placed initially.
		this.mainPanel.add(this.wanMainPanel, "1,1,f,c");
		this.mainPanel.add(createBtnPanel(), "1,9,f,c");
		return this.mainPanel;
	}

	/**
	 * Creates every editor and label; the number fields carry the ranges the form accepts, for
	 * example 0 to 15 for the bound LAN and SSID and 0 to 4095 for VLAN ids.
	 */
	private void initData() {
		this.priConnTypeCfgComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(ConnType.class,
						"OnuPrivateWanConnInfo.priConnTypeCfg"));
		this.srvIdField = DradetiaSwingFactory
				.getNumberField("OnuPrivateWanConnInfo.srvId");
		this.priConnIndexField = DradetiaSwingFactory
				.getNumberField("OnuPrivateWanConnInfo.priConnIndex");
		this.priWanModeComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(WanMode.class,
						"OnuPrivateWanConnInfo.priWanMode"));
		this.priConnBindLanField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnBindLan", false, 0, 15);
		this.priConnBindSsidField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnBindSsid", false, 0, 15);
		this.priConnNatEnableComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(Enable.class,
						"OnuPrivateWanConnInfo.priConnNatEnable"));
		this.priConnModeCfgComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(ConnMode.class,
						"OnuPrivateWanConnInfo.priConnModeCfg"));
		this.priConnIpAddressField = DradetiaSwingFactory
				.getIpField("OnuPrivateWanConnInfo.priConnIpAddress");
		this.priConnIpMaskField = DradetiaSwingFactory
				.getIpField("OnuPrivateWanConnInfo.priConnIpMask");
		this.priConnGatewayField = DradetiaSwingFactory
				.getIpField("OnuPrivateWanConnInfo.priConnGateway");
		this.priConnMasterDnsField = DradetiaSwingFactory
				.getIpField("OnuPrivateWanConnInfo.priConnMasterDns");
		this.priConnSlaveDnsField = DradetiaSwingFactory
				.getIpField("OnuPrivateWanConnInfo.priConnSlaveDns");
		this.priConnPppoeProxyComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(Enable.class,
						"OnuPrivateWanConnInfo.priConnPppoeProxy"));
		this.priConnPppoeUsernameField = DradetiaSwingFactory
				.getStringField("OnuPrivateWanConnInfo.priConnPppoeUsername");
		this.priConnPppoePasswordField = DradetiaSwingFactory
				.getStringField("OnuPrivateWanConnInfo.priConnPppoePassword");
		this.priConnPppoeSerNameField = DradetiaSwingFactory
				.getStringField("OnuPrivateWanConnInfo.priConnPppoeSerName");
		this.priConnPppoeModeComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(ConnPppoeMode.class,
						"OnuPrivateWanConnInfo.priConnPppoeMode"));
		this.priConnVlanModeComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(ConnVlanMode.class,
						"OnuPrivateWanConnInfo.priSsidRadiusServIp"));
		this.priConnQosEnableComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(Enable.class,
						"OnuPrivateWanConnInfo.priConnQosEnable"));
		// CoS fields are limited to 0 to 7 and VLAN fields to 0 to 4095, matching the three-bit
		// priority and twelve-bit VLAN id fields of an 802.1Q tag.
		this.priConnVlanIdField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnVlanId", false, 0, 4095);
		this.priConnCosField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnCos", false, 0, 7);
		this.priConnTranslationEnableComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(Enable.class,
						"OnuPrivateWanConnInfo.priConnTranslationEnable"));
		this.priConnTranslationVlanField = DradetiaSwingFactory
				.getNumberField(
						"OnuPrivateWanConnInfo.priConnTranslationVlan", false,
						0, 4095);
		this.priConnTranslationCosField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnTranslationCos", false, 0, 7);
		this.priConnQinqEnableComboBox = ((JComboBox) DradetiaSwingFactory
				.getEnumComboBox(Enable.class,
						"OnuPrivateWanConnInfo.priConnQinqEnable"));
		// TPID accepts 0 to 65535, the range of a sixteen-bit tag protocol identifier.
		this.priConnQinqTpidField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnQinqTpid", 0, 65535);
		this.priConnWanSvlanField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnWanSvlan", 0, 4095);

		this.priConnSvlanCosField = DradetiaSwingFactory.getNumberField(
				"OnuPrivateWanConnInfo.priConnSvlanCos", 0, 7);

		this.priConnTypeCfgLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnTypeCfg");
		this.srvIdLabel = DradetiaSwingFactory.getLabel("OnuPrivateWanConnInfo.srvId");
		this.priONULabel = DradetiaSwingFactory.getLabel("OnuPrivateWanConnInfo.priONU");
		this.priConnIndexLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnIndex");
		this.priWanModeLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priWanMode");
		this.priConnBindLanLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnBindLan");
		this.priConnBindSsidLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnBindSsid");
		this.priConnNatEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnNatEnable");
		this.priConnModeCfgLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnModeCfg");
		this.priConnIpAddressLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnIpAddress");
		this.priConnIpMaskLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnIpMask");
		this.priConnGatewayLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnGateway");
		this.priConnMasterDnsLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnMasterDns");
		this.priConnSlaveDnsLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnSlaveDns");
		this.priConnPppoeProxyLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnPppoeProxy");
		this.priConnPppoeUsernameLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnPppoeUsername");
		this.priConnPppoePasswordLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnPppoePassword");
		this.priConnPppoeSerNameLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnPppoeSerName");
		this.priConnPppoeModeLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnPppoeMode");
		this.priConnVlanModeLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnVlanMode");
		this.priConnQosEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnQosEnable");
		this.priConnVlanIdLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnVlanId");
		this.priConnCosLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnCos");
		this.priConnTranslationEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnTranslationEnable");
		this.priConnTranslationVlanLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnTranslationVlan");
		this.priConnTranslationCosLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnTranslationCos");
		this.priConnQinqEnableLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnQinqEnable");
		this.priConnQinqTpidLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnQinqTpid");
		this.priConnWanSvlanLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnWanSvlan");
		this.priConnSvlanCosLabel = DradetiaSwingFactory
				.getLabel("OnuPrivateWanConnInfo.priConnSvlanCos");
	}

	/**
	 * Two rows of two label/editor pairs: service id and connection index, then connection type
	 * and WAN mode.
	 */
	private JPanel createMainPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Components are placed only in the odd-indexed slots (widths 110, 130, 110 and 150
		// across, 25 down); the 20 and 50 widths and the 1- and 5-high rows are spacing.
		double[][] ds = new double[][] {
				{ 20.0, 110.0, 20.0, 130.0, 50.0, 110.0, 20.0, 150.0 },
				{ 1, 25.0, 5.0, 25, 1.0 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(this.srvIdLabel, "1,1,f,c");
		panel.add(this.srvIdField, "3,1,f,c");
		panel.add(this.priConnIndexLabel, "5,1,f,c");
		panel.add(this.priConnIndexField, "7,1,f,c");
		panel.add(this.priConnTypeCfgLabel, "1,3,f,c");
		panel.add(this.priConnTypeCfgComboBox, "3,3,f,c");
		panel.add(this.priWanModeLabel, "5,3,f,c");
		panel.add(this.priWanModeComboBox, "7,3,f,c");

		return panel;
	}

	/**
	 * Row 1 holds the bound LAN and VLAN mode, and row 3 the bound SSID; the rest of row 3 and all
	 * of row 5 stay empty for the NAT and mode controls the type listener adds.
	 */
	private JPanel createRoute1Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 20.0, 110.0, 20.0, 130.0, 50.0, 110.0, 20.0, 150.0 },
				{ 1, 25.0, 5.0, 25.0, 5.0, 25.0, 1.0 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(this.priConnBindLanLabel, "1,1,f,c");
		panel.add(this.priConnBindLanField, "3,1,f,c");
		panel.add(this.priConnVlanModeLabel, "5,1,f,c");
		panel.add(this.priConnVlanModeComboBox, "7,1,f,c");
		panel.add(this.priConnBindSsidLabel, "1,3,f,c");
		panel.add(this.priConnBindSsidField, "3,3,f,c");
		return panel;
	}

	/**
	 * Three rows for the static IP settings: address and mask, gateway and primary DNS, then
	 * secondary DNS.
	 */
	private JPanel createRoute2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 20.0, 110.0, 20.0, 130.0, 50.0, 110.0, 20.0, 150.0 },
				{ 1, 25.0, 5.0, 25, 5.0, 25 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(this.priConnIpAddressLabel, "1,1,f,c");
		panel.add(this.priConnIpAddressField, "3,1,f,c");
		panel.add(this.priConnIpMaskLabel, "5,1,f,c");
		panel.add(this.priConnIpMaskField, "7,1,f,c");
		panel.add(this.priConnGatewayLabel, "1,3,f,c");
		panel.add(this.priConnGatewayField, "3,3,f,c");
		panel.add(this.priConnMasterDnsLabel, "5,3,f,c");
		panel.add(this.priConnMasterDnsField, "7,3,f,c");
		panel.add(this.priConnSlaveDnsLabel, "1,5,f,c");
		panel.add(this.priConnSlaveDnsField, "3,5,f,c");
		return panel;
	}

	/**
	 * Uses the same grid as the static IP panel so either can occupy mainPanel row 5; it holds
	 * proxy, username, password, service name and PPPoE mode.
	 */
	private JPanel createRoute3Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 20.0, 110.0, 20.0, 130.0, 50.0, 110.0, 20.0, 150.0 },
				{ 1, 25.0, 5.0, 25, 5.0, 25 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(this.priConnPppoeProxyLabel, "1,1,f,c");
		panel.add(this.priConnPppoeProxyComboBox, "3,1,f,c");
		panel.add(this.priConnPppoeUsernameLabel, "5,1,f,c");
		panel.add(this.priConnPppoeUsernameField, "7,1,f,c");
		panel.add(this.priConnPppoePasswordLabel, "1,3,f,c");
		panel.add(this.priConnPppoePasswordField, "3,3,f,c");
		panel.add(this.priConnPppoeSerNameLabel, "5,3,f,c");
		panel.add(this.priConnPppoeSerNameField, "7,3,f,c");
		panel.add(this.priConnPppoeModeLabel, "1,5,f,c");
		panel.add(this.priConnPppoeModeComboBox, "3,5,f,c");
		return panel;
	}

	/**
	 * Five rows of VLAN settings; the last three pairs are the translation controls that the VLAN
	 * listener removes for mode 1 and re-adds for mode 2.
	 */
	private JPanel createVlan2Panel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
				{ 20.0, 110.0, 20.0, 130.0, 50.0, 110.0, 20.0, 150.0 },
				{ 1, 25.0, 5.0, 25.0, 5.0, 25.0, 5, 25.0, 5, 25 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		panel.add(this.priConnQosEnableLabel, "1,1,f,c");
		panel.add(this.priConnQosEnableComboBox, "3,1,f,c");
		panel.add(this.priConnVlanIdLabel, "5,1,f,c");
		panel.add(this.priConnVlanIdField, "7,1,f,c");
		panel.add(this.priConnCosLabel, "1,3,f,c");
		panel.add(this.priConnCosField, "3,3,f,c");
		panel.add(this.priConnQinqEnableLabel, "5,3,f,c");
		panel.add(this.priConnQinqEnableComboBox, "7,3,f,c");
		panel.add(this.priConnQinqTpidLabel, "1,5,f,c");
		panel.add(this.priConnQinqTpidField, "3,5,f,c");
		panel.add(this.priConnWanSvlanLabel, "5,5,f,c");
		panel.add(this.priConnWanSvlanField, "7,5,f,c");
		panel.add(this.priConnSvlanCosLabel, "1,7,f,c");
		panel.add(this.priConnSvlanCosField, "3,7,f,c");

		panel.add(this.priConnTranslationEnableLabel, "5,7,f,c");
		panel.add(this.priConnTranslationEnableComboBox, "7,7,f,c");
		panel.add(this.priConnTranslationVlanLabel, "1,9,f,c");
		panel.add(this.priConnTranslationVlanField, "3,9,f,c");
		panel.add(this.priConnTranslationCosLabel, "5,9,f,c");
		panel.add(this.priConnTranslationCosField, "7,9,f,c");
		return panel;
	}

	/**
	 * Each entry overwrites every editor, so with several entries the last one's values stay
	 * visible, and an empty list leaves the editors unchanged.
	 */
	public void setFile(List<OnuPrivateWanConnInfo> info) {
		for (OnuPrivateWanConnInfo infoS : info) {

			this.srvIdField.setText(new StringBuilder().append(
					infoS.getSrvId()).toString());
			this.priConnIndexField.setText(new StringBuilder().append(
					infoS.getPriConnIndex()).toString());
			this.priConnTypeCfgComboBox
					.setSelectedItem(infoS.getPriConnTypeCfg() == null ? null
							: infoS.getPriConnTypeCfg());
			this.priWanModeComboBox
					.setSelectedItem(infoS.getPriWanMode() == null ? null
							: infoS.getPriWanMode());
			// Negative numbers are shown as an empty field; for example -1, which getFile sends
			// for an empty bound LAN field, comes back as blank.
			this.priConnBindLanField
					.setText(infoS.getPriConnBindLan() < 0 ? ""
							: new StringBuilder().append(
									infoS.getPriConnBindLan()).toString());
			this.priConnBindSsidField
					.setText(infoS.getPriConnBindSsid() < 0 ? ""
							: new StringBuilder().append(
									infoS.getPriConnBindSsid()).toString());
			this.priConnNatEnableComboBox
					.setSelectedItem(infoS.getPriConnNatEnable() == null ? null
							: infoS.getPriConnNatEnable());
			this.priConnModeCfgComboBox
					.setSelectedItem(infoS.getPriConnModeCfg() == null ? null
							: infoS.getPriConnModeCfg());

			this.priConnIpAddressField
					.setText(infoS.getPriConnIpAddress() == null ? ""
							: infoS.getPriConnIpAddress());
			this.priConnIpMaskField.setText(infoS.getPriConnIpMask() == null ? ""
					: infoS.getPriConnIpMask());
			this.priConnGatewayField.setText(infoS.getPriConnGateway() == null ? ""
					: infoS.getPriConnGateway());
			this.priConnMasterDnsField.setText(infoS.getPriConnMasterDns() == null ? ""
					: infoS.getPriConnMasterDns());
			this.priConnSlaveDnsField.setText(infoS.getPriConnSlaveDns() == null ? ""
					: infoS.getPriConnSlaveDns());
			this.priConnPppoeProxyComboBox
					.setSelectedItem(infoS.getPriConnPppoeProxy() == null ? null
							: infoS.getPriConnPppoeProxy());
			this.priConnPppoeUsernameField
					.setText(infoS.getPriConnPppoeUsername() == null ? ""
							: infoS.getPriConnPppoeUsername());
			// The password and service name are passed as they are, without the null-to-empty
			// mapping used for the other text fields.
			this.priConnPppoePasswordField.setText(infoS
					.getPriConnPppoePassword());
			this.priConnPppoeSerNameField
					.setText(infoS.getPriConnPppoeSerName());
			this.priConnPppoeModeComboBox
					.setSelectedItem(infoS.getPriConnPppoeMode() == null ? null
							: infoS.getPriConnPppoeMode());
			this.priConnVlanModeComboBox
					.setSelectedItem(infoS.getPriConnVlanMode() == null ? null
							: infoS.getPriConnVlanMode());
			this.priConnQosEnableComboBox
					.setSelectedItem(infoS.getPriConnQosEnable() == null ? null
							: infoS.getPriConnQosEnable());
			// VLAN id, TPID, SVLAN CoS, service id and connection index are always printed,
			// negative values included, unlike the fields above that blank out values below zero.
			this.priConnVlanIdField.setText(new StringBuilder().append(
					infoS.getPriConnVlanId()).toString());
			this.priConnCosField.setText(infoS.getPriConnCos() < 0 ? ""
					: new StringBuilder().append(infoS.getPriConnCos())
							.toString());
			this.priConnTranslationEnableComboBox
					.setSelectedItem(infoS.getPriConnTranslationEnable() == null ? null
							: infoS.getPriConnTranslationEnable());
			this.priConnTranslationVlanField
					.setText(infoS.getPriConnTranslationVlan() < 0 ? ""
							: new StringBuilder().append(
									infoS.getPriConnTranslationVlan())
									.toString());
			this.priConnTranslationCosField
					.setText(infoS.getPriConnTranslationCos() < 0 ? ""
							: new StringBuilder().append(
									infoS.getPriConnTranslationCos()).toString());
			this.priConnQinqEnableComboBox
					.setSelectedItem(infoS.getPriConnQinqEnable() == null ? null
							: infoS.getPriConnQinqEnable());
			this.priConnQinqTpidField.setText(new StringBuilder().append(
					infoS.getPriConnQinqTpid()).toString());
			this.priConnWanSvlanField
					.setText(infoS.getPriConnWanSvlan() < 0 ? ""
							: new StringBuilder().append(
									infoS.getPriConnWanSvlan()).toString());
			this.priConnSvlanCosField.setText(new StringBuilder().append(
					infoS.getPriConnSvlanCos()).toString());
		}
	}

	/**
	 * Validates the index, then fills only the fields the selected type, mode and VLAN mode make
	 * visible, leaving the others at the OnuPrivateWanConnInfo defaults; the result is a
	 * one-element list or null.
	 */
	public List<OnuPrivateWanConnInfo> getFile() {
		List<OnuPrivateWanConnInfo> addInfo = new ArrayList<OnuPrivateWanConnInfo>();
		int connType = this.priConnTypeCfgComboBox.getSelectedIndex();
		int connMode = this.priConnModeCfgComboBox.getSelectedIndex();
		int vlanMode = this.priConnVlanModeComboBox.getSelectedIndex();
		OnuPrivateWanConnInfo info = new OnuPrivateWanConnInfo();

		// parseInt throws NumberFormatException on an empty or non-numeric index; an index of 8
		// passes, while 9 or above shows the error and returns null.
		if (Integer.parseInt(this.priConnIndexField.getText()) >= 9) {
			DialogUtils.showErrorDialog(getWindow(),
					"addOnuWanConnView.errorIndex");
			return null;
		}

		info.setPriConnTypeCfg((ConnType) ((EnumComboBox<?>) this.priConnTypeCfgComboBox)
				.getSelectedEnumItem());
		// An empty field is sent as -1, the unset value that setFile shows as empty.
		info.setPriConnBindLan(this.priConnBindLanField.getText().isEmpty() ? -1
				: Integer.parseInt(this.priConnBindLanField.getText()));
		info.setPriConnBindSsid(this.priConnBindSsidField.getText().isEmpty() ? -1
				: Integer.parseInt(this.priConnBindSsidField.getText()));
		info.setPriWanMode((WanMode) ((EnumComboBox<?>) this.priWanModeComboBox)
				.getSelectedEnumItem());
		// Type index 1 is the only one whose NAT and mode values are sent, matching the listener
		// that shows those controls only for that index.
		if (connType == 1) {
			info.setPriConnNatEnable((Enable) ((EnumComboBox<?>) this.priConnNatEnableComboBox)
					.getSelectedEnumItem());
			info.setPriConnModeCfg((ConnMode) ((EnumComboBox<?>) this.priConnModeCfgComboBox)
					.getSelectedEnumItem());
			if (connMode == 1) {
				info.setPriConnIpAddress(this.priConnIpAddressField.getText());
				info.setPriConnIpMask(this.priConnIpMaskField.getText());
				info.setPriConnGateway(this.priConnGatewayField.getText());
				info.setPriConnMasterDns(this.priConnMasterDnsField.getText());
				info.setPriConnSlaveDns(this.priConnSlaveDnsField.getText());
			} else if (connMode == 2) {
				info.setPriConnPppoeProxy((Enable) ((EnumComboBox<?>) this.priConnPppoeProxyComboBox)
						.getSelectedEnumItem());
				info.setPriConnPppoeUsername(this.priConnPppoeUsernameField
						.getText());
				info.setPriConnPppoePassword(this.priConnPppoePasswordField
						.getText());
				info.setPriConnPppoeSerName(this.priConnPppoeSerNameField
						.getText());
				info.setPriConnPppoeMode((ConnPppoeMode) ((EnumComboBox<?>) this.priConnPppoeModeComboBox)
						.getSelectedEnumItem());
			}
		}
		info.setPriConnVlanMode((ConnVlanMode) ((EnumComboBox<?>) this.priConnVlanModeComboBox)
				.getSelectedEnumItem());
		// Any non-zero VLAN mode parses all seven VLAN numbers and enums, so an empty QinQ TPID,
		// SVLAN, SVLAN CoS, VLAN id or CoS field throws NumberFormatException here.
		if (vlanMode != 0) {
			info.setPriConnQinqEnable((Enable) ((EnumComboBox<?>) this.priConnQinqEnableComboBox)
					.getSelectedEnumItem());
			info.setPriConnQinqTpid(Integer.parseInt(this.priConnQinqTpidField
					.getText()));
			info.setPriConnWanSvlan(Integer.parseInt(this.priConnWanSvlanField
					.getText()));
			info.setPriConnSvlanCos(Integer.parseInt(this.priConnSvlanCosField
					.getText()));
			info.setPriConnQosEnable((Enable) ((EnumComboBox<?>) this.priConnQosEnableComboBox)
					.getSelectedEnumItem());
			info.setPriConnVlanId(Integer.parseInt(this.priConnVlanIdField
					.getText()));
			info.setPriConnCos(Integer.parseInt(this.priConnCosField.getText()));
			// Translation values are added only for mode 2, the mode in which the listener shows
			// those editors.
			if (vlanMode == 2) {
				info.setPriConnTranslationEnable((Enable) ((EnumComboBox<?>) this.priConnTranslationEnableComboBox)
						.getSelectedEnumItem());
				info.setPriConnTranslationVlan(Integer
						.parseInt(this.priConnTranslationVlanField.getText()));
				info.setPriConnTranslationCos(Integer
						.parseInt(this.priConnTranslationCosField.getText()));
			}
		}
		info.setSrvId(Integer.parseInt(this.srvIdField.getText()));
		info.setPriConnIndex(Integer.parseInt(this.priConnIndexField.getText()));
		// The id is copied from the first loaded entry, which therefore must exist; the entry is
		// then marked as an addition for the stored network.
		info.setId(this.oldInfo.get(0).getId());
		info.setAction(Action.ADD);
		info.setNe(this.oltNe);
		addInfo.add(info);
		return addInfo;
	}

	/**
	 * Returns the window containing this view, or null when the view is not yet inside one;
	 * dialogs and the waiting dialog are parented to it.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Returns the entries as last loaded, not the edited values; edits reach the device only
	 * through getFile on apply.
	 */
	@Override
	public List<OnuPrivateWanConnInfo> collectData() {
		return this.oldInfo;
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
		return "AddOnuWANConView.Title";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * Expects at least one entry, because the network, service id and add flag are all read from
	 * element 0.
	 */
	@Override
	protected void initializeData(List<OnuPrivateWanConnInfo> data) {

		// The service id is always read-only, while the connection index stays editable only when
		// the first entry is flagged as an addition.
		this.srvIdField.setEditable(false);
		// the first element of the passed data is the list of connection entries
		this.oldInfo = (List) ((List) data).get(0);
		this.oltNe = this.oldInfo.get(0).getNe();
		this.srvId = this.oldInfo.get(0).getSrvId();
		// The inherited OK and Cancel buttons are hidden because this view saves through its own
		// apply button.
		this.okButton.hide();
		this.cancelButton.hide();
		if (!this.oldInfo.get(0).isAddInfo()) {
			this.priConnIndexField.setEditable(false);
		}
		setFile(this.oldInfo);
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Wide enough for the 610-pixel rows of the inner grids plus the 5-pixel margins of
		// mainPanel.
		return new Dimension(650, 580);
	}

	/**
	 * Lets a caller replace the network that saves and reloads use; initializeData also overwrites
	 * it from the first entry.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	/**
	 * Service id taken from the first loaded entry in initializeData; refresh passes it to the
	 * facade to select which entries to reload.
	 */
	private int srvId;
}
