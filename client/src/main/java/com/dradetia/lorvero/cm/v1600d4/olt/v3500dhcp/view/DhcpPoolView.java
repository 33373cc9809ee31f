/*
 * Shows the DHCP address pools of one network element in a table and offers a form to add, edit or
 * delete a pool. When update receives an EqNaming, refreshThread calls getInfo, which fetches the
 * pools through the OLT DHCP facade, keeps them in oldInfoList, refills the table and resets the
 * form on the Swing event thread. Edit copies the first selected row into the form. Commit
 * validates the form into a DhcpPoolInfo with poolAction 1, and delete sends the selected cached
 * pools with poolAction 0; both send through setDhcpPoolInfo in a SwingWorker and then reload. The
 * widgets are created in initGui, so addListener and getInfo depend on it having run first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOltDhcpFacade;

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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DhcpPoolView extends AbstractTabView<DhcpPoolInfo> {

    private static final long serialVersionUID = 1L;

    private JTextField dhcpPoolNameField;//地址池名称
    private JTextField dhcpPoolNetField; //地址池可分配ip
    private JTextField dhcpSubNetMaskField; //地址池可分配掩码
    private JTextField dhcpGateWayField; //网关ip
    private JTextField dhcpDNS1Field; //DNS
    private JTextField dhcpDNS2Field;
    private JTextField dhcpDNS3Field;
    private JTextField dhcpWinsField;  //wins
    /**
     * Built with the range 60 to 864000 in createContentPane; commit checks the same bounds again
     * before sending.
     */
    private NumberEditor<NumberValidator> dhcpLeaseTimeField;//地址租约期限

    private JButton btnCommit;
    private JButton refreshButton;
    private JButton editButton;
    private JButton deleteButton;

    /**
     * The element whose pools are shown, set by setNeNaming or update and passed to every facade
     * call.
     */
    private EqNaming naming;
    /**
     * Looked up once, when the view is constructed, from the client context's module manager.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * The list from the last fetch. The table is filled from this same list in getInfo, and delete
     * matches selected row indices against positions in it.
     */
    private List<DhcpPoolInfo> oldInfoList;

    private DradetiaTTable<DhcpPoolInfo> dhcpPoolTable;

    /**
     * Only stores the element; unlike update, it starts no reload.
     */
    public void setNeNaming(EqNaming neNaming) {
        this.naming = neNaming;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only an EqNaming argument triggers a reload, always with refresh set to true; any other
        // notification is ignored.
        if (arg instanceof EqNaming) {
            naming = (EqNaming) arg;
            this.refreshThread(true);
        }
    }

    public void refreshThread(final boolean refresh) {

        // Off the event thread, for example inside a SwingWorker's doInBackground, the fetch runs
        // in the caller's thread and finishes before refreshUi. On the event thread it is passed
        // to the client thread service so the UI does not block.
        if (!SwingUtilities.isEventDispatchThread()) {
            getInfo(refresh);
            refreshUi();
        } else {
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Locks on the view so two background fetches cannot interleave their
                        // writes to oldInfoList.
                        synchronized (DhcpPoolView.this) {
                            getInfo(refresh);
                        }

                    } finally {
                        // Placed in finally so refreshUi is queued on the event thread even when
                        // the fetch throws.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {

                                refreshUi();
                            }
                        });
                    }

                }
            });
        }
    }

    /**
     * Asks the facade for the pools, passing refresh through, and caches the result before any UI
     * work. The table and form updates go into one Runnable that runs at once on the event thread
     * or is queued with invokeLater from any other thread.
     */
    private void getInfo(boolean refresh) {
        IOltDhcpFacade dhcpFacade = module.getOltDhcpFacade();
        final List<DhcpPoolInfo> infos = dhcpFacade.getDhcpPoolInfo(naming, refresh);
        oldInfoList = infos;
        Runnable update = new Runnable() {
            @Override
            public void run() {
                // Clears the old rows before adding, so the table holds exactly the fetched list.
                dhcpPoolTable.getTableModel().clearRawData();
                dhcpPoolTable.addRowDatas(infos);
                // Resets the form from a fresh DhcpPoolInfo so values from an earlier edit do not
                // remain.
                showDHCPServceInfo(new DhcpPoolInfo());
                // Re-enables the name field, which edit disables, so a new pool can be named.
                dhcpPoolNameField.setEnabled(true);
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            update.run();
        } else {
            SwingUtilities.invokeLater(update);
        }
    }

    @Override
    protected void initGui() throws Exception {
        // -1 fills the remaining space
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5}, {5, 300, 5, -1, 5}});

        this.setLayout(allLayout);
        // The form goes into the 300 px row 1 and the pool table into row 3, with 5 px margins on
        // every side.
        this.add(createContentPane(), "1,1,f,f");
        this.add(createTablePanel(), "1,3,f,f");
    }

    @Override
    public void addListener(Object controller) {

        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                final Window window = DhcpPoolView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs in the worker thread, so refreshThread takes its synchronous branch
                        // and the fetch ends before done runs.
                        DhcpPoolView.this.refreshThread(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            // get rethrows a failure from doInBackground, which is how a facade
                            // error reaches the error dialog.
                            this.get();
                        } catch (Exception e2) {
                            DialogUtils.showErrorExpandDialog(window, e2);
                        } finally {
                            DhcpPoolView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();

            }
        });

        btnCommit.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = DhcpPoolView.this.getWindow();
                // Validation runs on the event thread before any dialog opens; null means a
                // warning was already shown, so no worker is started.
                final DhcpPoolInfo info = commit();
                if (info == null) {
                    return;
                }
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltDhcpFacade().setDhcpPoolInfo(naming, info);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            this.get();
                            // Reached only when the send succeeded. Since done runs on the event
                            // thread, the reload is handed to the thread service and finishes
                            // later.
                            refreshThread(true);
                        } catch (Exception e2) {
                            DialogUtils.showErrorExpandDialog(window, e2);
                        } finally {
                            DhcpPoolView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        editButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // Edit sends nothing. It only loads the first selected row into the form, even
                // when several rows are selected.
                List<DhcpPoolInfo> row_selected = dhcpPoolTable.getSelectRowDatas();
                if (row_selected.size() <= 0) {
                    DialogUtils.showSelectRowConfirmDialog(getWindow());
                    return;
                }

                // The name is locked so the edited form keeps the selected pool's name, which
                // commit sends with the other values.
                dhcpPoolNameField.setEnabled(false);
                showDHCPServceInfo(row_selected.get(0));

            }
        });

        deleteButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                final Window window = DhcpPoolView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {

                        // Each cached pool whose index is among the selected rows is sent on its
                        // own call. For example, with three pools and rows {0, 2} selected, pools
                        // 0 and 2 go out in two calls. With nothing selected nothing is sent, and
                        // done still reloads.
                        int[] rows_selected = dhcpPoolTable.getSelectedRows();
                        for (int i = 0; i < oldInfoList.size(); i++) {
                            for (int j = 0; j < rows_selected.length; j++) {
                                if (i == rows_selected[j]) {
                                    // Changes the cached object in place; the next reload replaces
                                    // the whole list.
                                    oldInfoList.get(i).setPoolAction(0);
                                    module.getOltDhcpFacade().setDhcpPoolInfo(naming, oldInfoList.get(i));
                                }
                            }
                        }

                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            this.get();
                            refreshThread(true);
                        } catch (Exception e2) {
                            DialogUtils.showErrorExpandDialog(window, e2);
                        } finally {

                            DhcpPoolView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

    }

    /**
     * Fills the form from one pool. A null or empty text value clears its field, and a negative
     * lease time is shown as 0.
     */
    private void showDHCPServceInfo(DhcpPoolInfo info) {
        String poolName = info.getDhcpPoolName();
        int dhcpLeaseTime = info.getDhcpPoolLeaseTime();
        String dhcpGateWay = info.getDhcpPoolGw();
        String dhcpDNS1 = info.getDhcpDNS1();
        String dhcpDNS2 = info.getDhcpDNS2();
        String dhcpDNS3 = info.getDhcpDNS3();
        String dhcpWins = info.getDhcpPoolWins();
        String dhcpPoolNet = info.getDhcpPoolNet();
        String dhcpSubNetMask = info.getDhcpPoolSubNet();

        // Both branches set the text, so every field is overwritten and none keeps text from a
        // previously shown pool.
        if (poolName != null && !"".equals(poolName)) {
            dhcpPoolNameField.setText(poolName);
        } else {
            dhcpPoolNameField.setText("");
        }
        if (dhcpPoolNet != null && !"".equals(dhcpPoolNet)) {
            dhcpPoolNetField.setText(dhcpPoolNet);
        } else {
            dhcpPoolNetField.setText("");
        }
        if (dhcpSubNetMask != null && !"".equals(dhcpSubNetMask)) {
            dhcpSubNetMaskField.setText(dhcpSubNetMask);
        } else {
            dhcpSubNetMaskField.setText("");
        }
        if (dhcpGateWay != null && !"".equals(dhcpGateWay)) {
            dhcpGateWayField.setText(dhcpGateWay);
        } else {
            dhcpGateWayField.setText("");
        }
        if (dhcpDNS1 != null && !"".equals(dhcpDNS1)) {
            dhcpDNS1Field.setText(dhcpDNS1);
        } else {
            dhcpDNS1Field.setText("");
        }
        if (dhcpDNS2 != null && !"".equals(dhcpDNS2)) {
            dhcpDNS2Field.setText(dhcpDNS2);
        } else {
            dhcpDNS2Field.setText("");
        }
        if (dhcpDNS3 != null && !"".equals(dhcpDNS3)) {
            dhcpDNS3Field.setText(dhcpDNS3);
        } else {
            dhcpDNS3Field.setText("");
        }
        if (dhcpWins != null && !"".equals(dhcpWins)) {
            dhcpWinsField.setText(dhcpWins);
        } else {
            dhcpWinsField.setText("");
        }

        if (dhcpLeaseTime < 0) {

            dhcpLeaseTimeField.setText("0");
        } else {
            dhcpLeaseTimeField.setText(String.valueOf(dhcpLeaseTime));
        }
    }

    /**
     * Builds a new DhcpPoolInfo from the form without touching the table. Name, network, mask and
     * lease time are checked in that order; the first empty one shows a warning keyed by that
     * property, and the method returns null.
     */
    private DhcpPoolInfo commit() {
        DhcpPoolInfo info = new DhcpPoolInfo();
        String dhcpPoolName = dhcpPoolNameField.getText();
        String dhcpPoolNet = dhcpPoolNetField.getText();
        String dhcpPoolSubNet = dhcpSubNetMaskField.getText();
        String dhcpPoolGw = dhcpGateWayField.getText();
        String dhcpDNS1 = dhcpDNS1Field.getText();
        String dhcpDNS2 = dhcpDNS2Field.getText();
        String dhcpDNS3 = dhcpDNS3Field.getText();
        String dhcpPoolWins = dhcpWinsField.getText();
        String dhcpPoolLeaseTime = dhcpLeaseTimeField.getText();
        // isEmpty rejects only zero-length text, so a name of spaces passes.
        if (dhcpPoolName.isEmpty()) {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "DhcpPoolInfo.dhcpPoolName");
            return null;
        }

        if (dhcpPoolNet.isEmpty()) {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "DhcpPoolInfo.dhcpPoolNet");
            return null;
        }

        if (dhcpPoolSubNet.isEmpty()) {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "DhcpPoolInfo.dhcpPoolSubNet");
            return null;
        }

        if (dhcpPoolLeaseTime.isEmpty()) {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "DhcpPoolInfo.dhcpPoolLeaseTime");
            return null;
        }
        int leaseTime = Integer.parseInt(dhcpPoolLeaseTime);

        // Both bounds are inclusive: 59 is rejected, while 60 and 864000 are accepted. The
        // rejected value is shown in the warning.
        if (leaseTime < 60 || leaseTime > 864000) {
            DialogUtils.showWarnsDialogValue(getWindow(), leaseTime);
            return null;
        }

        info.setDhcpPoolLeaseTime(leaseTime);
        info.setDhcpPoolName(dhcpPoolName);
        info.setDhcpPoolNet(dhcpPoolNet);
        info.setDhcpPoolSubNet(dhcpPoolSubNet);
        // Gateway, DNS and WINS are optional; each one left blank is sent as 0.0.0.0.
        info.setDhcpPoolGw(dhcpPoolGw.equals("") ? "0.0.0.0" : dhcpPoolGw);
        info.setDhcpDNS1(dhcpDNS1.equals("") ? "0.0.0.0" : dhcpDNS1);
        info.setDhcpDNS2(dhcpDNS2.equals("") ? "0.0.0.0" : dhcpDNS2);
        info.setDhcpDNS3(dhcpDNS3.equals("") ? "0.0.0.0" : dhcpDNS3);
        info.setDhcpPoolWins(dhcpPoolWins.equals("") ? "0.0.0.0" : dhcpPoolWins);
        // Commit sends poolAction 1, while delete sets 0 on the cached pools it sends.
        info.setPoolAction(1);
        return info;
    }


    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    protected JComponent createContentPane() {
        // Builds the form in a table layout with a 145 px label column and a 180 px field column.
        // Rows come from getTableLayoutRowParam(10), and components go into odd rows 1 to 17.
        JPanel contentPane = DradetiaSwingFactory.getPanel();

        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {20, 145, 180, -1, 80, 10, 80, 5},
                DradetiaSwingFactory.getTableLayoutRowParam(10)});
        contentPane.setLayout(tableLayout);

        JLabel dhcpPoolNameLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpPoolNameLable");
        dhcpPoolNameField = DradetiaSwingFactory.getStringField("DhcpServerConfView.dhcpPoolNameLable");

        JLabel dhcpLeaseTimelLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpLeaseTimeLable");
        // Each factory field gets the same resource key as its label. The range given here matches
        // the 60~864000s hint and the check in commit, so the three must change together.
        dhcpLeaseTimeField = DradetiaSwingFactory.getNumberField("DhcpServerConfView.dhcpLeaseTimeLable", 60, 864000);

        JLabel dhcpGateWayLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpGateWayLable");
        dhcpGateWayField = DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpGateWayLable", false);

        JLabel dhcpDNS1Lable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpDNS1Lable");
        dhcpDNS1Field = DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpDNS1Lable", false);

        JLabel dhcpDNS2Lable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpDNS2Lable");
        dhcpDNS2Field = DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpDNS2Lable", false);

        JLabel dhcpDNS3Lable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpDNS3Lable");
        dhcpDNS3Field = DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpDNS3Lable", false);

        JLabel dhcpWinsLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpWinsLable");
        dhcpWinsField = DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpWinsLable", false);

        JLabel dhcpPoolNetLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpIpLable");
        dhcpPoolNetField = DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpIpLable", false);

        JLabel dhcpSubNetMaskLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpSubNetMaskLable");
        dhcpSubNetMaskField = DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpSubNetMaskLable", false);

        contentPane.add(dhcpPoolNameLable, "1,1,f,c");
        contentPane.add(dhcpPoolNameField, "2,1,f,c");
        contentPane.add(dhcpLeaseTimelLable, "1,3,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(105, 80, dhcpLeaseTimeField, DradetiaSwingFactory.getLabel("60~864000s")), "2,3,f,c");
        contentPane.add(dhcpPoolNetLable, "1,5,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpPoolNetField, DradetiaSwingFactory.getLabel("x.x.x.x")), "2,5,f,c");
        contentPane.add(dhcpSubNetMaskLable, "1,7,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpSubNetMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")), "2,7,f,c");
        contentPane.add(dhcpDNS1Lable, "1,9,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpDNS1Field, DradetiaSwingFactory.getLabel("x.x.x.x")), "2,9,f,c");
        contentPane.add(dhcpDNS2Lable, "1,11,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpDNS2Field, DradetiaSwingFactory.getLabel("x.x.x.x")), "2,11,f,c");
        contentPane.add(dhcpDNS3Lable, "1,13,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpDNS3Field, DradetiaSwingFactory.getLabel("x.x.x.x")), "2,13,f,c");
        contentPane.add(dhcpGateWayLable, "1,15,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpGateWayField, DradetiaSwingFactory.getLabel("x.x.x.x")), "2,15,f,c");
        contentPane.add(dhcpWinsLable, "1,17,f,c");
        contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpWinsField, DradetiaSwingFactory.getLabel("x.x.x.x")), "2,17,f,c");


        btnCommit = DradetiaSwingFactory.getButton();
        btnCommit.setText("dhcp.commit");
        // The commit button sits in column 6 on row 17, level with the WINS field.
        contentPane.add(btnCommit, "6,17,f,f");

        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.dhcpPoolConfig"));
        return contentPane;
    }

    private Component createTablePanel() {
        // The table fills the left cell and an 80 px button column sits to its right.
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5, 80, 5}, {5, -1, 5}});

        contentPane.setLayout(allLayout);

        dhcpPoolTable = DradetiaSwingFactory.getTable(DhcpPoolInfo.class, new String[]{"id", "ne", "poolAction"}, null);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");

        editButton = DradetiaSwingFactory.getButton();
        editButton.setText("Action.edit");

        deleteButton = DradetiaSwingFactory.getButton();
        deleteButton.setText("Action.delete");

        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        // The buttons are stacked in rows 0, 2 and 4, each 25 px high and separated by 5 px gaps.
        LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][]{{80}, {25, 5, 25, 5, 25, 5}});
        buttonPane.setLayout(buttonyout);
        buttonPane.add(refreshButton, "0,0,f,f");
        buttonPane.add(editButton, "0,2,f,f");
        buttonPane.add(deleteButton, "0,4,f,f");
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(dhcpPoolTable);
        contentPane.add(scrollPane, "1,1,f,f");
        contentPane.add(buttonPane, "3,1,f,f");
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.dhcpPoolInformation"));
        return contentPane;
    }


    @Override
    protected String getTabTitle() {
        // Returns a dotted resource key, in the same form as the label keys, rather than display
        // text.
        return "DhcpServerConfView.title";
    }

    @Override
    public void refreshUi(Object... objects) {
        super.refreshUi(objects);

    }

    @Override
    public Window getWindow() {
        // The nearest Window ancestor, which is null until the view is placed in a window. The
        // dialogs in this view use it as their owner.
        return SwingUtilities.getWindowAncestor(this);
    }
}
