/*
 * Shows an ONU's voice resource states in a main table and the parameters of the selected state in
 * a sub-table beside it. Once setNeNode has supplied the target, initializeData seeds the main
 * table with one key-only row taken from the ONU's uplink port: OLT naming, auth number and slot.
 * Refresh sends that row through the VoIP facade on a background worker and puts the returned
 * state in its place. The sub-table is filled both when a main-table row is selected and directly
 * after a successful query. createContentPane must run before addButtonListener, because the
 * listeners are attached to the button and table it creates.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnResourceState;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnResourceStateParam;
import com.dradetia.lorvero.framework.bo.cm.onu.UserStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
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

/**
 * 用于显示onu的资源状态信息界面。
 */
public class OnuNgnResourceStateView extends AbstractValidateView<OnuNgnResourceState> {

    /** message serial version UID. */
    private static final long serialVersionUID = -3923952191684268860L;
    /** table. */
    private DradetiaTTable<OnuNgnResourceState> table;
    /** 刷新按钮。 */
    private JButton refreshButton;
    /** 资源状态参数表。 */
    private DradetiaTTable<OnuNgnResourceStateParam> subTable;
    /**
     * Target ONU; while null, the main table stays empty and refresh queries nothing.
     */
    private NeNode neNode;

    @Override
    protected void addButtonListener(Object controller) {
        // Each click calls query, which reads whatever the table holds at that moment, so after
        // one successful query the returned state row becomes the request for the next.
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                query();
            }
        });

        // Shows the parameters of the selected resource state in the sub-table. An empty selection
        // leaves the sub-table as it was.
        table.addTableListener(new TTableAdapter() {
            public void rowSelectionChanged(List selectedRows, boolean isSelectionAdjusting) {
                if (CollectionUtils.isEmpty(selectedRows)) {
                    return;
                }
                // Only the first selected row is shown; with several rows selected, the rest are
                // ignored.
                Object object = selectedRows.get(0);
                // The listener gets a raw list, so each row is type-checked before the cast.
                if (object instanceof OnuNgnResourceState) {
                    OnuNgnResourceState resourceState = (OnuNgnResourceState)object;
                    List<OnuNgnResourceStateParam> resourceStateParams = resourceState.getResourceStateParams();
                    // Clearing before adding makes the sub-table show only the chosen state's
                    // parameters instead of piling them up across selections.
                    subTable.getTableModel().clearRawData();
                    subTable.addRowDatas(resourceStateParams);
                }
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // -1 表示填充剩余空间
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 300, 5, -1.0, 90, 10 },
                { -1.0, 30 } });
        contentPane.setLayout(tableLayout);

        table = DradetiaSwingFactory.getTable(OnuNgnResourceState.class, new String[] { "oltNaming",
                "resourceStateParams", "ponNo" }, null);
        subTable = DradetiaSwingFactory.getTable(OnuNgnResourceStateParam.class, new String[] { "oltNaming",
                "resourceStateParams" }, null);
        table.setTableHeaderPopupMenuFactory(null);
        // Columns stretch and shrink together to fit the viewport width, so this table has no
        // horizontal scrolling.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        subTable.setTableHeaderPopupMenuFactory(null);
        subTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        JScrollPane subScrollPane = DradetiaSwingFactory.getScrollPane(subTable);

        // Fixed widths for the longer parameter columns; the other columns share what is left
        // under AUTO_RESIZE_ALL_COLUMNS.
        subTable.getColumnByName("telephoneNo").setColumnWith(90);
        subTable.getColumnByName("terminationId").setColumnWith(120);
        // userStatus holds a UserStatus value, so it is rendered through the enum renderer.
        subTable.getColumnByName("userStatus").setCellRenderer(new EnumComboxTableCellRenderer(UserStatus.class));
        subTable.getColumnByName("rtpName").setColumnWith(120);

        refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");

        contentPane.add(scrollPane, "0,0,f,c");
        contentPane.add(subScrollPane, "2,0,3,c");
        contentPane.add(refreshButton, "3,1,f,c");
        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuNgnResourceStateView.desc";
    }

    @Override
    public List<OnuNgnResourceState> collectData() {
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
        return ClientContext.getString("OnuNgnResourceStateView.title");
    }

    @Override
    public JButton[] getButtons() {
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
    protected void initializeData(List<OnuNgnResourceState> data) {
        // Only the main table is cleared here; the sub-table keeps its rows until the next
        // selection or query.
        table.getTableModel().clearRawData();
        if (neNode != null) {
            // The slot is the instance number of the uplink port's parent. It is read as a Long
            // and narrowed to int for the request, so an instance of 3 becomes slotNo 3.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();
            OnuNgnResourceState onuNgnRtpResourceState = new OnuNgnResourceState();
            onuNgnRtpResourceState.setOltNaming(oltNaming);
            onuNgnRtpResourceState.setOnuNo(authNo);
            onuNgnRtpResourceState.setSlotNo(slotNo.intValue());
            // Only the key fields are set. Every state field stays as a new object leaves it until
            // a query returns the device's answer.
            table.addRowData(onuNgnRtpResourceState);
        }
    }

    /**
     * Takes effect only at the next initializeData; setting a new node alone does not rebuild the
     * table or clear the sub-table.
     */
    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    /**
     * Sends only the first main-table row in the background. An empty table returns null and
     * neither table changes.
     */
    public void query() {
        // The waiting dialog opens on the calling thread before the worker starts. done closes it
        // on the event thread.
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
        new SwingWorker<OnuNgnResourceState, Void>() {

            @Override
            protected OnuNgnResourceState doInBackground() throws Exception {
                // The module lookup and the facade call both run on the worker thread, so the
                // window stays responsive while the device answers.
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                List<OnuNgnResourceState> collectData = collectData();
                if (CollectionUtils.isEmpty(collectData)) {
                    return null;
                }
                // Only this one row is the request; its OLT naming, ONU number and slot select the
                // device.
                return module.getVoipFacade().getOnuNgnResourceState(
                        collectData.get(0));
            }

            @Override
            public void done() {
                try {
                    // get() rethrows failures from doInBackground into the catch below.
                    OnuNgnResourceState onuNgnResourceState = get();
                    // A null result, from an empty table or from the facade, leaves both tables as
                    // they were.
                    if (onuNgnResourceState != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(onuNgnResourceState);

                        // The sub-table is filled here directly, so it matches the new result
                        // without the user selecting the row.
                        List<OnuNgnResourceStateParam> resourceStateParams = onuNgnResourceState.getResourceStateParams();
                        // The sub-table is cleared before the new parameters are added, so rows
                        // from an earlier state never mix with the new ones.
                        subTable.getTableModel().clearRawData();
                        subTable.addRowDatas(resourceStateParams);
                    }
                } catch (Exception ex) {
                    // The failure is reported in the expandable error dialog, and both tables keep
                    // their previous contents because nothing was replaced before the exception.
                    DialogUtils.showErrorExpandDialog(getWindow(), ex);
                    return;
                } finally {
                    // Runs in every path, so the waiting dialog always closes.
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }

}
