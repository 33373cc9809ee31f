/*
 * A Swing tab that shows and edits the per-port MAC limit entries (Ethernet port number and limit)
 * of one service profile on one OLT. update loads the profile whenever it receives a ProfileEdit,
 * and Refresh loads it again, in both cases from the device. The fields oltNe, profileId,
 * srvProfile and oldList are shared, and every button reads them, so a load must come first. Add
 * only appends a local row. Apply sends the rows missing from oldList in a background worker and
 * then reloads. Delete sends the selected rows straight away on the event thread.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortMacLimitList;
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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

import calralia.table.TTableColumn;

public class SrvPriPortMacLimitView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 5402734898657407454L;
	
	private DradetiaTTable<PriPortMacLimitList> srvTable;

	private JButton btnAdd;

	private JButton btnDelete;

	private JButton btnrefresh;

	private JButton btnApply;

	/**
	 * Set by update from the ProfileEdit; each request uses it, and the port cell editor and
	 * renderer copy it in through setParam.
	 */
	private EqNaming oltNe;

	private int profileId;

	private SrvProfile srvProfile;
	
	/**
	 * Baseline of the rows last loaded. getAddDatas compares the table against it, and Delete
	 * removes rows from it.
	 */
	private List<PriPortMacLimitList> oldList;

	@Override
	public void addListener(Object controller) {
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new row defaults to port 1 under the current NE and profile, marked Add. It
				// stays local until Apply.
				PriPortMacLimitList macLimitList = new PriPortMacLimitList();
				macLimitList.setNe(oltNe);
				macLimitList.setSrvProfileNo(profileId);
				macLimitList.setMacLimitEthNo(1);
				macLimitList.setMacLimitAction(AddDeleteAction.Add);
				srvTable.addRowData(macLimitList);
			}
		});
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {

						// If every table row already appears in oldList, no request is made, but
						// done still reloads the table.
						List<PriPortMacLimitList> addList = getAddDatas();
						List<SrvProfile> infos = new ArrayList<>();
						if (CollectionUtils.isEmpty(addList)) {
							return null;
						}
						// The loaded srvProfile object is reused, with its MAC limit list replaced
						// by only the new rows and the edit flag set.
						infos.add(srvProfile);
						srvProfile.setPriPortMacLimitLists(addList);
						srvProfile.setEditPriMacLimit(true);
						srvProfile.setSrvProfileNo(profileId);
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Runs in done on the event thread and passes false as the third
							// argument, whereas Refresh and update pass true.
							refresh(false);
						} catch (Exception ex) {
							// get() rethrows a failure from doInBackground wrapped in an
							// ExecutionException, so the error is shown and the reload is skipped.
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// The waiting dialog closes on success and on failure alike.
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnrefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<SrvProfile, Void>() {
					@Override
					protected SrvProfile doInBackground() throws Exception {
						SrvProfile paramSrvProfile = new SrvProfile();
						paramSrvProfile.setSrvProfileNo(profileId);
						paramSrvProfile.setNe(oltNe);
						paramSrvProfile.setEditPriMacLimit(true);
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
					}

					@Override
					public void done() {
						try {
							srvProfile = get();
							// The old rows are cleared before the fetched list is added, so
							// nothing is shown twice. That list also becomes the new baseline.
							srvTable.getTableModel().clearRawData();
							oldList = srvProfile.getPriPortMacLimitLists();
							srvTable.addRowDatas(oldList);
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
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ArrayList<SrvProfile> infos = new ArrayList<>();
				infos.add(srvProfile);
				// Returns the rows selected in the table, which can include rows that were never
				// applied.
				List<PriPortMacLimitList> deleteDatas = srvTable.getSelectRowDatas();
				if (deleteDatas.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// The baseline and editor count shrink before the request is sent. For example,
				// with 3 stored rows and 1 selected, setEditor receives 2.
				oldList.removeAll(deleteDatas);
				setEditor(oldList);
				srvProfile.setPriPortMacLimitLists(deleteDatas);
				srvProfile.setEditPriMacLimit(true);
				srvProfile.setSrvProfileNo(profileId);
				// Every selected row is marked Delete and sent as srvProfile's MAC limit list.
				for (PriPortMacLimitList loop : deleteDatas) {
					loop.setMacLimitAction(AddDeleteAction.Delete);
				}
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				// The selected rows leave the table only after setSrvProfile returns.
				srvTable.getTableModel().removeSelectedRows();
			}
		});
	}

	/**
	 * Does the same reload as the Refresh button, but synchronously on the calling thread, with
	 * fromDevice passed through.
	 */
	private void refresh(boolean fromDevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditPriMacLimit(true);
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, fromDevice);
		srvTable.getTableModel().clearRawData();
		oldList = srvProfile.getPriPortMacLimitLists();
		srvTable.addRowDatas(oldList);
		setEditor(oldList);
	}

	/**
	 * Marks every table row Add, including stored ones, and keeps only those whose (port, limit)
	 * pair matches no oldList entry. For example, with oldList {(1,100)} and a table of
	 * {(1,100),(2,50),(1,200)}, it returns {(2,50),(1,200)}. A new row that duplicates a stored
	 * pair is never sent.
	 */
	private List<PriPortMacLimitList> getAddDatas() {
		List<PriPortMacLimitList> allDatas = srvTable.getAllDatas();
		List<PriPortMacLimitList> addList = new ArrayList<>();
		for (PriPortMacLimitList info : allDatas) {
			info.setMacLimitAction(AddDeleteAction.Add);
			boolean isAdd = true;
			for (PriPortMacLimitList oldInfo : oldList) {
				if (info.getMacLimitEthNo() == oldInfo.getMacLimitEthNo()
						&& info.getMacLimit() == oldInfo.getMacLimit()) {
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

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored. The load from the device runs on the calling thread.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditPriMacLimit(true);
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			srvTable.getTableModel().clearRawData();
			oldList = srvProfile.getPriPortMacLimitLists();
			srvTable.addRowDatas(oldList);
			setEditor(oldList);
		}
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		// The columns are bound to the properties macLimitEthNo and macLimit of
		// PriPortMacLimitList.
		srvTable = new DradetiaTTable<PriPortMacLimitList>(new String[] { "macLimitEthNo", "macLimit" },
				PriPortMacLimitList.class, new String[] { "id", "ne", "srvProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);

		TTableColumn portColumn = srvTable.getColumnByName("macLimitEthNo");
		// setParam copies the current oltNe and profileId into the editor each time it is called,
		// so the port choices follow the profile set by the latest update.
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {
			@Override
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";
			}
		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer(){
			@Override
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";
			}
		});
		TTableColumn limitColumn = srvTable.getColumnByName("macLimit");
		// Values entered for the limit are bounded by the range "0~65535".
		limitColumn.setCellEditor(new RangeIntegerEditor("0~65535") {
			@Override
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
					int column) {
				// rows already stored on the device are not editable
				if (srvTable.getRowDatas(row).getId() != null) {
					return null;
				}
				return super.getTableCellEditorComponent(table, value, isSelected, row, column);
			}
		});

		contentPane.add(scrollPane, BorderLayout.CENTER);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		btnAdd.setText("Action.add");
		btnDelete.setText("Action.delete");
		btnApply.setText("Action.apply");
		buttonPanel.add(btnAdd);
		buttonPanel.add(btnDelete);
		buttonPanel.add(btnrefresh);
		buttonPanel.add(btnApply);
		return contentPane;
	}

	/**
	 * Names the two columns and passes the size of the given list. Callers always pass oldList, so
	 * the count tracks the stored rows after each load or delete.
	 */
	private void setEditor(List<PriPortMacLimitList> datas) {
		List<String> stringCells = new ArrayList<>();
		stringCells.add("macLimitEthNo");
		stringCells.add("macLimit");
		srvTable.setEditorCells(stringCells, datas.size());
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns the window holding this panel, or null while the panel is in no window. The
		// waiting and error dialogs are anchored to it.
		return SwingUtilities.getWindowAncestor(this);
	}
}
