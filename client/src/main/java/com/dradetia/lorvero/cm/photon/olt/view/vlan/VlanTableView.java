/*
 * Shows and edits the VLAN list of one network element in a Swing tab. The element and its device
 * type arrive through update as an observer, and an EqNaming triggers refreshThread, which fetches
 * the list through the photon OLT facade and redraws the table on the event thread. A top panel
 * adds a single VLAN or a dash-separated range in one batch. Side buttons open the item view for
 * add and modify, delete the selected rows, or reload. Each change runs in a SwingWorker behind a
 * waiting dialog and reloads the table when done, and the element and device type are static, so
 * all instances and the static getters share the last values received.
 */
package com.dradetia.lorvero.cm.photon.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.olt.controller.vlan.VlanTableItemController;
import com.dradetia.lorvero.cm.photon.olt.mode.vlan.VlanTableItemModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class VlanTableView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 7233043086755108460L;

	private DradetiaTTable<VlanConfigInfo> table;


	private JButton btnAdd;

	private JButton btnDelete;

	private JButton btnModify;
	
	private JButton btnRefresh;
	
	/**
	 * Static and null until update receives a DeviceType; showInfo uses it to convert port
	 * strings, so it should arrive before the first redraw.
	 */
	private static DeviceType devType;
	
	/**
	 * 自生类的全局变量
	 */
	private VlanTableView vlanTbleView = this;

	/**
	 * 客户端模块实例
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * 存储vlan的VlanConfigInfo对象的集合
	 */
	private List<VlanConfigInfo> oldVlanInfo;

	/**
	 * Holds either one VLAN id or a "start-end" range, parsed by the top add button's listener.
	 */
	private JTextField vlanIdFiled;

	private DefaultEditor<StringValidator> vlanDescField;

	private JButton addsButton;

	/**
	 * 关联的网元
	 */
	private static EqNaming oltNe;

	@Override
	public void update(Observable o, Object arg) {
		// A DeviceType only records the type, while an EqNaming also starts a fetch, so the type
		// should be delivered first for the port strings to convert with it.
		if (arg instanceof DeviceType) {
			this.devType = (DeviceType) arg;
		}
		if(arg instanceof EqNaming){
			oltNe = (EqNaming) arg;
			// Passes true as the fromDevice flag that getInfo hands to the facade.
			refreshThread(true);
		}
	}
	
	/**
	 * Off the event thread, the fetch runs synchronously in the caller and the redraw is queued with
	 * invokeLater. On the event thread,
	 * the fetch moves to the thread service and the redraw is queued back with invokeLater.
	 */
	public void refreshThread(final boolean b) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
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
						synchronized (this) {
							getInfo(b);
						}
					} catch (Exception e) {
						// On failure the redraw is never queued, so the table keeps its previous
						// rows.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					}
					// Queued only after getInfo succeeds, so port strings already converted are
					// not converted again.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							showInfo();
						}
					});
				}
			});
		}
	}

	private void getInfo(boolean fromDevice) {
		// Replaces the list with fresh objects on each fetch, which is what lets showInfo convert
		// their port strings in place once.
		oldVlanInfo = module.getPhotonOltFacade().getVlan(oltNe, fromDevice);
		ObjectUtil.setVlanResult(oldVlanInfo);
	}

	private void showInfo() {
		// Clears before adding so a reload replaces rows rather than appending to them.
		this.table.getTableModel().clearRawData();
		for (VlanConfigInfo info : oldVlanInfo) {
			// Rewrites the tag and untag port strings on the shared objects themselves, using the
			// current devType.
			info.setVlanTagPortStr(ObjectUtil.getPortStrByType(info.getVlanTagPortStr(), devType, false));
			info.setVlanUnTagPortStr(ObjectUtil.getPortStrByType(info.getVlanUnTagPortStr(), devType, false));
		}
		this.table.addRowDatas(oldVlanInfo);
		
		refreshUi();
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		add(createTopPane(), BorderLayout.NORTH);
		add(this.createTablePane(), BorderLayout.CENTER);
		add(this.createButtonPane(), BorderLayout.EAST);
	}
	
	private JPanel createTopPane(){
		// Column widths and row heights in pixels; a cell constraint "c, r, f, f" places a
		// component at column index c and row index r, filling the cell.
		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 表示填充剩余空间
		double[][] ds = {{20, 100, 10, 120, -1, 80, 5},
				{5, 25, 5, 25, 5}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		JLabel vlanLbel = DradetiaSwingFactory.getLabel("VlanConfigInfo.vlanId");
		JLabel vlanDescLabel = DradetiaSwingFactory.getLabel("VlanConfigInfo.vlanName");
		vlanIdFiled = DradetiaSwingFactory.getStringField("VlanConfigInfo.vlanId");
		vlanDescField = DradetiaSwingFactory.getStringField("VlanConfigInfo.vlanName");
		addsButton = DradetiaSwingFactory.getButton();
		
		addsButton.setText("Action.add");
		
		panel.add(vlanLbel, "1, 1, f, f");
		panel.add(vlanIdFiled, "3, 1, f, f");
		
		// Shows the accepted VLAN id range next to the id field; the add listener enforces the
		// same bounds.
		panel.add(new JLabel(" (2-4094)"), "4, 1, f, f");
		panel.add(vlanDescLabel, "1, 3, f, f");
		panel.add(vlanDescField, "3, 3, f, f");
		panel.add(addsButton, "5, 3, f, f");
		
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("VlanConfigInfo.batchesVlan"));
		return panel;
	}

	/**
	 * 界面中部的表格
	 */
	private JPanel createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{2, -1, 2},
				{5, 20, 5, -1, 5}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		table = DradetiaSwingFactory.getTable(VlanConfigInfo.class, new String[]{"id", "ne", "vlanTagPort", "vlanUnTagPort", "vlanRowStatus"}, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		TTableColumn vlanIdColumn = table.getColumnByName("vlanId");
		TTableColumn vlanNameColumn = table.getColumnByName("vlanName");
		table.getColumnByName("vlanTagPortStr");
		table.getColumnByName("vlanUnTagPortStr");
		
		// Caps the id and name columns at 120 pixels so the auto-resized port columns get the
		// remaining width.
		vlanIdColumn.setMaxWidth(120);
		vlanNameColumn.setMaxWidth(120);
		
		
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.vlancfg"), "1, 1, f, f");
		panel.add(tablePane, "1, 3, f, f");
		return panel;
	}

	/**
	 * 界面右部的按钮面板
	 */
	private JComponent createButtonPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Four 30-pixel button rows separated by 5-pixel gaps below a 20-pixel top margin, all in
		// the single 80-pixel column.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 5, 80, 5 },
						{ 20, 30, 5, 30, 5, 30, 5, 30 } });
		panel.setLayout(tableLayout);
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnModify = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		btnDelete.setText("Action.delete");
		btnModify.setText("Action.modify");
		btnRefresh.setText("Action.refresh");
		
		panel.add(btnAdd, "1, 1, f, f");
		panel.add(btnDelete, "1, 3, f, f");
		panel.add(btnModify, "1, 5, f, f");
		panel.add(btnRefresh, "1, 7, f, f");
		return panel;
	}

	/**
	 * 注册各按钮的监听事件
	 */
	@Override
	public void addListener(Object controller) {
		// Reads the id text and name, checks them, then creates every VLAN in the range through
		// the facade and reloads the table.
		addsButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				String vlans = vlanIdFiled.getText();
				String vlanName = vlanDescField.getText();
				int startVlanId = 0;
				int endVlanId = 0;
				
				
				if(vlans.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(window, "VlanConfigInfo.vlanId");
					return;
				}
				 // vlanID 可以是单个数字也可以是2段数字
				if (vlans.contains("-")) {
					// "10-12" splits into "10" and "12", giving start 10 and end 12, which creates
					// VLANs 10, 11 and 12.
					String[] vids = vlans.split("-");
					// A malformed range such as "5-" splits into one part, so both ids stay 0 and
					// the range check below rejects the input.
					if(vids.length == 2 && ObjectUtil.isInteger(vids[0]) && ObjectUtil.isInteger(vids[1])){
						startVlanId = Integer.parseInt(vids[0]);
						endVlanId = Integer.parseInt(vids[1]);
					}
				} else {
					if (ObjectUtil.isInteger(vlans)) {
						startVlanId = Integer.parseInt(vlans);
						endVlanId = Integer.parseInt(vlans);
					} else {
						DialogUtils.showWarnsDialogValue(window, vlans);
						return;
					}
				}
				// 校验是否在 2 - 4094 范围内
				if (!((startVlanId >= 2 && startVlanId <= 4094)
						&& (endVlanId >= 2 && endVlanId <= 4094) && (startVlanId <= endVlanId))) {
					DialogUtils.showWarnsDialogValue(window, vlans);
					return;
				}
				if(vlanName.isEmpty()){
					
					// An empty name becomes "VLAN", so VLAN 10 is described as "VLAN10".
					vlanName = "VLAN";
				}else if(ObjectUtil.isSpecialChar(vlanName)){
					DialogUtils.showWarnDialog(window, "check.SpecialChar");
					return;
				}
                // Final copies are needed because the anonymous SwingWorker below reads them.
                final int sVId = startVlanId;
                final int eVId = endVlanId;
                final String vlanDesc = vlanName;
				WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Issues one facade call per id with operation code 4; the loop stops at
						// the first id whose call throws, and get in done rethrows that error.
						for (int i = sVId; i <= eVId; i++) {
							
							String[] vlanLists = {i+"",vlanDesc+i,"0"};
							String[] portValue = {"0", "0"};
							module.getPhotonOltFacade().setVlan(oltNe,  vlanLists, portValue, 4);
						}
						return null;
			
					}
					@Override
					public void done() {
						try {
							get();
							// Runs on the event thread, so refreshThread moves the fetch to the
							// thread service.
							refreshThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// Runs even after the catch returns, so the waiting dialog always
							// closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		// 修改VLAN按钮
		btnModify.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<VlanConfigInfo> newinfos = table.getSelectRowDatas(1);
				VlanTableItemController controller;
				// An empty selection shows a prompt and opens nothing.
				if (newinfos.isEmpty() || newinfos == null) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
				} else {
					controller = module.getController(VlanTableItemModel.class,
							VlanTableItemView.class, VlanTableItemController.class);
					ClientContext.getWindowManager().openAsFrame(controller, null);
					controller.initData(this);
					// Hands the item view this tab so it can reach back to this view.
					controller.getClientView().setVlanTableViewInstance(vlanTbleView);
					controller.getClientView().setSelectVlanDatas(newinfos);
				}
			}
		});

		// 添加VLAN按钮
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				VlanTableItemController controller = module.getController(VlanTableItemModel.class,
						VlanTableItemView.class, VlanTableItemController.class);
				ClientContext.getWindowManager().openAsFrame(controller, null);
				controller.initData(this);
				controller.getClientView().setVlanTableViewInstance(vlanTbleView);
			}
		});
		// 刷新
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A zero result ends the click before any waiting dialog or fetch.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0) {
					return;
				}
				
				Window window=getWindow();
				WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread fetches
						// synchronously here, and a fetch error reaches get in done.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
					
				}.execute();
				
			}
		});

		// 删除VLAN按钮
		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				Window window=getWindow();
				final List<VlanConfigInfo> newinfos = table.getSelectRowDatas();
				// The confirmation names the number of selected rows and comes before the VLAN 1
				// check.
				boolean isDelete = DialogUtils.showDeleteDialog(window, newinfos.size());
				if (!isDelete) {
					return;
				}
				for (VlanConfigInfo info : newinfos) {
					// A single selected row with VLAN id 1 cancels the whole delete with a
					// warning, before anything is sent.
					if (info.getVlanId() == 1) {
						DialogUtils.showWarnDialog(getWindow(), "check.deleteVlan");
						return;
					}
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						for (VlanConfigInfo info : newinfos) {
							// Each selected VLAN is removed by its own facade call with operation
							// code 6, with an empty second entry and no port values.
							String[] vlans = { info.getVlanId()+"", ""};
							module.getPhotonOltFacade().setVlan(
									oltNe, vlans, null, 6);
						}
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// Drops the selected rows at once, then reloads with fromDevice set to
							// false.
							table.getTableModel().removeSelectedRows();
							refreshThread(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
	
	/**
	 * 解析vlan的端口组成字符
	 * 
	 * @param ValueStr
	 */
	private String parsePortValue(String ValueStr) {

		String parseResult = null;
		int[] portValueInt = null;
		int portCount = 0;
		// Parsing as long and taking intValue keeps the low 32 bits, so eight hex digits with the
		// top bit set still fit.
		Long valuel = Long.parseLong(ValueStr, 16);
		int value = valuel.intValue();
		// The port count decides how many of the top bits hexToIntArray reads.
		portCount = ObjectUtil.getPortNumber(devType); // 获取 网元的端口数
		portValueInt = hexToIntArray(portCount, value);
		parseResult = ObjectUtil.getVlanPortShow(portCount, portValueInt,devType);
		return parseResult;
	}

	/**
	 * 将整数的高位按端口数拆分成0/1数组
	 * 
	 * @param portCount 端口数
	 * @param value 端口位值
	 */
	public int[] hexToIntArray(int portCount, int value) {

		// Splits the top portCount bits of value into 0/1 entries, the highest bit first. With
		// portCount 8 and value 0xA5000000, shifting right by 24 leaves 0xA5 in the low byte; the
		// loop tests bit 0, 1 and so on and fills the array from the end, giving
		// {1,0,1,0,0,1,0,1}. Only the low portCount bits are tested, so the sign bits from the
		// arithmetic shift do not matter.
		int compareValue = 1;
		int[] result = new int[portCount];
		value >>= 32 - portCount; // 右移位
		for (int i = 0; i < portCount; i++) {
			int tempValue = value;
			tempValue &= compareValue; // 与运算
			if (tempValue != 0) {
				result[portCount - i - 1] = 1; // 判断出来是1，则当前为1
			} else {
				result[portCount - i - 1] = 0; // 判断出来是0，则当前为0
			}
			compareValue <<= 1; // 左移位
		}
		return result;
	}
	
	/**
	 * Static getters that expose the last element and device type received by any instance.
	 */
	public static EqNaming getNaming() {
		return oltNe;
	}
	
	/**
	 * @return the devType
	 */
	public static DeviceType getDevType() {
		return devType;
	}
	
	public List<VlanConfigInfo> getSelectData(){
		return table.getSelectRowDatas();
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
		// Null until this tab is placed in a window; the dialogs in the listeners use this window
		// as their parent.
		return SwingUtilities.getWindowAncestor(this);
	}
}
