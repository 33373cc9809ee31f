/*
 * Dialog content for changing the dba, srv, voip and alarm profiles bound to the rows selected in
 * the profile-bind table. initializeData fills four combo boxes from the profile facade for the
 * rows' network element, selects the current numbers and remembers them as the old values. On OK,
 * collectData rereads the table's selected rows, applies the four choices to each and flags which
 * types changed. A SwingWorker sends that list through setProfileBinding, then the bind model is
 * reloaded and the dialog closed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind.OnuProfileBindController;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class AddProfileBindView extends AbstractValidateView<ProfileBind>{
	private static final long serialVersionUID = 1743806572628427006L;
	private JComboBox dbaSelectBox ;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JComboBox srvSelectBox;
	private JComboBox voipSelectBox;
	private JComboBox alarmSelectBox;
	/**
	 * Last row handled by initializeData; its network element becomes oltNe.
	 */
	private ProfileBind bind;
	/**
	 * Profile numbers selected when the boxes were last filled; collectData compares the new
	 * choices against them to set the edit flags.
	 */
	private int oldAlarmNo;
	private int oldVoipNo;
	private int oldSrvNo;
	private int oldDba;
	/**
	 * Rows to submit; replaced by the table's current selection each time collectData runs.
	 */
	private List<ProfileBind> selectInfo = new ArrayList<ProfileBind>();
	
		
	@Override
	public List<ProfileBind> collectData() {

		// The rows come from the bind controller's table, not from the data passed to
		// initializeData.
		OnuProfileBindController controller = module.getV1600D4ClientModule().getBindProfileController();
		selectInfo = controller.getClientView().getTable().getSelectRowDatas();
		// Every selected row receives the same four profile numbers.
		for (ProfileBind info : selectInfo) {
			int dbaIndex = dbaSelectBox.getSelectedIndex();
			int srvIndex = srvSelectBox.getSelectedIndex();
			int voipIndex = voipSelectBox.getSelectedIndex();
			int alarmIndex = alarmSelectBox.getSelectedIndex();
			int newDbaNo = getProfileId(dbaIndex,OnuProfileType.dba);
			int newSrvNo = getProfileId(srvIndex,OnuProfileType.srv);
			int newVoipNo = getProfileId(voipIndex,OnuProfileType.voip);
			int newAlarmNo = getProfileId(alarmIndex,OnuProfileType.alarm);
			info.setDbaBindNo(newDbaNo);
			info.setSrvBindNo(newSrvNo);
			info.setVoipBindNo(newVoipNo);
			info.setAlarmBindNo(newAlarmNo);	
			// A type is flagged as edited only when its number differs from the one selected at
			// load. Example: oldDba 3 and the blank entry chosen give newDbaNo 0, so editDba is
			// true; choosing the entry with id 3 again gives false.
			if (oldDba == newDbaNo) {
				info.setEditDba(false);
			}else {
				info.setEditDba(true);
			}
			if (oldSrvNo == newSrvNo) {
				info.setEditSrv(false);
			}else {
				info.setEditSrv(true);
			}
			if (oldVoipNo == newVoipNo) {
				info.setEditVoip(false);
			}else {
				info.setEditVoip(true);
			}
			if (oldAlarmNo == newAlarmNo) {
				info.setEditAlarm(false);
			}else {
				info.setEditAlarm(true);
			}
		}
		return selectInfo;
	}
	
	/**
	 * Index 0 is the blank entry and yields 0; any other index is read as a ProfileID from the box
	 * of the given type, and a type not matched below yields 0.
	 */
	private int getProfileId(int index, OnuProfileType type) {
		if (index == 0) {
			return 0;
		}
		if (type == OnuProfileType.dba) {
			ProfileID profileID = (ProfileID) dbaSelectBox.getItemAt(index);
			return profileID.getProfileId();
		}
		if (type == OnuProfileType.srv) {
			ProfileID profileID = (ProfileID) srvSelectBox.getItemAt(index);
			return profileID.getProfileId();
		}
		if (type == OnuProfileType.voip) {
			ProfileID profileID = (ProfileID) voipSelectBox.getItemAt(index);
			return profileID.getProfileId();
		}
		if (type == OnuProfileType.alarm) {
			ProfileID profileID = (ProfileID) alarmSelectBox.getItemAt(index);
			return profileID.getProfileId();
		}
		return 0;
	}
	
	@Override
	public String getTitle() {
		return "AddProfileBindView.Title";
	}

	@Override
	public String getHelpId() {
		return null;
	}


	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Labels in column 1 and inputs in column 2, each pair four rows below the previous one.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 100, -1, 20 }, DradetiaSwingFactory.getTableLayoutRowParam(7) });
		panel.setLayout(allLayout);
		JLabel dbaBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.dbaBindName");
		dbaSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.dbaBindName");
		panel.add(dbaBindNameLabel, "1,1,f,c");
		panel.add(dbaSelectBox, "2,1,f,c");
		JLabel srvBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.srvBindName");
		srvSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.srvBindName");
		panel.add(srvBindNameLabel, "1,5,f,c");
		panel.add(srvSelectBox, "2,5,f,c");
		JLabel voipBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.voipBindName");
		voipSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.voipBindName");
		panel.add(voipBindNameLabel, "1,9,f,c");
		panel.add(voipSelectBox, "2,9,f,c");
		JLabel alarmBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.alarmBindName");
		alarmSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.alarmBindName");
		panel.add(alarmBindNameLabel, "1,13,f,c");
		panel.add(alarmSelectBox, "2,13,f,c");
		return panel;
	}

	@Override
	protected void addButtonListener(Object controller) {
		
		// Pressing OK shows a waiting dialog and runs the send on a SwingWorker so the event
		// thread stays free.
		okButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				Window window = getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// collectData must run first. It refills selectInfo, which is the list
						// actually submitted; its return value is not used here.
						collectData();
						module.getOnuProfileFacade().setProfileBinding(oltNe, selectInfo);
						return null;
					}
					
					@Override
					public void done() {
						// get rethrows a failure from doInBackground, which is then shown and
						// leaves this dialog open; the waiting dialog closes in either case.
						try {
							get();
							OnuProfileBindController controller = module.getV1600D4ClientModule().getBindProfileController();
							controller.getClientView().getTable().getSelectedRows();
							// Reloads the bind table so the new profile numbers appear.
							controller.getClientModel().init(false);
							dispose();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally {
							waitingDialog.closeWaitingDialog();
						}
					}
					
				}.execute();
					
			}
		});
	}

	@Override
	protected String getDescription() {
		return null;
	}
	
	/**
	 * Replaces the rows to submit; collectData replaces them again from the table's selection.
	 */
	public void setSelectInfo(List<ProfileBind> selectInfo) {
		this.selectInfo = selectInfo;
	}
	
	@Override
	public void initializeData(List<ProfileBind> data) {
		// Null or empty data leaves the boxes and the OK button as they were.
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		// The rows may arrive wrapped as a single inner list; it is unwrapped before use.
		if (data.get(0) instanceof List) {
			data = (List<ProfileBind>) data.get(0);
		}
		// Each row reloads all four boxes, so the selections, old numbers and oltNe end up taken
		// from the last row.
		for (ProfileBind info : data) {
			bind = info;
			oltNe = bind.getNe();
			initDba(bind);
			initSrv(bind);
			initVoip(bind);
			initAlarm(bind);
		}
		// OK is enabled once the boxes are filled.
		okButton.setEnabled(true);
	}
	
	/**
	 * Rebuilds the dba box with a blank entry at index 0 followed by one ProfileID per facade
	 * profile, then selects the row's current number and records it as oldDba. The selection
	 * changes only if a ProfileID equal to one built from that number and an empty name is in the
	 * list.
	 */
	private void initDba(ProfileBind bind) {
		dbaSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.dba, false);
		dbaSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			dbaSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
		oldDba = bind.getDbaBindNo();
		dbaSelectBox.setSelectedItem(new ProfileID(oldDba, ""));
	}
	
	/**
	 * Same as initDba for srv profiles, recording oldSrvNo.
	 */
	private void initSrv(ProfileBind bind) {
		srvSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.srv, false);
		srvSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			srvSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
		oldSrvNo = bind.getSrvBindNo();
		srvSelectBox.setSelectedItem(new ProfileID(oldSrvNo, ""));
	}
	
	/**
	 * Same as initDba for voip profiles, recording oldVoipNo.
	 */
	private void initVoip(ProfileBind bind) {
		voipSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, false);
		voipSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			voipSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
		oldVoipNo = bind.getVoipBindNo();
		voipSelectBox.setSelectedItem(new ProfileID(oldVoipNo, ""));
	}
	
	/**
	 * Same as initDba for alarm profiles, recording oldAlarmNo.
	 */
	private void initAlarm(ProfileBind bind) {
		alarmSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.alarm, false);
		alarmSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			alarmSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
		oldAlarmNo = bind.getAlarmBindNo();
		alarmSelectBox.setSelectedItem(new ProfileID(oldAlarmNo, ""));
	}

	@Override
	public Window getWindow() {
		// Window containing this panel, or null when it is in none; used as owner of the waiting
		// and error dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

	
}
