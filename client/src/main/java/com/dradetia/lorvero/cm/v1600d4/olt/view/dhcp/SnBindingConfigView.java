/*
 * Shows the SN binding configuration of one OLT in a table, with Add, Delete and Refresh buttons
 * beside it. An update carrying an EqNaming sets the device for this view and for the shared
 * static naming, then reloads the table on a new thread through refreshDate, which asks the DHCP
 * facade for the entries and replaces all rows. Delete marks the selected entries with DeleteByMac
 * and sends them back through the same facade in a SwingWorker, reloading on success. Add opens a
 * separate item window that is handed this view. initGui must run before addListener, because the
 * listeners attach to buttons that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp.SnBindingConfigItemController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.SnBindingConfigItemModel;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class SnBindingConfigView extends AbstractTabView<SnBindingConfig> {

	private static final long serialVersionUID = 4837796699170792381L;

	private DradetiaTTable<SnBindingConfig> table;

	private TableActionHelper actionHelper;

	private JButton addButton;
	private JButton delButton;
	private JButton refreshButton;

	/**
	 * Device whose bindings this instance reads in refreshDate and writes on delete and save; it
	 * stays null until an update delivers an EqNaming.
	 */
	private EqNaming neNaming;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Lets the anonymous button actions pass the view itself, because inside those actions "this"
	 * is the action object.
	 */
	private SnBindingConfigView snBindingConfigView = this;

	/**
	 * Static, so it is shared by every instance and holds the value from the most recent
	 * DeviceType update on any of them.
	 */
	private static DeviceType devType;

	/**
	 * Static copy of the latest EqNaming from any instance; the port column renderer and getNaming
	 * read this value, not the instance's neNaming.
	 */
	private static EqNaming oltNe;

	/**
	 * Returns every row currently in the table, not only the selected ones; save sends this list.
	 */
	@Override
	public List<SnBindingConfig> collectData() {

		return table.getAllDatas();
	}

	/**
	 * Callers can send the two kinds of argument separately: a DeviceType only records the type,
	 * while an EqNaming switches the device and starts a reload.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof DeviceType) {
			DeviceType devType = (DeviceType) arg;
			SnBindingConfigView.devType = devType;
		}
		if (arg instanceof EqNaming) {
			this.neNaming = (EqNaming) arg;
			SnBindingConfigView.oltNe = (EqNaming) arg;
			refresh(true);
		}
	}

	/**
	 * 创建线程
	 * 
	 * @param isrefresh
	 */
	public void refresh(final boolean isrefresh) {

		// Each call starts a new thread, so calls made close together can run refreshDate at the
		// same time.
		Thread refreshThread = new Thread(new Runnable() {
			@Override
			public void run() {
				refreshDate(isrefresh);
			}
		});
		refreshThread.start();

	}

	@Override
	protected void initGui() throws Exception {
		// Column 1 holds the table and column 3 holds the button panel, both in the single content
		// row.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(//
				new double[][] {//
				// col
						{ 5, -1, 2, 85, 2 },//
						// row
						{ 5, -1, 5 }//
				});
		setLayout(allLayout);

		add(createContentPane(), "1,1,f,f");// 内容
		add(createRightPanel(), "3,1,f,f");// 右边
	}

	private Component createRightPanel() {

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// The buttons take rows 1, 3 and 5, with the narrow rows between them as spacing.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
		/* col */{ 2, -1, 2 },
		/* row */{ 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);

		this.addButton = DradetiaSwingFactory.getButton();
		this.addButton.setText("Action.add");
		this.delButton = DradetiaSwingFactory.getButton();
		this.delButton.setText("Action.delete");
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		buttonPanel.add(this.addButton, "1,1,f,f");
		buttonPanel.add(this.delButton, "1,3,f,f");
		buttonPanel.add(this.refreshButton, "1,5,f,f");
		return buttonPanel;
	}

	@SuppressWarnings("unchecked")
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
		/* col */{ 5, -1, 5 },
		/* row */{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.dhcpsnbindingcfg"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		// Builds the table from the SnBindingConfig class, with the listed property names passed
		// to the factory.
		table = DradetiaSwingFactory.getTable(//
				SnBindingConfig.class, //
				new String[] { "id", "ne", "snBindAction" }, //
				null);
		/***
		 * 选中数据
		 * */
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);

		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		table.getColumnByName("snBindVlan");
		TTableColumn snBindPortIndexColumn = table.getColumnByName("snBindPortIndex");
		// Port indexes are rendered against the static oltNe, so the cells follow whichever device
		// was set last.
		snBindPortIndexColumn.setCellRenderer(new PortCellRenderer(true, true, true) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

		});
		table.getColumnByName("snBindingType");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public void addListener(Object controller) {

		addButton.addActionListener(new DradetiaAbstractAction("") {

			@Override
			public void actionPerformed(ActionEvent e) {
				SnBindingConfigItemController controller = module//
						.getController(//
								SnBindingConfigItemModel.class, //
								SnBindingConfigItemView.class, //
								SnBindingConfigItemController.class);
				// Passes the action object, not the view; the view is handed over separately on
				// the next line.
				controller.initData(this);
				// Gives the item window a reference to this view, so the window can reach this
				// table.
				controller.getClientView().setSnbindingConfigTableViewInstance(snBindingConfigView);
				ClientContext.getWindowManager().openAsFrame(controller, null);

			}
		});

		delButton.addActionListener(new DradetiaAbstractAction("") {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// With no selection the list is empty, and the confirm dialog receives a count of
				// 0.
				final List<SnBindingConfig> newinfos = table.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(window, newinfos.size());
				if (!isDelete) {
					return;
				}

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						for (SnBindingConfig info : newinfos) {
							// Marks each entry so the facade call asks the device to remove it,
							// not to add it.
							info.setSnBindAction(SnBindAction.DeleteByMac);
						}
						// Sends to this instance's neNaming, the same device refreshDate reads.
						module.getOltDhcpFacade().setSnBindingConfig(neNaming, newinfos);
						return null;
					}

					// get() rethrows any failure from the background send. On success the table
					// reloads; on failure the error is shown and the old rows stay. Either way the
					// UI is refreshed and the waiting dialog closes.
					public void done() {
						try {
							get();
							refreshDate(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				};
				worker.execute();
			}

		});

		refreshButton.addActionListener(new DradetiaAbstractAction("") {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// Runs refreshDate off the event thread, keeping the waiting dialog up until the
				// load ends.
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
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
				};
				worker.execute();

			}
		});

	}

	// 刷新数据
	public void refreshDate(boolean from) {
		List<SnBindingConfig> profiles = module.getOltDhcpFacade().getSnBindingConfig(neNaming, true);
		// Clears the rows before the empty check, so a null or empty result leaves the table empty
		// instead of showing stale entries.
		table.getTableModel().clearRawData();
		if (CollectionUtils.isEmpty(profiles)) {
			return;
		}
		table.addRowDatas(profiles);
	}

	/**
	 * Sends the whole table, not only changed rows, to the current device.
	 */
	private void save() {
		List<SnBindingConfig> newinfo = collectData();
		module.getOltDhcpFacade().setSnBindingConfig(neNaming, newinfo);
	}

	/**
	 * Static access to the last device set on any instance, for code that does not hold this view.
	 */
	public static EqNaming getNaming() {
		return oltNe;
	}

	public static DeviceType getDevType() {
		return devType;
	}

	public DradetiaTTable<SnBindingConfig> getTable() {
		return table;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "SnBindingConfigView.title";
	}

	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}

	@Override
	public Window getWindow() {
		// Parent window for the confirm, waiting and error dialogs; it is null while the view is
		// not inside a window.
		return SwingUtilities.getWindowAncestor(SnBindingConfigView.this);
	}

}
