/*
 * Shows and edits the VoIP POTS settings and SIP user parameters of one ONU voice port. Observer
 * updates reach updateData, which resolves the port's network element, loads both info objects
 * through the VoIP facade and copies them into the widgets with fillUI. Apply copies widget values
 * back into those same objects with saveDataTemp and sends them on a background worker. Refresh
 * reloads both objects on a worker and refills the widgets. initGui must have built the widgets
 * before fillUI or saveDataTemp runs, because both dereference the widget fields.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsCodecMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsServState;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.text.JTextComponent;

public class OnuVoipPotsInfoView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 1634848521832393881L;

	/**
	 * Naming of the selected voice port; its getNe() identifies the network element in every
	 * facade call, so apply and refresh need updateData to have run first.
	 */
	private EqNaming deviceName;
	private int ponNo;
	private Integer onuNo;
	private int onuPortNo;
	/**
	 * Loaded objects that saveDataTemp edits in place and the apply worker sends; refresh replaces
	 * them with new instances.
	 */
	private OnuVoipPotsInfo onuVoipPotsInfo;
	private OnuSipUserParamInfo sipUserParamInfo;
	/**
	 * Field initializers run in textual order, so module is resolved before cmFacade and eqmFacade
	 * read from it.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	IOnuVoipFacade cmFacade = module.getOnuVoipFacade();
	EqmFacade eqmFacade = module.getEqmFacade();
	private JCheckBox portManageCheckBox;
	private EnumComboBox portStatusField;
	private EnumComboBox servStateField;
	private EnumComboBox codecModeField;
	private DefaultEditor<StringValidator> accountField;
	private JTextComponent userNameField;
	private JPasswordField passwordField;
	// Buttons
	private JButton btnRefreshIgmp = DradetiaSwingFactory.getButton('R');
	private JButton btnApplyIgmp = DradetiaSwingFactory.getButton('s');
	/**
	 * account, userName and password hold the SIP values last loaded or applied, never null after
	 * fillUI, and are the baseline that decides whether apply sends SIP parameters.
	 */
	private Enable portManage;
	private String account;
	private String userName;
	private String password;

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	public void updateData(Object arg) {
		// Arguments of any other type are ignored, leaving the previous port and values on screen.
		if (arg instanceof VoipPort) {
			VoipPort port = (VoipPort) arg;
			this.deviceName = port.getDeviceName();
			// The cast assumes the port's network element is an Onu.
			Onu onu = (Onu) eqmFacade.getNetworkElement(deviceName.getNe());
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			onuPortNo = EqNamingFactory.getPortNoByNaming(deviceName);
			// The first lookup passes false; only if it yields null is it repeated with true, the
			// form refresh always uses.
			onuVoipPotsInfo = cmFacade.getOnuVoipPotsInfo(deviceName.getNe(), onuPortNo, false);
			if (onuVoipPotsInfo == null) {
				onuVoipPotsInfo = cmFacade.getOnuVoipPotsInfo(deviceName.getNe(), onuPortNo, true);
			}
			sipUserParamInfo = cmFacade.getOnuSipUserParamInfo(deviceName.getNe(), onuPortNo, true);
			fillUI();
		}
	}

	private void fillUI() {
		portManage = onuVoipPotsInfo.getVoipPortManage();
		// Only Enable.Enable ticks the box; any other value, null included, clears it.
		if (portManage == Enable.Enable) {
			portManageCheckBox.setSelected(true);
		} else {
			portManageCheckBox.setSelected(false);
		}
		// These combo boxes are disabled in initGui and never read back, so apply resends the
		// loaded status, state and codec unchanged.
		portStatusField.setSelectedItem(onuVoipPotsInfo.getPortStatus());
		servStateField.setSelectedItem(onuVoipPotsInfo.getServState());
		codecModeField.setSelectedItem(onuVoipPotsInfo.getCodecMode());
		// Null becomes an empty string so the equals checks in the apply worker always have a
		// non-null receiver.
		account = (sipUserParamInfo.getSipUserAccount() == null) ? "" : sipUserParamInfo.getSipUserAccount();
		accountField.setText(account);
		userName = sipUserParamInfo.getSipUserName() == null ? "" : sipUserParamInfo.getSipUserName();
		userNameField.setText(userName);
		password = sipUserParamInfo.getSipUserPw() == null ? "" : sipUserParamInfo.getSipUserPw();
		passwordField.setText(password);
	}

	@Override
	public void addListener(Object controller) {
		btnApplyIgmp.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Widget values are read here on the event thread before the worker starts. This
				// overwrites the SIP fields of sipUserParamInfo, so the worker compares the old
				// baseline strings against the new text. Example: the loaded account is "100" and
				// the user types "101". The values differ, so the SIP parameters are sent and the
				// baseline becomes "101". A second apply with no edits then sends only the POTS
				// info.
				saveDataTemp();
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// POTS info is sent on every apply, whether or not the user changed
						// anything.
						cmFacade.setOnuVoipPotsInfo(deviceName.getNe(), onuVoipPotsInfo);
						// SIP user parameters are only sent when they differ from the last loaded or
						// applied values
						if (!account.equals(sipUserParamInfo.getSipUserAccount())
								|| !userName.equals(sipUserParamInfo.getSipUserName())
								|| !password.equals(sipUserParamInfo.getSipUserPw())) {
							cmFacade.setOnuSipUserParamInfo(deviceName.getNe(), sipUserParamInfo);
							// The baseline moves only after the set call returns; if it throws,
							// the old baseline stays and the next apply sends the SIP parameters
							// again.
							account = sipUserParamInfo.getSipUserAccount();
							userName = sipUserParamInfo.getSipUserName();
							password = sipUserParamInfo.getSipUserPw();
						}
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, and it is shown against
						// the window. The finally block closes the waiting dialog on success and
						// on failure.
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
		btnRefreshIgmp.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Facade calls run off the event thread; the widgets are touched only in
						// done.
						refresh();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// fillUI runs only when get() succeeded, and it also resets the SIP
							// baseline strings to the reloaded values.
							fillUI();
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

	private void refresh() {
		onuVoipPotsInfo = cmFacade.getOnuVoipPotsInfo(deviceName.getNe(), onuPortNo, true);
		sipUserParamInfo = cmFacade.getOnuSipUserParamInfo(deviceName.getNe(), onuPortNo, true);
	}

	private void saveDataTemp() {
		// This local shadows the portManage field, so the field keeps the value read in fillUI.
		boolean portManage = portManageCheckBox.isSelected();
		if (portManage) {
			onuVoipPotsInfo.setVoipPortManage(Enable.Enable);
		} else {
			onuVoipPotsInfo.setVoipPortManage(Enable.Disable);
		}
		// The widgets overwrite the loaded account, name and password, including empty text from
		// blank fields.
		sipUserParamInfo.setSipUserAccount(accountField.getText());
		sipUserParamInfo.setSipUserName(userNameField.getText());
		sipUserParamInfo.setSipUserPw(passwordField.getText());
		sipUserParamInfo.setAction(1);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// All three panes sit in column 1 between the two side columns: POTS status in row 1, SIP
		// user in row 2 and buttons in row 4.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 10, 150, 150, -1, 50 } });
		setLayout(tableLayout);
		add(createPotsStatuPane(), "1,1,f,f");
		add(createSipUserPane(), "1,2,f,f");
		add(createBtnPane(), "1,4,f,f");
	}

	private Component createPotsStatuPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuVoipPotsInfo.title"), BorderLayout.NORTH);
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and fields in column 3, with components on the odd rows 1, 3, 5
		// and 7.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 150, 10, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(4, 0, 0) });
		pane.setLayout(tableLayout);
		infoPane.add(pane, BorderLayout.CENTER);
		portManageCheckBox = DradetiaSwingFactory.getCheckBox();
		portManageCheckBox.setText("OnuVoipPotsInfo.voipPortManage");
		// Spanning columns 1 to 3 gives the checkbox the label and field columns together, since
		// it has no separate label.
		pane.add(portManageCheckBox, "1,1,3,f");
		JLabel portStatusLabel = DradetiaSwingFactory.getLabel("OnuVoipPotsInfo.portStatus");

		portStatusField = DradetiaSwingFactory.getEnumComboBox(OnuVoipPotsStatus.class, "OnuVoipPotsInfo.portStatus");
		// Display only; the user cannot change the port status here.
		portStatusField.setEnabled(false);
		pane.add(portStatusLabel, "1,3,f,f");
		pane.add(portStatusField, "3,3,f,f");
		JLabel servStateLabel = DradetiaSwingFactory.getLabel("OnuVoipPotsInfo.servState");

		servStateField = DradetiaSwingFactory.getEnumComboBox(OnuVoipPotsServState.class, "OnuVoipPotsInfo.servState");
		servStateField.setEnabled(false);
		pane.add(servStateLabel, "1,5,f,f");
		pane.add(servStateField, "3,5,f,f");
		JLabel codecModeLabel = DradetiaSwingFactory.getLabel("OnuVoipPotsInfo.codecMode");

		codecModeField = DradetiaSwingFactory.getEnumComboBox(OnuVoipPotsCodecMode.class, "OnuVoipPotsInfo.codecMode");
		codecModeField.setEnabled(false);
		pane.add(codecModeLabel, "1,7,f,f");
		pane.add(codecModeField, "3,7,f,f");
		return infoPane;
	}

	private Component createSipUserPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuSipUserParamInfo.title"), BorderLayout.NORTH);
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 150, 10, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(3, 0, 0) });
		pane.setLayout(tableLayout);
		infoPane.add(pane, BorderLayout.CENTER);
		JLabel accountLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.sipUserAccount");
		// Account and user name come from getStringField, but the password uses a plain password
		// field.
		accountField = DradetiaSwingFactory.getStringField("OnuSipUserParamInfo.sipUserAccount");
		pane.add(accountLabel, "1,1,f,f");
		pane.add(accountField, "3,1,f,f");
		JLabel userNameLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.sipUserName");
		userNameField = DradetiaSwingFactory.getStringField("OnuSipUserParamInfo.sipUserName");
		pane.add(userNameLabel, "1,3,f,f");
		pane.add(userNameField, "3,3,f,f");
		JLabel passwordLabel = DradetiaSwingFactory.getLabel("OnuSipUserParamInfo.sipUserPw");
		passwordField = DradetiaSwingFactory.getPasswordField();
		pane.add(passwordLabel, "1,5,f,f");
		pane.add(passwordField, "3,5,f,f");
		return infoPane;
	}

	private Component createBtnPane() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);

		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApplyIgmp.setText("QinqView.button.config");
		btnRefreshIgmp.setText("cm.config.port.gepon.notvalidonu.refresh");
		panel.add(btnApplyIgmp);
		panel.add(btnRefreshIgmp);

		return panel;
	}

	@Override
	public Window getWindow() {
		// Used as the parent for the waiting and error dialogs; it is null while the view is not
		// inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

}
