/*
 * Shows the stream classification rules of one service profile on an OLT in a table, and lets the
 * user view, add, delete and reload them. update takes a ProfileEdit, stores the NE and profile
 * number, loads the profile through the ONU profile facade and fills the table. The refresh button
 * repeats that load in a SwingWorker. All handlers share srvProfile, oltNe, profileId, lanCount
 * and oldList, so update must run before the buttons are used. Add and details open
 * AddSrvClassifyView as a dialog, and delete sends the profile back with the chosen rules marked
 * Delete.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CtcCfyDelAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class SrvPortStreamPolicyRuleView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<SrvPortStreamPolicy> srvTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnDetails;
	private EqNaming oltNe;
	private int profileId;
	private SrvProfile srvProfile;
	private int lanCount;
	/**
	 * Classification rules as last loaded from the profile. Delete compares the selected rows
	 * against this list, and Add hands it to the dialog. It is empty until the first load.
	 */
	private List<SrvPortStreamPolicy>oldList =new ArrayList<>();
	/**
	 * Resolved when the view is built; the add and details handlers fetch it again before use.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	@Override
	public void addListener(Object controller) {
		//查看信息
		btnDetails.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// An empty selection stops here with an error, so the dialog never opens without
				// rows.
				List<SrvPortStreamPolicy> listClassify = srvTable.getSelectRowDatas(1);
				if(listClassify.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				DefaultClientController defaultController =module.getDefaultClientController(AddSrvClassifyView.class);
				// The dialog is opened first and then filled with the selected rules through
				// initData.
				ClientContext.getWindowManager().openAsDialog(defaultController);
				defaultController.initData(listClassify);
				
				
			}
		});
		//刷新
		btnrefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The profile number and NE are copied at click time, so the background load uses
				// the values current at the click even if update changes the fields before the
				// worker runs.
				final int refreshProfileId = profileId;
				final EqNaming refreshNe = oltNe;
				new SwingWorker<SrvProfile, Void>(){
					protected SrvProfile doInBackground() throws Exception {	
						SrvProfile paramSrvProfile = new SrvProfile();
						paramSrvProfile.setSrvProfileNo(refreshProfileId);
						paramSrvProfile.setNe(refreshNe);
						paramSrvProfile.setEditCtcPrecedence(true);
						// Runs off the event thread and passes true as the third argument, as
						// update does.
						return module.getOnuProfileFacade().getSrvProfileByProfileId(refreshNe,paramSrvProfile,true);
					};
					
					// Runs on the event thread. get() rethrows any load failure, which is shown as
					// an error dialog, and the finally block closes the waiting dialog on both
					// paths.
					public void done() {
						try {
							srvProfile = get();
							lanCount=srvProfile.getLanCount();
							// The table is cleared before the reloaded rules are added, so rows
							// are never shown twice.
							srvTable.getTableModel().clearRawData();
							oldList=srvProfile.getClassifyList();
							srvTable.addRowDatas(oldList);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally{
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
				
			}
		});
		//增加model
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				DefaultClientController defaultController =module.getDefaultClientController(AddSrvClassifyView.class);
				AddSrvClassifyView srvView = (AddSrvClassifyView) defaultController.getClientView();
				// The loaded rules, the profile, the LAN count and the profile number are pushed
				// into the dialog's view before it opens. initData is then called with no
				// arguments.
				srvView.setListInfo(oldList);
				srvView.setSrvProfile(srvProfile);
				srvView.setLanCount(lanCount);
				srvView.getSrvProfileNofield().setText(profileId+"");
				ClientContext.getWindowManager().openAsDialog(defaultController);
				defaultController.initData();
				
			}
		});
		//删除
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Single-element list wrapping the shared srvProfile, which is changed below and
				// sent as the request.
				List<SrvProfile> infos = new ArrayList<>();
				infos.add(srvProfile);
				List<SrvPortStreamPolicy>listLoop=srvTable.getSelectRowDatas();
				if(listLoop.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// Only rows already loaded from the profile are sent as deletions. Selected rows
				// that are not in oldList are not sent and are only dropped from the table below;
				// the facade is left uncalled when no selected row was loaded.
				listLoop.retainAll(oldList);
				if(!listLoop.isEmpty()){
					// Deleted rules leave oldList at once, so a later Add dialog or delete no
					// longer sees them.
					oldList.removeAll(listLoop);
					// The shared profile now carries only the rules being deleted. It keeps this
					// trimmed list until the next load replaces srvProfile.
					srvProfile.setClassifyList(listLoop);
					srvProfile.setEditCtcPrecedence(true);
					srvProfile.setSrvProfileNo(profileId);
					srvProfile.setNe(oltNe);
					for (SrvPortStreamPolicy loop : listLoop) {
						loop.setCtcCfyDelAction(CtcCfyDelAction.Delete);
					}
					// Called synchronously on the event thread.
					module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				}
				// All selected rows leave the table, including ones never sent to the facade.
				srvTable.getTableModel().removeSelectedRows();
			}
		});
	}
	/**
	 * Synchronous form of the refresh button's worker. The flag is passed through as the facade's
	 * third argument.
	 */
	public void refresh(boolean parameter){
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditCtcPrecedence(true);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,parameter);
		lanCount=srvProfile.getLanCount();
		srvTable.getTableModel().clearRawData();
		oldList=srvProfile.getClassifyList();
		srvTable.addRowDatas(oldList);
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other notification is ignored and leaves the view unchanged.
		if(arg instanceof ProfileEdit){
			ProfileEdit profileEdit =(ProfileEdit) arg;
			oltNe =  profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcPrecedence(true);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,true);
			lanCount=srvProfile.getLanCount();
			srvTable.getTableModel().clearRawData();
			oldList=srvProfile.getClassifyList();
			// The loaded list is used with isEmpty, so the facade is expected to return a list
			// here, not null.
			if(!oldList.isEmpty()){
				srvTable.addRowDatas(oldList);
			}	
		}
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// Passed as the first table array. The port column is looked up below by cfyEthNo from
		// this array, so that name must stay here.
		String[] conditionFields = new String[] { 
				"cfyEthNo","ctcPrecedence","ctcQueue","ctcPri" };
		String[] fields = new String[] { 
				"ne","srvProfileNo","id", "ctcDstMacValue", 
				"ctcSrcMacValue", "ctcVlanValue", "ctcCosValue", "ctcDstMacEqualSel", 
				"ctcSrcMacEqualSel", "ctcVlanEqualSel", "ctcCosEqualSel", "ctcEthTypeEqualSel", 
				"ctcEthTypeValue", "ctcSrcIpEqualSel", "ctcSrcIpValue", "ctcDestIpEqualSel", "ctcDestIpValue", 
				"ctcProEqualSel", "ctcProValue", "ctcTosDscpEuqalSel", "ctcTosDscpValue", "ctcSrcPortEqualSel", "ctcSrcPortValue", 
				"ctcDestPortEqualSel", "ctcDestPortValue" };
		srvTable = new DradetiaTTable<SrvPortStreamPolicy>(
				conditionFields, SrvPortStreamPolicy.class,
				fields);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
		TTableColumn portColumn = srvTable.getColumnByName("cfyEthNo");
		// The editor and the renderer read the view's oltNe and profileId fields each time
		// setParam runs. The port choices therefore follow the latest ProfileEdit, not the values
		// present when the table was built.
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {

			@Override
			protected void setParam() {
				this.oltNaming = oltNe;
				this.profileNo = profileId;
				this.type = "srv";
			}

		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {

			@Override
			protected void setParam() {
				this.oltNaming = oltNe;
				this.profileNo = profileId;
				this.type = "srv";
			}

		});
		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnDetails= DradetiaSwingFactory.getButton();
		btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnAdd.setText("cm.profile.GeneralProfileView.add");
		btnDelete.setText("Action.delete");
		btnDetails.setText("btn.btnDetails");
		buttonPanel.add(btnAdd);
		buttonPanel.add(btnDelete);
		buttonPanel.add(btnrefresh);
		buttonPanel.add(btnDetails);
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Parent for the error and waiting dialogs. SwingUtilities returns null while the view has
		// no window ancestor.
		return SwingUtilities.getWindowAncestor(this);
	}

}
