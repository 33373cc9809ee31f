/*
 * Shows the ONUs that are not authorized on one OLT in a table, with a Refresh button beside it.
 * update receives the OLT and loads its list at once with force set to true. The Refresh button
 * loads the same list on a SwingWorker while a waiting dialog is shown. Right-clicking the table
 * body opens a popup menu with a set-note action. initGui must run before addListener, because
 * addListener uses the table, the button and the action helper that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.action.CardSetNoteAction;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class ONUNoAuthInfoListView extends AbstractTabView<Object> {

    private static final long serialVersionUID = 2987774472215385759L;

    /**
     * Holds the rows, with one OnuNoAuthInfo per row. It is created in creataPenal, and each load
     * replaces all of its rows.
     */
    protected DradetiaTTable<OnuNoAuthInfo> table;

    protected JButton refreshButton;

    protected TableActionHelper tableActionHelper;

    /**
     * The OLT whose list is shown. update sets it, both load paths read it, and the PON column
     * renderer reads it each time it draws a cell.
     */
    private EqNaming oltNe;

    private CmClientModule module;

    public DradetiaTTable<OnuNoAuthInfo> getTable() {
        return table;
    }

    public ONUNoAuthInfoListView() {
        module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    }

    @Override
    public void addListener(Object controller) {
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The window is captured on the event thread, so the waiting dialog and any error
                // dialog are anchored to this view's window.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<List<OnuNoAuthInfo>, Void> worker = new SwingWorker<List<OnuNoAuthInfo>, Void>() {
                    @Override
                    protected List<OnuNoAuthInfo> doInBackground() throws Exception {
                        // Runs off the event thread and always asks the facade with force set to
                        // true.
                        return module.getOnuAuthFacade().getOnuNoAuthList(oltNe, true);
                    }

                    public void done() {
                        try {
                            // get() rethrows any failure from doInBackground, and the catch shows
                            // it as an error dialog. The rows are cleared only after get()
                            // succeeds, so a failed refresh keeps the previous rows on screen.
                            List<OnuNoAuthInfo> onuInfo = this.get();
                            table.getTableModel().clearRawData();
                            table.addRowDatas(onuInfo);
                            refreshUi();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // The finally block closes the waiting dialog on both success and
                            // failure, so it never stays open.
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };

                worker.execute();
            }
        });
        
       DradetiaAbstractAction setNoteAction = new CardSetNoteAction(false, "topo.menu.setNote.name");
       // The helper was added as a listener on the table in creataPenal, and this action is
       // registered with it.
       tableActionHelper.addSensitiveAction(setNoteAction);
       
       // Each popup request builds a new menu, but every menu holds the same setNoteAction
       // instance that the helper tracks.
       table.setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {
           
           @Override
           public JPopupMenu getPopupMenu(TTable ttable, MouseEvent event) {
               JPopupMenu popupMenu = new JPopupMenu();
               popupMenu.add(setNoteAction);
               popupMenu.add(new JSeparator());
               return popupMenu;
           }
       });
    }

    /**
     * Unlike the Refresh button, this runs the facade call on the calling thread, with no waiting
     * dialog and no error dialog. Any exception goes back to the caller of update.
     */
    private void refresh(boolean force) {
        List<OnuNoAuthInfo> onuInfo = module.getOnuAuthFacade().getOnuNoAuthList(oltNe, force);
        table.getTableModel().clearRawData();
        table.addRowDatas(onuInfo);
        refreshUi();
    }

    @Override
    protected String getTabTitle() {
        return "OnuNoAuthInfo.title";
    }

    @Override
    protected void initGui() throws Exception {
        // The table panel goes in column 1, which takes the remaining width. The button pane goes
        // in the 80-wide column 3.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {
                5,
                -1,
                1,
                80,
                2 }, {
                5,
                -1,
                5 } });
        this.setLayout(allLayout);
        this.add(creataPenal(), "1,1,f,f");
        this.add(createActionPane(), "3,1,f,f");
    }

    private Component creataPenal() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        double[][] ds = { {
                2,
                -1,
                2 }, {
                5,
                20,
                5,
                -1,
                5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        panel.setLayout(tableLayout);
        // tableActionHelper and the ponNo renderer below both need this table, so it must be
        // created first.
        table = DradetiaSwingFactory.getTable(OnuNoAuthInfo.class, new String[0], null);
        tableActionHelper = new TableActionHelper(table);
        table.addTableListener(tableActionHelper);
        // The renderer reads oltNe when it draws, so after update switches the OLT, cells follow
        // the new OLT without a new renderer.
        table.getColumnByName("ponNo").setCellRenderer(new PortCellRenderer(false, true, false) {
            @Override
            public EqNaming getNaming() {
                return oltNe;
            }

            @Override
            public boolean isPonAfterEth() {
                return false;
            }
        });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        panel.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.OnuNoAuth"), "1,1,f,f");
        panel.add(scrollPane, "1,3,f,f");
        return panel;
    }

    protected Component createActionPane() {
        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        double[][] ds = { {
                0,
                80,
                0 }, {
                25,
                30,
                5 } };
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        buttonPane.setLayout(tableLayout);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        buttonPane.add(refreshButton, "1,1,f,c");
        return buttonPane;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Arguments that are not an EqNaming are ignored, and the view keeps its current OLT and
        // rows.
        if (arg instanceof EqNaming) {
            oltNe = (EqNaming) arg;
            refresh(true);
        }
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

}
