/*
 * Shows and edits the SNMP settings of one ONU through the ONU global facade. update loads the
 * settings for the selected ONU straight from the device and writes them into six text fields.
 * Each of the refresh, delete and apply buttons opens a waiting dialog and runs its facade call in
 * a SwingWorker, then refreshes the UI and closes the dialog. Delete and apply copy the fields
 * into the shared snmpInfo, mark it DELETE or ADD, send it, and then reload with fromDevice false;
 * refresh reloads with fromDevice true. snmpInfo and onuNe are shared by update, the workers and
 * the helper methods.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuSnmpView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -7471949786221879209L;

	/**
	 * Last settings loaded or sent; getTextInfo edits this same object in place, so it must have
	 * been loaded by update before apply or delete is used.
	 */
	private OnuSnmpInfo snmpInfo;

	// field
	private JTextField onuSnmpTrapUdpPortField;
	private JTextField onuSnmpPortField;
	private JTextField onuCommunityNameField;
	private JTextField onuRoCommunityNameField;
	private JTextField onuRwCommunityNameField;
	private JTextField onuSnmpTrapHostIpField;

	// button
	private JButton btnSnmpApply;
	private JButton btnDelete;
	private JButton btnRefresh;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * The module and facade are looked up once, when the view is constructed, and reused by every
	 * call.
	 */
	private IOnuGlobalFacade cmFacade = module.getOnuGlobalFacade();

	/**
	 * Naming of the ONU last received through update; every facade call targets it.
	 */
	private EqNaming onuNe;

	@Override
	public void addListener(Object controller) {
		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The window is read on the event thread before the worker starts, and it is the
				// parent of both the waiting dialog and any error dialog.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread: the field values are parsed and sent while
						// the waiting dialog stays open.
						snmpInfo = getTextInfo();
						snmpInfo.setOnuCommunityAction(Action.DELETE);
						module.getOnuGlobalFacade().setOnuSnmpInfo(onuNe, snmpInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Reloads with fromDevice false after a successful delete; this call
							// runs in done, on the event thread.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// In the finally block, so the UI is refreshed and the waiting dialog
							// is closed on success and on failure alike.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// A manual refresh asks for fresh values from the device, unlike the
						// reload after apply or delete.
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
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		btnSnmpApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						snmpInfo = getTextInfo();
						// Identical to the delete path except for the ADD action, which tells the
						// facade to add or update the communities rather than remove them.
						snmpInfo.setOnuCommunityAction(Action.ADD);
						module.getOnuGlobalFacade().setOnuSnmpInfo(onuNe, snmpInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
	 * Fetches the ONU's settings for onuNe, from the device when fromDevice is true, replaces
	 * snmpInfo and rewrites every field from it.
	 */
	private void refresh(boolean fromDevice) {
		snmpInfo = cmFacade.getOnuSnmpInfo(onuNe, fromDevice);
		setTextInfo(snmpInfo);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only an Onu argument triggers a load; the device is always queried here, so selecting an
		// ONU shows live values.
		if (arg instanceof Onu) {
			Onu onu = (Onu) arg;
			onuNe = onu.getDeviceName();
			snmpInfo = cmFacade.getOnuSnmpInfo(onuNe, true);
			setTextInfo(snmpInfo);
		}
	}

	private void setTextInfo(OnuSnmpInfo info) {
		// The integer ports are turned into text by concatenating with an empty string, so a port
		// of 161 shows as "161".
		onuSnmpTrapUdpPortField.setText(info.getOnuSnmpTrapUdpPort() + "");
		onuSnmpPortField.setText(info.getOnuSnmpPort() + "");
		onuCommunityNameField.setText(info.getOnuCommunityName());
		onuRoCommunityNameField.setText(info.getOnuRoCommunityName());
		onuRwCommunityNameField.setText(info.getOnuRwCommunityName());
		onuSnmpTrapHostIpField.setText(info.getOnuSnmpTrapHostIp());

	}

	/**
	 * Writes the field values back into snmpInfo and returns that same object. The NE, PON and ONU
	 * numbers stay as they were loaded, so the request goes to the ONU the values came from.
	 */
	private OnuSnmpInfo getTextInfo() {
		snmpInfo.setNe(snmpInfo.getNe());
		snmpInfo.setOnuSnmpPonNo(snmpInfo.getOnuSnmpPonNo());
		snmpInfo.setOnuSnmpOnuNo(snmpInfo.getOnuSnmpOnuNo());
		// Text is trimmed before parsing, so " 1610 " gives 1610; empty or non-numeric text throws
		// NumberFormatException and the request is not sent.
		snmpInfo.setOnuSnmpTrapUdpPort(Integer.parseInt(onuSnmpTrapUdpPortField.getText().trim()));
		snmpInfo.setOnuSnmpPort(Integer.parseInt(onuSnmpPortField.getText().trim()));

		snmpInfo.setOnuCommunityName(this.onuCommunityNameField.getText().trim());
		snmpInfo.setOnuRoCommunityName(this.onuRoCommunityNameField.getText().trim());
		snmpInfo.setOnuRwCommunityName(this.onuRwCommunityNameField.getText().trim());
		snmpInfo.setOnuSnmpTrapHostIp(this.onuSnmpTrapHostIpField.getText().trim());
		return snmpInfo;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returns no buttons, so this tab declares no sensitive buttons to the base view.
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 10 }, { 20, 170, 5, 40 } });
		this.setLayout(tableLayout);
		add(createCtcContentPane(), "1,1,f,f");
		// The button bar sits in cell 1,3, aligned right and centred vertically, below the
		// 170-high form row.
		add(createBtnPanel(), "1,3,r,c");
	}

	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnSnmpApply = DradetiaSwingFactory.getButton('s');
		btnRefresh = DradetiaSwingFactory.getButton('f');
		btnDelete = DradetiaSwingFactory.getButton('h');
		btnRefresh.setText("Action.refresh");
		btnSnmpApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(btnRefresh);
		panel.add(btnDelete);
		// Added in this order, the buttons read refresh, delete, apply from left to right.
		panel.add(btnSnmpApply);
		return panel;
	}

	private Component createCtcContentPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("cm.config.ne.OnuSnmpView.SnmpList"), BorderLayout.NORTH);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[] rowModel = DradetiaSwingFactory.getTableLayoutRowParam(15, 0, 0);
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 10, 200, -1, 10 }, rowModel });
		contentPane.setLayout(tableLayout);

		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel onuSnmpTrapUdpPortLable = DradetiaSwingFactory.getLabel("OnuSnmpInfo.onuSnmpTrapUdpPort");
		onuSnmpTrapUdpPortField = getStringField("OnuSnmpInfo.onuSnmpTrapUdpPort");
		onuSnmpTrapUdpPortField.setEditable(true);
		JLabel onuSnmpPortLable = DradetiaSwingFactory.getLabel("OnuSnmpInfo.onuSnmpPort");
		onuSnmpPortField = getStringField("OnuSnmpInfo.onuSnmpPort");
		onuSnmpPortField.setEditable(true);
		JLabel onuCommunityNameLable = DradetiaSwingFactory.getLabel("OnuSnmpInfo.onuCommunityName");
		onuCommunityNameField = getStringField("OnuSnmpInfo.onuCommunityName");
		onuCommunityNameField.setEditable(true);
		JLabel onuRoCommunityNameLable = DradetiaSwingFactory.getLabel("OnuSnmpInfo.onuRoCommunityName");
		onuRoCommunityNameField = getStringField("OnuSnmpInfo.onuRoCommunityName");
		onuRoCommunityNameField.setEditable(true);
		JLabel onuRwCommunityNameLable = DradetiaSwingFactory.getLabel("OnuSnmpInfo.onuRwCommunityName");
		onuRwCommunityNameField = getStringField("OnuSnmpInfo.onuRwCommunityName");
		onuRwCommunityNameField.setEditable(true);
		JLabel onuSnmpTrapHostIpLable = DradetiaSwingFactory.getLabel("OnuSnmpInfo.onuSnmpTrapHostIp");

		onuSnmpTrapHostIpField = DradetiaSwingFactory.getIpField("OnuSnmpInfo.onuSnmpTrapHostIp");
		onuSnmpTrapHostIpField.setEditable(true);

		// Labels and fields use the odd rows 1 to 11 of the table layout; the even rows are left
		// empty between entries.
		contentPane.add(onuSnmpTrapUdpPortLable, "1,1,f,c");
		contentPane.add(onuSnmpTrapUdpPortField, "2,1,f,c");
		contentPane.add(onuSnmpPortLable, "1,3,f,c");
		contentPane.add(onuSnmpPortField, "2,3,f,c");
		contentPane.add(onuCommunityNameLable, "1,5,f,c");
		contentPane.add(onuCommunityNameField, "2,5,f,c");
		contentPane.add(onuRoCommunityNameLable, "1,7,f,c");
		contentPane.add(onuRoCommunityNameField, "2,7,f,c");
		contentPane.add(onuRwCommunityNameLable, "1,9,f,c");
		contentPane.add(onuRwCommunityNameField, "2,9,f,c");
		contentPane.add(onuSnmpTrapHostIpLable, "1,11,f,c");
		contentPane.add(onuSnmpTrapHostIpField, "2,11,f,c");
		return infoPane;
	}

	/**
	 * Unlike the same-named helper in the upgrade view, this one returns an editable editor.
	 */
	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(true);
		return stringField;
	}

	@Override
	protected String getTabTitle() {
		return "cm.config.ne.OnuSnmpView.TabTitle";
	}

	@Override
	public Window getWindow() {
		// Returns null while the panel is not placed inside any window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
