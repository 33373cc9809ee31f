/*
 * Edits the E1 alarm entries of one ONU alarm profile in a table and sends additions and deletions
 * through the ONU profile facade. update receives a ProfileEdit, records its NE and profile id,
 * and loads the profile from the device. The rows it reads become oldList, the baseline for later
 * changes. Add only appends a default row to the table; Apply sends the rows that match no loaded
 * row as additions, and Delete sends only the selected rows that were loaded, as deletions.
 * alarmProfile, infos, listAll and oldList are shared by these handlers, and each request is built
 * on the alarmProfile that update or refresh last loaded.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmE1Type;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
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

public class E1AlarmStatusView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 4424663946087852910L;
	private DradetiaTTable<E1AlarmStatusList> profileTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	/**
	 * NE of the profile being edited, taken from the ProfileEdit in update and set on rows by the
	 * Add button and by getAddDatas.
	 */
	private EqNaming oltNe;
	/**
	 * Profile number from the same ProfileEdit; written into new rows and into alarmProfile before
	 * each request.
	 */
	private int profileId;
	/**
	 * Profile last loaded by update or refresh; Apply and Delete reuse this object as the request
	 * and replace its E1 row list.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * One-element list wrapping alarmProfile, the form setAlarmProfileInfo takes; Apply and Delete
	 * rebuild it.
	 */
	protected List<AlarmProfile> infos;
	/**
	 * Scratch list of the rows for the current request, overwritten by both Apply and Delete.
	 */
	private List<E1AlarmStatusList> listAll;
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * Rows read by the last load, or null if the profile had none; Apply treats rows matching them
	 * as unchanged, and Delete sends only rows among them.
	 */
	private List<E1AlarmStatusList> oldList;

	@Override
	public void addListener(Object controller) {
		// Apply: the worker collects the rows matching no loaded row and sends them as additions
		// carried on alarmProfile; done then reloads with refresh(false) on the event thread.
		this.btnApply.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				Window window = E1AlarmStatusView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					protected Void doInBackground() throws Exception {
						E1AlarmStatusView.this.listAll = E1AlarmStatusView.this
								.getAddDatas();
						// With no new rows nothing is sent, yet done still reloads because get
						// succeeds.
						if (E1AlarmStatusView.this.listAll.isEmpty()) {
							return null;
						}
						E1AlarmStatusView.this.infos = new ArrayList<AlarmProfile>();
						E1AlarmStatusView.this.infos.add(E1AlarmStatusView.this.alarmProfile);
						E1AlarmStatusView.this.alarmProfile
								.setE1AlarmStatusLists(E1AlarmStatusView.this.listAll);
						E1AlarmStatusView.this.alarmProfile.setEditE1Status(true);
						E1AlarmStatusView.this.alarmProfile.setAlarmProfileNo(E1AlarmStatusView.this.profileId);
						E1AlarmStatusView.this.module.getOnuProfileFacade().setAlarmProfileInfo(
								E1AlarmStatusView.this.oltNe, E1AlarmStatusView.this.infos);

						return null;
					}

					public void done() {
						try {
							get();
							// Reached only when get did not throw; on failure the error dialog
							// shows and the table keeps the unsent rows.
							E1AlarmStatusView.this.refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);

							return;
						} finally {
							// Runs after either path, including the return in catch, so the
							// waiting dialog closes in both cases.
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();

			}
		});
		// Refresh re-reads the profile from the device, and the table is cleared and refilled
		// inside the background thread.
		this.btnrefresh.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				Window window = E1AlarmStatusView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					protected Void doInBackground() throws Exception {
						E1AlarmStatusView.this.refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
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
		// Add only appends a default row (E1 number 1, e1Los, Enable) to the table; nothing is
		// sent until Apply.
		this.btnAdd.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				E1AlarmStatusList addlist = new E1AlarmStatusList();
				addlist.setE1AlarmE1No(1);
				addlist.setE1AlarmType(AlarmE1Type.e1Los);
				addlist.setE1AlarmTypeEn(Enable.Enable);
				addlist.setAlarmProfileNo(E1AlarmStatusView.this.profileId);
				addlist.setNe(E1AlarmStatusView.this.oltNe);
				E1AlarmStatusView.this.profileTable.addRowData(addlist);
			}
		});
		this.btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// infos is rebuilt around the current alarmProfile, which carries the delete
				// request below.
				E1AlarmStatusView.this.infos=new ArrayList<AlarmProfile>();
				E1AlarmStatusView.this.infos.add(E1AlarmStatusView.this.alarmProfile);
				E1AlarmStatusView.this.listAll = E1AlarmStatusView.this.profileTable
						.getSelectRowDatas();
				if (E1AlarmStatusView.this.listAll.isEmpty()) {
					DialogUtils.showErrorDialog(
							E1AlarmStatusView.this.getWindow(),
							"Please.select.a.row");
					return;
				}
				// only rows already on the device are deleted there; new rows are just dropped from the table
				if (E1AlarmStatusView.this.oldList != null) {
					// A copy is taken so that retainAll, which matches rows by equals, leaves the
					// list the table returned unchanged; for example, three selected rows of which
					// two were loaded leave two to send.
					E1AlarmStatusView.this.listAll = new ArrayList<E1AlarmStatusList>(
							E1AlarmStatusView.this.listAll);
					E1AlarmStatusView.this.listAll.retainAll(E1AlarmStatusView.this.oldList);
				}
				// When oldList is null the filter above is skipped and so is this branch, so every
				// selected row only leaves the table.
				if (E1AlarmStatusView.this.oldList != null
						&& !E1AlarmStatusView.this.listAll.isEmpty()) {
					final List<E1AlarmStatusList> delList = E1AlarmStatusView.this.listAll;
					// alarmProfile now carries only the rows to delete, each marked Delete below,
					// and infos holds that same object, so the request sends them.
					E1AlarmStatusView.this.alarmProfile.setE1AlarmStatusLists(E1AlarmStatusView.this.listAll);
					E1AlarmStatusView.this.alarmProfile.setEditE1Status(true);
					E1AlarmStatusView.this.alarmProfile.setAlarmProfileNo(E1AlarmStatusView.this.profileId);
					for (E1AlarmStatusList onuConfig : E1AlarmStatusView.this.listAll) {
						onuConfig.setE1AlarmStatusAction(AddDeleteAction.Delete);
						onuConfig.setAlarmProfileNo(E1AlarmStatusView.this.profileId);
					}
					// The request runs behind the waiting dialog. Once it succeeds the rows leave the
					// table and the loaded rows; if it fails the error shows and both stay.
					DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>() {
						public List<Object> doInBackground(Object... params) {
							E1AlarmStatusView.this.module.getOnuProfileFacade().setAlarmProfileInfo(
									E1AlarmStatusView.this.oltNe, E1AlarmStatusView.this.infos);
							return null;
						}

						public void done(List<Object> entityList) {
							// removeAll also matches by equals, and setEditor receives the new
							// loaded-row count; removeSelectedRows then drops every selected row,
							// loaded or not.
							E1AlarmStatusView.this.oldList.removeAll(delList);
							E1AlarmStatusView.this.setEditor(E1AlarmStatusView.this.oldList);
							E1AlarmStatusView.this.profileTable.getTableModel().removeSelectedRows();
						}
					});
					return;
				}
				// No selected row was loaded, so nothing is sent and the rows just leave the table.
				E1AlarmStatusView.this.profileTable.getTableModel()
						.removeSelectedRows();
			}
		});
	}

	// rows in the table that are not yet among the loaded entries
	private List<E1AlarmStatusList> getAddDatas() {
		// Every table row, loaded or not, is marked Add and given oltNe before the check, so
		// loaded rows change in place too. A row is new unless some loaded row has the same E1
		// number, alarm type and enable value; for example, loaded (1, e1Los, Enable) with table
		// rows (1, e1Los, Enable) and (2, e1Los, Enable) returns only the second.
		List<E1AlarmStatusList> allDatas = this.profileTable.getAllDatas();
		List<E1AlarmStatusList> addList = new ArrayList<E1AlarmStatusList>();
		for (E1AlarmStatusList info : allDatas) {
			info.setE1AlarmStatusAction(AddDeleteAction.Add);
			info.setNe(this.oltNe);
			boolean isAdd = true;
			// With no loaded rows every table row is returned.
			if (this.oldList != null) {
				for (E1AlarmStatusList oldInfo : this.oldList) {
					if ((info.getE1AlarmE1No() == oldInfo.getE1AlarmE1No())
							&& (info.getE1AlarmType() == oldInfo.getE1AlarmType())
							&& (info.getE1AlarmTypeEn() == oldInfo
									.getE1AlarmTypeEn())) {
						isAdd = false;
						break;
					}
				}
			}
			if (isAdd == true) {
				addList.add(info);
			}
		}
		return addList;
	}

	/**
	 * Reloads alarmProfile from a query object holding the profile number, edit flag and NE, and
	 * passes fromDevice through to the facade. The table is cleared first, so a null row list
	 * leaves it empty and oldList null.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm = new AlarmProfile();
		paramAlarm.setAlarmProfileNo(this.profileId);
		paramAlarm.setEditE1Status(true);
		paramAlarm.setNe(this.oltNe);
		this.alarmProfile = this.module.getOnuProfileFacade().getAlarmProfileInfo(
				this.oltNe, paramAlarm, fromDevice);
		this.profileTable.getTableModel().clearRawData();
		this.oldList = this.alarmProfile.getE1AlarmStatusLists();
		if (this.oldList != null) {
			this.profileTable.addRowDatas(this.oldList);
			setEditor(this.oldList);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();

			AlarmProfile paramAlarm = new AlarmProfile();
			paramAlarm.setAlarmProfileNo(this.profileId);
			paramAlarm.setEditE1Status(true);
			paramAlarm.setNe(this.oltNe);
			this.alarmProfile = this.module.getOnuProfileFacade()
					.getAlarmProfileInfo(this.oltNe, paramAlarm, true);
			this.profileTable.getTableModel().clearRawData();
			this.oldList = this.alarmProfile.getE1AlarmStatusLists();
			if (this.oldList != null) {
				this.profileTable.addRowDatas(this.oldList);
				setEditor(this.oldList);
			}
		}
	}

	/**
	 * Hands the table the three editable column names and the number of loaded rows; it runs after
	 * each load and after each successful delete.
	 */
	private void setEditor(List<E1AlarmStatusList> oldList2) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("e1AlarmE1No");
		stringCells.add("e1AlarmType");
		stringCells.add("e1AlarmTypeEn");
		this.profileTable.setEditorCells(stringCells, oldList2.size());
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), "Center");
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		String[] premarkAttributes = { "id", "ne", "alarmProfileNo" };
		this.profileTable = new DradetiaTTable<E1AlarmStatusList>(new String[] { "e1AlarmE1No",
				"e1AlarmType", "e1AlarmTypeEn" }, E1AlarmStatusList.class, premarkAttributes);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.profileTable);

		// The two enum columns get combo box editors and renderers for AlarmE1Type and Enable, and
		// the alarm type column is given a width of 140.
		TTableColumn e1AlarmTypeColumn = this.profileTable
				.getColumnByName("e1AlarmType");
		e1AlarmTypeColumn.setColumnWith(140);
		e1AlarmTypeColumn
				.setCellEditor(new EnumComboBoxTableCellEditor(AlarmE1Type.class));
		e1AlarmTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(
				AlarmE1Type.class));

		TTableColumn e1AlarmTypeEnColumn = this.profileTable
				.getColumnByName("e1AlarmTypeEn");
		e1AlarmTypeEnColumn.setCellEditor(new EnumComboBoxTableCellEditor(
				Enable.class));
		e1AlarmTypeEnColumn.setCellRenderer(new EnumComboxTableCellRenderer(
				Enable.class));

		contentPane.add(scrollPane, "Center");

		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(2));
		contentPane.add(buttonPanel, "South");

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
		return SwingUtilities.getWindowAncestor(this);
	}

}
