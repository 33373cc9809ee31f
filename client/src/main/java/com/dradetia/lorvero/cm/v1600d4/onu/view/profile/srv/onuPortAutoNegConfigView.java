/*
 * Shows one service profile's per-port auto-negotiation entries for an OLT network element in a
 * table, and edits them with Add, Delete, Refresh and Apply buttons. update receives a
 * ProfileEdit, records the element and profile number, reads the profile through the ONU profile
 * facade and fills the table. oldList keeps the rows last loaded and is the baseline that Apply
 * compares against. Apply sends only rows that differ from that baseline, marked as Add, and then
 * reloads; Delete sends the selected rows marked as Remove at once. initGui must run before
 * addListener, because the listeners attach to buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortAutoNegConfig;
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

public class onuPortAutoNegConfigView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8675603372250208450L;

	private DradetiaTTable<OnuPortAutoNegConfig> table;

	/**
	 * Rebuilt on each Apply; it holds the single profile passed to setSrvProfile.
	 */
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
	 * Profile from the last read. Apply and Delete reuse it as the request, overwriting its
	 * auto-negotiation list, and each reload replaces it.
	 */
	private SrvProfile srvProfile;

	/**
	 * Rows as last loaded from the profile. getAddDatas skips table rows that match an entry here,
	 * and setEditor is given its size.
	 */
	private List<OnuPortAutoNegConfig> oldList;

	public onuPortAutoNegConfigView() {
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Starts empty, so before any load getAddDatas treats every table row as new.
		this.oldList = new ArrayList<OnuPortAutoNegConfig>();
	}

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The facade call runs off the event thread; done closes the waiting dialog
				// whether the call succeeds or fails.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Example: if oldList holds port 1 Enable and the table holds port 1
						// Enable and port 2 Disable, only the port 2 row is returned.
						List<OnuPortAutoNegConfig> list = getAddDatas();
						infos = new ArrayList<SrvProfile>();
						// With nothing new, no request is sent, but done still reloads the table.
						if (CollectionUtils.isEmpty(list)) {
							return null;
						}
						infos.add(srvProfile);
						srvProfile.setOnuPortAutoNegConfigList(list);
						srvProfile.setEditCtcAutoNeg(true);
						srvProfile.setSrvProfileNo(profileId);
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();

							// Reached only if get did not rethrow a background failure. It reloads
							// on the event thread with false as the formDevice flag, where Refresh
							// and update pass true.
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
				// Runs entirely on the event thread with no waiting dialog; this local list
				// shadows the infos field.
				ArrayList<SrvProfile> infos = new ArrayList<>();
				infos.add(srvProfile);
				List<OnuPortAutoNegConfig> deleteDatas = table.getSelectRowDatas();
				// An empty selection shows an error and sends nothing.
				if (deleteDatas.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// The deleted rows leave the baseline, so oldList keeps matching the table after
				// removeSelectedRows below.
				oldList.removeAll(deleteDatas);
				srvProfile.setOnuPortAutoNegConfigList(deleteDatas);
				srvProfile.setEditCtcAutoNeg(true);
				srvProfile.setSrvProfileNo(profileId);

				// Each selected row is marked Remove before the facade call so that the request
				// carries the remove action.
				for (OnuPortAutoNegConfig item : deleteDatas) {
					item.setCtcAutoNegAction(ProfileAction.Remove);
				}
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				table.getTableModel().removeSelectedRows();
			}
		});
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// New rows default to port 1, Disable and the Add action, and nothing is sent
				// until Apply is pressed.
				OnuPortAutoNegConfig addItem = new OnuPortAutoNegConfig();
				addItem.setCtcAutoNeg(Enable.Disable);
				addItem.setAutoNegEthNo(1);
				addItem.setSrvProfileNo(profileId);
				addItem.setCtcAutoNegAction(ProfileAction.Add);
				table.addRowData(addItem);
				// The count passed to the table is the size of oldList, which adding a row does
				// not change.
				setEditor(oldList);
			}
		});
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// Reads the profile off the event thread with the from-device flag true. done then
				// swaps the result into srvProfile and rebuilds the table and the baseline, or
				// shows the error.
				new SwingWorker<SrvProfile, Void>() {
					@Override
					protected SrvProfile doInBackground() throws Exception {
						SrvProfile paramSrvProfile = new SrvProfile();
						paramSrvProfile.setSrvProfileNo(profileId);
						paramSrvProfile.setEditCtcAutoNeg(true);
						paramSrvProfile.setNe(oltNe);
						return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
					}

					public void done() {
						try {
							srvProfile = get();
							table.getTableModel().clearRawData();
							oldList = srvProfile.getOnuPortAutoNegConfigList();
							table.addRowDatas(oldList);
							setEditor(oldList);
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
	 * Marks every table row as Add and stamps it with the current element. It then keeps only the
	 * rows whose port number and auto-negotiation value together match no oldList entry; matching
	 * rows are still marked but are not returned.
	 */
	private List<OnuPortAutoNegConfig> getAddDatas() {
		List<OnuPortAutoNegConfig> allDatas = table.getAllDatas();
		List<OnuPortAutoNegConfig> addList = new ArrayList<OnuPortAutoNegConfig>();
		for (OnuPortAutoNegConfig info : allDatas) {
			info.setCtcAutoNegAction(ProfileAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (OnuPortAutoNegConfig oldInfo : oldList) {
				if ((info.getAutoNegEthNo() == oldInfo.getAutoNegEthNo())
						&& (info.getCtcAutoNeg() == oldInfo.getCtcAutoNeg())) {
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
	 * Blocking read of the profile followed by a full table reload. oldList becomes the newly read
	 * list, so later Apply comparisons use it, and formDevice is passed to the facade unchanged.
	 */
	private void refresh(boolean formDevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setEditCtcAutoNeg(true);
		paramSrvProfile.setNe(oltNe);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, formDevice);
		table.getTableModel().clearRawData();
		oldList = srvProfile.getOnuPortAutoNegConfigList();
		table.addRowDatas(oldList);
		setEditor(oldList);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other arguments are ignored. The read here happens on the calling thread.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcAutoNeg(true);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			table.getTableModel().clearRawData();
			oldList = srvProfile.getOnuPortAutoNegConfigList();
			table.addRowDatas(oldList);
			setEditor(oldList);
		}
	}

	/**
	 * Passes the two column names and the size of the given list to the table.
	 */
	private void setEditor(List<OnuPortAutoNegConfig> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("autoNegEthNo");
		stringCells.add("ctcAutoNeg");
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
		table = new DradetiaTTable<>(new String[] { "autoNegEthNo", "ctcAutoNeg", }, OnuPortAutoNegConfig.class,
				new String[] { "id", "ne", "srvProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		TTableColumn portColumn = table.getColumnByName("autoNegEthNo");
		// The editor and renderer read oltNe and profileId from this view each time setParam runs,
		// so they follow the element and profile set by update; type is set to srv.
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {

			@Override
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";
			}
		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {

			@Override
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";

			}
		});

		TTableColumn ctcAutoNegColumn = table.getColumnByName("ctcAutoNeg");
		// The auto-negotiation cell edits and shows Enable values through a combo box.
		ctcAutoNegColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		ctcAutoNegColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		return scrollPane;
	}

	private Component createBtnPanel() {
		// Buttons sit right-aligned in the order Add, Delete, Refresh, Apply, and their text is
		// set from these key strings.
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
