/*
 * Shows the port-based ACL filter entries of one selected OLT network element in a table and lets
 * the user add, view, delete and reload them. When update receives an NE it stores it in oltNe and
 * starts a background read through the module's ACL facade, and refreshDate then replaces oldList
 * and the table rows on the event thread. oldList is the baseline shared by the actions: delete
 * acts only on rows found in it, the add dialog receives it after a new row, and collectData
 * treats any table row that matches no oldList entry on every filter field as new, validating it
 * and marking it ADD. Device deletes run on SwingWorker threads while a waiting dialog is shown.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class PortBaseAclView extends AbstractTabView<AclPortBaseFilterCfg> {

	private static final long serialVersionUID = -507069994839993948L;

	/**
	 * Created in createLeftPanel, as are the buttons in createRightPanel, so initGui must have run
	 * before addListener, refreshDate or collectData touch them.
	 */
	private DradetiaTTable<AclPortBaseFilterCfg> aclTable;
	
	private TableActionHelper actionHelper;

	private JButton saveButton;

	private JButton refreshButton;

	private JButton addButton;

	private JButton deleteButton;
	
	/**
	 * The NE whose entries are shown. It stays null until update receives an EqNaming, and
	 * refreshDate compares against it to drop results for an NE that is no longer selected.
	 */
	private EqNaming oltNe ;
	
	/**
	 * Resolved once, when the view is constructed. It supplies the ACL facade for reads and
	 * writes, the EQM facade for the device type, and the controllers for the add and detail
	 * dialogs.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
      
	/**
	 * Rows from the last completed device read for oltNe, or null before any read lands. Delete
	 * and collectData both read it without a null check, so they expect at least one load to have
	 * finished.
	 */
	private List<AclPortBaseFilterCfg> oldList;
	
	/**
	 * Only ever reassigned, so it holds the most recently started reload thread.
	 */
	private Thread refreshThread;
	
	@SuppressWarnings("unchecked")
	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored. A new NE always forces a reload by passing
		// true.
		if(arg instanceof EqNaming){
			oltNe = (EqNaming) arg;
			refresh(true);
		}
	}
	
	/**
	 * isrefresh is passed unchanged to refreshDate and then as the second argument of the facade
	 * read. Both callers in this class pass true.
	 */
	public void refresh(final boolean isrefresh) {
		// A refresh thread starts on every call. A result read for an NE that is no longer
		// selected is dropped.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {

				@Override
				public void run() {

					refreshDate(isrefresh);
				}
			});

			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {

				@Override
				public void run() {

					refreshDate(isrefresh);
				}
			});

			refreshThread.start();
		}
	}

	/**
	 * 设置表格中可直接编辑的列
	 */
	private void setEditor(List<AclPortBaseFilterCfg> aclList) {
		// Property names of the columns the user may edit in place. setEditorCells receives them
		// with the current row count of aclList.
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("portBaseAclId");
		stringCells.add("portBaseFltMode");
		stringCells.add("portBaseSrcMac");
		stringCells.add("portBaseSrcMacMask");
		stringCells.add("portBaseDstMac");
		stringCells.add("portBaseDstMacMask");
		stringCells.add("portBaseVlan");
		stringCells.add("portBaseVlanMask");
		stringCells.add("portBaseCos");
		stringCells.add("portBaseEthernetType");
		stringCells.add("portBaseSrcIp");
		stringCells.add("portBaseSrcIpMask");
		stringCells.add("portBaseDstIp");
		stringCells.add("portBaseDstIpMask");
		stringCells.add("portBaseProtocol");
		stringCells.add("portBaseProtocolMask");
		stringCells.add("portBaseTosDscp");
		stringCells.add("portBaseTosDscpMask");
		stringCells.add("portBaseSrcPort");
		stringCells.add("portBaseSrcPortMask");
		stringCells.add("portBaseDstPort");
		stringCells.add("portBaseDstPortMask");
		aclTable.setEditorCells(stringCells, aclList.size());
	}

	@Override
	public void addListener(Object controller) {
		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The selection is captured on the event thread before the worker starts, so
				// changing the selection later does not change what is deleted.
				final List<AclPortBaseFilterCfg> deleteDatas = aclTable
						.getSelectRowDatas();
				final Window window = getWindow();

				boolean isDelete = DialogUtils.showDeleteDialog(window,
						deleteDatas.size());
				// Cancelling leaves both the device and the table untouched.
				if (!isDelete) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window); // 显示waiting对话框

				// 默认模式下，使用GUI线程运行这个SwingWorker，在某个点调用doinbackground方法。对这个方法的调用会产生一个新的非GUI工作线程。
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The device is only told to delete when every selected row belongs to the
						// last loaded list. The rows leave oldList once the call returns, so later calls
						// to collectData no longer see them.
						if (oldList.containsAll(deleteDatas)) {
							// Each row carries its own action for the shared setter. Selecting the
							// entries with IDs 5000 and 5001 sends both in one call, each marked
							// DELETE.
							for (AclPortBaseFilterCfg info : deleteDatas) {
								info.setPortBaseAction(Action.DELETE);
							}
							 module.getOltAclFacade().setAclPortBaseFilterCfg(oltNe, deleteDatas);
							oldList.removeAll(deleteDatas);
						}
						return null;
					}

					@Override
					public void done() {
						try {
							// The selected rows are removed from the table unless the device call
							// failed, whether or not the device call ran.
							get();
							aclTable.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}

		});
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {  
				// Controller of the dialog that receives the proposed new entry.
				DefaultClientController defaultController = module
						.getDefaultClientController(AddPortBaseConnView.class);
				List<AclPortBaseFilterCfg>aclInfo=new ArrayList<AclPortBaseFilterCfg>();
				AclPortBaseFilterCfg addInfo=new AclPortBaseFilterCfg();
				//实现自动化查找最大ID值
				
				List<AclPortBaseFilterCfg> all = aclTable.getAllDatas(); 
				// The new ID is one above the largest in the table. With IDs 5000, 5003 and 5001
				// present, maxId ends at 5003 and the new row gets 5004.
				int maxId = 0;
				if (!all.isEmpty()) {
					for (AclPortBaseFilterCfg allInfo : all) {
						if (maxId < allInfo.getPortBaseAclId()) {
							maxId = allInfo.getPortBaseAclId();
						} 
					} 
					addInfo.setPortBaseAclId(maxId + 1); 
				//if list is empty initial the portBaseAclId value
				} else if(oltNe != null){
					NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
					boolean isLow = ObjectUtil.getLowOltByType(element.getDeviceType());
					if (isLow) {
						addInfo.setPortBaseAclId(500);
					} else {
						addInfo.setPortBaseAclId(5000);
					}
				}
				addInfo.setNe(oltNe);
				addInfo.setPortBaseFltMode(StdIpFilterMode.permit);
				// The new entry goes in at index 0, and the existing entries from the last read
				// follow it.
				aclInfo.add(addInfo);
				if (oldList != null) {
					aclInfo.addAll(oldList);
				}
				defaultController.initData(aclInfo);
				ClientContext.getWindowManager().openAsDialog(
						defaultController);
			} 

		});
		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// An empty selection shows an error and opens nothing.
				final List<AclPortBaseFilterCfg> listInfo=aclTable.getSelectRowDatas(1);
				final Window window = getWindow();
				if (listInfo.isEmpty()) {
					DialogUtils.showErrorDialog(window,
							"Please.select.a.row");
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// No background work is done here. done() refreshes the UI and closes the waiting
				// dialog first, then opens the detail dialog with the selected rows, and it does
				// so even if get() threw.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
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
						DefaultClientController defaultController = module
								.getDefaultClientController(AddPortBaseConnView.class);
						defaultController.initData(listInfo);
						ClientContext.getWindowManager().openAsDialog(defaultController);
					}
				}.execute();
				
			}
		});
		// Reloads the current NE's entries from the device with a forced read.
		refreshButton.addActionListener(new DradetiaAbstractAction("") {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window); // 显示waiting对话框

				// 默认模式下，使用GUI线程运行这个SwingWorker，在某个点调用doinbackground方法。对这个方法的调用会产生一个新的非GUI工作线程。
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
					 	// refresh only starts a thread, so this worker ends without
					 	// waiting for the reload to finish.
					 	refresh(true);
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
	  * 刷新查找ACL规则
	  * @param isRefresh
	  */
	public void refreshDate(boolean isRefresh) {
		// The device read runs on the refresh thread. oldList and the table contents are then
		// replaced together on the event thread, so both describe the same device read.
		final EqNaming ne = oltNe;
		// The blocking facade read runs on the refresh thread rather than the event thread. ne is
		// captured first so the check below compares against the NE this read was made for.
		final List<AclPortBaseFilterCfg> list = module.getOltAclFacade().getAclPortBaseFilterCfg(ne, isRefresh);
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				// The check compares references, so an equal but distinct EqNaming object set by a
				// later update also counts as a change and the result is dropped.
				if (ne != oltNe) {
					return;
				}
				oldList = list;
				// Clearing before adding leaves the table holding exactly the rows from this read.
				aclTable.getTableModel().clearRawData();
				aclTable.addRowDatas(oldList);
				refreshUi(); 
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {

		// Column sizes in the first array and row sizes in the second. Cell 1,1 gets the -1 column
		// for the table, and cell 3,1 gets the 80-pixel column for the buttons, each with 5-pixel
		// gaps around it.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5,-1,5,}});
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(),"3,1,f,f");
	}
	private JPanel createLeftPanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5,-1,5,}});
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.portBaseAclCfg"), BorderLayout.NORTH);
		pane.add(contentPane,BorderLayout.CENTER);
		aclTable = DradetiaSwingFactory.getTable(AclPortBaseFilterCfg.class,
				new String[] { "id", "ne", "portBaseAction" }, null);
		actionHelper = new TableActionHelper(aclTable);
		aclTable.addTableListener(actionHelper);
		// With auto-resize off, the widths set below are kept as they are, and the scroll pane
		// scrolls horizontally when the columns exceed its width.
		aclTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Widths in pixels for the wider filter columns. Each column is looked up by its property
		// name.
		TTableColumn qosBaseOutPacketPriColumn=aclTable.getColumnByName("portBaseSrcPortMask");
		qosBaseOutPacketPriColumn.setColumnWith(100);
		TTableColumn qosBaseDstPortColumn=aclTable.getColumnByName("portBaseDstPort");
		qosBaseDstPortColumn.setColumnWith(100);
		TTableColumn qosEthernetTypeColumn=aclTable.getColumnByName("portBaseEthernetType");
		qosEthernetTypeColumn.setColumnWith(100);
		TTableColumn portBaseDstPortMaskColumn=aclTable.getColumnByName("portBaseDstPortMask");
		portBaseDstPortMaskColumn.setColumnWith(130);
		TTableColumn portBaseProtocolMaskColumn=aclTable.getColumnByName("portBaseProtocolMask");
		portBaseProtocolMaskColumn.setColumnWith(100);
		
		TTableColumn portFilterSrcMaskColumn=aclTable.getColumnByName("portBaseSrcMac");
		portFilterSrcMaskColumn.setColumnWith(120);
		TTableColumn portFilterSrcIpColumn=aclTable.getColumnByName("portBaseSrcMacMask");
		portFilterSrcIpColumn.setColumnWith(140);
		TTableColumn macFilterSrcMacMaskColumn=aclTable.getColumnByName("portBaseDstMac");
		macFilterSrcMacMaskColumn.setColumnWith(120);
		TTableColumn macFilterDstMacColumn=aclTable.getColumnByName("portBaseDstMacMask");
		macFilterDstMacColumn.setColumnWith(150);
		TTableColumn stdIpFilterSrcMaskColumn=aclTable.getColumnByName("portBaseSrcIp");
		stdIpFilterSrcMaskColumn.setColumnWith(100);
		TTableColumn stdIpFilterSrcIpColumn=aclTable.getColumnByName("portBaseSrcIpMask");
		stdIpFilterSrcIpColumn.setColumnWith(120);
		TTableColumn portBaseDstIpColumn=aclTable.getColumnByName("portBaseDstIp");
		portBaseDstIpColumn.setColumnWith(100);
		TTableColumn portBaseDstIpMaskColumn=aclTable.getColumnByName("portBaseDstIpMask");
		portBaseDstIpMaskColumn.setColumnWith(150);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(aclTable);
		contentPane.add(scrollPane,"1,1,f,f");
	 	return pane;
	}
	private JPanel createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// One 80-pixel column after a zero-width one. Rows at indexes 1, 3, 5 and 7 hold the add,
		// delete, detail and refresh buttons, separated by 5-pixel gaps after a 20-pixel top row.
		LayoutManager tableLayout =  DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80 },
				{ 20,30, 5,30, 5,30, 5,30 } });
		buttonPanel.setLayout(tableLayout);
		saveButton=DradetiaSwingFactory.getButton();
		saveButton.setText("Action.detail");
		refreshButton=DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		addButton=DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		deleteButton=DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		buttonPanel.add(deleteButton,"1,3,f,c");
		buttonPanel.add(addButton, "1,1,f,c");
		buttonPanel.add(saveButton,"1,5,f,f");
		buttonPanel.add(refreshButton,"1,7,f,f");
	
        return buttonPanel;
	}

	@Override
	public List<AclPortBaseFilterCfg> collectData() {
		// Returns only the rows that are new or edited, each marked ADD, or null as soon as one of
		// them fails validation.
		List<AclPortBaseFilterCfg> allACL = aclTable.getAllDatas();
		boolean isAdd;
		List<AclPortBaseFilterCfg> addACL = new ArrayList<AclPortBaseFilterCfg>();
		for (AclPortBaseFilterCfg info : allACL) {
			// Every row, whether changed or not, is stamped with the current NE.
			info.setNe(oltNe);
			isAdd = true;
			// A row counts as existing only if every filter field matches the same oldList entry.
			// Changing any one field of a loaded row makes it count as new, so it is validated and
			// marked ADD.
			for (AclPortBaseFilterCfg oldInfo : oldList) {
				if (info.getPortBaseAclId() == oldInfo.getPortBaseAclId()
						&& info.getPortBaseFltMode() == oldInfo
								.getPortBaseFltMode()
						&& info.getPortBaseSrcMac() == oldInfo.getPortBaseSrcMac()
						&& info.getPortBaseSrcMacMask() == oldInfo.getPortBaseSrcMacMask()
						&& info.getPortBaseDstMac() == oldInfo.getPortBaseDstMac()
						&& info.getPortBaseDstMacMask() == oldInfo.getPortBaseDstMacMask()
						&& info.getPortBaseVlan() == oldInfo.getPortBaseVlan()
						&& info.getPortBaseVlanMask() == oldInfo.getPortBaseVlanMask()
						&& info.getPortBaseCos() == oldInfo.getPortBaseCos()
						&& info.getPortBaseEthernetType() == oldInfo.getPortBaseEthernetType()
						&& info.getPortBaseSrcIp() == oldInfo.getPortBaseSrcIp()
						&& info.getPortBaseSrcIpMask() == oldInfo.getPortBaseSrcIpMask()
						&& info.getPortBaseDstIp() == oldInfo.getPortBaseDstIp()
						&& info.getPortBaseDstIpMask() == oldInfo.getPortBaseDstIpMask()
						&& info.getPortBaseProtocol() == oldInfo.getPortBaseProtocol()
						&& info.getPortBaseProtocolMask() == oldInfo.getPortBaseProtocolMask()
						&& info.getPortBaseTosDscp() == oldInfo.getPortBaseTosDscp()
						&& info.getPortBaseTosDscpMask() == oldInfo.getPortBaseTosDscpMask()
						&& info.getPortBaseSrcPort() == oldInfo.getPortBaseSrcPort()
						&& info.getPortBaseSrcPortMask() == oldInfo.getPortBaseSrcPortMask()
						&& info.getPortBaseDstPort() == oldInfo.getPortBaseDstPort()
						&& info.getPortBaseDstPortMask() == oldInfo.getPortBaseDstPortMask()) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				//添加步骤    基本（验证内容为空、数字、长度） 特殊（根据功能限制）
				//ETHERTYPE（2+2）
				
				
				if(info.getPortBaseEthernetType()!=null){
					// When the EtherType is present it must be exactly 4 characters long. A
					// 4-character value passes and a 3-character one stops the collection, while a
					// null value skips the check.
					int macEthTypeLength=info.getPortBaseEthernetType().length();
					if(macEthTypeLength!=4){
						DialogUtils
						.showWarnsDialog(getWindow(),
								"MacIPView.error",
								ClientContext
										.getString("AclPortBaseFilterCfg.portBaseEthernetType") );
						
						// Returning null abandons the whole collection at the first invalid row.
						// Rows checked before it keep the ADD action already set on them.
						return null;
					}
					
				}
				  //当有端口号时，协议为TCP、UDP（即6和17）
				if(info.getPortBaseProtocol()==6||info.getPortBaseProtocol()==17){
					// For protocols 6 and 17 the protocol mask must be exactly 0xff, which is 255.
					if(info.getPortBaseProtocolMask()!=0xff){
						
						DialogUtils
						.showErrorDialog(getWindow(),
								"ExtIPView.ProtocolMask");
						
						return null;
					}
					if(info.getPortBaseDstPort()!=-1&&info.getPortBaseDstPortMask()!=null&&info.getPortBaseDstPortMask().length()!=4){
						DialogUtils
						.showErrorDialog(getWindow(),
								"ExtIPView.DstPort");
						
						return null;
					}
					// A port value of -1 means no port. Any other destination port needs a
					// destination port mask of exactly 4 characters.
					if(info.getPortBaseDstPort()!=-1&&(info.getPortBaseDstPortMask()==null||info.getPortBaseDstPortMask().length()!=4)){
						DialogUtils
						.showErrorDialog(getWindow(),
								"ExtIPView.DstPort");
						
						return null;
					}
					// The same rule applies to the source port and its mask.
					if(info.getPortBaseSrcPort()!=-1&&(info.getPortBaseSrcPortMask()==null||info.getPortBaseSrcPortMask().length()!=4)){
						DialogUtils
						.showErrorDialog(getWindow(),
								"ExtIPView.SrcPort");
						
						return null;
					}
					
				}else{
					// For every other protocol, setting either port to anything but -1 is
					// rejected.
					if(info.getPortBaseDstPort()!=-1||info.getPortBaseSrcPort()!=-1){
						DialogUtils
						.showErrorDialog(getWindow(),
								"ExtIPView.error");
						
						return null;
					}
				}
				 
				// Reached only after the row has passed every check.
				info.setPortBaseAction(Action.ADD);
				addACL.add(info);
			}
		}

		return addACL;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// The nearest window that contains this tab, used as the owner of every dialog here. It is
		// null while the tab is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
