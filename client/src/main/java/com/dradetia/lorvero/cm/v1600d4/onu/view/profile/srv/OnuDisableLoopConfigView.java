/*
 * A Swing table tab listing the per-port disable-loop entries of one service profile on an OLT.
 * update and the refresh paths load the profile, fill the table and keep the loaded entries in
 * oldList. Add appends an unsaved row. Apply sends only those rows whose port number is absent
 * from oldList, then reloads. Delete sends the selected rows tagged Delete and drops them from the
 * table and from oldList. oldList is the shared state that decides which rows count as new, so it
 * must be reloaded whenever the table is.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuDisableLoopConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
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

public class OnuDisableLoopConfigView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 2783315995333828984L;
	/**
	 * Rows are OnuDisableLoopConfigInfo objects; Apply and Delete send these same objects, so
	 * edits made in the table go straight into the request.
	 */
	private DradetiaTTable<OnuDisableLoopConfigInfo> table;
	protected List<SrvProfile> infos;
	protected SrvProfile newSrvProfile;
	private JButton btnAdd;
    private JButton btnRefresh;
    private JButton btnApply;
    private JButton btnDelete;
	CmClientModule module = ClientContext.getModuleManager().getModule(
            CmClientModule.class);
    private EqNaming oltNe;
    private int profileId;
    /**
     * Cached profile used as the request object by Apply and Delete; every reload replaces it.
     */
    private SrvProfile srvProfile;
    protected int lanCount;
	/**
	 * Entries as last loaded from the facade. While it is empty, which is the case before the
	 * first update, every table row counts as new.
	 */
	private List<OnuDisableLoopConfigInfo> oldList = new ArrayList<OnuDisableLoopConfigInfo>();
    
    
    @Override
    public void addListener(Object controller) {
        
        // The send runs on a SwingWorker. On success, done() reloads with refresh(false) on the
        // event thread, and a failure shows an error dialog instead.
        btnApply.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
                final 	Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {  
						// getAddDatas reads the table model and writes to row objects from the
						// worker thread.
						List<OnuDisableLoopConfigInfo> list = getAddDatas();
						infos = new ArrayList<SrvProfile>();
						// With no new rows the facade is never called, but done() still reloads
						// the table because get() succeeds.
						if(CollectionUtils.isEmpty(list)){
							return null;
						}
						infos.add(srvProfile);
						// The profile carries only the new rows, not the whole table.
						srvProfile.setOnuDisableLoopConfigInfoList(list);
						srvProfile.setEditDisableLoopEn(true);
						srvProfile.setSrvProfileNo(profileId);
						module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
                        return null;
                    }
                    @Override
                    public void done() {
                        try {
                            get();
                            refresh(false);
                        }
                        catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }
                        finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        // Unlike Apply, this handler calls the facade directly on the event thread, with no
        // waiting dialog. It uses a local infos list rather than the field.
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
				ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
				List<OnuDisableLoopConfigInfo> deleteDatas = table.getSelectRowDatas();
				// An empty selection shows the "Please.select.a.row" error and sends nothing.
				if(deleteDatas.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(),
						"Please.select.a.row");
					return;
				}
                // Entries are removed by equals() before the send. The table rows go only after
                // setSrvProfile returns, so a send that throws leaves the rows on screen.
                oldList.removeAll(deleteDatas);
				srvProfile.setOnuDisableLoopConfigInfoList(deleteDatas);
				srvProfile.setEditDisableLoopEn(true);
				srvProfile.setSrvProfileNo(profileId);
				// The tag is set on the same objects already placed in the profile, so the request
				// carries it.
				for(OnuDisableLoopConfigInfo item : deleteDatas){
					item.setDisLoopAction(AddDeleteAction.Delete);
				}
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				table.getTableModel().removeSelectedRows();
            }
        });
        
        // The new row lives only in the table until Apply. With port 1 already loaded, Apply skips
        // it, because its port matches an oldList entry.
        btnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                OnuDisableLoopConfigInfo addItem = new OnuDisableLoopConfigInfo();
                addItem.setDisableLoopEn(Enable.Enable);
                addItem.setDisLoopEthNo(1);
				addItem.setSrvProfileNo(profileId);
                table.addRowData(addItem);
            }
        });
        
        // Loads in the background with true as the third argument, then rebuilds the table and
        // oldList in done() on the event thread.
        btnRefresh.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                new SwingWorker<SrvProfile,Void>() {
                    @Override
                    protected SrvProfile doInBackground() throws Exception {
                        SrvProfile paramSrvProfile = new SrvProfile();
                        paramSrvProfile.setSrvProfileNo(profileId);
                        paramSrvProfile.setEditDisableLoopEn(true);
                        paramSrvProfile.setNe(oltNe);
                        return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
                    }
                    
                    @Override
                    public void done()
                    {
                        try
                        {
                            // Replacing srvProfile here means later Apply and Delete presses use
                            // the freshly loaded object.
                            srvProfile = get();
                            table.getTableModel().clearRawData();
                            oldList = srvProfile.getOnuDisableLoopConfigInfoList();
                            table.addRowDatas(oldList);
                        }
                        catch (Exception ex)
                        {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }finally{
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
                
            }
        });
    }

	/**
	 * Compares each row's port number against oldList only. With oldList ports {1, 2} and rows for
	 * ports 1, 2 and 3, only the port 3 row is returned; two new rows for port 3 would both be
	 * returned. Every row, returned or not, is tagged Add and given oltNe.
	 */
	private List<OnuDisableLoopConfigInfo> getAddDatas() {
		List<OnuDisableLoopConfigInfo> allDatas = table.getAllDatas();
		List<OnuDisableLoopConfigInfo> addList = new ArrayList<OnuDisableLoopConfigInfo>();
		for(OnuDisableLoopConfigInfo info : allDatas){
			info.setDisLoopAction(AddDeleteAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for(OnuDisableLoopConfigInfo oldInfo : oldList){
				if(info.getDisLoopEthNo() == oldInfo.getDisLoopEthNo()){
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
    
    /**
     * Runs synchronously on the caller's thread; formDevice is passed through as the facade's
     * third argument, and Apply passes false.
     */
    private void refresh(boolean formDevice) {
        SrvProfile paramSrvProfile = new SrvProfile();
        paramSrvProfile.setSrvProfileNo(profileId);
        paramSrvProfile.setEditDisableLoopEn(true);
		paramSrvProfile.setNe(oltNe);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, formDevice);
		table.getTableModel().clearRawData();
        oldList = srvProfile.getOnuDisableLoopConfigInfoList();
		table.addRowDatas(oldList);
       
    }
    
    @Override
    public void update(Observable o, Object arg) {
        // Only a ProfileEdit triggers a load; any other argument is ignored.
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            this.oltNe = profileEdit.getNe();
            this.profileId = profileEdit.getProfileId();
            
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setNe(oltNe);
            paramSrvProfile.setEditDisableLoopEn(true);
            // The load blocks the notifying thread, like the Refresh button's query but without a
            // worker.
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			table.getTableModel().clearRawData();
            oldList = srvProfile.getOnuDisableLoopConfigInfoList();
			
		table.addRowDatas(oldList);
        }
    }

    private void setEditor(final List<OnuPortPhyAdmin> datas) {
        List<String> stringCells = new ArrayList<String>();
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
        add(createPanel(), BorderLayout.CENTER);
        add(createBtnPanel(), BorderLayout.SOUTH);
    }

    private Component createPanel() {
        DradetiaSwingFactory.getPanel();
        table = new DradetiaTTable<OnuDisableLoopConfigInfo>(new String[] {"srvProfileNo","disLoopEthNo","disableLoopEn"}, OnuDisableLoopConfigInfo.class,new String [] {"id","ne","srvProfileNo"});
        // Only the flag and port columns are editable; srvProfileNo stays read-only.
        table.setEditorCells("disableLoopEn","disLoopEthNo");
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

        TTableColumn portColumn = table.getColumnByName("disLoopEthNo");
        // setParam copies this view's current oltNe and profileId into the editor, with type
        // "srv". Because it reads the view's fields, it picks up values set later by update
        // whenever it runs.
        portColumn.setCellEditor(new ProfilePortComboBoxCellEditor(){
            @Override
            protected void setParam() {
                this.oltNaming = oltNe;
                this.profileNo = profileId;
                this.type = "srv";
            }
            
        });
        portColumn.setCellRenderer(new ProfilePortComboBoxRenderer(){

            @Override
            protected void setParam() {
                this.oltNaming = oltNe;
                this.profileNo = profileId;
                this.type = "srv";
            }
            
        });
        
        // The disableLoopEn column shows and edits Enable values through combo boxes.
        TTableColumn ctcAutoNegColumn = table.getColumnByName("disableLoopEn");
        ctcAutoNegColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
        ctcAutoNegColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        return scrollPane;
    }
    
    private Component createBtnPanel() {
        LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        btnRefresh = DradetiaSwingFactory.getButton();
        btnAdd = DradetiaSwingFactory.getButton();
        btnApply = DradetiaSwingFactory.getButton();
        btnDelete = DradetiaSwingFactory.getButton();
        btnRefresh.setText("Action.refresh");
        btnAdd.setText("Action.add");
        btnApply.setText("Action.apply");
        btnDelete.setText("Action.delete");
        // Right-aligned in the order Add, Delete, Refresh, Apply.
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
        return SwingUtilities.getWindowAncestor(this);
    }

}
