/*
 * Shows one OLT's VLAN configuration in a table and lets the user add, modify, delete and refresh
 * entries. An observer update carrying a DeviceType records the device type. One carrying an
 * EqNaming records the device and starts a refresh. The refresh has two steps: getInfo fetches the
 * list through the OLT VLAN facade, and showInfo, run on the EDT, decodes each row's hex port
 * masks into display strings before filling the table. The device and device type are kept in
 * static fields, so every instance of this view shares them and other classes read them through
 * the static getters.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.VlanTableItemController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanTableItemModel;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * VLAN配置管理面板
 */
public class VlanTableView extends AbstractTabView<VlanConfigInfo> {

	private static final long serialVersionUID = 7233043086755108460L;

	private DradetiaTTable<VlanConfigInfo> table;

	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnModify;
	private JButton btnRefresh;

	private static DeviceType devType;
	private VlanTableView vlanTbleView = this;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private List<VlanConfigInfo> oldVlanInfo; // 初始vlan信息列表
	private Thread refreshThread = null;

	private static EqNaming oltNe;

	@Override
	public void update(Observable o, Object arg) {
		// 记录设备类型，用于计算端口数量
		if (arg instanceof DeviceType) {
			// The port count used to decode port masks is read from this value when rows are
			// shown, so it takes effect on the next showInfo.
			devType = (DeviceType) arg;
		}
		if (arg instanceof EqNaming) { // 刷新table控件
			oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}

	/**
	 * 刷新Vlan信息
	 */
	public void refreshThread(boolean fromDevice) {
		// 检查执行本操作的线程是否为EDT
		if (!SwingUtilities.isEventDispatchThread()) {
			// Off the EDT, the fetch runs right on the calling thread and the table fill is queued
			// with invokeLater. The refresh button's SwingWorker takes this path, so the table is
			// filled before its done() runs.
			getInfo(fromDevice);
			// Only the table fill is queued on the EDT, because Swing components must be touched
			// there.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} else {
			// On the EDT the fetch is moved to the shared thread service so the UI does not block,
			// and the fetch is serialized on this view's monitor.
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (VlanTableView.this) {
							getInfo(fromDevice);
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					} finally {
						// Placed in finally, so showInfo is queued even after a failed fetch; the
						// table is then cleared and refilled from whatever oldVlanInfo still
						// holds.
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

	/**
	 * 获取Vlan信息
	 */
	private void getInfo(boolean fromDevice) {
		// Replaces the shared list that showInfo later reads; fromDevice is passed straight
		// through to the facade.
		oldVlanInfo = module.getOltVlanFacade().getVlan(oltNe, fromDevice);
		ObjectUtil.setVlanResult(oldVlanInfo);
	}

	/**
	 * 显示Vlan信息
	 */
	private void showInfo() {
		// Clearing happens before the null check, so a null result leaves the table empty rather
		// than stale.
		table.getTableModel().clearRawData();
		if (oldVlanInfo == null) {
			return;
		}

		for (VlanConfigInfo info : oldVlanInfo) {
			// Each row object is changed in place, and its display strings are filled in from the
			// hex masks before the rows are added.
			info.setVlanTagPortStr(parsePortValue(info.getVlanTagPort()));
			info.setVlanUnTagPortStr(parsePortValue(info.getVlanUnTagPort()));
		}
		table.addRowDatas(oldVlanInfo);

		// 刷新本面板
		refreshUi();
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());

		add(createTablePane(), BorderLayout.CENTER);
		add(createButtonPane(), BorderLayout.EAST);
	}

	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();

		// -1 表示填充剩余空间
		double[][] ds = { { 2, -1, 2 }, { 5, 20, 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		// 定制table，去除几列
		table = DradetiaSwingFactory.getTable(VlanConfigInfo.class,
				new String[] { "id", "ne", "vlanTagPort", "vlanUnTagPort", "vlanRowStatus" }, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		TTableColumn vlanIdColumn = table.getColumnByName("vlanId");
		TTableColumn vlanNameColumn = table.getColumnByName("vlanName");
		table.getColumnByName("vlanTagPortStr");
		table.getColumnByName("vlanUnTagPortStr");
		// The id and name columns are capped at 120 pixels, so with AUTO_RESIZE_ALL_COLUMNS the
		// spare width goes to the two port-string columns.
		vlanIdColumn.setMaxWidth(120);
		vlanNameColumn.setMaxWidth(120);

		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);

		// Constraint "1,1,f,f" places the component in column 1, row 1, filled both ways; "1,3"
		// puts the table in the filling row.
		panel.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.vlancfg"), "1,1,f,f");
		panel.add(tablePane, "1,3,f,f");

		return panel;
	}

	private JComponent createButtonPane() {

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, 80, 5 }, { 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);

		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnModify = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();

		btnAdd.setText("Action.add");
		btnDelete.setText("Action.delete");
		btnModify.setText("Action.modify");
		btnRefresh.setText("Action.refresh");

		buttonPanel.add(btnAdd, "1,1,f,f");
		buttonPanel.add(btnDelete, "1,3,f,f");
		buttonPanel.add(btnModify, "1,5,f,f");
		buttonPanel.add(btnRefresh, "1,7,f,f");

		return buttonPanel;
	}

	@Override
	public void addListener(Object controller) {

		// 修改按钮的事件处理
		btnModify.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				List<VlanConfigInfo> newinfos = table.getSelectRowDatas(1);
				if (newinfos.isEmpty() || newinfos == null) {
					DialogUtils.showSelectRowConfirmDialog(null);
					return;
				}

				// Inside the anonymous listener, this refers to the listener, so the view itself
				// is handed over through the vlanTbleView field.
				VlanTableItemController controller = module.getController(VlanTableItemModel.class,
						VlanTableItemView.class, VlanTableItemController.class);
				ClientContext.getWindowManager().openAsFrame(controller, null);
				controller.initData(this);
				controller.getClientView().setVlanTableViewInstance(vlanTbleView);
				controller.getClientView().setSelectVlanDatas(newinfos);
			}
		});

		// 添加一条Vlan配置按钮的事件处理
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				VlanTableItemController controller = module.getController(VlanTableItemModel.class,
						VlanTableItemView.class, VlanTableItemController.class);

				ClientContext.getWindowManager().openAsFrame(controller, null);
				controller.initData(this);
				controller.getClientView().setVlanTableViewInstance(vlanTbleView);
			}
		});
		// 刷新按钮的事件处理
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A zero result ends the click without a refresh.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// 启动一个后台线程在后台获取信息，不阻塞EDT
				new SwingWorker<Void, Void>() {
					// Runs off the EDT, so refreshThread takes its synchronous branch and the
					// fetch completes within this worker.
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					};

					@Override
					public void done() {
						// get rethrows any exception from doInBackground. The finally block closes
						// the waiting dialog on both success and failure.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		// 删除按钮的事件处理
		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				final List<VlanConfigInfo> newinfos = table.getSelectRowDatas();
				// The user confirms first; only then is the selection checked for VLAN 1.
				boolean isDelete = DialogUtils.showDeleteDialog(window, newinfos.size());
				if (!isDelete) {
					return;
				}

				for (VlanConfigInfo info : newinfos) {
					// One VLAN with id 1 in the selection aborts the whole delete before any
					// facade call.
					if (info.getVlanId() == 1) {
						DialogUtils.showWarnDialog(getWindow(), "check.deleteVlan");
						return;
					}
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// 启动将显示与实体的操作放在后台线程中，不阻塞EDT线程
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {

						for (VlanConfigInfo info : newinfos) {
							String[] vlans = new String[2];
							// Each VLAN is sent on its own as a two-element array, for example id
							// 100 becomes {"100", ""}.
							vlans[0] = new StringBuilder(String.valueOf(info.getVlanId())).toString();
							vlans[1] = "";
							// 6 为删除行状态
							module.getOltVlanFacade().setVlan(vlans, null, 6, oltNe);
						}
						return null;
					}

					public void done() {
						try {
							get();
							// Rows leave the table only after every facade call has succeeded; if
							// one throws, get fails and all selected rows stay.
							table.getTableModel().removeSelectedRows();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * 解析端口拼接串
	 */
	private String parsePortValue(String ValueStr) {
		String parseResult = null;
		int[] portValueInt = null;
		int portCount = 0;
		// The hex text is parsed as a long, then cut to its low 32 bits. For example, "A0000000"
		// keeps bit pattern 0xA0000000 even though the int is negative.
		Long valueLong = Long.parseLong(ValueStr, 16);
		int value = valueLong.intValue();
		portCount = ObjectUtil.getPortNumber(devType);
		portValueInt = hexToIntArray(portCount, value);
		parseResult = ObjectUtil.getVlanPortShow(portCount, portValueInt, devType);
		return parseResult;
	}

	/**
	 * 16进制的数转成int数组形式。
	 * 
	 * @param : portCount 端口数目
	 * @param : value 高portCount bit中每个bit代表一个端口。
	 */
	public int[] hexToIntArray(int portCount, int value) {
		int compareValue = 0b00000000000000000000000000000001;
		int[] result = new int[portCount];
		// The top portCount bits are shifted down to the low end. Arithmetic shift fills the bits
		// above them with sign bits, but the loop never reads those.
		value = value >> (32 - portCount);
		for (int i = 0; i < portCount; i++) {
			int tempValue = value;
			tempValue &= compareValue;
			if (tempValue != 0) {
				// Bit i is written from the end, so the highest mask bit lands at index 0. For
				// example, portCount 4 with top bits 1010 gives {1,0,1,0}.
				result[portCount - i - 1] = 1;
			} else {
				result[portCount - i - 1] = 0;
			}
			compareValue = compareValue << 1;
		}
		return result;
	}

	/**
	 * 获取本页设备的命名
	 */
	public static EqNaming getNaming() {
		return oltNe;
	}

	/**
	 * 获取选中的vlan数据
	 */
	public List<VlanConfigInfo> getSelectData() {
		return table.getSelectRowDatas();
	}

	public static DeviceType getDevType() {
		return devType;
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
		// Returns null while the panel is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
