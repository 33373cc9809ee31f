/*
 * Shows and edits the T-CONT entries of one GPON ONU. An EqNaming received by update selects the
 * ONU, and from it the view resolves the PON port number, the authentication number and the parent
 * OLT. A background load then fills the table, the capability-based ID limit and the DBA profile
 * combo box. Add validates the form and writes one ADD entry through the facade on a SwingWorker,
 * then reloads. Delete sends the selected rows with a DELETE action, and Refresh reloads after a
 * time-interval check. ponNo, onuNo and oltNe are set by update and read by every later facade
 * call.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.CapabilityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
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
import javax.swing.border.Border;

public class OnuCfgTcontView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1L;

	/**
	 * Resolved once when the view is constructed. The eqmFacade field below reads it during field
	 * initialization, so this declaration has to stay above that one.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private DradetiaTTable<GOnuCfgTcontInfo> table;
	private EqNaming onuNe, oltNe;

	/**
	 * Rows of the last load for the current ONU. The Delete handler checks the selection against
	 * this list and removes deleted entries from it.
	 */
	private List<GOnuCfgTcontInfo> ponOnuCfgTcontInfoList;
	private CapabilityInfo capaInfo;// 能力集信息
	/**
	 * Stays 0 until a capability whose ONU value is not -1 is loaded. A value of 0 turns off the
	 * capability limit in the Add handler, leaving only the 1-255 range check.
	 */
	private int tcontNum;// 能力集获取到的最大Tcont数

	private JTextField tcontID;// Tcont编号
	private JComboBox tcontDbaName;// DBA模板名

	private JButton btnAdd;
	private JButton btnRefresh;
	private JButton btnDelete;

	EqmFacade eqmFacade = module.getEqmFacade();
	private EqNaming deviceName;

	private int ponNo, onuNo;
	/**
	 * Reused across Add clicks: the list is cleared and refilled with the single addInfo object
	 * each time, so every write sends exactly one entry. Fields set on an earlier click stay on
	 * addInfo until they are overwritten.
	 */
	List<GOnuCfgTcontInfo> addInfoList;
	GOnuCfgTcontInfo addInfo;

	@Override
	public void update(Observable o, Object obj) {
		if (obj instanceof EqNaming) {
			// onuNe and oltNe belong to this view instance, so each view keeps its own ONU and OLT.
			onuNe = (EqNaming) obj;
			// 获取Onu在OLT下的PON口号和认证编号
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			// The PON number comes from the naming of the ONU's uplink port, and onuNo comes from
			// its authentication number.
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// 获取Onu对应OLT对象
			Map<String, Object> neMap = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			// A null map leaves oltNe unchanged.
			if (neMap != null) {
				oltNe = (EqNaming) neMap.get("oltNe");
			}
			refresh();
		}
	}

	/**
	 * Get data.
	 */
	private void refreshData() {
		if (ponOnuCfgTcontInfoList == null) {
			ponOnuCfgTcontInfoList = new ArrayList<GOnuCfgTcontInfo>();
		}

		// Captures the ONU this load is for. The runnable compares it by identity with onuNe, so a
		// load that finishes after another ONU was picked is discarded instead of overwriting that
		// ONU's rows.
		final EqNaming ne = onuNe;
		final List<GOnuCfgTcontInfo> list = module.getGponOnuGlobalFacade().getGponOnuCfgTcont(oltNe, ponNo, onuNo, true);
		final CapabilityInfo capa = module.getGponOnuGlobalFacade().getGponOnuCapability(oltNe, ponNo, onuNo);
		// DBA profiles are fetched only once the combo box exists, that is, after contentPane has
		// run.
		final List<OnuDbaProfileCfgInfo> dbaProfileList = tcontDbaName == null ? null
				: module.getOnuProfileFacade().getGponOnuDbaProfile(oltNe);
		Runnable update = new Runnable() {
			@Override
			public void run() {
				if (ne != onuNe) {
					return;
				}
				ponOnuCfgTcontInfoList = list;
				capaInfo = capa;
				// A capability value of -1 for the ONU leaves tcontNum at its previous value.
				if (null != capaInfo && capaInfo.getgOnuCapabilityOnu() != -1) {
					tcontNum = capaInfo.getgOnuCapabilityTcontNum();
				}

				// The table is emptied and refilled from the new list rather than merged with the
				// old rows.
				table.getTableModel().clearRawData();
				table.addRowDatas(ponOnuCfgTcontInfoList);

				if (tcontDbaName != null) {
					// After removeAllItems the combo box has no selection, so the first name added
					// becomes selected; for example, profiles A and B leave A selected.
					tcontDbaName.removeAllItems();
					for (OnuDbaProfileCfgInfo dbaInfo : dbaProfileList) {
						tcontDbaName.addItem(dbaInfo.getDbaPNameShow());
					}
				}
			}
		};
		// The table and combo box must be changed on the event dispatch thread. The update runs
		// directly when already there, as in the Add handler's done(), and is otherwise queued
		// with invokeLater.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}

	/**
	 * Refresh the component's data and UI component.
	 **/
	private Thread refreshThread;

	/**
	 * Starts a background load on every call; a result loaded for an ONU that is no longer
	 * current is dropped. refreshData therefore runs off the event thread here.
	 */
	private void refresh() {
		// refreshThread keeps only the newest thread. Earlier threads are not stopped and may
		// still finish, and the ONU identity check in refreshData discards their results.
		refreshThread = new Thread(new Runnable() {
			@Override
			public void run() {
				refreshData();
			}
		});
		refreshThread.start();

	}

	@Override
	protected void initGui() throws Exception {
		// The form sits in cell 1,1 with a fixed height of 100, and the table sits in cell 1,3
		// below a 5-pixel gap.
		double[][] param = { { 5, -1, 5 }, { 5, 100, 5, -1, 10 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(param);
		this.setLayout(allLayout);

		this.add(contentPane(), "1,1,f,f");
		this.add(createTablePane(), "1,3,f,f");
	}

	/**
	 * Create conetent pane.
	 * 
	 * @return content pane.
	 */
	private JPanel contentPane() {
		// Column 1 holds the labels, column 3 the inputs, column 4 the range hint and column 6 the
		// Add button. Rows 1 and 3 hold the two form lines.
		double[][] paras = { { 30, 120, 10, 150, 310, -1, 80, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(5) };

		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);

		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);

		JLabel tcontIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgTcontInfo.tcontID");
		// Shows the same 1-255 range that the Add handler enforces.
		JLabel tcontIDRangeLabel = DradetiaSwingFactory.getLabel("(1-255)");

		tcontID = DradetiaSwingFactory.getNumberField("");

		JLabel tcontDbaNameLabel = DradetiaSwingFactory.getLabel("GOnuCfgTcontInfo.tcontDbaName");
		tcontDbaName = DradetiaSwingFactory.getComboBox();

		contentPane.add(tcontIDLabel, "1,1,f,f");
		contentPane.add(tcontID, "3,1,f,f");
		contentPane.add(tcontIDRangeLabel, "4,1,f,f");
		contentPane.add(tcontDbaNameLabel, "1,3,f,f");
		contentPane.add(tcontDbaName, "3,3,f,f");

		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		contentPane.add(btnAdd, "6,3,f,f");

		Border border = DradetiaSwingFactory.getTitleBorder("GOnuCfgTcontInfo.title");
		contentPane.setBorder(border);

		return contentPane;
	}

	private JPanel createTablePane() {

		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, 90, 5 }, { 2, -1, 5 } });
		panel.setLayout(tableLayout);

		table = DradetiaSwingFactory.getTable(GOnuCfgTcontInfo.class,
				new String[] { "id", "ne", "action", "ponIndex", "onuIndex" }, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(tablePane, "1,1,f,f");

		panel.add(createButtonPane(), "3,1,f,f");

		Border border = DradetiaSwingFactory.getTitleBorder("GOnuCfgTcontInfo.tableTitle");
		panel.setBorder(border);

		return panel;
	}

	/**
	 * Create button pane.
	 * 
	 * @return button pane.
	 */
	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One 80-wide column with 25-high rows: Delete goes in row 1 and Refresh in row 3.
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

	@Override
	public void addListener(Object controller) {

		// 添加
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				/* 检查该ONU是否已被模板绑定使用 */
				List<ProfileManualBindCfgInfo> bindList = module.getOnuProfileFacade().getGponProfileMBind(oltNe,
						ponNo);
				// Adding is refused with the check.onuUse warning when a manual profile bind on
				// this PON names this ONU with a non-empty LPN value.
				if (bindList != null && bindList.size() > 0) {
					for (ProfileManualBindCfgInfo info : bindList) {
						if (info.getProfileBindShowOnu() == onuNo
								&& !(info.getProfileBindShowLPN().equals(""))) {
							DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
							return;
						}
					}
				}

				if (null == addInfoList) {
					addInfoList = new ArrayList<GOnuCfgTcontInfo>();
				}
				if (null == addInfo) {
					addInfo = new GOnuCfgTcontInfo();
				}
				addInfo.setAction(Action.ADD);
				addInfo.setPonIndex(ponNo);
				addInfo.setOnuIndex(onuNo);
				addInfoList.clear();
				addInfoList.add(addInfo);

				// Tcont ID
				String tcontIDStr = tcontID.getText();
				if (null == tcontIDStr || tcontIDStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgTcontInfo.tcontID");
					return;
				}
				// Integer.valueOf throws NumberFormatException for text that is not a decimal int.
				int tcontid = Integer.valueOf(tcontIDStr);
				if (tcontid < 1 || tcontid > 255) {
					// ID超出范围
					DialogUtils.showWarnsDialogValue(getWindow(), tcontid);
					return;
				}
				// Example: with a capability of 8 T-CONTs, ID 9 passes the 1-255 check but is
				// stopped here. With tcontNum at 0, any ID from 1 to 255 is accepted.
				if (tcontNum != 0 && tcontid > tcontNum) {
					DialogUtils.showWarnDialog(getWindow(), "The max ONU Tcont ID is " + tcontNum + " !");
					return;
				}

				addInfo.setTcontID(tcontid);

				// Tcont Dba Name
				if (tcontDbaName.getItemCount() == 0) {
					DialogUtils.showWarnDialog(getWindow(), "There is no Dba Profile Name,please config it first!");
					return;
				}
				String dbaProfileNameStr = (String) tcontDbaName.getSelectedItem();
				if (null == dbaProfileNameStr || dbaProfileNameStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgTcontInfo.tcontName");
					return;
				}
				addInfo.setTcontDbaName(dbaProfileNameStr);

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The device write runs off the event thread while the waiting dialog is shown.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {

						module.getGponOnuGlobalFacade().setGponOnuCfgTcont(oltNe, addInfoList);

						return null;
					}

					@Override
					public void done() {
						// The reload runs in done(), on the event thread, after get() has shown
						// any failure of the write. refreshUi and closing the dialog sit in
						// finally, so they happen even when the write or the reload throws.
						try {
							get();
							refreshData();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		// 删除
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<GOnuCfgTcontInfo> deleteDatas = table.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
				if (!isDelete) {
					return;
				}

				// The device write happens only when every selected row is in the loaded list,
				// matched by the elements' equals. Otherwise nothing is sent, and the selected
				// rows are still removed from the table below.
				if (ponOnuCfgTcontInfoList.containsAll(deleteDatas)) {
					ponOnuCfgTcontInfoList.removeAll(deleteDatas);
					for (GOnuCfgTcontInfo info : deleteDatas) {
						info.setAction(Action.DELETE);
					}
					// Unlike Add, this write runs synchronously on the event thread, without a
					// waiting dialog.
					module.getGponOnuGlobalFacade().setGponOnuCfgTcont(oltNe, deleteDatas);
				}
				table.getTableModel().removeSelectedRows();
			}
		});

		// 从服务器刷新
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A return of 0 from setTimeInterval(4000) ends the handler without reloading.
				int isTime = ClientUtils.setTimeInterval(4000);
				if (0 == isTime) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// refreshData is called on the worker thread here, so its table and combo
						// box update is posted with invokeLater rather than run at once.
						refreshData();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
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
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Owner for the warning, error and waiting dialogs. It is null while the view is not
		// inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
