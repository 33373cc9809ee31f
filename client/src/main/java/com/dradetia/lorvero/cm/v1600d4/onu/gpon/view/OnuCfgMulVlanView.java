/*
 * Shows and edits the multicast VLAN list configured for one GPON ONU, as a tab with an input row
 * above a table. update() receives the ONU naming, works out its PON number, auth number and OLT
 * naming, then starts a background load. refreshData() fetches the rows through the global facade
 * and swaps them into the table on the event dispatch thread. Add sends one ADD record built from
 * the text field and then reloads, Delete marks the selected rows DELETE and sends them, and
 * Refresh reloads behind a waiting dialog. The onuNe, oltNe, ponNo and onuNo fields are set only
 * by update(), and every load and button action reads them.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanInfo;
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

/**
 * The ONU gponOnuCfgMulVlan configuration view.
 * 
 */
public class OnuCfgMulVlanView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 1L;
    /**
     * Field initializers run in declaration order, so module is set here before eqmFacade reads it
     * further down.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private DradetiaTTable<GOnuCfgMVlanInfo> table;
    /**
     * The ONU and OLT last set by update() on this instance of the view.
     */
    private EqNaming onuNe;
    private EqNaming oltNe;
    /**
     * Starts null. refreshData() first puts an empty list here, and the event-thread update then
     * replaces it with the loaded list, which Delete checks against.
     */
    private List<GOnuCfgMVlanInfo> ponOnuCfgMulVlanInfoList;
    
    /**
     * The typed text is sent unchanged as the VLAN list; no parsing or range check happens in this
     * class.
     */
    private JTextField MvlanList;
    
    private JButton btnAdd;
    private JButton btnRefresh;
    private JButton btnDelete;
    
    EqmFacade eqmFacade = module.getEqmFacade();
    private EqNaming deviceName;
    private int ponNo;
    private int onuNo;
    
    /**
     * Created once and reused on every Add click; it is cleared and refilled each time, so each
     * send carries exactly one record.
     */
    List<GOnuCfgMVlanInfo> addInfoList;
    GOnuCfgMVlanInfo addInfo;
    
    /** Background thread that loads the table data.*/
    private Thread refreshThread;
    
    @Override
    public void update(Observable o, Object arg) {    
        // Arguments that are not an EqNaming are ignored, and the earlier ONU stays current.
        if (arg instanceof EqNaming) {
            onuNe = (EqNaming) arg;
            Onu onu = (Onu)eqmFacade.getNetworkElement(onuNe);
            // The PON number is the port number of the ONU's uplink port, and the ONU number is
            // its auth number; together with oltNe they address the ONU for every facade call.
            ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            onuNo = onu.getAuthNo();
            
            Map<String, Object> neMap = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
            // When no map comes back, oltNe keeps whatever value an earlier update set.
            if(neMap != null){
                oltNe = (EqNaming) neMap.get("oltNe");
            }
            
            // The load runs on its own thread, so update() returns without waiting for the facade.
            refresh();
        }
    }
    
    /**
     * Reloads the multicast VLAN list of the ONU and fills the table with it.
     */
    private void refreshData() {
        if (ponOnuCfgMulVlanInfoList == null) {
            ponOnuCfgMulVlanInfoList = new ArrayList<GOnuCfgMVlanInfo>();
        }

        // Captures the ONU current when the load starts. The runnable compares by identity, so if
        // update() switches from ONU A to ONU B before A's rows arrive, ne is A, onuNe is B, and
        // A's rows are dropped.
        final EqNaming ne = onuNe;
        // A blocking call made on the caller's thread: the refresh thread, a SwingWorker
        // background thread, or the event thread when called from the Add worker's done().
        final List<GOnuCfgMVlanInfo> list = module.getGponOnuGlobalFacade().
                getGponOnuCfgMulVlan(oltNe, ponNo, onuNo, true);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                if (ne != onuNe) {
                    return;
                }
                ponOnuCfgMulVlanInfoList = list;
                // Clearing first makes the table show exactly the loaded list, with no rows left
                // from an earlier ONU or load.
                table.getTableModel().clearRawData();

                table.addRowDatas(ponOnuCfgMulVlanInfoList);
            }
        };
        // From done() this runs at once. From a background thread the table fill is only queued,
        // so it can happen after the Refresh waiting dialog has closed.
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
     * A new load thread starts on every request. A result loaded for an ONU that is no longer
     * current is dropped.
     */
    private void refresh() {
        createReThreadAndStart();
    }
    
    @Override
    protected void initGui() throws Exception {
        // Outer grid: 5-pixel margins around one filling column, an 80-pixel row for the input
        // panel, then a filling row for the table.
        final LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                { 5, -1, 5 },
                { 5, 80, 5, -1, 10 } });
        
        setLayout(allLayout);
        this.add(contentPane(), "1,1,f,f");
        this.add(createTablePane(), "1,3,f,f");
    }
    
    private JPanel contentPane() {
        // Columns hold the label (120), the text field (150), the format hint (310), a filling
        // spacer, and the Add button (80).
        final double[][] paras = { { 30, 120, 5, 150, 310, -1, 80, 10 },
                { 5, 25, 5 } };
        final LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
        final JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
        JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
        tablePane.add(contentPane, 1);

        final JLabel mulVlanLabel = DradetiaSwingFactory.getLabel("GOnuCfgMVlanInfo.onuCfgMVlanList");
        final JLabel mulVlanRangeLabel = DradetiaSwingFactory.getLabel("(X,X or X-X)(max 12 vlans)");
        MvlanList = DradetiaSwingFactory.getStringField("");
        
        contentPane.add(mulVlanLabel, "1,1,f,f");
        contentPane.add(MvlanList, "3,1,f,f");
        contentPane.add(mulVlanRangeLabel, "4,1,f,f");
        
        btnAdd = DradetiaSwingFactory.getButton();
        btnAdd.setText("Action.add");
        contentPane.add(btnAdd, "6,1,f,f");
        
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgMVlanInfo.cfgtitle"));
        return contentPane;
    }
    
    private JPanel createTablePane() {
        final JPanel panel = DradetiaSwingFactory.getPanel();
        final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                { 5, -1, 5, 90, 5 },
                { 2, -1, 5 } });
        panel.setLayout(tableLayout);                                  
        // Builds the table for GOnuCfgMVlanInfo rows; the loaded list is added to it by
        // refreshData().
        table = DradetiaSwingFactory.getTable(GOnuCfgMVlanInfo.class,
                new String[] { "id", "ne", "action", "ponIndex", "onuIndex"}, null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        final JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
        panel.add(tablePane, "1,1,f,f");
        // The buttons sit in the 90-pixel column to the right of the table.
        panel.add(createButtonPane(), "3,1,f,f");
        panel.setBorder(DradetiaSwingFactory.getTitleBorder("GOnuCfgMVlanInfo.tableTitle"));
        return panel;
    }
    
    private JComponent createButtonPane() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 5, 80, 5 }, { 5, 25, 5, 25, 5, 25, 5, 25 } });
        buttonPanel.setLayout(tableLayout);
        btnDelete = DradetiaSwingFactory.getButton();
        btnRefresh = DradetiaSwingFactory.getButton();
       
        
        btnDelete.setText("Action.delete");
        btnRefresh.setText("Action.refresh");
        
       
        
        // Delete goes in the first 25-pixel row and Refresh in the second.
        buttonPanel.add(btnDelete, "1,1,f,f");
        buttonPanel.add(btnRefresh, "1,3,f,f");
        
        return buttonPanel;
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
    public void addListener(Object controller) {
        
        // Needs the buttons built by initGui(); before that they are null.
        btnAdd.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Fetches the manual profile bindings of the whole PON synchronously on the event
                // thread.
                List<ProfileManualBindCfgInfo> bindList = module.getOnuProfileFacade().getGponProfileMBind(oltNe, ponNo);
                
                /*
                 * Refuse when this ONU is manually bound with a non-empty LPN.
                 * */
                if (bindList != null && bindList.size() > 0) {
                    for (ProfileManualBindCfgInfo info : bindList) {
                        // Blocks only a binding row that matches this ONU number and has a
                        // non-empty LPN. For ONU 3, a row for ONU 3 with LPN "" lets the add go
                        // ahead.
                        if (info.getProfileBindShowOnu() == onuNo
                                && !info.getProfileBindShowLPN().equals("")) {
                            DialogUtils.showWarnDialog(getWindow(), "check.onuUse");
                            return;
                        }
                    }
                }
                
                if (addInfoList == null) {
                    addInfoList = new ArrayList<GOnuCfgMVlanInfo>();
                }
                if (addInfo == null) {
                    addInfo = new GOnuCfgMVlanInfo();
                }
                addInfo.setAction(Action.ADD);
                addInfo.setPonIndex(ponNo);
                addInfo.setOnuIndex(onuNo);

                // The list is refilled before the text is checked. An empty field returns before
                // any send, so the half-filled record is never sent.
                addInfoList.clear();
                addInfoList.add(addInfo);
                
                String vlanListStr = MvlanList.getText();
                if (vlanListStr != null && !vlanListStr.isEmpty()) {
                    addInfo.setOnuCfgMVlanList(vlanListStr);
                }else {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "GOnuCfgMVlanInfo.onuCfgMVlanList");
                    return;
                }
                
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs off the event thread and reads the shared one-record list.
                        module.getGponOnuGlobalFacade().setGponOnuCfgMulVlan(oltNe, addInfoList);
                        return null;
                    };

                    // Reloads the table after the set call. The waiting dialog is closed in
                    // finally, so it closes even when the set call or the reload throws.
                    @Override
                    public void done() {
                        try {
                            get();
                            // done() runs on the event thread, so the reload here blocks it and
                            // fills the table at once.
                            refreshData();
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
        btnDelete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The confirm dialog is given the number of selected rows; cancelling leaves both
                // the table and the list unchanged.
                final List<GOnuCfgMVlanInfo> deleteDatas = table.getSelectRowDatas();
                boolean isDelete = DialogUtils.showDeleteDialog(getWindow(),
                        deleteDatas.size());
                if (!isDelete) {
                    return;
                }
                // The rows are sent only when every selected row is in the loaded list. They are
                // then removed from that list, marked DELETE, and sent synchronously on the event
                // thread.
                if (ponOnuCfgMulVlanInfoList.containsAll(deleteDatas)) {
                    ponOnuCfgMulVlanInfoList.removeAll(deleteDatas);
                    for (GOnuCfgMVlanInfo info : deleteDatas) {
                        info.setAction(Action.DELETE);
                    }
                    
                    module.getGponOnuGlobalFacade().setGponOnuCfgMulVlan(oltNe, deleteDatas);
                }
                
                // The selected table rows are removed whether or not a send happened. If the send
                // throws, this line is not reached.
                table.getTableModel().removeSelectedRows();
            }
        });
      
        btnRefresh.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A result of 0 from the interval check makes the click do nothing.
                int isTime = ClientUtils.setTimeInterval(4000);
                if(isTime == 0){
                    return;
                }
                
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // refreshData() runs on the worker thread here, so get() in done() only
                        // reports a failed fetch; the table itself is filled by the queued
                        // runnable.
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
                }.execute();
            }
        });
       
    }

    @Override
    public Window getWindow() {
        // This is the owner window for all dialogs in this view; it is null while the tab is not
        // inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }  
}
