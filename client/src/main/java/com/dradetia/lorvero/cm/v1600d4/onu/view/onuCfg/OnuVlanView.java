/*
 * Swing tab that shows and edits the VLAN settings of one port on one ONU. update receives the
 * ONU's EqNaming, looks up the ONU and records its PON and authorization numbers, then
 * refreshThread loads the port record (getInfo) and draws it on the event thread (showInfo). The
 * mode combo drives showVlanMode, which swaps the PVID, translation, aggregation and trunk
 * sub-panels in and out of vlanModePane. Apply compares the fields with the last loaded text in
 * portVlan to build Add, Delete or Set entries, sends them through cmFacade in a SwingWorker, and
 * then reloads. The port count given to setonuPort is read only when initGui calls selectOnuPort
 * to fill the port combo.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab view for the VLAN configuration of a single ONU port; every load and apply goes through the
 * CM module's port facade.
 */
public class OnuVlanView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	private EqNaming onuNe;
	private EqNaming portName;
	/**
	 * PON port number taken from the ONU's uplink port in update; copied into every entry built on
	 * apply.
	 */
	private int ponNo;
	/**
	 * Authorization number of the ONU, set in update and sent with every entry.
	 */
	private int onuNo;
	/**
	 * 1-based port number; recomputed as combo index plus one in getInfo and in the apply
	 * listener.
	 */
	private int onuPortNo = 1; // 块板Onu端口
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();// Onu端口编号选择组合框
	private JComboBox onuValnModeCombox = DradetiaSwingFactory.getComboBox(); // 模式选项组合框
	/**
	 * Eight trunk VID inputs, laid out four per row in createTrunkPane.
	 */
	private JTextField[] trunkField = new JTextField[8];

	/**
	 * Translation pairs: old field i and new field i together form row i.
	 */
	private JTextField[] transtationOldField = new JTextField[8];
	private JTextField[] transtationNewField = new JTextField[8];

	/**
	 * Source VLAN inputs for aggregation; desField holds the target VLAN.
	 */
	private JTextField[] aggregationField = new JTextField[8];

	private JTextField desField;

	/*************** 页面元素 ***********************/
	private JPanel pvidPane; // Onu_PortInfoValue
	private JPanel vlanModePane;
	private JPanel trunkPane;// onuTagPane
	private JPanel transtationPane;// onuTranstationPane
	private JPanel aggPane;// onuAggPane
	private JButton applyButton;
	private JButton refreshButton;
	/**
	 * Record from the last successful load; an empty or null result leaves the previous one in
	 * place.
	 */
	private OnuPortVlanInfo vlanInfo;
	/**
	 * Combo index of the mode last loaded, i.e. the device value minus one; apply compares it with
	 * the chosen index to decide whether the mode itself changes.
	 */
	private int vlanMode;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Both facades are read once from the CM client module when the view is constructed.
	 */
	IOnuPortFacade cmFacade = module.getOnuPortFacade();
	EqmFacade eqmFacade = module.getEqmFacade();

	@Override
	public void update(Observable o, Object arg) {
		// Any argument that is not an EqNaming is ignored, so no reload happens for it.
		if (arg instanceof EqNaming) {
			this.onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			refreshThread(true);
		}
	}

	/**
	 * 更新虚port 局域网 接入方式
	 */
	public void refreshThread(final boolean fromDevice) {
		// Off the event thread, the load runs on the calling thread and the redraw is queued with
		// invokeLater. On the event thread, the load moves to the thread pool and the redraw is
		// queued back with invokeLater.
		if (!SwingUtilities.isEventDispatchThread()) {
			// The SwingWorkers in addListener call this from a worker thread, so this branch runs
			// there and a load exception reaches their done() through get().
			getInfo(fromDevice);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Locking on the view keeps two pool loads from writing vlanInfo, vlanMode
						// and portName at the same time.
						synchronized (OnuVlanView.this) {
							getInfo(fromDevice);
						}
					} catch (Exception e) {
						// The return still runs the finally block, so showInfo is queued after a
						// failure and redraws whatever the previous load left.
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

	private void getInfo(boolean fromDevice) {
		// Combo index 0 maps to port 1.
		onuPortNo = onuPortCombox.getSelectedIndex() + 1;
		List<OnuPortVlanInfo> vlanInfos = cmFacade.getOnuPortVlanInfo(onuNe, onuPortNo, fromDevice);
		// Only the first record in the list is used.
		if (!(vlanInfos == null || vlanInfos.isEmpty())) {
			vlanInfo = vlanInfos.get(0);
			// Example: a device mode value of 5 gives index 4, the "trunk" combo entry.
			vlanMode = vlanInfo.getVlanMode().getValue() - 1;
			portName = vlanInfo.getOnuPortName();
		}
	}

	/**
	 * Space-separated entry text as last loaded; apply splits it again to work out which old
	 * entries must be deleted.
	 */
	private String portVlan = "";

	private void showInfo() {
		onuValnModeCombox.setSelectedIndex(vlanMode);
		// Index 0 (transparent) has no PVID or entry fields, so only the PVID text is cleared.
		if (vlanMode != 0) {
			pvidField.setText(vlanInfo.getPortPvidValue() + "");
			priField.setText(vlanInfo.getPortPriValue() + "");
			this.portVlan = vlanInfo.getOnuVlanPortVlan() == null ? "" : vlanInfo.getOnuVlanPortVlan();
			// Splitting an empty string yields one empty token, so vlanValue always has a length
			// of at least 1.
			String[] vlanValue = portVlan.split(" ");
			String[] detVlan;
			String[] svlanParts;
			String[] des;
			String trunkValue;
			showVlanMode(vlanMode);

			if (portVlan == null || portVlan.isEmpty()) {
				for (int i = 0; i < 8; i++) {
					transtationOldField[i].setText("");
					transtationNewField[i].setText("");
					aggregationField[i].setText("");
					trunkField[i].setText("");
				}
				desField.setText("");
			} else {
				// Translation: each space-separated token is split at ':' and both halves lose
				// their first five characters; token i fills pair i, and tokens past the eighth
				// are not shown.
				if (vlanMode == 2) {
					for (int i = 0; i < 8; i++) {
						if (i < vlanValue.length) {
							String[] tran = vlanValue[i].split(":");
							String oldVlan = tran[0].substring(5);
							String newVlan = tran[1].substring(5);
							transtationOldField[i].setText(oldVlan);
							transtationNewField[i].setText(newVlan);
						} else {
							transtationOldField[i].setText("");
							transtationNewField[i].setText("");
						}
					}
				} else if (vlanMode == 3) {
					// Aggregation: the text after the last "svlan" is taken, and its first space
					// token is split at ':' into the target (desField) and the first source (field
					// 0); fields 1–7 take tokens 1–7 of the whole text.
					svlanParts = portVlan.split("svlan");
					detVlan = svlanParts[svlanParts.length - 1].split(" ");
					des = detVlan[0].split(":");
					desField.setText(des[0]);
					aggregationField[0].setText(des[1]);
					int len = vlanValue.length;
					for (int i = 1; i < 8; i++) {
						if (i < len) {
							String vlan = vlanValue[i];
							aggregationField[i].setText(vlan);
						} else {
							aggregationField[i].setText("");
						}
					}
				} else if (vlanMode == 4) {
					// Trunk: each token loses its first four characters before it is shown, and at
					// most eight are shown.
					for (int i = 0; i < 8; i++) {
						if (i < vlanValue.length) {
							trunkValue = vlanValue[i].substring(4);
							trunkField[i].setText(trunkValue);
						} else {
							trunkField[i].setText("");
						}
					}
				}
			}
		} else {
			// In transparent mode only the PVID is cleared; the other panels are removed by
			// showVlanMode rather than emptied.
			pvidField.setText("");
		}

	}

	/**
	 * Adds "Port 1" to "Port n" for n = onuPort; a later setonuPort call does not change the combo
	 * after this has run.
	 */
	private void selectOnuPort() {
		for (int i = 0; i < this.onuPort; i++) {
			onuPortCombox.addItem(new StringBuilder("Port ").append((i + 1)).toString());
		}
	}

	@Override
	public void addListener(Object controller) {

		// 端口对应的信息 (修改端口——端口对应的信息变化)
		onuPortCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					public void done() {
						try {
							get();
							return;
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}

		});
		// 刷新按钮 (刷新)
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval drops the click without a reload.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					public void done() {
						try {
							get();
							return;
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		// 应用 _无说明(应用)
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final OnuPortVlanInfo info = new OnuPortVlanInfo();
				final List<OnuPortVlanTrunk> trukInfos = new ArrayList<OnuPortVlanTrunk>();
				final List<OnuPortVlanAgg> aggInfos = new ArrayList<OnuPortVlanAgg>();
				final List<OnuPortVlanTranslate> tranInfos = new ArrayList<OnuPortVlanTranslate>();
				// 获取模式框中下拉决策选择值
				final int newVlanMode = onuValnModeCombox.getSelectedIndex();
				info.setOnuPortName(portName);
				info.setPonNo(ponNo);
				info.setOnuNo(onuNo);
				info.setOnuPortNo(onuPortNo);
				// Entries built below use the port currently selected in the combo.
				onuPortNo = onuPortCombox.getSelectedIndex() + 1;
				// Tokens of the text last shown; they are the candidates for Delete entries.
				String[] vlanValue = portVlan.split(" ");// portVlan代表初始化时 默认值

				info.setVlanMode(OnuPortVlanMode.getOnuPortVlanMode((newVlanMode + 1)));
				// When the mode changes, the old entries are dropped so nothing is queued for
				// deletion in the new mode.
				if (vlanMode != newVlanMode) {
					vlanValue = new String[0];
				}
				// 仅针对 业务模式不是 传输模式
				if (newVlanMode != 0) {
					String pvidF = pvidField.getText();
					if (pvidF == null || pvidF.isEmpty() || pvidF.equals("")) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPortVlanInfo.portPvidValue");
						return;
					} else {
						int pvid = Integer.parseInt(pvidF);
						if (pvid < 1 || pvid > 4095) {
							DialogUtils.showWarnsDialogValue(getWindow(), pvid);
							return;
						} else {
							info.setPortPvidValue(pvid);
						}
					}
				}

				// 转换模式下
				if (newVlanMode == 2) {
					List<OnuPortVlanTranslate> infosNew = new ArrayList<OnuPortVlanTranslate>();

					// Each of the eight rows becomes at most one Add entry; a row with both fields
					// empty is skipped.
					for (int i = 0; i < 8; i++) {
						OnuPortVlanTranslate tranInfo = new OnuPortVlanTranslate();
						tranInfo.setPonNo(ponNo);
						tranInfo.setOnuNo(onuNo);
						tranInfo.setOnuPortNo(onuPortNo);

						// A row counts if either field is filled, and then both must be filled and are parsed.
						if ((transtationOldField[i].getText() != null && !transtationOldField[i].getText().isEmpty())
								|| (transtationNewField[i].getText() != null && !transtationNewField[i].getText()
										.isEmpty())) {
							if (transtationOldField[i].getText().isEmpty() || transtationNewField[i].getText().isEmpty()) {
								DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPortVlanInfo.trans");
								return;
							}
							int oldValue = Integer.parseInt(transtationOldField[i].getText());
							int newValue = Integer.parseInt(transtationNewField[i].getText());
							if (oldValue < 1 || oldValue > 4095) {
								DialogUtils.showWarnsDialogValue(getWindow(), oldValue);
								return;
							} else {
								if (newValue < 1 || newValue > 4095) {
									DialogUtils.showWarnsDialogValue(getWindow(), newValue);
									return;
								} else {
									tranInfo.setTranslateOldVlan(oldValue);
									tranInfo.setTranslateNewVlan(newValue);
									tranInfo.setTranslateAction(OnuPortVlanAction.Add);
									tranInfos.add(tranInfo);
									infosNew.add(tranInfo);
								}
							}
						}
					}
					// Each previous pair that was not re-entered with the same old and new values
					// gets a Delete entry. Example: loaded pairs 10→20 and 30→40, fields now 10→20
					// and 50→60: Add 10→20, Add 50→60, Delete 30→40.
					for (int i = 0; i < vlanValue.length; i++) {
						boolean isDelete = true;
						if (!vlanValue[i].equals("")) {
							String[] tran = vlanValue[i].split(":");
							String oldValue = tran[0].substring(5);
							String newValue = tran[1].substring(5);
							// The list also holds Delete entries queued earlier in this loop, so a
							// pair that appears twice in the old text gets only one Delete.
							if (tranInfos != null && !tranInfos.isEmpty()) {
								for (OnuPortVlanTranslate newInfo : tranInfos) {
									if (newInfo.getTranslateOldVlan() == Integer.parseInt(oldValue)
											&& newInfo.getTranslateNewVlan() == Integer.parseInt(newValue)) {
										isDelete = false;
										break;
									}
								}
							}
							if (isDelete) {
								OnuPortVlanTranslate oldInfo = new OnuPortVlanTranslate();
								oldInfo.setPonNo(ponNo);
								oldInfo.setOnuNo(onuNo);
								oldInfo.setOnuPortNo(onuPortNo);
								oldInfo.setTranslateOldVlan(Integer.parseInt(oldValue));
								oldInfo.setTranslateNewVlan(Integer.parseInt(newValue));
								oldInfo.setTranslateAction(OnuPortVlanAction.Delete);
								tranInfos.add(oldInfo);
							}
						}
					}
					// 新增项排在删除项之后
					tranInfos.removeAll(infosNew);
					tranInfos.addAll(infosNew);
				}
				// 聚合
				if (newVlanMode == 3) {
					// Aggregation sends one record that carries the target and up to eight
					// sources.
					OnuPortVlanAgg aggInfo = new OnuPortVlanAgg();
					aggInfo.setPonNo(ponNo);
					aggInfo.setOnuNo(onuNo);
					aggInfo.setOnuPortNo(onuPortNo);
					String desVlan = desField.getText();// 终值
					if (desVlan == null || desVlan.isEmpty()) {
						DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPortVlanInfo.dest");
						return;
					} else {
						int desValue = Integer.parseInt(desVlan);
						if (desValue < 1 || desValue > 4095) {
							DialogUtils.showWarnsDialogValue(getWindow(), desValue);
							return;
						} else {
							aggInfo.setOnuAggNewVlan(desValue);
						}
					}
					// j counts only the filled fields, so sources are packed in order. Example:
					// fields 0 and 3 filled set OldVlan1 and OldVlan2.
					int j = 0;
					for (int i = 0; i < 8; i++) {
						if (!aggregationField[i].getText().isEmpty() && aggregationField[i].getText() != null) {
							int aggregationFieldint = Integer.parseInt(aggregationField[i].getText());
							switch (j) {
							case 0:
								aggInfo.setOnuAggOldVlan1(aggregationFieldint);
								break;
							case 1:
								aggInfo.setOnuAggOldVlan2(aggregationFieldint);
								break;
							case 2:
								aggInfo.setOnuAggOldVlan3(aggregationFieldint);
								break;
							case 3:
								aggInfo.setOnuAggOldVlan4(aggregationFieldint);
								break;
							case 4:
								aggInfo.setOnuAggOldVlan5(aggregationFieldint);
								break;
							case 5:
								aggInfo.setOnuAggOldVlan6(aggregationFieldint);
								break;
							case 6:
								aggInfo.setOnuAggOldVlan7(aggregationFieldint);
								break;
							case 7:
								aggInfo.setOnuAggOldVlan8(aggregationFieldint);
								break;

							}
							j++;
						}
					}
					// If all eight source fields are empty the action is Delete; otherwise it is
					// Set.
					boolean flag = true;
					for (int i = 0; i < 8; i++) {
						if (!aggregationField[i].getText().isEmpty()) {
							flag = false;
							break;

						}
					}
					// The range check runs after the values have been stored, but a bad value
					// returns before anything is sent.
					for (int i = 0; i < 8; i++) {
						String aggField = aggregationField[i].getText();
						if (aggField != null && !aggField.isEmpty()) {
							int aggValue = Integer.parseInt(aggField);
							if (aggValue < 1 || aggValue > 4095) {
								DialogUtils.showWarnsDialogValue(getWindow(), aggValue);
								return;
							}
						}
					}
					if (flag) {
						aggInfo.setAggAction(OnuPortVlanAction.Delete);
					} else {
						aggInfo.setAggAction(OnuPortVlanAction.Set);
					}
					aggInfos.add(aggInfo);
				}

				// trunk模式下
				if (newVlanMode == 4) {
					// Every previous trunk token, with its first four characters stripped, becomes
					// a Delete candidate.
					List<OnuPortVlanTrunk> oldInfos = new ArrayList<OnuPortVlanTrunk>();
					for (int j = 0; j < vlanValue.length; j++) {
						OnuPortVlanTrunk trunkInfo = new OnuPortVlanTrunk();
						trunkInfo.setPonNo(ponNo);
						trunkInfo.setOnuNo(onuNo);
						trunkInfo.setOnuPortNo(onuPortNo);
						if (!vlanValue[j].equals("")) {
							String trunkValue = vlanValue[j].substring(4);
							int trunkPort = Integer.parseInt(trunkValue);
							trunkInfo.setTrunkPortVid(trunkPort);
							trunkInfo.setTrunkPortVidAction(OnuPortVlanAction.Delete);
							oldInfos.add(trunkInfo);
						}
					}
					// Each filled trunk field in range becomes an Add entry.
					for (int i = 0; i < 8; i++) {
						OnuPortVlanTrunk trunkInfo = new OnuPortVlanTrunk();
						trunkInfo.setPonNo(ponNo);
						trunkInfo.setOnuNo(onuNo);
						trunkInfo.setOnuPortNo(onuPortNo);
						String curreTrunk = trunkField[i].getText();// 选择trunk值
						if (!curreTrunk.isEmpty() && curreTrunk != null) {
							int trunkValue = Integer.parseInt(curreTrunk);
							if (trunkValue < 1 || trunkValue > 4095) {
								DialogUtils.showWarnsDialogValue(getWindow(), trunkValue);
								return;
							} else {
								trunkInfo.setTrunkPortVid(trunkValue);
								trunkInfo.setTrunkPortVidAction(OnuPortVlanAction.Add);
								trukInfos.add(trunkInfo);
							}
						}
					}
					// Old VIDs that were not re-entered are appended as Delete after the Add
					// entries. Example: loaded 100 and 200, fields 200 and 300: Add 200, Add 300,
					// Delete 100.
					for (OnuPortVlanTrunk oldInfo : oldInfos) {
						boolean isDelete = true;
						if (trukInfos != null && !trukInfos.isEmpty()) {
							for (OnuPortVlanTrunk trunkInfo : trukInfos) {
								if (oldInfo.getTrunkPortVid() == trunkInfo.getTrunkPortVid()) {
									isDelete = false;
									break;
								}
							}
						}
						if (isDelete) {
							trukInfos.add(oldInfo);
						}
					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// With the same mode, only the flag is set and no mode call is made. With
						// a new mode, the mode is written first, then there is a 100 ms pause, and
						// the flag is cleared before the other calls.
						if (vlanMode == newVlanMode) {
							info.setIsAddVlanMode(true);
						} else {
							cmFacade.setOnuPortVlanMode(onuNe, info);
							Thread.sleep(100L);
							info.setIsAddVlanMode(false);
						}
						// The PVID is sent only when it differs from the last loaded value.
						if (newVlanMode != 0 && vlanInfo.getPortPvidValue() != info.getPortPvidValue()) {
							cmFacade.setOnuPortPVID(onuNe, info);
						}
						if (newVlanMode == 2 && !tranInfos.isEmpty()) {
							cmFacade.setOnuPortTranslate(onuNe, tranInfos);
						}
						if (newVlanMode == 3 && !aggInfos.isEmpty()) {
							cmFacade.setOnuPortVlanAgg(onuNe, aggInfos);
						}
						if (newVlanMode == 4 && !trukInfos.isEmpty()) {
							cmFacade.setOnuPortVlanTrunk(onuNe, trukInfos);
						}
						return null;
					}

					public void done() {
						try {
							get();
							// done runs on the event thread, so this reload takes the thread-pool
							// branch of refreshThread.
							refreshThread(true);
							return;
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
							refreshUi();
						}
					}
				}.execute();
			}
		});
		// 选项值变化(vlan模式与 下方 所拥有元素变化)
		onuValnModeCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Changing the mode only swaps panels; nothing is sent until Apply.
				int vlanNum = onuValnModeCombox.getSelectedIndex();
				showVlanMode(vlanNum);
			}

		});
	}

	/**
	 * Adds the panels the chosen index needs at rows 3 and 5 of vlanModePane; removePane then
	 * takes out the rest and updateUI redraws.
	 */
	private void showVlanMode(int vlanNum) {
		if (vlanNum != 0) {
			vlanModePane.add(pvidPane, "1,3,f,f");
		}
		// 如果是转换模式
		if (vlanNum == 2) {
			vlanModePane.add(transtationPane, "1,5,f,f");
			removeDates(2);
		}
		// 如果是聚合模式
		if (vlanNum == 3) {
			vlanModePane.add(aggPane, "1,5,f,f");
			removeDates(3);
		}
		// 如果是trunk模式
		if (vlanNum == 4) {
			vlanModePane.add(trunkPane, "1,5,f,f");
			removeDates(4);
		}
		// 根据所选数值调整UI
		removePane(vlanNum);
		updateUI();
	}

	/**
	 * 释放前模式的内容
	 */
	private void removeDates(int vlanNum) {
		// Fields are cleared only when the chosen mode differs from the loaded one. Example:
		// loaded trunk, choose translation: the translation fields are cleared; choose trunk
		// again: the trunk fields are left as they are.
		if (vlanNum == 2) {
			if (vlanNum != vlanMode) {
				for (int i = 0; i < 8; i++) {
					transtationOldField[i].setText("");
					transtationNewField[i].setText("");
				}
			}
		} else if (vlanNum == 3) {
			if (vlanNum != vlanMode) {
				desField.setText("");
				for (int i = 0; i < 8; i++) {
					aggregationField[i].setText("");
				}
			}
		} else if (vlanNum == 4) {
			if (vlanNum != vlanMode) {
				for (int i = 0; i < 8; i++) {
					trunkField[i].setText("");
				}
			}
		}
	}

	/**
	 * Index 1 keeps only the PVID pane; 2, 3 and 4 keep the PVID pane and their own pane; 0 or any
	 * other value removes all four.
	 */
	private void removePane(int vlanNum) {
		if (vlanNum == 1) {
			vlanModePane.remove(trunkPane);
			vlanModePane.remove(transtationPane);
			vlanModePane.remove(aggPane);
		} else if (vlanNum == 2) {
			vlanModePane.remove(trunkPane);
			vlanModePane.remove(aggPane);
		} else if (vlanNum == 3) {
			vlanModePane.remove(trunkPane);
			vlanModePane.remove(transtationPane);
		} else if (vlanNum == 4) {
			vlanModePane.remove(transtationPane);
			vlanModePane.remove(aggPane);
		} else {
			vlanModePane.remove(pvidPane);
			vlanModePane.remove(trunkPane);
			vlanModePane.remove(transtationPane);
			vlanModePane.remove(aggPane);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1: 填充剩余空间
		final double[][] ps = { { 5, -1, 5 }, { 5, 65, 10, -1 } };
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ps);
		this.setLayout(tableLayout);

		// 获取端口编号
		JPanel onuPortPane = DradetiaSwingFactory.createONUPortPane(onuPortCombox);
		// The port chooser goes in row 1 and the VLAN content in row 3.
		add(onuPortPane, "1,1,f,f");
		Component infoPane = createCenterContentPane();
		this.add(infoPane, "1,3,f,f");
		selectOnuPort();
	}

	private Component createCenterContentPane() {
		// 根据其它 四个面板来绘制点面板组布局设置
		final JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("onuVlan.Title"));
		vlanModePane = DradetiaSwingFactory.getPanel();
		// Row 1 holds the mode chooser, row 3 the PVID pane and row 5 the mode-specific pane.
		final double[][] ds = { { 10, -1, 20 },
				{ 5, 35, 1, 30, 5, 100, 40 } };
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		vlanModePane.setLayout(tableLayout);
		infoPane.add(vlanModePane, BorderLayout.CENTER);

		// 各个 模式局部面板初始化
		// Onu_PortInfoValue
		pvidPane = createPvIdPane();
		trunkPane = createTrunkPane();
		transtationPane = createTranstationPane();
		aggPane = createAggPane();

		// 绘制 vlan选择面板
		vlanModePane.add(createVlanModePane(), "1,1,f,c");
		return infoPane;
	}

	// 聚合——界面
	private JPanel createAggPane() {
		// 添加聚合属性
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		// The target sits in row 1; the eight source fields use columns 3–6 across rows 3 and 4.
		final double[][] ds = { { 10, 100, 10, 50, 50, 50, 50 }, { 2, 25, 10, 25, 25, 10 } };
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		infoPane.setLayout(tableLayout);
		JLabel desLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.dest");
		this.desField = DradetiaSwingFactory.getNumberField("", 1, 4095);
		infoPane.add(desLabel, "1,1,f,c");
		JPanel pane = DradetiaSwingFactory.createNumPane(200, desField, DradetiaSwingFactory.getLabel("1~4095"));
		infoPane.add(pane, "3,1,5,f");
		// 取值
		JLabel infoLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.agg");
		infoPane.add(infoLabel, "1,3,f,c");
		for (int i = 0; i < 8; i++) {
			// 聚合值
			this.aggregationField[i] = DradetiaSwingFactory.getNumberField("", false, 1, 4095);
			// Fields i = 0–3 go to columns 3–6 of row 3, and i = 4–7 go to the same columns of row
			// 4.
			int colnum = i + 3;
			if (i < 4) {
				infoPane.add(aggregationField[i], String.format("%d,3,f,c", colnum));
			} else {
				infoPane.add(aggregationField[i], String.format("%d,4,f,c", colnum - 4));
			}
		}
		return infoPane;
	}

	// 转换——界面
	private JPanel createTranstationPane() {
		// 添加转换属性
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		final double[][] ds = { { 10, 100, 10, 40, 5, 40, 10, 40, 5, 40, 10, 40, 5, 40, 10, 40, 5, 40, 10 },
				{ 2, 25, 25, 2, 40 } };
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		infoPane.setLayout(tableLayout);
		JLabel infoLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.trans");
		JLabel[] tranLabel = new JLabel[8];
		infoPane.add(infoLabel, "1,1,f,c");

		for (int i = 0; i < 8; i++) {
			// 转换av和nv
			transtationOldField[i] = DradetiaSwingFactory.getNumberField("", 1, 4095);
			transtationNewField[i] = DradetiaSwingFactory.getNumberField("", 1, 4095);
			tranLabel[i] = DradetiaSwingFactory.getLabel("-");
			int colnum = i + 3;
			if (i < 4) {
				// Pair i < 4 starts at column 3 + 4i (3, 7, 11, 15): old field there, the "-"
				// label at +1, the new field at +2, matching the 40/5/40/10 column widths.
				colnum += 3 * (i);
				infoPane.add(transtationOldField[i], String.format("%d,1,f,c", colnum));
				infoPane.add(tranLabel[i], String.format("%d,1,f,c", colnum + 1));
				infoPane.add(transtationNewField[i], String.format("%d,1,f,c", colnum + 2));
			} else {
				// For i of 4 or more this gives 3 + 4(i − 4), the same columns as above but in row
				// 2.
				colnum = colnum - 4 + 3 * (i - 4);
				infoPane.add(transtationOldField[i], String.format("%d,2,f,c", colnum));
				infoPane.add(tranLabel[i], String.format("%d,2,f,c", colnum + 1));
				infoPane.add(transtationNewField[i], String.format("%d,2,f,c", colnum + 2));
			}

		}
		return infoPane;
	}

	// trunk
	private JPanel createTrunkPane() {
		// 添加Trunk属性
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		final double[][] ds = { { 10, 100, 10, 50, 50, 50, 50, 5 }, { 2, 25, 25, 2 } };
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		infoPane.setLayout(tableLayout);
		JLabel infoLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.trunk");
		infoPane.add(infoLabel, "1,1,f,c");
		for (int i = 0; i < 8; i++) {
			this.trunkField[i] = DradetiaSwingFactory.getNumberField("", 1, 4095);
			// Fields 0–3 go to columns 3–6 of row 1, and fields 4–7 to the same columns of row 2.
			int colnum = i + 3;
			if (i < 4) {
				infoPane.add(trunkField[i], String.format("%d,1,f,c", colnum));
			} else {
				infoPane.add(trunkField[i], String.format("%d,2,f,c", colnum - 4));
			}
		}

		return infoPane;
	}

	// 上方Vlan 选择 绘制面板
	private JPanel createVlanModePane() {
		// 上
		JPanel vlanModePane = DradetiaSwingFactory.getPanel();
		final double[][] ds = { { 10, 100, 10, 150, 20, 80, 5, 80 }, { 2, 30, 2 } };
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		vlanModePane.setLayout(tableLayout);
		JLabel onuVlanLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.vlanMode");
		// The order of the items fixes the index mapping used throughout: transparent 0, tag 1,
		// translation 2, aggregation 3, trunk 4, with the device value equal to index plus one.
		this.onuValnModeCombox.addItem("transparent");
		this.onuValnModeCombox.addItem("tag");
		this.onuValnModeCombox.addItem("translation");
		this.onuValnModeCombox.addItem("aggregation");
		this.onuValnModeCombox.addItem("trunk");
		vlanModePane.add(onuVlanLabel, "1,1,f,c");
		vlanModePane.add(onuValnModeCombox, "3,1,f,c");
		// 添加应用刷新按钮
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		vlanModePane.add(applyButton, "5,1,f,c");
		vlanModePane.add(refreshButton, "7,1,f,c");
		return vlanModePane;
	}

	private JTextField pvidField;
	private NumberEditor<NumberValidator> priField;

	// Onu_PortInfoValue
	private JPanel createPvIdPane() {
		// 下
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		// One row: the label in column 1 and the PVID field with its 1~4095 hint in column 3.
		final double[][] ds = { { 10, 100, 10, 150, 10 }, { 2, 25, 2 } };
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		infoPane.setLayout(tableLayout);
		// pvdi
		JLabel pvidLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.portPvidValue");
		this.pvidField = DradetiaSwingFactory.getNumberField("OnuPortVlanInfo.portPvidValue", false, 1, 4095);
		// priField
		DradetiaSwingFactory.getLabel("OnuPortVlanInfo.portPriValue");// 优先级
		this.priField = DradetiaSwingFactory.getNumberField("OnuPortVlanInfo.portPriValue", 0, 7);
		infoPane.add(pvidLabel, "1,1,f,c");
		JPanel pvipane = DradetiaSwingFactory.createNumPane(250, pvidField, DradetiaSwingFactory.getLabel("1~4095"));
		infoPane.add(pvipane, "3,1,f,c");
		return infoPane;
	}

	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuportvlan";
	}

	@Override
	public Window getWindow() {
		// Nearest window ancestor of the view, used as the parent for the dialogs; it is null
		// while the view is not in a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Number of ports offered in the port combo, set through setonuPort.
	 */
	private int onuPort;

	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}

}
