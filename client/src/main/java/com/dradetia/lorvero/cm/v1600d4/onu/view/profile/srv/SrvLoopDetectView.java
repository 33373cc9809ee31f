/*
 * Shows the loop-detect entries of one service profile in an editable two-column table and sends
 * changes to the OLT through the ONU profile facade. update receives a ProfileEdit, stores the OLT
 * naming and profile number, reads the profile from the device and fills the table. It keeps the
 * loaded entries in oldList as the snapshot that later steps compare against. Add appends a
 * default row locally, Apply sends only rows missing from the snapshot and then reloads, Refresh
 * rereads from the device, and Delete sends Remove for snapshot rows at once. initGui must run
 * before addListener, and update before the buttons are used, since the listeners read the
 * buttons, oltNe and profileId.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvLoopDetect;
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

public class SrvLoopDetectView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 866563348063926928L;

	private DradetiaTTable<SrvLoopDetect> srvTable;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnApply;

	private EqNaming oltNe;
	private int profileId;
	/**
	 * Last profile returned by the facade; Apply and Delete reuse this object as their request,
	 * overwriting its entry list, edit flag and profile number before sending.
	 */
	private SrvProfile srvProfile;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Snapshot of the entries as last loaded; getAddDatas compares table rows against it and
	 * Delete trims it, so it stands for what the device holds, not what the table shows.
	 */
	private List<SrvLoopDetect> oldList = new ArrayList<SrvLoopDetect>();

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
						List<SrvLoopDetect> addList = getAddDatas();
						List<SrvProfile> infos = new ArrayList<SrvProfile>();
						// With no new rows nothing is sent, but done still runs and reloads
						// through refresh(false).
						if (CollectionUtils.isEmpty(addList)) {
							return null;
						}
						infos.add(srvProfile);
						// Only the new rows go into the request, each already marked Add by
						// getAddDatas.
						srvProfile.setLoopDetectList(addList);
						srvProfile.setEditCtcLoopdetect(true);
						srvProfile.setSrvProfileNo(profileId);
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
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
				// The profile key is copied at click time, so the background read targets the
				// profile shown then even if update changes the fields meanwhile.
				final EqNaming ne = oltNe;
				final int profileNo = profileId;
				SwingWorker<SrvProfile, Void> worker = new SwingWorker<SrvProfile, Void>() {

					@Override
					protected SrvProfile doInBackground() throws Exception {
						// Reads from the device. Apply reloads with fromDevice false.
						SrvProfile paramSrvProfile = new SrvProfile();
						paramSrvProfile.setSrvProfileNo(profileNo);
						paramSrvProfile.setNe(ne);
						paramSrvProfile.setEditCtcLoopdetect(true);
						return module.getOnuProfileFacade().getSrvProfileByProfileId(ne, paramSrvProfile, true);
					}

					@Override
					public void done() {
						try {
							// Runs on the event thread and replaces both the snapshot and the
							// table rows with the device result.
							srvProfile = get();
							srvTable.getTableModel().clearRawData();
							oldList = srvProfile.getLoopDetectList();
							srvTable.addRowDatas(oldList);
							setEditor(oldList);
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
				// A new row starts on port 1, enabled and marked Add; it exists only in the table
				// until Apply sends it.
				SrvLoopDetect loopDetect = new SrvLoopDetect();
				loopDetect.setNe(oltNe);
				loopDetect.setCtcLoopdetectEn(Enable.Enable);
				loopDetect.setLoopEthNo(1);
				loopDetect.setSrvProfileNo(profileId);
				loopDetect.setCtcLoopdetectAction(ProfileAction.Add);
				srvTable.addRowData(loopDetect);
			}
		});

		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ArrayList<SrvProfile> infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				List<SrvLoopDetect> deleteDatas = srvTable.getSelectRowDatas();
				if (deleteDatas.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
				} else {
					// The device is called for the selected rows that came from the snapshot.
					// Selected unapplied new rows are not sent and leave only the table.
					deleteDatas.retainAll(oldList);
					if (!deleteDatas.isEmpty()) {
						// Removed entries leave the snapshot before the facade call, which runs
						// synchronously on the event thread, unlike Apply and Refresh.
						oldList.removeAll(deleteDatas);
						setEditor(oldList);
						srvProfile.setLoopDetectList(deleteDatas);
						srvProfile.setEditCtcLoopdetect(true);
						srvProfile.setSrvProfileNo(profileId);
						for (SrvLoopDetect loop : deleteDatas) {
							loop.setCtcLoopdetectAction(ProfileAction.Remove);
						}
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
					}
					// Selected rows leave the table even when none of them was sent.
					srvTable.getTableModel().removeSelectedRows();
				}
			}
		});
	}

	/**
	 * Returns the table rows whose port number and enable value match no snapshot entry, marking
	 * every row Add along the way, including rows that are skipped. Example: snapshot (1, Enable);
	 * rows (1, Enable), (2, Enable), (2, Enable) give both (2, Enable) rows, since rows are not
	 * checked against each other.
	 */
	private List<SrvLoopDetect> getAddDatas() {
		List<SrvLoopDetect> allDatas = srvTable.getAllDatas();
		List<SrvLoopDetect> addList = new ArrayList<SrvLoopDetect>();
		for (SrvLoopDetect info : allDatas) {
			info.setCtcLoopdetectAction(ProfileAction.Add);
			boolean isAdd = true;
			for (SrvLoopDetect oldInfo : oldList) {
				if (info.getLoopEthNo() == oldInfo.getLoopEthNo() && info.getCtcLoopdetectEn() == oldInfo.getCtcLoopdetectEn()) {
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
	 * and table; the facade call runs on the caller's thread, which for Apply is the event thread
	 * in done.
	 */
	private void refresh(boolean fromDevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditCtcLoopdetect(true);
		srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, fromDevice);
		srvTable.getTableModel().clearRawData();
		oldList = srvProfile.getLoopDetectList();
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
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcLoopdetect(true);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			srvTable.getTableModel().clearRawData();
			oldList = srvProfile.getLoopDetectList();
			srvTable.addRowDatas(oldList);
			setEditor(oldList);
		}
	}

	/**
	 * The count passed is the snapshot size, not the table size, so rows added but not applied are
	 * not counted.
	 */
	private void setEditor(List<SrvLoopDetect> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("loopEthNo");
		stringCells.add("ctcLoopdetectEn");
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
		srvTable = new DradetiaTTable<SrvLoopDetect>(new String[] { "loopEthNo", "ctcLoopdetectEn" }, SrvLoopDetect.class, new String[] { "id", "ne", "srvProfileNo" });
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
		TTableColumn portColumn = srvTable.getColumnByName("loopEthNo");
		// setParam reads the view's current oltNe and profileId when it runs, so the port choices
		// follow whichever profile update last loaded.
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

		TTableColumn loopDetectColumn = srvTable.getColumnByName("ctcLoopdetectEn");
		loopDetectColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		loopDetectColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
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
