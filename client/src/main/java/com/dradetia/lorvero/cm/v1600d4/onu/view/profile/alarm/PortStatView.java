/*
 * Shows and edits the port statistics alarm entries of one alarm profile in a table, loads them
 * through the ONU profile facade and sends additions and deletions back. An update carrying a
 * ProfileEdit sets the device and profile number and loads the entries, and the buttons rely on
 * that state being present. The entries from the last load are kept in oldList: Apply compares the
 * table against it, and Delete uses it to pick which selected rows to send. Apply and Refresh make
 * their facade calls in a SwingWorker behind a waiting dialog, and a successful Apply reloads the
 * table.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatAlarmList;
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

public class PortStatView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;

	/**
	 * Built in createPanel; it holds both the loaded entries and rows added with Add until the
	 * next reload clears it.
	 */
	private DradetiaTTable<PortStatAlarmList> profileTable;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Replaced on each load; its entry list is overwritten with only the rows being sent before
	 * each Apply or Delete request.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * Rebuilt before each request so that it holds just alarmProfile; this one-element list is
	 * what setAlarmProfileInfo receives.
	 */
	protected List<AlarmProfile> infos;
	protected AlarmProfile newAlarmProfile;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Entries from the last load, or null when the profile returned none; Apply sends only table
	 * rows that match none of them, and Delete sends only selected rows found in it.
	 */
	private List<PortStatAlarmList> oldList;
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Only rows that differ from every loaded entry are sent; if there are
						// none, no request goes out, but done still reloads the table.
						List<PortStatAlarmList> listAll = getAddDatas();
						if (listAll.isEmpty()) {
							return null;
						}
						infos = new ArrayList<AlarmProfile>();
						infos.add(alarmProfile);
						// The profile carries only the new rows, with the port-stat edit flag set,
						// as the loads also set it.
						alarmProfile.setPortStatAlarmLists(listAll);
						alarmProfile.setEditPortStat(true);
						alarmProfile.setAlarmProfileNo(profileId);
						module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Reloads with fromDevice false, so oldList and the table are rebuilt
							// from the facade after the change.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};

				}.execute();
			}
		});
		
		btnrefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The same load as update, with fromDevice true.
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};

				}.execute();

			}
		});
		
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new row starts with Ethernet number 1, downstreamDiscardsAlarm, Enable and
				// threshold 1, inside the ranges set in createPanel; it exists only in the table
				// until Apply.
				PortStatAlarmList portStatlist  = new PortStatAlarmList();
				portStatlist.setPortStatAlarmType(AlarmPortStatType.downstreamDiscardsAlarm);
				portStatlist.setPortStatAlarmTypeEn(Enable.Enable);
				portStatlist.setPortStatAlarmEthNo(1);
				portStatlist.setPortStatAlarmTld(1);
				portStatlist.setAlarmProfileNo(profileId);
				portStatlist.setNe(oltNe);
				profileTable.addRowData(portStatlist);

			}
		});
		
		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<AlarmProfile>();
				infos.add(alarmProfile);
				List<PortStatAlarmList> listAll = profileTable.getSelectRowDatas();
				if (listAll.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}	
				// A Delete is sent for the selected rows that came from the last load. Rows added
				// in the table are only removed locally.
				if(oldList != null){
					// retainAll goes by equals and runs on a copy, so the list returned for the
					// selection is left unchanged.
					listAll = new ArrayList<PortStatAlarmList>(listAll);
					listAll.retainAll(oldList);
				}
				if(oldList != null && !listAll.isEmpty()){
					final List<PortStatAlarmList> delList = listAll;
					alarmProfile.setPortStatAlarmLists(listAll);
					alarmProfile.setEditPortStat(true);
					alarmProfile.setAlarmProfileNo(profileId);
					// Each row being sent is marked Delete and given the current profile number.
					for (PortStatAlarmList onuConfig : listAll) {
						onuConfig.setPortStatAlarmAction(AddDeleteAction.Delete);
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
							// oldList shrinks before setEditor, so the count passed drops by the
							// number of rows deleted; for example, 5 loaded and 2 deleted gives 3.
							oldList.removeAll(delList);
							setEditor(oldList);
							profileTable.getTableModel().removeSelectedRows();
						}
					});
					return;
				}
				// No selected row was loaded, so nothing is sent and the rows just leave the table.
				profileTable.getTableModel().removeSelectedRows();
			}
		});
		
		
	}
	/**
	 * Returns the table rows that match no loaded entry on all four of Ethernet number, threshold,
	 * enable and type, each compared with ==. Every row, sent or not, first gets action Add and
	 * the current device. Example: a loaded entry (1, 1, Enable, downstreamDiscardsAlarm) and a
	 * row just added with the defaults agree on all four fields, so the new row is not returned;
	 * if its Ethernet number is changed to 2, it is returned. A null oldList matches nothing, so
	 * every row is returned.
	 */
	private List<PortStatAlarmList> getAddDatas() {
		List<PortStatAlarmList> allDatas = profileTable.getAllDatas();
		List<PortStatAlarmList> addList = new ArrayList<PortStatAlarmList>();
		for (PortStatAlarmList info : allDatas) {
			info.setPortStatAlarmAction(AddDeleteAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (PortStatAlarmList oldInfo : oldList != null ? oldList : new ArrayList<PortStatAlarmList>()) {
				if (info.getPortStatAlarmEthNo() == oldInfo.getPortStatAlarmEthNo() && 
					info.getPortStatAlarmTld() == oldInfo.getPortStatAlarmTld() &&
					info.getPortStatAlarmTypeEn() == oldInfo.getPortStatAlarmTypeEn() && 
					info.getPortStatAlarmType() == oldInfo.getPortStatAlarmType())
				{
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
	 * Loads the profile for the current device and profile number, then clears and refills the
	 * table from its entry list. A null list leaves the table empty and oldList null. fromDevice
	 * is passed straight to the facade.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm = new AlarmProfile();	
		paramAlarm.setAlarmProfileNo(profileId);
		paramAlarm.setEditPortStat(true);
		paramAlarm.setNe(oltNe);
		alarmProfile  = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm, fromDevice);			
		profileTable.getTableModel().clearRawData();
		oldList = alarmProfile.getPortStatAlarmLists();
		if(oldList!=null){
			profileTable.addRowDatas(oldList);
			setEditor(oldList);
		}
		
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored. The body does the same load as refresh(true), after first
		// taking the device and profile number from the ProfileEdit.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			AlarmProfile paramAlarm = new AlarmProfile();
			paramAlarm.setAlarmProfileNo(profileId);
			paramAlarm.setEditPortStat(true);
			paramAlarm.setNe(oltNe);
			alarmProfile  = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe,paramAlarm, true);
			profileTable.getTableModel().clearRawData();
			oldList = alarmProfile.getPortStatAlarmLists();
			if(oldList!=null){
				profileTable.addRowDatas(oldList);
				setEditor(oldList);
			}
		}

	}


	/**
	 * Passes the four column names and the loaded row count to setEditorCells; the count changes
	 * with each load and each Delete.
	 */
	private void setEditor(List<PortStatAlarmList> oldList2) {
		List<String> stringCells = new ArrayList<String>();		
	 	stringCells.add("portStatAlarmEthNo");
    	stringCells.add("portStatAlarmType");
    	stringCells.add("portStatAlarmTypeEn");
    	stringCells.add("portStatAlarmTld");
	 	profileTable.setEditorCells(stringCells, oldList2.size());
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}
	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		profileTable = new DradetiaTTable<PortStatAlarmList>(new String[] { "portStatAlarmEthNo", "portStatAlarmType",
				"portStatAlarmTypeEn","portStatAlarmTld" }, PortStatAlarmList.class,
				new String[] { "id", "ne", "alarmProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(profileTable);		
    	// Type and enable are edited and shown through enum combo boxes. The Ethernet number
    	// column accepts integers from 1 to 255 and the threshold column from 0 to 65535, as given
    	// by their range strings.
    	TTableColumn StatColumn = profileTable
				.getColumnByName("portStatAlarmType");
		StatColumn.setColumnWith(250);
		StatColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmPortStatType.class));
		StatColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmPortStatType.class));		
		
		TTableColumn StatEnableColumn = profileTable
				.getColumnByName("portStatAlarmTypeEn");		
		StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));		
		
		TTableColumn AlarmThldColumn = profileTable.getColumnByName("portStatAlarmEthNo");
		AlarmThldColumn.setEditor(new RangeIntegerEditor("1~255"));
		TTableColumn ClearThldColumn = profileTable.getColumnByName("portStatAlarmTld");
		ClearThldColumn.setEditor(new RangeIntegerEditor("0~65535"));				
		contentPane.add(scrollPane, BorderLayout.CENTER);

		// 控制按钮
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh =DradetiaSwingFactory.getButton();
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
		// Dialogs use this window as their parent; it is null while the view is not inside a
		// window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
