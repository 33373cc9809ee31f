/*
 * Shows the MAC table of one ONU port. After a navigator update names an ONU, the view resolves
 * its OLT, PON number and authorisation number. It then fills a port combo box from the port count
 * set from outside and loads rows from getOnuMacInfos for the chosen port. The fetch (getInfo) and
 * the display (showInfo) are kept apart so the remote call can run off the event thread while the
 * table and counters are updated on it, and refreshThread picks the thread. The port combo and the
 * refresh button both start that reload, and isTrue stops the combo from reloading while its items
 * are being rebuilt.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuMacInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPortMacView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	protected DradetiaTTable<OnuMacInfo> table;
	private JButton refreshButton;
	private JComboBox onuPortCombox;
	private EqNaming onuNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade eqmFacade = module.getEqmFacade();
	private Integer onuNo;
	private int ponNo;
	/**
	 * Number of ports offered in the combo. It must be set through setonuPort before update runs,
	 * because selectOnuPort reads it then; with 0 the combo stays empty.
	 */
	private int onuPort;
	private EqNaming oltNe;
	/**
	 * Rows from the last fetch. getInfo writes them, possibly on a pool thread, and showInfo reads
	 * them on the event thread; a null result leaves the table empty.
	 */
	List<OnuMacInfo> oldInfos;
	private JTextField learnField;
	private JTextField reporField;
	/**
	 * False from the start of update until showInfo finishes, so action events the combo fires
	 * while selectOnuPort rebuilds it start no extra fetch. It also starts out false, so the combo
	 * does nothing until the first load completes.
	 */
	private boolean isTrue;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.onuNe = (EqNaming) arg;
			// Cleared before the combo is rebuilt so the selection events from removeAllItems and
			// addItem are ignored; the single refresh at the end of update does the reload for the
			// new ONU.
			this.isTrue = false;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			// The MAC query is addressed to the OLT that owns the ONU's uplink port, not to the
			// ONU itself.
			this.oltNe = onu.getUpLinkPort().getNe();
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			this.selectOnuPort();
			this.refreshThread(true);
		}
	}

	/**
	 * 加载该onu所能提供的端口
	 */
	private void selectOnuPort() {
		this.onuPortCombox.removeAllItems();
		// Labels are 1-based: with onuPort 4 the items are Port 1 to Port 4, and getInfo maps the
		// index back by adding one.
		for (int i = 0; i < this.onuPort; i++) {
			this.onuPortCombox.addItem("Port " + (i + 1));
		}

	}

	/**
	 * Off the event thread, the fetch runs in the calling thread and the display is queued with
	 * invokeLater. On the event thread, the fetch goes to the client thread pool and the display is
	 * posted back with invokeLater.
	 */
	public void refreshThread(final boolean isRefresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			this.getInfo(isRefresh);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					OnuPortMacView.this.showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Holding the view's monitor stops two pool tasks from fetching at the
						// same time and overwriting oldInfos mid-call.
						synchronized (OnuPortMacView.this) {
							OnuPortMacView.this.getInfo(isRefresh);

						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(OnuPortMacView.this.getWindow(), e);
						return;
					} finally {
						// Queued in finally, so the view is redrawn after a failed fetch too,
						// showing whatever oldInfos held before.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								OnuPortMacView.this.showInfo();
							}
						});
					}
				}
			});
		}

	}

	private void getInfo(boolean isRefresh) {
		// The selected index is 0-based, so Port 3 (index 2) queries port 3; with no selection the
		// index -1 gives port 0.
		int onuPortIndex = this.onuPortCombox.getSelectedIndex() + 1;
		this.oldInfos = module.getOnuGlobalFacade().getOnuMacInfos(this.oltNe, this.ponNo, this.onuNo, onuPortIndex);
	}

	/**
	 * 显示onu端口到mac table
	 */
	public void showInfo() {
		// The table is cleared first so no rows from the previous ONU or port remain.
		this.table.getTableModel().clearRawData();
		if (this.oldInfos != null) {
			this.table.addRowDatas(this.oldInfos);
		}
		if (this.oldInfos != null && this.oldInfos.size() > 0) {
			// The learned and reported counts come from the first row only; an empty or null list
			// shows 0 in both fields.
			this.learnField.setText(this.oldInfos.get(0).getLearningMacNumber() + "");
			this.reporField.setText(this.oldInfos.get(0).getReportMacNumber() + "");
		} else {
			this.learnField.setText("0");
			this.reporField.setText("0");
		}
		this.refreshUi();
		// Set only after a full display, which turns the combo listener back on for port changes
		// made by the user.
		this.isTrue = true;
	}

	@Override
	public void addListener(Object controller) {
		this.onuPortCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				if (OnuPortMacView.this.isTrue) {
					OnuPortMacView.this.refreshThread(true);
				}
			}
		});
		this.refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// When ClientUtils.setTimeInterval returns 0, the click returns before any waiting
				// dialog is shown or fetch started.
				int time = ClientUtils.setTimeInterval(3500l);
				if (time == 0) {
					return;
				}
				final Window window = OnuPortMacView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread fetches right
						// here and queues showInfo. An exception from the fetch leaves this method
						// and is rethrown by get in done.
						OnuPortMacView.this.refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// In finally, so the waiting dialog closes whether the fetch succeeded
							// or failed.
							OnuPortMacView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The top pane goes in the cell of the 120-high second row and the table in the fourth
		// row, with a zero-height row between them.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 10 }, { 5, 120, 0, -1, 5 } });
		this.setLayout(tableLayout);
		this.add(this.getTopPane(), "1,1,f,f");
		this.add(this.getMainPane(), "1,3,f,f");
		this.setBorder(DradetiaSwingFactory.getTitleBorder("OnuMacInfo.portTitle"));

	}

	/**
	 * 设置顶部面板
	 */
	private Component getTopPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 150, 50, 150, -1, 80, 10 },
				{ 5, 25, 5, 25, 5,
						25, 5 } });
		contentPane.setLayout(allLayout);

		JLabel onuPortLabel = DradetiaSwingFactory.getLabel("OnuMacInfo.onuPort");
		JLabel learnLabel = DradetiaSwingFactory.getLabel("OnuMacInfo.learningMacNumber");
		JLabel reporLabel = DradetiaSwingFactory.getLabel("OnuMacInfo.reportMacNumber");

		this.onuPortCombox = DradetiaSwingFactory.getComboBox();

		this.learnField = DradetiaSwingFactory.getStringField("OnuMacInfo.learningMacNumber");
		this.reporField = DradetiaSwingFactory.getStringField("OnuMacInfo.reportMacNumber");
		this.learnField.setEditable(false);
		this.reporField.setEditable(false);

		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");

		contentPane.add(onuPortLabel, "1,1,f,c");
		contentPane.add(this.onuPortCombox, "3,1,f,c");
		contentPane.add(learnLabel, "1,3,f,c");
		contentPane.add(this.learnField, "3,3,f,c");
		contentPane.add(reporLabel, "1,5,f,c");
		contentPane.add(this.reporField, "3,5,f,c");
		contentPane.add(this.refreshButton, "5,5,f,c");
		return contentPane;
	}

	/**
	 * 设置中间内容面板
	 */
	private Component getMainPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 1, -1, 1 }, { 1, -1, 1 } });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(contentPane, BorderLayout.CENTER);

		// These columns are hidden: the query keys are fixed by the view, and the two MAC counts
		// are shown in the text fields above the table.
		String[] suppressFields = { "ne", "ponNo", "onuNo", "onuPort", "learningMacNumber", "reportMacNumber",
				"onuMacNum", "onuMacAge" };
		this.table = DradetiaSwingFactory.getTable(OnuMacInfo.class, suppressFields, new String[0]);
		this.table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public Window getWindow() {
		// Null while the view is not inside a window; the error and waiting dialogs use this as
		// their owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}

}
