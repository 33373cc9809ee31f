/*
 * Shows and edits the GEM port settings of one GPON ONU. When update receives an EqNaming, it
 * works out the ONU's uplink PON port number, its auth number and its OLT. refresh then starts a
 * background thread that loads the GEM port list into the table and refills the T-CONT and traffic
 * profile choices. The Add button checks the form and sends one ADD record through a SwingWorker,
 * Delete sends the selected rows marked DELETE, and Refresh reloads the table. The fields onuNe,
 * oltNe, ponNo and onuNo, set by update, are read by every later device call, and addListener uses
 * components that only exist once initGui has run.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgGemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuCfgGemView extends AbstractTabView<Bo> {


	private static final long serialVersionUID = 1L;

	// MODULE
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	// Table
	private DradetiaTTable<GOnuCfgGemInfo> table;

	// ONU and OLT naming
	private EqNaming onuNe;
	private EqNaming oltNe;

	/**
	 * Last GEM port list loaded for the current ONU, replaced only on the event thread. Add reads
	 * it for duplicate ID and name checks and Delete for membership; it stays null until a first
	 * load has completed.
	 */
	private List<GOnuCfgGemInfo> ponOnuCfgInfoList;

	/**
	 * Traffic profiles loaded for oltNe; their display names fill both traffic combo boxes after a
	 * leading "N/A" entry.
	 */
	private List<TrafficProfileCfgInfo> trafficProfileInfoList;

	// Gemport config fields
	private JTextField gemID;
	/**
	 * Holds Integer T-CONT IDs, and Add casts the selected item back to Integer.
	 */
	private JComboBox gemTcont;
	private JTextField gemName;
	private JTextField gemCos;
	private JComboBox gemUpTra;
	private JComboBox gemDnTra;
	private JTextField gemUpQueld;
	private JTextField gemDnQueld;
	/**
	 * Index 0 is "Enable" and index 1 is "Disable"; Add maps the selection by index, not by text.
	 */
	private JComboBox gemSta;

	private JButton btnAdd;
	private JButton btnRefresh;
	private JButton btnDelete;

	// eqmFacade
	EqmFacade eqmFacade = module.getEqmFacade();

	private EqNaming deviceName;

	// PON Index
	private int ponNo;
	// ONU Index
	private int onuNo;

	// For Add Gemport
	List<GOnuCfgGemInfo> addInfoList;
	/**
	 * One record and one list are reused by every Add click; the list is cleared and refilled with
	 * that record, so it holds exactly one element when it is sent.
	 */
	GOnuCfgGemInfo addInfo;

	/**
	 * Each refresh overwrites this reference with a new thread without stopping any thread started
	 * earlier.
	 */
	private Thread refreshThread;

	@Override
	// current select naming refresh table
	public void update(Observable o, Object arg) {

		// Other notification arguments are ignored, so the view keeps its current ONU.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming)arg;

			Onu onu = (Onu)eqmFacade.getNetworkElement(onuNe);
			// The uplink port number and the auth number, together with oltNe, identify the ONU in
			// every facade call below.
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());

			onuNo = onu.getAuthNo();

			Map<String, Object> neMap = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			if (neMap != null) {
				// The OLT naming is read from the "oltNe" entry of the returned map.
				oltNe = (EqNaming)neMap.get("oltNe");
			}
			refresh();
		}
	}

	/**
	 * refreshData runs before relativeDataRefresh on the same worker thread, so both blocking
	 * facade queries stay off the event thread and the table is queued first.
	 */
	private void createReThreadAndStart() {
		refreshThread = new Thread(new Runnable() {
			public void run() {
				refreshData(true);
				relativeDataRefresh();

			}
		});
		refreshThread.start();
	}

	/**
	 * A refresh thread starts on every call. A result loaded for an ONU that is no longer current
	 * is dropped, so a fast change of ONU does not leave the table showing the earlier one.
	 */
	private void refresh() {
		createReThreadAndStart();
	}

	/**
	 * The ONU naming is captured before the blocking query so the queued update can tell whether
	 * the selection changed meanwhile. When called from SwingWorker.done() it is already on the
	 * event thread and applies the list at once; otherwise the update is queued with invokeLater.
	 */
	private void refreshData(boolean queryFromMib) {
		final EqNaming ne = onuNe;
		final List<GOnuCfgGemInfo> list = module.getGponOnuGlobalFacade().getGponOnuCfgGem(oltNe, ponNo, onuNo, queryFromMib);
		Runnable update = new Runnable() {
			@Override
			public void run() {
				// Reference comparison: a new EqNaming instance for the same ONU also counts as a
				// different selection.
				if (ne != onuNe) {
					return;
				}
				ponOnuCfgInfoList = list;
				// The table contents are replaced as a whole, not merged with the rows already
				// shown.
				table.getTableModel().clearRawData();
				table.addRowDatas(ponOnuCfgInfoList);
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}

	private void relativeDataRefresh() {
		final EqNaming ne = onuNe;
		// When the form has not been built yet, the T-CONT query is skipped entirely.
		final List<GOnuCfgTcontInfo> onuCfgTcontInfoList = gemTcont == null ? null
				: module.getGponOnuGlobalFacade().getGponOnuCfgTcont(oltNe, ponNo, onuNo, true);
		final List<TrafficProfileCfgInfo> profiles = module.getOnuProfileFacade().getGponTrafficProfile(oltNe);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (ne != onuNe) {
					return;
				}
				if (gemTcont != null) {
					gemTcont.removeAllItems();
					if (onuCfgTcontInfoList != null && onuCfgTcontInfoList.size() > 0) {
						for (GOnuCfgTcontInfo onuTcontInfo : onuCfgTcontInfoList) {
							gemTcont.addItem(onuTcontInfo.getTcontID());
						}
					}
				}

				// The previous list is emptied before the field moves on to the newly loaded one.
				if (trafficProfileInfoList != null) {
					trafficProfileInfoList.clear();
				}
				trafficProfileInfoList = profiles;

				if (gemUpTra != null && gemDnTra != null) {
					gemUpTra.removeAllItems();
					gemDnTra.removeAllItems();
					// "N/A" stays first, so a GEM port can be added without a traffic profile; Add
					// then sends the text "N/A" itself.
					gemUpTra.addItem("N/A");
					gemDnTra.addItem("N/A");
					if (trafficProfileInfoList != null) {
						for (TrafficProfileCfgInfo info : trafficProfileInfoList) {
							String trafficProfileName = info.getTrafficPNameShow();
							gemUpTra.addItem(trafficProfileName);
							gemDnTra.addItem(trafficProfileName);
						}
					}
				}
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		// -1.0 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
			{5.0, -1.0, 5.0}, 
			{5.0, 190, 5.0, -1.0, 10.0}
		});
		this.setLayout(allLayout);
		add(contentPane(), "1,1,f,f");
		add(createTablePane(), "1,3,f,f");
	}

	private JPanel contentPane() {
		// Labels sit in columns 1 and 6, inputs in 3 and 8, range hints in 4 and 9, and the Add
		// button in column 11; rows 1, 3, 5, 7 and 9 are used.
		double[][] paras = new double[][]{
			{30.0, 100.0, 5.0, 130.0, 50.0, 5.0, 130.0, 5.0, 130.0, 40.0, -1.0, 80.0, 10.0},
			DradetiaSwingFactory.getTableLayoutRowParam(6)
		};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);
		JLabel GemportIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.gemID");
		JLabel TcontIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.gemTcontID");
		JLabel GemportNameLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.gemName");
		JLabel CosLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.gemCos");
		JLabel UpstreamTrafficLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.upTra");
		JLabel DownstreamTrafficLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.dnTra");
		JLabel UpQueueMapIdLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.upQueld");
		JLabel DownQueueMapIdLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.dnQueld");
		JLabel StateLabel = DradetiaSwingFactory.getLabel("GOnuCfgGemInfo.gemSta");
		JLabel TcontIDRangeLabel = DradetiaSwingFactory.getLabel("(1-255)");
		JLabel CosRangeLabel = DradetiaSwingFactory.getLabel("(0-7)");
		JLabel upQmapIDRangeLabel = DradetiaSwingFactory.getLabel("(0-3)");
		JLabel DnQmapRangeLabel = DradetiaSwingFactory.getLabel("(0-7)");

		gemID = DradetiaSwingFactory.getStringField("");
		gemTcont = DradetiaSwingFactory.getComboBox();
		gemName = DradetiaSwingFactory.getStringField("");
		gemCos = DradetiaSwingFactory.getStringField("");
		gemUpTra = DradetiaSwingFactory.getComboBox("");
		gemDnTra = DradetiaSwingFactory.getComboBox("");
		gemUpQueld = DradetiaSwingFactory.getStringField("");
		gemDnQueld = DradetiaSwingFactory.getStringField("");
		gemSta = DradetiaSwingFactory.getComboBox();

		// An "N/A" placeholder means "use the default": Add turns it into 8 for COS, 4 for the
		// upstream queue and 8 for the downstream queue.
		gemCos.setText("N/A");
		gemUpQueld.setText("N/A");
		gemDnQueld.setText("N/A");
		gemName.setText("default");

		gemSta.addItem("Enable");
		gemSta.addItem("Disable");

		contentPane.add(GemportIDLabel, "1,1,f,f");
		contentPane.add(TcontIDLabel, "1,3,f,f");
		contentPane.add(TcontIDRangeLabel, "4,3,f,f");
		contentPane.add(GemportNameLabel, "1,5,f,f");
		contentPane.add(CosLabel, "1,7,f,f");
		contentPane.add(CosRangeLabel, "4,7,f,f");
		contentPane.add(UpstreamTrafficLabel, "1,9,f,f");
		contentPane.add(DownstreamTrafficLabel, "6,1,f,f");
		contentPane.add(UpQueueMapIdLabel, "6,3,f,f");
		contentPane.add(upQmapIDRangeLabel, "9,3,f,f");
		contentPane.add(DownQueueMapIdLabel, "6,5,f,f");
		contentPane.add(DnQmapRangeLabel, "9,5,f,f");
		contentPane.add(StateLabel, "6,7,f,f");

		contentPane.add(gemID, "3,1,f,f");
		contentPane.add(gemTcont, "3,3,f,f");
		contentPane.add(gemName, "3,5,f,f");
		contentPane.add(gemCos, "3,7,f,f");
		contentPane.add(gemUpTra, "3,9,f,f");
		contentPane.add(gemDnTra, "8,1,f,f");
		contentPane.add(gemUpQueld, "8,3,f,f");
		contentPane.add(gemDnQueld, "8,5,f,f");
		contentPane.add(gemSta, "8,7,f,f");

		// button

		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		contentPane.add(btnAdd, "11,9,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgGemInfo.cfgtitle"));
		return contentPane;
	}

	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5.0, -1.0, 5.0, 90.0, 5.0}, {2.0, -1.0, 5.0}});
		panel.setLayout(tableLayout);
		table = DradetiaSwingFactory.getTable(GOnuCfgGemInfo.class, new String[]{"id", "ne", "action", "ponIndex", "onuIndex"}, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(tablePane, "1,1,f,f");
		panel.add(createButtonPane(), "3,1,f,f");
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgGemInfo.tableTitle"));
		return panel;
	}

	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One 80 px column with 25 px button rows; only the first two rows get buttons.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5.0, 80.0, 5.0}, {5.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0, 25.0}});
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
	 * Must be called after initGui, because every component it attaches listeners to is created
	 * there.
	 */
	public void addListener(Object controller) {
		// Only the COS field swaps its placeholder: "N/A" is cleared on focus gain and put back on
		// focus loss when left empty. The queue fields keep whatever text is typed.
		gemCos.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				String textValue = gemCos.getText();
				if (textValue.isEmpty()) {
					gemCos.setText("N/A");
				}
			}

			public void focusGained(FocusEvent e) {
				String textValue = gemCos.getText();
				if (textValue.equals("N/A")) {
					gemCos.setText("");
				}
			}
		});
		// ADD
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Adding is refused when a manual profile binding on this PON has the same ONU
				// number and a non-empty LPN value.
				List<ProfileManualBindCfgInfo> bindList = module.getOnuProfileFacade().getGponProfileMBind(oltNe, ponNo);
				if (bindList != null && bindList.size() > 0) {
					for (ProfileManualBindCfgInfo info : bindList) {
						if (info.getProfileBindShowOnu() == onuNo && !info.getProfileBindShowLPN().equals("")) {
							DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
							return;
						}
					}
				}

				if (addInfoList == null) {
					addInfoList = new ArrayList<GOnuCfgGemInfo>();
				}

				if (addInfo == null) {
					addInfo = new GOnuCfgGemInfo();
				}
				addInfo.setAction(Action.ADD);
				addInfo.setPonIndex(ponNo);
				addInfo.setOnuIndex(onuNo);

				addInfoList.clear();
				addInfoList.add(addInfo);

				// Checks run in the order ID, T-CONT, name, COS, traffic, queues, state. The first
				// failure shows a warning and returns before any device call, leaving the fields
				// already set on addInfo in place.
				String gemportIDStr = gemID.getText();
				if (gemportIDStr != null && !gemportIDStr.isEmpty()) {
					int gemportid = Integer.valueOf(gemportIDStr);
					// For example "12" is in range and is then checked against the loaded IDs,
					// while "300" ends with a warning that shows 300.
					if (gemportid >= 1 && gemportid <= 255) {
						for (GOnuCfgGemInfo item : ponOnuCfgInfoList) {
							if (item.getGemID() == gemportid) {
								DialogUtils.showWarnDialog(getWindow(), "gemport ID " + gemportid + " had bean used!,please input again!");
								return;
							}
						}
						addInfo.setGemID(gemportid);

						// An empty combo means no T-CONT was loaded for this ONU, so there is
						// nothing to attach the GEM port to.
						if (gemTcont.getItemCount() == 0) {
							DialogUtils.showWarnDialog(getWindow(), "There is no Tcont ID,please config it first!");
							return;
						}
						int tcontID = (Integer)gemTcont.getSelectedItem();
						if (tcontID >= 1 && tcontID <= 255) {
							addInfo.setGemTcontID(tcontID);
						} else {
							DialogUtils.showWarnsDialogValue(getWindow(), "GOnuCfgGemInfo.gemTcontID");
							return;
						}
						String gemportNameStr = gemName.getText();
						if (gemportNameStr != null && !gemportNameStr.isEmpty()) {
							for (GOnuCfgGemInfo item : ponOnuCfgInfoList) {
								if (gemportNameStr.equals(item.getGemName())) {
									DialogUtils.showWarnDialog(getWindow(), "gemport Name " + gemportNameStr + " had bean used!,please input again!");
									return;
								}
							}
							addInfo.setGemName(gemportNameStr);

						} else {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgGemInfo.gemName");
							return;
						}
						String cosStr = gemCos.getText();
						if (cosStr != null && !cosStr.isEmpty()) {
							if (cosStr.equals("N/A")) {
								// "N/A" is sent as "8", one above the valid 0-7 range; an entry
								// such as "5" is sent as typed.
								addInfo.setGemCos(String.valueOf(8));
							} else {
								int cos = Integer.valueOf(cosStr);
								if (cos >= 0 && cos <= 7) {
									addInfo.setGemCos(cosStr);
								} else {
									DialogUtils.showWarnsDialogValue(getWindow(), cos);
									return;
								}
							}

						} else {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgGemInfo.gemCos");
							return;
						}
						String upTrafficStr = (String)gemUpTra.getSelectedItem();
						if (upTrafficStr != null && !upTrafficStr.isEmpty()) {
							addInfo.setUpTra(upTrafficStr);
						} else {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgGemInfo.upTra");
							return;
						}
						String dnTrafficStr = (String)gemDnTra.getSelectedItem();
						if (dnTrafficStr != null && !dnTrafficStr.isEmpty()) {
							addInfo.setDnTra(dnTrafficStr);
						} else {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgGemInfo.dnTra");
							return;
						}
						String upQmapStr = gemUpQueld.getText();
						if (upQmapStr != null && !upQmapStr.isEmpty()) {
							if (upQmapStr.equals("N/A")) {
								// "N/A" becomes "4", one above the upstream range 0-3; the
								// downstream queue below uses "8" against its range 0-7.
								addInfo.setUpQueld(String.valueOf(4));
							} else {
								int upqmap = Integer.valueOf(upQmapStr);
								if (upqmap >= 0 && upqmap <= 3) {
									addInfo.setUpQueld(upQmapStr);
								} else {
									DialogUtils.showWarnsDialogValue(getWindow(), upqmap);
									return;
								}
							}

						} else {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgGemInfo.upQueld");
							return;
						}

						String dnQmapStr = gemDnQueld.getText();
						if (dnQmapStr != null && !dnQmapStr.isEmpty()) {
							if (dnQmapStr.equals("N/A")) {
								addInfo.setDnQueld(String.valueOf(8));
							} else {
								int dnqmap = Integer.valueOf(dnQmapStr);
								if (dnqmap >= 0 && dnqmap <= 7) {
									addInfo.setDnQueld(dnQmapStr);
								} else {
									DialogUtils.showWarnsDialogValue(getWindow(), dnqmap);
									return;
								}
							}
						} else {
							DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgGemInfo.dnQueld");
							return;
						}
						// Index 0 gives Enable, and any other index, including -1 for no
						// selection, gives Disable.
						int state = gemSta.getSelectedIndex();
						if (state == 0) {
							addInfo.setGemSta(Enable.Enable);
						} else {
							addInfo.setGemSta(Enable.Disable);
						}
						final Window window = getWindow();
						final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

						// The set call runs off the event thread. done() shows its failure or
						// reloads the table, and the finally block closes the waiting dialog even
						// when that reload throws.
						new SwingWorker<Void, Void>() {
							protected Void doInBackground() throws Exception {
								// The PON and ONU indexes travel inside the record, and only the
								// OLT naming is passed alongside it.
								module.getGponOnuGlobalFacade().setGponOnuCfgGem(oltNe, addInfoList);
								return null;
							}

							public void done() {
								try {
									get();
									refreshData(true);

								} catch (Exception e) {
									DialogUtils.showErrorExpandDialog(window, e);
									return;
								} finally {
									refreshUi();
									waitingDialog.closeWaitingDialog();
								}

							};
						}.execute();

					} else {
						DialogUtils.showWarnsDialogValue(getWindow(), gemportid);
						return;
					}

				} else {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgGemInfo.gemID");
					return;
				}
			}
		});

		// 删除
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				List<GOnuCfgGemInfo> deleteDatas = table.getSelectRowDatas();
				// The confirmation dialog receives the number of selected rows; declining leaves
				// both the device and the table untouched.
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());

				if (!isDelete) {
					return;
				}
				// The delete is sent only when every selected row is in the loaded list. The
				// selected rows are removed from the table either way, unless the device refuses
				// the delete: then the error is shown and the list and table keep them.
				if (ponOnuCfgInfoList.containsAll(deleteDatas)) {
					for (GOnuCfgGemInfo info : deleteDatas) {
						// The action is set on the selected row objects themselves before they are
						// sent.
						info.setAction(Action.DELETE);
					}
					try {
						module.getGponOnuGlobalFacade().setGponOnuCfgGem(oltNe, deleteDatas);
					} catch (Exception ex) {
						DialogUtils.showErrorExpandDialog(getWindow(), ex);
						return;
					}
					// Removal from the list uses the rows' equality, as containsAll did above.
					ponOnuCfgInfoList.removeAll(deleteDatas);

				}
				table.getTableModel().removeSelectedRows();
			}

		});

		// 刷新
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// 时间间隔控制
				int isTime = ClientUtils.setTimeInterval(4000L);
				if (isTime == 0) {
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Only the GEM port table is reloaded here; unlike update, the T-CONT and
						// traffic profile choices are not refreshed.
						refreshData(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					};
				}.execute();
			}
		});
	}

	/**
	 * No sensitive buttons and no tab title are supplied to the base view.
	 */
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	protected String getTabTitle() {
		return null;
	}

	/**
	 * Parent for every dialog this view opens; SwingUtilities returns null when the view is not
	 * inside a window.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
