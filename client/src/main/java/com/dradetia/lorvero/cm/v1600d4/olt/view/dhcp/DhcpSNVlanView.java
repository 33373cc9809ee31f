/*
 * Shows the DHCP snooping VLAN list of the current network element in a table, and lets the user
 * add one VLAN id or delete the selected rows. A device arrives through setNeNaming or update.
 * initThread then reads it on a background thread through refresh, which parses the device's
 * space-separated VLAN string into rows and posts them to the event thread. Add, Delete and
 * Refresh each call the facade inside a SwingWorker behind a waiting dialog, then call refreshUi,
 * which starts another background read. addListener dereferences the buttons, so createContentPane
 * must have run first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlanList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class DhcpSNVlanView extends AbstractTabView<DhcpSNVlan> {

	private static final long serialVersionUID = 2388232018371550085L;

	private JTextField dhcpSNVlanIdField;
	
	private JTextField dhcpSNVlanListField;

	private JButton btnDelete;
	private JButton btnAdd;
	private JButton btnRefresh;

	// 下发数据
	private DhcpSNVlan setDhcpSNVlan;

	// 显示VLAN列表

	private DradetiaTTable<DhcpSNVlanList> vlanListTable;
	private TableActionHelper actionHelper;
	/**
	 * Rows selected when Delete was clicked. They are captured on the event thread and read later
	 * by delete on the worker thread.
	 */
	private List<DhcpSNVlanList> deleteDatas;
	@SuppressWarnings("unused")
	private int selectedDelDatas;

	// 网元
	private EqNaming naming;

	/** 模块管理器 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Holds only the most recently started refresh thread. Earlier threads are neither joined nor
	 * interrupted, so they run to completion.
	 */
	private Thread refreshThread;

	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument switches the device and triggers a reload; any other
		// notification is ignored.
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			initThread(true);
		}
	}

	/**
	 * 起一个线程刷新面板。<br/>
	 * 注：initThread在页面上一定得起一个线程进行刷新。
	 * 
	 * @param isrefresh
	 */
	public void initThread(final boolean isrefresh) {
		// A background refresh starts on every call. A result read for a device that is no
		// longer current is dropped.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	@Override
	protected void initGui() throws Exception {
		// 布局类型
		double[][] size = { { 5, 600, 5 }, { 5, 500, 5 } };
		// Columns 5,600,5 and rows 5,500,5 give a 5-pixel margin around a single 600x500 cell; the
		// content pane goes in cell (1,1) and fills it both ways.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		// 布局管理器
		setLayout(allLayout);
		add(createContentPane(), "1" + "," + "1" + "," + "f" + "," + "f");
		
	}

	/**
	 * GUI控件设置
	 * 
	 * @return
	 */
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// With no layout manager, each child's position and size come only from its own setBounds
		// call.
		contentPane.setLayout(null);

		String[] columnsConfig = new String[] { "id", "vlan" };
		vlanListTable = DradetiaSwingFactory.getTable(DhcpSNVlanList.class, columnsConfig, null);
		actionHelper = new TableActionHelper(vlanListTable);
		vlanListTable.addTableListener(actionHelper);
		
		vlanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(vlanListTable);

		JLabel dhcpSNVlanIdLable = DradetiaSwingFactory.getLabel("DhcpSNVlanView.dhcpSNVlanIdLable");
		dhcpSNVlanIdField = DradetiaSwingFactory.getNumberField("");
		JLabel dhcpSNVlanListLable = DradetiaSwingFactory.getLabel("DhcpSNVlanView.dhcpSNVlanListLable");
		dhcpSNVlanListField = DradetiaSwingFactory.getStringField("");
		dhcpSNVlanListField.setEnabled(false);
		
		JLabel dhcpSNVlanRangeLable =DradetiaSwingFactory.getLabel("");
		dhcpSNVlanRangeLable.setText("(1-4095)");
		dhcpSNVlanRangeLable.setBounds(282, 32, 60, 25);
		
		dhcpSNVlanIdLable.setBounds(20, 30, 160, 30);
		dhcpSNVlanIdField.setBounds(200, 32, 80, 25);

		contentPane.add(dhcpSNVlanIdLable);
		contentPane.add(dhcpSNVlanIdField);

		scrollPane.setBounds(18, 65, 450, 400);
		contentPane.add(dhcpSNVlanListLable);
		contentPane.add(scrollPane);

		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("dhcp.add");
		btnAdd.setBounds(342, 32, 80, 30);
		contentPane.add(btnAdd);

		btnDelete = DradetiaSwingFactory.getButton();
		btnDelete.setText("dhcp.del");
		btnDelete.setBounds(468, 65, 80, 30);
		
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("RstpBridgeView.ref");
		btnRefresh.setBounds(468, 90, 80, 30);

		contentPane.add(dhcpSNVlanRangeLable);
		contentPane.add(btnDelete);
		contentPane.add(btnRefresh);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.dhcpsnvlan"));
		return contentPane;
	}

	@Override
	public void addListener(Object controller) {

		// The field is validated on the event thread; the request object is sent from a
		// SwingWorker only when getAndCheckVlanValue returns 0.
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				if (getAndCheckVlanValue() == -1) {
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltDhcpFacade().setDhcpSNVlan(naming, setDhcpSNVlan);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any exception from doInBackground, so facade failures reach
						// the error dialog. The finally block closes the waiting dialog and
						// reloads the table whether or not the call succeeded.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
							refreshUi();
						}
					}
				}.execute();
				
			}
		});

		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				// The selection is read here on the event thread, so the worker sees only this
				// captured list.
				deleteDatas = vlanListTable.getSelectRowDatas();
				if (deleteDatas == null || deleteDatas.size() <= 0) {
					DialogUtils.showWarnDialog(window, "DhcpSNVlanView.noSelectWarn");
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						delete();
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
							refreshUi();
						}
					}
				}.execute();

			}
		});

		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The worker reads the device here, and refreshUi in done starts a further
						// background read.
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
							refreshUi();
						}
					}
				}.execute();

			}
		});

	}

	/**
	 * 后台刷新数据，并更新table
	 */
	private void refresh(boolean from) {

		// Snapshot of the device at call time; the posted update compares it by reference with the
		// current naming to detect a device switch.
		final EqNaming ne = naming;
		DhcpSNVlan info = module.getOltDhcpFacade().getDhcpSNVlan(ne, from);
		String vlanlist = info.getDhcpSNVlanList();
		List<DhcpSNVlanList> snVlanList = new ArrayList<DhcpSNVlanList>();

		// Each token longer than 4 characters keeps its text after the first 4; shorter tokens are
		// skipped. For example, with tokens "abcd10 x abcd20", the rows get VLANs 10 and 20.
		String[] vlanListStr = vlanlist.split(" ");
		
		if(vlanListStr != null && vlanListStr.length > 0){
			for(int i = 0 ; i < vlanListStr.length ;i++){
				if(vlanListStr[i].length() > 4){
					DhcpSNVlanList item = new DhcpSNVlanList();
					// 跳过前4个字符，其后为VLAN号
					String vlanstr =vlanListStr[i].substring(4);
					// A token whose tail is not an integer throws NumberFormatException here, and
					// no rows are posted for this read.
					int vlan = Integer.valueOf(vlanstr);
					if(vlan >=1 && vlan <=4095){
						// The index is the token's position plus one, so skipped or out-of-range
						// tokens leave gaps: in the example, the rows get indexes 1 and 3.
						item.setVlanindex(i+1);
						item.setVlan(vlan);
						item.setVlanStr(vlanListStr[i]);
						snVlanList.add(item);
					}
				}
			}
		}

		
		final List<DhcpSNVlanList> rows = snVlanList;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (ne != naming) {
					return;
				}
				// The old rows are cleared before the empty check, so an empty read leaves the
				// table empty, not stale.
				vlanListTable.getTableModel().clearRawData();
				if (CollectionUtils.isEmpty(rows)) {
					return;
				}
				vlanListTable.addRowDatas(rows);
			}
		});
	}

	/**
	 * Returns -1 when the input was rejected with a warning. Returns 0 when setDhcpSNVlan is
	 * filled in for an Add. Text that is not an integer makes parseInt throw before any request is
	 * built.
	 */
	private int getAndCheckVlanValue() {
		Window window = getWindow();
		if (setDhcpSNVlan == null) {
			setDhcpSNVlan = new DhcpSNVlan();
		}

		String vlanstr = dhcpSNVlanIdField.getText();

		// The field is cleared before validation, so a rejected value such as 5000 must be typed
		// again.
		dhcpSNVlanIdField.setText("");

		int vlan = 0;
		// Blank input is not rejected: it sets id 0 and returns 0, so the add proceeds with id 0.
		if (vlanstr == null || "".equals(vlanstr.trim())) {
			vlan = 0;
		} else {
			vlan = Integer.parseInt(vlanstr);
			if(vlan < 1 || vlan > 4095){
				DialogUtils.showWarnDialog(window, "Snooping Vlan is out of range 1-4095 ! please input again !");
				return -1;
			}
		}
		// The same request object is reused across adds; each call overwrites its id and action.
		setDhcpSNVlan.setDhcpSNVlanId(vlan);

		setDhcpSNVlan.setDhcpSNVlanAction(AddDeleteAction.Add);

		return 0;
	}

	private void delete() {
		if (deleteDatas == null && deleteDatas.size() <= 0) {
			return;
		} else {
			// Sends one Delete request per selected row, using the row's VLAN number. A failure
			// stops the remaining deletes and surfaces through get in done.
			for (DhcpSNVlanList delitem : deleteDatas) {
				DhcpSNVlan item = new DhcpSNVlan();
				item.setDhcpSNVlanId(delitem.getVlan());
				item.setDhcpSNVlanAction(AddDeleteAction.Delete);
				module.getOltDhcpFacade().setDhcpSNVlan(naming, item);
			}
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// 无权限过滤
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "DhcpSNVlanView.title";
	}

	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
		// Every UI refresh reloads from the device on a background thread.
		initThread(true);
	}

	@Override
	public Window getWindow() {
		// This is null while the view is not inside a window; the dialogs use it as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}
}
