/*
 * Lists the trap servers configured on one OLT in a table and lets the user add, delete and reload
 * them. initData fills the table and fixes oltNe, the device name that the refresh and delete
 * handlers pass to the OLT system facade of CmClientModule. Both handlers show a waiting dialog
 * and run the facade call in a SwingWorker off the event thread. In done they update the table,
 * report any failure in an error dialog and close the waiting dialog. constructUi must run before
 * addListener, because the buttons it wires are created in createActionPane.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.action.OpenTrapInfoAction;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.V1600D4MainController;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.Node;

public class TrapServerListView extends AbstractClientView<TrapServerInfo> {

    private static final long serialVersionUID = 5785026984754006413L;

    protected DradetiaTTable<TrapServerInfo> table;
    protected JButton addButton;
    protected JButton deleteButton;
    protected JButton refreshButton;
    protected TableActionHelper clearHelper;
    /**
     * Looked up once when the view is created. It gives access to the OLT system facade and to the
     * V1600D4 main controller used by initData.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Device name of the OLT whose servers are shown. It is null until initData runs and is passed
     * unchanged to every fetch and delete call.
     */
    private EqNaming oltNe;

    @Override
    public List<TrapServerInfo> collectData() {
        return null;
    }

    @Override
    public void constructUi() {
        initTable();
        initLayout();
    }

    protected void initTable() {
        // The first array gives the table's column properties in display order.
        table = new DradetiaTTable<TrapServerInfo>(new String[] { "ipAddress", "serverPort", "trapCommunity",
                "trapVersion" }, TrapServerInfo.class, new String[] { "id", "deviceName" });
    }

    protected void initLayout() {
        this.setLayout(DradetiaSwingFactory.getBorderLayout());

        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setTableBodyPopupMenuFactory(null);
        clearHelper = new TableActionHelper(table);
        table.addTableListener(clearHelper);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.add(scrollPane, BorderLayout.CENTER);
        mainPane.add(createActionPane(), BorderLayout.SOUTH);

        this.add(mainPane, BorderLayout.CENTER);
    }

    private Component createActionPane() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        pane.setLayout(tableLayout);
        addButton = DradetiaSwingFactory.getButton('s');
        addButton.setText("cm.config.ne.basic.trapserverlist.button.create");
        deleteButton = DradetiaSwingFactory.getButton('d');
        deleteButton.setText("cm.config.ne.basic.trapserverlist.button.delete");
        refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");
        pane.add(addButton);
        pane.add(deleteButton);
        pane.add(refreshButton);
        return pane;
    }

    @Override
    public JButton getDefaultButton() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "Trap Server List";
    }

    @Override
    public String getTitle() {
        return "cm.config.ne.basic.trapserverlist.title";
    }

    /**
     * Shows the given trap servers of the current OLT in the table.<br>
     */
    private void refresh(List<TrapServerInfo> info) {
        // Clearing first makes the table hold exactly the given list instead of appending to the
        // previous rows.
        table.getTableModel().clearRawData();
        table.addRowDatas(info);
        refreshUi();
    }

    @Override
    public void addListener(Object controller) {
        // One action instance is created per addListener call and handles every click on Add.
        final OpenTrapInfoAction openTrapInfoAction = new OpenTrapInfoAction(false, "");
        addButton.addActionListener(openTrapInfoAction);

        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = TrapServerListView.this.getWindow();
                // The window is read on the event thread before the worker starts, so the waiting
                // dialog and the error dialog share the same owner.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<List<TrapServerInfo>, Void>() {

                    @Override
                    protected List<TrapServerInfo> doInBackground() throws Exception {
                        // Runs on a background thread and fetches the current list for oltNe. Any
                        // exception is kept by the worker and rethrown from get().
                        return module.getOltSystemFacade().getTrapServerInfoListByNe(oltNe);
                    }

                    @Override
                    public void done() {
                        // done runs on the event thread. get() either returns the fetched list or
                        // throws an ExecutionException that wraps the background failure; that
                        // exception goes to the error dialog while the table keeps its old rows.
                        try {
                            refresh(get());
                        } catch (Exception e1) {
                            DialogUtils.showErrorExpandDialog(window, e1);
                        } finally {
                            // The finally block closes the waiting dialog on both success and
                            // failure, so a failed call never leaves it open.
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

                // Both the row objects and the model rows are captured now, so a selection change
                // while the worker runs does not change what is deleted or which rows are removed
                // afterwards.
                final List<TrapServerInfo> selectInfo = table.getSelectRowDatas();
                final List<?> selectRows = table.getTableModel().getSelectedRows();

                // With nothing selected, the user is prompted and no server call is made.
                if (selectInfo.size() == 0) {
                    DialogUtils.showSelectRowConfirmDialog(getWindow());
                    return;
                }
                // mark every selected entry for deletion
                for (TrapServerInfo trapServerInfo : selectInfo) {
                    trapServerInfo.setTrapAction(2);
                }
                final Window window = TrapServerListView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Sends every selected entry, each carrying trap action 2, to the facade
                        // in one call for oltNe.
                        module.getOltSystemFacade().deleteTrapServer(oltNe, selectInfo);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // The rows selected when Delete was pressed are removed only if
                            // deleteTrapServer returned without throwing. On failure they stay in
                            // the table.
                            for (Object row : selectRows) {
                                // Model rows are Vectors, so each captured selection entry is cast
                                // back and removed directly from the model, without reloading the
                                // list from the server.
                                table.getTableModel().removeRow((Vector) row);
                            }
                        } catch (Exception e1) {
                            DialogUtils.showErrorExpandDialog(window, e1);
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
    public void initData(List<TrapServerInfo> boList) {
        table.getTableModel().clearRawData();
        table.addRowDatas(boList);

        // With at least one entry, the first entry's device name is taken as the OLT for the whole
        // list.
        if (boList.size() != 0) {
            oltNe = boList.get(0).getDeviceName();
        } else {
            // no entries yet: take the OLT from the node selected in the main view
            V1600D4MainController oltMainController = this.module.getV1600D4ClientModule().getV1600D4MainController();
            V1600D4MainView clientView = oltMainController.getClientView();
            AbstractTabController currentTabController = clientView.getCurrentTabController();
            Node selectNode = currentTabController.getClientModel().getSelectNode();
            Object userObject = selectNode.getBusinessObject();
            // The cast throws ClassCastException if the selected node's business object is not an
            // Olt. A null selected node fails one step earlier, when getBusinessObject is called
            // on it.
            Olt olt = (Olt) userObject;
            oltNe = olt.getDeviceName();
        }

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    public void add(TrapServerInfo trapServerInfo) {
        // Appends one row locally. Nothing is sent to the server and oltNe does not change.
        table.addRowData(trapServerInfo);
    }

    @Override
    public Window getWindow() {
        // Returns null while the view is not yet placed inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }

}
