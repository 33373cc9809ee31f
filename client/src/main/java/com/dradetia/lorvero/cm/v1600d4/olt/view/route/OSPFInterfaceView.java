/*
 * Shows and edits OSPF interface settings for one network element in a single table. update and
 * the refresh button load rows through the route facade into oldInfo via refreshDate, and showInfo
 * redraws the table from that field on the UI thread. The modify button diffs the table against
 * oldInfo and adjusts key fields and action on the changed rows. It then sends those rows to the
 * facade on a SwingWorker and reloads on success. Cell editability follows each row's auth type
 * column, and the numeric columns get range editors.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OspfAuthType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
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
 * 接口配置
 *
 */
public class OSPFInterfaceView extends AbstractTabView<OSPFInterfaceInfo> {
	private static final long serialVersionUID = -8047091835193683040L;
	private DradetiaTTable<OSPFInterfaceInfo> table;
	private JButton SetButton;
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	private EqNaming neNaming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Rows as last fetched; the modify handler uses them as the baseline for getChangeList and for
	 * matching rows by IP address.
	 */
	private List<OSPFInterfaceInfo> oldInfo;

	@Override
	public void addListener(Object controller) {
		// 修改并下载
		SetButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only rows that differ from oldInfo are sent; a null or empty result ends the
				// click before any dialog opens.
				List<OSPFInterfaceInfo> newInfos = ObjectUtil.getChangeList(oldInfo, table.getAllDatas());
				// 处理数据
				if (newInfos == null || newInfos.isEmpty()) {
					return;
				} else {
					for (OSPFInterfaceInfo info : newInfos) {
						// Each changed row is matched to a fetched row by IP address; a row with
						// no match keeps its key settings and only gets action 1.
						for (OSPFInterfaceInfo keyInfo : oldInfo) {
							if (!info.getIpAddress().equals(keyInfo.getIpAddress())) {
								continue;
							}
							// 秘钥未修改时，不下发秘钥
							if (keyInfo.getKeyId() == info.getKeyId()) {
								info.setConfigKey(false);
								if (info.getAuthType() == OspfAuthType.disable) {
									info.setAuthString("");
									info.setKeyId(0);
								}
								// Stops at the first fetched row with the same IP and the same key
								// id; rows with the same IP but a different key id are passed
								// over.
								break;
							}
						}
						// Every changed row is sent with action 1, whatever the key comparison
						// found.
						info.setAction(1);
					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRouteFacade().setOSPFInterfaceInfo(neNaming, newInfos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done runs on the UI thread, so this reload takes the pool path of
							// refreshDate, and only when get did not throw.
							OSPFInterfaceView.this.refreshDate(false);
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

		// 刷新
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the UI thread, so refreshDate loads synchronously
						// and queues the redraw before done closes the dialog.
						refreshDate(true);
						return null;
					}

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

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming) arg;
			refreshDate(true);
		}
	}

	/**
	 * Same threading rule as the info view: a direct fetch and an invokeLater redraw off the UI
	 * thread, or a pool fetch followed by an invokeLater redraw on it. The flag is passed straight through to the
	 * facade.
	 */
	public void refreshDate(final boolean from) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(from);
			// showInfo reads oldInfo when the queued task runs, not when it was queued.
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (OSPFInterfaceView.this) {
							getInfo(from);
						}
					} finally {
						// The redraw is queued even when getInfo threw; oldInfo then keeps its
						// earlier list, so showInfo redraws the rows already known.
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}
	}

	private void showInfo() {
		// Clearing comes first, so a null oldInfo leaves the table empty.
		table.getTableModel().clearRawData();
		if (oldInfo != null) {
			table.addRowDatas(oldInfo);
		}
		refreshUi();
	}

	private void getInfo(boolean from) {
		// If the facade throws, oldInfo is never assigned and keeps its previous value.
		oldInfo = module.getOltRouteFacade().getOSPFInterfaceInfo(neNaming, from);
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		setLayout(allLayout);
		add(createTablePane(), "1,1,f,f");
	}

	/*
	 * 表格及按钮
	 */
	private Component createTablePane() {
		// 初始化面板
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Column 1 holds the table and column 3 the 80-wide button panel.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

		pane.add(DradetiaSwingFactory.getTitleSeparator("OSPFInterfaceInfo.title"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		// 生成DonyanTTable
		table = new DradetiaTTable<OSPFInterfaceInfo>(OSPFInterfaceInfo.class,
				new String[] { "id", "ne", "action","configKey" }) {
			@Override
			public boolean isCellEditable(int row, int col) {
				// Column 7 is read as the row's OspfAuthType. disable locks columns 8 and 9, and
				// text locks column 8. Every other case, a null type included, falls back to the
				// base rule.
				OspfAuthType authType = (OspfAuthType) OSPFInterfaceView.this.table.getValueAt(row, 7);
				if (authType == OspfAuthType.disable && (col == 8 || col == 9)) {
					return false;
				} else if (authType == OspfAuthType.text && col == 8) {
					return false;
				} else {
					return super.isCellEditable(row, col);
				}
			}
		};
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		// Only these nine columns are marked editable; the editors below give six of them integer
		// ranges, e.g. interPri 0~255 and retransVal 3~65535.
		table.setEditorCells("cost","interPri","retransVal","transDelay","helloVal","deadVal","authType","keyId","authString");
		TTableColumn costColumn = table.getColumnByName("cost");
		costColumn.setCellEditor(new RangeIntegerEditor("1~65535"));
		TTableColumn interPriColumn = table.getColumnByName("interPri");
		interPriColumn.setEditor(new RangeIntegerEditor("0~255"));
		TTableColumn retransValColumn = table.getColumnByName("retransVal");
		retransValColumn.setEditor(new RangeIntegerEditor("3~65535"));
		TTableColumn transDelayColumn = table.getColumnByName("transDelay");
		transDelayColumn.setEditor(new RangeIntegerEditor("1~65535"));
		TTableColumn helloValColumn = table.getColumnByName("helloVal");
		helloValColumn.setEditor(new RangeIntegerEditor("1~65535"));
		TTableColumn deadValColumn = table.getColumnByName("deadVal");
		deadValColumn.setEditor(new RangeIntegerEditor("1~65535"));
		
		TTableColumn authTypeColumn = table.getColumnByName("authType");
		// authType is edited and drawn through OspfAuthType's constants, the same type
		// isCellEditable casts column 7 to.
		authTypeColumn.setEditor(new EnumComboBoxTableCellEditor(OspfAuthType.class));
		authTypeColumn.setRenderer(new EnumComboxTableCellRenderer(OspfAuthType.class));
		TTableColumn keyIdColumn = table.getColumnByName("keyId");
		// keyId accepts 1~255, so the 0 written for disabled auth in the modify handler is set in
		// code, not through this editor.
		keyIdColumn.setEditor(new RangeIntegerEditor("1~255"));
		
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createRightPanel(), "3,1,f,f");
		return pane;
	}

	/*
	 * 按钮面板
	 */
	private Component createRightPanel() {
		// 按钮面板
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Row 1 holds the modify button and row 3 the refresh button, each 30 high in the 80-wide
		// column.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1, 80, 10 },
				{ 0, 30, 5, 30, 5, 30, 5, 30, 5 } });
		buttonPanel.setLayout(tableLayout);
		// 刷新按钮
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		// 新增按钮
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		// 修改并下载
		SetButton = DradetiaSwingFactory.getButton();
		SetButton.setText("Action.modify");
		// 删除按钮
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		// 添加按钮
		buttonPanel.add(SetButton, "1,1,f,f");
		buttonPanel.add(refreshButton, "1,3,f,f");
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return "OSPFInterfaceInfo.title";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
