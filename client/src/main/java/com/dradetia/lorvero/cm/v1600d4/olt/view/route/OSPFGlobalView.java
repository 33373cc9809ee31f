/*
 * A Swing tab that shows and edits the OSPF settings of one selected network node in three stacked
 * sections: route enable with router IP, default-route redistribution, and an editable table of
 * rows. Each Apply or Delete button builds OSPFGlobalInfo requests tagged with an action code (1
 * enable, 2 table set, 3 delete, 4 default route), sends them through the route facade in a
 * SwingWorker behind a waiting dialog, then reloads. refreshDate loads either the global section
 * (inAction true) or the table (false) into the shared oldInfo field, and showInfo draws it. The
 * global load also sets ripStatus, which must be non-zero before the default-route, table Apply
 * and Delete actions will send anything.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ospfType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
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
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OSPFGlobalView extends AbstractTabView<OSPFGlobalInfo> {

	private static final long serialVersionUID = -8047091835193683040L;

	/** 列表 */
	private DradetiaTTable<OSPFGlobalInfo> table = new DradetiaTTable<OSPFGlobalInfo>();

	// 使能
	private JButton enableButton;
	// 添加
	private JButton addButton;
	// 设置
	private JButton setButton;
	// 删除
	private JButton deleteButton;
	// 刷新
	private JButton refreshButton;
	/**
	 * The node every request and load targets; set by update() or setNeNaming and copied into each
	 * outgoing row.
	 */
	private EqNaming neNaming;
	/**
	 * Looked up once when the view is built; every load and set goes through its route facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/**
	 * The last list returned by a load of either section; global and table loads both overwrite
	 * it, and showInfo reads it for whichever section it is told to draw.
	 */
	private List<OSPFGlobalInfo> oldInfo;
	/**
	 * The baseline for the table's Apply: set to the exact list the table was last filled from, so
	 * ObjectUtil.getChangeList compares the current rows against it.
	 */
	private List<OSPFGlobalInfo> tableInfo;
	private JComboBox routeStateField;
	private JTextField routeIPField;
	/**
	 * The OSPF route enable value from the first row of the last global load; 0 makes ripStatus()
	 * refuse the dependent actions, and since it starts at 0 they are refused until a load reports
	 * a non-zero value.
	 */
	private int ripStatus = 0;
	private EnumComboBox defRedisCombo;
	private EnumComboBox alwaysCombo;
	private JTextField defMetricField;
	private JTextField defMetricTypeField;
	private JButton defButton;

	/**
	 * Must run after initGui, because it attaches listeners directly to the buttons and combos
	 * that initGui creates; those fields are null before then.
	 */
	@Override
	public void addListener(Object controller) {

		// Switching redistribution on or off enables or greys out the three dependent
		// default-route controls.
		defRedisCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				changDefEn();

			}
		});

		defButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Default-route settings are refused while ripStatus is 0; ripStatus() has already
				// shown the warning.
				if (ripStatus()) {

					return;
				}

				final List<OSPFGlobalInfo> infos = new ArrayList<OSPFGlobalInfo>();
				OSPFGlobalInfo info = new OSPFGlobalInfo();

				info.setNe(neNaming);
				// Action 4 marks a default-route request; a single row is sent.
				info.setAction(4);
				infos.add(info);

				// The combo index goes through Enable.getEnable, and only index 1 causes the extra
				// fields below to be read.
				int defredis = defRedisCombo.getSelectedIndex();
				info.setDefRedis(Enable.getEnable(defredis));

				// With redistribution off, only defRedis is set, and always, metric and metric
				// type stay unset on the request.
				if (defredis == 1) {
					int always = alwaysCombo.getSelectedIndex();

					String defMetric = defMetricField.getText();
					String defMetricType = defMetricTypeField.getText();

					info.setAlways(Enable.getEnable(always));

					// An empty metric field leaves defMetric unset; a value must be -1 or within
					// 1..16777214, so 0 or 16777215 shows a warning and nothing is sent.
					if (!defMetric.isEmpty()) {

						int defM = Integer.parseInt(defMetric);

						if (defM != -1 && (defM < 1 || defM > 16777214)) {
							DialogUtils.showWarnsDialogValue(getWindow(), defM);
							return;
						}

						info.setDefMetric(defM);
					}

					// Metric type accepts only -1, 1 or 2; for example, 3 shows a warning and
					// returns before any request is built.
					if (!defMetricType.isEmpty()) {

						int mType = Integer.parseInt(defMetricType);

						if (mType != -1 && mType != 1 && mType != 2) {
							DialogUtils
									.showWarnsDialogValue(getWindow(), mType);
							return;
						}

						info.setDefMetricType(mType);
					}
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					// 异步
					@Override
					protected Void doInBackground() throws Exception {

						module.getOltRouteFacade().setOSPFGlobalInfos(
								neNaming, infos);
						return null;
					}

					// 同步
					@Override
					public void done() {
						try {
							get();
							// Reloads only the global section, which redraws the fields from the
							// node and updates ripStatus.
							refreshDate(true, true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// This runs in finally, so refreshUi and closing the waiting dialog
							// follow both success and failure.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();

			}
		});

		enableButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				final List<OSPFGlobalInfo> newInfo = new ArrayList<OSPFGlobalInfo>();
				// Index 0 or 1 of the Disable/Enable combo becomes the enable value through
				// Enable.getEnable.
				int enableSelect = routeStateField.getSelectedIndex();

				String routeIp = routeIPField.getText();

				// The router IP is required even when disabling; an empty or non-address string
				// warns and sends nothing.
				if (routeIp == null || routeIp.isEmpty()) {

					DialogUtils.showWarnDialogCheckNull(window,
							"OSPFGlobalInfo.routeIp");
					return;
				} else {

					if (!IpUtils.isIPAddress(routeIp)) {

						DialogUtils.showWarnsDialogValue(window, routeIp);
						return;
					}
				}

				// There is no ripStatus check here: this request carries the enable value itself,
				// and the reload after it is what updates ripStatus.
				OSPFGlobalInfo info = new OSPFGlobalInfo();

				info.setNe(neNaming);
				info.setOspfRouteEn(Enable.getEnable(enableSelect));
				info.setRouteIp(routeIp);
				info.setAction(1);
				newInfo.add(info);

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					// 异步
					@Override
					protected Void doInBackground() throws Exception {

						module.getOltRouteFacade().setOSPFGlobalInfos(
								neNaming, newInfo);
						return null;
					}

					// 同步
					@Override
					public void done() {
						try {
							get();
							// Reloads the global section so the saved enable state and the new
							// ripStatus are shown.
							refreshDate(true, true);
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

		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// The new row exists only in the table until Apply is pressed, where it is picked
				// up as a change against tableInfo.
				OSPFGlobalInfo data = new OSPFGlobalInfo();
				data.setNe(neNaming);
				// New rows default to the Kernel tribute type and action 2.
				data.setTribute(ospfType.Kernel);
				data.setAction(2);
				table.addRowData(data);
			}
		});

		setButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				if (ripStatus()) {

					return;
				}

				// Only rows that differ from the list the table was last filled from are sent.
				final List<OSPFGlobalInfo> newInfo = ObjectUtil.getChangeList(
						tableInfo, table.getAllDatas());

				for (OSPFGlobalInfo info : newInfo) {
					// Every changed row, whether edited or newly added, is sent with action 2.
					info.setAction(2);
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					// 异步
					@Override
					protected Void doInBackground() throws Exception {

						module.getOltRouteFacade().setOSPFGlobalInfos(
								neNaming, newInfo);
						return null;
					}

					// 同步
					@Override
					public void done() {
						try {
							get();
							// Only the table is reloaded; its redraw points tableInfo at the new
							// list, so later Applies compare against the node's current rows.
							refreshDate(true, false);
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

		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();

				final List<OSPFGlobalInfo> selectDatas = table
						.getSelectRowDatas();

				// Confirmation comes first and is given the number of selected rows.
				boolean isDelete = DialogUtils.showDeleteDialog(window,
						selectDatas.size());

				if (!isDelete) {
					return;
				}

				// The ripStatus check comes after confirmation, so on a node reported disabled the
				// user confirms first and then sees the warning.
				if (ripStatus()) {

					return;
				}

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					// 异步
					@Override
					protected Void doInBackground() throws Exception {

						// On the worker thread, each selected row is tagged with the node and
						// action 3, then all of them go in one request.
						for (OSPFGlobalInfo info : selectDatas) {

							info.setNe(neNaming);
							info.setAction(3);
						}

						module.getOltRouteFacade().setOSPFGlobalInfos(neNaming,
								selectDatas);

						return null;
					}

					// 同步
					@Override
					public void done() {
						try {
							get();
							// Selected rows are removed from the model only after the facade call
							// returned without an exception; the table is then reloaded from the
							// node.
							table.getTableModel().removeSelectedRows();
							refreshDate(true, false);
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

		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					// 异步
					@Override
					protected Void doInBackground() throws Exception {

						// doInBackground runs off the event thread, so this takes refreshDate's
						// inline path: it loads the global section here and queues its drawing.
						refreshDate(true, true);
						return null;
					}

					// 同步
					@Override
					public void done() {
						try {
							get();
							// The table reload runs on the event thread, so it goes through the
							// thread pool and draws in its own queued task.
							refreshDate(true, false);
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
	 * Returns true after warning with the global section's title when ripStatus is 0; each caller
	 * treats true as a signal to stop without sending.
	 */
	private boolean ripStatus() {

		if (ripStatus == 0) {

			DialogUtils.showWarnsDialog(getWindow(), "check.firstConfig",
					ClientContext.getString("OSPFGlobalInfo.globalTitle"));
			return true;
		}

		return false;
	}

	@Override
	public void update(Observable o, Object arg) {
		// 节点选择 更新
		if (arg instanceof EqNaming) {

			// Selecting a node loads the global fields and the table list.
			neNaming = (EqNaming) arg;

			// The global section is requested first, then the table; each load draws its own
			// section when it finishes.
			refreshDate(true, true);
			refreshDate(true, false);
		}
	}

	public void refreshDate(final boolean from, final boolean inAction) {
		// Off the event thread the load runs inline and the display is queued to the event thread;
		// on it the load goes to the client thread pool and the display is handed back to the event
		// thread.
		if (!SwingUtilities.isEventDispatchThread()) {
			this.getInfo(from, inAction);
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo(inAction);
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					List<OSPFGlobalInfo> loaded = null;
					boolean ok = false;
					try {
						// Synchronizing on the view lets only one pooled load query the facade at
						// a time.
						synchronized (OSPFGlobalView.this) {
							loaded = module.getOltRouteFacade().getOSPFGlobalInfos(
									neNaming, from, inAction);
							ok = true;
						}
					} catch (Exception e) {
						DialogUtils
								.showErrorExpandDialog(getWindow(), e);
					} finally {
						final List<OSPFGlobalInfo> result = loaded;
						final boolean loadedOk = ok;
						// Runs in finally; after a failed load the view is not redrawn, so neither
						// section is filled from a list loaded for the other.
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								if (loadedOk) {
									// oldInfo is set just before drawing, within the same
									// event-thread task.
									oldInfo = result;
									showInfo(inAction);
								}
							}
						});

					}
				}
			});
		}
	}

	private void showInfo(boolean inAction) {

		if (inAction) {

			// Only the first row of a global load is read; a null or empty list resets every
			// global control to index 0 or blank text.
			if (oldInfo != null && oldInfo.size() > 0) {

				OSPFGlobalInfo info = oldInfo.get(0);

				// A null enable value keeps the previous ripStatus.
				if (info.getOspfRouteEn() != null) {

					ripStatus = info.getOspfRouteEn().getValue();
				}

				// ripStatus doubles as the combo index, so 0 selects Disable and 1 selects Enable.
				routeStateField.setSelectedIndex(ripStatus);

				// The router IP is shown only while the route is enabled.
				if (ripStatus == 0) {

					routeIPField.setText("");

				} else {

					routeIPField.setText(info.getRouteIp());
				}

				// The defRedis value is used directly as the combo index, matching how the default
				// Apply maps the index back through Enable.getEnable.
				int defRed = info.getDefRedis().getValue();

				defRedisCombo.setSelectedIndex(defRed);

				// Values are shown only when redistribution is on; numbers become text, so a
				// stored -1 appears as "-1".
				if (defRed == 1) {

					alwaysCombo.setSelectedIndex(info.getAlways().getValue());
					defMetricField
							.setText(info.getDefMetric() + "");
					defMetricTypeField.setText(info
							.getDefMetricType() + "");
				} else {

					alwaysCombo.setSelectedIndex(0);
					defMetricField.setText("");
					defMetricTypeField.setText("");
				}

			} else {

				routeStateField.setSelectedIndex(0);
				routeIPField.setText("");
				defRedisCombo.setSelectedIndex(0);
				alwaysCombo.setSelectedIndex(0);
				defMetricField.setText("");
				defMetricTypeField.setText("");
			}

			// Sets the enabled state of the dependent controls from the redistribution value just
			// shown.
			changDefEn();

		} else if (oldInfo != null) {

			// On the table path, rows are replaced and tableInfo points at the same list, so
			// unedited rows count as unchanged in getChangeList; a null list leaves the table as
			// it is.
			table.getTableModel().clearRawData();
			table.addRowDatas(oldInfo);
			tableInfo = oldInfo;
		}

		refreshUi();
	}

	/**
	 * Replaces oldInfo with the list just loaded.
	 */
	private void getInfo(boolean from, boolean inAction) {

		// Runs the facade call on the calling thread; refreshDate uses it only when it is already
		// off the event thread.
		oldInfo = module.getOltRouteFacade().getOSPFGlobalInfos(neNaming, from,
				inAction);

	}

	private void changDefEn() {

		// Index 0 disables always, metric and metric type; any other index enables them.
		int defredis = defRedisCombo.getSelectedIndex();

		if (defredis == 0) {

			alwaysCombo.setEnabled(false);
			defMetricField.setEnabled(false);
			defMetricTypeField.setEnabled(false);
		} else {

			alwaysCombo.setEnabled(true);
			defMetricField.setEnabled(true);
			defMetricTypeField.setEnabled(true);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {

		return null;
	}

	@Override
	protected void initGui() throws Exception {

		// The enable, default-route and table sections go in column 1 at rows 1, 3 and 5; the
		// first two rows have fixed sizes of 80 and 150, and the narrow rows and columns in
		// between are spacers.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5.0 },
				{ 5.0, 80.0, 5.0, 150.0, 5.0, -1.0, 5.0 } });

		this.setLayout(allLayout);

		this.add(this.createEnablePane(), "1,1,f,f");
		this.add(this.createDefRedisPane(), "1,3,f,f");
		this.add(this.createOSPFTablePane(), "1,5,f,f");

	}

	/**
	 * 使能panel
	 * 
	 * @return
	 */
	private Component createEnablePane() {

		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20.0, 120.0, 10.0, 150.0, -1.0, 80.0, 5.0 },
				{ 5, 25, 5, 25 } });

		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(
				DradetiaSwingFactory
						.getTitleSeparator("OSPFGlobalInfo.globalTitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		JLabel ospfRouteEnLabel = DradetiaSwingFactory
				.getLabel("OSPFGlobalInfo.ospfRouteEn");
		JLabel routeIpLabel = DradetiaSwingFactory
				.getLabel("OSPFGlobalInfo.routeIp");

		// Item order matters: index 0 is Disable and index 1 is Enable, matching both
		// Enable.getEnable and the ripStatus value used as the index.
		routeStateField = DradetiaSwingFactory.getComboBox();
		routeStateField.addItem("Disable");
		routeStateField.addItem("Enable");

		// The router IP text is checked with IpUtils.isIPAddress only when the enable Apply is
		// pressed.
		routeIPField = DradetiaSwingFactory.getIpField("OSPFGlobalInfo.routeIp");

		enableButton = DradetiaSwingFactory.getButton();
		enableButton.setText("Action.apply");

		contentPane.add(ospfRouteEnLabel, "1,1,f,f");
		contentPane.add(routeStateField, "3,1,f,f");
		contentPane.add(routeIpLabel, "1,3,f,f");
		contentPane.add(routeIPField, "3,3,f,f");
		contentPane.add(enableButton, "5,3,f,f");

		return pane;
	}

	private Component createDefRedisPane() {

		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20.0, 150.0, 10.0, 150.0, -1.0, 80.0, 5.0 },
				{ 5, 25, 5, 25, 5, 25, 5, 25, 5 } });

		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(
				DradetiaSwingFactory.getTitleSeparator("OSPFGlobalInfo.defTitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		JLabel defRedisLabel = DradetiaSwingFactory
				.getLabel("OSPFGlobalInfo.defRedis");
		JLabel alwaysLabel = DradetiaSwingFactory
				.getLabel("OSPFGlobalInfo.always");
		JLabel defMetricLabel = DradetiaSwingFactory
				.getLabel("OSPFGlobalInfo.defMetric");
		JLabel defMetricTypeLabel = DradetiaSwingFactory
				.getLabel("OSPFGlobalInfo.defMetricType");

		defRedisCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OSPFGlobalInfo.defRedis");
		alwaysCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OSPFGlobalInfo.always");
		defMetricField = DradetiaSwingFactory.getStringField(
				"OSPFGlobalInfo.routeIp", false);
		defMetricTypeField = DradetiaSwingFactory.getStringField(
				"OSPFGlobalInfo.routeIp", false);

		defButton = DradetiaSwingFactory.getButton();
		defButton.setText("Action.apply");

		contentPane.add(defRedisLabel, "1,1,f,f");
		contentPane.add(defRedisCombo, "3,1,f,f");
		contentPane.add(alwaysLabel, "1,3,f,f");
		contentPane.add(alwaysCombo, "3,3,f,f");
		contentPane.add(defMetricLabel, "1,5,f,f");
		contentPane.add(defMetricField, "3,5,f,f");
		// These hint labels repeat the ranges that the default Apply enforces.
		contentPane.add(new JLabel("(-1|1-16777214)"), "4,5,f,f");
		contentPane.add(defMetricTypeLabel, "1,7,f,f");
		contentPane.add(defMetricTypeField, "3,7,f,f");
		contentPane.add(new JLabel("(-1/1/2)"), "4,7,f,f");
		contentPane.add(defButton, "5,7,f,f");

		return pane;
	}

	/**
	 * 按钮panel
	 * 
	 * @return
	 */
	private Component createRightPanel() {

		// Buttons stack top to bottom as Add, Apply, Delete, Refresh; all four table buttons,
		// refresh included, exist only after createOSPFTablePane calls this method.
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1.0, 80.0, 10.0 },
				{ 0, 30, 5, 30, 5, 30, 5, 30, 5 } });

		buttonPanel.setLayout(tableLayout);

		/** 刷新按钮 */
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");

		setButton = DradetiaSwingFactory.getButton();
		setButton.setText("Action.apply");

		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");

		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(setButton, "1,3,f,f");
		buttonPanel.add(deleteButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");

		return buttonPanel;
	}

	private Component createOSPFTablePane() {

		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5, 80.0, 5 }, { 5.0, -1.0, 5.0 } });

		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory
				.getTitleSeparator("OSPFGlobalInfo.tributeTitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// Replaces the table created by the field initializer; the listeners and getTable read the
		// field, so they use this instance.
		table = DradetiaSwingFactory.getTable(OSPFGlobalInfo.class,
				new String[] { "id", "ne", "ospfRouteEn", "routeIp", "action",
						"RouteMap", "defRedis", "always", "defMetric",
						"defMetricType" }, null);

		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		// Only the tribute, metric and metricType cells are set as editable.
		table.setEditorCells("tribute", "metric", "metricType");

		TTableColumn tributeColumn = table.getColumnByName("tribute");
		// The tribute column renders and edits through ospfType, the same enum used for new rows.
		tributeColumn.setCellRenderer(new EnumComboxTableCellRenderer(
				ospfType.class));
		tributeColumn.setCellEditor(new EnumComboBoxTableCellEditor(
				ospfType.class));

		TTableColumn metricColumn = table.getColumnByName("metric");
		// Uses the same 1~16777214 and 1~2 bounds as the default-route checks, with -1 as each
		// editor's second argument.
		metricColumn.setEditor(new RangeIntegerEditor("1~16777214", -1));

		TTableColumn metricTypeColumn = table.getColumnByName("metricType");
		metricTypeColumn.setEditor(new RangeIntegerEditor("1~2", -1));

		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createRightPanel(), "3,1,f,f");

		return pane;
	}

	@SuppressWarnings("unused")
	private void setEditor(List<OSPFGlobalInfo> datas) {

		List<String> stringCells = new ArrayList<String>();
		stringCells.add("tribute");
		stringCells.add("metric");
		stringCells.add("metricType");

		table.setEditorCells(stringCells, datas.size());
	}

	@Override
	protected String getTabTitle() {
		// This is a resource key that is resolved elsewhere, like the other OSPFGlobalInfo keys
		// here.
		return "OSPFGlobalInfo.globalTitle";
	}

	@Override
	public String getTitle() {
		return "OSPFGlobalInfo.title";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * Sets the target node without loading anything; update() with an EqNaming sets it and reloads
	 * both sections.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	public DradetiaTTable<OSPFGlobalInfo> getTable() {

		return table;
	}

	@Override
	public Window getWindow() {

		// SwingUtilities returns null while this panel has no window ancestor, and that null is
		// what the dialogs receive.
		return SwingUtilities.getWindowAncestor(this);
	}
}
