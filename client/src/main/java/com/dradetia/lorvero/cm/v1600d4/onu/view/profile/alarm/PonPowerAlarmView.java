/*
 * Shows and edits, in a table, the PON power alarm rows of one alarm profile on one network
 * element, with Add, Delete, Refresh and Apply buttons. update receives a ProfileEdit, stores the
 * element and profile number, loads the profile from the device and fills the table. refresh does
 * the same on demand and after a successful apply. The loaded rows are kept in oldList.
 * getAddDatas and the delete handler compare against it, so Apply sends only new or changed rows
 * with Add and Delete sends only previously loaded rows. Apply and Refresh run their requests in a
 * SwingWorker behind a waiting dialog, and the handlers share listAll, infos and alarmProfile.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonPowerType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonPoweralarmList;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PonPowerAlarmView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<PonPoweralarmList> profileTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	/**
	 * Set by update from the ProfileEdit; every facade call in this view targets it.
	 */
	private EqNaming oltNe;
	private int profileId;
	/**
	 * The profile last returned by the facade; the apply and delete handlers replace its row list
	 * and send it.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * One-element list wrapping alarmProfile, rebuilt before each send.
	 */
	protected List<AlarmProfile> infos;
	/**
	 * Scratch list shared by the Apply, Add and Delete handlers; each reassigns it before use.
	 */
	List<PonPoweralarmList> listAll;
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * Rows as last loaded from the facade, or null when the profile came back without a list.
	 */
	private List<PonPoweralarmList> oldList;

	@Override
	public void addListener(final Object controller) {
		/**
		 * 应用
		 */
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Captured on the event thread before the worker starts, so done() has the parent
				// for its dialogs.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Boolean, Void>() {
					// The row that failed the check; done() names its type.
					private PonPoweralarmList invalidRow;

					@Override
					protected Boolean doInBackground() throws Exception {
						// getAddDatas marks every table row Add and sets its element, but returns
						// only rows matching no loaded row.
						listAll = getAddDatas();

						// With nothing new, nothing is sent; done() still reloads, since get()
						// then returns null, not FALSE.
						if (listAll.isEmpty()) {
							return null;
						}

						infos = new ArrayList<AlarmProfile>();
						// 创建配置链表的实体表
						infos.add(alarmProfile);

						// The list is attached before validation, so after a rejected apply
						// alarmProfile still holds these rows.
						alarmProfile.setPonPoweralarmLists(listAll);
						alarmProfile.setEditPonPower(true);

						// One bad row stops the whole send, and no row is sent; the first bad row
						// found names its type in the dialog done() shows.
						for (PonPoweralarmList onuConfig : listAll) {
							if (ifType(onuConfig)) {
								invalidRow = onuConfig;
								return Boolean.FALSE;
							}
						}
						// 调用api向数据库增加行数据
						module.getOnuProfileFacade().setAlarmProfileInfo(
								oltNe, infos);
						return null;
					}

					public void done() {
						try {
							// Only a failed threshold check returns FALSE; success and the empty
							// case return null and reload with fromDevice false.
							if (Boolean.FALSE.equals(get())) {
								// The dialog is shown here, on the event thread, not in the worker.
								showTypeError(invalidRow);
								return;
							}
							refresh(false);
							return;
						} catch (Exception ex) {
							// get() rethrows any exception from the facade call or from
							// getAddDatas, and the error dialog shows it.
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// Runs on every path, including the early returns above.
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
		/**
		 * 刷新
		 */
		btnrefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Reloads with fromDevice true, the same flag update uses.
						refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
							return;
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
		/**
		 * 增加
		 */
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				listAll = profileTable.getAllDatas();
				// Caps the table at eight rows: with 8 present, table.alarm8 shows and nothing is
				// added.
				if (listAll.size() >= 8) {
					DialogUtils.showErrorDialog(getWindow(),
							"table.alarm8");
					return;
				}
				// The default row, rxPowerHighAlarm enabled with both thresholds 0, passes ifType
				// because equal values pass. If a loaded row has the same four values, getAddDatas
				// treats it as existing and does not send it.
				PonPoweralarmList portStatlist = new PonPoweralarmList();
				portStatlist
						.setPonPowerAlarmType(AlarmPonPowerType.rxPowerHighAlarm);
				portStatlist.setPonPowerAlarmTypeEn(Enable.Enable);
				portStatlist.setPonPowerAlarmThld(0);
				portStatlist.setPonPowerClearThld(0);
				portStatlist.setAlarmProfileNo(profileId);
				profileTable.addRowData(portStatlist);
			}
		});
		/**
		 * 删除
		 */
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// infos wraps alarmProfile, whose row list is replaced below before sending.
				infos = new ArrayList<AlarmProfile>();
				// 创建配置链表的实体表
				infos.add(alarmProfile);
				listAll = profileTable.getSelectRowDatas();
				if (listAll.isEmpty()) {
					// 未选中任何行，做提示
					DialogUtils.showErrorDialog(getWindow(),
							"Please.select.a.row");
					return;
				}
				// The device is told of the selected rows that were loaded from it. Rows still
				// unsent are only dropped from the table.
				if (oldList != null) {
					// retainAll works on this copy, not on the list getSelectRowDatas returned. It
					// keeps selected rows that PonPoweralarmList.equals matches to a loaded row.
					listAll = new ArrayList<PonPoweralarmList>(listAll);
					listAll.retainAll(oldList);
				}
				if (oldList != null && !listAll.isEmpty()) {
					// Held for done(), since listAll is a field another handler can reassign
					// before done() runs.
					final List<PonPoweralarmList> delList = listAll;
					alarmProfile.setPonPoweralarmLists(listAll);
					alarmProfile.setEditPonPower(true);
					alarmProfile.setAlarmProfileNo(profileId);
					// 将每行的ponPowerAlarmAction执行状态改为删除
					for (PonPoweralarmList onuConfig : listAll) {
						onuConfig.setPonPowerAlarmAction(AddDeleteAction.Delete);
						onuConfig.setAlarmProfileNo(profileId);
					}
					// The request runs behind the waiting dialog. Once it succeeds the rows leave the
					// table and the loaded rows; if it fails the error shows and both stay.
					DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>() {
						public List<Object> doInBackground(Object... params) {
							module.getOnuProfileFacade().setAlarmProfileInfo(oltNe,
									infos);
							return null;
						}

						// Runs only after the request succeeds. It drops the sent rows from
						// oldList, recounts the editable rows, then removes every selected row
						// from the table, loaded or unsent.
						public void done(List<Object> entityList) {
							oldList.removeAll(delList);
							setEditor(oldList);
							profileTable.getTableModel().removeSelectedRows();
						}
					});
					return;
				}
				// 删除table中被选中的任何行
				profileTable.getTableModel().removeSelectedRows();
			}
		});
	}

	/**
	 * Returns the table rows that differ from every loaded row in type, enable, alarm threshold or
	 * clear threshold. For example, with a loaded row (rxPowerLowAlarm, Enable, -300, -280), a row
	 * edited to alarm -310 is returned and an untouched one is not. Every row, returned or not,
	 * gets action Add and the element.
	 */
	private List<PonPoweralarmList> getAddDatas() {
		List<PonPoweralarmList> allDatas = profileTable.getAllDatas();
		List<PonPoweralarmList> addList = new ArrayList<PonPoweralarmList>();
		for (PonPoweralarmList info : allDatas) {
			info.setPonPowerAlarmAction(AddDeleteAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			// A null oldList counts as no loaded rows, so every table row is returned.
			for (PonPoweralarmList oldInfo : oldList == null ? new ArrayList<PonPoweralarmList>() : oldList) {
				if (info.getPonPowerAlarmType() == oldInfo
						.getPonPowerAlarmType()
						&& info.getPonPowerAlarmTypeEn() == oldInfo
								.getPonPowerAlarmTypeEn()
						&& info.getPonPowerAlarmThld() == oldInfo
								.getPonPowerAlarmThld()
						&& info.getPonPowerClearThld() == oldInfo
								.getPonPowerClearThld()) {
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
	 * Returns true when a row's thresholds point the wrong way. High types need alarm >= clear, so
	 * rxPowerHighAlarm with alarm -100 and clear -80 is rejected. Low types need alarm <= clear.
	 * Equal values always pass. It shows nothing, so the worker can call it; showTypeError names
	 * the type afterwards.
	 */
	private boolean ifType(PonPoweralarmList onuConfig) {
		// Each of the eight types has its own clause; any other type, or a null type, makes the
		// result false.
		return onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerHighAlarm
				&& onuConfig.getPonPowerAlarmThld() < onuConfig
						.getPonPowerClearThld()
				|| onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerHighWarn
				&& onuConfig.getPonPowerAlarmThld() < onuConfig
						.getPonPowerClearThld()
				|| onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.txPowerHighWarn
				&& onuConfig.getPonPowerAlarmThld() < onuConfig
						.getPonPowerClearThld()
				|| onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.txPowerHighAlarm
				&& onuConfig.getPonPowerAlarmThld() < onuConfig
						.getPonPowerClearThld()
				|| onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerLowAlarm
				&& onuConfig.getPonPowerAlarmThld() > onuConfig
						.getPonPowerClearThld()
				|| onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerLowWarn
				&& onuConfig.getPonPowerAlarmThld() > onuConfig
						.getPonPowerClearThld()
				|| onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.txPowerLowWarn
				&& onuConfig.getPonPowerAlarmThld() > onuConfig
						.getPonPowerClearThld()
				|| onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.txPowerLowAlarm
				&& onuConfig.getPonPowerAlarmThld() > onuConfig
						.getPonPowerClearThld();
	}

	/**
	 * Shows, on the event thread, the dialog naming the type of a row that ifType rejected: high
	 * types get table.LessAlarm, low types table.GreaterAlarm.
	 */
	private void showTypeError(PonPoweralarmList onuConfig) {
		if (onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerHighAlarm) {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.LessAlarm",
					"AlarmPonPowerType.rxPowerHighAlarm",
					0);
		} else if (onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerHighWarn) {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.LessAlarm",
					"AlarmPonPowerType.rxPowerHighWarn",
					0);
		} else if (onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.txPowerHighWarn) {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.LessAlarm",
					"AlarmPonPowerType.txPowerHighWarn",
					0);
		} else if (onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.txPowerHighAlarm) {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.LessAlarm",
					"AlarmPonPowerType.txPowerHighAlarm",
					0);
		} else if (onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerLowAlarm) {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.GreaterAlarm",
					"AlarmPonPowerType.rxPowerLowAlarm",
					0);
		} else if (onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.rxPowerLowWarn) {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.GreaterAlarm",
					"AlarmPonPowerType.rxPowerLowWarn",
					0);
		} else if (onuConfig.getPonPowerAlarmType() == AlarmPonPowerType.txPowerLowWarn) {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.GreaterAlarm",
					"AlarmPonPowerType.txPowerLowWarn",
					0);
		} else {
			DialogUtils.showConfirmDialog(getWindow(),
					"table.GreaterAlarm",
					"AlarmPonPowerType.txPowerLowAlarm",
					0);
		}
	}

	/**
	 * Loads the profile with the given fromDevice flag, puts its rows in the table and keeps them
	 * as oldList for later comparisons.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm = new AlarmProfile();
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditPonPower(true);
		paramAlarm.setNe(oltNe);
		// alarmProfile is replaced by the returned object, so later apply and delete handlers edit
		// and send this one.
		alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,
				paramAlarm, fromDevice);
		// Cleared first so reloaded rows replace the table contents instead of being appended.
		profileTable.getTableModel().clearRawData();
		// 在table中添加实体表中的所有行数据
		oldList = alarmProfile.getPonPoweralarmLists();
		// A null list leaves the table empty, and setEditor below counts it as no rows.
		if (oldList != null) {
			profileTable.addRowDatas(oldList);
		}
		setEditor(oldList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/***
	 * Observable update
	 */
	public void update(Observable o, Object arg) {
		// Any other argument is ignored.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			AlarmProfile paramAlarm = new AlarmProfile();
			paramAlarm.setAlarmProfileNo(profileId);
			paramAlarm.setEditPonPower(true);
			paramAlarm.setNe(oltNe);
			// Loads from the device on whichever thread delivers the notification.
			alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(
					oltNe, paramAlarm, true);
			profileTable.getTableModel().clearRawData();
			// 在table中添加实体表中的所有行数据
			oldList = alarmProfile.getPonPoweralarmLists();
			// Unlike refresh, a null list skips setEditor here, so the editable-cell count is not
			// reset.
			if (oldList != null) {
				profileTable.addRowDatas(oldList);
				setEditor(oldList);
			}
		}

	}

	/**
	 * Hands the four column names and the number of loaded rows to the table; null counts as 0,
	 * three loaded rows give 3.
	 */
	private void setEditor(List<PonPoweralarmList> oldList2) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("ponPowerAlarmType");
		stringCells.add("ponPowerAlarmTypeEn");
		stringCells.add("ponPowerAlarmThld");
		stringCells.add("ponPowerClearThld");
		profileTable.setEditorCells(stringCells, oldList2 == null ? 0 : oldList2.size());
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);

	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// The first array lists the visible columns in order. The second array is passed along
		// with the row class.
		profileTable = new DradetiaTTable<PonPoweralarmList>(new String[] {
				"ponPowerAlarmType", "ponPowerAlarmTypeEn",
				"ponPowerAlarmThld", "ponPowerClearThld" },
				PonPoweralarmList.class, new String[] { "id", "ne",
						"alarmProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);

		// 设置可编辑列
		TTableColumn StatColumn = profileTable
				.getColumnByName("ponPowerAlarmType");
		StatColumn.setColumnWith(115);
		StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(
				AlarmPonPowerType.class));
		StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(
				AlarmPonPowerType.class));

		TTableColumn StatEnableColumn = profileTable
				.getColumnByName("ponPowerAlarmTypeEn");
		StatEnableColumn.setColumnWith(15);
		StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(
				Enable.class));
		StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(
				Enable.class));

		TTableColumn AlarmThldColumn = profileTable
				.getColumnByName("ponPowerAlarmThld");
		
		// Both threshold columns use an integer editor built from the range string "-400~82"; the
		// clear column keeps its default width.
		AlarmThldColumn.setEditor(new RangeIntegerEditor("-400~82"));
		AlarmThldColumn.setColumnWith(48);

		TTableColumn ClearThldColumn = profileTable
				.getColumnByName("ponPowerClearThld");
		
		ClearThldColumn.setEditor(new RangeIntegerEditor("-400~82"));

		contentPane.add(scrollPane, BorderLayout.CENTER);

		// new了一个Panel，并在其中加入四个button
		JPanel buttonPanel = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory
						.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		// new button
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

	public Window getWindow() {
		// Null while the view is not inside a window; every dialog here uses the result as its
		// parent.
		return SwingUtilities.getWindowAncestor(this);
	}

}
