/*
 * Provides a Swing panel for keeping SMS sending rules, each holding a phone number, send status,
 * device type, alarm severity, probable cause and MAC address. A form at the top edits one record,
 * and a table below lists the records fetched from the CM facade. Apply, delete and refresh each
 * start a SwingWorker. Apply and delete send records through setSMSUserInfo with an action code: 1
 * to save, 2 to delete. Each worker then reloads the list through refreshDates, which renumbers
 * the rows and puts the form back into add mode with id 0. The probable-cause choices depend on
 * the chosen device type and severity, and they are rebuilt from the alarm templates whenever
 * either combo fires.
 */
package com.dradetia.lorvero.fm.sound.configpanel.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.layout.TableLayout;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.MacUtils;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class SMSSendConfigView extends AbstractValidateView<SMSSendingInfos> {

	private static final long serialVersionUID = -5545835519756843165L;
	private DradetiaTTable<SMSSendingInfos> table;
	/**
	 * Holds the id of the record being edited and is never added to the layout. A value of 0,
	 * written by refreshDates, makes apply create a record. A real id, written by the modify
	 * button, makes apply update that record.
	 */
	private JTextField idField = new JTextField();
	private JTextField phoneField;
	private JComboBox sendStatusCombox;
	private JComboBox deviceTypeCombox;
	private JComboBox alarmSeverityCombox;
	private JComboBox probableCauseCombox;
	private JTextField macAddresField;

	private JButton applyBtn, deleteBtn, refreshBtn, modifyBtn;
	/**
	 * Looked up once when the view is built, and used for both the CM facade and the FM facade
	 * calls.
	 */
	private CmClientModule module= ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last list fetched by refreshDates, after each entry has been given its 1-based smsIndex.
	 */
	List<SMSSendingInfos> oldInfos = null;

	/**
	 * Wires every listener. The components must already exist, because the fields used here are
	 * only assigned in createTopPane and createTablePane.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		// Changing severity or device type rebuilds the probable-cause list, so a cause chosen
		// earlier is dropped.
		alarmSeverityCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				setProbaleCause();
			}
		});

		deviceTypeCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				setProbaleCause();
			}
		});
		// Copies the first selected row into the form and switches the apply button label to
		// modify. This leaves the record's id in idField, so the next apply updates that record.
		modifyBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				List<SMSSendingInfos> selectInfos = table.getSelectRowDatas();
				if(selectInfos.size()==0){
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				
				SMSSendingInfos info = selectInfos.get(0);
				
				idField.setText(""+info.getId());
				phoneField.setText(info.getPhone());
				// Uses the enum's value as the combo index, so the Enable values must match their
				// positions in the combo.
				sendStatusCombox.setSelectedIndex(info.getSendStatus().getValue());
				// Device type and severity are set before the cause, because their listeners
				// rebuild the cause list. Setting the cause first would have it wiped by that
				// rebuild.
				deviceTypeCombox.setSelectedItem(info.getDeviceType());
				alarmSeverityCombox.setSelectedItem(info.getAlarmSeverity());
				probableCauseCombox.setSelectedItem(info.getProbableCause());
				macAddresField.setText(info.getMacAddress());
				applyBtn.setText("Action.modify");
			}
		});
		refreshBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// A zero result ends the refresh before any dialog is shown.
				int time = ClientUtils.setTimeInterval(3000);
				if (0 == time) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {

					// The background step does nothing, so the reload in done runs on the event
					// thread while the waiting dialog is shown.
					@Override
					protected Void doInBackground() throws Exception {
						return null;
					}

					@Override
					public void done() {
						try {
							// get rethrows any failure from the worker. refreshDates is inside the
							// same try, so a failing reload is also reported in the error dialog.
							this.get();
							refreshDates();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs on success or failure, so the UI is redrawn and the waiting
							// dialog always closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
			}
		});

		deleteBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				final Window window = getWindow();
				List<SMSSendingInfos> selectDatas = table.getSelectRowDatas();
				if (selectDatas.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				int option = DialogUtils.showDeleteConfirmDialog(window);
				if (option != JOptionPane.OK_OPTION) {
					return;
				}
			
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Each selected record is marked with action 2 and sent separately. If one
						// call throws, the loop stops and the later records are not sent, but done
						// still reports the error and reloads the list.
						for (SMSSendingInfos info : selectDatas) {
							info.setAction(2);
							module.getCmFacade().setSMSUserInfo(info);
						} 
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							refreshDates();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();

			}
		});
		applyBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// A null result means validation failed and a warning has already been shown, so
				// nothing is sent.
				final SMSSendingInfos info = getConfigDatas();
				if (info == null) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void>swingWorker=new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getCmFacade().setSMSUserInfo(info);					
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							refreshDates();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
				
			}
		});

	}

	/**
	 * Builds a record from the form, or returns null after a warning. The phone number is
	 * required. An empty MAC is accepted, and a non-empty MAC must pass MacUtils.isValidMac. Combo
	 * indexes are turned into enums, so the combo order must follow each enum's values.
	 */
	private SMSSendingInfos getConfigDatas() {
		SMSSendingInfos info = new SMSSendingInfos();
		// idField always holds a number here, either 0 from refreshDates or the id copied in by
		// the modify button.
		long id=Long.parseLong(idField.getText());
		String phone = phoneField.getText();
		int status = sendStatusCombox.getSelectedIndex();
		String type = deviceTypeCombox.getSelectedItem().toString();
		int severity = alarmSeverityCombox.getSelectedIndex();
		String probableCause = (String) probableCauseCombox.getSelectedItem();
		String mac = macAddresField.getText();
		if (phone.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"SMSSendingInfos.phone");
			return null;
		} else if (!mac.isEmpty() && mac != null) {
			if (!MacUtils.isValidMac(mac)) {
				DialogUtils.showWarnsDialogValue(getWindow(), mac);
				return null;
			}
		}
		// An id of 0 is left unset, so the record is sent as a new one. Any other id marks an
		// update.
		if(id!=0){info.setId(id);}
		info.setPhone(phone);
		info.setSendStatus(Enable.getEnable(status));
		info.setDeviceType(type);
		info.setAlarmSeverity(AlarmSeverity.getAlarmSeverity(severity));
		info.setProbableCause(probableCause);
		info.setMacAddress(mac);
		// Action 1 is used for both add and modify. The delete button sends 2.
		info.setAction(1);
		return info;
	}

	// update datas;
	private void refreshDates() {
		// Fetches the full list, replaces the table contents, numbers the rows, and resets the
		// form. Example: three fetched records get smsIndex 1, 2 and 3 in the order the facade
		// returned them.
		oldInfos = module.getCmFacade().getSMSUserInfos();
		table.clearRawData();
		int id=0;
		for (SMSSendingInfos info : oldInfos) {
			id++;
			info.setSmsIndex(id);
		}
		table.addRowDatas(oldInfos);
		// Rebuilds the causes before the combos are reset, so that index 0 of the cause combo,
		// "ALL", exists when it is selected below.
		setProbaleCause();
		idField.setText("0");
		phoneField.setText("");
		sendStatusCombox.setSelectedIndex(0);
		deviceTypeCombox.setSelectedIndex(0);
		alarmSeverityCombox.setSelectedIndex(0);
		probableCauseCombox.setSelectedIndex(0);
		macAddresField.setText("");
		// Together with idField set to 0, puts the form back into add mode.
		applyBtn.setText("Action.add");
		refreshUi();
	}

	/**
	 * Clears the cause combo and puts "ALL" first. It then adds the localized cause name of each
	 * alarm template whose first raw probable cause lists the selected device type and whose
	 * severity value equals the selected severity index. Example: ONU at index 2 keeps only
	 * templates with severity value 2 that list ONU.
	 */
	private void setProbaleCause() {
		probableCauseCombox.removeAllItems();
		// "ALL" is always item 0, even when no template matches, so the combo is never empty after
		// a rebuild.
		probableCauseCombox.addItem("ALL");
		int severity = alarmSeverityCombox.getSelectedIndex();
		String type = deviceTypeCombox.getSelectedItem().toString();

		List<AlarmEventTemplate> allProbableCauseElements = module.getFmFacade()
				.getAllAlarmTemplates();
		for (AlarmEventTemplate alarmInfo : allProbableCauseElements) {
			List<String> oldTypes = alarmInfo.getRawProbableCauses().get(0)
					.getLogicObjectTypes();
			int oldSeverity = alarmInfo.getAlarmSeverity().getValue();

			if (oldTypes.contains(type) && severity == oldSeverity) {
				ProbableCause cause = alarmInfo.getEmsProbableCause();
				String causeKey = ClientContext
						.getString("ProbableCause." + cause.getName());
				probableCauseCombox.addItem(causeKey);
			}
		}
	}

	@Override
	protected JComponent createContentPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The top form gets a fixed height of 220 and the table fills the rest, since -1 is
		// TableLayout's fill size.
		TableLayout tableLayout = new TableLayout(new double[][] {
				{ 5, -1, 5 }, { 5, 220, 5, -1, 10 } });
		panel.setLayout(tableLayout);
		panel.add(createTopPane(), "1,1,f,f");
		panel.add(createTablePane(), "1,3,f,f");
		return panel;
	}

	protected JComponent createTopPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and fields in column 3, and column 4 absorbs any extra width. The
		// apply button sits in column 5 on the MAC address row.
		TableLayout tableLayout = new TableLayout(new double[][] { {
				20, 150, 5, 250, -1, 80, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(6, 5, 5) });
		mainPanel.setLayout(tableLayout);

		JLabel phoneLabel = DradetiaSwingFactory.getLabel("SMSSendingInfos.phone");
		phoneField = DradetiaSwingFactory.getStringField("SMSSendingInfos.phone");

		JLabel sendStatusLabel = DradetiaSwingFactory
				.getLabel("SMSSendingInfos.sendStatus");
		sendStatusCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"SMSSendingInfos.sendStatus");

		JLabel deviceTypeLabel = DradetiaSwingFactory
				.getLabel("SMSSendingInfos.deviceType");
		deviceTypeCombox = DradetiaSwingFactory.getComboBox("SMSSendingInfos.deviceType");
		// Only these two device types are offered. setProbaleCause matches templates against these
		// exact strings.
		deviceTypeCombox.addItem("OLT");
		deviceTypeCombox.addItem("ONU");

		JLabel alarmSeverityLabel = DradetiaSwingFactory
				.getLabel("SMSSendingInfos.alarmSeverity");
		JLabel probableCauseLabel = DradetiaSwingFactory
				.getLabel("SMSSendingInfos.probableCause");
		alarmSeverityCombox = DradetiaSwingFactory.getEnumComboBox(
				AlarmSeverity.class, "SMSSendingInfos.alarmSeverity");
		// Filled only by setProbaleCause, not when the combo is created.
		probableCauseCombox = DradetiaSwingFactory.getComboBox();

		JLabel macAddressLabel = DradetiaSwingFactory
				.getLabel("SMSSendingInfos.macAddress");
		macAddresField = DradetiaSwingFactory
				.getStringField("SMSSendingInfos.macAddress");
		applyBtn = DradetiaSwingFactory.getButton();
		applyBtn.setText("Action.add");

		mainPanel.add(phoneLabel, "1,1,f,f");
		mainPanel.add(phoneField, "3,1,f,f");
		mainPanel.add(sendStatusLabel, "1,3,f,f");
		mainPanel.add(sendStatusCombox, "3,3,f,f");
		mainPanel.add(deviceTypeLabel, "1,5,f,f");
		mainPanel.add(deviceTypeCombox, "3,5,f,f");
		mainPanel.add(alarmSeverityLabel, "1,7,f,f");
		mainPanel.add(alarmSeverityCombox, "3,7,f,f");
		mainPanel.add(probableCauseLabel, "1,9,f,f");
		mainPanel.add(probableCauseCombox, "3,9,f,f");
		mainPanel.add(macAddressLabel, "1,11,f,f");
		mainPanel.add(macAddresField, "3,11,f,f");
		mainPanel.add(applyBtn, "5,11,f,f");
		mainPanel.setBorder(DradetiaSwingFactory
				.getTitleBorder("SMSSendingInfos.cfgTitle"));
		return mainPanel;
	}

	protected JComponent createTablePane() {
		JPanel tablePanel = DradetiaSwingFactory.getPanel();
		TableLayout tableLayout = new TableLayout(new double[][] { {
				5, -1, 5, 80, 10 }, { 5, -1, 5 } });
		tablePanel.setLayout(tableLayout);

		table = DradetiaSwingFactory.getTable(SMSSendingInfos.class,
				new String[] { "action", "id" }, null);
		table.setEditorCells("phone", "macAddress");

		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		// Stacks the delete, refresh and modify buttons vertically, each 25 high with gaps of 5.
		TableLayout btnLayout = new TableLayout(
				new double[][] { { 0, -1, 0 },
						{ 5, 25, 5, 25, 5, 25, 5 } });
		btnPanel.setLayout(btnLayout);
		deleteBtn = DradetiaSwingFactory.getButton();
		deleteBtn.setText("Action.delete");
		refreshBtn = DradetiaSwingFactory.getButton();
		refreshBtn.setText("Action.refresh");
		modifyBtn = DradetiaSwingFactory.getButton();
		modifyBtn.setText("Action.modify");
		btnPanel.add(deleteBtn, "1,1,f,f");
		btnPanel.add(refreshBtn, "1,3,f,f");
		btnPanel.add(modifyBtn, "1,5,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		tablePanel.add(scrollPane, "1,1,f,f");
		tablePanel.add(btnPanel, "3,1,f,f");
		tablePanel.setBorder(DradetiaSwingFactory
				.getTitleBorder("SMSSendingInfos.tableTitle"));
		return tablePanel;
	}

	@Override
	protected String getDescription() {
		return "SMSSendingInfos.des";
	}

	@Override
	public List<SMSSendingInfos> collectData() {
		// Reloads the table and form each time it is called, and returns no list.
		refreshDates();
		return null;
	}

	@Override
	protected void initializeData(List<SMSSendingInfos> data) {
		// Ignores the data passed in and loads the records from the CM facade instead.
		refreshDates();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "";
	}

	@Override
	public JButton[] getButtons() {
		// Returns no buttons, since every action is driven by the panel's own buttons.
		return new JButton[0];
	}

	@Override
	public String getTitle() {
		return "SMSSendingInfos.cfgTitle";
	}

	@Override
	public void setPreferredSize(Dimension preferredSize) {
		// Ignores the size passed in and always uses 800 by 650.
		super.setPreferredSize(new Dimension(800, 650));
	}

	@Override
	public JButton getDefaultButton() {
		return applyBtn;
	}

}
