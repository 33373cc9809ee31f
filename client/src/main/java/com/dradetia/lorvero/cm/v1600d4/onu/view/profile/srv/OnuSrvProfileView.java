/*
 * Shows the service ONU profiles of one OLT in a combo box, shows the selected profile's tree
 * panel below it, and offers add, modify, delete and commit buttons. initGui must run before
 * addListener and update, because the combo box and buttons are created in createNorthPanel.
 * update fills the list when an EqNaming arrives. A selection then builds the shared profileEdit
 * field, which modify, delete and commit all act on. Delete and commit call the facade in a
 * SwingWorker behind a waiting dialog, then call refresh to reload the list and reselect a
 * profile.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuSrvProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.OnuSrvProfileTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.IProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.ProfileAddView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.ProfileID;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuSrvProfileView extends AbstractTabView<Bo> implements IProfileView {

	private static final long serialVersionUID = -4328643928941725084L;

	/**
	 * Index 0 always holds a placeholder String and every later item is a ProfileID, and
	 * getProfileId and getProfileName depend on this layout.
	 */
	private JComboBox profileNameSelectBox;
	
	/**
	 * The OLT network element last received through update, used for every facade call and for
	 * each new ProfileEdit.
	 */
	private EqNaming oltNe;
	
	/**
	 * Cm client module
	 */
	CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Only an EqNaming argument is handled, and any other argument leaves the view unchanged.
	 */
	public void update(Observable o, Object arg) {	
		if(arg instanceof EqNaming){
			profileNameSelectBox.removeAllItems();
			oltNe=(EqNaming)arg;
			
			// Loads with the flag true, whereas refresh passes false.
			List<ProfileEdit> lists =module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.srv,true);
			profileNameSelectBox.addItem(new String("Frist, please choose a template number"));
			for(ProfileEdit info:lists){
				profileNameSelectBox.addItem(new ProfileID(info.getProfileId(),info.getProfileName()));
			}
			updateUI();
		}
	}
	 
	private Component treePanel;
	
	private OnuSrvProfileTreeController srvTreeController;
	
	@Override
	public void addListener(Object controller) {
		
		profileNameSelectBox.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Clearing the list leaves no selection (-1), and there is nothing to show
					// then.
					if(profileNameSelectBox.getSelectedIndex()==-1){
						return;
					}
					// The old tree is removed first, so at most one tree panel occupies CENTER.
					if(treePanel!=null){
						remove(treePanel);
					}
					
					int profileId=getProfileId(profileNameSelectBox.getSelectedIndex());
					
					// The placeholder at index 0 maps to -1, so the buttons are disabled and no
					// tree is shown.
					if(profileId==-1){
						changeBtnStatus(false);
						updateUI();
						return;
					}else{
						changeBtnStatus(true);
					}
					
					// A fresh ProfileEdit is built on each selection and replaces the shared field
					// that the modify, delete and commit handlers read.
					profileEdit=new ProfileEdit();
					
					profileEdit.setNe(oltNe);
					profileEdit.setProfileType(OnuProfileType.srv);
					profileEdit.setProfileId(profileId);
					profileEdit.setProfileName(getProfileName(profileNameSelectBox.getSelectedIndex()));
					
					srvTreeController=module.getV1600D4ClientModule().getOnuSrvProfileTreeController();
					// Set-up errors are only printed, so initData and the panel swap below still
					// run.
					try {
						srvTreeController.getClientView().initGui();
						srvTreeController.getClientModel().setProfileEdit(profileEdit);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					srvTreeController.initData();

					treePanel=srvTreeController.getClientView().getTreePanel();
					add(treePanel,BorderLayout.CENTER);
					
					srvTreeController.getClientView().addButtonListener(new Object());
					
					updateUI();
				}
				
				private void changeBtnStatus(boolean flag){
					btnModify.setEnabled(flag);
					btnDelete.setEnabled(flag);
					btnCommit.setEnabled(flag);
				}
				
			}
		);

		
		// Opens the add dialog for a new profile, marked by id -1, with the module's service
		// profile view as its parent view.
		btnAdd.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit,ProfileAddView,DefaultClientModel<ProfileEdit>> controller=module.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				ProfileEdit profile=new ProfileEdit();
				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.srv);
				profile.setProfileId(-1);
				controller.initData(profile);
				OnuSrvProfileController parentController = module.getV1600D4ClientModule().getOnuSrvProfileController();			
				controller.getClientView().setParentView(parentController.getClientView());
			}
		});
	
		// Edits the shared profileEdit, so it relies on a real profile having been selected, which
		// is the only case that enables this button.
		btnModify.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
						
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData(profileEdit);
				
				OnuSrvProfileController parentController = module.getV1600D4ClientModule().getOnuSrvProfileController();			
				controller.getClientView().setParentView(parentController.getClientView());
			}
		});
		
		btnDelete.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				int result=DialogUtils.showConfirmDialog(getWindow(), "ProfileEdit.deleteAsk", "ProfileEdit.deleteConfirm", JOptionPane.OK_CANCEL_OPTION);
				
				// Any result other than cancel or close goes on to delete.
				if(result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION){
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				SwingWorker<Void, Void> opWorker=new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// action 2: delete the profile
						profileEdit.setProfileAction(2);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}

					public void done() {
						try {
							this.get();
							// The id -1 matches the placeholder: in refresh, getProfileId(0)
							// returns -1, so index 0 is selected and the buttons are disabled.
							refresh(-1);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs on both success and failure, so the waiting dialog always
							// closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				 opWorker.execute();
			}
		});
		
		
		btnCommit.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				SwingWorker<Void, Void> op = new SwingWorker<Void, Void>() {

					protected Void doInBackground() throws Exception {
						// action 3: commit the profile
						profileEdit.setProfileAction(3);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}

					public void done() {
						// The flag stays false when get() throws. The catch's return still runs
						// finally, but no info dialog is shown then.
						boolean applied = false;
						try {
							get();
							// Reselects the committed profile so its tree is rebuilt from the
							// reloaded data.
							refresh(profileEdit.getProfileId());
							applied = true;
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
							if (applied) {
								DialogUtils.showInfoDialog(window, "Parameters immediately applied to the ONU binded the template");
							}
						}
					}

				};
				op.execute();
			}
		});
	}

	/**
	 * Reloads the list and selects the item whose id equals profileId. Selecting an index fires
	 * the combo's action listener, which rebuilds the tree or disables the buttons.
	 */
	public void refresh(int profileId) {
		profileNameSelectBox.removeAllItems();
		List<ProfileEdit> lists =module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.srv,false);
		profileNameSelectBox.addItem(new String("Frist, please choose a profile number"));
		
		for(ProfileEdit info:lists){
			profileNameSelectBox.addItem(new ProfileID(info.getProfileId(),info.getProfileName()));
		}
		// Every item is checked and the last match wins. If none matches, the selection is left as
		// it is.
		for(int i=0;i<profileNameSelectBox.getItemCount();i++){
			if(getProfileId(i) == profileId){
				profileNameSelectBox.setSelectedIndex(i);
			}
		}
		
		updateUI();

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Index 0 holds the placeholder String, so it returns -1 instead of being cast to ProfileID.
	 */
	private int getProfileId(int index) {
		if(index==0){//not select
			return -1;
		}
		ProfileID profileID=(ProfileID)profileNameSelectBox.getItemAt(index);
		return profileID.getProfileId();
	}
	
	/**
	 * Casts without checking the index, so it is called only after getProfileId has ruled out
	 * index 0.
	 */
	private String getProfileName(int index){
		ProfileID profileID=(ProfileID)profileNameSelectBox.getItemAt(index);
		return profileID.getProfileName();
	}

	/**
	 * The profile the buttons act on, rebuilt on each selection and read by the modify, delete and
	 * commit handlers.
	 */
	private ProfileEdit profileEdit;
	
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		
		add(createNorthPanel(),BorderLayout.NORTH);
	}
	
	private JButton btnAdd;
	private JButton btnModify;
	private JButton btnDelete;
	private JButton btnCommit;
	
	private Component createNorthPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Columns: a 5-pixel gap, the 120-pixel label, a gap, a combo box that fills the rest
		// (-1), then four 80-pixel button columns at indexes 5, 7, 9 and 11, each set apart by 5
		// pixels.
		double[][] sizes = new double[][] {
				{ 5, 120, 5, -1,5,80,5,80,5,80,5,80,5},				
				{ 5, 25, 10, 5,} };
		LayoutManager all = DradetiaSwingFactory.getTableLayout(sizes);
		panel.setLayout(all);

		JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
		profileNameSelectBox=DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");

		btnAdd= DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		btnModify=DradetiaSwingFactory.getButton();
		btnModify.setText("Action.edit");
		btnDelete=DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		btnCommit=DradetiaSwingFactory.getButton();
		btnCommit.setText("Action.commit");
		
		panel.add(profileNameLabel,"1,1,f,f");
		panel.add(profileNameSelectBox,"3,1,f,f");

		panel.add(btnAdd,"5,1,f,f");
		panel.add(btnModify,"7,1,f,f");
		panel.add(btnDelete,"9,1,f,f");
		panel.add(btnCommit ,"11,1,f,f");

		// The separator spans columns 0 to 11 on row 2, centered vertically.
		panel.add(DradetiaSwingFactory.getTitleSeparator(""), "0,2,11,c");

		return panel;
	}
	

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public EqNaming getOltNe() {
		return oltNe;
	}


}
