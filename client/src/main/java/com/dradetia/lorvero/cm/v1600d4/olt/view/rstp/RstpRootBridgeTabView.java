/*
 * Shows the RSTP root bridge values next to the local bridge values for one network element, in a
 * two-column grid of read-only labels. A refresh comes from an EqNaming notification to update(),
 * from refresh(), or from the refresh button, and each one ends in refreshDate. refreshDate
 * queries the facade for both records on the calling thread and then writes the labels on the
 * event thread. The neNaming field picks the element for every query, so it must be set before any
 * refresh. btnRefresh is created only inside createContentPane, so initGui must run before
 * addListener.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class RstpRootBridgeTabView extends AbstractTabView<RstpRootBridgeInfo> {

	private static final long serialVersionUID = 1060145647764469536L;
	/**
	 * Index i (0–6) holds a root value in column 2, and index i+7 holds the matching local-bridge
	 * value in column 3 of the same row. refreshDate writes indices 0–6 and 9–13.
	 */
	private JLabel[] rstpLabel = new JLabel[14];
	
	private JButton btnEdit;
	private JButton btnRefresh;
	
	/**
	 * Element identity passed to both facade queries. It is null until update() or setNeNaming()
	 * sets it.
	 */
	private EqNaming neNaming;
	

	@Override
	public List<RstpRootBridgeInfo> collectData() {

		return null;
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// Only EqNaming arguments act here and all others are ignored. The facade queries in
		// refreshDate run on the notifying thread, so they block that thread until both return.
		if (arg instanceof EqNaming) {
			this.neNaming = (EqNaming) arg;
			refreshDate(true);
		}

	}

	private Thread refreshThread;
	/**
	 * Runs at most one background refresh at a time. A call made while the previous thread is
	 * still alive is dropped, not queued, and its isrefresh value is lost.
	 */
	public void refresh(final boolean isrefresh) {
		// A thread is started either when none has been made yet or when the last one has
		// finished.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			if (!refreshThread.isAlive()) {
				refreshThread = new Thread(new Runnable() {
					@Override
					public void run() {
						refreshDate(isrefresh);
					}
				});
				refreshThread.start();
			}
		}
	}

	@Override
	public String getTitle() {
		return "RstpRootBridgeView.title";
	}

	@Override
	public String getHelpId() {
		return "";
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@SuppressWarnings("unused")
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 160, 160, 160, -1.0, 80, 5 }, 
				DradetiaSwingFactory.getTableLayoutRowParam(10) });
		contentPane.setLayout(tableLayout);

		JLabel pathCostToRootBridgeLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.pathCostToRootBridgeLable");

		JLabel rootPortLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.rootPortLable");

		JLabel maxAgeLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.maxAgeLable");

		JLabel bridgePriorityLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.bridgePriorityLable");

		JLabel bridgeMacLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.bridgeMacLable");

		JLabel helloTimeLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.helloTimeLable");

		JLabel forwardDelayLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.forwardDelayLable");
		
		// Every slot gets an empty label before the grid places them, so refreshDate always has a
		// label to write to.
		for (int i = 0; i < rstpLabel.length; i++) {
			rstpLabel[i] = DradetiaSwingFactory.getLabel("");
		}

		// Each constraint string starts with the column and then the row. The header sits in row 1
		// over columns 2 and 3, and the data rows use odd rows 3 to 15.
		contentPane.add(new JLabel("Root"), "2,1,f,f");
		contentPane.add(new JLabel("Bridge"), "3,1,f,f");
		
		contentPane.add(pathCostToRootBridgeLable, "1,3,f,f");
		contentPane.add(rstpLabel[0], "2,3,f,f");
		contentPane.add(rstpLabel[7], "3,3,f,f");
		contentPane.add(rootPortLable, "1,5,f,f");
		contentPane.add(rstpLabel[1], "2,5,f,f");
		contentPane.add(rstpLabel[8], "3,5,f,f");
		contentPane.add(maxAgeLable, "1,7,f,f");
		contentPane.add(rstpLabel[2], "2,7,f,f");
		contentPane.add(rstpLabel[9], "3,7,f,f");
		contentPane.add(bridgePriorityLable, "1,9,f,f");
		contentPane.add(rstpLabel[3], "2,9,f,f");
		contentPane.add(rstpLabel[10], "3,9,f,f");
		contentPane.add(bridgeMacLable, "1,11,f,f");
		contentPane.add(rstpLabel[4], "2,11,f,f");
		contentPane.add(rstpLabel[11], "3,11,f,f");
		contentPane.add(helloTimeLable, "1,13,f,f");
		contentPane.add(rstpLabel[5], "2,13,f,f");
		contentPane.add(rstpLabel[12], "3,13,f,f");
		contentPane.add(forwardDelayLable, "1,15,f,f");
		contentPane.add(rstpLabel[6], "2,15,f,f");
		contentPane.add(rstpLabel[13], "3,15,f,f");
		
		btnEdit = DradetiaSwingFactory.getButton();
		btnEdit.setText("RstpBridgeView.edit");

		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("RstpBridgeView.ref");
		contentPane.add(btnRefresh, "5,15,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("cm.vs.olt.port.nodes.rstprootbridge"));
		
		return contentPane;
	}

	@Override
	public void addListener(Object controller) {
		
		btnRefresh.addActionListener(new DradetiaAbstractAction("") {

			public void actionPerformed(ActionEvent e) {
				// A result of 0 ends the handler without refreshing.
				int time = ClientUtils.setTimeInterval(3000L);
				if (time == 0) {
					return;
				}
				final Window window = RstpRootBridgeTabView.this.getWindow();
				
				// The dialog opens before the worker starts and closes in done()'s finally block,
				// so it closes whether the refresh succeeds or throws.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {

					/* (non-Javadoc)
					 * @see javax.swing.SwingWorker#doInBackground()
					 */
					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread, so the facade queries inside refreshDate keep
						// the event thread free. The label writes are posted back with
						// invokeLater.
						refreshDate(true);
						return null;
					}

					/* (non-Javadoc)
					 * @see javax.swing.SwingWorker#done()
					 */
					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, and that exception is
						// shown in an error dialog parented to the window.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							RstpRootBridgeTabView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
		
			}
		});
		
	}
	
	/**
	 * The from flag is forwarded as the boolean argument to both facade queries. The root record
	 * is fetched first and the bridge record second.
	 */
	private void refreshDate(boolean from) {
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final RstpRootBridgeInfo info = module.getOltRstpFacade().getRstpRootBridgeInfo(neNaming, from);
		final RstpBridgeInfo item = module.getOltRstpFacade().getRstpBridgeInfo(neNaming,from);
		
		// The labels are set on the event thread; both queries above run on the caller's thread.
		Runnable show = new Runnable() {
			@Override
			public void run() {
		
				int pathCost = info.getPathCostToRootBridge();
				int port = info.getRootPort();
				int maxAge = info.getRootBridgeMaxAge();
				int bridgepri = info.getRootBridgePriority();
				String macAddr = info.getRootBridgeMac();
				int helloTime = info.getRootBridgeHelloTime();
				int forwardDelay = info.getRootBridgeForwardDelay();
		
				// A negative value shows as "0" with no unit. For example, maxAge -1 shows "0"
				// while maxAge 20 shows "20s".
				if (pathCost < 0) {
					rstpLabel[0].setText("0");
				} else {
					rstpLabel[0].setText(String.valueOf(pathCost));
				}
				if (port < 0) {
					rstpLabel[1].setText("0");
				} else {
					rstpLabel[1].setText(String.valueOf(port));
				}
				if (maxAge < 0) {
					rstpLabel[2].setText("0");
				} else {
					rstpLabel[2].setText(String.valueOf(maxAge) + "s");
				}
				if (bridgepri < 0) {
					rstpLabel[3].setText("0");
				} else {
					rstpLabel[3].setText(String.valueOf(bridgepri));
				}
				// A null or empty MAC shows a single space.
				if (macAddr == null | "".equals(macAddr)) {
					rstpLabel[4].setText(" ");
				} else {
					rstpLabel[4].setText(macAddr);
				}
				if (helloTime < 0) {
					rstpLabel[5].setText("0");
				} else {
					rstpLabel[5].setText(String.valueOf(helloTime) + "s");
				}
				if (forwardDelay < 0) {
					rstpLabel[6].setText("0");
				} else {
					rstpLabel[6].setText(String.valueOf(forwardDelay) + "s");
				}
		

				// A null bridge record ends the update after the Root column is filled, so the
				// Bridge column keeps its previous text.
				if (item == null) {
					return;
				}

				int maxAges = item.getMaxAge();
				int bridgepris = item.getBridgePriority();
				int helloTimes = item.getHelloTime();
				int forwardDelays = item.getForwardDelay();
				String bridgeMac = item.getBridgeMac();

				// These values are shown without the negative-to-"0" rule. String.valueOf turns a
				// null MAC into the text "null".
				rstpLabel[9].setText(String.valueOf(maxAges) + "s");
				rstpLabel[10].setText(String.valueOf(bridgepris));
				rstpLabel[11].setText(String.valueOf(bridgeMac));
				rstpLabel[12].setText(String.valueOf(helloTimes) + "s");
				rstpLabel[13].setText(String.valueOf(forwardDelays) + "s");
			}
		};
		// When the caller is already on the event thread, the labels update at once. Otherwise
		// they update some time after refreshDate returns.
		if (SwingUtilities.isEventDispatchThread()) {
			show.run();
		} else {
			SwingUtilities.invokeLater(show);
		}
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getSensitiveButtons()
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#initGui()
	 */
	@Override
	protected void initGui() throws Exception {
		// The whole tab is one content cell with 5-unit margins on each side and a fixed height of
		// 300.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 5, -1.0, 5 },
						{ 5, 300, 5 } });
		this.setLayout(allLayout);
		this.add(createContentPane(), "1,1,f,f");
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getTabTitle()
	 */
	@Override
	protected String getTabTitle() {
		return "RstpRootBridgeView.title";
	}

	@Override
	public Window getWindow() {
		// Returns null while the tab is not inside a window. The result is used as the parent for
		// the waiting and error dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}
}
