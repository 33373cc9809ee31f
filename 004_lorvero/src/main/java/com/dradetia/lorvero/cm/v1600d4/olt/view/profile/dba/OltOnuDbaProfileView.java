/*
 * Shows the DBA profiles of one OLT as "id" or "id_name" entries in a combo box, with the selected
 * profile's details in a tab panel embedded in the centre and add, modify, delete, commit and
 * refresh buttons above it. Profile lists come from the module's profile facade. Calls that touch
 * Swing components run on the event thread: update and the Refresh button fetch in the background
 * first, and Delete and Commit send the shared profileEdit from a SwingWorker. profileMap,
 * oldInfos and profileEdit hold the current list and selection and are rebuilt whenever the list
 * is reloaded or the selection changes. initGui must run before addListener, because the listeners
 * are attached to components that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OltOnuDbaProfileTabPageController;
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

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * View for editing the ONU DBA profiles of an OLT.
 * 
 * @see AbstractTabView
 * @see IProfileView
 */
public class OltOnuDbaProfileView extends AbstractTabView<Bo> implements IProfileView {

	private static final long serialVersionUID = -4231569594146421702L;
	/**
	 * Each entry's text starts with the numeric profile id; getProfileId parses that prefix, so
	 * every entry must keep that format.
	 */
	private JComboBox profileNameSelectBox;
	private EqNaming oltNe;
	/**
	 * The module is resolved once, when the view is constructed, and every facade and controller
	 * lookup goes through it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton btnAdd;
	private JButton btnModify;
	private JButton btnDelete;
	private JButton btnCommit;
	private JButton btnRefresh;
	/**
	 * This is the tab panel currently in the centre; the selection listener removes it before
	 * adding the newly built one.
	 */
	private Component dbsTabPanel;
	/**
	 * This is the profile that Modify, Delete and Commit act on; it is replaced with a fresh
	 * object on each combo selection and initially has id -1.
	 */
	private ProfileEdit profileEdit;
	private OltOnuDbaProfileTabPageController dbaTabController;
	/**
	 * It is set on the event thread before a Delete or Commit worker starts, so the background
	 * thread sends the id that was selected at click time.
	 */
	private int currentSelectProfileId = 0;
	/**
	 * This is the id that refresh should reselect after reloading; 0 means keep the default
	 * selection.
	 */
	private int refreshprofileid = 0;
	private List<ProfileEdit> oldInfos = null;// 保存已有的oldInfos
	/**
	 * Maps profile id to name and is rebuilt with the combo entries, so lookups by a selected id
	 * stay in step with the list.
	 */
	private final Map<Integer, String> profileMap = new HashMap<>();
	private DefaultEditor<StringValidator> profileNameField;

	/**
	 * Only an EqNaming argument is handled: it becomes the current OLT, and its DBA profiles are
	 * fetched on a new thread so the facade call does not block the caller.
	 */
	@Override
	public void update(Observable o, Object arg) {

		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			Thread updateDataThread = new Thread(new Runnable() {

				@Override
				public void run() {
					final List<ProfileEdit> infos = module.getOnuProfileFacade().getProfileEdit(
							oltNe, OnuProfileType.dba,true);
					// The fetched list is handed back to the event thread before it is stored and
					// shown, because showProfileIDInfos changes Swing components.
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							oldInfos = infos;
							showProfileIDInfos();
						}

					});
				}

			});
			updateDataThread.start();

		}
	}

	/**
	 * Loads the DBA profiles of the OLT and fills the profile combo box.
	 * 
	 */
	private void getProfileIDInfos() {
		// This runs the facade call on the calling thread; it is reached from refresh and from the
		// Delete worker's done(), both of which run on the event thread.
		oldInfos = module.getOnuProfileFacade().getProfileEdit(
				oltNe, OnuProfileType.dba,true);
		showProfileIDInfos();
	}

	/**
	 * Fills the profile combo box from oldInfos; called on the event thread.
	 */
	private void showProfileIDInfos() {
		// This can run before initGui has built the combo box; then only oldInfos is loaded.
		if(profileNameSelectBox!=null) {
			// Clearing and refilling the combo can change its selection; once addListener has run,
			// that change reaches the selection listener, which rebuilds the tab panel.
			profileNameSelectBox.removeAllItems();
			profileMap.clear();
			for (ProfileEdit info : oldInfos) {
				int profileId = info.getProfileId();
				String profileName = info.getProfileName();
				// The entry text is the id alone when the name is null or empty; otherwise it is
				// the id, an underscore and the name, for example id 3 with name "voice" gives
				// "3_voice".
				String profileCombox = info.getProfileId() + "";
				if(null!=profileName&&!profileName.isEmpty())
					profileCombox=profileCombox+"_"+profileName;
				profileNameSelectBox.addItem(profileCombox);
				profileMap.put(profileId, profileName);
			}		
			
			// With an empty list the selected index is -1 and getProfileId returns 1, so the name
			// field and profileEdit receive whatever profileMap holds for id 1, which is null if
			// no such profile exists.
			int profileId=getProfileId(profileNameSelectBox.getSelectedIndex());		
			profileNameField.setText(profileMap.get(profileId));
			profileEdit.setProfileName(profileMap.get(profileId));
		}
		
	}

	/**
	 * init Tab panel
	 * 
	 */
	private void initTabPage() {	
		// Id -1 stands for "no profile chosen yet" and is passed to both the edit object and the
		// tab page view.
		profileEdit = new ProfileEdit();
		profileEdit.setNe(oltNe);
		profileEdit.setProfileType(OnuProfileType.dba);
		profileEdit.setProfileId(-1);
		dbaTabController = module.getV1600D4ClientModule()
				.getOltOnuDbaProfileTabPageController();
		try {
			dbaTabController.getClientView().setProfileId(-1);
			dbaTabController.getClientView().setOltNe(oltNe);
			dbaTabController.getClientView().initGui();
			dbaTabController.getClientView().refreshSelectTabData(-1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The panel is added even if the view setup above threw, because the exception is only
		// printed.
		dbsTabPanel = dbaTabController.getClientView().getTabPabel();
		this.add(dbsTabPanel, BorderLayout.CENTER);
		this.setBackground(new Color(200, 235, 255));
	}
	
	/**
	 * Add and Refresh are left out here, so they stay enabled when no real profile is selected.
	 */
	private void changeBtnStatus(boolean flag){
		btnModify.setEnabled(flag);
		btnDelete.setEnabled(flag);
		btnCommit.setEnabled(flag);
	}
	@Override
	public void addListener(Object controller) {
		// When the selection changes, the old tab panel is dropped, a new profileEdit is built for
		// the selected id, and the tab page view is reconfigured and put back in the centre.
		profileNameSelectBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// removeAllItems leaves the index at -1, so the listener does nothing while the
				// list is being rebuilt.
				if(profileNameSelectBox.getSelectedIndex()==-1) return;
				
				if (dbsTabPanel != null)
					OltOnuDbaProfileView.this.remove(dbsTabPanel);
				
				int profileId = getProfileId(profileNameSelectBox
						.getSelectedIndex());
				// An entry whose id parses to -1 disables Modify, Delete and Commit and leaves the
				// centre empty.
				if(profileId==-1) {
					changeBtnStatus(false);
					updateUI();
					return;
				}
				
				changeBtnStatus(true);
				profileNameField.setText(profileMap.get(profileId));
				profileEdit = new ProfileEdit();
				profileEdit.setNe(oltNe);
				profileEdit.setProfileType(OnuProfileType.dba);
				profileEdit.setProfileId(profileId);			
				profileEdit.setProfileName(profileMap.get(profileId));
				dbaTabController = module.getV1600D4ClientModule()
						.getOltOnuDbaProfileTabPageController();
				try {
					((OltOnuDbaProfileTabPageView) dbaTabController
							.getClientView()).setProfileId(profileId);
					((OltOnuDbaProfileTabPageView) dbaTabController
							.getClientView()).setOltNe(oltNe);
					((OltOnuDbaProfileTabPageView) dbaTabController
							.getClientView()).initGui();
					((OltOnuDbaProfileTabPageView) dbaTabController
							.getClientView()).refreshSelectTabData(profileId);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// initData runs after the view has been given the new id and OLT, so the
				// controller loads data for the current selection.
				dbaTabController.initData();

				dbsTabPanel = ((OltOnuDbaProfileTabPageView) dbaTabController
						.getClientView()).getTabPabel();
				add(dbsTabPanel, BorderLayout.CENTER);
				setBackground(new Color(200, 235, 255));
				// updateUI is needed because components were removed from and added to an already
				// visible container.
				updateUI();
			}

		});
		// The Add dialog is opened with a suggested id one above the selected one: with "4_x"
		// selected it proposes 5, and with nothing selected getProfileId returns 1, so it proposes
		// 2.
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				ProfileEdit profile = new ProfileEdit();
				int profileId = getProfileId(profileNameSelectBox
						.getSelectedIndex());
				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.dba);
				profile.setProfileId(profileId+1);
				// Add and Modify share ProfileAddView; the flag is true here and false in Modify,
				// and the parent view is passed so the dialog can call back into this view.
				controller.getClientView().setProfileIsExit(true);
				controller.getClientView().setParentView(OltOnuDbaProfileView.this);
				controller.initData(profile);
			}

		});
		btnModify.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
                DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module.getDefaultClientController(ProfileAddView.class);
                ClientContext.getWindowManager().openAsDialog(controller);
                controller.getClientView().setProfileIsExit(false);
                controller.getClientView().setParentView(OltOnuDbaProfileView.this);
                // The dialog receives the shared profileEdit itself, so the selected id and name
                // reach the Modify form.
                controller.initData(profileEdit);			
			}
			
		});
		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				currentSelectProfileId = getProfileId(profileNameSelectBox
						.getSelectedIndex());
				int result = DialogUtils.showConfirmDialog(getWindow(),
						"ProfileEdit.deleteAsk",
						"ProfileEdit.deleteConfirm",
						2);
				// If the dialog returns 2 or -1, nothing is deleted and no waiting dialog is
				// shown.
				if (result == 2
						|| result == -1) {
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Action code 2 is sent for delete and 3 for commit, both on the same
						// shared profileEdit with the id captured on the event thread.
						profileEdit.setProfileAction(2);	
						profileEdit.setProfileType(OnuProfileType.dba);
						profileEdit.setProfileId(currentSelectProfileId);
						module.getOnuProfileFacade().setProfileEdit(
								profileEdit.getNe(), profileEdit);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, so the list is
						// reloaded only after a successful delete; the waiting dialog closes in
						// either case.
						try {
							get();
							getProfileIDInfos();
						}
						catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}

		});
		btnCommit.addActionListener(new ActionListener() {
				
			@Override
			public void actionPerformed(ActionEvent e) {
				currentSelectProfileId = getProfileId(profileNameSelectBox
						.getSelectedIndex());
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {


					@Override
					protected Void doInBackground() throws Exception {
						// Commit sends the current profileEdit with action code 3 for the selected
						// id and reloads only on success.
						profileEdit.setProfileAction(3);
						profileEdit.setProfileId(currentSelectProfileId);
						profileEdit.setProfileType(OnuProfileType.dba);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// After a successful commit, refresh reloads the list and reselects
							// the committed profile's entry.
							refresh(profileEdit.getProfileId());				
						}
						catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// The finally block also runs after the catch's return, so refreshUi,
							// closing the waiting dialog and the info message happen on failure as
							// well as on success.
							refreshUi();
							waitingDialog.closeWaitingDialog();
							DialogUtils
									.showInfoDialog(
											window,
											"Parameters immediately applied to the ONU binded the template");
						}
					}
				};
				worker.execute();

			}

		});
		// Refresh fetches the list in the background, shows it, and then points the tab page view
		// at the selected id; it does not swap the centre panel.
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {


					@Override
					protected Void doInBackground() throws Exception {
						infos = module.getOnuProfileFacade().getProfileEdit(
								oltNe, OnuProfileType.dba,true);
						return null;
					}
					// This field is written in doInBackground and read in done(); get() completing
					// normally makes the worker thread's write visible to the event thread.
					private List<ProfileEdit> infos;
					@Override
					public void done() {
						try {
							get();
							oldInfos = infos;
							showProfileIDInfos();
							// showProfileIDInfos has just rebuilt the combo, so this reads the new
							// selection, or 1 if the list is empty.
							int profileId = getProfileId(profileNameSelectBox
									.getSelectedIndex());
							dbaTabController = module.getV1600D4ClientModule()
									.getOltOnuDbaProfileTabPageController();
							try {
								((OltOnuDbaProfileTabPageView) dbaTabController
										.getClientView()).setProfileId(profileId);
								((OltOnuDbaProfileTabPageView) dbaTabController
										.getClientView()).setOltNe(oltNe);
								((OltOnuDbaProfileTabPageView) dbaTabController
										.getClientView()).initGui();
								((OltOnuDbaProfileTabPageView) dbaTabController
										.getClientView()).refreshSelectTabData(profileId);
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						}
						catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}

		});

	}

	/**
	 * Maps a combo index to its profile id by parsing the text before the first underscore;
	 * "12_name_a" gives 12. Item text that does not start with an integer makes parseInt throw
	 * NumberFormatException.
	 */
	private int getProfileId(int index) {
		// A negative index, meaning no selection, returns 1 and not an error value.
		if(index<0) return (int)1;
		String proidAndName =profileNameSelectBox.getItemAt(index).toString();
		int proId = Integer.parseInt((proidAndName.split("_")[0]));
		return proId;
	}
	/**
	 * Reloads the profile list on the calling thread and, for a positive id, selects the entry
	 * with that id; a negative id is ignored and 0 reloads without choosing an entry.
	 */
	@Override
	public void refresh(int profileId) {
		if(profileId<0) return;
		profileNameSelectBox.removeAllItems();
		refreshprofileid = profileId;
		getProfileIDInfos();
		if(refreshprofileid!=0){
			// The loop does not stop at the first match, so if two entries share an id, the later
			// one ends up selected.
			for(int i=0;i<profileNameSelectBox.getItemCount();i++){
				if(getProfileId(i)==refreshprofileid){
					profileNameSelectBox.setSelectedIndex(i);	
				}
			}		
		}		
	}

	/**
	 * No buttons are returned here, and getTabTitle also returns null.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		
		// The north panel is built before initTabPage and refresh because both use the combo box
		// and name field it creates.
		setLayout(new BorderLayout());
		add(createNorthPanel(), BorderLayout.NORTH);
		initTabPage();
		// refresh(0) passes the negative-id check, so it loads the list without selecting any
		// particular entry.
		refresh(0);
	}

	private Component createNorthPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Both arrays give sizes in pixels: the first holds column widths and the second row
		// heights. Even-numbered columns and rows act as gaps, and components sit in cells 1, 3,
		// 5, 7 and 9.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{20, 120, 2, 200, 5, 80, 2, 80, 2, 80, 2, 80, 2},
		                {20, 25, 5, 25, 10}
		                });  
		panel.setLayout(allLayout);
		JLabel profileIdLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
		profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
		JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileName");
		profileNameField = DradetiaSwingFactory.getStringField("ProfileEdit.profileName");
		// The name field is read-only; names change only through the Add and Modify dialogs.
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
	
	
		// Row 1 holds the id combo box with Add, Delete and Commit, and row 3 holds the name field
		// with Modify and Refresh.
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
	/**
	 * This returns null while the view is not inside a window, and that value is what the dialog
	 * calls above receive.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public EqNaming getOltNe() {
		return oltNe;
	}
}
