/*
 * Edits the SIP user entries (POTS number, account, name, password) of one VoIP profile in a
 * table. update and Refresh load the profile, keep its entries in oldList and fill the table with
 * them; Add only appends a local row. Apply sends the table rows that match no loaded entry,
 * marked Add, and Delete sends the selected loaded entries, marked Remove, each by setting them as
 * the user-param list of the loaded voipProfile and passing it in a one-element list to the
 * facade. Facade work for Apply, Delete and Refresh runs in SwingWorkers behind a waiting dialog;
 * Apply and Delete reload with fromDevice false once get() succeeds.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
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
import java.util.Objects;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OnuSipUserParamConfigView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<SipUserParamList> profileTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Last profile loaded; Apply and Delete reuse this object as the request, so it must be loaded
	 * first.
	 */
	private VoipProfile voipProfile;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Entries from the last load, or null when the profile has none; Apply diffs the table against
	 * it and Delete sends Remove only for rows found in it.
	 */
	private List<SipUserParamList> oldList;
	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Only rows differing from every loaded entry in all four fields come
						// back.
						List<SipUserParamList> listAll = getAddDatas();
				    	// Returning null instead of throwing means done() sees no error and still
				    	// reloads the table.
				    	if (listAll.isEmpty()){
				    		DialogUtils.showErrorDialog(getWindow(), "Please.select.a.table");
							return null;
				    	}
						List<VoipProfile> infos = new ArrayList<VoipProfile>();
						// The profile is listed before its entries are set; it is the same object,
						// so the edits below reach the request.
						infos.add(voipProfile);
						// Replaces the loaded entries with only the new rows, so the request
						// carries them alone.
						voipProfile.setUserParamLists(listAll);
						voipProfile.setEditCtcSipUserParam(true);
						voipProfile.setVoipProfileNo(profileId);
						module.getOnuProfileFacade().setVoipProfile(oltNe,infos);
				    	return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		btnrefresh.addActionListener(new ActionListener() {
			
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
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();		
			}
		});
		btnAdd.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// The new row holds only its action and profile number; its four fields are filled
				// in the table and nothing is sent until Apply.
				SipUserParamList portStatlist = new SipUserParamList();
				portStatlist.setCtcUserAction(ProfileAction.Add);
				portStatlist.setVoipProfileNo(profileId);
				profileTable.addRowData(portStatlist);
			}
			
		});
		btnDelete.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
				    	List<VoipProfile> infos = new ArrayList<VoipProfile>();
						infos.add(voipProfile);
						List<SipUserParamList> listAll = profileTable.getSelectRowDatas();
				    	if (listAll.isEmpty()){
				    		DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
							return null;
				    	}
				    	// Selected rows are compared to loaded rows with SipUserParamList.equals.
				    	// A Remove is sent for those that were loaded. Rows added locally are just
				    	// dropped from the table below.
				    	listAll.retainAll(oldList != null ? oldList : new ArrayList<SipUserParamList>());
				    	// listAll can be non-empty only when oldList was not null, because
				    	// retaining against an empty list clears it.
				    	if (!listAll.isEmpty())
				    	{
				    		// Drops the sent rows from oldList and passes the smaller count to
				    		// setEditor; for example 3 loaded entries with 1 of them selected
				    		// leaves a count of 2.
				    		oldList.removeAll(listAll);
				    		setEditor(oldList);
				    		voipProfile.setUserParamLists(listAll);
							voipProfile.setEditCtcSipUserParam(true);
							voipProfile.setVoipProfileNo(profileId);
							// Each sent entry is marked Remove and stamped with the profile number
							// before the call.
							for(SipUserParamList onuConfig : listAll){
								onuConfig.setCtcUserAction(ProfileAction.Remove);
								onuConfig.setVoipProfileNo(profileId);
							}
							module.getOnuProfileFacade().setVoipProfile(oltNe,infos);
				    	}
						// Removes every selected row from the table, both loaded and local-only
						// ones, whether or not a request was sent.
						profileTable.getTableModel().removeSelectedRows();
				    	return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();	
			}
			
		});
	}
	/**
	 * Marks every table row Add and sets its ne, including rows that will not be sent. Rows whose
	 * four fields match a loaded row are left out. A null oldList means no loaded rows.
	 */
	private List<SipUserParamList> getAddDatas() {
		// Each row's action and ne are set here, before the filtering, so unsent rows are changed
		// too.
		List<SipUserParamList> allDatas = profileTable.getAllDatas();
		List<SipUserParamList> addList = new ArrayList<SipUserParamList>();
		for(SipUserParamList info : allDatas)
		{
			info.setCtcUserAction(ProfileAction.Add);	
			info.setNe(oltNe);
			boolean isAdd = true;
			if (oldList != null)
			for(SipUserParamList oldInfo :oldList)
			{
				// Example: with one loaded entry (1, a, u, p), table rows (1, a, u, p) and (2, a,
				// u, p) yield only the second. Editing any field of a loaded row, such as its
				// password, makes it count as new.
				if (Objects.equals(info.getCtcUserName(), oldInfo.getCtcUserName()) &&
						info.getCtcUserPotsNo() == oldInfo.getCtcUserPotsNo() &&
						Objects.equals(info.getCtcUserPw(), oldInfo.getCtcUserPw()) &&
						Objects.equals(info.getCtcUserAccount(), oldInfo.getCtcUserAccount()))
				{
					isAdd = false;
					break;
				}
			}
			if(isAdd)
			{
				addList.add(info);
			}
		}
		return addList;
	}
	private void refresh(boolean fromDevice) {
		VoipProfile paramVoipProfile = new VoipProfile();
		paramVoipProfile.setVoipProfileNo(profileId);
		paramVoipProfile.setEditCtcSipUserParam(true);
		paramVoipProfile.setNe(oltNe);
		voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe,paramVoipProfile,fromDevice);
		// The table is cleared before refilling so rows from an earlier load or local additions do
		// not remain; a null list leaves it empty.
		profileTable.getTableModel().clearRawData();
		oldList  = voipProfile.getUserParamLists();
		if (oldList != null)
		profileTable.addRowDatas(oldList);
		// Passes the loaded row count to setEditor, or 0 when nothing was loaded.
		setEditor(oldList);
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	@Override
	public void update(Observable o, Object arg) {
		// Same steps as refresh(true), after taking the ne and profile id from the ProfileEdit;
		// other arguments are ignored.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			VoipProfile paramVoipProfile = new VoipProfile();
			paramVoipProfile.setVoipProfileNo(profileId);
			paramVoipProfile.setEditCtcSipUserParam(true);
			paramVoipProfile.setNe(oltNe);
			// Loads synchronously on the notifying thread.
			voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe,paramVoipProfile,true);
			profileTable.getTableModel().clearRawData();
			oldList  = voipProfile.getUserParamLists();
			if (oldList != null)
				profileTable.addRowDatas(oldList);
			setEditor(oldList);
		}
		
	}
	/**
	 * Passes the four column property names, the same ones the table is built with, and a row
	 * count, 0 for a null list, to setEditorCells.
	 */
	private void setEditor(List<SipUserParamList> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("ctcUserPotsNo");
		stringCells.add("ctcUserAccount");
		stringCells.add("ctcUserName");
		stringCells.add("ctcUserPw");
		profileTable.setEditorCells(stringCells,datas == null ? 0 : datas.size());		
	}
	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		add(createPanel(),BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// Columns are named by SipUserParamList property; setEditor and the editor below refer to
		// the same names.
		profileTable = new DradetiaTTable<SipUserParamList>(new String[]{"ctcUserPotsNo","ctcUserAccount"
				,"ctcUserName","ctcUserPw"},SipUserParamList.class,new String[]{"id","ne","voipProfileNo"});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);
		TTableColumn AlarmThldColumn = profileTable.getColumnByName("ctcUserPotsNo");
		// The POTS number column gets a RangeIntegerEditor built from the text "1~255".
		AlarmThldColumn.setEditor(new RangeIntegerEditor("1~255"));
		contentPane.add(scrollPane, BorderLayout.CENTER);
		// button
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
