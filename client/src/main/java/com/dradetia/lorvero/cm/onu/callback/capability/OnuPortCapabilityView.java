/*
 * Shows the capability of one ONU port as a single editable table row and refreshes it from the
 * server. setNeNode must be called before initializeData, which builds the request row from the
 * node's uplink port, slot and auth number. query then reads that row, including any port the user
 * picked, and sends it through the VoIP facade on a background thread. When the reply arrives, it
 * replaces the row on the event thread.
 */
package com.dradetia.lorvero.cm.onu.callback.capability;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputRenderer;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortCapability;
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

/**
 * Capability of one ONU port. The layout and row setup match OnuPortAdvisingCapabilityView; only
 * the flag passed in query differs.
 */
public class OnuPortCapabilityView extends AbstractValidateView<OnuPortCapability> {
    private static final long serialVersionUID = -3923952191684268860L;
    /**
     * Holds at most one row, because both initializeData and done clear the model before adding a
     * row.
     */
    private DradetiaTTable<OnuPortCapability> table;
    private JButton refreshButton;
    /**
     * Read only by initializeData, so a node set later shows up only at the next initialization.
     */
    private NeNode neNode;

    @Override
    protected void addButtonListener(Object controller) {

        // 刷新按钮
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                OnuPortCapabilityView.this.query();
            }
        });

    }

    @Override
    protected JComponent createContentPane() {

        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                {-1f, 90, 10},
                {-1f, 30}});
        contentPane.setLayout(tableLayout);

        this.table = DradetiaSwingFactory.getTable(OnuPortCapability.class, new String[] {"oltNaming" }, null);
        table.setTableHeaderPopupMenuFactory(null);
        // Auto-resize is off so the 600-pixel autoNegs column keeps its width and the table
        // scrolls sideways.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Only the port number is editable, limited by the editor to 1 to 24.
        table.setEditorCells("portNo");
        table.getColumnByName("portNo").setCellRenderer(new StringInputRenderer());
        table.getColumnByName("portNo").setCellEditor(new NumberInputEditor(1, 24));
        // Columns are looked up by field name, so these names must match the properties of
        // OnuPortCapability.
        table.getColumnByName("autoNegs").setColumnWith(600);
        table.getColumnByName("autoNegs").setCellRenderer(new AutoNegsRenderer());

        // 滚动面板

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

        this.refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");

        // 容器添加元素

        contentPane.add(scrollPane, "0,0,2,c");
        // The scroll pane spans columns 0 to 2 of the fill row, and the button fills the 90-pixel
        // column of the 30-pixel row below it.
        contentPane.add(refreshButton, "1,1,f,c");

        return contentPane;
    }

    @Override
    protected String getDescription() {
        // A key is returned here unresolved, whereas getTitle resolves its key through
        // ClientContext.
        return "OnuPortCapabilityView.desc";

    }

    @Override
    public List<OnuPortCapability> collectData() {
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "Onu Port Capability View";
    }

    @Override
    public String getTitle() {
        // OpenOnuPortCapabilityViewAction selects this page by matching this text, so changing the
        // key changes which tab it finds.
        return ClientContext.getString("OnuPortCapabilityView.title");
    }

    @Override
    public JButton[] getButtons() {
        return new JButton[] {cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
        // Refresh is the default button even though getButtons leaves it out, since it sits inside
        // the content pane.
        return refreshButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[0];
    }

    @Override
    protected void initializeData(List<OnuPortCapability> data) {
        // The passed data is ignored. Without a node the table stays empty, and refresh makes no
        // server call.
        table.getTableModel().clearRawData();
        if (neNode != null) {
            // This throws NullPointerException if the uplink port, its parent or its instance is
            // null; intValue then narrows the slot to int.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            // The auth number becomes the ONU number in the request and may be null, since it is
            // read as an Integer.
            Integer authNo = neNode.getAuthNo();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();
            OnuPortCapability onuPortCapability = new OnuPortCapability();
            onuPortCapability.setOltNaming(oltNaming);
            onuPortCapability.setOnuNo(authNo);
            onuPortCapability.setSlotNo(slotNo.intValue());
            // Port 1 is the starting value, inside the editor's range of 1 to 24.
            onuPortCapability.setPortNo(1);
            table.addRowData(onuPortCapability);
        }
    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    public void query() {
        // The dialog opens on the calling thread before the worker starts, and the finally block
        // in done closes it on every path.
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(this.getWindow());
        new SwingWorker<OnuPortCapability, Void>() {
            @Override
            protected OnuPortCapability doInBackground() throws Exception {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                // The request comes from the table's first row, including any port number the user
                // edited.
                List<OnuPortCapability> collectData = collectData();
                if (CollectionUtils.isEmpty(collectData)) {
                    // Returning null skips the facade call; done then sees null, keeps the table
                    // unchanged and still closes the dialog.
                    return null;
                }
                // Passing false here is the only difference from OnuPortAdvisingCapabilityView's
                // query.
                return module.getVoipFacade().getOnuPortCapability(collectData.get(0), false);
            }

            @Override
            public void done() {
                try {
                    // get rethrows any exception from doInBackground wrapped in an
                    // ExecutionException, so it lands in the catch below.
                    OnuPortCapability onuPortCapability = this.get();
                    if (onuPortCapability != null) {
                        // The reply replaces the row; a null reply keeps the current one.
                        table.getTableModel().clearRawData();
                        table.addRowData(onuPortCapability);
                    }
                } catch (Exception ex) {
                    // After a failure the error dialog is shown and the row keeps the values it
                    // had before refresh, including an edited port.
                    DialogUtils.showErrorExpandDialog(OnuPortCapabilityView.this.getWindow(), ex);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

}
