/*
 * A Swing tab that edits the private POTS parameter rows of one VoIP profile: pots number, Var,
 * echo cancel, input and output gain, and DTMF mode. It follows the same load, compare and send
 * cycle as the management tab, but sets the VAD edit flag and marks rows with numeric actions.
 * Apply builds its request on the event thread, and only the facade call runs in the SwingWorker.
 * Delete sends every selected row, whether it was loaded or not. The baseline list may be null,
 * and every use checks for that. initGui must run before addListener and update, which use the
 * table and buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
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

public class OnuPotsParamterView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;

	private DradetiaTTable<OnuPrivatePotsProfileInfo> profileTable;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	

    
 
    private EqNaming oltNe;
    /**
     * Set in update and copied onto the request and onto every row that the comparison sends.
     */
    private int profileId;
    
    protected VoipProfile newVoipProfile;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Profile from the last load. Apply and Delete overwrite its parameter list and reuse it as
     * the request.
     */
    private VoipProfile voipProfile;
    /**
     * Baseline from the last load. It stays null until a load returns a list, and it goes back to
     * null when a load returns none.
     */
    private List<OnuPrivatePotsProfileInfo> oldList=null;

    @Override
	public void addListener(Object controller) {
    	/**
		 * 下发新增的配置
		 */
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The comparison and the request are prepared here on the event thread. With
				// nothing new, the method returns before any waiting dialog is shown, so no reload
				// happens.
				List<OnuPrivatePotsProfileInfo> addList=getAddDatas();
				List<VoipProfile> infos = new ArrayList<VoipProfile>();
				if(CollectionUtils.isEmpty(addList)) {
					return;
				}
				
		        infos.add(voipProfile);
		        voipProfile.setPotsparameterList(addList);
		        voipProfile.setEditPotsVAD(true);
		        voipProfile.setVoipProfileNo(profileId);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			
				new SwingWorker<Void, Void>(){
		
					@Override
					protected Void doInBackground() throws Exception {
						
                        // Only the facade call runs off the event thread. The request list
                        // captured here was filled before the worker started.
                        module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
						return null;
					}
		
					@Override
					public void done() {
						try {
							get();
							// Reloads without reading the device so that the table and baseline
							// reflect the applied rows. A failure from the send or from the reload
							// is shown in an error dialog.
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
                        // This reads the device and replaces the table rows and the baseline.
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
				OnuPrivatePotsProfileInfo portStatlist=new OnuPrivatePotsProfileInfo();
				// The new pots number is the row count plus one. For example, three rows give 4,
				// and after deleting one of three rows the next new row gets 3 again. Nothing is
				// sent until Apply.
				portStatlist.setPriPots(profileTable.getAllDatas().size()+1);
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
				List<OnuPrivatePotsProfileInfo> deleteDatas=profileTable.getSelectRowDatas();
				if(deleteDatas.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// The deleted rows are dropped from the baseline only when a baseline has been
				// loaded.
				if(oldList!=null){
					oldList.removeAll(deleteDatas);
				}
				// The request carries all selected rows, including ones added locally and never
				// applied.
				voipProfile.setPotsparameterList(deleteDatas);
				voipProfile.setEditPotsVAD(true);
				voipProfile.setVoipProfileNo(profileId);
				
				// 2: 删除
				for (OnuPrivatePotsProfileInfo onuConfig : deleteDatas) {
					onuConfig.setAction(2);
				}
			
				// The send runs on the event thread without a waiting dialog. The selected rows
				// are then removed from the table.
				module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
				profileTable.getTableModel().removeSelectedRows();
			}
		});

	}
    
    
    
    /**
     * 获取新增的数据
     * @return 新增的数据
     */
    private List<OnuPrivatePotsProfileInfo> getAddDatas(){
    	List<OnuPrivatePotsProfileInfo> allDatas=profileTable.getAllDatas();
    	List<OnuPrivatePotsProfileInfo> addList=new ArrayList<OnuPrivatePotsProfileInfo>();
    	for (OnuPrivatePotsProfileInfo info : allDatas) {
    		// 1: 新增
    		info.setAction(1);
    		// Each row also gets the current profile number, because these rows are sent as the
    		// request body.
    		info.setVoipProfileNo(profileId);
    		boolean isAdd=true;
    		// With no baseline, every table row counts as new.
    		if(oldList!=null){
    			for (OnuPrivatePotsProfileInfo old : oldList) {
    				// A row matches only when all six fields equal those of one baseline row under
    				// ==. For example, baseline {1, Var on, gain 0} against a table row {1, Var
    				// on, gain 5} counts as new and is sent with action 1.
    				if(info.getPriPots()==old.getPriPots()
    						&&info.getVar()==old.getVar()
    						&&info.getEchoCancle()==old.getEchoCancle()
    						&&info.getPtInutGain()==old.getPtInutGain()
    						&&info.getPtOutputGain()==old.getPtOutputGain()
    						&&info.getPtDtmfMode()==old.getPtDtmfMode()
    						){
    					isAdd=false;
    					break;
    				}
    			}
    		}
    		
			if(isAdd){
				addList.add(info);
			}
		}
    	
    	
    	return addList;
    }
    
    
	/**
	 * Same query as in update, but with the VAD edit flag set and the device read chosen by
	 * fromDevice. A null parameter list leaves the table empty. The editable columns stay as
	 * createPanel set them.
	 */
	private void refresh(boolean fromDevice) {
        VoipProfile paramVoipProfile = new VoipProfile();
        paramVoipProfile.setVoipProfileNo(profileId);
        paramVoipProfile.setNe(oltNe);
        paramVoipProfile.setEditPotsVAD(true);
        voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(
                    oltNe, paramVoipProfile,fromDevice);
        profileTable.getTableModel().clearRawData();
        oldList=voipProfile.getPotsparameterList();
        if(oldList!=null){
        	profileTable.addRowDatas(oldList);
        }
	}
	

    @Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            this.oltNe = profileEdit.getNe();
            this.profileId = profileEdit.getProfileId();
            VoipProfile paramVoipProfile = new VoipProfile();
            paramVoipProfile.setVoipProfileNo(profileId);
            paramVoipProfile.setNe(oltNe);
            paramVoipProfile.setEditPotsVAD(true);
            // Always reads the device, synchronously on the calling thread.
            voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramVoipProfile,true);
            profileTable.getTableModel().clearRawData();
            oldList=voipProfile.getPotsparameterList();
            if(oldList!=null){
                profileTable.addRowDatas(oldList);
            }
            
        }
	}
	
	
	private void setEditor(List<OnuPrivatePotsProfileInfo> datas) {
		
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
		
		// Six columns are displayed.
		profileTable=new DradetiaTTable<OnuPrivatePotsProfileInfo>(new String[]{"priPots","Var","EchoCancle","PtInutGain","PtOutputGain","PtDtmfMode" },OnuPrivatePotsProfileInfo.class, new String [] {"paramterID","id","ne"});
		
		 JScrollPane scrollPane  =DradetiaSwingFactory.getScrollPane(profileTable);
		 
		 // The pots number column is left out of this editable list.
		 profileTable.setEditorCells(new String[]{"Var","EchoCancle","PtInutGain","PtOutputGain","PtDtmfMode" });
		
		 // Var and echo cancel each edit and render Enable values as a combo box.
		 TTableColumn StatEnableColumn =profileTable.getColumnByName("Var");
		 StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		 StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		 
		 TTableColumn EchoColumn =profileTable.getColumnByName("EchoCancle");
		 EchoColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		 EchoColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		 
		 // The DTMF mode column uses PriPotsMode values.
		 TTableColumn PtDtmfModeColumn =profileTable.getColumnByName("PtDtmfMode");
		 PtDtmfModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(PriPotsMode.class));
		 PtDtmfModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(PriPotsMode.class));
		 
	        // The pots number is limited to 1 to 255.
	        TTableColumn AlarmThldColumn= profileTable.getColumnByName("priPots");
	        RangeIntegerEditor AlarmThldColumneditor= new RangeIntegerEditor(
	                "1~255");
	        AlarmThldColumn.setEditor(AlarmThldColumneditor);
	        
	        // Input and output gain are each limited to the range -32 to 32.
	        TTableColumn PtInutGain= profileTable.getColumnByName("PtInutGain");
	        RangeIntegerEditor PtInutGaineditor= new RangeIntegerEditor(
	                "-32~32");
	        PtInutGain.setEditor(PtInutGaineditor);
	        
	        TTableColumn PtOutputGain= profileTable.getColumnByName("PtOutputGain");
	        RangeIntegerEditor PtOutputGaineditor= new RangeIntegerEditor(
	                "-32~32");
	        PtOutputGain.setEditor(PtOutputGaineditor);
	        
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
