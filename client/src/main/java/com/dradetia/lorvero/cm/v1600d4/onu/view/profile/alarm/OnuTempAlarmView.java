/*
 * Shows the ONU temperature alarm entries of one alarm profile in a table and lets the user add,
 * apply, delete and reload them. When update receives a ProfileEdit, it records the network
 * element and profile number, loads the profile from the device and fills the table. The loaded
 * rows are kept in oldList and made read-only by setEditor, so only rows added below them can be
 * edited. Apply sends rows whose alarm type is not among the loaded ones, after checking the
 * threshold order. Delete sends selected loaded rows, and Refresh reloads. All buttons rely on the
 * fields that update sets.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuTempList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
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

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class OnuTempAlarmView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 866563348063926928L;

	private DradetiaTTable<OnuTempList> profileTable;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	/**
	 * The profile from the last load. Apply and Delete reuse it as the request body and overwrite
	 * its onuTempLists, while oldList keeps its own reference to the loaded rows.
	 */
	private AlarmProfile alarmProfile;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * The rows from the last load. getAddDatas compares alarm types against it, and setEditor uses
	 * its size as the count of leading read-only rows.
	 */
	private List<OnuTempList> oldList;

	@Override
	public void addListener(Object controller) {
		// The request and the threshold check run off the event thread. The invalid flag is set
		// there and read in done, after get() has returned.
		this.btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuTempAlarmView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					private boolean invalid;

					@Override
					protected Void doInBackground() throws Exception {
						List<OnuTempList> addList = getAddDatas();
						List<AlarmProfile> infos = new ArrayList<AlarmProfile>();
						// With no new alarm type nothing is sent, invalid stays false, and done
						// still reloads with fromDevice false.
						if (CollectionUtils.isEmpty(addList)) {
							return null;
						}
						infos.add(alarmProfile);					
						alarmProfile.setOnuTempLists(addList);
						alarmProfile.setEditOnuTemp(true);
						alarmProfile.setAlarmProfileNo(OnuTempAlarmView.this.profileId);
						// A high alarm needs alarm threshold >= clear threshold, so 70/75 is
						// rejected and 75/70 passes. A low alarm needs alarm <= clear, so 10/5 is
						// rejected. Equal values pass either way. The first failing row stops the
						// loop before anything is sent.
						for (OnuTempList loop : addList) {
							if (loop.getOnuTempAlarmType()==AlarmOnuTempType.onuTempHighAarm) {
								if (loop.getOnuTempAlarmThld()<loop.getOnuTempClearThld()) {
									invalid = true;
									return null;
								}
							}else if (loop.getOnuTempAlarmType()==AlarmOnuTempType.onuTempLowAlarm) {
								if (loop.getOnuTempAlarmThld()>loop.getOnuTempClearThld()) {
									invalid = true;
									return null;
								}
							}
						}
						OnuTempAlarmView.this.module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
						return null;
					}

					public void done() {
						try {
							get();
							// On a rejected threshold the table keeps the user's edits, because no
							// reload happens.
							if (invalid) {
								DialogUtils.showErrorDialog(window, "table.clearAlarm");
								return;
							}
							// Runs on the event thread after a successful send, clearing and
							// refilling the table from a load with fromDevice false.
							OnuTempAlarmView.this.refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};

				}.execute();
			}
		});

		this.btnrefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuTempAlarmView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The reload runs in the background. Any exception it throws reaches done
						// through get() and is shown there.
						OnuTempAlarmView.this.refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};

				}.execute();

			}
		});

		this.btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuTempList> listAll = OnuTempAlarmView.this.profileTable.getAllDatas();
				// Counts every row in the table, loaded and added. One loaded row plus one added
				// row already makes two, so a third Add is refused.
				if (listAll.size()>=2) {
					DialogUtils.showErrorDialog(OnuTempAlarmView.this.getWindow(), "table.tempData");
					return;
				}
				// A new row starts as an enabled high alarm with both thresholds 0 and action ADD.
				// It is tied to the current profile number and network element.
				OnuTempList portStatlist = new OnuTempList();
				portStatlist.setOnuTempAlarmType(AlarmOnuTempType.onuTempHighAarm);
				portStatlist.setOnuTempAlarmEn(Enable.Enable);
				portStatlist.setOnuTempAlarmThld(0);
				portStatlist.setOnuTempClearThld(0);
				portStatlist.setAlarmProfileNo(profileId);
				portStatlist.setNe(oltNe);
				portStatlist.setOnuTempAlarmAction(AddCommitAction.ADD);
				OnuTempAlarmView.this.profileTable.addRowData(portStatlist);
			}

		});

		this.btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<AlarmProfile> infos = new ArrayList<AlarmProfile>();
				infos.add(alarmProfile);
				List<OnuTempList> deleteDatas = OnuTempAlarmView.this.profileTable.getSelectRowDatas();
				if (deleteDatas.isEmpty()) {
					DialogUtils.showErrorDialog(OnuTempAlarmView.this.getWindow(), "Please.select.a.row");
					return;
				}
				// A delete is sent for the selected rows that came from the last load. Rows added
				// locally are not sent, but all selected rows are removed from the table, once the
				// delete succeeded.
				deleteDatas = new ArrayList<OnuTempList>(deleteDatas);
				deleteDatas.retainAll(OnuTempAlarmView.this.oldList);
				if (!deleteDatas.isEmpty()) {
					// A final copy is kept so the completion callback can remove exactly the rows
					// that were sent.
					final List<OnuTempList> delList = deleteDatas;
					alarmProfile.setOnuTempLists(deleteDatas);
					alarmProfile.setEditOnuTemp(true);
					alarmProfile.setAlarmProfileNo(OnuTempAlarmView.this.profileId);
					for (OnuTempList onuConfig : deleteDatas) {
						// Sent rows carry COMMIT as their action on this delete request, while
						// Apply marks rows ADD.
						onuConfig.setOnuTempAlarmAction(AddCommitAction.COMMIT);
					}
					// The request runs behind the waiting dialog. Once it succeeds the rows leave the
					// table and the loaded rows; if it fails the error shows and both stay.
					DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>() {
						public List<Object> doInBackground(Object... params) {
							OnuTempAlarmView.this.module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
							return null;
						}

						public void done(List<Object> entityList) {
							// oldList shrinks first, so setEditor locks one fewer leading row. The
							// selected rows are then removed from the table model.
							oldList.removeAll(delList);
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
	 * Every row in the table, loaded ones included, is set to ADD. A row is returned only when no
	 * loaded row has the same alarm type. With a loaded high alarm and an added low alarm, only
	 * the low row is returned. A second added high row is dropped because its type matches the
	 * loaded one.
	 */
	private List<OnuTempList> getAddDatas() {
		List<OnuTempList> allDatas = profileTable.getAllDatas();
		List<OnuTempList> addList = new ArrayList<OnuTempList>();
		for (OnuTempList info : allDatas) {
			info.setOnuTempAlarmAction(AddCommitAction.ADD);
			boolean isAdd = true;
			for (OnuTempList oldInfo : oldList) {
				if (info.getOnuTempAlarmType() == oldInfo.getOnuTempAlarmType()) {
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
	 * Builds a query for the current profile number and network element with the temperature edit
	 * flag set. It then replaces alarmProfile and oldList, refills the table and relocks the
	 * loaded rows. fromDevice is passed through unchanged: Refresh uses true, and a successful
	 * Apply uses false.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarmProfile = new AlarmProfile();
		paramAlarmProfile.setAlarmProfileNo(this.profileId);
	    paramAlarmProfile.setNe(oltNe);
	    paramAlarmProfile.setEditOnuTemp(true);
	    this.alarmProfile = this.module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarmProfile, fromDevice);
	    profileTable.getTableModel().clearRawData();
	    this.oldList = this.alarmProfile.getOnuTempLists();
	    profileTable.addRowDatas(oldList);
	    setEditor(oldList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// No buttons are listed as sensitive.
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only ProfileEdit arguments are handled; others are ignored. The load always passes
		// fromDevice true.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			AlarmProfile paramAlarmProfile = new AlarmProfile();
			paramAlarmProfile.setAlarmProfileNo(this.profileId);
		    paramAlarmProfile.setNe(oltNe);
		    paramAlarmProfile.setEditOnuTemp(true);
		    this.alarmProfile = this.module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarmProfile, true);
		    profileTable.getTableModel().clearRawData();
		    this.oldList = this.alarmProfile.getOnuTempLists();
		    profileTable.addRowDatas(oldList);
		    setEditor(oldList);
		}
	}

	/**
	 * These names match the four table columns built in createPanel.
	 */
	private void setEditor(List<OnuTempList> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("onuTempAlarmType");
		stringCells.add("onuTempAlarmEn");
		stringCells.add("onuTempAlarmThld");
		stringCells.add("onuTempClearThld");
		// Keeps the four value columns read-only on the first datas.size() rows, the loaded ones;
		// rows added below them stay editable. It must be called again when oldList changes.
		this.profileTable.setEditorCells(stringCells, datas.size());
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// The first array gives the shown columns in order. The second lists id, ne and
		// alarmProfileNo, none of which is a shown column.
		this.profileTable = new DradetiaTTable<OnuTempList>(new String[] { "onuTempAlarmType", "onuTempAlarmEn", "onuTempAlarmThld", "onuTempClearThld" }, OnuTempList.class,
				new String[] { "id", "ne", "alarmProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.profileTable);
		TTableColumn StatColumn = this.profileTable.getColumnByName("onuTempAlarmType");
		StatColumn.setColumnWith(115);
		// The type and enable columns get enum combo editors and renderers. Only the width is set
		// on the alarm threshold column, and the clear threshold column is left as built.
		StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmOnuTempType.class));
		StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmOnuTempType.class));
		TTableColumn StatEnableColumn = this.profileTable.getColumnByName("onuTempAlarmEn");
		StatEnableColumn.setColumnWith(40);
		StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		TTableColumn tempAlarmThldColumn = this.profileTable.getColumnByName("onuTempAlarmThld");
		tempAlarmThldColumn.setColumnWith(50);
		contentPane.add(scrollPane, BorderLayout.CENTER);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		this.btnAdd = DradetiaSwingFactory.getButton();
		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnrefresh = DradetiaSwingFactory.getButton();
		this.btnApply = DradetiaSwingFactory.getButton();
		this.btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		this.btnAdd.setText("cm.profile.GeneralProfileView.add");
		this.btnDelete.setText("Action.delete");
		this.btnApply.setText("QinqView.button.config");
		buttonPanel.add(this.btnAdd);
		buttonPanel.add(this.btnDelete);
		buttonPanel.add(this.btnrefresh);
		buttonPanel.add(this.btnApply);
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Returns the enclosing window, or null while the view is not inside one. This window
		// parents every dialog the view opens.
		return SwingUtilities.getWindowAncestor(this);
	}

}
