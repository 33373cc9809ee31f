/*
 * Shows the capability values of one ONU in a grid of read-only text fields, fetched through the
 * photon ONU facade of the CM client module. The fetch uses the OLT element and device index
 * stored by setOltNe and setDeviceIndex. The refresh button runs that fetch in a SwingWorker
 * behind a waiting dialog, shows any failure in an error dialog, then refreshes the view. An
 * observer update carrying an EqNaming runs the same fetch directly. initGui must run before
 * addListener or getInfo, since it creates the button and the fields both of them use.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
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

public class PhotonONUCapabilityView extends AbstractTabView<OnuCapabilityInformation> {

	private static final long serialVersionUID = 1L;
	private JButton btnRefresh;
	private EqNaming oltNe;
	/**
	 * Looked up once, when the view is constructed, from the client context's module manager;
	 * every fetch goes through its photon ONU facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last result of the facade call, replaced on each fetch; null when the facade returned
	 * nothing.
	 */
	private OnuCapabilityInformation oldInfo;
	private JTextField onuId;
	private JTextField onuType;
	private JTextField onuUplinkPONPorts;
	private JTextField onuPOTSPorts;
	private JTextField onuCATVPorts;
	private JTextField onuETHGEPorts;
	private JTextField onuETHFEPorts;
	private JTextField onuUplinkQueues;
	private JTextField onuMaxUplinkQueues;
	private JTextField onuDownlinkQueues;
	private JTextField onuMaxDownlinkQueues;
	private JTextField onuLLID;
	private JTextField onuFecEnable;
	private JTextField onuEncryptMode;
	private JTextField onuEncryptExchangeTime;
	/**
	 * Sent with oltNe to pick the ONU; stays 0 until setDeviceIndex is called.
	 */
	private int deviceIndex;

	@Override
	public void addListener(Object controller) {
		// btnRefresh is created in createTablePanel, so this throws NullPointerException if called
		// before initGui.
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The dialog opens before the worker starts and is closed in done's finally block,
				// so it closes whether the fetch succeeds or fails.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					// The facade call runs here instead of in actionPerformed, so the event thread
					// is free while the waiting dialog is shown.
					protected Void doInBackground() throws Exception {
						getInfo(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs even after a failure, so the view is refreshed and the dialog
							// closed in both cases.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * Asks the facade for the capability data of deviceIndex under oltNe. A null result blanks the
	 * fields; otherwise each field gets its own getter's value.
	 */
	private void getInfo(boolean fromDevice) {
		oldInfo = module.getPhotonOnuFacade().getCapabilityInformation(oltNe, deviceIndex);
		if (oldInfo == null) {
			onuId.setText("1");
			onuETHFEPorts.setText("");
			onuUplinkQueues.setText("");
			onuMaxUplinkQueues.setText("");
			onuDownlinkQueues.setText("");
			onuMaxDownlinkQueues.setText("");
			onuId.setText("");
			onuType.setText("");
			onuUplinkPONPorts.setText("");
			onuPOTSPorts.setText("");
			onuCATVPorts.setText("");
			onuLLID.setText("");
			onuFecEnable.setText("");
			onuEncryptMode.setText("");
			onuEncryptExchangeTime.setText("");
		} else {
			// Appending "" turns each value into its string form, so a port count of 4 shows as
			// "4".
			onuId.setText(oldInfo.getOnuId() + "");
			onuType.setText(oldInfo.getOnuType() + "");
			onuPOTSPorts.setText(oldInfo.getOnuPOTSPorts() + "");
			onuCATVPorts.setText(oldInfo.getOnuCATVPorts() + "");
			onuLLID.setText(oldInfo.getOnuLLID() + "");
			onuUplinkPONPorts.setText(oldInfo.getOnuUplinkPONPorts() + "");
			onuETHGEPorts.setText(oldInfo.getOnuETHGEPorts() + "");
			onuETHFEPorts.setText(oldInfo.getOnuETHFEPorts() + "");
			onuUplinkQueues.setText(oldInfo.getOnuUplinkQueues() + "");
			onuMaxUplinkQueues.setText(oldInfo.getOnuMaxUplinkQueues() + "");
			onuDownlinkQueues.setText(oldInfo.getOnuDownlinkQueues() + "");
			onuMaxDownlinkQueues.setText(oldInfo.getOnuMaxDownlinkQueues() + "");
			
			// name() is called on the FEC value itself, so a null value here throws
			// NullPointerException.
			onuFecEnable.setText(oldInfo.getOnuFecEnable().name());
			// Encrypt mode and exchange time are set as returned, with no conversion.
			onuEncryptMode.setText(oldInfo.getOnuEncryptMode());
			onuEncryptExchangeTime.setText(oldInfo.getOnuEncryptExchangeTime());
		}

	}

	@Override
	protected void initGui() throws Exception {
		// Outer grid of three columns and three rows; the panel goes in the middle cell (1,1), so
		// the other rows and columns serve as margins.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, -1, 5 }, { 5, -2, 10 } });
		setLayout(allLayout);
		this.add(createTablePanel(), "1,1,f,f");
	}

	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Seven columns: labels go in column 1, fields in column 3 and the refresh button in
		// column 5. Components use only the odd rows 1 to 21.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 200, 10, -1d, -1d, 80, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(12) });
		contentPane.setLayout(allLayout);
		JLabel onuIdLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuId");
		DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuType");
		DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuUplinkPONPorts");
		DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuPOTSPorts");
		DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuCATVPorts");
		JLabel onuETHGEPortsLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuETHGEPorts");
		JLabel onuETHFEPortsLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuETHFEPorts");
		JLabel onuUplinkQueuesLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuUplinkQueues");
		JLabel onuMaxUplinkQueuesLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuMaxUplinkQueues");
		JLabel onuDownlinkQueuesLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuDownlinkQueues");
		JLabel onuMaxDownlinkQueuesLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuMaxDownlinkQueues");
		JLabel onuLLIDLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuLLID");
		JLabel onuFecEnableLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuFecEnable");
		JLabel onuEncryptModeLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuEncryptMode");
		JLabel timeLabel = DradetiaSwingFactory.getLabel("OnuCapabilityInformation.onuEncryptExchangeTime");

		// Every capability field is disabled, so the tab only displays values and never edits
		// them.
		onuId = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuId", true);
		onuId.setEnabled(false);

		onuType = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuType", true);
		onuType.setEnabled(false);

		onuUplinkPONPorts = DradetiaSwingFactory.getStringField("OnuCapabilityInformation. onuUplinkPONPorts", true);
		onuUplinkPONPorts.setEnabled(false);

		onuPOTSPorts = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuPOTSPorts", true);
		onuPOTSPorts.setEnabled(false);

		onuCATVPorts = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuCATVPorts", true);
		onuCATVPorts.setEnabled(false);

		onuETHGEPorts = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuETHGEPorts", true);
		onuETHGEPorts.setEnabled(false);

		onuETHFEPorts = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuETHFEPorts", true);
		onuETHFEPorts.setEnabled(false);

		onuUplinkQueues = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuUplinkQueues", true);
		onuUplinkQueues.setEnabled(false);
		
		onuDownlinkQueues = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuDownlinkQueues", true);
		onuDownlinkQueues.setEnabled(false);
		
		onuMaxUplinkQueues = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuMaxUplinkQueues", true);
		onuMaxUplinkQueues.setEnabled(false);
		
		onuMaxDownlinkQueues = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuMaxDownlinkQueues", true);
		onuMaxDownlinkQueues.setEnabled(false);

		onuLLID = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuLLID", true);
		onuLLID.setEnabled(false);
		
		onuFecEnable = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuFecEnable");
		onuEncryptMode =DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuFecEnable");
		onuEncryptExchangeTime = DradetiaSwingFactory.getStringField("OnuCapabilityInformation.onuEncryptExchangeTime");
		onuFecEnable.setEnabled(false);
		onuEncryptMode.setEnabled(false);
		onuEncryptExchangeTime.setEnabled(false);

		btnRefresh = DradetiaSwingFactory.getButton();
		// The text is set to the literal string given here.
		btnRefresh.setText("Action.refresh");

		contentPane.add(onuIdLabel, "1,1,f,c");
		contentPane.add(onuId, "3,1,f,c");
		contentPane.add(onuETHGEPortsLabel, "1,3,f,c");
		contentPane.add(onuETHGEPorts, "3,3,f,c");
		contentPane.add(onuETHFEPortsLabel, "1,5,f,c");
		contentPane.add(onuETHFEPorts, "3,5,f,c");
		contentPane.add(onuUplinkQueuesLabel, "1,7,f,c");
		contentPane.add(onuUplinkQueues, "3,7,f,c");
		contentPane.add(onuMaxUplinkQueuesLabel, "1,9,f,c");
		contentPane.add(onuMaxUplinkQueues, "3,9,f,c");
		contentPane.add(onuDownlinkQueuesLabel, "1,11,f,c");
		contentPane.add(onuDownlinkQueues, "3,11,f,c");
		contentPane.add(onuMaxDownlinkQueuesLabel, "1,13,f,c");
		contentPane.add(onuMaxDownlinkQueues, "3,13,f,c");
		contentPane.add(onuLLIDLabel, "1,15,f,c");
		contentPane.add(onuLLID, "3,15,f,c");
		
		contentPane.add(onuFecEnableLabel, "1,17,f,c");
		contentPane.add(onuFecEnable,      "3,17,f,c");
		contentPane.add(onuEncryptModeLabel,      "1,19,f,c");
		contentPane.add(onuEncryptMode,      "3,19,f,c");
		contentPane.add(timeLabel,      "1,21,f,c");
		contentPane.add(onuEncryptExchangeTime,      "3,21,f,c");

		// Shares row 21 with the last field, next to it in column 5, and fills its cell.
		contentPane.add(btnRefresh, "5,21,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.onuCapability"));
		return contentPane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returns null, so this view supplies no buttons to the base class's sensitive-button
		// handling.
		return null;
	}

	@Override
	protected String getTabTitle() {
		// Empty tab title.
		return "";
	}

	@Override
	public void refreshUi(Object... objects) {
		// Passes the arguments straight to the base class; it is called after each refresh-button
		// fetch.
		super.refreshUi(objects);
	}

	@Override
	public Window getWindow() {
		// Returns null when the view is not yet inside a window, and the waiting and error dialogs
		// then get a null owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Must be set before a refresh or update, because getInfo sends this field as it stands.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument starts a reload. The argument itself is not used; the stored
		// oltNe and deviceIndex are. The fetch runs on the notifying thread with no waiting
		// dialog.
		if (arg instanceof EqNaming)
			getInfo(true);
	}

	/**
	 * Read by getInfo on each fetch, so a change takes effect on the next refresh or update.
	 */
	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}
}
