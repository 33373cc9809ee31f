/*
 * Edits the port VLAN entries of one service profile on an OLT network element through a
 * five-column table. When update receives a ProfileEdit, it records the element and profile
 * number, reads the profile from the device, fills the table and keeps the loaded rows in oldList.
 * Apply uses a background worker to send only the rows that differ from oldList, flagged for add
 * or commit, and then reloads. Delete sends the selected loaded rows as REMOVE, and Add opens a
 * separate item window that is given this view. Every send reuses the loaded srvProfile, so update
 * must run before any button or commit is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portvlan.PortVlanItemController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portvlan.PortVlanItemModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portvlan.PortVlanItemView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

import calralia.table.TTableColumn;

public class SrvOnuPortVlanView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 8675603372250208450L;
	private DradetiaTTable<SrvOnuPortVlanInfo> table;
	protected List<SrvProfile> infos;
	protected SrvProfile newSrvProfile;
	private JButton btnAdd;
	private JButton btnRefresh;
	private JButton btnApply;
	private JButton btnDelete;
	/**
	 * Resolved when the view is constructed, so the module manager must already be available then.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Null until update or refreshView loads it. Each send sets its row list and edit flags and
	 * then passes it on. Nothing here clears a flag, so flags set by earlier sends stay until the
	 * next reload replaces the object.
	 */
	private SrvProfile srvProfile;
	
	/**
	 * Inside the anonymous listeners, this means the listener, so this field is how they hand over
	 * the view itself.
	 */
	private SrvOnuPortVlanView srvOnuPortVlanView = this;
	/**
	 * Rows as last loaded from the device. getAddDatas compares the table against it, and Delete
	 * checks membership against it.
	 */
	private List<SrvOnuPortVlanInfo> oldList = new ArrayList<>();
	/**
	 * Sends a single row built from the arguments: pvid becomes the row's ethNo, vlan and tpid
	 * become the PVID and TPID strings, and vlanMode is resolved through OnuPortVlanMode. It runs
	 * on the caller's thread with no waiting dialog and no reload afterwards.
	 */
	public void commit(int pvid,int vlan,int tpid,int vlanMode,String modeStr){
			List<SrvOnuPortVlanInfo> TableList= new ArrayList<>();
			SrvOnuPortVlanInfo setInfo=new SrvOnuPortVlanInfo(); 
			TableList.add(setInfo);
			setInfo.setEthNo(pvid);
			setInfo.setVlanPvidS(String.valueOf(vlan));
			setInfo.setVlanTpidS(String.valueOf(tpid));
			setInfo.setVlanMode(OnuPortVlanMode.getOnuPortVlanMode(vlanMode));
			setInfo.setModeValueStr(modeStr);
			if (CollectionUtils.isEmpty(TableList)) {
				return;
			}
			infos = new ArrayList<SrvProfile>();   // infos 作为传输列表 该列表只有一个对线	
			infos.add(srvProfile);
			srvProfile.setPortVlanList(TableList);
			srvProfile.setSrvProfileNo(profileId);
			for (SrvOnuPortVlanInfo item : TableList) {
				// Port number 0 leaves the VLAN-mode flag and action untouched.
				if(item.getEthNo()!=0){
						srvProfile.setEditCtcVlanMode(true);
						srvProfile.setCtcVlanModeAction(CommitRemoveAction.COMMIT);
				}
				// Here both strings come from String.valueOf, so they are never empty and only the
				// mode value decides this.
				if(item.getVlanMode().getValue()!=1&&!"".equals(item.getVlanPvidS())&& !"".equals(item.getVlanTpidS())){
						srvProfile.setEditCtcPvid(true);
						srvProfile.setCtcPvidAction(CommitRemoveAction.COMMIT);
				}
				
				// For example, a mode value of 4 sets the aggregation edit flag with action Add.
				// Values outside 3 to 5 set no per-mode flag.
				switch (item.getVlanMode().getValue()) {
				case 3:
					srvProfile.setEditCtcTransVlan(true);
					srvProfile.setCtcTransAction(ProfileAction.Add);
					break;
				case 4:
					srvProfile.setEditCtcAggVlan(true);
					srvProfile.setCtcAggAction(ProfileAction.Add);
					break;
				case 5:
					srvProfile.setEditCtcTrunkVlan(true);
					srvProfile.setCtcTrunkVidAction(ProfileAction.Add);
					break;
				default:
					break;
				}
			}
			
			// A synchronous facade call, so a failure is thrown straight to whoever called commit.
			module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
	}
	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				// The diff and the send run off the event thread. The result, or any exception
				// thrown here, reaches done(), which runs on the event thread.
				SwingWorker worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// If no row differs from oldList, nothing is sent, but done() still
						// reloads the table.
						List<SrvOnuPortVlanInfo> TableList= getAddDatas();
						if (CollectionUtils.isEmpty(TableList)) {
							return null;
						}
						infos = new ArrayList<SrvProfile>();   // infos 作为传输列表 该列表只有一个对线
						infos.add(srvProfile);
						srvProfile.setPortVlanList(TableList);
						srvProfile.setSrvProfileNo(profileId);
						// These flag rules match commit, except that rows typed into the table may
						// hold empty PVID or TPID strings, which skips the PVID flag.
						for (SrvOnuPortVlanInfo item : TableList) {
							if(item.getEthNo()!=0){
									srvProfile.setEditCtcVlanMode(true);
									srvProfile.setCtcVlanModeAction(CommitRemoveAction.COMMIT);
							}
							if(item.getVlanMode().getValue()!=1&&!"".equals(item.getVlanPvidS())&& !"".equals(item.getVlanTpidS())){
									srvProfile.setEditCtcPvid(true);
									srvProfile.setCtcPvidAction(CommitRemoveAction.COMMIT);
							}
							
							switch (item.getVlanMode().getValue()) {
							case 3:
								srvProfile.setEditCtcTransVlan(true);
								srvProfile.setCtcTransAction(ProfileAction.Add);
								break;
							case 4:
								srvProfile.setEditCtcAggVlan(true);
								srvProfile.setCtcAggAction(ProfileAction.Add);
								break;
							case 5:
								srvProfile.setEditCtcTrunkVlan(true);
								srvProfile.setCtcTrunkVidAction(ProfileAction.Add);
								break;
							default:
								break;
							}
						}
						
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							refresh();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Runs entirely on the event thread with no waiting dialog.
				List<SrvOnuPortVlanInfo> delList = table.getSelectRowDatas();
				if(delList.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				infos = new ArrayList<SrvProfile>();   // infos 作为传输列表 该列表只有一个对线
				infos.add(srvProfile);
				// The selected rows that were loaded from the device, as judged by equals, are
				// sent as REMOVE. Selected new rows are not sent and only leave the table.
				delList.retainAll(oldList);
				if(!delList.isEmpty()){
					// Removing the rows from oldList keeps a later Apply diff in line with the
					// rows now left in the table.
					oldList.removeAll(delList);
					srvProfile.setPortVlanList(delList);
					// This edit flag is set for every delete, but the action becomes REMOVE only
					// when at least one row has a nonzero port number.
					srvProfile.setEditCtcVlanMode(true);
					srvProfile.setSrvProfileNo(profileId);
					for(SrvOnuPortVlanInfo item:delList){
						if(item.getEthNo()!=0){
							srvProfile.setEditCtcVlanMode(true);
							srvProfile.setCtcVlanModeAction(CommitRemoveAction.REMOVE);
						}
					}
					module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				}
				// All selected rows leave the table, whether or not they were sent.
				table.getTableModel().removeSelectedRows();
			}
		});
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				PortVlanItemController controller = module.getController(PortVlanItemModel.class, PortVlanItemView.class, PortVlanItemController.class);
				ClientContext.getWindowManager().openAsFrame(controller, null);
				// This this is the ActionListener, not the view. The view is handed over on the
				// next line.
				controller.initData(this);
				controller.getClientView().setVlanTableViewInstance(srvOnuPortVlanView);
			}
		});
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				refresh();
			}
		});
	}
	
	/**
	 * Returns the table rows that have no field-by-field match in oldList, so unchanged rows are
	 * not resent. Returns an empty list when the table is empty or every row matches.
	 */
	private List<SrvOnuPortVlanInfo> getAddDatas() {
		List<SrvOnuPortVlanInfo> allDatas = table.getAllDatas();
		List<SrvOnuPortVlanInfo> addList = new ArrayList<>();
		for (SrvOnuPortVlanInfo info : allDatas) {
			// Every row, including unchanged ones, has its actions, profile number and element set
			// in place.
			info.setVlanModeAction(ProfileAction.Add);
			info.setVlanTpidsAction(ProfileAction.Add);
			info.setSrvProfileNo(profileId);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (SrvOnuPortVlanInfo oldInfo : oldList) {
				// Null and empty strings count as equal. For example, a new row with port 1, PVID
				// "100", TPID null and an empty mode string matches an old row with port 1, PVID
				// "100", TPID "", the same mode and a null mode string. Any differing field makes
				// the row an add. getVlanMode must be non-null on every table row.
				if (info.getEthNo() == oldInfo.getEthNo()
						&& (info.getVlanPvidS() == null ? (oldInfo.getVlanPvidS() == null || oldInfo.getVlanPvidS().isEmpty())
								: info.getVlanPvidS().equals(oldInfo.getVlanPvidS() == null ? "" : oldInfo.getVlanPvidS()))
						&& (info.getVlanTpidS() == null || info.getVlanTpidS().isEmpty()
								? (oldInfo.getVlanTpidS() == null || oldInfo.getVlanTpidS().isEmpty())
								: info.getVlanTpidS().equals(oldInfo.getVlanTpidS() == null ? "" : oldInfo.getVlanTpidS()))
						&& info.getVlanMode().equals(oldInfo.getVlanMode())
						&& ((info.getModeValueStr() == null || info.getModeValueStr().isEmpty())
								? (oldInfo.getModeValueStr() == null || oldInfo.getModeValueStr().isEmpty())
								: info.getModeValueStr()
										.equals(oldInfo.getModeValueStr() == null ? "" : oldInfo.getModeValueStr()))) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				addList.add(info);
			}
		}
		return addList;
	}

	/**
	 * Reloads from the device in the worker's done(), on the event thread, and reports any failure
	 * in a dialog. The waiting dialog is closed either way.
	 */
	public void refresh() {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				return null;
			}
			@Override
			public void done() {
				try {
					get();
					refreshView(true);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}

	/**
	 * The fromdevice flag selects a device read or a database read (true here). Replacing
	 * srvProfile also discards any edit flags left by earlier sends.
	 */
	private void refreshView(boolean fromdevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setEditCtcVlanMode(true);
		paramSrvProfile.setNe(oltNe);
		//参数说明：oltNe：网元；paramSrvProfile：参数封装；fromdevice：true-从设备获取，false-从数据库获取
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, fromdevice);
		table.getTableModel().clearRawData();
		// The fetched list becomes both the baseline for diffs and the table's rows.
		oldList = srvProfile.getPortVlanList();
		table.addRowDatas(oldList);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored. The element and profile number are stored first because
		// the fetch, the port cell editor and the port cell renderer all read them.
		if(arg instanceof ProfileEdit){
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcVlanMode(true);
			//参数说明：oltNe：网元；paramSrvProfile：参数封装；fromdevice：true-从设备获取，false-从数据库获取
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			table.getTableModel().clearRawData();
			oldList = srvProfile.getPortVlanList();
			table.addRowDatas(oldList);
		}
		
	}

	private void setEditor(List<OnuPortPhyAdmin> datas) {
		List<String> stringCells = new ArrayList<>();
		stringCells.add("adminEthNo");
		stringCells.add("ctcPortAdmin");
		table.setEditorCells(stringCells, datas.size());
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(),BorderLayout.CENTER);
		add(createBtnPanel(),BorderLayout.SOUTH);
	}
	
	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The first array lists the five shown columns, and every one of them is made editable
		// below.
		table = new DradetiaTTable<SrvOnuPortVlanInfo>(
				new String[]{
						"ethNo",
						"vlanPvidS",
						"vlanTpidS",
						"vlanMode",
						"modeValueStr"
						},
				SrvOnuPortVlanInfo.class,
				new String[]{
						"id",
						"ne",
						"srvProfileNo"
				}
		);
		table.setEditorCells("ethNo","vlanPvidS","vlanTpidS","vlanMode","modeValueStr");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		TTableColumn portColumn = table.getColumnByName("ethNo");
		// setParam copies the view's current element and profile number, so the port choices
		// follow whatever update last stored.
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {
			
			@Override
			protected void setParam() {
				oltNaming = SrvOnuPortVlanView.this.oltNe;
				profileNo = SrvOnuPortVlanView.this.profileId;
				type = "srv";
				
			}
		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {
			
			@Override
			protected void setParam() {
				oltNaming = SrvOnuPortVlanView.this.oltNe;
				profileNo = SrvOnuPortVlanView.this.profileId;
				type = "srv";
			}
		});
		
		TTableColumn vlanModeColumn = table.getColumnByName("vlanMode");
		// The mode cell edits and shows OnuPortVlanMode constants, so getAddDatas and commit can
		// read getVlanMode().getValue().
		vlanModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(OnuPortVlanMode.class));
		vlanModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(OnuPortVlanMode.class));
		vlanModeColumn.setColumnWith(150);
		TTableColumn modeValueStrColumn = table.getColumnByName("modeValueStr");
		modeValueStrColumn.setColumnWith(400);
		return scrollPane;
	}

	private Component createBtnPanel() {
		LayoutManager flow = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(flow);
		btnRefresh = DradetiaSwingFactory.getButton();
		btnAdd = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		
		btnRefresh.setText("Action.refresh");
		btnAdd.setText("Action.add");
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		// Buttons are right-aligned in the order they are added: add, delete, refresh, apply.
		// Their texts are passed as keys.
		panel.add(btnAdd);
		panel.add(btnDelete);
		panel.add(btnRefresh);
		panel.add(btnApply);
		
		return panel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window, and that null is what the dialogs
		// then receive.
		return SwingUtilities.getWindowAncestor(this);
	}

}
