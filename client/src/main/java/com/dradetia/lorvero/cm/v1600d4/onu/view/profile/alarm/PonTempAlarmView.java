/*
 * Edits the PON temperature alarm rows of one alarm profile on one network element, in a table
 * with add, delete, refresh and apply buttons. update() must run first. It takes the element and
 * profile number from a ProfileEdit, loads the profile through the ONU profile facade, and keeps
 * its rows as oldList, the baseline that apply and delete compare against. Add appends rows
 * locally. Apply sends only the rows that match no loaded row, marked Add, and then reloads.
 * Delete sends the selected loaded rows, marked Delete. Each reload replaces alarmProfile, oldList
 * and the table contents together.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonTempAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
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
import com.dradetia.lorvero.framework.client.util.ExecuteWithWaitingDialog;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * The buttons and the table are created in createPanel(), so addListener() can wire them only
 * after initGui() has run.
 */
public class PonTempAlarmView extends AbstractTabView<Bo> {


    private static final long serialVersionUID = 866563348063926928L;

    //PON温度告警表格
    private DradetiaTTable<PonTempAlarmList> profileTable;

    private JButton btnAdd;
    private JButton btnDelete;
    private JButton btnrefresh;
    private JButton btnApply;

    /**
     * Set from the last ProfileEdit passed to update(); every load and send uses these two values.
     */
    private EqNaming oltNe;
    private int profileId;
    /**
     * Holds the profile from the last load. Apply and delete overwrite its row list on this same
     * object before sending it.
     */
    private AlarmProfile alarmProfile;
    
    //CM CLIENT模块
    private CmClientModule  module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * A list that holds only alarmProfile, which is the form setAlarmProfileInfo takes.
     */
    protected List<AlarmProfile> infos;
    protected AlarmProfile newAlarmProfile;
    protected PonTempAlarmList portStatlist;
    /**
     * Scratch list shared by all four handlers; its contents depend on whichever handler set it
     * last.
     */
    List<PonTempAlarmList>  listAll;
    /**
     * Rows from the last load, or null when the profile had none. getAddDatas and delete treat it
     * as the current state on the element.
     */
    private List<PonTempAlarmList> oldList;

    @Override
    public void addListener(Object controller) {
    	 //应用
        btnApply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Captured before the worker starts so that done() can parent its dialogs and
                // close this same waiting dialog.
                Window window = getWindow();
                WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Boolean, Void>() {
                    // The row that failed the check; done() names its type.
                    private PonTempAlarmList invalidRow;

                    @Override
                    protected Boolean doInBackground() throws Exception {
                    	
                    		// getAddDatas marks every table row as Add and gives it the element,
                    		// including the rows it leaves out of its result.
                    		listAll  = getAddDatas();
                    		 if (listAll.isEmpty()) {
                                 // Returning null skips both the check and the send. Because only
                                 // FALSE is treated as a failure, done() still reloads.
                                 return null;
                             }
                    		 infos = new ArrayList<AlarmProfile>();
                             infos.add(alarmProfile);
                    		 alarmProfile.setPonTempAlarmLists(listAll);
                    		 alarmProfile.setEditPonTemp(true);
                    		 for(PonTempAlarmList onuConfig:listAll){
                    			 // One row that fails the threshold check stops the whole apply,
                    			 // and nothing is sent. The profile already holds the new rows at
                    			 // this point. done() then skips refresh(false), so the unsent edits
                    			 // stay in the table.
                    			 if(ifType(onuConfig)){invalidRow = onuConfig; return Boolean.FALSE;}
                    		 }
                    		 // Only rows that differ from every loaded row are sent; unchanged
                    		 // loaded rows are not sent again.
                    		 module.getOnuProfileFacade().setAlarmProfileInfo(oltNe,infos);
                    		return null;
                    	
                    }
                    @Override
                    public void done() {
                        try {
                            // A null result means the rows were sent or there was nothing to send.
                            // An exception thrown in doInBackground comes out of get() wrapped and
                            // goes to the catch.
                            if (Boolean.FALSE.equals(get())) {
                                // The dialog is shown here, on the event thread, not in the
                                // worker.
                                showTypeError(invalidRow);
                                return;
                            }
                            // Reloads with fromDevice false, unlike update() and the refresh
                            // button, which pass true.
                            refresh(false);
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            // Runs on every path, including the early return after the type error.
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        
        //刷新
        btnrefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Window window = getWindow();
                WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                                
                    	    // Reloads with fromDevice true, the same as update(), so the table and
                    	    // oldList are replaced.
                    	    refresh(true);
                    		return null;
                    	
                    }
                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
      //增加
        btnAdd.addActionListener(new  ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	listAll = profileTable.getAllDatas();
				// A maximum of four rows is allowed, and unsent rows count toward it. With four
				// rows present, the error shows and nothing is added.
				if (listAll.size() >= 4) {
					DialogUtils.showErrorDialog(getWindow(), "table.alarm4");
					return;
				}  	
				
				// The new row exists only in the table until it is applied. It is not in oldList,
				// so delete removes it without sending anything.
				portStatlist = new PonTempAlarmList();
				portStatlist.setPonTempAlarmType(AlarmPonTempType.tempHighAlarm);
				portStatlist.setPonTempAlarmTypeEn(Enable.Enable);
				portStatlist.setPonTempAlarmThld(0);
				portStatlist.setPonTempClearThld(0);
				portStatlist.setAlarmProfileNo(profileId);
				profileTable.addRowData(portStatlist);
               
            }
        });
      //删除
        btnDelete.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	  // infos is rebuilt before the selection check, so this happens even when no row
            	  // is selected.
            	  infos = new ArrayList<AlarmProfile>();
			    	 infos.add(alarmProfile);
            	 listAll  = profileTable.getSelectRowDatas();
                 if (listAll.isEmpty()) {
                	 DialogUtils.showErrorDialog(getWindow(),  "Please.select.a.row");
                     return;
                 }
                 // The delete is sent to the device for the selected rows that came from the
                 // last load; rows added locally and never applied are not sent. The selected
                 // rows are then removed from the table, after a delete only once it succeeded.
                 if(oldList != null){
                	 // retainAll runs on a copy, which leaves the list returned by
                	 // getSelectRowDatas unchanged. It keeps the selected rows that are equal, by
                	 // equals(), to some loaded row.
                	 listAll = new ArrayList<PonTempAlarmList>(listAll);
                	 listAll.retainAll(oldList);
                 }
                 if(oldList != null && !listAll.isEmpty()){
                	 // A final reference for the callback, so done() removes these exact rows even
                	 // if listAll is reassigned in the meantime.
                	 final List<PonTempAlarmList> delList = listAll;
		    	 // Only the selected rows are sent, each marked Delete. Unlike apply, the table
		    	 // is not reloaded afterwards.
		    	 alarmProfile.setPonTempAlarmLists(listAll);
		    	 alarmProfile.setEditPonTemp(true);
		    	 // The profile number is set on the profile and on every row being deleted.
		    	 alarmProfile.setAlarmProfileNo(profileId);
		    	 for(PonTempAlarmList onuConfig:listAll){
		    		 onuConfig.setPonTempAlarmAction(AddDeleteAction.Delete);
		    		 onuConfig.setAlarmProfileNo(profileId);
		    		 
		    	 }
                     // The request runs behind the waiting dialog. Once it succeeds the rows leave the
                     // table and the loaded rows; if it fails the error shows and both stay.
                     DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>() {
                         public List<Object> doInBackground(Object... params) {
                             module.getOnuProfileFacade().setAlarmProfileInfo(oltNe,infos);
                             return null;
                         }

                         public void done(List<Object> entityList) {
                             // oldList loses the deleted rows, so a later apply compares against
                             // the rows that remain. setEditor then gets the smaller count.
                             oldList.removeAll(delList);
                             setEditor(oldList);
                             // Removes the rows that are selected at the moment the callback runs.
                             profileTable.getTableModel().removeSelectedRows();
                         }
                     });
                     return;
                 }
                 // No selected row was loaded, so nothing is sent and the rows just leave the
                 // table.
                 profileTable.getTableModel().removeSelectedRows();
            	
               
            }
            
        });
       
    }
    //要添加的
    private List<PonTempAlarmList> getAddDatas() {
    	// A table row counts as new when no loaded row has the same type, enable state and both
    	// thresholds. For example, if tempHighAlarm/Enable/700/650 was loaded, an identical table
    	// row is skipped, but changing its clear threshold to 640 makes it new.
    	List<PonTempAlarmList> list = profileTable.getAllDatas();
        List<PonTempAlarmList> addList = new ArrayList<PonTempAlarmList>();

        for (PonTempAlarmList info : list) {
            info.setPonTempAlarmAction(AddDeleteAction.Add);
            info.setNe(oltNe);
            boolean isAdd = true;
            // A null oldList is treated as empty, so after a load with no rows every table row is
            // new.
            for (PonTempAlarmList oldInfo : oldList == null ? new ArrayList<PonTempAlarmList>() : oldList) {
                // Types and enable states are enum constants, so == compares them by identity.
                if (info.getPonTempAlarmType() == oldInfo.getPonTempAlarmType() && info.getPonTempAlarmTypeEn() == oldInfo.getPonTempAlarmTypeEn() && 
                		info.getPonTempAlarmThld() == oldInfo.getPonTempAlarmThld() && info.getPonTempClearThld() == oldInfo.getPonTempClearThld()) {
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
    //类型判断
    private boolean ifType(PonTempAlarmList onuConfig) {
		// A high alarm or warning is rejected when its alarm threshold is below its clear
		// threshold, and a low one when its alarm threshold is above it. Equal values pass, so a
		// new row with 0 and 0 is accepted. For example, tempHighAlarm with alarm 700 and clear
		// 750 is rejected. Nothing is shown here, so the worker can call it; showTypeError names
		// the type afterwards.
		return onuConfig.getPonTempAlarmType()==AlarmPonTempType.tempHighAlarm && onuConfig.getPonTempAlarmThld() < onuConfig.getPonTempClearThld() ||
				onuConfig.getPonTempAlarmType()==AlarmPonTempType.tempHighWarn && onuConfig.getPonTempAlarmThld() < onuConfig.getPonTempClearThld() ||
				onuConfig.getPonTempAlarmType()==AlarmPonTempType.tempLowAlarm && onuConfig.getPonTempAlarmThld() > onuConfig.getPonTempClearThld() ||
				onuConfig.getPonTempAlarmType()==AlarmPonTempType.tempLowWarn && onuConfig.getPonTempAlarmThld() > onuConfig.getPonTempClearThld();
	}

	/**
	 * Shows, on the event thread, the dialog naming the type of a row that ifType rejected.
	 */
	private void showTypeError(PonTempAlarmList onuConfig) {
		// The high types use the less-than message and the low types use the greater-than message.
		// ifType rejects only the four listed types, so the else branch stands for tempLowWarn.
		if(onuConfig.getPonTempAlarmType()==AlarmPonTempType.tempHighAlarm){
			DialogUtils.showConfirmDialog(getWindow(), "table.LessAlarm","AlarmPonTempType.tempHighAlarm",JOptionPane.YES_OPTION);
		}else if(onuConfig.getPonTempAlarmType()==AlarmPonTempType.tempHighWarn){
			DialogUtils.showConfirmDialog(getWindow(), "table.LessAlarm","AlarmPonTempType.tempHighWarn",JOptionPane.YES_OPTION);
		}else if(onuConfig.getPonTempAlarmType()==AlarmPonTempType.tempLowAlarm){
			DialogUtils.showConfirmDialog(getWindow(), "table.GreaterAlarm","AlarmPonTempType.tempLowAlarm",JOptionPane.YES_OPTION);
		}else{
			DialogUtils.showConfirmDialog(getWindow(), "table.GreaterAlarm","AlarmPonTempType.tempLowWarn",JOptionPane.YES_OPTION);
		}
	}

	/**
	 * Builds a query profile carrying the profile number, the PON temperature flag and the
	 * element. The facade's result then replaces alarmProfile.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm =  new AlarmProfile();
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditPonTemp(true);
		paramAlarm.setNe(oltNe);
		
		// The profile object is replaced, so rows a rejected apply left on the old object are
		// dropped here.
		alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm,fromDevice);
		// The table is cleared before refilling. When the profile has no rows, it stays empty and
		// oldList becomes null.
		profileTable.getTableModel().clearRawData();
        oldList = alarmProfile.getPonTempAlarmLists();
        if(oldList!=null){
        	profileTable.addRowDatas(oldList);
    		setEditor(oldList);
        }

	}

	@Override
    protected JButton[] getSensitiveButtons() {

        // No buttons are returned.
        return null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any other argument is ignored, and the view keeps its current element, profile and rows.
        if (arg  instanceof ProfileEdit) {
        	ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();
            
			// Follows the same steps as refresh(true), after first storing the element and profile
			// number that refresh relies on.
			AlarmProfile paramAlarm =  new AlarmProfile();
			paramAlarm.setAlarmProfileNo(profileId);
			paramAlarm.setEditPonTemp(true);
			paramAlarm.setNe(oltNe);
            alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm,true);
            profileTable.getTableModel().clearRawData();
            oldList = alarmProfile.getPonTempAlarmLists();
            if(oldList!=null){
            	profileTable.addRowDatas(oldList);
        		setEditor(oldList);
            }
        }

    }


    /**
     * Passes the four data column names and the row count to setEditorCells. The count follows the
     * list given, which is oldList after a load or a delete.
     */
    private void setEditor(List<PonTempAlarmList> alarmLists) {

        List<String> stringCells = new ArrayList<String>();
    
        stringCells.add("ponTempAlarmType");
        stringCells.add("ponTempAlarmTypeEn");
        stringCells.add("ponTempAlarmThld");
        stringCells.add("ponTempClearThld");

        profileTable.setEditorCells(stringCells, alarmLists.size());

    }

    @Override
    protected void initGui() throws Exception {

        setLayout(new BorderLayout());
        add(createPanel(), BorderLayout.CENTER);
    }


    private Component createPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(new BorderLayout());
        // The first array lists the four columns that getColumnByName and setEditor refer to by
        // name. The second names the remaining fields of the row class.
        profileTable = new DradetiaTTable<PonTempAlarmList>(new String[]{
        		 "ponTempAlarmType",
                 "ponTempAlarmTypeEn",
                 "ponTempAlarmThld",
                 "ponTempClearThld"
        }, PonTempAlarmList.class, new String[]{
        		"id","ne","alarmProfileNo"
        });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);    
        
        TTableColumn StatColumn = profileTable.getColumnByName("ponTempAlarmType");
        StatColumn.setColumnWith(130);
        // The type cell is edited and drawn as a combo box of the AlarmPonTempType constants.
        StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmPonTempType.class));
        StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmPonTempType.class));
        
        TTableColumn StatEnableColumn = profileTable.getColumnByName("ponTempAlarmTypeEn");
        StatEnableColumn.setColumnWith(30);
        // The enable cell uses the same combo box editor and renderer, built over the Enable
        // constants instead.
        StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
        StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        
        TTableColumn AlarmThldColumn = profileTable.getColumnByName("ponTempAlarmThld");
        AlarmThldColumn.setColumnWith(50);
        // Both threshold columns get the same range editor string. The clear column keeps its
        // default width.
        AlarmThldColumn.setEditor(new RangeIntegerEditor("-1280~1280"));
        TTableColumn ClearThldColumn = profileTable.getColumnByName("ponTempClearThld");
        ClearThldColumn.setEditor(new RangeIntegerEditor("-1280~1280"));
        
        contentPane.add(scrollPane,BorderLayout.CENTER);
        
        // The buttons are right-aligned below the table, in the order they are added.
        JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        btnAdd = DradetiaSwingFactory.getButton();
        btnDelete = DradetiaSwingFactory.getButton();
        btnrefresh = DradetiaSwingFactory.getButton();
        btnApply = DradetiaSwingFactory.getButton();
        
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

        // Returns null while the view is not inside a window. The waiting dialogs and error
        // dialogs use this window as their parent.
        return SwingUtilities.getWindowAncestor(this);
    }
}
