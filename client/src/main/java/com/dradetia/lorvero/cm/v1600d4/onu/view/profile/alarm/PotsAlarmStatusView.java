/*
 * Shows and edits the POTS alarm status entries of one alarm profile, each a POTS port number and
 * a port-failure alarm enable, and sends additions and deletions back through the ONU profile
 * facade. An update carrying a ProfileEdit sets the device and profile number and loads the
 * entries from the device. Refresh repeats that load in the background, and a successful Apply
 * reloads with fromDevice false. The entries from the last load are kept in oldList: Apply
 * compares the table against it, and Delete uses it to choose which selected rows to send. The
 * listAll field is written both by Apply's background task and by Delete.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsAlarmStatusList;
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

import calralia.table.TTableColumn;

public class PotsAlarmStatusView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 439226017750854659L;
	
	private DradetiaTTable<PotsAlarmStatusList> profileTable;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	private AlarmProfile alarmProfile;
	/**
	 * Rebuilt before each request so that it holds just alarmProfile; this one-element list is
	 * what setAlarmProfileInfo receives.
	 */
	protected List<AlarmProfile> infos;
	/**
	 * Shared by Apply and Delete. Apply stores the rows to add here; Delete stores the selection
	 * here, then narrows it to the rows that were loaded.
	 */
	private List<PotsAlarmStatusList> listAll;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Entries from the last load, or null when the profile returned none. It is the baseline for
	 * Apply's comparison and for Delete's filtering.
	 */
	private List<PotsAlarmStatusList> oldList;
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Only rows that differ from every loaded entry are sent; if there are
						// none, no request goes out, but done still reloads the table.
						listAll = getAddDatas();
						if (listAll.isEmpty()) {
							return null;
						}
						infos = new ArrayList<AlarmProfile>();
						infos.add(alarmProfile);
						// The profile carries only the new rows, with the POTS status edit flag
						// set, as the loads also set it.
						alarmProfile.setPotsAlarmStatusLists(listAll);
						alarmProfile.setEditPosStatus(true);
						alarmProfile.setAlarmProfileNo(profileId);
						module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Reloads with fromDevice false, so oldList and the table are rebuilt
							// from the facade after the change.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};

				}.execute();
			}
		});
		
		btnrefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The same load as update, with fromDevice true.
						refresh(true);
						return null;
					}

					@Override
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
		
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new row starts as POTS port 1, Enable, and exists only in the table until
				// Apply. If a loaded entry is also port 1 with Enable, Apply will not send this
				// row.
				PotsAlarmStatusList addlist = new PotsAlarmStatusList();
				addlist.setPotsAlarmPotsNo(1);
				addlist.setPotsPortFailAlarmEn(Enable.Enable);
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
				// A Delete is sent for the selected rows that came from the last load. All
				// selected rows are then removed from the table, once the Delete succeeded.
				if (oldList != null) {
					// A copy replaces the selection before retainAll, which goes by equals, so the
					// list returned by the table is left unchanged.
					listAll = new ArrayList<PotsAlarmStatusList>(listAll);
					listAll.retainAll(oldList);
				}
				if(oldList != null && !listAll.isEmpty()){
					final List<PotsAlarmStatusList> delList = listAll;
					alarmProfile.setPotsAlarmStatusLists(listAll);
					alarmProfile.setEditPosStatus(true);
					alarmProfile.setAlarmProfileNo(profileId);
					// Each row being sent is marked Delete and given the current profile number.
					for (PotsAlarmStatusList onuConfig : listAll) {
						onuConfig.setPotsAlarmStatusAction(AddDeleteAction.Delete);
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
							// oldList shrinks before setEditor, so the count passed drops by the
							// number of rows deleted; for example, 4 loaded and 1 deleted gives 3.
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
	 * Returns the table rows whose POTS number and enable value together match no loaded entry,
	 * both compared with ==. Every row, sent or not, first gets action Add and the current device.
	 * Example: with a loaded entry (2, Enable), the table rows (2, Enable) and (3, Enable) yield
	 * only (3, Enable). A null oldList matches nothing, so every row is returned.
	 */
	private List<PotsAlarmStatusList> getAddDatas() {
		List<PotsAlarmStatusList> allDatas = profileTable.getAllDatas();
		List<PotsAlarmStatusList> addList = new ArrayList<PotsAlarmStatusList>();
		for (PotsAlarmStatusList info : allDatas) {
			info.setPotsAlarmStatusAction(AddDeleteAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (PotsAlarmStatusList oldInfo : oldList == null ? new ArrayList<PotsAlarmStatusList>() : oldList) {
				if (info.getPotsAlarmPotsNo() == oldInfo.getPotsAlarmPotsNo() && 
					info.getPotsPortFailAlarmEn() == oldInfo.getPotsPortFailAlarmEn() )
				{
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
	 * Loads the profile for the current device and profile number, then clears and refills the
	 * table from its POTS status list. A null list leaves the table empty and oldList null.
	 * fromDevice is passed straight to the facade.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm = new AlarmProfile();	
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditPosStatus(true);
		paramAlarm.setNe(oltNe);
		alarmProfile  = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm, fromDevice);			
		profileTable.getTableModel().clearRawData();
		oldList = alarmProfile.getPotsAlarmStatusLists();
		if(oldList!=null){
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
		// Any other argument is ignored. The body does the same load as refresh(true), after first
		// taking the device and profile number from the ProfileEdit.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			AlarmProfile paramAlarm = new AlarmProfile();
			paramAlarm.setAlarmProfileNo(profileId);
			paramAlarm.setEditPosStatus(true);
			paramAlarm.setNe(oltNe);
			alarmProfile  = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm, true);
			profileTable.getTableModel().clearRawData();
			oldList = alarmProfile.getPotsAlarmStatusLists();
			if(oldList!=null){
				profileTable.addRowDatas(oldList);
				setEditor(oldList);
			}
		}

	}

	/**
	 * Passes the two column names and the loaded row count to setEditorCells; the count changes
	 * with each load and each Delete.
	 */
	private void setEditor(List<PotsAlarmStatusList> oldList2) {
		List<String> stringCells = new ArrayList<String>();		
	 	stringCells.add("potsAlarmPotsNo");
    	stringCells.add("potsPortFailAlarmEn");
	 	profileTable.setEditorCells(stringCells, oldList2.size());
		
	}
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());

		profileTable = new DradetiaTTable<PotsAlarmStatusList>(new String[] { "potsAlarmPotsNo", "potsPortFailAlarmEn"},
											PotsAlarmStatusList.class, new String[] { "id", "ne", "alarmProfileNo" });

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);
		
		// Only the enable column gets an enum combo editor and renderer here; no editor is set for
		// the POTS number column.
		TTableColumn potsPortFailAlarmEnColumn = profileTable.getColumnByName("potsPortFailAlarmEn");
		potsPortFailAlarmEnColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		potsPortFailAlarmEnColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		contentPane.add(scrollPane, BorderLayout.CENTER);

		// 控制按钮
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh =DradetiaSwingFactory.getButton();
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
		// Dialogs use this window as their parent; it is null while the view is not inside a
		// window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
