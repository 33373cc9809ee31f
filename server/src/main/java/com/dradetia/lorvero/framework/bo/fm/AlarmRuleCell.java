/*
 * Holds one criterion of an alarm rule, embedded in its owner: a source, probable cause, severity
 * and device type, where null means "not constrained". Cells are built directly, copied from an
 * alarm, or generated in bulk by getAlarmRuleCells, which crosses the given value lists. match
 * then tests one alarm against one cell. Once a probable cause is set, severity stops counting in
 * match, equals and hashCode, and device type also stops counting in equals and hashCode.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.util.BoUtils;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Embeddable;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * Alarm rule subsidiary class. Used in {@link com.dradetia.lorvero.framework.bo.fm.AlarmRule}
 * 
 */
@Embeddable
public class AlarmRuleCell extends Bo{

	private static final long serialVersionUID = 5545401874205177051L;

	/**
	 * Severity is persisted through EnumUserType, which receives the enum class name as a
	 * parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity") })
	private AlarmSeverity alarmSeverity = null;

	/**
	 * Source is persisted through its own EqNaming user type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming source = null;

	private ProbableCause probableCause = null;
	
	/**
	 * Device type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType")
	private DeviceType deviceType = null;

	
	/**
	 * Leaves every field null. A cell left in this state never matches any alarm.
	 */
	public AlarmRuleCell() {
	}
	
	/**
	 * Constructor. Generation meta-cell from input <code>alarm</code>
	 * 
	 * @param alarm
	 */
	public AlarmRuleCell(Alarm alarm) {
		// Copies source, cause and severity but not device type, so the new cell accepts any
		// device type. A null alarm fails here.
		setSource(alarm.getSource());
		setProbableCause(alarm.getProbableCause());
		setAlarmSeverity(alarm.getAlarmSeverity());
	}

	/**
	 * Constructor
	 * 
	 * @param source
	 * @param probableCause
	 * @param alarmSeverity
	 */
	public AlarmRuleCell(EqNaming source, ProbableCause probableCause,
			AlarmSeverity alarmSeverity) {
		// Device type stays null, so it is not constrained.
		this.source = source;
		this.probableCause = probableCause;
		this.alarmSeverity = alarmSeverity;
	}

	/**
	 * Constructor
	 * 
	 * @param source
	 * @param probableCause
	 * @param alarmSeverity
	 * @param type
	 */
	public AlarmRuleCell(EqNaming source, ProbableCause probableCause,
			AlarmSeverity alarmSeverity, DeviceType type) {
		this.source = source;
		this.probableCause = probableCause;
		this.alarmSeverity = alarmSeverity;
		this.deviceType = type;
	}

	/**
	 * @return the probableCause
	 */
	public ProbableCause getProbableCause() {
		return probableCause;
	}

	/**
	 * @param probableCause
	 *            the probableCause to set
	 */
	public void setProbableCause(ProbableCause probableCause) {
		this.probableCause = probableCause;
	}

	/**
	 * @param source
	 *            the source to set
	 */
	public void setSource(EqNaming source) {
		this.source = source;
	}

	/**
	 * @return the source
	 */
	public EqNaming getSource() {
		return source;
	}

	/**
	 * @return the deviceType
	 */

	public DeviceType getDeviceType() {
		return deviceType;
	}

	/**
	 * @param deviceType
	 *            the deviceType to set
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {

		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		}
		if (!(o instanceof AlarmRuleCell)) {
			return false;
		}
		AlarmRuleCell cell = (AlarmRuleCell) o;
		// Source and cause are always compared. Severity and device type are compared only when
		// this cell's cause is null. For example, two cells with the same source and cause but
		// severities MAJOR and MINOR are equal.
		return BoUtils.boCompare(this.source, cell.getSource())
				&& BoUtils.boCompare(this.probableCause, cell.getProbableCause())
				&& ((this.probableCause != null) ||
						(BoUtils.boCompare(this.alarmSeverity, cell
						.getAlarmSeverity())&& BoUtils.boCompare(
						this.deviceType, cell.getDeviceType())));
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {

		// Follows the same ignore rule as equals, so equal cells get equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((probableCause == null) ? 0 : probableCause.hashCode());
		result = prime * result + ((source == null) ? 0 : source.hashCode());
		// Uses the enum name's string hash, which does not change between JVM runs. It adds 0
		// whenever a cause is set, because equals then ignores severity.
		result = prime
				* result
				+ ((probableCause != null || alarmSeverity == null) ? 0 : alarmSeverity.name().hashCode());
		result = prime * result
				+ ((probableCause != null || deviceType == null) ? 0 : deviceType.name().hashCode());
		return result;
	}

	/**
	 * @param alarmSeverity
	 *            the alarmSeverity to set
	 */
	public void setAlarmSeverity(AlarmSeverity alarmSeverity) {
		this.alarmSeverity = alarmSeverity;
	}

	/**
	 * @return the alarmSeverity
	 */
	public AlarmSeverity getAlarmSeverity() {
		return alarmSeverity;
	}

	/**
	 * if <code>alarm</code> matches this meta-cell.
	 * 
	 * @param alarm
	 * @return
	 */
	public boolean match(Alarm alarm) {
		// A cell with no constraints returns false. It does not act as a catch-all.
		if (alarmSeverity == null && source == null && probableCause==null
				&& deviceType == null) {
			return false;
		} else if (source != null) 
		{
			// Source names containing "slot" are matched by name rather than by EqNaming equality.
			if (source.getName().contains("slot")) {
				if (source.getName().contains("ge")) {
					String sourceName = source.getName();
					// For a "ge" source, only the first "/" segment counts. For example,
					// "slot3/ge1" gives "slot3", so an alarm whose source name is "slot3/"
					// matches. Severity is checked only when cause is null and severity is set.
					String[] sourceNames = sourceName.split("/");
					return (sourceNames[0] + "/").equals(alarm.getSource()
							.getName())
							&&  (probableCause != null || alarmSeverity == null 
							|| alarmSeverity.equals(alarm.getAlarmSeverity()))
							&& (probableCause == null ||
							probableCause.equals(alarm.getProbableCause()))
							&& (deviceType == null || deviceType
									.equals(alarm.getDeviceType()));
				} else {
					// For other slot sources, the alarm's uplink source name must contain this
					// cell's source name. An alarm with no uplink source never matches.
					EqNaming eq = alarm.getUpLinkSource();
					if (eq == null) {
						return false;
					} else {
						return eq.getName().contains(source.getName())
								&& (probableCause != null || alarmSeverity == null
								|| alarmSeverity.equals(alarm.getAlarmSeverity()))
								&& (probableCause == null ||
								probableCause.equals(alarm.getProbableCause()))
								&& (deviceType == null || deviceType
										.equals(alarm.getDeviceType()));
					}
				}
			} else {
				// For any other source, EqNaming equality is required, and then the same severity,
				// cause and device-type tests apply.
				return (source.equals(alarm.getSource()) )&& (probableCause != null || alarmSeverity == null 
							|| alarmSeverity.equals(alarm.getAlarmSeverity()))
							&& (probableCause == null || probableCause.equals(alarm.getProbableCause()))
							&& (deviceType == null || deviceType
									.equals(alarm.getDeviceType()));
			}
		} else {//source == null
			// With no source, only the other three fields count. Each null field accepts any
			// value, and severity is skipped once a cause is set.
			return (probableCause != null || alarmSeverity == null 
					|| alarmSeverity.equals(alarm.getAlarmSeverity()))
					&& (probableCause == null || probableCause.equals(alarm.getProbableCause()))
					&& (deviceType == null || deviceType.equals(alarm.getDeviceType()));
		}
	}
	
	/**
	 * Create META-RULE List using variable combination
	 * 
	 * @param alarmSeveritys
	 * @param sources
	 * @param probableCauses
	 * @param deviceTypes
	 * @return
	 */
	public static List<AlarmRuleCell> getAlarmRuleCells(List<AlarmSeverity> alarmSeveritys, List<EqNaming> sources, List<String> probableCauses,
			List<DeviceType> deviceTypes) {
		// Picks one leading list in this order: causes, then severities, then device types, then
		// sources alone. A lower list is ignored when a higher one is present, except that device
		// types and sources are always crossed in. For example, causes [A,B], device types [D1]
		// and sources [S1,S2] give 2×1×2 = 4 cells, all with null severity.
		List<AlarmRuleCell> ruleCells = new ArrayList<AlarmRuleCell>();

		if (CollectionUtils.isEmpty(alarmSeveritys)
				&& CollectionUtils.isEmpty(sources)
				&& CollectionUtils.isEmpty(probableCauses)
				&& CollectionUtils.isEmpty(deviceTypes)) {
			// When all four lists are null or empty, the result is an empty list, not a single
			// empty cell.
			return ruleCells;
		}
		String probableStr = null;
		DeviceType device = null;
		AlarmSeverity alarmSeverity = null;

		if (CollectionUtils.isNotEmpty(probableCauses)) {
			for (int i = 0; i < probableCauses.size(); i++) {
				probableStr = probableCauses.get(i);

				if (CollectionUtils.isNotEmpty(deviceTypes)) {
					for (int j = 0; j < deviceTypes.size(); j++) {
						device = deviceTypes.get(j);
						AlarmRuleCell cell = new AlarmRuleCell();
						// Each cause string is converted to the enum through
						// ProbableCause.getProbableCause.
						cell.setProbableCause(ProbableCause.getProbableCause(probableStr));
						cell.setDeviceType(device);

						if (CollectionUtils.isNotEmpty(sources)) {
							for (EqNaming s : sources) {
								// When sources are given, the template cell is not added. Instead,
								// a new cell is built for each source, copying the template's
								// fields.
								ruleCells.add(new AlarmRuleCell(s, cell.getProbableCause(), cell.getAlarmSeverity(), cell.getDeviceType()));
							}
						} else {
							ruleCells.add(cell);
						}
					}
				} else {
					AlarmRuleCell cell = new AlarmRuleCell();
					cell.setProbableCause(ProbableCause.getProbableCause(probableStr));

					if (CollectionUtils.isNotEmpty(sources)) {
						for (EqNaming s : sources) {
							ruleCells.add(new AlarmRuleCell(s, cell.getProbableCause(), cell.getAlarmSeverity(), cell.getDeviceType()));
						}
					} else {
						ruleCells.add(cell);
					}
				}
			}
		} else if (CollectionUtils.isNotEmpty(alarmSeveritys)) {
			// Reached only when no causes are given. Each severity is crossed with the device
			// types and sources in the same way as the cause branch.
			for (int i = 0; i < alarmSeveritys.size(); i++) {
				alarmSeverity = alarmSeveritys.get(i);

				if (CollectionUtils.isNotEmpty(deviceTypes)) {
					for (int j = 0; j < deviceTypes.size(); j++) {
						device = deviceTypes.get(j);
						AlarmRuleCell cell = new AlarmRuleCell();
						cell.setAlarmSeverity(alarmSeverity);
						cell.setDeviceType(device);

						if (CollectionUtils.isNotEmpty(sources)) {
							for (EqNaming s : sources) {
								ruleCells.add(new AlarmRuleCell(s, cell.getProbableCause(), cell.getAlarmSeverity(), cell.getDeviceType()));
							}
						} else {
							ruleCells.add(cell);
						}
					}
				} else {
					AlarmRuleCell cell = new AlarmRuleCell();
					cell.setAlarmSeverity(alarmSeverity);

					if (CollectionUtils.isNotEmpty(sources)) {
						for (EqNaming s : sources) {
							ruleCells.add(new AlarmRuleCell(s, cell.getProbableCause(), cell.getAlarmSeverity(), cell.getDeviceType()));
						}
					} else {
						ruleCells.add(cell);
					}
				}
			}
		}
		else if (CollectionUtils.isNotEmpty(deviceTypes)) {
			// Reached only when neither causes nor severities are given. Each device type becomes
			// a cell, crossed with sources when present.
			for (int j = 0; j < deviceTypes.size(); j++) {
				device = deviceTypes.get(j);
				AlarmRuleCell cell = new AlarmRuleCell();
				cell.setDeviceType(device);

				if (CollectionUtils.isNotEmpty(sources)) {
					for (EqNaming s : sources) {
						ruleCells.add(new AlarmRuleCell(s, cell.getProbableCause(), cell.getAlarmSeverity(), cell.getDeviceType()));
					}
				} else {
					ruleCells.add(cell);
				}
			}
		} else {
			// When only sources are given, the result is one cell for each source, with cause,
			// severity and device type all null.
			AlarmRuleCell cell = new AlarmRuleCell();
			if (CollectionUtils.isNotEmpty(sources)) {
				for (EqNaming s : sources) {
					ruleCells.add(new AlarmRuleCell(s, cell.getProbableCause(), cell.getAlarmSeverity(), cell.getDeviceType()));
				}
			} else {
				ruleCells.add(cell);
			}
		}

		return ruleCells;
	}
}
