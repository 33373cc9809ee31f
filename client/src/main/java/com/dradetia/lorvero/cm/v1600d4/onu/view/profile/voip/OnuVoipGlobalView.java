/*
 * Edits the global VoIP settings of one profile on an OLT: when notified with a ProfileEdit it
 * records the network element and profile number, loads the profile through the client module's
 * ONU profile facade and copies its values into Swing fields. The apply and delete buttons read
 * the fields back into that same loaded profile object, tag it with an Add or Remove action and
 * send it to the facade on a SwingWorker, then reload it. A mode combo swaps between a static IP
 * panel, a PPPoE account panel or neither, and the first two share one layout cell.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuVoipGlobalView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -8199933304435741889L;
	/**
	 * Holds the profile last returned by refresh, and getFile writes the field values into this
	 * same object, so a profile must have been loaded before apply or delete.
	 */
	private VoipProfile voipProfile;
	private JComboBox onuVoipModeCombo;
	private JTextField staticIpAddrField;
	private JTextField staticIpMaskField;
	private JTextField staticIpGwField;
	private JComboBox pppoeModeCombo;
	private JTextField pppoeUsrField;
	private JTextField pppoePwField;
	private JComboBox voipTagFlagCombo;
	private JTextField voipCVlanField;
	private JTextField voipSVlanField;
	private JTextField voipPriorityField;
	private JLabel onuVoipModeLabel;
	private JLabel staticIpAddrLabel;
	private JLabel staticIpMaskLabel;
	private JLabel staticIpGwLabel;
	private JLabel voipTagFlagLabel;
	private JLabel voipCVlanLabel;
	private JLabel voipSVlanLabel;
	private JLabel voipPriorityLabel;
	private JLabel pppoeModeLabel;
	private JLabel pppoeUsrLabel;
	private JLabel pppoePwLabel;
	private JButton saveButton;
	private JButton btnDelete;
	private JButton refreshButton;
	/**
	 * Looked up once when the view is constructed and used for every facade call.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * ipPanel and userPanel are built in initGui and are then added to or removed from this view
	 * by the mode listener.
	 */
	private JPanel ipPanel;
	private JPanel userPanel;
	private JPanel vlanPanel;
	/**
	 * oltNe and profileId are set only by update and identify which profile every load and send
	 * refers to.
	 */
	private EqNaming oltNe;
	private int profileId;
	@Override
	public void addListener(Object controller) {
		// Index 0 shows the static IP panel, index 1 shows neither panel, and any later index
		// shows the PPPoE panel. Both panels use the same constraint, so the one added takes the
		// other's place, and updateUI is called so the swap is shown.
		onuVoipModeCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(onuVoipModeCombo.getSelectedIndex()==0){
					add(ipPanel, "1,3,3,c");
					remove(userPanel);
				}else if(onuVoipModeCombo.getSelectedIndex()==1) {
					remove(ipPanel);
					remove(userPanel);
				}else {
					add(userPanel, "1,3,3,c");
					remove(ipPanel);
				}
				updateUI();
			}
		});
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Anything other than OK cancels before any profile is read or sent.
				int isDelete =DialogUtils.showDeleteConfirmDialog(null);
				if(isDelete!=JOptionPane.OK_OPTION)return;
				final List<VoipProfile> listVoip=new ArrayList<VoipProfile>();
				// The facade takes a list, so the single edited profile is wrapped in one, with
				// its action set to Remove so the same call deletes instead of adding.
				listVoip.add(getFile());
				listVoip.get(0).setCtcGlobalAction(ProfileAction.Remove);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					public Void doInBackground() throws Exception {
						module.getOnuProfileFacade().setVoipProfile(oltNe, listVoip);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// After a successful delete the profile is reloaded from the device;
							// get rethrows any failure from doInBackground, which skips this
							// reload and shows the error dialog instead.
							refresh(true);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							// refreshUi runs whether or not the delete worked, and the waiting
							// dialog is closed in every case.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					public Void doInBackground() throws Exception {
						// getFile runs inside the worker here, so a non-numeric VLAN or priority
						// text raises NumberFormatException in the background, and get in done
						// passes it to the error dialog.
						final List<VoipProfile> listVoip=new ArrayList<VoipProfile>();
						listVoip.add(getFile());
						listVoip.get(0).setCtcGlobalAction(ProfileAction.Add);
						module.getOnuProfileFacade().setVoipProfile(oltNe, listVoip);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// After apply the profile is reloaded with fromDevice false, unlike
							// delete and the refresh button, which pass true.
							refresh(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					public Void doInBackground() throws Exception {
						// The whole reload, including the facade call and filling the fields, runs
						// in the worker; done only shows errors and closes the dialog.
						refresh(true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
	}
	
	/**
	 * Builds a query profile carrying only the number, the global-config flag and the network
	 * element, asks the facade for the matching profile, then stores the result in voipProfile and
	 * shows it; fromDevice is passed through to the facade unchanged.
	 */
	private void refresh(boolean fromDevice){
		VoipProfile paramVoipProfile=new VoipProfile();
		paramVoipProfile.setVoipProfileNo(profileId);
		paramVoipProfile.setEditGlobalConfig(true);
		paramVoipProfile.setNe(oltNe);
		voipProfile=module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile, fromDevice);
		setFile(voipProfile);
		refreshUi();
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		// No buttons are reported as sensitive.
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Columns are margins around a 150-wide label column, a 20 gap and a column taking the
		// remaining width; rows hold the VLAN panel, the mode panel, the IP or PPPoE slot, filler
		// and the button bar.
		double[][] ds=new double[][] {{10, 150, 20, -1, 10},
			{5, 150, 40, 150, -1, 35}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		// initData must run first because each create method adds components that it makes.
		initData();
		vlanPanel=createVlanPanel();
		add(vlanPanel, "1,1,3,c");
		add(createModePanel(), "1,2,3,c");
		ipPanel=createIpPanel();
		add(ipPanel, "1,3,3,c");
		// The PPPoE panel is built but not added, matching index 0 of the mode combo, which shows
		// the IP panel; the mode listener adds it later.
		userPanel=createUserPanel();
		add(createBtnPanel(), "3,5,f,c");
	}

	private Component createBtnPanel() {
		// Buttons are right-aligned in the order refresh, apply, delete, and their texts are keys
		// passed as given.
		LayoutManager layout=DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel=DradetiaSwingFactory.getPanel(layout);
		saveButton=DradetiaSwingFactory.getButton();
		btnDelete=DradetiaSwingFactory.getButton();
		refreshButton=DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		saveButton.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(refreshButton);
		panel.add(saveButton);
		panel.add(btnDelete);
		return panel;
	}

	private void initData() {
		onuVoipModeCombo=DradetiaSwingFactory.getEnumComboBox(OnuVoipMode.class, "OnuVoipInfo.onuVoipMode");
		staticIpAddrField=DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpAddr");
		staticIpMaskField=DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpMask");
		staticIpGwField=DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpGw");
		pppoeModeCombo=DradetiaSwingFactory.getEnumComboBox(PPPOEMode.class, "OnuVoipInfo.pppoeMode");
		pppoeUsrField=new JTextField();
		pppoePwField=DradetiaSwingFactory.getPasswordField();
		voipTagFlagCombo=DradetiaSwingFactory.getEnumComboBox(VoipVlanMode.class, "OnuVoipInfo.voipTagFlag");
		voipCVlanField=new JTextField();
		voipSVlanField=new JTextField();
		voipPriorityField=new JTextField();
		onuVoipModeLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.onuVoipMode");
		staticIpAddrLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpAddr");
		staticIpMaskLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpMask");
		staticIpGwLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpGw");
		voipTagFlagLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipTagFlag");
		voipCVlanLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipCVlan");
		voipSVlanLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipSVlan");
		voipPriorityLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipPriority");
		pppoeModeLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoeMode");
		pppoeUsrLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoeUsr");
		pppoePwLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoePw");
	}

	private JPanel createModePanel() {
		JPanel panel=DradetiaSwingFactory.getPanel();
		double[][] ds=new double[][] {{10, 150, 20, -1, 10},
			{10, 30, 5, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(onuVoipModeLabel, "1,1,f,c");
		panel.add(onuVoipModeCombo, "3,1,f,c");
		return panel;
	}

	private JPanel createIpPanel() {
		JPanel panel=DradetiaSwingFactory.getPanel();
		double[][] ds=new double[][] {{10, 150, 20, -1, 10},
			{10, 30, 5, 30, 5, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(staticIpAddrLabel, "1,1,f,c");
		panel.add(staticIpAddrField, "3,1,f,c");
		panel.add(staticIpMaskLabel, "1,3,f,c");
		panel.add(staticIpMaskField, "3,3,f,c");
		panel.add(staticIpGwLabel, "1,5,f,c");
		panel.add(staticIpGwField, "3,5,f,c");
		return panel;
	}

	private JPanel createUserPanel() {
		JPanel panel=DradetiaSwingFactory.getPanel();
		double[][] ds=new double[][] {{10, 150, 20, -1, 10},
			{10, 30, 5, 30, 5, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(pppoeModeLabel, "1,1,f,c");
		panel.add(pppoeModeCombo, "3,1,f,c");
		panel.add(pppoeUsrLabel, "1,3,f,c");
		panel.add(pppoeUsrField, "3,3,f,c");
		panel.add(pppoePwLabel, "1,5,f,c");
		panel.add(pppoePwField, "3,5,f,c");
		return panel;
	}

	private JPanel createVlanPanel() {
		JPanel panel=DradetiaSwingFactory.getPanel();
		double[][] ds=new double[][] {{10, 150, 20, -1, 10},
			{10, 30, 5, 30, 5, 30, 5, 30}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(voipTagFlagLabel, "1,1,f,c");
		panel.add(voipTagFlagCombo, "3,1,f,c");
		panel.add(voipCVlanLabel, "1,3,f,c");
		panel.add(voipCVlanField, "3,3,f,c");
		panel.add(voipSVlanLabel, "1,5,f,c");
		panel.add(voipSVlanField, "3,5,f,c");
		panel.add(voipPriorityLabel, "1,7,f,c");
		panel.add(voipPriorityField, "3,7,f,c");
		return panel;
	}
	
	/**
	 * Observer callback that acts only on ProfileEdit arguments and ignores all others; it loads
	 * straight from the device using the new element and profile number.
	 */
	public void update(Observable o, Object arg) {
		if(arg instanceof ProfileEdit){
			ProfileEdit profileEdit=(ProfileEdit) arg;
			oltNe=profileEdit.getNe();
			profileId=profileEdit.getProfileId();
			refresh(true);
		}
	}

	public void setFile(VoipProfile Info){
		// When no profile is given, the text fields are emptied.
		if(Info==null || Info.equals("")){
			onuVoipModeCombo.setSelectedItem(0);
			staticIpAddrField.setText("");
			staticIpMaskField.setText("");
			staticIpGwField.setText("");
			pppoeModeCombo.setSelectedItem(0);
			pppoeUsrField.setText("");
			pppoePwField.setText("");
			voipTagFlagCombo.setSelectedItem(0);
			voipCVlanField.setText("");
			voipSVlanField.setText("");
			voipPriorityField.setText("");
		}else{
			onuVoipModeCombo.setSelectedItem(Info.getCtcIpMode());
			staticIpAddrField.setText(Info.getCtcStaticIpAddr());
			staticIpMaskField.setText(Info.getCtcStaticIpMask());
			staticIpGwField.setText(Info.getCtcStaticIpGW());
			pppoeModeCombo.setSelectedItem(Info.getCtcPppoeMode());
			pppoeUsrField.setText(Info.getCtcPppoeUsr());
			pppoePwField.setText(Info.getCtcPppoePw());
			voipTagFlagCombo.setSelectedItem(Info.getVoipVlanMode());
			// -1 means not set and is shown as an empty field, so a C-VLAN of 100 shows "100" and
			// -1 shows nothing; getFile maps an empty field back to -1.
			if(Info.getVoipCvlan()==-1)voipCVlanField.setText("");
			else voipCVlanField.setText(Info.getVoipCvlan()+"");
			if(Info.getVoipSvlan()==-1)voipSVlanField.setText("");
			else voipSVlanField.setText(Info.getVoipSvlan()+"");
			if(Info.getVoipPri()==-1)voipPriorityField.setText("");
			else voipPriorityField.setText(Info.getVoipPri()+""); 
		}
	}
	
	public VoipProfile getFile(){
		// The casts require the combos to be the EnumComboBox instances that initData creates
		// through the factory.
		voipProfile.setCtcIpMode((OnuVoipMode)((EnumComboBox)onuVoipModeCombo).getSelectedEnumItem());
		voipProfile.setCtcStaticIpAddr(staticIpAddrField.getText());
		voipProfile.setCtcStaticIpMask(staticIpMaskField.getText());
		voipProfile.setCtcStaticIpGW(staticIpGwField.getText());
		voipProfile.setCtcPppoeMode((PPPOEMode)((EnumComboBox)pppoeModeCombo).getSelectedEnumItem());
		voipProfile.setCtcPppoeUsr(pppoeUsrField.getText());
		voipProfile.setCtcPppoePw(pppoePwField.getText());
		voipProfile.setVoipVlanMode((VoipVlanMode)((EnumComboBox)voipTagFlagCombo).getSelectedEnumItem());
		voipProfile.setVoipCvlan(parseOptionalInt(voipCVlanField.getText()));
		voipProfile.setVoipSvlan(parseOptionalInt(voipSVlanField.getText()));
		voipProfile.setVoipPri(parseOptionalInt(voipPriorityField.getText()));
		// Element, global flag and number are set again on each call, so the sent profile carries
		// the ones that update selected.
		voipProfile.setNe(oltNe);
		voipProfile.setEditGlobalConfig(true);
		voipProfile.setVoipProfileNo(profileId);
		return voipProfile;
	}

	// an empty field stands for -1 (not set), as shown by setFile
	private int parseOptionalInt(String text){
		// For example "" gives -1 and "200" gives 200, while text with spaces or letters throws
		// NumberFormatException.
		if(text==null || text.isEmpty())return -1;
		return Integer.parseInt(text);
	}

	@Override
	public Window getWindow() {
		// Serves as parent for the waiting and error dialogs; it is null while the view has no
		// window ancestor.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		// Returns a fixed key string as the tab title.
		return "OnuVoipInfoView.setTabTitle";
	}

}
