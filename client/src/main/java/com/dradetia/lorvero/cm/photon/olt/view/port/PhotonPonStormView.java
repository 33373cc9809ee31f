/*
 * Shows PON storm-suppression rows for one network element in a single table with a refresh
 * button. The element comes from setNeNaming, or from an EqNaming passed to update, which also
 * starts a remote fetch. refreshThread chooses where the facade call runs based on the calling
 * thread. getInfo fetches the list and queues the table replacement on the event dispatch thread.
 * The refresh button runs the same path in a SwingWorker behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.photon.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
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
 * 端口风暴抑制
 * 
 */
public class PhotonPonStormView extends AbstractTabView<PhotonPortStormInfo> {

	private static final long serialVersionUID = 1L;

	private JButton refreshButton;
	/**
	 * Every facade fetch targets this element. It is set by setNeNaming or update and read by
	 * getInfo, so it must be set before the first refresh.
	 */
	private EqNaming naming;
	/**
	 * Looked up once, when the view is constructed, from the client context's module manager.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<PhotonPortStormInfo> PhotonPonStormTable;

	/**
	 * 主界面调用方法，传递对象
	 * 
	 * @param neNaming
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored; only a new EqNaming replaces the target and
		// forces a remote fetch.
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			refreshThread(true);
		}
	}

	/**
	 * 刷新界面，启动多一个线程
	 */
	public void refreshThread(final boolean remote) {
		// Off the event dispatch thread, fetching runs here and the table update is queued to the
		// dispatch thread before this returns, so the refresh button's SwingWorker sees loaded data
		// in done(). On the dispatch thread the fetch moves to the shared thread pool.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(remote);
			refreshUi();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (this) {
							getInfo(remote);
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

	/**
	 * 获取端口风暴抑制数据，结果显示到界面上
	 */
	private void getInfo(boolean remote) {
		// The remote flag is passed straight to the facade. The list is held in a final local so
		// the queued task sees this call's result.
		final List<PhotonPortStormInfo> infos = module.getPhotonOltFacade().getPonStorm(naming, remote);
		// 刷新界面显示
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Clearing first makes the table show only the latest fetch instead of appending
				// to earlier rows.
				PhotonPonStormTable.getTableModel().clearRawData();
				PhotonPonStormTable.addRowDatas(infos);
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		// A single fill cell, with 5-pixel margins on every side, holds the table panel.
		double sizes[][] = { { 5, -1, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(sizes);
		this.setLayout(allLayout);
		add(createTablePanel(), "1,1,f,f");
	}

	public void addListener(Object controller) {

		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Taken on the dispatch thread when the click arrives, so any error dialog from
				// done() attaches to the same window.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the dispatch thread, so refreshThread fetches
						// synchronously here and a facade exception reaches get() in done().
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows a background failure. The return in catch still runs the
						// finally block, so the waiting dialog is closed whether or not the fetch
						// failed.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							PhotonPonStormView.this.refreshUi(); 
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

	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The table gets a fill column and the buttons a fixed 80-pixel column, with 5-pixel gaps
		// around both.
		double rows[][] = { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(rows);
		contentPane.setLayout(allLayout);

		this.PhotonPonStormTable = DradetiaSwingFactory.getTable(PhotonPortStormInfo.class,
				new String[] { "id", "ne", "deviceIndex", "cardIndex" },
				null);

		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");

		final JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// Four 25-pixel button slots with 10-pixel gaps; only the first slot holds a button.
		double sizebtnPnle[][] = { { 80 }, { 25, 10, 25, 10, 25, 10, 25, 10 } };
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(sizebtnPnle);
		buttonPane.setLayout(buttonyout);
		buttonPane.add(this.refreshButton, "0,0,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(PhotonPonStormTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonStorm"));
		return contentPane;
	}

	@Override
	protected String getTabTitle() {

		return "";
	}

	@Override
	public void refreshUi(Object... args) {
		// Passes the arguments through to the inherited refresh without adding anything.
		super.refreshUi(args);
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
