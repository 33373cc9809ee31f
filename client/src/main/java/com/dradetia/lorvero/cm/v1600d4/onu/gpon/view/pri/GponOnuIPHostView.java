/*
 * Shows and edits the IP host entries of one GPON ONU as a tab with a form above and a table
 * below. When update receives an EqNaming, it resolves the ONU, stores its OLT naming, PON port
 * number and auth number, fills the ID combo, then loads the rows through refreshThread. Apply
 * sends one record built from the form with action 0, and delete sends the selected rows with
 * action 1; each then reloads the table. The oltNe, ponNo and onuNo fields set in update are read
 * by every later request, so update must run before any button or refresh is used. Remote calls
 * run off the event thread behind a waiting dialog, and table changes are posted back with
 * invokeLater.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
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

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class GponOnuIPHostView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;
	private EqNaming onuNe;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade eqmFacade = module.getEqmFacade();
	private Integer onuNo;
	private int ponNo;
	/**
	 * The last fetched rows, written by getInfo (possibly on a pool thread) and read by showInfo
	 * on the event thread; it stays null until the first fetch.
	 */
	private List<GOnuCfgIpHostInfo> oldInfo;

	private JButton refreshButton;
	private JButton applyButton;
	private JButton deleteButton;
	private JComboBox ipHostIdComboBox;
	private JTextField descField;
	private JComboBox modeCombox;
	private JTextField ipField;
	private JTextField maskField;
	private JTextField gatewayField;
	private JTextField dns1Field;
	private JTextField dns2Field;
	private DradetiaTTable<GOnuCfgIpHostInfo> table;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			oltNe = onu.getUpLinkPort().getNe();
			onuNo = onu.getAuthNo();
			// The query with last argument 0 is used only for the iphostId of its first element,
			// which sets the highest ID offered; a first element with iphostId 4 fills the combo
			// with "1" to "4". The list must hold at least one element, since get(0) throws on an
			// empty one.
			List<GOnuCfgIpHostInfo> ipHostMaxId = module.getGponOnuGlobalFacade().getGOnuCfgIpHostInfo(oltNe, ponNo, onuNo, 0);
			ipHostIdComboBox.removeAllItems();
			for (int i = 1; i <= ipHostMaxId.get(0).getIphostId(); i++) {
				ipHostIdComboBox.addItem(i + "");
			}
			// This resets the mode to DHCP; once addListener has run, the mode listener fires and
			// clears and disables the static address fields.
			modeCombox.setSelectedIndex(0);
			refreshThread();
		}
	}

	public void refreshThread() {
		// Off the event thread, the fetch runs on the caller's thread, so the caller waits for the
		// fetch to finish, and the display is queued with invokeLater. On the event thread, the
		// fetch goes to the pool and the table update is posted back.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo();
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {// 单独放后台处理
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Locking on the view makes pool fetches run one at a time, so two
						// overlapping fetches cannot interleave their writes to oldInfo.
						synchronized (GponOnuIPHostView.this) {
							getInfo();
						}
					} finally {
						// Running in finally means the table is redrawn even when the fetch
						// throws, and it then shows whatever oldInfo already held.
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

	private void getInfo() {
		// The last argument 1 asks for the configured rows, unlike the 0 used in update for the ID
		// range.
		oldInfo = module.getGponOnuGlobalFacade().getGOnuCfgIpHostInfo(oltNe, ponNo, onuNo, 1);
	}

	private void showInfo() {
		// The table is cleared first, so a null result leaves it empty rather than showing stale
		// rows.
		table.getTableModel().clearRawData();
		if (oldInfo != null) {
			table.addRowDatas(oldInfo);
		}
	}

	@Override
	public void addListener(final Object controller) {
		modeCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The index follows the item order set in createCfgPanel, where 0 is DHCP and 1 is
				// StaticIP.
				int selectId = modeCombox.getSelectedIndex();// 1对应staticip0对应dhcp
				if (selectId == 1) {
					ipField.setEnabled(true);
					maskField.setEnabled(true);
					gatewayField.setEnabled(true);
				} else {
					ipField.setText("");
					maskField.setText("");
					gatewayField.setText("");
					ipField.setEnabled(false);
					maskField.setEnabled(false);
					gatewayField.setEnabled(false);
				}
			}
		});
		applyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int time = ClientUtils.setTimeInterval(3000);
				// A return of 0 stops the click before any dialog or request is made.
				if (time == 0)
					return;
				final List<GOnuCfgIpHostInfo> newInfos = getCfgInfos();
				// getCfgInfos has already shown its own dialog when it returns null.
				if (newInfos == null)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuGlobalFacade().setGOnuCfgIpHostInfo(oltNe, newInfos);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground wrapped in an
						// ExecutionException. On success, refreshThread runs on the event thread
						// and takes its pool branch. The finally block closes the dialog on both
						// paths, including after the early return.
						try {
							get();
							refreshThread();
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
				int time = ClientUtils.setTimeInterval(3000);
				if (time == 0)
					return;
				final List<GOnuCfgIpHostInfo> newInfos = table.getSelectRowDatas();
				if (newInfos.size() == 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				for (GOnuCfgIpHostInfo info : newInfos) {
					// Each selected object is marked for deletion in place before the list is
					// sent.
					info.setAction(1);
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuGlobalFacade().setGOnuCfgIpHostInfo(oltNe, newInfos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread();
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
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The refresh click uses a 3500 interval, where apply and delete use 3000.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// This runs on the worker thread, so refreshThread fetches synchronously
						// here. The waiting dialog therefore stays up until the fetch ends, and a
						// failed fetch reaches get() in done.
						refreshThread();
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
	}

	/**
	 * Returns a one-element list for the entry chosen in the form, or null after showing an error
	 * dialog.
	 */
	private List<GOnuCfgIpHostInfo> getCfgInfos() {
		List<GOnuCfgIpHostInfo> newInfos = new ArrayList<GOnuCfgIpHostInfo>();
		GOnuCfgIpHostInfo info = new GOnuCfgIpHostInfo();
		info.setAction(0);
		info.setNe(oltNe);
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		// With nothing selected, the index is -1 and the ID becomes 0, which is rejected; index 2
		// gives ID 3.
		int selectId = ipHostIdComboBox.getSelectedIndex() + 1;
		if (selectId == 0) {
			DialogUtils.showErrorDialog(getWindow(), "check.nonsupport");
			return null;
		}
		info.setIphostId(selectId);
		String descText = descField.getText();
		// The 25-character limit matches the length passed when descField is built in
		// createCfgPanel.
		if (descText.length() > 25) {
			DialogUtils.showWarnsDialogValue(getWindow(), descText);
			return null;
		}
		info.setIphostDesc(descText);
		int ipMode = modeCombox.getSelectedIndex(); // 1对应staticip0对应dhcp
		// The stored mode is the combo index plus one, so DHCP is sent as 1 and StaticIP as 2.
		info.setIpMode(ipMode + 1);
		info.setDns1(dns1Field.getText());
		info.setDns2(dns2Field.getText());
		// Address, mask and gateway are set only in static mode; for DHCP they stay unset, while
		// both DNS values are always copied.
		if (ipMode == 1) {
			info.setIpAddress(ipField.getText());
			info.setIpMask(maskField.getText());
			info.setGateway(gatewayField.getText());
		}
		newInfos.add(info);
		return newInfos;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The constraints "1,1" and "1,3" place the form and the table in the middle column, in
		// rows 1 and 3 of this grid.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, { 10, 280, 5, -1, 10 } });
		setLayout(tableLayout);
		add(createCfgPanel(), "1,1,f,f");
		add(createTablePanel(), "1,3,f,f");
	}

	private Component createCfgPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Components use odd row indices 1 to 15, with labels in column 1 and inputs in column 3;
		// the apply button sits in column 5 of the last row.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 100, 5, 150, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(8) });
		pane.setLayout(allLayout);
		JLabel ipIDLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.iphostId");
		ipHostIdComboBox = DradetiaSwingFactory.getComboBox();
		JLabel descLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.iphostDesc");
		descField = DradetiaSwingFactory.getStringField("GOnuCfgIpHostInfo.iphostDesc", 0, 25);
		JLabel modeLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.modeStr");
		modeCombox = DradetiaSwingFactory.getComboBox();
		modeCombox.addItem("DHCP");
		modeCombox.addItem("StaticIP");
		JLabel ipLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.ipAddress");
		ipField = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.ipAddress");
		JLabel maskLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.ipMask");
		maskField = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.ipMask");
		JLabel gatewayLabel = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.gateway");
		gatewayField = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.gateway");
		JLabel dns1Label = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.dns1");
		dns1Field = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.dns1");
		JLabel dns2Label = DradetiaSwingFactory.getLabel("GOnuCfgIpHostInfo.dns2");
		dns2Field = DradetiaSwingFactory.getIpField("GOnuCfgIpHostInfo.dns2");
		pane.add(ipIDLabel, "1,1,f,c");
		pane.add(ipHostIdComboBox, "3,1,f,c");
		pane.add(descLabel, "1,3,f,c");
		pane.add(descField, "3,3,f,c");
		pane.add(modeLabel, "1,5,f,c");
		pane.add(modeCombox, "3,5,f,c");
		pane.add(ipLabel, "1,7,f,c");
		pane.add(ipField, "3,7,f,c");
		pane.add(maskLabel, "1,9,f,c");
		pane.add(maskField, "3,9,f,c");
		pane.add(gatewayLabel, "1,11,f,c");
		pane.add(gatewayField, "3,11,f,c");
		pane.add(dns1Label, "1,13,f,c");
		pane.add(dns1Field, "3,13,f,c");
		pane.add(dns2Label, "1,15,f,c");
		pane.add(dns2Field, "3,15,f,c");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		pane.add(applyButton, "5,15,f,c");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgIpHostInfo.ipHostTitle"));
		return pane;
	}

	private Component createTablePanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 }, { -1 } });
		pane.setLayout(allLayout);
		// The table is bound to GOnuCfgIpHostInfo, and showInfo fills it with the list fetched by
		// getInfo.
		table = DradetiaSwingFactory.getTable(GOnuCfgIpHostInfo.class, new String[] { "ne", "action", "ipMode", "ponNo",
				"onuNo", "profileName" }, null);
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgIpHostInfo.ipHostTableTitle"));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		JPanel butPane = DradetiaSwingFactory.getPanel();
		// The single 80-wide column holds delete at row 1 and refresh at row 3, with 5-pixel gaps
		// between them.
		LayoutManager butLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 80 }, { 5, 30, 5, 30, 5 } });
		butPane.setLayout(butLayout);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		butPane.add(deleteButton, "0,1,f,f");
		butPane.add(refreshButton, "0,3,f,f");
		pane.add(scrollPane, "1,0,f,f");
		pane.add(butPane, "3,0,f,f");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgIpHostInfo.ipHostTableTitle"));
		return pane;
	}

	@Override
	public Window getWindow() {
		// Returns the enclosing window, or null while the view is not inside one; the waiting and
		// error dialogs use this as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}
}
