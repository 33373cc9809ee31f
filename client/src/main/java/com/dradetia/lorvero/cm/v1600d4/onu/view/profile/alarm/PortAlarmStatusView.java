/*
 * Shows and edits the port alarm status entries of one alarm profile on a network element, as a
 * three-column table with Add, Delete, Refresh and Apply buttons. update receives a ProfileEdit,
 * loads the profile from the device through the module's ONU profile facade, fills the table and
 * keeps the loaded rows in oldList as the baseline. Add only appends a default row to the table.
 * Apply sends just the table rows that match no loaded row, marked Add, and then reloads. Delete
 * sends the selected loaded rows marked Delete, and drops unsaved rows locally. Apply and Delete
 * need update or refresh to have set alarmProfile and oldList first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatusType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortAlarmStatusList;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PortAlarmStatusView extends AbstractTabView<Bo>
{
	private static final long serialVersionUID = 866563348063926928L;
	/**
	 * Holds the loaded rows first, followed by any rows appended with Add.
	 */
	private DradetiaTTable<PortAlarmStatusList> profileTable;
	private JButton btnAdd;
    private JButton btnDelete;
	private JButton btnrefresh;
    private JButton btnApply;
    /**
     * Set from the last ProfileEdit together with profileId; both address every load and send.
     */
    private EqNaming oltNe;
    private int profileId;
    /**
     * Profile returned by the last load. Apply and Delete overwrite its port list and send it
     * back, so after a send it no longer holds the loaded list until the next load.
     */
    private AlarmProfile alarmProfile;
    /**
     * One-element list wrapping alarmProfile, rebuilt before each send because the facade takes a
     * list.
     */
    protected List<AlarmProfile> infos;
    /**
     * Shared by the Apply and Delete handlers as the rows of the current request.
     */
    List<PortAlarmStatusList> listAll;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Rows as last loaded, or an empty list if the profile had none. Apply compares the table
     * against it, and Delete keeps only selected rows found in it. Null until the first load.
     */
    private List<PortAlarmStatusList> oldList;

    @Override
    public void addListener(Object controller)
    {
    	btnApply.addActionListener(new ActionListener()
		{
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Captured before the worker starts, so the error dialog in done gets the same
                // parent.
                final Window window = getWindow();
                final WaitingDialog waitingDialog =
                        DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>()
                {
                    @Override
                    protected Void doInBackground() throws Exception
                    {
                    	// Example: loaded row (eth 1, Enable, ethPortAutoNegFailure) plus a new
                    	// row with eth 2 yields a one-element list holding only the new row.
                    	listAll = getAddDatas();
                    	 // With nothing new, no request is sent, but done still runs and reloads
                    	 // the table.
                    	 if (listAll.isEmpty())
                         {
                             return null;
                         }
                         infos = new ArrayList<AlarmProfile>();
                         infos.add(alarmProfile);
                         // The port list sent carries only the new rows, each already marked Add
                         // by getAddDatas.
                         alarmProfile.setPortAlarmStatusLists(listAll);
                         alarmProfile.setAlarmProfileNo(profileId);
                         alarmProfile.setEditPortStatus(true);
                         module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
                        return null;
                    }

                    @Override
                    public void done()
                    {
                        try
                        {
                            get();
                            // Reloads without going to the device, here on the event thread after
                            // a successful send.
                            refresh(false);
                        }
                        catch (Exception ex)
                        {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }
                        finally
                        {
                            // In finally so the waiting dialog closes on success and on failure
                            // alike.
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
    	btnrefresh.addActionListener(new ActionListener()
		{
            @Override
            public void actionPerformed(ActionEvent e)
            {
                final Window window = getWindow();
                final WaitingDialog waitingDialog =
                        DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>()
                {
                    @Override
                    protected Void doInBackground() throws Exception
                    {
                    	// Reads from the device; this runs on the worker thread, not the event
                    	// thread.
                    	refresh(true);
                        return null;
                    }

                    @Override
                    public void done()
                    {
                        try
                        {
                            get();
                        }
                        catch (Exception ex)
                        {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }
                        finally
                        {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
    	
    	btnAdd.addActionListener(new ActionListener()
		{
            @Override
            public void actionPerformed(ActionEvent e)
            {
                	// The new row gets fixed defaults (ethPortAutoNegFailure, Enable, eth port 1)
                	// and stays local until Apply. Two Adds give two identical rows, and Apply
                	// sends both unless a loaded row matches them.
                	PortAlarmStatusList portStatlist =new PortAlarmStatusList();
                	portStatlist.setPortAlarmStatusType(AlarmPortStatusType.ethPortAutoNegFailure);
                	portStatlist.setPortAlarmStatusEn(Enable.Enable);
                	portStatlist.setPortAlarmEthNo(1);
            		portStatlist.setAlarmProfileNo(profileId);
            		portStatlist.setNe(oltNe);
            	   	profileTable.addRowData(portStatlist);
            }
        });
    	btnDelete.addActionListener(new ActionListener()
		{
            @Override
            public void actionPerformed(ActionEvent e)
            {
            	// infos is rebuilt here because the request below sends it.
            	infos = new ArrayList<AlarmProfile>();
                infos.add(alarmProfile);
                listAll = profileTable.getSelectRowDatas();
                if (listAll.isEmpty())
                {
                	DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                	return;
                }
                // Only rows already stored on the device need a delete request
                listAll = new ArrayList<PortAlarmStatusList>(listAll);
                // retainAll keeps only selected rows equal to some element of oldList, working on
                // a copy so the table's selection list is left alone.
                listAll.retainAll(oldList);
                if(!listAll.isEmpty())
                {
                 final List<PortAlarmStatusList> delList = listAll;
                 // The profile sent carries only these rows, so the request touches nothing else.
                 alarmProfile.setPortAlarmStatusLists(listAll);
                 alarmProfile.setEditPortStatus(true);
                 alarmProfile.setAlarmProfileNo(profileId);

                 // Each row is marked Delete and tagged with the current profile number before the
                 // send.
                 for(PortAlarmStatusList onuConfig:listAll)
                 {
                	 onuConfig.setPortAlarmStatusAction(AddDeleteAction.Delete);
                	 onuConfig.setAlarmProfileNo(profileId);
                 }
                 // The request runs behind the waiting dialog. Once it succeeds the rows leave the
                 // table and the loaded rows (so a later Apply compares the table only against the
                 // rows that remain); if it fails the error shows and both stay.
                 DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>()
                 {
                     public List<Object> doInBackground(Object... params)
                     {
                         // Sends the whole profile wrapped in infos; its port list now holds only
                         // the rows marked Delete.
                         module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
                         return null;
                     }

                     public void done(List<Object> entityList)
                     {
                         // oldList shrinks before setEditor, so the loaded-row count it passes
                         // matches the rows left.
                         oldList.removeAll(delList);
                         setEditor(oldList);
                         // Removes every selected row, including unsaved ones selected together
                         // with stored ones.
                         profileTable.getTableModel().removeSelectedRows();
                     }
                 });
                 // Returning here keeps the selected rows in the table until the request succeeds.
                 return;
                }
                // No stored row was selected. Unsaved rows only ever existed here, so removing
                // them needs no request.
                profileTable.getTableModel().removeSelectedRows();
            }
        });
    	
    }
    /**
	 * Returns the table rows that are not yet in the loaded list, marked for adding.
	 */
	private List<PortAlarmStatusList> getAddDatas()
	{
		// Every row currently in the table, loaded or added.
		List<PortAlarmStatusList> infos = profileTable.getAllDatas();
		List<PortAlarmStatusList> addList = new ArrayList<PortAlarmStatusList>();
		for(PortAlarmStatusList info:infos)
		{
			// Every row gets action Add and oltNe set, including those that match a loaded row and
			// are not returned.
			info.setPortAlarmStatusAction(AddDeleteAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for(PortAlarmStatusList oldInfo : oldList)
			{
				// A row counts as stored when a loaded row has the same eth number, enable state
				// and status type; no other field is compared.
				if (info.getPortAlarmEthNo()==oldInfo.getPortAlarmEthNo()
						&&info.getPortAlarmStatusEn()==oldInfo.getPortAlarmStatusEn()
						&&info.getPortAlarmStatusType()==oldInfo.getPortAlarmStatusType()
						)
				{
					isAdd = false;
					break;
				}
			}
			if(isAdd)
			{
				addList.add(info);
			}
		}
		return addList;
	}

	/**
	 * Reloads the profile and rebuilds the table and oldList. fromDevice is passed through to the
	 * facade: Refresh passes true, Apply passes false.
	 */
	private void refresh(boolean fromDevice)
	{
		// The query carries only the profile number, the port-status flag and the network element.
		AlarmProfile paramAlarm = new AlarmProfile();
    	paramAlarm.setAlarmProfileNo(profileId);
    	paramAlarm.setEditPortStatus(true);
    	paramAlarm.setNe(oltNe);
    	alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm, fromDevice);
 		// Cleared before refilling, so repeated loads do not stack rows.
 		profileTable.getTableModel().clearRawData();
 		oldList = alarmProfile.getPortAlarmStatusLists();
 		// A null port list becomes an empty oldList, so getAddDatas and Delete still work; the
 		// table stays empty and setEditor is not called.
 		if(oldList!=null)
 		{
 			profileTable.addRowDatas(oldList);
 			setEditor(oldList);
 		}
 		else
 		{
 			oldList = new ArrayList<PortAlarmStatusList>();
 		}
	}

    @Override
    protected String getTabTitle()
    {
        return "";
    }

    @Override
    public Window getWindow()
    {
        // Null while the view is not inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected JButton[] getSensitiveButtons()
    {
        return null;
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // Any other update argument is ignored.
        if (arg instanceof ProfileEdit)
        {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();
            AlarmProfile paramAlarm = new AlarmProfile();
        	paramAlarm.setAlarmProfileNo(profileId);
        	paramAlarm.setEditPortStatus(true);
        	paramAlarm.setNe(oltNe);
        	// Same steps as refresh(true): always reads from the device.
        	alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm, true);
     		profileTable.getTableModel().clearRawData();
     		oldList = alarmProfile.getPortAlarmStatusLists();
     		if(oldList!=null)
     		{
     			profileTable.addRowDatas(oldList);
     			setEditor(oldList);
     		}
     		else
     		{
     			oldList = new ArrayList<PortAlarmStatusList>();
     		}
        }
    }

	/**
	 * Names the three editable columns and passes the number of loaded rows.
	 */
	private void setEditor(List<PortAlarmStatusList> oldList)
	{
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("portAlarmEthNo");
		stringCells.add("portAlarmStatusType");
		stringCells.add("portAlarmStatusEn");
		// Example: after loading 3 rows and deleting 1, this passes 2.
		profileTable.setEditorCells(stringCells, oldList.size());
	}

    @Override
    protected void initGui() throws Exception
    {
        setLayout(new BorderLayout());
        add(createPanel(),BorderLayout.CENTER);
    }

    private Component createPanel()
    {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(new BorderLayout());
        // The first array names the columns that getColumnByName looks up below.
        profileTable =
                new DradetiaTTable<PortAlarmStatusList>(
                        new String[] { "portAlarmEthNo","portAlarmStatusType","portAlarmStatusEn"}, PortAlarmStatusList.class,
                         new String[] { "id", "ne","alarmProfileNo"});
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);
        
        TTableColumn StatColumn =  profileTable.getColumnByName("portAlarmStatusType");
        // Status type and enable columns both edit and render through enum combo boxes of their
        // enum classes.
        StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmPortStatusType.class));
        StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmPortStatusType.class));
        
        TTableColumn StatEnableColumn =  profileTable.getColumnByName("portAlarmStatusEn");
        StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
        StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        
        TTableColumn AlarmThldColumn =  profileTable.getColumnByName("portAlarmEthNo");
        // The eth number column gets a range editor built from the text 1~255.
        AlarmThldColumn.setEditor(new RangeIntegerEditor("1~255"));
        
        
        contentPane.add(scrollPane, BorderLayout.CENTER);
        // Buttons sit right-aligned in the order Add, Delete, Refresh, Apply.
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

}
