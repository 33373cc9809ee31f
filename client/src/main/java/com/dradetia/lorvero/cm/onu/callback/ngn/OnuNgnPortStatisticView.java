/*
 * Shows the NGN statistics of one POTS port of an ONU in a one-row table whose port number the
 * user can edit before refreshing. initializeData builds a request row from the NeNode given to
 * setNeNode, sets potsNo to 1 and limits its editor to the device's VoIP port count. query sends
 * the first row, with the port the user typed, to the VoIP facade on a SwingWorker, then replaces
 * it on the event thread with the statistics returned. Without a node the table stays empty, and a
 * refresh only opens and closes the waiting dialog.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputRenderer;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnPortStatistic;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * 用于显示onu的NGN端口统计信息界面。
 */
public class OnuNgnPortStatisticView extends AbstractValidateView<OnuNgnPortStatistic> {

    /** message serial version UID. */
    private static final long serialVersionUID = -3923952191684268860L;
    /** table. */
    private DradetiaTTable<OnuNgnPortStatistic> table;
    /** 刷新按钮。 */
    private JButton refreshButton;
    /**
     * Node whose uplink port and device type give the OLT, slot, ONU number and highest port of
     * the request row; while it is null, no row is added.
     */
    private NeNode neNode;

    @Override
    protected void addButtonListener(Object controller) {
        // refreshButton is created in createContentPane, so that method has to run before this
        // one.
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                query();
            }
        });

    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // -1 表示填充剩余空间
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0,
                90, 10 }, { -1.0, 30 } });
        contentPane.setLayout(tableLayout);

        table = DradetiaSwingFactory.getTable(OnuNgnPortStatistic.class, new String[] { "oltNaming", "ponNo" }, null);
        table.setTableHeaderPopupMenuFactory(null);
        // With auto-resize off, columns keep their own widths and the scroll pane scrolls sideways
        // instead of squeezing the statistics columns together.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // potsNo is the only editable cell, and it picks which port the query asks about.
        table.setEditorCells("potsNo");
        table.getColumnByName("potsNo").setCellRenderer(new StringInputRenderer());
        // This editor accepts 1 to 24; initializeData swaps in one limited by the node's VoIP port
        // count, so the 24 limit holds only while no node has been set.
        table.getColumnByName("potsNo").setCellEditor(new NumberInputEditor(1, 24));

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");

        // The table spans all three columns of the filling first row; the button takes the 90-wide
        // middle column of the 30-high bottom row.
        contentPane.add(scrollPane, "0,0,2,c");
        contentPane.add(refreshButton, "1,1,f,c");
        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuNgnPortStatisticView.desc";
    }

    @Override
    public List<OnuNgnPortStatistic> collectData() {
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "POTS Port Outline Test View";
    }

    @Override
    public String getTitle() {
        return ClientContext.getString("OnuNgnPortStatisticView.title");
    }

    @Override
    public JButton[] getButtons() {
        // Only cancel goes in the button bar; refresh sits in the content pane and is the default
        // button.
        return new JButton[] { cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
        return refreshButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[] {};
    }

    @Override
    protected void initializeData(List<OnuNgnPortStatistic> data) {
        // Clearing first keeps one row even when the view is initialised again.
        table.getTableModel().clearRawData();
        if (neNode != null) {
            // The node must have an uplink port whose parent has an instance, or this chain throws
            // a NullPointerException.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();
            OnuNgnPortStatistic onuNgnPortStatistic = new OnuNgnPortStatistic();
            onuNgnPortStatistic.setOltNaming(oltNaming);
            onuNgnPortStatistic.setOnuNo(authNo);
            onuNgnPortStatistic.setSlotNo(slotNo.intValue());
            // Port 1 is the starting choice, the lowest value either editor accepts.
            onuNgnPortStatistic.setPotsNo(1);
            // A device type that reports 8 VoIP ports gives an editor limited to 1 to 8, so the
            // range follows the node rather than the fixed 24.
            int maxPort = DeviceModeUtils.getVoipPortNum(neNode.getDeviceType());
            table.getColumnByName("potsNo").setCellEditor(new NumberInputEditor(1, maxPort));
            table.addRowData(onuNgnPortStatistic);
        }
    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    public void query() {
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
        new SwingWorker<OnuNgnPortStatistic, Void>() {

            @Override
            protected OnuNgnPortStatistic doInBackground() throws Exception {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                // The row sent is the edited one, so the user's potsNo chooses the port; only the
                // first row is used.
                List<OnuNgnPortStatistic> collectData = collectData();
                if (CollectionUtils.isEmpty(collectData)) {
                    return null;
                }
                return module.getVoipFacade().getOnuNgnPortStatistic(
                        collectData.get(0));
            }

            @Override
            public void done() {
                try {
                    OnuNgnPortStatistic onuNgnPortStatistic = get();
                    // A null result, which comes from an empty table, leaves the edited row
                    // untouched.
                    if (onuNgnPortStatistic != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(onuNgnPortStatistic);
                    }
                } catch (Exception ex) {
                    // A failure in the background call is shown here; the finally block still
                    // closes the waiting dialog before the method returns.
                    DialogUtils.showErrorExpandDialog(getWindow(), ex);
                    return;
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }

}
