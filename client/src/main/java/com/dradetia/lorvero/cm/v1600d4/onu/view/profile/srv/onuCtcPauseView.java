/*
 * Shows and edits the CTC pause settings of one service profile on an OLT, one row per Ethernet
 * port with an enable value, and sends changes through the ONU profile facade. update loads the
 * profile named by a ProfileEdit from the device and keeps its entries in oldList as the baseline.
 * Add appends a local row. Apply sends rows whose port is not in the baseline and then reloads
 * with formDevice false, and Delete at once sends every selected row as Remove. Refresh reads from
 * the device on a worker thread and fills the table in done. The facade calls use oltNe and
 * profileId, so update must run first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuCtcPauseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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

public class onuCtcPauseView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2846103263888720687L;	

	private DradetiaTTable<OnuCtcPauseInfo> table;
	
	/**
	 * Request list for Apply, replaced by a new list on each click.
	 */
	protected List<SrvProfile> infos;
	protected SrvProfile newSrvProfile;

	private JButton btnApply;

	private JButton btnDelete;
	
	private JButton btnAdd;
	
	private JButton btnRefresh;

	
	/**
	 * The client module is looked up once, when the view is built, and used by every facade call.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private EqNaming oltNe;
	
	private int profileId;

	private SrvProfile srvProfile;
	
	protected int lanCount;

	/**
	 * Starts empty, so before the first load getAddDatas treats every row as new.
	 */
	private List<OnuCtcPauseInfo> oldList = new ArrayList<OnuCtcPauseInfo>();
	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        new SwingWorker<Void, Void>() {
		            protected Void doInBackground() throws Exception {		            	
		            	 List<OnuCtcPauseInfo> list = getAddDatas();
		            	 infos = new ArrayList<SrvProfile>();
		            	 // With no new ports nothing is sent, but done still reloads, and the
		            	 // table loses any unsaved edits.
		            	 if(CollectionUtils.isEmpty(list)){
		            		 return null;
		            	 }
		            	infos.add(srvProfile);
		            	// Only the new entries go on the profile, so ports already loaded are not
		            	// sent again.
		            	srvProfile.setCtcPauseInfoList(list);
		            	srvProfile.setEditCtcPause(true);
		            	srvProfile.setSrvProfileNo(profileId);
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
		                	// The waiting dialog is closed whether the send succeeded or not.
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
				// Selected rows are not checked against the baseline, so unsaved added rows are
				// sent as Remove together with loaded ones.
				List<OnuCtcPauseInfo> deleteDatas = table.getSelectRowDatas();
				if(deleteDatas.isEmpty()){
		        	DialogUtils.showErrorDialog(getWindow(),"Please.select.a.row");
		        	return;
		        }
				// Only rows equal to baseline entries leave oldList; setEditor is not called again
				// here, so the editable row count is left as it was.
				oldList.removeAll(deleteDatas);
				
				srvProfile.setCtcPauseInfoList(deleteDatas);
				srvProfile.setEditCtcPause(true);
				srvProfile.setSrvProfileNo(profileId);
				for(OnuCtcPauseInfo item : deleteDatas){
					item.setCtcPauseAction(ProfileAction.Remove);
				}
				// The send runs on the event thread, without a waiting dialog, before the rows
				// leave the table.
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				table.getTableModel().removeSelectedRows();
			}
			});
		
		btnAdd.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				OnuCtcPauseInfo addItempause = new OnuCtcPauseInfo();
				addItempause.setNe(oltNe);
				addItempause.setCtcPauseEn(Enable.Enable);
				// A new row starts on Ethernet port 1 with pause enabled and action Add.
				addItempause.setEthNo(1);
				addItempause.setSrvProfileNo(profileId);
				addItempause.setCtcPauseAction(ProfileAction.Add);
				table.addRowData(addItempause);
			}
		});
		btnRefresh.addActionListener(new ActionListener() {
			
			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
		        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		        // The OLT and profile number are copied into finals at click time, so the
		        // background read uses them even if update changes the fields meanwhile.
		        final EqNaming ne = oltNe;
		        final int profileNo = profileId;
		        new SwingWorker<SrvProfile, Void>() {
		            protected SrvProfile doInBackground() throws Exception {
		            	SrvProfile paramSrvProfile = new SrvProfile();
		            	paramSrvProfile.setSrvProfileNo(profileNo);
		            	paramSrvProfile.setEditCtcPause(true);
		            	paramSrvProfile.setNe(ne);
		                return module.getOnuProfileFacade().getSrvProfileByProfileId(ne, paramSrvProfile, true);
		            }
		            
		            @Override
		            public void done() {
		                try {
		                    // The loaded profile, the table rows and oldList are replaced on the
		                    // event thread in done; a failed read leaves them unchanged.
		                    srvProfile = get();
		                    table.getTableModel().clearRawData();
		                    oldList = srvProfile.getCtcPauseInfoList();
		                    table.addRowDatas(oldList);
		                    setEditor(oldList);
		                } catch (Exception ex) {
		                    DialogUtils.showErrorExpandDialog(window, ex);
		                } finally {
		                	waitingDialog.closeWaitingDialog();
		                }
		            }
		        }.execute();
			}
		});
	}
	

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Each table row is stamped Add and given the current OLT, then kept only if no baseline entry
	 * has the same port. Example: baseline ports {1, 2} and table ports {1, 2, 3} send only port
	 * 3. A pause change on a loaded port is therefore never sent by Apply.
	 */
	private List<OnuCtcPauseInfo> getAddDatas(){
		List<OnuCtcPauseInfo> allDatas = table.getAllDatas();
		List<OnuCtcPauseInfo> addList = new ArrayList<OnuCtcPauseInfo>();
		for(OnuCtcPauseInfo info:allDatas){
			info.setCtcPauseAction(ProfileAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for(OnuCtcPauseInfo oldInfo : oldList){
				if(info.getEthNo()==oldInfo.getEthNo()
						){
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
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		add(this.createPanel(), BorderLayout.CENTER);
		add(this.createBtnPanel(), BorderLayout.SOUTH);
	}

	private Component createPanel() {
		DradetiaSwingFactory.getPanel();
		table = new DradetiaTTable<OnuCtcPauseInfo>(
				new String[] { "ethNo", "ctcPauseEn" }, 
				OnuCtcPauseInfo.class, 
				new String[] { "id", "ne", "srvProfileNo" });	
		// Both columns are made editable before the first load, and setEditor sets them again with
		// a row count after each load.
		table.setEditorCells("ethNo","ctcPauseEn");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
	    TTableColumn portColumn = table.getColumnByName("ethNo");
		// setParam reads oltNe and profileId when it is called, so the port list follows the
		// latest update.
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
		final TTableColumn ctcPauseEnColumn = table.getColumnByName("ctcPauseEn");
		// The pause column edits and shows Enable values through an enum combo box.
		ctcPauseEnColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		ctcPauseEnColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		return scrollPane;
	}

	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(2); 	
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnRefresh = DradetiaSwingFactory.getButton();
		btnAdd = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		btnAdd.setText("Action.add");
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(btnAdd);
		panel.add(btnDelete);
		panel.add(btnRefresh);
		panel.add(btnApply);
		return panel;
	}
	
	/**
	 * Replaces srvProfile, the table rows and oldList in that order, then calls setEditor with the
	 * new count; Apply calls this with false.
	 */
	private void refresh(boolean formDevice){
		SrvProfile paramSrvProfile = new SrvProfile();
    	paramSrvProfile.setSrvProfileNo(profileId);
    	paramSrvProfile.setEditCtcPause(true);
    	paramSrvProfile.setNe(oltNe);
    	srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,formDevice);
		table.getTableModel().clearRawData();
		oldList = srvProfile.getCtcPauseInfoList();
		table.addRowDatas(oldList);
		setEditor(oldList);
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// Other arguments are ignored. The OLT and profile number are recorded first, then the
		// profile is read from the device in the same way as refresh(true).
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
	    	paramSrvProfile.setSrvProfileNo(profileId);
	    	paramSrvProfile.setNe(oltNe);
	    	paramSrvProfile.setEditCtcPause(true);
	    	srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,true);
			table.getTableModel().clearRawData();
			oldList = srvProfile.getCtcPauseInfoList();
			table.addRowDatas(oldList);
			setEditor(oldList);
		}
	}
	/**
	 * Passes the two column names and the baseline size to setEditorCells.
	 */
	private void setEditor(List<OnuCtcPauseInfo> datas){		
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("ethNo");
		stringCells.add("ctcPauseEn");
		table.setEditorCells(stringCells, datas.size());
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
