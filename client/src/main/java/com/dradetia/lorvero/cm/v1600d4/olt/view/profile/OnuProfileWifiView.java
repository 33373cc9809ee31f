/*
 * Shows and edits the private Wi-Fi settings of one ONU service profile in a tab: a form for the
 * radio switch record and a table of SSIDs. Every read and write goes through the CM module's
 * OnuProfileFacade on a SwingWorker. load fetches both records, and show, back on the event
 * thread, fills the form and the table. Apply and delete go through runAndReload, which writes and
 * then reloads in the same worker, while add and modify hand a list to an AddWIFISSIDView dialog.
 * createPanel must have run, through initGui, before any load finishes, because show writes
 * straight into the widgets it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri.AddWIFISSIDView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Onu 服务模板 WIFI
 * Tab of the service profile page for the private Wi-Fi settings of one profile: the radio switch
 * (module, country, standard, channel, power) and the SSID list. Set oltNe and profileId before
 * initGui starts the load.
 */
public class OnuProfileWifiView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2527315926281467306L;

	/**
	 * The switch-section widgets are created in createSwitchPane, so they stay null until the
	 * first initGui; show and getSwitchInfo both depend on that having happened.
	 */
	private EnumComboBox apModuleSComboBox;
	private EnumComboBox priWifiContryComboBox;
	private EnumComboBox priWifiStandardComboBox;
	private NumberEditor<NumberValidator> priWifiChannelNumber;
	private NumberEditor<NumberValidator> priWifiPowerNumber;
	private JButton switchApplyButton;

	/**
	 * Rows are the OnuPrivateWifiSsidInfo objects the facade returned. show alters them before
	 * adding them, and delete sets Action.DELETE on whatever getSelectRowDatas hands back.
	 */
	private DradetiaTTable<OnuPrivateWifiSsidInfo> ssidTable = new DradetiaTTable<OnuPrivateWifiSsidInfo>(
			OnuPrivateWifiSsidInfo.class,
			new String[] { "id", "ne", "action", "preshareKeyS", "radiusService", "wepKey", "srvId" });
	/**
	 * These four buttons are created in createPanel and wired in addListeners, which runs after
	 * them.
	 */
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;
	private JButton refreshButton;

	/**
	 * Resolved once when the tab is constructed. Every read and write here goes through its
	 * getOnuProfileFacade, and getWindow reaches the service profile controller through it as
	 * well.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Read on the worker thread by load and by the write runnables, and set on every outgoing
	 * switch and SSID object.
	 */
	private EqNaming oltNe;
	/**
	 * A negative value means there is no profile yet: updateData then does nothing, and the apply
	 * button warns instead of writing.
	 */
	private int profileId;

	/**
	 * Null until the first initGui. Its non-null value is what keeps createPanel, and with it
	 * addListeners, from running a second time.
	 */
	private Component srvWifiPanel;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * Returns null before initGui has run.
	 */
	public Component getWifiPanel() {
		return srvWifiPanel;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The panel is built once; every call reloads the data.
		if (srvWifiPanel == null) {
			srvWifiPanel = createPanel();
		}
		// Passes fromDevice=true to both facade reads.
		updateData(true);
	}

	/**
	 * Reads the switch settings and the SSID list of the profile in the background. A negative
	 * profileId skips the load.
	 */
	public void updateData(final boolean fromDevice) {
		if (profileId < 0) {
			return;
		}
		// Captured on the event thread before the worker starts, so done reports errors against
		// this window.
		final Window window = getWindow();
		new SwingWorker<Object[], Void>() {
			@Override
			protected Object[] doInBackground() throws Exception {
				// Runs off the event thread; no widget is touched here.
				return load(fromDevice);
			}

			@Override
			protected void done() {
				try {
					// get() rethrows any failure from load wrapped in an ExecutionException, which
					// ends in the error dialog and leaves the widgets as they were.
					show(get());
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				}
			}
		}.execute();
	}

	/**
	 * Makes two facade calls in turn, switch first and then SSIDs, so if the first throws the
	 * second never runs. The pair travels in one Object[] so a single SwingWorker carries both,
	 * and show unpacks it by index 0 and 1.
	 */
	private Object[] load(boolean fromDevice) {
		OnuPrivateWifiSwichInfo switchInfo = module.getOnuProfileFacade().getOnuPrivateWifiSwichInfo(oltNe,
				profileId, fromDevice);
		List<OnuPrivateWifiSsidInfo> ssids = module.getOnuProfileFacade().getOnuPrivateWifiSsidInfo(oltNe,
				profileId, fromDevice);
		return new Object[] { switchInfo, ssids };
	}

	@SuppressWarnings("unchecked")
	private void show(Object[] data) {
		// A null switch record clears every field, so the previous profile's values do not stay on
		// screen.
		OnuPrivateWifiSwichInfo info = (OnuPrivateWifiSwichInfo) data[0];
		if (info != null) {
			apModuleSComboBox.setSelectedItem(info.getApModuleS());
			priWifiContryComboBox.setSelectedItem(info.getPriWifiContry());
			priWifiStandardComboBox.setSelectedItem(info.getPriWifiStandard());
			// The numbers go into the editors as text, the form that getSwitchInfo later parses
			// back with Integer.parseInt.
			priWifiChannelNumber.setText(String.valueOf(info.getPriWifiChannel()));
			priWifiPowerNumber.setText(String.valueOf(info.getPriWifiPower()));
		} else {
			apModuleSComboBox.setSelectedItem(null);
			priWifiContryComboBox.setSelectedItem(null);
			priWifiStandardComboBox.setSelectedItem(null);
			priWifiChannelNumber.clearInput();
			priWifiPowerNumber.clearInput();
		}
		List<OnuPrivateWifiSsidInfo> ssids = (List<OnuPrivateWifiSsidInfo>) data[1];
		// Cleared even when ssids is null, so a null read shows an empty table.
		ssidTable.clearRawData();
		if (ssids != null) {
			for (OnuPrivateWifiSsidInfo ssid : ssids) {
				// Same cleanup as the ONU profile SSID tab: WEP level only below auth mode 4,
				// RADIUS IP type only for auth modes 5, 7 and 8.
				int authMode = ssid.getPriWifiSsidAuthMode().getValue();
				// Example: auth mode 4 clears the WEP level and, not being 5, 7 or 8, the RADIUS
				// IP type too; mode 5 clears only the WEP level.
				if (authMode >= 4) {
					ssid.setPriSsidWepEncryptionLevelS(null);
				}
				if (authMode != 5 && authMode != 7 && authMode != 8) {
					ssid.setPriSsidRadiusServIpTypeS(null);
				}
			}
			ssidTable.addRowDatas(ssids);
		}
	}

	private OnuPrivateWifiSwichInfo getSwitchInfo() {
		// Builds a fresh object from the widgets rather than editing the loaded one. It is always
		// tagged Action.ADD and given the current oltNe and profileId.
		OnuPrivateWifiSwichInfo info = new OnuPrivateWifiSwichInfo();
		info.setApModuleS((Enable) apModuleSComboBox.getSelectedEnumItem());
		info.setPriWifiContry((WifiAddress) priWifiContryComboBox.getSelectedEnumItem());
		info.setPriWifiStandard((WifiStandard) priWifiStandardComboBox.getSelectedEnumItem());
		// Empty or non-numeric text throws NumberFormatException here; the apply listener catches
		// it and shows it without writing anything.
		info.setPriWifiChannel(Integer.parseInt(priWifiChannelNumber.getText()));
		info.setPriWifiPower(Integer.parseInt(priWifiPowerNumber.getText()));
		info.setAction(Action.ADD);
		info.setNe(oltNe);
		info.setSrvId(profileId);
		return info;
	}

	private Component createPanel() {
		// Switch form on top, and the SSID table with its button row filling the rest.
		JPanel mainPane = DradetiaSwingFactory.getPanel(new BorderLayout());
		mainPane.add(createSwitchPane(), BorderLayout.NORTH);

		JPanel ssidPane = DradetiaSwingFactory.getPanel(new BorderLayout());
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(ssidTable);
		ssidPane.add(scrollPane, BorderLayout.CENTER);
		JPanel ssidButtons = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		modifyButton = DradetiaSwingFactory.getButton();
		modifyButton.setText("Action.modify");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		ssidButtons.add(addButton);
		ssidButtons.add(deleteButton);
		ssidButtons.add(modifyButton);
		ssidButtons.add(refreshButton);
		ssidPane.add(ssidButtons, BorderLayout.SOUTH);
		mainPane.add(ssidPane, BorderLayout.CENTER);

		// Has to come after every button exists, including switchApplyButton from
		// createSwitchPane, because addListeners dereferences them all.
		addListeners();
		// The panel is added to this tab itself as well as being returned for getWifiPanel.
		add(mainPane, BorderLayout.CENTER);
		return mainPane;
	}

	private Component createSwitchPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Rows alternate 5-pixel gaps with 25-pixel lines, so row indices 1, 3, 5, 7 and 9 hold
		// the five fields. Column 1 holds labels, column 3 editors and column 5 the apply button.
		double[][] ds = { { 20d, 150d, 5d, 200d, 5d, -1d, 20d }, { 5d, 25d, 5d, 25d, 5d, 25d, 5d, 25d, 5d, 25d, 5d } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);

		apModuleSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPrivateWifiSwichInfo.igmpEnable");
		priWifiContryComboBox = DradetiaSwingFactory.getEnumComboBox(WifiAddress.class,
				"OnuPrivateWifiSwichInfo.priWifiContry");
		priWifiStandardComboBox = DradetiaSwingFactory.getEnumComboBox(WifiStandard.class,
				"OnuPrivateWifiSwichInfo.priWifiStandard");
		priWifiChannelNumber = DradetiaSwingFactory.getNumberField("OnuPrivateWifiSwichInfo.priWifiChannel", 0, 13);
		priWifiPowerNumber = DradetiaSwingFactory.getNumberField("OnuPrivateWifiSwichInfo.priWifiPower", 0, 20);

		pane.add(DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.ApModuleS"), "1,1,f,c");
		pane.add(apModuleSComboBox, "3,1,f,c");
		pane.add(DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiContry"), "1,3,f,c");
		pane.add(priWifiContryComboBox, "3,3,f,c");
		pane.add(DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiStandard"), "1,5,f,c");
		pane.add(priWifiStandardComboBox, "3,5,f,c");
		pane.add(DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiChannel"), "1,7,f,c");
		pane.add(priWifiChannelNumber, "3,7,f,c");
		pane.add(DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiPower"), "1,9,f,c");
		pane.add(priWifiPowerNumber, "3,9,f,c");

		switchApplyButton = DradetiaSwingFactory.getButton();
		switchApplyButton.setText("OnuProfile.apply");
		pane.add(switchApplyButton, "5,9,l,c");
		return pane;
	}

	private void addListeners() {
		switchApplyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Checked before the widgets are read, so nothing is sent when no profile exists.
				if (profileId < 0) {
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				final OnuPrivateWifiSwichInfo info;
				try {
					// Parsed on the event thread, so bad input is reported at once, before any
					// waiting dialog opens.
					info = getSwitchInfo();
				} catch (NumberFormatException ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
					return;
				}
				runAndReload(new Runnable() {
					public void run() {
						// Writes only the switch record; the reload that follows passes
						// fromDevice=false.
						module.getOnuProfileFacade().setOnuPrivateWifiSwichInfo(oltNe, info);
					}
				}, false);
			}
		});
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The new SSID takes the next id after the highest one in the table.
				int max = 1;
				// Because max starts at 1, an empty table gives the new SSID id 2, and ids 1 and 3
				// give 4.
				for (OnuPrivateWifiSsidInfo info : ssidTable.getAllDatas()) {
					if (info.getPriWifiSsidIdS() > max) {
						max = info.getPriWifiSsidIdS();
					}
				}
				OnuPrivateWifiSsidInfo addInfo = new OnuPrivateWifiSsidInfo();
				addInfo.setPriWifiSsidIdS(max + 1);
				addInfo.setNe(oltNe);
				addInfo.setSrvId(profileId);
				List<OnuPrivateWifiSsidInfo> infoList = new ArrayList<OnuPrivateWifiSsidInfo>();
				infoList.add(addInfo);
				// The dialog receives a one-element list holding the new object, and initData is
				// called after openAsDialog. No reload is started from this handler.
				DefaultClientController defaultController = module.getDefaultClientController(AddWIFISSIDView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				defaultController.initData(infoList);
			}
		});
		modifyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuPrivateWifiSsidInfo> updateInfo = ssidTable.getSelectRowDatas();
				// Modify needs exactly one selected row; null, none or several selected rows all
				// get the same error.
				if (updateInfo == null || updateInfo.size() != 1) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				DefaultClientController defaultController = module.getDefaultClientController(AddWIFISSIDView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				// The selected row object itself goes to the dialog, not a copy built here.
				defaultController.initData(updateInfo);
			}
		});
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OnuPrivateWifiSsidInfo> deleteInfo = ssidTable.getSelectRowDatas();
				// Unlike modify, delete accepts several rows.
				if (deleteInfo == null || deleteInfo.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				for (OnuPrivateWifiSsidInfo info : deleteInfo) {
					// Each selected object is tagged DELETE, and the whole list goes to
					// setOnuPrivateWifiSsidInfo in one call.
					info.setAction(Action.DELETE);
				}
				runAndReload(new Runnable() {
					public void run() {
						module.getOnuProfileFacade().setOnuPrivateWifiSsidInfo(oltNe, deleteInfo);
					}
				}, false);
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Refresh is the only button that passes fromDevice=true, and it writes nothing.
				runAndReload(null, true);
			}
		});
	}

	/**
	 * Runs the optional write, then reads the profile's Wi-Fi data back, all off the event thread
	 * behind a waiting dialog that closes in finally.
	 */
	private void runAndReload(final Runnable write, final boolean fromDevice) {
		// The window and the waiting dialog are set up on the event thread before the worker
		// starts.
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Object[], Void>() {
			@Override
			protected Object[] doInBackground() throws Exception {
				// A null write makes this a plain reload. If write throws, load is skipped and the
				// exception comes out of get in done.
				if (write != null) {
					write.run();
				}
				return load(fromDevice);
			}

			@Override
			public void done() {
				try {
					show(get());
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					// finally makes sure refreshUi runs and the waiting dialog closes whether the
					// write and load succeeded or not.
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	@Override
	protected String getTabTitle() {
		return "wifi";
	}

	@Override
	public Window getWindow() {
		// The window comes from the service profile controller's view, not from this tab's own
		// ancestry. getWindowAncestor gives null if that view is not inside a window.
		OltOnuSrvProfileController view = module.getV1600D4ClientModule().getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
