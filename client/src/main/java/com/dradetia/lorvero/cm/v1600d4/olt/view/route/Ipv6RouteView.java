/*
 * Shows the IPv6 static routes of one network element in a table and lets the user add one route
 * from three input fields or delete selected rows. update stores the element in oltNe and starts a
 * load that reads from the device. Every load and write runs in a SwingWorker: doInBackground
 * calls the route facade and stores the reloaded list in infos. done() then calls get() on the
 * event thread and, only if that succeeds, refreshUI copies infos into the table. Because of this
 * order, refreshData must finish before refreshUI runs, and a failure leaves the table holding its
 * previous rows.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6Route;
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class Ipv6RouteView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 411211390015361482L;
	private JButton saveButton;
	private JButton refreshButton;
	private JButton deleteButton;
	private JTextField destIpv6Field;
	private JTextField destPrefixField;
	private JTextField gatewayField;
	/**
	 * Written by refreshData on a worker thread and read by refreshUI on the event thread after
	 * get() returns; null until the first load.
	 */
	private List<IPv6Route> infos;
	private DradetiaTTable<IPv6Route> table;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	/**
	 * Set only by update; before the first update, facade calls and collectDatas pass null.
	 */
	private EqNaming oltNe;

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored, so only an element selection triggers a
		// reload.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			this.refresh(true);
		}
	}

	/**
	 * isrefresh is handed to refreshData unchanged. The waiting dialog is shown before the worker
	 * starts and closed in finally, whether the load succeeds or fails.
	 */
	public void refresh(final boolean isrefresh) {
		final Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				Ipv6RouteView.this.refreshData(isrefresh);
				return null;
			}

			@Override
			public void done() {
				// get() rethrows any exception from doInBackground, so a failed load skips
				// refreshUI and shows the error dialog instead.
				try {
					get();
					Ipv6RouteView.this.refreshUI();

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
		// The form sits in row 1 with a fixed height of 130 and the route table in row 3. The 5.0
		// rows and columns are spacing around them.
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 },
						{ 5.0, 130.0, 5.0, -1.0, 5.0 } });
		this.setLayout(allLayout);
		this.add(this.createContentPane(), "1,1,f,f");
		this.add(this.createTablePanel(), "1,3,f,f");
	}

	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and fields in column 3, one per row at rows 1, 3 and 5. The apply
		// button shares the gateway row in column 5.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{
								20.0,
								120, 5.0, 150,
								-1.0, 80,
								5.0 },
						{ 10.0, 25.0, 5.0, 25.0, 5.0, 25.0, 5.0 } });
		contentPane.setLayout(allLayout);
		JLabel destIpv6Label = DradetiaSwingFactory
				.getLabel("IPv6Route.ipv6RouteDestAddr");
		JLabel destPrefixLabel = DradetiaSwingFactory
				.getLabel("IPv6Route.ipv6RoutePrefixlen");
		JLabel gateWayLabel = DradetiaSwingFactory.getLabel("IPv6Route.ipv6RouteGwAddr");
		this.destIpv6Field = DradetiaSwingFactory.getStringField("IPv6Route.ipv6RouteDestAddr");
		this.destPrefixField = DradetiaSwingFactory.getStringField("IPv6Route.ipv6RoutePrefixlen");
		this.gatewayField = DradetiaSwingFactory.getStringField("IPv6Route.ipv6RouteGwAddr");
		this.saveButton = DradetiaSwingFactory.getButton();
		this.saveButton.setText("Action.apply");
		contentPane.add(destIpv6Label, "1,1,f,f");
		contentPane.add(this.destIpv6Field, "3,1,f,f");
		contentPane.add(destPrefixLabel, "1,3,f,f");
		contentPane.add(this.destPrefixField, "3,3,f,f");
		contentPane.add(gateWayLabel, "1,5,f,f");
		contentPane.add(this.gatewayField, "3,5,f,f");
		contentPane.add(this.saveButton, "5,5,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("IPv6Route.addStaticRoute"));
		return contentPane;
	}

	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5.0, -1.0, 5.0, 80, 5.0 }, { 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);
		this.table = DradetiaSwingFactory.getTable(IPv6Route.class, new String[] { "id",
			"ne", "ipv6RouteItem", "ipv6RouteAction" }, null);
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		this.deleteButton = DradetiaSwingFactory.getButton();
		this.deleteButton.setText("Action.delete");
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// A single column 80 wide, with refresh at row 0 and delete at row 2, separated by a 5.0
		// row.
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80 }, { 25.0, 5.0, 25.0 } });
		buttonPane.setLayout(buttonyout);
		buttonPane.add(this.refreshButton, "0,0,f,f");
		buttonPane.add(this.deleteButton, "0,2,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("IPv6Route.staticRouteTable"));
		return contentPane;
	}

	@Override
	public void addListener(Object controller) {
		this.saveButton.addActionListener(new ActionListener()
			{
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<IPv6Route> list = Ipv6RouteView.this
						.collectDatas();
				// collectDatas has already shown its own warning when it returns null, so the
				// action just stops without sending anything.
				if(list==null || list.size()==0)
				{
					return;
				}
				final Window window = Ipv6RouteView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The write and the reload both run off the event thread.
						// refreshData(false) reloads through the facade with fromDevice false.
						Ipv6RouteView.this.module.getOltRouteFacade()
								.setIpv6RouteInfo(
										Ipv6RouteView.this.oltNe, list);
						Ipv6RouteView.this.refreshData(false);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							Ipv6RouteView.this.refreshUI();

						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(3500L) cancels the refresh, and
				// no request is sent.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0)
				{
					return;
				}
				final Window window = Ipv6RouteView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						Ipv6RouteView.this.refreshData(true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							Ipv6RouteView.this.refreshUI();

						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		this.deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = Ipv6RouteView.this.getWindow();
				final List<IPv6Route> deleteDatas = Ipv6RouteView.this.table
						.getSelectRowDatas();
				// With no selection the user is prompted to select rows, and nothing is sent.
				if(deleteDatas == null||deleteDatas.isEmpty())
				{
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				int isDelete = DialogUtils.showAckConfirmDialog(window);
				// Any answer other than OK_OPTION cancels, including closing the dialog.
				if(isDelete !=JOptionPane.OK_OPTION)
				{
					return ;
				}
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The selected row objects are marked DELETE in place and sent as they
						// are. The table is then rebuilt from the reloaded list, so these objects
						// do not stay on screen.
						for ( IPv6Route info:deleteDatas) {
							info.setIpv6RouteAction(Action.DELETE);
						}
						Ipv6RouteView.this.module.getOltRouteFacade()
						.setIpv6RouteInfo(
								Ipv6RouteView.this.oltNe, deleteDatas);
						Ipv6RouteView.this.refreshData(false);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							Ipv6RouteView.this.refreshUI();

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

	// Load the route list, from the device when fromDevice is set
	public void refreshData(boolean fromDevice) {
		// Runs on worker threads and replaces infos as a whole. A facade exception propagates to
		// the worker and surfaces through get().
		this.infos = this.module.getOltRouteFacade().getIpv6RouteInfo(
				this.oltNe, fromDevice);
	}

	// Refresh UI Table
	public void refreshUI() {
		// The table is cleared first so rows are not duplicated; when infos is null the table is
		// simply left empty.
		this.table.clearRawData();
		if (this.infos != null) {
			this.table.addRowDatas(this.infos);
		}
	}

	@Override
	public JButton getDefaultButton() {
		return this.refreshButton;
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
		// Returns null while the view is not inside a window; the dialogs then get a null owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	// Build the static route to add from the input fields; null if any input is invalid
	public List<IPv6Route> collectDatas() {
		// The list holds the single route being added. It is built before validation but returned
		// only once all three fields pass.
		List<IPv6Route> list = new ArrayList<IPv6Route>();
		IPv6Route info = new IPv6Route();
		list.add(info);
		info.setNe(this.oltNe);
		String destIpv6Addr = this.destIpv6Field.getText();
		// Only an exactly empty string counts as missing; any other text, including blanks, goes
		// on to checkIPv6.
		if (destIpv6Addr.equals("")) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(),
					"IPv6Route.ipv6RouteDestAddr");
			return null;
		} else if (!ObjectUtil.checkIPv6(destIpv6Addr)) {
			DialogUtils.showErrorIpv6Dialog(this.getWindow(), destIpv6Addr);
			return null;
		} else {
			info.setIpv6RouteDestAddr(destIpv6Addr);
		}
		String destPrefix = this.destPrefixField.getText();
		if (destPrefix.equals("")) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(),
					"IPv6Route.ipv6RoutePrefixlen");
			return null;
		}
		int prefixLen;
		try {
			// parseInt rejects non-digits, surrounding blanks and values outside the int range,
			// and all of these get the same warning as an out-of-range length. For example, "64"
			// is accepted; "-1" parses but fails the range check.
			prefixLen = Integer.parseInt(destPrefix);
		} catch (NumberFormatException ex) {
			DialogUtils.showWarnsDialogValue(this.getWindow(), destPrefix);
			return null;
		}
		// The accepted prefix length is 0 to 128 inclusive, the bit width of an IPv6 address;
		// "129" is rejected here.
		if (prefixLen < 0
				|| prefixLen > 128) {
			DialogUtils.showWarnsDialogValue(this.getWindow(), destPrefix);
			return null;
		} else {
			info.setIpv6RoutePrefixlen(prefixLen);
		}
		String gateway = this.gatewayField.getText();
		if (gateway.equals("")) {
			DialogUtils.showWarnDialogCheckNull(this.getWindow(),
					"IPv6Route.ipv6RouteGwAddr");
			return null;
		} else if (!ObjectUtil.checkIPv6(gateway)) {
			DialogUtils.showErrorIpv6Dialog(this.getWindow(), gateway);
			return null;
		} else {
			info.setIpv6RouteGwAddr(gateway);
		}
		// setIpv6RouteInfo is the same call the delete action uses; the Action value on each entry
		// tells an add apart from a delete.
		info.setIpv6RouteAction(Action.ADD);
		return list;
	}

	/**
	 * Returns the live table instance, not a copy.
	 */
	public DradetiaTTable<IPv6Route> getTable() {
		return table;
	}
}
