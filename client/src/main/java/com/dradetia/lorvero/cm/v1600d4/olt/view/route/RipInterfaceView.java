/*
 * Shows the RIP interface entries of one network element in an editable table, with a form above
 * it for adding a new entry. update receives the element through the observer callback, rebuilds
 * the key-chain choices for the table and starts a background read. refreshDate fetches rows
 * through the route facade and hands them to the event thread, where oldInfo and the table
 * contents are replaced together. The apply and modify buttons send entries through
 * setRipInterfaceInfo in a SwingWorker, with action 4 for a new entry and 0 for changed rows, and
 * then reload the table. Shared state is neNaming, which every facade call uses, and oldInfo, the
 * baseline against which table edits are detected.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipInterfaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipKeyChainInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RipAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SendMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.StringComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * /cm/olt rip接口信息
 */
public class RipInterfaceView extends AbstractTabView<RipInterfaceInfo> {
    private static final long serialVersionUID = -8047091835193683040L;
    private DradetiaTTable<RipInterfaceInfo> table = new DradetiaTTable<RipInterfaceInfo>();
    private JButton saveButton;
    private JButton refreshButton;
    private JButton updateButton;
    private EqNaming neNaming;
    /**
     * Looked up once when the view is constructed; all data access below goes through its VLAN and
     * route facades.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Rows last loaded into the table by refreshDate; the modify button compares the table's
     * current rows with this list to find what to send.
     */
    private List<RipInterfaceInfo> oldInfo;
    /**
     * Holds only the most recently started refresh thread; earlier threads are never stopped and
     * run until they finish.
     */
    private Thread refreshThread;
    private JComboBox authStatusField;//认证状态
    private JComboBox receiveVersionField;//接收RIP版本
    private JComboBox sendVersionField;//发送RIP版本
    private JComboBox vlanIdField;//vlan ID
    private JTextField vlanIPField;//端口ip地址
    /**
     * Created here and then replaced in createConfigPane; the listener added in addListener goes
     * to whichever instance the field holds when addListener runs.
     */
    private JComboBox authTypeField = new JComboBox();//认证类型
    private JComboBox authChainField;
    private JTextField authStringField;
    /**
     * 认证类型。取值范围：0-禁用、1-简单明文验证、2-MD5校验。
     */
    private int authType = 1;
    
    @Override
    public void addListener(Object controller) {
        // Keeps the key-chain and key-string inputs in step with the chosen authentication type.
        authTypeField.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                changeType();
            }
        });
        saveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Runs on the event thread before any input is checked, so the UI waits while the
                // element's VLAN IPs are read.
                List<VlanIpConfig> vlanInfo = module.getOltVlanFacade().getVlanIpConfig(neNaming, true);
                final List<RipInterfaceInfo> addInfo = new ArrayList<RipInterfaceInfo>();
                String vlanIp = vlanIPField.getText();
                String authChain = authChainField.getSelectedItem().toString();
                String authStr = authStringField.getText();
                // Indexes follow the item order set in createConfigPane: 0 version1, 1 version2, 2
                // version1And2. The index itself, not the text, is passed to SendMode.getsenMode
                // to get the value stored on the entry.
                int sendVer = sendVersionField.getSelectedIndex();
                int receiveVer = receiveVersionField.getSelectedIndex();
                boolean isEqual = false;
                for (VlanIpConfig ipVlan : vlanInfo) {
                    if (ipVlan.getVlanIP().equals(vlanIp)) {
                        isEqual = true;
                        break;
                    }
                }
                // On no match nothing is sent, and the form keeps its contents.
                if (!isEqual) {
                    DialogUtils.showWarnsDialog(getWindow(), "check.notExist", ClientContext.getString("VLAN IP"), vlanIp);
                    return;
                }
                RipInterfaceInfo info = new RipInterfaceInfo();
                // 设置NE
                info.setNe(neNaming);
                // 设置动作
                info.setAction(4);
                // The entry is added to the list before its fields are set; the list holds this
                // same object, so the later setters still reach the request.
                addInfo.add(info);
                info.setVlanIP(vlanIp);
                info.setAuthChain(authChain);
                info.setAuthString(authStr);
                info.setSendVersion(SendMode.getsenMode(sendVer));
                info.setReceiveVersion(SendMode.getsenMode(receiveVer));

                // Window and dialog are captured as finals so the worker's done can close this
                // dialog and report errors against the same window.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // 保存数据
                        module.getOltRouteFacade().setRipInterfaceInfo(neNaming, addInfo);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get rethrows any failure from doInBackground, so a failed save skips the
                        // reload and shows the error instead; the finally block closes the waiting
                        // dialog in both cases.
                        try {
                            get();
                            // done runs on the event thread, so refreshDate here fetches
                            // synchronously and applies the rows directly rather than through
                            // invokeLater.
                            refreshDate(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();

            }
        });
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Runs off the event thread, so refreshDate queues its table update with
                        // invokeLater instead of touching the table here.
                        refreshDate(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();

            }
        });
        updateButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Only the entries returned by getChangeList are sent, and each is stamped with
                // the current element and action 0 before sending.
                final List<RipInterfaceInfo> updateDatas = ObjectUtil.getChangeList(oldInfo, table.getAllDatas());
                for (RipInterfaceInfo info : updateDatas) {
                    info.setNe(neNaming);
                    info.setAction(0);
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltRouteFacade().setRipInterfaceInfo(neNaming, updateDatas);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Selected rows are removed before the reload, which then clears and
                            // rebuilds the whole table from the element's data.
                            table.getTableModel().removeSelectedRows();
                            refreshDate(true);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();

            }
        });
    }

    /**
     * 改变认证方式
     */
    private void changeType() {
        // Uses the combo index, so the item order Disable, Simple, MD5 from createConfigPane fixes
        // the meaning: 0 disables both inputs, 1 enables only the key string, and 2 (MD5) enables
        // only the key chain.
        authType = authTypeField.getSelectedIndex();
        if (authType == 0) {
            authChainField.setEnabled(false);
            authStringField.setEnabled(false);
        } else if (authType == 1) {
            authChainField.setEnabled(false);
            authStringField.setEnabled(true);
        } else {
            authChainField.setEnabled(true);
            authStringField.setEnabled(false);
        }

    }

    /**
     * 设置表格可编辑的单元格
     */
    private void setEditor(List<RipInterfaceInfo> oldList) {
        // Passes these six property names, together with the row count of oldList, to
        // table.setEditorCells.
        List<String> stringCells = new ArrayList<String>();
        stringCells.add("vlanIP");
        stringCells.add("sendVersion");
        stringCells.add("receiveVersion");
        stringCells.add("authStatus");
        stringCells.add("authChain");
        stringCells.add("authString");
        table.setEditorCells(stringCells, oldList.size());
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other notification arguments are ignored; a new element resets the key-chain choices
        // before the table is reloaded.
        if (arg instanceof EqNaming) {
            this.neNaming = (EqNaming) arg;
            // Its facade read runs on the thread that delivers the notification, before the
            // background refresh starts.
            setTableComboBox();
            refresh(true);
        }

    }

    /**
     * 刷新数据。
     */
    public void refresh(boolean isrefresh) {
        // A refresh thread starts on every call. A result read for an NE that is no longer
        // current is dropped.
        if (refreshThread == null) {
            // Both branches create and start a fresh thread; the previous value of refreshThread
            // is overwritten, not stopped or joined.
            refreshThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    refreshDate(isrefresh);
                }
            });
            refreshThread.start();
        } else {
            refreshThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    refreshDate(isrefresh);
                }
            });
            refreshThread.start();
        }

    }

    @Override
    public String getTitle() {
        return "RipInterfaceInfo.title";
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    /**
     * 设置NE
     * 
     * @param neNaming
     *            设置的NE
     */
    public void setNeNaming(EqNaming neNaming) {
        this.neNaming = neNaming;
    }

    /**
     * 获取面板上的表格
     * 
     * @return 面板上的表格控件
     */
    public DradetiaTTable<RipInterfaceInfo> getTable() {
        return table;
    }

    /**
     * 刷新数据表格中的数据
     */
    private void refreshDate(boolean from) {
        // 获取数据
        final EqNaming naming = neNaming;
        // naming is captured before the read so that the event-thread update can tell whether
        // neNaming changed meanwhile. The comparison is by reference, so only the very same
        // EqNaming object counts as current.
        final List<RipInterfaceInfo> list = module.getOltRouteFacade().getRipInterfaceInfo(naming, from);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                if (naming != neNaming) {
                    return;
                }
                // oldInfo and the table rows are replaced in the same event-thread step, so the
                // modify button's baseline always matches what was last loaded.
                oldInfo = list;
                // 把数据內容添加到表中
                table.getTableModel().clearRawData();
                table.addRowDatas(oldInfo);
            }
        };
        // When called from the event thread, as in the worker done callbacks, the update applies
        // at once; from the refresh threads or a worker's background method it is queued.
        if (SwingUtilities.isEventDispatchThread()) {
            update.run();
        } else {
            SwingUtilities.invokeLater(update);
        }
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // Margins of 10 pixels on the top and left and 5 on the right and bottom surround cell
        // 1,1, which is the -1 column and row.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, -1, 5 }, { 10, -1, 5} });
        setLayout(allLayout);
        // Called for its side effects: it creates saveButton and the form fields that addListener
        // and changeType use, which would otherwise stay null.
        createConfigPane();
        this.add(createContentPane(), "1,1,f,f");

    }

    /**
     * 创建配置面板
     */
    protected JComponent createConfigPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Column 1 holds labels, column 3 the inputs and column 5 the apply button; components go
        // on the odd rows 1 through 11.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 120, 5, 150, -1, 80, 5 },
                DradetiaSwingFactory.getTableLayoutRowParam(10) });
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("RipInterfaceInfo.ConfigTitle"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        // 获取所有的标签组件
        JLabel vlanIPLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanIP");
        JLabel vlanIdLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.vlanId");
        JLabel sendVersionLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.sendVersion");
        JLabel receiveVersionLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.receiveVersion");
        JLabel authStatusLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.authStatus");
        JLabel authTypeLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.authType");
        JLabel authChainLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.authChain");
        JLabel authStringLable = DradetiaSwingFactory.getLabel("RipInterfaceInfo.authString");
        // 获取所有的输入域
        vlanIPField = DradetiaSwingFactory.getIpField("RipInterfaceInfo.vlanIP");
        vlanIdField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.vlanId");
        sendVersionField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.sendVersion");
        // Item order matters because the save handler maps the selected index, not the text,
        // through SendMode.getsenMode.
        sendVersionField.addItem("version1");
        sendVersionField.addItem("version2");
        sendVersionField.addItem("version1And2");
        receiveVersionField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.receiveVersion");
        receiveVersionField.addItem("version1");
        receiveVersionField.addItem("version2");
        receiveVersionField.addItem("version1And2");
        authStatusField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.authStatus");
        authStatusField.addItem("Disable");
        authStatusField.addItem("Enable");
        // Replaces the combo box created at the field declaration; changeType reads the index of
        // Disable, Simple and MD5.
        authTypeField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.authType");
        authTypeField.addItem("Disable");
        authTypeField.addItem("Simple");
        authTypeField.addItem("MD5");

        authChainField = DradetiaSwingFactory.getComboBox("RipInterfaceInfo.authChain");
        authStringField = DradetiaSwingFactory.getStringField("RipInterfaceInfo.authString");
        // 放入面板
        contentPane.add(vlanIPLable, "1,1,f,f");
        contentPane.add(vlanIPField, "3,1,f,f");

        contentPane.add(sendVersionLable, "1,3,f,f");
        contentPane.add(sendVersionField, "3,3,f,f");

        contentPane.add(receiveVersionLable, "1,5,f,f");
        contentPane.add(receiveVersionField, "3,5,f,f");

        contentPane.add(authTypeLable, "1,7,f,f");
        contentPane.add(authTypeField, "3,7,f,f");

        contentPane.add(authChainLable, "1,9,f,f");
        contentPane.add(authChainField, "3,9,f,f");

        contentPane.add(authStringLable, "1,11,f,f");
        contentPane.add(authStringField, "3,11,f,f");
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("Action.apply");
        contentPane.add(saveButton, "5,11,f,f");

        return pane;
    }

    /**
     * 创建表格面板
     */
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("RipInterfaceInfo.ConfigTitle"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);

        // The anonymous subclass narrows editability for each row, based on the value in column 1.
        table = new DradetiaTTable<RipInterfaceInfo>(RipInterfaceInfo.class, new String[] { "id", "ne", "action" }) {
            @Override
            public boolean isCellEditable(int row, int col) {
                // Column 1 is read as a RipAuthMode, and columns 2 and 3 follow the same pattern
                // as the form in changeType: Disable locks both, Simple locks column 2, MD5 locks
                // column 3. For example, an MD5 row may edit column 2 but not column 3.
                RipAuthMode ripMode = (RipAuthMode) RipInterfaceView.this.table.getValueAt(row, 1);
                if (ripMode == RipAuthMode.Disable) {
                    if (col == 3 || col == 2) {
                        return false;
                    }
                }
                if (ripMode == RipAuthMode.Simple && col == 2) {
                    return false;
                }
                if (ripMode == RipAuthMode.MD5 && col == 3) {
                    return false;
                }
                // A cell not locked above still has to pass the base table's own editability
                // check.
                return super.isCellEditable(row, col);
            }
        };
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        // Marks only these five properties as editable cells.
        table.setEditorCells("authType", "authChain", "authString", "sendVersion", "receiveVersion");

        // The enum columns get a matching renderer and editor for their enum class, so RipAuthMode
        // and SendMode values are shown and chosen from that enum.
        TTableColumn authTypeColumn = table.getColumnByName("authType");
        authTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(RipAuthMode.class));
        authTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(RipAuthMode.class));
        TTableColumn sendVersionColumn = table.getColumnByName("sendVersion");
        sendVersionColumn.setCellRenderer(new EnumComboxTableCellRenderer(SendMode.class));
        sendVersionColumn.setCellEditor(new EnumComboBoxTableCellEditor(SendMode.class));
        TTableColumn receiveVersionColumn = table.getColumnByName("receiveVersion");
        receiveVersionColumn.setCellRenderer(new EnumComboxTableCellRenderer(SendMode.class));
        receiveVersionColumn.setCellEditor(new EnumComboBoxTableCellEditor(SendMode.class));

        JPanel butPane = DradetiaSwingFactory.getPanel();
        // One 80-pixel column with two 30-pixel button rows separated by 5-pixel gaps; the 00
        // entries are zero-width margins.
        LayoutManager butLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 00, 80, 00 }, { 5, 30, 5, 30, 5 } });
        butPane.setLayout(butLayout);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        updateButton = DradetiaSwingFactory.getButton();
        updateButton.setText("Action.modify");
        butPane.add(updateButton, "1,1,f,f");
        butPane.add(refreshButton, "1,3,f,f");
        contentPane.add(scrollPane, "1,1,f,f");
        contentPane.add(butPane, "3,1,f,f");
        return pane;

    }

    /**
     * 给表格设置comBoBox
     */
    private void setTableComboBox() {
        // The old editor is dropped and a new one is built, so the choices come only from the
        // current element's key chains.
        TTableColumn authChainColumn = table.getColumnByName("authChain");
        authChainColumn.setCellEditor(null);
        StringComboBoxTableCellEditor strSelect = new StringComboBoxTableCellEditor();
        ArrayList<String> vlanList = new ArrayList<String>();
        // Fetched on the caller's thread. Each key name is kept once, in first-seen order; for
        // example, names a, b, a give the choices a, b.
        List<RipKeyChainInfo> keyChainInfo = module.getOltRouteFacade().getRipKeyChainInfo(neNaming, true);
        for (RipKeyChainInfo info : keyChainInfo) {
            if (!vlanList.contains(info.getKeyName())) {
                vlanList.add(info.getKeyName());
            }
        }
        strSelect.setItemInfos(vlanList);
        authChainColumn.setCellEditor(strSelect);

    }

    @Override
    protected String getTabTitle() {
        return "RipInterfaceInfo.title";
    }

    @Override
    public Window getWindow() {
        // Returns null while the view is not inside any window; the dialog calls above pass along
        // whatever this returns.
        return SwingUtilities.getWindowAncestor(this);
    }
}
