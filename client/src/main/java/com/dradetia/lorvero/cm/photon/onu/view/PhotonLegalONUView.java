/*
 * Lists the legal ONUs of one device in a table and lets the user set that device's ONU
 * authorization policy. A device arrives through update or setNeNaming. update, and the refresh
 * button through a SwingWorker, call refreshThread, which loads the list through the module's
 * photon ONU facade into oldInfos and posts showInfo to the event thread to replace the table
 * rows. The apply button sends the chosen policy to the facade on a SwingWorker, shows any failure
 * in an error dialog and then closes the waiting dialog. initGui builds every control in
 * initControl before the panels place them.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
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

public class PhotonLegalONUView extends AbstractTabView<PhotonONUInfo> {
	private static final long serialVersionUID = 1L;
	// 窗口中各组件声明
	private JButton refreshButton;
	private JButton rebootButton;
	private JButton deleteButton;
	private JButton reRegisterButton;
	/**
	 * Shared by the list fetch and the policy call; setNeNaming changes it without loading data.
	 */
	private EqNaming naming;// 用于查询的设备的引用
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);// 获得模块
	private DradetiaTTable<PhotonONUInfo> photonLegalOnuTable;
	/**
	 * Last fetched list; written on the fetching thread and read by showInfo on the event thread.
	 */
	private List<PhotonONUInfo> oldInfos;
	private JComboBox onuAuthModeCombox;
	private JLabel onuAuthModeLabel;
	private JButton applyButton;

	/**
	 * 设置设备的设备名
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}

	/**
	 * 当前事件相应方法
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			// Each new device triggers a fetch; which thread runs it depends on where update is
			// called from, as refreshThread decides.
			refreshThread(true); //$NON-NLS-1$
		}
	}

	/**
	 * 得到并刷新合法ONU设备信息
	 */
	public void refreshThread(final boolean b) {
		// Off the event thread the fetch runs in the caller and blocks it; the table update is
		// still posted to the event thread, since Swing components are touched only there.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			// On the event thread the fetch moves to the pool so the UI stays responsive. The
			// finally clause posts showInfo even when the fetch throws, and the table then shows
			// the previous list again.
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(b);
						}
					} finally {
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
	 * 查询合法ONU设备信息
	 */
	private void getInfo(boolean fromDevice) {
		// Replaces oldInfos with the facade's answer for naming; if the call throws, the old list
		// stays in place.
		oldInfos = module.getPhotonOnuFacade().getLegalOnu(naming, fromDevice);
	}

	/**
	 * 显示合法ONU设备信息
	 */
	private void showInfo() {
		// Clearing before the null check means a null result empties the table instead of keeping
		// stale rows.
		photonLegalOnuTable.getTableModel().clearRawData();
		if (oldInfos != null) {
			photonLegalOnuTable.addRowDatas(oldInfos);
		}
	}

	@Override
	public void addListener(Object controller) {
		applyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The combo index is shifted by one for the facade: Accept All at index 0 sends 1
				// and Reject at index 1 sends 2. It is read here on the event thread, so the
				// worker gets a fixed value.
				final int onuAuthMode = onuAuthModeCombox.getSelectedIndex() + 1;
				final Window window = getWindow();// 获取视图所在窗口
				final WaitingDialog waitDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread, so the blocking facade call keeps the window
						// responsive while the waiting dialog is up.
						module.getPhotonOnuFacade().setOnuAuthPolicy(naming,
								onuAuthMode);
						return null;
					}

					@Override
					public void done() {
						try {
							// 为了唤出异常
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs whether the call succeeded or failed; the waiting dialog is
							// closed last, after any error dialog has been shown.
							refreshUi();
							waitDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();// 获取视图所在窗口
				final WaitingDialog waitDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Called from the worker thread, so refreshThread fetches here and posts
						// showInfo to the event thread, where it runs before done().
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							// 为了唤出异常
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		double[][] layout = { { 5, -1, 5 },
				{ 5, 70, 5, -1, 5 } };
		LayoutManager all_layout = DradetiaSwingFactory.getTableLayout(layout);
		setLayout(all_layout);
		// 控件初始化，并设用户用途和布局
		initControl();
		// 继续添加组件
		add(createTopPanel(), "1,1,f,f");
		add(createTablePanel(), "1,3,f,f");
	}

	@Override
	protected JButton[] getSensitiveButtons() {

		return null;
	}

	// 构建OnuTopPanel
	private Component createTopPanel() {
		JPanel parent = DradetiaSwingFactory.getPanel();
		LayoutManager all_layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, 120, 10, -1, -1, 80, 5 },
				{ 5, 25, 5 } });
		parent.setLayout(all_layout);

		// 将详细信息添加到Panel
		parent.add(onuAuthModeLabel, "1,1,f,f"); //$NON-NLS-1$
		parent.add(onuAuthModeCombox, "3,1,f,f"); //$NON-NLS-1$
		parent.add(applyButton, "5,1,f,f"); //$NON-NLS-1$
		parent.setBorder(DradetiaSwingFactory
				.getTitleBorder("cm.vs.olt.port.nodes.onuAuthPolicy")); //$NON-NLS-1$

		return parent;
	}

	// 构建tablePanel
	@SuppressWarnings("unchecked")
	private Component createTablePanel() {
		// 创建panel
		JPanel parent = DradetiaSwingFactory.getPanel();
		LayoutManager all_layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, -1, 5 } });
		parent.setLayout(all_layout);
		// 生成
		photonLegalOnuTable = DradetiaSwingFactory.getTable(PhotonONUInfo.class,
				new String[] { "id", "ne", "deviceIndex", "onuName",
						"onuIpAddress", "onuIpSubnetMask", "onuIpGateway",
						"onuTestDistance", "onuAttributeType" }, null);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager buttonlayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80 }, { 25, 10, 25, 10, 25, 10, 25, 10 } });
		buttonPanel.setLayout(buttonlayout);
		// 将按钮添加到按钮Panel
		buttonPanel.add(refreshButton, "0,0,f,f");
		buttonPanel.add(rebootButton, "0,2,f,f"); //$NON-NLS-1$
		buttonPanel.add(deleteButton, "0,4,f,f"); //$NON-NLS-1$
		buttonPanel.add(reRegisterButton, "0,6,f,f"); //$NON-NLS-1$
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(photonLegalOnuTable);
		parent.add(scrollPane, "1,1,f,f");
		parent.add(buttonPanel, "3,1,f,f");
		parent.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuAuthInfoView.title"));
		return parent;
	}

	// 控件初始化
	private void initControl() {
		applyButton = DradetiaSwingFactory.getButton();
		refreshButton = DradetiaSwingFactory.getButton();
		rebootButton = DradetiaSwingFactory.getButton();
		deleteButton = DradetiaSwingFactory.getButton();
		reRegisterButton = DradetiaSwingFactory.getButton();
		onuAuthModeLabel = DradetiaSwingFactory
				.getLabel("OnuAuthStatusInfo.authMode"); //$NON-NLS-1$
		onuAuthModeCombox = DradetiaSwingFactory.getComboBox();
		onuAuthModeCombox.addItem("Accept All");
		onuAuthModeCombox.addItem("Reject");
		applyButton.setText("Action.apply"); //$NON-NLS-1$
		refreshButton.setText("Action.refresh"); //$NON-NLS-1$
		rebootButton.setText("Action.reboot"); //$NON-NLS-1$
		deleteButton.setText("Action.delete"); //$NON-NLS-1$
		reRegisterButton.setText("Action.reregister"); //$NON-NLS-1$
	}

	// 获取panel标签
	@Override
	protected String getTabTitle() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public Window getWindow() {
		// Returns null until the view is placed inside a window; the waiting and error dialogs
		// receive this value as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}
}
