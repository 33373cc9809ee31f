/*
 * Shows a device's IGMP user VLAN entries in an editable table and writes additions and deletions
 * through the OLT IGMP facade of CmClientModule. refresh replaces oldList with the facade result
 * and refills the table. oldList then serves as the baseline that Delete and Apply use to tell
 * loaded rows from rows added only in the table. Add creates a local row, Apply sends only rows
 * that match no loaded entry, and Delete sends only selected rows that were loaded; the Apply,
 * Delete and Refresh buttons each run in a SwingWorker behind a waiting dialog. Reloads triggered
 * by update go through one refresh thread at a time. createLeftPanel looks up the network element
 * from naming and reads its device type, so naming is expected to be set when the GUI is built.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class UserVlanView extends AbstractTabView<IgmpUserVlanInfo> {

    private static final long serialVersionUID = -3272314477056557040L;

    private JButton saveButton;

    private DradetiaTTable<IgmpUserVlanInfo> userVlanTable;

    private JButton addButton;

    private JButton deleteButton;

    private JButton refreshButton;

    private EqNaming naming;

    /**
     * Fetched once when the view is constructed; all device reads and writes here go through its
     * OLT IGMP and EQM facades.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    /**
     * Entries from the last load. Apply compares table rows against it by port, user VLAN and
     * group VLAN ids, and Delete sends only selected rows equal to one of its elements. It starts
     * empty, so before the first load every table row counts as new.
     */
    private List<IgmpUserVlanInfo> oldList = new ArrayList<IgmpUserVlanInfo>();

    /**
     * Looked up once in createLeftPanel; getAddDatas reads its device type again to decide the low
     * OLT VLAN copy.
     */
    private NetworkElement ne;

    /**
     * The thread running the refresh loop, or null when none; read and replaced only inside the
     * synchronized initThread and reloadAgain, together with reloadPending.
     */
    private Thread refreshThread;

    /**
     * Set when a refresh is requested while refreshThread is still alive; the running thread
     * consumes it in reloadAgain and loads once more.
     */
    private boolean reloadPending;

    @Override
    public void update(Observable o, Object arg) {
        // Only an EqNaming argument is handled: it becomes the target device and starts a refresh
        // with true. Other notifications are ignored.
        if (arg instanceof EqNaming) {
            this.naming = (EqNaming) arg;
            initThread(true);
        }
    }

    /**
     * A refresh requested while an earlier refresh thread is still alive makes that thread load
     * once more when it finishes.
     */
    public synchronized void initThread(final boolean isrefresh) {
        // Both a null thread and a finished thread are replaced by a new one. The loop keeps the
        // isrefresh value it was created with, so a rerun requested through reloadPending uses
        // that first flag, not the later caller's.
        if (refreshThread == null) {
            refreshThread = new Thread(new Runnable() {
                public void run() {
                    do {
                        refresh(isrefresh);
                    } while (reloadAgain());
                }
            });
            refreshThread.start();
        } else {
            if (!refreshThread.isAlive()) {
                refreshThread = new Thread(new Runnable() {
                    public void run() {
                        do {
                            refresh(isrefresh);
                        } while (reloadAgain());
                    }
                });
                refreshThread.start();
            } else {
                reloadPending = true;
            }
        }
    }

    /**
     * Called by the refresh thread after each load, under the same lock as initThread. A
     * concurrent request therefore either sets reloadPending first and is run here, or sees
     * refreshThread cleared and starts a new thread. The reference is cleared only if it still
     * points at the calling thread.
     */
    private synchronized boolean reloadAgain() {
        boolean again = reloadPending;
        reloadPending = false;
        if (!again && refreshThread == Thread.currentThread()) {
            refreshThread = null;
        }
        return again;
    }

    @Override
    public void addListener(Object controller) {
        this.deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // An empty selection shows the select-row prompt instead.
                final List<IgmpUserVlanInfo> listIgmp = userVlanTable.getSelectRowDatas();
                if (!listIgmp.isEmpty() && listIgmp != null) {
                    // Cancelling the confirmation leaves both the table and the device untouched.
                    int isDelete = DialogUtils.showDeleteConfirmDialog(null);
                    if (isDelete != JOptionPane.OK_OPTION) {
                        return;
                    }
                    final Window window = getWindow();
                    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                    new SwingWorker<Void, Void>() {
                        protected Void doInBackground() throws Exception {
                            // Only selected rows that came from the last load (oldList, matched
                            // with equals) are sent to the device with DELETE. Unsaved additions
                            // are only removed from the table.
                            List<IgmpUserVlanInfo> savedList = new ArrayList<IgmpUserVlanInfo>(listIgmp);
                            savedList.retainAll(oldList);
                            if (!savedList.isEmpty()) {
                                // oldList is trimmed and the editor cell count reset before the
                                // facade call, so the baseline stops holding these rows.
                                oldList.removeAll(savedList);
                                setEditor(oldList);
                                for (IgmpUserVlanInfo info : savedList) {
                                    // Apply sends the same setIgmpUserVlanInfo call with
                                    // ADD-marked rows; here the rows carry DELETE.
                                    info.setUserAction(Action.DELETE);
                                }
                                module.getOltIgmpFacade().setIgmpUserVlanInfo(naming, savedList);
                            }
                            return null;
                        }

                        @Override
                        public void done() {
                            // get() rethrows any failure from doInBackground, so the selected rows
                            // leave the table only after a successful call. On failure the error
                            // is shown, and the finally block still refreshes the UI and closes
                            // the waiting dialog.
                            try {
                                get();
                                userVlanTable.getTableModel().removeSelectedRows();
                            } catch (Exception ex) {
                                DialogUtils.showErrorExpandDialog(window, ex);
                                return;
                            } finally {
                                refreshUi();
                                waitingDialog.closeWaitingDialog();

                            }
                        }
                    }.execute();
                } else {
                    DialogUtils.showSelectRowConfirmDialog(null);
                }
            }
        });
        this.saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getAddDatas returns null after warning about a new row with port 0, and an empty
                // list when every row matches a loaded entry; in both cases nothing is sent.
                final List<IgmpUserVlanInfo> listIgmp = getAddDatas();
                if (listIgmp == null || listIgmp.isEmpty()) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    protected Void doInBackground() throws Exception {
                        module.getOltIgmpFacade().setIgmpUserVlanInfo(naming, listIgmp);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // After a successful write the table is reloaded with the flag false.
                            // This replaces oldList, so the written rows become the baseline for
                            // the next Apply or Delete.
                            refresh(false);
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
        this.addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The row is only added to the table and reaches the device when Apply is pressed.
                // Port, user VLAN and group VLAN all start at 1.
                IgmpUserVlanInfo uservlan = new IgmpUserVlanInfo();
                List<IgmpUserVlanInfo> listIgmp = new ArrayList<IgmpUserVlanInfo>();
                uservlan.setUserAction(Action.ADD);
                uservlan.setUserPortId(1);
                uservlan.setUserVlanId(1);
                uservlan.setGroupVlanId(1);
                // The new row's index is the highest index in the table plus one, counting
                // unsaved rows too.
                uservlan.setUserVlanIndex(nextUserVlanIndex());
                uservlan.setNe(naming);
                listIgmp.add(uservlan);
                userVlanTable.addRowDatas(listIgmp);
            }
        });

        this.refreshButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // When ClientUtils.setTimeInterval(3500) returns 0, the click is dropped without
                // loading.
                int time = ClientUtils.setTimeInterval(3500);
                if (time == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    protected Void doInBackground() throws Exception {
                        // Runs inside the worker rather than through initThread, and passes true,
                        // the same flag update uses.
                        refresh(true);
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
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

    }

    /**
     * Every table row, loaded or new, has its action set to ADD. A row counts as new when no
     * oldList entry has the same port, user VLAN and group VLAN ids. Example: if oldList holds
     * port 2, user VLAN 10, group VLAN 20, and the table holds that row plus an added row with
     * port 1 and VLANs 1 and 1, only the added row is returned. A loaded row whose ids were edited
     * matches nothing and is returned as new.
     */
    public List<IgmpUserVlanInfo> getAddDatas() {
        List<IgmpUserVlanInfo> allDatas = userVlanTable.getAllDatas();
        List<IgmpUserVlanInfo> addList = new ArrayList<IgmpUserVlanInfo>();
        boolean isAdd;
        for (IgmpUserVlanInfo info : allDatas) {
            info.setUserAction(Action.ADD);
            isAdd = true;
            for (IgmpUserVlanInfo oldInfo : oldList) {
                if (info.getUserPortId() == oldInfo.getUserPortId() && info.getUserVlanId() == oldInfo.getUserVlanId()
                        && info.getGroupVlanId() == oldInfo.getGroupVlanId()) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                //如果是低端框，user vlan 和 group vlan 是同一个vlan
                if (ObjectUtil.getLowOltByType(this.ne.getDeviceType())) {
                    info.setUserVlanId(info.getGroupVlanId());
                }
                // A port id of 0 on any new row makes the whole method return null, so no partial
                // list is sent. Rows checked earlier keep the action and VLAN changes already
                // applied to them.
                if (info.getUserPortId() == 0) {
                    DialogUtils.showWarnDialogCheckNull(getWindow(), "IgmpUserVlanInfo.userPortId");
                    return null;
                }
                addList.add(info);
            }
        }
        return addList;
    }

    /**
     * Replaces oldList with the facade result, then clears the table and refills it from that
     * list. After a load, the table rows and oldList hold the same entries, and setEditor receives
     * the new row count.
     */
    private void refresh(boolean fromDevice) {
        oldList = module.getOltIgmpFacade().getIgmpUserVlanInfo(naming, fromDevice);
        userVlanTable.clearRawData();
        userVlanTable.addRowDatas(oldList);
        setEditor(oldList);
    }

    @Override
    protected void initGui() throws Exception {
        // Columns are 5, -1, 5, 80, 5 and rows are 5, -1, 5. The table panel takes column 1, and
        // the 80-wide button panel takes column 3.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
                new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
        this.setLayout(allLayout);

        this.add(this.createLeftPanel(), "1,1,f,f");
        this.add(this.createRightPanel(), "3,1,f,f");

    }

    private Component createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // A single 80-wide column. Rows of 30 separated by gaps of 5 hold the four buttons at rows
        // 1, 3, 5 and 7, below a top gap of 20.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
                new double[][] { { 0, 80, 0 }, { 20, 30, 5, 30, 5, 30, 5, 30 } });
        buttonPanel.setLayout(tableLayout);

        this.addButton = DradetiaSwingFactory.getButton();
        this.addButton.setText("common.button.add");
        this.deleteButton = DradetiaSwingFactory.getButton();
        this.deleteButton.setText("common.button.delete");
        this.saveButton = DradetiaSwingFactory.getButton();
        this.saveButton.setText("Action.apply");
        this.refreshButton = DradetiaSwingFactory.getButton();
        this.refreshButton.setText("common.button.refresh");

        buttonPanel.add(this.addButton, "1,1,f,c");
        buttonPanel.add(this.deleteButton, "1,3,f,c");
        buttonPanel.add(this.saveButton, "1,5,f,c");
        buttonPanel.add(this.refreshButton, "1,7,f,c");
        return buttonPanel;
    }

    private Component createLeftPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();

        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
                new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
        contentPane.setLayout(allLayout);

        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.uservlan"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);

        // Reads naming, which must already be set. The device type of ne picks the table's
        // column-name list below and the VLAN copy in getAddDatas.
        this.ne = module.getEqmFacade().getNetworkElement(this.naming);

        // For a low OLT type, the column-name array also lists userVlanId. This matches
        // getAddDatas, which copies the group VLAN into the user VLAN for such devices.
        if (ObjectUtil.getLowOltByType(this.ne.getDeviceType())) {
            userVlanTable = DradetiaSwingFactory.getTable(IgmpUserVlanInfo.class,
                    new String[] { "id", "ne", "userAction", "userVlanId" }, null);
        } else {
            userVlanTable = DradetiaSwingFactory.getTable(IgmpUserVlanInfo.class,
                    new String[] { "id", "ne", "userAction" }, null);
        }

        //设置port下拉框
        TTableColumn portColumn = this.userVlanTable.getColumnByName("userPortId");
        portColumn.setCellEditor(new PortComboBoxCellEditor(true, true) {

            // Returns the field rather than a captured value, so the combo box follows later
            // setOltNe or update calls. The renderer below does the same, so editor and renderer
            // agree.
            public EqNaming getNaming() {
                return naming;
            }

            @Override
            public boolean isAddComboxFirst() {
                return true;
            }

        });
        portColumn.setCellRenderer(new PortComboBoxCellRenderer(true, true) {

            public EqNaming getNaming() {
                return naming;
            }

            @Override
            public boolean isAddComboxFirst() {
                return true;
            }

        });

        //设置user vlan 下拉框
        TTableColumn uservlanIdColumn = this.userVlanTable.getColumnByName("userVlanId");
        // The user VLAN editor and renderer, like the group VLAN pair below, read the current
        // naming each time they are asked.
        uservlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {

            @Override
            public EqNaming getNaming() {
                return naming;
            }

        });

        uservlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {

            @Override
            public EqNaming getNaming() {
                return naming;
            }
        });

        //设置group vlan 下拉框
        TTableColumn svlanIdColumn = this.userVlanTable.getColumnByName("groupVlanId");
        svlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {

            @Override
            public EqNaming getNaming() {
                return naming;
            }

        });

        svlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {

            @Override
            public EqNaming getNaming() {
                return naming;
            }
        });

        // The table sits in the inner content panel, and the titled outer pane is what is
        // returned.
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(userVlanTable);

        contentPane.add(scrollPane, "1,1,f,f");
        return pane;
    }

    @Override
    public List<IgmpUserVlanInfo> collectData() {
        // Includes unsaved added rows.
        return this.userVlanTable.getAllDatas();
    }

    /**
     * Starts from 0, so an empty table gives index 1; with indexes 3 and 7 present, the result is
     * 8. Indexes freed by deletes are not reused unless they were the highest.
     */
    private int nextUserVlanIndex() {
        int max = 0;
        for (IgmpUserVlanInfo info : collectData()) {
            max = Math.max(max, info.getUserVlanIndex());
        }
        return max + 1;
    }

    /**
     * Passes the three id column names and the size of the given list. Callers pass oldList, so
     * the count follows the loaded rows after a refresh or a delete.
     */
    private void setEditor(List<IgmpUserVlanInfo> datas) {
        List<String> stringCells = new ArrayList<String>();
        stringCells.add("userPortId");
        stringCells.add("userVlanId");
        stringCells.add("groupVlanId");
        this.userVlanTable.setEditorCells(stringCells, datas.size());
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
     * SwingUtilities returns null while the view is not inside a window. The result is the parent
     * for the waiting, warning and error dialogs.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    /**
     * Only stores the naming; unlike update, it starts no refresh.
     */
    public void setOltNe(EqNaming oltNe) {
        this.naming = oltNe;

    }

}
