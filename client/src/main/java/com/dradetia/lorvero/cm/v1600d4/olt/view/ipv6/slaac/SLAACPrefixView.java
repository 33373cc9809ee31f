/*
 * A Swing tab for viewing, adding and deleting IPv6 SLAAC prefix records on one OLT device through
 * the module's OLT VLAN facade. initGui must run first, because it builds every control that
 * update and the button listeners use. When update receives an EqNaming, the view rebuilds the
 * VLAN choices and then refetches the prefix records into oldInfos. showInfo then copies oldInfos
 * into the table on the event thread. The add button sends one validated record with action 1, and
 * the delete button sends the selected rows with action 7. Each device call runs in a SwingWorker
 * behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * 前缀信息配置
 * 
 */
public class SLAACPrefixView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4175195168138974935L;

	/**
	 * Rows are refilled by showInfo from oldInfos. The delete handler also removes rows locally
	 * after a successful device call.
	 */
	private DradetiaTTable<SLAACInfo> table;

	/**
	 * Holds the VLAN ids of the current OLT and is rebuilt on each update. The add handler parses
	 * the selected item back to an int with toString and parseInt.
	 */
	private JComboBox vlanCombox;

	private JTextField ipv6AddressField;

	private JTextField prefixLengthField;

	private JTextField validField;

	private JTextField preferredField;

	private JLabel prefixLengthLabel;

	private JLabel ipv6Label;

	private JLabel vlanLabel;

	private JLabel validLabel;

	private JLabel preferredLabel;

	private JButton btnAdd;

	private JButton btnDelete;

	private JButton btnrefresh;

	private JButton btnapplay;

	/**
	 * The device being shown, set only by update and null before the first update. Every facade
	 * call and the vlanId cell renderer read it.
	 */
	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * The last fetched prefix list. getInfo writes it, possibly on a pool thread, and showInfo
	 * reads it on the event thread; showInfo accepts null and then shows an empty table.
	 */
	private List<SLAACInfo> oldInfos;

	private DeviceType oltType;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			setPortCombox();
			refreshThread(true);
		}
	}

	/**
	 * Clears the box and then adds each VLAN id in the order the facade returns them. An empty
	 * list leaves the box empty.
	 */
	private void setPortCombox() {
		vlanCombox.removeAllItems();
		List<VlanConfigInfo> vlans = module.getOltVlanFacade().getVlan(oltNe, false);
		for (int i = 0; i < vlans.size(); i++) {
			vlanCombox.addItem(vlans.get(i).getVlanId());
		}
	}

	/**
	 * 刷新数据线程
	 */
	public void refreshThread(boolean b) {
		// Off the EDT, the fetch runs on the calling thread and the table update on the EDT, and
		// both finish before this returns; on the EDT, the device query goes to the shared thread
		// pool so the UI stays responsive.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			try {
				SwingUtilities.invokeAndWait(new Runnable() {

					@Override
					public void run() {
						showInfo();
					}
				});
			} catch (InterruptedException e) {
				// Restores the interrupt flag for the caller; showInfo may not have run in this
				// case.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// Rethrows what showInfo itself threw, unwrapped from the invocation wrapper.
				throw new RuntimeException(e.getCause());
			}
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						// Locking on the view makes fetches started from the event thread run one
						// at a time, so their writes to oldInfos do not overlap. Only the fetch is
						// guarded, not showInfo.
						synchronized (SLAACPrefixView.this) {
							getInfo(b);
						}
					} finally {
						// Runs in finally, so the table is redrawn even when the fetch throws; it
						// then shows whatever oldInfos already held.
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

	/**
	 * Queries with a template whose isPrefix flag is true and replaces oldInfos with the whole
	 * result, which may be null.
	 */
	private void getInfo(boolean b) {
		SLAACInfo info = new SLAACInfo();
		info.setIsPrefix(true);
		oldInfos = module.getOltVlanFacade().getIPV6_SLAACInfos(oltNe, info);
	}

	/**
	 * Must run on the event thread. Besides reloading the rows, it blanks the four input fields so
	 * the form resets after each add or refresh; the VLAN selection is kept.
	 */
	private void showInfo() {
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
		}
		ipv6AddressField.setText("");
		prefixLengthField.setText("");
		validField.setText("");
		preferredField.setText("");
	}

	@Override
	public void addListener(Object controller) {
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				List<SLAACInfo> addInfos = new ArrayList<SLAACInfo>();
				SLAACInfo info = new SLAACInfo();
				// 操作配置
				info.setAction(1);
				info.setIsPrefix(true);
				// vlanObjext is reused below in the failure message.
				String vlanObjext = vlanCombox.getSelectedItem().toString();
				String ipv6Str = ipv6AddressField.getText();
				String prefixLength = prefixLengthField.getText();
				String valid = validField.getText();
				String preferred = preferredField.getText();
				info.setVlanId(Integer.parseInt(vlanObjext));
				// 输入ipv6地址，是必填项
				if (ipv6Str.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "SLAACInfo.ipv6Addr");
					return;
				}
				info.setIpv6Addr(ipv6Str);
				// 输入prefixLength，是必填项
				if (prefixLength.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "SLAACInfo.PrefixLength");
					return;
				}
				int preLength = Integer.parseInt(prefixLength);
				info.setPrefixLength(preLength);
				// 输入valid，是必填项
				if (valid.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "SLAACInfo.validLifeTime");
					return;
				}
				int vaildInt = Integer.parseInt(valid);
				info.setValidLifeTime(vaildInt);
				// 输入preferred，是必填项
				if (preferred.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "SLAACInfo.preferrefLifetime");
					return;
				}
				int preferInt = Integer.parseInt(preferred);
				info.setPreferrefLifetime(preferInt);
				// valid值不能小于preferred值
				if (info.getValidLifeTime() < info.getPreferrefLifetime()) {
					DialogUtils.showErrorDialogCompareValue(window, "SLAACInfo.validLifeTime",
							"SLAACInfo.preferrefLifetime");
					return;
				}
				// The facade takes a list, so the single record is wrapped in one.
				addInfos.add(info);
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltVlanFacade().setIPV6_SLAACInfos(oltNe, addInfos);
						// Waits 1500 ms after the set call before done runs and triggers the
						// refresh.
						Thread.sleep(1500);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done runs on the event thread, so refreshThread takes its pool
							// branch and the table refills later, after the waiting dialog has
							// closed.
							refreshThread(true);
						} catch (Exception ex) {
							waitingDialog.closeWaitingDialog();
							// Any failure of the set call shows this warning, which names the
							// selected VLAN. The waiting dialog is closed here and again in
							// finally.
							DialogUtils.showWarnsDialog(window, "check.firstConfig", "vlanIp " + vlanObjext);
							return;
						} finally {
							// The finally block still runs after the return in catch.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				List<SLAACInfo> selectInfos = table.getSelectRowDatas();
				if (selectInfos.isEmpty() || selectInfos == null) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				int isDelete = DialogUtils.showDeleteConfirmDialog(window);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}
				// The selected row objects are changed in place, so they keep action 7 and
				// isPrefix true after the call.
				for (SLAACInfo info : selectInfos) {
					info.setAction(7);// 删除操作
					info.setIsPrefix(true);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltVlanFacade().setIPV6_SLAACInfos(oltNe, selectInfos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// On success, removes the rows selected at the time done runs instead
							// of refetching from the device.
							table.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		btnrefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground is off the event thread, so refreshThread fetches on this
						// worker thread and waits for showInfo. A fetch error therefore reaches
						// get() below and is shown in the error dialog.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1.0, 5, 85, 10 }, { 5, 180, 5, -1.0, 5 } });
		setLayout(allLayout);

		initControl();

		// The form spans columns 1 to 3 of the first row, which is 180 high. The table fills
		// column 1 and the 85-wide button column 3 sits beside it.
		add(createTopPanel(), "1,1,3,f");
		add(createLeftPanel(), "1,3,f,f");
		add(createRightPanel(), "3,3,f,f");
	}

	private Component createTopPanel() {
		JPanel topPanel = DradetiaSwingFactory.getPanel();
		// Labels go in the 120-wide column 1, inputs in the 150-wide column 3, and the add button
		// in the 80-wide column 5 on the preferred-lifetime row.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 120, 10, 150, -1.0, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(5, 5, 5D) });
		topPanel.setLayout(tableLayout);
		topPanel.add(vlanLabel, "1,1,f,f");
		topPanel.add(vlanCombox, "3,1,f,f");

		topPanel.add(ipv6Label, "1,3,f,f");
		topPanel.add(ipv6AddressField, "3,3,f,f");

		topPanel.add(prefixLengthLabel, "1,5,f,f");
		topPanel.add(prefixLengthField, "3,5,f,f");

		topPanel.add(validLabel, "1,7,f,f");
		topPanel.add(validField, "3,7,f,f");

		topPanel.add(preferredLabel, "1,9,f,f");
		topPanel.add(preferredField, "3,9,f,f");
		topPanel.add(btnAdd, "5,9,f,f");

		topPanel.setBorder(DradetiaSwingFactory.getTitleBorder("SLAACInfo.addTitle"));
		return topPanel;
	}

	private Component createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 0, 80, 5 }, { 20, 30, 5, 30, 5 } });
		buttonPanel.setLayout(tableLayout);
		buttonPanel.add(btnDelete, "1,1,f,f");
		buttonPanel.add(btnrefresh, "1,3,f,f");
		return buttonPanel;
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1.0, 5 }, { 5, -1.0, 5 } });
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("SLAACInfo.tableTitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		table = DradetiaSwingFactory.getTable(SLAACInfo.class, new String[] { "id", "ne", "action", "raEnable",
				"interval", "raLifetime", "PrefixLength", "reachabletime", "isPrefix", "manaCfgFlag", "otherCfgFlag",
				"routerPrefer", "pfxMtu" }, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		TTableColumn groupVlan = table.getColumnByName("vlanId");

		// getNaming returns oltNe when it is called, so the renderer follows the device set by
		// later updates.
		groupVlan.setCellRenderer(new VlanComboBoxCellRenderer() {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	private void initControl() {
		prefixLengthLabel = DradetiaSwingFactory.getLabel("SLAACInfo.PrefixLength");
		ipv6Label = DradetiaSwingFactory.getLabel("SLAACInfo.ipv6Addr");
		vlanLabel = DradetiaSwingFactory.getLabel("SLAACInfo.vlanId");
		validLabel = DradetiaSwingFactory.getLabel("SLAACInfo.validLifeTime");
		preferredLabel = DradetiaSwingFactory.getLabel("SLAACInfo.preferrefLifetime");
		ipv6AddressField = DradetiaSwingFactory.getStringField("SLAACInfo.ipv6Addr");
		vlanCombox = DradetiaSwingFactory.getComboBox();
		prefixLengthField = DradetiaSwingFactory.getNumberField("SLAACInfo.PrefixLength");
		// The valid and preferred lifetime fields are bounded to 0 through 3600000; the prefix
		// length field is created without bounds here.
		validField = DradetiaSwingFactory.getNumberField("SLAACInfo.validLifeTime", 0, 3600000);
		preferredField = DradetiaSwingFactory.getNumberField("SLAACInfo.preferrefLifetime", 0, 3600000);
		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		btnDelete = DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		btnapplay = DradetiaSwingFactory.getButton();
		btnapplay.setText("Action.apply");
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
		// Every dialog in this view uses this as its parent. SwingUtilities returns null when the
		// panel is not yet inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}
}
