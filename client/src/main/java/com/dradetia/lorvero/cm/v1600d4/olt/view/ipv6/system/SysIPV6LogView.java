/*
 * Shows and edits the IPv6 syslog server address and port of one OLT. update stores the target and
 * starts refreshThread. Its getInfo step fetches the log section into the shared oldInfo field,
 * and its showInfo step then copies oldInfo into the two text fields on the event thread. Apply
 * validates the fields, sends a DNSParamInfo through setSysIpv6Info on a SwingWorker and calls
 * refreshUi when the worker finishes. Refresh reruns refreshThread on a worker. oldInfo is the
 * hand-off between the fetching thread and the display.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 *         日志配置界面
 */
public class SysIPV6LogView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -2655971196084058117L;

	private JTextField sysLogServerIPField;
	private JTextField sysLogServerPortField;
	private EqNaming oltNe;

	private JButton restoreButton;
	private JButton saveButton;

	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	/**
	 * Written only by getInfo and read only by showInfo. It stays null until the first read
	 * returns, and a read that throws leaves the earlier value in place.
	 */
	private DNSParamInfo oldInfo;

	@Override
	public void update(Observable o, Object arg) {
		// An arg that is not an EqNaming throws ClassCastException before any read starts; each
		// valid notification triggers a fresh read.
		oltNe = (EqNaming) arg;
		refreshThread(true);
	}

	/**
	 * 点击刷新，读取信息
	 */
	public void refreshThread(final boolean b) {
		// Off the event thread, the read runs inline on the caller, which waits for the display
		// on the event thread. On the event
		// thread, the read moves to the thread pool and showInfo is posted back with invokeLater.
		// The finally posts showInfo even when the read throws, so it shows whatever oldInfo held
		// before.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						showInfo();
					}
				});
			} catch (Exception e) {
				// invokeAndWait's checked exceptions, including a failure raised inside showInfo,
				// are rethrown unchecked, so a worker thread calling this method sees them.
				throw new RuntimeException(e);
			}
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Holding this view's monitor stops pool reads started by repeated
						// refreshes from overlapping inside getInfo.
						synchronized (SysIPV6LogView.this) {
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

	private void getInfo(boolean b) {
		// The request carries only the log flag. The local reference is then replaced by the
		// object the facade returns, and the syslog values are taken from its DNS params.
		IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
		globalInfos.setLog(true);
		globalInfos = module.getOltSystemFacade().getSysIpv6Infos(oltNe,
				globalInfos);
		oldInfo = globalInfos.getDnsParamInfo();
	}

	private void showInfo() {
		// Either nothing has been read yet or the read returned no params; in both cases the
		// fields keep their current text.
		if (oldInfo == null) return;
		if (!oldInfo.getSysLogServerIP().equals("0.0.0.0")) {
			sysLogServerIPField.setText(oldInfo.getSysLogServerIP());
		} else {
			sysLogServerIPField.setText("");
		}
		int sysPort = oldInfo.getSysLogServerPort();
		// Ports below 1 show as empty: 0 gives "", while 514 gives "514".
		if (sysPort >= 1) {
			sysLogServerPortField.setText(sysPort + "");
		} else {
			sysLogServerPortField.setText("");
		}
	}

	@Override
	public void addListener(Object controller) {
		// 处理保存按钮
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final DNSParamInfo info = new DNSParamInfo();
				info.setNe(oltNe);
				// Checks run in order: address empty, address not IPv6, port empty, port outside 1
				// to 65535. Each failure warns and returns without contacting the OLT.
				String ip = sysLogServerIPField.getText();
				String port = sysLogServerPortField.getText();

				if (ip == null || ip.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"SysIpv6AuxInfo.auxIPV6");
					return;
				}
				if (!IpUtils.isIpV6Address(ip)) {
					DialogUtils.showWarnsDialogValue(
							SysIPV6LogView.this.getWindow(), ip);
					return;
				}
				if (port == null || port.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"systemAlarm.sysLogServerPort");
					return;
				}

				// parseInt throws NumberFormatException for text that is not a plain integer. The
				// range check then rejects values such as 0 or 70000, and the warning reports the
				// parsed number.
				final int portNo = Integer.parseInt(port);
				if (portNo < 1 || portNo > 65535) {
					DialogUtils.showWarnsDialogValue(
							SysIPV6LogView.this.getWindow(), portNo);
					return;
				}
				info.setSysLogServerPort(portNo);
				info.setSysLogServerIP(ip);
				info.setSysLogAction(1);
				final IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
				globalInfos.setLog(true);
				globalInfos.setDnsParamInfo(info);

				final Window window = SysIPV6LogView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSysIpv6Info(oltNe,
								globalInfos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();

						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// refreshUi runs whether the apply succeeded or failed, and before the
							// waiting dialog closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		// 处理刷新按钮
		restoreButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = SysIPV6LogView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The worker thread is not the event thread, so refreshThread takes its
						// inline branch here. The read and showInfo (on the event thread) both
						// finish before get() returns, and a read failure reaches the error dialog in done().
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
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		double[][] ds = { { 5, -1, 5 },
				{ 10, 110, 10 } };
		// One centre cell between 5-wide side columns and 10-high top and bottom rows holds the
		// 110-high content panel.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(layout);
		add(creataPenal(), "1,1,f,c");
	}

	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Column 3 holds the 150-wide fields and column 4 the 60-wide range hint beside the port.
		// Column 5 absorbs extra width, and Apply and Refresh sit in the 80-wide columns 6 and 8
		// on the port row.
		double[][] ds2 = {
				{ 20, 100, 10, 150, 60, -1, 80, 5, 80, 5 },
				{ 5, 25, 10, 25, 10 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds2);
		contentPane.setLayout(tableLayout);

		JLabel sysLogIpLabel = DradetiaSwingFactory
				.getLabel("SysIpv6AuxInfo.auxIPV6");
		JLabel sysLogPortLabel = DradetiaSwingFactory
				.getLabel("systemAlarm.sysLogServerPort");
		sysLogServerIPField = DradetiaSwingFactory.getStringField(
				"SysIpv6AuxInfo.auxIPV6", false);
		// The number field is built with the same 1 to 65535 bounds that the apply handler checks
		// again after parsing.
		sysLogServerPortField = DradetiaSwingFactory.getNumberField(
				"systemAlarm.sysLogServerPort", false, 1, 65535);

		contentPane.add(sysLogIpLabel, "1,1,f,c");
		contentPane.add(sysLogServerIPField, "3,1,f,c");
		contentPane.add(sysLogPortLabel, "1,3,f,c");
		contentPane.add(sysLogServerPortField, "3,3,f,c");
		contentPane.add(DradetiaSwingFactory.getLabel("(1~65535)"), "4,3,f,f");

		restoreButton = DradetiaSwingFactory.getButton();
		restoreButton.setText("Action.refresh");

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		contentPane.add(saveButton, "6,3,f,c");
		contentPane.add(restoreButton, "8,3,f,c");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("systemAlarm.sysIpv6LogServerTitle"));
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Sets the target without reading from it, unlike update, which also starts a refresh.
	 */
	public void setNaming(EqNaming ne) {
		oltNe = ne;
	}
}
