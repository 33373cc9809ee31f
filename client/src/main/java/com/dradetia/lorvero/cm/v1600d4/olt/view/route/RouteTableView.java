/*
 * Shows RIP information read from the current NE in a table and reloads it when a new NE arrives
 * or the refresh button is pressed. update stores the NE and starts a plain thread, while the
 * button runs the same load in a SwingWorker behind a waiting dialog. Both paths end in
 * refreshDate, which fetches rows on the calling thread with action 3 and hands them to the event
 * thread. initGui must run before addListener, because the button that addListener wires is
 * created while building the panes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInformation;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class RouteTableView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -8047091835193683040L;
    /**
     * createTopPane replaces this instance, and refreshDate fills whichever table the field holds
     * at that time.
     */
    private DradetiaTTable<RipInformation> ripTable = new DradetiaTTable<RipInformation>();
    private JButton refreshButton;
    /**
     * Set by update or setNeNaming and read by refreshDate, which compares it by reference with
     * the NE it captured so that results arriving after the NE has changed are discarded.
     */
    private EqNaming neNaming;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Holds only the most recently started loader; refresh never stops or joins an earlier one, so
     * several loads may overlap and the NE check in refreshDate decides which result is shown.
     */
    private Thread refreshThread;

    @Override
    public void addListener(Object controller) {
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                // The dialog opens on the event thread before the worker starts, and the finally
                // block in done closes it whether the load succeeded or failed.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // The data is loaded in this worker, so errors reach get() and done()
                        // runs after the data has arrived.
                        refreshDate(3);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            // get wraps any exception thrown by the facade in doInBackground, and
                            // that wrapped exception is what the dialog shows.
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
    public void update(Observable o, Object arg) {
        if (arg instanceof EqNaming) {
            this.neNaming = (EqNaming) arg;
            // The value 3 is passed unchanged through refresh to getRipInformation as inAction.
            refresh(3);
        }

    }

    /**
     * 刷新数据。
     */
    public void refresh(int isrefresh) {
        // A refresh thread starts on every call. A result read for an NE that is no longer
        // current is dropped.
        if (refreshThread == null) {
            // Both branches build and start the same kind of thread, so the result does not depend
            // on whether an earlier thread exists.
            refreshThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    refreshDate(isrefresh);
                }
            });
            refreshThread.start();
        } else {
            refreshThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    refreshDate(isrefresh);
                }
            });
            refreshThread.start();
        }

    }

    /**
     * 刷新数据表格中的数据
     */
    private void refreshDate(int inAction) {
        // 获取数据
        final EqNaming naming = neNaming;
        // This call runs on the thread that invoked refreshDate, either the refresh thread or the
        // worker, so the event thread is not held while the device is read.
        final List<RipInformation> infos = module.getOltRouteFacade().getRipInformation(naming, inAction);
        // Table changes are always posted to the event thread, even when refreshDate is already
        // running there.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Example: NE A is loading, the user selects NE B, then A's rows arrive; naming is
                // A but neNaming is B, so A's rows are dropped and B's own load fills the table.
                if (naming != neNaming) {
                    return;
                }
                // 把数据內容添加到表中
                ripTable.getTableModel().clearRawData();
                ripTable.addRowDatas(infos);
            }
        });

    }

    @Override
    public String getTitle() {

        // An empty string is returned here and by getHelpId and getTabTitle.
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

    public void setNeNaming(EqNaming neNaming) {
        this.neNaming = neNaming;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5} });
        setLayout(allLayout);
        // createTopPane also creates refreshButton, so initGui must run before addListener.
        this.add(createTopPane(), "1,1,f,f");
    }

    protected JComponent createTopPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, -1, 5, 80, 5 }, { 5, 20, 5, -1 } });

        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("RipInformation.ripTableTitle"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        ripTable = DradetiaSwingFactory.getTable(
                RipInformation.class,
                new String[] { "id", "ne", "ripGateWay", "ripBadPackets", "ripNextHop", "ripFrom", "ripTag", "ripMetric", "ripBadRoutes", "ripUpdate",
                        "ripStatus", "ripDistance" }, null);
        ripTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(ripTable);
        JLabel ripTypeDes = DradetiaSwingFactory.getLabel("RipInformation.ripTypeDes");
        contentPane.add(ripTypeDes, "1,1,3,f");
        contentPane.add(scrollPane, "1,3,f,f");
        contentPane.add(createRightPanel(), "3,3,f,f");
        return pane;
    }

    /**
     * 创建右边面板
     */
    private Component createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1, 80, 10 }, { 5, 30, 00 } });
        buttonPanel.setLayout(tableLayout);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        // This button is the only control in the right-hand column beside the table.
        buttonPanel.add(refreshButton, "1,1,f,f");
        return buttonPanel;
    }

    @Override
    protected String getTabTitle() {
        return "";
    }

    @Override
    public Window getWindow() {
        // Returns null while the view has no window ancestor, and that value is passed on to the
        // waiting and error dialogs.
        return SwingUtilities.getWindowAncestor(this);
    }
}
