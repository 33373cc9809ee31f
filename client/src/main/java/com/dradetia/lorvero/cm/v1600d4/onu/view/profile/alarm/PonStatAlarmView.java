/*
 * Edits the PON statistic alarm entries of one alarm profile on an OLT as table rows. update loads
 * the profile named by a ProfileEdit and fills the table, and oldList keeps the loaded rows as the
 * baseline that Apply and Delete compare against. Add appends a default row only in the table,
 * Delete sends a Delete request just for selected loaded rows, Apply sends rows that match no
 * loaded row as Add, and Refresh reloads. Apply and Delete reuse the loaded alarmProfile as the
 * request object, so a profile must have been loaded before either sends anything.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonStatAlarmList;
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

public class PonStatAlarmView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;
	/**
	 * Each row is one PonStatAlarmList; the visible columns are alarm type, enable flag and
	 * threshold.
	 */
	private DradetiaTTable<PonStatAlarmList> profileTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Last profile returned by the facade; Apply and Delete overwrite its alarm list and edit flag
	 * and send it back, so it doubles as the request.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * Holds just alarmProfile, as a one-element list for the facade's set call.
	 */
	protected List<AlarmProfile> infos;
	/**
	 * Scratch list shared by the handlers; each one reassigns it before reading it.
	 */
	List<PonStatAlarmList> listAll;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Rows as last loaded, or null when the profile came back without a list; Apply then treats
	 * every row as new, and Delete sends nothing.
	 */
	private List<PonStatAlarmList> oldList;
	
	
	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				// The dialog opens on the event thread before the worker starts and closes in
				// done's finally block, so it also closes when the request fails.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
					   // When every row matches a loaded one the list is empty and no request goes
					   // out, but done still reloads the table.
					   listAll = getAddDatas();
					   if(listAll.isEmpty()){
						   return null;
					   }
						infos = new ArrayList<AlarmProfile>();
						infos.add(alarmProfile);
						// The profile sent carries only the new rows, each already marked Add by
						// getAddDatas, not the ones already loaded.
						alarmProfile.setPonStatAlarmLists(listAll);
						alarmProfile.setEditPonStat(true);
						module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
					      return null;
					}
					
					public void done() {
						try {
							get();
							// get rethrows any failure from doInBackground, so the reload runs
							// only after success; it passes false as the fromDevice flag, unlike
							// the Refresh button and update.
							refresh(false);						
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);							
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
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Passes true as the fromDevice flag, the same value update uses.
						refresh(true);
						return null;
					}
					
					public void done() {
						try {
							get();					
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);							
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
				
				listAll = profileTable.getAllDatas();
				
				// The cap counts every row in the table, loaded and unsaved alike, so with 32 rows
				// present no more can be added.
				if (listAll.size() >= 32) {
					DialogUtils.showErrorDialog(getWindow(), "table.alarm32");
					return;
				}
				
				// A new row starts as downstreamCRCErrorFramesAlarm, enabled, threshold 1, bound
				// to the current NE and profile number; it is edited in place and sent only on
				// Apply.
				PonStatAlarmList portStatlist = new  PonStatAlarmList();
				portStatlist.setPonStatAlarmType(AlarmPonStatType.downstreamCRCErrorFramesAlarm);
				portStatlist.setPonStatAlarmTypeEn(Enable.Enable);
				portStatlist.setPonStatAlarmThld(1);
				portStatlist.setNe(oltNe);
				portStatlist.setAlarmProfileNo(profileId);
				
				profileTable.addRowData(portStatlist);
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<AlarmProfile>();
				infos.add(alarmProfile);
				listAll = profileTable.getSelectRowDatas();
				
				if(listAll.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					 return;
				}
				
				// A Delete request is sent for the selected rows that were loaded from the profile;
				// unsaved rows are just dropped from the table.
				if(oldList != null){
					// Copying keeps retainAll from changing the list the table returned; retainAll
					// then keeps only selected rows equal, by equals, to a loaded row.
					listAll = new ArrayList<PonStatAlarmList>(listAll);
					listAll.retainAll(oldList);
				}
				if(oldList != null && !listAll.isEmpty()){
					final List<PonStatAlarmList> delList = listAll;
					// The profile sent holds only the rows to delete, each marked Delete with the
					// current profile number.
					alarmProfile.setPonStatAlarmLists(listAll);
					alarmProfile.setEditPonStat(true);
					alarmProfile.setAlarmProfileNo(profileId);
					for (PonStatAlarmList onuconfig: listAll) {
						onuconfig.setPonStatAlarmAction(AddDeleteAction.Delete);
						onuconfig.setAlarmProfileNo(profileId);
						
					}
					// The request runs behind the waiting dialog. Once it succeeds the rows leave the
					// table and the loaded rows; if it fails the error shows and both stay.
					DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>() {
						public List<Object> doInBackground(Object... params) {
							module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
							return null;
						}

						public void done(List<Object> entityList) {
							// delList fixes which rows leave oldList; setEditor is re-run because
							// the count of loaded rows has shrunk.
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
	
	// Rows that do not match an existing entry, marked for adding
	private List<PonStatAlarmList> getAddDatas(){
		// Every row gets the Add action and the NE set on the table's own objects, including rows
		// that end up left out.
		List<PonStatAlarmList> allDatas = profileTable.getAllDatas();
	    List<PonStatAlarmList> addList = new ArrayList<PonStatAlarmList>();
			for (PonStatAlarmList info : allDatas) {
				info.setPonStatAlarmAction(AddDeleteAction.Add);
				info.setNe(oltNe);
				boolean isAdd = true;
				for (PonStatAlarmList oldInfo : oldList == null ? new ArrayList<PonStatAlarmList>() : oldList) {
					// A row counts as existing when type, enable flag and threshold all equal a
					// loaded row's; for example, a fresh default row of
					// downstreamCRCErrorFramesAlarm, Enable, 1 next to an identical loaded row is
					// not sent.
					if(info.getPonStatAlarmType()==(oldInfo.getPonStatAlarmType())&&(info.getPonStatAlarmTypeEn()==(oldInfo.getPonStatAlarmTypeEn()))&&(info.getPonStatAlarmThld()==(oldInfo.getPonStatAlarmThld()))){
						 isAdd = false;
						break;
					}
				}
				if(isAdd){
					addList.add(info);
				}
				
			}
		
		      return addList;	
}
	
	/**
	 * Repeats update's load with the caller's flag; the table is cleared before the refill so rows
	 * never double up, and a null list leaves the table empty and skips setEditor.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramalarm = new AlarmProfile();
		paramalarm.setAlarmProfileNo(profileId);
		paramalarm.setEditPonStat(true);
		paramalarm.setNe(oltNe);
		alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramalarm, fromDevice);
		profileTable.getTableModel().clearRawData();
		oldList = alarmProfile.getPonStatAlarmLists();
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
		// Any other argument is ignored, leaving the current NE, profile and table as they are.
		if(arg instanceof ProfileEdit){
		ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
		
		AlarmProfile paramalarm = new AlarmProfile();
		paramalarm.setAlarmProfileNo(profileId);
		paramalarm.setEditPonStat(true);
		paramalarm.setNe(oltNe);
		// A profile switch always reads with the fromDevice flag set to true.
		alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramalarm, true);
		profileTable.getTableModel().clearRawData();
		oldList = alarmProfile.getPonStatAlarmLists();
		if(oldList!=null){
			profileTable.addRowDatas(oldList);			
			setEditor(oldList);
		}
		
		}
		
	}

	private void setEditor(List<PonStatAlarmList> oldList) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("ponStatAlarmType");
		stringCells.add("ponStatAlarmTypeEn");
		stringCells.add("ponStatAlarmThld");
		stringCells.add("ponStatClearThld");
		// Hands the table the four field names with the number of loaded rows, so the call is
		// repeated whenever that number changes.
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
		profileTable = new DradetiaTTable<PonStatAlarmList>(new String[]{"ponStatAlarmType","ponStatAlarmTypeEn","ponStatAlarmThld",},PonStatAlarmList.class,new String[]{"id","ne","alarmProfileNo"});	
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);
		TTableColumn StatColumn = profileTable.getColumnByName("ponStatAlarmType");
		StatColumn.setColumnWith(230);
	    StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmPonStatType.class));
	    StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmPonStatType.class));
		TTableColumn StatEnableColumn = profileTable.getColumnByName("ponStatAlarmTypeEn");
		StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		TTableColumn AlarmThldColumn = profileTable.getColumnByName("ponStatAlarmThld");
		// Threshold entry is bounded by the range string 0~65535.
		AlarmThldColumn.setEditor(new RangeIntegerEditor("0~65535"));
		
		contentPane.add(scrollPane,BorderLayout.CENTER);	
		
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel,BorderLayout.SOUTH);	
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
		// Parent for every dialog this view opens; SwingUtilities gives null while the view sits
		// in no window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
