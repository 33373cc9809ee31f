package calralia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calralia UI library: the alarms an element carries - its own new alarms and
 * the severity propagated from its children. The views draw the highest of them.
 */
public class AlarmState implements Serializable {
	private static final long serialVersionUID = 1L;

	private final AbstractElement element;
	private final List newAlarms = new ArrayList();
	private AlarmSeverity propagateSeverity;

	public AlarmState(AbstractElement element) {
		this.element = element;
	}

	public void addNewAlarm(AlarmSeverity severity) {
		if (severity != null) {
			newAlarms.add(severity);
			changed();
		}
	}

	public void removeAllNewAlarms() {
		newAlarms.clear();
		changed();
	}

	public AlarmSeverity getHighestNativeNewAlarmSeverity() {
		AlarmSeverity highest = null;
		for (Object o : newAlarms) {
			AlarmSeverity s = (AlarmSeverity) o;
			if (highest == null || s.compareTo(highest) > 0) {
				highest = s;
			}
		}
		return highest;
	}

	public AlarmSeverity getPropagateSeverity() {
		return propagateSeverity;
	}

	public void setPropagateSeverity(AlarmSeverity propagateSeverity) {
		this.propagateSeverity = propagateSeverity;
		changed();
	}

	/** The highest of the element's own alarms and the propagated severity; null if none. */
	public AlarmSeverity getHighestOverallAlarmSeverity() {
		AlarmSeverity highest = getHighestNativeNewAlarmSeverity();
		if (propagateSeverity != null && (highest == null || propagateSeverity.compareTo(highest) > 0)) {
			return propagateSeverity;
		}
		return highest;
	}

	public boolean isEmpty() {
		return newAlarms.isEmpty() && propagateSeverity == null;
	}

	private void changed() {
		if (element != null) {
			element.firePropertyChange("alarmState", null, this);
		}
	}
}
