/*
 * Shows and edits three groups of settings for one ONU in a tab: six on/off switches, an upstream
 * and a downstream rate limit, and a MAC aging time with PON and LAN MAC limits. A call to update
 * with the ONU's naming starts a full reload. refreshThread fetches a GOnuCfgMiscInfo through the
 * GPON ONU facade into the shared oldInfo field, and showInfo copies one section of it into the
 * widgets on the event thread. Each of the three apply buttons writes its widget values into that
 * same oldInfo object and sends it with section code 1, 2 or 3, then reloads only that section.
 * initGui must build the widgets before addListener runs, and oldInfo must have been fetched
 * before an apply button is pressed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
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
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab view on the AbstractTabView base. Every fetch and every send goes to the ONU named by onuNe.
 */
public class GponOnuMiscView extends AbstractTabView<Bo> {

	private static final long	 serialVersionUID	= 8237506582517195334L;

	/**
	 * The module is looked up once, when the view is constructed. Field initializers run in
	 * declaration order, so module must stay above eqmFacade, which reads it.
	 */
	private CmClientModule		 module				= ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade			 eqmFacade			= module.getEqmFacade();

	/**
	 * Set only by update. Every get and set call on the facade uses it to pick the target ONU.
	 */
	private EqNaming			 onuNe;
	/**
	 * Filled in update from the ONU's auth number.
	 */
	private Integer				 onuNo;
	/**
	 * Filled in update from the port number of the ONU's uplink port naming.
	 */
	private int					 ponNo;
	/**
	 * The one settings object shared by fetch, display and all three apply buttons. Each apply
	 * edits it in place and passes the whole object to the set call. Fields of the other sections
	 * go along with the values from the last fetch.
	 */
	private GOnuCfgMiscInfo		 oldInfo;

	private JButton				 refreshButton;

	private JButton				 priSwitchButton;
	/**
	 * The save and restore boxes are never filled from fetched data. showInfo clears them on every
	 * display, so they act as one-shot requests sent with the next switch apply.
	 */
	private JCheckBox			 catvComboBox;
	private JCheckBox			 saveComboBox;
	private JCheckBox			 restoreComboBox;
	private JCheckBox			 igmpComboBox;
	private JCheckBox			 stpComboBox;
	private JCheckBox			 portIsoComboBox;

	/**
	 * Bounds are checked in the btnLimit listener: 1 to 124000 upstream and 1 to 2488000
	 * downstream, both inclusive.
	 */
	private NumberEditor<NumberValidator>	upsLimitField;
	private NumberEditor<NumberValidator>	downLimitField;
	private JButton								 btnLimit;

	/**
	 * Bounds are checked in the btnMac listener: 0 to 45575 for aging and 0 to 65535 for each MAC
	 * limit.
	 */
	private NumberEditor<NumberValidator>	macAgingField;
	private NumberEditor<NumberValidator>	ponMacField;
	private NumberEditor<NumberValidator>	lanMacField;
	private JButton				 btnMac;



	/**
	 * Any other kind of arg is ignored. The network element returned for the naming is cast to
	 * Onu, so the naming must name an ONU.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			// 从更新视图传来的界面参数，并获取基本参数，刷新界面
			onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();

			// 刷新信息
			refreshThread(true, 0);
		}
	}


	/**
	 * Action 0 reloads all three sections; 1, 2 and 3 reload only the switch, rate-limit or MAC
	 * section. Off the event thread, the fetch runs right here on the caller's thread, so the
	 * caller waits for the fetch, and the widget updates are queued with invokeLater. On the event
	 * thread, the fetch goes to the thread service and the widgets are filled later by invokeLater.
	 */
	public void refreshThread(final boolean from, final int action) {
		// This is the branch that runs inside the refresh button's SwingWorker. There the fetch
		// blocks the worker thread, which is allowed.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(from, action);

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (action == 0) {
						showInfo(1);
						showInfo(2);
						showInfo(3);
					} else
						showInfo(action);
				}
			});

		} else {
			// On the event thread, the fetch is handed to the thread service so the UI does not
			// block. refreshThread returns before the data arrives.
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Fetches started on this branch lock the view instance, so two of them
						// run one after another rather than overlapping their writes to oldInfo.
						synchronized (GponOnuMiscView.this) {
							getInfo(from, action);
						}
					} finally {
						// The display is queued in finally, so the widgets are redrawn even when
						// the fetch throws. In that case oldInfo keeps its previous object,
						// because the assignment in getInfo never ran.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								if (action == 0) {
									showInfo(1);
									showInfo(2);
									showInfo(3);
								} else
									showInfo(action);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Replaces oldInfo with whatever the facade returns, with from and action passed through
	 * unchanged. A null result makes later showInfo calls leave the section widgets as they were.
	 */
	private void getInfo(boolean from, int action) {
		oldInfo = module.getGponOnuPriGlobalFacade().getGOnuCfgMiscInfo(onuNe, from, action);
	}

	/**
	 * Touches Swing widgets, so callers queue it with invokeLater. Action 1 sets the four switch
	 * boxes, where an enable value of 1 checks the box and any other value clears it; for example,
	 * a CATV value of 0 leaves catvComboBox unchecked. Action 2 fills the two rate fields and
	 * action 3 fills the three MAC fields.
	 */
	private void showInfo(int action) {
		// The save and restore boxes are cleared for every action, and even when oldInfo is null.
		saveComboBox.setSelected(false);
		restoreComboBox.setSelected(false);

		if (oldInfo != null) {
			if (action == 1) {
				int catvEn = oldInfo.getCatvEnable().getValue();
				if (catvEn == 1) {
					catvComboBox.setSelected(true);
				} else {
					catvComboBox.setSelected(false);
				}

				int igmpEn = oldInfo.getIgmpEnable().getValue();
				if (igmpEn == 1) {
					igmpComboBox.setSelected(true);
				} else {
					igmpComboBox.setSelected(false);
				}

				int stpEn = oldInfo.getStpEnable().getValue();
				if (stpEn == 1) {
					stpComboBox.setSelected(true);
				} else {
					stpComboBox.setSelected(false);
				}

				int portIsoEn = oldInfo.getPortIsoEnable().getValue();
				if (portIsoEn == 1) {
					portIsoComboBox.setSelected(true);
				} else {
					portIsoComboBox.setSelected(false);
				}
			} else if (action == 2) {
				upsLimitField.setText(oldInfo.getUpsLimit() + "");
				downLimitField.setText(oldInfo.getDownLimit() + "");
			} else if (action == 3) {
				macAgingField.setText(oldInfo.getMacAgingTime() + "");
				ponMacField.setText(oldInfo.getPonMacLimit() + "");
				lanMacField.setText(oldInfo.getLanMacLimit() + "");
			}

		}
	}

	public void addListener(Object controller) {
		// All six boxes, save and restore included, are mapped to Enable or Disable on oldInfo
		// before the send with section code 1. The rate and MAC fields on the screen are not read
		// here.
		priSwitchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (saveComboBox.isSelected()) {
					oldInfo.setSaveCfg(Enable.Enable);
				} else {
					oldInfo.setSaveCfg(Enable.Disable);
				}

				if (restoreComboBox.isSelected()) {
					oldInfo.setRestoreCfg(Enable.Enable);
				} else {
					oldInfo.setRestoreCfg(Enable.Disable);
				}

				if (catvComboBox.isSelected()) {
					oldInfo.setCatvEnable(Enable.Enable);
				} else {
					oldInfo.setCatvEnable(Enable.Disable);
				}

				if (igmpComboBox.isSelected()) {
					oldInfo.setIgmpEnable(Enable.Enable);
				} else {
					oldInfo.setIgmpEnable(Enable.Disable);
				}

				if (stpComboBox.isSelected()) {
					oldInfo.setStpEnable(Enable.Enable);
				} else {
					oldInfo.setStpEnable(Enable.Disable);
				}

				if (portIsoComboBox.isSelected()) {
					oldInfo.setPortIsoEnable(Enable.Enable);
				} else {
					oldInfo.setPortIsoEnable(Enable.Disable);
				}

				// 跨线程所需窗口
				final Window window = getWindow();
				// 弹出等待窗口
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The set call and the half-second pause run on the worker thread. done() runs on
				// the event thread after both have finished.
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade().setGOnuCfgMiscInfo(onuNe, oldInfo, 1);
						// Holds back done(), and with it the reload, until at least 500 ms after
						// the set call returns.
						Thread.sleep(500L);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground. A failed send therefore
						// skips the reload and opens the error dialog, while finally still closes
						// the waiting dialog.
						try {
							get();
							// done() runs on the event thread, so this takes the thread-service
							// branch of refreshThread. The waiting dialog closes before the
							// reloaded values appear.
							refreshThread(true, 1);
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

		// The fields are checked in order, up then down. The first failing check shows a warning
		// and returns with nothing sent. A valid up value is already stored in oldInfo at that
		// point; for example, up 2000 with down 0 leaves upsLimit at 2000, warns about 0, and
		// sends nothing.
		btnLimit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String upStr = upsLimitField.getText();
				if (upStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.upsLimit");
					return;
				} else {
					int upV = Integer.parseInt(upStr);
					// Both ends are inclusive: 124000 passes and 124001 is rejected. The same rule
					// applies below with 2488000.
					if (upV < 1 || upV > 124000) {
						DialogUtils.showWarnsDialogValue(getWindow(), upV);
						return;
					} else {
						oldInfo.setUpsLimit(upV);
					}
				}

				String dnStr = downLimitField.getText();
				if (dnStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.downLimit");
					return;
				} else {
					int dnV = Integer.parseInt(dnStr);
					if (dnV < 1 || dnV > 2488000) {
						DialogUtils.showWarnsDialogValue(getWindow(), dnV);
						return;
					} else {
						oldInfo.setDownLimit(dnV);
					}
				}

				// 跨线程所需窗口
				final Window window = getWindow();
				// 弹出等待窗口
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade().setGOnuCfgMiscInfo(onuNe, oldInfo, 2);
						Thread.sleep(500L);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread(true, 2);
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

		// Same check-then-send pattern for aging time, PON MAC limit and LAN MAC limit, sent with
		// section code 3. Zero is accepted for all three fields.
		btnMac.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String agingStr = macAgingField.getText();
				if (agingStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.macAgingTime");
					return;
				} else {
					int agingV = Integer.parseInt(agingStr);
					if (agingV < 0 || agingV > 45575) {
						DialogUtils.showWarnsDialogValue(getWindow(), agingV);
						return;
					} else {
						oldInfo.setMacAgingTime(agingV);
					}
				}

				String ponMacStr = ponMacField.getText();
				if (ponMacStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.ponMacLimit");
					return;
				} else {
					int ponMacV = Integer.parseInt(ponMacStr);
					if (ponMacV < 0 || ponMacV > 65535) {
						DialogUtils.showWarnsDialogValue(getWindow(), ponMacV);
						return;
					} else {
						oldInfo.setPonMacLimit(ponMacV);
					}
				}

				String lanMacStr = lanMacField.getText();
				if (lanMacStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "createPriSwitchPanel.lanMacLimit");
					return;
				} else {
					int lanMacV = Integer.parseInt(lanMacStr);
					if (lanMacV < 0 || lanMacV > 65535) {
						DialogUtils.showWarnsDialogValue(getWindow(), lanMacV);
						return;
					} else {
						oldInfo.setLanMacLimit(lanMacV);
					}
				}

				// 跨线程所需窗口
				final Window window = getWindow();
				// 弹出等待窗口
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						module.getGponOnuPriGlobalFacade().setGOnuCfgMiscInfo(onuNe, oldInfo, 3);
						Thread.sleep(500L);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread(true, 3);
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

		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A return of 0 from ClientUtils.setTimeInterval with 3500 ms ends the click with
				// no dialog and no reload.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0)
					return;

				// 跨线程所需窗口
				final Window window = getWindow();
				// 弹出等待窗口
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread fetches
						// synchronously here and queues the widget fill ahead of done(). The
						// dialog stays open until the whole reload ends.
						refreshThread(true, 0);
						return null;
					}

					@Override
					public void done() {
						// Here get() surfaces any exception thrown by the fetch inside
						// doInBackground, since that fetch ran on the worker thread.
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

	protected JButton[] getSensitiveButtons() {
		return null;
	}

	protected void initGui() throws Exception {
		// Column 1 holds every section. The rows give heights of 220, 100 and 140 to the switch,
		// rate and MAC sections at rows 1, 3 and 5, and 40 to the refresh row at 7, with 5-pixel
		// gaps between them and 10 at the top.
		double[][] size = { { 5, -1, 5 },
				{ 10, 220, 5, 100, 5, 140, 5, 40 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		this.setLayout(tableLayout);

		this.add(createMiscPanel(), "1,1,f,f");
		this.add(createLimitPanel(), "1,3,f,f");
		this.add(createMacPanel(), "1,5,f,f");

		JPanel pane = DradetiaSwingFactory.getPanel();
		// The refresh button sits in column 1, which is 80 wide, and row 1, which is 30 high, at
		// the right of its row.
		double[][] paneSize = { { -1, 80, 5 }, { 0, 30, 0 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(paneSize);
		pane.setLayout(allLayout);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		pane.add(refreshButton, "1,1,f,f");

		this.add(pane, "1,7,f,f");

	}

	/**
	 * The labels go in column 1 (120 wide) and the check boxes in column 3 (100 wide), on odd rows
	 * 1 through 11. The apply button shares row 11 in column 5, beside the last box.
	 */
	private Component createMiscPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] paneSize = {
				{ 20, 120, 5, 100, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(paneSize);
		pane.setLayout(allLayout);

		JLabel saveLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.saveCfg");
		saveComboBox = DradetiaSwingFactory.getCheckBox("createPriSwitchPanel.saveCfg");

		JLabel restoreLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.restoreCfg");
		restoreComboBox = DradetiaSwingFactory.getCheckBox("createPriSwitchPanel.restoreCfg");

		JLabel catvLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.catvEnable");
		catvComboBox = DradetiaSwingFactory.getCheckBox("createPriSwitchPanel.catvEnable");

		JLabel igmpLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.igmpEnable");
		igmpComboBox = DradetiaSwingFactory.getCheckBox("createPriSwitchPanel.igmpEnable");

		JLabel stpLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.stpEnable");
		stpComboBox = DradetiaSwingFactory.getCheckBox("createPriSwitchPanel.stpEnable");

		JLabel portIsoLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.portIsoEnable");
		portIsoComboBox = DradetiaSwingFactory.getCheckBox("createPriSwitchPanel.portIsoEnable");

		pane.add(saveLabel, "1,1,f,c");
		pane.add(saveComboBox, "3,1,f,c");
		pane.add(restoreLabel, "1,3,f,c");
		pane.add(restoreComboBox, "3,3,f,c");
		pane.add(catvLabel, "1,5,f,c");
		pane.add(catvComboBox, "3,5,f,c");
		pane.add(igmpLabel, "1,7,f,c");
		pane.add(igmpComboBox, "3,7,f,c");
		pane.add(stpLabel, "1,9,f,c");
		pane.add(stpComboBox, "3,9,f,c");
		pane.add(portIsoLabel, "1,11,f,c");
		pane.add(portIsoComboBox, "3,11,f,c");

		priSwitchButton = DradetiaSwingFactory.getButton();
		priSwitchButton.setText("Action.apply");
		pane.add(priSwitchButton, "5,11,f,c");

		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.miscTitle"));

		return pane;
	}

	private Component createLimitPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] paneSize = {
				{ 20, 120, 5, 160, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(4) };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(paneSize);
		pane.setLayout(allLayout);

		JLabel upsLimitLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.upsLimit");
		// The range hint passed here, the "(1~124000)" label beside the field and the bounds in
		// the btnLimit listener all state the same range. They must be changed together.
		upsLimitField = DradetiaSwingFactory.getNumberField("createPriSwitchPanel.upsLimit", false, "1~124000");
		JLabel downLimitLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.downLimit");
		downLimitField = DradetiaSwingFactory.getNumberField("createPriSwitchPanel.downLimit", false, "1~2488000");

		btnLimit = DradetiaSwingFactory.getButton();
		btnLimit.setText("Action.apply");

		pane.add(upsLimitLabel, "1,1,f,f");
		// Wraps the field and its range label into one cell using the factory's pane helper with
		// widths 80 and 80.
		pane.add(DradetiaSwingFactory.createIPPane(80, 80, upsLimitField, new JLabel("(1~124000)")), "3,1,f,f");
		pane.add(downLimitLabel, "1,3,f,f");
		pane.add(DradetiaSwingFactory.createIPPane(80, 80, downLimitField, new JLabel("(1~2488000)")), "3,3,f,f");
		pane.add(btnLimit, "5,3,f,f");

		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.limitTitle"));
		return pane;
	}

	private Component createMacPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] paneSize = {
				{ 20, 120, 5, 160, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(4) };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(paneSize);
		pane.setLayout(allLayout);

		JLabel macAgingLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.macAgingTime");
		// As with the rate fields, keep this hint, the label text and the btnMac listener bounds
		// in step.
		macAgingField = DradetiaSwingFactory.getNumberField("createPriSwitchPanel.macAgingTime", false, "0~45575");

		JLabel ponMacLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.ponMacLimit");
		ponMacField = DradetiaSwingFactory.getNumberField("createPriSwitchPanel.ponMacLimit", false, "0~65535");

		JLabel lanMacLabel = DradetiaSwingFactory.getLabel("createPriSwitchPanel.lanMacLimit");
		lanMacField = DradetiaSwingFactory.getNumberField("createPriSwitchPanel.lanMacLimit", false, "0~65535");

		btnMac = DradetiaSwingFactory.getButton();
		btnMac.setText("Action.apply");

		pane.add(macAgingLabel, "1,1,f,f");
		pane.add(DradetiaSwingFactory.createIPPane(80, 80, macAgingField, new JLabel("(0~45575)")), "3,1,f,f");
		pane.add(ponMacLabel, "1,3,f,f");
		pane.add(DradetiaSwingFactory.createIPPane(80, 80, ponMacField, new JLabel("(0~65535)")), "3,3,f,f");
		pane.add(lanMacLabel, "1,5,f,f");
		pane.add(DradetiaSwingFactory.createIPPane(80, 80, lanMacField, new JLabel("(0~65535)")), "3,5,f,f");
		pane.add(btnMac, "5,5,f,f");

		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.macTitle"));

		return pane;
	}

	/**
	 * Builds a bordered panel that has a layout but no child components, titled with the
	 * rate-limit section's key.
	 */
	private Component createCleanMacPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] paneSize = {
				{ 20, 100, 40, 150, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(4) };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(paneSize);
		pane.setLayout(allLayout);

		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.limitTitle"));
		return pane;
	}

	/**
	 * Dialogs use this as their owner. SwingUtilities.getWindowAncestor returns null while the
	 * view is not inside a window. The apply and refresh handlers read it on the event thread
	 * before starting their workers, so done() can reuse it.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	protected String getTabTitle() {
		return "";
	}

}
