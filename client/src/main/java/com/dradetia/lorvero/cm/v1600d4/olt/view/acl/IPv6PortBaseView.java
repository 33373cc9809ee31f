/*
 * Shows the IPv6 port-based ACL filter entries of one OLT in a table, with buttons to add, delete,
 * view and reload them. When an observed update delivers an EqNaming, refresh starts a
 * SwingWorker. On the worker thread, refreshData fetches the list from the CM module's ACL facade,
 * blanks out device default values and stores the result in oldList. In done, refreshUI reloads
 * the table on the event thread and the waiting dialog closes. Delete marks the selected rows and
 * sends them back before refetching, while add and detail open the AddPortBaseIPv6ConnView dialog
 * controller with prepared rows. initGui must have created the buttons before addListener
 * registers handlers on them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class IPv6PortBaseView extends AbstractTabView<IPv6AclPortBaseCfg> {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -507069994839993948L;
    /**
     * ACL表格
     */
    private DradetiaTTable<IPv6AclPortBaseCfg> aclTable;
    /**
     * 表格帮助类
     */
    private TableActionHelper actionHelper;
    /**
     * 详情按钮
     */
    private JButton detailButton;
    /**
     * 刷新按钮
     */
    private JButton refreshButton;
    /**
     * 增加按钮
     */
    private JButton addButton;
    /**
     * 删除按钮
     */
    private JButton deleteButton;
    /**
     * 网元
     */
    private EqNaming oltNe;
    /**
     * cm模块
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Last list fetched by refreshData, written on a worker thread and read on the event thread by
     * refreshUI and the add handler; it stays null until the first fetch.
     */
    private List<IPv6AclPortBaseCfg> oldList;

    /**
     * Only EqNaming arguments are handled; any other notification leaves the selected element and
     * the table untouched. The element must be set before the buttons' handlers can address the
     * right OLT.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EqNaming) {
            oltNe = (EqNaming) arg;
            refresh(true);
        }
    }

    /**
     * The flag is passed unchanged through refreshData to the facade's fetch call. The waiting
     * dialog is opened before the worker starts and closed in done.
     */
    public void refresh(final boolean flag) {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                refreshData(flag);
                return null;
            }

            // The finally block runs even after the catch returns, so the table is reloaded from
            // oldList and the waiting dialog is closed whether or not the fetch threw.
            @Override
            public void done() {
                try {
                    this.get();
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                    return;
                } finally {
                    refreshUI();
                    waitingDialog.closeWaitingDialog();
                }
            }
        };
        worker.execute();
    }

    private void setEditor(List<AclPortBaseFilterCfg> oldList) {
    }

    @Override
    public void addListener(Object controller) {
        // Deletes the selected rows as one facade call, then refetches inside the same background
        // task so the table shows the device's state after the change.
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final List<IPv6AclPortBaseCfg> deleteDatas = aclTable.getSelectRowDatas();
                // 删除确认
                final Window window = getWindow();
                // The confirmation shows how many rows are selected; answering no returns before
                // any dialog or worker is created.
                boolean isDelete = DialogUtils.showDeleteDialog(window, deleteDatas.size());
                if (!isDelete) return;
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Each selected row is marked with Action.DELETE before the whole list is
                        // sent, so the facade receives the operation on the row objects
                        // themselves.
                        for (IPv6AclPortBaseCfg info : deleteDatas) {
                            info.setPortBasev6Action(Action.DELETE);
                        }
                        module.getOltAclFacade().setIPv6AclPortBaseFilterCfg(oltNe, deleteDatas);
                        refreshData(false);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            this.get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            refreshUI();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
        // Prepares a new entry with a default permit filter mode and the current OLT, then opens
        // the add dialog on the event thread with no background work.
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                DefaultClientController defaultController = module
                        .getDefaultClientController(AddPortBaseIPv6ConnView.class);
                List<IPv6AclPortBaseCfg> aclInfo = new ArrayList<IPv6AclPortBaseCfg>();
                IPv6AclPortBaseCfg addInfo = new IPv6AclPortBaseCfg();
                List<IPv6AclPortBaseCfg> all = aclTable.getAllDatas();
                // The new ACL id is one above the highest id in the table; for example, existing
                // ids 5000, 5002 and 5001 give 5003. Because the search starts from 0, a table
                // whose ids are all 0 or less yields 1.
                int flag = 0;
                if (!all.isEmpty()) {
                    for (IPv6AclPortBaseCfg allInfo : all) {
                        if (flag < allInfo.getPortBasev6AclId()) {
                            flag = allInfo.getPortBasev6AclId();
                        }
                    }
                    addInfo.setPortBasev6AclId(flag + 1);
                }
                else {
                    // An empty table starts numbering at 5000.
                    addInfo.setPortBasev6AclId(5000);
                }
                addInfo.setNe(oltNe);
                addInfo.setPortBasev6FltMode(StdIpFilterMode.permit);
                aclInfo.add(addInfo);
                // The dialog receives the new entry at index 0, followed by every entry from the
                // last fetch.
                if (oldList != null) aclInfo.addAll(oldList);
                defaultController.initData(aclInfo);
                ClientContext.getWindowManager().openAsDialog(defaultController);
            }
        });
        // Opens the same dialog controller with the selected rows, after an error dialog if
        // nothing is selected.
        detailButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final List<IPv6AclPortBaseCfg> listInfo = aclTable.getSelectRowDatas(1);
                final Window window = getWindow();
                if (listInfo.isEmpty()) {
                    DialogUtils.showErrorDialog(window, "Please.select.a.row");
                    return;
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The background step does no work, so done runs almost at once.
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            this.get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                        // Reached only when get() did not throw, because the catch returns after
                        // showing the error.
                        DefaultClientController defaultController = module
                                .getDefaultClientController(AddPortBaseIPv6ConnView.class);
                        defaultController.initData(listInfo);
                        ClientContext.getWindowManager().openAsDialog(defaultController);
                    }
                };
                worker.execute();
            }
        });
        // Reloads with flag true, the same value update uses.
        refreshButton.addActionListener(new DradetiaAbstractAction("") {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        refresh(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            this.get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            refreshUI();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
    }

    /**
     * Fetches the list for oltNe and rewrites device placeholders in place on the same objects
     * that refreshUI later puts into the table. It runs on worker threads, so it must not touch
     * Swing components.
     */
    public void refreshData(boolean flag) {
        oldList = module.getOltAclFacade().getIPv6AclPortBaseFilterCfg(oltNe, flag);
        // A null or empty result is stored in oldList as is and skips the conversion.
        if (null == oldList || oldList.size() <= 0) return;
        // 将设备返回的默认值转换为空显示
        for (IPv6AclPortBaseCfg info : oldList) {
            if (info.getPortBasev6SrcMac() == null || info.getPortBasev6SrcMac().equals("00:00:00:00:00:00")) {
                info.setPortBasev6SrcMac("");
            }
            if (info.getPortBasev6SrcMacMask() == null || info.getPortBasev6SrcMacMask().equals("00:00:00:00:00:00")) {
                info.setPortBasev6SrcMacMask("");
            }
            if (info.getPortBasev6DstMac() == null || info.getPortBasev6DstMac().equals("00:00:00:00:00:00")) {
                info.setPortBasev6DstMac("");
            }
            if (info.getPortBasev6DstMacMask() == null || info.getPortBasev6DstMacMask().equals("00:00:00:00:00:00")) {
                info.setPortBasev6DstMacMask("");
            }
            // Numeric placeholders become null: 0 for VLAN, the masks and the prefix lengths, and
            // -1 for CoS, protocol, ToS/DSCP and the ports. String placeholders become "": the
            // all-zero MAC, "0000" for the Ethernet type and port masks, and "::" for the
            // addresses.
            if (info.getPortBasev6Vlan() == 0) {
                info.setPortBasev6Vlan(null);
            }
            if (info.getPortBasev6VlanMask() == 0) {
                info.setPortBasev6VlanMask(null);
            }
            if (info.getPortBasev6Cos() == -1) {
                info.setPortBasev6Cos(null);
            }
            if (info.getPortBasev6EthernetType() == null || info.getPortBasev6EthernetType().equals("0000")) {
                info.setPortBasev6EthernetType("");
            }
            if (info.getPortBasev6SrcIpv6() == null || info.getPortBasev6SrcIpv6().equals("::")) {
                info.setPortBasev6SrcIpv6("");
            }
            if (info.getPortBasev6SrcPrefixlen() == 0) {
                info.setPortBasev6SrcPrefixlen(null);
            }
            if (info.getPortBasev6DstIpv6() == null || info.getPortBasev6DstIpv6().equals("::")) {
                info.setPortBasev6DstIpv6("");
            }
            if (info.getPortBasev6DstPrefixlen() == 0) {
                info.setPortBasev6DstPrefixlen(null);
            }
            if (info.getPortBasev6Protocol() == -1) {
                info.setPortBasev6Protocol(null);
            }
            if (info.getPortBasev6ProtocolMask() == 0) {
                info.setPortBasev6ProtocolMask(null);
            }
            if (info.getPortBasev6TosDscp() == -1) {
                info.setPortBasev6TosDscp(null);
            }
            if (info.getPortBasev6TosDscpMask() == 0) {
                info.setPortBasev6TosDscpMask(null);
            }
            if (info.getPortBasev6SrcPort() == -1) {
                info.setPortBasev6SrcPort(null);
            }
            if (info.getPortBasev6SrcPortMask() == null || info.getPortBasev6SrcPortMask().equals("0000")) {
                info.setPortBasev6SrcPortMask("");
            }
            if (info.getPortBasev6DstPort() == -1) {
                info.setPortBasev6DstPort(null);
            }
            if (info.getPortBasev6DstPortMask() == null || info.getPortBasev6DstPortMask().equals("0000")) {
                info.setPortBasev6DstPortMask("");
            }
        }
    }

    /**
     * Clears the model before adding, so each call replaces the rows rather than appending to
     * them.
     */
    public void refreshUI() {
        aclTable.getTableModel().clearRawData();
        aclTable.addRowDatas(oldList);
    }

    @Override
    protected void initGui() throws Exception {
        // -1 表示填充剩余空间
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5, 80, 5},
                {5, -1, 5}});
        this.setLayout(allLayout);
        this.add(createLeftPanel(), "1,1,f,f");
        this.add(createRightPanel(), "3,1,f,f");
    }

    private JPanel createLeftPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory
                .getTableLayout(new double[][]{{5, -1, 5}, {5, -1, 5}});
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.portBaseIPv6FilterCfg"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        // Builds the table from IPv6AclPortBaseCfg with the three listed property names passed to
        // the factory. The helper is attached as a table listener.
        aclTable = DradetiaSwingFactory.getTable(IPv6AclPortBaseCfg.class, new String[]{"id", "ne", "portBasev6Action"},
                null);
        this.actionHelper = new TableActionHelper(aclTable);
        aclTable.addTableListener(this.actionHelper);
        // With auto-resize off inside the scroll pane, the columns keep their own widths and
        // scroll horizontally instead of being squeezed to the view.
        aclTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(aclTable);
        contentPane.add(scrollPane, "1,1,f,f");
        return pane;
    }

    private JPanel createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // A zero-width spacer column and an 80-pixel button column. The rows are a 20-pixel top
        // gap followed by four 30-pixel slots separated by 5-pixel gaps, which are rows 1, 3, 5
        // and 7.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{0, 80},
                {20, 30, 5, 30, 5, 30, 5, 30}});
        buttonPanel.setLayout(tableLayout);
        detailButton = DradetiaSwingFactory.getButton();
        detailButton.setText("Action.detail");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        addButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        // The slots place add at row 1, delete at row 3, detail at row 5 and refresh at row 7,
        // whatever order the add calls come in.
        buttonPanel.add(deleteButton, "1,3,f,c");
        buttonPanel.add(addButton, "1,1,f,c");
        buttonPanel.add(detailButton, "1,5,f,f");
        buttonPanel.add(refreshButton, "1,7,f,f");
        return buttonPanel;
    }

    @Override
    public List<IPv6AclPortBaseCfg> collectData() {
        return null;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    /**
     * Resolves the enclosing window each time it is called, so dialogs are parented to whatever
     * window currently holds this view. SwingUtilities returns null while the view is not in a
     * window.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

}
