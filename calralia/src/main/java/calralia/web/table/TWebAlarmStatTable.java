/*
 * Publishes per-severity alarm counts as a web table. Each row is one AlarmSeverity from an
 * AlarmStateStatistics built over a data box. Each column shows the severity itself, its colour,
 * or its new, acknowledged or total alarm count. Two listeners mark the table dirty when alarm
 * states or severities change, so the next publish rebuilds the JSON from fresh counts.
 */
package calralia.web.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import calralia.AlarmSeverity;
import calralia.AlarmSeverityChangeListener;
import calralia.AlarmStateStatistics;
import calralia.TDataBox;
import calralia.CalraLiaUtil;

public class TWebAlarmStatTable extends TWebTable {

    //statitics attributes
    private AlarmStateStatistics statistics = null;

    public TWebAlarmStatTable() {
        this(new TDataBox());
    }

    public TWebAlarmStatTable(TDataBox dataBox) {
        this(dataBox, null);
    }

    /**
     * The listener fields are initialised before this body runs, even though they are declared
     * further down, so both registrations receive non-null listeners. rawData is taken from the
     * statistics' severity list, which makes each severity one row of the table.
     */
    public TWebAlarmStatTable(TDataBox dataBox, List alarmSeverities) {
        statistics = new AlarmStateStatistics(dataBox, alarmSeverities);
        statistics.getPropertyChangeSupport().addPropertyChangeListener("alarmstate", alarmStateListener);
        AlarmSeverity.addAlarmSeverityChangeListener(alarmSeverityListener);
        rawData = statistics.getSeverityList();
        setColumns(createColumns());
    }

    public AlarmStateStatistics getAlarmStateStatistics() {
        return statistics;
    }

    public TDataBox getDataBox() {
        return statistics.getDataBox();
    }

    /**
     * A null data box is rejected with a NullPointerException before the statistics object is
     * touched, so the statistics never hold a null box through this path.
     */
    public void setDataBox(TDataBox dataBox) {
        if (dataBox == null) {
            throw new NullPointerException("Cannot set a null TDataBox");
        }

        statistics.setDataBox(dataBox);
    }

    @Override
    protected Object[] getRowData(TWebTableColumn[] visibleColumns, Object row) {
        // Rows are cast to AlarmSeverity because rawData is the severity list, and counts are
        // boxed as Integer. A column name matching none of the five cases leaves null in its slot.
        // Example: visible columns AlarmSeverity and AlarmTotal give {severity, total alarm count
        // for that severity}.
        AlarmSeverity severity = (AlarmSeverity) row;
        Object[] rowData = new Object[visibleColumns.length];
        for (int i = 0; i < visibleColumns.length; i++) {
            Object value = null;
            TWebTableColumn column = visibleColumns[i];
            String name = column.getName();
            if (name.equals("AlarmSeverity")) {
                value = severity;
            } else if (name.equals("AlarmNew")) {
                value = new Integer(statistics.getNewAlarmCount(severity));
            } else if (name.equals("AlarmAcked")) {
                value = new Integer(statistics.getAcknowledgedAlarmCount(severity));
            } else if (name.equals("AlarmTotal")) {
                value = new Integer(statistics.getTotalAlarmCount(severity));
            } else if (name.equals("AlarmColor")) {
                value = severity.getColor();
            }
            rowData[i] = value;
        }

        return rowData;
    }

    //alarm severity change listener
    private AlarmSeverityChangeListener alarmSeverityListener = new AlarmSeverityChangeListener() {

        public boolean alarmSeverityChange() {
            dirty = true;
            return false;
        }
    };

    //alarmcount change listener
    private PropertyChangeListener alarmStateListener = new PropertyChangeListener() {

        public void propertyChange(PropertyChangeEvent evt) { //to force refresh
            dirty = true;
        }
    };

    /**
     * Labels come from CalraLiaUtil.getString with the column name as key.
     */
    private static TWebTableColumn[] createColumns() {
        return new TWebTableColumn[]{
           new TWebTableColumn("AlarmSeverity", CalraLiaUtil.getString("AlarmSeverity")),
           new TWebTableColumn("AlarmNew", CalraLiaUtil.getString("AlarmNew")),
           new TWebTableColumn("AlarmAcked", CalraLiaUtil.getString("AlarmAcked")),
           new TWebTableColumn("AlarmTotal", CalraLiaUtil.getString("AlarmTotal")),
           new TWebTableColumn("AlarmColor", CalraLiaUtil.getString("AlarmColor"))
        };
    }
}
