/*
 * Shows alarms as rows of a Swing table built on DradetiaTTable, with renderers for time,
 * severity, state, type, cause and source columns and a body popup menu taken from the FM client
 * module. A row click highlights the topology elements of the selected alarms' sources and
 * un-highlights the ones chosen by the click before, which are kept in oldSelectElements.
 * updateAlarmStatus overwrites matching rows in place by alarm id, and deleteAlarmBySource drops
 * rows whose source matches or is a child. canAck, canClear and canDelete judge the current
 * selection by alarm state.
 */
package com.dradetia.lorvero.fm.query.alarm.components;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.action.OpenAlarmDetailViewMouseDoubleClickAction;
import com.dradetia.lorvero.fm.view.renderer.AlarmProbableCauseCellRender;
import com.dradetia.lorvero.fm.view.renderer.AlarmSeverityRenderer;
import com.dradetia.lorvero.fm.view.renderer.AlarmStateTableCellRenderer;
import com.dradetia.lorvero.fm.view.renderer.AlarmTypeRenderer;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.DradetiaTTablePopupMenuFactory;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ListSelectionModel;

import org.springframework.util.CollectionUtils;

import calralia.Element;

/**
 * The String constants are column keys that match Alarm property names, used with getColumnByName
 * and setCell to reach a column without knowing its position.
 */
public class AlarmDisplayTable extends DradetiaTTable<Alarm> {

    // 告警ID
    public static final String ALARM_COLUMN_ID = "id";
    // 告警级别
    public static final String ALARM_COLUMN_ALARMSEVERITY = "alarmSeverity";
    // 事件说明
    public static final String ALARM_COLUMN_PROBABLECAUSE = "probableCause";
    // 事件类型
    public static final String ALARM_COLUMN_ALARMTYPE = "alarmType";
    // DB索引
    public static final String ALARM_COLUMN_ALARMINDEX = "alarmIndex";
    // 事件状态
    public static final String ALARM_COLUMN_ALARMSTATE = "alarmState";

    // 事件影响设备
    public static final String ALARM_COLUMN_AFFECTEDOBJECTS = "affectedObjects";

    // 是否影响业务
    public static final String ALARM_COLUMN_ISAFFECTSERVICE = "isAffectService";
    // 是否可清除
    public static final String ALARM_COLUMN_ISCLEARABLE = "isClearable";
    // EMS上报时间
    public static final String ALARM_COLUMN_CREATETIME = "createTime";

    // EMS接收时间
    public static final String ALARM_COLUMN_EMSRECEIVETIME = "emsReceiveTime";
    // 更新时间
    public static final String ALARM_COLUMN_UPDATETIME = "updateTime";
    // 告警次数
    public static final String ALARM_COLUMN_COUNT = "count";
    // 网元编号
    public static final String ALARM_COLUMN_SOURCE = "source";
    // 事件来源
    public static final String ALARM_COLUMN_SOURCETYPE = "sourceType";
    // 确认人员
    public static final String ALARM_COLUMN_WHOACK = "whoAck";
    // 确认时间
    public static final String ALARM_COLUMN_ACKTIME = "ackTime";
    // 清除人员
    public static final String ALARM_COLUMN_WHOCLEAR = "whoClear";
    // 清除时间
    public static final String ALARM_COLUMN_CLEARTIME = "clearTime";
    // 告警工单编号
    public static final String ALARM_COLUMN_MEMO = "memo";
    // 事件详解
    public static final String ALARM_COLUMN_DES = "des";
    // 处理指导
    public static final String ALARM_COLUMN_ADVICE = "advice";
    // 上层网元ID
    public static final String ALARM_UPLINK_SOURCE = "upLinkSource";
    // 告警类型
    public static final String ALARM_COLUMN_CODE = "alarmCode";
    // 设备类型
    public static final String ALARM_DEVICE_TYPE = "deviceType";

    /**
     * Passed together with notAddFields to the superclass constructor; "count", "createTime" and
     * the other keys here still get renderers and are written by updateAlarmStatus, so they remain
     * columns of the model.
     */
    private static final String[] suppressFields = { "id", // 告警ID
            "alarmIndex", // DB索引
            "createTime", // EMS上报时间
            "count", //告警次数
            "emsReceiveTime", //接受时间
            "whoAck", // 确认人员
            "whoClear",//清除人员
            "memo",//告警工单编号
            "des",//事件详解
            "advice",//处理指导
            "upLinkSource",//上层网元ID
            "deviceType"
    };

    // 不在列表展示的字段
    public static final String[] notAddFields = {
            "affectedObjects",//事件影响设备
            "isAffectService",//是否影响业务
            "isClearable",//是否可清除
            "alarmCode",//告警类型
    };

    private static final long serialVersionUID = 1133159099034596740L;

    /**
     * contructUi runs only after the superclass constructor has been given Alarm.class and both
     * field lists, since its renderer setup looks columns up by name.
     */
    public AlarmDisplayTable() {
        // supperField 告警列表不显示的字段
        super(Alarm.class, suppressFields, notAddFields);
        contructUi();
        initAction();
    }

    private void contructUi() {
        // Several rows may be selected at once, so the click handler and the canAck, canClear and
        // canDelete checks all work on lists of alarms.
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setTableCellRederer();// 设置显示样式
        setTableColumnWidth();// 设置显示宽度
        FmClientModule fmModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
        // The "alarm.list" key together with the FM module decides which entries the right-click
        // menu on the table body offers.
        final DradetiaTTablePopupMenuFactory menuFactory = new DradetiaTTablePopupMenuFactory(fmModule, "alarm.list");
        setTableBodyPopupMenuFactory(menuFactory);
        setTableHeaderPopupMenuFactory(null); //禁止表头右键
    }

    /**
     * Holds the elements highlighted by the last click so the next click can un-highlight them; it
     * is replaced by a new list on each selection and is never emptied in between.
     */
    List<Element> oldSelectElements = new ArrayList<Element>();

    private void initAction() {
        // Double-click opening of the detail view is a separate listener, so a double click also
        // runs the single-click highlighting below.
        addMouseListener(new OpenAlarmDetailViewMouseDoubleClickAction());

        // 单击选中告警对应的设备
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent event) {
                // 取消选择时，清除之前选中的设备
                if (getSelectedRow() == -1) {
                    // With nothing selected, the old elements are only un-highlighted; the list
                    // keeps them, so a later click un-highlights them again without harm.
                    for (final Element e : oldSelectElements) {
                        if (e != null) {
                            e.setSelected(false);
                        }
                    }
                    return;
                }

                // Clearing the old highlight before setting the new one means that after clicking
                // row A and then row B, only B's elements stay selected.
                for (final Element e : oldSelectElements) {
                    if (e != null) {
                        e.setSelected(false);
                    }
                }
                final int rowIndex = getSelectedRow();
                // Reads the selection again and stops if nothing is selected.
                if (rowIndex == -1) {
                    return;
                }

                List<Alarm> selectRowDatas = getSelectRowDatas();
                if (selectRowDatas != null && !selectRowDatas.isEmpty()) {
                    List<EqNaming> neNamings = new ArrayList<>();
                    for (Alarm alarm : selectRowDatas) {
                        // Each selected alarm contributes its source; two alarms on the same
                        // device add the same naming twice.
                        neNamings.add(alarm.getSource());
                    }

                    // The lookup result may contain null entries, which is why every loop over
                    // these elements skips nulls.
                    final List<Element> elementsByEqNamings = TopoUtils.getElementsByEqNamings(neNamings);
                    oldSelectElements = elementsByEqNamings;
                    for (final Element element : oldSelectElements) {
                        if (element != null) {
                            element.setSelected(true);
                        }
                    }
                    return;
                }
            }
        });
    }

    private void setTableColumnWidth() {
    }

    /**
     * 关键字段表格显示
     */
    private void setTableCellRederer() {
        getColumnByName(ALARM_COLUMN_SOURCE).setCellRenderer(new FullEqNamingRenderer());
        getColumnByName(ALARM_COLUMN_CREATETIME).setCellRenderer(new LongTimeTableCellRenderer());
        getColumnByName(ALARM_COLUMN_UPDATETIME).setCellRenderer(new LongTimeTableCellRenderer());
        getColumnByName(ALARM_COLUMN_ACKTIME).setCellRenderer(new LongTimeTableCellRenderer());
        getColumnByName(ALARM_COLUMN_CLEARTIME).setCellRenderer(new LongTimeTableCellRenderer());
        getColumnByName(ALARM_COLUMN_PROBABLECAUSE).setCellRenderer(new AlarmProbableCauseCellRender());
        getColumnByName(ALARM_COLUMN_ALARMSTATE).setCellRenderer(new AlarmStateTableCellRenderer());
        getColumnByName(ALARM_COLUMN_ALARMSEVERITY).setCellRenderer(new AlarmSeverityRenderer());
        getColumnByName(ALARM_COLUMN_ALARMTYPE).setCellRenderer(new AlarmTypeRenderer());
        getColumnByName(ALARM_COLUMN_EMSRECEIVETIME).setCellRenderer(new LongTimeTableCellRenderer());
    }

    /**
     * Alarms are keyed by id and the first alarm with a given id wins: for ids 5, 5, 9 the second
     * 5 is skipped. Rows whose key is not in the map stay as they are, and no rows are added for
     * alarms the table does not already hold.
     */
    public void updateAlarmStatus(Alarm... alarms) {
        Map<Long, Alarm> dbIndexs = new HashMap<>();
        for (Alarm alarm : alarms) {
            if (dbIndexs.containsKey(alarm.getId())) {
                continue;
            }
            dbIndexs.put(alarm.getId(), alarm);
        }
        // The raw row vectors are changed directly instead of being rebuilt, so each row keeps its
        // place in the table.
        Vector<Vector> vector = this.getTableModel().getRawData();
        for (int i = 0; i < vector.size(); i++) {
            Vector row = vector.get(i);
            // The value at raw position 3 of each row is cast to Long and looked up among the
            // alarm ids.
            Long dbIndex = (Long) row.get(3);
            if (dbIndexs.keySet().contains(dbIndex)) {
                this.getTableModel().getRowIndex(row);
                Alarm alarm = dbIndexs.get(dbIndex);
                // Rows are updated in place, each value in the cell of its column.
                setCell(row, "id", alarm.getId());
                setCell(row, "alarmIndex", alarm.getAlarmIndex());
                setCell(row, "alarmSeverity", alarm.getAlarmSeverity());
                setCell(row, "probableCause", alarm.getProbableCause());
                setCell(row, "source", alarm.getSource());
                setCell(row, "createTime", alarm.getCreateTime());
                setCell(row, "alarmType", alarm.getAlarmType());
                setCell(row, "alarmState", alarm.getAlarmState());
                setCell(row, "emsReceiveTime", alarm.getEmsReceiveTime());
                setCell(row, "updateTime", alarm.getUpdateTime());
                setCell(row, "count", alarm.getCount());
                setCell(row, "sourceType", alarm.getSourceType());
                setCell(row, "whoAck", alarm.getWhoAck());
                setCell(row, "ackTime", alarm.getAckTime());
                setCell(row, "whoClear", alarm.getWhoClear());
                setCell(row, "clearTime", alarm.getClearTime());
                setCell(row, "des", alarm.getDes());
                setCell(row, "memo", alarm.getMemo());
                setCell(row, "advice", alarm.getAdvice());
            }
        }
        // One change event is fired after every row has been written, so the view repaints once
        // instead of once per cell.
        super.tableModel.fireTableDataChanged();
    }

    private void setCell(Vector row, String column, Object value) {
        // The position is resolved by column name through the model each time, so callers only
        // need the property key.
        row.setElementAt(value, getTableModel().getRawColumnIndexByName(column));
    }

    /**
     * Matching rows are collected first and removed in a second loop; removing inside the indexed
     * loop would shift the rest of the vector and skip the row that follows each removal.
     */
    public void deleteAlarmBySource(EqNaming source) {
        Vector<Vector> vector = this.getTableModel().getRawData();
        List<Vector> deletedRows = new ArrayList<>();
        for (int i = 0; i < vector.size(); i++) {
            Vector row = vector.get(i);
            // The value at raw position 7 of each row is cast to EqNaming and taken as the alarm's
            // source.
            EqNaming alarmSource = (EqNaming) row.get(7);
            // A row goes when its source equals the given one or when isChild(source) on the row's
            // source returns true.
            if (alarmSource.isChild(source) || alarmSource.equals(source)) {
                deletedRows.add(row);
            }
        }
        for (Vector rowData:deletedRows){
            this.getTableModel().removeRow(rowData);
        }
    }


    /**
     * 是否可以确认告警
     * 所有所选的告警中只要存在至少一条可确认，返回true
     * @return 是true,否false
     */
    public boolean canAck() {
        // A null or empty selection gives false. For a selection of one acked alarm and one
        // cleared alarm the loop finds no match and returns false; adding one unacked, uncleared
        // alarm makes it true.
        List<Alarm> alarms = getSelectRowDatas();
        if (CollectionUtils.isEmpty(alarms)) {
            return false;
        }
        for (Alarm alarm : alarms) {
            if (!alarm.getAlarmState().isAcked() && !alarm.getAlarmState().isCleared()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any selected alarm is not cleared; a null or empty selection gives false.
     */
    public boolean canClear() {
        List<Alarm> alarms = getSelectRowDatas();
        if (CollectionUtils.isEmpty(alarms)) {
            return false;
        }
        for (Alarm alarm : alarms) {
            if (!alarm.getAlarmState().isCleared()) {
                return true;
            }
        }
        return false;
    }

    public boolean canDelete() {
        // An empty or null selection gives false even though no alarm in it is uncleared;
        // otherwise one uncleared alarm among many cleared ones blocks the whole delete.
        List<Alarm> alarms = getSelectRowDatas();
        if (CollectionUtils.isEmpty(alarms)) {
            return false;
        }
        // 只有所选告警全部已清除时才可删除
        for (Alarm alarm : alarms) {
            if (!alarm.getAlarmState().isCleared()) {
                return false;
            }
        }
        return true;
    }
}
