/*
 * Lets the user add and delete IPv6 addresses on the VLANs of an OLT device, and lists those
 * already configured. Loading has two steps: refreshData runs in a SwingWorker's background and
 * stores the VLAN list and the IPv6 entry list in vlanList and infos. refreshUI, called from done
 * on the event thread, then copies those fields into the combo box and the table. Each button
 * follows the same pattern: a waiting dialog, a facade call in the background, a UI refresh in
 * done, and an error dialog when get() rethrows. collectData validates the form and builds the
 * single ADD entry that apply sends.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * ipv6 vlan view
 * 
 */
public class Ipv6VlanView extends AbstractTabView<Ipv6VlanInfo> {

	private static final long serialVersionUID = 411211390015361482L;

	/** 保存按钮 */
	private JButton saveButton;

	/** 刷新按钮 */
	private JButton refreshButton;

	/** 删除按钮 */
	private JButton deleteButton;

	/** vlan选择下拉框 */
	private JComboBox vlanCombox;

	/** ipv6地址输入框 */
	private JTextField ipv6AddrField;

	/** 前缀长度输入框 */
	private JTextField prefixlenField;

	/** ipv6地址信息列表 */
	private List<Ipv6VlanInfo> infos;

	/** vlan信息列表 */
	private List<VlanConfigInfo> vlanList;

	/** ipv6地址显示table */
	private DradetiaTTable<Ipv6VlanInfo> table;

	/** EMS的CM模块 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	/** olt设备对象 */
	private EqNaming oltNe;

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument is handled; oltNe is set before refresh so both facade calls
		// use the new device.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh(true);
		}

	}

	/**
	 * 在后台刷新数据，完成后更新界面。
	 * 
	 * @param isrefresh
	 *            是否从网元获取数据
	 */
	public void refresh(boolean isrefresh) {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		// The worker writes vlanList and infos in the background, and done reads them only after
		// get() returns; a failed load shows an error dialog instead of refreshing the combo box
		// and table.
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				refreshData(isrefresh);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					refreshUI();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	@Override
	protected void initGui() throws Exception {
		// The form takes row 1 with a fixed height of 130 and the table panel row 3, sized -1.0;
		// the 5.0 rows and columns are margins.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5.0 },
				{ 5.0, 130.0, 5.0, -1.0, 5.0 } });
		setLayout(allLayout);

		add(createContentPane(), "1,1,f,f");// 主界面
		add(createTablePanel(), "1,3,f,f"); // 下方列表界面
	}

	/**
	 * 创建主界面板。
	 * 
	 * @return Component
	 */
	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 (width 120) and inputs in column 3 (width 150), on rows 1, 3 and
		// 5; the apply button shares row 5 in column 5 (width 80).
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, 5.0, 150, -1.0, 80, 5.0 },
				{ 10, 25, 5.0, 25, 5.0, 25, 5.0 } });
		contentPane.setLayout(allLayout);

		JLabel ipv6VlanIdLabel = DradetiaSwingFactory
				.getLabel("Ipv6VlanInfo.ipv6Vlanid");
		JLabel ipv6AddressLabel = DradetiaSwingFactory
				.getLabel("Ipv6VlanInfo.ipv6Address");
		JLabel prefixlenLabel = DradetiaSwingFactory
				.getLabel("Ipv6VlanInfo.ipv6AddrPfxLen");
		vlanCombox = DradetiaSwingFactory.getComboBox();
		ipv6AddrField = DradetiaSwingFactory
				.getStringField("Ipv6VlanInfo.ipv6Address");
		prefixlenField = DradetiaSwingFactory.getNumberField(
				"Ipv6VlanInfo.ipv6AddrPfxLen", 64, 128);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		contentPane.add(ipv6VlanIdLabel, "1,1,f,f");
		contentPane.add(vlanCombox, "3,1,f,f");

		contentPane.add(ipv6AddressLabel, "1,3,f,f");
		contentPane.add(ipv6AddrField, "3,3,f,f");

		contentPane.add(prefixlenLabel, "1,5,f,f");
		contentPane.add(prefixlenField, "3,5,f,f");
		contentPane.add(saveButton, "5,5,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Ipv6VlanInfo.vlanIpv6Config"));
		return contentPane;

	}

	/**
	 * 创建已配置vlan的ipv6的地址的显示列表功能代区。
	 * 
	 * @return Component
	 */
	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5.0, 80.0, 5.0 },
				{ 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);

		table = DradetiaSwingFactory.getTable(Ipv6VlanInfo.class, new String[] { "id",
				"ne", "ipv6AddrIndex", "ipv6Addrtype", "ipv6AddrPrefixDescr",
				"ipv6AddrAction" }, null);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// Refresh and delete are stacked in a single 80-wide column at rows 0 and 2, with a 5-unit
		// gap between them.
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80 }, { 25, 5.0, 25 } });
		buttonPane.setLayout(buttonyout);
		buttonPane.add(refreshButton, "0,0,f,f");
		buttonPane.add(deleteButton, "0,2,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("Ipv6VlanInfo.vlanIpv6Table"));
		return contentPane;

	}

	/**
	 * 增加按钮的监听事件
	 */
	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// collectData returns null only after it has shown a warning or error dialog, so
				// the handler just stops; a non-null list holds one ADD entry.
				final List<Ipv6VlanInfo> list = collectData();
				if (list == null || list.size() == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// After the write only the IPv6 list is reloaded, with false so it is not
						// fetched from the network element; done then redraws the table alone and
						// leaves the VLAN combo box as it was.
						module.getOltVlanFacade().setIpv6VlanInfo(oltNe, list);
						refreshIpv6VlanTab(false);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshIpv6VlanUI();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		refreshButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// When ClientUtils.setTimeInterval, called with 3500, returns 0, the click ends
				// with no reload and no waiting dialog.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// 从网元重新获取列表数据
						refreshIpv6VlanTab(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshIpv6VlanUI();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		deleteButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				// A null or empty selection shows a select-a-row prompt and stops, and any answer
				// but OK in the confirmation also stops, so nothing is sent without both a
				// selection and a confirmation.
				final List<Ipv6VlanInfo> deleteDatas = table.getSelectRowDatas();
				if (deleteDatas == null || deleteDatas.isEmpty()) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				int isDelete = DialogUtils.showAckConfirmDialog(window);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The selected row objects themselves become the request: each is marked
						// DELETE and the list goes to the same setIpv6VlanInfo call that apply
						// uses with ADD, so the action field is what separates a delete from an
						// add.
						for (Ipv6VlanInfo info : deleteDatas) {
							info.setIpv6AddrAction(Action.DELETE);
						}
						// 调用删除接口
						module.getOltVlanFacade().setIpv6VlanInfo(oltNe, deleteDatas);
						// The reload uses false, and done then redraws the table from infos.
						refreshIpv6VlanTab(false);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshIpv6VlanUI();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

	}

	/**
	 * 刷新数据
	 */
	public void refreshData(boolean fromDevice) {
		// 刷新vlan选下拉框
		refreshVlan(fromDevice);
		// 刷新已配置vlan的ipv6的地址的显示列表
		refreshIpv6VlanTab(fromDevice);
	}

	/**
	 * 刷新已配置vlan的ipv6的地址的显示列表
	 */
	private void refreshIpv6VlanTab(boolean fromDevice) {
		// Runs on the worker thread and only stores the result in infos; the table is filled later
		// by refreshIpv6VlanUI on the event thread.
		infos = module.getOltVlanFacade().getIpv6VlanInfo(oltNe, fromDevice);
	}

	/**
	 * 刷新vlan选下拉框
	 */
	private void refreshVlan(boolean fromDevice) {
		// Only stores the list; refreshVlanUI turns it into combo box items.
		vlanList = module.getOltVlanFacade().getVlan(oltNe, fromDevice);
	}

	/**
	 * 刷新UI
	 */
	public void refreshUI() {
		// 刷新vlan选下拉框
		refreshVlanUI();
		// 刷新已配置vlan的ipv6的地址的显示列表
		refreshIpv6VlanUI();
	}

	/**
	 * 刷新已配置vlan的ipv6的地址的显示列表
	 */
	private void refreshIpv6VlanUI() {
		// 刷新ipv6-vlan显示列表
		table.clearRawData();
		// The table is always cleared, so a null infos leaves it empty rather than showing old
		// rows.
		if (infos != null) {
			table.addRowDatas(infos);
		}
	}

	/**
	 * 刷新vlan选下拉框
	 */
	private void refreshVlanUI() {
		// A null vlanList leaves the combo box and its selection untouched; otherwise it is
		// rebuilt with the VLAN ids in list order, and collectData later casts them back to
		// Integer.
		if (vlanList != null) {
			vlanCombox.removeAllItems();
			for (VlanConfigInfo info : vlanList) {
				vlanCombox.addItem(info.getVlanId());
			}
		}
	}

	/**
	 * 收集并校验页面数据
	 */
	@Override
	public List<Ipv6VlanInfo> collectData() {
		// The entry is put in the list before it is filled; any validation failure returns null
		// and discards it, so callers get either null or one complete ADD entry.
		List<Ipv6VlanInfo> list = new ArrayList<Ipv6VlanInfo>();
		Ipv6VlanInfo info = new Ipv6VlanInfo();
		list.add(info);
		info.setNe(oltNe);
		// The combo items are the Integer ids added by refreshVlanUI; with no items the selected
		// item, and so the id, is null.
		Integer vlanId = (Integer) vlanCombox.getSelectedItem();
		info.setIpv6Vlanid(vlanId);
		// 检查非空，校验格式
		String ipv6Addr = ipv6AddrField.getText();
		// The checks run in the order address empty, address format, prefix empty, prefix range,
		// and the first failure shows its dialog and returns null.
		if (ipv6Addr.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "Ipv6VlanInfo.ipv6Address");
			return null;
		}
		if (!ObjectUtil.checkIPv6(ipv6Addr)) {
			DialogUtils.showErrorIpv6Dialog(getWindow(), ipv6Addr);
			return null;
		} else {
			info.setIpv6Address(ipv6Addr);
		}
		// 检查非空，校验范围
		String prefixlen = prefixlenField.getText();
		if (prefixlen.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "Ipv6VlanInfo.ipv6AddrPfxLen");
			return null;
		}
		// The accepted range is 1 to 128 inclusive: 0 and 129 are rejected with the value shown in
		// the warning, while 64 passes and is stored as an int.
		if (Integer.parseInt(prefixlen) < 1 || Integer.parseInt(prefixlen) > 128) {
			DialogUtils.showWarnsDialogValue(getWindow(), prefixlen);
			return null;
		}
		info.setIpv6AddrPfxLen(Integer.parseInt(prefixlen));
		
		info.setIpv6AddrAction(Action.ADD);
		return list;
	}

	public DradetiaTTable<Ipv6VlanInfo> getTable() {
		return table;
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
		// null while the view has no window ancestor; used as the owner of the dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}
}
