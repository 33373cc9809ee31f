/*
 * Edits the upstream rate limit entries of one service profile (port, CIR, CBS, EBS) in a table.
 * update and refresh load the profile with the up-limit flag set, fill the table, keep the loaded
 * entries in oldList and mark rows editable through setEditor. Add only appends a default row
 * locally. Apply sends rows that match no loaded entry with action Add and then reloads. Delete
 * sends the selected rows with action Delete right away, and drops them locally only when the call
 * succeeds. All handlers share srvProfile, oltNe, profileId, oldList and infos.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortUpLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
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

import org.springframework.util.CollectionUtils;

import calralia.table.TTableColumn;

public class SrvPortUpLimitView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<SrvPortUpLimitList> srvTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	private SrvProfile srvProfile;
	/**
	 * Rebuilt by apply and delete as a one-element list holding the shared srvProfile.
	 */
	protected List<SrvProfile> infos;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Entries as last loaded. getAddDatas compares table rows against it to decide what is new.
	 */
	private List<SrvPortUpLimitList>oldList = new ArrayList<>();
	@Override
	public void addListener(Object controller) {
		//应用
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {	
						// Runs off the event thread. When nothing is new, it returns before the
						// facade call, but done still reloads the table.
						List<SrvPortUpLimitList> list = getAddDatas();
						infos = new ArrayList<>();
						if(CollectionUtils.isEmpty(list))return null;
						infos.add(srvProfile);
						// The profile's up-limit list is replaced by only the new rows before it
						// is sent.
						srvProfile.setUpLimitList(list);
						srvProfile.setEditCtcUpLimit(true);
						srvProfile.setSrvProfileNo(profileId);
						module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
						return null;
					};
					
					public void done() {
						try {
							get();
							// Reloads synchronously on the event thread with false as the third
							// argument, where the refresh button passes true. The rows just sent
							// become part of oldList, so a second apply compares against them.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally{
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
				
			}
		});
		
		
		//刷新
		btnrefresh.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<SrvProfile, Void>(){
					// Reads profileId and oltNe from the fields when the worker runs, not at click
					// time.
					protected SrvProfile doInBackground() throws Exception {	
						SrvProfile paramSrvProfile = new SrvProfile();
						paramSrvProfile.setSrvProfileNo(profileId);
						paramSrvProfile.setEditCtcUpLimit(true);
						paramSrvProfile.setNe(oltNe);
						return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,true);
					};
					public void done() {
						try {
							srvProfile = get();
							srvTable.getTableModel().clearRawData();
							oldList = srvProfile.getUpLimitList();
							srvTable.addRowDatas(oldList);
							// The editable-row count is reset to match the reloaded entries.
							setEditor(oldList);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally{
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
				
			}
		});
		//增加model
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The new row exists only in the table until Apply. All four values start at 1. If
				// a loaded entry already has port 1, CIR 1, CBS 1 and EBS 1, an unchanged default
				// row matches it in getAddDatas and is not sent.
				SrvPortUpLimitList UpLimit = new SrvPortUpLimitList();
				UpLimit.setUpLimitEthNo(1);
				UpLimit.setCtcUpLimitCir(1);
				UpLimit.setCtcUpLimitCbs(1);
				UpLimit.setCtcUpLimitEbs(1);
				UpLimit.setSrvProfileNo(profileId);
				UpLimit.setCtcUpLimitAction(AddDeleteAction.Add);
				srvTable.addRowData(UpLimit);
				
			}
		});
		//删除
		btnDelete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<>();
				infos.add(srvProfile);
				// Every selected row is sent as Delete, whether it was loaded or only added
				// locally.
				List<SrvPortUpLimitList>deleteList =srvTable.getSelectRowDatas();
				if(deleteList.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				srvProfile.setUpLimitList(deleteList);
				srvProfile.setEditCtcUpLimit(true);
				srvProfile.setSrvProfileNo(profileId);
				for (SrvPortUpLimitList loop : deleteList) {
					loop.setCtcUpLimitAction(AddDeleteAction.Delete);
				}
				// Called synchronously on the event thread. On failure the error is shown and the
				// method returns, so oldList and the table keep the rows.
				try {
					module.getOnuProfileFacade().setSrvProfile(oltNe,infos);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
					return;
				}
				// The editable-row count is updated to the smaller oldList before the selected
				// rows leave the table.
				oldList.removeAll(deleteList);
				setEditor(oldList);
				srvTable.getTableModel().removeSelectedRows();
			}
		});
	}
	/**
	 * Walks every table row, sets its action to Add and its NE, and then scans oldList for an
	 * entry with the same CBS, port, EBS and CIR. Only rows with no match are returned. Loaded
	 * rows are changed too, even when they are not returned. Example: with a loaded entry of port
	 * 2, CIR 100, CBS 10 and EBS 10, an unchanged row matches and is skipped, while the same row
	 * edited to CIR 200 matches nothing and is returned.
	 */
	private List<SrvPortUpLimitList> getAddDatas() {
		List<SrvPortUpLimitList> allDatas = srvTable.getAllDatas();
		List<SrvPortUpLimitList> addList = new ArrayList<>();
		for (SrvPortUpLimitList info : allDatas) {
			info.setCtcUpLimitAction(AddDeleteAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (SrvPortUpLimitList oldInfo : oldList) {
				if(info.getCtcUpLimitCbs()==oldInfo.getCtcUpLimitCbs()
						&&info.getUpLimitEthNo()==oldInfo.getUpLimitEthNo()
						&&info.getCtcUpLimitEbs()==oldInfo.getCtcUpLimitEbs()
						&&info.getCtcUpLimitCir()==oldInfo.getCtcUpLimitCir()){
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
	 * Shared load used after Apply. formDevice is forwarded as the facade's third argument, and
	 * the table, oldList and editable rows are rebuilt from the result.
	 */
	private void refresh (boolean formDevice){
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setEditCtcUpLimit(true);
		paramSrvProfile.setNe(oltNe);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,formDevice);
		srvTable.getTableModel().clearRawData();
		oldList = srvProfile.getUpLimitList();
		srvTable.addRowDatas(oldList);
		setEditor(oldList);
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof ProfileEdit){
			ProfileEdit profileEdit =(ProfileEdit) arg;
			oltNe =  profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setEditCtcUpLimit(true);
			paramSrvProfile.setNe(oltNe);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile,true);
			srvTable.getTableModel().clearRawData();
			oldList = srvProfile.getUpLimitList();
			srvTable.addRowDatas(oldList);
			setEditor(oldList);
		}
	}
    /**
     * Called after every load and after delete with oldList, so the count passed to setEditorCells
     * always follows the number of loaded entries.
     */
    private void setEditor(List<SrvPortUpLimitList> datas){
	    	List<String> stringCells = new ArrayList<>();
			stringCells.add("upLimitEthNo");
	    	stringCells.add("ctcUpLimitCir");
	    	stringCells.add("ctcUpLimitCbs");
	    	stringCells.add("ctcUpLimitEbs");
	    	srvTable.setEditorCells(stringCells, datas.size());
    }
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}
	
	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		String[] fields = new String[] { "upLimitEthNo", "ctcUpLimitCir", 
				"ctcUpLimitCbs", "ctcUpLimitEbs" };
		// Passed as the third table array. The port and limit columns are looked up by names from
		// the first array.
		String[] conditionFields = new String[] {"id","ne","srvProfileNo"};
		srvTable = new DradetiaTTable<SrvPortUpLimitList>(
				fields, SrvPortUpLimitList.class,
				conditionFields);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
		TTableColumn portColumn = srvTable.getColumnByName("upLimitEthNo");
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {

			@Override
			protected void setParam() {
				this.oltNaming = oltNe;
				this.profileNo = profileId;
				this.type = "srv";
			}

		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {

			@Override
			protected void setParam() {
				this.oltNaming = oltNe;
				this.profileNo = profileId;
				this.type = "srv";
			}

		});
		TTableColumn cirColumn = srvTable.getColumnByName("ctcUpLimitCir");
	    // The CIR editor accepts 0 to 1048576, and the CBS and EBS editors accept 0 to 10240. The
	    // default value of 1 used by Add lies inside all three ranges.
	    cirColumn.setEditor(new RangeIntegerEditor("0~1048576"));
	    TTableColumn cbsColumn = srvTable.getColumnByName("ctcUpLimitCbs");
	    cbsColumn.setEditor(new RangeIntegerEditor("0~10240"));
	    TTableColumn EbsColumn = srvTable.getColumnByName("ctcUpLimitEbs");
	    EbsColumn.setEditor(new RangeIntegerEditor("0~10240"));
		contentPane.add(scrollPane, BorderLayout.CENTER);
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
		return SwingUtilities.getWindowAncestor(this);
	}

}
