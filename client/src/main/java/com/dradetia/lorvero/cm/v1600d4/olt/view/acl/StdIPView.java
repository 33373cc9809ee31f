/*
 * Shows and edits one network element's standard IP filter ACL rules in a table, with Add, Delete,
 * Apply and Refresh buttons. An EqNaming passed to update starts a load on a background thread.
 * The event dispatch thread then swaps in the fetched rules as both the table content and the
 * baseline list oldList. Add only puts a new row in the table marked ADD. Apply diffs the table
 * against the baseline, checks the changed rows, sends them through the ACL facade and reloads.
 * Delete marks the selected rows DELETE and sends them at once. initGui must run before
 * addListener or any load, since both use the table and buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class StdIPView extends AbstractTabView<AclStdIPFilterCfg> {

    private static final long serialVersionUID = -507069994839993948L;
    private DradetiaTTable<AclStdIPFilterCfg> aclTable;
    private TableActionHelper actionHelper;
    private JButton saveButton;
    private JButton refreshButton;
    private JButton addButton;
    private JButton deleteButton;
    /**
     * Element whose rules are shown. Set by update or setOltNe and read by every load and every
     * device call; null until one of those sets it.
     */
    private EqNaming oltNe;
    /**
     * Resolved once when the view is constructed. It supplies the ACL facade for reads and writes,
     * and the equipment facade used to pick the ID editor range.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Rules as last loaded for oltNe. Apply diffs the table against this list and Delete trims it.
     */
    private List<AclStdIPFilterCfg> oldList;
    /**
     * Most recently started loader thread. It is only ever assigned, never joined or interrupted,
     * so two loads can run at the same time.
     */
    private Thread refreshThread;

    @Override
    public void update(Observable o, Object arg) {//实现watch的update方法
        if (arg instanceof EqNaming) {
            oltNe = (EqNaming) arg;
            this.refresh(true);
        }
    }
    /**
     * Starts a loader thread on every call. A result loaded for an OLT that is no longer selected
     * is dropped.
     */
    public void refresh(final boolean isrefresh){
        if (refreshThread == null) {
            refreshThread = new Thread(new Runnable() {
                public void run() {
                    refreshDate(isrefresh);
                }
            });
            refreshThread.start();
        } else {
            refreshThread = new Thread(new Runnable() {
                public void run() {
                    refreshDate(isrefresh);
                }
            });
            refreshThread.start();
        }
    }

    /**
     * Passes the three user-editable column names and the row count to the table, so the editable
     * cells follow the number of rows. Called after each load and after Delete trims the baseline.
     */
    private void setEditor(List<AclStdIPFilterCfg> list) {
        List<String> stringCells = new ArrayList<String>();
        stringCells.add("stdIpFilterMode");
        stringCells.add("stdIpFilterSrcMask");
        stringCells.add("stdIpFilterSrcIp");
        aclTable.setEditorCells(stringCells, list.size());

    }

    @Override
    public void addListener(Object controller) {
        deleteButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The selection is read once here, and these same objects are the ones marked and
                // sent below.
                final List<AclStdIPFilterCfg> deleteDatas = aclTable.getSelectRowDatas();
                Window window = getWindow();
                // The dialog shows how many rows are selected; declining returns before any row is
                // marked or sent.
                boolean isDelete = DialogUtils.showDeleteDialog(window,
                        deleteDatas.size());
                if (!isDelete) {
                    return;
                }
                // Rows are dropped from the baseline only if every selected row came from the last
                // load. The selected rows are marked DELETE and sent to the device either way.
                if (oldList.containsAll(deleteDatas)) {
                    oldList.removeAll(deleteDatas);
                    setEditor(oldList);
                }
                // The DELETE action tells the facade call that these rows are removals. It is set
                // before the call, so it stays set even if the call fails.
                for (AclStdIPFilterCfg info : deleteDatas) {
                    info.setStdIpFilterAction(Action.DELETE);
                }
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                // The device call runs off the event dispatch thread, while done runs back on it,
                // where the table may be changed.
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltAclFacade().setAclStdIPFilterCfg(oltNe, deleteDatas);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            // Rows leave the table only after the call succeeds. On failure they
                            // stay, the error is shown, and finally still closes the waiting
                            // dialog.
                            aclTable.getTableModel().removeSelectedRows();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        this.addButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                List<AclStdIPFilterCfg> allInfo = aclTable.getAllDatas();
                AclStdIPFilterCfg aclInfo = new AclStdIPFilterCfg();
                // The new ID is one more than the largest ID in the table. For example, IDs 3, 7
                // and 5 give 8, and an empty table gives 1 because max starts at 0.
                int max = 0;
                for (AclStdIPFilterCfg info : allInfo) {
                    if (max < info.getStdIpFilterId()) {
                        max = info.getStdIpFilterId();
                    }
                }
                aclInfo.setStdIpFilterId((max + 1));
                // A new rule defaults to deny mode and the ADD action and exists only in the
                // table; nothing reaches the device until Apply.
                aclInfo.setStdIpFilterMode(StdIpFilterMode.deny);
                aclInfo.setNe(StdIPView.this.oltNe);
                aclInfo.setStdIpFilterAction(Action.ADD);
                aclTable.addRowData(aclInfo);

            }
        });

        this.saveButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Only the rows that getChangeList reports between the baseline and the current
                // table are checked and sent. If there are none, nothing happens.
                final List<AclStdIPFilterCfg> listInfo = ObjectUtil.getChangeList(
                        oldList, aclTable.getAllDatas());
                if (listInfo.isEmpty()) {
                    return;
                }
                // Every changed row must pass all three checks. The first failure shows a dialog
                // and abandons the whole Apply, so no row is sent.
                for (AclStdIPFilterCfg info : listInfo) {
                    String srcIp = info.getStdIpFilterSrcIp();
                    String srcMask = info.getStdIpFilterSrcMask();
                    if (srcIp.isEmpty() || srcIp.equals("0.0.0.0")) {
                        DialogUtils.showWarnsDialogValue(getWindow(), ClientContext
                                .getString("AclStdIPFilterCfg.stdIpFilterSrcIp"));
                        return;
                    }
                    // The mask must satisfy ObjectUtil.getIPMask; otherwise the rejected mask is
                    // shown in an error dialog.
                    if (!ObjectUtil.getIPMask(srcMask)) {
                        DialogUtils.showErrorMaskDialog(getWindow(), srcMask);
                        return;
                    }
                    // The row is taken out before comparing so it is not matched against itself,
                    // and it is put back afterwards. A duplicate is any other row with the same
                    // mode, source IP and mask; the ID plays no part.
                    List<AclStdIPFilterCfg> allList = aclTable.getAllDatas();
                    allList.remove(info);
                    for (AclStdIPFilterCfg aclInfo : allList) {
                        if (info.getStdIpFilterMode().equals(aclInfo.getStdIpFilterMode())
                                && info.getStdIpFilterSrcIp().equals(aclInfo.getStdIpFilterSrcIp())
                                && info.getStdIpFilterSrcMask().equals(aclInfo.getStdIpFilterSrcMask())) {
                            DialogUtils.showWarnDialog(getWindow(), "Repeat.rule");
                            return;
                        }
                    }
                    allList.add(info);
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Sends only the changed rows, each carrying whatever action it holds.
                        module.getOltAclFacade().setAclStdIPFilterCfg(oltNe, listInfo);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
                            // On success the rules are reloaded with refresh(false). That load
                            // runs on its own thread, so the table is refilled after this dialog
                            // has closed.
                            refresh(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            // refreshUi runs on success and on failure alike, before the waiting
                            // dialog closes.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();

                        }
                    }
                }.execute();
            }
        });
        this.refreshButton.addActionListener(new DradetiaAbstractAction("") {

            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils
                        .showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // refresh only starts the loader thread and returns, so this worker ends
                        // at once and closes the dialog. The rows arrive later through
                        // refreshDate's invokeLater.
                        refresh(true);
                        return null;
                    }

                    public void done() {
                        try {
                            get();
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
    }

    /**
     * Fetches on the loader thread. The list fetched here becomes oldList, the baseline that Apply
     * diffs against and Delete checks membership in. The table and its editable cells are then
     * rebuilt from it on the event dispatch thread.
     */
    private void refreshDate(boolean isRefresh) {
        //修改界面数据
        final EqNaming ne = oltNe;
        // The element was captured before this possibly slow fetch, so the event dispatch thread
        // can tell whether the selection changed in the meantime. The boolean is passed straight
        // to the facade.
        final List<AclStdIPFilterCfg> list = module.getOltAclFacade().getAclStdIPFilterCfg(ne,
                isRefresh);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The check compares references, so any different EqNaming object, even one for
                // the same element, drops the result.
                if (ne != oltNe) {
                    return;
                }
                // The baseline is replaced together with the rows, so Apply and Delete compare
                // against this load. Clearing the model first stops rows piling up across loads.
                oldList = list;
                aclTable.getTableModel().clearRawData();
                aclTable.addRowDatas(list);
                setEditor(list);
                StdIPView.this.updateUI();
            }
        });
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() {
        // -1 makes the column/row fill the remaining space
        double[][] pSize = {
            {5, -1, 5, 80, 5},
            {5, -1, 5}};
        // The columns are a 5 margin, the table area taking the rest, another 5 margin, the
        // 80-wide button column and a 5 margin. The constraint strings give column, row, then fill
        // in both directions.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(pSize);
        this.setLayout(allLayout);
        JPanel leftPanel = createLeftPanel();
        this.add(leftPanel, "1,1,f,f");
        JPanel rightPanel = createRightPanel();
        this.add(rightPanel, "3,1,f,f");
    }

    private JPanel createLeftPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        double[][] pSize = {
            {5, -1, 5},
            {5, -1, 5}};
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(pSize);
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.stdIPFilterCfg"),
                BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);

        aclTable = DradetiaSwingFactory.getTable(AclStdIPFilterCfg.class,
                new String[]{"id", "ne", "stdIpFilterAction"}, null);
        actionHelper = new TableActionHelper(aclTable);
        aclTable.addTableListener(actionHelper);
        // The ID editor range depends on the device type: 0 to 99 when ObjectUtil.getLowOltByType
        // accepts it, otherwise 0 to 999. It is set only if oltNe is known when the GUI is built;
        // otherwise the column keeps its default editor.
        TTableColumn stdIpFilterIdColumn = aclTable.getColumnByName("stdIpFilterId");
        if (oltNe != null) {
            NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
            if (ObjectUtil.getLowOltByType(element.getDeviceType())) {
                stdIpFilterIdColumn.setCellEditor(new NumberInputEditor(0, 99));
            } else {
                stdIpFilterIdColumn.setCellEditor(new NumberInputEditor(0, 999));
            }
        }
        TTableColumn stdIpFilterModeColumn = aclTable.getColumnByName("stdIpFilterMode");
        // The mode column both shows and edits StdIpFilterMode values as a combo box.
        stdIpFilterModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(StdIpFilterMode.class));
        stdIpFilterModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(StdIpFilterMode.class));

        TTableColumn stdIpFilterSrcMaskColumn = aclTable.getColumnByName("stdIpFilterSrcMask");
        // Both address columns use IpAddressTableEditor, each built with false.
        stdIpFilterSrcMaskColumn.setCellEditor(new IpAddressTableEditor(false));
        TTableColumn stdIpFilterSrcIpColumn = aclTable.getColumnByName("stdIpFilterSrcIp");
        stdIpFilterSrcIpColumn.setCellEditor(new IpAddressTableEditor(false));

        DradetiaTTable<AclStdIPFilterCfg> stdAclRuleTable = aclTable;
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(stdAclRuleTable);
        contentPane.add(scrollPane, "1,1,f,f");
        // Returns the outer pane, with the title separator above and the scrolled table centred
        // with a 5 margin.
        return pane;
    }

    private JPanel createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // The first column is 0 wide, so the buttons sit in the 80-wide second one. Rows 1, 3, 5
        // and 7 are the 30-high slots below a 20 top gap, with 5 gaps between. Add, Delete, Apply
        // and Refresh therefore run top to bottom, whatever the order of the add calls.
        double[][] pSize = {
            {0, 80},
            {20, 30, 5, 30, 5, 30, 5, 30}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(pSize);
        buttonPanel.setLayout(tableLayout);
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");

        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");

        addButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");

        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");

        buttonPanel.add(deleteButton, "1,3,f,c");
        buttonPanel.add(addButton, "1,1,f,c");
        buttonPanel.add(saveButton, "1,5,f,f");
        buttonPanel.add(refreshButton, "1,7,f,f");
        return buttonPanel;

    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    /**
     * Unlike update, this only stores the element and starts no load. It must be called before
     * initGui for the ID editor range to be chosen.
     */
    public void setOltNe(EqNaming oltNe) {
        this.oltNe = oltNe;
    }

    @Override
    public Window getWindow() {
        // Returns null until the view sits in a window; the dialogs in this view use the result as
        // their owner.
        return SwingUtilities.getWindowAncestor(this);
    }
}
