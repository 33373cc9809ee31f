/*
 * Shows and edits a device's DHCP snooping settings in an upper panel and its snooping VLAN list
 * in a table below it. An update carrying an EqNaming sets the target device and loads both parts
 * through the module's OLT DHCP facade, and every later read and write uses that naming. Each
 * button runs its facade calls on a SwingWorker thread behind a waiting dialog, then reloads the
 * part it changed. commit and getAndCheckVlanValue check the form input and build the request
 * objects first. The VLAN list parsed by refreshSnVlanList is the only source for the duplicate
 * check when adding.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlanList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnOption82Strategy;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * The type parameter is DhcpConfigInfo, the object that commit builds and that refresh reads back
 * from the facade.
 */
public class DhcpConfigView extends AbstractTabView<DhcpConfigInfo> {

	private static final long serialVersionUID = -388802861936131307L;

	private JComboBox dhcpSNControlField;

	private JComboBox snOption82ControlField;

	/**
	 * Unlike the other combo boxes, commit reads this one by selected index, which
	 * SnOption82Strategy.getByValue maps to a constant.
	 */
	private JComboBox snOption82StrategyField;

	private JComboBox dhcpSNErrorRecoveryField;

	/**
	 * Accepts 3 to 3600, the same range commit checks and the "3~3600s" label shows.
	 */
	private NumberEditor<NumberValidator> dhcpSNErrorRecoveryIntervalField;

	/**
	 * Accepts 1 to 3600, matching commit's check and the "1~3600s" label.
	 */
	private NumberEditor<NumberValidator> snBindingDeleteTimeField;

	private JButton btnCommit;

	private JButton btnRefresh;

	// DHCP VLAN
	private JTextField dhcpSNVlanIdField;

	private JButton btnDelete;

	private JButton btnAdd;

	private JButton btnRefresh2;

	/**
	 * Request object that getAndCheckVlanValue fills and the Add worker sends. It is created once
	 * and reused for later adds, with its id and action overwritten on each successful check.
	 */
	private DhcpSNVlan setDhcpSNVlan;

	private DradetiaTTable<DhcpSNVlanList> vlanListTable;

	private TableActionHelper actionHelper;

	/**
	 * Rows selected when Delete is pressed. They are captured on the event thread and read later
	 * by the delete worker.
	 */
	private List<DhcpSNVlanList> deleteDatas;

	/**
	 * Target device set by update. Every facade call in this view passes it, so nothing should be
	 * loaded before update has stored it.
	 */
	private EqNaming naming;

	/**
	 * Looked up once when the view is constructed and used for all facade access.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * The VLAN list parsed by the last refreshSnVlanList. getAndCheckVlanValue uses it for the duplicate
	 * check.
	 */
	private ArrayList<DhcpSNVlanList> snVlanList;

	@Override
	public void update(Observable o, Object arg) {
		// Other update arguments are ignored. An EqNaming replaces the target and reloads the
		// settings and the VLAN list at once, on the calling thread.
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			refresh(true);
			refreshSnVlanList(true);
		}
	}

	@Override
	protected void initGui() throws Exception {
		// The settings panel goes in the fixed 220 row (cell 1,1) and the VLAN pane in the row
		// after the 5 spacer (cell 1,3). The 5 columns on either side act as margins.
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 }, { 5.0, 220.0, 5.0, -1.0, 10.0 } });
		this.setLayout(allLayout);
		this.add(createPanel(), "1,1,f,f");
		this.add(createDHCPVlanPane(), "1,3,f,f");
	}

	private JPanel createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Eleven layout rows are generated. The fields sit on odd rows 1 to 11, and the commit and
		// refresh buttons share row 11 with the last field, in columns 4 and 6.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 230, 150, -1.0, 80, 5, 80, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(11) });

		contentPane.setLayout(tableLayout);
		// Content
		JLabel dhcpSNControlLable = DradetiaSwingFactory.getLabel("DhcpConfigView.dhcpSNControlLable");
		this.dhcpSNControlField = DradetiaSwingFactory.getEnumComboBox(DhcpEnable.class, "");

		JLabel snOption82ControlLable = DradetiaSwingFactory.getLabel("DhcpConfigView.snOption82ControlLable");
		this.snOption82ControlField = DradetiaSwingFactory.getEnumComboBox(DhcpEnable.class, "");

		JLabel snOption82StrategyLable = DradetiaSwingFactory.getLabel("DhcpConfigView.snOption82StrategyLable");
		this.snOption82StrategyField = DradetiaSwingFactory.getEnumComboBox(SnOption82Strategy.class, "");

		JLabel dhcpSNErrorRecoveryLable = DradetiaSwingFactory.getLabel("DhcpConfigView.dhcpSNErrorRecoveryLable");
		this.dhcpSNErrorRecoveryField = DradetiaSwingFactory.getEnumComboBox(DhcpEnable.class, "");

		JLabel dhcpSNErrorRecoveryIntervalLable = DradetiaSwingFactory.getLabel("DhcpConfigView.dhcpSNErrorRecoveryIntervalLable");
		// The key passed here is the label key, and the bounds match the range text placed beside
		// the field below.
		this.dhcpSNErrorRecoveryIntervalField = DradetiaSwingFactory.getNumberField("DhcpConfigView.dhcpSNErrorRecoveryIntervalLable", 3, 3600);

		JLabel snBindingDeleteTimeLable = DradetiaSwingFactory.getLabel("DhcpConfigView.snBindingDeleteTimeLable");
		this.snBindingDeleteTimeField = DradetiaSwingFactory.getNumberField("DhcpConfigView.snBindingDeleteTimeLable", 1, 3600);

		contentPane.add(dhcpSNControlLable, "1,1,f,c");
		contentPane.add(this.dhcpSNControlField, "2,1,f,c");

		contentPane.add(snOption82ControlLable, "1,3,f,c");
		contentPane.add(this.snOption82ControlField, "2,3,f,c");

		contentPane.add(snOption82StrategyLable, "1,5,f,c");
		contentPane.add(this.snOption82StrategyField, "2,5,f,c");

		contentPane.add(dhcpSNErrorRecoveryLable, "1,7,f,c");
		contentPane.add(this.dhcpSNErrorRecoveryField, "2,7,f,c");

		contentPane.add(dhcpSNErrorRecoveryIntervalLable, "1,9,f,c");
		// createNumPane pairs each number field with a label showing its range, so a range change
		// needs the label, the factory bounds and commit's check all updated together.
		contentPane.add(DradetiaSwingFactory.createNumPane(this.dhcpSNErrorRecoveryIntervalField, DradetiaSwingFactory.getLabel("3~3600s")),
				"2,9,f,c");

		contentPane.add(snBindingDeleteTimeLable, "1,11,f,c");
		contentPane.add(DradetiaSwingFactory.createNumPane(this.snBindingDeleteTimeField, DradetiaSwingFactory.getLabel("1~3600s")), "2,11,f,c");

		this.btnCommit = DradetiaSwingFactory.getButton();
		this.btnCommit.setText("dhcp.commit");

		this.btnRefresh = DradetiaSwingFactory.getButton();
		this.btnRefresh.setText("dhcp.refresh");

		contentPane.add(this.btnCommit, "4,11,f,f");
		contentPane.add(this.btnRefresh, "6,11,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("DhcpConfigView.title"));
		return contentPane;
	}

	protected JPanel createDHCPVlanPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The outer pane has two parts: the add row (cell 1,1) and, after a 10 spacer, the table
		// with its buttons (cell 1,3).
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0 }, { 10.0, 40, 10.0, -1.0, 10.0 } });
		contentPane.setLayout(tableLayout);

		JPanel vlanPane = DradetiaSwingFactory.getPanel();
		LayoutManager vlanLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 220, 10, 150, 10, 75, 10 }, { 5.0, 30, 5.0 } });
		vlanPane.setLayout(vlanLayout);

		JLabel dhcpSNVlanIdLable = DradetiaSwingFactory.getLabel("DhcpSNVlanView.dhcpSNVlanIdLable");
		// Accepts VLAN ids 1 to 4095, the same range getAndCheckVlanValue checks and
		// refreshSnVlanList keeps.
		this.dhcpSNVlanIdField = DradetiaSwingFactory.getNumberField("DhcpSNVlanView.dhcpSNVlanIdLable", false, 1, 4095);
		DradetiaSwingFactory.getLabel("DhcpSNVlanView.dhcpSNVlanListLable");

		this.btnRefresh2 = DradetiaSwingFactory.getButton();
		this.btnRefresh2.setText("Action.refresh");

		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnDelete.setText("Action.delete");

		this.btnAdd = DradetiaSwingFactory.getButton();
		this.btnAdd.setText("Action.add");

		vlanPane.add(dhcpSNVlanIdLable, "1,1,f,f");
		vlanPane.add(DradetiaSwingFactory.createNumPane(this.dhcpSNVlanIdField, DradetiaSwingFactory.getLabel("(1-4095)")), "3,1,f,f");
		vlanPane.add(this.btnAdd, "5,1,f,f");
		contentPane.add(vlanPane, "1,1,f,f");

		JPanel tablePane = DradetiaSwingFactory.getPanel();
		LayoutManager tablePanLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5.0, -1.0, 5.0, 85.0, 5.0 }, { 5.0, -1.0, 5.0 } });
		tablePane.setLayout(tablePanLayout);

		// The table shows the "id" and "vlan" columns of DhcpSNVlanList rows that
		// refreshSnVlanList adds.
		this.vlanListTable = DradetiaSwingFactory.getTable(DhcpSNVlanList.class, new String[] { "id", "vlan" }, null);
		// The helper is attached as a table listener, which links table events to the table it
		// wraps.
		this.actionHelper = new TableActionHelper(this.vlanListTable);
		this.vlanListTable.addTableListener(this.actionHelper);
		this.vlanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.vlanListTable);
		tablePane.add(scrollPane, "1,1,f,f");

		JPanel btnPane = DradetiaSwingFactory.getPanel();
		// Delete and the list refresh are stacked in one 75-wide column to the right of the table.
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, 75.0, 5.0 }, { 5.0, 30, 5.0, 30, 5.0 } });
		btnPane.setLayout(btnLayout);
		btnPane.add(this.btnDelete, "1,1,f,f");
		btnPane.add(this.btnRefresh2, "1,3,f,f");

		tablePane.add(btnPane, "3,1,f,f");

		contentPane.add(tablePane, "1,3,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("DhcpSNVlanView.dhcpSNVlanListLable"));

		return contentPane;
	}

	@Override
	public void addListener(Object controller) {
		// Selected index 0 enables the five dependent controls and any other index disables them.
		// The controls change only when this combo fires an action, including when refresh selects
		// an item.
		this.dhcpSNControlField.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int enable = DhcpConfigView.this.dhcpSNControlField.getSelectedIndex();
				if (enable == 0) {
					DhcpConfigView.this.snOption82ControlField.setEnabled(true);
					DhcpConfigView.this.snOption82StrategyField.setEnabled(true);
					DhcpConfigView.this.dhcpSNErrorRecoveryField.setEnabled(true);
					DhcpConfigView.this.dhcpSNErrorRecoveryIntervalField.setEnabled(true);
					DhcpConfigView.this.snBindingDeleteTimeField.setEnabled(true);

				} else {
					DhcpConfigView.this.snOption82ControlField.setEnabled(false);
					DhcpConfigView.this.snOption82StrategyField.setEnabled(false);
					DhcpConfigView.this.dhcpSNErrorRecoveryField.setEnabled(false);
					DhcpConfigView.this.dhcpSNErrorRecoveryIntervalField.setEnabled(false);
					DhcpConfigView.this.snBindingDeleteTimeField.setEnabled(false);
				}

			}
		});
		this.btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(3500L) skips the refresh with no
				// dialog.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Re-reads only the settings panel; the VLAN table is left as it is.
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							// get rethrows any exception from doInBackground, so failures reach
							// the error dialog. The finally block closes the waiting dialog in
							// every case.
							this.get();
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
		this.btnCommit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A null result means commit has already shown a warning, so nothing is sent and
				// no waiting dialog opens.
				DhcpConfigInfo setInfo = commit();
				if (setInfo == null) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						DhcpConfigView.this.module.getOltDhcpFacade().setDhcpConfigInfo(DhcpConfigView.this.naming, setInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							// The settings are read back only after the write succeeded, so the
							// form shows what the device now holds.
							refresh(true);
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

		this.btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// getAndCheckVlanValue shows its own warning and returns -1 when the input is
				// rejected. Otherwise it has filled setDhcpSNVlan, which the worker then sends.
				if (getAndCheckVlanValue() == -1) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						DhcpConfigView.this.module.getOltDhcpFacade().setDhcpSNVlan(DhcpConfigView.this.naming, DhcpConfigView.this.setDhcpSNVlan);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							// Reloading after a successful add also refreshes snVlanList, so a
							// second add of the same VLAN is caught as a duplicate.
							refreshSnVlanList(true);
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

		this.btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				// 确定是否删除
				DhcpConfigView.this.deleteDatas = DhcpConfigView.this.vlanListTable.getSelectRowDatas();
				// The confirmation shows the number of selected rows; if the user declines,
				// nothing is sent.
				boolean isDelete = DialogUtils.showDeleteDialog(window, DhcpConfigView.this.deleteDatas.size());
				if (!isDelete) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// getSelectRowDatas is not checked for null before size is called above,
						// so this check only matters if the field is cleared in between.
						if (DhcpConfigView.this.deleteDatas == null) {
							return null;
						}
						// Each selected VLAN is sent as its own Delete request. If one request
						// throws, the earlier deletions stay applied; the list is reloaded from the
						// device afterwards in either case.
						for (DhcpSNVlanList delitem : DhcpConfigView.this.deleteDatas) {
							DhcpSNVlan item = new DhcpSNVlan();
							// Only the VLAN number is taken from each row; the row index and text
							// are not sent.
							item.setDhcpSNVlanId(delitem.getVlan());
							item.setDhcpSNVlanAction(AddDeleteAction.Delete);
							DhcpConfigView.this.module.getOltDhcpFacade().setDhcpSNVlan(DhcpConfigView.this.naming, item);
						}
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();

						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// The list is reloaded on the event thread, so the table and snVlanList
							// match the device after a full or partial deletion.
							try {
								refreshSnVlanList(true);
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							}
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		this.btnRefresh2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Re-reads only the VLAN list; the settings panel is left as it is.
						refreshSnVlanList(true);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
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
	 * Builds the settings request from the form, or returns null after showing a warning. When
	 * snooping control is anything but ENABLE, only the control value is set and the other fields
	 * are neither checked nor sent. With ENABLE, both numbers must be present and in range before
	 * the remaining choices are copied in.
	 */
	private DhcpConfigInfo commit() {
		DhcpConfigInfo setInfo = new DhcpConfigInfo();
		// getSelectedObjects returns the selected item in a one-element array; the cast requires
		// the combo to hold a DhcpEnable constant.
		DhcpEnable dhcpSNControl = (DhcpEnable) this.dhcpSNControlField.getSelectedObjects()[0];
		DhcpEnable snOption82Control = (DhcpEnable) this.snOption82ControlField.getSelectedObjects()[0];
		SnOption82Strategy snOption82Strategy = SnOption82Strategy.getByValue(this.snOption82StrategyField.getSelectedIndex());
		DhcpEnable dhcpSNErrorRecovery = (DhcpEnable) this.dhcpSNErrorRecoveryField.getSelectedObjects()[0];
		String dhcpSNErrorRecoveryInterval = this.dhcpSNErrorRecoveryIntervalField.getText();
		String snBindingDeleteTime = this.snBindingDeleteTimeField.getText();
		setInfo.setDhcpSNControl(dhcpSNControl);
		if (dhcpSNControl == DhcpEnable.ENABLE) {
			// 判空
			if (dhcpSNErrorRecoveryInterval == null || "".equals(dhcpSNErrorRecoveryInterval)) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "DhcpConfigView.dhcpSNErrorRecoveryIntervalLable");
				return null;
			}

			// Text that is not a whole number makes Integer.valueOf throw NumberFormatException,
			// which leaves this method without a dialog.
			int dhcpSNERI = Integer.valueOf(dhcpSNErrorRecoveryInterval);

			// 检查值范围
			if (dhcpSNERI < 3 || dhcpSNERI > 3600) {
				// For example, 2 or 3601 shows a value warning and aborts; 3 and 3600 pass.
				DialogUtils.showWarnsDialogValue(getWindow(), dhcpSNERI);
				return null;
			}
			setInfo.setDhcpSNErrorRecoveryInterval(dhcpSNERI);

			// 判空
			if (snBindingDeleteTime == null || "".equals(snBindingDeleteTime)) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "DhcpConfigView.snBindingDeleteTimeLable");
				return null;
			}
			// 检查值范围
			int snBDT = Integer.valueOf(snBindingDeleteTime);
			// For example, 0 is rejected, while 1 and 3600 are accepted.
			if (snBDT < 1 || snBDT > 3600) {
				DialogUtils.showWarnsDialogValue(getWindow(), snBDT);
				return null;
			}
			setInfo.setSnBindingDeleteTime(snBDT);
			setInfo.setSnOption82Control(snOption82Control);
			setInfo.setSnOption82Strategy(snOption82Strategy);
			setInfo.setDhcpSNErrorRecovery(dhcpSNErrorRecovery);
		}
		return setInfo;
	}

	/**
	 * Reads the settings through the facade and copies them into the form; the flag is passed
	 * straight to getDhcpConfigInfo.
	 */
	private void refresh(boolean from) {
		DhcpConfigInfo info = this.module.getOltDhcpFacade().getDhcpConfigInfo(this.naming, from);

		DhcpEnable dhcpSNControl = info.getDhcpSNControl();
		DhcpEnable snOption82Control = info.getSnOption82Control();
		SnOption82Strategy snOption82Strategy = info.getSnOption82Strategy();
		DhcpEnable dhcpSNErrorRecovery = info.getDhcpSNErrorRecovery();
		int dhcpSNErrorRecoveryInterval = info.getDhcpSNErrorRecoveryInterval();
		int snBindingDeleteTime = info.getSnBindingDeleteTime();

		// Selecting an item here fires the control combo's listener, so the dependent fields'
		// enabled state follows the loaded value.
		this.dhcpSNControlField.setSelectedItem(dhcpSNControl);
		this.snOption82ControlField.setSelectedItem(snOption82Control);
		this.snOption82StrategyField.setSelectedItem(snOption82Strategy);
		this.dhcpSNErrorRecoveryField.setSelectedItem(dhcpSNErrorRecovery);
		// A negative interval from the device is shown as "0". Because 0 lies below the 3 minimum,
		// committing it with snooping enabled is refused until the user edits it.
		if (dhcpSNErrorRecoveryInterval < 0) {
			this.dhcpSNErrorRecoveryIntervalField.setText("0");
		} else {
			this.dhcpSNErrorRecoveryIntervalField.setText(String.valueOf(dhcpSNErrorRecoveryInterval));
		}
		// Same rule as above: a negative time becomes "0", which commit rejects while snooping is
		// enabled.
		if (snBindingDeleteTime < 0) {
			this.snBindingDeleteTimeField.setText("0");
		} else {
			this.snBindingDeleteTimeField.setText(String.valueOf(snBindingDeleteTime));
		}

	}

	/**
	 * Reads the VLAN list string through the facade, parses it into snVlanList and replaces the
	 * table rows with it.
	 */
	private void refreshSnVlanList(boolean from) {
		DhcpSNVlan info = this.module.getOltDhcpFacade().getDhcpSNVlan(this.naming, from);

		String vlanlist = info.getDhcpSNVlanList();

		// The old list is replaced before parsing starts. If parsing throws, snVlanList holds only
		// the items parsed so far, while the table still shows its earlier rows.
		this.snVlanList = new ArrayList<>();

		// Tokens are split on single spaces. An empty string yields one empty token, which the
		// length check skips, so the list ends up empty.
		String vlanListStr[] = vlanlist.split(" ");
		if (vlanListStr != null && vlanListStr.length > 0) {
			int vlan;
			for (int i = 0; i < vlanListStr.length; i++) {
				// Only tokens longer than four characters count. For each of these, the first four
				// characters are dropped and the rest is parsed as the VLAN number; for example, a
				// 7-character token yields its last 3 characters.
				if (vlanListStr[i].length() > 4) {
					DhcpSNVlanList item = new DhcpSNVlanList();
					String vlanstr = vlanListStr[i].substring(4);
					// A remainder that is not a number makes Integer.valueOf throw
					// NumberFormatException, which stops the parse.
					vlan = Integer.valueOf(vlanstr);
					if (vlan >= 1 && vlan <= 4095) {
						// The index is the token's position plus one, counting skipped tokens.
						// Kept tokens at positions 0 and 2 get indexes 1 and 3.
						item.setVlanindex(i + 1);
						item.setVlan(vlan);
						item.setVlanStr(vlanListStr[i]);
						this.snVlanList.add(item);
					}
				}
			}
		}
		// The rows are cleared even when the new list is empty, so an empty device list leaves an
		// empty table.
		this.vlanListTable.getTableModel().clearRawData();
		if(CollectionUtils.isEmpty(this.snVlanList)) {
			return;
		}
		this.vlanListTable.addRowDatas(this.snVlanList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Null means this view names no buttons for the base class to treat as sensitive.
		return null;
	}

	@Override
	protected String getTabTitle() {
		// The same key is used for the settings panel's border title.
		return "DhcpConfigView.title";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}

	/**
	 * Returns 0 after filling setDhcpSNVlan with an Add of the entered VLAN, or -1 after showing a
	 * warning or an info dialog.
	 */
	private int getAndCheckVlanValue() {
		Window window = getWindow();
		if (this.setDhcpSNVlan == null) {
			this.setDhcpSNVlan = new DhcpSNVlan();
		}
		String vlanstr = this.dhcpSNVlanIdField.getText();
		// The field is cleared before any check, so the typed value is gone even when it is
		// rejected.
		this.dhcpSNVlanIdField.setText("");
		int vlan = 0;
		if (vlanstr == null || "".equals(vlanstr.trim())) {
			DialogUtils.showWarnDialogCheckNull(window, "DhcpSNVlanView.dhcpSNVlanIdLable");
			return -1;
		}
		// Text that is not a whole number makes parseInt throw NumberFormatException; it is not
		// caught here.
		vlan = Integer.parseInt(vlanstr);
		if (vlan < 1 || vlan > 4095) {
			// For example, 0 and 4096 are refused, while 1 and 4095 pass.
			DialogUtils.showWarnsDialog(window, "MacIPView.error", vlan);
			return -1;
		}

		// With no list loaded yet, or an empty list, there is nothing to compare against, so the
		// VLAN is accepted at once.
		if (this.snVlanList == null || this.snVlanList.isEmpty()) {
			this.setDhcpSNVlan.setDhcpSNVlanId(vlan);
			this.setDhcpSNVlan.setDhcpSNVlanAction(AddDeleteAction.Add);
			return 0;
		}
		// Duplicates are checked only against snVlanList as parsed by the last refreshSnVlanList, not
		// against the device.
		for (DhcpSNVlanList info : this.snVlanList) {
			if (info.getVlan() == vlan) {
				// A VLAN that is already listed shows an info dialog and returns -1, so nothing is
				// sent.
				DialogUtils.showInfoDialog(window, "VlanTableItemView.vlanexist");
				return -1;
			}
		}
		this.setDhcpSNVlan.setDhcpSNVlanId(vlan);
		this.setDhcpSNVlan.setDhcpSNVlanAction(AddDeleteAction.Add);
		return 0;
	}

}
