/*
 * Shows the ONU auto-bind entries of one OLT in a table and lets the user add or delete them.
 * update receives the OLT, stores it in oltNe and calls refreshThread, which loads the entries
 * through getInfo and then refills the table on the event thread through showInfo. After a device
 * switch, getInfo also reloads the profile names for the five combo boxes. Add, delete and refresh
 * each send their request in a SwingWorker, and they check their input against oldList, the list
 * from the last load. initGui must run before addListener and before any load, because the
 * buttons, table and combo boxes are created there.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class OnuAuroBindView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1L;

	/**
	 * Looked up once when the view is built, and used for both the auto-bind facade and the
	 * profile facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<OnuAutoBindCfgInfo> table;
	/**
	 * The device this view targets; each instance keeps its own.
	 */
	private EqNaming oltNe;
	/**
	 * Last list loaded for oltNe. It is null until the first load succeeds. getInfo writes it off
	 * the event thread, and showInfo, the add duplicate check and the delete containsAll check
	 * read it.
	 */
	private List<OnuAutoBindCfgInfo> oldList;
	private JTextField equitmentID;
	private JComboBox onuProfile;
	private JComboBox lineProfile;
	private JComboBox srvProfile;
	private JComboBox alarmProfile;
	private JComboBox priProfile;
	private JButton btnAdd;
	private JButton btnRefresh;
	private JButton btnDelete;
	Future<?> futureTask = null;
	/**
	 * Set by update so that the next successful getInfo also reloads the profile combo boxes. A
	 * load dropped as stale leaves it set; later reloads from the buttons refresh only the table.
	 */
	private boolean isActionProfile;

	@Override
	public void update(Observable o, Object arg) {
		// Notifications whose argument is not an EqNaming are ignored, so the view keeps its
		// current OLT.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			isActionProfile = true;
			refreshThread(true);
		}

	}

	/**
	 * Off the event thread, loading runs synchronously in the caller and the table refill is
	 * queued with invokeLater. On the event thread, a background load is submitted on every call;
	 * a result loaded for an OLT that is no longer current is dropped.
	 */
	public void refreshThread(final boolean b) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});

		} else {
			futureTask = ClientUtils.getThreadService().submit(new Runnable() {
				@Override
				public void run() {
					// The class-object lock serializes loads across all instances.
					synchronized (OnuAuroBindView.class) {
						try {
							getInfo(b);
						} catch (final Exception e) {
							SwingUtilities.invokeLater(new Runnable() {

								@Override
								public void run() {
									DialogUtils.showErrorExpandDialog(getWindow(), e);
								}
							});
						} finally {
							SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									showInfo();
								}
							});
						}
					}
				}
			});
		}
	}

	private void getInfo(boolean b) {
		// Takes a copy of the OLT before the remote call so the check below can tell whether
		// update switched devices in the meantime. The comparison is by reference, not equals.
		final EqNaming ne = oltNe;
		List<OnuAutoBindCfgInfo> list = module.getGponOnuGlobalFacade().getGponOnuAutoBindCfg(ne);
		// A result loaded for an OLT that is no longer current is dropped.
		if (ne != oltNe) {
			return;
		}
		oldList = list;
		// Profile combo boxes are reloaded only on the first load after update. A reload started
		// after add or refresh skips them.
		if (isActionProfile) {
			initProfileDatas();
		}
		isActionProfile = false;
	}

	/**
	 * fresh UI
	 */
	private void showInfo() {

		// The table is cleared and refilled from oldList in full, not merged, so rows that the
		// device no longer reports disappear.
		this.table.getTableModel().clearRawData();
		this.table.addRowDatas(oldList);

	}

	private void initProfileDatas() {
		// Reads oltNe directly rather than the copy taken in getInfo. The lines below pick the
		// four profile lists out of the map by the fixed keys Line, Srv, Alarm and Private.
		final List<OnuProfileCfgInfo> onuProfileList = module.getOnuProfileFacade().getGponOnuProfile(oltNe);
		Map<String, List<ProfileMBind>> map = module.getOnuProfileFacade().getGponLSAProfile(oltNe);
		final List<ProfileMBind> lineList = map.get("Line");
		final List<ProfileMBind> srvList = map.get("Srv");
		final List<ProfileMBind> alarmList = map.get("Alarm");
		final List<ProfileMBind> priList = map.get("Private");

		// Loading runs off the event thread; the combo boxes are refilled on it.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// All five boxes are emptied before refilling, so names from the previous OLT do
				// not remain.
				onuProfile.removeAllItems();
				lineProfile.removeAllItems();
				srvProfile.removeAllItems();
				alarmProfile.removeAllItems();
				priProfile.removeAllItems();

				for (OnuProfileCfgInfo info : onuProfileList) {
					onuProfile.addItem(info.getOnuPNameShow());
				}
				for (ProfileMBind info : lineList) {
					lineProfile.addItem(info.getLineBindName());
				}
				for (ProfileMBind info : srvList) {
					srvProfile.addItem(info.getSrvBindName());
				}
				for (ProfileMBind info : alarmList) {
					alarmProfile.addItem(info.getAlarmBindName());
				}
				for (ProfileMBind info : priList) {
					priProfile.addItem(info.getPriBindName());
				}
			}
		});
	}

	@Override
	protected void initGui() throws Exception {

		// The outer grid puts the entry form in row 1, which has a fixed height of 220, and the
		// table with its buttons in row 3 below it.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 5, 220, 5, -1, 5 } });
		setLayout(allLayout);
		add(createTablePane(), "1,3,f,f");
		add(contentPane(), "1,1,f,f");
	}

	/**
	 * content Pane
	 * 
	 * @return
	 */
	private JPanel contentPane() {
		// Labels sit in column 1 (120 wide), fields in column 3 and the add button in column 5.
		// The rows come from getTableLayoutRowParam(6), and the components occupy the odd rows 1
		// through 11.
		double[][] paras = { { 20, 120, 10, -1, -1, 80, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(6) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);

		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);

		JLabel equitmentIDLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindEquId");
		equitmentID = DradetiaSwingFactory.getStringField("OnuAutoBindCfgInfo.gOnuAutoBindEquId");

		JLabel onuProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindOnuProfile");
		onuProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindOnuProfile");
		JLabel lineProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindLineProfile");
		lineProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindLineProfile");
		JLabel srvProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindSrvProfile");
		srvProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindSrvProfile");
		JLabel alarmProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindAlarmProfile");
		alarmProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindAlarmProfile");
		JLabel priProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindPriProfile");
		priProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindPriProfile");

		contentPane.add(equitmentIDLabel, "1,1,f,f");
		contentPane.add(equitmentID, "3,1,f,f");

		contentPane.add(onuProfileLabel, "1,3,f,f");
		contentPane.add(onuProfile, "3,3,f,f");

		contentPane.add(lineProfileLabel, "1,5,f,f");
		contentPane.add(lineProfile, "3,5,f,f");

		contentPane.add(srvProfileLabel, "1,7,f,f");
		contentPane.add(srvProfile, "3,7,f,f");

		contentPane.add(alarmProfileLabel, "1,9,f,f");
		contentPane.add(alarmProfile, "3,9,f,f");

		contentPane.add(priProfileLabel, "1,11,f,f");
		contentPane.add(priProfile, "3,11,f,f");

		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		// The add button shares row 11 with the private profile box, so it lines up with the last
		// field of the form.
		contentPane.add(btnAdd, "5,11,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("gOnuAutoBind.Title"));

		return contentPane;
	}

	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, 90, 5 }, { 2, -1, 5 } });
		panel.setLayout(tableLayout);
		// The table shows the id, ne, action, ponIndex and authMode properties of each
		// OnuAutoBindCfgInfo.
		table = DradetiaSwingFactory.getTable(OnuAutoBindCfgInfo.class, new String[] { "id", "ne", "action", "ponIndex", "authMode" },
				null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(tablePane, "1,1,f,f");
		panel.add(createButtonPane(), "3,1,f,f");
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("gOnuAutoBind.tableTitle"));
		return panel;
	}

	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, 80, 5 }, { 5, 25, 5, 25, 5, 25, 5, 25 } });
		buttonPanel.setLayout(tableLayout);

		btnDelete = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		btnRefresh.setText("Action.refresh");
		buttonPanel.add(btnDelete, "1,1,f,f");
		buttonPanel.add(btnRefresh, "1,3,f,f");

		return buttonPanel;
	}

	/**
	 * get data
	 * 
	 * @return
	 */
	private List<OnuAutoBindCfgInfo> getOnuAutoBindCfgInfo() {
		// Builds a one-entry ADD request from the form. The equipment id is copied as typed, even
		// when empty, and a combo box with no selection leaves its profile field unset. For
		// example, id "5" with only an ONU profile selected yields one entry with that profile,
		// action ADD and ne set to oltNe.
		List<OnuAutoBindCfgInfo> addInfo = new ArrayList<OnuAutoBindCfgInfo>();
		OnuAutoBindCfgInfo info = new OnuAutoBindCfgInfo();

		info.setGOnuAutoBindEquId(equitmentID.getText());
		if (onuProfile.getSelectedItem() != null) {
			info.setGOnuAutoBindOnuProfile(onuProfile.getSelectedItem().toString());
		}
		if (lineProfile.getSelectedItem() != null) {
			info.setGOnuAutoBindLineProfile(lineProfile.getSelectedItem().toString());
		}
		if (srvProfile.getSelectedItem() != null) {
			info.setGOnuAutoBindSrvProfile(srvProfile.getSelectedItem().toString());
		}
		if (alarmProfile.getSelectedItem() != null) {
			info.setGOnuAutoBindAlarmProfile(alarmProfile.getSelectedItem().toString());
		}
		if (priProfile.getSelectedItem() != null) {
			info.setGOnuAutoBindPriProfile(priProfile.getSelectedItem().toString());
		}
		info.setAction(Action.ADD);
		info.setNe(oltNe);
		addInfo.add(info);
		return addInfo;
	}

	@Override
	public void addListener(Object controller) {
		// btnAdd add button
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OnuAutoBindCfgInfo> addInfo = getOnuAutoBindCfgInfo();
				if (CollectionUtils.isEmpty(addInfo) || addInfo == null)
					return;
				// The duplicate check compares the typed text with each loaded id using exact
				// equals, so "5" matches an existing "5", but " 5" with a leading space does not.
				String maxEquipmentId = equitmentID.getText();
				for (OnuAutoBindCfgInfo oldData : oldList) {
					if (maxEquipmentId.equals(oldData.getGOnuAutoBindEquId())) {
						DialogUtils.showErrorDialog(getWindow(), "Equid.exist");
						return;
					}
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {// Execute action
						module.getGponOnuGlobalFacade().setGponOnuAutoBindCfg(oltNe, addInfo);
						dispose();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done runs on the event thread, so this takes the background-load
							// branch. Because isActionProfile is already false, only the table is
							// reloaded, not the profile boxes.
							refreshThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs whether or not the add succeeded. The waiting dialog is closed
							// only after it.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		// delete
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<OnuAutoBindCfgInfo> deleteDatas = table.getSelectRowDatas();
				if (deleteDatas.isEmpty()) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}

				// The confirmation has no parent window, and any answer other than OK ends the
				// click without changes.
				int isDelete = DialogUtils.showDeleteConfirmDialog(null);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}

				// Uses the entries' equals to require every selected row to be in the last loaded
				// list. Only then is a deletion sent to the device.
				if (oldList.containsAll(deleteDatas)) {
					for (OnuAutoBindCfgInfo info : deleteDatas) {
						info.setAction(Action.DELETE);
					}
					// Copies the OLT so the deletion goes to the device shown at click time, even
					// if update switches devices while the worker runs.
					final EqNaming ne = oltNe;
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					// Runs in the background; oldList and the table lose the rows only once the
					// device has accepted the deletion.
					new SwingWorker<Void, Void>() {

						@Override
						protected Void doInBackground() throws Exception {
							module.getGponOnuGlobalFacade().setGponOnuAutoBindCfg(ne, deleteDatas);
							return null;
						}

						@Override
						public void done() {
							try {
								get();
								oldList.removeAll(deleteDatas);
								table.getTableModel().removeSelectedRows();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
					return;
				}
				// When no deletion is sent, the selected rows still leave the table.
				table.getTableModel().removeSelectedRows();
			}
		});

		// btnRefresh:
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// A zero result from ClientUtils.setTimeInterval with 3500 ends the click before
				// any waiting dialog or load starts.
				if (ClientUtils.setTimeInterval(3500L) == 0)
					return;

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {// Execute action
						// Called off the event thread, so the load happens right here and the
						// table refill is queued, and get() in done surfaces any load error.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs after the reload whether it succeeded or failed, and before the
							// waiting dialog closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// No buttons are reported as sensitive; the value returned is null.
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Found from the component tree each time it is called. It is null while the view is not
		// inside a window, and the dialogs then receive null as their parent.
		return SwingUtilities.getWindowAncestor(OnuAuroBindView.this);
	}

}
