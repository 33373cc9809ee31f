/*
 * Shows the private Wi-Fi SSID entries of one ONU profile in an editable table with add, delete,
 * modify and refresh buttons. updateData takes a ProfileEdit, stores the device naming and profile
 * id, fetches the entries through the profile facade, clears fields that do not apply to each auth
 * mode and fills the table. Refresh and delete reuse the stored deviceName and srvId, so a
 * ProfileEdit must arrive before these buttons are used. Add and modify open AddWIFISSIDView as a
 * dialog. Delete and refresh run their facade calls in a SwingWorker and update the table in done
 * on the event thread, while loadInfo and fillTable share oldInfo.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * 
 * <p>
 * 标题：WIFI配置
 * </p>
 */
public class WifiSSIDView extends AbstractTabView<Bo>{

	/**
	 * <code>serialVersionUID=8237506582517195334</code>
	 */
	private static final long serialVersionUID = 8237506582517195334L;
	//设备的名称
	private EqNaming deviceName;
	//增加按钮
	private JButton addButton;
	//刷新按钮
	private JButton refreshButton;
	//修改按钮
	private JButton updateButton;
	//删除按钮
	private JButton deleteButton;
	//wifi的表格
	private DradetiaTTable<OnuPrivateWifiSsidInfo> wifiTable = new DradetiaTTable<OnuPrivateWifiSsidInfo>(OnuPrivateWifiSsidInfo.class,
			new String[]{ "id", "ne","action", "preshareKeyS","radiusService","wepKey","srvId" });
	//原来表格中的所有信息
	private List<OnuPrivateWifiSsidInfo> oldInfo;
	//模块的实例
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	//profile的facade
	IOnuProfileFacade cmFacade = module.getOnuProfileFacade();
	//设备的facade
	EqmFacade eqmFacade = module.getEqmFacade();
	//profile的id
	private int srvId;
	
	
	@Override
	public void update(Observable o, Object arg) {
		// Observer notifications always reload with formDevice set to TRUE.
		updateData(arg,Boolean.TRUE);
	}
	
	//更新数据
	public void updateData(Object arg,boolean formDevice){
		// Any other argument, null included, returns at once and leaves the table and stored ids
		// unchanged.
		if (arg instanceof ProfileEdit){
			ProfileEdit profileEdit = (ProfileEdit) arg;
			// The stored deviceName and srvId feed every later fetch and delete in this view, so
			// the buttons depend on this branch having run at least once.
			deviceName = profileEdit.getNe();
			srvId= profileEdit.getProfileId();
			// The list fetched here becomes oldInfo and also fills the table, so any later edits
			// apply to these same objects.
			oldInfo = module.getOnuProfileFacade().getOnuPrivateWifiSsidInfo(deviceName.getNe(), srvId,formDevice);
			//表格中清空
			wifiTable.clearRawData();
			for (OnuPrivateWifiSsidInfo info : oldInfo) {
				// Auth mode values of 4 and above carry no WEP level, so it is cleared before the
				// row reaches the table.
				if(info.getPriWifiSsidAuthMode().getValue()>=4){
					// For example, auth mode 5 loses its WEP level but keeps its RADIUS type,
					// while auth mode 2 keeps its WEP level and loses its RADIUS type.
					info.setPriSsidWepEncryptionLevelS(null);
				}
				// The RADIUS server IP type is kept only for auth modes 5, 7 and 8 and cleared for
				// all others.
				if(info.getPriWifiSsidAuthMode().getValue()!=5&&info.getPriWifiSsidAuthMode().getValue()!=7&&info.getPriWifiSsidAuthMode().getValue()!=8){
					info.setPriSsidRadiusServIpTypeS(null);
				}
			}
			//增加数据到表格中
			wifiTable.addRowDatas(oldInfo);
			// updateUI re-applies the look-and-feel delegates, so the panel repaints with the new
			// rows.
			updateUI();
		} else return;
	}
	
	/**
	 * The four buttons are created in createBtnPane, so initGui must have run before this method
	 * or these calls fail on null fields.
	 */
	@Override
	public void addListener(Object controller) {
		//添加的按钮
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//先获取表格里面的所有的信息
				List<OnuPrivateWifiSsidInfo> allInfo = wifiTable.getAllDatas();
				OnuPrivateWifiSsidInfo addInfo = new OnuPrivateWifiSsidInfo();
				List<OnuPrivateWifiSsidInfo> infoList = new ArrayList<OnuPrivateWifiSsidInfo>();
				infoList.add(addInfo);
				//首先寻找一下此时的最大值
				int max = 0;
				// The new id is the largest id in the table plus one. For rows with ids 1, 3 and 2
				// this gives 4. An empty table sets max to 1, so the first new id is 2.
				if(allInfo.size()!=0){
					//表格中找出最大值
					for (OnuPrivateWifiSsidInfo info : allInfo) {
						if(info.getPriWifiSsidIdS()>max){
							max = info.getPriWifiSsidIdS();
						} 
					}
				}else max = 1;
				// The ne and srvId are copied from the current profile so the add dialog works
				// against the device and profile shown here.
				addInfo.setPriWifiSsidIdS(max+1);
				addInfo.setNe(deviceName);
				addInfo.setSrvId(srvId);
				DefaultClientController defaultController = module.getDefaultClientController(AddWIFISSIDView.class);
				// The dialog is opened first, and initData then hands it its data through the same
				// controller.
				ClientContext.getWindowManager().openAsDialog(defaultController);
				// The dialog always receives a one-element list holding the prepared new row.
				defaultController.initData(infoList);
			}
		});
		
		//修改已有信息
		updateButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuPrivateWifiSsidInfo> updateInfo = wifiTable.getSelectRowDatas();
				//只能修改一行
				if (updateInfo.size() != 1||updateInfo==null){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				DefaultClientController defaultController = module.getDefaultClientController(AddWIFISSIDView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				// Editing reuses the add dialog, which gets the selected row as its one-element
				// list.
				defaultController.initData(updateInfo);
			}
		});
		
		//删除
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The window and waiting dialog are captured on the event thread before the worker
				// starts. The finally block in done closes the waiting dialog whether the delete
				// succeeds or fails.
				final Window window = WifiSSIDView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// 删除选中的数据
				final List<OnuPrivateWifiSsidInfo> deleteInfo = wifiTable.getSelectRowDatas();
				// doInBackground runs off the event thread. An empty selection skips the loop but
				// still sends an empty list to the facade.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						if (deleteInfo == null)
							return null;
						//批量删除
						for (OnuPrivateWifiSsidInfo info : deleteInfo) {
							// Every selected row is marked DELETE and sent in one batch call to
							// the facade.
							info.setAction(Action.DELETE);
						}
						// The delete call takes the whole EqNaming, while the fetch calls pass
						// deviceName.getNe().
						module.getOnuProfileFacade().setOnuPrivateWifiSsidInfo(deviceName, deleteInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							//清空之前的表格
							wifiTable.getTableModel().clearRawData();
							// refresh(false) runs inside done, so this reload and its facade call
							// run on the event thread with flag false. If get throws, the reload
							// is skipped, but refreshUi and the dialog close still run.
							refresh(false);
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
		
		// Unlike the reload after a delete, this reload fetches in the background with flag true
		// and only touches the table in done.
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = WifiSSIDView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The refresh button passes true, which is forwarded to the facade as the
						// same flag updateData names formDevice.
						loadInfo(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// If loadInfo threw, get rethrows that failure wrapped in an
							// ExecutionException, oldInfo keeps its previous list and the table is
							// left as it was.
							fillTable();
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
	
	//刷新
	public void refresh(boolean flag){
		// The order matters because loadInfo replaces oldInfo before fillTable reads it. Both run
		// on the caller's thread, so the caller blocks for the whole facade call.
		loadInfo(flag);
		fillTable();
	}

	private void loadInfo(boolean flag){
		//获取新的表格
		oldInfo = module.getOnuProfileFacade().getOnuPrivateWifiSsidInfo(deviceName.getNe(), srvId,flag);
		// The same auth-mode cleanup as updateData: WEP level cleared for modes 4 and above,
		// RADIUS IP type kept only for 5, 7 and 8.
		for (OnuPrivateWifiSsidInfo info : oldInfo) {
			if(info.getPriWifiSsidAuthMode().getValue()>=4){
				info.setPriSsidWepEncryptionLevelS(null);
			}
			if(info.getPriWifiSsidAuthMode().getValue()!=5&&info.getPriWifiSsidAuthMode().getValue()!=7&&info.getPriWifiSsidAuthMode().getValue()!=8){
				info.setPriSsidRadiusServIpTypeS(null);
			}
		}
	}

	/**
	 * Clearing first keeps a reload from appending a second copy of every row.
	 */
	private void fillTable(){
		wifiTable.clearRawData();
		//增加数据到表格中
		wifiTable.addRowDatas(oldInfo);
		updateUI();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1.0 表示填充剩余空间
		double[][] ds = { { 10, -1.0, 10 }, { -1.0, 50 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		// "1,0,f,c" places the table in the middle column of the first row.
		add(createPane(), "1,0,f,c");
		// The button bar takes the same middle column in the 50 px bottom row.
		add(createBtnPane(), "1,1,f,c");
	}
	
	private Component createPane(){
		//内容的Panl
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		//布局
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 },  { 5.0, -1.0, 5.0 } });
		contentPane.setLayout(allLayout);
		//滚动panel
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wifiTable);
		//取消自动调节
		wifiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//改成下拉框
		TTableColumn ctcAutoNegColumn  = wifiTable.getColumnByName("priWifiSsidEnableS");
		// Each enum column gets an editor and a renderer for the same enum class, so cells are
		// chosen from and shown as that enum's constants. The pairs below follow the same pattern.
		ctcAutoNegColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		ctcAutoNegColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		//使能类型的下拉框
		TTableColumn priWifiSsidHideSColumn  = wifiTable.getColumnByName("priWifiSsidHideS");
		priWifiSsidHideSColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		priWifiSsidHideSColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		TTableColumn priWifiSsidAuthModeColumn  = wifiTable.getColumnByName("priWifiSsidAuthMode");
		priWifiSsidAuthModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(SsidAuthMode.class));
		priWifiSsidAuthModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(SsidAuthMode.class));
		
		TTableColumn priWifiSsidEncryTpeSColumn  = wifiTable.getColumnByName("priWifiSsidEncryTpeS");
		priWifiSsidEncryTpeSColumn.setCellEditor(new EnumComboBoxTableCellEditor(SsidEncryTpeS.class));
		priWifiSsidEncryTpeSColumn.setCellRenderer(new EnumComboxTableCellRenderer(SsidEncryTpeS.class));
		
		TTableColumn priSsidRadiusServIpTypeSColumn  = wifiTable.getColumnByName("priSsidRadiusServIpTypeS");
		priSsidRadiusServIpTypeSColumn.setCellEditor(new EnumComboBoxTableCellEditor(ServIpTypeS.class));
		priSsidRadiusServIpTypeSColumn.setCellRenderer(new EnumComboxTableCellRenderer(ServIpTypeS.class));
		
		TTableColumn priSsidWepEncryptionLevelSColumn  = wifiTable.getColumnByName("priSsidWepEncryptionLevelS");
		priSsidWepEncryptionLevelSColumn.setCellEditor(new EnumComboBoxTableCellEditor(SsidWepEncryptionLevelS.class));
		priSsidWepEncryptionLevelSColumn.setCellRenderer(new EnumComboxTableCellRenderer(SsidWepEncryptionLevelS.class));
		
		contentPane.add(scrollPane, "1,1,f,f");
		return scrollPane;
	}
	
	private Component createBtnPane() {
		// 放置action的Panl
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		// The empty border leaves a 5 px gap to the right of the right-aligned buttons.
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		// 添加的按钮
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		// 刷新按钮
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		// 修改按钮
		updateButton = DradetiaSwingFactory.getButton();
		updateButton.setText("Action.modify");
		// 删除按钮
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		// 放置按钮
		actionPane.add(addButton);
		actionPane.add(deleteButton);
		actionPane.add(updateButton);
		actionPane.add(refreshButton);
		return actionPane;

	}

	@Override
	public Window getWindow() {
		// The window is found from the component tree, so dialogs opened from this view use the
		// window that contains it.
		return SwingUtilities.getWindowAncestor(WifiSSIDView.this);
	}

	@Override
	protected String getTabTitle() {
		// The tab title is returned as a fixed string.
		return "topo.menu.cm.v1600d4.onuWifiSwitch";
	}

}
