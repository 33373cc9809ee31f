/*
 * Edits the CTC digit settings of one VoIP profile through two number fields and a digit-map text
 * field. update takes the ne and profile id from a ProfileEdit and loads the profile, Refresh
 * loads it the same way, and setCombo copies it into the fields. Apply and Delete both copy the
 * fields into the loaded profile through getVoipProfile and send it in a one-element list through
 * the facade, differing only in the action set on it. They then reload with fromDevice false. Each
 * button's facade work runs in a SwingWorker behind a waiting dialog, and failures are shown from
 * done().
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuSipDigitConfigView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 866563348063926928L;
	private NumberEditor<NumberValidator> ctcDigitNum;
	private NumberEditor<NumberValidator>  ctcDigitNumBlock;
	private JTextField ctcDigitMap;
	private JButton btnApply;
	private JButton btnDelete;
	private JButton btnrefresh;
	/**
	 * Set only by update; until a ProfileEdit arrives they hold null and 0, and every query and
	 * request from this view uses them.
	 */
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Last profile loaded by refresh or update; getVoipProfile writes the form into this same
	 * object, so Apply and Delete need a load first.
	 */
	private VoipProfile voipProfile;
	/**
	 * Rebuilt by each Apply or Delete as the one-element request list.
	 */
	protected List<VoipProfile> infos;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	@Override
	public void addListener(Object controller) {
		btnrefresh.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// Captured on the event thread before the worker starts, so done() reports against
				// the same window.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Refresh passes fromDevice true, while the reloads after Apply and Delete
						// pass false.
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground wrapped in an
						// ExecutionException, so a failed load reaches the error dialog; finally
						// closes the waiting dialog either way.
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
		btnApply.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
							// The list takes voipProfile before getVoipProfile runs; because
							// getVoipProfile fills and returns that same object, the list entry
							// carries the form values and the ADD action set below.
							infos = new ArrayList<VoipProfile>();
							infos.add(voipProfile);
							voipProfile = getVoipProfile();
							voipProfile.setCtcDigitMapAction(AddCommitAction.ADD);
							module.getOnuProfileFacade().setVoipProfile(oltNe,infos);
					    	return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Reached only when get() did not throw; this reload runs in done(),
							// on the event dispatch thread.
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
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
							infos = new ArrayList<VoipProfile>();
							infos.add(voipProfile);
							voipProfile = getVoipProfile();
							// The request is built exactly as in Apply, with the same form values,
							// but is marked COMMIT instead of ADD.
							voipProfile.setCtcDigitMapAction(AddCommitAction.COMMIT);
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
							// Only Delete calls refreshUi, and it runs in finally, after success
							// or failure, before the dialog closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

				
			}
		});	}
	/**
	 * Builds a query profile holding only the profile number, the digit edit flag and the ne, then
	 * replaces voipProfile with the facade's result and shows it.
	 */
	private void refresh(boolean fromDevice) {
		VoipProfile paramVoipProfile = new VoipProfile();
		paramVoipProfile.setVoipProfileNo(profileId);
		paramVoipProfile.setEditCtcSipDigit(true);
		paramVoipProfile.setNe(oltNe);
		voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe,paramVoipProfile,fromDevice);
		setCombo(voipProfile);
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		// No buttons are returned as sensitive.
		return null;
	}
	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			VoipProfile paramVoipProfile = new VoipProfile();
			paramVoipProfile.setVoipProfileNo(profileId);
			paramVoipProfile.setEditCtcSipDigit(true);
			paramVoipProfile.setNe(oltNe);
			// Loads synchronously on the notifying thread, with fromDevice true.
			voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe,paramVoipProfile,true);
			setCombo(voipProfile);
		}
		
	}
	

	private VoipProfile getVoipProfile() {
		if (ctcDigitMap.getText() != null || !ctcDigitMap.getText().isEmpty()){
			voipProfile.setCtcDigitMap(ctcDigitMap.getText());
		}
		// An empty number field leaves the loaded value unchanged; non-digit text makes parseInt
		// throw NumberFormatException, which reaches the error dialog through get() in done().
		if (ctcDigitNum.getText() != null && !ctcDigitNum.getText().isEmpty()){
			voipProfile.setCtcDigitNum(Integer.parseInt(ctcDigitNum.getText()));
		}
		if (ctcDigitNumBlock.getText() != null && 
				!ctcDigitNumBlock.getText().isEmpty()){
			voipProfile.setCtcDigitNumBlock(Integer.parseInt(ctcDigitNumBlock.getText()));
		}
		// The identifiers and edit flag are written again on every call, so the request always
		// carries the current ne and profile number.
		voipProfile.setNe(oltNe);
		voipProfile.setVoipProfileNo(profileId);
		voipProfile.setEditCtcSipDigit(true);
		return voipProfile;
	}

	private void setCombo( VoipProfile oldVoipProfile) {
			// Values of 0 or less show as an empty field: 0 shows "" and 12 shows "12". Since an
			// empty field is skipped in getVoipProfile, a loaded 0 is sent back as 0 on Apply.
			if (oldVoipProfile.getCtcDigitNum() <= 0){
				ctcDigitNum.setText("");
			}
			else {
				ctcDigitNum.setText(oldVoipProfile.getCtcDigitNum() + "");
			}
			if (oldVoipProfile.getCtcDigitNumBlock() <= 0){
				ctcDigitNumBlock.setText("");
			}
			else {
				ctcDigitNumBlock.setText(oldVoipProfile.getCtcDigitNumBlock() + "");
			}
			ctcDigitMap.setText(oldVoipProfile.getCtcDigitMap());
		
	}
	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		add(createPanel(),BorderLayout.CENTER);
		add(createBtnPanel(),BorderLayout.SOUTH);
	}
	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 lets the field column take the remaining width
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 10,150,10,-1.0,  20},
			     { 20,  25,  15, 25, 15,25,5}});
		panel.setLayout(allLayout);
		JLabel activePonLabel = DradetiaSwingFactory.getLabel("VoipProfile.ctcDigitNum");
		ctcDigitNum =  DradetiaSwingFactory.getNumberField("VoipProfile.ctcDigitNum");
		JLabel NumBlockLabel = DradetiaSwingFactory.getLabel("VoipProfile.ctcDigitNumBlock");
		ctcDigitNumBlock = DradetiaSwingFactory.getNumberField("VoipProfile.ctcDigitNumBlock");
		JLabel ctcControlLabel = DradetiaSwingFactory.getLabel("VoipProfile.ctcDigitMap");
		ctcDigitMap = DradetiaSwingFactory.getStringField("VoipProfile.ctcDigitMap");
		
		// Cells are column,row indexes into the arrays above: labels sit in the 150-wide column 1
		// and fields in column 3, on the 25-high rows 1, 3 and 5, with the rows between them as
		// spacing.
		panel.add(activePonLabel,"1,1,f,f");
		panel.add(ctcDigitNum,"3,1,f,f");
		panel.add(NumBlockLabel,"1,3,f,f");
		panel.add(ctcDigitNumBlock,"3,3,f,f");
		panel.add(ctcControlLabel,"1,5,f,f");
		panel.add(ctcDigitMap,"3,5,f,f");
		
		return panel;
	}
	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(btnrefresh);
		panel.add(btnApply);
		panel.add(btnDelete);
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
