/*
 * Shows and edits the ONU management IP settings of one service profile: address, mask, gateway,
 * CVLAN, SVLAN and priority. update() takes a ProfileEdit, keeps its NE and profile id, loads the
 * profile through the module's ONU profile facade and fills the editors with setFile. Apply and
 * Delete copy the editors back into that cached profile with getFile, mark it Add or Remove, and
 * setWindow sends it on a SwingWorker and then re-reads it with refresh. A value of -1 means an
 * unset VLAN or priority in both directions. update() must run before either button is used,
 * because getFile writes into the profile that update() loaded.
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
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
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

import org.apache.commons.collections.CollectionUtils;

/**
 * @ClassName: SrvMgmtIpView
 */
public class SrvMgmtIpView extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = 866563348063926928L;
	private IpAddressEditor<IpAddressValidator> onuMgmtIpAddr;
	private IpAddressEditor<IpAddressValidator> onuMgmtIpMask;
	private IpAddressEditor<IpAddressValidator> onuMgmtIpGw;
	private NumberEditor<NumberValidator> onuMgmtCvlan;
	private NumberEditor<NumberValidator> onuMgmtSvlan;
	private NumberEditor<NumberValidator> onuMgmtPri;
	
	private JButton btnApply;
	private JButton btnDelete;
    	
	/**
	 * Looked up once when the view is built; every facade call in this view goes through it.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * oltNe and profileId are set in update() and reused by refresh() and getFile(), so later
	 * loads and sends target the same profile.
	 */
	private EqNaming oltNe;
	private int profileId;
	private SrvProfile srvProfile;
	/**
	 * Holds the list last built by a button handler; setWindow's background task reads it.
	 */
	protected List<SrvProfile> infos;
	
	@Override
	public void addListener(Object controller) {
	
		//Apply 按钮事件
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				 // getFile overwrites the cached srvProfile with the editor contents; non-numeric
				 // VLAN or priority text makes Integer.parseInt throw here, before anything is
				 // sent.
				 infos = getFile();
				 if(CollectionUtils.isEmpty(infos)){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
					return;
				 }
				 // The action travels inside the profile object, so the facade call in setWindow
				 // receives both the edited fields and the Add marker.
				 infos.get(0).setOnuMgmtAction(ProfileAction.Add);
				 setWindow();
			}
		});
		
		//delete事件
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				infos = getFile();
	        	 if(CollectionUtils.isEmpty(infos)){
	        		 DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
	        		 return;
	        		 }
	        	 // The editor values are still copied in before the Remove marker is set, so the
	        	 // removal request carries the current field contents.
	        	 infos.get(0).setOnuMgmtAction(ProfileAction.Remove);
				 setWindow();
			}
		});
	}
	/**
	 * @Title: setWindow
	 * @Description: 调用模型层处理
	 * @return void
	 */
	private void setWindow(){
		// Captured on the event thread before the worker starts, so done() can place its dialogs
		// over the same window.
		final Window window = getWindow();	
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread, so the UI stays responsive while the whole infos list
				// is sent for oltNe.
				module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
				return null;
			}

			@Override
			public void done() {
				// get() rethrows any failure from doInBackground, so refresh() only reloads the
				// profile after a successful send.
				try{
				 get();
				 refresh();
				}catch(Exception e){
					DialogUtils.showErrorExpandDialog(window, e);
					return;
				}finally {	
					        // The finally block runs after both success and the catch's return, so
					        // the UI refresh and closing the waiting dialog happen either way.
					        refreshUi();
							waitingDialog.closeWaitingDialog();	
				}
			}
		};
		worker.execute();
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Reloads the profile after a successful send, using the same query as update() but with the
	 * NE also set and false passed as the last argument instead of true.
	 */
	private void refresh(){
		SrvProfile paramSrvProfile = new SrvProfile();
	    paramSrvProfile = new SrvProfile();
	    paramSrvProfile.setSrvProfileNo(profileId);
	    paramSrvProfile.setNe(oltNe);
	    paramSrvProfile.setEditOnuMgmtIp(true);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(
			oltNe, paramSrvProfile,false);
		setFile(srvProfile);
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// Other notification types are ignored, leaving the previous NE, profile id and editor
		// contents in place.
		if (arg instanceof ProfileEdit) {
			 final ProfileEdit profileEdit = (ProfileEdit) arg;
			 oltNe = profileEdit.getNe();
			 profileId = profileEdit.getProfileId();
		    SrvProfile paramSrvProfile = new SrvProfile();
		    paramSrvProfile.setSrvProfileNo(profileId);
		    paramSrvProfile.setEditOnuMgmtIp(true);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(
					oltNe, paramSrvProfile,true);
			setFile(srvProfile);
		}

	}

	/**
	 * Copies the profile into the editors; a -1 VLAN or priority is shown as an empty field, for
	 * example a CVLAN of 100 shows "100" and -1 shows "".
	 */
	private void setFile(SrvProfile srvProfile){
		onuMgmtIpAddr.setText(srvProfile.getOnuMgmtIpAddr());
		onuMgmtIpMask.setText(srvProfile.getOnuMgmtIpMask());
		onuMgmtIpGw.setText(srvProfile.getOnuMgmtIpGw());
		
			if(srvProfile.getOnuMgmtCvlan() == -1){
				onuMgmtCvlan.setText("");
			}
			else{
				onuMgmtCvlan.setText(srvProfile.getOnuMgmtCvlan()+"");
			}
			
			if(srvProfile.getOnuMgmtSvlan() == -1){
				onuMgmtSvlan.setText("");
			}
			else{
				onuMgmtSvlan.setText(srvProfile.getOnuMgmtSvlan()+"");
			}
			
			if(srvProfile.getOnuMgmtPri() == -1){
				onuMgmtPri.setText("");
			}
			else{
				onuMgmtPri.setText(srvProfile.getOnuMgmtPri()+"");
			}	
	}
	
	/**
	 * Writes the editors back into the cached srvProfile in place, so update() must have run
	 * first. An empty VLAN or priority field is written back as -1, the unset value.
	 */
	private List<SrvProfile> getFile(){		
		// A fresh list is built on each call, but it holds the same srvProfile object, so edits
		// here also change the cached profile.
		List<SrvProfile> listSrvprofile = new ArrayList<SrvProfile>();
		
		srvProfile.setOnuMgmtIpAddr(onuMgmtIpAddr.getText());
		srvProfile.setOnuMgmtIpMask(onuMgmtIpMask.getText());
		srvProfile.setOnuMgmtIpGw(onuMgmtIpGw.getText());
		// Through parseField, an empty editor becomes -1 and " 10 " becomes 10.
		srvProfile.setOnuMgmtCvlan(parseField(onuMgmtCvlan.getText()));		
		srvProfile.setOnuMgmtSvlan(parseField(onuMgmtSvlan.getText()));
		srvProfile.setOnuMgmtPri(parseField(onuMgmtPri.getText()));
		// The profile number, edit flag and NE are stamped again, so the object sent always names
		// the profile loaded by update().
		srvProfile.setSrvProfileNo(profileId);
		srvProfile.setEditOnuMgmtIp(true);
		srvProfile.setNe(oltNe);
		
		listSrvprofile.add(srvProfile);
			return listSrvprofile;
	}
	
	/**
	 * Returns -1 for null or blank text and otherwise parses the trimmed text; input such as "abc"
	 * throws NumberFormatException.
	 */
	private static int parseField(String text){
		if(text == null || text.trim().isEmpty()){
			return -1;
		}
		return Integer.parseInt(text.trim());
	}
	
	@Override
	protected void initGui() throws Exception {
		// The fields go in the centre and the Apply/Delete row at the bottom.
		setLayout(new BorderLayout());
		
		this.add(createPanel(), BorderLayout.CENTER);
		this.add(createBtnPanel(), BorderLayout.SOUTH);
		}

	private Component createPanel(){

		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining width
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 10, 100, 5, -1, 5, 100, 5 },
								{ 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5 } });
		// The six label/editor pairs sit in columns 1 and 3 on rows 1 to 11, each 25 pixels high;
		// rows 13 and 15 stay empty.
		panel.setLayout(allLayout);
		
		JLabel onuMgmtIpAddrLabel = DradetiaSwingFactory
				.getLabel("SrvProfile.onuMgmtIpAddr");
		onuMgmtIpAddr = DradetiaSwingFactory.getIpField("SrvProfile.onuMgmtIpAddr", false);
		
		JLabel onuMgmtIpMaskLabel = DradetiaSwingFactory
		.getLabel("SrvProfile.onuMgmtIpMask");
		onuMgmtIpMask = DradetiaSwingFactory.getIpField("SrvProfile.onuMgmtIpMask", false);
		
		JLabel onuMgmtIpGwLabel = DradetiaSwingFactory
		.getLabel("SrvProfile.onuMgmtIpGw");
		onuMgmtIpGw = DradetiaSwingFactory.getIpField("SrvProfile.onuMgmtIpGw", false);
		
		JLabel onuMgmtCvlanLabel = DradetiaSwingFactory
		.getLabel("SrvProfile.onuMgmtCvlan");
		// CVLAN and SVLAN accept 1 to 4095; priority accepts 0 to 7.
		onuMgmtCvlan = DradetiaSwingFactory.getNumberField("SrvProfile.onuMgmtCvlan",1,4095);
		
		JLabel onuMgmtSvlanLabel = DradetiaSwingFactory
		.getLabel("SrvProfile.onuMgmtSvlan");
		onuMgmtSvlan = DradetiaSwingFactory.getNumberField("SrvProfile.onuMgmtSvlan",1,4095);
		
		JLabel onuMgmtPriLabel = DradetiaSwingFactory
		.getLabel("SrvProfile.onuMgmtPri");
		onuMgmtPri = DradetiaSwingFactory.getNumberField("SrvProfile.onuMgmtPri",0,7);
		
	
		panel.add(onuMgmtIpAddrLabel, "1,1,f,c");
		panel.add(onuMgmtIpAddr, "3,1,f,c");
		panel.add(onuMgmtIpMaskLabel, "1,3,f,c");
		panel.add(onuMgmtIpMask, "3,3,f,c");
		panel.add(onuMgmtIpGwLabel, "1,5,f,c");
		panel.add(onuMgmtIpGw, "3,5,f,c");
		panel.add(onuMgmtCvlanLabel, "1,7,f,c");
		panel.add(onuMgmtCvlan, "3,7,f,c");
		panel.add(onuMgmtSvlanLabel, "1,9,f,c");
		panel.add(onuMgmtSvlan, "3,9,f,c");
		panel.add(onuMgmtPriLabel, "1,11,f,c");
		panel.add(onuMgmtPri, "3,11,f,c");
		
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
		return "";
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view is not yet inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	
}
