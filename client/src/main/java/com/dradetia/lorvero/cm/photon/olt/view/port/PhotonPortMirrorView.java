/*
 * Lets the user view, add, modify and delete port mirror groups on one OLT through the photon OLT
 * facade. The top panel holds one checkbox per source port, a destination combo of "ge" ports and
 * a read-only group index; the table below lists the groups fetched into oldInfos. refreshThread
 * fetches into oldInfos, then setInfo rewrites each row's port strings into display form, proposes
 * the next free index and fills the table. Apply and delete send lists through setSniMirrorInfos
 * from SwingWorkers, marked with row status "4", "5" or "6", and the handlers share isAdd,
 * oldInfos and oltType. oltType sizes and labels the port checkboxes, so setDeviceType should be
 * called before the GUI is built.
 */
package com.dradetia.lorvero.cm.photon.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortMirrorInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 镜像监控
 * 
 */
public class PhotonPortMirrorView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1L;

	private JButton refreshButton;
	private JButton deleteButton;
	private JButton modifyButton;
	private EqNaming naming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<PhotonPortMirrorInfo> photonPortMirrorTable;
	/**
	 * Holds the last fetched groups. setInfo, the next-index proposal and apply's duplicate-index
	 * check all read it, and setInfo converts its port strings in place. Apply in add mode
	 * iterates it, so a fetch must have completed first.
	 */
	private List<PhotonPortMirrorInfo> oldInfos;
	/**
	 * Read when building the port checkboxes, when converting port strings in setInfo, and when
	 * offsetting the destination port number in apply.
	 */
	private DeviceType oltType;
	/**
	 * Checkbox i stands for source port number i+1 when apply builds its port list.
	 */
	private JCheckBox[] ports;
	private JButton btnApply;
	private JComboBox dstPortListCombox;
	private NumberEditor<NumberValidator> mirrorIndexField;
	/**
	 * True while the form creates a new group. modify sets it false and each setInfo resets it. It
	 * chooses the row status and whether apply checks for a duplicate index.
	 */
	private boolean isAdd = true;

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument changes the target and starts a remote fetch.
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			refreshThread(true);
		}
	}

	/**
	 * 刷新界面，开启新线程
	 */
	public void refreshThread(final boolean remote) {
		// Off the event dispatch thread the fetch runs here and setInfo is queued to the dispatch
		// thread ahead of the refresh worker's done(); on the dispatch thread the fetch goes to the
		// shared pool and setInfo is queued back.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(remote);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					synchronized (this) {
						getInfo(remote);
					}
					// Queued only after getInfo succeeds, so converted port names are not
					// converted again.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							setInfo();
						}
					});
				}
			});
		}
	}

	/**
	 * 获取eqNaming下的镜像配置信息
	 */
	private void getInfo(boolean remote) {
		// Replaces oldInfos with a fresh list. Nothing here touches Swing, so setInfo must be
		// queued separately to show the result.
		oldInfos = module.getPhotonOltFacade().getSniMirror(naming, remote);
	}

	/**
	 * 转换端口显示名称并将镜像配置显示到表中
	 */
	@SuppressWarnings("deprecation")
	private void setInfo() {
		// The table is emptied before the converted list is added back, so it shows exactly the
		// last fetch.
		photonPortMirrorTable.getTableModel().clearRawData();
		// Overwrites the fetched port strings with display names; the table and modify's combo
		// selection then work with these display forms.
		for (PhotonPortMirrorInfo info : oldInfos) {
			String dstPort = info.getSniMirrorGroupDstPortList();
			String srcInPort = info.getSniMirrorGroupSrcInPortList();
			String srcOutPort = info.getSniMirrorGroupSrcOutPortList();
			info.setSniMirrorGroupDstPortList(ObjectUtil.getPortStrByType(dstPort, oltType, false));
			info.setSniMirrorGroupSrcInPortList(ObjectUtil.getPortStrByType(srcInPort, oltType, false));
			info.setSniMirrorGroupSrcOutPortList(ObjectUtil.getPortStrByType(srcOutPort, oltType, false));
		}
		// Any refresh leaves modify mode, so the next apply is treated as an add.
		isAdd = true;
		// Proposes the next index as row count plus one, stepping past any index already in use,
		// e.g. groups 1, 2 and 4 give "5". The field is disabled, so the user cannot change it;
		// only modify fills it.
		int nextIndex = oldInfos.size() + 1;
		for (int i = 0; i < oldInfos.size(); i++) {
			if (oldInfos.get(i).getSniMirrorGroupIndex() == nextIndex) {
				nextIndex++;
				// Setting i to -1 restarts the scan at 0 after the loop increment. Each bumped
				// value is therefore checked against every row, including rows earlier in the
				// list.
				i = -1;
			}
		}
		mirrorIndexField.setText(nextIndex + "");
		photonPortMirrorTable.addRowDatas(oldInfos);
	}

	@Override
	public void addListener(Object controller) {

		modifyButton.addActionListener(new ActionListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				List<PhotonPortMirrorInfo> infos = photonPortMirrorTable.getSelectRowDatas(1);

				// Modify needs a selected row; with none, a prompt is shown and no form state
				// changes.
				if (infos.size() <= 0)
				{
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				// Only the index and destination are copied into the form. Apply sends whatever
				// checkboxes are ticked at that time as the source ports.
				isAdd = false;
				PhotonPortMirrorInfo info = infos.get(0);
				mirrorIndexField.setText(info.getSniMirrorGroupIndex() + "");
				// setInfo already converted this destination to display form, so it is matched
				// against the combo's port labels.
				dstPortListCombox.setSelectedItem(info.getSniMirrorGroupDstPortList());
			}
		});

		// 点击删除按钮
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				final List<PhotonPortMirrorInfo> infos = photonPortMirrorTable.getSelectRowDatas(1);

				if (infos.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				for (PhotonPortMirrorInfo info : infos) {
					// Each selected row is marked with status "6", and the whole selection goes to
					// the facade in one call.
					info.setSniMirrorGroupRowStatus("6");
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOltFacade().setSniMirrorInfos(naming, infos);
						return null;
					}

					public void done() {
						// get() rethrows the facade failure. The finally block runs on both paths,
						// so the waiting dialog closes either way.
						try {
							get();
							// Rows leave the table only if the facade call did not throw.
							photonPortMirrorTable.getTableModel().removeSelectedRows();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		// 配置按钮提交事件
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<PhotonPortMirrorInfo> infos = new ArrayList<PhotonPortMirrorInfo>();
				final PhotonPortMirrorInfo info = new PhotonPortMirrorInfo();
				// The index field is disabled, so this holds either setInfo's proposal or the
				// index copied by modify.
				String mirrorInd = mirrorIndexField.getText();
				// The combo lists only "ge" ports in port order, so index 0 maps to 1 plus the
				// getPonPortNumber offset; with an offset of 8, the second entry sends 10.
				int dstport = dstPortListCombox.getSelectedIndex()+1 + ObjectUtil.getPonPortNumber(oltType);

				// 镜像端口选择
				StringBuffer portLists = new StringBuffer();
				boolean selectPort = false;
				// Builds a comma list of 1-based numbers for the ticked boxes. For example,
				// ticking the first and third boxes gives "1,3,", with the trailing comma kept.
				for (int i = 0; i < ports.length; i++) {
					selectPort = ports[i].isSelected();
					if (selectPort)
						portLists.append((i + 1) + ",");
				}
				// 校验数据
				if (portLists.toString().equals("")) {
					DialogUtils.showWarnDialogCheckNull(window, "PhotonPortMirrorInfo.portList");
					return;
				}
				if (mirrorInd.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "PhotonPortMirrorInfo.sniMirrorGroupIndex");
					return;
				}
				// Only adds reject an index already in oldInfos, because a modify reuses its
				// existing index.
				if (isAdd) {
					for (PhotonPortMirrorInfo addInfo : oldInfos) {
						int mIndex = addInfo.getSniMirrorGroupIndex();
						if (mirrorInd.equals(mIndex + "")) {
							DialogUtils.showWarnDialogCheckAlikeValue(window, "PhotonPortMirrorInfo.sniMirrorGroupIndex", mIndex);
							return;
						}
					}
				}
				// The same ticked ports become both the ingress and the egress source lists.
				info.setSniMirrorGroupSrcInPortList(portLists.toString().trim());
				info.setSniMirrorGroupSrcOutPortList(portLists.toString().trim());
				info.setSniMirrorGroupIndex(Integer.parseInt(mirrorInd));
				info.setSniMirrorGroupDstPortList(dstport + "");
				// Status "4" goes with a new group and "5" with a modified one; in both cases the
				// facade receives a one-element list.
				if (isAdd)
					info.setSniMirrorGroupRowStatus("4");
				else
					info.setSniMirrorGroupRowStatus("5");

				infos.add(info);

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOltFacade().setSniMirrorInfos(naming, infos);
						return null;
					}

					public void done() {
						try {
							get();
							// done() runs on the dispatch thread, so refreshThread hands the fetch
							// to the shared pool. setInfo then repopulates the table and resets
							// isAdd.
							refreshThread(true);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}

		});

		// 刷新按钮
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Off the dispatch thread, refreshThread fetches synchronously, so a
						// facade exception surfaces through get() in done().
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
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

	@Override
	protected JButton[] getSensitiveButtons() {

		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// A fixed 190-pixel row holds the configuration panel, and the table panel fills the
		// remaining height.
		double sizes[][] = { { 5, -1, 10 }, { 5, 190, 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(sizes);
		this.setLayout(allLayout);
		add(createTopPanel(), "1,1,f,f");
		add(createTablePanel(), "1,3,f,f");
	}

	/**
	 * 创建镜像配置面板
	 */
	private JPanel createTopPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		final double rows[][] = { { 20, 120, 5, 150, -1, 80, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(5) };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(rows);
		contentPane.setLayout(allLayout);

		JLabel indexLabel = DradetiaSwingFactory.getLabel("PhotonPortMirrorInfo.sniMirrorGroupIndex");
		JLabel portListLabel = DradetiaSwingFactory.getLabel("PhotonPortMirrorInfo.portList");
		JLabel dstPortListLabel = DradetiaSwingFactory.getLabel("PhotonPortMirrorInfo.sniMirrorGroupDstPortList");
		// The combo must exist before createPortsPanel runs during the ports panel's add call,
		// because that method fills it.
		dstPortListCombox = DradetiaSwingFactory.getComboBox();
		mirrorIndexField = DradetiaSwingFactory.getNumberField("PhotonPortMirrorInfo.sniMirrorGroupIndex");
		// Disabled so the index comes only from setInfo or modify.
		mirrorIndexField.setEnabled(false);
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");

		contentPane.add(portListLabel, "1,1,f,f");
		// The port panel spans columns 2 to 6 and rows 0 to 4 of this layout.
		contentPane.add(createPortsPanel(), "2,0,6,4");
		contentPane.add(indexLabel, "1,7,f,f");
		contentPane.add(mirrorIndexField, "3,7,f,f");
		contentPane.add(dstPortListLabel, "1,9,f,f");
		contentPane.add(dstPortListCombox, "3,9,f,f");
		contentPane.add(btnApply, "5,9,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonPortMirrorInfo.cfgTilte"));
		return contentPane;
	}

	/**
	 * 创建端口选择按钮
	 */
	private JPanel createPortsPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		final double rows[][] = { DradetiaSwingFactory.getTableLayoutParam(8, 67, 0), { 0, -1, 2, -1, 2, -1, 0 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(rows);
		contentPane.setLayout(allLayout);

		// 获取端口号
		int portResult = ObjectUtil.getPortNumber(oltType);
		// The label array needs at least getPortNumber entries, because each checkbox reads its
		// label by the same index.
		String[] portStrs = ObjectUtil.getPortListByDevType(oltType);

		ports = new JCheckBox[portResult];
		int col = 1;
		int row = 1;
		// 清空端口列表，重新加载
		dstPortListCombox.removeAllItems();
		for (int i = 0; i < portResult; i++) {
			ports[i] = DradetiaSwingFactory.getCheckBox();
			ports[i].setText(portStrs[i]);
			// Only labels containing "ge" become destinations, kept in checkbox order. Apply
			// relies on that order when turning the combo index into a port number.
			if(portStrs[i].contains("ge")){
				dstPortListCombox.addItem(portStrs[i]);
			}
			contentPane.add(ports[i], String.format("%d,%d,f,f", col, row));
			// Places eight checkboxes per row in odd columns 1 to 15, then moves to the next odd
			// row. For example, the ninth box (i = 8) goes to column 1, row 3.
			if ((i + 1) % 8 == 0) {
				col = 1;
				row += 2;
			} else
				col += 2;
		}
		return contentPane;
	}

	/**
	 * 创建列表
	 */
	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double rows[][] = { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(rows);
		contentPane.setLayout(allLayout);

		this.photonPortMirrorTable = DradetiaSwingFactory.getTable(PhotonPortMirrorInfo.class,
				new String[] { "id", "ne", "sniMirrorGroupRowStatus" },
				null);

		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		this.deleteButton = DradetiaSwingFactory.getButton();
		this.deleteButton.setText("Action.delete");
		this.modifyButton = DradetiaSwingFactory.getButton();
		this.modifyButton.setText("Action.modify");

		final JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// Three 25-pixel slots separated by 5-pixel gaps hold modify, delete and refresh, from top
		// to bottom.
		double sizebtnPnle[][] = { { 80 }, { 25, 5, 25, 5, 25, 5 } };
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(sizebtnPnle);
		buttonPane.setLayout(buttonyout);
		buttonPane.add(this.modifyButton, "0,0,f,f");
		buttonPane.add(this.deleteButton, "0,2,f,f");
		buttonPane.add(this.refreshButton, "0,4,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(photonPortMirrorTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonPortMirrorInfo.tilte"));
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

	/**
	 * Should be set before the ports panel is built and before any setInfo or apply, since all of
	 * them read oltType.
	 */
	public void setDeviceType(DeviceType oltType) {
		this.oltType = oltType;
	}

	/**
	 * 数据传递
	 */
	public void setNeNaming(EqNaming eqNaming) {
		this.naming = eqNaming;
	}
}
