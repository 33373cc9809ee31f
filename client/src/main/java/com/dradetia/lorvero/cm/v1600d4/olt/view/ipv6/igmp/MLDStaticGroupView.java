/*
 * Swing tab that shows the MLD static groups configured on one OLT and lets the user add or delete
 * them. When update receives the device naming, the port and VLAN lists are refilled, the static
 * group list is read through the IGMP facade into oldInfos, and showInfo then fills the table on
 * the event thread. Add sends one entry built from the form with action 1 and then reads the list
 * again. Delete sends the selected rows with action 2 and a numeric port list, and on success
 * removes them from the table without reading again. setOltType must be called before update,
 * because the port names and the delete port mapping both depend on oltType.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class MLDStaticGroupView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = -4175195168138974935L;
    /**
     * Rows are MLDStaticGroupInfo objects, and delete changes the selected row objects in place.
     */
    private DradetiaTTable<MLDStaticGroupInfo> table;
    private JComboBox portCombox;
    private JTextField ipv6AddressField;
    private JComboBox vlanCombox;
    private JLabel portLabel;
    private JLabel ipv6Label;
    private JLabel vlanLabel;
    private JButton btnAdd;
    private JButton btnDelete;
    private JButton btnrefresh;
    private JButton btnapplay;

    /**
     * Target device set by update. Every facade call, and the VLAN editor and renderer, read it
     * when they run, so they always use the device from the latest update.
     */
    private EqNaming oltNe;

    private List<MLDStaticGroupInfo> oldList = new ArrayList<MLDStaticGroupInfo>();
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    /**
     * Last list read from the OLT. It is written by getInfo, often on a pool or worker thread, and
     * read by showInfo on the event thread. It may be null, and showInfo then leaves the table
     * empty.
     */
    private List<MLDStaticGroupInfo> oldInfos;
    /**
     * Chooses which port names fill portCombox and how non-GE/TE ports are mapped when deleting.
     * It stays null until setOltType is called.
     */
    private DeviceType oltType;

    @Override
    public void update(Observable o, Object arg) {
        // Any other argument is ignored, so the view changes only when a device naming arrives.
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            // Runs before the refresh, so the form lists fit the new device. The VLAN read inside
            // it is a blocking facade call on whatever thread delivers the update.
            setPortCombox();
            refreshThread(true);
        }
    }

    private void setPortCombox() {
        // 移除界面端口字段下拉
        portCombox.removeAllItems();
        // 移除界面VLAN字段
        vlanCombox.removeAllItems();
        // Port order matters. The add handler sends the selected index plus one as the port
        // number, so the first name here becomes port 1.
        String[] portList = ObjectUtil.getPortListByDevType(oltType);
        for (int i = 0; i < portList.length; i++) {
            // 设置界面端口字段下拉
            portCombox.addItem(portList[i]);
        }
        // 获取OLT vlan
        List<VlanConfigInfo> vlans = module.getOltVlanFacade().getVlan(oltNe, false);
        // 赋值界面VLAN字段
        for (int i = 0; i < vlans.size(); i++) {
            // The combo holds the raw VLAN id objects. The add handler reads one back with
            // toString and parses it as an integer.
            vlanCombox.addItem(vlans.get(i).getVlanId());
        }
    }

    /**
     * Off the event thread the read runs inline, so the caller blocks, and showInfo is queued to
     * the event thread. On the event thread the OLT read goes to the thread pool and the table is filled
     * later through invokeLater.
     */
    public void refreshThread(final boolean b) {
        // Branch choice is by thread only. The refresh button's worker takes the inline branch,
        // and update called from the event thread takes the pool branch.
        if (!SwingUtilities.isEventDispatchThread()) {
            getInfo(b);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            });
        } else {
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Holding the view's monitor keeps two pool refreshes from writing
                        // oldInfos at the same time. The inline branch does not take this lock.
                        synchronized (MLDStaticGroupView.this) {
                            getInfo(b);
                        }
                    } finally {
                        // Because this sits in finally, showInfo is queued even when the read
                        // throws. The table is then rebuilt from the previous oldInfos, and the
                        // exception still leaves the pool task.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                showInfo();
                            }
                        });

                    }
                }

            });
        }
    }

    /**
     * The request object only marks which part of the MLD global config to fetch. The facade
     * returns a filled object, and only its static group list is kept.
     */
    private void getInfo(boolean b) {
        // 从OLT加载数据
        IPV6GlobalConfigInfos globalConfig = new IPV6GlobalConfigInfos();
        globalConfig.setStaticGroup(true);
        globalConfig = module.getOltIgmpFacade().getMLDGlobalConfigInfo(oltNe, globalConfig);
        // Replaces the previous list entirely, so rows deleted on the device disappear on the next
        // showInfo.
        oldInfos = globalConfig.getStaticGroupInfos();
    }

    private void showInfo() {
        // 给表格添加数据
        table.getTableModel().clearRawData();
        if (oldInfos != null) {
            table.addRowDatas(oldInfos);
        }
    }

    @Override
    public void addListener(Object controller) {
        btnAdd.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                List<MLDStaticGroupInfo> addInfos = new ArrayList<MLDStaticGroupInfo>();
                final MLDStaticGroupInfo info = new MLDStaticGroupInfo();
                // The combo index is zero-based and the device port number is one-based. For
                // example, the third entry (index 2) sends port 3.
                int portIndex = portCombox.getSelectedIndex() + 1;
                String ipv6Str = ipv6AddressField.getText();
                String vlanObjext = vlanCombox.getSelectedItem().toString();
                info.setPortInt(portIndex);
                // The VLAN must parse as an integer. Here it comes from the VLAN ids added in
                // setPortCombox.
                info.setVlanId(Integer.parseInt(vlanObjext));
                // Action 1 marks an add, and the delete handler uses 2 on the same request type.
                info.setAction(1);
                // The address is checked after the other fields are read. An empty or non-IPv6
                // entry returns here before any dialog or request, so nothing is sent.
                if (ipv6Str.isEmpty()) {
                    DialogUtils.showWarnDialogCheckNull(window, "MLDStaticGroupInfo.ipv6Addr");
                    return;
                } else if (!IpUtils.isIpV6Address(ipv6Str)) {
                    // 如果输入的IP不是IP格式
                    DialogUtils.showWarnsDialogValue(window, ipv6Str);
                    return;
                } else {
                    info.setIpv6Addr(ipv6Str);
                }
                addInfos.add(info);
                final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
                globalInfo.setStaticGroup(true);
                // One request carries a single entry, wrapped in a list because the facade takes
                // the whole static-group list.
                globalInfo.setStaticGroupInfos(addInfos);

                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getOltIgmpFacade().setMainGlobalConfigInfo(oltNe, globalInfo);
                        // The one-second pause runs before done, so the list read after the add is
                        // delayed by at least that long.
                        Thread.sleep(1000);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // done runs on the event thread, so refreshThread sends the read to
                            // the pool, and the table refills after the waiting dialog has closed.
                            refreshThread(true);
                        } catch (Exception ex) {
                            // The dialog is closed before the error is shown. The finally block
                            // still runs after this return and calls close again.
                            waitingDialog.closeWaitingDialog();
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }.execute();

            }
        });

        btnDelete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                Window window = getWindow();
                // Returns the row objects themselves, so the edits below change what the table
                // holds.
                final List<MLDStaticGroupInfo> selectInfos = table.getSelectRowDatas();
                if (!selectInfos.isEmpty() && selectInfos != null) {
                    int isDelete = DialogUtils.showDeleteConfirmDialog(window);
                    if (isDelete != JOptionPane.OK_OPTION) {
                        return;// 取消删除按钮事件
                    } else {
                        // This rewrites the selected row objects in place before the request is
                        // sent, so their action changes even if the request later fails. A failed
                        // request puts their original port list back.
                        final List<String> oldPorts = new ArrayList<String>();
                        for (MLDStaticGroupInfo mainGacpInfo : selectInfos) {
                            mainGacpInfo.setAction(2);
                            oldPorts.add(mainGacpInfo.getPortLlist());
                            // Ports are space-separated tokens of the form TYPE/number, and each
                            // token must contain a slash followed by an integer. Otherwise split
                            // or parseInt throws here on the event thread, before the waiting
                            // dialog opens or any request is sent.
                            String[] portlist = mainGacpInfo.getPortLlist().split(" ");
                            StringBuffer portInt = new StringBuffer();

                            for (int i = 0; i < portlist.length; i++) {
                                String portType = portlist[i];
                                String[] portSplit = portType.split("/");

                                int portVal = 0;
                                // GE and TE tokens keep their own number. Every other type is
                                // converted through ObjectUtil.getPonAddUpLink for the current
                                // oltType.
                                if (portSplit[0].equals("GE") || portSplit[0].equals("TE")) {
                                    portVal = Integer.parseInt(portSplit[1]);
                                } else {
                                    portVal = ObjectUtil.getPonAddUpLink(oltType, Integer.parseInt(portSplit[1]));
                                }
                                // Each value gets a trailing comma, so "GE/3 TE/1" becomes "3,1,".
                                portInt.append(portVal + ",");
                            }
                            mainGacpInfo.setPortLlist(portInt.toString());
                        }
                        final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
                        globalInfo.setStaticGroup(true);
                        // All selected rows go in one request, so a failure applies to the whole
                        // batch.
                        globalInfo.setStaticGroupInfos(selectInfos);
                        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                        new SwingWorker<Void, Void>() {

                            @Override
                            protected Void doInBackground() throws Exception {
                                // Unlike add, there is no pause and no reread of the device
                                // afterward, so the table reflects only the local removal.
                                module.getOltIgmpFacade().setMainGlobalConfigInfo(oltNe, globalInfo);
                                return null;
                            }

                            @Override
                            public void done() {
                                try {
                                    get();
                                    // Rows leave the table only after setMainGlobalConfigInfo returns
                                    // without throwing. A failure keeps them and shows the error.
                                    table.getTableModel().removeSelectedRows();
                                } catch (Exception ex) {
                                    // Restores each row's text by position, which works because
                                    // oldPorts was filled in the same order as selectInfos.
                                    for (int i = 0; i < selectInfos.size(); i++) {
                                        selectInfos.get(i).setPortLlist(oldPorts.get(i));
                                    }
                                    DialogUtils.showErrorExpandDialog(window, ex);
                                } finally {
                                    refreshUi();
                                    waitingDialog.closeWaitingDialog();
                                }
                            }

                        }.execute();
                        return;
                    }
                }
                // Reached when nothing is selected, and also after a cancelled confirmation
                // returns early? No: only when the selection is empty, because the cancel path
                // returns before this line.
                DialogUtils.showSelectRowConfirmDialog(window);
                return;
            }
        });
        btnrefresh.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // doInBackground runs on a worker thread, so refreshThread takes its
                        // inline branch: the read happens here and the table fill is queued to the
                        // event thread ahead of done(), which closes the dialog.
                        refreshThread(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            // get rethrows any failure from the inline getInfo call, so a failed
                            // OLT read shows here as an error dialog.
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

    @Override
    public List<Bo> collectData() {
        // Returns null because this tab sends its changes straight to the OLT through its buttons,
        // not through collected data.
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        // 设置 GUI 布局
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0, 85.0, 10.0 },// 列布局
            { 5.0, 120, 5.0, -1.0, 5.0 } });// 行布局
        this.setLayout(allLayout);
        this.add(createTopPanel(), "1,1,3,f");
        this.add(createLeftPanel(), "1,3,f,f");
        this.add(createRightPanel(), "3,3,f,f");
    }

    private Component createTopPanel() {
        // 添加表格上面的Panle
        JPanel topPanel = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20.0, 120.0, 10.0, 150.0, -1.0, 80.0, 5.0 },// 列布局
            DradetiaSwingFactory.getTableLayoutRowParam(5, 3, 5.0) });// 行布局
        topPanel.setLayout(tableLayout);

        // The label texts are passed in as keys such as MLDStaticGroupInfo.portInt, the same way
        // the buttons' texts are.
        portLabel = DradetiaSwingFactory.getLabel("MLDStaticGroupInfo.portInt");
        ipv6Label = DradetiaSwingFactory.getLabel("MLDStaticGroupInfo.ipv6Addr");
        vlanLabel = DradetiaSwingFactory.getLabel("MLDStaticGroupInfo.vlanId");
        portCombox = DradetiaSwingFactory.getComboBox();
        ipv6AddressField = DradetiaSwingFactory.getStringField("MLDStaticGroupInfo.ipv6Addr");
        vlanCombox = DradetiaSwingFactory.getComboBox();
        btnAdd = DradetiaSwingFactory.getButton();
        btnAdd.setText("Action.add");

        topPanel.add(portLabel, "1,1,f,f");
        topPanel.add(portCombox, "3,1,f,f");
        topPanel.add(ipv6Label, "1,3,f,f");
        topPanel.add(ipv6AddressField, "3,3,f,f");
        topPanel.add(vlanLabel, "1,5,f,f");
        topPanel.add(vlanCombox, "3,5,f,f");
        // The add button is placed in the VLAN row, in the column right of the input fields.
        topPanel.add(btnAdd, "5,5,f,f");

        topPanel.setBorder(DradetiaSwingFactory.getTitleBorder("MLDStaticGroupInfo.addTitle"));
        return topPanel;
    }

    private Component createRightPanel() {
        // 按钮panel
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // Delete and refresh are each 30 high with a 5-pixel gap between them, below a 20-pixel
        // top margin.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0.0, 80.0, 5.0 },// 列
            { 20.0, 30.0, 5.0, 30.0, 5.0 } });// 行
        buttonPanel.setLayout(tableLayout);
        btnDelete = DradetiaSwingFactory.getButton();
        btnDelete.setText("Action.delete");
        btnrefresh = DradetiaSwingFactory.getButton();
        btnrefresh.setText("Action.refresh");
        btnapplay = DradetiaSwingFactory.getButton();
        btnapplay.setText("Action.apply");
        buttonPanel.add(btnDelete, "1,1,f,f");
        buttonPanel.add(btnrefresh, "1,3,f,f");
        return buttonPanel;
    }

    private Component createLeftPanel() {// 建表格
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0, -1.0, 5.0 },// 列布局
            { 5.0, -1.0, 5.0 } });// 行布局
        contentPane.setLayout(allLayout);
        JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        pane.add(DradetiaSwingFactory.getTitleSeparator("MLDStaticGroupInfo.Title"), BorderLayout.NORTH);
        pane.add(contentPane, BorderLayout.CENTER);
        // Creates the table that the delete and refresh handlers read from and fill.
        table = DradetiaSwingFactory.getTable(MLDStaticGroupInfo.class, new String[] { "id", "ne", "action", "portInt" }, null);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // The VLAN column gets a device-aware editor and renderer. Both return oltNe when called,
        // not when created, so they follow later updates.
        TTableColumn groupVlan = table.getColumnByName("vlanId");
        groupVlan.setCellEditor(new VlanComboBoxCellEditor() {

            @Override
            public EqNaming getNaming() {
                return oltNe;
            }
        });
        groupVlan.setCellRenderer(new VlanComboBoxCellRenderer() {
            @Override
            public EqNaming getNaming() {
                return oltNe;
            }

        });

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, "1,1,f,f");

        // Returns the outer pane so the title separator sits above the scrolling table.
        return pane;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Used as the parent of every dialog here. It is null until the view is placed inside a
        // window.
        return SwingUtilities.getWindowAncestor(MLDStaticGroupView.this);
    }

    /**
     * Must precede update, because setPortCombox and the delete port mapping both read oltType.
     */
    public void setOltType(DeviceType oltType) {
        this.oltType = oltType;
    }

}
