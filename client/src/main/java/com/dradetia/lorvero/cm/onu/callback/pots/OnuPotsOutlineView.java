/*
 * Lets the user run a POTS outside-line test for one ONU port and see the result in a one-row
 * table. setNeNode must be called before initializeData, which builds the starting row from the
 * node's uplink port, ONU number and device type. initializeData also bounds the editable port
 * number by the device's VoIP port count. Pressing the test button calls query, which shows a
 * waiting dialog and sends the first table row to the VoIP facade on a background thread; back on
 * the event thread, it replaces the row with the returned result.
 */
package com.dradetia.lorvero.cm.onu.callback.pots;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputRenderer;
import com.dradetia.lorvero.framework.bo.cm.enums.TestType;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsOutline;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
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
 * POTS端口外线测试
 */
public class OnuPotsOutlineView extends AbstractValidateView<OnuPotsOutline> {

    private static final long serialVersionUID = -3923952191684268860L;

    /**
     * 外线测试表格
     */
    private DradetiaTTable<OnuPotsOutline> table;

    /**
     * 测试按钮.
     */
    private JButton refreshButton;

    /**
     * Node under test, set by setNeNode; while it is null, initializeData leaves the table empty.
     */
    private NeNode neNode;

    @Override
    protected void addButtonListener(Object controller) {
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Runs the test for the row now in the table; refreshButton is created in
                // createContentPane, so that must have run before this listener is added.
                query();
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Columns -1, 90 and 10 and rows -1 and 30; the constraint strings below make the scroll
        // pane span columns 0 to 2 of row 0 and put the button in column 1 of row 1, the 90-wide,
        // 30-high cell.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{ { -1, 90, 10 }, { -1, 30 } });
        contentPane.setLayout(tableLayout);

        table = DradetiaSwingFactory.getTable(OnuPotsOutline.class, new String[]{ "oltNaming", "ponNo" }, null);
        table.setEditorCells("potsNo", "testType");
        table.getColumnByName("potsNo").setCellRenderer(new StringInputRenderer());
        // Starting bounds of 1 to 16 for the port number; initializeData replaces this editor with
        // one bounded by the device's VoIP port count.
        table.getColumnByName("potsNo").setCellEditor(new NumberInputEditor(1, 16));
        table.setTableHeaderPopupMenuFactory(null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.getColumnByName("testType").setCellRenderer(new EnumComboxTableCellRenderer(TestType.class));
        table.getColumnByName("testType").setCellEditor(new EnumComboBoxTableCellEditor(TestType.class));

        table.getColumnByName("testState").setCellRenderer(new DradetiaTableCellRenderer() {

            private static final long serialVersionUID = 5954834723472536254L;

            @Override
            public String getRenderVaule(Object value) {
                // Null shows blank. The value is parsed from its string form, so a non-numeric
                // value throws NumberFormatException; 0 and 1 map to their resource strings and
                // any other number shows blank.
                if (value == null) return "";
                if (Integer.valueOf(value.toString()) == 0) {
                    return ClientContext.getString("OnuPotsInline.testState.0");
                } else if (Integer.valueOf(value.toString()) == 1) {
                    return ClientContext.getString("OnuPotsInline.testState.1");
                }
                return "";
            }
        });

        table.getColumnByName("portState").setCellRenderer(new DradetiaTableCellRenderer() {

            private static final long serialVersionUID = 5954834723472536254L;

            @Override
            public String getRenderVaule(Object value) {
                // Parsed the same way as the test-state column: 0 and each code from 49 to 55 map
                // to a resource key ending in that code, for example 52 reads
                // OnuPotsOutline.portState.52, while codes 1 to 48 and every other number show
                // blank.
                if (value == null) return "";
                if (Integer.valueOf(value.toString()) == 0) {
                    return ClientContext.getString("OnuPotsOutline.portState.0");
                } else if (Integer.valueOf(value.toString()) == 49) {
                    return ClientContext.getString("OnuPotsOutline.portState.49");
                } else if (Integer.valueOf(value.toString()) == 50) {
                    return ClientContext.getString("OnuPotsOutline.portState.50");
                } else if (Integer.valueOf(value.toString()) == 51) {
                    return ClientContext.getString("OnuPotsOutline.portState.51");
                } else if (Integer.valueOf(value.toString()) == 52) {
                    return ClientContext.getString("OnuPotsOutline.portState.52");
                } else if (Integer.valueOf(value.toString()) == 53) {
                    return ClientContext.getString("OnuPotsOutline.portState.53");
                } else if (Integer.valueOf(value.toString()) == 54) {
                    return ClientContext.getString("OnuPotsOutline.portState.54");
                } else if (Integer.valueOf(value.toString()) == 55) {
                    return ClientContext.getString("OnuPotsOutline.portState.55");
                }
                return "";
            }
        });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        refreshButton = DradetiaSwingFactory.getButton('T');
        refreshButton.setText("common.button.test");

        contentPane.add(scrollPane, "0,0,2,c");
        contentPane.add(refreshButton, "1,1,f,c");
        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuPotsOutlineView.desc";
    }

    @Override
    public List<OnuPotsOutline> collectData() {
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
        return ClientContext.getString("OnuPotsOutlineView.title");
    }

    @Override
    public JButton[] getButtons() {
        // Only the cancel button goes to the dialog's button row; the test button sits inside the
        // content pane.
        return new JButton[]{ cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
        return refreshButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[]{};
    }

    @Override
    protected void initializeData(List<OnuPotsOutline> data) {
        // Clears first so that loading again never stacks rows; with no node the table stays
        // empty.
        table.getTableModel().clearRawData();
        if (neNode != null) {
            // The slot number is the instance number of the uplink port's parent and the OLT
            // naming is the uplink port's network element, so a node whose getUpLinkPort returns
            // null throws NullPointerException here.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();
            OnuPotsOutline onuPotsOutline = new OnuPotsOutline();
            onuPotsOutline.setOltNaming(oltNaming);
            onuPotsOutline.setOnuNo(authNo);
            onuPotsOutline.setSlotNo(slotNo.intValue());
            // The starting row tests port 1 with the test type for code 1.
            onuPotsOutline.setPotsNo(1);
            onuPotsOutline.setTestType(TestType.getTestType(1));
            int maxPort = DeviceModeUtils.getVoipPortNum(neNode.getDeviceType());
            // Example: if getVoipPortNum gives 4 for the device type, the new editor takes bounds
            // 1 and 4, replacing the 1 to 16 editor from createContentPane.
            table.getColumnByName("potsNo").setCellEditor(new NumberInputEditor(1, maxPort));
            table.addRowData(onuPotsOutline);
        }

    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    /**
     * 执行POTS端口外线测试并刷新表格.
     */
    public void query() {
        // Shown before the worker starts and closed in done's finally block, so it closes whether
        // the call returns a row, returns null or fails.
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
        new SwingWorker<OnuPotsOutline, Void>() {

            @Override
            protected OnuPotsOutline doInBackground() throws Exception {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                // Reads the table rows on the worker thread; with no rows the method returns null
                // and the facade is not called.
                List<OnuPotsOutline> collectData = collectData();
                if (CollectionUtils.isEmpty(collectData)) return null;
                // Only the first row is sent, and the facade's result becomes the new single row.
                return module.getVoipFacade().getOnuPotsOutline(collectData.get(0));
            }

            @Override
            public void done() {
                try {
                    // get rethrows a failure from doInBackground wrapped in ExecutionException,
                    // and the catch shows it in an error dialog.
                    OnuPotsOutline onuPotsOutline = get();
                    // A null result, from an empty table or from the facade, leaves the current
                    // rows as they are.
                    if (onuPotsOutline != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(onuPotsOutline);
                    }
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(getWindow(), ex);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }
}
