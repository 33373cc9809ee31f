/*
 * Shows a single ONU digital map status row in a table and refreshes it from the server on demand.
 * setNeNode stores the selected node. initializeData turns that node into one key row: the OLT
 * naming, the slot and PON numbers, and the ONU number. query reads that row back through
 * collectData and sends the first row to the VoIP facade on a SwingWorker background thread. It
 * then replaces the table content with the reply on the event thread. If no node was set before
 * initializeData, the table stays empty and refresh changes nothing.
 */
package com.dradetia.lorvero.cm.onu.callback.voice;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDigitalmapStatus;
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
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * ONU数图状态视图
 * 
 */
public class OnuDigitalmapStatusView extends AbstractValidateView<OnuDigitalmapStatus> {

    private static final long serialVersionUID = 7770679361089467208L;

    // 明细表
    private DradetiaTTable<OnuDigitalmapStatus> table;

    // 刷新按钮
    private JButton refreshButton;

    // 选中的节点
    private NeNode neNode;

    @Override
    protected void addButtonListener(Object controller) {
        // refreshButton is only assigned in createContentPane, so that method must run before this
        // one, or this call throws NullPointerException.
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                query();
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        // 主面板
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // -1.0 表示填充剩余空间
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0, 90, 10 },
                { -1.0, 30 } });
        // The table spans columns 0 to 2 of the filling top row. The refresh button takes the
        // 90-wide middle column of the 30-high bottom row, which leaves a 10-wide right margin.
        contentPane.setLayout(tableLayout);

        // 创建表格
        table = DradetiaSwingFactory.getTable(OnuDigitalmapStatus.class, new String[] { "oltNaming" }, null);
        table.setTableHeaderPopupMenuFactory(null);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");

        // 加入面板
        contentPane.add(scrollPane, "0,0,2,c");
        contentPane.add(refreshButton, "1,1,f,c");
        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "VoiceBasicInfoView.desc";
    }

    @Override
    public List<OnuDigitalmapStatus> collectData() {
        // query sends only the first of these rows.
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "OnuDigitalmapStatusView";
    }

    @Override
    public String getTitle() {
        return ClientContext.getString("OnuDigitalmapStatusView.title");
    }

    @Override
    public JButton[] getButtons() {
        // Only the inherited cancel button goes in the button bar, because refresh already sits
        // inside the content pane.
        return new JButton[] { cancelButton };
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
    protected void initializeData(List<OnuDigitalmapStatus> data) {
        // Clearing comes first, so a null neNode leaves the table empty. The data argument is not
        // read; the row comes only from neNode.
        table.getTableModel().clearRawData();
        if (neNode != null) {
            // The slot is the instance of the uplink port's parent and the PON is the port's own
            // instance; both are narrowed with intValue. For example, port instance 3 under parent
            // instance 2 gives slotNo 2 and ponNo 3.
            Long slotNo = neNode.getUpLinkPort().getParent().getInstance().longValue();
            Integer authNo = neNode.getAuthNo();
            Long ponNo = neNode.getUpLinkPort().getInstance().longValue();
            EqNaming oltNaming = neNode.getUpLinkPort().getNe();
            // Only the OLT naming, ONU, PON and slot numbers are set here; the reply from query
            // replaces this whole row.
            OnuDigitalmapStatus onuDigitalmapStatus = new OnuDigitalmapStatus();
            onuDigitalmapStatus.setOltNaming(oltNaming);
            onuDigitalmapStatus.setOnuNo(authNo);
            onuDigitalmapStatus.setPonNo(ponNo .intValue());
            onuDigitalmapStatus.setSlotNo(slotNo.intValue());
            table.addRowData(onuDigitalmapStatus);
        }
    }

    public void setNeNode(NeNode neNode) {
        this.neNode = neNode;
    }

    /**
     * The waiting dialog opens on the calling thread before the worker starts, and only done
     * closes it.
     */
    public void query() {
        // 显示等待框框
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());

        SwingWorker<OnuDigitalmapStatus, Void> worker = new SwingWorker<OnuDigitalmapStatus, Void>() {
            @Override
            protected OnuDigitalmapStatus doInBackground() throws Exception {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                // An empty table makes the worker return null, which leaves the table untouched.
                List<OnuDigitalmapStatus> collectData = collectData();
                if (CollectionUtils.isEmpty(collectData)) {
                    return null;
                }
                return module.getVoipFacade().getOnuDigitalmapStatus(collectData.get(0));
            }

            @Override
            public void done() {
                try {
                    // get rethrows any failure from doInBackground wrapped in an
                    // ExecutionException, which the catch below handles.
                    OnuDigitalmapStatus onuDigitalmapStatus = get();
                    // A null reply keeps the current row instead of clearing it.
                    if (onuDigitalmapStatus != null) {
                        table.getTableModel().clearRawData();
                        table.addRowData(onuDigitalmapStatus);
                    }
                } catch (Exception e) {
                    // The return does not skip the finally block, so the waiting dialog closes on
                    // both success and error.
                    DialogUtils.showErrorExpandDialog(getWindow(), e);
                    return;
                } finally {
                    // 关闭对话框
                    waitingDialog.closeWaitingDialog();
                }
            }
        };
        // execute only schedules the worker, so query returns before the reply arrives.
        worker.execute();
    }
}
