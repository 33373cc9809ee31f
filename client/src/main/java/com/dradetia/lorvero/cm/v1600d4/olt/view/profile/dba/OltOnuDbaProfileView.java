/*
 * Swing tab that lists the DBA profile ids of one OLT in a combo box and shows the selected
 * profile's detail panel, which it takes from a shared tab-page controller. Delete and Commit
 * requests for the selected id go through the module's profile facade. update() receives the OLT
 * from an Observable and loads the ids on a plain thread. refresh, refreshProfileID and the
 * Refresh button reload them through SwingWorkers and refill the box on the event thread.
 * profileEdit holds the selected profile and is reused by Modify, Delete and Commit. initGui must
 * run before addListener, since the combo and buttons are only created in createNorthPanel.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba.OltOnuDbaProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileController;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OltOnuDbaProfileView extends AbstractTabView<Bo> implements IProfileView{
	private static final long serialVersionUID = -4231569594146421702L;
	private JComboBox profileNameSelectBox;
	private EqNaming oltNe;
	/**
	 * Looked up once, when the view is constructed; every facade and controller call below goes
	 * through it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton btnAdd, btnModify,btnDelete, btnCommit,btnRefresh;
	private Component dbsTabPanel;
	/**
	 * Replaced on each combo selection; Delete and Commit then change its action, type and id in
	 * place before sending it.
	 */
	private ProfileEdit profileEdit;
	private OltOnuDbaProfileTabPageController dbaTabController;
	/**
	 * Copied from the combo on the event thread before a worker starts, so the background call
	 * uses the id that was selected at click time.
	 */
	private int currentSelectProfileId = 0; 
	private int refreshprofileid = 0; 
	/**
	 * Written in doInBackground and read in done() after get(), so the refill sees the list that
	 * the same worker fetched.
	 */
	private List<ProfileEdit> refreshlists = null;
	
	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument is handled; any other notification is ignored.
		if(arg instanceof EqNaming) {
			oltNe =(EqNaming)arg;
			// The facade call runs off the event thread, and the combo is refilled back on it
			// through invokeLater.
			Thread updateDataThread = new Thread(new Runnable(){
				@Override
				public void run() {
					final List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe,OnuProfileType.dba ,true);
					SwingUtilities.invokeLater(new Runnable(){
						@Override
						public void run() {
							// Guards against an update that arrives before createNorthPanel has
							// built the combo.
							if(profileNameSelectBox != null) {
								profileNameSelectBox.removeAllItems();
								for(ProfileEdit info : lists) {
									profileNameSelectBox.addItem(info.getProfileId());
								}
							}
						}
					});
				}
			});
			updateDataThread.start();
		}
	}
	
	/**
	 * Shows the controller's panel with the placeholder id -1, so the center area is filled before
	 * any profile is chosen.
	 */
	private void initTabPage() {
		profileEdit = new ProfileEdit();    
		profileEdit.setNe(oltNe);
		profileEdit.setProfileType(OnuProfileType.dba);
		profileEdit.setProfileId(-1); 
			dbaTabController = module.getV1600D4ClientModule().getOltOnuDbaProfileTabPageController();
			try {
				dbaTabController.getClientView().setProfileId(-1);
				dbaTabController.getClientView().setOltNe(oltNe);
				dbaTabController.getClientView().initGui();
				dbaTabController.getClientView().refreshSelectTabData(-1);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			// Kept in dbsTabPanel so that the combo listener can remove this panel before it adds
			// the next one.
			dbsTabPanel  = dbaTabController.getClientView().getTabPabel();
			add(dbsTabPanel, BorderLayout.CENTER);
		setBackground(new Color(200,235,255));

	}

	/**
	 * Add is never touched here; only the three actions that need an existing profile follow the
	 * selection.
	 */
	private void changeBtnStatus(boolean flag) {
		btnModify.setEnabled(flag);
		btnDelete.setEnabled(flag);
		btnCommit.setEnabled(flag);
	}

	
	@Override
	public void addListener(Object controller) {
		profileNameSelectBox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// The listener can also fire while refreshes clear and refill the box; index -1
				// means nothing is selected, so the panel is left as it is.
				if(profileNameSelectBox.getSelectedIndex() == -1)
					return;
				if(dbsTabPanel != null) {
					remove(dbsTabPanel);
				}
				int profileId =  getProfileId(profileNameSelectBox.getSelectedIndex());
				// An item equal to -1 leaves the center empty and disables Modify, Delete and
				// Commit.
				if(profileId == -1) {
					changeBtnStatus(false);
					updateUI();
					return;
				}

				changeBtnStatus(true);
				profileEdit = new ProfileEdit();
				profileEdit.setNe(oltNe);
				profileEdit.setProfileType(OnuProfileType.dba);
				profileEdit.setProfileId(profileId); 
				// For example, item 5 gives the name "Template:5".
				profileEdit.setProfileName(getProfileName(profileNameSelectBox.getSelectedIndex()));
					dbaTabController = module.getV1600D4ClientModule().getOltOnuDbaProfileTabPageController();
					try {
						dbaTabController.getClientView().setProfileId(profileId);
						dbaTabController.getClientView().setOltNe(oltNe);
						dbaTabController.getClientView().initGui();
						dbaTabController.getClientView().refreshSelectTabData(profileId);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				
					// Called only after the view has its id, OLT and GUI set, so the data loads
					// for the profile that was just chosen.
					dbaTabController.initData();
					
					dbsTabPanel = dbaTabController.getClientView().getTabPabel();
					add(dbsTabPanel, BorderLayout.CENTER);
				setBackground(new Color(200,235,255));
				// Lays the panel out again after its center component was swapped.
				updateUI();
			}
		});
		
		btnAdd.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens the add dialog with a fresh profile of id -1 and makes this tab the
				// dialog's parent view.
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = 
						module.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.getClientView().setParentView(OltOnuDbaProfileView.this);
				ProfileEdit profile  = new ProfileEdit();
				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.dba);
				profile.setProfileId(-1);
				controller.initData(profile);
			}
		});

		btnModify.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = 
						module.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				// Passes the shared profileEdit, which the combo listener set to the selected
				// profile; the dialog's parent view is the VoIP profile controller's view.
				controller.initData( profileEdit);
				OnuVoipProfileController parentController = module.getV1600D4ClientModule().getOnuVoipProfileController();
				controller.getClientView().setParentView(
						parentController.getClientView());
			}
		});
		
		btnDelete.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window=getWindow();
				Object  selectitem = profileNameSelectBox.getSelectedItem();
				// The item is an Integer only while an id is selected; with an empty box it is
				// null and the warning is shown.
				if(selectitem instanceof Integer){
					currentSelectProfileId = (int)selectitem;
					int result = DialogUtils.showConfirmDialog(getWindow(),
							"ProfileEdit.deleteAsk", "ProfileEdit.deleteConfirm",
							JOptionPane.OK_CANCEL_OPTION);
					// Only OK goes on; Cancel or closing the dialog aborts before anything is
					// sent.
					if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION)
						return;  
					final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>(){
						@Override
						protected Void doInBackground() throws Exception{
							//profileEsit 内含有currentSelect配置表的id信息 ；
							profileEdit.setProfileAction(2);
							profileEdit.setProfileType(OnuProfileType.dba);
							profileEdit.setProfileId(currentSelectProfileId);
							module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(),profileEdit);
							return null;
						}
						@Override
						public void done(){
							try{
								get();//用它来取得doInBackground()中可能发生的任何异常
								// After a successful delete the ids are reloaded with fromdevice
								// false; refreshProfileID opens its own waiting dialog.
								refreshProfileID(false);
							}catch(Exception ex){
								DialogUtils.showErrorExpandDialog(window,ex);
							}finally{
								// Runs on success and on failure, so the waiting dialog never
								// stays open.
								waitingDialog.closeWaitingDialog();
							}			
						}
					}.execute();	
				}else{
					DialogUtils.showWarnDialog(window ,"profile id is out of range!!");
				}
			}
		});

		btnCommit.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				int selectIndex = profileNameSelectBox.getSelectedIndex();
				Object  selectitem = profileNameSelectBox.getSelectedItem();
				if(selectitem instanceof Integer){
					currentSelectProfileId = (int)selectitem;
					
					final Window window=getWindow();
					final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>(){
						@Override
						protected Void doInBackground() throws Exception{
							// Action 3 is sent with the captured id and the dba type, on the same
							// shared profileEdit.
							profileEdit.setProfileAction(3);
							profileEdit.setProfileId(currentSelectProfileId);
							profileEdit.setProfileType(OnuProfileType.dba);
							module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(),profileEdit);
							return null;
						}
						@Override
						public void done(){
							try{
								get();//用它来取得doInBackground()中可能发生的任何异常
								refreshProfileID(true);
							}catch(Exception ex){
								DialogUtils.showErrorExpandDialog(window,ex);
							}finally{
								// This block runs whether or not the commit succeeded, so the UI
								// refresh and the info message happen in both cases.
								refreshUi();
								waitingDialog.closeWaitingDialog();
								DialogUtils.showInfoDialog(window,
										"Parameters immediately applied to the ONU binded the template");
							}			
						}
					}.execute();			
				}else{
					DialogUtils.showWarnDialog(getWindow() ,"profile id is out of range!!");
					}
			}
		});
		
		btnRefresh.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window=getWindow();
				final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception{
						// Fetched with the flag true, the same value refreshProfileID passes as
						// fromdevice.
						refreshlists = module.getOnuProfileFacade().getProfileEdit(oltNe,OnuProfileType.dba,true);
						return null;
					}
					@Override
					public void done(){
						try{
							get();
							if(profileNameSelectBox != null) {
								profileNameSelectBox.removeAllItems();
								for(ProfileEdit info : refreshlists) {
									profileNameSelectBox.addItem(info.getProfileId());
								}
							}
							// Reads the box's selection after the refill; an empty list gives
							// index -1, so the view is set up with id -1.
							int profileId =  getProfileId(profileNameSelectBox.getSelectedIndex());
							dbaTabController = module.getV1600D4ClientModule().getOltOnuDbaProfileTabPageController();
								try {
									// Only the controller's view is reconfigured; dbsTabPanel
									// stays in the center, unlike in the combo listener.
									dbaTabController.getClientView().setProfileId(profileId);
									dbaTabController.getClientView().setOltNe(oltNe);
									dbaTabController.getClientView().initGui();
									dbaTabController.getClientView().refreshSelectTabData(profileId);
								} catch (Exception e1) {
									e1.printStackTrace();
								}		
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window,ex);
						}finally{
							waitingDialog.closeWaitingDialog();
						}			
					}
				}.execute();				
			}
		});
		
	}
	
	
	
	/**
	 * A negative index (no selection) maps to -1; otherwise the item is cast back to int, because
	 * the box only ever holds profile ids.
	 */
	private int getProfileId(int index) {
		if (index < 0) {
			return -1;
		}
		return (int) profileNameSelectBox.getItemAt(index);
	}
	
	private String getProfileName(int index) {
		// Only called from the combo listener after a selected index has been confirmed, so the
		// index is never -1 here.
		int proid = (int) profileNameSelectBox.getItemAt(index);
		return new String(
				new StringBuilder("Template:").append(String.valueOf(proid))
						.toString());
	}
	
	/**
	 * fromdevice is passed straight through as the facade's third argument; Delete passes false
	 * and Commit passes true.
	 */
	public void refreshProfileID(final boolean fromdevice) {
		final Window window=getWindow();
		final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>(){
			@Override
			protected Void doInBackground() throws Exception{
				refreshlists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.dba, fromdevice);
				return null;
			}
			@Override
			public void done(){
				try{
					get();//用它来取得doInBackground()中可能发生的任何异常
					if(profileNameSelectBox != null) {
						profileNameSelectBox.removeAllItems();
						for(ProfileEdit info : refreshlists) {
							profileNameSelectBox.addItem(info.getProfileId());
						}
					}
				}catch(Exception ex){
					// Failures are shown in an error dialog, and finally closes the waiting dialog
					// either way.
					DialogUtils.showErrorExpandDialog(window,ex);
				}finally{
					waitingDialog.closeWaitingDialog();
				}			
			}
		}.execute();				
	}
	
	@Override
	public void refresh(int profileid) {
		// Reloads the id list with the flag true; unlike refreshProfileID it shows no waiting or
		// error dialog, and any exception is dropped in done().
		SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				refreshlists = module.getOnuProfileFacade().getProfileEdit(oltNe,OnuProfileType.dba,true);
				return null;
			}
			@Override
			public void done() {
				try {
					get();
					if(profileNameSelectBox != null) {
						profileNameSelectBox.removeAllItems();
						for(ProfileEdit info : refreshlists) {
							profileNameSelectBox.addItem(info.getProfileId());
						}
					}
				} catch (Exception e) {
				}
			}
		};
		swingWorker.execute();
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Order matters: the north panel creates the combo and buttons, initTabPage fills the
		// center, and refresh then loads the ids.
		setLayout(new BorderLayout());
		add(createNorthPanel(),BorderLayout.NORTH);
		initTabPage();
		refresh(0);
	}
    private Component createNorthPanel(){
    	JPanel panel  = DradetiaSwingFactory.getPanel();
    	// The first array gives the column widths and the second the row heights; odd columns hold
    	// the controls (120 for the label and combo, 80 for each button), and the even ones are
    	// gaps.
    	LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{ 
						{15,120,2,120,5,80,2,80,2,80,2,80,2},
						{20, 23,20}	});
    	panel.setLayout(allLayout);
    	JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
    	profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
    	
    	btnAdd = DradetiaSwingFactory.getButton();
    	btnAdd.setText("Action.add");
    	
    	btnModify = DradetiaSwingFactory.getButton();
    	btnModify.setText("Action.edit");
    	
    	btnDelete = DradetiaSwingFactory.getButton();
    	btnDelete.setText("Action.delete");
    	
    	btnCommit = DradetiaSwingFactory.getButton();
    	btnCommit.setText("Action.commit");
    	
    	btnRefresh = DradetiaSwingFactory.getButton();
    	btnRefresh.setText("Action.refresh");
    	
    	// The constraint strings name a column and row index into those arrays, so all controls
    	// sit in the 23-pixel middle row.
    	panel.add(profileNameLabel,"1,1,f,f");
    	panel.add(profileNameSelectBox, "3,1,f,f");
    	
    	panel.add(btnAdd, "7,1,f,f");
    	panel.add(btnDelete, "9,1,f,f");
    	panel.add(btnCommit, "11,1,f,f");
    	panel.add(btnRefresh, "5,1,f,f");  	
    	
    	return panel;
	}
    	
	
	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while this view has no window ancestor; every dialog above is anchored to
		// this result.
		return SwingUtilities.getWindowAncestor(this);
	}

	public EqNaming getOltNe() {
		return oltNe;
	}
}
