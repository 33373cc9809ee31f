/*
 * Shows and edits the SNMPv3 trap host table of one OLT network element in a tab, with an entry
 * form above and the table below. Add, delete and refresh each open a waiting dialog, run the
 * device facade call in a SwingWorker, then update the table and close the dialog in done() on the
 * event thread. oltNe must be set through update or setNaming before any button is used, since
 * every facade call passes it. showInfos is the single place that fills the table, and it also
 * resets the form, so each successful add or refresh leaves empty inputs.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.AccessLevelType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpTagListType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3TrapInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemSNMPV3TrapView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	/**
	 * Element every facade call is aimed at; update sets it and reloads at once, setNaming only
	 * sets it.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	private DradetiaTTable<SystemSNMPV3TrapInfo> table;
	/**
	 * The list last passed to showInfos; the table is filled from this same list, after trap rows
	 * were zeroed.
	 */
	private List<SystemSNMPV3TrapInfo> oldInfos = null;
	private JTextField hostIPField;
	private JTextField udpPortField;
	private JTextField userNameField;
	private EnumComboBox userLevelComboBox;
	private EnumComboBox tagListComboBox;
	private JTextField timeoutField;
	private JTextField retryCountField;

	@Override
	protected void initGui() throws Exception {
		// The form row is fixed at 250 pixels and the table row (-1) takes the rest of the height;
		// the 5s are margins.
		double[][] ds = { { 5, -1, 5 }, { 5, 250, 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(createPanel(), "1,1,f,c");
		add(createTablePanel(), "1,3,f,c");

	}

	/**
	 * Builds the entry form with one label and input per field, filling rows 1 to 13 in steps of
	 * two; the add button sits at the far column of the retry row.
	 */
	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, -1, -1, 80, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(8) });
		contentPane.setLayout(tableLayout);
		// snmpv3trapHostIPSetting snmpv3UDPPortSetting snmpv3trapUserName
		// snmpv3trapUserLevel snmpv3tagList snmpv3Timeout
		// snmpv3RetryCount
		JLabel hostIPLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3TrapInfo.snmpv3trapHostIPSetting");
		hostIPField = DradetiaSwingFactory.getStringField("SystemSNMPV3TrapInfo.snmpv3trapHostIPSetting", false);
		JLabel udpPortLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3TrapInfo.snmpv3UDPPortSetting");
		udpPortField = DradetiaSwingFactory.getNumberField("SystemSNMPV3TrapInfo.snmpv3UDPPortSetting", false, 1, 65535);
		JLabel userNameLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3TrapInfo.snmpv3trapUserName");
		userNameField = DradetiaSwingFactory.getStringField("SystemSNMPV3TrapInfo.snmpv3trapUserName", false);
		JLabel userLevelLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3TrapInfo.snmpv3trapUserLevel");
		userLevelComboBox = DradetiaSwingFactory.getEnumComboBox(AccessLevelType.class, "SystemSNMPV3TrapInfo.snmpv3trapUserLevel");
		JLabel tagListLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3TrapInfo.snmpv3tagList");
		tagListComboBox = DradetiaSwingFactory.getEnumComboBox(SnmpTagListType.class, "SystemSNMPV3TrapInfo.snmpv3tagList");
		JLabel timeoutLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3TrapInfo.snmpv3Timeout");
		timeoutField = DradetiaSwingFactory.getNumberField("SystemSNMPV3TrapInfo.snmpv3Timeout", false);
		// Timeout and retry start disabled, matching the first tag-list entry, which the tag-list
		// listener also disables.
		timeoutField.setEnabled(false);
		JLabel retryCountLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3TrapInfo.snmpv3RetryCount");
		retryCountField = DradetiaSwingFactory.getNumberField("SystemSNMPV3TrapInfo.snmpv3RetryCount", false);
		retryCountField.setEnabled(false);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");

		contentPane.add(hostIPLabel, "1,1,f,c");
		contentPane.add(hostIPField, "2,1,f,c");
		contentPane.add(udpPortLabel, "1,3,f,c");
		contentPane.add(udpPortField, "2,3,f,c");
		contentPane.add(userNameLabel, "1,5,f,c");
		contentPane.add(userNameField, "2,5,f,c");
		contentPane.add(userLevelLabel, "1,7,f,c");
		contentPane.add(userLevelComboBox, "2,7,f,c");
		contentPane.add(tagListLabel, "1,9,f,c");
		contentPane.add(tagListComboBox, "2,9,f,c");
		contentPane.add(timeoutLabel, "1,11,f,c");
		contentPane.add(timeoutField, "2,11,f,c");
		contentPane.add(retryCountLabel, "1,13,f,c");
		contentPane.add(retryCountField, "2,13,f,c");
		contentPane.add(addButton, "4,13,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SystemSNMPV3Trap.add.trap"));

		return contentPane;
	}

	/**
	 * Builds the table with its columns in display order, plus a narrow side column of delete and
	 * refresh buttons.
	 */
	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 85, 5 }, { 0, -1, 5 } });
		contentPane.setLayout(tableLayout);

		table = new DradetiaTTable<SystemSNMPV3TrapInfo>(new String[] { "snmpv3trapHostIPSetting", "snmpv3UDPPortSetting", "version", "snmpv3trapUserName", "snmpv3trapUserLevel", "snmpv3tagList", "snmpv3Timeout", "snmpv3RetryCount" }, SystemSNMPV3TrapInfo.class, new String[] { "id", "oltNe" });
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SystemSNMPV3Trap.trap.table"));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		contentPane.add(scrollPane, "1,1,f,f");
		JPanel btnPane = DradetiaSwingFactory.getPanel();
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 80, 0 }, { 5, 25, 5, 25, 5, 25, 5 } });
		btnPane.setLayout(btnLayout);
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		btnPane.add(deleteButton, "1,1,f,f");
		btnPane.add(refreshButton, "1,3,f,f");
		contentPane.add(btnPane, "3,1,f,f");
		return contentPane;
	}

	@Override
	public void addListener(Object controller) {
		// Turns the timeout and retry inputs on only when a tag-list entry other than the first is
		// chosen; the add handler applies the same rule when it validates.
		tagListComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int index = tagListComboBox.getSelectedIndex() + 1;
				if (index == 1) {
					retryCountField.setEnabled(false);
					timeoutField.setEnabled(false);
				} else {
					retryCountField.setEnabled(true);
					timeoutField.setEnabled(true);
				}
			}
		});

		// Validates the form in order and stops at the first failure with a warning; only a
		// complete object is sent, with action 1.
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SystemSNMPV3TrapInfo info = new SystemSNMPV3TrapInfo();
				String hostIPStr = hostIPField.getText();
				String udpPortStr = udpPortField.getText();
				String userNameStr = userNameField.getText();
				String timeoutStr = timeoutField.getText();
				String retryCountStr = retryCountField.getText();

				// Combo indices are zero-based, so the first entry gives 1; this 1-based value is
				// what getAccessLevelType and getSnmpTagListType receive below.
				int userLevel = userLevelComboBox.getSelectedIndex() + 1;
				int tagList = tagListComboBox.getSelectedIndex() + 1;
				if (hostIPStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3TrapInfo.snmpv3trapHostIPSetting");
					return;
				}
				// Checked after the empty test so the empty case gets the missing-value warning
				// rather than the bad-value one.
				if (!IpUtils.isValidAddress(hostIPStr)) {
					DialogUtils.showWarnsDialogValue(getWindow(), hostIPStr);
					return;
				}
				if (udpPortStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3TrapInfo.snmpv3UDPPortSetting");
					return;
				}
				int udpPort = Integer.parseInt(udpPortStr);
				// The field was built with the range 1 to 65535, but the range is checked again
				// here before the value is stored.
				if (udpPort < 1 || udpPort > 65535) {
					DialogUtils.showWarnsDialogValue(getWindow(), udpPort);
					return;
				}
				info.setSnmpv3UDPPortSetting(udpPort);
				// For the first tag-list entry, timeout and retry are sent as -1 whatever the
				// disabled fields hold, and the user name may be empty; for example, choosing
				// entry 0 with blank timeout text still passes validation.
				if (tagList == 1) {
					// TRAP设置
					info.setSnmpv3Timeout(-1);
					info.setSnmpv3RetryCount(-1);
				} else {
					if (userNameStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3TrapInfo.snmpv3trapUserName");
						return;
					}
					if (timeoutStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3TrapInfo.snmpv3Timeout");
						return;
					}
					int timeout = Integer.parseInt(timeoutStr);
					// Timeout must lie in 1 to 400000000 and retry count in 1 to 100; a value such
					// as 0 or 101 shows the value warning and sends nothing.
					if (timeout < 1 || timeout > 400000000) {
						DialogUtils.showWarnsDialogValue(getWindow(), timeout);
						return;
					}
					info.setSnmpv3Timeout(timeout);

					if (retryCountStr.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3TrapInfo.snmpv3RetryCount");
						return;
					}
					int retryCount = Integer.parseInt(retryCountStr);
					if (retryCount < 1 || retryCount > 100) {
						DialogUtils.showWarnsDialogValue(getWindow(), retryCount);
						return;
					}
					info.setSnmpv3RetryCount(retryCount);
				}
				info.setOltNe(oltNe);
				info.setSnmpv3trapHostIPSetting(hostIPStr);
				info.setSnmpv3trapUserName(userNameStr);
				info.setSnmpv3trapUserLevel(AccessLevelType.getAccessLevelType(userLevel));
				info.setSnmpv3tagList(SnmpTagListType.getSnmpTagListType(tagList));
				// Add sends action 1 and delete sends action 2 through the same setSNMPV3TrapValue
				// call; this field is the only difference in how the call is made.
				info.setSnmpv3TrapAction(1);
				final List<SystemSNMPV3TrapInfo> infos = new ArrayList<SystemSNMPV3TrapInfo>();
				infos.add(info);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSNMPV3TrapValue(oltNe, infos);
						// Delays done(), and so the table reload in it, by at least one second
						// after the write returns.
						Thread.sleep(1000);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, so refresh() runs only
						// after a successful write; refresh reads the table again on this thread
						// and clears the form through showInfos.
						try {
							get();
							refresh();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs on success and on failure, so the waiting dialog is always
							// closed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		// Action.delete
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				// An empty or null selection shows the select-row prompt and sends nothing.
				final List<SystemSNMPV3TrapInfo> selectInfos = table.getSelectRowDatas();
				if (selectInfos == null || selectInfos.size() == 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				// Each selected object gets action 2 before the list goes to the facade, so the
				// device receives the same entries marked for deletion.
				for (SystemSNMPV3TrapInfo info : selectInfos) {
					info.setSnmpv3TrapAction(2);
				}
				// Indices are captured now, on the event thread, so done() can select exactly the
				// rows that were sent.
				final int[] selectedRows = table.getSelectedRows();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSNMPV3TrapValue(oltNe, selectInfos);
						return null;
					}

					public void done() {
						try {
							get();
							// Selected rows are removed from the model only after the device call
							// returns. If it throws, the rows stay, and the error shows here.
							table.clearSelection();
							// Reselecting the captured indices makes removeSelectedRows drop the
							// rows that were sent, not whatever is selected when done() runs.
							for (int row : selectedRows) {
								table.addRowSelectionInterval(row, row);
							}
							table.getTableModel().removeSelectedRows();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<SystemSNMPV3TrapInfo>, Void>() {
					@Override
					protected List<SystemSNMPV3TrapInfo> doInBackground() throws Exception {
						// Reads the table; done() shows it, clears the form, reports any failure
						// and always closes the waiting dialog.
						return module.getOltSystemFacade().getSNMPV3TrapTable(oltNe);
					}

					@Override
					public void done() {
						try {
							showInfos(get());
						} catch (Exception e) {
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
	 * Reads the trap table from the facade on the calling thread; callers here are done() and
	 * update, and both use it to show the current table.
	 */
	private void refresh() {
		showInfos(module.getOltSystemFacade().getSNMPV3TrapTable(oltNe));
	}

	/**
	 * Replaces all table rows with the given list and clears the form back to first entries and
	 * empty text. An empty list leaves an empty table, and a null list would fail in the loop.
	 */
	private void showInfos(List<SystemSNMPV3TrapInfo> infos) {
		oldInfos = infos;
		table.getTableModel().clearRawData();
		for (SystemSNMPV3TrapInfo info : oldInfos) {
			// Trap rows get 0 for timeout and retry before display, while the add path sends -1
			// for them; both apply to trap entries only.
			if (info.getSnmpv3tagList() == SnmpTagListType.trap) {
				info.setSnmpv3Timeout(0);
				info.setSnmpv3RetryCount(0);
			}
		}
		table.addRowDatas(oldInfos);
		hostIPField.setText("");
		udpPortField.setText("");
		userNameField.setText("");
		// Index 0 puts both combo boxes back on their first entry, the state the initially
		// disabled timeout and retry fields match.
		userLevelComboBox.setSelectedIndex(0);
		tagListComboBox.setSelectedIndex(0);
		timeoutField.setText("");
		retryCountField.setText("");
		refreshUi();
	}

	@Override
	public void update(Observable o, Object arg) {
		// The observer argument is taken as the element to show, and the table is reloaded
		// straight away.
		oltNe = (EqNaming) arg;
		refresh();
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Dialogs use the window that holds this tab; getWindowAncestor returns null while the tab
		// is not in any window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Unlike update, this sets the element without loading its table, so the view keeps showing
	 * old rows until a refresh.
	 */
	public void setNaming(EqNaming ne) {
		this.oltNe = ne;
	}

}
