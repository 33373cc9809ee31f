/*
 * Shows and edits the multicast VLAN strip entries of one GPON ONU in a Swing tab. update receives
 * the ONU's naming, resolves its PON port number, authorization number and OLT, then starts a
 * background load. refreshData asks the GPON facade for the rows and puts them into the table on
 * the event thread. It drops the result if the ONU changed in the meantime. Add sends one ADD
 * entry from a worker thread, Delete sends DELETE entries directly, and Refresh reloads behind a
 * waiting dialog. onuNe, oltNe, ponNo and onuNo are set by update and read by every action, so
 * they stay null or zero until update has run once.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanStripInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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

//ONU multicast vlan strip

public class OnuCfgMulVlanStripView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 1L;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
    private DradetiaTTable<GOnuCfgMVlanStripInfo> table;
	/**
	 * The ONU and OLT names set by the most recent update of this instance of the view.
	 */
	private EqNaming onuNe;
	private EqNaming oltNe;
	/**
	 * Rows from the most recent load. Delete removes the deleted rows from this list and from the
	 * table.
	 */
	private  List<GOnuCfgMVlanStripInfo> ponOnuCfgMulVlanStripInfoList;
	    private JTextField stripEthNum;
	    private JButton btnAdd;
	    private JButton btnRefresh;
	    private JButton btnDelete;
	/**
	 * Field initializers run in order, so module is already set when this line runs.
	 */
	EqmFacade eqmFacade = module.getEqmFacade();
	private EqNaming deviceName;
/**
 * Taken from the ONU's uplink port naming; sent as the PON index in every query and entry.
 */
private int ponNo;
/**
 * The ONU's authorization number, used as its index within the PON.
 */
private int onuNo;
 /**
  * Reused across Add clicks. Each click clears the list and puts the single addInfo back in, so
  * each request carries one entry.
  */
 List<GOnuCfgMVlanStripInfo> addInfoList;
 GOnuCfgMVlanStripInfo addInfo;
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	/**
	 * Holds only the latest thread. Earlier refresh threads keep running and are filtered by the
	 * ONU check in refreshData.
	 */
	private Thread refreshThread;

	
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;			
			
			// Assumes the element behind the naming is an Onu; any other type fails the cast here.
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			//OLT
		   Map<String, Object> neMap  = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			// With no map, oltNe keeps whatever value an earlier update set.
			if(neMap!=null){
				oltNe = (EqNaming) neMap.get("oltNe");
			}
			refresh();
		}
	}
	
	/**
	 * Called from plain threads, from SwingWorker background threads and from done on the event
	 * thread. The facade call blocks whichever thread it runs on.
	 */
	private void refreshData() {
		 if(ponOnuCfgMulVlanStripInfoList==null){
			 ponOnuCfgMulVlanStripInfoList = new ArrayList<GOnuCfgMVlanStripInfo>();
		 }
		// Captures the naming object so the table update can tell if update switched to another
		// ONU.
		final EqNaming ne = onuNe;
	     final List<GOnuCfgMVlanStripInfo> list = module.getGponOnuGlobalFacade().getGponOnuCfgMulVlanStrip(oltNe,ponNo,onuNo,true);  
		if (list != null && list.size() > 0) {
			for (GOnuCfgMVlanStripInfo onuTcontInfo : list) {
				// Every fetched row is shown with mode "Strip", whatever the facade returned.
				onuTcontInfo.setOnuSrvInfoMVlanStrpVlanMode("Strip");
			}
		}
		
		Runnable update = new Runnable() {
			@Override
			public void run() {
				// Compares references, so even an equal naming passed as a new object discards
				// this result.
				if (ne != onuNe) {
					return;
				}
				ponOnuCfgMulVlanStripInfoList = list;
				table.getTableModel().clearRawData();
				table.addRowDatas(ponOnuCfgMulVlanStripInfoList);
			}
		};
		// Swing components must be changed on the event dispatch thread. Off that thread the
		// update is queued instead of run directly.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}

	private void createReThreadAndStart() {
		refreshThread = new Thread(new Runnable() {

			@Override
			public void run() {
				refreshData();
			}
		});
		refreshThread.start();
	}

	/**
	 * Starts a refresh thread on every call. A result loaded for an ONU that is no longer current
	 * is dropped.
	 */
	private void refresh() {
		createReThreadAndStart();
	}
	
	@Override
	protected void initGui() throws Exception {
		// Columns: 5-pixel margins around a filling column. Rows: the 80-pixel config panel in row
		// 1, then the table filling row 3.
		double paras[][] = { { 5, -1, 5 },{  5, 80, 5, -1,10} };
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(paras);
		setLayout(allLayout);
		// 顶部配置面板
		add(contentPane(), "1,1,f,f");
		// 表格面板
		add(createTablePane(),"1,3,f,f");
		
				
	}
	
	 private JPanel contentPane() {
			double size[][] = { { 30, 100, 5, 150, 310, -1, 80, 10 },
					{ 5, 25, 5 } };
			LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
			JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
			JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
			tablePane.add(contentPane, 1);
				JLabel stripEthNumLabel=DradetiaSwingFactory.getLabel("GOnuCfgMVlanStripInfo.onuCfgMVlanStripPortId");
				DradetiaSwingFactory.getLabel("");
				stripEthNum = DradetiaSwingFactory.getNumberField("GOnuCfgMVlanStripInfo.onuCfgMVlanStripPortId");
				contentPane.add(stripEthNumLabel, "1,1,f,f");
				contentPane.add(stripEthNum, "3,1,f,f");
				btnAdd = DradetiaSwingFactory.getButton();
				btnAdd.setText("Action.add");
				contentPane.add(btnAdd, "6,1,f,f");
				contentPane.setBorder(DradetiaSwingFactory
						.getTitleBorder("GOnuCfgMVlanStripInfo.cfgTitle"));
			return contentPane;
		}
	

	 private JPanel createTablePane() {
			JPanel panel = DradetiaSwingFactory.getPanel();
			LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
					new double[][] { { 5, -1, 5, 90, 5 }, { 2, -1, 5 } });
			panel.setLayout(tableLayout);
			
			// Lists the GOnuCfgMVlanStripInfo properties shown as table columns, in display order.
			table = DradetiaSwingFactory.getTable(GOnuCfgMVlanStripInfo.class, new String[]{
					"id", "ne", "action","onuCfgMVlanStripPortType","onuCfgMVlanStripPortId","onuCfgMVlanStripTransList","ponIndex"},null);
			table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			
			JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
			panel.add(tablePane, "1,1,f,f");
			
			panel.add(createButtonPane(), "3,1,f,f");
			
			panel.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgMVlanStripInfo.tableTitle"));
			return panel;
		}

	
	 private JComponent createButtonPane() {
			JPanel buttonPanel = DradetiaSwingFactory.getPanel();
			LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
					new double[][] { { 5, 80, 5 }, { 5, 25, 5, 25, 5, 25, 5, 25 } });
			buttonPanel.setLayout(tableLayout);
		
			btnDelete = DradetiaSwingFactory.getButton();
			btnRefresh = DradetiaSwingFactory.getButton();
			btnDelete.setText("Action.delete");
		   btnRefresh.setText("Action.refresh");
			buttonPanel.add(btnDelete,"1,1,f,f");
			buttonPanel.add(btnRefresh,"1,3,f,f");	    
			return buttonPanel;
		}
	 
	@Override
	public void addListener(Object controller) {
		
		 btnAdd.addActionListener(new ActionListener() {

			    @Override
				public void actionPerformed(ActionEvent e) {
					//判断该ONU是否使用
					List<ProfileManualBindCfgInfo> bindList = module.getOnuProfileFacade().getGponProfileMBind(oltNe, ponNo);
					// If any manual profile binding on this PON names this ONU with a non-empty
					// SPN, a warning is shown and nothing is sent.
					if(bindList!=null && bindList.size()>0){
						for(ProfileManualBindCfgInfo info : bindList){
							if(info.getProfileBindShowOnu()==onuNo && !info.getProfileBindShowSPN().equals("")){
								DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
								
								return;
							}
						}
					}
				if(addInfoList==null){
					addInfoList = new ArrayList<GOnuCfgMVlanStripInfo>();
				}
				if(addInfo==null){
					addInfo = new GOnuCfgMVlanStripInfo();
				}  
  
				addInfo.setAction(Action.ADD);
				addInfo.setPonIndex(ponNo);
				addInfo.setOnuIndex(onuNo);
				addInfo.setOnuCfgMVlanStripPortType(1);
				addInfo.setOnuCfgMVlanStripTransList("list");
				addInfoList.clear();
				addInfoList.add(addInfo);
				String ethStr = stripEthNum.getText();
				// An empty port field shows a warning and stops before the waiting dialog opens.
				if(ethStr == null || ethStr.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgMVlanStripInfo.onuCfgMVlanStripPortId");
					return ;
				}
				// Parses the field as a decimal integer, so "4" becomes port id 4.
				int portid = Integer.valueOf(ethStr);
				addInfo.setOnuCfgMVlanStripPortId(portid);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						
						module.getGponOnuGlobalFacade().setGponOnuCfgMulVlanStrip(oltNe,addInfoList);
						return null;
					}
					
					@Override
					public void done() {
						// get rethrows any failure from doInBackground, so a failed set skips the
						// reload and shows the error dialog.
						try {
							get();
							refreshData();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs on success and on failure, before the waiting dialog closes.
							refreshUi();	
							waitingDialog.closeWaitingDialog();
						}
					}
				};

				worker.execute();
				}
			});
		
		 
		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				List<GOnuCfgMVlanStripInfo> deleteDatas = table
						.getSelectRowDatas();
				
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),
						deleteDatas.size());
				if (!isDelete) {
					return;
				}
				// The request is sent only if every selected row is in the loaded list. The
				// selected table rows are removed either way.
				if (ponOnuCfgMulVlanStripInfoList.containsAll(deleteDatas)) {
					ponOnuCfgMulVlanStripInfoList.removeAll(deleteDatas);
					//根据端口名字获取端口号
				    for(GOnuCfgMVlanStripInfo info : deleteDatas){
				    	info.setAction(Action.DELETE);
				    	String portName = info.getOnuSrvInfoMVlanStripPortName();
				    // Drops the first six characters of the port name. For a seven-character name,
				    // the last character alone is parsed as the port id.
				    String portidStr =   portName.substring(6);
				    if(portidStr!=null){
				    	int portid = Integer.valueOf(portidStr);
				    	info.setOnuCfgMVlanStripPortId(portid);
				    	info.setOnuCfgMVlanStripPortType(1);
				    }
				    }
			     	// Runs on the event thread with no waiting dialog, so the UI blocks until the
			     	// facade call returns.
			     	module.getGponOnuGlobalFacade().setGponOnuCfgMulVlanStrip(oltNe,deleteDatas);
				}
				table.getTableModel().removeSelectedRows();
			}
		});
		 
		btnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// When ClientUtils.setTimeInterval(4000) returns 0, the click is ignored and no
				// reload starts.
				int isTime = ClientUtils.setTimeInterval(4000);
				if(isTime==0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The facade call runs in the background. The table change inside
						// refreshData is queued to the event thread, so it may land after done
						// runs.
						refreshData();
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
				};

				worker.execute();
			}
		});
	}

	@Override
	public Window getWindow() {
		
		// Returns null while the view is not placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		
		return null;
	}
	
	

}
