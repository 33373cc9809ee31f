/*
 * Shows and edits the CTC active PON value of one service profile. update receives a ProfileEdit,
 * stores its network element and profile id, loads the SrvProfile and shows the value. Apply and
 * delete fill that loaded SrvProfile with the value, an Add or Remove action, the profile number
 * and the edit flag. They then send it as a one-item list through setWindow's SwingWorker, and
 * refresh reloads the value once the call succeeds. update must run before either button is used,
 * since srvProfile is loaded there.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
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

public class SrvActivePonView extends  AbstractTabView<Bo>{

	private static final long serialVersionUID = 866563348063926928L;

	/**
	 * Cm client module
	 */
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	
	private NumberEditor<NumberValidator> activePonField;
	
	private JButton btnApply;
	
	private JButton btnDelete;
	
	private EqNaming oltNe;
	
	/**
	 * Taken from the last ProfileEdit and written into the profile as its service profile number
	 * before each send.
	 */
	private int profileId;

	/**
	 * Loaded by update and refresh, and changed in place by the button handlers before it is sent.
	 */
	private SrvProfile srvProfile;
	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				// The list is rebuilt on each click, holding the same srvProfile object that the
				// lines below change. setWindow's worker reads this field.
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				// An empty field shows an error dialog and sends nothing.
				if(!activePonField.getText().isEmpty() && activePonField.getText() != null ){
					srvProfile.setCtcActivePon(Integer.parseInt(activePonField.getText()));
					srvProfile.setCtcActivePonAction(ProfileAction.Add);
					srvProfile.setSrvProfileNo(profileId);
					srvProfile.setEditCtcActivePon(true);
					setWindow();
				}else{
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
					return;
				}
			}
			
		});
		
		btnDelete.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				if(!activePonField.getText().isEmpty() && activePonField.getText() != null ){
					srvProfile.setCtcActivePon(Integer.parseInt(activePonField.getText()));
					// The field is cleared before sending, and refresh writes the reloaded value
					// back after a successful call.
					activePonField.setText(null); 
					srvProfile.setCtcActivePonAction(ProfileAction.Remove);
					srvProfile.setSrvProfileNo(profileId);
					srvProfile.setEditCtcActivePon(true);
					setWindow();
				}else{
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
					return;
				}
			}
			
		});
		
	}
	
	/**
	 * modify srv parameter
	 */
	private void setWindow(){
		// Sends infos off the Swing thread behind a waiting dialog, and refreshes only when get()
		// reports no error.
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		
		SwingWorker<Void, Void> op = new SwingWorker<Void, Void>() {
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setSrvProfile(
						oltNe, infos);
				return null;
			}

			public void done() {
				try {
					get();
					refresh();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					// Runs on both paths, so the waiting dialog always closes.
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		op.execute();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	private void refresh(){
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile =new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditCtcActivePon(true);
		
		// Reloads with the flag false, whereas update passes true, and the reloaded value is
		// written to the field as it is.
		srvProfile=module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
				paramSrvProfile, false);
		activePonField.setText(String.valueOf(srvProfile.getCtcActivePon()));
	}
	
	/**
	 * The list sent by setWindow, holding only the current srvProfile.
	 */
	protected List<SrvProfile> infos;
	
	/*
	 * (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg) {		
		// Only a ProfileEdit argument is handled, and anything else is ignored.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit= (ProfileEdit)arg;
			oltNe = profileEdit.getNe();
			profileId=profileEdit.getProfileId();
			
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcActivePon(true);
			
			srvProfile=module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
					paramSrvProfile, true);
			// A negative value is shown as an empty field.
			if(srvProfile.getCtcActivePon() < 0){
				activePonField.setText("");
			}else{
				activePonField.setText(String.valueOf(srvProfile.getCtcActivePon()));
			}
		} 
	}
	
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(),BorderLayout.CENTER);
		add(createBtnPanel(),BorderLayout.SOUTH);
	}
		
	private Component createPanel() {
		
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Columns: a 10-pixel gap, the 100-pixel label, a gap, a field that fills the rest (-1),
		// then a 100-pixel column that stays empty. There is one 25-pixel content row.
		double[][] sizes = new double[][] {
				{ 10,100, 5, -1,5,  100,5},				
				{ 5,25, 5} };
		LayoutManager all = DradetiaSwingFactory.getTableLayout(sizes);
		panel.setLayout(all);

		JLabel activePonLabel = DradetiaSwingFactory.getLabel("SrvProfile.ctcActivePon");
		// The number field is limited to the range 0 to 255.
		activePonField=DradetiaSwingFactory.getNumberField("SrvProfile.ctcActivePon", 0, 255);


		panel.add(activePonLabel,"1,1,f,f");
		panel.add(activePonField,"3,1,f,f");

		return panel;
	}
		
	private Component createBtnPanel(){
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		
		btnApply=DradetiaSwingFactory.getButton();
		btnDelete=DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		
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
