/*
 * Swing tab that shows and edits the IGMP settings of one ONU port: the maximum multicast group
 * count, up to eight multicast VLANs, and a tag strip mode with up to eight group-to-user VLAN
 * translation pairs. update stores the chosen element's naming, resolves its PON and auth numbers,
 * then refreshThread runs getInfo, which fetches through the facades into the old* fields,
 * followed by showInfo on the event thread, which copies them into the fields. Each Apply or Clear
 * button builds a request from the fields, sends it from a SwingWorker, then refetches. setonuPort
 * must be called before initGui, since the port combo is filled there, and initGui must run before
 * addListener and showInfo, because they use the components it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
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
 * ONU Igmp Config View.
 */
public class OnuIgmpView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Naming of the current ONU, set by update and passed to every facade call.
	 */
	private EqNaming onuNe;
	
	/**
	 * Port number of the ONU's uplink port; copied into each outgoing request.
	 */
	private int ponNo;
	/**
	 * The ONU's auth number; copied into each outgoing request.
	 */
	private int onuNo;
	/**
	 * Number of ports to list; read only by selectOnuPort during initGui.
	 */
	private int onuPort;
	/**
	 * 1-based port number, recomputed from the combo selection on each getInfo; requests built
	 * afterwards carry the last fetched port.
	 */
	private int onuPortNo = 1;
	/**
	 * Created at field initialisation so it exists before initGui adds it to the layout.
	 */
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	private JTextField maxGroupTextField; // Igmp最大组播数目
	/**
	 * Field i maps to multicast VLAN item i + 1 in the requests built by getAddIgmpVlanInfo.
	 */
	private JTextField[] igmpVlanField = new JTextField[8]; // IGMP 组播VLAN
	/**
	 * Group field i and user field i together form one translation pair.
	 */
	private JTextField[] igmpTagGroupField = new JTextField[8]; // IGMP Group VLAN标签转换
	private JTextField[] igmpTagUserField = new JTextField[8];// IGMP User
															// VLAN标签转换
	private JComboBox stripModeCombox;
	private JButton btnMaxGroup;
	private JButton btnIgmpVlanApply;
	private JButton btnIgmpVlanClear;
	private JButton btnIgmpTag;
	private JButton btnRefreshIgmp;

	private CmClientModule module;
	private IOnuPortFacade cmFacade;
	private EqmFacade eqmFacade;

	/**
	 * Last fetched VLAN entries; showInfo displays them and getAddIgmpVlanInfo compares against
	 * them to decide deletions.
	 */
	private List<OnuPortIgmpVlanInfo> oldIgmpVlanList;
	/**
	 * Last fetched maximum; the max-group button edits this object in place and sends it back.
	 */
	private OnuPortIgmpMaxVal oldIgmpMaxVal;
	/**
	 * Last fetched translation settings; only the first element is displayed.
	 */
	private List<OnuPortIgmpVlanTransInfo> oldIgmpVlanTransInfo;

	/** Initialization. */
	public OnuIgmpView() {
		// Facades are looked up once here and cached for every later fetch and write.
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// Create facade.
		cmFacade = module.getOnuPortFacade();
		eqmFacade = module.getEqmFacade();
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only EqNaming arguments trigger a reload; other notifications are ignored.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			// The PON number comes from the naming of the ONU's uplink port, not from the ONU
			// itself.
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();

			// All three sections are marked for reload; where the fetch runs depends on the
			// notifying thread.
			refreshThread(true, true, true);
		}
	}

	/**
	 * Runs the fetch directly and queues the display when called off the event thread, as from a
	 * SwingWorker's doInBackground; on the event thread the fetch moves to the shared thread
	 * service so the UI stays responsive.
	 */
	public void refreshThread(final boolean mavVal, final boolean vlanVal, final boolean transVal) {
		// On this path an exception from getInfo reaches the caller, such as a SwingWorker's
		// get(), and showInfo is then never queued.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(mavVal, vlanVal, transVal);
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
						// Locking on the view serialises fetches started from this branch, so two
						// writes to the old* fields cannot interleave.
						synchronized (OnuIgmpView.this) {
							getInfo(mavVal, vlanVal, transVal);
						}

					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					} finally {
						// In finally, so the fields are redisplayed even after a failed fetch,
						// showing whatever old* values remain.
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

	private void getInfo(boolean mavVal, boolean vlanVal, boolean transVal) {
		// Index 0 maps to port 1; with no selection the index -1 gives port 0.
		onuPortNo = onuPortCombox.getSelectedIndex() + 1;

		// Each getter receives its own flag as the third argument, but all three getters run on
		// every call.
		oldIgmpMaxVal = cmFacade.getOnuPortIgmpMax(onuNe, onuPortNo, mavVal);
		oldIgmpVlanList = cmFacade.getOnuPortIgmpVlanInfo(onuNe, onuPortNo, vlanVal);
		oldIgmpVlanTransInfo = module.getOnuPortFacade().getOnuPortIgmpTrasInfos(onuNe, onuPortNo, transVal);
	}

	/**
	 * A null fetched value leaves its fields as they were instead of clearing them.
	 */
	private void showInfo() {
		// 组播最大组数oldIgmpMaxVal
		if (oldIgmpMaxVal != null)
			maxGroupTextField.setText(oldIgmpMaxVal.getMaxgrpVal() + "");

		// 组播VLAN VOD VLAN list集合
		for (int i = 0; i < 8; i++) {
			// Entries beyond the list are cleared; for example, three entries fill fields 0 to 2
			// and empty fields 3 to 7.
			if (oldIgmpVlanList != null && i < oldIgmpVlanList.size()) {
				int vlanVal = oldIgmpVlanList.get(i).getMcVlanVal();
				igmpVlanField[i].setText(vlanVal + "");
			} else {
				igmpVlanField[i].setText("");
			}
		}

		// 组播标签转换
		if (oldIgmpVlanTransInfo != null) {
			OnuPortIgmpVlanTransInfo transInfo = oldIgmpVlanTransInfo.get(0);
			if (transInfo.getStripMode() != null) {
				// The mode value is used directly as the combo index, matching the item order No
				// Strip, Strip, VLAN Translate set in createIgmpTagPane.
				stripModeCombox.setSelectedIndex(transInfo.getStripMode().getValue());

				// Pairs are parsed only in mode 2 with a non-empty translation string.
				if (transInfo.getStripMode().getValue() == 2 && !transInfo.getVlanTrans().isEmpty()) {
					String vlanTran = transInfo.getVlanTrans();
					// Tokens are space-separated "AtoB" pairs; for example, "100to200 300to400"
					// gives group values 100 and 300 and user values 200 and 400.
					String[] vlanTrans = vlanTran.split(" ");

					List<String> igmpTagGroup = new ArrayList<String>();
					List<String> igmpTagUser = new ArrayList<String>();
					// A string starting with a space yields an empty first token, and then no
					// field is changed.
					if (vlanTrans[0].equals("")) {
						// nothing
					} else {
						for (String token : vlanTrans) {
							// A token without "to" yields a single-element array, so reading
							// pair[1] throws ArrayIndexOutOfBoundsException.
							String[] pair = token.split("to");
							igmpTagGroup.add(pair[0]);
							igmpTagUser.add(pair[1]);
						}

						// Each token adds one entry to both lists, so they match here; fields past
						// the parsed pairs are cleared, and pairs beyond eight are not shown.
						if (igmpTagGroup.size() == igmpTagUser.size()) {
							for (int i = 0; i < 8; i++) {
								if (i < igmpTagGroup.size()) {
									igmpTagGroupField[i].setText(igmpTagGroup.get(i));
									igmpTagUserField[i].setText(igmpTagUser.get(i));
								} else {
									igmpTagGroupField[i].setText("");
									igmpTagUserField[i].setText("");
								}
							}
						}
					}
				} else {
					// Any other mode, or mode 2 with an empty string, clears all eight pairs.
					igmpTagGroupField[0].setText("");
					igmpTagUserField[0].setText("");
					igmpTagGroupField[1].setText("");
					igmpTagUserField[1].setText("");
					igmpTagGroupField[2].setText("");
					igmpTagUserField[2].setText("");
					igmpTagGroupField[3].setText("");
					igmpTagUserField[3].setText("");
					igmpTagGroupField[4].setText("");
					igmpTagUserField[4].setText("");
					igmpTagGroupField[5].setText("");
					igmpTagUserField[5].setText("");
					igmpTagGroupField[6].setText("");
					igmpTagUserField[6].setText("");
					igmpTagGroupField[7].setText("");
					igmpTagUserField[7].setText("");
				}
			}
		}

		// Enablement is reapplied here so the pair fields follow the displayed mode even when no
		// trans info was fetched.
		setIgmpTrans();
	}

	/** 选择ONU端口 */
	private void selectOnuPort() {
		// Items read "Port 1" to "Port n"; with onuPort at zero the combo stays empty.
		for (int i = 0; i < onuPort; i++) {
			onuPortCombox.addItem("Port " + (i + 1));
		}
	}

	/**设置Igmp端口转换 */
	private void setIgmpTrans() {
		// Modes 0 and 1 disable the pair fields; any other index, including -1, enables them.
		int strip = stripModeCombox.getSelectedIndex();

		for (int i = 0; i < 8; i++) {
			if (strip == 0 || strip == 1) {
				igmpTagGroupField[i].setEnabled(false);
				igmpTagUserField[i].setEnabled(false);
			} else {
				igmpTagGroupField[i].setEnabled(true);
				igmpTagUserField[i].setEnabled(true);
			}
		}
	}

	/** 获取添加IGMP VLAN信息 */
	private List<OnuPortIgmpVlanInfo> getAddIgmpVlanInfo() {
		// Produces ADD entries for non-empty fields, then appends DELETE entries for fetched VLANs
		// that no longer appear.
		List<OnuPortIgmpVlanInfo> newIgmpVlanList = new ArrayList<OnuPortIgmpVlanInfo>();
		for (int i = 0; i < 8; i++) {
			OnuPortIgmpVlanInfo info = new OnuPortIgmpVlanInfo();
			String vlanVar = igmpVlanField[i].getText();
			// Empty fields are skipped; non-numeric text makes parseInt throw
			// NumberFormatException.
			if (!vlanVar.equals("") && vlanVar != null && !vlanVar.isEmpty()) {
				int vlan = Integer.parseInt(vlanVar);
				// Accepted range is 1 to 4095; a value such as 0 or 4096 shows a warning and
				// returns null, so the caller sends nothing.
				if (vlan > 4095 || vlan <= 0) {
					DialogUtils.showWarnsDialogValue(getWindow(), vlan);
					return null;
				}

				info.setMcVlanVal(vlan); // 设置新的IGMP Vlan
				newIgmpVlanList.add(info);

				// 设置Vlan项名称和动作
				info.setNe(onuNe);
				// The item number is the field position, so gaps are kept: if only fields 0 and 2
				// are filled, items 1 and 3 are sent.
				info.setMVlanItem(i + 1);
				info.setOnuNo(onuNo);
				info.setPonNo(ponNo);
				info.setOnuPortNo(onuPortNo);
				info.setMcVlanAction(Action.ADD);
			}
		}

		/** 根据原来的Vlan值设置Delete */
		// 两个for循环，删除原来的vlan值
		for (OnuPortIgmpVlanInfo oldInfo : oldIgmpVlanList) {
			boolean isAdd = true;
			for (OnuPortIgmpVlanInfo newInfo : newIgmpVlanList) {
				if (oldInfo.getMcVlanVal() == newInfo.getMcVlanVal()) {
					isAdd = false;
				}
			}

			if (isAdd) {
				oldInfo.setMcVlanAction(Action.DELETE);
				newIgmpVlanList.add(oldInfo);
			}
		}

		return newIgmpVlanList;
	}

	/** 获取添加IGMP标签转换信息 */
	protected OnuPortIgmpVlanTransInfo getAddIgmpTransInfo() {
		// Packs the non-empty pairs into slots 0 to 7 in row order and closes gaps, alongside the
		// mode chosen in the combo.
		OnuPortIgmpVlanTransInfo newInfo = new OnuPortIgmpVlanTransInfo();

		newInfo.setNe(onuNe);
		newInfo.setOnuNo(onuNo);
		newInfo.setPonNo(ponNo);
		newInfo.setOnuPortNo(onuPortNo);
		newInfo.setStripMode(TagStripMode.getTagStripMode(stripModeCombox.getSelectedIndex()));
		// GroupFieldj counts the pairs stored so far; UserFieldj takes the same slot, so each user
		// VLAN lands beside its group VLAN. For example, filled rows 1 and 4 go to slots 0 and 1.
		int GroupFieldj = 0;
		int UserFieldj = 0;

		for (int i = 0; i < 8; i++) {
			String igmpTagGroupFieldstr = igmpTagGroupField[i].getText();
			String igmpTagUserFieldstr = igmpTagUserField[i].getText();

			// A row counts only when both its fields are non-empty; a half-filled row is ignored.
			if (!igmpTagGroupFieldstr.isEmpty() && igmpTagGroupFieldstr != null && !igmpTagUserFieldstr.isEmpty() && igmpTagUserFieldstr != null) {
				// Group values must lie in 1 to 4095; otherwise a warning is shown and null
				// returned, which discards anything already stored.
				if (Integer.parseInt(igmpTagGroupFieldstr) <= 0 || Integer.parseInt(igmpTagGroupFieldstr) > 4095) {
					DialogUtils.showWarnsDialogValue(getWindow(), igmpTagGroupFieldstr);
					return null;
				}

				switch (GroupFieldj) {
				case 0:
					newInfo.setGroupVlan0(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				case 1:
					newInfo.setGroupVlan1(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				case 2:
					newInfo.setGroupVlan2(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				case 3:
					newInfo.setGroupVlan3(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				case 4:
					newInfo.setGroupVlan4(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				case 5:
					newInfo.setGroupVlan5(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				case 6:
					newInfo.setGroupVlan6(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				case 7:
					newInfo.setGroupVlan7(Integer.parseInt(igmpTagGroupFieldstr));
					break;
				}

				// UserFieldj is set to the slot just used before the counter advances.
				UserFieldj = GroupFieldj;
				GroupFieldj++;
			}

			// Same test as above, so the user side runs for exactly the rows the group side
			// accepted.
			if (!igmpTagGroupFieldstr.isEmpty() && igmpTagGroupFieldstr != null && !igmpTagUserFieldstr.isEmpty() && igmpTagUserFieldstr != null) {
				if (Integer.parseInt(igmpTagUserFieldstr) <= 0 || Integer.parseInt(igmpTagUserFieldstr) > 4095) {
					DialogUtils.showWarnsDialogValue(getWindow(), igmpTagUserFieldstr);
					return null;
				}

				switch (UserFieldj) {
				case 0:
					newInfo.setUserVlan0(Integer.parseInt(igmpTagUserFieldstr));
					break;
				case 1:
					newInfo.setUserVlan1(Integer.parseInt(igmpTagUserFieldstr));
					break;
				case 2:
					newInfo.setUserVlan2(Integer.parseInt(igmpTagUserFieldstr));
					break;
				case 3:
					newInfo.setUserVlan3(Integer.parseInt(igmpTagUserFieldstr));
					break;
				case 4:
					newInfo.setUserVlan4(Integer.parseInt(igmpTagUserFieldstr));
					break;
				case 5:
					newInfo.setUserVlan5(Integer.parseInt(igmpTagUserFieldstr));
					break;
				case 6:
					newInfo.setUserVlan6(Integer.parseInt(igmpTagUserFieldstr));
					break;
				case 7:
					newInfo.setUserVlan7(Integer.parseInt(igmpTagUserFieldstr));
					break;
				}
			}
		}

		// Pairs are read even in modes 0 and 1, where the fields are disabled but may still hold
		// text.
		return newInfo;
	}

	@Override
	public void addListener(Object controller) {

		// Changing the mode toggles whether the pair fields can be edited.
		stripModeCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setIgmpTrans();
			}
		});

		// 端口改变事件
		onuPortCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A port change refetches all three sections for the newly selected port.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Called from the worker thread, so the fetch runs right here and the
						// redisplay is queued before done() closes the dialog.
						refreshThread(true, true, true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// refreshUi and closing the dialog run whether or not the fetch
							// failed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		btnMaxGroup.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 检查数字字段
				String maxText = maxGroupTextField.getText();
				// An empty field warns and stops; non-numeric text makes parseInt throw.
				if (maxText.equals("")) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuIgmpMaxGroup.Title");
					return;
				}
				int maxVal = Integer.parseInt(maxText);
				// The range 0 to 255 matches the number field and the "0~255" label built in
				// createIgmpMaxGroupPane.
				if (maxVal < 0 || maxVal > 255) {
					DialogUtils.showWarnsDialogValue(getWindow(), maxVal);
					return;
				}

				// Needs a prior fetch: the fetched object is edited in place and sent back.
				oldIgmpMaxVal.setMaxgrpVal(maxVal);

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						// 修改组播最大值
						cmFacade.setOnuPortIgmpMax(onuNe, oldIgmpMaxVal);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Called on the event thread here, so the fetch moves to the thread
							// service; only the max getter's flag is true, but all three getters
							// run.
							refreshThread(true, false, false);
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

		btnIgmpVlanApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 组播VLAN
				final List<OnuPortIgmpVlanInfo> newIgmpVlanList = getAddIgmpVlanInfo();
				// Null means a range warning was already shown; an empty list means there is
				// nothing to add or delete.
				if (newIgmpVlanList == null || newIgmpVlanList.isEmpty())
					return;

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						cmFacade.setOnuPortIgmpVlanInfo(onuNe, newIgmpVlanList);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread(false, true, false);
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

		btnIgmpVlanClear.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// 清除组播VLAN
				final List<OnuPortIgmpVlanInfo> newIgmpVlanList = getAddIgmpVlanInfo();
				if (newIgmpVlanList == null || newIgmpVlanList.isEmpty())
					return;
				// Only the first entry's action becomes CLEAR; the rest keep ADD or DELETE, and
				// with no entries nothing is sent.
				newIgmpVlanList.get(0).setMcVlanAction(Action.CLEAR); // 动作

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						cmFacade.setOnuPortIgmpVlanInfo(onuNe, newIgmpVlanList);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refreshThread(false, true, false);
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

		/** Igmp标签转换 */
		btnIgmpTag.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final OnuPortIgmpVlanTransInfo newIgmpTransList = getAddIgmpTransInfo();
				// Null means a range warning was already shown.
				if (newIgmpTransList == null)
					return;

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						module.getOnuPortFacade().setOnuPortIgmpTrasInfos(onuNe, newIgmpTransList);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Marks only the translation getter's flag; the refetch runs on the
							// thread service.
							refreshThread(false, false, true);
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

		btnRefreshIgmp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0)
					return;
				//刷新数据
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so the fetch happens right
						// here.
						refreshThread(true, true, true);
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

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Layout double[][]; -1 fills the remaining space
		double[][] ds = { { 5, -1, 5 }, { 5, 65, 10, 65, 10, 90, 10, 125, 5, 45 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(DradetiaSwingFactory.createONUPortPane(onuPortCombox),"1,1,f,f");
		// Fills the combo from onuPort, so setonuPort must already have been called.
		selectOnuPort(); // 选择ONU端口
		add(createIgmpMaxGroupPane(), "1,3,f,f");
		add(createIgmpVlanPane(), "1,5,f,f");
		add(createIgmpTagPane(), "1,7,f,f");
		
		
		
		// 刷新按钮
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		double ds_action[][] = { { -1, 75, 10 }, { 5, 30, 5 } };
		LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(ds_action);
		actionPane.setLayout(actionLayout);
		
		btnRefreshIgmp = DradetiaSwingFactory.getButton();
		btnRefreshIgmp.setText("Action.refresh");
		actionPane.add(btnRefreshIgmp, "1,1,f,c");
		
		add(actionPane, "1,9,f,f");
	}

	/** Igmp标签转换 */
	private Component createIgmpTagPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuPortIgmpVlanInfo.IGMPVlan"));

		JPanel rightPane = DradetiaSwingFactory.getPanel();
		// Column 1 holds the label; columns 3 to 17 alternate 40-pixel fields and 5-pixel gaps for
		// the dash; column 19 holds the button.
		double[][] ds = { { 20, 120, 10, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, -1, 75, 10 }, { 5, 25, 5, 25, 5, 30 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, BorderLayout.CENTER);

		// 处理
		JLabel stripLabel = DradetiaSwingFactory.getLabel("OnuIgmpVlan.mode");
		stripModeCombox = DradetiaSwingFactory.getComboBox();
		stripModeCombox.addItem("No Strip");
		stripModeCombox.addItem("Strip");
		stripModeCombox.addItem("VLAN Translate");

		rightPane.add(stripLabel, "1,1,f,c");
		// "3,1,8,f" spans columns 3 to 8.
		rightPane.add(stripModeCombox, "3,1,8,f");

		// VLAN Translate
		JLabel maxGroupLabel = DradetiaSwingFactory.getLabel("OnuPortIgmpVlanInfo.VlanVal");
		JLabel[] tagLabel = new JLabel[8];

		rightPane.add(maxGroupLabel, "1,3,f,c");
		for (int i = 0; i < 8; i++) {
			igmpTagGroupField[i] = DradetiaSwingFactory.getNumberField("OnuPortIgmpVlanInfo.mcVlanVal", false, 1, 4095);
			igmpTagUserField[i] = DradetiaSwingFactory.getNumberField("OnuPortIgmpVlanInfo.mcVlanVal", false, 1, 4095);
			tagLabel[i] = DradetiaSwingFactory.getLabel("-");
			
			// Group column works out to 4i+3 for i < 4 and 4i-13 otherwise, so both rows use
			// columns 3, 7, 11 and 15, with the dash and the user field in the next two columns.
			int colnum = i + 3;
			if(i < 4){
				colnum += 3 * i;
				rightPane.add(igmpTagGroupField[i], String.format("%d,3,f,c", colnum));
				rightPane.add(tagLabel[i], String.format("%d,3,f,c", colnum + 1));
				rightPane.add(igmpTagUserField[i], String.format("%d,3,f,c", colnum + 2));
			}
			else {
				colnum = colnum - 4 + 3 * (i - 4);
				rightPane.add(igmpTagGroupField[i], String.format("%d,5,f,c", colnum));
				rightPane.add(tagLabel[i], String.format("%d,5,f,c", colnum + 1));
				rightPane.add(igmpTagUserField[i], String.format("%d,5,f,c", colnum + 2));
			}
		}

		btnIgmpTag = DradetiaSwingFactory.getButton();
		btnIgmpTag.setText("Action.apply");

		rightPane.add(btnIgmpTag, "19,5,f,f");

		return infoPane;
	}

	/** IGMP vlan组播 */
	private Component createIgmpVlanPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuIgmpVlan.Title"));

		JPanel rightPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 20, 120, 10, 50, 50, 50, 50, -1, 80, 5, 80, 10 }, { 5, 25, 5, 25, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, BorderLayout.CENTER);

		// 处理
		JLabel maxGroupLabel = DradetiaSwingFactory.getLabel("OnuIgmpVlan.Title");
		rightPane.add(maxGroupLabel, "1,1,f,c");
		
		for (int i = 0; i < 8; i++) {
			igmpVlanField[i] = DradetiaSwingFactory.getNumberField("OnuPortIgmpVlanInfo.mcVlanVal", false, 1, 4095);
			if (i < 4) {
				// Fields 0 to 3 go to columns 3 to 6 of row 1; fields 4 to 7 go to the same
				// columns of row 3, since i-1 gives 3 to 6.
				rightPane.add(igmpVlanField[i], String.format("%d,1,f,c", i + 3));
			} else {
				rightPane.add(igmpVlanField[i], String.format("%d,3,f,c", i - 1));
			}
		}

		btnIgmpVlanApply = DradetiaSwingFactory.getButton();
		btnIgmpVlanApply.setText("Action.apply");
		btnIgmpVlanClear = DradetiaSwingFactory.getButton();
		btnIgmpVlanClear.setText("Action.clear");
		// Both buttons sit on row 3, to the right of the flexible column 7.
		rightPane.add(btnIgmpVlanApply, "8,3,f,f");
		rightPane.add(btnIgmpVlanClear, "10,3,f,f");

		return infoPane;
	}

	/** Igmp最大组播数 */
	private Component createIgmpMaxGroupPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuIgmpMaxGroup.Title"));

		JPanel rightPane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 20, 120, 10, 170, -1, 80, 10 }, { 5, 25, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		rightPane.setLayout(tableLayout);
		infoPane.add(rightPane, BorderLayout.CENTER);

		// 处理
		JLabel maxGroupLabel = DradetiaSwingFactory.getLabel("OnuIgmpMaxGroup.Title");
		maxGroupTextField = DradetiaSwingFactory.getNumberField("OnuIgmpMaxGroup.Title", true, 0, 255);
		rightPane.add(maxGroupLabel, "1,1,f,c");
		rightPane.add(DradetiaSwingFactory.createNumPane(maxGroupTextField, DradetiaSwingFactory.getLabel("0~255")), "3,1,f,c");
	
		btnMaxGroup = DradetiaSwingFactory.getButton();
		btnMaxGroup.setText("Action.apply");
		rightPane.add(btnMaxGroup, "5,1,f,f");

		return infoPane;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not in a window, so the dialogs then open without a
		// parent.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "OnuPortIgmpVlanInfo.title";
	}

	/**
	 * Must be called before initGui; a later change does not refill the combo.
	 */
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}

}
