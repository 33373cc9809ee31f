/*
 * Edits the LOID whitelist of one OLT as a table of LoidList rows (PON port, LOID, password), with
 * add, delete, apply and refresh buttons. update with an EqNaming stores the OLT and loads the
 * list on the calling thread. oldList holds the last loaded snapshot, and apply sends only the
 * rows ObjectUtil.getChangeList returns when comparing that snapshot with the table. Apply, delete
 * and the refresh button call the device inside SwingWorkers behind a waiting dialog, and their
 * done methods update the table and snapshot on the event thread. The PON column editor and
 * renderer read oltNe each time they are used.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.auth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * ONU认证白名单Loid模式配置界面。
 */
public class OnuLoidListView extends AbstractTabView<LoidList> {

    private static final long serialVersionUID = -1377364441290941168L;
    private DradetiaTTable<LoidList> loidTable;
    //操作按钮
    private JButton btnAdd;
    private JButton btnDelete;
    private JButton btnRefresh;
    private JButton btnApply;
    /**
     * Snapshot from the last load by refresh or the refresh button; apply uses it as the baseline,
     * and delete trims it before its device call.
     */
    private List<LoidList> oldList;
    /**
     * Resolved once, when the view is constructed, so the module manager must already hold
     * CmClientModule at that point.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            // Loads straight from the device on the caller's thread, with no waiting dialog.
            this.refresh(true);
        }
    }

    /**
     * Passes the three editable column names and a row count to setEditorCells. It is called after
     * every reload and after a snapshot trim, so the count follows oldList.
     */
    private void setEditor(List<LoidList> datas) {
        List<String> stringCells = new ArrayList<>();
        stringCells.add("loidPonNo");
        stringCells.add("loidValue");
        stringCells.add("loidPwd");
        loidTable.setEditorCells(stringCells, datas.size());
    }

    @Override
    public void addListener(Object controller) {
        this.btnApply.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                //应用修改,将修改的数据通过setLOIDList下发
                final List<LoidList> addList = ObjectUtil.getChangeList(oldList, collectData());
                if (addList == null || addList.isEmpty()) {
                    return;
                }
                // Each changed row needs a non-empty LOID and password. The first row that fails
                // shows a warning and stops the whole apply, so no row is sent.
                for (LoidList info : addList) {
                    String loidValue = info.getLoidValue();
                    if (null == loidValue || loidValue.isEmpty()) {
                        DialogUtils.showWarnDialogCheckNull(getWindow(), "LoidList.loidValue");
                        return;
                    }
                    if (null == info.getLoidPwd() || info.getLoidPwd().isEmpty()) {
                        DialogUtils.showWarnDialogCheckNull(getWindow(), "LoidList.loidPwd");
                        return;
                    }
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
                final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs off the event thread; all changed rows go to the device in one
                        // setLOIDList call.
                        module.getOnuAuthFacade().setLOIDList(oltNe, addList);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure from the background call, so the error dialog
                        // shows it. On success, the view reloads with fromDevice false. The
                        // finally block closes the waiting dialog on both paths, even after the
                        // return.
                        try {
                            get();
                            refresh(false);
                        } catch (final Exception e) {
                            DialogUtils.showErrorExpandDialog(getWindow(), e);
                            return;
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });

        this.btnAdd.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                LoidList addinfo = new LoidList();
                addinfo.setNe(oltNe);
                // The PON number defaults to the current row count plus one; for example, three
                // rows give PON 4. The row is added only to the table, not to oldList, so
                // getChangeList can report it on apply.
                addinfo.setLoidPonNo(collectData().size() + 1);
                addinfo.setLoidAction(Action.ADD);
                loidTable.addRowData(addinfo);
            }
        });
        btnRefresh.addActionListener(new DradetiaAbstractAction("") {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Uses a 3500 ms interval (35 * 100). When setTimeInterval returns 0, the click
                // does nothing and no device read starts.
                int isTime = ClientUtils.setTimeInterval(35 * 100L);
                if (isTime == 0) {
                    return;
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
                final SwingWorker<List<LoidList>, Void> worker = new SwingWorker<List<LoidList>, Void>() {

                    @Override
                    protected List<LoidList> doInBackground() throws Exception {
                        // This reloads from the device. done() replaces both oldList and the
                        // table rows, so any unapplied edits are lost.
                        return module.getOnuAuthFacade().getLOIDList(oltNe, true);
                    }

                    @Override
                    public void done() {
                        try {
                            // Both the snapshot and the table rows are replaced from the same
                            // fetched list, so they match after a refresh.
                            oldList = get();
                            loidTable.getTableModel().clearRawData();
                            loidTable.addRowDatas(oldList);
                            setEditor(oldList);
                        } catch (final Exception e) {
                            DialogUtils.showErrorExpandDialog(getWindow(), e);
                            return;
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
        this.btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only the selected rows are deleted; the count shown in the confirm dialog is
                // their number.
                final List<LoidList> deleteDatas = loidTable.getSelectRowDatas();
                final Window window = getWindow();
                boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
                if (!isDelete) return;
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // Selected rows are removed from the snapshot only when every one of them is in
                // it. If the selection holds any row that is not in oldList, such as an added row
                // not yet applied, the snapshot is left as it is.
                if (oldList.containsAll(deleteDatas)) {
                    oldList.removeAll(deleteDatas);
                    setEditor(oldList);
                }
                final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Each selected row is marked DELETE and sent through the same setLOIDList
                        // call that apply uses.
                        for (LoidList info : deleteDatas) {
                            info.setLoidAction(Action.DELETE);
                        }
                        module.getOnuAuthFacade().setLOIDList(oltNe, deleteDatas);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Rows leave the table only after the device call succeeds; on failure
                            // they stay visible and the error is shown.
                            loidTable.getTableModel().removeSelectedRows();
                        } catch (final Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                            return;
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

    /**
     * Synchronous reload, called from update with true and from apply's done with false. Whichever
     * thread calls it blocks on the facade call.
     */
    private void refresh(boolean fromDevice) {
        //获取当前的LoidList数据
        oldList = module.getOnuAuthFacade().getLOIDList(oltNe, fromDevice);
        this.loidTable.getTableModel().clearRawData();
        this.loidTable.addRowDatas(oldList);
        setEditor(oldList);
        this.refreshUi();
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return "cm.config.ne.onuAuth.whiteList.tabTitle.loid";
    }

    @Override
    protected void initGui() throws Exception {
        // The table area takes the remaining width, next to an 80 px button column, with 5 px gaps
        // around both.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1, 5, 80, 5},
                {5, -1, 5}});
        this.setLayout(allLayout);
        this.add(getMacRootPane(), "1,1,f,f");
        this.add(getMacBtnPane(), "3,1,f,f");
    }

    private Component getMacRootPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1, 5},
                {5, -1, 5}});
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.loidwhiltlist"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        // Internal identifiers and the action flag are passed as fields to suppress, so they get
        // no visible column.
        String[] suppressFields = {"loidIndex", "id", "ne", "loidAction"};
        loidTable = DradetiaSwingFactory.getTable(LoidList.class, suppressFields, null);
        loidTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        loidTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Both popup menu factories are set to null, for the table body and for the header.
        loidTable.setTableBodyPopupMenuFactory(null);
        loidTable.setTableHeaderPopupMenuFactory(null);
        TTableColumn ponColumn = loidTable.getColumnByName("loidPonNo");
        // The PON cell editor and renderer both read oltNe at use time, so their port choices
        // follow the OLT set by the latest update.
        ponColumn.setCellEditor(new PortComboBoxCellEditor(false, true) {
            @Override
            public EqNaming getNaming() {
                return oltNe;
            }

            @Override
            public boolean isPonAfterEth() {
                return false;
            }
        });
        ponColumn.setRenderer(new PortComboBoxCellRenderer(false, true) {

            @Override
            public EqNaming getNaming() {
                return oltNe;
            }

            @Override
            public boolean isPonAfterEth() {
                return false;
            }
        });
        TTableColumn loidColumn = loidTable.getColumnByName("loidValue");
        loidColumn.setEditable(true);
        // LOID cells use a RangeStringEditor bounded 1 to 24; the password column below uses 0 to
        // 12.
        loidColumn.setCellEditor(new RangeStringEditor(1, 24));
        TTableColumn passwordColumn = loidTable.getColumnByName("loidPwd");
        passwordColumn.setEditable(true);
        passwordColumn.setCellEditor(new RangeStringEditor(0, 12));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(loidTable);
        contentPane.add(scrollPane, "1,1,f,f");
        return pane;
    }

    private Component getMacBtnPane() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // There is a 20 px top gap, then four 30 px button rows separated by 5 px. The buttons
        // fill rows 1, 3, 5 and 7, in the order add, delete, apply, refresh.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {0, -1, 0},
                {20, 30, 5, 30, 5, 30, 5, 30}
        });
        buttonPanel.setLayout(tableLayout);
        btnAdd = DradetiaSwingFactory.getButton();
        btnAdd.setText("Action.add");
        btnDelete = DradetiaSwingFactory.getButton();
        btnDelete.setText("Action.delete");
        btnRefresh = DradetiaSwingFactory.getButton();
        btnRefresh.setText("Action.refresh");
        btnApply = DradetiaSwingFactory.getButton();
        btnApply.setText("Action.apply");

        buttonPanel.add(btnAdd, "1,1,f,f");
        buttonPanel.add(btnDelete, "1,3,f,f");
        buttonPanel.add(btnApply, "1,5,f,f");
        buttonPanel.add(btnRefresh, "1,7,f,f");
        return buttonPanel;
    }

    @Override
    public List<LoidList> collectData() {
        return loidTable.getAllDatas();
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

}
