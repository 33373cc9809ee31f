/*
 * Shows the QoS base ACL filter entries of the selected OLT network element in a table, with
 * buttons to add, delete, open details and reload. An EqNaming passed to update is stored in oltNe
 * and starts a load through refresh and refreshDate. The loaded list is kept in oldList as the
 * baseline for the delete action and collectData. Delete sends the selected rows to the ACL facade
 * in a SwingWorker. Add and detail hand prepared rows to the AddQosBaseConnView dialog controller.
 * The table and buttons exist only after initGui has run, so addListener and refreshDate must be
 * called after it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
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

public class QosBaseView extends AbstractTabView<AclQosBaseFilterCfg> {

	private static final long serialVersionUID = -507069994839993948L;
	
	/**
	 * Created in createLeftPanel; every action reads this table's rows or its selection, and
	 * refreshDate replaces its contents.
	 */
	private DradetiaTTable<AclQosBaseFilterCfg> aclTable;
	
	/**
	 * Built around aclTable and registered as one of its table listeners in createLeftPanel.
	 */
	private TableActionHelper actionHelper;
	
	/**
	 * Labelled "Action.detail": its handler opens the dialog for the selected row and does not
	 * write anything itself.
	 */
	private JButton saveButton;
	
	private JButton refreshButton;
	
	private JButton addButton;

	private JButton deleteButton;
	
	/**
	 * Element whose entries are shown; null until the first EqNaming update, and read by loads,
	 * add, delete and collectData.
	 */
	private EqNaming oltNe;

	/**
	 * Resolved once when the view is constructed; it supplies the ACL and EQM facades and the
	 * dialog controllers.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Rows of the last accepted load, assigned only on the event thread; null before any load, so
	 * collectData and the delete handler need a completed load first.
	 */
	private List<AclQosBaseFilterCfg> oldList;

	/**
	 * Refers only to the most recent load thread; starting a new one does not stop an older one.
	 */
	private Thread refreshThread;

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument starts a reload; oltNe is set first so the load reads the
		// newly selected element.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			this.refresh(true);
		}
	}
	
	public void refresh(final boolean isrefresh) {
		// A load thread starts on every call. A result read for an element that is no longer
		// selected is dropped.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	/**
	 * Hands aclTable the names of 24 properties together with the row count of datas, through
	 * setEditorCells.
	 */
	@SuppressWarnings("unused")
	private void setEditor(List<AclQosBaseFilterCfg> datas) {
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("qosBaseAclId");
		stringCells.add("qosBaseRulePri");
		stringCells.add("qosBaseHwTransQueue");
		stringCells.add("qosBaseOutPacketPri");
				
		stringCells.add("qosBaseSrcMac");
		stringCells.add("qosBaseSrcMacMask");
		stringCells.add("qosBaseDstMac");
		stringCells.add("qosBaseDstMacMask");
		stringCells.add("qosBaseVlan");
		stringCells.add("qosBaseVlanMask");
		stringCells.add("qosBaseCos");
		stringCells.add("qosEthernetType");
		stringCells.add("qosBaseSrcIp");
		stringCells.add("qosBaseSrcIpMask");
		stringCells.add("qosBaseDstIp");
		stringCells.add("qosBaseDstIpMask");
		stringCells.add("qosBaseProtocol");
		stringCells.add("qosBaseProtocolMask");
		stringCells.add("qosBaseTosDscp");
		stringCells.add("qosBaseTosDscpMask");
		stringCells.add("qosBaseSrcPort");
		stringCells.add("qosBaseSrcPortMask");
		stringCells.add("qosBaseDstPort");
		stringCells.add("qosBaseDstPortMask");
		
		aclTable.setEditorCells(stringCells, datas.size());
		
	}

	/**
	 * Wires the four buttons; it dereferences the buttons and table built in initGui, so it fails
	 * with a NullPointerException if called first.
	 */
	@Override
	public void addListener(Object controller) {
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The selected row objects; this same list is later sent to the device and used to
				// decide the DELETE marking.
				final List<AclQosBaseFilterCfg> deleteDatas = aclTable.getSelectRowDatas();

				final Window window = getWindow();
				boolean isDelete = DialogUtils.showDeleteDialog(window,deleteDatas.size());
				// Nothing is sent to the device when the user cancels the confirmation.
				if(!isDelete){
					return;
				}
				
				// 当前选中的行数据的旧数据中存在的，就将其Action设置为Delete
				if (oldList.containsAll(deleteDatas)) {
					// The marking is all or nothing: if even one selected row is not in oldList,
					// no row is marked and oldList is left unchanged.
					oldList.removeAll(deleteDatas);
					for (AclQosBaseFilterCfg info : deleteDatas) {
						info.setQosBaseAction(Action.DELETE);
					}
				}

				// Shown on the event thread before the worker starts, and closed in done's finally
				// block whatever the outcome.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread and sends the whole selection, whether or not
						// the rows were marked DELETE.
						module.getOltAclFacade().setAclQosBaseFilterCfg(oltNe, deleteDatas);
						return null;
					}

					@Override
					public void done() {
						try {
							// Rows leave the table only after the background call has finished.
							get();
							aclTable.getTableModel().removeSelectedRows();
						}catch (Exception ex) {
							// A failure in the background call arrives here wrapped by get; it is
							// shown to the user and the rows stay in the table.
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
				
				// The controller for the add dialog is fetched first and only receives data once
				// the list below is complete.
				DefaultClientController defaultController = module.getDefaultClientController(AddQosBaseConnView.class);
				
				List<AclQosBaseFilterCfg> aclInfo = new ArrayList<AclQosBaseFilterCfg>();
				AclQosBaseFilterCfg addInfo = new AclQosBaseFilterCfg();
				
				List<AclQosBaseFilterCfg> all = aclTable.getAllDatas();
				
				//设置插入ACL序号
				int maxId = 0;
				// The new ID is one above the largest in the table, e.g. IDs 6000 and 6003 give
				// 6004; gaps are never reused.
				if (!all.isEmpty()) {
					//如果表格中存在，则取表格中的最大值+1
					for (AclQosBaseFilterCfg allInfo : all) {
						// Scans every row, so an ID edited in the table to a larger value also
						// raises the next ID.
						if (maxId < allInfo.getQosBaseAclId()) {
							maxId = allInfo.getQosBaseAclId();
						}
					}
					addInfo.setQosBaseAclId(maxId + 1); 
				} else {
					//如果表格中不存在时先查当前网元型号，低端网元起始ID为600，其他为6000
					if (oltNe != null) {
						// The starting ID depends on a device-type lookup made through the EQM
						// facade on the event thread; with oltNe null the new object keeps
						// whatever ID its constructor gave it.
						NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
						boolean isLow = ObjectUtil.getLowOltByType(element.getDeviceType());
						if (isLow) {
							addInfo.setQosBaseAclId(600); 
						} else {
							addInfo.setQosBaseAclId(6000); 
						}
					}
				}
				addInfo.setNe(oltNe);
				// The new row goes first, followed by every row from the last load, and the whole
				// list is handed to the add dialog.
				aclInfo.add(addInfo);
				if (oldList != null) {
					// Before the first load oldList is null and the dialog receives only the new
					// row.
					aclInfo.addAll(oldList);
				}
				
				defaultController.initData(aclInfo);
				// initData runs before openAsDialog so the dialog opens with the list already in
				// place.
				ClientContext.getWindowManager().openAsDialog(defaultController);
				
			}
		});

		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				final List<AclQosBaseFilterCfg> listInfo = aclTable.getSelectRowDatas(1);
				// With no row selected the detail dialog is not opened and no worker is started.
				if(listInfo.isEmpty()){
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// Captured before the worker starts so that done uses the same window for errors
				// as for the waiting dialog.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Nothing runs in the background, so done follows almost at once on the
						// event thread.
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						}catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs after success and failure alike, so the table is redrawn and
							// the waiting dialog always closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						// Reached after the finally block even when get threw, so the detail
						// dialog still opens with the selected rows.
						DefaultClientController defaultController = module.getDefaultClientController(AddQosBaseConnView.class);
						defaultController.initData(listInfo);
						ClientContext.getWindowManager().openAsDialog(defaultController);
						
					}
				}.execute();
			}
		});
		
		refreshButton.addActionListener(new DradetiaAbstractAction(""){
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// The device read happens on this worker thread with isRefresh true; the
						// table itself is filled later by the Runnable that refreshDate queues on
						// the event thread.
						refreshDate(true);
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

	public void refreshDate(boolean isRefresh) {
		// oldList becomes the baseline that collectData and the delete action compare against, so
		// it must be replaced on every load. The device read runs on the calling thread; oldList
		// and the table are replaced together on the event thread.
		final EqNaming ne = oltNe;
		// Reads oltNe only once, through ne, so the facade call and the later check both use the
		// element that was current when the load began.
		final List<AclQosBaseFilterCfg> list = module.getOltAclFacade().getAclQosBaseFilterCfg(ne, isRefresh);
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				// The test compares references, so a different EqNaming object for the same
				// element also discards the result.
				if (ne != oltNe) {
					return;
				}
				oldList = list;
				// The table is cleared before the fetched rows are added so a reload does not
				// duplicate them.
				aclTable.getTableModel().clearRawData();
				aclTable.addRowDatas(oldList);
				refreshUi();
			}
		});
	}

	/**
	 * Gives the base class null rather than an array of buttons.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout =  DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 5 }, 
				{ 5, -1, 5 } });
		this.setLayout(allLayout);
		// The table sits in column 1 and the buttons in the 80-pixel column 3, with 5-pixel gaps
		// around them.
		this.add(createLeftPanel(),"1,1,f,f");
		this.add(createRightPanel(),"3,1,f,f");
	}

	/**
	 * Returns the outer pane, which holds a title separator on top and the table's scroll pane in
	 * the centre.
	 */
	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 },
						{ 5, -1, 5 } });
		contentPane.setLayout(tableLayout);
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.qosBaseAclCfg"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		// The second argument lists three property names; they are passed as given along with a
		// null third argument.
		aclTable = DradetiaSwingFactory.getTable(AclQosBaseFilterCfg.class,
				new String[] { "id", "ne", "qosBaseAction" },null);
		actionHelper = new TableActionHelper(aclTable);
		aclTable.addTableListener(actionHelper);
		// With auto-resize off the widths set below are kept and the table scrolls sideways rather
		// than squeezing columns.
		aclTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Widths are set on the columns looked up by name; a name missing from the table would
		// give a null column here.
		TTableColumn qosBaseProtocolMaskColumn = aclTable.getColumnByName("qosBaseProtocolMask");
		qosBaseProtocolMaskColumn.setColumnWith(100);
		TTableColumn qosBaseSrcPortMaskColumn = aclTable.getColumnByName("qosBaseSrcPortMask");
		qosBaseSrcPortMaskColumn.setColumnWith(120);
		TTableColumn qosBaseDstPortMaskColumn = aclTable.getColumnByName("qosBaseDstPortMask");
		qosBaseDstPortMaskColumn.setColumnWith(150);

		TTableColumn extIpFilterIdColumn = aclTable.getColumnByName("qosBaseAclId");
		// Cell edits are limited to 6000 to 6999.
		extIpFilterIdColumn.setCellEditor(new NumberInputEditor(6000, 6999));
		
		TTableColumn qosBaseHwTransQueueColumn = aclTable.getColumnByName("qosBaseHwTransQueue");
		// Hardware transmit queue edits are limited to 0 to 7.
		qosBaseHwTransQueueColumn.setCellEditor(new NumberInputEditor(0, 7));
		
		TTableColumn qosBaseRulePriColumn = aclTable.getColumnByName("qosBaseRulePri");
		// Rule priority edits are limited to 1 to 12.
		qosBaseRulePriColumn.setCellEditor(new NumberInputEditor(1, 12));

		TTableColumn portBaseCosColumn = aclTable.getColumnByName("qosBaseCos");	
		// The lower bound of -1 on these columns lets a field be left as -1; collectData reads -1
		// on a port as no port.
		portBaseCosColumn.setCellEditor(new NumberInputEditor(-1, 7));
		
		TTableColumn portBaseProtocolColumn = aclTable.getColumnByName("qosBaseProtocol");	
		portBaseProtocolColumn.setCellEditor(new NumberInputEditor(-1, 255));
		
		TTableColumn portBaseTosDscpColumn = aclTable.getColumnByName("qosBaseTosDscp");	
		portBaseTosDscpColumn.setCellEditor(new NumberInputEditor(-1, 255));
		
		TTableColumn portBaseTosDscpMaskColumn = aclTable.getColumnByName("qosBaseTosDscpMask");	
		// Unlike the value column, the TOS/DSCP mask has no -1 entry, so its range is 0 to 255.
		portBaseTosDscpMaskColumn.setCellEditor(new NumberInputEditor(0, 255));

		TTableColumn portBaseSrcPortColumn = aclTable.getColumnByName("qosBaseSrcPort");	
		// Port numbers span 0 to 65535, plus -1 for no port.
		portBaseSrcPortColumn.setCellEditor(new NumberInputEditor(-1, 65535));
		
		TTableColumn portBaseDstPortColumn = aclTable.getColumnByName("qosBaseDstPort");	
		portBaseDstPortColumn.setCellEditor(new NumberInputEditor(-1, 65535));
		
		TTableColumn qosBaseOutPacketPriColumn = aclTable.getColumnByName("qosBaseOutPacketPri");
		qosBaseOutPacketPriColumn.setColumnWith(120);
		
		// Same column as portBaseDstPortColumn above; only its width is set here.
		TTableColumn qosBaseDstPortColumn = aclTable.getColumnByName("qosBaseDstPort");
		qosBaseDstPortColumn.setColumnWith(100);
		
		TTableColumn qosEthernetTypeColumn = aclTable.getColumnByName("qosEthernetType");
		qosEthernetTypeColumn.setColumnWith(100);

		// The column name passed in decides which column is sized, not the variable name; this one
		// sizes qosBaseSrcMac.
		TTableColumn portFilterSrcMaskColumn = aclTable.getColumnByName("qosBaseSrcMac");
		portFilterSrcMaskColumn.setColumnWith(100);
		
		TTableColumn portFilterSrcIpColumn = aclTable.getColumnByName("qosBaseSrcMacMask");
		portFilterSrcIpColumn.setColumnWith(120);

		TTableColumn macFilterSrcMacMaskColumn = aclTable.getColumnByName("qosBaseDstMac");
		macFilterSrcMacMaskColumn.setColumnWith(100);

		TTableColumn macFilterDstMacColumn = aclTable.getColumnByName("qosBaseDstMacMask");
		macFilterDstMacColumn.setColumnWith(150);
		
		TTableColumn stdIpFilterSrcMaskColumn = aclTable.getColumnByName("qosBaseSrcIp");
		stdIpFilterSrcMaskColumn.setColumnWith(100);

		TTableColumn stdIpFilterSrcIpColumn = aclTable.getColumnByName("qosBaseSrcIpMask");
		stdIpFilterSrcIpColumn.setColumnWith(100);
		TTableColumn qosBaseDstIpColumn = aclTable.getColumnByName("qosBaseDstIp");
		qosBaseDstIpColumn.setColumnWith(120);
		TTableColumn qosBaseDstIpMaskColumn = aclTable.getColumnByName("qosBaseDstIpMask");
		qosBaseDstIpMaskColumn.setColumnWith(150);
		
		// Wrapping the table is what gives the horizontal scrolling that the turned-off
		// auto-resize relies on.
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(aclTable);
		contentPane.add(scrollPane,"1,1,f,f");
			
		return pane;
	}

	/**
	 * Lays out a zero-width first column and an 80-pixel button column, with a 20-pixel top row,
	 * then 30-pixel button rows separated by 5-pixel gaps.
	 */
	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
                .getTableLayout(new double[][]{{0, 80},
                                               {20,30, 5, 30, 5, 30, 5, 30}});
        buttonPanel.setLayout(tableLayout);
        
        saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.detail");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        addButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        
        // Grid rows, not the order of the add calls, fix the order on screen: add in row 1, delete
        // in 3, detail in 5, refresh in 7.
        buttonPanel.add(deleteButton,"1,3,f,c");
        buttonPanel.add(addButton,"1,1,f,c");
        buttonPanel.add(saveButton,"1,5,f,f");
        buttonPanel.add(refreshButton,"1,7,f,f");

		return buttonPanel;
	}

	/**
	 * Returns only rows not found in oldList, each validated and marked ADD; it returns an empty
	 * list when nothing is new and null when a row fails a check.
	 */
	@Override
	public List<AclQosBaseFilterCfg> collectData() {
		// 需要返回给Controller的表格里面的数据根据AclQosBaseFilterCfg来返回
		List<AclQosBaseFilterCfg> allACL = aclTable.getAllDatas();
		List<AclQosBaseFilterCfg> addACL = new ArrayList<AclQosBaseFilterCfg>();
		for (AclQosBaseFilterCfg info : allACL) {
			boolean isAdd = true;
			// 筛选掉表格里的旧数据，筛选出真正添加的新数据
			for (AclQosBaseFilterCfg oldInfo : oldList) {
				// A row counts as already loaded only when some baseline row matches it under ==
				// on all 24 compared fields; one differing field, such as a changed VLAN, makes it
				// a new row.
				if (info.getQosBaseAclId() == oldInfo.getQosBaseAclId() 
						&& info.getQosBaseOutPacketPri() == oldInfo
								.getQosBaseOutPacketPri()
						&& info.getQosBaseSrcMac() == oldInfo
								.getQosBaseSrcMac()
						&& info.getQosBaseHwTransQueue() == oldInfo
								.getQosBaseHwTransQueue() 
						&& info.getQosBaseRulePri() == oldInfo.getQosBaseRulePri()
						&& info.getQosBaseSrcMacMask() == oldInfo.getQosBaseSrcMacMask()
						&& info.getQosBaseDstMac() == oldInfo.getQosBaseDstMac()
						&& info.getQosBaseDstMacMask() == oldInfo.getQosBaseDstMacMask()
						&& info.getQosBaseVlan() == oldInfo.getQosBaseVlan() 
						&& info.getQosBaseVlanMask() == oldInfo.getQosBaseVlanMask() 
						&& info.getQosBaseCos() == oldInfo.getQosBaseCos() 
						&& info.getQosEthernetType() == oldInfo.getQosEthernetType()
						&& info.getQosBaseSrcIp() == oldInfo.getQosBaseSrcIp()
						&& info.getQosBaseSrcIpMask() == oldInfo.getQosBaseSrcIpMask()
						&& info.getQosBaseDstIp() == oldInfo.getQosBaseDstIp()
						&& info.getQosBaseDstIpMask() == oldInfo.getQosBaseDstIpMask()
						&& info.getQosBaseProtocol() == oldInfo.getQosBaseProtocol()
						&& info.getQosBaseProtocolMask() == oldInfo.getQosBaseProtocolMask()
						&& info.getQosBaseTosDscp() == oldInfo.getQosBaseTosDscp()
						&& info.getQosBaseTosDscpMask() == oldInfo.getQosBaseTosDscpMask()
						&& info.getQosBaseSrcPort() == oldInfo.getQosBaseSrcPort()
						&& info.getQosBaseSrcPortMask() == oldInfo.getQosBaseSrcPortMask()
						&& info.getQosBaseDstPort() == oldInfo.getQosBaseDstPort()
						&& info.getQosBaseDstPortMask() == oldInfo.getQosBaseDstPortMask()){
							isAdd = false;
							break;
						}
			}

			// The first row that fails a check shows a dialog and makes the method return null,
			// not a partial list; rows accepted before it have already been given the NE and the
			// ADD action.
			if (isAdd) {
				// 对表格中输入的eth type的长度进行检测，必须为4个字符
				if (info.getQosEthernetType() != null) {
					// For example "0800" passes, while "800" or "08000" shows the warning.
					int macEthTypeLength = info.getQosEthernetType().length();
					if (macEthTypeLength != 4) {
						DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", ClientContext.getString("AclQosBaseFilterCfg.qosEthernetType"));
						return null;
					}
				}
				
				// Protocols 6 and 17 are TCP and UDP, the only ones whose rows may carry ports.
				if (info.getQosBaseProtocol() == 6 || info.getQosBaseProtocol() == 17) {
					// 创建ACL时，如果ACL protocol为6或者17，ACL protocol mask必须设为255
					if(info.getQosBaseProtocolMask() != 255){
						// For example protocol 6 with mask 0 is rejected before any port is looked
						// at.
						DialogUtils.showErrorDialog(getWindow(), "ExtIPView.ProtocolMask");
						return null;
					}
					// A port of -1 means no port; any other port needs a mask of exactly 4
					// characters.
					if(info.getQosBaseDstPort() != -1){
						// For example a destination port of 80 with a null mask is rejected, while
						// port -1 skips the mask check.
						if(info.getQosBaseDstPortMask() == null || info.getQosBaseDstPortMask().length() != 4){
							DialogUtils.showErrorDialog(getWindow(), "ExtIPView.DstPort");
							return null;
						}
					}
					if(info.getQosBaseSrcPort() != -1){
						if(info.getQosBaseSrcPortMask() == null || info.getQosBaseSrcPortMask().length() != 4){
							DialogUtils.showErrorDialog(getWindow(), "ExtIPView.SrcPort");
							return null;
						}
					}
					
				}else{
					// For any other protocol both ports must stay at -1.
					if(info.getQosBaseDstPort() != -1 || info.getQosBaseSrcPort() != -1){
						DialogUtils.showErrorDialog(getWindow(), "ExtIPView.error");
						return null;
					}
				}
				
				// Only rows that passed every check reach this point and get the current element
				// and the ADD action.
				info.setNe(oltNe);
				info.setQosBaseAction(Action.ADD);
				addACL.add(info);
			}
		}
		// Callers can tell a null result (a validation dialog was shown) from an empty list (no
		// new rows).
		return addACL;
	}

	@Override
	protected String getTabTitle() {
		// Returns null rather than a title string.
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
