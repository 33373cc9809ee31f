/*
 * Shows and edits the wifi switch settings of one ONU in a tab: the AP module enable flag,
 * country, standard, channel and power. updateData takes the device naming, looks up the ONU for
 * its PON port number and authorisation number, loads the current settings with the flag true and
 * fills the widgets. The apply button builds a new settings object from the widgets and sends it
 * on a SwingWorker, then reloads with the flag false; the refresh button reloads with the flag
 * true. Both buttons show a waiting dialog and close it in a finally block. setViewInfo, getInfo
 * and addListener use widgets that only initGui creates, so it must have run first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuWifiSwitchView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Set by updateData; each later load and save uses its NE.
	 */
	private EqNaming deviceName;
	/**
	 * Copied into every outgoing settings object as its PON and ONU numbers.
	 */
	private int ponNo, onuNo;
	private JLabel ApModuleSLabel,
	priWifiContryLabel, priWifiChannelLabel,
	priWifiStandardLabel, priWifiPowerLabel;
	private JComboBox ApModuleSComboBox, priWifiContryComboBox,
			priWifiStandardComboBox;
	private NumberEditor<NumberValidator> priWifiChannelNumber, priWifiPowerNumber;
	private JButton configButton;
	private JButton refreshButton;

	/**
	 * Field initialisers run in the order written, so this must stay above eqmFacade, which reads
	 * module; swapping them leaves module null and throws.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	EqmFacade eqmFacade = module.getEqmFacade();
	/**
	 * Last loaded settings, or null if the load returned none; the refresh worker writes it on a
	 * background thread and done reads it after get().
	 */
	OnuPriWifiSwichInfo oldInfo;

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	/**
	 * Runs the facade calls on the caller's thread; arg must be an EqNaming or the cast throws
	 * ClassCastException.
	 */
	public void updateData(Object arg) {
		deviceName = (EqNaming) arg;
		Onu onu = (Onu) eqmFacade.getNetworkElement(deviceName);
		// The PON number comes from the ONU's uplink port naming, not from the ONU naming itself.
		this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
		this.onuNo = onu.getAuthNo();
		oldInfo = module.getOnuPriGlobalFacade()
				.getOnuPriWifiSwichInfo(deviceName.getNe(), true);
		setViewInfo(oldInfo);
	}

	/**
	 * On null only the three combo boxes are cleared; the channel and power fields keep their
	 * previous text.
	 */
	private void setViewInfo(OnuPriWifiSwichInfo info) {
		if (info != null) {
			this.ApModuleSComboBox.setSelectedItem(info.getApModuleS());
			this.priWifiContryComboBox.setSelectedItem(info.getPriWifiContry());
			this.priWifiStandardComboBox.setSelectedItem(info.getPriWifiStandard());
			// Concatenating with an empty string turns the int into text, e.g. channel 6 becomes
			// "6".
			this.priWifiChannelNumber.setText(info.getPriWifiChannel() + "");
			this.priWifiPowerNumber.setText(info.getPriWifiPower() + "");
		} else {
			this.ApModuleSComboBox.setSelectedItem(null);
			this.priWifiContryComboBox.setSelectedItem(null);
			this.priWifiStandardComboBox.setSelectedItem(null);
		}
	}

	/**
	 * An empty or non-numeric channel or power field makes Integer.parseInt throw
	 * NumberFormatException. Because this runs inside doInBackground, that error reaches done
	 * through get() and is shown in the error dialog. The action is always ADD.
	 */
	private OnuPriWifiSwichInfo getInfo() {
		OnuPriWifiSwichInfo newPRIInfo = new OnuPriWifiSwichInfo();
		newPRIInfo.setPriPON(this.ponNo);
		newPRIInfo.setPriONU(this.onuNo);
		// The casts rely on createPane having built these combo boxes with getEnumComboBox.
		newPRIInfo.setApModuleS((Enable) ((EnumComboBox) this.ApModuleSComboBox)
				.getSelectedEnumItem());
		newPRIInfo.setPriWifiContry((WifiAddress) ((EnumComboBox) this.priWifiContryComboBox)
				.getSelectedEnumItem());
		newPRIInfo.setPriWifiStandard((WifiStandard) ((EnumComboBox) this.priWifiStandardComboBox)
				.getSelectedEnumItem());
		newPRIInfo.setPriWifiChannel(Integer.parseInt(this.priWifiChannelNumber.getText()));
		newPRIInfo.setPriWifiPower(Integer.parseInt(this.priWifiPowerNumber.getText()));
		newPRIInfo.setAction(Action.ADD);
		newPRIInfo.setNe(deviceName.getNe());
		return newPRIInfo;
	}

	@Override
	public void addListener(Object controller) {
		configButton.addActionListener(new ActionListener() {
	
			@Override
			public void actionPerformed(ActionEvent evt) {
				// The window is read here, before the worker starts, so done can still attach
				// dialogs to it.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
	
					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuPriGlobalFacade()
								.setOnuPriWifiSwichInfo(deviceName.getNe(), getInfo());
						return null;
					}
	
					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, wrapped in an
						// ExecutionException, so the catch sees both facade and parse errors.
						try {
							get();
							// Runs only after a successful save and reloads with the flag false,
							// unlike the refresh button, which passes true.
							refresh(false);
						} catch (Exception e) {
							// 将异常信息在窗体上输出
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs after success or failure, so the waiting dialog is always
							// closed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
	
			@Override
			public void actionPerformed(ActionEvent evt) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
	
					@Override
					protected Void doInBackground() throws Exception {
						// Only the field is written here; the widgets are updated in done after
						// get() succeeds, so a failed load leaves them unchanged.
						oldInfo = module.getOnuPriGlobalFacade()
								.getOnuPriWifiSwichInfo(deviceName.getNe(), true);
						return null;
					}
	
					@Override
					public void done() {
						try {
							get();
							setViewInfo(oldInfo);
							updateUI();
						} catch (Exception e) {
							// 将异常信息在窗体上输出
							DialogUtils.showErrorExpandDialog(window, e);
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
	 * 刷新当前界面
	 * 
	 * @param fromDevice
	 */
	private void refresh(boolean fromDevice) {
		// Called from done, so this load runs on the Swing event thread and blocks it until the
		// facade returns.
		oldInfo = module.getOnuPriGlobalFacade()
				.getOnuPriWifiSwichInfo(this.deviceName.getNe(), fromDevice);
		setViewInfo(oldInfo);
		updateUI();
	}

	/**
	 * Returning null gives the base class no sensitive buttons.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 makes the column take the remaining space
		double[][] ds = { { 10, -1, 10 }, { 5, 310, 80, 50, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);

		// The form goes in column 1, row 1 (310 high) and the buttons in column 1, row 3 (50
		// high); row 2 is an 80-high empty gap.
		add(this.createPane(), "1,1,f,c");
		add(this.createBtnPane(), "1,3,f,c");
	}

	private Component createPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Labels sit in a 150-wide column 1, editors fill column 3, and the five fields use odd
		// rows 1 to 9, separated by 5-high gaps.
		double[][] ds = {
				{ 20, 150, 5, -1, 20 },
				{ 5, 50, 5, 50, 5, 50, 5, 50 ,5 , 50 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);

		ApModuleSLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.ApModuleS");
		priWifiContryLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiContry");
		priWifiStandardLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiStandard");
		priWifiChannelLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiChannel");
		priWifiPowerLabel = DradetiaSwingFactory.getLabel("OnuPriWifiSwichInfo.priWifiPower");

		priWifiPowerNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiPower", 0, 20);
		priWifiChannelNumber = DradetiaSwingFactory.getNumberField("OnuPriWifiSwichInfo.priWifiChannel", 0, 13);
		ApModuleSComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuPriWifiSwichInfo.igmpEnable");
		priWifiContryComboBox = DradetiaSwingFactory.getEnumComboBox(WifiAddress.class,
				"OnuPriWifiSwichInfo.priWifiContry");
		priWifiStandardComboBox = DradetiaSwingFactory.getEnumComboBox(WifiStandard.class,
				"OnuPriWifiSwichInfo.priWifiStandard");		

		// Each label shares a row with its editor, in the same order setViewInfo and getInfo
		// handle the fields.
		pane.add(this.ApModuleSLabel, "1,1,f,c");
		pane.add(this.ApModuleSComboBox, "3,1,f,c");
		pane.add(this.priWifiContryLabel, "1,3,f,c");
		pane.add(this.priWifiContryComboBox, "3,3,f,c");
		pane.add(this.priWifiStandardLabel, "1,5,f,c");
		pane.add(this.priWifiStandardComboBox, "3,5,f,c");
		pane.add(this.priWifiChannelLabel, "1,7,f,c");
		pane.add(this.priWifiChannelNumber, "3,7,f,c");
		pane.add(this.priWifiPowerLabel, "1,9,f,c");
		pane.add(this.priWifiPowerNumber, "3,9,f,c");

		return pane;
	}

	private Component createBtnPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));

		configButton = DradetiaSwingFactory.getButton();
		configButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		actionPane.add(configButton);
		actionPane.add(refreshButton);

		return actionPane;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuWifiSwitch";
	}
}
