/*
 * Shows the ONUs an OLT reports as found but not authorized, lets the user filter them by PON
 * port, and sends an activate action for the chosen rows. An EqNaming passed to update sets the
 * target NE, fills the PON filter the first time, and starts a fetch. The fetched list is kept in
 * oldInfos, and showInfo redraws the table from it through the combo filter without fetching
 * again. The refresh button fetches again in a SwingWorker. The activate button sends one facade
 * call per selected row, then syncs the NE and refreshes. setOltType must be called before the
 * first update, because the combo's PON count comes from oltType.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OnuAuthBlacklistView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4175195168138974935L;

	private DradetiaTTable<OnuNoAuthInfo> table;
	private JButton btnrefresh;
	private JButton btnAdd;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last fetched list for the current NE, unfiltered; showInfo filters from it, and it stays
	 * null until the first fetch returns.
	 */
	private List<OnuNoAuthInfo> oldInfos;
	private DeviceType oltType;

	private JComboBox ponCombox;

	private JLabel ponLabel;

	/**
	 * Gates the combo listener: false while update rebuilds and resets the combo, so the item
	 * events it fires do not redraw the table with stale data.
	 */
	private boolean incom;

	/**
	 * True until the first EqNaming update, so the PON items are built only once, from the oltType
	 * set at that moment.
	 */
	private boolean isPonCombox = true;

	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			incom = false;
			if (isPonCombox) {
				setPonNoCombox();
			}
			isPonCombox = false;
			// Back to "All" so each new NE starts unfiltered; the listener stays quiet because
			// incom is still false here.
			ponCombox.setSelectedIndex(0);
			refreshThread(true); // 获取数据
			incom = true;
		}
	}

	/**
	 * Off the event thread, fetches and redraws inline on the caller's thread. On the event
	 * thread, the fetch goes to the client thread service and showInfo is posted with invokeLater
	 * from a finally block, so the table is redrawn from whatever oldInfos holds even when the
	 * fetch throws.
	 */
	public void refreshThread(final boolean b) {
		if (!SwingUtilities.isEventDispatchThread()) {
			this.getInfo(b);
			showInfo();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (this) {
							getInfo(b);
						}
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
	 * Index 0 is "All" and index i is "PONi", so a selected index equals the PON number that
	 * showInfo compares against; for example, a type with 8 PON ports gives 9 items.
	 */
	public void setPonNoCombox() {
		ponCombox.removeAllItems();
		int ponNum = ObjectUtil.getPonPortNumber(oltType);
		this.ponCombox.addItem("All");
		for (int i = 1; i <= ponNum; i++) {
			this.ponCombox.addItem(new StringBuilder("PON").append(i).toString()); // 填充PON端口的Combox
		}
	}

	private void getInfo(boolean b) {
		// Replaces oldInfos with the facade's auto-find list for oltNe, requested with the flag
		// false.
		oldInfos = module.getPhotonOnuFacade().getOnuAutoFindInfos(oltNe, false);
	}

	private void showInfo() {
		// Clearing first means a null oldInfos leaves an empty table.
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			int ponIndex = ponCombox.getSelectedIndex();
			// Example: with "PON2" selected, ponIndex is 2 and only entries whose getPonNo() is 2
			// are shown; index 0 shows the full list.
			if (ponIndex != 0) {
				List<OnuNoAuthInfo> newInfos = new ArrayList<OnuNoAuthInfo>();
				for (OnuNoAuthInfo info : oldInfos) {
					int ponNo = info.getPonNo();
					if (ponIndex == ponNo) {
						newInfos.add(info);
					}
				}
				table.addRowDatas(newInfos);
				return;
			}
			table.addRowDatas(oldInfos);
		}
	}

	public void addListener(Object controller) {
		
		//为ComBox添加动作事件
		//当选择不同的PON口时，列表只显示选定PON口的ONU
		ponCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ignores combo events fired while update rebuilds or resets the combo.
				if (incom)
					showInfo();
			}
		});
		
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<OnuNoAuthInfo> selectInfos = table.getSelectRowDatas();
				
				//若未选中，则提示
				if (selectInfos.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				
				//弹窗提示用户等待
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The activations run off the event thread while the waiting dialog is shown; done
				// closes the dialog on the event thread.
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// One setOnuAction call per selected row, in selection order; if a call
						// throws, the remaining rows are not sent and done reports the error.
						for (OnuNoAuthInfo onuInfo : selectInfos) {
							int onuNo = onuInfo.getOnuNo();
							int ponNo = onuInfo.getPonNo();
							//通过ONU的PON口和ONU的ID获取ONU的索引
							int deviceId = ObjectUtil.getDeviceIndexByPort(ponNo, onuNo);
							
							//设置激活请求，激活相应ONU
							PhotonONUInfo info = new PhotonONUInfo();
							info.setPonPort(ponNo);
							info.setOnuId(onuNo);
							info.setDeviceIndex(deviceId);
							info.setOnuMac(onuInfo.getOnuMac());
							// These fixed values are the same for every row; only the port, id,
							// index and MAC vary.
							info.setOnuTestDistance(1);
							info.setAction(0); // 激活
							//调用远程接口设置ONU动作
							module.getPhotonOnuFacade().setOnuAction(oltNe, info);
						}
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// get() rethrows any failure from doInBackground, so the sync and the
							// topology reload run only when every activation call returned.
							SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
							syncFacade.sync(oltNe);
							// oldInfos is still the list from the last fetch, not fetched again
							// after activation, so the reload runs only when that list was empty.
							if (oldInfos.size() == 0)
								DomainTopoDataModel.getInstance().init(null); // 重新加载拓扑图
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs on success and on failure alike, so the waiting dialog always
							// closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
			}
		});

		btnrefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Only the fetch runs here; done() redraws on the event thread after the
						// data is loaded and sees any fetch error through get().
						getInfo(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							showInfo();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
			}
		});

	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 表示填充剩余空间
		double[][] dbcp = { { 5, -1, 10 }, 
				{ 5, 70, 5, -1 ,20 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(dbcp);
		setLayout(allLayout);

		// The top panel takes the 70-pixel row, and the table panel takes the row that fills the
		// remaining height; cells are given as column,row.
		add(createTopPanel(), "1,1,f,f");
		add(createLeftPanel(), "1,3,f,f");
	}

	private Component createTopPanel() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double dbop[][] = { { 20, 120, 10, -1 , -1 , 80, 5 }, 
				{ 5, 25, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(dbop);
		contentPane.setLayout(allLayout);

		ponLabel = DradetiaSwingFactory.getLabel("PON"); // TODO 国际化
		ponCombox = DradetiaSwingFactory.getComboBox();

		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");

		contentPane.add(ponLabel, "1,1,f,f");
		contentPane.add(ponCombox, "3,1,f,f");
		contentPane.add(btnrefresh, "5,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));

		return contentPane;
	}

	private Component createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double dbop[][] = { { 5, -1, 5, 100, 5 }, 
				{ 5, -1, 5 } };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(dbop);
		contentPane.setLayout(allLayout);

		// Rows are OnuNoAuthInfo beans; the onuNo column is made editable, with values held to the
		// range written as 1~64.
		table = DradetiaSwingFactory.getTable(OnuNoAuthInfo.class, new String[] { "ne", "action", "onuAuthenAction", "deviceIndex" }, null);
		TTableColumn onuNoColumn = table.getColumnByName("onuNo");
		onuNoColumn.setEditable(true);
		onuNoColumn.setEditor(new RangeIntegerEditor("1~64"));

		JPanel btnPane = DradetiaSwingFactory.getPanel();
		double btnbo[][] = { { -1 }, { 25 } };
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(btnbo);

		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.activateOnu");
		btnPane.setLayout(btnLayout);
		btnPane.add(btnAdd, "0,0,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(btnPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuNoAuthInfo.blacklist"));

		return contentPane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * @param oltType
	 *            the oltType to set
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

	/**
	 * @param oltNe
	 *            the oltNe to set
	 */
	public void setNeNaming(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
