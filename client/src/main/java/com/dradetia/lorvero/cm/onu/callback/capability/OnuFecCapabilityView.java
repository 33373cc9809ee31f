/*
 * Shows the FEC capability of one ONU as a single table row and refreshes it from the server on
 * demand. initializeData builds a request row from the node passed to setNeNode and keeps it in
 * onuFecCapability. The refresh button calls query, which sends that stored object through the
 * VOIP facade on a SwingWorker thread. Back on the event thread, query replaces the row with the
 * reply. The ability and state columns show integer codes as localized text.
 */
package com.dradetia.lorvero.cm.onu.callback.capability;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuFecCapability;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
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

public class OnuFecCapabilityView extends AbstractValidateView<OnuFecCapability> {
    private static final long serialVersionUID = -3923952191684268860L;
    private DradetiaTTable<OnuFecCapability> table;
    private JButton refreshButton;
    /**
     * Node the request row is built from; it must be set through setNeNode before initializeData
     * runs, or the table stays empty.
     */
    private NeNode neNode;
    /**
     * Request object built by initializeData and reused by every query. It is null until
     * initializeData runs with a node set, and query results never replace it because done uses
     * its own local variable.
     */
    private OnuFecCapability onuFecCapability;

    @Override
    protected void addButtonListener(Object controller) {

        // 刷新按钮
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                OnuFecCapabilityView.this.query();
            }
        });

    }

    @Override
    protected JComponent createContentPane() {

        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Columns are sized -1, 90 and 10, and rows -1 and 30. The scroll pane goes in row 0 and
        // the refresh button in column 1 of row 1.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                {-1f, 90, 10},
                {-1f, 30}});
        contentPane.setLayout(tableLayout);

        this.table = DradetiaSwingFactory.getTable(OnuFecCapability.class, new String[] {"oltNaming", "ponNo" }, null);
        table.setTableHeaderPopupMenuFactory(null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // Codes 1, 2 and 3 map to the resource keys OnuFecCapability.ability.1 to .3, and null or
        // any other number shows as empty text. A value whose text is not an integer makes
        // Integer.valueOf throw NumberFormatException.
        table.getColumnByName("ability").setCellRenderer(new DradetiaTableCellRenderer() {

            private static final long serialVersionUID = -7566850295326851455L;

            @Override
            public String getRenderVaule(Object value) {
                if (value == null) {
                    return "";
                }

                if (Integer.valueOf(value.toString()) == 1) {
                    return ClientContext.getString("OnuFecCapability.ability.1");
                }

                if (Integer.valueOf(value.toString()) == 2) {
                    return ClientContext.getString("OnuFecCapability.ability.2");
                }

                if (Integer.valueOf(value.toString()) == 3) {
                    return ClientContext.getString("OnuFecCapability.ability.3");
                }

                return "";
            }
        });
        // Same mapping as the ability column, using the OnuFecCapability.state keys; for example,
        // a stored 3 renders as the text for OnuFecCapability.state.3.
        table.getColumnByName("state").setCellRenderer(new DradetiaTableCellRenderer() {

            private static final long serialVersionUID = -7566850295326851455L;

            @Override
            public String getRenderVaule(Object value) {
                if (value == null) {
                    return "";
                }

                if (Integer.valueOf(value.toString()) == 1) {
                    return ClientContext.getString("OnuFecCapability.state.1");
                }

                if (Integer.valueOf(value.toString()) == 2) {
                    return ClientContext.getString("OnuFecCapability.state.2");
                }

                if (Integer.valueOf(value.toString()) == 3) {
                    return ClientContext.getString("OnuFecCapability.state.3");
                }

                return "";
            }
        });

        // 滚动面板

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

        this.refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");

        // 容器添加元素

        contentPane.add(scrollPane, "0,0,2,c");
        contentPane.add(refreshButton, "1,1,f,c");

        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuFecCapabilityView.desc";

    }

    @Override
    public List<OnuFecCapability> collectData() {
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "Onu Fec Capability View";
    }

    @Override
    public String getTitle() {
        return ClientContext.getString("OnuFecCapabilityView.title");
    }

    @Override
    public JButton[] getButtons() {
        // Only the inherited cancelButton is returned; refresh is placed inside the content pane
        // by createContentPane instead.
        return new JButton[] {cancelButton };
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
    protected void initializeData(List<OnuFecCapability> data) {
        // The data argument is ignored: the table is cleared and at most one row, derived from
        // neNode, is added.
        table.getTableModel().clearRawData();
        if (neNode != null) {
            // The slot number is the instance of the uplink port's parent, read as a long and
            // narrowed to int when stored; an instance of 3 gives slot 3.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            // The OLT naming comes from the uplink port's NE, and the ONU number comes from the
            // node's auth number.
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();
            onuFecCapability = new OnuFecCapability();
            onuFecCapability.setOltNaming(oltNaming);
            onuFecCapability.setOnuNo(authNo);
            onuFecCapability.setSlotNo(slotNo.intValue());
            table.addRowData(onuFecCapability);
        }
    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    public void query() {
        // The waiting dialog opens on the calling thread before the worker starts and is closed in
        // done's finally block. It therefore closes after a reply, a null result or a failure
        // alike.
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(this.getWindow());
        new SwingWorker<OnuFecCapability, Void>() {
            @Override
            protected OnuFecCapability doInBackground() throws Exception {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

                // Sends the stored onuFecCapability field, not the table contents, so every
                // request carries the values set by initializeData.
                return module.getVoipFacade().getOnuFecCapability(OnuFecCapabilityView.this.onuFecCapability);
            }

            @Override
            public void done() {
                try {
                    // get rethrows any failure from doInBackground wrapped in an
                    // ExecutionException, which the catch shows in an expandable error dialog. A
                    // null reply leaves the current row in place.
                    OnuFecCapability onuFecCapability = this.get();
                    if (onuFecCapability != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(onuFecCapability);
                    }
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(OnuFecCapabilityView.this.getWindow(), ex);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

}
