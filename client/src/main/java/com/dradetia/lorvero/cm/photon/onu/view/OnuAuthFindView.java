/*
 * Lists the ONUs an OLT reports through auto-find, with a refresh button that reads them again.
 * update with an EqNaming sets the target NE and starts a fetch. getInfo stores the list in
 * oldInfos and posts the table fill to the event thread itself. refreshThread decides which thread
 * runs the fetch, and the button wraps it in a SwingWorker with a waiting dialog.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuAuthFindView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4175195168138974935L;

	private DradetiaTTable<OnuNoAuthInfo> table;

	private JComboBox portCombox;
	private JLabel portLabel;
	private JButton btnrefresh;

	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last fetched list; getInfo fills the table from a local reference to the same list.
	 */
	private List<OnuNoAuthInfo> oldInfos;

	private DeviceType oltType;

	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			// Each EqNaming from the observed object replaces the NE and fetches with true; any
			// other argument is ignored.
			refreshThread(true); // 获取数据
		}
	}

	/**
	 * @param oltNe
	 *            the oltNe to set
	 */
	public void setNeNaming(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	/**
	 * Off the event thread, the fetch runs inline. On it, the fetch goes to the client thread
	 * service and refreshUi is posted from a finally block, so the UI refreshes even when the
	 * fetch throws. In both cases getInfo queues the table fill itself.
	 */
	public void refreshThread(final boolean b) {
		if (!SwingUtilities.isEventDispatchThread()) {
			this.getInfo(b);
			this.refreshUi();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (this) {
							getInfo(b);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								refreshUi();
							}
						});
					}
				}
			});
		}
	}

	private void getInfo(boolean fromDevice) {
		// fromDevice goes to the facade unchanged; both callers in this view pass true.
		final List<OnuNoAuthInfo> infos = module.getPhotonOnuFacade().getOnuAutoFindInfos(oltNe, fromDevice);
		oldInfos = infos;

		// The table is filled from here on the event thread, so the refresh path needs no separate
		// showInfo step. Clearing first drops rows from a previous NE or fetch.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				table.getTableModel().clearRawData();
				table.addRowDatas(infos);
			}
		});
	}

	private void showInfo() {
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
		}
	}

	public void addListener(Object controller) {
		btnrefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread takes its
						// inline branch and the fetch finishes before done runs; get() then
						// rethrows any fetch error for the dialog.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs on success and on failure alike, so the waiting dialog always
							// closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
			}
		});

	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 表示填充剩余空间
		double[][] dbcp = { { 5, -1, 10 }, { 5, -1, 20 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(dbcp);
		setLayout(allLayout);

		// A single panel fills the one flexible cell between the margins.
		add(createLeftPanel(), "1,1,f,f");
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double dbop[][] = { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(dbop);
		contentPane.setLayout(allLayout);

		table = DradetiaSwingFactory.getTable(OnuNoAuthInfo.class, new String[] { "onuNaming", "onuAuthenAction", "oltDeviceNumOfPonPort" }, null);
		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// Only the first 25-pixel row holds a button; the other rows stay empty as spacing.
		double btdp[][] = { { 80 }, { 25, 5, 25, 5, 25, 5 } };
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(btdp);
		buttonPane.setLayout(buttonyout);
		buttonPane.add(btnrefresh, "0,0,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("authomatic.addTitle"));

		return contentPane;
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
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * @param oltType
	 *            the oltType to set
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

}
