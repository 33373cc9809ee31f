/*
 * Shows one device's private WAN connection entries for a single profile id in an editable table,
 * and lets the user add, modify, delete and reload them. A ProfileEdit passed to update or
 * updateData sets the device and profile id that every later fetch and write uses, so it must
 * arrive before any button is used. Each fetched list passes through entityView before it fills
 * the table. Add and modify hand a one-row list to the AddWANConnView dialog controller. Delete
 * and refresh call the profile facade on a SwingWorker and update the table in done, on the event
 * thread.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.pri;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class WANConnView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;		
	
	/**
	 * Set by updateData. refresh and the refresh button call deviceName.getNe(), so they fail with
	 * a null dereference if no ProfileEdit has arrived yet.
	 */
	private EqNaming deviceName;
		
	private JButton refreshButton;
	private JButton updateButton;
	private JButton addButton;
	private JButton deleteButton;
	
	private DradetiaTTable<OnuPrivateWanConnInfo> wifiTable = new DradetiaTTable<OnuPrivateWanConnInfo>(OnuPrivateWanConnInfo.class,
			new String[] { "id", "ne", "action", "addInfo","srvId" });
	/**
	 * Last list fetched for the current device and profile id. Each reload replaces it, and
	 * entityView edits its entries in place before they are shown.
	 */
	private List<OnuPrivateWanConnInfo> oldInfo;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Field initializers run in textual order, so these can read module only because it is
	 * declared above them.
	 */
	IOnuProfileFacade cmFacade = module.getOnuProfileFacade();
	EqmFacade eqmFacade = module.getEqmFacade();
	
	/**
	 * Profile id from the last ProfileEdit; it is stamped onto new entries and passed to every
	 * fetch.
	 */
	private int srvId;
	public WANConnView() {
		super();
	}
	/**
	 * Observer callback that reloads with the from-device flag set to true.
	 */
	@Override
	public void update(Observable o, Object arg) {
		updateData(arg,true);
	}
	
	/**
	 * Any argument that is not a ProfileEdit is ignored, and the device, id and table stay as they
	 * were. The fetch runs on the calling thread. The table is emptied before the new rows go in,
	 * so rows from a previous profile do not remain.
	 */
	public void updateData(Object arg ,boolean formDevice) {
		if(arg instanceof ProfileEdit){
			
		ProfileEdit profileEdit = (ProfileEdit)arg;
		deviceName = profileEdit.getNe();
		srvId = profileEdit.getProfileId();
		oldInfo = module.getOnuProfileFacade().getOnuPrivateWanConnInfo(deviceName.getNe(),srvId, formDevice);
		
		entityView(oldInfo);
		
		wifiTable.clearRawData();
		wifiTable.addRowDatas(oldInfo);
		updateUI();
	}
	}
	/**
	 * Attaches listeners to the four buttons created in createBtnPane, so it must run after
	 * initGui; run earlier, each addActionListener call hits a null button.
	 */
	@Override
	public void addListener(Object controller) {
		
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuPrivateWanConnInfo> addInfo = new ArrayList<OnuPrivateWanConnInfo >();
				
				List<OnuPrivateWanConnInfo> allInfo = wifiTable.getAllDatas();
				// Only its index, device, add flag and profile id are set before it goes to the
				// dialog controller.
				OnuPrivateWanConnInfo info = new OnuPrivateWanConnInfo();
				// the new connection gets the next index after the highest existing one
				int max = 0;
				// With rows indexed 1, 3 and 2, the loop leaves max at 3 and the new entry gets 4.
				// An empty table, or one whose indexes are all 0 or below, gives 1, because both
				// branches set max + 1.
				if(allInfo.size()>max){
					for(OnuPrivateWanConnInfo all:allInfo){
						if(max<all.getPriConnIndex()){
							max = all.getPriConnIndex();		
						}
					}	
					info.setPriConnIndex(max + 1);					
				}else{
					info.setPriConnIndex(max + 1);
				}
				
				// The controller gets the entry through initData only after openAsDialog returns,
				// wrapped in a one-element list.
				DefaultClientController defaultController = module.getDefaultClientController(AddWANConnView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				info.setNe(deviceName);
				info.setAddInfo(true);
				info.setSrvId(srvId);
				addInfo.add(info);
				defaultController.initData(addInfo);	
			}
		});
		
        updateButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuPrivateWanConnInfo> updateInfo = wifiTable.getSelectRowDatas();
				// Modify works on exactly one selected row. No selection or several selected rows
				// show the error text instead of opening the dialog.
				if(updateInfo != null&&updateInfo.size() == 1){
					DefaultClientController defaultController = module.getDefaultClientController(AddWANConnView.class);
					ClientContext.getWindowManager().openAsDialog(defaultController);

					for(OnuPrivateWanConnInfo info:updateInfo){
						// Marks the row as an existing entry, the opposite of the flag the add
						// button sets, before it goes to the same dialog.
						info.setAddInfo(false);
					}
					
					defaultController.initData(updateInfo);
				}else{
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
				}
			}
		});
        
        deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//获取选中的数据
				final List<OnuPrivateWanConnInfo> deleteInfo = wifiTable.getSelectRowDatas();
				// Only a null selection returns here. An empty list still goes on to the
				// confirmation and then to the facade call with no entries.
				if (deleteInfo == null) {
					return;
				}
				//确认删除
				int isDelete = DialogUtils.showDeleteConfirmDialog(null);
				if(isDelete != JOptionPane.OK_OPTION){//只有点击了确定后才继续
					return;
				}
				final Window window = getWindow();
				// Shown before the worker starts and closed in the finally block of done, so it
				// closes whether the delete succeeds or fails.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					
					@Override
					protected Void doInBackground() throws Exception {
						// Every selected entry is marked DELETE, and the whole list goes to the
						// facade in one call, off the event thread.
						for(OnuPrivateWanConnInfo info:deleteInfo){
							info.setAction(Action.DELETE);
						}
						//调用删除接口
						module.getOnuProfileFacade().setOnuPrivateWanConnInfo(deviceName, deleteInfo);
						return null;
					}
					
					/**
					 * @see SwingWorker#done()
					 */
					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, so the table is cleared
						// and reloaded only after a successful delete. The reload through
						// refresh(false) runs synchronously here on the event thread and does not
						// read from the device.
						try{
							get();
							//删除完后清空table的数据
							wifiTable.getTableModel().clearRawData();
							//刷新数据
							refresh(false);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
        
        refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					// Holds the background result so that oldInfo and the table are changed only
					// in done, which SwingWorker runs on the event thread.
					private List<OnuPrivateWanConnInfo> fetched;

					@Override
					protected Void doInBackground() throws Exception {
				
						 
						// The refresh button always reads from the device, unlike the reload after
						// a delete.
						fetched = module.getOnuProfileFacade().getOnuPrivateWanConnInfo(deviceName.getNe(), srvId, true);
						 
						return null;
					}

					/**
					 * @see SwingWorker#done()
					 */
					@Override
					public void done() {
						// If the fetch failed, get() throws, so oldInfo and the table keep their
						// previous contents and the error is shown.
						try {
							get();
							oldInfo = fetched;
							entityView(oldInfo);
							wifiTable.clearRawData();
							wifiTable.addRowDatas(oldInfo);
							updateUI();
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
	 * Blocks the calling thread for the facade fetch, and needs deviceName from an earlier
	 * ProfileEdit.
	 */
	public void refresh(boolean fromDevice){
		oldInfo = module.getOnuProfileFacade().getOnuPrivateWanConnInfo(deviceName.getNe(),srvId, fromDevice);
		
		entityView(oldInfo);
		
		wifiTable.clearRawData();
		wifiTable.addRowDatas(oldInfo);
		updateUI();
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 makes the row or column fill the remaining space
		double[][] ds = { { 10, -1.0, 10}, { -1.0,50 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		add(createPane(), "1,0,f,c");
		add(createBtnPane(), "1,1,f,c");
		
	}
	
	private Component createPane() {
		
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1.0, 5 }, { 5, -1.0, 5 }});
		contentPane.setLayout(allLayout);
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wifiTable);
		wifiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Each enum column gets a combo box editor and a renderer built from the same enum class.
		// The on/off columns all share Enable.
		TTableColumn ConnTypeColumn = wifiTable.getColumnByName("priConnTypeCfg");
		ConnTypeColumn.setColumnWith(100);
		ConnTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnType.class));
		ConnTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnType.class));
		TTableColumn WanModeColumn = wifiTable.getColumnByName("priWanMode");
	    WanModeColumn.setColumnWith(100);
    	WanModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(WanMode.class));
    	WanModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(WanMode.class));
    	TTableColumn natColumn = wifiTable.getColumnByName("priConnNatEnable");
	    natColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
	    natColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
	    TTableColumn connColumn = wifiTable.getColumnByName("priConnModeCfg");
	    connColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnMode.class));
    	connColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnMode.class));
    	TTableColumn proColumn = wifiTable.getColumnByName("priConnPppoeProxy");
    	proColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
    	proColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
    	TTableColumn moColumn = wifiTable.getColumnByName("priConnPppoeMode");
    	moColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnPppoeMode.class));
    	moColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnPppoeMode.class));
    	TTableColumn vlanmodeColumn = wifiTable.getColumnByName("priConnVlanMode");
    	vlanmodeColumn.setColumnWith(100);
		vlanmodeColumn.setCellEditor(new EnumComboBoxTableCellEditor(ConnVlanMode.class));
		vlanmodeColumn.setCellRenderer(new EnumComboxTableCellRenderer(ConnVlanMode.class));
		TTableColumn  qosColumn = wifiTable.getColumnByName("priConnQosEnable");
		qosColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		qosColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		TTableColumn  qinqColumn = wifiTable.getColumnByName("priConnQinqEnable");
		qinqColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		qinqColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		TTableColumn  TranColumn = wifiTable.getColumnByName("priConnTranslationEnable");
		TranColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		TranColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
		
		contentPane.add(scrollPane, "1,1,f,f");
		// The scroll pane, not contentPane, is what initGui adds to the view.
		return scrollPane;
	}
	
	private Component createBtnPane() {
		// Buttons appear right-aligned in the order add, modify, delete, refresh.
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		updateButton = DradetiaSwingFactory.getButton();
		updateButton.setText("Action.modify");		
		
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		
		actionPane.add(addButton);
		actionPane.add(updateButton);		
		actionPane.add(deleteButton);
		actionPane.add(refreshButton);
		
		return actionPane;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);

	}
		
	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuWifiSwitch";
	}
	
	// clears the fields that do not apply to the configured connection type and mode
	private void entityView(List<OnuPrivateWanConnInfo> oldInfo2) {
		// Expects each entry to have a non-null connection type. Type value 0 clears mode and NAT,
		// and that also clears PPPoE mode because mode is then null. A nonzero type with mode
		// value 0 clears only PPPoE mode. PPPoE mode is kept only when mode is set and nonzero.
		for(OnuPrivateWanConnInfo info:oldInfo2){
			if( info.getPriConnTypeCfg().getValue()==0){
				info.setPriConnModeCfg(null);
				info.setPriConnNatEnable(null);
			}
		  
			if(info.getPriConnModeCfg() != null && info.getPriConnModeCfg().getValue() != 0){
				continue;
			}
			info.setPriConnPppoeMode(null);
	
		}
		
	}
	
	}
