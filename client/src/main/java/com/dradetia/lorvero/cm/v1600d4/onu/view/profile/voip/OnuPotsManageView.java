/*
 * A Swing tab that edits the POTS management rows of one VoIP profile on a network element, each
 * row holding a pots number and an enable state. update receives a ProfileEdit, stores the element
 * and profile number, and loads the profile from the device. It then fills the table and keeps the
 * loaded rows as the baseline in oldList. Add only appends a local row. Apply compares the table
 * with the baseline, sends only unmatched rows through setVoipProfile in a SwingWorker, then
 * reloads. Delete sends a remove at once. addListener and update use the table and buttons built
 * in createPanel, so initGui has to run before them.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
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

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class OnuPotsManageView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;

	private DradetiaTTable<PotsManageList> profileTable;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	

    
 
    /**
     * Set only in update and used as the target element of every request and of every row that Add
     * creates.
     */
    private EqNaming oltNe;
    /**
     * Profile number from the last ProfileEdit; it is copied onto each request and each new row.
     */
    private int profileId;
    protected VoipProfile newVoipProfile;
    private CmClientModule module = ClientContext.getModuleManager().getModule(
            CmClientModule.class);
    /**
     * Profile returned by the last load. Apply and Delete reuse this object as the request and
     * overwrite its pots list, so after a delete it carries the removed rows until the next load.
     */
    private VoipProfile voipProfile;
    /**
     * Holds the rows from the last load. Apply sends only rows that do not match an entry here.
     * Delete sends a remove for the selected rows that come from this list.
     */
    private List<PotsManageList> oldList=new ArrayList<PotsManageList>();

    @Override
	public void addListener(Object controller) {
    	/**
		 * 下发新增的配置
		 */
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
                // The window and waiting dialog are captured as finals so that done() can parent
                // error dialogs to the window and close the waiting dialog.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// The comparison runs on the worker thread and reads every table row.
						List<PotsManageList> addList=getAddDatas();
						List<VoipProfile> infos = new ArrayList<VoipProfile>();
						// With nothing new, no request is sent, but done() still runs, closes the
						// dialog and reloads the table.
						if(CollectionUtils.isEmpty(addList)) {
							return null;
						}
						
                        // The request is the loaded profile carrying only the new rows, the
                        // pots-manage edit flag and the current profile number.
                        infos.add(voipProfile);
                        voipProfile.setPotsManageLists(addList);
                        voipProfile.setEditPotsManage(true);
                        voipProfile.setVoipProfileNo(profileId);
                        module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();	
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally {
							waitingDialog.closeWaitingDialog();
						}												
						
					}
				}.execute();				
			}
		});
		
		
		/**
		 * 从设备刷新
		 */
		btnrefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // This reads from the device and replaces both the table contents and the
                        // baseline.
                        refresh(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }

                    }
                }.execute();
			}
		});	
		
		/**
		 * 增加行
		 */
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The default row has the pots number set to 1 and the state set to Enable. Two
				// Adds in a row give two identical rows. Nothing is sent until Apply.
				PotsManageList portStatlist = new PotsManageList();
				portStatlist.setCtcPotsEnable(Enable.Enable);
				portStatlist.setCtcPotsNo(1);
				portStatlist.setVoipProfileNo(profileId);
				portStatlist.setNe(oltNe);
				
				profileTable.addRowData(portStatlist);
			}
		});
		
		/**
		 * 删除行
		 */
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				List<VoipProfile> infos = new ArrayList<VoipProfile>();
				infos.add(voipProfile);
				// These rows are removed from the table at the end whether or not a device remove
				// is sent for them.
				List<PotsManageList> deleteDatas=profileTable.getSelectRowDatas();
				if(deleteDatas.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// A remove is sent for the selected rows that were loaded. For example, selecting
				// one loaded row and one unsaved row sends a remove for the loaded row only, and
				// both rows still leave the table at the end.
				deleteDatas.retainAll(oldList);
				if(!deleteDatas.isEmpty()) {
					// The removed rows leave the baseline, and the editor setup is redone for the
					// smaller baseline size.
					oldList.removeAll(deleteDatas);
					setEditor(oldList);
					voipProfile.setPotsManageLists(deleteDatas);
                    voipProfile.setEditPotsManage(true);
                    voipProfile.setVoipProfileNo(profileId);
                    for (PotsManageList onuConfig : deleteDatas) {
                        // Every row in the request is marked Remove. The call runs on the event
                        // thread without a waiting dialog.
                        onuConfig.setCtcPotsMgAction(ProfileAction.Remove);
                    }
                    module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
					
				}
				profileTable.getTableModel().removeSelectedRows();
			}
		});

	}
    
    
    
    /**
     * 获取新增的数据
     * @return 新增的数据
     */
    private List<PotsManageList> getAddDatas(){
    	// Every table row is marked Add before the check, including rows that match the baseline.
    	// A row is new unless some baseline row has the same pots number and the same enable
    	// state. For example, with baseline {1, Enable} and table rows {1, Enable}, {2, Enable}
    	// and {1, Disable}, the result is the last two rows.
    	List<PotsManageList> allDatas=profileTable.getAllDatas();
    	List<PotsManageList> addList=new ArrayList<PotsManageList>();
    	for (PotsManageList info : allDatas) {
    		info.setCtcPotsMgAction(ProfileAction.Add);
    		boolean isAdd=true;
			for (PotsManageList old : oldList) {
				if(info.getCtcPotsNo()==old.getCtcPotsNo()&&info.getCtcPotsEnable()==old.getCtcPotsEnable()){
					isAdd=false;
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
	 * Builds a query profile from the current number and element, with the pots-manage flag set.
	 * fromDevice chooses whether the facade reads the device. The table is cleared and refilled
	 * with the returned list, and that same list object becomes the baseline.
	 */
	private void refresh(boolean fromDevice) {
        VoipProfile paramVoipProfile = new VoipProfile();
        paramVoipProfile.setVoipProfileNo(profileId);
        paramVoipProfile.setNe(oltNe);
        paramVoipProfile.setEditPotsManage(true);
        voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(
                    oltNe, paramVoipProfile,fromDevice);
        profileTable.getTableModel().clearRawData();
        oldList=voipProfile.getPotsManageLists();
        profileTable.addRowDatas(oldList);
        setEditor(oldList);
	}
	

    @Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
        // Arguments of any other type are ignored. The load runs synchronously on the calling
        // thread and always reads from the device. It then does the same table, baseline and
        // editor steps as refresh.
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            this.oltNe = profileEdit.getNe();
            this.profileId = profileEdit.getProfileId();
            VoipProfile paramVoipProfile = new VoipProfile();
            paramVoipProfile.setVoipProfileNo(profileId);
            paramVoipProfile.setNe(oltNe);
            paramVoipProfile.setEditPotsManage(true);
            voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(
                    oltNe, paramVoipProfile,true);
            profileTable.getTableModel().clearRawData();
            oldList=voipProfile.getPotsManageLists();
            profileTable.addRowDatas(oldList);
            setEditor(oldList);
        }
	}
	
	
	/**
	 * Called after each load and each delete, so the editable-cell setting always gets the current
	 * baseline size together with the two column names.
	 */
	private void setEditor(List<PotsManageList> datas) {
		
        // 配置成可编辑状态
        List<String> stringCells = new ArrayList<String>();
        stringCells.add("ctcPotsNo");
        stringCells.add("ctcPotsEnable");

        profileTable.setEditorCells(stringCells, datas.size());
		
	}


	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#initGui()
	 */
	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		
		this.add(this.createPanel(),BorderLayout.CENTER);
	}


	/**
	 * 创建编辑面板
	 * @return 编辑面板
	 */
	private Component createPanel() {
		
		JPanel contentPane=DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		
		// Only the pots number and enable columns are displayed.
		profileTable=new DradetiaTTable<PotsManageList>(new String[]{"ctcPotsNo","ctcPotsEnable" },PotsManageList.class, new String [] {"id","ne","voipProfileNo"});
		
		 JScrollPane scrollPane  =DradetiaSwingFactory.getScrollPane(profileTable);
		
		 // The enable column edits and renders Enable values as a combo box.
		 TTableColumn StatEnableColumn =profileTable.getColumnByName("ctcPotsEnable");
		 StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		 StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		 
	        // The pots number is limited to the range 1 to 255 when edited in the table.
	        TTableColumn AlarmThldColumn= profileTable.getColumnByName("ctcPotsNo");
	        RangeIntegerEditor AlarmThldColumneditor= new RangeIntegerEditor(
	                "1~255");
	        AlarmThldColumn.setEditor(AlarmThldColumneditor);
	        
	        
	        contentPane.add(scrollPane,BorderLayout.CENTER);
	        JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
	        contentPane.add(buttonPanel,BorderLayout.SOUTH);
	        
	        btnAdd=DradetiaSwingFactory.getButton();
	        btnDelete=DradetiaSwingFactory.getButton();
	        btnrefresh=DradetiaSwingFactory.getButton();
	        btnApply=DradetiaSwingFactory.getButton();
	        
	        btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
	        btnAdd.setText("cm.profile.GeneralProfileView.add");
	        btnDelete.setText("Action.delete");
	        btnApply.setText("QinqView.button.config");
	   	
	        buttonPanel.add(btnAdd);       
	        buttonPanel.add(btnDelete);
	        buttonPanel.add(btnrefresh);       
	        buttonPanel.add(btnApply);
	        
	        return contentPane;
	        
	}


	@Override
	protected String getTabTitle() {
		return "";
	}


	@Override
	public Window getWindow() {
		// Returns null while the panel is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}


}
