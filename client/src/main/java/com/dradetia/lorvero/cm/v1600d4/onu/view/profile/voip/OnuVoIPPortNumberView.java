/*
 * Shows and edits the POTS count of one VoIP profile on an OLT network element. update() receives
 * a ProfileEdit, stores the element and profile number, loads the profile and fills the number
 * field. Apply and Delete write the field value into the cached profile with a COMMIT or REMOVE
 * action, send it through the ONU profile facade, then reload it. The facade call runs in a
 * SwingWorker behind a waiting dialog, and done() reports any failure in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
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
 * @Description: ONU VoIP Port Number View
 */
public class OnuVoIPPortNumberView extends AbstractTabView<Bo>{
	private static final long serialVersionUID = 866563348063926928L;
	private JButton btnrefresh;
	private JButton btnApply;
	private JButton btnDelete;
	/**
	 * Holds the POTS count as text, bounded to 0..255 by createPanel; both Apply and Delete parse
	 * it with Integer.parseInt.
	 */
	private NumberEditor<NumberValidator> activePonField;
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Profile last returned by the facade. Apply and Delete change this object and send it, so
	 * update() must have loaded it first.
	 */
	private VoipProfile voipProfile;
	/**
	 * Looked up once when the view is built and then used for every facade call.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	@Override
	public void addListener(Object controller) {
		// Reloads with isSync true, the same flag update() uses, while Apply and Delete reload
		// with false.
		this.btnrefresh.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}
					
					// get() rethrows any exception from doInBackground, so facade errors reach the
					// error dialog, and finally closes the waiting dialog on success or failure.
					public void done(){
						try {
							get();
						} catch (Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
					
				}.execute();
			}
			
		});
		// Sends the profile with a COMMIT action for its POTS count.
		this.btnApply.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						List<VoipProfile> infos = new ArrayList<VoipProfile>();
						infos.add(voipProfile);
						// If the field is empty, parseInt throws NumberFormatException; done()
						// then shows it and nothing is sent. The field value is set before
						// profileId, so the same object carries the edited count, action and
						// number.
						voipProfile.setPotsCount(Integer.parseInt(activePonField.getText()));
						voipProfile.setPotsCountAction(CommitRemoveAction.COMMIT);
						voipProfile.setVoipProfileNo(profileId);
						voipProfile.setEditPots(true);
						// Sends a one-element list, because the facade takes a list of profiles.
						module.getOnuProfileFacade().setVoipProfile(oltNe,infos);
						return null;
					}
					
					public void done(){
						try {
							get();
							// Reloads only after get() succeeds, so a failed commit leaves the
							// field holding the user's text.
							refresh(false);
						} catch (Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs on both the success and the failure path.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
					
				}.execute();
			}
			
		});
		// Same steps as Apply, but with a REMOVE action; the field value is still parsed and sent
		// as the count.
		this.btnDelete.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						List<VoipProfile> infos = new ArrayList<VoipProfile>();
						infos.add(voipProfile);
						voipProfile.setPotsCount(Integer.parseInt(activePonField.getText()));
						voipProfile.setPotsCountAction(CommitRemoveAction.REMOVE);
						voipProfile.setVoipProfileNo(profileId);
						voipProfile.setEditPots(true);
						module.getOnuProfileFacade().setVoipProfile(oltNe,infos);
						return null;
					}
					
					public void done(){
						try {
							get();
							refresh(false);
						} catch (Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
					
				}.execute();
			}
			
		});
	}
	
	/**
	 * Queries by a fresh VoipProfile carrying only the profile number, the element and the
	 * edit-pots flag, then replaces the cached profile with the result.
	 */
	private void refresh(boolean isSync){

		VoipProfile paramVoipProfile = new VoipProfile();
		paramVoipProfile.setVoipProfileNo(profileId);
		paramVoipProfile.setNe(oltNe);
		paramVoipProfile.setEditPots(true);
		voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile,isSync);
		// Joins the int with an empty string to turn it into text, so a count of 8 shows as "8".
		this.activePonField.setText(voipProfile.getPotsCount() + "");
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	@Override
	public void update(Observable o, Object arg) {
		
		if (arg instanceof ProfileEdit){
			ProfileEdit profileEdit = (ProfileEdit)arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			
			VoipProfile paramVoipProfile = new VoipProfile();
			paramVoipProfile.setVoipProfileNo(this.profileId);
			paramVoipProfile.setNe(this.oltNe);
			paramVoipProfile.setEditPots(true);
			voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile,true);
			this.activePonField.setText(voipProfile.getPotsCount() + "");
		}
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		this.add(createPanel(), BorderLayout.CENTER);
		this.add(createBtnPanel(), BorderLayout.SOUTH);
		
	}
	
	/**
	 * Row 1 is 25 pixels high between 5-pixel gaps. With a 500-pixel-wide panel, column 3 gets
	 * 500-10-150-10-20 = 310 pixels.
	 */
	private Component createPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 marks the column that fills the remaining width
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{10,150,10,-1,20},
						{5,25,5}});
		panel.setLayout(allLayout);
		JLabel activePonLabel = DradetiaSwingFactory.getLabel("VoipProfile.potsCount");
		this.activePonField = DradetiaSwingFactory.getNumberField("VoipProfile.potsCount", 0, 255);
		// "1,1,f,f" places the label in column 1 (150 px) and row 1, filling the cell both ways.
		panel.add(activePonLabel, "1,1,f,f");
		panel.add(this.activePonField, "3,1,f,f");
		return panel;
	}
	
	private Component createBtnPanel(){
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		this.btnApply = DradetiaSwingFactory.getButton();
		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnrefresh = DradetiaSwingFactory.getButton();
		this.btnrefresh.setText("Action.refresh");
		this.btnApply.setText("Action.apply");
		this.btnDelete.setText("Action.delete");
		// Only Apply and Delete are added to the right-aligned flow panel.
		panel.add(this.btnApply);
		panel.add(this.btnDelete);
		return panel;
		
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
