/*
 * Shows and edits the IPv6 login access list of one OLT: a form sets login status, filter action,
 * protocol, source IPv6 address and prefix length, and a table lists the entries read back from
 * the device. The target device comes in through update or setNaming and is kept in oltNe, which
 * every fetch and write uses, so it must be set before a refresh starts or a button is pressed.
 * Reads and writes both go through the module's OLT system facade, using an IPV6GlobalConfigInfos
 * with the loginAccess flag set. Add and delete run in a SwingWorker and, on success, call
 * refreshThread, which refills oldInfos and then redraws the table and status box from it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * IPV6环境配置
 */
public class SysIPV6LoginAccessView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;
	private JComboBox stateCombox;
	private JComboBox filterCombox;
	private JComboBox protocolCombox;
	private JTextField ipField;
	private JTextField maskField;

	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	private DradetiaTTable<loginAccessInfo> table;
	/**
	 * Last list read from the device by getInfo. A background thread writes it and showInfo reads
	 * it on the event thread; it stays null until the first fetch has finished.
	 */
	private List<loginAccessInfo> oldInfos = null;

	@Override
	public void update(Observable o, Object naming) {
		// The cast means the notifier must pass an EqNaming; each new selection starts a fresh
		// fetch at once.
		oltNe = (EqNaming) naming;
		refreshThread(true);
	}

	/**
	 * Off the event thread, the fetch runs inline and the caller waits while the table redraw runs
	 * on the event thread, so a SwingWorker calling this returns only after both. On the event thread, the fetch moves to
	 * the shared pool and the redraw is queued back onto the event thread.
	 */
	public void refreshThread(boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						showInfo();
					}
				});
			} catch (InterruptedException e) {
				// Restores the interrupt flag; the caller then returns without waiting for the
				// redraw to finish.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// Rethrows a failure raised inside showInfo, so a SwingWorker that calls this sees
				// it from get() in done().
				throw new RuntimeException(e.getCause());
			}
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						// Locks on the view, so two fetches started from the event thread do not
						// overlap while writing oldInfos.
						synchronized (SysIPV6LoginAccessView.this) {
							getInfo(refresh);
						}
					} finally {
						// The redraw is queued even when the fetch throws, and showInfo then uses
						// whatever oldInfos held before.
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

	private void getInfo(boolean refresh) {
		// The request carries only the loginAccess flag; the facade's reply object replaces it,
		// and its login access list becomes the new snapshot.
		IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
		globalInfos.setLoginAccess(true);
		globalInfos = module.getOltSystemFacade().getSysIpv6Infos(oltNe, globalInfos);
		oldInfos = globalInfos.getLoginAccessInfos();
	}

	private void showInfo() {
		table.getTableModel().clearRawData();
		// The first entry also carries the login status. When its filter action is null the table
		// stays empty, but its status still sets the state box.
		if (oldInfos.get(0).getFilterAction() != null) {
			table.addRowDatas(oldInfos);
		}
		// The status value is used directly as a combo index, so it must be within the item range
		// of the Enable combo box.
		stateCombox.setSelectedIndex(oldInfos.get(0).getLoginStatus());
	}

	@Override
	public void addListener(Object controller) {
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				// Builds a single-entry ADD request from the form; each combo's selected index is
				// stored as that field's value.
				List<loginAccessInfo> addInfos = new ArrayList<>();
				loginAccessInfo info = new loginAccessInfo();
				addInfos.add(info);
				info.setLoginStatus(stateCombox.getSelectedIndex());
				info.setFilterInt(filterCombox.getSelectedIndex());
				info.setProtocolInt(protocolCombox.getSelectedIndex());
				String ipStr = ipField.getText();
				String maskStr = maskField.getText();
				// Checks run in order: empty address, then a non-IPv6 address, then an empty
				// prefix length. The first failure shows a warning and returns, so nothing is
				// sent.
				if (ipStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "SysIpv6AuxInfo.auxIPV6");
					return;
				}
				if (!IpUtils.isIpV6Address(ipStr)) {
					DialogUtils.showWarnsDialogValue(window, ipStr);
					return;
				}
				if (maskStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "SysIpv6AuxInfo.prefixlen");
					return;
				}
				info.setSourceIp(ipStr);
				info.setIpMask(maskStr);
				info.setAction(Action.ADD);

				IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
				globalInfos.setLoginAccess(true);
				globalInfos.setLoginAccessInfos(addInfos);

				// The waiting dialog opens before the worker starts and is closed in done's
				// finally block, on both success and failure.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSysIpv6Info(oltNe, globalInfos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done() runs on the event thread, so refreshThread hands the fetch to
							// the pool and returns at once; the table redraws later.
							refreshThread(true);
						} catch (Exception ex) {
							// The return still runs the finally block, so the UI refresh and the
							// dialog close happen on error too.
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// This runs off the event thread, so refreshThread fetches inline and waits
						// for the redraw on the event thread before done() runs.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				// Each selected entry is marked DELETE and sent with the fields it was read with;
				// the device removes entries whose data match.
				List<loginAccessInfo> selectInfos = table.getSelectRowDatas();
				if (selectInfos == null || selectInfos.size() == 0) {
					// With no selection this only shows a prompt; no request is made.
					DialogUtils.showSelectRowConfirmDialog(window);
				} else {
					for (loginAccessInfo info : selectInfos) {
						info.setAction(Action.DELETE);
					}

					IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
					globalInfos.setLoginAccess(true);
					globalInfos.setLoginAccessInfos(selectInfos);

					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {

						@Override
						protected Void doInBackground() throws Exception {
							module.getOltSystemFacade().setSysIpv6Info(oltNe, globalInfos);
							return null;
						}

						@Override
						public void done() {
							try {
								get();
								refreshThread(true);
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
								return;
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});

	}

	/**
	 * Sets the target without fetching, unlike update; a refresh has to be started separately.
	 */
	public void setNaming(EqNaming ne) {
		oltNe = ne;
	}

	@Override
	protected void initGui() throws Exception {
		// The outer grid has a 5-pixel margin on each side. The form sits in a 180-pixel row and
		// the table panel takes the remaining height (-1).
		double[][] ds = new double[][] { { 5, -1, 5 }, { 5, 180, 1, -1, 0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");
		add(creataTablePenal(), "1,3,f,c");
	}

	private Component creataTablePenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5, 85, 5 }, { 0, -1, 5 } });
		contentPane.setLayout(tableLayout);
		table = DradetiaSwingFactory.getTable(loginAccessInfo.class,
				new String[] { "ne", "action", "loginStatus", "filterInt", "protocolInt" }, null);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("loginAccessInfo.ipv6TableTitle"));

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");

		JPanel btnPane = DradetiaSwingFactory.getPanel();
		LayoutManager btnLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, 80, 0 }, { 5, 25, 5, 25, 5 } });
		btnPane.setLayout(btnLayout);
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		btnPane.add(deleteButton, "1,1,f,f");
		btnPane.add(refreshButton, "1,3,f,f");
		contentPane.add(btnPane, "3,1,f,f");
		return contentPane;
	}

	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 150, 20, 200, -1, 80, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(5) });
		contentPane.setLayout(tableLayout);
		JLabel stateLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.loginStatus");
		JLabel filterLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.filterAction");
		JLabel protocolLabel = DradetiaSwingFactory.getLabel("loginAccessInfo.protocol");
		JLabel sourceIpLabel = DradetiaSwingFactory.getLabel("SysIpv6AuxInfo.auxIPV6");
		JLabel ipMaskIpLabel = DradetiaSwingFactory.getLabel("SysIpv6AuxInfo.prefixlen");

		stateCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "loginAccessInfo.loginStatus");

		filterCombox = DradetiaSwingFactory.getComboBox();
		// Item order sets the filter code sent by the add handler: Deny is 0 and Permit is 1.
		filterCombox.addItem("Deny");
		filterCombox.addItem("Permit");

		protocolCombox = DradetiaSwingFactory.getComboBox();
		// Item order sets the protocol code: Telnet is 0, WEB is 1 and SNMP is 2.
		protocolCombox.addItem("Telnet");
		protocolCombox.addItem("WEB");
		protocolCombox.addItem("SNMP");

		ipField = DradetiaSwingFactory.getStringField("SysIpv6AuxInfo.auxIPV6");
		// The add handler checks only that the prefix-length field is not empty; there is no range
		// check here.
		maskField = DradetiaSwingFactory.getNumberField("SysIpv6AuxInfo.prefixlen");

		contentPane.add(stateLabel, "1,1,f,c");
		contentPane.add(stateCombox, "3,1,f,c");
		contentPane.add(filterLabel, "1,3,f,c");
		contentPane.add(filterCombox, "3,3,f,c");
		contentPane.add(protocolLabel, "1,5,f,c");
		contentPane.add(protocolCombox, "3,5,f,c");
		contentPane.add(sourceIpLabel, "1,7,f,c");
		contentPane.add(ipField, "3,7,f,c");
		contentPane.add(ipMaskIpLabel, "1,9,f,c");
		contentPane.add(maskField, "3,9,f,c");

		addButton = DradetiaSwingFactory.getButton();
		// This button triggers the add handler: it submits a new rule built from the form above
		// it.
		addButton.setText("Action.apply");
		contentPane.add(addButton, "5,9,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("loginAccessInfo.ipv6Title"));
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

}
