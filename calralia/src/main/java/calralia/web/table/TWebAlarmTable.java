/*
 * Publishes every alarm of a data box's alarm model as a web table whose columns read alarm
 * properties through reflective accessor methods. Alarm additions, removals, clears and property
 * changes all mark the table dirty, so the next publish rebuilds its rows.
 */
package calralia.web.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;

import calralia.AlarmModelEvent;
import calralia.AlarmModelListener;
import calralia.TDataBox;
import calralia.CalraLiaUtil;
import calralia.base.A.E.H;

public class TWebAlarmTable extends TWebTable {

    //datasource attributes
    private TDataBox dataBox = null;
    private AlarmModelListener alarmModelListener = new AlarmModelListener() {

        public void alarmAdded(AlarmModelEvent event) {
            setDirty(true);
        }

        public void alarmRemoved(AlarmModelEvent event) {
            setDirty(true);
        }

        public void alarmCleared(AlarmModelEvent event) {
            setDirty(true);
        }
    };
    private PropertyChangeListener alarmPropertyListener = new PropertyChangeListener() {

        public void propertyChange(PropertyChangeEvent event) {
            setDirty(true);
        }
    };
    static Class cachedAlarmClass;

    public TWebAlarmTable(TDataBox dataBox) {
        this(dataBox, createDefaultColumns());
    }

    public TWebAlarmTable(TDataBox dataBox, TWebTableColumn[] columns) {
        // The alarm list is handed to the base table before the data box is stored. dataBox must
        // not be null, because it is dereferenced here before anything else.
        super(dataBox.getAlarmModel().getAllAlarms(), columns);
        this.dataBox = dataBox;
        //register model listeners
        this.dataBox.getAlarmModel().addAlarmModelListener(alarmModelListener);
        this.dataBox.getAlarmModel().addAlarmPropertyChangeListener(alarmPropertyListener);
    }

    /**
     * Eight default columns, one per alarm property; ackUserID and clearedTime start hidden.
     */
    private static TWebTableColumn[] createDefaultColumns() {
        return new TWebTableColumn[]{
                    createColumn("alarmID", true),
                    createColumn("alarmSeverity", true),
                    createColumn("acked", true),
                    createColumn("elementID", true),
                    createColumn("probableCause", true),
                    createColumn("ackUserID", false),
                    createColumn("ackTime", true),
                    createColumn("clearedTime", false)
                };
    }

    private static TWebTableColumn createColumn(String property, boolean visible) {
        // The calralia.Alarm class is looked up once and kept in a static field for later columns.
        // A missing class becomes a NoClassDefFoundError rather than a checked exception.
        Class alarmClass = cachedAlarmClass;
        if (alarmClass == null) {
            try {
                alarmClass = Class.forName("calralia.Alarm");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedAlarmClass = alarmClass;
        }
        Method readMethod = H.B(alarmClass, property);
        // The label key is the property prefixed with alarm.property., so alarmID looks up
        // alarm.property.alarmID. The read method's return type is passed to the second H.B
        // lookup.
        return new TWebTableColumn(property, CalraLiaUtil.getString(new StringBuffer("alarm.property.").append(property).toString()), null, visible, alarmClass, readMethod, H.B(alarmClass, property, readMethod.getReturnType()));
    }
}
