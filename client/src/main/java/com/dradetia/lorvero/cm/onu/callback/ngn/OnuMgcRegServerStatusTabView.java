/*
 * Shows the MGC registration-server status of one ONU in a one-row table and refreshes it on
 * demand. initializeData fills the table with a request row built from the NeNode given to
 * setNeNode: the OLT naming, the authorization number as ONU number, and the slot taken from the
 * uplink port's parent. query sends that first row to the VoIP facade on a SwingWorker, then
 * replaces it on the event thread with the status returned. Without a node the table stays empty,
 * and a refresh only opens and closes the waiting dialog.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.MGCRegServerStatus;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.MgcRegStatus;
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
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * 用于显示设置onu的mgc服务器信息界面。
 */
public class OnuMgcRegServerStatusTabView extends AbstractValidateView<MGCRegServerStatus> {

    /** message serial version UID. */
    private static final long serialVersionUID = 7200567172534688924L;
    /** table. */
    private DradetiaTTable<MGCRegServerStatus> table;
    /** 刷新按钮。 */
    private JButton refreshButton;
    /**
     * Node whose uplink port supplies the OLT, slot and ONU number of the request row; while it is
     * null, initializeData leaves the table empty.
     */
    private NeNode neNode;

    @Override
    protected void addButtonListener(Object controller) {
        // refreshButton is created in createContentPane, so that method has to run before this one
        // or this line throws a NullPointerException.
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

        table = DradetiaSwingFactory.getTable(MGCRegServerStatus.class, new String[] { "oltNaming",
                "regServerAddr", "ponNo" }, null);
        table.setTableHeaderPopupMenuFactory(null);
        // The regStatus column shows the MgcRegStatus enum through a combo renderer instead of its
        // raw value.
        table.getColumnByName("regStatus").setCellRenderer(
                new EnumComboxTableCellRenderer(MgcRegStatus.class));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");

        // The constraints use the 3 by 2 grid above: the table spans columns 0 to 2 of the filling
        // first row, and the button takes the 90-wide middle column of the 30-high bottom row,
        // leaving 10 to its right.
        contentPane.add(scrollPane, "0,0,2,c");
        contentPane.add(refreshButton, "1,1,f,c");

        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuMgcRegServerStatusTabView.desc";
    }

    @Override
    public List<MGCRegServerStatus> collectData() {
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "OnuMgcRegServerStatusTabView";
    }

    @Override
    public String getTitle() {
        return ClientContext.getString("OnuMgcRegServerStatusTabView.title");
    }

    @Override
    public JButton[] getButtons() {
        // Only the inherited cancel button goes in the button bar; refresh lives in the content
        // pane but is still returned as the default button.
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
    protected void initializeData(List<MGCRegServerStatus> data) {
        // Clearing first keeps one row even when the view is initialised again.
        table.getTableModel().clearRawData();
        if (neNode != null) {
            // The chain needs the node to have an uplink port whose parent has an instance; if any
            // link is missing, a NullPointerException occurs here.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();
            // The row carries only the query keys; the status fields stay unset until query
            // replaces the row with the server's answer.
            MGCRegServerStatus mgcRegServerStatus = new MGCRegServerStatus();
            mgcRegServerStatus.setOltNaming(oltNaming);
            mgcRegServerStatus.setOnuNo(authNo);
            mgcRegServerStatus.setSlotNo(slotNo.intValue());
            table.addRowData(mgcRegServerStatus);
        }
    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    public void query() {
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
        new SwingWorker<MGCRegServerStatus, Void>() {

            @Override
            protected MGCRegServerStatus doInBackground() throws Exception {
                CmClientModule module = ClientContext.getModuleManager()
                        .getModule(CmClientModule.class);
                // The table is read on the worker thread; only the first row is sent, since
                // initializeData and done each leave at most one.
                List<MGCRegServerStatus> collectData = collectData();
                if (CollectionUtils.isEmpty(collectData)) {
                    return null;
                }
                return module.getVoipFacade().getMgcRegServerStatus(
                        collectData.get(0));
            }

            @Override
            public void done() {
                try {
                    MGCRegServerStatus mgcRegServerStatus = get();
                    // A null result, which comes from an empty table, leaves the current row as it
                    // is.
                    if (mgcRegServerStatus != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(mgcRegServerStatus);
                    }
                } catch (Exception ex) {
                    // get() wraps a background failure in an ExecutionException, which this dialog
                    // shows; the finally block still closes the waiting dialog.
                    DialogUtils.showErrorExpandDialog(getWindow(), ex);
                    return;
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }

        }.execute();
    }

}
