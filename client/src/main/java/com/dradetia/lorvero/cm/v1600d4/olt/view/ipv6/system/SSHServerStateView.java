/*
 * Builds a Swing tab with a form and an SSHServerInfo table for one OLT naming, and handles apply,
 * delete and refresh. initGui must run before addListener, because the handlers attach to buttons
 * created by the panel builders. The apply and delete handlers read the address field as a
 * username and the prefix-length field as a password, reject empty values, and fill an
 * SSHServerInfo with action code 1 or 2. Each handler then runs a SwingWorker and calls
 * refreshThread from its done step. refreshThread, which update also starts, runs getInfo and then
 * showInfo, moving the load off the event dispatch thread when needed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SSHServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SSHServerStateView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -2655971196084058117L;
   
    /**
     * Filled from the Enable enum by the factory.
     */
    private JComboBox stateCombox;
   
    /**
     * Holds "Deny" at index 0 and "Permit" at index 1.
     */
    private JComboBox filterCombox;
   
    /**
     * Holds "Telnet", "WEB" and "SNMP" at indexes 0, 1 and 2.
     */
    private JComboBox protocolCombox;
   
    /**
     * The add and delete handlers read this field as the SSH username.
     */
    private JTextField ipField;
    
    /**
     * A number field, yet the add and delete handlers read its text as the SSH password.
     */
    private JTextField maskField;
        
    /**
     * Set by update or setNaming; the last call wins.
     */
    private EqNaming oltNe;
    
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    
    private JButton refreshButton;
    
    private JButton addButton;
    
    private JButton deleteButton;
    
    /**
     * Created in creataTablePenal, so it stays null until initGui has run.
     */
    private DradetiaTTable<SSHServerInfo> table;
    
    private List<SSHServerInfo> oldInfos = null;
       
    @Override
    public void update(Observable o,final Object arg) {
        // The cast assumes the observer argument is an EqNaming; any other non-null type throws
        // ClassCastException before the refresh.
        oltNe  = (EqNaming)arg;
        refreshThread(true);
    }
    
    public void refreshThread(final boolean b) {
        // On a non-UI thread both steps run inline, so the caller waits for showInfo.
        if(!SwingUtilities.isEventDispatchThread()){
            getInfo(b);
            showInfo();
        }else{
            // On the event dispatch thread the load moves to the shared thread service, and this
            // call returns at once.
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (this) {
                            getInfo(b);
                        }
                    } finally {
                        // In finally, so showInfo is queued on the event dispatch thread even if
                        // getInfo throws.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                showInfo();
                            }
                        });
                    }
                }
            });
        }
    }    
    
    
    private void getInfo(boolean b) {
    }
    
    private void showInfo() {
    }
    
    
    @Override
    public void addListener(final Object controller) {
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                SSHServerInfo info = new SSHServerInfo();
                // Both texts are read before any checks run.
                String nameStr = ipField.getText(),passwordStr= maskField.getText();
                // The checks stop at the first empty field: when both are empty only the username
                // warning appears, and no waiting dialog or worker is created.
                if(nameStr.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "SSHServerInfo.sshUsernameCfg");
                    return;
                }
                // Uses a different warning helper from the username check, keyed by the password
                // property.
                if(passwordStr.isEmpty()) {
                    DialogUtils.showWarnsDialogValue(window, "SSHServerInfo.sshPasswordCfg");
                    return;
                }                                       
                info.setSshUsernameCfg(nameStr);
                info.setSshPasswordCfg(passwordStr);
                // Action code 1 marks the apply case; the delete handler sets 2 on an otherwise
                // identical object.
                info.setAction(1);
                // Shown only after both checks pass, so a rejected input never leaves a waiting
                // dialog open.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // done runs on the event dispatch thread, so refreshThread takes its
                            // thread-service branch and returns before the reload finishes; the
                            // waiting dialog can close before the new data is shown.
                            refreshThread(true);
                        }catch (Exception ex) {
                            // An exception from get skips the refresh and is shown in the
                            // expandable error dialog.
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }finally{
                            // In finally, so the UI is refreshed and the waiting dialog closed on
                            // both success and failure.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }        
                }.execute();
            }
           
        });
        
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // On the worker thread refreshThread runs inline, so the reload completes
                        // before done runs.
                        refreshThread(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        }catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }finally{
                            // Always runs, so a failed refresh still closes the waiting dialog.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }                           
                }.execute();
            }
        });
        
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                SSHServerInfo info = new SSHServerInfo();
                // Same mapping as apply: the address field supplies the username and the
                // prefix-length field supplies the password.
                String nameStr = ipField.getText(),passwordStr= maskField.getText();
                // As in apply, an empty username is reported first, and the handler returns
                // without contacting anything.
                if(nameStr.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "SSHServerInfo.sshUsernameCfg");
                    return;
                }
                if(passwordStr.isEmpty()) {
                    DialogUtils.showWarnsDialogValue(window, "SSHServerInfo.sshPasswordCfg");
                    return;
                }                                       
                info.setSshUsernameCfg(nameStr);
                info.setSshPasswordCfg(passwordStr);
                // Action code 2 separates delete from apply, which sets 1.
                info.setAction(2);
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Called on the event dispatch thread, so the reload is handed to the
                            // thread service and finishes after done returns.
                            refreshThread(true);
                        }catch (Exception ex) {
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
    
           
    public void setNaming(EqNaming selectedLeafNaming) {
        this.oltNe = selectedLeafNaming;
    }

    @Override
    protected void initGui() throws Exception {
        // Column index 1 is the wide middle column between two 5-pixel margins; row index 1
        // (height 180) holds the form and row index 3 holds the table panel.
        double[][] ds = new double[][] { { 5, -1.0, 5 }, { 5, 180, 1, -1, 0} };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        setLayout(tableLayout);
        add(creataPenal(), "1,1,f,c");
        add(creataTablePenal(), "1,3,f,c");
    }
   
    
    private Component creataTablePenal() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Column index 1 holds the table and column index 3, 85 wide, holds the button strip.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5,85,5},{0,-1,5}});
        contentPane.setLayout(tableLayout);
        // The names are table properties, shown as columns in this order.
        table = DradetiaSwingFactory.getTable(SSHServerInfo.class,
                new String[]{"ne","action","loginStatus","filterInt","protocolInt"},null);
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SSHServerInfo.ipv6TableTitle"));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane,"1,1,f,f");
        
        JPanel btnPane = DradetiaSwingFactory.getPanel();
        // One 80-wide column holds two 25-high button rows at indexes 1 and 3.
        LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,80,0},{5,25,5,25,5}});
        btnPane.setLayout(btnLayout);
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");

        btnPane.add(deleteButton, "1,1,f,f");
        btnPane.add(refreshButton, "1,3,f,f");
        contentPane.add(btnPane, "3,1,f,f");
        return contentPane;
    }
    
    private Component creataPenal() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Labels go in column index 1 (150 wide), controls in index 3 (200 wide) and the apply
        // button in index 5 (80 wide); the row sizes come from the factory.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{20,150,20,200,-1,80,5},DradetiaSwingFactory.getTableLayoutRowParam(5)});
        contentPane.setLayout(tableLayout);
        
        JLabel stateLabel = DradetiaSwingFactory.getLabel("SSHServerInfo.loginStatus");
        JLabel filterLabel = DradetiaSwingFactory.getLabel("SSHServerInfo.filterAction");
        JLabel protocolLabel = DradetiaSwingFactory.getLabel("SSHServerInfo.protocol");
        JLabel sourceIpLabel = DradetiaSwingFactory.getLabel("SysIpv6AuxInfo.auxIPV6");
        JLabel ipMaskIpLabel = DradetiaSwingFactory.getLabel("SysIpv6AuxInfo.prefixlen");
        
        
        stateCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "SSHServerInfo.loginStatus");

        filterCombox = DradetiaSwingFactory.getComboBox();
        filterCombox.addItem("Deny");
        filterCombox.addItem("Permit");
       
        
        protocolCombox =   DradetiaSwingFactory.getComboBox();
        protocolCombox.addItem("Telnet");
        protocolCombox.addItem("WEB");
        protocolCombox.addItem("SNMP");
       
        
        ipField = DradetiaSwingFactory.getStringField("SysIpv6AuxInfo.auxIPV6");
        maskField = DradetiaSwingFactory.getNumberField("SysIpv6AuxInfo.prefixlen");
                     
        contentPane.add(stateLabel,"1,1,f,c");
        contentPane.add(stateCombox,"3,1,f,c");
        
        contentPane.add(filterLabel,"1,3,f,c");
        contentPane.add(filterCombox,"3,3,f,c");
        
        contentPane.add(protocolLabel,"1,5,f,c");
        contentPane.add(protocolCombox,"3,5,f,c");
        
        contentPane.add(sourceIpLabel,"1,7,f,c");
        contentPane.add(ipField,"3,7,f,c");
        
        contentPane.add(ipMaskIpLabel,"1,9,f,c");
        contentPane.add(maskField,"3,9,f,c");
        
        addButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.apply");
                         
        // Placed on the same row as the field that the handlers read as the password.
        contentPane.add(addButton, "5,9,f,c");
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SSHServerInfo.ipv6Title"));
        return contentPane;
    }
    
     /**每个视图实现这个方法，返回窗口*/
    @Override
    public Window getWindow() {
        // Returns null while the view has no window ancestor, which also gives the dialogs a null
        // owner.
        return SwingUtilities.getWindowAncestor(this);
    }

    /**每个视图实现这个方法，按照不同的权限控制画面按钮显示/隐藏*/
    @Override
    protected JButton[] getSensitiveButtons() {
        // TODO initial sensitive button
        return null;
    }
    
     /**空实现即可*/
    @Override
    protected String getTabTitle() {
        return "";
    }

}
