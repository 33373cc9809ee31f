/*
 * Shows and edits two numbers of the service profile chosen elsewhere, the CTC LOS optical and LOS
 * MPCP values, which are always sent together under one action. update takes the network element
 * and profile number from a ProfileEdit, fetches the profile through the module's ONU profile
 * facade and fills both fields. The button handlers need that fetched srvProfile. Apply and Delete
 * copy the fields into it through fieldValue and tag it COMMIT or REMOVE. setWindow then writes it
 * off the event thread, reads the profile back and redisplays both values, and negative stored
 * values show as empty fields.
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
 * Tab for setting or removing the CTC PON protection (LOS optical / LOS MPCP) values of a service profile.
 */
public class OnuPonProtectView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2846103263888720687L;
	/**
	 * Each field holds one value as text; blank text means the value already in srvProfile is
	 * kept.
	 */
	private NumberEditor<NumberValidator> ctcLosOpticalField;
	private NumberEditor<NumberValidator> ctcLosMpcpField;

	protected SrvProfile newSrvProfile;
	
    private JButton btnApply;
	private JButton btnDelete;
	/**
	 * Looked up once per instance; every read and write goes through its ONU profile facade.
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

	@Override
	public void addListener(Object controller) {
		//apply
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile.setSrvProfileNo(profileId);
				// An empty field keeps the profile's current value. Integer.valueOf throws
				// NumberFormatException for non-integer text, and then nothing is sent.
				int ctcLosOptical = fieldValue(ctcLosOpticalField, srvProfile.getCtcLosOptical());
				int ctcLosMpcp = fieldValue(ctcLosMpcpField, srvProfile.getCtcLosMpcp());
				srvProfile.setCtcLosOptical(ctcLosOptical);
				srvProfile.setCtcLosMpcp(ctcLosMpcp);
				// One action and one edit flag cover both values, so both are always sent
				// together.
				srvProfile.setCtcLosMpCpAction(CommitRemoveAction.COMMIT);
				srvProfile.setEditCtcLosMpCp(true);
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
				// Blank fields don't stop a delete: they fall back to the stored values, and both
				// values go out with REMOVE.
				int ctcLosOptical = fieldValue(ctcLosOpticalField, srvProfile.getCtcLosOptical());
				int ctcLosMpcp = fieldValue(ctcLosMpcpField, srvProfile.getCtcLosMpcp());
				srvProfile.setCtcLosOptical(ctcLosOptical);
				srvProfile.setCtcLosMpcp(ctcLosMpcp);
				srvProfile.setCtcLosMpCpAction(CommitRemoveAction.REMOVE);
				srvProfile.setEditCtcLosMpCp(true);
				setWindow();
			}
		});
	}
	
	/**
	 * Writes infos in the background, then reads the profile back and shows both values, with
	 * errors reported in a dialog.
	 */
	private void setWindow() {
		final Window window = this.getWindow();
		// done closes this dialog in its finally block, after success and after failure.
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
					paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcLosMpCp(true);
					// The returned profile replaces srvProfile, so the next press edits the newly
					// read object.
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,false);
					int ctcLosOptical = srvProfile.getCtcLosOptical();
					// Each value is checked on its own: -1 shows as empty while 0 and above show
					// as digits.
					if(ctcLosOptical <0){
						ctcLosOpticalField.setText("");
					}else{
						ctcLosOpticalField.setText(String.valueOf(ctcLosOptical));
					}
					int ctcLosMpcp = srvProfile.getCtcLosMpcp();
					if(ctcLosMpcp <0){
						ctcLosMpcpField.setText("");
					}else{
						ctcLosMpcpField.setText(String.valueOf(ctcLosMpcp));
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


	/**
	 * Parses one field and falls back to the profile's current value when it is blank. The text is
	 * trimmed first, so " 12 " gives 12, and blank text with current 5 gives 5. Because update
	 * shows a negative value as empty, a field left blank sends that negative value, such as -1,
	 * back unchanged.
	 */
	private int fieldValue(NumberEditor<NumberValidator> field, int current) {
		String text = field.getText();
		if (text == null || text.trim().isEmpty()) {
			return current;
		}
		return Integer.valueOf(text.trim());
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
			paramSrvProfile.setEditCtcLosMpCp(true);
			// The facade call runs on the calling thread and blocks it until the profile comes
			// back.
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,true);
			int ctcLosOptical = srvProfile.getCtcLosOptical();
			if(ctcLosOptical <0){
				ctcLosOpticalField.setText("");
			}else{
				ctcLosOpticalField.setText(String.valueOf(ctcLosOptical));
			}
			int ctcLosMpcp = srvProfile.getCtcLosMpcp();
			if(ctcLosMpcp <0){
				ctcLosMpcpField.setText("");
			}else{
				ctcLosMpcpField.setText(String.valueOf(ctcLosMpcp));
			}
		}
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
				{5,25,5,25,5}});

		panel.setLayout(allLayout);
		
		JLabel ctcLosOpticalLabel = DradetiaSwingFactory.getLabel("OnuPonProtectView.ctcLosOpticalLabel");
		JLabel ctcLosMpcpLabel = DradetiaSwingFactory.getLabel("OnuPonProtectView.ctcLosMpcpLabel");
		ctcLosOpticalField = DradetiaSwingFactory.getNumberField(null);
		ctcLosMpcpField = DradetiaSwingFactory.getNumberField(null);
		// Each label sits in column 1 with its field in column 3; the 100-wide column 5 stays
		// empty.
		panel.add(ctcLosOpticalLabel, "1,1,f,f");
		panel.add(ctcLosOpticalField, "3,1,f,f");
		panel.add(ctcLosMpcpLabel, "1,3,f,f");
		panel.add(ctcLosMpcpField, "3,3,f,f");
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
