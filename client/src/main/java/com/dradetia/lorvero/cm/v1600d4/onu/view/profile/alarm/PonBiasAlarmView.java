/*
 * Swing tab that edits the PON bias alarm rows of one alarm profile on one network element through
 * the module's profile facade. update stores the element and profile number from a ProfileEdit and
 * loads the rows; refresh reloads them the same way, keeping the loaded rows in oldList as the
 * baseline. Apply sends only table rows that match no loaded row, after an order check on their
 * thresholds. Delete sends only selected rows that were loaded, and drops unsent rows locally.
 * Until update has run, the buttons work on an unset element and profile and a null alarmProfile.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonBiasType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonBiasAlarmList;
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

public class PonBiasAlarmView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<PonBiasAlarmList> profileTable;	
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	/**
	 * Element and profile number given by the last ProfileEdit; every load, add, apply and delete
	 * uses them.
	 */
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Profile returned by the last load, reused as the carrier of each apply or delete request
	 * through infos.
	 */
	private AlarmProfile alarmProfile;
	protected List<AlarmProfile> infos; 

	List<PonBiasAlarmList> listAll;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Rows as last loaded, never null after a load; apply compares against them and delete sends
	 * only rows found here.
	 */
	private List<PonBiasAlarmList> oldList;
	
	@Override
	public void addListener(Object controller) {
		//提交
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					// The window is captured here, on the event thread, so done() can parent the
					// error dialog to it.
					final Window window= getWindow();
					final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
		              SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {
			            // The row that failed the order check; done() names its type.
			            private PonBiasAlarmList invalidRow;

			            @Override
			            protected Boolean doInBackground() throws Exception {
			            	// Only new or changed rows come back, so an unchanged table sends no
			            	// request and goes straight to the reload in done().
			            	listAll=getAddDatas();
			        		if(listAll.isEmpty()){
			        			return Boolean.TRUE;
			        		}
			        		
			        		// The profile sent carries just the added rows, flagged with
			        		// editPonBias so the facade treats them as PON bias edits.
			        		infos=new ArrayList<AlarmProfile>();
			        		infos.add(alarmProfile);
			        		alarmProfile.setPonBiasAlarmLists(listAll);
			        		alarmProfile.setEditPonBias(true);
			        		// The first row failing the order check stops the apply before any
			        		// request, so a list with one bad row sends nothing.
			        		for (PonBiasAlarmList onuConfig : listAll) {
			        			if(!ifType( onuConfig)){
									continue;
								}else{
									invalidRow = onuConfig;
									return Boolean.FALSE;
								}				        			
			        		}
			            	module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
			            return Boolean.TRUE;
			            }
			            @Override
			            public void done() {
			                try {
			                    // get() rethrows any exception from doInBackground, so facade
			                    // failures reach the catch below; the finally closes the waiting
			                    // dialog on every path.
			                    if(get()){
			                    	// A successful apply, or one with nothing to send, reloads the
			                    	// rows, passing false where the Refresh button passes true.
			                    	refresh(false);
			                    }else{
			                    	// The dialog is shown here, on the event thread, not in the
			                    	// worker.
			                    	showTypeError(invalidRow);
			                    }
	 
			                } catch (Exception e) {
			                    DialogUtils.showErrorExpandDialog(window, e);
			                } finally {
			                    waitingDialog.closeWaitingDialog();
			                }
			            }
			        };
			        worker.execute();			
					
			}
		});	
		
		//刷新
		btnrefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					final Window window= getWindow();
					final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
		              SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			            @Override
			            protected Void doInBackground() throws Exception {
			            		// Reloads with true as the facade's third argument, unlike the
			            		// reload after an apply.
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
			        };
			        worker.execute();			
					
			}
		});			
		
		
		
		//新增
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
												
				listAll = profileTable.getAllDatas();
				// The table holds at most four rows; with four already shown, the error is shown
				// and nothing is added.
				if(listAll.size()>=4){
					DialogUtils.showErrorDialog(getWindow(), "table.alarm4");
					return;
				}
				// A new row starts as an enabled txBiasHighAlarm with both thresholds 0; equal
				// thresholds pass ifType, so it can be applied unchanged. It is not in oldList, so
				// getAddDatas sends it.
				final PonBiasAlarmList portStatlist = new PonBiasAlarmList();
				portStatlist.setPonBiasAlarmType(AlarmPonBiasType.txBiasHighAlarm);
				portStatlist.setPonBiasAlarmTypeEn(Enable.Enable);
				portStatlist.setPonBiasAlarmThld(0);
				portStatlist.setPonBiasClearThld(0);
				portStatlist.setAlarmProfileNo(profileId);
			    profileTable.addRowData(portStatlist);
			}
		});	
		
		//删除
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
		        
				infos = new ArrayList<AlarmProfile>();
				infos.add(alarmProfile);
				//获取选中的datas
				listAll = profileTable.getSelectRowDatas();
				if(listAll.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// retainAll runs on this new list and keeps only selected rows also in oldList,
				// that is, rows loaded from the element; new rows not yet applied drop out.
				listAll = new ArrayList<PonBiasAlarmList>(listAll);
				listAll.retainAll(oldList);
				if(!listAll.isEmpty()){
					// Captured as a final local so done() removes the rows that were sent even if
					// listAll is reassigned meanwhile.
					final List<PonBiasAlarmList> delList = listAll;
					alarmProfile.setPonBiasAlarmLists(listAll);
					alarmProfile.setEditPonBias(true);	
					alarmProfile.setAlarmProfileNo(profileId);
					for (PonBiasAlarmList onuConfig : listAll) {
						// Each row sent is marked Delete and tagged with the profile number, the
						// same fields getAddDatas sets for an add.
						onuConfig.setPonBiasAlarmAction(AddDeleteAction.Delete);
						onuConfig.setAlarmProfileNo(profileId);
					}		
					// The request runs behind the waiting dialog. Once it succeeds the rows leave the
					// table and the loaded rows; if it fails the error shows and both stay.
					DialogUtils.execute(getWindow(), new ExecuteWithWaitingDialog<Object>() {
						public List<Object> doInBackground(Object... params) {
							module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
							return null;
						}

						public void done(List<Object> entityList) {
							// oldList shrinks before setEditor, so the count it passes follows the
							// loaded rows that remain.
							oldList.removeAll(delList);
							setEditor(oldList);
							profileTable.getTableModel().removeSelectedRows();
						}
					});
					// Returns so the local removal below runs only when no loaded row was
					// selected. Example: one loaded and one new row selected, the loaded one is
					// sent and done() removes both from the table.
					return;
				}
				// No selected row was loaded, so nothing is sent and the rows just leave the table.
				profileTable.getTableModel().removeSelectedRows();
			}
		});	
		
	}

	/**
	 * Returns true when a row's thresholds are in the wrong order for its type. High types need
	 * alarm threshold >= clear threshold, low types need alarm threshold <= clear threshold. For
	 * example, txBiasHighAlarm with alarm 100 and clear 200 returns true, while equal values pass.
	 * It shows nothing, so the worker can call it; showTypeError names the type afterwards.
	 */
	private boolean ifType(PonBiasAlarmList onuConfig){
		return (onuConfig.getPonBiasAlarmType()== AlarmPonBiasType.txBiasHighAlarm &&
					onuConfig.getPonBiasAlarmThld() < onuConfig.getPonBiasClearThld()) ||
				(onuConfig.getPonBiasAlarmType()== AlarmPonBiasType.txBiasHighWarn &&
					onuConfig.getPonBiasAlarmThld() < onuConfig.getPonBiasClearThld()) ||
				(onuConfig.getPonBiasAlarmType()== AlarmPonBiasType.txBiasLowAlarm &&
					onuConfig.getPonBiasAlarmThld() > onuConfig.getPonBiasClearThld()) ||
				(onuConfig.getPonBiasAlarmType()== AlarmPonBiasType.txBiasLowWarn &&
					onuConfig.getPonBiasAlarmThld() > onuConfig.getPonBiasClearThld());
	}

	/**
	 * Shows, on the event thread, the dialog naming the type of a row that ifType rejected. The
	 * dialog's answer is not read, so the apply stays stopped.
	 */
	private void showTypeError(PonBiasAlarmList onuConfig){
		if(onuConfig.getPonBiasAlarmType()== AlarmPonBiasType.txBiasHighAlarm){
			DialogUtils.showConfirmDialog(
					getWindow(), "table.LessAlarm", "AlarmPonBiasType.txBiasHighAlarm",JOptionPane.YES_NO_OPTION);
		}else if(onuConfig.getPonBiasAlarmType()== AlarmPonBiasType.txBiasHighWarn){
			DialogUtils.showConfirmDialog(
					getWindow(), "table.LessAlarm", "AlarmPonBiasType.txBiasHighWarn",JOptionPane.YES_NO_OPTION);
		}else if(onuConfig.getPonBiasAlarmType()== AlarmPonBiasType.txBiasLowAlarm){
			DialogUtils.showConfirmDialog(
					getWindow(), "table.GreaterAlarm", "AlarmPonBiasType.txBiasLowAlarm",JOptionPane.YES_NO_OPTION);
		}else{
			DialogUtils.showConfirmDialog(
					getWindow(), "table.GreaterAlarm", "AlarmPonBiasType.txBiasLowWarn",JOptionPane.YES_NO_OPTION);
		}
	}

	/**
	 * Every table row gets the Add action, the profile number and the element, even rows that are
	 * not returned. A row is returned only if no loaded row has the same type, enable flag and
	 * both thresholds. Example: loaded txBiasHighAlarm, Enable, 100/50; an untouched row is
	 * skipped, while raising its alarm threshold to 120 returns it.
	 */
	private List<PonBiasAlarmList> getAddDatas() {
		List<PonBiasAlarmList> allDatas = profileTable.getAllDatas();
		List<PonBiasAlarmList> addList = new ArrayList<PonBiasAlarmList>();
		for (PonBiasAlarmList info : allDatas) {
			info.setPonBiasAlarmAction(AddDeleteAction.Add);
			info.setAlarmProfileNo(profileId);
			info.setNe(oltNe);
			boolean isAdd=true;
			for (PonBiasAlarmList oldInfo : oldList) {
				// A match with any loaded row is enough, so a row duplicating a loaded row's four
				// values is not sent.
				if(info.getPonBiasAlarmType()==oldInfo.getPonBiasAlarmType()&&
				   info.getPonBiasAlarmTypeEn()==oldInfo.getPonBiasAlarmTypeEn()&&
				   info.getPonBiasAlarmThld()==oldInfo.getPonBiasAlarmThld()&&
				   info.getPonBiasClearThld()==oldInfo.getPonBiasClearThld()){
				   isAdd=false;
				   break;
				}else{
					continue;
				}
			}
			if (isAdd) {
				addList.add(info);
			}else {
				continue;
			}
		}
		
		return addList;
	}

	/**
	 * Builds a query for the current profile, asks the facade for it and replaces all table rows
	 * with the result. The flag is passed to the facade unchanged.
	 */
	private void refresh(boolean refresh) {
		AlarmProfile paramAlarm=new AlarmProfile();
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditPonBias(true);	
		paramAlarm.setNe(oltNe);
		alarmProfile=module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, refresh);
		profileTable.getTableModel().clearRawData();
		// A null list leaves the table empty and oldList an empty list.
		oldList = alarmProfile.getPonBiasAlarmLists();
		if(oldList!=null){
			profileTable.addRowDatas(oldList);
			setEditor(oldList);
		}else{
			oldList = new ArrayList<PonBiasAlarmList>();
		}
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only ProfileEdit notifications are handled; other arguments leave the tab unchanged. The
		// element and profile number are stored first because the load and every later button
		// action use them.
		if(arg instanceof ProfileEdit){
			ProfileEdit profileEdit=(ProfileEdit) arg;
			oltNe=profileEdit.getNe();
			profileId= profileEdit.getProfileId();
			AlarmProfile paramAlarm=new AlarmProfile();
			paramAlarm.setAlarmProfileNo(profileId);
			paramAlarm.setEditPonBias(true);	
			paramAlarm.setNe(oltNe);
			// Same load as refresh(true), so a profile switch always reads with the same argument
			// as the Refresh button.
			alarmProfile=module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, true);
			profileTable.getTableModel().clearRawData();
			oldList = alarmProfile.getPonBiasAlarmLists();
			if(oldList!=null){
				profileTable.addRowDatas(oldList);
				setEditor(oldList);
			}else{
				oldList = new ArrayList<PonBiasAlarmList>();
			}
		}
	}

	/**
	 * Passes the four editable column names and the count of loaded rows to the table. It is
	 * called after each load and after a delete, so the count tracks oldList.
	 */
	private void setEditor(List<PonBiasAlarmList> oldList) {
		List<String> stringCells=new ArrayList<String>();
		stringCells.add("ponBiasAlarmType");
		stringCells.add("ponBiasAlarmTypeEn");
		stringCells.add("ponBiasAlarmThld");
		stringCells.add("ponBiasClearThld");
		profileTable.setEditorCells(stringCells, oldList.size());		
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(),BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane=DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// Column names are PonBiasAlarmList property names; the column lookups below and setEditor
		// use the same four names.
		profileTable=new DradetiaTTable<PonBiasAlarmList>(
				new String[] { 
						"ponBiasAlarmType",
						"ponBiasAlarmTypeEn",
						"ponBiasAlarmThld",
						"ponBiasClearThld",
				}, PonBiasAlarmList.class,
				new String[] { "id", "ne","alarmProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);
		
		TTableColumn StatColumn = profileTable.getColumnByName("ponBiasAlarmType");
		StatColumn.setColumnWith(135);
		// Type and enable columns edit and render through combo boxes over their enums, so a cell
		// holds an enum constant and ifType can compare types with ==.
		StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmPonBiasType.class)); 
		StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmPonBiasType.class));
		
		TTableColumn StatEnableColumn = profileTable.getColumnByName("ponBiasAlarmTypeEn");
		StatEnableColumn.setColumnWith(25);
		StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		TTableColumn AlarmThldColumn = profileTable.getColumnByName("ponBiasAlarmThld");
		// Both threshold columns use a RangeIntegerEditor given "0~1310"; ifType checks only their
		// order, not their range.
		AlarmThldColumn.setEditor(new RangeIntegerEditor("0~1310")); 
		AlarmThldColumn.setColumnWith(50);
		
		TTableColumn ClearThldColumn = profileTable.getColumnByName("ponBiasClearThld");
		ClearThldColumn.setEditor(new RangeIntegerEditor("0~1310")); 
		
		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();
		btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnAdd.setText("cm.profile.GeneralProfileView.add");
		btnDelete.setText("Action.delete");
		btnApply.setText("QinqView.button.config");
		// Buttons are laid out right-aligned in the order Add, Delete, Refresh, Apply.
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
		// The nearest window ancestor is the parent for every dialog and waiting dialog here;
		// Swing returns null when the tab is not inside a window.
		return SwingUtilities.getWindowAncestor(this);

	}

}
