/*
 * Lists the ONUs on one OLT that have not been authenticated, in a table with a refresh button.
 * update with an EqNaming stores the OLT and loads the list from the device on the calling thread.
 * The refresh button runs the same query inside a SwingWorker behind a waiting dialog. Both paths
 * clear the table before adding rows, so each load replaces the previous one. The PON column
 * renderer reads oltNe when it paints.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.auth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 未认证ONU配置界面。
 */
public class OnuNoAuthInfoView extends AbstractTabView<Object> {
    private static final long serialVersionUID = -7794465142690981524L;

    private DradetiaTTable<OnuNoAuthInfo> table;

    private TableActionHelper tableActionHelper;

    /**
     * Set only by update. The refresh worker and the PON renderer both read it when they run, not
     * when they are created.
     */
    private EqNaming oltNe;

    private AbstractButton refreshButton;

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            // The module is looked up on every call rather than kept in a field.
            CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
            // Runs synchronously on the caller's thread, with the device flag true and no waiting
            // dialog.
            List<OnuNoAuthInfo> datas = module.getOnuAuthFacade().getOnuNoAuthList(oltNe, true);
            table.getTableModel().clearRawData();
            table.addRowDatas(datas);
        }
    }

    @Override
    public void addListener(Object controller) {
        this.refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The window is captured before the worker starts, so the error dialog in done
                // uses the same parent as the waiting dialog.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                final SwingWorker<List<OnuNoAuthInfo>, Void> worker = new SwingWorker<List<OnuNoAuthInfo>, Void>() {

                    @Override
                    protected List<OnuNoAuthInfo> doInBackground() throws Exception {
                        CmClientModule module = ClientContext.getModuleManager().getModule(
                                CmClientModule.class);
                        return module.getOnuAuthFacade().getOnuNoAuthList(oltNe, true);
                    }

                    @Override
                    public void done() {
                        try {
                            // get() rethrows any failure from the background query; the table is
                            // cleared only after data arrives, so a failed refresh keeps the old
                            // rows.
                            List<OnuNoAuthInfo> datas = get();
                            table.getTableModel().clearRawData();
                            table.addRowDatas(datas);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            // The finally block closes the waiting dialog on both success and
                            // failure, even after the catch block returns.
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        setLayout(DradetiaSwingFactory.getBorderLayout());
        // No fields are suppressed here, so the table is built with an empty array.
        table = new DradetiaTTable<OnuNoAuthInfo>(OnuNoAuthInfo.class, new String[0], null);
        tableActionHelper = new TableActionHelper(table);
        table.addTableListener(tableActionHelper);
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
        // Uses the same grid as the authenticated-ONU view: 4 px margins, the table taking the
        // remaining width, and a 120 px action column.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{4, -1, 120, 4},
                {-1, 6}});
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.setLayout(tableLayout);

        mainPane.add(scrollPane, "1,0,f,0");
        mainPane.add(createActionPane(), "2,0,f,0");
        add(mainPane, BorderLayout.CENTER);
    }

    protected Component createActionPane() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{12, -1, 5},
                DradetiaSwingFactory.getTableLayoutRowParam(6)});
        pane.setLayout(tableLayout);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        pane.add(refreshButton, "1,1,f,c");
        return pane;
    }

    @Override
    protected String getTabTitle() {
        return "OnuNoAuthInfo.title";
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

}
