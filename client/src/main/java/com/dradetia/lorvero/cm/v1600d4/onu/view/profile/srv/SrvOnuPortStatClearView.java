/*
 * Edits a single number, the profile's CtcClearEthNo, for one service profile. update() takes a
 * ProfileEdit, loads the profile through the ONU profile facade and shows the value, displaying a
 * negative value as an empty field. Apply and Delete write the field into the cached profile with
 * an Add or Remove action, and setWindow sends it on a SwingWorker. Unlike the management IP view,
 * nothing is reloaded after a successful send. update() must run first, because both handlers
 * write into the profile it loaded.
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

/**
 * @ClassName: SrvOnuPortStatClearView
 */
public class SrvOnuPortStatClearView extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = 866563348063926928L;
	private NumberEditor<NumberValidator> activePonField;

	private JButton btnApply;
	private JButton btnDelete;
    	
	private EqNaming oltNe;
	private int profileId;
	private SrvProfile srvProfile;
	protected List<SrvProfile> infos;
	
	/**
	 * Looked up once when the view is built; both the load in update() and the send in setWindow
	 * use its facade.
	 */
	private  CmClientModule module = ClientContext.getModuleManager().getModule(
		CmClientModule.class);
	@Override
	public void addListener(Object controller) {
	
		//Apply 按钮事件
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The list wraps the cached srvProfile itself, so the setters below change the
				// object that is sent.
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				
				// An empty field shows an error and sends nothing.
				if(activePonField.getText().isEmpty()||activePonField.getText() == null){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
					return;
				}
				else{
				// Writes the number, the Add action, the profile number and the edit flag into the
				// profile already placed in infos.
				srvProfile.setCtcClearEthNo(Integer.parseInt(activePonField.getText()));
				srvProfile.setCtcClearAction(ProfileAction.Add);
				srvProfile.setSrvProfileNo(profileId);
				srvProfile.setEditCtcClear(true);
				
				setWindow();
				}
			}
		});
		
		//delete事件
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				infos = new ArrayList<SrvProfile>();
	        	infos.add(srvProfile);
	        	if(activePonField.getText().isEmpty()||activePonField.getText() == null){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.Data");
					return;
				}
	        	 else{
	        	// Same steps as Apply, but with the Remove action.
	        	srvProfile.setCtcClearEthNo(Integer.parseInt(activePonField.getText()));
	        	srvProfile.setCtcClearAction(ProfileAction.Remove);
	        	srvProfile.setSrvProfileNo(profileId);
	        	srvProfile.setEditCtcClear(true);
	        	 
				setWindow();
	        	}
			}
		});
	}
	/**
	 * @Title: setWindow
	 * @Description: 调用模型层处理
	 * @return void
	 */
	private void setWindow(){
		// Taken on the event thread before the worker starts, so done() can show its error dialog
		// over it.
		final Window window = getWindow();	
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
				return null;
			}

			@Override
			public void done() {
				// get() rethrows any failure from doInBackground; on failure the error dialog is
				// shown and the finally block still closes the waiting dialog.
				try{
				 get(); 
				}catch(Exception e){
					DialogUtils.showErrorExpandDialog(window, e);
					return;
				}finally {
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
	
	@Override
	public void update(Observable o, Object arg) {
		// Other notification types are ignored, so the previous profile stays cached.
		if (arg instanceof ProfileEdit) {
			 final ProfileEdit profileEdit = (ProfileEdit) arg;
			 oltNe = profileEdit.getNe();
			 profileId = profileEdit.getProfileId();		
		    SrvProfile paramSrvProfile = new SrvProfile();
		    paramSrvProfile.setSrvProfileNo(profileId);
		    paramSrvProfile.setEditCtcClear(true);
		    // The query carries the profile number, the CtcClear edit flag and the NE, and
		    // update() passes true as the last argument.
		    paramSrvProfile.setNe(oltNe);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(
					oltNe, paramSrvProfile,true);
			// A negative value counts as unset: -1 shows "" and 3 shows "3".
			if(srvProfile.getCtcClearEthNo() < 0){
				activePonField.setText("");
			}
			else{
			activePonField.setText(srvProfile.getCtcClearEthNo()+"");
			}
		}
	}

	//UI界面
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		
		this.add(createPanel(), BorderLayout.CENTER);
		this.add(createBtnPanel(), BorderLayout.SOUTH);
	}

	private Component createPanel(){

		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining width
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 10,100,5,-1,5,100,5},
						{ 5, 25, 5 }});
		// A single 25-pixel row holds the label in column 1 and the field in column 3.
		panel.setLayout(allLayout);

		JLabel activePonLabel = DradetiaSwingFactory
		.getLabel("SrvProfile.ctcClearEthNo");
		// The field accepts 1 to 255.
		activePonField = DradetiaSwingFactory.getNumberField("SrvProfile.ctcClearEthNo",1,255);
		
		panel.add(activePonLabel, "1,1,f,f");
		panel.add(activePonField, "3,1,f,f");
		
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
