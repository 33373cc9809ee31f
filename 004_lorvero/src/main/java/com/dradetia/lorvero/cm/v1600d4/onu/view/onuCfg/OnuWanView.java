/*
 * Shows the WAN connections of one ONU in a tab, with a table of connection rows on the left and
 * add, modify, delete and refresh buttons on the right. When update receives an EqNaming, the view
 * looks up the ONU, records its PON and ONU numbers and loads the rows. getInfo reads the rows
 * through a facade and stores them in oldInfo; showInfo then rewrites display fields on those rows
 * and refills the table. oltType and the seventh-from-last character of priSupport together pick
 * one of four backends (GPON or EPON, IPv6 or IPv4), both for the facade calls and for the edit
 * dialog controller. Add and modify hand a one-row list to that controller and open it as a
 * dialog, while delete writes the selected rows with a DELETE action and then reloads. priSupport
 * must be set before the first load, and onuPort, wifiNum and oltType are read each time a load
 * runs or a button is clicked.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GPonOnuWAN_IPV4View;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GPonOnuWAN_IPV6View;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal.EponOnuWAN_IPV4_View;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal.EponOnuWAN_IPV6_View;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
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
 * Rows in the table are OnuPriWanConnInfo objects taken from oldInfo, which holds the last loaded
 * list and is shared by getInfo and showInfo.
 */
public class OnuWanView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 8237506582517195334L;
    
    /** onu的网元命名*/
    private EqNaming onuNe;
    /** onu所在的PON口号*/
    private int ponNo;
    /** onu号*/
    private int onuNo;
    /**OnuPort*/
    private int onuPort;
    /** Onu的端口*/
    private int onuPortNo = 1;
    /**Wifi*/
    private int wifiNum;
    /**支持能力标识，用于判断是否支持IPV6*/
    public String priSupport;
    /**Onu端口选择，下拉列表*/
    private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
    
    /**CM模块*/
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**ONU 配置client*/
    private IOnuPortFacade cmFacade = module.getOnuPortFacade();
    /**设备管理门面*/
    private EqmFacade eqmFacade = module.getEqmFacade();
    /**配置按钮*/
    private JButton configButton;
    /**刷新按钮*/
    private JButton refreshButton;
    /**更新按钮*/
    private JButton updateButton;
    
    /**添加按钮*/
    private JButton addButton;
    
    /**删除按钮*/
    private JButton deleteButton;
    
    /**WAN连接信息展示区域*/
    private DradetiaTTable<OnuPriWanConnInfo> wanTable;
    /**WAN连接信息*/
    private List<OnuPriWanConnInfo> oldInfo;
    /**是否是GPON*/
    private boolean oltType;
    
    /**是否存在未知的WAN模式*/
    private boolean isDefaultWanMode = false;

    /**
     * Only an EqNaming argument is handled; any other notification is ignored. The naming is
     * resolved to an Onu through the equipment facade, the PON number comes from the naming of the
     * ONU's uplink port, and the ONU number is the value of getAuthNo.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EqNaming) {//整个树的节点类型
            this.onuNe = (EqNaming)arg;
            Onu onu = (Onu)eqmFacade.getNetworkElement(this.onuNe);
            this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            this.onuNo = onu.getAuthNo();
            // Selecting a new ONU always reads from the device.
            this.refreshThread(true);
        }
        
    }
    /**
     * 刷新WAN信息列表
     */
    public void refreshThread(final boolean isrefresh) {
        // Called off the event thread, for example from the refresh button's SwingWorker, it loads
        // and shows on the calling thread and lets exceptions reach the caller. Called on the
        // event thread, it moves the read to the client thread pool; a failure there shows an
        // error dialog and skips showInfo.
        if (!SwingUtilities.isEventDispatchThread()) {
            this.getInfo(isrefresh);
            this.showInfo();
        } else {
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (this) {
                            getInfo(isrefresh);
                        }
                    } catch (Exception e) {
                        DialogUtils.showErrorExpandDialog(getWindow(), e);
                        return;
                    }
                    // showInfo runs only after the read succeeded.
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
    /**
     * 获得信息，只是获得信息，对其进行赋值
     * @param fromDevice 是否从设备处重新获取
     */
    private void getInfo(boolean fromDevice) {
        // JComboBox gives -1 when nothing is selected, so onuPortNo becomes 0 in that case and 1
        // when the first entry is selected.
        this.onuPortNo = onuPortCombox.getSelectedIndex() + 1;
        // Each load resets the update button label: GPON rows get the modify label and EPON rows
        // the detail label.
        if (this.oltType) {
            // substring(len-7, len-6) is the seventh character from the end, so a 10-character
            // priSupport is tested at index 3. "1" selects the IPv6 read and anything else the
            // IPv4 one. A priSupport that is null or shorter than seven characters makes this line
            // throw.
            if (this.priSupport.substring(this.priSupport.length() - 7, this.priSupport.length() - 6).equals("1")) {
                this.oldInfo = module.getGponOnuPriGlobalFacade().getOnuPriWanIpv6Infos(this.onuNe, fromDevice);
            } else {
                this.oldInfo = module.getGponOnuPriGlobalFacade().getOnuPriWanConnInfo(this.onuNe, fromDevice);
            }
            updateButton.setText("Action.modify");
        } else {
            updateButton.setText("Action.detail");
            if (this.priSupport.substring(this.priSupport.length() - 7, this.priSupport.length() - 6).equals("1")) {
                this.oldInfo = module.getOnuPriGlobalFacade().getOnuPriWanIpv6Infos(this.onuNe, fromDevice);
            } else {
                this.oldInfo = module.getOnuPriGlobalFacade().getOnuPriWanConnInfo(this.onuNe, fromDevice);
            }
        }
    }
    
    /**
     * 显示信息
     */
    private void showInfo() {
        //设置绑定的Lan、SSID显示字符串
        this.isDefaultWanMode = false;
        // Each row is normalised in place before display. Dependent settings are set to null when
        // their parent setting is off, and the LAN and SSID bitmasks are turned into readable
        // labels.
        for (OnuPriWanConnInfo info : this.oldInfo) {
            WanMode wanMode = info.getPriWanMode();
            if (wanMode == WanMode.unknow) {
                // This flag is reset on each load and set here. While any loaded row has an
                // unknown mode, every later delete shifts its indexes.
                this.isDefaultWanMode = true;
            }
            // A connection type of 0 clears mode and NAT. The mode check below then finds a null
            // mode and also clears the PPPoE mode, so a type of 0 always leaves all three null.
            if (info.getPriConnTypeCfg().getValue() == 0) {
                info.setPriConnModeCfg(null);
                info.setPriConnNatEnable(null);
            }
            if (info.getPriConnModeCfg() == null || info.getPriConnModeCfg().getValue() == 0) {
                info.setPriConnPppoeMode(null);
            }
            // A bind value of 0 skips this block and leaves the row's LAN label as it was.
            if (info.getPriConnBindLan() != 0) {
                String BindLanTwo = ObjectUtil.getTenToTwo(info.getPriConnBindLan());
                String BindLanStr = "";
                while (BindLanTwo.length() < this.onuPort) {
                    BindLanTwo = "0" + BindLanTwo;
                }
                int len = BindLanTwo.length();
                // Keeps only the lowest onuPort binary digits and writes the masked value back
                // into the row, so higher bits are gone from later edits. The binary string is
                // padded with leading zeros to at least onuPort digits. Example: bind value 13 is
                // "1101". With onuPort 4 this gives "Lan4 Lan3 Lan1 ". With onuPort 2 it keeps
                // "01", stores 1 and gives "Lan1 ".
                String lanNum = BindLanTwo.substring(len - this.onuPort, len);
                info.setPriConnBindLan(ObjectUtil.getTwoToTen(lanNum));
                for (int i = 1; i<= lanNum.length(); i++) {
                    if (Integer.parseInt(lanNum.substring(i-1, i)) > 0) {
                        BindLanStr += "Lan" + String.valueOf((lanNum.length() + 1 - i)) + " " ;
                    }
                }
                info.setPriConnBindLanStr(BindLanStr);
            }
            // SSID bits are neither padded nor masked, so every set bit gets a label. Value 5 is
            // "101", which gives "SSID3 SSID1 ".
            if (info.getPriConnBindSsid() != 0) {
                String BindSsidTwo = ObjectUtil.getTenToTwo(info.getPriConnBindSsid());
                String BindSsidStr = "";
                for (int i = 1; i<= BindSsidTwo.length(); i++) {
                    if (Integer.parseInt(BindSsidTwo.substring(i-1, i)) > 0) {
                        BindSsidStr += "SSID" + String.valueOf((BindSsidTwo.length() + 1 - i)) + " " ;
                    }
                }
                info.setPriConnBindSsidStr(BindSsidStr);
            }
        }
        // The table is cleared and refilled from the same list objects, then updateUI and
        // refreshUi repaint the tab.
        this.wanTable.clearRawData();
        this.wanTable.addRowDatas(this.oldInfo);
        this.updateUI();
        this.refreshUi();
    }

	/**
	 * Each handler reads the view's fields when the button is clicked, so values from the setters
	 * take effect on the next click.
	 */
	@Override
	public void addListener(Object controller) {
		
        //添加按钮监听器
        this.addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                List<OnuPriWanConnInfo> addInfo = new ArrayList<OnuPriWanConnInfo>();
                List<OnuPriWanConnInfo> allInfo = wanTable.getAllDatas();
                OnuPriWanConnInfo info = new OnuPriWanConnInfo();
                // The new connection index is one above the highest existing index, or 1 when the
                // table is empty. With indexes 1, 2 and 5 the new row gets 6, and gaps below the
                // maximum are not reused.
                int max = 0;
                if (allInfo.size() > max) {
                    for (OnuPriWanConnInfo all : allInfo) {
                        if (max < all.getPriConnIndex()) {
                            max = all.getPriConnIndex();
                        }
                        
                    }
                    info.setPriConnIndex(max + 1);
                } else {
                    info.setPriConnIndex(max + 1);
                }
                // The same seventh-from-last priSupport test as in getInfo chooses the dialog
                // controller for GPON or EPON and for IPv6 or IPv4.
                DefaultClientController defaultController = null;
                if (oltType) {
                    if (priSupport.substring(priSupport.length() - 7, priSupport.length() - 6).equals("1")) {
                        defaultController = module.getDefaultClientController(GPonOnuWAN_IPV6View.class);
                    } else {
                        defaultController = module.getDefaultClientController(GPonOnuWAN_IPV4View.class);
                    }
                } else {
                    if (priSupport.substring(priSupport.length() - 7, priSupport.length() - 6).equals("1")) {
                        defaultController = module.getDefaultClientController(EponOnuWAN_IPV6_View.class);
                    } else {
                        defaultController = module.getDefaultClientController(EponOnuWAN_IPV4_View.class);
                    }
                }
                // The new row carries the ONU context the dialog needs, and addInfo true marks it
                // as a creation. Nothing is sent to the device from this handler.
                info.setNe(onuNe);
                info.setPriONU(onuNo);
                info.setPriPON(ponNo);
                info.setWifiNum(wifiNum);
                info.setOnuPort(onuPort);
                info.setPriSupport(priSupport);
                info.setAddInfo(true);
                addInfo.add(info);
                defaultController.initData(addInfo);
                ClientContext.getWindowManager().openAsDialog(defaultController);
            }
        });
        //更新按钮监听器
        this.updateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                List<OnuPriWanConnInfo> updateInfo = wanTable.getSelectRowDatas();
                // Exactly one selected row is required; no selection or several selected rows show
                // the select-a-row error.
                if (updateInfo.size() == 1 && updateInfo != null) {
                    DefaultClientController defaultController = null;
                    if (oltType) {
                        if (priSupport.substring(priSupport.length() - 7, priSupport.length() - 6).equals("1")) {
                            defaultController = module.getDefaultClientController(GPonOnuWAN_IPV6View.class);
                        } else {
                            defaultController = module.getDefaultClientController(GPonOnuWAN_IPV4View.class);
                        }
                    } else {
                        if (priSupport.substring(priSupport.length() - 7, priSupport.length() - 6).equals("1")) {
                            defaultController = module.getDefaultClientController(EponOnuWAN_IPV6_View.class);
                        } else {
                            defaultController = module.getDefaultClientController(EponOnuWAN_IPV4_View.class);
                        }
                    }
                    // The context fields are written onto the selected row before the dialog
                    // opens, and addInfo false marks it as an edit of an existing connection.
                    for (OnuPriWanConnInfo info : updateInfo) {
                        info.setPriONU(onuNo);
                        info.setPriPON(ponNo);
                        info.setWifiNum(wifiNum);
                        info.setOnuPort(onuPort);
                        info.setPriSupport(priSupport);
                        info.setAddInfo(false);
                    }
                    defaultController.initData(updateInfo);
                    ClientContext.getWindowManager().openAsDialog(defaultController);
                } else {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                }
            }
        });
        //删除按钮监听器
        this.deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //获取选中行
                final List<OnuPriWanConnInfo> deleteInfo = wanTable.getSelectRowDatas();
                
                // An empty selection shows a prompt and returns before any confirmation is asked.
                if (deleteInfo.isEmpty() || deleteInfo == null) {
                    DialogUtils.showSelectRowConfirmDialog(getWindow());
                    return;
                }
                // Any answer other than OK in the confirmation dialog cancels before the rows are
                // changed.
                int isDelete = DialogUtils.showDeleteConfirmDialog(null);
                if (isDelete != JOptionPane.OK_OPTION)
                    return;
                // All marked rows are sent together in one facade call below. With
                // isDefaultWanMode set, index 3 is sent as 2.
                for (OnuPriWanConnInfo info : deleteInfo) {
					info.setAction(Action.DELETE);
					//存在未知的WAN模式时，索引减一
					if (isDefaultWanMode) {
						info.setPriConnIndex(info.getPriConnIndex() - 1);						
					}
					
				}
                
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The write runs in a SwingWorker while the waiting dialog is shown. The facade is
                // picked by the same GPON/EPON and IPv6/IPv4 test used for reading.
                new SwingWorker<Void, Void> () {         
                    @Override
                    protected Void doInBackground () throws Exception {
                    	if (oltType) {
                            if (priSupport.substring(priSupport.length() - 7, priSupport.length() - 6).equals("1")) {
                                module.getGponOnuPriGlobalFacade().setOnuPriWanIpv6Infos(onuNe, deleteInfo);
                            } else {
                            	module.getGponOnuPriGlobalFacade().setOnuPriWanConnInfo(onuNe, deleteInfo);
                            }
                        } else {
                            if (priSupport.substring(priSupport.length() - 7, priSupport.length() - 6).equals("1")) {
                            	module.getOnuPriGlobalFacade().setOnuPriWanIpv6Infos(onuNe, deleteInfo);
                            } else {
                            	module.getOnuPriGlobalFacade().setOnuPriWanConnInfo(onuNe, deleteInfo);
                            }
                        }
                         
                        // The table model is emptied only after the facade write returns without
                        // throwing.
                        wanTable.getTableModel().clearRawData();
                        
                        return null;
                    }
                    
                    @Override
                    public void done () {
                        // get() rethrows any exception from doInBackground, so a failed write
                        // shows the error dialog and skips the reload. On success,
                        // refreshThread(false) runs on the event thread, which sends the reload to
                        // the thread pool without re-reading the device. The finally block runs on
                        // both paths, so the waiting dialog is always closed.
                        try {
                            get();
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
        //刷新按钮监听器
        this.refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	//刷新时间间隔限制
            	int time = ClientUtils.setTimeInterval(3000);
            	// A zero result from the interval check ends the click with no refresh and no
            	// waiting dialog.
            	if (time == 0) {
            		return;
            	}
            	final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void> () {         
                    @Override
                    protected Void doInBackground () throws Exception {
                    	// Because refreshThread runs here off the event thread, it loads and fills
                    	// the table on this worker thread. Its exceptions reach done through
                    	// get().
                    	refreshThread(true);
                        return null;
                    }
                    @Override
                    public void done () {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            // refreshUi runs and the waiting dialog closes after both success and
                            // failure.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute(); 
            }
        });
    }

    /* (non-Javadoc)
     * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getSensitiveButtons()
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#initGui()
     */
    @Override
    protected void initGui() throws Exception {
		// Column widths are 5, -1, 5, 80, 5 and row heights are 5, -1, 5. The table goes in cell
		// 1,1 and the buttons in cell 3,1, the 80-wide column.
		double[][] ds = new double[][]{
				{5 , -1, 5, 80, 5},
				{5, -1, 5}
				};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		
		this.add(this.createPane(), "1,1,f,f");
		this.add(this.createRightPanel(), "3,1,f,f");
    }
    
    /**
     * 左侧信息显示区域
     * @return
     */
    private Component createPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
                new double[][]{{2, -1, 2}, {10, -1, 5}});
        contentPane.setLayout(allLayout);
        
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("OnuWANView.Title"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        
        // The table is typed by OnuPriWanConnInfo and given a list of its property names. The list
        // covers both the IPv4 and IPv6 fields, since getInfo can fill the table with either kind
        // of row.
        wanTable = new DradetiaTTable<OnuPriWanConnInfo>(OnuPriWanConnInfo.class,
                new String[] {"id","ne", "action", "priPON", "priONU", "addInfo", "wifiNum",
                        "priConnBindLan", "priConnBindSsid", "onuPort", "priConnNatEnable", "priConnModeCfg", 
                        "priConnIpAddress",
                        "priConnIpMask", "priConnGateway", "priConnMasterDns", "priConnSlaveDns",
                        "priConnPppoeProxy", "priConnPppoeUsername", "priConnPppoePassword", 
                        "priConnPppoeSerName", "priConnPppoeMode", "priConnVlanMode", 
                        "priConnQosEnable", "priConnVlanId", "priConnCos", "priConnQinqEnable",
                        "priConnQinqTpid", "priConnWanSvlan", "priConnSvlanCos", 
                        "priConnTranslationEnable", "priConnTranslationVlan", "priConnTranslationCos",
                        "priConnRouteMtu", "priSupport", "priV6ConnSlaac", "dnsEnable", "ipv6Address", 
                        "prefixlen", "ipv6Gateway", "dnsIpv6Enable", "dnsIpv6Master", "dnsIpv6Slave",
                        "clientAddress","clientPrefix","dsLiteEnable","dsLiteAftrMode","dsLiteAddressType",
                        "dsLiteAddress"});
        
        wanTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(wanTable);
        
        contentPane.add(scrollPane, "1,1,f,f");
        // The returned panel has the title separator on top and the table's scroll pane in the
        // center.
        return pane;
    }
    /**
     * 右侧按钮区域
     * @return
     */
    private JPanel createRightPanel() {
    	JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// After a top margin of 10 come four rows 30 high, separated by gaps of 5. The buttons
		// fill rows 1, 3, 5 and 7, from top to bottom add, modify, delete and refresh.
		double[][] ds = new double[][]{ 
				{0, -1, 0},
				{10, 30, 5, 30, 5, 30, 5, 30}
				};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		buttonPanel.setLayout(tableLayout);
		
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		updateButton = DradetiaSwingFactory.getButton();
		// getInfo replaces this label on every load and uses the detail label for EPON.
		updateButton.setText("Action.modify");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		
		buttonPanel.add(addButton, "1,1,f,f");
		buttonPanel.add(updateButton, "1,3,f,f");
		buttonPanel.add(deleteButton, "1,5,f,f");
		buttonPanel.add(refreshButton, "1,7,f,f");
		
		return buttonPanel;
    }
    /* (non-Javadoc)
     * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getWindow()
     */
    @Override
    public Window getWindow() {
        // Returns the nearest window ancestor, or null while the tab is not inside a window. The
        // view's error and waiting dialogs use it as their parent.
        return SwingUtilities.getWindowAncestor(this);
    }

    /* (non-Javadoc)
     * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView#getTabTitle()
     */
    @Override
    protected String getTabTitle() {
        return "";
    }
    
    
    /**
     * Number of LAN ports. showInfo keeps this many low bits of each LAN binding, and add and
     * modify copy the value into the rows passed to the dialog.
     */
    public void setonuPort(int onuPort) {
        this.onuPort = onuPort;
    }
    
    /**
     * Copied into every row opened for add or modify; nothing else in this view reads it.
     */
    public void setWifiNum(int wifiNUM) {
        this.wifiNum = wifiNUM;
    }
    /**
     * true selects the GPON facade and views, false the EPON ones, for reading, writing and the
     * edit dialogs.
     */
    public void setOltType(boolean oltType) {
        this.oltType = oltType;
    }

	/**
	 * @param priSupport the priSupport to set
	 */
	public void setPriSupport(String priSupport) {
		// Must hold at least seven characters before any load or button click, because every
		// backend choice reads its seventh character from the end.
		this.priSupport = priSupport;
	}


}
