/*
 * Lets the user pick a service-type ONU profile for one OLT, show its settings, and add, modify,
 * delete or commit it. When update() gets an EqNaming, it loads the OLT's srv profiles in the
 * background and fills a combo with "id" or "id_name" labels. Choosing an item rebuilds the center
 * tab panel through OltOnuSrvProfileTabPageController for that id. Delete and commit send the
 * shared profileEdit through the profile facade on a SwingWorker and then reload the combo.
 * initGui must run before update() or refresh(), because loading writes into the combo, the name
 * field and profileEdit, which initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.IProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.ProfileAddView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OltOnuSrvProfileView extends AbstractTabView<Bo> implements IProfileView{
	
	private static final long serialVersionUID = -4231569594146421702L;
	
	private JComboBox profileNameSelectBox;
	private EqNaming oltNe;
	/**
	 * Fetched once, when the view is built. It supplies both the profile facade and the tab-page
	 * controller.
	 */
	private CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton btnAdd;
	private JButton btnModify;
	private JButton btnDelete;
	private JButton btnCommit;
	private JButton btnRefresh;
	/**
	 * The component now in BorderLayout.CENTER, kept so that it can be removed before a new
	 * profile's panel is added.
	 */
	private Component srvTabPanel;
	/**
	 * Working profile for the selected id. Modify hands it to the dialog, and delete and commit
	 * change and send it. A new combo selection replaces it, and initTabPage seeds it with id -1.
	 */
	private ProfileEdit profileEdit;
	private OnuVoipProfileTreeController voipTreeController;
	
	private OltOnuSrvProfileTabPageController srvTabController;
	
	/**
	 * Set on the event thread before each worker starts, so that doInBackground never reads the
	 * combo.
	 */
	private int currentSelectProfileId = 0;
	
	/**
	 * Lets the anonymous listeners hand this outer view to the add and modify dialogs as their
	 * parent.
	 */
	private OltOnuSrvProfileView srvView = this;

	private JTabbedPane TabPane;
	private Component selectedTab;
	
	/**
	 * Id that refresh() should select after reloading; 0 keeps whatever selection the refill left.
	 */
	private int refreshprofileid=0;
	
	private List<ProfileEdit> oldInfos = null;
	/**
	 * Maps profile id to profile name, which may be null or empty; the name field and profileEdit
	 * read it.
	 */
	private Map<Integer, String> profileKey = new HashMap<Integer, String>();
	private DefaultEditor<StringValidator> profileNameField;
		
	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument matters. The facade call runs on a new thread, and the combo
		// is filled on the event thread through invokeLater.
		if(arg instanceof EqNaming)
		{
			oltNe=(EqNaming)arg;
			
			Thread updateDataThread=new Thread(new Runnable() {
				
				@Override
				public void run() {
					final List<ProfileEdit> infos = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.srv,true);
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							showProfileIDInfos(infos);
						}
					});
				}
			});
			
			updateDataThread.start();	
		}			
	}
	
	/**
	 * Unlike update() and refreshProfileID(), this fetches on the calling thread. refresh() uses
	 * it, so the caller blocks until the facade returns.
	 */
	private void getProfileIDInfos(){
		showProfileIDInfos(module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.srv,true));
	}
	
	/**
	 * Emptying and refilling the combo changes its selection, which fires the selection listener
	 * from addListener. The -1 index guard there covers the emptied state, and the first added
	 * item rebuilds the tab panel.
	 */
	private void showProfileIDInfos(List<ProfileEdit> infos){
		oldInfos = infos;
		profileKey.clear();
		profileNameSelectBox.removeAllItems();
		for(ProfileEdit info : oldInfos) {
			int profileId = info.getProfileId();
			String profileName = info.getProfileName();
			// Example: id 5 with name "voice" gives "5_voice", and id 5 with a null or empty name
			// gives "5". getProfileId reads the id back from the part before the first underscore.
			String profileCombox = new StringBuilder(String.valueOf(info.getProfileId())).toString();
	        if (!(null == profileName || profileName.isEmpty())) {
	        	profileCombox = new StringBuilder(String.valueOf(profileCombox)).append("_").append(profileName).toString();
			}
				profileNameSelectBox.addItem(profileCombox);
				profileKey.put(profileId, profileName);
		}
			
		// The selection here is item 0, or -1 when the list is empty. In the empty case
		// getProfileId returns 1, so the name looked up is null.
		int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
		profileNameField.setText(profileKey.get(profileId));
		profileEdit.setProfileName(profileKey.get(profileId));
	}
	
	
	/**
	 * Builds the first center panel for placeholder id -1, before any profile is selected. The
	 * controller's view is set up with the id and OLT before initGui and refreshSelectTabData run.
	 */
	private void initTabPage(){
		
		profileEdit = new ProfileEdit();
		profileEdit.setNe(oltNe);
		profileEdit.setProfileType(OnuProfileType.srv);
		profileEdit.setProfileId(-1);
        srvTabController = module.getV1600D4ClientModule().getOltOnuSrvProfileTabPageController();
		try {
			srvTabController.getClientView().setProfileId(-1);
			srvTabController.getClientView().setOltNe(oltNe);
			srvTabController.getClientView().initGui();
			srvTabController.getClientView().refreshSelectTabData(-1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}	
        srvTabPanel = srvTabController.getClientView().getTabPabel();
		add(srvTabPanel,BorderLayout.CENTER);
		setBackground(new Color(200, 235, 255));
	}
	
	
	@Override
	public void addListener(Object controller) {
		// Rebuilds the center panel each time the selection changes, reusing the module's
		// controller with the newly chosen id.
		profileNameSelectBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(profileNameSelectBox.getSelectedIndex() ==-1)
				{
					return;
				}
					
				if(srvTabPanel != null)
				{
					remove(srvTabPanel);
				}
				int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
				// An item whose id parses to -1 leaves the center empty and disables the buttons
				// that act on a selected profile.
				if(profileId == -1)
				{
					changeBtnStatus(false);
					// Lays the panel out again, since the center component was just removed.
					updateUI();
					return ;
				}
				changeBtnStatus(true);
				profileNameField.setText(profileKey.get(profileId));
				profileEdit = new ProfileEdit();
				profileEdit.setNe(oltNe);
				profileEdit.setProfileType(OnuProfileType.srv);
				profileEdit.setProfileId(profileId);
				profileEdit.setProfileName(profileKey.get(profileId));
				srvTabController = module.getV1600D4ClientModule().getOltOnuSrvProfileTabPageController();
				try {
					((OltOnuSrvProfileTabPageView)srvTabController.getClientView()).setProfileId(profileId);
					((OltOnuSrvProfileTabPageView)srvTabController.getClientView()).setOltNe(oltNe);
					((OltOnuSrvProfileTabPageView)srvTabController.getClientView()).initGui();
					((OltOnuSrvProfileTabPageView)srvTabController.getClientView()).refreshSelectTabData(profileId);
				} catch (Exception e1) {
					e1.printStackTrace();
				}	
		        srvTabPanel = ((OltOnuSrvProfileTabPageView)srvTabController.getClientView()).getTabPabel();
		        add(srvTabPanel,BorderLayout.CENTER);
		        setBackground(new Color(200, 235, 255));
			}

			// Add and Refresh are never touched here, so they stay usable without a selected
			// profile.
			private void changeBtnStatus(boolean flag) {
				btnModify.setEnabled(flag);
				btnDelete.setEnabled(flag);
				btnCommit.setEnabled(flag);
			}
        });
		
		// Opens the profile dialog for a new profile and proposes the selected id plus one. For
		// example, selected 5 proposes 6, and an empty combo, where getProfileId gives 1, proposes
		// 2.
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				ProfileEdit profile = new ProfileEdit();
				int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.srv);
				profile.setProfileId(profileId+1);
				
				controller.getClientView().setProfileIsExit(true);
				controller.getClientView().setParentView(srvView);
				controller.initData(profile);
			}
        	
        });
        
        // Opens the same dialog with setProfileIsExit(false) and passes the current profileEdit,
        // the object built on the last selection.
        btnModify.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.getClientView().setProfileIsExit(false);
				controller.getClientView().setParentView(srvView);
				controller.initData(profileEdit);
			}
        	
        });
                
        // Asks for confirmation first; cancelling or closing the dialog sends nothing.
        btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				currentSelectProfileId = getProfileId(profileNameSelectBox.getSelectedIndex());
				int result = DialogUtils.showConfirmDialog(getWindow(),
						"ProfileEdit.deleteAsk", "ProfileEdit.deleteConfirm",
						JOptionPane.OK_CANCEL_OPTION);
				
				if (result == JOptionPane.CANCEL_OPTION || result ==JOptionPane.CLOSED_OPTION) {
					return;
				}
				
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// action 2: delete the profile
						profileEdit.setProfileAction(2);
						profileEdit.setProfileType(OnuProfileType.srv);
						profileEdit.setProfileId(currentSelectProfileId);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							// refresh(-1) returns at once because of its negative guard. The
							// reload comes from refresh(0) in finally, which runs on success and
							// on failure and leaves the refilled default selection.
							refresh(-1);
						} catch (InterruptedException e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
						} catch (ExecutionException e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
						}catch (Exception e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
						} finally {
							refresh(0);
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
        	
        });

        
        // Shows the waiting dialog, captures the selected id, then sends profileEdit with action 3
        // on a worker.
        btnCommit.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
		
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				currentSelectProfileId = getProfileId(profileNameSelectBox.getSelectedIndex());	
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// action 3: apply the profile to the device
						profileEdit.setProfileAction(3);
						profileEdit.setProfileId(currentSelectProfileId);
						profileEdit.setProfileType(OnuProfileType.srv);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							// Reloads and selects the id just committed, so the user stays on the
							// same profile.
							refresh(profileEdit.getProfileId());
						} catch (InterruptedException e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
						} catch (ExecutionException e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
						}catch (Exception e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
							DialogUtils.showInfoDialog(window,
									"Parameters immediately applied to the ONU binded the template");
						}
					}
				};
				worker.execute();
			}
        	
        });
        
        btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				refreshProfileID(true);
			}
        	
        });
	}
	
	// combo items are "id" or "id_name"
	private int getProfileId(int index){
		if(index<0) return 1;
		String proidAndName = profileNameSelectBox.getItemAt(index).toString();
		int proId = Integer.parseInt(proidAndName.split("_")[0]);
		return proId;
	}
	
	/**
	 * Same load as update(), but it shows a waiting dialog during the fetch, fills the combo in
	 * done() on the event thread, and reports a failure in an error dialog. The dialog closes in
	 * finally either way.
	 */
	public void refreshProfileID(final boolean fromdevice){
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		SwingWorker<List<ProfileEdit>, Void> worker = new SwingWorker<List<ProfileEdit>, Void>() {

			@Override
			protected List<ProfileEdit> doInBackground() throws Exception {
				return module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.srv,true);
			}
			
			@Override
			public void done() {
				try {
					showProfileIDInfos(get());
				} catch (InterruptedException e1) {
					DialogUtils.showErrorExpandDialog(window, e1);
				} catch (ExecutionException e1) {
					DialogUtils.showErrorExpandDialog(window, e1);
				}catch (Exception e1) {
					DialogUtils.showErrorExpandDialog(window, e1);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
		
	}

	@Override
	public void refresh(int profileId) {
		if(profileId<0) return;
		
		profileNameSelectBox.removeAllItems();
		refreshprofileid = profileId;
		getProfileIDInfos();
		if(!(refreshprofileid==0)){
			for(int i=0;i<profileNameSelectBox.getItemCount();i++){
				if(getProfileId(i)==refreshprofileid)
				{
					profileNameSelectBox.setSelectedIndex(i);
				}	
			}
		}		
	}

	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}


	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		
		add(createNorthPanel(),BorderLayout.NORTH);
		
		initTabPage();
	}
	
	@SuppressWarnings("deprecation")
	private Component createNorthPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout;
		allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20, 120, 2, 200, 5, 80, 2, 80, 2, 80, 2, 80, 2},
						{20, 25, 5, 25, 10 }});
		panel.setLayout(allLayout);
		
		
		// add combo box
		JLabel profileIdLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
		profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
		JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileName");
		profileNameField = DradetiaSwingFactory.getStringField("ProfileEdit.profileName");
		// Read-only; a name is changed only through the Modify dialog.
		profileNameField.setEditable(false);
		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		btnModify = DradetiaSwingFactory.getButton();
		btnModify.setText("Action.modify");
		btnDelete = DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		btnCommit = DradetiaSwingFactory.getButton();
		btnCommit.setText("Action.commit");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		
		panel.add(profileIdLabel, "1,1,f,f");
		panel.add(profileNameSelectBox, "3,1,f,f");
		panel.add(profileNameLabel, "1,3,f,f");
		panel.add(profileNameField, "3,3,f,f");
		panel.add(btnModify, "5,3,f,f");
		panel.add(btnRefresh, "7,3,f,f");
		
		panel.add(btnAdd, "5,1,f,f");
		panel.add(btnDelete, "7,1,f,f");
		panel.add(btnCommit, "9,1,f,f");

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
	
	
	/**
	 * The OLT received by the most recent EqNaming update, or null before the first one.
	 */
	public EqNaming getOltNe() {
		return oltNe;
	}
	
}
