/*
 * Shows and edits the packet-suppression entries of one service profile on an OLT as table rows,
 * and sends additions and deletions through the ONU profile facade. update loads the profile named
 * by a ProfileEdit from the device and keeps its entries in oldList, the baseline that later steps
 * compare against. Add only appends a local row. Apply sends the rows that differ from the
 * baseline as Add and then reloads with fromDevice false, while Delete at once sends the selected
 * baseline rows as Delete. The facade calls use oltNe and profileId, so update must have run
 * before any button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortPkgSuppressList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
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

public class SrvPriPortPkgSuppressView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -1892441652752313397L;
	private DradetiaTTable<PriPortPkgSuppressList> srvTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	/**
	 * Profile number from the last ProfileEdit, stamped on new rows and on srvProfile before each
	 * send.
	 */
	private int profileId;
	/**
	 * Profile returned by the last load; Apply and Delete reuse this object as the request and
	 * overwrite its entry list each time.
	 */
	private SrvProfile srvProfile;
	/**
	 * Entries as last loaded. Delete shrinks this list in place; Apply leaves it alone, and it
	 * catches up only on the reload that follows.
	 */
	private List<PriPortPkgSuppressList> oldList;

	@Override
	public void addListener(Object controller) {
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A new row starts on Ethernet port 1 with action Add; its other values come from
				// the row class and are edited in the table.
				PriPortPkgSuppressList pkgSuppressList = new PriPortPkgSuppressList();
				pkgSuppressList.setNe(oltNe);
				pkgSuppressList.setSrvProfileNo(profileId);
				pkgSuppressList.setPkgSuppressEthNo(1);
				pkgSuppressList.setPkgSuppressAction(AddDeleteAction.Add);
				srvTable.addRowData(pkgSuppressList);
			}
		});
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>() {
		            protected Void doInBackground() throws Exception {
		            	List<PriPortPkgSuppressList> addList = getAddDatas();
		            	List<SrvProfile> infos = new ArrayList<SrvProfile>();
		            	// With nothing new no request is made, but done still reloads, so the
		            	// table is rebuilt from the loaded profile and any unsaved edits are
		            	// dropped.
		            	if(CollectionUtils.isEmpty(addList)){
		            		return null;
		            	}
		            	infos.add(srvProfile);
		            	// Only the new entries are put on the profile, so entries already loaded
		            	// are not sent again.
		            	srvProfile.setPriPortPkgSuppressLists(addList);
		            	srvProfile.setEditPriPkgSuppress(true);
		            	srvProfile.setSrvProfileNo(profileId);
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);						
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
		            	return null;
		            }

		            @Override
		            public void done() {
		                try {
		                    get();
		                    refresh(false);
		                } catch (Exception ex) {
		                    DialogUtils.showErrorExpandDialog(window, ex);
		                } finally {
		                	// The waiting dialog is closed on success and on failure alike.
		                	waitingDialog.closeWaitingDialog();
		                }
		            }
		        }.execute();
			}
		});
		
		btnrefresh.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>() {
		            protected Void doInBackground() throws Exception {
		                // Nothing runs in the background here; the whole reload happens in done.
		                return null;
		            }

		            @Override
		            public void done() {
		                try {
		                    get();
		                    // refresh(true) runs in done, so the device read and the table rebuild
		                    // run on the event thread while the waiting dialog is shown.
		                    refresh(true);
		                } catch (Exception ex) {
		                    DialogUtils.showErrorExpandDialog(window, ex);
		                } finally {
		                	waitingDialog.closeWaitingDialog();
		                }
		            }
		        }.execute();
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				 ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
				 infos.add(srvProfile);
				 // Delete runs straight away on the event thread, without a waiting dialog or a
				 // worker.
				 List<PriPortPkgSuppressList> deleteDatas = srvTable.getSelectRowDatas();
				if(deleteDatas.isEmpty()){
		        	DialogUtils.showErrorDialog(getWindow(),"Please.select.a.row");
		        	return;
		        }
				// Only rows that came from the loaded profile are sent for deletion. Selected
				// unsaved Add rows are not sent and are just dropped from the table below.
				deleteDatas.retainAll(oldList);
				if(!deleteDatas.isEmpty()){
					// The baseline shrinks first, so a later Apply compares against the remaining
					// entries and setEditor receives the smaller count.
					oldList.removeAll(deleteDatas);
					setEditor(oldList);					
					srvProfile.setPriPortPkgSuppressLists(deleteDatas);
					srvProfile.setEditPriPkgSuppress(true);
					srvProfile.setSrvProfileNo(profileId);
					
					// The actions are set on the same objects that were just attached to
					// srvProfile, so the request carries Delete for each of them.
					for(PriPortPkgSuppressList loop : deleteDatas){
						loop.setPkgSuppressAction(AddDeleteAction.Delete);
					}
					
					CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
					 module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
								
				}
				// Selected rows leave the table whether or not anything was sent.
				srvTable.getTableModel().removeSelectedRows();
			}
		});
	}
	
	/**
	 * Replaces srvProfile, then the table rows, then oldList, and calls setEditor last so it sees
	 * the new count. Apply calls this with false and Refresh with true.
	 */
	private void refresh(boolean fromDevice){
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditPriPkgSuppress(true);
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,fromDevice);
		srvTable.getTableModel().clearRawData();
		oldList = srvProfile.getPriPortPkgSuppressLists();
		srvTable.addRowDatas(oldList);
		setEditor(oldList);
	}
	/**
	 * Each table row is first stamped Add and is kept only if no baseline entry has the same port,
	 * broadcast and multicast values; pkgUnknow is not compared. Example: baseline {port 1, b, m}
	 * and table rows {port 1, b, m} and {port 2, b, m} give only the port-2 row. A loaded row
	 * whose only change is pkgUnknow is therefore not sent.
	 */
	private List<PriPortPkgSuppressList> getAddDatas(){
		List<PriPortPkgSuppressList> allDatas = srvTable.getAllDatas();
		List<PriPortPkgSuppressList> addList = new ArrayList<PriPortPkgSuppressList>();
		for(PriPortPkgSuppressList info:allDatas){
			info.setPkgSuppressAction(AddDeleteAction.Add);
			boolean isAdd = true;
			for(PriPortPkgSuppressList oldInfo : oldList){
				if(info.getPkgSuppressEthNo()==oldInfo.getPkgSuppressEthNo()
						&&info.getPkgBroadcast()== oldInfo.getPkgBroadcast()
						&&info.getPkgMulticast()==oldInfo.getPkgMulticast()){
					isAdd = false;
					break;
				}
			}
			if(isAdd){
				addList.add(info);
			}
		}
		return addList;
	}
	@Override
	public void update(Observable o, Object arg) {
		// Other arguments are ignored. The load matches refresh(true), except that it also records
		// the OLT and the profile number first.
		if(arg instanceof ProfileEdit){
			ProfileEdit profileEdit = (ProfileEdit)arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditPriPkgSuppress(true);
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,true);
			srvTable.getTableModel().clearRawData();
			oldList = srvProfile.getPriPortPkgSuppressLists();
			srvTable.addRowDatas(oldList);
			setEditor(oldList);
		}

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		add(this.createPanel(), BorderLayout.CENTER);
	}
	private Component createPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();		
		contentPane.setLayout(new BorderLayout());
		srvTable = new DradetiaTTable<PriPortPkgSuppressList>(
				new String[] { "pkgSuppressEthNo", "pkgBroadcast", "pkgMulticast", "pkgUnknow" }, 
				PriPortPkgSuppressList.class, 
				new String[] { "id", "ne", "srvProfileNo" });		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
	    TTableColumn portColumn = srvTable.getColumnByName("pkgSuppressEthNo");
		// setParam reads oltNe and profileId whenever it is called, not when the editor is built,
		// so port choices follow the profile set by the latest update.
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {
			protected void setParam() {
				oltNaming = oltNe ;
			    profileNo = profileId;
				type = "srv";
			}
		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {
			protected void setParam() {
				oltNaming = oltNe ;
			    profileNo = profileId;
				type = "srv";
			}
		});			
		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(2));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		btnAdd.setText("Action.add");
		btnDelete.setText("Action.delete");
		btnApply.setText("Action.apply");
		buttonPanel.add(btnAdd);
		buttonPanel.add(btnDelete);
		buttonPanel.add(btnrefresh);
		buttonPanel.add(btnApply);
		return contentPane;
	}
	/**
	 * Marks the four columns as editable, with the baseline size as the row count given to
	 * setEditorCells.
	 */
	private void setEditor(List<PriPortPkgSuppressList> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("pkgSuppressEthNo");
		stringCells.add("pkgBroadcast");
		stringCells.add("pkgMulticast");
		stringCells.add("pkgUnknow");
		srvTable.setEditorCells(stringCells, datas.size());
	}
	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
