/*
 * Shows and edits the QinQ entries of one OLT as a table with add, delete, apply and refresh
 * buttons. The device is chosen by an EqNaming pushed through update or set beforehand with
 * setNeNaming. Loads go through the OLT VLAN facade off the event thread and are applied to the
 * table on it, with oldList keeping the last loaded rows. Apply sends only rows that differ from
 * oldList, marked ADD; delete sends the selected rows, marked DELETE; both then reload the table
 * without reading the device. The network element is looked up once while the GUI is built, and
 * its type decides whether the QinQ mode column can be edited.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class QinqConfigView extends AbstractTabView<VlanQinQ> {

    private static final long serialVersionUID = 6179120629807514462L;
    private DradetiaTTable<VlanQinQ> table;
    private TableActionHelper actionHelper;
    private JButton addButton;
    private JButton deleteButton;
    private JButton saveButton;
    private JButton refreshButton;
    private EqNaming neNaming;
    /**
     * Rows from the last applied load; getDatas compares the table against it to find new rows, so
     * it is null until the first refresh result arrives.
     */
    private List<VlanQinQ> oldList = null;

    /**
     * Looked up from the client module manager when the view is constructed; every facade call in
     * this view goes through it.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Set only in creataPenal; its device type decides both the mode column's editability and
     * whether setEditor lists qinqModeSelect.
     */
    private NetworkElement ne;
    /**
     * Holds the thread started by initThread. A new one is started on every call.
     */
    private Thread refreshThread;

    @Override
    public void update(Observable o, Object arg) {
        // Other argument types are ignored; a new naming triggers a load that reads from the
        // device (fromDevice true).
        if (arg instanceof EqNaming) {
            this.neNaming = (EqNaming) arg;
            initThread(true);
        }
    }

    /**
     * A refresh thread starts on every call; a result loaded for a device that is no longer
     * current is dropped. isrefresh is passed through as refresh's fromDevice flag.
     */
    private void initThread(boolean isrefresh) {
        // Both branches start a fresh thread; an earlier thread is neither stopped nor awaited, so
        // loads can overlap and the naming check in refresh decides which result is shown.
        if (refreshThread == null) {
            refreshThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    refresh(isrefresh);
                }
            });
            refreshThread.start();
        } else {
            refreshThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    refresh(isrefresh);
                }
            });
            refreshThread.start();
        }
    }

    private void refresh(boolean fromDevice) {
        // Captured before the blocking facade call so the result can later be matched against
        // whatever naming is current when it is applied.
        final EqNaming naming = neNaming;
        final List<VlanQinQ> list = module.getOltVlanFacade().getVlanQinQ(naming, fromDevice);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                // Identity comparison: if update switched devices while this load ran, the stale
                // list is discarded and oldList keeps its previous value.
                if (naming != neNaming) return;
                oldList = list;
                // Rows are replaced, not merged, so additions not yet applied disappear from the
                // table on every reload.
                table.getTableModel().clearRawData();
                table.addRowDatas(oldList);
                setEditor(oldList);
            }
        };
        // When called from a done() handler this is already the event thread and the update runs
        // at once; from the refresh thread or a worker it is queued.
        if (SwingUtilities.isEventDispatchThread()) {
            update.run();
        } else {
            SwingUtilities.invokeLater(update);
        }
    }

    private void setEditor(List<VlanQinQ> qinqList) {
        List<String> stringCells = new ArrayList<String>();
        stringCells.add("qinqPortId");
        stringCells.add("qinqCVlanId");
        stringCells.add("qinqSVlanId");
        // Low-end OLT types leave qinqModeSelect out, matching the read-only mode column set up in
        // creataPenal.
        if (!ObjectUtil.getLowOltByType(ne.getDeviceType())) {
            stringCells.add("qinqModeSelect");
        }
        table.setEditorCells(stringCells, qinqList.size());
    }

    @Override
    public void addListener(Object controller) {
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A zero result from ClientUtils.setTimeInterval(3500L) cancels the click before
                // any dialog or load starts.
                int time = ClientUtils.setTimeInterval(3500L);
                if (time == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        refresh(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure of the device read; the finally block still
                        // runs after the early return, so the UI is refreshed and the waiting
                        // dialog closed either way.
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

        saveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Only rows not found in oldList are collected here; see getDatas.
                        List<VlanQinQ> datas = getDatas();
                        module.getOltVlanFacade().setVlanQinQ(neNaming, datas);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            // The reload runs before get(), so the table is re-read from stored
                            // data (fromDevice false) even when the save failed, and this load
                            // happens on the event thread.
                            refresh(false);
                            get();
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

        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                VlanQinQ info = new VlanQinQ();
                info.setNe(neNaming);
                List<VlanQinQ> vlanNum = table.getAllDatas();
                // The index is the current row count plus one; for example, 3 rows give index 4.
                // Port, CVLAN and SVLAN start at 1.
                info.setQinqIndex(vlanNum.size() + 1);
                info.setQinqPortId(1);
                info.setQinqCVlanId(1);
                info.setQinqSVlanId(1);
                table.addRowData(info);
                // Given oldList, the last loaded list, so its size rather than the table's new row
                // count goes to setEditorCells.
                setEditor(oldList);
            }
        });

        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final List<VlanQinQ> selectRowDatas = table.getSelectRowDatas();
                // Declining the confirmation returns before any worker or waiting dialog is
                // created.
                boolean isDelete = DialogUtils.showDeleteDialog(window, selectRowDatas.size());
                if (!isDelete) {
                    return;
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        List<VlanQinQ> oldRowDatas = new ArrayList<VlanQinQ>();
                        for (VlanQinQ info : selectRowDatas) {
                            // The selected row objects are marked DELETE and sent together in one
                            // facade call.
                            info.setQinqAction(Action.DELETE);
                            oldRowDatas.add(info);
                        }
                        module.getOltVlanFacade().setVlanQinQ(neNaming, oldRowDatas);
                        // The table model change is posted to the event thread; this line is
                        // reached only if setVlanQinQ returned without throwing.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                table.getTableModel().removeSelectedRows();
                            }
                        });
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            // As with save, the reload precedes get(), so the table is re-read
                            // even if the delete failed.
                            refresh(false);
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
     * Returns the table rows that have no exact match in oldList on CVLAN, SVLAN, port and mode,
     * each marked ADD, and stamps every table row with the current naming. Example: oldList holds
     * (port 1, CVLAN 10, SVLAN 100) and the table holds that row plus a new (1, 1, 1) row, so only
     * the new row is returned. A loaded row edited in place no longer matches and is also returned
     * as ADD. oldList must be non-null, so a load must have completed first.
     */
    private List<VlanQinQ> getDatas() {
        List<VlanQinQ> allList = table.getAllDatas();
        List<VlanQinQ> addInfo = new ArrayList<VlanQinQ>();
        for (VlanQinQ allInfo : allList) {
            allInfo.setNe(neNaming);
            boolean isAdd = true;
            for (VlanQinQ oldInfo : oldList) {
                if ((allInfo.getQinqCVlanId() == oldInfo.getQinqCVlanId())
                        && (allInfo.getQinqSVlanId() == oldInfo.getQinqSVlanId())
                        && (allInfo.getQinqPortId() == oldInfo.getQinqPortId())
                        && (allInfo.getQinqModeSelect() == oldInfo.getQinqModeSelect())) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                allInfo.setQinqAction(Action.ADD);
                addInfo.add(allInfo);
            }
        }
        return addInfo;
    }

    @Override
    protected void initGui() throws Exception {
        // Column 1 holds the table panel and column 3, 80 wide, holds the buttons, with margins of
        // 5 around and between them.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5, 80, 5},
                {5, -1, 5}});
        this.setLayout(allLayout);
        add(creataPenal(), "1,1,f,f");
        add(createActionPane(), "3,1,f,f");
    }

    private Component createActionPane() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // A single 80-wide column; the buttons go in rows 1, 3, 5 and 7, below a 20-high gap and
        // separated by rows of 5.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{80},
                {20, 30, 5, 30, 5, 30, 5, 30}});
        buttonPanel.setLayout(tableLayout);
        addButton = DradetiaSwingFactory.getButton();
        addButton.setText("Action.add");
        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        buttonPanel.add(addButton, "0,1,f,f");
        buttonPanel.add(deleteButton, "0,3,f,f");
        buttonPanel.add(saveButton, "0,5,f,f");
        buttonPanel.add(refreshButton, "0,7,f,f");
        return buttonPanel;
    }

    private Component creataPenal() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] ds = {{2, -1, 2}, {5, 20, 5, -1, 5}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        panel.setLayout(tableLayout);
        // Besides id, the names passed here include ne and qinqAction, which this view sets itself
        // through setNe and setQinqAction.
        table = DradetiaSwingFactory.getTable(VlanQinQ.class, new String[]{"id", "ne", "qinqAction"}, null);
        actionHelper = new TableActionHelper(table);
        table.addTableListener(actionHelper);

        // Cvlan ID
        TTableColumn cvlanIdColumn = table.getColumnByName("qinqCVlanId");
        // Each editor and renderer returns the neNaming field at call time, so the combo boxes
        // follow the device chosen by later update calls.
        cvlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {
            @Override
            public EqNaming getNaming() {
                return neNaming;
            }
        });
        cvlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {
            @Override
            public EqNaming getNaming() {
                return neNaming;
            }
        });

        // Svlan ID
        TTableColumn svlanIdColumn = table.getColumnByName("qinqSVlanId");
        svlanIdColumn.setCellEditor(new VlanComboBoxCellEditor() {
            @Override
            public EqNaming getNaming() {
                return neNaming;
            }
        });
        svlanIdColumn.setCellRenderer(new VlanComboBoxCellRenderer() {
            @Override
            public EqNaming getNaming() {
                return neNaming;
            }
        });

        // Qinq Port ID
        TTableColumn qinqPortIdColumn = table.getColumnByName("qinqPortId");
        // Same pattern for the port column: its editor and renderer read neNaming whenever they
        // are used.
        qinqPortIdColumn.setCellEditor(new PortComboBoxCellEditor(true, true) {
            @Override
            public EqNaming getNaming() {
                return neNaming;
            }
        });
        qinqPortIdColumn.setCellRenderer(new PortComboBoxCellRenderer(true, true) {
            @Override
            public EqNaming getNaming() {
                return neNaming;
            }
        });

        TTableColumn qinqModeSelectColumn = table.getColumnByName("qinqModeSelect");
        qinqModeSelectColumn.setCellRenderer(new EnumComboxTableCellRenderer(QinqMode.class));
        qinqModeSelectColumn.setCellEditor(new EnumComboBoxTableCellEditor(QinqMode.class));
        // Looked up once with the naming present at build time, so setNeNaming must already have
        // been called; later update calls do not change ne.
        ne = module.getEqmFacade().getNetworkElement(neNaming);
        if (ObjectUtil.getLowOltByType(ne.getDeviceType())) {
            qinqModeSelectColumn.setEditable(false);
        } else {
            qinqModeSelectColumn.setEditable(true);
        }
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

        panel.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.qinq"), "1,1,f,f");
        panel.add(scrollPane, "1,3,f,f");
        return panel;
    }

    @Override
    public List<VlanQinQ> collectData() {
        // Returns every table row, including rows added but not yet applied.
        return table.getAllDatas();
    }

    /**
     * Sets the device without starting a load; creataPenal needs it to look up the network
     * element.
     */
    public void setNeNaming(EqNaming neNaming) {
        this.neNaming = neNaming;
    }

    public DradetiaTTable<VlanQinQ> getTable() {
        return table;
    }

    @Override
    public JButton getDefaultButton() {
        return addButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // No buttons are reported as sensitive for this view.
        return new JButton[0];
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Null until the view sits inside a window; the waiting, error and delete dialogs above
        // use this as their parent.
        return SwingUtilities.getWindowAncestor(this);
    }

}
