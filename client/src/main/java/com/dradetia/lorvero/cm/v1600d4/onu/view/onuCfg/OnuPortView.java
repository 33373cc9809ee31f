/*
 * Shows and edits the settings of one ONU port: admin state, auto-negotiation, flow control, loop
 * detection, an auto-negotiation restart, a self-loop disable toggle, and upstream and downstream
 * rate limits. update receives the ONU's naming, resolves its PON port and auth number, and starts
 * a device read. refreshThread then loads the selected port into oldOnuPortInfo, and showInfo
 * copies that record into the check boxes and number fields. Each of the two apply buttons builds
 * a fresh OnuPortInfo from the widgets, sends it through the port facade on a SwingWorker, and
 * re-reads the device on success. Both builders copy oldOnuPortInfo's id, so a port must be loaded
 * before either apply runs, and setonuPort must come before initGui, which fills the port combo
 * from that count.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.StringUtils;

public class OnuPortView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Naming of the ONU last passed to update; its getNe() addresses every facade call, so nothing
	 * can load or apply before update has run.
	 */
	private EqNaming onuNe;

	/**
	 * One-based port number of the combo selection, set in getInfo and stamped into every request
	 * the builders create.
	 */
	private int onuPortNo = 1;

	/**
	 * Number of ports offered in the combo; only selectOnuPort reads it.
	 */
	private int onuPort;

	/**
	 * PON and ONU numbers identify the ONU in each request; update sets them from the uplink port
	 * and the auth number.
	 */
	private int ponNo;
	private Integer onuNo;

	@Override
	public void update(Observable o, Object arg) {
		// Notifications carrying any other argument are ignored.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// Each new ONU triggers a device read for whichever port the combo currently selects.
			refreshThread(true);
		}
	}

	/**
	 * Off the event thread the fetch runs inline, so a calling SwingWorker's background step waits
	 * until it finishes, and the redraw is queued with invokeLater. On the event thread the fetch
	 * goes to the client thread service, and showInfo is posted back with invokeLater.
	 */
	public void refreshThread(final boolean fromDevice) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(fromDevice);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});

		} else {

			// The network fetch is moved off the event thread so the UI is not blocked while the
			// device answers.
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						// Locking the view serializes pool fetches, so two quick refreshes do not
						// write oldOnuPortInfo at the same time; the inline branch above takes no
						// lock.
						synchronized (OnuPortView.this) {
							getInfo(fromDevice);
						}
					} catch (Exception e) {
						// A failed fetch leaves oldOnuPortInfo unchanged, so the finally block
						// still redraws the previous record, or nothing if no record was ever
						// loaded.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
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

	private void getInfo(boolean fromDevice) {
		// The combo index is 0-based and ports are 1-based, so index 0 gives port 1; with an empty
		// combo getSelectedIndex returns -1 and the port becomes 0.
		onuPortNo = onuPortCombox.getSelectedIndex() + 1;
		oldOnuPortInfo = module.getOnuPortFacade().getOnuPortInfo(
				onuNe.getNe(), onuPortNo, fromDevice, true);
	}

	private void showInfo() {
		// No record has been fetched yet, so the widgets keep their current contents.
		if (oldOnuPortInfo == null)
			return;
		// 显示端口状态信息
		ShowPortStatesInfo(oldOnuPortInfo);
		// 显示端口流量信息
		ShowPortStreamInfo(oldOnuPortInfo);
		refreshUi();

	}

	private void selectOnuPort() {
		// Adds the labels "Port 1" to "Port N" for N = onuPort; when onuPort is 0 the combo stays
		// empty.
		for (int i = 0; i < onuPort; i++) {
			onuPortCombox.addItem(new StringBuilder("Port ").append(i + 1)
					.toString());
		}
	}

	@Override
	public void addListener(Object controller) {
		onuPortCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The window is captured on the event thread before the worker starts, so the
				// dialogs raised later in done have a parent.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread takes its
						// inline branch: the fetch finishes inside this step and its exceptions
						// reach get() in done.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows a background failure, which is shown in a dialog; the UI
						// refresh and the closing of the waiting dialog happen in every case.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		// 添加按钮事件监听
		// 应用
		configButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// saveTempData copies the id of oldOnuPortInfo, so this button needs a port that
				// has already been loaded.
				final OnuPortInfo addInfo = saveTempData();
				if (addInfo == null)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {

						// Only settings that differ from the last loaded record are sent, one
						// facade call each, in the order admin, flow control, auto-negotiation,
						// loop detection. For example, toggling only flow control sends
						// setOnuPortFc alone.
						if (oldOnuPortInfo.getOnuPortAdminVal() != addInfo
								.getOnuPortAdminVal()) {
							cmFacade.setOnuPortAdmin(onuNe.getNe(), addInfo);
						}
						if (oldOnuPortInfo.getOnuPortFcVal() != addInfo
								.getOnuPortFcVal()) {
							cmFacade.setOnuPortFc(onuNe.getNe(), addInfo);
						}
						if (oldOnuPortInfo.getOnuPortAutoNegVal() != addInfo
								.getOnuPortAutoNegVal()) {
							cmFacade.setOnuPortAutoNeg(onuNe.getNe(), addInfo);
						}
						if (oldOnuPortInfo.getPortLoopdetectVal() != addInfo
								.getPortLoopdetectVal()) {
							cmFacade.setOnuPortLoopDetect(onuNe.getNe(),
									addInfo);
						}
						// The restart is an action rather than a stored state, so it is sent
						// whenever its box is checked, whatever the baseline holds.
						if (addInfo.getPortAutoNegRestart().equals(
								Enable.Enable)) {
							cmFacade.setOnuPortAutoNegRst(onuNe.getNe(),
									addInfo);
						}
						Enable onuLoopEn = oldOnuPortInfo.getPortDisableLoopEn();
						// When the loaded record has no self-loop value the call is skipped
						// entirely, whatever the check box says.
						if (onuLoopEn != null
								&& onuLoopEn != addInfo.getPortDisableLoopEn()) {
							cmFacade.setOnuPortDisLoop(onuNe.getNe(), addInfo);
						}
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Both boxes are cleared after success so their actions are not sent
							// again on the next apply; refreshThread is called here on the event
							// thread, so the re-read goes to the thread service.
							disableLoopEnCheckBox.setSelected(false);
							negotiateRstCheckBox.setSelected(false);
							refreshThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();

			}
		});

		// 应用
		configButton2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A null result means validation failed and a warning has already been shown, so
				// nothing is sent.
				final OnuPortInfo addInfo = saveStreamLimitInfo();
				if (addInfo == null)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {

						// Both directions are always sent, upstream first; each request carries
						// either ADD with values or DELETE, as chosen in saveStreamLimitInfo.
						cmFacade.setOnuPortUpLimit(onuNe.getNe(), addInfo);
						cmFacade.setOnuPortDnLimit(onuNe.getNe(), addInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				}.execute();
			}

		});

		// 刷新
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result drops the click without refreshing.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0)
					return;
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
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
	 * Fills the state boxes from a loaded record. An admin value of 1 checks the enable box and
	 * any other number clears it; each of the three Enable fields checks its box only for Enable.
	 * The restart and self-loop boxes are always cleared because they trigger actions rather than
	 * show device state.
	 */
	private void ShowPortStatesInfo(OnuPortInfo oldOnuPortInfo) {
		// 端口启用/禁用状态
		int adminState = oldOnuPortInfo.getOnuPortAdminVal();
		if (adminState == 1) {
			portEnableCheckBox.setSelected(true);
		} else {
			portEnableCheckBox.setSelected(false);

		}

		// 端口自协商状态
		Enable autoNeg = oldOnuPortInfo.getOnuPortAutoNegVal();
		if (autoNeg.equals(Enable.Enable)) {
			negotiateCheckBox.setSelected(true);
		} else {
			negotiateCheckBox.setSelected(false);
		}

		// 端口流控状态
		Enable flowControlState = oldOnuPortInfo.getOnuPortFcVal();
		if (flowControlState.equals(Enable.Enable)) {
			streamEnableCheckBox.setSelected(true);
		} else {
			streamEnableCheckBox.setSelected(false);
		}

		// 端口环路检测
		Enable loopdetectState = oldOnuPortInfo.getPortLoopdetectVal();
		if (loopdetectState.equals(Enable.Enable)) {
			loopdetectCheckBox.setSelected(true);
		} else {
			loopdetectCheckBox.setSelected(false);
		}

		// 端口关闭自环
		disableLoopEnCheckBox.setSelected(false);

		// 端口自协商重启
		negotiateRstCheckBox.setSelected(false);
	}

	/**
	 * Negative limits show as empty fields, while zero and positive limits show as numbers. A
	 * direction counts as configured when any of its values is above zero: its box is then checked
	 * and the record's action becomes ADD; otherwise the box is cleared, its fields are disabled
	 * and the action becomes DELETE. Example: downstream CIR 0 and PIR -1 shows "0" and an empty
	 * field, unchecked, with DELETE; CIR 0 and PIR 2048 checks the box.
	 */
	private void ShowPortStreamInfo(OnuPortInfo oldOnuPortInfo) {
		// 显示下游端口流量限制信息

		int dnLimitCir = oldOnuPortInfo.getOnuPortDownstreamLimitCir();
		if (dnLimitCir >= 0) {
			dnLimitCirField.setText(String.valueOf(dnLimitCir));
		} else {
			dnLimitCirField.setText("");
		}

		int dnLimitPir = oldOnuPortInfo.getOnuPortDownstreamLimitPir();
		if (dnLimitPir >= 0) {
			dnLimitPirField.setText(String.valueOf(dnLimitPir));
		} else {
			dnLimitPirField.setText("");
		}

		if (dnLimitCir <= 0 && dnLimitPir <= 0) {
			dnStreamLimitCheckBox.setSelected(false);
			dnLimitCirField.setEnabled(false);
			dnLimitPirField.setEnabled(false);
			// This writes into the baseline record itself, so its actions follow what is
			// displayed.
			oldOnuPortInfo.setDownLimitAction(Action.DELETE);
		} else {
			// Checking a box that was cleared fires its change listener, which enables the fields
			// again.
			dnStreamLimitCheckBox.setSelected(true);
			oldOnuPortInfo.setDownLimitAction(Action.ADD);
		}

		// 显示端口上游流量限制信息

		int upLimitCbs = oldOnuPortInfo.getOnuPortUpstreamLimitCbs();
		if (upLimitCbs >= 0) {
			upLimitCbsField.setText(String.valueOf(upLimitCbs));
		} else {
			upLimitCbsField.setText("");
		}

		int upLimitCir = oldOnuPortInfo.getOnuPortUpstreamLimitCir();
		if (upLimitCir >= 0) {
			upLimitCirField.setText(String.valueOf(upLimitCir));
		} else {
			upLimitCirField.setText("");
		}

		int upLimitEbs = oldOnuPortInfo.getOnuPortUpstreamLimitEbs();
		if (upLimitEbs >= 0) {
			upLimitEbsField.setText(String.valueOf(upLimitEbs));
		} else {
			upLimitEbsField.setText("");
		}

		if (upLimitCbs <= 0 && upLimitCir <= 0 && upLimitEbs <= 0) {
			upStreamLimitCheckBox.setSelected(false);
			upLimitCbsField.setEnabled(false);
			upLimitEbsField.setEnabled(false);
			upLimitCirField.setEnabled(false);
			oldOnuPortInfo.setUpLimitAction(Action.DELETE);
		} else {
			upStreamLimitCheckBox.setSelected(true);
			oldOnuPortInfo.setUpLimitAction(Action.ADD);
		}

	}

	/**
	 * Builds a settings-only request from the check boxes, stamped with the PON, ONU and port
	 * numbers and the baseline's id; the limit values are left unset. Admin is encoded as 1 or 0,
	 * which matches the test in ShowPortStatesInfo.
	 */
	private OnuPortInfo saveTempData() {
		OnuPortInfo newInfo = new OnuPortInfo();
		newInfo.setPonNo(ponNo);
		newInfo.setOnuNo(onuNo);
		newInfo.setOnuPortNo(onuPortNo);
		newInfo.setId(oldOnuPortInfo.getId());
		// 端口启用/禁用状态
		boolean selected = portEnableCheckBox.isSelected();
		if (selected == true) {
			newInfo.setOnuPortAdminVal(1);
		} else {
			newInfo.setOnuPortAdminVal(0);
		}
		// 端口自协商状态
		boolean negotiateSelected = negotiateCheckBox.isSelected();
		if (negotiateSelected == true) {
			newInfo.setOnuPortAutoNegVal(Enable.Enable);
		} else {
			newInfo.setOnuPortAutoNegVal(Enable.Disable);
		}
		// 端口自协商重启
		boolean negotiateRstSelected = negotiateRstCheckBox.isSelected();
		if (negotiateRstSelected == true) {
			newInfo.setPortAutoNegRestart(Enable.Enable);
		} else {
			newInfo.setPortAutoNegRestart(Enable.Disable);
		}

		// 端口流控状态
		boolean streamSelected = streamEnableCheckBox.isSelected();
		if (streamSelected == true) {
			newInfo.setOnuPortFcVal(Enable.Enable);
		} else {
			newInfo.setOnuPortFcVal(Enable.Disable);
		}
		// 端口用环路检测
		boolean loopdetectSelected = loopdetectCheckBox.isSelected();
		if (loopdetectSelected == true) {
			newInfo.setPortLoopdetectVal(Enable.Enable);
		} else {
			newInfo.setPortLoopdetectVal(Enable.Disable);
		}

		// 端口关闭自环
		boolean disableLoopEnSelected = disableLoopEnCheckBox.isSelected();
		if (disableLoopEnSelected == true) {
			newInfo.setPortDisableLoopEn(Enable.Enable);
		} else {
			newInfo.setPortDisableLoopEn(Enable.Disable);
		}

		return newInfo;
	}

	/**
	 * Builds a rate-limit request. A checked direction needs every field filled and in range: CIR
	 * and PIR from 0 to 1048576, CBS and EBS from 0 to 10240. The first empty or out-of-range
	 * field shows a warning and returns null. Upstream is checked first, so with upstream CIR
	 * "2048" and an empty CBS the method warns about CBS and returns null even when downstream is
	 * valid.
	 */
	private OnuPortInfo saveStreamLimitInfo() {
		OnuPortInfo newInfo = new OnuPortInfo();

		newInfo.setId(oldOnuPortInfo.getId());
		newInfo.setPonNo(ponNo);
		newInfo.setOnuNo(onuNo);
		newInfo.setOnuPortNo(onuPortNo);
		boolean isUp =upStreamLimitCheckBox.isSelected();
		boolean isDown =dnStreamLimitCheckBox.isSelected();
		if (isUp) {
			String upLimitCir = upLimitCirField.getText();
			String upLimitCbs = upLimitCbsField.getText();
			String upLimitEbs = upLimitEbsField.getText();
			int upCir;
			int upCbs;
			int upEbs;

			if (StringUtils.isNotEmpty(upLimitCir)) {
				upCir = Integer.valueOf(upLimitCir);
				if (upCir < 0 || upCir > 1048576) {
					DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",
							upCir);
					return null;
				}
			} else {
				DialogUtils.showWarnDialogCheckNull(getWindow(),
						"OnuPortInfo.upLimitCirLabel");
				return null;
			}
			if (StringUtils.isNotEmpty(upLimitCbs)) {
				upCbs = Integer.valueOf(upLimitCbs);
				if (upCbs < 0 || upCbs > 10240) {
					DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",
							upCbs);
					return null;
				}
			} else {
				DialogUtils.showWarnDialogCheckNull(getWindow(),
						"OnuPortInfo.upLimitCbsLabel");
				return null;
			}
			if (StringUtils.isNotEmpty(upLimitEbs)) {
				upEbs = Integer.valueOf(upLimitEbs);
				if (upEbs < 0 || upEbs > 10240) {
					DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",
							upEbs);
					return null;
				}
			} else {
				DialogUtils.showWarnDialogCheckNull(getWindow(),
						"OnuPortInfo.upLimitEbsLabel");
				return null;
			}

			newInfo.setOnuPortUpstreamLimitCir(upCir);
			newInfo.setOnuPortUpstreamLimitCbs(upCbs);
			newInfo.setOnuPortUpstreamLimitEbs(upEbs);
			newInfo.setUpLimitAction(Action.ADD);

		} else {
			// An unchecked direction is sent as DELETE with no values, which clears that limit.
			newInfo.setUpLimitAction(Action.DELETE);
		}

		if (isDown) { // 启用下行端口限流配置的情况

			String dnLimitCir = dnLimitCirField.getText();
			String dnLimitPir = dnLimitPirField.getText();
			int downCir;
			int downPir;

			if (StringUtils.isNotEmpty(dnLimitCir)) {
				downCir = Integer.valueOf(dnLimitCir);
				if (downCir < 0 || downCir > 1048576) {
					DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",
							downCir);
					return null;
				}
			} else {
				// The key is the same one that labels the downstream CIR field.
				DialogUtils.showWarnDialogCheckNull(getWindow(),
						"OnuPortInfo.dnLimitCbsLabel");
				return null;
			}
			
			if (StringUtils.isNotEmpty(dnLimitPir)) {
				downPir = Integer.valueOf(dnLimitPir);
				if (downPir < 0 || downPir > 1048576) {
					DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",
							downPir);
					return null;
				}
			} else {
				DialogUtils.showWarnDialogCheckNull(getWindow(),
						"OnuPortInfo.dnLimitPirLabel");
				return null;
			}

			newInfo.setOnuPortDownstreamLimitPir(downPir);
			newInfo.setOnuPortDownstreamLimitCir(downCir);
			newInfo.setDownLimitAction(Action.ADD);
		} else {
			newInfo.setDownLimitAction(Action.DELETE);
		}
		
		
		return newInfo;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Last record read for the selected port, replaced by each fetch; the settings apply compares
	 * against its values.
	 */
	private OnuPortInfo oldOnuPortInfo;

	@Override
	protected void initGui() throws Exception {

		// The size arrays alternate spacers and content: rows 1, 3, 5 and 7 hold the port selector
		// (65), the state pane (120), the limit pane (260) and the refresh row (30).
		double[][] ds = { { 5, -1, 5 }, // 列参数
				{ 5, 65, 5, 120, 10, 260, 5, 30, 5 } }; // 行参数
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);

		// 添加onu端口
		add(DradetiaSwingFactory.createONUPortPane(onuPortCombox), "1,1,f,f");
		// The combo is filled here, so the port count must already be set.
		selectOnuPort();

		// 添加端口状态信息面板
		add(createRightPane(), "1,3,f,f");

		// 添加端口限流配置
		add(createPortLimitPane(), "1,5,f,f");

		// 刷新
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		double[][] dss = { { -1, 80, 15 },
				{ 25 } };
		LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(dss);
		actionPane.setLayout(actionLayout);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(refreshButton, "1,0,f,c");

		add(actionPane, "1,7,f,f");

	}

	private JCheckBox portEnableCheckBox;// 端口启用/禁用状态

	private JCheckBox negotiateCheckBox;// 端口自协商状态

	private JCheckBox negotiateRstCheckBox;// 端口自协商重启

	private JCheckBox streamEnableCheckBox;// 端口流控状态

	private JCheckBox loopdetectCheckBox;// 端口用环路检测

	private JCheckBox disableLoopEnCheckBox;// 端口关闭自环

	private JButton configButton; // 应用

	private JButton configButton2; // 应用

	private JButton refreshButton; // 刷新

	/**
	 * Builds the titled state pane: six check boxes in a grid of three rows by two columns, with
	 * the settings apply button on the third row at the right.
	 */
	private Component createRightPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuPortInfo.portinfo"));
		JPanel rightPane = DradetiaSwingFactory.getPanel();

		double[][] ds = {
				{ 10, 170, 10, 170, -1, 80, 10 }, // 列参数
				{ 5, 25, 5, 25, 5, 25, 20 } }; // 行参数
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, BorderLayout.CENTER);

		portEnableCheckBox = DradetiaSwingFactory.getCheckBox();
		portEnableCheckBox.setText("OnuPortInfo.portEnableCheckBox");

		streamEnableCheckBox = DradetiaSwingFactory.getCheckBox();
		streamEnableCheckBox.setText("OnuPortInfo.streamEnableCheckBox");

		negotiateCheckBox = DradetiaSwingFactory.getCheckBox();
		negotiateCheckBox.setText("OnuPortInfo.negotiateCheckBox");

		negotiateRstCheckBox = DradetiaSwingFactory.getCheckBox();
		negotiateRstCheckBox.setText("OnuPortInfo.negotiateRstCheckBox");

		loopdetectCheckBox = DradetiaSwingFactory.getCheckBox();
		loopdetectCheckBox.setText("OnuPortInfo.loopdetectCheckBox");
		
		disableLoopEnCheckBox = DradetiaSwingFactory.getCheckBox();
		disableLoopEnCheckBox.setText("OnuPortInfo.disableLoopEnCheckBox");

		rightPane.add(portEnableCheckBox, "1,1,f,c");

		rightPane.add(streamEnableCheckBox, "3,1,f,c");

		rightPane.add(negotiateCheckBox, "1,3,f,c");

		rightPane.add(loopdetectCheckBox, "3,3,f,c");
		
		rightPane.add(negotiateRstCheckBox, "1,5,f,c");
		
		rightPane.add(disableLoopEnCheckBox, "3,5,f,c");

		configButton = DradetiaSwingFactory.getButton();
		configButton.setText("Action.apply");
		rightPane.add(configButton, "5,5,f,f");

		return infoPane;
	}

	private NumberEditor<NumberValidator> upLimitCirField; // 上行端口CIR

	private NumberEditor<NumberValidator> upLimitCbsField; // 上行端口CBS

	private NumberEditor<NumberValidator> upLimitEbsField; // 上行端口EBS
	
	private NumberEditor<NumberValidator> dnLimitCirField; // 下行端口CIR

	private JCheckBox dnStreamLimitCheckBox; // 启用下行端口限流
	
	private NumberEditor<NumberValidator> dnLimitPirField; // 下行端口PIR

	private JCheckBox upStreamLimitCheckBox; // 启用上行端口限流

	/**
	 * Stacks the upstream pane (130 high) above the downstream pane (100 high) inside one titled
	 * border.
	 */
	private JPanel createPortLimitPane() {
		JPanel limitPane = DradetiaSwingFactory.getPanel();
		JPanel limitContentPane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		LayoutManager tableLayout1 = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1 },
						{ 130, 100 } });
		limitContentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuPortInfo.Bandwidth"));
		limitPane.setLayout(tableLayout1);

		// 上行端口限流配置
		limitPane.add(createLeftStreamLimitPane(), "0,0,f,f");

		// 下行端口限流配置
		limitPane.add(createRightStreamLimitPane(), "0,1,f,f");
		limitContentPane.add(limitPane, BorderLayout.CENTER);
		return limitContentPane;
	}

	private Component createLeftStreamLimitPane() {

		upStreamLimitCheckBox = DradetiaSwingFactory.getCheckBox();
		upStreamLimitCheckBox.setText("OnuPortInfo.upStreamLimitCheckBox");
		// Keeps the three upstream fields enabled exactly while the box is checked, including when
		// ShowPortStreamInfo changes the box in code.
		upStreamLimitCheckBox.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = upStreamLimitCheckBox.isSelected();
				upLimitCbsField.setEnabled(selected);
				upLimitEbsField.setEnabled(selected);
				upLimitCirField.setEnabled(selected);

			}
		});
		JPanel leftLimitContentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 20, 5, 100, -1 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		leftLimitContentPane.setLayout(tableLayout);

		JLabel upLimitCirLabel = DradetiaSwingFactory
				.getLabel("OnuPortInfo.upLimitCirLabel"); // 上行端口CIR Label

		// The bounds 0 and 1048576 passed here are the same ones saveStreamLimitInfo enforces for
		// upstream CIR.
		upLimitCirField = DradetiaSwingFactory.getLongNumberField(
				"OnuPortInfo.upLimitCirLabel", false, 0L, 1048576L); // 上行端口CIR

		JLabel upLimitCbsLabel = DradetiaSwingFactory
				.getLabel("OnuPortInfo.upLimitCbsLabel"); // 上行端口CBS Label

		upLimitCbsField = DradetiaSwingFactory.getLongNumberField(
				"OnuPortInfo.upLimitCbsLabel", false, 0L, 10240L); // 上行端口CBS

		JLabel upLimitEbsLabel = DradetiaSwingFactory
				.getLabel("OnuPortInfo.upLimitEbsLabel"); // 上行端口EBS Label

		upLimitEbsField = DradetiaSwingFactory.getLongNumberField(
				"OnuPortInfo.upLimitEbsLabel", false, 0L, 10240L); // 上行端口EBS

		leftLimitContentPane.add(upStreamLimitCheckBox, "1,1,3,f");
		leftLimitContentPane.add(upLimitCirLabel, "1,3,2,f");

		leftLimitContentPane.add(DradetiaSwingFactory.createNumPane(280,
				upLimitCirField, DradetiaSwingFactory.getLabel("0~1048576kbit/s")), "3,3,f,f");
		leftLimitContentPane.add(upLimitCbsLabel, "1,5,2,f");
		leftLimitContentPane.add(DradetiaSwingFactory.createNumPane(255,
				upLimitCbsField, DradetiaSwingFactory.getLabel("0~10240byte")), "3,5,f,f");
		leftLimitContentPane.add(upLimitEbsLabel, "1,7,2,f");
		leftLimitContentPane.add(DradetiaSwingFactory.createNumPane(255,
				upLimitEbsField, DradetiaSwingFactory.getLabel("0~10240byte")), "3,7,f,f");

		return leftLimitContentPane;
	}

	private Component createRightStreamLimitPane() {
		dnStreamLimitCheckBox = DradetiaSwingFactory.getCheckBox();
		dnStreamLimitCheckBox.setText("OnuPortInfo.dnStreamLimitCheckBox");
		// Keeps both downstream fields enabled exactly while the box is checked.
		dnStreamLimitCheckBox.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = dnStreamLimitCheckBox.isSelected();
				dnLimitCirField.setEnabled(selected);
				dnLimitPirField.setEnabled(selected);

			}
		});
		JPanel rightLimitContentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 20, 5, 100, 250, -1, 80, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightLimitContentPane.setLayout(tableLayout);

		JLabel dnLimitCbsLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.dnLimitCbsLabel"); // 下行端口CIR Label

		dnLimitCirField = DradetiaSwingFactory.getLongNumberField("OnuPortInfo.dnLimitCbsLabel", false,
				0L, 1048576L); // 下行端口CIR

		JLabel dnLimitPirLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.dnLimitPirLabel"); // 下行端口PIR Label

		dnLimitPirField = DradetiaSwingFactory.getLongNumberField("OnuPortInfo.dnLimitPirLabel",
				false, 0L, 1048576L); // 下行端口PIR
		
		rightLimitContentPane.add(dnStreamLimitCheckBox, "1,1,3,c");
		rightLimitContentPane.add(dnLimitCbsLabel, "1,3,2,c");
		rightLimitContentPane.add(DradetiaSwingFactory.createNumPane(255,
				dnLimitCirField, DradetiaSwingFactory.getLabel("0~1048576kbps")), "3,3,f,c");
		rightLimitContentPane.add(dnLimitPirLabel, "1,5,2,c");
		rightLimitContentPane.add(DradetiaSwingFactory.createNumPane(255,
				dnLimitPirField, DradetiaSwingFactory.getLabel("0~1048576kbps")), "3,5,f,c");
		configButton2 = DradetiaSwingFactory.getButton();
		configButton2.setText("Action.apply");
		rightLimitContentPane.add(configButton2, "5,5,f,c");
		return rightLimitContentPane;
	}

	@Override
	public Window getWindow() {
		// Looked up on every call, so it returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuportbusiness";
	}

	/**
	 * Only stores the count; selectOnuPort reads it when initGui builds the combo, so a later call
	 * adds no items.
	 */
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}

	/**
	 * Field initializers run in textual order, so module is set before cmFacade and eqmFacade read
	 * it below.
	 */
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);

	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();

	/**
	 * The same port facade that getInfo reaches through module.
	 */
	IOnuPortFacade cmFacade = module.getOnuPortFacade();

	EqmFacade eqmFacade = module.getEqmFacade();

}
