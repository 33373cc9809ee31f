/*
 * Provides a Swing tab for binding DHCP pools to VLANs on a network element and for listing and
 * removing those bindings. When update() receives an EqNaming, or the user presses a button,
 * refreshThread runs getInfo under refreshLock. getInfo queries the VLAN, pool and interface
 * facades of CmClientModule, then refills both combo boxes and the table. Submit and delete each
 * run a SwingWorker behind a waiting dialog, call setDhcpInterFaceInfo, and reload on success.
 * addListener dereferences buttons created by createContentPane and createTablePanel, so initGui
 * must have run before it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpInterFaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DhcpInterFaceView extends AbstractTabView<DhcpInterFaceInfo> {

	private static final long serialVersionUID = 1L;
	private JButton btnSubmit; //添加按钮
	private JButton refreshButton; //刷新按钮
	private JButton deleteButton; //删除按钮
	private JComboBox vlanCombox;//vlanid
	private JComboBox poolNameCombox;//dhcp池名称
	private EqNaming naming;
	/**
	 * Resolved once, when the view is constructed; every query and submit goes through this
	 * module's facades.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<DhcpInterFaceInfo> dhcpTable;
	private List<VlanConfigInfo> vlanList;
	private List<DhcpPoolInfo> poolList;
	/**
	 * Holds the same list that getInfo handed to the table, so delete treats selected row index i
	 * as element i of this list.
	 */
	private List<DhcpInterFaceInfo> oldInfoList;
	/**
	 * Serializes getInfo, so two overlapping reloads (an update and a button press) cannot
	 * interleave clearing and refilling the combos and the table.
	 */
	private final Object refreshLock = new Object();
	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}
	
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			EqNaming neNaming = (EqNaming) arg;
			this.naming = neNaming;
			// The value true is passed through as the fromDevice flag of every facade query in
			// getInfo.
			refreshThread(true);
		}
	}
	/**
	 * 刷新方法：查询数据后刷新界面
	 * @param fromDevice 传给查询接口的标志
	 */
	public void refreshThread(final boolean fromDevice){
		// Off the event thread (for example inside a SwingWorker's doInBackground), the reload
		// runs synchronously on the caller's thread. On the event thread, the query is handed to
		// the thread service and refreshUi is posted back.
		if(!SwingUtilities.isEventDispatchThread()) {
			synchronized(refreshLock){
				getInfo(fromDevice);
			}
			refreshUi();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try{
						synchronized(refreshLock){
							DhcpInterFaceView.this.getInfo(fromDevice);
						}
					}finally {
						// The finally block still schedules refreshUi on the event thread when
						// getInfo throws.
						SwingUtilities.invokeLater(new Runnable() {
							
							@Override
							public void run() {
								DhcpInterFaceView.this.refreshUi();
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 查询vlan、dhcp池和dhcp接口信息，并填充下拉框和表格
	 * @param fromDevice 传给查询接口的标志
	 */
	private void getInfo(boolean fromDevice) {
		this.vlanList = module.getOltVlanFacade().getVlan(this.naming, fromDevice);
		// A null result leaves the previous combo items in place, while an empty list clears the
		// combo.
		if (vlanList != null){
			vlanCombox.removeAllItems();
			for (VlanConfigInfo info : vlanList){
				vlanCombox.addItem(info.getVlanId());
			}
		}
		this.poolList = module.getOltDhcpFacade().getDhcpPoolInfo(this.naming, fromDevice);
		if (poolList != null){
			poolNameCombox.removeAllItems();
			for (DhcpPoolInfo info : poolList){
				poolNameCombox.addItem(info.getDhcpPoolName());
			}
		}
		List<DhcpInterFaceInfo> infos = module.getOltDhcpFacade().getDhcpInterFaceInfo(this.naming, fromDevice);
		oldInfoList = infos;
		// The table is cleared before the new rows are added, so rows from an earlier load never
		// remain alongside the new ones.
		dhcpTable.getTableModel().clearRawData();
		dhcpTable.addRowDatas(oldInfoList);
		
	}

	@Override
	protected void initGui() throws Exception {
		// Five-pixel margins surround one content column; the form sits in row 1 with a height of
		// 100, and the table area sits in row 3.
		double[][] allLayout = new double[][] { { 5, -1, 5 },{ 5, 100, 5, -1, 5 } };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(allLayout);
		this.setLayout(layout);
		this.add(createContentPane(), "1,1,f,f");
		this.add(createTablePanel(), "1,3,f,f");
	}

	@Override
	public void addListener(Object controller) {
		this.refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// doInBackground runs off the event thread, so refreshThread takes its synchronous
				// branch and the worker waits until the reload ends.
				new SwingWorker<Void, Void>(){ //定义刷新的后台任务 

					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}
					
					public void done(){
						try{
							get(); 
						}catch(Exception ex){ 
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							// Runs in finally, so the waiting dialog also closes when get()
							// reports an exception from the background reload.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute(); 
			}
		});
		
		btnSubmit.addActionListener(new ActionListener(){
			
			@Override
			public void actionPerformed(ActionEvent e){
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){ //定义提交的后台任务 

					@Override
					protected Void doInBackground() throws Exception {
						// commit(1) builds an entry from the current combo selections with enable
						// set to 1. Any exception it or the facade throws reaches get() in done()
						// and is shown in an error dialog.
						module.getOltDhcpFacade().setDhcpInterFaceInfo(naming, (commit(1)));
						return null;
					}
					
					public void done(){
						try{
							get(); 
							// Called from done() on the event thread, so this reload takes the
							// asynchronous branch and the dialog closes before it finishes.
							refreshThread(true);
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
		
		this.deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){ //定义删除的后台任务 

					@Override
					protected Void doInBackground() throws Exception {
						// Each list position that equals a selected row index gets its enable flag
						// set to 0 and is sent on its own. Example: with three entries and rows
						// {0,2} selected, entries 0 and 2 are sent with enable 0 and entry 1 is
						// left alone.
						int[] rows_selected = dhcpTable.getSelectedRows();
						for(int i=0;i<oldInfoList.size();i++)
							for(int j=0; j<rows_selected.length; j++){
								if (i == rows_selected[j])
								{
									oldInfoList.get(i).setDhcpPoolEnable(0);
									module.getOltDhcpFacade().setDhcpInterFaceInfo(naming, oldInfoList.get(i));
								}
							}
						
						return null;
					}
					
					public void done(){
						try{
							get(); 
							refreshThread(true);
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
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	private Component createContentPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels sit in the 120-wide column 1 and combos in the 150-wide column 3. Submit sits in
		// the 80-wide column 5 on the pool-name row.
		double[][] allLayout = new double[][]{
				{20, 120, 5, 150, -1,80, 5},
				{10, 25, 5, 25, 5, 25, 5}
		};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(allLayout);
		contentPane.setLayout(layout);
		JLabel vlanIdLabel = DradetiaSwingFactory.getLabel("DhcpInterFaceInfo.dhcpPoolVlan"); //vlanId
		JLabel poolNameLabel = DradetiaSwingFactory.getLabel("DhcpInterFaceInfo.dhcpServerPoolName"); //dhcp池名称
		this.vlanCombox = DradetiaSwingFactory.getComboBox();
		this.poolNameCombox = DradetiaSwingFactory.getComboBox();
		contentPane.add(vlanIdLabel, "1,1,f,f");
		contentPane.add(this.vlanCombox, "3,1,f,f");
		contentPane.add(poolNameLabel, "1,3,f,f");
		contentPane.add(this.poolNameCombox, "3,3,f,f");
		btnSubmit = DradetiaSwingFactory.getButton();
		btnSubmit.setText("dhcp.commit");
		contentPane.add(btnSubmit, "5,3,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.dhcpserverconfig"));
		return contentPane;
	}
	private Component createTablePanel(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] allLayout = new double[][]{
				{5, -1, 5, 80, 5},
				{5, -1, 5}};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(allLayout);
		contentPane.setLayout(layout);
		dhcpTable = DradetiaSwingFactory.getTable(DhcpInterFaceInfo.class, new String[]{"id","ne","dhcpPoolEnable"}, null);
		refreshButton = DradetiaSwingFactory.getButton(); 
		deleteButton = DradetiaSwingFactory.getButton(); 
		refreshButton.setText("Action.refresh");
		deleteButton.setText("Action.delete");
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// A single 80-wide column holds delete in row 0 and refresh in row 2.
		double[][] buttonayout = new double[][]{
				{80}, 
				{25, 5, 25, 5, 25, 5}};
		LayoutManager l = DradetiaSwingFactory.getTableLayout(buttonayout);
		buttonPane.setLayout(l);
		buttonPane.add(deleteButton, "0,0,f,f");
		buttonPane.add(refreshButton, "0,2,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(dhcpTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.dhcpInterfaceInfo"));
		return contentPane;
	}
	
	/**
	 * action becomes the entry's dhcpPoolEnable value; submit passes 1. Only the VLAN, pool name
	 * and enable flag are set on the new entry.
	 */
	private DhcpInterFaceInfo commit(int action){
		DhcpInterFaceInfo info = new DhcpInterFaceInfo();
	
		// A VLAN must be selected, because a null selection cannot be unboxed to int. The
		// resulting exception surfaces through the submit worker's get().
		int dhcpVlanId = (Integer) this.vlanCombox.getSelectedItem();
		String dhcpPoolName = (String) this.poolNameCombox.getSelectedItem();
		info.setDhcpPoolVlan(dhcpVlanId);
		info.setDhcpServerPoolName(dhcpPoolName);
		info.setDhcpPoolEnable(action);
		return info;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public void refreshUi(Object... objects) {
		// Only delegates to the base class with the arguments unchanged.
		super.refreshUi(objects);
		
	}

}
