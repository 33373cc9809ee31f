/*
 * Shows one ONU's first set of capability values as read-only text fields, and reloads them when
 * asked. createContentPane places the field grid from createNorthPane above the refresh button
 * from createSouthPane. When refresh is pressed, a background thread asks the module's ONU facade
 * for an OnuCap1Info. The event thread then passes it as a one-element list to initializeData,
 * which keeps it in cap1Info and calls fillUI to copy each value into its field. The view collects
 * nothing for saving, and its only dialog button is cancelButton.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap1Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap1Model;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.text.JTextComponent;

import org.apache.commons.collections.CollectionUtils;

/**
 * <pre>
 * ONU能力,Capability1.
 * </pre>
 */
public class Cap1View extends AbstractValidateView<OnuCap1Info> {
	private static final long serialVersionUID = -7462143014640652839L;
	private JTextField serviceSupportedField;
	private JTextField numGEPortsField;
	private JTextField geBitMapField;
	private JTextField numFEPortsField;
	private JTextComponent feBitMapField;
	private JTextComponent numPOTSPortsField;
	private JTextComponent numE1PortsField;
	private JTextComponent numUSQueuesField;
	private JTextField maxQueueUSPortField;
	private JTextField numDSQueuesField;
	private JTextField maxQueueDSPortField;
	private JTextField batteryBackupField;
	/**
	 * Holds the last record loaded by initializeData; fillUI reads from it, so it must be set
	 * before fillUI runs or a NullPointerException follows.
	 */
	private OnuCap1Info cap1Info;
	private JButton refreshButton;

	@Override
	public List<OnuCap1Info> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public void constructUi() {
		constructUiNoMessagePane();
	}

	@Override
	protected JComponent createContentPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		// Outer grid: one content column sits between 5-pixel margins. The field panel goes in
		// cell column 1, row 1, row 2 is a 20-pixel gap, and row 3, 50 pixels high, holds the
		// button row.
		double[][] table = new double[][] { { 5, -1, 5 }, { 5, -1, 20, 50 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(table);
		infoPane.setLayout(tableLayout);
		infoPane.add(createNorthPane(), "1,1,f,f");
		infoPane.add(createSouthPane(), "1,3,f,f");

		return infoPane;
	}

	private Component createNorthPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuGlobleConfig.cap1Info.title"), BorderLayout.NORTH);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 at 200 pixels and fields in column 2, with 10-pixel columns at
		// each edge; the factory builds the row list from 23, the last row index used below.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 10, 200, -1, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(23) });
		contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel serviceSupportedLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.serviceSupported");
		// getStringField already turns editing off, so each field is display-only; the view never
		// reads values back from them.
		serviceSupportedField = getStringField("OnuGlobleConfig.cap1Info.serviceSupported");
		serviceSupportedField.setEditable(false);
		// 支持服务
		JLabel numGEPortsLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.numGEPorts");
		numGEPortsField = getStringField("OnuGlobleConfig.cap1Info.numGEPorts");
		numGEPortsField.setEditable(false);
		// 以太网GE端口的数目
		JLabel geBitMapLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.geBitMap");
		geBitMapField = getStringField("OnuGlobleConfig.cap1Info.geBitMap");
		geBitMapField.setEditable(false);
		// GE端口位图
		JLabel numFEPortsLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.numFEPorts");
		numFEPortsField = getStringField("OnuGlobleConfig.cap1Info.numFEPorts");
		numFEPortsField.setEditable(false);
		// 以太网FE端口数
		JLabel feBitMapLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.feBitMap");
		feBitMapField = getStringField("OnuGlobleConfig.cap1Info.feBitMap");
		feBitMapField.setEditable(false);
		// FE端口位图
		JLabel numPOTSPortsLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.numPOTSPorts");
		numPOTSPortsField = getStringField("OnuGlobleConfig.cap1Info.numPOTSPorts");
		numPOTSPortsField.setEditable(false);
		// POTS端口的数目
		JLabel numE1PortsLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.numE1Ports");
		numE1PortsField = getStringField("OnuGlobleConfig.cap1Info.numE1Ports");
		numE1PortsField.setEditable(false);
		// T1或者E1端口的数目
		JLabel numUSQueuesLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.numUSQueues");
		numUSQueuesField = getStringField("OnuGlobleConfig.cap1Info.numUSQueues");
		numUSQueuesField.setEditable(false);
		// 可支持的上行最大队列数
		JLabel maxQueueUSPortLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.maxQueueUSPort");
		maxQueueUSPortField = getStringField("OnuGlobleConfig.cap1Info.maxQueueUSPort");
		maxQueueUSPortField.setEditable(false);
		// 每个端口可支持的上行队列数
		JLabel numDSQueuesLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.numDSQueues");
		numDSQueuesField = getStringField("OnuGlobleConfig.cap1Info.numDSQueues");
		numDSQueuesField.setEditable(false);
		// 可支持的下行最大队列数
		JLabel maxQueueDSPortLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.maxQueueDSPort");
		maxQueueDSPortField = getStringField("OnuGlobleConfig.cap1Info.maxQueueDSPort");
		maxQueueDSPortField.setEditable(false);
		// 每个端口可支持的下行队列数
		JLabel batteryBackupLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap1Info.batteryBackup");
		batteryBackupField = getStringField("OnuGlobleConfig.cap1Info.batteryBackup");
		batteryBackupField.setEditable(false);
		// 电池备份

		contentPane.add(serviceSupportedLable, "1,1,f,c");
		contentPane.add(serviceSupportedField, "2,1,f,c");

		contentPane.add(numGEPortsLable, "1,3,f,c");
		contentPane.add(numGEPortsField, "2,3,f,c");

		contentPane.add(geBitMapLable, "1,5,f,c");
		contentPane.add(geBitMapField, "2,5,f,c");

		contentPane.add(numFEPortsLable, "1,7,f,c");
		contentPane.add(numFEPortsField, "2,7,f,c");

		contentPane.add(feBitMapLable, "1,9,f,c");
		contentPane.add(feBitMapField, "2,9,f,c");

		contentPane.add(numPOTSPortsLable, "1,11,f,c");
		contentPane.add(numPOTSPortsField, "2,11,f,c");

		contentPane.add(numE1PortsLable, "1,13,f,c");
		contentPane.add(numE1PortsField, "2,13,f,c");

		contentPane.add(numUSQueuesLable, "1,15,f,c");
		contentPane.add(numUSQueuesField, "2,15,f,c");

		contentPane.add(maxQueueUSPortLable, "1,17,f,c");
		contentPane.add(maxQueueUSPortField, "2,17,f,c");

		contentPane.add(numDSQueuesLable, "1,19,f,c");
		contentPane.add(numDSQueuesField, "2,19,f,c");

		contentPane.add(maxQueueDSPortLable, "1,21,f,c");
		contentPane.add(maxQueueDSPortField, "2,21,f,c");

		contentPane.add(batteryBackupLable, "1,23,f,c");
		contentPane.add(batteryBackupField, "2,23,f,c");

		return infoPane;
	}

	private JPanel createSouthPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));

		// Only the refresh button goes in this row; the dialog's own button bar gets cancelButton
		// from getButtons.
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(refreshButton);

		return actionPane;
	}

	/**
	 * The factory editor can be assigned to JTextField, so callers treat it as a plain text field;
	 * it is made non-editable before it is returned.
	 */
	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(false);
		return stringField;
	}

	@Override
	protected void addButtonListener(Object controller) {
		// Each click starts a new SwingWorker. The waiting dialog is shown first on the event
		// thread and closed in done, so it stays up for the whole fetch.
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = Cap1View.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<OnuCap1Info>, Void>() {
					@Override
					protected List<OnuCap1Info> doInBackground() throws Exception {
						// Runs off the event thread. The controller is looked up from the client
						// module rather than taken from the method's parameter, and its model
						// supplies the EqNaming that names the ONU to query.
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						Cap1Controller controller = module.getController(Cap1Model.class, Cap1View.class, Cap1Controller.class);
						EqNaming onuNe = controller.getClientModel().getEqNaming();
						OnuCap1Info cap1 = module.getOnuGlobalFacade().getOnuCap1Info(onuNe, true);
						// The single record is wrapped in a list because initializeData takes the
						// list form used by the base view.
						List<OnuCap1Info> datas = new ArrayList<>();
						datas.add(cap1);
						return datas;

					}

					// SwingWorker calls done on the event thread, so the fields can be updated
					// here. get rethrows any exception from doInBackground wrapped in an
					// ExecutionException, and the catch shows it in an error dialog.
					public void done() {
						try {
							List<OnuCap1Info> datas = get();
							// initializeData runs inside the try, so a failure while filling the
							// fields is reported the same way as a failed fetch.
							Cap1View.this.initializeData(datas);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// The finally block runs refreshUi and closes the waiting dialog on
							// success and on failure alike.
							Cap1View.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected void initializeData(List<OnuCap1Info> datas) {
		// A null or empty list returns early, leaving cap1Info and the fields showing whatever was
		// loaded before.
		if (CollectionUtils.isEmpty(datas)) {
			return;
		}
		// Only the first element is used; the refresh path always supplies exactly one.
		cap1Info = datas.get(0);
		fillUI();
	}

	public void fillUI() {
		// Values joined with an empty string are turned into their text form, so a value of 4
		// shows as "4"; the other values are set as returned.
		serviceSupportedField.setText(cap1Info.getServiceSupported());
		numGEPortsField.setText(cap1Info.getNumGEPorts() + "");
		geBitMapField.setText(cap1Info.getGeBitMap());
		numFEPortsField.setText(cap1Info.getNumFEPorts() + "");
		feBitMapField.setText(cap1Info.getFeBitMap());
		numPOTSPortsField.setText(cap1Info.getNumPOTSPorts() + "");
		numE1PortsField.setText(cap1Info.getNumE1Ports() + "");
		numUSQueuesField.setText(cap1Info.getNumUSQueues() + "");
		maxQueueUSPortField.setText(cap1Info.getMaxQueueUSPort() + "");
		maxQueueDSPortField.setText(cap1Info.getMaxQueueDSPort() + "");
		numDSQueuesField.setText(cap1Info.getNumDSQueues() + "");
		batteryBackupField.setText(cap1Info.getBatteryBackup() + "");

	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Fixed preferred size of 550 by 500 pixels for the view.
		return new Dimension(550, 500);
	}

	@Override
	public JButton[] getButtons() {
		// The refresh button lives in the content pane, so cancelButton, inherited from the base
		// view, is the only dialog button and also the default one.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}

}
