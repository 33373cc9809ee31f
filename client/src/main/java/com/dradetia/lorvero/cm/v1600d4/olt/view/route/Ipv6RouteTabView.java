/*
 * Displays the IPv6 route table of one OLT, read through the module's route facade. Loading is
 * split in two. refreshData fetches the list into the infos field on a SwingWorker thread.
 * refreshUI then copies that field into the table in done, after get() has reported any failure.
 * update stores the received network element and triggers a device read; the refresh button does
 * the same unless the interval check returns 0.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6RouteTab;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * <p>
 * 功能简述：<br>
 * 1. 路由表显示.<br>
 * <p>
 **/
public class Ipv6RouteTabView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 411211390015361482L;

	private JButton refreshButton;

	/**
	 * Shared between the worker, which writes it, and refreshUI, which reads it on the event
	 * thread after the worker finishes.
	 */
	private List<IPv6RouteTab> infos;
	private DradetiaTTable<IPv6RouteTab> table;

	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	private EqNaming oltNe;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refresh(true);
		}
	}

	/**
	 * The flag becomes the fromDevice argument of refreshData; update passes true.
	 */
	public void refresh(final boolean isrefresh) {
		final Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				refreshData(isrefresh);
				return null;
			}

			@Override
			public void done() {
				try {
					// done calls get() first, so exceptions from the device read and from filling
					// the table reach the error dialog.
					get();
					refreshUI();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
					// The return does not skip the finally block, so the waiting dialog closes on
					// failure too.
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {

		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, { 5, -1, 5 } });
		this.setLayout(allLayout);

		this.add(createTablePanel(), "1,1,f,f");

	}

	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		table = DradetiaSwingFactory.getTable(IPv6RouteTab.class, new String[] { "id",
				"ne" }, null);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] {
				new double[] { 80 }, new double[] { 25 } });
		buttonPane.setLayout(buttonyout);
		buttonPane.add(refreshButton, "0,0,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("IPv6RouteTab.routeTable"));
		return contentPane;
	}

	@Override
	public void addListener(Object controller) {

		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Called with 3500L; a result of 0 drops the click before any waiting dialog or
				// read starts.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refreshData(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshUI();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
	}

	public void refreshData(boolean fromDevice) {
		infos = module.getOltRouteFacade().getIpv6RouteTabInfo(this.oltNe, fromDevice);
	}

	public void refreshUI() {
		// Clears before adding so a reload replaces rows instead of appending them; a null list
		// leaves the table empty.
		table.clearRawData();
		if (infos != null) {
			table.addRowDatas(infos);
		}
	}

	public DradetiaTTable<IPv6RouteTab> getTable() {
		return table;
	}

	@Override
	public JButton getDefaultButton() {
		// The refresh button is the only button this view reports as its default.
		return refreshButton;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
