/*
 * Shows and sets how one port of an ONU is bound: no binding, port binding, or VLAN binding with
 * up to four LAN/WAN VLAN pairs. update resolves the ONU and its PON and authorisation numbers,
 * rebuilds the port list from onuPort and wifiNum, and fetches. getInfo reads the selected port
 * and stores the reply in oldInfo, which showInfo copies into the controls on the EDT. Apply
 * builds a new GOnuCfgLanBindModeInfo from the controls, sends it, then fetches again. setonuPort
 * and setSsid must be called before update, or the port list stays empty.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgLanBindModeInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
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
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * PON下设备的绑定模式
 * 
 */
public class GponOnuBindModeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;

	private EqNaming onuNe;
	private int ponNo;
	private int onuNo;
	/**
	 * onuPort and wifiNum count the LAN and SSID entries in the port list; both start at 0.
	 */
	private int onuPort = 0;
	private int wifiNum;// ssid的数量
	/**
	 * The 1-based port number sent to the facade is set in getInfo from the selection. Apply sends
	 * the value from the last fetch rather than reading the selection again.
	 */
	private int onuPortNo = 1;

	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);

	private EqmFacade eqmFacade = module.getEqmFacade();

	/**
	 * The last binding read from the device is written by getInfo off the EDT and read by showInfo
	 * on it; it stays null until a fetch returns one.
	 */
	private GOnuCfgLanBindModeInfo oldInfo;

	private JButton btnApply;
	private JButton btnRefresh;
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	private JComboBox modeCombox;
	private JLabel lanLabel[] = new JLabel[4];
	private JLabel wanLabel[] = new JLabel[4];
	private JTextField lanField[] = new JTextField[4];
	private JTextField wanField[] = new JTextField[4];

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			// ponNo is the port number of the ONU's uplink port and onuNo is its authorisation
			// number; only Apply uses them.
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			selectOnuPort();
			refreshThread(true);
		}

	}

	/**
	 * Off the EDT, as inside the SwingWorkers below, the fetch runs on the caller's thread, so its
	 * exceptions reach the caller. On the EDT it is handed to the thread service and errors are
	 * shown from there. In both cases showInfo is queued afterwards.
	 */
	public void refreshThread(final boolean from) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(from);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// The lock on this instance keeps two fetches from writing onuPortNo and
						// oldInfo at once.
						synchronized (GponOnuBindModeView.this) {
							getInfo(from);
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						// The return does not skip finally, so showInfo still runs and redraws
						// from the previous oldInfo.
						return;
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

	private void getInfo(boolean from) {
		// With nothing selected the index is -1, so the port becomes 0. With 4 LAN ports and 2
		// SSIDs, selecting SSID1 (index 4) asks for port 5.
		onuPortNo = onuPortCombox.getSelectedIndex() + 1;
		oldInfo = module.getGponOnuPriGlobalFacade().getOnuLanBindModeInfo(
				onuNe, onuPortNo, from);
	}

	private void showInfo() {
		if (oldInfo == null) {
			return;
		}
		// Mode values map to combo indexes 0 Null, 1 Port and 2 VLAN. Any value above 2 is shown
		// as Null, with the VLAN fields disabled and cleared.
		int modeId = oldInfo.getBindMode();
		hideVlanCombox(modeId);// 判断绑定端口还是更新vlan
		if (modeId > 2) {
			modeCombox.setSelectedIndex(0);
		} else {
			modeCombox.setSelectedIndex(modeId);
		}
		// Only VLAN mode fills the rows, with pair n of the reply going to row n-1; other modes
		// blank all eight fields.
		if (modeId == 2) {
			for (int i = 0; i < 4; i++) {
				switch (i) {
				case 0:
					lanField[i].setText(oldInfo.getBindLanVlan1() + "");
					wanField[i].setText(oldInfo.getBindWanVlan1() + "");
					break;
				case 1:
					lanField[i].setText(oldInfo.getBindLanVlan2() + "");
					wanField[i].setText(oldInfo.getBindWanVlan2() + "");
					break;
				case 2:
					lanField[i].setText(oldInfo.getBindLanVlan3() + "");
					wanField[i].setText(oldInfo.getBindWanVlan3() + "");
					break;
				case 3:
					lanField[i].setText(oldInfo.getBindLanVlan4() + "");
					wanField[i].setText(oldInfo.getBindWanVlan4() + "");
					break;

				default:
					break;
				}
			}
		} else {
			for (int i = 0; i < 4; i++) {
				lanField[i].setText("");
				wanField[i].setText("");
			}
		}
		refreshUi();
	}

	/**
	 * Called from showInfo and on every mode change, so the VLAN fields are editable only while
	 * VLAN is selected.
	 */
	private void hideVlanCombox(int modeId) {
		for (int i = 0; i < 4; i++) {
			if (modeId == 2) {
				lanField[i].setEnabled(true);
				wanField[i].setEnabled(true);
			} else {
				lanField[i].setEnabled(false);
				wanField[i].setEnabled(false);
			}
		}
	}

	private void selectOnuPort() {
		onuPortCombox.removeAllItems();
		// LAN entries come first, then SSID entries: onuPort 4 and wifiNum 2 give LAN1–LAN4, SSID1
		// and SSID2 at indexes 0–5.
		for (int i = 1; i <= onuPort + wifiNum; i++) {
			if (i <= onuPort) {
				onuPortCombox.addItem("LAN" + i);
			} else {
				onuPortCombox.addItem("SSID" + (i - onuPort));
			}
		}
	}

	@Override
	public void addListener(Object controller) {
		modeCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int modeId = modeCombox.getSelectedIndex();
				hideVlanCombox(modeId);// 判断绑定端口还是更新vlan
			}
		});
		onuPortCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval for a 3500 ms interval ends the
				// click without fetching.
				int time = ClientUtils.setTimeInterval(1000 * 3 + 500);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		// action apply
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final GOnuCfgLanBindModeInfo info = new GOnuCfgLanBindModeInfo();
				int modeId = modeCombox.getSelectedIndex();
				info.setNe(onuNe);
				info.setPonNo(ponNo);
				info.setOnuNo(onuNo);
				info.setPortId(onuPortNo);
				// When no mode is selected the index is -1, and mode 0 is sent.
				info.setBindMode(modeId == -1 ? 0 : modeId);
				// VLAN values are read only in mode 2, and an empty field leaves its setter
				// uncalled. Non-integer text makes parseInt throw here on the EDT, before the
				// waiting dialog opens, so nothing is sent.
				if (modeId == 2) {

					for (int i = 0; i < 4; i++) {
						String lan = lanField[i].getText();
						String wan = wanField[i].getText();
						switch (i) {
						case 0:
							if (!lan.isEmpty()) {
								info.setBindLanVlan1(Integer.parseInt(lan));
							}
							if (!wan.isEmpty()) {
								info.setBindWanVlan1(Integer.parseInt(wan));
							}
							break;
						case 1:
							if (!lan.isEmpty()) {
								info.setBindLanVlan2(Integer.parseInt(lan));
							}
							if (!wan.isEmpty()) {
								info.setBindWanVlan2(Integer.parseInt(wan));
							}
							break;
						case 2:
							if (!lan.isEmpty()) {
								info.setBindLanVlan3(Integer.parseInt(lan));
							}
							if (!wan.isEmpty()) {
								info.setBindWanVlan3(Integer.parseInt(wan));
							}
							break;
						case 3:
							if (!lan.isEmpty()) {
								info.setBindLanVlan4(Integer.parseInt(lan));
							}
							if (!wan.isEmpty()) {
								info.setBindWanVlan4(Integer.parseInt(wan));
							}
							break;

						default:
							break;
						}

					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade().setOnuLanBindModeInfo(
								onuNe, info);
						return null;
					}

					@Override
					public void done() {
						try {
							// refreshThread runs before get(), so the binding is fetched again
							// even when the set call failed; get() then rethrows that failure for
							// the error dialog.
							refreshThread(true);
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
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
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 },
						{ 5, -1, 5 } });
		setLayout(tableLayout);
		add(createMainPane(), "1,1,f,f");
	}

	private Component createMainPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20, 80, 5, 100, 20, 80, 5, 100, -1,
								80, 5, 80, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(6) });
		infoPane.setLayout(obLayout);
		JLabel portLabel = DradetiaSwingFactory
				.getLabel("GOnuCfgLanBindModeInfo.portId");
		onuPortCombox = DradetiaSwingFactory.getComboBox();
		JLabel modeLabel = DradetiaSwingFactory
				.getLabel("GOnuCfgLanBindModeInfo.bindMode");
		modeCombox = DradetiaSwingFactory.getComboBox();
		modeCombox.addItem("Null");
		modeCombox.addItem("Port");
		modeCombox.addItem("VLAN");
		infoPane.add(portLabel, "1,1,f,c");
		infoPane.add(onuPortCombox, "3,1,f,c");
		infoPane.add(modeLabel, "1,3,f,c");
		infoPane.add(modeCombox, "3,3,f,c");
		for (int i = 0; i < 4; i++) {
			String lanStr = "LanVLAN" + (i + 1);
			String wanStr = "wanVLAN" + (i + 1);
			lanLabel[i] = DradetiaSwingFactory.getLabel(lanStr);
			lanField[i] = DradetiaSwingFactory.getNumberField(lanStr, false, "0~65535");
			wanLabel[i] = DradetiaSwingFactory.getLabel(wanStr);
			wanField[i] = DradetiaSwingFactory.getNumberField(wanStr, false, "0~65535");
			// Pairs 1–4 sit on rows 5, 7, 9 and 11 (3 + (i + 1) * 2), with LAN in columns 1 and 3
			// and WAN in columns 5 and 7; the buttons share row 11.
			infoPane.add(lanLabel[i], String.format("1,%d,f,c", 3 + (i + 1)
					* 2));
			infoPane.add(lanField[i], String.format("3,%d,f,c", 3 + (i + 1)
					* 2));
			infoPane.add(wanLabel[i], String.format("5,%d,f,c", 3 + (i + 1)
					* 2));
			infoPane.add(wanField[i], String.format("7,%d,f,c", 3 + (i + 1)
					* 2));
		}

		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		infoPane.add(btnApply, "9,11,f,c");
		infoPane.add(btnRefresh, "11,11,f,c");
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgLanBindModeInfo.title"));
		return infoPane;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}

	public void setSsid(int wifiNum) {
		this.wifiNum = wifiNum;
	}
}
