/*
 * Shows and edits one number, the CTC MAC age time of the service profile chosen elsewhere. update
 * receives a ProfileEdit, keeps its network element and profile number, fetches the profile
 * through the module's ONU profile facade and fills the field. It must run before either button is
 * pressed, because both handlers write into the fetched srvProfile. Apply and Delete put that
 * profile in a one-element list tagged COMMIT or REMOVE. setWindow then sends the list off the
 * event thread, fetches the profile again and redisplays the stored value, and a negative stored
 * age time shows as an empty field.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**  
 * Tab for setting or removing the CTC MAC age time of a service profile.
 */
public class OnuMacAgetimeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2088714172671534035L;
	/**
	 * Holds the age time as text; an empty text means there is no value to send.
	 */
	private NumberEditor<NumberValidator> ctcAgetimeField;

	/**
	 * Filled only by refresh, with the profile it reads again.
	 */
	protected SrvProfile newSrvProfile;
	
    private JButton btnApply;
	private JButton btnDelete;
	/**
	 * Looked up once per instance from the client context; every read and write goes through its
	 * ONU profile facade.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * oltNe and profileId come from the last ProfileEdit passed to update and address every facade
	 * call.
	 */
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Last profile read from the facade; the button handlers change this object in place and send
	 * it.
	 */
	private SrvProfile srvProfile;
	/**
	 * Rebuilt by each button press as a one-element list and read by setWindow's background task.
	 */
	protected List<SrvProfile> infos;
	/**
	 * Set to true by each press that gets past the empty-text check; currentSet keeps the number
	 * parsed at that point.
	 */
	private boolean isSet = false;
	private int currentSet;

	@Override
	public void addListener(Object controller) {
		//apply
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The list and the profile number are set even when the empty check below then
				// returns without sending anything.
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile.setSrvProfileNo(profileId);
				String macAgetime = ctcAgetimeField.getText();
				// Empty text sends nothing. Non-numeric text makes Integer.valueOf throw
				// NumberFormatException on the event thread, so nothing is sent either.
				if(macAgetime ==null||"".equals(macAgetime)){
					return;
				}
				isSet = true;
				currentSet = Integer.valueOf(macAgetime);
				srvProfile.setCtcAgetime(currentSet);
				// COMMIT sets the value, and the raised edit flag marks the age time as the edited
				// field.
				srvProfile.setCtcAgeAction(CommitRemoveAction.COMMIT);
				srvProfile.setEditCtcAgetime(true);
				setWindow();
			}
		});
		//delete
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile.setSrvProfileNo(profileId);
				String macAgetime = ctcAgetimeField.getText();
				// Delete also needs a number in the field, so an empty field returns here without
				// removing anything. A field showing 300 sends age time 300 with REMOVE.
				if(macAgetime ==null||"".equals(macAgetime)){
					return;
				}
				isSet = true;
				currentSet = Integer.valueOf(macAgetime);
				srvProfile.setCtcAgetime(currentSet);
				srvProfile.setCtcAgeAction(CommitRemoveAction.REMOVE);
				srvProfile.setEditCtcAgetime(true);
				setWindow();
			}
		});
	}
	
	/**
	 * Writes infos in the background, then reads the profile again and shows its age time, with
	 * errors reported in a dialog.
	 */
	private void setWindow() {
		final Window window = this.getWindow();
		// done closes this dialog in its finally block, so it goes away after success and after
		// failure.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				return null;
			}

			public void done() {
				try {
					// get rethrows a failure from doInBackground wrapped in ExecutionException, so
					// a failed write skips the read-back and goes to the error dialog.
					this.get();
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcAgetime(true);
					// The returned profile replaces srvProfile, so the next press edits the newly
					// read object.
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,false);
					int ageTime = srvProfile.getCtcAgetime();
					// A negative age time such as -1 shows as empty; 0 and above show as digits,
					// so 300 shows as "300".
					if(ageTime <0){
						ctcAgetimeField.setText("");
					}else{
						ctcAgetimeField.setText(String.valueOf(ageTime));
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
					// The finally block still runs after this return.
					return;
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}


	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument, including null, is ignored.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcAgetime(true);
			// The facade call runs on the calling thread and blocks it until the profile comes
			// back.
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,true);
			int ageTime = srvProfile.getCtcAgetime();
			if(ageTime <0){
				ctcAgetimeField.setText("");
			}else{
				ctcAgetimeField.setText(String.valueOf(ageTime));
			}
			
		}
	}
	
	private void refresh() {
		final Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				newSrvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,srvProfile,true);
				// update acts only on a ProfileEdit, so the field changes only when the fetched
				// object is one.
				update(null, newSrvProfile);
				refreshUi();
				// Keeps the task, and with it the waiting dialog, alive for 300 ms more.
				Thread.sleep(300);
				return null;
			}

			public void done() {
				try {
					this.get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
	@Override
	protected void initGui() throws Exception {
		// The form fills the center and the buttons sit below it.
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
		add(createBtnPanel(),BorderLayout.SOUTH);
	}
	
	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();

		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5,-1,5,-1,5,100,5},
				{5,25,5}});

		panel.setLayout(allLayout);
		
		JLabel ctcAgetimeLabel = DradetiaSwingFactory.getLabel("OnuMacAgetimeView.ctcAgetimeLabel");
		ctcAgetimeField = DradetiaSwingFactory.getNumberField(null);
		// The label goes in column 1 and the field in column 3; the 100-wide column 5 stays empty.
		panel.add(ctcAgetimeLabel, "1,1,f,f");
		panel.add(ctcAgetimeField, "3,1,f,f");
		return panel;
	}

	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();

		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		
		panel.add(btnApply);
		panel.add(btnDelete);
		return panel;

	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null until the tab has been placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
