/*
 * Shows and edits the ONU alarm entries of one alarm profile as a two-column table of alarm type
 * and enable state, loaded through the module's ONU profile facade. update takes a ProfileEdit,
 * sets the NE and profile number, and reloads. refresh replaces both the table rows and the
 * oldList baseline. Add appends a default row locally, Apply sends rows whose pair is absent from
 * oldList marked ADD, and Delete sends selected baseline rows marked COMMIT. Apply and Delete call
 * the facade on a SwingWorker background thread and reload the table in done() on the event
 * thread.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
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

/**
 * ONU告警配置
 */
public class OnuAlarmConfigView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<OnuConfigList> profileTable;
	private JButton btnAdd;
	private JButton btnCommit;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	/**
	 * Profile number from the last ProfileEdit, stamped on every row that is sent.
	 */
	private int profileId;
	/**
	 * Profile returned by the last refresh. Apply and Delete reuse this object as the request and
	 * overwrite its row list.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * Single-element list wrapping alarmProfile, rebuilt on each Apply and Delete for the facade
	 * call.
	 */
	protected List<AlarmProfile> infos;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * The same list object the table was filled with in refresh, so Delete's removeAll shrinks it
	 * in place.
	 */
	private List<OnuConfigList> oldList;

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						List<OnuConfigList> listAdd = getAddDatas();
						// If every table row matches a loaded row, nothing is sent, but done()
						// still reloads the table.
						if (listAdd.isEmpty()) {
							return null;
						}
						infos = new ArrayList<AlarmProfile>();
						infos.add(alarmProfile);
						// Replacing the row list with only the new rows makes the request carry
						// just the additions.
						alarmProfile.setOnuConfigList(listAdd);
						alarmProfile.setEditOnuConfig(true);
						alarmProfile.setAlarmProfileNo(profileId);
						module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							// get() rethrows any exception from doInBackground, so a failed send
							// shows the error dialog and skips the reload.
							this.get();
							refresh(false);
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

		// The background step does nothing, and the reload in done() runs on the event thread with
		// a device read.
		btnrefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							refresh(true);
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

		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Caps the table at nine rows, counting unsent ones, so a tenth Add shows an error
				// instead.
				if (profileTable.getAllDatas().size() >= 9) {
					DialogUtils.showErrorDialog(getWindow(), "table.alarm9");
					return;
				}
				// New rows default to equipmemAlarm and Enable and stay local until Apply.
				OnuConfigList portStatlist = new OnuConfigList();
				portStatlist.setAlarmOnuType(AlarmOnuType.equipmemAlarm);
				portStatlist.setAlarmOnuEn(Enable.Enable);
				portStatlist.setAlarmProfileNo(profileId);
				profileTable.addRowData(portStatlist);

			}
		});
		btnCommit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						infos = new ArrayList<AlarmProfile>();
						infos.add(alarmProfile);
						List<OnuConfigList> list = profileTable.getSelectRowDatas();
						// With no selection nothing is sent, yet done() still runs and reloads.
						if (list.isEmpty()) {
							DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
							return null;
						}
						// The device delete is sent for the selected rows that came from the last
						// refresh. Unsent rows are not sent, but all selected rows still leave the
						// table.
						list.retainAll(oldList);
						if (!list.isEmpty()) {
							// Example: with loaded rows A, B and C, selecting B and a new row D
							// leaves list as [B] and oldList as [A, C], and only B is sent.
							oldList.removeAll(list);
							// Passes the shrunken baseline's size to the table's editor-cell
							// setup.
							setEditor(oldList);
							alarmProfile.setOnuConfigList(list);
							alarmProfile.setEditOnuConfig(true);
							alarmProfile.setAlarmProfileNo(profileId);
							for (OnuConfigList onuConfig : list) {
								// Each sent row is marked COMMIT, the action this view sends from
								// its Delete button.
								onuConfig.setAlarmOnuAction(AddCommitAction.COMMIT);
								onuConfig.setAlarmProfileNo(profileId);
							}
							module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
						}
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							// Selected rows leave the table only after the send succeeds, and the
							// reload then rebuilds it from the facade.
							profileTable.getTableModel().removeSelectedRows();
							refresh(false);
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
	}

	/**
	 * Returns the table rows whose enable and type pair matches no row in oldList, comparing the
	 * enums by identity. Every row is first stamped with ADD, profileId and oltNe, so loaded row
	 * objects are changed too. Example: if oldList holds (equipmemAlarm, Enable), a table holding
	 * that row plus a new (equipmemAlarm, Enable) row yields an empty list, because a duplicate of
	 * a loaded pair is dropped.
	 */
	private List<OnuConfigList> getAddDatas() {
		List<OnuConfigList> allDatas = profileTable.getAllDatas();
		List<OnuConfigList> addList = new ArrayList<OnuConfigList>();
		for (OnuConfigList info : allDatas) {
			info.setAlarmOnuAction(AddCommitAction.ADD);
			info.setAlarmProfileNo(profileId);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (OnuConfigList oldInfo : oldList) {
				if (info.getAlarmOnuEn() == oldInfo.getAlarmOnuEn()
						&& info.getAlarmOnuType() == oldInfo.getAlarmOnuType()) {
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
	 * oldList becomes the baseline that Apply compares against and that Delete takes the rows it
	 * sends from. fromDevice is true for the Refresh button and profile changes, false after
	 * Apply or Delete.
	 */
	private void refresh(boolean fromDevice) {
		// A fresh query object carries the profile number, NE and edit flag, and the returned
		// profile replaces alarmProfile.
		AlarmProfile paramAlarm = new AlarmProfile();
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditOnuConfig(true);
		paramAlarm.setNe(oltNe);
		alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, fromDevice);
		// The table is cleared before adding, so unsent rows disappear on every reload.
		profileTable.getTableModel().clearRawData();
		this.oldList = alarmProfile.getOnuConfigList();
		profileTable.addRowDatas(this.oldList);
		setEditor(this.oldList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Only ProfileEdit arguments are handled. They switch the view to another NE and profile and
	 * read from the device.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			refresh(true);
		}
	}

	/**
	 * Marks the two columns as editable cells for the given number of rows.
	 */
	private void setEditor(List<OnuConfigList> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("alarmOnuType");
		stringCells.add("alarmOnuEn");
		profileTable.setEditorCells(stringCells, datas.size());
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// Binds alarmOnuType and alarmOnuEn to OnuConfigList. Both use the enum combo boxes set
		// below, so edits pick enum constants that getAddDatas can compare with ==.
		profileTable = new DradetiaTTable<OnuConfigList>(new String[] { "alarmOnuType", "alarmOnuEn" },
				OnuConfigList.class, new String[] { "id", "ne", "alarmProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);

		TTableColumn StatColumn = profileTable.getColumnByName("alarmOnuType");
		StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmOnuType.class));
		StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmOnuType.class));

		TTableColumn StatEnableColumn = profileTable.getColumnByName("alarmOnuEn");
		StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));

		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnAdd = DradetiaSwingFactory.getButton();
		btnCommit = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();
		// Button texts are resource keys, and the button labelled for delete is btnCommit.
		btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnAdd.setText("cm.profile.GeneralProfileView.add");
		btnCommit.setText("Action.delete");
		btnApply.setText("QinqView.button.config");
		buttonPanel.add(btnAdd);
		buttonPanel.add(btnCommit);
		buttonPanel.add(btnrefresh);
		buttonPanel.add(btnApply);

		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	/**
	 * Owner window for the waiting and error dialogs, or null while the view has no window
	 * ancestor.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
