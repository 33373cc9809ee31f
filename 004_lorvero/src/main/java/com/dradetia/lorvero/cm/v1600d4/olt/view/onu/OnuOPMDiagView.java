/*
 * Swing tab that lists ONU optical diagnostic rows for one PON port of the OLT passed in through
 * update. The first update fills the PON combo box from the device type, and every update loads
 * the table. Choosing a combo entry or pressing refresh reloads the data in a SwingWorker behind a
 * waiting dialog. refreshThread fetches through the module's ONU facade into the shared
 * onuOpmDiagList field, and showInfo then replaces the table rows on the event thread. The incom
 * flag keeps combo events from starting a load until the first result is shown.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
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
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuOPMDiagView extends AbstractTabView<Object> {
	private static final long serialVersionUID = 2987774472215385759L;
	protected DradetiaTTable<OnuOpmDiagInfo> table;
	protected JButton refreshButton;// 刷新按钮
	private JLabel ponLabel; // 标签
	private JComboBox ponCombox; // 选择下拉框
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/**
	 * False from each update until showInfo runs; while it is false, combo selection events start
	 * no load.
	 */
	private boolean incom = false;
	/**
	 * True only until the first update, so the PON items are built once for the first OLT
	 * received.
	 */
	private boolean isPonCombox = true;
	/**
	 * Written by getInfo off the event thread and read by showInfo, which invokeLater queues on
	 * the event thread after the write.
	 */
	private List<OnuOpmDiagInfo> onuOpmDiagList;

	private void initPanel() {
		// 按钮
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		// 标签
		ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");

		// 下拉框
		ponCombox = DradetiaSwingFactory.getComboBox();

	}
	private Component getMainPane() {
		// 操作面板容器
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The scroll pane goes into the middle cell (1,1) of this three-by-three grid, inside the
		// 5-unit outer rows and columns.
		double[][] size = { { 5, -1.0, 5 },
				{ 5, -1.0, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		contentPane.setLayout(allLayout);

		// 实例化容器
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OnuOPMDigInfo.Title"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// These fields get no table column; the PON port index is already given by the combo
		// selection that getInfo passes to the query.
		final String[] suppressFields = new String[] {
				"id",
				"ne",
				"opmDiagInfoPonIndex" }; // 不包含主键id
		table = DradetiaSwingFactory.getTable(OnuOpmDiagInfo.class,
				suppressFields, new String[] {});
		// 自适应宽度
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		this.add(DradetiaSwingFactory
				.getTitleSeparator("cm.vs.olt.port.nodes.OnuAuth"),
				BorderLayout.NORTH);
		// 实例化滚动轴容器滚动轴
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		contentPane.add(scrollPane, "1,1,f,f");

		return pane;
	}
	// 完成创建面板的工作
	protected JPanel creataPenal() {
		final JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("PonONUView.message"));
		LayoutManager mainlayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT);
		mainPane.setLayout(mainlayout);
		// 创建容器
		JPanel pane = DradetiaSwingFactory.getPanel();

		// 依据控件大小重新定义控件大小
		double[][] ds = { { 5, 70, 5, 150, 5 }, { 0, -1.0, 5 } };
		// 面板垂直排列
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		// 实例化布局面板
		initPanel();

		// 放入布局管理器
		pane.add(ponLabel, "1,1,f,c");
		pane.add(ponCombox, "3,1,f,c");

		// 实例化按钮容器
		JPanel buttonPane = DradetiaSwingFactory.getPanel();

		// 调整按钮大小
		double[][] size = { { -1.0, 80, 5 }, { 5, 30, 5 } };
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(size);
		buttonPane.setLayout(btnLayout);

		// 配置
		buttonPane.add(refreshButton, "1,1,f,c");

		mainPane.add(pane, "0,0,f,c");
		mainPane.add(buttonPane, "0,1,f,c");

		return mainPane;
	}

	@Override
	protected void initGui() throws Exception {
		// Column 1 sits between margins of 5 and 2. Row 1 is 80 high and holds the PON selection
		// panel, and row 3 takes the rest for the table pane.
		double[][] size = {
				{ 5.0, -1.0, 2.0 }, { 5, 80,5, -1.0 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		this.setLayout(allLayout);
		this.add(creataPenal(), "1,1,f,f");
		this.add(getMainPane(), "1,3,f,f");
	}
	@Override
	public void addListener(Object controller) {
		ponCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (incom) {
					// When ClientUtils.setTimeInterval(3500L) returns 0, the event is dropped and
					// no load starts.
					int isTime = ClientUtils.setTimeInterval(3500L);
					if (isTime == 0) {
						return;
					}
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					// doInBackground runs off the event thread, so refreshThread loads directly
					// and queues showInfo. done() runs on the event thread, where get() rethrows
					// any load failure into the error dialog.
					SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							refreshThread(true);
							return null;
						}
						@Override
						public void done() {
							try {
								get();
							} catch (Exception e) {
								DialogUtils.showErrorExpandDialog(window, e);
							} finally {
								// The waiting dialog closes on success and on failure alike.
								waitingDialog.closeWaitingDialog();
							}
						}
					};
					worker.execute();
				}
			}
		});

		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int isTime = ClientUtils.setTimeInterval(3500L);
				if (isTime == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// Returning here still runs the finally block, so the waiting dialog
							// is closed after the error is shown.
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other argument types are ignored. Clearing incom first means combo events raised while
		// the items are rebuilt start no second load.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			incom = false;
			if (isPonCombox) {
				setPonNoCombox();
			}
			isPonCombox = false;
			// If update is called on the event thread, refreshThread hands the query to the thread
			// service, so the UI is not blocked.
			refreshThread(true);
		}
	}
	/**
	 * Off the EDT (called from a SwingWorker) the load runs right here and showInfo is queued on the
	 * EDT with invokeLater. On the EDT the query goes to the thread service and showInfo is queued
	 * back with invokeLater.
	 */
	private void refreshThread(final boolean b){
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		}else{
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (this) {
							getInfo(b);
						}
					} finally {
						// Because this is in a finally block, showInfo is queued even when getInfo
						// throws. The table is then redrawn from whatever list the field still
						// holds, and incom becomes true.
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
	private void getInfo(boolean b) {
		// The combo index is zero-based and PON numbers start at 1. For example, selecting "PON3"
		// (index 2) queries port 3, and no selection (-1) queries 0.
		int ponNos = ponCombox.getSelectedIndex() + 1;
		onuOpmDiagList = module
				.getOnuGlobalFacade().getOnuOpmDiagTable(oltNe,ponNos);
	}
	private void showInfo() {
		// The rows are cleared first, so each load replaces the table contents rather than
		// appending to them.
		table.getTableModel().clearRawData();
		table.addRowDatas(onuOpmDiagList);
		this.refreshUi();
		// Setting incom here, after the first display, is what lets later combo selections trigger
		// reloads.
		incom = true;
	}

	public void setPonNoCombox() {
		NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
		DeviceType oltType = element.getDeviceType();
		ponCombox.removeAllItems();
		// The port count comes from the OLT's device type. A count of 4, for example, yields the
		// items PON1 through PON4, matching the index-plus-one rule in getInfo.
		int ponNum = ObjectUtil.getPonResult(oltType);
		for (int i = 0; i < ponNum; i++) {
			ponCombox.addItem("PON" + (i + 1));
		}
	}

	public DradetiaTTable<OnuOpmDiagInfo> getTable() {
		return table;
	}

	@Override
	protected String getTabTitle() {
		return "OnuOPMDigInfo.Title";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public String getHelpId() {
		return "";
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
}
