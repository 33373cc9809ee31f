/*
 * Shows one ONU's NGN RTP resource record in a master table and that record's RTP resource
 * parameters in a detail table beside it. initializeData seeds the master table with a key row
 * built from the NeNode set through setNeNode, so setNeNode must be called first. query sends that
 * row to the VoIP facade on a SwingWorker. Back on the event thread, it replaces the row with the
 * fetched record and refills the detail table. Selecting a master row refills the detail table the
 * same way.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnRtpResource;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuRtpResourceParam;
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

import calralia.table.TTableAdapter;

public class OnuNgnRtpResourceView extends
    AbstractValidateView<OnuNgnRtpResource> {

    private static final long         serialVersionUID = -3923952191684268860L;
    private DradetiaTTable<OnuNgnRtpResource>    table;
    private JButton refreshButton;
    private NeNode neNode;
    /**
     * Detail table. Each refill clears it first, so it never mixes parameters from two records.
     */
    private DradetiaTTable<OnuRtpResourceParam> subTable;


    @Override
    protected void addButtonListener(Object controller) {

        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                query();
            }
        });

        table.addTableListener(new TTableAdapter() {
            public void rowSelectionChanged(List selectedRows, boolean isSelectionAdjusting) {
                // An empty selection returns early and leaves the previous record's parameters in
                // the detail table. With several rows selected, only the first is used.
                if(CollectionUtils.isEmpty(selectedRows)) return;
                Object object = selectedRows.get(0);
                if(object instanceof OnuNgnRtpResource) {
                    OnuNgnRtpResource rtpResource = (OnuNgnRtpResource) object;
                    List<OnuRtpResourceParam> rtpResourceList = rtpResource.getRtpResourceList();
                    subTable.getTableModel().clearRawData();
                    subTable.addRowDatas(rtpResourceList);
                }
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Columns are 200, 5, -1, 90 and 10, and rows are -1 and 30. The constraint strings below
        // index into this grid, so changing these arrays means revisiting them.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
            {200, 5, -1, 90, 10}, // 列
            {-1, 30}// 行
        });

        contentPane.setLayout(tableLayout);


        table = DradetiaSwingFactory.getTable(OnuNgnRtpResource.class, new String[]{"oltNaming", "rtpResourceList", "ponNo"}, null);
        table.setTableHeaderPopupMenuFactory(null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        subTable = DradetiaSwingFactory.getTable(OnuRtpResourceParam.class, new String[]{}, null);
        subTable.setTableHeaderPopupMenuFactory(null);
        subTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        JScrollPane subScrollPane = DradetiaSwingFactory.getScrollPane(subTable);


        refreshButton = DradetiaSwingFactory.getButton('r');

        refreshButton.setText("common.button.refresh");

        contentPane.add(scrollPane, "0,0,f,c");
        contentPane.add(subScrollPane, "2,0,3,c");
        // The refresh button lives in the content pane, not in getButtons, so the dialog's button
        // row carries only the inherited cancel button.
        contentPane.add(refreshButton, "3,1,f,c");

        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuNgnRtpResourceView.desc";
    }

    @Override
    public java.util.List<OnuNgnRtpResource> collectData() {

        // Returns every row, but query reads only the first, which initializeData sets up as the
        // key row.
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

        return ClientContext.getString("OnuNgnRtpResourceView.title");
    }

    @Override
    public JButton[] getButtons() {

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
    protected void initializeData(List<OnuNgnRtpResource> data) {
        // The passed list is ignored and the master table is rebuilt from neNode alone. Without a
        // node the table stays empty, and query then returns null and changes nothing.
        table.getTableModel().clearRawData();

        if(neNode != null) {

            // The slot number is the instance of the uplink port's parent, narrowed to int, so an
            // instance of 3 gives slot 3.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();

            OnuNgnRtpResource onuNgnRtpResource = new OnuNgnRtpResource();
            onuNgnRtpResource.setOltNaming(oltNaming);
            onuNgnRtpResource.setOnuNo(authNo);
            onuNgnRtpResource.setSlotNo(slotNo.intValue());

            // Only the OLT naming, ONU number and slot are set. The record's other fields stay
            // unset until query replaces this row.
            table.addRowData(onuNgnRtpResource);
        }

    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    /**
     * done() closes the waiting dialog in its finally block, so the dialog goes away on success,
     * on a null result and on failure alike.
     */
    public void query() {
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
        new SwingWorker<OnuNgnRtpResource, Void>() {

            @Override
            protected OnuNgnRtpResource doInBackground() throws Exception {

                CmClientModule module = ClientContext.getModuleManager()
                                                    .getModule(CmClientModule.class);

                List<OnuNgnRtpResource> collectData = collectData();

                if(CollectionUtils.isEmpty(collectData)) {
                    return null;
                }
                return module.getVoipFacade().getOnuNgnRtpResource(collectData.get(0));
            }

            @Override
            public void done() {
                try {
                    OnuNgnRtpResource onuNgnRtpResource = get();

                    // When a result arrives, the key row is swapped for the fetched record and the
                    // detail table is refilled from its parameter list.
                    if(onuNgnRtpResource != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(onuNgnRtpResource);

                        List<OnuRtpResourceParam> rtpResourceList = onuNgnRtpResource.getRtpResourceList();

                        subTable.getTableModel().clearRawData();
                        subTable.addRowDatas(rtpResourceList);
                    }
                } catch(Exception e) {
                    
                    // get() rethrows a doInBackground failure wrapped in ExecutionException, and
                    // that failure is shown here in an expandable error dialog.
                    DialogUtils.showErrorExpandDialog(getWindow(), e);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }
}
