/*
 * Shows alarms in a tabbed panel: one tab holds a table filtered by severity, with a navigator bar
 * and a column of action buttons, and the other holds a statistics view. Every alarm the panel is
 * given is kept in alarmList, and the table is filled only from that list through filterAlarms, so
 * the table can show a subset. setAlarmList, deleteAlarms, updateAlarm and clearAlarms change both
 * the list and the table. The constructor builds the UI before wiring actions, because initAction
 * uses the table, helper, buttons and check boxes that constructUi creates.
 */
package com.dradetia.lorvero.fm.query.alarm.components;

import com.dradetia.lorvero.eqm.view.TTableDradetiaNavigator;
import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.action.DeleteHistoryAlarmAction;
import com.dradetia.lorvero.fm.query.alarm.action.LocateAlarmAction;
import com.dradetia.lorvero.fm.query.alarm.action.OpenAlarmAckAndClearViewAction;
import com.dradetia.lorvero.fm.query.alarm.action.OpenAlarmAckViewAction;
import com.dradetia.lorvero.fm.query.alarm.action.OpenAlarmClearViewAction;
import com.dradetia.lorvero.fm.query.alarm.action.OpenAlarmDetailViewAction;
import com.dradetia.lorvero.fm.query.controller.FmQueryController;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.fm.view.renderer.AlarmProbableCauseCellRender;
import com.dradetia.lorvero.fm.view.renderer.AlarmSeverityRenderer;
import com.dradetia.lorvero.fm.view.renderer.AlarmStateTableCellRenderer;
import com.dradetia.lorvero.fm.view.renderer.AlarmTypeRenderer;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.EmsNode;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableModel;

/**
 * 告警列表面板. 
 *
 */
public class AlarmListPanel extends JPanel {

    private static final long serialVersionUID = -2910715970482520900L;
    
    /**
     * Table that shows the filtered alarms; it is created in contructTablePanel, and every other
     * builder that touches it must run after that.
     */
    private AlarmDisplayTable alarmDisplayTable;
    
    /**
     * Listens to the table's selection and switches the registered selection-sensitive actions on
     * and off; it is built on alarmDisplayTable, so it exists only once that table does.
     */
    private TableActionHelper tableActionHelper;
    
    private JButton ackBtn;
    
    private JButton clearBtn;
    
    private JButton alarmDetailBtn;
    
    private JButton exportBtn;
    
    private JButton closeBtn;
    
    private JButton locateBtn;
    
    private JButton helpBtn;
    
    private JButton delBtn;
    
    private JButton ackAndClearBtn;
    
    private JButton selectAlarmQueryConditionBtn;
    
    /**
     * One check box per selectable severity, excluding CLEARED and INDETERMINATE; ticking or
     * unticking any of them re-runs filterAlarms.
     */
    private JCheckBox[] alarmSeverityCheckBoxs;
    
    /**
     * Stays null when the panel is built with isNavigator false, so callers of getTableNavigator
     * must allow for null.
     */
    private TTableDradetiaNavigator tableNavigator;
    
    private boolean isNavigator;
    
    /**
     * Gets the full alarm list, not the filtered table rows, each time its tab is selected.
     */
    private AlarmStatPanel alarmStatPanel = new AlarmStatPanel();
    
    private JTabbedPane tabbedPane;
    
    /**
     * Master copy of all alarms given to the panel. As a CopyOnWriteArrayList, loops over it read
     * a snapshot, so adds or removes during a loop do not throw.
     */
    private List<Alarm> alarmList = new CopyOnWriteArrayList<>();
    
    /**
     * Query condition to preselect when the query view is opened; null means the view opens with
     * an empty condition list.
     */
    private AlarmQueryCondition currentAlarmQueryCondition;
    
    /**
     * Only stores the value; it is read when the select-condition button is pressed, not at this
     * point.
     */
    public void setCurrentAlarmQueryCondition(AlarmQueryCondition currentAlarmQueryCondition) {
        this.currentAlarmQueryCondition = currentAlarmQueryCondition;
    }

    /**
     * isNavigator must be set before constructUi, because it decides whether
     * contructTableNavigatorPanel creates a navigator at all.
     */
    public AlarmListPanel(boolean isNavigator) {
        this.isNavigator = isNavigator;
        constructUi();
        initAction();
    }
    
    public void setAlarmList(List<Alarm> alarmList) {
        // Replaces rather than merges: both the master list and the table are emptied first, so a
        // null or empty argument leaves the panel blank.
        clearAlarms();
        if (CollectionUtils.isNotEmpty(alarmList)) {
            this.alarmList.addAll(alarmList);
            // Rows are added only through the filter, so the severity boxes ticked at that moment
            // decide what the table shows.
            filterAlarms();
        }
    }

    /**
     * 获取所有的告警数据
     * 
     * @return List<Alarm>
     */
    public List<Alarm> getAllAlarms() {
        // Returns the live master list rather than a copy, so changes made by the caller show up
        // in this panel.
        return alarmList;
    }
    
    /**
     * 删除告警
     * @param deletedAlarms
     */
    public void deleteAlarms(List<Alarm> deletedAlarms) {
        // The master list uses removeAll, which depends on Alarm equality, but the table removes
        // rows by matching the "id" column.
        alarmList.removeAll(deletedAlarms);
        alarmDisplayTable.deleteDataByUniqueColumn(deletedAlarms, "id");
    }
    
    /**
     * 更新告警
     * @param updatedAlarms
     */
    public void updateAlarm(List<Alarm> updatedAlarms) {
        // For each updated alarm, every stored alarm with the same id takes on its values through
        // copy; there is no break, so duplicates with that id are all updated.
        for (Alarm updatedAlarm : updatedAlarms) {
            for (Alarm alarm : alarmList) {
                if (!alarm.getId().equals(updatedAlarm.getId())) {
                    continue;
                }
                alarm.copy(updatedAlarm);
            }
        }
        // The table is given the updated objects themselves, not the copies in alarmList, to
        // refresh the shown rows.
        alarmDisplayTable.updateAlarmStatus(updatedAlarms.toArray(new Alarm[0]));
    }
    
    /**
     * @return AlarmDisplayTable
     */
    public AlarmDisplayTable getAlarmDisplayTable() {
        return this.alarmDisplayTable;
    }
    
    /**
     * 获取选择的告警
     * 
     * @return List<Alarm>
     */
    public List<Alarm> getSelectedAlarms() {
        // Only rows that are visible after filtering can be selected, so hidden alarms are never
        // returned.
        return this.alarmDisplayTable.getSelectRowDatas();
    }
    
    /**
     * 清空所有的告警
     */
    public void clearAlarms() {
        // Both stores are cleared together so the table never shows alarms that are no longer in
        // alarmList.
        alarmList.clear();
        alarmDisplayTable.getTableModel().clearRawData();
    }
    
    public TTableDradetiaNavigator getTableNavigator() {
        return tableNavigator;
    }
    
    /**
     * The root layout has a single cell, which the tabbed pane fills.
     */
    private void constructUi() {
        double[][] ds = {{ -1 }, { -1 }};
        this.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        
        tabbedPane = DradetiaSwingFactory.getTabbedPane();
        this.add(tabbedPane, "0,0,f,f");
        
        // 添加显示告警列表界面
        tabbedPane.addTab(ClientContext.getString("alarm.tableTitle"), constructAlarmDisplayTable());
        
        // 添加显示告警统计界面
        tabbedPane.addTab(ClientContext.getString("alarm.stat.result"), this.alarmStatPanel);
    }
    
    /**
     * <br>功能简述:创建告警显示列表
     * @return
     */
    private JPanel constructAlarmDisplayTable() {
        // Three rows: the severity check boxes at height 30, the navigator at height 30, and the
        // table in the remaining space, with 10-pixel side margins.
        double[][] ds = {{ 10, -1, 10 }, { 30, 30, -1} };
        
        JPanel alarmDisplayTablePanel = DradetiaSwingFactory.getPanel();
        alarmDisplayTablePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        
        // The table panel must be built first, because contructTableNavigatorPanel reads
        // alarmDisplayTable to create the helper and get the model.
        JPanel tablePanel = contructTablePanel();
        
        JPanel tableNavigatorPanel = contructTableNavigatorPanel(); 
        
        JPanel alarmSeverityPanel = constructAlarmSeverityPanel();
        alarmDisplayTablePanel.add(alarmSeverityPanel, "1,0,f,c");
        alarmDisplayTablePanel.add(tableNavigatorPanel, "1,1,f,c");
        alarmDisplayTablePanel.add(tablePanel, "1,2,f,f");
        return alarmDisplayTablePanel;
    }
    
    /**
     * 构造告警显示表格
     * 
     * @return
     */
    private JPanel contructTablePanel() {
        JPanel tablePanel = DradetiaSwingFactory.getPanel();
        tablePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        // The table is created here, so it exists before the scroll pane, the button panel and the
        // navigator refer to it.
        alarmDisplayTable = new AlarmDisplayTable();
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(alarmDisplayTable);
        scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 6, 0));
        tablePanel.add(scrollPane, BorderLayout.CENTER);
        tablePanel.add(constructBtnPanel(), BorderLayout.EAST);        
        return tablePanel;
    }
    
    /**
     * 构造告警表格导航条
     * 
     * @return
     */
    private JPanel contructTableNavigatorPanel() {
        
        JPanel tableNavigatorPanel = DradetiaSwingFactory.getPanel();
        
        double[][] ds = {{ -1, 4 }, { -1 }};
        tableNavigatorPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        
        // The helper is created even without a navigator, because initAction always registers it
        // on the table.
        tableActionHelper = new TableActionHelper(alarmDisplayTable);
        TTableModel model = alarmDisplayTable.getTableModel();
        // These values are handed to the navigator as its option list and are used only when a
        // navigator is created.
        int[] options = new int[] {0, 20, 30, 50, 100};
        if (isNavigator) {
            tableNavigator = new TTableDradetiaNavigator(model, options);
            tableNavigatorPanel.add(tableNavigator, "0,0,f,f");
            // Without a navigator the returned panel stays empty, yet it still takes its 30-pixel
            // row in the parent layout.
            this.tableNavigator.setRemainNumber(0);
        } 
        return tableNavigatorPanel;
    }

    private JPanel constructBtnPanel() {
        JPanel mainPanel = DradetiaSwingFactory.getPanel();
        mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        
        
        // The buttons sit in a 160-wide column, between a 10-pixel left margin and a 4-pixel right
        // margin, with rows from getTableLayoutRowParam(10).
        double[][] ds = {{ 10, 160, 4 }, DradetiaSwingFactory.getTableLayoutRowParam(10) };
        JPanel btnPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
        mainPanel.add(btnPanel, BorderLayout.CENTER);
        
        JPanel helpBtnPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        helpBtn = DradetiaSwingFactory.getHelpButton(null);
        mainPanel.add(helpBtnPanel, BorderLayout.SOUTH);
        // Button rows are 1 + 2 * i: locate takes row 1, and each later button first increments i,
        // so ack goes to row 3, clear to row 5, and so on to close at row 17.
        int i = 0;
        locateBtn = DradetiaSwingFactory.getButton('L');
        locateBtn.setText("alarm.locate");
        btnPanel.add(locateBtn, "1," + 1 + ",1,f");
        
        ackBtn = DradetiaSwingFactory.getButton('A');
        ackBtn.setText("alarm.ack");
        btnPanel.add(ackBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        clearBtn = DradetiaSwingFactory.getButton('C');
        clearBtn.setText("alarm.clear");
        btnPanel.add(clearBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        ackAndClearBtn = DradetiaSwingFactory.getButton('H');
        ackAndClearBtn.setText("alarm.ackandclear");
        btnPanel.add(ackAndClearBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        delBtn = DradetiaSwingFactory.getButton('R');
        delBtn.setText("alarm.delete");
        btnPanel.add(delBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        alarmDetailBtn = DradetiaSwingFactory.getButton('D');
        alarmDetailBtn.setText("alarm.detail");
        btnPanel.add(alarmDetailBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        exportBtn = DradetiaSwingFactory.getButton('E');
        exportBtn.setText("alarm.export");
        btnPanel.add(exportBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        selectAlarmQueryConditionBtn = DradetiaSwingFactory.getButton('S');
        selectAlarmQueryConditionBtn.setText("alarm.select.alarmquerycondtion");
        btnPanel.add(selectAlarmQueryConditionBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        closeBtn = DradetiaSwingFactory.getButton('C');
        closeBtn.setText("alarm.close");
        btnPanel.add(closeBtn, "1," + (1 + 2 * (++i)) + ",1,f");
        
        return mainPanel;
    }
    
    private JPanel constructAlarmSeverityPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        panel.setLayout(DradetiaSwingFactory.getBorderLayout());
        JPanel alarmSeverityPanel = DradetiaSwingFactory.getPanel();
        double[][] ds = {{0, 82, 82, 82, 82, 4}, { 1, 22 }};
        alarmSeverityPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        // A mutable copy is made because Arrays.asList cannot remove elements; CLEARED and
        // INDETERMINATE get no check box.
        List<AlarmSeverity> alarmSeverities = new ArrayList<>(Arrays.asList(AlarmSeverity.values()));
        alarmSeverities.remove(AlarmSeverity.CLEARED);
        alarmSeverities.remove(AlarmSeverity.INDETERMINATE);
        alarmSeverityCheckBoxs = new JCheckBox[alarmSeverities.size()];
        for (int i = 0; i < alarmSeverities.size(); i++) {
            alarmSeverityCheckBoxs[i] = DradetiaSwingFactory.getCheckBox();
            // The text is the resource key "AlarmSeverity." plus the enum name, and
            // getSelectedAlarmSeverities compares against the localized string for that same key.
            alarmSeverityCheckBoxs[i].setText(AlarmSeverity.class.getSimpleName() + "." + alarmSeverities.get(i)); 
            // Check box i goes in column i + 1 of row 1; the four 82-wide columns hold the first
            // four severities.
            alarmSeverityPanel.add(alarmSeverityCheckBoxs[i], (i + 1) + ",1," + (i + 1) + ",1");
        }
        panel.add(alarmSeverityPanel, BorderLayout.CENTER);
        return panel;
    }
    
    private List<AlarmSeverity> getSelectedAlarmSeverities() {
        List<AlarmSeverity> alarmSeverities = new ArrayList<>();
        // Scans every enum value, including the two without a box, which therefore never match;
        // results come out in enum declaration order.
        for (AlarmSeverity alarmSeverity : AlarmSeverity.values()) {
            for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
                if (!alarmSeverityCheckBox.isSelected()) {
                    continue;
                }
                // A box counts for a severity only when its current text equals the localized
                // string for that severity's key; a box whose text differs matches nothing.
                if (alarmSeverityCheckBox.getText().equals(
                        ClientContext.getString(AlarmSeverity.class.getSimpleName() + "." + alarmSeverity))) {
                    alarmSeverities.add(alarmSeverity);
                    break;
                }
            }
        }
        
        return alarmSeverities;
    }
    
    private void filterAlarms() {
        List<AlarmSeverity> selectedAlarmSeverities = getSelectedAlarmSeverities();
        // Rows and the selection are both cleared, so no old selection is kept over rows that are
        // about to be replaced.
        alarmDisplayTable.getTableModel().clearRawData();
        alarmDisplayTable.getSelectionModel().clearSelection();
        
        // Every alarm whose severity is among the ticked boxes is shown; for example, ticking a
        // single box shows only alarms of that severity.
        if (!CollectionUtils.isEmpty(selectedAlarmSeverities)) {
            List<Alarm> displayAlarms = new ArrayList<>();
            for (Alarm alarm : alarmList) {
                if (!selectedAlarmSeverities.contains(alarm.getAlarmSeverity())) {
                    continue;
                }
                displayAlarms.add(alarm);
            }
            
            alarmDisplayTable.addRowDatas(displayAlarms);
        } else {
            // No box ticked means no filter, so every alarm in the master list is shown.
            alarmDisplayTable.addRowDatas(alarmList);
        }
    }
    
    private void initAction() {
        // 选择告警时将相关操作的按钮变的可选
        alarmDisplayTable.addTableListener(tableActionHelper);
        
        // 告警确认
        OpenAlarmAckViewAction openAlarmAckViewAction = new OpenAlarmAckViewAction("alarm_ack_view");
        // Each selection-sensitive action is bound to its button, registered with the helper, and
        // starts disabled until the helper sees rows selected.
        ackBtn.setAction(openAlarmAckViewAction);
        tableActionHelper.addSensitiveAction(openAlarmAckViewAction);
        openAlarmAckViewAction.setEnabled(false);
        
        // 告警清除
        OpenAlarmClearViewAction openAlarmClearViewAction = new OpenAlarmClearViewAction("alarm_clear_view");
        clearBtn.setAction(openAlarmClearViewAction);
        tableActionHelper.addSensitiveAction(openAlarmClearViewAction);
        openAlarmClearViewAction.setEnabled(false);
        
        // 告警确认和清除
        OpenAlarmAckAndClearViewAction openAlarmAckAndClearViewAction = 
                new OpenAlarmAckAndClearViewAction("OpenAlarmAckAndClearView");
        ackAndClearBtn.setAction(openAlarmAckAndClearViewAction);
        tableActionHelper.addSensitiveAction(openAlarmAckAndClearViewAction);
        openAlarmAckAndClearViewAction.setEnabled(false);
        
        // 查看告警详细信息
        OpenAlarmDetailViewAction openAlarmDetailAction = new OpenAlarmDetailViewAction("alarm_detail_view");
        alarmDetailBtn.setAction(openAlarmDetailAction);
        tableActionHelper.addSensitiveAction(openAlarmDetailAction);
        openAlarmDetailAction.setEnabled(false);
        
        // 删除告警
        DeleteHistoryAlarmAction deleteHistoryAlarmAction = new DeleteHistoryAlarmAction("alarm_delete");
        delBtn.setAction(deleteHistoryAlarmAction);
        tableActionHelper.addSensitiveAction(deleteHistoryAlarmAction);
        // For delete and locate the button is disabled rather than the action, but the helper
        // still receives the action.
        delBtn.setEnabled(false);
        
        // 导出告警到文件
        exportBtn.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                // Maps a field name to the renderer used for that column in the exported file, so
                // times, naming, causes, states, severities and types are written as shown rather
                // than as raw values.
                Map<String, DradetiaTableCellRenderer> renders = new HashMap<>();
                
                renders.put("source", new FullEqNamingRenderer());
                renders.put("createTime", new LongTimeTableCellRenderer());
                renders.put("updateTime", new LongTimeTableCellRenderer());
                renders.put("ackTime", new LongTimeTableCellRenderer());
                renders.put("clearTime", new LongTimeTableCellRenderer());
                renders.put("probableCause", new AlarmProbableCauseCellRender());
                renders.put("alarmState", new AlarmStateTableCellRenderer());
                renders.put("alarmSeverity", new AlarmSeverityRenderer());
                renders.put("alarmType", new AlarmTypeRenderer());
                renders.put("emsReceiveTime", new LongTimeTableCellRenderer());
                // Exports the table's current rows, leaving out the fields in
                // AlarmDisplayTable.notAddFields, and uses the table's window as the dialog
                // parent.
                ClientUtils.expertTable2File(alarmDisplayTable, Alarm.class, 
                        Arrays.asList(AlarmDisplayTable.notAddFields), renders,
                        SwingUtilities.getWindowAncestor(alarmDisplayTable));
            }
        });
        
        // 告警定位
        LocateAlarmAction locateAlarmAction = new LocateAlarmAction("alarm_locate");
        locateBtn.setAction(locateAlarmAction);
        tableActionHelper.addSensitiveAction(locateAlarmAction);
        locateBtn.setEnabled(false);
        
        // 选择告警查询条件
        selectAlarmQueryConditionBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
                FmQueryController fmQueryController = fmClientModule.getController(FmQueryModel.class, 
                        FmQueryView.class, FmQueryController.class);
                List<AbstractQueryCondition> queryConditions = new ArrayList<>();
                // A preset condition is added to the model list, and the controller's condition
                // list is set up for its type; without one the model gets an empty list.
                if (currentAlarmQueryCondition != null) {
                    queryConditions.add(currentAlarmQueryCondition);
                    fmQueryController.initQueryConditionList(currentAlarmQueryCondition.getQueryConditionType());
                }
                // 收集拓扑中所有EMS和OLT节点的命名
                List<OltNode> oltNodes = DomainTopoDataModel.getInstance().getAllElementsByType(OltNode.class);
                List<EqNaming> oltNamings = new ArrayList<>();
                List<EmsNode> emsNodes = DomainTopoDataModel.getInstance().getAllElementsByType(EmsNode.class);
                // EMS node IDs are added before OLT node IDs, and each node ID string becomes an
                // EqNaming that limits the query's choice of devices.
                for (EmsNode emsNode : emsNodes) {
                    oltNamings.add(new EqNaming(emsNode.getID().toString()));
                }
                for (OltNode oltNode : oltNodes) {
                    oltNamings.add(new EqNaming(oltNode.getID().toString()));
                }
                
                // The no-argument initData runs before the overload that takes the namings, and
                // the model is set afterwards, before the frame opens.
                fmQueryController.initData();
                fmQueryController.initData(oltNamings.toArray(new EqNaming[0]));
                fmQueryController.getClientModel().setModel(queryConditions);
                ClientContext.getWindowManager().openAsFrame(fmQueryController);
            }    
        });   
        
        // 处理选项卡切换事件
        this.tabbedPane.addChangeListener(new ChangeListener() {
            
            @Override
            public void stateChanged(ChangeEvent e) {
                if (e.getSource() instanceof JTabbedPane) {
                    JTabbedPane tab = (JTabbedPane) e.getSource();
                    // Statistics are recalculated only when their tab is selected, and from the
                    // full alarmList, so they ignore the severity filter and any changes made
                    // while the tab stays open.
                    if (tab.getSelectedComponent() == AlarmListPanel.this.alarmStatPanel) {
                        AlarmListPanel.this.alarmStatPanel.setAlarms(alarmList);
                    }
                }
            }
        });
        
        // 关闭按钮事件
        closeBtn.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent e) {
                // Closes the whole window that contains this panel, not just the panel.
                SwingUtilities.getWindowAncestor(AlarmListPanel.this).dispose();
            }
        });
        
        // Each box re-filters from the master list, so unticking a box brings back rows hidden
        // earlier without a new query.
        for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
            alarmSeverityCheckBox.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent event) {
                    filterAlarms();
                }
            });
        }
    }

}
