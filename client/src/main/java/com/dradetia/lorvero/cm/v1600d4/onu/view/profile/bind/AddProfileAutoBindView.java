/*
 * Dialog content for adding or editing one ONU profile auto-binding: an ONU type text field and
 * four combo boxes for the dba, srv, voip and alarm profile numbers. update receives the context,
 * either an EqNaming for a new binding or an existing ProfileAutoBinding to edit. It refills each
 * box from the profile facade for that network element. When the default button is pressed,
 * collectData copies the choices into the shared bind object and a SwingWorker sends it through
 * setProfileAutoBind; on success the auto-bind list model is reloaded and the dialog closed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind.OnuProfileAutoBindController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind.OnuProfileAutoBindModel;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

public class AddProfileAutoBindView extends AbstractValidateView<ProfileAutoBinding>{

	private static final long serialVersionUID = 6105780963980830318L;
	private JComboBox dbaSelectBox;
	private JComboBox srvSelectBox;
	private JComboBox voipSelectBox;
	private JComboBox alarmSelectBox;
	private DefaultEditor<StringValidator> onuTypeField;
	/**
	 * Network element whose profiles fill the boxes and to which the binding is sent; set by
	 * update.
	 */
	private EqNaming oltNe;
	/**
	 * Client module looked up once per instance; it gives access to the profile facade and the
	 * auto-bind controller.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private int oldDba;
	private int oldSrvNo;
	private int oldVoipNo;
	private int oldAlarmNo;
	/**
	 * The binding being built or edited; created or taken over in update and filled in place by
	 * collectData, so update must run before collectData.
	 */
	private ProfileAutoBinding bind;
	
	@Override
	public void update(Observable o, Object arg) {
		// Only a List argument is handled, and only its first element decides the mode; any other
		// argument leaves the view untouched.
		if (arg instanceof List) {
			if (((List)arg).get(0) instanceof EqNaming) {
				// New binding: a fresh ProfileAutoBinding, with each box left on whatever the
				// reload selected, normally its blank first entry.
				bind = new ProfileAutoBinding();
				oltNe = (EqNaming) ((List)arg).get(0);
				initDba();
				initSrv();
				initVoip();
				initAlarm();
			}
			// Editing: the boxes are reloaded for the binding's own network element before its
			// stored numbers are selected, because removeAllItems clears any earlier selection.
			if (((List)arg).get(0) instanceof ProfileAutoBinding) {
				bind = (ProfileAutoBinding) ((List)arg).get(0);
				oltNe = bind.getNe();
				initDba();
				initSrv();
				initVoip();
				initAlarm();
				// setSelectedItem on a non-editable JComboBox changes the selection only when an
				// equal item is in the list, so a stored number with no matching ProfileID leaves
				// the current selection in place.
				dbaSelectBox.setSelectedItem(new ProfileID(bind.getDbaProfileNo(), ""));
				srvSelectBox.setSelectedItem(new ProfileID(bind.getSrvProfileNo(), ""));
				voipSelectBox.setSelectedItem(new ProfileID(bind.getVoipProfileNo(), ""));
				alarmSelectBox.setSelectedItem(new ProfileID(bind.getAlarmProfileNo(), ""));
				// The ONU type identifies the existing binding, so it is shown read-only while
				// editing.
				onuTypeField.setText(bind.getOnuType());
				onuTypeField.setEditable(false);
			}
		}
	}
	
	/**
	 * Rebuilds the dba box with a blank entry at index 0, then one ProfileID per profile returned
	 * by the facade, in the facade's order; getProfileId relies on this layout to map index 0 to
	 * number 0.
	 */
	private void initDba() {
		dbaSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.dba, true);
		dbaSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			dbaSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
	}

	/**
	 * Same layout as initDba, for srv profiles.
	 */
	private void initSrv() {
		srvSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.srv, true);
		srvSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			srvSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
	}
	
	/**
	 * Same layout as initDba, for voip profiles.
	 */
	private void initVoip() {
		voipSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, true);
		voipSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			voipSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
	}
	
	/**
	 * Same layout as initDba, for alarm profiles.
	 */
	private void initAlarm() {
		alarmSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.alarm, true);
		alarmSelectBox.addItem(new String(""));
		for (ProfileEdit info : lists) {
			alarmSelectBox.addItem(new ProfileID(info.getProfileId(), info.getProfileName()));
		}
	}
	
	@Override
	public List<ProfileAutoBinding> collectData() {
		List<ProfileAutoBinding> datas = new ArrayList<ProfileAutoBinding>();
		int dbaIndex = dbaSelectBox.getSelectedIndex();
		int srvIndex = srvSelectBox.getSelectedIndex();
		int voipIndex = voipSelectBox.getSelectedIndex();
		int alarmIndex = alarmSelectBox.getSelectedIndex();
		int dbaNo = getProfileId(dbaIndex,OnuProfileType.dba);
		int srvNo = getProfileId(srvIndex,OnuProfileType.srv);
		int voipNo = getProfileId(voipIndex,OnuProfileType.voip);
		int alarmNo = getProfileId(alarmIndex,OnuProfileType.alarm);
		bind.setNe(oltNe);
		bind.setDbaProfileNo(dbaNo);
		bind.setSrvProfileNo(srvNo);
		bind.setVoipProfileNo(voipNo);
		bind.setAlarmProfileNo(alarmNo);
		// The action is Add for both new and edited bindings.
		bind.setAutoBindAction(AddDeleteAction.Add);
		bind.setOnuType(onuTypeField.getText());
		datas.add(bind);
		return datas;
	}
	
	/**
	 * Maps a combo index to a profile number: index 0, the blank entry, gives 0, and any other
	 * index is cast to ProfileID from the box for that type. Example: with dba profiles 3 and 7
	 * loaded, index 2 returns 7. A type not matched below also gives 0.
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
		return null;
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
	protected String getDescription() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and inputs in column 2, and each pair is placed four rows below
		// the previous one.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 100, -1, 20 }, DradetiaSwingFactory.getTableLayoutRowParam(9) });
		panel.setLayout(allLayout);
		JLabel onuTypeLabel = DradetiaSwingFactory.getLabel("ProfileAutoBinding.onuType");
		onuTypeField = DradetiaSwingFactory.getStringField("ProfileAutoBinding.onuType", true);
		panel.add(onuTypeLabel, "1,1,f,c");
		panel.add(onuTypeField, "2,1,f,c");
		JLabel dbaBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.dbaBindName");
		dbaSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.dbaBindName");
		panel.add(dbaBindNameLabel, "1,5,f,c");
		panel.add(dbaSelectBox, "2,5,f,c");
		JLabel srvBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.srvBindName");
		srvSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.srvBindName");
		panel.add(srvBindNameLabel, "1,9,f,c");
		panel.add(srvSelectBox, "2,9,f,c");
		JLabel voipBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.voipBindName");
		voipSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.voipBindName");
		panel.add(voipBindNameLabel, "1,13,f,c");
		panel.add(voipSelectBox, "2,13,f,c");
		JLabel alarmBindNameLabel = DradetiaSwingFactory.getLabel("ProfileBind.alarmBindName");
		alarmSelectBox = DradetiaSwingFactory.getComboBox("ProfileBind.alarmBindName");
		panel.add(alarmBindNameLabel, "1,17,f,c");
		panel.add(alarmSelectBox, "2,17,f,c");
		return panel;
	}

	@Override
	protected void addButtonListener(Object controller) {
		// The send runs off the event thread while a waiting dialog is shown; done closes that
		// dialog whatever the outcome.
		getDefaultButton().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				Window window = getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
				
					@Override
					protected Void doInBackground() throws Exception {
						List<ProfileAutoBinding> datas = collectData();
						// Only the first element is sent; collectData returns exactly one.
						module.getOnuProfileFacade().setProfileAutoBind(oltNe, datas.get(0));
						return null;
					}
					
					@Override
					public void done() {
						// get rethrows any exception from doInBackground, so a failed send skips
						// the refresh and dispose, shows the error and keeps this dialog open.
						try {
							get();
							// Reloads the auto-bind list so the new or changed binding appears
							// there.
							OnuProfileAutoBindController controller = module.getController(OnuProfileAutoBindModel.class, OnuProfileAutoBindView.class, OnuProfileAutoBindController.class);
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

}
