/*
 * Shows and edits dynamic LACP settings for one OLT: a system priority in the upper section and,
 * for port-channel groups 1 to 16, a load-balance mode in the lower one. Setting the OLT through
 * update triggers refreshThread, which fetches priority records and group records from the port
 * facade into oldList and oldGroupList. showInfo then copies them into the controls on the
 * dispatch thread. Each apply action builds a single DynamicLACPInfo, sends it in a SwingWorker
 * behind a waiting dialog, and reloads on success. initGui must run before addListener, because
 * the listeners attach to controls that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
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

public class DynamicLacpCfgView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 6327398921629081306L;
	private JButton saveButton;
	private JButton applyButton;
	private JButton refreshButton;
	private EqNaming oltNe;
	/**
	 * Priority records from the last load; showInfo reads only the first element's system
	 * priority.
	 */
	private List<DynamicLACPInfo> oldList = null;
	/**
	 * Resolved once from the client context when the view is constructed; every facade call goes
	 * through it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JComboBox groupIDCombox;
	private JTextField sysPriorityField;
	private JLabel sysPriorityLabel;
	private JLabel groupIDlabel;
	private EnumComboBox balanceCombox;
	private JLabel balanceLabel;
	/**
	 * Group records from the last load, read by position: element i is taken as the group at combo
	 * index i, that is group ID i+1.
	 */
	private List<PortChannelGroupInfo> oldGroupList;

	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored; each new OLT starts a reload.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refreshThread();
		}
	}

	// 进行刷新
	public void refreshThread() {
		// Off the dispatch thread, loading runs on the caller's thread, as the refresh button's
		// worker relies on, and display is queued on the dispatch thread.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo();
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			// On the dispatch thread, both fetches move to the shared thread pool so the UI is not
			// blocked while waiting on the facade.
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo();
						}
						// Display is queued only after loading succeeds; a load failure is
						// reported instead.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo();
							}
						});
					} catch (final Exception e) {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								DialogUtils.showErrorExpandDialog(getWindow(), e);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Both calls use the current oltNe; if the first throws, the second never runs and
	 * oldGroupList keeps the previous load.
	 */
	private void getInfo() {
		oldList = module.getOltPortFacade().getPortDynamicInfos((oltNe));
		oldGroupList = module.getOltPortFacade().getPortDynamicGroupInfos((oltNe));
	}

	private void showInfo() {
		// 字段显示
		if (oldList.size() > 0) {
			// An empty priority list leaves the field showing its previous text.
			sysPriorityField.setText(oldList.get(0).getSysPriority() + "");
		}
		if (oldGroupList.size() > 0) {
			groupIDCombox.setSelectedIndex(0);
			// Enum values start at 1 and combo indexes at 0, so a stored balance value of 2
			// selects index 1.
			balanceCombox.setSelectedIndex(oldGroupList.get(0).getPortChannelLoadBalance().getValue() - 1);
		} else {
			// With no group records, both combos fall back to their first entries.
			groupIDCombox.setSelectedIndex(0);
			balanceCombox.setSelectedIndex(0);
		}

		refreshUi();
	}

	public void addListener(Object controller) {
		groupIDCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Index 0 stands for group 1; index 3 reads the fourth group record if at least
				// four were loaded, otherwise the balance resets to its first entry.
				int groupId = groupIDCombox.getSelectedIndex();
				int groupList = oldGroupList.size();
				if (groupList > groupId) {
					balanceCombox
							.setSelectedIndex((oldGroupList.get(groupId).getPortChannelLoadBalance()).getValue() - 1);
				} else {
					balanceCombox.setSelectedIndex(0);
				}
			}
		});
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final List<DynamicLACPInfo> modifyDatas = new ArrayList<DynamicLACPInfo>();
				final Window window = getWindow();
				DynamicLACPInfo info = new DynamicLACPInfo();
				info.setNe(oltNe);
				// The group index plus one gives the group ID, and the balance index plus one is
				// sent in the actor port ID field, reversing the minus-one mapping in showInfo;
				// action code 3 tags this request.
				info.setGroupID(groupIDCombox.getSelectedIndex() + 1);
				info.setActorPortID(balanceCombox.getSelectedIndex() + 1);
				info.setAction(3);
				modifyDatas.add(info);
				// 提示框
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				// The facade call runs on the worker thread; done runs on the dispatch thread,
				// where get rethrows any send failure for the error dialog, and finally always
				// closes the waiting dialog.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// 向服务器发送数据
						module.getOltPortFacade().setPortDynamicInfos(oltNe, modifyDatas);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							// The reload happens only after a successful send; because done runs
							// on the dispatch thread, refreshThread takes its thread-pool branch.
							refreshThread();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// 定义List
				final List<DynamicLACPInfo> modifyDatas = new ArrayList<DynamicLACPInfo>();
				DynamicLACPInfo info = new DynamicLACPInfo();
				// 页面数值
				String sysPriority = sysPriorityField.getText();

				// 检查字段的必要性
				if (sysPriority.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "DynamicLACPInfo.sysPriority");
					return;
				}
				int sysInt = Integer.parseInt(sysPriority);

				// 检查范围
				if (sysInt < 0 || sysInt > 65535) {
					DialogUtils.showWarnsDialogValue(window, sysInt);
					return;
				}
				// Only the priority and action code 1 are set on the record; the OLT goes to the
				// facade as a separate argument.
				info.setSysPriority(sysInt);
				info.setAction(1);

				modifyDatas.add(info);

				// 提示框
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// 向服务器发送数据
						module.getOltPortFacade().setPortDynamicInfos(oltNe, modifyDatas);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							refreshThread();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A zero result from the interval check ends the click before the waiting dialog
				// is shown or any load starts.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				// 提示框
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The worker runs off the dispatch thread, so refreshThread loads here
						// inline and queues the display.
						refreshThread();
						return null;
					}

					@Override
					public void done() {
						try {
							// A load failure thrown inside refreshThread surfaces here and is
							// reported; refreshUi and closing the dialog still run in finally.
							this.get();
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
		// Content sits in column 1; row 1 is a fixed 50 high for the priority section, and row 3
		// holds the group section.
		double[][] sizes = { { 0, -1, 5 }, // 列
				{ 10, 50, 10, -1, 5 } }; // 行
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(sizes);

		setLayout(allLayout);

		// initControl must come first, because both panel builders place the controls it creates.
		initControl();
		add(createTopPanel(), "1,1,f,f");
		add(createDownPanel(), "1,3,f,f");
	}

	private JPanel createDownPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 120, 5, 150, 10, 80, 10, 80, -1 }, { 25, 25, 5, 25, 5 } });
		contentPane.setLayout(allLayout);

		// Clearing first keeps the combo at exactly sixteen entries, the Integers 1 to 16, even if
		// the panel is rebuilt; each index plus one is the group ID sent on apply.
		groupIDCombox.removeAllItems();
		for (int i = 1; i <= 16; i++) {
			groupIDCombox.addItem(i);
		}

		contentPane.add(groupIDlabel, "1,1,f,f");
		contentPane.add(groupIDCombox, "3,1,f,f");
		contentPane.add(balanceLabel, "1,3,f,f");
		contentPane.add(balanceCombox, "3,3,f,f");

		contentPane.add(applyButton, "5,3,f,f");
		contentPane.add(refreshButton, "7,3,f,f");

		// The title separator spans columns 0 to 8 of row 0, above the fields.
		contentPane.add(DradetiaSwingFactory.getTitleSeparator("DynamicLACPInfo.channelCfgTitle"), "0,0,8,f");
		return contentPane;
	}

	private JPanel createTopPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 120, 5, 150, 5, 80, 10, 80, -1 }, { 25, 25, 5 } });
		contentPane.setLayout(allLayout);

		// The field grid is wrapped in a border-layout panel, and that wrapper is what gets added
		// to the view.
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(contentPane, BorderLayout.CENTER);
		contentPane.add(sysPriorityLabel, "1,1,f,f");
		contentPane.add(sysPriorityField, "3,1,f,f");
		// The hint matches the inclusive range that the save button enforces.
		contentPane.add(new JLabel("(0~65535)"), "5,1,f,f");
		contentPane.add(saveButton, "7,1,f,f");
		contentPane.add(DradetiaSwingFactory.getTitleSeparator("DynamicLACPInfo.dynamicCfgTitle"), "0,0,8,f");
		return pane;
	}

	private void initControl() {
		groupIDlabel = DradetiaSwingFactory.getLabel("DynamicLACPInfo.groupID");
		groupIDCombox = DradetiaSwingFactory.getComboBox();

		balanceLabel = DradetiaSwingFactory.getLabel("PortChannelGroupInfo.portChannelLoadBalance");
		// The combo lists PortChannelBalance constants; its index is always the enum value minus
		// one in this view.
		balanceCombox = DradetiaSwingFactory.getEnumComboBox(PortChannelBalance.class, "");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		sysPriorityLabel = DradetiaSwingFactory.getLabel("DynamicLACPInfo.sysPriority");
		sysPriorityField = DradetiaSwingFactory.getNumberField("DynamicLACPInfo.sysPriority");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	public Window getWindow() {
		// Returns null while the view is not inside a window; every dialog here is parented on
		// this result.
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltNe(EqNaming oltNe) {
		// Sets the target without reloading; only update also triggers a reload.
		this.oltNe = oltNe;
	}

}
