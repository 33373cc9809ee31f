/*
 * Shows the tag-strip entries of one service profile in an editable two-column table and sends
 * changes to the OLT through the ONU profile facade. update receives a ProfileEdit, stores the OLT
 * naming and profile number, reads the profile from the device and fills the table. It keeps the
 * loaded entries in oldList as the snapshot. Add appends a default row locally, Apply sends rows
 * missing from the snapshot and reloads, Refresh rereads from the device in the background, and
 * Delete sends every selected row as Remove. oldList starts null, so update or refresh must have
 * filled it before Apply or Delete run.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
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

public class SrvMcTagstripView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;

	private DradetiaTTable<SrvTagstrip> srvTable;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;

	private EqNaming oltNe;
	private int profileId;
	/**
	 * Last profile returned by the facade; Apply and Delete reuse this object as their request,
	 * overwriting its tag-strip list, edit flag and profile number.
	 */
	private SrvProfile srvProfile;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Null until update or refresh assigns the list returned by the facade; getAddDatas iterates
	 * it and Delete trims it.
	 */
	private List<SrvTagstrip> oldList;

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The dialog is closed in done's finally block, so it disappears whether the send
				// succeeds or throws.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						List<SrvTagstrip> list = getAddDatas();
						ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
						// With no new rows nothing is sent, but done still runs and reloads
						// through refresh(false).
						if (CollectionUtils.isEmpty(list)) {
							return null;
						}
						infos.add(srvProfile);
						// The profile's tag-strip list is replaced by only the new rows before
						// sending.
						srvProfile.setTagstrip(list);
						srvProfile.setEditCtcTagstrip(true);
						srvProfile.setSrvProfileNo(profileId);
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Reached only when get did not rethrow an exception from
							// doInBackground, so the reload follows only a successful send.
							refresh(false);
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
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The whole reload, including clearing and refilling the table, runs
						// inside the worker and reads oltNe and profileId when it runs, not at
						// click time; done only reports errors and closes the dialog.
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
					}
				};
				worker.execute();
			}
		});

		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new row starts on port 1, enabled and marked Add, without an ne; getAddDatas
				// sets the ne on each row at Apply time.
				SrvTagstrip tagstrip = new SrvTagstrip();
				tagstrip.setCtcTagstripEn(Enable.Enable);
				tagstrip.setTagstripEthNo(1);
				tagstrip.setSrvProfileNo(profileId);
				tagstrip.setTagstripAction(ProfileAction.Add);
				srvTable.addRowData(tagstrip);
			}
		});

		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				List<SrvTagstrip> deleteList = srvTable.getSelectRowDatas();
				if (deleteList.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
				} else {
					// Every selected row goes into the request, including rows added but never
					// applied; oldList loses those that were in it. The facade call below runs
					// synchronously on the event thread.
					oldList.removeAll(deleteList);
					setEditor(oldList);
					srvProfile.setTagstrip(deleteList);
					srvProfile.setEditCtcTagstrip(true);
					srvProfile.setSrvProfileNo(profileId);
					for (SrvTagstrip loop : deleteList) {
						loop.setTagstripAction(ProfileAction.Remove);
					}
					module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
					// If the facade call throws, this line is skipped and the rows stay in the
					// table.
					srvTable.getTableModel().removeSelectedRows();
				}
			}
		});
	}

	/**
	 * Returns the table rows whose enable value and port number match no snapshot entry, setting
	 * Add and the current ne on every row, skipped ones included. Example: snapshot (1, Enable),
	 * (2, Enable); rows (1, Enable), (3, Enable) give only (3, Enable).
	 */
	private List<SrvTagstrip> getAddDatas() {
		List<SrvTagstrip> allDatas = srvTable.getAllDatas();
		List<SrvTagstrip> addList = new ArrayList<SrvTagstrip>();
		for (SrvTagstrip info : allDatas) {
			info.setTagstripAction(ProfileAction.Add);
			info.setNe(oltNe);
			boolean isAdd = true;
			for (SrvTagstrip oldInfo : oldList) {
				if (info.getCtcTagstripEn() == oldInfo.getCtcTagstripEn() && info.getTagstripEthNo() == oldInfo.getTagstripEthNo()) {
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
	 * Rereads the profile, from the device only when fromDevice is true, and rebuilds the snapshot
	 * and table on the caller's thread.
	 */
	private void refresh(boolean fromDevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditCtcTagstrip(true);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, fromDevice);
		srvTable.getTableModel().clearRawData();
		oldList = srvProfile.getTagstrip();
		srvTable.addRowDatas(oldList);
		setEditor(oldList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Only ProfileEdit arguments are handled; the device read runs synchronously on whichever
	 * thread sends the notification.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setEditCtcTagstrip(true);
			paramSrvProfile.setNe(oltNe);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			srvTable.getTableModel().clearRawData();
			oldList = srvProfile.getTagstrip();
			srvTable.addRowDatas(oldList);
			setEditor(oldList);
		}
	}

	/**
	 * The count passed is the snapshot size, so rows added but not applied are not counted.
	 */
	private void setEditor(List<SrvTagstrip> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("tagstripEthNo");
		stringCells.add("ctcTagstripEn");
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
		srvTable = new DradetiaTTable<SrvTagstrip>(new String[] { "tagstripEthNo", "ctcTagstripEn" }, SrvTagstrip.class, new String[] { "id", "ne", "srvProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
		TTableColumn portColumn = srvTable.getColumnByName("tagstripEthNo");
		// setParam reads the view's current oltNe and profileId when it runs, so the port choices
		// follow whichever profile was last loaded.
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

		TTableColumn tagstripColumn = srvTable.getColumnByName("ctcTagstripEn");
		tagstripColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		tagstripColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		// The buttons only exist once this runs, which is why initGui must come before
		// addListener.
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
