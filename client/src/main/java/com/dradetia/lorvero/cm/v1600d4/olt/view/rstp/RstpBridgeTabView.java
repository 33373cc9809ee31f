/*
 * Shows and edits the RSTP bridge settings of one network element in a Swing tab. When an
 * observable passes an EqNaming to update, the view fetches the bridge info through the module's
 * RSTP facade away from the event thread, keeps it in item, and posts showInfo to fill the combo
 * box and fields. The refresh button repeats that fetch behind a waiting dialog. The apply button
 * checks the input with commit, sends the result through setRstpBridgeInfo, and then fetches again
 * with refresh false. commit depends on naming and item already being set by an earlier update.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.MacAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.MacAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 
 * RSTP 桥参数界面
 */
public class RstpBridgeTabView extends AbstractTabView<RstpBridgeInfo> {

	private static final long serialVersionUID = 7960787487314817421L;

	/**
	 * Selected index 0 disables the four numeric fields (see addListener). commit passes the
	 * selected index to Enable.getEnable to rebuild the value it sends.
	 */
	private JComboBox RstpEnable;

	private NumberEditor<NumberValidator> maxAgeField;

	private NumberEditor<NumberValidator> bridgePriorityField;

	private MacAddressEditor<MacAddressValidator> bridgeMacField;

	private NumberEditor<NumberValidator> helloTimeField;

	private NumberEditor<NumberValidator> forwardDelayField;

	private JButton btnEdit;

	private JButton btnRefresh;

	/**
	 * Set only in update. Every fetch and every apply sends this value to the facade.
	 */
	private EqNaming naming;
	
	/**
	 * Holds the last fetched bridge info. getInfo writes it on a background thread; showInfo reads
	 * it on the event thread, and commit reads it for the id.
	 */
	private RstpBridgeInfo item;
	
	/**
	 * Looked up once when the view is built and used for both reading and writing bridge info.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public List<RstpBridgeInfo> collectData() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public void update(Observable observable, Object arg) {
		// Notifications whose argument is not an EqNaming are ignored. A new naming always starts
		// a fetch with refresh set to true.
		if (arg instanceof EqNaming) {
			naming = (EqNaming) arg;
			refreshThread(true);
		}
	}

	/**
	 * 刷新数据信息
	 */
	public void refreshThread(final boolean refresh) {
		// Off the event thread (for example inside the refresh button's SwingWorker) the fetch runs
		// on the calling thread and the display is posted with invokeLater. On the event thread the
		// fetch moves to the thread service and the display is posted back with invokeLater.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Only this branch locks on the view, so fetches started from the event
						// thread run one at a time, while the other branch fetches without the
						// lock.
						synchronized (RstpBridgeTabView.this) {
							getInfo(refresh);
						}
					} finally {
						// The display is posted even when the fetch throws; the exception then
						// leaves the thread-service task without reaching any dialog.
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

	private void getInfo(boolean refresh) {
		item = module.getOltRstpFacade().getRstpBridgeInfo(naming, refresh);
	}

	/**
	 * Must run on the event thread and needs item to be set. The int values are written as decimal
	 * text, so a maxAge of 20 appears as "20".
	 */
	private void showInfo() {
		Enable rstp = item.getRstpEn();
		RstpEnable.setSelectedItem(rstp);

		bridgeMacField.setText(item.getBridgeMac());

		int maxAge = item.getMaxAge();
		int bridgepri = item.getBridgePriority();
		int helloTime = item.getHelloTime();
		int forwardDelay = item.getForwardDelay();

		maxAgeField.setText(String.valueOf(maxAge));
		bridgePriorityField.setText(String.valueOf(bridgepri));
		helloTimeField.setText(String.valueOf(helloTime));
		forwardDelayField.setText(String.valueOf(forwardDelay));

	}

	@Override
	protected void initGui() throws Exception {
		// Three columns (5 px, fill, 5 px) and three rows (5, 220, 5 px). The single panel fills
		// the centre cell 1,1.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 }, { 5, 220, 5 } });
		this.setLayout(allLayout);

		this.add(createPanel(), "1,1,f,f");
	}

	private JPanel createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Label column 150 px and control column 150 px. The filler column (-1) pushes the 80 px
		// apply button (column 4) and refresh button (column 6) to the right edge. Controls sit on
		// the odd rows 1 to 11, and the buttons share row 11 with the MAC field.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 150, 150, -1, 80, 5, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(11) });
		contentPane.setLayout(tableLayout);

		JLabel RstpLable = DradetiaSwingFactory.getLabel("RstpBridgeView.RstpLable"); // RSTP 是否开启
		RstpEnable = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");

		JLabel maxAgeLable = DradetiaSwingFactory.getLabel("RstpBridgeView.maxAgeLable"); // MaxAge
		// The 6 to 28 bounds match the range check in commit and the "6~28s" hint label. The other
		// numeric fields follow the same pattern with their own ranges.
		maxAgeField = DradetiaSwingFactory.getNumberField("RstpBridgeView.maxAgeLable", 6, 28);

		JLabel bridgePriorityLable = DradetiaSwingFactory
				.getLabel("RstpBridgeView.bridgePriorityLable"); // 网桥优先级
		bridgePriorityField = DradetiaSwingFactory.getNumberField("RstpBridgeView.bridgePriorityLable",
				0, 61440);

		JLabel bridgeMacLable = DradetiaSwingFactory.getLabel("RstpBridgeView.bridgeMacLable"); // 网桥MAC地址
		bridgeMacField = (MacAddressEditor) DradetiaSwingFactory.getMacField("");

		JLabel helloTimeLable = DradetiaSwingFactory.getLabel("RstpBridgeView.helloTimeLable"); // HelloTime
		helloTimeField = DradetiaSwingFactory.getNumberField("RstpBridgeView.helloTimeLable", 1, 10);

		JLabel forwardDelayLable = DradetiaSwingFactory.getLabel("RstpBridgeView.forwardDelayLable"); // ForwardDelay
		forwardDelayField = DradetiaSwingFactory.getNumberField("RstpBridgeView.forwardDelayLable",
				15, 30);

		contentPane.add(RstpLable, "1,1,f,f");
		contentPane.add(RstpEnable, "2,1,f,f");

		contentPane.add(bridgePriorityLable, "1,3,f,f");
		contentPane.add(DradetiaSwingFactory.createNumPane(bridgePriorityField,
				DradetiaSwingFactory.getLabel("0~61440")), "2,3,f,f");

		contentPane.add(helloTimeLable, "1,5,f,f");
		contentPane.add(DradetiaSwingFactory.createNumPane(helloTimeField,
				DradetiaSwingFactory.getLabel("1~10s")), "2,5,f,f");

		contentPane.add(maxAgeLable, "1,7,f,f");
		contentPane.add(DradetiaSwingFactory.createNumPane(maxAgeField,
				DradetiaSwingFactory.getLabel("6~28s")), "2,7,f,f");

		contentPane.add(forwardDelayLable, "1,9,f,f");
		contentPane.add(DradetiaSwingFactory.createNumPane(forwardDelayField,
				DradetiaSwingFactory.getLabel("15~30s")), "2,9,f,f");

		contentPane.add(bridgeMacLable, "1,11,f,f");
		contentPane.add(bridgeMacField, "2,11,f,f");
		// The MAC is display only, yet commit still copies its text into the info it sends.
		bridgeMacField.setEnabled(false);

		btnEdit = DradetiaSwingFactory.getButton();
		btnEdit.setText("Action.apply");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		contentPane.add(btnEdit, "4,11,f,f");
		contentPane.add(btnRefresh, "6,11,f,f");

		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("cm.vs.olt.port.nodes.rstpbridge"));
		return contentPane;

	}

	@SuppressWarnings("null")
	@Override
	public void addListener(Object listener) {
		RstpEnable.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The listener only switches the fields on or off. It does not clear their values.
				int num = RstpEnable.getSelectedIndex();
				if (num == 0) {
					maxAgeField.setEnabled(false);
					bridgePriorityField.setEnabled(false);
					helloTimeField.setEnabled(false);
					forwardDelayField.setEnabled(false);
				} else {
					maxAgeField.setEnabled(true);
					bridgePriorityField.setEnabled(true);
					helloTimeField.setEnabled(true);
					forwardDelayField.setEnabled(true);
				}

			}
		});

		// 刷新
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 记录此次时间
				int time = ClientUtils.setTimeInterval(3000);
				// A zero result from ClientUtils.setTimeInterval(3000) drops the click, so no
				// waiting dialog opens and nothing is fetched.
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread takes its
						// first branch: it fetches within this worker and posts showInfo. A failed
						// fetch therefore reaches done through get.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// get rethrows a background failure wrapped in an ExecutionException,
						// which opens the expandable error dialog. The finally block refreshes the
						// UI and closes the waiting dialog in both outcomes.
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

		// 应用
		btnEdit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final RstpBridgeInfo info = commit();
				// commit has already shown its own warning when it returns null, so no waiting
				// dialog is opened.
				if (info == null)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltRstpFacade().setRstpBridgeInfo(naming, info);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Runs only after a successful set. done is on the event thread, so
							// this refetch goes to the thread service, and the waiting dialog
							// closes before it finishes. Its failures are not shown here.
							refreshThread(false);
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

	/**
	 * 校验界面输入并生成待提交的桥参数，校验失败时提示并返回 null
	 */
	private RstpBridgeInfo commit() {
		// A fresh object is built instead of changing item. Only the id is carried over from the
		// last fetch, so item must not be null.
		RstpBridgeInfo info = new RstpBridgeInfo();
		info.setId(item.getId());
		info.setNe(naming);
		Enable rstpEn = Enable.getEnable(RstpEnable.getSelectedIndex());
		info.setRstpEn(rstpEn);

		String bridgePriorityStr = bridgePriorityField.getText();
		// The fields are checked in the order priority, hello time, max age, forward delay, and
		// the first failure ends the method. Empty text shows the null warning with that field's
		// label key, and a value out of range shows the value itself.
		if (bridgePriorityStr != null && !"".equals(bridgePriorityStr)) {
			int bridgePriority = Integer.parseInt(bridgePriorityStr);
			// Both bounds are inclusive. For example, 61440 is accepted and 61441 is rejected.
			if (bridgePriority >= 0 && bridgePriority <= 61440) {
				info.setBridgePriority(bridgePriority);
			} else {
				DialogUtils.showWarnsDialogValue(getWindow(), bridgePriority);
				return null;
			}
		} else {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "RstpBridgeView.bridgePriorityLable");
			return null;
		}

		String helloTimeStr = helloTimeField.getText();
		if (helloTimeStr != null && !"".equals(helloTimeStr)) {
			int helloTime = Integer.parseInt(helloTimeStr);
			if (helloTime >= 1 && helloTime <= 10) {
				info.setHelloTime(helloTime);
			} else {
				DialogUtils.showWarnsDialogValue(getWindow(), helloTime);
				return null;
			}
		} else {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "RstpBridgeView.helloTimeLable");
			return null;
		}

		String maxAgeStr = maxAgeField.getText();
		if (maxAgeStr != null && !"".equals(maxAgeStr)) {
			int maxAge = Integer.parseInt(maxAgeStr);
			if (maxAge >= 6 && maxAge <= 28) {
				info.setMaxAge(maxAge);
			} else {
				DialogUtils.showWarnsDialogValue(getWindow(), maxAge);
				return null;
			}
		} else {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "RstpBridgeView.maxAgeLable");
			return null;
		}

		String forwardDelayStr = forwardDelayField.getText();
		if (forwardDelayStr != null && !"".equals(forwardDelayStr)) {
			int forwardDelay = Integer.parseInt(forwardDelayStr);
			if (forwardDelay >= 15 && forwardDelay <= 30) {
				info.setForwardDelay(forwardDelay);
			} else {
				DialogUtils.showWarnsDialogValue(getWindow(), forwardDelay);
				return null;
			}
		} else {
			DialogUtils
					.showWarnDialogCheckNull(getWindow(), "RstpBridgeView.forwardDelayLable");
			return null;
		}

		int helloTime = info.getHelloTime();
		int maxAge = info.getMaxAge();
		int delay = info.getForwardDelay();
		// Cross-field rule. With hello 2, maxAge 20 and delay 15, the check is 6 <= 20 <= 28, so
		// it passes. With hello 10 and the same maxAge and delay, the lower bound becomes 22 and
		// the input is rejected. The MAC is copied only when the rule holds.
		if (2 * (helloTime + 1) <= maxAge && maxAge <= 2 * (delay - 1)) {
			info.setBridgeMac(bridgeMacField.getText());
		} else {
			DialogUtils.showErrorDialog(getWindow(), "2*(HelloTime+1)<=MaxAge<=2*(ForwardDelay-1)!");
			return null;
		}

		return info;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "RstpBridgeView.title";
	}

	@Override
	public Window getWindow() {
		// SwingUtilities returns null while the tab is not yet inside a window, and the dialogs
		// above then receive a null owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}

}
