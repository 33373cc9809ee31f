package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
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

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class GponOnuSIPView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Naming of the ONU being shown. update sets it and every facade get or set call passes it; it
	 * is null until the first update.
	 */
	private EqNaming onuNe;

	/**
	 * Port number of the ONU's uplink port, found in update. Together with onuNo it decides which
	 * fetched records belong to this ONU, and it is stamped into every outgoing request.
	 */
	private int ponNo;

	/**
	 * The ONU's auth number, the second half of the ponNo/onuNo key.
	 */
	private int onuNo;

	private int onuPort;

	@SuppressWarnings("unused")
	private int onuPortNo = 1;

	// sip参数信息字段
	// 代理服务器IP
	private JTextField sipProxyServIpText;

	// 代理服务器端口号
	private JTextField sipProxyServPortNoText;

	// 备用代理服务器IP
	private JTextField bPsipProxyServIpText;

	// 备用代理服务器端口号
	private JTextField bPsipProxyServPortNoText;

	// SIP注册服务器IP
	private JTextField sipRegServIpText;

	// SIP注册服务器端口号
	private JTextField sipRegServPortNoText;

	// 备用SIP注册服务器IP
	private JTextField bPsipRegServIpText;

	// 备用SIP注册服务器端口号
	private JTextField bPsipRegServPortNoText;

	// MG端口号
	private JTextField mGPortNo;

	// SIP Outbound服务器IP地址
	private JTextField sipOutBoundServIpText;

	// SIP Outbound服务器端口号
	private JTextField sipOutBoundServPortNoText;

	// 重新注册时间
	private JTextField regIntervalText;

	// sip数字流字段
	// 数字拨号表
	private JLabel digitMapLabel;

	/**
	 * Its text is what the digit Apply sends, and getDigitInfo caps it at 1024 characters.
	 */
	private JTextArea digitMap;

	private JButton btnSipApply;

	private JButton btnDigitApply;

	private JButton btnRefresh;

	/**
	 * Looked up while the view is constructed, so the module manager must already be available at
	 * that point.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Used only by update, to turn the naming into an Onu.
	 */
	private EqmFacade eqmFacade = module.getEqmFacade();

	/**
	 * Last fetched SIP entries. The display reads them, and getSipValueInfo takes the entry id
	 * from the one matching the current ONU, so they must be loaded before Apply is used.
	 */
	private List<OnuSipInfo> oldSipParamInfos;

	/**
	 * Last fetched digit config. It may be null or belong to another ONU; in either case the digit
	 * map stays blank.
	 */
	private OnuSipDigitCfg oldDigitInfo;

	public GponOnuSIPView() {
		super();

	}

	/**
	 * Reacts only to EqNaming arguments and ignores any other notification. The network element is
	 * cast to Onu, so the naming must denote an ONU.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			// The PON number comes from the ONU's uplink port naming, not from onuNe itself.
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// update and Refresh pass true for both flags, while the Apply handlers pass false.
			// The flags go unchanged to the two facade fetch calls.
			refreshThread(true, true);
		}
	}

	/**
	 * Off the event thread, the fetch runs inline on the caller's thread and the display is queued
	 * with invokeLater. On the event thread, the fetch moves to the client thread service and the
	 * display is queued back with invokeLater.
	 */
	public void refreshThread(final boolean sipParam, final boolean digit) {
		if (!SwingUtilities.isEventDispatchThread()) {
			// On this path an exception from getInfo propagates to the caller, and no display is
			// queued.
			getInfo(sipParam, digit);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			// On the event thread the fetch is handed to the thread service, so the UI stays
			// responsive while the facade calls run.
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Serializes fetches started from the event thread, so two of them cannot
						// interleave their writes to the two cached fields.
						synchronized (GponOnuSIPView.this) {
							getInfo(sipParam, digit);
						}
					} catch (final Exception e) {
						// The return still runs the finally block, so showInfo is queued after a
						// failure too and redraws from whatever the cached fields hold at that
						// point.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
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
	 * Fetches in a fixed order. If the SIP call throws, neither cached field changes; if the digit
	 * call throws, the SIP list has already been replaced.
	 */
	private void getInfo(boolean sipParam, boolean digit) {
		// 得到sip
		oldSipParamInfos = module.getGponOnuPriGlobalFacade().getOnuSipInfo(onuNe, sipParam);
		// 得到digit
		oldDigitInfo = module.getGponOnuPriGlobalFacade().getOnuSipDigitInfo(onuNe, digit);

	}

	/**
	 * Touches Swing components, so it must run on the event thread; both callers in refreshThread
	 * queue it with invokeLater.
	 */
	private void showInfo() {
		showSipParamInfosValue();
		showDigitInfoValue();
		refreshUi();
	}

	private void showDigitInfoValue() {
		// Clearing first means a missing or mismatched record leaves the area blank instead of
		// keeping the previous ONU's map.
		digitMap.setText("");
		if (oldDigitInfo != null && oldDigitInfo.getPonNo() == ponNo && oldDigitInfo.getOnuNo() == onuNo) {
			digitMap.setText(oldDigitInfo.getDigitMap());
		}
	}

	/**
	 * Only entries whose ponNo and onuNo match the current ONU are written to the fields. When
	 * none match, the fields are left blank.
	 */
	private void showSipParamInfosValue() {
		// The loop below writes only on a match, so the twelve fields are cleared first; otherwise
		// values of a previously shown ONU would stay visible.
		for (JTextField field : new JTextField[] { sipProxyServIpText, sipProxyServPortNoText, bPsipProxyServIpText,
				bPsipProxyServPortNoText, sipRegServIpText, sipRegServPortNoText, bPsipRegServIpText,
				bPsipRegServPortNoText, mGPortNo, sipOutBoundServIpText, sipOutBoundServPortNoText, regIntervalText }) {
			field.setText("");
		}
		// The list must not be null here, while an empty list just leaves the cleared fields. If
		// several entries match, each one overwrites the fields in turn and the last one wins.
		for (OnuSipInfo info : oldSipParamInfos) {
			if ((info.getPonNo() == ponNo && info.getOnuNo() == onuNo) && !"".equals(info)) {
				/**
				 * IP
				 */
				String servIP = info.getProxyServIp();
				String backServIP = info.getBakProxyServIp();
				String regServIP = info.getRegServIp();
				String backRegServIP = info.getBakRegServIp();
				String outBoundServIP = info.getOutBoundServIp();

				if (servIP != null && !servIP.isEmpty()) {
					sipProxyServIpText.setText(servIP.equals("0.0.0.0") ? "" : servIP);
				} else {
					sipProxyServIpText.setText("");
				}

				if (backServIP != null && !backServIP.isEmpty()) {
					bPsipProxyServIpText.setText(backServIP.equals("0.0.0.0") ? "" : backServIP);
				} else {
					bPsipProxyServIpText.setText("");
				}

				if (regServIP != null && !regServIP.isEmpty()) {
					sipRegServIpText.setText(regServIP.equals("0.0.0.0") ? "" : regServIP);
				} else {
					sipRegServIpText.setText("");
				}
				if (backRegServIP != null && !backRegServIP.isEmpty()) {
					bPsipRegServIpText.setText(backRegServIP.equals("0.0.0.0") ? "" : backRegServIP);
				} else {
					bPsipRegServIpText.setText("");
				}

				if (outBoundServIP != null && !outBoundServIP.isEmpty()) {
					sipOutBoundServIpText.setText(outBoundServIP.equals("0.0.0.0") ? "" : outBoundServIP);
				} else {
					sipOutBoundServIpText.setText("");
				}

				/**
				 * port
				 */
				int servPort = info.getProxyServPortNo();
				// Only ports from 1 to 65535 are shown. For example 5060 appears as "5060", while
				// 0, which is how a blank port is saved, appears blank. The other port fields use
				// the same check.
				if (servPort >= 1 && servPort <= 65535) {
					sipProxyServPortNoText.setText(String.valueOf(servPort));
				} else {
					sipProxyServPortNoText.setText("");
				}

				int bpservPort = info.getBakProxyServPortNo();
				if (bpservPort >= 1 && bpservPort <= 65535) {
					bPsipProxyServPortNoText.setText(String.valueOf(bpservPort));
				} else {
					bPsipProxyServPortNoText.setText("");
				}

				int regServPort = info.getRegServPortNo();
				if (regServPort >= 1 && regServPort <= 65535) {
					sipRegServPortNoText.setText(String.valueOf(regServPort));
				} else {
					sipRegServPortNoText.setText("");
				}

				int bpRegServPort = info.getBakRegServPortNo();
				if (bpRegServPort >= 1 && bpRegServPort <= 65535) {
					bPsipRegServPortNoText.setText(String.valueOf(bpRegServPort));
				} else {
					bPsipRegServPortNoText.setText("");
				}

				int mgPort = info.getMgPortNo();
				if (mgPort >= 1 && mgPort <= 65535) {
					mGPortNo.setText(String.valueOf(mgPort));
				} else {
					mGPortNo.setText("");
				}

				int outBoundServPort = info.getOutBoundServPortNo();
				if (outBoundServPort >= 1 && outBoundServPort <= 65535) {
					sipOutBoundServPortNoText.setText(String.valueOf(outBoundServPort));
				} else {
					sipOutBoundServPortNoText.setText("");
				}

				int interval = info.getRegInterVal();
				// Displays values from 0 to 10000000, while getSipValueInfo accepts only 1 to
				// 10000000 on input.
				if (interval >= 0 && interval <= 10000000) {
					regIntervalText.setText(String.valueOf(interval));
				} else {
					regIntervalText.setText("");
				}
			}
		}
	}

	/**
	 * Wires the three buttons created in initGui; the controller argument is not used here.
	 */
	@Override
	public void addListener(Object controller) {

		btnDigitApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// A null result means the digit map was blank, or too long and a warning was
				// already shown; either way nothing is sent.
				final OnuSipDigitCfg newInfo = getDigitInfo();
				if(newInfo == null) {
					return;
				}
				final Window window = getWindow();
				// Opened on the event thread before the worker starts. The finally block in done
				// closes it on success and on failure alike.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade().setOnuSipDigitCfg(onuNe, newInfo);
						return null;
					}
					// done runs on the event thread, so the refreshThread call below takes the
					// thread-service path. The re-fetch therefore finishes only after the waiting
					// dialog has closed.
					public void done(){
						try {
							get();
							// get() rethrows a failure from doInBackground, so a failed set skips
							// the re-fetch and goes straight to the error dialog.
							refreshThread(false,false);
						}
						catch(Exception ex) {
							// Returning from the catch still runs the finally block, so refreshUi
							// runs and the dialog closes.
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		btnSipApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final List<OnuSipInfo> onuSipInfo = getSipValueInfo();
				// Null means a field failed validation and a warning was already shown; the
				// emptiness check adds a second guard before anything is sent.
				if(onuSipInfo == null || onuSipInfo.isEmpty()) {
					return ;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					protected Void doInBackground() throws Exception {
						// Sends the one-element list built from the fields, which carries
						// Action.ADD and, when a matching entry was fetched, its id.
						module.getGponOnuPriGlobalFacade().setOnuSipInfo(onuNe, onuSipInfo);
						return null;
					}
					public void done(){
						try {
							get();
							refreshThread(false, false);
						}
						catch(Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval cancels the click before any
				// dialog opens or any fetch starts.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// doInBackground does not run on the event thread, so refreshThread
						// fetches inline here and queues the display. The waiting dialog stays
						// open until the fetch has finished.
						refreshThread(true, true);
						return null;
					}
					// get() here surfaces any exception from the inline fetch in doInBackground;
					// in that case no display was queued, so the fields keep their old values.
					public void done() {
						try {
							get();
						}
						catch(Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally {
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

	/**
	 * Builds the digit request for the current ONU. It returns null silently when the text is
	 * blank, and null after a warning naming the field when the text is longer than 1024
	 * characters.
	 */
	private OnuSipDigitCfg getDigitInfo() {
		OnuSipDigitCfg info = new OnuSipDigitCfg();
		info.setNe(onuNe);
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setSipDigitAction(1);
		String digitMapStr = digitMap.getText();
		if (digitMapStr != null && !"".equals(digitMapStr)) {
			int len = digitMapStr.length();
			// Example: text of 1024 characters is accepted and sent, while 1025 characters
			// triggers the warning and returns null.
			if (len > 1024) {
				DialogUtils.showWarnsDialogValue(getWindow(), new StringBuilder("‘").append(
						ClientContext.getString("OnuSipDigitCfgView.digitMapLabel")).append("’").toString());
				return null;
			} else {
				info.setDigitMap(digitMapStr);
			}
		} else {
			// A blank digit map shows no warning, so clicking Apply does nothing.
			return null;
		}
		return info;
	}

	public List<OnuSipInfo> getSipValueInfo() {
		List<OnuSipInfo> addInfo = new ArrayList<OnuSipInfo>();
		OnuSipInfo info = new OnuSipInfo();
		String proxySIP = sipProxyServIpText.getText();
		if (proxySIP != null && !"".equals(proxySIP)) {
			info.setProxyServIp(proxySIP);
		} else {
			// The placeholder that showSipParamInfosValue maps back to a blank field.
			info.setProxyServIp("0.0.0.0");
		}

		String proxyPN = sipProxyServPortNoText.getText();
		if (proxyPN != null && !"".equals(proxyPN)) {
			// Example: "70000" parses, then fails the range check, so a warning showing 70000
			// appears and the method returns null without sending anything.
			int proxyPNInt = Integer.parseInt(proxyPN);
			if (proxyPNInt < 1 || proxyPNInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), proxyPNInt);
				return null;
			} else {
				info.setProxyServPortNo(proxyPNInt);
			}
		} else {
			// 0 marks the port as not set; the display shows it blank again after the next fetch.
			info.setProxyServPortNo(0);
		}

		String BakproxySIP = bPsipProxyServIpText.getText();
		if (BakproxySIP != null && !"".equals(BakproxySIP)) {
			info.setBakProxyServIp(BakproxySIP);
		} else {
			info.setBakProxyServIp("0.0.0.0");
		}
		String BakproxyPN = bPsipProxyServPortNoText.getText();
		if (BakproxyPN != null && !"".equals(BakproxyPN)) {
			int BakproxyPNInt = Integer.parseInt(BakproxyPN);
			if (BakproxyPNInt < 1 || BakproxyPNInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), BakproxyPNInt);
				return null;
			} else {
				info.setBakProxyServPortNo(Integer.parseInt(BakproxyPN));
			}
		} else {
			info.setBakProxyServPortNo(0);
		}

		String regServIp = sipRegServIpText.getText();
		if (regServIp != null && !"".equals(regServIp)) {
			info.setRegServIp(regServIp);
		} else {
			info.setRegServIp("0.0.0.0");
		}
		String regServPort = sipRegServPortNoText.getText();
		if (regServPort != null && !"".equals(regServPort)) {
			int regServPortInt = Integer.parseInt(regServPort);
			if (regServPortInt < 1 || regServPortInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), regServPortInt);
				return null;
			} else {
				info.setRegServPortNo(Integer.parseInt(regServPort));
			}
		} else {
			info.setRegServPortNo(0);
		}

		String BakRrgServIp = bPsipRegServIpText.getText();
		if (BakRrgServIp != null && !"".equals(BakRrgServIp)) {
			info.setBakRegServIp(BakRrgServIp);
		} else {
			info.setBakRegServIp("0.0.0.0");
		}
		String BakRrgServPort = bPsipRegServPortNoText.getText();
		if (BakRrgServPort != null && !"".equals(BakRrgServPort)) {
			int BakRrgServPortInt = Integer.parseInt(BakRrgServPort);
			if (BakRrgServPortInt < 1 || BakRrgServPortInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), BakRrgServPortInt);
				return null;
			} else {
				info.setBakRegServPortNo(Integer.parseInt(BakRrgServPort));
			}
		} else {
			info.setBakRegServPortNo(0);
		}

		String mgPort = mGPortNo.getText();
		if (mgPort != null && !"".equals(mgPort)) {
			int mgPortInt = Integer.parseInt(mgPort);
			if (mgPortInt < 1 || mgPortInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), mgPortInt);
				return null;
			} else {
				info.setMgPortNo(mgPortInt);
			}
		} else {
			// 必填项
			DialogUtils.showWarnDialogCheckNull(getWindow(),"SipParamCfgView.mGPortNoLabel");
			// Unlike the other ports, a blank MG port is rejected with a required-field warning
			// keyed by the field's label.
			return null;
		}

		String outBoundServIp = sipOutBoundServIpText.getText();
		if (outBoundServIp != null && !"".equals(outBoundServIp)) {
			info.setOutBoundServIp(outBoundServIp);
		} else {
			info.setOutBoundServIp("0.0.0.0");
		}
		String outBoundServPort = sipOutBoundServPortNoText.getText();
		if (outBoundServPort != null && !"".equals(outBoundServPort)) {
			int outBoundServPortInt = Integer.parseInt(outBoundServPort);
			if (outBoundServPortInt < 1 || outBoundServPortInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), outBoundServPortInt);
				return null;
			} else {
				info.setOutBoundServPortNo(outBoundServPortInt);
			}
		} else {
			info.setOutBoundServPortNo(0);
		}

		String regInterval = regIntervalText.getText();
		if (regInterval != null && !"".equals(regInterval)) {
			int regIntervalInt = Integer.parseInt(regInterval);
			// Example: "0" fails this check even though the display would show 0; "3600" is
			// accepted.
			if (regIntervalInt < 1 || regIntervalInt > 10000000) {
				DialogUtils.showWarnsDialogValue(getWindow(), regIntervalInt);
				return null;
			} else {
				info.setRegInterVal(Integer.parseInt(regInterval));
			}
		} else {
			// 必填项
			DialogUtils.showWarnDialogCheckNull(getWindow(),"SipParamCfgView.regIntervalLabel");
			return null;
		}

		// 内部参数
		info.setPonNo(ponNo);
		// The same ponNo/onuNo pair lets showSipParamInfosValue find this entry again after the
		// re-fetch.
		info.setOnuNo(onuNo);
		info.setNe(this.onuNe);
		// The id is taken from the fetched entry that matches the current ONU, if there is one.
		for (OnuSipInfo old : oldSipParamInfos) {
			if (old.getPonNo() == ponNo && old.getOnuNo() == onuNo) {
				info.setId(old.getId());
				break;
			}
		}
		// Action.ADD is set in both cases, whether or not an id was copied above.
		info.setSipParamAction(Action.ADD);
		addInfo.add(info);
		return addInfo;
	}

	/**
	 * Lays out the SIP pane, the digit pane and the Refresh row inside a scroll pane, and creates
	 * the fields and buttons that every other method uses.
	 */
	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// Rows 1, 3 and 5 hold the SIP pane, the digit pane and the Refresh row, and the even rows
		// act as spacing; column 1 carries the content.
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, 240, 5, 180,
						5,
						40,
						10
				}
		});

		mainPane.setLayout(mainLayout);

		mainPane.add(createSIPParamPane(), "1,1,f,c");
		mainPane.add(createDigitPane(), "1,3,f,c");

		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] { { -1, 80, 10 }, { 5, 30, 5 } };
		LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayouts);
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		panel.add(btnRefresh, "1,1,f,f");

		mainPane.add(panel, "1,5,f,f");

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		this.add(mainScrollPane, BorderLayout.CENTER);
	}

	/** sip参数配置信息的面板 */
	private JPanel createSIPParamPane() {
		JPanel sipPane = DradetiaSwingFactory.getPanel();
		// Column 1 holds the labels, column 3 the IP panes, column 5 the port panes and column 7
		// the Apply button. Only odd rows from 1 to 13 are used.
		LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 200,
						10,
						150,
						0,
						150, -1,
						80,
						10
				},
				DradetiaSwingFactory.getTableLayoutRowParam(25)
		});
		sipPane.setLayout(obLayout);

		// mG端口号
		JLabel mGPortNoLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.mGPortNoLabel");
		// The bounds 1 to 65535 given to each port field match the range checks in
		// getSipValueInfo.
		mGPortNo = DradetiaSwingFactory.getNumberField("OnuSipInfo.mgPortNo", false, 1, 65535);

		// 代理服务器IP
		JLabel proxyServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.ProxyServIpAndPortLabel");
		sipProxyServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.proxyServIp", false);

		// 代理服务器端口号
		sipProxyServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.proxyServPortNo", false, 1, 65535);

		// 备用代理服务器IP
		JLabel backupProxyServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.backupProxyServIpAndPortLabel");
		bPsipProxyServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.bakProxyServIp", false);

		// 备用代理服务器端口号
		bPsipProxyServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.bakProxyServPortNo", false, 1, 65535);

		// sip注册服务器IP
		JLabel registerServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.RegServIpAndPortLabel");
		sipRegServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.regServIp", false);

		// sip注册服务器端口号
		sipRegServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.regServPortNo", false, 1, 65535);

		// 备用sip注册服务器IP
		JLabel backupRegisterServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.backupRegServIpAndPortLabel");
		bPsipRegServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.bakRegServIp", false);

		// 备用sip注册服务器端口号
		bPsipRegServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.bakRegServPortNo", false, 1, 65535);

		// sip Outbound服务器ip
		JLabel outBoundServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.OutBoundServIpAndPortLabel");
		sipOutBoundServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.outBoundServIp", false);

		// sip Outbound服务器端口号
		sipOutBoundServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.outBoundServPortNo", false, 1, 65535);

		// 重新注册时间intervalTime
		JLabel regIntervalLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.regIntervalLabel");
		regIntervalText = DradetiaSwingFactory.getNumberField("OnuSipInfo.regInterVal", false, 1, 10000000);

		sipPane.add(mGPortNoLabel, "1,1,f,c");
		// The MG port row has only a number pane, with no IP beside it.
		sipPane.add(DradetiaSwingFactory.createNumPane(mGPortNo, DradetiaSwingFactory.getLabel("1~65535")), "3,1,f,c");

		sipPane.add(proxyServIpLabel, "1,3,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60, sipProxyServIpText,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,3,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipProxyServPortNoText, DradetiaSwingFactory.getLabel("1~65535")),
				"5,3,f,c");

		sipPane.add(backupProxyServIpLabel, "1,5,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60, bPsipProxyServIpText,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,5,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(bPsipProxyServPortNoText, DradetiaSwingFactory.getLabel("1~65535")),
				"5,5,f,c");

		sipPane.add(registerServIpLabel, "1,7,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60, sipRegServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,7,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipRegServPortNoText, DradetiaSwingFactory.getLabel("1~65535")),
				"5,7,f,c");

		sipPane.add(backupRegisterServIpLabel, "1,9,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60, bPsipRegServIpText,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,9,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(bPsipRegServPortNoText, DradetiaSwingFactory.getLabel("1~65535")),
				"5,9,f,c");

		sipPane.add(outBoundServIpLabel, "1,11,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60, sipOutBoundServIpText,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,11,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipOutBoundServPortNoText, DradetiaSwingFactory.getLabel("1~65535")),
				"5,11,f,c");

		sipPane.add(regIntervalLabel, "1,13,f,c");
		// The interval field reuses createIPPane with widths 70 and 90, and its hint label shows
		// the 1~10000000 range.
		sipPane.add(DradetiaSwingFactory.createIPPane(70, 90, regIntervalText, DradetiaSwingFactory.getLabel("1~10000000")),
				"3,13,f,c");

		btnSipApply = DradetiaSwingFactory.getButton();
		btnSipApply.setText("Action.apply");

		// The SIP Apply button sits on the interval row, in the far-right column.
		sipPane.add(btnSipApply, "7,13,f,c");

		sipPane.setBorder(DradetiaSwingFactory.getTitleBorder("SipParamCfgView.Title"));
		return sipPane;
	}

	/** 创建数字流的面板 */
	private JPanel createDigitPane() {
		JPanel digitPane = DradetiaSwingFactory.getPanel();

		LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120,
						10, 400,
						-1,
						80,
						5
				},
				{ 2,
						150, 2
				}
		});
		digitPane.setLayout(obLayout);

		// 数字拨号表
		digitMapLabel = DradetiaSwingFactory.getLabel("OnuSipDigitCfgView.digitMapLabel");
		// JTextArea(100, 250) sets a large preferred size, but the scroll pane is confined to the
		// 150-pixel row of this layout.
		digitMap = new JTextArea(100, 250);
		JScrollPane scroPane = DradetiaSwingFactory.getScrollPane(digitMap);

		digitPane.add(digitMapLabel, "1,1,f,c");
		digitPane.add(scroPane, "3,1,f,c");

		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] { { -1, 80, 10 }, { 5, 30, 5 } };
		LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayouts);
		btnDigitApply = DradetiaSwingFactory.getButton();
		btnDigitApply.setText("Action.apply");
		panel.add(btnDigitApply, "1,1,f,f");

		// The digit Apply button is bottom-aligned in column 5, beside the map.
		digitPane.add(panel, "5,1,f,b");

		digitPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuSipDigitCfgView.Title"));
		return digitPane;
	}

	@Override
	public Window getWindow() {
		// Gives the nearest Window ancestor, which owns every dialog opened here; SwingUtilities
		// returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		// Returns the resource key that the SIP pane also uses for its titled border.
		return "SipParamCfgView.Title";
	}

	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}
}
