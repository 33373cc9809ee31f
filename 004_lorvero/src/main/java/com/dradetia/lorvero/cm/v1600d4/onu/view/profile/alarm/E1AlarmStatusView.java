/*
 * Lists the E1 alarm status entries of one alarm profile in an editable table and sends additions
 * and deletions through the ONU profile facade. update() receives a ProfileEdit, stores its NE and
 * profile number, and loads the AlarmProfile. It keeps that profile's entries in oldList as the
 * loaded baseline. Add appends default rows locally, Apply sends only rows that differ from the
 * baseline and then reloads, Delete sends the selected baseline rows at once, and Refresh reloads.
 * Apply and Delete reuse alarmProfile, so update must have run before either is used.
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

public class E1AlarmStatusView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 4424663946087852910L;

	// E1告警状态配置
	private DradetiaTTable<E1AlarmStatusList> profileTable;

	private JButton btnAdd;

	private JButton btnDelete;

	private JButton btnrefresh;

	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	private AlarmProfile alarmProfile;
	/**
	 * Single-element wrapper around alarmProfile, rebuilt for each facade call.
	 */
	protected List<AlarmProfile> infos;
	private List<E1AlarmStatusList> listAll;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Entries from the last load. Apply compares against it, Delete filters by it and shrinks it,
	 * and each load replaces it.
	 */
	private List<E1AlarmStatusList> oldList;

	@Override
	public void addListener(Object controller) {

		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// getAddDatas marks every table row as Add, then keeps only the rows that
						// match no loaded entry. If none are left, nothing is sent, but done still
						// reloads.
						listAll = getAddDatas();
						if (listAll.isEmpty()) {
							return null;
						}
						infos = new ArrayList<AlarmProfile>();
						infos.add(alarmProfile);
						// The profile carries only the new rows, flagged as an E1 status edit for
						// this profile number.
						alarmProfile.setE1AlarmStatusLists(listAll);
						alarmProfile.setEditE1Status(true);
						alarmProfile.setAlarmProfileNo(profileId);
						module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							 // Reloads with fromDevice false only after a successful apply. On
							 // failure the error is shown and the table keeps its edits.
							 refresh(false);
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
		btnrefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						 // Unlike the reload after Apply, this passes true as fromDevice.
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
				// New rows start as E1 1, e1Los and ENABLE, tied to the current profile and NE;
				// they stay local until Apply.
				E1AlarmStatusList addlist = new E1AlarmStatusList();
				addlist.setE1AlarmE1No(1);
				addlist.setE1AlarmType(AlarmE1Type.e1Los);
				addlist.setE1AlarmTypeEn(Enable.ENABLE);
				addlist.setAlarmProfileNo(profileId);
				addlist.setNe(oltNe);
				profileTable.addRowData(addlist);
			}
		});
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<AlarmProfile>();
				infos.add(alarmProfile);
				listAll = profileTable.getSelectRowDatas();
				if (listAll.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// Deletes are sent for the selected rows that came from the loaded profile. Newly
				// added rows are not sent, and all selected rows leave the table.
				if (oldList != null) {
					// The copy keeps retainAll, which uses the entries' equals, from changing the
					// list the table returned.
					listAll = new ArrayList<E1AlarmStatusList>(listAll);
					listAll.retainAll(oldList);
				}
				if (oldList != null && !listAll.isEmpty()) {
					// Removing the deleted entries from the baseline stops a later Apply from
					// matching rows against them and lowers the row count given to setEditor.
					oldList.removeAll(listAll);
					setEditor(oldList);
    				alarmProfile.setE1AlarmStatusLists(listAll);
    				alarmProfile.setEditE1Status(true);
					alarmProfile.setAlarmProfileNo(profileId);
					for (E1AlarmStatusList onuConfig : listAll) {
						onuConfig.setE1AlarmStatusAction(AddDeleteAction.Delete);
						onuConfig.setAlarmProfileNo(profileId);
					}
					module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
				}
				profileTable.getTableModel().removeSelectedRows();
			}
		});
	}

	//获得E1告警新添加的所有行
	private List<E1AlarmStatusList> getAddDatas(){
		
		List<E1AlarmStatusList> allDatas = profileTable.getAllDatas();
		boolean isAdd;
		List<E1AlarmStatusList> addList=new ArrayList<E1AlarmStatusList>();
		for (E1AlarmStatusList info : allDatas) {
			// The Add action and the NE are written on every row, including rows that the check
			// below then skips.
			info.setE1AlarmStatusAction(AddDeleteAction.Add);
			info.setNe(oltNe);
			isAdd=true;
			if (oldList != null) {
				for (E1AlarmStatusList oldInfo : oldList) {
					// Example: with a loaded entry (1, e1Los, ENABLE), a row added with the Add
					// button's defaults matches on all three fields and is not returned; changing
					// its type to another AlarmE1Type makes it returned.
					if (info.getE1AlarmE1No() == oldInfo.getE1AlarmE1No()
							&& info.getE1AlarmType() == oldInfo.getE1AlarmType()
							&& info.getE1AlarmTypeEn() == oldInfo.getE1AlarmTypeEn()) {
						isAdd = false;
						break;
					}
				}
			}
			if (isAdd) {
				addList.add(info);
			}
		}
		return addList;
		
	}
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm = new AlarmProfile();
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditE1Status(true);
		paramAlarm.setNe(oltNe);
		// Replaces alarmProfile and refills the table from its E1 entries. A null entry list
		// leaves the table empty and oldList null, so Apply then treats every row as new.
		alarmProfile =  module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, fromDevice);
		profileTable.getTableModel().clearRawData();
		oldList = alarmProfile.getE1AlarmStatusLists();
		if (oldList != null) {
			profileTable.addRowDatas(oldList);
			setEditor(oldList);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other notifications are ignored. This repeats refresh(true) after taking the NE and
		// profile number from the ProfileEdit.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			AlarmProfile paramAlarm = new AlarmProfile();
			paramAlarm.setAlarmProfileNo(profileId);
			paramAlarm.setEditE1Status(true);
			paramAlarm.setNe(oltNe);
			alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, true);
			profileTable.getTableModel().clearRawData();
			oldList = alarmProfile.getE1AlarmStatusLists();
			if (oldList != null) {
				profileTable.addRowDatas(oldList);
				setEditor(oldList);
			}
		}
	}

	/**
	 * Passes the three editable column names and the number of loaded rows to the table.
	 */
	private void setEditor(List<E1AlarmStatusList> oldList) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("e1AlarmE1No");
		stringCells.add("e1AlarmType");
		stringCells.add("e1AlarmTypeEn");
		profileTable.setEditorCells(stringCells, oldList.size());
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		this.add(createPanel(), BorderLayout.CENTER);
	}

	private Component createPanel() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// Columns are bound to the E1AlarmStatusList properties named in the first array.
		profileTable = new DradetiaTTable<E1AlarmStatusList>(new String[] { "e1AlarmE1No", "e1AlarmType", "e1AlarmTypeEn" },
				E1AlarmStatusList.class, new String[] { "id", "ne", "alarmProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);
		TTableColumn e1AlarmTypeColumn = profileTable.getColumnByName("e1AlarmType");
		e1AlarmTypeColumn.setColumnWith(140);
		// The type and enable columns edit and render through enum combo boxes, so those cells
		// take only AlarmE1Type or Enable values.
		e1AlarmTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmE1Type.class));
		e1AlarmTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmE1Type.class));
		TTableColumn e1AlarmTypeEnColumn = profileTable.getColumnByName("e1AlarmTypeEn");
		e1AlarmTypeEnColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		e1AlarmTypeEnColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));

		contentPane.add(scrollPane, BorderLayout.CENTER);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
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
		return SwingUtilities.getWindowAncestor(this);
	}

}
