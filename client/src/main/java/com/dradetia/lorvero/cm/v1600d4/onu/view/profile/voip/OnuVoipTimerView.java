/*
 * Edits the timer settings of one VoIP profile on a network element through four numeric fields,
 * an enable combo and refresh, apply and delete buttons. update receives a ProfileEdit, stores the
 * element and profile number in shared fields, loads the profile through the module's ONU profile
 * facade and shows it with setCombo. Apply and delete read the form back into that same
 * VoipProfile with getVoipProfile, tag it with an action code, send it in a one-element list
 * through setVoipProfile, then reload. initGui must run before addListener, because the handlers
 * dereference the button fields that createBtnPanel fills.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuVoipTimerView extends AbstractTabView<Bo>{
	private static final long serialVersionUID = 866563348063926928L;
	private JComboBox digitmapNotifyCombo;
	private NumberEditor<NumberValidator> waitField;
	private NumberEditor<NumberValidator> startField;
    private NumberEditor<NumberValidator> longField;
    private NumberEditor<NumberValidator> shortField;
    private JButton btnApply;
    private JButton btnDelete;
    private JButton btnrefresh;
    
    /**
     * oltNe and profileId are assigned only in update and reused by every later load and send.
     */
    private EqNaming oltNe;
    private int profileId;
    /**
     * Must already be loaded by update before apply or delete, since getVoipProfile writes into
     * this object.
     */
    private VoipProfile voipProfile;
    /**
     * Rebuilt as a new one-element list on each apply or delete and read by the background worker.
     */
    protected List<VoipProfile> infos;
private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public void addListener(Object controller) {
		// Runs refresh(true) in a background worker behind a waiting dialog; done() calls get() so
		// a background exception becomes an error dialog, and the finally closes the waiting
		// dialog on both paths.
		btnrefresh.addActionListener(new ActionListener() {
			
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
					@Override
					public void done(){
						try{
							get();
						}catch (Exception e1) {
							DialogUtils
							.showErrorExpandDialog(window, e1);
						}finally{
							waitingDialog.closeWaitingDialog();	
						}
					}
				}.execute();
			}
		});
		
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// getVoipProfile edits this same instance in place and returns it, so the list
				// entry carries the form values even though it is added before the form is read.
				infos = new ArrayList<VoipProfile>();
				infos.add(voipProfile);
				voipProfile = getVoipProfile();
				// Apply sends action code 1 and delete sends 2, both on the profile itself.
				voipProfile.setActionVoip(1);
				// Out-of-range values stop here with no message, e.g. a wait time of 0 passes but
				// a start time of 0 returns; infos and the action code are already set by then.
				if((voipProfile.getWaitTime() <0)||(voipProfile.getStartTime() <= 0) || (voipProfile.getLongTime() <= 0)
						||(voipProfile.getShortTime() <= 0) ){
					return;
				}
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread; the reload with refresh(false) happens in
						// done() only after get() succeeds, so a failed send shows the error and
						// skips the reload.
						module.getOnuProfileFacade().setVoipProfile(oltNe,infos);
						return null;
					}
					@Override
					public void done(){
						try{
							get();
							refresh(false);
						}catch (Exception e1) {
							DialogUtils
							.showErrorExpandDialog(window, e1);
						}finally{
							waitingDialog.closeWaitingDialog();	
						}
					}
				}.execute();
				
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Any answer other than OK, including closing the dialog, leaves the profile
				// untouched.
				int isDelete = DialogUtils.showDeleteConfirmDialog(null);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}
				infos = new ArrayList<VoipProfile>();
				infos.add(voipProfile);
				// Unlike apply, no range check follows, so the parsed form values are sent as they
				// are.
				voipProfile = getVoipProfile();
				voipProfile.setActionVoip(2);
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuProfileFacade().setVoipProfile(oltNe,infos);
						return null;
					}
					@Override
					public void done(){
						try{
							get();
							refresh(false);
						}catch (Exception e1) {
							DialogUtils
							.showErrorExpandDialog(window, e1);
						}finally{
							waitingDialog.closeWaitingDialog();	
						}
					}
				}.execute();
			}
		});
		
	}
	/**
	 * Builds a query keyed by profileId and oltNe with the timer-edit flag set, passes flag to the
	 * facade unchanged (true from the refresh button, false after a send), replaces voipProfile
	 * with the result and redraws the form.
	 */
	private void refresh(boolean flag){
		VoipProfile paramVoipProfile = new VoipProfile(); 
		paramVoipProfile.setVoipProfileNo(profileId);
		paramVoipProfile.setEditVoipTimer(true);
		paramVoipProfile.setNe(oltNe);
		voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile,flag);
		setCombo(voipProfile);
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored; this load runs on the calling thread, not in a
		// worker, and passes true like the refresh button.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit)arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			VoipProfile paramVoipProfile = new VoipProfile(); 
			paramVoipProfile.setVoipProfileNo(profileId);
			paramVoipProfile.setEditVoipTimer(true);
			paramVoipProfile.setNe(oltNe);
			voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile,true);
			setCombo(voipProfile);
		}
		
	}
	/**
	 * Writes the form into the cached profile instead of a new object, so the field and any list
	 * holding it change together.
	 */
	private VoipProfile getVoipProfile(){
		
		voipProfile.setVoipProfileNo(profileId);
		voipProfile.setDigitmapNotify((Enable)((EnumComboBox)digitmapNotifyCombo)
				.getSelectedEnumItem());
		// An empty or non-numeric field makes Integer.parseInt throw NumberFormatException, which
		// leaves the button handler before any worker or waiting dialog starts.
		voipProfile.setWaitTime(Integer.parseInt(waitField.getText()));
		
		voipProfile.setStartTime(Integer.parseInt(startField.getText()));
		voipProfile.setLongTime(Integer.parseInt(longField.getText()));
		voipProfile.setShortTime(Integer.parseInt(shortField.getText()));
		voipProfile.setEditVoipTimer(true);
		voipProfile.setNe(oltNe);
		return voipProfile;
	}
	/**
	 * A negative value is shown as "0", e.g. a wait time of -1 displays 0; a null digitmap notify
	 * leaves the combo as it was, and a notify value of -1 selects the first item instead of a
	 * matching one.
	 */
	private void setCombo(VoipProfile oldVoipProfile){
		if(oldVoipProfile.getWaitTime() <0)
			waitField.setText("0");
		else
			waitField.setText(oldVoipProfile.getWaitTime()+"");
		if(oldVoipProfile.getStartTime() < 0)
			startField.setText("0");
		else
			startField.setText(oldVoipProfile.getStartTime()+"");
		if(oldVoipProfile.getLongTime() <0)
			longField.setText("0");
		else
			longField.setText(oldVoipProfile.getLongTime()+"");
		if(oldVoipProfile.getShortTime() <0)
			shortField.setText("0");
		else
			shortField.setText(oldVoipProfile.getShortTime()+"");
		if(oldVoipProfile.getDigitmapNotify() != null){
			if(oldVoipProfile.getDigitmapNotify().getValue() == -1){
				digitmapNotifyCombo.setSelectedIndex(0);
			}else{
				digitmapNotifyCombo.setSelectedItem(oldVoipProfile.getDigitmapNotify());
			}
		}
	}
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
		add(createBtnPanel(), BorderLayout.SOUTH);
	}
	private Component createPanel() {
        JPanel pane = DradetiaSwingFactory.getPanel();

        // -1 fills the remaining width
        LayoutManager allLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] {
                        { 10, 150, 10, -1, 20 },
                        { 20, 
                        	25, 15,
                        	25, 15, 
                        	25, 15, 
                        	25, 15,
                        	25, 15
                        	}
                });
        pane.setLayout(allLayout);

       
        JLabel waitTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.waitTime");
        JLabel StartTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.startTime");
        JLabel longTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.longTime");
        JLabel shortTimeLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.shortTime");
        JLabel enableLabel = DradetiaSwingFactory.getLabel("OnuPriVoIPTimerInfo.digitmapNotify");
        // Wait allows 0 to 254 and the others 1 to 65535; these lower bounds match the apply
        // guard, where wait may be 0 but the other three must be positive.
        waitField = DradetiaSwingFactory.getNumberField("VoipProfile.waitTime",0,254);
        startField = DradetiaSwingFactory.getNumberField("VoipProfile.startTime", 1,65535);
        longField = DradetiaSwingFactory.getNumberField("VoipProfile.longTime", 1,65535);
        shortField = DradetiaSwingFactory.getNumberField("VoipProfile.shortTime", 1,65535);
        // getVoipProfile casts this back to EnumComboBox to read the selected Enable value.
        digitmapNotifyCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class, "VoipProfile.digitmapNotify");
        
        // The "col,row,f,c" constraint places each pair side by side, e.g. row 3 is the second
        // 25-pixel row, holding the start-time label and field.
        pane.add(waitTimeLabel, "1,1,f,c");
        pane.add(waitField, "3,1,f,c");
        pane.add(StartTimeLabel, "1,3,f,c");
        pane.add(startField, "3,3,f,c");
        pane.add(longTimeLabel, "1,5,f,c");
        pane.add(longField, "3,5,f,c");
        pane.add(shortTimeLabel, "1,7,f,c");
        pane.add(shortField, "3,7,f,c");
        pane.add(enableLabel, "1,9,f,c");
        pane.add(digitmapNotifyCombo, "3,9,f,c");
        

        
        return pane;
    }
	
	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT);
		// Buttons appear right-aligned in the order added: refresh, apply, delete.
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh=  DradetiaSwingFactory.getButton();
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
	public Window getWindow(){
		return SwingUtilities.getWindowAncestor(this);
	}

}
