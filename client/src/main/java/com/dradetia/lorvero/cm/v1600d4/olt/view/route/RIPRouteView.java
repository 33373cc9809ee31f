/*
 * Shows the RIP interfaces configured on one network element and lets the user add one for the IP
 * of a chosen VLAN, delete selected rows, or reload everything. update receives the element's
 * naming and calls refreshDate, which runs getInfo to pull the RIP global status, the VLAN IP
 * configs and the RIP interfaces into fields, then showInfo on the event thread to fill the combo
 * and the table. Each button handler sends its change through the route facade in a SwingWorker,
 * pauses, then refreshes. Add and delete need ripStatus to be nonzero, and only a fetch with
 * getVlan true sets it, so until such a refresh has run both only warn.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SendMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class RIPRouteView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -8047091835193683040L;
    private JButton refreshButton;
    private EqNaming neNaming;
    /**
     * Resolved once when the view is built; its route and VLAN facades perform every device read
     * and write in this view.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private DradetiaTTable<RipInterfaceInfo> tableInterface;
    private JButton deleteButton;
    private JComboBox vlanIdField;
    private JButton addInterfaceButton;
    /**
     * Interface list from the most recent fetch; showInfo copies it into the table and the add
     * handler checks new IPs against it. It stays null until the first fetch finishes.
     */
    private List<RipInterfaceInfo> oldRipInterfaceInfos;
    /**
     * VLAN IP configs from the last fetch with getVlan true; they become the combo items and are
     * searched by showRIPInterface to find the IP for a VLAN.
     */
    private List<VlanIpConfig> oldVlanInfos;
    private JTextField vlanIPField;
    /**
     * Enable value taken from the first RIP global entry; 0, the starting value, means RIP is off
     * and blocks add and delete.
     */
    private int ripStatus = 0;

    @Override
    public void addListener(Object controller) {
        // A selection change copies the matching VLAN IP into the read-only field. While showInfo
        // empties the combo the selection can be null, which makes toString throw, so failures are
        // only printed.
        vlanIdField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                try {
                    String vId = vlanIdField.getSelectedItem().toString();
                    showRIPInterface(vId);
                } catch (Exception e) {
                    System.err.println(e);
                }

            }

        });
        addInterfaceButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The RIP check comes first, so nothing is read or sent while RIP is disabled.
                if (ripStatus()) {
                    return;
                }
                List<RipInterfaceInfo> addInfo = new ArrayList<RipInterfaceInfo>();
                String vlanIP = vlanIPField.getText();
                boolean isEqual = false;
                // Duplicate check against the rows from the last fetch: if the field's IP equals
                // any existing interface IP, a warning naming that IP is shown and nothing is
                // sent.
                for (RipInterfaceInfo oldInfo : oldRipInterfaceInfos) {
                    if (oldInfo.getVlanIP().equals(vlanIP)) {
                        isEqual = true;
                        break;
                    }
                }
                if (isEqual) {
                    DialogUtils.showWarnsDialog(getWindow(), "check.alikeValue", "VLAN IP ", vlanIP);
                    return;
                }

                // The new entry carries the element naming, action code 4 (the delete path uses 6)
                // and version 2 for both send and receive.
                RipInterfaceInfo info = new RipInterfaceInfo();
                info.setNe(neNaming);
                info.setAction(4);
                info.setVlanIP(vlanIP);
                info.setSendVersion(SendMode.version2);
                info.setReceiveVersion(SendMode.version2);
                addInfo.add(info);
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltRouteFacade().setRipInterfaceInfo(neNaming, addInfo);
                        // The refresh in done starts only after this two second pause following
                        // the facade call.
                        Thread.sleep(2000);
                        return null;
                    }
                    @Override
                    public void done() {
                        try {
                            get();
                            // done runs on the event thread, so refreshDate takes its
                            // thread-service branch and re-reads global status, VLANs and
                            // interfaces.
                            refreshDate(true);
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            // In finally so the waiting dialog closes and the UI state is reset
                            // whether the call succeeded or threw.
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
                Window window = getWindow();
                // The selected row objects themselves are changed below and sent as they are, not
                // copies.
                final List<RipInterfaceInfo> selectDatas = tableInterface.getSelectRowDatas();
                boolean isDelete = DialogUtils.showDeleteDialog(window, selectDatas.size());
                if (!isDelete) {
                    return;
                }
                // The confirm dialog comes before the RIP check, so a user can confirm and then
                // still get only the warning.
                if (ripStatus()) {
                    return;
                }
                for (RipInterfaceInfo info : selectDatas) {
                    info.setNe(neNaming);
                    info.setAction(6);
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltRouteFacade().setRipInterfaceInfo(neNaming, selectDatas);
                        Thread.sleep(500);
                        return null;
                    }
                    @Override
                    public void done() {
                        try {
                            get();
                            // On success the rows are dropped locally first, then
                            // refreshDate(false) re-reads only the interfaces, leaving the combo
                            // and ripStatus unchanged.
                            tableInterface.getTableModel().removeSelectedRows();
                            refreshDate(false);
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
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
                        // Called from the worker thread, so refreshDate fetches in this same
                        // thread and posts the display to the event thread.
                        refreshDate(true);
                        return null;
                    }
                    @Override
                    public void done() {
                        // Errors thrown by the fetch come back here through get and are shown; in
                        // that case showInfo is not posted, because the non-event-thread branch of
                        // refreshDate has no finally.
                        try {
                            get();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();

            }
        });
    }

    // Warns and returns true when RIP is not enabled on the device yet.
    private boolean ripStatus() {
        // The warning names the global RIP enable setting as the one to configure first.
        if (ripStatus == 0) {
            DialogUtils.showWarnsDialog(getWindow(), "check.firstConfig", ClientContext.getString("RipGlobalInfo.ripRouteEn"));
            return true;
        }
        return false;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only an EqNaming argument retargets the view and triggers a full refresh; any other
        // argument is ignored. refreshDate works out which thread it is on.
        if (arg instanceof EqNaming) {
            neNaming = (EqNaming) arg;
            refreshDate(true);
        }
    }

    /**
     * On the event thread, fetching moves to the thread service and showInfo is posted back
     * afterwards. Because of the finally, showInfo runs even when the fetch throws. From any other
     * thread, the fetch runs in the caller and showInfo is posted with invokeLater.
     */
    public void refreshDate(final boolean getVlan) {
        if (!SwingUtilities.isEventDispatchThread()) {
            getInfo(getVlan);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo(getVlan);
                }
            });
        } else {
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Locking on the view keeps two fetches started from this branch from
                        // writing the three fields at once.
                        synchronized (RIPRouteView.this) {
                            getInfo(getVlan);
                        }
                    } finally {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                showInfo(getVlan);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * The combo is rebuilt only when getVlan is true; the table is always replaced. A list still
     * missing (first fetch failed) is skipped, and no VLAN IP is shown without a selection.
     */
    private void showInfo(boolean getVlan) {
        if(getVlan && oldVlanInfos != null){
            vlanIdField.removeAllItems();
            for(VlanIpConfig ipVlan: oldVlanInfos){
                vlanIdField.addItem(ipVlan.getVlanId());
            }
        }
        tableInterface.getTableModel().clearRawData();
        if(oldRipInterfaceInfos != null){
            tableInterface.addRowDatas(oldRipInterfaceInfos);
        }
        // When the combo was rebuilt, the first VLAN added becomes the selection, so the IP field
        // shows that VLAN's IP.
        if(oldVlanInfos != null && vlanIdField.getSelectedItem() != null){
            showRIPInterface(vlanIdField.getSelectedItem().toString());
        }
    }

    /**
     * ripStatus comes from the first global entry; an empty result (RIP never configured) counts
     * as disabled. getVlan is also passed to the interface query.
     */
    private void getInfo(boolean getVlan) {
        if(getVlan){
            // The status is read from the first returned entry only.
            List<RipGlobalInfo> showInfo = module.getOltRouteFacade().getRipGlobalInfo(neNaming, 1);
            ripStatus = showInfo.isEmpty() ? 0 : showInfo.get(0).getRipRouteEn().getValue();
            oldVlanInfos = module.getOltVlanFacade().getVlanIpConfig(neNaming, true);
        }
        // Runs for both values of getVlan, so every refresh replaces the interface list even when
        // the VLAN list and status are kept.
        oldRipInterfaceInfos = module.getOltRouteFacade().getRipInterfaceInfo(neNaming, getVlan);
    }

    @Override
    public String getTitle() {
        // Title and help id are empty, and no default focus component or sensitive buttons are
        // supplied.
        return "";
    }

    @Override
    public String getHelpId() {
        return "";
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }
    private void showRIPInterface(String vId){
        // The selected item's text is compared with each VLAN id turned into a string; every match
        // writes the field, so the last match wins, and with no match the field keeps its previous
        // text.
        for(VlanIpConfig ipVlan: oldVlanInfos){
            if(vId.equals(ipVlan.getVlanId()+"")){
                vlanIPField.setText(ipVlan.getVlanIP());
            }
        }
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // Three by three grid whose outer rows and columns are fixed margins; the RIP panel goes
        // in the middle cell 1,1.
        LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
                { 10, -1, 5 } });
        setLayout(mainLayout);
        add(createRIPRoutePanel(), "1,1,f,f");
    }

    protected JComponent createRIPRoutePanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Cell 1,1 (60 high) holds the VLAN selection pane, cell 1,3 the table, and cell 3,3 the
        // 80-wide button column beside the table.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 5 },
                { 5, 60, 5, -1, 5 } });
        contentPane.setLayout(allLayout);

        // The returned panel is this outer one, with the title separator above the grid, not
        // contentPane.
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("RipInterfaceInfo.RouteTitle"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        JPanel vlanIpPane = DradetiaSwingFactory.getPanel();
        LayoutManager vlanIpLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 120, 5, 150, 20, 80, 5 },
                { 5, 25, 5, 25 } });
        vlanIpPane.setLayout(vlanIpLayout);

        JLabel vlanIdLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanId");
        JLabel vlanIPLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanIP");

        vlanIPField = DradetiaSwingFactory.getStringField("RipInterfaceInfo.vlanIP");
        // Disabled so the IP can only come from the selected VLAN through showRIPInterface.
        vlanIPField.setEnabled(false);
        vlanIdField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.vlanId");
        addInterfaceButton = DradetiaSwingFactory.getButton();
        addInterfaceButton.setText("Action.add");

        vlanIpPane.add(vlanIdLable, "1,1,f,f");
        vlanIpPane.add(vlanIdField, "3,1,f,f");
        vlanIpPane.add(vlanIPLable, "1,3,f,f");
        vlanIpPane.add(vlanIPField, "3,3,f,f");
        vlanIpPane.add(addInterfaceButton, "5,3,f,f");
        tableInterface = DradetiaSwingFactory.getTable(RipInterfaceInfo.class, new String[] { "id", "ne", "authType",
                "authChain", "authString", "authStatus","action" }, null);
        tableInterface.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableInterface);

        JPanel butPane = DradetiaSwingFactory.getPanel();
        // Single 80-wide column with delete in row 1 and refresh in row 3, each 30 high.
        LayoutManager butLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {0, 80, 0 },
                 { 5, 30, 5, 30, 5 } });
        butPane.setLayout(butLayout);
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");

        butPane.add(deleteButton, "1,1,f,f");
        butPane.add(refreshButton, "1,3,f,f");

        contentPane.add(vlanIpPane, "1,1,f,f");
        contentPane.add(scrollPane, "1,3,f,f");
        contentPane.add(butPane, "3,3,f,f");
        return pane;

    }

    @Override
    protected String getTabTitle() {
        // Returns a resource key for the tab title rather than display text.
        return "RipGlobalInfo.title";
    }

    @Override
    public Window getWindow() {
        // Window holding this tab, used as the parent for every dialog; it is null while the view
        // is not in a window.
        return SwingUtilities.getWindowAncestor(this);
    }

}
