/*
 * A Swing tab for choosing an ONU alarm profile of one OLT network element, showing that profile's
 * tree, and adding, editing, deleting or committing profiles. update receives the EqNaming and
 * fills the combo box with a prompt entry, then one ProfileID per profile from the profile facade.
 * Choosing an entry builds a ProfileEdit and mounts the tree controller's panel in the center. The
 * buttons share that ProfileEdit and oltNe; delete and commit send it to the facade on a
 * SwingWorker, then call refresh to rebuild the list. initGui must run before addListener, update
 * or refresh, since it creates the combo box and buttons.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuAlarmProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm.OnuAlarmProfileTreeController;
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

public class OnuAlarmProfileView extends AbstractTabView<Bo> implements IProfileView {

	private static final long serialVersionUID = 8146056699211215408L;
	/**
	 * 模板选择
	 */
	private JComboBox profileNameSelectBox;
	/**
	 * Set by update; every profile lookup, new ProfileEdit and facade call uses it, so it stays
	 * null until an EqNaming arrives.
	 */
	private EqNaming oltNe;
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private JButton  btnAdd;
	private JButton  btnModify;
	private JButton  btnDelete;
	private JButton  btnCommit;
	private Component treePanel;
	/**
	 * Built by the combo listener for the selected entry and shared by the modify, delete and
	 * commit buttons; those buttons are disabled while the prompt entry is selected.
	 */
	private ProfileEdit profileEdit;
	private OnuAlarmProfileTreeController alarmTreeController;
	/**
	 * 初始化一些数据
	 */
	public void update(Observable o , Object arg){
		// Other argument types are ignored, leaving the list and oltNe unchanged.
		if(arg instanceof EqNaming){//如果传过来的是olt NE 
			profileNameSelectBox.removeAllItems();
			oltNe = (EqNaming) arg;
			// Index 0 of the box is always the prompt string, so the profile at list position k
			// sits at box index k+1; getProfileId relies on this layout.
			List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.alarm, true);
			profileNameSelectBox.addItem(new String("Frist, please choose a template number")); //第一个提示项
			for(ProfileEdit info:lists){
				profileNameSelectBox.addItem(new ProfileID(info.getProfileId(),info.getProfileName()));
			}
			updateUI();			
		}
	}
	public void addListener(Object controller){
		
		profileNameSelectBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// -1 arises when the box has been emptied, as removeAllItems in update and refresh
				// does, so no tree is built then.
				if(profileNameSelectBox.getSelectedIndex() == -1){//没有选中任何项
					return;		   //忽略 
				}else{
					// The previous tree is detached first so that only the newly selected
					// profile's tree occupies the center.
					if(treePanel != null){//要先移除上一次所弄的东西实质也是一个tree
						remove(treePanel);//移除第一种情况中（刚开始创建的一个树形列表）
					}
					int profileId = getProfileId(profileNameSelectBox.getSelectedIndex()); //通过此方法获得profileId
					// Index 0, the prompt, maps to -1: the old tree stays removed and the buttons
					// that need a selected profile are disabled.
					if(profileId == -1){//如果选择的是none的时候再清空整个Node Tree
						changeBtnStatus(false);
						updateUI();
						return;
					}else{
						changeBtnStatus(true);
						profileEdit = new ProfileEdit();
						profileEdit.setNe(oltNe);
						profileEdit.setProfileType(OnuProfileType.alarm);
						profileEdit.setProfileId(profileId);
						profileEdit.setProfileName(getProfileName(profileNameSelectBox.getSelectedIndex()));
						alarmTreeController = module.getV1600D4ClientModule().getOnuAlarmProfileTreeController();
						// The tree view is re-initialised on each selection before its model gets
						// the new ProfileEdit; a failure here is only printed, and initData still
						// runs.
						try{
							alarmTreeController.getClientView().initGui();
							alarmTreeController.getClientModel().setProfileEdit(profileEdit);
						}catch (Exception e1) {
							e1.printStackTrace();
						}
						alarmTreeController.initData();
						
						treePanel = alarmTreeController.getClientView().getTreePanel();
						add(treePanel,BorderLayout.CENTER);
						alarmTreeController.getClientView().addButtonListener(new Object());
						updateUI();
					}
				}
			}
			
			private void changeBtnStatus(boolean flag) {
				btnModify.setEnabled(flag);
				btnDelete.setEnabled(flag);
				btnCommit.setEnabled(flag);
			}
		});
		
		
		btnAdd.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
			        //新建一个对话框,这个窗口专门用来确认添加的alarm元素
					DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller 
						= module.getDefaultClientController(ProfileAddView.class);
					ClientContext.getWindowManager().openAsDialog(controller);			
			        // Unlike modify, the dialog gets a fresh ProfileEdit with id -1 rather than
			        // the selected profileEdit.
			        ProfileEdit profile = new ProfileEdit();
			        profile.setNe(oltNe);
			        profile.setProfileType(OnuProfileType.alarm);
			        profile.setProfileId(-1);
					controller.initData(profile);   	
					OnuAlarmProfileController parentController = module.getV1600D4ClientModule().getOnuAlarmProfileController();
					// The dialog is linked to the alarm profile controller's view as its parent
					// view.
					controller.getClientView().setParentView(parentController.getClientView());
			}	
		});
		
		
		btnModify.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller 
					= module.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);			
				controller.initData(profileEdit);   	
				OnuAlarmProfileController parentController = module.getV1600D4ClientModule().getOnuAlarmProfileController();
				controller.getClientView().setParentView(parentController.getClientView());
				
			}
		});
		
		btnDelete.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				int option =DialogUtils.showConfirmDialog(OnuAlarmProfileView.this.getWindow(),"ProfileEdit.deleteAsk",
						"ProfileEdit.deleteConfirm",JOptionPane.OK_CANCEL_OPTION);
				// Only cancelling or closing the dialog aborts; any other result, such as OK, goes
				// on to the delete.
				if(option == JOptionPane.CANCEL_OPTION||option == JOptionPane.CLOSED_OPTION){
					return;
				}
				final Window window = OnuAlarmProfileView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The facade call runs off the event thread in doInBackground; done runs back on
				// it, where get rethrows any failure from the call so it reaches the error dialog,
				// and finally closes the waiting dialog in every case.
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// Action value 2 is set on the shared profileEdit before it goes to the
						// facade for its NE.
						profileEdit.setProfileAction(2);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(),profileEdit);
						return null;
					}
					
					@Override
					public void done(){
						try {
							get();
							// refresh(-1) reselects the prompt entry, since getProfileId(0)
							// returns -1, so the buttons end disabled and no tree is shown.
							refresh(-1);
						}catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		btnCommit.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuAlarmProfileView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// Same flow as delete, but with action value 3.
						profileEdit.setProfileAction(3);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(),profileEdit);
						return null;
					}
					
					@Override
					public void done(){
						try {
							get();
							// Reselecting the same id makes the combo listener rebuild the tree
							// for the committed profile.
							refresh(profileEdit.getProfileId());
						}catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
							// Being in finally, this info dialog follows the waiting dialog's
							// close whether or not get threw.
							DialogUtils.showInfoDialog(window,"Parameters immediately applied to the ONU binded the template");
						}
					}
				}.execute();
			}
		});
	}
	
	/**
	 * Index 0 is the prompt string and yields -1; any other index is cast to ProfileID, which
	 * update and refresh place at every later index.
	 */
	private int getProfileId(int index){
		if(index == 0){//选择的是none
			return -1;
		}else{
			ProfileID profileID = (ProfileID)profileNameSelectBox.getItemAt(index);
			return profileID.getProfileId();
		}
	}
	
	/**
	 * Called by the combo listener only for a selected index other than 0, where the item is a
	 * ProfileID.
	 */
	private String getProfileName(int index){
			ProfileID profileID = (ProfileID)profileNameSelectBox.getItemAt(index);
			return profileID.getProfileName();
	}
    
    
	/**
	 * Rebuilds the list as update does but passes false as the facade's last argument, then
	 * selects the entry whose id equals profileId. Example: after committing profile 5 the loop
	 * finds the ProfileID with id 5 and selects it; with -1 it selects index 0. If several entries
	 * match, the last one stays selected.
	 */
	public void refresh(int profileId){//专门在增加或者修改删减profile以后刷新下拉列表使用
		profileNameSelectBox.removeAllItems();
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.alarm, false);
		
		profileNameSelectBox.addItem(new String("Frist, please choose a profile number")); //第一个提示项
		for(ProfileEdit info:lists){
			profileNameSelectBox.addItem(new ProfileID(info.getProfileId(),info.getProfileName()));
		}
		for(int i=0;i<profileNameSelectBox.getItemCount();i++){
			if(getProfileId(i) == profileId){
				// Setting the index fires the combo listener registered in addListener, which
				// rebuilds the tree or disables the buttons.
				profileNameSelectBox.setSelectedIndex(i);
			}
		}
		updateUI();
	}
		
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	@Override
	protected void initGui() throws Exception {
		// Only the north panel is added here; the center is filled later with the tree panel once
		// a profile is selected.
		setLayout(new BorderLayout());
		add(createNorthPanel(),BorderLayout.NORTH);
	}
	private Component createNorthPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		
		// -1 表示该列填充剩余空间
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
			{5,120,5,-1,5,80,5,80,5,80,5,80,5},{5,25,10,5}});

		// Columns 1, 3, 5, 7, 9 and 11 hold the label, the combo box and the four 80-wide buttons,
		// with 5-wide gaps between them; row 1 is 25 high for these, and row 2 carries the
		// separator spanning columns 0 to 11.
		pane.setLayout(allLayout);
		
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
		
		pane.add(profileNameLabel,"1,1,f,f");
		pane.add(profileNameSelectBox,"3,1,f,f");
		pane.add(btnAdd,"5,1,f,f");
		pane.add(btnModify,"7,1,f,f");
		pane.add(btnDelete,"9,1,f,f");
		pane.add(btnCommit,"11,1,f,f");
		
		pane.add(DradetiaSwingFactory.getTitleSeparator(""),"0,2,11,c");
		return pane;
	}
	
	
	@Override
	protected String getTabTitle() {
		return null;
	}
	@Override
	public Window getWindow() {
		// Returns null while the tab has no window ancestor.
		return SwingUtilities.getWindowAncestor(this);
	}
	public EqNaming getOltNe() {
		return oltNe;
	}
	
	
	
}
