/*
 * Shows and edits the PON VCC alarm rows of one alarm profile on one device in a four-column
 * table. update takes the device and profile number from a ProfileEdit, loads the profile through
 * the ONU profile facade, and keeps its rows as oldList. Add appends a default row, up to four
 * rows. Apply compares the table against oldList, checks threshold order with ifType and sends the
 * new rows as Add. Delete sends the selected loaded rows as Delete. Apply and refresh reload
 * through refresh, which replaces alarmProfile, oldList and the table contents together.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonVccType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonVccAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ExecuteWithWaitingDialog;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PonVccAlarmView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<PonVccAlarmList> profileTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;

	/**
	 * The device and profile number come from the last ProfileEdit that update received, and every
	 * facade call uses them.
	 */
	private EqNaming oltNe;
	private int profileId;
	private AlarmProfile alarmProfile;
	/**
	 * Holds only alarmProfile, as a one-item list for setAlarmProfileInfo; apply and delete
	 * rebuild it on each click.
	 */
	protected List<AlarmProfile> infos;
	/**
	 * Scratch list shared by the apply, add and delete handlers. Each one overwrites it before
	 * use, so its value carries no meaning between clicks.
	 */
	private List<PonVccAlarmList> listAll;
	private CmClientModule module = (ClientContext.getModuleManager().getModule(CmClientModule.class));
	/**
	 * The rows as last loaded from the profile. Apply compares table rows against it to find new
	 * or changed ones, and delete sends only rows found in it; null means the loaded profile had
	 * no list.
	 */
	private List<PonVccAlarmList> oldList;

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {
					// The row that failed the check; done() names its type.
					private PonVccAlarmList invalidRow;

					@Override
					protected Boolean doInBackground() throws Exception {
						listAll = getAddDatas();
						if (listAll.isEmpty()) {
							// With nothing new no request is made, and the null return still lets
							// done() reload the table.
							return null;
						}
						infos = new ArrayList<>();
						infos.add(alarmProfile);
						alarmProfile.setPonVccAlarmLists(listAll);
						alarmProfile.setEditPonVcc(true);
						alarmProfile.setAlarmProfileNo(profileId);

						// One invalid row stops the whole send, and no row reaches the facade. The
						// profile fields set above stay on alarmProfile until the next refresh
						// replaces it. done() then skips the reload, so the unsent rows stay.
						for (PonVccAlarmList onuConfig : listAll) {
							if (ifType(onuConfig)) {
								invalidRow = onuConfig;
								return Boolean.FALSE;
							}
						}
						module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							// get() rethrows any failure from the facade call, which the catch
							// shows; only the threshold check yields FALSE.
							if (Boolean.FALSE.equals(get())) {
								// The dialog is shown here, on the event thread, not in the worker.
								showTypeError(invalidRow);
								return;
							}
							// Passes false as fromDevice to reload the profile after the send,
							// which also resets oldList, so the sent rows now count as loaded.
							refresh(false);
						} catch (Exception e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
						} finally {
							// The waiting dialog closes in every outcome: success, rejected row or
							// error.
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});

		// Reloads with fromDevice true. refresh runs inside doInBackground, and any exception it
		// throws reaches done() through get().
		btnrefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});

		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				listAll = profileTable.getAllDatas();
				// The table allows at most four rows: with three rows a fourth is added, and with
				// four the error shows and nothing changes.
				if (listAll.size() >= 4) {
					DialogUtils.showErrorDialog(getWindow(), "table.alarm4");
					return;
				} else {
					final PonVccAlarmList portStatlist = new PonVccAlarmList();
					// A new row starts as an enabled vccHighAlarm with both thresholds 0. Equal
					// thresholds pass ifType, so it can be applied unchanged unless an identical
					// row was already loaded.
					portStatlist.setPonVccAlarmType(AlarmPonVccType.vccHighAlarm);
					portStatlist.setPonVccAlarmTypeEn(Enable.Enable);
					portStatlist.setPonVccAlarmThld(0);
					portStatlist.setPonVccClearThld(0);
					profileTable.addRowData(portStatlist);
				}
			}
		});

		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<>();
				infos.add(alarmProfile);
				listAll = profileTable.getSelectRowDatas();
				if (listAll.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}

				// Delete reaches the facade for the selected rows that are in oldList, as judged
				// by equals. Rows added but never applied are just dropped from the table.
				if (oldList != null) {
					// Copies first so that retainAll does not change the list the table returned.
					listAll = new ArrayList<PonVccAlarmList>(listAll);
					listAll.retainAll(oldList);
				}
				if (oldList != null && !listAll.isEmpty()) {
					final List<PonVccAlarmList> delList = listAll;
					alarmProfile.setPonVccAlarmLists(listAll);
					alarmProfile.setEditPonVcc(true);
					alarmProfile.setAlarmProfileNo(profileId);
					for (PonVccAlarmList onuConfig : listAll) {
						// Each kept row is marked Delete and tagged with the profile number, and
						// alarmProfile carries exactly these rows as its list for the send.
						onuConfig.setPonVccAlarmAction(AddDeleteAction.Delete);
						onuConfig.setAlarmProfileNo(profileId);
					}
					// The request runs behind the waiting dialog. Once it succeeds the rows leave the
					// table and the loaded rows; if it fails the error shows and both stay.
					DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>() {
						public List<Object> doInBackground(Object... params) {
							module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
							return null;
						}

						public void done(List<Object> entityList) {
							oldList.removeAll(delList);
							// setEditor gets the shrunken oldList, so the row count it receives
							// matches the loaded rows still in the table.
							setEditor(oldList);
							profileTable.getTableModel().removeSelectedRows();
						}
					});
					return;
				}
				// No selected row was loaded, so nothing is sent and the rows just leave the table.
				profileTable.getTableModel().removeSelectedRows();
			}
		});
	}

	/**
	 * Every table row is stamped with action Add, the profile number and the device, but only rows
	 * that match no old row on all four fields are returned. For example, with an old row
	 * vccHighAlarm, Enable, 50, 45, an unchanged copy is skipped, while one edited to 55, 45 is
	 * returned. A new row equal to any old row, wherever it sits, is skipped too.
	 */
	private List<PonVccAlarmList> getAddDatas() {
		List<PonVccAlarmList> allDatas = profileTable.getAllDatas();

		List<PonVccAlarmList> addList = new ArrayList<>();
		for (PonVccAlarmList info : allDatas) {
			info.setPonVccAlarmAction(AddDeleteAction.Add);
			info.setAlarmProfileNo(profileId);
			info.setNe(oltNe);
			boolean isAdd = true;
			// A null oldList counts as empty, so in that case every table row is returned.
			for (PonVccAlarmList oldInfo : oldList == null ? new ArrayList<PonVccAlarmList>() : oldList) {
				if (info.getPonVccAlarmType() == oldInfo.getPonVccAlarmType()
						&& info.getPonVccAlarmTypeEn() == oldInfo.getPonVccAlarmTypeEn()
						&& info.getPonVccAlarmThld() == oldInfo.getPonVccAlarmThld()
						&& info.getPonVccClearThld() == oldInfo.getPonVccClearThld()) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				addList.add(info);
			}
		}
		return addList;
	}

	/**
	 * High types need alarm threshold >= clear threshold, and low types need alarm <= clear. Equal
	 * values pass. For example, vccHighAlarm with alarm 40 and clear 45 is rejected, and
	 * vccLowWarn with alarm 20 and clear 15 is rejected. It returns true on rejection and shows
	 * nothing, so the worker can call it; showTypeError names the type afterwards.
	 */
	private boolean ifType(PonVccAlarmList onuConfig) {
		// The && operator binds tighter than ||, so each pair of lines is one type's test, and any
		// single match rejects the row.
		return onuConfig.getPonVccAlarmType() == AlarmPonVccType.vccHighAlarm
				&& onuConfig.getPonVccAlarmThld() < onuConfig.getPonVccClearThld()
				|| onuConfig.getPonVccAlarmType() == AlarmPonVccType.vccHighWarn
						&& onuConfig.getPonVccAlarmThld() < onuConfig.getPonVccClearThld()
				|| onuConfig.getPonVccAlarmType() == AlarmPonVccType.vccLowAlarm
						&& onuConfig.getPonVccAlarmThld() > onuConfig.getPonVccClearThld()
				|| onuConfig.getPonVccAlarmType() == AlarmPonVccType.vccLowWarn
						&& onuConfig.getPonVccAlarmThld() > onuConfig.getPonVccClearThld();
	}

	/**
	 * Shows, on the event thread, the dialog naming the type of a row that ifType rejected.
	 */
	private void showTypeError(PonVccAlarmList onuConfig) {
		// The answer to the yes/no dialog is ignored, so it only informs. The last branch also
		// takes vccLowWarn, the one remaining type that ifType rejects.
		if (onuConfig.getPonVccAlarmType() == AlarmPonVccType.vccHighAlarm) {
			DialogUtils.showConfirmDialog(getWindow(), "table.LessAlarm", "AlarmPonVccType.vccHighAlarm", JOptionPane.YES_NO_OPTION);
		} else if (onuConfig.getPonVccAlarmType() == AlarmPonVccType.vccHighWarn) {
			DialogUtils.showConfirmDialog(getWindow(), "table.LessAlarm", "AlarmPonVccType.vccHighWarn", JOptionPane.YES_NO_OPTION);
		} else if (onuConfig.getPonVccAlarmType() == AlarmPonVccType.vccLowAlarm) {
			DialogUtils.showConfirmDialog(getWindow(), "table.GreaterAlarm", "AlarmPonVccType.vccLowAlarm", JOptionPane.YES_NO_OPTION);
		} else {
			DialogUtils.showConfirmDialog(getWindow(), "table.GreaterAlarm", "AlarmPonVccType.vccLowWarn", JOptionPane.YES_NO_OPTION);
		}
	}

	/**
	 * Fetches the profile for the current device and number, replaces alarmProfile and oldList,
	 * and refills the table; fromDevice goes straight to the facade. It repeats the load in update
	 * but keeps oltNe and profileId.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm = new AlarmProfile();
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditPonVcc(true);
		paramAlarm.setNe(oltNe);
		alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, fromDevice);
		profileTable.getTableModel().clearRawData();
		oldList = alarmProfile.getPonVccAlarmLists();
		// With no list the table stays empty and setEditor is not called.
		if (oldList != null) {
			profileTable.addRowDatas(oldList);
			// 表格编辑方式
			setEditor(oldList);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * 更新数据
	 */
	@Override
	public void update(Observable o, Object arg) {

		// Any other argument is ignored. This load always passes fromDevice true and runs on the
		// caller's thread.
		if (arg instanceof ProfileEdit) {
			final ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			AlarmProfile paramAlarm = new AlarmProfile();
			paramAlarm.setAlarmProfileNo(profileId);
			paramAlarm.setEditPonVcc(true);
			paramAlarm.setNe(oltNe);
			alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, true);
			profileTable.getTableModel().clearRawData();
			oldList = alarmProfile.getPonVccAlarmLists();
			if (oldList != null) {
				profileTable.addRowDatas(oldList);
				// 表格编辑方式
				setEditor(oldList);
			}
		}
	}

	// 表格编辑方式
	private void setEditor(List<PonVccAlarmList> oldList) {
		// The four editable column names and the count of loaded rows go to the table. Callers
		// pass oldList, so the count follows rows loaded from the profile, not rows added since.
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("ponVccAlarmType");
		stringCells.add("ponVccAlarmTypeEn");
		stringCells.add("ponVccAlarmThld");
		stringCells.add("ponVccClearThld");
		profileTable.setEditorCells(stringCells, oldList.size());
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());

		String[] cellNames = new String[] { "ponVccAlarmType", "ponVccAlarmTypeEn", "ponVccAlarmThld",
				"ponVccClearThld" };
		String[] templateCellNames = new String[] { "id", "ne", "alarmProfileNo" };
		profileTable = new DradetiaTTable<>(cellNames, PonVccAlarmList.class, templateCellNames);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);

		// 第一列
		TTableColumn StatColumn = profileTable.getColumnByName("ponVccAlarmType");
		StatColumn.setColumnWith(110);
		// The type and enable columns edit and display enum values through combo boxes.
		StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmPonVccType.class));
		StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmPonVccType.class));

		// 第二列 使能/失能
		TTableColumn StatEnableColumn = profileTable.getColumnByName("ponVccAlarmTypeEn");
		StatEnableColumn.setColumnWith(35);
		StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));

		// 第三、四列
		TTableColumn AlarmThldColumn = profileTable.getColumnByName("ponVccAlarmThld");
		AlarmThldColumn.setEditor(new RangeIntegerEditor("0~65"));

		TTableColumn ClearThldColumn = profileTable.getColumnByName("ponVccClearThld");
		ClearThldColumn.setEditor(new RangeIntegerEditor("0~65"));

		contentPane.add(scrollPane, BorderLayout.CENTER);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		// The buttons are created here, so addListener, which attaches to them, needs initGui to
		// have run first.
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();

		btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnAdd.setText("cm.profile.GeneralProfileView.add");
		btnDelete.setText("Action.delete");
		btnApply.setText("QinqView.button.config");

		buttonPanel.add(btnAdd);
		buttonPanel.add(btnDelete);
		buttonPanel.add(btnrefresh);
		buttonPanel.add(btnApply);
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window. Every dialog in this view uses the
		// result as its owner.
		return SwingUtilities.getWindowAncestor(this);
	}

}
