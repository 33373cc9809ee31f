/*
 * Shows the WAN connections of one ONU in a table and lets the user add, modify, delete and
 * refresh them. When update receives an EqNaming it records the PON and ONU numbers and calls
 * refreshThread. refreshThread has getInfo store the fetched list in oldInfo, and showInfo then
 * reworks each row and loads the table. The add and modify buttons hand pre-filled rows to a
 * dialog controller, while delete sends the rows back to the device through a facade. The GPON or
 * non-GPON facade and dialog are picked by oltType, and showInfo reads onuPort, so setOltType and
 * setonuPort should be called before update triggers a fetch.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.UpdateGPonOnuWANView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal.AddOnuWANConnView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * WAN配置
 */
public class OnuWanView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 8237506582517195334L;
    /** ONU网元 */
	private EqNaming onuNe;

	/**
	 * PON number, taken from the naming of the ONU's uplink port in update and copied into rows
	 * opened for add or modify.
	 */
	private int ponNo;

	/**
	 * ONU authorisation number from update, copied into rows opened for add or modify.
	 */
	private int onuNo;
	
    /**
     * Number of LAN digits kept when showInfo decodes the bound-LAN value; also copied into dialog
     * rows.
     */
    private int onuPort;
	
	private int onuPortNo=1;
	
	/**
	 * WiFi count set through setWifiNum and copied into dialog rows.
	 */
	private int WifiNUM;
    /** tp的下拉框 */
    private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	
	/**
	 * Resolved once at construction, so the module must already be registered with the module
	 * manager when this view is built.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private IOnuPortFacade cmFacade = module.getOnuPortFacade();
	private EqmFacade eqmFacade=module.getEqmFacade();
	private JButton configButton;
	private JButton refreshButton;
	private JButton updateButton;
	private JButton addButton;
	private JButton deleteButton;
	 /** WAN的表 */
    private DradetiaTTable<OnuPriWanConnInfo> wanTable;
    
    /**
     * Last fetched connection list; showInfo treats null, as left by a failed fetch, as an empty
     * table.
     */
    private List<OnuPriWanConnInfo> oldInfo;

	@Override
	public void update(Observable o, Object arg) {
		// Arguments of any other type are ignored, so only a new ONU naming triggers a fetch, and
		// that fetch reads from the device.
		if(arg instanceof EqNaming){
			this.onuNe = (EqNaming)arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			refreshThread(true);
		}
	}
	/**
	 * Off the event thread the fetch runs in place and the redraw is queued, which is how the
	 * refresh worker uses it. On the event thread the fetch goes to the client thread pool and
	 * the redraw is posted back.
	 */
	public void refreshThread(boolean isrefresh){
		if(!SwingUtilities.isEventDispatchThread()){
			getInfo(isrefresh);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		}else{
			ClientUtils.getThreadService().execute(new Runnable() {
	            @Override
	            public void run() {
	                try {
	                	synchronized (OnuWanView.this) {
	                		getInfo(isrefresh);
						}
	                	
	                } catch (Exception e) {
	                    oldInfo = null;
	                    DialogUtils.showErrorExpandDialog(getWindow(), e);
	                    return;
	                } finally {
	                    // Runs from finally, so showInfo is queued even after a failed fetch. The
	                    // early return in catch does not stop it; oldInfo was dropped there, so the
	                    // table is emptied rather than showing the previous ONU's connections.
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
    /** 获取数据 */
    private void getInfo(boolean fromDevice) {
    	// getSelectedIndex is -1 on an empty combo box, which makes onuPortNo 0; the first entry
    	// gives 1.
    	onuPortNo=onuPortCombox.getSelectedIndex()+1;
		// true selects the GPON facade; the same flag picks the dialog and delete path in the
		// button handlers.
		if(this.oltType){
			oldInfo = module.getGponOnuPriGlobalFacade().getOnuPriWanConnInfo(this.onuNe, fromDevice);
		}
		else{
			oldInfo = module.getOnuPriGlobalFacade().getOnuPriWanConnInfo(this.onuNe, fromDevice);
		}
    }

    private void showInfo() {
		// A failed or missing fetch empties the table instead of leaving the rows of an earlier
		// ONU.
		if (this.oldInfo == null) {
			wanTable.clearRawData();
			return;
		}
		for(OnuPriWanConnInfo info:this.oldInfo){
			// Type value 0 drops the mode and NAT settings. Because the mode is nulled here first,
			// the next check also clears the PPPoE mode for these rows.
			if(info.getPriConnTypeCfg().getValue()==0){
				info.setPriConnModeCfg(null);
				info.setPriConnNatEnable(null);
			}
			if(info.getPriConnModeCfg()==null||info.getPriConnModeCfg().getValue()==0){
				info.setPriConnPppoeMode(null);
			}
			
			// Decodes the bound-LAN value as the digit string from ObjectUtil.getTenToTwo, keeping
			// only its rightmost onuPort digits. Example: digits "10110" with onuPort 4 give
			// lanNum "0110", and the value is stored back from those digits only. The string must
			// have at least onuPort digits, or substring throws.
			if(info.getPriConnBindLan()!=0){
				String BindLanTwo = ObjectUtil.getTenToTwo(info.getPriConnBindLan());
				String BindLanStr="";
				int len=BindLanTwo.length();
				String lanNum = BindLanTwo.substring(len-this.onuPort,len);
				info.setPriConnBindLan(ObjectUtil.getTwoToTen(lanNum));
				//有几个
				for(int i=1;i<=lanNum.length();i++){
					if((Integer.parseInt(lanNum.substring(i-1,i)))>0){
						BindLanStr+="Lan"+(lanNum.length()+1-i)+" ";
					}
				}
				info.setPriConnBindLanStr(BindLanStr);
			}
			// Same digit scan as for LAN, but over every digit with no trimming; digits "101" give
			// "SSID3 SSID1 ".
			if(info.getPriConnBindSsid()!=0){
				String BindSsidTwo = ObjectUtil.getTenToTwo(info.getPriConnBindSsid());
				String BindSsidStr="";
				for(int i=1;i<=BindSsidTwo.length();i++){
					if((Integer.parseInt(BindSsidTwo.substring(i-1,i)))>0){
						BindSsidStr+="SSID"+(BindSsidTwo.length()+1-i)+" ";
					}
				}
				info.setPriConnBindSsidStr(BindSsidStr);
			}
		}
        // The old rows are cleared before the new list is added, so a refresh replaces the table
        // rather than appending to it.
        wanTable.clearRawData();
        wanTable.addRowDatas(this.oldInfo);
        updateUI();
        refreshUi();
    }

    /** 添加按钮监听器 */
    @Override
    public void addListener(Object controller) {
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();
                List<OnuPriWanConnInfo> allInfo = wanTable.getAllDatas();
                OnuPriWanConnInfo info = new OnuPriWanConnInfo();
                // The new connection index is one more than the highest index in the table.
                // Indexes 1 and 3 give 4, and an empty table gives 1; both branches set max+1.
                int max=0;
                if(allInfo.size()>max){
                	for(OnuPriWanConnInfo all:allInfo){
                		if(max < all.getPriConnIndex())
                			max = all.getPriConnIndex();
                	}
                	info.setPriConnIndex(max+1);
                }
                else{
                	info.setPriConnIndex(max+1);
                }
                DefaultClientController defaultController = null;
                // The same dialog classes serve add and modify; oltType chooses the GPON one.
                if(oltType){
                	defaultController = module
	                .getDefaultClientController(UpdateGPonOnuWANView.class);
                }
                else
                	defaultController = module
                	.getDefaultClientController(AddOnuWANConnView.class);
                info.setNe(onuNe);
                info.setPriONU(onuNo);
                info.setPriPON(ponNo);
                info.setWifiNum(WifiNUM);
                info.setOnuPort(onuPort);
                // Marks the row as new; modify sets the same flag to false on existing rows.
                info.setAddInfo(true);
                addInfo.add(info);
                defaultController.initData(addInfo);
                ClientContext.getWindowManager().openAsDialog(defaultController);
            }
        });

        /** 修改 */
        updateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                List<OnuPriWanConnInfo> updateInfo = wanTable.getSelectRowDatas();
                // Modify works on exactly one selected row; zero or several rows show an error and
                // open nothing.
                if (updateInfo.size()!= 1 || updateInfo == null) {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
                }
                DefaultClientController defaultController = null;
                if(oltType){
                	defaultController = module
	                .getDefaultClientController(UpdateGPonOnuWANView.class);
                }
                else
                	defaultController = module
                	.getDefaultClientController(AddOnuWANConnView.class);                
                // The selected row objects are stamped with the current ONU context before the
                // dialog receives them.
                for (OnuPriWanConnInfo info : updateInfo) {
                	info.setPriONU(onuNo);
                	info.setPriPON(ponNo);
                	info.setWifiNum(WifiNUM);
                	info.setOnuPort(onuPort);
                	info.setAddInfo(false);
                }
                defaultController.initData(updateInfo);
                ClientContext.getWindowManager().openAsDialog(defaultController);
            }
        });
        
        /** 删除 */
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final List<OnuPriWanConnInfo> deleteInfo = wanTable.getSelectRowDatas();
                if (deleteInfo.isEmpty() || deleteInfo == null) {
                    DialogUtils.showSelectRowConfirmDialog(getWindow());
                    return;
                }
                // Only the OK option proceeds; any other answer leaves the rows untouched.
                int isDelete = DialogUtils.showDeleteConfirmDialog(null);
                if (isDelete != JOptionPane.OK_OPTION) {
                    return;
                }
                
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                    	// Every selected row is tagged DELETE and the whole list goes to the
                    	// device in one set call through the facade that matches oltType.
                    	for(OnuPriWanConnInfo info : deleteInfo){
                    		info.setAction(Action.DELETE);
                    	}
                    	if(oltType){
                    		module.getGponOnuPriGlobalFacade()
                            .setOnuPriWanConnInfo(onuNe, deleteInfo);
                    	}
                    	else
                    		module.getOnuPriGlobalFacade()
                            .setOnuPriWanConnInfo(onuNe, deleteInfo);
                        wanTable.getTableModel().clearRawData();
                        return null;
                    }
                    // Runs on the event thread; get() rethrows any failure from the background
                    // step.
                    @Override
                    public void done() {
                        try {
                            get();
                            // Reloads with fromDevice false. done runs on the event thread, so
                            // refreshThread moves the fetch to the client thread pool.
                            refreshThread(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                        	// From finally, so the UI refresh runs and the waiting dialog closes
                        	// on both success and error.
                        	refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        
        /** 刷新 */
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	// A zero result from setTimeInterval(3000) ends the handler with no refresh and no
            	// waiting dialog.
            	int time= ClientUtils.setTimeInterval(3000);
            	if(time==0){
            		return;
            	}
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                    	// Called from the worker thread, so refreshThread fetches synchronously
                    	// and queues the redraw, and the waiting dialog stays up until both finish.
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
                        	// The waiting dialog is closed here whether or not the refresh failed.
                        	refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                sw.execute();

            }
        });
    }
    
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {

        // -1 表示填充剩余空间
        double[][] ds = { { 5, -1,5,80,5,},// 列
                { 5, -1,5},// 行
        };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        setLayout(tableLayout);
        // Constraint "1,1,f,f" puts the table pane in column 1, row 1 and fills the cell; the
        // buttons go in column 3.
        add(createPane(), "1,1,f,f");
        add(createRightPanel(), "3,1,f,f");
          
    }
    private Component createPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 2, -1,2 },
                { 10, -1,5 } });
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("OnuWANView.Title"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);

        
        // The table is typed to OnuPriWanConnInfo, and the second argument lists that class's
        // property names.
        wanTable = new DradetiaTTable<OnuPriWanConnInfo>(
        		OnuPriWanConnInfo.class, new String[]{"id","ne","action","priPON","priONU","addInfo","wifiNum","priConnBindLan","priConnBindSsid","onuPort","priConnNatEnable","priConnModeCfg","priConnIpAddress","priConnIpMask","priConnGateway","priConnMasterDns","priConnSlaveDns","priConnPppoeProxy","priConnPppoeUsername","priConnPppoePassword","priConnPppoeSerName","priConnPppoeMode","priConnVlanMode","priConnQosEnable","priConnVlanId","priConnCos","priConnQinqEnable","priConnQinqTpid","priConnWanSvlan","priConnSvlanCos","priConnTranslationEnable","priConnTranslationVlan","priConnTranslationCos"});
        wanTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wanTable);
        contentPane.add(scrollPane, "1,1,f,f");
        return pane;
    }
    private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // Rows alternate 30-high button slots with 5 gaps after a 10 top margin, so the buttons
        // sit in rows 1, 3, 5 and 7.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, -1, 0 },
                { 10, 30, 5, 30, 5, 30, 5, 30} });
        buttonPanel.setLayout(tableLayout);
        addButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        updateButton = DradetiaSwingFactory.getButton();
        updateButton.setText("Action.modify");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        buttonPanel.add(addButton, "1,1,f,f");
        buttonPanel.add(updateButton, "1,3,f,f");
        buttonPanel.add(deleteButton, "1,5,f,f");
        buttonPanel.add(refreshButton, "1,7,f,f");
        return buttonPanel;
    }

	@Override
	public Window getWindow() {
		 // Returns null while the view is not placed in any window, and that null is what the
		 // dialogs receive as their parent.
		 return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}
	
	/**
	 * Sets the LAN digit count used by showInfo's decoding and copied into dialog rows; it should
	 * be set before a fetch is shown.
	 */
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}
	public void setWifiNum(int WifiNUM) {
		this.WifiNUM = WifiNUM;
	}
	
	/**
	 * Chooses GPON when true for fetching, deleting and the add or modify dialog; it is read on
	 * every such call, so it should be set before update.
	 */
	private boolean oltType;

	public void setOltType(boolean oltType) {
		this.oltType = oltType;
	}	
	
}
