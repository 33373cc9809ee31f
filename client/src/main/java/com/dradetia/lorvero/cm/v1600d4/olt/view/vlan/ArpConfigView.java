/*
 * Shows an OLT device's ARP proxy settings in an editable table with apply and refresh buttons.
 * update receives the selected device and starts a background load. refreshDate fetches the list
 * through the CM module's VLAN facade and hands it to the event thread, where it becomes both the
 * table rows and the vlanInfo baseline. On apply, the table rows are compared with that baseline,
 * only the resulting change list is sent, and the view then reloads. The VLAN id column's editor
 * and renderer read oltNe on each call, so they follow the device set last.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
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

/**
 * vlan arp代理配置界面
 * 
 */
public class ArpConfigView extends AbstractTabView<ArpProxyConfigInfo> {
	private static final long serialVersionUID = 411211390015361482L;
	/** 保存按钮 */
	private JButton saveButton;
	/** 新增按钮 */
	private JButton addButton;
	/** 删除按钮 */
	private JButton deleteButton;
	/** 刷新按钮 */
	private JButton refreshButton;
	/** Arp代理配置显示表格 */
	private DradetiaTTable<ArpProxyConfigInfo> vlanIpTable;
	/** Arp代理配置表格辅助类 */
	private TableActionHelper actionHelper;
	/** EMS的CM模块 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/** olt设备对象 */
	private EqNaming oltNe;
	/** 定义arp代理初始值 */
	private List<ArpProxyConfigInfo> vlanInfo = new ArrayList<ArpProxyConfigInfo>();
	/**
	 * Holds the last background loader; refresh() starts a new one on every call.
	 */
	private Thread refreshThread;

	
	
	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument is acted on, and any other notification is ignored. oltNe is
		// assigned before refresh so the loader started there reads the new device.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			// true requests the data from the network element, as described by refresh's
			// parameter.
			refresh(true);
		}
	}

	/**
	 * 使用后台线程刷新数据。
	 * @param isrefresh 是否从网元获取数据
	 */
	public void refresh(boolean isrefresh) {
		// A loader starts on every call; a result read for a device that is no longer current is
		// dropped.
		if (refreshThread == null) {
			// Each loader runs refreshDate on its own thread, so the save handler's done(), which
			// runs on the event thread, does not wait for the facade call; refreshDate posts the
			// table update back itself.
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}

	}

	@Override
	public List<ArpProxyConfigInfo> collectData() {
		// Returns the table's rows as they stand, which the save handler compares with vlanInfo.
		return vlanIpTable.getAllDatas();
	}

	@Override
	protected void initGui() throws Exception {
		// The table panel goes in cell 1,1 and the button panel in cell 3,1, whose column is 80
		// wide; the 5.0 entries are margins.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5.0, 80.0, 5.0 },
				{ 5.0, -1.0, 5.0 } });
		setLayout(allLayout);

		add(createContentPane(), "1,1,f,f");// 主界面
		add(createRightPanel(), "3,1,f,f"); // 右边操作按钮界面

	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// The apply and refresh buttons sit in rows 1 and 3, with 5-unit gap rows between and 20
		// units of top spacing.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80, 0 }, { 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPanel.add(saveButton, "1,1,f,f");
		buttonPanel.add(refreshButton, "1,3,f,f");
		return buttonPanel;
	}

	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5.0 },
				{ 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.ArpProxy"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// Columns come from ArpProxyConfigInfo, with the names id and ne passed to the factory;
		// the ne column is then looked up and rendered as a device name by EqNamingRenderer.
		vlanIpTable = DradetiaSwingFactory.getTable(ArpProxyConfigInfo.class, new String[] {
				"id", "ne" }, null);
		TTableColumn hostColumn = vlanIpTable.getColumnByName("ne");
		actionHelper = new TableActionHelper(vlanIpTable);
		vlanIpTable.addTableListener(actionHelper);
		vlanIpTable.setEditorCells("vlanEnable");
		hostColumn.setCellRenderer(new EqNamingRenderer());

		TTableColumn vlanIdColumn = vlanIpTable.getColumnByName("vlanId");
		// The editor and renderer return oltNe when asked rather than a captured value, so the
		// naming they use is always that of the device set by the latest update.
		vlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		vlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		TTableColumn vlanColumn = vlanIpTable.getColumnByName("vlanEnable");
		vlanColumn.setCellEditor(new CheckBoxCellEditor());
		vlanColumn.setCellRenderer(new CheckCellRenderer());
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(vlanIpTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;

	}

	@Override
	public void addListener(Object controller) {

		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// vlanInfo is the list last loaded from the facade, and collectData gives the
				// current table rows; only the list from ObjectUtil.getChangeList is sent. A null
				// or empty result ends the click with no waiting dialog and no device call.
				final List<ArpProxyConfigInfo> addInfo = ObjectUtil.getChangeList(vlanInfo,
						collectData());
				if (addInfo == null || addInfo.isEmpty()) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The facade write runs in doInBackground; done runs on the event thread, where
				// get() rethrows any failure from the write so it reaches the error dialog.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltVlanFacade().setArpProxyConfigInfo(oltNe, addInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// false means the data is not fetched from the network element; the
							// reload replaces both the table and the vlanInfo baseline, so the
							// next apply compares against the saved state.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Closed in finally so the dialog goes away after both success and
							// failure.
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		refreshButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Called off the event thread here, so refreshDate queues its table update
						// with invokeLater instead of running it directly.
						refreshDate(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
	 * 刷新数据和更新界面UI
	 */
	public void refreshDate(boolean fromDevice) {
		// The device is captured once: the fetch uses it, and the posted update compares it by
		// reference with oltNe. Example: update(A) then update(B) before A's fetch returns; A's
		// list arrives with ne A while oltNe is B, so the table is left alone.
		final EqNaming ne = oltNe;
		final List<ArpProxyConfigInfo> list = module.getOltVlanFacade().getArpProxyConfigInfo(ne, fromDevice);
		Runnable update = new Runnable() {
			public void run() {
				if (ne != oltNe) return;
				// The fetched list becomes the baseline for the save handler's change list as well
				// as the table content; clearing first keeps rows from the previous load from
				// remaining.
				vlanInfo = list;
				vlanIpTable.clearRawData();
				vlanIpTable.addRowDatas(vlanInfo);
			}
		};
		// Swing components are touched only on the event thread, so the update runs directly there
		// and is queued from any other thread.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}

	}

	public DradetiaTTable<ArpProxyConfigInfo> getTable() {
		return vlanIpTable;
	}

	@Override
	public JButton getDefaultButton() {
		return refreshButton;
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
		// Returns null while the view is not inside a window; the result is the owner of the
		// waiting and error dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

}
