/*
 * Shows one ONU's NGN statistics record in a single table. initializeData seeds the table with a
 * key row built from the NeNode set through setNeNode, so setNeNode must be called first. query
 * sends that row to the VoIP facade on a SwingWorker and, back on the event thread, replaces it
 * with the fetched record. Both the refresh button and the enclosing tab view call query.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnStatistic;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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

public class OnuNgnStatisticView extends
    AbstractValidateView<OnuNgnStatistic> {

    private static final long         serialVersionUID = -3923952191684268860L;
    private DradetiaTTable<OnuNgnStatistic>    table;
    private JButton refreshButton;
    private NeNode neNode;


    @Override
    protected void addButtonListener(Object controller) {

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
        // Columns are -1, 90 and 10, and rows are -1 and 30. The table and refresh button
        // constraints below index into this grid.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
            {-1, 90, 10}, // 列
            {-1, 30}// 行
        });

        contentPane.setLayout(tableLayout);


        table = DradetiaSwingFactory.getTable(OnuNgnStatistic.class, new String[]{"oltNaming", "ponNo"}, null);
        table.setTableHeaderPopupMenuFactory(null);
        // Auto-resize is off, so columns keep their own widths and the scroll pane scrolls
        // sideways when they are wider than the view.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);


        refreshButton = DradetiaSwingFactory.getButton('r');

        refreshButton.setText("common.button.refresh");

        contentPane.add(scrollPane, "0,0,2,c");
        contentPane.add(refreshButton, "1,1,f,c");

        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuNgnStatisticView.desc";
    }

    @Override
    public java.util.List<OnuNgnStatistic> collectData() {

        // Returns every row, but query reads only the first, which is the key row from
        // initializeData.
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

        return ClientContext.getString("OnuNgnStatisticView.title");
    }

    @Override
    public JButton[] getButtons() {

        // Only the inherited cancel button goes in the button row; refresh sits in the content
        // pane.
        return new JButton[]{cancelButton};
    }

    @Override
    public JButton getDefaultButton() {

        return refreshButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[0];
    }

    @Override
    protected void initializeData(List<OnuNgnStatistic> data) {
        // The passed list is ignored and the table is rebuilt from neNode alone. Without a node
        // the table stays empty, so query returns null.
        table.getTableModel().clearRawData();

        if(neNode != null) {

            // The slot number is the instance of the uplink port's parent narrowed to int, so
            // instance 3 gives slot 3. The ONU number is the node's auth number, and the OLT
            // naming is the uplink port's NE.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();

            OnuNgnStatistic onuNgnStatistic = new OnuNgnStatistic();
            onuNgnStatistic.setOltNaming(oltNaming);
            onuNgnStatistic.setOnuNo(authNo);
            onuNgnStatistic.setSlotNo(slotNo.intValue());

            table.addRowData(onuNgnStatistic);
        }
    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    public void query() {
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
        new SwingWorker<OnuNgnStatistic, Void>() {

            @Override
            protected OnuNgnStatistic doInBackground() throws Exception {

                CmClientModule module = ClientContext.getModuleManager()
                                .getModule(CmClientModule.class);

                // Read on the worker thread; only the first row is sent, as the query key.
                List<OnuNgnStatistic> collectData = collectData();

                if(CollectionUtils.isEmpty(collectData)) {
                    return null;
                }
                return module.getVoipFacade().getOnuNgnStatistic(collectData.get(0));
            }

            @Override
            public void done() {
                try {
                    OnuNgnStatistic onuNgnStatistic = get();

                    // A null result, which comes from an empty table, leaves the key row in place.
                    if(onuNgnStatistic != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(onuNgnStatistic);
                    }
                } catch(Exception e) {
                    
                    // get() rethrows any doInBackground failure wrapped in ExecutionException, and
                    // it is shown in an expandable error dialog.
                    DialogUtils.showErrorExpandDialog(getWindow(), e);
                } finally {
                    // Closed in finally, so the waiting dialog goes away on every outcome.
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }
}
