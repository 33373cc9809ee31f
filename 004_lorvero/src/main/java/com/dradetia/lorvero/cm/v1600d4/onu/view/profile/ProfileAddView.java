/*
 * Dialog content for entering a profile number and name and passing them to the ONU profile
 * facade. The framework builds the panel in createContentPane and fills it through initializeData.
 * setProfileIsExit, which needs the number field to exist, chooses between the new-profile path
 * and action 4. On OK, collectData checks the input and writes it into the shared profileEdit.
 * Only if that succeeds does SetWindow send it on a worker thread and refresh the parent view with
 * the returned id.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class ProfileAddView extends AbstractValidateView<ProfileEdit> {
	
	private static final long serialVersionUID = 6342818837595569988L;
	
	private NumberEditor<NumberValidator> profileNoField  ;
	private int currentProfileId = 0;
	private ProfileEdit profileEdit;
	private IProfileView view;
	/**
	 * When true, the number field is enabled and collectData checks for duplicate numbers and sets
	 * action 1; when false, the field is disabled and action 4 is set.
	 */
	private boolean profileIsExit = false;
	private CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DefaultEditor<StringValidator> profileNameField;
	
	@Override
	public List<ProfileEdit> collectData() {
		
		Window win=this.getWindow();
		currentProfileId=(int) profileNoField.getValue();
		
		// These bounds match the field's own 1 to 32767 range. For example, 0 or 32768 shows a
		// warning with the value and returns null, which the OK listener reads as "stay open".
		if(currentProfileId<1||currentProfileId>32767){
			DialogUtils.showWarnsDialogValue(win, currentProfileId);
			return null;
		}
		if(profileIsExit==true){
			// Loads the profiles of the same NE and type, passing false as the third argument, and
			// rejects the number if any of them already uses it; entering 5 when profile 5 exists
			// is refused.
			List<ProfileEdit> getProfileEditList = module.getOnuProfileFacade().getProfileEdit(
					profileEdit.getNe(), profileEdit.getProfileType(), false);
			for(ProfileEdit item : getProfileEditList){
				if(item.getProfileId()==currentProfileId){
					DialogUtils.showWarnsDialog(win,"ProfileEdit.checkProfile");
					return null;
				}
			}
			profileEdit.setProfileAction(1);
		}else{
			profileEdit.setProfileAction(4);
		}
		
		String profileName=profileNameField.getText();
		// An empty name skips the special-character check and is stored as is.
		if(!profileName.isEmpty()&&ObjectUtil.isSpecialChar(profileName)){
			DialogUtils.showErrorDialog(getWindow(), "check.SpecialChar");
			return null;
		}
		// profileEdit is changed in place, so initializeData must have set it first; the returned
		// list wraps that same object.
		profileEdit.setProfileName(profileName);
		profileEdit.setProfileId(currentProfileId);
		List<ProfileEdit> proedit=new ArrayList<ProfileEdit>();
		proedit.add(profileEdit);
		return proedit;
		
	}
	@Override
	public String getTitle() {
		return "ProfileEdit.addProfiletitle";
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
		// Labels go in column 1 and fields in column 2, on rows 1 and 3; row 2 is the 5-high gap
		// between them.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {20, 100, -1, 20},
																				 {10, 25, 5, 25,10}});
		panel.setLayout(allLayout);
		
		JLabel profileIdLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
		JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileName");
		profileNoField=DradetiaSwingFactory.getNumberField("ProfileEdit.profileId", 1, 32767);
		profileNameField = DradetiaSwingFactory.getStringField("");
		
		panel.add(profileIdLabel, "1,1,f,c");
		panel.add(profileNoField, "2,1,f,c");
		panel.add(profileNameLabel, "1,3,f,c");
		panel.add(profileNameField, "2,3,f,c");
		
		return panel;
	}
	@Override
	protected void initializeData(List<ProfileEdit> data) {
		if(data==null){
			return;
		}
		// Only the first element is used. An empty list would throw here, while null leaves the
		// fields blank.
		profileEdit = data.get(0);
		profileNoField.setText(profileEdit.getProfileId()+"");
		profileNameField.setText(profileEdit.getProfileName());
		
	}
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// collectData shows its own message on bad input, so a null result just keeps the
				// dialog open.
				if(collectData()==null){
					return;
				}
				SetWindow();
				// dispose runs right after the worker starts, so the facade call, the parent
				// refresh and the waiting dialog continue after this view closes.
				dispose();
			}});
		
	}
	private void SetWindow(){
		final Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
            	// Sends the edit for its NE and gets back a profile id, which the parent view is
            	// refreshed with after a 1000 ms sleep.
            	int profileId = module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe() ,profileEdit);
                Thread.sleep(1000);
                view.refresh(profileId);
                return null;
            }
            @Override
            public void done() {
                // get() rethrows any failure from doInBackground so it can be shown; the finally
                // block refreshes the UI and closes the waiting dialog in both cases.
                try {
                    get();
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(window, e);
                } finally {
                    refreshUi();
                    waitingDialog.closeWaitingDialog();
                }
            }
        };
        worker.execute();
	}
	
	
	@Override
	protected String getDescription() {
		return "";
	}
	public void setParentView(IProfileView view) {
		this.view=view;
	}
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
	public void setProfileIsExit(boolean profileIsExit) {
		// Needs createContentPane to have run first, because profileNoField is created there.
		profileNoField.setEnabled(profileIsExit);
		this.profileIsExit=profileIsExit;
	}

}
