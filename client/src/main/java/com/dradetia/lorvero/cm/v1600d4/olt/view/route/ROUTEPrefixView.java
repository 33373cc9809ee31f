/*
 * Shows and edits the route prefix lists of one OLT network element in a Swing tab, with a form on
 * top that builds a new entry and a table below listing the entries loaded through the OLT route
 * facade. update() stores the element and calls refresh(), which loads through refreshData() and
 * redraws through refreshUI(). refreshData() splits each network string into IP and mask and
 * blanks unused ge/le values. The add buttons validate the form with getRoutePrefixInfo(), reject
 * duplicates with judgeRepeat() against the loaded list, send the entry with action 1 and reload;
 * delete sends the selected rows with action 2. The form encodes filter and type as "1"/"0" and
 * "0"/"1", while loaded rows hold "permit"/"deny" and "address"/"any", so delete and judgeRepeat
 * translate between the two forms.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuDetailInfoView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEPrefixInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 前缀列表配置界面
 */
public class ROUTEPrefixView extends AbstractTabView<ROUTEPrefixInfo>{
	
	private static final long serialVersionUID = 1L;	
	/**
	 * Looked up once when the view is built; every load, add and delete goes through its
	 * getOltRouteFacade().
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);	
	
	/**
	 * 存放前缀列表信息
	 */
	private List<ROUTEPrefixInfo> list;		
	
	/**
	 * 前缀列表配置表格
	 */
	private DradetiaTTable<ROUTEPrefixInfo> table;
	
	/**
	 * 当前网元
	 */
	private EqNaming oltNe;
	
	/**
	 * 面板
	 */
	private JPanel allContentPane;
	/**
	 * Holds the name, sequence, filter and type fields plus addButton1, and stays visible for both
	 * types.
	 */
	private JPanel contentPane1;
	/**
	 * Holds the IP, mask, ge and le fields plus addButton2; refreshContentPane shows it only for
	 * the Address type.
	 */
	private JPanel contentPane;
	
	/**
	 * 面板组件
	 */
	private JComboBox filterComBox;					//过滤动作(Permit/Deny)
	/**
	 * Index 0 is Address and 1 is any; getRoutePrefixInfo sends the selected index itself as the
	 * type code.
	 */
	private JComboBox prefixListTypeCheck;			//前缀列表类型组合框
	private JTextField preListText;					//前缀列表名
	private JTextField sequenceText;				//序列值
	private JTextField ipAddressText;				//IP地址
	private JTextField subnetMaskText;				//子网掩码
	private JTextField geText;						//ge掩码
	private JTextField leText;						//le掩码
	private JLabel ipAddressLabel;
	private JLabel subnetMaskLabel;
	private JLabel geLabel;
	private JLabel geTextLabel;
	private JLabel leLabel;
	private JLabel leTextLabel;
	/**
	 * Visible only while type any is selected, because that entry needs no address fields;
	 * addButton2 serves the Address type from inside contentPane.
	 */
	private JButton addButton1;		//添加按钮
	private JButton addButton2;	
	private JButton refreshButton;	//刷新按钮
	private JButton deleteButton;	//删除按钮
			
	/**
	 * Last load that refresh() submitted from the event thread, kept so the next refresh can
	 * cancel it.
	 */
	Future<?> futureTask = null;

	
	/**
	 * 网元变化时刷新
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored; the element is stored before refresh so the
		// load queries the new element.
		if(arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh();
		}
	}

	/**
	 * Off the event thread, the data is loaded and the table redrawn synchronously. On the event
	 * thread, an earlier load is cancelled, so the latest element is always loaded and shown. The
	 * table is cleared first so stale rows are not shown during the load.
	 */
	private void refresh() {
		if (futureTask != null) {
			// cancel(false) does not interrupt a load that is already running; such a load still
			// finishes, and its finally still queues refreshUI with whatever list then holds.
			futureTask.cancel(false);
		}
		// Off the event thread both steps run on the caller's thread, including the table update
		// in refreshUI.
		if(!SwingUtilities.isEventDispatchThread()){ 
			refreshData();
			refreshUI();
		} else if(futureTask == null || futureTask.isDone()) {
			table.getTableModel().clearRawData();
			futureTask = ClientUtils.getThreadService().submit(new Runnable() {
				@Override
				public void run() {
					try {
						// Holds the OnuDetailInfoView class lock during the load, so it never
						// overlaps other code that locks the same class.
						synchronized (OnuDetailInfoView.class) {
							 refreshData();
						}
					} catch (final Exception ex) {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								DialogUtils.showErrorExpandDialog(getWindow(), ex);
							}
						});
					} finally {
						// Runs even after a failed load; if the facade threw before list was
						// reassigned, the table shows the previous list again.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								refreshUI();
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 刷新数据
	 */
	private void refreshData() {					
		// The facade result replaces list, and each entry is adjusted in place below before any
		// table shows it.
		list = module.getOltRouteFacade().getRoutePrefixList(oltNe); 		
		for(ROUTEPrefixInfo info : list) {		
			if(info.getListNetwork() != null && !info.getListNetwork().isEmpty()) {
				String[] ipMask = info.getListNetwork().split("/");
				String ip = ipMask[0];
				Integer maskNum = Integer.parseInt(ipMask[1]);
				info.setPrefixListIp(ip);
				info.setPrefixListMask(IpUtils.getMaskByInt(maskNum));
			}
			// Entries of type any carry no ge/le, and a zero bound counts as unset; null leaves
			// the cell blank. Example: ge 0, le 24 becomes ge null, le 24.
			if(info.getPreListType().equals("any")){
				info.setListGe(null);
				info.setListLe(null);
			}else {
				if(info.getListGe() == 0) {
					info.setListGe(null);
				}
				if(info.getListLe() == 0) {
					info.setListLe(null);
				}
			}
		}
	}

	/**
	 * 刷新表格
	 */
	private void refreshUI() {		
		// Cleared first so rows of an earlier load never mix with the new ones; a null or empty
		// list leaves the table empty.
		table.getTableModel().clearRawData();
		if(list != null && list.size() > 0) {
			table.addRowDatas(list);
		}
	}

	/**
	 * 初始化面板
	 */
	@Override
	protected void initGui() throws Exception {
		
		// The form gets a fixed 265-pixel row and the table fills the remaining height, with
		// 5-pixel margins around both.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5,-1, 5 }, { 5,265,  5, -1,  5 } });
		this.setLayout(allLayout);						
		this.add(createSetPrefixPane(), "1,1,f,f");
		this.add(createTablePane(), "1,3,f,f");
	}
	
	/**
	 * 创建表格面板
	 */
	private Component createTablePane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The table takes the filling column; the refresh and delete buttons sit in an 80-pixel
		// column to its right.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5,80,10},{5,-1,5}});
		panel.setLayout(tableLayout);
		table = DradetiaSwingFactory.getTable(ROUTEPrefixInfo.class, new String[]{"id", "ne","prefixListIp", "prefixListMask","action"}, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(tablePane, "1,1,f,f");
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("ROUTEPrefixInfo.prefixListTable"));		
		
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5},{5,30,5,30,-1}});
		buttonPane.setLayout(buttonLayout);
		panel.add(buttonPane, "3,1,f,f");				
		
		refreshButton = DradetiaSwingFactory.getButton();	            //刷新按钮
		refreshButton.setText("Action.refresh");
		deleteButton = DradetiaSwingFactory.getButton();				//删除按钮
		deleteButton.setText("Action.delete");
		buttonPane.add(refreshButton, "1,1,f,f");
		buttonPane.add(deleteButton, "1,3,f,f");		
		
		return panel;
	}
	
	/**
	 * 创建设置前缀列表模式面板
	 */
	private Component createSetPrefixPane(){		
		allContentPane = DradetiaSwingFactory.getPanel();
		// Splits the form into a 121-pixel block for contentPane1 and a 134-pixel block for
		// contentPane.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5,-1, 5 }, { 121,5,134,5 } });
		allContentPane.setLayout(allLayout);			
		
		contentPane1 = DradetiaSwingFactory.getPanel();
		LayoutManager contentLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20,120,10,180,5,120,5,-1,80,10 }, DradetiaSwingFactory.getTableLayoutRowParam(5) });
		contentPane1.setLayout(contentLayout);			
		allContentPane.add(contentPane1, "1,0,f,f");
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("ROUTEPrefixInfo.prefixListTitle"), BorderLayout.NORTH);
		pane.add(allContentPane, BorderLayout.CENTER);					
		
		JLabel preListLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.preListLabel");	//前缀列表名
		preListText = DradetiaSwingFactory.getStringField("");			
		
		JLabel sequenceLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.sequenceLabel");	//序列值
		sequenceText = DradetiaSwingFactory.getStringField("ROUTEPrefixInfo.sequenceText");		
		JLabel sequenceLabel1 = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.sequenceText");	  			
		
		JLabel filterLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.filterLabel"); //黑白名单
		filterComBox = DradetiaSwingFactory.getComboBox();
		// Order matters: getRoutePrefixInfo maps index 0 to filter code "1" and index 1 to "0".
		filterComBox.addItem("Permit");
		filterComBox.addItem("Deny");
		
		JLabel prefixListTypeLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.prefixListTypeLabel"); //前缀列表类型
		prefixListTypeCheck = DradetiaSwingFactory.getComboBox();
		// Order matters: the index is the type code, and refreshContentPane shows the address
		// fields for index 0.
		prefixListTypeCheck.addItem("Address");
		prefixListTypeCheck.addItem("any");										
		
		contentPane1.add(preListLabel, "1,1,f,f");	
		contentPane1.add(preListText, "3,1,f,f");
		contentPane1.add(sequenceLabel, "1,3,f,f");
		contentPane1.add(sequenceText, "3,3,f,f");
		contentPane1.add(sequenceLabel1, "5,3,f,f");
		contentPane1.add(filterLabel, "1,5,f,f");
		contentPane1.add(filterComBox, "3,5,f,f");	
		contentPane1.add(prefixListTypeLabel, "1,7,f,f");
		contentPane1.add(prefixListTypeCheck, "3,7,f,f");
		addButton1 = DradetiaSwingFactory.getButton();
		addButton1.setText("Action.add");
		// Starts hidden because Address, the first item, is the initial selection, and
		// refreshContentPane runs only when the selection changes.
		addButton1.setVisible(false);
		contentPane1.add(addButton1, "8,7,f,f");					
		
		ipAddressLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.ipAddressLabel");	//IP地址
		ipAddressText = DradetiaSwingFactory.getStringField("");	
		subnetMaskLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.subnetMaskLabel");//子网掩码
		subnetMaskText = DradetiaSwingFactory.getStringField("");	
		geLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.geLabel");//ge
		geText = DradetiaSwingFactory.getStringField("ROUTEPrefixInfo.geTextLabel");
		geTextLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.geTextLabel");
		leLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.leLabel");//le
		leText = DradetiaSwingFactory.getStringField("ROUTEPrefixInfo.leTextLabel");
		leTextLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.leTextLabel");
		addButton2 = DradetiaSwingFactory.getButton();
		addButton2.setText("Action.add");
		
		// Must follow the creation of addButton2, because createPane adds that button to its
		// panel.
		contentPane = createPane();
		allContentPane.add(contentPane, "1,2,f,f");	
		
		return pane;
	}	
	
	/**
	 * 具体配置面板
	 */
	private JPanel createPane(){
		JPanel Pane = DradetiaSwingFactory.getPanel();
		// Same column grid as contentPane1 apart from the right margin, so labels and fields line
		// up across both blocks.
		LayoutManager contentLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20,120,10,180,5,120,5,-1,80,20 }, DradetiaSwingFactory.getTableLayoutRowParam(5) });
		Pane.setLayout(contentLayout);
				
		ipAddressLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.ipAddressLabel");	//IP地址
		ipAddressText = DradetiaSwingFactory.getStringField("");	
		subnetMaskLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.subnetMaskLabel");	//子网掩码
		subnetMaskText = DradetiaSwingFactory.getStringField("");	
		geLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.geLabel");	//ge
		geText = DradetiaSwingFactory.getStringField("ROUTEPrefixInfo.geTextLabel");
		geTextLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.geTextLabel");
		leLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.leLabel");	//le
		leText = DradetiaSwingFactory.getStringField("ROUTEPrefixInfo.leTextLabel");
		leTextLabel = DradetiaSwingFactory.getLabel("ROUTEPrefixInfo.leTextLabel");				
					
		Pane.add(ipAddressLabel, "1,1,f,f");
		Pane.add(ipAddressText, "3,1,f,f");
		Pane.add(subnetMaskLabel, "1,3,f,f");
		Pane.add(subnetMaskText, "3,3,f,f");
		Pane.add(geLabel, "1,5,f,f");
		Pane.add(geText, "3,5,f,f");	
		Pane.add(geTextLabel, "5,5,f,f");	
		Pane.add(leLabel, "1,7,f,f");
		Pane.add(leText, "3,7,f,f");	
		Pane.add(leTextLabel, "5,7,f,f");
		// Column 8, row 7 is the cell addButton1 uses in contentPane1, so whichever add button is
		// visible appears in the same place.
		Pane.add(addButton2, "8,7,f,f");

		return Pane;
	}		
	
	private void refreshContentPane() {			//根据前缀列表类型切换配置面板
		// Shifted by one, so Address gives 1, showing the address panel and hiding addButton1, and
		// any gives 2, the reverse. No selection gives 0 and changes nothing.
		int selectIndex = prefixListTypeCheck.getSelectedIndex()+1;
		if(selectIndex == 1) {
			addButton1.setVisible(false);
			contentPane.setVisible(true);
		}else if(selectIndex == 2) {
			addButton1.setVisible(true);
			contentPane.setVisible(false);
		}	
	}	
	
	/**
	 * Returns a one-element list ready for the facade, or null after a dialog names the first
	 * failed check. Checks run in order: name, sequence, then the address fields for type Address.
	 * A non-numeric sequence, ge or le throws NumberFormatException to the caller.
	 */
	private List<ROUTEPrefixInfo> getRoutePrefixInfo() {
		List<ROUTEPrefixInfo> addInfo = new ArrayList<ROUTEPrefixInfo>();
		ROUTEPrefixInfo info = new ROUTEPrefixInfo();
		addInfo.add(info);
		String preList = preListText.getText();
		if(!preList.isEmpty()) {
			info.setListName(preList);										
			String sequence = sequenceText.getText();
			// An empty sequence is left unset; otherwise 1..4294967295, the unsigned 32-bit
			// maximum, is accepted, so 0 or 4294967296 is rejected.
			if(!sequence.isEmpty()) {
				Long sequenceNum = Long.parseLong(sequence);
				if(sequenceNum < 1 || sequenceNum > 4294967295l) {
					DialogUtils.showWarnsDialogValue(this.getWindow(), sequenceNum);	
					return null;
				}else {
					info.setListSequence(sequenceNum);
				}
			}						
			// Permit, index 0, becomes "1" and Deny becomes "0"; judgeRepeat and delete depend on
			// these codes.
			if(filterComBox.getSelectedIndex() == 0) {
				info.setPreListFilterAction("1");
			}else {
				info.setPreListFilterAction("0");
			}
			info.setPreListType(String.valueOf(prefixListTypeCheck.getSelectedIndex()));
			// For type any, the IP, mask, ge and le fields are never read, whatever they contain.
			if(prefixListTypeCheck.getSelectedIndex() == 0) {						
				String ipAddress = ipAddressText.getText();
				if(ipAddress.isEmpty()) {
					
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "ROUTEPrefixInfo.ipAddressLabel");	
					return null;
				}else {
					if(!IpUtils.isValidAddress(ipAddress)) {
						DialogUtils.showErrorDialog(this.getWindow(), "ROUTEPrefixInfo.ipError");
						return null;
					}else {
						info.setPrefixListIp(ipAddress);
					}
				}
				String subnetMask = subnetMaskText.getText();
				if(subnetMask.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "ROUTEPrefixInfo.subnetMaskLabel");
					return null;
				}else {
					info.setPrefixListMask(subnetMask);
				}
				// Prefix length of the typed mask; each given bound must be strictly longer than
				// it.
				int maskNum = IpUtils.getInByMask(subnetMask);
				boolean flag = true;
				String ge = geText.getText();
				// Example with maskNum 24: ge 33 fails the range check, ge 24 fails the length
				// check, and ge 25 is accepted. An empty bound clears flag and skips the pairwise
				// check.
				if(!ge.isEmpty()) {
					int geNum = Integer.parseInt(ge);
					if(geNum < 0 || geNum > 32) {
						DialogUtils.showWarnsDialogValue(this.getWindow(), geNum);
						return null;
					}else if(geNum <= maskNum) {
						DialogUtils.showErrorDialog(this.getWindow(), "ROUTEPrefixInfo.geLeCompare");
						return null;
					}else {
						info.setListGe(geNum);
					}
				}else {
					flag = false;
				}
				String le = leText.getText();
				if(!le.isEmpty()) {
					int leNum = Integer.parseInt(le);
					if(leNum < 0 || leNum > 32) {
						DialogUtils.showWarnsDialogValue(this.getWindow(), leNum);	
						return null;
					}else if(leNum <= maskNum) {
						DialogUtils.showErrorDialog(this.getWindow(), "ROUTEPrefixInfo.geLeCompare");
						return null;
					}else {
						info.setListLe(leNum);
					}
				}else {
					flag = false;
				}
				// Only when both bounds are given is le >= ge also required. Example with mask 24:
				// ge 28 with le 26 is rejected, ge 26 with le 28 passes, and equal bounds pass.
				if(flag) {
					int geNum = Integer.parseInt(ge);
					int leNum = Integer.parseInt(le);
					if(leNum<geNum || geNum <= maskNum || leNum <= maskNum) {
						DialogUtils.showErrorDialog(this.getWindow(), "ROUTEPrefixInfo.geLeCompare");
						return null;
					}
				}															
			}
		}else {		
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "ROUTEPrefixInfo.preListLabel");
			return null;
		}
		// Action 1 marks the entry as an addition for the facade; delete marks rows with 2.
		info.setAction(1);
		return addInfo;
	}		
	
	/**
	 * 监听事件
	 */
	@Override
	public void addListener(Object controller) {
		
		// Switching the type swaps between the any path (addButton1) and the Address panel with
		// addButton2.
		prefixListTypeCheck.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				refreshContentPane();
			}
		});
		
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();  //获得所在窗口
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);			
				// Loads on a worker thread; done() runs on the event thread, where the table is
				// redrawn and the waiting dialog closed.
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception{
						refreshData();			//刷新数据
						return null;
					}						
					
					@Override
					public void done() {
						// get() rethrows a load failure; the finally still redraws the table and
						// closes the waiting dialog after the error dialog returns.
						try {
							get();		//检索后台任务返回值
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window,ex);//显示异常信息
							return;
						}finally{
							refreshUI();	//刷新表格
							waitingDialog.closeWaitingDialog();	//关闭等待框
						}
					}
				}.execute();
			}
		});
		
		deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<ROUTEPrefixInfo> deleteDatas = table.getSelectRowDatas();	//获取选中的行								
				final Window window = getWindow();
				// The confirmation shows the selection count; with nothing selected it asks with 0
				// and, if confirmed, sends an empty list.
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
				if(!isDelete) {
					return ;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);			
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception{
						// Translates the loaded words back to the codes getRoutePrefixInfo
						// produces; rows change in place, so they keep the codes even if the call
						// fails. Types other than "address"/"any" pass unchanged, and any filter
						// other than "permit" becomes "0".
						for(ROUTEPrefixInfo info: deleteDatas) {
							info.setAction(2);
							if(info.getPreListType().equals("address")) {
								info.setPreListType("0");
							}else if(info.getPreListType().equals("any")) {
								info.setPreListType("1");
							}
							if(info.getPreListFilterAction().equals("permit")) {
								info.setPreListFilterAction("1");
							}else {
								info.setPreListFilterAction("0");
							}
						}
						module.getOltRouteFacade().setRoutePrefixList(oltNe,deleteDatas);			
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							// Rows leave the table only after the facade call succeeds, and
							// without a reload.
							table.getTableModel().removeSelectedRows();	
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window,ex);
							return ;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});				
		
		addButton1.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Null means a dialog was already shown. judgeRepeat checks against list from the
				// last load, so entries added elsewhere since then go undetected here.
				final List<ROUTEPrefixInfo> data = getRoutePrefixInfo();
				if(data == null) {
					return;
				}else {
					boolean flag = judgeRepeat(data,list);
					if(flag) {
						DialogUtils.showErrorDialog(getWindow(), "ROUTEPrefixInfo.repeat");
						return ;
					}
				}										
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);			
				new SwingWorker<Void, Void>(){
					
					@Override
					protected Void doInBackground()throws Exception {
						module.getOltRouteFacade().setRoutePrefixList(oltNe,data);
						return null;
					}
					
					@Override
					public void done() {
						try {	
							get();	
							// done() runs on the event thread, so refresh() starts an asynchronous
							// reload that shows the new entry.
							refresh();					
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window,ex);
							return ;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();																						
			}
		});
		
		// Same flow as addButton1, for the Address form inside contentPane.
		addButton2.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<ROUTEPrefixInfo> data = getRoutePrefixInfo();
				if(data == null) {
					return;
				}else {
					boolean flag = judgeRepeat(data,list);
					if(flag) {
						DialogUtils.showErrorDialog(getWindow(), "ROUTEPrefixInfo.repeat");
						return ;
					}
				}										
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);			
				new SwingWorker<Void, Void>(){
					
					@Override
					protected Void doInBackground()throws Exception {
						module.getOltRouteFacade().setRoutePrefixList(oltNe,data);
						return null;
					}
					
					@Override
					public void done() {
						try {	
							get();	
							refresh();					
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window,ex);
							return ;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();																						
			}
		});
	}

	/**
	 * True when the first new entry matches a loaded entry in name, filter and type, and for
	 * Address also in IP, mask, ge and le. No loaded entries gives false; an empty new list gives
	 * true, so the add handlers send nothing.
	 */
	private boolean judgeRepeat(List<ROUTEPrefixInfo> addInfoList,List<ROUTEPrefixInfo> oldInfoList) {
		boolean flag = false;
		if(oldInfoList == null || !(oldInfoList.size()>0)) {
			return false;
		}
		if(addInfoList.size()>0) {
			ROUTEPrefixInfo addInfo = addInfoList.get(0);
			for(ROUTEPrefixInfo routePrefixInfo:oldInfoList) {
				//flag: 列表名相同且过滤动作相同
				flag = false;
				if(addInfo.getListName().equals(routePrefixInfo.getListName())) {
					// New code "0" means deny and anything else permit; loaded rows hold the
					// lowercase words.
					if(addInfo.getPreListFilterAction().equals("0")) {
						if(routePrefixInfo.getPreListFilterAction().equals("deny")) {
							flag = true;
						}else {
							flag = false;
						}
					}else { 
						if(routePrefixInfo.getPreListFilterAction().equals("permit")){
							flag = true;
						}else {
							flag = false;
						}
					}
				}
				// Types are compared across forms, "0" with "address" and "1" with "any"; entries
				// of different type never match.
				if(addInfo.getPreListType().equals("0") && routePrefixInfo.getPreListType().equals("address")) {
					if(flag) {
						// IP and mask are compared as strings, so the typed mask only matches if
						// written exactly as refreshData's getMaskByInt result.
						if(addInfo.getPrefixListIp().equals(routePrefixInfo.getPrefixListIp()) && addInfo.getPrefixListMask().equals(routePrefixInfo.getPrefixListMask())) {
							if(addInfo.getListGe() != null && routePrefixInfo.getListGe() != null) {
								if(addInfo.getListGe().intValue() == routePrefixInfo.getListGe().intValue()) {
									// Example: new ge 25, le 32 matches a loaded ge 25 with any
									// le; new ge 25, le 28 matches loaded ge 25, le 28 but not
									// loaded ge 25 with no le.
									if(addInfo.getListLe() != null && addInfo.getListLe() == 32) {
										return true;
									}else if(addInfo.getListLe() != null && routePrefixInfo.getListLe() != null) {							
										if(addInfo.getListLe().intValue() == routePrefixInfo.getListLe().intValue()) {
											return true;
										}
									}else if(addInfo.getListLe() == null && routePrefixInfo.getListLe() == null) {
										return true;
									}
								}
							}else if(addInfo.getListGe() == null && routePrefixInfo.getListGe() == null) {
								// Both ge null includes a loaded ge of 0, which refreshData turned
								// into null, matching an empty ge field.
								if(addInfo.getListLe() != null && routePrefixInfo.getListLe() != null) {
									if(addInfo.getListLe().intValue() == routePrefixInfo.getListLe().intValue()) {
										return true;
									}
								}else if(addInfo.getListLe() == null && routePrefixInfo.getListLe() == null) {
									return true;
								}
							}																			
						}
					}					 
				}else if(addInfo.getPreListType().equals("1") && routePrefixInfo.getPreListType().equals("any")) {
					// For type any, equal name and filter alone make a duplicate.
					if(flag) {
						return true;
					}
				}
			}
		}else {
			return true;
		}
		return false;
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
		// Null until the view is placed in a window; the dialogs use the result as their owner.
		return SwingUtilities.getWindowAncestor(ROUTEPrefixView.this);
	}	

}
