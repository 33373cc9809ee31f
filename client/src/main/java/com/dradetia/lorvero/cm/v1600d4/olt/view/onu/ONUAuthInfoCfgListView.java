/*
 * Shows the ONU authorization records of one OLT in a table. The user can refresh them, filter
 * them by PON port, and send reset, deregister and authorize commands for the selected PON. update
 * receives the OLT naming, rebuilds the PON selector and selects the first PON, which fires the
 * selector listener and starts a refresh from the device. refreshThread fetches records through
 * the module's ONU auth facade into the shared onuInfo field, then redraws the table on the event
 * thread. initGui must create the widgets before addListener attaches handlers to them, and every
 * command reads oltNe, so update must deliver an OLT first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.action.ReregisterOnuAction;
import com.dradetia.lorvero.cm.onu.action.ResetOnuAction;
import com.dradetia.lorvero.cm.onu.action.UnAuthorizeOnuAction;
import com.dradetia.lorvero.cm.v1600d4.onu.action.OpenONUConfigMainAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class ONUAuthInfoCfgListView extends AbstractTabView<Object> {

    private static final long serialVersionUID = 2987774472215385759L;

    /**
     * Its columns come from the OnuAuthInfo properties minus the suppressed fields, and showInfo
     * replaces its rows as a whole.
     */
    protected DradetiaTTable<OnuAuthInfo> table;

    protected JButton refreshButton;

    private JLabel ponLabel;

    private JComboBox ponCombox;

    private JButton deregisterBtn;

    private JButton resetOnuBtn;

    private JButton authorizedBtn;  

    /**
     * Listens to the table and receives the popup actions through addSensitiveAction each time the
     * menu opens.
     */
    protected TableActionHelper tableActionHelper;

    /**
     * The OLT whose records are shown. Only update sets it, and every facade call in this view
     * passes it.
     */
    private EqNaming oltNe;

    private CmClientModule module = ClientContext.getModuleManager()
            .getModule(CmClientModule.class);

    /**
     * Gates the selector's action listener. It is false while the items are rebuilt, so that
     * removeAllItems and each addItem do not start a refresh, and true afterwards. Before the
     * first update, selector events do nothing.
     */
    private boolean incom = false;
    
    /**
     * True until the first OLT arrives. The selector is refilled on every update.
     */
    private boolean isPonCombox = true;

    /**
     * getInfo writes this on a worker thread and showInfo reads it on the event thread. In both
     * branches of refreshThread, showInfo is queued only after getInfo has stored its result.
     */
    private List<OnuAuthInfo> onuInfo;

    @Override
    public void update(Observable o, final Object arg) {
        // Any argument that is not an EqNaming is ignored.
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming)arg;
            incom = false;
            this.setPonNoCombox();
            isPonCombox = false;
            incom = true;
            // Index 1 is PON1. Because incom is now true, this selection fires the selector
            // listener, which loads PON1 from the device.
            ponCombox.setSelectedIndex(1);
        }        
        
    }
    
    /**
     * Off the event thread, the fetch runs synchronously on the caller and the redraw is queued on
     * the event thread. The refresh
     * button's SwingWorker relies on this so that done() runs after the data is in and sees its
     * exceptions. On the event thread, the fetch goes to the thread service so the UI does not
     * block.
     */
    public void refreshThread(final boolean fromDevice) {
        if (!SwingUtilities.isEventDispatchThread()) {
            // If the fetch throws, the exception reaches the caller before the redraw is queued,
            // so the table keeps its current rows.
            getInfo(fromDevice);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            });
        } else {
            // Running the fetch on the thread service keeps the event thread free while the facade
            // call waits.
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    // The finally block queues the redraw even when the fetch throws, and the
                    // exception then leaves run to the thread service. In that case the table is
                    // refilled from whatever onuInfo held before.
                    try {
                        synchronized (this) {
                            getInfo(fromDevice);
                        }
                    } finally {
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
    private void getInfo(boolean fromDevice) {
        // index 0 is the "ALL" entry, index i is PON i
        int ponNos = ponCombox.getSelectedIndex();
        // The previous list is overwritten, not merged, and fromDevice is passed through unchanged
        // to the facade.
        onuInfo = module.getOnuAuthFacade().getOnuAuthInfo2(this.oltNe, fromDevice, ponNos);
    }
    private void showInfo() {
        // Clearing first makes each refresh replace the rows instead of appending to them.
        table.getTableModel().clearRawData();
        table.addRowDatas(onuInfo);
        refreshUi();
    }
    
    public void setPonNoCombox() {
        // The OLT's device type decides how many PON entries the selector gets.
        NetworkElement element = this.module.getEqmFacade().getNetworkElement(oltNe);
        DeviceType oltType = element.getDeviceType();
        ponCombox.removeAllItems();
        // The PON count is total ports minus link ports. For example, 12 ports with 4 link ports
        // give 8, so the selector holds ALL plus PON1 to PON8, nine entries.
        int ponNum = ObjectUtil.getPortNumber(oltType) - ObjectUtil.getLinkPortNumber(oltType);
        // ALL must come first so that each PON's index in the selector equals its PON number,
        // which the command buttons and getInfo rely on.
        ponCombox.addItem("ALL");
        for (int i = 1; i <= ponNum; i++) {
            ponCombox.addItem("PON"+i);
        }
    }

    public DradetiaTTable<OnuAuthInfo> getTable() {
        return this.table;
    }

    @Override
    public void addListener(Object controller) {
        ponCombox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                
                // Each selection change refetches from the device for the newly chosen PON, or for
                // all PONs when ALL is chosen.
                if (incom) refreshThread(true);
            }});
        
        resetOnuBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int ponNo = ponCombox.getSelectedIndex();
        
                // Index 0 is ALL, and no reset is sent for it.
                if (ponNo == 0) {
                    return;
                }
                int isDeregister = DialogUtils.showYesNoOptionDialog(getWindow(),
                        "common.confirm.reset.message", "common.confirm.reset.title");
                // The command goes ahead only when the dialog returns 0. Any other return aborts
                // it.
                if (isDeregister != 0) {
                    return;
                }
               
                // Sends the selected PON number. No refresh follows, so the table shows the old
                // state until the user refreshes.
                module.getOnuAuthFacade().resetOnu(oltNe, ponNo, 0);
            }
        });
        deregisterBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int ponNo = ponCombox.getSelectedIndex();
                
                // As with reset, nothing is sent while ALL is selected.
                if (ponNo == 0) {
                    return;
                }
                int isDeregister = DialogUtils.showYesNoOptionDialog(getWindow(),
                        "common.confirm.Deregister.message", "common.confirm.Deregister.title");
                if (isDeregister != 0) {
                    return;
                }
               
                // Same flow as reset, sending a deregister for the selected PON after
                // confirmation.
                module.getOnuAuthFacade().deRegisterOnu(oltNe, ponNo, 0);
            }
        });
        authorizedBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                int ponNo = ponCombox.getSelectedIndex();
                
                // ALL is skipped here too.
                if (ponNo == 0) {
                    return;
                }
                int isAuthorized = DialogUtils.showYesNoOptionDialog(getWindow(),
                        "common.confirm.authorized.message", "common.confirm.authorized.title");
                if (isAuthorized != 0) {
                    return;
                }
                
                // Sends the authorize command for the selected PON once the dialog returns 0.
                module.getOnuAuthFacade().setAuthOnus(oltNe, ponNo, 0);     
            }}); 
        
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                
                // When ClientUtils.setTimeInterval(3500) returns 0, the click is ignored and no
                // dialog opens.
                int isTime = ClientUtils.setTimeInterval(3500);
                if (isTime == 0) return;
                final Window window = getWindow();
                // The waiting dialog stays open until done() closes it.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                       
                        // This runs on the worker thread, so refreshThread takes its synchronous
                        // branch. Any fetch exception ends doInBackground and is carried to
                        // done().
                        refreshThread(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows a failure from doInBackground wrapped in an
                        // ExecutionException, which is shown in an error dialog. The finally block
                        // closes the waiting dialog in every case.
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        table.setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {

            @Override
            public JPopupMenu getPopupMenu(TTable calraliaTable, MouseEvent mouseEvent) {
                // The popup's actions act on all selected rows, not only on the row that was
                // clicked.
                List<OnuAuthInfo> selectInfo = table.getSelectRowDatas();
                
                // New actions are built each time the menu opens so they carry the current
                // selection.
                DradetiaAbstractAction setNoteAction = new ReregisterOnuAction(2,"cm.config.onu.reregisterOnu", selectInfo);
                DradetiaAbstractAction resetAction= new ResetOnuAction(2,"cm.config.port.gepon.authorize.menu.reset", selectInfo);
                DradetiaAbstractAction unAuthAction = new UnAuthorizeOnuAction(2,"cm.config.port.gepon.authorize.menu.noauth", selectInfo);

                tableActionHelper.addSensitiveAction(setNoteAction);
                tableActionHelper.addSensitiveAction(resetAction);
                tableActionHelper.addSensitiveAction(unAuthAction);

                JPopupMenu popupMenu = new JPopupMenu();
                
                // Only the first selected row decides the menu. If its LLID is -1 the menu holds
                // just the unauthorize item, otherwise all three items. An empty selection gives
                // an empty menu.
                int inum = 0;
                for (OnuAuthInfo info : selectInfo) {
                    if (inum == 0) {
                        if (info.getAuthInfoLlid() != -1) {
                            popupMenu.add(setNoteAction);
                            popupMenu.add(resetAction);
                        }
                        popupMenu.add(unAuthAction);
                    }
                    inum++;                        
                }
                return popupMenu;
            }
        });
           

        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    // Only a left double-click opens the ONU configuration.
                    if (e.getClickCount() == 2) {
                        // Only the first selected row is used.
                        List<OnuAuthInfo> selectInfo = table.getSelectRowDatas(1);
                        OnuAuthInfo selectOnu = selectInfo.get(0);
                      
                        String[] n = new String[1];
                        // Offline ONUs and rows with LLID -1 do not open the configuration view.
                        if (selectOnu.getLineStatus() == LineStatus.Offline || 
                                selectOnu.getAuthInfoLlid() == -1) {
                            return;
                        }
                        // This stays a blank Onu if no managed ONU under the OLT matches.
                        Onu onu = new Onu();
                        // Lists the ONUs under the OLT, which are matched against the clicked row.
                        List<Onu> onus = module.getEqmFacade().getOnusByTarget(oltNe, true);
                        for (Onu info : onus) {
                            // A match requires both the ONU's uplink port instance, used as its
                            // PON number, and its MAC address to equal the row's.
                            int ponNo = info.getUpLinkPort().getInstance().intValue();
                            if (selectOnu.getAuthInfoPonNo() == ponNo && selectOnu.getOnuMacAddr().equals(info.getMacAddress())) {
                                onu = info;
                                break;
                            }
                        }
                        // Builds the target text from the ONU's IP, the PON number and the ONU
                        // number. For example, an ONU with IP address A on PON 3 as ONU 7 gives
                        // A-01/3:7.
                        n[0] = onu.getIpAddress() +"-01/"+selectOnu.getAuthInfoPonNo() +":"+selectOnu.getAuthInfoOnuNo();
                        Object[] selectedObjects = n;
                                
                        // The action is called directly with a null event after the ONU naming is
                        // set.
                        OpenONUConfigMainAction onuPort = new OpenONUConfigMainAction(false, "OpenONUConfigMainAction", selectedObjects,
                                null, null);
                        EqNaming onuNe = onu.getNe();
                        onuPort.setOnuNe(onuNe);
                        onuPort.actionPerformed(null);
                    }
                }
            }
        });
    }

    @Override
    protected String getTabTitle() {
        return "OnuAuthInfoView.title";
    }

    @Override
    protected void initGui() throws Exception {
        // Two content rows: the 80-high selector and command panel in cell 1,1, and the table area
        // in cell 1,3, separated by a gap of 5.
        LayoutManager allLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] { { 5, -1.0, 2 },
                        { 5, 80, 5, -1.0} });
        setLayout(allLayout);

        add(creataPenal(), "1,1,f,f");
        add(getMainPane(), "1,3,f,f");
        
    }

    /**
     * Returns a bordered pane whose title separator sits above a grid. The grid holds the table
     * and, beside it, the refresh button.
     */
    private Component getMainPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory
                .getTableLayout(new double[][] { { 5, -1.0, 5, 80, 5 }, { 5, -1.0, 5 } });
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.OnuAuth"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);

        // These OnuAuthInfo properties get no table column.
        String[] suppressFields = { "id", "ne", "authInfoIndex", "finish", "onuType", "portNumAndType", "priSupport", "manageIp" };

        table = DradetiaSwingFactory.getTable(OnuAuthInfo.class, suppressFields, new String[] {});
        // The helper must be registered as a table listener to track the selection for the actions
        // it receives later.
        tableActionHelper = new TableActionHelper(table);
        table.addTableListener(tableActionHelper);
        // With automatic resizing off, the widths set below are kept.
        table.setAutoResizeMode(TTable.AUTO_RESIZE_OFF);

        add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.OnuAuth"), BorderLayout.NORTH);
        // Each name must match an OnuAuthInfo property that is not in the suppressed list.
        table.getColumnByName("onuMacAddr").setColumnWith(120);
        table.getColumnByName("onuTypeShow").setColumnWith(110);
        table.getColumnByName("deregReason").setColumnWith(120);
        table.getColumnByName("authInfoLoidPwd").setColumnWith(130);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 5, 5));
        contentPane.add(scrollPane, "1,1,f,f");
        // The refresh button goes in the 80-wide column 3 to the right of the table.
        contentPane.add(createActionPane(), "3,1,f,f");
        return pane;
    }


    protected JPanel creataPenal() {
        JPanel mainPane = DradetiaSwingFactory.getPanel();
        mainPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
        LayoutManager mainlayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT);
        mainPane.setLayout(mainlayout);
        JPanel pane = DradetiaSwingFactory.getPanel();
        double[][] ds = new double[][] { { 5, 70, 5, 150, 5 }, { 0, -1.0, 5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        pane.setLayout(tableLayout);
        // initPanel creates the label, selector and buttons, so it must run before they are added
        // below.
        initPanel();

        pane.add(ponLabel, "1,1,f,c");
        pane.add(ponCombox, "3,1,f,c");

        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        // Three 80-wide button columns separated by gaps of 5, after a leading column.
        double[][] btnDs = new double[][] { { -1.0, 80, 5, 80, 5, 80, 5 }, { 5, 30, 5 } };
        LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(btnDs);
        buttonPane.setLayout(btnLayout);

        buttonPane.add(resetOnuBtn, "1,1,f,c");
        buttonPane.add(deregisterBtn, "3,1,f,c");
        buttonPane.add(authorizedBtn, "5,1,f,c");

        mainPane.add(pane, "0,0,f,c");
        mainPane.add(buttonPane, "0,1,f,c");
        return mainPane;
    }

    /**
     * The selector is created empty, and update fills it once an OLT arrives.
     */
    private void initPanel() {
        resetOnuBtn = DradetiaSwingFactory.getButton();
        resetOnuBtn.setText("PonONUView.resetOnu");
        deregisterBtn = DradetiaSwingFactory.getButton();
        deregisterBtn.setText("Action.deregister");
        authorizedBtn = DradetiaSwingFactory.getButton();
        authorizedBtn.setText("PonONUView.authorized");
        ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
        ponCombox = DradetiaSwingFactory.getComboBox();
    }
    protected Component createActionPane() {
        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        double[][] ds = new double[][] { { -1.0, 80, 5 }, { 5, 30, 5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        buttonPane.setLayout(tableLayout);
        // This is where refreshButton is created, and addListener needs it to exist before it
        // attaches its handler.
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        buttonPane.add(refreshButton, "1,1,f,c");
        return buttonPane;
    }

    @Override
    public Window getWindow() {
        // Returns the nearest enclosing window, or null when the view is not yet inside one. It is
        // used as the owner of the confirm, waiting and error dialogs.
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    public String getHelpId() {
        return "";
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }
}
