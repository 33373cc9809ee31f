/*
 * Shows and edits the IPv6 settings of an OLT's management (aux) port: a form takes one address,
 * prefix length and gateway, and a table lists the port's current entries. Reads and writes both
 * go through the OLT system facade with an IPV6GlobalConfigInfos whose aux flag is set. A read
 * fills oldInfos, which showInfo then copies into the table on the event thread. Apply and delete
 * both send their list through setDatas after marking entries with action 1 or 2, and a successful
 * write triggers a fresh read. The target NE comes from update or setOltNe and must be set before
 * any read or write.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SysIpv6AuxInfo;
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * IPV6管理端口
 */
public class SysIPV6AuxView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -7181338182566329901L;

    private JTextField auxIPV6Field;

    private JTextField prefixlenField;

    private JTextField gatewayField;
    
    protected JButton actionButton;//执行设置
    
    /**
     * Target OLT for every facade call; it is set by update or setOltNe and read on worker
     * threads.
     */
    private EqNaming oltNe;
    
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    
    private JLabel auxIPV6Label;
    private JLabel prefixlenLabel;
    private JLabel gatewayLabel;
    
    /**
     * Last list read from the device. getInfo writes it on a background thread and showInfo reads
     * it on the event thread; it stays null until the first read.
     */
    private List<SysIpv6AuxInfo> oldInfos;//管理端口的旧值  
    
    //表及其操作按钮
    private DradetiaTTable<SysIpv6AuxInfo> table;
    private JButton deleteButton;
    private JButton refreshButton;
    
    /**
     * The notification argument is taken as the NE, so any other type fails the cast. The refresh
     * runs on whichever thread delivers the notification and takes the matching path in
     * refreshThread.
     */
    public void update(Observable o, Object arg) {
        this.oltNe = (EqNaming) arg;
        refreshThread(true);
    }

    /**
     * Off the event thread, the fetch runs on the calling thread and the redraw is handed to the
     * event thread; the call returns only when both are done. The refresh button relies on this to keep its waiting dialog open until data
     * arrives. On the event thread, the fetch moves to the thread service instead.
     */
    public void refreshThread(final boolean refresh){
        if (!SwingUtilities.isEventDispatchThread()){
            getInfo(refresh);
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        showInfo();
                    }
                });
            } catch (Exception e) {
                // Wrapping lets a failed redraw or an interrupted wait reach the caller; when the
                // refresh button started it, the exception comes back out of the worker's get()
                // and is shown in the error dialog.
                throw new RuntimeException(e);
            }
            return;
        }

        ClientUtils.getThreadService().execute( new Runnable() {
            public void run() {
                try {
                    // The lock keeps two refreshes started from the event thread from fetching at
                    // the same time and overwriting oldInfos out of order.
                    synchronized (SysIPV6AuxView.this) {
                        getInfo(refresh);
                    }
                } finally {
                    // Because the redraw is queued in finally, the table is repainted even when
                    // the fetch throws, and it then shows whatever oldInfos held before.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            showInfo();
                        }
                    });
                }
            }
        });
    }

    /**
     * Only the aux part is requested, by setting its flag; the facade returns a filled object
     * whose aux list replaces oldInfos and may be null.
     */
    private void getInfo(boolean refresh) {
        IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
        globalInfos.setAux(true);
        globalInfos = module.getOltSystemFacade().getSysIpv6Infos(oltNe,globalInfos);
        oldInfos = globalInfos.getAuxInfos();
    }

    private void showInfo() {
        // Clearing first keeps rows from piling up across refreshes; a null list leaves the table
        // empty.
        table.getTableModel().clearRawData();
        if(oldInfos != null) {
            table.addRowDatas(oldInfos);
        }
    }

    /**
     * Dereferences all three buttons created in initControl, so initGui has to run before this.
     */
    @Override
    public void addListener(Object cl) {
        refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	final Window window = getWindow();
            	final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The worker calls refreshThread off the event thread, so the fetch and the redraw
                // both finish before done() closes the waiting dialog.
                SwingWorker<?, ?> sw = new SwingWorker<Void, Void>(){
                	@Override
                	protected Void doInBackground() throws Exception {
                		refreshThread(true);
						return null;
                	}
                	
                	// done() runs on the event thread; get() rethrows a failed refresh, which is
                	// shown, and finally closes the dialog on both outcomes.
                	public void done() {
				        try {
				            get();
				        } catch (Exception ex) {
				        	waitingDialog.closeWaitingDialog();
				        	DialogUtils.showErrorExpandDialog(window, ex);
				            return;
				        } finally {
				        	waitingDialog.closeWaitingDialog();
				        }
					}
                	
                };
                sw.execute();
            }
        });
        
        //设置系统管理端口
        actionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// getDatas has already shown a warning and returned null if a field is missing or
            	// invalid, so the listener just returns in that case.
            	List<SysIpv6AuxInfo> setInfos = getDatas();
            	if(setInfos == null || setInfos.isEmpty()) return;
            	// Only one entry is ever built here; it gets action 1, while delete sends action 2
            	// in the same request shape.
            	setInfos.get(0).setAction(1);
            	setDatas(setInfos);
            }
        });
        
        //删除，批量删除
        deleteButton.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
        		// Multiple interval selection is enabled on the table, so one delete can carry
        		// several rows.
        		List<SysIpv6AuxInfo> setInfos = table.getSelectRowDatas();
        		if(setInfos == null || setInfos.isEmpty()) {
                    DialogUtils.showSelectRowConfirmDialog(getWindow());
                    return;
        		}
        		// Every selected row is marked 2, and all of them go to the device in a single
        		// setDatas call.
        		for(SysIpv6AuxInfo info : setInfos) info.setAction(2);
        		setDatas(setInfos);
        	}
        });
    }
    
    /**
     * Shared by apply and delete; the action codes already on the entries decide what the device
     * does. The waiting dialog opens on the event thread before the worker starts.
     */
    private void setDatas(List<SysIpv6AuxInfo> setInfos) {
    	final IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
    	globalInfos.setAux(true);
    	globalInfos.setAuxInfos(setInfos);
    	final Window window = getWindow();
    	final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        SwingWorker<?, ?> sw = new SwingWorker<Void, Void>(){
        	@Override
        	protected Void doInBackground() throws Exception {
        		module.getOltSystemFacade().setSysIpv6Info(oltNe,globalInfos);
				return null;
        	}
        	
        	public void done() {
		        try {
		            get();
		            // done() is on the event thread, so this refresh goes to the thread service
		            // and the dialog closes before the new rows appear.
		            refreshThread(true);
		        } catch (Exception ex) {
		        	waitingDialog.closeWaitingDialog();
		        	DialogUtils.showErrorExpandDialog(window, ex);
		            return;
		        } finally {
		        	waitingDialog.closeWaitingDialog();
		        }
			}
        	
        };
        sw.execute();
    }
    
    /**
     * 从控件中，获得数据
     */
    private List<SysIpv6AuxInfo> getDatas() {
    	// Validation stops at the first problem, in this order: address missing or not IPv6, then
    	// prefix missing, then gateway missing or not IPv6. Each case shows its own warning and
    	// returns null.
    	List<SysIpv6AuxInfo> setInfos = new ArrayList<SysIpv6AuxInfo>();
    	SysIpv6AuxInfo auxitem = new SysIpv6AuxInfo();
    	String ip = auxIPV6Field.getText();
        String mask = prefixlenField.getText();
        String gateway = gatewayField.getText();
        
        if(ip != null && !ip.isEmpty()) {
        	if(!IpUtils.isIpV6Address(ip)){
        		DialogUtils.showWarnsDialogValue(getWindow(), ip);
                return null;
        	}
        }else {
        	DialogUtils.showWarnDialogCheckNull(getWindow(), SysIpv6AuxInfo.class.getSimpleName()+".auxIPV6");
            return null;
        }
        if(mask == null || mask.isEmpty()) {
    		DialogUtils.showWarnDialogCheckNull(getWindow(), SysIpv6AuxInfo.class.getSimpleName()+".prefixlen");
            return null;
    	}
        if(gateway != null && !gateway.isEmpty()) {
        	if(!IpUtils.isIpV6Address(gateway)){
        		DialogUtils.showWarnsDialogValue(getWindow(), gateway);
                return null;
        	}
    	}else {
    		DialogUtils.showWarnDialogCheckNull(getWindow(), SysIpv6AuxInfo.class.getSimpleName()+".gateway");
            return null;
    	}
    	
    	auxitem.setAuxIPV6(ip);
    	// The prefix is only checked for being non-empty, so parseInt decides the number: for
    	// example "64" gives 64, while "abc" throws NumberFormatException out of the listener.
    	auxitem.setPrefixlen(Integer.parseInt(mask));
    	auxitem.setGateway(gateway);
    	setInfos.add(auxitem);
    	return setInfos;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // -1 表示填充剩余空间
        double[][] size = { 
                { 5, -1, 5}, // Columns
                { 5, 140, 5, -1, 5} // Rows
        };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);

        // The form row is 140 high and the -1 row gives the table region the remaining height.
        this.setLayout(tableLayout);
        
        //初始化所有控件
        initControl();
        // Both panels add controls that initControl creates, so initControl must run first.
        JPanel auxpenal = creataPenal();
        this.add(auxpenal, "1,1,f,c");

        Component tablepenal = creataTablePenal();
        this.add(tablepenal, "1,3,f,c");

    }
    
    private Component creataTablePenal() {
    	JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] size = { { 5, -1, 5, 80, 5 }, // Columns
                { 5, -1, 5 } // Rows
        };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        contentPane.setLayout(layout);
        
        JPanel allPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        allPanel.add(DradetiaSwingFactory.getTitleSeparator(SysIpv6AuxInfo.class.getSimpleName()+".tableTitle"), BorderLayout.NORTH);
        allPanel.add(contentPane, BorderLayout.CENTER);
        
        //ip表
        table = DradetiaSwingFactory.getTable(SysIpv6AuxInfo.class, new String[]{"ne", "action", "type"},null);
        // Columns stretch with the view, and multiple interval selection lets delete act on
        // several rows.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, "1,1,f,f");
        
        // The 80-wide right column holds the delete and refresh buttons.
        contentPane.add(createRightPanel(), "3,1,f,f");
        
        return allPanel;
     }

    protected JPanel creataPenal(){
    	JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] size = { { 20, 120, 10, 250, -1, 80, 5 }, // Columns
                { 10, 25, 5, 25, 5 , 25 ,10 } // Rows
        };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        contentPane.setLayout(layout);

        contentPane.add(auxIPV6Label, "1,1,f,c"); 
        contentPane.add(auxIPV6Field, "3,1,f,c");
        contentPane.add(prefixlenLabel, "1,3,f,c"); 
        contentPane.add(prefixlenField, "3,3,f,c");
        contentPane.add(gatewayLabel, "1,5,f,c"); 
        contentPane.add(gatewayField, "3,5,f,c");
        // Apply sits in the gateway row, to the right of the fields.
        contentPane.add(actionButton, "5,5,f,c");

        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder(SysIpv6AuxInfo.class.getSimpleName()+".cfgTitle"));

        return contentPane;
    }
    
    private Component createRightPanel() {
    	JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] size = { { 0, 80, 0 }, // Columns 
        		{ 20, 30, 5, 30, 5 } // Rows
        };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        contentPane.setLayout(layout);
        //添加按钮到子面板
        contentPane.add(deleteButton, "1,1,f,f");
        contentPane.add(refreshButton, "1,3,f,f");
    	return contentPane;
    }
    
    private void initControl() {
    	//ipv6地址
        auxIPV6Label = DradetiaSwingFactory.getLabel(SysIpv6AuxInfo.class.getSimpleName()+".auxIPV6");
        prefixlenLabel = DradetiaSwingFactory.getLabel(SysIpv6AuxInfo.class.getSimpleName()+".prefixlen");
        gatewayLabel = DradetiaSwingFactory.getLabel(SysIpv6AuxInfo.class.getSimpleName()+".gateway");
        auxIPV6Field = DradetiaSwingFactory.getStringField(SysIpv6AuxInfo.class.getSimpleName()+".auxIPV6", false);
        prefixlenField = DradetiaSwingFactory.getStringField(SysIpv6AuxInfo.class.getSimpleName()+".prefixlen", false);
        gatewayField = DradetiaSwingFactory.getStringField(SysIpv6AuxInfo.class.getSimpleName()+".gateway", false);
        //执行设置
        actionButton = DradetiaSwingFactory.getButton();
        actionButton.setText("Action.apply");

        //删除按钮
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        
    }
    
    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Returns null while the panel is not inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }
    /**
     * Sets the target without refreshing; the next refresh or write uses it.
     */
    public void setOltNe(EqNaming oltNe){
    	this.oltNe = oltNe;
    }
}
