/*
 * Shows one service profile's per-port maximum multicast group counts for an OLT network element
 * in a table, and edits them with Add, Delete, Refresh and Apply buttons. update receives a
 * ProfileEdit, records the element and profile number, reads the profile through the ONU profile
 * facade, fills the table and keeps the loaded rows in oldList. Apply sends, marked as Add, only
 * rows whose port is not in oldList, and then reloads; Delete sends the selected rows marked
 * Remove at once. initGui must run before addListener, because the listeners attach to the buttons
 * it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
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

public class onuPortMaxIgmpGrpView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8675603372250208450L;

	private DradetiaTTable<OnuPortMaxIgmpGrp> table;

	protected List<SrvProfile> infos;

	protected SrvProfile newSrvProfile;

	private JButton btnAdd;

	private JButton btnRefresh;

	private JButton btnApply;

	private JButton btnDelete;

	CmClientModule module;

	private EqNaming oltNe;

	private int profileId;

	/**
	 * Profile from the last read. Apply and Delete overwrite its group list and reuse it as the
	 * request, and each reload replaces it.
	 */
	private SrvProfile srvProfile;

	/**
	 * Rows last loaded from the profile; getAddDatas matches table rows against it by port number
	 * only.
	 */
	private List<OnuPortMaxIgmpGrp> oldList;

	public onuPortMaxIgmpGrpView() {
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Starts empty, so before any load every table row counts as new to getAddDatas.
		this.oldList = new ArrayList<OnuPortMaxIgmpGrp>();
	}

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The facade call runs off the event thread; done closes the waiting dialog on
				// success or failure.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Example: if oldList holds ports 1 and 2 and the table has rows for ports
						// 1, 2 and 3, only port 3 is returned, even when the group count on port 1
						// was edited.
						List<OnuPortMaxIgmpGrp> list = getAddDatas();
						infos = new ArrayList<SrvProfile>();
						// With nothing new, no request is sent, though done still reloads the
						// table.
						if (CollectionUtils.isEmpty(list)) {
							return null;
						}
						infos.add(srvProfile);
						srvProfile.setOnuPortMaxIgmpGrpList(list);
						srvProfile.setEditCtcMcMaxGrp(true);
						srvProfile.setSrvProfileNo(profileId);
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();

							// Runs only when get did not rethrow. It reloads on the event thread
							// with false as the formDevice flag.
							refresh(false);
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

			@Override
			public void actionPerformed(ActionEvent e) {
				// Runs on the event thread without a waiting dialog; this local list shadows the
				// infos field.
				ArrayList<SrvProfile> infos = new ArrayList<>();
				infos.add(srvProfile);
				List<OnuPortMaxIgmpGrp> deleteDatas = table.getSelectRowDatas();
				if (deleteDatas.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// Drops the selected rows from the baseline and passes its new size to setEditor
				// before the request is built.
				oldList.removeAll(deleteDatas);
				setEditor(oldList);
				srvProfile.setOnuPortMaxIgmpGrpList(deleteDatas);
				srvProfile.setEditCtcMcMaxGrp(true);
				srvProfile.setSrvProfileNo(profileId);
				// Every selected row is marked Remove before the facade call so that the request
				// carries that action.
				for (OnuPortMaxIgmpGrp item : deleteDatas) {
					item.setMcMaxGrpAction(ProfileAction.Remove);
				}
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				// Table rows are removed only after setSrvProfile returns; an exception from that
				// call leaves them in place.
				table.getTableModel().removeSelectedRows();
			}
		});
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// New rows default to port 1 with a group count of 1 and the Add action, and
				// nothing is sent until Apply is pressed.
				OnuPortMaxIgmpGrp addItem = new OnuPortMaxIgmpGrp();
				addItem.setCtcMcMaxGrp(1);
				addItem.setGrpEthNo(1);
				addItem.setSrvProfileNo(profileId);
				addItem.setMcMaxGrpAction(ProfileAction.Add);
				table.addRowData(addItem);
			}
		});
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The background step returns at once. The device read in refresh(true) runs
				// inside done, on the event thread, while the waiting dialog is open.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						return null;
					}

					public void done() {
						try {
							get();
							refresh(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
	}

	/**
	 * Sets every table row's action to Add and its element to oltNe. It then returns the rows
	 * whose port number appears in no oldList entry.
	 */
	private List<OnuPortMaxIgmpGrp> getAddDatas() {
		List<OnuPortMaxIgmpGrp> allDatas = table.getAllDatas();
		List<OnuPortMaxIgmpGrp> addList = new ArrayList<OnuPortMaxIgmpGrp>();
		for (OnuPortMaxIgmpGrp info : allDatas) {
			info.setMcMaxGrpAction(ProfileAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (OnuPortMaxIgmpGrp oldInfo : oldList) {
				if (info.getGrpEthNo() == oldInfo.getGrpEthNo()) {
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
	 * Reads the profile with formDevice passed through, clears the table and reloads it, and makes
	 * the read list the new baseline.
	 */
	private void refresh(boolean formDevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setEditCtcMcMaxGrp(true);
		paramSrvProfile.setNe(oltNe);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, formDevice);
		table.getTableModel().clearRawData();
		oldList = srvProfile.getOnuPortMaxIgmpGrpList();
		table.addRowDatas(oldList);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only ProfileEdit arguments are handled. The read runs on the calling thread with the
		// from-device flag true.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcMcMaxGrp(true);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			table.getTableModel().clearRawData();
			oldList = srvProfile.getOnuPortMaxIgmpGrpList();
			table.addRowDatas(oldList);
		}
	}

	/**
	 * Passes the two listed names and the size of the given list to the table.
	 */
	private void setEditor(List<OnuPortMaxIgmpGrp> datas) {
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
		JPanel panel = DradetiaSwingFactory.getPanel();
		table = new DradetiaTTable<>(new String[] { "grpEthNo", "ctcMcMaxGrp", }, OnuPortMaxIgmpGrp.class,
				new String[] { "id", "ne", "srvProfileNo" });
		table.setEditorCells("grpEthNo", "ctcMcMaxGrp");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		TTableColumn autoNegEthNo = table.getColumnByName("grpEthNo");
		// Port cells read oltNe and profileId from this view each time setParam runs, so they
		// track the values set by update; type is srv.
		autoNegEthNo.setCellEditor(new ProfilePortComboBoxCellEditor() {

			@Override
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";
			}
		});
		autoNegEthNo.setCellRenderer(new ProfilePortComboBoxRenderer() {

			@Override
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";
			}
		});

		TTableColumn ctcMcMaxGrpColumn = table.getColumnByName("ctcMcMaxGrp");
		// The group count is edited through a range editor given the text 1~255.
		ctcMcMaxGrpColumn.setEditor(new RangeIntegerEditor("1~255"));
		return scrollPane;
	}

	private Component createBtnPanel() {
		// Buttons are right-aligned in the order Add, Delete, Refresh, Apply.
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
		// Returns null while the view has no window ancestor.
		return SwingUtilities.getWindowAncestor(this);
	}

}
