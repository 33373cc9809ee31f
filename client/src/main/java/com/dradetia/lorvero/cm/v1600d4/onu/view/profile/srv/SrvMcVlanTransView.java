/*
 * Shows and edits the multicast VLAN translation entries (Ethernet port number plus translated
 * VLAN string) of one service profile on an OLT network element. update() or refresh() loads the
 * profile from the device, fills the table and keeps the loaded rows in oldList as a snapshot.
 * Apply sends only the rows missing from that snapshot, with an Add action, and then reloads.
 * Delete sends a Remove only for selected rows found in the snapshot. The shared fields oltNe,
 * profileId and srvProfile are only set by a load, so one must run before any button or commit()
 * is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portIgmpVlanTrans.PortIgmpVlanTransItemController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portIgmpVlanTrans.PortIgmpVlanTransItemModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portIgmpVlanTrans.PortIgmpVlanTransItemView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.exception.SbiException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

import calralia.table.TTableColumn;

public class SrvMcVlanTransView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 866563348063926928L;
	private DradetiaTTable<SrvVlantransList> srvTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;
	private EqNaming oltNe;
	private int profileId;
	private SrvProfile srvProfile;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Rows as last loaded from the facade. Apply and Delete both compare against it to tell new
	 * rows from ones already on the device.
	 */
	private List<SrvVlantransList> oldList = new ArrayList<SrvVlantransList>();
	/**
	 * Holds the outer view so the Add listener can hand it to the item view. Inside an anonymous
	 * listener, this is the listener, not the view.
	 */
	SrvMcVlanTransView srvMcVlanTransView = this;

	/**
	 * Sends one Add entry for the given port and VLAN string on the calling thread. The table and
	 * oldList are not updated here, and a failure only shows a message dialog.
	 */
	public void commit(int ethno, String igmpTransVlanStr) {
		List<SrvVlantransList> list = new ArrayList<SrvVlantransList>();
		SrvVlantransList setinfo = new SrvVlantransList();
		list.add(setinfo);
		setinfo.setMcVlanTransEthNo(ethno);
		setinfo.setCtcMcTransVlanStr(igmpTransVlanStr);
		setinfo.setSrvProfileNo(profileId);
		setinfo.setCtcMcTransAction(ProfileAction.Add);
		ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		infos.add(srvProfile);
		srvProfile.setVlanTranslist(list);
		srvProfile.setEditCtcMcTransVlan( true);
		srvProfile.setSrvProfileNo(profileId);
		srvProfile.setNe(oltNe);

		try {
			module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
		} catch (SbiException e) {
			DialogUtils.showInfoDialog(null, "SrvMcVlanTransView.commitErrorInSbi");

		}
	}

	@Override
	public void addListener(Object controller) {
		// Runs the send in a SwingWorker so the remote call is off the event thread while the
		// waiting dialog is shown.
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						List<SrvVlantransList> list = getAddDatas();
						ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
						// With no new rows, the facade is not called, but done() still reloads the
						// table.
						if (CollectionUtils.isEmpty(list)) {
							return null;
						}
						infos.add(srvProfile);
						srvProfile.setVlanTranslist(list);
						srvProfile.setEditCtcMcTransVlan( true);
						srvProfile.setSrvProfileNo(profileId);
						srvProfile.setNe(oltNe);
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground. Then the error dialog is
						// shown instead of the reload. The waiting dialog closes in every case.
						try {
							get();
							refresh();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});

		btnrefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				refresh();
			}
		});
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				PortIgmpVlanTransItemController controller = module.getController(PortIgmpVlanTransItemModel.class,
						PortIgmpVlanTransItemView.class, PortIgmpVlanTransItemController.class);
				ClientContext.getWindowManager().openAsFrame(controller, null);
				// The argument here is the ActionListener itself. The view instance is passed
				// separately on the next line.
				controller.initData(this);
				controller.getClientView().setSrvMcVlanTransViewInstance(srvMcVlanTransView);
			}
		});

		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				// Unlike Apply, this path calls the facade directly on the event thread.
				List<SrvVlantransList> listLoop = srvTable.getSelectRowDatas();
				if (listLoop.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// A Remove is sent for the selected rows that came from the last load. Rows added
				// locally and never applied are only dropped from the table.
				listLoop.retainAll(oldList);
				if (!listLoop.isEmpty()) {
					oldList.removeAll(listLoop);
					// oldList has shrunk, so the editor cells are set again for the new row count.
					setEditor(oldList);
					// The profile's translation list is replaced by only the rows being removed,
					// so only those go to the device.
					srvProfile.setVlanTranslist(listLoop);
					srvProfile.setEditCtcMcTransVlan( true);
					srvProfile.setSrvProfileNo(profileId);
					for (SrvVlantransList loop : listLoop) {
						loop.setCtcMcTransAction(ProfileAction.Remove);
					}
					module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				}
				// Selected rows leave the table even when nothing was sent.
				srvTable.getTableModel().removeSelectedRows();
			}
		});
	}

	/**
	 * Returns the table rows whose VLAN string and port number pair is not in oldList. For
	 * example, with oldList holding (1, "100") and a table of (1, "100") and (2, "200"), only (2,
	 * "200") is returned. Every row, returned or not, has its action set to Add and its NE set to
	 * oltNe.
	 */
	private List<SrvVlantransList> getAddDatas() {
		List<SrvVlantransList> allDatas = srvTable.getAllDatas();
		List<SrvVlantransList> addList = new ArrayList<>();
		for (SrvVlantransList info : allDatas) {
			info.setCtcMcTransAction(ProfileAction.Add);
			info.setNe(this.oltNe);
			boolean isAdd = true;
			for (SrvVlantransList oldInfo : oldList) {
				if (Objects.equals(info.getCtcMcTransVlanStr(), oldInfo.getCtcMcTransVlanStr())
						&& info.getMcVlanTransEthNo() == oldInfo.getMcVlanTransEthNo()) {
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
	 * Fetches the profile again, replaces srvProfile and oldList with the result, and rebuilds the
	 * table from it. Runs on the calling thread.
	 */
	private void refreshaction(boolean fromDevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setEditCtcMcTransVlan( true);
		paramSrvProfile.setNe(oltNe);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, fromDevice);
		srvTable.getTableModel().clearRawData();
		oldList = srvProfile.getVlanTranslist();
		srvTable.addRowDatas(oldList);
		this.setEditor(oldList);
	}

	/**
	 * Always reads from the device. The fetch runs in a worker, and any failure is shown in an
	 * expandable error dialog.
	 */
	public void refresh() {
			final Window window = getWindow();
			final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

				@Override
				protected Void doInBackground() throws Exception {
					refreshaction(true);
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
				}
			};
			worker.execute();
		}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other update arguments are ignored. This repeats the device load of refreshaction(true),
		// but on the notifying thread and with no waiting dialog.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcMcTransVlan( true);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			srvTable.getTableModel().clearRawData();
			oldList = srvProfile.getVlanTranslist();
			srvTable.addRowDatas(oldList);
			setEditor(oldList);
		}
	}

	/**
	 * Passes the two editable column names and the current row count to the table.
	 */
	private void setEditor(List<SrvVlantransList> datas) {
		List<String> stringCells = new ArrayList<>();
		stringCells.add("mcVlanTransEthNo");
		stringCells.add("ctcMcTransVlanStr");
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
		// The first array names the shown columns. The second array of field names is also passed
		// to the table.
		srvTable = new DradetiaTTable<SrvVlantransList>(new String[] { "mcVlanTransEthNo", "ctcMcTransVlanStr" },
				SrvVlantransList.class, new String[] { "id", "ne", "srvProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
		TTableColumn portColumn = srvTable.getColumnByName("mcVlanTransEthNo");
		// The anonymous editor and renderer read oltNe and profileId whenever setParam() runs, so
		// they use whichever profile was loaded last.
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";
			}
		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {
			protected void setParam() {
				oltNaming = oltNe;
				profileNo = profileId;
				type = "srv";
			}
		});

		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnApply = DradetiaSwingFactory.getButton();
		// Button texts are resource keys, not displayed wording.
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
		// The empty string is returned as the tab title.
		return "";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
