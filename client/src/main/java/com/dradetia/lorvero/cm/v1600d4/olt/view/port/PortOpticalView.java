/*
 * Shows optical transceiver readings for the PON ports of one element in a table with a single
 * Refresh button. Each fetch reads the rows through the port facade off the event thread and posts
 * the table reload to the event thread. An element change through update starts a new thread for
 * this, and the button runs the same refresh in a SwingWorker while a waiting dialog is shown.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * 光端口 光功率视图。
 * 
 */

public class PortOpticalView extends AbstractTabView<Bo>{
	private static final long serialVersionUID = 2987774472215385759L;
	protected DradetiaTTable<PonPortTransceiver> table;
	protected JButton refreshButton;
	protected TableActionHelper tableActionHelper;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	/**
	 * The rows last loaded into the table; this is written only on the event thread, inside the
	 * posted reload.
	 */
	private List<PonPortTransceiver> oldInfo;
	/**
	 * Holds only the most recently started thread; earlier ones keep running on their own.
	 */
	private Thread refreshThread;

	public DradetiaTTable<PonPortTransceiver> getTable() {
		return table;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored.
		if (arg instanceof EqNaming){
			oltNe = (EqNaming) arg;
			initThread(true);
		}
	}
	/**
	 * A new thread starts on every call. refresh drops a result read for an element that is no
	 * longer current.
	 */
	public void initThread(final boolean isrefresh){
		// Both branches start a fresh thread, so a second update while a fetch is still running
		// leads to two fetches at once.
		if(refreshThread == null){
			refreshThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					refresh(isrefresh);
					
				}
			});
			refreshThread.start();
		}else{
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
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// If setTimeInterval(3000) returns zero, the click ends before any dialog appears
				// or any fetch starts.
				int isTime = ClientUtils.setTimeInterval(3000);
				if (isTime == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// refresh only queues the table reload, but an exception thrown by the
						// facade propagates from here and reaches get() in done, which shows it as
						// an error dialog.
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
							refreshUi();
							waitingDialog.closeWaitingDialog();

						}
					}
				}.execute();
			}
		});

	}

	@Override
	protected String getTabTitle() {
		return "PonPortTransceiverView.title";
	}

	private void refresh(boolean isRefresh) {
		// The element is captured before the slow fetch so that the queued reload can compare it
		// with oltNe afterwards.
		final EqNaming naming = oltNe;
		final List<PonPortTransceiver> infos = module.getOltPortFacade().getPortOpticalInfos(naming, true);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// This is a reference comparison: a different EqNaming object counts as another
				// element even when the two are equal.
				if (naming != oltNe) {
					return;
				}
				oldInfo = infos;
				table.getTableModel().clearRawData();
				table.addRowDatas(infos);
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		// Table and button column, split as in the mirror view but with a 2-pixel gap; the buttons
		// get a fixed 80 pixels.
		double[][] size = {
				{ 5, -1, 2, 80, 5 }, // Columns.
				{ 5, -1, 5 } // Rows.
		};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);

		this.setLayout(allLayout);

		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");

	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] size = {
				{ 5, -1, 5 }, // Columns.
				{ 5, -1, 5 } // Rows.
		};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("PonPortTransceiverView.title"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// These fields are left out of the table's columns; an empty array is passed as the last
		// getTable argument.
		String[] suppressFields = { "id", "ne", "rxPower" };
		table = DradetiaSwingFactory.getTable(PonPortTransceiver.class, 
				suppressFields, new String[] {});
		TTableColumn portColumn = table.getColumnByName("transceiverPonIndex");
		// Port cells are drawn against oltNe as it stands at paint time, so they follow the
		// element most recently set by update.
		portColumn.setCellRenderer(new PortCellRenderer(true, true, true) {
			
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
		});
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	protected Component createRightPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// A single 30-pixel button row below a 20-pixel gap.
		double[][] size = {
				{ 0, -1, 0 }, // Columns.
				{ 20, 30, 5 } // Rows.
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		pane.setLayout(tableLayout);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		pane.add(refreshButton, "1,1,f,f");

		return pane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
