/*
 * Dialog that sets the line, service, alarm and private profiles bound to one or more ONU binding
 * records in a single step. initializeData unwraps the records and calls initProfile, which loads
 * the OLT's profile names into four combo boxes and preselects the names the first record already
 * holds. createContentPane must have run first, because it creates those combo boxes. When OK is
 * pressed, a SwingWorker finds which of the bound ONUs already have T-CONT or port VLAN
 * configuration and records them as warnings. It then sends every record, filled in by
 * collectData, to the profile facade. Its done step refreshes the binding table, closes the dialog
 * and shows the warnings on the table view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.ProfileManualBindTableController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.ProfileManualBindTableModel;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class AddProfileMBindView extends
		AbstractValidateView<ProfileManualBindCfgInfo> {

	private static final long serialVersionUID = 1L;
	private JLabel lineProfileLabel;
	private JLabel srvProfileLabel;
	private JLabel alarmProfileLabel;
	private JLabel priProfileLabel;
	private JComboBox lineProfile;
	private JComboBox srvProfile;
	private JComboBox alarmProfile;
	private JComboBox priProfile;
	/**
	 * These are the records being edited, and collectData writes the same four selections into
	 * each of them. MBindInfo is only the first record, used to choose what is preselected.
	 */
	private List<ProfileManualBindCfgInfo> MBindInfoList;
	private ProfileManualBindCfgInfo MBindInfo;
	/**
	 * Taken from the first record, it is used for the profile lookup, the T-CONT and port VLAN
	 * queries and the save.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * Both lists are filled in doInBackground with one "onu N" entry per matching record and are
	 * read in done.
	 */
	private List<String> lineWarnList = new ArrayList<String>();
	private List<String> srvWarnList = new ArrayList<String>();
	EqmFacade eqmFacade = module.getEqmFacade();
	private static EqNaming onuNe;
	private int ponNo;
	private int onuNo;

	@Override
	protected String getDescription() {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initializeData(List<ProfileManualBindCfgInfo> dataArray) {

		// A null or empty list returns at once, so the combo boxes stay unfilled and the OK button
		// keeps its previous state.
		if (CollectionUtils.isEmpty(dataArray)) {
			return;
		}
		// The records arrive wrapped: the first element of dataArray is itself the list of
		// records, whatever its declared element type.
		if (dataArray.get(0) instanceof List<?>) {
			MBindInfoList = (List<ProfileManualBindCfgInfo>) dataArray.get(0);
			MBindInfo = MBindInfoList.get(0);
		}
		initProfile(MBindInfo);
		okButton.setEnabled(true);
	}
	
	/**
	 * The facade returns a map keyed "Line", "Srv", "Alarm" and "Private". Each combo box is
	 * cleared and refilled from its own list, and the record's current name is selected when it is
	 * found in that list.
	 */
	private void initProfile(ProfileManualBindCfgInfo MBindInfo) {
		
		oltNe = MBindInfo.getNe();
		Map<String, List<ProfileMBind>> map = module
				.getOnuProfileFacade().getGponLSAProfile(oltNe);
		lineProfile.removeAllItems();
		List<ProfileMBind> lineList = map.get("Line");
		// For example, line names [A, B] and a record holding B select B. If the record holds C,
		// nothing matches, and the first item added, A, stays selected as JComboBox does by
		// default. An empty list gives the single item "default", which collectData then writes
		// back.
		if(lineList.size()>0){
			for (ProfileMBind info : lineList) {
				lineProfile.addItem(info.getLineBindName());
				if(info.getLineBindName().equals(MBindInfo.getProfileBindShowLPN())) {
					lineProfile.setSelectedItem(info.getLineBindName());
				}
			}
		}else {
			lineProfile.addItem(new String("default"));
		}
		srvProfile.removeAllItems();
		List<ProfileMBind> srvList = map.get("Srv");
		if(srvList.size()>0){
			for (ProfileMBind info : srvList) {
				srvProfile.addItem(info.getSrvBindName());
				if(info.getSrvBindName().equals(MBindInfo.getProfileBindShowSPN())) {
					srvProfile.setSelectedItem(info.getSrvBindName());
				}
			}
		}else{
			srvProfile.addItem(new String("default"));
		}
		alarmProfile.removeAllItems();
		List<ProfileMBind> alarmList = map.get("Alarm");
		if(alarmList.size()>0){
			for (ProfileMBind info : alarmList) {
				alarmProfile.addItem(info.getAlarmBindName());
				if(info.getAlarmBindName().equals(MBindInfo.getProfileBindShowAPN())) {
					alarmProfile.setSelectedItem(info.getAlarmBindName());
				}
			}
		}else {
			alarmProfile.addItem(new String("default"));
		}
		priProfile.removeAllItems();
		List<ProfileMBind> priList = map.get("Private");
		if(priList.size()>0){
			for (ProfileMBind info : priList) {
				priProfile.addItem(info.getPriBindName());
				if(info.getPriBindName()!=null&&info.getPriBindName().equals(MBindInfo.getProfileBindShowPPN())) {
					priProfile.setSelectedItem(info.getPriBindName());
				}
			}
		}else {
			priProfile.addItem(new String("default"));
		}	
	}

	@Override
	protected JComponent createContentPane() {

		JPanel panel = DradetiaSwingFactory.getPanel();
		// Columns are a 20 px margin, a 100 px label column, the combo box column and a 20 px
		// margin. Rows alternate 10 px gaps with 30 px rows, so the four label and combo pairs go
		// in rows 1, 3, 5 and 7, as in the constraints "1,1,f,c" through "2,7,f,c".
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20, 100, -1.0, 20},
				{10, 30, 10, 30, 10, 30, 10, 30, 10}});
		panel.setLayout(allLayout);
		
		lineProfileLabel = DradetiaSwingFactory.getLabel("ProfileBind.lineBindName");
		lineProfile = DradetiaSwingFactory.getComboBox("ProfileBind.lineBindName");
		panel.add(lineProfileLabel, "1,1,f,c");
		panel.add(lineProfile,"2,1,f,c");
		
		srvProfileLabel = DradetiaSwingFactory.getLabel("ProfileBind.srvBindName");
		srvProfile = DradetiaSwingFactory.getComboBox("ProfileBind.srvBindName");
		panel.add(srvProfileLabel, "1,3,f,c");
		panel.add(srvProfile,"2,3,f,c");
		
		alarmProfileLabel = DradetiaSwingFactory.getLabel("ProfileBind.alarmBindName");
		alarmProfile = DradetiaSwingFactory.getComboBox("ProfileBind.alarmBindName");
		panel.add(alarmProfileLabel, "1,5,f,c");
		panel.add(alarmProfile,"2,5,f,c");
		
		priProfileLabel = DradetiaSwingFactory.getLabel("ProfileManualBindCfgInfo.profileBindShowPPN");
		priProfile = DradetiaSwingFactory.getComboBox("ProfileManualBindCfgInfo.profileBindShowPPN");
		panel.add(priProfileLabel, "1,7,f,c");	
		panel.add(priProfile,"2,7,f,c");
		return panel;
	}

	@Override
	protected void addButtonListener(Object controller) {

		// The queries and the save run in doInBackground, off the event thread, while a waiting
		// dialog covers the window.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog  waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void> () {
					@Override
					protected Void doInBackground() throws Exception {
						List<GOnuCfgTcontInfo> tcontList = module.getGponOnuGlobalFacade().getGponOnuCfgTcont(oltNe, ponNo, onuNo, true);
						List<GOnuCfgPortVlanInfo> portVlanList = module.getGponOnuGlobalFacade().getGponOnuCfgPortVlan(oltNe, ponNo, onuNo, true);
						
						// one warning per bound onu that already has a tcont configuration
						for(ProfileManualBindCfgInfo bindCfgInfo : MBindInfoList){	
							for(GOnuCfgTcontInfo tcontInfo : tcontList){
								
								// A record matches when both its PON and its ONU index match, and
								// the break stops the inner loop at the first hit. For example, if
								// a record for PON 1, ONU 3 has two T-CONT entries, only one "onu
								// 3" is added.
								if(bindCfgInfo.getProfileBindShowOnu() == tcontInfo.getOnuIndex() 
										&& bindCfgInfo.getProfileBindShowPon() == tcontInfo.getPonIndex()){
									lineWarnList.add("onu "+ tcontInfo.getOnuIndex()); break;
								}
							}
						}
						// one warning per bound onu that already has a port vlan configuration
						for(ProfileManualBindCfgInfo bindCfgInfo : MBindInfoList){	
							for(GOnuCfgPortVlanInfo portVlanInfo : portVlanList){
								if(bindCfgInfo.getProfileBindShowPon() == portVlanInfo.getPonIndex()
										&& bindCfgInfo.getProfileBindShowOnu() == portVlanInfo.getOnuIndex()){
									srvWarnList.add("onu "+ portVlanInfo.getOnuIndex());	 break;
								}
							}
						}
						// The save comes after both warning passes. collectData overwrites every
						// record with the current selections and action 1 before the list is sent.
						module.getOnuProfileFacade().setGponProfileMBind(oltNe, collectData());
						return null;
					}
					@SuppressWarnings({ "rawtypes", "unchecked" })
					@Override
                    public void done() {
						try {
							get();
							ProfileManualBindTableController controller = module.getController(
									ProfileManualBindTableModel.class,
									ProfileManualBindTableView.class,
									ProfileManualBindTableController.class);
							controller.getClientView().refresh();
							// The table is refreshed first, then this dialog is disposed, and
							// after that the warnings are shown by the table's view.
							dispose();
							controller.getClientView().showWarn(lineWarnList,srvWarnList);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		// A new selection in any of the four combo boxes turns the OK button back on.
		lineProfile.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				okButton.setEnabled(true);			
			}
		});
		srvProfile.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				okButton.setEnabled(true);			
			}
		});
		alarmProfile.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				okButton.setEnabled(true);			
			}
		});
		priProfile.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				okButton.setEnabled(true);			
			}
		});
	}

	@Override
	public List<ProfileManualBindCfgInfo> collectData() {	
		// Each combo box holds at least one item once initProfile has run, either a profile name
		// or "default", so getSelectedItem has a value to convert with toString.
		for(ProfileManualBindCfgInfo info : MBindInfoList){		
			info.setProfileBindShowLPN(lineProfile.getSelectedItem().toString());
			info.setProfileBindShowSPN(srvProfile.getSelectedItem().toString());		
			info.setProfileBindShowAPN(alarmProfile.getSelectedItem().toString());
			info.setProfileBindShowPPN(priProfile.getSelectedItem().toString());		
			info.setProfileManualBindAction(1);
		}	
		return MBindInfoList;
	}

	@Override
	public String getTitle() {
		return "AddProfileBindView.Title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * The window is found by walking up the component tree. It is null while the view is not yet
	 * inside a window, and it serves as the parent of the waiting and error dialogs.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
