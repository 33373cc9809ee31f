package calralia;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the calralia UI library: the alarm severities an element shows, each with a name,
 * a colour and a level (a higher level is more severe).
 */
public final class AlarmSeverity implements Comparable<AlarmSeverity>, Serializable {
	private static final long serialVersionUID = 1L;

	public static final AlarmSeverity CRITICAL = new AlarmSeverity("Critical", 500, new Color(255, 0, 0));
	public static final AlarmSeverity MAJOR = new AlarmSeverity("Major", 400, new Color(255, 128, 0));
	public static final AlarmSeverity MINOR = new AlarmSeverity("Minor", 300, new Color(255, 255, 0));
	public static final AlarmSeverity WARNING = new AlarmSeverity("Warning", 200, new Color(0, 255, 255));
	public static final AlarmSeverity INDETERMINATE = new AlarmSeverity("Indeterminate", 100, new Color(192, 0, 192));
	public static final AlarmSeverity CLEARED = new AlarmSeverity("Cleared", 0, new Color(0, 192, 0));

	private static final List ALL = Collections.unmodifiableList(new ArrayList(
			Arrays.asList(CRITICAL, MAJOR, MINOR, WARNING, INDETERMINATE, CLEARED)));

	private final String name;
	private final int value;
	private final Color color;

	private AlarmSeverity(String name, int value, Color color) {
		this.name = name;
		this.value = value;
		this.color = color;
	}

	public static List getAllSeverity() {
		return ALL;
	}

	/** The severity with this name (case ignored), or null. */
	public static AlarmSeverity getAlarmSeverity(String name) {
		for (Object o : ALL) {
			if (((AlarmSeverity) o).name.equalsIgnoreCase(name)) {
				return (AlarmSeverity) o;
			}
		}
		return null;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}

	public Color getColor() {
		return color;
	}

	/** Null (no alarm) ranks below every severity. */
	public int compareTo(AlarmSeverity other) {
		return other == null ? 1 : value - other.value;
	}

	private Object readResolve() {
		AlarmSeverity same = getAlarmSeverity(name);
		return same != null ? same : this;
	}

	public String toString() {
		return name;
	}
}
