/*
 * Shows and edits the GPON ONU automatic-learning settings of one OLT network element. The screen
 * has a table of learning rows with an on/off check box, a combo box of that OLT's ONU profiles,
 * and Apply and Refresh buttons. An EqNaming passed to update sets the element and starts a load.
 * getInfo fetches the rows and profiles through the module's facades, then showInfo fills the
 * table and combo box on the event thread. oldList, onuProfileList and onuProfileName keep the
 * last loaded state, which Apply compares with the edited table so that only changed rows are
 * sent.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoMaticLearnCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * ONU 自动学习配置的视图
 */
public class OnuAuroLearnView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 1L;

    // 模块
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    // 表格
    private DradetiaTTable<OnuAutoMaticLearnCfgInfo> table;
    /**
     * Registered as a table listener in createLeftPanel; nothing else in this view calls it.
     */
    private TableActionHelper actionHelper;

    // OLT 网元
    private EqNaming oltNe;

    //按钮
    private JButton btnApply;
    private JButton btnRefresh;

    //数据
    private List<OnuAutoMaticLearnCfgInfo> oldList;
    /**
     * Profiles of the current OLT from the last completed load; initComboBoxData shows their
     * display names.
     */
    private List<OnuProfileCfgInfo> onuProfileList;

    /**
     * Raw combo box whose items are the profile display-name strings, so getSelectedItem is turned
     * into a String with toString.
     */
    private JComboBox onuProfileComboBox;
    /**
     * Default profile of the first loaded row, which Apply treats as the stored value. A load that
     * returns no rows leaves the previous name in place, and it stays null until some load returns
     * a row.
     */
    private String onuProfileName;


    @Override
    public void update(Observable o, Object arg) {
        // Update arguments of any other type are ignored.
        if (arg instanceof EqNaming) {
            // The network element is stored per instance, so an update changes the target of
            // this view's loads and applies only.
            oltNe = (EqNaming) arg;
            // Called from the observer notification thread. Off the event thread this loads
            // synchronously; on the event thread it submits a background task.
            refreshThread(true);
        }
    }


    /**
     * Holds the Future of the latest load submitted from the event thread; each such call replaces
     * it.
     */
    Future<?> futureTask = null;

    /**
     * 刷新线程
     */
    public void refreshThread(final boolean refresh) {
        // 非事件线程直接执行，表格在事件线程刷新；否则每次新启动一个
        if (!SwingUtilities.isEventDispatchThread()) {
            // On this path an exception from getInfo reaches the caller and no redraw is queued.
            // The Refresh button's worker relies on this to show the error.
            getInfo(refresh);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            });
        } else {
            futureTask = ClientUtils.getThreadService().submit(new Runnable() {
                @Override
                public void run() {
                    // The lock is the class, not the instance, so loads from every open view of
                    // this type run one after another. Each view still loads for its own oltNe.
                    synchronized (OnuAuroLearnView.class) {
                        try {
                            getInfo(refresh);
                        } catch (final Exception e) {
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    // The redraw in finally still runs after this error and shows
                                    // whatever data the previous load left.
                                    DialogUtils.showErrorExpandDialog(getWindow(), e);
                                }
                            });
                        } finally {
                            //【任务完成更改视图状态】
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    showInfo();
                                }
                            });
                        }
                    }
                }
            });
        }
    }


    /**
     * 刷新数据
     */
    private void getInfo(boolean refresh) {
        // The element is read once, before the two remote calls, so the comparison below can
        // detect an update that arrived while they ran.
        final EqNaming ne = oltNe;
        List<OnuAutoMaticLearnCfgInfo> list = module.getGponOnuGlobalFacade().getGponOnuGlobalAutoLearn(ne);
        // Both lists are fetched before any field is written, so a failure in either call leaves
        // oldList, onuProfileList and onuProfileName unchanged.
        List<OnuProfileCfgInfo> profiles = module.getOnuProfileFacade().getGponOnuProfile(ne);
        // A result loaded for an OLT that is no longer current is dropped.
        if (ne != oltNe) {
            return;
        }
        oldList = list;
        onuProfileList = profiles;

        // Only the first row is consulted; its profile stands for the default of the whole
        // element.
        if (oldList != null && oldList.size() > 0) {
            onuProfileName = oldList.get(0).getGOnuAutoLearnDefaultProfile();
        }
    }


    /**
     * 表格显示数据
     */
    private void showInfo() {
        // Existing rows are dropped before the new ones are added, so a refresh replaces the table
        // rather than appending to it.
        table.getTableModel().clearRawData();
        table.addRowDatas(oldList);

        initComboBoxData();
        refreshUi();
    }

    /**
     * 初始化下拉框的值
     */
    private void initComboBoxData() {
        // Emptying first keeps entries from an earlier OLT or load from piling up.
        onuProfileComboBox.removeAllItems();
        if (onuProfileList != null && onuProfileList.size() > 0) {
            for (int i = 0; i < onuProfileList.size(); i++) {
                onuProfileComboBox.addItem(onuProfileList.get(i).getOnuPNameShow());

                // Example: profiles A and B with row 0 holding B selects B. If no name matches,
                // the selection is left to the combo box itself.
                if (oldList != null && oldList.size() > 0 && onuProfileList.get(i).getOnuPNameShow().equals(oldList.get(0).getGOnuAutoLearnDefaultProfile())) {
                    onuProfileComboBox.setSelectedItem(onuProfileList.get(i).getOnuPNameShow());
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initGui() throws Exception {
        // The header gets a 65-pixel row above the table, and the third column is 80 wide, the
        // same width as the button panel placed there.
        double[][] tableSize = {{5, -1, 80, 10},//
                {10, 65, -1, 5}};
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(tableSize);
        setLayout(allLayout);

        add(createUpPanel(), "1,1,2,f");
        add(createLeftPanel(), "1,2,f,f");
        add(createRightPanel(), "2,2,f,f");
    }

    /**
     * 最上层的面板，选择ONU profile
     */
    private JPanel createUpPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();

        // The label sits in the 100-wide column and the combo box in the 150-wide one, separated
        // by a 5-pixel gap.
        double[][] comboboxSize = {{30, 100, 5, 150, 5},
                {5, -1, 10}};

        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(comboboxSize);
        panel.setLayout(allLayout);

        JLabel onuProfileLabel = DradetiaSwingFactory.getLabel("OnuProfile.tableTitle");
        onuProfileComboBox = DradetiaSwingFactory.getComboBox("OnuProfile.tableTitle");
        panel.add(onuProfileLabel, "1,1,f,f");
        panel.add(onuProfileComboBox, "3,1,f,f");

        panel.setBorder(DradetiaSwingFactory.getTitleBorder("gOnuAutoLearn.title"));

        return panel;
    }

    /**
     * 创建左边面板
     */
    private JPanel createLeftPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();

        double[][] contentPaneSize = {{5, -1, 5},//
                {5, -1, 5}};
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(contentPaneSize);
        contentPane.setLayout(allLayout);

        table = DradetiaSwingFactory.getTable(OnuAutoMaticLearnCfgInfo.class, new String[]{"id", "ne", "gOnuAutoLearnDefaultProfile"}, null);
        actionHelper = new TableActionHelper(table);
        table.addTableListener(actionHelper);
        table.setEditorCells("gOnuAutoLearnSta", "gOnuAutoLearnDefaultProfile");
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // The on/off column gets a check-box renderer and editor, so the flag is shown and toggled
        // as a check box.
        TTableColumn enableColumn = table.getColumnByName("gOnuAutoLearnSta");
        enableColumn.setCellRenderer(new CheckCellRenderer());
        enableColumn.setCellEditor(new CheckBoxCellEditor());

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, "1,1,f,f");

        return contentPane;
    }

    /**
     * 创建右边面板
     */
    private JPanel createRightPanel() {
        JPanel buttonPanel = DradetiaSwingFactory.getPanel();

        // The buttons use the 30-pixel rows 1 and 3 under a 20-pixel gap; rows 5 and 7 are left
        // empty.
        double[][] buttonPanelSize = {{80},//
                {20, 30, 5, 30, 5, 30, 5, 30}};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(buttonPanelSize);
        buttonPanel.setLayout(tableLayout);

        btnApply = DradetiaSwingFactory.getButton();
        btnApply.setText("Action.apply");

        btnRefresh = DradetiaSwingFactory.getButton();
        btnRefresh.setText("Action.refresh");

        buttonPanel.add(btnApply, "0,1,f,f");
        buttonPanel.add(btnRefresh, "0,3,f,f");

        return buttonPanel;
    }

    /**
     * 添加事件
     */
    @Override
    public void addListener(Object controller) {
        //应用按钮事件
        btnApply.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // These are the rows as currently edited in the table, compared below with oldList
                // from the last load.
                List<OnuAutoMaticLearnCfgInfo> tableNewData = table.getAllDatas();

                // The combo box choice is copied into every row only once a profile name has been
                // loaded and differs from it. Before the first successful load, or with no ONU
                // profile to choose, the choice is ignored.
                if (onuProfileName != null && onuProfileComboBox.getSelectedItem() != null && !onuProfileName.equals(onuProfileComboBox.getSelectedItem().toString()) && tableNewData != null && tableNewData.size() > 0) {
                    //选择的ONU Profile与数据库不一样
                    for (OnuAutoMaticLearnCfgInfo cfgInfo : tableNewData) {
                        // Example: stored name A, selection B, three rows; all three rows get B
                        // and so all three count as changed below.
                        cfgInfo.setGOnuAutoLearnDefaultProfile(onuProfileComboBox.getSelectedItem().toString());
                    }

                }

                //过滤出状态与默认配置名字有改变的bo
                final List<OnuAutoMaticLearnCfgInfo> Datas = ObjectUtil.getChangeList(oldList, tableNewData);

                if (Datas.isEmpty()) {//状态、配置都无变化则不进行下发
                    return;
                }

                // Both are final so that done can use them after the click handler has returned.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                //下发
                SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {

                        // Only the changed rows are sent, together with the element that is
                        // current when the worker runs.
                        module.getGponOnuGlobalFacade().setGponOnuGlobalAutoLearn(oltNe, Datas);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get rethrows any exception from doInBackground so it can be shown. The
                        // finally block closes the waiting dialog on success and on failure alike.
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            // The table is not reloaded here; a Refresh is needed to read back
                            // what the device stored.
                            refreshUi();

                            waitingDialog.closeWaitingDialog();
                        }

                    }
                };

                sw.execute();
            }
        });

        //刷新按钮事件
        btnRefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A result of 0 drops the click, so repeated presses within the 3500 interval
                // start no new load or waiting dialog.
                int isTime = ClientUtils.setTimeInterval(3500);
                if (isTime == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // This runs off the event thread, so refreshThread loads synchronously
                        // here and queues the redraw. The waiting dialog therefore stays up until
                        // the load finishes.
                        refreshThread(true);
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
                            // Closing the dialog here means it stays up through the whole
                            // synchronous load done in doInBackground.
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                sw.execute();
            }
        });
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
        // Returns null when the view is not inside a window; the error and waiting dialogs then
        // get no owner.
        return SwingUtilities.getWindowAncestor(this);
    }
}
