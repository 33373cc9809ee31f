/*
 * Lets the user view and edit the MLD multicast-router port entries of one OLT in a table, with
 * add, apply, delete and refresh buttons. getInfo fetches mrouter rows into oldInfos and user-port
 * rows into oldUserInfos, and showInfo rebuilds the table from oldInfos. Add only appends a
 * default row locally. Apply runs getAddDatas to pick and check the rows absent from oldInfos,
 * sends them with action 1 and reloads; delete sends the selected rows with action 2 and removes
 * them from the table on success. The port and VLAN combo editors and renderers read the current
 * oltNe each time they ask for it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TrunkGroupType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortMrouterInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDPortUserInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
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

import calralia.table.TTableColumn;

public class MLDPortMrouterView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -3272314477056557040L;
	private DradetiaTTable<MLDPortMrouterInfo> table;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private List<MLDPortMrouterInfo> oldInfos;
	/**
	 * Set through setOltType. createLeftPanel reads it once to pick the port editor mode, and
	 * getInfo reads it on every fetch, so it has to be set before initGui for the editor choice to
	 * see it.
	 */
	private DeviceType deviceType;
	private JButton saveButton;
	private JButton addButton;
	private JButton deleteButton;
	private JButton refreshButton;
	/**
	 * User-port rows from the last fetch; getAddDatas requires each row's VLAN to appear here. It
	 * is reset to null on a device change or refresh start, and until a fetch succeeds every VLAN
	 * fails that check.
	 */
	private List<MLDPortUserInfo> oldUserInfos;

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Four 30-high rows at indexes 1, 3, 5 and 7 hold add, apply, delete and refresh in that
		// order.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 80, 0 }, { 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("common.button.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("common.button.delete");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("common.button.refresh");
		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(saveButton, "1,3,f,f");
		buttonPanel.add(deleteButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");
		return buttonPanel;
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("MLDPortMrouterInfo.title"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		table = DradetiaSwingFactory.getTable(MLDPortMrouterInfo.class, new String[] { "id", "ne", "action" }, null);
		TTableColumn portColumn = table.getColumnByName("portIndex");
		// isPon becomes false only when ObjectUtil maps deviceType to 1; any other result keeps it
		// true.
		boolean isPon = true;
		if (ObjectUtil.getOltByType(deviceType) == 1) {
			isPon = false;
		}
		// Each getNaming override returns the field at call time, so the combos follow a device
		// switched by update without being rebuilt.
		portColumn.setCellEditor(new PortComboBoxCellEditor(true, isPon) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			public boolean isAddComboxFirst() {
				return true;
			}
		});
		portColumn.setCellRenderer(new PortComboBoxCellRenderer(true, isPon) {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			public boolean isAddComboxFirst() {
				return true;
			}

		});
		TTableColumn vlanColumn = table.getColumnByName("vlanId");
		vlanColumn.setCellEditor(new VlanComboBoxCellEditor() {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		vlanColumn.setCellRenderer(new VlanComboBoxCellRenderer() {

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	/**
	 * Returns the rows to send for apply, or null after a warning dialog. Every table row gets
	 * action 1, and a row whose port and VLAN both match an entry in oldInfos stays off the list.
	 * Every row, sent or not, must also use a VLAN found in oldUserInfos. Example: oldInfos holds
	 * (port 3, VLAN 10) and the user VLANs are 10 and 20; rows (3,10) and (4,20) give [(4,20)],
	 * while a row (5,30) triggers the VLAN warning and null.
	 */
	public List<MLDPortMrouterInfo> getAddDatas() {
		List<MLDPortMrouterInfo> allDatas = table.getAllDatas();
		List<MLDPortMrouterInfo> addList = new ArrayList<MLDPortMrouterInfo>();
		for (MLDPortMrouterInfo info : allDatas) {
			int allVlan = info.getVlanId();
			boolean isAdd = true;
			info.setAction(1);
			// 遍历之前的表
			for (MLDPortMrouterInfo oldInfo : oldInfos == null ? new ArrayList<MLDPortMrouterInfo>() : oldInfos) {
				// 获取端口
				int add_portId = info.getPortIndex();
				int old_portId = oldInfo.getPortIndex();
				// 判断1:端口和vlan都相同无法添加
				if ((add_portId == old_portId) && (allVlan == oldInfo.getVlanId())) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				// Only rows that would be sent are checked for port 0, and one such row stops the
				// whole apply even if earlier rows passed.
				if (info.getPortIndex() == 0) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "MLDPortMrouterInfo.mrouterPort");
					return null;
				}
				addList.add(info);
			}
			// 判断2:VLAN必须已在用户VLAN中配置
			boolean isVlan = true;
			for (MLDPortUserInfo userInfo : oldUserInfos == null ? new ArrayList<MLDPortUserInfo>() : oldUserInfos) {
				int oldVlanId = userInfo.getVlanId();
				if (allVlan == oldVlanId) {
					isVlan = false;
					break;
				}
			}
			// A failure here returns null and discards any rows already collected in addList.
			if (isVlan) {
				DialogUtils.showWarnsDialog(getWindow(), "check.firstConfig", ClientContext.getString("MLDPortUserInfo.mldPortUserVlan", allVlan));
				return null;
			}
		}
		return addList;
	}


	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void addListener(Object controller) {
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The selection is sent as it stands with action 2, including rows added locally
				// that were never applied.
				List<MLDPortMrouterInfo> deleteDatas = table.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(window, deleteDatas.size());
				if (!isDelete) {
					return;
				}
				for (MLDPortMrouterInfo info : deleteDatas) {
					info.setAction(2);
				}
				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setPortMrouter(true);
				globalInfo.setPortMrouterInfos(deleteDatas);
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltIgmpFacade().setMainGlobalConfigInfo(oltNe, globalInfo);
						return null;
					}

					public void done() {
						try {
							get();
							// Rows leave the table only after get() returns without exception; on
							// failure they stay in the table with action already set to 2.
							table.getTableModel().removeSelectedRows();
						}
						catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();
			}
		});
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<MLDPortMrouterInfo> listIgmp = getAddDatas();
				// Null means getAddDatas has already warned; an empty list means every row matched
				// oldInfos, so nothing is sent.
				if (listIgmp == null || listIgmp.isEmpty()) {
					return;
				}
				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setPortMrouter(true);
				globalInfo.setPortMrouterInfos(listIgmp);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltIgmpFacade().setMainGlobalConfigInfo(oltNe, globalInfo);
						// Holds the worker for one second after the set call before done() starts
						// the reload.
						Thread.sleep(1000L);
						return null;
					}

					public void done() {
						try {
							get();
							// done() runs on the event thread, so refreshThread passes the fetch
							// to the thread service and queues showInfo.
							refreshThread(false);
						}
						catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();
			}
		});
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The row exists only in the table until apply; its defaults are port 1, VLAN 1,
				// static mrouter type, action 1 and the current device.
				MLDPortMrouterInfo newInfo = new MLDPortMrouterInfo();
				List<MLDPortMrouterInfo> listIgmp = new ArrayList<MLDPortMrouterInfo>();
				newInfo.setAction(1);
				newInfo.setPortIndex(1);
				newInfo.setVlanId(1);
				newInfo.setMrouterType(TrunkGroupType.Static);
				newInfo.setNe(oltNe);
				listIgmp.add(newInfo);
				table.addRowDatas(listIgmp);
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Clearing first leaves oldUserInfos null, not holding the earlier list,
						// if getInfo throws. This path calls getInfo and showInfo directly,
						// bypassing refreshThread and its lock.
						oldUserInfos=null;
						getInfo(true);
						return null;
					}

					public void done() {
						try {
							get();
							showInfo();
						}
						catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();
			}
		});
	}

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = ((EqNaming) arg);
			// User VLANs from the previous device are dropped before the reload for the new one.
			oldUserInfos=null;
			refreshThread(true);
		}
	}

	public void refreshThread(final boolean force) {
		// Off the event thread, both the fetch and showInfo run on the calling thread. On it, the
		// fetch moves to the thread service under a lock on the view, and showInfo is queued back.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(force);
			showInfo();
		}
		else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (MLDPortMrouterView.this) {
							getInfo(force);
						}
					}
					finally {
						// Queued in finally, so a failed fetch still redraws the table from the
						// earlier oldInfos.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}
	}

	private void getInfo(boolean force) {
		IPV6GlobalConfigInfos globalConfig = new IPV6GlobalConfigInfos();
		globalConfig.setPortMrouter(true);
		globalConfig.setPortUser(ObjectUtil.getOltByType(deviceType));
		// One response supplies both the mrouter rows for the table and the user-port rows that
		// getAddDatas checks VLANs against.
		globalConfig = module.getOltIgmpFacade().getMLDGlobalConfigInfo(oltNe, globalConfig);
		oldInfos = globalConfig.getPortMrouterInfos();
		oldUserInfos = globalConfig.getPortUserInfos();
	}

	private void showInfo() {
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
			// Editor cells are set only when rows were loaded, using the same list just added to
			// the table.
			setEditor(oldInfos);
		}
	}

	private void setEditor(List<MLDPortMrouterInfo> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("portIndex");
		stringCells.add("vlanId");
		// The row count passed here equals the number of rows showInfo has just added.
		table.setEditorCells(stringCells, datas.size());
	}

	public void setOltType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

}
